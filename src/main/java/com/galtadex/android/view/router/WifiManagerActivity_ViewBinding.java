/*
 * Connects WifiManagerActivity to its layout. The constructor looks up the two switches by id,
 * stores them in the activity's fields and sends clicks on either one to the same onViewClicked,
 * which tells them apart by the view passed in. unbind undoes all of this and may run only once;
 * afterwards the activity holds no switch references and the switches hold no listener.
 */
package com.galtadex.android.view.router;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.umeye.rangerview.R;

/**
 * Binds the two switches of WifiManagerActivity and routes their clicks to onViewClicked.
 */
public class WifiManagerActivity_ViewBinding implements Unbinder {
  private WifiManagerActivity target;

  private View swWifiView;

  private View swWifiHideView;

  @UiThread
  public WifiManagerActivity_ViewBinding(WifiManagerActivity target) {
    // Looks ids up in the window's decor view, so the activity's content must already be set; a
    // missing id makes findRequiredView throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WifiManagerActivity_ViewBinding(final WifiManagerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sw_wifi, "field 'sw_wifi' and method 'onViewClicked'");
    target.sw_wifi = Utils.castView(view, R.id.sw_wifi, "field 'sw_wifi'", SwitchCompat.class);
    swWifiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_wifi_hide, "field 'sw_wifi_hide' and method 'onViewClicked'");
    target.sw_wifi_hide = Utils.castView(view, R.id.sw_wifi_hide, "field 'sw_wifi_hide'", SwitchCompat.class);
    swWifiHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiManagerActivity target = this.target;
    // A second unbind fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sw_wifi = null;
    target.sw_wifi_hide = null;

    swWifiView.setOnClickListener(null);
    swWifiView = null;
    swWifiHideView.setOnClickListener(null);
    swWifiHideView = null;
  }
}

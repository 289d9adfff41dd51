/*
 * Wires DeviceManagerActivity's four text view fields and its reboot and restore buttons to views
 * found in a source view. Both buttons call onViewClicked, which tells them apart by id. unbind
 * clears the fields and the listeners, and it may be called only once.
 */
package com.galtadex.android.view.router;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.umeye.rangerview.R;

public class DeviceManagerActivity_ViewBinding implements Unbinder {
  private DeviceManagerActivity target;

  /**
   * The button views are kept so that unbind can detach their listeners.
   */
  private View rebootView;

  private View restoreView;

  @UiThread
  public DeviceManagerActivity_ViewBinding(DeviceManagerActivity target) {
    // Uses the window's decor view, so the activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceManagerActivity_ViewBinding(final DeviceManagerActivity target, View source) {
    this.target = target;

    View view;
    target.tv_sn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tv_sn'", TextView.class);
    target.tv_mac = Utils.findRequiredViewAsType(source, R.id.tv_mac, "field 'tv_mac'", TextView.class);
    target.tv_model = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tv_model'", TextView.class);
    target.tv_soft_version = Utils.findRequiredViewAsType(source, R.id.tv_soft_version, "field 'tv_soft_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_reboot, "method 'onViewClicked'");
    rebootView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap sends only one confirmation
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_restore, "method 'onViewClicked'");
    restoreView = view;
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
    DeviceManagerActivity target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sn = null;
    target.tv_mac = null;
    target.tv_model = null;
    target.tv_soft_version = null;

    // Detaching the listeners stops later clicks from reaching an activity whose bindings are
    // cleared.
    rebootView.setOnClickListener(null);
    rebootView = null;
    restoreView.setOnClickListener(null);
    restoreView = null;
  }
}

/*
 * Looks up RouterManagerActivity's views by id, assigns its seven fields and routes clicks on six
 * ids to onViewClicked. It keeps each clicked view so unbind can detach that view's listener.
 * btn_save and et_frequency are both fields and click targets, while the four ll_ rows are click
 * targets only.
 */
package com.galtadex.android.view.router;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.umeye.rangerview.R;

public class RouterManagerActivity_ViewBinding implements Unbinder {
  private RouterManagerActivity target;

  /**
   * Held so unbind can clear the click listeners; the activity has no fields for the four rows.
   */
  private View btnSaveView;

  private View etFrequencyView;

  private View llWifiManagerView;

  private View llDeviceManagerView;

  private View llNetManagerView;

  private View llFirewallView;

  @UiThread
  public RouterManagerActivity_ViewBinding(RouterManagerActivity target) {
    // Uses the window's decor view as the root in which the ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouterManagerActivity_ViewBinding(final RouterManagerActivity target, View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tv_sn'", TextView.class);
    target.tv_signal = Utils.findRequiredViewAsType(source, R.id.tv_signal, "field 'tv_signal'", TextView.class);
    // findRequiredView throws if the layout lacks the id; castView then checks the type before the
    // field is assigned.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onViewClicked'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    btnSaveView = view;
    // Each listener is a DebouncingOnClickListener, so a click right after another is dropped; all
    // of them call the same onViewClicked, which picks its branch by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_frequency, "field 'et_frequency' and method 'onViewClicked'");
    target.et_frequency = Utils.castView(view, R.id.et_frequency, "field 'et_frequency'", EditText.class);
    etFrequencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_wifi_name = Utils.findRequiredViewAsType(source, R.id.et_wifi_name, "field 'et_wifi_name'", EditText.class);
    target.et_wifi_password = Utils.findRequiredViewAsType(source, R.id.et_wifi_password, "field 'et_wifi_password'", EditText.class);
    // The row views skip castView because no field receives them.
    view = Utils.findRequiredView(source, R.id.ll_wifi_manager, "method 'onViewClicked'");
    llWifiManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_device_manager, "method 'onViewClicked'");
    llDeviceManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_net_manager, "method 'onViewClicked'");
    llNetManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_firewall, "method 'onViewClicked'");
    llFirewallView = view;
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
    RouterManagerActivity target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity keeps no references to the bound views.
    target.tv_name = null;
    target.tv_sn = null;
    target.tv_signal = null;
    target.btn_save = null;
    target.et_frequency = null;
    target.et_wifi_name = null;
    target.et_wifi_password = null;

    // Each stored view loses its listener, which is what references the activity.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    etFrequencyView.setOnClickListener(null);
    etFrequencyView = null;
    llWifiManagerView.setOnClickListener(null);
    llWifiManagerView = null;
    llDeviceManagerView.setOnClickListener(null);
    llDeviceManagerView = null;
    llNetManagerView.setOnClickListener(null);
    llNetManagerView = null;
    llFirewallView.setOnClickListener(null);
    llFirewallView = null;
  }
}

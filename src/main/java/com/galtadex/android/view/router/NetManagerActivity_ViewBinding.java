/*
 * Binds NetManagerActivity's two limit fields and device list from its layout and routes
 * save-button clicks to onViewClicked; unbind undoes these bindings.
 */
package com.galtadex.android.view.router;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.umeye.rangerview.R;

public class NetManagerActivity_ViewBinding implements Unbinder {
  private NetManagerActivity target;

  private View btnSaveView;

  @UiThread
  public NetManagerActivity_ViewBinding(NetManagerActivity target) {
    // Uses the window's decor view as the root in which the ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetManagerActivity_ViewBinding(final NetManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view has another type.
    target.tv_down_limit = Utils.findRequiredViewAsType(source, R.id.tv_down_limit, "field 'tv_down_limit'", EditText.class);
    target.tv_up_limit = Utils.findRequiredViewAsType(source, R.id.tv_up_limit, "field 'tv_up_limit'", EditText.class);
    target.rc_connected_device = Utils.findRequiredViewAsType(source, R.id.rc_connected_device, "field 'rc_connected_device'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSaveView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, which limits
    // repeated save taps.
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
    NetManagerActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_down_limit = null;
    target.tv_up_limit = null;
    target.rc_connected_device = null;

    // The listener is detached so the button no longer references the activity.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}

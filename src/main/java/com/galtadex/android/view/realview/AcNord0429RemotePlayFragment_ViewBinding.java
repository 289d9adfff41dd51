/*
 * Binds six views inside the fragment's layout to its fields and clears them again. The
 * constructor looks up each view by id in the given source view and stores it, already cast, on
 * the fragment. unbind then nulls those same fields. unbind may be called only once per binding.
 */
package com.galtadex.android.view.realview;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.umeye.rangerview.R;

public class AcNord0429RemotePlayFragment_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can reach the fragment's fields; setting it to null afterwards marks the
   * bindings as cleared.
   */
  private AcNord0429RemotePlayFragment target;

  @UiThread
  public AcNord0429RemotePlayFragment_ViewBinding(AcNord0429RemotePlayFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // has a different type, so layout edits must keep these ids and view classes.
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.id__title_layout, "field 'title_layout'", RelativeLayout.class);
    target.bottom_view = Utils.findRequiredViewAsType(source, R.id.id__bottom_view, "field 'bottom_view'", LinearLayout.class);
    target.tabDate = Utils.findRequiredViewAsType(source, R.id.tab_date, "field 'tabDate'", CommonTabLayout.class);
    target.tab_HorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.tab_HorizontalScrollView, "field 'tab_HorizontalScrollView'", HorizontalScrollView.class);
    // The field tv_date_select receives the ImageView with id img_date_select, not a text view.
    target.tv_date_select = Utils.findRequiredViewAsType(source, R.id.img_date_select, "field 'tv_date_select'", ImageView.class);
    target.btn_select_ch = Utils.findRequiredViewAsType(source, R.id.id__btn_select_ch, "field 'btn_select_ch'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcNord0429RemotePlayFragment target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from holding its views after unbind.
    target.title_layout = null;
    target.bottom_view = null;
    target.tabDate = null;
    target.tab_HorizontalScrollView = null;
    target.tv_date_select = null;
    target.btn_select_ch = null;
  }
}

/*
 * Connects Ac0723CameraSetActivity to its layout. The constructor finds each required view, fills
 * the activity's three view fields and gives five rows a debounced click listener that calls
 * onViewClicked. The binding keeps its own references to those rows so that unbind can detach the
 * listeners and drop every reference, after which the binding cannot be reused.
 */
package com.RenleBex.app.ui.tsDevice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.umeye.rangerview.R;

/**
 * Binds the views and the row clicks of Ac0723CameraSetActivity.
 */
public class Ac0723CameraSetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private Ac0723CameraSetActivity target;

  /**
   * Kept only so unbind can remove each row's click listener.
   */
  private View videoAdvanceSettingView;
  private View videoImageControlView;
  private View videoPlanView;
  private View modifyNameView;
  private View commonAlarmView;

  @UiThread
  public Ac0723CameraSetActivity_ViewBinding(Ac0723CameraSetActivity target) {
    // Uses the window's decor view as the root, so every view of the activity's content is
    // searchable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Ac0723CameraSetActivity_ViewBinding(final Ac0723CameraSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tsid0723_ll_video_advance_setting, "field 'll_video_advance_setting' and method 'onViewClicked'");
    target.ll_video_advance_setting = Utils.castView(view, R.id.tsid0723_ll_video_advance_setting, "field 'll_video_advance_setting'", LinearLayout.class);
    videoAdvanceSettingView = view;
    // A debouncing listener drops repeat clicks until the main thread's next pass, so a quick
    // double tap triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five rows share onViewClicked, which must tell them apart by the clicked view's id.
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.tsid0723_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tsid0723_ll_video_image_control, "field 'll_video_image_control' and method 'onViewClicked'");
    target.ll_video_image_control = Utils.castView(view, R.id.tsid0723_ll_video_image_control, "field 'll_video_image_control'", LinearLayout.class);
    videoImageControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The plan, name and alarm rows only get a listener; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.tsid0723_ll_video_plan, "method 'onViewClicked'");
    videoPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tsid0723_ll_modify_name, "method 'onViewClicked'");
    modifyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tsid0723_ll_common_alarm, "method 'onViewClicked'");
    commonAlarmView = view;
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
    Ac0723CameraSetActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.ll_video_advance_setting = null;
    target.title = null;
    target.ll_video_image_control = null;

    // Listeners are removed before the references are dropped, so the rows stop calling into the
    // activity.
    videoAdvanceSettingView.setOnClickListener(null);
    videoAdvanceSettingView = null;
    videoImageControlView.setOnClickListener(null);
    videoImageControlView = null;
    videoPlanView.setOnClickListener(null);
    videoPlanView = null;
    modifyNameView.setOnClickListener(null);
    modifyNameView = null;
    commonAlarmView.setOnClickListener(null);
    commonAlarmView = null;
  }
}

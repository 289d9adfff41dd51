/*
 * Looks up the play screen's views by resource id, stores them in fields of Ac0723PlayActivity,
 * and routes their events into the activity's handlers: onViewClicked, onLandViewClick and
 * onPtzViewClicked for clicks, and onPtzTouch for raw touch events. All lookups happen once in the
 * two-argument constructor, which must run after the activity's layout is in place, because every
 * lookup is a required one that throws if the id is absent. Each view that gets a listener is also
 * kept in a private field of this object, so that unbind can detach its listener later. unbind is
 * the only other entry point: it clears the activity's fields and these private fields, and a
 * second call throws.
 */
package com.RenleBex.app.ui.play;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.TsSdklibs.play.Cls0723PlayLayout;
import com.umeye.rangerview.R;

/**
 * Binder for one activity instance; the activity's own fields are filled through direct
 * assignment, so they must be visible to this class in the same package.
 */
public class Ac0723PlayActivity_ViewBinding implements Unbinder {
    /**
     * Bound target. It is non-null from construction until unbind, and unbind uses a null value to
     * detect a repeated call.
     */
    private Ac0723PlayActivity activity;

    /**
     * Convenience form for binding from inside the activity itself.
     */
    @UiThread
    public Ac0723PlayActivity_ViewBinding(Ac0723PlayActivity activity) {
        // The window's decor view is the root of the whole window hierarchy, so every id in the
        // content layout can be found under it.
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * Lint flags views that get a touch listener without calling performClick; this suppression
     * covers the touch bindings further down.
     */
    @SuppressLint("ClickableViewAccessibility")
    @UiThread
    public Ac0723PlayActivity_ViewBinding(final Ac0723PlayActivity activity, View source) {
        // Stored first so that unbind has a target even if it is called on a binder whose later
        // lookups all succeeded.
        this.activity = activity;
        // findRequiredViewAsType throws IllegalStateException when the id is missing or the view
        // has a different type; the quoted text only names the field in that message.
        activity.title = Utils.findRequiredViewAsType(source, R.id.tsid0723_title, "field 'title'", TextView.class);
        activity.playLayout = Utils.findRequiredViewAsType(source, R.id.tsid0723_playLayout, "field 'playLayout'", Cls0723PlayLayout.class);
        // The plain lookup is kept in a local because the same view needs both a typed field on
        // the activity and an untyped copy here for its listener.
        View view = Utils.findRequiredView(source, R.id.tsid0723_btn_stream, "field 'btn_stream' and method 'onViewClicked'");
        // castView checks the found view against TextView and throws with the given description on
        // a mismatch, so a layout change to another widget type fails at bind time rather than
        // later.
        activity.btn_stream = Utils.castView(view, R.id.tsid0723_btn_stream, "field 'btn_stream'", TextView.class);
        // Keeping this reference lets unbind remove the listener, which captures the activity,
        // without going back through the activity's fields.
        btnStreamView = view;
        // ButterKnife's debouncing listener drops a click that arrives while a previous one is
        // still pending, so a fast double tap calls the handler once; the same applies to every
        // click binding below.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All six portrait toolbar buttons share one handler, so onViewClicked has to tell
                // them apart by the clicked view's id.
                activity.onViewClicked(clickedView);
            }
        });
        // Same pattern as the stream button: typed field, private copy and a click routed to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.tsid0723_btn_audio, "field 'btnAudio' and method 'onViewClicked'");
        activity.btnAudio = Utils.castView(view, R.id.tsid0723_btn_audio, "field 'btnAudio'", TextView.class);
        btnAudioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tsid0723_btn_windows, "field 'btn_windows' and method 'onViewClicked'");
        activity.btn_windows = Utils.castView(view, R.id.tsid0723_btn_windows, "field 'btn_windows'", TextView.class);
        btnWindowsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        // The record and snap ids are used exactly as declared in the generated R class, and the
        // id passed to castView must be the same one used for the lookup.
        view = Utils.findRequiredView(source, R.id.tsid0723_tsid0723_btn_record, "field 'btnRecord' and method 'onViewClicked'");
        activity.btnRecord = Utils.castView(view, R.id.tsid0723_tsid0723_btn_record, "field 'btnRecord'", TextView.class);
        btnRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tsid0723_tsid0723_btn_snap, "field 'btnSnap' and method 'onViewClicked'");
        activity.btnSnap = Utils.castView(view, R.id.tsid0723_tsid0723_btn_snap, "field 'btnSnap'", TextView.class);
        btnSnapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tsid0723_btn_setting, "field 'btnSetting' and method 'onViewClicked'");
        activity.btnSetting = Utils.castView(view, R.id.tsid0723_btn_setting, "field 'btnSetting'", TextView.class);
        btnSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        // The following views are bound to fields only and get no listener here, so unbind nulls
        // them on the activity but has nothing to detach.
        activity.layoutMenu2 = Utils.findRequiredViewAsType(source, R.id.tsid0723_layout_menu2, "field 'layoutMenu2'", RecyclerView.class);
        // findRequiredView without a type returns a plain View, so these fields can hold any
        // widget the layout puts at that id.
        activity.layoutPtz = Utils.findRequiredView(source, R.id.tsid0723_layout_ptz, "field 'layoutPtz'");
        activity.layout_light_lamp = Utils.findRequiredView(source, R.id.tsid0723_layout_light_lamp, "field 'layout_light_lamp'");
        activity.layoutTalk = Utils.findRequiredView(source, R.id.tsid0723_layout_talk, "field 'layoutTalk'");
        // The light radio group, its seek bar and time label are bound for code elsewhere in the
        // activity; only the individual light radio buttons get click listeners below.
        activity.rg_light = Utils.findRequiredViewAsType(source, R.id.tsid0723_rg_light, "field 'rg_light'", RadioGroup.class);
        activity.seekBarLight = Utils.findRequiredViewAsType(source, R.id.tsid0723_seekbar_light, "field 'seekBarLight'", SeekBar.class);
        activity.tv_light_time = Utils.findRequiredViewAsType(source, R.id.tsid0723_tv_light_time, "field 'tv_light_time'", TextView.class);
        activity.title_layout = Utils.findRequiredView(source, R.id.tsid0723_title_layout, "field 'title_layout'");
        activity.ll_menu = Utils.findRequiredView(source, R.id.tsid0723_ll_menu, "field 'll_menu'");
        // The description mentions both the field and the handler, so a missing id reports both
        // uses in one message.
        view = Utils.findRequiredView(source, R.id.tsid0723_ib_exit_full_screen, "field 'ib_exit_full_screen' and method 'onViewClicked'");
        // Assigned without castView because the field takes a plain View.
        activity.ib_exit_full_screen = view;
        exitFullScreenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        // Landscape controls use a separate handler, onLandViewClick, so the portrait and
        // landscape button sets with similar roles reach different code.
        view = Utils.findRequiredView(source, R.id.btntsid0723record, "field 'btnRecordLand' and method 'onLandViewClick'");
        // These landscape controls are checked as ImageButton, unlike the portrait TextView
        // buttons.
        activity.btnRecordLand = Utils.castView(view, R.id.btntsid0723record, "field 'btnRecordLand'", ImageButton.class);
        btnRecordLandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onLandViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.playviewtsid0723cloud_sound, "field 'btnAudioLand' and method 'onLandViewClick'");
        activity.btnAudioLand = Utils.castView(view, R.id.playviewtsid0723cloud_sound, "field 'btnAudioLand'", ImageButton.class);
        btnAudioLandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onLandViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.playviewtsid0723cloud_talk, "field 'btnTalkLand' and method 'onLandViewClick'");
        activity.btnTalkLand = Utils.castView(view, R.id.playviewtsid0723cloud_talk, "field 'btnTalkLand'", ImageButton.class);
        btnTalkLandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onLandViewClick(clickedView);
            }
        });
        // For a RadioButton the framework toggles the checked state before calling the click
        // listener, so onLandViewClick sees the new selection.
        view = Utils.findRequiredView(source, R.id.tsid0723quality_high, "field 'rbMainStream' and method 'onLandViewClick'");
        activity.rbMainStream = Utils.castView(view, R.id.tsid0723quality_high, "field 'rbMainStream'", RadioButton.class);
        qualityHighView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onLandViewClick(clickedView);
            }
        });
        // The second quality option shares the handler with the first; the handler distinguishes
        // them by id.
        view = Utils.findRequiredView(source, R.id.tsid0723quality_clear, "field 'rbSubStream' and method 'onLandViewClick'");
        activity.rbSubStream = Utils.castView(view, R.id.tsid0723quality_clear, "field 'rbSubStream'", RadioButton.class);
        qualityClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onLandViewClick(clickedView);
            }
        });
        // Layout containers and the preset list are bound only as fields, so the activity can
        // show, hide or fill them.
        activity.ll_land_control_layout1 = Utils.findRequiredView(source, R.id.ll_land_control_layout1, "field 'll_land_control_layout1'");
        activity.ll_land_control_layout2 = Utils.findRequiredView(source, R.id.ll_land_control_layout2, "field 'll_land_control_layout2'");
        activity.recycler_prepoint = Utils.findRequiredViewAsType(source, R.id.recycler_prepoint, "field 'recycler_prepoint'", RecyclerView.class);
        // The preset edit button goes to the portrait handler even though it sits among the preset
        // views.
        view = Utils.findRequiredView(source, R.id.tv_preset_edit, "field 'tv_preset_edit' and method 'onViewClicked'");
        activity.tv_preset_edit = Utils.castView(view, R.id.tv_preset_edit, "field 'tv_preset_edit'", TextView.class);
        presetEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        // Bound with a LinearLayout type check, so replacing it in the layout with another
        // container type would fail here.
        activity.ll_talk_press_land = Utils.findRequiredViewAsType(source, R.id.ll_talk_press_land, "field 'll_talk_press_land'", LinearLayout.class);
        // From here on, views are bound only for their listener: the activity gets no field, and
        // the private copy is the only reference this binder keeps.
        view = Utils.findRequiredView(source, R.id.tsid0723_iv_full_screen, "method 'onViewClicked'");
        fullScreenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        // Three separate light radio buttons, each with its own listener, all reaching
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.tsid0723_rb_light1, "method 'onViewClicked'");
        light1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tsid0723_rb_light2, "method 'onViewClicked'");
        light2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tsid0723_rb_light3, "method 'onViewClicked'");
        light3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        // The two menu tabs switch between the pan-tilt panel and the preset panel through the
        // same portrait handler.
        view = Utils.findRequiredView(source, R.id.rb_menu_ptz, "method 'onViewClicked'");
        menuPtzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_menu_preset, "method 'onViewClicked'");
        menuPresetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        // Delete and cancel complete the preset editing actions started from tv_preset_edit.
        view = Utils.findRequiredView(source, R.id.tv_preset_delete, "method 'onViewClicked'");
        presetDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_preset_cancel, "method 'onViewClicked'");
        presetCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        // Landscape snapshot, pan-tilt and stream buttons have no activity field and are reached
        // only through onLandViewClick.
        view = Utils.findRequiredView(source, R.id.btntsid0723snap, "method 'onLandViewClick'");
        snapLandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onLandViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.playviewtsid0723cloud_ptz, "method 'onLandViewClick'");
        ptzCloudView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onLandViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.playviewtsid0723cloud_stream, "method 'onLandViewClick'");
        streamCloudView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onLandViewClick(clickedView);
            }
        });
        // Three close buttons share onPtzViewClicked, separate from the other two click handlers.
        view = Utils.findRequiredView(source, R.id.tsid0723_iv_close, "method 'onPtzViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onPtzViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tsid0723_iv_close1, "method 'onPtzViewClicked'");
        closeView1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onPtzViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tsid0723_iv_close2, "method 'onPtzViewClicked'");
        closeView2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onPtzViewClicked(clickedView);
            }
        });
        // Direction, zoom, focus, aperture and both talk buttons use a touch listener instead of a
        // click listener, so onPtzTouch sees both the press and the release of a gesture instead
        // of one completed click.
        view = Utils.findRequiredView(source, R.id.tsid0723_ptz_up, "method 'onPtzTouch'");
        ptzUpView = view;
        // No debouncing applies to touch listeners; every MotionEvent is passed straight through.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The returned value is passed back to the framework; when it is true the view's
                // own onTouchEvent is skipped for that event, and when it is false the view
                // handles it normally.
                return activity.onPtzTouch(view, motionEvent);
            }
        });
        view = Utils.findRequiredView(source, R.id.tsid0723_ptz_right, "method 'onPtzTouch'");
        ptzRightView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return activity.onPtzTouch(view, motionEvent);
            }
        });
        view = Utils.findRequiredView(source, R.id.tsid0723_ptz_down, "method 'onPtzTouch'");
        ptzDownView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return activity.onPtzTouch(view, motionEvent);
            }
        });
        view = Utils.findRequiredView(source, R.id.tsid0723_ptz_left, "method 'onPtzTouch'");
        ptzLeftView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return activity.onPtzTouch(view, motionEvent);
            }
        });
        // Zoom, focus and aperture each have an add and an addn variant, all sharing one handler,
        // which must branch on the view id.
        view = Utils.findRequiredView(source, R.id.tsid0723_ptz_add_zoom, "method 'onPtzTouch'");
        ptzAddZoomView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return activity.onPtzTouch(view, motionEvent);
            }
        });
        view = Utils.findRequiredView(source, R.id.tsid0723_ptz_addn_zoom, "method 'onPtzTouch'");
        ptzAddnZoomView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return activity.onPtzTouch(view, motionEvent);
            }
        });
        view = Utils.findRequiredView(source, R.id.tsid0723_ptz_add_focus, "method 'onPtzTouch'");
        ptzAddFocusView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return activity.onPtzTouch(view, motionEvent);
            }
        });
        view = Utils.findRequiredView(source, R.id.tsid0723_ptz_addn_focus, "method 'onPtzTouch'");
        ptzAddnFocusView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return activity.onPtzTouch(view, motionEvent);
            }
        });
        view = Utils.findRequiredView(source, R.id.tsid0723_ptz_add_aperture, "method 'onPtzTouch'");
        ptzAddApertureView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return activity.onPtzTouch(view, motionEvent);
            }
        });
        view = Utils.findRequiredView(source, R.id.tsid0723_ptz_addn_aperture, "method 'onPtzTouch'");
        ptzAddnApertureView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return activity.onPtzTouch(view, motionEvent);
            }
        });
        // Both talk buttons also go through onPtzTouch, so that handler covers press-and-hold talk
        // as well as camera motion.
        view = Utils.findRequiredView(source, R.id.btn_talk_press, "method 'onPtzTouch'");
        talkPressView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return activity.onPtzTouch(view, motionEvent);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_talk_press_land, "method 'onPtzTouch'");
        talkPressLandView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return activity.onPtzTouch(view, motionEvent);
            }
        });
    }

    /**
     * Releases everything bound in the constructor; a subclass that overrides it must call this
     * version because of CallSuper.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Read into a local so the field can be cleared before the per-field work starts.
        Ac0723PlayActivity target = activity;
        // A second call, or a call after a failed unbind, reaches this branch and throws instead
        // of clearing again.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Cleared first, so the guard above trips if unbind runs again, even when a later step
        // throws.
        activity = null;
        // Nulling the activity's fields drops its references into the view tree, so code that runs
        // after unbind sees null rather than a detached view.
        target.title = null;
        target.playLayout = null;
        target.btn_stream = null;
        target.btnAudio = null;
        target.btn_windows = null;
        target.btnRecord = null;
        target.btnSnap = null;
        target.btnSetting = null;
        target.layoutMenu2 = null;
        target.layoutPtz = null;
        target.layout_light_lamp = null;
        target.layoutTalk = null;
        target.rg_light = null;
        target.seekBarLight = null;
        target.tv_light_time = null;
        target.title_layout = null;
        target.ll_menu = null;
        target.ib_exit_full_screen = null;
        target.btnRecordLand = null;
        target.btnAudioLand = null;
        target.btnTalkLand = null;
        target.rbMainStream = null;
        target.rbSubStream = null;
        target.ll_land_control_layout1 = null;
        target.ll_land_control_layout2 = null;
        target.recycler_prepoint = null;
        target.tv_preset_edit = null;
        target.ll_talk_press_land = null;

        // Each listener was an anonymous class holding the final activity parameter, so removing
        // it cuts the link from view back to activity; each view is then dropped from this binder.
        btnStreamView.setOnClickListener(null);
        btnStreamView = null;
        btnAudioView.setOnClickListener(null);
        btnAudioView = null;
        btnWindowsView.setOnClickListener(null);
        btnWindowsView = null;
        btnRecordView.setOnClickListener(null);
        btnRecordView = null;
        btnSnapView.setOnClickListener(null);
        btnSnapView = null;
        btnSettingView.setOnClickListener(null);
        btnSettingView = null;
        exitFullScreenView.setOnClickListener(null);
        exitFullScreenView = null;
        btnRecordLandView.setOnClickListener(null);
        btnRecordLandView = null;
        btnAudioLandView.setOnClickListener(null);
        btnAudioLandView = null;
        btnTalkLandView.setOnClickListener(null);
        btnTalkLandView = null;
        qualityHighView.setOnClickListener(null);
        qualityHighView = null;
        qualityClearView.setOnClickListener(null);
        qualityClearView = null;
        presetEditView.setOnClickListener(null);
        presetEditView = null;
        fullScreenView.setOnClickListener(null);
        fullScreenView = null;
        light1View.setOnClickListener(null);
        light1View = null;
        light2View.setOnClickListener(null);
        light2View = null;
        light3View.setOnClickListener(null);
        light3View = null;
        menuPtzView.setOnClickListener(null);
        menuPtzView = null;
        menuPresetView.setOnClickListener(null);
        menuPresetView = null;
        presetDeleteView.setOnClickListener(null);
        presetDeleteView = null;
        presetCancelView.setOnClickListener(null);
        presetCancelView = null;
        snapLandView.setOnClickListener(null);
        snapLandView = null;
        ptzCloudView.setOnClickListener(null);
        ptzCloudView = null;
        streamCloudView.setOnClickListener(null);
        streamCloudView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        closeView1.setOnClickListener(null);
        closeView1 = null;
        closeView2.setOnClickListener(null);
        closeView2 = null;
        // Touch-bound views are cleared with setOnTouchListener, matching how they were
        // registered; clearing their click listener instead would leave the touch listener and its
        // captured activity in place.
        ptzUpView.setOnTouchListener(null);
        ptzUpView = null;
        ptzRightView.setOnTouchListener(null);
        ptzRightView = null;
        ptzDownView.setOnTouchListener(null);
        ptzDownView = null;
        ptzLeftView.setOnTouchListener(null);
        ptzLeftView = null;
        ptzAddZoomView.setOnTouchListener(null);
        ptzAddZoomView = null;
        ptzAddnZoomView.setOnTouchListener(null);
        ptzAddnZoomView = null;
        ptzAddFocusView.setOnTouchListener(null);
        ptzAddFocusView = null;
        ptzAddnFocusView.setOnTouchListener(null);
        ptzAddnFocusView = null;
        ptzAddApertureView.setOnTouchListener(null);
        ptzAddApertureView = null;
        ptzAddnApertureView.setOnTouchListener(null);
        ptzAddnApertureView = null;
        // Both talk buttons are released the same way as the motion controls, since they were
        // bound the same way.
        talkPressView.setOnTouchListener(null);
        talkPressView = null;
        talkPressLandView.setOnTouchListener(null);
        talkPressLandView = null;
    }

    /**
     * Private copies of every view that received a listener, kept only so unbind can detach it;
     * each is set in the constructor and nulled in unbind.
     */
    private View btnStreamView;

    private View btnAudioView;

    private View btnWindowsView;

    private View btnRecordView;

    private View btnSnapView;

    private View btnSettingView;

    private View exitFullScreenView;

    private View btnRecordLandView;

    private View btnAudioLandView;

    private View btnTalkLandView;

    private View qualityHighView;

    private View qualityClearView;

    private View presetEditView;

    /**
     * From here, the views have no matching field on the activity, so this copy is the only
     * reference the binder holds to each of them.
     */
    private View fullScreenView;

    private View light1View;

    private View light2View;

    private View light3View;

    private View menuPtzView;

    private View menuPresetView;

    private View presetDeleteView;

    private View presetCancelView;

    private View snapLandView;

    private View ptzCloudView;

    private View streamCloudView;

    private View closeView;

    private View closeView1;

    private View closeView2;

    /**
     * Views from here to the end got touch listeners rather than click listeners, and unbind
     * clears them with setOnTouchListener.
     */
    private View ptzUpView;

    private View ptzRightView;

    private View ptzDownView;

    private View ptzLeftView;

    private View ptzAddZoomView;

    private View ptzAddnZoomView;

    private View ptzAddFocusView;

    private View ptzAddnFocusView;

    private View ptzAddApertureView;

    private View ptzAddnApertureView;

    private View talkPressView;

    private View talkPressLandView;
}

/*
 * Connects the add-device screen's layout views to fields of Ac0723AddDeviceActivity and routes
 * clicks on fifteen of them to the activity's single onViewClicked handler. The constructor looks
 * up each view under a root view and casts it to the field's widget type before storing it in the
 * activity. For clickable views it also keeps the plain View here, so unbind can later detach the
 * listener. unbind reverses this: it nulls the activity fields, clears every listener it attached
 * and drops its own view references, so it may run only once after construction.
 */
package com.RenleBex.app.ui.tsDevice;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.umeye.rangerview.R;

/**
 * The View fields here exist only so unbind can remove listeners; the add and local-search buttons
 * have no activity field and are reachable only through them.
 */
public class Ac0723AddDeviceActivity_ViewBinding implements Unbinder {
    /**
     * activity的引用
     */
    private Ac0723AddDeviceActivity activity;
    /**
     * p2p单选的控件
     */
    private View rbP2pView;
    /**
     * 单选ip控件
     */
    private View rbIpAddressView;
    /**
     * 码流控件
     */
    private View tvStreamView;
    /**
     * 扫描控件
     */
    private View btScanView;
    /**
     * 一路视频控件
     */
    private View channel1View;
    /**
     * 四路视频控件
     */
    private View channel4View;
    /**
     * 八路视频控件
     */
    private View channel8View;
    /**
     * 九路视频控件
     */
    private View channel9View;
    /**
     * 16路视频控件
     */
    private View channel16View;
    /**
     * 25路视频控件
     */
    private View channel25View;
    /**
     * 36路视频控件
     */
    private View channel36View;
    /**
     * 64路视频控件
     */
    private View channel64View;
    /**
     * 128路视频控件
     */
    private View channel128View;
    /**
     * 添加设备控件
     */
    private View btAddView;
    /**
     * 局域网搜索控件
     */
    private View btLocalSearchView;

    /**
     * 构造函数
     *
     * @param activity 控件所在的activity
     */
    @UiThread
    public Ac0723AddDeviceActivity_ViewBinding(Ac0723AddDeviceActivity activity) {
        // Uses the window's decor view as the search root, so every id must exist somewhere in the
        // whole window; the content view has to be set first, or the first required lookup throws.
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * 解除控件绑定
     */
    @Override
    @CallSuper
    public void unbind() {
        // Taking and clearing the activity reference first makes a second unbind fail fast with
        // IllegalStateException instead of clearing fields again.
        Ac0723AddDeviceActivity target = this.activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        // After these assignments any activity code that touches these widget fields sees null, so
        // nothing may use them once unbind has run.
        target.etDevName = null;
        target.rbP2p = null;
        target.rbIpAddress = null;
        target.etUmid = null;
        target.llUmid = null;
        target.etIpAddress = null;
        target.etPort = null;
        target.llIpPort = null;
        target.etUname = null;
        target.etPwd = null;
        target.tvStream = null;
        target.btScan = null;
        target.channel1 = null;
        target.channel4 = null;
        target.channel8 = null;
        target.channel9 = null;
        target.channel16 = null;
        target.channel25 = null;
        target.channel36 = null;
        target.channel64 = null;
        target.channel128 = null;
        // Each listener holds the activity, so removing it from the view breaks that reference; it
        // must be cleared before the field is nulled, because the field is the only handle to the
        // view kept here.
        this.rbP2pView.setOnClickListener(null);
        this.rbP2pView = null;
        this.rbIpAddressView.setOnClickListener(null);
        this.rbIpAddressView = null;
        this.tvStreamView.setOnClickListener(null);
        this.tvStreamView = null;
        this.btScanView.setOnClickListener(null);
        this.btScanView = null;
        this.channel1View.setOnClickListener(null);
        this.channel1View = null;
        this.channel4View.setOnClickListener(null);
        this.channel4View = null;
        this.channel8View.setOnClickListener(null);
        this.channel8View = null;
        this.channel9View.setOnClickListener(null);
        this.channel9View = null;
        this.channel16View.setOnClickListener(null);
        this.channel16View = null;
        this.channel25View.setOnClickListener(null);
        this.channel25View = null;
        this.channel36View.setOnClickListener(null);
        this.channel36View = null;
        this.channel64View.setOnClickListener(null);
        this.channel64View = null;
        this.channel128View.setOnClickListener(null);
        this.channel128View = null;
        this.btAddView.setOnClickListener(null);
        this.btAddView = null;
        this.btLocalSearchView.setOnClickListener(null);
        this.btLocalSearchView = null;
    }

    /**
     * 构造函数
     *
     * @param activity 添加设备的activity
     * @param source   查找控件的根视图
     */
    @UiThread
    public Ac0723AddDeviceActivity_ViewBinding(Ac0723AddDeviceActivity activity, View source) {
        // Lookups run in order; the first id missing from source, or whose view is not of the
        // expected widget type, throws IllegalStateException carrying the quoted description, with
        // earlier fields already set on the activity.
        this.activity = activity;
        activity.etDevName = Utils.findRequiredViewAsType(source, R.id.tsid0723_et_dev_name, "field 'etDevName'", EditText.class);
        // A view that is both a field and a click target is found once as a plain View, then cast
        // for the field, and the uncast reference is kept for unbind.
        View view = Utils.findRequiredView(source, R.id.tsid0723_rb_p2p, "field 'rbP2p' and method 'onViewClicked'");
        activity.rbP2p = Utils.castView(view, R.id.tsid0723_rb_p2p, "field 'rbP2p'", RadioButton.class);
        this.rbP2pView = view;
        // DebouncingOnClickListener forwards a click to doClick but drops further clicks until the
        // main thread has handled the current one, so a fast double tap reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same handler with the clicked view, so the activity has
                // to tell the targets apart by view id.
                activity.onViewClicked(p0);
            }
        });
        // Both radio buttons share the handler; which input group, the UMID row or the IP and port
        // rows, is shown is left to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tsid0723_rb_ip_address, "field 'rbIpAddress' and method 'onViewClicked'");
        activity.rbIpAddress = Utils.castView(view, R.id.tsid0723_rb_ip_address, "field 'rbIpAddress'", RadioButton.class);
        this.rbIpAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        // These views are fields only, with no click handler, so lookup and cast happen in one
        // call and no View is kept for unbind.
        activity.etUmid = Utils.findRequiredViewAsType(source, R.id.tsid0723_et_umid, "field 'etUmid'", EditText.class);
        activity.llUmid = Utils.findRequiredViewAsType(source, R.id.tsid0723_ll_umid, "field 'llUmid'", LinearLayout.class);
        activity.etIpAddress = Utils.findRequiredViewAsType(source, R.id.tsid0723_et_ip_address, "field 'etIpAddress'", EditText.class);
        activity.etPort = Utils.findRequiredViewAsType(source, R.id.tsid0723_et_port, "field 'etPort'", EditText.class);
        activity.llIpPort = Utils.findRequiredViewAsType(source, R.id.tsid0723_ll_ip_port, "field 'llIpPort'", LinearLayout.class);
        activity.etUname = Utils.findRequiredViewAsType(source, R.id.tsid0723_et_uname, "field 'etUname'", EditText.class);
        activity.etPwd = Utils.findRequiredViewAsType(source, R.id.tsid0723_et_pwd, "field 'etPwd'", EditText.class);
        // The stream text and the scan image follow the same field-plus-listener pattern as the
        // radio buttons, differing only in the widget type they are cast to.
        view = Utils.findRequiredView(source, R.id.tsid0723_tv_stream, "field 'tvStream' and method 'onViewClicked'");
        activity.tvStream = Utils.castView(view, R.id.tsid0723_tv_stream, "field 'tvStream'", TextView.class);
        this.tvStreamView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tsid0723_bt_scan, "field 'btScan' and method 'onViewClicked'");
        activity.btScan = Utils.castView(view, R.id.tsid0723_bt_scan, "field 'btScan'", ImageView.class);
        this.btScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        // The nine channel options repeat one pattern; adding another needs a field in the
        // activity, a lookup and listener here, and both the field clear and the listener clear in
        // unbind.
        view = Utils.findRequiredView(source, R.id.tsid0723_channel_1, "field 'channel1' and method 'onViewClicked'");
        activity.channel1 = Utils.castView(view, R.id.tsid0723_channel_1, "field 'channel1'", TextView.class);
        this.channel1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tsid0723_channel_4, "field 'channel4' and method 'onViewClicked'");
        activity.channel4 = Utils.castView(view, R.id.tsid0723_channel_4, "field 'channel4'", TextView.class);
        this.channel4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tsid0723_channel_8, "field 'channel8' and method 'onViewClicked'");
        activity.channel8 = Utils.castView(view, R.id.tsid0723_channel_8, "field 'channel8'", TextView.class);
        this.channel8View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tsid0723_channel_9, "field 'channel9' and method 'onViewClicked'");
        activity.channel9 = Utils.castView(view, R.id.tsid0723_channel_9, "field 'channel9'", TextView.class);
        this.channel9View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tsid0723_channel_16, "field 'channel16' and method 'onViewClicked'");
        activity.channel16 = Utils.castView(view, R.id.tsid0723_channel_16, "field 'channel16'", TextView.class);
        this.channel16View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tsid0723_channel_25, "field 'channel25' and method 'onViewClicked'");
        activity.channel25 = Utils.castView(view, R.id.tsid0723_channel_25, "field 'channel25'", TextView.class);
        this.channel25View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tsid0723_channel_36, "field 'channel36' and method 'onViewClicked'");
        activity.channel36 = Utils.castView(view, R.id.tsid0723_channel_36, "field 'channel36'", TextView.class);
        this.channel36View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tsid0723_channel_64, "field 'channel64' and method 'onViewClicked'");
        activity.channel64 = Utils.castView(view, R.id.tsid0723_channel_64, "field 'channel64'", TextView.class);
        this.channel64View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tsid0723_channel_128, "field 'channel128' and method 'onViewClicked'");
        activity.channel128 = Utils.castView(view, R.id.tsid0723_channel_128, "field 'channel128'", TextView.class);
        this.channel128View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        // The add and local-search buttons are click targets only; the stored View is the sole
        // handle kept for removing their listeners.
        view = Utils.findRequiredView(source, R.id.tsid0723_bt_add, "method 'onViewClicked'");
        this.btAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tsid0723_bt_local_search, "method 'onViewClicked'");
        this.btLocalSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
    }
}

/*
 * Shows a device's serial number, MAC address, model and software version, and lets the user
 * reboot it or restore it to its defaults. startForResult puts the play node and the PropertyData
 * into the intent. parseIntent reads them back, and initData then fills the text views from
 * propertyData, so parseIntent must run first. Each button first asks for confirmation, then sends
 * a ThingProperty request addressed by the node's umid. On success a tips dialog finishes the
 * activity with RESULT_OK; on failure a toast or result code is shown. The static helpers forward
 * progress and toast calls to a given instance.
 */
package com.galtadex.android.view.router;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.PublicLibs.Beans.thing.PropertyData;
import com.PublicLibs.Beans.thing.ThingProperty;
import com.PublicLibs.Realview.Nord0429PlayNode;
import com.galtadex.android.AcNord0429Application;
import com.galtadex.android.view.AcNord0429WithBackActivity;
import com.umeye.rangerview.R;

import sdk.net.thing.ApiCallbacks;
import sdk.net.thing.ThingPropertyApi;

public class DeviceManagerActivity extends AcNord0429WithBackActivity {
    private AcNord0429Application app;
    /**
     * Read from the "node" extra; its umid is the uid of every reboot or reset request.
     */
    private Nord0429PlayNode playNode;
    @BindView(R.id.tv_sn)
    public TextView tv_sn;
    @BindView(R.id.tv_mac)
    public TextView tv_mac;
    @BindView(R.id.tv_model)
    public TextView tv_model;
    @BindView(R.id.tv_soft_version)
    public TextView tv_soft_version;
    /**
     * Read from the "propertyData" extra. initData dereferences it without a check, so that extra
     * must be present.
     */
    public PropertyData propertyData;

    @Override
    public void initData() {
        super.initData();
        this.app = (AcNord0429Application) this.getApplicationContext();
        // Each property is optional: a missing sn, mac or model leaves its text view as the layout
        // defines it.
        if (null != propertyData.sn){
            tv_sn.setText(propertyData.sn.value);
        }
        if (null != propertyData.mac){
            tv_mac.setText(propertyData.mac.value);
        }
        if (null != propertyData.model){
            tv_model.setText(propertyData.model.value);
        }
        // The version needs both the property and its value to be non-null, and it shows the
        // value's title.
        if (null != propertyData.version){
            if (null != propertyData.version.value){
                tv_soft_version.setText(propertyData.version.value.title);
            }
        }
    }

    @Override
    public boolean parseIntent(Intent intent) {
        // The node comes from getIntent(), while propertyData comes from the intent passed in.
        // Both keys match those written by startForResult.
        playNode = (Nord0429PlayNode) getIntent().getSerializableExtra("node");
        propertyData = (PropertyData) intent.getSerializableExtra("propertyData");
        return super.parseIntent(intent);
    }

    @OnClick({R.id.btn_reboot,R.id.btn_restore})
    public void onViewClicked(View view) {
        // Any click other than btn_reboot is handled as restore, because only btn_reboot and
        // btn_restore are routed to this method.
        if (view.getId() == R.id.btn_reboot){
            new AlertDialog.Builder(this).setMessage(R.string.restart_device).
                    setPositiveButton(R.string.confirms_, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The progress dialog opens before the asynchronous request, and each
                            // callback closes it.
                            showProgressDialog();
                            ThingProperty property = new ThingProperty();
                            property.uid = playNode.getUmid();
                            ThingProperty.Params params = new ThingProperty.Params();
                            // The action string selects the operation; the reset branch sends
                            // "reset" to the same API.
                            params.action = "reboot";
                            property.params = params;
                            ThingPropertyApi.setThingProperty(property, new ApiCallbacks.ResultCallback<Integer, Integer>() {
                                @Override
                                public void onSuccess(Integer integer) {
                                    dismissProgressDialog();
                                    // DeviceManagerActivity.this is needed because `this` here is
                                    // the callback object. The result is set to RESULT_OK only
                                    // when the user presses this dialog's button, so the caller
                                    // sees OK only after a successful request that the user has
                                    // acknowledged.
                                    new AlertDialog.Builder(DeviceManagerActivity.this).setMessage(R.string.start_device_tips)
                                            .setPositiveButton(R.string.confirms_, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    Intent intent = new Intent();
                                                    setResult(Activity.RESULT_OK, intent);
                                                    finish();
                                                }
                                            }).show();
                                }

                                @Override
                                public void onFailure(Integer integer) {
                                    dismissProgressDialog();
                                    // 4001: device is offline
                                    if (integer == 4001) {
                                        showToast(R.string.offlines_);
                                    } else {
                                        showResultCode(integer);
                                    }
                                }
                            });
                        }
                    }).setNegativeButton(R.string.strings__cancel, null).show();
        }else{
            new AlertDialog.Builder(this).setMessage(R.string.reset_device).
                    setPositiveButton(R.string.confirms_, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Follows the reboot flow step for step, differing only in the action
                            // "reset" and in the messages shown.
                            showProgressDialog();
                            ThingProperty property = new ThingProperty();
                            property.uid = playNode.getUmid();
                            ThingProperty.Params params = new ThingProperty.Params();
                            params.action = "reset";
                            property.params = params;
                            ThingPropertyApi.setThingProperty(property, new ApiCallbacks.ResultCallback<Integer, Integer>() {
                                @Override
                                public void onSuccess(Integer integer) {
                                    dismissProgressDialog();
                                    new AlertDialog.Builder(DeviceManagerActivity.this).setMessage(R.string.reset_device_tips)
                                            .setPositiveButton(R.string.confirms_, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    Intent intent = new Intent();
                                                    setResult(Activity.RESULT_OK, intent);
                                                    finish();
                                                }
                                            }).show();
                                }

                                @Override
                                public void onFailure(Integer integer) {
                                    dismissProgressDialog();
                                    // 4001: device is offline
                                    if (integer == 4001) {
                                        showToast(R.string.offlines_);
                                    } else {
                                        showResultCode(integer);
                                    }
                                }
                            });
                        }
                    }).setNegativeButton(R.string.strings__cancel, null).show();
        }
    }

    @Override
    public int getLayoutId() {
        // This layout must contain the ids that the view binding looks up.
        return R.layout.ac_device_manager;
    }

    /**
     * Each static helper forwards one call to the given activity. The reboot and reset variants
     * make identical calls.
     */
    public static void showRebootProgress(DeviceManagerActivity activity) {
        activity.showProgressDialog();
    }

    /**
     * Gives static callers access to the private playNode field.
     */
    public static Nord0429PlayNode getPlayNode(DeviceManagerActivity activity) {
        return activity.playNode;
    }

    public static void dismissRebootProgress(DeviceManagerActivity activity) {
        activity.dismissProgressDialog();
    }

    public static void dismissRebootProgressOnError(DeviceManagerActivity activity) {
        activity.dismissProgressDialog();
    }

    public static void showRebootError(DeviceManagerActivity activity,int resId) {
        activity.showToast(resId);
    }

    public static void showResetProgress(DeviceManagerActivity activity) {
        activity.showProgressDialog();
    }

    public static void dismissResetProgress(DeviceManagerActivity activity) {
        activity.dismissProgressDialog();
    }

    public static void dismissResetProgressOnError(DeviceManagerActivity activity) {
        activity.dismissProgressDialog();
    }

    public static void showResetError(DeviceManagerActivity activity,int resId) {
        activity.showToast(resId);
    }

    /**
     * The entry point for this screen. The extras use the same keys that parseIntent reads.
     * requestCode comes back to fromActivity together with RESULT_OK once a reboot or reset
     * succeeds and is acknowledged.
     */
    public static void startForResult(Activity fromActivity, Nord0429PlayNode playNode, PropertyData propertyData,int requestCode){
        Intent intent = new Intent(fromActivity,DeviceManagerActivity.class);
        intent.putExtra("node",playNode);
        intent.putExtra("propertyData",propertyData);
        fromActivity.startActivityForResult(intent,requestCode);
    }
}

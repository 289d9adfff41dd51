/*
 * Shows a router's name, serial, signal and Wi-Fi credentials, saves new credentials, and opens
 * the Wi-Fi, device, network and firewall screens. Each onResume calls loadProperty, which fetches
 * the node's PropertyData and stores it in data. The child screens receive that object, and every
 * bound click is ignored until it has loaded. Returning from a child therefore fetches the
 * properties again, and a successful result replaces whatever onActivityResult copied in.
 */
package com.galtadex.android.view.router;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.PublicLibs.Beans.thing.PropertyData;
import com.PublicLibs.Beans.thing.ThingProperty;
import com.PublicLibs.Realview.Nord0429PlayNode;
import com.galtadex.android.view.AcNord0429WithBackActivity;
import com.umeye.rangerview.R;

import sdk.util.log.AppLogger;
import sdk.net.thing.ApiCallbacks;
import sdk.net.thing.ThingPropertyApi;

public class RouterManagerActivity extends AcNord0429WithBackActivity {

    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_sn)
    public TextView tv_sn;
    @BindView(R.id.tv_signal)
    public TextView tv_signal;
    @BindView(R.id.btn_save)
    public Button btn_save;
    @BindView(R.id.et_frequency)
    public EditText et_frequency;
    @BindView(R.id.et_wifi_name)
    public EditText et_wifi_name;
    @BindView(R.id.et_wifi_password)
    public EditText et_wifi_password;

    private Nord0429PlayNode node;
    /**
     * Last loaded properties; null until the first load succeeds.
     */
    public PropertyData data;

    /**
     * Started with a plain startActivity, so it returns no result to its caller.
     */
    public static void start(Context context, Nord0429PlayNode node) {
        Intent intent = new Intent(context, RouterManagerActivity.class);
        intent.putExtra("node", node);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The node must be set before loadProperty reads its getUmid.
        node = (Nord0429PlayNode) getIntent().getSerializableExtra("node");
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_router_info;
    }

    private void loadProperty() {
        showLoading();
        ThingProperty thingProperty = new ThingProperty();
        // Only uid is set, and the result arrives as one PropertyData in onSuccess.
        thingProperty.uid = node.getUmid();
        ThingPropertyApi.getThingProperty(thingProperty, new ApiCallbacks.ResultCallback<PropertyData, Integer>() {
            @Override
            public void onFailure(Integer integer) {
                hideLoadingAfterLoadFailed(RouterManagerActivity.this);
                // 4001: device is offline
                if(integer == 4001){
                    showToastLoadFailed(RouterManagerActivity.this, R.string.offlines_);
                } else {
                    showResultCode(integer);
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(PropertyData result) {
                hideLoadingAfterLoad(RouterManagerActivity.this);
                // Stored before the views are filled, so clicks are accepted from here on.
                data = result;
                tv_name.setText(getNode(RouterManagerActivity.this).getName());
                // Each property may be absent; a missing one leaves its view unchanged.
                if(result.sn != null){
                    AppLogger.log("getThingProperty","data=: " + result.sn.value);
                    tv_sn.setText(result.sn.value);
                }
                if(result.signal != null){
                    // The value is shown with a minus sign, so 60 reads as -60 dbm.
                    tv_signal.setText("-" +result.signal.value + " dbm");
                }
                if(result.wifi_ssid != null){
                    et_wifi_name.setText(result.wifi_ssid.value);
                }
                if(result.wifi_pwd != null){
                    et_wifi_password.setText(result.wifi_pwd.value);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1, from WifiManagerActivity, is handled here; its wifiHide and
        // wifiPower extras replace the ones in data.
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == 1){
                if(data != null){
                    this.data.wifi_hide = (PropertyData.WifiHide) data.getSerializableExtra("wifiHide");
                    this.data.wifi_power = (PropertyData.WifiPower) data.getSerializableExtra("wifiPower");
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        // Reloading on every resume refreshes data after a child screen changed the router, and it
        // also covers the first display.
        loadProperty();
        super.onResume();
    }

    @OnClick({R.id.btn_save, R.id.et_frequency, R.id.ll_wifi_manager, R.id.ll_device_manager, R.id.ll_net_manager, R.id.ll_firewall})
    public void onViewClicked(View view) {
        // Every click, save included, is ignored until data has loaded.
        if(data == null) return;
        if (view.getId() == R.id.btn_save) {
            String wifiname = et_wifi_name.getText().toString();
            String wifipassword = et_wifi_password.getText().toString();
            // Both fields must be non-empty; the name is checked first, so when both are empty
            // only the name message appears.
            if(TextUtils.isEmpty(wifiname)){
                showToast(getString(R.string.wifi_name_limit));
                return;
            }
            if(TextUtils.isEmpty(wifipassword)){
                showToast(getString(R.string.wifi_pwd_limit));
                return;
            }
            showLoading();
            PropertyData.WifiSsid wifiSsid = new PropertyData.WifiSsid();
            wifiSsid.value = wifiname;
            PropertyData.WifiPwd wifiPwd = new PropertyData.WifiPwd();
            wifiPwd.value = wifipassword;
            showLoading();
            ThingProperty thingProperty = new ThingProperty();
            thingProperty.uid = node.getUmid();
            ThingProperty.Params params = new ThingProperty.Params();
            // Only the SSID and password are sent; no other property is put into params.
            params.wifi_ssid = wifiSsid;
            params.wifi_pwd = wifiPwd;
            thingProperty.params = params;
            ThingPropertyApi.setThingProperty(thingProperty, new ApiCallbacks.ResultCallback<Integer, Integer>() {
                @Override
                public void onFailure(Integer integer) {
                    hideLoadingAfterSaveFailed(RouterManagerActivity.this);
                    if(integer == 4001){
                        showToastSaveFailed(RouterManagerActivity.this, R.string.offlines_);
                    } else {
                        showResultCode(integer);
                    }
                }

                @Override
                public void onSuccess(Integer result) {
                    hideLoadingAfterSave(RouterManagerActivity.this);
                    showToast(RouterManagerActivity.this, getString(R.string.operation_successful));
                }
            });
        } else if(view.getId() == R.id.ll_wifi_manager){
            // Request codes are 1 for Wi-Fi, 4 for devices, 2 for network and 3 for firewall; each
            // child gets the node through the static getNode.
            WifiManagerActivity.start(this, getNode(this), data.wifi_hide, data.wifi_power, 1);
        } else if(view.getId() == R.id.ll_device_manager){
            DeviceManagerActivity.startForResult(this, getNode(this), data, 4);
        } else if(view.getId() == R.id.ll_net_manager){
            NetManagerActivity.start(this, getNode(this), data, 2);
        } else if(view.getId() == R.id.ll_firewall){
            FireWallManagerActivity.start(this, getNode(this), data, 3);
        }
    }

    /**
     * Static forwarders that the anonymous callbacks call with RouterManagerActivity.this; getNode
     * returns the node read in initView.
     */
    public static void hideLoadingAfterLoad(RouterManagerActivity routerManagerActivity) {
        routerManagerActivity.hideLoading();
    }

    public static Nord0429PlayNode getNode(RouterManagerActivity routerManagerActivity) {
        return routerManagerActivity.node;
    }

    public static void hideLoadingAfterLoadFailed(RouterManagerActivity routerManagerActivity) {
        routerManagerActivity.hideLoading();
    }

    public static void showToastLoadFailed(RouterManagerActivity routerManagerActivity, int resId) {
        routerManagerActivity.showToastRes(resId);
    }

    public static void hideLoadingAfterSave(RouterManagerActivity routerManagerActivity) {
        routerManagerActivity.hideLoading();
    }

    public static void showToast(RouterManagerActivity routerManagerActivity, String string) {
        routerManagerActivity.showToast(string);
    }

    public static void hideLoadingAfterSaveFailed(RouterManagerActivity routerManagerActivity) {
        routerManagerActivity.hideLoading();
    }

    public static void showToastSaveFailed(RouterManagerActivity routerManagerActivity, int resId) {
        routerManagerActivity.showToastRes(resId);
    }
}

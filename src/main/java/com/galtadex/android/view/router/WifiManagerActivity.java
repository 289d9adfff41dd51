/*
 * Toggles a router's Wi-Fi power and wifi-hide settings, sending one request per switch tap. The
 * caller passes the current WifiHide and WifiPower, and initView shows them on the two switches. A
 * tap updates the matching object and sends it; on success both objects are returned as the result
 * for the caller's request code. On failure the switch and the object go back to their state
 * before the tap.
 */
package com.galtadex.android.view.router;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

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

public class WifiManagerActivity extends AcNord0429WithBackActivity {

    private Nord0429PlayNode mNode;
    @BindView(R.id.sw_wifi)
    public SwitchCompat sw_wifi;
    @BindView(R.id.sw_wifi_hide)
    public SwitchCompat sw_wifi_hide;

    /**
     * Start as the caller's values and are reused and changed in place on every tap.
     */
    public PropertyData.WifiPower power;
    public PropertyData.WifiHide hide;
    private AcNord0429Application application;

    public static void start(Activity context, Nord0429PlayNode node, PropertyData.WifiHide wifiHide, PropertyData.WifiPower wifiPower, int requestCode) {
        Intent intent = new Intent(context, WifiManagerActivity.class);
        intent.putExtra("node", node);
        intent.putExtra("wifiHide", wifiHide);
        intent.putExtra("wifiPower", wifiPower);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * SwitchCompat changes its checked state before the click listener runs, so isChecked here is
     * the state the user asked for.
     */
    @OnClick({R.id.sw_wifi_hide, R.id.sw_wifi})
    public void onViewClicked(View view) {
        showLoading();
        ThingProperty thingProperty = new ThingProperty();
        thingProperty.uid = mNode.getUmid();
        ThingProperty.Params params = new ThingProperty.Params();

        // time in seconds; value 1 = on, 2 = off
        if (view.getId() == R.id.sw_wifi_hide) {
            // If the caller had no such property, the object is created on the first tap.
            if (hide == null) hide = new PropertyData.WifiHide();
            hide.time = System.currentTimeMillis() / 1000;
            // For example, turning the switch on sends value 1 with the current time in seconds.
            hide.value = sw_wifi_hide.isChecked() ? 1 : 2;
            params.wifi_hide = hide;
        } else {
            if (power == null) power = new PropertyData.WifiPower();
            power.time = System.currentTimeMillis() / 1000;
            power.value = sw_wifi.isChecked() ? 1 : 2;
            params.wifi_power = power;
        }
        thingProperty.params = params;

        ThingPropertyApi.setThingProperty(thingProperty, new ApiCallbacks.ResultCallback<Integer, Integer>() {
            @Override
            public void onFailure(Integer integer) {
                hideLoadingAfterSaveFailed(WifiManagerActivity.this);
                // The device kept its old state, so the switch and the property go back to it.
                ((SwitchCompat) view).toggle();
                // params.wifi_hide shows which switch was tapped; for example, after a tap that
                // turned it on (value 1), toggle sets it off and the value goes back to 2.
                if (params.wifi_hide != null) hide.value = sw_wifi_hide.isChecked() ? 1 : 2;
                else power.value = sw_wifi.isChecked() ? 1 : 2;
                // 4001: device is offline
                if(integer == 4001){
                    showToastSaveFailed(WifiManagerActivity.this, R.string.offlines_);
                } else {
                    showResultCode(integer);
                }
            }

            @Override
            public void onSuccess(Integer result) {
                hideLoadingAfterSave(WifiManagerActivity.this);
                // Both objects are returned even when only one changed, so the caller can copy
                // them together.
                setResult(Activity.RESULT_OK, new Intent().putExtra("wifiHide", hide).putExtra("wifiPower", power));
            }
        });
    }

    @Override
    public boolean parseIntent(Intent intent) {
        mNode = (Nord0429PlayNode) getIntent().getSerializableExtra("node");
        // Either extra may be null if the caller had no such property.
        hide = (PropertyData.WifiHide) intent.getSerializableExtra("wifiHide");
        power = (PropertyData.WifiPower) intent.getSerializableExtra("wifiPower");
        return super.parseIntent(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        application = (AcNord0429Application) getApplicationContext();
        super.initView(savedInstanceState);
        // Only value 1 shows the switch on; any other value leaves it off.
        if(power != null) sw_wifi.setChecked(power.value == 1);
        if(hide != null) sw_wifi_hide.setChecked(hide.value == 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_wifi_manager;
    }

    /**
     * Static forwarders that the callbacks call with WifiManagerActivity.this.
     */
    public static void hideLoadingAfterSave(WifiManagerActivity wifiManagerActivity) {
        wifiManagerActivity.hideLoading();
    }

    public static void hideLoadingAfterSaveFailed(WifiManagerActivity wifiManagerActivity) {
        wifiManagerActivity.hideLoading();
    }

    public static void showToastSaveFailed(WifiManagerActivity wifiManagerActivity, int resId) {
        wifiManagerActivity.showToastRes(resId);
    }
}

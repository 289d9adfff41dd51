/*
 * Lets the user edit a router's download and upload speed limits and block connected devices by
 * adding their MAC to the firewall list. The caller passes a node and a PropertyData snapshot
 * through start, and parseIntent reads them back. initView fills the two limit fields and the
 * device list from that snapshot. Each action sends one ThingProperty carrying only the property
 * it changed (net_control or firewall_mac), addressed by the node's getUmid. Both actions change
 * the shared propertyData in place, and the asynchronous ApiCallbacks results hide the loading
 * indicator and show toasts.
 */
package com.galtadex.android.view.router;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.PublicLibs.Beans.thing.PropertyData;
import com.PublicLibs.Beans.thing.ThingProperty;
import com.PublicLibs.Realview.Nord0429PlayNode;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtadex.android.AcNord0429Application;
import com.galtadex.android.view.AcNord0429WithBackActivity;
import com.umeye.rangerview.R;

import sdk.net.thing.ApiCallbacks;
import sdk.net.thing.ThingPropertyApi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class NetManagerActivity extends AcNord0429WithBackActivity {

    /**
     * Device whose getUmid value addresses every property request; set in parseIntent.
     */
    private Nord0429PlayNode mNode;
    private AcNord0429Application application;
    /**
     * Snapshot of router properties from the caller; both the save and the firewall action edit it
     * in place.
     */
    public PropertyData propertyData;
    /**
     * Created only when the snapshot has a connection list, so it stays null otherwise.
     */
    public ConnectedDeviceAdapter mAdapter;

    @BindView(R.id.tv_down_limit)
    public EditText tv_down_limit;
    @BindView(R.id.tv_up_limit)
    public EditText tv_up_limit;

    @BindView(R.id.rc_connected_device)
    public RecyclerView rc_connected_device;

    /**
     * Launches this screen for a result; node and propertyData travel as Serializable extras,
     * which parseIntent reads back under the same keys.
     */
    public static void start(Activity context, Nord0429PlayNode node, PropertyData propertyData, int requestCode) {
        Intent intent = new Intent(context, NetManagerActivity.class);
        intent.putExtra("node", node);
        intent.putExtra("propertyData", propertyData);
        context.startActivityForResult(intent, requestCode);
    }

    @OnClick({R.id.btn_save})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_save) {
            // Nothing is sent, and no message is shown, when there is no net_control value to
            // update.
            if(propertyData == null) return;
            if(propertyData.net_control == null) return;
            if(propertyData.net_control.value == null) return;
            try {

                // The parsed numbers are written into propertyData before the range checks, and
                // down_limit is already set if parsing the upload field then fails.
                propertyData.net_control.value.down_limit = Integer.parseInt(tv_down_limit.getText().toString());
                propertyData.net_control.value.up_limit = Integer.parseInt(tv_up_limit.getText().toString());
                // 0 means no limit; any other value must be at least 10
                if (propertyData.net_control.value.down_limit != 0 && propertyData.net_control.value.down_limit < 10) {
                    showToast(getString(R.string.speed_limit));
                    return;
                }
                // For example, an up_limit of 0 or 10 passes, while 5 is rejected with the same
                // speed_limit toast as the download check.
                if (propertyData.net_control.value.up_limit != 0 && propertyData.net_control.value.up_limit < 10) {
                    showToast(getString(R.string.speed_limit));
                    return;
                }
            } catch (NumberFormatException e) {
                // An empty or non-numeric field makes parseInt throw, and the save is dropped
                // without a message.
                return;
            }
            // Only net_control is placed in params, so the request carries just the speed limits.
            showLoading();
            ThingProperty thingProperty = new ThingProperty();
            thingProperty.uid = mNode.getUmid();
            ThingProperty.Params params = new ThingProperty.Params();
            params.net_control = propertyData.net_control;
            thingProperty.params = params;
            ThingPropertyApi.setThingProperty(thingProperty, new ApiCallbacks.ResultCallback<Integer, Integer>() {
                // Code 4001 shows the offline message, any other code its failure message.
                @Override
                public void onFailure(Integer integer) {
                    hideLoadingAfterSaveFailed(NetManagerActivity.this);
                    // 4001: device is offline
                    if(integer == 4001){
                        showToastSaveFailed(NetManagerActivity.this, R.string.offlines_);
                    } else {
                        showResultCode(integer);
                    }
                }

                @Override
                public void onSuccess(Integer result) {
                    // On success the screen only hides the loading indicator; the new limits are
                    // already in propertyData.
                    hideLoadingAfterSave(NetManagerActivity.this);
                }
            });

        }
    }

    @Override
    public boolean parseIntent(Intent intent) {
        // The node is read from getIntent() and the property data from the intent passed in.
        mNode = (Nord0429PlayNode) getIntent().getSerializableExtra("node");
        propertyData = (PropertyData) intent.getSerializableExtra("propertyData");
        return super.parseIntent(intent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        application = (AcNord0429Application) getApplicationContext();

        // initView dereferences propertyData, so it relies on start having supplied it; a missing
        // net_control shows both limits as 0, the no-limit value.
        if(propertyData.net_control == null || propertyData.net_control.value == null){
            tv_up_limit.setText("0");
            tv_down_limit.setText("0");
        }else {
            tv_up_limit.setText(propertyData.net_control.value.up_limit+"");
            tv_down_limit.setText(propertyData.net_control.value.down_limit+"");
        }

        // The list and its adapter are set up only when there are connected devices, and
        // addToFirewall reads mAdapter, which exists only after this branch.
        if(propertyData.conn_list != null && propertyData.conn_list.value != null){
            rc_connected_device.setLayoutManager(new LinearLayoutManager(this));
            mAdapter = new ConnectedDeviceAdapter();
            rc_connected_device.setAdapter(mAdapter);
            mAdapter.replaceData(propertyData.conn_list.value);
            // Child clicks come from the firewall button that convert registers with
            // addOnClickListener.
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        if(view.getId() == R.id.btn_add_to_firewall){
            addToFirewall(i);
        }
    }

    /**
     * Appends the MAC of the device at row i to firewall_mac and sends the whole list; row i
     * leaves the view only after the router accepts it.
     */
    public void addToFirewall(int i){
        if(propertyData == null) return;
        if(propertyData.conn_list == null) return;
        if(propertyData.conn_list.value == null) return;
        // An out-of-range row is ignored; the device itself is read from the adapter's data, which
        // was filled from the same connection list.
        if(propertyData.conn_list.value.size() > i){
            PropertyData.ConnList.Value value = mAdapter.getData().get(i);

            // No request is sent when the snapshot has no firewall_mac property; a null list
            // inside it is first replaced by an empty one.
            if(propertyData.firewall_mac != null) {
                if (propertyData.firewall_mac.value == null) {
                    propertyData.firewall_mac.value = new ArrayList<>();
                }
                propertyData.firewall_mac.value.add(value.mac);
                showLoading();
                ThingProperty thingProperty = new ThingProperty();
                thingProperty.uid = mNode.getUmid();
                ThingProperty.Params params = new ThingProperty.Params();
                // The full list is sent, not just the new MAC.
                params.firewall_mac = propertyData.firewall_mac;
                thingProperty.params = params;
                ThingPropertyApi.setThingProperty(thingProperty, new ApiCallbacks.ResultCallback<Integer, Integer>() {
                    @Override
                    public void onFailure(Integer integer) {
                        hideLoadingAfterAddFailed(NetManagerActivity.this);
                        // The router did not take the MAC, so it leaves the list a retry sends.
                        propertyData.firewall_mac.value.remove(propertyData.firewall_mac.value.lastIndexOf(value.mac));
                        if(integer == 4001){
                            showToastAddFailed(NetManagerActivity.this, R.string.offlines_);
                        } else {
                            showResultCode(integer);
                        }
                    }

                    @Override
                    public void onSuccess(Integer result) {
                        hideLoadingAfterAdd(NetManagerActivity.this);
                        // i is the position captured when the button was pressed.
                        mAdapter.remove(i);
                    }
                });
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_net_manager;
    }

    /**
     * Static forwarders to the activity's loading and toast methods; the anonymous callbacks call
     * them with NetManagerActivity.this.
     */
    public static void hideLoadingAfterSaveFailed(NetManagerActivity netManagerActivity) {
        netManagerActivity.hideLoading();
    }

    public static void showToastSaveFailed(NetManagerActivity netManagerActivity, int resId) {
        netManagerActivity.showToastRes(resId);
    }

    public static void hideLoadingAfterSave(NetManagerActivity netManagerActivity) {
        netManagerActivity.hideLoading();
    }

    public static void hideLoadingAfterAdd(NetManagerActivity netManagerActivity) {
        netManagerActivity.hideLoading();
    }

    public static void hideLoadingAfterAddFailed(NetManagerActivity netManagerActivity) {
        netManagerActivity.hideLoading();
    }

    public static void showToastAddFailed(NetManagerActivity netManagerActivity, int resId) {
        netManagerActivity.showToastRes(resId);
    }

    /**
     * Shows one connected device per row from the snapshot's connection list and registers each
     * row's firewall button for child-click events.
     */
    public static class ConnectedDeviceAdapter extends BaseQuickAdapter<PropertyData.ConnList.Value, BaseViewHolder> {

        public ConnectedDeviceAdapter() {
            super(R.layout.layout_item_connected_device);
        }

        @Override
        public void convert(BaseViewHolder helper, PropertyData.ConnList.Value item) {
            helper.setText(R.id.tv_ip, item.ip);
            // Type 1 shows LAN, and any other value shows WLAN.
            helper.setText(R.id.tv_type, item.type == 1 ? "LAN" : "WLAN");
            helper.setText(R.id.tv_mac, item.mac);
            helper.setText(R.id.tv_time, formatTime(item.time)).addOnClickListener(R.id.btn_add_to_firewall);
        }

        // time is given in seconds
        @SuppressLint("SimpleDateFormat")
        public String formatTime(long time) {
            // The seconds are scaled to milliseconds for Date and printed in the device's default
            // time zone; for example, 90 becomes Date(90000), one minute thirty seconds after the
            // epoch.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return format.format(new Date(time * 1000L));
        }
    }
}

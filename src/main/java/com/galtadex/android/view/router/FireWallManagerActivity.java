/*
 * Receives a node and a PropertyData as serialized extras, titles the screen with the node's name,
 * and shows firewall_mac's value in a RecyclerView with one row per MAC string. The list stays
 * empty when the property or its value is null.
 */
package com.galtadex.android.view.router;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PublicLibs.Beans.thing.PropertyData;
import com.PublicLibs.Realview.Nord0429PlayNode;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtadex.android.view.AcNord0429WithBackActivity;
import com.umeye.rangerview.R;

/**
 * Lists the firewall MACs of the PropertyData that RouterManagerActivity hands over.
 */
public class FireWallManagerActivity extends AcNord0429WithBackActivity {
    private Nord0429PlayNode node;
    private PropertyData propertyData;

    public static void start(Activity context, Nord0429PlayNode node, PropertyData propertyData, int requestCode) {
        Intent intent = new Intent(context, FireWallManagerActivity.class);
        intent.putExtra("node", node);
        intent.putExtra("propertyData", propertyData);
        // Started for a result, so the calling screen gets onActivityResult with this requestCode
        // when the screen finishes.
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean parseIntent(Intent intent) {
        node = (Nord0429PlayNode) intent.getSerializableExtra("node");
        propertyData = (PropertyData) intent.getSerializableExtra("propertyData");
        // Defers to the base class, which accepts every intent.
        return super.parseIntent(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitle(node.getName());
        RecyclerView list = findViewById(R.id.rc_firewall_mac);
        list.setLayoutManager(new LinearLayoutManager(this));
        // convert is called for each visible row with that row's MAC string.
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_item_firewall_mac) {
            @Override
            public void convert(BaseViewHolder helper, String mac) {
                helper.setText(R.id.tv_mac, mac);
            }
        };
        list.setAdapter(adapter);
        // Both levels are checked because either the property or its value can be null.
        if (propertyData.firewall_mac != null && propertyData.firewall_mac.value != null) {
            // replaceData swaps the adapter's contents for the MAC list and refreshes the rows.
            adapter.replaceData(propertyData.firewall_mac.value);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_firewall_manager;
    }
}

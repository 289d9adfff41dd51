/*
 * Shows an alarm-event title with the name of the camera node the screen is handed. launch
 * serializes the node into the "node" extra, and parseIntent reads it back.
 */
package com.RenleBex.app.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.RenleBex.app.ui.Ac0723WithBackActivity;
import com.TsSdklibs.play.Cls0723PlayNode;
import com.galtadex.android.view.InfoPage;
import com.umeye.rangerview.R;

public class AcAlarmEvent extends Ac0723WithBackActivity {

    private Cls0723PlayNode node;

    public static void launch(Activity context, Cls0723PlayNode node) {
        Intent intent = new Intent(context, AcAlarmEvent.class);
        intent.putExtra("node", node);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_simple_info;
    }

    @Override
    public boolean parseIntent(Intent intent) {
        node = (Cls0723PlayNode) intent.getSerializableExtra("node");
        // Without a node the base class finishes the screen before initView, so initView can use
        // node without a null check.
        return node != null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        InfoPage.show(this, R.string.screen_alarm_event_title, node.getName());
    }
}

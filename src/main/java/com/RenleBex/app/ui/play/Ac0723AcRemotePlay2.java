/*
 * Shows the remote-play title above the name of the camera node it receives. launch serializes the
 * node under "node", and parseIntent restores it before any view work.
 */
package com.RenleBex.app.ui.play;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.RenleBex.app.ui.Ac0723WithBackActivity;
import com.TsSdklibs.play.Cls0723PlayNode;
import com.galtadex.android.view.InfoPage;
import com.umeye.rangerview.R;

public class Ac0723AcRemotePlay2 extends Ac0723WithBackActivity {

    private Cls0723PlayNode node;

    public static void launch(Context context, Cls0723PlayNode node) {
        Intent intent = new Intent(context, Ac0723AcRemotePlay2.class);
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
        // A missing node closes the screen in the base onCreate, which is why the later
        // node.getName() call needs no null check.
        return node != null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        InfoPage.show(this, R.string.screen_remote_play_title, node.getName());
    }
}

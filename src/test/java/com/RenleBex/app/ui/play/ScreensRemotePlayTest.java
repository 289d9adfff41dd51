/*
 * Checks under Robolectric that Ac0723AcRemotePlay2, started through its launch helper with a node
 * named "Garden", shows that name in its info body, and that it finishes at once when opened
 * without a node.
 */
package com.RenleBex.app.ui.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.TsSdklibs.play.Cls0723PlayNode;
import com.umeye.rangerview.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensRemotePlayTest {

    @Test
    public void showsTheNodeItIsHandedAndClosesWithoutOne() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Cls0723PlayNode node = new Cls0723PlayNode();
        node.setName("Garden");
        Ac0723AcRemotePlay2.launch(host, node);
        // The shadow gives back the intent that launch passed to startActivity, so the node
        // reaches the screen the same way it does in the app.
        Intent intent = shadowOf(host).getNextStartedActivity();
        Ac0723AcRemotePlay2 activity = Robolectric.buildActivity(Ac0723AcRemotePlay2.class, intent).setup().get();
        assertEquals("Garden", ((TextView) activity.findViewById(R.id.tv_info_body)).getText().toString());

        // This intent carries no node extra at all, so the screen should already be finishing
        // after setup.
        Intent empty = new Intent(host, Ac0723AcRemotePlay2.class);
        assertTrue(Robolectric.buildActivity(Ac0723AcRemotePlay2.class, empty).setup().get().isFinishing());
    }
}

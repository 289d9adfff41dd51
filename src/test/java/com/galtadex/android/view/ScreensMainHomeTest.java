/*
 * Checks that the home screen shows the signed-in user: it sets the static AccountManager.userName
 * before building the activity, reads tv_info_body, and then puts the old name back.
 */
package com.galtadex.android.view;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.umeye.rangerview.R;

import lib.base.account.AccountManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensMainHomeTest {

    @Test
    public void showsTheSignedInAccount() {
        String saved = AccountManager.userName;
        AccountManager.userName = "alice";
        try {
            AcNord0429MainHomeActivity activity = Robolectric.buildActivity(AcNord0429MainHomeActivity.class).setup().get();
            assertEquals("Signed in as alice", ((TextView) activity.findViewById(R.id.tv_info_body)).getText().toString());
        } finally {
            // This runs in finally, so a failed assertion still leaves the shared static as other
            // tests expect it.
            AccountManager.userName = saved;
        }
    }
}

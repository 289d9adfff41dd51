/*
 * Checks the web screen two ways. Its launch helper builds an intent, and a screen started from
 * that intent makes its web view load exactly the given URL. A plain intent with no URL leaves the
 * screen finishing once setup is over.
 */
package com.RenleBex.app.ui.cloudStorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.umeye.rangerview.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensWebActivityTest {

    @Test
    public void loadsTheUrlItIsGivenAndClosesWithoutOne() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Ac0723WebActivity.launch(host, "http://localhost/renew?sn=U1");
        // The host's shadow records the intent that launch() started, so the screen is built from
        // what launch really put in it, not from hand-made extras.
        Intent intent = shadowOf(host).getNextStartedActivity();
        Ac0723WebActivity activity = Robolectric.buildActivity(Ac0723WebActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.web_view);
        assertEquals("http://localhost/renew?sn=U1", shadowOf(webView).getLastLoadedUrl());

        // Built directly with no URL extra, this is the input the screen must refuse.
        Intent empty = new Intent(host, Ac0723WebActivity.class);
        assertTrue(Robolectric.buildActivity(Ac0723WebActivity.class, empty).setup().get().isFinishing());
    }
}

/*
 * Resolves the launcher activity from the package manager and checks that it is the login screen.
 * It then builds that screen and walks its view tree depth-first, printing each visible text with
 * its hint, each spinner prompt and each other tappable view under its resource name. The listing
 * is asserted only to contain the login button's id.
 */
package com.umeye.rangerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.galtadex.android.view.user.AcNord0429UserLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start: the manifest's launcher screen, run in Robolectric, printing the texts and
 * controls it shows (README).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchLoginScreenTest {

    @Test
    public void launcherOpensTheLoginScreen() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Class.forName turns the manifest's component name into a class, so the screen built is
        // exactly the one the launch intent names.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        assertEquals(AcNord0429UserLoginActivity.class, launcher);

        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        StringBuilder out = new StringBuilder("Screen: " + activity.getTitle() + "\n");
        print(activity.findViewById(android.R.id.content), out);
        System.out.print(out);
        assertTrue(out.toString().contains("id__btnLogin"));
    }

    private static void print(View view, StringBuilder out) {
        // A view that is not visible is skipped with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // getResourceEntryName gives the bare id name, such as id__btnLogin, which the final
        // assertion looks for; views without an id print no name.
        String id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        // EditText and Button are TextViews, so they take this branch and are never listed as
        // tappable.
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            out.append(view.getClass().getSimpleName()).append(id).append(": \"").append(text.getText()).append('"');
            if (text.getHint() != null) out.append(" (hint: ").append(text.getHint()).append(')');
            out.append('\n');
        } else if (view instanceof Spinner) {
            out.append("Spinner").append(id).append(": ").append(((Spinner) view).getPrompt()).append('\n');
        } else if (view.isClickable()) {
            out.append(view.getClass().getSimpleName()).append(id).append(" (tappable)\n");
        }
        // A group recurses after printing its own line, so parents come before their children.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), out);
            }
        }
    }
}

/*
 * Attaches touch listeners to the group's first four children, pairing child i with COMMANDS[i],
 * so the group must have at least that many children.
 */
package module.main.play.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.MotionEvent;
import android.widget.RadioGroup;

import com.TsSdklibs.play.Cls0723PlayLayout;

/**
 * The landscape PTZ pad: its buttons (up, down, left, right, in this order) move the camera at
 * speed 6 while pressed and stop it on release.
 */
public class LandPtzController {
    private static final int[] COMMANDS = {9, 10, 11, 12};
    private final RadioGroup group;

    @SuppressLint("ClickableViewAccessibility")
    public LandPtzController(Activity activity, RadioGroup group, Cls0723PlayLayout layout) {
        this.group = group;
        for (int i = 0; i < COMMANDS.length; i++) {
            final int command = COMMANDS[i];
            group.getChildAt(i).setOnTouchListener((v, e) -> {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    layout.ptzControl(command, 6);
                } else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
                    layout.ptzControl(0, 6);
                }
                // Returning false leaves the event to the button's own handling, so its normal
                // click and check behaviour still runs.
                return false;
            });
        }
    }

    /** Back in portrait: the pad is hidden and nothing is selected. */
    public void reset() {
        group.clearCheck();
        group.setVisibility(android.view.View.GONE);
    }
}

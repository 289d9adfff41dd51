/*
 * Drives the camera settings screen under Robolectric. Each test opens it for a stub camera and
 * channel and waits until the loading dialog closes. It then clicks rows and checks which screen
 * starts, with which extras, and which rows are visible. The row screens are built from the
 * captured intents and their info text is read back, so extras are checked as the target receives
 * them. The rename test starts from the play screen, so the new name can be seen on both titles.
 * The last test ties the application's player core to this screen's lifecycle.
 */
package com.RenleBex.app.ui.tsDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.RenleBex.app.Ac0723MyApplication;
import com.RenleBex.app.ui.play.Ac0723PlayActivity;
import com.TsSdklibs.play.Cls0723DevAbilityLevel;
import com.TsSdklibs.play.Cls0723PlayNode;
import com.umeye.rangerview.R;

import common.player.core.CameraDevice;
import common.player.core.PlayerCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Cameras come from stubs/common/player/core/cameras.json, keyed by the node's connParams. */
@RunWith(RobolectricTestRunner.class)
public class CameraSettingsTest {
    /**
     * Cast to the app class because the last test reads its player core.
     */
    private final Ac0723MyApplication app = (Ac0723MyApplication) RuntimeEnvironment.getApplication();
    /**
     * Latest settings screen, kept for lifecycle calls.
     */
    private ActivityController<Ac0723CameraSetActivity> controller;

    private static Cls0723PlayNode node(String camera, int channel) {
        Cls0723PlayNode node = new Cls0723PlayNode();
        node.setName("Front door");
        node.setConnParams(camera);
        node.setDevId("dev-" + camera);
        // The channel picks per-channel settings. Node id 7 and parent id 3 differ, so the row
        // tests can tell which id each screen receives.
        node.dev_ch_no = channel;
        node.node.dwNodeId = 7;
        node.node.dwParentNodeId = 3;
        return node;
    }

    private Ac0723CameraSetActivity open(Intent intent) throws InterruptedException {
        controller = Robolectric.buildActivity(Ac0723CameraSetActivity.class, intent).setup();
        Ac0723CameraSetActivity activity = controller.get();
        // The device fetch runs on the ThreadPool; its answers are posted to the main looper.
        for (int i = 0; i < 500 && loading(); i++) {
            Thread.sleep(10);
            idle();
        }
        // Fails if the fetch has not finished by then, rather than testing a half-loaded screen.
        assertFalse(loading());
        return activity;
    }

    private static boolean loading() {
        // Only the most recent dialog is looked at; the screen counts as loading while that dialog
        // is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    /** Opens the screen that intent starts and returns the text it shows. */
    @SuppressWarnings("unchecked")
    private static String shown(Intent intent) throws ClassNotFoundException {
        // The target class comes from the intent's component, so one helper serves every row's
        // screen.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity opened = Robolectric.buildActivity(screen, intent).setup().get();
        return ((TextView) opened.findViewById(R.id.tv_info_body)).getText().toString();
    }

    private Ac0723CameraSetActivity open(String camera, int channel) throws InterruptedException {
        return open(new Intent(app, Ac0723CameraSetActivity.class).putExtra("node", node(camera, channel)));
    }

    private static void idle() {
        // Runs everything queued now without advancing the clock, unlike the play tests' timed
        // idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent click(Ac0723CameraSetActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        // Returns null when the click started nothing, which the old firmware test relies on.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static int visibility(Ac0723CameraSetActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    private static void rename(Ac0723CameraSetActivity activity, String name) {
        click(activity, R.id.tsid0723_ll_modify_name);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's custom view is the EditText itself, prefilled with the current name.
        EditText input = (EditText) shadowOf(dialog).getView();
        assertEquals("Front door", input.getText().toString());
        input.setText(name);
        // The positive button submits, and idling lets the rename's answer reach the screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void rowsOpenTheirScreensWithTheirExtras() throws Exception {
        Ac0723CameraSetActivity activity = open("cam-lamp", 0);

        Intent plan = click(activity, R.id.tsid0723_ll_video_plan);
        assertEquals(Ac0723VideoPlanActivity.class.getName(), plan.getComponent().getClassName());
        // The video plan gets the parent id 3 as dwNodeId, while the alarm screen gets the node's
        // own 7.
        assertEquals("currentId: cam-lamp\ndwNodeId: 3\niChNo: 0", shown(plan));

        Intent alarm = click(activity, R.id.tsid0723_ll_common_alarm);
        assertEquals(AcMultiAlarmSettings.class.getName(), alarm.getComponent().getClassName());
        assertEquals("deviceName: Front door\ncurrentId: cam-lamp\nsDevId: dev-cam-lamp\ndwNodeId: 7", shown(alarm));

        Intent image = click(activity, R.id.tsid0723_ll_video_image_control);
        assertEquals(Ac0723AcDevImageControl.class.getName(), image.getComponent().getClassName());
        assertEquals("deviceName: Front door\ncurrentId: cam-lamp\ndev_ch_no: 0\nreversion: 1", shown(image));

        Intent advance = click(activity, R.id.tsid0723_ll_video_advance_setting);
        assertEquals(AcDevAdvanceSettings.class.getName(), advance.getComponent().getClassName());
        Cls0723DevAbilityLevel ability = (Cls0723DevAbilityLevel) advance.getSerializableExtra("devAbilityLevel");
        // The ability set fetched for cam-lamp is passed on whole; its Lamp_Light is 1.
        assertEquals(1, ability.getValue().getLamp_Light());
        assertEquals("deviceName: Front door\ncurrentId: cam-lamp\ndev_ch_no: 0", shown(advance));
    }

    @Test
    public void abilitySetDecidesRowsAndAlarmScreen() throws Exception {
        Ac0723CameraSetActivity lamp = open("cam-lamp", 0);
        assertEquals(View.VISIBLE, visibility(lamp, R.id.tsid0723_ll_video_image_control));
        assertEquals(View.VISIBLE, visibility(lamp, R.id.tsid0723_ll_video_advance_setting));

        // cam-conf: no picture control, no lamp, Light_Conf [0, 1]: channel 1 has light settings.
        Ac0723CameraSetActivity channel1 = open("cam-conf", 1);
        assertEquals(View.GONE, visibility(channel1, R.id.tsid0723_ll_video_image_control));
        assertEquals(View.VISIBLE, visibility(channel1, R.id.tsid0723_ll_video_advance_setting));
        // With this ability set, the alarm row opens the plain alert settings rather than the
        // multi-alarm screen.
        Intent alarm = click(channel1, R.id.tsid0723_ll_common_alarm);
        assertEquals(Ac0723AcAlertSettings.class.getName(), alarm.getComponent().getClassName());

        Ac0723CameraSetActivity channel0 = open("cam-conf", 0);
        // Channel 0's entry in Light_Conf is 0, so it has no advance row.
        assertEquals(View.GONE, visibility(channel0, R.id.tsid0723_ll_video_advance_setting));
    }

    @Test
    public void oldFirmwareRefusesVideoPlan() throws Exception {
        Ac0723CameraSetActivity activity = open("cam-old", 0);
        // Below 535 the ability set is not asked for, so its rows stay hidden.
        assertEquals(View.GONE, visibility(activity, R.id.tsid0723_ll_video_image_control));

        // Nothing starts; the click only toasts that the device does not support it.
        assertNull(click(activity, R.id.tsid0723_ll_video_plan));
        assertEquals(app.getString(R.string.dev_nottsstr0723__support), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedFetchToastsAndAlarmFallsBackToAlertSettings() throws Exception {
        Ac0723CameraSetActivity activity = open("cam-offline", 0);
        // The failed fetch leaves no ability set, so the alarm row takes the alert settings path.
        assertEquals(app.getString(R.string.get_dev_versiontsstr0723__failed), ShadowToast.getTextOfLatestToast());

        Intent alarm = click(activity, R.id.tsid0723_ll_common_alarm);
        assertEquals(Ac0723AcAlertSettings.class.getName(), alarm.getComponent().getClassName());
    }

    @Test
    public void renameFromPlayScreenSettingsReachesBothTitles() throws Exception {
        ArrayList<Cls0723PlayNode> nodes = new ArrayList<>();
        nodes.add(node("cam-lamp", 0));
        Intent playIntent = new Intent(app, Ac0723PlayActivity.class).putExtra("nodes", nodes);
        // The play screen stays alive while settings runs, so the rename must reach it from the
        // other screen.
        Ac0723PlayActivity play = Robolectric.buildActivity(Ac0723PlayActivity.class, playIntent).setup().get();
        idle();
        play.findViewById(R.id.tsid0723_btn_setting).performClick();
        Intent settings = shadowOf(play).getNextStartedActivity();
        assertEquals(Ac0723CameraSetActivity.class.getName(), settings.getComponent().getClassName());

        Ac0723CameraSetActivity activity = open(settings);
        rename(activity, "Porch");

        // The stub camera records the name that was sent.
        assertEquals("Porch", CameraDevice.get(app, "cam-lamp").name);
        assertEquals(app.getString(R.string.operation_successful), ShadowToast.getTextOfLatestToast());
        assertEquals("Porch", ((TextView) activity.findViewById(R.id.tsid0723_title)).getText().toString());
        assertEquals("Porch", ((TextView) play.findViewById(R.id.tsid0723_title)).getText().toString());
    }

    @Test
    public void emptyNameIsNotSent() throws Exception {
        Ac0723CameraSetActivity activity = open("cam-lamp", 0);
        // An empty name toasts the input hint, sends nothing, so the camera's name stays null, and
        // keeps the old title.
        rename(activity, "");

        assertEquals(app.getString(R.string.sensor_tsstr0723_inputname_hint), ShadowToast.getTextOfLatestToast());
        assertNull(CameraDevice.get(app, "cam-lamp").name);
        assertEquals("Front door", ((TextView) activity.findViewById(R.id.tsid0723_title)).getText().toString());
    }

    @Test
    public void leavingReleasesThePlayerCore() throws Exception {
        open("cam-lamp", 0);
        PlayerCore core = app.getPlayerCore();
        assertFalse(core.isReleased());

        // Destroying the screen is enough to release the core.
        controller.pause().stop().destroy();
        assertTrue(core.isReleased());

        // Opened again, the screen gets a new core and the camera's rows.
        Ac0723CameraSetActivity again = open("cam-lamp", 0);
        // A different instance after reopening shows the released core is not reused.
        assertNotSame(core, app.getPlayerCore());
        assertEquals(View.VISIBLE, visibility(again, R.id.tsid0723_ll_video_image_control));
    }
}

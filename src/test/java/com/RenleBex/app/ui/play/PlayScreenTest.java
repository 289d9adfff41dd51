/*
 * Drives the live play screen under Robolectric and checks the results on both the screen and the
 * stub camera. Each test opens the screen with one or more play nodes, clicks views or menu
 * entries, and lets the main looper run. It then reads the screen's fields and the stub camera's
 * recorded state: stream, audio, record, PTZ and device commands. open() keeps every controller so
 * closeScreens() can tear down any screen still alive, and controller always points at the newest
 * one. Permissions are either granted before opening or answered later by feeding a result intent
 * back to the screen's request.
 */
package com.RenleBex.app.ui.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import com.RenleBex.app.ui.cloudStorage.Ac0723WebActivity;
import com.RenleBex.app.ui.home.AcAlarmEvent;
import com.RenleBex.app.ui.tsDevice.Ac0723CameraSetActivity;
import com.TsSdklibs.play.Cls0723MenuBean;
import com.TsSdklibs.play.Cls0723PlayNode;
import com.umeye.rangerview.R;

import common.player.core.CameraDevice;
import module.sdk.net.ApiHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Cameras come from stubs/common/player/core/cameras.json, keyed by the node's connParams. */
@RunWith(RobolectricTestRunner.class)
public class PlayScreenTest {
    /**
     * The shared application; through its shadow the tests grant permissions, read started
     * activities and write shared preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every screen opened during a test, so teardown also reaches screens that a later open()
     * replaced.
     */
    private final List<ActivityController<Ac0723PlayActivity>> controllers = new ArrayList<>();
    /**
     * The most recently opened screen; the restart and rotation steps act on it.
     */
    private ActivityController<Ac0723PlayActivity> controller;

    @After
    public void closeScreens() {
        // The screens leave EventBus on destroy; the bus outlives each test.
        for (ActivityController<Ac0723PlayActivity> c : controllers) {
            // Screens the test already destroyed itself, like the one the preset test restarts,
            // are skipped.
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
    }

    /**
     * connParams picks the stub camera, and devId and umid are derived from it. For example,
     * "cam-conf" gives "dev-cam-conf" and "umid-cam-conf", which the traffic test expects at the
     * end of its renew URL.
     */
    private static Cls0723PlayNode node(String camera, String name) {
        Cls0723PlayNode node = new Cls0723PlayNode();
        node.setName(name);
        node.setConnParams(camera);
        node.setDevId("dev-" + camera);
        node.setUmid("umid-" + camera);
        return node;
    }

    private Ac0723PlayActivity open(Cls0723PlayNode... nodes) {
        // The nodes go in as a serializable ArrayList under "nodes", one window per node.
        Intent intent = new Intent(app, Ac0723PlayActivity.class).putExtra("nodes", new ArrayList<>(List.of(nodes)));
        // setup() runs create through resume and makes the screen visible before the first idle.
        controller = Robolectric.buildActivity(Ac0723PlayActivity.class, intent).setup();
        controllers.add(controller);
        // Connection results are posted to the looper, so they must run before any assert reads
        // the screen.
        idle();
        return controller.get();
    }

    /**
     * Single-camera shortcut; the window is always named Garden.
     */
    private Ac0723PlayActivity open(String camera) {
        return open(node(camera, "Garden"));
    }

    private static void idle() {
        // Advances the paused main looper by 100 ms of fake time and runs everything due by then,
        // including delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static CameraDevice cam(String camera) {
        // Passes a null context; the asserts then read the fields the screen's calls left on this
        // camera.
        return CameraDevice.get(null, camera);
    }

    private void grant(String permission) {
        shadowOf(app).grantPermissions(permission);
    }

    /** The permission answer Android hands back to the screen's request. */
    private static Intent answer(String permission, int result) {
        // Shaped like the framework's permission reply: the names and results arrays are parallel,
        // with one entry each here.
        return new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{permission})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result});
    }

    private static List<String> menu(Ac0723PlayActivity a) {
        List<String> titles = new ArrayList<>();
        // Titles are kept in adapter order, so list comparisons check order as well as content.
        for (Cls0723MenuBean bean : a.menuAdapter.getData()) titles.add(bean.title);
        return titles;
    }

    private static void tapMenu(Ac0723PlayActivity a, int titleRes) {
        // An absent title gives index -1 and no view holder, so the test fails at this click.
        int position = menu(a).indexOf(a.getString(titleRes));
        a.layoutMenu2.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static void click(Ac0723PlayActivity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    private static void touch(Ac0723PlayActivity a, int id, int action) {
        long t = SystemClock.uptimeMillis();
        // A one-pointer event at (1,1) with equal down and event times reaches the view's touch
        // handling like a finger press or lift.
        a.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(t, t, action, 1, 1, 0));
        idle();
    }

    private static void tapSlot(Ac0723PlayActivity a, int position) {
        a.recycler_prepoint.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static View slot(Ac0723PlayActivity a, int position, int id) {
        // Finds a child of the slot at that position, such as its image or its check box.
        return a.recycler_prepoint.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static int topIcon(TextView view) {
        // Index 1 of the compound drawables is the top one. The shadow reports which resource it
        // was made from, so icons compare by resource id.
        Drawable top = view.getCompoundDrawables()[1];
        return shadowOf(top).getCreatedFromResId();
    }

    private static String toast() {
        // Only the latest toast is visible; earlier toasts in the same test are not.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void oneCameraShowsItsNameOneWindowMainStreamAndItsMenu() {
        // One node gives one window on stream 0 with the single-camera menu, which has no Windows
        // entry.
        Ac0723PlayActivity a = open("cam-conf");
        assertEquals("Garden", a.title.getText().toString());
        assertEquals(1, a.playLayout.onePageNum);
        assertEquals(0, cam("cam-conf").stream);
        assertTrue(a.rbMainStream.isChecked());
        assertEquals(List.of("PTZ", "Talk", "Playback", "Cloud", "Alarm off", "Guard"), menu(a));

        // A camera with a light gets the LightLamp entry once it reports it, and loses it when not.
        a = open("cam-lamp");
        assertEquals(List.of("PTZ", "Talk", "Playback", "Cloud", "Alarm off", "Guard", "Light"), menu(a));
        // Selecting the window again rebuilds the menu, and it still has seven entries, so Light
        // is not added twice.
        a.playLayout.getChildAt(0).performClick();
        idle();
        assertEquals(7, menu(a).size());
        // Once the stub camera reports no light, the next selection drops the entry.
        cam("cam-lamp").light = false;
        a.playLayout.getChildAt(0).performClick();
        idle();
        assertFalse(menu(a).contains("Light"));
    }

    @Test
    public void severalCamerasOpenFourWindowsAndSelectingOneSetsTheTitle() {
        // Two nodes open a four-window page, and the menu starts with Windows.
        Ac0723PlayActivity a = open(node("cam-conf", "Garden"), node("cam-old", "Gate"));
        assertEquals(4, a.playLayout.onePageNum);
        assertEquals("Windows", menu(a).get(0));
        // Selecting a window sets the title with no looper idle in between, so the change is
        // immediate.
        a.playLayout.getChildAt(1).performClick();
        assertEquals("Gate", a.title.getText().toString());
        tapMenu(a, R.string.dev_message);
        // The messages screen gets the selected window's node, Gate, not the first node.
        assertEquals("Gate", ((Cls0723PlayNode) shadowOf(app).getNextStartedActivity().getSerializableExtra("node")).getName());
        // Window 3 has no node because only two were given, so the title falls back to Live.
        a.playLayout.getChildAt(3).performClick();
        assertEquals("Live", a.title.getText().toString());

        // The windows button switches to one window, and the Windows menu entry brings back four.
        click(a, R.id.tsid0723_btn_windows);
        assertEquals(1, a.playLayout.onePageNum);
        tapMenu(a, R.string.windows);
        assertEquals(4, a.playLayout.onePageNum);
    }

    @Test
    public void streamButtonAndQualityRadiosSwitchStreams() {
        Ac0723PlayActivity a = open("cam-conf");
        assertEquals("SD", a.btn_stream.getText().toString());
        // One press switches from stream 0 to 1, relabels SD to HD with its selected icon, and
        // checks the sub stream radio.
        click(a, R.id.tsid0723_btn_stream);
        assertEquals(1, cam("cam-conf").stream);
        assertEquals("HD", a.btn_stream.getText().toString());
        assertEquals(R.drawable.ic_ts0723btn_hd_s, topIcon(a.btn_stream));
        assertTrue(a.rbSubStream.isChecked());

        // The high quality radio goes back to stream 0 and resets the button, so the two controls
        // stay in step in both directions.
        click(a, R.id.tsid0723quality_high);
        assertEquals(0, cam("cam-conf").stream);
        assertEquals("SD", a.btn_stream.getText().toString());
        assertTrue(a.rbMainStream.isChecked());
    }

    @Test
    public void audioButtonsToggleAudio() {
        Ac0723PlayActivity a = open("cam-conf");
        // Both audio controls drive the same camera flag and button icon: one turns audio on, the
        // other turns it off again.
        click(a, R.id.tsid0723_btn_audio);
        assertTrue(cam("cam-conf").audio);
        assertEquals(R.drawable.ic_ts0723btn_voice_open_sel, topIcon(a.btnAudio));
        click(a, R.id.playviewtsid0723cloud_sound);
        assertFalse(cam("cam-conf").audio);
        assertEquals(R.drawable.ic_ts0723btn_voice_close_nor, topIcon(a.btnAudio));
    }

    @Test
    public void recordAndSnapshotWithStoragePermission() {
        // Granted before opening, so record and snap run without a prompt.
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Ac0723PlayActivity a = open("cam-conf");
        click(a, R.id.tsid0723_tsid0723_btn_record);
        assertTrue(cam("cam-conf").record);
        assertEquals(R.drawable.ic_ts0723btn_recording, topIcon(a.btnRecord));
        // A second record control stops recording and restores the record icon.
        click(a, R.id.btntsid0723record);
        assertFalse(cam("cam-conf").record);
        assertEquals(R.drawable.ic_ts0723btn_record_new, topIcon(a.btnRecord));

        click(a, R.id.tsid0723_tsid0723_btn_snap);
        // The toast carries the saved file's path after this prefix, and the file must exist and
        // be non-empty.
        String prefix = "Image saved in ";
        assertTrue(toast().startsWith(prefix));
        assertTrue(new File(toast().substring(prefix.length())).length() > 0);
    }

    @Test
    public void cancelledOrDeniedStoragePermissionTakesNoSnapshot() {
        // With no storage permission, the first snap starts a permission request instead of
        // saving.
        Ac0723PlayActivity a = open("cam-conf");
        click(a, R.id.tsid0723_tsid0723_btn_snap);
        // The request intent is kept so its answer can be delivered later.
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        // A second tap while the prompt is open: Android cancels it with empty answers.
        click(a, R.id.tsid0723_tsid0723_btn_snap);
        assertEquals(a.getString(R.string.screen_tsstr0723_shot_failed), toast());
        // A cancelled request shows no explanation dialog, only the failed toast.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // A real denial shows the explanation dialog along with the same failed toast.
        shadowOf(a).receiveResult(request, Activity.RESULT_OK,
                answer(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_DENIED));
        idle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(a.getString(R.string.screen_tsstr0723_shot_failed), toast());
    }

    @Test
    public void ptzButtonsSendTheirCommandWhilePressedAndCloseRestoresThePage() {
        // Two cameras let the test see PTZ mode collapse the page to one window and see close
        // bring back four.
        Ac0723PlayActivity a = open(node("cam-conf", "Garden"), node("cam-old", "Gate"));
        tapMenu(a, R.string.cloud_tsstr0723_ctrl);
        assertEquals(View.VISIBLE, a.layoutPtz.getVisibility());
        assertEquals(View.GONE, a.layoutMenu2.getVisibility());
        assertEquals(1, a.playLayout.onePageNum);

        // Each pair is a button id and the command code the camera must receive while that button
        // is held.
        int[][] buttons = {{R.id.tsid0723_ptz_up, 9}, {R.id.tsid0723_ptz_down, 10}, {R.id.tsid0723_ptz_left, 11},
                {R.id.tsid0723_ptz_right, 12}, {R.id.tsid0723_ptz_addn_zoom, 5}, {R.id.tsid0723_ptz_add_zoom, 6},
                {R.id.tsid0723_ptz_add_focus, 7}, {R.id.tsid0723_ptz_addn_focus, 8},
                {R.id.tsid0723_ptz_add_aperture, 13}, {R.id.tsid0723_ptz_addn_aperture, 14}};
        CameraDevice cam = cam("cam-conf");
        for (int[] b : buttons) {
            touch(a, b[0], MotionEvent.ACTION_DOWN);
            assertEquals(b[1], cam.ptzCmd);
            // Every held button sends parameter 6.
            assertEquals(6, cam.ptzParam);
            touch(a, b[0], MotionEvent.ACTION_UP);
            // Lifting the finger sends command 0, so each press has a matching release.
            assertEquals(0, cam.ptzCmd);
        }

        click(a, R.id.tsid0723_iv_close);
        assertEquals(View.GONE, a.layoutPtz.getVisibility());
        assertEquals(View.VISIBLE, a.layoutMenu2.getVisibility());
        assertEquals(4, a.playLayout.onePageNum);
    }

    @Test
    public void presetSlotsStoreJumpAndDeleteAndAreKeptAcrossRestarts() {
        // Slots start empty; tapping slot 0 stores a preset with command 15 and the one-based slot
        // number, 1, as parameter.
        Ac0723PlayActivity a = open("cam-conf");
        tapMenu(a, R.string.cloud_tsstr0723_ctrl);
        click(a, R.id.rb_menu_preset);
        assertEquals(6, a.recycler_prepoint.getAdapter().getItemCount());
        tapSlot(a, 0);
        CameraDevice cam = cam("cam-conf");
        assertEquals(15, cam.ptzCmd);
        assertEquals(1, cam.ptzParam);
        assertEquals("Preset stored: 1", toast());

        // The screen is destroyed and reopened, and slot 0 must still show the stored preset's
        // bitmap.
        controller.pause().stop().destroy();
        a = open("cam-conf");
        tapMenu(a, R.string.cloud_tsstr0723_ctrl);
        click(a, R.id.rb_menu_preset);
        assertNotNull(((BitmapDrawable) ((ImageView) slot(a, 0, R.id.iv_preset_image)).getDrawable()).getBitmap());
        // A tap on a stored slot now jumps to it with command 39 instead of storing again.
        tapSlot(a, 0);
        assertEquals(39, cam.ptzCmd);
        assertEquals("Moving to preset 1", toast());

        // Edit mode: empty slots do nothing, set slots get marked, delete clears them.
        click(a, R.id.tv_preset_edit);
        assertEquals(View.VISIBLE, slot(a, 0, R.id.cb_preset_check).getVisibility());
        assertEquals(View.GONE, slot(a, 1, R.id.cb_preset_check).getVisibility());
        // Slot 1 is empty, so in edit mode the tap sends nothing and ptzCmd stays at 39 from the
        // jump.
        tapSlot(a, 1);
        assertEquals(39, cam.ptzCmd);
        tapSlot(a, 0);
        assertTrue(((CheckBox) slot(a, 0, R.id.cb_preset_check)).isChecked());
        // Delete sends command 16 for preset 1, clears the slot's image and leaves edit mode.
        click(a, R.id.tv_preset_delete);
        assertEquals(16, cam.ptzCmd);
        assertEquals(1, cam.ptzParam);
        assertNull(((ImageView) slot(a, 0, R.id.iv_preset_image)).getDrawable());
        assertEquals(View.GONE, a.findViewById(R.id.ll_edit_view).getVisibility());
    }

    @Test
    public void talkExplainsTheMicrophoneOpensItsPanelWhenGrantedAndTalksWhilePressed() {
        Ac0723PlayActivity a = open("cam-conf");
        // With a rationale expected, tapping Talk shows the speak explanation and makes no request
        // yet.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        tapMenu(a, R.string.talktsstr0723_);
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(a.getString(R.string.permissions_tsstr0723_desc_speak), shadowOf(rationale).getMessage().toString());
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        // Only the dialog's positive button starts the request.
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        // Granting on the app as well means the granted state agrees with the answer delivered
        // next.
        grant(Manifest.permission.RECORD_AUDIO);
        shadowOf(a).receiveResult(request, Activity.RESULT_OK,
                answer(Manifest.permission.RECORD_AUDIO, PackageManager.PERMISSION_GRANTED));
        idle();
        // A granted answer replaces the menu with the talk panel and turns audio on.
        assertEquals(View.VISIBLE, a.layoutTalk.getVisibility());
        assertEquals(View.GONE, a.layoutMenu2.getVisibility());
        assertTrue(cam("cam-conf").audio);
        // Talk is on only while the button is held.
        touch(a, R.id.btn_talk_press, MotionEvent.ACTION_DOWN);
        assertTrue(cam("cam-conf").talk);
        touch(a, R.id.btn_talk_press, MotionEvent.ACTION_UP);
        assertFalse(cam("cam-conf").talk);
        // Closing the panel hides it and turns audio off again.
        click(a, R.id.tsid0723_iv_close2);
        assertEquals(View.GONE, a.layoutTalk.getVisibility());
        assertFalse(cam("cam-conf").audio);
    }

    @Test
    public void talkWhileNotPlayingOnlyToasts() {
        grant(Manifest.permission.RECORD_AUDIO);
        // cam-offline never plays, so even with the microphone granted, Talk only toasts and the
        // panel stays hidden.
        Ac0723PlayActivity a = open("cam-offline");
        tapMenu(a, R.string.talktsstr0723_);
        assertEquals(a.getString(R.string.only_play_tsstr0723_speak), toast());
        assertEquals(View.GONE, a.layoutTalk.getVisibility());
    }

    @Test
    public void lightLampOpensOnTheCameraTypeAndSendsTypeAndDuration() {
        Ac0723PlayActivity a = open("cam-lamp");
        tapMenu(a, R.string.light_lamptsstr0723_);
        // The panel opens with the radio for the camera's current light type checked.
        assertEquals(View.VISIBLE, a.layout_light_lamp.getVisibility());
        assertEquals(R.id.tsid0723_rb_light2, a.rg_light.getCheckedRadioButtonId());

        // The third radio sends type 2 together with the 10-second duration.
        click(a, R.id.tsid0723_rb_light3);
        assertEquals(2, cam("cam-lamp").lightType);
        assertEquals(10, cam("cam-lamp").lightSeconds);

        SeekBar bar = a.seekBarLight;
        long t = SystemClock.uptimeMillis();
        // A tap at the bar's middle moves the progress. The sent duration is progress plus 10, so
        // a progress of 50 would be sent as 60 and shown as "60s".
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, bar.getWidth() / 2f, 1, 0));
        int seconds = bar.getProgress() + 10;
        // Confirms the tap really moved the bar, so the next asserts don't pass on the default
        // value.
        assertNotEquals(10, seconds);
        assertEquals(seconds, cam("cam-lamp").lightSeconds);
        assertEquals(seconds + "s", a.tv_light_time.getText().toString());
    }

    @Test
    public void alarmNotifySubscribesAndCancelsWithAPushClientId() {
        Ac0723PlayActivity a = open(node("cam-conf", "Garden"), node("cam-old", "Gate"));
        // No client id: nothing is sent.
        tapMenu(a, R.string.alert_off);
        // Without a push client id in the "push" preferences, the tap leaves window 0
        // unsubscribed.
        assertFalse(a.playLayout.isAlarmSubscribed(0));

        // commit() writes before returning, so the next tap sees the id.
        app.getSharedPreferences("push", Context.MODE_PRIVATE).edit().putString("client_id", "cid-1").commit();
        tapMenu(a, R.string.alert_off);
        assertTrue(a.playLayout.isAlarmSubscribed(0));
        // Index 5 is the alarm entry in the two-camera menu. The same bean object is later seen
        // with new title and icon, so it is updated in place.
        Cls0723MenuBean item = a.menuAdapter.getData().get(5);
        assertEquals("Alarm on", item.title);
        assertEquals(R.drawable.btn_alert_on_s, item.iconRes);

        // The item follows the selected window's camera.
        a.playLayout.getChildAt(1).performClick();
        idle();
        assertEquals("Alarm off", item.title);
        a.playLayout.getChildAt(0).performClick();
        idle();
        assertEquals("Alarm on", item.title);

        // Tapping the entry under its on title cancels the subscription and restores the off title
        // and icon.
        tapMenu(a, R.string.alert_on);
        assertFalse(a.playLayout.isAlarmSubscribed(0));
        assertEquals("Alarm off", item.title);
        assertEquals(R.drawable.btn_alert_off_s, item.iconRes);
    }

    @Test
    public void guardAndTheScreensTheMenuOpens() {
        Ac0723PlayActivity a = open("cam-conf");
        // Guard sends device command 41 with parameter 3.
        tapMenu(a, R.string.one_key_guard);
        assertEquals(41, cam("cam-conf").devCmd);
        assertEquals(3, cam("cam-conf").devParam);

        // Playback, messages and settings each start their own screen, and the next started
        // activity shows which one.
        tapMenu(a, R.string.play_tsstr0723_tsstr0723_back);
        assertEquals(Ac0723AcRemotePlay2.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        tapMenu(a, R.string.dev_message);
        assertEquals(AcAlarmEvent.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        click(a, R.id.tsid0723_btn_setting);
        assertEquals(Ac0723CameraSetActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // dev_type 2 has Traffic instead of Playback; it opens the recharge page.
        Cls0723PlayNode node = node("cam-conf", "Car");
        node.dev_type = 2;
        a = open(node);
        assertEquals(List.of("PTZ", "Talk", "Cloud", "Traffic", "Alarm off", "Guard"), menu(a));
        tapMenu(a, R.string.data_traffic);
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(Ac0723WebActivity.class.getName(), web.getComponent().getClassName());
        // The URL is ApiHost.baseUrl plus a fixed path and query ending in the node's umid, which
        // node() built as "umid-cam-conf".
        assertEquals(ApiHost.baseUrl + "/boss-wx/?keyTime=1624440888266#/renew?sn=umid-cam-conf", web.getStringExtra("url"));
    }

    @Test
    public void fullScreenShowsLandscapeControlsAndExitReturns() {
        Ac0723PlayActivity a = open("cam-conf");
        // The button only requests landscape. The test then switches qualifiers and sends the
        // configuration change itself, the way a real rotation would arrive.
        click(a, R.id.tsid0723_iv_full_screen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        // In landscape the title bar and menu hide, and the landscape controls and exit button
        // show.
        assertEquals(View.GONE, a.title_layout.getVisibility());
        assertEquals(View.GONE, a.ll_menu.getVisibility());
        assertEquals(View.VISIBLE, a.ll_land_control_layout1.getVisibility());
        assertEquals(View.VISIBLE, a.ib_exit_full_screen.getVisibility());

        // Exit requests portrait; after the matching change the title bar returns and the
        // landscape controls hide.
        click(a, R.id.tsid0723_ib_exit_full_screen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange();
        assertEquals(View.VISIBLE, a.title_layout.getVisibility());
        assertEquals(View.GONE, a.ll_land_control_layout1.getVisibility());
    }
}

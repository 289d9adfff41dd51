/*
 * Exercises the router screens in Robolectric. Each test opens RouterManagerActivity for a router
 * uid through overview(), then taps its entries to reach the wifi, net, device and firewall
 * screens through child(), which also checks each launch's request code. Router changes outlive
 * the activity that made them, so a test confirms a save by opening a fresh overview and reading
 * its data. Every click and launch is followed by idling the main looper, so posted replies,
 * toasts and dialogs exist before anything is asserted. Where earlier tests may have changed a
 * router, values are read at run time rather than hard-coded.
 */
package com.galtadex.android.view.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PublicLibs.Beans.thing.PropertyData;
import com.PublicLibs.Realview.Nord0429PlayNode;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeye.rangerview.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Drives the router screens against the router-cloud stand-in (stubs/sdk/net/thing/routers.json). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp") // room for both connected-device rows
public class RouterScreensTest {

    @Test
    public void overviewShowsTheRouter() {
        // The name comes from the node built in node() ("Router " + uid); the signal is shown with
        // a " dbm" suffix, and the wifi fields are editable text filled from the router's data.
        RouterManagerActivity a = overview("RT-1002");
        assertEquals("Router RT-1002", text(a.tv_name));
        assertEquals("GX2301A0002", text(a.tv_sn));
        assertEquals("-61 dbm", text(a.tv_signal));
        assertEquals("Shop-Guest", text(a.et_wifi_name));
        assertEquals("shop-pass-2", text(a.et_wifi_password));
    }

    @Test
    public void offlineOrUnknownRouterShowsOffline() {
        // Both an offline router and a uid with no record are expected to behave the same: an
        // offline toast, null data and an empty wifi name field.
        for (String uid : new String[]{"RT-1003", "RT-9999"}) {
            RouterManagerActivity a = overview(uid);
            assertEquals(a.getString(R.string.offlines_), ShadowToast.getTextOfLatestToast());
            assertNull(a.data);
            assertEquals("", text(a.et_wifi_name));
        }
        RouterManagerActivity a = overview("RT-1003");
        // The device screen is started directly with an empty PropertyData, because a.data is null
        // for this router; request code 4 matches the one the overview's device entry uses.
        DeviceManagerActivity.startForResult(a, node("RT-1003"), new PropertyData(), 4);
        DeviceManagerActivity d = Robolectric.buildActivity(DeviceManagerActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        click(d.findViewById(R.id.btn_reboot));
        confirmLatestDialog();
        // Rebooting still reaches the offline router, so the offline toast repeats and the screen
        // is expected to stay open.
        assertEquals(d.getString(R.string.offlines_), ShadowToast.getTextOfLatestToast());
        assertFalse(d.isFinishing());
    }

    @Test
    public void savedWifiNameAndPasswordAreKept() {
        RouterManagerActivity a = overview("RT-1001");
        // Saving changes RT-1001's stored wifi settings; the second overview proves they were
        // stored and not just left in the fields.
        a.et_wifi_name.setText("Office-5G");
        a.et_wifi_password.setText("new-pass-9");
        click(a.btn_save);
        assertEquals(a.getString(R.string.operation_successful), ShadowToast.getTextOfLatestToast());
        RouterManagerActivity again = overview("RT-1001");
        assertEquals("Office-5G", text(again.et_wifi_name));
        assertEquals("new-pass-9", text(again.et_wifi_password));
    }

    @Test
    public void emptyWifiFieldsAreRefused() {
        RouterManagerActivity a = overview("RT-1001");
        String name = text(a.et_wifi_name);
        String pwd = text(a.et_wifi_password);
        // An empty name is refused first with wifi_name_limit; then a filled name with an empty
        // password is refused with wifi_pwd_limit.
        a.et_wifi_name.setText("");
        click(a.btn_save);
        assertEquals(a.getString(R.string.wifi_name_limit), ShadowToast.getTextOfLatestToast());
        a.et_wifi_name.setText("Other");
        a.et_wifi_password.setText("");
        click(a.btn_save);
        assertEquals(a.getString(R.string.wifi_pwd_limit), ShadowToast.getTextOfLatestToast());
        // A fresh overview must still show the values read before either attempt, so neither
        // refused save was stored.
        RouterManagerActivity again = overview("RT-1001");
        assertEquals(name, text(again.et_wifi_name));
        assertEquals(pwd, text(again.et_wifi_password));
    }

    @Test
    public void eachWifiSwitchSendsOnlyItsOwnProperty() {
        RouterManagerActivity a = overview("RT-1002");
        // the screens share the handed objects in Robolectric, so keep the values
        int power = a.data.wifi_power.value, hide = a.data.wifi_hide.value;
        long powerTime = a.data.wifi_power.time;
        WifiManagerActivity w = child(a, R.id.ll_wifi_manager, WifiManagerActivity.class, 1);
        // A switch is checked only when its value is 1; any other value shows unchecked.
        assertEquals(power == 1, w.sw_wifi.isChecked());
        assertEquals(hide == 1, w.sw_wifi_hide.isChecked());

        // The clock is read in seconds to match the property's time stamps, and the 60-second
        // window allows for the delay before the save.
        long now = System.currentTimeMillis() / 1000;
        click(w.sw_wifi_hide);
        PropertyData after = overview("RT-1002").data;
        // Toggling from 1 (checked) stores 2 and from anything else stores 1. wifi_power must keep
        // both its value and its time, which shows that only the hide property was sent.
        assertEquals(hide == 1 ? 2 : 1, after.wifi_hide.value);
        assertTrue(Math.abs(after.wifi_hide.time - now) < 60);
        assertEquals(power, after.wifi_power.value);
        assertEquals(powerTime, after.wifi_power.time);

        click(w.sw_wifi);
        after = overview("RT-1002").data;
        assertEquals(power == 1 ? 2 : 1, after.wifi_power.value);
        // After the power toggle, hide still holds its own earlier toggle, so the second send also
        // left the other property alone.
        assertEquals(hide == 1 ? 2 : 1, after.wifi_hide.value);
    }

    @Test
    public void aSwitchOpenedWithoutItsStateStillSendsIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WifiManagerActivity.class).putExtra("node", node("RT-1002"));
        // The screen is opened with only the node extra and no property data; each tap is still
        // expected to store 1, the checked value.
        WifiManagerActivity w = Robolectric.buildActivity(WifiManagerActivity.class, intent).setup().get();
        click(w.sw_wifi_hide);
        assertEquals(1, overview("RT-1002").data.wifi_hide.value);
        click(w.sw_wifi);
        assertEquals(1, overview("RT-1002").data.wifi_power.value);
    }

    @Test
    public void deviceManagerShowsIdentityThenRebootsOrResets() {
        // Each case pairs a button with the message expected in the second dialog. The tap opens a
        // first dialog, and confirming it opens a second one whose message is checked. Confirming
        // that one finishes the screen with RESULT_OK.
        int[][] cases = {{R.id.btn_reboot, R.string.start_device_tips}, {R.id.btn_restore, R.string.reset_device_tips}};
        for (int[] c : cases) {
            // A fresh overview is opened on each pass, because the first pass finishes its device
            // screen.
            DeviceManagerActivity d = child(overview("RT-1001"), R.id.ll_device_manager, DeviceManagerActivity.class, 4);
            assertEquals("GX2301A0001", text(d.tv_sn));
            assertEquals("3C:84:6A:10:20:01", text(d.tv_mac));
            assertEquals("GX-R300", text(d.tv_model));
            assertEquals("V2.1.7", text(d.tv_soft_version));
            click(d.findViewById(c[0]));
            confirmLatestDialog();
            assertEquals(d.getString(c[1]), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            confirmLatestDialog();
            assertEquals(Activity.RESULT_OK, shadowOf(d).getResultCode());
            assertTrue(d.isFinishing());
        }
    }

    @Test
    public void netManagerSavesLimitsListsDevicesAndAddsOneToFirewall() {
        NetManagerActivity n = child(overview("RT-1001"), R.id.ll_net_manager, NetManagerActivity.class, 2);
        // The limits are typed as text and expected back as integers in net_control.
        n.tv_down_limit.setText("30");
        n.tv_up_limit.setText("40");
        click(n.findViewById(R.id.btn_save));
        PropertyData saved = overview("RT-1001").data;
        assertEquals(30, saved.net_control.value.down_limit);
        assertEquals(40, saved.net_control.value.up_limit);

        // Rows are read through the RecyclerView's laid-out children, so row 0 is the first
        // connected device.
        View row = n.rc_connected_device.getChildAt(0);
        assertEquals("192.168.10.101", text(row.findViewById(R.id.tv_ip)));
        assertEquals("LAN", text(row.findViewById(R.id.tv_type)));
        assertEquals("A4:5E:60:11:22:33", text(row.findViewById(R.id.tv_mac)));
        // The expected time comes from the adapter's own formatTime, so the test only checks that
        // the row's raw seconds pass through it.
        assertEquals(n.mAdapter.formatTime(1700000100), text(row.findViewById(R.id.tv_time)));
        assertEquals("WLAN", text(n.rc_connected_device.getChildAt(1).findViewById(R.id.tv_type)));

        // The expected firewall list is the old list with the row's MAC appended. The tapped row
        // is also expected to leave the adapter, leaving only the second device.
        List<String> before = new ArrayList<>(saved.firewall_mac.value);
        click(row.findViewById(R.id.btn_add_to_firewall));
        before.add("A4:5E:60:11:22:33");
        assertEquals(before, overview("RT-1001").data.firewall_mac.value);
        assertEquals(1, n.mAdapter.getData().size());
        assertEquals("F0:18:98:44:55:66", n.mAdapter.getData().get(0).mac);
    }

    @Test
    public void speedLimitIsZeroOrAtLeastTen() {
        NetManagerActivity n = child(overview("RT-1001"), R.id.ll_net_manager, NetManagerActivity.class, 2);
        PropertyData.NetControl.Value stored = overview("RT-1001").data.net_control.value;
        // Each pair has one limit of 9: a nonzero limit under ten is refused with speed_limit and
        // nothing is stored. The toast is reset before each save so the assertion sees this save's
        // toast.
        for (String[] limits : new String[][]{{"9", "10"}, {"10", "9"}}) {
            ShadowToast.reset();
            n.tv_down_limit.setText(limits[0]);
            n.tv_up_limit.setText(limits[1]);
            click(n.findViewById(R.id.btn_save));
            assertEquals(n.getString(R.string.speed_limit), ShadowToast.getTextOfLatestToast());
        }
        PropertyData.NetControl.Value kept = overview("RT-1001").data.net_control.value;
        assertEquals(stored.down_limit, kept.down_limit);
        assertEquals(stored.up_limit, kept.up_limit);

        ShadowToast.reset();
        // 0 passes next to 10, so no toast appears and both values are stored.
        n.tv_down_limit.setText("0");
        n.tv_up_limit.setText("10");
        click(n.findViewById(R.id.btn_save));
        assertNull(ShadowToast.getTextOfLatestToast());
        PropertyData.NetControl.Value saved = overview("RT-1001").data.net_control.value;
        assertEquals(0, saved.down_limit);
        assertEquals(10, saved.up_limit);

        NetManagerActivity none = child(overview("RT-1002"), R.id.ll_net_manager, NetManagerActivity.class, 2);
        // RT-1002's fields are expected to read 0, the same value accepted above.
        assertEquals("0", text(none.tv_down_limit));
        assertEquals("0", text(none.tv_up_limit));
    }

    @Test
    public void rowIndexPastTheListSendsNothing() {
        NetManagerActivity n = child(overview("RT-1001"), R.id.ll_net_manager, NetManagerActivity.class, 2);
        List<String> firewall = overview("RT-1001").data.firewall_mac.value;
        int rows = n.mAdapter.getData().size();
        // rows is one past the last index; neither the adapter nor the stored firewall list may
        // change. idle() is needed because this call does not go through click().
        n.addToFirewall(rows);
        idle();
        assertEquals(rows, n.mAdapter.getData().size());
        assertEquals(firewall, overview("RT-1001").data.firewall_mac.value);
    }

    @Test
    public void firewallListsTheNodesMacs() {
        RouterManagerActivity a = overview("RT-1001");
        FireWallManagerActivity f = child(a, R.id.ll_firewall, FireWallManagerActivity.class, 3);
        RecyclerView list = f.findViewById(R.id.rc_firewall_mac);
        // The firewall screen (request code 3) shows the node's firewall_mac list as its adapter
        // data, in the same order as the overview's.
        assertEquals(a.data.firewall_mac.value, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData());
        assertEquals("00:1A:2B:3C:4D:5E", text(list.getChildAt(0).findViewById(R.id.tv_mac)));
    }

    private static Nord0429PlayNode node(String umid) {
        // Builds the node extra that every router screen reads; its name is what the overview
        // shows in tv_name.
        Nord0429PlayNode node = new Nord0429PlayNode();
        node.setUmid(umid);
        node.setName("Router " + umid);
        return node;
    }

    private static RouterManagerActivity overview(String umid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RouterManagerActivity.class).putExtra("node", node(umid));
        RouterManagerActivity a = Robolectric.buildActivity(RouterManagerActivity.class, intent).setup().get();
        // Idling after setup runs anything posted while the screen loaded, so its fields are
        // filled before the caller asserts.
        idle();
        return a;
    }

    /** Taps the entry, checks the screen and request code it opens, and opens that screen. */
    private static <T extends Activity> T child(Activity from, int entry, Class<T> screen, int requestCode) {
        click(from.findViewById(entry));
        // The shadow records the launch instead of starting it. The screen is then built by hand
        // from that same intent, so it gets the extras exactly as sent.
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(screen.getName(), next.intent.getComponent().getClassName());
        assertEquals(requestCode, next.requestCode);
        T opened = Robolectric.buildActivity(screen, next.intent).setup().get();
        idle();
        return opened;
    }

    private static void confirmLatestDialog() {
        // Only the newest dialog is confirmed, so calls must follow the order in which the dialogs
        // open.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void click(View v) {
        // performClick runs the listener at once; the idle that follows delivers whatever the
        // listener posted, such as toasts or dialogs.
        v.performClick();
        idle();
    }

    private static void idle() {
        // Runs every task queued on the main looper; Robolectric holds posted tasks until the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View v) {
        // Also serves EditText fields, which are TextViews.
        return ((TextView) v).getText().toString();
    }
}

/*
 * Drives the login screen in Robolectric against accounts kept at the default server address HOME.
 * It covers password, local and verification-code login, the area-code spinner, switching the
 * login type, editing the server address and prefilling from extras. Tests share static state in
 * StreamData, StreamClient and AccountManager, so setUp and tearDown reset the address and release
 * the stream client around every test. open() builds the activity, and click() idles the main
 * looper. Outcomes are read from the latest toast, the next start recorded on the application and
 * the AccountManager statics.
 */
package com.galtadex.android.view.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galtadex.android.view.AcNord0429MainHomeActivity;
import com.galtadex.android.view.AcNord0429PrivacyPolicyActivity;
import com.umeye.rangerview.R;

import lib.app.common.config.StreamData;
import lib.base.account.AccountManager;
import lib.sdk.stream.client.StreamClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {
    private static final String HOME = "127.0.0.1"; // StreamData's default; accounts.json has demo/123456 there
    private Application app;
    /**
     * The controller is kept so a later intent can be delivered to the same activity through
     * newIntent.
     */
    private ActivityController<AcNord0429UserLoginActivity> controller;
    private AcNord0429UserLoginActivity screen;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The address and client are reset first, because a test that edits the server address
        // leaves both changed.
        StreamData.WebAddress = HOME;
        StreamClient.getInstance().release();
    }

    @After
    public void tearDown() {
        StreamData.WebAddress = HOME;
        StreamClient.getInstance().release();
    }

    private void open(Intent intent) {
        // setup() takes the activity through create, start and resume, so fields are already
        // filled from extras or the saved account.
        controller = Robolectric.buildActivity(AcNord0429UserLoginActivity.class, intent).setup();
        screen = controller.get();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    private void type(int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private Intent nextStarted() {
        // Takes the oldest start not yet taken; it is null when nothing was started, which the
        // refusal tests rely on.
        return shadowOf(app).getNextStartedActivity();
    }

    private void loginAs(String user, String password) {
        type(R.id.id__login_username, user);
        type(R.id.id__login_password, password);
        // The agreement box must be checked, or the login is refused before anything is sent.
        screen.ck_agree.setChecked(true);
        click(R.id.id__btnLogin);
    }

    @Test
    public void loginWithPasswordOpensHomeAndKeepsTheAccount() {
        open(null);
        loginAs("demo", "123456");
        assertEquals(app.getString(R.string.operation_successful), ShadowToast.getTextOfLatestToast());
        assertEquals(AcNord0429MainHomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // A password login is expected to store loginType 3.
        assertEquals(3, AccountManager.loginType);
        assertEquals("demo", AccountManager.userName);
        assertEquals("1", AccountManager.areaCode); // the device's country (US)

        // next start of the app: the kept account is read back and fills the screen
        AccountManager.loginType = -1;
        // Clearing the statics and calling init makes AccountManager read back the account the
        // login kept, as a new app start would.
        AccountManager.userName = AccountManager.areaCode = null;
        AccountManager.init(app);
        open(null);
        assertEquals("demo", text(R.id.id__login_username));
        // The password field stays empty after a password login, and the kept area code "1" shows
        // as "+1" in both the prompt and the selection.
        assertEquals("", text(R.id.id__login_password));
        assertEquals("+1", screen.sp_area_code.getPrompt().toString());
        assertEquals("+1", screen.sp_area_code.getSelectedItem());
    }

    @Test
    public void aCountryWithoutAKnownCodeShowsAndSendsTheFirstItem() {
        // With a SIM country of br, the first item, +86, is expected to be selected and sent
        // without its plus sign.
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimCountryIso("br");
        open(null);
        assertEquals("+86", screen.sp_area_code.getSelectedItem());
        loginAs("demo", "123456");
        assertEquals("86", AccountManager.areaCode);
    }

    @Test
    public void loginIsRefusedWithoutAgreementOrWithAWrongPasswordOrUser() {
        open(null);
        type(R.id.id__login_username, "demo");
        type(R.id.id__login_password, "123456");
        click(R.id.id__btnLogin);
        // Without the agreement nothing is sent, so no user name is stored.
        assertEquals(app.getString(R.string.s_please_agreed_user_agreement), ShadowToast.getTextOfLatestToast());
        assertNull(AccountManager.userName);

        loginAs("demo", "654321");
        // Failures are shown through result_code_failed with the server's code: 1003 for a wrong
        // password and 1002 for an unknown user.
        assertEquals(app.getString(R.string.result_code_failed, 1003), ShadowToast.getTextOfLatestToast());
        loginAs("nobody", "123456");
        assertEquals(app.getString(R.string.result_code_failed, 1002), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        assertFalse(screen.isFinishing());
        assertNull(AccountManager.userName);
    }

    @Test
    public void loginWithoutAccountOpensHome() {
        open(null);
        // Local login needs neither the agreement nor the fields, and it stores the fixed user
        // name nologinuser.
        click(R.id.id__Local_login);
        assertEquals(AcNord0429MainHomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertEquals("nologinuser", AccountManager.userName);
    }

    @Test
    public void switchingLoginTypeChangesLabelHintAndAreaCode() {
        open(null);
        assertEquals(app.getString(R.string.uname_s_login), text(R.id.id__tv_login_type));
        assertEquals(View.VISIBLE, screen.sp_area_code.getVisibility());
        // Each tap flips the label, the hint and the spinner together; the spinner is visible
        // exactly while the hint asks for a phone number.
        click(R.id.id__iv_login_type);
        assertEquals(app.getString(R.string.phone_s_login), text(R.id.id__tv_login_type));
        assertEquals(app.getString(R.string.input_s_username), screen.loginUsername.getHint().toString());
        assertEquals(View.GONE, screen.sp_area_code.getVisibility());
        click(R.id.id__iv_login_type);
        assertEquals(app.getString(R.string.input_s_phone), screen.loginUsername.getHint().toString());
        assertEquals(View.VISIBLE, screen.sp_area_code.getVisibility());
    }

    @Test
    public void pickedAreaCodeBecomesThePromptAndIsSent() {
        open(null);
        assertEquals("+1", screen.sp_area_code.getPrompt().toString());
        // The list holds ten codes. Picking index 2 rewrites the prompt to "+44", and the digits
        // alone are sent.
        assertEquals(10, screen.sp_area_code.getCount());
        screen.sp_area_code.setSelection(2); // +44
        idle();
        assertEquals("+44", screen.sp_area_code.getPrompt().toString());
        loginAs("demo", "123456");
        assertEquals("44", AccountManager.areaCode);
    }

    @Test
    public void verificationCodeNeedsAgreementAndAValidPhoneCountsDownAndSignsThePhoneInOnce() throws Exception {
        Thread[] worker = new Thread[1];
        // The countdown task runs on a real thread kept in worker so the test can interrupt it.
        // worker stays null while a request is refused, which shows no countdown started.
        ShadowPausedAsyncTask.overrideExecutor(r -> (worker[0] = new Thread(r)).start());
        open(null);
        click(R.id.tsid0723_btn_get_code);
        assertEquals(app.getString(R.string.s_please_agreed_user_agreement), ShadowToast.getTextOfLatestToast());
        screen.ck_agree.setChecked(true);
        type(R.id.id__login_username, "12");
        // A two-digit number is rejected with phone_s_error before any request is made.
        click(R.id.tsid0723_btn_get_code);
        assertEquals(app.getString(R.string.phone_s_error), ShadowToast.getTextOfLatestToast());
        assertNull(worker[0]);

        type(R.id.id__login_username, "5551234567");
        click(R.id.tsid0723_btn_get_code);
        assertEquals(app.getString(R.string.operation_successful), ShadowToast.getTextOfLatestToast());
        TextView button = screen.getVercode;
        // A valid number disables the button. The loop polls up to 200 times, 10 ms apart, idling
        // so posted text updates land, until the countdown shows 120 seconds.
        assertFalse(button.isEnabled());
        String first = app.getString(R.string.get_validation_s_again, 120);
        for (int i = 0; i < 200 && !first.equals(button.getText().toString()); i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(first, button.getText().toString());
        worker[0].interrupt(); // ends the countdown early
        // join waits for the thread to end, and the idle delivers its last posted update, which
        // re-enables the button and restores the get_code text.
        worker[0].join();
        idle();
        assertTrue(button.isEnabled());
        assertEquals(app.getString(R.string.get_code), button.getText().toString());

        // The account server's stand-in logs the code it sends.
        List<ShadowLog.LogItem> sent = ShadowLog.getLogsForTag("AccountServer");
        // The newest AccountServer log line holds the six-digit code sent to this phone.
        Matcher code = Pattern.compile("code (\\d{6})").matcher(sent.get(sent.size() - 1).msg);
        assertTrue(code.find());
        // This chooses a six-digit value that surely differs from the sent code.
        String wrong = code.group(1).equals("000000") ? "111111" : "000000";
        // A wrong code, and the right code used with another phone, both fail with 1002 and start
        // nothing.
        loginAs("5551234567", wrong);
        assertEquals(app.getString(R.string.result_code_failed, 1002), ShadowToast.getTextOfLatestToast());
        loginAs("5557654321", code.group(1));
        assertEquals(app.getString(R.string.result_code_failed, 1002), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        // The right code signs the phone in with area code 1. Reusing it then fails with 1002, so
        // a code works for one login only.
        loginAs("5551234567", code.group(1));
        assertEquals(AcNord0429MainHomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("5551234567", AccountManager.userName);
        assertEquals("1", AccountManager.areaCode);
        loginAs("5551234567", code.group(1));
        assertEquals(app.getString(R.string.result_code_failed, 1002), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newServerAddressRestartsTheStreamClientAndEmptyOrSameChangesNothing() {
        open(null);
        click(R.id.id__log_btn);
        // The log button opens the address popup filled with the current address; confirming a new
        // address stores it in StreamData and restarts the client on it.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        EditText address = content.findViewById(R.id.id__server_id);
        assertEquals(HOME, address.getText().toString());
        address.setText("localhost");
        content.findViewById(R.id.id__button1_sure).performClick();
        assertFalse(popup.isShowing());
        assertEquals("localhost", StreamData.WebAddress);
        assertEquals("localhost", StreamClient.getInstance().getServerAddress());
        assertTrue(StreamClient.getInstance().isStarted());

        // The client is released first, so isStarted shows whether confirming restarted it. An
        // empty entry and the same address padded with spaces must leave both the address and the
        // client alone. The loop reuses the first popup's views, so it relies on the popup keeping
        // its content view.
        StreamClient.getInstance().release();
        for (String entry : new String[]{"", " localhost "}) {
            click(R.id.id__log_btn);
            address.setText(entry);
            content.findViewById(R.id.id__button1_sure).performClick();
            assertEquals("localhost", StreamData.WebAddress);
            assertFalse(StreamClient.getInstance().isStarted());
        }
    }

    @Test
    public void protocolRegisterAndForgetPasswordOpenTheirScreens() {
        open(null);
        // The forget-password entry is hidden, but performClick still runs its listener regardless
        // of visibility.
        assertEquals(View.GONE, screen.findViewById(R.id.id__forget_password).getVisibility());
        click(R.id.id__ll_protocol);
        assertEquals(AcNord0429PrivacyPolicyActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(R.id.id__register_user);
        assertEquals(AcNord0429UserRegisterActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(R.id.id__forget_password);
        assertEquals(AcNord0429ForgetPwdActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void extrasPrefillTheScreenAndThePasswordUnlessSavedTypeIs3() {
        open(null);
        // The intent built by startLoginActivity is captured and reopened under different saved
        // login types.
        AcNord0429UserLoginActivity.startLoginActivity(screen, 0, "bob", "777", "+44");
        Intent intent = nextStarted();
        // With a saved loginType of 0 the password extra fills the field; with 3 it is left empty
        // even though the extra carries it.
        AccountManager.loginType = 0;
        open(intent);
        assertEquals("bob", text(R.id.id__login_username));
        assertEquals("777", text(R.id.id__login_password));
        assertEquals("+44", screen.sp_area_code.getPrompt().toString());

        AccountManager.loginType = 3;
        open(intent);
        assertEquals("bob", text(R.id.id__login_username));
        assertEquals("", text(R.id.id__login_password));

        AcNord0429UserLoginActivity.startLoginActivity(screen, 2, "carol", "888", "+49");
        // newIntent delivers the second intent to the same activity, so every field must be
        // refilled there. Type 2 also switches the label to phone_s_login.
        controller.newIntent(nextStarted());
        assertEquals("carol", text(R.id.id__login_username));
        assertEquals("888", text(R.id.id__login_password));
        assertEquals("+49", screen.sp_area_code.getPrompt().toString());
        assertEquals("+49", screen.sp_area_code.getSelectedItem());
        assertEquals(app.getString(R.string.phone_s_login), text(R.id.id__tv_login_type));
    }
}

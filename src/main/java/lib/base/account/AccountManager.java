/*
 * Runs sign-in and verification requests through AccountServer and keeps the result in static
 * fields. Each request is queued on the main looper and invokes its callback from that same task,
 * so answers arrive on the main thread after the calling method has returned. A successful sign-in
 * updates the static fields before the callback runs, and also writes them to preferences when
 * save is set; init reads that saved copy back.
 */
package lib.base.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import lib.app.common.config.StreamData;
import lib.base.api.ApiClient;
import lib.sdk.stream.server.AccountServer;

/**
 * Signs in against the account server and keeps the signed-in account: loginType, userName and
 * areaCode, saved in the preferences and read back by {@link #init} when the app starts.
 */
public final class AccountManager {
    /** loginType of an account signed in without an account (local login). */
    public static final int TYPE_LOCAL = 1;
    private static final String PREFS = "account";

    /** -1 until an account has signed in. */
    public static int loginType = -1;
    public static String userName;
    public static String areaCode;

    private AccountManager() {
    }

    /** Reads the account kept by the last sign-in. */
    public static void init(Context context) {
        SharedPreferences sp = prefs(context);
        // Overwrites whatever is in memory, so it belongs at start-up before the fields are read.
        // A sign-in made without save is not seen here after a restart.
        loginType = sp.getInt("loginType", -1);
        userName = sp.getString("userName", null);
        areaCode = sp.getString("areaCode", null);
    }

    /** areaCode as "+NN" or "NN"; phone: digits, together at most 15 (E.164). */
    public static boolean isValidPhone(String areaCode, String phone) {
        // Every "+" is removed, not only a leading one, and a null area code becomes "" and fails
        // the digit check. Example: "+86" with "13800138000" gives 2 and 11 digits, 13 in all, so
        // the number is valid.
        String cc = areaCode == null ? "" : areaCode.replace("+", "");
        return cc.matches("\\d{1,3}") && phone != null && phone.matches("\\d{4,14}")
                && cc.length() + phone.length() <= 15;
    }

    /** Signs in at the server at address; on success keeps the account (saved when save). */
    public static void login(Context context, int type, String user, String password, String area,
                             boolean save, String address, AccountApi.ResultCallback<Integer, Integer> cb) {
        // The application context is captured so the queued task does not keep an activity alive.
        Context app = context.getApplicationContext();
        post(() -> {
            int code = AccountServer.at(address).login(area, user, password);
            // On failure the static fields and the saved preferences keep their previous values.
            if (code != AccountServer.OK) {
                cb.onFailure(code);
                return;
            }
            // The account is recorded before onSuccess, so the callback already sees the new
            // fields.
            signedIn(app, type, user, area, save);
            cb.onSuccess(code);
        });
    }

    /** Signs in as a user registered by this app on the current server, without an account of its own. */
    public static void loginLocal(Context context, String user, String password, boolean save,
                                  ApiClient.Callback<Boolean> cb) {
        Context app = context.getApplicationContext();
        // The address is read at call time, so a later change to WebAddress does not redirect the
        // queued request.
        String address = StreamData.WebAddress;
        post(() -> {
            int code = AccountServer.at(address).login("", user, password);
            if (code != AccountServer.OK) {
                cb.onFailure(code);
                return;
            }
            // A local sign-in is recorded with an empty area code.
            signedIn(app, TYPE_LOCAL, user, "", save);
            cb.onSuccess(true);
        });
    }

    /** Asks the current server to send a verification code of the given type to the phone. */
    public static void sendVerificationCode(int type, String phone, String area,
                                            AccountApi.ResultCallback<Integer, Integer> cb) {
        String address = StreamData.WebAddress;
        post(() -> {
            int code = AccountServer.at(address).requestCode(type, phone, area);
            if (code == AccountServer.OK) cb.onSuccess(code);
            else cb.onFailure(code);
        });
    }

    private static void signedIn(Context context, int type, String user, String area, boolean save) {
        loginType = type;
        userName = user;
        areaCode = area;
        if (save) {
            prefs(context).edit().putInt("loginType", type).putString("userName", user)
                    .putString("areaCode", area).apply();
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The server's answer arrives later on the main thread, as a network answer would. */
    private static void post(Runnable request) {
        new Handler(Looper.getMainLooper()).post(request);
    }
}

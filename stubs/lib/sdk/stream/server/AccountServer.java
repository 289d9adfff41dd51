// Stand-in for the account (sign-in) servers behind AccountManager and ServerUtil: one per server
// address, each keeping its registered accounts (first those of accounts.json beside this class:
// address -> user -> password). A wrong password or an unknown user is refused with a failure
// code; a verification code request is answered with a new code, logged instead of sent by SMS,
// and the last code sent to a number (area code and phone) signs that number in once.
package lib.sdk.stream.server;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public final class AccountServer {
    public static final int OK = 0;
    public static final int BAD_REQUEST = 1001;
    public static final int NO_SUCH_USER = 1002;
    public static final int WRONG_PASSWORD = 1003;
    public static final int USER_EXISTS = 1004;

    private static final Map<String, AccountServer> SERVERS = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    static {
        try (InputStream in = AccountServer.class.getResourceAsStream("accounts.json")) {
            JSONObject seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (String address : seed.keySet()) {
                JSONObject users = seed.getJSONObject(address);
                for (String user : users.keySet()) at(address).register(user, users.getString(user));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private final String address;
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();

    private AccountServer(String address) {
        this.address = address;
    }

    /** The server at address (created empty on first use). */
    public static synchronized AccountServer at(String address) {
        return SERVERS.computeIfAbsent(address, AccountServer::new);
    }

    /** Registers user; registering it again with the same password is OK. */
    public synchronized int register(String user, String password) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(password)) return BAD_REQUEST;
        String known = passwords.putIfAbsent(user, password);
        return known == null || known.equals(password) ? OK : USER_EXISTS;
    }

    public synchronized int login(String areaCode, String user, String password) {
        if (codes.remove(number(areaCode, user), password)) return OK;
        String known = passwords.get(user);
        if (known == null) return NO_SUCH_USER;
        return known.equals(password) ? OK : WRONG_PASSWORD;
    }

    public synchronized int requestCode(int type, String phone, String areaCode) {
        if (TextUtils.isEmpty(phone)) return BAD_REQUEST;
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        codes.put(number(areaCode, phone), code);
        Log.i("AccountServer", address + ": code " + code + " (type " + type + ") for " + number(areaCode, phone));
        return OK;
    }

    /** A phone number as a code is sent to it and kept for it: "+" area code, space, phone. */
    private static String number(String areaCode, String phone) {
        return "+" + areaCode + " " + phone;
    }
}

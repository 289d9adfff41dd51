/*
 * Registers a user with AccountServer on the calling thread; a failure is only logged with its
 * code and never reported to the caller.
 */
package lib.base.util;

import android.content.Context;

import lib.sdk.stream.server.AccountServer;

public final class ServerUtil {
    private ServerUtil() {
    }

    /** Registers user (its name also its password) on the account server at address. */
    public static void registerUser(Context context, String address, String user) {
        int code = AccountServer.at(address).register(user, user);
        if (code != AccountServer.OK) LogUtil.log("registerUser " + user + " at " + address + ": " + code);
    }
}

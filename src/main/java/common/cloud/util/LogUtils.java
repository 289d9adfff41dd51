/*
 * Writes debug messages to logcat under the fixed tag LogUtils.
 */
package common.cloud.util;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void debug(String msg) {
        Log.d("LogUtils", msg);
    }
}

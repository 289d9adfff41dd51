/*
 * Writes debug messages to logcat, always under the same fixed tag.
 */
package lib.base.util;

import android.util.Log;

public final class LogUtil {
    private static final String TAG = "rangerview";

    private LogUtil() {
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}

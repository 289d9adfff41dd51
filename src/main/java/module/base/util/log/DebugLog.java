/*
 * Writes debug messages to logcat under the fixed tag DebugLog.
 */
package module.base.util.log;

import android.util.Log;

public class DebugLog {
    public static void print(String msg) {
        Log.d("DebugLog", msg);
    }
}

// Stand-in for the SDK's logger: writes to logcat.
package sdk.util.log;

import android.util.Log;

public final class AppLogger {
    private AppLogger() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}

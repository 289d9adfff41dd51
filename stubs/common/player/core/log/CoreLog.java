// Stand-in for the camera SDK's log.
package common.player.core.log;

import android.util.Log;

public final class CoreLog {
    private CoreLog() {
    }

    public static void info(String msg) {
        Log.i("CoreLog", msg);
    }
}

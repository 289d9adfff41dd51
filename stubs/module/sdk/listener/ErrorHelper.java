// Stand-in for the camera SDK's error display: a toast with the error code.
package module.sdk.listener;

import android.content.Context;
import android.widget.Toast;

public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void showError(Context context, int code) {
        Toast.makeText(context, "Error " + code, Toast.LENGTH_SHORT).show();
    }
}

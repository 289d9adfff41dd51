// Stand-in for the camera SDK's permission callback (the SDK is not served by any registry).
package module.sdk.callback.permission;

import java.util.List;

public interface PermissionCallback {
    void onSettingsResult();

    void onPermissionDenied(int requestCode, List<String> perms);

    void onPermissionGranted(int requestCode, List<String> perms);

    void onPermissionFailed(int requestCode, List<String> perms);
}

// Stand-in for the camera SDK's JSON request over a playing window's connection: the camera
// behind the player handle answers on the main looper; no camera or a refusal gives onFailed(-1).
package module.sdk.net;

import android.os.Handler;
import android.os.Looper;

import com.Player.Core.CoustomFun.Entity.DevResponse;

import common.player.core.CameraDevice;
import module.sdk.common.RequestCallbacks;

public final class DevRequest {
    private DevRequest() {
    }

    /** owner tags the request for cancelling; the stand-in answers at once, so it is not kept. */
    public static void send(int playerHandle, byte[] request, Object owner,
                            RequestCallbacks.ResponseCallback<DevResponse, Integer> cb) {
        CameraDevice cam = CameraDevice.byHandle(playerHandle);
        DevResponse response = cam == null || !cam.online ? null : cam.call(request);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (response == null || response.ret == -1) cb.onFailed(-1);
            else cb.onSuccess(response);
        });
    }
}

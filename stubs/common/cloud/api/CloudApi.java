// Stand-in for the camera cloud server: renames the cameras it holds (those of the camera
// stand-in, by the node's connParams) and keeps each device's alarm push subscriptions (device id
// -> push tokens). Answers on the main looper: 0 on success, 4001 for an unknown device, an empty
// name or id, or cancelling a subscription it doesn't hold.
package common.cloud.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import common.cloud.helper.ModifyDeviceRequest;
import common.player.core.CameraDevice;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class CloudApi {
    static final int REFUSED = 4001;
    private static final Map<String, Set<String>> alarmTokens = new HashMap<>();

    private CloudApi() {
    }

    public static void modifyDevice(ModifyDeviceRequest req, ApiCallbacks.ResultCallback<Integer, Integer> cb) {
        CameraDevice cam = CameraDevice.get(null, req.getPlayNode().getConnParams());
        boolean ok = cam != null && !TextUtils.isEmpty(req.getDeviceName());
        if (ok) cam.name = req.getDeviceName();
        answer(ok, cb);
    }

    public static void subscribeAlarm(String devId, String token, ApiCallbacks.ResultCallback<Integer, Integer> cb) {
        boolean ok;
        synchronized (alarmTokens) {
            ok = !TextUtils.isEmpty(devId) && !TextUtils.isEmpty(token);
            if (ok) alarmTokens.computeIfAbsent(devId, k -> new HashSet<>()).add(token);
        }
        answer(ok, cb);
    }

    public static void cancelAlarm(String devId, String token, ApiCallbacks.ResultCallback<Integer, Integer> cb) {
        boolean ok;
        synchronized (alarmTokens) {
            Set<String> tokens = alarmTokens.get(devId);
            ok = tokens != null && tokens.remove(token);
        }
        answer(ok, cb);
    }

    private static void answer(boolean ok, ApiCallbacks.ResultCallback<Integer, Integer> cb) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok) cb.onSuccess(0);
            else cb.onFailure(REFUSED);
        });
    }
}

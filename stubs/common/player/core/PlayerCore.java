// Stand-in for the camera SDK's core: device info and custom JSON functions, answered by the
// cameras (CameraDevice). An unknown or offline camera, or a released core, fails.
package common.player.core;

import android.content.Context;

import com.Player.Core.CoustomFun.Entity.DevResponse;
import com.Player.Source.DevInfo;

public class PlayerCore {
    private final Context context;
    private volatile boolean released;

    public PlayerCore(Context context) {
        this.context = context;
    }

    public void release() {
        released = true;
    }

    public boolean isReleased() {
        return released;
    }

    /** Fills info from the camera; 0 on success, -1 when it can't be reached. */
    public int getDevInfo(String connParams, DevInfo info) {
        CameraDevice cam = reach(connParams);
        if (cam == null) {
            return -1;
        }
        info.usDevVerNo = cam.version;
        return 0;
    }

    /** The camera's answer to a JSON request sent through function id, or null when unreachable. */
    public DevResponse callCustomFunction(String connParams, int id, byte[] request) {
        CameraDevice cam = reach(connParams);
        return cam == null ? null : cam.call(request);
    }

    private CameraDevice reach(String connParams) {
        CameraDevice cam = released ? null : CameraDevice.get(context, connParams);
        return cam != null && cam.online ? cam : null;
    }
}

/*
 * Asks the camera cloud to stop alarm pushes for one device and token. It reports through the same
 * replyTo callback the subscribe task uses, so both tasks report to the handler in the same way.
 */
package module.main.play.alarm;

import android.content.Context;
import android.os.Handler;

import com.PublicLibs.Realview.Nord0429PlayNode;

import common.cloud.api.CloudApi;

/**
 * Cancels the camera's alarm pushes to this push client on the camera cloud; the handler gets what 0 on
 * success, else what 1 with the code as obj.
 */
public class AlarmCancelTask {
    private final String devId;
    private final String token;
    private final Handler handler;

    public AlarmCancelTask(Context context, String devId, String token, Nord0429PlayNode node, Handler handler) {
        this.devId = devId;
        this.token = token;
        this.handler = handler;
    }

    public void execute() {
        CloudApi.cancelAlarm(devId, token, AlarmSubscribeTask.replyTo(handler));
    }
}

/*
 * Subscribes one device and token to alarm pushes through CloudApi when execute is called. The
 * answer becomes a Handler message, so it is handled on the handler's thread whatever thread the
 * cloud answers on.
 */
package module.main.play.alarm;

import android.content.Context;
import android.os.Handler;

import com.PublicLibs.Realview.Nord0429PlayNode;

import common.cloud.api.ApiCallbacks;
import common.cloud.api.CloudApi;

/**
 * Subscribes the camera to alarm pushes to this push client on the camera cloud; the handler gets what 0 on
 * success, else what 1 with the code as obj.
 */
public class AlarmSubscribeTask {
    private final String devId;
    private final String token;
    private final Handler handler;

    public AlarmSubscribeTask(Context context, String devId, String token, Nord0429PlayNode node, Handler handler) {
        this.devId = devId;
        this.token = token;
        this.handler = handler;
    }

    public void execute() {
        CloudApi.subscribeAlarm(devId, token, replyTo(handler));
    }

    /** The cloud's answer as a message: what 0 on success, else what 1 with the code as obj. */
    static ApiCallbacks.ResultCallback<Integer, Integer> replyTo(Handler handler) {
        return new ApiCallbacks.ResultCallback<Integer, Integer>() {
            @Override
            public void onSuccess(Integer data) {
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onFailure(Integer code) {
                // The failure code travels as obj, so the receiver must cast it back to Integer.
                handler.obtainMessage(1, code).sendToTarget();
            }
        };
    }
}

// Stand-in for the camera SDK's device callback types.
package module.sdk.callback.device;

public interface DeviceCallbacks {
    interface ResultCallback<T, E> {
        void onSuccess(T data);

        void onFailed(E error);
    }
}

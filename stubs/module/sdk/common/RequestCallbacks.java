// Stand-in for the camera SDK's request callback types.
package module.sdk.common;

public interface RequestCallbacks {
    interface ResponseCallback<T, E> {
        void onSuccess(T data);

        void onFailed(E error);
    }
}

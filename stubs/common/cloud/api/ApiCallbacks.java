// Stand-in for the camera cloud's callback types.
package common.cloud.api;

public interface ApiCallbacks {
    interface ResultCallback<T, E> {
        void onSuccess(T result);

        void onFailure(E error);
    }
}

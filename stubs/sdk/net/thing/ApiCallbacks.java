// Stand-in for the router cloud SDK's callback types.
package sdk.net.thing;

public interface ApiCallbacks {
    interface ResultCallback<T, E> {
        void onSuccess(T result);

        void onFailure(E error);
    }
}

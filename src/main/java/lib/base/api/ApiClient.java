/*
 * Holds only the Callback type, whose failures arrive as a plain int code.
 */
package lib.base.api;

public final class ApiClient {
    private ApiClient() {
    }

    /** Answer of an account request: a value, or the server's failure code. */
    public interface Callback<T> {
        void onSuccess(T result);

        void onFailure(int code);
    }
}

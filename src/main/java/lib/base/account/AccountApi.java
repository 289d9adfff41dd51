/*
 * Holds only the generic callback type; the private constructor keeps the class from being
 * instantiated.
 */
package lib.base.account;

public final class AccountApi {
    private AccountApi() {
    }

    /** Answer of an account request: S on success, F (the server's code) on failure. */
    public interface ResultCallback<S, F> {
        void onSuccess(S result);

        void onFailure(F error);
    }
}

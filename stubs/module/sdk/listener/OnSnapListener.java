// Stand-in for the camera SDK's snapshot listener.
package module.sdk.listener;

public interface OnSnapListener {
    void onSnapSuccess(String absPath);

    void onSnapFailed(Integer errorCode);
}

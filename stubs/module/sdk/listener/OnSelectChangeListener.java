// Stand-in for the camera SDK's window selection listener.
package module.sdk.listener;

public interface OnSelectChangeListener {
    void onSelectChanged(int index);
}

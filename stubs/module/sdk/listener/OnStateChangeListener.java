// Stand-in for the camera SDK's window state listener; node is the window index.
package module.sdk.listener;

public interface OnStateChangeListener {
    /** state 1 = connecting, 2 = playing. */
    void onStateChanged(int node, int state, String msg, String type, int errorId);

    void onRecordChanged(int node, boolean isSpecFile);

    void onTalkChanged(int node, boolean start);

    void onPlayChanged(int node, boolean start);

    void onAudioChanged(int index, boolean isAudio);

    void onPlayError(int node, int errorId);

    void onPtzChanged(int node, boolean betray);

    void onAlarmSubscribeChanged(int state, boolean isGoalSubCode);

    void onLightSupportChanged(int index, boolean support);

    void onReleased();
}

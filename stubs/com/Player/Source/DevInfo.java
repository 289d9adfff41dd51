// Stand-in for the camera SDK's device info, filled by PlayerCore.getDevInfo.
package com.Player.Source;

public class DevInfo {
    public int usDevVerNo;
}

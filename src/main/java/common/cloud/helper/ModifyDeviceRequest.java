/*
 * Plain holder for a rename: both fields start null and are only stored and returned, with no
 * checks on the node or the name.
 */
package common.cloud.helper;

import com.PublicLibs.Realview.Nord0429PlayNode;

/**
 * Rename request for the camera cloud: the node to rename and its new name.
 */
public class ModifyDeviceRequest {
    private Nord0429PlayNode playNode;
    private String deviceName;

    public Nord0429PlayNode getPlayNode() {
        return playNode;
    }

    public void setPlayNode(Nord0429PlayNode playNode) {
        this.playNode = playNode;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}

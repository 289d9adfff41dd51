// Stand-in for the camera SDK's reply to a custom JSON function: ret -1 is a refusal.
package com.Player.Core.CoustomFun.Entity;

public class DevResponse {
    public int ret;
    public String responseJson;
}

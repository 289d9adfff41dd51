/*
 * Builds a request for the device named by uid, either a set of property changes or an action;
 * Params reuses PropertyData's wrapper classes so a sent value has the same nesting the cloud
 * returns.
 */
package com.PublicLibs.Beans.thing;

import java.io.Serializable;

/**
 * A request to the router cloud for the device uid; params holds the properties to set (null ones
 * are left as they are) or an action such as "reboot" or "reset".
 */
public class ThingProperty implements Serializable {
    public String uid;
    public Params params;

    public static class Params implements Serializable {
        /**
         * Only settable properties have a field here; sn, mac, model, version, signal and
         * conn_list cannot be sent.
         */
        public PropertyData.WifiSsid wifi_ssid;
        public PropertyData.WifiPwd wifi_pwd;
        public PropertyData.WifiHide wifi_hide;
        public PropertyData.WifiPower wifi_power;
        public PropertyData.NetControl net_control;
        public PropertyData.FirewallMac firewall_mac;
        public String action;
    }
}

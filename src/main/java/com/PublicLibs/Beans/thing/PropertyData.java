/*
 * Holds a router's property set as plain public fields, with one small wrapper class per property
 * whose value field carries the data, so each property nests one level as property then value.
 * ThingProperty.Params reuses the settable wrappers to send changes, in the same shape.
 * FireWallManagerActivity receives the whole object as a single Intent extra. Every nested class
 * implements Serializable because Java serialization fails on any reachable non-null field whose
 * class is not serializable.
 */
package com.PublicLibs.Beans.thing;

import java.io.Serializable;
import java.util.List;

/**
 * A router's properties as the router cloud returns them; each property wraps its value.
 */
public class PropertyData implements Serializable {
    /**
     * Every property starts null, so a reader must check both the property and its value before
     * use, as FireWallManagerActivity does for firewall_mac.
     */
    public Sn sn;
    public Mac mac;
    public Model model;
    public Version version;
    public Signal signal;
    public WifiSsid wifi_ssid;
    public WifiPwd wifi_pwd;
    public WifiHide wifi_hide;
    public WifiPower wifi_power;
    public NetControl net_control;
    public ConnList conn_list;
    public FirewallMac firewall_mac;

    public static class Sn implements Serializable {
        public String value;
    }

    public static class Mac implements Serializable {
        public String value;
    }

    public static class Model implements Serializable {
        public String value;
    }

    public static class Version implements Serializable {
        /**
         * Unlike the string properties, version's value is an object, and its title holds the
         * text.
         */
        public Value value;

        public static class Value implements Serializable {
            public String title;
        }
    }

    public static class Signal implements Serializable {
        public int value;
    }

    public static class WifiSsid implements Serializable {
        public String value;
    }

    public static class WifiPwd implements Serializable {
        public String value;
    }

    /** value 1 = hidden, 2 = shown; time in seconds. */
    public static class WifiHide implements Serializable {
        public int value;
        public long time;
    }

    /** value 1 = on, 2 = off; time in seconds. */
    public static class WifiPower implements Serializable {
        public int value;
        public long time;
    }

    public static class NetControl implements Serializable {
        public Value value;

        /** 0 = no limit. */
        public static class Value implements Serializable {
            public int down_limit;
            public int up_limit;
        }
    }

    public static class ConnList implements Serializable {
        public List<Value> value;

        /** type 1 = LAN, else WLAN; time in seconds. */
        public static class Value implements Serializable {
            public String ip;
            public int type;
            public String mac;
            public long time;
        }
    }

    public static class FirewallMac implements Serializable {
        /**
         * The MAC strings that FireWallManagerActivity lists, one row each, in this order.
         */
        public List<String> value;
    }
}

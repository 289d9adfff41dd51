/*
 * Carries one device node between screens as a Serializable Intent extra. The device id lives
 * inside the nested Node rather than in a field of its own, so getDevId and setDevId both go
 * through node.
 */
package com.PublicLibs.Realview;

import java.io.Serializable;

/**
 * One device node: a camera channel or a router, as the screens are handed it.
 */
public class Nord0429PlayNode implements Serializable {

    /**
     * Created with the object, so getDevId and setDevId never meet a null node on a new instance;
     * a deserialized copy brings its own Node.
     */
    public Node node = new Node();
    /**
     * Public and also read by getDev_ch_no; there is no setter, so callers write the field
     * directly.
     */
    public int dev_ch_no;
    public int dev_type;
    private String name;
    private String umid;
    private String connParams;
    /**
     * Stays false until setSupportOss is called.
     */
    private boolean supportOss;

    /**
     * The node as the device list holds it.
     */
    public static class Node implements Serializable {
        public int dwNodeId;
        public int dwParentNodeId;
        public String sDevId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUmid() {
        return umid;
    }

    public void setUmid(String umid) {
        this.umid = umid;
    }

    public String getDevId() {
        return node.sDevId;
    }

    public void setDevId(String devId) {
        node.sDevId = devId;
    }

    public String getConnParams() {
        return connParams;
    }

    public void setConnParams(String connParams) {
        this.connParams = connParams;
    }

    public int getDev_ch_no() {
        return dev_ch_no;
    }

    public boolean isSupportOss() {
        return supportOss;
    }

    public void setSupportOss(boolean supportOss) {
        this.supportOss = supportOss;
    }
}

/*
 * Collects an operation and a request type through setters. toBytes serializes them into a UTF-8
 * JSON object keyed "Operation" and "Request_Type", ready to send as bytes.
 */
package com.TsSdklibs.play;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * The JSON request for a camera's ability set, sent as bytes through the SDK.
 */
public class Cls0723ReqDevAbilityLevel {
    private int operation;
    private int requestType;

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public void setRequest_Type(int requestType) {
        this.requestType = requestType;
    }

    /**
     * A field whose setter was never called goes out as 0, so call both setters first.
     */
    public byte[] toBytes() {
        JSONObject json = new JSONObject();
        json.put("Operation", operation);
        json.put("Request_Type", requestType);
        return json.toJSONString().getBytes(StandardCharsets.UTF_8);
    }
}

// Stand-in for the router cloud (sdk.net.thing) and the routers behind it: keeps each router's
// properties, first read from routers.json beside this class (uid -> online, properties), applies
// every set and answers on the main looper. Unknown or offline devices get 4001.
package sdk.net.thing;

import android.os.Handler;
import android.os.Looper;

import com.PublicLibs.Beans.thing.PropertyData;
import com.PublicLibs.Beans.thing.ThingProperty;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public final class ThingPropertyApi {
    static final int OFFLINE = 4001;
    private static JSONObject routers;

    private ThingPropertyApi() {
    }

    public static void getThingProperty(ThingProperty request, ApiCallbacks.ResultCallback<PropertyData, Integer> cb) {
        JSONObject props = onlineProperties(request.uid);
        // Each answer is a fresh copy, as if it came over the wire.
        PropertyData data = props == null ? null : props.toJavaObject(PropertyData.class);
        post(() -> {
            if (data == null) cb.onFailure(OFFLINE);
            else cb.onSuccess(data);
        });
    }

    public static void setThingProperty(ThingProperty request, ApiCallbacks.ResultCallback<Integer, Integer> cb) {
        JSONObject props = onlineProperties(request.uid);
        if (props != null && request.params != null) {
            // toJSONString leaves null fields out, so only the properties sent are changed.
            JSONObject sent = JSON.parseObject(JSON.toJSONString(request.params));
            String action = (String) sent.remove("action");
            props.putAll(sent);
            if ("reset".equals(action)) {
                props.clear();
                props.putAll(load().getJSONObject(request.uid).getJSONObject("properties"));
            }
        }
        post(() -> {
            if (props == null) cb.onFailure(OFFLINE);
            else cb.onSuccess(0);
        });
    }

    private static synchronized JSONObject onlineProperties(String uid) {
        if (routers == null) routers = load();
        JSONObject router = uid == null ? null : routers.getJSONObject(uid);
        return router == null || !router.getBooleanValue("online") ? null : router.getJSONObject("properties");
    }

    private static JSONObject load() {
        try (InputStream in = ThingPropertyApi.class.getResourceAsStream("routers.json")) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}

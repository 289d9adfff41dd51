// Stand-in for the cameras behind the camera SDK: each camera's state (online, firmware version,
// ability set, light, stream, audio, record, talk, last PTZ and device command, presets), first
// read from cameras.json beside this class, keyed by the play node's connParams. The state lives
// as long as the app's Application object, so a new app (each Robolectric test) starts from the file.
package common.player.core;

import android.content.Context;

import com.Player.Core.CoustomFun.Entity.DevResponse;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class CameraDevice {
    private static Map<String, CameraDevice> cameras;
    private static Object loadedFor;
    private static final Map<Integer, CameraDevice> handles = new HashMap<>();
    private static int nextHandle = 1;

    /** The name the camera cloud holds for it, once renamed there (CloudApi). */
    public String name;
    public boolean online;
    public int version;
    /** Reply JSON to the ability-set request (operation 109); null when the firmware has none. */
    public String ability;
    public boolean light;
    public int lightType;
    public int lightSeconds;
    public int stream;
    public boolean audio;
    public boolean record;
    public boolean talk;
    public int ptzCmd;
    public int ptzParam;
    public int devCmd;
    public int devParam;
    public final Set<Integer> presets = new TreeSet<>();

    /**
     * The camera known by connParams key, or null. ctx (any context of the app, or null to keep
     * the current state) reloads cameras.json when the app is a new one.
     */
    public static synchronized CameraDevice get(Context ctx, String key) {
        Object app = ctx == null ? loadedFor : ctx.getApplicationContext();
        if (cameras == null || app != loadedFor) {
            cameras = load();
            handles.clear();
            loadedFor = app;
        }
        return key == null ? null : cameras.get(key);
    }

    /** Opens a connection to this camera; the handle finds it again (DevRequest). */
    public static synchronized int open(CameraDevice cam) {
        handles.put(nextHandle, cam);
        return nextHandle++;
    }

    public static synchronized CameraDevice byHandle(int handle) {
        return handles.get(handle);
    }

    /** Answers a JSON custom request: operation 109 gives the ability set, anything else ret -1. */
    public DevResponse call(byte[] request) {
        JSONObject req = JSON.parseObject(new String(request, StandardCharsets.UTF_8));
        DevResponse response = new DevResponse();
        if (req.getIntValue("Operation") == 109 && ability != null) {
            response.responseJson = ability;
        } else {
            response.ret = -1;
        }
        return response;
    }

    private static Map<String, CameraDevice> load() {
        JSONObject file;
        try (InputStream in = CameraDevice.class.getResourceAsStream("cameras.json")) {
            file = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Map<String, CameraDevice> all = new HashMap<>();
        for (String key : file.keySet()) {
            JSONObject o = file.getJSONObject(key);
            CameraDevice cam = new CameraDevice();
            cam.online = o.getBooleanValue("online");
            cam.version = o.getIntValue("version");
            cam.ability = o.containsKey("ability") ? o.getJSONObject("ability").toJSONString() : null;
            cam.light = o.getBooleanValue("light");
            cam.lightType = o.getIntValue("lightType");
            cam.lightSeconds = o.getIntValue("lightSeconds");
            all.put(key, cam);
        }
        return all;
    }
}

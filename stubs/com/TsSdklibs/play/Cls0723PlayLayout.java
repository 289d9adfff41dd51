// Stand-in for the camera SDK's video windows (renderer): one window per player, laid out
// onePageNum to a page; each player connects to its node's camera (CameraDevice, keyed by the
// node's connParams), hands it the commands and answers through the SDK listeners on the main
// looper. A tap on a window selects it.
package com.TsSdklibs.play;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import common.player.core.CameraDevice;
import module.sdk.callback.device.DeviceCallbacks;
import module.sdk.listener.OnSelectChangeListener;
import module.sdk.listener.OnSnapListener;
import module.sdk.listener.OnStateChangeListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class Cls0723PlayLayout extends FrameLayout {
    private static final int STOPPED = 0, CONNECTING = 1, PLAYING = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    public Player[] players = new Player[0];
    public int selectedIndex;
    public int onePageNum = 1;
    public int lastOnePageNum = 1;
    /** Index of the first window shown, in pages of onePageNum. */
    private int page;
    private OnSelectChangeListener selectListener;
    private OnStateChangeListener stateListener;

    public Cls0723PlayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public class Player {
        public String deviceId;
        public int playerHandle;
        final Cls0723PlayNode node;
        final CameraDevice camera;
        int state;
        boolean alarmSubscribed;

        Player(Cls0723PlayNode node) {
            this.node = node;
            camera = node == null ? null : CameraDevice.get(getContext(), node.getConnParams());
            if (node != null) {
                deviceId = node.getDevId();
            }
            if (camera != null) {
                playerHandle = CameraDevice.open(camera);
            }
        }

        /** The camera's light type; fails (-1) without a playing camera that has a light. */
        public void getLight(DeviceCallbacks.ResultCallback<Cls0723DevLight, Integer> cb) {
            boolean ok = state == PLAYING && camera.light;
            String json = ok ? "{\"Value\":{\"LightType\":" + camera.lightType + "}}" : null;
            handler.post(() -> {
                if (ok) cb.onSuccess(JSON.parseObject(json, Cls0723DevLight.class));
                else cb.onFailed(-1);
            });
        }
    }

    /** One player per node, in windows rounded up to a page of four; -1 streams pick sub stream. */
    public void init(Context ctx, List<Cls0723PlayNode> nodes, int streamType, int playOption) {
        removeAllViews();
        players = new Player[Math.max(4, (nodes.size() + 3) / 4 * 4)];
        for (int i = 0; i < players.length; i++) {
            players[i] = new Player(i < nodes.size() ? nodes.get(i) : null);
            if (players[i].camera != null) {
                players[i].camera.stream = streamType == -1 ? 1 : streamType;
            }
            TextView window = new TextView(ctx);
            window.setGravity(Gravity.CENTER);
            window.setTextColor(Color.WHITE);
            window.setText(i < nodes.size() ? nodes.get(i).getName() : "");
            final int index = i;
            window.setOnClickListener(v -> select(index));
            addView(window);
        }
        selectedIndex = 0;
        relayout();
        resumePlay();
    }

    public void select(int index) {
        selectedIndex = index;
        relayout();
        if (selectListener != null) selectListener.onSelectChanged(index);
        Player p = players[index];
        if (stateListener != null) stateListener.onLightSupportChanged(index, p.state == PLAYING && p.camera.light);
        post(l -> l.onAlarmSubscribeChanged(index, p.alarmSubscribed));
    }

    public void setOnePageNum(int num) {
        lastOnePageNum = onePageNum;
        onePageNum = num;
        page = selectedIndex / num;
        relayout();
    }

    /** Shows only window index. */
    public void setOnePageOneNum(int index) {
        lastOnePageNum = onePageNum;
        onePageNum = 1;
        page = index;
        relayout();
    }

    public void resetPage() {
        page = 0;
        relayout();
    }

    /** The stand-in's windows don't swipe between pages. */
    public void setCanScroll(boolean canScroll) {
    }

    /** The stand-in lays its windows out the same in both orientations. */
    public void setLand(boolean land) {
    }

    public Cls0723PlayNode getCurrentNode() {
        return players[selectedIndex].node;
    }

    public int getIndex() {
        return selectedIndex;
    }

    public int getStreamType() {
        CameraDevice cam = selected();
        return cam == null ? -1 : cam.stream;
    }

    /** Switches the selected camera's stream; a playing window reconnects and reports state 2. */
    public void setMediaStreamType(int type) {
        Player p = players[selectedIndex];
        if (p.camera == null) return;
        p.camera.stream = type;
        if (p.state == PLAYING) {
            p.state = STOPPED;
            play(selectedIndex);
        }
    }

    public boolean isPlaying() {
        return players[selectedIndex].state == PLAYING;
    }

    public void toggleAudio() {
        CameraDevice cam = selected();
        if (cam != null) setIsAudio(!cam.audio);
    }

    public void setIsAudio(boolean on) {
        CameraDevice cam = selected();
        if (cam == null) return;
        cam.audio = on;
        int index = selectedIndex;
        post(l -> l.onAudioChanged(index, on));
    }

    /** Starts or stops recording the selected window's stream; nothing without a playing stream. */
    public void toggleRecord() {
        if (!isPlaying()) return;
        CameraDevice cam = selected();
        cam.record = !cam.record;
        boolean on = cam.record;
        int index = selectedIndex;
        post(l -> l.onRecordChanged(index, on));
    }

    public void snapshot(OnSnapListener listener) {
        snap("snapshot", listener);
    }

    public void snapshotPreset(OnSnapListener listener) {
        snap("preset", listener);
    }

    /** Writes the selected playing window's picture as a PNG under the app's files dir. */
    private void snap(String dir, OnSnapListener listener) {
        Player p = players[selectedIndex];
        String path = null;
        if (p.state == PLAYING) {
            File file = new File(getContext().getFilesDir(), dir + "/" + p.deviceId + "_" + System.currentTimeMillis() + ".png");
            file.getParentFile().mkdirs();
            Bitmap picture = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.DKGRAY);
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
                path = file.getAbsolutePath();
            } catch (IOException ignored) {
                // answered as a failure below
            }
        }
        String absPath = path;
        handler.post(() -> {
            if (absPath != null) listener.onSnapSuccess(absPath);
            else listener.onSnapFailed(-1);
        });
    }

    /** Sends a PTZ command to the selected camera: 15 stores preset param, 16 deletes it. */
    public void ptzControl(int cmd, int param) {
        CameraDevice cam = selected();
        if (cam == null) return;
        cam.ptzCmd = cmd;
        cam.ptzParam = param;
        if (cmd == 15) cam.presets.add(param);
        if (cmd == 16) cam.presets.remove(param);
    }

    public void sendDevCommand(int cmd, int param) {
        CameraDevice cam = selected();
        if (cam == null) return;
        cam.devCmd = cmd;
        cam.devParam = param;
    }

    public void setLight(int type, int seconds) {
        CameraDevice cam = selected();
        if (cam == null || !cam.light) return;
        cam.lightType = type;
        cam.lightSeconds = seconds;
    }

    public void startTalk() {
        setTalkOpen(true);
    }

    public void startTalkWithType(int channel, int talkType) {
        setTalkOpen(true);
    }

    public void setTalkOpen(boolean open) {
        CameraDevice cam = selected();
        if (cam == null) return;
        cam.talk = open;
        int index = selectedIndex;
        post(l -> l.onTalkChanged(index, open));
    }

    /** Push to talk: pressed talks, released stops. */
    public void setPPT(boolean pressed) {
        setTalkOpen(pressed);
    }

    public boolean isAlarmSubscribed(int index) {
        return players[index].alarmSubscribed;
    }

    public void setAlarmSubscribed(int index, boolean subscribed, String token) {
        players[index].alarmSubscribed = subscribed;
        post(l -> l.onAlarmSubscribeChanged(index, subscribed));
    }

    /** Stops every window; the cameras end audio, recording and talk with the connection. */
    public void stopAll(boolean clear, int delay) {
        for (int i = 0; i < players.length; i++) {
            Player p = players[i];
            if (p.state == STOPPED) continue;
            p.state = STOPPED;
            p.camera.audio = p.camera.record = p.camera.talk = false;
            int index = i;
            post(l -> l.onPlayChanged(index, false));
        }
    }

    public void resumePlay() {
        for (int i = 0; i < players.length; i++) {
            if (players[i].camera != null && players[i].state == STOPPED) play(i);
        }
    }

    public void setSelectChangeListener(OnSelectChangeListener listener) {
        selectListener = listener;
    }

    public void setStateChangeListener(OnStateChangeListener listener) {
        stateListener = listener;
    }

    /** Connects window index: an online camera plays (state 2), an offline one reports an error. */
    private void play(int index) {
        Player p = players[index];
        p.state = CONNECTING;
        handler.post(() -> {
            if (p.state != CONNECTING) return;
            p.state = p.camera.online ? PLAYING : STOPPED;
            if (stateListener == null) return;
            if (p.state == STOPPED) {
                stateListener.onPlayError(index, -1);
                return;
            }
            stateListener.onStateChanged(index, PLAYING, "", "", 0);
            stateListener.onPlayChanged(index, true);
            if (index == selectedIndex) stateListener.onLightSupportChanged(index, p.camera.light);
        });
    }

    private CameraDevice selected() {
        return players[selectedIndex].camera;
    }

    private void post(ListenerCall call) {
        handler.post(() -> {
            if (stateListener != null) call.on(stateListener);
        });
    }

    private interface ListenerCall {
        void on(OnStateChangeListener listener);
    }

    /** Shows the page's windows, the selected one lighter. */
    private void relayout() {
        for (int i = 0; i < getChildCount(); i++) {
            int slot = i - page * onePageNum;
            View window = getChildAt(i);
            window.setVisibility(slot >= 0 && slot < onePageNum ? VISIBLE : GONE);
            window.setBackgroundColor(i == selectedIndex ? Color.GRAY : Color.BLACK);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        int cols = (int) Math.ceil(Math.sqrt(onePageNum));
        int w = getMeasuredWidth() / cols, h = getMeasuredHeight() / cols;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cols = (int) Math.ceil(Math.sqrt(onePageNum));
        int w = (r - l) / cols, h = (b - t) / cols;
        for (int i = 0; i < getChildCount(); i++) {
            int slot = i - page * onePageNum;
            if (slot < 0 || slot >= onePageNum) continue;
            int x = slot % cols * w, y = slot / cols * h;
            getChildAt(i).layout(x, y, x + w, y + h);
        }
    }
}

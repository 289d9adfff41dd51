// Stand-in for the stream SDK's client (lib.sdk.stream.client): the connection to the stream
// server. It keeps the server it was set up for and whether it is started; the in-process
// servers need no socket.
package lib.sdk.stream.client;

import android.os.Handler;

public final class StreamClient {
    private static final StreamClient INSTANCE = new StreamClient();

    private String address;
    private String deviceId;
    private String trialUser = "";
    private boolean started;

    private StreamClient() {
    }

    public static StreamClient getInstance() {
        return INSTANCE;
    }

    public synchronized void initServer(String address, int clientType, String deviceId, int language,
                                        int platform, String model, String user, String password) {
        this.address = address;
        this.deviceId = deviceId;
    }

    public synchronized void setTrialData(String user, int port) {
        trialUser = user;
    }

    /** Starts the client on the server set by initServer; state changes would go to handler. */
    public synchronized void start(Handler handler) {
        if (address == null || deviceId == null) throw new IllegalStateException("initServer first");
        started = true;
    }

    public synchronized void release() {
        started = false;
        address = null;
        deviceId = null;
    }

    public synchronized String getServerAddress() {
        return address;
    }

    public synchronized boolean isStarted() {
        return started;
    }
}

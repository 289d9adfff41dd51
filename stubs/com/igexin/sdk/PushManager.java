// Stand-in for the push SDK (com.igexin.sdk.PushManager): the client id the push service
// gave this install, kept in the app's preferences ("push", key "client_id"); none until set.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public String getClientid(Context context) {
        return context.getSharedPreferences("push", Context.MODE_PRIVATE).getString("client_id", null);
    }
}

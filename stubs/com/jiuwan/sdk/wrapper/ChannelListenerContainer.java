/*
 * Stand-in for the host SDK's listener container (com.jiuwan.sdk), which no registry serves: it
 * writes each result it receives to the log under the host's tag.
 */
package com.jiuwan.sdk.wrapper;

import android.util.Log;

import com.jiuwan.sdk.manager.ChannelSdkManager;

import org.json.JSONObject;

public class ChannelListenerContainer {

    private static final ChannelListenerContainer INSTANCE = new ChannelListenerContainer();

    public static ChannelListenerContainer getInstance() {
        return INSTANCE;
    }

    public void onResult(int code, String msg, JSONObject data) {
        Log.i(ChannelSdkManager.TAG, "onResult " + code + " " + msg + " " + data);
    }
}

/*
 * Stand-in for the host SDK's channel manager (com.jiuwan.sdk), which no registry serves: it
 * writes each login and pay result it receives to the log under the tag "JiuWanHost".
 */
package com.jiuwan.sdk.manager;

import android.util.Log;

import org.json.JSONObject;

public class ChannelSdkManager {

    public static final String TAG = "JiuWanHost";

    private static final ChannelSdkManager INSTANCE = new ChannelSdkManager();

    public static ChannelSdkManager getInstance() {
        return INSTANCE;
    }

    public void onChannelLogined(int code, String msg, JSONObject data) {
        Log.i(TAG, "onChannelLogined " + code + " " + msg + " " + data);
    }

    public void onChannelPay(int code, String msg, JSONObject data) {
        Log.i(TAG, "onChannelPay " + code + " " + msg + " " + data);
    }
}

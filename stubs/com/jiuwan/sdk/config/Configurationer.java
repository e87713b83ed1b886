/*
 * Stand-in for the host SDK's configuration (com.jiuwan.sdk), which no registry serves: the
 * channel configuration is a JSONObject that the host's side sets.
 */
package com.jiuwan.sdk.config;

import org.json.JSONException;
import org.json.JSONObject;

public class Configurationer {

    private static final Configurationer CHANNEL_CONF = new Configurationer();

    private JSONObject values = new JSONObject();

    public static Configurationer getChannelConf() {
        return CHANNEL_CONF;
    }

    public static void setChannelConf(JSONObject values) {
        CHANNEL_CONF.values = values;
    }

    public Object getValue(String key) throws JSONException {
        return values.get(key);
    }
}

/*
 * Runs ZenvoNoSDK's process-level setup in onCreate, once per process and after the base
 * Application setup. attachBaseContext only delegates.
 */
package com.jw.sdk;

import android.app.Application;
import android.content.Context;

import com.zenvono.pay.ZenvoNoSDK;

public class JiuWanApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ZenvoNoSDK.init(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
}

package com.jw.sdk;

import android.app.Application;
import android.content.Context;

import com.shunwan.pay.SDKPlugin;

public class JiuWanApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate, before any activity of this process is created.
        SDKPlugin.init(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
}

/*
 * Relays the host activity's start, restart, resume, pause, stop, result, new-intent, permission
 * and configuration events to the object returned by ZenvoNoSDK.getActivityCallbacks. onCreate,
 * finish, onDestroy and the startActivity overloads do nothing here. Destroy is forwarded by
 * TTPlugin.onDestory instead.
 */
package com.jw.sdk.tt;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.jiuwan.sdk.plugin.IPluginActivity;
import com.zenvono.pay.ZenvoNoSDK;

/**
 * Forwards host activity lifecycle events to ZenvoNoSDK's activity callbacks, always passing the
 * activity given to the constructor.
 */
public class TTPluginActivity extends IPluginActivity {
    private Activity activity;

    public TTPluginActivity(Activity activity) {
        super(activity);
        this.activity = activity;
    }


    @Override
    public void onStart() {
        // ZenvoNoSDK creates this callbacks object at class load with no proxy, and
        // setUpProxyInstance later connects it to the SDK's own callbacks.
        ZenvoNoSDK.getActivityCallbacks().onStart(activity);
    }

    @Override
    public void onRestart() {
        ZenvoNoSDK.getActivityCallbacks().onRestart(activity);
    }


    @Override
    public void onCreate() {
    }

    @Override
    public void onResume() {
        ZenvoNoSDK.getActivityCallbacks().onResume(activity);
    }

    @Override
    public void onPause() {
        ZenvoNoSDK.getActivityCallbacks().onPause(activity);
    }

    @Override
    public void onStop() {
        ZenvoNoSDK.getActivityCallbacks().onStop(activity);
    }

    @Override
    public void startActivity(Intent intent) {

    }

    @Override
    public void startActivity(Intent intent, Bundle options) {

    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {

    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {

    }

    @Override
    public void finish() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code, result code and data are passed through unchanged.
        ZenvoNoSDK.getActivityCallbacks().onActivityResult(activity, requestCode, resultCode, data);
    }

    @Override
    public void onNewIntent(Intent intent) {
        ZenvoNoSDK.getActivityCallbacks().onNewIntent(activity, intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The base permission handling runs first; then the SDK gets the same request code,
        // permissions and results.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ZenvoNoSDK.getActivityCallbacks().onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        ZenvoNoSDK.getActivityCallbacks().onConfigurationChanged(activity, newConfig);
    }
}

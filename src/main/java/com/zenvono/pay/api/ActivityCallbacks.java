/*
 * Declares ten per-activity lifecycle and result events, each passing the Activity first so one
 * receiver can tell activities apart; ActivityCallbacksImpl forwards them and ZenvoNoPaySDK
 * implements them directly.
 */
package com.zenvono.pay.api;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

/**
 * 每个Activity的生命周期回调接口
 */
public interface ActivityCallbacks {

    void onStart(Activity activity);

    void onRestart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    /**
     * data may be null when the result carries no intent.
     */
    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onNewIntent(Activity activity, Intent intent);

    void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);

    void onConfigurationChanged(Activity activity, Configuration newConfig);
}

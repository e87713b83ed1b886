/*
 * Wraps an ActivityCallbacks receiver in a second ActivityCallbacks object whose target can be
 * replaced after construction, so callers can keep this one wrapper while the receiver changes.
 * Each of the ten callback methods reads the field afresh, checks it for null, and makes the same
 * call on it with the same arguments. A proxy set through setProxy therefore takes effect from the
 * next event.
 */
package com.zenvono.pay;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.zenvono.pay.api.ActivityCallbacks;

/**
 * Hands each lifecycle call on to the proxy, and does nothing while no proxy is set.
 */
public class ActivityCallbacksImpl implements ActivityCallbacks {

    private ActivityCallbacks mProxy;

    /**
     * A null proxy is allowed here; calls are dropped until setProxy supplies one.
     */
    public ActivityCallbacksImpl(ActivityCallbacks proxy) {
        mProxy = proxy;
    }

    /**
     * Passing null switches forwarding off again.
     */
    public void setProxy(ActivityCallbacks proxy) {
        mProxy = proxy;
    }

    @Override
    public void onStart(Activity activity) {
        if (mProxy != null) mProxy.onStart(activity);
    }

    @Override
    public void onRestart(Activity activity) {
        if (mProxy != null) mProxy.onRestart(activity);
    }

    @Override
    public void onResume(Activity activity) {
        if (mProxy != null) mProxy.onResume(activity);
    }

    @Override
    public void onPause(Activity activity) {
        if (mProxy != null) mProxy.onPause(activity);
    }

    @Override
    public void onStop(Activity activity) {
        if (mProxy != null) mProxy.onStop(activity);
    }

    @Override
    public void onDestroy(Activity activity) {
        if (mProxy != null) mProxy.onDestroy(activity);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (mProxy != null) mProxy.onActivityResult(activity, requestCode, resultCode, data);
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        if (mProxy != null) mProxy.onNewIntent(activity, intent);
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // The arrays are passed on as the same references, not copied.
        if (mProxy != null) mProxy.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        if (mProxy != null) mProxy.onConfigurationChanged(activity, newConfig);
    }
}

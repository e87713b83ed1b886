/*
 * Stand-in for the host SDK's splash callback (com.jiuwan.sdk), which no registry serves.
 */
package com.jiuwan.sdk.callback;

public interface OnSplashFinishListener {
}

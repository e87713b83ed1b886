/*
 * Stand-in for the host SDK's real-name callback (com.jiuwan.sdk), which no registry serves.
 */
package com.jiuwan.sdk.callback;

public interface RealNameCallBack {
}

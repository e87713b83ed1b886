/*
 * Stand-in for the host SDK's exit callback (com.jiuwan.sdk), which no registry serves.
 */
package com.jiuwan.sdk.callback;

public interface ExitListener {

    void onConfirm();
}

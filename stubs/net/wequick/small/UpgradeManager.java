/*
 * Stand-in for the SDK maker's hot-update manager (net.wequick.small), which no registry serves.
 * There is no update server here, so an update check finishes at once.
 */
package net.wequick.small;

import android.app.Activity;

public class UpgradeManager {

    public interface b {
        void onFinish();
    }

    public UpgradeManager(Activity activity) {
    }

    public void a(b listener) {
        listener.onFinish();
    }
}

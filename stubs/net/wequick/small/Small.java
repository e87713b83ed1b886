/*
 * Stand-in for the SDK maker's plugin loader (net.wequick.small), which no registry serves. There
 * are no plugin bundles here, so setting up has nothing to load and completes at once.
 */
package net.wequick.small;

import android.app.Application;
import android.content.Context;

public class Small {

    public interface b {
        void onComplete();
    }

    public static void setLoadFromAssets(boolean flag) {
    }

    public static void preSetUp(Application application) {
    }

    public static void setUp(Context context, b listener) {
        if (listener != null) listener.onComplete();
    }
}

/*
 * Stand-in for the SDK maker's process helper (net.wequick.small), which no registry serves:
 * a(Context) tells whether the current process is the app's main process.
 */
package net.wequick.small.a;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

public class a {

    public static boolean a(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) return false;
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == Process.myPid()) {
                return context.getApplicationInfo().processName.equals(info.processName);
            }
        }
        return false;
    }
}

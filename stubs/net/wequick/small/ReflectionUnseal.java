/*
 * Stand-in for the SDK maker's hidden-API unsealer (net.wequick.small), which no registry serves:
 * under this build there is nothing to unseal.
 */
package net.wequick.small;

import android.app.Application;

public class ReflectionUnseal {

    public static void a(Application application) {
    }
}

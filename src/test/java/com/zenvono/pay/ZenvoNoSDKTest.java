/*
 * Checks ZenvoNoSDK's static calls through what ZenvoNoPaySDK logs and answers. Settings pass
 * through, queries return the SDK's values or a default where it has none, and game calls reach
 * the matching SDK methods. It also pins Reflect's rule that a missing class, a null class or
 * target, an absent signature, or an exception inside the called method each give null.
 */
package com.zenvono.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jw.sdk.tt.TTPlugin;
import com.jw.sdk.tt.TTPluginTest;
import com.zenvono.pay.inter.WebRefreshListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ZenvoNoSDKTest {

    @Test
    public void debugModeReachesTheSdkWhoseAnswerWins() {
        // Changing the flag directly on the SDK afterwards changes ZenvoNoSDK's answer too, so
        // isDebugMode asks the SDK rather than keeping its own copy.
        ZenvoNoSDK.setDebugMode(true);
        assertTrue(ZenvoNoPaySDK.getInstance().isDebugMode());
        assertTrue(ZenvoNoSDK.isDebugMode());
        ZenvoNoPaySDK.getInstance().setDebugMode(false);
        assertFalse(ZenvoNoSDK.isDebugMode());
    }

    @Test
    public void queriesAnswerFromTheSdkOrTheirDefaults() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        TTPlugin plugin = new TTPlugin();
        plugin.initActivity(activity);
        // Exit first clears any open id left in the shared SDK by an earlier test.
        plugin.onExit(() -> { });
        // The SDK's null open id comes back from ZenvoNoSDK as an empty string.
        assertEquals("", ZenvoNoSDK.getOpenId());
        assertFalse(ZenvoNoSDK.isLogin());
        plugin.login(activity);
        assertTrue(ZenvoNoSDK.isLogin());
        // 36 is the length of a UUID's text form, which the SDK uses as the open id.
        assertEquals(36, ZenvoNoSDK.getOpenId().length());

        // With both values null, getOaid passes null through but getChannelID gives an empty
        // string, so the two defaults differ.
        ZenvoNoPaySDK.getInstance().setDeviceValues(null, null);
        assertNull(ZenvoNoSDK.getOaid());
        assertEquals("", ZenvoNoSDK.getChannelID());
        ZenvoNoPaySDK.getInstance().setDeviceValues("oaid-1", "ch-9");
        assertEquals("oaid-1", ZenvoNoSDK.getOaid());
        assertEquals("ch-9", ZenvoNoSDK.getChannelID());
        assertEquals("5.7.4", ZenvoNoSDK.getSDKVersion());
    }

    @Test
    public void gameCallsReachTheSdk() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        WebRefreshListener listener = new WebRefreshListener() { };
        // The whole SDK log is compared in order, so nothing else may log under the tag during
        // this test.
        ZenvoNoSDK.resetPayStatus(activity);
        ZenvoNoSDK.preventWallowQuery(activity);
        ZenvoNoSDK.customEvent("open", 1);
        ZenvoNoSDK.keyAction("back", 2);
        ZenvoNoSDK.consumeVirtualCurrency(30);
        ZenvoNoSDK.viewUserInfo(activity);
        // viewUserInfo reaches the SDK as anfanViewUserInfo, so the names need not match.
        ZenvoNoSDK.openSDKActivity(activity, 4);
        ZenvoNoSDK.hideChangeAccount(true);
        ZenvoNoSDK.setWebRefreshListener(listener);
        assertEquals(Arrays.asList("resetPayStatus [" + activity + "]", "preventWallowQuery [" + activity + "]",
                "customEvent [open, 1]", "keyAction [back, 2]", "consumeVirtualCurrency [30]",
                "anfanViewUserInfo [" + activity + "]", "openSDKActivity [" + activity + ", 4]",
                "hideChangeAccount [true]", "setWebRefreshListener [" + listener + "]"), TTPluginTest.logs(ZenvoNoPaySDK.TAG));
    }

    @Test
    public void reflectAnswersNullWhenItCannotCall() {
        assertNull(Reflect.classFrom("com.zenvono.pay.NoSuchSDK"));
        // A null class or target returns null before any lookup.
        assertNull(Reflect.invokeStaticMethod(null, "getInstance", new Class[]{}, new Object[]{}));
        assertNull(Reflect.invokeMethod(null, "isLogin", new Class[]{}, new Object[]{}));
        Object sdk = Reflect.invokeStaticMethod(Reflect.classFrom("com.zenvono.pay.ZenvoNoPaySDK"), "getInstance", new Class[]{}, new Object[]{});
        assertEquals(ZenvoNoPaySDK.getInstance(), sdk);
        // isLogin's boolean is boxed to a non-null Boolean, so this holds whether or not anyone is
        // logged in.
        assertNotNull(Reflect.invokeMethod(sdk, "isLogin", new Class[]{}, new Object[]{}));
        // There is no isLogin(Activity), so getMethod throws NoSuchMethodException, which is
        // turned into null.
        assertNull(Reflect.invokeMethod(sdk, "isLogin", new Class[]{Activity.class}, new Object[]{null}));
        // parseInt("ten") throws inside the call; invoke wraps it in InvocationTargetException,
        // which also becomes null.
        assertNull(Reflect.invokeStaticMethod(Integer.class, "parseInt", new Class[]{String.class}, new Object[]{"ten"}));
    }
}

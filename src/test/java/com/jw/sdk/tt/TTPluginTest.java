/*
 * Drives TTPlugin under Robolectric and checks it only through the log lines it causes.
 * ZenvoNoPaySDK writes each call it receives under its own tag, and ChannelSdkManager and
 * ChannelListenerContainer write each host result under ChannelSdkManager.TAG. Before each test,
 * setUp makes a fresh activity and plugin and calls initActivity, and the helpers pick the newest
 * line for a tag. ZenvoNoPaySDK and Configurationer hold static state shared between tests, so a
 * test that changes the paid flag restores it in a finally block.
 */
package com.jw.sdk.tt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.jiuwan.sdk.config.Configurationer;
import com.jiuwan.sdk.manager.ChannelSdkManager;
import com.jw.sdk.JiuWanApplication;
import com.zenvono.pay.ZenvoNoPaySDK;
import com.zenvono.pay.ZenvoNoSDK;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TTPluginTest {

    private Activity activity;
    private TTPlugin plugin;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).create().get();
        plugin = new TTPlugin();
        plugin.initActivity(activity);
    }

    /**
     * Public so ZenvoNoSDKTest can read the same SDK log.
     */
    public static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Throws IndexOutOfBoundsException when nothing was logged under the tag, since size() - 1 is
     * then -1.
     */
    private static String last(String tag) {
        List<String> messages = logs(tag);
        return messages.get(messages.size() - 1);
    }

    private static String lastHost() {
        return last(ChannelSdkManager.TAG);
    }

    private static String lastSdk() {
        return last(ZenvoNoPaySDK.TAG);
    }

    /**
     * Builds a full order in the lenient single-quote, bare-key JSON that org.json accepts, then
     * drops each named key; order("amount") leaves order, product_name and notify_url.
     */
    private static JSONObject order(String... skip) throws JSONException {
        JSONObject data = new JSONObject("{order: 'o-1', amount: '6.00', product_name: 'gems', notify_url: 'n'}");
        for (String key : skip) {
            data.remove(key);
        }
        return data;
    }

    @Test
    public void androidCreatesTheApplicationWhichFindsTheSdk() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof JiuWanApplication);
        // Without create() this activity was never given to the plugin, so seeing it in the log
        // shows the callbacks pass on the activity they receive.
        Activity other = Robolectric.buildActivity(Activity.class).get();
        ZenvoNoSDK.getActivityCallbacks().onStart(other);
        assertEquals("onStart [" + other + "]", lastSdk());
    }

    @Test
    public void initActivityInitsTheSdkWithTheActivity() {
        // contains rather than the last line, so SDK lines logged after init do not matter.
        assertTrue(logs(ZenvoNoPaySDK.TAG).contains("init [" + activity + "]"));
    }

    @Test
    public void loginTellsTheHostAndKeepsUidAndToken() throws JSONException {
        // Before login the login data is an empty JSONObject, not null.
        assertEquals(0, plugin.getLoginData().length());
        plugin.login(activity);
        // Code 1 with "login success" is the host's success result; its data prints as null.
        assertEquals("onChannelLogined 1 login success null", lastHost());
        JSONObject data = plugin.getLoginData();
        // The token is a separate random UUID, so only its presence is checked.
        assertEquals(ZenvoNoSDK.getOpenId(), data.getString("uid"));
        assertFalse(data.getString("token").isEmpty());
    }

    @Test
    public void unpaidOrderTellsTheHostPayFailed() throws JSONException {
        plugin.pay(order());
        // The logged arguments show order, amount, product_name and notify_url mapping onto
        // OrderInfo's id, amount, product name and the notify argument, in that order.
        assertEquals("anFanPay [" + activity + ", o-1, 6.00, gems, n]", lastSdk());
        // The SDK's default unpaid answer reaches the host as code 2, "pay failed".
        assertEquals("onChannelPay 2 pay failed null", lastHost());
    }

    @Test
    public void paidOrderTellsTheHostAndMissingKeyThrows() throws JSONException {
        // The finally block restores the shared flag even if the assertion fails, so later tests
        // still see unpaid.
        ZenvoNoPaySDK.getInstance().setPaid(true);
        try {
            plugin.pay(order());
            assertEquals("onChannelPay 1 pay success null", lastHost());
        } finally {
            ZenvoNoPaySDK.getInstance().setPaid(false);
        }
        try {
            // Without amount, pay throws JSONException out to the caller instead of reporting to
            // the host.
            plugin.pay(order("amount"));
            throw new AssertionError("no JSONException without amount");
        } catch (JSONException expected) {
        }
    }

    @Test
    public void uploadRoleSendsTheRoleWithDefaults() {
        Map<String, Object> role = new HashMap<>();
        role.put("type", "start");
        role.put("level", "12");
        plugin.uploadRole(role);
        List<String> sdk = logs(ZenvoNoPaySDK.TAG);
        // uploadRole makes two setRoleData calls, first without a kind and then with one. Type
        // "start" gives ENTER_GAME, and missing role_id, role_name, server_id and server_name
        // become 0, unknow, 0 and unknow.
        assertEquals("setRoleData [" + activity + ", 0, unknow, 12, 0, unknow]", sdk.get(sdk.size() - 2));
        assertEquals("setRoleData [" + activity + ", ENTER_GAME, 0, unknow, 12, 0, unknow]", lastSdk());
    }

    @Test
    public void uploadRoleMapsTypesAndFieldsAndRejectsBadLevel() {
        // Pairs of input type and expected RoleType; an unknown type such as "other" also gives
        // ROLE_LEVELUP.
        String[][] types = {{"create", "CREATE_ROLE"}, {"upgrade", "ROLE_LEVELUP"}, {"other", "ROLE_LEVELUP"}};
        for (String[] type : types) {
            Map<String, Object> role = new HashMap<>();
            role.put("type", type[0]);
            // An Integer id becomes its text, an empty name and a null server name both become
            // unknow, and a missing level becomes 0.
            role.put("role_id", 5);
            role.put("role_name", "");
            role.put("server_name", null);
            plugin.uploadRole(role);
            assertEquals("setRoleData [" + activity + ", " + type[1] + ", 5, unknow, 0, 0, unknow]", lastSdk());
        }
        // A null map gives every default and, with no type, ROLE_LEVELUP.
        plugin.uploadRole(null);
        assertEquals("setRoleData [" + activity + ", ROLE_LEVELUP, 0, unknow, 0, 0, unknow]", lastSdk());
        Map<String, Object> role = new HashMap<>();
        // A non-numeric level makes uploadRole throw NumberFormatException.
        role.put("level", "ten");
        try {
            plugin.uploadRole(role);
            throw new AssertionError("level 'ten' was taken");
        } catch (NumberFormatException expected) {
        }
    }

    @Test
    public void logoutSwitchesAccount() {
        plugin.logout();
        // logout reaches the SDK as changeAccount, and the resulting change-user event reaches the
        // host through ChannelListenerContainer as result code 7.
        assertEquals("changeAccount [" + activity + "]", lastSdk());
        assertEquals("onResult 7 null null", lastHost());
    }

    @Test
    public void exitLogsOutAndConfirms() {
        final boolean[] confirmed = {false};
        // The array lets the lambda set a value, since captured locals must be effectively final;
        // the confirmation has arrived by the time onExit returns.
        plugin.onExit(() -> confirmed[0] = true);
        assertEquals("anfanLogout [" + activity + "]", lastSdk());
        assertTrue(confirmed[0]);
    }

    @Test
    public void extrasGiveTheChannelSdkVersionOrNothing() throws JSONException {
        // An Integer version comes back as the string "21", so the plugin converts the value to
        // text.
        Configurationer.setChannelConf(new JSONObject().put("channel_sdk_version", 21));
        assertEquals("21", plugin.getLoginExt().get("channel_sdk_version"));
        assertEquals("21", plugin.getPayExt().get("channel_sdk_version"));
        // With the key absent both maps come back empty, although Configurationer.getValue throws
        // JSONException for a missing key.
        Configurationer.setChannelConf(new JSONObject());
        assertTrue(plugin.getLoginExt().isEmpty());
        assertTrue(plugin.getPayExt().isEmpty());
    }

    @Test
    public void verifyRealNameStartsTheSdkCheck() {
        plugin.verifyRealName(null);
        assertEquals("realNameRegister [" + activity + "]", lastSdk());
    }

    @Test
    public void lifecycleReachesTheSdkWithTheActivity() {
        TTPluginActivity pluginActivity = new TTPluginActivity(activity);
        Intent intent = new Intent("x");
        Configuration config = new Configuration();
        String[] permissions = {"p"};
        int[] grants = {0};
        // Counting first limits the comparison to lines from this test's calls, whatever setUp
        // logged.
        int before = logs(ZenvoNoPaySDK.TAG).size();
        pluginActivity.onStart();
        pluginActivity.onRestart();
        pluginActivity.onResume();
        pluginActivity.onPause();
        pluginActivity.onStop();
        pluginActivity.onActivityResult(1, 2, intent);
        pluginActivity.onNewIntent(intent);
        pluginActivity.onRequestPermissionsResult(3, permissions, grants);
        pluginActivity.onConfigurationChanged(config);
        // Destroy with a null context still reports the activity given to initActivity.
        plugin.onDestory(null);
        String a = activity.toString();
        // Arrays appear as [p] and [0] because ZenvoNoPaySDK logs with Arrays.deepToString.
        String[] expected = {"onStart [" + a + "]", "onRestart [" + a + "]", "onResume [" + a + "]",
                "onPause [" + a + "]", "onStop [" + a + "]", "onActivityResult [" + a + ", 1, 2, " + intent + "]",
                "onNewIntent [" + a + ", " + intent + "]", "onRequestPermissionsResult [" + a + ", 3, [p], [0]]",
                "onConfigurationChanged [" + a + ", " + config + "]", "onDestroy [" + a + "]"};
        List<String> sdk = logs(ZenvoNoPaySDK.TAG);
        assertEquals(Arrays.asList(expected), sdk.subList(before, sdk.size()));
    }
}

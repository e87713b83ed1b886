/*
 * Walks one session in host order: the game activity is created, channel configuration set, and
 * the plugin initialised and logged in. A created role and an order are then reported, extras and
 * the real-name check follow, lifecycle events pass through the plugin activity, and logout, exit
 * and destroy close it.
 */
package com.jw.sdk.tt;

import android.app.Activity;
import android.content.Intent;

import com.jiuwan.sdk.config.Configurationer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Does the host's part in a game's order, printing what the host and the SDK receive. Run it with
 * mvn -q test -Dtest=HostExample; it asserts nothing, so the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() throws Exception {
        // Sends the android.util.Log output that Robolectric captures to standard output, so SDK
        // and host log lines appear beside the printed results.
        ShadowLog.stream = System.out;
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        Activity game = Robolectric.buildActivity(Activity.class).create().get();
        // getLoginExt and getPayExt below answer with this channel_sdk_version, as TTPluginTest
        // checks.
        Configurationer.setChannelConf(new JSONObject().put("channel_sdk_version", "3.2.0"));

        TTPlugin plugin = new TTPlugin();
        TTPluginActivity pluginActivity = new TTPluginActivity(game);
        plugin.initActivity(game);
        plugin.login(game);
        System.out.println("login data: " + plugin.getLoginData());

        Map<String, Object> role = new HashMap<>();
        role.put("type", "create");
        role.put("role_id", "1001");
        role.put("role_name", "Knight");
        role.put("level", "1");
        role.put("server_id", "7");
        role.put("server_name", "Lake");
        plugin.uploadRole(role);

        plugin.pay(new JSONObject().put("order", "o-2001").put("amount", "6.00")
                .put("product_name", "60 gems").put("notify_url", "https://game.example/notify"));
        System.out.println("login ext: " + plugin.getLoginExt() + ", pay ext: " + plugin.getPayExt());
        plugin.verifyRealName(null);

        pluginActivity.onStart();
        pluginActivity.onResume();
        pluginActivity.onNewIntent(new Intent("example"));
        pluginActivity.onPause();
        pluginActivity.onStop();

        plugin.logout();
        plugin.onExit(() -> System.out.println("exit confirmed"));
        // TTPluginTest passes null here and still sees onDestroy reported with the initialised
        // activity.
        plugin.onDestory(game);
    }
}

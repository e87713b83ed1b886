/*
 * Adapts the channel PluginProtocol to ZenvoNoSDK. initActivity keeps the host activity and
 * registers one listener whose callbacks report init, login, pay and account events back to
 * ChannelSdkManager and ChannelListenerContainer. Login success fills uid and mToken, which
 * getLoginData later hands back as JSON. onExit keeps its ExitListener so that the SDK's later
 * onLogout callback can confirm the exit.
 */
package com.jw.sdk.tt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.zenvono.pay.inter.RoleType;
import com.jiuwan.sdk.callback.ExitListener;
import com.jiuwan.sdk.callback.OnSplashFinishListener;
import com.jiuwan.sdk.callback.RealNameCallBack;
import com.jiuwan.sdk.config.Configurationer;
import com.jiuwan.sdk.manager.ChannelSdkManager;
import com.jiuwan.sdk.plugin.PluginProtocol;
import com.jiuwan.sdk.wrapper.ChannelListenerContainer;
import com.zenvono.pay.ZenvoNoSDK;
import com.zenvono.pay.entity.OrderInfo;
import com.zenvono.pay.inter.ZenvoNoSDKListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridges the channel plugin protocol to ZenvoNoSDK. The activity field stays null until
 * initActivity(Context) runs, and pay, logout, role upload and lifecycle calls all use it.
 */
public class TTPlugin implements PluginProtocol {
    private Activity activity;
    /**
     * Set only by the onLoginSuccess callback, so it stays null until the first successful login.
     */
    private String uid;
    private String mToken;

    @Override
    public Map<String, Object> getIdentityInfo() {
        return null;
    }

    @Override
    public boolean isNeedJump() {
        return false;
    }

    @Override
    public void jumpLeisureSubject() {

    }

    @Override
    public void loginDataCallback(JSONObject o) {

    }

    @Override
    public void initApplication(Context context) {

    }


    @Override
    public void initActivity(Context context, Bundle savedInstanceState) {
    }

    @Override
    public void initActivity(Context context) {
        // The context must be an Activity; anything else throws ClassCastException here.
        activity = (Activity) context;
        // When no SDK proxy is loaded yet, ZenvoNoSDK.sdkInit hands this listener to the SDK only
        // from inside the upgrade and Small setup completion callbacks.
        ZenvoNoSDK.sdkInit(activity, new ZenvoNoSDKListener() {
            @Override
            public void onInitSuccess() {
                isInit = true;
            }

            @Override
            public void onInitFailure(String msg) {
                isInit = false;
                showLog("init failed = " + msg);
            }

            @Override
            public void onLoginSuccess(String userId, String token) {
                uid = userId;
                mToken = token;
                // onChannelLogined gets 1 for success, 2 for failure and 3 for cancel, and
                // onChannelPay below uses the same numbering.
                ChannelSdkManager.getInstance().onChannelLogined(1, "login success", null);
            }

            @Override
            public void onLoginFailure(String msg) {
                showLog("login failed = " + msg);
                ChannelSdkManager.getInstance().onChannelLogined(2, "login failed", null);
            }

            @Override
            public void onLoginCancel() {
                ChannelSdkManager.getInstance().onChannelLogined(3, "login cancel", null);
            }

            @Override
            public void onChangeUser() {
                // Result code 7 goes to ChannelListenerContainer when the user switches accounts
                // inside the SDK.
                ChannelListenerContainer.getInstance().onResult(7, null, null);
            }

            @Override
            public void onLogout() {
                // Uses the listener stored by onExit, which calls ZenvoNoSDK.logout just after
                // storing it.
                exitListener.onConfirm();
            }

            @Override
            public void onPaySuccess(String msg) {
                ChannelSdkManager.getInstance().onChannelPay(1, "pay success", null);
            }

            @Override
            public void onPayFailure(String msg) {
                showLog("pay failed = " + msg);
                ChannelSdkManager.getInstance().onChannelPay(2, "pay failed", null);
            }

            @Override
            public void onPayCancel() {
                ChannelSdkManager.getInstance().onChannelPay(3, "pay cancel", null);
            }
        });
    }

    @Override
    public void login(Context context) {
        // Both login overloads end in ZenvoNoSDK.login; the type value, 0 here, is not forwarded.
        login(context, 0);
    }

    @Override
    public void login(Context context, int type) {
        // The context given to login is cast to Activity; the stored activity field is not used
        // here.
        ZenvoNoSDK.login((Activity) context);
    }

    @Override
    public boolean isLogined() {
        return false;
    }

    @Override
    public HashMap<String, Object> getLoginResult() {
        return null;
    }

    @Override
    public void ownLogined(JSONObject login_extend_result) {

    }

    @Override
    public void logout() {
        // Channel logout is carried out as an account switch; ZenvoNoSDK.logout is called only from
        // onExit.
        ZenvoNoSDK.changeAccount(activity);
    }

    @Override
    public boolean isSupportLogout() {
        return false;
    }

    @Override
    public boolean isSupportLogoutCallback() {
        return false;
    }


    @Override
    public void pay(JSONObject data) throws JSONException {
        // Reads order, amount, product_name and notify_url from the JSON, and getString throws the
        // declared JSONException if any is missing. product_name fills both the third and the
        // fourth OrderInfo argument.
        OrderInfo orderInfo = new OrderInfo(data.getString("order"), data.getString("amount"), data.getString("product_name"), data.getString("product_name"));
        // notify_url goes in the position that ZenvoNoSDK.pay names secretKey.
        ZenvoNoSDK.pay(activity, orderInfo, data.getString("notify_url"));
    }

    @Override
    public JSONObject getPayData() {
        return null;
    }

    @Override
    public HashMap<String, Object> geyPayResult() {
        return null;
    }

    @Override
    public void passPayInfo(Map info) {

    }

    /**
     * Set by onInitSuccess and onInitFailure to record the outcome of sdkInit.
     */
    private boolean isInit;

    @Override
    public void uploadRole(Map data) {
        // Each field falls back to a default when it is absent, empty or "null"; for example, a
        // map without server_name sends "unknow". level is parsed with Integer.parseInt, so a
        // non-numeric level such as "12a" throws NumberFormatException out of this method.
        ZenvoNoSDK.setRoleData(activity, getType(safelyGet(data, "type", "unknow")), safelyGet(data, "role_id", "0"), safelyGet(data, "role_name", "unknow"), Integer.parseInt(safelyGet(data, "level", "0")), safelyGet(data, "server_id", "0"), safelyGet(data, "server_name", "unknow"));
    }

    /**
     * 角色信息类型
     */
    private RoleType getType(String action) {
        // Maps create to CREATE_ROLE, start to ENTER_GAME and upgrade to ROLE_LEVELUP. Any other
        // value, including the "unknow" default from uploadRole, also yields ROLE_LEVELUP. action
        // is never null here because safelyGet returns a String.
        if (action.equals("create")) {
            return RoleType.CREATE_ROLE;
        } else if (action.equals("start")) {
            return RoleType.ENTER_GAME;
        } else if (action.equals("upgrade")) {
            return RoleType.ROLE_LEVELUP;
        }
        return RoleType.ROLE_LEVELUP;
    }

    @Override
    public void splashAction(Context context) {

    }

    @Override
    public void splashAction(Context context, OnSplashFinishListener onSplashFinishListener) {

    }

    @Override
    public void startCustomService() {

    }

    @Override
    public void onDestory(Context activity) {
        // Forwards onDestroy with the stored activity field, not the activity parameter.
        ZenvoNoSDK.getActivityCallbacks().onDestroy(this.activity);
    }

    @Override
    public void onExit(ExitListener listener) {
        // The listener must be stored before logout is requested, because the SDK's onLogout
        // callback reads exitListener to confirm the exit.
        exitListener = listener;
        ZenvoNoSDK.logout(activity);
    }

    private ExitListener exitListener;

    @Override
    public void accountSwitch(Context context) {

    }

    @Override
    public HashMap<String, Object> getLoginExt() {
        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            // Reads channel_sdk_version from the channel configuration. If that throws
            // JSONException, the map is returned empty.
            hashMap.put("channel_sdk_version", Configurationer.getChannelConf().getValue("channel_sdk_version").toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return hashMap;
    }

    @Override
    public HashMap<String, Object> getPayExt() {
        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            hashMap.put("channel_sdk_version", Configurationer.getChannelConf().getValue("channel_sdk_version").toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return hashMap;
    }

    @Override
    public JSONObject getLoginData() {
        JSONObject jsonObject = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so before any login the returned
            // object is empty.
            jsonObject.put("uid", uid);
            jsonObject.put("token", mToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public void verifyRealName(RealNameCallBack realNameCallBack) {
        // The RealNameCallBack is not passed on; only the stored activity reaches ZenvoNoSDK.
        ZenvoNoSDK.realNameRegister(activity);
    }

    private void showLog(String msg) {
        Log.i("sdkiiiii", msg);
    }

    private String safelyGet(Map data, String key, String defaultValue) {
        try {
            // String.valueOf turns a missing key or null value into "null", which is then replaced
            // by the default. With default "0", {"level": 35} gives "35" and {"level": ""} gives
            // "0".
            String ret = String.valueOf(data.get(key));
            if (ret.equals("")) {
                ret = defaultValue;
            } else if (ret.equals("null")) {
                ret = defaultValue;
            }
            return ret;
        } catch (Exception e) {
            // Any exception, such as data itself being null, also yields the default.
            return defaultValue;
        }
    }

}

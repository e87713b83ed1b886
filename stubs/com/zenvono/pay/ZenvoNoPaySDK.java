/*
 * Stand-in for the sign-in and billing SDK that ZenvoNoSDK finds by reflection, which no registry
 * serves. It signs in a made-up user, answers every payment unpaid unless a test's own call sets
 * it to pay, and writes each call it receives, with its arguments, to the log under its tag.
 */
package com.zenvono.pay;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.zenvono.pay.api.ActivityCallbacks;
import com.zenvono.pay.entity.OrderInfo;
import com.zenvono.pay.inter.RoleType;
import com.zenvono.pay.inter.WebRefreshListener;
import com.zenvono.pay.inter.ZenvoNoSDKListener;

import java.util.Arrays;
import java.util.UUID;

public class ZenvoNoPaySDK implements ActivityCallbacks {

    public static final String TAG = "ZenvoNoPaySDK";

    private static final ZenvoNoPaySDK INSTANCE = new ZenvoNoPaySDK();

    private ZenvoNoSDKListener listener;
    private String openId;
    private boolean paid;
    private boolean debugMode;
    private String oaid;
    private String channelID;

    public static ZenvoNoPaySDK getInstance() {
        return INSTANCE;
    }

    /** For tests only: whether the next payments go through. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    /** For tests only: the device values that getOaid and getChannelID answer. */
    public void setDeviceValues(String oaid, String channelID) {
        this.oaid = oaid;
        this.channelID = channelID;
    }

    private void log(String method, Object... args) {
        Log.i(TAG, method + " " + Arrays.deepToString(args));
    }

    public void init(Activity activity, ZenvoNoSDKListener listener) {
        log("init", activity);
        this.listener = listener;
        listener.onInitSuccess();
    }

    public void anfanLogin(Activity activity) {
        log("anfanLogin", activity);
        openId = UUID.randomUUID().toString();
        listener.onLoginSuccess(openId, UUID.randomUUID().toString());
    }

    public void anfanLogout(Activity activity) {
        log("anfanLogout", activity);
        openId = null;
        listener.onLogout();
    }

    public void changeAccount(Activity activity) {
        log("changeAccount", activity);
        listener.onChangeUser();
    }

    public void anFanPay(Activity activity, OrderInfo orderInfo, String notifyUrl) {
        log("anFanPay", activity, orderInfo.getOrderId(), orderInfo.getAmount(), orderInfo.getProductName(), notifyUrl);
        if (paid) {
            listener.onPaySuccess(orderInfo.getOrderId());
        } else {
            listener.onPayFailure("order " + orderInfo.getOrderId() + " is unpaid");
        }
    }

    public boolean isLogin() {
        return openId != null;
    }

    public String getOpenId() {
        return openId;
    }

    public String getOaid() {
        return oaid;
    }

    public String getChannelID() {
        return channelID;
    }

    public void setDebugMode(boolean mode) {
        log("setDebugMode", mode);
        debugMode = mode;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public void setRoleData(Activity activity, String id, String name, int level, String areaId, String area) {
        log("setRoleData", activity, id, name, level, areaId, area);
    }

    public void setRoleData(Activity activity, RoleType kind, String id, String name, int level, String areaId, String area) {
        log("setRoleData", activity, kind, id, name, level, areaId, area);
    }

    public void realNameRegister(Activity activity) {
        log("realNameRegister", activity);
    }

    public void preventWallowQuery(Activity activity) {
        log("preventWallowQuery", activity);
    }

    public void resetPayStatus(Activity activity) {
        log("resetPayStatus", activity);
    }

    public void customEvent(String remark, int value) {
        log("customEvent", remark, value);
    }

    public void keyAction(String remark, int value) {
        log("keyAction", remark, value);
    }

    public void consumeVirtualCurrency(int value) {
        log("consumeVirtualCurrency", value);
    }

    public void anfanViewUserInfo(Activity activity) {
        log("anfanViewUserInfo", activity);
    }

    public void hideChangeAccount(boolean flag) {
        log("hideChangeAccount", flag);
    }

    public void openSDKActivity(Activity activity, int type) {
        log("openSDKActivity", activity, type);
    }

    public void setWebRefreshListener(WebRefreshListener listener) {
        log("setWebRefreshListener", listener);
    }

    @Override
    public void onStart(Activity activity) {
        log("onStart", activity);
    }

    @Override
    public void onRestart(Activity activity) {
        log("onRestart", activity);
    }

    @Override
    public void onResume(Activity activity) {
        log("onResume", activity);
    }

    @Override
    public void onPause(Activity activity) {
        log("onPause", activity);
    }

    @Override
    public void onStop(Activity activity) {
        log("onStop", activity);
    }

    @Override
    public void onDestroy(Activity activity) {
        log("onDestroy", activity);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        log("onActivityResult", activity, requestCode, resultCode, data);
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        log("onNewIntent", activity, intent);
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        log("onRequestPermissionsResult", activity, requestCode, permissions, grantResults);
    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        log("onConfigurationChanged", activity, newConfig);
    }
}

/*
 * Stand-in for the host SDK's plugin protocol (com.jiuwan.sdk), which no registry serves: the
 * methods that a channel plugin implements and the host calls.
 */
package com.jiuwan.sdk.plugin;

import android.content.Context;
import android.os.Bundle;

import com.jiuwan.sdk.callback.ExitListener;
import com.jiuwan.sdk.callback.OnSplashFinishListener;
import com.jiuwan.sdk.callback.RealNameCallBack;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public interface PluginProtocol {

    Map<String, Object> getIdentityInfo();

    boolean isNeedJump();

    void jumpLeisureSubject();

    void loginDataCallback(JSONObject o);

    void initApplication(Context context);

    void initActivity(Context context, Bundle savedInstanceState);

    void initActivity(Context context);

    void login(Context context);

    void login(Context context, int type);

    boolean isLogined();

    HashMap<String, Object> getLoginResult();

    void ownLogined(JSONObject login_extend_result);

    void logout();

    boolean isSupportLogout();

    boolean isSupportLogoutCallback();

    void pay(JSONObject data) throws JSONException;

    JSONObject getPayData();

    HashMap<String, Object> geyPayResult();

    void passPayInfo(Map info);

    void uploadRole(Map data);

    void splashAction(Context context);

    void splashAction(Context context, OnSplashFinishListener onSplashFinishListener);

    void startCustomService();

    void onDestory(Context activity);

    void onExit(ExitListener listener);

    void accountSwitch(Context context);

    HashMap<String, Object> getLoginExt();

    HashMap<String, Object> getPayExt();

    JSONObject getLoginData();

    void verifyRealName(RealNameCallBack realNameCallBack);
}

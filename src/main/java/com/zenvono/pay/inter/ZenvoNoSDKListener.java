/*
 * Receives init, login, account and pay outcomes; login success gives uid and token, failures give
 * a message, and cancel, change and logout give nothing.
 */
package com.zenvono.pay.inter;

/**
 * SDK 回调监听事件
 */
public interface ZenvoNoSDKListener {

    void onInitSuccess();

    void onInitFailure(String msg);

    void onLoginSuccess(String uid, String token);

    void onLoginFailure(String msg);

    void onLoginCancel();

    void onChangeUser();

    void onLogout();

    void onPaySuccess(String msg);

    void onPayFailure(String msg);

    void onPayCancel();
}

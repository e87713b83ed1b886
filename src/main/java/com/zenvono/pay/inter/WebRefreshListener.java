package com.zenvono.pay.inter;

/**
 * Listener that ZenvoNoSDK.setWebRefreshListener hands to the SDK.
 */
public interface WebRefreshListener {
}

/*
 * Carries one order's id, amount, product name and description as final strings fixed at
 * construction; the amount stays text, so nothing here parses or rounds it.
 */
package com.zenvono.pay.entity;

/**
 * 订单信息
 */
public class OrderInfo {

    private final String orderId;
    private final String amount;
    private final String productName;
    private final String productDesc;

    /**
     * Stores nulls as given; no argument is checked.
     */
    public OrderInfo(String orderId, String amount, String productName, String productDesc) {
        this.orderId = orderId;
        this.amount = amount;
        this.productName = productName;
        this.productDesc = productDesc;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getAmount() {
        return amount;
    }

    public String getProductName() {
        return productName;
    }
}

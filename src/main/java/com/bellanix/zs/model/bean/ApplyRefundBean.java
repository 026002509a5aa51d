/*
 * Carries three strings, an ordersId, a userId and a reason, each stored as given with no
 * validation; an unset field stays null.
 */
package com.bellanix.zs.model.bean;

/**
 * 申请退款（api/ordersProduct/applyRefund）
 */
public class ApplyRefundBean {
    private String ordersId;
    private String userId;
    /**
     * Free text; no length or emptiness check happens here.
     */
    private String reason;

    public String getOrdersId() {
        return ordersId;
    }

    public void setOrdersId(String ordersId) {
        this.ordersId = ordersId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}

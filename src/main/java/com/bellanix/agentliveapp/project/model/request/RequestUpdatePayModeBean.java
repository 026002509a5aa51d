/*
 * Request for the UpdatePayMode method with an order id and an int pay mode code.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestUpdatePayModeBean extends BaseRequestBean {

    String method = "UpdatePayMode";
    int orderId;
    int payMode;

    public RequestUpdatePayModeBean(int orderId, int payMode) {
        this.orderId = orderId;
        this.payMode = payMode;
    }
}

/*
 * Request for an order's pay string under the default PayString method or a caller-chosen one.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestPayStringBean extends BaseRequestBean {

    String method = "PayString";
    int orderId;

    public RequestPayStringBean(int orderId) {
        this.orderId = orderId;
    }

    /**
     * Runs after the field initializer, so the given method replaces PayString.
     */
    public RequestPayStringBean(String method, int orderId) {
        this.method = method;
        this.orderId = orderId;
    }
}

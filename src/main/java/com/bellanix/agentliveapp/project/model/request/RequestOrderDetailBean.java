/*
 * Request for the OrderDetail method of one order, given by id.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestOrderDetailBean extends BaseRequestBean {

    String method = "OrderDetail";
    int orderId;

    public RequestOrderDetailBean(int orderId) {
        this.orderId = orderId;
    }
}

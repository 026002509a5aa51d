/*
 * Request for the CancelOrder method, carrying the student id and the order id in that constructor
 * order.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestCancelOrderBean extends BaseRequestBean {

    String method = "CancelOrder";
    int studentId;
    int orderId;

    public RequestCancelOrderBean(int studentId, int orderId) {
        this.studentId = studentId;
        this.orderId = orderId;
    }
}

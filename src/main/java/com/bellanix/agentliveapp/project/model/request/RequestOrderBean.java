/*
 * Request for the Order method, keyed by one student id.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestOrderBean extends BaseRequestBean {

    String method = "Order";
    int studentId;

    public RequestOrderBean(int studentId) {
        this.studentId = studentId;
    }
}

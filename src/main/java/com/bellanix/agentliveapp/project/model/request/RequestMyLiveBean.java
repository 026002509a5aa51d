/*
 * Request for the MyLive method, keyed by one student id.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestMyLiveBean extends BaseRequestBean {

    String method = "MyLive";
    int studentId;

    public RequestMyLiveBean(int studentId) {
        this.studentId = studentId;
    }
}

/*
 * Request for the MorePublicLive method, keyed by one course id.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestMorePublicLiveBean extends BaseRequestBean {

    String method = "MorePublicLive";
    int courseId;

    public RequestMorePublicLiveBean(int courseId) {
        this.courseId = courseId;
    }
}

/*
 * Request for the HomeData method, keyed by one course id.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestHomeDataBean extends BaseRequestBean {

    String method = "HomeData";
    int courseId;

    public RequestHomeDataBean(int courseId) {
        this.courseId = courseId;
    }
}

/*
 * Request for the GetOverBuyCourseType method, keyed by one student id.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestGetOverBuyCourseTypeBean extends BaseRequestBean {

    String method = "GetOverBuyCourseType";
    int studentId;

    public RequestGetOverBuyCourseTypeBean(int studentId) {
        this.studentId = studentId;
    }
}

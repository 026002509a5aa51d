/*
 * Request for the MyCourse method, keyed by one student id.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestMyCourseBean extends BaseRequestBean {

    String method = "MyCourse";
    int studentId;

    public RequestMyCourseBean(int studentId) {
        this.studentId = studentId;
    }
}

/*
 * Request for the LiveCenter method with a course type id followed by a student id.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestLiveCenterBean extends BaseRequestBean {

    String method = "LiveCenter";
    int courseTypeId;
    int studentId;

    public RequestLiveCenterBean(int courseTypeId, int studentId) {
        this.courseTypeId = courseTypeId;
        this.studentId = studentId;
    }
}

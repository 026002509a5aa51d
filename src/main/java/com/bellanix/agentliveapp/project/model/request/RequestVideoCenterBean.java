/*
 * Request for the VideoCenter method with a course type id followed by a student id.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestVideoCenterBean extends BaseRequestBean {

    String method = "VideoCenter";
    int courseTypeId;
    int studentId;

    public RequestVideoCenterBean(int courseTypeId, int studentId) {
        this.courseTypeId = courseTypeId;
        this.studentId = studentId;
    }
}

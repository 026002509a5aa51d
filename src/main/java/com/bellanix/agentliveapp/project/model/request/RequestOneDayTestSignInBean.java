/*
 * Request for the OneDayTestSignIn method with a course id followed by a student id.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestOneDayTestSignInBean extends BaseRequestBean {

    String method = "OneDayTestSignIn";
    int courseId;
    int studentId;

    public RequestOneDayTestSignInBean(int courseId, int studentId) {
        this.courseId = courseId;
        this.studentId = studentId;
    }
}

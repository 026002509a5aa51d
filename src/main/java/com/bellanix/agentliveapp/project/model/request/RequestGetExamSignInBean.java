/*
 * Request for the GetExamSignIn method with a course id followed by a student id.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestGetExamSignInBean extends BaseRequestBean {

    String method = "GetExamSignIn";
    int courseId;
    int studentId;

    public RequestGetExamSignInBean(int courseId, int studentId) {
        this.courseId = courseId;
        this.studentId = studentId;
    }
}

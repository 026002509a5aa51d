/*
 * Request for the OneDayTestExam method, keyed by one course id.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestOneDayTestExamBean extends BaseRequestBean {

    String method = "OneDayTestExam";
    int courseId;

    public RequestOneDayTestExamBean(int courseId) {
        this.courseId = courseId;
    }
}

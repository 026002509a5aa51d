/*
 * Request for the Exam method with a student id and a section id.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestExamBean extends BaseRequestBean {

    String method = "Exam";
    int studentId;
    int sectionId;

    public RequestExamBean(int studentId, int sectionId) {
        this.studentId = studentId;
        this.sectionId = sectionId;
    }
}

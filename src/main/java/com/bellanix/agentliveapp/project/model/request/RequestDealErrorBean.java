/*
 * Request for the DealError method naming one student and one exam by id.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestDealErrorBean extends BaseRequestBean {

    String method = "DealError";
    int studentId;
    int examId;

    public RequestDealErrorBean(int studentId, int examId) {
        this.studentId = studentId;
        this.examId = examId;
    }
}

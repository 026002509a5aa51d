/*
 * Request for the SubmitDoExamProgress method: a big exam id, an int status and the student id,
 * all ints, so order matters.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestSubmitDoExamProgressBean extends BaseRequestBean {

    String method = "SubmitDoExamProgress";
    int bigExamId;
    int status;
    int studentId;

    public RequestSubmitDoExamProgressBean(int bigExamId, int status, int studentId) {
        this.bigExamId = bigExamId;
        this.status = status;
        this.studentId = studentId;
    }
}

/*
 * Request for the CollectSwitch method naming one student and one exam by id.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestCollectSwitchBean extends BaseRequestBean {

    String method = "CollectSwitch";
    int studentId;
    int examId;

    public RequestCollectSwitchBean(int studentId, int examId) {
        this.studentId = studentId;
        this.examId = examId;
    }
}

/*
 * Request for the ModifyPhone method: the phone string, then the student id.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestModifyPhoneBean extends BaseRequestBean {

    String method = "ModifyPhone";
    String phone;
    int studentId;

    public RequestModifyPhoneBean(String phone, int studentId) {
        this.phone = phone;
        this.studentId = studentId;
    }
}

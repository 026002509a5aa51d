/*
 * Request for the ModifyPwd method: old password, new password, then student id; the two strings
 * share a type, so order matters.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestModifyPwdBean extends BaseRequestBean {

    String method = "ModifyPwd";
    String oldPwd;
    String newPwd;
    int studentId;

    public RequestModifyPwdBean(String oldPwd, String newPwd, int studentId) {
        this.oldPwd = oldPwd;
        this.newPwd = newPwd;
        this.studentId = studentId;
    }
}

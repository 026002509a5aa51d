/*
 * Request for the ModifyRealName method carrying a real-name string and the student id.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestModifyRealNameBean extends BaseRequestBean {

    String method = "ModifyRealName";
    String realName;
    int studentId;

    public RequestModifyRealNameBean(String realName, int studentId) {
        this.realName = realName;
        this.studentId = studentId;
    }
}

/*
 * Request for the Regist method: phone, user code and password, three strings whose order the
 * caller must keep.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestRegistBean extends BaseRequestBean {

    String method = "Regist";
    String phone;
    String userCode;
    String pwd;

    public RequestRegistBean(String phone, String userCode, String pwd) {
        this.phone = phone;
        this.userCode = userCode;
        this.pwd = pwd;
    }
}

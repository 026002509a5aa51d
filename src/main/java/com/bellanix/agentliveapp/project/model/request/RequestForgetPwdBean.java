/*
 * Request for the ForgetPwd method carrying a phone number and a password string.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestForgetPwdBean extends BaseRequestBean {

    String method = "ForgetPwd";
    String phone;
    String pwd;

    public RequestForgetPwdBean(String phone, String pwd) {
        this.phone = phone;
        this.pwd = pwd;
    }
}

/*
 * Request for the Login method carrying a user name and a password string.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestLoginBean extends BaseRequestBean {

    String method = "Login";
    String userName;
    String pwd;

    public RequestLoginBean(String userName, String pwd) {
        this.userName = userName;
        this.pwd = pwd;
    }
}

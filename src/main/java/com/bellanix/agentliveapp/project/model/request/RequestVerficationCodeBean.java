/*
 * Request for the VerficationCode method with a phone string and an int type code.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestVerficationCodeBean extends BaseRequestBean {

    String method = "VerficationCode";
    String phone;
    int type;

    public RequestVerficationCodeBean(String phone, int type) {
        this.phone = phone;
        this.type = type;
    }
}

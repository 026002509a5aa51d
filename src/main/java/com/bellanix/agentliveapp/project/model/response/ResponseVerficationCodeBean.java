/*
 * Reply carrying one valiDate string with message and status code.
 */
package com.bellanix.agentliveapp.project.model.response;

public class ResponseVerficationCodeBean {
    public String message;
    public int statusCode;
    public String valiDate;
}

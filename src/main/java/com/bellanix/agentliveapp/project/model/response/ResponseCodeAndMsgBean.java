/*
 * Minimal reply shape holding only a message and an int status code.
 */
package com.bellanix.agentliveapp.project.model.response;

public class ResponseCodeAndMsgBean {
    public String message;
    public int statusCode;
}

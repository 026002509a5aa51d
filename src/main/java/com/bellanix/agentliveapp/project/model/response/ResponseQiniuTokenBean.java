/*
 * Reply carrying one upload token string alongside message and status.
 */
package com.bellanix.agentliveapp.project.model.response;

public class ResponseQiniuTokenBean {
    public String message;
    public int statusCode;
    public String upToken;
}

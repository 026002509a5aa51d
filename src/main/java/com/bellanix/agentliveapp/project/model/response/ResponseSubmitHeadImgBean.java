/*
 * Reply whose student block carries only the portrait string.
 */
package com.bellanix.agentliveapp.project.model.response;

public class ResponseSubmitHeadImgBean {
    public String message;
    public int statusCode;
    public StudentBean student;

    public static class StudentBean {
        public String studentPortrait;
    }
}

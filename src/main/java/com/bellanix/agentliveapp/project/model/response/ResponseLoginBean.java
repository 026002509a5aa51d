/*
 * Login reply: message, status code and a student block with id, names, phone, type, portrait and
 * token.
 */
package com.bellanix.agentliveapp.project.model.response;

public class ResponseLoginBean {
    public String message;
    public int statusCode;
    public StudentBean student;

    public static class StudentBean {
        public int id;
        public String studentName;
        public String studentPhone;
        public int studentType;
        public String realName;
        public String studentPortrait;
        public String token;
    }
}

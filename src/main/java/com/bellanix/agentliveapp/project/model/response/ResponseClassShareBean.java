/*
 * Reply shape for class sharing: message, status code and one data block of name, description,
 * picture and share URL.
 */
package com.bellanix.agentliveapp.project.model.response;

public class ResponseClassShareBean {
    public String message;
    public int statusCode;
    public DataBean data;

    public static class DataBean {
        public String className;
        public String classDescription;
        public String classPic;
        public String shareUrl;
    }
}

/*
 * Reply whose category block gives name, note, picture and outside URL strings for sharing.
 */
package com.bellanix.agentliveapp.project.model.response;

public class ResponseNormalShareBean {
    public String message;
    public int statusCode;
    public CategoryBean category;

    public static class CategoryBean {
        public String categoryName;
        public String categoryNote;
        public String categoryPic;
        public String categoryOuturl;
    }
}

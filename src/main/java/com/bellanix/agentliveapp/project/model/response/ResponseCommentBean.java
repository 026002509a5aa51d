/*
 * Reply shape with message, status code and a list of comments, each giving author name, picture,
 * text and time string.
 */
package com.bellanix.agentliveapp.project.model.response;

import java.util.List;

public class ResponseCommentBean {

    public String message;
    public int statusCode;
    public List<CommentListBean> commentList;

    public static class CommentListBean {

        public String studentName;
        public String studentPic;
        public String commentContent;
        public String commentTime;
    }
}

/*
 * Request for the Comment method, keyed by an int type and an id.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestCommentBean extends BaseRequestBean {

    String method = "Comment";
    int type;
    int id;

    public RequestCommentBean(int type, int id) {
        this.type = type;
        this.id = id;
    }
}

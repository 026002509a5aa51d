/*
 * Request for the ClassShare method with a class id and an int type code.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestClassShareBean extends BaseRequestBean {

    String method = "ClassShare";
    int classId;
    int type;

    public RequestClassShareBean(int classId, int type) {
        this.classId = classId;
        this.type = type;
    }
}

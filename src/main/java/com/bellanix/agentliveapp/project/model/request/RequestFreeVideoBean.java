/*
 * Request for the FreeVideo method, filtered by one course type id.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestFreeVideoBean extends BaseRequestBean {

    String method = "FreeVideo";
    int courseTypeId;

    public RequestFreeVideoBean(int courseTypeId) {
        this.courseTypeId = courseTypeId;
    }
}

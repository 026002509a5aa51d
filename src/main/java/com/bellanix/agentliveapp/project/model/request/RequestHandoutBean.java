/*
 * Request for the Handout method of one section, given by id.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestHandoutBean extends BaseRequestBean {

    String method = "Handout";
    int sectionId;

    public RequestHandoutBean(int sectionId) {
        this.sectionId = sectionId;
    }
}

/*
 * Request parameters for the AuditionCatalog method: a class id, set once at construction.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestAuditionCatalogBean extends BaseRequestBean {

    String method = "AuditionCatalog";
    int classId;

    public RequestAuditionCatalogBean(int classId) {
        this.classId = classId;
    }
}

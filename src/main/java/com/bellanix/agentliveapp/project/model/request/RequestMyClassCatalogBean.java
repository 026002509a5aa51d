/*
 * Request for the MyClassCatalog method, keyed by one resourse id.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestMyClassCatalogBean extends BaseRequestBean {

    String method = "MyClassCatalog";
    int resourseId;

    public RequestMyClassCatalogBean(int resourseId) {
        this.resourseId = resourseId;
    }
}

/*
 * Request for the LiveCatalog method with a class id followed by a student id.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestLiveCatalogBean extends BaseRequestBean {

    String method = "LiveCatalog";
    int classId;
    int studentId;

    public RequestLiveCatalogBean(int classId, int studentId) {
        this.classId = classId;
        this.studentId = studentId;
    }
}

/*
 * Request body for the GetMyClassResource method, naming a class id and a student id.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestMyClassResBean extends BaseRequestBean {
    int classId;
    int studentId;

    public RequestMyClassResBean(int classId, int studentId) {
        this.classId = classId;
        this.studentId = studentId;
    }

    /**
     * Field initializers run before the constructor body, so method is already set even though it
     * is declared after the constructor.
     */
    String method = "GetMyClassResource";

}

/*
 * Request for a class by id, under either the default ClassDetail method or a caller-chosen one.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestClassDetailBean extends BaseRequestBean {

    String method = "ClassDetail";
    int classId;
    int studentId;

    public RequestClassDetailBean(int classId, int studentId) {
        this.classId = classId;
        this.studentId = studentId;
    }

    /**
     * The field initializer runs first, so this assignment replaces ClassDetail; studentId is left
     * at 0.
     */
    public RequestClassDetailBean(int classId, String method) {
        this.classId = classId;
        this.method = method;
    }
}

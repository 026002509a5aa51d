/*
 * Request for the MyClass method, keyed by one student id.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestMyClassBean extends BaseRequestBean {

    String method = "MyClass";
    int studentId;

    public RequestMyClassBean(int studentId) {
        this.studentId = studentId;
    }
}

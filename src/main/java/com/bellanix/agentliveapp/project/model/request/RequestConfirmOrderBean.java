/*
 * Request body for the PublishOrder method, giving the student, pay mode, item ids and type.
 * Teacher name and work unit are optional, and only the six-argument constructor sets them.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestConfirmOrderBean extends BaseRequestBean {

    String method = "PublishOrder";
    int studentId;
    int payMode;
    /**
     * All item ids travel in one string; nothing here checks its format.
     */
    String ids;
    int type;
    String teacherName;
    String workUnit;


    /**
     * teacherName and workUnit stay null with this form.
     */
    public RequestConfirmOrderBean(int studentId, int payMode, String ids, int type) {
        this.studentId = studentId;
        this.payMode = payMode;
        this.ids = ids;
        this.type = type;
    }

    /**
     * Sets every field, including the two optional strings.
     */
    public RequestConfirmOrderBean(int studentId, int payMode, String ids, int type, String teacherName, String workUnit) {
        this.studentId = studentId;
        this.payMode = payMode;
        this.ids = ids;
        this.type = type;
        this.teacherName = teacherName;
        this.workUnit = workUnit;
    }
}

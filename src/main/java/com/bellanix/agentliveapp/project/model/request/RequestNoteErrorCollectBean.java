/*
 * Request for the NoteErrorCollect method: student id, course type id and an int type code, all
 * ints, so argument order must be kept.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestNoteErrorCollectBean extends BaseRequestBean {

    String method = "NoteErrorCollect";
    int studentId;
    int courseTypeId;
    int type;

    public RequestNoteErrorCollectBean(int studentId, int courseTypeId, int type) {
        this.studentId = studentId;
        this.courseTypeId = courseTypeId;
        this.type = type;
    }
}

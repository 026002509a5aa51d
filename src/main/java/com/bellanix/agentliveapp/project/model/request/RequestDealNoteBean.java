/*
 * Request for the DealNote method: student id, exam id and the note text, stored unchanged, null
 * included.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestDealNoteBean extends BaseRequestBean {

    String method = "DealNote";
    int studentId;
    int examId;
    String noteContent;

    public RequestDealNoteBean(int studentId, int examId, String noteContent) {
        this.studentId = studentId;
        this.examId = examId;
        this.noteContent = noteContent;
    }
}

/*
 * Request for the SubmitExamCorrection method: student and exam ids, a categoryIds string and free
 * text content.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestSubmitExamCorrectionBean extends BaseRequestBean {

    String method = "SubmitExamCorrection";
    int studentId;
    int examId;
    /**
     * Held as one String rather than as a list of ints.
     */
    String categoryIds;
    String content;

    public RequestSubmitExamCorrectionBean(int studentId, int examId, String categoryIds, String content) {
        this.studentId = studentId;
        this.examId = examId;
        this.categoryIds = categoryIds;
        this.content = content;
    }
}

/*
 * Request for the ExamRecord method carrying a score and use time for one student's chapter and
 * section.
 */
package com.bellanix.agentliveapp.project.model.request;

public class RequestExamRecordBean extends BaseRequestBean {

    String method = "ExamRecord";
    int studentId;
    int score;
    int useTime;
    int chapterId;
    int sectionId;

    /**
     * Argument order is student, score, time, chapter, section; all are ints, so a swap compiles
     * silently.
     */
    public RequestExamRecordBean(int studentId, int score, int useTime, int chapterId, int sectionId) {
        this.studentId = studentId;
        this.score = score;
        this.useTime = useTime;
        this.chapterId = chapterId;
        this.sectionId = sectionId;
    }
}

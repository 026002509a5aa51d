/*
 * Carries the chapter and section a practice or exam screen targets, with an exam count and score,
 * as a Serializable value. The three constructors fill different sets of fields. Any field a
 * constructor skips keeps the Java default: 0 for ints, false for isExam, and null for the names.
 */
package com.bellanix.agentliveapp.project.model.normal;

import java.io.Serializable;

public class ExamIntentConfigBean implements Serializable {
    public int chapterId;
    public int sectionId;
    public String chapterName;
    public String sectionName;

    public int examNum;
    public int score;
    public boolean isExam;


    /**
     * examNum and score stay 0 and isExam stays false.
     */
    public ExamIntentConfigBean(int chapterId, int sectionId, String chapterName, String sectionName) {
        this.chapterId = chapterId;
        this.sectionId = sectionId;
        this.chapterName = chapterName;
        this.sectionName = sectionName;
    }

    /**
     * This is the only constructor that sets isExam; chapterName and sectionName stay null.
     */
    public ExamIntentConfigBean(int chapterId, int sectionId, int examNum, int score, boolean isExam) {
        this.chapterId = chapterId;
        this.sectionId = sectionId;
        this.examNum = examNum;
        this.score = score;
        this.isExam = isExam;
    }

    /**
     * isExam stays false, so this form always describes the non-exam case.
     */
    public ExamIntentConfigBean(int chapterId, int sectionId, String chapterName, String sectionName, int examNum, int score) {
        this.chapterId = chapterId;
        this.sectionId = sectionId;
        this.chapterName = chapterName;
        this.sectionName = sectionName;
        this.examNum = examNum;
        this.score = score;
    }
}

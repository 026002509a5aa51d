/*
 * Plain mutable holder pairing a userId and subId with the totalbank, truebank and totalTime
 * strings and an isExercise int. Each field is read and written only through its getter and
 * setter, with no validation or conversion.
 */
package com.bellanix.zs.model.bean;

public class QuestionBankUserFinishBean {
    private String userId;
    private String subId;
    private String totalbank;
    private String truebank;
    private String totalTime;
    /**
     * Reads 0 until setIsExercise runs, because an int cannot be null, while the String fields
     * start as null.
     */
    private int isExercise;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public String getTotalbank() {
        return totalbank;
    }

    public void setTotalbank(String totalbank) {
        this.totalbank = totalbank;
    }

    public String getTruebank() {
        return truebank;
    }

    public void setTruebank(String truebank) {
        this.truebank = truebank;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public int getIsExercise() {
        return isExercise;
    }

    public void setIsExercise(int isExercise) {
        this.isExercise = isExercise;
    }
}

/*
 * Carries one finished question record: token and userId, bankId and bankUnitId, categoryId and
 * categorySubId, the myAnswer text, an int iscorrect and a string isintelligentPaper. Every
 * accessor is a direct read or write, so no field is checked or derived from another.
 */
package com.bellanix.zs.model.bean;

public class QBFinishSingleBean {
    private String token;
    private String userId;
    private String bankId;
    private String bankUnitId;
    private String categoryId;
    private String categorySubId;
    /**
     * Stored as raw text, the same form used by myAnswer in UserFinishModel entries.
     */
    private String myAnswer;
    /**
     * An int that defaults to 0 when unset; no range is enforced, so any int is stored.
     */
    private int iscorrect;
    /**
     * Unlike iscorrect, this flag is a String, so an unset value is null rather than 0.
     */
    private String isintelligentPaper;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getBankUnitId() {
        return bankUnitId;
    }

    public void setBankUnitId(String bankUnitId) {
        this.bankUnitId = bankUnitId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategorySubId() {
        return categorySubId;
    }

    public void setCategorySubId(String categorySubId) {
        this.categorySubId = categorySubId;
    }

    public String getMyAnswer() {
        return myAnswer;
    }

    public void setMyAnswer(String myAnswer) {
        this.myAnswer = myAnswer;
    }

    public int getIscorrect() {
        return iscorrect;
    }

    public void setIscorrect(int iscorrect) {
        this.iscorrect = iscorrect;
    }

    public String getIsintelligentPaper() {
        return isintelligentPaper;
    }

    public void setIsintelligentPaper(String isintelligentPaper) {
        this.isintelligentPaper = isintelligentPaper;
    }
}

/*
 * Groups four string ids, userId, bankId, categoryId and categorySubId, into one object. Each
 * stays null until its setter runs, and the accessors do no checking or conversion.
 */
package com.bellanix.zs.model.bean;

public class UserLikeBean {
    private String userId;
    private String bankId;
    private String categoryId;
    private String categorySubId;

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
}

/*
 * Carries one item to add: userId, muserId, drugId, drugName, drugImgUrl, a money string and an
 * int count. The accessors store values as given with no checks, so a zero or negative count is
 * kept.
 */
package com.bellanix.zs.model.bean;

public class AddCarrtBean {
    private String userId;
    private String muserId;
    private String drugId;
    private String drugName;
    private String drugImgUrl;
    /**
     * Money is text, not a number, so the price is kept exactly as the caller formatted it.
     */
    private String money;
    private int count;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMuserId() {
        return muserId;
    }

    public void setMuserId(String muserId) {
        this.muserId = muserId;
    }

    public String getDrugId() {
        return drugId;
    }

    public void setDrugId(String drugId) {
        this.drugId = drugId;
    }

    public String getDrugName() {
        return drugName;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public String getDrugImgUrl() {
        return drugImgUrl;
    }

    public void setDrugImgUrl(String drugImgUrl) {
        this.drugImgUrl = drugImgUrl;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}

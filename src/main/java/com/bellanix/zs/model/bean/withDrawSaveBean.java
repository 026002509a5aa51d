/*
 * Carries one withdrawal entry: userId, a types string, the money amount, realname and aliaccount.
 * money is held as a String, so no parsing, rounding or range check happens here; a value such as
 * "10.50" is stored and returned exactly as given.
 */
package com.bellanix.zs.model.bean;

public class withDrawSaveBean {
    private String userId;
    private String types;
    private String money;
    private String realname;
    private String aliaccount;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getAliaccount() {
        return aliaccount;
    }

    public void setAliaccount(String aliaccount) {
        this.aliaccount = aliaccount;
    }
}

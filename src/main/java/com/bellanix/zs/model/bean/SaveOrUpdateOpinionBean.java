/*
 * Holds four values for one opinion submission: a token, an int types value, a tableId string and
 * the opinion text, each set and read through plain accessors.
 */
package com.bellanix.zs.model.bean;

public class SaveOrUpdateOpinionBean {
    private String token;
    /**
     * Stays 0 unless setTypes is called, because an int has no null.
     */
    private int types;
    private String tableId;
    private String opinion;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getTypes() {
        return types;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }
}

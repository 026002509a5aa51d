/*
 * Carries seven string values, namely a token, asset and company ids, a size and three watch
 * times, all filled through setters after construction.
 */
package com.bellanix.zs.model;

public class AddFlowBean {

    /**
     * Every field, including the size and the three watch times, is a String, so numeric values
     * must be formatted before setting and parsed after reading.
     */
    private String token;
    private String assetId;
    private String companyId;
    private String hwSize;
    private String watchTimeAll;
    private String watchTime;
    private String realityWatchTime;

    /**
     * The explicit empty constructor leaves all fields null until their setters run.
     */
    public AddFlowBean() {
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getHwSize() {
        return hwSize;
    }

    public void setHwSize(String hwSize) {
        this.hwSize = hwSize;
    }

    public String getWatchTimeAll() {
        return watchTimeAll;
    }

    public void setWatchTimeAll(String watchTimeAll) {
        this.watchTimeAll = watchTimeAll;
    }

    public String getWatchTime() {
        return watchTime;
    }

    public void setWatchTime(String watchTime) {
        this.watchTime = watchTime;
    }

    public String getRealityWatchTime() {
        return realityWatchTime;
    }

    public void setRealityWatchTime(String realityWatchTime) {
        this.realityWatchTime = realityWatchTime;
    }
}

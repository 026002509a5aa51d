/*
 * Carries nine String values about a class, section and asset, together with watch-time figures
 * and a token, set one at a time through its setters and read back through its getters. Every
 * field starts null and no setter checks or converts its input, so numeric-looking values such as
 * watchTime and hwDuration stay text and any parsing is left to whoever reads them.
 */
package com.bellanix.zs.model;

public class SaveWatchTimeHwBean {
    private String classId;
    private String realityWatchTime;
    private String hwDuration;
    private String token;
    private String sectionId;
    private String assetId;
    private String hwSize;
    /**
     * Unlike the int watchTime in SeactionModel.DataBean, this is a String, so copying a value
     * between the two needs an explicit conversion.
     */
    private String watchTime;
    private String watchTimeAll;

    public SaveWatchTimeHwBean() {
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getRealityWatchTime() {
        return realityWatchTime;
    }

    public void setRealityWatchTime(String realityWatchTime) {
        this.realityWatchTime = realityWatchTime;
    }

    public String getHwDuration() {
        return hwDuration;
    }

    public void setHwDuration(String hwDuration) {
        this.hwDuration = hwDuration;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public String getHwSize() {
        return hwSize;
    }

    public void setHwSize(String hwSize) {
        this.hwSize = hwSize;
    }

    public String getWatchTime() {
        return watchTime;
    }

    public void setWatchTime(String watchTime) {
        this.watchTime = watchTime;
    }

    public String getWatchTimeAll() {
        return watchTimeAll;
    }

    public void setWatchTimeAll(String watchTimeAll) {
        this.watchTimeAll = watchTimeAll;
    }

}

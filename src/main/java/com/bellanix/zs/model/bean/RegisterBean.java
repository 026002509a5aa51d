/*
 * Carries the values of one registration request: device name, token, id and type, mobile number,
 * password, verification code, course subclass name and company id. The constructor is the only
 * way to create it and fills all nine fields at once, so every instance starts with each field
 * assigned. The setters can then replace single fields. No field is checked, trimmed or converted,
 * so null or empty strings pass through unchanged to whoever reads them.
 */
package com.bellanix.zs.model.bean;

public class RegisterBean {
    private String deviceName;
    private String deviceToken;
    private String deviceId;
    /**
     * The only int field; it defaults to nothing special here, since the constructor always
     * assigns whatever number the caller passes.
     */
    private int deviceType;
    private String mobile;
    private String password;
    private String verification;
    private String courseTypeSubclassName;
    private String companyId;

    /**
     * Arguments map to fields in declaration order. Seven of them are Strings, and a call that
     * swaps two adjacent ones still compiles, so keep call sites in the same order as this
     * parameter list.
     */
    public RegisterBean(String deviceName, String deviceToken, String deviceId, int deviceType, String mobile, String password, String verification, String courseTypeSubclassName, String companyId) {
        this.deviceName = deviceName;
        this.deviceToken = deviceToken;
        this.deviceId = deviceId;
        this.deviceType = deviceType;
        this.mobile = mobile;
        this.password = password;
        this.verification = verification;
        this.courseTypeSubclassName = courseTypeSubclassName;
        this.companyId = companyId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getVerification() {
        return verification;
    }

    public void setVerification(String verification) {
        this.verification = verification;
    }

    public String getCourseTypeSubclassName() {
        return courseTypeSubclassName;
    }

    public void setCourseTypeSubclassName(String courseTypeSubclassName) {
        this.courseTypeSubclassName = courseTypeSubclassName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}

/*
 * Carries login values as strings: mobile, password, verification code, device name, device id,
 * device token and companyId. Password and code sit side by side, and this class requires neither
 * one.
 */
package com.bellanix.zs.model.bean;

/**
 * 登录（api/user/login）：密码登录或验证码登录
 */
public class LoginBean {
    private String mobile;
    private String password;
    //短信验证码
    private String verification;
    //手机型号
    private String deviceName;
    private String deviceId;
    /**
     * Stored as given; it stays null when never set.
     */
    private String deviceToken;
    private String companyId;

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

    public String getCode() {
        return verification;
    }

    public void setCode(String verification) {
        this.verification = verification;
    }

    /**
     * Accessor names differ from the fields: getPhoneModel and setPhoneModel use deviceName,
     * getDevicedId and setDevicedId use deviceId, and getCode and setCode use verification.
     */
    public String getPhoneModel() {
        return deviceName;
    }

    public void setPhoneModel(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDevicedId() {
        return deviceId;
    }

    public void setDevicedId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}

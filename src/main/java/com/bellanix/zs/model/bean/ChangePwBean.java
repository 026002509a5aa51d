/*
 * Carries a token, companyId, mobile, verification code and new password as strings with no
 * checks.
 */
package com.bellanix.zs.model.bean;

/**
 * 修改密码（api/user/update）
 */
public class ChangePwBean {
    private String token;
    private String companyId;
    private String mobile;
    //短信验证码
    private String verification;
    private String password;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * These accessors are named getCode and setCode, but they read and write the verification
     * field.
     */
    public String getCode() {
        return verification;
    }

    public void setCode(String verification) {
        this.verification = verification;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}

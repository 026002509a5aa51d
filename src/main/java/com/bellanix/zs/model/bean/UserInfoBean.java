/*
 * Mutable snapshot of a user's profile, holding the identity and session values id, token and
 * companyId together with nickname, headimg, realname, sex, birthday, address, userCompanyName,
 * schools, gradeclass and courseTypeSubclassName. All thirteen fields are Strings, so each is null
 * until its setter runs, and readers must handle null as well as empty values. The accessors only
 * store and return references with no parsing, so birthday and sex keep whatever text format was
 * put in.
 */
package com.bellanix.zs.model.bean;

public class UserInfoBean {
    private String id;
    /**
     * Lives on the same object as the profile fields, so code that copies or passes a whole
     * UserInfoBean carries this token along with it.
     */
    private String token;
    /**
     * An identifier, while userCompanyName further down is free text; nothing in this class keeps
     * the two consistent.
     */
    private String companyId;
    private String nickname;
    private String headimg;
    private String realname;
    private String sex;
    private String birthday;
    private String address;
    private String userCompanyName;
    private String schools;
    private String gradeclass;
    private String courseTypeSubclassName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUserCompanyName() {
        return userCompanyName;
    }

    public void setUserCompanyName(String userCompanyName) {
        this.userCompanyName = userCompanyName;
    }

    public String getSchools() {
        return schools;
    }

    public void setSchools(String schools) {
        this.schools = schools;
    }

    public String getGradeclass() {
        return gradeclass;
    }

    public void setGradeclass(String gradeclass) {
        this.gradeclass = gradeclass;
    }

    public String getCourseTypeSubclassName() {
        return courseTypeSubclassName;
    }

    public void setCourseTypeSubclassName(String courseTypeSubclassName) {
        this.courseTypeSubclassName = courseTypeSubclassName;
    }
}

/*
 * Holds a reply with a status, a message and one DataBean profile instead of a list. The profile
 * keeps twelve text fields, from contact details to school and course data, plus one int userrole.
 * Every accessor is a direct field read or write with no checks.
 */
package com.bellanix.zs.model;

public class UserInfoModel {
    private String status;
    private String message;
    /**
     * A single object rather than a list; it is null until setData runs, so callers reading
     * profile fields through getData must handle that case.
     */
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String mobile;
        private String nickname;
        /**
         * Spelled headimg here, with a lower-case i, while the sign-in entries use headImg; the
         * two are separate fields in separate classes.
         */
        private String headimg;
        private String realname;
        /**
         * Sex is stored as a String, not a number or enum, so no set of allowed values is enforced
         * here.
         */
        private String sex;
        /**
         * Birthday is held as raw text; no date parsing or format check happens in this class.
         */
        private String birthday;
        private String address;
        private String userCompanyName;
        private String schools;
        private String gradeclass;
        private String courseTypeSubclassName;
        /**
         * The only numeric field in the profile; when unset it reads as 0, which callers cannot
         * tell apart from an explicit 0.
         */
        private int userrole;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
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

        public int getUserrole() {
            return userrole;
        }

        public void setUserrole(int userrole) {
            this.userrole = userrole;
        }
    }
}

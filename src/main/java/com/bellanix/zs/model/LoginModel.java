/*
 * Holds a login reply: status, message and one DataBean with the user's id, token, mobile,
 * nickname, avatar, and course subclass id and name. Callers read getData() and keep the values
 * they need. This class stores nothing beyond these fields and does no checking.
 */
package com.bellanix.zs.model;

// 登录
public class LoginModel {
    private String status;
    private String message;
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
        /**
         * The token is kept as a plain String; this class does not check its form or expiry.
         */
        private String token;
        private String mobile;
        private String nickname;
        /**
         * The avatar address is kept as a String and is null until setHeadimg runs.
         */
        private String headimg;
        /**
         * The subclass id and name are separate fields, so they should be stored together to stay
         * matched.
         */
        private String courseTypeSubclassId;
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

        public String getCourseTypeSubclassId() {
            return courseTypeSubclassId;
        }

        public void setCourseTypeSubclassId(String courseTypeSubclassId) {
            this.courseTypeSubclassId = courseTypeSubclassId;
        }

        public String getCourseTypeSubclassName() {
            return courseTypeSubclassName;
        }

        public void setCourseTypeSubclassName(String courseTypeSubclassName) {
            this.courseTypeSubclassName = courseTypeSubclassName;
        }
    }
}

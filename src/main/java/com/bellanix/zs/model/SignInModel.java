/*
 * Holds a reply made of a status string, a message and a list of DataBean entries. Each entry
 * carries an id, a nickname, a head image string, a long addtime and an int islike. Every accessor
 * reads or writes its field directly with no checks, so a list or string never set stays null and
 * the numbers stay 0.
 */
package com.bellanix.zs.model;

import java.util.List;

public class SignInModel {
    private String status;
    private String message;
    /**
     * Null until setData is called; the setter stores the caller's list itself, so later changes
     * to that list show through getData.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String nickname;
        private String headImg;
        /**
         * Kept as a long rather than an int, so values beyond the int range still fit.
         */
        private long addtime;
        private int islike;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public long getAddtime() {
            return addtime;
        }

        public void setAddtime(long addtime) {
            this.addtime = addtime;
        }

        public int getIslike() {
            return islike;
        }

        public void setIslike(int islike) {
            this.islike = islike;
        }
    }
}

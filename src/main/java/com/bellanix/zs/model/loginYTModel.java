/*
 * Top-level response shape with status and message strings and a nested DataBean payload. data
 * stays null if never set, so callers must check getData() before reading guid, userID or vip.
 */
package com.bellanix.zs.model;

public class loginYTModel {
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

    /**
     * Static nested, so it can be created without an outer instance. userID and vip read as 0 and
     * false when they were never set.
     */
    public static class DataBean {
        private String guid;
        private int userID;
        private boolean vip;

        public String getGuid() {
            return guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public int getUserID() {
            return userID;
        }

        public void setUserID(int userID) {
            this.userID = userID;
        }

        public boolean isVip() {
            return vip;
        }

        public void setVip(boolean vip) {
            this.vip = vip;
        }
    }
}

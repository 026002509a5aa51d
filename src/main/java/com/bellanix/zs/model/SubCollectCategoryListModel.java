/*
 * Holds a reply with a status, a message and a list of DataBean entries, each pairing a
 * categorySubId and categoryName with an int likeCount. The accessors are plain field reads and
 * writes with no validation.
 */
package com.bellanix.zs.model;

import java.util.List;

public class SubCollectCategoryListModel {
    private String status;
    private String message;
    /**
     * Stays null when never set, so a missing list and an empty list are different states to
     * callers.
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
        private String categorySubId;
        private String categoryName;
        /**
         * Reads as 0 when unset, the same as an explicit count of zero.
         */
        private int likeCount;

        public String getCategorySubId() {
            return categorySubId;
        }

        public void setCategorySubId(String categorySubId) {
            this.categorySubId = categorySubId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }
    }
}

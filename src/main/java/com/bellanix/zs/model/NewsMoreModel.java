/*
 * Holds a news list reply: status, message and a list of DataBean entries, each with an id, title,
 * image URL and show time. These four fields are a subset of what NewDesModel.DataBean holds.
 */
package com.bellanix.zs.model;

import java.util.List;

// 资讯列表
public class NewsMoreModel {
    private String status;
    private String message;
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

    /**
     * This static nested class is distinct from NewDesModel.DataBean despite the same simple name,
     * so imports must say which one is meant.
     */
    public static class DataBean {
        /**
         * Each entry holds only these four strings, so content and favorite state are not
         * available from a list entry.
         */
        private String id;
        private String title;
        private String imgUrl;
        private String showtime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getShowtime() {
            return showtime;
        }

        public void setShowtime(String showtime) {
            this.showtime = showtime;
        }
    }
}

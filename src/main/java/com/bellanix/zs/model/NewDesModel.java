/*
 * Holds a news detail reply: status, message and one DataBean with an id, title, image URL, show
 * time, content and a favorite flag. Callers go through getData() to reach these fields.
 */
package com.bellanix.zs.model;

// 资讯详情
public class NewDesModel {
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
        private String title;
        private String imgUrl;
        /**
         * The show time is kept as a String, so ordering by it needs parsing unless its text
         * happens to sort in time order.
         */
        private String showtime;
        /**
         * Content is stored as a single String exactly as set; no markup handling or trimming
         * happens here.
         */
        private String content;
        /**
         * The favorite flag is an int and is 0 when never set, matching the type of
         * GoodsDesModel's isFavorite.
         */
        private int isFavorite;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getIsFavorite() {
            return isFavorite;
        }

        public void setIsFavorite(int isFavorite) {
            this.isFavorite = isFavorite;
        }
    }
}

/*
 * Holds a list of replies, each with an id, the replier's name and head image, the content, a time
 * string and two like-related ints.
 */
package com.bellanix.zs.model;

import java.util.List;

public class ReplyModel {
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

    public static class DataBean {
        private String id;
        private String replyName;
        private String replyHeadImg;
        private String replyContent;
        /**
         * showtime is a String stored as given, not a parsed time, so replies cannot be ordered by
         * it without parsing.
         */
        private String showtime;
        /**
         * likes and islikes are independent ints: setting one never changes the other, so a caller
         * updating a like locally must adjust both.
         */
        private int likes;
        /**
         * islikes is an int rather than a boolean, so callers compare it against a number; unset
         * it reads as 0.
         */
        private int islikes;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getReplyName() {
            return replyName;
        }

        public void setReplyName(String replyName) {
            this.replyName = replyName;
        }

        public String getReplyHeadImg() {
            return replyHeadImg;
        }

        public void setReplyHeadImg(String replyHeadImg) {
            this.replyHeadImg = replyHeadImg;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }

        public String getShowtime() {
            return showtime;
        }

        public void setShowtime(String showtime) {
            this.showtime = showtime;
        }

        public int getLikes() {
            return likes;
        }

        public void setLikes(int likes) {
            this.likes = likes;
        }

        public int getIslikes() {
            return islikes;
        }

        public void setIslikes(int islikes) {
            this.islikes = islikes;
        }
    }
}

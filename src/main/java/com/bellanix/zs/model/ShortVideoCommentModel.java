/*
 * Holds a list of comments on short videos; each comment carries its own vid, so the list itself
 * is not tied to one video by this class. data is declared as ArrayList rather than List, so
 * setData accepts only an ArrayList and getData hands one back without a cast.
 */
package com.bellanix.zs.model;

import java.util.ArrayList;
import java.util.List;

public class ShortVideoCommentModel {
    private String status;
    private String message;
    /**
     * Unset data reads as null, not as an empty ArrayList.
     */
    private ArrayList<DataBean> data;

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

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String vid;
        private String nickname;
        private String headImgUrl;
        /**
         * showtime is a String stored as given, not a parsed time; ordering comments by it needs
         * parsing.
         */
        private String showtime;
        private String comments;
        /**
         * likesNumber and islike are independent ints; changing one through its setter does not
         * update the other.
         */
        private int likesNumber;
        /**
         * islike is an int flag rather than a boolean, and it reads as 0 when unset.
         */
        private int islike;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getVid() {
            return vid;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public String getShowtime() {
            return showtime;
        }

        public void setShowtime(String showtime) {
            this.showtime = showtime;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public int getLikesNumber() {
            return likesNumber;
        }

        public void setLikesNumber(int likesNumber) {
            this.likesNumber = likesNumber;
        }

        public int getIslike() {
            return islike;
        }

        public void setIslike(int islike) {
            this.islike = islike;
        }
    }
}

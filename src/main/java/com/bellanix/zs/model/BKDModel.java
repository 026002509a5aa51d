/*
 * Models a response envelope whose data is a list of items. Each item carries a title, a
 * description, a first image, a media URL, an asset id, a size and a duration, a like count and
 * like flag, and a class id and name. Items are Serializable, so a whole item can be handed on as
 * one object.
 */
package com.bellanix.zs.model;

import java.io.Serializable;
import java.util.List;

public class BKDModel {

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
     * Declares no serialVersionUID, so the JVM derives one from the fields, and any field change
     * breaks reading of entries serialized before it. All fields are Strings or ints, which Java
     * serialization handles directly.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String title;
        private String describes;
        private String firstImage;
        private String hwUrl;
        private String hwassetId;
        /**
         * hwSize and hwDuration are Strings, so any arithmetic on them needs a parse first.
         */
        private String hwSize;
        private String hwDuration;
        /**
         * likeNumber and islike are plain ints, so a missing JSON key leaves them at 0 rather than
         * null. The setters are independent, so nothing here ties one value to the other.
         */
        private int likeNumber;
        private int islike;
        private String buyClassId;
        private String className;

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

        public String getDescribes() {
            return describes;
        }

        public void setDescribes(String describes) {
            this.describes = describes;
        }

        public String getFirstImage() {
            return firstImage;
        }

        public void setFirstImage(String firstImage) {
            this.firstImage = firstImage;
        }

        public String getHwUrl() {
            return hwUrl;
        }

        public void setHwUrl(String hwUrl) {
            this.hwUrl = hwUrl;
        }

        public String getHwassetId() {
            return hwassetId;
        }

        public void setHwassetId(String hwassetId) {
            this.hwassetId = hwassetId;
        }

        public String getHwSize() {
            return hwSize;
        }

        public void setHwSize(String hwSize) {
            this.hwSize = hwSize;
        }

        public String getHwDuration() {
            return hwDuration;
        }

        public void setHwDuration(String hwDuration) {
            this.hwDuration = hwDuration;
        }

        public int getLikeNumber() {
            return likeNumber;
        }

        public void setLikeNumber(int likeNumber) {
            this.likeNumber = likeNumber;
        }

        public int getIslike() {
            return islike;
        }

        public void setIslike(int islike) {
            this.islike = islike;
        }

        public String getBuyClassId() {
            return buyClassId;
        }

        public void setBuyClassId(String buyClassId) {
            this.buyClassId = buyClassId;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }
    }
}

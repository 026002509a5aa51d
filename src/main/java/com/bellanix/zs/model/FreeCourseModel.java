/*
 * Holds a status, a message and a list of course entries read with Gson. Each entry gives ids,
 * names, an image URL, a watch count and several hw values, all as Strings.
 */
package com.bellanix.zs.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

// 免费试听课程
public class FreeCourseModel {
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
        private String courseName;
        private String teachers;
        private String imgUrl;
        /**
         * Kept as a String, so a numeric count must be parsed: for example,
         * Integer.parseInt("120") gives 120. A missing key leaves null.
         */
        private String watchNumber;
        /**
         * Gson fills assetId from the JSON key hwassetId and writes it back under that key, so the
         * Java field can be renamed freely as long as this annotation stays. The other fields are
         * matched by their own names, so renaming any of them changes the key they bind to.
         */
        @SerializedName("hwassetId")
        private String assetId;
        private String hwDuration;
        /**
         * hwDuration and hwSize are Strings as well, so neither carries a unit or number type of
         * its own.
         */
        private String hwSize;
        private String hwUrl;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getTeachers() {
            return teachers;
        }

        public void setTeachers(String teachers) {
            this.teachers = teachers;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getWatchNumber() {
            return watchNumber;
        }

        public void setWatchNumber(String watchNumber) {
            this.watchNumber = watchNumber;
        }

        public String getAssetId() {
            return assetId;
        }

        public void setAssetId(String assetId) {
            this.assetId = assetId;
        }

        public String getHwDuration() {
            return hwDuration;
        }

        public void setHwDuration(String hwDuration) {
            this.hwDuration = hwDuration;
        }

        public String getHwSize() {
            return hwSize;
        }

        public void setHwSize(String hwSize) {
            this.hwSize = hwSize;
        }

        public String getHwUrl() {
            return hwUrl;
        }

        public void setHwUrl(String hwUrl) {
            this.hwUrl = hwUrl;
        }
    }
}

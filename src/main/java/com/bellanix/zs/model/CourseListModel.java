/*
 * Holds a response made of a status string, a message string and a list of course entries. Each
 * entry is a DataBean with id, className, courseLecturer, imgUrl and two double prices. All
 * members are plain getters and setters with no checks, so every field stays null, or 0.0 for the
 * prices, until a setter fills it.
 */
package com.bellanix.zs.model;

import java.util.List;

public class CourseListModel {

    private String status;
    private String message;
    /**
     * Stays null until setData is called. The list passed in is stored as the same reference, so
     * later changes to it show through getData.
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
        private String className;
        private String courseLecturer;
        private String imgUrl;
        /**
         * Prices are doubles here, unlike the String prices of CourseListModel2, so a missing
         * value reads as 0.0 rather than null.
         */
        private double classPrice;
        private double classDiscountPrice;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getCourseLecturer() {
            return courseLecturer;
        }

        public void setCourseLecturer(String courseLecturer) {
            this.courseLecturer = courseLecturer;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public double getClassPrice() {
            return classPrice;
        }

        public void setClassPrice(double classPrice) {
            this.classPrice = classPrice;
        }

        public double getClassDiscountPrice() {
            return classDiscountPrice;
        }

        public void setClassDiscountPrice(double classDiscountPrice) {
            this.classDiscountPrice = classDiscountPrice;
        }
    }
}

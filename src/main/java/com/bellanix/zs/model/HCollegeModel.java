/*
 * Holds a course list reply: status, message and a list of DataBean entries, each describing one
 * course with an id, name, image, type name, lecturer, detail text, two prices and four flags.
 * Callers walk getData() and read each entry's getters. Nothing here orders, filters or validates
 * the entries, and the list is null until setData runs.
 */
package com.bellanix.zs.model;

import java.util.List;

// 首页课程列表
public class HCollegeModel {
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
     * Static nested class, so list elements can be created without an HCollegeModel instance.
     */
    public static class DataBean {
        private String id;
        private String className;
        private String imgUrl;
        private String courseTypeName;
        private String courseLecturer;
        private String detail;
        /**
         * Both prices are doubles. Any saving must be computed by callers, since no method here
         * derives it; for example, 99.0 - 79.0 gives 20.0.
         */
        private double classPrice;
        private double classDiscountPrice;
        /**
         * This field is kept as a String while the next three flags are ints, so checks on it
         * compare text and checks on them compare numbers.
         */
        private String isyingteng;
        /**
         * Int flags are 0 when never set; what each nonzero value means is not fixed by this
         * class.
         */
        private int isopen;
        private int issales;
        private int issalegroup;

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

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getCourseTypeName() {
            return courseTypeName;
        }

        public void setCourseTypeName(String courseTypeName) {
            this.courseTypeName = courseTypeName;
        }

        public String getCourseLecturer() {
            return courseLecturer;
        }

        public void setCourseLecturer(String courseLecturer) {
            this.courseLecturer = courseLecturer;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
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

        public String getIsyingteng() {
            return isyingteng;
        }

        public void setIsyingteng(String isyingteng) {
            this.isyingteng = isyingteng;
        }

        public int getIsopen() {
            return isopen;
        }

        public void setIsopen(int isopen) {
            this.isopen = isopen;
        }

        public int getIssales() {
            return issales;
        }

        public void setIssales(int issales) {
            this.issales = issales;
        }

        public int getIssalegroup() {
            return issalegroup;
        }

        public void setIssalegroup(int issalegroup) {
            this.issalegroup = issalegroup;
        }
    }
}

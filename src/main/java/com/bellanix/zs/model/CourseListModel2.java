/*
 * Holds a course list response in the same status, message and data shape as CourseListModel. Each
 * entry carries prices, a buy count and a list of teachers, where CourseListModel has one lecturer
 * and one image. Entries are CourseListModel2Data objects, and each teacher is a TeacherList
 * holding a name and an image URL.
 */
package com.bellanix.zs.model;

import java.util.List;

public class CourseListModel2 {

    private String status;
    private String message;
    private List<CourseListModel2Data> data;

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

    public List<CourseListModel2Data> getData() {
        return data;
    }

    public void setData(List<CourseListModel2Data> data) {
        this.data = data;
    }

    public static class CourseListModel2Data {

        private String id;
        private String className;
        /**
         * Prices and buyCount are kept as Strings, so a caller doing arithmetic must parse them
         * first: for example, Double.parseDouble("19.9") gives 19.9. An unset field returns null.
         */
        private String classPrice;
        private String classDiscountPrice;
        private String buyCount;
        /**
         * Elements are of the TeacherList type declared below as a member of the outer class, not
         * a type nested inside this class.
         */
        private List<TeacherList> teacherList;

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

        public String getClassPrice() {
            return classPrice;
        }

        public void setClassPrice(String classPrice) {
            this.classPrice = classPrice;
        }

        public String getClassDiscountPrice() {
            return classDiscountPrice;
        }

        public void setClassDiscountPrice(String classDiscountPrice) {
            this.classDiscountPrice = classDiscountPrice;
        }

        public String getBuyCount() {
            return buyCount;
        }

        public void setBuyCount(String buyCount) {
            this.buyCount = buyCount;
        }

        public List<TeacherList> getTeacherList() {
            return teacherList;
        }

        public void setTeacherList(List<TeacherList> teacherList) {
            this.teacherList = teacherList;
        }
    }

    /**
     * Declared as a static member of CourseListModel2 itself, so it can be referenced as
     * CourseListModel2.TeacherList without an entry object.
     */
    public static class TeacherList {

        private String name;
        private String imgUrl;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}

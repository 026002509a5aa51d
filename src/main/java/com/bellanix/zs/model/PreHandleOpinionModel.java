/*
 * Holds a response whose payload is two separate lists of id-and-name entries, one of classes and
 * one of courses, grouped in DataBean. The element types ClassListBean and CourseListBean are
 * declared beside DataBean rather than inside it. Either list reads as null if never set, and
 * nothing here links a class entry to a course entry.
 */
package com.bellanix.zs.model;

import java.util.List;

// 可投诉的班级和课程
public class PreHandleOpinionModel {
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
        private List<ClassListBean> classList;
        private List<CourseListBean> courseList;

        public List<ClassListBean> getClassList() {
            return classList;
        }

        public void setClassList(List<ClassListBean> classList) {
            this.classList = classList;
        }

        public List<CourseListBean> getCourseList() {
            return courseList;
        }

        public void setCourseList(List<CourseListBean> courseList) {
            this.courseList = courseList;
        }
    }

    /**
     * Referenced as PreHandleOpinionModel.ClassListBean; its id is a String, so ids compare with
     * equals rather than ==.
     */
    public static class ClassListBean {
        private String id;
        private String className;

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
    }

    /**
     * Same id-plus-name shape as ClassListBean but a separate type, so a List<ClassListBean>
     * cannot hold course entries and the two lists stay apart.
     */
    public static class CourseListBean {
        private String id;
        private String courseName;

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
    }
}

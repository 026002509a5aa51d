/*
 * Holds a course list reply: status, message and a list of DataBean entries, each with a class id,
 * course id, course name, image URL, add time, schedule, mobile and logos. Callers iterate
 * getData() and read each entry; nothing here sorts or filters the entries.
 */
package com.bellanix.zs.model;

import java.util.List;

// 我的课程
public class MyCourseModel {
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
        /**
         * classId and courseId are separate strings, so code that opens an entry must pass the one
         * its target expects.
         */
        private String classId;
        private String courseId;
        private String courseName;
        private String courseImgUrl;
        /**
         * The time is held as a long and is 0 when never set. Unlike the String addtime in
         * HistoryModel, it can be compared directly, for example when sorting with a < b.
         */
        private long addtime;
        /**
         * The schedule is kept as a String, so any numeric progress must be parsed by callers; for
         * example, Double.parseDouble("0.5") gives 0.5.
         */
        private String schedule;
        private String mobile;
        private String logos;

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getCourseImgUrl() {
            return courseImgUrl;
        }

        public void setCourseImgUrl(String courseImgUrl) {
            this.courseImgUrl = courseImgUrl;
        }

        public long getAddtime() {
            return addtime;
        }

        public void setAddtime(long addtime) {
            this.addtime = addtime;
        }

        public String getSchedule() {
            return schedule;
        }

        public void setSchedule(String schedule) {
            this.schedule = schedule;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getLogos() {
            return logos;
        }

        public void setLogos(String logos) {
            this.logos = logos;
        }
    }
}

/*
 * Models a course-class detail response whose data is a single object rather than a list. That
 * object carries descriptive text, prices, counts and three nested lists of courses, teachers and
 * marketing entries. Each course can hold CourseChapterListModel chapters, which in turn hold
 * SeactionModel entries, so the detail forms a tree. Every type nested here implements
 * Serializable, so a DataBean can be written as one object graph.
 */
package com.bellanix.zs.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CourseClassModel {

    private String status;
    private String message;
    /**
     * Holds one DataBean, not a list. When read through ApiClient's Gson converter it stays null
     * if the response has no data key, so callers reading fields through getData() need a null
     * check first.
     */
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

    /**
     * Java serialization of this bean walks into its three lists, which is why CourselistBean,
     * TeacherlistBean and MarketingBean each implement Serializable. No serialVersionUID is
     * declared, so any field change also changes the derived id and breaks reading of previously
     * serialized copies.
     */
    public static class DataBean implements Serializable {

        private String className;
        private String courseTypeName;
        private String courseTypeSubclassName;
        private String courseLecturer;
        private String imgUrl;
        /**
         * classPrice and classDiscountPrice are doubles while CourselistBean.coursePrice is a
         * String, so comparing a class price with a course price needs a parse first. A missing
         * key leaves each double at 0.0, not null.
         */
        private double classPrice;
        private double classDiscountPrice;
        /**
         * buyCount and sectionCount are ints and totalTime is a double. All three are stored as
         * received, and nothing here recomputes sectionCount from courselist or from the chapters
         * below it.
         */
        private int buyCount;
        private int sectionCount;
        private double totalTime;
        /**
         * introduce, properPeople, promises, detail and content are separate Strings with no
         * shared default, so any of them can be null independently.
         */
        private String introduce;
        private String properPeople;
        private String promises;
        private String detail;
        private String content;
        private String mobile;
        private String logos;
        /**
         * groupProductId also appears on each MarketingBean, and this class does not check that
         * the two match.
         */
        private String groupProductId;
        /**
         * courselist is typed as ArrayList while teacherlist and marketing are Lists, so its
         * setter accepts only an ArrayList and callers get that concrete type back.
         */
        private ArrayList<CourselistBean> courselist;
        private List<TeacherlistBean> teacherlist;
        private List<MarketingBean> marketing;

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getCourseTypeName() {
            return courseTypeName;
        }

        public void setCourseTypeName(String courseTypeName) {
            this.courseTypeName = courseTypeName;
        }

        public String getCourseTypeSubclassName() {
            return courseTypeSubclassName;
        }

        public void setCourseTypeSubclassName(String courseTypeSubclassName) {
            this.courseTypeSubclassName = courseTypeSubclassName;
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

        public int getBuyCount() {
            return buyCount;
        }

        public void setBuyCount(int buyCount) {
            this.buyCount = buyCount;
        }

        public int getSectionCount() {
            return sectionCount;
        }

        public void setSectionCount(int sectionCount) {
            this.sectionCount = sectionCount;
        }

        public double getTotalTime() {
            return totalTime;
        }

        public void setTotalTime(double totalTime) {
            this.totalTime = totalTime;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getProperPeople() {
            return properPeople;
        }

        public void setProperPeople(String properPeople) {
            this.properPeople = properPeople;
        }

        public String getPromises() {
            return promises;
        }

        public void setPromises(String promises) {
            this.promises = promises;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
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

        public String getGroupProductId() {
            return groupProductId;
        }

        public void setGroupProductId(String groupProductId) {
            this.groupProductId = groupProductId;
        }

        public ArrayList<CourselistBean> getCourselist() {
            return courselist;
        }

        public void setCourselist(ArrayList<CourselistBean> courselist) {
            this.courselist = courselist;
        }

        public List<TeacherlistBean> getTeacherlist() {
            return teacherlist;
        }

        public void setTeacherlist(List<TeacherlistBean> teacherlist) {
            this.teacherlist = teacherlist;
        }

        public List<MarketingBean> getMarketing() {
            return marketing;
        }

        public void setMarketing(List<MarketingBean> marketing) {
            this.marketing = marketing;
        }

        /**
         * Holds one course in the class, with its own prices and status, an optional chapter list
         * and an isExpand flag.
         */
        public static class CourselistBean implements Serializable {

            private String id;
            private String courseName;
            private String courseTypeName;
            private String courseImg;
            /**
             * coursePrice is a String but courseDiscountPrice is a double, so the two prices of
             * one course come back in different types. A missing key gives null for the first and
             * 0.0 for the second.
             */
            private String coursePrice;
            private double courseDiscountPrice;
            /**
             * courseStatus is a plain int with no named constants here, so a missing key reads as
             * 0.
             */
            private int courseStatus;
            /**
             * Starts false for every new or deserialized course, so isExpand() is false until
             * setExpand(true) runs or the JSON has the key.
             */
            private boolean isExpand = false;
            /**
             * Holds CourseChapterListModel.DataBean items, each Serializable and each with its own
             * isExpand flag, so setting a course's flag leaves its chapters' flags unchanged.
             */
            private List<CourseChapterListModel.DataBean> chapterBeans;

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

            public String getCourseTypeName() {
                return courseTypeName;
            }

            public void setCourseTypeName(String courseTypeName) {
                this.courseTypeName = courseTypeName;
            }

            public String getCourseImg() {
                return courseImg;
            }

            public void setCourseImg(String courseImg) {
                this.courseImg = courseImg;
            }

            public String getCoursePrice() {
                return coursePrice;
            }

            public void setCoursePrice(String coursePrice) {
                this.coursePrice = coursePrice;
            }

            public double getCourseDiscountPrice() {
                return courseDiscountPrice;
            }

            public void setCourseDiscountPrice(double courseDiscountPrice) {
                this.courseDiscountPrice = courseDiscountPrice;
            }

            public int getCourseStatus() {
                return courseStatus;
            }

            public void setCourseStatus(int courseStatus) {
                this.courseStatus = courseStatus;
            }

            public boolean isExpand() {
                return isExpand;
            }

            public void setExpand(boolean expand) {
                isExpand = expand;
            }

            public List<CourseChapterListModel.DataBean> getChapterBeans() {
                return chapterBeans;
            }

            public void setChapterBeans(List<CourseChapterListModel.DataBean> chapterBeans) {
                this.chapterBeans = chapterBeans;
            }
        }

        /**
         * Holds one teacher entry with a name, details text, a course count and an image URL.
         */
        public static class TeacherlistBean implements Serializable {

            private String name;
            private String details;
            /**
             * courseNumber is stored as received and is not derived from courselist, so the two
             * counts can differ.
             */
            private int courseNumber;
            private String imgUrl;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDetails() {
                return details;
            }

            public void setDetails(String details) {
                this.details = details;
            }

            public int getCourseNumber() {
                return courseNumber;
            }

            public void setCourseNumber(int courseNumber) {
                this.courseNumber = courseNumber;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }

        /**
         * Holds one marketing entry with an id, a group product id, a user's image URL and
         * nickname, a surplus count and an end time.
         */
        public static class MarketingBean implements Serializable {

            private String id;
            private String groupProductId;
            private String userImgUrl;
            private String userNickname;
            /**
             * surplusCount is an int and endtime a long, and both default to 0 when their keys are
             * missing. This class does not compare endtime with any clock.
             */
            private int surplusCount;
            private long endtime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGroupProductId() {
                return groupProductId;
            }

            public void setGroupProductId(String groupProductId) {
                this.groupProductId = groupProductId;
            }

            public String getUserImgUrl() {
                return userImgUrl;
            }

            public void setUserImgUrl(String userImgUrl) {
                this.userImgUrl = userImgUrl;
            }

            public String getUserNickname() {
                return userNickname;
            }

            public void setUserNickname(String userNickname) {
                this.userNickname = userNickname;
            }

            public int getSurplusCount() {
                return surplusCount;
            }

            public void setSurplusCount(int surplusCount) {
                this.surplusCount = surplusCount;
            }

            public long getEndtime() {
                return endtime;
            }

            public void setEndtime(long endtime) {
                this.endtime = endtime;
            }
        }
    }
}

/*
 * Models a response envelope with an ArrayList of chapters. Each chapter carries an id, a name, a
 * section count, an ishistory value, an isExpand flag and a list of SeactionModel entries. The
 * chapter type is Serializable and is reused by CourseChapterAllListModel and by
 * CourseClassModel's course list.
 */
package com.bellanix.zs.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CourseChapterListModel {

    private String status;
    private String message;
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

    public static class DataBean implements Serializable {

        private String id;
        private String courseChapterName;
        /**
         * courseSectionSize is an int held apart from dataBeans, so nothing here keeps it equal to
         * dataBeans.size().
         */
        private int courseSectionSize;
        /**
         * ishistory is a String, not a boolean, so checks against it are string comparisons.
         */
        private String ishistory;
        /**
         * Starts false, the opposite of the category models, so entries report isExpand() false
         * until setExpand(true) runs or the JSON supplies the key.
         */
        private boolean isExpand = false;
        private List<SeactionModel.DataBean> dataBeans;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCourseChapterName() {
            return courseChapterName;
        }

        public void setCourseChapterName(String courseChapterName) {
            this.courseChapterName = courseChapterName;
        }

        public int getCourseSectionSize() {
            return courseSectionSize;
        }

        public void setCourseSectionSize(int courseSectionSize) {
            this.courseSectionSize = courseSectionSize;
        }

        public String getIshistory() {
            return ishistory;
        }

        public void setIshistory(String ishistory) {
            this.ishistory = ishistory;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public List<SeactionModel.DataBean> getDataBeans() {
            return dataBeans;
        }

        public void setDataBeans(List<SeactionModel.DataBean> dataBeans) {
            this.dataBeans = dataBeans;
        }
    }
}

/*
 * Holds a status, a message and an ArrayList of course type entries, each with id, courseTypeName
 * and isyingteng as Strings.
 */
package com.bellanix.zs.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CoursesType {

    private String status;
    private String message;
    /**
     * Declared as the concrete ArrayList rather than List, so getData returns a type that is
     * itself Serializable.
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

    /**
     * Implements Serializable and holds only String fields, so a single entry, or the ArrayList
     * from getData, can go through Java object serialization. The outer CoursesType does not
     * implement it.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String courseTypeName;
        private String isyingteng;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCourseTypeName() {
            return courseTypeName;
        }

        public void setCourseTypeName(String courseTypeName) {
            this.courseTypeName = courseTypeName;
        }

        public String getIsyingteng() {
            return isyingteng;
        }

        public void setIsyingteng(String isyingteng) {
            this.isyingteng = isyingteng;
        }
    }
}

/*
 * Models a response envelope whose data is an ArrayList of CourseChapterListModel.DataBean, the
 * same chapter type CourseChapterListModel uses, so items from both responses are interchangeable.
 */
package com.bellanix.zs.model;

import java.util.ArrayList;
import java.util.List;

public class CourseChapterAllListModel {

    private String status;
    private String message;
    private ArrayList<CourseChapterListModel.DataBean> data;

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

    public ArrayList<CourseChapterListModel.DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<CourseChapterListModel.DataBean> data) {
        this.data = data;
    }
}

/*
 * Pairs a status and message with a data object whose DataBean declares no members, so an instance
 * of it carries no values of its own.
 */
package com.bellanix.zs.model;

// 免费课程详情
public class FreeCoursePlayModel {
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
    }
}

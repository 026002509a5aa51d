/*
 * Holds status, message and a list of DataBean entries for live courses.
 */
package com.bellanix.zs.model;

import java.util.List;

// 直播课程
public class LiveModel {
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
     * DataBean declares no fields, so an entry carries nothing of its own and the list size is all
     * the list tells.
     */
    public static class DataBean {
    }
}

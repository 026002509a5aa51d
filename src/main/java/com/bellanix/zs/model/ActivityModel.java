/*
 * Holds a response with a status, a message and a list of CardBean entries, read and written
 * through getters and setters.
 */
package com.bellanix.zs.model;

import java.util.List;

public class ActivityModel {

    private String status;
    private String message;
    /**
     * CardModel carries the same CardBean list, but as a public ArrayList field.
     */
    private List<CardBean> data;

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

    public List<CardBean> getData() {
        return data;
    }

    public void setData(List<CardBean> data) {
        this.data = data;
    }
}

/*
 * Holds a response whose data is a list of SeckillListModel entries, the same element type as
 * SeckillModel.DataBean.list, so one handler for that type can serve both.
 */
package com.bellanix.zs.model;

import java.util.List;

public class SessionsListModel {
    private String status;
    private String message;
    private List<SeckillListModel> data;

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

    public List<SeckillListModel> getData() {
        return data;
    }

    public void setData(List<SeckillListModel> data) {
        this.data = data;
    }
}

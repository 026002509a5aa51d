/*
 * Holds only status and message strings; no list of participants is stored, so callers get nothing
 * beyond those two values.
 */
package com.bellanix.zs.model;

// 拼团已参与人
public class ListGroupModel {
    private String status;
    private String message;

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
}

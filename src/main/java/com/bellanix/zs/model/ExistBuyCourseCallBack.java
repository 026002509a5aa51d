/*
 * Holds only a status and a message with no data field, so the whole answer must be read from
 * those two strings.
 */
package com.bellanix.zs.model;

// 是否买了课程包
public class ExistBuyCourseCallBack {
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

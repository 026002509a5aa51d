/*
 * Holds only the status and message of a like or unlike reply; there is no data part, so these two
 * strings are all it carries.
 */
package com.bellanix.zs.model;

// 点赞/取消点赞
public class GiveLikeCallBack {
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

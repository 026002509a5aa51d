/*
 * Holds a reply whose status, message and data are all plain strings, unlike the sibling models
 * whose data is a nested bean or list.
 */
package com.bellanix.zs.model;

public class UploadImgModel {
    private String status;
    private String message;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}

/*
 * Mutable holder for one saved address entry: its own id, the owning userId, receiver name, mobile
 * and address text. Each field has a plain getter and setter with no validation.
 */
package com.bellanix.zs.model.bean;

public class SaveAddressBean {
    /**
     * Kept separate from userId; this class sets neither field and never derives one from the
     * other.
     */
    private String id;
    private String userId;
    private String receiver;
    private String mobile;
    private String address;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}

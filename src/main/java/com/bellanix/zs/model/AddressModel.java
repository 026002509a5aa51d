/*
 * Models a response envelope of status, message and a list of address entries, each with an id,
 * receiver, mobile number and address text.
 */
package com.bellanix.zs.model;

import java.io.Serializable;
import java.util.List;

public class AddressModel {

    private String status;
    private String message;
    /**
     * When read through the Gson converter set up in ApiClient, this stays null if the JSON lacks
     * a data key.
     */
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
     * Implements Serializable so entries can pass through Java serialization. No serialVersionUID
     * is declared, so the JVM derives one from the class shape, and adding or removing fields
     * makes previously serialized entries unreadable.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String receiver;
        private String mobile;
        private String address;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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
}

/*
 * Holds a response listing provinces as id and name pairs. The list keeps whatever order it was
 * given in, and an unset list reads as null rather than empty, so callers check before iterating.
 */
package com.bellanix.zs.model;

import java.util.List;

// 省份
public class ProvinceModel {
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

    public static class DataBean {
        /**
         * id is a String, so province ids compare with equals, not ==.
         */
        private String id;
        private String provinceName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }
    }
}

/*
 * Holds a status, a message and a list of district entries, each an id and a districtName, both
 * Strings.
 */
package com.bellanix.zs.model;

import java.util.List;

// 县级地区
public class DistrictModel {
    private String status;
    private String message;
    /**
     * Null until setData runs, since no default list is created, so an empty list and a missing
     * list are different values here.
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

    public static class DataBean {
        /**
         * The id is a String, so two ids are compared with equals, not ==.
         */
        private String id;
        private String districtName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }
    }
}

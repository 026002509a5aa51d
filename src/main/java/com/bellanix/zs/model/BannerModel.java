/*
 * Models a response envelope holding a list of entries, each an image URL and an outLinks string.
 */
package com.bellanix.zs.model;

import java.util.List;

public class BannerModel {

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
         * Gson reads the lowercase key imageurl here, unlike the imgUrl used by other beans, so
         * renaming this field to match them would stop it being filled.
         */
        private String imageurl;
        private String outLinks;

        public String getImageurl() {
            return imageurl;
        }

        public void setImageurl(String imageurl) {
            this.imageurl = imageurl;
        }

        public String getOutLinks() {
            return outLinks;
        }

        public void setOutLinks(String outLinks) {
            this.outLinks = outLinks;
        }
    }
}

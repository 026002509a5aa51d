/*
 * Models a response envelope with a list of entries, each having a record id, a product id, a
 * name, an image URL and an add time.
 */
package com.bellanix.zs.model;

import java.util.List;

public class CollectModel {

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

    /**
     * Unlike several other DataBean classes here, this one does not implement Serializable, so
     * writing it through Java serialization throws NotSerializableException.
     */
    public static class DataBean {

        private String id;
        private String productId;
        private String productName;
        private String productImgUrl;
        /**
         * addtime is a long, so a missing key leaves it at 0, and this class does not fix its
         * unit.
         */
        private long addtime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductImgUrl() {
            return productImgUrl;
        }

        public void setProductImgUrl(String productImgUrl) {
            this.productImgUrl = productImgUrl;
        }

        public long getAddtime() {
            return addtime;
        }

        public void setAddtime(long addtime) {
            this.addtime = addtime;
        }
    }
}

/*
 * Holds a payment-order response whose DataBean carries the fields for both payment paths at once.
 * Nothing here marks which path applies, so a reader picks fields by its own payment choice and
 * must treat the other path's fields as possibly null.
 */
package com.bellanix.zs.model;

// 下单：支付宝用alibody，微信用appid/mch_id/prepay_id/nonce_str
public class PayModel {
    private String status;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Accessor names keep the underscores of the fields, as in getMch_id and getPrepay_id, so
     * renaming a field to camel case also means renaming its accessors.
     */
    public static class DataBean {
        private String alibody;
        private String appid;
        private String mch_id;
        private String prepay_id;
        private String nonce_str;

        public String getAlibody() {
            return alibody;
        }

        public void setAlibody(String alibody) {
            this.alibody = alibody;
        }

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getMch_id() {
            return mch_id;
        }

        public void setMch_id(String mch_id) {
            this.mch_id = mch_id;
        }

        public String getPrepay_id() {
            return prepay_id;
        }

        public void setPrepay_id(String prepay_id) {
            this.prepay_id = prepay_id;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public void setNonce_str(String nonce_str) {
            this.nonce_str = nonce_str;
        }
    }
}

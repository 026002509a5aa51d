/*
 * Holds an order-list response: a String status and message plus a list of DataBean entries, one
 * per order. Each getter returns the field as last set, so an unset list reads as null rather than
 * empty, and callers iterating data must check for that first.
 */
package com.bellanix.zs.model;

import java.util.List;

// 我的订单
public class OrderModel {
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
     * One order entry; unset numeric fields read as 0 and unset strings as null, since nothing
     * here sets defaults.
     */
    public static class DataBean {
        private String id;
        /**
         * An int on each order, separate from the outer String status of the response.
         */
        private int status;
        private int isproduct;
        private String productName;
        private String productImg;
        /**
         * A double, so sums of several prices keep binary rounding, e.g. 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double productPrice;
        private String addtime;
        /**
         * endtime is a long while addtime is a String, so the two cannot be compared without
         * converting addtime first.
         */
        private long endtime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIsproduct() {
            return isproduct;
        }

        public void setIsproduct(int isproduct) {
            this.isproduct = isproduct;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductImg() {
            return productImg;
        }

        public void setProductImg(String productImg) {
            this.productImg = productImg;
        }

        public double getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(double productPrice) {
            this.productPrice = productPrice;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public long getEndtime() {
            return endtime;
        }

        public void setEndtime(long endtime) {
            this.endtime = endtime;
        }
    }
}

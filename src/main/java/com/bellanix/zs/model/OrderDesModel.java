/*
 * Holds an order detail reply: the outer status and message strings plus one DataBean with the
 * order id, an int order status, product name, image and price, mobile, address and add time.
 * Callers read getData() and then the bean getters.
 */
package com.bellanix.zs.model;

// 订单详情
public class OrderDesModel {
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

    public static class DataBean {
        private String id;
        /**
         * This int status is separate from the outer String status. getStatus() on the model gives
         * the reply's string, while getData().getStatus() gives this number, which is 0 when never
         * set.
         */
        private int status;
        private String productName;
        private String productImg;
        /**
         * The price is a double, so 0.1 + 0.2 gives 0.30000000000000004; round before display.
         */
        private double productPrice;
        private String mobile;
        private String address;
        /**
         * The add time is a long and is 0 when never set, like MyCourseModel's addtime.
         */
        private long addtime;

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

        public long getAddtime() {
            return addtime;
        }

        public void setAddtime(long addtime) {
            this.addtime = addtime;
        }
    }
}

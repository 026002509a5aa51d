/*
 * Holds a response made of a text status, a message and a list of entries. Each entry has an image
 * URL, bank name, subclass name, buy count, two prices and two commission values. Getters and
 * setters are its only methods, so nothing here parses, checks or converts a value. Whatever fills
 * the fields decides which of them may be null.
 */
package com.bellanix.zs.model;

import java.util.List;

public class BoutiqueModel {

    /**
     * The status is text, so callers compare it as a string and not as a number.
     */
    private String status;
    private String message;
    /**
     * This field stays null until setData is called or something writes the field directly.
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
         * id has a getter but no setter, so code outside this class can read it but cannot assign
         * it through a method.
         */
        private String id;
        private String imgUrl;
        private String bankName;
        private String courseTypeSubclassName;
        /**
         * buycount is the only number. It reads 0 when never set, while the other fields read
         * null.
         */
        private int buycount;
        /**
         * Both prices and both commissions are kept as strings, so arithmetic on them needs
         * parsing first.
         */
        private String originalPrice;
        private String price;
        private String firstCommission;
        private String secondCommission;

        public String getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getCourseTypeSubclassName() {
            return courseTypeSubclassName;
        }

        public void setCourseTypeSubclassName(String courseTypeSubclassName) {
            this.courseTypeSubclassName = courseTypeSubclassName;
        }

        public int getBuycount() {
            return buycount;
        }

        public void setBuycount(int buycount) {
            this.buycount = buycount;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getFirstCommission() {
            return firstCommission;
        }

        public void setFirstCommission(String firstCommission) {
            this.firstCommission = firstCommission;
        }

        public String getSecondCommission() {
            return secondCommission;
        }

        public void setSecondCommission(String secondCommission) {
            this.secondCommission = secondCommission;
        }
    }
}

/*
 * Models a response envelope whose data is a single object, not a list: an image URL, a bank name,
 * a subclass name, and original and current prices.
 */
package com.bellanix.zs.model;

public class BoutiqueDesModel {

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
     * Shares its five field names with BoutiqueModel.DataBean but lacks that class's buy count and
     * commission fields, so the two classes cannot stand in for each other.
     */
    public static class DataBean {

        private String imgUrl;
        private String bankName;
        private String courseTypeSubclassName;
        /**
         * Both prices are Strings, so comparing or computing with them needs parsing, and a
         * missing key leaves them null.
         */
        private String originalPrice;
        private String price;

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
    }
}

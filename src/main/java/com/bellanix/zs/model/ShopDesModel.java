/*
 * Holds a product-detail response: one DataBean with name, image, content, price fields, a maximum
 * count, an isopen int and a marketing list. The marketing element type is
 * CourseClassModel.DataBean.MarketingBean, so its shape is defined by that class and changes there
 * change what this list holds. Every field is stored as set with no validation.
 */
package com.bellanix.zs.model;

import java.util.List;

public class ShopDesModel {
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
        private String productName;
        private String productImg;
        private String content;
        /**
         * An int here, whereas SeckillModel's GroupListBean keeps isopen as a String.
         */
        private int isopen;
        /**
         * Only groupPrice is a String; discountedPrice and originalPrice are ints, so groupPrice
         * must be parsed, e.g. Double.parseDouble("9.9"), before comparing it with either of them.
         */
        private String groupPrice;
        private int discountedPrice;
        private int originalPrice;
        /**
         * maxCount reads as 0 when unset, so a limit of 0 and an absent value cannot be told apart
         * here.
         */
        private int maxCount;
        /**
         * Reads as null when unset, so callers iterating marketing must check it first.
         */
        private List<CourseClassModel.DataBean.MarketingBean> marketing;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getIsopen() {
            return isopen;
        }

        public void setIsopen(int isopen) {
            this.isopen = isopen;
        }

        public String getGroupPrice() {
            return groupPrice;
        }

        public void setGroupPrice(String groupPrice) {
            this.groupPrice = groupPrice;
        }

        public int getDiscountedPrice() {
            return discountedPrice;
        }

        public void setDiscountedPrice(int discountedPrice) {
            this.discountedPrice = discountedPrice;
        }

        public int getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(int originalPrice) {
            this.originalPrice = originalPrice;
        }

        public int getMaxCount() {
            return maxCount;
        }

        public void setMaxCount(int maxCount) {
            this.maxCount = maxCount;
        }

        public List<CourseClassModel.DataBean.MarketingBean> getMarketing() {
            return marketing;
        }

        public void setMarketing(List<CourseClassModel.DataBean.MarketingBean> marketing) {
            this.marketing = marketing;
        }
    }
}

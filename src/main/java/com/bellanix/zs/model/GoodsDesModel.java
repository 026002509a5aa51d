/*
 * Holds a product detail reply: status, message and one DataBean with the product's name, prices,
 * specification, validity period, maker, approval, favorite flag, user id and a list of image
 * entries. Data flows from getData() to the bean getters, and images flow from getImgList() to
 * each ImgListBean's URL. Every field is plain storage, and no getter computes or checks anything,
 * so validation is up to callers.
 */
package com.bellanix.zs.model;

import java.util.List;

// 商品详情
public class GoodsDesModel {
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
        private String drugName;
        /**
         * Prices are doubles, so decimal amounts like 19.9 are kept only approximately. Formatting
         * for display is left to callers; for example, String.format("%.2f", 19.9) gives "19.90".
         */
        private double discountPrice;
        private double originalPrice;
        private String specification;
        private String periodValidity;
        private String manufacturer;
        private String approval;
        /**
         * The favorite marker is held as an int and is 0 when never set; which numbers mean
         * favorite is not decided here.
         */
        private int isFavorite;
        private String userId;
        /**
         * This is null until setImgList runs, and getImgList returns the same list object that was
         * stored, so changes made through it show up in this bean.
         */
        private List<ImgListBean> imgList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDrugName() {
            return drugName;
        }

        public void setDrugName(String drugName) {
            this.drugName = drugName;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public String getPeriodValidity() {
            return periodValidity;
        }

        public void setPeriodValidity(String periodValidity) {
            this.periodValidity = periodValidity;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public String getApproval() {
            return approval;
        }

        public void setApproval(String approval) {
            this.approval = approval;
        }

        public int getIsFavorite() {
            return isFavorite;
        }

        public void setIsFavorite(int isFavorite) {
            this.isFavorite = isFavorite;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public List<ImgListBean> getImgList() {
            return imgList;
        }

        public void setImgList(List<ImgListBean> imgList) {
            this.imgList = imgList;
        }

        /**
         * Each entry wraps a single image URL, so a gallery takes one ImgListBean per picture.
         */
        public static class ImgListBean {
            private String imgUrl;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }
    }
}

/*
 * Holds a status, a message and one DataBean describing an order: product name, image and prices,
 * buyer details, two long times, several int counters and glist, a list of entries that each hold
 * one userImgUrl. All members are plain getters and setters, so no field is checked or derived
 * from another.
 */
package com.bellanix.zs.model;

import java.util.List;

// 拼团订单详情
public class GbOrdersModel {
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
        private String mobile;
        /**
         * productPrice is a String while originPrice is a double, so comparing them needs a parse
         * first: for example, Double.parseDouble("59.9") against 99.0. An unset originPrice reads
         * 0.0.
         */
        private String productPrice;
        private double originPrice;
        private String userImgUrl;
        private String realname;
        /**
         * addtime and endtime are longs that read 0 when unset. Their unit is not fixed by this
         * class, so any difference between them must be interpreted by the caller.
         */
        private long addtime;
        /**
         * surplusCount, groupCount and isproduct are ints that read 0 when never set, so zero
         * cannot be told apart from a missing value.
         */
        private int surplusCount;
        private long endtime;
        private int groupCount;
        private int isproduct;
        /**
         * groupProductId is a String, separate from the String id above; nothing here links the
         * two.
         */
        private String groupProductId;
        /**
         * Each GlistBean holds only a userImgUrl, the same field name as DataBean's own
         * userImgUrl. The list stays null until setGlist is called.
         */
        private List<GlistBean> glist;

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

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public double getOriginPrice() {
            return originPrice;
        }

        public void setOriginPrice(double originPrice) {
            this.originPrice = originPrice;
        }

        public String getUserImgUrl() {
            return userImgUrl;
        }

        public void setUserImgUrl(String userImgUrl) {
            this.userImgUrl = userImgUrl;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public long getAddtime() {
            return addtime;
        }

        public void setAddtime(long addtime) {
            this.addtime = addtime;
        }

        public int getSurplusCount() {
            return surplusCount;
        }

        public void setSurplusCount(int surplusCount) {
            this.surplusCount = surplusCount;
        }

        public long getEndtime() {
            return endtime;
        }

        public void setEndtime(long endtime) {
            this.endtime = endtime;
        }

        public int getGroupCount() {
            return groupCount;
        }

        public void setGroupCount(int groupCount) {
            this.groupCount = groupCount;
        }

        public int getIsproduct() {
            return isproduct;
        }

        public void setIsproduct(int isproduct) {
            this.isproduct = isproduct;
        }

        public String getGroupProductId() {
            return groupProductId;
        }

        public void setGroupProductId(String groupProductId) {
            this.groupProductId = groupProductId;
        }

        public List<GlistBean> getGlist() {
            return glist;
        }

        public void setGlist(List<GlistBean> glist) {
            this.glist = glist;
        }

        /**
         * Static nested inside DataBean, so it is named GbOrdersModel.DataBean.GlistBean from
         * outside.
         */
        public static class GlistBean {
            private String userImgUrl;

            public String getUserImgUrl() {
                return userImgUrl;
            }

            public void setUserImgUrl(String userImgUrl) {
                this.userImgUrl = userImgUrl;
            }
        }
    }
}

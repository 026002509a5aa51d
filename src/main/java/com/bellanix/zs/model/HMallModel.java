/*
 * Holds a mall product list reply: status, message and a list of DataBean entries, each with an
 * id, name, image, particulars text, two flags, a group count and four prices. Callers iterate
 * getData(). Nothing here picks which price applies, so choosing among the seckill, group,
 * discounted and original prices is left to the caller.
 */
package com.bellanix.zs.model;

import java.util.List;

// 商城商品
public class HMallModel {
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
        private String id;
        private String productName;
        private String productImg;
        private String particulars;
        /**
         * Flags are 0 when never set; their nonzero meanings are not fixed here.
         */
        private int isopen;
        private int isseckill;
        /**
         * The count is kept as an int and is 0 when never set.
         */
        private int groupCount;
        /**
         * All four prices are ints, unlike the double prices in GoodsDesModel, so only whole units
         * are stored. Passing 19.9 to a setter needs an explicit cast, which truncates it to 19.
         */
        private int groupPrice;
        private int seckillprice;
        /**
         * This price is read together with originalPrice: values of 80 and 100 let a caller show a
         * saving of 20, but no method here does that subtraction.
         */
        private int discountedPrice;
        private int originalPrice;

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

        public String getParticulars() {
            return particulars;
        }

        public void setParticulars(String particulars) {
            this.particulars = particulars;
        }

        public int getIsopen() {
            return isopen;
        }

        public void setIsopen(int isopen) {
            this.isopen = isopen;
        }

        public int getIsseckill() {
            return isseckill;
        }

        public void setIsseckill(int isseckill) {
            this.isseckill = isseckill;
        }

        public int getGroupCount() {
            return groupCount;
        }

        public void setGroupCount(int groupCount) {
            this.groupCount = groupCount;
        }

        public int getGroupPrice() {
            return groupPrice;
        }

        public void setGroupPrice(int groupPrice) {
            this.groupPrice = groupPrice;
        }

        public int getSeckillprice() {
            return seckillprice;
        }

        public void setSeckillprice(int seckillprice) {
            this.seckillprice = seckillprice;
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
    }
}

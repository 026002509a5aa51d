/*
 * Carries a userId plus an item's productId, productName, productImgUrl and productType, all as
 * strings set through plain accessors. productType is text rather than an int code, so any value
 * is kept as given, and an unset field stays null.
 */
package com.bellanix.zs.model.bean;

public class CollectBean {
    private String userId;
    private String productId;
    private String productName;
    private String productImgUrl;
    private String productType;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }
}

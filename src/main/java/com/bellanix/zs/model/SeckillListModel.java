/*
 * Holds one product offer as a flat set of fields: name, image, content and particulars text,
 * three int prices, counts, flags, time values, and the session and user ids. It implements
 * Serializable and every field is a primitive or a String, so an instance can be written whole
 * through Java serialization. The class only stores and returns values; no setter validates ranges
 * or relations such as seckillprice against originalPrice.
 */
package com.bellanix.zs.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field makes earlier serialized forms fail to deserialize with
 * InvalidClassException.
 */
public class SeckillListModel implements Serializable{

    /**
     * addtime and finishtime are long, while validTime and timeunit are int. Nothing here ties
     * validTime to a unit or to finishtime, so any derived expiry is computed by the caller.
     */
    private long addtime;
    private String content;
    /**
     * All three prices are int, so they hold whole numbers only, and a fractional amount cannot be
     * represented directly.
     */
    private int discountedPrice;
    private long finishtime;
    private int groupCount;
    private String id;
    /**
     * The is-prefixed flags are ints rather than booleans, so any value is accepted, not only 0 or
     * 1, and callers decide what each value means.
     */
    private int isopen;
    private int issales;
    private int isseckill;
    private int isshow;
    private int maxCount;
    private int originalPrice;
    private String particulars;
    private int productCount;
    private String productImg;
    private String productName;
    private int seckillprice;
    private String sessionId;
    private int timeunit;
    private String userId;
    private int validTime;

    public long getAddtime() {
        return addtime;
    }

    public void setAddtime(long addtime) {
        this.addtime = addtime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getDiscountedPrice() {
        return discountedPrice;
    }

    public void setDiscountedPrice(int discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public long getFinishtime() {
        return finishtime;
    }

    public void setFinishtime(long finishtime) {
        this.finishtime = finishtime;
    }

    public int getGroupCount() {
        return groupCount;
    }

    public void setGroupCount(int groupCount) {
        this.groupCount = groupCount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsopen() {
        return isopen;
    }

    public void setIsopen(int isopen) {
        this.isopen = isopen;
    }

    public int getIssales() {
        return issales;
    }

    public void setIssales(int issales) {
        this.issales = issales;
    }

    public int getIsseckill() {
        return isseckill;
    }

    public void setIsseckill(int isseckill) {
        this.isseckill = isseckill;
    }

    public int getIsshow() {
        return isshow;
    }

    public void setIsshow(int isshow) {
        this.isshow = isshow;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getParticulars() {
        return particulars;
    }

    public void setParticulars(String particulars) {
        this.particulars = particulars;
    }

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getSeckillprice() {
        return seckillprice;
    }

    public void setSeckillprice(int seckillprice) {
        this.seckillprice = seckillprice;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getTimeunit() {
        return timeunit;
    }

    public void setTimeunit(int timeunit) {
        this.timeunit = timeunit;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getValidTime() {
        return validTime;
    }

    public void setValidTime(int validTime) {
        this.validTime = validTime;
    }
}

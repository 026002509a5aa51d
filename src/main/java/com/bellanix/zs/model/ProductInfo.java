/*
 * Holds one shopping-cart line: ids, name, image, a String money value, an int count and a choosed
 * flag. It implements Serializable without a serialVersionUID, so the JVM derives one from the
 * class shape, and adding or renaming fields makes previously serialized copies fail to
 * deserialize.
 */
package com.bellanix.zs.model;

import java.io.Serializable;

// 购物车中的一件商品
public class ProductInfo implements Serializable {
    private String id;
    private String drugId;
    private String drugName;
    private String drugImgUrl;
    private String money;
    /**
     * count starts at 0 and is not bounded here; money is a String, so a line total needs money
     * parsed before multiplying by count.
     */
    private int count;
    private String muserId;
    private boolean choosed;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDrugId() {
        return drugId;
    }

    public void setDrugId(String drugId) {
        this.drugId = drugId;
    }

    public String getDrugName() {
        return drugName;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public String getDrugImgUrl() {
        return drugImgUrl;
    }

    public void setDrugImgUrl(String drugImgUrl) {
        this.drugImgUrl = drugImgUrl;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getMuserId() {
        return muserId;
    }

    public void setMuserId(String muserId) {
        this.muserId = muserId;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}

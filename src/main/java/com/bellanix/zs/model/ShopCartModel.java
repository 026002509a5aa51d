/*
 * Holds a cart response whose data is a list of ProductInfo lines; those same objects carry the
 * choosed flag, so selection state set on them lives in this list.
 */
package com.bellanix.zs.model;

import java.util.List;

public class ShopCartModel {
    private String status;
    private String message;
    private List<ProductInfo> data;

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

    public List<ProductInfo> getData() {
        return data;
    }

    public void setData(List<ProductInfo> data) {
        this.data = data;
    }
}

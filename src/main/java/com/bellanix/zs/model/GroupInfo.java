/*
 * Groups one shop's name with its list of ProductInfo items and a selection flag, which is false
 * until set.
 */
package com.bellanix.zs.model;

import java.io.Serializable;
import java.util.List;

// 购物车：一个店铺及其商品
public class GroupInfo implements Serializable {
    private String shopName;
    private List<ProductInfo> cartlist;
    private boolean choosed;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public List<ProductInfo> getCartlist() {
        return cartlist;
    }

    public void setCartlist(List<ProductInfo> cartlist) {
        this.cartlist = cartlist;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}

package com.bellanix.zs.model.bean;

/**
 * 题库类目价格：购买用的商品 id 与价格
 */
public class CagetoryPrice {
    public String id;
    public double price;
}

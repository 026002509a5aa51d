/*
 * Eight public String fields with no accessors; even isgroup and isproduct are strings here, not
 * ints as in GbuyBean.
 */
package com.bellanix.zs.model.bean;

/**
 * 单个商品下单（api/orders/submitSingle）
 */
public class OrderBean {
    public String token;
    public String groupProductId;
    public String productName;
    public String isgroup;
    public String isproduct;
    public String types;
    public String paytype;
    public String payname;
}

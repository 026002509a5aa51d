/*
 * Carries an order request: a token, a pay type and name, consignee details, four int fields, a
 * groupProductId, a productName and a list of product id strings. It only stores what the setters
 * receive; nothing ties count to the list size or checks the int flags.
 */
package com.bellanix.zs.model.bean;

import java.util.List;

public class GbuyBean {
    private String token;
    private String paytype;
    private String payname;
    private String consignee;
    private String consigneeMobile;
    private String address;
    /**
     * These ints default to 0 when unset, so a caller that skips a setter leaves 0 in place rather
     * than an empty value.
     */
    private int isproduct;
    private int isgroup;
    private int classstatus;
    /**
     * No bound is enforced; a 0 or negative count is stored unchanged.
     */
    private int count;
    /**
     * A single id string, separate from productIdList; the class does not relate the two.
     */
    private String groupProductId;
    private String productName;
    /**
     * Null until setProductIdList runs; the setter stores the given list itself, so later edits to
     * it show here.
     */
    private List<String> productIdList;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public String getPayname() {
        return payname;
    }

    public void setPayname(String payname) {
        this.payname = payname;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getConsigneeMobile() {
        return consigneeMobile;
    }

    public void setConsigneeMobile(String consigneeMobile) {
        this.consigneeMobile = consigneeMobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIsproduct() {
        return isproduct;
    }

    public void setIsproduct(int isproduct) {
        this.isproduct = isproduct;
    }

    public int getIsgroup() {
        return isgroup;
    }

    public void setIsgroup(int isgroup) {
        this.isgroup = isgroup;
    }

    public int getClassstatus() {
        return classstatus;
    }

    public void setClassstatus(int classstatus) {
        this.classstatus = classstatus;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getGroupProductId() {
        return groupProductId;
    }

    public void setGroupProductId(String groupProductId) {
        this.groupProductId = groupProductId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public List<String> getProductIdList() {
        return productIdList;
    }

    public void setProductIdList(List<String> productIdList) {
        this.productIdList = productIdList;
    }
}

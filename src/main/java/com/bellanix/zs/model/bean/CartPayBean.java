/*
 * Carries a checkout request: buyer and receiver details, an int ordersType, a pay type code and
 * name, a totalPayout string and a list of OrdersList groups. Each group pairs a muserId with its
 * own list of Product entries, so items are nested two levels deep, grouped first and then listed.
 * Product is the only class here with an argument constructor; the other two are filled through
 * setters.
 */
package com.bellanix.zs.model.bean;

import java.util.List;

public class CartPayBean {
    private String userId;
    private String oid;
    private String receiver;
    private String mobile;
    private String address;
    private int ordersType;
    private String paytypeCode;
    private String paytypeName;
    /**
     * The total amount is text; it is not recomputed from the products, so keeping it consistent
     * with the items is up to the caller.
     */
    private String totalPayout;
    /**
     * Null until setOrdersLists runs; the setter keeps the caller's list reference rather than a
     * copy.
     */
    private List<OrdersList> ordersLists;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getOrdersType() {
        return ordersType;
    }

    public void setOrdersType(int ordersType) {
        this.ordersType = ordersType;
    }

    public String getPaytypeCode() {
        return paytypeCode;
    }

    public void setPaytypeCode(String paytypeCode) {
        this.paytypeCode = paytypeCode;
    }

    public String getPaytypeName() {
        return paytypeName;
    }

    public void setPaytypeName(String paytypeName) {
        this.paytypeName = paytypeName;
    }

    public String getTotalPayout() {
        return totalPayout;
    }

    public void setTotalPayout(String totalPayout) {
        this.totalPayout = totalPayout;
    }

    public List<OrdersList> getOrdersLists() {
        return ordersLists;
    }

    public void setOrdersLists(List<OrdersList> ordersLists) {
        this.ordersLists = ordersLists;
    }

    public static class OrdersList {
        private String muserId;
        private List<Product> products;

        public String getMuserId() {
            return muserId;
        }

        public void setMuserId(String muserId) {
            this.muserId = muserId;
        }

        public List<Product> getProducts() {
            return products;
        }

        public void setProducts(List<Product> products) {
            this.products = products;
        }

        public static class Product {
            private String drugId;
            /**
             * Quantity as an int; no lower bound is checked, so 0 or negative counts are kept.
             */
            private int count;
            private String id;

            /**
             * All three values must be supplied up front, since Product has no no-argument
             * constructor; the setters can change them afterwards.
             */
            public Product(String drugId, int count, String id) {
                this.drugId = drugId;
                this.count = count;
                this.id = id;
            }

            public String getDrugId() {
                return drugId;
            }

            public void setDrugId(String drugId) {
                this.drugId = drugId;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}

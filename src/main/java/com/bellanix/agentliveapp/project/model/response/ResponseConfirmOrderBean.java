/*
 * Maps the order returned after confirming: ids, status, trade number, pay mode, student, creation
 * time and fees, plus one entry per ordered product. payMode is a string here, while
 * RequestConfirmOrderBean sends it as an int.
 */
package com.bellanix.agentliveapp.project.model.response;

import java.util.List;

public class ResponseConfirmOrderBean {
    public OrderInfoBean orderInfo;
    public int statusCode;
    public String message;

    public static class OrderInfoBean {
        public int orderId;
        public int dealerId;
        public int orderStatus;

        public String tradeOrder;
        public String discountNumber;
        public String orderContent;
        public String payMode;
        public String studentName;
        public int studentId;
        public String createTime;
        /**
         * orderFee is a double while codeFee is an int.
         */
        public double orderFee;
        public int codeFee;
        public List<SubOrderListBean> subOrderList;

        /**
         * Each sub-order gives a product's name, price, id, type and quantity.
         */
        public static class SubOrderListBean {
            public String orderProductName;
            public double orderProductPrice;
            public int orderProductId;
            public int orderType;
            public int orderProductNum;
        }
    }
}

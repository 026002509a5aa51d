/*
 * Maps one order's details with the same order fields as ResponseConfirmOrderBean. Each sub-order
 * here also carries a course name and a product picture. None of these classes implements
 * Serializable.
 */
package com.bellanix.agentliveapp.project.model.response;

import java.util.List;

public class ResponseOrderDetailBean  {

    public String message;
    public int statusCode;
    public OrderInfoBean orderInfo;

    public static class OrderInfoBean {

        public int orderId;
        public int studentId;
        public double orderFee;
        public int dealerId;
        public int orderStatus;
        /**
         * payMode is a string, as in ResponseConfirmOrderBean, even though the order request sends
         * an int.
         */
        public String payMode;
        public String tradeOrder;
        public String studentName;
        public String discountNumber;
        public String createTime;
        public String orderContent;
        /**
         * codeFee is an int while orderFee is a double.
         */
        public int codeFee;
        public List<SubOrderListBean> subOrderList;

        /**
         * Each sub-order gives product name, id, picture, type, quantity and price, plus the
         * course name.
         */
        public static class SubOrderListBean {

            public String orderCourseName;
            public String orderProductName;
            public int orderProductId;
            public String orderProductPic;
            public int orderType;
            public int orderProductNum;
            public double orderProductPrice;
        }
    }
}

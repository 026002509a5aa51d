/*
 * Maps an order list. Each order has a fee, trade number, time, id, status and a list of items
 * giving product and course names, a picture and two price fields. Orders and items implement
 * Serializable, but the outer response does not.
 */
package com.bellanix.agentliveapp.project.model.response;

import java.io.Serializable;
import java.util.List;

public class ResponseOrderBean  {

    public String message;
    public int statusCode;
    public List<OrderListBean> orderList;

    public static class OrderListBean implements Serializable{

        public double orderFee;
        public String tradeOrder;
        public String time;
        public int id;
        public int orderStatus;
        public List<ListBean> list;

        public static class ListBean implements Serializable {

            public String productName;
            /**
             * Items hold both productPrice and price; nothing here relates the two.
             */
            public double productPrice;
            public String courseName;
            public String pic;
            public double price;
        }
    }
}

/*
 * Payment reply whose data block holds app id, partner id, prepay id, nonce, timestamp and sign,
 * all as strings.
 */
package com.bellanix.agentliveapp.project.model.response;

public class ResponseWePayBean {
    public String message;
    public int statusCode;
    public DataBean data;

    public static class DataBean {
        public String appid;
        public String partnerid;
        public String prepayid;
        public String noncestr;
        public String timestamp;
        public String sign;
    }
}

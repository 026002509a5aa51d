/*
 * Holds only status and message strings; despite the class name, it has no count field.
 */
package com.bellanix.zs.model;

// 订单数量统计
public class OrderCountModel {
    private String status;
    private String message;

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
}

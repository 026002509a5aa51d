/*
 * Holds a message summary reply: status, message and a list of entries, each with a type number, a
 * description and a display time string.
 */
package com.bellanix.zs.model;

import java.util.List;

// 各类消息的最新一条
public class MsgModel {
    private String status;
    private String message;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The type is held as an int and is 0 if never set. This class does not define what the
         * numbers mean, so any mapping to message kinds lives in callers.
         */
        private int types;
        private String describe;
        private String showtime;

        public int getTypes() {
            return types;
        }

        public void setTypes(int types) {
            this.types = types;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getShowtime() {
            return showtime;
        }

        public void setShowtime(String showtime) {
            this.showtime = showtime;
        }
    }
}

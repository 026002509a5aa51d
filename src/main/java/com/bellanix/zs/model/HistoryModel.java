/*
 * Holds a viewing history reply: status, message and a list of entries, each with a class name and
 * a time string.
 */
package com.bellanix.zs.model;

import java.util.List;

// 观看历史
public class HistoryModel {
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
        private String className;
        /**
         * The time is kept as a String here, while MyCourseModel keeps addtime as a long, so the
         * two cannot be compared without converting one first.
         */
        private String addtime;

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }
    }
}

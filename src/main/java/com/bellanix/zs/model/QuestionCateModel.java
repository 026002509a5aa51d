/*
 * Holds a response listing question categories, each with counts and an accuracy String. bankCount
 * and totalBank are ints, so a ratio can be taken directly, e.g. 30 of 120 gives 0.25 when one
 * side is cast to double first, while plain int division 30 / 120 gives 0.
 */
package com.bellanix.zs.model;

import java.util.List;

// 答题类目
public class QuestionCateModel {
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
        private String id;
        private String name;
        private int bankCount;
        private int totalBank;
        private String accuracy;
        /**
         * expand starts false on each new instance and changes only through setExpand; it is the
         * one boolean field and sits beside the payload values.
         */
        private boolean expand;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getBankCount() {
            return bankCount;
        }

        public void setBankCount(int bankCount) {
            this.bankCount = bankCount;
        }

        public int getTotalBank() {
            return totalBank;
        }

        public void setTotalBank(int totalBank) {
            this.totalBank = totalBank;
        }

        public String getAccuracy() {
            return accuracy;
        }

        public void setAccuracy(String accuracy) {
            this.accuracy = accuracy;
        }

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }
    }
}

/*
 * Holds a count, a status and a single DataBean of per-user money figures plus the user id, unlike
 * the models here that wrap a list. The outer class and DataBean only store and return values.
 */
package com.bellanix.zs.model;

//推广统计
public class UserBookModel {
    private int count;
    /**
     * data is null until setData is called, so readers must check it before using the amounts.
     */
    private DataBean data;
    private String status;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Every amount is an int, so only whole values fit, and each starts at 0 until set. No
     * relation, such as canWithdraw not exceeding accountMoney, is enforced here.
     */
    public static class DataBean {

        private int accountMoney;
        private int canWithdraw;
        private int finishMoney;
        private int fortheMoney;
        private int onMoney;
        /**
         * userId is the only String in DataBean and stays null until set.
         */
        private String userId;

        public int getAccountMoney() {
            return accountMoney;
        }

        public void setAccountMoney(int accountMoney) {
            this.accountMoney = accountMoney;
        }

        public int getCanWithdraw() {
            return canWithdraw;
        }

        public void setCanWithdraw(int canWithdraw) {
            this.canWithdraw = canWithdraw;
        }

        public int getFinishMoney() {
            return finishMoney;
        }

        public void setFinishMoney(int finishMoney) {
            this.finishMoney = finishMoney;
        }

        public int getFortheMoney() {
            return fortheMoney;
        }

        public void setFortheMoney(int fortheMoney) {
            this.fortheMoney = fortheMoney;
        }

        public int getOnMoney() {
            return onMoney;
        }

        public void setOnMoney(int onMoney) {
            this.onMoney = onMoney;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}

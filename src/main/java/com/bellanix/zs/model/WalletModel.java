/*
 * Holds a reply with a status, a message and one DataBean that pairs an int accountMoney with a
 * list of ListBean records. Each record keeps addtime, realname, types and money as strings. The
 * balance is therefore numeric while the per-record amounts are text that callers must parse
 * themselves.
 */
package com.bellanix.zs.model;

import java.util.List;

public class WalletModel {
    private String status;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An int, so the balance holds whole numbers only; a fractional amount cannot be
         * represented in this field.
         */
        private int accountMoney;
        /**
         * Null until setList is called; getList hands back the stored list itself, not a copy.
         */
        private List<ListBean> list;

        public int getAccountMoney() {
            return accountMoney;
        }

        public void setAccountMoney(int accountMoney) {
            this.accountMoney = accountMoney;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String addtime;
            private String realname;
            private String types;
            private String money;

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getTypes() {
                return types;
            }

            public void setTypes(String types) {
                this.types = types;
            }

            public String getMoney() {
                return money;
            }

            /**
             * The amount is a String; no numeric check is made, so any text is kept as given.
             */
            public void setMoney(String money) {
                this.money = money;
            }
        }
    }
}

/*
 * Holds a reply with a status, a message and a list of DataBean groups, each tagged with a
 * yearMonth string and holding its own list of ListBean records. Records carry int payStatus and
 * types codes and a showtime string. The data is two levels deep: groups first, then records
 * within each group.
 */
package com.bellanix.zs.model;

import java.util.List;

public class WithDrawModel {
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
         * A plain string label; this class does no date parsing and does not order the groups.
         */
        private String yearMonth;
        private List<ListBean> list;

        public String getYearMonth() {
            return yearMonth;
        }

        public void setYearMonth(String yearMonth) {
            this.yearMonth = yearMonth;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * Both codes are ints defaulting to 0; the class attaches no meaning to particular
             * values.
             */
            private int payStatus;
            private int types;
            private String showtime;

            public int getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(int payStatus) {
                this.payStatus = payStatus;
            }

            public int getTypes() {
                return types;
            }

            public void setTypes(int types) {
                this.types = types;
            }

            public String getShowtime() {
                return showtime;
            }

            public void setShowtime(String showtime) {
                this.showtime = showtime;
            }
        }
    }
}

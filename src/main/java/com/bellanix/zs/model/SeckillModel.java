/*
 * Holds a timed-sale response: one DataBean with a session name, two long time values, a list of
 * SeckillListModel items and a list of GroupListBean entries. The two lists are independent and
 * either may be null if unset. The element type of list is the same SeckillListModel used by
 * SessionsListModel's data, so changing that type affects both responses.
 */
package com.bellanix.zs.model;

import java.util.List;

public class SeckillModel {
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
        private String sessionName;
        /**
         * sessionEndTime and nowDate are both longs from the same payload, so a remaining span can
         * be taken as sessionEndTime minus nowDate in whatever units the payload uses; with 5000
         * and 2000 that gives 3000. Nothing here checks that the end lies after now, so a negative
         * difference is possible.
         */
        private long sessionEndTime;
        private long nowDate;
        private List<SeckillListModel> list;
        private List<GroupListBean> groupList;

        public String getSessionName() {
            return sessionName;
        }

        public void setSessionName(String sessionName) {
            this.sessionName = sessionName;
        }

        public long getSessionEndTime() {
            return sessionEndTime;
        }

        public void setSessionEndTime(long sessionEndTime) {
            this.sessionEndTime = sessionEndTime;
        }

        public long getNowDate() {
            return nowDate;
        }

        public void setNowDate(long nowDate) {
            this.nowDate = nowDate;
        }

        public List<SeckillListModel> getList() {
            return list;
        }

        public void setList(List<SeckillListModel> list) {
            this.list = list;
        }

        public List<GroupListBean> getGroupList() {
            return groupList;
        }

        public void setGroupList(List<GroupListBean> groupList) {
            this.groupList = groupList;
        }

        /**
         * Prices mix types here: groupPrice is a String and originalPrice an int, so comparing
         * them needs groupPrice parsed first, e.g. Double.parseDouble("9.9") against 20.
         */
        public static class GroupListBean {
            private String id;
            private String productName;
            private String productImg;
            private String groupPrice;
            private int originalPrice;
            /**
             * endtime is a String, unlike the long sessionEndTime of the enclosing DataBean.
             */
            private String endtime;
            /**
             * isopen is a String here but an int in ShopDesModel.DataBean, so the two cannot share
             * comparison code without conversion.
             */
            private String isopen;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getProductImg() {
                return productImg;
            }

            public void setProductImg(String productImg) {
                this.productImg = productImg;
            }

            public String getGroupPrice() {
                return groupPrice;
            }

            public void setGroupPrice(String groupPrice) {
                this.groupPrice = groupPrice;
            }

            public int getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(int originalPrice) {
                this.originalPrice = originalPrice;
            }

            public String getEndtime() {
                return endtime;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }

            public String getIsopen() {
                return isopen;
            }

            public void setIsopen(String isopen) {
                this.isopen = isopen;
            }
        }
    }
}

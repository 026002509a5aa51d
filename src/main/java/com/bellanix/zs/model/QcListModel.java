/*
 * Holds a two-level category tree: a list of DataBean nodes, each with an id, a name and a subList
 * of SubListBean children. Only these two levels exist, as children carry no list of their own.
 * Each getter returns the list as set, so an absent subList reads as null and must be checked
 * before iterating.
 */
package com.bellanix.zs.model;

import java.util.List;

// 课程考点类目
public class QcListModel {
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
        private List<SubListBean> subList;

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

        public List<SubListBean> getSubList() {
            return subList;
        }

        public void setSubList(List<SubListBean> subList) {
            this.subList = subList;
        }

        /**
         * Nested inside DataBean, so it is referenced as QcListModel.DataBean.SubListBean.
         */
        public static class SubListBean {
            private String id;
            private String name;
            /**
             * categoryId is stored on each child on its own; nothing here checks that it equals
             * the id of the DataBean whose subList holds it.
             */
            private String categoryId;
            private int times;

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

            public String getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            public int getTimes() {
                return times;
            }

            public void setTimes(int times) {
                this.times = times;
            }
        }
    }
}

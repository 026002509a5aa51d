/*
 * Holds a handout reply in two levels. Each DataBean is a category with an id, a name and a list
 * of SubHandoutsListBean entries, and each entry pairs a subcategory name with a handout URL.
 * Callers walk getData(), then each getSubHandoutsList(), to reach the URLs.
 */
package com.bellanix.zs.model;

import java.util.List;

// 课程讲义
public class HandOutModel {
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
        private String categoryName;
        /**
         * Either list is null when never set, so nested loops should check both getData() and
         * getSubHandoutsList() before iterating.
         */
        private List<SubHandoutsListBean> subHandoutsList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public List<SubHandoutsListBean> getSubHandoutsList() {
            return subHandoutsList;
        }

        public void setSubHandoutsList(List<SubHandoutsListBean> subHandoutsList) {
            this.subHandoutsList = subHandoutsList;
        }

        /**
         * This class is nested inside DataBean, so outside code refers to it as
         * HandOutModel.DataBean.SubHandoutsListBean.
         */
        public static class SubHandoutsListBean {
            private String subcategoryName;
            /**
             * The address is held as a plain String; nothing here checks its form.
             */
            private String handoutsUrl;

            public String getSubcategoryName() {
                return subcategoryName;
            }

            public void setSubcategoryName(String subcategoryName) {
                this.subcategoryName = subcategoryName;
            }

            public String getHandoutsUrl() {
                return handoutsUrl;
            }

            public void setHandoutsUrl(String handoutsUrl) {
                this.handoutsUrl = handoutsUrl;
            }
        }
    }
}

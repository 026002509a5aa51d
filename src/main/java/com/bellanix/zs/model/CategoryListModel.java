/*
 * Models a response envelope with a list of categories. Each category holds an id, a name, two
 * counts, a list of SubCategoryListModel entries and an isExpand flag.
 */
package com.bellanix.zs.model;

import java.util.List;

public class CategoryListModel {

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

        private String categoryId;
        private String categoryName;
        /**
         * fasleCount and totalbank are ints set independently of categoryList, so nothing here
         * keeps them equal to the list size or to each other.
         */
        private int fasleCount;
        private int totalbank;
        /**
         * Starts true for every instance made by the implicit no-arg constructor, which Gson also
         * uses, so isExpand() returns true unless the JSON has an isExpand key or setExpand(false)
         * is called.
         */
        private boolean isExpand = true;
        private List<SubCategoryListModel.DataBean> categoryList;

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public int getFasleCount() {
            return fasleCount;
        }

        public void setFasleCount(int fasleCount) {
            this.fasleCount = fasleCount;
        }

        public int getTotalbank() {
            return totalbank;
        }

        public void setTotalbank(int totalbank) {
            this.totalbank = totalbank;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public List<SubCategoryListModel.DataBean> getCategoryList() {
            return categoryList;
        }

        public void setCategoryList(List<SubCategoryListModel.DataBean> categoryList) {
            this.categoryList = categoryList;
        }
    }
}

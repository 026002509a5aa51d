/*
 * Models a response envelope with a list of categories. Each category holds an id, a name, a like
 * count, a list of SubCollectCategoryListModel entries and an isExpand flag.
 */
package com.bellanix.zs.model;

import java.util.List;

public class CollectCategoryListModel {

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
         * likeCount is stored on its own and is not recomputed from categoryBean, so the two can
         * disagree after either is changed.
         */
        private int likeCount;
        /**
         * Initialized to true, so a freshly built or deserialized entry reports isExpand() true
         * until setExpand(false) runs or the JSON supplies the key.
         */
        private boolean isExpand = true;
        /**
         * Named categoryBean here, while CategoryListModel uses categoryList, so code handling
         * both kinds of category must call different getters.
         */
        private List<SubCollectCategoryListModel.DataBean> categoryBean;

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

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public List<SubCollectCategoryListModel.DataBean> getCategoryBean() {
            return categoryBean;
        }

        public void setCategoryBean(List<SubCollectCategoryListModel.DataBean> categoryBean) {
            this.categoryBean = categoryBean;
        }
    }
}

/*
 * Nests banner image URLs two levels deep: the response's data object holds a list, and each
 * ListBean in that list holds one imgUrl.
 */
package com.bellanix.zs.model;

import java.util.List;

// 每日一练banner
public class DayBannerModel {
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
         * Reaching an image takes getData().getList().get(i).getImgUrl(). Data, list and imgUrl
         * each start null, so any step can yield null if nothing was set.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String imgUrl;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }
    }
}

/*
 * Holds a reply whose only payload is one image URL, reached as getData().getImgUrl(). If data is
 * null, that chain throws NullPointerException.
 */
package com.bellanix.zs.model;

// 获取图片
public class ImageModel {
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

    /**
     * Single-field bean; the URL string is stored and returned unchanged.
     */
    public static class DataBean {
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}

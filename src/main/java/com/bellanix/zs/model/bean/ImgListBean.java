/*
 * Wraps one imgUrl string behind a getter and setter, with no checks on its content.
 */
package com.bellanix.zs.model.bean;

public class ImgListBean {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}

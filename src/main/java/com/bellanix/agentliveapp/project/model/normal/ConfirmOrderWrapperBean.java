/*
 * Serializable holder for a list of class resources to be bought.
 */
package com.bellanix.agentliveapp.project.model.normal;

import com.bellanix.agentliveapp.project.model.response.ResponseClassDetailBean;

import java.io.Serializable;
import java.util.ArrayList;

public class ConfirmOrderWrapperBean implements Serializable {
    public ArrayList<ResponseClassDetailBean.ClassInfoBean.ResourseListBean> mBuyDatas = new ArrayList<>();

    public ConfirmOrderWrapperBean(ArrayList<ResponseClassDetailBean.ClassInfoBean.ResourseListBean> mBuyDatas) {
        // addAll copies the elements into this bean's own list, so later changes to the caller's
        // list don't reach it; a null argument throws NullPointerException.
        this.mBuyDatas.addAll(mBuyDatas);
    }
}

/*
 * Callback contract for a screen that receives either a list of card beans or an error message
 * string.
 */
package com.bellanix.zs.v2.view;

import com.bellanix.zs.model.CardBean;

import java.util.ArrayList;

public interface CardDataView {

    void Success(ArrayList<CardBean> list);

    void Error(String error);

}

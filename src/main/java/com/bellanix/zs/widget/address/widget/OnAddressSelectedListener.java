/*
 * Callback carrying the chosen province, city and district beans.
 */
package com.bellanix.zs.widget.address.widget;

import com.bellanix.zs.model.CityModel;
import com.bellanix.zs.model.DistrictModel;
import com.bellanix.zs.model.ProvinceModel;

/**
 * 省市区选择完成的回调
 */
public interface OnAddressSelectedListener {
    void onAddressSelected(ProvinceModel.DataBean province, CityModel.DataBean city, DistrictModel.DataBean district);
}

/*
 * Callbacks for two independent requests, the mall list and the seckill data, each with a success
 * and a bare failure.
 */
package com.bellanix.zs.ui.view;

import com.bellanix.zs.model.HMallModel;
import com.bellanix.zs.model.SeckillModel;

import java.util.List;

public interface IMallView {
    void onMallSuccess(List<HMallModel.DataBean> dataBeans);

    void onMallFailed();

    void onSeckillSuccess(SeckillModel.DataBean data);

    void onSeckillFailed();
}

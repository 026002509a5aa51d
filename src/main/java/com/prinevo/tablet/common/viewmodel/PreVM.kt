/*
 * Loads the splash image for a company and posts it only when the status is "0". The empty error
 * block swallows failures, though the loading-hide event is still posted. countDownTime starts at
 * 3 seconds.
 */
package com.prinevo.tablet.common.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prinevo.tablet.common.model.GetImageModel

class PreVM : BaseVM() {

    var imageMode = MutableLiveData<GetImageModel>()

    /**
     * 跳过倒计时（秒）
     */
    var countDownTime = MutableLiveData(3)

    /**
     * 获取启动页图片
     */
    fun getData(companyId: String) {
        fire({
            client.getImage(companyId, "app").let {
                if (it.status == "0") imageMode.postValue(it)
            }
        }, {})
    }
}

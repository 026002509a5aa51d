/*
 * Loads banner data and posts it into bannerData as a success or failure result, alongside a
 * selected position and a last small specialty value kept for the screen.
 */
package com.prinevo.tablet.recruit.viewmodel

import com.kunminx.architecture.domain.message.MutableResult
import com.prinevo.tablet.common.callback.BaseCallBack
import com.prinevo.tablet.common.ext.request
import com.prinevo.tablet.common.model.HomeBannerModel
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.zjy.xbase.utils.SPUtils

class RecruitVM : BaseVM() {

    var selectPos: Int = 0
    var lastSmallSpecialty = ""
    var bannerData = MutableResult<BaseCallBack<HomeBannerModel>>()

    fun homeBanner() = request(
        {
            // The company id and both stored specialty strings are read inside the request block,
            // so each call sends the values current at that moment.
            val companyId = AppUtil.initDataBean.companyId
            val bigSpecialty = SPUtils.getInstance().getString("BIG_SPECIALTY_KEY")
            val smallSpecialty = SPUtils.getInstance().getString("SMALL_SPECIALTY_KEY")
            client.homeBanner(11, companyId, bigSpecialty, smallSpecialty)
        },
        {
            bannerData.value = BaseCallBack(true, "", it)
        },
        {
            bannerData.value = BaseCallBack(false, it.message.toString(), HomeBannerModel())
        }
    )
}

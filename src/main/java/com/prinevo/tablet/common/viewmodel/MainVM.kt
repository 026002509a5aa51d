/*
 * Holds main-screen state and runs two server calls through fire. checkUpdate fetches version info
 * for a code and company. It stores the result in checkUpdateModel and reports success or failure
 * to the caller on the UI thread. getCompanyInfo caches the first banner entry's image URL and
 * outLinks in SPUtils, and removes both keys when the list is empty or the request fails.
 */
package com.prinevo.tablet.common.viewmodel

import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.model.CheckVersionModel
import com.zjy.xbase.utils.SPUtils
import com.zjy.xbase.utils.ThreadUtils

class MainVM : BaseVM() {
    var updatePopupIsShowing = false

    var selectItemId = R.id.menu_home

    var checkUpdateModel = CheckVersionModel()

    var isSelectUpdateOrNot = false

    fun checkUpdate(
        code: Int,
        companyId: String,
        successCallBack: (CheckVersionModel) -> Unit,
        failedCallBack: () -> Unit
    ) {
        fire(block = {
            val data = client.checkVersion(code, companyId)
            ThreadUtils.runOnUiThread {
                checkUpdateModel = data
                successCallBack(data)
            }
        }, errorBlock = {
            ThreadUtils.runOnUiThread {
                failedCallBack()
            }
        })
    }

    fun getCompanyInfo(companyId: String) {
        fire(
            block = {
                val data = client.homeBanner(
                    2,
                    companyId,
                    SPUtils.getInstance().getString("BIG_SPECIALTY_KEY"),
                    SPUtils.getInstance().getString("SMALL_SPECIALTY_KEY")
                )
                if (data.data.isNotEmpty()) {
                    // Only the first entry is cached; any later entries are ignored.
                    SPUtils.getInstance().put("COMPANY_WATER_MARK_KEY", data.data[0].imageurl)
                    SPUtils.getInstance().put("COMPANY_MOBILE_KEY", data.data[0].outLinks)
                } else {
                    // Clearing on an empty list keeps an earlier company's watermark and mobile
                    // values from lingering.
                    removeData()
                }
            }, errorBlock = {
                removeData()
            }
        )
    }

    /**
     * Shared by the empty-list and error paths so both leave the same two keys absent.
     */
    private fun removeData() {
        SPUtils.getInstance().remove("COMPANY_WATER_MARK_KEY")
        SPUtils.getInstance().remove("COMPANY_MOBILE_KEY")
    }
}

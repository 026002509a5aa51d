/*
 * KnowLedgeVM loads knowledge videos page by page and knowledge categories through `client`, and
 * returns results to the caller through success and failure callbacks. Video requests read the
 * shared `page` counter and advance it after a successful status, so repeated calls walk through
 * the pages. The category request returns its `Job`, which the caller can cancel.
 */
package com.prinevo.tablet.knowledge.viewmodel

import com.prinevo.tablet.common.bean.BaseVideoBean
import com.prinevo.tablet.common.ext.request
import com.prinevo.tablet.common.model.KnowLedgeVideoListModel
import com.prinevo.tablet.common.model.ListKnowledgeCategoryModel
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.prinevo.tablet.knowledge.enums.QueryListKnowledgeCategoryStatus
import com.zjy.xbase.utils.SPUtils
import com.zjy.xbase.utils.ThreadUtils
import kotlinx.coroutines.Job

class KnowLedgeVM : BaseVM() {
    var baseVideoBeans: MutableList<BaseVideoBean> = mutableListOf()
    /**
     * Next page to request. It starts at 1 and changes only when a response has status "0".
     */
    var page: Int = 1
    var lastSmallSpecialty: String = ""
    var queryListKnowledgeCategoryStatus = QueryListKnowledgeCategoryStatus.TYPE_UN_KNOW
    fun knowledgeVideoList(
        token: String,
        courseTypeSubclassName: String,
        companyId :String,
        successCallBack: (KnowLedgeVideoListModel) -> Unit,
        failedCallBack: () -> Unit
    ) {
        fire({
            val response = client.knowLedgeVideoList(
                token,
                courseTypeSubclassName,
                page,
                companyId
            )
            process(response)
            ThreadUtils.runOnUiThread {
                successCallBack(response)
                // The page advances after `successCallBack` runs, so the callback sees the page
                // that was just loaded. Any other status leaves `page` unchanged, so a failed page
                // 3 is requested again as page 3.
                if (response.status == "0") {
                    page++
                }
            }
        }, {
            // Failures are also posted to the UI thread, matching the success path.
            ThreadUtils.runOnUiThread {
                failedCallBack()
            }
        })
    }

    fun listKnowledgeCategory(
        successCallBack: (ListKnowledgeCategoryModel) -> Unit,
        failedCallBack: () -> Unit
    ): Job = request(
        {
            // The stored small specialty is read each time the request runs, so a changed value
            // applies to the next call.
            client.listKnowledgeCategory(
                SPUtils.getInstance().getString("SMALL_SPECIALTY_KEY")
            )
        }, {
            successCallBack(it)
        }, {
            failedCallBack()
        }
    )
}

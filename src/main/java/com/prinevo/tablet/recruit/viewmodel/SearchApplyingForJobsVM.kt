/*
 * Keeps four observable filter texts, three seeded with default labels and one empty, and loads a
 * job-fair list by type, handing the model or the error message to caller callbacks.
 */
package com.prinevo.tablet.recruit.viewmodel

import androidx.databinding.ObservableField
import com.prinevo.tablet.common.ext.request
import com.prinevo.tablet.common.model.ListTypeJobFairModel
import com.prinevo.tablet.common.viewmodel.BaseVM

class SearchApplyingForJobsVM : BaseVM() {
    var filter1 = ObservableField<String>("")
    var filter2 = ObservableField<String>("工作经验")
    var filter3 = ObservableField<String>("学历要求")
    var courseTypeSubclassName = ObservableField<String>("专业名称")

    fun listTypeJobFair(
        type: Int,
        successCallBack: (ListTypeJobFairModel) -> Unit,
        failedCallBack: (String) -> Unit,
    ) =
        request({
            // On failure, a null error message reaches failedCallBack as the text "null".
            client.listTypeJobFair(types = type)
        }, onSuccess = {
            successCallBack.invoke(it)
        }, onError = {
            failedCallBack.invoke(it.message.toString())
        })
}

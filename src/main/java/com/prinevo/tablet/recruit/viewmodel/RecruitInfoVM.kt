/*
 * Holds job fair form state for data binding and runs two network calls through the shared request
 * helper, each returning its Job. The save call posts its outcome to a MutableResult for
 * observers, while the list call hands results to caller-supplied lambdas instead.
 */
package com.prinevo.tablet.recruit.viewmodel

import androidx.databinding.ObservableField
import com.kunminx.architecture.domain.message.MutableResult
import com.prinevo.tablet.common.bean.SaveOrUpdateJobFairBean
import com.prinevo.tablet.common.callback.BaseCallBack
import com.prinevo.tablet.common.ext.request
import com.prinevo.tablet.common.model.BaseModel
import com.prinevo.tablet.common.model.ListTypeJobFairModel
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.prinevo.tablet.recruit.bean.JobFairAdditionInfoBean
import kotlinx.coroutines.Job

class RecruitInfoVM : BaseVM() {
    var saveOrUpdateJobFairBean: ObservableField<SaveOrUpdateJobFairBean> = ObservableField()
    var jobFairAdditionInfoBean: ObservableField<JobFairAdditionInfoBean> = ObservableField()
    /**
     * Each of these gets its own new instance in init, separate from the main fields' objects.
     */
    var tmpSaveOrUpdateJobFairBean: ObservableField<SaveOrUpdateJobFairBean> = ObservableField()
    var tmpJobFairAdditionInfoBean: ObservableField<JobFairAdditionInfoBean> = ObservableField()
    var saveOrUpdateJobFairModel: MutableResult<BaseCallBack<BaseModel>> =
        MutableResult()

    /**
     * Fills every field up front so bound views never read a null bean.
     */
    init {
        saveOrUpdateJobFairBean.set(SaveOrUpdateJobFairBean())
        jobFairAdditionInfoBean.set(JobFairAdditionInfoBean())
        tmpSaveOrUpdateJobFairBean.set(SaveOrUpdateJobFairBean())
        tmpJobFairAdditionInfoBean.set(JobFairAdditionInfoBean())
    }


    fun saveOrUpdateJobFair(bean: SaveOrUpdateJobFairBean): Job =
        request({
            client.saveOrUpdateJobFair(bean)
        }, {
            saveOrUpdateJobFairModel.value =
                BaseCallBack(true, data = it)
        }, {
            // An exception with no message becomes the text "null", and an empty BaseModel keeps
            // data non-null for observers.
            saveOrUpdateJobFairModel.value =
                BaseCallBack(false, it.message.toString(), BaseModel())
        })

    fun listTypeJobFair(
        type: Int,
        successCallBack: (listTypeJobFairModel: ListTypeJobFairModel) -> Unit,
        failedCallBack: (s: String) -> Unit
    ): Job =
        request({
            client.listTypeJobFair(type)
        }, {
            successCallBack(it)
        }, {
            // A missing exception message likewise reaches the callback as "null".
            failedCallBack(it.message.toString())
        })

}

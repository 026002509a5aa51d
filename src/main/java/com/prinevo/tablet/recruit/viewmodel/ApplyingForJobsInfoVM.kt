/*
 * Holds a job seeker's form data and sends it to the server. Each form object has a separate tmp
 * twin, and nothing here copies between them. A save posts its outcome to a shared result that
 * observers read, while the job fair query hands its outcome to callbacks from the caller.
 */
package com.prinevo.tablet.recruit.viewmodel

import androidx.databinding.ObservableField
import com.kunminx.architecture.domain.message.MutableResult
import com.prinevo.tablet.common.bean.SaveOrUpdateJobSeekerBean
import com.prinevo.tablet.common.callback.BaseCallBack
import com.prinevo.tablet.common.ext.request
import com.prinevo.tablet.common.model.BaseModel
import com.prinevo.tablet.common.model.ListTypeJobFairModel
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.prinevo.tablet.recruit.bean.JobSeekerAdditionInfoBean
import kotlinx.coroutines.Job

class ApplyingForJobsInfoVM : BaseVM(){
    var saveOrUpdateJobSeekerBean = ObservableField<SaveOrUpdateJobSeekerBean>(SaveOrUpdateJobSeekerBean())
    var jobSeekerAdditionInfoBean = ObservableField<JobSeekerAdditionInfoBean>(JobSeekerAdditionInfoBean())
    var tmpSaveOrUpdateJobSeekerBean = ObservableField<SaveOrUpdateJobSeekerBean>(SaveOrUpdateJobSeekerBean())
    var tmpJobSeekerAdditionInfoBean = ObservableField<JobSeekerAdditionInfoBean>(JobSeekerAdditionInfoBean())

    /**
     * Each save posts one BaseCallBack: true with the server response, or false with the error
     * message and an empty BaseModel.
     */
    var saveOrUpdateJobSeekerModel = MutableResult<BaseCallBack<BaseModel>>()

    fun saveOrUpdateJobSeeker(bean:SaveOrUpdateJobSeekerBean):Job =
        request(
            {
                client.saveOrUpdateJobSeeker(bean)
            },
            {
                it -> saveOrUpdateJobSeekerModel.value = BaseCallBack<BaseModel>(true, data = it)
            },
            {
                // If the error has no message, toString turns the null into the text "null".
                saveOrUpdateJobSeekerModel.value = BaseCallBack<BaseModel>(
                    false,
                    it.message.toString(),
                    BaseModel()
                )
            })


    /**
     * 按类型查询招聘会列表
     */
    fun listTypeJobFair(type:Int,successCallBack:(ListTypeJobFairModel)->Unit,failedCallBack:(String)->Unit) =
        request(
            {
                client.listTypeJobFair(type)
            },
            {
                successCallBack(it)
            },
            {
                failedCallBack(it.message.toString())
            })
}

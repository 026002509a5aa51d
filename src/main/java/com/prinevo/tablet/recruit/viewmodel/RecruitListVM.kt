/*
 * Keeps two independent paged lists, job fairs and job seekers, each with its own page counter,
 * accumulated list and result holder. Each load call asks the client, appends the returned rows to
 * its list, and posts a success or failure result for observers.
 */
package com.prinevo.tablet.recruit.viewmodel

import androidx.databinding.ObservableArrayList
import com.kunminx.architecture.domain.message.MutableResult
import com.prinevo.tablet.common.callback.BaseCallBack
import com.prinevo.tablet.common.ext.request
import com.prinevo.tablet.common.model.ListJobFairModel
import com.prinevo.tablet.common.model.ListJobSeekerModel
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.prinevo.tablet.recruit.bean.RecruitFilterBean

class RecruitListVM: BaseVM() {

    //筛选数据
    var filterBean = MutableResult(RecruitFilterBean())

    //招聘会
    var recruitPage = 1
    var recruitListData = ObservableArrayList<ListJobFairModel.Data>()
    var recruitResultModel = MutableResult<BaseCallBack<ListJobFairModel>>()

    //应聘的职位
    var applyingForJobsPage = 1
    var applyingForJobsListData = ObservableArrayList<ListJobSeekerModel.Data>()
    var applyingForJobsResultModel = MutableResult<BaseCallBack<ListJobSeekerModel>>()

    /**招聘会*/
    fun listJobFair(reqData: Map<String, Any>) = request(
        { client.listJobFair(reqData) },
        {
            // The page only advances when rows came back, so after an empty reply the counter
            // stays put, for example still 3 after page 3 returns nothing.
            if (it.data.isNotEmpty()){
                recruitPage +=1
            }
            // Rows are appended and never replaced; nothing here clears the list or resets the
            // page to 1.
            recruitListData.addAll(it.data)
            recruitResultModel.value = BaseCallBack(true, data = it)
        },
        {
            // On failure the holder gets false, the error text and a freshly built empty model
            // rather than the reply.
            recruitResultModel.value = BaseCallBack(false, it.message.toString() , ListJobFairModel())
        }
    )

    /**求职意向人员*/
    fun listJobSeeker(reqData: Map<String, Any>) = request(
        { client.listJobSeeker(reqData) },
        {
            // Same rule as the job fair list: this counter grows only on a non-empty reply.
            if (it.data.isNotEmpty()){
                applyingForJobsPage +=1
            }
            applyingForJobsListData.addAll(it.data)
            applyingForJobsResultModel.value = BaseCallBack(true, data = it)
        },
        {
            applyingForJobsResultModel.value = BaseCallBack(false, it.message.toString() , ListJobSeekerModel())
        }
    )

}

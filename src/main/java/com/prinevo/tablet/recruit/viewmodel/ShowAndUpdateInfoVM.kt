/*
 * Sends job-fair and job-seeker save-or-update requests and publishes each outcome to its own
 * MutableResult as a BaseCallBack; each call writes only its matching field.
 */
package com.prinevo.tablet.recruit.viewmodel

import com.kunminx.architecture.domain.message.MutableResult
import com.prinevo.tablet.common.bean.SaveOrUpdateJobFairBean
import com.prinevo.tablet.common.bean.SaveOrUpdateJobSeekerBean
import com.prinevo.tablet.common.callback.BaseCallBack
import com.prinevo.tablet.common.ext.request
import com.prinevo.tablet.common.model.BaseModel
import com.prinevo.tablet.common.viewmodel.BaseVM

class ShowAndUpdateInfoVM : BaseVM() {
    /**
     * Success posts true, an empty message and the response; failure posts false, the error text
     * and a fresh BaseModel, so observers never get a null model.
     */
    var saveOrUpdateJobFairModel = MutableResult<BaseCallBack<BaseModel>>()

    var saveOrUpdateJobSeekerModel = MutableResult<BaseCallBack<BaseModel>>()
            fun saveOrUpdateJobFair(bean: SaveOrUpdateJobFairBean) =
        request({
            client.saveOrUpdateJobFair(bean)
        }, onSuccess = {
            saveOrUpdateJobFairModel.value = BaseCallBack(true, "", it)
        }, onError = {
            saveOrUpdateJobFairModel.value = BaseCallBack(false, it.message.toString(), BaseModel())
        })

    /**
     * Same flow as the job-fair save, but results go to saveOrUpdateJobSeekerModel.
     */
    fun saveOrUpdateJobSeeker(bean: SaveOrUpdateJobSeekerBean) = request({
        client.saveOrUpdateJobSeeker(bean)
    }, onSuccess = {
        saveOrUpdateJobSeekerModel.value = BaseCallBack(true, "", it)
    }, onError = {
        saveOrUpdateJobSeekerModel.value = BaseCallBack(false, it.message.toString(), BaseModel())
    })

}

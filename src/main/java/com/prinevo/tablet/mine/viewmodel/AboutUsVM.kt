/*
 * Loads about-us content for a token through the inherited client, publishes each response to
 * aboutUsModel and also hands it to the caller's success callback on the UI thread.
 */
package com.prinevo.tablet.mine.viewmodel

import com.prinevo.tablet.common.collections.SingleEventMutableLiveData
import com.prinevo.tablet.common.model.AboutUsModel
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.zjy.xbase.utils.ThreadUtils

class AboutUsVM : BaseVM() {

    var aboutUsModel = SingleEventMutableLiveData<AboutUsModel>()
    fun getAboutUs(token: String, successCallBack: (response: AboutUsModel) -> Unit, failedCallBack: () -> Unit) {
        fire(
            {
                val response = client.getAboutUs(token)
                process(response)
                aboutUsModel.postValue(response)
                ThreadUtils.runOnUiThread {
                    successCallBack(response)
                }
            },
            { _, _ ->
                ThreadUtils.runOnUiThread {
                    // Both arguments of the failure handler are ignored, so callers learn only
                    // that the request failed, not why.
                    failedCallBack()
                }
            }
        )
    }
}

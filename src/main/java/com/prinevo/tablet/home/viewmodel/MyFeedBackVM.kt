/*
 * Loads a paged list of user opinions for a token. Each page is appended to datas, and page
 * advances so the next call fetches the following page.
 */
package com.prinevo.tablet.home.viewmodel

import com.prinevo.tablet.common.model.ListUserOpinionModel
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.zjy.xbase.utils.ThreadUtils
import retrofit2.http.Query

class MyFeedBackVM:BaseVM() {
    /**
     * page starts at 1 and only ever grows, because nothing here resets it or datas.
     */
    var page = 1
    var datas :MutableList<ListUserOpinionModel.Data> = mutableListOf()
    fun listUserOpinion(@Query("token") token: String, successCallBack:(List<ListUserOpinionModel.Data>)->Unit, failedCallBack:()->Unit){
        fire({
            client.listUserOpinion(token, page).apply {
                process(this)
                ThreadUtils.runOnUiThread {
                    // The callback receives only this page's items, while datas keeps every page
                    // loaded so far.
                    successCallBack(this!!.data)
                    datas.addAll(this!!.data)
                    // only move to the next page when this page returned items
                    if (this!!.data.isNotEmpty()) {
                        page++
                    }
                }
            }
        },{
            ThreadUtils.runOnUiThread {
                failedCallBack()
            }
        })
    }
}

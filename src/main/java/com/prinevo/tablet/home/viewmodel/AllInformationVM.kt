/*
 * Loads a paged news list and single news details for the screen, both through BaseVM's fire with
 * a success block and, for the list, a failure block. newsList sends the current page and the
 * major ids read at construction. On the UI thread it then appends the result to datas, calls back
 * and advances page.
 */
package com.prinevo.tablet.home.viewmodel

import com.prinevo.tablet.common.model.NewsListModel
import com.prinevo.tablet.common.model.NewsSingleModel
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.prinevo.tablet.home.bean.ChangeMajorBean
import com.zjy.xbase.utils.SPUtils
import com.zjy.xbase.utils.ThreadUtils

/**
 * @description 更多资讯页面
 */
class AllInformationVM : BaseVM() {

    // 更多资讯的data集合
    var datas: MutableList<NewsListModel.Data> = mutableListOf()

    /**
     * Starts at 1 and only grows after a successful load, so a failed request asks for the same
     * page again on the next call.
     */
    var page = 1

    /**
     * Ids are read from SPUtils once, when the view model is built; later changes to those keys
     * are not seen unless changeMajorBean is replaced.
     */
    var changeMajorBean = ChangeMajorBean(
        courseTypeId = SPUtils.getInstance().getString("BIG_SPECIALTY_KEY"),
        courseTypeSubclassId = SPUtils.getInstance().getString("SMALL_SPECIALTY_KEY"),
    )

    /**
     * 请求列表数据
     */
    fun newsList(
        companyId: String,
        successCallBack: (NewsListModel) -> Unit,
        failedCallBack: () -> Unit
    ) {
        fire({
            client.newsList(
                page,
                companyId,
                changeMajorBean.courseTypeId,
                changeMajorBean.courseTypeSubclassId
            ).run {
                ThreadUtils.runOnUiThread {
                    // datas already holds this page when successCallBack runs, and page is raised
                    // only after it, so the callback still sees the number just loaded.
                    datas.addAll(this.data)
                    successCallBack(this)
                    page += 1
                }
            }
        }, {
            ThreadUtils.runOnUiThread {
                failedCallBack.invoke()
            }
        })
    }

    /**
     * 根据id获取详情
     */
    fun newsSingle(id: String, successCallBack: (NewsSingleModel) -> Unit) {
        // No failure block is given, so newsSingle reports no error to its caller.
        fire({
            client.newsSingle(id).run {
                ThreadUtils.runOnUiThread {
                    successCallBack(this)
                }
            }
        })
    }

}

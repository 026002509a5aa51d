/*
 * Backs the hot-course page: it seeds the major selection from stored specialty names, then loads
 * course pages through fire. Loaded courses accumulate in datas and the count of loaded pages is
 * kept in page, with both callbacks run on the UI thread.
 */
package com.prinevo.tablet.home.viewmodel

import com.prinevo.tablet.common.bean.CourseClassListReqBean
import com.prinevo.tablet.common.model.CourseClassListModel
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.prinevo.tablet.home.bean.ChangeMajorBean
import com.zjy.xbase.utils.SPUtils
import com.zjy.xbase.utils.ThreadUtils

/**
 * 热点课程页面VM
 */
class AllHotCourseVM : BaseVM(){
    var changeMajorBean: ChangeMajorBean

    init {
        val bigSpecialtyName: String = SPUtils.getInstance().getString("BIG_SPECIALTY_NAME_KEY")
        val smallSpecialtyName: String = SPUtils.getInstance().getString("SMALL_SPECIALTY_NAME_KEY")
        // The middle argument is left empty, and only the big and small specialty names come from
        // storage.
        changeMajorBean = ChangeMajorBean(bigSpecialtyName,"", smallSpecialtyName)
    }

    var datas = mutableListOf<CourseClassListModel.Data>()
    var page = 0

    /**
     * 获取课程列表
     * @param successCallBack 成功回调
     * @param failedCallBack 失败回调
     */
    fun getData(courseClassListReqBean: CourseClassListReqBean, successCallBack: (CourseClassListModel) -> Unit, failedCallBack: () -> Unit) {
        fire({
            val resp = client.courseClassList(courseClassListReqBean)
            process(resp)
            datas.addAll(resp.data)
            // Counted only after a successful fetch, so a failed request leaves page unchanged.
            page++
            ThreadUtils.runOnUiThread {
                successCallBack(resp)
            }
        }, {
            ThreadUtils.runOnUiThread {
                failedCallBack()
            }
        })
    }
}

/*
 * Loads course categories and their subcategories for a company through client, then hands the
 * results to callbacks via ThreadUtils.runOnUiThread. Each category load replaces
 * courseTypeListModel, while subcategory lists are cached per category id in
 * courseTypeSubclassMap.
 */
package com.prinevo.tablet.home.viewmodel

import com.prinevo.tablet.common.model.CourseTypeListModel
import com.prinevo.tablet.common.model.CourseTypeSubClassList
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.prinevo.tablet.home.bean.ChangeMajorBean
import com.zjy.xbase.utils.ThreadUtils

class SelectMajorVM : BaseVM() {
    var lastCompanyId = ""//上一次选择的公司id
    var changeMajorBean = ChangeMajorBean()
    var courseTypeListModel = CourseTypeListModel()
    var curPos = -1 //当前选择的大类

    var courseTypeSubclassMap = mutableMapOf<String, CourseTypeSubClassList>() //课程子列表缓存
    var showAll = true

    /**
     * 获取课程分类列表
     */
    fun courseTypeList(companyId: String, successCallBack: (CourseTypeListModel) -> Unit): Unit  =
            fire {
                val model = client.courseTypeList(companyId)
                process(model)
                // When showAll is set, a "全部" entry is inserted at index 0, so the server's
                // categories shift by one; the server's first category then sits at index 1.
                if (showAll){
                    model.data.add(0, CourseTypeListModel.Data("全部"))
                }
                courseTypeListModel = model
                ThreadUtils.runOnUiThread {successCallBack.invoke(courseTypeListModel)}
            }

    /**
     * 获取课程子分类列表
     */
    fun courseTypeSubclassList(companyId: String, courseTypeId: String, successCallBack: (CourseTypeSubClassList) -> Unit) = fire {
        // Each fetch overwrites any cached entry for the same courseTypeId instead of reusing it,
        // so the callback always receives the newest list.
        courseTypeSubclassMap[courseTypeId] =client.courseTypeSubclassList(companyId, courseTypeId).apply { process(this) }
        ThreadUtils.runOnUiThread{ successCallBack.invoke(courseTypeSubclassMap[courseTypeId]!!) }
    }
}

/*
 * Backs the exam calendar screen: it loads course categories and their subcategories through
 * client calls wrapped in fire, and hands each result to the caller's callback on the UI thread.
 * Countdown entries are fetched with request and appended to the observable list the view binds
 * to. Each outcome is also posted to getCountdownListResp, so observers learn of success or
 * failure.
 */
package com.prinevo.tablet.home.viewmodel

import androidx.databinding.ObservableArrayList
import com.kunminx.architecture.domain.message.MutableResult
import com.prinevo.tablet.common.callback.BaseCallBack
import com.prinevo.tablet.common.ext.request
import com.prinevo.tablet.common.model.CourseTypeListModel
import com.prinevo.tablet.common.model.CourseTypeSubClassList
import com.prinevo.tablet.common.model.GetCountdownListModel
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.prinevo.tablet.home.bean.ChangeMajorBean
import com.zjy.xbase.utils.ThreadUtils
import kotlinx.coroutines.Job

/**
 * 考试日历
 */
class AllExaminationCalendarVM : BaseVM() {
    var majorChangedEvent = MutableResult<Boolean>()
    var changeMajorBean = ChangeMajorBean("全部")
    var courseTypeListModel = CourseTypeListModel()

    //课程分类
    var courseTypeSubclassMap = mutableMapOf<String,CourseTypeSubClassList>()

    //考试日历列表
    var getCountdownListResp = MutableResult<BaseCallBack<GetCountdownListModel>>()
    var countdownListBeans = ObservableArrayList<GetCountdownListModel.Data>()//列表item

    /**
     * 获取课程分类列表
     */
    fun courseTypeList(companyId: String, successCallBack: (CourseTypeListModel) -> Unit){
        fire({
            val resp = client.courseTypeList(companyId)
            process(resp)
            // Inserted at index 0 so the first category is the "全部" entry, the same label that
            // changeMajorBean starts with.
            resp.data.add(0,CourseTypeListModel.Data("全部"))
            courseTypeListModel = resp
            ThreadUtils.runOnUiThread {
                successCallBack(courseTypeListModel)
            }
        })
    }

    /**
     * 获取课程分类子类列表
     */
    fun courseTypeSubclassList(companyId: String, courseTypeId:String, successCallBack: (CourseTypeSubClassList) -> Unit){
        fire({
            val resp = client.courseTypeSubclassList(companyId, courseTypeId)
            process(resp)
            // Cached per course type id, so a repeat fetch for the same id replaces the earlier
            // list.
            courseTypeSubclassMap[courseTypeId] = resp
            ThreadUtils.runOnUiThread {
                successCallBack(courseTypeSubclassMap[courseTypeId]!!)
            }
        })
    }

    fun getCountdownList(reqData:MutableMap<String,Any>):Job{
        return request({client.getCountdownList(reqData) }, {
            // Appends rather than replaces, so successive pages build up one list.
            countdownListBeans.addAll(it.data)
            getCountdownListResp.value = BaseCallBack(true, "", it)
        }, {
            // On failure an empty model is posted with the flag false, so observers still receive
            // a value.
            getCountdownListResp.value = BaseCallBack(false, it.message.toString(), GetCountdownListModel())
        })
    }
}

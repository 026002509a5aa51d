/*
 * Holds the state for choosing a major: it loads the top-level course types and the subclasses of
 * a chosen type, and it re-logs the user in with the chosen subclass. Each call runs its request
 * through fire and hands the result to observers through single-event live data.
 */
package com.prinevo.tablet.common.viewmodel

import com.prinevo.tablet.common.collections.SingleEventMutableLiveData
import com.prinevo.tablet.common.model.BaseModel
import com.prinevo.tablet.common.model.CourseTypeListModel
import com.prinevo.tablet.common.model.CourseTypeSubClassList
import kotlinx.coroutines.CoroutineScope

class SelectMajorVM : BaseVM() {
    var courseTypeListModel = SingleEventMutableLiveData<CourseTypeListModel>()
    /**
     * Subclass lists keyed by course type id; a later fetch for the same id replaces the stored
     * list.
     */
    var courseTypeSubclassMap = mutableMapOf<String, CourseTypeSubClassList>()
    var courseTypeSubClassList = SingleEventMutableLiveData<CourseTypeSubClassList>()
    var bigPos = 0
    var bigSpecialtyId = ""
    var bigSpecialtyName = ""
    var smallSpecialtyId = ""
    var smallSpecialtyName = ""
    var loginAgainModel = SingleEventMutableLiveData<BaseModel>()

    /**
     * 获取大专业
     */
    fun courseTypeList(companyId: String, catchBlock: suspend CoroutineScope.(Throwable) -> Unit) {
        fire({
            val model = client.courseTypeList(companyId)
            // Inserting at index 0 puts this fixed entry ahead of every fetched item, so each
            // fetched item's position shifts up by one.
            model.data.add(0, CourseTypeListModel.Data("全部专业"))
            process(model)
            courseTypeListModel.postValue(model)
        }, catchBlock)
    }

    /**
     * 获取小专业
     */
    fun courseTypeSubclassList(
        companyId: String,
        courseTypeId: String,
        catchBlock: suspend CoroutineScope.(Throwable) -> Unit
    ) {
        fire({
            val cmd = client.courseTypeSubclassList(companyId, courseTypeId)
            // Observers get the list before process runs, but the map is updated only after
            // process returns.
            courseTypeSubClassList.postValue(cmd)
            process(cmd)
            courseTypeSubclassMap[courseTypeId] = cmd
        }, catchBlock)
    }

    /**
     * 重置登录状态
     */
    fun loginAgain(token: String, companyId: String, courseTypeSubclassName: String, courseTypeSubclassId: String) {
        fire({
            client.loginAgain(token, companyId, courseTypeSubclassName, courseTypeSubclassId).run {
                process(this)
                loginAgainModel.postValue(this)
            }
        })
    }
}

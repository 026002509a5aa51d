/*
 * Wraps three question-bank requests, each run through fire with a work block. Category results
 * reach a callback on the UI thread and, by default, a single-event live data. Sub-category lists
 * are cached in a map keyed by category id, and the success callback then passes only that id, so
 * callers read questionSubCategoryMap after it fires. Permission results are only posted to live
 * data.
 */
package com.prinevo.tablet.question.viewmodel

import com.prinevo.tablet.common.collections.SingleEventMutableLiveData
import com.prinevo.tablet.common.model.GetSubTypePermissionModel
import com.prinevo.tablet.common.model.QuestionCategorySelectModel
import com.prinevo.tablet.common.model.QuestionSubCategorySelectModel
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.zjy.xbase.utils.StringUtils
import com.zjy.xbase.utils.ThreadUtils

class PracticeVM : BaseVM() {
    var questionCategorySelectModel = SingleEventMutableLiveData<QuestionCategorySelectModel>()
    var questionSubCategoryMap = mutableMapOf<String, List<QuestionSubCategorySelectModel.Data>>()
    var getSubTypePermissionModel = SingleEventMutableLiveData<GetSubTypePermissionModel>()

    fun questionCategorySelect(
        categorys: String,
        types: String,
        courseTypeSubclassName: String,
        courseTypeSubclassId: String,
        token: String,
        companyId: String,
        isNewBank: Boolean,
        postValue: Boolean = true,
        successCallBack: (QuestionCategorySelectModel) -> Unit,
        onFailedCallBack: () -> Unit
    ) {
        fire({
            val params = mutableMapOf<String, Any>()
            params["types"] = types
            params["courseTypeSubclassName"] = courseTypeSubclassName
            params["courseTypeSubclassId"] = courseTypeSubclassId
            // The userId parameter is filled from the token argument.
            params["userId"] = token
            params["categorys"] = categorys
            params["companyId"] = companyId
            // The flag is sent as 1 or 0 rather than as a boolean.
            params["isNewBank"] = if (isNewBank) 1 else 0
            client.questionCategorySelect(params).let {
                process(it)
                ThreadUtils.runOnUiThread {
                    successCallBack(it)
                }
                // Passing false delivers the model only through successCallBack, leaving live-data
                // observers untouched.
                if (postValue) {
                    questionCategorySelectModel.postValue(it)
                }
            }
        }, {
            ThreadUtils.runOnUiThread {
                onFailedCallBack()
            }
        })
    }

    fun questionSubCategorySelect(
        categoryId: String,
        token: String,
        successCallBack: (String) -> Unit,
        onEmptyCallBack: () -> Unit
    ) {
        fire({
            client.questionSubCategorySelect(categoryId, token).let {
                process(it)
                // Any status other than "0" calls neither callback, and no failure block is given
                // to fire here, so the caller gets no signal for those cases.
                if (it.status == "0") {
                    if (it.data.isEmpty()) {
                        ThreadUtils.runOnUiThread {
                            onEmptyCallBack()
                        }
                    } else {
                        // Copies the response-level message onto every item, using "" when it is
                        // empty.
                        it.data.forEachIndexed { index, data ->
                            it.data[index].message = if (StringUtils.isEmpty(it.message)) "" else it.message
                        }

                        // A later success for the same id replaces the cached list, while an empty
                        // result leaves any earlier list in place.
                        questionSubCategoryMap[categoryId] = it.data
                        ThreadUtils.runOnUiThread {
                            successCallBack(categoryId)
                        }
                    }
                }
            }
        })
    }

    fun getSubTypePermission(token: String, courseTypeId: String, courseTypeSubclassId: String) {
        fire({
            // The empty failure block means errors post nothing.
            getSubTypePermissionModel.postValue(client.getSubTypePermission(token, courseTypeId, courseTypeSubclassId))
        }, {})
    }
}

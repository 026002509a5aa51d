/*
 * Runs as a suspending block with a coroutine scope: it builds the parameter map for the
 * question-category query, awaits BaseVM.client.questionCategorySelect, passes the result to
 * questionVM.process, posts it to questionCategorySelectModel when postValue is set, and then
 * hands it to the success callback on the UI thread.
 */
package com.prinevo.tablet.question.viewmodel

import com.prinevo.tablet.common.model.QuestionCategorySelectModel
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.zjy.xbase.utils.ThreadUtils
import kotlinx.coroutines.CoroutineScope

internal class QuestionVMFetchQuestionCategoriesClosure(
    private val types: String, private val courseTypeSubclassName: String, private val courseTypeSubclassId: String,
    private val token: String, private val questionVM: QuestionVM, private val postValue: Boolean,
    private val successCallBack: (QuestionCategorySelectModel) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val params = mutableMapOf<String, Any>()
        params["types"] = types
        params["courseTypeSubclassName"] = courseTypeSubclassName
        params["courseTypeSubclassId"] = courseTypeSubclassId
        // The token is sent under the userId key.
        params["userId"] = token
        params["companyId"] = AppUtil.initDataBean.companyId
        // If the request throws, none of the steps below run and the exception leaves invoke.
        BaseVM.client.questionCategorySelect(params).let {
            questionVM.process(it)
            if (postValue) {
                questionVM.questionCategorySelectModel.postValue(it)
            }
            ThreadUtils.runOnUiThread {
                successCallBack(it)
            }
        }
    }
}

/*
 * Fetches one category's sub categories with the given token, as a suspend function a coroutine
 * can invoke. It passes the response to questionVM.process, and on status "0" with non-empty data
 * caches the items in questionVM.questionSubCategoryMap under categoryId.
 */
package com.prinevo.tablet.question.viewmodel

import com.prinevo.tablet.common.viewmodel.BaseVM
import com.zjy.xbase.utils.StringUtils
import com.zjy.xbase.utils.ThreadUtils
import kotlinx.coroutines.CoroutineScope

internal class QuestionVMQuestionSubCategorySelectClosure(
    private val categoryId: String, private val token: String,
    private val questionVM: QuestionVM,
    private val onEmptyCallBack: () -> Unit,
    private val successCallBack: (categoryId: String) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        BaseVM.client.questionSubCategorySelect(
            categoryId, token
        ).let {
            // The response goes through process before any status check, so failed responses reach
            // it too.
            questionVM.process(it)

            if (it.status == "0") {
                if (it.data.isEmpty()) {
                    ThreadUtils.runOnUiThread {
                        onEmptyCallBack()
                    }
                } else {
                    // Copy the response message onto every sub category item
                    it.data.forEachIndexed { index, _ ->
                        it.data[index].message = if (StringUtils.isEmpty(it.message)) "" else it.message
                    }
                    questionVM.questionSubCategoryMap[categoryId] = it.data
                }
            }
            // Runs whether or not status is "0", and also after onEmptyCallBack, so the map may be
            // unchanged when it fires.
            ThreadUtils.runOnUiThread {
                successCallBack(categoryId)
            }
        }
    }
}

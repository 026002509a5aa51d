package com.prinevo.tablet.question.viewmodel

import com.prinevo.tablet.common.model.UserLikeSubCategory
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.zjy.xbase.utils.ThreadUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the user's preferred sub category and hands the result to [successCallBack] on the UI thread.
 */
internal class ShowQuestionFragmentVMUserLikeSubCategoryClosure(
    private val token: String,
    private val categoryId: String,
    private val vm: ShowQuestionFragmentVM,
    private val successCallBack: (result: UserLikeSubCategory) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result: UserLikeSubCategory = BaseVM.client.userLikeSubCategory(token, categoryId)
        // Runs before the callback is posted, so successCallBack fires only after process returns.
        vm.process(result)
        // invoke runs inside a coroutine, so the callback is posted to the UI thread.
        ThreadUtils.runOnUiThread { successCallBack(result) }
    }

}

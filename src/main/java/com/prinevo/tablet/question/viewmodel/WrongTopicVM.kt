/*
 * Fetches a question bank through the shared client inside fire, picking one of two client calls
 * by isNewBank, passes it to process, then posts it to the caller on the UI thread; the second
 * block passed to fire only invokes failedCallBack, also on the UI thread.
 */
package com.prinevo.tablet.question.viewmodel

import com.prinevo.tablet.common.bean.QuestionBankModel
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.zjy.xbase.utils.ThreadUtils

class WrongTopicVM : BaseVM() {

    fun queryFalseBank(
        isNewBank: Boolean,
        token: String,
        courseTypeName: String,
        courseTypeSubclassName: String,
        types: Int,
        successCallBack: (result: QuestionBankModel) -> Unit,
        failedCallBack: () -> Unit
    ) {
        fire(
            {
                val result: QuestionBankModel
                // With isNewBank false, courseTypeName is ignored; with it true, types is ignored.
                result = if (!isNewBank) {
                    client.wrongTopic(token, courseTypeSubclassName, types)
                } else {
                    client.newFalseBank(token, courseTypeName, courseTypeSubclassName)
                }
                // process runs before the UI post, so it completes before successCallBack sees the
                // result.
                process(result)
                ThreadUtils.runOnUiThread {
                    successCallBack(result)
                }
            }, {
                ThreadUtils.runOnUiThread { failedCallBack() }
            }
        )
    }

}

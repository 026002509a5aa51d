/*
 * Keeps the state for a question page view model: the chosen question style, whether the style may
 * change, and observable results for style and speciality changes and for the template lookup that
 * getIsNewTemplate feeds through requestWithResult.
 */
package com.prinevo.tablet.question.viewmodel

import com.kunminx.architecture.domain.message.MutableResult
import com.prinevo.tablet.common.ext.requestWithResult
import com.prinevo.tablet.common.model.BaseModel
import com.prinevo.tablet.common.net.RequestState
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.zjy.xbase.utils.SPUtils
import kotlinx.coroutines.Job

class QuestionPlaceHolderVM : BaseVM() {
    companion object {
        const val STYLE_1 = 1
        const val STYLE_2 = 2
    }

    var canChangeStyle = false

    /**
     * Starts at STYLE_1; only STYLE_1 and STYLE_2 are defined.
     */
    var curQuestionStyle = STYLE_1

    var changeQuestionStyleEvent = MutableResult<Int>()

    var changeSpecialityEvent = MutableResult(false)

    var haveNewStyleState = MutableResult<RequestState<BaseModel>>()

    // Asks the server whether the stored big speciality uses the new question template
    fun getIsNewTemplate(): Job = requestWithResult(haveNewStyleState) {
        client.getIsNewTemplate(SPUtils.getInstance().getString("BIG_SPECIALTY_KEY"))
    }

}

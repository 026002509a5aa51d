/*
 * Updates the change-style button from a response: a count of 1 passes true, and any other count
 * passes false.
 */
package com.prinevo.tablet.question.fragment

import com.prinevo.tablet.common.model.BaseModel

class QuestionFragmentUpdateChangeStyleBtnClosure(private val fragment: QuestionFragment) : (BaseModel) -> Unit {
    override fun invoke(model: BaseModel) {
        fragment.updateChangeStyleBtnStatus(model.count == 1)
    }

}

package com.prinevo.tablet.question.fragment

import com.prinevo.tablet.common.model.BaseModel

class QuestionFragmentLazyInitObserverClosure5x1(private val fragment: QuestionFragment) : (BaseModel) -> Unit {
    override fun invoke(model: BaseModel) {
        fragment.updateChangeStyleBtnStatus(model.count == 1)
    }

}

/*
 * Keeps QuestionFragment's popupIsShow in step with the popup: it is set on show and cleared on
 * dismiss, each after the base SimpleCallback handler has run.
 */
package com.prinevo.tablet.question.fragment

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class QuestionFragmentAnswerReportPopupVisibilityClosure(private val fragment: QuestionFragment) : SimpleCallback() {

    override fun onShow(popupView: BasePopupView?) {
        super.onShow(popupView)
        fragment.questionVM.popupIsShow = true
    }

    override fun onDismiss(popupView: BasePopupView?) {
        super.onDismiss(popupView)
        fragment.questionVM.popupIsShow = false
    }
}

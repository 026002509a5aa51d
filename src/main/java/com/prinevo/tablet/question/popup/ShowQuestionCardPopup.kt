/*
 * Shows a bottom popup for the question card with a submit button. Tapping it closes the popup and
 * then posts QUESTION_SUBMIT_EVENT. Before each show, the button is hidden when the view model
 * reports the exercise as already submitted. The height is capped at half the screen.
 */
package com.prinevo.tablet.question.popup

import android.content.Context
import android.view.View
import android.widget.TextView

import com.lxj.xpopup.core.BottomPopupView
import com.prinevo.tablet.common.bean.BaseEventBean
import com.prinevo.tablet.question.R
import com.prinevo.tablet.question.viewmodel.DoExerciseFragmentVM
import com.zjy.xbase.utils.ScreenUtils

import org.greenrobot.eventbus.EventBus

class ShowQuestionCardPopup(
    context: Context,
    private val doExerciseFragmentVM: DoExerciseFragmentVM,
) : BottomPopupView(context) {

    private val tvSubmit: TextView by lazy { findViewById(R.id.tvSubmit) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_show_question_card
    }

    override fun onCreate() {
        super.onCreate()
        tvSubmit.setOnClickListener {
            dismissWith {
                EventBus.getDefault().post(BaseEventBean("QUESTION_SUBMIT_EVENT"))
            }
        }
    }

    /**
     * beforeShow runs on every show, so the button follows isSubmit as it is at that moment.
     */
    override fun beforeShow() {
        super.beforeShow()
        if (doExerciseFragmentVM.isSubmit) {
            tvSubmit.visibility = View.GONE
        } else {
            tvSubmit.visibility = View.VISIBLE
        }
    }

    /**
     * Example: a 2000 px tall screen gives a maximum of 1000 px.
     */
    override fun getMaxHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 0.5).toInt()
    }
}

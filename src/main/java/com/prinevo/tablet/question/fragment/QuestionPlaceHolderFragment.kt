/*
 * Hosts either QuestionFragment (style 1) or NewQuestionFragment (style 2) in the llParent
 * container. The chosen style and whether switching is allowed live in the activity-scoped
 * QuestionPlaceHolderVM. initFinished shows the current style, and changeQuestionStyleEvent
 * switches directly. A true changeSpecialityEvent calls getIsNewTemplate, whose result comes back
 * through haveNewStyleState. There, a count of 0 or 1 forces one style and disables switching,
 * while 2 enables it.
 */
package com.prinevo.tablet.question.fragment

import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.fragment.XFragment
import com.prinevo.tablet.question.databinding.FragmentQuestionPlaceHolderBinding
import com.prinevo.tablet.question.viewmodel.QuestionPlaceHolderVM

class QuestionPlaceHolderFragment : XFragment<FragmentQuestionPlaceHolderBinding>() {
    internal val questionPlaceHolderVM: QuestionPlaceHolderVM by lazy {
        getViewModel(requireActivity(), QuestionPlaceHolderVM::class.java)
    }

    override fun initData() {
    }

    override fun setListener() {
    }

    override fun initObserver() {
        questionPlaceHolderVM.changeQuestionStyleEvent.observe(this) {
            changeStyle(it)
        }

        questionPlaceHolderVM.changeSpecialityEvent.observe(this) {
            if (it) {
                // The answer to this call arrives through the haveNewStyleState observer below.
                questionPlaceHolderVM.getIsNewTemplate()
            }
        }

        questionPlaceHolderVM.haveNewStyleState.observe(this) {
            // Only the success branch is handled, and counts other than 0, 1 or 2 change nothing.
            it.map(onSuccess = { model ->
                when (model.count) {
                    //老版
                    0 -> {
                        questionPlaceHolderVM.canChangeStyle = false
                        // Skipping the call when the style already matches avoids rebuilding the
                        // child fragment.
                        if (questionPlaceHolderVM.curQuestionStyle != 1) {
                            changeStyle(1)
                        }
                    }
                    //新版
                    1 -> {
                        questionPlaceHolderVM.canChangeStyle = false
                        if (questionPlaceHolderVM.curQuestionStyle != 2) {
                            changeStyle(2)
                        }
                    }
                    //既有老版也有新版
                    2 -> {
                        questionPlaceHolderVM.canChangeStyle = true
                        // The current style is committed again even if unchanged, which replaces
                        // the child with a fresh instance.
                        changeStyle(questionPlaceHolderVM.curQuestionStyle)
                    }
                    else -> {
                    }
                }
            })

        }


    }

    override fun initFinished() {
        // If curQuestionStyle is neither 1 nor 2, nothing is shown until a later change.
        changeStyle(questionPlaceHolderVM.curQuestionStyle)

    }

    /***
     * @param style 1 老版 2 新版
     ***/
    internal fun changeStyle(style: Int) {
        // Any other value is ignored and leaves curQuestionStyle untouched.
        when (style) {
            //老版的
            1 -> {
                questionPlaceHolderVM.curQuestionStyle = style
                // The style is stored before the transaction, and commit runs later,
                // asynchronously. Each replace discards the previous child's state.
                childFragmentManager.beginTransaction().replace(R.id.llParent, QuestionFragment()).commit()
            }
            2 -> {
                questionPlaceHolderVM.curQuestionStyle = style
                childFragmentManager.beginTransaction().replace(R.id.llParent, NewQuestionFragment()).commit()
            }
            else -> {

            }
        }

    }

}

/*
 * Resolves the fragment's NewShowQuestionFragmentVM through getViewModel, passing the fragment
 * both as the receiver and as the first argument.
 */
package com.prinevo.tablet.question.fragment

import com.prinevo.tablet.question.viewmodel.NewShowQuestionFragmentVM

internal class NewShowQuestionFragmentCreateViewModelClosure(private val fragment: NewShowQuestionFragment) :
    Function0<NewShowQuestionFragmentVM> {
    override fun invoke(): NewShowQuestionFragmentVM {
        return fragment.getViewModel(fragment, NewShowQuestionFragmentVM::class.java)
    }
}

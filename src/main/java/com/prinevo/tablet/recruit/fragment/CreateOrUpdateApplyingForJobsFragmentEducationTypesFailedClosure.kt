/*
 * Failure callback: if the fragment is attached, hides its loading dialog and toasts the given
 * message; otherwise it does nothing.
 */
package com.prinevo.tablet.recruit.fragment

import com.hjq.toast.ToastUtils

internal class CreateOrUpdateApplyingForJobsFragmentEducationTypesFailedClosure(private val fragment: CreateOrUpdateApplyingForJobsFragment) :
    (String) -> Unit {

    override fun invoke(it: String) {

        if (!fragment.isAdded) {
            return
        }

        fragment.hideLoadingDialog()

        ToastUtils.show(it)
    }
}

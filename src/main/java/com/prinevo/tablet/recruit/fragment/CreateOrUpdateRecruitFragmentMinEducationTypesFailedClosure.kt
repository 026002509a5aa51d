/*
 * Failure callback: if the fragment is attached, hides its loading dialog and toasts the given
 * message; otherwise it does nothing.
 */
package com.prinevo.tablet.recruit.fragment

import com.hjq.toast.ToastUtils

internal class CreateOrUpdateRecruitFragmentMinEducationTypesFailedClosure(private val fragment: CreateOrUpdateRecruitFragment) : Function1<String, Unit> {
    override operator fun invoke(it: String) {
        if (fragment.isAdded) {
            fragment.hideLoadingDialog()
            ToastUtils.show(it)
        }
    }
}

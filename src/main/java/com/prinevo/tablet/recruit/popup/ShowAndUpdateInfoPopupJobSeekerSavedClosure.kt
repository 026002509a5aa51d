/*
 * Completion callback: shows a fixed toast, then asks the popup to navigate back through
 * processNavigationBack.
 */
package com.prinevo.tablet.recruit.popup

import com.hjq.toast.ToastUtils

internal class ShowAndUpdateInfoPopupJobSeekerSavedClosure(private val popup: ShowAndUpdateInfoPopup):()->Unit{
    override fun invoke() {
        ToastUtils.show("操作成功")
        popup.processNavigationBack()
    }
}

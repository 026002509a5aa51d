/*
 * Adapts picker events to a callback: cancel is ignored, and a selection forwards its text, not
 * its index.
 */
package com.prinevo.tablet.recruit.fragment

import com.lxj.xpopupext.listener.CommonPickerListener

class CreateOrUpdateRecruitFragmentShowPopupClosure internal constructor(private val onClickListener: (String) -> Unit) : CommonPickerListener {
    override fun onCancel() {
    }

    override fun onItemSelected(index: Int, data: String) {
        onClickListener.invoke(data)
    }
}

/*
 * Adapts a picker listener so that picking an item hands its string to a caller-supplied function.
 */
package com.prinevo.tablet.recruit.fragment

import com.lxj.xpopupext.listener.CommonPickerListener

class CreateOrUpdateApplyingForJobsFragmentShowPopupClosure internal constructor(private val onClickListener: (String) -> Unit) :
    CommonPickerListener {

    /**
     * The index is ignored, and only the selected string reaches the callback.
     */
    override fun onItemSelected(index: Int, data: String) {
        onClickListener(data)
    }

    /**
     * Cancelling the picker does nothing.
     */
    override fun onCancel() {
    }

}

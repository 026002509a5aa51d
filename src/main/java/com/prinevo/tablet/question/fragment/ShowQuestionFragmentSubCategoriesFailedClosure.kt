/*
 * Shows the common module's network-error string as a toast when invoked.
 */
package com.prinevo.tablet.question.fragment

import com.hjq.toast.ToastUtils
import com.zjy.xbase.utils.StringUtils

object ShowQuestionFragmentSubCategoriesFailedClosure : () -> Unit {
    override fun invoke() {
        ToastUtils.show(StringUtils.getString(com.prinevo.tablet.common.R.string.net_work_error_text))
    }
}

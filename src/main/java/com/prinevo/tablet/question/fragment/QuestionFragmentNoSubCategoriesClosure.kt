/*
 * Shows the no-data-under-this-chapter toast when invoked.
 */
package com.prinevo.tablet.question.fragment

import com.hjq.toast.ToastUtils

object QuestionFragmentNoSubCategoriesClosure : () -> Unit {
    override fun invoke() {
        ToastUtils.show("当前章节下暂无数据")

    }
}

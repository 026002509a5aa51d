package com.prinevo.tablet.question.fragment

import com.hjq.toast.ToastUtils

object QuestionFragmentLazySetListenerClosure4x1x2 : () -> Unit {
    override fun invoke() {
        ToastUtils.show("当前章节下暂无数据")

    }
}

/*
 * Singleton callback that shows the toast "当前章节下暂无数据" (no data under the current chapter) when
 * invoked.
 */
package com.prinevo.tablet.question.activity

import com.hjq.toast.ToastUtils

internal object PracticeActivityNoSectionsClosure : Function0<Unit> {
    override fun invoke() {
        ToastUtils.show("当前章节下暂无数据")
    }
}

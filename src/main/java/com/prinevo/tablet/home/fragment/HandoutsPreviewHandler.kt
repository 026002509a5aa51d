/*
 * Handles a handout preview request. The fragment previews the handout only when the category's
 * courseStatus is 1; otherwise a toast is shown and nothing else happens.
 */
package com.prinevo.tablet.home.fragment

import com.hjq.toast.ToastUtils
import com.prinevo.tablet.common.bean.NewHandoutsBean

/**
 * 讲义预览事件处理器
 */
internal class HandoutsPreviewHandler(
    private val fragment: AllLiveFragment,
) : (Boolean, NewHandoutsBean.CourseBean, NewHandoutsBean.CategoryBean, NewHandoutsBean.HandoutsBean) -> Unit {
    override fun invoke(
        status: Boolean,
        course: NewHandoutsBean.CourseBean,
        category: NewHandoutsBean.CategoryBean,
        handoutBean: NewHandoutsBean.HandoutsBean
    ) {
        // Any other value, such as 0 or 2, blocks the preview. The status and course arguments
        // play no part in this decision.
        if (category.courseStatus != 1) {
            ToastUtils.show("您当前暂时无法预览，请先购买课程")
            return
        }
        fragment.previewHandout(handoutBean)
    }
}

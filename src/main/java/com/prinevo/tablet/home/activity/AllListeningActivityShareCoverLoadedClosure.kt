/*
 * Receives a loaded cover bitmap and ignores the two integer arguments. It shows the activity's
 * loading dialog, then hands the share task to ThreadUtils.executeBySingle.
 */
package com.prinevo.tablet.home.activity

import android.graphics.Bitmap
import com.prinevo.tablet.common.bean.BaseVideoBean
import com.zjy.xbase.utils.ThreadUtils

/**
 * 功能：接收生成的bitmap，连同视频实体类一起交给后台任务处理
 */
internal class AllListeningActivityShareCoverLoadedClosure(private val activity: AllListeningActivity, private val data: BaseVideoBean)
    : (Int, Int, Bitmap) -> Unit {
    override fun invoke(p1: Int, p2: Int, resource: Bitmap) {
        activity.showLoadingDialog()
        ThreadUtils.executeBySingle(AllListeningActivityWeChatShareTaskClosure(resource, activity, data))
    }
}

/*
 * Shows a confirmation popup explaining why permissions are needed before the real request starts.
 * Confirming hands the request to the interface's default launch. Cancelling reports all requested
 * permissions as denied through the interceptor's denial path. The popup cannot be dismissed by
 * touching outside it or pressing back, so the user must pick one of the two buttons.
 */
package com.prinevo.tablet.common.interceptor

import android.app.Activity
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.lxj.xpopup.XPopup
import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.utils.CommonUtil

/**
 * 申请权限前先弹窗说明权限用途，用户同意后再发起申请
 */
class PermissionInterceptor(private val popupTitle: String, private val popupMsg: String) : IPermissionInterceptor {

    override fun launchPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        callback: OnPermissionCallback?
    ) {
        CommonUtil.processXPopupBuilder(XPopup.Builder(activity))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asConfirm(
                popupTitle,
                popupMsg,
                "取消",
                "确定",
                {
                    super.launchPermissionRequest(activity, allPermissions, callback)
                },
                {
                    deniedPermissionRequest(activity, allPermissions, allPermissions, false, callback)
                },
                false,
                R.layout.popup_center_confirm
            )
            .show()
    }
}

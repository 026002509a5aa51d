/*
 * Saves a loaded bitmap to the system gallery and shows a toast that reports success or asks the
 * user to retry.
 */
package com.prinevo.tablet.common.activity

import android.graphics.Bitmap
import com.hjq.toast.ToastUtils
import com.prinevo.tablet.common.utils.CommonUtil

internal object WebViewActivitySaveBitmapToGalleryClosure : (Int, Int, Bitmap) -> Unit {
    override fun invoke(width: Int, height: Int, resource: Bitmap) {
        // A null result from the save counts as failure, and any other result counts as success.
        if (CommonUtil.saveBitmapToGallery(resource) == null) {
            //保存失败
            ToastUtils.show("保存失败，请重试")
        } else {
            //保存成功
            ToastUtils.show("已保存到系统相册")
        }
    }
}

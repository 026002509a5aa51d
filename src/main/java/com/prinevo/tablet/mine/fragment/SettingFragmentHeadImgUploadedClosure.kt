/*
 * After an avatar upload, sends the uploaded file reference as the new head image in a user-info
 * update, and HeadImgUpdatedHandler receives the result.
 */
package com.prinevo.tablet.mine.fragment

import com.prinevo.tablet.common.bean.UpdateUserInfoReqBean
import com.prinevo.tablet.common.model.UploadFileModel
import com.prinevo.tablet.common.utils.AppUtil
import com.zjy.xbase.utils.StringUtils

class SettingFragmentHeadImgUploadedClosure(val fragment: SettingFragment) : Function1<UploadFileModel, Unit> {
    override fun invoke(model: UploadFileModel) {
        // Only status "0" with non-empty data goes on; any other upload result is dropped, and no
        // dialog is shown.
        if (model.status == "0" && !StringUtils.isEmpty(model.data)) {
            fragment.showLoadingDialog()
            fragment.settingVM.updateUserInfo(
                UpdateUserInfoReqBean(
                    companyId = AppUtil.initDataBean.companyId,
                    token = fragment.token,
                    headimg = model.data
                ), HeadImgUpdatedHandler(fragment)
            )
        }
    }
}

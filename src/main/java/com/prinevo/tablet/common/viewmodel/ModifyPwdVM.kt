/*
 * Backs a password-change screen with bound fields for phone, code and passwords. sendMobile and
 * update each call the server inside fire. They call process() on the response, then post it to
 * their own live data for observers. togglePasswordVisibility flips the visibility flag at once.
 * It raises passwordVisibleStateChangedEvent only after a 100 ms sleep, so the anchor view
 * restyles after the text layout has moved.
 */
package com.prinevo.tablet.common.viewmodel

import android.os.SystemClock
import androidx.databinding.ObservableField
import com.kunminx.architecture.domain.message.MutableResult
import com.prinevo.tablet.common.bean.ChangePwdBean
import com.prinevo.tablet.common.collections.SingleEventMutableLiveData
import com.prinevo.tablet.common.ext.request
import com.prinevo.tablet.common.model.BaseModel

class ModifyPwdVM : BaseVM() {
    var sendSmsStatus = false

    var phone = ObservableField<String>()

    var lastSendSmsMobile = ""

    var code = ObservableField<String>()

    var sendSmsModel = SingleEventMutableLiveData<BaseModel>()

    var updateModel = SingleEventMutableLiveData<BaseModel>()

    var count = ObservableField<Int>(60)

    var password = ObservableField<String>()

    var newPassword = ObservableField<String>()

    var passwordVisibleStateChangedEvent: MutableResult<Boolean> = MutableResult()

    var isPasswordVisible = ObservableField<Boolean>(true)

    fun togglePasswordVisibility() {
        // A null flag counts as false, so the first toggle from null makes the password visible.
        isPasswordVisible.set(!(isPasswordVisible.get() ?: false))
        request(
            block = {
                //故意延时使横线view(anchor)正好能落在密码文字的下面
                //如果不延时, 则文字布局尚未更新位置时, anchor view 即已经开始变换样式了
                SystemClock.sleep(100)
            },
            onSuccess = {
                passwordVisibleStateChangedEvent.value = true
            })
    }

    fun sendMobile(map: Map<String, Any>) {
        fire({
            // apply runs process() on the response before it is posted, so observers receive the
            // already-processed model.
            sendSmsModel.postValue(client.sendmobile(map).apply { process() })
        })
    }

    fun update(bean: ChangePwdBean) {
        fire({
            updateModel.postValue(client.update(bean).apply { process() })
        })
    }
}

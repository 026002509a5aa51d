/*
 * Holds the registration form state and sends the SMS-code and registration requests. Each
 * response is posted to a single-event LiveData. count starts at 60 for the code button timer.
 */
package com.prinevo.tablet.common.viewmodel

import android.os.SystemClock
import androidx.databinding.ObservableField
import com.kunminx.architecture.domain.message.MutableResult
import com.prinevo.tablet.common.bean.RegisterBean
import com.prinevo.tablet.common.collections.SingleEventMutableLiveData
import com.prinevo.tablet.common.ext.request
import com.prinevo.tablet.common.model.BaseModel

class RegVM : BaseVM() {

    var phone = ObservableField<String>()

    var code = ObservableField<String>()

    var password = ObservableField<String>()

    var userAgreementStatus = ObservableField<Boolean>()

    var privacyPolicyStatus = ObservableField<Boolean>()

    var sendSmsModel = SingleEventMutableLiveData<BaseModel>()

    var registerUserModel = SingleEventMutableLiveData<BaseModel>()

    /**
     * 点击获取验证码按钮 计时器
     */
    var count = ObservableField<Int>(60)

    var sendSmsStatus = false

    var lastSendSmsMobile = ""

    var passwordVisibleStateChangedEvent = MutableResult<Boolean>()

    var isPasswordVisible = ObservableField(false)

    fun sendMobile(map: Map<String, Any>) {
        fire({
            // process runs first so loading is hidden and any error is announced. The full
            // response is then posted whether it succeeded or not.
            sendSmsModel.postValue(client.sendmobile(map).also { process(it) })
        })
    }

    fun registerUser(bean: RegisterBean) {
        fire({
            registerUserModel.postValue(client.registerUser(bean).also { process(it) })
        })
    }

    fun togglePasswordVisibility() {
        // An unset state counts as false, so the first toggle makes the password visible.
        isPasswordVisible.set(!(isPasswordVisible.get() ?: false))
        // The change event is raised only after a 100 ms sleep passed to request.
        request({ SystemClock.sleep(100) }, {
            passwordVisibleStateChangedEvent.value = true
        })
    }
}

/*
 * Holds the login screen's state in observable fields and runs the SMS-code and login requests
 * through fire. Each response is passed to process and then posted to single-event live data that
 * the screen observes. It also toggles password visibility and then raises an event after a short
 * sleep.
 */
package com.prinevo.tablet.common.viewmodel

import android.os.SystemClock
import androidx.databinding.ObservableField
import com.kunminx.architecture.domain.message.MutableResult
import com.prinevo.tablet.common.bean.LoginReqBean
import com.prinevo.tablet.common.collections.SingleEventMutableLiveData
import com.prinevo.tablet.common.ext.request
import com.prinevo.tablet.common.model.BaseModel
import com.prinevo.tablet.common.model.LoginModel

class LoginVM : BaseVM() {


    var phone = ObservableField<String>()

    var code = ObservableField<String>()

    var sendSmsModel = SingleEventMutableLiveData<BaseModel>()

    /**
     * 点击获取验证码按钮 计时器
     * 6*10 60s
     */
    var count=ObservableField<Int>(60)

    var sendSmsStatus = false

    var lastSendSmsMobile = ""


    var password = ObservableField<String>()

    var userAgreementStatus= ObservableField<Boolean>()

    var privacyPolicyStatus= ObservableField<Boolean>()


    var loginModel = SingleEventMutableLiveData<LoginModel>()

    var curLoginType = "LOGIN_TYPE_PWD"


    fun sendMobile(map: Map<String, Any>) {
        fire {
            // The response goes through process before it is posted, so observers see it after
            // that step; postValue allows posting from a background thread.
            sendSmsModel.postValue(client.sendmobile(map).also { process(it) })
        }
    }

    fun login(loginReqBean: LoginReqBean) {
        fire {
            loginModel.postValue(client.login(loginReqBean).also { process(it) })
        }
    }

    var passwordVisibleStateChangedEvent =
        MutableResult<Boolean>()

    var isPasswordVisible = ObservableField(false)

    fun togglePasswordVisibility() {
        // A null value counts as hidden, so the first toggle makes the password visible.
        isPasswordVisible.set(!(isPasswordVisible.get() ?: false))
        // The sleep and the event are handed to request as two separate blocks, so the event is
        // set in a step apart from the 100 ms sleep.
        request({ SystemClock.sleep(100) }, {
            passwordVisibleStateChangedEvent.value = true
        })
    }
}

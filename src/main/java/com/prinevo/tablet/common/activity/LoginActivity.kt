/*
 * Runs the phone login screen, where one field holds either a password or an SMS code depending on
 * curLoginType, with state kept in LoginVM. Button handlers validate input and call LoginVM, and
 * its LiveData results are handled in initObserver. A sent code starts a one-second countdown that
 * disables the send button. A successful login stores the session in sp and opens MainActivity as
 * a new task. updateUI and updateSendSmsBtnStatus recompute labels and button state after each
 * mode switch, text change or countdown end.
 */
package com.prinevo.tablet.common.activity

import android.content.Intent
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.bean.BaseEventBean
import com.prinevo.tablet.common.bean.LoginReqBean
import com.prinevo.tablet.common.databinding.ActivityLoginBinding
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.utils.GlideUtils
import com.prinevo.tablet.common.utils.MD5
import com.prinevo.tablet.common.viewmodel.LoginVM
import com.zjy.xbase.utils.ActivityUtils
import com.zjy.xbase.utils.DeviceUtils
import com.zjy.xbase.utils.KeyboardUtils
import com.zjy.xbase.utils.RegexUtils
import com.zjy.xbase.utils.StringUtils
import com.zjy.xbase.utils.TimeUtils
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginActivity : XActivity<ActivityLoginBinding>() {
    private val loginVM by lazy { getViewModel(this, LoginVM::class.java) }
    /**
     * When true, the account must be an exact mobile number and the company id is sent with login;
     * when false, any non-empty account passes and the account label is shown.
     */
    private val loginAndRegIsUseCompanyId by lazy { AppUtil.getInitDataBean().loginAndRegIsUseCompanyId }

    private var timer: Timer? = null

    override fun initData() {
        binding.vm = loginVM
        binding.ivBg?.let { GlideUtils.loadImage(this@LoginActivity, R.mipmap.bg_login, it) }
        // The last logged-in phone is filled in only when the view model holds none, so a value
        // already present is kept.
        if (StringUtils.isEmpty(loginVM.phone.get())) {
            loginVM.phone.set(sp.getString("LAST_LOGIN_PHONE_KEY"))
        }
        updateUI()
    }

    override fun initObserver() {
        loginVM.sendSmsModel.observe(this) {
            hideLoadingDialog()
            if (it.status == "0") {
                ToastUtils.show("发送验证码成功")
                // Both values are checked before an SMS login, which ties the code to the number
                // it was sent to.
                loginVM.sendSmsStatus = true
                loginVM.lastSendSmsMobile = loginVM.phone.get().toString()
                initCountDownTimer()
            }
        }

        loginVM.loginModel.observe(this) {
            hideLoadingDialog()
            if (it.status == "0") {
                sp.put("TOKEN_KEY", it.data.token)
                sp.put("USER_ID_KEY", it.data.id)
                sp.put("LAST_LOGIN_PHONE_KEY", it.data.mobile)
                if (!StringUtils.isEmpty(it.data.courseTypeSubclassId)) {
                    sp.put("SMALL_SPECIALTY_KEY", it.data.courseTypeSubclassId)
                    sp.put("SMALL_SPECIALTY_NAME_KEY", it.data.courseTypeSubclassName)
                }
                // An empty company id in the reply keeps the one already stored.
                AppUtil.updateInitDataBean(AppUtil.initDataBean.copy(companyId = it.data.companyId.ifEmpty { AppUtil.initDataBean.companyId }))
                with(Intent(this@LoginActivity, MainActivity::class.java)) {
                    // Clearing the task leaves MainActivity alone on the back stack, so Back does
                    // not return to this screen.
                    this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    ActivityUtils.startActivity(this)
                }
                finish()
            }
        }

        loginVM.passwordVisibleStateChangedEvent.observe(this) {
            // Keeps the cursor at the end of the text after the password visibility toggles.
            binding.etPassWord.setSelection(binding.etPassWord.text.toString().length)
        }
    }

    override fun setListener() {
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateSendSmsBtnStatus(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.tvChangeLoginType.setOnClickListener {
            loginVM.curLoginType = if (loginVM.curLoginType == LOGIN_TYPE_PWD) LOGIN_TYPE_SMS else LOGIN_TYPE_PWD
            // The field holds either a password or a code, so it is emptied on every switch to
            // avoid sending one as the other.
            loginVM.password.set("")
            updateUI()
        }

        binding.mbSendSms.setOnClickListener {
            KeyboardUtils.hideSoftInput(this@LoginActivity)
            showLoadingDialog()
            val currentTimeMills = TimeUtils.getNowMills()
            val params = mutableMapOf<String, Any>()
            params["mobile"] = loginVM.phone.get().toString()
            params["types"] = "3"
            if (loginAndRegIsUseCompanyId) {
                params["companyId"] = AppUtil.getInitDataBean().companyId
            }
            params["timestamp"] = currentTimeMills
            // The sign is built from the phone text followed by the same timestamp sent in params,
            // so both must use currentTimeMills.
            params["sign"] = MD5.Md5(loginVM.phone.get() + currentTimeMills)
            loginVM.sendMobile(params)
        }

        binding.mbLogin.setOnClickListener {
            KeyboardUtils.hideSoftInput(this@LoginActivity)
            if (loginVM.userAgreementStatus.get() != true || loginVM.privacyPolicyStatus.get() != true) {
                ToastUtils.show("请先勾选用户协议和隐私政策")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(loginVM.phone.get())) {
                ToastUtils.show(if (loginAndRegIsUseCompanyId) "请先输入手机号" else "请先输入帐号")
                return@setOnClickListener
            }
            val isSms = loginVM.curLoginType == LOGIN_TYPE_SMS
            // Changing the number after a code was sent forces a resend, because lastSendSmsMobile
            // must match the current phone.
            if (isSms && (!loginVM.sendSmsStatus || loginVM.lastSendSmsMobile != loginVM.phone.get().toString())) {
                ToastUtils.show("请先发送验证码")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(loginVM.password.get())) {
                ToastUtils.show(if (isSms) "验证码不能为空" else "密码不能为空")
                return@setOnClickListener
            }
            showLoadingDialog()
            // In password mode the field goes through MD5.Md5 and is sent as password. In SMS mode
            // it is sent unchanged as verification, and the other field is null.
            loginVM.login(
                LoginReqBean(
                    companyId = if (loginAndRegIsUseCompanyId) AppUtil.getInitDataBean().companyId else null,
                    deviceId = DeviceUtils.getUniqueDeviceId(),
                    deviceName = DeviceUtils.getModel(),
                    deviceType = "1",
                    mobile = loginVM.phone.get().toString(),
                    password = if (isSms) null else MD5.Md5(loginVM.password.get().toString()),
                    verification = if (isSms) loginVM.password.get().toString() else null,
                )
            )
        }

        binding.tvReg.setOnClickListener {
            ActivityUtils.startActivity(Intent(this@LoginActivity, RegActivity::class.java))
        }

        binding.tvForgetPwd.setOnClickListener {
            ActivityUtils.startActivity(Intent(this@LoginActivity, ModifyPwdActivity::class.java).apply {
                putExtra(ModifyPwdActivity.TYPE_KEY, ModifyPwdActivity.TYPE_RETRIEVE)
            })
        }

        binding.tvUserAgreement.setOnClickListener {
            ActivityUtils.startActivity(ProtocolActivity.createIntent(this@LoginActivity, "TYPE_YHXY"))
        }

        binding.tvPrivacyPolicy.setOnClickListener {
            ActivityUtils.startActivity(ProtocolActivity.createIntent(this@LoginActivity, "TYPE_YSZC"))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paddingPhoneNumber(bean: BaseEventBean) {
        // Events of other types on the same bus are ignored.
        if (bean.type == "PADDING_PHONE_NUMBER_EVENT") {
            loginVM.phone.set(bean.data.toString())
        }
    }

    private fun updateUI() {
        val isSms = loginVM.curLoginType == LOGIN_TYPE_SMS
        binding.tvLoginTypeDes.text = if (isSms) "验证码" else "密码"
        binding.tvChangeLoginType.text = if (isSms) "密码登录" else "验证码登录"
        binding.mbSendSms.visibility = if (isSms) View.VISIBLE else View.GONE
        binding.etPassWord.hint = if (isSms) "请输入验证码" else "请输入密码"
        // The code field takes digits only. The password field keeps the visible or hidden
        // variation that matches isPasswordVisible.
        binding.etPassWord.inputType = if (isSms) InputType.TYPE_CLASS_NUMBER
            else InputType.TYPE_CLASS_TEXT or if (loginVM.isPasswordVisible.get() == true) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.tvUserNameDes.visibility = if (loginAndRegIsUseCompanyId) View.GONE else View.VISIBLE
        updateSendSmsBtnStatus(binding.etPhone.text.toString())
    }

    private fun initCountDownTimer() {
        // Any running countdown is cancelled first, so two timers never tick at once.
        timer?.cancel()
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs off the main thread, so each tick switches to the UI thread
                    // before touching views.
                    runOnUiThread {
                        // Each tick shows the value it read, then stores one less. Starting from
                        // 60, the button shows 60秒 down to 1秒. On the tick that reads 0, the text
                        // is replaced, the timer stops and count returns to 60.
                        loginVM.count.get()?.let {
                            loginVM.count.set(it - 1)
                            binding.mbSendSms.text = "$it" + "秒"
                            binding.mbSendSms.isEnabled = false
                            if (it <= 0) {
                                binding.mbSendSms.text = "发送验证码"
                                timer?.cancel()
                                loginVM.count.set(60)
                                updateSendSmsBtnStatus(binding.etPhone.text.toString())
                            }
                        }
                    }
                }
            }, 0, 1000)
        }
    }

    private fun updateSendSmsBtnStatus(content: String) {
        // Enabled only when the text is non-empty, no countdown is running (count is at 60), and
        // the text is an exact mobile number unless company-id mode is off. Example: mid-countdown
        // count is 59, so typing never enables the button.
        binding.mbSendSms.isEnabled = (RegexUtils.isMobileExact(content) || !loginAndRegIsUseCompanyId) and
                (loginVM.count.get()!! == 60) and !StringUtils.isEmpty(content)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this@LoginActivity).statusBarDarkFont(!isDarkMode()).transparentStatusBar()
            .autoDarkModeEnable(true).init()
    }

    override fun initFinished() {
    }

    override fun onDestroy() {
        // Stops the timer so no tick reaches the binding after the activity is gone.
        timer?.cancel()
        super.onDestroy()
    }

    companion object {
        const val LOGIN_TYPE_PWD = "LOGIN_TYPE_PWD"
        const val LOGIN_TYPE_SMS = "LOGIN_TYPE_SMS"
    }
}

/*
 * Drives a registration screen that takes a phone number or an account name, an SMS code and a
 * password, and sends them through RegVM. Tapping send builds a signed SMS request; when it
 * succeeds, the observer records which number got the code and starts a 60-second countdown.
 * Tapping register checks the form in a fixed order, then calls registerUser; on success the phone
 * is posted on EventBus and the screen closes. RegVM holds the countdown value, and 60 means idle.
 */
package com.prinevo.tablet.common.activity

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.bean.BaseEventBean
import com.prinevo.tablet.common.bean.RegisterBean
import com.prinevo.tablet.common.databinding.ActivityRegBinding
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.utils.GlideUtils
import com.prinevo.tablet.common.utils.MD5
import com.prinevo.tablet.common.viewmodel.RegVM
import com.zjy.xbase.utils.ActivityUtils
import com.zjy.xbase.utils.DeviceUtils
import com.zjy.xbase.utils.KeyboardUtils
import com.zjy.xbase.utils.RegexUtils
import com.zjy.xbase.utils.ResourceUtils
import com.zjy.xbase.utils.StringUtils
import com.zjy.xbase.utils.TimeUtils
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus

class RegActivity : XActivity<ActivityRegBinding>() {
    /**
     * Holds the form fields, the SMS flags and the countdown; every handler below reads and writes
     * this one instance.
     */
    private val regVM by lazy { getViewModel(this,RegVM::class.java) }
    /**
     * When true the field takes an 11-digit mobile number and companyId is sent; when false it
     * takes any account text.
     */
    private val loginAndRegIsUseCompanyId by lazy { AppUtil.getInitDataBean().loginAndRegIsUseCompanyId }
    private val simplifyReg by lazy { AppUtil.getInitDataBean().simplifyReg }

    /**
     * Ticks once a second while a countdown runs; it is replaced on each start and cancelled on
     * reset and on destroy.
     */
    private var timer : Timer? = null
    override fun initData() {
        binding.vm = regVM

        binding.ivBg?.let {
            GlideUtils.loadImage(this@RegActivity,R.mipmap.bg_login,it)
        }
        binding.ivLogo?.let {
            Glide.with(this@RegActivity).load(ResourceUtils.getDrawableIdByName("logo"))
                .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                .into(it)
        }

        // Resume the countdown if it is still running
        val count = regVM.count.get()
        // Any value other than 60 means a countdown was running, so ticking resumes from the
        // stored value.
        if (count != 60){
            initCountDownTimer()
        }

        updateUI()
    }


    override fun initObserver() {
        regVM.sendSmsModel.observe(this){
            // Only status "0" counts as success; on other statuses the flags stay unchanged and no
            // countdown starts.
            if (it.status == "0"){
                ToastUtils.show("发送验证码成功")
                regVM.sendSmsStatus = true
                // The register click compares this with the current phone, so editing the number
                // after sending forces a new code.
                regVM.lastSendSmsMobile = regVM.phone.get().toString()
                initCountDownTimer()
            }
        }

        regVM.registerUserModel.observe(this){
            if (it.status == "0"){
                if (simplifyReg){
                    ToastUtils.show("注册成功，请使用初始密码123456进行登录")
                }else{
                    ToastUtils.show("注册成功，请进行登录")
                }

                // Passes the registered phone to subscribers of this event before the screen
                // closes.
                EventBus.getDefault().post(BaseEventBean("PADDING_PHONE_NUMBER_EVENT",regVM.phone.get().toString()))
                finish()
            }
        }

        regVM.passwordVisibleStateChangedEvent.observe(this){
            // Keeps the cursor at the end of the password after its visibility changes.
            binding.etPassWord.setSelection(binding.etPassWord.text.toString().length)
        }
    }

    override fun setListener() {
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Re-checks the send button on each keystroke, so an invalid or empty number
                // disables it at once.
                updateSendSmsBtnStatus(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.mbSendSms.setOnClickListener {
            KeyboardUtils.hideSoftInput(this@RegActivity)
            showLoadingDialog()
            // The same timestamp goes into both "timestamp" and "sign", so the two stay
            // consistent; sign is the MD5 of the phone text with the milliseconds appended.
            val currentTimeMills = TimeUtils.getNowMills()
            val params = mutableMapOf<String, Any>()

            params["mobile"] = regVM.phone.get().toString()
            params["types"] = "1"
            if (loginAndRegIsUseCompanyId) {
                params["companyId"] = AppUtil.getInitDataBean().companyId
            }
            params["timestamp"] = currentTimeMills
            params["sign"] = MD5.Md5(regVM.phone.get() + currentTimeMills)

            regVM.sendMobile(params)
        }

        binding.tvUserAgreement.setOnClickListener {
            ActivityUtils.startActivity(
                ProtocolActivity.createIntent(this@RegActivity, "TYPE_YHXY")
            )
        }

        binding.tvPrivacyPolicy.setOnClickListener {
            ActivityUtils.startActivity(
                ProtocolActivity.createIntent(this@RegActivity, "TYPE_YSZC")
            )
        }

        binding.tvToLogin.setOnClickListener {
            this.finish()
        }

        binding.mbReg.setOnClickListener {
            KeyboardUtils.hideSoftInput(this@RegActivity)
            // Checks run in this order and the first failure shows its toast and stops, so no
            // request is sent.
            if (regVM.userAgreementStatus.get() != true || regVM.privacyPolicyStatus.get() != true) {
                ToastUtils.show("请先勾选用户协议和隐私政策")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(regVM.phone.get())) {
                if (loginAndRegIsUseCompanyId) {
                    ToastUtils.show("请先输入手机号")
                } else {
                    ToastUtils.show("请先输入帐号")
                }
                return@setOnClickListener
            }
            // The format check applies only in phone mode; in account mode any non-empty text
            // passes.
            if (!RegexUtils.isMobileExact(regVM.phone.get()) && loginAndRegIsUseCompanyId) {
                ToastUtils.show("当前手机号码格式有误，请检查")
                return@setOnClickListener
            }
            if (!regVM.sendSmsStatus || regVM.lastSendSmsMobile != regVM.phone.get().toString()) {
                ToastUtils.show("请先发送验证码")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(regVM.code.get())) {
                ToastUtils.show("验证码不能为空")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(regVM.password.get())) {
                ToastUtils.show("密码不能为空")
                return@setOnClickListener
            }
            showLoadingDialog()
            // companyId is filled only in phone mode and is null otherwise; phone, password and
            // code come from the form.
            regVM.registerUser(RegisterBean(
                DeviceUtils.getModel(),
                "",
                DeviceUtils.getUniqueDeviceId(),
                1,
                regVM.phone.get().toString(),
                regVM.password.get().toString(),
                regVM.code.get().toString(),
                "",
                if (loginAndRegIsUseCompanyId) AppUtil.getInitDataBean().companyId else null
            ))
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this@RegActivity)
            .statusBarDarkFont(!isDarkMode())
            .transparentStatusBar()
            .autoDarkModeEnable(true)
            .apply {
                // Tablets get a transparent navigation bar; other devices get the status bar
                // colour.
                if (DeviceUtils.isTablet()){
                    this.transparentNavigationBar()
                }else{
                    this.navigationBarColor(R.color.status_bar_color)
                }
            }
            .init()
    }

    override fun initFinished() {

    }

    private fun updateUI(){
        if (loginAndRegIsUseCompanyId){
            binding.tvUserNameDes.visibility = View.GONE
            // Phone mode uses a numeric keyboard and an 11-character limit; account mode clears
            // every filter so any length is allowed.
            binding.etPhone.inputType = InputType.TYPE_CLASS_NUMBER
            binding.etPhone.hint = "请输入手机号"
            binding.etPhone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
        }else{
            binding.tvUserNameDes.visibility = View.VISIBLE
            binding.etPhone.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            binding.etPhone.hint = "请输入账号"
            binding.etPhone.filters = arrayOf<InputFilter>()
        }

        if (simplifyReg){
            binding.ll4.visibility = View.GONE
            // With simplified registration the password row is hidden and the password is fixed to
            // the value the success toast tells the user.
            regVM.password.set("123456")
        }else{
            binding.ll4.visibility = View.VISIBLE
        }
    }

    private fun initCountDownTimer(){
        // Cancelling first keeps two timers from decrementing count at once.
        timer?.cancel()
        timer = Timer().apply {
            schedule(object : TimerTask(){
                override fun run() {
                    runOnUiThread {
                        // Each tick shows the current value and then stores one less. Starting
                        // from 60, the first tick runs immediately and shows "60秒" with 59 stored.
                        // When a tick reads 0 it stores -1, then resets to 60, so a full run is 61
                        // ticks.
                        regVM.count.get()?.let {
                            regVM.count.set(it - 1)
                            binding.mbSendSms.text = "$it" + "秒"
                            binding.mbSendSms.isEnabled = false
                            if (it <= 0) {
                                binding.mbSendSms.text = "发送验证码"
                                timer?.cancel()
                                regVM.count.set(60)
                                // After the reset the button is re-enabled only if the current
                                // input would allow sending.
                                updateSendSmsBtnStatus(binding.etPhone.text.toString())
                            }
                        }
                    }
                }
            }, 0, 1000)
        }
    }

    private fun updateSendSmsBtnStatus(content : String){
        // Enabled only when no countdown runs (count is 60), the text is non-empty, and it is
        // either an exact mobile number or account mode is on. For example, "1380000" in phone
        // mode leaves it disabled.
        binding.mbSendSms.isEnabled = (RegexUtils.isMobileExact(content) || !loginAndRegIsUseCompanyId) and (regVM.count.get()!! == 60) and !StringUtils.isEmpty(content)
    }

    override fun onDestroy() {
        // Stops pending ticks so they do not update views after the screen is gone.
        timer?.cancel()
        super.onDestroy()
    }
}

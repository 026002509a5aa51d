/*
 * Drives a screen for changing or resetting a password by phone, with the intent's type extra
 * choosing the titles and, in change mode, locking in a phone number that was passed in. Sending a
 * code builds a signed request for the view model. A successful reply records which number got the
 * code and starts a one-second countdown kept in the view model's count. Submitting goes ahead
 * only for that same number, then checks the fields and posts the update. Success broadcasts the
 * number on the event bus and closes the screen.
 */
package com.prinevo.tablet.common.activity

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.bean.BaseEventBean
import com.prinevo.tablet.common.bean.ChangePwdBean
import com.prinevo.tablet.common.databinding.ActivityModifyPwdBinding
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.utils.GlideUtils
import com.prinevo.tablet.common.utils.MD5
import com.prinevo.tablet.common.viewmodel.ModifyPwdVM
import com.zjy.xbase.utils.DeviceUtils
import com.zjy.xbase.utils.KeyboardUtils
import com.zjy.xbase.utils.RegexUtils
import com.zjy.xbase.utils.ResourceUtils
import com.zjy.xbase.utils.StringUtils
import com.zjy.xbase.utils.TimeUtils
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus

/**
 * 修改密码界面
 *
 */
class ModifyPwdActivity : XActivity<ActivityModifyPwdBinding>() {

    /**
     * Read once on first use; it decides whether companyId goes into the update request and,
     * together with the token, into the code request.
     */
    private val loginAndRegIsUseCompanyId by lazy {
        AppUtil.getInitDataBean().loginAndRegIsUseCompanyId
    }

    /**
     * At most one timer runs at a time, because initCountDownTimer cancels the old one before
     * replacing it.
     */
    private var timer: Timer? = null

    private val modifyPwdVM by lazy { getViewModel(this, ModifyPwdVM::class.java) }

    override fun initData() {
        binding.vm = modifyPwdVM
        binding.ivBg?.let {
            GlideUtils.loadImage(this, R.mipmap.bg_login, it)
        }
        binding.ivLogo?.let {
            val id = ResourceUtils.getDrawableIdByName("logo")
            Glide.with(this)
                .load(id)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                .into(it)
        }
        // The when expression yields the title text, and any other type value leaves it empty. If
        // change mode has no phone extra, the screen calls finish but still sets the title.
        binding.tv1.text = when (intent.getStringExtra(TYPE_KEY)) {
            TYPE_CHANGE -> {
                binding.tv2?.text = "CHANGE PASSWORD"
                binding.mbChange.text = "修改密码"
                val mobile = intent.getStringExtra(PHONE_NUMBER_KEY)
                if (mobile.isNullOrEmpty()) {
                    ToastUtils.show("缺失参数")
                    finish()
                } else {
                    modifyPwdVM.phone.set(mobile)
                    binding.etPhone.isEnabled = false
                }
                "修改密码"
            }
            TYPE_RETRIEVE -> {
                binding.tv2?.text = "RETRIEVE PASSWORD"
                binding.mbChange.text = "重置密码"
                "重置密码"
            }
            else -> ""
        }

        // A count other than 60 means a countdown was already under way in the view model, so it
        // resumes from that value.
        val value = modifyPwdVM.count.get()
        if (value == null || value != 60) {
            initCountDownTimer()
        }
    }

    override fun initObserver() {
        modifyPwdVM.apply {
            sendSmsModel.observe(this@ModifyPwdActivity, Observer {
                // Only status "0" is handled here, and any other status shows nothing from this
                // observer.
                if (it.status == "0") {
                    ToastUtils.show("发送验证码成功")
                    sendSmsStatus = true
                    // Submitting later compares against this number, so editing the phone after
                    // sending forces a new code.
                    lastSendSmsMobile = phone.get().toString()
                    initCountDownTimer()
                }
            })

            updateModel.observe(this@ModifyPwdActivity, Observer {
                if (it.status == "0") {
                    ToastUtils.show("操作成功，请进行登录")
                    // Carries the number under a fixed event key so a subscriber can prefill it.
                    EventBus.getDefault().post(
                        BaseEventBean(
                            "PADDING_PHONE_NUMBER_EVENT",
                            phone.get().toString()
                        )
                    )
                    finish()
                }
            })

            // Moves the cursor to the end of both password fields whenever visibility is toggled.
            passwordVisibleStateChangedEvent.observe(this@ModifyPwdActivity, Observer {
                binding.etPassWord.setSelection(binding.etPassWord.text.toString().length)
                binding.etNewPassword.setSelection(binding.etNewPassword.text.toString().length)
            })
        }
    }

    override fun setListener() {
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Runs on every edit, so the button is enabled only while the number is a valid
                // mobile and no countdown is running.
                updateSendSmsBtnStatus(s.toString())
            }
        })

        binding.mbSendSms.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            showLoadingDialog()
            val timestamp = TimeUtils.getNowMills()
            val map: MutableMap<String, Any> = mutableMapOf()
            map["mobile"] = modifyPwdVM.phone.get().toString()
            map["types"] = "2"
            // Unlike the update request, the code request also adds companyId when a non-empty
            // token is present.
            if (loginAndRegIsUseCompanyId || !StringUtils.isEmpty(token)) {
                map["companyId"] = AppUtil.getInitDataBean().companyId
            }
            map["timestamp"] = timestamp
            // The sign hashes the phone followed by the same timestamp, for example "13800000000"
            // with 1234 gives "138000000001234".
            map["sign"] = MD5.Md5(modifyPwdVM.phone.get().toString() + timestamp)
            modifyPwdVM.sendMobile(map)
        }

        binding.mbChange.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            when {
                modifyPwdVM.phone.get().isNullOrEmpty() -> {
                    ToastUtils.show("请先输入手机号")
                    return@setOnClickListener
                }
                !RegexUtils.isMobileExact(modifyPwdVM.phone.get()) -> {
                    ToastUtils.show("当前手机号码格式有误，请检查")
                    return@setOnClickListener
                }
                // This empty branch lets the click fall through to the field checks, which happens
                // only when a code was sent to exactly the current number.
                modifyPwdVM.sendSmsStatus && modifyPwdVM.lastSendSmsMobile == modifyPwdVM.phone.get().toString() -> {
                }
                else -> {
                    ToastUtils.show("请先发送验证码")
                    return@setOnClickListener
                }
            }
            modifyPwdVM.apply {
                if (code.get().isNullOrEmpty()) {
                    ToastUtils.show("验证码不能为空")
                    return@setOnClickListener
                }
                if (password.get().isNullOrEmpty()) {
                    ToastUtils.show("密码不能为空")
                    return@setOnClickListener
                }
                if (newPassword.get().isNullOrEmpty()) {
                    ToastUtils.show("确认密码不能为空")
                    return@setOnClickListener
                }
                // newPassword serves as the confirmation field, and only password is sent.
                if (password.get().toString() != newPassword.get().toString()) {
                    ToastUtils.show("输入的密码和确认密码不一致")
                    return@setOnClickListener
                }
                showLoadingDialog()
                // companyId is null when the config flag is off.
                val data = ChangePwdBean(
                    phone.get().toString(),
                    password.get().toString(),
                    code.get().toString(),
                    if (loginAndRegIsUseCompanyId) AppUtil.getInitDataBean().companyId else null,
                )
                modifyPwdVM.update(data)
            }
        }
    }

    private fun initCountDownTimer() {
        timer?.cancel()
        // Ticks start immediately and repeat every 1000 ms on a timer thread, so the UI work is
        // posted back with runOnUiThread.
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                        // Starting from 60, the label shows 60秒 down to 1秒. On the tick that reads
                        // 0, the count is reset to 60, the timer is cancelled, and the button
                        // state is re-evaluated from the phone field.
                        modifyPwdVM.count.get()?.run {
                            modifyPwdVM.count.set(this - 1)
                            binding.mbSendSms.text = "${this}秒"
                            binding.mbSendSms.isEnabled = false
                            if (this <= 0) {
                                binding.mbSendSms.text = "发送验证码"
                                timer?.cancel()
                                modifyPwdVM.count.set(60)
                                updateSendSmsBtnStatus(binding.etPhone.text.toString())
                            }
                        }
                    }
                }
            }, 0, 1000)
        }
    }

    /**
     * 更新发送验证码按钮的状态
     */
    private fun updateSendSmsBtnStatus(content: String) {
        // Both operands are always evaluated, and !! throws if count is null.
        binding.mbSendSms.isEnabled = RegexUtils.isMobileExact(content) and (modifyPwdVM.count.get()!! == 60)
    }

    override fun initImmersionBar() {
        // The status bar font is dark only outside dark mode, and tablets get a transparent
        // navigation bar instead of a colored one.
        ImmersionBar.with(this)
            .statusBarDarkFont(!this.isDarkMode())
            .transparentStatusBar()
            .autoDarkModeEnable(true)
            .apply { if (DeviceUtils.isTablet()) transparentNavigationBar() else navigationBarColor(R.color.status_bar_color) }
            .init()
    }

    override fun initFinished() {
    }

    /**
     * Cancelling here stops ticks from touching the binding after the activity is gone.
     */
    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * These are the intent extra keys and the two values that TYPE_KEY may carry.
     */
    companion object {
        const val TYPE_KEY = "TYPE_KEY"
        const val TYPE_RETRIEVE = "TYPE_RETRIEVE"
        const val TYPE_CHANGE = "TYPE_CHANGE"
        const val PHONE_NUMBER_KEY = "PHONE_NUMBER_KEY"
    }

}

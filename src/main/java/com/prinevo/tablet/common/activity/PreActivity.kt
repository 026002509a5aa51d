/*
 * Shows the launch splash, then a background image with a skip countdown, and finally routes to
 * login or the main screen. Startup loads the image data through PreVM; an INIT_DATA_SUCCESS_EVENT
 * from EventBus hides the loading layout and shows the privacy popup unless it was already
 * accepted. Accepting starts a one-second Timer that decrements the view model's countdown, and
 * the countdown observer jumps once it reaches zero. Skipping, tapping a linked image, or the
 * countdown ending all go through jumpToMainOrLogin, which saves the accepted flag and clears the
 * task.
 */
package com.prinevo.tablet.common.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.bean.BaseEventBean
import com.prinevo.tablet.common.databinding.ActivityPreBinding
import com.prinevo.tablet.common.popup.PrivacyPolicyPopup
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.common.viewmodel.PreVM
import com.zjy.xbase.utils.ActivityUtils
import com.zjy.xbase.utils.StringUtils
import com.zjy.xbase.utils.ScreenUtils
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PreActivity : XActivity<ActivityPreBinding>() {

    private val vm by lazy { getViewModel(this, PreVM::class.java) }

    /**
     * The only countdown timer; initTimer replaces it, and the jump and onDestroy cancel it.
     */
    private var timer: Timer? = null

    private val privacyPolicyPopup by lazy { PrivacyPolicyPopup(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the splash screen is set up before the activity's normal
        // creation.
        installSplashScreen()
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        // A non-empty constCompanyId takes precedence; otherwise the plain companyId is sent.
        vm.getData(if (!StringUtils.isEmpty(AppUtil.initDataBean.constCompanyId)) {
            AppUtil.initDataBean.constCompanyId
        } else {
            AppUtil.initDataBean.companyId
        })
    }

    override fun initObserver() {
        vm.imageMode.observe(this) {
            // Landscape screens load padImgUrl and portrait screens load imgUrl.
            Glide.with(this).load(if (ScreenUtils.isLandscape()) it.data.padImgUrl else it.data.imgUrl)
                .into(binding.ivBg)
        }
        vm.countDownTime.observe(this) {
            binding.btnSkip.text = "跳过" + vm.countDownTime.value.toString()
            // Reaching zero or below ends the countdown by jumping without an outside link.
            if (vm.countDownTime.value!! <= 0) {
                jumpToMainOrLogin("")
            }
        }
    }

    override fun setListener() {
        binding.btnSkip.setOnClickListener {
            // Disabled at once so repeated taps do not start the jump again.
            it.isEnabled = false
            jumpToMainOrLogin("")
        }
        privacyPolicyPopup.setOnClickListener(object : PrivacyPolicyPopup.OnClickListener {
            override fun onAgree() {
                privacyPolicyPopup.dismiss()
                binding.btnSkip.isVisible = true
                initTimer()
            }

            override fun onRefuse() {
                privacyPolicyPopup.dismiss()
                // Warns that the service needs consent; the first callback reopens the policy
                // popup and the second closes this activity.
                dialogUtil.showPopup(
                    CommonUtil.processXPopupBuilder(dialogUtil.getBuilder())
                        .hasNavigationBar(false)
                        .asConfirm(
                            "",
                            "若您不同意用户协议和隐私政策，我们将无法继续为您提供服务。",
                            "退出APP",
                            "查看",
                            {
                                showPrivacyPolicyDialog()
                            },
                            {
                                finish()
                            },
                            false,
                            R.layout.popup_center_confirm
                        )
                )
            }
        })
    }

    /**
     * Runs on the main thread and reacts only to the init-success type; other BaseEventBean types
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun initDataSuccess(bean: BaseEventBean) {
        if (bean.type == INIT_DATA_SUCCESS_EVENT) {
            binding.llPreParent.isGone = true
            showPrivacyPolicyDialog()
        }
    }

    private fun showPrivacyPolicyDialog() {
        // The flag is set only in jumpToMainOrLogin, so the popup keeps showing until a jump has
        // happened once.
        if (!sp.getBoolean("SHOW_PROTOCOL_DIALOG_KEY", false)) {
            // Height is capped at 80% of the screen in landscape and 50% in portrait, e.g. 1200 px
            // landscape gives 960 px.
            dialogUtil.showPopup(
                CommonUtil.processXPopupBuilder(dialogUtil.builder).hasNavigationBar(false)
                    .maxHeight((ScreenUtils.getScreenHeight() * (if (ScreenUtils.isLandscape()) 0.8 else 0.5)).toInt())
                    .asCustom(privacyPolicyPopup)
            )
        } else {
            binding.btnSkip.isVisible = true
            initTimer()
        }
    }

    private fun initTimer() {
        // A non-empty link makes the background tappable, and the tap opens the link after the
        // jump.
        vm.imageMode.value?.data?.link?.run {
            if (!StringUtils.isEmpty(this)) {
                binding.ivBg.setOnClickListener { jumpToMainOrLogin(this) }
            }
        }
        // Cancels any earlier timer so agreeing twice cannot run two countdowns.
        cancelTimer()
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs off the main thread, hence postValue; starting at 5, the value
                // reaches 0 after about five seconds.
                vm.countDownTime.postValue(vm.countDownTime.value?.minus(1))
            }
        }, 1000, 1000)
    }

    private fun cancelTimer() {
        timer?.cancel()
    }

    private fun jumpToMainOrLogin(outLink: String) {
        // Records consent so later launches skip the privacy popup and go straight to the
        // countdown.
        sp.put("SHOW_PROTOCOL_DIALOG_KEY", true)
        cancelTimer()
        EventBus.getDefault().post(BaseEventBean("INIT_SDK_EVENT"))
        with(
            Intent(
                this@PreActivity,
                if (StringUtils.isEmpty(token) or (StringUtils.isEmpty(userId))) LoginActivity::class.java else MainActivity::class.java
            )
        ) {
            // Clears the task so back navigation cannot return to this screen.
            this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            ActivityUtils.startActivity(this)
            finish()
        }
        // The web page is started after the destination, so it sits on top of it.
        if (!StringUtils.isEmpty(outLink)) {
            ActivityUtils.startActivity(
                WebViewActivity.createIntent(
                    this@PreActivity,
                    outLink,
                )
            )
        }
    }

    override fun initFinished() {

    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(!isDarkMode).transparentStatusBar()
            .transparentNavigationBar().titleBarMarginTop(binding.btnSkip).autoDarkModeEnable(true)
            .init()
    }

    companion object {
        const val INIT_DATA_SUCCESS_EVENT = "INIT_DATA_SUCCESS_EVENT"
    }

    override fun onDestroy() {
        // Stops the timer so it does not keep posting after the activity is gone.
        cancelTimer()
        super.onDestroy()
    }
}

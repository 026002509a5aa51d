/*
 * Base fragment that caches the token and user id from shared preferences, shows a blocking
 * loading popup, sets up a dialog helper, and turns request results into callbacks or EventBus
 * events. It registers with EventBus in onViewCreated and unregisters in onDestroy. Main-thread
 * events close the loading popup or reload the cached token and user id. Those two fields are also
 * re-read in onViewCreated and onResume, so subclasses read recently stored values. Status "0"
 * counts as success, and status "1" becomes a RE_LOGIN or SHOW_ERR_MSG event.
 */
package com.prinevo.tablet.common.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.viewbinding.ViewBinding

import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.prinevo.tablet.common.activity.LoginActivity
import com.prinevo.tablet.common.bean.BaseEventBean
import com.prinevo.tablet.common.callback.BaseCallBack
import com.prinevo.tablet.common.model.BaseModel
import com.prinevo.tablet.common.net.RequestState
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.utils.CommonUtil
import com.zjy.xbase.fragment.BaseLazyFragment
import com.zjy.xbase.utils.ActivityUtils
import com.zjy.xbase.utils.DialogUtils
import com.zjy.xbase.utils.SPUtils
import com.zjy.xbase.utils.ScreenUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 基础Fragment配置
 */
abstract class XLazyLoadFragment<T : ViewBinding> : BaseLazyFragment<T>() {

    /**
     * Back press and outside touches cannot dismiss this popup, so it stays until
     * hideLoadingDialog runs or a CLOSE_WAITING_DIALOG event arrives. It is built lazily because
     * requireContext needs an attached fragment.
     */
    private val loadingDialog: LoadingPopupView by lazy {
        CommonUtil.processXPopupBuilder(
            XPopup.Builder(requireContext())
        ).dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asLoading()
    }
    /**
     * SP
     */
    val sp: SPUtils by lazy {
        SPUtils.getInstance()
    }

    /**
     * The JVM getter is renamed so that it does not clash with the explicit getToken function,
     * which would otherwise have the same signature.
     */
    @get:JvmName("currentToken")
    var token = ""
    fun getToken() = token

    var userId = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both values are loaded before the superclass call, so work started from that call
        // already finds them set.
        token = sp.getString("TOKEN_KEY")
        userId = sp.getString("USER_ID_KEY")
        // onViewCreated can run again while the fragment lives, and EventBus rejects a second
        // registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onViewCreated(view, savedInstanceState)
        // The first access here creates dialogUtil, and its dark theme is taken from the mode at
        // view creation.
        dialogUtil.setInfo(dialogUtil.popupInfo.also {
            it.isDarkTheme = isDarkMode()
        })

    }

    fun isDarkMode(): Boolean {
        return CommonUtil.isDarkMode()
    }

    fun showLoadingDialog() {
        loadingDialog.show()
    }

    /**
     * The popup is shown only if hidden, but the title is updated either way.
     */
    fun showLoadingDialog(title: String) {
        if (!loadingDialog.isShow)
            loadingDialog.show()
        loadingDialog.setTitle(title)
    }

    fun hideLoadingDialog() {
        if (loadingDialog.isShow)
            loadingDialog.dismiss()
    }

    /**
     * Runs on the main thread whichever thread posted the event. Event types not listed here are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun hideLoadingDialog(bean: BaseEventBean) {
        when (bean.type) {
            "CLOSE_WAITING_DIALOG" -> hideLoadingDialog()

            "RELOAD_TOKEN_AND_USERID_EVENT",
            -> {
                token = sp.getString("TOKEN_KEY")
                userId = sp.getString("USER_ID_KEY")
            }
        }
    }

    @Synchronized
    fun loginOut() {
        if (ActivityUtils.getTopActivity() != LoginActivity::class) {
            //记录登录过的账号
            val lastLoginPhone = sp.getString("LAST_LOGIN_PHONE_KEY")
            // Every preference is wiped, then the last login phone is written back, so only that
            // key survives logout.
            sp.clear()
            sp.put("LAST_LOGIN_PHONE_KEY", lastLoginPhone)
            AppUtil.updateInitDataBean(AppUtil.getInitDataBean())
            //退登
            val intent = Intent(requireContext(), LoginActivity::class.java)

            // These flags clear the existing task, so the login screen becomes its only activity.
            intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    @Deprecated("推荐使用requestWithResult扩展方法+MutableResult<RequestState<T>>+processRequestState方法处理数据")
    fun <m : BaseModel> process(
        callBack: BaseCallBack<m>,
        onSuccess: () -> Unit = {},
        onFailed: () -> Unit = {},
    ) {
        // A status other than "0" or "1" triggers no callback. A failed call shows the callback
        // message and then calls onFailed.
        if (callBack.isSuccess) {
            when (callBack.data.status) {
                "0" -> onSuccess()
                "1" -> EventBus.getDefault().post(
                    BaseEventBean(
                        if (callBack.data.message.contains("登录过期"))
                            "RE_LOGIN" else "SHOW_ERR_MSG",
                        callBack.data.message
                    )
                )
            }
        } else {
            ToastUtils.show(callBack.message)
            onFailed()
        }
    }

    fun <m : BaseModel> processRequestState(
        requestState: RequestState<out m>,
        onLoading: () -> Unit = { },
        onSuccess: (m) -> Unit = { },
        onError: () -> Unit = { },
        onComplete: () -> Unit = { },
        showToast: Boolean = true
    ) {
        // If status is "1" and the message contains the login-expired text, RE_LOGIN is posted
        // even when showToast is false. Any other "1" message is dropped when showToast is false.
        // On error, a null message is shown as the text "null".
        requestState.map(
            onLoading = { onLoading() },
            onSuccess = {
                when (it.status) {
                    "0" -> onSuccess(it)
                    "1" -> {
                        if (it.message.contains("登录过期"))
                            EventBus.getDefault().post(BaseEventBean("RE_LOGIN"))
                        else if (showToast)
                            EventBus.getDefault().post(BaseEventBean("SHOW_ERR_MSG", it.message))
                    }
                }
            },
            onError = {
                if (showToast)
                    ToastUtils.show(it.message.toString())
                onError()
            },
            onComplete = {
                onComplete()
            }
        )
    }

    val dialogUtil: DialogUtils by lazy {
        DialogUtils(requireContext()).apply {
            setInfo(PopupInfo().apply {
                isDismissOnBackPressed = false
                isDismissOnTouchOutside = false
                // For example, a screen 1000 px wide gives a maxWidth of 800 in portrait and 500
                // in landscape.
                maxWidth =
                    ((if (ScreenUtils.isPortrait()) {
                        0.8
                    } else {
                        0.5
                    }) * XPopupUtils.getScreenWidth(this@XLazyLoadFragment.requireContext())).toInt()
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-read on resume to pick up values stored while the fragment was paused.
        token = sp.getString("TOKEN_KEY")
        userId = sp.getString("USER_ID_KEY")
    }

    override fun onDestroy() {
        // Unregistration matches the onViewCreated registration, so events keep arriving while
        // only the view is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

}

/*
 * Base for view-binding fragments that loads the stored token and user id into fields and keeps
 * the fragment registered on the default EventBus from view creation until destroy. It also offers
 * lazily built popups for a general dialog and a blocking loading indicator, and a sign-out that
 * keeps only the last login phone. Two helpers route a result's status: "0" goes to the success
 * callback, and "1" becomes a re-login or error-message event on the bus.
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
import com.zjy.xbase.fragment.BaseFragment
import com.zjy.xbase.utils.ActivityUtils
import com.zjy.xbase.utils.DialogUtils
import com.zjy.xbase.utils.SPUtils
import com.zjy.xbase.utils.ScreenUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 项目中Fragment基类
 */
abstract class XFragment<T : ViewBinding> : BaseFragment<T>() {
    /**
     * dialog
     */
    val dialogUtil: DialogUtils by lazy {
        // Built on first access only, because requireContext needs the fragment to be attached.
        val dialogUtil = DialogUtils(requireContext())
        dialogUtil.setInfo(PopupInfo().apply {
            isDismissOnBackPressed = false
            isDismissOnTouchOutside = false
            // Width is 80% of the screen in portrait and 50% in landscape, so a 1200px-wide
            // landscape screen gives 600.
            maxWidth = (XPopupUtils.getScreenWidth(requireContext()) * (if (ScreenUtils.isPortrait()) 0.8 else 0.5)).toInt()
        })
        return@lazy dialogUtil
    }

    /**
     * loading Dialog
     */
    private val loadingDialog: LoadingPopupView by lazy {
        // Neither a touch outside nor back dismisses it, so only hideLoadingDialog or the close
        // event removes it.
        return@lazy CommonUtil.processXPopupBuilder(XPopup.Builder(requireContext()))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asLoading()
    }

    /**
     * 本地存储
     */
    val sp: SPUtils by lazy {
        return@lazy SPUtils.getInstance()
    }

    /**
     * token
     */
    @get:JvmName("currentToken")
    var token: String = ""
    /**
     * The property getter is renamed to currentToken on the JVM so that this explicit getToken
     * does not clash with it.
     */
    fun getToken() = token

    /**
     * userId
     */
    var userId: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Also reloaded in onResume and on the reload event, so a value changed elsewhere reaches
        // this fragment.
        token = sp.getString("TOKEN_KEY")
        userId = sp.getString("USER_ID_KEY")
        // The check avoids a second register when the view is recreated while the same fragment
        // instance lives on.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onViewCreated(view, savedInstanceState)
        // Applied each time a view is created, so the dialog follows the current dark-mode
        // setting.
        dialogUtil.setInfo(dialogUtil.popupInfo.apply {
            isDarkTheme = isDarkMode()
        })
    }

    /**
     * 判断当前是否为深色模式
     */
    fun isDarkMode() = CommonUtil.isDarkMode()

    /**
     * 显示等待对话框
     */
    fun showLoadingDialog() {
        loadingDialog.show()
    }

    /**
     * 显示等待对话框
     */
    fun showLoadingDialog(title: String) {
        // Shown only when hidden, so calling again while it is visible just updates the title.
        if (!loadingDialog.isShow) {
            loadingDialog.show()
        }
        loadingDialog.setTitle(title)
    }

    /**
     * 隐藏等待对话框
     */
    fun hideLoadingDialog() {
        if (loadingDialog.isShow) {
            loadingDialog.dismiss()
        }
    }

    /**
     * 处理事件：隐藏等待对话框或重新读取token和userId
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun hideLoadingDialog(bean: BaseEventBean) {
        // Other event types are ignored; an override that does not call super loses both cases.
        when (bean.type) {
            "CLOSE_WAITING_DIALOG" -> {
                hideLoadingDialog()
            }

            "RELOAD_TOKEN_AND_USERID_EVENT" -> {
                token = sp.getString("TOKEN_KEY")
                userId = sp.getString("USER_ID_KEY")
            }
        }
    }

    /**
     * 加同步锁，防止重复弹出登录界面
     */
    @Synchronized
    fun loginOut() {
        // Skipped when the login screen is already on top; @Synchronized on this instance keeps
        // concurrent calls from passing the check together.
        if (ActivityUtils.getTopActivity()?.javaClass != LoginActivity::class.java) {
            // Read before clear and written back, so only the last login phone survives sign-out.
            val lastLoginPhone = sp.getString("LAST_LOGIN_PHONE_KEY")
            sp.clear()
            sp.put("LAST_LOGIN_PHONE_KEY", lastLoginPhone)
            AppUtil.updateInitDataBean(AppUtil.initDataBean)
            val intent = Intent(requireContext(), LoginActivity::class.java)
            // These flags clear the existing task so the login screen starts as its only activity.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    /**
     * 处理公共结果信息
     */
    @Deprecated(message = "推荐使用requestWithResult扩展方法+MutableResult<RequestState<T>>+processRequestState方法处理数据")
    fun <M : BaseModel> process(
        callBack: BaseCallBack<M>, onSuccess: () -> Unit = {}, onFailed: () -> Unit = {}
    ) {
        // When isSuccess is false, the callback's own message is toasted and onFailed runs;
        // statuses other than "0" and "1" trigger nothing.
        if (callBack.isSuccess) {
            when (callBack.data.status) {
                "0" -> {
                    onSuccess()
                }

                "1" -> {
                    EventBus.getDefault().post(
                        BaseEventBean(
                            if (callBack.data.message.contains("登录过期")) {
                                "RE_LOGIN"
                            } else {
                                "SHOW_ERR_MSG"
                            }, callBack.data.message
                        )
                    )
                }
            }
        } else {
            ToastUtils.show(callBack.message)
            onFailed()
        }
    }

    /**
     * 处理公共结果信息
     */
    fun <M : BaseModel> processRequestState(
        requestState: RequestState<M>,
        onLoading: () -> Unit = {},
        onSuccess: (M) -> Unit = {},
        onError: () -> Unit = {},
        onComplete: () -> Unit = {},
        showToast: Boolean = true
    ) {
        // With status "1" an expired-login message always posts RE_LOGIN; showToast only gates the
        // error-message event and the error toast.
        requestState.map(onLoading = {
            onLoading.invoke()
        }, onSuccess = {
            when (it.status) {
                "0" -> {
                    onSuccess(it)
                }

                "1" -> {
                    if (it.message.contains("登录过期")) {
                        EventBus.getDefault().post(BaseEventBean("RE_LOGIN"))
                    } else {
                        if (showToast) {
                            EventBus.getDefault().post(BaseEventBean("SHOW_ERR_MSG", it.message))
                        }
                    }
                }
            }
        }, onError = {
            if (showToast) {
                ToastUtils.show(it.message.toString())
            }
            onError.invoke()
        }, onComplete = {
            onComplete.invoke()
        })
    }

    override fun onResume() {
        super.onResume()
        this.token = sp.getString("TOKEN_KEY")
        this.userId = sp.getString("USER_ID_KEY")
    }

    override fun onDestroy() {
        // Unregistered here rather than when the view goes, so events still arrive between view
        // recreations.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}

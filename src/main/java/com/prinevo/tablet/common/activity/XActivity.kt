package com.prinevo.tablet.common.activity

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager

import androidx.databinding.ViewDataBinding

import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.bean.BaseEventBean
import com.prinevo.tablet.common.callback.BaseCallBack
import com.prinevo.tablet.common.model.BaseModel
import com.prinevo.tablet.common.net.RequestState
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.utils.CommonUtil
import com.zjy.xbase.activity.BaseActivity
import com.zjy.xbase.utils.ActivityUtils
import com.zjy.xbase.utils.DeviceUtils
import com.zjy.xbase.utils.DialogUtils
import com.zjy.xbase.utils.SPUtils
import com.zjy.xbase.utils.ScreenUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description：Activity 基类，负责读取 token/userId、注册 EventBus、
 * 管理加载框与对话框，并处理通用事件
 */
abstract class XActivity<T : ViewDataBinding> : BaseActivity<T>() {

    val dialogUtil by lazy {
        DialogUtils(this).also {
            val popupInfo = PopupInfo().apply {
                isDismissOnBackPressed = false
                isDismissOnTouchOutside = false
                maxWidth =
                    ((if (ScreenUtils.isPortrait()) .8 else .5)
                            * XPopupUtils.getScreenWidth(this@XActivity)).toInt()
            }
            it.info = popupInfo
        }
    }

    private val loadingDialog: LoadingPopupView by lazy {
        CommonUtil.processXPopupBuilder(XPopup.Builder(this@XActivity))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asLoading()
    }

    val sp by lazy {
        SPUtils.getInstance()
    }

    @get:JvmName("currentToken")
    var token = ""
    fun getToken() = token
    var userId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        token = sp.getString("TOKEN_KEY")
        userId = sp.getString("USER_ID_KEY")

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onCreate(savedInstanceState)
        if (!DeviceUtils.isTablet()) {
            ScreenUtils.setPortrait(this)
        }
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        dialogUtil.info = dialogUtil.popupInfo.also { it.isDarkTheme = isDarkMode() }

        initImmersionBar()
        initTitleBar()
    }

    open fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(!isDarkMode())
            .statusBarColor(R.color.status_bar_color)
            .navigationBarColor(R.color.status_bar_color)
            .autoDarkModeEnable(true)
            .init()
    }

    private fun initTitleBar() {
        if (isDarkMode()) {
            findViewById<TitleBar>(R.id.titleBar_Light)?.visibility = android.view.View.GONE
            findViewById<TitleBar>(R.id.titleBar_Night)?.visibility = android.view.View.VISIBLE
        } else {
            findViewById<TitleBar>(R.id.titleBar_Night)?.visibility = android.view.View.GONE
            findViewById<TitleBar>(R.id.titleBar_Light)?.visibility = android.view.View.VISIBLE
        }
    }

    open fun isDarkMode(): Boolean {
        return CommonUtil.isDarkMode()
    }

    val titleBar: TitleBar? @JvmName("titleBarOfTheme") get() = getTitleBar()

    open fun getTitleBar(): TitleBar? {
        return if (isDarkMode()) {
            findViewById(R.id.titleBar_Night)
        } else {
            findViewById(R.id.titleBar_Light)
        }
    }

    fun showLoadingDialog() {
        loadingDialog.show()
    }

    fun showLoadingDialog(title: String) {
        if (!loadingDialog.isShow) {
            loadingDialog.show()
        }
        loadingDialog.title = title
    }

    fun hideLoadingDialog() {
        if (loadingDialog.isShow) {
            loadingDialog.dismiss()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun hideLoadingDialog(bean: BaseEventBean) {
        when (bean.type) {
            RE_LOGIN_EVENT -> {
                ToastUtils.show("当前登录已失效，请重新登录")
                loginOut()
            }

            HIDE_LOADING_DIALOG_EVENT -> {
                hideLoadingDialog()
            }

            SHOW_ERR_MSG_EVENT -> {
                ToastUtils.show(bean.data)
            }

            RELOAD_TOKEN_AND_USERID_EVENT -> {
                token = sp.getString("TOKEN_KEY")
                userId = sp.getString("USER_ID_KEY")
            }
        }
    }

    @Synchronized
    fun loginOut() {
        if (ActivityUtils.getTopActivity() == LoginActivity::class)
            return

        val lastLoginPhone = sp.getString("LAST_LOGIN_PHONE_KEY")
        sp.clear()
        sp.put("LAST_LOGIN_PHONE_KEY", lastLoginPhone)

        AppUtil.updateInitDataBean(AppUtil.getInitDataBean())

        val intent = Intent(this, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    @Deprecated(message = "推荐使用requestWithResult扩展方法+MutableResult<RequestState<T>>+processRequestState方法处理数据")
    fun <m : BaseModel> process(
        callBack: BaseCallBack<m>,
        onSuccess: () -> Unit = {},
        onFailed: () -> Unit = {},
    ) {
        if (callBack.isSuccess) {
            when (callBack.data.status) {
                "0" -> {
                    onSuccess()
                }

                "1" -> {
                    EventBus.getDefault()
                        .post(
                            BaseEventBean(
                                if (callBack.data.message.contains("登录过期")) RE_LOGIN_EVENT
                                else SHOW_ERR_MSG_EVENT,
                                callBack.data.message,
                            )
                        )
                }
            }
        } else {
            ToastUtils.show(callBack.message)
            onFailed()
        }
    }

    fun <m : BaseModel> processRequestState(
        requestState: RequestState<m>,
        onLoading: () -> Unit = {},
        onSuccess: (data: m) -> Unit = {},
        onError: () -> Unit = {},
        onComplete: () -> Unit = {},
        showToast: Boolean = true,
    ) {
        return requestState.map(
            onLoading = { onLoading() },
            onSuccess = {
                when (it.status) {
                    "0" -> {
                        onSuccess(it)
                    }
                    "1" -> {
                        if (it.message.contains("登录过期")) {
                            EventBus.getDefault()
                                .post(BaseEventBean(RE_LOGIN_EVENT))
                        } else if (showToast) {
                            EventBus.getDefault()
                                .post(BaseEventBean(SHOW_ERR_MSG_EVENT, it.message))
                        }
                    }
                }
            },
            onError = {
                if (showToast)
                    ToastUtils.show(it.message.toString())
                onError()
            },
            onComplete = { onComplete() },
        )
    }

    override fun onResume() {
        super.onResume()
        token = sp.getString("TOKEN_KEY")
        userId = sp.getString("USER_ID_KEY")
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    companion object {
        const val RE_LOGIN_EVENT = "RE_LOGIN"
        const val HIDE_LOADING_DIALOG_EVENT = "CLOSE_WAITING_DIALOG"
        const val SHOW_ERR_MSG_EVENT = "SHOW_ERR_MSG"
        const val RELOAD_TOKEN_AND_USERID_EVENT = "RELOAD_TOKEN_AND_USERID_EVENT"
    }
}

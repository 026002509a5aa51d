/*
 * Base view model that runs request code on the IO dispatcher in viewModelScope and reports
 * outcomes through EventBus events. Every fire overload ends in the three-block version. The
 * one-block form posts a generic failure message, and the model-aware form passes null as the
 * model. process hides loading and flags non-"0" statuses, and client caches one Api for the
 * current base URL.
 */
package com.prinevo.tablet.common.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prinevo.tablet.common.bean.BaseEventBean
import com.prinevo.tablet.common.model.BaseModel
import com.prinevo.tablet.common.net.Api
import com.prinevo.tablet.common.utils.AppUtil
import com.zjy.xbase.net.RetrofitClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * ViewModel 基类：在 IO 线程发起请求（fire），统一处理接口返回状态（process）
 */
open class BaseVM : ViewModel() {

    /**
     * 在 IO 线程执行 [block]，出错时关闭等待框并提示
     */
    fun fire(block: suspend CoroutineScope.() -> Unit) = fire(block, {
        EventBus.getDefault().post(BaseEventBean(SHOW_ERR_MSG_EVENT, "网络请求失败，请稍后重试"))
    })

    /**
     * 在 IO 线程执行 [block]，出错时关闭等待框并交给 [errorBlock]
     */
    fun fire(
        block: suspend CoroutineScope.() -> Unit,
        errorBlock: suspend CoroutineScope.(Throwable) -> Unit
    ) = fire(block, errorBlock, {})

    /**
     * 在 IO 线程执行 [block]，出错时关闭等待框并交给 [errorBlock]，最后执行 [finallyBlock]
     */
    fun fire(
        block: suspend CoroutineScope.() -> Unit,
        errorBlock: suspend CoroutineScope.(Throwable) -> Unit,
        finallyBlock: suspend CoroutineScope.() -> Unit
    ) {
        // Because the work runs in viewModelScope, it is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                block()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so it ends the coroutine instead of being shown as a
                // network error. finallyBlock still runs.
                throw e
            } catch (e: Throwable) {
                // The loading dialog is hidden before errorBlock runs, whichever error block was
                // passed in.
                EventBus.getDefault().post(BaseEventBean(HIDE_LOADING_DIALOG_EVENT))
                errorBlock(e)
            } finally {
                finallyBlock()
            }
        }
    }

    /**
     * 错误回调同时给出接口返回（请求失败时为 null）与异常
     */
    @JvmName("fireWithModel")
    fun fire(
        block: suspend CoroutineScope.() -> Unit,
        errorBlock: suspend CoroutineScope.(BaseModel?, Throwable) -> Unit
    ) = fire(block, { e -> errorBlock(null, e) })

    /**
     * 处理接口返回：关闭等待框；失败时提示错误信息，登录过期时通知重新登录
     */
    fun process(model: BaseModel) {
        EventBus.getDefault().post(BaseEventBean(HIDE_LOADING_DIALOG_EVENT))
        // Only a message containing the login-expired phrase leads to the relogin event; any other
        // failure shows its message.
        if (model.status != "0") {
            EventBus.getDefault().post(
                if (model.message.contains("登录过期")) BaseEventBean(RE_LOGIN_EVENT)
                else BaseEventBean(SHOW_ERR_MSG_EVENT, model.message)
            )
        }
    }

    @JvmName("processModel")
    fun BaseModel.process() = process(this)

    companion object {
        private const val RE_LOGIN_EVENT = "RE_LOGIN"
        private const val HIDE_LOADING_DIALOG_EVENT = "CLOSE_WAITING_DIALOG"
        private const val SHOW_ERR_MSG_EVENT = "SHOW_ERR_MSG"

        @Volatile
        private var service: Pair<String, Api>? = null

        /**
         * 接口服务；调试模式下使用替换后的地址
         */
        val client: Api
            get() {
                val debugModeBean = AppUtil.debugModeBean
                val baseUrl = if (debugModeBean.isDebugMode && debugModeBean.replaceBaseUrl.isNotEmpty())
                    debugModeBean.replaceBaseUrl else Api.BASE_URL
                // The cached service is reused only while the base URL stays the same. Toggling
                // debug mode or its replacement URL builds a new service on the next access.
                service?.let { if (it.first == baseUrl) return it.second }
                return RetrofitClient.getService(Api::class.java, baseUrl).also { service = baseUrl to it }
            }
    }
}

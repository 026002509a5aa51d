/*
 * Process-wide holder for the Application, the bundled default init data, the init data in use
 * now, debug settings and one lazily built GlobalVM. The application field must be assigned before
 * anything reads it, including DaoUtil; otherwise the lateinit access throws.
 */
package com.prinevo.tablet.common.utils

import android.app.Application
import com.prinevo.tablet.common.bean.DebugModeBean
import com.prinevo.tablet.common.bean.InitDataBean
import com.prinevo.tablet.common.viewmodel.GlobalVM

/**
 * 全局数据：Application、初始化数据（默认的与当前使用的）、调试模式
 */
object AppUtil {

    @get:JvmName("application")
    @set:JvmName("application")
    lateinit var application: Application

    fun getApplication(): Application = application

    private var defaultInitDataBean = InitDataBean()

    /**
     * 当前使用的初始化数据（登录后可能切换公司）
     */
    @JvmField
    var initDataBean = InitDataBean()

    /**
     * App 自带的默认初始化数据
     */
    fun getInitDataBean(): InitDataBean = defaultInitDataBean

    /**
     * 设置 App 自带的默认初始化数据，并作为当前数据
     */
    fun setDefaultInitDataBean(bean: InitDataBean) {
        defaultInitDataBean = bean
        // The current data starts as a copy, so later changes to it leave the default untouched.
        initDataBean = bean.copy()
    }

    fun updateInitDataBean(bean: InitDataBean) {
        initDataBean = bean
    }

    /**
     * 调试模式（替换接口地址），仅本次运行有效
     */
    @JvmField
    var debugModeBean = DebugModeBean()

    val globalVM by lazy { GlobalVM() }
}

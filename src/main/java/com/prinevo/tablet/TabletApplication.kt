/*
 * Sets up the process at startup. It initializes the utility and routing libraries, registers
 * route groups by hand, subscribes the two download helpers to EventBus and gives the M3U8
 * downloader a save folder. It then loads default init data from an asset. When an API base URL is
 * configured, it switches AppUtil's debug settings to that URL. A lifecycle callback posts an
 * init-done event each time a PreActivity is created. Any exception thrown in onCreate, such as a
 * missing asset or route class, stops the app during startup.
 */
package com.prinevo.tablet

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.prinevo.tablet.common.helper.DownLoadHandoutsHelper
import com.prinevo.tablet.common.helper.DownLoadM3U8Helper
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$common`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$home`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$knowledge`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$mine`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$question`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$recruit`
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.prinevo.tablet.common.activity.PreActivity
import com.prinevo.tablet.common.bean.BaseEventBean
import com.prinevo.tablet.common.bean.InitDataBean
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.utils.PathUtil
import jaygoo.library.m3u8downloader.M3U8DownloaderConfig
import org.greenrobot.eventbus.EventBus

/**
 * 应用入口：初始化工具库与路由，读取默认初始化数据（assets/init_data.json）与接口地址设置，
 * 启动页创建后通知其初始化数据已就绪
 */
class TabletApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        AppUtil.application = this
        Utils.init(this)
        ARouter.init(this)
        // 路由表（由 ARouter 的编译器生成的形式）在此注册；ARouter 只在 dex 中查找自带的拦截服务，注册后再取一次
        listOf(
            `ARouter$$Group$$arouter`(), `ARouter$$Group$$common`(), `ARouter$$Group$$home`(),
            `ARouter$$Group$$question`(), `ARouter$$Group$$knowledge`(), `ARouter$$Group$$mine`(),
            `ARouter$$Group$$recruit`()
        ).forEach { ARouter.getInstance().addRouteGroup(it) }
        // afterInit is static and not public, so it is made accessible and invoked with a null
        // receiver. If the class or method cannot be found, the reflection throws and onCreate
        // fails.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit")
            .apply { isAccessible = true }.invoke(null)
        // The isRegistered checks keep each helper registered once, because EventBus throws when
        // the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(DownLoadHandoutsHelper)) EventBus.getDefault().register(DownLoadHandoutsHelper)
        if (!EventBus.getDefault().isRegistered(DownLoadM3U8Helper)) EventBus.getDefault().register(DownLoadM3U8Helper)
        M3U8DownloaderConfig.build(this).setSaveDir(PathUtil.getAbsolutePath(0, true))

        // This runs before any activity's onCreate, so the defaults are in place by the time the
        // launch screen starts.
        AppUtil.setDefaultInitDataBean(loadInitDataBean())

        // Only a configured URL changes the debug state; with none, debugModeBean is left as it
        // was.
        apiBaseUrl()?.let {
            AppUtil.debugModeBean.isDebugMode = true
            AppUtil.debugModeBean.replaceBaseUrl = it
        }

        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            // This fires for every PreActivity creation, including a recreated one, so each
            // instance is sent its own event.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity is PreActivity) {
                    // 启动页在 onCreate 中注册 EventBus，待其创建完成后再通知
                    Handler(Looper.getMainLooper()).post {
                        EventBus.getDefault().post(BaseEventBean(PreActivity.INIT_DATA_SUCCESS_EVENT))
                    }
                }
            }

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    private fun loadInitDataBean(): InitDataBean {
        // use closes the reader even when Gson throws, and a missing asset throws from
        // assets.open.
        return assets.open(INIT_DATA_ASSET).bufferedReader().use {
            Gson().fromJson(it, InitDataBean::class.java)
        }
    }

    /**
     * 接口地址设置：系统属性 api.base.url，其次是 manifest 中同名的 meta-data
     */
    private fun apiBaseUrl(): String? {
        // A blank system property counts as absent and falls through to the manifest meta-data.
        // getString gives null when that entry is missing or is not a string.
        val url = System.getProperty(API_BASE_URL_KEY)?.takeIf { it.isNotBlank() }
            ?: try {
                packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                    .metaData?.getString(API_BASE_URL_KEY)?.takeIf { it.isNotBlank() }
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        // The value is trimmed and gets one slash appended if it lacks one: " x/api " becomes
        // "x/api/", while "x/api/" is kept as is.
        return url?.trim()?.let { if (it.endsWith("/")) it else "$it/" }
    }

    companion object {
        const val API_BASE_URL_KEY = "api.base.url"
        private const val INIT_DATA_ASSET = "init_data.json"
    }
}

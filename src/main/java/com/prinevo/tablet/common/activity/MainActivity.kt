/*
 * Runs the app's main screen: a ViewPager2 holding four routed fragments that only a bottom
 * navigation view can switch, with each switch going through changePos to store the tab id in
 * MainVM, restyle the bars and move the pager. On resume it either sends the user to
 * SelectMajorActivity, when a stored preference is empty, or runs a silent update check. An
 * outdated version opens UpdatePopup, which opens the download link in a browser or posts an
 * EventBus event to start a download. A later download-complete event for that same URL starts the
 * install. Other EventBus events trigger manual update checks and company info reloads.
 */
package com.prinevo.tablet.common.activity

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.Gson
import com.hjq.gson.factory.GsonFactory
import com.hjq.toast.ToastUtils
import com.liulishuo.okdownload.StatusUtil
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.adapter.ViewPager2Adapter
import com.prinevo.tablet.common.bean.BaseEventBean
import com.prinevo.tablet.common.bean.DownLoadCompleteBean
import com.prinevo.tablet.common.bean.DownLoadFileBean
import com.prinevo.tablet.common.databinding.ActivityMainBinding
import com.prinevo.tablet.common.popup.UpdatePopup
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.common.utils.PathUtil
import com.prinevo.tablet.common.viewmodel.MainVM
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.zjy.xbase.utils.ActivityUtils
import com.zjy.xbase.utils.AppUtils
import com.zjy.xbase.utils.ColorUtils
import com.zjy.xbase.utils.DeviceUtils
import com.zjy.xbase.utils.EncryptUtils
import com.zjy.xbase.utils.FileUtils
import com.zjy.xbase.utils.ScreenUtils
import com.zjy.xbase.utils.StringUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : XActivity<ActivityMainBinding>() {

    /**
     * Time in ms of the last back press that showed the exit toast; starting at 0 makes the first
     * press always show the toast.
     */
    private var lastTime: Long = 0

    /**
     * Holds the state this activity reads back: the selected tab id, the update flags and the last
     * update check result.
     */
    private val mainVM: MainVM by lazy {
        getViewModel(this, MainVM::class.java)
    }

    /**
     * Created once and reused by every changePos call, which re-applies all bar settings on this
     * same instance.
     */
    private val immersionBar: ImmersionBar by lazy {
        ImmersionBar.with(this)
    }

    private val gson: Gson by lazy {
        GsonFactory.getSingletonGson()
    }

    /**
     * List order fixes pager positions 0 to 3, which changePos hard-codes per menu id, so both
     * must change together; a route that does not yield a Fragment makes the cast throw on first
     * access.
     */
    private val frgamentList: MutableList<Fragment> by lazy {
        mutableListOf(
            ARouter.getInstance().build("/home/fragment/NewHomeFragment").navigation() as Fragment,
            ARouter.getInstance().build("/question/fragment/QuestionPlaceHolderFragment")
                .navigation() as Fragment,
            ARouter.getInstance().build("/knowledge/fragment/KnowLedgeFragment").navigation() as Fragment,
            ARouter.getInstance().build("/mine/fragment/MineFragment").navigation() as Fragment
        )
    }

    override fun initImmersionBar() {

    }

    override fun initData() {
        // 设置 ViewPager2 的 RecyclerView 的 overScrollMode 属性为 OVER_SCROLL_NEVER
        val recyclerView = binding.pager.getChildAt(0) as RecyclerView
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        // Swiping is off, so pages change only through the bottom navigation.
        binding.pager.isUserInputEnabled = false
        // A limit equal to the page count keeps every page alive once created instead of
        // rebuilding it on each switch.
        binding.pager.offscreenPageLimit = frgamentList.size
        // The adapter reads the same list, so its count and positions always match the indices
        // used in changePos.
        binding.pager.adapter = ViewPager2Adapter(this@MainActivity, object : ViewPager2Adapter.GetData {
            override fun getItemCount(): Int {
                return frgamentList.size
            }

            override fun createFragment(position: Int): Fragment {
                return frgamentList[position]
            }
        })
        // Restores the tab stored in MainVM; an id matching no menu item still applies the
        // non-knowledge styling but leaves the pager where it is.
        changePos(mainVM.selectItemId)
        mainVM.getCompanyInfo(AppUtil.initDataBean.companyId)
    }

    override fun setListener() {
        // Returning changePos's result tells the navigation view whether to show the item as
        // selected; unknown ids return false.
        binding.bnvMain.setOnItemSelectedListener {
            changePos(it.itemId)
        }
    }

    /**
     * 切换
     */
    private fun changePos(resId: Int): Boolean {
        // Stored first, so a later initData restores this tab.
        mainVM.selectItemId = resId
        binding.bnvMain.itemTextColor = ResourcesCompat.getColorStateList(
            resources, if (resId == R.id.menu_knowledge) R.color.nav_knowledge_text_color
            else R.color.nav_other_text_color, theme
        )
        binding.bnvMain.setBackgroundColor(
            ColorUtils.getColor(
                if (resId == R.id.menu_knowledge) {
                    R.color.knowledge_select_bg_color
                } else {
                    R.color.bg_color
                }
            )
        )
        // Dark status bar icons are used only off the knowledge tab and outside dark mode; the
        // knowledge tab always gets light icons.
        immersionBar.statusBarDarkFont(
            resId != R.id.menu_knowledge && !isDarkMode()
        ).statusBarColor(getStatusBarColor(resId))
            .navigationBarColor(getNavigationBarColor(resId)).autoDarkModeEnable(true)
            .fitsSystemWindows(true).init()
        // Each id maps to a fixed pager index, and passing false jumps straight to the page
        // without a scroll animation.
        when (resId) {
            R.id.menu_home -> {
                binding.pager.setCurrentItem(0, false)
                pausePlayer()
                return true
            }

            R.id.menu_question -> {
                binding.pager.setCurrentItem(1, false)
                pausePlayer()
                return true
            }

            // Only this branch skips pausePlayer, so video on the knowledge page keeps playing.
            R.id.menu_knowledge -> {
                binding.pager.setCurrentItem(2, false)
                return true
            }

            R.id.menu_mine -> {
                binding.pager.setCurrentItem(3, false)
                pausePlayer()
                return true
            }
        }
        // Reached for any id outside the four menu items.
        return false
    }

    /**
     * Knowledge uses its own background color, mine varies between tablet and phone, and every
     * other tab uses the default status bar color.
     */
    @ColorRes
    private fun getStatusBarColor(@IdRes resId: Int): Int {
        return if (resId == R.id.menu_knowledge) {
            R.color.knowledge_select_bg_color
        } else if (resId == R.id.menu_mine) {
            if (DeviceUtils.isTablet()) {
                R.color.mine_status_bar_color
            } else {
                R.color.mine_head_img_fun_bg_color
            }
        } else {
            R.color.status_bar_color
        }
    }

    /**
     * Only the knowledge tab gets a distinct navigation bar color.
     */
    @ColorRes
    private fun getNavigationBarColor(@IdRes resId: Int): Int {
        return if (resId == R.id.menu_knowledge) {
            R.color.knowledge_select_bg_color
        } else {
            R.color.status_bar_color
        }
    }

    /**
     * 暂停所有视频播放
     */
    private fun pausePlayer() {
        // Runs on the main thread 500 ms after the switch; nothing cancels earlier posts, so quick
        // switches queue several pauses.
        Handler(Looper.getMainLooper()).postDelayed({
            GSYVideoManager.onPause()
        }, 500L)
    }

    override fun initFinished() {

    }

    override fun initObserver(): Unit = Unit

    /**
     * 检查更新
     */
    private fun checkUpdate(showToast: Boolean) {
        // Sends constCompanyId when it is non-empty and companyId otherwise.
        mainVM.checkUpdate(
            AppUtils.getAppVersionCode(),
            if (!StringUtils.isEmpty(AppUtil.initDataBean.constCompanyId)) {
                AppUtil.initDataBean.constCompanyId
            } else {
                AppUtil.initDataBean.companyId
            },
            {
                // The result can arrive after the activity is destroyed, so this guard skips all
                // UI work in that case.
                if (!isDestroyed) {
                    // Status "0" opens the update popup; any other status is handled as already up
                    // to date.
                    if (it.status == "0") {
                        // Neither an outside touch nor back closes the popup. Landscape caps it at
                        // 50% width and 80% height, portrait at 80% and 50%; on a 1920x1080
                        // landscape screen that gives 960 by 864.
                        CommonUtil.processXPopupBuilder(dialogUtil.builder)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .isDestroyOnDismiss(true)
                            .maxWidth((ScreenUtils.getScreenWidth() * if (ScreenUtils.isLandscape()) 0.5 else 0.8).toInt())
                            .maxHeight((ScreenUtils.getScreenHeight() * if (ScreenUtils.isLandscape()) 0.8 else 0.5).toInt())
                            .setPopupCallback(object : SimpleCallback() {
                                // These flags stop onResume from starting another check while the
                                // popup is open.
                                override fun onShow(popupView: BasePopupView?) {
                                    super.onShow(popupView)
                                    mainVM.updatePopupIsShowing = true
                                }

                                override fun onDismiss(popupView: BasePopupView?) {
                                    super.onDismiss(popupView)
                                    mainVM.updatePopupIsShowing = false
                                }
                            })
                            .asCustom(UpdatePopup(this@MainActivity, it, {
                                // Either popup action records that a choice was made, so onResume
                                // stops checking while this MainVM lives.
                                mainVM.isSelectUpdateOrNot = true
                            }, {
                                mainVM.isSelectUpdateOrNot = true
                                // If any app can browse the URL, the user picks one from a
                                // chooser; otherwise the file is downloaded in-app.
                                val uri = Uri.parse(it.data.url)
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                if (intent.resolveActivity(packageManager) != null) {
                                    ActivityUtils.startActivity(Intent.createChooser(intent, "选择下载方式"))
                                } else {
                                    // The file name is the URL's MD5 string followed by its file
                                    // name; downLoadCompleteEvent rebuilds this exact name to
                                    // install, so both must stay the same.
                                    val md5 = "${EncryptUtils.encryptMD5ToString(it.data.url)}${FileUtils.getFileName(it.data.url)}"
                                    // A new task is posted only when one for this URL, folder and
                                    // name is not already running.
                                    if (StatusUtil.getStatus(
                                            it.data.url,
                                            PathUtil.getAbsolutePath(3, false),
                                            md5
                                        ) != StatusUtil.Status.RUNNING
                                    ) {
                                        // The download is created by whichever EventBus subscriber
                                        // handles this event type.
                                        EventBus.getDefault().post(
                                            BaseEventBean(
                                                "CREATE_DOWNLOAD_FILE_TASK_EVENT",
                                                gson.toJson(
                                                    DownLoadFileBean(
                                                        it.data.url,
                                                        PathUtil.getAbsolutePath(
                                                            3,
                                                            false
                                                        ), md5
                                                    )
                                                )
                                            )
                                        )
                                    }
                                }
                            })).show()
                    } else {
                        // Up to date: marks the check as done so resumes skip it, and shows the
                        // toast only for manual checks.
                        mainVM.isSelectUpdateOrNot = true
                        if (showToast) {
                            ToastUtils.show("当前已是最新版本")
                        }
                    }
                }
            },
            {
                // Network errors stay silent during automatic checks on resume.
                if (!isDestroyed && showToast) {
                    ToastUtils.show(StringUtils.getString(R.string.net_work_error_text))
                }
            }
        )
    }

    /**
     * Handles on the main thread only the two types in the companion object; other types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(baseEventBean: BaseEventBean) {
        when (baseEventBean.type) {
            CHECK_UPDATE_EVENT -> {
                // A manual check, so the result is always reported by toast.
                checkUpdate(true)
            }

            UPDATE_COMPANY_INFO_EVENT -> {
                mainVM.getCompanyInfo(AppUtil.initDataBean.companyId)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun downLoadCompleteEvent(downLoadCompleteBean: DownLoadCompleteBean) {
        // Only the download whose URL matches the last update check result leads to an install;
        // other downloads are ignored.
        if (downLoadCompleteBean.task.url == mainVM.checkUpdateModel.data.url) {
            // Clears open popups before the permission request.
            dialogUtil.removeAll()
            CommonUtil.requestInstallPackagesPermission(this@MainActivity) {
                val md5 = "${EncryptUtils.encryptMD5ToString(mainVM.checkUpdateModel.data.url)}${FileUtils.getFileName(mainVM.checkUpdateModel.data.url)}"
                // Starts the installer on the file named at the download step, then exits the app.
                AppUtils.installApp("${PathUtil.getAbsolutePath(3, false)}$md5")
                AppUtils.exitApp()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // An empty value sends the user to SelectMajorActivity, and no update check runs on this
        // resume.
        if (StringUtils.isEmpty(sp.getString("SMALL_SPECIALTY_KEY"))) {
            ActivityUtils.startActivity(SelectMajorActivity::class.java)
        } else {
            // Checks silently only if no choice was made and no update popup is showing.
            if (!mainVM.isSelectUpdateOrNot && !mainVM.updatePopupIsShowing) {
                checkUpdate(false)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two presses within 2000 ms finish the activity. A press at t=10000 shows the toast,
            // and a press at 11500 finishes; a press at 12500 instead shows the toast again and
            // resets the timer.
            if (System.currentTimeMillis() - lastTime >= 2000) {
                lastTime = System.currentTimeMillis()
                ToastUtils.show("再按一次退出${AppUtils.getAppName()}")
            } else {
                finish()
            }
            // Back is consumed either way, so the default back handling never runs.
            return true
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Event type strings that onEvent matches on.
     */
    companion object {
        const val CHECK_UPDATE_EVENT = "CHECK_UPDATE_EVENT"
        const val UPDATE_COMPANY_INFO_EVENT = "UPDATE_COMPANY_INFO_EVENT"
    }


}

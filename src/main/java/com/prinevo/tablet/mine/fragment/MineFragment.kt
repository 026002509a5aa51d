/*
 * Shows the user's profile page and sends each menu entry either to a separate activity in
 * portrait or into an embedded navigation host in landscape. User data lives in MineVM.
 * lazyInitFinished fetches it once if nothing is cached, and pull-to-refresh and
 * UPDATE_USER_INFO_EVENT fetch it again. The observer set in lazyInitObserver then redraws the
 * name and avatar through updateUI. The view model's funTitle is shared state: navigationFragment
 * writes it on every navigation and lazyInitData copies it back into the title view. In debug
 * builds, a long press on the version label lets the API base URL be replaced at run time.
 */
package com.prinevo.tablet.mine.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnInputConfirmListener
import com.lxj.xpopup.util.XPopupUtils
import com.prinevo.tablet.common.activity.ProtocolActivity
import com.prinevo.tablet.common.activity.ShowFragmentActivity
import com.prinevo.tablet.common.bean.BaseEventBean
import com.prinevo.tablet.common.fragment.XLazyLoadFragment
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.mine.R
import com.prinevo.tablet.mine.databinding.FragmentMineBinding
import com.prinevo.tablet.mine.viewmodel.MineVM
import com.zjy.xbase.utils.ActivityUtils
import com.zjy.xbase.utils.AppUtils
import com.zjy.xbase.utils.ConvertUtils
import com.zjy.xbase.utils.ImageUtils
import com.zjy.xbase.utils.ScreenUtils
import com.zjy.xbase.utils.StringUtils
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : XLazyLoadFragment<FragmentMineBinding>() {
    companion object {
        /**
         * Public so other code can post a BaseEventBean of this type, which makes onEvent reload
         * the user data.
         */
        const val UPDATE_USER_INFO_EVENT = "UPDATE_USER_INFO_EVENT"
        /**
         * The private keys below are compared by string value in processClick,
         * getShowFragmentActivityType and navigationFragment, so each value must stay distinct;
         * TYPE_DOWNLOAD_LIST's value differs from its own name.
         */
        private const val TYPE_HANDOUTS = "TYPE_HANDOUTS"
        private const val TYPE_SETTING = "TYPE_SETTING"
        private const val TYPE_MY_LIKE_VIDEO = "TYPE_MY_LIKE_VIDEO"
        private const val TYPE_ABOUT_US = "TYPE_ABOUT_US"
        private const val TYPE_DOWNLOAD_LIST = "TYPE_CACHE_LIST"
        private const val TYPE_MY_COURSE = "TYPE_MY_COURSE"
        private const val TYPE_LOCAL_VIDEO = "TYPE_LOCAL_VIDEO"
        private const val TYPE_LEARN_CENTER = "TYPE_LEARN_CENTER"
        private const val TYPE_CONTRACT = "TYPE_CONTRACT"
        /**
         * These two values are also handed to ProtocolActivity and protocolFragment as the
         * protocol type, so changing them changes what those screens receive.
         */
        private const val TYPE_YSZC = "TYPE_YSZC"
        private const val TYPE_YHXY = "TYPE_YHXY"
    }

    /**
     * Built on first access rather than at construction, so it is only requested once the fragment
     * is in use.
     */
    private val mineVM by lazy { getViewModel(this, MineVM::class.java) }

    /**
     * updateUI draws nothing while no user model is loaded. The safe call on tvFunTitle covers
     * layouts that do not contain that view.
     */
    override fun lazyInitData() {
        binding.tvVersion.text = "当前版本号：${AppUtils.getAppVersionName()}"
        updateUI()
        binding.tvFunTitle?.text = mineVM.funTitle
        // The wrong-topic entry is hidden here, although a click listener is still attached to it
        // below.
        binding.mbWrongTopic.visibility = View.GONE
    }

    override fun lazyInitObserver() {
        // Observed with this fragment as lifecycle owner, so every new user model re-renders the
        // name and avatar.
        mineVM.userSingleModel.observe(this) {
            updateUI()
        }
    }

    override fun lazySetListener() {
        // The refresh layout passed to the listener is handed, together with this fragment, to the
        // success and failure callbacks.
        binding.refresh.setOnRefreshListener {
            mineVM.getData(
                getToken(),
                AppUtil.initDataBean.companyId,
                MineFragmentRefreshSucceededClosure(this, it),
                MineFragmentRefreshFailedClosure(this, it)
            )
        }
        // The avatar, the nickname and the settings entry all open the same settings screen.
        binding.ivHeadImg.setOnClickListener { processClick(TYPE_SETTING) }
        binding.tvNickName.setOnClickListener { processClick(TYPE_SETTING) }
        binding.mbSetting.setOnClickListener { processClick(TYPE_SETTING) }
        binding.mbDownLoadList.setOnClickListener { processClick(TYPE_DOWNLOAD_LIST) }
        binding.mbLocalVideo.setOnClickListener { processClick(TYPE_LOCAL_VIDEO) }
        binding.mbCourse.setOnClickListener { processClick(TYPE_MY_COURSE) }
        binding.mbHandouts.setOnClickListener { processClick(TYPE_HANDOUTS) }
        //每日一答
        binding.mbClockIn.setOnClickListener {
            // FLAG_ACTIVITY_SINGLE_TOP reuses the target activity if it is already on top instead
            // of stacking a second copy.
            ARouter.getInstance().build("/question/activity/DailyClockActivity")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation()
        }
        //历年真题
        binding.mbExam.setOnClickListener {
            // TYPE_KEY is an extra for the routed activity to read; the same key name is used for
            // the protocol arguments below.
            ARouter.getInstance().build("/question/activity/PracticeActivity")
                .withString("TYPE_KEY", "TYPE_PREVIOUS_EXAM_PAPERS").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation()
        }
        binding.mbWrongTopic.setOnClickListener {
            ARouter.getInstance().build("/question/activity/ShowQuestionActivity")
                .withString("TYPE_KEY", "TYPE_WRONG_TOPIC")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation()
        }
        binding.mbMyLike.setOnClickListener { processClick(TYPE_MY_LIKE_VIDEO) }
        // The protocol entries skip processClick because getShowFragmentActivityType has no
        // mapping for them and would return TYPE_EMPTY_FRAGMENT; in portrait they open
        // ProtocolActivity instead.
        binding.mbYszc.setOnClickListener {
            if (ScreenUtils.isPortrait()) {
                ActivityUtils.startActivity(ProtocolActivity.createIntent(requireContext(), TYPE_YSZC))
            } else {
                navigationFragment(TYPE_YSZC)
            }
        }
        binding.mbYhxy.setOnClickListener {
            if (ScreenUtils.isPortrait()) {
                ActivityUtils.startActivity(ProtocolActivity.createIntent(requireContext(), TYPE_YHXY))
            } else {
                navigationFragment(TYPE_YHXY)
            }
        }
        binding.mbAboutUs.setOnClickListener { processClick(TYPE_ABOUT_US) }
        binding.mbContract.setOnClickListener { processClick(TYPE_CONTRACT) }
        binding.mbCheckUpdate.setOnClickListener {
            // The update check is not done here; this only posts CHECK_UPDATE_EVENT on the default
            // bus.
            EventBus.getDefault().post(BaseEventBean("CHECK_UPDATE_EVENT"))
        }
        binding.mbFeedBack.setOnClickListener {
            ARouter.getInstance().build("/home/activity/MyFeedBackActivity")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation()
        }
        // Returning true consumes the long press in every build, including release builds, where
        // nothing else happens.
        binding.tvVersion.setOnLongClickListener {
            if (AppUtils.isAppDebug()) {
                val arr = arrayOf(
                    "https://api.app.example/".replace(Regex("^https?://"), "").replace("/", ""),
                    "192.168.2.130:8888",
                    "192.168.2.130:2222", "其他"
                )
                // isDestroyOnDismiss makes each long press build a fresh popup.
                CommonUtil.processXPopupBuilder(
                    XPopup.Builder(requireContext()).isDestroyOnDismiss(true)
                ).asBottomList("选择路由", arr) { position, text ->
                    // the last entry ("其他") prefills the first host
                    val str = "http://" + (if (position == arr.size - 1) arr[0] else text) + "/"
                    showInputDialog(
                        title = "替换路由",
                        inputContent = str,
                        hint = "请输入要替换的路由"
                    ) {
                        val replaceBaseUrl =
                            (if (StringUtils.isEmpty(it)) "https://api.app.example/" else it).lowercase()
                        if (replaceBaseUrl.contains("http")) {
                            AppUtil.debugModeBean.isDebugMode = true
                            AppUtil.debugModeBean.replaceBaseUrl = replaceBaseUrl
                            // The input is stored as typed, not lowercased; empty input is stored
                            // as empty even though the default URL is applied.
                            sp.put("REPLACE_API_BASE_URL_KEY", it)
                            ToastUtils.show("操作完成(仅本次运行生效)")
                        } else {
                            ToastUtils.show("错误的路由格式")
                        }
                    }
                }.show()
            }
            true
        }
    }

    override fun lazyInitFinished() {
        // Fetching only when nothing is cached avoids a reload each time this step runs after the
        // data arrived. This call passes no callbacks.
        if (mineVM.userSingleModel.value == null) {
            mineVM.getData(getToken(), AppUtil.initDataBean.companyId)
        }
    }

    private fun updateUI() {
        mineVM.userSingleModel.value?.let {
            binding.tvNickName.text = it.data.nickname
            // The image is loaded as a bitmap into a CustomTarget so it can go through
            // ImageUtils.addCircleBorder, which adds a 2dp white ring, before being set. An empty
            // headimg falls back to the default drawable, and the image is cropped to a circle at
            // 100dp.
            Glide.with(requireContext()).asBitmap()
                .load(if (StringUtils.isEmpty(it.data.headimg)) com.prinevo.tablet.common.R.mipmap.ic_default_headimg else it.data.headimg)
                .centerCrop().circleCrop().override(ConvertUtils.dp2px(100f))
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        binding.ivHeadImg.setImageBitmap(
                            ImageUtils.addCircleBorder(
                                resource,
                                ConvertUtils.dp2px(2f), Color.WHITE, true
                            )
                        )
                    }

                    // Left empty, so the image view keeps its last bitmap when Glide clears the
                    // request.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }

    /**
     * Portrait opens ShowFragmentActivity; for example, TYPE_MY_COURSE becomes
     * "TYPE_MY_COURSE_FRAGMENT". Landscape navigates the embedded host instead.
     */
    private fun processClick(type: String) {
        if (ScreenUtils.isPortrait()) {
            ActivityUtils.startActivity(
                ShowFragmentActivity.createIntent(
                    requireContext(),
                    getShowFragmentActivityType(type)
                )
            )
        } else {
            navigationFragment(type)
        }
    }

    /**
     * Any key without a branch, including both protocol keys, maps to TYPE_EMPTY_FRAGMENT.
     */
    private fun getShowFragmentActivityType(type: String) = when (type) {
        TYPE_LOCAL_VIDEO -> "TYPE_LOCAL_VIDEO_FRAGMENT"
        TYPE_MY_COURSE -> "TYPE_MY_COURSE_FRAGMENT"
        TYPE_DOWNLOAD_LIST -> "TYPE_DOWNLOAD_LIST_FRAGMENT"
        TYPE_ABOUT_US -> "TYPE_ABOUT_US_FRAGMENT"
        TYPE_MY_LIKE_VIDEO -> "TYPE_MY_LIKE_VIDEO_FRAGMENT"
        TYPE_SETTING -> "TYPE_SETTING_FRAGMENT"
        TYPE_LEARN_CENTER -> "TYPE_LEARN_CENTER_FRAGMENT"
        TYPE_HANDOUTS -> "TYPE_HANDOUTS_FRAGMENT"
        TYPE_CONTRACT -> "TYPE_CONTRACT_FRAGMENT"
        else -> "TYPE_EMPTY_FRAGMENT"
    }

    private fun navigationFragment(type: String) {
        // Does nothing when the container holds no fragment. The cast is unchecked, so the
        // fragment found there must be a NavHostFragment.
        childFragmentManager.findFragmentById(R.id.fragmentContainer)?.let { f ->
            val controller = (f as NavHostFragment).findNavController()
            // Clearing the title first means a type with no branch below leaves an empty title
            // rather than the previous one.
            mineVM.funTitle = ""
            when (type) {
                TYPE_LOCAL_VIDEO -> {
                    mineVM.funTitle = "我的缓存"
                    controller.navigate(R.id.localVideoFragment)
                }
                TYPE_MY_COURSE -> {
                    mineVM.funTitle = "我的课程"
                    controller.navigate(R.id.myCourseFragment)
                }
                TYPE_DOWNLOAD_LIST -> {
                    mineVM.funTitle = "下载列表"
                    controller.navigate(R.id.downLoadListFragment)
                }
                TYPE_ABOUT_US -> {
                    mineVM.funTitle = "关于我们"
                    controller.navigate(R.id.aboutUsFragment)
                }
                TYPE_MY_LIKE_VIDEO -> {
                    mineVM.funTitle = "我的喜欢"
                    controller.navigate(R.id.myLikeVideoFragment)
                }
                TYPE_SETTING -> {
                    mineVM.funTitle = "帐号设置"
                    controller.navigate(R.id.settingFragment)
                }
                TYPE_YSZC -> {
                    mineVM.funTitle = "隐私政策"
                    // Both protocol entries share one destination and are told apart only by
                    // TYPE_KEY in the argument bundle.
                    controller.navigate(R.id.protocolFragment, Bundle().apply {
                        putString("TYPE_KEY", TYPE_YSZC)
                    })
                }
                TYPE_YHXY -> {
                    mineVM.funTitle = "用户协议"
                    controller.navigate(R.id.protocolFragment, Bundle().apply {
                        putString("TYPE_KEY", TYPE_YHXY)
                    })
                }
                TYPE_LEARN_CENTER -> {
                    mineVM.funTitle = "学习中心"
                    controller.navigate(R.id.learnCenterFragment)
                }
                TYPE_CONTRACT -> {
                    mineVM.funTitle = "电子合同"
                    controller.navigate(R.id.contractFragment)
                }
                TYPE_HANDOUTS -> {
                    mineVM.funTitle = "讲义"
                    controller.navigate(R.id.handoutsFragment)
                }
            }
            // Set after navigate so the header matches the screen just opened; the view may be
            // absent in some layouts.
            binding.tvFunTitle?.text = mineVM.funTitle
        }
    }

    /**
     * Called only while this fragment is registered on the default EventBus. ThreadMode.MAIN
     * delivers on the main thread, so the view model can be driven directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: BaseEventBean) {
        if (bean.type == UPDATE_USER_INFO_EVENT) {
            // Unlike the refresh listener, these callbacks are passed as objects and receive no
            // reference to this fragment.
            mineVM.getData(
                getToken(), AppUtil.initDataBean.companyId,
                MineFragmentOnEventClosure, MineFragmentReloadUserFailedClosure
            )
        }
    }

    private fun showInputDialog(
        title: String,
        inputContent: String,
        hint: String,
        confirmListener: OnInputConfirmListener
    ) {
        // The dialog width is 80% of the screen in portrait and 50% in landscape; for example, a
        // 1200px-wide landscape screen gives 600px. The cancel action does nothing, and the common
        // popup_center_input layout is used.
        CommonUtil.processXPopupBuilder(XPopup.Builder(requireContext())).dismissOnBackPressed(true)
            .dismissOnTouchOutside(true).isDestroyOnDismiss(true).maxWidth(
                (XPopupUtils.getScreenWidth(requireContext()) * if (ScreenUtils.isPortrait()) {
                    0.8
                } else {
                    0.5
                }).toInt()
            ).asInputConfirm(
                title,
                "",
                inputContent,
                hint,
                confirmListener,
                {},
                com.prinevo.tablet.common.R.layout.popup_center_input
            ).show()
    }
}

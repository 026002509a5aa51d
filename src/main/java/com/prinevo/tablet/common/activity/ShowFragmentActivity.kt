/*
 * Hosts one of several screens inside this activity, chosen by a string type in the launching
 * Intent. The companion builds that Intent, storing the type and an argument map serialized to
 * JSON with the shared Gson instance. initData reads both extras back and maps the type to a title
 * and to a fragment resolved by an ARouter path. It then copies string and whole-number arguments
 * into the fragment's Bundle, sets up the title bar and puts the fragment into the layout
 * container.
 */
package com.prinevo.tablet.common.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.gson.factory.GsonFactory
import com.prinevo.tablet.common.databinding.ActivityShowFragmentBinding

class ShowFragmentActivity : XActivity<ActivityShowFragmentBinding>() {

    companion object {

        /**
         * These are the type values accepted by createIntent. Each one except TYPE_EMPTY_FRAGMENT
         * has its own branch in both when blocks of initData, and that one reaches the empty
         * fragment through the else branch.
         */
        const val TYPE_LEARN_CENTER_FRAGMENT = "TYPE_LEARN_CENTER_FRAGMENT"

        const val TYPE_HANDOUTS_FRAGMENT = "TYPE_HANDOUTS_FRAGMENT"

        const val TYPE_DOWNLOAD_LIST_FRAGMENT = "TYPE_DOWNLOAD_LIST_FRAGMENT"

        const val TYPE_LEARNING_RANK_FRAGMENT = "TYPE_LEARNING_RANK_FRAGMENT"

        const val TYPE_SINGLE_RANK_FRAGMENT = "TYPE_SINGLE_RANK_FRAGMENT"

        const val TYPE_SETTING_FRAGMENT = "TYPE_SETTING_FRAGMENT"

        const val TYPE_MY_RELEASE_FRAGMENT = "TYPE_MY_RELEASE_FRAGMENT"

        const val TYPE_CONTRACT_FRAGMENT = "TYPE_CONTRACT_FRAGMENT"

        const val TYPE_LOCAL_VIDEO_FRAGMENT = "TYPE_LOCAL_VIDEO_FRAGMENT"

        const val TYPE_ALL_LIVE_FRAGMENT = "TYPE_ALL_LIVE_FRAGMENT"

        const val TYPE_MY_LIKE_VIDEO_FRAGMENT = "TYPE_MY_LIKE_VIDEO_FRAGMENT"

        const val TYPE_ABOUT_US_FRAGMENT = "TYPE_ABOUT_US_FRAGMENT"

        const val TYPE_EMPTY_FRAGMENT = "TYPE_EMPTY_FRAGMENT"

        const val TYPE_MY_COURSE_FRAGMENT = "TYPE_MY_COURSE_FRAGMENT"

        /**展示fragment类型标识 */
        private const val TYPE_KEY = "TYPE_KEY"

        /**参数Key */
        private const val ARGS_KEY = "ARGS_KEY"

        /**
         * 获取Intent
         */
        fun createIntent(
            context: Context,
            type: String,
            isSingleTop: Boolean = true
        ): Intent {
            // Passes an empty map so the args extra is still written, as an empty JSON object, and
            // initData does not finish for lack of it.
            return createIntent(context, type, mutableMapOf(), isSingleTop)
        }

        /**
         * 获取Intent
         */
        fun createIntent(
            context: Context,
            type: String,
            args: Map<String, Any>,
            isSingleTop: Boolean
        ): Intent {
            val intent = Intent(context, ShowFragmentActivity::class.java)
            intent.putExtra(TYPE_KEY, type)
            // Arguments travel as one JSON string, so they come back as Gson's generic types
            // (strings, Doubles, lists, maps), not as their original classes.
            intent.putExtra(ARGS_KEY, GsonFactory.getSingletonGson().toJson(args))
            if (isSingleTop) {
                // Assigning flags replaces any existing ones. Single-top reuses an instance
                // already on top instead of stacking a copy.
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            return intent
        }
    }

    override fun initData() {
        val type = intent.getStringExtra(TYPE_KEY)
        val jsonStr = intent.getStringExtra(ARGS_KEY)
        // A missing extra parses to null here, which the check below treats the same as a missing
        // type.
        val params = GsonFactory.getSingletonGson().fromJson<MutableMap<String, Any>>(
            jsonStr,
            object : TypeToken<MutableMap<String, Any>>() {}.type
        )

        // Without a type or a parsed map there is nothing to show. The return keeps the rest of
        // the setup from running on a finishing activity.
        if (type == null || params == null) {
            finish()
            return
        }
        //显示标题
        val showTitle = when (type) {
            TYPE_LEARN_CENTER_FRAGMENT -> "学习中心"
            TYPE_HANDOUTS_FRAGMENT -> "讲义"
            TYPE_DOWNLOAD_LIST_FRAGMENT -> "下载列表"
            TYPE_LEARNING_RANK_FRAGMENT -> "排行榜"
            TYPE_SETTING_FRAGMENT -> "帐号设置"
            TYPE_MY_RELEASE_FRAGMENT -> "我的发布"
            TYPE_CONTRACT_FRAGMENT -> "电子合同"
            TYPE_LOCAL_VIDEO_FRAGMENT -> "我的缓存"
            TYPE_ALL_LIVE_FRAGMENT -> "全部直播"
            TYPE_MY_LIKE_VIDEO_FRAGMENT -> "我的喜欢"
            TYPE_ABOUT_US_FRAGMENT -> "关于我们"
            TYPE_SINGLE_RANK_FRAGMENT -> "答题报告"
            TYPE_MY_COURSE_FRAGMENT -> "我的课程"
            else -> "路由错误"
        }

        // navigation() returns the object registered at the path, and the cast expects a Fragment.
        // An unrecognized type gets the empty-fragment route with the fallback title.
        val showFragment: Fragment = when (type) {
            TYPE_LEARN_CENTER_FRAGMENT -> ARouter.getInstance()
                .build("/mine/fragment/LearnCenterFragment")
                .navigation() as Fragment
            TYPE_HANDOUTS_FRAGMENT -> ARouter.getInstance()
                .build("/mine/fragment/HandoutsFragment")
                .navigation() as Fragment
            TYPE_DOWNLOAD_LIST_FRAGMENT -> ARouter.getInstance()
                .build("/mine/fragment/DownLoadListFragment")
                .navigation() as Fragment
            TYPE_LEARNING_RANK_FRAGMENT -> ARouter.getInstance()
                .build("/question/fragment/LearningRankFragment")
                .navigation() as Fragment
            TYPE_SETTING_FRAGMENT -> ARouter.getInstance()
                .build("/mine/fragment/SettingFragment")
                .navigation() as Fragment
            TYPE_MY_RELEASE_FRAGMENT -> ARouter.getInstance()
                .build("/recruit/fragment/MyReleaseFragment")
                .navigation() as Fragment
            TYPE_CONTRACT_FRAGMENT -> ARouter.getInstance()
                .build("/mine/fragment/ContractFragment")
                .navigation() as Fragment
            TYPE_LOCAL_VIDEO_FRAGMENT -> ARouter.getInstance()
                .build("/mine/fragment/LocalVideoFragment")
                .navigation() as Fragment
            TYPE_ALL_LIVE_FRAGMENT -> ARouter.getInstance()
                .build("/home/fragment/AllLiveFragment")
                .navigation() as Fragment
            TYPE_MY_LIKE_VIDEO_FRAGMENT -> ARouter.getInstance()
                .build("/mine/fragment/MyLikeVideoFragment")
                .navigation() as Fragment
            TYPE_ABOUT_US_FRAGMENT -> ARouter.getInstance()
                .build("/mine/fragment/AboutUsFragment")
                .navigation() as Fragment
            TYPE_SINGLE_RANK_FRAGMENT -> ARouter.getInstance()
                .build("/question/fragment/AnswerReportFragment")
                .navigation() as Fragment
            TYPE_MY_COURSE_FRAGMENT -> ARouter.getInstance()
                .build("/mine/fragment/MyCourseFragment")
                .navigation() as Fragment
            else -> ARouter.getInstance()
                .build("/common/fragment/EmptyFragment")
                .navigation() as Fragment
        }
        // An empty map leaves the fragment's arguments unset, so the fragment sees no Bundle
        // rather than an empty one.
        if (!params.isNullOrEmpty()) {
            val bundle = Bundle()
            params.forEach {
                if (it.value is String) {
                    bundle.putString(it.key, it.value as String)
                } else if (it.value is Number) {
                    val number = it.value as Number
                    // Gson reads untyped JSON numbers as Double, so only whole values within Int
                    // range are kept, stored as Int. For example, 5.0 becomes putInt(5), and 2.5
                    // fails the check and is dropped. 3000000000.0 saturates to 2147483647 on
                    // toInt, does not match, and is dropped too. Booleans, lists and nested maps
                    // are skipped.
                    if (number.toDouble() == number.toInt().toDouble()) {
                        bundle.putInt(it.key, number.toInt())
                    }
                }
            }
            showFragment.arguments = bundle
        }

        // The title bar may be absent. When present, it shows the chosen title and its left button
        // closes the activity.
        getTitleBar()?.apply {
            setTitle(showTitle)
            setOnTitleBarListener(object : OnTitleBarListener {

                override fun onLeftClick(titleBar: TitleBar?) {
                    super.onLeftClick(titleBar)
                    finish()
                }
            })
        }

        supportFragmentManager.beginTransaction()
            .replace(com.prinevo.tablet.common.R.id.llParent, showFragment)
            .commit()
    }

    override fun initObserver() {

    }

    override fun initFinished() {

    }

    override fun setListener() {

    }

}

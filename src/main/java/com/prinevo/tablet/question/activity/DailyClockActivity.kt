/*
 * Shows the daily practice screen: a calendar marking signed-in days, personal statistics, a paged
 * list of other users' sign-ins with likes, a ranking entry and a button that starts the exercise.
 * Data comes from DailyClockVM. initData shows values the ViewModel already holds, or requests
 * them, and the LiveData observers in initObserver render each response. Pull-to-refresh
 * re-requests everything and rebuilds the list from page 1, while load-more appends the next page.
 * The ranking popup writes its visibility into the ViewModel so initData can reopen it.
 */
package com.prinevo.tablet.question.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnticipateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import com.haibin.calendarview.Calendar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import com.prinevo.tablet.common.activity.ShowFragmentActivity
import com.prinevo.tablet.common.activity.XActivity
import com.prinevo.tablet.common.model.HomePageModel
import com.prinevo.tablet.common.model.SignRankModel
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.question.R
import com.prinevo.tablet.question.adapter.SignInListAdapter
import com.prinevo.tablet.question.databinding.ActivityDailyClockBinding
import com.prinevo.tablet.question.popup.ShowFragmentPopup
import com.prinevo.tablet.question.viewmodel.DailyClockVM
import com.zjy.xbase.utils.ActivityUtils
import com.zjy.xbase.utils.ConvertUtils
import com.zjy.xbase.utils.DeviceUtils
import com.zjy.xbase.utils.ScreenUtils
import com.zjy.xbase.utils.StringUtils
import com.zjy.xbase.utils.ThreadUtils
import java.util.Timer
import java.util.TimerTask

class DailyClockActivity : XActivity<ActivityDailyClockBinding>() {

    companion object {
        /**
         * Extra key under which createIntent stores the question bank flag that initData reads
         * back.
         */
        private const val IS_NEW_BANK_KEY = "IS_NEW_BANK_KEY"
        fun createIntent(context: Context, isNewBank: Boolean): Intent {
            return Intent(context, DailyClockActivity::class.java).apply {
                putExtra(IS_NEW_BANK_KEY, isNewBank)
            }
        }
    }

    /**
     * Read from the intent in initData and passed unchanged to DoExerciseActivity when the start
     * button is tapped.
     */
    private var isNewBank = false

    val manager by lazy { LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) }

    /**
     * initData reads this ViewModel's held values before requesting, so data it already has is
     * shown without a new request.
     */
    val dailyClockVM: DailyClockVM by lazy { getViewModel(this, DailyClockVM::class.java) }

    //开始签到按钮是否隐藏
    private var isHidden = false

    //开始签到按钮自动隐藏定时器
    private var timer: Timer? = null

    /**
     * Assigned in setAdapter. It must exist before the listSignInModel observer, the refresh
     * listener or a praise click uses it.
     */
    lateinit var signInListAdapter: SignInListAdapter

    override fun initData() {
        titleBar?.run {
            title = "每日一练"
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar) {
                    super.onLeftClick(titleBar)
                    finish()
                }
            })
        }
        isNewBank = intent.getBooleanExtra(IS_NEW_BANK_KEY, false)

        setAdapter()

        // If a home page model is already held it is rendered directly. Otherwise a request is
        // sent and the homePageModel observer renders the response.
        dailyClockVM.homePageModel.value?.run {
            updateCalendarView(this)
        } ?: run {
            dailyClockVM.getHomePage(getToken())
        }

        dailyClockVM.signRankModel.value?.run {
            updateLearningData(this)
        } ?: run {
            dailyClockVM.signRank(getToken())
        }


        // The first sign-in page is requested only when the ViewModel list is empty. The failure
        // callback passed here does nothing.
        if (dailyClockVM.listSignInBeans.isEmpty()) {
            dailyClockVM.listSignIn(getToken(), AppUtil.getInitDataBean().companyId) { _, _ ->
            }
        }

        // The popup flag is set by the popup's own callbacks, so a popup that was open is shown
        // again here after a 1000 ms delay.
        if (dailyClockVM.popupIsShow) {
            Handler(Looper.getMainLooper()).postDelayed({
                learningRankPopup.show()
            }, 1000)
        }

        // For companyId "ykjy" the ranking entry is INVISIBLE rather than GONE, so it still takes
        // up its space. Its click handler repeats the same check.
        binding.llRanking.visibility =
            if (AppUtil.getInitDataBean().companyId == "ykjy") View.INVISIBLE else View.VISIBLE
    }

    override fun initFinished() {

    }

    override fun initObserver() {
        dailyClockVM.homePageModel.observe(this) {
            updateCalendarView(it)
        }

        dailyClockVM.signRankModel.observe(this) {
            updateLearningData(it)
        }

        dailyClockVM.listSignInModel.observe(this) {
            // Load-more is finished for every response, including non-"0" statuses, so the footer
            // never stays spinning.
            binding.srlSingInList.finishLoadMore(true)
            if (it.status == "0") {
                // An empty page on status "0" ends paging. No further load-more is offered until a
                // refresh calls resetNoMoreData.
                if (it.data.isEmpty()) {
                    binding.srlSingInList.finishRefreshWithNoMoreData()
                } else {
                    signInListAdapter.addDatas(it.data)
                }
            }
        }
    }

    override fun setListener() {
        // The order matters: clear the no-more flag, set page to 1, and empty both the ViewModel
        // list and the adapter before requesting, so the new first page is not appended to old
        // rows.
        binding.srlParent.setOnRefreshListener {
            //刷新数据

            //刷新顶部签到数据
            dailyClockVM.getHomePage(getToken())
            dailyClockVM.signRank(getToken())

            //刷新签到列表
            binding.srlSingInList.resetNoMoreData()
            dailyClockVM.page = 1
            dailyClockVM.listSignInBeans.clear()
            signInListAdapter.deleteDatas(signInListAdapter.getDatas())
            dailyClockVM.listSignIn(
                getToken(),
                AppUtil.getInitDataBean().companyId,
                DailyClockActivityRefreshSignInFailedClosure(this)
            )
            // Called right after the requests are sent, so the refresh indicator does not wait for
            // any response.
            binding.srlParent.finishRefresh()
        }

        binding.srlSingInList.setOnLoadMoreListener {
            dailyClockVM.listSignIn(
                getToken(),
                AppUtil.getInitDataBean().companyId,
                DailyClockActivityLoadMoreSignInFailedClosure(this)
            )
        }

        binding.llRanking.setOnClickListener {
            //指定机构不显示日签排行
            if (AppUtil.getInitDataBean().companyId != "ykjy") {
                // Phones open the ranking fragment in ShowFragmentActivity; tablets show it in the
                // right-side popup.
                if (!DeviceUtils.isTablet()) {
                    ActivityUtils.startActivity(
                        ShowFragmentActivity.createIntent(
                            this,
                            "TYPE_LEARNING_RANK_FRAGMENT"
                        )
                    )
                } else {
                    learningRankPopup.show()
                }
            }
        }
        binding.mbStartSignIn.setOnClickListener {
            //开始签到 开始签到（进入考试界面 并开启考试）
            ActivityUtils.startActivity(
                DoExerciseActivity.createIntent(
                    this, "TYPE_4", isNewBank, "", mutableMapOf(),
                    "每日一练", false, false
                ).apply { flags = Intent.FLAG_ACTIVITY_SINGLE_TOP },
            )
        }
    }

    private fun setAdapter() {
        signInListAdapter = SignInListAdapter(this, dailyClockVM.listSignInBeans).apply {
            enableItemShowingAnim(true)
            // Tapping the praise icon sends a like update for that row's id. The row position goes
            // to the closure together with this activity.
            setOnChildClickListener(R.id.ivPraise) { _, _, data, position ->
                dailyClockVM.updateGiveLike(
                    getToken(),
                    AppUtil.getInitDataBean().companyId,
                    data.id,
                    DailyClockActivityTogglePraiseClosure(this@DailyClockActivity, position)
                )
            }
        }
        binding.rvSignIn.layoutManager = manager
        binding.rvSignIn.adapter = signInListAdapter
    }


    /**
     *
     * 更新日历
     */
    private fun updateCalendarView(model: HomePageModel) {
        val sSchemeMap: MutableMap<String, Calendar> = LinkedHashMap()
        // Calendar marks are built only for status "0". The streak, count and avatar views below
        // are filled whatever the status is.
        if (model.status == "0") {
            if (model.data.dayList.isNotEmpty()) {
                for (homePageDayListModel in model.data.dayList) {
                    if (homePageDayListModel.issignIn && !StringUtils.isEmpty(homePageDayListModel.stringDate)) {
                        // Only dates that split into exactly three parts on "-" are marked, read
                        // as year, month and day. A part that is not numeric makes toInt throw.
                        if (homePageDayListModel.stringDate.split("-").size == 3) {
                            val split = homePageDayListModel.stringDate.split("-")
                            val calendar = getSchemeCalendar(
                                split[0].toInt(),
                                split[1].toInt(),
                                split[2].toInt()
                            )
                            // Entries are keyed by the Calendar's string form, so a day that
                            // appears twice in dayList yields one mark.
                            sSchemeMap[calendar.toString()] = calendar
                        }
                    }
                }

                // An empty map is never passed to the calendar, so marks set earlier stay in
                // place.
                if (sSchemeMap.isNotEmpty()) {
                    binding.calendarView.setSchemeDate(sSchemeMap)
                }
            }
        }

        //已连续打卡xx天
        binding.tvTotalDayCountDes.text =
            "已连续打卡  ${model.data.continuousCount}  天"
        //签到人数
        binding.tvSignInTotalDes.text =
            "${model.data.userCount}人已成功打卡"

        if (model.data.headImgList.isEmpty()) {
            // The left padding is removed when there are no avatars and set to 15dp when there
            // are.
            binding.tvSignInTotalDes.setPadding(0, 0, 0, 0)
        } else {
            binding.tvSignInTotalDes.setPadding(ConvertUtils.dp2px(15F), 0, 0, 0)
        }
        //头像
        binding.avHead.removeAllViews()
        model.data.headImgList.forEach {
            binding.avHead.addData(it)
        }
    }

    private fun getSchemeCalendar(year: Int, month: Int, day: Int): Calendar {
        val calendar = Calendar()
        calendar.apply {
            setYear(year)
            setMonth(month)
            setDay(day)
        }
        return calendar
    }

    /**
     *
     * 更新个人数据
     */
    private fun updateLearningData(signRankModel: SignRankModel) {
        // A non-"0" status leaves the previously shown statistics unchanged.
        if (signRankModel.status == "0") {
            //今日已换题
            binding.tvTodayCount.text = signRankModel.data.todayBank.toString()
            //累计已换题
            binding.tvTotalCount.text = signRankModel.data.totalBank.toString()
            //平均用时
            binding.tvAverageTime.text = signRankModel.data.avgTime.toString()
            //正确率
            binding.tvAccuracy.text = signRankModel.data.accuracy.toString()
        }
    }


    private fun initTimer() {
        timer?.cancel()
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                ThreadUtils.runOnUiThread {
                    showOrHideBtn(false)
                }
            }
        }, 1000)
    }

    /**
     *
     * 隐藏或显示按钮
     */
    private fun showOrHideBtn(isHidden: Boolean) {
        if (this.isHidden == isHidden) {
            return
        }
        this.isHidden = isHidden
        //属性动画 逐渐消失 并下沉
        binding.clStartSignIn.animate()
            .alpha(if (isHidden) 0f else 1f)
            .translationY(if (isHidden) (ScreenUtils.getScreenHeight() * 0.1).toFloat() else 0f)
            .setDuration(1000)
            .setInterpolator(AnticipateInterpolator())
    }

    override fun onDestroy() {
        // Cancels any timer that was scheduled before the activity is torn down.
        timer?.cancel()
        super.onDestroy()
    }

    /**
     *
     * 学习排行
     */
    private val learningRankPopup: BasePopupView by lazy {
        CommonUtil.processXPopupBuilder(XPopup.Builder(this))
            .popupPosition(PopupPosition.Right)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onShow(popupView: BasePopupView) {
                    super.onShow(popupView)
                    // Records the open state in the ViewModel, which initData checks to decide
                    // whether to show the popup again.
                    dailyClockVM.popupIsShow = true
                }

                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    dailyClockVM.popupIsShow = false
                }
            })
            .asCustom(
                ShowFragmentPopup(
                    this, "TYPE_LEARNING_RANK_FRAGMENT", supportFragmentManager
                )
            )
    }
}

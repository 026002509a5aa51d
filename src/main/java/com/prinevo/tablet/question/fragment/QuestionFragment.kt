/*
 * Hosts the question-bank home screen: a banner, a daily check-in summary, a "continue" bar for
 * the last chapter, a grid of practice functions and an expandable chapter list. Data comes from
 * two activity-scoped view models. Cached LiveData values fill the views in lazyInitData, and
 * observers repaint them when new responses arrive. onResume decides between a full reload and a
 * lighter in-place merge. It also starts a 30-second permission poll, which onPause stops. Most
 * entry points pass through checkPermission, which can lead into a WeChat or Alipay purchase flow
 * that submits an order and then hands the result to the matching SDK.
 */
package com.prinevo.tablet.question.fragment

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnticipateInterpolator
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.bumptech.glide.Glide
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.activity.SelectMajorActivity
import com.prinevo.tablet.common.activity.WebViewActivity
import com.prinevo.tablet.common.bean.SubmitSingleReqBean
import com.prinevo.tablet.common.fragment.XLazyLoadFragment
import com.prinevo.tablet.common.model.HomePageModel
import com.prinevo.tablet.common.model.ListBankBannerModel
import com.prinevo.tablet.common.model.QuestionBankUserFinishModel
import com.prinevo.tablet.common.model.QuestionSubCategorySelectModel
import com.prinevo.tablet.common.model.SubmitSingleModel
import com.prinevo.tablet.common.popup.PayTypePopup
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.common.utils.MD5
import com.prinevo.tablet.question.activity.AnswerReportActivity
import com.prinevo.tablet.question.activity.DailyClockActivity
import com.prinevo.tablet.question.activity.DoExerciseActivity
import com.prinevo.tablet.question.activity.ExaminerQaActivity
import com.prinevo.tablet.question.activity.PracticeActivity
import com.prinevo.tablet.question.activity.ShowQuestionActivity
import com.prinevo.tablet.question.adapter.ChapterPracticeAdapter
import com.prinevo.tablet.question.adapter.QuestionFunctionAdapter
import com.prinevo.tablet.question.bean.QuestionFunctionBean
import com.prinevo.tablet.question.databinding.FragmentQuestionBinding
import com.prinevo.tablet.question.popup.ShowFragmentPopup
import com.prinevo.tablet.question.viewmodel.QuestionPlaceHolderVM
import com.prinevo.tablet.question.viewmodel.QuestionVM
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.zjy.xbase.utils.ActivityUtils
import com.zjy.xbase.utils.ColorUtils
import com.zjy.xbase.utils.ConvertUtils
import com.zjy.xbase.utils.DeviceUtils
import com.zjy.xbase.utils.ScreenUtils
import com.zjy.xbase.utils.StringUtils
import com.zjy.xbase.utils.ThreadUtils
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class QuestionFragment : XLazyLoadFragment<FragmentQuestionBinding>() {

    /**
     * Scoped to the activity rather than the fragment, so the style-change and specialty-change
     * events reach other screens that share it.
     */
    private val questionPlaceHolderVM by lazy { getViewModel(requireActivity(), QuestionPlaceHolderVM::class.java) }

    /**
     * Also activity-scoped. Its cached LiveData values, the section cache and the
     * lastSmallSpecialty fields outlive this fragment's view and are read back when the view is
     * rebuilt.
     */
    val questionVM by lazy { getViewModel(requireActivity(), QuestionVM::class.java) }

    private lateinit var functionAdapter: QuestionFunctionAdapter

    private lateinit var chapterPracticeAdapter: ChapterPracticeAdapter

    /**
     * Timer that brings the "continue" bar back one second after a scroll gesture ends. It is
     * replaced on every ACTION_UP and cancelled in onDestroy.
     */
    private var timer: Timer? = null

    /**
     * Created on first use with the configured WeChat app id. lazyInitData registers that same id
     * before any payment request is sent.
     */
    private val api: IWXAPI by lazy { WXAPIFactory.createWXAPI(requireContext(), AppUtil.getInitDataBean().wxAppId, false) }

    /**
     * Periodic permission check started in onResume and cancelled in onPause, so it only runs
     * while the fragment is resumed.
     */
    private var checkPermissionTimer: Timer? = null

    /**
     * Icons and labels are paired by index, so this list and funDesList must stay the same length
     * and in the same order.
     */
    private val funIconList = mutableListOf(
        R.mipmap.ic_previous_exam_papers,
        R.mipmap.ic_intelligent_test_paper,
        R.mipmap.ic_practice_test,
        R.mipmap.ic_wrong_problem_collection,
        R.mipmap.ic_collection,
        R.mipmap.ic_exercise_record,
        R.mipmap.ic_answer_report,
        R.mipmap.ic_pharmacist_practice_test,
        R.mipmap.ic_nurse_simulation,
        R.mipmap.ic_physician_simulation
    )

    /**
     * The click handler dispatches on these exact strings, so renaming one here without changing
     * the matching branch in setAdapter disables that function.
     */
    private val funDesList = mutableListOf("历年真题", "智能组卷", "押题模考", "错题本", "试题收藏", "答题记录", "答题报告", "药考模拟", "护师人机", "医师人机")

    /**
     * Builds one QuestionFunctionBean per icon. If funDesList had fewer entries than funIconList,
     * funDesList[index] would throw here.
     */
    private val funBeans by lazy { ArrayList<QuestionFunctionBean>().run {
        funIconList.forEachIndexed { index, iconId ->
            add(QuestionFunctionBean(funDesList[index], iconId))
        }
        this
    } }

    /**
     * Mirrors whether the "continue" bar is currently animated out. It starts as false, so the
     * first showOrHideBtn(false) call does nothing and the first showOrHideBtn(true) call
     * animates.
     */
    private var continueToDoTopicLayoutIsHidden = false

    /**
     * Right-side drawer holding the answer-report fragment, built once per fragment instance. Its
     * dismiss callback clears popupIsShow so that lazyInitFinished does not reopen it.
     */
    private val answerReportPopup: BasePopupView by lazy {
        CommonUtil.processXPopupBuilder(XPopup.Builder(requireContext()))
            .popupPosition(PopupPosition.Right)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                    questionVM.popupIsShow = false
                }
            })
            .asCustom(ShowFragmentPopup(requireContext(), "TYPE_ANSWER_REPORT_FRAGMENT", parentFragmentManager)) }

    override fun lazyInitData() {
        // Deferred until after layout so the final size is applied to the layout params the parent
        // has assigned.
        binding.llParent.post {
            val layoutParams: ViewGroup.LayoutParams = binding.llParent.layoutParams
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
            layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT
            binding.llParent.layoutParams = layoutParams
        }

        // Registers the app id with the WeChat SDK so that later api.sendReq payment calls can be
        // dispatched.
        api.registerApp(AppUtil.getInitDataBean().wxAppId)

        // Tints the left and right drawables of the examiner Q&A label with the primary colour,
        // leaving top and bottom empty.
        binding.tvExaminerQa.setCompoundDrawablesWithIntrinsicBounds(
            CommonUtil.setDrawableTint(R.mipmap.ic_questioning, ColorUtils.getColor(R.color.colorPrimary)), null,
            CommonUtil.setDrawableTint(R.mipmap.ic_questioning_right_indicator, ColorUtils.getColor(R.color.colorPrimary)), null
        )

        // Restores the last banner, check-in and "continue" data from the shared view model, so a
        // rebuilt view shows them before any new response arrives.
        questionVM.bannerModel.value?.let { setBannerAdapter(it) }

        questionVM.homePageModel.value?.let { updateDayClockDes(it) }

        val finishModel = questionVM.questionBankUserFinishModel.value
        // The bar is shown only when a last-practised sub-category name exists. Otherwise it is
        // hidden, for example on a first visit with no history.
        if (finishModel != null && !StringUtils.isEmpty(finishModel.data.subCategoryName)) {
            updateContinueToDoTopic(finishModel.data)
        } else {
            showOrHideBtn(true)
        }

        // Puts the chapter count into the section title, e.g. 12 chapters gives "章节练习(12)".
        questionVM.questionCategorySelectModel.value?.let {
            it.data?.let { categorySelectData ->
                binding.tvChapterPracticeDes.text = "章节练习(${categorySelectData.size})"
            }
        }

        binding.tvCategoryName.isSelected = true

        // Restores the style-switch button from the flag kept in the placeholder view model.
        this.updateChangeStyleBtnStatus(questionPlaceHolderVM.canChangeStyle)

        // Creates both adapters. chapterPracticeAdapter is lateinit, so this must run before any
        // listener or observer touches it.
        setAdapter()
    }

    override fun lazyInitObserver() {
        questionVM.bannerModel.observe(this@QuestionFragment) {
            // Ignores failed responses and empty banner lists, so the banner keeps its previous
            // content instead of disappearing.
            if (it.status == "0" && it.data.list.isNotEmpty()) {
                setBannerAdapter(it)
            }
        }

        questionVM.homePageModel.observe(this@QuestionFragment) {
            if (it.status == "0") {
                updateDayClockDes(it)
            }
        }

        questionVM.questionBankUserFinishModel.observe(this@QuestionFragment) {
            // Any non-"0" status or empty sub-category name hides the bar, even if it was visible
            // before.
            if (it.status == "0" && !StringUtils.isEmpty(it.data.subCategoryName)) {
                updateContinueToDoTopic(it.data)
            } else {
                showOrHideBtn(true)
            }
        }

        questionVM.questionCategorySelectModel.observe(this@QuestionFragment) {
            if (it.status == "0") {
                // The random-extraction button is enabled only when the response count is
                // positive. The chapter list is then replaced in full by removing the old items
                // and adding the new ones.
                chapterPracticeAdapter.setRandomExtractionBtnState(it.count > 0)
                chapterPracticeAdapter.deleteDatas(chapterPracticeAdapter.getDatas())
                chapterPracticeAdapter.addDatas(it.data)
                binding.tvChapterPracticeDes.text = "章节练习(${it.data.size})"
            }
        }

        questionPlaceHolderVM.haveNewStyleState.observe(this@QuestionFragment) { state ->
            state.map(onSuccess = { updateChangeStyleBtnStatus(it.count == 2) })
        }
    }

    override fun lazyInitFinished() {
        if (questionVM.popupIsShow) {
            // Waits one second before reopening the answer-report drawer. The isAdded/view check
            // stops it from showing if the fragment was detached during the delay.
            Handler(Looper.getMainLooper()).postDelayed({ if (isAdded && view != null) answerReportPopup.show() }, 1000)
        }
    }

    override fun lazySetListener() {
        binding.clChangeSpecialty.setOnClickListener { ActivityUtils.startActivity(SelectMajorActivity::class.java) }

        binding.refresh.setOnRefreshListener {
            // Ends the pull-to-refresh spinner at once instead of waiting for the requests. It
            // also clears the section cache, so the next chapter expansion fetches its sections
            // again.
            binding.refresh.finishRefresh()
            questionVM.questionSubCategoryMap.clear()
            val smallSpecialtyKey = sp.getString("SMALL_SPECIALTY_KEY")
            val smallSpecialtyNameKey = sp.getString("SMALL_SPECIALTY_NAME_KEY")
            // The local token holds companyId and is passed only to listBankBanner. The other
            // three calls use this.token, the fragment's own field.
            val token = AppUtil.getInitDataBean().companyId

            questionVM.listBankBanner(userId, "1", token)
            questionVM.getHomePage(this.token)
            questionVM.questionCategorySelect("章节", smallSpecialtyNameKey, smallSpecialtyKey, this.token)
            questionVM.questionBankUserFinish(this.token, smallSpecialtyNameKey)
        }

        // Hide the "continue" bar while scrolling and bring it back shortly after the finger is lifted
        binding.scrollView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Each finger lift restarts the one-second delay. Every other touch action cancels
                // the delay and hides the bar.
                initTimer()
            } else {
                timer?.cancel()
                showOrHideBtn(true)
            }

            // Returning false leaves the event unconsumed, so the scroll view still scrolls.
            false
        }

        chapterPracticeAdapter.setOnChildClickListener(com.prinevo.tablet.question.R.id.btnCloseAndOpen) { _, _, data, _ ->
            val list = questionVM.questionSubCategoryMap[data.id]
            if (list == null) {
                showLoadingDialog()

                questionVM.questionSubCategorySelect(data.id, token, { id ->
                    if (isAdded) {
                        hideLoadingDialog()
                        val sectionDatas = questionVM.questionSubCategoryMap[id]
                        if (sectionDatas != null) {
                            openAndCloseChapter(id, sectionDatas)
                        }
                    }
                }, QuestionFragmentNoSubCategoriesClosure)
            } else {
                openAndCloseChapter(data.id, list)
            }
        }

        binding.btnDayExercise.setOnClickListener { ActivityUtils.startActivity(DailyClockActivity::class.java) }

        binding.llExaminerQa.setOnClickListener {
            if (!checkPermission()) {
                return@setOnClickListener
            }

            ActivityUtils.startActivity(ExaminerQaActivity::class.java)
        }

        // Resumes the last practised sub-category. The last argument flags whether the practice is
        // something other than a paper, true unless types is "试卷".
        binding.llContinueToDoTopic.setOnClickListener {
            questionVM.questionBankUserFinishModel.value?.let {
                if (it.data != null) {
                    if (!StringUtils.isEmpty(it.data.subCategoryName)) {
                        if (!checkPermission()) {
                            return@setOnClickListener
                        }

                        val intent = DoExerciseActivity.createIntent(requireContext(), "TYPE_1",
                            false, it.data.categorySubId, linkedMapOf(), "章节练习", it.data.types != "试卷", true)
                        // SINGLE_TOP reuses an exercise activity already at the top of the stack
                        // instead of stacking a duplicate.
                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        ActivityUtils.startActivity(intent)
                    }
                }
            }
        }

        // Emits 2 on the shared placeholder view model. The handling lives with its observers, not
        // here.
        binding.tvChangeQuestionStyle.setOnClickListener { questionPlaceHolderVM.changeQuestionStyleEvent.value = 2 }
    }

    private fun updateUIAfterOnResume() {
        // Lighter refresh used when the specialty has not changed. The trailing lambda of
        // questionCategorySelect merges fresh counts into the existing list instead of replacing
        // it, so open chapters keep their state.
        questionVM.getHomePage(token)

        questionVM.questionCategorySelect(
            "章节",
            questionVM.lastSmallSpecialtyName,
            questionVM.lastSmallSpecialty,
            token,
            false
        ) {
            if (isAdded && questionVM.questionCategorySelectModel.value != null) {
                // Every fresh item is compared with every cached item by id, and only changed
                // bankCount, totalBank or accuracy values are copied. The cached index is reused
                // as the adapter position, so both lists are expected to be in the same order. The
                // size check skips indices the adapter does not have.
                it.data.forEach { data ->
                    questionVM.questionCategorySelectModel.value!!.data.forEachIndexed { index, d ->
                        if (data.id == d.id && (data.bankCount != d.bankCount || data.totalBank != d.totalBank || data.accuracy != d.accuracy)) {
                            questionVM.questionCategorySelectModel.value!!.data[index].bankCount = data.bankCount
                            questionVM.questionCategorySelectModel.value!!.data[index].totalBank = data.totalBank
                            questionVM.questionCategorySelectModel.value!!.data[index].accuracy = data.accuracy
                            if (chapterPracticeAdapter.getDataSize() > index) {
                                chapterPracticeAdapter.getDatas()[index].bankCount = data.bankCount
                                chapterPracticeAdapter.getDatas()[index].totalBank = data.totalBank
                                chapterPracticeAdapter.getDatas()[index].accuracy = data.accuracy
                                chapterPracticeAdapter.notifyItemChanged(index)
                            }
                        }
                    }
                }
                // After the counts are merged, the sections of every open chapter are reloaded.
                updateSectionData()
            }
        }
    }

    // Reloads the sections of every opened chapter, one chapter after another
    private fun updateSectionData(pos: Int = 0) {
        // Walks the adapter from pos upward. Requests are chained, so the next chapter is only
        // queried after the previous response returns. Closed chapters are skipped at once; for
        // example, with chapters 0 and 2 open, only two requests are made, in order.
        if (pos < chapterPracticeAdapter.getDataSize()) {
            val data = chapterPracticeAdapter.getDatas()[pos]
            if (data.isOpen) {
                // The walk only advances inside the first callback. The empty second callback, and
                // a detached fragment, both end it early.
                questionVM.questionSubCategorySelect(data.id, token, {
                    if (isAdded) {
                        val list = questionVM.questionSubCategoryMap[it]
                        if (list != null) {
                            chapterPracticeAdapter.getDatas().forEachIndexed { index, categorySelectData ->
                                if (categorySelectData.id == it) {
                                    // Every row with the matching id is kept open and given the
                                    // refreshed sections, then redrawn.
                                    chapterPracticeAdapter.getDatas()[index].isOpen = true
                                    chapterPracticeAdapter.getDatas()[index].sectionDatas = list
                                    chapterPracticeAdapter.notifyItemChanged(index)
                                }
                            }
                        }

                        updateSectionData(pos + 1)
                    }
                }, {})
            } else {
                updateSectionData(pos + 1)
            }
        }
    }

    private fun setAdapter() {
        functionAdapter = QuestionFunctionAdapter(requireContext(), funBeans)
        functionAdapter.enableItemShowingAnim(true)
        // Positions map to labels through funDesList, so the grid order and the when branches must
        // match funBeans.
        functionAdapter.setOnItemClickListener { _, _, position ->
            if (funDesList.size > position) {
                when (funDesList[position]) {
                    "历年真题" -> {
                        // Paid content, namely past papers, smart paper, mock test and the
                        // exercise screens, goes through checkPermission first. Wrong-topic,
                        // collection, record and report screens open without it.
                        if (!checkPermission()) {
                            return@setOnItemClickListener
                        }

                        ActivityUtils.startActivity(PracticeActivity.createIntent(requireContext(), "TYPE_PREVIOUS_EXAM_PAPERS"))
                    }

                    "智能组卷" -> {
                        if (!checkPermission()) {
                            return@setOnItemClickListener
                        }

                        // Smart paper needs no category id, so an empty id and an empty linked map
                        // are passed.
                        val intent = DoExerciseActivity.createIntent(requireContext(), "TYPE_2",
                            false, "", linkedMapOf(), "智能组卷", false, false)
                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        ActivityUtils.startActivity(intent)
                    }

                    "押题模考" -> {
                        if (!checkPermission()) {
                            return@setOnItemClickListener
                        }

                        ActivityUtils.startActivity(PracticeActivity.createIntent(requireContext(), "TYPE_PRACTICE_TEST"))
                    }

                    "错题本" -> {
                        ActivityUtils.startActivity(ShowQuestionActivity.createIntent(requireContext(), "TYPE_WRONG_TOPIC"))
                    }

                    "试题收藏" -> {
                        ActivityUtils.startActivity(ShowQuestionActivity.createIntent(requireContext(), "TYPE_QUESTION_COLLECTION"))
                    }

                    "答题记录" -> {
                        ActivityUtils.startActivity(ShowQuestionActivity.createIntent(requireContext(), "TYPE_ANSWER_QUESTION_RECORD"))
                    }

                    "答题报告" -> {
                        ActivityUtils.startActivity(AnswerReportActivity::class.java)
                    }

                    "药考模拟" -> {
                        // The web pages receive the user id, token and companyId as query
                        // parameters. The nurse variant also passes the stored small-specialty
                        // name, and the physician variant sets ishukao=0.
                        ActivityUtils.startActivity(WebViewActivity.createIntent(requireContext(),
                            "https://h5.example/h5page/pharmacistpractice/pharmacistpractice.html?employeeId=$userId&token=$token" +
                                    "&isPhone=1&hidebar=1&companyId=${AppUtil.getInitDataBean().companyId}&ishukao=1", true, true))
                    }

                    "护师人机" -> {
                        ActivityUtils.startActivity(WebViewActivity.createIntent(requireContext(),
                            "https://h5.example/h5page/computertest/computertest.html?employeeId=$userId&token=$token" +
                                    "&isPhone=1&hidebar=1&&ishukao=1&companyId=${AppUtil.getInitDataBean().companyId}" +
                                    "&courseTypeSubclassName=${sp.getString("SMALL_SPECIALTY_NAME_KEY")}", true, true))
                    }

                    "医师人机" -> {
                        ActivityUtils.startActivity(WebViewActivity.createIntent(requireContext(),
                            "https://h5.example/h5page/computertest/computertest.html?employeeId=$userId&token=" +
                                    "$token&isPhone=1&hidebar=1&ishukao=0&companyId=${AppUtil.getInitDataBean().companyId}", true, true))
                    }
                }
            }
        }
        // Five columns with 5dp spacing. The decoration is added only when none exists yet, so
        // calling setAdapter again on a rebuilt view does not stack spacing.
        binding.rvFunction.run {
            layoutManager = GridLayoutManager(requireContext(), 5, RecyclerView.VERTICAL, false)
            if (itemDecorationCount == 0) {
                val spacing = ConvertUtils.dp2px(5f)
                addItemDecoration(GridSpacingItemDecoration(5, spacing, false))
            }
            adapter = functionAdapter
        }

        // Starts from the cached chapter data, which may be null before the first response. The
        // listener handles taps on a section inside an expanded chapter.
        chapterPracticeAdapter = ChapterPracticeAdapter(requireContext(), questionVM.questionCategorySelectModel.value?.data, object : ChapterPracticeAdapter.OnChapterSectionClickListener {
            override fun onClick(data: QuestionSubCategorySelectModel.Data, position: Int) {
                if (!checkPermission()) {
                    return
                }

                // && binds tighter than ||, so this reads isstudent == 0 or (isstudent == 1 and
                // message == "1"). For example, isstudent 1 with message "0" falls through to the
                // contact dialog.
                if (data.isstudent == 0 || data.isstudent == 1 && data.message == "1") {
                    val intent = DoExerciseActivity.createIntent(requireContext(), "TYPE_1",
                        false, data.id, linkedMapOf(), "章节练习", true, true)
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    ActivityUtils.startActivity(intent)
                } else {
                    showContactServiceDialog()
                }
            }
        })
        chapterPracticeAdapter.enableItemShowingAnim(false)
        // Random extraction opens the exercise screen with "TYPE_5" for the tapped chapter id,
        // without a permission check.
        chapterPracticeAdapter.setOnChildClickListener(com.prinevo.tablet.question.R.id.btnRandomExtraction) { _, _, data, _ ->
            val intent = DoExerciseActivity.createIntent(requireContext(), "TYPE_5",
                false, data.id, linkedMapOf(), "随机抽题", true, false)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            ActivityUtils.startActivity(intent)
        }
        binding.rvChapterPractice.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvChapterPractice.adapter = chapterPracticeAdapter
        // With no item animator, notifyItemChanged on expand or collapse redraws the row in place
        // without the default change animation.
        binding.rvChapterPractice.itemAnimator = null
    }

    /**
     * Toggles every row with the given id. Opening replaces sectionDatas, while closing keeps the
     * old sections and only sets the flag.
     */
    fun openAndCloseChapter(id: String, sectionDatas: List<QuestionSubCategorySelectModel.Data>) {
        chapterPracticeAdapter.getDatas().forEachIndexed { index, categorySelectData ->
            if (categorySelectData.id == id) {
                if (categorySelectData.isOpen) {
                    chapterPracticeAdapter.getDatas()[index].isOpen = false
                } else {
                    chapterPracticeAdapter.getDatas()[index].isOpen = true
                    chapterPracticeAdapter.getDatas()[index].sectionDatas = sectionDatas
                }
                chapterPracticeAdapter.notifyItemChanged(index)
            }
        }
    }

    private fun setBannerAdapter(bannerModel: ListBankBannerModel) {
        // An empty list hides the banner entirely.
        if (bannerModel.data.list.isNotEmpty()) {
            binding.banner.visibility = View.VISIBLE

            binding.banner.apply {
                val params = layoutParams
                // Height is a share of the screen width: 0.3 on a portrait tablet, 0.4 on a
                // portrait phone and 0.2 in landscape. For example, a 1200px-wide portrait tablet
                // gives a 360px banner.
                params.height = (ScreenUtils.getScreenWidth() * (if (ScreenUtils.isPortrait()) (if (DeviceUtils.isTablet()) 0.3 else 0.4) else 0.2)).toInt()
                layoutParams = params

                setAdapter(object : BannerImageAdapter<ListBankBannerModel.Info>(bannerModel.data.list) {
                    override fun onBindView(holder: BannerImageHolder, data: ListBankBannerModel.Info, position: Int, size: Int) {
                        // Loads through Glide tied to the banner view, so loads follow that view's
                        // lifecycle.
                        Glide.with(this@apply).load(data.imgUrl).into(holder.imageView)
                    }
                })
                setIndicator(CircleIndicator(requireContext()))
                setIndicatorSelectedColor(ColorUtils.getColor(R.color.colorPrimary))

                // The gallery effect is used only on tablets with at least two images. Its first
                // argument is a fifth of the screen width in landscape and a ninth in portrait,
                // converted to dp; for example, 1800px portrait gives 200px. Otherwise the effect
                // is turned off with zeros.
                if (DeviceUtils.isTablet() && bannerModel.data.list.size >= 2) {
                    setBannerGalleryEffect(
                        ConvertUtils.px2dp(ScreenUtils.getScreenWidth() / if (ScreenUtils.isPortrait()) 9 else 5),
                        20)
                } else {
                    setBannerGalleryEffect(0, 0)
                }
            }
        } else {
            binding.banner.visibility = View.GONE
        }
    }

    private fun updateDayClockDes(model: HomePageModel) {
        // todaySignIn == 1 is treated as checked in today, and any other value as not checked in.
        binding.tvTodayStatus.text = if (model.data.todaySignIn == 1) "已打卡" else "未打卡"
        binding.tvClockCount.text = "${model.data.signInCount}天"
        binding.tvSignInDes.text = "${model.data.userCount}人已成功打卡"

        // Avatars are only replaced when the list is non-empty. With an empty list the old avatars
        // stay, and only the 10dp gap before the text is removed.
        if (model.data.headImgList.isEmpty()) {
            binding.tvSignInDes.setPadding(0, 0, 0, 0)
        } else {
            binding.avHead.removeAllViews()
            binding.tvSignInDes.setPadding(ConvertUtils.dp2px(10f), 0, 0, 0)

            model.data.headImgList.forEach { binding.avHead.addData(it) }
        }
    }

    /**
     * Shows the sub-category name and slides the bar back in. The animation is skipped if the bar
     * is already visible.
     */
    private fun updateContinueToDoTopic(data: QuestionBankUserFinishModel.Data) {
        binding.tvCategoryName.text = data.subCategoryName
        showOrHideBtn(false)
    }

    fun updateChangeStyleBtnStatus(isShow: Boolean) {
        binding.tvChangeQuestionStyle.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Cancels any pending delay before scheduling a new one. The task runs on the Timer thread, so
     * the view change is posted to the UI thread, and only while a last sub-category exists and
     * the bar is hidden.
     */
    private fun initTimer() {
        timer?.cancel()
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    if (!StringUtils.isEmpty(questionVM.questionBankUserFinishModel.value?.data?.subCategoryName) && continueToDoTopicLayoutIsHidden) {
                        ThreadUtils.runOnUiThread {
                            showOrHideBtn(false)
                        }
                    }
                }
            }, 1000) }
    }

    private fun showOrHideBtn(isHidden: Boolean) {
        // Repeating the current state does nothing, so touch moves do not restart the animation on
        // every event.
        if (continueToDoTopicLayoutIsHidden == isHidden) {
            return
        }

        continueToDoTopicLayoutIsHidden = isHidden

        // Hiding fades out and slides down by a tenth of the screen height, e.g. 200px on a
        // 2000px-tall screen. Showing reverses this. The anticipate interpolator first pulls
        // slightly the opposite way over the 1s duration.
        binding.clContinueToDoTopic.animate().apply {
            alpha(if (isHidden) 0f else 1f)
            translationY(if (isHidden) (ScreenUtils.getScreenHeight() * 0.1).toFloat() else 0f)
            duration = 1000
            interpolator = AnticipateInterpolator()
        }
    }

    override fun onResume() {
        super.onResume()

        // The examiner Q&A entry is visible only for the one companyId compared here.
        binding.llExaminerQa.visibility = if (AppUtil.getInitDataBean().companyId == "timingjiaoyu") View.VISIBLE else View.GONE

        val smallSpecialtyKey = sp.getString("SMALL_SPECIALTY_KEY")
        val smallSpecialtyNameKey = sp.getString("SMALL_SPECIALTY_NAME_KEY")
        binding.tvCurrentSpecialty.text = smallSpecialtyNameKey

        // A different or never-set specialty triggers a full reload and signals the specialty
        // change. Otherwise only counts and open sections are refreshed.
        if (smallSpecialtyKey != questionVM.lastSmallSpecialty || StringUtils.isEmpty(questionVM.lastSmallSpecialty)) {
            questionVM.lastSmallSpecialty = smallSpecialtyKey
            questionVM.lastSmallSpecialtyName = smallSpecialtyNameKey

            // As in the refresh listener, the local token holds companyId and is passed only to
            // listBankBanner.
            val token = AppUtil.getInitDataBean().companyId

            questionVM.listBankBanner(userId, "1", token)
            questionVM.getHomePage(this.token)
            questionVM.questionCategorySelect("章节", smallSpecialtyNameKey, smallSpecialtyKey, this.token)
            questionPlaceHolderVM.changeSpecialityEvent.value = true
        } else {
            updateUIAfterOnResume()
        }
        // The "continue" data is reloaded on every resume, whichever branch ran above.
        questionVM.questionBankUserFinish(token, smallSpecialtyNameKey)

        // Restarts the permission poll. onPause cancels it, so it only runs while the fragment is
        // resumed.
        initCheckPermissionTimer()
    }

    // Re-checks the permission for the current specialty every 30 seconds
    private fun initCheckPermissionTimer() {
        checkPermissionTimer?.cancel()
        // First check after 500ms, then every 30s. The stored big and small specialty keys are
        // read on each run, so a specialty change is picked up at the next tick.
        checkPermissionTimer = Timer().apply { schedule(object : TimerTask() {
            override fun run() {
                val bigSpecialtyKey = sp.getString("BIG_SPECIALTY_KEY")
                val smallSpecialtyKey = sp.getString("SMALL_SPECIALTY_KEY")
                questionVM.getSubTypePermission(token, bigSpecialtyKey, smallSpecialtyKey)
            }
        }, 500, 30000) }
    }

    private fun checkPermission(): Boolean {
        // No permission response yet shows a "checking" toast and blocks the action.
        val model = questionVM.getSubTypePermissionModel.value
        if (model == null) {
            ToastUtils.show("题库权限校验中，请稍候")
            return false
        }

        // Only unbought content with a non-zero price is blocked. Unbought content priced at 0.0
        // passes, and bought content passes at any price.
        if (!model.data.isBuy && model.data.price != 0.0) {
            val initDataBean = AppUtil.getInitDataBean()
            // WeChat Pay counts as available only when app id, app secret and merchant key are all
            // non-empty. Alipay depends on the isAliPayInstall flag being 1.
            val isWxPayInstall = !StringUtils.isEmpty(initDataBean.wxAppId) &&
                    !StringUtils.isEmpty(initDataBean.wxAppSecret) &&
                    !StringUtils.isEmpty(initDataBean.merchantKey)
            val isAliPayInstall = initDataBean.isAliPayInstall == 1

            if (isWxPayInstall || isAliPayInstall) {
                dialogUtil.showPopup(
                    CommonUtil.processXPopupBuilder(dialogUtil.builder)
                        .asConfirm(
                            "",
                            "您暂无当前专业的做题权限，支付${model.data.price}元可解锁，是否立即解锁？",
                            "取消",
                            "立即解锁",
                            { processPayEvent(isWxPayInstall, isAliPayInstall, model.data.groupProductId, model.data.buyType) },
                            {},
                            false,
                            R.layout.popup_center_confirm)
                )
            } else {
                showContactServiceDialog()
            }

            // Returns false both after offering payment and after the contact dialog, so the
            // caller never proceeds in the same tap, even if payment later succeeds.
            return false
        }
        return true
    }

    private fun showContactServiceDialog() {
        // For the one companyId compared here, only an informational confirm is shown. Other
        // companies are offered a call to the configured phone number.
        if (AppUtil.getInitDataBean().companyId == "timingjiaoyu") {
            dialogUtil.showPopup(
                CommonUtil.processXPopupBuilder(dialogUtil.builder)
                    .asConfirm(
                        "",
                        "您暂无当前专业的做题权限，如需获取请联系负责老师。",
                        "", "确定",
                        {}, {}, true, R.layout.popup_center_confirm) )
        } else {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call
            // itself.
            dialogUtil.showPopup(
                CommonUtil.processXPopupBuilder(dialogUtil.builder)
                    .asConfirm(
                        "",
                        "您暂无当前专业的做题权限，是否联系客服？",
                        "否", "是",
                        { ActivityUtils.startActivity(Intent("android.intent.action.DIAL", Uri.parse("tel:${AppUtil.getInitDataBean().phone}"))) }, {}, false, R.layout.popup_center_confirm) ) }
    }

    private fun processPayEvent(wxPayStatus: Boolean, alipayStatus: Boolean, groupProductId: String, typeOrSubType: String) {
        when {
            // With both methods available, the user picks one in a chooser popup that is destroyed
            // on dismiss. With only one, that method starts directly. With neither, nothing
            // happens.
            wxPayStatus && alipayStatus -> {
                CommonUtil.processXPopupBuilder(XPopup.Builder(requireContext()))
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(PayTypePopup(requireContext(), {wxPay(groupProductId, typeOrSubType)}, {aliPay(groupProductId, typeOrSubType)}))
                    .show()
            }

            wxPayStatus -> wxPay(groupProductId, typeOrSubType)

            alipayStatus -> aliPay(groupProductId, typeOrSubType)
        }
    }

    /**
     * Submits a WXPAY order, then builds the SDK request from the returned merchant id, prepay id
     * and nonce.
     */
    private fun wxPay(groupProductId: String, typeOrSubType: String) {
        getProcessData(groupProductId, "WXPAY", typeOrSubType) { data ->
            api.sendReq(PayReq().apply {
                appId = AppUtil.getInitDataBean().wxAppId
                partnerId = data.data.mchId
                prepayId = data.data.prepayId
                nonceStr = data.data.nonceStr
                timeStamp = (Date().time / 10).toString()
                packageValue = "Sign=WXPay"
                sign = data.data.sign
                // This second assignment wins, so the request carries the signature computed by
                // getWXSign rather than the one in the response. It runs after the other fields
                // are set, because it reads them from this request.
                sign = getWXSign(this)
            })
        }
    }

    // Signs the request fields joined as key=value pairs plus the merchant key
    private fun getWXSign(payReq: PayReq): String {
        // mutableMapOf keeps insertion order, so the keys are joined exactly in the order written
        // here: appid, noncestr, package, partnerid, prepayid, timestamp.
        val map: MutableMap<String, Any> = mutableMapOf()

        map["appid"] = AppUtil.getInitDataBean().wxAppId
        map["noncestr"] = payReq.nonceStr
        map["package"] = payReq.packageValue
        map["partnerid"] = payReq.partnerId
        map["prepayid"] = payReq.prepayId
        map["timestamp"] = payReq.timeStamp

        var signStr = ""
        for (key in map.keys) {
            // Joins the pairs with "&" but no leading separator, e.g. "appid=A&noncestr=N&…", and
            // then "&key=" plus the merchant key is appended. The MD5 of that string is returned
            // in upper case.
            signStr += (if (signStr.isNotEmpty()) "&" else "") + "$key=${map[key]}"
        }
        signStr += "&key=${AppUtil.getInitDataBean().merchantKey}"

        return MD5.Md5(signStr).uppercase()
    }

    private fun aliPay(groupProductId: String, typeOrSubType: String) {
        getProcessData(groupProductId, "ALIPAY", typeOrSubType) {
            // payV2 blocks while the Alipay flow runs, so it is called on a single background
            // thread. The order string comes from the submitted order's alibody field.
            ThreadUtils.executeBySingle(object : ThreadUtils.SimpleTask<Map<String, String>>() {
                override fun doInBackground(): Map<String, String> {
                    return PayTask(requireActivity()).payV2(it.data.alibody, true)
                }

                override fun onSuccess(result: Map<String, String>?) {
                }
            })
        }
    }

    /**
     * Creates the order through submitSingle with the chosen payType and the product and buy type
     * from the permission response. successCallBack is skipped if the fragment has been detached
     * by the time the response arrives.
     */
    private fun getProcessData(groupProductId: String, payType: String, typeOrSubType: String, successCallBack: (data: SubmitSingleModel) -> Unit) {
        questionVM.submitSingle(SubmitSingleReqBean(
            token,
            AppUtil.getInitDataBean().companyId,
            groupProductId,
            null,
            "0",
            "1",
            payType,
            typeOrSubType,
            "3"), {
            if (isAdded) {
                successCallBack(it)
            }
        })
    }

    override fun onPause() {
        super.onPause()

        // Stops the permission poll while the fragment is not in the foreground. onResume restarts
        // it.
        checkPermissionTimer?.cancel()
    }

    override fun onDestroy() {
        // Cancels the pending "continue" bar timer so its task does not fire after the fragment is
        // destroyed.
        timer?.cancel()
        super.onDestroy()
    }
}

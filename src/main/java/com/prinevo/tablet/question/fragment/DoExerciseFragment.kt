/*
 * Shows exercise questions one per page in a horizontal ViewPager2, backed by the dataBeans list
 * of a DoExerciseFragmentVM that is scoped to the activity, so other screens of that activity read
 * and change the same lists and flags. Each page change refreshes the collect icon, the type label
 * and the progress, then auto-saves the answer of the page being left through saveUpdate. onPause
 * also saves the current page, because no page change happens for it. A Timer adds one to a
 * watch-time counter each second while the view model reports video playing, and addFlow sends
 * that count and resets it. Collect toggles, wrong-question removal and EventBus events change the
 * pager and the shared lists.
 */
package com.prinevo.tablet.question.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.prinevo.tablet.common.bean.AddFlowBean
import com.prinevo.tablet.common.bean.BaseEventBean
import com.prinevo.tablet.common.bean.QuestionBankModel
import com.prinevo.tablet.common.bean.SaveUpdateBean
import com.prinevo.tablet.common.bean.SaveUserLikeBean
import com.prinevo.tablet.common.fragment.XFragment
import com.prinevo.tablet.common.transformer.CascadeTransformer
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.question.R
import com.prinevo.tablet.question.activity.ExerciseErrorCorrectionActivity
import com.prinevo.tablet.question.adapter.ExerciseAdapter
import com.prinevo.tablet.question.databinding.FragmentDoExerciseBinding
import com.prinevo.tablet.question.viewmodel.DoExerciseFragmentVM
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.zjy.xbase.utils.ActivityUtils
import com.zjy.xbase.utils.ClickUtils
import com.zjy.xbase.utils.ConvertUtils
import com.zjy.xbase.utils.DeviceUtils
import com.zjy.xbase.utils.LogUtils
import com.zjy.xbase.utils.ScreenUtils
import com.zjy.xbase.utils.StringUtils.isEmpty
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Timer
import java.util.TimerTask

class DoExerciseFragment : XFragment<FragmentDoExerciseBinding>() {

    companion object {
        /**
         * Matched against BaseEventBean.type in onEvent; a bean of this type must carry data whose
         * text is an integer page index.
         */
        const val CHANGE_QUESTION_POSITION_EVENT = "CHANGE_QUESTION_POSITION_EVENT"
        const val SHOW_ALL_ANALYSIS_EVENT = "SHOW_ALL_ANALYSIS_EVENT"
    }

    /**
     * Taken in initData from the RecyclerView that ViewPager2 holds as its first child.
     */
    private var manager: LinearLayoutManager? = null

    /**
     * Obtained with requireActivity(), so it fails before the fragment is attached and is the same
     * instance for every fragment of that activity.
     */
    internal val doExerciseVM: DoExerciseFragmentVM by lazy {
        getViewModel(requireActivity(), DoExerciseFragmentVM::class.java)
    }
    /**
     * Used only to copy SaveUpdateBean by a JSON round trip, so each request gets its own object
     * even when the source bean is changed afterwards.
     */
    private val gson: Gson by lazy(DoExerciseFragmentSingletonGsonClosure)

    /**
     * Lazy because requireContext() needs an attached fragment; the closures it receives are bound
     * to this fragment instance.
     */
    private val doExerciseAdapter: ExerciseAdapter by lazy {
        ExerciseAdapter(
            requireContext(),
            doExerciseVM,
            DoExerciseFragmentSavePlayingStateClosure(this),
            DoExerciseFragmentSaveVideoPositionClosure(this),
            DoExerciseFragmentTrackPlayingVideoClosure(this),
            DoExerciseFragmentEnterFullScreenClosure(this),
            DoExerciseFragmentQuitFullScreenClosure(this)
        )
    }

    /**
     * Replaced on each initCountTimer call; a cancelled Timer cannot be scheduled again.
     */
    private var timer: Timer? = null

    override fun initObserver() {
    }

    override fun initData() {
        // Phones always count as portrait; tablets count as portrait only when the screen
        // currently is.
        doExerciseVM.isPortrait = !DeviceUtils.isTablet() || ScreenUtils.isPortrait()
        val llParent = binding.llParent
        // Posted so it runs after the first layout; -1 is MATCH_PARENT for both width and height.
        llParent.post {
            val layoutParams = llParent.layoutParams
            layoutParams.width = -1
            layoutParams.height = -1
            llParent.layoutParams = layoutParams
        }

        // 获取 ViewPager2 的第一个子视图（RecyclerView）
        val recyclerView = binding.pager.getChildAt(0) as RecyclerView
        // 设置 LinearLayoutManager
        manager = (recyclerView.layoutManager as LinearLayoutManager)
    }

    override fun setListener() {
        // Enlarges the touch area of the small collect icon by 25 dp.
        ClickUtils.expandClickArea(binding.ivCollect, ConvertUtils.dp2px(25f))
        binding.ivCollect.setOnClickListener {
            val currentItem = binding.pager.currentItem
            // Guards against an empty list or a stale pager index after items were removed.
            if (currentItem >= 0 && currentItem < doExerciseVM.dataBeans.size) {
                val doExerciseBeanModel = doExerciseVM.dataBeans[currentItem]
                val like = doExerciseBeanModel.isLike
                // Toggles the like flag: 1 becomes 0, and any other value, including 0, becomes 1.
                val newLike = if (like == 1) {
                    0
                } else {
                    1
                }
                doExerciseVM.dataBeans[currentItem].isLike = newLike
                // The backup list is updated at the same index only when it is long enough to hold
                // it.
                if (currentItem < doExerciseVM.dataBeansBackup.size) {
                    doExerciseVM.dataBeansBackup[currentItem].isLike = newLike
                }
                // The icon changes at once, before the server replies.
                updateLikeStatus(currentItem)

                val saveUserLikeBean = SaveUserLikeBean(
                    doExerciseBeanModel.id,
                    userId = token,
                    token = token
                )
                // The same flag decides in saveUpdate which id set is sent: the five-level ids or
                // the category and sub-category pair.
                if (doExerciseVM.useFirstToFiveId) {
                    saveUserLikeBean.firstId = doExerciseBeanModel.firstId
                    saveUserLikeBean.secondId = doExerciseBeanModel.secondId
                    saveUserLikeBean.threeId = doExerciseBeanModel.threeId
                    saveUserLikeBean.fourId = doExerciseBeanModel.fourId
                    saveUserLikeBean.fiveId = doExerciseBeanModel.fiveId
                } else {
                    saveUserLikeBean.categoryId = doExerciseBeanModel.categoryId
                    saveUserLikeBean.categorySubId = doExerciseBeanModel.subId
                }
                // The callbacks are singleton objects rather than closures over this fragment, so
                // they hold no reference to it.
                doExerciseVM.userLike(
                    saveUserLikeBean,
                    DoExerciseFragmentUserLikeSavedClosure,
                    DoExerciseFragmentUserLikeFailedClosure
                )
                // 章节试题中取消收藏就删除
                if (doExerciseVM.curType == "TYPE_3_2" && newLike == 0) {
                    // In collection mode an unliked question is dropped locally, and the pager
                    // then shows the item that slid into the same index.
                    deleteDataForCollect()
                }
            }
        }

    }

    override fun initFinished() {
        // The adapter is attached only here, after the base class has finished its setup.
        setAdapter()
    }

    /**
     * Each call registers another page callback, so this should run once per view.
     */
    private fun setAdapter() {
        //点击纠错
        doExerciseAdapter.addOnItemChildClickListener(R.id.tvErrorCorrection) { baseQuickAdapter, _, i ->
            val questionBankModel =
                baseQuickAdapter.items[i] as QuestionBankModel.DoExerciseBeanModel
            // Keeps the ids in the order first to five when they are passed to the correction
            // screen.
            val intentData: MutableMap<String, String> = LinkedHashMap()
            // Empty ids are left out of the map rather than sent as empty strings.
            if (!isEmpty(questionBankModel.firstId)) {
                intentData["firstId"] = questionBankModel.firstId.toString()
            }
            if (!isEmpty(questionBankModel.secondId)) {
                intentData["secondId"] = questionBankModel.secondId.toString()
            }
            if (!isEmpty(questionBankModel.threeId)) {
                intentData["threeId"] = questionBankModel.threeId.toString()
            }
            if (!isEmpty(questionBankModel.fourId)) {
                intentData["fourId"] = questionBankModel.fourId.toString()
            }
            if (!isEmpty(questionBankModel.fiveId)) {
                intentData["fiveId"] = questionBankModel.fiveId.toString()
            }
            ActivityUtils.startActivity(
                ExerciseErrorCorrectionActivity.createIntent(
                    requireContext(),
                    questionBankModel.id,
                    intentData
                )
            )
        }
        binding.pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.pager.adapter = doExerciseAdapter
        // Pages are drawn with a cascade effect instead of the default slide.
        binding.pager.setPageTransformer(CascadeTransformer())
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Becomes true when a drag is released into a settling scroll and false when a new
            // drag starts. At IDLE the edge toast shows only if no settling happened since the
            // last drag, which is the case when the user drags against the first or last page and
            // nothing moves.
            private var settled: Boolean = false
            override fun onPageSelected(position: Int) {
                updateLikeStatus(position)
                // On the first selection lastPos is still negative, so it takes the new position
                // and no save is made.
                if (doExerciseVM.lastPos < 0) doExerciseVM.lastPos = position
                // Saves the page being left, not the one just shown.
                if (doExerciseVM.lastPos != position) {
                    saveUpdate(doExerciseVM.lastPos)
                }
                doExerciseVM.lastPos = position
                // Signals observers of the view model that the shown question changed.
                doExerciseVM.exerciseChanged.value = true
                // Any video on the page being left stops playing.
                GSYVideoManager.onPause()
                binding.tvQuestionType.text =
                    "题型：${doExerciseVM.dataBeans[position].types}"
                binding.tvCurrent.text = "${position + 1}"
                // Progress is 1-based: position 4 of 10 questions shows "5" and a bar at 5 of 10.
                binding.questionProgress.max = doExerciseVM.dataBeans.size
                binding.questionProgress.progress = position + 1
                binding.tvCount.text = doExerciseVM.dataBeans.size.toString()
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)

                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> if (!settled) {
                        //空闲
                        if (binding.pager.currentItem == 0) {
                            ToastUtils.show("当前是第一题")
                        } else if (binding.pager.currentItem == doExerciseAdapter.itemCount - 1) {
                            ToastUtils.show("已经是最后一题了")
                        }
                    }

                    ViewPager2.SCROLL_STATE_DRAGGING -> settled = false
                    ViewPager2.SCROLL_STATE_SETTLING -> settled = true
                    else -> {}
                }
            }
        })

        // 获取 ViewPager2 的第一个子视图（RecyclerView）
        val recyclerView = binding.pager.getChildAt(0) as RecyclerView
        // 禁用 RecyclerView 的 Over Scroll 效果
        recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
    }

    /**
     * Out-of-range positions leave the icon unchanged.
     */
    private fun updateLikeStatus(pos: Int) {
        if (pos >= 0 && pos < doExerciseVM.dataBeans.size) {
            binding.ivCollect.setImageResource(
                if (doExerciseVM.dataBeans[pos].isLike == 1
                ) com.prinevo.tablet.common.R.mipmap.ic_collect else com.prinevo.tablet.common.R.mipmap.ic_uncollect
            )
        }
    }

    /**
     * Rebinds rows 0 to size-1 in place without changing the item count, then jumps there without
     * animation when jumpPos is a valid index; a negative or too large jumpPos keeps the current
     * page.
     */
    fun updateAdapter(jumpPos: Int) {
        doExerciseAdapter.notifyItemRangeChanged(
            0, doExerciseVM.dataBeans.size
        )
        if (jumpPos >= 0 && doExerciseVM.dataBeans.size > jumpPos) {
            binding.pager.setCurrentItem(jumpPos, false)
        }
    }

    fun seeAnalysis() {
        // Only the current page gets its analysis shown.
        doExerciseAdapter.seeAnalysis(binding.pager.currentItem)
    }

    fun seePreQuestion() {
        // The move is animated; on the first page only a toast appears.
        if (binding.pager.currentItem - 1 < 0) {
            ToastUtils.show("当前是第一题")
        } else {
            binding.pager.setCurrentItem(binding.pager.currentItem - 1)
        }
    }

    fun seeNextQuestion() {
        // itemCount comes from the adapter, so this matches what the pager can show.
        if (binding.pager.currentItem + 1 >= doExerciseAdapter.itemCount) {
            ToastUtils.show("已经是最后一题了")
        } else {
            binding.pager.setCurrentItem(binding.pager.currentItem + 1)
        }
    }

    fun deleteData() {
        // The index is captured before the request, so removal targets that index even if the user
        // pages on while waiting.
        val currentItem = binding.pager.currentItem
        if (currentItem >= 0 && doExerciseVM.dataBeans.size > currentItem) {
            // The dialog opens here; closing it is not handled in this method.
            showLoadingDialog()
            doExerciseVM.deleteBank(
                doExerciseVM.dataBeans[currentItem].uid, 0
            ) {
                // The reply can arrive after the fragment is detached; isAdded skips the UI work
                // in that case.
                if (isAdded) {
                    ToastUtils.show("移除错题成功")
                    doExerciseAdapter.removeAt(currentItem)
                    // The list is checked after removal; when it is empty, other screens are told
                    // that no questions remain.
                    if (doExerciseVM.dataBeans.isEmpty()) {
                        EventBus.getDefault()
                            .post(BaseEventBean("REMOVE_ALL_EXERCISE_BEANS_EVENT"))
                    }
                }
            }
        }
    }

    /**
     * Removes the current item locally only, with no server call, from both the adapter and the
     * backup list at the same index.
     */
    private fun deleteDataForCollect() {
        val currentItem = binding.pager.currentItem
        if (currentItem >= 0 && doExerciseVM.dataBeans.size > currentItem) {
            doExerciseAdapter.removeAt(currentItem)
            doExerciseVM.dataBeansBackup.removeAt(currentItem)
            // Other listeners rebuild their views from the shrunk lists.
            EventBus.getDefault().post(BaseEventBean("UPDATE_ADAPTER_EVENT"))
            if (doExerciseVM.dataBeans.isEmpty()) {
                // Observers of the view model react to the last collected question being removed.
                doExerciseVM.deleteChanged.value = true
            }
        }
    }

    /**
     *  自动保存
     *  position 下标
     */
    private fun saveUpdate(position: Int) {
        // Nothing is saved once the paper is submitted or when the position is out of range.
        if (position >= 0 && position < doExerciseVM.dataBeans.size && !doExerciseVM.isSubmit) {
            val doExerciseBeanModel: QuestionBankModel.DoExerciseBeanModel =
                doExerciseVM.dataBeans[position]
            val saveUpdateBean = SaveUpdateBean(
                doExerciseBeanModel.id, isintelligentPaper = if (doExerciseVM.useFirstToFiveId) {
                    1
                } else {
                    doExerciseVM.isIntelligentPaper
                }, userId = token, token = token
            )
            if (doExerciseVM.useFirstToFiveId) {
                saveUpdateBean.firstId = doExerciseBeanModel.firstId
                saveUpdateBean.secondId = doExerciseBeanModel.secondId
                saveUpdateBean.threeId = doExerciseBeanModel.threeId
                saveUpdateBean.fourId = doExerciseBeanModel.fourId
                saveUpdateBean.fiveId = doExerciseBeanModel.fiveId
            } else {
                saveUpdateBean.categoryId = doExerciseBeanModel.categoryId
                saveUpdateBean.categorySubId = doExerciseBeanModel.subId
            }
            // Questions with sub-units save per unit; those without save the question itself.
            if (doExerciseBeanModel.unitList.isNotEmpty()) {
                // Question types containing this text are saved as free text answers.
                if (doExerciseBeanModel.types.contains("问答")) {
                    val userFinishlist = ArrayList<SaveUpdateBean.QAListData>()
                    doExerciseBeanModel.unitList.forEach {
                        // A null answer counts as empty, so that unit is skipped.
                        val newMyQaAnswer = it.newMyQaAnswer.get() ?: ""
                        if (!isEmpty(newMyQaAnswer)) {
                            // Free text answers are always sent with iscorrect 1, since no
                            // automatic check is made.
                            val qaListData = SaveUpdateBean.QAListData(
                                bankId = doExerciseBeanModel.id,
                                bankUnitId = it.id,
                                iscorrect = 1,
                                isintelligentPaper = if (doExerciseVM.useFirstToFiveId) {
                                    1
                                } else {
                                    doExerciseVM.isIntelligentPaper
                                },
                                myQaAnswer = it.newMyQaAnswer.get() ?: ""
                            )
                            if (doExerciseVM.useFirstToFiveId) {
                                qaListData.firstId = doExerciseBeanModel.firstId
                                qaListData.secondId = doExerciseBeanModel.secondId
                                qaListData.threeId = doExerciseBeanModel.threeId
                                qaListData.fourId = doExerciseBeanModel.fourId
                                qaListData.fiveId = doExerciseBeanModel.fiveId
                            } else {
                                qaListData.categoryId = doExerciseBeanModel.categoryId
                                qaListData.categorySubId = doExerciseBeanModel.subId
                            }
                            userFinishlist.add(qaListData)
                        }
                    }
                    saveUpdateBean.userFinishlist = userFinishlist
                    // All answered units go in one request, and nothing is sent when no unit has
                    // text.
                    if (userFinishlist.isNotEmpty()) {
                        doExerciseVM.saveUpdate(
                            gson.fromJson(
                                gson.toJson(saveUpdateBean),
                                SaveUpdateBean::class.java
                            )
                        )
                    }
                } else {
                    // One request per answered unit. The same bean is changed on each pass, so the
                    // JSON copy gives each request its own values: units A and B answered send two
                    // requests, with bankUnitId A, then B.
                    doExerciseBeanModel.unitList.forEach {
                        val myAnswer: String = CommonUtil.getMyAnswer(
                            it.unitAnswer
                        )
                        if (!isEmpty(myAnswer)) {
                            saveUpdateBean.myAnswer = myAnswer
                            saveUpdateBean.bankUnitId = it.id
                            // The stored answer is compared with the unit's correct value and
                            // turned into 1 or 0.
                            saveUpdateBean.iscorrect = if (CommonUtil.checkMyAnswerStatus(
                                    myAnswer,
                                    it.correct,
                                    true
                                )
                            ) 1 else 0
                            doExerciseVM.saveUpdate(
                                gson.fromJson(
                                    gson.toJson(saveUpdateBean),
                                    SaveUpdateBean::class.java
                                )
                            )
                        }
                    }
                }
            } else {
                // A question without units is saved as a single free text answer or a single
                // choice answer.
                if (doExerciseBeanModel.types.contains("问答")) {
                    if (!isEmpty(doExerciseBeanModel.newMyQaAnswer.get() ?: "")) {
                        saveUpdateBean.myQaAnswer = doExerciseBeanModel.newMyQaAnswer.get() ?: ""
                        saveUpdateBean.iscorrect = 1
                        doExerciseVM.saveUpdate(
                            gson.fromJson(
                                gson.toJson(saveUpdateBean),
                                SaveUpdateBean::class.java
                            )
                        )
                    }
                } else {
                    // An empty result means the question was not answered, so no request is made.
                    val myAnswer: String = CommonUtil.getMyAnswer(
                        doExerciseBeanModel.answer
                    )
                    if (!isEmpty(myAnswer)) {
                        saveUpdateBean.myAnswer = myAnswer
                        saveUpdateBean.iscorrect = if (CommonUtil.checkMyAnswerStatus(
                                myAnswer,
                                doExerciseBeanModel.correct,
                                true
                            )
                        ) 1 else 0
                        doExerciseVM.saveUpdate(
                            gson.fromJson(
                                gson.toJson(saveUpdateBean),
                                SaveUpdateBean::class.java
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Any running timer is cancelled first so only one counts. The task starts after 500 ms, then
     * runs every 1000 ms on the Timer thread and adds one per tick while playing.
     */
    private fun initCountTimer() {
        cancelCountTimer()
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    if (doExerciseVM.isPlaying) {
                        doExerciseVM.reallyWatchTime += 1
                        // The count resets to 0 if it reaches Long.MAX_VALUE.
                        if (doExerciseVM.reallyWatchTime >= Long.Companion.MAX_VALUE) {
                            doExerciseVM.reallyWatchTime = 0
                        }
                    }
                }
            }, 500, 1000)
        }
    }

    /**
     * The field keeps the cancelled timer; initCountTimer replaces it.
     */
    private fun cancelCountTimer() {
        timer?.cancel()
    }

    /**
     * Nothing is sent without a video record or when no watch seconds were counted. After sending,
     * the count drops to 0, so the next report covers only new seconds.
     */
    internal fun addFlow() {
        doExerciseVM.videoInfoRecordBean?.also {
            if (doExerciseVM.reallyWatchTime <= 0) return
            val addFlowBean = AddFlowBean(
                it.hwassetId,
                AppUtil.getInitDataBean().companyId,
                it.hwSize,
                doExerciseVM.reallyWatchTime,
                token,
                doExerciseVM.videoViewCurPos,
                it.hwDuration,
                doExerciseVM.courseTypeName,
                doExerciseVM.courseTypeSubclassName,
                it.questionId
            )
            LogUtils.i("流量统计：\nData[$addFlowBean]")

            doExerciseVM.addFlow(addFlowBean)
            doExerciseVM.reallyWatchTime = 0
        }
    }

    /**
     * Runs on the main thread because it moves the pager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: BaseEventBean) {
        when (bean.type) {
            CHANGE_QUESTION_POSITION_EVENT -> {
                // Jumps without animation, then asks the question-card popup to close.
                binding.pager.setCurrentItem(bean.data.toString().toInt(), false)
                EventBus.getDefault().post(BaseEventBean("CLOSE_QUESTION_CARD_POPUP_EVENT"))
            }

            SHOW_ALL_ANALYSIS_EVENT -> {
                // Scrolls back to the first question, then has the adapter show every analysis.
                binding.pager.setCurrentItem(0)
                doExerciseAdapter.seeAllAnalysis()
            }
        }
    }

    /**
     * Order: stop video, save the current page, report watch time, then stop counting so no
     * seconds are added after the report.
     */
    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
        saveUpdate(binding.pager.currentItem)
        addFlow()
        cancelCountTimer()
    }

    override fun onResume() {
        super.onResume()
        // Counting restarts from the view model's current value each time the fragment resumes.
        initCountTimer()
    }

    override fun onDestroy() {
        // Videos are released before the base class tears down.
        GSYVideoManager.releaseAllVideos()
        super.onDestroy()
    }
}

/*
 * Shows the chapters of either past exam papers or mock tests as an expandable list, and opens the
 * exercise screen when a section is tapped. The list is filled through
 * PracticeVM.questionCategorySelect on pull-to-refresh or the state layout's refresh. Sections are
 * fetched per chapter with questionSubCategorySelect and cached in questionSubCategoryMap, so
 * reopening a chapter needs no new request. On each resume a Timer starts polling
 * getSubTypePermission, and the chapter counts and accuracy are merged in place, after which the
 * open chapters reload their sections one at a time; onPause cancels the timer. Old-bank sections
 * open only after the polled permission and each section's isstudent/message flags pass, while
 * new-bank sections skip both checks.
 */
package com.prinevo.tablet.question.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.ToastUtils
import com.prinevo.tablet.common.activity.XActivity
import com.prinevo.tablet.common.model.QuestionSubCategorySelectModel
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.question.R
import com.prinevo.tablet.question.adapter.ChapterPracticeAdapter
import com.prinevo.tablet.question.databinding.ActivityPracticeBinding
import com.prinevo.tablet.question.viewmodel.PracticeVM
import com.zjy.xbase.utils.ActivityUtils
import java.util.Timer
import java.util.TimerTask

/**
 * Each chapter row shows its counts and accuracy and can expand to its sections; every list change
 * goes through practiceAdapter with per-row notifyItemChanged calls.
 */
class PracticeActivity : XActivity<ActivityPracticeBinding>() {

    companion object {
        /**
         * The extra keys are private, so callers must build the intent through createIntent for
         * initData to find them.
         */
        private const val TYPE_KEY = "TYPE_KEY"
        private const val IS_NEW_BANK_KEY = "IS_NEW_BANK_KEY"
        const val TYPE_PREVIOUS_EXAM_PAPERS = "TYPE_PREVIOUS_EXAM_PAPERS"  //历年真题
        const val TYPE_PRACTICE_TEST = "TYPE_PRACTICE_TEST"  //押题模考

        fun createIntent(
            context: Context,
            type: String,
        ): Intent {
            // Two-argument form, which always opens the old bank (isNewBank false).
            return createIntent(
                context,
                type,
                false
            )
        }

        fun createIntent(
            context: Context,
            type: String,
            isNewBank: Boolean
        ): Intent {
            // The intent carries both extras, which initData reads back when the activity starts.
            return Intent(
                context,
                PracticeActivity::class.java
            ).apply {
                putExtra(
                    TYPE_KEY,
                    type
                )

                putExtra(
                    IS_NEW_BANK_KEY,
                    isNewBank
                )
            }
        }
    }

    /**
     * Created on first access and scoped to this activity, so the list, section cache and
     * permission model live for the whole screen.
     */
    internal val practiceVM by lazy {
        getViewModel(
            this,
            PracticeVM::class.java
        )
    }

    private var type = TYPE_PREVIOUS_EXAM_PAPERS//具体哪个类型的
    private var isNewBank = false
    private lateinit var practiceAdapter: ChapterPracticeAdapter
    /**
     * A new Timer replaces this on every resume; it stays null until the first onResume.
     */
    private var checkPermissionTimer: Timer? = null

    /**
     * Reads the extras, sets up the title bar and builds the adapter; practiceAdapter is lateinit,
     * so any use before setAdapter runs throws.
     */
    override fun initData() {
        intent.apply {
            // A missing type extra keeps the TYPE_PREVIOUS_EXAM_PAPERS default; the this@ label is
            // needed because inside run, this is the string.
            getStringExtra(TYPE_KEY)?.run {
                this@PracticeActivity.type = this
            }

            // Defaults to the old bank when the extra is absent.
            isNewBank = getBooleanExtra(
                IS_NEW_BANK_KEY,
                false
            )
        }

        // The title comes from getTitle, so an unknown type shows the generic detail title.
        titleBar?.apply {
            setTitle(getTitle(type))
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar?) {
                    super.onLeftClick(titleBar)
                    finish()
                }
            })
        }

        // 设置适配器
        setAdapter()
    }

    /**
     * No observers are registered; every result arrives through the callbacks passed to
     * PracticeVM.
     */
    override fun initObserver() {

    }

    override fun setListener() {
        binding.apply {
            // Both the state layout's retry and the pull-to-refresh reload the whole chapter list
            // from scratch.
            slParent.onRefresh {
                questionCategorySelect()
            }
            refresh.setOnRefreshListener {
                questionCategorySelect()
            }
        }

        // If the chapter's sections are already cached, the row toggles at once; otherwise a
        // loading dialog is shown and the sections for data.id are requested, with the two handler
        // objects given for the loaded and empty outcomes.
        practiceAdapter.setOnChildClickListener(
            R.id.btnCloseAndOpen
        ) { position, view, data, extra ->
            practiceVM.questionSubCategoryMap[data.id]?.apply {
                openAndCloseChapter(
                    data.id,
                    this
                )
            } ?: showLoadingDialog().run {
                practiceVM.questionSubCategorySelect(
                    data.id,
                    token,
                    PracticeActivitySectionsLoadedClosure(this@PracticeActivity),
                    PracticeActivityNoSectionsClosure
                )
            }
        }
    }

    override fun initFinished() {
        // Shows the loading state only when there are no rows yet, for example on first open when
        // the view model had no data when the adapter was built.
        if (practiceAdapter.datas.isEmpty()) {
            binding.slParent.showLoading()
        }
    }

    private fun setAdapter() {
        // Seeded with the view model's current chapter data, which can be null before the first
        // request returns.
        practiceAdapter = ChapterPracticeAdapter(
            this,
            practiceVM.questionCategorySelectModel.value?.data,
            object : ChapterPracticeAdapter.OnChapterSectionClickListener {

                override fun onClick(
                    data: QuestionSubCategorySelectModel.Data,
                    position: Int
                ) {
                    // New-bank sections open at once, with neither the permission check nor the
                    // isstudent/message check.
                    if (isNewBank) {
                        ActivityUtils.startActivity(
                            DoExerciseActivity.createIntent(
                                this@PracticeActivity,
                                type = "TYPE_1",
                                isNewBank = true,
                                chapterId = data.id,
                                subCategoryChapterModelMap = mutableMapOf(),
                                title = getTitle(type),
                                isResourceBank = false,
                                isComprehensive = false
                            ).apply {
                                // SINGLE_TOP stops a second copy of the exercise screen from being
                                // stacked if it is already on top.
                                setFlags(
                                    Intent.FLAG_ACTIVITY_SINGLE_TOP
                                )
                            }
                        )
                    } else {
                        // 权限校验，是否可用
                        if (checkPermission()) {
                            /**
                             * isstudent == 0 || (isstudent == 1 && message == "1")
                             * 只有  isstudent = 0 或者 ( isstudent = 1 && message = 1 ) 才能用（可做题），除此之外，联系客服
                             */
                            if (data.isstudent == 0 || (data.isstudent == 1 && data.message == "1")) {
                                // Only here does an old-bank section open: the polled permission
                                // has passed and the section's own flags allow it.
                                ActivityUtils.startActivity(
                                    DoExerciseActivity.createIntent(
                                        this@PracticeActivity,
                                        type = "TYPE_1",
                                        isNewBank = false,
                                        chapterId = data.id,
                                        subCategoryChapterModelMap = mutableMapOf(),
                                        title = getTitle(type),
                                        isResourceBank = false,
                                        isComprehensive = false
                                    ).apply {
                                        setFlags(
                                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                                        )
                                    }
                                )
                            } else {
                                // 联系客服弹窗
                                showContactServiceDialog()
                            }
                        }
                    }
                }
            }
        ).apply {
            // Row appearance animations are turned off.
            enableItemShowingAnim(false)

        }

        binding.rvPractice.apply {
            layoutManager = LinearLayoutManager(
                this@PracticeActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = practiceAdapter
            // Without an item animator, notifyItemChanged redraws a row without the default change
            // fade.
            itemAnimator = null
        }

        // 只有有数据的时候才显示
        if (practiceAdapter.dataSize > 0) {
            // Hides the list container when the adapter starts empty; questionCategorySelect shows
            // it again on success.
            binding.llParent.visibility = View.VISIBLE
        } else {
            binding.llParent.visibility = View.GONE
        }
    }

    /**
     * Refreshes the existing rows in place instead of rebuilding them. The request type is "1" for
     * past papers and "2" for anything else, so TYPE_PRACTICE_TEST and unknown types both send
     * "2".
     */
    private fun updateUIAfterOnResume() {
        // 更新刷题章节的正确率
        val type =
            if (type == TYPE_PREVIOUS_EXAM_PAPERS) "1" else "2"
        val bigSpecialityName = sp.getString("SMALL_SPECIALTY_NAME_KEY")
        val specialityName = sp.getString("SMALL_SPECIALTY_KEY")

        practiceVM.questionCategorySelect(
            type,
            "试卷",
            bigSpecialityName,
            specialityName,
            token,
            AppUtil.initDataBean.companyId,
            isNewBank,
            successCallBack = { model ->
                if (!isDestroyed && practiceVM.questionCategorySelectModel.value != null) {
                    // Matches fresh items to stored items by id; a row is written and redrawn only
                    // when bankCount, totalBank or accuracy differ. For example, a matched item
                    // going from accuracy 60 to 75 updates index i in both the model and the
                    // adapter, while an unchanged item is skipped.
                    model.data.forEach { questionCategorySelectItem ->
                        practiceVM.questionCategorySelectModel.value!!.data.forEachIndexed { index, pCategorySelectItem ->
                            if (questionCategorySelectItem.id == pCategorySelectItem.id) {
                                // 如果之前的题目总数和现在接口的题目总数不一样 或者 正确率不一样
                                // 或者 题库的题目总数不一样，都更新一下
                                if (questionCategorySelectItem.bankCount != pCategorySelectItem.bankCount
                                    || questionCategorySelectItem.totalBank != pCategorySelectItem.totalBank
                                    || questionCategorySelectItem.accuracy != pCategorySelectItem.accuracy
                                ) {
                                    practiceVM.questionCategorySelectModel.value!!.data[index].bankCount =
                                        questionCategorySelectItem.bankCount
                                    practiceVM.questionCategorySelectModel.value!!.data[index].totalBank =
                                        questionCategorySelectItem.totalBank
                                    practiceVM.questionCategorySelectModel.value!!.data[index].accuracy =
                                        questionCategorySelectItem.accuracy
                                    // Guards against the adapter holding fewer rows than the
                                    // model, which can happen while the list is being reloaded.
                                    if (practiceAdapter.dataSize > index) {
                                        practiceAdapter.datas[index].bankCount =
                                            questionCategorySelectItem.bankCount
                                        practiceAdapter.datas[index].totalBank =
                                            questionCategorySelectItem.totalBank
                                        practiceAdapter.datas[index].accuracy =
                                            questionCategorySelectItem.accuracy
                                        practiceAdapter.notifyItemChanged(index)
                                    }
                                }
                            }
                        }
                    }

                    // Once counts are merged, the sections of chapters that are still open are
                    // reloaded so their figures match.
                    updateSectionData()
                }
            },
            onFailedCallBack = PracticeActivityRefreshCategoriesFailedClosure
        )
    }

    /**
     * Walks the rows one at a time from pos. A closed row recurses at once. An open row fetches
     * its sections, and only that request's success callback moves on to pos + 1, so the requests
     * never overlap. Example: with rows 0 and 2 closed and row 1 open, row 0 skips, row 1 waits
     * for its fetch, row 2 skips, and pos 3 ends the walk. If a fetch fails, the walk stops at
     * that row.
     */
    private fun updateSectionData(pos: Int = 0) {
        if (pos < practiceAdapter.dataSize) {
            val data = practiceAdapter.datas[pos]
            if (data.isOpen) {
                practiceVM.questionSubCategorySelect(
                    data.id,
                    token,
                    { id ->
                        if (!isDestroyed) {
                            // If nothing is cached for the id, the rows are left alone and the
                            // walk still goes on.
                            practiceVM.questionSubCategoryMap[id]?.run {
                                practiceAdapter
                                    .datas
                                    .forEachIndexed { outIndex, chapterData ->
                                        if (chapterData.id == id) {
                                            // Every row with a matching id is set open and given
                                            // the new section list.
                                            practiceAdapter.datas[outIndex].isOpen =
                                                true
                                            practiceAdapter.datas[outIndex].sectionDatas =
                                                this
                                            practiceAdapter.notifyItemChanged(
                                                outIndex
                                            )
                                        }
                                    }
                            }
                            updateSectionData(pos + 1)
                        }
                    },
                    PracticeActivityRefreshNoSectionsClosure
                )
            } else {
                updateSectionData(pos + 1)
            }
        }
    }

    /**
     * Clears the section cache and every row first, so a reload never shows stale sections or
     * doubled rows.
     */
    private fun questionCategorySelect() {
        // 清空章节
        practiceVM.questionSubCategoryMap.clear()
        practiceAdapter.deleteDatas(practiceAdapter.datas)

        binding.apply {
            llParent.visibility = View.GONE
        }

        val type =
            if (type == TYPE_PREVIOUS_EXAM_PAPERS) "1" else "2"
        val bigSpecialityName = sp.getString("SMALL_SPECIALTY_NAME_KEY") // 专业名称
        val specialityName = sp.getString("SMALL_SPECIALTY_KEY")

        practiceVM.questionCategorySelect(
            type,
            "试卷",
            bigSpecialityName,
            specialityName,
            token,
            AppUtil.initDataBean.companyId,
            isNewBank,
            successCallBack = { model ->
                if (!isDestroyed) {
                    binding.apply {
                        llParent.visibility = View.VISIBLE
                        refresh.finishRefresh(true)
                        // Rows are added only on success; the empty or content state then depends
                        // on whether the response had any chapters.
                        practiceAdapter.addDatas(model.data)

                        if (practiceAdapter.dataSize == 0) {
                            slParent.showEmpty()
                        } else {
                            slParent.showContent()
                        }
                    }
                }
            },
            onFailedCallBack = {
                if (!isDestroyed) {
                    // On failure the list stays hidden, and finishRefresh(false) ends the
                    // pull-to-refresh as failed.
                    binding.apply {
                        llParent.visibility = View.GONE
                        refresh.finishRefresh(false)
                        if (practiceAdapter.dataSize == 0) {
                            slParent.showEmpty()
                        } else {
                            slParent.showContent()
                        }
                    }
                }
            }
        )
    }

    /**
     * Any type other than the two known constants gets the generic detail-page title.
     */
    private fun getTitle(type: String): String {
        return if (type == TYPE_PREVIOUS_EXAM_PAPERS) {
            "历年真题"
        } else if (type == TYPE_PRACTICE_TEST) {
            "押题模考"
        } else {
            "详情页"
        }
    }

    // 折叠和展开
    internal fun openAndCloseChapter(
        chapterId: String,
        sectionData: List<QuestionSubCategorySelectModel.Data>
    ) {
        // Checks every row, so each row sharing chapterId is toggled. Closing keeps sectionDatas,
        // and opening replaces it with the list passed in.
        practiceAdapter.datas.forEachIndexed { index, chapterItem ->
            if (chapterItem.id == chapterId) {
                if (chapterItem.isOpen) {
                    practiceAdapter.datas[index].isOpen = false
                } else {
                    practiceAdapter.datas[index].isOpen = true
                    practiceAdapter.datas[index].sectionDatas = sectionData
                }
                practiceAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * The timer starts before the refresh, and its first check runs 500 ms later.
     */
    override fun onResume() {
        super.onResume()

        // 定时权限校验
        initCheckPermissionTimer()

        updateUIAfterOnResume()
    }

    /**
     * 每30秒校验一次是否能刷题或者模考的权限
     */
    private fun initCheckPermissionTimer() {
        // Cancelling the previous timer keeps a single polling thread alive across repeated
        // resumes.
        checkPermissionTimer?.cancel()
        checkPermissionTimer = Timer()
        // TimerTask.run executes on the Timer's background thread, not the main thread, and the
        // first run comes after 500 ms, then every 30,000 ms (30 * 1000L).
        checkPermissionTimer!!.schedule(object : TimerTask() {
            override fun run() {
                val professionId = sp.getString("BIG_SPECIALTY_KEY")
                val specialityId = sp.getString("SMALL_SPECIALTY_KEY")
                practiceVM.getSubTypePermission(token, professionId, specialityId)
            }
        }, 500, 30 * 1000.toLong()) // 30秒
    }

    /**
     * Returns true only when a permission result exists and the bank is bought or its price is
     * 0.0. A missing result shows a toast, and a denied one shows the contact dialog; both return
     * false.
     */
    private fun checkPermission(): Boolean {
        val getSubTypePermissionModel = practiceVM.getSubTypePermissionModel.value
        return if (getSubTypePermissionModel == null) {
            ToastUtils.show("题库权限校验中，请稍候")
            false
        } else if (getSubTypePermissionModel.data.isBuy || getSubTypePermissionModel.data.price == 0.0) {
            true
        } else {
            showContactServiceDialog()
            false
        }
    }

    // 联系客服弹窗
    private fun showContactServiceDialog() {
        // This company id gets a single-button notice with empty handlers instead of the offer to
        // call support.
        if (AppUtil.initDataBean.companyId == "timingjiaoyu") {
            // 不需要联系客服
            val view = CommonUtil.processXPopupBuilder(dialogUtil.builder)
                .asConfirm(
                    "", "您暂无当前专业的做题权限，如需获取请联系负责老师。", "", "确定",
                    {
                    }, {
                    }, true, com.prinevo.tablet.common.R.layout.popup_center_confirm
                )
            dialogUtil.showPopup(view)
        } else {
            // The "yes" handler opens the dialer with AppUtil.initDataBean.phone filled in;
            // ACTION_DIAL does not place the call itself.
            val view = CommonUtil.processXPopupBuilder(dialogUtil.builder)
                .asConfirm(
                    "", "您暂无当前专业的做题权限，是否联系客服？", "否", "是",
                    {
                        // 拨打客服电话
                        ActivityUtils.startActivity(
                            Intent(
                                Intent.ACTION_DIAL,
                                Uri.parse("tel:" + AppUtil.initDataBean.phone)
                            )
                        )
                    }, {
                    }, false, com.prinevo.tablet.common.R.layout.popup_center_confirm
                )
            dialogUtil.showPopup(view)
        }
    }

    override fun onPause() {
        super.onPause()
        // Polling stops while the screen is not in front; Timer.cancel does not interrupt a task
        // that is already running.
        checkPermissionTimer?.cancel()
    }
}

/*
 * Shows a three-level course list (course, chapter, section) backed by the model in classCourseVM
 * and keeps its play state and watch-time records in step. Chapters and sections are fetched only
 * the first time a course or chapter row is tapped, stored in the view model's course list, and
 * shown by notifying the matching row. Later taps only flip isOpen. Tapping a section goes through
 * startPlay, which sets curPlayBean and raises playBeanChanged. Changes to playPositionChanged
 * clear the last section's isPlaying flag and set the current one's. While the fragment is
 * resumed, a timer keeps redrawing the current section row.
 */
package com.prinevo.tablet.mine.fragment

import android.content.Intent
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.prinevo.tablet.common.bean.NewHandoutsBean
import com.prinevo.tablet.common.fragment.XFragment
import com.prinevo.tablet.common.helper.GetNewHandoutsListHelper
import com.prinevo.tablet.common.model.CourseChapterListModel
import com.prinevo.tablet.common.model.CourseSectionListModel
import com.prinevo.tablet.common.popup.NewHandoutsListPopup
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.mine.R
import com.prinevo.tablet.mine.adapter.ChapterSectionAdapter
import com.prinevo.tablet.mine.adapter.ClassCourseListAdapter
import com.prinevo.tablet.mine.adapter.CourseChapterAdapter
import com.prinevo.tablet.mine.bean.PlayBean
import com.prinevo.tablet.mine.databinding.FragmentClassCourseListBinding
import com.prinevo.tablet.mine.viewmodel.ClassCourseVM
import com.zjy.xbase.utils.ScreenUtils
import com.zjy.xbase.utils.StringUtils
import com.zjy.xbase.utils.ThreadUtils
import com.zjy.xbase.utils.TimeUtils
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicReference
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

/**
 *
 * 描述：课程列表
 *
 */

class ClassCourseListFragment : XFragment<FragmentClassCourseListBinding>() {

    private lateinit var classCourseListAdapter: ClassCourseListAdapter
    /**
     * getViewModel is passed the host activity, so the first access needs the fragment to be
     * attached, or requireActivity throws.
     */
    internal val classCourseVM by lazy { getViewModel(requireActivity(), ClassCourseVM::class.java) }
    /**
     * Kept as a field so the adapter lookups below can find on-screen course rows through it.
     */
    internal val layoutManager by lazy { LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false) }
    private var updateWatchSpeedTimer: Timer? = null
    /**
     * Registered in the property initializer, before the fragment is created, as the Activity
     * Result API requires. When the launched activity returns, watchTime is set to the span
     * between now and classCourseVM.watchTime with unit 1000, and the record is saved.
     */
    private var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        classCourseVM.saveSeeRecordReqData.put(
            "watchTime",
            TimeUtils.getTimeSpan(TimeUtils.getNowMills(), classCourseVM.watchTime, 1000)
        )
        classCourseVM.saveSeeRecord(classCourseVM.saveSeeRecordReqData)
    }
    private val getNewHandoutsListHelper by lazy { GetNewHandoutsListHelper(this) }
    private val categoryDataList: ObservableArrayList<NewHandoutsBean.CategoryBean> by lazy(ClassCourseListFragmentCreateCategoryListClosure)
    private val handoutsListPopup by lazy {
        NewHandoutsListPopup(
            requireContext(),
            lifecycle,
            getNewHandoutsListHelper,
            categoryDataList,
            ClassCourseListFragmentDownloadBoughtHandoutClosure(this)
        )
    }
    /**
     * The width cap depends on orientation: on a 2000 px wide screen in landscape it is 2000 × 0.5
     * = 1000 px, and in portrait 0.9 of the width is used.
     */
    private val handoutsListBasePopup by lazy {
        CommonUtil.processXPopupBuilder(XPopup.Builder(requireContext()))
            .maxWidth(
                (ScreenUtils.getScreenWidth() *
                        if (ScreenUtils.isLandscape()) 0.5 else 0.9).toInt()
            )
            .asCustom(handoutsListPopup)
    }

    override fun initData() {
        val llParent = binding.llParent
        // Posted so the new layout params are set after the view has been attached and laid out
        // once.
        llParent.post {
            val layoutParams = llParent.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            llParent.layoutParams = layoutParams
        }
        setAdapter()
    }

    override fun setListener() {
    }

    override fun initObserver() {
        classCourseVM.courseClassModelSuccess.observe(this) {
            if (it == true) {
                // Drops every current row before adding the freshly loaded course list, so a
                // repeated success doesn't duplicate rows.
                classCourseListAdapter.deleteDatas(classCourseListAdapter.datas)
                classCourseListAdapter.addDatas(classCourseVM.courseClassModel.data.courselist)
                // Courses are restored only when a course, chapter and section id are all set.
                if (!StringUtils.isEmpty(classCourseVM.courseId) &&
                    !StringUtils.isEmpty(classCourseVM.courseChapterId) &&
                    !StringUtils.isEmpty(classCourseVM.sectionId)
                ) {
                    // Held in an AtomicReference so the closure passed below can read it. If
                    // several courses share the id, the last index wins.
                    val coursePosition = AtomicReference<Int?>(-1)
                    classCourseListAdapter.datas.forEachIndexed { index, courselist ->
                        if (courselist.id == classCourseVM.courseId) {
                            coursePosition.set(index)
                        }
                    }
                    // -1 means the course id was not found in the list, so nothing is opened.
                    if (coursePosition.get() == -1) {
                        return@observe
                    }
                    courseChapterList(
                        classCourseVM.courseId,
                        coursePosition.get()!!,
                        ClassCourseListFragmentPlaySelectedChapterClosure(this, coursePosition)
                    )
                }
            }
        }
        classCourseVM.playPositionChanged.observe(this) {
            if (it) {
                updatePlayState(classCourseVM.lastPlayBean, false)
                updatePlayState(classCourseVM.curPlayBean, true)
            }
        }
        classCourseVM.handoutsListRequestState.observe(this) {
            processRequestState(
                it,
                onLoading = ClassCourseListFragmentHandoutsLoadingClosure(this),
                onSuccess = ClassCourseListFragmentHandoutsLoadedClosure(this),
                onComplete = ClassCourseListFragmentHandoutsCompleteClosure(this)
            )
        }
    }

    private fun setAdapter() {
        classCourseListAdapter = ClassCourseListAdapter(
            requireContext(),
            mutableListOf(),
            {
                // Handout request for the tapped course, sent with its status.
                classCourseVM.listCourseByHandouts(it.id, getToken(), it.courseStatus)
            },
            { coursePosition, courseChapterAdapter, courseChapterData, chapterPosition ->
                if (courseChapterData.courseSectionListDatas.isEmpty()) {
                    courseSectionList(courseChapterData.id, coursePosition, chapterPosition)
                } else {
                    // The flag is written on the view model's course list, and then only that
                    // chapter row is redrawn.
                    classCourseVM.courseClassModel.data.courselist[coursePosition]
                        .courseChapterListDatas[chapterPosition].isOpen =
                        !courseChapterData.isOpen
                    courseChapterAdapter.notifyItemChanged(chapterPosition)
                }
            },
            { coursePosition, chapterPosition, _, _, sectionPosition ->
                startPlay(coursePosition, chapterPosition, sectionPosition)
            }
        ).apply {
            enableItemShowingAnim(true)
            // The same lazy-load-or-toggle rule as for chapters, one level up.
            setOnChildClickListener(R.id.llCourseParent) { _, _, courseData, position ->
                if (classCourseListAdapter.datas[position].courseChapterListDatas.isEmpty()) {
                    courseChapterList(courseData.id, position)
                } else {
                    classCourseVM.courseClassModel.data.courselist[position].isOpen = !courseData.isOpen
                    classCourseListAdapter.notifyItemChanged(position)
                }
            }
        }

        binding.rvClassCourse.apply {
            layoutManager = this@ClassCourseListFragment.layoutManager
            adapter = classCourseListAdapter
        }

        // Adds the vertical over-scroll effect to the course list.
        OverScrollDecoratorHelper.setUpOverScroll(binding.rvClassCourse, OverScrollDecoratorHelper.ORIENTATION_VERTICAL)
    }

    private fun courseChapterList(
        courseId: String,
        coursePosition: Int,
        successCallBack: (courseChapterListModel: CourseChapterListModel) -> Unit = ClassCourseListFragmentCourseChapterListClosure
    ) {
        // Nothing in this method closes the dialog.
        showLoadingDialog()
        classCourseVM.courseChapterList(
            courseId,
            getToken(),
            1
        ) {
            // The callback may arrive after the fragment is detached, so adapter and toasts are
            // touched only while it is still added.
            if (isAdded) {
                // With no chapters, a course without a channelId says it has no data. A channel
                // course with courseStatus 0 asks the user to buy the course. Any other status
                // shows nothing.
                if (it.data.isEmpty()) {
                    if (StringUtils.isEmpty(classCourseVM.courseClassModel.data.courselist[coursePosition].channelId)) {
                        ToastUtils.show("当前课程下暂无数据")
                    } else {
                        if (classCourseVM.courseClassModel.data.courselist[coursePosition].courseStatus == 0) {
                            ToastUtils.show("您暂时无法进入该直播间,请先购买课程")
                        }
                    }
                } else {
                    classCourseVM.courseClassModel.data.courselist[coursePosition].courseChapterListDatas = it.data
                    classCourseVM.courseClassModel.data.courselist[coursePosition].isOpen = true
                    classCourseListAdapter.notifyItemChanged(coursePosition)
                    // Runs only when chapters were stored, unlike courseSectionList, which calls
                    // back even on empty data.
                    successCallBack(it)
                }
            }
        }
    }

    internal fun courseSectionList(
        courseChapterId: String,
        coursePosition: Int,
        chapterPosition: Int,
        successCallBack: (courseSectionListModel: CourseSectionListModel) -> Unit = ClassCourseListFragmentCourseSectionListClosure
    ) {
        showLoadingDialog()
        classCourseVM.courseSectionList(
            courseChapterId, getToken(), 1
        ) {
            // Same attachment check as in courseChapterList.
            if (isAdded) {
                if (it.data.isEmpty()) {
                    ToastUtils.show("当前章下暂无数据")
                } else {
                    classCourseVM.courseClassModel.data.courselist[coursePosition].courseChapterListDatas[chapterPosition].courseSectionListDatas = it.data
                    classCourseVM.courseClassModel.data.courselist[coursePosition].courseChapterListDatas[chapterPosition].isOpen = true
                    // The data is stored either way. If the course row isn't on screen the lookup
                    // returns null and no redraw happens, so the row shows the new state when it
                    // is next bound.
                    getChapterAdapterByPosition(coursePosition)?.notifyItemChanged(chapterPosition)
                }
                // Called on both empty and non-empty results.
                successCallBack(it)
            }
        }
    }

    private fun updatePlayState(playBean: PlayBean, isPlaying: Boolean) {
        // -1 in any index marks a PlayBean with no chosen section, for example one made before
        // anything has played.
        if (playBean.coursePosition == -1 || playBean.chapterPosition == -1 || playBean.curPlayPosition == -1) return
        // Bounds are checked against the adapter's data, because the list may have been reloaded
        // since the bean was made.
        if (playBean.coursePosition >= classCourseListAdapter.dataSize ||
            playBean.chapterPosition >= classCourseListAdapter.datas[playBean.coursePosition].courseChapterListDatas.size ||
            playBean.curPlayPosition >= classCourseListAdapter.datas[playBean.coursePosition]
                .courseChapterListDatas[playBean.chapterPosition].courseSectionListDatas.size
        ) {
            return
        }
        classCourseVM.courseClassModel.data.courselist[playBean.coursePosition]
            .courseChapterListDatas[playBean.chapterPosition].courseSectionListDatas[playBean.curPlayPosition]
            .isPlaying = isPlaying
        // Redraws only when that nested row is on screen.
        getSectionAdapterByPosition(playBean.coursePosition, playBean.chapterPosition)
            ?.notifyItemChanged(playBean.curPlayPosition)

    }

    /**
     * Returns null when the course row is not laid out, because findViewByPosition only sees
     * attached views.
     */
    private fun getChapterAdapterByPosition(position: Int): CourseChapterAdapter? {
        return layoutManager.findViewByPosition(position)?.findViewById<RecyclerView>(R.id.rvCourseChapter)
            ?.adapter as CourseChapterAdapter?
    }

    /**
     * Walks course row, then its chapter RecyclerView, then that chapter's row, then its section
     * RecyclerView. A miss at any level gives null.
     */
    private fun getSectionAdapterByPosition(coursePosition: Int, chapterPosition: Int): ChapterSectionAdapter? {
        return layoutManager.findViewByPosition(coursePosition)?.findViewById<RecyclerView>(R.id.rvCourseChapter)
            ?.layoutManager?.findViewByPosition(chapterPosition)
            ?.findViewById<RecyclerView>(R.id.rvSection)
            ?.adapter as ChapterSectionAdapter?
    }

    internal fun startPlay(coursePosition: Int, chapterPosition: Int, sectionPosition: Int) {
        // Rejects negative or out-of-range indices, so a stale or bad position never reaches the
        // view model.
        if (coursePosition < 0 ||
            chapterPosition < 0 ||
            sectionPosition < 0 ||
            coursePosition >= classCourseListAdapter.dataSize ||
            chapterPosition >= classCourseListAdapter.datas[coursePosition].courseChapterListDatas.size ||
            sectionPosition >= classCourseListAdapter.datas[coursePosition]
                .courseChapterListDatas[chapterPosition].courseSectionListDatas.size
        ) {
            return
        }
        val sectionData = classCourseListAdapter.datas[coursePosition].courseChapterListDatas[chapterPosition]
            .courseSectionListDatas
        // The bean holds the whole section list of the chapter, along with the three positions.
        classCourseVM.curPlayBean =
            PlayBean(-1, coursePosition, chapterPosition, sectionPosition, sectionData)
        // Signals observers of playBeanChanged that curPlayBean has been replaced.
        classCourseVM.playBeanChanged.value = true
    }

    private fun initUpdateWatchSpeedTimer() {
        // The old timer is cancelled first, so repeated resumes never leave two timers running.
        cancelUpdateWatchSpeedTimer()
        // A cancelled java.util.Timer cannot schedule again, so each resume makes a new one.
        updateWatchSpeedTimer = Timer()
        // The first tick is 500 ms after resume, and then one every 2000 ms (2.5 s, 4.5 s and so
        // on).
        updateWatchSpeedTimer?.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the timer's own thread, so the view work is posted to the UI
                // thread.
                ThreadUtils.runOnUiThread {
                    val playBean = classCourseVM.curPlayBean
                    getSectionAdapterByPosition(playBean.coursePosition, playBean.chapterPosition)
                        ?.notifyItemChanged(playBean.curPlayPosition)
                }
            }

        }, 500L, 2000L)
    }

    private fun cancelUpdateWatchSpeedTimer() {
        updateWatchSpeedTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Pairs with onPause, so the timer runs only while the fragment is resumed.
        initUpdateWatchSpeedTimer()
    }

    override fun onPause() {
        super.onPause()
        cancelUpdateWatchSpeedTimer()
    }

    override fun initFinished() {
    }

}

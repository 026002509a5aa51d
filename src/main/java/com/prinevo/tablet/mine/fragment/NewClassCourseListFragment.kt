/*
 * Shows a lazily loaded tree of course classifies, courses, chapters and sections, built from
 * nested RecyclerViews, and starts playback of a tapped section. When a node's child list is
 * empty, tapping it asks ClassCourseVM for the children, stores them in
 * classCourseVM.courseClassModel, marks the node open and notifies only that row's adapter.
 * Tapping a node that already has children just toggles its isOpen flag. Playback state lives in
 * the view model's play beans: startPlay writes curPlayBean, the playPositionChanged observer
 * moves the isPlaying flag, and a Timer redraws the playing row while the fragment is resumed.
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
import com.lxj.xpopup.core.BasePopupView
import com.prinevo.tablet.common.bean.NewHandoutsBean
import com.prinevo.tablet.common.fragment.XFragment
import com.prinevo.tablet.common.helper.GetNewHandoutsListHelper
import com.prinevo.tablet.common.model.CourseChapterListModel
import com.prinevo.tablet.common.model.CourseSectionListModel
import com.prinevo.tablet.common.model.GetCourseListModel
import com.prinevo.tablet.common.popup.NewHandoutsListPopup
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.mine.R
import com.prinevo.tablet.mine.adapter.ChapterSectionAdapter
import com.prinevo.tablet.mine.adapter.ClassCourseClassifyAdapter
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

class NewClassCourseListFragment : XFragment<FragmentClassCourseListBinding>() {
    /**
     * Created lazily on first use and takes requireActivity(), so it must not be touched before
     * the fragment is attached.
     */
    internal val classCourseVM by lazy { getViewModel(requireActivity(), ClassCourseVM::class.java) }
    private lateinit var classCourseClassifyAdapter : ClassCourseClassifyAdapter
    /**
     * Shared by the get*AdapterByPosition helpers: findViewByPosition only returns rows that are
     * laid out, so those helpers return null for off-screen rows and the notify call is skipped.
     */
    internal val layoutManager by lazy { LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false) }

    // define callback
    private var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Runs for every result, whatever the result code, and sends a watch record whose
        // watchTime is derived from the current time and classCourseVM.watchTime with a unit of
        // 1000.
        classCourseVM.saveSeeRecordReqData.put("watchTime", TimeUtils.getTimeSpan(TimeUtils.getNowMills(), classCourseVM.watchTime, 1000))
        classCourseVM.saveSeeRecord(classCourseVM.saveSeeRecordReqData)
    }

    // 定时刷新播放进度
    private var updateWatchSpeedTimer: Timer? = null

    /**
     * The posted block runs after llParent is attached, so its layoutParams exist; it makes the
     * container fill its parent in both directions.
     */
    override fun initData() {
        binding.llParent.apply {
            post {
                val layoutParams = layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                this@apply.layoutParams = layoutParams
            }
        }

        // setup adapter
        setAdapter()
    }

    override fun initObserver() {
        // 请求课时列表成功后，找到待播放课程，并请求课程列表
        classCourseVM.courseClassModelSuccess.observe(this) {
            // Replaces every row in the adapter with the newly loaded classify list rather than
            // appending to it.
            if (it == true) {
                classCourseClassifyAdapter.deleteDatas(classCourseClassifyAdapter.getDatas())
                classCourseClassifyAdapter.addDatas(classCourseVM.courseClassModel.data.courseClassifyList)

                // 判断是否需要播放视频
                if (!StringUtils.isEmpty(classCourseVM.courseId) &&
                    !StringUtils.isEmpty(classCourseVM.courseChapterId)&&
                    !StringUtils.isEmpty(classCourseVM.sectionId)) {
                    // 找到待播放的课程在课时列表中的位置，以及课程在课程列表中的位置
                    var classifyPosition = -1
                    // If several classifies share the id, the last match wins; if none match,
                    // classifyPosition stays -1 and nothing is loaded.
                    classCourseClassifyAdapter.getDatas().forEachIndexed { index, courseClassify ->  // 获取课时列表当前数据
                        if (courseClassify.courseClassifyId == classCourseVM.courseClassifyId)  { // 根据改课时id在课时数据列表中获取当前课时位置
                            classifyPosition = index
                        }
                    }
                    if (classifyPosition != -1) { // 当 classify position不是-1时，说明当前课时数据可用
                        // The closure is passed as successCallBack, so it runs only after
                        // courseList has stored the courses for this classify and refreshed its
                        // row.
                        courseList(classifyPosition, classCourseVM.courseClassifyId, NewClassCourseListFragmentPlaySelectedCourseClosure(this, AtomicReference<Int?>(classifyPosition)))
                    }
                }
            }
        }

        // 播放时的下标变更，刷新原先的播放状态和当前的播放状态
        classCourseVM.playPositionChanged.observe(this) {
            // The last bean is cleared before the current one is set, so if both point at the same
            // section, that section ends up marked as playing.
            if (it) {
                updatePlayState(classCourseVM.lastPlayBean, false) // 更新为暂停标识
                updatePlayState(classCourseVM.curPlayBean, true) // 更新为播放标识
            }
        }

        // 处理讲义列表弹窗状态
        classCourseVM.handoutsListRequestState.observe(this) {
            // Maps the handouts request state to the loading dialog; the popup is only shown once
            // the request succeeds.
            processRequestState(
                it,
                { // loading...
                    showLoadingDialog()
                },
                { // success
                    hideLoadingDialog()
                    // The first show builds the popup lazily, along with its helper and category
                    // list.
                    handoutsListBasePopup.show()
                },
                onError = { // fail
                    hideLoadingDialog()
                }
            )
        }
    }

    override fun setListener() {
    }

    override fun initFinished() {
    }

    /**
     * Handed to NewHandoutsListPopup as its category data.
     */
    private val categoryDataList by lazy { ObservableArrayList<NewHandoutsBean.CategoryBean>() }

    private val newHandoutsListHelper by lazy { GetNewHandoutsListHelper(this@NewClassCourseListFragment) }
    // 讲义列表弹窗
    private val newHandoutsListPopup: NewHandoutsListPopup by lazy {
        // Selecting any handout ignores the four arguments and only dismisses the wrapping popup.
        NewHandoutsListPopup(requireContext(), lifecycle,
            newHandoutsListHelper,
            categoryDataList,
            { _: Boolean, _: NewHandoutsBean.CourseBean, _: NewHandoutsBean.CategoryBean, _: NewHandoutsBean.HandoutsBean ->
                handoutsListBasePopup.dismiss()
            }
        )
    }

    /**
     * The width is capped at half the screen in landscape and 90% in portrait; for example, a 2000
     * px wide landscape screen gives a maxWidth of 1000.
     */
    private val handoutsListBasePopup: BasePopupView by lazy {
        CommonUtil.processXPopupBuilder(XPopup.Builder(requireContext()))
            .maxWidth((ScreenUtils.getScreenWidth() * (if (ScreenUtils.isLandscape()) 0.5 else 0.9)).toInt())
            .asCustom(newHandoutsListPopup)
    }

    private fun setAdapter() {
        // The four lambdas handle, in order: a course's handouts action, a course tap, a chapter
        // tap and a section tap.
        classCourseClassifyAdapter =
            ClassCourseClassifyAdapter(requireContext(),
                mutableListOf(), {
                    // 点击课时列表中的课程，可以产生讲义，因此激活获取该课程下讲义列表的动作
                    courseData ->
                    classCourseVM.listCourseByHandouts(
                        courseData.id,
                        token,
                        courseData.courseStatus,
                    )
                }, {
                // 点击课程，展开或请求课时列表
                classPosition, coursePosition, _, courseData ->
                if (courseData.courseChapterListDatas.isEmpty()) { // 当前课程下没有chapterlist，请求课时列表
                    // A course with no chapters yet triggers a request; courseChapterList opens
                    // the course once data arrives.
                    courseChapterList(courseData.id, classPosition, coursePosition)
                } else { // 当前课程下chapterlist已有数据
                    // 给当前课时分类赋值
                    classCourseVM.courseClassModel.data.courseClassifyList[classPosition].courseList[coursePosition].isOpen =
                        !courseData.isOpen
                    // Returns null when the classify row is scrolled out of view, in which case no
                    // redraw happens.
                    val courseAdapter = getCourseAdapterByPosition(classPosition)
                    courseAdapter?.notifyItemChanged(coursePosition)
                }
            }, { classPosition, coursePosition, chapterAdapter, chapterData, chapterPosition ->
                if (chapterData.courseSectionListDatas.isEmpty()) {
                    // Chapters load their sections lazily, the same way courses load chapters.
                    courseSectionList(chapterData.id, classPosition, coursePosition, chapterPosition)
                } else {
                    // 给当前课时分类赋值
                    classCourseVM.courseClassModel.data.courseClassifyList[classPosition].courseList[coursePosition].courseChapterListDatas[chapterPosition].isOpen =
                        !chapterData.isOpen
                    // This branch uses the adapter passed in by the click, not one looked up by
                    // position.
                    chapterAdapter.notifyItemChanged(chapterPosition)
                }
            }, { classifyPosition, coursePosition, chapterPosition, _, _, sectionPosition ->
                startPlay(classifyPosition, coursePosition, chapterPosition, sectionPosition)
            })
                .apply {
                    enableItemShowingAnim(true)
                    // A tap on a classify row loads its courses the first time; after that, the
                    // tap only toggles open or closed.
                    setOnItemClickListener { itemView, itemData, position ->
                        if (classCourseClassifyAdapter.getDatas()[position].courseList.isEmpty()) { // 点开课程列表
                            courseList(position, itemData.courseClassifyId)
                        } else { // 课程列表有数据，process data by isOpen
                            classCourseClassifyAdapter.getDatas()[position].isOpen =
                                !itemData.isOpen // 取反
                            classCourseClassifyAdapter.notifyItemChanged(position)
                        }

                    }
                }
        binding.rvClassCourse.apply {
            layoutManager = this@NewClassCourseListFragment.layoutManager
            adapter = classCourseClassifyAdapter
        }
        OverScrollDecoratorHelper.setUpOverScroll(binding.rvClassCourse, OverScrollDecoratorHelper.ORIENTATION_VERTICAL)
    }

    /**
     * 课程列表，使用初始的classifayPosition
     */
    private fun courseList(classifyPosition: Int, courseClassifyId: String, successCallBack: (GetCourseListModel)->Unit = {}) {
        // Request parameters for the course list of a single classify; isCourseClassify is sent as
        // 1.
        val map = LinkedHashMap<String, Any>()
        map["token"] = token
        map["classId"] = classCourseVM.classId
        map["companyId"] = AppUtil.initDataBean.companyId
        map["isCourseClassify"] = 1
        map["courseClassifyId"] = courseClassifyId
        // Only the loading dialog is shown here; no hide call appears in this method.
        showLoadingDialog()
        classCourseVM.getCourseList(map) {
            // The response can arrive after the fragment has been detached, so the model and views
            // are only touched while it is added.
            if (isAdded) {
                // 成功后展开课程列表
                if (it.data.isEmpty()) {
                    ToastUtils.show("当前章下暂无数据")
                } else {
                    // 给当前课时分类赋值
                    classCourseVM.courseClassModel.data.courseClassifyList[classifyPosition].courseList = it.data
                    classCourseVM.courseClassModel.data.courseClassifyList[classifyPosition].isOpen = true
                    classCourseClassifyAdapter.notifyItemChanged(classifyPosition)
                }
                // Unlike courseChapterList, the callback here also runs when the list is empty.
                successCallBack(it)
            }
        }
    }

    /**
     * 课时列表
     */
    internal fun courseChapterList(
        courseId: String,
        classifyPosition: Int,
        coursePosition: Int,
        successCallBack: (CourseChapterListModel) -> Unit = {}
    ) {
        // Requests the chapters of one course; the third argument is passed as 1.
        showLoadingDialog()
        classCourseVM.courseChapterList(
            courseId,
            token,
            1
        ) {
            if (isAdded) {
                // An empty chapter list is split into cases: a course with a channelId and
                // courseStatus 0 gets a purchase toast; a nonzero status with missing appID,
                // appSecret or userId triggers getAccess again; a course without a channelId gets
                // a no-data toast.
                if (it.data.isEmpty()) {
                    val courseData = classCourseVM.courseClassModel.data.courseClassifyList[classifyPosition].courseList[coursePosition]
                    if (!StringUtils.isEmpty(courseData.channelId)) {
                        if (courseData.courseStatus != 0) {
                            val appID = classCourseVM.getAccessModel.data.appID
                            val appSecret = classCourseVM.getAccessModel.data.appSecret
                            val userId = classCourseVM.getAccessModel.data.userId
                            // If all three access values are present, this branch does nothing
                            // further.
                            if (StringUtils.isEmpty(appID) || StringUtils.isEmpty(appSecret) || StringUtils.isEmpty(userId)) {
                                classCourseVM.getAccess(token)
                                ToastUtils.show("直播参数尚未获取成功，正在重试")
                            }
                        } else {
                            ToastUtils.show("您暂时无法进入该直播间,请先购买课程")
                        }
                    } else {
                        ToastUtils.show("当前课程下暂无数据")
                    }
                } else {
                    classCourseVM.courseClassModel.data.courseClassifyList[classifyPosition].courseList[coursePosition].courseChapterListDatas =
                        it.data
                    classCourseVM.courseClassModel.data.courseClassifyList[classifyPosition].courseList[coursePosition].isOpen =
                        true
                    // Despite its name, this is the course-level adapter; the course row is
                    // redrawn so that it shows its new chapters.
                    val chapterAdapter = getCourseAdapterByPosition(classifyPosition)
                    chapterAdapter?.notifyItemChanged(
                        coursePosition
                    ) // 只获取请求的adapter

                    // The callback runs only when chapters were found.
                    successCallBack(it)
                }
            }
        }
    }

    /**
     * 课节列表
     */
    internal fun courseSectionList(
        courseChapterId: String,
        classifyPosition: Int,
        coursePosition: Int, // 课程position
        chapterPosition: Int, // 课时position
        successCallBack: (CourseSectionListModel) -> Unit = {}
    ) {
        showLoadingDialog()
        // Requests the sections of one chapter; the third argument is passed as 1.
        classCourseVM.courseSectionList(courseChapterId, token, 1) {
            if (isAdded) {
                // 成功后展开课节列表
                if (it.data.isEmpty()) {
                    ToastUtils.show("当前章下暂无数据")
                } else {
                    // 给当前课时分类赋值
                    classCourseVM.courseClassModel.data.courseClassifyList[classifyPosition].courseList[coursePosition].courseChapterListDatas[chapterPosition].courseSectionListDatas =
                        it.data
                    classCourseVM.courseClassModel.data.courseClassifyList[classifyPosition].courseList[coursePosition].courseChapterListDatas[chapterPosition].isOpen =
                        true
                    // Walks from the classify row to the course row to reach that course's chapter
                    // adapter, then redraws the chapter row.
                    val sectionAdapter = getChapterAdapterByPosition(classifyPosition, coursePosition)
                    sectionAdapter?.notifyItemChanged(chapterPosition) // 只获取请求的adapter
                }
                // Runs for empty and non-empty results alike.
                successCallBack(it)
            }
        }
    }

    private fun updatePlayState(playBean: PlayBean, isPlaying: Boolean) {
        // The value -1 in any index means the bean points at nothing, so no state is written.
        if (playBean.classifyPosition == -1 || playBean.coursePosition == -1 || playBean.chapterPosition == -1 || playBean.curPlayPosition == -1) return
        // The bounds are checked against the adapter's lists, while the write below goes through
        // courseClassModel; the two must hold the same tree for this check to protect that write.
        if (playBean.classifyPosition >= classCourseClassifyAdapter.dataSize || playBean.coursePosition >= classCourseClassifyAdapter.getDatas()[playBean.classifyPosition].courseList.size ||
            playBean.chapterPosition >= classCourseClassifyAdapter.getDatas()[playBean.classifyPosition].courseList[playBean.coursePosition].courseChapterListDatas.size ||
            playBean.curPlayPosition >= classCourseClassifyAdapter.getDatas()[playBean.classifyPosition].courseList[playBean.coursePosition].courseChapterListDatas[playBean.chapterPosition].courseSectionListDatas.size) return
        classCourseVM.courseClassModel.data.courseClassifyList[playBean.classifyPosition].courseList[playBean.coursePosition].courseChapterListDatas[playBean.chapterPosition].courseSectionListDatas[playBean.curPlayPosition].isPlaying = isPlaying
        // 当播放状态发生变化时，更新当前播放数据的显示
        getSectionAdapterByPosition(playBean.classifyPosition, playBean.coursePosition, playBean.chapterPosition)?.notifyItemChanged(playBean.curPlayPosition)
    }

    /**
     * The outer row's rvClassify holds the course list for that classify.
     */
    private fun getCourseAdapterByPosition(classifyPosition: Int) : ClassCourseListAdapter? { // 课程列表
        return layoutManager.findViewByPosition(classifyPosition)?.findViewById<RecyclerView>(R.id.rvClassify)?.adapter as ClassCourseListAdapter?
    }

    /**
     * Two levels deep: the classify row, then the course row inside rvClassify, then that row's
     * rvCourseChapter.
     */
    private fun getChapterAdapterByPosition(classifyPosition: Int, position: Int) : CourseChapterAdapter? { // 课时列表
        return layoutManager.findViewByPosition(classifyPosition)?.findViewById<RecyclerView>(R.id.rvClassify)?.layoutManager?.findViewByPosition(
            position
        )?.findViewById<RecyclerView>(R.id.rvCourseChapter)?.adapter as CourseChapterAdapter?
    }

    /**
     * Three levels deep, ending at the chapter row's rvSection; a null at any level makes the
     * result null.
     */
    private fun getSectionAdapterByPosition(classifyPosition: Int, coursePosition: Int, chapterPosition: Int) : ChapterSectionAdapter? { // 课节列表
        return layoutManager.findViewByPosition(classifyPosition)?.findViewById<RecyclerView>(R.id.rvClassify)?.layoutManager?.findViewByPosition(
            coursePosition)?.findViewById<RecyclerView>(R.id.rvCourseChapter)?.layoutManager?.findViewByPosition(chapterPosition)?.findViewById<RecyclerView>(R.id.rvSection)?.adapter as ChapterSectionAdapter?
    }

    internal fun startPlay(classifyPosition: Int, coursePos: Int, chapterPos: Int, sectionPos: Int) { // 播放点击
        // Negative or out-of-range indices are ignored, so a stale click cannot index past the
        // loaded lists.
        if (classifyPosition < 0 || coursePos < 0 || chapterPos < 0 || sectionPos < 0) return
        if (classifyPosition >= classCourseClassifyAdapter.dataSize || coursePos >= classCourseClassifyAdapter.getDatas()[classifyPosition].courseList.size ||
            chapterPos >= classCourseClassifyAdapter.getDatas()[classifyPosition].courseList[coursePos].courseChapterListDatas.size ||
            sectionPos >= classCourseClassifyAdapter.getDatas()[classifyPosition].courseList[coursePos].courseChapterListDatas[chapterPos].courseSectionListDatas.size) return
        // The bean keeps the four indices plus the list of sections of the chosen chapter.
        classCourseVM.curPlayBean = PlayBean(
            classifyPosition, coursePos, chapterPos, sectionPos,
            classCourseClassifyAdapter.getDatas()[classifyPosition].courseList[coursePos].courseChapterListDatas[chapterPos].courseSectionListDatas
        )

        // Other observers of the view model react to this flag; this fragment only reacts later,
        // through playPositionChanged.
        classCourseVM.playBeanChanged.value = true
    }

    private fun initUpdateWatchSpeedTimer() {
        // Any earlier timer is cancelled first, so repeated resumes leave only one task running.
        cancelUpdateWatchSpeedTimer()
        updateWatchSpeedTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the Timer's own thread, so the adapter call is posted to
                    // the UI thread.
                    ThreadUtils.runOnUiThread { // 更新UI类切换到UI线程
                        val playBean = classCourseVM.curPlayBean
                        // Reads curPlayBean on every tick, so the timer always follows the section
                        // that is currently playing.
                        getSectionAdapterByPosition(playBean.classifyPosition, playBean.coursePosition, playBean.chapterPosition)?.notifyItemChanged(playBean.curPlayPosition)
                    }
                }
            }, 500, 2000)
        }
    }

    private fun cancelUpdateWatchSpeedTimer() {
        // A cancelled Timer cannot be scheduled again, which is why initUpdateWatchSpeedTimer
        // always creates a new one.
        updateWatchSpeedTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Progress redraws run only between onResume and onPause.
        initUpdateWatchSpeedTimer()
    }

    override fun onPause() {
        super.onPause()
        cancelUpdateWatchSpeedTimer()
    }
}

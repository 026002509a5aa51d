/*
 * Shows a course's chapters in a vertical list whose rows expand into their sections, and turns a
 * section tap, or a saved chapter and section id pair, into a play request on the shared CourseVM.
 * The chapter list arrives through getCourseChapterListModelSuccessEvent and is copied into the
 * adapter. Sections are fetched per chapter on demand by courseSectionList and stored on the view
 * model's chapter data before that row is redrawn. startPlay fills curPlayBean and raises
 * playBeanChanged. The playPositionChanged observer then moves the isPlaying flag from
 * lastPlayBean to curPlayBean, and while resumed a timer redraws the current section row every two
 * seconds.
 */
package com.prinevo.tablet.mine.fragment

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import com.prinevo.tablet.common.fragment.XFragment
import com.prinevo.tablet.common.model.CourseSectionListModel
import com.prinevo.tablet.mine.R
import com.prinevo.tablet.mine.adapter.ChapterSectionAdapter
import com.prinevo.tablet.mine.adapter.CourseChapterAdapter
import com.prinevo.tablet.mine.bean.PlayBean
import com.prinevo.tablet.mine.databinding.FragmentCourseListBinding
import com.prinevo.tablet.mine.viewmodel.CourseVM
import com.zjy.xbase.utils.StringUtils
import com.zjy.xbase.utils.ThreadUtils
import java.util.Timer
import java.util.TimerTask
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

/**
 * desc : 课程列表Fragment
 */
class CourseListFragment : XFragment<FragmentCourseListBinding>() {

    /**
     * Taken from the activity, so any other screen using the same activity works on this same
     * CourseVM, its chapter data and its play beans.
     */
    private val courseVM by lazy {
        requireActivity().getViewModel(CourseVM::class.java)
    }

    /**
     * Held as a field because scrolling and findViewByPosition lookups must go through the manager
     * the RecyclerView actually uses.
     */
    private val layoutManager by lazy {
        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    private lateinit var courseChapterAdapter: CourseChapterAdapter

    override fun initData() {
        binding.llParent.apply {
            // Deferred with post, so the layoutParams the parent assigned are present before they
            // are overwritten with MATCH_PARENT.
            post {
                val lp = layoutParams
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams = lp
            }
        }
        // courseChapterAdapter is lateinit, so nothing may use it before this call.
        setAdapter()
    }

    override fun initFinished() {
    }

    override fun setListener() {
    }

    override fun initObserver() {
        courseVM.getCourseChapterListModelSuccessEvent.observe(this) {
            // Restores a saved selection only when both ids are set: the last chapter whose id
            // equals courseChapterId is chosen, its sections are fetched, and playback starts if
            // one matches sectionId. Example: chapters [a, b, c] with courseChapterId b gives
            // chapter 1; sections [x, y] with sectionId y then give startPlay(1, 1).
            if (it && courseVM.courseChapterListModel.data.isNotEmpty()) {
                // Old rows are removed before appending, so a repeated success event does not
                // duplicate chapters.
                courseChapterAdapter.deleteDatas(courseChapterAdapter.datas)
                courseChapterAdapter.addDatas(courseVM.courseChapterListModel.data)
                var chapter = -1
                if (!StringUtils.isEmpty(courseVM.courseChapterId) && !StringUtils.isEmpty(
                        courseVM.sectionId
                    )
                ) {
                    courseVM.courseChapterListModel.data.forEachIndexed { index, courseChapterListData ->
                        if (courseChapterListData.id == courseVM.courseChapterId) {
                            chapter = index
                        }
                    }
                    if (chapter != -1) {
                        courseSectionList(courseVM.courseChapterListModel.data[chapter].id, chapter) {
                            var section = -1
                            it.data.forEachIndexed { index, courseSectionListData ->
                                if (courseSectionListData.id == courseVM.sectionId) {
                                    section = index
                                }
                            }
                            if (section != -1) {
                                layoutManager.scrollToPositionWithOffset(chapter, 0)
                                startPlay(chapter, section)
                            }
                        }
                    }
                }
            }
        }

        courseVM.playPositionChanged.observe(this) {
            if (it) {
                // The old bean is cleared before the new one is set, so when both point at the
                // same section it still ends up marked as playing.
                updatePlayState(courseVM.lastPlayBean, false)
                updatePlayState(courseVM.curPlayBean, true)
            }
        }
    }

    private fun setAdapter() {
        // Tapping a section row passes its chapter and section indices to startPlay.
        courseChapterAdapter =
            CourseChapterAdapter(
                requireContext(),
                courseVM.courseChapterListModel.data
            ) { parentPos, _, _, childPos ->
                startPlay(parentPos, childPos)
            }
        courseChapterAdapter.enableItemShowingAnim(true)
        // The first tap on a chapter with no sections fetches them, which also opens it; later
        // taps only toggle isOpen.
        courseChapterAdapter.setOnChildClickListener(R.id.llChapterParent) { _, _, item, position ->
            if (item.courseSectionListDatas.isEmpty()) {
                courseSectionList(item.id, position)
            } else {
                courseVM.courseChapterListModel.data[position].isOpen = !item.isOpen
                courseChapterAdapter.notifyItemChanged(position)
            }
        }
        binding.rvCourse.layoutManager = layoutManager
        binding.rvCourse.adapter = courseChapterAdapter
        OverScrollDecoratorHelper.setUpOverScroll(binding.rvCourse, OverScrollDecoratorHelper.ORIENTATION_VERTICAL)
    }

    /**
     * Stores a non-empty result on the chapter at chapterPosition and opens it. successCallBack
     * also runs on an empty result, but only while the fragment is still added. chapterPosition
     * must still index the same chapter when the response arrives.
     */
    private fun courseSectionList(
        courseChapterId: String,
        chapterPosition: Int,
        successCallBack: (CourseSectionListModel) -> Unit = {},
    ) {
        showLoadingDialog()
        courseVM.courseSectionList(
            courseChapterId = courseChapterId,
            token = token,
            ishuawei = 1
        ) {
            if (isAdded) {
                if (it.data.isEmpty()) {
                    ToastUtils.show("当前章下暂无数据")
                } else {
                    courseVM.courseChapterListModel.data[chapterPosition].courseSectionListDatas =
                        it.data
                    courseVM.courseChapterListModel.data[chapterPosition].isOpen = true
                    courseChapterAdapter.notifyItemChanged(chapterPosition)
                }
                successCallBack(it)
            }
        }
    }

    private fun updatePlayState(playBean: PlayBean, isPlaying: Boolean) {
        // An index of -1 means nothing is selected. The size checks skip beans that point past the
        // current lists.
        if (playBean.chapterPosition != -1 && playBean.curPlayPosition != -1) {
            if (playBean.chapterPosition < courseVM.courseChapterListModel.data.size && playBean.curPlayPosition < courseVM.courseChapterListModel.data[playBean.chapterPosition].courseSectionListDatas.size) {
                courseVM.courseChapterListModel.data[playBean.chapterPosition]
                    .courseSectionListDatas[playBean.curPlayPosition].isPlaying = isPlaying
                // Only a chapter row that is laid out gets its nested adapter notified; otherwise
                // only the model flag changes.
                getSectionAdapterByPosition(playBean.chapterPosition)?.notifyItemChanged(playBean.curPlayPosition)
            }
        }
    }

    private fun getSectionAdapterByPosition(chapterPosition: Int): ChapterSectionAdapter? {
        // Returns null when the chapter row is not attached, because findViewByPosition only finds
        // views that are laid out.
        return layoutManager.findViewByPosition(chapterPosition)?.findViewById<RecyclerView>(
            R.id.rvSection
        )?.adapter as ChapterSectionAdapter?
    }

    private fun startPlay(chapterPos: Int, sectionPos: Int) {
        // Indices outside the adapter's chapters or that chapter's sections are ignored, and
        // nothing is signalled.
        if (chapterPos >= 0 && sectionPos >= 0 && chapterPos < courseChapterAdapter.dataSize && sectionPos < courseChapterAdapter.datas[chapterPos].courseSectionListDatas.size) {
            courseVM.curPlayBean = PlayBean(
                classifyPosition = -1,
                coursePosition = 0,
                chapterPosition = chapterPos,
                curPlayPosition = sectionPos,
                sectionList = courseChapterAdapter.datas[chapterPos].courseSectionListDatas
            )
            courseVM.playBeanChanged.value = true
        }
    }

    private var updateWatchSpeedTimer: Timer? = null

    private fun initUpdateWatchSpeedTimer() {
        // Any earlier timer is cancelled first, so repeated onResume calls do not stack timers.
        cancelUpdateWatchSpeedTimer()
        updateWatchSpeedTimer = Timer()
        updateWatchSpeedTimer?.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the timer's own thread, so the adapter is touched only after
                // switching to the UI thread.
                ThreadUtils.runOnUiThread {
                    courseVM.curPlayBean.apply {
                        getSectionAdapterByPosition(this.chapterPosition)?.notifyItemChanged(this.curPlayPosition)
                    }
                }
            }
        }, 500L, 2000L)
    }

    private fun cancelUpdateWatchSpeedTimer() {
        // A cancelled Timer cannot be rescheduled, which is why initUpdateWatchSpeedTimer always
        // creates a new one.
        updateWatchSpeedTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        initUpdateWatchSpeedTimer()
    }

    override fun onPause() {
        super.onPause()
        // Stops the periodic row refresh while the fragment is not resumed.
        cancelUpdateWatchSpeedTimer()
    }
}

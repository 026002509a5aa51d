/*
 * Shows the user's purchased courses in a vertical list, with a floating "continue watching" bar
 * above it, and loads both the list and the last watch record through MyCourseVM on refresh and on
 * resume. Tapping a course opens its course screen when its isRead is 0. Any other value shows a
 * confirm popup that leads to a web agreement page, and the stored class-course intent starts only
 * when that page returns a true RESULT_DATA_KEY. Scrolling hides the bar at once, and a one-second
 * Timer shows it again after scrolling stops. On destroy, each listed course's image URL is saved
 * to the cover_file.xml preferences.
 */
package com.prinevo.tablet.mine.fragment

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnticipateInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.activity.WebViewActivity
import com.prinevo.tablet.common.fragment.XFragment
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.mine.activity.ClassCourseActivity
import com.prinevo.tablet.mine.activity.CourseActivity
import com.prinevo.tablet.mine.adapter.CourseListAdapter
import com.prinevo.tablet.mine.databinding.FragmentMyCourseBinding
import com.prinevo.tablet.mine.viewmodel.MyCourseVM
import com.zjy.xbase.utils.ActivityUtils
import com.zjy.xbase.utils.ConvertUtils
import com.zjy.xbase.utils.SPUtils
import com.zjy.xbase.utils.ScreenUtils
import com.zjy.xbase.utils.StringUtils
import com.zjy.xbase.utils.ThreadUtils
import java.util.Timer
import java.util.TimerTask

class MyCourseFragment : XFragment<FragmentMyCourseBinding>() {

    /**
     * Lazily resolved on first use through the base class's getViewModel, scoped to this fragment;
     * it holds the adapter's beans, the watch-time LiveData and lastCompanyId.
     */
    private val myCourseVM by lazy {
        getViewModel(this, MyCourseVM::class.java)
    }

    /**
     * Written only in onDestroy, where each course's image URL is saved under its class id or
     * course id.
     */
    private val coverUrlSp by lazy {
        SPUtils.getInstance("cover_file.xml")
    }

    private lateinit var courseListAdapter: CourseListAdapter
    private var timer: Timer? = null
    /**
     * True while the continue bar is faded out; showOrHideBtn compares against it, so an animation
     * runs only on a real change of state.
     */
    private var layoutIsHidden = false
    /**
     * Starts as an empty Intent and is overwritten by the popup's confirm action just before the
     * agreement page launches, so the result callback opens the course that was tapped.
     */
    private var jumpToClassCourseIntent: Intent = Intent()

    /**
     * 接收签约页返回数据
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only a returned Intent whose RESULT_DATA_KEY is true opens the class course; no data, or
        // a missing extra (default false), does nothing.
        val data: Intent? = it.data
        if (data != null) {
            if (data.getBooleanExtra(
                    "RESULT_DATA_KEY",
                    false
                )
            ) {
                ActivityUtils.startActivity(jumpToClassCourseIntent)
            }
        }
    }

    override fun initData() {
        // Posted so it runs once the view is attached and has layout params; -1 is MATCH_PARENT
        // for both width and height.
        binding.llParent.post {
            val layoutParams = binding.llParent.layoutParams
            layoutParams.width = -1
            layoutParams.height = -1
            binding.llParent.layoutParams = layoutParams
        }
        binding.tvCourseName.isSelected = true
        setAdapter()
    }

    override fun initObserver() {
        // The label joins the chapter name and the watch time formatted by formatSeconds,
        // separated by a space.
        myCourseVM.watchTimeModel.observe(this) {
            binding.tvCourseName.text =
                it.data.courseChapterName + " " + CommonUtil.formatSeconds(it.data.watchTime)
            // A non-empty chapter name brings a hidden bar back into view.
            if (!StringUtils.isEmpty(it.data.courseChapterName)) {
                if (layoutIsHidden) {
                    ThreadUtils.runOnUiThread {
                        showOrHideBtn(false)
                    }
                }
            }
            // The bar appears only when the course, chapter and section ids are all non-empty,
            // which are the ids the continue click passes on.
            if (!StringUtils.isEmpty(it.data.courseId) && !StringUtils.isEmpty(it.data.chapterId) && !StringUtils.isEmpty(
                    it.data.sectionId
                )
            ) {
                binding.clContinueToSee.visibility = View.VISIBLE
            } else {
                binding.clContinueToSee.visibility = View.GONE
            }
        }
    }

    override fun setListener() {
        binding.rvCourse.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // State 0 means scrolling has stopped, so the one-second reveal timer starts; any
                // other state cancels a pending reveal and hides the bar.
                when (newState) {
                    0 -> {
                        this@MyCourseFragment.initTimer()
                    }
                    else -> {
                        timer?.cancel()
                        this@MyCourseFragment.showOrHideBtn(true)
                    }
                }
            }
        })

        // The status layout's refresh and pull-to-refresh both reload the list and the watch time.
        binding.slParent.onRefresh {
            getData()
        }

        binding.refresh.setOnRefreshListener {
            getData()
        }

        binding.llContinueToSee.setOnClickListener {
            // Does nothing until a watch record has arrived. A non-empty classId routes to
            // ClassCourseActivity with the classify id; otherwise CourseActivity gets only the
            // course, chapter and section ids.
            this@MyCourseFragment.myCourseVM.watchTimeModel.value?.data?.run {
                val intent = if (!StringUtils.isEmpty(this.classId)) {
                    ClassCourseActivity.createIntent(
                        requireContext(),
                        "我的课程",
                        this.classId,
                        this.courseId,
                        this.chapterId,
                        this.sectionId,
                        this.courseClassifyId
                    )
                } else {
                    CourseActivity.createIntent(
                        requireContext(),
                        "我的课程",
                        this.courseId,
                        this.chapterId,
                        this.sectionId
                    )
                }
                ActivityUtils.startActivity(intent)
            }
        }
    }

    private fun setAdapter() {
        courseListAdapter = CourseListAdapter(requireContext(), this.myCourseVM.beans)
        courseListAdapter.enableItemShowingAnim(false)
        courseListAdapter.setOnItemClickListener { _, data, _ ->
            if (data.isRead == 0) {
                val intent = if (!StringUtils.isEmpty(data.classId)) {
                    ClassCourseActivity.createIntent(
                        requireContext(),
                        data.courseName,
                        data.classId,
                        data.watchRecord.courseId,
                        data.watchRecord.chapterId,
                        data.watchRecord.sectionId,
                        data.watchRecord.courseClassifyId
                    )
                } else {
                    CourseActivity.createIntent(
                        requireContext(),
                        data.courseName,
                        data.courseId,
                        data.watchRecord.chapterId,
                        data.watchRecord.sectionId
                    )
                }
                ActivityUtils.startActivity(intent)
            } else {
                //没有签约协议，弹出对话框让用户去签协议
                dialogUtil.showPopup(
                    CommonUtil.processXPopupBuilder(dialogUtil.builder)
                        .asConfirm(
                            "",
                            "请及时签订您购买的班级协议以确保正常享受后续服务",
                            "取消",
                            "去签约",
                            {
                                // Stored before launching the page so that resultLauncher can open
                                // this course after a successful signing.
                                jumpToClassCourseIntent=ClassCourseActivity.createIntent(
                                    requireContext(),
                                    data.courseName,
                                    data.classId,
                                    data.watchRecord.courseId,
                                    data.watchRecord.chapterId,
                                    data.watchRecord.sectionId,
                                    data.watchRecord.courseClassifyId
                                )

                                // The page URL carries the item id, company id and token as query
                                // parameters.
                                resultLauncher.launch(
                                    WebViewActivity.createIntent(
                                        requireContext(),
                                        "https://contract.example/contract/contractnew.html?id=" + "${data.id}&companyId=${AppUtil.initDataBean.companyId}&token=${getToken()}",
                                        true
                                    )
                                )

                            },
                            { },
                            false,
                            R.layout.popup_center_confirm_confirm_btn_have_color
                        )
                )
            }
        }
        binding.rvCourse.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = courseListAdapter
            // The guard keeps spacing from stacking if setAdapter runs again on the same
            // RecyclerView: one column, 10dp gaps, no edge spacing.
            if (itemDecorationCount == 0) {
                val padding = ConvertUtils.dp2px(10F)
                addItemDecoration(GridSpacingItemDecoration(1, padding, false))
            }
        }
    }


    private fun getData() {
        myCourseVM.userBuyCourseSelect(
            getToken(),
            AppUtil.initDataBean.companyId,
            { t ->
                if (isAdded) {
                    binding.refresh.finishRefresh(true)
                    // Success replaces the whole list: old items are removed, then the result is
                    // added, and an empty result shows the empty view.
                    courseListAdapter.deleteDatas(courseListAdapter.datas)
                    courseListAdapter.addDatas(t)
                    if (courseListAdapter.dataSize == 0) {
                        binding.slParent.showEmpty()
                    } else {
                        binding.slParent.showContent()
                    }
                }
            },
            {
                if (isAdded) {
                    // On failure the existing items stay, and the empty view appears only if
                    // nothing was loaded before.
                    binding.refresh.finishRefresh(false)
                    if (courseListAdapter.dataSize == 0) {
                        binding.slParent.showEmpty()
                    } else {
                        binding.slParent.showContent()
                    }
                }
            })
        // Requested separately from the list; its result reaches the screen through the
        // watchTimeModel observer.
        myCourseVM.getWatchTime(getToken())
    }

    override fun initFinished() {
    }

    private fun initTimer() {
        // Cancelling first means each new idle state restarts a full 1000 ms wait instead of
        // queuing several tasks.
        timer?.cancel()
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the Timer's own thread, so view work moves to the UI thread.
                ThreadUtils.runOnUiThread {
                    showOrHideBtn(false)
                }
            }
        }, 1000)
    }

    /**
     * true hides the bar. Returns early when detached or already in the requested state. Hiding
     * fades to alpha 0 and slides down by 10% of the screen height, e.g. 192 px on a 1920 px
     * screen; showing returns to offset 0. Both run for 1000 ms with an anticipate curve.
     */
    private fun showOrHideBtn(layoutIsHidden: Boolean) {
        if (!isAdded) return
        if (this.layoutIsHidden == layoutIsHidden) return
        this.layoutIsHidden = layoutIsHidden
        binding.clContinueToSee.animate().let {
            it.alpha(if (layoutIsHidden) 0F else 1F)
            it.translationY(if (layoutIsHidden) (ScreenUtils.getScreenHeight() * 0.1).toFloat() else 0F)
            it.duration = 1000
            it.interpolator = AnticipateInterpolator()
        }
    }

    override fun onResume() {
        super.onResume()
        // A new company since the last resume only records its id and shows the loading view; the
        // same company reloads data after a 500 ms delay on the main looper.
        if (myCourseVM.lastCompanyId != AppUtil.initDataBean.companyId) {
            myCourseVM.lastCompanyId = AppUtil.initDataBean.companyId
            binding.slParent.showLoading()
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                getData()
            }, 500)
        }
    }

    override fun onDestroy() {
        // Stops a pending reveal task so it cannot reach the views after destruction.
        timer?.cancel()
        // The adapter exists only once setAdapter has run. Each course's key is its classId, or
        // its courseId when classId is empty.
        if (::courseListAdapter.isInitialized) {
            courseListAdapter.datas.forEach {
                coverUrlSp.put(
                    if (StringUtils.isEmpty(it.classId)) it.courseId else it.classId,
                    it.courseImgUrl,
                    true
                )
            }
        }
        super.onDestroy()
    }
}

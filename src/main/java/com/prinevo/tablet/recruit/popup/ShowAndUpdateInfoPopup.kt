/*
 * Shows a centered popup holding a two-page, swipe-disabled pager for either a job-fair record or
 * a job-seeker record, where page 0 displays the record and page 1 edits or creates it. The
 * constructor's type picks which pair of pages and which view model is used, and subType picks the
 * starting page. onCreate builds the pager, copies the passed-in beans into the view models, and
 * subscribes to save results. The header views are refreshed on every page change. The back key
 * and an EventBus event both step from page 1 to page 0, or close the popup from page 0.
 */
package com.prinevo.tablet.recruit.popup

import android.content.pm.ActivityInfo
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.lxj.xpopup.core.CenterPopupView
import com.prinevo.tablet.common.adapter.ViewPager2Adapter
import com.prinevo.tablet.common.bean.BaseEventBean
import com.prinevo.tablet.common.fragment.XLazyLoadFragment
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.recruit.R
import com.prinevo.tablet.recruit.bean.ApplyingForJobsTypeNeedData
import com.prinevo.tablet.recruit.bean.RecruitTypeNeedData
import com.prinevo.tablet.recruit.fragment.ApplyingForJobsInfoFragment
import com.prinevo.tablet.recruit.fragment.CreateOrUpdateApplyingForJobsFragment
import com.prinevo.tablet.recruit.fragment.CreateOrUpdateRecruitFragment
import com.prinevo.tablet.recruit.fragment.RecruitInfoFragment
import com.prinevo.tablet.recruit.viewmodel.ApplyingForJobsInfoVM
import com.prinevo.tablet.recruit.viewmodel.RecruitInfoVM
import com.prinevo.tablet.recruit.viewmodel.ShowAndUpdateInfoVM

import java.util.Collections

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * type must be TYPE_RECRUIT or TYPE_APPLYING_FOR_JOBS; any other value leaves the page list empty,
 * and ViewPager2 rejects the resulting offscreen limit of 0. Only the matching one of the two data
 * holders is read.
 */
class ShowAndUpdateInfoPopup(
    private val fragment: XLazyLoadFragment<*>,
    private val type: String,
    private val subType: String,
    private val recruitTypeNeedData: RecruitTypeNeedData,
    private val applyingForJobsTypeNeedData: ApplyingForJobsTypeNeedData
) : CenterPopupView(fragment.requireContext()) {

    companion object {
        const val TYPE_RECRUIT = "TYPE_RECRUIT"
        const val TYPE_APPLYING_FOR_JOBS = "TYPE_APPLYING_FOR_JOBS"

        const val SUB_TYPE_SHOW = "SUB_TYPE_SHOW"
        const val SUB_TYPE_EDIT = "SUB_TYPE_EDIT"
        const val SUB_TYPE_CREATE = "SUB_TYPE_CREATE"

        /**
         * Any BaseEventBean posted with this type makes a subscribed popup take one back step.
         */
        const val NAVIGATION_GO_BACK_EVENT = "NAVIGATION_GO_BACK_EVENT_POPUP"
    }

    private val fragments by lazy { mutableListOf<Fragment>() }

    /**
     * All three view models are requested with the host activity as owner and created on first
     * use.
     */
    private val showAndUpdateInfoVM by lazy {
        fragment.getViewModel(
            fragment.requireActivity(),
            ShowAndUpdateInfoVM::class.java
        )
    }

    private val recruitInfoVM by lazy {
        fragment.getViewModel(
            fragment.requireActivity(),
            RecruitInfoVM::class.java
        )
    }

    private val applyingForJobsInfoVM by lazy {
        fragment.getViewModel(
            fragment.requireActivity(),
            ApplyingForJobsInfoVM::class.java
        )
    }

    private val tvTitle by lazy { findViewById<TextView>(R.id.tvTitle) }
    private val llRecruitFuncParent by lazy { findViewById<LinearLayout>(R.id.llRecruitFuncParent) }
    private val tvDel by lazy { findViewById<TextView>(R.id.tvDel) }
    private val tvEdit by lazy { findViewById<TextView>(R.id.tvEdit) }
    private val pager by lazy { findViewById<ViewPager2>(R.id.pager) }
    private val ivClosePopup by lazy { findViewById<ImageView>(R.id.ivClosePopup) }


    override fun getImplLayoutId(): Int {
        return R.layout.popup_show_and_update_info
    }

    /**
     * The pager must exist before initData and initObserver run, since page changes call updateUI,
     * which reads the view-model beans.
     */
    override fun onCreate() {
        super.onCreate()
        setPagerAdapter()
        initData()
        initObserver()
        setListener()
    }

    override fun onShow() {
        super.onShow()
        // The isRegistered check avoids registering twice if the popup is shown again, which
        // EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Rotation is blocked while the popup is open. onDismiss sets it back to UNSPECIFIED
        // rather than to any earlier setting.
        fragment.requireActivity().requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_LOCKED

        // Anything other than the show mode opens on the edit page
        pager.setCurrentItem(if (subType != SUB_TYPE_SHOW) 1 else 0, false)
    }

    override fun onDismiss() {
        super.onDismiss()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        fragment.requireActivity().requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    /**
     * Either page change or dismissal happens first, then the base handling runs.
     */
    override fun onBackPressed(): Boolean {
        processNavigationBack()
        return super.onBackPressed()
    }

    private fun setPagerAdapter() {
        when (type) {
            TYPE_RECRUIT -> {
                Collections.addAll(
                    fragments,
                    RecruitInfoFragment(),
                    CreateOrUpdateRecruitFragment()
                )
            }
            TYPE_APPLYING_FOR_JOBS -> {
                Collections.addAll(
                    fragments,
                    ApplyingForJobsInfoFragment(),
                    CreateOrUpdateApplyingForJobsFragment()
                )
            }
        }

        // ViewPager2 keeps its pages in an internal RecyclerView as its first child, so the
        // overscroll glow is turned off there.
        val recyclerView = pager.getChildAt(0) as RecyclerView
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER

        // Pages change only through setCurrentItem calls in this class, never by swiping.
        pager.isUserInputEnabled = false
        // With the limit equal to the page count (2), both fragments stay alive, so edits on page
        // 1 survive a trip back to page 0.
        pager.offscreenPageLimit = fragments.size
        pager.adapter = ViewPager2Adapter(fragment, object : ViewPager2Adapter.GetData {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

        })
        // updateUI runs on every page change, so the header always matches the visible page.
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateUI()
            }
        })
    }

    /**
     * The beans are copied from the constructor's data holders into the activity-owned view models
     * for the pager fragments to read.
     */
    private fun initData() {
        when (type) {
            TYPE_RECRUIT -> {
                recruitInfoVM.saveOrUpdateJobFairBean.set(recruitTypeNeedData.saveOrUpdateJobFairBean)
                recruitInfoVM.jobFairAdditionInfoBean.set(recruitTypeNeedData.jobFairAdditionInfoBean)
            }
            TYPE_APPLYING_FOR_JOBS -> {
                applyingForJobsInfoVM.saveOrUpdateJobSeekerBean.set(applyingForJobsTypeNeedData.saveOrUpdateJobSeekerBean)
                applyingForJobsInfoVM.jobSeekerAdditionInfoBean.set(applyingForJobsTypeNeedData.jobSeekerAdditionInfoBean)
            }
        }
    }

    private fun initObserver() {
        // The popup is the lifecycle owner, so these observers stop with it. The loading dialog
        // from the delete flow is hidden whatever the outcome, before the result goes to process.
        showAndUpdateInfoVM.saveOrUpdateJobFairModel.observe(this) {
            fragment.hideLoadingDialog()
            fragment.process(it, ShowAndUpdateInfoPopupJobFairSavedClosure(this))
        }

        showAndUpdateInfoVM.saveOrUpdateJobSeekerModel.observe(this) {
            fragment.hideLoadingDialog()
            fragment.process(it, ShowAndUpdateInfoPopupJobSeekerSavedClosure(this))
        }
    }

    private fun setListener() {
        ivClosePopup.setOnClickListener {
            dismiss()
        }
        // A confirm dialog guards deletion. Its cancel callback does nothing.
        tvDel.setOnClickListener {
            fragment.dialogUtil.showPopup(
                CommonUtil.processXPopupBuilder(fragment.dialogUtil.builder)
                    .asConfirm("", "您确定要删除吗？", "取消", "删除", {
                        // Deletion is saved as an update with the delete flag set
                        when (type) {
                            TYPE_RECRUIT -> {
                                (recruitInfoVM.saveOrUpdateJobFairBean.get())?.let {
                                    fragment.showLoadingDialog()
                                    it.isdelete = "1"
                                    showAndUpdateInfoVM.saveOrUpdateJobFair(it)
                                }
                            }
                            TYPE_APPLYING_FOR_JOBS -> {
                                (applyingForJobsInfoVM.saveOrUpdateJobSeekerBean.get())?.let {
                                    fragment.showLoadingDialog()
                                    it.isdelete = "1"
                                    showAndUpdateInfoVM.saveOrUpdateJobSeeker(it)
                                }
                            }
                        }
                    }, {

                    }, false, com.prinevo.tablet.common.R.layout.popup_center_confirm)
            )
        }

        // Page 1 is the edit page for both types.
        tvEdit.setOnClickListener {
            pager.setCurrentItem(1, false)
        }
    }

    /**
     * Page 0 derives its header from the addition-info bean: with isMy true, the function bar
     * shows and the title is left-aligned; otherwise the bar is hidden and the title centred. Edit
     * is hidden only when status equals 1. For example, isMy=false and status=1 gives no bar, a
     * centred title and no edit button. If the bean is null, those views keep their last state,
     * and only the title text changes.
     */
    private fun updateUI() {
        when (pager.currentItem) {
            0 -> {
                when (type) {
                    TYPE_RECRUIT -> {
                        (recruitInfoVM.jobFairAdditionInfoBean.get())?.let {
                            llRecruitFuncParent.visibility = if (it.isMy) VISIBLE else GONE
                            tvTitle.gravity = if (it.isMy) Gravity.START else Gravity.CENTER
                            tvEdit.visibility = if (it.status != 1) VISIBLE else GONE
                        }
                        tvTitle.text = "招聘详情"
                    }
                    TYPE_APPLYING_FOR_JOBS -> {
                        (applyingForJobsInfoVM.jobSeekerAdditionInfoBean.get())?.let {
                            llRecruitFuncParent.visibility = if (it.isMy) VISIBLE else GONE
                            tvTitle.gravity = if (it.isMy) Gravity.START else Gravity.CENTER
                            tvEdit.visibility = if (it.status != 1) VISIBLE else GONE
                        }
                        tvTitle.text = "求职详情"
                    }
                }
            }
            // On page 1 the function bar is always hidden. Title gravity is set only for the
            // recruit type, so the applying-for-jobs page keeps its page-0 alignment.
            1 -> {

                when (type) {
                    TYPE_RECRUIT -> {
                        llRecruitFuncParent.visibility = GONE
                        tvTitle.gravity = Gravity.CENTER
                        tvTitle.text = "发布招聘"
                    }
                    TYPE_APPLYING_FOR_JOBS -> {
                        llRecruitFuncParent.visibility = GONE
                        tvTitle.text = "发布求职"
                    }
                }
            }
        }
    }

    /**
     * The back key and NAVIGATION_GO_BACK_EVENT share this method: page 1 returns to page 0
     * without animation, and page 0 closes the popup.
     */
    internal fun processNavigationBack() {
        when (pager.currentItem) {
            0 -> {
                dismiss()
            }
            1 -> {
                pager.setCurrentItem(0, false)
            }
        }
    }

    /**
     * This runs on the main thread because it changes the pager and can dismiss the view. It
     * receives events only between onShow and onDismiss.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: BaseEventBean) {
        if (bean.type == NAVIGATION_GO_BACK_EVENT) {
            processNavigationBack()
        }
    }
}

/*
 * Shows one paged grid list of either job-fair postings or job-seeker entries, chosen by the
 * fragment arguments, optionally limited to the user's own entries. A shared RecruitListVM holds
 * the page counter, the item list and a filter; getData builds a query map from these, and the
 * view model's result LiveData feeds getDataFinished, which settles the refresh and the state
 * layout. resetData followed by getData is the reload pattern used by pull-to-refresh, the state
 * layout's retry and, when the parent is MyReleaseFragment, by returning from the detail activity
 * or closing the detail popup. Item taps open details as an activity on phones and as a popup on
 * tablets.
 */
package com.prinevo.tablet.recruit.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.prinevo.tablet.common.bean.SaveOrUpdateJobFairBean
import com.prinevo.tablet.common.bean.SaveOrUpdateJobSeekerBean
import com.prinevo.tablet.common.fragment.XLazyLoadFragment
import com.prinevo.tablet.common.helper.ObservableArrayListHelper
import com.prinevo.tablet.common.model.ListJobFairModel
import com.prinevo.tablet.common.model.ListJobSeekerModel
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.recruit.R
import com.prinevo.tablet.recruit.activity.ShowAndUpdateInfoActivity
import com.prinevo.tablet.recruit.adapter.ApplyingForJobsAdapter
import com.prinevo.tablet.recruit.adapter.RecruitAdapter
import com.prinevo.tablet.recruit.bean.ApplyingForJobsTypeNeedData
import com.prinevo.tablet.recruit.bean.JobFairAdditionInfoBean
import com.prinevo.tablet.recruit.bean.JobSeekerAdditionInfoBean
import com.prinevo.tablet.recruit.bean.RecruitTypeNeedData
import com.prinevo.tablet.recruit.databinding.FragmentRecruitListBinding
import com.prinevo.tablet.recruit.popup.ShowAndUpdateInfoPopup
import com.prinevo.tablet.recruit.viewmodel.RecruitListVM
import com.zjy.xbase.utils.ConvertUtils
import com.zjy.xbase.utils.DeviceUtils
import com.zjy.xbase.utils.ScreenUtils
import com.zjy.xbase.utils.StringUtils

class RecruitListFragment : XLazyLoadFragment<FragmentRecruitListBinding>() {

    /**
     * Requested with the host activity rather than this fragment, so the page counters, lists and
     * filter here are the view model's state, not this fragment's.
     */
    private val recruitListVM by lazy { getViewModel(requireActivity(), RecruitListVM::class.java) }

    /**
     * Lazy, so curIsMy is read on first access; setAdapter is the first access and runs after
     * lazyInitData has read the arguments, so moving any access earlier would freeze curIsMy at
     * false.
     */
    private val recruitAdapter by lazy { RecruitAdapter(recruitListVM.recruitListData, curIsMy) }

    private val applyingForJobsAdapter by lazy { ApplyingForJobsAdapter(recruitListVM.applyingForJobsListData, curIsMy) }

    /**
     * Set once from the arguments in lazyInitData; every when-branch below checks it, and a value
     * other than the two type constants makes them all do nothing.
     */
    private var curType = TYPE_RECRUIT

    private var curIsMy = false

    /**
     * Registered as a field initializer, since the Activity Result API requires registration
     * before the fragment is created. The result code and data are ignored: any return from the
     * detail activity reloads from page 1, but only inside MyReleaseFragment.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (parentFragment is MyReleaseFragment) {
            resetData()
            getData()
        }
    }

    companion object {
        const val TYPE_KEY = "TYPE_KEY"
        const val TYPE_RECRUIT = "TYPE_RECRUIT"
        const val TYPE_APPLYING_FOR_JOBS = "TYPE_APPLYING_FOR_JOBS"
        private const val IS_MY_KEY = "IS_MY_KEY"

        /**
         * Missing arguments fall back to TYPE_RECRUIT and not-mine in lazyInitData.
         */
        fun getInstance(type: String, isMy: Boolean): RecruitListFragment {
            val fragment = RecruitListFragment()
            val bundle = Bundle()
            bundle.putString(TYPE_KEY, type)
            bundle.putBoolean(IS_MY_KEY, isMy)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun lazyInitData() {
        binding.apply {
            // Posted so it runs after the view has been attached and laid out, then forces the
            // root to fill its parent whatever size the layout gave it.
            llParent.post {
                llParent.layoutParams = llParent.layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
            arguments?.also {
                curType = it.getString(TYPE_KEY, TYPE_RECRUIT)
                curIsMy = it.getBoolean(IS_MY_KEY, false)
            }
            setAdapter()
        }
    }

    /**
     * Depends on curType already being read from the arguments; with an unknown type only the
     * filter observer is registered and no result is ever handled.
     */
    override fun lazyInitObserver() {
        // A filter change only switches the page to its loading state here; the request itself is
        // not issued by this observer.
        recruitListVM.filterBean.observe(this) {
            binding.slParent.showLoading()
        }
        when (curType) {
            TYPE_RECRUIT -> {
                recruitListVM.recruitResultModel.observe(this) {
                    process(it)
                    // hasMore means the returned page had at least one item, so only an empty page
                    // ends paging.
                    getDataFinished(it.isSuccess, (it.data as ListJobFairModel).data.isNotEmpty())
                }
            }
            TYPE_APPLYING_FOR_JOBS -> {
                recruitListVM.applyingForJobsResultModel.observe(this) {
                    process(it)
                    getDataFinished(it.isSuccess, (it.data as ListJobSeekerModel).data.isNotEmpty())
                }
            }
        }
    }

    override fun lazySetListener() {
        binding.apply {
            // Retry from the state layout and pull-to-refresh both restart at page 1. Load more
            // keeps the page number; getData sends whatever page the view model holds, and nothing
            // in this fragment advances it.
            slParent.onRefresh {
                resetData()
                getData()
            }
            refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    resetData()
                    getData()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    getData()
                }
            })
        }
    }

    override fun lazyInitFinished() {
        when (curType) {
            TYPE_RECRUIT -> {
                // The list lives in the shared view model, so if it already holds items they are
                // shown as they are instead of a loading state.
                if (recruitListVM.recruitListData.isEmpty()) {
                    binding.slParent.showLoading()
                }
            }
            TYPE_APPLYING_FOR_JOBS -> {
                if (recruitListVM.applyingForJobsListData.isEmpty()) {
                    binding.slParent.showLoading()
                }
            }
        }
    }

    private fun setAdapter() {
        binding.apply {
            // Column count and decoration spacing both come from getItemCount, so they match;
            // screen orientation is read only when this runs.
            rvRecruit.layoutManager = GridLayoutManager(requireContext(), getItemCount(), GridLayoutManager.VERTICAL, false)
            // Added only when none exists, so running setAdapter again does not stack spacing.
            // Spacing is 20dp on tablets and 15dp on phones, with edge spacing included.
            if (rvRecruit.itemDecorationCount == 0) rvRecruit.addItemDecoration(GridSpacingItemDecoration(getItemCount(), ConvertUtils.dp2px(if (DeviceUtils.isTablet()) 20f else 15f), true))
            when (curType) {
                TYPE_RECRUIT -> {
                    recruitAdapter.let { recruitAdapter ->
                        recruitAdapter.setOnItemClickListener { _, _, position ->
                            if (!DeviceUtils.isTablet()) {
                                // Phones open a full activity through resultLauncher; the recruit
                                // data is filled and the job-seeker slot is passed as an empty
                                // default.
                                resultLauncher.launch(ShowAndUpdateInfoActivity.createIntent(
                                    requireContext(),
                                    TYPE_RECRUIT,
                                    "SUB_TYPE_SHOW",
                                    getRecruitDataFromPos(position),
                                    ApplyingForJobsTypeNeedData()
                                ))
                            } else {
                                showPopup(ShowAndUpdateInfoPopup(
                                    this@RecruitListFragment,
                                    TYPE_RECRUIT,
                                    "SUB_TYPE_SHOW",
                                    getRecruitDataFromPos(position),
                                    ApplyingForJobsTypeNeedData()))
                            }
                        }
                        // The edit button differs from a whole-item tap only in the sub type
                        // string passed on.
                        recruitAdapter.addOnItemChildClickListener(R.id.mbEdit) { _, _, position ->
                            if (!DeviceUtils.isTablet()) {
                                resultLauncher.launch(ShowAndUpdateInfoActivity.createIntent(
                                    requireContext(),
                                    TYPE_RECRUIT,
                                    "SUB_TYPE_EDIT",
                                    getRecruitDataFromPos(position),
                                    ApplyingForJobsTypeNeedData()
                                ))
                            } else {
                                showPopup(ShowAndUpdateInfoPopup(
                                    this@RecruitListFragment,
                                    TYPE_RECRUIT,
                                    "SUB_TYPE_EDIT",
                                    getRecruitDataFromPos(position),
                                    ApplyingForJobsTypeNeedData()
                                ))
                            }
                        }
                        // Binds the view model's list to the adapter with this fragment's
                        // lifecycle, so resetData's clear and the view model's additions reach the
                        // grid without explicit notify calls here.
                        ObservableArrayListHelper(recruitListVM.recruitListData, recruitAdapter, lifecycle)
                        rvRecruit.adapter = recruitAdapter
                    }
                }
                TYPE_APPLYING_FOR_JOBS -> {
                    applyingForJobsAdapter.let { applyingForJobsAdapter ->
                        applyingForJobsAdapter.setOnItemClickListener { _, _, position ->
                            if (!DeviceUtils.isTablet()) {
                                resultLauncher.launch(ShowAndUpdateInfoActivity.createIntent(
                                    requireContext(),
                                    TYPE_APPLYING_FOR_JOBS,
                                    "SUB_TYPE_SHOW",
                                    RecruitTypeNeedData(),
                                    getApplyingForJobsDataFromPos(position)
                                ))
                            } else {
                                // Same split as the recruit branch, with the roles of the two data
                                // slots swapped.
                                showPopup(ShowAndUpdateInfoPopup(
                                    this@RecruitListFragment,
                                    TYPE_APPLYING_FOR_JOBS,
                                    "SUB_TYPE_SHOW",
                                    RecruitTypeNeedData(),
                                    getApplyingForJobsDataFromPos(position)))
                            }
                        }
                        applyingForJobsAdapter.addOnItemChildClickListener(R.id.mbEdit) { _, _, position ->
                            if (!DeviceUtils.isTablet()) {
                                resultLauncher.launch(ShowAndUpdateInfoActivity.createIntent(
                                    requireContext(),
                                    TYPE_APPLYING_FOR_JOBS,
                                    "SUB_TYPE_EDIT",
                                    RecruitTypeNeedData(),
                                    getApplyingForJobsDataFromPos(position)
                                ))
                            } else {
                                showPopup(ShowAndUpdateInfoPopup(
                                    this@RecruitListFragment,
                                    TYPE_APPLYING_FOR_JOBS,
                                    "SUB_TYPE_EDIT",
                                    RecruitTypeNeedData(),
                                    getApplyingForJobsDataFromPos(position)
                                ))
                            }
                        }
                        ObservableArrayListHelper(recruitListVM.applyingForJobsListData, applyingForJobsAdapter, lifecycle)
                        rvRecruit.adapter = applyingForJobsAdapter
                    }
                }
            }
        }
    }

    /**
     * The popup closes only from its own controls, since outside taps and back are disabled, and
     * it is destroyed on dismiss, so each tap builds a fresh one.
     */
    private fun showPopup(popup: BasePopupView) {
        CommonUtil.processXPopupBuilder(XPopup.Builder(requireContext()))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .setPopupCallback(object : SimpleCallback() {
                // Mirrors resultLauncher: closing a popup reloads from page 1 only inside
                // MyReleaseFragment.
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    if (parentFragment is MyReleaseFragment) {
                        resetData()
                        getData()
                    }
                }
            })
            .maxWidth((ScreenUtils.getScreenWidth() * if (ScreenUtils.isLandscape()) 0.5 else 0.8).toInt())
            .popupHeight((ScreenUtils.getScreenHeight() * if (ScreenUtils.isLandscape()) 0.8 else 0.5).toInt())
            .asCustom(popup)
            .show()
    }

    /**
     * Must run before getData on a reload: the page goes back to 1 and the list is emptied, so the
     * first response does not add to old items.
     */
    private fun resetData() {
        when (curType) {
            TYPE_RECRUIT -> {
                recruitListVM.recruitPage = 1
                recruitListVM.recruitListData.clear()
            }
            TYPE_APPLYING_FOR_JOBS -> {
                recruitListVM.applyingForJobsPage = 1
                recruitListVM.applyingForJobsListData.clear()
            }
        }
        // Clears the no-more-data flag set by getDataFinished, so loading more works again after a
        // reload.
        binding.refresh.resetNoMoreData()
    }

    /**
     * Reads page and filter from the view model at call time; the result arrives through the
     * LiveData observed in lazyInitObserver, not as a return value.
     */
    private fun getData() {
        when (curType) {
            TYPE_RECRUIT -> {
                val jobFairMap = mutableMapOf<String, Any>()
                jobFairMap["page"] = recruitListVM.recruitPage
                jobFairMap["companyId"] = AppUtil.initDataBean.companyId
                // Own entries are requested with ismy=1 and the user token and no status filter;
                // public lists use status=1 instead.
                if (curIsMy) {
                    jobFairMap["ismy"] = 1
                    jobFairMap["token"] = getToken()
                } else {
                    jobFairMap["status"] = 1
                }
                // Only non-empty filter fields are sent; with no filter set, the map holds just
                // page, companyId and the mine or status keys. Recruit filters on experience and
                // minimum education.
                recruitListVM.filterBean.value?.apply {
                    if (!StringUtils.isEmpty(condition)) jobFairMap["condition"] = condition
                    if (!StringUtils.isEmpty(courseTypeSubclassId)) jobFairMap["courseTypeSubclassId"] = courseTypeSubclassId
                    if (!StringUtils.isEmpty(experienceRequire)) jobFairMap["experienceRequire"] = experienceRequire
                    if (!StringUtils.isEmpty(minEducation)) jobFairMap["minEducation"] = minEducation
                }
                recruitListVM.listJobFair(jobFairMap)
            }
            TYPE_APPLYING_FOR_JOBS -> {
                val jobSeekerMap = mutableMapOf<String, Any>()
                jobSeekerMap["page"] = recruitListVM.applyingForJobsPage
                jobSeekerMap["companyId"] = AppUtil.initDataBean.companyId
                if (curIsMy) {
                    jobSeekerMap["ismy"] = 1
                    jobSeekerMap["token"] = getToken()
                } else jobSeekerMap["status"] = 1
                // Job seekers filter on jobYear and education in place of the recruit experience
                // fields.
                recruitListVM.filterBean.value?.apply {
                    if (!StringUtils.isEmpty(condition)) jobSeekerMap["condition"] = condition
                    if (!StringUtils.isEmpty(courseTypeSubclassId)) jobSeekerMap["courseTypeSubclassId"] = courseTypeSubclassId
                    if (!StringUtils.isEmpty(jobYear)) jobSeekerMap["jobYear"] = jobYear
                    if (!StringUtils.isEmpty(education)) jobSeekerMap["education"] = education
                }
                recruitListVM.listJobSeeker(jobSeekerMap)
            }
        }
    }

    /**
     * Both the refresh and load-more indicators are finished, since this one handler serves both
     * kinds of request.
     */
    private fun getDataFinished(isSuccess: Boolean, hasMore: Boolean) {
        binding.apply {
            refresh.apply {
                finishRefresh(isSuccess)
                finishLoadMore(isSuccess)
                if (isSuccess) {
                    if (!hasMore) finishRefreshWithNoMoreData()
                    // showContent runs before the empty check below, so an empty list on success
                    // ends in the empty state.
                    slParent.showContent()
                }
            }
            when (curType) {
                TYPE_RECRUIT -> {
                    // The state is chosen by the whole list, not the last page: a failed load-more
                    // with items already shown changes no state view, while a failed first page
                    // with nothing shown gives the error state.
                    if (recruitListVM.recruitListData.isEmpty()) {
                        if (isSuccess) slParent.showEmpty()
                        else slParent.showError()
                    }
                }
                TYPE_APPLYING_FOR_JOBS -> {
                    if (recruitListVM.applyingForJobsListData.isEmpty()) {
                        if (isSuccess) slParent.showEmpty()
                        else slParent.showError()
                    }
                }
            }
        }
    }

    // Grid columns: tablet 3 in landscape, 2 in portrait; phone 1
    private fun getItemCount(): Int =
        if (DeviceUtils.isTablet()) if (ScreenUtils.isLandscape()) 3 else 2 else 1

    /**
     * A position with no item yields an empty RecruitTypeNeedData instead of failing.
     */
    private fun getRecruitDataFromPos(pos: Int): RecruitTypeNeedData {
        return recruitAdapter.getItem(pos)?.let {
            // The token comes from getToken at tap time, not from the item. An empty id is passed
            // as null.
            RecruitTypeNeedData(
                SaveOrUpdateJobFairBean(
                    token = getToken(),
                    courseTypeSubclassId = it.courseTypeSubclassId,
                    jobName = it.jobName,
                    companyName = it.companyName,
                    companyPhone = it.companyPhone,
                    experienceRequire = it.experienceRequire,
                    minEducation = it.minEducation,
                    payRange = it.payRange,
                    workAddress = it.workAddress,
                    jobDescribe = it.jobDescribe,
                    id = if (StringUtils.isEmpty(it.id)) null else it.id
                ),
                JobFairAdditionInfoBean(
                    isMy = it.userId == userId,
                    status = it.status,
                    rejectContent = it.rejectContent,
                    courseTypeSubclassName = it.courseTypeSubclassName
                )
            )
        }
            ?: RecruitTypeNeedData()
    }

    /**
     * Same mapping as getRecruitDataFromPos for job-seeker items: an empty default when there is
     * no item at the position, a null id when the id is empty, and isMy from the author check.
     */
    private fun getApplyingForJobsDataFromPos(pos: Int): ApplyingForJobsTypeNeedData {
        return applyingForJobsAdapter.getItem(pos)?.let {
            ApplyingForJobsTypeNeedData(
                SaveOrUpdateJobSeekerBean(
                    token = getToken(),
                    courseTypeSubclassId = it.courseTypeSubclassId,
                    jobName = it.jobName,
                    seekerName = it.seekerName,
                    seekerSex = it.seekerSex,
                    mobile = it.mobile,
                    education = it.education,
                    jobYear = it.jobYear,
                    seekWorkAddress = it.seekWorkAddress,
                    jobExperience = it.jobExperience,
                    jobAdvantage = it.jobAdvantage,
                    id = if (StringUtils.isEmpty(it.id)) null else it.id
                ),
                JobSeekerAdditionInfoBean(
                    isMy = it.userId == userId,
                    status = it.status,
                    rejectContent = it.rejectContent,
                    courseTypeSubclassName = it.courseTypeSubclassName
                )
            )
        }
            ?: ApplyingForJobsTypeNeedData()
    }

}

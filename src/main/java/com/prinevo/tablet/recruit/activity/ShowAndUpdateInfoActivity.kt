/*
 * Hosts a navigation graph that shows, creates or edits either a job fair posting or a job seeker
 * posting, chosen by the type and sub-type extras. createIntent writes both data beans into the
 * intent as JSON, and initData reads back only the one matching the type into its view model.
 * initData then navigates to the show or create/update fragment, unless the back stack was
 * restored. A destination listener retitles the title bar, toggles the delete and edit buttons,
 * and finishes the activity on the second arrival at the empty destination. Deletes go through
 * ShowAndUpdateInfoVM, whose result observers hide the loading dialog and navigate back on
 * success, as title-bar back clicks and go-back events also do.
 */
package com.prinevo.tablet.recruit.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.Gson
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.gson.factory.GsonFactory
import com.hjq.toast.ToastUtils
import com.prinevo.tablet.common.activity.XActivity
import com.prinevo.tablet.common.bean.BaseEventBean
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.recruit.R
import com.prinevo.tablet.recruit.bean.ApplyingForJobsTypeNeedData
import com.prinevo.tablet.recruit.bean.RecruitTypeNeedData
import com.prinevo.tablet.recruit.databinding.ActivityShowAndUpdateInfoBinding
import com.prinevo.tablet.recruit.viewmodel.ApplyingForJobsInfoVM
import com.prinevo.tablet.recruit.viewmodel.RecruitInfoVM
import com.prinevo.tablet.recruit.viewmodel.ShowAndUpdateInfoVM
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShowAndUpdateInfoActivity : XActivity<ActivityShowAndUpdateInfoBinding>() {
    /**
     * Counts arrivals at emptyFragment; the listener finishes the activity when it reaches 2, so
     * the first arrival must be the one before any content is shown.
     */
    private var emptyFragmentCount = 0
    private val gson: Gson by lazy {
        GsonFactory.getSingletonGson()
    }
    private val showAndUpdateInfoVM by lazy {
        getViewModel(this, ShowAndUpdateInfoVM::class.java)
    }
    private val recruitInfoVM by lazy {
        getViewModel(this, RecruitInfoVM::class.java)
    }
    private val applyingForJobsInfoVM by lazy {
        getViewModel(this, ApplyingForJobsInfoVM::class.java)
    }
    private val navController: NavController by lazy {
        val fragment = supportFragmentManager
            .findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        fragment.navController
    }
    /**
     * Runs for every destination change, and once immediately when added if a destination is
     * already current.
     */
    private val onDestinationChangedListener =
        NavController.OnDestinationChangedListener { controller, destination, arguments ->
            if (destination.id == R.id.emptyFragment) {
                emptyFragmentCount++
            }
            // Reaching the empty destination a second time means there is nothing left to go back to
            if (emptyFragmentCount == 2) {
                finish()
            } else {
                updateUI(destination.id)
            }
        }
    /**
     * Defaults used when the intent carries no type or sub-type, or an empty one.
     */
    private var curType = TYPE_RECRUIT
    private var curSubType = SUB_TYPE_SHOW

    override fun initData() {
        // let runs even on null, so a missing or empty extra keeps the default.
        intent.getStringExtra(TYPE_KEY).let {
            if (!it.isNullOrEmpty()) curType = it
        }
        intent.getStringExtra(SUB_TYPE_KEY).let {
            if (!it.isNullOrEmpty()) curSubType = it
        }
        // createIntent stores both beans, but only the one for the current type is parsed and
        // pushed into its view model; the other stays untouched.
        if (curType == TYPE_RECRUIT) {
            intent.getStringExtra(RECRUIT_TYPE_NEED_DATA_KEY)?.let {
                val recruitTypeNeedData = gson.fromJson(it, RecruitTypeNeedData::class.java)
                recruitInfoVM.saveOrUpdateJobFairBean.set(recruitTypeNeedData.saveOrUpdateJobFairBean)
                recruitInfoVM.jobFairAdditionInfoBean.set(recruitTypeNeedData.jobFairAdditionInfoBean)
            }
        }
        if (curType == TYPE_APPLYING_FOR_JOBS) {
            intent.getStringExtra(APPLYING_FOR_JOBS_TYPE_NEED_DATA_KEY)?.let {
                val applyingForJobsTypeNeedData =
                    gson.fromJson(it, ApplyingForJobsTypeNeedData::class.java)
                applyingForJobsInfoVM.saveOrUpdateJobSeekerBean.set(
                    applyingForJobsTypeNeedData.saveOrUpdateJobSeekerBean
                )
                applyingForJobsInfoVM.jobSeekerAdditionInfoBean.set(
                    applyingForJobsTypeNeedData.jobSeekerAdditionInfoBean
                )
            }
        }
        titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                processNavigationBack()
            }
        })
        // After recreation the NavHostFragment brings back its back stack, so the current
        // destination is already a content fragment; the count starts at 1 as if the empty
        // destination had been passed, and the initial navigate is skipped so no duplicate is
        // pushed.
        val restored = navController.currentDestination.let { it != null && it.id != R.id.emptyFragment }
        if (restored) emptyFragmentCount = 1
        // Added after the count is set because adding fires the listener at once. Example, fresh
        // start on emptyFragment: count becomes 1 and the title is blank, then navigating to
        // recruitInfoFragment shows its title, and going back to emptyFragment makes the count 2,
        // which finishes the activity.
        navController.addOnDestinationChangedListener(onDestinationChangedListener)
        // A type other than the two known values navigates nowhere.
        if (!restored) when (curType) {
            TYPE_RECRUIT -> {
                if (curSubType == SUB_TYPE_SHOW) {
                    navController.navigate(R.id.recruitInfoFragment)
                } else {
                    navController.navigate(R.id.createOrUpdateRecruitFragment)
                }
            }

            TYPE_APPLYING_FOR_JOBS -> {
                if (curSubType == SUB_TYPE_SHOW) {
                    navController.navigate(R.id.applyingForJobsInfoFragment)
                } else {
                    navController.navigate(R.id.createOrUpdateApplyingForJobsFragment)
                }
            }

            else -> {}
        }
    }

    override fun initObserver() {
        // Both observers share one flow: hide the dialog shown before the request, then hand
        // process a callback that toasts and navigates back.
        showAndUpdateInfoVM.saveOrUpdateJobFairModel.observe(this) {
            hideLoadingDialog()
            process(it, {
                ToastUtils.show("操作成功")
                processNavigationBack()
            })
        }
        showAndUpdateInfoVM.saveOrUpdateJobSeekerModel.observe(this) {
            hideLoadingDialog()
            process(it, {
                ToastUtils.show("操作成功")
                processNavigationBack()
            })
        }
    }

    override fun initFinished() {

    }

    override fun setListener() {
        // Marks the bean of the current type as deleted in place and sends it as a save-or-update;
        // if that bean was never set, nothing happens and no loading dialog appears.
        binding.recruitFuncParent.tvDel.setOnClickListener {
            dialogUtil.showPopup(CommonUtil.processXPopupBuilder(dialogUtil.builder).asConfirm(
                "", "您确定要删除吗？", "取消", "删除", {
                    if (curType == TYPE_RECRUIT) {
                        (recruitInfoVM.saveOrUpdateJobFairBean.get())?.let {
                            showLoadingDialog()
                            it.isdelete = "1"
                            showAndUpdateInfoVM.saveOrUpdateJobFair(it)
                        }
                    } else if (curType == TYPE_APPLYING_FOR_JOBS) {
                        (applyingForJobsInfoVM.saveOrUpdateJobSeekerBean.get())?.let {
                            showLoadingDialog()
                            it.isdelete = "1"
                            showAndUpdateInfoVM.saveOrUpdateJobSeeker(it)
                        }
                    }
                }, {}, false, com.prinevo.tablet.common.R.layout.popup_center_confirm
            ))
        }
        // The edit fragment is pushed above the show fragment, so a successful save or a back
        // click returns to the show fragment.
        binding.recruitFuncParent.tvEdit.setOnClickListener {
            if (curType == TYPE_RECRUIT) {
                navController.navigate(R.id.createOrUpdateRecruitFragment)
            } else if (curType == TYPE_APPLYING_FOR_JOBS) {
                navController.navigate(R.id.createOrUpdateApplyingForJobsFragment)
            }
        }
    }

    /**
     * Picks the title for the destination. Show destinations reveal the action bar only for the
     * user's own posting and hide edit when status is 1. Create/update destinations hide the whole
     * bar. Any other destination, emptyFragment included, gets an empty title and leaves
     * visibility unchanged, as does a show destination whose addition bean is null.
     */
    private fun updateUI(desId: Int) = binding.apply {
        titleBar?.title = when (desId) {
            R.id.recruitInfoFragment -> {
                (recruitInfoVM.jobFairAdditionInfoBean.get())?.let {
                    recruitFuncParent.llRecruitFuncParent.visibility =
                        if (it.isMy) View.VISIBLE else View.GONE
                    recruitFuncParent.tvEdit.visibility =
                        if (it.status == 1) View.GONE else View.VISIBLE
                }
                "招聘详情"
            }

            R.id.createOrUpdateRecruitFragment -> {
                recruitFuncParent.llRecruitFuncParent.visibility = View.GONE
                "发布招聘"
            }

            R.id.applyingForJobsInfoFragment -> {
                (applyingForJobsInfoVM.jobSeekerAdditionInfoBean.get())?.let {
                    recruitFuncParent.llRecruitFuncParent.visibility =
                        if (it.isMy) View.VISIBLE else View.GONE
                    recruitFuncParent.tvEdit.visibility =
                        if (it.status == 1) View.GONE else View.VISIBLE
                }
                "求职详情"
            }

            R.id.createOrUpdateApplyingForJobsFragment -> {
                recruitFuncParent.llRecruitFuncParent.visibility = View.GONE
                "发布求职"
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Pops the current fragment. Landing on emptyFragment this way is what lets the listener
     * finish the activity.
     */
    private fun processNavigationBack() {
        navController.navigateUp()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(baseEventBean: BaseEventBean) {
        if (baseEventBean.type == NAVIGATION_GO_BACK_EVENT) {
            processNavigationBack()
        }
    }

    override fun onDestroy() {
        // Detached before the activity goes away so later navigation changes cannot call updateUI
        // on a destroyed binding.
        navController.removeOnDestinationChangedListener(onDestinationChangedListener)
        super.onDestroy()
    }

    companion object {
        const val NAVIGATION_GO_BACK_EVENT = "NAVIGATION_GO_BACK_EVENT_ACTIVITY"
        const val TYPE_RECRUIT = "TYPE_RECRUIT"
        const val TYPE_APPLYING_FOR_JOBS = "TYPE_APPLYING_FOR_JOBS"
        const val SUB_TYPE_CREATE = "SUB_TYPE_CREATE"
        const val SUB_TYPE_EDIT = "SUB_TYPE_EDIT"
        const val SUB_TYPE_SHOW = "SUB_TYPE_SHOW"
        private const val TYPE_KEY = "TYPE_KEY"
        private const val SUB_TYPE_KEY = "SUB_TYPE_KEY"
        private const val RECRUIT_TYPE_NEED_DATA_KEY = "RECRUIT_TYPE_NEED_DATA_KEY"
        private const val APPLYING_FOR_JOBS_TYPE_NEED_DATA_KEY =
            "APPLYING_FOR_JOBS_TYPE_NEED_DATA_KEY"

        /**
         * Both beans are always required and serialized, whatever the type; the activity decides
         * from the type which one to read.
         */
        fun createIntent(
            context: Context, type: String, subType: String,
            recruitTypeNeedData: RecruitTypeNeedData,
            applyingForJobsTypeNeedData: ApplyingForJobsTypeNeedData,
        ): Intent {
            val intent = Intent(context, ShowAndUpdateInfoActivity::class.java)
            intent.putExtra(TYPE_KEY, type)
            intent.putExtra(SUB_TYPE_KEY, subType)
            intent.putExtra(
                RECRUIT_TYPE_NEED_DATA_KEY,
                GsonFactory.getSingletonGson().toJson(recruitTypeNeedData)
            )
            intent.putExtra(
                APPLYING_FOR_JOBS_TYPE_NEED_DATA_KEY,
                GsonFactory.getSingletonGson().toJson(applyingForJobsTypeNeedData)
            )
            return intent
        }
    }
}

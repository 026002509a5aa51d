/*
 * Edits a job seeker's application profile on working copies and then saves it. During setup, the
 * view model's two beans are deep-copied into the tmp fields by a Gson round trip. Every picker,
 * the major-selection screen and the form then change only those copies. Commit checks the
 * required fields, attaches the token and asks the view model to save. The observer, registered
 * between onResume and onPause, copies the tmp beans back over the originals and posts a
 * navigation-back event, so leaving without saving leaves the originals untouched.
 */
package com.prinevo.tablet.recruit.fragment

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.hjq.gson.factory.GsonFactory
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopupext.popup.CommonPickerPopup
import com.prinevo.tablet.common.activity.SelectMajorActivity
import com.prinevo.tablet.common.bean.BaseEventBean
import com.prinevo.tablet.common.bean.SaveOrUpdateJobSeekerBean
import com.prinevo.tablet.common.callback.BaseCallBack
import com.prinevo.tablet.common.fragment.XFragment
import com.prinevo.tablet.common.model.BaseModel
import com.prinevo.tablet.common.model.ListTypeJobFairModel
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.recruit.bean.FilterDataBean
import com.prinevo.tablet.recruit.bean.JobSeekerAdditionInfoBean
import com.prinevo.tablet.recruit.databinding.FragmentCreateOrUpdateApplyingForJobsBinding
import com.prinevo.tablet.recruit.popup.FilterPopup
import com.prinevo.tablet.recruit.viewmodel.ApplyingForJobsInfoVM
import com.zjy.xbase.utils.DeviceUtils
import com.zjy.xbase.utils.StringUtils
import org.greenrobot.eventbus.EventBus

class CreateOrUpdateApplyingForJobsFragment : XFragment<FragmentCreateOrUpdateApplyingForJobsBinding>() {
    /**
     * Fetched lazily with the activity passed in, so requireActivity is only called after the
     * fragment is attached.
     */
    internal val applyingForJobsInfoVM by lazy { getViewModel(requireActivity(), ApplyingForJobsInfoVM::class.java) }
    /**
     * The Gson instance behind every deep copy in this class, which serialises a bean and parses
     * it back into a new object.
     */
    internal val gson: Gson by lazy { GsonFactory.getSingletonGson() }
    override fun initObserver() {

    }

    override fun initData() {
        binding.llParent.apply {
            // Posted so it runs after the view is attached and laid out, then forces the root to
            // fill both dimensions.
            post {
                val params = layoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams = params
            }
        }
        // The JSON round trip yields a separate object, so edits here do not touch
        // saveOrUpdateJobSeekerBean until a save succeeds. A null source serialises as JSON null
        // and gives a null tmp bean, which the later ?. calls and the commit check tolerate.
        applyingForJobsInfoVM.tmpSaveOrUpdateJobSeekerBean.set(
                gson.fromJson(
                        gson.toJson(applyingForJobsInfoVM.saveOrUpdateJobSeekerBean.get()),
                        SaveOrUpdateJobSeekerBean::class.java
                )
        )
        // The same copy is made for the addition bean, which holds display data such as the major
        // name set after major selection.
        applyingForJobsInfoVM.tmpJobSeekerAdditionInfoBean.set(
                gson.fromJson(
                        gson.toJson(applyingForJobsInfoVM.jobSeekerAdditionInfoBean.get()),
                        JobSeekerAdditionInfoBean::class.java
                )
        )
        binding.vm = applyingForJobsInfoVM
    }

    override fun initFinished() {

    }

    override fun setListener() {
        binding.llSex.setOnClickListener {
            // The two sex labels are offered, and the chosen label string is stored as is in
            // seekerSex.
            val list = mutableListOf("男", "女")
            showPopup(ListTypeJobFairModel(list)) {
                applyingForJobsInfoVM.tmpSaveOrUpdateJobSeekerBean.get()?.seekerSex = it
                // Changing a property of the held bean is not a set call, so notifyChange is what
                // makes the bound views refresh.
                applyingForJobsInfoVM.tmpSaveOrUpdateJobSeekerBean.notifyChange()
            }
        }
        binding.llEducation.setOnClickListener {
            showLoadingDialog()
            // Type code 1 requests the education options.
            applyingForJobsInfoVM.listTypeJobFair(
                    1,
                    {
                        // If the fragment was detached while the request ran, requireContext in
                        // showPopup would throw, so the result is dropped.
                        if (!isAdded){
                            return@listTypeJobFair
                        }
                        hideLoadingDialog()
                        showPopup(it) {
                            applyingForJobsInfoVM.tmpSaveOrUpdateJobSeekerBean.get()?.education = it
                            applyingForJobsInfoVM.tmpSaveOrUpdateJobSeekerBean.notifyChange()
                        }
                    },
                    CreateOrUpdateApplyingForJobsFragmentEducationTypesFailedClosure(this)
            )
        }
        binding.llChangeSpeciality.setOnClickListener {
            // Opens the major picker, whose answer comes back through specialtyResultLauncher.
            specialtyResultLauncher.launch(
                    SelectMajorActivity.createIntent(requireContext(), true, true)
            )
        }
        binding.llJobYear.setOnClickListener {
            showLoadingDialog()
            // Type code 4 requests the work-experience options, and the two closure objects
            // receive the loaded and failed results.
            applyingForJobsInfoVM.listTypeJobFair(
                    4,
                    CreateOrUpdateApplyingForJobsFragmentJobYearTypesLoadedClosure(this),
                    CreateOrUpdateApplyingForJobsFragmentJobYearTypesFailedClosure(this)
            )
        }
        binding.mbCommit.setOnClickListener {
            // Without a tmp bean there is nothing to validate or save.
            val bean = applyingForJobsInfoVM.tmpSaveOrUpdateJobSeekerBean.get() ?: return@setOnClickListener
            // Fields are checked in form order and only the first empty one is reported. For
            // example, a form missing both name and mobile shows only the name prompt.
            if (StringUtils.isEmpty(bean.jobName)) {
                ToastUtils.show("请填写职位名称")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(bean.seekerName)) {
                ToastUtils.show("请填写姓名")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(bean.seekerSex)) {
                ToastUtils.show("请选择性别")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(bean.mobile)) {
                ToastUtils.show("请填写手机号")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(bean.education)) {
                ToastUtils.show("请选择学历")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(bean.courseTypeSubclassId)) {
                ToastUtils.show("请选择专业")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(bean.jobYear)) {
                ToastUtils.show("请选择工作经验")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(bean.jobExperience)) {
                ToastUtils.show("请填写工作经历")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(bean.seekWorkAddress)) {
                ToastUtils.show("请填写工作地点")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(bean.jobAdvantage)) {
                ToastUtils.show("请填写求职优势")
                return@setOnClickListener
            }
            // The token is written onto the copy, so the bean sent to the view model carries this
            // fragment's token. The dialog is closed by observer when the result arrives.
            showLoadingDialog()
            bean.token = this.token
            applyingForJobsInfoVM.saveOrUpdateJobSeeker(bean)
        }
    }

    private fun showPopup(
            bean: ListTypeJobFairModel,
            view: View,
            onClickListener: (data: FilterDataBean) -> Unit
    ) {
        val selectedList = bean.data.map { FilterDataBean(it) }.toMutableList()
        if (selectedList.isEmpty()) {
            ToastUtils.show("暂无可选项")
            return
        }
        CommonUtil.processXPopupBuilder(XPopup.Builder(requireContext()))
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .atView(view)
                .isDestroyOnDismiss(true)
                .popupPosition(PopupPosition.Bottom)
                .apply {
                    if (DeviceUtils.isTablet()) {
                        this.hasShadowBg(false)
                    } else {
                        this.hasShadowBg(true)
                    }
                }
                .asCustom(
                        FilterPopup(requireContext(), selectedList, onClickListener)
                )
                .show()
    }

    /**
     * Shows a picker over a copy of the option strings and passes the chosen string to
     * onClickListener. An empty list only shows a no-options toast.
     */
    internal fun showPopup(bean: ListTypeJobFairModel, onClickListener: (data: String) -> Unit) {

        val selectedList = bean.data.map { it }.toMutableList()
        if (selectedList.isEmpty()) {
            ToastUtils.show("暂无可选项")
            return
        }
        // The popup is destroyed on dismiss, so each tap builds a fresh picker.
        CommonUtil.processXPopupBuilder(XPopup.Builder(requireContext()))
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true)
                .asCustom(
                        CommonPickerPopup(requireContext())
                                .setPickerData(selectedList)
                                .setCommonPickerListener(CreateOrUpdateApplyingForJobsFragmentShowPopupClosure(onClickListener))
                )
                .show()
    }
    /**
     * Registered in a property initializer, so registration happens while the fragment is created,
     * as the Activity Result API requires. Only resultCode 10000 counts as a selection, and any
     * other code or a missing data intent leaves the form unchanged.
     */
    private var specialtyResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == 10000) {
            val data: Intent = result.data ?: return@registerForActivityResult
            //专业id更新
            val specialityID = data.getStringExtra("SMALL_SPECIALTY_KEY")
            // The id and name are applied independently: the id goes into the bean that is saved
            // and the name into the addition bean, and each is skipped if its extra is absent.
            if (specialityID != null) {
                applyingForJobsInfoVM.tmpSaveOrUpdateJobSeekerBean.get()?.courseTypeSubclassId =
                        specialityID
                applyingForJobsInfoVM.tmpSaveOrUpdateJobSeekerBean.notifyChange()
            }
            //专业名称更新
            val specialityName = data.getStringExtra("SMALL_SPECIALTY_NAME_KEY")
            if (specialityName != null) {
                applyingForJobsInfoVM.tmpJobSeekerAdditionInfoBean.get()?.courseTypeSubclassName =
                        specialityName
                applyingForJobsInfoVM.tmpJobSeekerAdditionInfoBean.notifyChange()
            }
        }
    }
    /**
     * Built lazily, so the same instance goes to observe and removeObserver and onPause removes
     * exactly what onResume added.
     */
    private val observer by lazy {
        Observer<BaseCallBack<BaseModel>> {
            // Called before process, so the dialog shown at commit closes whatever the result is.
            hideLoadingDialog()
            process(it, {
                // Copied rather than shared, so after saving the original and tmp beans are still
                // separate objects.
                applyingForJobsInfoVM.saveOrUpdateJobSeekerBean.set(
                        gson.fromJson(
                                gson.toJson(applyingForJobsInfoVM.tmpSaveOrUpdateJobSeekerBean.get()),
                                SaveOrUpdateJobSeekerBean::class.java
                        )
                )
                // Status is reset to 0 on the copy first, so the stored addition bean carries
                // status 0 after a save.
                applyingForJobsInfoVM.tmpJobSeekerAdditionInfoBean.get()?.status = 0
                applyingForJobsInfoVM.jobSeekerAdditionInfoBean.set(
                        gson.fromJson(
                                gson.toJson(applyingForJobsInfoVM.tmpJobSeekerAdditionInfoBean.get()),
                                JobSeekerAdditionInfoBean::class.java
                        )
                )

                ToastUtils.show("操作成功")
                // Tablets get the popup back event and other devices the activity back event.
                EventBus.getDefault().post(
                        BaseEventBean(
                                if (DeviceUtils.isTablet()) "NAVIGATION_GO_BACK_EVENT_POPUP" else "NAVIGATION_GO_BACK_EVENT_ACTIVITY"
                        )
                )
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with removeObserver in onPause, so save results are only handled while this
        // screen is resumed.
        applyingForJobsInfoVM.saveOrUpdateJobSeekerModel.observe(this, observer)
    }

    override fun onPause() {
        super.onPause()
        applyingForJobsInfoVM.saveOrUpdateJobSeekerModel.removeObserver(observer)
    }
}

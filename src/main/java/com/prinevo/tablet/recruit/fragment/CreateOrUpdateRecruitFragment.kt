/*
 * Edits a job-fair posting held by RecruitInfoVM. All edits go to copies of the view model's two
 * beans, not to the beans themselves. Option fields are filled from picker popups whose choices
 * the view model loads, and from a major-selection activity launched for a result. On commit,
 * required fields are checked before the save is sent through the view model. The result arrives
 * through a LiveData observer that is attached only between onResume and onPause; on success the
 * copies replace the originals and an EventBus event asks the host to go back.
 */
package com.prinevo.tablet.recruit.fragment

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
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
import com.prinevo.tablet.common.bean.SaveOrUpdateJobFairBean
import com.prinevo.tablet.common.callback.BaseCallBack
import com.prinevo.tablet.common.fragment.XFragment
import com.prinevo.tablet.common.model.BaseModel
import com.prinevo.tablet.common.model.ListTypeJobFairModel
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.recruit.bean.FilterDataBean
import com.prinevo.tablet.recruit.bean.JobFairAdditionInfoBean
import com.prinevo.tablet.recruit.databinding.FragmentCreateOrUpdateRecruitBinding
import com.prinevo.tablet.recruit.popup.FilterPopup
import com.prinevo.tablet.recruit.viewmodel.RecruitInfoVM
import com.zjy.xbase.utils.DeviceUtils
import com.zjy.xbase.utils.StringUtils
import org.greenrobot.eventbus.EventBus

/**
 * Layout binding, loading dialog, token and the process helper come from XFragment; this class
 * only fills in its lifecycle hooks.
 */
class CreateOrUpdateRecruitFragment : XFragment<FragmentCreateOrUpdateRecruitBinding>() {

    /**
     * Requested against the host activity rather than the fragment, and created lazily because
     * requireActivity throws before the fragment is attached.
     */
    internal val recruitInfoVM by lazy {
        getViewModel(requireActivity(), RecruitInfoVM::class.java)
    }

    internal val gson : Gson by lazy {
        GsonFactory.getSingletonGson()
    }

    override fun initData() {
        // Posted so the change runs after the view is attached and has layout params; both sizes
        // are forced to match the parent whatever the layout file declares.
        binding.llParent.apply {
            post {
                val params = layoutParams
                params.width = LinearLayout.LayoutParams.MATCH_PARENT
                params.height = LinearLayout.LayoutParams.MATCH_PARENT
                layoutParams = params
            }
        }

        // Edit copies; they are written back only after a successful save
        recruitInfoVM.tmpSaveOrUpdateJobFairBean.set(
            gson.fromJson(
                gson.toJson(recruitInfoVM.saveOrUpdateJobFairBean.get()),
                SaveOrUpdateJobFairBean::class.java
            )
        )
        // The Gson round trip gives an independent copy, so abandoning the screen leaves
        // jobFairAdditionInfoBean unchanged. Copying in initData means each new view starts from
        // the last saved values.
        recruitInfoVM.tmpJobFairAdditionInfoBean.set(
            gson.fromJson(
                gson.toJson(recruitInfoVM.jobFairAdditionInfoBean.get()),
                JobFairAdditionInfoBean::class.java
            )
        )

        binding.vm = recruitInfoVM
    }

    override fun initFinished() {

    }

    override fun setListener() {
        binding.llExperienceRequire.setOnClickListener {
            showLoadingDialog()
            // Requests option list 3 from the view model; the success lambda receives the loaded
            // model and the failure lambda receives a message shown as a toast.
            recruitInfoVM.listTypeJobFair(3, {
                // The request may finish after the fragment is detached; showPopup calls
                // requireContext, which would throw then, so both callbacks do nothing unless the
                // fragment is still added.
                if (this.isAdded) {
                    hideLoadingDialog()
                    showPopup(it) {
                        recruitInfoVM.tmpSaveOrUpdateJobFairBean.get()?.experienceRequire = it
                        // notifyChange is needed because setting a field on the held bean does not
                        // change the observable reference, so bound views would not refresh
                        // otherwise.
                        recruitInfoVM.tmpSaveOrUpdateJobFairBean.notifyChange()
                    }
                }
            }, {
                if (this.isAdded) {
                    hideLoadingDialog()
                    ToastUtils.show(it)
                }
            })
        }

        // The two true flags are passed to SelectMajorActivity as given; the reply is handled by
        // specialtyResultLauncher below.
        binding.llChangeSpeciality.setOnClickListener {
            specialtyResultLauncher.launch(
                SelectMajorActivity.createIntent(requireContext(),true,true)
            )
        }

        // Same load-then-pick flow as the experience row, but with option list 1 and with named
        // closure classes that take this fragment as their argument.
        binding.llMinEducation.setOnClickListener {
            showLoadingDialog()
            recruitInfoVM.listTypeJobFair(
                1,
                CreateOrUpdateRecruitFragmentMinEducationTypesLoadedClosure(this),
                CreateOrUpdateRecruitFragmentMinEducationTypesFailedClosure(this)
            )
        }

        binding.llPayRange.setOnClickListener {
            showLoadingDialog()
            recruitInfoVM.listTypeJobFair(
                2,
                CreateOrUpdateRecruitFragmentPayRangeTypesLoadedClosure(this),
                CreateOrUpdateRecruitFragmentPayRangeTypesFailedClosure(this)
            )
        }

        binding.mbCommit.setOnClickListener {
            // Validation stops at the first empty field and shows one toast, so the user fixes
            // fields one at a time; nothing is sent until every check passes.
            recruitInfoVM.tmpSaveOrUpdateJobFairBean.get()?.run {
                if (StringUtils.isEmpty(jobName)) {
                    ToastUtils.show("请填写职位名称")
                    return@setOnClickListener
                }

                if (StringUtils.isEmpty(companyName)) {
                    ToastUtils.show("请填写单位名称")
                    return@setOnClickListener
                }

                if (StringUtils.isEmpty(companyPhone)) {
                    ToastUtils.show("请填写联系电话")
                    return@setOnClickListener
                }

                if (StringUtils.isEmpty(experienceRequire)) {
                    ToastUtils.show("请选择经验要求")
                    return@setOnClickListener
                }

                if (StringUtils.isEmpty(courseTypeSubclassId)) {
                    ToastUtils.show("请选择最低学历")
                    return@setOnClickListener
                }

                if (StringUtils.isEmpty(minEducation)) {
                    ToastUtils.show("请选择最低学历")
                    return@setOnClickListener
                }

                if (StringUtils.isEmpty(payRange)) {
                    ToastUtils.show("请选择薪酬范围")
                    return@setOnClickListener
                }

                if (StringUtils.isEmpty(workAddress)) {
                    ToastUtils.show("请填写工作地点")
                    return@setOnClickListener
                }

                if (StringUtils.isEmpty(jobDescribe)) {
                    ToastUtils.show("请填写职位描述")
                    return@setOnClickListener
                }
                showLoadingDialog()
                // The fragment's token is copied onto the edit copy just before sending, so the
                // copy that is later written back also carries it.
                this@run.token = this@CreateOrUpdateRecruitFragment.token
                recruitInfoVM.saveOrUpdateJobFair(this@run)
            }
        }

    }

    /**
     * 专业选择
     */
    private var specialtyResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts
            .StartActivityForResult()
    ) { result ->
        if (result.resultCode == 10000) {
            // Only a result code of 10000 is handled. Each extra is applied on its own, so a reply
            // with only the id updates the id and leaves the shown name as it was.
            val data = result.data

            data?.getStringExtra("SMALL_SPECIALTY_KEY")?.let {
                recruitInfoVM.tmpSaveOrUpdateJobFairBean.get()?.courseTypeSubclassId = it
                recruitInfoVM.tmpSaveOrUpdateJobFairBean.notifyChange()
            }

            data?.getStringExtra("SMALL_SPECIALTY_NAME_KEY")?.let {
                recruitInfoVM.tmpJobFairAdditionInfoBean.get()?.courseTypeSubclassName = it
                recruitInfoVM.tmpJobFairAdditionInfoBean.notifyChange()
            }
        }
    }

    /**
     * Anchored variant: shows a FilterPopup below atView, wrapping each option string in a
     * FilterDataBean.
     */
    private fun showPopup(
        listTypeJobFairModel: ListTypeJobFairModel,
        atView: View,
        onClickListener: ((FilterDataBean) -> Unit)
    ) {
        val filterDataBeans = ArrayList<FilterDataBean>()

        listTypeJobFairModel.data.forEach {
            filterDataBeans.add(FilterDataBean(it))
        }

        // An empty option list produces a toast instead of an empty popup.
        if (filterDataBeans.isEmpty()) ToastUtils.show("暂无可选项") else {
            val builder =
                CommonUtil.processXPopupBuilder(
                    XPopup.Builder(requireContext())
                )
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .atView(atView)
                    .isDestroyOnDismiss(true)
                    .popupPosition(PopupPosition.Bottom)

            // Tablets get no dimmed background behind the popup; other devices do.
            if (DeviceUtils.isTablet()) {
                builder.hasShadowBg(false)
            } else {
                builder.hasShadowBg(true)
            }
            builder.asCustom(
                FilterPopup(requireContext(), filterDataBeans, onClickListener)
            ).show()
        }
    }

    /**
     * Converts the loaded option strings into a CommonPickerPopup. The chosen string is handed
     * back through onClickListener, wrapped by CreateOrUpdateRecruitFragmentShowPopupClosure.
     */
    internal fun showPopup(
        listTypeJobFairModel: ListTypeJobFairModel,
        onClickListener: ((String) -> Unit)
    ) {
        val list = ArrayList<String>()

        listTypeJobFairModel.data.forEach {
            list.add(it)
        }

        if (list.isEmpty()) ToastUtils.show("暂无可选项") else {
            val builder =
                CommonUtil.processXPopupBuilder(
                    XPopup.Builder(requireContext())
                )
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .isDestroyOnDismiss(true)

            // isDestroyOnDismiss was set above, so a new popup is built on every click rather than
            // reused.
            builder.asCustom(
                CommonPickerPopup(requireContext())
                    .setPickerData(list)
                    .setCommonPickerListener(CreateOrUpdateRecruitFragmentShowPopupClosure(onClickListener))
            ).show()
        }
    }

    override fun initObserver() {

    }

    /**
     * Lazy so that the same instance is passed to observe and to removeObserver; a new lambda each
     * time could never be removed.
     */
    private val observer : Observer<BaseCallBack<BaseModel>> by lazy {
        Observer<BaseCallBack<BaseModel>> {
            // The loading dialog opened on commit is hidden for every result, before process picks
            // the success or error path.
            hideLoadingDialog()
            process(it, {
                // Only on success are the edit copies copied back into the view model's beans,
                // again by a Gson round trip so later edits do not touch the saved state.
                recruitInfoVM.saveOrUpdateJobFairBean.set(
                    gson.fromJson(
                        gson.toJson(recruitInfoVM.tmpSaveOrUpdateJobFairBean.get()),
                        SaveOrUpdateJobFairBean::class.java
                    )
                )

                // status is set to 0 on the edit copy before copying, so the stored addition info
                // takes that value after every successful save.
                recruitInfoVM.tmpJobFairAdditionInfoBean.get()?.status = 0
                recruitInfoVM.jobFairAdditionInfoBean.set(
                    gson.fromJson(
                        gson.toJson(recruitInfoVM.tmpJobFairAdditionInfoBean.get()),
                        JobFairAdditionInfoBean::class.java
                    )
                )

                ToastUtils.show("操作成功")

                // Tablets post NAVIGATION_GO_BACK_EVENT_POPUP and other devices
                // NAVIGATION_GO_BACK_EVENT_ACTIVITY, so whichever host listens for that name
                // closes this screen.
                EventBus.getDefault().post(
                    BaseEventBean(
                        if (DeviceUtils.isTablet()) {
                            "NAVIGATION_GO_BACK_EVENT_POPUP"
                        } else {
                            "NAVIGATION_GO_BACK_EVENT_ACTIVITY"
                        }
                    )
                )
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Because the observer is attached only while resumed, a save result that arrives while
        // paused is handled on the next resume, when LiveData delivers its latest value.
        recruitInfoVM.saveOrUpdateJobFairModel.observe(this,observer)
    }

    override fun onPause() {
        super.onPause()
        // Removing in onPause pairs with observe in onResume, so at most one registration of this
        // observer exists at any time.
        recruitInfoVM.saveOrUpdateJobFairModel.removeObserver(observer)
    }

}

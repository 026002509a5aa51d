/*
 * Account settings screen. It shows the user record held in settingVM and lets the user edit
 * profile fields, pick a birthday or gender, change the avatar, switch company, change the
 * password, cancel the account or log out. Edits go through updateUserInfo, which shows a loading
 * dialog and hands a request bean and a success closure to settingVM. Observers set up in
 * initObserver redraw the form when the user record arrives and drive the company-switch flow. The
 * state layout slParent shows loading until the first record arrives, and its refresh action calls
 * getData.
 */
package com.prinevo.tablet.mine.fragment

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.CommonPickerPopup
import com.lxj.xpopupext.popup.TimePickerPopup
import com.prinevo.tablet.common.activity.ModifyPwdActivity
import com.prinevo.tablet.common.bean.BaseEventBean
import com.prinevo.tablet.common.bean.UpdateUserInfoReqBean
import com.prinevo.tablet.common.fragment.XFragment
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.common.utils.GlideEngine
import com.prinevo.tablet.common.utils.ImageFileCropEngine
import com.prinevo.tablet.mine.databinding.FragmentSettingBinding
import com.prinevo.tablet.mine.popup.ChangeCompanyPopup
import com.prinevo.tablet.mine.viewmodel.SettingVM
import com.zjy.xbase.utils.ActivityUtils
import com.zjy.xbase.utils.ScreenUtils
import com.zjy.xbase.utils.StringUtils
import com.lxj.xpopup.util.XPopupUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus

/**
 * 帐号设置：头像、昵称、真实姓名、住址、生日、性别、公司；修改密码、切换机构、注销帐号、退出登录
 */
class SettingFragment : XFragment<FragmentSettingBinding>(), View.OnClickListener {

    internal val settingVM by lazy { getViewModel(this, SettingVM::class.java) }

    /**
     * Read once, lazily, through a shared closure. A null value counts as false everywhere below,
     * which means the company field edits the user's own company name instead of switching
     * company.
     */
    private val canChangeCompany: Boolean? by lazy(SettingFragmentReadCanChangeCompanyClosure)

    /**
     * Birthdays are parsed from and written in this pattern, for example 1990-05-17, so a picked
     * date compares directly with the stored string.
     */
    private val birthdayFormat by lazy { SimpleDateFormat("yyyy-MM-dd", Locale.CHINA) }

    override fun initData() {
        // Deferred with post until llParent is attached and has layout params to edit; it is then
        // stretched to fill its parent.
        binding.llParent.post {
            val layoutParams = binding.llParent.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.llParent.layoutParams = layoutParams
        }
        // Fills the form at once if settingVM already holds a user record; otherwise updateUI
        // returns immediately.
        updateUI()
    }

    override fun initObserver() {
        settingVM.userSingleModel.observe(this) {
            // Status "0" means success and redraws the form; any other status shows the error
            // view.
            if (it.status == "0") {
                binding.slParent.showContent()
                updateUI()
            } else {
                binding.slParent.showError()
            }
        }
        settingVM.companyUserModel.observe(this) {
            hideLoadingDialog()
            // Closes the loading dialog opened in onClick first, so both an empty list and a shown
            // popup leave no spinner behind.
            if (it.data.isEmpty()) {
                ToastUtils.show("暂无可切换的机构")
                return@observe
            }
            // Choosing a company in the popup runs SettingFragmentSwitchCompanyClosure with this
            // fragment.
            CommonUtil.processXPopupBuilder(XPopup.Builder(requireContext())).isDestroyOnDismiss(true)
                .asCustom(ChangeCompanyPopup(requireContext(), it.data, SettingFragmentSwitchCompanyClosure(this)))
                .show()
        }
        settingVM.checkedCompanyModel.observe(this) {
            hideLoadingDialog()
            // On success the new token and user id go to sp and to the fragment fields. The
            // company id and name in AppUtil.initDataBean are replaced, so later requests use the
            // new company. Any other status only closes the loading dialog.
            if (it.status == "0") {
                sp.put("TOKEN_KEY", it.data.token)
                sp.put("USER_ID_KEY", it.data.id)
                token = it.data.token
                userId = it.data.id
                AppUtil.updateInitDataBean(AppUtil.initDataBean.copy(companyId = it.data.companyId, companyName = it.data.companyName))
                // Other screens are told through EventBus to refresh user info, and this screen
                // goes back to its loading state.
                EventBus.getDefault().post(BaseEventBean(MineFragment.UPDATE_USER_INFO_EVENT))
                binding.slParent.showLoading()
            }
        }
    }

    override fun setListener() {
        // The state layout's refresh action reloads the user record through getData.
        binding.slParent.onRefresh { getData() }
        // Each row and its text field share this listener, so tapping either one opens the same
        // editor.
        binding.llChangeHeadImg.setOnClickListener(this)
        binding.llChangeNickName.setOnClickListener(this)
        binding.etChangeNickName.setOnClickListener(this)
        binding.llChangeRealName.setOnClickListener(this)
        binding.etChangeRealName.setOnClickListener(this)
        binding.llChangeAddress.setOnClickListener(this)
        binding.etChangeAddress.setOnClickListener(this)
        binding.llChangeCompanyName.setOnClickListener(this)
        binding.etChangeCompanyName.setOnClickListener(this)
        binding.llChangeBirthday.setOnClickListener(this)
        binding.etChangeBirthday.setOnClickListener(this)
        binding.llChangeGender.setOnClickListener(this)
        binding.etChangeGender.setOnClickListener(this)
        binding.llChangePwd.setOnClickListener(this)
        binding.etChangePwd.setOnClickListener(this)
        binding.llUnsubscribe.setOnClickListener(this)
        binding.mbLoginOut.setOnClickListener(this)
    }

    override fun initFinished() {
        // Loading is shown only when no user record is cached; a cached record was already drawn
        // by initData.
        if (settingVM.userSingleModel.value == null) {
            binding.slParent.showLoading()
        }
    }

    private fun getData() {
        // The error view is shown only while the fragment is still added when the failure arrives.
        settingVM.getData(token, AppUtil.initDataBean.companyId, failedCallBack = {
            if (isAdded) binding.slParent.showError()
        })
    }

    internal fun updateUI() {
        // Without a loaded record nothing is drawn.
        val data = settingVM.userSingleModel.value?.data ?: return
        Glide.with(this)
            .load(if (StringUtils.isEmpty(data.headimg)) com.prinevo.tablet.common.R.mipmap.ic_default_headimg else data.headimg)
            .circleCrop()
            .into(binding.ivHeadImg)
        binding.etChangeNickName.setText(data.nickname)
        binding.etChangeRealName.setText(data.realname)
        binding.etChangeAddress.setText(data.address)
        binding.etChangeBirthday.setText(data.birthday)
        binding.etChangeGender.setText(data.sex)
        // When switching is allowed the field shows the current company's name, and otherwise the
        // user's own company name.
        binding.etChangeCompanyName.setText(if (canChangeCompany == true) data.companyName else data.userCompanyName)
        binding.etChangeMobile.setText(data.mobile)
        binding.etChangePwd.setText("修改")
    }

    override fun onClick(v: View) {
        // Taps are ignored until a user record is loaded, because every branch reads from it.
        val data = settingVM.userSingleModel.value?.data ?: return
        when (v) {
            binding.llChangeHeadImg -> {
                // The gallery opens only after storage permission has been granted.
                CommonUtil.requestExternalStoragePermission(requireContext()) {
                    chooseAndUpdateHeadImg()
                }
            }

            binding.llChangePwd, binding.etChangePwd -> {
                ActivityUtils.startActivity(Intent(requireContext(), ModifyPwdActivity::class.java).apply {
                    putExtra(ModifyPwdActivity.TYPE_KEY, ModifyPwdActivity.TYPE_CHANGE)
                    putExtra(ModifyPwdActivity.PHONE_NUMBER_KEY, data.mobile)
                })
            }

            binding.llChangeNickName, binding.etChangeNickName -> {
                // showInputDialog drops empty or unchanged input, so a request is sent only for a
                // real change; the same holds for the other text fields.
                showInputDialog("修改昵称", data.nickname, "请输入昵称") {
                    updateUserInfo(UpdateUserInfoReqBean(AppUtil.initDataBean.companyId, token, nickname = it), SettingFragmentNicknameUpdatedClosure(this))
                }
            }

            binding.llChangeRealName, binding.etChangeRealName -> {
                showInputDialog("修改真实姓名", data.realname, "请输入真实姓名") {
                    updateUserInfo(UpdateUserInfoReqBean(AppUtil.initDataBean.companyId, token, realname = it), SettingFragmentRealNameUpdatedClosure(this))
                }
            }

            binding.llChangeAddress, binding.etChangeAddress -> {
                showInputDialog("修改住址", data.address, "请输入住址") {
                    updateUserInfo(UpdateUserInfoReqBean(AppUtil.initDataBean.companyId, token, address = it), SettingFragmentAddressUpdatedClosure(this))
                }
            }

            binding.llChangeCompanyName, binding.etChangeCompanyName -> {
                // Requests the company list for the last login phone; the companyUserModel
                // observer then closes the dialog and opens the picker.
                if (canChangeCompany == true) {
                    showLoadingDialog()
                    settingVM.companyUser(token, AppUtil.initDataBean.companyId, sp.getString("LAST_LOGIN_PHONE_KEY"))
                } else {
                    showInputDialog("修改公司名称", data.userCompanyName, "请输入公司名称") {
                        updateUserInfo(UpdateUserInfoReqBean(AppUtil.initDataBean.companyId, token, userCompanyName = it), SettingFragmentCompanyNameUpdatedClosure(this))
                    }
                }
            }

            binding.llChangeBirthday, binding.etChangeBirthday -> {
                // The picker starts from the stored birthday when there is one, and otherwise from
                // the current date.
                val calendar = Calendar.getInstance()
                if (!StringUtils.isEmpty(data.birthday)) {
                    calendar.time = birthdayFormat.parse(data.birthday) ?: Date()
                }
                CommonUtil.processXPopupBuilder(XPopup.Builder(requireContext())).isDestroyOnDismiss(true)
                    .asCustom(TimePickerPopup(requireContext()).setDefaultDate(calendar).setTimePickerListener(object : TimePickerListener {
                        override fun onTimeChanged(date: Date) {
                        }

                        override fun onTimeConfirm(date: Date, view: View?) {
                            val birthday = birthdayFormat.format(date)
                            // Confirming the same date as the stored one sends no request.
                            if (birthday != data.birthday) {
                                updateUserInfo(UpdateUserInfoReqBean(AppUtil.initDataBean.companyId, token, birthday = birthday), SettingFragmentBirthdayUpdatedClosure(this@SettingFragment))
                            }
                        }

                        override fun onCancel() {
                        }
                    })).show()
            }

            binding.llChangeGender, binding.etChangeGender -> {
                // The picker offers 男 and 女, and the current sex value and this fragment are
                // handed to the pick closure.
                CommonUtil.processXPopupBuilder(XPopup.Builder(requireContext())).isDestroyOnDismiss(true)
                    .asCustom(CommonPickerPopup(requireContext()).setPickerData(listOf("男", "女"))
                        .setCommonPickerListener(SettingFragmentGenderPickedClosure(data.sex, this))).show()
            }

            binding.llUnsubscribe -> {
                // Confirming sends an update with isdisabled set to 1; cancelling does nothing.
                CommonUtil.processXPopupBuilder(XPopup.Builder(requireContext())).isDestroyOnDismiss(true).asConfirm(
                    "", "注销后帐号将无法登录，确定注销帐号吗？", "取消", "注销", {
                        updateUserInfo(UpdateUserInfoReqBean(AppUtil.initDataBean.companyId, token, isdisabled = 1), SettingFragmentAccountCancelledClosure(this))
                    }, {}, false, com.prinevo.tablet.common.R.layout.popup_center_confirm
                ).show()
            }

            binding.mbLoginOut -> {
                // Only the confirm button calls loginOut, and cancelling does nothing.
                CommonUtil.processXPopupBuilder(XPopup.Builder(requireContext())).isDestroyOnDismiss(true).asConfirm(
                    "", "确定退出登录吗？", "取消", "退出", { loginOut() }, {}, false, com.prinevo.tablet.common.R.layout.popup_center_confirm
                ).show()
            }
        }
    }

    private fun updateUserInfo(bean: UpdateUserInfoReqBean, successCallBack: (UpdateUserInfoReqBean) -> Unit) {
        // Every profile edit passes through here, so each one opens the loading dialog before its
        // request is sent.
        showLoadingDialog()
        settingVM.updateUserInfo(bean, successCallBack)
    }

    /**
     * 选择图片，上传后更新头像
     */
    private fun chooseAndUpdateHeadImg() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCropEngine(ImageFileCropEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDisplayCamera(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    // Single-select mode, so only the first item matters; an empty result does
                    // nothing.
                    val bean = result.firstOrNull() ?: return
                    // A cropped image uploads the crop output, and otherwise the original file
                    // path is used; an empty path skips the upload.
                    val localPath = if (bean.isCut) bean.cutPath else bean.realPath
                    if (!StringUtils.isEmpty(localPath)) {
                        uploadHeadImg(localPath)
                    }
                }

                override fun onCancel() {
                }
            })
    }

    internal fun uploadHeadImg(localPath: String) {
        showLoadingDialog()
        // The file is sent as a one-item multipart list, and the uploaded closure handles the
        // response.
        settingVM.uploadFile(listOf(CommonUtil.createMultiPart(localPath)), SettingFragmentHeadImgUploadedClosure(this))
    }

    private fun showInputDialog(title: String, inputContent: String, hint: String, confirmListener: (String) -> Unit) {
        CommonUtil.processXPopupBuilder(XPopup.Builder(requireContext())).dismissOnBackPressed(true)
            .dismissOnTouchOutside(true).isDestroyOnDismiss(true).maxWidth(
                (XPopupUtils.getScreenWidth(requireContext()) * if (ScreenUtils.isPortrait()) 0.8 else 0.5).toInt()
            ).asInputConfirm(title, "", inputContent, hint, {
                // Empty input or unchanged text closes the dialog without calling confirmListener.
                if (StringUtils.isEmpty(it) || it == inputContent) return@asInputConfirm
                confirmListener(it)
            }, {}, com.prinevo.tablet.common.R.layout.popup_center_input).show()
    }
}

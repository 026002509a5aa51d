/*
 * Lists the permissions the app explains to the user and sends any tap to the system app-details
 * settings screen. initData builds the list locally with a single storage-permission row and
 * submits it to the adapter, so no view model or network call is involved.
 */
package com.prinevo.tablet.mine.activity

import android.content.Intent
import android.net.Uri
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.prinevo.tablet.common.activity.XActivity
import com.prinevo.tablet.mine.adapter.PersonalInformationProtectionSettingsAdapter
import com.prinevo.tablet.mine.bean.PersonalInformationProtectionSettingsBean
import com.prinevo.tablet.mine.databinding.ActivityPersonalInformationProtectionSettingsBinding
import com.zjy.xbase.utils.ActivityUtils
import com.zjy.xbase.utils.AppUtils

class PersonalInformationProtectionSettingsActivity :
    XActivity<ActivityPersonalInformationProtectionSettingsBinding>() {
    private val personalInformationProtectionSettingsAdapter by lazy { PersonalInformationProtectionSettingsAdapter() }

    override fun initData() {
        titleBar?.setTitle("个人信息保护设置")?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        binding.rv.adapter = personalInformationProtectionSettingsAdapter
        getData()
    }

    override fun setListener() {
        // Every item opens the same settings screen, whatever position was tapped; all three
        // listener arguments are ignored.
        personalInformationProtectionSettingsAdapter.setOnItemClickListener { _, _, _ ->
            ActivityUtils.startActivity(getApplicationDetailsIntent())
        }
    }

    override fun initFinished() {

    }

    override fun initObserver() {

    }

    private fun getData() {
        // Each bean holds a permission name and the reason shown for it; adding a row here lists
        // another permission.
        val processData = arrayListOf<PersonalInformationProtectionSettingsBean>()
        processData.add(
            PersonalInformationProtectionSettingsBean(
                "存储权限",
                "从相册选择图片或保存图片到您的相册时我们需要使用存储权限"
            )
        )
        personalInformationProtectionSettingsAdapter.submitList(processData)
    }

    /**
     * 获取应用详情页面intent
     */
    private fun getApplicationDetailsIntent(): Intent {
        return Intent().apply {
            // This action, together with a package: URI carrying this app's package name, opens
            // the system settings page for this app.
            action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            data = Uri.parse("package:${AppUtils.getAppPackageName()}")
        }
    }
}

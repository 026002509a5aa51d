/*
 * Shows the personal information list screen. The title button closes it, the description text
 * gets the app name filled in, and tapping the basic information entry opens
 * BasicInformationActivity.
 */
package com.prinevo.tablet.mine.activity

import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.prinevo.tablet.common.activity.XActivity
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.mine.databinding.ActivityPersonalInformationListBinding
import com.zjy.xbase.utils.ActivityUtils

class PersonalInformationListActivity : XActivity<ActivityPersonalInformationListBinding>() {
    override fun initData() {
        titleBar?.setTitle("个人信息清单")?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        // Replaces every ##appName## placeholder in the layout text with the app name from the
        // init data; text without the placeholder stays unchanged.
        binding.tvDes.text =
            binding.tvDes.text.toString().replace("##appName##", AppUtil.initDataBean.appName)
    }

    override fun setListener() {
        binding.tvBasicInformation.setOnClickListener {
            ActivityUtils.startActivity(BasicInformationActivity::class.java)
        }
    }

    override fun initFinished() {

    }

    override fun initObserver() {
    }
}

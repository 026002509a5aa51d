/*
 * Shows the company profile (logo, name, phone, introduction) fetched through AboutUsVM, along
 * with an app registration number taken from AppUtil. It also links to the privacy pages, a
 * third-party SDK list read from an HTML asset, and the phone dialer. initData first renders
 * whatever the view model already holds and fetches only when nothing is cached. getData, also
 * reached by pull-to-refresh, shows a loading state, asks the view model for data and then
 * re-renders from its aboutUsModel value. Both callbacks check isAdded before touching the
 * binding.
 */
package com.prinevo.tablet.mine.fragment

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.hjq.toast.ToastUtils
import com.prinevo.tablet.common.activity.LocalWebViewActivity
import com.prinevo.tablet.common.activity.WebViewActivity
import com.prinevo.tablet.common.fragment.XFragment
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.mine.activity.PersonalInformationListActivity
import com.prinevo.tablet.mine.activity.PersonalInformationProtectionSettingsActivity
import com.prinevo.tablet.mine.databinding.FragmentAboutUsBinding
import com.prinevo.tablet.mine.viewmodel.AboutUsVM
import com.zjy.xbase.utils.ActivityUtils
import com.zjy.xbase.utils.ClipboardUtils
import com.zjy.xbase.utils.StringUtils
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

class AboutUsFragment : XFragment<FragmentAboutUsBinding>() {

    /**
     * Created on first access; its aboutUsModel value is the single source that updateUI and the
     * phone-row click read from.
     */
    private val aboutUsVM: AboutUsVM by lazy {
        getViewModel(this,
                     AboutUsVM::class.java)
    }

    companion object {
        private const val TAG = "AboutUsFragment"
    }

    /**
     * Read once on first access and cached, so later changes to AppUtil.initDataBean are not
     * picked up by this fragment.
     */
    private val appRegistrationNumber: String by lazy {
        AppUtil.initDataBean.appRegistrationNumber
    }

    override fun initData() {
        val llParent = binding.llParent
        // Posting defers the resize until the view is attached and has layout params to change.
        llParent.post {
            val layoutParams = llParent.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            llParent.layoutParams = layoutParams
        }

        // Renders any model the view model already holds, plus the registration number, before any
        // network request.
        updateUI()

        // Fetches only when nothing is cached; a newer copy is loaded only by pull-to-refresh.
        if (aboutUsVM.aboutUsModel.value == null) {
            getData()
        }

        //显示橡皮筋效果
        OverScrollDecoratorHelper.setUpOverScroll(binding.scrollView)
    }

    override fun initObserver() {

    }

    override fun setListener() {
        binding.slParent.onRefresh {
            getData()
        }

        binding.tvPersonalInformationList.setOnClickListener {
            ActivityUtils.startActivity(PersonalInformationListActivity::class.java)
        }

        binding.tvThirdPartyShareList.setOnClickListener {
            ActivityUtils.startActivity(
                    LocalWebViewActivity.createIntent(
                            requireContext(),
                            "第三方SDK目录",
                            readAssetFile("sdk_list.html")))
        }

        binding.tvPersonalInformationProtectionSettings.setOnClickListener {
            ActivityUtils.startActivity(PersonalInformationProtectionSettingsActivity::class.java)
        }

        // Returning true consumes the long press, so the click listener below does not also open
        // the web page.
        binding.tvAppRegistrationNumberDes.setOnLongClickListener {
            ClipboardUtils.copyText(appRegistrationNumber)
            ToastUtils.show("已复制")
            true
        }
        binding.tvAppRegistrationNumberDes.setOnClickListener {
            ActivityUtils.startActivity(
                    WebViewActivity.createIntent(
                            requireContext(),
                            "https://beian.miit.gov.cn/"))
        }

        // Ignored until a model has loaded, so tapping before data arrives does nothing.
        binding.ll2.setOnClickListener {
            val aboutUsModel = aboutUsVM.aboutUsModel.value
            if (aboutUsModel != null) {
                ActivityUtils.startActivity(
                        Intent(Intent.ACTION_DIAL,
                               Uri.parse("tel:" + aboutUsModel.data.companyPhone)))
            }
        }
    }

    private fun getData() {
        binding.slParent.showLoading(refresh = false)

        // The callbacks can run after the fragment is detached, so each checks isAdded first. On
        // success the UI is re-read from the view model rather than taken from the callback.
        aboutUsVM.getAboutUs(getToken(), {
            if (isAdded) {
                binding.slParent.showContent()

                updateUI()
            }
        }, {
            if (isAdded) {
                binding.slParent.showError()
            }
        })
    }

    private fun updateUI() {
        val aboutUsModel = aboutUsVM.aboutUsModel.value

        if (aboutUsModel != null) {
            // An empty logo skips the Glide load, and ivLogo keeps whatever image it already
            // shows.
            if (!StringUtils.isEmpty(aboutUsModel.data.logo)) {
                Glide.with(this)
                     .load(aboutUsModel.data.logo)
                     .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                     .into(binding.ivLogo)
            }

            binding.tvAppName.text = aboutUsModel.data.companyName
            binding.tvPhone.text = aboutUsModel.data.companyPhone
            binding.tvDes.text = aboutUsModel.data.introductions
        }

        // An empty number hides the view, which also makes its copy and open actions unreachable.
        if (!StringUtils.isEmpty(appRegistrationNumber)) {
            binding.tvAppRegistrationNumberDes.visibility = View.VISIBLE
            binding.tvAppRegistrationNumberDes.text = "ICP备案/许可证号：$appRegistrationNumber"
        } else
            binding.tvAppRegistrationNumberDes.visibility = View.GONE
    }

    override fun initFinished() {

    }

    /**
     * Returns an empty string on any failure, such as a missing asset, so the web page then opens
     * with no content; use closes the reader either way.
     */
    private fun readAssetFile(fileName: String): String {
        var textString: String = ""
        try {
            textString = requireContext().assets.open(fileName).bufferedReader().use {
                it.readText()
            }
        } catch (e: Exception) {
            Log.i(TAG, "ReadAssetsFileFailed: $e")
        }
        return textString
    }
}

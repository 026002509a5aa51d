/*
 * Shows an answer report screen with training statistics and the user's rank, taken from a ranking
 * model held in AnswerReportVM. The data is fetched through singleRank only when the view model
 * has no model yet, and the success callback feeds updateUI, which writes each field into a text
 * view. The learning rank opens as a right-side popup on tablets and as a separate activity on
 * other devices. The popup's show and dismiss callbacks record its state in the view model, and
 * initFinished reads that flag to reopen the popup.
 */
package com.prinevo.tablet.question.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import com.prinevo.tablet.common.R as commonR
import com.prinevo.tablet.common.activity.ShowFragmentActivity
import com.prinevo.tablet.common.activity.XActivity
import com.prinevo.tablet.common.model.SingleRankModel
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.common.utils.GlideUtils
import com.prinevo.tablet.question.databinding.ActivityAnswerReportBinding
import com.prinevo.tablet.question.popup.ShowFragmentPopup
import com.prinevo.tablet.question.viewmodel.AnswerReportVM
import com.zjy.xbase.utils.ActivityUtils
import com.zjy.xbase.utils.ConvertUtils
import com.zjy.xbase.utils.DeviceUtils

class AnswerReportActivity : XActivity<ActivityAnswerReportBinding>() {

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .transparentStatusBar()
            .navigationBarColor(commonR.color.status_bar_color)
            .titleBarMarginTop(binding.titleBar)
            .autoDarkModeEnable(true)
            .init()
    }

    private val answerReportVM by lazy {
        getViewModel(this, AnswerReportVM::class.java)
    }

    /**
     * Built on first access and reused after that. The callbacks keep popupIsShow in step with
     * what is on screen, which is the only thing initFinished checks.
     */
    private val learningRankPopup by lazy {
        CommonUtil.processXPopupBuilder(XPopup.Builder(this@AnswerReportActivity))
            .popupPosition(PopupPosition.Right)
            .dismissOnTouchOutside(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onShow(popupView: BasePopupView) {
                    super.onShow(popupView)
                    answerReportVM.popupIsShow = true
                }

                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    answerReportVM.popupIsShow = false
                }
            })
            .asCustom(
                ShowFragmentPopup(
                    this,
                    "TYPE_LEARNING_RANK_FRAGMENT",
                    supportFragmentManager
                )
            )
    }

    override fun initData() {
        binding.titleBar.setTitle("答题报告")
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })

        // Posting defers the work until after layout, so measuredHeight holds the real size rather
        // than 0. For example, a measured 600 px on a 2x density screen becomes 600 + 300 = 900
        // px.
        binding.ivBg.post {
            val layoutParams = binding.ivBg.layoutParams
            val height: Int = binding.ivBg.measuredHeight + ConvertUtils.dp2px(150f)
            layoutParams.height = height
            binding.ivBg.layoutParams = layoutParams
        }
        GlideUtils.loadImage(this, commonR.drawable.bg_answer_report, binding.ivBg)

        // A model already held by the view model is shown directly, with no network call. The
        // request runs only when the model is null.
        answerReportVM.singleRankModel.value?.let {
            updateUI(it)
        } ?: run {
            getData()
        }
        // The button is hidden only for the "ykjy" company id. If the init data bean is null, the
        // comparison is false and the button stays visible.
        binding.tvLearningRank.visibility =
            if (AppUtil.getInitDataBean()?.companyId == "ykjy") View.GONE else View.VISIBLE
    }

    override fun setListener() {
        binding.tvLearningRank.setOnClickListener {
            if (!DeviceUtils.isTablet()) {
                ActivityUtils.startActivity(
                    ShowFragmentActivity.createIntent(
                        this,
                        "TYPE_LEARNING_RANK_FRAGMENT"
                    )
                )
            } else {
                learningRankPopup.show()
            }
        }
    }

    override fun initFinished() {
        // Reopen the ranking popup if it was showing before the activity was recreated
        if (answerReportVM.popupIsShow) {
            Handler(Looper.getMainLooper()).postDelayed({
                learningRankPopup.show()
            }, 1000)
        }
    }

    private fun getData() {
        // The isDestroyed check stops the callback from writing to views after the activity is
        // gone. The failure callback is empty, so on an error the views keep their layout
        // defaults.
        answerReportVM.singleRank(getToken(), {
            if (!isDestroyed) {
                updateUI(it)
            }
        }, {
        })
    }

    private fun updateUI(it: SingleRankModel) {
        val data = it.data
        binding.tvDay.text = data.trainingDay.toString()
        binding.tvTime.text = data.totalTime.toString()
        binding.tvCount.text = data.createCount.toString()
        binding.tvMax.text = data.highestBankCount.toString()
        binding.tvMyCount.text = data.totalBank.toString()
        // The rank is shown as position over total, so myRank 3 with rankTotal 40 displays "3/40".
        binding.tvMyRank.text = "${data.myRank}/${data.rankTotal}"
    }

    /**
     * Nothing is observed here. The model is read once in initData, and later results arrive only
     * through getData's callback.
     */
    override fun initObserver() {
    }
}

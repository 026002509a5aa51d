/*
 * Shows a centered dialog describing an available app version from the check-version model, and
 * lets the user skip it or start the update. While open, it listens on the default EventBus for
 * download progress and error events. It matches each event to this version by download URL, then
 * turns the update button into a percentage readout or resets it after a failure. Registration in
 * onCreate is undone in onDestroy, so events reach the popup only while it exists.
 */
package com.prinevo.tablet.common.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.bean.DownLoadErrorBean
import com.prinevo.tablet.common.bean.DownLoadProgressBean
import com.prinevo.tablet.common.model.CheckVersionModel
import com.zjy.xbase.utils.ClipboardUtils
import com.zjy.xbase.utils.NumberUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 代码描述：更新提示弹窗
 */
class UpdatePopup(
    context: Context,
    private val model: CheckVersionModel,
    private val ignoreClickListener: () -> Unit,
    private val updateClickListener: () -> Unit
) : CenterPopupView(context) {

    private val tvTitle: TextView by lazy { findViewById(R.id.tvTitle) }
    private val tvVersionDes: TextView by lazy { findViewById(R.id.tvVersionDes) }
    private val tvSize: TextView by lazy { findViewById(R.id.tvSize) }
    private val tvUpdateTime: TextView by lazy { findViewById(R.id.tvUpdateTime) }
    private val tvUpdateDes: TextView by lazy { findViewById(R.id.tvUpdateDes) }
    private val mbIgnore: MaterialButton by lazy { findViewById(R.id.mbIgnore) }
    private val mbUpdate: MaterialButton by lazy { findViewById(R.id.mbUpdate) }

    override fun getImplLayoutId() = R.layout.popup_update

    override fun onCreate() {
        super.onCreate()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        val data = model.data
        // A force flag of 1 hides the skip button, so the user cannot leave without updating.
        mbIgnore.visibility = if (data.isforce == 1) View.GONE else View.VISIBLE
        tvTitle.text = data.versionTitle
        tvVersionDes.text = "版本：${data.versionNumber}"
        tvSize.text = "大小：${data.versionSize}MB"
        tvUpdateTime.text = "更新时间：${data.formatUpdateTime}"
        tvUpdateDes.text = "更新说明：${data.remark}"
        mbIgnore.setOnClickListener { dismissWith(ignoreClickListener) }
        mbUpdate.setOnClickListener {
            // For a forced update the dialog stays open so its button can show progress; otherwise
            // it closes. In both cases the update callback runs.
            if (model.data.isforce != 1) {
                dismiss()
            }
            updateClickListener.invoke()
        }
        // 长按复制下载链接
        mbUpdate.setOnLongClickListener {
            ClipboardUtils.copyText(model.data.url)
            ToastUtils.show("已复制下载链接")
            true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun downLoadProgressEvent(bean: DownLoadProgressBean) {
        // Events for other downloads are ignored. The first matching progress event disables the
        // button, so the update cannot be started again mid-download.
        if (bean.task.url == model.data.url) {
            mbUpdate.isEnabled = false
            // A non-positive total would make the ratio meaningless, so the label keeps its
            // previous text. For example, 512 of 2048 bytes gives 25 before NumberUtils.format is
            // applied.
            if (bean.totalLength > 0) {
                mbUpdate.text = "${
                    NumberUtils.format(
                        (bean.currentOffset.toFloat() / bean.totalLength.toFloat()) * 100,
                        2
                    )
                }%"
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun downErrorEvent(bean: DownLoadErrorBean) {
        if (bean.task.url == model.data.url) {
            // Re-enabling the button and restoring its label lets the user retry the download.
            mbUpdate.isEnabled = true
            mbUpdate.text = "立即更新"
            ToastUtils.show("更新包下载失败，请重试")
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}

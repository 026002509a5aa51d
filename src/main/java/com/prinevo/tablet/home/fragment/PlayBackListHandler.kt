/*
 * Receives the playback list for one live item. If the fragment is attached and the list has
 * entries, it shows a PlayBackListPopup titled with the live item's name. Picking an entry is
 * passed to PlayBackSelectionHandler. An empty list only shows a toast.
 */
package com.prinevo.tablet.home.fragment

import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.prinevo.tablet.common.model.LivePlayBackListModel
import com.prinevo.tablet.common.model.LiveStreamingListModel
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.home.adapter.AllLiveAdapter
import com.prinevo.tablet.home.popup.PlayBackListPopup
import com.zjy.xbase.utils.ScreenUtils

/**
 * 回放列表数据处理器
 */
internal class PlayBackListHandler(
    private val fragment: AllLiveFragment,
    private val adapter: AllLiveAdapter,
    private val liveData: LiveStreamingListModel.Data,
) : (LivePlayBackListModel) -> Unit {
    override fun invoke(model: LivePlayBackListModel) {
        if (!fragment.isAdded) return

        // An empty list gets no popup, only a message.
        if (model.data.isEmpty()) {
            ToastUtils.show("暂无回放列表")
            return
        }

        CommonUtil
            .processXPopupBuilder(XPopup.Builder(fragment.requireContext()))
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .isDestroyOnDismiss(true)
            .maxWidth((ScreenUtils.getScreenWidth() * if (ScreenUtils.isLandscape()) 0.5 else 0.8).toInt())
            .maxHeight((ScreenUtils.getScreenHeight() * if (ScreenUtils.isLandscape()) 0.8 else 0.5).toInt())
            .asCustom(
                PlayBackListPopup(
                    adapter.context,
                    liveData.name,
                    model.data,
                    PlayBackSelectionHandler(fragment, adapter),
                ),
            ).show()
    }
}

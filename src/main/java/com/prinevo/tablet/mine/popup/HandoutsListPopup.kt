/*
 * Shows a centred dialog listing handouts, each row offering preview and export actions that pass
 * the matching handout to the caller's callbacks. The adapter is built lazily from the same list
 * the click handlers index into, so row positions map straight to entries. The scroll container is
 * capped at 45% of the screen height, and a close icon dismisses the dialog.
 */
package com.prinevo.tablet.mine.popup

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bskim.maxheightscrollview.widgets.MaxHeightNestedScrollView
import com.lxj.xpopup.core.CenterPopupView
import com.prinevo.tablet.common.model.CourseClassModel
import com.prinevo.tablet.mine.R
import com.prinevo.tablet.mine.adapter.SeeMoreHandoutsListAdapter
import com.zjy.xbase.utils.ScreenUtils

class HandoutsListPopup(
    context: Context,
    val data: MutableList<CourseClassModel.Data.HandoutsList>,
    private val onPreviewClickListener: (data: CourseClassModel.Data.HandoutsList) -> Unit,
    private val onExportClickListener: (data: CourseClassModel.Data.HandoutsList) -> Unit
) : CenterPopupView(context) {
    private val adapter: SeeMoreHandoutsListAdapter by lazy { SeeMoreHandoutsListAdapter(data) }
    private val nsParent: MaxHeightNestedScrollView by lazy { findViewById(R.id.nsParent) }
    private val rvHandouts: RecyclerView by lazy { findViewById(R.id.rvHandouts) }
    private val ivClosePopup: ImageView by lazy { findViewById(R.id.ivClosePopup) }

    override fun getImplLayoutId() = R.layout.popup_handouts_list

    override fun onCreate() {
        super.onCreate()
        // At 45% of the screen height, a 2000 px screen gives a 900 px limit; taller content
        // scrolls.
        nsParent.setMaxHeight((ScreenUtils.getScreenHeight() * 0.45).toInt())
        rvHandouts.adapter = adapter
        // The position is used to index data directly, which relies on the adapter showing data in
        // the same order and size.
        adapter.addOnItemChildClickListener(
            R.id.tvPreview
        ) { _, _, position ->
            onPreviewClickListener(data[position])
        }
        adapter.addOnItemChildClickListener(
            R.id.tvExport
        ) { _, _, position ->
            onExportClickListener(data[position])
        }
        ivClosePopup.setOnClickListener { dismiss() }
    }
}

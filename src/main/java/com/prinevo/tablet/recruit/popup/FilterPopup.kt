/*
 * Shows a partial-shadow popup that lists FilterDataBean entries and reports the one tapped.
 * onCreate sizes the root to layoutWidth and attaches an adapter built from the same list. On a
 * tap it dismisses first, and the callback runs only once dismissal finishes.
 */
package com.prinevo.tablet.recruit.popup

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.impl.PartShadowPopupView
import com.prinevo.tablet.recruit.R
import com.prinevo.tablet.recruit.adapter.FilterAdapter
import com.prinevo.tablet.recruit.bean.FilterDataBean
import com.zjy.xbase.utils.DeviceUtils
import com.zjy.xbase.utils.ScreenUtils

class FilterPopup(
    context: Context,
    private val data: List<FilterDataBean>,
    private val onClickListener: (FilterDataBean) -> Unit
) : PartShadowPopupView(context) {

    /**
     * Lazy lookups resolve only after onCreate has inflated popup_filter.
     */
    private val llParent by lazy { findViewById<LinearLayout>(R.id.llParent) }

    private val rvFilter by lazy { findViewById<RecyclerView>(R.id.rvFilter) }

    private val adapter by lazy { FilterAdapter(data) }

    override fun getImplLayoutId(): Int =
        R.layout.popup_filter


    override fun onCreate() {
        super.onCreate()
        llParent.layoutParams = LinearLayout.LayoutParams(layoutWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        rvFilter.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            dismissWith {
                // The position indexes data directly, which lines up because the adapter was built
                // from that same list.
                onClickListener(data[position])
            }
        }
    }

    // On tablets the popup takes half the screen width in landscape and 80% in portrait
    private val layoutWidth: Int
        get() {
            // On a 1600-pixel landscape tablet this gives 800, and 1200 wide in portrait gives
            // 960; a non-tablet uses the full width.
            return if (DeviceUtils.isTablet()) {
                (ScreenUtils.getScreenWidth() * (if (ScreenUtils.isLandscape()) 0.5 else 0.8)).toInt()
            } else {
                ScreenUtils.getScreenWidth()
            }
        }
}

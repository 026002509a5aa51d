/*
 * A partial-shadow dropdown that lists majors and reports the chosen item's name and id, plus the
 * type given at construction, to the caller. onCreate resizes the container after layout and
 * builds an adapter whose item click dismisses first and calls back afterward. It then attaches
 * the adapter to a vertical list with overscroll bounce.
 */
package com.prinevo.tablet.home.popup

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.impl.PartShadowPopupView
import com.prinevo.tablet.home.R
import com.prinevo.tablet.home.adapter.SelectMajorAdapter
import com.prinevo.tablet.home.bean.MajorBean

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

class SelectMajorPopup(
    context: Context,
    private val datas: List<MajorBean>,
    private val layoutWidth: Int,
    private val type: Int,
    private val onClickListener: (majorName: String, id: String, type: Int) -> Unit
) : PartShadowPopupView(context) {

    companion object {
        /**
         * These values are only echoed back through the callback; the popup itself never branches
         * on type.
         */
        const val TYPE_BIG = 0x001
        const val TYPE_SMALL = 0x002
    }

    private val llParent by lazy { findViewById<LinearLayout>(R.id.llParent) }
    private val rvMajor by lazy { findViewById<RecyclerView>(R.id.rvMajor) }

    private lateinit var selectMajorAdapter: SelectMajorAdapter

    override fun getImplLayoutId(): Int = R.layout.popup_select_major


    override fun onCreate() {
        super.onCreate()

        // Posting defers the resize until the view is attached, so layoutParams is set; the width
        // becomes layoutWidth pixels and the height wraps content.
        llParent.post {
            val params = llParent.layoutParams
            params.let {
                it.width = layoutWidth
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // The params are assigned back so the view requests a new layout; changing fields
                // alone would not.
                llParent.layoutParams = it
            }
        }

        selectMajorAdapter = SelectMajorAdapter(context, datas).apply {
            enableItemShowingAnim(true)
            setOnItemClickListener { holder, itemData, position ->
                dismissWith {
                    // The type passed on is the constructor value, the same for every item.
                    onClickListener(itemData.name, itemData.id, type)
                }
            }
        }

        rvMajor.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = selectMajorAdapter
        }
        // Adds elastic bounce at the list's top and bottom edges.
        OverScrollDecoratorHelper.setUpOverScroll(rvMajor, OverScrollDecoratorHelper.ORIENTATION_VERTICAL)
    }
}

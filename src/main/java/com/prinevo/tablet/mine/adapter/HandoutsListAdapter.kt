/*
 * Shows handouts as a three-level list: each outer row is a class (ListClassByHandoutsModel.Data)
 * holding a nested list of courses, and each course holds a nested list of handouts. Every bind of
 * an outer or middle row builds a fresh nested adapter over that row's own list and attaches it to
 * the row's RecyclerView, which is visible only while the row's isOpen flag is set. Preview and
 * export taps on a handout travel upward: the innermost adapter reports the handout, the middle
 * one adds its course name, and the outer one adds the class Data before calling the caller's
 * listeners. The type value is passed down unchanged and is read only at the innermost level.
 */
package com.prinevo.tablet.mine.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lwkandroid.rcvadapter.RcvSingleAdapter
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.prinevo.tablet.common.model.ListClassByHandoutsModel
import com.prinevo.tablet.common.utils.GlideUtils
import com.prinevo.tablet.mine.R
import com.zjy.xbase.utils.ResourceUtils
import com.zjy.xbase.utils.StringUtils

/**
 * The two listeners receive the class, the course name and the handout that was tapped.
 */
class HandoutsListAdapter(
    context: Context,
    datas: MutableList<ListClassByHandoutsModel.Data>,
    val type: Int,
    private val tvPreviewClickListener: (data: ListClassByHandoutsModel.Data, courseName: String, childData: ListClassByHandoutsModel.Data.HandoutsList) -> Unit,
    private val tvExportClickListener: (data: ListClassByHandoutsModel.Data, courseName: String, childData: ListClassByHandoutsModel.Data.HandoutsList) -> Unit
) : RcvSingleAdapter<ListClassByHandoutsModel.Data>(context, R.layout.item_handout_list, datas) {
    override fun onBindView(
        holder: RcvHolder,
        itemData: ListClassByHandoutsModel.Data,
        position: Int
    ) {
        // Each view is looked up lazily through the holder on first use, so every bind fetches it
        // again from the current holder; this one takes its initializer from
        // HandoutsListAdapterFindCoverClassNameViewClosure.
        val tvClassNameForCover: TextView by lazy(HandoutsListAdapterFindCoverClassNameViewClosure(holder))
        val ivClassCover: ImageView by lazy { holder.findView<ImageView>(R.id.ivClassCover) }
        val tvClassName: TextView by lazy { holder.findView<TextView>(R.id.tvClassName) }
        val rvHandouts: RecyclerView by lazy { holder.findView<RecyclerView>(R.id.rvHandouts) }
        tvClassNameForCover.text = itemData.courseName
        tvClassName.text = itemData.courseName
        // An empty cover URL hides the image so a recycled row does not keep a stale picture;
        // otherwise Glide loads the image before it is shown.
        if (StringUtils.isEmpty(itemData.courseImgUrl)) {
            ivClassCover.visibility = View.GONE
        } else {
            GlideUtils.loadImage(context, itemData.courseImgUrl, ivClassCover)
            ivClassCover.visibility = View.VISIBLE
        }
        // The right-hand arrow follows isOpen: ic_expand_course when open, ic_closepan_course when
        // closed.
        tvClassName.setCompoundDrawablesWithIntrinsicBounds(
            null, null,
            ResourceUtils.getDrawable(if (itemData.isOpen) com.prinevo.tablet.common.R.mipmap.ic_expand_course else com.prinevo.tablet.common.R.mipmap.ic_closepan_course),
            null
        )
        // The wrapping lambdas capture this row's itemData, so a tap in the nested lists reaches
        // the caller together with the class it belongs to.
        val adapter = HandoutItemAdapter(
            context,
            itemData.handoutsCourselist,
            type,
            { courseName, childData ->
                tvPreviewClickListener.invoke(itemData, courseName, childData)
            }, { courseName, childData ->
                tvExportClickListener.invoke(itemData, courseName, childData)
            }
        )
        adapter.enableItemShowingAnim(true)
        // Toggle the expanded state of the clicked course
        adapter.setOnItemClickListener { holder, data, position ->
            adapter.datas[position].isOpen = !data.isOpen
            adapter.notifyItemChanged(position)
        }
        rvHandouts.layoutManager = LinearLayoutManager(rvHandouts.context, RecyclerView.VERTICAL, false)
        rvHandouts.adapter = adapter
        // The course list shows only while the class is open, but it is rebuilt on every bind
        // either way.
        rvHandouts.visibility =
            if (itemData.isOpen) View.VISIBLE else View.GONE

    }

    private class HandoutItemAdapter(
        context: Context,
        datas: List<ListClassByHandoutsModel.Data.HandoutsCourselist>,
        val type: Int,
        private val tvPreviewClickListener: (courseName: String, data: ListClassByHandoutsModel.Data.HandoutsList) -> Unit,
        private val tvExportClickListener: (courseName: String, data: ListClassByHandoutsModel.Data.HandoutsList) -> Unit
    ) : RcvSingleAdapter<ListClassByHandoutsModel.Data.HandoutsCourselist>(
        context,
        R.layout.item_handout_item,
        datas
    ) {
        override fun onBindView(
            holder: RcvHolder,
            itemData: ListClassByHandoutsModel.Data.HandoutsCourselist,
            position: Int
        ) {
            val tvName: TextView by lazy { holder.findView<TextView>(R.id.tvName) }
            val tvCount: TextView by lazy { holder.findView<TextView>(R.id.tvCount) }
            val rvHandoutsItem: RecyclerView by lazy { holder.findView<RecyclerView>(R.id.rvHandoutsItem) }
            tvName.text = itemData.courseName
            // The label counts the handouts in this course, for example three handouts give 共3个.
            tvCount.text = "共${itemData.listhandouts.size}个"
            tvCount.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                ResourceUtils.getDrawable(if (itemData.isOpen) com.prinevo.tablet.common.R.mipmap.ic_expand_course else com.prinevo.tablet.common.R.mipmap.ic_closepan_course),
                null
            )
            val adapter = HandoutChildItemAdapter(
                context, itemData.listhandouts,
                type
            )
            adapter.enableItemShowingAnim(true)
            // Only taps on the tvPreview and tvExport child views are forwarded, tagged with this
            // course's name; no item click listener is set on this adapter.
            adapter.setOnChildClickListener(R.id.tvPreview) { viewId, view, data, position ->
                tvPreviewClickListener.invoke(itemData.courseName, data)
            }
            adapter.setOnChildClickListener(R.id.tvExport) { viewId, view, data, position ->
                tvExportClickListener.invoke(itemData.courseName, data)
            }
            rvHandoutsItem.layoutManager =
                LinearLayoutManager(rvHandoutsItem.context, RecyclerView.VERTICAL, false)
            rvHandoutsItem.adapter = adapter
            // Follows the same rule as the outer row: the handouts are shown only while this
            // course is open.
            rvHandoutsItem.visibility = if (!itemData.isOpen) View.GONE else View.VISIBLE

        }
    }

    private class HandoutChildItemAdapter(
        context: Context,
        datas: List<ListClassByHandoutsModel.Data.HandoutsList>,
        val type: Int
    ) : RcvSingleAdapter<ListClassByHandoutsModel.Data.HandoutsList>(
        context,
        R.layout.item_handout_child,
        datas
    ) {
        override fun onBindView(
            holder: RcvHolder,
            itemData: ListClassByHandoutsModel.Data.HandoutsList,
            position: Int
        ) {
            val tvName: TextView by lazy { holder.findView<TextView>(R.id.tvName) }
            val llExportParent: LinearLayout by lazy { holder.findView<LinearLayout>(R.id.llExportParent) }
            tvName.text = itemData.handoutsName
            // With type 2 the export controls are hidden; any other value shows them.
            llExportParent.visibility = if (type == 2) View.GONE else View.VISIBLE
        }
    }
}

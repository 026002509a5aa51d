/*
 * Shows a grid of chosen images with an optional trailing add slot, and keeps two lists: the
 * adapter's items and the caller's originalDatas, which start as a Gson copy of each other and are
 * edited side by side. An item with neither localPath nor remotePath is a placeholder. addImgDatas
 * and deleteImgData first strip every placeholder with trimEmptyData. They then add a new
 * placeholder when canAdd is set and the maxImgCount limit allows it. Deletions are reported to
 * the listener given to setOnDeleteListener.
 */
package com.prinevo.tablet.common.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lwkandroid.rcvadapter.RcvSingleAdapter
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.bean.ChooseImgBean
import com.prinevo.tablet.common.interfaces.OnDeleteImgListener
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.common.utils.GlideUtils
import com.zjy.xbase.utils.ClickUtils
import com.zjy.xbase.utils.ConvertUtils
import com.zjy.xbase.utils.StringUtils

/**
 * 描述　: 选择图片Adapter
 */

class ChooseImgAdapter(
    context: Context,
    private val itemWidth: Int,
    private val maxImgCount: Int,
    private val originalDatas: MutableList<ChooseImgBean>,
    private val gson: Gson,
    private val canAdd: Boolean
) : RcvSingleAdapter<ChooseImgBean>(
    context,
    R.layout.item_choose_img,
    gson.fromJson(gson.toJson(originalDatas), object : TypeToken<List<ChooseImgBean>>() {}.type)
) {
    private var onDeleteListener: OnDeleteImgListener? = null
    // One image viewer builder is reused for every click, and the viewer closes on an outside
    // touch or a back press.
    private val imageViewerBuilder =
        CommonUtil.processXPopupBuilder(XPopup.Builder(context)).dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)

    override fun onBindView(holder: RcvHolder, itemData: ChooseImgBean, position: Int) {
        // These local lazy delegates look up each view only when it is first used during this
        // bind.
        val flParent: FrameLayout by lazy { holder.findView(R.id.flParent) }
        val clImgParent: ConstraintLayout by lazy { holder.findView(R.id.clImgParent) }
        val ivImg: ImageView by lazy { holder.findView(R.id.ivImg) }
        val tvDelImg: TextView by lazy { holder.findView(R.id.tvDelImg) }
        val llAddImgParent: LinearLayout by lazy { holder.findView(R.id.llAddImgParent) }
        //动态设置宽高
        flParent.post {
            // This runs after layout, so measuredWidth is known. A negative itemWidth makes the
            // cell a square of its measured width, so -1 with a 200px frame gives 200x200; any
            // other value is used for both sides.
            flParent.layoutParams = (flParent.layoutParams).apply {
                height = if (itemWidth < 0) flParent.measuredWidth else itemWidth
                width = if (itemWidth < 0) flParent.measuredWidth else itemWidth
            }
        }
        //判断是否是添加按钮
        if (StringUtils.isEmpty(itemData.localPath) && StringUtils.isEmpty(itemData.remotePath) && position == (dataSize - 1)) {
            // Only an empty item in the last position becomes the add button. An empty item
            // anywhere else takes the image branch with no path.
            llAddImgParent.visibility = View.VISIBLE
            clImgParent.visibility = View.GONE
        } else {
            llAddImgParent.visibility = View.GONE
            clImgParent.visibility = View.VISIBLE
            GlideUtils.loadImage(
                context,
                if (StringUtils.isEmpty(itemData.localPath)) itemData.remotePath else itemData.localPath, ivImg
            )
        }
        // Unlike the thumbnail, which shows localPath first, the viewer uses remotePath when both
        // are set, and nothing opens when both are empty.
        ivImg.setOnClickListener {
            var tmpPath: String? = ""
            if (!StringUtils.isEmpty(itemData.localPath)) {
                tmpPath = itemData.localPath
            }
            if (!StringUtils.isEmpty(itemData.remotePath)) {
                tmpPath = itemData.remotePath
            }
            if (!StringUtils.isEmpty(tmpPath)) {
                imageViewerBuilder.asImageViewer(
                    ivImg,
                    tmpPath,
                    SmartGlideImageLoader()
                )
                    .setBgColor(Color.WHITE)
                    .isShowSaveButton(false).show()
            }
        }
        // The delete badge and the image offset below are shown only when adding is allowed.
        tvDelImg.visibility = if (canAdd) View.VISIBLE else View.GONE
        ivImg.post {  //设置偏移量
            ivImg.layoutParams = (ivImg.layoutParams as ConstraintLayout.LayoutParams).apply {
                // With canAdd the image moves 8dp down and 6dp in from the end; otherwise it has
                // no margins.
                setMargins(0, ConvertUtils.dp2px(if(canAdd) 8f else 0f), ConvertUtils.dp2px(if(canAdd) 6f else 0f), 0)
            }
        }
        //处理删除
        tvDelImg.setOnClickListener {
            deleteImgData(itemData)
        }
        //扩大删除范围
        ClickUtils.expandClickArea(tvDelImg,ConvertUtils.dp2px(25f))
    }

    /**
     * 删除某一条图片数据
     */
    private fun deleteImgData(item: ChooseImgBean) {
        // pos is the position that deleteData returns, and the listener is called only when it is
        // non-negative.
        val pos = deleteData(item)
        originalDatas.remove(item)  //移除此数据
        // Placeholders are stripped here and at most one is added back below, so with canAdd set
        // the list ends in a single add slot while there is room.
        trimEmptyData()
        if (dataSize < maxImgCount && canAdd) {
            addData(ChooseImgBean())
            originalDatas.add(ChooseImgBean())
        }
        if (onDeleteListener != null && pos >= 0) {
            onDeleteListener?.onDelete(pos)
        }
    }

    /**
     * 添加单个数据
     */
    fun addImgData(tmpData: ChooseImgBean) {
        addImgDatas(mutableListOf(tmpData))
    }

    /**
     * 批量添加数据
     */
    fun addImgDatas(tmpDatas: MutableList<ChooseImgBean>) {
        // An empty batch changes nothing, not even the placeholders.
        if (tmpDatas.size == 0) {
            return
        }
        trimEmptyData()
        if (canAdd) {
            // The trailing placeholder is appended to the caller's own list, so tmpDatas is
            // changed.
            tmpDatas.add(ChooseImgBean())
        }
        //判断一下添加后是否超出个数
        if (dataSize + tmpDatas.size > maxImgCount) {
            // Over the limit, only the first maxImgCount - dataSize entries are kept, which can
            // drop the placeholder. With max 9, 7 images and 3 new, the batch of 4 is cut to 2 and
            // no add slot remains.
            val tmpList = tmpDatas.subList(0, maxImgCount - dataSize)
            addDatas(tmpList)
            //处理原始数据
            val tmpDataList = gson.fromJson<List<ChooseImgBean>>(
                gson.toJson(tmpList),
                object : TypeToken<List<ChooseImgBean>>() {}.type
            )
            // originalDatas receives Gson-built copies rather than the same objects that were
            // added to the adapter.
            originalDatas.addAll(tmpDataList)
        } else {
            addDatas(tmpDatas)
            //处理原始数据
            val tmpDataList = gson.fromJson<List<ChooseImgBean>>(
                gson.toJson(tmpDatas),
                object : TypeToken<List<ChooseImgBean>>() {}.type
            )
            originalDatas.addAll(tmpDataList)
        }
    }

    private fun trimEmptyData() {
        // The walk goes from the end so that removals do not shift indices still to be visited.
        // The same index is removed from originalDatas, which relies on both lists staying
        // aligned.
        var index = dataSize - 1
        while (index >= 0) {
            if (StringUtils.isEmpty(datas[index].localPath) && StringUtils.isEmpty(datas[index].remotePath)) {
                deleteData(index)
                originalDatas.removeAt(index)
            }
            index--
        }
    }

    /**
     * 获取可选图片最大个数
     */
    fun getCanChooseCount(): Int {
        // Only items with a path are counted, so placeholders do not use up capacity. For example,
        // max 9 with 4 images returns 5, and the result never goes below 0.
        var counter = 0
        datas.forEach { item ->
            if (!(StringUtils.isEmpty(item.localPath) && StringUtils.isEmpty(item.remotePath))) {
                counter++
            }
        }
        var realCount = maxImgCount - counter
        if (realCount < 0) {
            realCount = 0
        }
        return realCount
    }

    /**
     * 删除操作
     */
    fun setOnDeleteListener(listener: OnDeleteImgListener) {
        onDeleteListener = listener
    }
}

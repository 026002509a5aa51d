/*
 * Binds one feedback reply row that switches between a read-only view and an edit form, driven by
 * the row's isEdit flag. Edit, cancel, typing and image deletion write the same change into both
 * adapter.datas and originalDatas at this row's position. Edit and cancel then call
 * notifyItemChanged, so the row rebinds in its new mode. Both image grids are built inside post
 * callbacks, after layout has given them a width; setAdapter turns that width into a column count
 * and sends add-image taps to chooseImgListener.
 */
package com.prinevo.tablet.home.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.hjq.gson.factory.GsonFactory
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.lwkandroid.rcvadapter.base.RcvBaseItemView
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.prinevo.tablet.common.adapter.ChooseImgAdapter
import com.prinevo.tablet.common.bean.ChooseImgBean
import com.prinevo.tablet.common.interfaces.OnDeleteImgListener
import com.prinevo.tablet.common.model.ReplyListModel
import com.prinevo.tablet.home.R
import com.zjy.xbase.utils.ConvertUtils
import com.zjy.xbase.utils.StringUtils

class MyFeedBackInfoItem(
    val originalDatas: List<ReplyListModel.Data>,
    private val adapter: MyFeedBackInfoAdapter,
    private val courseName: String,
    private val chooseImgListener: (position: Int, chooseImgAdapter: ChooseImgAdapter) -> Unit
): RcvBaseItemView<ReplyListModel.Data>(){
    override fun getItemViewLayoutId(): Int {
        return R.layout.item_my_feedback_info
    }

    /**
     * Only rows whose userId is non-empty use this layout.
     */
    override fun isForViewType(item: ReplyListModel.Data, position: Int): Boolean {
        return !StringUtils.isEmpty(item.userId)
    }

    override fun onBindView(holder: RcvHolder, itemData: ReplyListModel.Data, position: Int) {
        // Each view is looked up only on its first use in this bind.
        val tvDate by lazy { holder.findView<TextView>(R.id.tvDate) }
        val llDataParent by lazy { holder.findView<LinearLayout>(R.id.llDataParent) }
        val tvCourseName by lazy { holder.findView<TextView>(R.id.tvCourseName) }
        val tvDes by lazy(MyFeedBackInfoItemFindTvDesClosure(holder))
        val rvImg by lazy { holder.findView<RecyclerView>(R.id.rvImg) }
        val btnEdit by lazy { holder.findView<MaterialButton>(R.id.btnEdit) }
        val llReplyParent by lazy { holder.findView<LinearLayout>(R.id.llReplyParent) }
        val etContent by lazy { holder.findView<EditText>(R.id.etContent) }
        val rvChooseImg by lazy { holder.findView<RecyclerView>(R.id.rvChooseImg) }
        val btnCancel by lazy { holder.findView<MaterialButton>(R.id.btnCancel) }

        tvDate.text = itemData.strAddtime
        tvDes.text = itemData.content
        tvCourseName.text = "相关班级课程："+courseName
        // The label text is always set, but it shows only on the first row and only when a course
        // name was given.
        if(position == 0 && !StringUtils.isEmpty(courseName)){
            tvCourseName.visibility = View.VISIBLE
        }else{
            tvCourseName.visibility = View.GONE
        }
        // The position is captured when the row is bound; notifyItemChanged rebinds the row so it
        // appears in edit mode.
        btnEdit.setOnClickListener {
            adapter.datas[position].isEdit = true
            originalDatas[position].isEdit = true
            adapter.notifyItemChanged(position)
        }
        // The Edit button appears only on the last row and only while that row is not being
        // edited; with dataSize 3, only position 2 can show it.
        if(position == adapter.dataSize -1 && !itemData.isEdit){
            btnEdit.visibility = View.VISIBLE
        }else{
            btnEdit.visibility = View.GONE
        }
        // The draft starts as a copy of the saved content. Once it is non-empty it is kept, so
        // rebinds do not overwrite what the user typed.
        if(StringUtils.isEmpty(itemData.editContent)){
            adapter.datas[position].editContent  = itemData.content
            originalDatas[position].editContent = itemData.content
        }
        etContent.setText(adapter.datas[position].editContent)
        // Stores the position this bind belongs to; the watcher compares against it before
        // writing.
        etContent.tag = position
        etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Only the focused field still bound to this position writes back its text
                if (etContent.tag is Int && etContent.tag == position && etContent.hasFocus()) {
                    adapter.datas[position].editContent = s.toString()
                    originalDatas[position].editContent = s.toString()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // Cancel only leaves edit mode; editContent, localImgPath and isDelImg keep their values.
        btnCancel.setOnClickListener {
            adapter.datas[position].isEdit  = false
            originalDatas[position].isEdit = false
            adapter.notifyItemChanged(position)
        }
        // The read-only grid holds at most one image, and holds none when imgUrl is empty.
        val datas = mutableListOf<ChooseImgBean>()
        if(!StringUtils.isEmpty(itemData.imgUrl)){
            datas.add(ChooseImgBean("", itemData.imgUrl))
        }
        // Posting waits for layout so measuredWidth is known; it also hides the read-only block
        // while the row is in edit mode.
        rvImg.post {
            setAdapter(rvImg, rvImg.measuredWidth, datas, false, false, position)
            if(itemData.isEdit){
                llDataParent.visibility = View.GONE
            }else{
                llDataParent.visibility = View.VISIBLE
            }
        }

        // The edit grid always holds one entry: the local path if one was chosen, otherwise the
        // saved imgUrl.
        rvChooseImg.post {
            setAdapter(
                rvChooseImg,
                rvChooseImg.measuredWidth,
                mutableListOf(ChooseImgBean(if(StringUtils.isEmpty(itemData.localImgPath)) itemData.imgUrl else itemData.localImgPath)),
                true,
                true,
                position
            )
            if (itemData.isEdit) {
                llReplyParent.visibility = View.VISIBLE
            } else {
                llReplyParent.visibility = View.GONE
            }
        }


    }

    private fun setAdapter(
        rv: RecyclerView,
        width: Int,
        datas: MutableList<ChooseImgBean>,
        showDel: Boolean,
        includeEdge: Boolean,
        position: Int
    ){
        // Columns equal the width divided by 60dp in pixels. For example, 400px wide with 60dp at
        // 120px gives 3 columns; a width below one cell falls back to 3.
        val itemSizeNum = if (width / ConvertUtils.dp2px(60f) > 0) width / ConvertUtils.dp2px(60f) else 3
        rv.layoutManager = GridLayoutManager(adapter.context, itemSizeNum, GridLayoutManager.VERTICAL, false)
        val chooseImgAdapter = ChooseImgAdapter(
            adapter.context,
            ConvertUtils.dp2px(60f),
            1,
            datas,
            GsonFactory.getSingletonGson(),
            showDel
        )
        chooseImgAdapter.enableItemShowingAnim(true)
        // Taps on the add-image area report this row's position and this grid adapter, so the
        // caller can fill the chosen image in.
        chooseImgAdapter.setOnChildClickListener(
            com.prinevo.tablet.common.R.id.llAddImgParent
        ) { viewId: Int, view: View?, bean: ChooseImgBean?, beanPosition: Int ->
            chooseImgListener.invoke(position, chooseImgAdapter)
        }
        chooseImgAdapter.setOnDeleteListener(object : OnDeleteImgListener{
            // The tapped index pos is ignored, because each grid holds only this row's one image;
            // the bounds check skips rows past dataSize.
            override fun onDelete(pos: Int) {
                if(adapter.dataSize > position){
                    adapter.datas[position].localImgPath = ""
                    adapter.datas[position].isDelImg = true
                    originalDatas[position].localImgPath = ""
                    originalDatas[position].isDelImg = true
                }
            }
        })
        rv.adapter = chooseImgAdapter
        // Rows are recycled, so spacing is added only once per RecyclerView. The decoration keeps
        // the column count it was created with.
        if (rv.itemDecorationCount == 0) rv.addItemDecoration(
            GridSpacingItemDecoration(
                itemSizeNum,
                ConvertUtils.dp2px(10f),
                includeEdge
            )
        )
    }
}

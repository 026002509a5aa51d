/*
 * Binds one reply row of a feedback detail list, used for rows whose userId is empty: it shows
 * date, text and an optional image, plus an inline reply form. The edit flag, draft text and
 * chosen local image are written to both adapter.datas and originalDatas at the same position, so
 * the two lists stay in step. The reply and cancel buttons flip isEdit and call notifyItemChanged,
 * which rebinds the row and shows or hides the form. Image grids are built inside post callbacks
 * so the measured RecyclerView width is known, and picking an image is handed to chooseImgListener
 * with the row position and its grid adapter.
 */
package com.prinevo.tablet.home.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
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

/**
 * 我的反馈详情-客服回复
 * @param chooseImgListener 选择图片回调
 */
class MyFeedBackInfoSupportStaffItem(val originalDatas: List<ReplyListModel.Data>, val adapter: MyFeedBackInfoAdapter, private val chooseImgListener: (pos: Int, chooseImgAdapter: ChooseImgAdapter) -> Unit) :
    RcvBaseItemView<ReplyListModel.Data>() {

    /**
     * 这里是布局文件的Id，一般使用R.layout.xxxx
     */
    override fun getItemViewLayoutId(): Int = R.layout.item_my_feedback_info_support_staff

    /**
     * 这里是判断当前View对应数据的类型
     */
    override fun isForViewType(item: ReplyListModel.Data, position: Int): Boolean =
        StringUtils.isEmpty(item.userId)

    override fun onBindView(holder: RcvHolder, itemData: ReplyListModel.Data, position: Int) {
        //所需控件
        val tvDate: TextView by lazy { holder.findView(R.id.tvDate) }
        val tvDes: TextView by lazy { holder.findView(R.id.tvDes) }
        val rvSupportStaffImg: RecyclerView by lazy { holder.findView(R.id.rvSupportStaffImg) }
        val btnReply: MaterialButton by lazy { holder.findView(R.id.btnReply) }
        val llReplyParent: LinearLayout by lazy { holder.findView(R.id.llReplyParent) }
        val etContent: EditText by lazy { holder.findView(R.id.etContent) }
        val rvChooseImg: RecyclerView by lazy { holder.findView(R.id.rvChooseImg) }
        val btnCancel: MaterialButton by lazy { holder.findView(R.id.btnCancel) }

        tvDate.text = itemData.strAddtime
        tvDes.text = itemData.content

        //回复按钮
        btnReply.setOnClickListener {
            // The same flag is set in both lists; the rebind triggered below reads isEdit to show
            // the reply form and hide this button.
            adapter.datas[position].isEdit = true
            originalDatas[position].isEdit = true
            adapter.notifyItemChanged(position)
        }
        //仅最后一个条目的回复按钮显示
        btnReply.visibility = if (position == (adapter.dataSize - 1) && !itemData.isEdit) VISIBLE else GONE
        //回复输入框
        etContent.setText(itemData.editContent)
        // Each bind adds another watcher to a possibly recycled EditText, so the tag holds the
        // current position and lets only the watcher that captured that position write.
        etContent.tag = position
        etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The focus check keeps text set in code, such as setText during a later bind,
                // from being stored as a draft; only typing into the focused field updates
                // editContent.
                if (etContent.tag is Int && etContent.tag == position) {
                    //让他只在输入的时候才生效
                    if (etContent.hasFocus()) {
                        adapter.datas[position].editContent = s.toString()
                        originalDatas[position].editContent = s.toString()
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        //取消按钮
        btnCancel.setOnClickListener {
            // Clearing isEdit and rebinding hides the reply form again; the draft text and chosen
            // image stay in the data.
            adapter.datas[position].isEdit = false
            originalDatas[position].isEdit = false
            adapter.notifyItemChanged(position)
        }
        //客服图片
        val supportList = mutableListOf<ChooseImgBean>()
        // An empty imgUrl leaves the list empty, so the read-only grid shows no images.
        if (!StringUtils.isEmpty(itemData.imgUrl)) {
            supportList.add(ChooseImgBean(remotePath = itemData.imgUrl))
        }
        // Posting waits until layout has run, so measuredWidth is not zero; this grid cannot be
        // edited and has no outer edge spacing.
        rvSupportStaffImg.post {
            setAdapter(rvSupportStaffImg, rvSupportStaffImg.measuredWidth, supportList, false, false, position)
        }
        //回复布局
        llReplyParent.post {
            //重新计算一下margin
            (llReplyParent.layoutParams as LinearLayout.LayoutParams).apply {
                // The top margin is 10dp when there is no support image and 0 when the image grid
                // sits above; the bottom margin is always 10dp.
                setMargins(0, ConvertUtils.dp2px(
                    if (StringUtils.isEmpty(itemData.imgUrl)) 10f else 0f
                ), 0, ConvertUtils.dp2px(10f))
            }.let {
                llReplyParent.layoutParams = it
            }
        }
        //用户选择的图片
        rvChooseImg.post {
            // The editable grid starts with one entry holding localImgPath, which may be empty;
            // the form's visibility is set after this adapter is attached.
            setAdapter(rvChooseImg, rvChooseImg.measuredWidth, mutableListOf(
                ChooseImgBean(localPath = itemData.localImgPath)
            ), true, true, position)

            //回复布局显隐
            llReplyParent.visibility = if (itemData.isEdit) VISIBLE else GONE
        }
    }

    private fun setAdapter(rv: RecyclerView, rvWidth: Int, datas: MutableList<ChooseImgBean>, canEdit: Boolean, includeEdge: Boolean, position: Int) {
        // Columns are the width divided by 60dp in pixels; for example, 500px over 120px gives 4.
        // A width under one cell gives 0, so 3 is used instead.
        var spanCount = rvWidth / ConvertUtils.dp2px(60f)
        if (spanCount <= 0) spanCount = 3
        //当前上下文
        val context = adapter.context
        rv.layoutManager =
            GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false)

        val imgSize = ConvertUtils.dp2px(60f)
        val spaceWidth = ConvertUtils.dp2px(10f)
        //图片列表Adapter
        val chooseImgAdapter =
            ChooseImgAdapter(context, imgSize, 1, datas,
                GsonFactory.getSingletonGson(), canEdit)
                .apply {
                    enableItemShowingAnim(true)

                    // Tapping the add area passes this row position and this grid adapter to the
                    // caller, which picks the image.
                    setOnChildClickListener(com.prinevo.tablet.common.R.id.llAddImgParent) { _: Int, _: View, _: ChooseImgBean, _: Int ->
                        //调用选择图片  传入当前条目位置、图片Adapter
                        chooseImgListener(position, this)
                    }

                    setOnDeleteListener(object : OnDeleteImgListener {
                        override fun onDelete(pos: Int) {
                            //置空对应条目的  localImgPath
                            if (adapter.dataSize > position) {
                                // The bounds check skips the reset if the list has shrunk below
                                // this row; otherwise both lists drop the chosen path.
                                adapter.datas[position].localImgPath = ""
                                originalDatas[position].localImgPath = ""
                            }
                        }
                    })
                }
        rv.adapter = chooseImgAdapter
        // Only the first bind adds spacing, so rebinding does not stack decorations; the kept
        // decoration keeps the span count it was first given.
        if (rv.itemDecorationCount == 0) {
            rv.addItemDecoration(
                GridSpacingItemDecoration(
                    spanCount,
                    spaceWidth,
                    includeEdge
                )
            )
        }
    }
}

/*
 * Binds course rows in one of two layouts chosen by a style number shared by all rows, and nests a
 * horizontal teacher list inside the first layout. HotCourseAdapter reads curStyle in every bind;
 * changeStyle updates it and rebinds the whole range so existing rows switch layout. Layout sizes
 * that depend on measured views are applied in post callbacks, after the views have been laid out.
 * TeacherAdapter receives a fixed pixel width from the outer adapter and applies it to each
 * teacher item.
 */
package com.prinevo.tablet.home.adapter

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lwkandroid.rcvadapter.RcvSingleAdapter
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.prinevo.tablet.common.model.CourseClassListModel
import com.prinevo.tablet.common.utils.GlideUtils
import com.prinevo.tablet.home.R
import com.zjy.xbase.utils.DeviceUtils
import com.zjy.xbase.utils.StringUtils

/**
 * Style 1 shows the llStyle1 section; styles 2 and 3 share the llStyle2 card section; any other
 * value leaves both sections hidden.
 */
class HotCourseAdapter(
    context: Context,
    data: List<CourseClassListModel.Data>,
    private var curStyle: Int
) : RcvSingleAdapter<CourseClassListModel.Data>(context, R.layout.item_hot_course, data) {
    override fun onBindView(holder: RcvHolder, itemData: CourseClassListModel.Data, position: Int) {
        val llParent by lazy { holder.findView<LinearLayout>(R.id.llParent) }

        val llStyle1 by lazy { holder.findView<LinearLayout>(R.id.llStyle1) }
        val tvCourseNameS1 by lazy { holder.findView<TextView>(R.id.tvCourseNameS1) }
        val rvTeacherS1 by lazy { holder.findView<RecyclerView>(R.id.rvTeacherS1) }
        val tvPriceS1 by lazy(HotCourseAdapterFindStyleOnePriceClosure(holder))
        val tvBuyCountS1 by lazy { holder.findView<TextView>(R.id.tvBuyCountS1) }
        val view1S1 by lazy(HotCourseAdapterFindStyleOneDividerClosure(holder))

        val llStyle2 by lazy { holder.findView<LinearLayout>(R.id.llStyle2) }
        val cvS2 by lazy { holder.findView<CardView>(R.id.cvS2) }
        val tvTitleForCoverS2 by lazy(HotCourseAdapterFindStyleTwoCoverTitleClosure(holder))
        val ivCoverS2 by lazy { holder.findView<ImageView>(R.id.ivCoverS2) }
        val tvCourseNameS2 by lazy(HotCourseAdapterFindStyleTwoCourseNameClosure(holder))
        val tvPriceS2 by lazy(HotCourseAdapterFindStyleTwoPriceClosure(holder))
        val tvBuyCountS2 by lazy { holder.findView<TextView>(R.id.tvBuyCountS2) }

        // Both sections are hidden first because holders are recycled, so a row that was bound
        // under another style would otherwise keep that style's section visible.
        llStyle1.visibility = View.GONE
        llStyle2.visibility = View.GONE

        when (curStyle) {
            1 -> {
                llStyle1.visibility = View.VISIBLE
                // Passing 0 clears the background on non-tablet devices.
                llStyle1.setBackgroundResource(if (DeviceUtils.isTablet()) com.prinevo.tablet.common.R.drawable.bg_hot_course else 0)
                tvCourseNameS1.text = itemData.className
                val classDetailModel = itemData
                // A non-null discount price wins. For example, price 99 with discount 79 shows
                // "79", and price 99 with a null discount shows "99".
                val priceStr = if (classDetailModel!!.classDiscountPrice == null)
                    "${classDetailModel!!.classPrice}" else "${classDetailModel!!.classDiscountPrice}"
                tvPriceS1.text = priceStr
                tvBuyCountS1.text = "${classDetailModel!!.buyCount}"
                //老师条目宽度取三个字的文字宽度
                val paint = Paint()
                // The text is measured at the sp_12 size in pixels. The resulting width, truncated
                // to an Int, becomes the fixed width of every teacher item.
                paint.textSize = context.resources.getDimensionPixelSize(com.prinevo.tablet.common.R.dimen.sp_12).toFloat()
                val textWidth = paint.measureText("鱿鱼干")
                val space = textWidth
                rvTeacherS1.apply {
                    // A new layout manager and teacher adapter are created on every bind of this
                    // row.
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    val itemWidth = space
                    val teacherAdapter =
                        TeacherAdapter(context, classDetailModel!!.teacherList, itemWidth.toInt())
                    teacherAdapter.enableItemShowingAnim(true)
                    // A tap on a teacher item triggers llParent's click, so it acts the same as a
                    // tap on the row.
                    teacherAdapter.setOnItemClickListener { rcView, view, position ->
                        llParent.performClick()
                    }
                    adapter = teacherAdapter
                }
                //控制分割线
                if (position == dataSize - 1 || DeviceUtils.isTablet()) {
                    view1S1.visibility = View.GONE
                } else {
                    view1S1.visibility = View.VISIBLE
                }

            }
            2, 3 -> {
                llStyle2.visibility = View.VISIBLE
                //标明卡片比例
                cvS2.apply {
                    // The height is set inside post so that measuredWidth is known. Integer
                    // division happens before the multiply, so a width of 502 gives 502 / 5 = 100,
                    // then 100 * 3 = 300.
                    post {
                        val lp = layoutParams
                        lp.height = measuredWidth / 5 * 3
                        layoutParams = lp
                    }
                }
                //判断是否有封面图片，控制使用标题作为封面
                tvTitleForCoverS2.text = itemData.className
                if (StringUtils.isEmpty(itemData.imgUrl)) {
                    ivCoverS2.visibility = View.GONE
                } else {
                    ivCoverS2.visibility = View.VISIBLE
                    GlideUtils.loadImageWithPlaceHolder(
                        context,
                        itemData.imgUrl,
                        com.prinevo.tablet.common.R.drawable.bg_loading_rectangle_error,
                        com.prinevo.tablet.common.R.drawable.bg_loading_rectangle,
                        ivCoverS2
                    )
                }
                tvCourseNameS2.text = itemData.className
                val classDetailModel = itemData
                val priceStr = if (classDetailModel!!.classDiscountPrice == null)
                    "${classDetailModel!!.classPrice}" else "${classDetailModel!!.classDiscountPrice}"
                tvPriceS2.text = priceStr
                // Unlike style 1, the card style adds a fixed text suffix after the count.
                tvBuyCountS2.text = "${classDetailModel!!.buyCount}人已购"
            }
        }
    }

    /**
     * Every row is rebound so each one runs the when branch for the new style.
     */
    fun changeStyle(style: Int) {
        curStyle = style
        notifyItemRangeChanged(0, dataSize)
    }

    /**
     * itemWidth is in pixels and is applied as the width of each item's llParent.
     */
    class TeacherAdapter(
        context: Context,
        datas: List<CourseClassListModel.Data.Teacher>,
        val itemWidth: Int
    ) :
        RcvSingleAdapter<CourseClassListModel.Data.Teacher>(context, R.layout.item_hot_course_teacher, datas) {
        override fun onBindView(
            holder: RcvHolder,
            itemData: CourseClassListModel.Data.Teacher,
            position: Int
        ) {
            val ivHeadImg by lazy { holder.findView<ImageView>(R.id.ivHeadImg) }
            val tvTeacherName by lazy { holder.findView<TextView>(R.id.tvTeacherName) }
            val llParent by lazy { holder.findView<LinearLayout>(R.id.llParent) }

            // circleCrop gives the avatar a round shape.
            Glide.with(context).load(itemData.imgUrl).circleCrop().into(ivHeadImg)
            tvTeacherName.text = itemData.name
            // The width is applied in post, and again on every bind, so recycled items always get
            // this adapter's itemWidth.
            llParent.post {
                val lp = llParent.layoutParams
                lp.width = itemWidth
                llParent.layoutParams = lp
            }

        }
    }
}

/*
 * Shows an attached popup listing either playback speeds or quality sources, chosen by curType,
 * and reports the user's pick through OnClickListener once the popup has dismissed. onCreate
 * builds the adapter once, and beforeShow fills it with text rows from getDatas. A speed click
 * passes the Float value itself, while a quality click passes only the row index.
 */
package com.prinevo.tablet.common.popup

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.AttachPopupView
import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.adapter.CourseVideoOptionAdapter
import com.prinevo.tablet.common.bean.PlayListBean

/**
 * Description: 倍速和清晰度选择弹窗
 */
class CourseVideoOptionPopup(
    context: Context,
    private val curType: String,
    private val qualityBeans: List<PlayListBean.SourceInfoBean>,
    private val speedBeans: List<Float>,
    private val selectText: String,
    private val onClickListener: OnClickListener
) :
    AttachPopupView(context) {

    private val rvOption by lazy { findViewById<RecyclerView>(R.id.rvOption) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_course_video_option
    }

    /**
     * Assigned in onCreate; beforeShow and onDismiss rely on that having run first, or the
     * lateinit access throws.
     */
    private lateinit var courseVideoOptionAdapter: CourseVideoOptionAdapter

    override fun onCreate() {
        super.onCreate()
        setAdapter()
    }

    private fun setAdapter() {
        //创建Adapter对象
        courseVideoOptionAdapter =
            CourseVideoOptionAdapter(context, mutableListOf(), curType, selectText)
        courseVideoOptionAdapter.enableItemShowingAnim(false)
        // The position is checked against the matching source list before use, and dismissWith
        // delays the listener call until the popup has finished dismissing.
        courseVideoOptionAdapter.setOnItemClickListener { _, _, position ->
            if (curType == TYPE_CHANGE_SPEED) {
                if (position < speedBeans.size) {
                    dismissWith {
                        onClickListener.changeSpeedListener(speedBeans[position])
                    }
                }
            } else if (curType == TYPE_CHANGE_QUALITY) {
                if (position < qualityBeans.size) {
                    dismissWith {
                        onClickListener.changeQualityListener(position)
                    }
                }
            }
        }
        rvOption.adapter = courseVideoOptionAdapter
        rvOption.itemAnimator = null
    }

    override fun beforeShow() {
        super.beforeShow()
        courseVideoOptionAdapter.addDatas(getDatas())
    }

    override fun onDismiss() {
        super.onDismiss()
        // Removes every row, so the next beforeShow adds a fresh list rather than appending to the
        // old rows.
        courseVideoOptionAdapter.deleteDatas(courseVideoOptionAdapter.datas)
    }

    private fun getDatas(): List<String> {
        return when (curType) {
            TYPE_CHANGE_SPEED -> {
                val speedText = mutableListOf<String>()
                speedBeans.forEach {
                    // Each Float is shown through toString, so 1.5f becomes "1.5" and 1f becomes
                    // "1.0".
                    speedText.add(it.toString())
                }
                speedText
            }

            TYPE_CHANGE_QUALITY -> {
                val qualityText = mutableListOf<String>()
                qualityBeans.forEach {
                    qualityText.add(it.sourceDes)
                }
                qualityText
            }

            else -> {
                mutableListOf()
            }
        }
    }

    /**
     * changeQualityListener receives an index into the qualityBeans list given to the constructor,
     * not the bean itself.
     */
    interface OnClickListener {
        /**
         * 切换倍速
         */
        fun changeSpeedListener(speed: Float)


        /**
         * 切换播放地址
         */
        fun changeQualityListener(pos: Int)
    }

    companion object {
        const val TYPE_CHANGE_SPEED = "TYPE_CHANGE_SPEED"
        const val TYPE_CHANGE_QUALITY = "TYPE_CHANGE_QUALITY"
    }
}

/*
 * Binds each video to a player row. The CoverVideoView gets the cover image, play position and
 * source, and the like, share, buy, title and knowledge-category views are shown or hidden from
 * the item and from flags in the adapter. The four flags curType, showAddition,
 * showChangeSpecialty and showListeningShare are changed only through the public setters and read
 * only during bind. A change therefore reaches visible rows only after the caller notifies the
 * adapter. Attach and detach events go to listener after the base class handles them.
 */
package com.prinevo.tablet.common.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.lwkandroid.rcvadapter.RcvSingleAdapter
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.bean.BaseVideoBean
import com.prinevo.tablet.common.bean.InitDataBean
import com.prinevo.tablet.common.bean.ListKnowledgeCategoryBean
import com.prinevo.tablet.common.interfaces.OnViewDetachedFromWindowListener
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.widget.video.CoverVideoView
import com.zjy.xbase.utils.StringUtils

class VideoPlayerAdapter(
    context: Context,
    private val listKnowledgeCategoryBean: MutableList<ListKnowledgeCategoryBean>,
    data: MutableList<BaseVideoBean>,
    private val listener: OnViewDetachedFromWindowListener,
    private val showCategoryPopupListener: (v: View, curPlayingId: String) -> Unit
) : RcvSingleAdapter<BaseVideoBean>(context, R.layout.item_video_player, data) {

    private var showChangeSpecialty = false
    private var showListeningShare = false
    /**
     * TYPE_NORMAL shows the back and fullscreen buttons and TYPE_HIDE_FULLSCREEN_BACK_BUTTON hides
     * both. Any other value leaves them as the recycled view had them.
     */
    private var curType = TYPE_NORMAL
    private var showAddition = true
    /**
     * The reference is taken on first use and then kept, so a later replacement of
     * AppUtil.initDataBean is not seen by this adapter.
     */
    private val initDataBean: InitDataBean by lazy {
        AppUtil.initDataBean
    }

    companion object {
        const val TAG = "VideoPlayerAdapter"
        const val TYPE_NORMAL = 100
        const val TYPE_HIDE_FULLSCREEN_BACK_BUTTON = 101
    }

    override fun onBindView(holder: RcvHolder, itemData: BaseVideoBean, position: Int) {

        holder.findView<CoverVideoView>(R.id.videoView)?.apply {
            if (curType == TYPE_NORMAL) {
                backButton.visibility = View.VISIBLE
                fullscreenButton.visibility = View.VISIBLE
            }
            if (curType == TYPE_HIDE_FULLSCREEN_BACK_BUTTON) {
                backButton.visibility = View.GONE
                fullscreenButton.visibility = View.GONE
            }
            loadCoverImage(itemData.firstImage, R.drawable.bg_video_cover_placeholder)
            setPlayPosition(position)
            isLockLand = true
            isRotateViewAuto = true
            setShowFullAnimation(false)
            setNeedLockFull(true)
            setUp(itemData.hwUrl, false, "")
        }
        holder.findView<ImageView>(R.id.ivLikeStatus)
            .setImageResource(if (itemData.islike == 1) R.mipmap.ic_like else R.mipmap.ic_unlike)
        // Share shows only when both wxAppId and wxAppSecret are non-empty. The listening-share
        // block below needs the same pair and also showListeningShare.
        holder.setVisibility(
            R.id.ivShare, if (StringUtils.isEmpty(initDataBean.wxAppId) ||
                StringUtils.isEmpty(initDataBean.wxAppSecret)
            ) View.GONE else View.VISIBLE
        )
        holder.setVisibility(R.id.llRightAddition, if (showAddition) View.VISIBLE else View.GONE)
        holder.setVisibility(R.id.llBottomAddition, if (showAddition) View.VISIBLE else View.GONE)
        holder.setVisibility(
            R.id.llListeningShare, if (showListeningShare &&
                !StringUtils.isEmpty(initDataBean.wxAppId) &&
                !StringUtils.isEmpty(initDataBean.wxAppSecret)
            ) View.VISIBLE else View.GONE
        )
        holder.setVisibility(
            R.id.clChangeSpecialty,
            if (showChangeSpecialty) View.VISIBLE else View.GONE
        )
        // The buy block shows only for videos that carry a non-empty buyClassId.
        holder.setVisibility(
            R.id.llBuyClass, if (!StringUtils.isEmpty(itemData.buyClassId)) View.VISIBLE else View.GONE
        )
        holder.setTvText(R.id.tvLikeCount, itemData.likeNumber.toString())
        holder.setTvText(R.id.tvTitle, itemData.title)
        holder.setTvText(R.id.tvClassName, itemData.className)
        holder.setTvText(R.id.tvDes, itemData.describes)

        // With no categories the whole block is hidden, and neither the play text nor the popup
        // click listener is set.
        if(listKnowledgeCategoryBean.isEmpty()) {
            holder.setVisibility(R.id.llKnowledgeCategoryParent, View.GONE)
        } else {
            holder.setVisibility(R.id.llKnowledgeCategoryParent, View.VISIBLE)
            holder.setTvText(R.id.tvPlayDes, getKnowledgeCategoryCurPlayingDes(itemData.id))

            // The callback receives the clicked view and the id of the video bound to this row.
            holder.setClickListener(R.id.llShowCategoryPopup) {
                showCategoryPopupListener(it, itemData.id)
            }
        }
    }

    /**
     * Only stores the type; rows already on screen keep their buttons until they are rebound.
     */
    fun changeType(type: Int) {
        curType = type
    }

    fun showOrHiddenAdditionView(isShow: Boolean) {
        showAddition = isShow
    }

    fun showOrHiddenChangeSpecialtyView(isShow: Boolean) {
        showChangeSpecialty = isShow
    }

    fun showOrHiddenListeningShareView(isShow: Boolean) {
        showListeningShare = isShow
    }

    /**
     * Searches the categories in list order and returns the category name, a space and the entry
     * name for the first entry whose id matches. For category "A" with entries x (id 5) and y (id
     * 7), id 7 gives "A y". No match gives an empty string, so tvPlayDes shows nothing.
     */
    private fun getKnowledgeCategoryCurPlayingDes(curPlayingId: String) : String {
        listKnowledgeCategoryBean.forEach {
            it.list.forEach { list ->
                if(list.id == curPlayingId)
                    return "${it.name} ${list.name}"
            }
        }
        return ""
    }

    /**
     * The base class runs first, then the listener is told about the attached holder.
     */
    override fun onViewAttachedToWindow(holder: RcvHolder) {
        super.onViewAttachedToWindow(holder)
        listener.onViewAttachedToWindow(holder)
    }

    /**
     * The detach event reaches the listener only after the base class has handled it.
     */
    override fun onViewDetachedFromWindow(holder: RcvHolder) {
        super.onViewDetachedFromWindow(holder)
        listener.onViewDetachedFromWindow(holder)
    }
}

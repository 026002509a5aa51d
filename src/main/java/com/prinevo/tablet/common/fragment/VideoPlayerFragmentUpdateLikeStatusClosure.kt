/*
 * Handles the like-toggle response for one adapter position. On status "0" it updates the cached
 * BaseVideoBean at that position. The visible row is refreshed only if it is currently laid out.
 */
package com.prinevo.tablet.common.fragment

import android.view.animation.BounceInterpolator
import android.widget.ImageView
import android.widget.TextView

import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.bean.BaseVideoBean
import com.prinevo.tablet.common.model.BaseModel

class VideoPlayerFragmentUpdateLikeStatusClosure(private val fragment: VideoPlayerFragment, private val layoutPosition: Int) :
    (BaseModel) -> Unit {

    override fun invoke(model: BaseModel) {
        // Returns without any change once the fragment is no longer added.
        if (!fragment.isAdded) return
        if (model.status == "0") {
            val data = fragment.videoPlayerAdapter.datas[layoutPosition] as BaseVideoBean
            // Any message other than "取消点赞" counts as a like. For example, likeNumber 5 becomes 6
            // with islike 1, while that exact message gives 4 with islike 0.
            data.islike = if (model.message != "取消点赞") 1 else 0
            data.likeNumber =
                if (model.message == "取消点赞") data.likeNumber - 1 else data.likeNumber + 1

            fragment.manager.findViewByPosition(layoutPosition)?.run {
                val ivLikeStatus = findViewById<ImageView>(R.id.ivLikeStatus)
                val tvLikeCount = findViewById<TextView>(R.id.tvLikeCount)
                val currentPosData =
                    fragment.videoPlayerAdapter.datas[layoutPosition] as BaseVideoBean
                ivLikeStatus.setImageResource(if (currentPosData.islike == 1) R.mipmap.ic_like else R.mipmap.ic_unlike)
                // Scale starts at zero so the icon grows to full size over 500 ms along a bouncing
                // curve.
                ivLikeStatus.scaleX = 0f
                ivLikeStatus.scaleY = 0f
                ivLikeStatus.animate().apply {
                    scaleX(1f)
                    scaleY(1f)
                    duration = 500
                    interpolator = BounceInterpolator()
                }
                tvLikeCount.text = currentPosData.likeNumber.toString()
            }
        }
    }

}

/*
 * Replaces a run of text with a remote image drawn at a fixed width and height. The constructor
 * starts a Glide load at once. Until the image arrives, getSize still reserves its width but draw
 * paints nothing. When it arrives, the drawable is stored and host is invalidated so that the text
 * is drawn again with the image, aligned to the line's top or bottom.
 */
package com.prinevo.tablet.common.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 图文混排中的网络图片，按给定宽高绘制，可顶部对齐；图片到达后重绘所在的 [host]
 */
class ImageSpan(
    host: View,
    url: String,
    private val width: Int,
    private val height: Int,
    private val isTopAlign: Boolean
) : ReplacementSpan() {
    private var drawable: Drawable? = null

    init {
        // Glide's CustomTarget rejects a size that is not positive, so a width or height of 0 is
        // raised to 1 for the request.
        Glide.with(host.context).load(url).into(object : CustomTarget<Drawable>(width.coerceAtLeast(1), height.coerceAtLeast(1)) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // The drawable is drawn at the span's own width and height, whatever size the
                // loaded image has.
                drawable = resource.apply { setBounds(0, 0, width, height) }
                host.invalidate()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                drawable = null
            }
        })
    }

    /**
     * The span only makes a line taller, never shorter. For example, a descent of 10 and an ascent
     * of -30 give a text height of 40, so a height of 60 moves ascent and top to -50.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        fm?.let {
            val textHeight = it.descent - it.ascent
            if (height > textHeight) {
                it.ascent = it.descent - height
                it.top = it.ascent
            }
        }
        return width
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        // Before the load finishes, or after Glide clears it, nothing is drawn, but the space from
        // getSize stays reserved.
        val d = drawable ?: return
        canvas.save()
        // Top alignment starts at the line's top. Otherwise the image's bottom meets the line's
        // bottom.
        canvas.translate(x, if (isTopAlign) top.toFloat() else (bottom - height).toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}

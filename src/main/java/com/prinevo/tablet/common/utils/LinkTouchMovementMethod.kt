/*
 * Movement method that fires a ClickableSpan only when the finger goes down and comes up on the
 * same span, highlighting the span with a selection while pressed. pressedSpan carries the press
 * from ACTION_DOWN to ACTION_UP. The return value tells the TextView whether the event was
 * consumed. isPressedSpan() lets callers ask afterwards whether a link was hit.
 */
package com.prinevo.tablet.common.utils

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

class LinkTouchMovementMethod : LinkMovementMethod() {

    private var pressedSpan: ClickableSpan? = null

    private var isPressedSpan = false

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressedSpan = getPressedSpan(widget, buffer, event)
                isPressedSpan = pressedSpan != null
                pressedSpan?.let {
                    Selection.setSelection(buffer, buffer.getSpanStart(it), buffer.getSpanEnd(it))
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val touchedSpan = getPressedSpan(widget, buffer, event)
                // Moving off the pressed span cancels the press, so a drag that leaves the link
                // never clicks.
                if (pressedSpan != null && touchedSpan != pressedSpan) {
                    pressedSpan = null
                    isPressedSpan = false
                    Selection.removeSelection(buffer)
                }
            }

            MotionEvent.ACTION_UP -> {
                val touchedSpan = getPressedSpan(widget, buffer, event)
                if (pressedSpan != null && touchedSpan == pressedSpan) {
                    pressedSpan?.onClick(widget)
                }
                // isPressedSpan is not cleared here. The UP event therefore still returns true,
                // and isPressedSpan() still answers for the press that just ended.
                pressedSpan = null
                Selection.removeSelection(buffer)
            }

            else -> {
                pressedSpan = null
                isPressedSpan = false
                Selection.removeSelection(buffer)
            }
        }
        return isPressedSpan
    }

    /**
     * 是否点中了链接
     */
    fun isPressedSpan(): Boolean = isPressedSpan

    private fun getPressedSpan(textView: TextView, spannable: Spannable, event: MotionEvent): ClickableSpan? {
        val layout = textView.layout ?: return null
        // Turns view coordinates into layout coordinates by removing padding and adding the scroll
        // offset.
        val x = event.x.toInt() - textView.totalPaddingLeft + textView.scrollX
        val y = event.y.toInt() - textView.totalPaddingTop + textView.scrollY
        val line = layout.getLineForVertical(y)
        // Touches beside a line's text, such as past the end of a short line, match no span.
        // Without this check, getOffsetForHorizontal would snap them to the nearest character.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) return null
        val off = layout.getOffsetForHorizontal(line, x.toFloat())
        return spannable.getSpans(off, off, ClickableSpan::class.java).firstOrNull()
    }
}

/*
 * ViewPager2 transformer giving a stacked effect. The page leaving to the left moves normally. The
 * page coming in from the right is pinned in place behind it and fades in and grows as it comes
 * forward.
 */
package com.prinevo.tablet.common.transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * 层叠翻页效果：当前页滑出时，下一页在其下方由小变大
 */
class CascadeTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        when {
            // Pages wholly off screen are hidden and reset to their neutral transform.
            position <= -1f || position > 1f -> {
                page.alpha = 0f
                page.translationX = 0f
                page.translationZ = 0f
                page.scaleX = 1f
                page.scaleY = 1f
            }

            position <= 0f -> {
                page.alpha = 1f
                page.translationX = 0f
                page.translationZ = 0f
                page.scaleX = 1f
                page.scaleY = 1f
            }

            else -> {
                // At position 0.5 the scale is 0.85 + 0.15 × 0.5 = 0.925 and alpha is 0.5. A
                // translationX of −width × position cancels the normal slide, so the page stays
                // put. The negative Z puts it behind the current page.
                val scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - position)
                page.alpha = 1 - position
                page.translationX = -page.width * position
                page.translationZ = -position
                page.scaleX = scale
                page.scaleY = scale
            }
        }
    }

    companion object {
        private const val MIN_SCALE = 0.85f
    }
}

/*
 * Shrinks the horizontal spacing between pager indicator dots so that a row of them fits within
 * the device's smallest screen width minus this view's own margins. Each page-count change
 * recomputes the spacing from the first margin seen, not from the last margin set.
 */
package com.veltavo.tve.ui.components.views.hero.pagerindicator

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

class HeroPagerIndicatorDotHorizontal @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : HeroPagerIndicator(context, attrs, defStyleAttrs) {

    private var cachedIndicatorMargin: Int? = null

    override fun onPageCountChanged(count: Int) {
        // Caching on the first call makes every later recomputation start from the original
        // margin, so the spacing does not keep shrinking.
        if (cachedIndicatorMargin == null) {
            cachedIndicatorMargin = indicatorMargin
        } else {
            removeAllViews()
        }

        indicatorMargin = computeMaxDotCount(count)
    }

    fun computeMaxDotCount(pageCount: Int): Int {
        val indicatorMargin = cachedIndicatorMargin ?: indicatorMargin
        val indicatorsTotalWidth = indicatorWidth * pageCount
        val numberOfSpaces = pageCount * 2
        val requiredSpace = numberOfSpaces * indicatorMargin + indicatorsTotalWidth
        // smallestScreenWidthDp times density gives the pixel width of the shorter screen side in
        // either orientation.
        val screenWidth = context.resources.run {
            val screenWidthDp = configuration.smallestScreenWidthDp
            screenWidthDp * displayMetrics.density
        }
        val paddingAvailable = screenWidth - ((layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) -
            ((layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0)
        // For example, with width 20, margin 10 and 10 pages, the dots need 200 + 20 * 10 = 400
        // px; with 360 px free, each side margin becomes (360 - 200) / 20 = 8.
        return if (requiredSpace > paddingAvailable) {
            ((paddingAvailable - indicatorsTotalWidth) / numberOfSpaces).toInt()
        } else {
            indicatorMargin
        }
    }

}

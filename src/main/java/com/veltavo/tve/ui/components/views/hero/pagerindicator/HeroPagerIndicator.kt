package com.veltavo.tve.ui.components.views.hero.pagerindicator

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

/**
 * Row of dots, one per page of the hero pager, each [indicatorWidth] wide with [indicatorMargin]
 * on either side.
 */
abstract class HeroPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : LinearLayout(context, attrs, defStyleAttrs) {

    protected var indicatorWidth: Int = (6 * resources.displayMetrics.density).toInt()
    protected var indicatorMargin: Int = (4 * resources.displayMetrics.density).toInt()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /**
     * Lets the subclass adjust the dot size or spacing for [count] pages, then adds one dot per page.
     */
    fun setPageCount(count: Int) {
        onPageCountChanged(count)
        repeat(count) {
            addView(
                View(context).apply { background = GradientDrawable().apply { shape = GradientDrawable.OVAL } },
                LayoutParams(indicatorWidth, indicatorWidth).apply {
                    marginStart = indicatorMargin
                    marginEnd = indicatorMargin
                },
            )
        }
    }

    protected open fun onPageCountChanged(count: Int) = Unit
}

package com.veltavo.tve.ui.components.views.hero.pagerindicator

import android.view.ViewGroup
import android.widget.LinearLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "sw320dp-mdpi")
class HeroPagerIndicatorDotHorizontalTest {
    private fun margins(indicator: HeroPagerIndicatorDotHorizontal) =
        (0 until indicator.childCount).map { (indicator.getChildAt(it).layoutParams as ViewGroup.MarginLayoutParams).marginStart }.distinct()

    @Test
    fun dotsKeepTheirMarginWhileTheyFitAndShrinkItWhenTheyDoNot() {
        // 320 px across at mdpi; dots are 6 px wide with 4 px on either side.
        val indicator = HeroPagerIndicatorDotHorizontal(RuntimeEnvironment.getApplication())

        indicator.setPageCount(5)
        assertEquals(5, indicator.childCount)
        assertEquals(listOf(4), margins(indicator))

        // 30 dots need 30 * 6 + 60 * 4 = 420 px; the 140 px left after the dots give 2 px per space.
        indicator.setPageCount(30)
        assertEquals(30, indicator.childCount)
        assertEquals(listOf(2), margins(indicator))

        // Later counts start again from the first margin, not the shrunk one.
        indicator.setPageCount(5)
        assertEquals(5, indicator.childCount)
        assertEquals(listOf(4), margins(indicator))
    }

    @Test
    fun theIndicatorsOwnMarginsNarrowTheRoomForDots() {
        val indicator = HeroPagerIndicatorDotHorizontal(RuntimeEnvironment.getApplication())
        indicator.layoutParams = LinearLayout.LayoutParams(0, 0).apply { marginStart = 60; marginEnd = 60 }

        // 20 dots need 120 + 40 * 4 = 280 px of the 200 left: (200 - 120) / 40 = 2.
        assertEquals(2, indicator.computeMaxDotCount(20))
        assertEquals(4, indicator.computeMaxDotCount(10))
    }
}

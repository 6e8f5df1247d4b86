package com.veltavo.playerview

import android.view.View
import android.view.View.MeasureSpec
import kotlin.math.min

/**
 * Measures a view laid over the player to the player's 16:9 video frame: the largest 16:9 box the given specs allow.
 * A spec without a bound is left as it is.
 */
class PlayerMeasurer(@Suppress("UNUSED_PARAMETER") view: View) {
    fun measure(widthMeasureSpec: Int, heightMeasureSpec: Int): MeasureResult {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ||
            MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
        ) {
            return MeasureResult(widthMeasureSpec, heightMeasureSpec)
        }
        val frameWidth = min(width, height * 16 / 9)
        return MeasureResult(
            MeasureSpec.makeMeasureSpec(frameWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(frameWidth * 9 / 16, MeasureSpec.EXACTLY),
        )
    }

    data class MeasureResult(val widthMeasureSpec: Int, val heightMeasureSpec: Int)
}

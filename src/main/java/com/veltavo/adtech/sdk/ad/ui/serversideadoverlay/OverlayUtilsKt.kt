/*
 * Converts between dp and pixels using the system display metrics, and reads screen and layout
 * sizes into PlayerDimensions.
 */
@file:JvmName("OverlayUtilsKt")

package com.veltavo.adtech.sdk.ad.ui.serversideadoverlay

import android.content.res.Resources
import android.util.TypedValue
import android.view.ViewParent
import android.widget.FrameLayout
import com.veltavo.adtech.common.PlayerDimensions

/**
 * The result is truncated toward zero. For example, 1.5f at density 2.75 gives 4.125, which
 * becomes 4 px.
 */
internal fun Float.dpToPx(): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    ).toInt()
}

/**
 * Divides by the float density and truncates. For example, 100 px at density 2.625 gives about
 * 38.09, which becomes 38 dp.
 */
internal fun Int.pxToDp(): Int {
    return (this / Resources.getSystem().displayMetrics.density).toInt()
}

internal fun getScreenMetrics(): PlayerDimensions {
    val metrics = Resources.getSystem().displayMetrics
    return PlayerDimensions(
        metrics.widthPixels,
        metrics.heightPixels
    )
}

/**
 * Returns 0 by 0 when the parent is not a FrameLayout. A FrameLayout that has not been laid out
 * yet also reports 0 for both.
 */
internal fun ViewParent.getCurrentLayoutMetrics(): PlayerDimensions {
    val parent = this
    return if (parent is FrameLayout) {
        PlayerDimensions(parent.width, parent.height)
    } else {
        PlayerDimensions(0, 0)
    }
}

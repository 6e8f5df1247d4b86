/*
 * Lists the display layouts the overlay can be in, each with fixed left, top and bottom margin
 * values. Each state is a singleton, so a check of which state is current can compare by identity.
 */
package com.veltavo.adtech.sdk.ad.ui.serversideadoverlay

/**
 * Represents the state of the display together with the [leftMargin], [topMargin] and [bottomMargin]
 * that belong to it.
 */
internal sealed class DisplayState(
    val leftMargin: Float,
    val topMargin: Float,
    val bottomMargin: Float
) {

    data object WideViewPortrait : DisplayState(
        leftMargin = 38f,
        topMargin = 33f,
        bottomMargin = 12f
    )

    /**
     * Has the same margins as SmallPortrait (10, 14 and 0), so the two differ only in type.
     */
    data object SmallWideView : DisplayState(
        leftMargin = 10f,
        topMargin = 14f,
        bottomMargin = 0f
    )

    data object FullScreenLandscape : DisplayState(
        leftMargin = 4f,
        topMargin = 12f,
        bottomMargin = 12f
    )

    data object FullScreenPortrait : DisplayState(
        leftMargin = 52f,
        topMargin = 36f,
        bottomMargin = 12f
    )

    data object SmallPortrait : DisplayState(
        leftMargin = 10f,
        topMargin = 14f,
        bottomMargin = 0f
    )
}

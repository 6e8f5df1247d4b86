/*
 * Immutable skip-ad overlay state; the two helper copies keep the skip button and the countdown
 * from showing together.
 */
package com.veltavo.adtech.sdk.ad.ui.viewmodel.models

data class SkipAdOverlay(
    val isSkipButtonVisible: Boolean = false,
    val isSkipCountDownVisible: Boolean = false,
    val skipCountDownTime: String = ""
) {

    companion object {

        val initialValue: SkipAdOverlay = SkipAdOverlay(skipCountDownTime = "")

        /**
         * Leaves skipCountDownTime unchanged; only the two visibility flags flip.
         */
        fun SkipAdOverlay.showSkipButton() = copy(isSkipButtonVisible = true, isSkipCountDownVisible = false)

        fun SkipAdOverlay.updateCountdown(remainingTime: String) =
            copy(isSkipButtonVisible = false, isSkipCountDownVisible = true, skipCountDownTime = remainingTime)
    }
}

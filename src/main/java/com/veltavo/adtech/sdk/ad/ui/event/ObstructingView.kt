package com.veltavo.adtech.sdk.ad.ui.event

/**
 * Class to provide a view id in combination with an [ObstructingViewPurpose].
 * @param id the resource id of the view which obstructs the video player view.
 * @param purpose An [ObstructingViewPurpose] to describe the purpose of the view.
 */
data class ObstructingView(
    val id: Int,
    val purpose: ObstructingViewPurpose
) {
    /**
     * Consumers can only tell these purposes apart. Views with no specific role are marked OTHER.
     */
    enum class ObstructingViewPurpose {
        VIDEO_CONTROLS,
        CLOSE_AD,
        OTHER
    }
}

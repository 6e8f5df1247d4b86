package com.veltavo.adtech.sdk.ad.ui.viewmodel.mapper

import com.veltavo.adtech.sdk.ad.ui.ServerSideAdOverlayContract.ServerSideAdUiElementsVisibility
import com.veltavo.adtech.sdk.ad.ui.viewmodel.models.AdsCounter
import com.veltavo.adtech.sdk.ad.ui.viewmodel.models.SkipAdOverlay
import com.veltavo.player.common.models.timeline.LinearAdRange
import kotlinx.coroutines.CoroutineScope

/**
 * Interface that provides the relevant information to build the ads overlay.
 */
internal interface LinearAdMapperInterface {

    /**
     * Position that the player will skip to when the current ad is skipped.
     */
    val skipAdBreakPosition: Long

    /**
     * Maps the current linear Ad to its [AdsCounter].
     */
    suspend fun CoroutineScope.mapLinearAdToCounter(
        ad: LinearAdRange,
        serverSideAdUiElementsVisibility: ServerSideAdUiElementsVisibility?
    ): AdsCounter

    /**
     * Maps the values associated with Skip ad UI showing and tacking the skip button update.
     * This object holds the value of the skipButton ( and/or can be modified when the countdown
     * starts ) and also defines the skip to position in case it exists.
     */
    fun updateSkippableAd(
        remainingMillis: Long,
        adBreakEndTime: Long,
        skipAdOverlay: SkipAdOverlay?
    ): SkipAdOverlay
}

package com.veltavo.adtech.sdk.pauseads.domain.interactor

import com.veltavo.adtech.common.AdContext

/**
 * Source of pause ads fetched for the current pause.
 */
interface DynamicPauseAdsRepository {
    /** Returns the fetch result for the current pause, or null if there is none. */
    suspend fun getPauseAd(
        contentPositionMs: AdContext,
        pauseAdMetadata: Stream.PauseAdMetadata?
    ): PauseAdProvider.FetchResult?
}

package com.veltavo.adtech.sdk.pauseads.domain.interactor

/**
 * `PauseAdProvider` backed by an optional [DynamicPauseAdsRepository].
 * Always returns a non-null result: an empty one when there is no repository
 * or the repository has nothing for this pause.
 */
internal class DynamicPauseAdProvider(
    private val repository: DynamicPauseAdsRepository?
) : PauseAdProvider {

    override suspend fun getPauseAd(
        pauseState: PlaybackStates.Paused,
        stream: Stream
    ): PauseAdProvider.FetchResult {
        val repo = repository ?: return PauseAdProvider.FetchResult()
        // The metadata may be null. A null repository answer becomes an empty result.
        return repo.getPauseAd(pauseState.contentPosition, stream.pauseAdMetaData)
            ?: PauseAdProvider.FetchResult()
    }
}

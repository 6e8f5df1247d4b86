/*
 * Answers each pause ad request with the stream's own pauseAd, whatever the paused position.
 */
package com.veltavo.adtech.sdk.pauseads.domain.interactor

class StaticPauseAdProvider : PauseAdProvider {
    override suspend fun getPauseAd(
        pauseState: PlaybackStates.Paused,
        stream: Stream
    ): PauseAdProvider.FetchResult = PauseAdProvider.FetchResult(stream.pauseAd)
}

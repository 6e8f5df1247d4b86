package com.veltavo.adtech.sdk.ssaibeaconing.plugin

import com.veltavo.adtech.sdk.core.domain.ActiveRange
import com.veltavo.adtech.sdk.core.domain.Stream
import kotlin.jvm.internal.Ref
import timber.log.Timber

/**
 * Handles tracking advertising ranges and beacons based on the state of a stream
 */
internal suspend fun BeaconsTracker.trackRange(stream: Stream, last: Ref.ObjectRef<BeaconsTracker.AdTrackingState>, range: ActiveRange) {
    val playhead = stream.currentPlayhead

    // If we were tracking an ad, report any transition out of it.
    val lastAd = last.element as? BeaconsTracker.AdTrackingState.TrackingAd
    // This runs before last.element is overwritten, because reporting the exit needs the previous
    // ad.
    if (lastAd != null) {
        resolveAdTransition(
            range,
            lastAd,
            playhead
        )
            ?.let {
                onAdBreakEvent(it, stream)
            }
    }

    if (range is ActiveRange.AdRange) {
        // We're now in an ad!
        Timber.d("BeaconsTracker Tracking ad: ${range.ad.id}")
        val currentAd = BeaconsTracker.AdTrackingState.TrackingAd(range)
        last.element = currentAd

        val watchedStart = snapToAdBoundary(playhead, range.startPosition)

        val lastBreakId = lastAd?.ad?.adBreak?.breakId
        // Started fires only on entering a different break. No prior ad gives a null id, which
        // also counts, while back-to-back ads in one break do not.
        if (lastBreakId != range.adBreak.breakId) {
            val event = BeaconsTracker.AdBreakEvent.Started(
                range,
                watchedStart
            )
            onAdBreakEvent(event, stream)
        }
        trackAd(range, stream, currentAd, watchedStart)
    } else {
        // Resetting to Idle means the next ad always begins a new break.
        last.element = BeaconsTracker.AdTrackingState.Idle
    }
}

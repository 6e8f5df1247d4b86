package com.veltavo.adtech.sdk.brandedcontent.plugin

import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.common.OptionalResult
import com.veltavo.adtech.common.toOptionalResult
import com.veltavo.player.common.core.ContentTime
import com.veltavo.player.common.core.StreamTime
import com.veltavo.player.common.events.PlaybackProgressEvent
import com.veltavo.player.common.events.PlaybackEvent as PlaybackStateEvent
import com.veltavo.player.common.events.PlayerEvents
import com.veltavo.player.common.models.PlayheadData
import com.veltavo.player.common.models.timeline.AdBreakRange
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

/**
 * The zero content playhead marks "no previous event", so the first real event is only stored and
 * adds nothing to the accumulated time.
 */
private val INIT: Triple<Duration, PlaybackProgressExt, Boolean> =
    Triple(Duration(0L), PlayheadData(StreamTime(0L), ContentTime(0L), 0L).toExt(hasSeekEnded = false), false)

/**
 * Emits at most once: the first playhead after playing time outside ad breaks goes strictly past
 * timeOffset. combineLatest emits nothing until all three streams have emitted.
 */
internal fun buildDelayedEventObservable(
    playerEvents: PlayerEvents,
    timeOffset: Duration
): Observable<PlaybackProgressEvent> = Observables.combineLatest(
    playerEvents.playbackProgressObservable,
    playerEvents.activeRangeChangeObservable,
    playerEvents.playbackStateEventsObservable
)
    .filter { (_, activeRange, playbackState) ->
        // Only count playing or seek-ended states while outside of an ad break
        (playbackState is PlaybackStateEvent.PlayingEvent || playbackState is PlaybackStateEvent.SeekEndEvent) &&
            activeRange.range.parent !is AdBreakRange
    }
    .map { (playbackProgressEvent, _, playbackState) ->
        // A seek end carries its own playhead; otherwise use the latest progress event
        if (playbackState is PlaybackStateEvent.SeekEndEvent) {
            // Uses the playhead from the seek end, so accumulation restarts from where the seek
            // landed.
            playbackState.playheadData.toExt(hasSeekEnded = true)
        } else {
            playbackProgressEvent.playheadData.toExt(hasSeekEnded = false)
        }
    }
    .handleSeek()
    // Pass once the accumulated playback time exceeds the offset
    .filter { (accumulated) -> accumulated > timeOffset }
    // Only the first match is emitted
    .take(1)
    .map { event -> event.second.progress.toOptionalResult() }
    .ofType<OptionalResult.Value<PlaybackProgressEvent>>()
    .map { it.value }

// Store the progress variable. On each subsequent emission, update it if not seeking
// before calculating a new accumulation
private fun Observable<PlaybackProgressExt>.handleSeek() = scan(INIT) { (accumulator, lastPlayback, isSeeking), newEvent ->
    val newTime = newEvent.progress.playheadData.contentPlayheadMs
    val lastTime = lastPlayback.progress.playheadData.contentPlayheadMs

    // Without a previous playhead there is nothing to measure from
    if (lastTime == ContentTime(0L)) {
        // This also clears the seeking flag. A real playhead at exactly zero is treated the same
        // way.
        return@scan Triple(accumulator, newEvent, false)
    }

    // Only forward movement adds time. For example, if the last playhead is 10000 ms and the new
    // one is 10500 ms, the accumulated time grows by 500 ms.
    if (newTime > lastTime && !newEvent.seekEnded && !isSeeking) {
        // If time is progressing forwards
        Triple(accumulator + Duration(newTime - lastTime), newEvent, false)
    } else if (newEvent.seekEnded) {
        // if seek has finished, make sure we store the new last time
        newEvent.seekEnded = false
        // The flag is cleared on the stored event. The next step takes the seeking branch, which
        // keeps this playhead, so the seek jump is never counted.
        Triple(accumulator, newEvent, true)
    } else if (isSeeking) {
        // If not true to any of those cases and there is a seek flag, then that means we should just keep last time
        Triple(accumulator, lastPlayback, false)
    } else {
        // Backward or unchanged playheads replace the stored one but add nothing.
        Triple(accumulator, newEvent, false)
    }
}

/**
 * Wraps a fresh PlayheadData copied from this one's fields.
 */
private fun PlayheadData.toExt(hasSeekEnded: Boolean) =
    PlaybackProgressExt(PlaybackProgressEvent(PlayheadData(streamPlayheadMs, contentPlayheadMs, pdtData)), hasSeekEnded)

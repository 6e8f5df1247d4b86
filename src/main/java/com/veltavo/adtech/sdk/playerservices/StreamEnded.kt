/*
 * Suspends until the current stream ends, racing completion, next-stream and player-exit signals
 * and returning whichever arrives first as a StreamEnded value. Completion and next-stream signals
 * are filtered from playbackStates, while exit signals come from playerEvents and pick up the
 * latest unhandled player error. The Rx merge is bridged into coroutines, so the caller suspends
 * instead of subscribing.
 */
package com.veltavo.adtech.sdk.playerservices

import com.veltavo.adtech.common.OptionalResult
import com.veltavo.adtech.common.getOrNull
import com.veltavo.adtech.common.toOptionalResult
import com.veltavo.adtech.sdk.playerservices.StreamEnded.Completed
import com.veltavo.adtech.sdk.playerservices.StreamEnded.Exited
import com.veltavo.adtech.sdk.playerservices.StreamEnded.SwitchedToNextStream
import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlaybackEvent.NextStreamEvent
import com.veltavo.player.common.events.PlaybackEvent.PlaybackCompletedEvent
import com.veltavo.player.common.events.PlaybackEvent.PlayerErrorEvent
import com.veltavo.player.common.events.PlayerEvents2
import io.reactivex.Observable
import io.reactivex.Scheduler
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.asFlow
import java.util.NoSuchElementException

/**
 * Returns:
 *  - [Completed] if [playbackStates] emits a [PlaybackCompletedEvent].
 *  - [SwitchedToNextStream] if [playbackStates] emits a [NextStreamEvent]
 *  - [Exited] if the player is exiting, carrying the latest unhandled [PlayerErrorEvent] if any.
 */
internal suspend fun streamEnded(
    playbackStates: Observable<PlaybackEvent>?,
    playerEvents: PlayerEvents2,
    observeOnScheduler: Scheduler
): StreamEnded {
    return try {
        // startWith(Empty) gives withLatestFrom a value at once, so an exit before any error still
        // yields Exited(null); take(1) keeps only the first unhandled error.
        val unhandledError = playbackStates!!
            .ofType(PlayerErrorEvent::class.java)
            .filter { it.isHandled().not() }
            .take(1)
            .map { it.toOptionalResult() }
            .startWith(OptionalResult.Empty)

        val completed = playbackStates!!
            .ofType(PlaybackCompletedEvent::class.java)
            .map { Completed }

        val switched = playbackStates!!
            .ofType(NextStreamEvent::class.java)
            .map { SwitchedToNextStream }

        // Exit signals are moved onto observeOnScheduler before being paired with the latest error
        // value.
        val exited = playerEvents
            .getPlayerExitingObservable()
            .observeOn(observeOnScheduler)
            .withLatestFrom(unhandledError, { _, maybeError ->
                Exited(maybeError.getOrNull())
            })

        // take(1) lets the earliest of the three sources decide the result; later signals are
        // ignored.
        Observable.merge(completed, switched, exited)
            .take(1)
            .asFlow()
            .first()
    } catch (ex: NoSuchElementException) {
        // Thrown by first() when the merged stream completes without emitting
        Exited()
    }
}

/**
 * Possible outcomes of streamEnded; only Exited carries data.
 */
sealed class StreamEnded {
    data object Completed : StreamEnded()
    data class Exited(val error: PlaybackEvent.PlayerErrorEvent? = null) : StreamEnded()
    data object SwitchedToNextStream : StreamEnded()
}

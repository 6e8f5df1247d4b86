/*
 * Turns a stream of player SDK events into player adapter events, attaching a playhead to each one
 * that it tracks through a small playback state machine. Each playback event moves the state
 * between Paused, Playing and Seeking, and the state reached after that event supplies the
 * playhead for the mapped event. Seek requests and ad clicks leave the state as it is but are
 * still mapped with its current playhead. Events that map to null are dropped. isLiveStream is
 * read on every transition, so changing it affects only later events.
 */
package com.veltavo.adtech.sdk.compat.adapter.usecases

import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.common.OptionalResult
import com.veltavo.adtech.common.StreamPosition
import com.ralranex.adtech.common.toDuration
import com.veltavo.adtech.common.toOptionalResult
import com.veltavo.adtech.core.coordinator.events.PlayerAdapterEvent
import com.veltavo.adtech.sdk.compat.adapter.MapPlayerAdapterEventsUseCase
import com.veltavo.adtech.sdk.compat.adapter.ObserveInStreamEventsUseCase
import com.veltavo.adtech.sdk.compat.adapter.ObserveInStreamEventsUseCase.PlayerSdkEvent
import com.veltavo.adtech.sdk.compat.adapter.Playhead
import com.veltavo.adtech.sdk.compat.adapter.helpers.maxOf
import com.veltavo.adtech.sdk.compat.adapter.helpers.toAdapterPlayhead
import com.veltavo.adtech.sdk.compat.adapter.helpers.zeroPlayhead
import com.veltavo.player.common.events.AdBreakEvents
import com.veltavo.player.common.events.BufferingEvent
import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlayerEvent
import com.veltavo.player.common.events.PlayerEventEnvelope
import com.veltavo.player.common.events.PositionEvent
import com.veltavo.player.common.events.ProgressEvent
import io.reactivex.Observable as t

/**
 * @param isLiveStream passed to every state transition when player positions are converted to playheads
 */
internal class ObserveInStreamEventsUseCaseImpl(
    mapPlayerAdapterEventsUseCase: MapPlayerAdapterEventsUseCase,
    private val initialState: PlaybackStateMachine = PlaybackState.Paused(zeroPlayhead),
    var isLiveStream: Boolean = false,
) : MapPlayerAdapterEventsUseCase by mapPlayerAdapterEventsUseCase, ObserveInStreamEventsUseCase {

    /**
     * Each state is immutable and a transition returns a new instance, or this when the event does
     * not apply, so scan can fold events into it.
     */
    sealed class PlaybackState : PlaybackStateMachine {

        /**
         * The destination uses the event's targetPosition directly and ignores isLiveStream,
         * unlike the positions reported by the other events.
         */
        fun PlaybackEvent.Seek.getSeekDestinationPlayhead(): Playhead =
            Playhead(StreamPosition(targetPosition))

        data class Paused(
            override val playhead: Playhead
        ) : PlaybackState() {

            // Any event other than play or seek, including position updates, leaves a paused
            // playhead where it is.
            override fun transition(event: PlayerEvent, isLiveStream: Boolean): PlaybackState =
                when (event) {
                    is PlaybackEvent.Play -> Playing(
                        playhead = playhead
                    )
                    is PlaybackEvent.Seek -> Seeking(
                        seekOrigin = playhead,
                        seekDestination = event.getSeekDestinationPlayhead()
                    )
                    else -> this
                }
        }

        data class Playing(
            override val playhead: Playhead
        ) : PlaybackState() {

            override fun isPlaying(): Boolean = true

            /**
             * The Seek and stop-like branches must come before the generic PlaybackEvent branch,
             * because those events are PlaybackEvents too and would otherwise only update the
             * playhead.
             */
            override fun transition(event: PlayerEvent, isLiveStream: Boolean): PlaybackState =
                when (event) {
                    is PlaybackEvent.Pause,
                    is PlaybackEvent.Stop,
                    is PlaybackEvent.Complete,
                    is PlaybackEvent.PlayerExitingEvent -> {
                        // maxOf keeps the playhead from moving backwards: if the playhead is at 10
                        // s and a pause reports 9 s, it stays at 10 s.
                        Paused(
                            playhead = maxOf(playhead, event.position.toAdapterPlayhead(isLiveStream))
                        )
                    }
                    is PlaybackEvent.Seek -> {
                        // The origin is the further of the tracked playhead and the position the
                        // seek event reports, so the origin is never earlier than where playback
                        // had reached.
                        Seeking(
                            seekOrigin = maxOf(playhead, event.seekPlayhead.toAdapterPlayhead(isLiveStream)),
                            seekDestination = event.getSeekDestinationPlayhead()
                        )
                    }
                    is PlaybackEvent -> {
                        // Any other playback event while playing only moves the playhead forward
                        // and keeps the Playing state.
                        copy(
                            playhead = maxOf(playhead, event.position.toAdapterPlayhead(isLiveStream))
                        )
                    }
                    is PositionEvent -> {
                        copy(
                            playhead = maxOf(playhead, event.position.toAdapterPlayhead(isLiveStream))
                        )
                    }
                    else -> this
                }
        }

        data class Seeking(
            override val seekOrigin: Playhead,
            val seekDestination: Playhead
        ) : PlaybackState(), SeekState {

            /**
             * While seeking, the reported playhead is already the destination, so a seek that
             * interrupts this one takes this destination as its origin.
             */
            override val playhead = seekDestination

            override fun transition(event: PlayerEvent, isLiveStream: Boolean): PlaybackState {
                // The destination is recomputed only from PlaybackEvents, which carry a position,
                // and is used only if this event ends the seek.
                val destination =  if (event is PlaybackEvent) {
                    val streamPosition = event.position.toAdapterPlayhead(isLiveStream)
                    // a jump of more than 750 ms from the seek destination becomes the new destination
                    val totalDelay = streamPosition.streamPosition - seekDestination.streamPosition
                    if (totalDelay.toDuration() > Duration(750L)) {
                        streamPosition
                    } else {
                        seekDestination
                    }
                } else {
                    seekDestination
                }
                // For example, with a destination at 30 s, a Play reporting 31 s gives Playing at
                // 31 s, while one reporting 30.5 s gives Playing at 30 s.
                return when (event) {
                    is PlaybackEvent.Seek -> {
                        // Seeking event interrupts on going seek operation.
                        Seeking(
                            seekOrigin = playhead,
                            seekDestination = event.getSeekDestinationPlayhead()
                        )
                    }
                    is PlaybackEvent.StreamSelectedEvent,
                    is PlaybackEvent.Ended,
                    is PlaybackEvent.Error,
                    is PlaybackEvent.Pause -> {
                        // Playback events that end the seek in the Paused state.
                        Paused(playhead = destination)
                    }
                    is PlaybackEvent.Play -> Playing(playhead = destination)
                    else -> this
                }
            }
        }
    }

    /**
     * Only Playing overrides isPlaying, so Paused and Seeking both report false.
     */
    interface PlaybackStateMachine {
        val playhead: Playhead

        fun isPlaying(): Boolean = false

        fun transition(event: PlayerEvent, isLiveStream: Boolean): PlaybackStateMachine
    }

    /**
     * Lets the observer read the origin of a seek without depending on the concrete Seeking class.
     */
    interface SeekState : PlaybackStateMachine {
        val seekOrigin: Playhead
    }

    /**
     * share lets scan and zipWith use one upstream subscription, so both see the same events in
     * the same order.
     */
    override fun observeInStreamEvents(events: t<PlayerSdkEvent>): t<PlayerAdapterEvent> =
        with(events.share()) {

            // Non-playback events still produce a state, which keeps exactly one state per event,
            // and skip(1) drops the initial state that scan emits first, so each state lines up
            // with the event that produced it.
            val stateChanges = scan<PlaybackStateMachine>(initialState) { state, event ->
                if (event is PlayerSdkEvent.Playback) {
                    state.transition(event.event, isLiveStream)
                } else {
                    state
                }
            }.skip(1)

            // zipWith pairs the nth event with the nth state, and toOptionalResult with ofType
            // then drops any event whose mapping returned null.
            zipWith(stateChanges) { event, state ->
                when (event) {
                    is PlayerSdkEvent.Playback -> when (val playerEvent = event.event) {
                        is PlaybackEvent.Seek -> playerEvent.toPlayerAdapterEvent(
                            playhead = if (state is SeekState) {
                                // A seek event is reported at the position the seek started from,
                                // not where it is going.
                                state.seekOrigin
                            } else {
                                state.playhead
                            }
                        )
                        is PlaybackEvent -> {
                            playerEvent.toPlayerAdapterEvent(state.playhead)
                        }
                        is PositionEvent -> {
                            // Position updates are forwarded only while playing, so updates while
                            // paused or seeking produce no adapter event.
                            if (state.isPlaying()) {
                                playerEvent.toPlayerAdapterEvent(state.playhead)
                            } else {
                                null
                            }
                        }
                        is ProgressEvent -> playerEvent.toPlayerAdapterEvent(state.playhead)
                        is BufferingEvent -> playerEvent.toPlayerAdapterEvent(state.playhead)
                        is AdBreakEvents.Start -> playerEvent.toPlayerAdapterEvent(state.playhead)
                        is PlayerEventEnvelope -> playerEvent.toSeekableRangePlayerAdapterEvent(state.playhead)
                        else -> null
                    }
                    is PlayerSdkEvent.SeekRequestEvent -> event.seekRequest.toPlayerAdapterEvent(state.playhead)
                    is PlayerSdkEvent.AdClick -> createAdClickEvent(state.playhead)
                }.toOptionalResult()
            }.ofType(OptionalResult.Value::class.java).map { optional -> optional.value as PlayerAdapterEvent }
        }
}

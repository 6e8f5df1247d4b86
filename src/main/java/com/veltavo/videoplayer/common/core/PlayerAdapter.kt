/*
 * Events run one way: from the player's event bus into relay(), which maps each listed event onto
 * one of four BehaviorSubjects that the overlays read. Commands run the other way, through seekTo.
 * Events not listed in relay() are dropped.
 */
package com.veltavo.videoplayer.common.core

import androidx.media3.exoplayer.ExoPlayer
import com.veltavo.di.GlobalKoinProvider
import com.veltavo.di.playerSessionScopeQualifier
import com.veltavo.player.common.events.PlaybackProgressEvent
import com.veltavo.player.common.events.PlayerEvent
import com.veltavo.player.common.events.TimelineUpdatedEvent
import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.PlaybackPosition
import com.veltavo.player.common.models.timeline.Timeline
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import unnamed.BufferingEvent
import unnamed.ExoPlayerWrapper
import unnamed.IdleStateEvent
import unnamed.LifecycleDestroyedEvent
import unnamed.LoadRequestedEvent
import unnamed.PausedEvent
import unnamed.PlaybackEndedEvent
import unnamed.Player2
import unnamed.PlayerDi
import unnamed.PlayingEvent
import unnamed.SeekCompletedEvent
import unnamed.SeekSource

/**
 * The built player ([Player2], its event bus and engine) as the video player layer's views read and drive it: its
 * events relayed on RxJava 2 streams, its commands forwarded. It stands in the player session scope, where the debug
 * overlay finds the player, until the player is destroyed.
 */
class PlayerAdapter(private val player: Player2) : PlayerEventEmitters, PlayerStateEmitters, PlayerCommands {
    /**
     * Resolved once, from the player's own scope keyed by its player id, so that scope has to be
     * open when the adapter is built.
     */
    private val wrapper: ExoPlayerWrapper = PlayerDi.koin().getScope(PlayerDi.scopeIdOf(player.playerId)).get()
    /**
     * State starts at Idle and playhead at 0, so a new subscriber gets a value at once. Timeline
     * and content hold nothing until the first TimelineUpdatedEvent or LoadRequestedEvent.
     */
    private val state = BehaviorSubject.createDefault(PlayerState.Idle)
    private val playhead = BehaviorSubject.createDefault(0L)
    private val timeline = BehaviorSubject.create<Timeline>()
    private val content = BehaviorSubject.create<ContentMetadata>()
    private val sessionScope = GlobalKoinProvider.koinInstance().h("playerSession", playerSessionScopeQualifier())
    /**
     * Property initialisers run in order, so the subjects above exist before this subscription can
     * call relay().
     */
    private val subscription = player.events.allEventsObservable.subscribe { relay(it) }

    init {
        sessionScope.declare(this)
    }

    /** The engine that plays the streams; made on the first load. */
    val engine: ExoPlayer?
        get() = wrapper.exoPlayer

    override val playerStateObservable: Observable<PlayerState> = state
    override val playheadObservable: Observable<Long> = playhead
    override val contentLoadedObservable: Observable<ContentMetadata> = content
    override val timelineObservable: Observable<Timeline> = timeline

    override fun seekTo(positionMs: Long) {
        // The playhead stream does not move here; it follows when the player reports
        // SeekCompletedEvent with the new position.
        player.seek(PlaybackPosition.StreamPlaybackPosition(positionMs), SeekSource.USER)
    }

    private fun relay(event: PlayerEvent) {
        when (event) {
            is LoadRequestedEvent -> content.onNext(event.contentMetadata)
            is TimelineUpdatedEvent -> timeline.onNext(event.timeline)
            is PlaybackProgressEvent -> playhead.onNext(event.playheadData.streamPlayheadMs)
            is SeekCompletedEvent -> playhead.onNext(event.positionMs)
            is BufferingEvent -> state.onNext(PlayerState.Buffering)
            is PlayingEvent -> state.onNext(PlayerState.Playing)
            is PausedEvent -> state.onNext(PlayerState.Paused)
            is PlaybackEndedEvent -> state.onNext(PlayerState.Ended)
            is IdleStateEvent -> state.onNext(PlayerState.Idle)
            is LifecycleDestroyedEvent -> {
                subscription.dispose()
                // After this no event reaches the subjects; they keep their last values for anyone
                // still subscribed.
                sessionScope.close()
            }
        }
    }
}

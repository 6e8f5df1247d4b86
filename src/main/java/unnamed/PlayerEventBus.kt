/*
 * Sends every emitted player event through one serialized publish subject and exposes filtered
 * views of it by type. The send, report and dispatchPlayerEvent calls all go through emit, so
 * events from the engine, the sinks and the UI share one ordered stream. Nothing is replayed, so a
 * subscriber sees only events emitted after it subscribes.
 */
package unnamed

import com.veltavo.player.common.events.CastRemotePlayerEvent
import com.veltavo.player.common.events.MediaSessionEvent
import com.veltavo.player.common.events.PlaybackProgressEvent
import com.veltavo.player.common.events.PlaybackStateEvent
import com.veltavo.player.common.events.PlayerEvent
import com.veltavo.player.common.events.TimelineUpdatedEvent
import com.veltavo.player.common.events.UiEvent
import com.veltavo.player.common.events.VideoRendererEvent
import com.veltavo.player.common.events.VideoResizeModeChangedEvent
import com.veltavo.player.common.events.VideoViewSizeChangedEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * One player's event bus: everything emitted here reaches the player's event streams, each stream
 * carrying the events of its type.
 */
class PlayerEventBus : PlayerEvents, PlaybackEventSink {
    /**
     * The subject is serialized so that onNext may be called from several threads; unserialized
     * concurrent emits could overlap and break the observable contract for subscribers.
     */
    private val events = PublishSubject.create<PlayerEvent>().toSerialized()

    /** False once the player is released; emitters check it before emitting session events. */
    @Volatile
    var isActive: Boolean = true

    /** [isActive] under the name the player reads it by. */
    val isEnabled: Boolean get() = isActive

    /**
     * The emit call does not check isActive; callers that must stop after release check the flag
     * themselves.
     */
    fun emit(event: PlayerEvent) {
        events.onNext(event)
    }

    override fun send(event: PlayerEvent) = emit(event)

    override fun report(event: PlayerEvent) = emit(event)

    override fun dispatchPlayerEvent(uiEvent: UiEvent) = emit(uiEvent)

    /**
     * Every typed stream below is derived from this one subject with ofType, so an event reaches
     * allEventsObservable and its matching typed stream in the same emission.
     */
    override val allEventsObservable: Observable<PlayerEvent> = events
    override val playbackStateEventsObservable: Observable<PlaybackStateEvent> = events.ofType(PlaybackStateEvent::class.java)
    override val playbackProgressObservable: Observable<PlaybackProgressEvent> = events.ofType(PlaybackProgressEvent::class.java)
    /**
     * Only the flag of the background event is passed on: a BackgroundPlaybackChangedEvent whose
     * enabled is true arrives as true.
     */
    override val backgroundPlaybackStateChangeObservable: Observable<Boolean> =
        events.ofType(BackgroundPlaybackChangedEvent::class.java).map { it.enabled }
    override val mediaSessionEventObservable: Observable<MediaSessionEvent> = events.ofType(MediaSessionEvent::class.java)
    override val castRemotePlayerEventObservable: Observable<CastRemotePlayerEvent> = events.ofType(CastRemotePlayerEvent::class.java)
    override val timelineUpdateObservable: Observable<TimelineUpdatedEvent> = events.ofType(TimelineUpdatedEvent::class.java)
    override val videoRendererEventObservable: Observable<VideoRendererEvent> = events.ofType(VideoRendererEvent::class.java)
    override val videoResizeModeChangedEventObservable: Observable<VideoResizeModeChangedEvent> =
        events.ofType(VideoResizeModeChangedEvent::class.java)
    override val playerVideoViewSizeChangedEventObservable: Observable<VideoViewSizeChangedEvent> =
        events.ofType(VideoViewSizeChangedEvent::class.java)
}

package unnamed

import com.veltavo.player.common.events.ActiveRangeChangeEvent
import com.veltavo.player.common.events.AudioStateChangedEvent
import com.veltavo.player.common.events.LifecycleEvent
import com.veltavo.player.common.events.OverlayEvents as SdkOverlayEvents
import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlaybackProgressEvent
import com.veltavo.player.common.events.PlayerEvent
import com.veltavo.player.common.events.PlayerEventEnvelope
import com.veltavo.player.common.events.PlayerEvents as SdkPlayerEvents
import com.veltavo.player.common.events.RangeChangeEvent
import com.veltavo.player.common.events.ScrubActionEvent
import com.veltavo.player.common.events.UiEvent
import com.veltavo.player.common.events.VideoViewSizeChangedEvent
import com.veltavo.player.common.core.PlayerSeekInitiator
import com.veltavo.player.common.models.PlayheadData
import com.veltavo.player.common.models.StreamInfo
import com.veltavo.player.common.models.getStreamInfo
import com.veltavo.player.common.models.timeline.LeafRange
import com.veltavo.player.common.core.SeekRequest
import com.veltavo.player.common.events.TimelineUpdatedEvent
import com.veltavo.player.common.models.PlaybackPosition
import com.veltavo.player.common.models.timeline.Range
import com.veltavo.player.common.models.timeline.Timeline
import com.veltavo.player.common.plugin.PlayerPlugin
import com.veltavo.player.legacy.adtech.LegacyAdTechCallbacks
import com.veltavo.player.legacy.adtech.LegacyAdTechPlugin
import io.reactivex.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.UUID

/**
 * One player's events as the ad-tech SDK's plug-ins read them (RxJava 2, in the SDK's event model), for
 * [com.veltavo.player.common.plugin.PlayerPluginCreator.create]. The player's own events are relayed as they happen,
 * named as the SDK names them, with the playhead at that moment; a load starts a new playback, whose id the
 * resolution and the stream selection carry too. A plug-in that subscribes to the playback states once the playback
 * runs is first given the stream selected and whether it is playing or paused.
 */
class AdTechPlayerEvents(
    private val bus: PlayerEventBus,
    overlayBus: OverlayEventBus,
    private val playhead: () -> PlayheadData,
) : SdkPlayerEvents {
    private val events = PublishSubject.create<PlayerEvent>().toSerialized()
    private var nextStream: PlaybackEvent.NextStreamEvent? = null
    private var resolved: PlaybackEvent.ResolutionEndEvent? = null
    private var lastPlayhead = PlayheadData.START
    // The playback's state as the plug-ins read it: each subscriber to the playback states is given it at once.
    private var selected: PlaybackEvent.StreamSelectedEvent? = null
    private var state: PlaybackEvent? = null
    private var buffering = false
    private val subscription = bus.allEventsObservable.subscribe { relay(it) }
    private val legacySeeks = CompositeDisposable()

    /** The events of the overlays drawn over this player. */
    val overlayEvents: SdkOverlayEvents = object : SdkOverlayEvents {
        override val overlayEventsObservable: Observable<PlayerEvent> = Observable.create { emitter ->
            val overlays = overlayBus.overlayEventObservable.subscribe(emitter::onNext)
            emitter.setCancellable { overlays.dispose() }
        }
    }

    private fun position(): PlayheadData = playhead().also { lastPlayhead = it }

    private fun relay(event: PlayerEvent) {
        // Buffering ends as the engine is ready or plays again.
        if (buffering && (event is PlaybackReadyEvent || event is PlayingEvent)) {
            buffering = false
            events.onNext(PlaybackEvent.BufferingEnded(position()))
        }
        when (event) {
            is LoadRequestedEvent -> {
                resolved = null
                PlaybackEvent.NextStreamEvent(event.contentMetadata, UUID.randomUUID().toString(), position())
                    .also { nextStream = it }
            }
            is PlaybackInfoResolutionEndEvent -> {
                val stream = nextStream
                val playable = event.playable
                if (stream != null && playable != null) {
                    PlaybackEvent.ResolutionEndEvent(playable, stream.playbackId, position()).also { resolved = it }
                } else {
                    null
                }
            }
            // The first ready state of a load: the stream the engine plays is selected.
            is PlaybackReadyEvent -> resolved?.takeIf { selected == null }?.playable?.getStreamInfo(StreamInfo.Type.PRIMARY)
                ?.let { PlaybackEvent.StreamSelectedEvent(it, position()) }
            is PlaybackStartedEvent -> PlaybackEvent.Started(position())
            is PlayingEvent -> PlaybackEvent.Playing(position())
            is PausedEvent -> PlaybackEvent.Paused(position())
            is BufferingEvent -> PlaybackEvent.Buffering(position()).also { buffering = true }
            is SeekEvent -> PlaybackEvent.Seeking(
                event.playheadData,
                event.positionMs,
                if (event.source == SeekSource.USER) PlayerSeekInitiator.USER else PlayerSeekInitiator.APP,
            )
            is SeekCompletedEvent -> PlaybackEvent.Seeked(position())
            is PlaybackEndedEvent -> PlaybackEvent.Completed(position())
            is IdleStateEvent -> PlaybackEvent.Idle(position())
            is PlaybackErrorEvent -> PlaybackEvent.PlayerErrorEvent(
                position(),
                event.errorCode.toString(),
                event.error.message,
                isFatal = true,
            )
            is PlayerResetEvent -> nextStream?.let { PlaybackEvent.PlayerExitingEvent(lastPlayhead) }
                .also { nextStream = null; resolved = null }
            is ActiveRangeChangedEvent -> event.range?.let { range ->
                val at = position()
                events.onNext(ActiveRangeChangeEvent(range, at))
                if (range is LeafRange) RangeChangeEvent(range, at) else null
            }
            is LifecycleDestroyedEvent -> {
                nextStream?.let { events.onNext(PlaybackEvent.PlayerExitingEvent(lastPlayhead)) }
                subscription.dispose()
                legacySeeks.dispose()
                LifecycleEvent.PlayerDestroyedEvent
            }
            is PlaybackProgressEvent -> event.also { lastPlayhead = it.playheadData }
            is PlayerEventEnvelope, is VideoViewSizeChangedEvent, is UiEvent, is AudioStateChangedEvent,
            is ScrubActionEvent,
            -> event
            else -> null
        }?.let { event ->
            synchronized(events) {
                when (event) {
                    is PlaybackEvent.NextStreamEvent, is PlaybackEvent.PlayerExitingEvent -> { selected = null; state = null }
                    is PlaybackEvent.StreamSelectedEvent -> selected = event
                    is PlaybackEvent.Playing, is PlaybackEvent.Paused -> state = event
                }
                events.onNext(event)
            }
        }
    }

    override val allEventsObservable: Observable<PlayerEvent> = events
    override val playbackStateEventsObservable: Observable<PlaybackEvent> = Observable.create { emitter ->
        synchronized(events) {
            listOfNotNull(selected, state).forEach(emitter::onNext)
            emitter.setDisposable(events.ofType(PlaybackEvent::class.java).subscribe(emitter::onNext))
        }
    }
    override val playbackProgressObservable: Observable<PlaybackProgressEvent> =
        events.ofType(PlaybackProgressEvent::class.java)
    override val timelineUpdateObservable: Observable<PlayerEventEnvelope> = events.ofType(PlayerEventEnvelope::class.java)
    override val activeRangeChangeObservable: Observable<ActiveRangeChangeEvent> =
        events.ofType(ActiveRangeChangeEvent::class.java)
    override val rangeChangeObservable: Observable<RangeChangeEvent> = events.ofType(RangeChangeEvent::class.java)
    override val lifecycleEventObservable: Observable<LifecycleEvent> = events.ofType(LifecycleEvent::class.java)
    override val playerVideoViewSizeChangedEventObservable: Observable<VideoViewSizeChangedEvent> =
        events.ofType(VideoViewSizeChangedEvent::class.java)
    override val uiEventObservable: Observable<UiEvent> = events.ofType(UiEvent::class.java)
    override val audioStateChangedObservable: Observable<AudioStateChangedEvent> =
        events.ofType(AudioStateChangedEvent::class.java)
    override val scrubActionEventObservable: Observable<ScrubActionEvent> = events.ofType(ScrubActionEvent::class.java)

    /**
     * Joins [plugin], made for this player, when it works with the player the older way ([LegacyAdTechPlugin]): the
     * seeks the player is asked for reach it, the timeline it makes for a stream is laid on the player, the playhead
     * goes where it asks, and [callbacks] hear all it tells (the timeline, when it is ready, the ranges entered).
     */
    fun join(plugin: PlayerPlugin, player: Player, callbacks: LegacyAdTechCallbacks? = null) {
        if (plugin !is LegacyAdTechPlugin) return
        plugin.registerPlayerCallbacks(object : LegacyAdTechCallbacks {
            override fun onTimelineChanged(timeline: Timeline) {
                bus.emit(TimelineUpdatedEvent(timeline))
                callbacks?.onTimelineChanged(timeline)
            }

            override fun onAdTechReady() {
                callbacks?.onAdTechReady()
            }

            override fun onRangeChanged(range: Range, isRangeStart: Boolean) {
                callbacks?.onRangeChanged(range, isRangeStart)
            }

            override fun onPlaybackPositionChanged(position: PlaybackPosition) {
                player.seek(position, SeekSource.APP)
                callbacks?.onPlaybackPositionChanged(position)
            }
        })
        // The start position a load seeks to, before the stream is resolved, is no seek the player was asked for.
        legacySeeks.add(
            bus.allEventsObservable.ofType(SeekEvent::class.java).filter { resolved != null }.subscribe {
                val initiator = if (it.source == SeekSource.USER) PlayerSeekInitiator.USER else PlayerSeekInitiator.APP
                plugin.onSeekRequest(SeekRequest(it.positionMs, initiator))
            },
        )
    }

    companion object {
        /** The ad-tech events of the player [PlayerBuilder] built under [playerId]. */
        fun of(playerId: PlayerId): AdTechPlayerEvents = PlayerDi.koin().getScope(PlayerDi.scopeIdOf(playerId)).get()
    }
}

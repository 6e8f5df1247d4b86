/*
 * Relays playback session events from one player into many per-category RxJava streams and onto a
 * process-wide bus. Each event passed to dispatch is tagged with the player context and may update
 * the stored metadata or the active flag. It is then posted on RxBus with the download id of the
 * latest metadata, and routed by type into one category subject plus the all-events subject. Many
 * categories are forwarded only while the active flag is set: a resolution-end event turns the
 * flag on, and an error or finished event turns it off. A destroyed lifecycle event completes
 * every subject and sets the disposed flag, after which dispatch ignores all input. Consumers see
 * only hidden Observable views of the subjects.
 */
package unnamed

import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.timeline.LeafRange
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.Observable

/**
 * Serves both the dispatch side and the observable side for one player, whose context is attached
 * to every event it dispatches or derives.
 */
class PlayerEventRelay(private val playerContext: PlayerId) : SessionQualifier, PlayerEventObservables {

    /**
     * Cleared when the destroyed lifecycle event is routed.
     */
    private val disposables = CompositeDisposable()
    /**
     * Last metadata seen in a PlayerEventMetadata event. It is null until the first one arrives,
     * so events dispatched before that are posted with a null download id. It is never reset, so
     * later events keep carrying the last known download id.
     */
    private var metadata: (ContentMetadata)? = null
    /**
     * Gate read by forwardIfActive. It is false at start, so gated categories drop their events
     * until a PlaybackInfoResolutionEndEvent is dispatched. It becomes false again after an error
     * or finished event.
     */
    private var active = false
    /**
     * One-way flag, set after the destroyed lifecycle event has completed every subject. Once it
     * is true, dispatch and dispatchPlayerEvent return at once, so nothing is emitted into
     * completed subjects.
     */
    private var disposed = false

    /**
     * Receives a copy of every event that reaches any category subject, always just before that
     * subject gets it, so its subscribers see one merged stream in dispatch order.
     */
    private val allEventsSubject = ActionEventSource()
    /**
     * Each subject is exposed only through its hide() view, so subscribers can observe it but
     * cannot push into it or complete it. The view is built once, and its getter returns that same
     * instance.
     */
    private val _allEventsObservable = allEventsSubject.hide()

    private val availableAudioTracksSubject = EventSubject()
    private val _availableAudioTracksObservable = availableAudioTracksSubject.hide()

    private val availableTextTracksSubject = EventSubject()
    private val _availableTextTracksObservable = availableTextTracksSubject.hide()

    private val imageTracksUpdatedSubject = EventSubject()
    private val _imageTracksUpdatedObservable = imageTracksUpdatedSubject.hide()

    private val selectedTextTrackChangeSubject = EventSubject()
    private val _selectedTextTrackChangeObservable = selectedTextTrackChangeSubject.hide()

    private val selectedAudioTrackChangeSubject = EventSubject()
    private val _selectedAudioTrackChangeObservable = selectedAudioTrackChangeSubject.hide()

    /**
     * Besides delivering state events, this subject's latest value is read by routeEvent to drop a
     * player event whose class repeats the last one emitted here.
     */
    private val playbackStateEventsSubject = EventSubject()
    private val _playbackStateEventsObservable = playbackStateEventsSubject.hide()

    private val videoRendererEventSubject = EventSubject()
    private val _videoRendererEventObservable = videoRendererEventSubject.hide()

    private val audioRendererEventSubject = EventSubject()
    private val _audioRendererEventObservable = audioRendererEventSubject.hide()

    private val playbackProgressSubject = ActionEventSource()
    private val _playbackProgressObservable = playbackProgressSubject.hide()

    private val timelineUpdateSubject = ActionEventSource()
    private val _timelineUpdateObservable = timelineUpdateSubject.hide()

    private val activeRangeChangeSubject = ActionEventSource()
    private val _activeRangeChangeObservable = activeRangeChangeSubject.hide()

    private val rangeChangeSubject = ActionEventSource()
    private val _rangeChangeObservable = rangeChangeSubject.hide()

    private val cdnChangedSubject = ActionEventSource()
    private val _cdnChangedObservable = cdnChangedSubject.hide()

    private val lifecycleEventSubject = ActionEventSource()
    private val _lifecycleEventObservable = lifecycleEventSubject.hide()

    private val castSessionStateEventSubject = EventSubject()
    private val _castSessionStateEventObservable = castSessionStateEventSubject.hide()

    private val castRemotePlayerEventSubject = EventSubject()
    private val _castRemotePlayerEventObservable = castRemotePlayerEventSubject.hide()

    private val scrubActionEventSubject = EventSubject()
    private val _scrubActionEventObservable = scrubActionEventSubject.hide()

    private val uiEventSubject = EventSubject()
    private val _uiEventObservable = uiEventSubject.hide()

    private val overlayEventsSubject = EventSubject()
    private val _overlayEventsObservable = overlayEventsSubject.hide()

    private val timedMetadataEventSubject = ActionEventSource()
    private val _timedMetadataEventObservable = timedMetadataEventSubject.hide()

    private val presentationTimedMetadataEventSubject = ActionEventSource()
    private val _presentationTimedMetadataEventObservable = presentationTimedMetadataEventSubject.hide()

    private val playerVideoViewSizeChangedSubject = EventSubject()
    private val playerVideoViewSizeChangedObservable = playerVideoViewSizeChangedSubject.hide()

    private val mediaSessionEventSubject = ActionEventSource()
    private val _mediaSessionEventObservable = mediaSessionEventSubject.hide()

    private val pipStateChangedSubject = ActionEventSource()
    private val pipStateChangedObservable = pipStateChangedSubject.hide()

    private val contentDurationUpdatedSubject = ActionEventSource()
    private val _contentDurationUpdatedObservable = contentDurationUpdatedSubject.hide()

    private val headlessModeChangeSubject = ActionEventSource()
    private val headlessModeChangeObservable = headlessModeChangeSubject.hide()

    private val playerConfigChangeSubject = EventSubject()
    private val _playerConfigChangeObservable = playerConfigChangeSubject.hide()

    private val networkRequestEventSubject = ActionEventSource()
    private val _networkRequestEventObservable = networkRequestEventSubject.hide()

    private val videoResizeModeChangedSubject = ActionEventSource()
    private val videoResizeModeChangedObservable = videoResizeModeChangedSubject.hide()

    private val audioStateChangedSubject = EventSubject()
    private val _audioStateChangedObservable = audioStateChangedSubject.hide()

    private val playbackSpeedChangeSubject = ActionEventSource()
    private val _playbackSpeedChangeObservable = playbackSpeedChangeSubject.hide()

    private val drmConfigurationChangedSubject = ActionEventSource()
    private val _drmConfigurationChangedObservable = drmConfigurationChangedSubject.hide()

    private val hostPlayerContainerSizeChangedSubject = ActionEventSource()
    private val hostPlayerContainerSizeChangedObservable = hostPlayerContainerSizeChangedSubject.hide()

    private val pinchToZoomResizeModeChangeSubject = ActionEventSource()
    private val pinchToZoomResizeModeChangeObservable = pinchToZoomResizeModeChangeSubject.hide()

    private val listeningModeStateChangeSubject = EventSubject()
    private val _listeningModeStateChangeObservable = listeningModeStateChangeSubject.hide()

    private val backgroundPlaybackStateChangeSubject = ActionEventSource()
    private val _backgroundPlaybackStateChangeObservable = backgroundPlaybackStateChangeSubject.hide()

    private val preloadEventSubject = ActionEventSource()
    private val _preloadEventObservable = preloadEventSubject.hide()

    private val playbackLoopSubject = ActionEventSource()
    private val _playbackLoopObservable = playbackLoopSubject.hide()

    /**
     * Entry point for every event. Once the destroyed event has been routed, it returns without
     * any effect.
     */
    override fun dispatch(event: PlaybackSessionSource) {
        if (disposed) return

        // Attached before any state update or post, so both the bus message and the routed event
        // carry the player context.
        event.attachContext(playerContext)

        (event as? PlayerEvent)?.let {
            // State changes happen before the event is posted or routed. So the event that flips
            // the active flag is itself routed under the new value, and a metadata event is posted
            // with its own download id.
            when (event) {
                is PlayerEventMetadata -> {
                    metadata = event.metadata
                }

                // events forwarded only while active are dropped until this event arrives
                is PlaybackInfoResolutionEndEvent -> active = true

                is PlayerEventError,
                is PlayerEventFinished -> active = false
            }
        }

        // The finally block makes routing run even if posting to the bus throws. The exception
        // then propagates after routing is done.
        try {
            RxBus.post(
                event = PlaybackEventWithDownloadId(
                    playbackSessionSource = event,
                    downloadId = metadata?.downloadId
                ),
            )
        } finally {
            routeEvent(event)
        }
    }

    /**
     * Exactly one branch runs, chosen by runtime type, so branch order decides which one applies
     * when an event matches several types. An event that matches no branch is posted on the bus
     * only and reaches no subject.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    private fun routeEvent(event: PlaybackSessionSource) {
        // The duplicate check compares against the last value held by the playback state subject,
        // which changes only when something is emitted there. For example, after Pause is emitted,
        // a second Pause is dropped, while Pause, Play, Pause are all emitted if active. An event
        // dropped because the relay is inactive leaves that last value unchanged.
        when (event) {
            is PlayerEvent -> {
                // a playback state event of the same type as the last one is dropped, except the ended event
                if (event !is PlayerEventEnded &&
                    playbackStateEventsSubject.value?.javaClass == event.javaClass
                ) return
                // The listed state events are gated by the active flag. PlayerEventEnded and every
                // other player event go to both subjects regardless of the flag.
                when (event) {
                    is PlayerEventPlay,
                    is PlayerEventPause,
                    is PlayerEventBuffering,
                    is PlayerEventStart,
                    is PlayerEventStop,
                    is PlayerEventSeek,
                    is PlayerEventRateChange,
                    is PlayerEventVolumeChange -> forwardIfActive(playbackStateEventsSubject, event)
                    is PlayerEventEnded -> {
                        allEventsSubject.onNext(event)
                        playbackStateEventsSubject.onNext(event)
                    }
                    else -> {
                        allEventsSubject.onNext(event)
                        playbackStateEventsSubject.onNext(event)
                    }
                }
            }
            is AvailableAudioTracksEvent -> forwardIfActive(availableAudioTracksSubject, event)
            is VideoRendererEvent -> forwardIfActive(videoRendererEventSubject, event)
            is AudioRendererEvent -> forwardIfActive(audioRendererEventSubject, event)
            is PlaybackProgressEvent -> forwardIfActive(playbackProgressSubject, event)
            is SelectedAudioTrackChangeEvent -> {
                // Track selection changes are not gated by the active flag, so they are delivered
                // even before playback info resolution ends.
                allEventsSubject.onNext(event)
                selectedAudioTrackChangeSubject.onNext(event)
            }
            is SelectedTextTrackChangeEvent -> {
                allEventsSubject.onNext(event)
                selectedTextTrackChangeSubject.onNext(event)
            }
            is AvailableTextTracksEvent -> forwardIfActive(availableTextTracksSubject, event)
            is ImageTracksUpdatedEvent -> forwardIfActive(imageTracksUpdatedSubject, event)
            is TimelineUpdateEvent -> {
                allEventsSubject.onNext(event)
                timelineUpdateSubject.onNext(event)
            }
            is PlayerLifecycleEvent -> {
                // The lifecycle event, including the destroyed one, is emitted before any subject
                // is completed, so subscribers receive it first.
                allEventsSubject.onNext(event)
                lifecycleEventSubject.onNext(event)

                if (event is PlayerLifecycleDestroyed) {
                    // Completes every subject, which ends all subscriptions normally. The
                    // all-events subject is completed last.
                    availableAudioTracksSubject.onComplete()
                    availableTextTracksSubject.onComplete()
                    imageTracksUpdatedSubject.onComplete()
                    selectedTextTrackChangeSubject.onComplete()
                    selectedAudioTrackChangeSubject.onComplete()
                    playbackStateEventsSubject.onComplete()
                    videoRendererEventSubject.onComplete()
                    audioRendererEventSubject.onComplete()
                    playbackProgressSubject.onComplete()
                    timelineUpdateSubject.onComplete()
                    activeRangeChangeSubject.onComplete()
                    rangeChangeSubject.onComplete()
                    cdnChangedSubject.onComplete()
                    lifecycleEventSubject.onComplete()
                    castSessionStateEventSubject.onComplete()
                    castRemotePlayerEventSubject.onComplete()
                    scrubActionEventSubject.onComplete()
                    uiEventSubject.onComplete()
                    overlayEventsSubject.onComplete()
                    timedMetadataEventSubject.onComplete()
                    playerVideoViewSizeChangedSubject.onComplete()
                    mediaSessionEventSubject.onComplete()
                    pipStateChangedSubject.onComplete()
                    contentDurationUpdatedSubject.onComplete()
                    headlessModeChangeSubject.onComplete()
                    videoResizeModeChangedSubject.onComplete()
                    playerConfigChangeSubject.onComplete()
                    networkRequestEventSubject.onComplete()
                    audioStateChangedSubject.onComplete()
                    playbackSpeedChangeSubject.onComplete()
                    drmConfigurationChangedSubject.onComplete()
                    hostPlayerContainerSizeChangedSubject.onComplete()
                    pinchToZoomResizeModeChangeSubject.onComplete()
                    presentationTimedMetadataEventSubject.onComplete()
                    listeningModeStateChangeSubject.onComplete()
                    backgroundPlaybackStateChangeSubject.onComplete()
                    preloadEventSubject.onComplete()
                    playbackLoopSubject.onComplete()
                    allEventsSubject.onComplete()
                    disposables.clear()
                    // Set after completion, so later dispatches stop at the disposed check instead
                    // of calling onNext on completed subjects. Dispatch reaches this point inside
                    // its finally block, after the destroyed event was already posted on the bus.
                    disposed = true
                }
            }
            is CastSessionStateEvent -> {
                allEventsSubject.onNext(event)
                castSessionStateEventSubject.onNext(event)
            }
            is CastRemotePlayerEvent -> {
                allEventsSubject.onNext(event)
                castRemotePlayerEventSubject.onNext(event)
            }
            is ScrubActionEvent -> {
                allEventsSubject.onNext(event)
                scrubActionEventSubject.onNext(event)
            }
            is HeadlessModeChangeEvent -> {
                allEventsSubject.onNext(event)
                headlessModeChangeSubject.onNext(event)
            }
            is ListeningModeStateChangeEvent -> {
                allEventsSubject.onNext(event)
                listeningModeStateChangeSubject.onNext(event)
            }
            is UiEvent -> {
                allEventsSubject.onNext(event)
                uiEventSubject.onNext(event)
            }
            is TimedMetadataEvent -> forwardIfActive(timedMetadataEventSubject, event)
            is ActiveRangeChangeEvent -> {
                // An active range change is gated. When its range is a LeafRange, it is also
                // mirrored as a RangeChangeEvent with the same range and metadata.
                forwardIfActive(activeRangeChangeSubject, event)
                val range = event.range
                if (range is LeafRange) {
                    // The derived event does not pass through dispatch. It gets the player context
                    // here, is not posted on the bus and is not routed again, which keeps the two
                    // range branches from feeding each other.
                    val rangeChangeEvent =
                        RangeChangeEvent(range, event.rangeMetadata).apply { attachContext(playerContext) }
                    forwardIfActive(rangeChangeSubject, rangeChangeEvent)
                }
            }
            is RangeEvent -> {
                // Every range event goes to the range subject if active. Only a RangeChangeEvent
                // is also mirrored into the active range subject.
                forwardIfActive(rangeChangeSubject, event)
                // a range change is also published as an active range change
                if (event is RangeChangeEvent) {
                    // As in the branch above, the mirror gets the context here and goes straight
                    // to forwardIfActive. So it is neither posted on the bus nor routed back into
                    // the ActiveRangeChangeEvent branch.
                    val activeRangeChangeEvent =
                        ActiveRangeChangeEvent(event.range, event.rangeMetadata).apply { attachContext(playerContext) }
                    forwardIfActive(activeRangeChangeSubject, activeRangeChangeEvent)
                }
            }
            is CdnChangedEvent -> {
                allEventsSubject.onNext(event)
                cdnChangedSubject.onNext(event)
            }
            is PlayerVideoViewSizeChangedEvent -> {
                allEventsSubject.onNext(event)
                playerVideoViewSizeChangedSubject.onNext(event)
            }
            is MediaSessionEvent -> {
                allEventsSubject.onNext(event)
                mediaSessionEventSubject.onNext(event)
            }
            is PipStateChangedEvent -> {
                allEventsSubject.onNext(event)
                pipStateChangedSubject.onNext(event)
            }
            is PlayerContentDurationUpdatedEvent -> forwardIfActive(contentDurationUpdatedSubject, event)
            is PlayerConfigChangeEvent -> {
                allEventsSubject.onNext(event)
                playerConfigChangeSubject.onNext(event)
            }
            is NetworkRequestEvent -> forwardIfActive(networkRequestEventSubject, event)
            is VideoResizeModeChangedEvent -> {
                allEventsSubject.onNext(event)
                videoResizeModeChangedSubject.onNext(event)
            }
            is AudioStateChangedEvent -> {
                allEventsSubject.onNext(event)
                audioStateChangedSubject.onNext(event)
            }
            is PlaybackSpeedChangeEvent -> {
                allEventsSubject.onNext(event)
                playbackSpeedChangeSubject.onNext(event)
            }
            is DrmConfigurationChangedEvent -> {
                allEventsSubject.onNext(event)
                drmConfigurationChangedSubject.onNext(event)
            }
            is HostPlayerContainerSizeChangedEvent -> {
                allEventsSubject.onNext(event)
                hostPlayerContainerSizeChangedSubject.onNext(event)
            }
            is PresentationTimedMetadataEvent -> {
                forwardIfActive(presentationTimedMetadataEventSubject, event)
            }
            is PinchToZoomResizeModeChangeEvent -> {
                allEventsSubject.onNext(event)
                pinchToZoomResizeModeChangeSubject.onNext(event)
            }
            is BackgroundPlaybackStateChangeEvent -> {
                allEventsSubject.onNext(event)
                backgroundPlaybackStateChangeSubject.onNext(event)
            }
            is PreloadEvent2 -> {
                allEventsSubject.onNext(event)
                preloadEventSubject.onNext(event)
            }
            is PlaybackLoopEvent -> {
                forwardIfActive(playbackLoopSubject, event)
            }
        }
    }

    /**
     * Emits to the all-events subject and then to the given subject, or to neither while inactive.
     * So the merged stream never holds a gated event that its category stream lacks.
     */
    private fun forwardIfActive(subject: EventObserver, event: PlaybackSessionSource) {
        if (!active) return
        allEventsSubject.onNext(event)
        subject.onNext(event)
    }

    /**
     * Each getter returns the hidden view built at construction. Repeated calls give the same
     * Observable, and subscriptions made before destruction end with onComplete.
     */
    override val allEventsObservable: Observable<*>
        get() = _allEventsObservable

    override val availableAudioTracksObservable: Observable<*>
        get() = _availableAudioTracksObservable

    override val availableTextTracksObservable: Observable<*>
        get() = _availableTextTracksObservable

    override val imageTracksUpdatedObservable: Observable<*>
        get() = _imageTracksUpdatedObservable

    override val selectedTextTrackChangeObservable: Observable<*>
        get() = _selectedTextTrackChangeObservable

    override val selectedAudioTrackChangeObservable: Observable<*>
        get() = _selectedAudioTrackChangeObservable

    override val playbackStateEventsObservable: Observable<*>
        get() = _playbackStateEventsObservable

    override val videoRendererEventObservable: Observable<*>
        get() = _videoRendererEventObservable

    override val audioRendererEventObservable: Observable<*>
        get() = _audioRendererEventObservable

    override val playbackProgressObservable: Observable<*>
        get() = _playbackProgressObservable

    override val timelineUpdateObservable: Observable<*>
        get() = _timelineUpdateObservable

    override val activeRangeChangeObservable: Observable<*>
        get() = _activeRangeChangeObservable

    override val rangeChangeObservable: Observable<*>
        get() = _rangeChangeObservable

    override val cdnChangedObservable: Observable<*>
        get() = _cdnChangedObservable

    override val lifecycleEventObservable: Observable<*>
        get() = _lifecycleEventObservable

    override val castSessionStateEventObservable: Observable<*>
        get() = _castSessionStateEventObservable

    override val castRemotePlayerEventObservable: Observable<*>
        get() = _castRemotePlayerEventObservable

    override val overlayEventsObservable: Observable<*>
        get() = _overlayEventsObservable

    override val scrubActionEventObservable: Observable<*>
        get() = _scrubActionEventObservable

    override val uiEventObservable: Observable<*>
        get() = _uiEventObservable

    override val timedMetadataEventObservable: Observable<*>
        get() = _timedMetadataEventObservable

    override val playerVideoViewSizeChangedEventObservable: Observable<*>
        get() = playerVideoViewSizeChangedObservable

    override val mediaSessionEventObservable: Observable<*>
        get() = _mediaSessionEventObservable

    override val pipStateChangedEventObservable: Observable<*>
        get() = pipStateChangedObservable

    override val contentDurationUpdatedObservable: Observable<*>
        get() = _contentDurationUpdatedObservable

    override val headlessModeChangeEventObservable: Observable<*>
        get() = headlessModeChangeObservable

    override val playerConfigChangeObservable: Observable<*>
        get() = _playerConfigChangeObservable

    override val networkRequestEventObservable: Observable<*>
        get() = _networkRequestEventObservable

    override val videoResizeModeChangedEventObservable: Observable<*>
        get() = videoResizeModeChangedObservable

    override val audioStateChangedObservable: Observable<*>
        get() = _audioStateChangedObservable

    override val playbackSpeedChangeObservable: Observable<*>
        get() = _playbackSpeedChangeObservable

    override val drmConfigurationChangedObservable: Observable<*>
        get() = _drmConfigurationChangedObservable

    override val hostPlayerContainerSizeChangedEventObservable: Observable<*>
        get() = hostPlayerContainerSizeChangedObservable

    override val presentationTimedMetadataEventObservable: Observable<*>
        get() = _presentationTimedMetadataEventObservable

    override val pinchToZoomResizeModeChangeEventObservable: Observable<*>
        get() = pinchToZoomResizeModeChangeObservable

    override val listeningModeStateChangeObservable: Observable<*>
        get() = _listeningModeStateChangeObservable

    override val backgroundPlaybackStateChangeObservable: Observable<*>
        get() = _backgroundPlaybackStateChangeObservable

    override val preloadEventObservable: Observable<*>
        get() = _preloadEventObservable

    override val playbackLoopObservable: Observable<*>
        get() = _playbackLoopObservable

    /**
     * Dispatches a UI event and, for a VisibilityEvent, also posts it wrapped in UiEventWrapper on
     * the bus after the normal post. Nothing happens once the relay is disposed.
     */
    fun dispatchPlayerEvent(uiEvent: UiEvent) {
        if (!disposed) {
            dispatch(uiEvent)
            if (uiEvent is VisibilityEvent) RxBus.post(UiEventWrapper(uiEvent))
        }
    }
}

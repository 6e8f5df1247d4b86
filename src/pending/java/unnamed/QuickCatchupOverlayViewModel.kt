/*
 * Drives the quick-catchup overlay: the init block subscribes to the player context's
 * playback-state, UI, timed-metadata, progress and preload streams and keeps each subscription in
 * disposables. Those events feed the shared state here: the live and catch-up metadata, the
 * playback position and the clip segments. From that state it derives the overlay title and
 * progress label, the previous/next enabled flags and the timeline markers. The previous, next and
 * jump-to-live actions post analytics through sendInteractionEvent, then either seek within the
 * catch-up content or hand playback to the live edge through transitionToLive.
 */
package unnamed

import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.ContentType
import com.veltavo.player.common.models.PlaybackPosition

class QuickCatchupOverlayViewModel(
    playerContext: PlayerContext,
    val playbackCommands: EventBus,
    val analyticsBus: EventBus,
    val sessionBus: EventBus,
    val sessionId: String,
    val playerComponents: PlayerComponents,
    val resourceProvider: ResourceProvider,
    val initialProvider: () -> Unit,
) {
    val tag = "PlayerActivityIndicatorOverlay"

    /**
     * resetState puts this back to initialProvider.
     */
    var currentProvider: () -> Unit = initialProvider
    val disposables = SubscriptionBag()

    /**
     * Only setSessionActive should change this, because it skips the broadcast when the value is
     * unchanged.
     */
    var sessionActive = false

    /**
     * Jump-to-live prefers liveMetadata and falls back to live metadata derived from
     * catchupMetadata.
     */
    var liveMetadata: ContentMetadata? = null
    /**
     * When this is null, updateOverlayText clears the overlay text instead of building it.
     */
    var catchupMetadata: ContentMetadata? = null
    var contentType: ContentType? = null
    /**
     * Compared in milliseconds against each segment's startTimeMs and durationMs.
     */
    var playbackPosition: Long = 0

    /**
     * Cache of the last text pushed to the player state, so updateOverlayText can skip identical
     * updates; clearOverlayText nulls both so the next update always writes.
     */
    var lastTitle: String? = null
    var lastProgressLabel: String? = null

    /**
     * Set by onJumpToLiveClick even when transitionToLive then finds no live target, whereas
     * transitionedToLive is set only once a target resolves.
     */
    var jumpToLiveRequested = false
    var transitionedToLive = false
    /**
     * currentSegmentIndex treats this list as sorted by startTimeMs ascending.
     */
    var segments: List<Moment> = emptyList()

    val previousEnabledState = SnapshotStateFactory.create(false)
    val nextEnabledState = SnapshotStateFactory.create(false)
    /**
     * Gates onJumpToLiveClick: clicks are only logged while this is false.
     */
    val firstFrameRenderedState = SnapshotStateFactory.create(false)

    /**
     * These expose the same state objects that the update methods write.
     */
    val previousEnabled = previousEnabledState
    val nextEnabled = nextEnabledState

    val firstFrameRendered = firstFrameRenderedState

    init {
        playerContext.playbackStateEventsObservable.ofType(PlayerEventPrepared::class.java)
            .subscribe(CallbackAdapter(OverlayEventHandler(this, 0), 24))
            .also { disposables.add(it) }

        // There are two separate seek subscriptions, each with its own filter and handler.
        playerContext.playbackStateEventsObservable.ofType(PlayerEventSeek::class.java)
            .filter(OverlayCallbackAdapter(OverlayEventHandler(this, 5), 5))
            .subscribe(OverlayCallbackAdapter(OverlayEventHandler(this, 7), 7))
            .also { disposables.add(it) }

        playerContext.playbackStateEventsObservable.ofType(PlayerEventSeek::class.java)
            .filter(OverlayCallbackAdapter(OverlayEventHandler(this, 8), 8))
            .subscribe(OverlayCallbackAdapter(OverlayEventHandler(this, 9), 9))
            .also { disposables.add(it) }

        playerContext.uiEventObservable.ofType(OverlayVisibilityChangeEvent::class.java)
            .subscribe(
                CallbackAdapter(
                    OverlayFunctionReference(
                        1,
                        this,
                        QuickCatchupOverlayViewModel::class.java,
                        "onOverlayVisibilityChange",
                        "onOverlayVisibilityChange(Lcom/veltavo/player/ui/common/events/OverlayVisibilityChangeEvent;)V",
                        0,
                        1
                    ),
                    29
                )
            )
            .also { disposables.add(it) }

        playerContext.timedMetadataEventObservable
            .subscribe(
                OverlayCallbackAdapter(
                    OverlayFunctionReference(
                        1,
                        this,
                        QuickCatchupOverlayViewModel::class.java,
                        "onTimedMetadataEvent",
                        "onTimedMetadataEvent(Lcom/veltavo/player/common/events/TimedMetadataEvent;)V",
                        0,
                        2
                    ),
                    6
                )
            )
            .also { disposables.add(it) }

        playerContext.playbackStateEventsObservable.ofType(PlaybackInitiatedEvent::class.java)
            .subscribe(
                OverlayCallbackAdapter(
                    OverlayFunctionReference(
                        1,
                        this,
                        QuickCatchupOverlayViewModel::class.java,
                        "onPlaybackInitiated",
                        "onPlaybackInitiated(Lcom/veltavo/player/common/events/PlaybackStateEvent\$PlaybackInitiatedEvent;)V",
                        0,
                        3
                    ),
                    10
                )
            )
            .also { disposables.add(it) }

        playerContext.playbackProgressObservable
            .subscribe(OverlayCallbackAdapter(OverlayEventHandler(this, 10), 11))
            .also { disposables.add(it) }

        playerContext.playbackStateEventsObservable.ofType(PlayerEventEnded::class.java)
            .filter(OverlayCallbackAdapter(OverlayEventHandler(this, 11), 12))
            .subscribe(OverlayCallbackAdapter(OverlayEventHandler(this, 12), 13))
            .also { disposables.add(it) }

        // Errors reach the handler only after passing both filters in order.
        playerContext.playbackStateEventsObservable.ofType(PlaybackError::class.java)
            .filter(CallbackAdapter(OverlayEventHandler(this, 1), 25))
            .filter(CallbackAdapter(EventTypeFilter(21), 26))
            .subscribe(CallbackAdapter(OverlayEventHandler(this, 2), 27))
            .also { disposables.add(it) }

        playerContext.playbackStateEventsObservable.ofType(PlaybackError::class.java)
            .filter(CallbackAdapter(OverlayEventHandler(this, 3), 28))
            .subscribe(OverlayCallbackAdapter(OverlayEventHandler(this, 4), 0))
            .also { disposables.add(it) }

        // This stream is not narrowed by ofType, so every playback-state event reaches
        // EventTypeFilter.
        playerContext.playbackStateEventsObservable
            .filter(OverlayCallbackAdapter(EventTypeFilter(22), 1))
            .subscribe(OverlayCallbackAdapter(OverlayEventHandler(this, 6), 2))
            .also { disposables.add(it) }

        playerContext.preloadEventObservable.ofType(PlaybackInfoResolutionPrefetchEndEvent::class.java)
            .subscribe(
                OverlayCallbackAdapter(
                    BoundFunctionReference(
                        1,
                        this,
                        QuickCatchupOverlayViewModel::class.java,
                        "onPrefetchEnd",
                        "onPrefetchEnd(Lcom/veltavo/player/common/events/PreloadEvent\$PlaybackInfoResolutionPrefetchEndEvent;)V",
                        0,
                        29
                    ),
                    3
                )
            )
            .also { disposables.add(it) }

        playerContext.preloadEventObservable.ofType(PlaybackInfoResolutionPrefetchFailedEvent::class.java)
            .subscribe(
                OverlayCallbackAdapter(
                    OverlayFunctionReference(
                        1,
                        this,
                        QuickCatchupOverlayViewModel::class.java,
                        "onPrefetchFailed",
                        "onPrefetchFailed(Lcom/veltavo/player/common/events/PreloadEvent\$PlaybackInfoResolutionPrefetchFailedEvent;)V",
                        0,
                        0
                    ),
                    4
                )
            )
            .also { disposables.add(it) }

        playerComponents.overlayHost.anchorViewId.post(2131428455)

    }

    /**
     * Returns the last segment whose start is at or before the position, ignoring duration, or -1
     * when the list is empty or the position precedes the first start. Example: starts 0, 30000
     * and 60000 with position 45000 give 1, and position 90000 gives 2 even past that segment's
     * end.
     */
    fun currentSegmentIndex(): Int {
        return segments.indexOfLast { playbackPosition >= it.startTimeMs }
    }

    /**
     * One marker per segment at its start time; an empty list publishes an empty marker list.
     */
    fun publishSegments() {
        val timelineMarkers = segments.map { segment ->
            TimelineMarker(
                segment.startTimeMs,
            )
        }
        playerComponents.timeline.markers.setValue(timelineMarkers)
    }

    /**
     * Restores the title and subtitle derived from the player state's own metadata when it has
     * any; otherwise only overlayTitle is cleared.
     */
    fun clearOverlayText() {
        playerComponents.playerState.let { qcuState ->
            qcuState.overlayTitle = null
            qcuState.metadata?.let { metadata ->
                val (qcuTitle, qcuProgressLabel) = PlayerState.titleAndSubtitle(metadata)
                qcuState.titleState.setValue(qcuTitle)
                qcuState.subtitleState.setValue(qcuState.formatSubtitle(qcuProgressLabel, metadata))
            }
        }
        lastTitle = null
        lastProgressLabel = null
    }

    /**
     * ClipInteraction is posted first for any action, so an action outside the three mapped ones
     * still posts it before the else branch returns without a ContentEvent.
     */
    fun sendInteractionEvent(interactionAction: ClipAction, contentId: String, cause : String?) {
        analyticsBus.post(
            ClipInteraction(
                sessionId,
                interactionAction,
                contentId,
            )
        )

        val action = when (interactionAction) {
            PreviousClipAction -> "PREVIOUS_CLIP"
            NextClipAction -> "NEXT_CLIP"
            JumpToLiveAction -> "JUMP_TO_LIVE"
            else -> {
                Unreachable.fail()
                return
            }
        }
        val interaction = Interaction(
            18,
            null,
            action,
            null,
            contentId,
            cause,
        )
        analyticsBus.send(ContentEvent(sessionId, interaction),
            "QuickCatchupOverlayInteractionEvent"
        )
    }

    fun updateOverlayText() {
        val metadata = catchupMetadata
        // LiveCatchup content keeps its overlay text even with no segments; any other type needs
        // at least one.
        if (metadata == null || (metadata.contentType != ContentType.LiveCatchup && segments.isEmpty())) {
            clearOverlayText()
            return
        }

        // Unlike currentSegmentIndex, this needs the position inside a segment's half-open range.
        // Example: start 30000 and duration 15000 cover 30000 to 44999, so position 45000 in a gap
        // gives null and only the plain label is shown.
        val currentSegmentIndex = segments.indexOfFirst {
            playbackPosition >= it.startTimeMs && playbackPosition < it.startTimeMs + it.durationMs
        }.takeIf { it >= 0 }

        val qcuLabel = resourceProvider.context.getString(2132018606)
        val qcuProgressLabel = if (currentSegmentIndex == null) {
            qcuLabel
        } else {
            // Passes the label, a 1-based index and the count. Example: index 1 of three segments
            // passes 2 and 3.
            resourceProvider.format(
                2132018603,
                qcuLabel,
                currentSegmentIndex + 1,
                segments.size
            )
        }

        val qcuTitle = ContentMetadataMapper.displayTitle(metadata)
        // Stops here when both title and label match what was last pushed, so the state holders
        // aren't re-set.
        if (qcuTitle == lastTitle && qcuProgressLabel == lastProgressLabel) {
            return
        }

        playerComponents.playerState.apply {
            overlayTitle = qcuTitle
            titleState.setValue(qcuTitle)
            subtitleState.setValue(qcuProgressLabel)
        }

        lastTitle = qcuTitle
        lastProgressLabel = qcuProgressLabel
    }

    /**
     * With zero or one segment both buttons are disabled. Otherwise, with three segments, index -1
     * or 0 enables only next, index 1 enables both and index 2 enables only previous.
     */
    fun updateNavigationState() {
        val segmentCount = segments.size
        if (segmentCount <= 1) {
            previousEnabledState.value  = false
            nextEnabledState.value = false
            return
        }

        val currentIndex = currentSegmentIndex()

        previousEnabledState.value = currentIndex >= 1
        nextEnabledState.value = currentIndex < segmentCount - 1
    }

    fun onJumpToLiveClick(cause: String?) {
        // Jump to live is only honoured once the first QCU frame has rendered
        if (firstFrameRenderedState.value) {
            // The analytics id comes from liveMetadata, else from live metadata mapped from
            // catchupMetadata; if neither resolves, no event is sent but the transition is still
            // attempted.
            liveMetadata?.let {
                sendInteractionEvent(JumpToLiveAction, it.id, cause)
                it
            } ?: catchupMetadata?.let { qcuMetadata ->
                ContentMetadataMapper.toLiveMetadata(qcuMetadata)?.also { existingLiveMetadata ->
                    sendInteractionEvent(JumpToLiveAction, existingLiveMetadata.id, cause)
                }
            }

            jumpToLiveRequested = true
            transitionToLive(PlaybackType.CONFIRMED_CONTINUOUS, InteractionSource.CLICK)
        } else Logger.log(
            "QuickCatchupOverlayViewModel",
            "Ignoring jump-to-live click before the QCU first frame has rendered"
        )
    }

    /**
     * When the position precedes the first segment, the index is -1 and this targets segment 0; at
     * the last segment it returns before sending analytics or seeking.
     */
    fun skipToNextClip() {
        val nextMoment = segments.getOrNull(currentSegmentIndex() + 1) ?: return
        // Analytics is sent only when catch-up metadata has an id, but the seek below is issued
        // either way.
        catchupMetadata?.id?.let { contentId ->
            sendInteractionEvent(NextClipAction, contentId, null)
        }
        EventBus.seekTo(
            playbackCommands,
            sessionId,
            PlaybackPosition.ContentPlaybackPosition(
                nextMoment.startTimeMs,
                null
            )
        )
    }

    fun skipToPreviousClip() {
        // At index 0 or -1 there is no earlier segment, so nothing happens; otherwise it seeks to
        // the start of the preceding segment, not the current one.
        val previousMoment = segments.getOrNull(currentSegmentIndex() - 1) ?: return
        catchupMetadata?.id?.let { contentId ->
            sendInteractionEvent(PreviousClipAction, contentId, null)
        }

        EventBus.seekTo(
            playbackCommands,
            sessionId,
            PlaybackPosition.ContentPlaybackPosition(
                previousMoment.startTimeMs,
                null
            )
        )
    }

    fun resetState() {
        liveMetadata = null
        currentProvider = initialProvider
        playerComponents.activityIndicator.labelRes.post(2132018417)
    }

    /**
     * On a real change, the flag is pushed to every context in playerComponents.contexts and then
     * published on sessionBus under the host-session-active topic.
     */
    fun setSessionActive(active: Boolean) {
        if (sessionActive == active) return
        sessionActive = active
        playerComponents.contexts.forEach { it.hostSessionActive = sessionActive }
        sessionBus.publish(
            TopicEvent(
                "topic_embedded_controls_host_session_active",
                sessionId,
                SessionActive(sessionActive),
            )
        )
    }

    fun transitionToLive(
        playbackType: PlaybackType,
        shutdownSource: InteractionSource,
    ) {
        // Tries liveMetadata first, then live metadata mapped from catchupMetadata; both are
        // rewritten to start at the live edge with the given playback type.
        val targetContent = liveMetadata
            .withLiveEdgePosition(playbackType)
            ?: catchupMetadata
                ?.let { ContentMetadataMapper.toLiveMetadata(it) }
                .withLiveEdgePosition(playbackType)

        if (targetContent == null) {
            Logger.log(
                "QuickCatchupOverlayViewModel",
                "Transition to live requested without resolvable live metadata"
            )
            return
        }

        // The session is marked inactive before live content is loaded and the overlay is hidden.
        transitionedToLive = true
        setSessionActive(false)

        playbackCommands.loadContent(sessionId, targetContent)

        // Asks for the overlay to be hidden, passing shutdownSource as the reason.
        playbackCommands.requestVisibilityChange2(
            sessionId,
            false,
            VisibilityChange(
                null,
                shutdownSource,
                13,
            ),
        )

        // After this, liveMetadata and catchupMetadata are both null, so a later updateOverlayText
        // call clears the text.
        resetState()
        catchupMetadata = null
    }

    companion object {
        // Copies the metadata so that playback starts at the live edge
        @JvmStatic
        fun ContentMetadata?.withLiveEdgePosition(playbackType: PlaybackType) =
            this?.copy(
                playbackType = playbackType,
                playbackPosition = PlaybackPosition.LiveEdgePosition,
            )
    }
}

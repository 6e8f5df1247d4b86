/*
 * Coordinates the overlay views layered on the player: it decides which overlays may be visible,
 * applies that to their Android views, and turns overlay requests into playback commands.
 * Visibility lives in the shared OverlayRegistry (visibleIds, pendingIds, entries). Every show or
 * hide also dispatches a VisibilityEvent on the relay, and hides recompute whether the container's
 * back callback stays enabled. Three gates decide whether an overlay may show: its entry's
 * isHidden flag, isSuspended, and, when hasAllowedOverlayFilter is set, membership in
 * allowedOverlayIds. Most playback commands run only while the requesting overlay is in visibleIds
 * and its DisabledAction is absent from disabledActions. requestVisibilityChange rewrites
 * disabledActions from the overlays' rule dependencies.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.ViewGroup
import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.ErrorRetryInfo
import com.veltavo.player.common.models.ErrorRetryType
import com.veltavo.player.common.models.PlaybackPosition
import com.veltavo.player.ui.core.overlay.UnknownOrientationWarning
import java.util.concurrent.ConcurrentHashMap
import org.koin.core.scope.Scope

class OverlayCoordinator(
    private val eventBus: PlayerEventRelay,
    private val overlayHost: OverlayEventSink,
    private val overlayConfig: MetadataRepository,
    private val overlayRules: OverlayRuleSet,
    private val overlayState: OverlayRegistry,
    private val playbackMediator: OverlaySkipper,
    private val eventThrottle: EventThrottleStore,
    private val errorReporter: ErrorReporter,
    private val analyticsReporter: AnalyticsReporter,
) : OverlayListener, OverlayStateObserver, ForegroundListener, DisposableOwner {

    // ── Dependencies injected later ──

    lateinit var _playerId: PlayerId
    /**
     * Reading these lateinit properties before assignment throws
     * UninitializedPropertyAccessException. The hide, show, orientation, reattach and destroy
     * paths read them.
     */
    lateinit var parentPlayerContainer: ParentPlayerContainerView
    lateinit var defaultPlayerView: DefaultPlayerView
    /**
     * EMBEDDED and EMBEDDED_AND_FULLSCREEN make onSetScreenOrientation skip all fullscreen
     * handling.
     */
    lateinit var supportedUiMode: UiMode

    // ── Mutable state ──

    var isSuspended = false
    var allowedOverlayIds: List<String> = emptyList()
    /**
     * When true, only ids in allowedOverlayIds may become visible. refreshOverlayVisibility leaves
     * overlays listed there untouched either way.
     */
    var hasAllowedOverlayFilter = false
    var isTelevision = false
    /**
     * Until true, forwardToMatchingOverlays only queues events in pendingOverlayRequests.
     */
    var isReady = false
    /**
     * Exposed through getDisposables and disposed at the end of onDestroy.
     */
    private val disposables = DisposableContainer()

    // Topic events received before the coordinator is ready
    val pendingOverlayRequests = ArrayList<TopicEvent>()

    // ── Visibility management ──

    fun hideOverlay(
        overlay: OverlayView,
        clearPending: Boolean = false,
        callback: VisibilityCallback? = null,
    ) {
        // With an animated hide, GONE is applied only when the animator completes, so the view
        // stays on screen during the animation; otherwise it is hidden at once.
        val transition = overlay.holders.hide as? AnimatedTransition
        if (transition != null) {
            transition.animator.onComplete = { overlay.view.visibility = View.GONE }
        } else {
            overlay.view.visibility = View.GONE
        }

        // Dropping the id from pendingIds keeps a later refreshOverlayVisibility(restorePending =
        // true) from adding it back to visibleIds.
        if (clearPending) {
            overlayState.pendingIds.remove(overlay.id)
        }
        val id = overlay.id
        // Only overlays the registry knows are removed from visibleIds; the event below is
        // dispatched regardless.
        if (overlayState.findOverlay(id) != null) {
            overlayState.visibleIds.remove(id)
        }
        eventBus.dispatchPlayerEvent(VisibilityEvent(overlay.id, false, callback))

        // The back callback stays enabled while any other overlay is still shown
        val backCallbackEnabled = overlayState.overlays.any {
            val overlayId = it.id
            // Uses the same gates as showOverlay plus the registry's enabled flag. The overlay
            // just hidden has already left visibleIds, so it cannot keep the callback on.
            if (overlayState.isEnabled(overlayId) && !isSuspended &&
                overlayState.visibleIds.contains(overlayId)
            ) {
                val entry = overlayState.findEntry(overlayId)
                entry != null && !entry.isHidden &&
                    (!hasAllowedOverlayFilter || allowedOverlayIds.contains(overlayId))
            } else {
                false
            }
        }
        parentPlayerContainer.setBackCallbackEnabled(backCallbackEnabled)
    }

    /**
     * Ignored with a warning when the overlay is not visible, and silently when TRACK_SELECTION is
     * disabled.
     */
    fun selectTextTrack(overlayId: String, trackId: String) {
        if (!overlayState.visibleIds.contains(overlayId)) {
            Logger2.warn(
                "OverlayCoordinator",
                "Text track selection request is not allowed for the overlay $overlayId, since the overlay is not visible"
            )
            return
        }
        if (!playbackMediator.disabledActions.contains(DisabledAction.TRACK_SELECTION)) {
            playbackMediator.uiMediator.trackControls.selectTextTrack(trackId, true)
        }
    }

    /**
     * Delivers a topic event to each registered overlay subscribed to its topic, skipping the
     * overlay that sent it.
     */
    fun forwardToMatchingOverlays(event: TopicEvent) {
        if (!isReady) {
            pendingOverlayRequests.add(event)
            return
        }
        overlayState.overlays
            .filter { it.id != event.sourceOverlayId }
            .filter { it.topics.contains(event.topic) }
            .forEach { it.onTopicEvent(event) }
    }

    /**
     * Example: entry not hidden, not suspended, filter on with allowedOverlayIds = ["a"]: overlay
     * "b" gets isAllowed false, so its view becomes GONE.
     */
    fun showOverlay(overlay: OverlayView, callback: VisibilityCallback?) {
        val entry = overlayState.findEntry(overlay.id)
        val isAllowed = (entry?.isHidden != true && !isSuspended) &&
            (!hasAllowedOverlayFilter || allowedOverlayIds.contains(overlay.id))

        val transition = overlay.holders.show as? AnimatedTransition
        if (transition != null) {
            transition.animator.onComplete = {
                overlay.view.visibility = if (isAllowed) View.VISIBLE else View.GONE
            }
        } else {
            overlay.view.visibility = if (isAllowed) View.VISIBLE else View.GONE
        }

        // While suspended, the overlay is still added to visibleIds and a visible VisibilityEvent
        // is sent even though its view stays GONE. When neither suspended nor allowed, nothing is
        // recorded or sent.
        if (isSuspended || isAllowed) {
            val id = overlay.id
            if (overlayState.findOverlay(id) != null) {
                overlayState.visibleIds.add(id)
            }
            eventBus.dispatchPlayerEvent(VisibilityEvent(overlay.id, true, callback))
            // Only an overlay that really shows enables the back callback; this method never
            // disables it.
            if (isAllowed) {
                parentPlayerContainer.setBackCallbackEnabled(true)
            }
        }
    }

    /**
     * With syncPending, restorePending = true adds every pending id back to visibleIds, while
     * false replaces pendingIds with a snapshot of visibleIds. The two calls therefore save and
     * later restore the visible set.
     */
    fun refreshOverlayVisibility(restorePending: Boolean, syncPending: Boolean) {
        if (syncPending) {
            if (restorePending) {
                for (id in overlayState.pendingIds) {
                    overlayState.visibleIds.add(id)
                }
            } else {
                overlayState.pendingIds.clear()
                overlayState.pendingIds.addAll(overlayState.visibleIds)
            }
        }
        // Overlays listed in allowedOverlayIds are skipped. Each other overlay is shown when
        // neither suspended nor filtered, and hidden otherwise.
        for (overlay in overlayState.overlays) {
            if (!allowedOverlayIds.contains(overlay.id)) {
                if (!isSuspended && !hasAllowedOverlayFilter) {
                    showOverlay(overlay, null)
                    continue
                }
                hideOverlay(overlay)
            }
        }
    }

    /**
     * Counts calls per event class and dedupeKey in the shared throttle store. The event is
     * forwarded to the relay's overlayEventsSubject unless the throttle rejects it.
     */
    fun sendRateLimitedEvent(event: RateLimitedEvent): RateLimitResult {
        val qualifiedName = event::class.qualifiedName
        // Anonymous and local classes have no qualified name, so they all share one fallback type
        // in the key.
        val eventType = qualifiedName ?: ""

        val key = ThrottleKey(eventType, event.dedupeKey)
        val counters = eventThrottle.counters

        val entry = counters[key]
        val updatedEntry = if (entry != null) {
            // The count only grows; windowStart is kept here and moved to the current time only
            // after a delivery.
            ThrottleEntry(entry.windowStart, entry.count + 1)
        } else {
            ThrottleEntry(System.currentTimeMillis(), 1)
        }
        counters[key] = updatedEntry

        // Drop the event once more than 50 were counted and the last delivery was under 200 ms ago
        if (System.currentTimeMillis() - updatedEntry.windowStart < 200L && updatedEntry.count > 50) {
            // Example: count reaches 51 and the call arrives 120 ms after the last delivery, so it
            // returns LIMITED. windowStart is not advanced on a drop, so the first call 200 ms or
            // more after that delivery goes through.
            return RateLimitOutcomes.LIMITED
        }

        val host = overlayHost as PlayerEventRelay
        // After disposal nothing is emitted, but the counter is still updated and ALLOWED
        // returned.
        if (!host.isDisposed) {
            host.overlayEventsSubject.onNext(event)
        }

        val entry2 = counters[key]
        // Moving the window start to the delivery time while keeping the count lets the 200 ms
        // check measure time since the last delivery.
        counters[key] = if (entry2 != null) {
            ThrottleEntry(System.currentTimeMillis(), entry2.count)
        } else {
            ThrottleEntry(System.currentTimeMillis(), 1)
        }
        return RateLimitOutcomes.ALLOWED
    }

    /**
     * Tears down in this order: back callback (API 33 and above only), fullscreen handler,
     * accessibility listener, child views, detaching the container from its parent, releasing each
     * registered overlay, then disposing subscriptions.
     */
    override fun onDestroy(owner: LifecycleHost) {
        val container = parentPlayerContainer
        if (Build.VERSION.SDK_INT >= 33) {
            container.unregisterBackCallback()
        }
        val fullscreenHandler = container.fullscreenHandler
        fullscreenHandler.cancel()
        fullscreenHandler.release()
        container.accessibilityManager?.removeAccessibilityStateChangeListener(container)
        container.contentContainer.removeAllViews()
        container.removeAllViews()
        (container.parent as? ViewGroup)?.removeView(container)
        overlayState.entries.values.map { it.overlay.release() }
        disposables.dispose()
    }

    /**
     * Dispatches an OverlayEventJob only when a player id is assigned and a SessionIdProvider
     * resolves from the Koin scope for that player; otherwise it logs a warning.
     */
    fun reportOverlayEvent(adapter: ContentAdapter, eventName: String) {
        val playerId = getPlayerId()
        var sessionId: String? = null
        if (playerId != null) {
            val parameters = ParameterFactory.emptyParameters()
            val scopeId = PlaybackSessionHelper.scopeIdFor(playerId)
            val container = PlaybackSessionHelper.container
            // Without a container, or with no scope under scopeId, no provider is resolved and the
            // event is not sent.
            val scope = if (container != null) {
                (container.registry.scopes as ConcurrentHashMap<String, Scope>)[scopeId]
            } else {
                null
            }
            val provider = scope?.resolve(SessionIdProvider::class, null) { parameters } as SessionIdProvider?
            if (provider != null) {
                sessionId = provider.sessionId()
            }
        }

        if (playerId != null && sessionId != null) {
            EventDispatcher.dispatch(
                OverlayEventJob(adapter, adapter.overlayId as String, eventName, sessionId, playerId)
            )
            return
        }
        Logger2.warn(
            "OverlayCoordinator",
            "PlayerId is not initialized : Cannot report overlay event '$eventName' for overlay '${adapter.overlayId as String}'"
        )
    }

    /**
     * Has no visibility check, unlike most commands. Only a disabled LOAD blocks it, and it always
     * requests autoplay.
     */
    fun onLoadContent(overlayId: String, contentMetadata: ContentMetadata) {
        Logger2.info(
            "OverlayCoordinator",
            "OverlayCoordinator: playbackUIMediator.load(contentMetadata = $contentMetadata, autoPlay = true)"
        )
        if (!playbackMediator.disabledActions.contains(DisabledAction.LOAD)) {
            playbackMediator.uiMediator.load(contentMetadata, autoPlay = true)
        }
    }

    /**
     * Requires the overlay to be visible and PAUSE not disabled, then pauses playback.
     */
    fun onPlay(overlayId: String) {
        if (!overlayState.visibleIds.contains(overlayId)) {
            Logger2.warn(
                "OverlayCoordinator",
                "Pause request is not allowed for the overlay $overlayId, since the overlay is not visible"
            )
            return
        }
        if (!playbackMediator.disabledActions.contains(DisabledAction.PAUSE)) {
            playbackMediator.uiMediator.pause()
        }
    }

    /**
     * The isInitialized check avoids the exception from reading an unassigned lateinit property.
     */
    override fun getPlayerId(): PlayerId? = if (::_playerId.isInitialized) _playerId else null

    /**
     * Requires the overlay to be visible and PLAY not disabled.
     */
    fun onPlayNext(overlayId: String) {
        if (!overlayState.visibleIds.contains(overlayId)) {
            Logger2.warn(
                "OverlayCoordinator",
                "Play request is not allowed for the overlay $overlayId, since the overlay is not visible"
            )
            return
        }
        if (!playbackMediator.disabledActions.contains(DisabledAction.PLAY)) {
            playbackMediator.uiMediator.play()
        }
    }

    /**
     * Applied with no visibility check and no DisabledAction gate; the change is always attributed
     * to the user.
     */
    fun onSetPlaybackSpeed(overlayId: String, speed: PlaybackSpeed) {
        val initiator = SpeedChangeInitiator.USER
        Logger2.info(
            "OverlayCoordinator",
            "OverlayCoordinator: playbackUIMediator.setPlaybackSpeed(speed = $speed, speedChangeInitiator = $initiator)"
        )
        playbackMediator.uiMediator.setPlaybackSpeed(speed, initiator)
    }

    // orientationMode: 1 = portrait, 2 = landscape
    fun onSetScreenOrientation(orientationMode: Int, configurationDiff: String) {
        // On television only landscape (2) is accepted. Any other mode is reported as an
        // internally retried warning with code 0 and dropped.
        if (isTelevision && orientationMode != 2) {
            errorReporter.report(
                PlaybackError(
                    code = 0,
                    cause = UnknownOrientationWarning(
                        "Received configurationDiff:$configurationDiff, orientationMode:$orientationMode on Television, ignoring orientation request"
                    ),
                    details = null,
                    retryInfo = ErrorRetryInfo(retryType = ErrorRetryType.INTERNAL_RETRY),
                )
            )
            return
        }
        val uiMode = supportedUiMode
        // Embedded modes apply the orientation with no fullscreen change. Otherwise landscape
        // applies only if requestFullscreen returns true; if the container is not yet attached, it
        // is flagged to restore fullscreen on attach and nothing else happens now. Portrait leaves
        // fullscreen and always applies.
        val isEnabled = if (uiMode != UiMode.EMBEDDED && uiMode != UiMode.EMBEDDED_AND_FULLSCREEN) {
            if (orientationMode == 2) {
                if (!parentPlayerContainer.isAttachedToWindow) {
                    Logger2.debug("ParentPlayerContainerView: View not attached, will restore fullscreen on attach")
                    parentPlayerContainer.restoreOnAttach = true
                    false
                } else {
                    parentPlayerContainer.requestFullscreen()
                }
            } else {
                parentPlayerContainer.applyFullscreen(false)
                true
            }
        } else {
            true
        }
        if (isEnabled) {
            // Only mode 1 sets portrait; any other value counts as not portrait.
            defaultPlayerView.setPortraitMode(orientationMode == 1)
            eventBus.dispatchPlayerEvent(OrientationChanged(orientationMode))
        }
    }

    fun seek(
        overlayId: String,
        position: PlaybackPosition,
        conditional: Boolean = false,
        initiator: PlaybackInitiator = PlaybackInitiator.USER,
    ) {
        if (!overlayState.visibleIds.contains(overlayId)) {
            Logger2.warn(
                "OverlayCoordinator",
                "Seek request is not allowed for the overlay $overlayId, since the overlay is not visible"
            )
            return
        }
        val overlay = overlayState.findOverlay(overlayId)
        // A conditional seek applies only to a seekable overlay whose content is live
        val isConditionalSeek = conditional && overlay is SeekableOverlay && overlay.isSeekable &&
            (overlay.host.liveState.value as LiveStatus?)?.isLive == true

        // Example: conditional = true on a live seekable overlay with SEEK disabled but
        // CONDITIONAL_SEEK enabled still seeks. A conditional request that fails the live test is
        // treated as a plain seek and needs SEEK enabled.
        val seekAllowed = !isConditionalSeek && !playbackMediator.disabledActions.contains(DisabledAction.SEEK)
        val conditionalSeekAllowed = isConditionalSeek &&
            !playbackMediator.disabledActions.contains(DisabledAction.CONDITIONAL_SEEK)
        if (!seekAllowed && !conditionalSeekAllowed) {
            return
        }
        playbackMediator.uiMediator.seek(position, initiator)
    }

    override fun getDisposables(): DisposableContainer = this.disposables

    /**
     * Requires the overlay to be visible and SKIP not disabled.
     */
    fun onSkip(overlayId: String, durationMs: Long, initiator: PlaybackInitiator) {
        if (!overlayState.visibleIds.contains(overlayId)) {
            Logger2.warn(
                "OverlayCoordinator",
                "Skip request is not allowed for the overlay $overlayId, since the overlay is not visible"
            )
            return
        }
        if (!playbackMediator.disabledActions.contains(DisabledAction.SKIP)) {
            playbackMediator.uiMediator.skip(durationMs, initiator)
        }
    }

    /**
     * Shares the SKIP gate with onSkip and always attributes the skip to the user.
     */
    fun seekBackward(startPosition: Long, endPosition: Long, overlayId: String) {
        val initiator = PlaybackInitiator.USER
        if (!overlayState.visibleIds.contains(overlayId)) {
            Logger2.warn(
                "OverlayCoordinator",
                "Skip start request is not allowed for the overlay $overlayId, since the overlay is not visible"
            )
            return
        }
        if (!playbackMediator.disabledActions.contains(DisabledAction.SKIP)) {
            playbackMediator.uiMediator.skipStart(startPosition, endPosition, initiator)
        }
    }

    fun postEvent(eventPayload: PlayerEventPayload) {
        eventBus.dispatchPlayerEvent(PlayerEventMessage(eventPayload))
    }

    /**
     * Removes and re-adds the overlay's view at the same index, so its stacking order in
     * defaultPlayerView is kept while visibility is recomputed. Unknown ids are ignored, and
     * neither visibleIds nor any event is touched.
     */
    fun reattachOverlay(overlayId: String) {
        val entry = overlayState.findEntry(overlayId) ?: return
        val overlay = entry.overlay
        defaultPlayerView.removeViewAt(entry.index)
        val hiddenByFilter = hasAllowedOverlayFilter && !allowedOverlayIds.contains(overlay.id)
        val isVisible = !entry.isHidden && !isSuspended && !hiddenByFilter

        overlay.view.visibility = when {
            !isVisible -> View.GONE
            !overlayState.isEnabled(overlay.id) -> View.GONE
            else -> View.VISIBLE
        }

        defaultPlayerView.addView(overlay.view, entry.index)
    }

    /**
     * Returns VisibilityChanged only when the state flips. It returns
     * VisibilityChangeRequested(visible) for a hidden entry, an overlay already in the requested
     * state, an unregistered overlay, or a show rejected by the conflict rules.
     */
    fun requestVisibilityChange(
        overlayId: String,
        visible: Boolean,
        callback: VisibilityCallback?,
    ): VisibilityChangeResult {
        Logger2.debug("requestVisibilityChange(overlayId: $overlayId, visible: $visible)")
        val pendingIds = overlayState.pendingIds
        // Removing the id from pendingIds first lets a direct request override a pending restore,
        // and keeps the overlay out of the queued overlays below.
        pendingIds.remove(overlayId)
        var result: VisibilityChangeResult = VisibilityChangeRequested(visible)
        val entry = overlayState.findEntry(overlayId)

        // A null entry counts as not hidden; hidden entries are never changed here.
        if (entry?.isHidden != true && overlayState.visibleIds.contains(overlayId) != visible) {
            val overlay = overlayState.findOverlay(overlayId)
            if (overlay != null) {
                if (!visible) {
                    overlay.holders
                    hideOverlay(overlay, callback = callback)
                    // After a hide, disabledActions becomes the union of the rule dependencies of
                    // every overlay in overlayState.overlays.
                    val remainingDeps = overlayState.overlays
                        .flatMap { it.rules.dependencies }
                        .toSet()
                    playbackMediator.disabledActions = remainingDeps
                    result = VisibilityChanged(false)
                } else {
                    // Check priority and conflict resolution
                    val targetRules = overlay.rules
                    val activeOverlays = overlayState.overlays
                    val queuedOverlays = pendingIds.mapNotNull { overlayState.findOverlay(it) }
                    // Covers the registry's overlays plus those whose ids are still pending,
                    // including the target itself.
                    val allRelevant = activeOverlays + queuedOverlays.toSet()

                    // Overlays that allow "*", and the target itself, are never candidates for auto-hiding.
                    val autoHideCandidates = allRelevant
                        .filter { it.id != overlayId }
                        .filter { !it.rules.allowedIds.contains("*") }
                    val candidateIds = autoHideCandidates.map { it.id }

                    // A target allowing "*", or listing every candidate, coexists with all of
                    // them, and nothing is hidden.
                    val allAllowed = targetRules.allowedIds.contains("*") ||
                        targetRules.allowedIds.containsAll(candidateIds)

                    val ruleResult: RuleResult = run {
                        if (allAllowed) {
                            val allDeps = allRelevant
                                .flatMap { it.rules.dependencies }
                                .toSet()
                            // keepIds comes from resolveDependencies over the dependencies of all
                            // relevant overlays, target included, and the target's own
                            // dependencies.
                            val keepIds = OverlayRuleSet.resolveDependencies(allDeps, targetRules.dependencies)
                            RuleResult(true, keepIds, emptySet())
                        } else {
                            val overlaysToHide = LinkedHashSet<String>()

                            // Overlays the target does not allow must have a lower priority to be hidden
                            for (other in autoHideCandidates) {
                                if (!targetRules.allowedIds.contains(other.id)) {
                                    // Example: target priority 5, allowedIds ["a"], candidates a
                                    // (9) and b (3): a is allowed, and b is lower, so b is hidden.
                                    // If b had priority 5 or more, the whole show would be
                                    // rejected.
                                    if (targetRules.priority > other.rules.priority) {
                                        overlaysToHide.add(other.id)
                                    } else {
                                        return@run RuleResult(false, emptySet(), emptySet())
                                    }
                                }
                            }

                            if (overlaysToHide.isNotEmpty()) {
                                val remainingOverlays = autoHideCandidates
                                    .filter { !overlaysToHide.contains(it.id) }
                                // Only candidates that stay visible contribute dependencies here;
                                // the target enters only through its own dependency argument.
                                val allDeps = remainingOverlays.flatMap { it.rules.dependencies }.toSet()
                                val keepIds = OverlayRuleSet.resolveDependencies(allDeps, targetRules.dependencies)
                                return@run RuleResult(true, keepIds, overlaysToHide)
                            }
                            RuleResult(false, emptySet(), emptySet())
                        }
                    }

                    // On rejection the target stays hidden, disabledActions is unchanged, and the
                    // result stays VisibilityChangeRequested(true).
                    if (ruleResult.valid) {
                        // Losers are hidden with clearPending, so a later restore does not bring
                        // them back.
                        ruleResult.removeIds.forEach { targetId ->
                            overlayState.findOverlay(targetId)?.let { targetOverlay ->
                                hideOverlay(targetOverlay, true)
                            }
                        }
                        playbackMediator.disabledActions = ruleResult.keepIds
                        overlay.holders
                        showOverlay(overlay, callback)
                        result = VisibilityChanged(true)
                    }
                }
                // Sent whenever a registered overlay's state differed from the request, including
                // a rejected show, and carries the current disabledActions.
                eventBus.dispatchPlayerEvent(OverlaysChanged(playbackMediator.disabledActions))
            }
        }

        return result
    }
}

/*
 * Routes every value a flow emits to one of several handlers, chosen by the kind byte fixed when
 * the collector is built. Each branch casts owner and collector to the types that branch needs, so
 * a wrong pairing of kind with owner or collector fails with a cast exception at the first emit,
 * not at construction. Most branches transform the value and pass it to a downstream collector;
 * others update state held in owner (counters, sets, pending links) or call into view models,
 * buses and views. The longer branches live in the suspend helpers at the end, which read owner
 * and collector the same way.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import com.appsflyer.AppsFlyerLib
import com.veltavo.adtech.common.models.DeviceTypeSource
import com.veltavo.adtech.sdk.pauseads.view.PauseAdsView
import com.veltavo.player.common.models.PlayheadData
import com.veltavo.player.common.models.timeline.LeafRange
import com.veltavo.player.common.models.timeline.LinearAdRange
import com.veltavo.plus.cms.content.domain.models.Page
import com.veltavo.plus.cms.content.domain.models.PageSection

/**
 * Flow collector whose behaviour is picked by [kind]; [owner] and [collector] hold
 * whatever state or downstream collector that variant works on.
 */
class EventCollector(val owner: Any?, val collector: Any?, val kind: Byte) : ValueCollector {

    /**
     * Takes the collector first and the owner second, then passes them to the primary constructor
     * in its own order, so both forms store the same fields.
     */
    constructor(collector: ValueCollector, owner: Any?, kind: Byte) : this(owner, collector, kind)

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                // Plays, seeks, pauses and stops become downstream playback events; see
                // handlePlayerEvent.
                handlePlayerEvent(value as PlaybackEvent)
            }
            1 -> {
                val contentOwner = collector as ContentOwner
                val seek = value as SeekEvent
                val to = seek.to
                val fromPosition = seek.from.position
                val tracker = owner as PlaybackTracker
                // The first seek seen before initialization reports PlaybackInitialized at the
                // seek target, then the seek itself. Both flags are set, so later seeks report
                // only PlaybackSeeked.
                if (!tracker.initialized) {
                    contentOwner.report(tracker, PlaybackInitialized(to.position), null)
                    tracker.initialized = true
                    tracker.started = true
                }

                contentOwner.report(tracker, PlaybackSeeked(fromPosition, to.position), null)
            }
            2 -> {
                val downstream = collector as ValueCollector
                val playheadData = value as PlayheadData
                // owner is the mapping function applied to each playhead update.
                val mapped = (owner as (PlayheadData) -> Any?).invoke(playheadData)
                downstream.emit(mapped)
            }
            3 -> {
                val downstream = collector as ValueCollector
                // The incoming value is ignored; each emission triggers a read of the current
                // config value, which is what goes downstream.
                val text = ((owner as DependencyHolder).dependency as DefaultConfigProvider).config.currentValue()
                downstream.emit(text)
            }
            4 -> {
                // See retryStartConnection for backoff and attempt counting.
                retryStartConnection(value as BillingConnectionState)
            }
            5 -> {
                handleActionPair(value as Pair<*, *>)
            }
            6 -> {
                // A null update throws NoWhenBranchMatchedException instead of being skipped.
                val update = value as SectionUpdate?
                if (update != null) {
                    val viewModel = owner as SectionViewModel
                    // The request combines the update's items with this section's id, the
                    // PageSection held in collector and the view model's position.
                    viewModel.eventSink.send(
                        SectionDataRequest(update.items, viewModel.sectionInfo.id, collector as PageSection, viewModel.position)
                    )
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            7 -> {
                val downstream = collector as ValueCollector
                val enabled = value as Boolean
                val source = (owner as SourceHolder).source as WatchTimeSource
                val millis = (source.fetch() as WatchTime).millis
                // Watch time counts only when it is positive and the flag is on. For example,
                // millis 0 with enabled true gives false, and millis 1200 with enabled true gives
                // true.
                val state = WatchTimeState(millis, millis > 0L && enabled)
                downstream.emit(state)
            }
            8 -> {
                val interaction = value as UserInteraction?
                val focuses = owner as ArrayList<Any?>
                if (interaction is FocusGained) {
                    focuses.add(interaction)
                } else if (interaction is FocusLost) {
                    // FocusLost removes the FocusGained it refers to; any other interaction leaves
                    // the list unchanged but still rechecks the node.
                    focuses.remove(interaction.focus)
                }
                val focused = !focuses.isEmpty()
                val node = collector as FocusIndicatorNode
                // The node is refreshed only when the focused state actually flips. Two
                // FocusGained events followed by one FocusLost keep it focused.
                if (focused != node.focused) {
                    node.focused = focused
                    node.refresh()
                }
            }
            9 -> {
                val mapper = owner as AuthEventMapper
                val downstream = collector as ValueCollector
                val event = value as AuthSdkEvent?
                val s = "[AUTH_ISDK] Mapping ISDK event for: ${event}"
                (mapper.logger as DefaultDebugLogger).log(s)
                // Success events become TokenFetch or TokenChange events, and failures become
                // error events with a fixed type and message. An unlisted subtype or a null event
                // throws NoWhenBranchMatchedException.
                val mapped: Any = when (event) {
                    is AuthTokenFetch -> TokenFetchEvent(TokenFetchInfo(TokenFetchType.TOKEN_FETCH))
                    is AuthTokenUpdated -> TokenChangeEvent(TokenChange(TokenChangeType.TOKEN_UPDATED, null))
                    is AuthTokenRefreshed -> TokenChangeEvent(TokenChange(TokenChangeType.REFRESH_TOKEN, null))
                    is AuthRegisteredTokenReset -> TokenChangeEvent(TokenChange(TokenChangeType.REGISTERED_TOKEN_RESET, null))
                    is AuthAnonymousTokenReset -> TokenChangeEvent(TokenChange(TokenChangeType.ANONYMOUS_TOKEN_RESET, null))
                    is AuthTokenMigrated -> TokenChangeEvent(TokenChange(TokenChangeType.TOKEN_MIGRATED, "Migrate user from long lived access token to access refresh token pair."))
                    is AuthTokenRolledBack -> TokenChangeEvent(TokenChange(TokenChangeType.TOKEN_ROLLBACK, "Rolling back user from access refresh token pair to long lived access token."))
                    is AuthInitFetchFailed -> AuthEventMapper.errorEvent(AuthErrorType.INIT_FETCH_FAILED, "Failed to fetch initial auth token pair", event.error)
                    is AuthAccessRefreshFailed -> AuthEventMapper.errorEvent(AuthErrorType.ACCESS_REFRESH_FAILED, "Failed to refresh invalid access token", event.error)
                    is AuthProactiveRefreshFailed -> AuthEventMapper.errorEvent(AuthErrorType.PROACTIVE_REFRESH_FAILED, "Failed to proactively refresh auth token pair", event.error)
                    is AuthTokenResetFailed -> AuthEventMapper.errorEvent(AuthErrorType.TOKEN_RESET_FAILED, "Failed to reset invalid token pair", event.error)
                    is AuthTokenDeletion -> AuthEventMapper.errorEvent(AuthErrorType.TOKEN_DELETION, event.message, Throwable())
                    is AuthTokenDataError -> AuthEventMapper.errorEvent(AuthErrorType.TOKEN_DATA, event.message, event.error)
                    is AuthTokenStoreError -> AuthEventMapper.errorEvent(AuthErrorType.TOKEN_STORE, event.message, event.error)
                    else -> throw NoWhenBranchMatchedException()
                }
                downstream.emit(mapped)
            }
            10 -> {
                val downstream = collector as ValueCollector
                var state = value as FeedListState?
                if (state is FeedListLoaded) {
                    val items = state.items
                    val updated = ArrayList<Any?>(CollectionSizes.sizeOrDefault(items, 10))
                    for (element in items) {
                        val item = element as FeedItem
                        val viewModel = owner as FeedListViewModel
                        // Each item is copied with a click handler bound to this view model and
                        // that item, so taps reach the view model.
                        updated.add(FeedItem.copyWith(item, false, FeedItemClickHandler(viewModel, item, 29), 6143))
                    }
                    state = FeedListLoaded.copyWith(state, SharedUtils.toImmutableList(updated))
                }
                downstream.emit(state)
            }
            11 -> {
                val downstream = collector as ValueCollector
                var state = value as SelectionListState?
                if (state is SelectionListLoaded) {
                    val items = state.items
                    val updated = ArrayList<Any?>(CollectionSizes.sizeOrDefault(items, 10))
                    for (element in items) {
                        val item = element as SelectionItem
                        val viewModel = owner as SelectionListViewModel
                        updated.add(SelectionItem.copyWith(item, false, SelectionClickHandler(viewModel, item, 0), 6143))
                    }
                    state = SelectionListLoaded.copyWith(state, SharedUtils.toImmutableList(updated))
                }
                downstream.emit(state)
            }
            12 -> {
                val positionMs = (value as PositionUpdate).positionMs
                val backgrounded = (owner as ObservableState<*>).value as Boolean
                // While backgrounded, position updates publish nothing, and a null content owner
                // also skips publishing.
                if (!backgrounded) {
                    val contentOwner = collector as ContentOwner?
                    if (contentOwner != null) {
                        // The marker found at the current position is published on the player
                        // event bus instead of going downstream.
                        val marker = contentOwner.markerAt(positionMs)
                        val event = ProgressMarkerEvent(marker)
                        (((contentOwner.components as PlayerComponents).eventBusHolder as EventBusHolder).bus as PlayerEventBus).publish(event)
                    }
                }
            }
            13 -> {
                val downstream = collector as ValueCollector
                val range = (value as TimelineUpdate).range
                // Ranges that are not linear ads become a ContentMarker at the range start. Linear
                // ad ranges go through the resolver in owner.
                val marker: AdMarker = if (range !is LinearAdRange) {
                    ContentMarker(range.startTimeMs)
                } else {
                    (owner as AdMarkerResolver).resolve(range)
                }
                downstream.emit(marker)
            }
            14 -> {
                val interaction = value as UserInteraction?
                val node = collector as InteractionStateNode
                val active = owner as InteractionList
                // Start events add to the active list; their matching end, lost or cancel events
                // remove the start they reference.
                if (interaction !is HoverStarted && interaction !is FocusGained && interaction !is PressStarted) {
                    if (interaction is HoverEnded) {
                        active.remove(interaction.enter)
                    } else if (interaction is FocusLost) {
                        active.remove(interaction.focus)
                    } else if (interaction is PressReleased) {
                        active.remove(interaction.press)
                    } else if (interaction is PressCancelled) {
                        active.remove(interaction.press)
                    }
                } else {
                    active.add(interaction)
                }

                // Flags: 1 = focused, 2 = hovered, 4 = pressed
                val items = active.items
                val count = active.count
                var flags = 0
                // Flags are rebuilt from the whole active list on every event, so ending one of
                // two hovers keeps bit 2 set. For example, an active hover plus an active press
                // gives 2 or 4 = 6.
                for (i in 0 until count) {
                    val current = items[i] as UserInteraction?
                    if (current is HoverStarted) {
                        flags = flags or 2
                    } else if (current is FocusGained) {
                        flags = flags or 1
                    } else if (current is PressStarted) {
                        flags = flags or 4
                    }
                }

                // The node receives the recomputed flags on every event, even when they match the
                // previous value.
                node.flagsTarget.setFlags(flags)
            }
            15 -> {
                val mapper = owner as PressOffsetMapper
                val presses = mapper.pressMap as MutableMap<Any?, Any?>
                val downstream = collector as ValueCollector
                var interaction = value as UserInteraction?
                if (interaction is PressStarted) {
                    val shifted = PressStarted(OffsetMath.translate(interaction.position, mapper.offset))
                    presses.put(interaction, shifted)
                    interaction = shifted
                } else if (interaction is PressCancelled) {
                    // The map lookup returns the shifted press emitted earlier. Removing it stops
                    // the map from growing, and an unknown press is passed on unchanged.
                    val original = presses.remove(interaction.press) as PressStarted?
                    if (original != null) {
                        interaction = PressCancelled(original)
                    }
                } else if (interaction is PressReleased) {
                    val original = presses.remove(interaction.press) as PressStarted?
                    if (original != null) {
                        interaction = PressReleased(original)
                    }
                }
                downstream.emit(interaction)
            }
            16 -> {
                if ((value as QueryUpdate?) != null) {
                    val controller = owner as SearchController
                    val request = collector as SearchRequest
                    val scope = controller.coroutineScope
                    // Each non-null query update starts a search job on the default dispatcher in
                    // the controller's scope; a null update throws.
                    CoroutineLauncher.launch(scope, controller.dispatchers.default, SearchJob(controller, request, false, null, 5), 2)
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            17 -> {
                // See onPageLoaded.
                onPageLoaded(value as Page)
            }
            18 -> {
                // See onScreenState.
                onScreenState(value as ScreenEvent)
            }
            19 -> {
                // See handleDeepLink.
                handleDeepLink(value as DeepLinkAction)
            }
            20 -> {
                val downstream = collector as ValueCollector
                val converter = (owner as DisplayModelProvider).converter
                val model = converter.convert(value as SourceModel)
                downstream.emit(model)
            }
            21 -> {
                val downstream = collector as ValueCollector
                var result = (value as Outcome).value
                val mapper = (owner as StatsProvider).mapper as StatsValueMapper
                if (result !is OutcomeFailure) {
                    // Successful outcomes hold a number that the mapper turns into a CountState.
                    // Failures skip mapping and are replaced by CountUnavailable below.
                    result = mapper.map((result as Number).toInt()) as CountState
                }
                val emitted = if (result is OutcomeFailure) CountUnavailable else result
                downstream.emit(emitted)
            }
            22 -> {
                val downstream = collector as ValueCollector
                val scrub = value as ScrubEvent?
                val range = (owner as RangeHolder).currentRange.value as LeafRange?
                var event: TrackingEvent? = null
                // A tracking event is emitted only when a leaf range is current and the scrub is a
                // start or an end. Other scrubs, or no current range, emit nothing.
                if (range != null) {
                    if (scrub is ScrubStarted) {
                        event = TrackingEvent(TrackingEventType.SEEK_START, range, scrub.positionMs)
                    } else if (scrub is ScrubEnded) {
                        event = TrackingEvent(TrackingEventType.SEEK_END, range, scrub.positionMs)
                    }
                }

                if (event != null) {
                    downstream.emit(event)
                }
            }
            23 -> {
                val pair = value as Pair<*, *>
                val stream = pair.first as StreamInfo
                val connection = pair.second as ConnectionInfo
                (owner as TrackingReporter).report(collector as TrackingSession, stream, connection)
            }
            24 -> {
                val backgrounded = owner as ObservableState<*>
                val downstream = collector as ValueCollector
                // While backgrounded, the value is logged as suppressed and dropped; otherwise it
                // is forwarded unchanged.
                if (backgrounded.value as Boolean) {
                    AppLogger.instance.debug("Suppressing Nielsen DCR event due to backgrounding")
                }
                if (!(backgrounded.value as Boolean)) {
                    downstream.emit(value)
                }
            }
            25 -> {
                val sponsor = value as SponsorInfo
                val extractor = owner as SponsorDataExtractor
                // The update bundles the sponsor, the PageSection in collector and the extractor's
                // current sponsor data.
                extractor.dataSink.update(SponsorDataRequest(sponsor, collector as PageSection, extractor.sponsorData()))
            }
            26 -> {
                // Only a true value runs onStart with the scope in collector; false does nothing.
                if (value as Boolean) {
                    ((owner as ScopeInitializer) as DefaultScopeInitializer).onStart.invoke(collector as TaskScope)
                }
            }
            27 -> {
                // Same as kind 26, with owner cast straight to DefaultScopeInitializer.
                if (value as Boolean) {
                    (owner as DefaultScopeInitializer).onStart.invoke(collector as TaskScope)
                }
            }
            28 -> {
                val message = value as PauseAdMessage?
                if (message != null) {
                    val controller = owner as PauseAdsController
                    val pauseAdsView: View = controller.pauseAdsView as PauseAdsView
                    val deviceType = (collector as DeviceTypeSource).deviceType()
                    // Connected TVs and set-top boxes get a different string resource from other
                    // devices in each message variant below.
                    val isTvDevice = deviceType == DeviceType.CONNECTED_TV || deviceType == DeviceType.SET_TOP_BOX

                    // The message subtype decides how many texts fill the chosen string; a null
                    // message skips this whole block.
                    val text = when (message) {
                        is PauseAdDetailedMessage -> {
                            val context: Context = pauseAdsView.context
                            context.getString(
                                if (isTvDevice) 2132017423 else 2132017424,
                                "Example Stream",
                                message.primaryText,
                                message.secondaryText,
                                message.tertiaryText
                            )
                        }
                        is PauseAdTimedMessage -> {
                            pauseAdsView.context.getString(
                                if (isTvDevice) 2132017396 else 2132017397,
                                message.text
                            )
                        }
                        is PauseAdSimpleMessage -> {
                            pauseAdsView.context.getString(
                                if (isTvDevice) 2132017394 else 2132017395,
                                message.text
                            )
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }

                    // The text is applied through the view's post, so the update runs on the
                    // view's own thread after this emit returns.
                    pauseAdsView.post(PauseAdsMessageTask(controller, text, 24))
                }
            }
            else -> {
                // Any kind without a branch above treats the value as a JSON string and decodes it
                // into a CachedPayload; null passes through as null.
                val downstream = collector as ValueCollector
                if (value != null) {
                    val json = value as String
                    val codec: PayloadJson = owner as DefaultPayloadJson
                    downstream.emit(codec.decode(CachedPayload.serializer(), json))
                } else {
                    downstream.emit(null)
                }
            }
        }
    }

    /**
     * Reconnects the billing client after a disconnect. owner is an attempt counter shared across
     * emissions; collector is the connector.
     */
    suspend fun retryStartConnection(state: BillingConnectionState) {
        val attempts = owner as IntCell
        // A connected state resets the counter to 1, so the next disconnect retries without
        // waiting. States other than connected or disconnected change nothing.
        if (state != BillingDisconnected) {
            if (state == BillingConnected) {
                attempts.value = 1
            }
            return
        }
        // The first attempt runs at once. Later ones wait base × 2^(attempts − 1), capped at the
        // max delay. With a 1 s base, attempt 3 waits 1 s × 4 = 4 s unless the cap is lower.
        if (attempts.value > 1) {
            // Exponential backoff, capped at the maximum delay
            val delayMillis = Math.min(
                DurationMath.toMillis(BillingRetryDelays.maxDelay),
                DurationMath.toMillis(BillingRetryDelays.baseDelay) * Math.pow(2.0, (attempts.value - 1).toDouble()).toLong()
            )
            SharedUtils.delayMillis(delayMillis)
        }
        val connector = collector as BillingConnector
        val attempt = attempts.value
        // The current attempt number is passed to both the trace and the task before the counter
        // is advanced for the next disconnect.
        OperationTracer.instance.trace("BillingClient.startConnection", attempt, StartConnectionTask(connector, attempt, null))
        attempts.value++
    }

    /**
     * Handles a loaded page for the feed view model in owner; collector is the scope used for
     * rendering.
     */
    suspend fun onPageLoaded(page: Page) {
        val viewModel = owner as MemberFeedViewModel
        // A page without sections is treated as a failure: the empty-page hook runs, a generic
        // error is shown and loading is cleared, and nothing is mapped or rendered.
        if (page.sections.isEmpty()) {
            AppLogger.instance.debug("MemberFeedViewModelImpl", "Member Feed PageSections do not exist")
            viewModel.onEmptyPage()
            viewModel.errorPresenter.showError(Throwable(), "DialogTitle_SomethingWentWrong")
            viewModel.isLoading.value = false
            return
        }
        // Only the second part of the mapper's pair is used; it updates feed state under the view
        // model's feed key before the page is rendered.
        val mapped = viewModel.pageMapper.map(PageMappingInput(page, false)) as Pair<*, *>
        val content = mapped.second as FeedContent
        viewModel.feedStateUpdater.update(FeedStateUpdate(viewModel.feedKey, content))
        viewModel.renderPage(page, collector as TaskScope)
    }

    /**
     * Watches a stream of panel state pairs and calls the callback in collector once a running
     * expanded-to-hidden change has settled. owner keeps the previous pair.
     */
    suspend fun handleActionPair(current: Pair<*, *>) {
        val previousHolder = owner as ObjectCell
        // The first pair only gets stored, because there is nothing to compare it with.
        val previous = previousHolder.value as Pair<*, *>?
        if (previous != null) {
            val previousFirst = previous.first
            val onCollapsed = collector as suspend () -> Unit
            // A transition that was still running has now settled
            if (previousFirst != previous.second && current.first == current.second) {
                val previousState = previousFirst as PanelState?
                val currentState = current.first as PanelState?
                if (previousState == PanelExpanded && currentState == PanelHidden) {
                    onCollapsed()
                }
            }
        }
        // Always updated, so each comparison uses the immediately preceding pair.
        previousHolder.value = current
    }

    /**
     * Replays a stored deep link once the received signal arrives, then cancels the scope in
     * collector so this runs at most once.
     */
    suspend fun handleDeepLink(action: DeepLinkAction) {
        val tracker = owner as DeepLinkTracker
        val store = tracker.pendingLinks
        if (action is DeepLinkReceived) {
            // With no pending link, nothing is replayed but the scope is still cancelled.
            val link = store.get() as String?
            if (link != null) {
                val holder = tracker.applicationHolder
                val intent = Intent("android.intent.action.VIEW", Uri.parse(link))
                // The stored link is wrapped in a VIEW intent and handed to AppsFlyerLib with the
                // application, then cleared so it cannot be replayed twice.
                AppsFlyerLib.getInstance().performOnDeepLinking(intent, holder.application as Application)
                store.clear()
            }
            ScopeUtils.cancel(collector as TaskScope, null)
        } else if (action !is DeepLinkIgnored) {
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Here collector is the view model and owner is the initialized flag, the reverse of
     * onPageLoaded.
     */
    suspend fun onScreenState(event: ScreenEvent) {
        val viewModel = collector as MemberFeedViewModel
        val processor = viewModel.actionProcessor
        val initialized = owner as BooleanCell
        if (event is ScreenShown) {
            // The first shown event sends the initialize action with the page-loading and top-bar
            // callbacks. Later shown events, and hidden events, send a plain screen event action.
            if (!initialized.value) {
                val action = InitializeFeedAction(event, viewModel::loadPage, viewModel::onTopBarHeightReporter)
                processor.process(action)
                initialized.value = true
            } else {
                processor.process(ScreenEventAction(event))
            }
            return
        }
        // Any event other than shown or hidden throws NoWhenBranchMatchedException.
        if (event != ScreenHidden) {
            throw NoWhenBranchMatchedException()
        }
        processor.process(ScreenEventAction(event))
    }

    /**
     * owner is the tracker whose started flag decides between start and resume; collector receives
     * the mapped playback events.
     */
    suspend fun handlePlayerEvent(event: PlaybackEvent) {
        val tracker = owner as PlaybackTracker
        val downstream = collector as ValueCollector

        if (event is PlayEvent) {
            // The first play reports a start and later plays report a resume, until a restart
            // clears the flag.
            if (!tracker.started) {
                downstream.emit(PlaybackStarted(event.snapshot.position))
                tracker.started = true
            } else {
                downstream.emit(PlaybackResumed(event.snapshot.position))
            }
        } else if (event is SeekEvent) {
            val to = event.to
            val fromPosition = event.from.position
            // Seeking away from within the first 50 ms counts as a restart
            if (fromPosition.time.millis() < 50L) {
                downstream.emit(PlaybackRestarted(to.position))
                // Clearing started makes the next play report PlaybackStarted again instead of a
                // resume.
                tracker.started = false
            } else {
                downstream.emit(PlaybackSeeked(fromPosition, to.position))
            }
        } else if (event is PauseEvent) {
            // Pause and stop only report the snapshot position and leave the tracker unchanged;
            // other event types emit nothing.
            downstream.emit(PlaybackPaused(event.snapshot.position))
        } else if (event is StopEvent) {
            downstream.emit(PlaybackStopped(event.snapshot.position))
        }
    }
}

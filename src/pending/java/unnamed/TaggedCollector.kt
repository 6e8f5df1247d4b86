/*
 * Routes each value emitted by a flow to one of many unrelated handlers, chosen by the byte tag
 * fixed when the collector is built. The target object is cast to whatever type that tag's branch
 * expects, so the tag and target must be paired correctly at construction. Some tags are handled
 * inline in emit. Others go to helper methods, two of which check the tag again to pick between a
 * pair of similar targets. No state is kept in the collector itself; all mutable state lives in
 * the targets it updates.
 */
package unnamed

import android.app.Application
import android.view.animation.PathInterpolator

import androidx.lifecycle.viewModelScope
import com.appsflyer.AppsFlyerLib
import com.veltavo.gi.data.metrics.model.MetricEvent
import com.veltavo.player.common.models.ManifestSeekableRange
import com.veltavo.player.common.models.timeline.Timeline
import com.veltavo.player.common.models.timeline.extensions.toUTCTime
import com.ralranex.beam.player.timelinemanager.timelineprovider.gmsstimelineprovider.dynamic.deserializer.GmssJsonSerializationException

import java.text.ParseException

import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException

/**
 * Collector shared by several flows; [tag] selects which handler receives the emitted values
 * and [target] is the object that handler works on.
 */
class TaggedCollector(
    val target: Any?,
    val tag: Byte
) : StreamCollector<Any?> {

    /**
     * Tags 0 to 28 are matched explicitly. Every other tag value, including negative bytes, falls
     * through to the connectivity branch at the end. A value whose runtime type does not match the
     * tag's cast throws ClassCastException out of emit.
     */
    override suspend fun emit(value: Any?) {
        when (tag.toInt()) {
            0 -> {
                val timeline = value as Timeline?
                val broadcaster = target as TimelineBroadcaster
                // The flag is set before any listener is notified, so a listener that reads
                // isDynamic sees the value for the timeline it is given. A null timeline counts as
                // not dynamic, and listeners still receive the null.
                broadcaster.isDynamic = timeline != null && timeline.isManifestTypeDynamic
                for (listener in broadcaster.listeners as List<TimelineListener>) {
                    listener.onTimelineUpdated(timeline)
                }
            }
            1 -> {
                val viewModel = target as NavigationDrawerViewModel
                // A loading state sends nothing, so the last loaded UI state stays on screen until
                // new content arrives.
                when (val content = value as DrawerContentState) {
                    is DrawerContentLoaded -> {
                        val uiState = viewModel.uiState
                        uiState.send(
                            DrawerUiState(
                                content.page,
                                viewModel::closeDrawer,
                                viewModel::onLinkClicked,
                                content.selectedLinkId,
                            )
                        )
                    }
                    is DrawerContentLoading -> Unit
                }
            }
            2 -> {
                // The cause is recorded with the error tracker first and then posted to the event
                // sink as an ErrorEvent, so both receive the same cause.
                val error = value as PlaybackErrorEvent
                val bridge = target as ErrorReportingBridge
                (bridge.errorTracker as ErrorTracker).recordError(error.cause())
                val eventBus = bridge.eventBus as StateBus
                val errorEvent = ErrorEvent(error.cause())
                (eventBus.delegate as EventSink).post(errorEvent)
            }
            3 -> setDownloadOverWifiOnly(value as Boolean)
            4 -> addToHistory(value as SettingsDestination)
            5 -> buildSettingsState(value as QualityRequest)
            6 -> {
                val quality = value as QualityRequest
                val viewModel = target as VideoQualityViewModel
                viewModel.uiState.send(
                    VideoQualityScreenState(quality, viewModel::updateSelection, viewModel::onBackClicked)
                )
            }
            7 -> (target as ScreenEventHandler).handle(value as ScreenEvent)
            // Timed metadata builds up in the tracker's collection, and processedCount marks how
            // far it has been handled. For example, with 3 entries already processed and 2 new
            // ones emitted, the size becomes 5, indexes 3 and 4 are handled, and processedCount
            // ends at 5.
            8 -> {
                val list = value as List<TimedMetadata>
                val tracker = (target as SessionComponents).timelineTracker as GmssTimelineTracker
                val metadata = tracker.timedMetadata
                metadata.addAll(list)
                // Only entries received since the previous emission are processed.
                var index = tracker.processedCount
                // The size is read after addAll, so the loop covers exactly what the collection
                // grew by in this emission.
                val size = metadata.size
                while (index < size) {
                    val entry = metadata.elementAt(index)
                    // Entries whose schemeId lacks this prefix are logged and skipped, but they
                    // still count as processed.
                    if (entry.schemeId.startsWith("com.sparx.sdk")) {
                        val parser = tracker.metadataParser
                        val payload = entry.payload
                        val marker: GmssMarker
                        try {
                            // A decode failure is rethrown and leaves emit. processedCount is first
                            // moved past the failing entry, so the entries after it are picked up
                            // by the next emission, along with any new ones.
                            marker = (parser.json as JsonFormat).decodeFromString(GmssMarker.serializer(), payload)
                        } catch (e: SerializationException) {
                            tracker.processedCount = index + 1
                            throw GmssJsonSerializationException(e)
                        }
                        try {
                            // A pdt that fails to parse is logged, and that entry's marker is
                            // dropped without stopping the loop.
                            val pdtMs = parsePdtTimestamp(marker.pdt)
                            if (marker.type == GmssMarkerType.START) {
                                val programId = marker.programId
                                // The program start handler is launched in the tracker's scope and
                                // is not awaited, so later entries in this loop may be handled
                                // before it runs.
                                tracker.scope.launch { tracker.onProgramStart(programId, pdtMs) }
                            }
                            // An END marker is acted on only while a program is in progress. The
                            // flag is cleared before the timeline check, so an END that arrives
                            // while no timeline is present is still consumed.
                            if (marker.type == GmssMarkerType.END && tracker.programInProgress) {
                                tracker.programInProgress = false
                                val timeline = tracker.timeline.value as Timeline?
                                if (timeline != null) {
                                    tracker.applyProgramEnd(pdtMs, timeline)
                                }
                            }
                        } catch (e: ParseException) {
                            AppLog.error("Unable to parse the pdt timestamp with reason = " + e.message)
                        }
                    } else {
                        AppLog.error("Received Unknown TimedMetadata schemeId: ${entry.schemeId} from Gmss")
                    }
                    index++
                }
                tracker.processedCount = metadata.size
            }
            9 -> {
                // A null result, or any result that is not an action result, is ignored. The same
                // holds for action types other than the three checked here.
                val result = value as DialogResult?
                if (result is DialogActionResult) {
                    val handler = target as DialogActionHandler
                    val action = result.action
                    if (action is OpenLinkAction) {
                        val url = action.url
                        // A null or empty URL shows a toast instead of opening a link.
                        if (url != null && url.length != 0) {
                            (handler.linkOpener as LinkOpener).open(ExternalLink(url))
                        } else {
                            (handler.toastPresenter as ToastPresenter).show(ToastMessage(3))
                        }
                    } else if (action is SignInAction) {
                        handler.signIn()
                    } else if (action is WatchAction) {
                        val flags = setOf(RouteFlag("STREAMABLE_PLAYER", true))
                        val route = RouteSpec(5, flags)
                        (handler.navigator as Navigator).navigate(NavigationRequest(6, route, false))
                    }
                }
            }
            10 -> {
                // Only submitted queries are forwarded, and they carry whether the query came from
                // a suggestion. Tag 11 does the same for the suggestions dispatcher.
                val event = value as SearchEvent?
                if (event is QuerySubmitted) {
                    val dispatcher: EventDispatcher = target as SearchResultsDispatcher
                    dispatcher.dispatch(SearchResultsRequest(event.query, event.fromSuggestion))
                }
            }
            11 -> {
                val event = value as SearchEvent?
                if (event is QuerySubmitted) {
                    val dispatcher: EventDispatcher = target as SuggestionsDispatcher
                    dispatcher.dispatch(SuggestionsRequest(event.query, event.fromSuggestion))
                }
            }
            // Tags 12 and 13 share updateList, which checks the tag again to choose its store.
            12 -> updateList(value as List<Any?>)
            13 -> updateList(value as List<Any?>)
            14 -> {
                val status = value as DownloadStatus
                // The listed statuses are never reported. Any other status is tracked with empty
                // string fields and a system origin.
                if (status !is DownloadQueued && status !is DownloadStarted && status !is DownloadProgressed &&
                    status !is DownloadPausedByUser && status !is DownloadResumed && status !is DownloadRetrying &&
                    status !is DownloadLicenseRenewed && status !is DownloadLicenseRenewing && status !is DownloadRestored &&
                    status !is DownloadMetadataUpdated && status !is DownloadRefreshed && status !is DownloadSynced
                ) {
                    val analytics = (target as SessionComponents).downloadAnalytics as DownloadAnalytics
                    analytics.trackStatus(status, "", "", AnalyticsOrigin.SYSTEM)
                }
            }
            15 -> {
                val selection = value as SelectionResult
                val dispatcher = (target as SelectionForwarder).dispatcher
                // A selection is forwarded as a select event with the item id, and a cleared
                // selection is forwarded as a clear event.
                when (selection) {
                    is ItemSelected -> dispatcher.dispatch(SelectItemEvent(selection.itemId))
                    is SelectionCleared -> dispatcher.dispatch(ClearSelectionEvent)
                }
            }
            16 -> (target as MetricsReporter).report(value as MetricEvent)
            17 -> {
                val configuration = value as PanelConfiguration?
                val binding = (target as PanelController).binding
                // When the controller has no binding, the new configuration is dropped rather than
                // stored for later.
                if (binding != null) {
                    val layout = binding.root as PanelLayout
                    layout.configuration = configuration
                    val transition: ViewTransition = ResizeTransition()
                    transition.duration = 300L
                    // The interpolator is a cubic Bezier curve with control points (0.2, 0) and
                    // (0, 1). The 300 ms resize transition is begun on the layout before
                    // requestLayout is called.
                    transition.interpolator = PathInterpolator(0.2f, 0.0f, 0.0f, 1.0f)
                    TransitionRunner.begin(layout, transition)
                    layout.requestLayout()
                }
            }
            18 -> {
                val progress = value as ProgressUpdate
                val tracker = target as ProgressTracker
                // Both fields are overwritten on every update, so the tracker holds only the
                // latest progress.
                tracker.current = progress.current
                tracker.total = progress.total
            }
            19 -> {
                val startTimeMs = (value as ManifestSeekableRange).startTimeMs
                val tracker = target as GmssTimelineTracker
                val alreadyApplied = tracker.seekableRangeApplied
                val timelineState = tracker.timeline
                // The seekable range start is applied to the timeline only once.
                if (!alreadyApplied && startTimeMs.value > 0L) {
                    val timeline = timelineState.value as Timeline?
                    if (timeline != null) {
                        val rangeBuilder = tracker.rangeBuilder
                        // The new timeline keeps the duration, the dynamic flag, the anchor time
                        // and the data of the old one. Only its start is replaced, by the old
                        // start converted to UTC using the range start.
                        val utcStartTime = timeline.startTimeMs.toUTCTime(startTimeMs)
                        val durationMs = timeline.durationMs
                        val anchorUtcTimeMs = timeline.anchorUtcTimeMs
                        timelineState.value = rangeBuilder.timeline(
                            utcStartTime,
                            durationMs,
                            timeline.isManifestTypeDynamic,
                            anchorUtcTimeMs,
                            timeline.getData,
                        ) { timeline.startTimeMs.toUTCTime(startTimeMs) }
                    }
                    tracker.seekableRangeApplied = true
                }
            }
            20 -> {
                val range = value as ManifestSeekableRange
                val controller = target as SeekWindowController
                val seekWindow = controller.seekWindow as ObservableValue<Any?>
                // The seek window is created from the first range that arrives while it is still
                // unset. Later ranges leave it unchanged.
                if (seekWindow.value == UnsetSeekWindow) {
                    seekWindow.value = (controller.seekWindowFactory as SeekWindowFactory)
                        .create(range.startTimeMs, range.durationMs, controller.clock as PlayerClock)
                }
            }
            21 -> {
                val session = (target as AdClickHandler).session
                val clickContinuation = AdClickContinuation(session)
                val nonceTask = session.nonceTask
                val executor = session.executor
                // The click continuation is chained onto the nonce task on the session's executor,
                // and onAdClickSent runs after the unwrapped task completes. Both log lines run as
                // soon as the chain is scheduled, not after it completes.
                TaskResults.unwrap(nonceTask.f(executor, clickContinuation)).f(executor) { session.onAdClickSent() }
                AppLog.debug("Sent ad click for nonce ${session.nonce}")
                AppLog.debug("sendAdClick()")
            }
            22 -> resolveDownloadUrl(value as DeepLinkEvent)
            23 -> {
                val event = value as ActivityEvent
                val coordinator = target as AppLifecycleCoordinator
                // Each started event schedules a timeout after the event's delay and registers it
                // under its own ongoing-activity key. Each stopped event cancels only its matching
                // key.
                if (event is BrowseStarted) {
                    val timeout = BrowseTimeout
                    coordinator.startOngoing(
                        ScheduledTask(event.delayMs) { coordinator.onOngoingTimeout(timeout) },
                        OngoingActivity.BROWSE_ONGOING,
                    )
                } else if (event is PlayerStarted) {
                    val timeout = PlayerTimeout
                    coordinator.startOngoing(
                        ScheduledTask(event.delayMs) { coordinator.onOngoingTimeout(timeout) },
                        OngoingActivity.PLAYER_ONGOING,
                    )
                } else if (event is ContinueWatchingStarted) {
                    val timeout = ContinueWatchingTimeout
                    coordinator.startOngoing(
                        ScheduledTask(event.delayMs) { coordinator.onOngoingTimeout(timeout) },
                        OngoingActivity.CONTINUE_WATCHING_ONGOING,
                    )
                } else if (event is BrowseStopped) {
                    coordinator.stopOngoing(OngoingActivity.BROWSE_ONGOING)
                } else if (event is PlayerStopped) {
                    coordinator.stopOngoing(OngoingActivity.PLAYER_ONGOING)
                } else if (event is ContinueWatchingStopped) {
                    coordinator.stopOngoing(OngoingActivity.CONTINUE_WATCHING_ONGOING)
                } else {
                    // Any other activity event stops every ongoing activity.
                    coordinator.stopAll()
                }
            }
            24 -> {
                val consent = value as ConsentUpdate
                val coordinator = target as AppLifecycleCoordinator
                // Only an explicit refusal skips the SDK start-up.
                if (consent.granted != false) {
                    val appsFlyerConfig = coordinator.appsFlyerConfig as AppsFlyerConfig
                    AppsFlyerLib.getInstance().start(appsFlyerConfig.application as Application, null, AppsFlyerStartListener)
                    val attribution = coordinator.attribution as BranchAttributionManagerImpl
                    val consentManager = attribution.consentManager
                    // When the consent manager is not ready yet, the attribution setup is deferred
                    // to its ready callback instead of configuring the client now.
                    if (consentManager.isReady()) {
                        val branch = BranchClient.getInstance()
                        if (branch == null) {
                            (attribution.logger as AttributionLogger).warn("BranchAttributionManagerImpl Branch not initialized")
                        } else {
                            branch.configure(1)
                        }
                    } else {
                        consentManager.doOnReady { attribution.onConsentReady() }
                    }
                    val sdkStateHolder = coordinator.sdkStateHolder as SdkStateHolder
                    // The SDK state is marked as started before initialization runs. emit then
                    // suspends until initialize returns on the default dispatcher.
                    sdkStateHolder.state.set(SdkStarted)
                    val initializer = coordinator.sdkInitializer as SdkInitializer
                    withContext(initializer.dispatchers.default) { initializer.initialize() }
                }
            }
            25 -> {
                val event = value as ControlsEvent
                val viewModel = target as ControlsViewModel
                // Hidden and timed-out events both hide the controls. Each event passes its source
                // through.
                when (event) {
                    is ControlsShown -> viewModel.setControlsVisible(event.source, true)
                    is ControlsHidden -> viewModel.setControlsVisible(event.source, false)
                    is ControlsTimedOut -> viewModel.setControlsVisible(event.source, false)
                }
            }
            26 -> {
                val pair = value as Pair<*, *>
                val first = pair.first as String
                // The pair must hold a String and then a Boolean, or the casts throw.
                val second = pair.second as Boolean
                (target as ToggleHandler).invoke(first, second)
            }
            // Tags 27 and 28 share handleKeyMoments, which checks the tag again to choose its
            // controller.
            27 -> handleKeyMoments(value as PlaybackMarkerEvent)
            28 -> handleKeyMoments(value as PlaybackMarkerEvent)
            else -> {
                val state = value as ConnectivityState
                val commandSink = (target as ConnectivityObserver).commandSink as CommandSink
                // Each of the three known states sends one command. Any other state sends nothing.
                if (state == Online) {
                    commandSink.send(ResumeDownloads)
                } else if (state == Offline) {
                    commandSink.send(PauseDownloads(false))
                } else if (state == Metered) {
                    commandSink.send(ShowMeteredWarning)
                }
            }
        }
    }

    /**
     * Navigation always happens, and currentDestination is always updated. The destination is
     * pushed onto the front of the back stack only when its class is neither OverlayDestination
     * nor DialogDestination, and it is not already at the front. For example, a stack of [A] stays
     * [A] when navigating to A again, and becomes [B, A] when navigating to B.
     */
    suspend fun addToHistory(destination: SettingsDestination) {
        val viewModel = target as NavigationViewModel
        val backStack = viewModel.backStack
        viewModel.navigator.navigate(destination)
        // Overlay and dialog destinations are never pushed onto the back stack.
        if (!backStack.isEmpty() && backStack.first() != destination &&
            destination.javaClass != OverlayDestination::class.java && destination.javaClass != DialogDestination::class.java ||
            backStack.isEmpty() &&
            destination.javaClass != OverlayDestination::class.java && destination.javaClass != DialogDestination::class.java
        ) {
            backStack.addFirst(destination)
        }
        viewModel.currentDestination.value = destination
    }

    /**
     * The view model is refreshed first, and then the settings state is sent. A storage state
     * follows only when storage info can be fetched, so a failed lookup sends just the settings
     * state.
     */
    suspend fun buildSettingsState(quality: QualityRequest) {
        val viewModel = target as DownloadSettingsViewModel
        val uiState = viewModel.uiState
        viewModel.refresh()
        // When the help config cannot be fetched or has no URL, a fixed fallback URL is used.
        val helpUrl = viewModel.helpConfigRepository.getHelpConfig().getOrNull()?.url ?: "https://gohelp.example"
        uiState.send(
            SettingsScreenState(
                quality,
                helpUrl,
                viewModel.wifiOnlyPreference,
                viewModel::onBackClicked,
                viewModel::onToggleDownloadOverWifiOnly,
                viewModel::onVideoQualityClicked,
                viewModel::onHelpClicked,
                viewModel::onGoToDownloadsClicked,
                viewModel::onManageDownloadsFocusChange,
            )
        )
        val storageInfo = viewModel.storageRepository.getStorageInfo().getOrNull()
        if (storageInfo != null) {
            uiState.send(StorageInfoState(storageInfo))
        }
    }

    /**
     * Tag 12 writes to the primary store, and any other tag reaching here writes to the secondary
     * store. Each write is made while holding that store's mutex, so it does not interleave with
     * other holders of the same lock.
     */
    suspend fun updateList(list: List<Any?>) {
        when (tag.toInt()) {
            12 -> {
                val store = target as PrimaryListStore
                store.mutex.withLock {
                    store.items.value = list
                }
            }
            else -> {
                val store = target as SecondaryListStore
                store.mutex.withLock {
                    store.items.value = list
                }
            }
        }
    }

    /**
     * Events that are not resolved deep links are ignored. A path that resolves to null sends no
     * command.
     */
    suspend fun resolveDownloadUrl(event: DeepLinkEvent) {
        val handler = target as DownloadLinkHandler
        if (event !is ResolvedDeepLink) {
            return
        }
        val url = handler.urlResolver.resolve(event.path)
        if (url != null) {
            handler.navigationEvents.send(OpenUrlCommand(url, handler.screenName))
        }
    }

    /**
     * The preference is saved before anything else. Turning the setting off resumes downloads only
     * when they are waiting for Wi-Fi, and that resume is launched on the view model scope without
     * being awaited. Turning it off never reschedules.
     */
    suspend fun setDownloadOverWifiOnly(enabled: Boolean) {
        (target as WifiOnlySettingViewModel).preferences.update(WifiOnlyPreference(enabled))
        val viewModel = target as WifiOnlySettingViewModel
        if (!enabled) {
            if ((viewModel.downloadState as DownloadStatusHolder).status is WaitingForWifi) {
                val scopeOwner = target as WifiOnlySettingViewModel
                scopeOwner.viewModelScope.launch(scopeOwner.dispatchers.default) { scopeOwner.resumeDownloads() }
            }
            return
        }
        // Turning the setting on submits a reschedule and then emits false to the Wi-Fi prompt.
        viewModel.downloadScheduler.submit(RescheduleDownloads)
        (target as WifiOnlySettingViewModel).wifiPrompt.emit(false)
    }

    /**
     * The event counts as a key moment only when it is a reached marker whose id starts with the
     * key-moments prefix. The position is read from the controller at the time of the event. Tag
     * 27 updates the overlay controller, and any other tag updates the timeline controller.
     */
    suspend fun handleKeyMoments(event: PlaybackMarkerEvent) {
        when (tag.toInt()) {
            27 -> {
                val isKeyMoment = event is MarkerReached && event.markerId.startsWith("key-moments-")
                val controller = target as KeyMomentsOverlayController
                val markerState = controller.markerState
                val positionMs = controller.currentPositionMs()
                markerState.send(OverlayMarkerUpdate(positionMs, isKeyMoment))
            }
            else -> {
                val isKeyMoment = event is MarkerReached && event.markerId.startsWith("key-moments-")
                val controller = target as KeyMomentsTimelineController
                val markerState = controller.markerState
                val positionMs = controller.currentPositionMs()
                markerState.send(TimelineMarkerUpdate(positionMs, isKeyMoment))
            }
        }
    }
}

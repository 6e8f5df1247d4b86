/*
 * Bundles many unrelated callbacks into one Function1, where a byte kind picks a branch in invoke.
 * Each branch casts the four captured slots and the invoke argument to the types it expects. It
 * then either runs side effects and returns Unit, or builds and returns a stream, result chain or
 * handler result. The slots are vals set once by a constructor and never changed. A caller must
 * therefore store values in the slot order its kind reads, because a mismatch only fails with a
 * ClassCastException when invoke runs.
 */
package unnamed

import android.content.Context
import com.veltavo.gi.presentation.components.providers.MetricsTracker
import com.veltavo.gi.presentation.components.providers.ScreenInfo
import com.veltavo.gi.presentation.components.providers.StringResources
import com.veltavo.gi.presentation.components.state.ButtonState
import com.veltavo.gi.presentation.components.ui.shared.createWebPageView
import com.veltavo.gi.presentation.flows.registration.model.RegistrationIdFirstFlowState
import com.veltavo.gi.presentation.flows.registration.view.handleRegistrationFlowEvent
import com.veltavo.gi.presentation.screens.registrationlookup.view.handleRegistrationLookupNavigation
import com.veltavo.gi.presentation.screens.registrationlookup.viewmodel.RegistrationLookupViewModel
import com.veltavo.gi.presentation.screens.unifiedauthentication.view.handleUnifiedAuthenticationButton
import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.Playable
import com.veltavo.player.common.models.ResolverResult
import com.veltavo.player.common.models.StreamInfo
import com.veltavo.player.common.models.StreamMode
import com.veltavo.player.common.models.getStreamMode
import com.veltavo.player.common.models.timeline.AdBreakRange
import com.veltavo.player.common.models.timeline.ContentRange
import com.veltavo.player.common.models.timeline.PromoBreakRange
import com.veltavo.player.common.models.timeline.RangeBuilder
import com.veltavo.player.common.models.timeline.Timeline
import com.veltavo.player.common.models.timeline.UnknownRange
import com.veltavo.player.common.playbackinfo.capabilities.Capabilities
import com.veltavo.player.common.playbackinfo.capabilities.DeviceMediaCapabilities
import com.veltavo.player.common.playbackinfo.capabilities.DisplayProperties
import com.veltavo.plus.cms.content.domain.models.ImageKind
import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.PageSectionItem
import com.veltavo.plus.cms.content.domain.models.Show
import kotlin.coroutines.EmptyCoroutineContext

/**
 * One function object for several callbacks; [kind] selects the callback and
 * [first] to [fourth] hold its captured values.
 */
@Suppress("UNCHECKED_CAST")
class ActionLambda : Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke. Values 0 to 17 have their own branch, and any other value,
     * including the 18 set by the web page constructor, falls to the final else branch.
     */
    @JvmField val kind: Byte
    /**
     * The slots are untyped and each branch casts them, so the order a constructor stores them in
     * must match what its kind reads.
     */
    @JvmField val first: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val second: Any?

    constructor(adCountdown: AdCountdownController?, adEndTimeMs: Long?, adStartTimeMs: Long?, rangeId: String?) {
        // Kind 13 stores the end time in third, the start time in fourth and the range id in
        // second, matching the reads in the countdown branch.
        kind = 13
        this.first = adCountdown
        this.third = adEndTimeMs
        this.fourth = adStartTimeMs
        this.second = rangeId
    }

    /**
     * The input is cast per branch, so an instance can only be called with the argument type its
     * kind expects. If an unexpected subtype reaches a when branch, Unreachable.fail is called and
     * null is returned if that call comes back.
     */
    override fun invoke(input: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val labelSource = first as LabelSource
                val primaryLabel = second as String?
                val fallbackLabel = third as String?
                val suffix = fourth as String?
                val scope = input as LayoutScope
                // Primary and secondary statuses use the primary label as given, even when it is
                // null. A fallback status uses the fallback label, or an empty string when that
                // label is null.
                val prefix: String? = when (labelSource.content.status) {
                    is PrimaryStatus, is SecondaryStatus -> primaryLabel
                    is FallbackStatus -> fallbackLabel ?: ""
                    else -> {
                        Unreachable.fail()
                        return null
                    }
                }
                LayoutScopeProperties.setDescription(prefix + suffix, scope)
                return Unit
            }
            1 -> {
                val loadedMetadata = first as LoadedMetadata
                val layoutContext = second as LayoutContext
                val playerEvents: EventStream<Any?> = third as EventSubject<Any?>
                val adEventSource = fourth as AdEventSource
                val reducer = input as StateReducer
                val components = loadedMetadata.components
                val adConfig = loadedMetadata.adConfig
                val positionSource = components.positionSource
                val clock = positionSource.clock
                // A playhead counts as present only when the clock reads strictly above zero, so a
                // position of 0 ms is treated as no playhead.
                val hasPlayhead = clock.currentPositionMs() > 0L
                val layoutCalculator = LayoutCalculator(loadedMetadata, hasPlayhead, layoutContext, adConfig)
                val adEvents = adEventSource.events.ofType(AdEvent::class.java)
                // Player events are shared so that one upstream subscription feeds both the merged
                // stream and the start gate below.
                val sharedEvents = playerEvents.share()
                val merged = EventStream.merge(sharedEvents, adEvents)
                val layoutCheck = LayoutCalculatorLambda(layoutCalculator, 0)
                // Nothing merged is emitted until a shared player event passes the layout
                // calculator's check, so earlier ad events never reach the scan.
                val started = merged.skipUntil(sharedEvents.filter(FunctionAdapter(layoutCheck, 2)))
                val defaultPositionSource = AdEventSource.defaultPositionSource
                val overlayMode = OverlayDefaults.mode
                // Each event is folded through the reducer, starting from a default overlay state
                // that carries the ad config.
                val states = started.scan(
                    AdOverlayState(false, defaultPositionSource, null, overlayMode, false, null, false, true, adConfig),
                    FunctionAdapter(reducer, 3)
                )
                val statePredicate = StatePredicateLambda(16)
                val filtered = states.filter(FunctionAdapter(statePredicate, 4))
                val layoutMapper = LayoutCalculatorLambda(layoutCalculator, 1)
                // Only states that pass the predicate reach the layout calculator, which maps each
                // one into the returned stream.
                return filtered.map(FunctionAdapter(layoutMapper, 5))
            }
            2 -> {
                val resolver = first as PlaybackInfoResolver
                val sessionId = second as String?
                val metadata = third as ContentMetadata
                val capabilities = fourth as Capabilities
                val request = input as PlaybackRequest
                val key = resolver.keyFactory.keyFor(request)
                // The session is looked up by a key derived from the request and read from the
                // cache entry's current value, so that value must already be a PlaybackSession.
                val session = (resolver.sessionCache.obtain(resolver.scope, key).entry.state as ValueFlow<*>).value as PlaybackSession
                val playbackInfo = session.playbackInfo.firstOrError()
                val displayProperties: DisplayProperties? = capabilities.displayProperties
                // The view size is only set when display properties exist; otherwise the request
                // task receives null.
                val viewSize = if (displayProperties != null) {
                    val playerViewWidth = displayProperties.playerViewWidth
                    val playerViewHeight = displayProperties.playerViewHeight
                    ViewSize(playerViewWidth, playerViewHeight)
                } else {
                    null
                }
                // One timestamp is captured before the chain is built and is shared by the start
                // and end steps below.
                val currentTimeMillis = System.currentTimeMillis()
                val pirService = session.pirService
                // With no service, an empty optional source stands in for the request task.
                val initialRequest = if (pirService != null) {
                    val reducer = SessionDefaults.reducer
                    val contentId = metadata.id ?: ""
                    // A missing stream mode counts as not live, and a missing or non-Boolean mute
                    // extra counts as not muted.
                    val isLive = metadata.initialStreamMode?.isLiveContent() ?: false
                    val isInitiallyMuted = metadata.extras?.get("PIR_IS_SESSION_INITIALLY_MUTED") as? Boolean ?: false
                    // Continuous playback reads its own autoplay flag
                    val autoplay: Boolean? = if (metadata.playbackType == PlaybackType.CONTINUOUS) {
                        metadata.extras?.get("PIR_IS_SESSION_AUTOPLAY_FOR_CONTINUOUS_PLAYBACK") as? Boolean
                    } else {
                        metadata.extras?.get("PIR_IS_SESSION_AUTOPLAY") as? Boolean
                    }
                    // Autoplay defaults to true when the chosen extra is missing or not a Boolean.
                    // For example, continuous playback with only the plain autoplay key set still
                    // reads the continuous key, finds nothing and gets true.
                    val isAutoplay = autoplay ?: true
                    val context = EmptyCoroutineContext
                    val task = PirRequestTask(reducer, pirService, sessionId, contentId, isLive, viewSize, isInitiallyMuted, isAutoplay, null)
                    val taskSource = CoroutineTaskSource(context, task, 18)
                    OptionalFromTask(taskSource, 0)
                } else {
                    EmptyOptionalSource.instance
                }
                // The optional result gets a default value, is observed by a start step and an end
                // step that both carry the same timestamp, and is then wrapped with an error
                // fallback value.
                val pirResult = OptionalToAsync(initialRequest, 0)
                val fallback = DefaultValueLambda(19)
                val withFallback = MappedResult(pirResult, fallback, 1)
                val startStep = PlaybackInfoStep(session, currentTimeMillis, 7)
                val startAdapter = StepAdapter(startStep, 12)
                val afterStart = ObservedResult(withFallback, startAdapter, 1)
                val endStep = PlaybackInfoStep(session, currentTimeMillis, 8)
                val endAdapter = StepAdapter(endStep, 13)
                val afterEnd = ObservedResult(afterStart, endAdapter, 0)
                val errorFallback = DefaultValueLambda(20)
                val guarded = ResultWithFallback(afterEnd, errorFallback, null)
                val combiner = PlaybackInfoCombiner(session, sessionId, metadata)
                val combinerAdapter = StepAdapter(combiner, 14)
                // The session's first playback info and the guarded request result are joined by a
                // combiner that also holds the session id and metadata.
                val combined = AsyncResult.combine(playbackInfo, guarded, combinerAdapter)
                val successStep = PlaybackInfoStep(6)
                val successAdapter = StepAdapter(successStep, 10)
                val observed = ObservedResult(combined, successAdapter, 1)
                val resultStep = PlaybackInfoStep(5)
                val resultAdapter = StepAdapter(resultStep, 11)
                // The combined result is observed by one step and mapped by another before it is
                // returned to the caller.
                return MappedResult(observed, resultAdapter, 1)
            }
            3 -> {
                val timeline = first as Timeline
                val merger = second as TimelineMerger
                val referenceTimeline = third as Timeline
                val extraRanges = fourth as List<*>
                val builder = input as RangeBuilder.TimelineBuilder
                // Rebuilds the children of the source timeline into the builder in order. Ad,
                // promo and unknown ranges are passed as they are. Content ranges keep their start
                // and duration, and their children come from ContentChildrenBuilder using the
                // merger, the reference timeline, the range and the extra ranges. A child of any
                // other type is skipped, since the when has no else.
                for (range in timeline.children) {
                    when (range) {
                        is AdBreakRange -> builder.adBreak(range)
                        is PromoBreakRange -> builder.promoBreak(range)
                        is ContentRange -> builder.content(
                            range.startTimeMs,
                            range.durationMs,
                            ContentChildrenBuilder(merger, referenceTimeline, range, extraRanges)
                        )
                        is UnknownRange -> builder.unknownRange(range)
                    }
                }
                return Unit
            }
            4 -> {
                val trackerFactory = first as (Boolean) -> AdVisibilityTracker
                val adEvents = second as EventStream<Any?>
                val playbackEvents = third as EventStream<Any?>
                val layoutEvents = fourth as EventStream<Any?>
                val playerState = input as PlayerState
                val playable: Playable? = playerState.playable
                // The stream mode is read from the primary stream. With no playable or no mode,
                // the kind below is null and differs from both live kinds.
                val streamMode: StreamMode? = playable?.getStreamMode(StreamInfo.Type.PRIMARY)
                // Simulcast and start-over streams use the live tracker
                val tracker = if ((if (streamMode != null) StreamModeMapper.kindOf(streamMode) else null) != StreamKind.SIMULCAST &&
                    (if (streamMode != null) StreamModeMapper.kindOf(streamMode) else null) != StreamKind.STARTOVER
                ) {
                    // Any other kind, including null, gets the tracker built with false.
                    trackerFactory(false)
                } else {
                    trackerFactory(true)
                }
                val adMapper = EventMapperLambda(14)
                val mappedAdEvents = adEvents.map(MapperAdapter(adMapper, 10))
                val playbackMapper = EventMapperLambda(15)
                val mappedPlaybackEvents = playbackEvents.map(MapperAdapter(playbackMapper, 11))
                val layoutMapper = EventMapperLambda(16)
                // Ad, playback and layout events are each mapped by their own mapper before they
                // are merged into one stream.
                val merged = EventStream.merge(mappedAdEvents, mappedPlaybackEvents, layoutEvents.map(MapperAdapter(layoutMapper, 12)))
                val shared = merged.share()
                val initialState = tracker.initialState
                val reduce = TrackerLambda(tracker, 0)
                // Dropping the first emitted state keeps states aligned one to one with events, so
                // the zip pairs each event with the state it produced.
                val states = shared.scan(initialState, BiFunctionAdapter(reduce, 24)).skip(1L)
                val pair = TrackerLambda(tracker, 1)
                val paired = shared.zipWith(states, BiFunctionAdapter(pair, 25))
                // Only pairs that produced a VisibilityChange go on to be mapped into the returned
                // stream.
                val changes = paired.ofType(VisibilityChange::class.java)
                return changes.map(VisibilityMapperLambda(24))
            }
            5 -> {
                val preloadManager = first as PreloadManager
                val entry = second as PreloadEntry
                val trace = third as PreloadTrace
                val capabilities = fourth as DeviceMediaCapabilities
                val result = input as ResolverResult
                // A result for an entry the manager does not report as active is ignored, and the
                // branch still returns Unit.
                if (preloadManager.isActive(entry)) {
                    when (result) {
                        is ResolverResult.Success -> {
                            // The resolved playable is filtered against the device capabilities
                            // before it is stored in the stage update.
                            val filtered = result.copy(PlayableFilters.applyCapabilities(result.playable, capabilities))
                            val stage = PreloadStage.PREFETCH_PIR
                            val playable: Playable = filtered.playable
                            preloadManager.updateStage(entry, stage, PreloadStageUpdate(stage, playable))
                            // When metrics() returns null, both steps are skipped; otherwise pir
                            // is recorded before player.preload, under the entry's session id.
                            preloadManager.metrics()?.recordStep("pir", entry.sessionId, trace)
                            preloadManager.metrics()?.recordStep("player.preload", entry.sessionId, trace)
                        }
                        is ResolverResult.Error -> preloadManager.handleError(entry, result, trace)
                        else -> {
                            Unreachable.fail()
                            return null
                        }
                    }
                }
                return Unit
            }
            6 -> {
                val pageKey = first as PageKey?
                val transition = second as TransitionState
                val fadeSpec = third as FadeSpec
                val selectedKey = fourth as ValueState<Any?>
                val layer = input as LayerScope
                val alpha: Float
                // This is an identity comparison. Only the page whose key is the same object as
                // the selected key takes the transition progress as its alpha; every other page
                // gets 0.
                if (pageKey === selectedKey.value as PageKey?) {
                    // The progress value must be a Number; for example, 0.4 gives an alpha of
                    // 0.4f.
                    alpha = (transition.progress.current() as Number).toFloat()
                } else {
                    fadeSpec.exitCurve
                    alpha = 0.0f
                }
                layer.setAlpha(alpha)
                return Unit
            }
            7 -> {
                val tileModel = first as SectionItemTileModel
                val item = second as PageSectionItem
                val section = third as PageSection
                val handlers = fourth as ItemList
                val label = tileModel.labelSource.map(TitleMapper(item, false)) as String?
                val metadataFactory = tileModel.metadataFactory
                ResumeAction.RESUME
                val placement = TilePlacement.defaultPlacement
                val imageKind = ImageKindOption(ImageKind.Default)
                val none = EmptyOption.instance
                val size = TileSize.defaultSize
                val layout = TileLayout.defaultLayout
                // The metadata uses fixed defaults: index 0, an empty string, the more-info action
                // name, and the default placement, size, layout and image kind.
                val actionMetadata = metadataFactory.create(
                    TileActionParams(
                        item, none, section, 0, placement, "", none, "more-info",
                        size = size, layout = layout, imageKind = imageKind
                    )
                )
                // Only handler holders in the list are called, each with the same label, section
                // id and metadata; other entries are skipped. The list returned by map is
                // discarded.
                handlers.filterIsInstance<ActionHandlerHolder>().map {
                    it.onAction.invoke(label, section.id, actionMetadata)
                }
                return Unit
            }
            8 -> {
                val focusMemory = first as FocusMemory
                val items = second as ItemList
                val focusTargets = third as HashMap<*, *>
                val hasFocusState = fourth as ValueState<Any?>
                // Focus is marked as present before a target is resolved, even if none is found.
                hasFocusState.value = true
                // Remembered item first, then the first focusable item, then the first item
                val focusKey: Any? = focusMemory.lastFocusedId
                    ?: (items.firstOrNull { (it as FocusableItem).isFocusable } as FocusableItem?)?.id
                    ?: (items.firstOrNull() as FocusableItem?)?.id
                // With no remembered id and an empty list, the key is null, and the lookup finds a
                // target only if the map holds a null key.
                val target = focusTargets[focusKey] as FocusTarget?
                if (target != null) {
                    // Any exception from requesting focus is caught and dropped, so it does not
                    // leave this callback.
                    runCatching { FocusTarget.requestFocus(target) }
                }
                return Unit
            }
            9 -> {
                val subscriber = first as SourceSubscriber
                val groupKey = second as String
                val itemKey = third as String
                val focusTarget = fourth as FocusTarget
                // Stores the target under its group and then its item key, creating an
                // insertion-ordered map for a new group. A repeated item key replaces the earlier
                // target.
                subscriber.registry.getOrPut(groupKey) { LinkedHashMap() }[itemKey] = focusTarget
                // The returned registration holds the same subscriber, keys and target that were
                // just stored.
                return FocusRegistration(subscriber, groupKey, itemKey, focusTarget)
            }
            // Kinds 10, 11 and 17, and the final else branch, only recast the slots and input and
            // return the named handler's result.
            10 -> return handleRegistrationFlowEvent(
                first as (Any?) -> Unit,
                second as RegistrationIdFirstFlowState,
                third as (Any?) -> Unit,
                fourth as FlowResult,
                input as FlowNavigationEvent
            )
            11 -> return handleRegistrationLookupNavigation(
                first as () -> Unit,
                second as (Any?) -> Unit,
                third as (Any?) -> Unit,
                fourth as (Any?) -> Unit,
                input as RegistrationLookupViewModel.NavigationEvent
            )
            // Works like kind 7, but builds the label and metadata from a show instead of a
            // section item.
            12 -> {
                val tileModel = first as ShowTileModel
                val show = second as Show
                val section = third as PageSection
                val handlers = fourth as ItemList
                val label = tileModel.labelSource.map(TitleMapper(show, false)) as String?
                val metadataFactory = tileModel.metadataFactory
                ResumeAction.RESUME
                val placement = TilePlacement.defaultPlacement
                val imageKind = ImageKindOption(ImageKind.Default)
                val none = EmptyOption.instance
                val size = TileSize.defaultSize
                val layout = TileLayout.defaultLayout
                val actionMetadata = metadataFactory.create(
                    TileActionParams(
                        show, none, section, 0, placement, "", none, "more-info",
                        size = size, layout = layout, imageKind = imageKind
                    )
                )
                handlers.filterIsInstance<ActionHandlerHolder>().map {
                    it.onAction.invoke(label, section.id, actionMetadata)
                }
                return Unit
            }
            13 -> {
                val controller = first as AdCountdownController
                val adEndTimeMs = third as Long?
                val adStartTimeMs = fourth as Long?
                val rangeId = second as String?
                if (controller.isActive) {
                    val counterState = controller.adCounterState
                    // When the controller is active, both times must be non-null, or the !!
                    // operators throw a NullPointerException.
                    val endMs: Long = adEndTimeMs!!
                    var playheadInMs: Long = adStartTimeMs!!
                    // Takes the latest value from the counter's subject, or 0 when none is
                    // available.
                    val latestPlayhead = (counterState.source as LatestValueSubject).latestValue() as Long?
                    val currentPlayhead: Long = latestPlayhead ?: 0L
                    // Use the live playhead only while it lies inside the ad
                    if (currentPlayhead >= playheadInMs && endMs >= currentPlayhead) {
                        playheadInMs = currentPlayhead
                    }
                    // For example, start 10000, end 40000 and playhead 25000 give a durationLeft
                    // of 15000. A playhead of 5000 lies outside the ad, so the start time is used
                    // and durationLeft is 30000.
                    val durationLeft = adEndTimeMs - playheadInMs
                    DebugLog.logger.debug(
                        (
                            "\n                            startAdCountDownTimer() - \n                            rangeId: " +
                                rangeId + "\n                            adEndTimeMs: " + adEndTimeMs +
                                "\n                            adStartTime: " + adStartTimeMs +
                                "\n                            playheadInMs: " + playheadInMs +
                                "\n                            durationLeft: " + durationLeft + "\n                        "
                            ).trimIndent()
                    )
                    // Updates the overlay with the icon position for the remaining duration; an
                    // inactive controller skips all of this.
                    controller.overlayState.update(controller.iconPositionState.forDuration(durationLeft))
                }
                return Unit
            }
            14 -> {
                val clickHandler = first as TileClickHandler
                val tile = second as ContentTile
                val section = third as PageSection
                val downloadRequest = fourth as DownloadRequest
                val itemId = input as String
                // The task is launched in the handler's scope on the io dispatcher, and navigation
                // to the item id below runs right after the launch call without waiting for the
                // task.
                CoroutineLauncher.launch(
                    clickHandler.coroutineScope,
                    clickHandler.dispatchers.io(),
                    PageSectionTask(clickHandler, tile, section, downloadRequest, null, 21),
                    2
                )
                clickHandler.navigator.open(itemId)
                return Unit
            }
            15 -> {
                val router = first as TileActionRouter
                val label = second as String?
                val sectionId = third as String?
                val actionMetadata = fourth as ActionMetadata
                // Inserts the router's page id between the section id and the metadata when
                // forwarding to the callback.
                router.actionCallback.invoke(label, sectionId, router.page.id, actionMetadata)
                return Unit
            }
            16 -> {
                val onSelect = first as () -> Any?
                val shouldClose = second as (() -> Boolean)?
                val cardRailViewModel = third as CardRailViewModel
                val selectionMode = fourth as SelectionMode
                val sheet = input as ClosableSheet
                // onSelect runs first, and the sheet closes when shouldClose is absent or returns
                // true. The selection is applied to the view model last, whether or not the sheet
                // closed.
                onSelect()
                if (if (shouldClose != null) shouldClose() else true) {
                    sheet.close()
                }
                cardRailViewModel.applySelection(selectionMode)
                return Unit
            }
            17 -> return handleUnifiedAuthenticationButton(
                first as MetricsTracker,
                second as ScreenInfo,
                third as ButtonState,
                fourth as StringResources,
                input as Int?
            )
            else -> return createWebPageView(
                second as String?,
                first as () -> Unit,
                third as ValueState<Any?>,
                fourth as (Any?) -> Unit,
                input as Context
            )
        }
    }

    /**
     * The general constructor takes kind as its last parameter and stores each slot exactly as
     * given.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(url: String?, pageSource: Function0<*>?, pageState: ValueState<*>?, onPageEvent: Function1<*, *>?) {
        // Kind 18 has no branch of its own, so it reaches the web page view branch. The url goes
        // in second and the page source in first to match that branch's reads.
        kind = 18
        this.second = url
        this.first = pageSource
        this.third = pageState
        this.fourth = onPageEvent
    }
}

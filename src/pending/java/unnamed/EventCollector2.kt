/*
 * Routes each emitted value to one of many unrelated owners, chosen by the kind byte fixed at
 * construction. emit switches on kind and casts owner and value to the types that kind expects. It
 * then either acts inline or hands off to a helper below; kinds 6, 10 and 22 share handleSection,
 * which switches on kind a second time. Any kind outside 0 to 28 treats owner as an RxJava
 * ObservableEmitter and forwards the value to it. A mismatch between kind, owner type and value
 * type fails at the cast with a ClassCastException instead of being skipped.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import beam.player.ui.activities.PlaybackActivity
import com.veltavo.adtech.sdk.pauseads.view.PauseAdsView
import com.veltavo.player.common.models.ManifestSeekableRange
import com.veltavo.player.common.models.timeline.Timeline
import com.veltavo.plus.cms.content.domain.models.PageSection
import io.reactivex.ObservableEmitter
import io.reactivex.plugins.RxJavaPlugins
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Each kind selects the owner type and how an emitted value is handled.
class EventCollector2(
    val owner: Any?,
    val kind: Byte
) : StreamCollector<Any?> {
    /**
     * Called once per collected value. No state is kept in this object, so owner and kind alone
     * decide behaviour. Branches matching a closed set of event subtypes throw
     * NoWhenBranchMatchedException when none of the listed cases applies.
     */
    override suspend fun emit(value: Any?) {
        // The byte is widened so the branches can use plain integer literals; a kind such as 29,
        // or any negative byte, falls to the emitter branch at the end.
        when (kind.toInt()) {
            0 -> {
                (owner as EventReceiver).receive(value as ReceivedEvent)
            }
            1 -> {
                val handler = (owner as EventDispatcher).handler
                val event = value as Event
                // StartEvent is compared by equality as a single object value, while DataEvent is
                // matched by type and its primary and secondary fields are copied into a
                // DataAction.
                if (event == StartEvent) {
                    handler.handle(StartAction)
                } else if (event is DataEvent) {
                    handler.handle(DataAction(event.primary, event.secondary))
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            2 -> {
                (owner as FloatTarget).update((value as Number).toFloat())
            }
            3 -> {
                val holder = owner as MagicLinkController
                val event = value as MagicLinkEvent
                // The event's class simple name is logged before dispatch, so every event,
                // including idle and none, leaves a debug line even when no handler runs.
                val logger = holder.logger
                (logger as LogSink2).debug("@MagicLink event state ${event::class.simpleName}")
                when (event) {
                    is MagicLinkData -> holder.handleData(event.payload)
                    is MagicLinkRetry -> holder.handleRetry()
                    is MagicLinkCancel -> holder.handleCancel()
                    else -> {
                        // Idle and None are accepted with no handler call; any other unmatched
                        // event throws.
                        if (event !is MagicLinkIdle && event != MagicLinkNone) {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }
            // The range replaces the stored one as-is, with no comparison against the previous
            // value.
            4 -> {
                (owner as SeekableRangeHolder).seekableRange = value as ManifestSeekableRange
            }
            5 -> {
                (owner as PageHandler).actions.send(ContentAction(value as ContentPayload))
            }
            6 -> {
                // Kinds 6, 10 and 22 all go through handleSection, which picks the owner type by
                // kind again.
                handleSection(value as SectionState)
            }
            7 -> {
                val pdaState = value as UnlockProfileState
                val holder = owner as ProfileUnlockHandler
                val dispatchers = holder.dispatchers
                // States for another owner id are ignored entirely; only a matching id can start
                // work.
                if (pdaState.ownerId() == holder.ownerId) {
                    if (pdaState is ProfileUnlocked) {
                        // An unlocked state always launches a task on the default dispatcher and,
                        // only while refreshEnabled is set, a second one on the io dispatcher.
                        // Both run in the holder's scope, so emit returns without waiting for
                        // either.
                        holder.coroutineScope.launch(dispatchers.default, block = ProfileUnlockTask(holder, null, 4))
                        if (holder.refreshEnabled) {
                            holder.coroutineScope.launch(dispatchers.io(), block = ProfileUnlockTask(holder, null, 5))
                        }
                    } else if (pdaState is ProfileUnlockFlag) {
                        val enabled = pdaState.enabled
                        // The flag's enabled value is captured here and passed into the task, so
                        // the task sees the value from this emission.
                        holder.coroutineScope.launch(dispatchers.default, block = ProfileFlagTask(enabled, holder, null, 5))
                    }
                }
            }
            8 -> {
                fetchPage(value as PageFetchEvent)
            }
            9 -> {
                (owner as FloatStateHolder).state.update((value as Number).toFloat())
            }
            10 -> {
                handleSection(value as SectionState)
            }
            11 -> {
                val paused = value as Boolean
                val sink = owner as PausedStateTracker
                // The paused flag is paired with the snapshot source's current value read at this
                // moment, so each update carries the snapshot as it was when the flag arrived.
                sink.updates.send(Pair(paused, sink.snapshotSource.current()))
            }
            12 -> {
                val vm = owner as NumberedRailViewModel
                val state = value as SectionState
                // Only loaded sections produce a tracking event; loading and error states are
                // dropped without output.
                if (state is SectionLoaded) {
                    // The load function is passed as a reference bound to vm, so the tracked event
                    // can call back into this view model.
                    vm.analytics.track(
                        RailContentEvent(
                            state.data as PageSection,
                            vm::loadContent,
                            vm.createCallbacks()
                        )
                    )
                }
            }
            // Here owner is itself a suspending function; it is invoked directly, so this
            // collector suspends until it returns.
            13 -> {
                (owner as suspend (PageSection) -> Unit).let { action ->
                    action(value as PageSection)
                }
            }
            14 -> {
                val wrapper = value as LoadEvent
                // LoadSucceeded becomes LoadedState with its payload and metadata, and LoadReset
                // becomes IdleState. The result overwrites the state held by the wrapper's
                // context, so the latest event always wins.
                val mergedWrapper = when (wrapper) {
                    is LoadSucceeded -> LoadedState(wrapper.payload, wrapper.metadata)
                    LoadReset -> IdleState
                    else -> throw NoWhenBranchMatchedException()
                }
                ((owner as MultiRoleWrapper).context as StateHolder).state.value = mergedWrapper
            }
            15 -> {
                val details = value as ShoppableProduct?
                val view = (owner as PauseAdBinder).view as PauseAdsView
                // A product shows the header, and the title and price rows appear only when their
                // value is non-null. For example, a product with a title and a null price shows
                // the title row and hides the price row.
                if (details != null) {
                    val title = details.title
                    view.shoppableAdProductHeader.visibility = View.VISIBLE
                    view.shoppableAdProductTitle.visibility = if (title != null) View.VISIBLE else View.GONE
                    view.shoppableAdProductTitle.text = title
                    val price = details.price
                    val hasPrice = price != null
                    view.shoppableAdProductPrice.visibility = if (hasPrice) View.VISIBLE else View.GONE
                    view.shoppableAdProductPrice.text = price
                    view.shoppableAdProductImage.setImageBitmap(details.image)
                    view.shoppableAdQRCodeImage.setImageBitmap(details.qrCode)
                } else {
                    // With no product the header is hidden and both images are cleared, so the
                    // previous product's bitmaps do not stay in the view.
                    view.shoppableAdProductHeader.visibility = View.GONE
                    view.shoppableAdProductImage.setImageDrawable(null)
                    view.shoppableAdQRCodeImage.setImageDrawable(null)
                }
            }
            16 -> {
                val isMobile = value as Boolean
                val activity = owner as PlaybackActivity
                // A false value disables the controls and starts an orientation task in the
                // activity's lifecycle scope, but only if no job is recorded. Repeated false
                // values therefore do not start duplicates.
                if (!isMobile) {
                    activity.controls().setEnabled(false)
                    if (activity.orientationJob == null) {
                        val job = activity.lifecycleScope.launch(block = OrientationTask(activity, null, 5))
                        activity.orientationJob?.cancel(null)
                        activity.orientationJob = job
                    }
                } else if (DeviceUtils.isPhone(activity)) {
                    activity.orientationJob?.cancel(null)
                    activity.orientationJob = null
                    activity.setRequestedOrientation(1)
                    activity.pendingAction = ActivityAction(activity, 29)
                } else {
                    activity.controls().setEnabled(true)
                }
            }
            17 -> {
                val timelineValue = value as Timeline?
                val sink = owner as BranchPreferences
                val editor = sink.output as EventSink
                // videoPeriods is read from the config's property bag. A missing key, a non-list
                // value or a list with no VideoPeriod elements all end up as an empty list.
                val periods = (sink.config as PropertyBag).properties["videoPeriods"] as? List<*>
                val availablePeriods = periods?.filterIsInstance<VideoPeriod>() ?: emptyList()
                val factory = sink.rangeFactory as TimelineRangeFactory
                // With no periods the timeline passes through unchanged, null included. With
                // periods, a non-null timeline is rebuilt by the range builder with the same
                // start, duration, dynamic flag, anchor and data plus a block holding the periods,
                // and a null timeline stays null.
                val mappedTimeline = if (availablePeriods.isEmpty()) {
                    timelineValue
                } else if (timelineValue != null) {
                    factory.rangeBuilder.timeline(
                        timelineValue.startTimeMs,
                        timelineValue.durationMs,
                        timelineValue.isManifestTypeDynamic,
                        timelineValue.anchorUtcTimeMs,
                        timelineValue.getData,
                        block = TimelinePeriodsBlock(timelineValue, factory, timelineValue, availablePeriods, 3)
                    )
                } else {
                    null
                }
                // The result is posted even when it is null, so a cleared timeline also reaches
                // the editor.
                editor.post(mappedTimeline)
            }
            18 -> {
                onFocusState(value as StillWatchingState)
            }
            19 -> {
                (owner as EventRelay).events.emit(value as RelayEvent)
            }
            20 -> {
                val enabled = value as Boolean
                val controller = owner as PipPlaybackController
                // The update is applied only while an activity is attached, not finishing and not
                // destroyed; otherwise the value is dropped.
                controller.activity?.takeIf {
                    !it.isFinishing && it.lifecycle.currentState != Lifecycle.State.DESTROYED
                }?.let { activity ->
                    try {
                        // A null pipHelper also skips the update. An IllegalStateException from
                        // building or applying the params is logged with the current lifecycle
                        // state instead of propagating out of emit.
                        controller.pipHelper?.let { pipHelper ->
                            val builder = pipHelper.paramsBuilder
                            // The helper's builder is changed in place and then rebuilt, so any
                            // other params already set on it carry over into the new build.
                            builder.enabled = enabled
                            pipHelper.update(builder.build())
                        }
                    } catch (e: IllegalStateException) {
                        (controller.logger as LogSink2).error(
                            "Failed to set PiP enabled=$enabled, lifecycle=${activity.lifecycle.currentState}",
                            e
                        )
                    }
                }
            }
            21 -> {
                val event = value as SearchQueryEvent
                // A blank query, for example one holding only spaces, is submitted as null, the
                // same as QueryCleared.
                when (event) {
                    is QueryChanged -> {
                        (owner as QueryHandler).submit(event.query.takeIf { !it.isBlank() })
                    }
                    QueryCleared -> {
                        (owner as QueryHandler).submit(null)
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            22 -> {
                handleSection(value as SectionState)
            }
            23 -> {
                onPreloadAction(value as PreloadAction)
            }
            24 -> {
                onPlaybackCommand(value as PlaybackCommand)
            }
            25 -> {
                onContentRating(value as ContentRatingEvent)
            }
            // Routes other than ConnectRoute are ignored. A ConnectRoute sends a new screen state
            // carrying its content and callbacks bound to this view model.
            26 -> {
                (owner as ConnectViewModel).let { source ->
                    (value as Route).takeIf { it is ConnectRoute }?.let { route ->
                        source.delegate.send(
                            ConnectScreenState(
                                (route as ConnectRoute).content,
                                source::goToContent,
                                source::logout,
                                ValueFactory(25),
                                source::measure,
                                source::onConnectButtonFocusChange
                            )
                        )
                    }
                }
            }
            27 -> {
                collectInto(value as Route)
            }
            28 -> {
                onDialogEvent(value as DialogEvent)
            }
            else -> {
                // Every kind not listed above treats owner as an RxJava ObservableEmitter.
                val emitter = owner as ObservableEmitter<Any?>
                // A null item is reported as an error instead of being delivered.
                if (value == null) {
                    val error = NullPointerException(
                        "onNext called with null. Null values are generally not allowed in 2.x operators and sources."
                    )
                    // tryOnError returns false when the emitter is already disposed or terminated.
                    // The error then goes to the global RxJava error handler instead of being
                    // lost.
                    if (!emitter.tryOnError(error)) {
                        RxJavaPlugins.onError(error)
                    }
                } else if (!emitter.isDisposed) {
                    emitter.onNext(value)
                }
            }
        }
    }

    /**
     * Sends the route's key to the UI input sink first, then the key with its payload to the
     * processor input sink, in that order. key() is called once for each send.
     */
    suspend fun collectInto(event: Route) {
        val state = owner as OwnerState
        state.uiInputSink.send(UiInput(event.key()))
        state.processorInputSink.send(ProcessorInput(event.key(), event.payload()))
    }

    /**
     * Loads through the handler's engine and, on success, hands the loaded value to the
     * preferences' update. A failed load is not acted on here.
     */
    suspend fun fetchPage(event: PageFetchEvent) {
        val handler = owner as ApiErrorHandler
        if (event is PageFetchEvent) {
            (handler.engine as Engine).load().onSuccess {
                (handler.preferences as BranchPreferences).update(it)
            }
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Only SectionLoaded states publish; every other state returns with no output. All three
     * branches build the section from the loaded PageSection and the owner's location and ancestor
     * ids, plus the config and rail style. They differ in owner type, state class and last flag:
     * kind 6 and the default publish RailState with the small-tiles flag, and kind 10 publishes
     * BadgedRailState with the overlay-badges flag.
     */
    suspend fun handleSection(state: SectionState) {
        when (kind.toInt()) {
            6 -> {
                val vm = owner as HomeSectionHandler
                if (state !is SectionLoaded) return
                val sink = vm.railStateSink
                val loadedSection = state.data as PageSection
                val location = vm.location
                val ancestorIds = vm.ancestorIds
                sink.publish(
                    RailState(
                        vm.buildSection(loadedSection, location, ancestorIds),
                        vm.buildConfig(),
                        vm.railStyle,
                        vm.getSmallTilesFeatureFlagUseCase.isSmallTilesEnabled()
                    )
                )
            }
            10 -> {
                val vm = owner as SearchViewModel
                if (state !is SectionLoaded) return
                val sink = vm.railStateSink
                val loadedSection = state.data as PageSection
                val location = vm.location
                val ancestorIds = vm.ancestorIds
                sink.publish(
                    BadgedRailState(
                        vm.buildSection(loadedSection, location, ancestorIds),
                        vm.buildConfig(),
                        vm.railStyle,
                        vm.getOverlayBadgesFeatureFlagUseCase.invoke()
                    )
                )
            }
            else -> {
                // Reached from emit for kind 22, the only other kind routed here.
                val vm = owner as SectionSource
                val rawState = state
                if (rawState !is SectionLoaded) return
                val sink = vm.railStateSink
                val loadedSection = rawState.data as PageSection
                val location = vm.location
                val ancestorIds = vm.ancestorIds
                sink.publish(
                    RailState(
                        vm.buildSection(loadedSection, location, ancestorIds),
                        vm.buildConfig(),
                        vm.railStyle,
                        vm.getSmallTilesFeatureFlagUseCase.isSmallTilesEnabled()
                    )
                )
            }
        }
    }

    /**
     * A still-watching check fetches the current position and sends a prompt carrying it, along
     * with click and focus callbacks bound to the view model. Resume, pause and stop all hide the
     * dialog.
     */
    suspend fun onFocusState(state: StillWatchingState) {
        (owner as StillWatchingViewModel).let { holder ->
            val dialogState = holder.dialogState
            when (state) {
                StillWatchingCheck -> {
                    val position = holder.positionProvider.fetchPosition().position
                    dialogState.send(
                        StillWatchingPrompt(
                            position,
                            holder::onStillWatchingClick,
                            holder::onFocusChange
                        )
                    )
                }
                PlaybackResumed, PlaybackPaused, PlaybackStopped -> {
                    dialogState.send(StillWatchingHidden)
                }
                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    /**
     * Playing-index changes and preload requests each create a manager for their config,
     * PlaybackPreload and QueuePreload respectively. A failure to create one is logged instead of
     * thrown. Cancellation and configuration go through the session's provider instead of creating
     * a manager.
     */
    suspend fun onPreloadAction(state: PreloadAction) {
        val parent = owner as PreloadRelease
        val session = parent.managerProvider
        val logger = parent.logger
        when (state) {
            is PlayingIndexChanged -> {
                parent.createManager(PlaybackPreload, state.config).onSuccess { manager ->
                    (logger as LogSink2).debug("preloadManager.setCurrentPlayingIndex(${state.index})")
                    // The current playing index is set before preload is called with the entries
                    // mapped from the same state.
                    manager.setCurrentPlayingIndex(state.index)
                    val entries = parent.requestMapper.map(state)
                    (logger as LogSink2).debug("preloadManager.preload($entries)")
                    manager.preload(entries)
                }.onFailure {
                    (logger as LogSink2).error("Unable to create preload manager", it)
                }
            }
            is PreloadCancelled -> {
                // If no manager exists for the key, the cancel is skipped without logging.
                val manager = session.value.managerFor(state.key)
                if (manager != null) {
                    (logger as LogSink2).debug("preloadManager.cancelPreload(${state.item})")
                    manager.cancelPreload(state.item)
                }
            }
            is PreloadConfigured -> {
                val provider = session.value
                provider.configure(state.key, state.config)
            }
            is PreloadRequested -> {
                // The single request is wrapped in a one-element list so it goes through the same
                // preload call as the index-change path.
                parent.createManager(QueuePreload, state.config).onSuccess { manager ->
                    val entries = listOf(parent.itemMapper.map(PreloadRequest(state.itemId, state.position)))
                    (logger as LogSink2).debug("preloadManager.preload($entries)")
                    manager.preload(entries)
                }.onFailure {
                    (logger as LogSink2).error("Unable to create preload manager", it)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Only RestartCommand falls through to the code after the when. It dispatches a restart at the
     * queue's current index, then sends a restart UI event and launches a controls task. Back,
     * next, complete and error commands stop playback and exit, while open-item and dismiss only
     * emit UI events; all of these return early.
     */
    suspend fun onPlaybackCommand(command: PlaybackCommand) {
        val vm = owner as PlayerControlsViewModel
        when (command) {
            is RestartCommand -> {
                vm.commandSink.dispatch(RestartAction((vm.playerSource as PlayerSource).queue.currentIndex()))
            }
            is BackCommand, is NextCommand, is CompleteCommand, is ErrorCommand -> {
                vm.commandSink.dispatch(StopAction)
                vm.uiEvents.send(ExitUiEvent)
                return
            }
            is OpenItemCommand -> {
                vm.uiEvents.send(OpenItemUiEvent(command.item))
                return
            }
            is DismissCommand -> {
                vm.uiEvents.send(DismissUiEvent)
                return
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
        vm.uiEvents.send(
            RestartUiEvent(
                ViewModelAction(vm, 22)
            )
        )
        // The launch is not awaited, so this method returns while the task runs in the view model
        // scope.
        vm.viewModelScope.launch(
            vm.dispatchers.default,
            block = ControlsTask(vm, null, 2)
        )
    }

    /**
     * Events other than a ratings request are ignored. For a request, the content-ratings cache
     * entry is invalidated before loadRatings is called with the requested id and type.
     */
    suspend fun onContentRating(command: ContentRatingEvent) {
        val viewModel = owner as ContentRatingViewModel
        if (command !is ContentRatingRequested) return
        viewModel.cache.invalidate("content-ratings")
        viewModel.loadRatings(command.contentId, command.contentType)
    }

    suspend fun onDialogEvent(event: DialogEvent) {
        val viewModel = owner as DialogViewModel
        // A check reads a setting on the main dispatcher via withContext, suspending until the
        // result comes back. The dismiss dialog is shown only when that result is true.
        if (event is DialogCheck) {
            val source = viewModel.checkSource
            val settings = source.settings as DialogSettings
            val isOpen = withContext(
                (settings.dispatchers as CoroutineScopeProvider).main(),
                SettingsTask(11, null, settings)
            )
            if (isOpen) {
                viewModel.dialogSink.show(
                    DismissDialogState(
                        viewModel::onDismiss
                    )
                )
            }
        } else if (event != DialogIgnored) {
            throw NoWhenBranchMatchedException()
        }
    }
}

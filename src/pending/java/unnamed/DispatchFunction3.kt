/*
 * Sends a single-argument call to one of the branches 0 to 28, chosen by switchId, so one
 * Function1 class can serve as many event callbacks bound to different receivers. Each branch
 * casts p1, and the receiver passed to the constructor, to the types it expects. It then updates
 * view-model state, launches a coroutine or builds a value. Most branches return Unit, while
 * branch 9 returns a MappedSource and branch 28 a Boolean. switchId is fixed at construction, so
 * an instance always runs the same branch, and any value outside 0 to 28 runs the else branch.
 */
package unnamed

import android.view.KeyEvent
import androidx.lifecycle.viewModelScope
import com.veltavo.player.common.models.ContentType
import com.veltavo.player.common.models.PlaybackPosition
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/* DispatchFunction3 - Function1 dispatch for various event types */
class DispatchFunction3(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
    val switchId: Byte
) : b0a(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * If p1 or the receiver has the wrong type for the chosen branch, its cast throws
     * ClassCastException instead of the call being ignored.
     */
    override fun invoke(p1: Any?): Any? {
        return when (switchId.toInt()) {

            // Tears down the quick catch-up session only when the failed preload's id matches the
            // pending catch-up metadata. A missing or different id only logs a warning and leaves
            // state untouched.
            0 -> {
                val event = p1 as PreloadFailedEvent
                val failedId = event.contentMetadataId
                val vm = this.receiver as QuickCatchupOverlayViewModel
                val pending = vm.catchupMetadata
                val commands = vm.playbackCommands

                if (pending == null) {
                    Logger.warn("QuickCatchupOverlayViewModel", "PrefetchFailedEvent received without a pending QCU prefetch")
                } else if (failedId != pending.id) {
                    Logger.warn("QuickCatchupOverlayViewModel", "PrefetchFailedEvent contentMetadataId=$failedId does not match pending QCU id=${pending.id}")
                } else {
                    // Hides the overlay under vm.tag and then the session overlay, marks the
                    // session inactive and resets state. catchupMetadata is cleared last, so a
                    // repeated failure for the same id takes the no-pending warning path.
                    commands.requestVisibilityChange2(vm.tag, false, null)
                    commands.requestVisibilityChange2(vm.sessionId, false, VisibilityCallback(null, TransitionTrigger.AUTO, 13))
                    vm.setSessionActive(false)
                    vm.resetState()
                    vm.catchupMetadata = null
                }
                Unit
            }

            1 -> {
                val event = p1 as VisibilityEvent
                val vm = this.receiver as QuickCatchupOverlayViewModel
                // Acts only on the server-side ad overlay during live catch-up content that has
                // not moved to live; every other visibility event is ignored.
                if (event.overlayId == "ServerSideAdOverlay" &&
                    vm.contentType == ContentType.LiveCatchup &&
                    !vm.transitionedToLive
                ) {
                    // An ad appearing deactivates the catch-up session. The ad disappearing resets
                    // player components, reactivates the session and asks for the session overlay
                    // to be shown again.
                    if (event.isVisible) {
                        vm.setSessionActive(false)
                    } else {
                        vm.playerComponents.reset()
                        vm.setSessionActive(true)
                        vm.playbackCommands.requestVisibilityChange2(vm.sessionId, true, VisibilityCallback(null, TransitionTrigger.AUTO, 13))
                    }
                }
                Unit
            }

            2 -> {
                val event = p1 as TimedMetadataEvent
                val vm = this.receiver as QuickCatchupOverlayViewModel
                // Keeps only moments with the catch-up scheme id. distinctBy then keeps the first
                // moment for each id, so a repeated moment yields a single segment.
                val qcuMoments = event.moments.filter { it.schemeIdUri == "urn:wbd:qcu:2026" }
                val distinctMoments = qcuMoments.distinctBy { it.id }
                val segments = distinctMoments.mapNotNull { moment ->
                    val timeMs = moment.presentationTimeMs
                    val durationMs = moment.durationMs
                    // A negative start or duration drops the moment with a warning, while zero is
                    // kept. For example, moments at 5000 ms and -1 ms give one segment.
                    if (timeMs >= 0L && durationMs >= 0L) {
                        TimeSegment(timeMs, durationMs)
                    } else {
                        Logger.warn("QuickCatchupOverlayViewModel", "Skipping QCU moment with invalid timing: presentationTimeMs=$timeMs durationMs=${moment.durationMs}")
                        null
                    }
                }
                // The filtered segments are sorted with MergedComparator(20) and stored before the
                // publish, text and navigation updates run.
                vm.segments = segments.sortedWith(MergedComparator(20.toByte()))
                vm.publishSegments()
                vm.updateOverlayText()
                vm.updateNavigationState()
                Unit
            }

            3 -> {
                val metadata = p1 as PrefetchRequestedEvent
                val vm = this.receiver as QuickCatchupOverlayViewModel
                vm.catchupMetadata = metadata.contentMetadata
                // A new prefetch request replaces the pending metadata and empties the segment
                // list, so segments from earlier content are gone before the overlay is refreshed.
                vm.segments = emptyList()
                vm.publishSegments()
                vm.updateOverlayText()
                vm.updateNavigationState()
                Unit
            }

            4 -> {
                val text = p1 as CharSequence
                val sender = this.receiver as AnnouncingView
                sender.announceForAccessibility(text)
                Unit
            }

            5 -> {
                val event = p1 as LiveEvent
                val handler = this.receiver as LiveEventViewModel
                // Branches 5 and 6 differ only in the last LiveEventTask argument, 0 here and 1
                // there. Both launch in viewModelScope on the default dispatcher, so the work is
                // cancelled along with the view model.
                handler.viewModelScope.launch(handler.dispatchers.getDefault(), block = LiveEventTask(handler, event, null, 0))
                Unit
            }

            6 -> {
                val event = p1 as LiveEvent
                val handler = this.receiver as LiveEventViewModel
                handler.viewModelScope.launch(handler.dispatchers.getDefault(), block = LiveEventTask(handler, event, null, 1))
                Unit
            }

            7 -> {
                val event = p1 as AdEvent
                val handler = this.receiver as AdPreloadViewModel
                handler.viewModelScope.launch(handler.dispatchers.getDefault(), block = ReceiverTask(handler, event, null, 18))
                Unit
            }

            8 -> {
                val action = p1 as Function0<*>
                val dedup = this.receiver as ActionDeduplicator
                val token = FlagHolder(0)
                // A fresh FlagHolder is made for each call and handed to FlagCallback along with
                // the action. dedup.flush runs only if token.value is true once submit has
                // returned.
                dedup.gate.submit(action, dedup.owner, FlagCallback(token, action, 29))
                if (token.value) dedup.flush()
                Unit
            }

            9 -> {
                val retryCount = (p1 as Number).toInt()

                // Exponential backoff: min(1000 * 2^n, 5000) ms
                val delayUnit = TimeUnit.MILLISECONDS
                // Worked values: 0 retries gives 1000 ms and 2 gives 4000 ms. 3 gives 8000 ms,
                // which the cap cuts to 5000 ms, and -1 gives 500 ms.
                val base = Math.pow(2.0, retryCount.toDouble())
                val calculatedDelay = TimeSpan((base * 1000.0).toLong(), delayUnit)
                val maxDelay = TimeSpan(5000L, delayUnit)
                val waitTime = if (calculatedDelay.compareTo(maxDelay) > 0) maxDelay else calculatedDelay

                val scheduler = TimerSchedulers.shared
                val duration = waitTime.duration
                val timer = TimerFactory.timer(duration.amount, duration.unit, scheduler)
                val mapper = RetryAttemptMapper(retryCount, 10)
                // The timer is built from the capped duration's amount and unit on
                // TimerSchedulers.shared. Its output is mapped through RetryAttemptMapper, which
                // holds retryCount, and the resulting MappedSource is returned instead of Unit.
                MappedSource(timer, FunctionAdapter(mapper, 2), 0)
            }

            10 -> {
                val debugState = p1 as DebugOptions
                val handler = this.receiver as DebugPanelController
                handler.scope.launch(handler.dispatchers.getDefault(), block = ReceiverTask(handler, debugState, null, 25))
                Unit
            }

            11 -> {
                val liveChannel = p1 as TileStateHolder
                val handler = this.receiver as RailTileScheduleViewModel
                // Unlike the other RailTileScheduleViewModel branches, this one launches on the
                // main dispatcher.
                handler.coroutineScope.launch(handler.dispatchers.main(), block = ContinuationTask(handler, liveChannel, null))
                Unit
            }

            12 -> {
                val slots = p1 as List<*>
                val handler = this.receiver as RailTileScheduleViewModel
                handler.coroutineScope.launch(handler.dispatchers.getDefault(), block = ReceiverTask(handler, slots, null, 29))
                Unit
            }

            13 -> {
                val scope = p1 as CoroutineScope
                val binder = this.receiver as Binder2
                binder.bind(scope)
                Unit
            }

            14 -> {
                val key = p1 as String
                val handler = this.receiver as RailTileScheduleViewModel
                // Branches 14 and 15 launch I/O work only when urlCache holds a URL for the key;
                // an unknown key does nothing. The two branches differ only in the last UrlTask
                // argument.
                val url = handler.urlCache[key]
                if (url != null) {
                    handler.coroutineScope.launch(handler.dispatchers.io(), block = UrlTask(handler, url, null, 0))
                }
                Unit
            }

            15 -> {
                val key = p1 as String
                val handler = this.receiver as RailTileScheduleViewModel
                val url = handler.urlCache[key]
                if (url != null) {
                    handler.coroutineScope.launch(handler.dispatchers.io(), block = UrlTask(handler, url, null, 1))
                }
                Unit
            }

            16 -> {
                val deviceType = p1 as StatusUpdate
                val checker = this.receiver as StatusMonitor
                // Copies the update's active flag into checker.active on every update, with no
                // check of the previous value.
                checker.active = (deviceType as StatusUpdateImpl).isActive()
                Unit
            }

            17 -> {
                val newType = p1 as StatusUpdate
                val handler = this.receiver as StatusMonitor
                val isMobile = (newType as StatusUpdateImpl).isActive()
                // An active update sets wasActive. DeferredTask is launched only on the first
                // inactive update after an active one, so repeated inactive updates, or ones
                // before any active update, launch nothing.
                if (isMobile) {
                    handler.wasActive = true
                } else if (handler.wasActive) {
                    handler.wasActive = false
                    handler.scope.launch(block = DeferredTask(12, null, handler))
                }
                Unit
            }

            18 -> {
                val profileRequest = p1 as String
                val vm = this.receiver as SearchPageViewModel
                // Branches 18, 21 and 23 each launch a different task on the I/O dispatcher with
                // the String argument.
                vm.viewModelScope.launch(vm.dispatchers.io(), block = ValueTask(vm, profileRequest, null, 10))
                Unit
            }

            19 -> {
                val initializer = p1 as Boolean
                val vm = this.receiver as SearchPageViewModel
                // Branches 19, 20, 22 and 24 all pass the Boolean straight to setScrolling.
                vm.setScrolling(initializer)
                Unit
            }

            20 -> {
                val callback = p1 as Boolean
                val vm = this.receiver as SearchPageViewModel
                vm.setScrolling(callback)
                Unit
            }

            21 -> {
                val urlCacheKey = p1 as String
                val vm = this.receiver as SearchPageViewModel
                vm.viewModelScope.launch(vm.dispatchers.io(), block = ContinuationTask(vm, urlCacheKey, null, 4))
                Unit
            }

            22 -> {
                val browseSelection = p1 as Boolean
                val vm = this.receiver as SearchPageViewModel
                vm.setScrolling(browseSelection)
                Unit
            }

            23 -> {
                val urlCacheKey = p1 as String
                val vm = this.receiver as SearchPageViewModel
                vm.viewModelScope.launch(vm.dispatchers.io(), block = KeyedTask(vm, urlCacheKey, null, 19))
                Unit
            }

            24 -> {
                val fetchState = p1 as Boolean
                val vm = this.receiver as SearchPageViewModel
                vm.setScrolling(fetchState)
                Unit
            }

            25 -> {
                val currentPosition = (p1 as Number).toLong()
                val controls = this.receiver as PlayerControlsData

                // Starting a scrub resets the hide timer, then marks the state as scrubbing at the
                // given position before sending SeekStartedEvent.
                controls.resetHideTimer()
                val newState = controls.state

                // Atomic state update
                while (true) {
                    val oldState = newState.value
                    val updated = oldState.copy(isScrubbing = true, scrubPositionMs = currentPosition)
                    // compareAndSet fails if another writer changed the state after it was read.
                    // The loop then rereads and reapplies the copy, so a concurrent change to
                    // other fields is not lost.
                    if (newState.compareAndSet(oldState, updated)) break
                }

                controls.sendEvent(SeekStartedEvent, "")
                Unit
            }

            26 -> {
                val updateState = (p1 as Number).toLong()
                val controls = this.receiver as PlayerControlsData

                val newState = controls.state
                while (true) {
                    val oldState = newState.value
                    // Mid-scrub updates change only the position and leave isScrubbing as it is.
                    val updated = oldState.copy(scrubPositionMs = updateState)
                    if (newState.compareAndSet(oldState, updated)) break
                }
                Unit
            }

            27 -> {
                val processedState = (p1 as Number).toLong()
                val controls = this.receiver as PlayerControlsData

                val newState = controls.state
                while (true) {
                    val oldState = newState.value
                    // Ending a scrub clears isScrubbing and stores the raw position, which may be
                    // negative.
                    val updated = oldState.copy(isScrubbing = false, scrubPositionMs = processedState)
                    if (newState.compareAndSet(oldState, updated)) break
                }

                val sender = controls.playbackCommands
                val session = controls.sessionId
                // The seek position is clamped at zero. A final position of -300 stores -300 in
                // state but seeks to 0, while 12000 seeks to 12000.
                val contentPosition = PlaybackPosition.ContentPlaybackPosition(
                    maxOf(0L, processedState), null
                )
                val seekSource = SeekSource.USER
                PlaybackCommands.seek(sender, session, contentPosition)
                // SeekFinishedEvent is sent only after the seek command has been issued.
                controls.sendEvent(SeekFinishedEvent, "")
                Unit
            }

            28 -> {
                val event = p1 as KeyEvent
                val handler = this.receiver as KeyNavigationHandler
                // Returns true for every DPAD_UP event, both down and up, so both are consumed,
                // but onDpadUp runs only on ACTION_DOWN. Other keys return false.
                if (event.keyCode == android.view.KeyEvent.KEYCODE_DPAD_UP) {
                    if (event.action == android.view.KeyEvent.ACTION_DOWN) {
                        handler.onDpadUp()
                    }
                    true
                } else false
            }

            else -> {
                // Any switchId outside 0 to 28 binds Binder2 to the given scope, just as branch 13
                // does.
                val scope = p1 as CoroutineScope
                val binder = this.receiver as Binder2
                binder.bind(scope)
                Unit
            }
        }
    }
}

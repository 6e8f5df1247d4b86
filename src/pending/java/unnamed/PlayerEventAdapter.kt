/*
 * Acts as a single function-reference object whose kind byte selects one of many handler bodies.
 * Each body casts receiver to the owner it was built for and casts its one argument to the
 * expected event, value or Continuation. Player-related kinds update ExoPlayerWrapper state:
 * durations, pending timeline, aspect ratio and resize mode. Several other kinds launch coroutines
 * on a view model or presenter scope. The suspend kinds start a block directly on the Continuation
 * passed as p1 and return either its result or the suspension marker.
 */
package unnamed

import com.veltavo.player.cast.events.CastEvent
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The reference metadata goes to AdaptedFunctionReference. Only kind decides which branch of
 * invoke runs, so a wrong kind for the given receiver ends in a ClassCastException.
 */
class PlayerEventAdapter(
    arity: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    sig: String,
    flags: Int,
    private val kind: Byte,
) : AdaptedFunctionReference(arity, receiver, owner, name, sig, flags),
    Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val event = p1 as CastEvent
                val w = this.receiver as ExoPlayerWrapper
                when (event) {
                    is CastEvent.CastPlaybackPositionUpdated -> {
                        val pos = event.positionMs
                        val duration = event.durationMs
                        // Reads the ad total that the CastPlaybackPlaying branch stores.
                        val total = w.totalAdDurationMs
                        val msg = "CastPlaybackPositionUpdated pos: " + pos +
                            " duration: " + duration +
                            " total ad duration: " + total
                        Log2.info(msg)
                        // Content duration plus total ad time. For example, 600000 + 30000 gives
                        // 630000 ms.
                        w.totalDurationMs = event.durationMs + w.totalAdDurationMs
                        // A position of zero or less is stored as -1 rather than as the raw value.
                        w.castPositionMs = if (event.positionMs > 0) event.positionMs else -1
                    }
                    is CastEvent.CastPlaybackPlaying -> {
                        var duration = 0L
                        // Sums every ad break's duration; an empty list sets the total to 0.
                        for (b in event.adBreaks) {
                            duration += b.duration
                        }
                        w.totalAdDurationMs = duration
                    }
                    else -> Log2.debug("handleCastEvents: Cast event $event")
                }
                return Unit
            }
            1 -> {
                val timeline = p1 as TimelineUpdate
                val w = this.receiver as ExoPlayerWrapper
                val player = w.player
                // The update is always stored. It is applied at once only when a player exists and
                // has a manifest; otherwise it stays pending.
                if (player == null || player.getCurrentManifest() == null) {
                    w.pendingTimelineUpdate = timeline
                } else {
                    w.pendingTimelineUpdate = timeline
                    w.applyTimelineUpdate()
                }
                return Unit
            }
            2 -> {
                val size = p1 as VideoSizeEvent
                val w = this.receiver as ExoPlayerWrapper
                if (size is VideoSizeChanged) {
                    val vw = size.width
                    val vh = size.height
                    // Zero or negative dimensions are ignored, which also avoids dividing by a
                    // zero height. For example, 1920x1080 gives an aspect ratio of about 1.78.
                    if (vw > 0 && vh > 0) {
                        w.videoFrame?.setAspectRatio(vw.toFloat() / vh)
                        val initialMode = w.currentResizeMode
                        if (initialMode == 4) {
                            val root = w.containerView
                            if (root != null) {
                                // A square container counts as not landscape. In mode 4, a
                                // matching orientation keeps mode 4 and a mismatch switches to
                                // mode 0.
                                val isLandscape = root.width > root.height
                                val videoLandscape = vw > vh
                                val pv = w.videoFrame
                                if (isLandscape == videoLandscape) {
                                    pv?.setResizeMode(4)
                                } else {
                                    pv?.setResizeMode(0)
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            3 -> {
                val change = p1 as ResizeModeEvent
                val w = this.receiver as ExoPlayerWrapper
                // Ordinal 0 maps to mode 0 and ordinal 1 to mode 4. Ordinal 2 leaves the mode
                // alone and subscribes to pinch events, using a new adapter of kind 4 whose
                // subscription is held in disposables.
                when (change.mode.ordinal) {
                    0 -> w.videoFrame?.setResizeMode(0)
                    1 -> w.videoFrame?.setResizeMode(4)
                    2 -> {
                        Extensions.addTo(
                            w.eventProvider.getPinchToZoomResizeModeChangeEventObservable()
                                .subscribe(ConsumerAdapter(PlayerEventAdapter(1, w, ExoPlayerWrapper::class.java, "handlePinchToZoomResizeModeChangeEvent", "handlePinchToZoomResizeModeChangeEvent(Lcom/veltavo/player/common/events/PinchToZoomResizeModeChangeEvent;)V", 0, 4), 7)),
                            w.disposables
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // Records whatever mode the frame now reports. This is null when there is no
                // videoFrame.
                w.currentResizeMode = w.videoFrame?.getResizeMode()
                return Unit
            }
            4 -> {
                val change = p1 as PinchToZoomResizeModeChangeEvent
                val w = this.receiver as ExoPlayerWrapper
                // ZOOM maps to mode 4 and FIT to mode 0, the same two modes the kind 3 branch
                // uses.
                when (change.resizeMode) {
                    PinchToZoomResizeMode.ZOOM -> w.videoFrame?.setResizeMode(4)
                    PinchToZoomResizeMode.FIT -> w.videoFrame?.setResizeMode(0)
                    else -> throw NoWhenBranchMatchedException()
                }
                w.currentResizeMode = w.videoFrame?.getResizeMode()
                return Unit
            }
            5 -> {
                val playback = p1 as PlaybackUpdate
                val p = this.receiver as MediaPresenter
                // Kinds 5 to 12 only cast their argument and launch a block on the receiver's
                // scope with its default dispatcher; the work itself happens in that block.
                CoroutineLaunchers.launch(p.coroutineScope, p.dispatchers.getDefault(), PlaybackLaunchBlock(p, playback, null, 28), 2)
                return Unit
            }
            6 -> {
                val subs = p1 as List<*>
                val p = this.receiver as FilterPresenter
                CoroutineLaunchers.launch(p.coroutineScope, p.dispatchers.getDefault(), FilterLaunchBlock(p, subs, null, 2), 2)
                return Unit
            }
            7 -> {
                val birthday = p1 as ProfileBirthday
                val vm = this.receiver as CompleteProfileViewModel
                CoroutineLaunchers.launch(ViewModelScopes.of(vm), vm.dispatchers.getDefault(), ProfileLaunchBlock(null, vm, birthday), 2)
                return Unit
            }
            8 -> {
                val name = p1 as String
                val vm = this.receiver as CompleteProfileViewModel
                CoroutineLaunchers.launch(ViewModelScopes.of(vm), vm.dispatchers.getDefault(), ProfileNameBlock(vm, name, null, 1), 2)
                return Unit
            }
            9 -> {
                val error = p1 as ProfileError
                val vm = this.receiver as CompleteProfileViewModel
                CoroutineLaunchers.launch(ViewModelScopes.of(vm), vm.dispatchers.getDefault(), ProfileErrorBlock(vm, error, null, 0), 2)
                return Unit
            }
            10 -> {
                // Kinds 10 and 12 pass an Identifier to ProfileLaunchBlock with a different
                // argument order from kind 7, which passes a ProfileBirthday.
                val birthday = p1 as Identifier
                val vm = this.receiver as CompleteProfileViewModel
                CoroutineLaunchers.launch(ViewModelScopes.of(vm), vm.dispatchers.getDefault(), ProfileLaunchBlock(vm, birthday, null, 13), 2)
                return Unit
            }
            11 -> {
                val error = p1 as ProfileError
                val vm = this.receiver as CompleteProfileViewModel
                CoroutineLaunchers.launch(ViewModelScopes.of(vm), vm.dispatchers.getDefault(), ProfileErrorBlock(vm, error, null, 0), 2)
                return Unit
            }
            12 -> {
                val birthday = p1 as Identifier
                val vm = this.receiver as CompleteProfileViewModel
                CoroutineLaunchers.launch(ViewModelScopes.of(vm), vm.dispatchers.getDefault(), ProfileLaunchBlock(vm, birthday, null, 13), 2)
                return Unit
            }
            13 -> {
                (this.receiver as InAppUpdatePresenter).handleAdEvent(p1 as AdEvent)
                return Unit
            }
            14 -> {
                (this.receiver as InAppUpdatePresenter).handleAdEvent(p1 as AdEvent)
                return Unit
            }
            15 -> {
                (this.receiver as AdEventPresenter).handleAdEvent(p1 as AdEvent)
                return Unit
            }
            16 -> {
                (this.receiver as Logger4).e(p1 as Throwable)
                return Unit
            }
            17 -> {
                val signals = (this.receiver as GlobalNavigationViewModelImpl).signals
                val block: suspend () -> Unit = { signals.send(NavigationSignal) }
                // startCoroutineUninterceptedOrReturn runs the block on the caller's Continuation.
                // It returns Unit if send completes without suspending, or the suspension marker
                // if send suspends.
                return block.startCoroutineUninterceptedOrReturn(p1 as Continuation<Unit>)
            }
            18 -> {
                val block: suspend () -> Result<Any?> = { invokeSuspend() }
                return block.startCoroutineUninterceptedOrReturn(p1 as Continuation<Result<Any?>>)
            }
            19 -> {
                val navResult = p1 as NavigationResult
                val vm = this.receiver as GlobalNavigationViewModelImpl
                CoroutineLaunchers.launch(ViewModelScopes.of(vm), vm.dispatcherProvider.dispatcher(), NavigationResultBlock(vm, navResult, null, 22), 2)
                return Unit
            }
            20 -> {
                val entry = p1 as NavigationEntry
                val vm = this.receiver as GlobalNavigationViewModelImpl
                val stack = vm.backStack
                // The argument cast is non-null, so a null top never equals it. Only a dismissible
                // top that equals the entry pops one entry.
                val top = stack.peek() as NavigationEntry?
                if (top == null || top.isDismissible()) {
                    if (top == entry) {
                        vm.popEntries(1, false)
                        return Unit
                    }
                }
                return Unit
            }
            21 -> {
                // Returns a Boolean identity check against the receiver rather than Unit.
                return (this.receiver as GlobalNavigationViewModelImpl) === p1
            }
            22 -> {
                val loader = (this.receiver as GlobalNavigationViewModelImpl).menuLoader
                val block: suspend () -> Any? = { loader.load() }
                return block.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            }
            23 -> {
                val store = (this.receiver as DataStoreHolder).store
                // Suspends until the first value of the store's MappedFlow is available.
                val block: suspend () -> Any? = { Extensions.awaitFirst(MappedFlow(store, 10)) }
                return block.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            }
            24 -> {
                val vm = this.receiver as SettingsViewModel
                val block: suspend () -> Unit = { vm.sync() }
                return block.startCoroutineUninterceptedOrReturn(p1 as Continuation<Unit>)
            }
            25 -> {
                val ctrl = this.receiver as PipPlaybackController
                val act = ctrl.activity
                // With no activity, returns Unit at once and does not suspend.
                if (act == null) {
                    return Unit
                }
                // The flag is set before the task moves to the back. The block then suspends until
                // awaitResume returns.
                ctrl.movedToBack = true
                act.moveTaskToBack(true)
                val block: suspend () -> Unit = { ctrl.awaitResume() }
                return block.startCoroutineUninterceptedOrReturn(p1 as Continuation<Unit>)
            }
            26 -> {
                val bool = p1 as Boolean
                val vm = this.receiver as SettingsViewModel
                // Unlike kinds 5 to 12, this launch uses the view model's own scope and
                // dispatcherProvider.
                CoroutineLaunchers.launch(vm.scope(), vm.dispatcherProvider.dispatcher(), ToggleBlock(vm, bool, null, 4), 2)
                return Unit
            }
            27 -> {
                (this.receiver as HeroDetailsViewModel).onValueChanged(p1 as String)
                return Unit
            }
            28 -> {
                (this.receiver as HeroDetailsViewModel).onCheckedChanged(p1 as Boolean)
                return Unit
            }
            else -> {
                (this.receiver as HeroDetailsViewModel).onValueChanged(p1 as String)
                return Unit
            }
        }
    }

    /**
     * Called only from kind 18. It casts receiver to GlobalNavigationViewModelImpl, so it depends
     * on that kind's receiver.
     */
    private suspend fun invokeSuspend(): Result<Any?> = (this.receiver as GlobalNavigationViewModelImpl).fetchResult()
}

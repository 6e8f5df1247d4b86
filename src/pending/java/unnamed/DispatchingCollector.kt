/*
 * Forwards each value emitted to it into one of twenty branches chosen by the fixed kind byte, and
 * each branch casts the target and the value to the types it expects. Most branches update state
 * on the target or pass a mapped value to its channel, renderer, presenter or scope. Several
 * branches launch coroutines and return without waiting for them. Kind 10 runs
 * startInitialization, and any kind outside 0 to 19 falls through to handleStreamEvent. If kind,
 * target and value types do not match, the first cast throws a ClassCastException.
 */
package unnamed

import android.view.View
import com.veltavo.player.common.models.ManifestSeekableRange
import com.veltavo.player.common.models.PlaybackPosition
import com.veltavo.player.common.models.timeline.Timeline
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Timer

// Routes each emitted value to the handler selected by [kind], acting on [target].
class DispatchingCollector(
    val target: Any,
    val kind: Byte,
) : ValueCollector {

    /**
     * Always launches the warmup job first. It then uses the feature check to pick the primary or
     * fallback initializer and launches three jobs on that initializer's own scope, two on io and
     * one on default. It returns once the jobs are scheduled, not when they finish.
     */
    suspend fun startInitialization() {
        val coordinator = target as StartupCoordinator
        val warmup = coordinator.warmup
        warmup.scope.launch(warmup.dispatchers.io, block = r3h(19, null, warmup))
        if (coordinator.featureCheck.isEnabled()) {
            val initializer = coordinator.primaryInitializer.get() as PrimaryInitializer
            val scope = initializer.scope
            val dispatchers = initializer.dispatchers
            scope.launch(dispatchers.io, block = u90(7, null, initializer))
            scope.launch(dispatchers.default, block = qw3(initializer, null, 1))
            scope.launch(dispatchers.io, block = qw3(initializer, null, 2))
        } else {
            val initializer = coordinator.fallbackInitializer.get() as FallbackInitializer
            val scope = initializer.scope
            val dispatchers = initializer.dispatchers
            scope.launch(dispatchers.io, block = u90(8, null, initializer))
            scope.launch(dispatchers.default, block = rw3(initializer, null, 1))
            scope.launch(dispatchers.io, block = rw3(initializer, null, 2))
        }
    }

    suspend fun handleStreamEvent(event: StreamEvent) {
        val viewModel = target as PlayerViewModel
        val dispatchers = viewModel.dispatchers
        // Non-active events are dropped before anything is stored, so sessionInfo keeps the value
        // from the last active event.
        if (event !is ActiveStreamEvent) return
        viewModel.sessionInfo = event.sessionInfo
        // A restarted stream skips prepare and launches the io job with true. Otherwise prepare
        // runs inline first and the job gets false.
        if (event.restarted) {
            tea.O(viewModel).launch(dispatchers.io, block = kn2(viewModel, true, null, 15))
        } else {
            viewModel.sessionPreparer.prepare()
            tea.O(viewModel).launch(dispatchers.io, block = kn2(viewModel, false, null, 15))
        }
        // The content is handed over only once
        if (!viewModel.contentHandled) {
            val content = event.content
            if (content is PlayableContent) {
                viewModel.effects.send(EffectRequest(EffectAction(zkr(viewModel, content, 13))))
            }
            // Set even when the content is not PlayableContent, so if the first event has no
            // playable content, no effect is ever sent.
            viewModel.contentHandled = true
        }
    }

    override suspend fun emit(value: Any?) {
        when (this.kind) {
            0.toByte() -> {
                val event = value as TimerEvent
                when (event) {
                    TimerEvent.Finished -> {
                        // Only Finished cancels the timer, and a null timer is skipped; Started is
                        // ignored.
                        val timer = ((target as SessionController).timerRef as TimerRef).timer as Timer?
                        timer?.cancel()
                    }

                    TimerEvent.Started -> {}
                }
            }

            1.toByte() -> {
                (target as UpdateForwarder).channel.send(ForwardedUpdate(value as UpdateEvent))
            }

            2.toByte() -> {
                val host = target as DrawerHost
                when (val event = value as DrawerEvent) {
                    is OpenDrawerEvent -> (host.navigation.router as DrawerRouter).navigate(
                        DrawerNavigation(event.destination, event.payload, host::closeDrawer, event.origin)
                    )

                    is IdleDrawerEvent -> {}
                }
            }

            3.toByte() -> {
                val event = value as SelectionEvent
                val holder = target as StateHolder
                // The map is changed in place, keyed by group, with item sets that keep insertion
                // order. Events whose ownerId differs from holder.key are ignored.
                val selections = holder.primary as MutableMap<Any?, MutableSet<Any?>>
                when (event) {
                    is ItemSelected -> if (event.ownerId == holder.key) {
                        selections.getOrPut(event.group) { LinkedHashSet() }.add(event.item)
                    }

                    is ItemDeselected -> if (event.ownerId == holder.key) {
                        // Deselecting from an unknown group still creates an empty set for it, and
                        // the remove then finds nothing.
                        selections.getOrPut(event.group) { LinkedHashSet() }.remove(event.item)
                    }

                    is SelectionCleared -> {}
                }
            }

            4.toByte() -> {
                val event = value as StreamEvent
                val holder = target as StateHolder
                // The first event only records the stream it belongs to
                if (holder.key == Int.MIN_VALUE) {
                    holder.key = event.streamId()
                } else if (event.streamId() == holder.key) {
                    reportEvent(holder.secondary as EventReporter, holder.primary as String, holder.extra as String)
                }
            }

            5.toByte() -> {
                val config = value as LoaderConfig
                val loader = target as ContentLoader
                loader.currentConfig = config
                // The flag is cleared before reset, so each request resets once. The new config is
                // stored first, and load always runs with its source id.
                if (loader.pendingReset) {
                    loader.pendingReset = false
                    loader.reset()
                }
                loader.load(config.source.id, LoadType.GENERAL)
            }

            6.toByte() -> {
                val request = value as SessionRequest
                (target as SessionController).handleRequest(request.id, request.context)
            }

            7.toByte() -> {
                val event = value as PromptEvent
                val presenter = (target as PromptHost).presenter
                when (event) {
                    is ShowPrompt -> presenter.show(PromptModel(event.title, event.message, event.action))
                    DismissPrompt -> presenter.dismiss()
                }
            }

            8.toByte() -> {
                val event = value as PlaybackEvent
                val observer = target as PlaybackObserver
                // The playback id must match and the event must be PlaybackEnded; anything else is
                // ignored.
                if (event.playbackId() == observer.playbackId && event is PlaybackEnded) {
                    observer.scope.launch(observer.dispatchers.io, block = q0h(16, null, observer))
                }
            }

            9.toByte() -> {
                val result = value as LoadResult
                val output = (target as ResultForwarder).output
                // Failures post ShowError without the failure's details.
                when (result) {
                    is LoadSuccess -> output.post(ShowData(result.data))
                    is LoadFailure -> output.post(ShowError)
                }
            }

            10.toByte() -> {
                // The cast only checks that the value is Unit; it carries no data.
                value as Unit
                startInitialization()
            }

            11.toByte() -> {
                val timeline = value as Timeline
                ((target as ValueHolder).value as nzp).k(timeline)
            }

            12.toByte() -> {
                val seekableRange = value as ManifestSeekableRange
                val tracker = target as SeekRangeTracker
                val state = tracker.state as nzp
                // Only the first range is mapped; once the state leaves NoSeekRange, later ranges
                // are ignored.
                if (state.value == NoSeekRange) {
                    state.k(
                        (tracker.rangeMapper as RangeMapper).map(
                            seekableRange.startTimeMs,
                            seekableRange.durationMs,
                            tracker.config as RangeConfig
                        )
                    )
                }
            }

            13.toByte() -> {
                val state = value as TabsState
                val controller = target as TabsController
                // Method references let tab clicks and tab content setup call back into this
                // controller.
                controller.renderer.render(
                    TabsModel(state.tabs, controller::onTabClick, controller::initializeTabContent)
                )
            }

            14.toByte() -> {
                (target as UpdateRelay).sink.accept(RelayedUpdate(value as UpdateEvent))
            }

            15.toByte() -> {
                // Any string clears the loading flag; its text is not used.
                value as String
                val viewModel = target as DownloadsActivityViewModel
                viewModel.isLoading.value = false
            }

            16.toByte() -> {
                // A null state is ignored. Otherwise it is logged and two jobs are launched on the
                // holder's scope, with no order between them.
                val activeRangeState = value as ActiveRangeState?
                if (activeRangeState != null) {
                    val holder = target as ValueHolder
                    val scope = holder.value as CoroutineScope
                    edi.a("ActiveRangeState: $activeRangeState")
                    scope.launch(block = ulp(holder, activeRangeState, null, 17))
                    scope.launch(block = pwp(activeRangeState, holder, null, 15))
                }
            }

            17.toByte() -> {
                val timeline = value as Timeline?
                edi.a("TimelineManager Timeline: $timeline")
                // The timeline is logged even when null, but only a non-null one launches work on
                // the manager's scope.
                if (timeline != null) {
                    val manager = target as TimelineManager
                    (manager.scope as CoroutineScope).launch(block = ulp(manager, timeline, null, 20))
                }
            }

            18.toByte() -> {
                val seekRequest = value as SeekRequest
                edi.a("Programmatic Seek to Stream position: $seekRequest")
                val controller = target as SeekController
                val position: PlaybackPosition = seekRequest.position
                // The seek is tagged as coming from the app.
                controller.scope.launch(block = ta6(controller, position, SeekSource.APP, null, 22))
            }

            19.toByte() -> {
                val text = value as String
                val view: View = target as MessageView
                // View.post runs the update through the view's UI thread message queue instead of
                // in the emitting coroutine.
                view.post(lkn(view, text, 12))
            }

            else -> handleStreamEvent(value as StreamEvent)
        }
    }
}

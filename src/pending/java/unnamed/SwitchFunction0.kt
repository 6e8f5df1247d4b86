/*
 * Dispatches a no-argument call to one of many receiver-specific actions chosen by kind, casting
 * receiver to the type that action expects. Most branches build a job object from the receiver and
 * a small selector number, pass it to coi.J with a scope and dispatcher taken from that receiver,
 * and return Unit. A few call a receiver method directly or return a value instead. A receiver of
 * the wrong type throws ClassCastException at the cast, before anything else runs.
 */
package unnamed

import kotlin.jvm.functions.Function0

// Several bound function references merged into one class; kind selects the one that runs.
class SwitchFunction0 (arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Byte) : b0a(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    /**
     * Returns Unit except for kinds 1 and 10, which return whatever bind returns, and kind 17,
     * which returns the strategy that was read.
     */
    override fun invoke(): Any? {
        // Any kind outside 0 to 28, negative bytes included, falls through to the autocomplete
        // branch at the end.
        return when(this.kind.toInt()) {
            0 -> {
                val response = this.receiver as PlayerControlsData
                val staticSelection = response.state
                // When the controls are not shown, nothing changes and no RESET is sent. The check
                // reads value once, before the loop starts.
                if ((staticSelection.value as PlayerControlsState).isShown) {
                    // Retries until the new state is swapped in atomically.
                    do {
                        // old is read again and the replacement is rebuilt from it on every pass,
                        // so each attempt copies the latest value. The loop ends only when j
                        // returns true.
                        val old = staticSelection.value
                    } while(!staticSelection.j(old, PlayerControlsState.copyWithDefaults(old as PlayerControlsState, false, false, false, 0, false, false, response.description, 0L, false, 1887)))
                    // Sent once, after the loop exits, with an empty string as the second
                    // argument.
                    response.sendEvent(ControlsEvent.RESET, "")
                }
                Unit
            }
            1 -> {
                (this.receiver as Binder2).bind()
            }
            2 -> {
                val viewModel = this.receiver as SectionViewModel
                // The last argument to coi.J is 2 in every branch that passes a dispatcher and 3
                // in every branch that passes null.
                coi.J(tea.O(viewModel), viewModel.dispatchers.getIo(), SectionViewModelJob(viewModel, null, 1), 2)
                Unit
            }
            3 -> {
                val viewModel = this.receiver as ListingViewModel
                // Kinds 3 and 4 differ only in the ListingViewModelJob selector, 0 versus 2.
                coi.J(tea.O(viewModel), viewModel.dispatchers.getDefault(), ListingViewModelJob(viewModel, null, 0), 2)
                Unit
            }
            4 -> {
                val viewModel = this.receiver as ListingViewModel
                coi.J(tea.O(viewModel), viewModel.dispatchers.getDefault(), ListingViewModelJob(viewModel, null, 2), 2)
                Unit
            }
            5 -> {
                val builder = this.receiver as PlayerPresenter
                val skipCoroutineScope = builder.coroutineScope
                // With no coroutineScope the launch is skipped but Unit is still returned. Kind 6
                // follows the same rule with selector 5.
                if (skipCoroutineScope != null) {
                    coi.J(skipCoroutineScope, builder.dispatchers.getIo(), PlayerPresenterJob(builder, null, 4), 2)
                }
                Unit
            }
            6 -> {
                val presenter = this.receiver as PlayerPresenter
                val scope = presenter.coroutineScope
                if (scope != null) {
                    coi.J(scope, presenter.dispatchers.getIo(), PlayerPresenterJob(presenter, null, 5), 2)
                }
                Unit
            }
            7 -> {
                val railViewModel = this.receiver as RailTileSixteenByNineViewModel
                // Kinds 7 and 8 share the scope but use different dispatchers (default versus IO)
                // and different selectors (6 versus 5).
                coi.J(railViewModel.coroutineScope, railViewModel.dispatchers.getDefault(), RailTileJob(railViewModel, null, 6), 2)
                Unit
            }
            8 -> {
                val railViewModel = this.receiver as RailTileSixteenByNineViewModel
                coi.J(railViewModel.coroutineScope, railViewModel.dispatchers.getIo(), RailTileJob(railViewModel, null, 5), 2)
                Unit
            }
            9 -> {
                val railViewModel = this.receiver as RailTileSixteenByNineViewModel
                railViewModel.controller.release()
                Unit
            }
            10 -> {
                (this.receiver as Binder2).bind()
            }
            11 -> {
                val skipSectionComposeView = this.receiver as SkipSectionComposeView
                skipSectionComposeView.topicBus.publish(TopicEvent("topic_gain_focus", skipSectionComposeView.sourceId, EmptyPayload.INSTANCE))
                Unit
            }
            12 -> {
                val snapshotRequest = this.receiver as SnapshotRequest
                val target = snapshotRequest.target
                // All three conditions must hold, so calls made while isToggling is still true do
                // nothing.
                if (target != null && snapshotRequest.owner != null && !snapshotRequest.isToggling) {
                    val current = snapshotRequest.switchState
                    // Ordinal 0 maps to ADD and ordinal 1 maps to REMOVE. Any other ordinal throws
                    // NoWhenBranchMatchedException before any field is written.
                    val operation = when (current.ordinal) {
                        0 -> ListOperation.ADD
                        1 -> ListOperation.REMOVE
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The state flips: ordinal 0 becomes OFF and ordinal 1 becomes ON. For
                    // example, a state at ordinal 1 gives operation REMOVE and next state ON.
                    val next = when (snapshotRequest.switchState.ordinal) {
                        0 -> SwitchState.OFF
                        1 -> SwitchState.ON
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // switchState, isToggling and pendingState are all set, and refresh runs,
                    // before the job is created. current still holds the prior state for
                    // ToggleJob, and the returned job is kept in toggleJob.
                    snapshotRequest.switchState = next
                    snapshotRequest.isToggling = true
                    snapshotRequest.pendingState = snapshotRequest.createPendingState(target)
                    SnapshotRequest.refresh(snapshotRequest)
                    snapshotRequest.toggleJob = coi.J(snapshotRequest.scope, null, ToggleJob(snapshotRequest, target, operation, current, null, 6), 3)
                }
                Unit
            }
            13 -> {
                val launcher = this.receiver as ContentLauncher
                coi.J(tea.O(launcher), null, LaunchJob(15, null, launcher), 3)
                Unit
            }
            14 -> {
                val launcher = this.receiver as ContentLauncher
                coi.J(tea.O(launcher), null, ContentLauncherJob(launcher, null, 1), 3)
                Unit
            }
            15 -> {
                val screenViewModel = this.receiver as ScreenViewModel
                coi.J(tea.O(screenViewModel), screenViewModel.dispatchers.getIo(), ScreenViewModelJob(screenViewModel, null, 2), 2)
                Unit
            }
            16 -> {
                val screenViewModel = this.receiver as ScreenViewModel
                coi.J(tea.O(screenViewModel), screenViewModel.dispatchers.getIo(), ScreenViewModelJob(screenViewModel, null, 1), 2)
                Unit
            }
            17 -> {
                this.receiver as PlayerConfigReader
                // The receiver cast only checks its type. read is called statically with a fresh
                // StalledPlayerRecoveryStrategy and null, and a result of any other type throws
                // ClassCastException.
                PlayerConfigReader.read("player_config_stalled_player_recovery_strategy", StalledPlayerRecoveryStrategy(), null) as StalledPlayerRecoveryStrategy
            }
            18 -> {
                val tabsViewModel = this.receiver as TabsViewModel
                coi.J(tabsViewModel.coroutineScope, null, TabsJob(16, null, tabsViewModel), 3)
                Unit
            }
            19 -> {
                val movieViewModel = this.receiver as MovieScreenViewModel
                coi.J(movieViewModel.coroutineScope, null, MovieScreenJob(movieViewModel, null, 2), 3)
                Unit
            }
            20 -> {
                val movieViewModel = this.receiver as MovieScreenViewModel
                coi.J(movieViewModel.coroutineScope, null, MovieScreenJob(movieViewModel, null, 1), 3)
                Unit
            }
            21 -> {
                val topBarViewModel = this.receiver as TopBarViewModel
                coi.J(topBarViewModel.coroutineScope, topBarViewModel.dispatchers.getIo(), TopBarJob(topBarViewModel, null, 5), 2)
                Unit
            }
            // Kinds 22 and 23 run the same refresh call.
            22 -> {
                (this.receiver as TopBarViewModel).refresh()
                Unit
            }
            23 -> {
                (this.receiver as TopBarViewModel).refresh()
                Unit
            }
            24 -> {
                val topBarViewModel = this.receiver as TopBarViewModel
                // Kinds 24 and 25 both build TopBarUpdateJob: selector 0 on the default dispatcher
                // and selector 1 on IO.
                coi.J(topBarViewModel.coroutineScope, topBarViewModel.dispatchers.getDefault(), TopBarUpdateJob(topBarViewModel, null, 0), 2)
                Unit
            }
            25 -> {
                val vm = this.receiver as TopBarViewModel
                coi.J(vm.coroutineScope, vm.dispatchers.getIo(), TopBarUpdateJob(vm, null, 1), 2)
                Unit
            }
            26 -> {
                val pageViewModel = this.receiver as PageViewModel
                coi.J(pageViewModel.coroutineScope, pageViewModel.dispatchers.getDefault(), PageRefreshJob(24, null, pageViewModel), 2)
                Unit
            }
            27 -> {
                // Kind 27 does nothing beyond the type check on the receiver.
                this.receiver as PageViewModel
                Unit
            }
            28 -> {
                val pageViewModel = this.receiver as PageViewModel
                // The callback, built from the same view model and 27, is handed to PageJob along
                // with the view model.
                val callback = PageCallback(pageViewModel, 27)
                coi.J(pageViewModel.coroutineScope, pageViewModel.dispatchers.getDefault(), PageJob(pageViewModel, callback, null), 2)
                Unit
            }
            else -> {
                // Also reached for any unlisted kind, so a mistyped kind shows up as
                // ClassCastException unless the receiver happens to be this view model.
                val autocompleteSearchFieldContentViewModel = this.receiver as AutocompleteSearchFieldContentViewModel
                coi.J(autocompleteSearchFieldContentViewModel.coroutineScope, autocompleteSearchFieldContentViewModel.dispatchers.getDefault(), AutocompleteJob(autocompleteSearchFieldContentViewModel, null, 2), 2)
                Unit
            }
        }
    }

}

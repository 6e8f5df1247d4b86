/*
 * Packs the bodies of several suspend lambdas into one continuation class, and the byte label
 * picks which body an instance runs. A call goes through invoke, which uses create to build a
 * fresh instance carrying the same label, the stored inputs and the new completion, then starts
 * that instance's invokeSuspend with Unit. Each instance shares three fields across its runs:
 * receiver and argument hold the body's inputs, and resumed records that the body already started.
 * On the first run, a body does its work up to one suspending call and sets resumed just before
 * that call. A later invokeSuspend with the callee's result then takes the resume path, which only
 * checks the result and returns.
 */
package unnamed

import android.os.Build
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import com.veltavo.adtech.sdk.pauseads.domain.interactor.PauseAdsInteractor
import com.veltavo.adtech.sdk.ssaibeaconing.repository.SsaiClientSideBeaconRepositoryImpl
import com.veltavo.player.common.models.AnnotationType
import com.veltavo.player.common.models.Playable
import com.veltavo.player.common.models.timeline.LeafRange
import com.veltavo.player.common.models.timeline.LinearAdRange
import com.veltavo.player.common.models.timeline.TargetedPromoRange
import com.veltavo.player.common.models.timeline.vastdata.PromotedContent
import com.veltavo.plus.cms.content.domain.models.PageSection
import com.ralranex.fuse.appcore.FuseActivity

/**
 * Shared body of several suspend lambdas; [label] selects which one this instance runs.
 */
class ContinuationTask : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Picks the body that create and invokeSuspend run, and create copies it into every new
     * instance. create rebuilds any value outside 0..28 as 29, and invokeSuspend sends any
     * unmatched value to the beacon branch at the end.
     */
    public val label: Byte
    /**
     * The body's second input, fixed at construction. For labels 0, 5, 15 and 25 create fills the
     * receiver next to it from the first invoke argument; for all other labels create copies this
     * instance's receiver.
     */
    public val argument: Any?
    public var receiver: Any? = null
    /**
     * For most labels this marks that the body has already passed its suspending call, so the next
     * invokeSuspend counts as a resume. Label 23 instead stores its hidden flag here, and create
     * passes that flag on.
     */
    public var resumed: Boolean = false

    /**
     * Label 23 never suspends, so resumed is free to hold the hidden flag; the description may be
     * null.
     */
    constructor(view: ContentGroupView, hidden: Boolean, description: String?, completion: TaskContinuation) : super(2, completion) {
        label = 23
        receiver = view
        resumed = hidden
        argument = description
    }

    /**
     * Label 1 keeps the controller as argument and the event as receiver, and create passes them
     * back in that same order.
     */
    constructor(controller: SectionController, event: SectionEvent, completion: TaskContinuation) : super(2, completion) {
        label = 1
        argument = controller
        receiver = event
    }

    /**
     * Leaves receiver null. create uses this form for labels 0, 5, 15 and 25 and then sets
     * receiver from the value the caller passed to invoke.
     */
    constructor(label: Byte, completion: TaskContinuation, argument: Any?) : super(2, completion) {
        this.label = label
        this.argument = argument
    }

    /**
     * General form used by create for most labels, storing receiver and argument as given.
     */
    constructor(receiver: Any?, argument: Any?, completion: TaskContinuation, label: Byte) : super(2, completion) {
        this.label = label
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Builds a fresh task for one run, casting the stored inputs back to the types the matching
     * body expects. A value of the wrong type throws a cast exception here, before any work
     * starts. For example, a label 4 task holding a QueryViewModel and the text "abc" yields a new
     * label 4 task with the same two values and the new completion.
     */
    public override fun create(receiver: Any?, completion: TaskContinuation): TaskContinuation {
        val label = this.label
        val argument = this.argument
        when (label.toInt()) {
            0 -> {
                val task = ContinuationTask(0.toByte(), completion, argument as SectionController)
                // For label 0 the incoming receiver is the PageSection that the body reads.
                task.receiver = receiver
                return task
            }
            // Uses the label 1 constructor, so the controller and the event go back into argument
            // and receiver as before.
            1 -> return ContinuationTask(argument as SectionController, this.receiver as SectionEvent, completion)
            2 -> return ContinuationTask(this.receiver as ScrollRequest, argument as ScrollHost, completion, 2.toByte())
            3 -> return ContinuationTask(this.receiver as RequestHolder, argument as Request, completion, 3.toByte())
            4 -> return ContinuationTask(this.receiver as QueryViewModel, argument as String, completion, 4.toByte())
            5 -> {
                // For label 5 the incoming receiver is the raw query text that the body trims.
                val task = ContinuationTask(5.toByte(), completion, argument as QueryViewModel)
                task.receiver = receiver
                return task
            }
            6 -> return ContinuationTask(this.receiver as QueryViewModel, argument as QueryAction, completion, 6.toByte())
            7 -> return ContinuationTask(this.receiver as PositionTracker, argument as PositionEvent, completion, 7.toByte())
            8 -> return ContinuationTask(this.receiver as EventRelay, argument as InputEvent, completion, 8.toByte())
            9 -> return ContinuationTask(this.receiver as PlaybackSession, argument as LeafRange, completion, 9.toByte())
            10 -> return ContinuationTask(this.receiver as PauseAdsInteractor, argument as PauseAdEvent, completion, 10.toByte())
            11 -> return ContinuationTask(this.receiver as PauseAdsObserver, argument as PauseAdsInteractor, completion, 11.toByte())
            12 -> return ContinuationTask(this.receiver as SectionsViewModel, argument as TrackedItem, completion, 12.toByte())
            13 -> return ContinuationTask(this.receiver as SectionsViewModel, argument as List<*>, completion, 13.toByte())
            14 -> return ContinuationTask(this.receiver as SectionsViewModel, argument as PageSection, completion, 14.toByte())
            15 -> {
                // For label 15 the incoming receiver is the TaskScope handed to the collector.
                val task = ContinuationTask(15.toByte(), completion, argument as StateObserver)
                task.receiver = receiver
                return task
            }
            16 -> return ContinuationTask(this.receiver as SourceState, argument as StateBridge, completion, 16.toByte())
            17 -> return ContinuationTask(this.receiver as StateViewModel, argument as TaskScope, completion, 17.toByte())
            18 -> return ContinuationTask(this.receiver as StateViewModel, argument as Selection, completion, 18.toByte())
            19 -> return ContinuationTask(this.receiver as CollectionViewModel, argument as TrackedItem, completion, 19.toByte())
            20 -> return ContinuationTask(this.receiver as CollectionViewModel, argument as UserAction, completion, 20.toByte())
            21 -> return ContinuationTask(this.receiver as CollectionViewModel, argument as List<*>, completion, 21.toByte())
            22 -> return ContinuationTask(this.receiver as PromoController, argument as EventHandler, completion, 22.toByte())
            // Passes resumed on because for this label it is the hidden flag, not a progress
            // marker.
            23 -> return ContinuationTask(this.receiver as ContentGroupView, resumed, argument as String?, completion)
            24 -> return ContinuationTask(this.receiver as PromotedContentLoader, argument as PromotedContent, completion, 24.toByte())
            25 -> {
                // For label 25 the incoming receiver is a nullable TargetedPromoRange, and null
                // selects the reset branch.
                val task = ContinuationTask(25.toByte(), completion, argument as PromoController)
                task.receiver = receiver
                return task
            }
            26 -> return ContinuationTask(this.receiver as ActivityCoordinator, argument as FuseActivity, completion, 26.toByte())
            // Both inputs may be null here; the body checks the message for null before using it.
            27 -> return ContinuationTask(this.receiver as DismissibleMessage?, argument as AccessibilityHelper?, completion, 27.toByte())
            28 -> return ContinuationTask(this.receiver as ActivityFlowCoordinator, argument as FuseActivity, completion, 28.toByte())
            else -> return ContinuationTask(this.receiver as BeaconRepository, argument as BeaconEvent, completion, 29.toByte())
        }
    }

    /**
     * Called with the lambda's receiver and its completion. It builds a fresh task through create
     * and runs it with Unit as the first result. p2 must be a TaskContinuation or the cast throws.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? {
        when (label.toInt()) {
            // For label 22 the body's own return value is dropped and suspension is always
            // reported, so the caller gets its outcome only through the completion.
            22 -> {
                (create(p1, p2 as TaskContinuation) as ContinuationTask).invokeSuspend(Unit)
                return SuspensionState.COROUTINE_SUSPENDED
            }
            else -> return (create(p1, p2 as TaskContinuation) as ContinuationTask).invokeSuspend(Unit)
        }
    }

    /**
     * Each label is a two-state machine. With resumed false the body runs up to its single
     * suspending call. With resumed true it is being resumed after that call and only rethrows a
     * failure held in result. Setting resumed before the call makes a later resume land in the
     * second state. When the callee finishes without suspending, the branch falls straight through
     * to its own return, which is Unit for most labels.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        // The marker a suspending callee returns. Branches compare against it by identity to
        // decide whether to pass suspension up to the caller.
        val suspended: Any? = SuspensionState.COROUTINE_SUSPENDED
        when (label.toInt()) {
            0 -> {
                // The section comes from the invoke receiver through create.
                val section: PageSection = (receiver as PageSection)
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resume path: handleSection already did the work, so only a failure carried
                    // in result needs to surface.
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val controller = argument as SectionController
                    // The section reference is dropped before the call, since the body no longer
                    // reads it after passing it to the controller.
                    this.receiver = null
                    this.resumed = true
                    if (controller.handleSection(section, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            1 -> {
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Here argument holds the controller and receiver the event, as stored by the
                    // label 1 constructor.
                    val eventSink = (argument as SectionController).eventSink
                    val event = receiver as SectionEvent
                    this.resumed = true
                    if (eventSink.send(event, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            2 -> {
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val request = receiver as ScrollRequest
                    // A reversed request scrolls the other way: reversed true gives -1.0f,
                    // otherwise 1.0f. That sign is then packed with the amount into the one offset
                    // passed to scrollBy.
                    val direction = if (request.reversed) -1.0f else 1.0f
                    val scroller = (argument as ScrollHost).scroller
                    val offset = OffsetPacking.pack(direction, request.amount)
                    this.resumed = true
                    if (scroller.scrollBy(offset, false, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            3 -> {
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The holder's target must be a RequestHandler or the cast throws.
                    val handler = (receiver as RequestHolder).target as RequestHandler
                    val request = argument as Request
                    this.resumed = true
                    if (handler.handle(request, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            4 -> {
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val viewModel = receiver as QueryViewModel
                    val query = argument as String
                    // The query is stored on the view model before the change is posted, so it is
                    // already current even while post is suspended.
                    viewModel.currentQuery = query
                    val updates = viewModel.stateUpdates
                    val change = QueryChanged(query)
                    this.resumed = true
                    if (updates.post(change, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            5 -> {
                val text = (receiver as String)
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val viewModel = (argument as QueryViewModel)
                    // Surrounding whitespace is removed before submitting: "  news " becomes
                    // "news", and all-blank text becomes an empty string.
                    val query = text.trim()
                    // Clears the raw text before suspending, since only the trimmed copy is used.
                    this.receiver = null
                    this.resumed = true
                    if (viewModel.submitQuery(query, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            6 -> {
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dispatcher = (receiver as QueryViewModel).actionDispatcher
                    val action = argument as QueryAction
                    this.resumed = true
                    if (dispatcher.dispatch(action, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            7 -> {
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val tracker = receiver as PositionTracker
                    // Only the event's position is used. The static moveTo gets the tracker passed
                    // in explicitly.
                    val position = (argument as PositionEvent).position
                    this.resumed = true
                    if (PositionTracker.moveTo(tracker, position, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            8 -> {
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val events = (receiver as EventRelay).events
                    val input = argument as InputEvent
                    val output: OutputEvent
                    // Each input kind maps to the output kind of the same rank, with its fields
                    // copied in order; the extended kind also carries a fourth field.
                    if (input is PrimaryInputEvent) {
                        output = PrimaryOutputEvent(input.first, input.second, input.third)
                    } else if (input is SecondaryInputEvent) {
                        output = SecondaryOutputEvent(input.first, input.second, input.third)
                    } else {
                        if (input !is ExtendedInputEvent) {
                            // Any other input type reports an unmatched branch and returns null
                            // without emitting.
                            CoroutineErrors.noWhenBranchMatched()
                            return null
                        }
                        output = ExtendedOutputEvent(input.first, input.second, input.third, input.fourth)
                    }
                    this.resumed = true
                    if (events.emit(output, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            9 -> {
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val session = receiver as PlaybackSession
                    val tracker = session.adTracker
                    // Without an ad tracker nothing is sent and the body returns Unit with resumed
                    // still false.
                    if (tracker != null) {
                        val sessionId = session.sessionId
                        val playable: Playable = session.currentPlayable()
                        val range = argument as LinearAdRange
                        this.resumed = true
                        // The tracker must be a DefaultAdTracker, and the range a LinearAdRange,
                        // or the casts throw.
                        if ((tracker as DefaultAdTracker).trackAdRange(sessionId, playable, range, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }

            10 -> {
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val store = (receiver as PauseAdsInteractor).store
                    // Only the event's id goes to the interactor's store.
                    val id = (argument as PauseAdEvent).id
                    this.resumed = true
                    if (store.record(id, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            11 -> {
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val state = (receiver as PauseAdsObserver).state
                    // Builds a pipeline over the observer's state that maps it, filters it, and
                    // runs an action bound to the interactor for each value that passes.
                    // Collecting it drives the whole chain, and this body resumes only when that
                    // collection ends.
                    val mapped = MappedFlow(state, 15.toByte())
                    val predicate = FlowPredicate(2, null, 5.toByte())
                    val flow = FlowOps.onEach(
                        FilteredFlow(mapped, predicate),
                        FlowAction(4.toByte(), null, argument as PauseAdsInteractor)
                    )
                    this.resumed = true
                    if (FlowTerminal.collectAll(flow, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            12 -> {
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val viewModel = receiver as SectionsViewModel
                    val tracker = viewModel.contentTracker
                    val item = argument as TrackedItem
                    val title = item.title
                    val itemId = item.itemId
                    val position = item.position
                    val items = item.items
                    val source = item.source
                    val pageIndex = viewModel.pageIndex
                    // The callback holds the view model and the item so the tracker can report
                    // back about this item. The page index comes from the view model, not from the
                    // item.
                    val callback = TrackCallback(viewModel, item, null, 23.toByte())
                    this.resumed = true
                    if (tracker.track(title, itemId, position, items, source, pageIndex, callback, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            13 -> {
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val channel = (receiver as SectionsViewModel).eventChannel
                    // The loaded list is wrapped in one event, and send may suspend until the
                    // channel accepts it.
                    val event = SectionItemsLoaded(argument as List<*>)
                    this.resumed = true
                    if (channel.send(event, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            14 -> {
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val viewModel = receiver as SectionsViewModel
                    val section = argument as PageSection
                    // resumed is set before the branch below, so even the async case marks the
                    // body as started.
                    this.resumed = true
                    val pager = viewModel.pager
                    val outcome: Any?
                    if (section.async) {
                        outcome = Unit
                    } else {
                        val paginationInfo = section.paginationInfo
                        val id = section.id
                        // The mapper's output must be a List or the cast throws.
                        val list = viewModel.filterMapper.map(section.filters) as List<*>
                        pager.load(paginationInfo, id, section.locationVerticalPosition, list, section.primaryContentId)
                        // The value collect returns is ignored and suspension is always reported.
                        // The body finishes only when this task is resumed with the outcome of the
                        // collection.
                        pager.pages.collect(SectionCollector(viewModel, 1.toByte()), this)
                        outcome = suspended
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            15 -> {
                val scope = receiver as TaskScope
                // The first run always reports suspension whatever collect returns. The resume
                // path then returns Unit after checking the result.
                var outcome: Any? = null
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                        outcome = Unit
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val observer = argument as StateObserver
                    val state = observer.stateHolder.state
                    val collector = ValueCollector(observer, scope, 24.toByte())
                    // The scope is already held by the collector, so receiver can be cleared
                    // before collecting.
                    this.receiver = null
                    this.resumed = true
                    state.collect(collector, this)
                    outcome = suspended
                }
                return outcome
            }

            16 -> {
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val state = receiver as SourceState
                    val target: TargetState
                    // Maps each source state to the target state with the matching name, carrying
                    // the value across for the value case. Any other state reports an unmatched
                    // branch and returns null.
                    if (state is SourceStateValue) {
                        target = TargetStateValue(state.value)
                    } else if (state == SourceStateNone) {
                        target = TargetStateNone
                    } else if (state == SourceStateStarted) {
                        target = TargetStateStarted
                    } else if (state == SourceStateStopped) {
                        target = TargetStateStopped
                    } else if (state == SourceStatePaused) {
                        target = TargetStatePaused
                    } else {
                        if (state != SourceStateFailed) {
                            CoroutineErrors.noWhenBranchMatched()
                            return null
                        }
                        target = TargetStateFailed
                    }
                    // The bridge's target must be a StateReceiver; it gets the mapped state.
                    val stateReceiver = (argument as StateBridge).target as StateReceiver
                    this.resumed = true
                    if (stateReceiver.update(target, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            17 -> {
                val viewModel = receiver as StateViewModel
                var outcome: Any? = null
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                        outcome = Unit
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The store's state must be a StateValueFlow. As in label 15, the first run
                    // always reports suspension and the resume returns Unit.
                    val state = viewModel.store.state as StateValueFlow
                    val collector = ValueCollector(viewModel, argument as TaskScope, 25.toByte())
                    this.resumed = true
                    state.collect(collector, this)
                    outcome = suspended
                }
                return outcome
            }

            18 -> {
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val store = (receiver as StateViewModel).store
                    // The selection is wrapped in one change event and passed to the store, which
                    // may suspend.
                    val event = SelectionChanged(argument as Selection)
                    this.resumed = true
                    if (store.dispatch(event, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            19 -> {
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val viewModel = receiver as CollectionViewModel
                    val tracker = viewModel.contentTracker
                    val item = argument as TrackedItem
                    val title = item.title
                    val itemId = item.itemId
                    val position = item.position
                    val items = item.items
                    val source = item.source
                    val pageIndex = viewModel.pageIndex
                    // Same tracking call as label 12, but with the collection view model's tracker
                    // and page index.
                    val callback = TrackCallback(viewModel, item, null, 29.toByte())
                    this.resumed = true
                    if (tracker.track(title, itemId, position, items, source, pageIndex, callback, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            20 -> {
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val sink = (receiver as CollectionViewModel).actionSink
                    // The user action is wrapped in one event for the view model's action sink.
                    val event = UserActionEvent(argument as UserAction)
                    this.resumed = true
                    if (sink.send(event, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            21 -> {
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val channel = (receiver as CollectionViewModel).eventChannel
                    // Same as label 13, but with the collection view model's channel and the
                    // ItemsLoaded event.
                    val event = ItemsLoaded(argument as List<*>)
                    this.resumed = true
                    if (channel.send(event, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            22 -> {
                // Collects the controller's events into a collector bound to the handler, and the
                // first run always reports suspension. A later resume does not end normally: it
                // turns the result into a throwable and throws it.
                var outcome: Any? = null
                if (resumed) {
                    if (resumed) {
                        throw ResultFailures.asThrowable(result)
                    }
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ResultChecks.throwOnFailure(result)
                    val events = (receiver as PromoController).events
                    val collector = PromoEventCollector(argument as EventHandler, 2.toByte())
                    this.resumed = true
                    SharedEventFlow.collectInto(events, collector, this)
                    outcome = suspended
                }
                return outcome
            }

            23 -> {
                ResultChecks.throwOnFailure(result)
                // Runs in one pass with no suspension. A hidden view gets no description, is
                // neither focusable nor clickable, and lets its descendants take focus first. A
                // shown view takes the description, is focusable and clickable, and blocks focus
                // from reaching its descendants.
                val view = (receiver as ContentGroupView)
                val hidden = resumed
                var description: String? = null
                if (!hidden) {
                    description = argument as String?
                }
                view.setContentDescription(description)
                val enabled = !hidden
                view.setFocusable(enabled)
                view.setClickable(enabled)
                view.setDescendantFocusability(
                    if (hidden) ViewGroup.FOCUS_BEFORE_DESCENDANTS else ViewGroup.FOCUS_BLOCK_DESCENDANTS
                )
                return Unit
            }

            24 -> {
                // Returns the loader's result as it is: the marker if load suspends, otherwise the
                // loaded value. On resume, the delivered result itself becomes the return value.
                var outcome: Any? = suspended
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val loader = receiver as PromotedContentLoader
                    val content = argument as PromotedContent
                    this.resumed = true
                    // The loader must be a DefaultPromotedContentLoader or the cast throws.
                    val loaded = (loader as DefaultPromotedContentLoader).load(content, this)
                    if (loaded !== outcome) {
                        outcome = loaded
                    }
                }
                return outcome
            }

            25 -> {
                val range = receiver as TargetedPromoRange?
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val controller = argument as PromoController
                    // A null range resets the controller's promo state instead of showing one. It
                    // cancels any running job, clears flags and data, sets the mode to ON,
                    // refreshes, and returns Unit without suspending.
                    if (range == null) {
                        val annotationTypes: Array<AnnotationType> = PromoController.annotationTypes
                        val job = controller.promoJob
                        if (job != null) {
                            job.cancel(null)
                        }
                        controller.promoActive = false
                        controller.currentRange = null
                        controller.promoShown = false
                        controller.promoDismissed = false
                        controller.promoData = null
                        controller.mode = PromoMode.ON
                        controller.promoContent = null
                        // refresh runs while promoStart and promoEnd still hold their old values,
                        // since they are cleared only afterwards; moving these lines changes what
                        // refresh sees.
                        PromoController.refresh(controller)
                        controller.promoStart = null
                        controller.promoEnd = null
                    } else {
                        // The range is passed to showPromo, so the field is cleared before the
                        // call, which may suspend.
                        this.receiver = null
                        this.resumed = true
                        val annotationTypes: Array<AnnotationType> = PromoController.annotationTypes
                        if (controller.showPromo(range, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }

            26 -> {
                var outcome: Any? = null
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                        outcome = Unit
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val coordinator = receiver as ActivityCoordinator
                    // The coordinator's source must be an EventSource. Its events go to a
                    // collector bound to the coordinator and the activity, and the first run
                    // always reports suspension.
                    val events = (coordinator.source as EventSource).events
                    val collector = ValueCollector(coordinator, argument as FuseActivity, 28.toByte())
                    this.resumed = true
                    events.collect(collector, this)
                    outcome = suspended
                }
                return outcome
            }

            27 -> {
                val message = receiver as DismissibleMessage?
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    // Resume path: the delay has ended, so the message is dismissed. The delay
                    // only ever starts for a non-null message.
                    message!!.dismiss()
                } else {
                    ResultChecks.throwOnFailure(result)
                    if (message != null) {
                        val duration = message.visuals().duration
                        message.visuals()
                        val accessibility = argument as AccessibilityHelper?
                        val ordinal = duration.ordinal
                        // Stays Long.MAX_VALUE when the manager's recommendation comes back as
                        // Int.MAX_VALUE.
                        var timeout = Long.MAX_VALUE
                        val baseTimeout: Long
                        // Base timeout by duration ordinal: 0 gives 4000 ms, 1 gives 10000 ms and
                        // 2 gives Long.MAX_VALUE. Any other ordinal reports an unmatched branch
                        // and returns null.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    CoroutineErrors.noWhenBranchMatched()
                                    return null
                                }
                                baseTimeout = Long.MAX_VALUE
                            } else {
                                baseTimeout = 10000L
                            }
                        } else {
                            baseTimeout = 4000L
                        }
                        // Example: ordinal 1 with no helper waits 10000 ms. With a helper on
                        // Android 10 or later, it waits whatever the manager recommends for 10000
                        // ms. For ordinal 2 the base is outside the int range, so Long.MAX_VALUE
                        // is used as is.
                        if (accessibility != null) {
                            val manager: AccessibilityManager = (accessibility as AndroidAccessibilityHelper).accessibilityManager
                            // The recommended timeout API needs Android 10 and an int-sized duration.
                            if (baseTimeout < 2147483647L && Build.VERSION.SDK_INT >= 29) {
                                val recommended = AccessibilityTimeouts.recommendedTimeout(manager, baseTimeout.toInt(), 3)
                                if (recommended != Int.MAX_VALUE) {
                                    timeout = recommended.toLong()
                                }
                            } else {
                                timeout = baseTimeout
                            }
                        } else {
                            timeout = baseTimeout
                        }
                        this.resumed = true
                        // If the delay finishes without suspending, the message is dismissed right
                        // here; otherwise the resume path dismisses it.
                        if (CoroutineUtils.delay(timeout, this) === suspended) {
                            return suspended
                        }
                        message.dismiss()
                    }
                }
                return Unit
            }

            28 -> {
                val coordinator = receiver as ActivityFlowCoordinator
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The source flow is moved onto the main dispatcher's context before
                    // collection. The collector is bound to the coordinator and the activity.
                    val flow = FlowContexts.flowOn(
                        (coordinator.source as FlowSource).flow,
                        CoroutineUtils.contextOf((coordinator.dispatchers as DispatcherProvider).main)
                    )
                    val collector = ValueCollector(coordinator, argument as FuseActivity, 29.toByte())
                    this.resumed = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            else -> {
                var outcome: Any? = suspended
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The repository's api must be the client-side beacon api, and the event's
                    // beacon supplies the URL.
                    val api = (receiver as BeaconRepository).api as SsaiClientSideBeaconRepositoryImpl.ClientSideBeaconApi
                    val url = (argument as BeaconEvent).beacon().url
                    this.resumed = true
                    // Returns the response, or the marker if sending suspends. On resume, the
                    // delivered result is returned instead.
                    val response = api.sendBeacon(url, this)
                    if (response !== outcome) {
                        outcome = response
                    }
                }
                return outcome
            }
        }
    }
}

/*
 * Runs one of many small coroutine bodies from a single two-argument function object: caseIndex
 * chooses the body and the fields first, second and third carry what that body works on. A call to
 * invoke first uses create to build a fresh copy bound to the caller's continuation, and then runs
 * that copy's invokeSuspend. For most bodies, the invoke argument becomes first on that copy.
 * invokeSuspend is entered again from the top each time the body resumes, and the started flag
 * tells a first run from a resumed one. Bodies that need a value after a suspension store it in
 * first or second before they suspend.
 */
package unnamed

import com.veltavo.adtech.common.models.AdEvent
import com.veltavo.adtech.sdk.pauseads.domain.interactor.PauseAdsInteractor
import com.veltavo.player.common.models.Playable
import com.veltavo.player.common.models.PlayheadData
import com.veltavo.player.common.models.timeline.LinearAdRange
import com.veltavo.plus.cms.content.domain.models.Page
import com.veltavo.plus.cms.content.domain.models.PageSection
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Intrinsics

// Several coroutine bodies share this class: caseIndex picks the body,
// first, second and third hold the values it captured.
class BranchingSuspendLambda : SuspendLambdaBase, (Any?, Any?) -> Any? {
    // True once the body has started and may have suspended.
    @JvmField
    var started: Boolean = false

    /**
     * Values 0 to 28 each have their own branch in create and in invokeSuspend. Any other value
     * goes to the last branch of each, and create turns it into 29.
     */
    @JvmField
    val caseIndex: Byte

    /**
     * Several bodies receive the invoke argument here through create, such as an outcome, a scope
     * or a section. Others write into it just before suspending, so the resumed run can read it
     * back.
     */
    @JvmField
    var first: Any? = null

    /**
     * Usually a captured key or collaborator. Case 15 also writes its job key here before
     * suspending, because locals do not survive the resume.
     */
    @JvmField
    var second: Any? = null

    /**
     * Set only by the constructors. create copies it unchanged, except in the else branch, where
     * it keeps third but forces the index to 29.
     */
    @JvmField
    val third: Any?

    constructor(
        query: String,
        enabledState: MutableValueState,
        callbackState: MutableValueState,
        continuation: Continuation<Any?>?,
    ) : super(2, continuation) {
        // Sets up case 19 with the query in second, the enabled state in first and the callback
        // state in third, which is the layout branch 19 reads.
        caseIndex = 19
        second = query
        first = enabledState
        third = callbackState
    }

    /**
     * Case 15 captures only the session. create later puts the incoming update in first.
     */
    constructor(session: TrackingSession, continuation: Continuation<Any?>?) : super(2, continuation) {
        caseIndex = 15
        third = session
    }

    /**
     * Leaves first null. create fills it with the invoke argument for the indices whose body reads
     * its input from first.
     */
    constructor(captured: Any?, extra: Any?, continuation: Continuation<Any?>?, index: Byte) : super(2, continuation) {
        caseIndex = index
        third = captured
        second = extra
    }

    /**
     * Fills all three fields, for bodies whose captured values include a target object in first.
     */
    constructor(
        target: Any?,
        captured: Any?,
        extra: Any?,
        continuation: Continuation<Any?>?,
        index: Byte,
    ) : super(2, continuation) {
        caseIndex = index
        first = target
        third = captured
        second = extra
    }

    /**
     * create uses this form for cases 11, 21 and 25, which need a view model in first and a string
     * key in second.
     */
    constructor(
        index: Byte,
        continuation: Continuation<Any?>?,
        viewModel: BasePageViewModel,
        captured: Any?,
        key: String,
    ) : super(2, continuation) {
        caseIndex = index
        first = viewModel
        second = key
        third = captured
    }

    /**
     * Each constructor call passes the fields back in the order that constructor assigns them, so
     * the copy ends up with the same first, second and third as the original. Example: for index 0
     * the copy is built from (first, third, second), which the five-parameter constructor stores
     * as first, third and second again. In the groups that use .also, the previous first is
     * dropped and replaced by value.
     */
    override fun create(value: Any?, continuation: Continuation<Any?>): Continuation<Any?> {
        return when (caseIndex.toInt()) {
            0, 1, 2, 3, 9, 17, 18, 20, 22, 26 ->
                BranchingSuspendLambda(first, third, second, continuation, caseIndex)
            4, 12, 27 -> BranchingSuspendLambda(third, second, continuation, caseIndex)
            5, 6, 7, 8, 10, 13, 14, 16, 23, 24, 28 ->
                BranchingSuspendLambda(third, second, continuation, caseIndex).also { it.first = value }
            11, 21, 25 ->
                BranchingSuspendLambda(caseIndex, continuation, first as BasePageViewModel, third, second as String)
            15 -> BranchingSuspendLambda(third as TrackingSession, continuation).also { it.first = value }
            19 -> BranchingSuspendLambda(
                second as String,
                first as MutableValueState,
                third as MutableValueState,
                continuation,
            )
            else -> BranchingSuspendLambda(third, second, continuation, 29.toByte()).also { it.first = value }
        }
    }

    /**
     * The body always runs on the new copy from create and never on this object. Reusing the same
     * function value therefore starts each run with started false. The Unit passed as result goes
     * through throwOnFailure before any work is done.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (create(value, completion as Continuation<Any?>) as BranchingSuspendLambda).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        // Most branches follow one pattern. On the first run they do their setup and set started
        // just before the suspending call, then return COROUTINE_SUSPENDED if the call suspended.
        // On the resumed run they check result and continue after that call. If started were set
        // after the call, a resume would repeat the setup.
        return when (caseIndex.toInt()) {
            0 -> {
                // Fetches with the request and key, and then maps the response. A ResultFailure
                // skips the mapper and is returned as it is, but still wrapped in a ResultHolder.
                val repository = first as ResultMappingRepository
                val value: Any?
                if (started) {
                    ResultUtils.throwOnFailure(result)
                    // On resume, the fetched value arrives wrapped in a ResultHolder and is
                    // unwrapped here.
                    value = (result as ResultHolder).value
                } else {
                    ResultUtils.throwOnFailure(result)
                    val dataSource = repository.dataSource
                    val request = third as FetchRequest
                    val key = second as String
                    started = true
                    val fetched = (dataSource as RemoteDataSource).fetch(request, key, this)
                    if (fetched === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    value = fetched
                }
                var mapped = value
                if (mapped !is ResultFailure) {
                    mapped = repository.mapper.map(mapped as FetchResponse)
                }
                ResultHolder(mapped)
            }
            // Combines the distinct source flow with a distinct, wrapped view of the store,
            // through a CombineTransform that shares two counters starting at zero. The branch
            // returns Unit only after combineInternal finishes.
            1 -> {
                if (started) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val combiner = first as FlowCombiner
                    val source = third as DataFlow
                    val store = second as SourceStore
                    val target = combiner.target as CombineTarget
                    val storeFlow = StoreFlowAdapter(store, 9.toByte())
                    val mappedFlow = MappedFlow(storeFlow, 19.toByte())
                    val equivalence = EquivalenceCheck(29.toByte())
                    val keySelector = FlowOperators.DEFAULT_KEY_SELECTOR
                    // Uses DEFAULT_KEY_SELECTOR together with the EquivalenceCheck to decide which
                    // consecutive store values count as repeats and are dropped.
                    val distinctFlow = FlowOperators.distinctUntilChangedBy(mappedFlow, keySelector, equivalence)
                    val wrappedFlow = FlowWrapper(distinctFlow, 2.toByte())
                    val distinctSource = FlowOperators.distinctUntilChanged(source)
                    val firstCounter = IntHolder(0)
                    val secondCounter = IntHolder(0)
                    val transform = CombineTransform(firstCounter, secondCounter, combiner, target, null)
                    started = true
                    val collector = NoOpCollector.INSTANCE
                    // The array order fixes which flow is first and which is second for the
                    // combiner: the source is first and the store is second.
                    val flows = arrayOf<DataFlow>(distinctSource, wrappedFlow)
                    val arrayFactory = FlowArrayFactory.INSTANCE
                    val combined = CombineSupport.combineInternal(
                        this,
                        collector,
                        CombineLambda(3.toByte(), null, transform),
                        arrayFactory,
                        flows,
                    )
                    if (combined === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            // Sends a DispatchEvent built from the dispatcher's context, the source's details and
            // an EventPayload, and waits for the send to finish.
            2 -> {
                if (started) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val dispatcher = first as EventDispatcher
                    val details = (third as EventSource).details
                    val payload = second as EventPayload
                    started = true
                    val sent = dispatcher.sender.send(DispatchEvent(dispatcher.context, details, payload), this)
                    if (sent === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            // Same as case 2, except that the payload is cast as SecondaryPayload.
            3 -> {
                if (started) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val dispatcher = first as EventDispatcher
                    val details = (third as EventSource).details
                    val payload = second as SecondaryPayload
                    started = true
                    val sent = dispatcher.sender.send(DispatchEvent(dispatcher.context, details, payload), this)
                    if (sent === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            // Turns the action into a fixed effect, emits it and returns it. The effect is kept in
            // first so a resume after a suspended emit can still return it.
            4 -> {
                if (started) {
                    val effect = first as UiEffect
                    ResultUtils.throwOnFailure(result)
                    effect
                } else {
                    ResultUtils.throwOnFailure(result)
                    val effect: Any? = when (third as UiAction) {
                        is PrimaryUiAction -> PrimaryUiEffect.INSTANCE
                        is SecondaryUiAction -> SecondaryUiEffect.INSTANCE
                        else -> {
                            // An action that is neither PrimaryUiAction nor SecondaryUiAction is
                            // reported, and nothing is emitted.
                            Failures.unexpectedBranch()
                            return null
                        }
                    }
                    val effects = (second as UiEffectViewModel).effects
                    first = effect
                    started = true
                    if (effects.emit(effect, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else effect
                }
            }
            // Starts an async load in the loader's work context, registers it with the key and
            // awaits the deferred that share returns. The await call's return value goes straight
            // back, and on resume result is the loaded value.
            5 -> {
                if (started) {
                    ResultUtils.throwOnFailure(result)
                    result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val key = second as CacheKey
                    val loader = third as AsyncLoader
                    val scope = first as CoroutineScope
                    val deferred = SharedDeferreds.share(
                        key,
                        AsyncBuilders.async(
                            scope,
                            loader.environment.workContext.value as CoroutineContext,
                            LoaderLambda(loader, key, null, 1.toByte()),
                            2,
                        ),
                    ).deferred()
                    // The scope reference is dropped before the wait, because nothing after it
                    // needs the scope.
                    first = null
                    started = true
                    deferred.await(this)
                }
            }
            // Runs the runner with the scope and the input, passing this object as its
            // continuation.
            6 -> {
                if (started) {
                    ResultUtils.throwOnFailure(result)
                    Unit
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = first as CoroutineScope
                    val runner = third as ScopedRunner
                    val input = second as RunnerInput
                    started = true
                    runner.invoke(scope, input, this)
                    COROUTINE_SUSPENDED
                }
            }
            // Runs block in the scope and completes completion with the block's outcome. A normal
            // value goes to complete. An exception, whether thrown during the call or carried in
            // the resumed result, is wrapped as ResultFailure and goes to completeExceptionally.
            7 -> {
                val completion: CompletableResult
                val outcome: Any?
                if (started) {
                    completion = first as CompletableResult
                    outcome = try {
                        ResultUtils.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = first as CoroutineScope
                    completion = third as CompletableResult
                    val block = second as (Any?, Any?) -> Any?
                    outcome = try {
                        // completion is saved in first before the call, because the resumed branch
                        // reads it from there.
                        first = completion
                        started = true
                        val value = block.invoke(scope, this)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        value
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                }
                // outcome is a ResultFailure only when the call threw or result held a failure,
                // and this check picks which completion method runs.
                val error = ResultHolder.exceptionOrNull(outcome)
                if (error == null) {
                    completion.complete(outcome)
                } else {
                    completion.completeExceptionally(error)
                }
                Unit
            }
            // Collects source into the sink and closes the sink when collection ends. Cancellation
            // also just closes the sink. Any other error goes to sink.fail, and if fail returns
            // false the error goes to the scope context's exception handling.
            8 -> {
                val sink = second as ProducerSink
                val scope = first as CoroutineScope
                try {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ResultUtils.throwOnFailure(result)
                        val source = third as DataFlow
                        val collector = SinkCollector(sink, 29.toByte())
                        // The scope is written back to first so the resumed run, which reads first
                        // at the top, still has it for the catch path.
                        first = scope
                        started = true
                        if (source.collect(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    sink.close()
                } catch (e: Throwable) {
                    if (e !is CancellationException) {
                        if (!sink.fail(e)) {
                            ExceptionHandling.handle(scope.coroutineContext, e)
                        }
                    } else {
                        sink.close()
                    }
                }
                Unit
            }
            // Refreshes the section under the key and ends with Unit once the refresh returns.
            9 -> {
                if (started) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val viewModel = first as SectionPageViewModel
                    val section = third as PageSection
                    val key = second as String
                    started = true
                    if (viewModel.refreshSection(this, section, key) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            // Posts a SectionAction that pairs the captured key with the outcome create placed in
            // first. first is cleared before the post.
            10 -> {
                if (started) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val outcome = first as RequestOutcome
                    val viewModel = third as SectionPageViewModel
                    val key = second as String
                    first = null
                    started = true
                    if (viewModel.sectionActions.post(SectionAction(key, outcome), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            11 -> {
                if (started) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Submits a QueuedRequest for the key, carrying a case 10 function and a
                    // fallback built from the captured function in third.
                    val viewModel = first as SectionPageViewModel
                    val queue = viewModel.requestQueue
                    val key = second as String
                    val request = QueuedRequest(
                        key,
                        BranchingSuspendLambda(viewModel, key, null, 10.toByte()),
                        FallbackLambda(third as () -> Any?, null, 0.toByte()),
                    )
                    started = true
                    if (queue.submit(request, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            // Builds a UiState from the update's primary and secondary values, stores it through
            // updateState and returns it. A null update is reported and returns null. This branch
            // never returns COROUTINE_SUSPENDED.
            12 -> {
                if (started) {
                    val state = first as UiState
                    ResultUtils.throwOnFailure(result)
                    state
                } else {
                    ResultUtils.throwOnFailure(result)
                    val update = third as StateUpdate?
                    if (update != null) {
                        val state = UiState(update.primary, update.secondary)
                        val store = (second as StateUpdateViewModel).state
                        first = state
                        started = true
                        store.updateState(null, state)
                        state
                    } else {
                        Failures.unexpectedBranch()
                        null
                    }
                }
            }
            // Runs block with a ScopeBridge over the handler scope and the state, and waits for it
            // to finish.
            13 -> {
                if (started) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = first as HandlerScope
                    val block = third as ScopedBlock
                    val state = second as ScopedHandlerState
                    val bridge = ScopeBridge(scope, state, 13.toByte())
                    started = true
                    if (block.invoke(bridge, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            // Sets currentContext on the state to the context from first before running block with
            // the state's scope.
            14 -> {
                if (started) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val context = first as HandlerContext
                    val state = third as ScopedHandlerState
                    state.currentContext = context
                    val block = second as (Any?, Any?) -> Any?
                    val scope = state.scope
                    started = true
                    if (block.invoke(scope, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            // Copies the update's value into pendingValue and latestValue, cancels and joins any
            // job held in activeJob, then starts a new job and stores it with the same key.
            // Example: with activeJob holding (k, job1), job1 is cancelled and joined, and
            // activeJob becomes (k, job2). With a null job, the new job starts without suspending.
            15 -> {
                val session = third as TrackingSession
                val update = first as TrackingUpdate
                val key: String
                if (started) {
                    key = second as String
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val value = update.value
                    session.pendingValue = value
                    session.latestValue = value
                    val current = session.activeJob
                    // The key is taken from the current pair, so it stays the same from one job to
                    // the next.
                    key = current.first as String
                    val previous = current.second as CancellableJob?
                    if (previous != null) {
                        // update and key are put into fields because, after cancelAndJoin
                        // suspends, only fields are still available on resume.
                        first = update
                        second = key
                        started = true
                        if (JobUtils.cancelAndJoin(previous, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                val job = session.startJob(key, update.payload, update.value, update.metadata)
                session.activeJob = Pair(key, job)
                Unit
            }
            // Collects snapshotFlow changes of the state into a StateCollector for the listener.
            // The body ends only when that collection returns.
            16 -> {
                if (started) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = first as CoroutineScope
                    val state = third as ValueState
                    val changes = SnapshotFlows.snapshotFlow(StateReader(state, 10.toByte()))
                    val collector = StateCollector(second as ValueListener, scope, 22.toByte())
                    started = true
                    if (changes.collect(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            // Passes the event, the session id, the current playable and the range to the
            // listener's onAdEvent. If there is no listener, the branch returns Unit without
            // suspending and started stays false.
            17 -> {
                if (started) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val coordinator = first as AdPlaybackCoordinator
                    val listener = coordinator.adEventListener
                    if (listener != null) {
                        val event = third as AdEvent
                        val sessionId = coordinator.sessionId
                        val playable: Playable = coordinator.currentPlayable()
                        val range = second as LinearAdRange
                        started = true
                        val handled = (listener as AdEventListenerImpl).onAdEvent(event, sessionId, playable, range, this)
                        if (handled === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                Unit
            }
            // Reports the error event's error to onAdError, together with the session id, the
            // current playable, the latest playhead and the range. Nothing happens if there is no
            // listener.
            18 -> {
                val coordinator = first as AdPlaybackCoordinator
                if (started) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val listener = coordinator.adEventListener
                    if (listener != null) {
                        val sessionId = coordinator.sessionId
                        val playable: Playable = coordinator.currentPlayable()
                        val playhead = coordinator.playheadState.latest() as PlayheadData
                        val range = third as LinearAdRange
                        val error = (second as AdErrorEvent).error
                        started = true
                        val handled = (listener as AdEventListenerImpl)
                            .onAdError(sessionId, playable, playhead, range, error, this)
                        if (handled === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                Unit
            }
            // If the enabled state is false, the branch returns at once. An empty query calls the
            // callback with an empty string straight away. Any other query waits through the 5000L
            // delay and then calls the callback with the query.
            19 -> {
                val callbackState: ValueState = third as MutableValueState
                val query = second as String
                val enabledState: ValueState = first as MutableValueState
                if (started) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    if (!(enabledState.value as Boolean)) {
                        return Unit
                    }
                    if (query.length == 0) {
                        (callbackState.value as (Any?) -> Any?).invoke("")
                        return Unit
                    }
                    started = true
                    if (DelayUtils.delay(5000L, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Both states are read again after the delay, so a disable during the wait stops
                // the call, and a callback replaced during the wait is the one that gets called.
                if (enabledState.value as Boolean) {
                    (callbackState.value as (Any?) -> Any?).invoke(query)
                }
                Unit
            }
            // Loads the pause ad by id and params from the interactor's repository. loadAd's
            // return value goes straight back, and on resume result is returned unchanged.
            20 -> {
                if (started) {
                    ResultUtils.throwOnFailure(result)
                    result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val repository = (first as PauseAdsInteractor).adRepository
                    val adId = (third as PauseAdRequest).adId
                    val params = second as PauseAdParams
                    started = true
                    repository.loadAd(adId, params, this)
                }
            }
            // Tracks the key in second and the string in third through the view model's tracker.
            21 -> {
                if (started) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val tracker = (first as ComponentPageViewModel).tracker
                    val primaryKey = second as String
                    val secondaryKey = third as String
                    started = true
                    if (tracker.track(primaryKey, secondaryKey, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            // The view model's snapshot is replaced with the settings' current state before
            // loadSection is called for the section and key.
            22 -> {
                if (started) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val viewModel = first as ComponentPageViewModel
                    viewModel.snapshot = (viewModel.settings as SettingsStore).state.current()
                    val target = first as ComponentPageViewModel
                    val section = third as PageSection
                    val key = second as String
                    started = true
                    if (target.loadSection(this, section, key) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            // Loads the section that create placed in first, using the request's id. first is
            // cleared before the load.
            23 -> {
                if (started) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val section = first as PageSection
                    val viewModel = third as ComponentPageViewModel
                    val requestId = (second as ComponentRequest).requestId
                    first = null
                    started = true
                    if (viewModel.loadSection(this, section, requestId) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            // Dispatches a ComponentAction that pairs the captured key with the outcome create
            // placed in first.
            24 -> {
                if (started) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val outcome = first as RequestOutcome
                    val actions = (third as ComponentPageViewModel).componentActions
                    val action = ComponentAction(second as String, outcome)
                    first = null
                    started = true
                    if (actions.dispatch(action, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            // Same flow as case 11 for a ComponentPageViewModel. The inner function uses case 24,
            // so an outcome it receives becomes a ComponentAction for the same key.
            25 -> {
                if (started) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val viewModel = first as ComponentPageViewModel
                    val queue = viewModel.requestQueue
                    val key = second as String
                    val request = QueuedRequest(
                        key,
                        BranchingSuspendLambda(viewModel, key, null, 24.toByte()),
                        FallbackLambda(third as () -> Any?, null, 1.toByte()),
                    )
                    started = true
                    if (queue.submit(request, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            // Builds a flow from the mapped request input, the provided config and the scope held
            // in second, then collects it into a FeedCollector until the flow ends.
            26 -> {
                val feed = first as FeedViewModel
                if (started) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val flow = feed.flowBuilder.build(
                        feed.inputMapper.map((third as FeedRequest).input),
                        feed.configProvider.provide(),
                        second as CoroutineScope,
                    )
                    val collector = FeedCollector(feed, 1.toByte())
                    started = true
                    if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            // Only ScreenEvent.PRIMARY is handled. It emits ScreenEffect.PRIMARY and returns it,
            // keeping it in first across a suspended emit. Any other event is reported and returns
            // null.
            27 -> {
                if (started) {
                    val effect = first as ScreenEffect
                    ResultUtils.throwOnFailure(result)
                    effect
                } else {
                    ResultUtils.throwOnFailure(result)
                    if ((third as ScreenEvent) == ScreenEvent.PRIMARY) {
                        val effect: Any? = ScreenEffect.PRIMARY
                        val effects = (second as ScreenViewModel).effects
                        first = effect
                        started = true
                        if (effects.emit(effect, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else effect
                    } else {
                        Failures.unexpectedBranch()
                        null
                    }
                }
            }
            // Emits a PageLoadState whose flag is true only for a LoadingResult and which carries
            // a reference to the view model's onError. After the emit, it calls showPage if the
            // result is a SuccessResult. Example: a SuccessResult emits a state with the flag
            // false and then shows its Page in the scope held in second.
            28 -> {
                val viewModel = third as SimplePageViewModel
                val loadResult = first as LoadResult
                if (started) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val uiState = viewModel.uiState
                    val state = PageLoadState(
                        loadResult is LoadingResult,
                        MergedFunctionReference(
                            2,
                            viewModel,
                            SimplePageViewModel::class.java,
                            "onError",
                            "onError\$_apps_beam_template_engine_legos_pages_simple_page_presentation_viewmodel_main(Ljava/lang/Throwable;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                            0,
                            16.toByte(),
                        ),
                    )
                    // The result is written back to first so the resumed run reads the same value
                    // at the top.
                    first = loadResult
                    started = true
                    if (uiState.emitState(state, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                if (loadResult is SuccessResult) {
                    viewModel.showPage(loadResult.data as Page, second as CoroutineScope)
                }
                Unit
            }
            else -> {
                // Used for every other index, including the 29 that create sets. It appends the
                // view model's extra attributes to the section's customAttributes, decorates the
                // section with location and ancestorIds, and fetches it under the request's id.
                if (started) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val viewModel = third as SectionsViewModel
                    val section = first as PageSection
                    // copy leaves the section in first unchanged, and only the new copy carries
                    // the merged attributes.
                    val updatedSection = section.copy(
                        customAttributes = CollectionOps.plus(
                            section.customAttributes,
                            viewModel.extraAttributes as Iterable<*>,
                        ),
                    )
                    val location = viewModel.location
                    // location and ancestorIds must already be set on the view model. A null value
                    // throws the uninitialized-property exception that names the field.
                    if (location == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("location")
                        throw NullPointerException()
                    }
                    val ancestorIds = viewModel.ancestorIds
                    if (ancestorIds == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ancestorIds")
                        throw NullPointerException()
                    }
                    val decoratedSection = viewModel.decorateSection(updatedSection, location, ancestorIds)
                    val requestId = (second as ComponentRequest).requestId
                    // first is cleared before the fetch, because the resumed run no longer needs
                    // the section.
                    first = null
                    started = true
                    if (viewModel.fetchSection(this, decoratedSection, requestId) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
        }
    }
}

/*
 * Runs one of twelve suspendable bodies, picked by variant: loading user preferences under a
 * mutex, reducing content events into state, emitting section, tab and end-card UI state, handling
 * link clicks, forwarding a flow, gating a block, wrapping a task in start and finish hooks, and
 * acting on a selection. A caller builds an instance with the constructor that matches the
 * variant. invoke then calls create, which copies the captured first, second and holder values
 * into a fresh instance, and starts that instance's body from label 0. Before each suspending call
 * a body records its resume point in label and keeps any value it needs afterwards in first or
 * holder, so a resumed invokeSuspend continues from where it stopped. Resuming with a label that
 * the body never sets raises an illegal-state error.
 */
package unnamed

import com.veltavo.player.common.userpreferences.PlayerUserPreferencesData
import com.veltavo.plus.cms.content.domain.models.CustomAttributes
import com.veltavo.plus.cms.content.domain.models.Page
import com.veltavo.plus.cms.content.domain.models.PageSection
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Several coroutine bodies share this class; [variant] selects the one that runs.
class PageCoroutine : CoroutineLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body. It is 0 on a fresh instance and is set to the next step's
     * number before each suspending call; invokeSuspend dispatches on it when resumed. The bodies
     * here use at most the values 0 to 4.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Fixed at construction and copied unchanged by create. It selects both the argument casts
     * create applies and the body invokeSuspend runs. Values 0 to 10 are matched explicitly; any
     * other value falls to the selection body, and create passes 11 for that body.
     */
    @JvmField
    val variant: Byte

    /**
     * First captured argument. It is mutable because the preferences body also uses it as scratch
     * space: it holds the repository across the mutex wait and is cleared to null once the lock is
     * held.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second captured argument, never reassigned after construction. The preferences body keeps
     * its repository here; the other bodies keep the event, page, flow, id string, list, block or
     * action they consume.
     */
    @JvmField
    val second: Any?

    @JvmField
    var holder: Any? = null

    /**
     * Used by the bodies that need a view model. owner goes into holder, and bodies 1, 3, 5, 6 and
     * 8 read it back as their model. create passes that same holder on when it copies these
     * variants.
     */
    constructor(
        owner: BaseViewModel,
        first: Any?,
        second: Any?,
        completion: CompletionContinuation,
        variant: Byte,
    ) : super(2, completion) {
        this.variant = variant
        this.holder = owner
        this.first = first
        this.second = second
    }

    /**
     * Used only for the preferences body. The repository is stored in second, and first and holder
     * stay null until the body starts and takes the mutex.
     */
    constructor(repository: PlayerUserPreferencesRepository, completion: CompletionContinuation) : super(2, completion) {
        this.variant = 0
        this.second = repository
    }

    /**
     * Used by the variants that carry no view model. For variants 4, 7 and 9, create sets holder
     * afterwards from its value argument, and those bodies read a scope or a section from it.
     */
    constructor(first: Any?, second: Any?, completion: CompletionContinuation, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.first = first
        this.second = second
    }

    /**
     * Builds a fresh instance with the same captured values, so each invoke runs with its own
     * label and scratch fields instead of sharing them with this instance. The casts check that
     * the captured values have the types the selected body reads; a wrong type fails here with a
     * ClassCastException before any body code runs. value is kept only for variants 4, 7 and 9,
     * and the other variants ignore it.
     */
    override fun create(value: Any?, completion: CompletionContinuation): CompletionContinuation {
        val variant = this.variant
        val second = this.second
        when (variant.toInt()) {
            0 -> return PageCoroutine(second as PlayerUserPreferencesRepository, completion)
            1 -> return PageCoroutine(holder as SectionItemsViewModel, first as PageSection, second as String, completion, 1)
            2 -> return PageCoroutine(first as ContentStateReducer, second as ContentEvent, completion, 2)
            3 -> return PageCoroutine(holder as PreviewPageViewModel, first as CoroutineScopeHandle, second as Page, completion, 3)
            4 -> {
                val coroutine = PageCoroutine(first as CoroutineContext, second as FlowSource, completion, 4)
                // The producer scope passed to invoke becomes holder; the flow-forwarding body
                // reads it at its first step as the destination of every value.
                coroutine.holder = value
                return coroutine
            }
            5 -> return PageCoroutine(holder as LinkViewModel, first as LinkTarget, second as String, completion, 5)
            6 -> return PageCoroutine(holder as TabbedSectionViewModel, first as PageSection, second as String, completion, 6)
            7 -> {
                val coroutine = PageCoroutine(first as EndCardViewModel, second as EndCardRequest, completion, 7)
                // The section passed to invoke becomes holder; the end-card body reads it back as
                // the section the card is built for.
                coroutine.holder = value
                return coroutine
            }
            8 -> return PageCoroutine(holder as EndCardViewModel, first as String, second as String, completion, 8)
            9 -> {
                val coroutine = PageCoroutine(first as ReadinessGate, second as Function2<*, *, *>, completion, 9)
                // The scope passed to invoke becomes holder; the gate body later hands it to the
                // block from second.
                coroutine.holder = value
                return coroutine
            }
            10 -> return PageCoroutine(first as HookedTask, second as TaskAction, completion, 10)
            else -> return PageCoroutine(first as SelectionViewModel, second as List<*>, completion, 11)
        }
    }

    /**
     * Entry point for a two-argument call. The first argument is cast to the receiver type the
     * variant expects: a producer scope for 4, a page section for 7 and a coroutine scope
     * otherwise. A fresh copy is then made through create, and its body starts with Unit as the
     * initial result. The return value is either the body's own result or COROUTINE_SUSPENDED when
     * the body paused.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant.toInt()) {
            4 -> (create(p1 as ProducerScopeHandle, p2 as CompletionContinuation) as PageCoroutine).invokeSuspend(Unit)
            7 -> (create(p1 as PageSection, p2 as CompletionContinuation) as PageCoroutine).invokeSuspend(Unit)
            else -> (create(p1 as CoroutineScopeHandle, p2 as CompletionContinuation) as PageCoroutine).invokeSuspend(Unit)
        }
    }

    /**
     * result is the outcome of the last suspending call, or Unit on the first start. Each branch
     * passes it through throwOnFailure so that a failed suspension rethrows here, then continues
     * from the step recorded in label. Returning COROUTINE_SUSPENDED gives control back until the
     * awaited call resumes this continuation.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        when (variant.toInt()) {
            // Reads user preferences while holding the repository's mutex. Label 1 is the wait for
            // the lock and label 2 is the load. Once the lock is held, each way of finishing,
            // whether by returning or by throwing, unlocks it exactly once.
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label.toInt()
                val lock: MutexHandle
                var loaded: Any? = null
                // Resumed after the load. The lock is held at this point, so a failed load must
                // release it before the failure is rethrown.
                if (state == 2) {
                    lock = holder as MutexHandle
                    try {
                        ResultChecks.throwOnFailure(result)
                        loaded = result
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                } else {
                    val repository: PlayerUserPreferencesRepository
                    // Resumed after waiting for the lock. The repository and the mutex were saved
                    // in first and holder before suspending, because locals do not survive the
                    // return of COROUTINE_SUSPENDED.
                    if (state != 0) {
                        if (state != 1) {
                            // Reached only when the body is resumed with a label it never sets.
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        repository = first as PlayerUserPreferencesRepository
                        lock = holder as MutexHandle
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ResultChecks.throwOnFailure(result)
                        repository = second as PlayerUserPreferencesRepository
                        val mutex = repository.mutex
                        lock = mutex
                        // Both values are saved before lock is called so that, if lock suspends,
                        // the resumed call at label 1 can recover them.
                        holder = lock
                        first = repository
                        label = 1
                        // Passing this as the continuation makes the mutex resume this body once
                        // the lock is granted. A result that is not suspended means the lock was
                        // granted at once, and execution falls through to the load.
                        if (mutex.lock(this) === suspended) {
                            return suspended
                        }
                    }
                    try {
                        holder = lock
                        // The repository is not needed after the load, so first is cleared; holder
                        // keeps the mutex for the unlock after resuming at label 2.
                        first = null
                        label = 2
                        PlayerUserPreferencesRepository.preferencesData
                        loaded = repository.loadPreferences(this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                }
                // The cast is guarded as well, so a result of the wrong type still releases the
                // lock before the exception leaves.
                val data: PlayerUserPreferencesData = try {
                    loaded as PlayerUserPreferencesData
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                lock.unlock(null)
                return data
            }
            // Runs the section processor on the section, then emits an ItemClickState that
            // combines the section, the string in second and a reference to the model's
            // onItemClick. Label 1 covers processing and label 2 covers the emit; resuming at
            // label 2 only checks the result and finishes.
            1 -> {
                val section = first as PageSection
                val model = holder as SectionItemsViewModel
                val suspended = COROUTINE_SUSPENDED
                val state = label.toInt()
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(result)
                            return Unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val processor = model.sectionProcessor
                    label = 1
                    // The emit below runs only after processing completes, whether processing
                    // returned at once or later resumed this body at label 1.
                    if (processor.process(section, this) === suspended) {
                        return suspended
                    }
                }
                val sink = model.itemsStateSink
                // The reference is bound to model, so the emitted state invokes onItemClick on
                // this same view model instance.
                val onItemClick = ClickFunctionReference(
                    3, model, SectionItemsViewModel::class.java, "onItemClick",
                    "onItemClick(Ljava/lang/String;Ljava/lang/String;Lbeam/analytics/domain/models/clicks/ClickEvent;)V",
                    0, 8,
                )
                val clickState = ItemClickState(onItemClick, section, second as String)
                label = 2
                if (sink.emit(clickState, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Reduces one ContentEvent into a new ContentState and writes it to the reducer's
            // state holder. Only load and refresh events suspend. Every other event is computed on
            // the spot from the event or from the holder's current value, and all paths reach the
            // single update at the end.
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label.toInt()
                val stateHolder: StateHolder
                var newState: ContentState
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                    val reducer = first as ContentStateReducer
                    val converter = reducer.converter as ValueConverter
                    stateHolder = reducer.stateHolder as StateHolder
                    val event = second as ContentEvent
                    if (event is LoadEvent) {
                        val request = event.request
                        val transform = event.transform
                        // The state holder is kept in holder because the load may suspend, and the
                        // update after resuming at label 1 still needs it.
                        holder = stateHolder
                        label = 1
                        val loaded = reducer.load(request, transform, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        newState = loaded as ContentState
                    } else if (event is ContentReceivedEvent) {
                        val mapper = reducer.detailsMapper as DetailsStateMapper
                        val primaryText = event.primaryText
                        val labelText = event.labelText
                        val tertiaryText = event.tertiaryText
                        val secondaryText = event.secondaryText
                        val detailText = event.detailText
                        val extraText = event.extraText
                        val convertedValue = converter.convert(event.rawValue)
                        val enabled = event.enabled
                        val spec = event.spec
                        val payload = event.payload
                        val mode = DetailsMode.STANDARD
                        val meta = event.meta
                        val section = event.section
                        val secondarySpec = event.secondarySpec
                        val tertiarySpec = event.tertiarySpec
                        val primaryAction = event.primaryAction
                        val secondaryAction = event.secondaryAction
                        newState = mapper.map(
                            DetailsInput(
                                primaryText, secondaryText, tertiaryText, enabled, detailText, extraText,
                                convertedValue, labelText, spec, payload, mode, meta, section, secondarySpec,
                                tertiarySpec, primaryAction, secondaryAction,
                            ),
                        ) as MappedContentState
                    } else if (event !is RefreshEvent) {
                        if (event is FlagChangedEvent) {
                            // Only a details state takes the new flag; any other current state is
                            // written back unchanged.
                            val current = stateHolder.value as ContentState
                            if (current is ContentDetailsState) {
                                newState = ContentDetailsState.copyState(
                                    current, event.flag, null, null, null, null, null, null, null, 8187,
                                )
                            } else {
                                newState = stateHolder.value as ContentState
                            }
                        } else if (event is UserActionEvent) {
                            newState = stateHolder.value as ContentState
                            // Action events change only a details state. An action that is neither
                            // primary nor secondary leaves the state as it was, and that state is
                            // stored again.
                            if (newState is ContentDetailsState) {
                                val mappers = reducer.actionMappers as ActionMappers
                                val action = event.action
                                val detailsState = newState
                                val spec = event.spec
                                val flag = event.flag
                                if (action is PrimaryUserAction) {
                                    newState = (mappers.primaryMapper as PrimaryActionMapper)
                                        .map(PrimaryActionInput(action, detailsState, spec)) as ContentState
                                } else if (action is SecondaryUserAction) {
                                    newState = (mappers.secondaryMapper as SecondaryActionMapper)
                                        .map(SecondaryActionInput(action, detailsState, spec, flag)) as ContentState
                                }
                            }
                        } else if (event is ContentMatchEvent) {
                            newState = stateHolder.value as ContentState
                            if (newState is ContentDetailsState) {
                                val detailsState = newState
                                // Clears the details only when the event names the content
                                // currently shown. For example, if the state holds id A and the
                                // event carries B, the state is written back unchanged.
                                if (detailsState.contentId == event.contentId) {
                                    newState = ContentDetailsState.copyState(
                                        detailsState, false, EmptyContentValue.INSTANCE, null, null, null, null, null, null, 8183,
                                    )
                                }
                            }
                        } else if (event is AssetDetailsEvent) {
                            newState = stateHolder.value as ContentState
                            if (newState is ContentDetailsState) {
                                val detailsState = newState
                                // The two asset values are applied only when the content shown is
                                // of kind Asset; otherwise the current state is kept.
                                if (detailsState.contentKind == ContentKind.Asset) {
                                    newState = ContentDetailsState.copyState(
                                        detailsState, false, null, null, null, null, null,
                                        event.primaryValue, event.secondaryValue, 3583,
                                    )
                                }
                            }
                        } else {
                            // An event type not handled above ends in a no-branch-matched error,
                            // and no update happens.
                            if (event !is ValueChangedEvent) {
                                Errors.noWhenBranchMatched()
                                return null
                            }
                            newState = stateHolder.value as ContentState
                            if (newState is ContentDetailsState) {
                                newState = ContentDetailsState.copyState(
                                    newState, false, null, converter.convert(event.rawValue), null, null, null, null, null, 8175,
                                )
                            }
                        }
                    } else {
                        holder = stateHolder
                        label = 2
                        val refreshed = reducer.refresh(event, this)
                        if (refreshed === suspended) {
                            return suspended
                        }
                        newState = refreshed as ContentState
                    }
                } else if (state != 1) {
                    if (state != 2) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Both resume states read the saved holder and treat the awaited result as the
                    // new state, so load results and refresh results go through the same update.
                    stateHolder = holder as StateHolder
                    ResultChecks.throwOnFailure(result)
                    newState = result as ContentState
                } else {
                    stateHolder = holder as StateHolder
                    ResultChecks.throwOnFailure(result)
                    newState = result as ContentState
                }
                // Writes the new state. For events that leave the state unchanged, this still
                // writes the current value back.
                stateHolder.update(newState)
                return Unit
            }
            // Chooses which preview flow to observe for the page and collects it into a
            // PreviewCollector bound to the model. Label 1 is set before the flow is chosen and
            // label 2 before collection; resuming at label 2 ends the body.
            3 -> {
                val model = holder as PreviewPageViewModel
                val suspended = COROUTINE_SUSPENDED
                val state = label.toInt()
                val previews: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(result)
                            return Unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    previews = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = model.previewRepository
                    val scope = first as CoroutineScopeHandle
                    val customAttributes = (second as Page).customAttributes
                    label = 1
                    val previewAttributes = ArrayList<Any?>()
                    // Keeps every EnablePreview attribute, but only the first one counts. For
                    // example, with [EnablePreview(false), EnablePreview(true)] the first value is
                    // false, so the empty flow is used.
                    for (attribute in customAttributes) {
                        if (attribute is CustomAttributes.EnablePreview) {
                            previewAttributes.add(attribute)
                        }
                    }
                    val preview = previewAttributes.firstOrNull() as CustomAttributes.EnablePreview?
                    if (preview != null && preview.value) {
                        // When previews are enabled, a loader is taken from the provider and a
                        // loading job is launched on the caller's scope with the repository's
                        // default dispatcher. The body does not wait for that job; it collects the
                        // loader's previews flow instead.
                        val loader = repository.loaderProvider.get() as PreviewLoader
                        CoroutineLaunchers.launch(
                            scope, repository.dispatchers.default, PreviewLoadLambda(repository, loader, null, 0), 2,
                        )
                        previews = loader.previews
                    } else {
                        // With no enabled attribute an empty flow is collected, so the body
                        // finishes as soon as collection returns.
                        previews = EmptyFlowSource.INSTANCE
                    }
                    if (previews === suspended) {
                        return suspended
                    }
                }
                val flow = previews as FlowSource
                val collector = PreviewCollector(model, 0)
                label = 2
                if (flow.collect(collector, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Sends every value of the flow into the producer scope held in holder. With no extra
            // context the flow is collected here directly (label 1). Otherwise a forwarding lambda
            // runs inside the given context, and this body waits for it (label 2). Both resume
            // points only check the result and return Unit.
            4 -> {
                val flow = second as FlowSource
                val context = first as CoroutineContext
                val suspended = COROUTINE_SUSPENDED
                val state = label.toInt()
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                    val scope = holder as ProducerScopeHandle
                    // Comparing with EmptyCoroutineContext skips the context switch when no
                    // context was supplied.
                    if (context == EmptyCoroutineContext) {
                        val collector = ScopeSendingCollector(scope, 3)
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } else {
                        val forwarding = FlowForwardingLambda(flow, scope, null, 1)
                        label = 2
                        if (CoroutineLaunchers.runInContext(context, forwarding, this) === suspended) {
                            return suspended
                        }
                    }
                } else {
                    if (state != 1 && state != 2) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                }
                return Unit
            }
            // Handles a link click in three steps: it tracks a click event built from the target
            // and the string in second, passes the target to the link handler, and then navigates
            // to the target's destination. Labels 1, 2 and 3 mark the three waits.
            5 -> {
                val target = first as LinkTarget
                val model = holder as LinkViewModel
                val suspended = COROUTINE_SUSPENDED
                val state = label.toInt()
                // The do-while(false) block lets a resume at label 2 break straight to navigation,
                // while starts at label 0 and resumes at label 1 pass through the handler first.
                handled@ do {
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state == 3) {
                                    ResultChecks.throwOnFailure(result)
                                    return Unit
                                }
                                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            ResultChecks.throwOnFailure(result)
                            break@handled
                        }
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val tracker = model.linkTracker
                        val clickEvent = LinkClickEvent(target, second as String)
                        label = 1
                        if (tracker.track(clickEvent, this) === suspended) {
                            return suspended
                        }
                    }
                    val handler = model.linkHandler
                    label = 2
                    if (handler.handle(target, this) === suspended) {
                        return suspended
                    }
                } while (false)
                val destination: String
                // Each of the three target kinds supplies its own destination. An unknown target
                // kind raises a no-branch-matched error instead of navigating.
                if (target is PrimaryLinkTarget) {
                    destination = target.destination
                } else if (target is SecondaryLinkTarget) {
                    destination = target.destination
                } else {
                    if (target !is TertiaryLinkTarget) {
                        Errors.noWhenBranchMatched()
                        return null
                    }
                    destination = target.destination
                }
                val navigator = model.navigator
                val style = NavigationStyle.STANDARD
                label = 3
                // Navigation resumes this body at label 3, after which the body only checks the
                // result and returns Unit.
                if (Navigation.navigate(
                        navigator, null, destination, 0, null, null, null, null, null, style, null, this, 3932157,
                    ) === suspended
                ) {
                    return suspended
                }
                return Unit
            }
            // Processes the section, then emits a TabSectionState with the string in second, the
            // section, and references to the model's onTabClick and initializeTabContent. After
            // that it collects the tab store's selected tabs, adapted and mapped, into a
            // TabCollector bound to the model.
            6 -> {
                val section = first as PageSection
                val model = holder as TabbedSectionViewModel
                val suspended = COROUTINE_SUSPENDED
                val state = label.toInt()
                // As in the link body, a resume at label 2 breaks out to the collection step,
                // skipping the processing and the emit that already ran.
                emitted@ do {
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state == 3) {
                                    ResultChecks.throwOnFailure(result)
                                    return Unit
                                }
                                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            ResultChecks.throwOnFailure(result)
                            break@emitted
                        }
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val processor = model.sectionProcessor
                        label = 1
                        if (processor.process(section, this) === suspended) {
                            return suspended
                        }
                    }
                    val sink = model.tabStateSink
                    val tabState = TabSectionState(
                        second as String, section,
                        ClickFunctionReference(
                            3, model, TabbedSectionViewModel::class.java, "onTabClick",
                            "onTabClick(ILcom/veltavo/plus/cms/content/domain/models/PageSection;Lbeam/analytics/domain/models/clicks/ClickEvent;)V",
                            0, 25,
                        ),
                        TwoArgFunctionReference(
                            2, model, TabbedSectionViewModel::class.java, "initializeTabContent",
                            "initializeTabContent(ILjava/util/List;)V", 0, 13,
                        ),
                    )
                    label = 2
                    if (sink.emit(tabState, this) === suspended) {
                        return suspended
                    }
                } while (false)
                // Collection starts only after the tab state has been emitted, so updates from the
                // collector come after the initial tab state.
                val selectedTabs = model.tabStore.selectedTabs
                val adapted = FlowAdapter(selectedTabs, 7)
                val tabs = FlowOperators.wrap(MappedFlow(adapted, model, 18))
                val collector = TabCollector(model, 13)
                label = 3
                if (tabs.collect(collector, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Builds the end card for the section in holder once the model's ready signal
            // resolves, then emits it through the model's state sink. The section goes to
            // onSectionReceived before the wait. It stays in holder across the wait because
            // building the state needs it again.
            7 -> {
                val model = first as EndCardViewModel
                val section = holder as PageSection
                val suspended = COROUTINE_SUSPENDED
                val state = label.toInt()
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(result)
                            return Unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    model.onSectionReceived(section)
                    val signal = model.readySignal
                    holder = section
                    label = 1
                    if (signal.await(this) === suspended) {
                        return suspended
                    }
                }
                val sink = model.stateSink
                val requestId = (second as EndCardRequest).id
                // The card is visible exactly when the model is not disabled.
                val visible = !model.disabled
                val primaryOption = model.primaryOption
                val secondaryOption = model.secondaryOption
                // The carousel gets two actions, each with a handler bound to the same model.
                val actions = Lists.of(
                    arrayOf<CarouselAction>(
                        PrimaryCarouselAction(PrimaryActionHandler(model)),
                        SecondaryCarouselAction(SecondaryActionHandler(model, 10)),
                    ),
                )
                val config = model.currentConfig()
                val onTimerButtonVisible = TwoArgFunctionReference(
                    2, model, EndCardViewModel::class.java, "onTimerButtonVisible",
                    "onTimerButtonVisible(Ljava/lang/String;Ljava/lang/String;)V", 0, 28,
                )
                val onPageChangedCallback = PageChangeFunctionReference(
                    3, model, EndCardViewModel::class.java, "onPageChangedCallback",
                    "onPageChangedCallback(Ljava/lang/String;Lbeam/analytics/domain/models/impressions/ImpressionEvent;I)V",
                    0, 2,
                )
                val onDismissClicked = SingleArgFunctionReference(
                    1, model, EndCardViewModel::class.java, "onDismissClicked", "onDismissClicked(Ljava/lang/String;)V",
                    0, 7,
                )
                val onRatingImageError = SingleArgFunctionReference(
                    1, model, EndCardViewModel::class.java, "onRatingImageError",
                    "onRatingImageError(Ljava/lang/String;)V", 0, 8,
                )
                val hasEndCardData = SingleArgFunctionReference(
                    1, model, EndCardViewModel::class.java, "hasEndCardData",
                    "hasEndCardData(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 9,
                )
                val addInteractionIdForRefresh = TwoArgFunctionReference(
                    2, model, EndCardViewModel::class.java, "addInteractionIdForRefresh",
                    "addInteractionIdForRefresh(Ljava/lang/String;Ljava/lang/String;)V", 0, 29,
                )
                val endCardState = EndCardState(
                    requestId, section, visible, actions, config, onTimerButtonVisible, onPageChangedCallback,
                    onDismissClicked, primaryOption, secondaryOption, onRatingImageError, hasEndCardData,
                    addInteractionIdForRefresh,
                )
                // holder is cleared before the final emit because the section is not read after
                // this point.
                holder = null
                label = 2
                if (sink.emit(endCardState, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Resets the end card and reloads it. The body sends EndCardSignal, resets and updates
            // the model's state, then loads with the two ids in first and second. Labels 1, 2 and
            // 3 mark the send, the update and the load.
            8 -> {
                val model = holder as EndCardViewModel
                val suspended = COROUTINE_SUSPENDED
                val state = label.toInt()
                reset@ do {
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state == 3) {
                                    ResultChecks.throwOnFailure(result)
                                    return Unit
                                }
                                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            ResultChecks.throwOnFailure(result)
                            break@reset
                        }
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val sender = model.eventSender
                        val signal = EndCardSignal.INSTANCE
                        label = 1
                        if (sender.send(signal, this) === suspended) {
                            return suspended
                        }
                    }
                    // resetState runs first, so updateState receives the model's current value as
                    // it is after the reset.
                    model.resetState()
                    label = 2
                    val updated = model.updateState(UpdateReason.INSTANCE, model.currentValue, this)
                    if ((if (updated !== suspended) Unit else updated) === suspended) {
                        return suspended
                    }
                } while (false)
                // A resume at label 2 breaks to here, so the load runs only after the update has
                // finished.
                val firstId = first as String
                val secondId = second as String
                label = 3
                if (model.load(firstId, secondId, false, "", this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Waits on the readiness gate, then invokes the block from second with the scope held
            // in holder. The scope stays in holder across the wait (label 1) and is cleared just
            // before the block runs (label 2).
            9 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label.toInt()
                val scope: CoroutineScopeHandle
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(result)
                            return Unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = holder as CoroutineScopeHandle
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = holder as CoroutineScopeHandle
                    val gate = first as ReadinessGate
                    holder = scope
                    label = 1
                    if (gate.await(this) === suspended) {
                        return suspended
                    }
                }
                // The block receives this body as its continuation, so its completion resumes here
                // at label 2.
                val block = second as Function2<Any?, Any?, Any?>
                holder = null
                label = 2
                if (block.invoke(scope, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Runs the task's action between optional onStart and onFinish hooks, and onFinish
            // acts like a finally block. A failure in onStart skips the action. A failure in
            // onStart or in the action is stored; onFinish then runs at label 4 and the stored
            // failure is rethrown. On success onFinish runs at label 3.
            10 -> {
                val task = first as HookedTask
                val suspended = COROUTINE_SUSPENDED
                val state = label.toInt()
                var failure: Throwable? = null
                var runAction = false
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val onStart = task.onStart
                        if (onStart != null) {
                            label = 1
                            if (onStart.invoke(this) === suspended) {
                                return suspended
                            }
                        }
                        runAction = true
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else if (state == 1) {
                    try {
                        ResultChecks.throwOnFailure(result)
                        runAction = true
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else if (state == 2) {
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else if (state == 3) {
                    ResultChecks.throwOnFailure(result)
                    return Unit
                } else if (state == 4) {
                    val error = holder as Throwable
                    ResultChecks.throwOnFailure(result)
                    throw error
                } else {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (runAction) {
                    try {
                        val action = second as TaskAction
                        label = 2
                        if (action.run(task, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Example: if the action throws and onFinish is set, the error is saved, onFinish
                // runs, and then the action's error leaves this body. With no onFinish the error
                // is thrown at once.
                if (failure != null) {
                    val onFinish = task.onFinish
                    if (onFinish != null) {
                        holder = failure
                        label = 4
                        if (onFinish.invoke(this) === suspended) {
                            return suspended
                        }
                    }
                    throw failure
                }
                // On success onFinish runs once at label 3; if it is null the body returns Unit
                // straight away.
                val onFinish = task.onFinish
                if (onFinish != null) {
                    label = 3
                    if (onFinish.invoke(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                // Acts on a selection only while the session status is ActiveStatus. It dispatches
                // a PRIMARY event. If the list in second is empty, it shows the default feedback
                // (label 4). Otherwise it executes the item action for the list's first item
                // (label 2) and shows feedback unless the outcome is a failure (label 3).
                val defaultMessage = PrimaryFeedback.INSTANCE
                val suspended = COROUTINE_SUSPENDED
                val state = label.toInt()
                var outcome: Any? = null
                executed@ do {
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    if (state == 4) {
                                        ResultChecks.throwOnFailure(result)
                                        return Unit
                                    }
                                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                // Resumed after the success feedback; nothing remains to do.
                                ResultChecks.throwOnFailure(result)
                                return Unit
                            }
                            ResultChecks.throwOnFailure(result)
                            // Resumed after the item action; its result becomes the outcome
                            // examined below.
                            outcome = result
                            break@executed
                        }
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ResultChecks.throwOnFailure(result)
                        // An inactive session status ends the body before any event is dispatched.
                        if ((((first as SelectionViewModel).sessionState as SessionState).status !is ActiveStatus)) {
                            return Unit
                        }
                        val dispatcher = (first as SelectionViewModel).eventDispatcher
                        val dispatchEvent = DispatchEvent(DispatchType.PRIMARY)
                        label = 1
                        if (dispatcher.dispatch(dispatchEvent, this) === suspended) {
                            return suspended
                        }
                    }
                    // An empty list shows PrimaryFeedback and finishes; no item action runs.
                    if ((second as List<*>).isEmpty()) {
                        val presenter = (first as SelectionViewModel).feedbackPresenter
                        label = 4
                        if ((presenter as FeedbackPresenterImpl).show(defaultMessage, this) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    // Only the first selected item is acted on; any later items in the list are
                    // not used here.
                    val item = (second as List<*>).first() as SelectedItem
                    val itemAction = (first as SelectionViewModel).itemAction
                    val request = ItemActionRequest(item.id, ActionOrigin.INSTANCE)
                    label = 2
                    outcome = itemAction.execute(request, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                } while (false)
                val value = (outcome as OutcomeBox).value
                val model = first as SelectionViewModel
                // A failed outcome shows no feedback. On success the message is SecondaryFeedback
                // if the session is no longer active at this point, and PrimaryFeedback otherwise.
                if (value !is OutcomeFailure) {
                    val presenter = model.feedbackPresenter
                    val message = if (!(model.sessionState as SessionState).isActive()) SecondaryFeedback.INSTANCE else defaultMessage
                    // The outcome value is kept in holder while the feedback is shown.
                    holder = value
                    label = 3
                    if ((presenter as FeedbackPresenterImpl).show(message, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}

/*
 * Runs one of thirteen suspendable tasks behind a single two-argument function. The tasks load an
 * image, send or toggle actions through a screen model's repository, run a picked command after a
 * frame, show a pause ad, submit an annotation answer, collect event streams, and turn drag events
 * into scrolling. invoke builds a fresh copy through create, which carries the captured arguments
 * over and stores the incoming value in primary or secondary for the variants that need it, then
 * runs that copy's invokeSuspend with Unit. Every variant but 0 uses flag to tell a first run from
 * a resumption. It sets flag before each suspending call, returns the suspended marker when that
 * call suspends, and on resumption reads back what it saved in primary and secondary.
 */
package unnamed

import android.content.Context
import com.veltavo.adtech.sdk.pauseads.domain.interactor.ShowPauseAdUseCase

/**
 * One suspend block class shared by several tasks; [variant] selects the task to run.
 */
class CoroutineTaskBlock : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Read by create, invoke and invokeSuspend to pick a branch. Values 0 through 11 each have a
     * branch, and any other value falls to the else branch, which create always rebuilds as 12.
     */
    val variant: Byte
    /**
     * Holds a constructor argument for variants 0, 1, 4, 5, 10 and 11, and the value given to
     * create for variants 3, 6, 7, 8 and 12. For variants 2 and 9 it is filled before a suspension
     * (the found command, the event holder) and read back on resumption.
     */
    var primary: Any? = null
    /**
     * Holds a string or object argument for most variants; for variant 9 it receives the scroll
     * scope from create and keeps it across suspensions.
     */
    var secondary: Any? = null
    /**
     * arg1 to arg3 are fixed at construction and copied unchanged by create; the type each holds
     * depends on the variant.
     */
    val arg1: Any?
    val arg2: Any?

    // Holds the "inexact" option for variant 0 and the "already started" state for the others.
    var flag: Boolean = false
    val arg3: Any?

    constructor(
        context: Context,
        data: String,
        listener: ImageRequestListener,
        loader: ImageLoaderClient,
        inexact: Boolean,
        size: ImageSize,
        completion: TaskContinuation
    ) : super(2, completion) {
        // Variant 0 never suspends, so using flag for the inexact option does not clash with the
        // started check that the other variants make.
        variant = 0
        primary = context
        secondary = data
        arg1 = listener
        arg2 = loader
        flag = inexact
        arg3 = size
    }

    constructor(
        node: DragGestureNode,
        scrollLogic: ScrollLogic,
        eventRef: ValueHolder,
        completion: TaskContinuation
    ) : super(2, completion) {
        // Drag task: primary and secondary start null; create puts the scroll scope into
        // secondary, and invokeSuspend later saves the event holder into primary.
        variant = 9
        arg1 = node
        arg2 = scrollLogic
        arg3 = eventRef
    }

    constructor(
        screenModel: ActionScreenModel,
        first: String,
        second: String,
        third: Any?,
        fourth: Any?,
        completion: TaskContinuation,
        variant: Byte
    ) : super(2, completion) {
        // Used for the screen-model action tasks 1, 4, 5, 10 and 11, with the model in primary.
        // For the toggle variants 5 and 11, third is the action source and fourth the nullable
        // Boolean.
        this.variant = variant
        primary = screenModel
        secondary = first
        arg1 = second
        arg2 = third
        arg3 = fourth
    }

    constructor(
        source: CommandSource,
        onDone: Function0<*>,
        commandId: String,
        text: TextState,
        completion: TaskContinuation
    ) : super(2, completion) {
        // The command id goes in secondary while arg1 holds the source; create must keep this same
        // mapping when it copies the fields.
        variant = 2
        arg1 = source
        arg2 = onDone
        secondary = commandId
        arg3 = text
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: TaskContinuation,
        variant: Byte
    ) : super(2, completion) {
        // Generic form for variants 3, 6, 7, 8 and 12, whose first value is a use case, view
        // model, channel or flow. primary stays null until create stores the incoming value.
        this.variant = variant
        secondary = first
        arg1 = second
        arg2 = third
        arg3 = fourth
    }

    /**
     * Returns a new block for the same variant with the same captured arguments and the given
     * completion, so each run starts with flag cleared, except variant 0 where it is the inexact
     * option. Variants 0, 1, 2, 4, 5, 10 and 11 ignore value, and the rest store it where
     * invokeSuspend reads it.
     */
    override fun create(value: Any?, completion: TaskContinuation): TaskContinuation {
        when (variant.toInt()) {
            0 -> return CoroutineTaskBlock(
                primary as Context,
                secondary as String,
                arg1 as ImageRequestListener,
                arg2 as ImageLoaderClient,
                flag,
                arg3 as ImageSize,
                completion
            )
            // Rebuilt with a DetailScreenModel in primary; variants 4 and 10 repeat this shape
            // with a PlayerScreenModel and a ListScreenModel.
            1 -> return CoroutineTaskBlock(
                primary as DetailScreenModel,
                secondary as String,
                arg1 as String,
                arg2 as String,
                arg3 as ActionSource,
                completion,
                1.toByte()
            )
            2 -> return CoroutineTaskBlock(
                arg1 as CommandSource,
                arg2 as Function0<*>,
                secondary as String,
                arg3 as TextState,
                completion
            )
            3 -> {
                val block = CoroutineTaskBlock(
                    secondary as ShowPauseAdUseCase,
                    arg1 as PauseAdRequest,
                    arg2 as PauseAdRenderer,
                    arg3 as PauseAdListener,
                    completion,
                    3.toByte()
                )
                // The value is the nullable paused content; invokeSuspend treats null as not
                // paused and shows no ad.
                block.primary = value
                return block
            }
            4 -> return CoroutineTaskBlock(
                primary as PlayerScreenModel,
                secondary as String,
                arg1 as String,
                arg2 as String,
                arg3 as ActionSource,
                completion,
                4.toByte()
            )
            // Toggle form: arg2 holds the source and arg3 the nullable Boolean, unlike variant 4,
            // where arg2 is a third string.
            5 -> return CoroutineTaskBlock(
                primary as PlayerScreenModel,
                secondary as String,
                arg1 as String,
                arg2 as ActionSource,
                arg3 as Boolean?,
                completion,
                5.toByte()
            )
            6 -> {
                val block = CoroutineTaskBlock(
                    secondary as AnnotationViewModel,
                    arg1 as AnnotationPrompt,
                    arg2 as AnnotationAnswer,
                    arg3 as AnnotationChoice,
                    completion,
                    6.toByte()
                )
                // The scope stored here is read at the start of each run of variant 6 and is used
                // for the active check after submitting.
                block.primary = value
                return block
            }
            7 -> {
                val block = CoroutineTaskBlock(
                    secondary as EventChannel,
                    arg1 as EventHandler,
                    arg2 as Function1<*, *>,
                    arg3 as EventCursor,
                    completion,
                    7.toByte()
                )
                // The scope stored here is handed to EventCollectBlock when collection starts.
                block.primary = value
                return block
            }
            8 -> {
                val block = CoroutineTaskBlock(
                    secondary as EventChannel,
                    arg1 as Function1<*, *>,
                    arg2 as EventHandler,
                    arg3 as Function1<*, *>,
                    completion,
                    8.toByte()
                )
                // Same shape as variant 7, but arg1 and arg2 hold a function and a handler in the
                // reverse order, and the scope goes to EventDispatchBlock.
                block.primary = value
                return block
            }
            9 -> {
                val block = CoroutineTaskBlock(
                    arg1 as DragGestureNode,
                    arg2 as ScrollLogic,
                    arg3 as ValueHolder,
                    completion
                )
                // For the drag task the value is the scroll scope and goes into secondary, since
                // primary is later used for the event holder.
                block.secondary = value
                return block
            }
            10 -> return CoroutineTaskBlock(
                primary as ListScreenModel,
                secondary as String,
                arg1 as String,
                arg2 as String,
                arg3 as ActionSource,
                completion,
                10.toByte()
            )
            11 -> return CoroutineTaskBlock(
                primary as ListScreenModel,
                secondary as String,
                arg1 as String,
                arg2 as ActionSource,
                arg3 as Boolean?,
                completion,
                11.toByte()
            )
            else -> {
                // Any variant not matched above is rebuilt as 12, the flow collection task.
                val block = CoroutineTaskBlock(
                    secondary as MergedEventFlow,
                    arg1 as UiEventSink,
                    arg2 as EventCounter,
                    arg3 as EventHandlerSet,
                    completion,
                    12.toByte()
                )
                block.primary = value
                return block
            }
        }
    }

    /**
     * p1 is cast to the receiver type that the variant expects before create copies the block and
     * the copy runs with Unit. Most variants expect a TaskScope, variant 3 a PausedContent? and
     * variant 9 a ScrollDeltaScope.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant.toInt()) {
            0 -> return (create(p1 as TaskScope, p2 as TaskContinuation) as CoroutineTaskBlock).invokeSuspend(Unit)
            1 -> return (create(p1 as TaskScope, p2 as TaskContinuation) as CoroutineTaskBlock).invokeSuspend(Unit)
            2 -> return (create(p1 as TaskScope, p2 as TaskContinuation) as CoroutineTaskBlock).invokeSuspend(Unit)
            3 -> return (create(p1 as PausedContent?, p2 as TaskContinuation) as CoroutineTaskBlock).invokeSuspend(Unit)
            4 -> return (create(p1 as TaskScope, p2 as TaskContinuation) as CoroutineTaskBlock).invokeSuspend(Unit)
            5 -> return (create(p1 as TaskScope, p2 as TaskContinuation) as CoroutineTaskBlock).invokeSuspend(Unit)
            6 -> return (create(p1 as TaskScope, p2 as TaskContinuation) as CoroutineTaskBlock).invokeSuspend(Unit)
            7 -> return (create(p1 as TaskScope, p2 as TaskContinuation) as CoroutineTaskBlock).invokeSuspend(Unit)
            8 -> return (create(p1 as TaskScope, p2 as TaskContinuation) as CoroutineTaskBlock).invokeSuspend(Unit)
            9 -> return (create(p1 as ScrollDeltaScope, p2 as TaskContinuation) as CoroutineTaskBlock).invokeSuspend(Unit)
            10 -> return (create(p1 as TaskScope, p2 as TaskContinuation) as CoroutineTaskBlock).invokeSuspend(Unit)
            11 -> return (create(p1 as TaskScope, p2 as TaskContinuation) as CoroutineTaskBlock).invokeSuspend(Unit)
            else -> {
                (create(p1 as TaskScope, p2 as TaskContinuation) as CoroutineTaskBlock).invokeSuspend(Unit)
                // The run's own return value is dropped here and the suspended marker is returned
                // in its place.
                return SuspendState.COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * result is Unit on a first run and the outcome of the awaited call on resumption. Every
     * branch passes it to throwOnFailure, so a failed awaited call rethrows here. Returns Unit
     * when the task ends, or the suspended marker when the completion will be resumed later.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                // Builds the request and hands it to enqueue; nothing is awaited, so this variant
                // returns Unit right after enqueue.
                val builder = ImageRequestBuilder(primary as Context)
                builder.data = secondary as String
                builder.listener(arg1 as ImageRequestListener)
                val inexact = flag
                val size = arg3 as ImageSize
                // Inexact: the given size is used with inexact precision. Exact:
                // DefaultSizeResolver supplies the size, cache policy is DISABLED, and the given
                // size is ignored.
                if (inexact) {
                    builder.precision = ImagePrecision.INEXACT
                    builder.size = size
                } else {
                    builder.sizeResolver = DefaultSizeResolver(0.toByte())
                    builder.cachePolicy = CachePolicyMode.DISABLED
                }
                val request = builder.build()
                (arg2 as ImageLoaderClient).enqueue(request)
                return Unit
            }
            1 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val started = flag
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val repository = (primary as DetailScreenModel).actionRepository
                    val first = secondary as String
                    val second = arg1 as String
                    val third = arg2 as String
                    val source = arg3 as ActionSource
                    // flag is set before the call, so if sendAction suspends, the resumed run
                    // takes the started branch and only checks the result instead of sending the
                    // action again.
                    flag = true
                    // this block is the continuation; when sendAction suspends, it resumes the
                    // block later with an outcome that is checked for failure and then discarded.
                    if (repository.sendAction(first, second, third, source, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            2 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val started = flag
                val command: Command?
                if (!started) {
                    ResultUtils.throwOnFailure(result)
                    // Finds the first command whose id equals the stored id; if several share it,
                    // only the first is used.
                    val commands: Iterable<*> = ((arg1 as CommandSource) as CommandRegistry).commands
                    val commandId = secondary as String
                    val iterator = commands.iterator()
                    var found: Any? = null
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if ((next as Command).id == commandId) {
                            found = next
                            break
                        }
                    }
                    command = found as Command?
                    if (command == null) {
                        // No match ends the task with no effect: onSelected and the done callback
                        // do not run, and the text is left as it is.
                        return Unit
                    }
                    val frameAction = FrameAction(1.toByte())
                    // The found command is kept in primary so the resumed run can read it back
                    // after the frame wait.
                    primary = command
                    flag = true
                    // Waits for a frame on the frame clock found for context before running the
                    // command; if the wait suspends, the command runs on resumption.
                    if (FrameClocks.clockOf(context).withFrame(frameAction, this) === suspended) {
                        return suspended
                    }
                } else {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    command = primary as Command
                    ResultUtils.throwOnFailure(result)
                }
                // The command's handler runs first, then the done callback, then the text is
                // cleared.
                command.onSelected.invoke()
                (arg2 as Function0<*>).invoke()
                (arg3 as TextState).setValue("")
                return Unit
            }
            3 -> {
                val paused = primary as PausedContent?
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val started = flag
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Null content means the player is not paused, so only a debug line is logged
                    // and no ad is shown.
                    if (paused == null) {
                        val tree = Logging.tree
                        tree.tag("ShowPauseAdUseCase")
                        tree.debug("Detected player is not paused during content.")
                        return Unit
                    }
                    // The ad work runs inside ScopeRunner.runScoped, with this block as the
                    // continuation to resume when it ends.
                    val block = ShowPauseAdBlock(
                        secondary as ShowPauseAdUseCase,
                        paused,
                        arg1 as PauseAdRequest,
                        arg2 as PauseAdRenderer,
                        arg3 as PauseAdListener,
                        null
                    )
                    // primary is cleared before suspending; the resumed run reads it into paused
                    // but never uses it there.
                    primary = null
                    flag = true
                    if (ScopeRunner.runScoped(block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            4 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val started = flag
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val repository = (primary as PlayerScreenModel).actionRepository
                    val first = secondary as String
                    val second = arg1 as String
                    val third = arg2 as String
                    val source = arg3 as ActionSource
                    // Same send-once pattern as variant 1, using the PlayerScreenModel's
                    // repository.
                    flag = true
                    if (repository.sendAction(first, second, third, source, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            5 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val started = flag
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val repository = (primary as PlayerScreenModel).actionRepository
                    val first = secondary as String
                    val second = arg1 as String
                    val source = arg2 as ActionSource
                    val enabled = arg3 as Boolean?
                    flag = true
                    // Same send-once pattern as variant 1, but it calls sendToggle and passes the
                    // nullable enabled value through as given.
                    if (repository.sendToggle(first, second, source, enabled, "", this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            6 -> {
                val choice = arg3 as AnnotationChoice
                val prompt = arg1 as AnnotationPrompt
                val viewModel = secondary as AnnotationViewModel
                // The scope comes from create, and is re-saved in primary before submit suspends
                // so the resumed run reads the same scope.
                val scope = primary as TaskScope
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val started = flag
                val outcome: Any?
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    // On resumption the awaited submit result arrives here and is used as the
                    // accepted flag.
                    outcome = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val annotation = prompt.annotation
                    val answer = arg2 as AnnotationAnswer
                    primary = scope
                    flag = true
                    // submit is awaited with this block as continuation; its Boolean result,
                    // whether returned directly or delivered on resumption, picks the branch
                    // below.
                    outcome = viewModel.submit(annotation, answer, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val accepted = outcome as Boolean
                // Checks that the scope's job is still active; this check comes before any link is
                // opened or view model state changes.
                JobChecks.ensureActive(scope.coroutineContext)
                // Accepted: opens the link of the option that matches the choice, unless that link
                // is blank. Rejected: keeps the choice in pendingChoice.
                if (accepted) {
                    val option = when (choice) {
                        AnnotationChoice.PRIMARY -> prompt.primaryOption
                        AnnotationChoice.SECONDARY -> prompt.secondaryOption
                    }
                    val link = option.link
                    if (!link.isBlank()) {
                        viewModel.linkOpener.open(link)
                    }
                } else {
                    viewModel.pendingChoice = choice
                }
                // Both outcomes reach this point, so isSubmitting is reset and the state is
                // recomputed from the prompt and emitted even when the answer was rejected.
                viewModel.isSubmitting = false
                viewModel.state = viewModel.stateFor(prompt)
                AnnotationViewModel.emitState(viewModel)
                return Unit
            }
            7 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val started = flag
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = primary as TaskScope
                    val channel = secondary as EventChannel
                    // Collection of the channel is awaited; this variant returns Unit only after
                    // collectWith finishes, either directly or on resumption.
                    val block = EventCollectBlock(
                        scope,
                        arg1 as EventHandler,
                        arg2 as Function1<*, *>,
                        arg3 as EventCursor,
                        null,
                        2.toByte()
                    )
                    flag = true
                    if (FlowOps.collectWith(channel, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            8 -> {
                val channel = secondary as EventChannel
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val started = flag
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = primary as TaskScope
                    // A new cursor over the channel is made on each first run, unlike variant 7,
                    // which takes its cursor from the caller.
                    val cursor = EventCursor(channel)
                    val block = EventDispatchBlock(
                        scope,
                        cursor,
                        arg1 as Function1<*, *>,
                        arg2 as EventHandler,
                        arg3 as Function1<*, *>,
                        null
                    )
                    flag = true
                    if (FlowOps.collectWith(channel, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            9 -> {
                val scrollLogic = arg2 as ScrollLogic
                val eventRef = arg3 as ValueHolder
                val node = arg1 as DragGestureNode
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val started = flag
                val scope: ScrollDeltaScope
                var ref: ValueHolder
                var received: Any?
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resumption: the saved holder and scroll scope are read back from primary and
                    // secondary, and result is the event just received.
                    ref = primary as ValueHolder
                    scope = secondary as ScrollDeltaScope
                    ResultUtils.throwOnFailure(result)
                    received = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    scope = secondary as ScrollDeltaScope
                    // The current event's delta is projected and reversed by the task's
                    // scrollLogic, then passed through the node's own scrollLogic (toOffset, then
                    // toDelta) into scrollBy. What scrollBy returns is projected and passed to
                    // consumeDelta.
                    val delta = scrollLogic.reverse(scrollLogic.project((eventRef.value as DragEvent).delta))
                    val nodeLogic = node.scrollLogic as ScrollLogic
                    nodeLogic.consumeDelta(nodeLogic.project(scope.scrollBy(1, nodeLogic.toDelta(nodeLogic.toOffset(delta)))))
                    // A final event ends the drag after its delta has been applied.
                    if ((eventRef.value as DragEvent).isFinal) {
                        return Unit
                    }
                    val events = node.events
                    // Scope and holder are saved before the suspending receive so that the resumed
                    // run can restore them.
                    secondary = scope
                    primary = eventRef
                    flag = true
                    // Waits for the next event from node.events; the value is either that event or
                    // the suspended marker.
                    received = ScopeRunner.runScoped(ReceiveEventBlock(1.toByte(), null, events), this)
                    if (received === suspended) {
                        return suspended
                    }
                    ref = eventRef
                }
                // Each pass makes the received event current and records it in the velocity
                // trackers. It also records and merges at most one event that is already waiting,
                // scrolls by the merged delta, and then either ends on a final event or waits for
                // another.
                while (true) {
                    ref.value = received
                    val event = eventRef.value as DragEvent
                    val trackers = node.velocityTrackers as VelocityTrackerPair
                    // Velocity points are added only inside this loop, so the event handled before
                    // the first receive is not recorded by this block.
                    val time = event.timeMillis
                    // Example: if the high half holds the bits of 3.0f and the low half those of
                    // -1.5f, the x tracker gets 3.0 and the y tracker gets -1.5, both at the
                    // event's time.
                    val position = event.delta
                    // The packed position keeps x in the high 32 bits and y in the low 32 bits.
                    (trackers.x as AxisVelocityTracker).addDataPoint(Float.fromBits((position shr 32).toInt()), time)
                    (trackers.y as AxisVelocityTracker).addDataPoint(Float.fromBits((position and 0xffffffffL).toInt()), time)
                    // pollEvent is checked once per pass without suspending. If an event is
                    // already waiting, it is recorded and merged into the current one, so two
                    // events give one scroll.
                    val next = DragGestureNode.pollEvent(node.events)
                    if (next != null) {
                        val nextTrackers = node.velocityTrackers as VelocityTrackerPair
                        val nextTime = next.timeMillis
                        val nextPosition = next.delta
                        (nextTrackers.x as AxisVelocityTracker).addDataPoint(Float.fromBits((nextPosition shr 32).toInt()), nextTime)
                        (nextTrackers.y as AxisVelocityTracker).addDataPoint(Float.fromBits((nextPosition and 0xffffffffL).toInt()), nextTime)
                        // The merged event becomes current, so its delta and its isFinal drive the
                        // scroll and the stop check below.
                        eventRef.value = (eventRef.value as DragEvent).merge(next)
                    }
                    val delta = scrollLogic.reverse(scrollLogic.project((eventRef.value as DragEvent).delta))
                    val nodeLogic = node.scrollLogic as ScrollLogic
                    nodeLogic.consumeDelta(nodeLogic.project(scope.scrollBy(1, nodeLogic.toDelta(nodeLogic.toOffset(delta)))))
                    if ((eventRef.value as DragEvent).isFinal) {
                        return Unit
                    }
                    val events = node.events
                    secondary = scope
                    primary = eventRef
                    flag = true
                    received = ScopeRunner.runScoped(ReceiveEventBlock(1.toByte(), null, events), this)
                    if (received === suspended) {
                        // A suspended receive leaves the loop; on resumption the started branch
                        // restores scope and holder and the loop runs again.
                        break
                    }
                    ref = eventRef
                }
                // Reached only through the break, after the receive has suspended.
                return suspended
            }
            10 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val started = flag
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val repository = (primary as ListScreenModel).actionRepository
                    val first = secondary as String
                    val second = arg1 as String
                    val third = arg2 as String
                    val source = arg3 as ActionSource
                    // Same send-once pattern as variant 1, using the ListScreenModel's repository.
                    flag = true
                    if (repository.sendAction(first, second, third, source, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            11 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val started = flag
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val repository = (primary as ListScreenModel).actionRepository
                    val first = secondary as String
                    val second = arg1 as String
                    val source = arg2 as ActionSource
                    val enabled = arg3 as Boolean?
                    flag = true
                    // Same toggle pattern as variant 5, using the ListScreenModel's repository.
                    if (repository.sendToggle(first, second, source, enabled, "", this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                // Flow task: primary holds the scope only until the collector is built, and it is
                // cleared before the suspending collect.
                val scope = primary as TaskScope
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val started = flag
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val flow: EventFlow = secondary as MergedEventFlow
                    // The flow's emissions are collected by this FlowCollectorBlock, built from
                    // the sink, counter, scope and handler set.
                    val collector = FlowCollectorBlock(
                        arg1 as UiEventSink,
                        arg2 as EventCounter,
                        scope,
                        arg3 as EventHandlerSet,
                        10.toByte()
                    )
                    primary = null
                    flag = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                // Collection is not expected to end: if collect returns without suspending, or the
                // block is resumed after it, UnreachableCode.fail() is reached.
                UnreachableCode.fail()
                return null
            }
        }
    }
}

/*
 * Runs many small suspending bodies through one suspend-lambda class, with the byte kind choosing
 * which body runs. invoke asks create for a fresh step and calls invokeSuspend on it.
 * invokeSuspend dispatches on kind to a body that casts receiver and payload to the types it
 * needs. Each body makes one suspending call, passing the step itself as the continuation. The
 * started flag is set just before that call, so when the step resumes with the call's result it
 * takes the other branch. Several bodies clear receiver or payload before suspending, after
 * copying the value into a local.
 */
package unnamed

import android.view.View
import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.plus.cms.content.domain.models.Airing
import com.veltavo.plus.cms.content.domain.models.PageSection
import kotlin.jvm.functions.Function2

// Suspend lambda whose work is picked by [kind]; each kind runs one resumable step,
// using [started] to tell the first call from the resume after suspension.
class CoroutineStep(
    var receiver: Any?,
    var payload: Any?,
    completion: CoroutineContinuation?,
    val kind: Byte,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * False on the first pass through invokeSuspend. Each body sets it to true just before its
     * suspending call, so a resume only checks the delivered result and does not issue the call a
     * second time.
     */
    var started: Boolean = false

    /**
     * Kind-2 form: receiver holds the view model, and payload stays null until create fills it
     * with the lambda argument, which is the section to refresh.
     */
    constructor(owner: TileTwoByThreeViewModel, completion: CoroutineContinuation?) :
        this(owner, null, completion, 2)

    /**
     * Kind-3 form: payload holds the collector, and receiver stays null until create fills it with
     * the lambda argument, which is the value to emit.
     */
    constructor(collector: ValueCollector<Any?>, completion: CoroutineContinuation?) :
        this(null, collector, completion, 3)

    /**
     * Builds a new step for each invocation, so started always begins false. Kind 2 stores value
     * in payload and kind 3 stores it in receiver. Every other kind copies receiver and payload
     * unchanged and ignores value.
     */
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation =
        when (kind.toInt()) {
            2 -> CoroutineStep(receiver as TileTwoByThreeViewModel, completion).also { it.payload = value }
            3 -> CoroutineStep(payload as ValueCollector<Any?>, completion).also { it.receiver = value }
            else -> CoroutineStep(receiver, payload, completion, kind)
        }

    /**
     * Runs the body on the step from create rather than on this instance, so the same lambda can
     * be invoked more than once. For kind 8 the caller always gets COROUTINE_SUSPENDED, whatever
     * the body returned.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val step = create(value, completion as CoroutineContinuation?) as CoroutineStep
        if (kind.toInt() == 8) {
            step.invokeSuspend(Unit)
            return CoroutineMarkers.COROUTINE_SUSPENDED
        }
        return step.invokeSuspend(Unit)
    }

    /**
     * Kinds 0 through 15 map to the bodies below. Any other kind value runs the view-task body.
     */
    override fun invokeSuspend(result: Any?): Any? = when (kind.toInt()) {
        0 -> runAnalyticsFetch(result)
        1 -> runListFetch(result)
        2 -> runSectionRefresh(result)
        3 -> runEmitValue(result)
        4 -> runFirstMatch(result)
        5 -> runFirstMatchSecond(result)
        6 -> runAiringsToMetadata(result)
        7 -> runAiringsToMetadataMapped(result)
        8 -> runHandleEvent(result)
        9 -> runPathData(result)
        10 -> runRangeChanges(result)
        11 -> runVideoUrls(result)
        12 -> runStreamTracking(result)
        13 -> runPlayerEvents(result)
        14 -> runAdEvent(result)
        15 -> runPlaybackRequest(result)
        else -> runViewTask(result)
    }

    /**
     * Kind 0: wraps the payload item in a PageQuery and hands it to the view model's analytics
     * tracker. Returns Unit at once if load finishes without suspending; otherwise it returns Unit
     * after the resume.
     */
    private fun runAnalyticsFetch(result: Any?): Any? {
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        if (started) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val tracker = (receiver as TileTwoByThreeViewModel).analyticsTracker
            val query = PageQuery(payload as ItemData)
            started = true
            if (tracker.load(query, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Kind 1: same shape as kind 0, but the payload list goes to the paginator as a ListQuery.
     */
    private fun runListFetch(result: Any?): Any? {
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        if (started) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val paginator = (receiver as TileTwoByThreeViewModel).paginator
            val query = ListQuery(payload as List<*>)
            started = true
            if (paginator.fetch(query, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    private fun runSectionRefresh(result: Any?): Any? {
        // Read before payload is cleared below, so the refresh call still gets the section.
        val data = payload as PageSection
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        if (started) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val owner = receiver as TileTwoByThreeViewModel
            // Clears the payload so the suspended step no longer holds the section. The local data
            // keeps it for the call.
            payload = null
            started = true
            if (owner.refreshSection(data, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    private fun runEmitValue(result: Any?): Any? {
        val value = receiver
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        if (started) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val collector = payload as ValueCollector<Any?>
            // Clears the receiver after its value has been copied into the local value, so the
            // suspended step does not keep it.
            receiver = null
            started = true
            if (collector.emit(value, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Kind 4: searches the repository with the payload string and maps the result items lazily
     * through ContentItemTransform variant 1. It returns the transform of the first item only, so
     * later items are never transformed.
     */
    private fun runFirstMatch(result: Any?): Any? {
        val owner = receiver as ContentLoader
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val response: Any?
        if (started) {
            ResultChecks.throwOnFailure(result)
            response = result
        } else {
            ResultChecks.throwOnFailure(result)
            val repository = owner.repository
            val request = SearchRequest(payload as String)
            started = true
            response = repository.fetch(request, this)
            if (response === suspended) {
                return suspended
            }
        }
        // The response is a ResultBox whose value may carry a failure. throwOnFailure rethrows
        // that failure before the value is treated as an Iterable.
        val items = (response as ResultBox).value
        ResultChecks.throwOnFailure(items)
        val mapped = SequenceOps.map((items as Iterable<*>).asSequence(), ContentItemTransform(owner, 1))
        val iterator = mapped.sequence.iterator()
        if (iterator.hasNext()) {
            return mapped.transformer.invoke(iterator.next())
        }
        // Runs when the search returned no items. The null return below is reached only if
        // noSuchElement returns normally.
        EmptyErrors.noSuchElement("Sequence is empty.")
        return null
    }

    /**
     * Kind 5: identical to kind 4 except that ContentItemTransform uses variant 2.
     */
    private fun runFirstMatchSecond(result: Any?): Any? {
        val owner = receiver as ContentLoader
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val response: Any?
        if (started) {
            ResultChecks.throwOnFailure(result)
            response = result
        } else {
            ResultChecks.throwOnFailure(result)
            val repository = owner.repository
            val request = SearchRequest(payload as String)
            started = true
            response = repository.fetch(request, this)
            if (response === suspended) {
                return suspended
            }
        }
        val items = (response as ResultBox).value
        ResultChecks.throwOnFailure(items)
        val mapped = SequenceOps.map((items as Iterable<*>).asSequence(), ContentItemTransform(owner, 2))
        val iterator = mapped.sequence.iterator()
        if (iterator.hasNext()) {
            return mapped.transformer.invoke(iterator.next())
        }
        EmptyErrors.noSuchElement("Sequence is empty.")
        return null
    }

    /**
     * Kind 6: fetches the airings for the metadata's airing id and playlist id, both read from its
     * extras. Each airing is then mapped to ContentMetadata by the loader's mapper, cast to
     * AiringMetadataMapper.
     */
    private fun runAiringsToMetadata(result: Any?): Any? {
        val target = payload as ContentMetadata
        val owner = receiver as ContentLoader
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val response: Any?
        if (started) {
            ResultChecks.throwOnFailure(result)
            response = result
        } else {
            ResultChecks.throwOnFailure(result)
            val airingRepository = owner.airingRepository
            // A missing extras map, a missing key or a non-String value gives null. A null airing
            // id becomes "" in the request, and the playlist id goes through PlaylistIds.of even
            // when it is null.
            val airingId = target.extras?.get("AIRING_ID") as? String
            val airingPlaylistId = target.extras?.get("CONTENT_PLAYLIST_ID_EXTRAS_KEY") as? String
            val request = AiringsRequest(airingId ?: "", PlaylistIds.of(airingPlaylistId))
            started = true
            response = airingRepository.fetchAirings(request, this)
            if (response === suspended) {
                return suspended
            }
        }
        val airings = (response as ResultBox).value
        ResultChecks.throwOnFailure(airings)
        val iterable = airings as Iterable<*>
        // The capacity is the size reported by collectionSizeOrDefault, with 10 passed as the
        // fallback. The loop keeps source order, so 3 airings give a list of 3 metadata in the
        // same order.
        val list = ArrayList<Any?>(IterableSizes.collectionSizeOrDefault(iterable, 10))
        for (airing in iterable) {
            list.add((owner.mapper as AiringMetadataMapper).map(airing as Airing) as ContentMetadata)
        }
        return list
    }

    /**
     * Kind 7: the same fetch as kind 6, but each airing goes through the mapper cast to
     * AiringConverter. The convert result is added without casting it to ContentMetadata.
     */
    private fun runAiringsToMetadataMapped(result: Any?): Any? {
        val container = payload as ContentMetadata
        val owner = receiver as ContentLoader
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val response: Any?
        if (started) {
            ResultChecks.throwOnFailure(result)
            response = result
        } else {
            ResultChecks.throwOnFailure(result)
            val airingRepository = owner.airingRepository
            val airingId = container.extras?.get("AIRING_ID") as? String
            val airingPlaylistId = container.extras?.get("CONTENT_PLAYLIST_ID_EXTRAS_KEY") as? String
            val request = AiringsRequest(airingId ?: "", PlaylistIds.of(airingPlaylistId))
            started = true
            response = airingRepository.fetchAirings(request, this)
            if (response === suspended) {
                return suspended
            }
        }
        val airings = (response as ResultBox).value
        ResultChecks.throwOnFailure(airings)
        val iterable = airings as Iterable<*>
        val list = ArrayList<Any?>(IterableSizes.collectionSizeOrDefault(iterable, 10))
        for (airing in iterable) {
            list.add((owner.mapper as AiringConverter).convert(airing as Airing))
        }
        return list
    }

    /**
     * Kind 8: sends an EventDispatchCallback built from the payload view into the host's events
     * channel. The first pass always returns the suspend marker, and a resume throws the Throwable
     * that ResumeFailures.of builds from the result.
     */
    private fun runHandleEvent(result: Any?): Any? {
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        if (started) {
            throw ResumeFailures.of(result)
        }
        ResultChecks.throwOnFailure(result)
        val events = (receiver as DefaultPlaybackHost).events
        val callback = EventDispatchCallback(payload as PageSectionView, 19)
        started = true
        EventChannel.send(events, callback, this)
        return suspended
    }

    /**
     * Kind 9: deletes by the payload key through the repository's delegate, cast to
     * PathDataMapper. Both paths wrap the outcome in a new ResultBox.
     */
    private fun runPathData(result: Any?): Any? {
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val value: Any?
        if (started) {
            ResultChecks.throwOnFailure(result)
            // On resume the result arrives as a ResultBox. It is unwrapped here so the return
            // below does not box it a second time.
            value = (result as ResultBox).value
        } else {
            ResultChecks.throwOnFailure(result)
            val localPath = (receiver as Repository).delegate as PathDataMapper
            val key = payload as String
            started = true
            value = localPath.deleteByKey(key, this)
            if (value === suspended) {
                return suspended
            }
        }
        return ResultBox(value)
    }

    /**
     * Kind 10: takes the observer's range-change stream filtered to RangeChange, converts it to a
     * Flow, buffers it and shares it in the payload scope. Whatever share returns, including the
     * suspend marker, goes straight back to the caller, and a later resume result is returned as
     * is.
     */
    private fun runRangeChanges(result: Any?): Any? {
        if (started) {
            ResultChecks.throwOnFailure(result)
            return result
        }
        ResultChecks.throwOnFailure(result)
        val changes = ((receiver as ItemMapperHolder).observer as RangeObserver)
            .rangeChangeObservable.ofType(RangeChange::class.java)
        val flow = FlowBuffers.buffer(RxFlows.asFlow(changes), -1, 2)
        val scope = payload as CoroutineScopeHandle
        started = true
        return FlowSharing.share(flow, scope, this)
    }

    /**
     * Kind 11: runs a FlowCollectBlock over the event flow through ScopedRunner.runScoped. The
     * outcome is treated as a nullable list of video URLs.
     */
    private fun runVideoUrls(result: Any?): Any? {
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val collected: Any?
        if (started) {
            ResultChecks.throwOnFailure(result)
            collected = result
        } else {
            ResultChecks.throwOnFailure(result)
            val source = receiver as EventFlow
            val block = FlowCollectBlock(source, 16)
            started = true
            collected = ScopedRunner.runScoped(block, this)
            if (collected === suspended) {
                return suspended
            }
        }
        val videoUrls = collected as List<*>?
        if (videoUrls == null || videoUrls.isEmpty()) {
            val tree = Logs.tree
            tree.tag("VideoViewPlugin")
            tree.debug("No VideoView URLs found, skipping beaconing for this stream ")
            ScopeCancellation.cancel(payload as CoroutineScopeHandle, null)
        }
        return videoUrls
    }

    /**
     * Kind 12: passes the tracker, plus the session and state read from the payload holder, to
     * StreamTracking.track. Returns Unit once tracking completes.
     */
    private fun runStreamTracking(result: Any?): Any? {
        val holder = payload as ItemMapperHolder
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        if (started) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val tracker = receiver as StreamTracker
            val session = holder.session as TrackingSession
            val state = holder.state as TrackingState
            started = true
            if (StreamTracking.track(tracker, session, state, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Kind 13: collects the player controller's state flow with a PlayerEventCollector built from
     * the payload event. The first pass always returns the suspend marker after starting collect,
     * and a resume returns Unit.
     */
    private fun runPlayerEvents(result: Any?): Any? {
        val owner = receiver as PlayerHolder
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        if (started) {
            ResultChecks.throwOnFailure(result)
            return Unit
        }
        ResultChecks.throwOnFailure(result)
        val stateFlow = (owner.player.controller.stateHolder as MutableStateHolder).state
        val collector = PlayerEventCollector(owner, payload as PlayerEvent2, 8)
        started = true
        stateFlow.collect(collector, this)
        return suspended
    }

    /**
     * Kind 14: wraps the payload AdEvent in an AdEventMessage and sends it to the player's current
     * kitchen sink.
     */
    private fun runAdEvent(result: Any?): Any? {
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        if (started) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val kitchenSink = (receiver as PlayerHolder).currentKitchenSink
            val message = AdEventMessage(payload as AdEvent)
            started = true
            if (kitchenSink.adEvent(message, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Kind 15: builds a request envelope whose params carry the payload string and a filter on the
     * default category. It submits the envelope through the auth client's request handler.
     */
    private fun runPlaybackRequest(result: Any?): Any? {
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        if (started) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val handler = (receiver as AuthClient).requestHandler
            val envelope = RequestEnvelope(
                6,
                RequestParams(0, null, CategoryFilter(Categories.defaultCategory), payload as String, false, null, 243),
                false,
            )
            started = true
            val defaultHandler = handler as DefaultRequestHandler
            if (defaultHandler.submit(envelope, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Default kind: runs a SuspendBlock in the task's work context. Whether the block fails at
     * once, fails on resume or finishes, the view's tag under the same key is cleared. It is
     * cleared only while that tag still names this task, so a tag set by another task is left
     * alone.
     */
    private fun runViewTask(result: Any?): Any? {
        val task = receiver as ViewHolderTask
        val view = payload as View
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        if (started) {
            try {
                ResultChecks.throwOnFailure(result)
            } catch (e: Throwable) {
                if (ViewTags.ownerOf(view) === task) {
                    view.setTag(2131427453, null)
                }
                // Rethrows after the tag cleanup, so the caller still sees the failure.
                throw e
            }
        } else {
            ResultChecks.throwOnFailure(result)
            try {
                started = true
                val outcome = ScopedRunner.runInContext(task.workContext, SuspendBlock(2, null, 18), this)
                if (outcome === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                if (ViewTags.ownerOf(view) === task) {
                    view.setTag(2131427453, null)
                }
                throw e
            }
        }
        // Drop the view's task tag once this task is done with it.
        if (ViewTags.ownerOf(view) === task) {
            view.setTag(2131427453, null)
        }
        return Unit
    }
}

/*
 * Holds two untyped slots, first and second, whose contents are set by the constructor used and by
 * kind; each method casts them to the collaborator it expects, so calling a method on an instance
 * built for another purpose ends in a ClassCastException. The same instance type serves
 * word-boundary navigation over text, pager snapping, load and decode callbacks, single-result
 * forwarding, a mutex-guarded marker state and action cache, and an undo history that merges
 * consecutive text edits. map() dispatches on kind to route, search, profile, action-update,
 * video-metadata or selection-toggle mapping. Marker state lives in second and is replaced only
 * inside the mutex held in first, so setState, applyChanges and currentState never interleave.
 */
package unnamed

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import beam.downloads.downloader.data.infrastructure.api.models.ContentTimeStamp
import beam.downloads.downloader.data.infrastructure.api.models.ContentVideoMetaData
import beam.downloads.downloader.data.infrastructure.api.models.ContentVideoSchedule
import com.veltavo.plus.cms.content.domain.models.ActionContext
import com.veltavo.plus.cms.content.domain.models.ActionType
import com.veltavo.plus.cms.content.domain.models.Airing
import com.veltavo.plus.cms.content.domain.models.Channel
import com.veltavo.plus.cms.content.domain.models.Link
import com.veltavo.plus.cms.content.domain.models.MemberFeedRecord
import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.PageSectionItem
import com.veltavo.plus.cms.content.domain.models.Route
import com.veltavo.plus.cms.content.domain.models.SectionItem
import com.veltavo.plus.cms.content.domain.models.SelectOption
import com.veltavo.plus.cms.content.domain.models.Show
import com.veltavo.plus.cms.content.domain.models.Taxonomy
import com.veltavo.plus.cms.content.domain.models.UserAction
import com.veltavo.plus.cms.content.domain.models.VideoType
import com.veltavo.plus.cms.content.domain.models.Video
import java.io.IOException
import java.time.Instant
import java.time.LocalDateTime
import java.util.Objects
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Multi-purpose adapter whose behaviour depends on [kind]; [first] and
 * [second] hold the collaborators used for that kind.
 */
class ContentAdapter(
    val kind: Byte,
    @Suppress("UNUSED_PARAMETER") bare: Boolean,
) : ValueMapper, FlowSource, TextBoundaries, SnapOffsets, SingleResultObserver, ContentItemHolder, Resettable,
    LoadEventListener, DecodeCallback {
    /**
     * Set by the constructor and, for some kinds, replaced later: a Mutex for marker state, the
     * text for word navigation, the edit history for undo, or the cache File created on first
     * access.
     */
    var first: Any? = null
    /**
     * Companion value to first: the marker Result, the boundary iterator, the pending-edit slot,
     * the cache mutex, or the Context the cache File is built from.
     */
    var second: Any? = null

    /**
     * Kind-only constructor that fills both slots with defaults: 10 gives an overlay set and an
     * empty pages set for getOverlays and getPages; 18 gives empty undo and redo stacks plus a
     * pending-edit slot for record and commitPending; 19 gives the map and mutex used by put, get
     * and clear; 27 gives two containers; any other kind gives a mutex guarding an empty marker
     * result.
     */
    constructor(kind: Byte) : this(kind, false) {
        when (kind.toInt()) {
            10 -> {
                first = setOf("PlayerActivityIndicatorOverlay")
                second = emptySet<String>()
            }
            18 -> {
                val empty = emptyList<TextEdit>()
                val history = EditHistory(23.toByte())
                val undoStack = EditList()
                undoStack.addAll(empty)
                history.undoStack = undoStack
                val redoStack = EditList()
                redoStack.addAll(empty)
                history.redoStack = redoStack
                first = history
                // The pending slot starts as null, so the first record() call simply stores its
                // edit.
                second = ObservableStates.create(null)
            }
            19 -> {
                first = HashMap<String, Any?>()
                second = Mutex()
            }
            27 -> {
                first = Containers.create()
                second = Containers.create()
            }
            else -> {
                first = Mutex()
                second = Result.success(NoMarkers)
            }
        }
    }

    /**
     * Stores both values as given, with no check that they match what the methods for this kind
     * cast them to.
     */
    constructor(firstValue: Any?, secondValue: Any?, kind: Byte) : this(kind, false) { first = firstValue; second = secondValue }

    /**
     * extra is accepted but not stored.
     */
    constructor(firstValue: Any?, secondValue: Any?, extra: Any?, kind: Byte) : this(kind, false) { first = firstValue; second = secondValue }

    /**
     * The listener may be null and is then skipped by onProgress and onCompleted; a null tracker
     * makes requireNonNull throw before second is assigned.
     */
    constructor(tracker: LoadTracker?, listener: LoadEventListener?) : this(24.toByte(), false) {
        first = listener
        Objects.requireNonNull(tracker)
        second = tracker
    }

    /**
     * first stays null here.
     */
    constructor(target: DeliveryTarget) : this(28.toByte(), false) {
        second = target
    }

    /**
     * Sets up the text and boundary iterator read by the four word-navigation methods.
     */
    constructor(text: String, breaker: WordBoundaryIterator) : this(3.toByte(), false) {
        first = text
        second = breaker
    }

    /**
     * The query and key are combined later by withValue.
     */
    constructor(query: BaseQuery, key: String) : this(20.toByte(), false) {
        first = query
        second = key
    }

    /**
     * resources is not stored; only the pair mapper and UI mapper are kept.
     */
    constructor(mapper: ActionPairMapper, resources: ActionResources, uiMapper: ContentUiMapper) : this(0.toByte(), false) {
        first = mapper
        second = uiMapper
    }

    /**
     * Of these mappers only the timestamp mapper is kept; toVideoMetaData reaches ratings, notices
     * and badge mapping through RatingsMapper, NoticesMapper and ContentUiMapper directly.
     */
    constructor(
        descriptorMapper: DescriptorMapper,
        ratingsMapper: RatingsMapper,
        uiMapper: ContentUiMapper,
        timestampMapper: TimestampMapper,
        noticesMapper: NoticesMapper,
    ) : this(2.toByte(), false) {
        // The clock is read again on each mapping, so every metadata object carries the moment it
        // was built.
        val clock: () -> Instant = { Instant.now() }
        first = timestampMapper
        second = clock
    }

    /**
     * The source's observer becomes the target that onSuccess and onError forward to.
     */
    constructor(source: SubscriptionSource) : this(1.toByte(), false) {
        first = SubscriptionContainer(source)
        second = source.observer as ResultObserver
    }

    /**
     * first stays null until the file getter builds the cache directory from this Context.
     */
    constructor(context: Context) : this(21.toByte(), false) {
        second = context
        first = null
    }

    /**
     * Takes the background dispatcher from the provider in first, runs the task there and suspends
     * until it returns; the task's Result is passed back unchanged.
     */
    suspend fun runInBackground(task: BackgroundTask): Result<Any?> {
        val context: CoroutineContext = (first as DispatcherProvider).background()
        return withContext(context) { task.execute() }
    }

    /**
     * Replaces the whole marker result under the mutex, which also clears any failure left by
     * applyChanges.
     */
    suspend fun setState(state: LoadedMarkers) {
        (first as Mutex).withLock {
            second = Result.success(state)
        }
    }

    /**
     * Waits for the first value the repository's token flow emits; with no token the method fails
     * before touching the resolver.
     */
    suspend fun writeToken(): Result<Unit> {
        val token = Flows.first((second as AuthTokenRepository).tokens) as AuthToken?
        if (token != null) {
            val resolver: ContentResolver = (first as Context).contentResolver
            val uri = Uri.parse("content://authprovider.example/authtoken")
            val values = ContentValues()
            values.put("access_token", (token as AccessToken).value)
            // insert returns null when the provider did not accept the row, which becomes a
            // TokenStoreException failure.
            if (resolver.insert(uri, values) != null) {
                return Result.success(Unit)
            }
            return Result.failure(TokenStoreException("Failed to store token with content provider"))
        }
        return Result.failure(TokenStoreException("Failed to store retain auth token: no token provided"))
    }

    /**
     * Upstream work of the repository's flow is moved onto the dispatcher held in first.
     */
    override fun observe(request: FlowRequest): DataFlow =
        FlowOps.flowOn((second as FlowRepository).observe(request), first as FlowDispatcher)

    /**
     * Steps forward through boundaries until one falls on a non-whitespace character. If the
     * iterator reports boundaries 2 and 4 in "ab  cd", offset 0 first hits 2 (a space) and then
     * returns 4; running out or reaching the text end gives -1.
     */
    override fun nextWordStart(offset: Int): Int {
        val text = first as CharSequence
        var index = offset
        do {
            index = (second as BoundaryIterator).following(index)
            if (index == -1 || index == text.length) {
                return -1
            }
        } while (Character.isWhitespace(text[index]))
        return index
    }

    /**
     * Same walk backwards, testing the character at each boundary; no end-of-text check is needed
     * because preceding only moves toward 0.
     */
    override fun previousWordStart(offset: Int): Int {
        var index = offset
        do {
            index = (second as BoundaryIterator).preceding(index)
            if (index == -1) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[index]))
        return index
    }

    /**
     * Fixed priority value of 200.
     */
    override fun priority(): Int = 200

    /**
     * Finds the nearest page offsets on each side of zero: lower is the largest non-positive
     * offset and upper the smallest non-negative one. With visible offsets -300, 120 and 540,
     * lower is -300 and upper 120; the snap function then picks among lower, upper and 0 for the
     * given velocity.
     */
    override fun snapOffset(velocity: Float): Float {
        val state = first as PageScrollState
        val pages = state.layoutInfo().visiblePages
        val size = pages.size
        var lower = Float.NEGATIVE_INFINITY
        var upper = Float.POSITIVE_INFINITY
        for (i in 0 until size) {
            val page = pages[i] as PageInfo
            PagerMath.mainAxisSize(state.layoutInfo())
            val afterPadding = state.layoutInfo().afterPadding
            val beforePadding = state.layoutInfo().beforePadding
            val viewportSize = state.layoutInfo().viewportSize
            val offset = page.offset
            state.pageCount()
            val distance = offset - 0.0F
            if (distance <= 0.0F && distance > lower) {
                lower = distance
            }
            if (distance >= 0.0F && distance < upper) {
                upper = distance
            }
        }
        // When only one side has a page, both bounds take that side's value.
        if (lower == Float.NEGATIVE_INFINITY) {
            lower = upper
        }
        if (upper == Float.POSITIVE_INFINITY) {
            upper = lower
        }
        // At the forward end a forward fling snaps to 0; otherwise only the forward bound is
        // pinned to 0.
        if (!state.canScrollForward()) {
            if (StateSupport.isScrollingForward(state, velocity)) {
                lower = 0.0F
                upper = 0.0F
            } else {
                upper = 0.0F
            }
        }
        // At the backward end the backward bound is pinned to 0, and the forward one too unless
        // moving forward.
        if (!state.canScrollBackward()) {
            val forward = StateSupport.isScrollingForward(state, velocity)
            lower = 0.0F
            if (!forward) {
                upper = 0.0F
            }
        }
        val result = ((second as SnapFunction).invoke(velocity, lower, upper) as Number).toFloat()
        // Only reports an unexpected choice; the value is still returned.
        if (result != lower && result != upper && result != 0.0F) {
            Diagnostics.report("Final Snapping Offset Should Be one of $lower, $upper or 0.0")
        }
        // With no visible pages both bounds stay infinite, so an infinite choice falls back to 0.
        if (result == Float.POSITIVE_INFINITY || result == Float.NEGATIVE_INFINITY) {
            return 0.0F
        }
        return result
    }

    /**
     * Returns the overlay set from the kind-10 constructor.
     */
    override fun getOverlays(): Set<String?> = first as Set<String?>

    /**
     * Tests the character before each boundary, so the walk stops at the end of a word rather than
     * at its start. In "ab  cd" from 0, a boundary at 2 follows 'b' and is returned; unlike
     * nextWordStart, reaching the text end is allowed.
     */
    override fun nextWordEnd(offset: Int): Int {
        var index = offset
        do {
            index = (second as BoundaryIterator).following(index)
            if (index == -1) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[index - 1]))
        return index
    }

    /**
     * Span is page size plus spacing; a zero span short-circuits to 0. A negative velocity shifts
     * the base page forward by one before the target is computed.
     */
    override fun approachOffset(velocity: Float, decayOffset: Float): Float {
        val state = first as PageScrollState
        val pageSize = state.pageSize()
        val measure = state.measureState
        val span = (measure.value as PageMeasure).spacing + pageSize
        if (span == 0) {
            return 0.0F
        }
        var page = state.currentPage
        if (velocity < 0.0F) {
            page++
        }
        // Example: span 1000, current page 3, decayOffset 2500, positive velocity: target 5,
        // clamped to [0, count] gives 5, the window [2, 4] gives 4, and |4 - 3| * 1000 - 1000 is
        // 0, so the method returns 0.
        val target = (decayOffset / span).toInt() + page
        val count = state.pageCount()
        var distance = 0
        // The upper bound is the page count itself, not count minus one.
        val clamped = IntRanges.clamp(target, 0, count)
        state.pageSize()
        val spacing = (measure.value as PageMeasure).spacing
        val current = page.toLong()
        val previous = current - 1L
        val next = current + 1L
        // Limits the approach to at most one page away from the current one.
        val raw = Math.abs(
            (IntRanges.clamp(
                IntRanges.clamp(
                    clamped,
                    (if (previous < 0L) 0L else previous).toInt(),
                    (if (next > 2147483647L) 2147483647L else next).toInt(),
                ),
                0,
                state.pageCount(),
            ) - page) * span,
        ) - span
        // A negative raw value leaves distance at 0.
        if (raw >= 0) {
            distance = raw
        }
        if (distance == 0) {
            return distance.toFloat()
        }
        // The sign of the velocity sets the direction of the returned distance.
        return Math.signum(velocity) * distance
    }

    /**
     * Reaching index 0 gives -1, since no character precedes it to test.
     */
    override fun previousWordEnd(offset: Int): Int {
        var index = offset
        do {
            index = (second as BoundaryIterator).preceding(index)
            if (index == -1 || index == 0) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[index - 1]))
        return index
    }

    /**
     * Progress is dropped silently when no listener was given.
     */
    override fun onProgress(id: String, startTime: Long, elapsed: Long, total: Long) {
        val listener = first as LoadEventListener?
        if (listener != null) {
            listener.onProgress(id, startTime, elapsed, total)
        }
    }

    /**
     * Holding the window's lock keeps the position change from interleaving with other code that
     * synchronizes on the same window.
     */
    override fun reset() {
        val window = first as ByteWindow
        synchronized(window) {
            window.position = window.data.size
        }
    }

    /**
     * Returns the pages set from the kind-10 constructor.
     */
    override fun getPages(): Set<String?> = second as Set<String?>

    /**
     * Works on the result of duplicate() rather than the stored params, putting the value under
     * the key fixed at construction.
     */
    override fun withValue(value: QueryValue): QueryParams {
        val copy = (first as QueryParams).duplicate()
        copy.put(second as String, value)
        return copy
    }

    /**
     * Dispatch is by kind: 2 builds video metadata, 4 resolves a route URL, 6 builds a search
     * item, 9 maps profile selection, 12 applies a resolved action to a screen, and any other kind
     * maps a selection toggle; the input must be the type that branch casts to.
     */
    override fun map(input: Any?): Any? {
        val kind = this.kind
        var url: String? = null
        return when (kind.toInt()) {
            2 -> toVideoMetaData(input as VideoWithImages)
            4 -> {
                val request = input as RouteRequest
                val item = request.item
                // Section items, channels, shows, taxonomies and member feed records all resolve
                // through their optional route, giving "" when it is absent.
                if (item is SectionItem) {
                    url = onRemoveDescriptor(item.route)
                } else {
                    if (item is Video) {
                        val resolver = first as VideoRouteResolver
                        val playable = request.playable
                        // A video whose route or URL is null falls through to the empty string
                        // below.
                        val route = (resolver.routeMapper as VideoRouteMapper).map(VideoRouteInput(item, playable)) as Route?
                        if (route != null) {
                            url = route.url
                        }
                        if (url != null) {
                            return url
                        }
                    } else {
                        if (item is Channel) {
                            return onRemoveDescriptor(item.route)
                        }
                        if (item is Show) {
                            return onRemoveDescriptor(item.route)
                        }
                        if (item is Taxonomy) {
                            return onRemoveDescriptor(item.route)
                        }
                        if (item is Link) {
                            return item.linkedContentRoute.url
                        }
                        if (item is MemberFeedRecord) {
                            return onRemoveDescriptor(item.route)
                        }
                        // Airings are the only items mapped by the airing mapper in second.
                        if (item is Airing) {
                            return (second as AiringUrlMapper).map(item) as String
                        }
                    }
                    // Any item type not listed above also ends as "".
                    url = ""
                }
                url
            }
            6 -> {
                val source = input as SearchSectionInput
                val templateId = source.section.templateId
                // The two recognised template ids choose factory variant 0 or 1, with this adapter
                // passed in; every other template yields an empty item.
                if (templateId == "query-primer") {
                    SearchItemFactory(source, this, 0.toByte())
                } else if (templateId == "query-suggestion") {
                    SearchItemFactory(source, this, 1.toByte())
                } else {
                    EmptySearchItem(20.toByte())
                }
            }
            9 -> selectAndMap(input as Pair<*, *>)
            12 -> {
                val update = input as ActionUpdate
                val request = update.request
                var screen = update.screen
                val resolved = request.action
                // With no resolved action the screen is returned unchanged.
                if (resolved != null) {
                    val elements = screen.items
                    val list = elements.map { element ->
                        var current = element
                        // Only action elements whose id matches the request are rebuilt; all other
                        // elements pass through as they are.
                        if (current is ActionElement && current.id == request.id) {
                            val key = request.key
                            val label = request.label
                            val linkId = request.linkId
                            val onResolved = request.onResolved
                            val modelMapper = first as ActionModelMapper
                            val action = resolved.action
                            val scope = resolved.scope
                            var model = modelMapper.map(ActionModelInput(action, label)) as ActionModel
                            val target = model.target
                            val linkTarget: LinkTarget? = if (target is LinkTarget) target else null
                            // Link targets are remapped with the request's link id; any other
                            // target is kept.
                            if (linkTarget != null) {
                                model = model.copy(
                                    target = (second as LinkTargetMapper).map(LinkTargetInput(linkTarget, linkId)) as ActionTarget,
                                )
                            }
                            val updated = ResolvedAction(model, scope)
                            // Called once per matching element, before the element itself is
                            // rebuilt.
                            onResolved.invoke(key, model, scope)
                            val onClick = request.onClick
                            val handler = ClickHandler(onClick, updated, 3.toByte())
                            // Only button elements receive the new click handler; other matching
                            // elements are still reported through onResolved but stay unchanged.
                            if (current is ButtonElement) {
                                current = current.copy(onClick = handler)
                            }
                        }
                        current
                    }
                    screen = screen.copy(items = ImmutableLists.copyOf(list))
                }
                screen
            }
            else -> {
                // The selection mapper returns a pair of select and deselect callbacks, which go
                // to the toggle mapper together with the option's toggle (wrapped so it may be
                // empty) and the action's fields.
                val selection = input as SelectionInput
                val actionMapper = first as SelectionActionMapper
                val action: UserAction = selection.action
                val actionType: ActionType = action.actionType
                val state = selection.state
                val item: PageSectionItem = selection.item
                val option: SelectOption = selection.option
                val value = option.value
                val actionUrl = action.url
                val trackingId = selection.trackingId
                val userAction = selection.action
                val section: PageSection = selection.section
                val analytics = selection.analytics
                val pair = actionMapper.map(
                    SelectionActionRequest(actionType, state, item, value, actionUrl, trackingId, userAction, section, analytics),
                ) as Pair<*, *>
                val toggleMapper = second as ToggleMapper
                val toggle = Optionals.of(option.toggle)
                val toggleState = selection.state
                val toggleItem = selection.item
                val onSelect = pair.first as Function1<*, *>
                val onDeselect = pair.second as Function1<*, *>
                val optionValue = option.value
                val selected = action.selected
                val selectedActionType = action.actionType
                val context: ActionContext = action.context
                val callback = NoOpCallback(27.toByte())
                val toggleUrl = action.url
                toggleMapper.map(
                    ToggleRequest(
                        toggle, toggleState, toggleItem, onSelect, onDeselect, optionValue, selected,
                        selectedActionType, context, callback, toggleUrl,
                    ),
                ) as ToggleModel
            }
        }
    }

    /**
     * The tracker's pending load is cleared before forwarding, even when no listener is set.
     */
    override fun onCompleted(id: String, startTime: Long, reason: Int, payload: Any?, elapsed: Long, total: Long) {
        (second as LoadTracker).pendingLoad = null
        val listener = first as LoadEventListener?
        if (listener != null) {
            listener.onCompleted(id, startTime, reason, payload, elapsed, total)
        }
    }

    /**
     * On a decode error the bitmap, if any, goes back to the pool before the error is rethrown;
     * without an error nothing happens.
     */
    override fun onDecoded(pool: BitmapPool, bitmap: Bitmap?) {
        val error: IOException? = (second as DecodeResult).error
        if (error != null) {
            if (bitmap != null) {
                pool.put(bitmap)
            }
            throw error
        }
    }

    /**
     * Errors pass straight to the observer held in second.
     */
    override fun onError(e: Throwable) {
        (second as SingleResultObserver).onError(e)
    }

    /**
     * The handle is stored in the slot held in first.
     */
    override fun onSubscribe(handle: SubscriptionHandle) {
        SubscriptionSlots.set(first as SubscriptionSlot, handle)
    }

    /**
     * Values pass straight to the observer held in second.
     */
    override fun onSuccess(value: Any?) {
        (second as SingleResultObserver).onSuccess(value)
    }

    /**
     * Overwrites any earlier entry for the key; the mutex serialises this with get and clear.
     */
    suspend fun put(key: String, action: ActionModel, scope: ActionScope) {
        (second as Mutex).withLock {
            (first as HashMap<String, Any?>)[key] = StoredAction(action, scope)
        }
    }

    /**
     * Empties the cache under the same mutex, so a concurrent get sees either the old map or an
     * empty one.
     */
    suspend fun clear() {
        (second as Mutex).withLock {
            (first as HashMap<*, *>).clear()
        }
    }

    /** Moves the pending edit onto the undo stack, keeping the combined history below 100 entries. */
    fun commitPending() {
        val pending = second as ObservableState
        // The pending value is read outside snapshot observation so that this read registers no
        // dependency; the finally block restores the previous state even if the read throws.
        val snapshot = StateSupport.currentSnapshot()
        val observer = snapshot?.readObserver()
        val previous = StateSupport.enterNonObservable(snapshot)
        val value = try {
            pending.value as TextEdit?
        } finally {
            StateSupport.exitNonObservable(snapshot, previous, observer)
        }
        if (value != null) {
            val history = first as EditHistory
            val undoStack = history.undoStack as EditList
            val redoStack = history.redoStack as EditList
            // A newly committed edit makes every redo entry invalid.
            redoStack.clear()
            // Oldest undo entries are dropped while the two stacks together exceed 99. Example:
            // 100 undo entries and 0 redo entries lose one to reach 99, and the add brings them
            // back to 100.
            while (true) {
                val size = undoStack.size
                if (redoStack.size + size <= 99) {
                    break
                }
                ListOps.removeOldest(undoStack)
            }
            undoStack.add(value)
        }
        // The pending slot is cleared whether or not an edit was committed.
        pending.value = null
    }

    /**
     * The first access creates a "volley" folder path under the Context's cache directory and
     * keeps it in first; later calls return the same File.
     */
    val file: java.io.File get() { if (first == null) first = java.io.File((second as android.content.Context).cacheDir, "volley"); return first as java.io.File }

    /**
     * Returns null for a key that was never stored or has been cleared.
     */
    suspend fun get(key: String): Any? = (second as Mutex).withLock {
        (first as HashMap<String, Any?>)[key]
    }

    /**
     * The result may be a failure left by applyChanges, until setState replaces it.
     */
    suspend fun currentState(): Result<MarkerState> = (first as Mutex).withLock {
        second as Result<MarkerState>
    }

    /**
     * Images are looked up by fixed keys and the first of each list is used, so a missing key
     * gives null; icons fall back to an empty list and one argument is always passed as null.
     */
    fun toVideoMetaData(source: VideoWithImages): ContentVideoMetaData {
        val details = source.details
        val id = details.id
        val name = details.name
        val alternateId = details.alternateId
        val description = details.description
        val showName = details.showName
        val seasonName = details.seasonName
        val images = source.images
        val thumbnails = images["EPISODE_THUMBNAIL"]
        val thumbnail = thumbnails?.firstOrNull()
        val videoType: VideoType? = details.videoType
        val videoTypeValue = videoType?.value
        val rating = details.rating
        val seasonNumber = details.seasonNumber
        val episodeNumber = details.episodeNumber
        val schedule = details.schedule
        val scheduleType = schedule.scheduleType
        val start: LocalDateTime = schedule.start
        val end: LocalDateTime = schedule.end
        val published: LocalDateTime = schedule.published
        val contentSchedule = ContentVideoSchedule(scheduleType, start, end, published)
        val airDate = details.airDate
        val ratingImages = images["PLAYER_RATINGS"]
        val ratings = RatingsMapper.map(RatingsInput(details.ratings, ratingImages))
        val descriptorImages = images["PLAYER_CONTENT_DESCRIPTOR"]
        val descriptors = RatingsMapper.map(RatingsInput(details.contentDescriptors, descriptorImages))
        val badges = (details.badges as Iterable<*>).map { ContentUiMapper.mapBadge(it as Badge) }
        val brandingImages = images["BRANDING"]
        val branding = brandingImages?.firstOrNull()
        val icons = images["ICONS"] ?: emptyList()
        val stamp: ContentTimeStamp = (first as TimestampMapper).map(details.timestamps)
        // Current time from the stored clock, in epoch milliseconds.
        val now = (second as () -> Instant).invoke().toEpochMilli()
        val channelName = details.channelName
        val secondaryTitle = details.secondaryTitle
        val advisoryImages = images["PLAYER_ADVISORIES"]
        val advisories = NoticesMapper.map(NoticesInput(details.advisories, advisoryImages))
        val disclosureImages = images["PLAYER_DISCLOSURES"]
        val disclosures = NoticesMapper.map(NoticesInput(details.disclosures, disclosureImages))
        val backgroundImages = images["BACKGROUND_IMAGE"]
        val background = backgroundImages?.firstOrNull()
        val squareImages = images["SQUARE_IMAGE"]
        val square = squareImages?.firstOrNull()
        return ContentVideoMetaData(
            id, name, description, showName, seasonName, thumbnail, videoTypeValue, rating, seasonNumber,
            episodeNumber, contentSchedule, airDate, null, ratings, descriptors, badges, branding, icons, stamp, now,
            channelName, advisories, disclosures, alternateId, secondaryTitle, background, square,
        )
    }

    /**
     * Maps the pair to items and picks the item whose id equals the first selected profile's id.
     * With no selected profile the comparison is against null, so an item with a null id would be
     * picked; otherwise the selected item is null.
     */
    fun selectAndMap(pair: Pair<*, *>): ArrayList<*> {
        val items = (first as ProfileItemsMapper).map(pair)
        val selected = ((pair.first as ProfileState).profiles as Iterable<*>)
            .firstOrNull { (it as Profile).isSelected } as Profile?
        val selectedItem = items.firstOrNull { (it as ProfileItem).id == selected?.id } as ProfileItem?
        return (second as ProfileScreenMapper).map(Pair(selectedItem, items))
    }

    /**
     * Builds a standard-layout, default-style cell whose key comes from the key mapper in second.
     */
    fun mapRoute(section: PageSection, item: PageSectionItem, sizing: ItemSizing, index: Int, title: String?): SectionCell =
        (first as CellFactory)
            .create(
                SectionCellRequest(
                    (second as ItemKeyMapper).map(item) as String, item, index, section, ItemLayout.STANDARD, sizing,
                    DefaultCellStyle, false, title,
                ),
            )

    /**
     * A stored failure stays a failure; otherwise the markers are copied, the operations applied
     * and only active markers kept. A DataException from applyOperations is caught by mapCatching
     * and stored as a failure.
     */
    suspend fun applyChanges(changes: MarkerChanges) {
        (first as Mutex).withLock {
            val current = second as Result<MarkerState>
            second = current.mapCatching { state ->
                val markers = when (state) {
                    is LoadedMarkers -> ArrayList<Marker>(state.markers)
                    NoMarkers -> ArrayList<Marker>()
                }
                val applied = applyOperations(markers, changes.operations)
                val active = ArrayList<Marker>()
                for (marker in applied) {
                    if (marker is ActiveMarker) {
                        active.add(marker)
                    }
                }
                // An empty active list collapses to NoMarkers.
                if (active.isNotEmpty()) LoadedMarkers(active) else NoMarkers
            }
        }
    }

    /** Merges [edit] into the pending edit when both are mergeable, close in time and of the same kind. */
    fun record(edit: TextEdit) {
        // The same unobserved read as in commitPending.
        val pending = second as ObservableState
        val inserted = edit.insertedText
        val snapshot = StateSupport.currentSnapshot()
        val observer = snapshot?.readObserver()
        val previous = StateSupport.enterNonObservable(snapshot)
        val value = try {
            pending.value as TextEdit?
        } finally {
            StateSupport.exitNonObservable(snapshot, previous, observer)
        }
        // With nothing pending the new edit is stored and nothing is committed.
        if (value == null) {
            pending.value = edit
            return
        }
        val canMerge = value.canMerge
        val deleted = value.deletedText
        val text = value.insertedText
        val index = value.index
        val type = value.type
        val merged: TextEdit? = if (canMerge) {
            val editCanMerge = edit.canMerge
            val editDeleted = edit.deletedText
            val editIndex = edit.index
            if (editCanMerge) {
                val time = edit.timeMillis
                val previousTime = value.timeMillis
                // Merging requires both edits mergeable, the new one no earlier and less than 5000
                // ms after the pending one, neither text a line break, and the same type.
                if (time >= previousTime && time - previousTime < 5000L && text != "\n" && text != "\r\n" &&
                    inserted != "\n" && inserted != "\r\n" && type == edit.type
                ) {
                    // An insert merges when it starts where the pending inserted text ends:
                    // pending "ab" at 4 and new "c" at 6 become "abc" at 4.
                    if (type == EditType.Insert && text.length + index == editIndex) {
                        TextEdit(value.index, "", TextConcat.join(text, inserted), value.preSelection, edit.postSelection, value.timeMillis)
                    } else if (type == EditType.Delete && value.deletionSide() == edit.deletionSide() &&
                        (value.deletionSide() == DeletionSide.Start || value.deletionSide() == DeletionSide.End)
                    ) {
                        // A backward delete ends where the pending one starts: pending "x" deleted
                        // at 5 and new "y" deleted at 4 (1 + 4 = 5) become "yx" at 4.
                        if (index == editDeleted.length + editIndex) {
                            TextEdit(edit.index, TextConcat.join(editDeleted, deleted), "", value.preSelection, edit.postSelection, value.timeMillis)
                        } else {
                            val start = value.index
                            // A forward delete at the same index appends its text after the
                            // pending deletion.
                            if (start == editIndex) {
                                TextEdit(start, TextMerge.append(deleted, editDeleted), "", value.preSelection, edit.postSelection, value.timeMillis)
                            } else {
                                null
                            }
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }
        // The merged edit keeps the first edit's time, so the 5000 ms window runs from the start
        // of the merged group.
        if (merged != null) {
            pending.value = merged
            return
        }
        // A non-mergeable edit commits the pending one first, then takes its place.
        commitPending()
        pending.value = edit
    }

    companion object {
        @JvmStatic
        @Throws(DataException::class)
        fun applyOperations(markers: ArrayList<Marker>, operations: List<MarkerOperation>): ArrayList<Marker> {
            // Markers are keyed by id, so a duplicate id in the input keeps the last one.
            val byId = LinkedHashMap(markers.associateBy { it.id })
            for (operation in operations) {
                val type = operation.type
                val target = operation.target
                when (type) {
                    // CREATE and UPDATE both insert or replace by id, and a target that is not a
                    // Marker throws.
                    MarkerOperationType.CREATE -> {
                        if (target !is Marker) {
                            throw DataException("incorrect marker for CREATE operation", 15.toByte())
                        }
                        byId[target.id] = target
                    }
                    MarkerOperationType.UPDATE -> {
                        if (target !is Marker) {
                            throw DataException("incorrect marker for UPDATE operation", 15.toByte())
                        }
                        byId[target.id] = target
                    }
                    MarkerOperationType.DELETE -> {
                        // Deleting an id that is not present changes nothing.
                        byId.remove(target.id)
                    }
                }
            }
            // The result is re-sorted by ItemComparator instead of keeping the map's order.
            val result = ArrayList(byId.values)
            result.sortWith(ItemComparator(13.toByte()))
            return result
        }

        /**
         * Gives "" when the optional route is empty or its URL is null.
         */
        @JvmStatic
        fun onRemoveDescriptor(route: OptionalValue<*>): String = run { (route.orNull() as Route?)?.url ?: "" }
    }
}

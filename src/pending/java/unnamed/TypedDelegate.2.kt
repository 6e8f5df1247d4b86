/*
 * Packs many unrelated adapters into one class, where a byte kind and an untyped delegate decide
 * what each call does. Every constructor stores a delegate and a kind, and each method casts
 * delegate to the one type it needs, so an instance only serves the methods that match how it was
 * built. A kind-23 instance holds a cue list that addCues keeps ordered by b and the cue queries
 * read. A kind-18 instance holds a LongKeyedMap that mergeTimeline carries from one call to the
 * next. map and dispatchTyped branch on kind to pick a mapping or a suspending task, and the other
 * methods forward to the delegate, wrap an HTTP client, or send media items to a browser result.
 */
package unnamed

import android.media.browse.MediaBrowser
import android.os.Parcel
import android.service.media.MediaBrowserService
import com.veltavo.gi.infrastructure.network.http.client.HttpClientAdapter
import com.veltavo.gi.infrastructure.network.http.request.HttpRequest
import com.veltavo.gi.infrastructure.network.http.response.HttpResponse
import com.veltavo.plus.cms.content.domain.models.BadgeId
import com.veltavo.plus.cms.content.domain.models.Link
import com.veltavo.plus.cms.content.domain.models.Overlay
import com.veltavo.plus.cms.content.domain.models.PageSectionItem
import com.ralranex.beam.network.error.NetworkResponseException
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray

// Multi-purpose adapter: [kind] selects the behaviour and [delegate] holds the wrapped object.
class TypedDelegate(
    delegate: Any?,
    val kind: Byte
) : ValueMapper, ValueConsumer, HttpClientAdapter, ValueCollector, e56 {
    /**
     * Mutable so the kind-only constructor can replace the null it passes to the primary
     * constructor; every method reads it through a cast.
     */
    var delegate: Any? = delegate

    /**
     * Builds its own delegate from kind: 18 gets an empty LongKeyedMap and 23 an empty cue list.
     * 25 keeps null. Any other kind gets an enabled ManagedValuesStore with fresh ManagedValues,
     * which is entered into composition at once.
     */
    constructor(kind: Byte) : this(null, kind) {
        when (kind.toInt()) {
            18 -> delegate = LongKeyedMap(null)
            23 -> delegate = ArrayList<f56>()
            25 -> {}
            else -> {
                val store = ManagedValuesStore()
                store.isEnabled = true
                store.values = ManagedValues()
                delegate = store
                // A disposed store is left unentered. Otherwise the isEnteredComposition flag
                // turns a second entry into a RuntimeErrors.fail call, checked before
                // onEnterComposition runs and the flag is set.
                if (!store.isDisposed) {
                    if (store.isEnteredComposition) {
                        RuntimeErrors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.onEnterComposition()
                    store.isEnteredComposition = true
                }
            }
        }
    }

    /**
     * Here and in the wrapping constructors below, only the first argument is kept as delegate;
     * the remaining arguments only select the overload and its fixed kind.
     */
    constructor(processor: ListProcessor, settings: ProcessorSettings) : this(processor, 1)

    constructor(
        client: BeamHttpClient,
        clientSettings: ClientSettings,
        dispatchers: ClientDispatchers,
        environment: ClientEnvironment
    ) : this(client, 9)

    constructor(handler: UnsupportedMappingHandler, settings: HandlerSettings) : this(handler, 19)

    constructor(
        source: SourceRepository,
        settings: SourceSettings,
        dispatcher: SourceDispatcher
    ) : this(source, 16)

    /**
     * Kind 20 starts from an empty ConcurrentHashMap; the settings argument is not stored.
     */
    constructor(settings: CacheSettings) : this(ConcurrentHashMap<Any, Any>(), 20)

    /**
     * Inserts the cue so the list stays ascending by b, scanning from the end so a cue with an
     * equal b lands after the existing ones. Returns true only if the new cue is active at
     * currentTimeUs (b <= now, and d is -9223372036854775807 or now < d) and no cue after its
     * insertion point has b <= currentTimeUs.
     */
    override fun addCues(cue: f56, currentTimeUs: Long): Boolean {
        val cues = delegate as ArrayList<f56>
        o2h.o(cue.b != -9223372036854775807L)
        var forcedRenderYetEnoughCue = cue.b <= currentTimeUs &&
            (cue.d == -9223372036854775807L || currentTimeUs < cue.d)
        // Example: list b = [0, 5, 10], now = 7, new b = 3 with open d. Index 2 (b = 10) neither
        // takes the cue nor clears the flag. Index 1 (b = 5) clears it because 5 <= 7. Index 0
        // takes the cue at position 1, and the call returns false.
        for (index in cues.indices.reversed()) {
            if (cue.b >= cues[index].b) {
                cues.add(index + 1, cue)
                return forcedRenderYetEnoughCue
            } else if (cues[index].b <= currentTimeUs) {
                forcedRenderYetEnoughCue = false
            }
        }
        cues.add(0, cue)
        return forcedRenderYetEnoughCue
    }

    /**
     * Only the latest cue with b <= timeUs is considered. Its a is returned while its d is
     * -9223372036854775807 or still ahead, and jgn.e is returned otherwise, even if an earlier cue
     * would still be active.
     */
    override fun getCuesAtTimeUs(timeUs: Long): k6c {
        val index = indexOfFirstCueAfter(timeUs)
        if (index == 0) {
            return jgn.e
        }

        val cue = (delegate as ArrayList<f56>)[index - 1]
        if (cue.d == -9223372036854775807L || timeUs < cue.d) {
            return cue.a
        }

        return jgn.e
    }

    /**
     * Returns the last change at or before timeUs: the b of the covering cue, or the d of the cue
     * before it once that d has passed. The value -9223372036854775807 comes back for an empty
     * list or a time before the first cue.
     */
    override fun getPreviousCueChangeTimeUs(timeUs: Long): Long {
        val cues = delegate as ArrayList<f56>
        if (cues.isEmpty() || timeUs < cues[0].b) {
            return -9223372036854775807L
        }

        for (index in 1 until cues.size) {
            val cueTimeUs = cues[index].b
            if (timeUs == cueTimeUs) {
                return cueTimeUs
            } else if (timeUs < cueTimeUs) {
                val previousCue = cues[index - 1]
                // Example: cues (b = 0, d = 3) and (b = 10), timeUs = 5. The loop stops at b = 10,
                // and since 3 is not after 5 the result is 3. With d = 8 the result would be 0.
                return if (previousCue.d == -9223372036854775807L || previousCue.d > timeUs) {
                    previousCue.b
                } else {
                    previousCue.d
                }
            }
        }

        val lastCue = inv.H(cues) as f56
        return if (lastCue.d == -9223372036854775807L || timeUs < lastCue.d) {
            lastCue.b
        } else {
            lastCue.d
        }
    }

    /**
     * Returns the first change strictly after timeUs, or Long.MIN_VALUE when none lies ahead. This
     * differs from the value the previous-change method uses for the same case.
     */
    override fun getNextCueChangeTimeUs(timeUs: Long): Long {
        val cues = delegate as ArrayList<f56>
        if (cues.isEmpty()) {
            return Long.MIN_VALUE
        }

        if (timeUs < cues[0].b) {
            return cues[0].b
        }

        for (index in 1 until cues.size) {
            val cueTimeUs = cues[index].b
            if (timeUs < cueTimeUs) {
                val candidateTimeUs = cues[index - 1].d
                // The previous cue's d wins only when it lies strictly between timeUs and the next
                // b. Example: cues (b = 0, d = 3) and (b = 10). timeUs = 1 gives 3, while timeUs =
                // 5 gives 10 because 3 has passed.
                return if (
                    candidateTimeUs == -9223372036854775807L ||
                    candidateTimeUs <= timeUs ||
                    candidateTimeUs >= cueTimeUs
                ) {
                    cueTimeUs
                } else {
                    candidateTimeUs
                }
            }
        }

        val lastCue = inv.H(cues) as f56
        return if (lastCue.d == -9223372036854775807L || timeUs >= lastCue.d) {
            Long.MIN_VALUE
        } else {
            lastCue.d
        }
    }

    override fun discardCuesBeforeTimeUs(timeUs: Long) {
        val cues = delegate as ArrayList<f56>
        // Counts cues with b <= timeUs. All but the last of them are dropped whatever their d.
        // Example: b = [0, 5, 10], timeUs = 7, and the cue at 5 has d = 9, so the count is 2, one
        // cue is removed, and the list keeps the cues at 5 and 10.
        val cueCountToRemove = indexOfFirstCueAfter(timeUs)
        if (cueCountToRemove == 0) {
            return
        }

        val lastRemovedCue = cues[cueCountToRemove - 1]
        // A cue that is still active at timeUs is kept.
        val removeCount =
            if (lastRemovedCue.d == -9223372036854775807L || lastRemovedCue.d >= timeUs) {
                cueCountToRemove - 1
            } else {
                cueCountToRemove
            }
        cues.subList(0, removeCount).clear()
    }

    /**
     * Linear scan that relies on addCues keeping the list ascending by b. A cue whose b equals
     * timeUs does not count as after it, and the list size comes back when no cue is later.
     */
    fun indexOfFirstCueAfter(timeUs: Long): Int {
        val cues = delegate as ArrayList<f56>
        for (index in cues.indices) {
            if (timeUs < cues[index].b) {
                return index
            }
        }
        return cues.size
    }

    /**
     * Empties the cue list built for kind 23.
     */
    override fun clear() {
        (delegate as ArrayList<*>).clear()
    }

    /**
     * Hands the value, which must be a StateEvent, to StateEvents.apply together with the
     * StateHolder delegate.
     */
    override fun accept(value: Any?) {
        val event = value as StateEvent
        StateEvents.apply(delegate as StateHolder, event)
    }

    /**
     * Opt-in is required for the javaType call used to describe the String body.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun execute(request: HttpRequest): Result<HttpResponse> {
        val client = delegate as BeamHttpClient
        // The when covers all five request methods with no else branch, so each maps one to one
        // onto the client's method type.
        val method = when (request.httpMethod) {
            HttpRequest.HttpMethod.Get -> BeamHttpMethod.GET
            HttpRequest.HttpMethod.Post -> BeamHttpMethod.POST
            HttpRequest.HttpMethod.Put -> BeamHttpMethod.PUT
            HttpRequest.HttpMethod.Patch -> BeamHttpMethod.PATCH
            HttpRequest.HttpMethod.Delete -> BeamHttpMethod.DELETE
        }
        // Null policies become an empty set, and toSet collapses duplicates that map to the same
        // policy object.
        val beamPolicies: Set<BeamRequestPolicy> = request.policies?.mapNotNull { policy ->
            when (policy) {
                is HttpRequest.HttpRequestPolicy.ReturnsToken -> BeamRequestPolicies.returnsToken
                is HttpRequest.HttpRequestPolicy.Unauthorized -> BeamRequestPolicies.unauthorized
                is HttpRequest.HttpRequestPolicy.External -> BeamRequestPolicies.external
                is HttpRequest.HttpRequestPolicy.RequiresGlobalServiceConfiguration ->
                    BeamRequestPolicies.requiresGlobalServiceConfiguration

                is HttpRequest.HttpRequestPolicy.Hmac -> {
                    // An Hmac policy is dropped when either keyId or key is null rather than
                    // failing the request.
                    val id = policy.keyId
                    if (id != null) {
                        val key = policy.key
                        if (key != null) HmacRequestPolicy(id, key) else null
                    } else {
                        null
                    }
                }
            }
        }?.toSet() ?: emptySet()

        val beamRequest = BeamHttpRequest(
            method,
            request.path,
            request.headers,
            request.queryParams,
            request.body,
            beamPolicies
        )

        // Asks the client to decode the body as a String, which the map step then casts back.
        val stringType = typeOf<String>()
        val bodyType = BodyTypeInfo(String::class, stringType.javaType, stringType)
        return client.execute(beamRequest, bodyType)
            .map { response ->
                HttpResponse(
                    response.url,
                    response.statusCode,
                    response.body as String,
                    response.headers
                )
            }
            .recoverCatching { throwable ->
                if (throwable !is NetworkResponseException) {
                    // Throwing inside recoverCatching leaves every other failure as the failure of
                    // the returned Result.
                    throw throwable
                }
                // A NetworkResponseException becomes a successful Result whose response is built
                // from c(), b() and a() with null headers.
                HttpResponse(
                    throwable.c(),
                    throwable.b(),
                    throwable.a(),
                    null
                )
            }
    }

    /**
     * Branches on kind. Each branch casts value and delegate to its own pair of types, so a value
     * of the wrong type fails at the cast instead of falling through.
     */
    override fun map(value: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                // Kind 0: each ContentComponent has its contentState remapped through the delegate
                // with the change's metadata. Inside a ContainerState the other components pass
                // through, and states of any other type come back unchanged.
                val stateChange = value as ComponentStateChange
                val framework = delegate as ContentStateMapper
                var updatedState = stateChange.state
                val metadata = stateChange.metadata
                if (updatedState is ContainerState) {
                    val updatedSubComponents = updatedState.components.map {
                        if (it is ContentComponent) {
                            it.copy(
                                contentState = framework.map(
                                    ContentStateRequest(it.contentState, metadata)
                                ) as ContentState
                            )
                        } else {
                            it
                        }
                    }
                    updatedState = updatedState.copy(components = updatedSubComponents.toItemList())
                } else if (updatedState is ContentComponent) {
                    updatedState = updatedState.copy(
                        contentState = framework.map(
                            ContentStateRequest(updatedState.contentState, metadata)
                        ) as ContentState
                    )
                }
                return updatedState
            }

            2 -> {
                // Kind 2: when the highlighted key changes, the cell types of both the old and the
                // new key are looked up in cellTypes. Cells of either type go through the
                // CellHighlighter, so both are restyled. Example: old key a maps to hero and new
                // key b to tile, so hero and tile cells are remapped and others kept. An unchanged
                // key returns the original state.
                val groupInfo = value as HighlightChange
                val fields = groupInfo.state
                val highLightedIndex = groupInfo.highlightedKey
                val x = fields.highlighted
                val y = fields.cellTypes
                if (highLightedIndex != x) {
                    val xType = y[highLightedIndex] as String?
                    val yType = y[x] as String?
                    val cells = fields.cells.map {
                        val cell = it as? ContentCell
                        if (cell != null) {
                            val cellType = cell.cellType
                            if (cellType != xType && cellType != yType) {
                                it as ContentCell
                            } else {
                                (delegate as CellHighlighter).map(HighlightCellRequest(cell)) as ContentCell
                            }
                        } else {
                            it
                        }
                    }.toItemList()
                    return GridState(fields.dataFields, cells, y, highLightedIndex)
                }
                return fields
            }

            3 -> {
                // Kind 3: builds a JSON array in the fixed order header, main item, secondary
                // item, footer. Each ipp value contributes its b and each iih value is skipped;
                // the main and secondary items are first mapped through the delegate.
                val routeInfo = value as SectionJsonSource
                val mapper = delegate as SectionJsonMapper
                val routePath = mapper.map(routeInfo.mainItem) as i9i<*>
                val primaryBody = when (val body = routeInfo.secondaryItem) {
                    is iih -> body
                    is ipp<*> -> mapper.map(body.b as PageSectionItem) as i9i<*>
                }
                val secondaryBody = routeInfo.header
                val metadata = routeInfo.footer
                val jsonObjects = ArrayList<kotlinx.serialization.json.c>()
                when (secondaryBody) {
                    is iih -> {}
                    is ipp<*> -> jsonObjects.add(secondaryBody.b as kotlinx.serialization.json.c)
                }
                when (routePath) {
                    is iih -> {}
                    is ipp<*> -> jsonObjects.add(routePath.b as kotlinx.serialization.json.c)
                }
                when (primaryBody) {
                    is iih -> {}
                    is ipp<*> -> jsonObjects.add(primaryBody.b as kotlinx.serialization.json.c)
                }
                when (metadata) {
                    is iih -> {}
                    is ipp<*> -> jsonObjects.add(metadata.b as kotlinx.serialization.json.c)
                }
                return JsonArray(jsonObjects)
            }

            7 -> {
                // Kind 7: hands value to Errors.raise and throws NullPointerException if that call
                // returns.
                Errors.raise(value)
                throw NullPointerException()
            }

            8 -> {
                // Kind 8: copies the cache fields one to one and maps only navigation through the
                // delegate.
                val cacheRecord = value as NavigationCacheEntity
                return NavigationCacheRecord(
                    cacheRecord.entities,
                    cacheRecord.cachePolicy,
                    cacheRecord.createdAtMillis,
                    cacheRecord.updatedAtMillis,
                    cacheRecord.userId,
                    (delegate as NavigationCacheMapper).map(cacheRecord.navigation)
                        as beam.business.navigation.data.cache.main.model.NavigationCacheData,
                    cacheRecord.expiresAt,
                    cacheRecord.secondaryLookUpKey
                )
            }

            13 -> {
                // Kind 13: only the first overlay counts. It is mapped when the item is neither
                // live nor upcoming, or when its id equals the Upcoming or Live badge id or
                // contains the OverlayUpcoming id, compared case-sensitively. Every other case,
                // including no overlays, yields NoMarketingContent.
                val marketingBadge = value as BadgeOverlayRequest
                val marketingItem = marketingBadge.item
                val overlays = marketingBadge.overlays
                val isLiveOrUpcoming = marketingBadge.isLiveOrUpcoming
                if (overlays.isNotEmpty()) {
                    val overlay = overlays.first() as Overlay
                    if (!isLiveOrUpcoming ||
                        overlay.id == BadgeId.Upcoming.id ||
                        overlay.id == BadgeId.Live.id ||
                        overlay.id.contains(BadgeId.OverlayUpcoming.id, false)
                    ) {
                        return (delegate as MultiPurposeHolder).map(
                            BadgeContentRequest(
                                marketingItem,
                                overlay
                            )
                        ) as MarketingContent
                    }
                }
                return NoMarketingContent
            }

            14 -> {
                // Kind 14: usePlainTitles turns every title into a PlainTitleModel of its raw
                // title. Otherwise text and styled titles keep their style data; an empty source
                // gives an empty list.
                val sectionTitles = value as SectionTitlesRequest
                val map = delegate as SectionTitleListMapper
                val itemsList = map.map(sectionTitles.source) as ItemList<SectionTitle>
                val titles: List<SectionTitleModel> = if (itemsList.isEmpty()) {
                    emptyList()
                } else {
                    itemsList.map { sectionTitle: SectionTitle ->
                        if (sectionTitles.usePlainTitles) {
                            PlainTitleModel(sectionTitle.rawTitle())
                        } else {
                            when (sectionTitle) {
                                is TextContent -> TextTitleModel(
                                    TextTitleData(
                                        sectionTitle.text,
                                        sectionTitle.textStyle
                                    )
                                )

                                is StyledContent -> StyledTitleModel(
                                    StyledTitleData(
                                        sectionTitle.text,
                                        sectionTitle.textStyle,
                                        sectionTitle.decoration
                                    )
                                )
                            }
                        }
                    }
                }
                return titles.toItemList()
            }

            15 -> {
                // Kind 15: a Link supplies its own title, and any other section item is titled by
                // the delegate.
                val contentItem = value as PageSectionItem
                return when (contentItem) {
                    is Link -> contentItem.title
                    else -> (delegate as SectionItemTitleMapper).map(contentItem) as String
                }
            }

            else -> {
                // Any other kind first checks that value is an UnsupportedMappingInput, then calls
                // fail on the handler and throws NullPointerException if fail returns.
                value as UnsupportedMappingInput
                (delegate as UnsupportedMappingHandler).fail()
                throw NullPointerException()
            }
        }
    }

    /**
     * Forwards the list unchanged to the ExclusiveRunner delegate and returns its Result.
     */
    suspend fun process(list: List<*>): Result<Any?> {
        return (delegate as ExclusiveRunner).process(list)
    }

    /**
     * Branches on kind like map. Kind 22 returns the authentication Result, and the other branches
     * return Unit after their work finishes.
     */
    suspend fun dispatchTyped(value: Any?): Any? {
        when (kind.toInt()) {
            10 -> {
                val isVisible = value as Boolean
                val reporter = delegate as ToggleReporter
                // Kind 10 only queues a ToggleEvent on the component's event sink; nothing waits
                // for it to be handled.
                reporter.component.eventSink.send(ToggleEvent(isVisible))
                return Unit
            }

            22 -> {
                return authenticate(value as AuthenticationRequest)
            }

            26 -> {
                val query = value as String
                val repository = delegate as QueryRepository
                // withContext suspends until the QueryTask finishes on the repository's IO
                // dispatcher, so the caller resumes only after it is done.
                withContext(
                    (repository.dispatchers as DispatcherProvider2).ioDispatcher(),
                    QueryTask(repository, query, null, 26)
                )
                return Unit
            }

            27 -> {
                val entry = value as StoredEntry
                val repository = delegate as EntryRepository
                withContext(
                    (repository.dispatchers as DispatcherProvider2).ioDispatcher(),
                    EntryTask(repository, entry, null, 20)
                )
                return Unit
            }

            else -> {
                // Every kind without its own branch is treated as an ActionEvent and runs on the
                // default dispatcher rather than the IO one.
                val action = value as ActionEvent
                val store = delegate as ActionEventStore
                withContext(
                    (store.dispatchers as DispatcherProvider2).defaultDispatcher(),
                    ActionTask(store, action, null, 1)
                )
                return Unit
            }
        }
    }

    /**
     * Passes the request's four parts to the Authenticator in the order first to fourth.
     */
    suspend fun authenticate(command: AuthenticationRequest): Result<Any?> {
        return (delegate as Authenticator).authenticate(
            command.first,
            command.second,
            command.third,
            command.fourth
        )
    }

    /**
     * A live event sends only the code. Otherwise dataFactory travels inside the DataEvent and is
     * not called here.
     */
    suspend fun emitEvent(
        code: Int,
        isLiveEvent: Boolean,
        dataFactory: Function0<*>
    ) {
        val arkose = delegate as EventSink
        if (isLiveEvent) {
            arkose.send(PlainEvent(code))
        } else {
            arkose.send(DataEvent(code, dataFactory))
        }
    }

    /**
     * Runs the HostTask on the host's IO dispatcher and returns whatever it produces.
     */
    suspend fun observeState(): Any? {
        val host = delegate as TaskHost
        return withContext(
            (host.dispatchers as DispatcherProvider2).ioDispatcher(),
            HostTask(10, null, host)
        )
    }

    /**
     * Builds one TimelineEntry per stage, combining the stage's own times with timing remembered
     * from the previous call. A remembered entry supplies the start, the isCurrent flag and the
     * converted end; without one, the stage's own start and end are used and isCurrent is false.
     */
    fun mergeTimeline(stage: MultiPurposeHolder, mergeResult: TimeConverter): TimelineMergeResult {
        val playbackTimings = delegate as LongKeyedMap
        val timedStages = stage.items as ArrayList<TimedStage>
        val updatedStages = LongKeyedMap(timedStages.size)

        for (index in timedStages.indices) {
            val timedStage = timedStages[index]
            val timing = playbackTimings.get(timedStage.key) as StageTiming?
            val isCurrentStage: Boolean
            val startTimeUs: Long
            val endTimeUs: Long
            if (timing == null) {
                startTimeUs = timedStage.startTimeUs
                endTimeUs = timedStage.endTimeUs
                isCurrentStage = false
            } else {
                startTimeUs = timing.startTimeUs
                isCurrentStage = timing.isCurrent
                endTimeUs = mergeResult.convert(timing.endTime)
            }

            updatedStages.put(
                timedStage.key,
                TimelineEntry(
                    timedStage.key,
                    timedStage.startTimeUs,
                    timedStage.endTimeUs,
                    timedStage.isActive,
                    timedStage.impression,
                    startTimeUs,
                    endTimeUs,
                    isCurrentStage,
                    timedStage.bufferingCountList,
                    timedStage.timeInBufferingList,
                    timedStage.seekingBufferingCountList,
                    timedStage.timeInSeekingList,
                    timedStage.rebufferRatioList,
                    timedStage.bitrateRange
                )
            )

            // The map is updated only after the entry is built, so a call reads the timings
            // written by the call before. Example: a stage with key k is active with start 100, so
            // 100 is stored and the next call's entry for k uses it. Keys absent from later stage
            // lists are never removed.
            val isActive = timedStage.isActive
            if (isActive) {
                playbackTimings.put(
                    timedStage.key,
                    StageTiming(timedStage.startTimeUs, timedStage.endTime, isActive)
                )
            } else {
                playbackTimings.remove(timedStage.key)
            }
        }

        return TimelineMergeResult(updatedStages, stage, 3)
    }

    /**
     * Sends a list of Parcels as MediaItems, a single Parcel as one MediaItem, and anything else
     * as null.
     */
    fun invoke(value: Any?) {
        val mediaResult = delegate as MediaBrowserService.Result<*>
        when (value) {
            is List<*> -> {
                val mediaItems = value
                val mediaBrowserItems = ArrayList<MediaBrowser.MediaItem>(mediaItems.size)

                for (index in mediaItems.indices) {
                    val parcels = mediaItems as List<Parcel>
                    val item = parcels[index]
                    // Each Parcel is rewound before reading and recycled afterwards, so the caller
                    // must not touch it once it is passed in.
                    item.setDataPosition(0)
                    mediaBrowserItems.add(MediaBrowser.MediaItem.CREATOR.createFromParcel(item))
                    item.recycle()
                }

                (mediaResult as MediaBrowserService.Result<Any?>).sendResult(mediaBrowserItems)
            }

            is Parcel -> {
                val mediaItem = value
                mediaItem.setDataPosition(0)
                (mediaResult as MediaBrowserService.Result<Any?>).sendResult(
                    MediaBrowser.MediaItem.CREATOR.createFromParcel(mediaItem)
                )
                // Recycled only after createFromParcel has read it into the item already sent.
                mediaItem.recycle()
            }

            else -> {
                (mediaResult as MediaBrowserService.Result<Any?>).sendResult(null)
            }
        }
    }
}

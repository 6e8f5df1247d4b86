/*
 * Bundles many unrelated roles into one class: mapping content models, scanning media bytes for
 * timestamps during a seek, HTTP callbacks, observer and event forwarding, wake-lock control and
 * preference-backed user attributes. Each constructor fixes a variant byte and fills two untyped
 * slots, delegate and payload, whose types depend on the role. Methods cast these slots to the
 * types their role needs without checking, so a method works only on an instance built by the
 * matching constructor. Only map and toString branch on variant; every other method relies on the
 * slot types alone.
 */
package unnamed

import android.content.Context
import android.os.PowerManager
import com.veltavo.plus.cms.content.domain.models.Link
import com.veltavo.plus.cms.content.domain.models.PageRoute
import com.veltavo.plus.cms.content.domain.models.PageSectionItem
import com.veltavo.plus.cms.content.domain.models.Video
import com.veltavo.plus.cms.content.domain.models.VideoEdit
import com.veltavo.plus.cms.content.domain.models.VideoType
import io.ktor.client.engine.okhttp.StreamAdapterIOException
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.min

/**
 * Implements seven interfaces at once. Only the methods that match the constructor used can run
 * without a cast failure.
 */
class MultiRoleWrapper : Mapper, KeySetProvider, TimestampScanner, ValueBinder, SingleResultObserver, EventRecorder, HttpCallback {

    // Selects which of the roles below this instance plays.
    @JvmField
    val variant: Byte

    /**
     * First role slot, holding a context, store, recorder, filter, request, mapper or an ArrayList
     * of "name=value" strings, depending on the constructor.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Second role slot. It is a var because onWakeLock stores its lazily created wake lock here
     * after construction.
     */
    @JvmField
    var payload: Any? = null

    constructor(delegate: Any?, payload: Any?, variant: Byte) {
        this.variant = variant
        this.delegate = delegate
        this.payload = payload
    }

    constructor(variant: Byte, mapper: Mapper?, extra: Any?, payload: Any?) {
        this.variant = variant
        this.delegate = mapper
        this.payload = payload
    }

    /**
     * Leaves both slots null, so any method that casts a slot to a non-null type fails on such an
     * instance.
     */
    constructor(variant: Byte, marker: Boolean) {
        this.variant = variant
    }

    /**
     * Sets variant 25 for onWakeLock. Payload stays null until the first enabled call creates the
     * wake lock.
     */
    constructor(context: Context?) {
        this.variant = 25
        this.delegate = context
    }

    /**
     * Sets variant 3. The target is kept only so toString can print its simple class name. The
     * list collects the entries written by addKeyValue.
     */
    constructor(target: Any?) {
        this.variant = 3
        this.payload = target
        this.delegate = ArrayList<String>()
    }

    /**
     * Sets variant 4. onFailure and onResponse resume the continuation held in payload.
     */
    constructor(request: RequestData, continuation: PendingResponse<HttpResponse>?) {
        this.variant = 4
        this.delegate = request
        this.payload = continuation
    }

    /**
     * Variant 23 gets a table and a cache. Every other variant gets one shared empty set in both
     * slots, so primaryKeys and secondaryKeys both return empty sets.
     */
    constructor(variant: Byte) {
        this.variant = variant
        when (variant.toInt()) {
            23 -> {
                this.delegate = EntryTable(7.toByte())
                this.payload = EntryCache(16)
            }
            else -> {
                val empty = emptySet<Any?>()
                this.delegate = empty
                this.payload = empty
            }
        }
    }

    /**
     * Sets variant 15. Delegate keeps the buffered source stream, and payload keeps that stream
     * passed through concatMap with a function wrapping a DeferredAction built from the handler,
     * scheduler and source.
     */
    constructor(source: RequestSource, handler: RequestHandler?, scheduler: RequestScheduler?) {
        this.variant = 15
        val stream: EventStream = BufferedEventStream(EventStream.bufferSize())
        this.delegate = stream
        val action = DeferredAction(handler, scheduler, source, 7.toByte())
        val mapped = stream.concatMap(StreamFunction(action, 24.toByte()))
        this.payload = mapped
    }

    /**
     * Sets variant 28. A null client is rejected before it is stored. A null recorder is allowed,
     * and it turns recordResult and recordEvent into no-ops.
     */
    constructor(client: MediaQueueClient?, recorder: EventRecorder?) {
        this.variant = 28
        this.delegate = recorder
        Objects.requireNonNull(client)
        this.payload = client
    }

    constructor(interactor: Interactor?, params: InteractorParams) {
        this.variant = 20
        this.delegate = interactor
        this.payload = params
    }

    /**
     * Sets variant 10. The JSON codec is built once per instance and reused by loadUserAttributes
     * and persistUserAttributes.
     */
    constructor(store: PreferenceStore?) {
        this.variant = 10
        this.delegate = store
        this.payload = createJsonCodec(CodecConfigBlock(10.toByte()))
    }

    /**
     * Sets variant 12. The comparator stored in payload orders each item's entries in
     * filterContentItems.
     */
    constructor(filter: EntryFilter?) {
        this.variant = 12
        this.delegate = filter
        this.payload = ContentComparator(19.toByte())
    }

    constructor(provider: TransformProvider?) {
        this.variant = 11
        this.payload = provider
    }

    /**
     * Sets variant 13. findTimestamp reuses the PacketBuffer, and onSeekCompleted empties it.
     */
    constructor(converter: TimestampConverter?) {
        this.variant = 13
        this.delegate = converter
        this.payload = PacketBuffer()
    }

    /**
     * Orders the items, then rebuilds each one with its entries cleaned. List values are filtered
     * through the delegate filter, sorted values are re-sorted, and a value left empty by either
     * step drops its entry. Plain values are kept unchanged. Example: with items A, B, C and B
     * selected, the output order is A and C in comparator order followed by B.
     */
    fun filterContentItems(pair: Pair<*, *>): ArrayList<ContentItem> {
        val selected = pair.first as ContentItem?
        val items = pair.second as List<ContentItem>
        val result = ArrayList<ContentItem>()
        val ordered: List<ContentItem>
        if (selected != null) {
            val selectedOnly = listOf(selected)
            // minus removes only the first element equal to the selected item. If the list holds a
            // duplicate of it, that copy stays in the sorted part and the item appears twice.
            ordered = items.minus(selected).sortedWith(ContentComparator(16.toByte())) + selectedOnly
        } else {
            ordered = items.sortedWith(ContentComparator(17.toByte()))
        }
        for (item in ordered) {
            val entries = item.entries.sortedWith(payload as ContentComparator)
            val kept = ArrayList<ContentEntry>()
            // Walking the sorted entries in reverse means kept ends up in the opposite of the
            // payload comparator's order.
            for (entry in entries.asReversed()) {
                val value = entry.value
                val key = entry.key
                when (value) {
                    is ListEntryValue -> {
                        val filtered = (delegate as EntryFilter).filter(value.items)
                        if (filtered.isNotEmpty()) {
                            kept.add(ContentEntry(key, ListEntryValue(filtered)))
                        }
                    }
                    is SortedEntryValue -> {
                        val sorted = value.items.sortedWith(ContentComparator(18.toByte()))
                        if (sorted.isNotEmpty()) {
                            kept.add(ContentEntry(key, SortedEntryValue(sorted)))
                        }
                    }
                    is PlainEntryValue -> kept.add(entry)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Copies id, category, label and selected unchanged, so only the entry list differs
            // from the input item.
            result.add(ContentItem(item.id, item.category, item.label, item.selected, kept))
        }
        return result
    }

    // Scans the peeked bytes for pack headers whose SCR brackets the target time.
    override fun findTimestamp(input: MediaInput, targetTimestamp: Long): SeekSearchResult {
        val position = input.position
        // Caps the window at 20000 bytes from the current position. Example: length 15000 at
        // position 10000 gives a 5000-byte window.
        val bytesToSearch = min(20000L, input.length - position).toInt()
        val buffer = payload as PacketBuffer
        // Resizes the shared buffer to the window and fills it through peek from offset 0, so
        // every offset below is relative to position.
        buffer.resetTo(bytesToSearch)
        input.peek(0, buffer.data, bytesToSearch)
        var endOfLastPacket = -1
        var startOfLastPacket = -1
        // This sentinel means no SCR has been accepted yet. The same value marks a missing time in
        // results.
        var lastScrTimeUs = -9223372036854775807L
        while (buffer.bytesLeft() >= 4) {
            // Any word other than 442 advances a single byte, so the scan resynchronises byte by
            // byte through garbage.
            if (PackHeaders.peekInt(buffer.position, buffer.data) != 442) {
                buffer.skipBytes(1)
                continue
            }
            buffer.skipBytes(4)
            val scr = ScrReader.readScr(buffer)
            // A pack whose SCR reads as the sentinel contributes no time, but it is still skipped
            // below.
            if (scr != -9223372036854775807L) {
                val scrTimeUs = (delegate as TimestampConverter).toTimeUs(scr)
                // When the first readable SCR already lies past the target, the scan returns type
                // -1 with that time and the window start. Otherwise it returns type 0 at the
                // previous accepted SCR's offset.
                if (scrTimeUs > targetTimestamp) {
                    if (lastScrTimeUs == -9223372036854775807L) {
                        return SeekSearchResult(-1, scrTimeUs, position)
                    }
                    return SeekSearchResult(0, -9223372036854775807L, position + startOfLastPacket)
                }
                lastScrTimeUs = scrTimeUs
                startOfLastPacket = buffer.position
                // Accepts a pack close enough below the target. Example: with target 5,000,000 and
                // SCR time 4,950,000, the sum 5,050,000 exceeds the target, so the scan returns
                // type 0 at this pack at once.
                if (100000L + lastScrTimeUs > targetTimestamp) {
                    return SeekSearchResult(0, -9223372036854775807L, position + startOfLastPacket)
                }
            }
            val limit = buffer.limit
            // Skips the rest of the pack: stuffing, an optional system header and the PES packets that follow.
            run skipPack@{
                // Every truncated case jumps to the limit, which leaves fewer than 4 bytes and
                // ends the outer loop.
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(limit)
                    return@skipPack
                }
                buffer.skipBytes(9)
                // Only the low 3 bits count as stuffing length, so at most 7 bytes are skipped
                // here.
                val stuffingLength = buffer.readUnsignedByte() and 7
                if (buffer.bytesLeft() < stuffingLength) {
                    buffer.setPosition(limit)
                    return@skipPack
                }
                buffer.skipBytes(stuffingLength)
                if (buffer.bytesLeft() < 4) {
                    buffer.setPosition(limit)
                    return@skipPack
                }
                // A 443 word marks an optional header followed by a 2-byte length, and the whole
                // header is skipped.
                if (PackHeaders.peekInt(buffer.position, buffer.data) == 443) {
                    buffer.skipBytes(4)
                    val headerLength = buffer.readUnsignedShort()
                    if (buffer.bytesLeft() < headerLength) {
                        buffer.setPosition(limit)
                        return@skipPack
                    }
                    buffer.skipBytes(headerLength)
                }
                while (buffer.bytesLeft() >= 4) {
                    val nextStartCode = PackHeaders.peekInt(buffer.position, buffer.data)
                    // Stops at the next 442 or 441 word, or at any word whose top 24 bits are not
                    // 1, and leaves that word for the outer loop.
                    if (nextStartCode == 442 || nextStartCode == 441 || nextStartCode ushr 8 != 1) {
                        break
                    }
                    buffer.skipBytes(4)
                    if (buffer.bytesLeft() < 2) {
                        buffer.setPosition(limit)
                        break
                    }
                    val packetLength = buffer.readUnsignedShort()
                    // Clamps to the limit so that a packet length past the peeked window cannot
                    // move the position beyond the data.
                    buffer.setPosition(min(buffer.limit, buffer.position + packetLength))
                }
            }
            // Records where this pack ended, relative to the window start, for the final result.
            endOfLastPacket = buffer.position
        }
        // Every accepted SCR was at or below the target minus 100000. The scan returns type -2
        // with the last time and the offset after that pack.
        if (lastScrTimeUs != -9223372036854775807L) {
            return SeekSearchResult(-2, lastScrTimeUs, position + endOfLastPacket)
        }
        return SeekSearchResult.NOT_FOUND
    }

    /**
     * Appends "name=value" to the delegate list, which toString for variant 3 later joins. A null
     * value is written as "null". The builder is sized exactly to the finished string.
     */
    fun addKeyValue(value: Any?, name: String) {
        val nameLength = name.length
        val valueString = value.toString()
        val valueLength = valueString.length
        val entry = StringBuilder(nameLength + 1 + valueLength)
            .append(name)
            .append("=")
            .append(valueString)
            .toString()
        (delegate as ArrayList<String>).add(entry)
    }

    /**
     * Points the buffer at the empty array, dropping the peeked bytes. The next findTimestamp
     * resizes it again.
     */
    override fun onSeekCompleted() {
        val buffer = payload as PacketBuffer
        val empty = ByteArrays.EMPTY
        buffer.resetWith(empty.size, empty)
    }

    override fun typeId(): Int {
        return 199
    }

    /**
     * Returns the delegate slot as a set; for variant-only instances other than 23 this is the
     * shared empty set.
     */
    override fun primaryKeys(): Set<*> {
        return delegate as Set<*>
    }

    /**
     * Dispatches on variant. Each branch casts the input and both slots to the types that branch
     * expects.
     */
    override fun map(input: Any?): Any? {
        var flag = 0
        when (variant.toInt()) {
            0 -> {
                val consent = input as ConsentInput
                val id = consent.id
                val experience = consent.experience
                // The default page is kept unless the component id is "manage" or "refresh" and
                // its template id is "page". A null component keeps the default.
                var page = ConsentPageState(false, emptyList(), LinkedHashMap(), LinkedHashMap(), id, 2)
                if (experience.component?.id == "manage") {
                    if (experience.component?.templateId == "page") {
                        page = (delegate as ManageConsentMapper).map(consent) as ConsentPageState
                    }
                }
                if (experience.component?.id == "refresh") {
                    if (experience.component?.templateId == "page") {
                        page = (payload as RefreshConsentMapper).map(consent) as ConsentPageState
                    }
                }
                return page
            }
            6 -> {
                val item = input as PageSectionItem
                // Non-video items always yield NoDurationState.
                if (item is Video) {
                    // The flag is set when the check mapper answers false or the video type is
                    // Standalone or Clip. Without the flag, no duration state is produced.
                    if (!((delegate as VideoCheckMapper).map(item) as Boolean)
                        || item.videoType is VideoType.Standalone
                        || item.videoType is VideoType.Clip
                    ) {
                        flag = 1
                    }
                    // An absent edit stays absent. A present edit is replaced by its duration, and
                    // any other optional subtype throws.
                    var edit: OptionalValue<*> = item.edit
                    if (edit !is AbsentValue) {
                        if (edit !is PresentValue<*>) {
                            throw NoWhenBranchMatchedException()
                        }
                        val editDuration = (edit.value as VideoEdit).duration
                        edit = PresentValue(editDuration)
                    }
                    val duration = edit.orNull() as Long?
                    if (flag != 0 && duration != null && duration > 0L) {
                        return (payload as DurationStateMapper).map(duration.toInt()) as DurationState
                    }
                }
                return NoDurationState
            }
            8 -> {
                val sectionInput = input as SectionInput
                val section = sectionInput.section
                val id = sectionInput.id
                val result: Any
                // A section with no items short-circuits to EmptySectionModel without calling
                // either mapper.
                if (section.items.isEmpty()) {
                    result = EmptySectionModel(id)
                } else {
                    val templateId = section.templateId
                    // Unknown template ids fall back to NonSelectableMode.
                    val selectionMode: SelectionMode = when (templateId) {
                        "multi-select" -> SelectableMode(SelectionKind.MULTIPLE)
                        "query-primer" -> SelectableMode(QuerySelectionKind(PrimerQuery))
                        "query-suggestion" -> SelectableMode(QuerySelectionKind(SuggestionQuery))
                        else -> NonSelectableMode
                    }
                    val items = (delegate as SectionItemsMapper).map(
                        SectionItemsInput(section, selectionMode, sectionInput.pageInfo, sectionInput.position, sectionInput.config)
                    ) as List<*>
                    val sectionId = sectionInput.id
                    val header = (payload as SectionHeaderMapper).map(
                        SectionHeaderInput(null, null, section.title.orNull() as String?, 19)
                    ) as SectionHeaderModel
                    val accessibilityTitle = section.accessibilityTitle
                    val accessibilityText: Any?
                    if (accessibilityTitle is AbsentValue) {
                        accessibilityText = ""
                    } else {
                        if (accessibilityTitle !is PresentValue<*>) {
                            throw NoWhenBranchMatchedException()
                        }
                        accessibilityText = accessibilityTitle.value
                    }
                    result = SectionModel(
                        sectionId,
                        header,
                        EmptyActionModel,
                        accessibilityText as String,
                        selectionMode,
                        toReadOnlyList(items),
                        DefaultSectionLayout,
                        false,
                        SectionUiState()
                    )
                }
                return result
            }
            12 -> return filterContentItems(input as Pair<*, *>)
            17 -> {
                val source = input as CarouselSource
                // A new id is drawn on each call, so mapping the same source twice yields two
                // carousel ids.
                val id = (payload as IdProvider).newId()
                val style = source.style
                val header = source.header
                val title = source.title
                // Each entry is mapped with its index and the source style.
                val entries = (source.entries as Iterable<*>).mapIndexed { index, entry ->
                    (delegate as CarouselEntryMapper).map(CarouselEntryInput(entry as CarouselEntry, index, style)) as CarouselEntryModel
                }
                return CarouselModel(id, true, style, toReadOnlyList(entries), header, title)
            }
            22 -> {
                val linkInput = input as LinkActionInput
                val link = (delegate as LinkMapper).map(linkInput.source) as Link?
                val action: ActionModel
                // Both a missing link and a link with no route produce EmptyActionModel. Otherwise
                // the link title serves as both label texts.
                if (link == null) {
                    action = EmptyActionModel
                } else {
                    val route = (payload as PageRouteMapper).map(link) as PageRoute?
                    action = if (route != null) {
                        val title = link.title
                        LinkActionModel(
                            ActionLabel(title, title),
                            ActionStyle.QUIET,
                            linkInput.tracking,
                            DeferredAction(linkInput, route, link, 29.toByte()),
                            12
                        )
                    } else {
                        EmptyActionModel
                    }
                }
                return action
            }
            else -> {
                input as FallbackInput
                throw NullPointerException()
            }
        }
    }

    /**
     * With a null recorder nothing happens, not even the out-of-sync notice. Status 2001 logs the
     * local sequence number and notifies each queue listener before the result is forwarded.
     */
    override fun recordResult(key: String, id: Long, statusCode: Int, data: Any?, start: Long, end: Long) {
        val recorder = delegate as EventRecorder?
        if (recorder != null) {
            if (statusCode == 2001) {
                val client = payload as MediaQueueClient
                client.logger.debug(
                    "Possibility of local queue out of sync with receiver queue. Refetching sequence number. Current Local Sequence Number = %d",
                    client.localSequenceNumber
                )
                val registry = client.callbackHolder.target as ListenerRegistry
                // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
                // during the loop do not disturb it.
                for (listener in registry.listeners as CopyOnWriteArrayList<QueueListener>) {
                    listener.onQueueOutOfSync()
                }
            }
            recorder.recordResult(key, id, statusCode, data, start, end)
        }
    }

    override fun secondaryKeys(): Set<*> {
        return payload as Set<*>
    }

    /**
     * Stores the value in the delegate store under the payload string as key, and returns that
     * same store.
     */
    override fun bind(value: StoredValue): KeyValueStore {
        val store = delegate as KeyValueStore
        store.put(payload as String, value)
        return store
    }

    override fun recordEvent(key: String, id: Long, start: Long, end: Long) {
        val recorder = delegate as EventRecorder?
        if (recorder != null) {
            recorder.recordEvent(key, id, start, end)
        }
    }

    override fun onError(e: Throwable) {
        (delegate as SingleResultObserver).onError(e)
    }

    // Timeouts are reported as connect or socket timeouts depending on the message.
    override fun onFailure(call: HttpCall, e: IOException) {
        var error: Throwable = e
        val continuation = payload as PendingResponse<HttpResponse>
        // A cancelled continuation is left alone, so the failure is dropped.
        if (continuation.currentState() is CancelledState) {
            return
        }
        val request = delegate as RequestData
        // Reports the wrapped cause when there is one. Otherwise the original exception is used.
        if (e is StreamAdapterIOException) {
            val cause = e.cause
            if (cause != null) {
                error = cause
            }
        } else if (e is SocketTimeoutException) {
            val message = e.message
            // A message containing "connect" in any case gives a connect timeout. A null or other
            // message gives a socket timeout.
            error = if (message != null && message.contains("connect", ignoreCase = true)) {
                connectTimeoutException(request, e)
            } else {
                socketTimeoutException(request, e)
            }
        }
        continuation.resumeWith(Result.failure(error))
    }

    override fun onResponse(call: HttpCall, response: HttpResponse) {
        // Resumes only if the call was not cancelled, so a cancelled call never receives a
        // response.
        if (!(call as RealHttpCall).canceled) {
            val continuation = payload as PendingResponse<HttpResponse>
            continuation.resumeWith(Result.success(response))
        }
    }

    override fun onSubscribe(handle: SubscriptionHandle) {
        (delegate as SingleResultObserver).onSubscribe(handle)
    }

    /**
     * Maps the value with the payload function. A null result or any thrown error goes to onError,
     * except what throwIfFatal rethrows. The downstream onSuccess runs outside the try, so its own
     * exceptions do not reach onError.
     */
    override fun onSuccess(value: Any?) {
        val mapped = try {
            val result = (payload as ValueFunction).apply(value)
            NullChecks.requireNonNull(result, "The mapper function returned a null value.")
            result
        } catch (e: Throwable) {
            FatalErrors.throwIfFatal(e)
            onError(e)
            return
        }
        (delegate as SingleResultObserver).onSuccess(mapped)
    }

    /**
     * Synchronized so concurrent calls cannot create two locks. A disabled call made before any
     * lock exists returns without creating one.
     */
    @Synchronized
    fun onWakeLock(enabled: Boolean, stayAwake: Boolean) {
        if (enabled && (payload as PowerManager.WakeLock?) == null) {
            // Without the permission, no lock is created. A later enabled call checks again.
            if ((delegate as Context).checkSelfPermission("android.permission.WAKE_LOCK") != 0) {
                PlayerLog.warn("WAKE_LOCK permission not granted, can't acquire wake lock for playback")
                return
            }
            val powerManager = (delegate as Context).getSystemService("power") as PowerManager?
            if (powerManager == null) {
                PlayerLog.warn("PowerManager is null, therefore not creating the WakeLock.")
                return
            }
            val lock = powerManager.newWakeLock(1, "ExoPlayer:WakeLockManager")
            payload = lock
            // A non-reference-counted lock is freed by one release no matter how many acquires
            // came before.
            lock.setReferenceCounted(false)
        }
        val wakeLock = payload as PowerManager.WakeLock? ?: return
        // The lock is held only when both flags are true. Any other combination releases it.
        if (enabled && stayAwake) {
            wakeLock.acquire()
        } else {
            wakeLock.release()
        }
    }

    override fun toString(): String {
        when (variant.toInt()) {
            // Produces the target's simple class name followed by the entries in braces. Example:
            // "Target{a=1, b=2}".
            3 -> {
                val builder = StringBuilder(100)
                builder.append(payload!!.javaClass.simpleName)
                builder.append('{')
                val entries = delegate as ArrayList<*>
                val size = entries.size
                for (i in 0 until size) {
                    builder.append(entries[i] as String)
                    if (i < size - 1) {
                        builder.append(", ")
                    }
                }
                return builder.append('}').toString()
            }
            11 -> {
                val matrix = delegate as TransformMatrix?
                var text = "[ "
                if (matrix != null) {
                    for (i in 0 until 9) {
                        text = StringBuilder(text).append((delegate as TransformMatrix).values[i]).append(" ").toString()
                    }
                }
                return StringBuilder(text).append("] ").append(delegate as TransformMatrix?).toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Reads the first emission of stored entries under the per-profile prefix. combineKeys merges
     * their keys with the base name, and every resulting key is written as null in one putAll. A
     * missing map still passes the base name. Any failure is returned in the Result.
     */
    suspend fun clearUserAttributes(): Result<Unit> = runCatching {
        val stored = awaitFirstOrNull(
            KeyPrefixFlow((delegate as PreferenceStore).observeAll(), "player_user_attributes_", 1.toByte())
        ) as Map<*, *>?
        val keys: Set<*> = stored?.keys ?: emptySet<Any?>()
        val store = delegate as PreferenceStore
        val allKeys = combineKeys("player_user_attributes", keys)
        store.putAll(allKeys.associateWith { null })
    }

    suspend fun isFeatureEnabled(): Boolean {
        // A disabled toggle returns false without touching the repository.
        if (!(payload as FeatureToggle).isEnabled) {
            return false
        }
        val repository = (delegate as RepositoryHolder).repository as FlagRepository
        val flags = (repository.dataSource as FlagDataSource).observeFlags()
        val block = FlagStateBlock(flags, null, repository)
        val flow = flowOnContext(BlockFlow(block), (repository.dispatchers as DispatcherProvider).io())
        // Waits for the first flag result on the io dispatcher. A null result or an unrecognised
        // state yields false.
        val result = awaitFirst(flow) as FlagResult?
        val state = result?.state
        return when (state) {
            is ResolvedFlagState -> state.enabled
            is DefaultFlagState -> state.enabled
            else -> false
        }
    }

    suspend fun loadUserAttributes(profileId: String): Result<PlayerUserAttributes> {
        // A blank id fails before the store is read.
        if (profileId.isBlank()) {
            return Result.failure(IllegalArgumentException("Cannot read player user attributes for a blank profileId"))
        }
        val stored = (delegate as PreferenceStore).getString("player_user_attributes_" + profileId) as String?
        if (stored != null && !stored.isBlank()) {
            return runCatching {
                (payload as JsonCodec).decode(PlayerUserAttributes.serializer(), stored) as PlayerUserAttributes
            }
        }
        return Result.failure(NoSuchElementException("No stored player user attributes for profileId=" + profileId))
    }

    /**
     * Throwing inside runCatching turns a blank id into a failed Result rather than an exception.
     * Example: profile "abc" is stored under "player_user_attributes_abc".
     */
    suspend fun persistUserAttributes(profileId: String, attributes: PlayerUserAttributes): Result<Unit> = runCatching {
        if (profileId.isBlank()) {
            throw IllegalArgumentException("Cannot persist player user attributes for a blank profileId")
        }
        val store = delegate as PreferenceStore
        val key = "player_user_attributes_" + profileId
        val encoded = (payload as JsonCodec).encode(PlayerUserAttributes.serializer(), attributes)
        store.putString(key, encoded)
    }
}

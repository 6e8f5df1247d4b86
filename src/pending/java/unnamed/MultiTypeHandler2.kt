/*
 * Wraps one delegate object and a kind byte behind several callback and mapper interfaces, so a
 * single class can act as a menu callback, snap-offset provider, stream rewinder, data mapper,
 * HTTP performer or protobuf field writer. Each constructor fixes the kind and usually the
 * delegate. Most methods then cast the delegate to the one type they need, so calling a method
 * that does not match the constructor used fails with a cast exception. The map, runCoroutineStep
 * and runKeyedCoroutineStep methods branch on kind. performRequest sends requests with conditional
 * cache headers and retries once on timeout, auth or network failures.
 */
package unnamed

import android.app.Activity
import android.os.Parcel
import android.os.SystemClock
import androidx.recyclerview.widget.RecyclerView
import beam.templateengine.legos.components.player.presentation.state.models.cast.CastImage
import bolt.service.profiles.models.ChildRatingsNet
import com.android.volley.AuthFailureError
import com.android.volley.ClientError
import com.android.volley.NetworkError
import com.android.volley.NoConnectionError
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.veltavo.adtech.sdk.nielsen.dcr.NielsenDcrPluginConfig
import com.veltavo.plus.cms.content.domain.models.Airing
import com.veltavo.plus.cms.content.domain.models.Image
import com.google.protobuf.CodedOutputStream.OutOfSpaceException
import com.google.protobuf.a
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Proxy
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.TimeZone
import java.util.TreeMap

/**
 * One instance serves a single role, chosen by its constructor; kind and delegate must agree with
 * the methods that will be called on it.
 */
class MultiTypeHandler2 : MenuCallback, Mapper2, ValueConsumer, StreamRewinder, SnapOffsetProvider {

    /**
     * Set once by the constructor; map, runCoroutineStep and runKeyedCoroutineStep branch on its
     * value, and kinds with no branch of their own fall through to each method's default branch.
     */
    @JvmField
    val kind: Byte

    /**
     * Cast to a different concrete type by each method; it stays null after the kind-only
     * constructor, and casting null to a non-null type throws.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Kind 0 has no branch of its own in map, so map treats its argument as an image list.
     * StartupFlags.value is read and its result discarded before the multiplexed delegate is built
     * from the default part and SHARED_PART.
     */
    constructor() {
        kind = 0
        StartupFlags.value
        delegate = MultiplexedDelegate(arrayOf<DelegatePart>(DefaultDelegatePart, SHARED_PART), 11)
    }

    /**
     * General form for roles whose delegate is only cast inside methods, such as the Parcel
     * writers, the adapter notifications or the state-store calls.
     */
    constructor(delegate: Any?, kind: Byte) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Leaves delegate null, so only code that never reads delegate can be used on such an
     * instance.
     */
    constructor(kind: Byte) {
        this.kind = kind
    }

    constructor(source: ValueSource) {
        kind = 12
        delegate = ValueSourceAdapter(source)
    }

    /**
     * The stream is marked right after wrapping, before anything reads it, so rewindAndGet resets
     * to the very first byte.
     */
    constructor(stream: InputStream, pool: BufferArrayPool) {
        kind = 28
        val bufferedStream = RewindableStream(stream, pool)
        delegate = bufferedStream
        // Allow rewinding within the first 5 MB
        bufferedStream.mark(5242880)
    }

    /**
     * Kind 19 selects the badge-section branch of map, which calls this label mapper to build each
     * row's banner label; options is not stored.
     */
    constructor(labelMapper: LabelMapper, options: RowOptions) {
        kind = 19
        delegate = labelMapper
    }

    /**
     * The back-reference from output.wrapper lets writeGroup and command hand this object to
     * schema.writeTo, so nested messages are written through the same handler.
     * ProtoInternals.charset is read and its result discarded.
     */
    constructor(output: ProtoOutput) {
        kind = 10
        ProtoInternals.charset
        delegate = output
        output.wrapper = this
    }

    /**
     * This class loader is what registerWindowLayoutListener uses to load the Consumer interface
     * for its proxy.
     */
    constructor(classLoader: ClassLoader) {
        kind = 11
        delegate = classLoader
    }

    /**
     * The stack argument is not kept; performRequest calls HttpStack.execute directly and uses
     * this byte pool to read response bodies.
     */
    constructor(stack: HttpStack) {
        kind = 6
        delegate = BytePool(0)
    }

    /**
     * Read-modify-write of one string set: the stored set is copied into a mutable set, or a new
     * LinkedHashSet is used when nothing is stored, and the whole set is written back. Adding an
     * id that is already present leaves the set unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun addFailedDownloadId(id: String) {
        val store = delegate as StateSource
        val stored = store.getStringSet("failed_download_ids_key") as Set<String>?
        val ids: MutableSet<String> = stored?.toMutableSet() ?: LinkedHashSet()
        ids.add(id)
        store.putStringSet("failed_download_ids_key", ids)
    }

    /**
     * Returns false when no set has been stored under the key yet.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun containsFailedDownloadId(id: String): Boolean {
        val store = delegate as StateSource
        val ids = store.getStringSet("failed_download_ids_key") as Set<String>?
        return ids != null && ids.contains(id)
    }

    /**
     * For a submenu, the root menu is closed first, with false passed to close, and only then is
     * the presenter's callback told; if there is no callback, only the close happens.
     */
    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        if (menu is SubMenuModel) {
            menu.parentMenu.findRootMenu().close(false)
        }
        (delegate as MenuPresenterBase).callback?.onCloseMenu(menu, allMenusAreClosing)
    }

    /**
     * The argument is ignored; each call runs the delegate task once.
     */
    override fun accept(o: Any?) {
        (delegate as PendingTask).run()
    }

    override fun cleanup() {
        (delegate as RewindableStream).release()
    }

    /**
     * Returns the same stream object, moved back to the mark set in the constructor.
     */
    override fun rewindAndGet(): Any {
        val stream = delegate as RewindableStream
        stream.reset()
        return stream
    }

    /**
     * Finds the nearest item edge on each side of the snap position, which is offset 0. Example:
     * visible offsets -120, 30 and 250 give lowerBound -120 and upperBound 30. A slow fling picks
     * the closer bound, 30. A fast positive fling picks 30, and a fast negative fling picks -120.
     * If the chosen side has no item, the bound is still infinite and 0 is returned.
     */
    override fun calculateSnapOffset(velocity: Float): Float {
        val state = delegate as SnapListState
        val items = state.layoutInfo().visibleItems
        val count = items.size
        var direction = 0
        // Closest item offsets before and after the snap position
        var lowerBound = Float.NEGATIVE_INFINITY
        var upperBound = Float.POSITIVE_INFINITY
        for (index in 0 until count) {
            val item = items[index] as LaidOutItem?
            if (item == null || !item.excluded) {
                LayoutChecks.verify(state.layoutInfo())
                val startPadding = state.layoutInfo().startPadding
                val endPadding = state.layoutInfo().endPadding
                val itemSize = item!!.size
                val itemOffset = item.offset
                val itemSpacing = state.layoutInfo().itemSpacing
                val distance = itemOffset - 0.0f
                // An item at exactly offset 0 sets both bounds to 0, so any velocity snaps to it.
                if (distance <= 0.0f && distance > lowerBound) {
                    lowerBound = distance
                }
                if (distance >= 0.0f && distance < upperBound) {
                    upperBound = distance
                }
            }
        }
        val density = (state.environment.value as SnapEnvironment).density
        // Speeds at or above 400 dp converted to pixels count as a fling; direction 1 means
        // positive velocity and 2 means negative.
        if (!(Math.abs(velocity) < density.toPx(400.0f))) {
            direction = if (velocity > 0.0f) 1 else 2
        }
        val offset = when (direction) {
            // When both bounds are equally far away, the upper one wins.
            0 -> if (Math.abs(upperBound) <= Math.abs(lowerBound)) upperBound else lowerBound
            1 -> upperBound
            2 -> lowerBound
            else -> 0.0f
        }
        if (offset == Float.POSITIVE_INFINITY || offset == Float.NEGATIVE_INFINITY) {
            return 0.0f
        }
        return offset
    }

    /**
     * Returns false when the menu is the presenter's own root menu or no callback is set;
     * otherwise the callback's answer is returned.
     */
    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val presenter = delegate as MenuPresenterBase
        if (menu !== presenter.menu) {
            val item = (menu as SubMenuModel).menuItem
            val callback = presenter.callback
            if (callback != null) {
                return callback.onOpenSubMenu(menu)
            }
        }
        return false
    }

    /**
     * Shortens the decay distance by the average visible item size, never past zero, and keeps its
     * sign. Example: decayOffset -500 with item sizes 100 and 150 gives an average of 125 (integer
     * division), so -375 is returned; a distance of 80 would clamp to 0. With no visible items the
     * average is 0, so decayOffset is returned unchanged.
     */
    override fun calculateApproachOffset(velocity: Float, decayOffset: Float): Float {
        val distance = Math.abs(decayOffset)
        val items = (delegate as SnapListState).layoutInfo().visibleItems
        var averageSize = 0
        if (!items.isEmpty()) {
            val count = items.size
            var totalSize = 0
            for (index in 0 until items.size) {
                totalSize += items[index].size
            }
            averageSize = totalSize / count
        }
        val remaining = distance - averageSize
        val clamped = if (remaining < 0.0f) 0.0f else remaining
        return Math.signum(decayOffset) * clamped
    }

    /**
     * Registers a java.util.function.Consumer proxy on the extension object through reflection, so
     * the caller's ValueCallback receives layout updates through the ConsumerInvocationHandler.
     * The returned subscription keeps the remove method, the extension and the exact proxy
     * instance, because only that same instance can be removed later. Reflection lookups throw if
     * the class or either method is missing.
     */
    fun registerWindowLayoutListener(
        extension: Any,
        type: ConsumedType,
        activity: Activity,
        consumer: ValueCallback
    ): ConsumerSubscription {
        val handler = ConsumerInvocationHandler(type, consumer)
        val classLoader = delegate as ClassLoader
        // The interface is loaded through the delegate class loader, so the proxy implements the
        // Consumer class that this loader resolves.
        val layoutListenerProxy = Proxy.newProxyInstance(
            classLoader,
            arrayOf<Class<*>>(classLoader.loadClass("java.util.function.Consumer")),
            handler
        )
        val addMethod = extension.javaClass.getMethod(
            "addWindowLayoutInfoListener",
            Activity::class.java,
            classLoader.loadClass("java.util.function.Consumer")
        )
        addMethod.invoke(extension, activity, layoutListenerProxy)
        val removalMethod = extension.javaClass.getMethod(
            "removeWindowLayoutInfoListener",
            classLoader.loadClass("java.util.function.Consumer")
        )
        return ConsumerSubscription(removalMethod, extension, layoutListenerProxy)
    }

    /**
     * Runs a LookupTask bound to this handler and the given string through SafeCalls.execute, with
     * FallbackMapper(17) as the second argument.
     */
    suspend fun fetchSuspending(s: String): Result<Any?> {
        return SafeCalls.execute(LookupTask(this, s, null, 2), FallbackMapper(17))
    }

    /**
     * The Parcel writers are the sinks used by writeOptionalFloat, so the delegate must be a
     * Parcel.
     */
    fun writeByte2(value: Byte) {
        (delegate as Parcel).writeByte(value)
    }

    fun writeFloat2(value: Float) {
        (delegate as Parcel).writeFloat(value)
    }

    /**
     * Dispatches on kind: 3 builds an episode badge from an Airing, 5 wraps a resolved entry, 9
     * maps child ratings, 19 builds badge rows, and every other kind maps an image list.
     */
    @Suppress("UNCHECKED_CAST")
    override fun map(t: Any?): Any? {
        when (kind.toInt()) {
            3 -> {
                val airing = t as Airing
                val seasonNumber = airing.seasonNumber.orNull() as Int?
                val season = if (seasonNumber != null) seasonNumber.toString() else null
                val episodeNumber = airing.episodeNumber.orNull() as Int?
                return if ((delegate as SwitchMapper).map(airing) as Boolean && season != null &&
                    episodeNumber != null && !airing.name.isBlank()
                ) {
                    EpisodeBadge(season, episodeNumber, airing.name)
                } else {
                    NoEpisodeBadge
                }
            }

            5 -> {
                val entry = t as RawEntry
                return EntryState(EntryReference(entry.id, (delegate as EntryResolver).resolve(entry).value()))
            }

            9 -> {
                val net = t as ChildRatingsNet
                val mapper = delegate as SwitchMapper
                // A missing default restriction level throws, while a missing level list becomes
                // an empty list.
                val defaultLevel = net.defaultRestrictionLevel ?: throw MissingValueError
                val defaultRating = mapper.map(defaultLevel) as RestrictionLevel
                val levels = net.restrictionLevels ?: emptyList()
                return ChildRatingsModel(
                    defaultRating,
                    levels.map { mapper.map(it) as RestrictionLevel }
                )
            }

            19 -> {
                val section = t as BadgeSection
                val noDetail = NoDetail
                val noHeader = NoHeader
                val visibleItems = ArrayList<BadgeItem>()
                // Items of type UNKNOWN are dropped before any row is built, so rows keep the
                // order of the remaining items.
                for (element in section.items as Iterable<*>) {
                    val item = element as BadgeItem
                    if (item.type == BadgeType.UNKNOWN) {
                        continue
                    }
                    visibleItems.add(item)
                }
                val rows = ArrayList<BadgeRow>(visibleItems.size)
                for (item in visibleItems) {
                    // Each row's actions get their own text object. Types 0, 1 and 2 set its value
                    // from the item, and type 3 leaves it empty.
                    val text = AnnotatedText(0)
                    text.value = ""
                    val key = item.key
                    val subtitle = item.subtitle
                    val label = item.label
                    val title = item.title
                    val row: BadgeRow
                    // The first-time-usage item gets a fixed first-use row with its own header,
                    // detail, label and actions, and skips the type switch.
                    if (key != "FIRST_TIME_USAGE_KEY") {
                        val detail: DetailContent
                        val header: HeaderContent
                        when (item.type.ordinal) {
                            0 -> {
                                // Example: title "Game" and subtitle "Live" give the text "Game
                                // Live".
                                text.value = TextConcat.concat(title, " ", subtitle)
                                header = TwoPartHeader(title, subtitle)
                                val match = item.match
                                if (match is NoParticipants) {
                                    detail = noDetail
                                } else {
                                    if (match !is TextDescription) {
                                        // An unexpected match type aborts the whole mapping: map
                                        // returns null and the rows already built are discarded.
                                        Failures.noBranchMatched()
                                        return null
                                    }
                                    val participants = match.value as Participants
                                    val home = participants.home
                                    val away = participants.away
                                    detail = ScoreDetail(
                                        home.name,
                                        home.score.toString(),
                                        participants.home.highlighted,
                                        away.name,
                                        away.score.toString(),
                                        away.highlighted,
                                        label
                                    )
                                }
                            }

                            1 -> {
                                text.value = label
                                detail = TextDetail(label)
                                header = noHeader
                            }

                            2 -> {
                                text.value = title
                                header = SingleHeader(title)
                                detail = TextDetail(label)
                            }

                            3 -> {
                                detail = noDetail
                                header = noHeader
                            }

                            else -> {
                                Failures.noBranchMatched()
                                return null
                            }
                        }
                        // All three actions of a row hold the same text object, filled in by the
                        // type switch above.
                        row = BadgeRow(
                            item.key,
                            header,
                            detail,
                            (delegate as LabelMapper).map(item) as BannerLabel,
                            BadgeAction(section, item, text, 0),
                            BadgeAction(section, item, text, 1),
                            BadgeAction(section, item, text, 2)
                        )
                    } else {
                        val tracker = section.tracker
                        row = BadgeRow(
                            item.key,
                            FirstUseHeader,
                            FirstUseDetail,
                            DefaultBannerLabel(),
                            NoOpAction(9),
                            FirstUseAction(tracker, item, 0),
                            FirstUseAction(tracker, item, 1)
                        )
                    }
                    rows.add(row)
                }
                return CollectionUtils2.toImmutableList(rows)
            }

            else -> {
                // Kinds other than 3, 5, 9 and 19, including 0 from the no-argument constructor,
                // expect a list of Image.
                return toCastImages(t as List<Image>)
            }
        }
    }

    /**
     * Writes a unit code byte followed, when the unit type differs from 0L, by the float value,
     * both into the Parcel delegate. Example: a value whose type matches 8589934592L writes byte 2
     * and then its float; a type of 0L writes only byte 0.
     */
    fun writeOptionalFloat(l: Long) {
        val type = PackedUnits.typeOf(l)
        // Unit type is written as 0, 1 or 2; the value follows only for a set type
        val code = when {
            UnitTypes.isSame(type, 0L) -> 0
            UnitTypes.isSame(type, 4294967296L) -> 1
            UnitTypes.isSame(type, 8589934592L) -> 2
            else -> 0
        }
        writeByte2(code.toByte())

        // The type is read again here, and this check alone decides whether the float is written.
        if (!UnitTypes.isSame(PackedUnits.typeOf(l), 0L)) {
            writeFloat2(PackedUnits.valueOf(l))
        }
    }

    suspend fun fetchBrazeAppGroupId(): Result<Any?> {
        return (delegate as ConfigSource).get(ConfigKey.BRAZE_APP_GROUP_ID)
    }

    /**
     * If the loader's state already equals 1, a fixed true state is returned. Otherwise a snapshot
     * state starting at false is created and handed to a LoadCallback registered with the loader,
     * together with this handler.
     */
    fun initOnce(): ComposeState<Boolean> {
        val loader = FontLoader.get()
        if (loader.loadState() == 1) {
            return FixedState(true)
        }
        val state = SnapshotStateFactory.create(false)
        loader.registerCallback(LoadCallback(state, this))
        return state
    }

    /**
     * Kind 16 fetches from a ResultSource, kind 23 asks a ResultProvider, and every other kind
     * loads from a ResultLoader.
     */
    suspend fun runCoroutineStep(): Any {
        return when (kind.toInt()) {
            16 -> {
                (delegate as ResultSource).fetch()
            }

            23 -> {
                (delegate as ResultProvider).provide()
            }

            else -> {
                (delegate as ResultLoader).load()
            }
        }
    }

    /**
     * Same dispatch with a string key: kind 8 fetches, kind 25 executes an action, and every other
     * kind loads.
     */
    suspend fun runKeyedCoroutineStep(s: String): Any {
        return when (kind.toInt()) {
            8 -> {
                (delegate as KeyedResultSource).fetch(s)
            }

            25 -> {
                (delegate as SuspendingAction).execute(s)
            }

            else -> {
                (delegate as KeyedResultLoader).load(s)
            }
        }
    }

    /**
     * Produces one CastImage per image in the same order, converting each image kind through the
     * delegate mapper; an empty list gives an empty list.
     */
    fun toCastImages(
        images: List<Image>
    ): List<CastImage> {
        return images.map {
            CastImage(
                it.url,
                (delegate as ImageKindMapper).convert(it.kind)
            )
        }
    }

    /**
     * Positions and counts are passed straight through, so they must describe the adapter's data
     * after the change.
     */
    fun notifyItemsInserted(positionStart: Int, itemCount: Int) {
        (delegate as RecyclerView.Adapter<*>).notifyItemRangeInserted(positionStart, itemCount)
    }

    fun notifyItemsRemoved(positionStart: Int, itemCount: Int) {
        (delegate as RecyclerView.Adapter<*>).notifyItemRangeRemoved(positionStart, itemCount)
    }

    /**
     * Loops until a result is returned or an error is thrown. Each pass sends the request with
     * conditional cache headers. A 304 returns a not-modified result, and a 2xx returns the body
     * with its headers. Any IOException, including the one thrown for other status codes, is
     * sorted in the catch block to decide between retrying and failing.
     */
    @Suppress("UNCHECKED_CAST")
    fun performRequest(request: NetworkRequest): NetworkResult {
        val url = request.url
        val startTime = SystemClock.elapsedRealtime()

        while (true) {
            var response: HttpResponse? = null
            var responseContents: ByteArray? = null
            try {
                // Conditional request headers from the cached entry
                val cacheEntry = request.cacheEntry
                // Without a cache entry no conditional headers are sent; a lastModified of 0 or
                // less adds no If-Modified-Since header.
                val headers: Map<String, String> = if (cacheEntry == null) {
                    Collections.emptyMap()
                } else {
                    val map = HashMap<String, String>()
                    val etag = cacheEntry.etag
                    if (etag != null) {
                        map["If-None-Match"] = etag
                    }
                    val lastModified = cacheEntry.lastModified
                    if (lastModified > 0L) {
                        // A new formatter is created per call, so no SimpleDateFormat instance is
                        // shared between threads.
                        val format: DateFormat =
                            SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
                        format.timeZone = TimeZone.getTimeZone("GMT")
                        map["If-Modified-Since"] = format.format(Date(lastModified))
                    }
                    map
                }
                response = HttpStack.execute(request, headers)
                val statusCode = response.statusCode
                val responseHeaders = Collections.unmodifiableList(response.headers as ArrayList<HttpHeader>)
                if (statusCode == 304) {
                    SystemClock.elapsedRealtime()
                    return ResponseUtils.notModified(request, responseHeaders)
                }
                val content = response.content
                val body = if (content != null) {
                    // The body is read with the declared content length and the delegate byte
                    // pool.
                    ResponseUtils.readFully(content, response.contentLength, delegate as BytePool)
                } else {
                    ByteArray(0)
                }
                responseContents = body
                val lifetime = SystemClock.elapsedRealtime() - startTime
                // Responses are logged when debug logging is on or the request took longer than
                // 3000 ms, such as 3200 ms.
                if (NetLog.enabled || lifetime > 3000L) {
                    NetLog.debug(
                        "HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]",
                        request,
                        lifetime,
                        if (responseContents != null) body.size else "null",
                        statusCode,
                        request.retryPolicy.currentRetryCount
                    )
                }
                if (statusCode < 200 || statusCode > 299) {
                    // Throwing here hands status codes outside 200 to 299 to the catch block, with
                    // response and responseContents already set.
                    throw IOException()
                }
                NetworkResult.DEFAULT
                SystemClock.elapsedRealtime()
                return NetworkResult(body, false, responseHeaders)
            } catch (e: IOException) {
                val retry: TaggedValue
                // A socket timeout is retried under the tag "socket".
                if (e is SocketTimeoutException) {
                    retry = TaggedValue("socket", TimeoutError(), 28)
                } else {
                    if (e is MalformedURLException) {
                        throw RuntimeException("Bad URL $url", e)
                    }
                    // No response at all is never retried: NoConnectionError is thrown straight
                    // away.
                    if (response == null) {
                        throw NoConnectionError(e)
                    }
                    val statusCode = response.statusCode
                    NetLog.error("Unexpected response code %d for %s", statusCode, url)
                    // A response whose body was read fully leads to a retry only for 401 or 403.
                    // Any other 4xx throws ClientError, and everything else, such as 500 or a
                    // non-304 3xx, throws ServerError. If reading the body failed, a network retry
                    // follows.
                    if (responseContents != null) {
                        val responseHeaders =
                            Collections.unmodifiableList(response.headers as ArrayList<HttpHeader>)
                        SystemClock.elapsedRealtime()
                        if (responseHeaders != null) {
                            if (responseHeaders.isEmpty()) {
                                Collections.emptyMap<String, String>()
                            } else {
                                val headerMap = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)
                                for (header in responseHeaders) {
                                    headerMap[header.name] = header.value
                                }
                            }
                        }
                        if (responseHeaders != null) {
                            Collections.unmodifiableList(responseHeaders)
                        }
                        if (statusCode != 401 && statusCode != 403) {
                            if (statusCode >= 400 && statusCode <= 499) {
                                throw ClientError()
                            }
                            throw ServerError()
                        }
                        retry = TaggedValue("auth", AuthFailureError(), 28)
                    } else {
                        retry = TaggedValue("network", NetworkError(), 28)
                    }
                }
                // One retry at most; the timeout grows by the backoff multiplier on each attempt
                val logPrefix = retry.tag as String
                val retryPolicy = request.retryPolicy
                val timeout = retryPolicy.currentTimeoutMs
                try {
                    val error = retry.value as VolleyError
                    // The count lives on the request's retry policy. The first failure makes it 1
                    // and allows a retry; the next failure, including on a later call with the
                    // same request, gives up.
                    val attempts = ++retryPolicy.currentRetryCount
                    // The timeout doubles for the next attempt, for example 2500 ms becomes 5000
                    // ms.
                    retryPolicy.currentTimeoutMs = (timeout * 1.0f).toInt() + timeout
                    if (attempts > 1) {
                        throw error
                    }
                } catch (giveUp: VolleyError) {
                    // Markers record the timeout that was in effect before it grew.
                    request.addMarker("$logPrefix-timeout-giveup [timeout=$timeout]")
                    throw giveUp
                }
                // Falling out of the catch block repeats the loop with the new timeout.
                request.addMarker("$logPrefix-retry [timeout=$timeout]")
            }
        }
    }

    // Group field: start tag (wire type 3), message, end tag (wire type 4)
    @Throws(OutOfSpaceException::class)
    fun writeGroup(fieldNumber: Int, value: Any?, schema: SerializationSchema) {
        val output = delegate as ProtoOutput
        val message = value as a
        output.writeTag(fieldNumber, 3)
        // The schema writes the message body through output.wrapper, which the ProtoOutput
        // constructor set to this handler.
        schema.writeTo(message, output.wrapper)
        output.writeTag(fieldNumber, 4)
    }

    // Length-delimited field: tag (wire type 2), size, message
    @Throws(OutOfSpaceException::class)
    fun command(fieldNumber: Int, value: Any?, schema: SerializationSchema) {
        val output = delegate as ProtoOutput
        val message = value as a
        output.writeTag(fieldNumber, 2)
        // The varint written between the tag and the body is the value returned by
        // message.g(schema).
        output.writeVarint32(message.g(schema))
        schema.writeTo(message, output.wrapper)
    }

    /**
     * SHARED_PART is one instance that every handler built with the no-argument constructor
     * reuses.
     */
    companion object {
        @JvmField
        val SHARED_PART = ByteDelegatePart(2)

        /**
         * Copies the controller's fields into a BadgeEvent, casting each field and throwing if a
         * cast fails. A null schedule gives a null ad-pod schedule, and each ad-pod source becomes
         * one AdPod in iteration order. The operation mode is always Production.
         */
        @JvmStatic
        fun buildPayload(controller: PreloadController): BadgeEvent {
            val sourceId = (controller.source as SourceInfo).id
            val name = controller.name as String
            val version = controller.version as String
            val code = controller.code as String
            val schedule = controller.schedule as AdPodScheduleSource?
            val adPodSchedule = if (schedule == null) {
                null
            } else {
                val items = schedule.items as Iterable<*>
                val list = ArrayList<AdPod>()

                for (element in items) {
                    val item = element as AdPodSource
                    list.add(AdPod(item.id, item.name, item.start, item.end, item.duration))
                }

                AdPodSchedule(schedule.title, schedule.description, schedule.category, list)
            }
            val channel = controller.channel as String
            val environment = controller.environment as String
            return BadgeEvent(
                sourceId,
                name,
                version,
                code,
                adPodSchedule,
                channel,
                environment,
                NielsenDcrPluginConfig.OperationMode.Production
            )
        }
    }
}

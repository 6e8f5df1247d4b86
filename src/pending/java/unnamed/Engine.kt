/*
 * Bundles many unrelated behaviours behind one class: each instance stores a type byte, set by the
 * constructor used, and a delegate object, and nearly every method casts delegate to the type it
 * needs, so calling a method that does not match the delegate fails with a cast exception. The
 * companion builds loggers, queuing deferred ones until a logging configuration exists. The keyset
 * methods share one builder: buildKey draws an unused id through hasKeyId, addKey appends the new
 * key, and toKeysetHandle builds from that builder. Other methods map view and ad state, place
 * popups, pick cipher providers and react to cast sessions.
 */
package unnamed

import android.content.res.AssetManager
import com.veltavo.plus.cms.content.domain.models.Page
import com.veltavo.plus.cms.content.domain.models.PageRoute
import com.mediamelon.core.qubit.MMLogger
import java.security.GeneralSecurityException
import java.security.Provider
import java.security.Security
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.logging.Level
import kotlin.text.Charsets
import org.json.JSONArray
import org.json.JSONObject

/**
 * Shared implementation whose behaviour is selected by [type]; [delegate] holds the object it works on.
 */
class Engine : ApproachMotion<Float>, LoaderFactory, AssetFetcherProvider, TrackingListener, CipherSource,
    PopupPositioner, ValueMapper, ValueFunction, CastSessionListener<CastSessionImpl>, ValueSupplier {

    companion object {
        /**
         * Mutable and shared by all instances, so any caller can reassign it at runtime.
         */
        @JvmField
        var SdkVersion = "Android SDK 2.2.5"

        /**
         * Fallback used by the no-argument constructor when the descriptor-based factory cannot be
         * obtained by reflection.
         */
        @JvmField
        val emptyInstance = ProtoInfoFactory(1)

        /**
         * Returned by getStatus for a disabled backend, so callers get a logger that does nothing
         * instead of a LogStatement.
         */
        @JvmField
        val NOPLogger = NoOpLogApi()

        /**
         * Creates a logger for the given class or logger name.
         *
         * @param name logger name
         * @return logger instance
         */
        @JvmStatic
        fun getLogger(name: String): Engine {
            // Slashes become dots, so an internal JVM name such as a/b/C yields the logger name
            // a.b.C.
            var loggerName = name.replace('/', '.')

            // The value is discarded; the cast only throws if the current platform is not a
            // DefaultLoggerPlatform.
            LoggerPlatforms.current as DefaultLoggerPlatform
            val config = DeferredLogger.config
            val backend: LoggerBackend
            // With no configuration yet, the logger is created deferred and queued so it can be
            // configured later; otherwise the else branch configures it directly.
            if (config.get() == null) {
                // A '$' after the last '.' marks a nested class; then every '$' becomes a '.'
                for (i in loggerName.length - 1 downTo 0) {
                    val c = loggerName[i]
                    if (c == '.') {
                        break
                    } else if (c == '$') {
                        loggerName = loggerName.replace('$', '.')
                        break
                    }
                }
                val deferred = DeferredLogger(13, loggerName, false)
                backend = deferred
                // Target choice: a simple logger if a simple backend is requested or forced;
                // otherwise, if the configured backend is enabled, a configured logger at
                // Level.OFF with default flags and formatter; otherwise no target.
                if (!DeferredLogger.simpleBackendRequested && !DeferredLogger.simpleBackendForced) {
                    if (DeferredLogger.configuredBackendEnabled) {
                        val defaults = ConfiguredLogger.DEFAULT_CONFIG
                        deferred.target = ConfiguredLogger(loggerName, Level.OFF, defaults.flags, defaults.formatter)
                    } else {
                        deferred.target = null
                    }
                } else {
                    deferred.target = SimpleLogger(loggerName)
                }
                val pending = PendingLoggers.queue
                // Queued before config is read again, so a configuration set after the first check
                // still reaches this logger through the drain loop below.
                pending.offer(backend)
                // A configuration may have arrived meanwhile; configure every queued logger with it
                if (config.get() != null) {
                    while (true) {
                        // Drains the whole shared queue, not only this logger, reading config
                        // again for each entry; poll returning null ends the loop.
                        val queued = pending.poll() as DeferredLogger? ?: break
                        val current = config.get() as LoggerConfig
                        queued.target = ConfiguredLogger(queued.name, current.level, current.flags, current.formatter)
                    }
                    DeferredLogger.onConfigured()
                }
            } else {
                val current = config.get() as LoggerConfig
                backend = ConfiguredLogger(loggerName, current.level, current.flags, current.formatter)
            }
            // The backend becomes the delegate of a type 2 instance; getStatus reads that backend
            // back.
            return Engine(backend, 2)
        }

        /**
         * Prints a logging error to the standard error stream.
         * @param message Error message
         * @param error Log statement that failed
         */
        @JvmStatic
        fun logError(message: String?, error: LogStatement) {
            val str = StringBuilder()
            // Nanoseconds are divided by 1,000,000 to get the milliseconds Date expects; for
            // example 1,500,000,000 ns becomes 1,500 ms.
            val date = Date(error.timestampNanos / 1000000L)
            // A new formatter per call; the pattern gives local time with milliseconds and a
            // numeric zone offset such as +0100.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            val formattedDate = format.format(date)
            str.append(formattedDate)
            str.append(": logging error [")
            // The statement must already carry a log site; otherwise IllegalStateException is
            // thrown before anything is printed.
            val logSite = error.logSite
                ?: throw IllegalStateException("cannot request log site information prior to postProcess()")
            LogSiteFormatter.appendTo(1, logSite, str)
            str.append("]: ").append(message)
            System.err.println(str)
            System.err.flush()
        }
    }

    /**
     * Fixed by the constructor (1, 4 or 27, or passed in); getData and map branch on it, while the
     * other methods ignore it.
     */
    @JvmField
    val type: Byte

    /**
     * Untyped and mutable; each method casts it to the type that method expects.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Type 1: the delegate becomes a composite info factory holding the generated factory first,
     * then the descriptor factory or emptyInstance.
     */
    constructor() {
        this.type = 1
        // The value is discarded; the access only forces the object to be initialised before the
        // factories are built.
        ProtoRuntime.INSTANCE
        var defaultInstance: InfoFactory
        try {
            // Any exception, whether a missing class, a missing method or a failed invoke, falls
            // through to the catch.
            defaultInstance = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                .getDeclaredMethod("getInstance").invoke(null) as InfoFactory
        } catch (ignored: Exception) {
            // Fall back when the descriptor-based factory is unavailable
            defaultInstance = emptyInstance
        }
        val factories = arrayOf<InfoFactory>(
            ProtoInfoFactory.GENERATED, defaultInstance
        )
        val composite = CompositeInfoFactory()
        composite.factories = factories
        ProtoInternal.UTF_8
        this.delegate = composite
    }

    constructor(delegate: Any?, type: Byte) {
        this.type = type
        this.delegate = delegate
    }

    /**
     * Type 4: map reads this provider's foreground variant; config is not kept.
     */
    constructor(variantProvider: VariantProvider?, config: VariantConfig?) {
        this.type = 4
        this.delegate = variantProvider
    }

    /**
     * Leaves delegate null, so methods that cast it to a non-null type fail until it is assigned.
     */
    constructor(type: Byte) {
        this.type = type
    }

    /**
     * Type 27: wraps the byte source in a UTF-8 decoder whose buffer releaseBuffer later returns
     * to the pool.
     */
    constructor(t: ByteSource?) {
        this.type = 27
        this.delegate = StreamDecoder(t, Charsets.UTF_8)
    }

    override suspend fun animateFloat(
        scope: ScrollingScope,
        offset: Float,
        velocity: Float,
        onAnimationStep: (Float) -> Unit
    ): MotionResult {
        // Animates from value 0 with the given starting velocity, using the delegate as the motion
        // spec.
        return SnapMotion.animate(
            scope,
            offset,
            AnimationStates.create(0f, velocity),
            delegate as MotionSpec,
            onAnimationStep
        )
    }

    override fun apply(input: Any?): Any? {
        // The delegate must be a one-argument function; its result is returned unchanged.
        return (delegate as (Any?) -> Any?).invoke(input)
    }

    override fun onDismiss() {
    }

    override fun onSelect(file: String?) {
    }

    override fun measureOffset(
        popupPositionProvider: AnchorRect,
        anchorBounds: Long,
        layoutDirection: LayoutDir?,
        popupContentSize: Long
    ): Long {
        // offset, anchorBounds and popupContentSize each pack x in the high 32 bits and y in the
        // low 32 bits, so each axis is split with shr 32 and a 0xffffffff mask; only x depends on
        // layout direction, while y always passes true.
        val offset = (delegate as () -> OffsetValue).invoke().packedValue

        // Compute horizontal position.
        val x = PopupAlign.position(
            layoutDirection == LayoutDir.Ltr,
            popupPositionProvider.left + (offset shr 32).toInt(),
            (popupContentSize shr 32).toInt(),
            (anchorBounds shr 32).toInt()
        )

        // Compute vertical position.
        val y = PopupAlign.position(
            true,
            popupPositionProvider.top + (offset and 0xffffffffL).toInt(),
            (popupContentSize and 0xffffffffL).toInt(),
            (anchorBounds and 0xffffffffL).toInt()
        )
        // Repacks with x in the high half and y masked into the low half, so a negative y cannot
        // overwrite x; for example x=3, y=-1 gives 0x00000003FFFFFFFF.
        return (y.toLong() and 0xffffffffL) or (x.toLong() shl 32)
    }

    /**
     * Returns the value mapped to str, or Unknown when the key is absent (read as empty) or mapped
     * to an empty string; for example {a=""} gives Unknown for a, and a null delegate throws at
     * the !!.
     */
    fun lookupValue(str: String?): String {
        val map = delegate as HashMap<*, *>?
        val string: String? = if (map!!.containsKey(str)) {
            map[str] as String?
        } else {
            ""
        }
        MMLogger.v("EPIntegration", "Got candidate value $string for the key $str")
        val result = if (string!!.isNotEmpty()) string else "Unknown"
        return result
    }

    @Throws(GeneralSecurityException::class)
    override fun createCipher(algorithm: String?): Any? {
        // Only providers installed on the device are kept, in this fixed order of preference.
        var provider = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")
        var goodProviders = ArrayList<Provider>()
        for (index in 0..2) {
            var provider = Security.getProvider(provider[index])
            if (provider != null) {
                goodProviders.add(provider)
            }
        }

        var firstException: Exception? = null
        // Tries each kept provider in order and returns the first result that succeeds; a failure
        // is recorded only if it is the first one.
        for (provider in goodProviders) {
            try {
                return (delegate as ProviderEngineFactory).create(algorithm, provider)
            } catch (e: Exception) {
                if (firstException == null) {
                    firstException = e
                }
            }
        }
        // Reached when no provider is installed or every attempt failed; the first failure becomes
        // the cause, or null if nothing was tried.
        throw GeneralSecurityException("No good Provider found.", firstException)
    }

    /**
     * This method and buildKey hold the instance monitor, so picking an id, checking it against
     * existing keys and appending the key run without another synchronized call adding a key in
     * between.
     */
    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun addKey(keyData: KeyTemplateMessage) {
        val key: KeysetKey = synchronized(this) {
            buildKey(KeyDataFactory.create(keyData), keyData.prefixType)
        }
        val builder = delegate as KeysetBuilder
        // copyOnWrite is called before builder.instance is changed, so the change goes into the
        // builder's own message, as in buildKey.
        builder.copyOnWrite()
        (builder.instance as KeysetMessage).addKey(key)
    }

    override fun openAsset(assetManager: AssetManager?, fileName: String?): Fetcher {
        return AssetPathFetcher(assetManager, fileName, 0)
    }

    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun buildKey(keyTemplate: KeyDataMessage?, jai: PrefixType?): KeysetKey {
        // Draws random ids until one is not used by any key already in the keyset; the loop
        // continues until an unused id is found.
        val keyId: Int = synchronized(this) {
            var id = RandomIds.next()
            while (hasKeyId(id)) {
                id = RandomIds.next()
            }
            id
        }
        // Checked after the id is chosen; an UNKNOWN_PREFIX type throws and nothing is built.
        if (jai == PrefixType.UNKNOWN_PREFIX) {
            throw GeneralSecurityException("unknown output prefix type")
        }
        val builder = KeysetKey.newBuilder()
        builder.copyOnWrite()
        (builder.instance as KeysetKey).setKeyData(keyTemplate)
        builder.copyOnWrite()
        (builder.instance as KeysetKey).setKeyId(keyId)
        builder.copyOnWrite()
        (builder.instance as KeysetKey).setEnabled()
        builder.copyOnWrite()
        (builder.instance as KeysetKey).setPrefixType(jai)
        // The key is enabled and carries the given data, id and prefix type; it is not added to
        // the keyset here, because addKey does that.
        return builder.build() as KeysetKey
    }

    @Synchronized
    fun toKeysetHandle(): KeyHandle {
        // The delegate must be the same KeysetBuilder that addKey fills.
        return KeyHandle.fromKeyset((delegate as KeysetBuilder).build() as KeysetMessage)
    }

    suspend fun getData(): Result<Any?> {
        // Types 5, 20 and 21 pick a specific fetcher; any other type, including 1 and 2, treats
        // the delegate as a KeyHandle.
        return when (type.toInt()) {
            5 -> (delegate as ContentFetcher).fetch()
            20 -> (delegate as StatusFetcher).load()
            21 -> (delegate as SettingsFetcher).request()
            else -> (delegate as KeyHandle).fetch()
        }
    }

    override fun createLoader(registry: LoaderRegistry?): Loader {
        return AssetLoader(delegate as AssetManager, this, 0)
    }

    suspend fun fetchPage(route: PageRoute?): Result<Any?> {
        val pageRepository = delegate as PageDataSource
        return pageRepository.getPage(route)
    }

    override fun map(input: Any?): Any? {
        // Branches on type: 4 builds a controls model, 23 resolves a page id, 24 updates skip
        // metadata, and remaining types build an analytics payload.
        return when (type.toInt()) {
            4 -> {
                val source = input as SourceInput
                val state = source.state
                val selectionModel = when (val selection = state.selection) {
                    is ListSelection -> {
                        val items = selection.items
                        // A list selection counts as active only when it has items; an empty list
                        // gives SelectionModel(empty, false).
                        SelectionModel(items, !items.isEmpty())
                    }
                    is NoSelection -> EmptySelectionModel.INSTANCE
                }
                val status = state.status
                val foregroundVariant = (delegate as VariantProvider).foregroundVariant()
                val summary = SourceSummary(state.summaryTitle, state.summaryBody, state.summaryExtra)
                // Sound controls are forced to the loud level when requested
                val items = state.items.map { item ->
                    if (source.forceLoud && item is SoundControlItem) {
                        SoundControlItem(item.config.copy(soundLevel = SoundLevel.LOUD))
                    } else {
                        item
                    }
                }
                val header = source.header
                val headerBinding = HeaderBinding(header, source.listener)
                // The final argument is true exactly when status is a PendingStatus.
                ControlsModel(
                    foregroundVariant,
                    headerBinding,
                    true,
                    header,
                    FrozenLists.of(items),
                    summary,
                    state.enabled,
                    selectionModel,
                    status,
                    status is PendingStatus
                )
            }

            16 -> {
                InputGuards.check(input)
                throw NullPointerException()
            }

            23 -> resolvePageId(input as AdEvent)

            24 -> {
                val option = input as PlaybackMarker
                var metadata = option.metadata
                if (metadata is SkippableMarker) {
                    // A restart without keepPosition sets the skip duration to 0; otherwise the
                    // delegate maps the position to a number, which is truncated to Long.
                    val skipDuration = if (option.restart && !option.keepPosition) {
                        0L
                    } else {
                        val durationProvider = delegate as DurationMapper
                        (durationProvider.map(option.position) as Number).toLong()
                    }

                    // Example: skipDuration 5 with skipLocked false shows the button; 0, or a
                    // locked marker, hides it. skipRequested is always cleared.
                    metadata = metadata.copy(
                        skipDuration = skipDuration,
                        skipRequested = false,
                        showSkipButton = skipDuration > 0L && !metadata.skipLocked
                    )
                }
                // Metadata that is not a SkippableMarker is returned unchanged.
                metadata
            }

            else -> {
                val params = input as AnalyticsInput
                // The feed is resolved only for a non-empty id; an empty id leaves feed null and
                // skips the resolver call.
                val feed = params.feedId.takeIf { it.isNotEmpty() }?.let { id ->
                    (delegate as FeedResolver).resolve(id)
                }

                // Each empty string field becomes null in the payload; for example, a variant of
                // "" gives variant = null.
                AnalyticsPayload(
                    id = params.id.takeIf { it.isNotEmpty() },
                    variant = params.variant.takeIf { it.isNotEmpty() },
                    source = params.source.takeIf { it.isNotEmpty() },
                    shortform = params.shortform.value.takeIf { it.isNotEmpty() },
                    roadblock = params.roadblock.value.takeIf { it.isNotEmpty() },
                    feed = feed,
                    additional = params.additional.takeIf { it.isNotEmpty() })
            }
        }
    }

    @Synchronized
    fun hasKeyId(keyId: Int): Boolean {
        // Linear scan over the current keys that returns true on the first match; an empty keyset
        // gives false.
        val keys =
            Collections.unmodifiableList(((delegate as KeysetBuilder).instance as KeysetMessage).keyList())
        for (current in keys) {
            if (current.keyId == keyId) {
                return true
            }
        }
        return false
    }

    /**
     * Looks up the playlist entry at the event's ad index. For a page entry, start, progress and
     * complete events take the id from their page result, or an empty string if it is missing or
     * failed; other events give an empty string. A fixed entry returns its own id.
     */
    fun resolvePageId(alci: AdEvent): String {
        val adContainerPlaylist = delegate as AdPlaylist
        val adIndex = alci.adIndex()
        return when (val entry = PlaylistEntries.resolve(adContainerPlaylist.entries[adIndex])) {
            is PageEntry -> when (alci) {
                is AdStartEvent -> {
                    val page: Page? = alci.pageResult?.getOrNull()
                    page?.id ?: ""
                }
                is AdProgressEvent -> {
                    val page: Page? = alci.pageResult?.getOrNull()
                    page?.id ?: ""
                }
                is AdCompleteEvent -> {
                    val page: Page? = alci.pageResult?.getOrNull()
                    page?.id ?: ""
                }
                else -> ""
            }
            is FixedEntry -> entry.pageId
        }
    }

    /**
     * The ended, resume-failed, start-failed and suspended callbacks each detach and then reset
     * the controller; started and resumed attach; ending, resuming and starting do nothing.
     */
    override fun onSessionEnded(session: CastSessionImpl, error: Int) {
        val controller = delegate as CastStateController
        controller.detach()
        controller.reset()
    }

    override fun onSessionEnding(session: CastSessionImpl) {
    }

    override fun onSessionResumeFailed(session: CastSessionImpl, error: Int) {
        val controller = delegate as CastStateController
        controller.detach()
        controller.reset()
    }

    override fun onSessionResumed(session: CastSessionImpl, wasSuspended: Boolean) {
        (delegate as CastStateController).attach()
    }

    override fun onSessionResuming(session: CastSessionImpl, sessionId: String) {
    }

    override fun onSessionStartFailed(session: CastSessionImpl, error: Int) {
        val controller = delegate as CastStateController
        controller.detach()
        controller.reset()
    }

    override fun onSessionStarted(session: CastSessionImpl, sessionId: String) {
        (delegate as CastStateController).attach()
    }

    override fun onSessionStarting(session: CastSessionImpl) {
    }

    override fun onSessionSuspended(session: CastSessionImpl, reason: Int) {
        val controller = delegate as CastStateController
        controller.detach()
        controller.reset()
    }

    /**
     * Needs the type 27 delegate built from a ByteSource.
     */
    fun releaseBuffer() {
        val decoder = delegate as StreamDecoder
        val pool = ByteArrayPool.INSTANCE
        val array = decoder.byteBuffer.array()
        // Return the buffer to the shared pool unless the pool is full
        synchronized(pool) {
            val size = pool.size
            // Read and update happen under the pool's lock, so concurrent releases never both read
            // the same size.
            if (array.size + size < PoolLimits.MAX_BYTES) {
                pool.size = size + array.size / 2
                pool.arrays.addLast(array)
            }
        }
    }

    /**
     * Sends each event string in order, with this as the third argument; a null array or any
     * exception ends the loop in the catch, and later events are not sent.
     */
    fun processTrackingEvents(t: JSONArray?) {
        try {
            for (trackingEventIndex in 0 until t!!.length()) {
                val event = t.getString(trackingEventIndex)
                synchronized(TrackingClient::class.java) {
                }
                TrackingClient.send(event, null, this, 0)
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Stores the companion object and ad duration on the delegate. apiFramework must exist before
     * companion is stored, and trackingEvents must exist before adDuration is set, which is -1
     * when absent. A failure in the inner block leaves later fields unset, and all exceptions are
     * swallowed.
     */
    fun parseVast(s: String?) {
        val companionAd = delegate as CompanionAdState
        try {
            val jsonObject = JSONObject(s)
            try {
                jsonObject.getString("apiFramework")
                val companionJson = jsonObject.getJSONObject("companion")
                companionAd.companionJson = companionJson
                companionJson.getJSONObject("trackingEvents")
                companionAd.adDuration = if (jsonObject.has("adDuration")) jsonObject.getInt("adDuration") else -1
            } catch (ex: Exception) {
            }
            (companionAd.companionJson as JSONObject).toString()
        } catch (jme: Exception) {
        }
    }

    /**
     * Every request is recorded with the backend name and enabled flag before the result is
     * chosen: a disabled backend yields the shared NOPLogger, and an enabled one yields a new
     * LogStatement bound to this.
     */
    fun getStatus(): LogApi {
        val backend = delegate as LoggerBackend
        val enabled = backend.isEnabled()
        val name = backend.name
        LoggerPlatforms.current as DefaultLoggerPlatform
        LoggerUsage.tracker.record(name, enabled)
        if (!enabled) {
            return NOPLogger
        }
        return LogStatement(this)
    }

    /**
     * Returns the delegate itself cast to ServiceModule; any other delegate, or null, makes the
     * cast fail.
     */
    override fun apply(): Any? {
        return delegate as ServiceModule
    }
}

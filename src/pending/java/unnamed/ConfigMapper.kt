/*
 * ConfigMapper packs many unrelated behaviours into one class and picks one with a byte `kind`.
 * Each constructor sets `kind` and stores that behaviour's dependencies or state in the untyped
 * `first` and `second` slots. Every method casts those slots to the types its behaviour expects,
 * so a method works only on an instance built by the matching constructor. The behaviours include
 * a mutex-guarded cache, an opcode-to-group dispatch table for an expression evaluator, URL skip
 * filtering and remote-config rollout state. Others are feature-flag lookups, data-fetcher
 * callbacks, and `map()`, which turns network or domain models into UI models. The companion
 * `uriSkipConfig` is the only state shared between instances: the Context constructor writes it
 * and `getStrippedUrl` reads it.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import beam.legal.data.network.models.NcisVendorBehaviourNet
import beam.marketing.data.network.models.MarketingCallToActionNet
import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.PageSectionItem
import com.veltavo.plus.cms.content.domain.models.Show
import com.veltavo.plus.cms.content.domain.models.UserAction
import com.veltavo.plus.cms.content.domain.models.Video
import com.veltavo.plus.cms.content.domain.models.VideoEdit
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import kotlinx.coroutines.withContext
import kotlinx.serialization.serializer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.typeOf

/**
 * Multi-purpose implementation whose behaviour is selected by [kind]; [first] and [second]
 * hold the dependencies or state of the selected behaviour.
 */
public class ConfigMapper : ClientCall, RxFunction, Cancellable, DataCallback, Mapper {
    /**
     * `map()` branches on this value, and each constructor fixes it. The other methods never read
     * it, but they rely on `first` and `second` holding what the matching constructor stored.
     */
    public val kind: Byte
    /**
     * `first` and `second` have no fixed type. Each method casts them to the type its behaviour
     * stored, so calling a method on an instance of the wrong kind fails with ClassCastException
     * at the first cast.
     */
    public var first: Any? = null
    public var second: Any? = null

    /**
     * Builds the state that the byte alone implies. Kind 15 leaves both slots null. Kind 19
     * prepares the cache used by put, get and clear. Kind 26 builds the opcode registry read by
     * evaluate. Every other value gets a scoped, ordered map.
     */
    public constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            15 -> {
            }
            // `put`, `get` and `clear` all touch this plain HashMap only while holding the
            // SuspendMutex stored in `second`.
            19 -> {
                val map = HashMap<Any?, Any?>()
                this.first = map
                this.second = SuspendMutex()
            }
            // `first` maps each opcode's code string to its group. `second` is group 6, which
            // `evaluate` falls back to for any name not registered here.
            26 -> {
                this.first = HashMap<Any?, Any?>()
                this.second = OperationGroup(6.toByte())
                // Each group is filled before `register` is called, because `register` indexes
                // only the opcodes present at that moment. Opcodes added afterwards would not be
                // reachable through `first`.
                val bitwise = OperationGroup(0.toByte())
                val bitwiseOpcodes = bitwise.opcodes
                bitwiseOpcodes.add(Opcode.BITWISE_AND)
                bitwiseOpcodes.add(Opcode.BITWISE_LEFT_SHIFT)
                bitwiseOpcodes.add(Opcode.BITWISE_NOT)
                bitwiseOpcodes.add(Opcode.BITWISE_OR)
                bitwiseOpcodes.add(Opcode.BITWISE_RIGHT_SHIFT)
                bitwiseOpcodes.add(Opcode.BITWISE_UNSIGNED_RIGHT_SHIFT)
                bitwiseOpcodes.add(Opcode.BITWISE_XOR)
                // Keys are `opcode.code.toString()`, so if two groups listed the same opcode, the
                // group registered later would overwrite the earlier entry.
                this.register(bitwise)
                val comparison = OperationGroup(1.toByte())
                val comparisonOpcodes = comparison.opcodes
                comparisonOpcodes.add(Opcode.EQUALS)
                comparisonOpcodes.add(Opcode.GREATER_THAN)
                comparisonOpcodes.add(Opcode.GREATER_THAN_EQUALS)
                comparisonOpcodes.add(Opcode.IDENTITY_EQUALS)
                comparisonOpcodes.add(Opcode.IDENTITY_NOT_EQUALS)
                comparisonOpcodes.add(Opcode.LESS_THAN)
                comparisonOpcodes.add(Opcode.LESS_THAN_EQUALS)
                comparisonOpcodes.add(Opcode.NOT_EQUALS)
                this.register(comparison)
                val control = OperationGroup(2.toByte())
                val controlOpcodes = control.opcodes
                controlOpcodes.add(Opcode.APPLY)
                controlOpcodes.add(Opcode.BLOCK)
                controlOpcodes.add(Opcode.BREAK)
                controlOpcodes.add(Opcode.CASE)
                controlOpcodes.add(Opcode.DEFAULT)
                controlOpcodes.add(Opcode.CONTINUE)
                controlOpcodes.add(Opcode.DEFINE_FUNCTION)
                controlOpcodes.add(Opcode.FN)
                controlOpcodes.add(Opcode.IF)
                controlOpcodes.add(Opcode.QUOTE)
                controlOpcodes.add(Opcode.RETURN)
                controlOpcodes.add(Opcode.SWITCH)
                controlOpcodes.add(Opcode.TERNARY)
                this.register(control)
                val logical = OperationGroup(3.toByte())
                val logicalOpcodes = logical.opcodes
                logicalOpcodes.add(Opcode.AND)
                logicalOpcodes.add(Opcode.NOT)
                logicalOpcodes.add(Opcode.OR)
                this.register(logical)
                val loops = OperationGroup(4.toByte())
                val loopOpcodes = loops.opcodes
                loopOpcodes.add(Opcode.FOR_IN)
                loopOpcodes.add(Opcode.FOR_IN_CONST)
                loopOpcodes.add(Opcode.FOR_IN_LET)
                loopOpcodes.add(Opcode.FOR_LET)
                loopOpcodes.add(Opcode.FOR_OF)
                loopOpcodes.add(Opcode.FOR_OF_CONST)
                loopOpcodes.add(Opcode.FOR_OF_LET)
                loopOpcodes.add(Opcode.WHILE)
                this.register(loops)
                val arithmetic = OperationGroup(5.toByte())
                val arithmeticOpcodes = arithmetic.opcodes
                arithmeticOpcodes.add(Opcode.ADD)
                arithmeticOpcodes.add(Opcode.DIVIDE)
                arithmeticOpcodes.add(Opcode.MODULUS)
                arithmeticOpcodes.add(Opcode.MULTIPLY)
                arithmeticOpcodes.add(Opcode.NEGATE)
                arithmeticOpcodes.add(Opcode.POST_DECREMENT)
                arithmeticOpcodes.add(Opcode.POST_INCREMENT)
                arithmeticOpcodes.add(Opcode.PRE_DECREMENT)
                arithmeticOpcodes.add(Opcode.PRE_INCREMENT)
                arithmeticOpcodes.add(Opcode.SUBTRACT)
                this.register(arithmetic)
                val values = OperationGroup(7.toByte())
                val valueOpcodes = values.opcodes
                valueOpcodes.add(Opcode.ASSIGN)
                valueOpcodes.add(Opcode.CONST)
                valueOpcodes.add(Opcode.CREATE_ARRAY)
                valueOpcodes.add(Opcode.CREATE_OBJECT)
                valueOpcodes.add(Opcode.EXPRESSION_LIST)
                valueOpcodes.add(Opcode.GET)
                valueOpcodes.add(Opcode.GET_INDEX)
                valueOpcodes.add(Opcode.GET_PROPERTY)
                valueOpcodes.add(Opcode.NULL)
                valueOpcodes.add(Opcode.SET_PROPERTY)
                valueOpcodes.add(Opcode.TYPEOF)
                valueOpcodes.add(Opcode.UNDEFINED)
                valueOpcodes.add(Opcode.VAR)
                this.register(values)
            }
            else -> {
                // The synchronized wrapper serialises access to the map, and LinkedHashMap keeps
                // entries in insertion order.
                val map: MutableMap<Any?, Any?> = Collections.synchronizedMap(LinkedHashMap<Any?, Any?>())
                this.first = map
                // Scope receives the very map stored in `first`, so entries written through either
                // reference are visible through the other. requireNonNull cannot fail here because
                // the map was just created.
                this.second = Scope(Objects.requireNonNull(map))
            }
        }
    }

    /**
     * Kind 29 keeps only the holder's value, which is null when the holder is null. `second` stays
     * null.
     */
    public constructor(holder: ValueHolder?) {
        this.kind = 29
        this.first = holder?.value
    }

    /**
     * Kind 16 keeps the preference helper in `first` and the listener in `second`.
     */
    public constructor(prefHelper: PrefHelper?, listener: PrefListener) {
        this.kind = 16
        this.first = prefHelper
        this.second = listener
    }

    public constructor(scopeProvider: ScopeProvider) {
        this.kind = 22
        this.first = scopeProvider
    }

    /**
     * Kind 8 keeps the data source in `first` and the data store in `second`.
     */
    public constructor(dataSource: DataSource?, dataStore: DataStore?, clock: Clock?) {
        this.kind = 8
        this.first = dataSource
        this.second = dataStore
    }

    /**
     * With the generic constructor, the caller chooses `kind`, so it is up to the caller to pass
     * slot values of the types that kind's methods cast to.
     */
    public constructor(first: Any?, second: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Kind 13 keeps the context provider in `first` and the sink in `second`.
     */
    public constructor(contextProvider: ContextProvider?, tracker: EventTracker?, sink: EventSink?) {
        this.kind = 13
        this.first = contextProvider
        this.second = sink
    }

    /**
     * Kind 4 pairs the callback with a flag that starts at 0. `cancel` flips the flag to 1 at most
     * once.
     */
    public constructor(callback: CancelCallback?) {
        this.kind = 4
        this.first = callback
        this.second = AtomicFlag(0)
    }

    /**
     * Kind 23 builds a default skip configuration, replaces it with a stored one when present, and
     * publishes the result through the companion `uriSkipConfig`. Every instance's
     * `getStrippedUrl` reads that field, so the most recently constructed kind-23 instance sets
     * the configuration for all of them.
     */
    public constructor(context: Context) {
        this.kind = 23
        val defaults = JSONObject()
        this.second = defaults
        // Any JSONException while building the defaults is logged, and whatever was added before
        // the failure stays in `defaults`.
        try {
            defaults.putOpt("version", 0)
            val skipList = JSONArray()
            // The array goes into `defaults` before it is filled. JSONObject keeps the array
            // reference, so the later `put` calls still show up under "uri_skip_list".
            defaults.putOpt("uri_skip_list", skipList)
            skipList.put("^fb\\d+:((?!campaign_ids).)*\$")
            skipList.put("^li\\d+:")
            skipList.put("^pdk\\d+:")
            skipList.put("^twitterkit-.*:")
            skipList.put("^com\\.googleusercontent\\.apps\\.\\d+-.*:\\/oauth")
            skipList.put("^(?i)(?!(http|https):).*(:|:.*\\b)(password|o?auth|o?auth.?token|access|access.?token)\\b")
            skipList.put("^(?i)((http|https):\\/\\/).*[\\/|?|#].*\\b(password|o?auth|o?auth.?token|access|access.?token)\\b")
        } catch (e: JSONException) {
            e.message
            EpisodeNumbering.log()
        }

        val prefHelper = PrefHelper.getInstance(context)
        // The config starts as an empty object. If the stored string fails to parse, it stays
        // empty rather than falling back to the defaults, so `getStrippedUrl` then finds no skip
        // list.
        var skipConfig = JSONObject()
        val stored = prefHelper.getString("skip_url_format_key")
        // An empty stored value, or one equal to the literal marker string, means nothing usable
        // is stored, so the defaults kept in `second` are used.
        if (!TextUtils.isEmpty(stored) && "bnc_no_value" != stored) {
            try {
                skipConfig = JSONObject(stored)
            } catch (e: JSONException) {
                e.message
                EpisodeNumbering.log()
            }
        } else {
            skipConfig = this.second as JSONObject
        }
        uriSkipConfig = skipConfig
        // The list of accepted formats starts empty. While it stays empty, `getStrippedUrl`
        // returns every URL that no skip pattern matches.
        this.first = ArrayList<Any?>()
    }

    /**
     * Kind 20 keeps the generator in `second` and the load data in `first`. `onDataReady` and
     * `onLoadFailed` compare this exact LoadData instance with the generator's current one.
     */
    public constructor(generator: SourceGenerator?, loadData: LoadData?) {
        this.kind = 20
        this.second = generator
        this.first = loadData
    }

    /**
     * The label provider is invoked once, here, and its result is stored as a String. Later
     * changes to the provider are not seen, and a non-String result throws ClassCastException.
     */
    public constructor(source: LabelSource) {
        this.kind = 21
        this.second = source
        this.first = (source.labelProvider as () -> Any?).invoke() as String
    }

    /**
     * Kind 1 keeps the list derived from the index source in `first` and the int array in
     * `second`.
     */
    public constructor(indexSource: IndexSource, values: IntArray?) {
        this.kind = 1
        this.first = IndexLists.toList(indexSource)
        this.second = values
    }

    /**
     * Replaces any existing entry for `key`. The lock is held only for the map write and is
     * released in `finally`, so an exception cannot leave the mutex locked for later `get` or
     * `clear` calls.
     */
    public suspend fun put(key: String, value: CachedValue, metadata: CacheMetadata) {
        val mutex = this.second as SuspendMutex
        mutex.lock()
        try {
            (this.first as HashMap<String, CacheEntry>)[key] = CacheEntry(value, metadata)
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Builds the outgoing parcel in a fixed order: the leading int 1, then the bundle, then the
     * callback binder. This write order is the parcel layout. The transaction passes a null reply
     * parcel, so nothing is read back. The parcel is recycled in `finally`, even when `transact`
     * throws.
     */
    override fun accept(client: Any?, taskSource: Any?) {
        val listener = this.first as ResultListener
        val source = taskSource as TaskSource
        val gmsClient: GmsClient = client as ServiceClient
        val callback = ResultCallbackStub(listener, source)
        val service = gmsClient.getService() as ServiceInterface
        val bundle = this.second as Bundle
        val proxy: BaseProxy = service as ServiceProxy
        val parcel: Parcel = proxy.obtainParcel()
        parcel.writeInt(1)
        bundle.writeToParcel(parcel, 0)
        ParcelHelper.writeStrongInterface(parcel, callback)
        try {
            proxy.remote.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
    }

    /**
     * Runs the selector stored in `first` on the upstream observable and rejects a null result
     * with that message. It then wraps the result and switches it onto the Scheduler in `second`,
     * so downstream emissions arrive on that scheduler.
     */
    override fun apply(input: Any?): Any? {
        val upstream = input as Observable<*>
        val source = (this.first as RxFunction).apply(upstream)
        ObjectHelper.requireNonNull(source, "The selector returned a null ObservableSource")
        return Observable.wrap(source as ObservableSource<Any?>).observeOn(this.second as Scheduler)
    }

    /**
     * Runs a ResultBlock for `key` in mode 0 on the coroutine context supplied by the provider in
     * `second`. `refreshForKey` is the same call with mode 1.
     */
    public suspend fun loadForKey(key: String): Result<Any?> {
        val context: CoroutineContext = (this.second as ContextProvider).context()
        return withContext(context, ResultBlock(this, key, null, 0.toByte()))
    }

    /**
     * Forwards the failure only when the generator's current LoadData is the same instance
     * (identity, not equality) this callback was built for. A callback from an earlier, superseded
     * load is therefore ignored.
     */
    override fun onLoadFailed(e: Exception) {
        val generator = this.second as SourceGenerator
        val loadData = this.first as LoadData
        val current = generator.loadData
        if (current != null && current === loadData) {
            val currentGenerator = this.second as SourceGenerator
            val currentLoadData = this.first as LoadData
            val callback = currentGenerator.cb
            val originalKey = currentGenerator.originalKey
            val fetcher = currentLoadData.fetcher
            callback.onDataFetcherFailed(originalKey, e, fetcher, fetcher.dataSource)
        }
    }

    // Only the first cancel request that finds the flag unset triggers the callback.
    override fun cancel() {
        if ((this.second as AtomicFlag).compareAndSet(0, 1)) {
            (this.first as CancelCallback).invoke()
        }
    }

    /**
     * Uses the same locking as `put`: the map is emptied while holding the mutex, and the unlock
     * in `finally` runs even if clearing throws.
     */
    public suspend fun clear() {
        val mutex = this.second as SuspendMutex
        mutex.lock()
        val lock: SuspendLock = mutex
        try {
            (this.first as HashMap<*, *>).clear()
        } finally {
            lock.unlock(null)
        }
    }

    /**
     * Returns null for an absent key. The value is read under the lock, and `finally` unlocks
     * before the value reaches the caller.
     */
    public suspend fun get(key: String): Any? {
        val mutex = this.second as SuspendMutex
        mutex.lock()
        try {
            return (this.first as HashMap<*, *>)[key]
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Applies the same identity check as `onLoadFailed`. Non-null data whose data source the disk
     * cache strategy accepts is parked on the generator, and the decode job is resubmitted. All
     * other data, including null, goes straight to `onDataFetcherReady`.
     */
    override fun onDataReady(data: Any?) {
        val generator = this.second as SourceGenerator
        val loadData = this.first as LoadData
        val current = generator.loadData
        if (current != null && current === loadData) {
            val currentGenerator = this.second as SourceGenerator
            val currentLoadData = this.first as LoadData
            val diskCacheStrategy = currentGenerator.helper.diskCacheStrategy
            if (data != null && diskCacheStrategy.isDataCacheable(currentLoadData.fetcher.dataSource)) {
                currentGenerator.dataToCache = data
                val decodeJob = currentGenerator.cb
                // Reschedule the job on the source executor so the data gets written to the disk cache.
                decodeJob.runReason = 2
                val engineJob = decodeJob.callback
                (if (engineJob.useUnlimitedSourceGeneratorPool) engineJob.sourceUnlimitedExecutor else engineJob.sourceExecutor)
                    .execute(decodeJob)
                return
            }
            val decodeJob = currentGenerator.cb
            val sourceKey = currentLoadData.sourceKey
            val fetcher = currentLoadData.fetcher
            decodeJob.onDataFetcherReady(sourceKey, data, fetcher, fetcher.dataSource, currentGenerator.originalKey)
        }
    }

    /**
     * Builds one assignment per rollout metadata entry. Each parameter value comes from the active
     * config, then the defaults config, then "". For example, if key "k" is missing from the
     * active config but maps to "v" in the defaults, the assignment gets "v". If it is missing
     * from both, the assignment gets "".
     */
    @Throws(FirebaseRemoteConfigClientException::class)
    public fun getActiveRolloutsState(container: ConfigContainer): RolloutsState {
        val rolloutMetadata = container.rolloutMetadata
        val templateVersion = container.templateVersionNumber
        val hashSet = HashSet<Any?>()
        var i = 0
        while (i < rolloutMetadata.length()) {
            try {
                val rolloutJson = rolloutMetadata.getJSONObject(i)
                val rolloutId = rolloutJson.getString("rolloutId")
                val affectedKeys = rolloutJson.getJSONArray("affectedParameterKeys")
                // Only index 0 of the affected keys is used, even when the list holds more.
                if (affectedKeys.length() > 1) {
                    String.format(
                        "Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                        rolloutId,
                        affectedKeys
                    )
                }
                // `optString` gives "" for an empty array. The lookups for "" then usually fail,
                // and the value falls back to "".
                val key = affectedKeys.optString(0, "")
                // The active container is fetched again on every iteration, and the defaults
                // container is fetched each time the active lookup yields nothing.
                val activeContainer = (this.first as ConfigCacheClient).getBlocking()
                var value: String? = if (activeContainer != null) {
                    try {
                        activeContainer.configsJson.getString(key)
                    } catch (e: JSONException) {
                        null
                    }
                } else {
                    null
                }
                if (value == null) {
                    var defaultValue: String? = null
                    val defaultsContainer = (this.second as ConfigCacheClient).getBlocking()
                    if (defaultsContainer != null) {
                        try {
                            defaultValue = defaultsContainer.configsJson.getString(key)
                        } catch (e: JSONException) {
                        }
                    }
                    value = defaultValue ?: ""
                }
                val builder = RolloutAssignmentBuilder()
                if (rolloutId == null) {
                    throw NullPointerException("Null rolloutId")
                }
                builder.rolloutId = rolloutId
                val variantId = rolloutJson.getString("variantId")
                if (variantId == null) {
                    throw NullPointerException("Null variantId")
                }
                builder.variantId = variantId
                if (key == null) {
                    throw NullPointerException("Null parameterKey")
                }
                builder.parameterKey = key
                builder.parameterValue = value
                builder.templateVersion = templateVersion
                builder.setFlags = builder.setFlags or 1
                hashSet.add(builder.build())
                i++
            } catch (e: JSONException) {
                throw FirebaseRemoteConfigClientException(
                    "Exception parsing rollouts metadata to create RolloutsState.",
                    e
                )
            }
        }
        return RolloutsState(hashSet)
    }

    /**
     * There are three outcomes. A missing flag gives failure "not found", a disabled flag gives
     * failure "disabled", and an enabled flag has its value decoded as WelcomeConfigRoutes.
     */
    public suspend fun getWelcomeConfigRoutes(): Result<WelcomeConfigRoutes> {
        val result = (this.first as FeatureFlagRepository).getFlag(FeatureFlag.WELCOME_BACK_ROUTES)
        val flag = result.getOrNull()
        if (flag != null) {
            if (flag.enabled) {
                // The flag value is turned into a string and decoded with the provider's Json
                // instance. A decoding error is thrown to the caller instead of being returned as
                // a failed Result.
                val json = ((this.second as JsonProvider) as DefaultJsonProvider).json
                val routesJson = flag.value.toString()
                return Result.success(
                    json.decodeFromString(
                        json.serializersModule.serializer(typeOf<WelcomeConfigRoutes>()) as Deserializer<WelcomeConfigRoutes>,
                        routesJson
                    )
                )
            }
            return Result.failure(Throwable("welcomeConfigRoutes feature flag disabled."))
        }
        return Result.failure(Throwable("welcomeConfigRoutes feature flag not found."))
    }

    /**
     * Returns the first skip pattern that matches [url]; otherwise [url] when it is accepted,
     * or null when accepted formats exist and none of them matches.
     */
    public fun getStrippedUrl(url: String): String? {
        // This cast sits outside the `try`, so a wrong `first` type throws. Inside the `try`, a
        // null `uriSkipConfig` fails at `!!`, and the catch at the end turns that into returning
        // `url`. For example, with skip list ["^a"] and URL "abc", the result is "^a".
        val acceptFormats = this.first as ArrayList<*>
        try {
            val skipList = uriSkipConfig!!.optJSONArray("uri_skip_list")
            var skipFormat: String? = null
            if (skipList != null) {
                for (index in 0 until skipList.length()) {
                    try {
                        val format = skipList.getString(index)
                        // `find()` matches anywhere in the URL, so only anchored patterns are tied
                        // to its start. The patterns are compiled again on every call.
                        if (Pattern.compile(format).matcher(url).find()) {
                            skipFormat = format
                            break
                        }
                    } catch (e: JSONException) {
                        e.message
                        EpisodeNumbering.log()
                    }
                }
            }
            if (skipFormat == null) {
                if (acceptFormats.size > 0) {
                    for (format in acceptFormats) {
                        // Accepted formats use `matches`, which needs the whole URL to match,
                        // unlike the partial `find()` used for skip patterns.
                        if (url.matches(Regex(format as String))) {
                            return url
                        }
                    }
                    return null
                }
                return url
            }
            return skipFormat
        } catch (e: Exception) {
        }
        return url
    }

    /**
     * Returns the flag's enabled state. CancellationException is rethrown so coroutine
     * cancellation is not swallowed. Any other failure is logged and reported as disabled.
     */
    public suspend fun isHomePrefetchEnabled(): Boolean {
        val result = (this.first as FeatureFlagRepository).getFlag(FeatureFlag.RELEASE_HOME_PREFETCH)
        return result.fold(
            onSuccess = { it.enabled },
            onFailure = { error ->
                if (error is CancellationException) {
                    throw error
                }
                ((this.second as Logger) as LoggerImpl).logError(
                    "@startup @prefetch Failed to get prefetch enabled flag from labs. Error= " + error.message
                )
                false
            }
        )
    }

    /**
     * The source kind is Asset only when the template id is a key in the asset registry. The
     * button text is pulled from the supplier in `first` on every call, and the theme is mapped
     * from the section plus overrides by the ThemeMapper in `second`.
     */
    public fun mapDefaultPage(content: PageContent): PageModel {
        val templateId = content.templateId
        val sourceKind = if (AssetRegistry.assets.containsKey(templateId)) SourceKind.Asset else SourceKind.Default
        val name = content.name
        val title = content.title
        val text = (this.first as StringSupplier).get()
        val button = ButtonState(text, ActionHandler(14.toByte()), content.buttonColor, content.buttonStyle, null, 96)
        val themeMapper = this.second as ThemeMapper
        val theme = themeMapper.map(ThemeInput(content.section, content.themeOverrides)) as Theme
        val backgroundColor = content.backgroundColor
        val textColor = content.textColor
        return PageModel(
            name,
            title,
            false,
            NoDialog,
            IconLabel(),
            textColor,
            Spacing,
            button,
            Spacing,
            theme,
            backgroundColor,
            sourceKind,
            null
        )
    }

    /**
     * Same as `loadForKey`, but it runs the ResultBlock in mode 1.
     */
    public suspend fun refreshForKey(key: String): Result<Any?> {
        val context: CoroutineContext = (this.second as ContextProvider).context()
        return withContext(context, ResultBlock(this, key, null, 1.toByte()))
    }

    /**
     * Points every opcode in the group at that group, overwriting an earlier group's entry for the
     * same code string.
     */
    public fun register(group: OperationGroup) {
        for (opcode in group.opcodes as ArrayList<Opcode>) {
            val key = opcode.code.toString()
            (this.first as HashMap<String, OperationGroup>)[key] = group
        }
    }

    /**
     * Dispatches on `kind`. 0 builds a watch-next entity, 2 maps vendor behaviours, 5 always
     * throws, 6 picks a primary action, 11 maps matching calls to action, 12 builds a Profile, 17
     * maps a label, 18 builds a paywall or default page, and every other value builds a video
     * subtitle.
     */
    override fun map(input: Any?): Any? {
        return when (this.kind.toInt()) {
            0 -> {
                val item = input as ContinueWatchingItem
                val builder = WatchNextBuilder()
                val video = item.video
                val name = video.name
                val entity = builder.entity as EntityBuilder
                entity.name = name
                entity.entityType = 1
                // Poster images come from the video images mapper in `first`, in the order it
                // returns them.
                for (image in (this.first as VideoImagesMapper).map(video) as Iterable<ImageEntity>) {
                    ((entity.posterImages as ImageListHolder).images as ListBuilder).add(image)
                }
                for (rating in video.contentRatings) {
                    val ratingBuilder = RatingBuilder(14.toByte(), false)
                    ratingBuilder.label = rating.label
                    (builder.contentRatings as ListBuilder).add(ContentRating(ratingBuilder))
                }
                // Each optional field (release date, duration, genres) is set only when its Option
                // is Some. None leaves the builder's existing value in place.
                when (val firstAvailableDate = video.firstAvailableDate) {
                    is None -> Unit
                    is Some -> builder.releaseDateMillis = (firstAvailableDate.value as Date).time
                }
                when (val edit = video.edit) {
                    is None -> Unit
                    is Some -> builder.durationMillis = (edit.value as VideoEdit).duration
                }
                when (val show = video.show) {
                    is None -> Unit
                    is Some -> {
                        for (taxonomy in (show.value as Show).genres) {
                            (builder.genres as ListBuilder).add(taxonomy.name)
                        }
                    }
                }
                val linkFactory = this.second as DeepLinkFactory
                val baseUrl = item.site.baseUrl
                val path = (linkFactory.pathMapper as VideoPathMapper).map(video) as String
                var url = ""
                // A playback URI is set only when both parts are non-empty. For example, base "b"
                // and path "/p" give "b/p?utm_source=continue_watching". An empty base or path
                // leaves the URI unset.
                if (baseUrl.length > 0 && path.length > 0) {
                    url = baseUrl + path + "?utm_source=continue_watching"
                }
                if (url.length > 0) {
                    builder.playbackUri = Uri.parse(url)
                }
                WatchNextEntity(builder)
            }
            2 -> {
                val list = input as List<*>?
                if (list != null) {
                    // A null input list gives an empty list. Otherwise each element maps to
                    // exactly one VendorBehaviour, in the same order.
                    list.map { element ->
                        val net = element as NcisVendorBehaviourNet
                        val richTextMapper = this.first as RichTextMapper
                        val id = net.id
                        // Only the first vendor option counts. A missing option list, missing
                        // attributes or null flag all yield false.
                        val enabled = net.vendorOptions?.firstOrNull()?.attributes?.enabled ?: false
                        val controlType = (this.second as ControlTypeMapper).map(net.controlType) as ControlType
                        val headerNet = net.headerNet
                        // A missing header or section becomes an empty Option rather than null.
                        val header = (if (headerNet != null) richTextMapper.map(headerNet) as RichText else null).toOption()
                        val section1Net = net.section1Net
                        val section1 = (if (section1Net != null) richTextMapper.map(section1Net) as RichText else null).toOption()
                        val section2Net = net.section2Net
                        val section2 = (if (section2Net != null) richTextMapper.map(section2Net) as RichText else null).toOption()
                        VendorBehaviour(id, enabled, controlType, header, section1, section2)
                    }
                } else {
                    emptyList<VendorBehaviour>()
                }
            }
            5 -> {
                // If `unsupported` returns normally, the NullPointerException still ends the call,
                // so this branch never yields a value.
                MapperErrors.unsupported(input)
                throw NullPointerException()
            }
            // Collects the actions of every item in order and returns the first whose template is
            // "primary" and whose context the mapper in `second` maps to true. If none qualifies,
            // the result is an empty Option.
            6 -> {
                val section = input as PageSection
                val items = section.items as Iterable<PageSectionItem>
                val actions = ArrayList<Any?>()
                for (item in items) {
                    actions.addAll((this.first as SectionItemActionsMapper).map(item) as Iterable<*>)
                }
                val primaryAction = actions.firstOrNull { element ->
                    val action = element as UserAction
                    action.template == "primary" && (this.second as ActionContextMapper).map(action.context) as Boolean
                }
                primaryAction.toOption()
            }
            // Keeps only the calls to action whose variant and code (null treated as "") the
            // matcher reports as VariantMatched, then maps each survivor with the request's labs
            // config and placement.
            11 -> {
                val request = input as CallToActionRequest
                val matching = (request.callToActions as Iterable<*>).filter { element ->
                    val net = element as MarketingCallToActionNet
                    val matcher = this.second as VariantMatcher
                    val code = net.code ?: ""
                    val variant = net.variant ?: ""
                    matcher.map(VariantKey(variant, code, 4)) == VariantMatched
                }
                matching.map { element ->
                    val net = element as MarketingCallToActionNet
                    val mapper = this.first as CallToActionMapper
                    val labsConfig = request.labsConfig
                    val placement = request.placement
                    mapper.map(CallToActionInput(net, None, labsConfig, placement, null, null, null, 240)) as CallToAction
                }
            }
            12 -> {
                val mappingInput = input as ProfileMappingInput
                val profile = mappingInput.profile
                val controlsNet = profile.controls
                val isPrimary = profile.isPrimary
                val canManage = mappingInput.canManage
                // A server value wins whenever it is non-null. Otherwise the flag is derived: with
                // no server controls, `canManage` true and `isPrimary` false, it gives true; the
                // same with `isPrimary` true gives false.
                val canEdit = controlsNet?.canEdit ?: (canManage && !isPrimary)
                val canDelete = controlsNet?.canDelete ?: (canManage && !isPrimary)
                val controls = ProfileControls((controlsNet?.message).toOption(), canEdit, canDelete)
                val id = profile.id
                val roles = profile.roles
                val name = profile.name
                // A null `isDefault` counts as false.
                val isDefault = profile.isDefault == true
                val avatarName = profile.avatarName ?: ""
                val avatarUrl = profile.avatarUrl ?: ""
                val avatarColor = profile.avatarColor ?: ""
                val language = profile.language ?: ""
                val firstName = profile.firstName.toOption()
                val lastName = profile.lastName.toOption()
                val maturityLevel = profile.maturityLevel.toOption()
                val gender = profile.gender.toOption()
                val birthDate = profile.birthDate.toOption()
                val roleList = roles ?: emptyList<Any?>()
                val ageRestrictions = profile.ageRestrictions ?: emptyList<Any?>()
                val isLocked = profile.isLocked
                val pinHint = profile.pinHint.toOption()
                val isKids = profile.isKids
                val preferences = profile.preferences
                val hasPin = profile.hasPin
                val isNew = profile.isNew
                val includeOwner = mappingInput.includeOwner
                val ownerId = profile.ownerId
                // A primary profile with `includeOwner` takes the nested owner object, and gets
                // null if that object is absent without falling back to the flat fields. Otherwise
                // a non-empty `ownerId` builds the owner from the flat fields. In all other cases
                // there is no owner.
                val owner: ProfileOwner? = if (isPrimary && includeOwner) {
                    val ownerNet = profile.owner
                    if (ownerNet != null) {
                        ProfileOwner(
                            ownerNet.id,
                            ownerNet.name ?: "",
                            ownerNet.email ?: "",
                            ownerNet.roles ?: emptyList<Any?>(),
                            ownerNet.type ?: ""
                        )
                    } else {
                        null
                    }
                } else if (ownerId != null && ownerId.length > 0) {
                    ProfileOwner(
                        ownerId,
                        profile.ownerName ?: "",
                        profile.ownerEmail ?: "",
                        profile.ownerRoles ?: emptyList<Any?>(),
                        profile.ownerType ?: ""
                    )
                } else {
                    null
                }
                val canSwitch = profile.canSwitch
                val canCreate = profile.canCreate
                val consents = profile.consents ?: emptyList<Any?>()
                val parentalControls = profile.parentalControls.toOption()
                val availabilityMapper = this.first as ControlsAvailabilityMapper
                // The availability mapper receives the derived controls, which already include the
                // fallbacks, together with the roles or an empty list.
                val controlsAvailable = availabilityMapper.map(Pair(controls, roles ?: emptyList<Any?>())) as Boolean
                val currentControlsNet = profile.controls
                val manageRoles = roles ?: emptyList<Any?>()
                val primaryProfile = profile.isPrimary
                val manageAllowed = mappingInput.canManage
                val hasSubscription = mappingInput.hasSubscription
                val manageMapper = this.second as ManageAvailabilityMapper
                // Unlike the controls above, the manage mapper receives the raw, possibly null,
                // server values and does its own resolution.
                val manageAvailable = manageMapper.map(
                    ManageAvailabilityInput(
                        currentControlsNet?.canEdit,
                        currentControlsNet?.canDelete,
                        currentControlsNet?.message,
                        manageAllowed,
                        hasSubscription,
                        primaryProfile,
                        manageRoles
                    )
                ) as Boolean
                Profile(
                    id, name, firstName, lastName, birthDate, gender, maturityLevel, roleList, ageRestrictions,
                    isDefault, avatarName, avatarUrl, avatarColor, language, isPrimary, isLocked, pinHint,
                    isKids, preferences, hasPin, isNew, consents, owner, canSwitch, canCreate, parentalControls,
                    controls, controlsAvailable, manageAvailable
                )
            }
            // Each label network subtype maps to its counterpart. Image labels use the image
            // mapper in `first`, and styled labels use the style mapper in `second`.
            17 -> {
                val labelNet = input as LabelNet
                val label: Label = when (labelNet) {
                    is TextLabelNet -> TextLabel(labelNet.text)
                    is ImageLabelNet -> {
                        val text = labelNet.text
                        val image = (this.first as LabelImageMapper).map(labelNet.image) as Image
                        ImageLabel(text, image, labelNet.description)
                    }
                    is IconLabelNet -> IconLabel(labelNet.iconName)
                    is ColorLabelNet -> ColorLabel(labelNet.color)
                    is StyledLabelNet -> StyledLabel((this.second as LabelStyleMapper).map(labelNet.style) as LabelStyle)
                }
                label
            }
            // Only template "paywall-unauth-page" with variant "primary" or "secondary" yields a
            // paywall model. Every other combination falls back to `mapDefaultPage`.
            18 -> {
                val content = input as PageContent
                val backgroundColor = content.backgroundColor
                val themeMapper = this.second as ThemeMapper
                val templateId = content.templateId
                val themeOverrides = content.themeOverrides
                val section = content.section
                if (templateId == "paywall-unauth-page") {
                    val variant = content.variant
                    if (variant == "primary") {
                        val theme = themeMapper.map(ThemeInput(section, themeOverrides)) as Theme
                        PrimaryPaywallModel(
                            Spacing,
                            NoAction,
                            Spacing,
                            theme,
                            backgroundColor,
                            content.pageId,
                            content.title,
                            content.subtitle,
                            content.label,
                            content.dismissible,
                            content.primaryAction,
                            content.secondaryAction
                        )
                    } else if (variant == "secondary") {
                        val theme = themeMapper.map(ThemeInput(section, themeOverrides)) as Theme
                        SecondaryPaywallModel(
                            Spacing,
                            NoAction,
                            Spacing,
                            theme,
                            backgroundColor,
                            content.pageId,
                            content.title
                        )
                    } else {
                        mapDefaultPage(content)
                    }
                } else {
                    mapDefaultPage(content)
                }
            }
            else -> {
                // The subtitle shape follows the numbering mapper's result, and the video label
                // mapper's text is formatted into the numbered forms.
                val video = input as Video
                val labelMapper = this.second as VideoLabelMapper
                val numbering = (this.first as EpisodeNumberingMapper).map(video) as EpisodeNumbering
                val subtitle: VideoSubtitle = when (numbering) {
                    is SeasonAndEpisode -> {
                        val seasonLabel = numbering.seasonLabel
                        val episodeNumber = numbering.episodeNumber
                        SeasonEpisodeSubtitle(seasonLabel, episodeNumber, TextFormatting.format(labelMapper.map(video) as String))
                    }
                    is EpisodeOnly -> {
                        val episodeNumber = numbering.episodeNumber
                        EpisodeSubtitle(episodeNumber, TextFormatting.format(labelMapper.map(video) as String))
                    }
                    is NoNumbering -> {
                        // With no numbering, an empty secondary title gives NoSubtitle, and any
                        // other secondary title gives a TitleSubtitle holding it.
                        if (video.secondaryTitle.length == 0) {
                            NoSubtitle
                        } else {
                            TitleSubtitle(video.secondaryTitle)
                        }
                    }
                }
                subtitle
            }
        }
    }

    /**
     * Only call values are dispatched; any other value is returned unchanged. A call is dispatched
     * when its name equals a registered opcode code string. Unknown names go to the fallback group
     * in `second`.
     */
    public fun evaluate(scope: Scope, value: Value): Value {
        Preconditions.checkScope(scope)
        if (value is CallValue) {
            val arguments = value.arguments
            val name = value.name
            val groups = this.first as HashMap<*, *>
            val group = if (groups.containsKey(name)) groups[name] as OperationGroup else this.second as OperationGroup
            return group.evaluate(name, scope, arguments)
        }
        return value
    }

    /**
     * `uriSkipConfig` is written by the Context constructor and read by every instance's
     * `getStrippedUrl`. It stays null until such a constructor runs.
     */
    public companion object {
        public var uriSkipConfig: JSONObject? = null
        public var instance: ConfigMapper? = null
    }
}

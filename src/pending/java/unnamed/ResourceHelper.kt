/*
 * Bundles several unrelated helpers into one class whose four untyped slots are filled by
 * whichever constructor builds the instance, with kind recording which role was chosen. The roles
 * include a glyph table decoded from offset-based metadata, a semicolon-indexed feature-flag store
 * with JSON config getters, an HTTP sender with retry and backoff, a SystemIdInfo lookup, a state
 * machine, a fragment-bound Koin scope, a disk cache with per-key write locks, weakly held active
 * resources, a MAC parameter check, a player error classifier fed from a component queue, and
 * several UI mappers chosen in map by kind. Each method casts the slots to the types its own
 * constructor stored, so it works only on an instance built by that constructor. Methods of one
 * role call each other and share slot state, such as the Mutex held in fourth by the flag store or
 * the instance monitor used by the state machine.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import android.graphics.Typeface
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.WorkSource
import android.util.Log
import android.util.SparseBooleanArray
import androidx.work.impl.WorkDatabase_Impl
import apptentive.com.android.feedback.`Apptentive$createHttpClient$loggingInterceptor$1`
import apptentive.com.android.network.NetworkUnavailableException
import apptentive.com.android.network.SendErrorException
import apptentive.com.android.network.UnexpectedResponseException
import beam.legal.data.network.models.ConsentBehaviourNet
import beam.legal.data.network.models.NcisConsentBehaviourNet
import com.veltavo.player.common.models.ErrorClassification
import com.veltavo.plus.cms.content.domain.models.Airing
import com.veltavo.plus.cms.content.domain.models.Channel
import com.veltavo.plus.cms.content.domain.models.Link
import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.PageSectionItem
import com.veltavo.plus.cms.content.domain.models.SectionItem
import com.veltavo.plus.cms.content.domain.models.Show
import com.veltavo.plus.cms.content.domain.models.Taxonomy
import com.veltavo.plus.cms.content.domain.models.Text
import com.veltavo.plus.cms.content.domain.models.Video
import com.veltavo.plus.cms.content.domain.models.VideoType
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.featureflags.`IdentityFeatureFlagsErrorV2Error$Companion`
import discovery.koin.androidx.scope.ScopeFragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.ref.ReferenceQueue
import java.net.HttpURLConnection
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.ArrayDeque
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.GZIPInputStream
import kotlin.random.Random

/**
 * Holds several independent behaviours; [kind] selects which one an instance carries and
 * what the four slots [first], [second], [third] and [fourth] hold.
 */
class ResourceHelper : Mapper, ValueSource, FileCache, PropertyReader {

    /**
     * Set once by a constructor and never changed; map branches on 2, 5, 10, 17, 22, 26 and 27,
     * and any other value takes the progress-badge branch. The dedicated constructors use 0, 1, 6,
     * 7, 11, 12, 13, 14, 16, 20, 21, 23 and 25.
     */
    @JvmField
    val kind: Byte

    /**
     * Role-dependent slot: for example the glyph char array (kind 25), the AtomicReference holding
     * the current state (kind 14), the map of weak active references, the cache directory (kind
     * 13), the retry scheduler (kind 11), or the error type read by the classifier.
     */
    @JvmField
    var second: Any? = null

    /**
     * Role-dependent slot: for example the emoji trie, the state flow, a Mutex (kinds 7 and 12),
     * the ReferenceQueue for weak references, the WriteLocker, or the lazily built Json of the
     * flag store (kind 20).
     */
    @JvmField
    var third: Any? = null

    /**
     * Role-dependent slot, read by most methods as their main dependency: the metadata list, graph
     * definition, work database, flag storage or repository, component queue, or the key hasher.
     */
    @JvmField
    var first: Any? = null

    /**
     * Role-dependent slot: the typeface, the side-effect flow, the lazily opened disk cache, the
     * flag-store Mutex, the fragment scope (created on demand), the interceptor or the JSON
     * provider used by the flag getters.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * Builds a glyph table: fourth keeps the typeface, first the metadata, third an EmojiTrie
     * created with 1024, and second a char array holding two chars per glyph id.
     */
    constructor(typeface: Typeface, metadataList: EmojiMetadataList) {
        kind = 25
        this.fourth = typeface
        this.first = metadataList
        this.third = EmojiTrie(1024)
        // A field offset of 0 means the list is absent, and the count becomes 0. Otherwise the int
        // at the field position is a relative offset to the vector, and the vector's first int is
        // its length. For example, a field at position 40 holding 12 gives a vector start of 52,
        // and the int at 52 is the count.
        val listOffset = metadataList.fieldOffset(6)
        val glyphCount: Int
        if (listOffset != 0) {
            val position = listOffset + metadataList.tablePosition
            val vectorStart = (metadataList.byteBuffer as ByteBuffer).getInt(position) + position
            glyphCount = (metadataList.byteBuffer as ByteBuffer).getInt(vectorStart)
        } else {
            glyphCount = 0
        }
        // Two chars per glyph let a supplementary id fit, since Character.toChars writes it as a
        // surrogate pair. An id below U+10000 fills only the first of its two slots and leaves the
        // second at 0.
        second = CharArray(glyphCount * 2)
        // The count is read again with the same steps and bounds the loop, so the array size and
        // the number of glyphs come from the same field.
        val countOffset = metadataList.fieldOffset(6)
        val count: Int
        if (countOffset != 0) {
            val position = countOffset + metadataList.tablePosition
            val vectorStart = (metadataList.byteBuffer as ByteBuffer).getInt(position) + position
            count = (metadataList.byteBuffer as ByteBuffer).getInt(vectorStart)
        } else {
            count = 0
        }
        for (index in 0 until count) {
            // Each glyph is bound to this helper and its index, and its metadata item is fetched
            // afresh for each field read below.
            val glyph = EmojiGlyph(this, index)
            val idItem = glyph.metadataItem()
            // Field 4 of the item is the glyph id, written at chars index*2 onward. A missing
            // field writes id 0.
            val idOffset = idItem.fieldOffset(4)
            Character.toChars(
                if (idOffset != 0) (idItem.byteBuffer as ByteBuffer).getInt(idOffset + idItem.tablePosition) else 0,
                second as CharArray,
                index * 2
            )
            val lengthItem = glyph.metadataItem()
            // Field 16 is a vector whose length prefix is the number of codepoints in the glyph's
            // sequence.
            val codepointsOffset = lengthItem.fieldOffset(16)
            val codepointsLength: Int
            if (codepointsOffset != 0) {
                val position = codepointsOffset + lengthItem.tablePosition
                val vectorStart = (lengthItem.byteBuffer as ByteBuffer).getInt(position) + position
                codepointsLength = (lengthItem.byteBuffer as ByteBuffer).getInt(vectorStart)
            } else {
                codepointsLength = 0
            }
            // Guards the insert below, whose end index, length minus 1, would be -1 for a glyph
            // with no codepoints.
            Checks.checkArgument("invalid metadata codepoint length", codepointsLength > 0)
            val trie = this.third as EmojiTrie
            val endItem = glyph.metadataItem()
            val endOffset = endItem.fieldOffset(16)
            val endLength: Int
            if (endOffset != 0) {
                val position = endOffset + endItem.tablePosition
                val vectorStart = (endItem.byteBuffer as ByteBuffer).getInt(position) + position
                endLength = (endItem.byteBuffer as ByteBuffer).getInt(vectorStart)
            } else {
                endLength = 0
            }
            // Inserts the glyph across codepoint indices 0 through length minus 1. For example, a
            // three-codepoint sequence is put with 0 and 2.
            trie.put(glyph, 0, endLength - 1)
        }
    }

    /**
     * Fetches the flag's Result and decodes its value text into the config type with the Json from
     * the provider in fourth. A failed fetch, or any exception mapCatching catches while decoding,
     * becomes null, so a caller can't tell a missing flag from a malformed one.
     */
    suspend fun getAdtechNielsenDcrPluginMigrationRollout(): NielsenDcrPluginMigrationRolloutConfig? {
        val flags = first as FeatureFlagRepository
        return flags.getFlag(FeatureFlag.ADTECH_NIELSEN_DCR_PLUGIN_MIGRATION_ROLLOUT).mapCatching { flag ->
            val json = (fourth as DefaultFlagJsonProvider).json
            json.decodeFromString(NielsenDcrPluginMigrationRolloutConfig.serializer(), flag.value.toString())
        }.getOrNull()
    }

    /**
     * Delegates to the loader in first and passes its Result through unchanged.
     */
    suspend fun loadResult(): Result<Any?> {
        val loader = first as ResultLoader
        return loader.load()
    }

    /**
     * Same shape as the other flag getters; only the flag key and the serializer differ, so adding
     * a config means changing both together.
     */
    suspend fun getAdtechOpenMeasurement(): OpenMeasurementConfig? {
        val flags = first as FeatureFlagRepository
        return flags.getFlag(FeatureFlag.ADTECH_OPEN_MEASUREMENT).mapCatching { flag ->
            val json = (fourth as DefaultFlagJsonProvider).json
            json.decodeFromString(OpenMeasurementConfig.serializer(), flag.value.toString())
        }.getOrNull()
    }

    /**
     * The value is converted with toString before decoding, so it must print as the JSON object of
     * the config for decoding to succeed.
     */
    suspend fun getAdtechPause(): PauseAdsConfig? {
        val flags = first as FeatureFlagRepository
        return flags.getFlag(FeatureFlag.ADTECH_PAUSE).mapCatching { flag ->
            val json = (fourth as DefaultFlagJsonProvider).json
            json.decodeFromString(PauseAdsConfig.serializer(), flag.value.toString())
        }.getOrNull()
    }

    /**
     * Gathers client identity values. Each absent or failed source becomes an empty string instead
     * of failing the whole call, and the version and client name are fixed literals.
     */
    suspend fun buildClientInfo(): ClientInfo {
        val primary = (first as StringFetcher).fetch().getOrNull() ?: ""
        // Only the session id is used; a failed lookup or no session gives an empty id.
        val sessionId = (third as SessionStore).getSession().getOrNull()?.id ?: ""
        val version = "22.0.1.2"
        val clientName = "bolt_android"
        val optional = (second as NullableStringFetcher).fetchOrNull()
        // The optional value becomes a one-element array, or an empty array when it is null.
        val extras: Array<String> = if (optional != null) arrayOf(optional) else arrayOf()
        // getOrDefault turns a failed secondary fetch into an empty string instead of throwing.
        val secondary = (fourth as StringFetcher).fetch().getOrDefault("")
        return ClientInfo(primary, sessionId, version, clientName, secondary, extras)
    }

    /**
     * Makes one blocking HTTP attempt. It returns a parsed response for 2xx or 304, returns null
     * when the attempt failed but shouldRetry allows another, and throws otherwise. sendAsync
     * reads null as the cue to schedule a retry.
     */
    @Throws(SendErrorException::class, UnexpectedResponseException::class, IOException::class)
    fun send(request: HttpRequest): HttpResponse? {
        val interceptor: HttpInterceptor = fourth as `Apptentive$createHttpClient$loggingInterceptor$1`
        val context = (first as ConnectionHelper).context
        // The network must report the validated capability; no active network or no capabilities
        // counts as not validated.
        val manager = context.getSystemService("connectivity") as ConnectivityManager
        val activeNetwork = manager.activeNetwork
        val capabilities = if (activeNetwork != null) manager.getNetworkCapabilities(activeNetwork) else null
        val isValidated = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
        if (!isValidated) {
            // With no usable network the response code passed is null, which shouldRetry treats
            // like a server failure, so it stays retryable until five retries.
            if (!shouldRetry(request, null)) {
                throw NetworkUnavailableException()
            }
        } else {
            // The interceptor sees the request before the connection opens and the raw response
            // after the connection is closed.
            interceptor.intercept(request)
            val startTime = System.currentTimeMillis()
            val connection = FirebasePerfUrlConnection.instrument(request.url.openConnection()) as HttpURLConnection
            connection.instanceFollowRedirects = HttpURLConnection.getFollowRedirects()
            // Both timeouts are 60 seconds, given in milliseconds; caching is off, so each attempt
            // reaches the server.
            connection.connectTimeout = 60000
            connection.readTimeout = 60000
            connection.useCaches = false
            connection.doInput = true
            val responseMessage: String?
            val responseCode: Int
            val rawResponse: RawHttpResponse
            val bodyBytes: ByteArray
            val headers: HttpHeaders
            val duration: Double
            try {
                for (header in request.headers as Iterable<HttpHeader>) {
                    connection.setRequestProperty(header.name, header.value)
                }
                // The method has to be set before the body is written, because HttpURLConnection
                // rejects a method change once the output stream has connected.
                connection.requestMethod = request.method.toString()
                val body = request.body
                if (body != null) {
                    connection.doOutput = true
                    // The content type comes from the body itself and is set only when a body
                    // exists, together with doOutput.
                    connection.setRequestProperty("Content-Type", body.getContentType())
                    body.write(connection.outputStream)
                }
                // Reading the response code sends the request. HttpURLConnection returns -1 when
                // no valid status line arrived, and that case is turned into an IOException.
                responseCode = connection.responseCode
                if (responseCode == -1) {
                    throw IOException("Could not retrieve response code from the connection.")
                }
                responseMessage = connection.responseMessage
                headers = ConnectionHelper.readHeaders(connection)
                var inputStream: InputStream
                // For error statuses getInputStream throws, so the error stream is read instead,
                // and the body of a 4xx or 5xx is still captured for the exception message.
                try {
                    inputStream = connection.inputStream
                } catch (e: IOException) {
                    inputStream = connection.errorStream
                }
                // The header lookup is by exact name, and contains matches only a list element
                // equal to gzip, so a combined value such as "gzip, br" is not decompressed.
                val contentEncoding = connection.headerFields["Content-Encoding"]
                if (contentEncoding != null && contentEncoding.contains("gzip")) {
                    inputStream = GZIPInputStream(inputStream)
                }
                // Elapsed time in seconds, taken before the body is read; for example, 1500 ms
                // gives 1.5.
                duration = (System.currentTimeMillis() - startTime) * 0.001
                bodyBytes = WatchProgress.readFully(inputStream)
                // requireNonNull makes a missing status message fail inside the try block, so the
                // connection is still disconnected.
                rawResponse = RawHttpResponse(responseCode, Objects.requireNonNull(responseMessage), bodyBytes, headers, duration)
                inputStream.close()
            } finally {
                // Runs on every path, including a thrown exception, so the connection is released
                // even when a step above fails.
                connection.disconnect()
            }
            interceptor.intercept(rawResponse)
            // Success means any 2xx or 304; only then is the request's response reader applied to
            // the raw bytes.
            if (responseCode in 200..299 || responseCode == 304) {
                return HttpResponse(responseCode, responseMessage, request.responseReader.read(rawResponse), headers, duration)
            }
            if (!shouldRetry(request, responseCode)) {
                val errorBody = String(bodyBytes, Charsets.UTF_8)
                // A non-retryable client error, that is a 4xx other than 429, becomes
                // SendErrorException. Anything else not retried, such as a 503 after five retries,
                // becomes UnexpectedResponseException. Both carry the body decoded as UTF-8.
                if (responseCode in 400..499 && responseCode != 429) {
                    throw SendErrorException(responseCode, responseMessage!!, errorBody)
                }
                throw UnexpectedResponseException(responseCode, responseMessage!!, errorBody)
            }
        }
        // Reached when the network is unvalidated but retryable, or when the status is retryable.
        return null
    }

    /**
     * Returns null both when the rollout flag is unset and when its JSON fails to match the
     * config's serializer.
     */
    suspend fun getAdtechSsaiBeaconPluginMigrationRollout(): SsaiBeaconPluginMigrationRolloutConfig? {
        val flags = first as FeatureFlagRepository
        return flags.getFlag(FeatureFlag.ADTECH_SSAI_BEACON_PLUGIN_MIGRATION_ROLLOUT).mapCatching { flag ->
            val json = (fourth as DefaultFlagJsonProvider).json
            json.decodeFromString(SsaiBeaconPluginMigrationRolloutConfig.serializer(), flag.value.toString())
        }.getOrNull()
    }

    /**
     * Decodes the server-side ad UI flag; any failure along the Result chain yields null, never an
     * exception.
     */
    suspend fun getServerSideAdUi(): ServerSideAdUiConfig? {
        val flags = first as FeatureFlagRepository
        return flags.getFlag(FeatureFlag.SERVER_SIDE_AD_UI).mapCatching { flag ->
            val json = (fourth as DefaultFlagJsonProvider).json
            json.decodeFromString(ServerSideAdUiConfig.serializer(), flag.value.toString())
        }.getOrNull()
    }

    /**
     * Uses the Json instance from the provider, so decoding options such as leniency come from
     * that provider, not from this class.
     */
    suspend fun getAdtechSkippableAds(): SkippableAdsConfig? {
        val flags = first as FeatureFlagRepository
        return flags.getFlag(FeatureFlag.ADTECH_SKIPPABLE_ADS).mapCatching { flag ->
            val json = (fourth as DefaultFlagJsonProvider).json
            json.decodeFromString(SkippableAdsConfig.serializer(), flag.value.toString())
        }.getOrNull()
    }

    /**
     * Reads the key list written by saveFlags, which joins keys with semicolons. An absent entry
     * gives an empty list, while a stored empty string splits into a list holding one empty key.
     */
    suspend fun getFeatureFlagKeys(): List<String> {
        val storage = first as FlagStorage
        val raw = storage.getString("FEATURE_FLAG_KEYS")
        return raw?.split(";") ?: emptyList()
    }

    /**
     * Same flag-to-config path as the other getters, keyed by the server beaconing flag.
     */
    suspend fun getAdtechServerBeaconing(): ServerBeaconingConfig? {
        val flags = first as FeatureFlagRepository
        return flags.getFlag(FeatureFlag.ADTECH_SERVER_BEACONING).mapCatching { flag ->
            val json = (fourth as DefaultFlagJsonProvider).json
            json.decodeFromString(ServerBeaconingConfig.serializer(), flag.value.toString())
        }.getOrNull()
    }

    /**
     * Looks up the row for one work spec id and generation. Only the first row of the cursor is
     * read, and null comes back when no row matches.
     */
    fun getSystemIdInfo(id: GenerationalWorkId): SystemIdInfoEntry? {
        val workSpecId = id.workSpecId
        val generation = id.generation
        val database: RoomDatabaseBase = first as WorkDatabase_Impl
        val query = SqlQuery.acquire(2, "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?")
        // Bind indices are 1-based and follow the order of the placeholders in the SQL string.
        if (workSpecId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, workSpecId)
        }
        query.bindLong(2, generation.toLong())
        // The query must run off the main thread; the database asserts this before the cursor is
        // opened.
        database.assertNotMainThread()
        var result: SystemIdInfoEntry? = null
        val cursor: Cursor = database.query(query, null)
        try {
            // Column indices are resolved by name, so the column order returned by SELECT * does
            // not matter.
            val workSpecIdIndex = CursorColumns.indexOrThrow(cursor, "work_spec_id")
            val generationIndex = CursorColumns.indexOrThrow(cursor, "generation")
            val systemIdIndex = CursorColumns.indexOrThrow(cursor, "system_id")
            if (cursor.moveToFirst()) {
                val storedWorkSpecId = if (!cursor.isNull(workSpecIdIndex)) cursor.getString(workSpecIdIndex) else null
                val storedGeneration = cursor.getInt(generationIndex)
                val systemId = cursor.getInt(systemIdIndex)
                result = SystemIdInfoEntry(storedWorkSpecId, storedGeneration, systemId)
            }
        } finally {
            // The cursor is closed and the pooled query released in finally, so both happen even
            // if reading a column throws.
            cursor.close()
            query.release()
        }
        return result
    }

    /**
     * Walks the transitions of the definition matching state, in map iteration order, and uses the
     * first matcher that accepts event, so registration order decides between overlapping
     * matchers. With no match it returns an InvalidTransition carrying the same state and event.
     */
    fun getTransition(state: MachineState, event: MachineEvent): TransitionResult {
        for ((key, value) in getDefinition(state).transitions as Map<*, *>) {
            val matcher = key as StateMatcher
            val target = value as Function2<Any?, Any?, Any?>
            if (matcher.matches(event)) {
                // The transition function gets both state and event and returns the target state
                // with an optional side effect.
                val transition = target.invoke(state, event) as TransitionTarget
                val toState = transition.toState
                val sideEffect = transition.sideEffect as SideEffect?
                return ValidTransition(state, event, toState, sideEffect)
            }
        }
        return InvalidTransition(state, event)
    }

    /**
     * Returns the scope held in fourth, creating it through createScope on first use. If creation
     * still leaves it null, ScopeErrors.fail is called with the owner from first and null is
     * returned.
     */
    fun getScope(fragment: ScopeFragment, property: PropertyRef): KoinScope? {
        val owner = first as ScopeFragment
        val scope = fourth as KoinScope?
        if (scope == null) {
            createScope()
            val created = fourth as KoinScope?
            if (created != null) {
                return created
            }
            ScopeErrors.fail(owner, "can't get Scope for ")
            return null
        }
        return scope
    }

    /**
     * Decodes the viewable impressions flag with the provider's Json; a failed fetch or decode
     * gives null.
     */
    suspend fun getAdtechViewableImpressions(): ViewableImpressionsConfig? {
        val flags = first as FeatureFlagRepository
        return flags.getFlag(FeatureFlag.ADTECH_VIEWABLE_IMPRESSIONS).mapCatching { flag ->
            val json = (fourth as DefaultFlagJsonProvider).json
            json.decodeFromString(ViewableImpressionsConfig.serializer(), flag.value.toString())
        }.getOrNull()
    }

    /**
     * Runs the insert in its own transaction. Marking success before endTransaction commits it,
     * and an exception from the adapter skips that mark, so endTransaction rolls back.
     */
    fun insertSystemIdInfo(entry: SystemIdInfoEntry) {
        val database: RoomDatabaseBase = first as WorkDatabase_Impl
        database.assertNotMainThread()
        database.beginTransaction()
        try {
            (second as EntityInsertAdapter).insert(entry)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Writes null for every key in a single putAll; duplicate keys collapse into one map entry,
     * and an empty list passes an empty map.
     */
    suspend fun clearStoredValues(keys: List<String>) {
        val values = keys.associateWith { null }
        (first as FlagStorage).putAll(values)
    }

    /**
     * Debug-logs where classification stopped: the numeric and path reached, plus the error type
     * from second, the type name from fourth and the type numeric from third.
     */
    fun logMappingFailure(numeric: Int?, path: String?) {
        val errorType = second as InternalErrorType?
        val typeName = fourth as String?
        val typeNumeric = third as Int?
        PlayerLog.debug(
            "ErrorClassificationBuilder",
            "Failed to map error to classification.\n  Current components: " + path + " / " + numeric +
                "\n  Internal Error Type Enum: " + errorType + "\n  Internal Error Type String: " + typeName +
                "\n  Internal Error Type Numeric: " + typeNumeric + "\n"
        )
    }

    /**
     * Labels watch progress for an item. Available progress gives a labelled badge whose extra
     * label comes from the mapper in second; any other progress gives NoProgressBadge.
     */
    fun mapProgressBadge(item: PageSectionItem): ProgressBadge {
        val progress = (first as ProgressMapper).map(item) as WatchProgress
        if (progress is WatchProgressAvailable) {
            return LabeledProgressBadge(
                progress.label,
                progress.percent,
                Validations.toLabel((second as LabelMapper).map(item) as String)
            )
        }
        return NoProgressBadge
    }

    /**
     * Passes key to the source in first and returns its Result as it is.
     */
    private suspend fun fetchByKey(key: String): Result<Any?> {
        val source = first as KeyedResultSource
        return source.fetch(key)
    }

    /**
     * Replaces the whole stored flag set under the Mutex in fourth. readFlag takes the same lock,
     * so a read waits until this swap finishes. Returns the same map it was given.
     */
    suspend fun saveFlags(flags: Map<String, FlagValue>): Map<String, FlagValue> {
        val storage = first as FlagStorage
        (fourth as Mutex).withLock {
            // Every value is encoded before anything is cleared, so an encoding exception leaves
            // the stored flags as they were.
            val encoded = flags.mapValues { entry ->
                val json = (third as Lazy<*>).value as Json
                json.encodeToString<FlagValue>(entry.value)
            }
            // Neither helper locks the Mutex itself, which matters because a kotlinx Mutex is not
            // reentrant and locking it again here would suspend forever.
            val storedKeys = getFeatureFlagKeys()
            // Old keys are set to null first, so flags missing from the new map don't survive. For
            // example, with a;b stored, saving only b removes a.
            clearStoredValues(storedKeys)
            storage.putAll(encoded)
            // For example, keys x and y are stored as x;y, which getFeatureFlagKeys splits back
            // into two keys.
            storage.putString("FEATURE_FLAG_KEYS", flags.keys.joinToString(";"))
            return flags
        }
    }

    /**
     * Classifies the exception and emits a data-invalid identity error event through the
     * reporter's emitter. An Absent classification emits nothing, and any result other than Absent
     * or Present throws NoWhenBranchMatchedException.
     */
    fun reportSerializationError(e: SerializationException): Unit {
        val reporter = (second as ReporterRef).reporter as IdentityErrorReporter
        val classification = reporter.classifier.classify(ClassifiableError(e))
        var event: IdentityErrorEvent? = null
        if (classification !is Absent) {
            if (classification !is Present) {
                throw NoWhenBranchMatchedException()
            }
            val errorKind = classification.value as ErrorKind
            // Recoverable and business kinds map to their own categories; every other kind counts
            // as technical and unexpected.
            val category = if (errorKind is RecoverableErrorKind) {
                ErrorCategory.RECOVERABLE
            } else if (errorKind is BusinessErrorKind) {
                ErrorCategory.BUSINESS_EXPECTED
            } else {
                ErrorCategory.TECHNICAL_UNEXPECTED
            }
            val payload = `IdentityFeatureFlagsErrorV2Error$Companion`.a(
                IdentityErrorPayload.Companion,
                IdentityErrorType.DATA_INVALID,
                category,
                ThrowableFormatter.format(e),
                e.message
            )
            event = IdentityErrorEvent(payload, null)
        }
        if (event != null) {
            (reporter.emitterProvider.get() as EventEmitter).emit(event)
        }
        return Unit
    }

    /**
     * Sends on the calling thread and reports back through the executor in third. A response is
     * delivered at once, null schedules a retry after a jittered backoff, and an exception is
     * delivered as an error.
     */
    fun sendAsync(request: HttpRequest, callback: Function1<Any?, Any?>) {
        val callbackExecutor = third as CallbackExecutor
        try {
            val response = send(request)
            if (response != null) {
                val delivery = ResponseDelivery(callback, response, 0.toByte())
                (callbackExecutor as DelayedCallbackExecutor).execute(0.0, delivery)
                return
            }
            // exponential backoff capped at 600 seconds, halved and then jittered by up to 2x
            val halfDelay = Math.min(600.0, Math.pow(2.0, request.numRetries.toDouble()) * 10.0) / 2.0
            val delay = (Random.nextDouble() + 1.0) * halfDelay
            (fourth as HttpInterceptor).retry(request, delay)
            (second as RetryScheduler).schedule(delay, RetryTask(request, this, callback))
            return
        } catch (e: Exception) {
            val delivery = ErrorDelivery(callback, request, e, 3.toByte())
            (callbackExecutor as DelayedCallbackExecutor).execute(0.0, delivery)
            return
        }
    }

    /**
     * A missing code counts as -1. Retries are allowed for codes outside 400..499, plus 429, while
     * fewer than five retries have run. For example, 503 with 2 retries gives true, 404 gives
     * false, and 429 with 5 retries gives false.
     */
    fun shouldRetry(request: HttpRequest, responseCode: Int?): Boolean {
        val code = responseCode ?: -1
        val retries = request.numRetries
        return (400 > code || code >= 500 || code == 429) && retries < 5
    }

    /**
     * Moves the state machine by one event. The state change is atomic under the instance monitor,
     * and the listeners run afterwards, outside it.
     */
    fun transition(event: MachineEvent) {
        val result: TransitionResult
        synchronized(this) {
            // Reading, computing and writing under one monitor keeps two concurrent events from
            // both starting from the same state.
            val fromState = (second as AtomicReference<*>).get() as MachineState
            result = getTransition(fromState, event)
            if (result is ValidTransition) {
                (fourth as MutableStateFlow<Any?>).value = result.sideEffect
                (second as AtomicReference<Any?>).set(result.toState)
                (third as MutableStateFlow<Any?>).value = result.toState
            }
        }
        // Transition listeners get every result, invalid ones included, and run outside the lock,
        // so they may call transition again without deadlocking.
        for (listener in (first as GraphDefinition).onTransitionListeners as List<Function1<Any?, Any?>>) {
            listener.invoke(result)
        }
        if (result is ValidTransition) {
            val fromState = result.fromState
            // Exit listeners of the old state run before enter listeners of the new one. Both are
            // found by matcher, so a transition back to the same state runs both sets.
            for (listener in getDefinition(fromState).onExitListeners as ArrayList<Function2<Any?, Any?, Any?>>) {
                listener.invoke(fromState, event)
            }
            val toState = result.toState
            for (listener in getDefinition(toState).onEnterListeners as ArrayList<Function2<Any?, Any?, Any?>>) {
                listener.invoke(toState, event)
            }
        }
    }

    /**
     * Matches the kind 7 layout: dispatchers in second, Mutex in third, state flow in fourth. The
     * Mutex serializes updates, so results are published in call order. The state is computed on
     * the default dispatcher.
     */
    suspend fun updateFromInput(input: StateInput) {
        (third as Mutex).withLock {
            val context = (second as DispatcherProvider).getDefault()
            val state = withContext(context, InputStateBlock(input, this, null, 15.toByte()))
            (fourth as MutableStateFlow<Any?>).value = state as ComputedState
        }
    }

    /**
     * Maps the key to its hashed safe key and returns the first file of the cached entry, or null
     * on a miss.
     */
    override fun getCachedFile(key: CacheKey): File? {
        val safeKey = (first as KeyHasher).safeKeyFor(key)
        if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
            Objects.toString(key)
        }
        try {
            val value = getDiskCache().get(safeKey)
            if (value != null) {
                return (value.files as Array<File>)[0]
            }
        } catch (e: IOException) {
        }
        // An IOException while opening or reading the cache is swallowed and treated the same as a
        // miss.
        return null
    }

    suspend fun rebuildFromInput(input: StateInput) {
        (third as Mutex).withLock {
            val context = (first as DispatcherProvider).getDefault()
            val state = withContext(context, InputViewStateBlock(input, this, null, 0.toByte()))
            (fourth as MutableStateFlow<Any?>).value = state as ComputedViewState
        }
    }

    /**
     * Writes an entry only when the key is absent, serializing writers of the same key with a
     * per-key lock taken from WriteLocker.
     */
    override fun put(key: CacheKey, writer: EntryWriter) {
        val safeKey = (first as KeyHasher).safeKeyFor(key)
        val locker = third as WriteLocker
        val writeLock: WriteLock
        // Lookup and registration of the per-key lock happen under the locker's monitor, so two
        // threads asking for the same key share one lock object.
        synchronized(locker) {
            var found = (locker.locks as HashMap<Any?, Any?>)[safeKey] as WriteLock?
            if (found == null) {
                val pool = locker.pool as LockPool
                // Reuses a pooled lock when one is queued, polling under the queue's own monitor,
                // and otherwise makes a new one.
                synchronized(pool.queue as ArrayDeque<*>) {
                    found = (pool.queue as ArrayDeque<*>).poll() as WriteLock?
                }
                if (found == null) {
                    found = WriteLock()
                }
                (locker.locks as HashMap<Any?, Any?>)[safeKey] = found
            }
            val lock = found!!
            // Counts this thread as a user of the lock; the release call in finally balances the
            // count.
            lock.interestedThreads++
            writeLock = lock
        }
        // Acquired outside the locker's monitor so writers for other keys aren't blocked while
        // this one encodes.
        writeLock.lock.lock()
        try {
            if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
                Objects.toString(key)
            }
            try {
                val cache = getDiskCache()
                // An existing entry is left untouched, so the first writer for a key wins and
                // later puts do nothing.
                if (cache.get(safeKey) == null) {
                    val editor = cache.edit(safeKey)
                        ?: throw IllegalStateException("Had two simultaneous puts for: " + safeKey)
                    try {
                        val file = editor.getFile()
                        // The edit is committed only when the encoder reports success, and
                        // committed is set so the abort paths below skip it.
                        if ((writer.encoder as DataEncoder).encode(writer.data, file, writer.options as EncodeOptions)) {
                            (editor.cache as LruDiskCache).completeEdit(editor, true)
                            editor.committed = true
                        }
                    } catch (e: Throwable) {
                        // On any failure an uncommitted edit is aborted, an IOException from abort
                        // is ignored, and the original throwable is rethrown.
                        if (!editor.committed) {
                            try {
                                editor.abort()
                            } catch (e1: IOException) {
                            }
                        }
                        throw e
                    }
                    // Reached when the encoder returned false; aborting keeps a partial file out
                    // of the cache.
                    if (!editor.committed) {
                        editor.abort()
                    }
                }
            } catch (e: IOException) {
            }
        } finally {
            (third as WriteLocker).release(safeKey)
        }
    }

    /**
     * Sends one initial signal, with no payload, through the channel in second; this suspends
     * while the channel can't accept it.
     */
    suspend fun sendInitialSignal() {
        val channel = second as SignalChannel
        channel.send(Signal(SignalType.initial, null))
    }

    /**
     * Tracks resource weakly under key, with the ReferenceQueue in third. If an older reference is
     * replaced, its strong resource is dropped and the reference cleared, so it can't be enqueued
     * later and released for the new entry.
     */
    @Synchronized
    fun activate(key: CacheKey, resource: ActiveResource) {
        val reference = WeakResourceRef(key, resource, third as ReferenceQueue<*>)
        val previous = (second as HashMap<Any?, Any?>).put(key, reference) as WeakResourceRef?
        if (previous != null) {
            previous.resource = null
            previous.clear()
        }
    }

    /**
     * Validates and assembles MAC parameters from the slots: key size in first, tag size in
     * second, hash in third, variant in fourth. A missing field is reported through
     * SecurityErrors.fail and null is returned; a bad size throws.
     */
    @Throws(GeneralSecurityException::class)
    fun build(): MacParameters? {
        val keySize = first as Int?
        if (keySize != null) {
            if (second as Int? != null) {
                if (third as HashAlgorithm? != null) {
                    if (fourth as MacVariant? != null) {
                        // The checks run in a fixed order: key size minimum 16, then tag minimum
                        // 10, then the maximum tag size for the hash.
                        if (keySize < 16) {
                            throw InvalidAlgorithmParameterException(
                                String.format("Invalid key size in bytes %d; must be at least 16 bytes", first as Int?)
                            )
                        }
                        val tagSize = second as Int
                        val hashType = third as HashAlgorithm
                        if (tagSize < 10) {
                            throw GeneralSecurityException(
                                String.format("Invalid tag size in bytes %d; must be at least 10 bytes", tagSize)
                            )
                        }
                        // The maximum tag size equals the digest length: SHA1 20, SHA224 28,
                        // SHA256 32, SHA384 48 and SHA512 64 bytes. For example, tag 33 fails with
                        // SHA256 and passes with SHA384.
                        if (hashType == HashAlgorithm.SHA1) {
                            if (tagSize > 20) {
                                throw GeneralSecurityException(
                                    String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", tagSize)
                                )
                            }
                        } else if (hashType == HashAlgorithm.SHA224) {
                            if (tagSize > 28) {
                                throw GeneralSecurityException(
                                    String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", tagSize)
                                )
                            }
                        } else if (hashType == HashAlgorithm.SHA256) {
                            if (tagSize > 32) {
                                throw GeneralSecurityException(
                                    String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", tagSize)
                                )
                            }
                        } else if (hashType == HashAlgorithm.SHA384) {
                            if (tagSize > 48) {
                                throw GeneralSecurityException(
                                    String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", tagSize)
                                )
                            }
                        } else {
                            if (hashType != HashAlgorithm.SHA512) {
                                SecurityErrors.fail("unknown hash type; must be SHA256, SHA384 or SHA512")
                                return null
                            }
                            if (tagSize > 64) {
                                throw GeneralSecurityException(
                                    String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", tagSize)
                                )
                            }
                        }
                        // The constructor takes the variant before the hash type, the reverse of
                        // the slot order.
                        return MacParameters(first as Int?, second as Int?, fourth as MacVariant?, third as HashAlgorithm?)
                    }
                    // Missing fields are checked from the inside out: key size, then tag size,
                    // then hash type, then variant. Only the first missing field is reported.
                    SecurityErrors.fail("variant is not set")
                    return null
                }
                SecurityErrors.fail("hash type is not set")
                return null
            }
            SecurityErrors.fail("tag size is not set")
            return null
        }
        SecurityErrors.fail("key size is not set")
        return null
    }

    /**
     * Turns the queued error components into a numeric code and a colon-joined path, consuming the
     * components from first as it goes. It returns null when classification is disabled, a
     * component is unknown, or the result's numeric is in the ignored codes.
     */
    fun toErrorClassification(): ErrorClassification? {
        val components = first as ComponentQueue
        val config = PlayerSettings.instance.classificationConfig()
        if (config.enabled) {
            // The first component's mapped index chooses the base: 1 gives 1000000, 2 gives
            // 2000000, and anything else, including an empty queue, is a failure.
            val component = components.poll() as ErrorComponent?
            val index = if (component == null) -1 else ClassificationWhenMappings.`$EnumSwitchMapping$0`[component.ordinal]
            val base: Int? = if (index != 1) {
                if (index != 2) null else 2000000
            } else {
                1000000
            }
            val name = if (component != null) ComponentNames.nameOf(component) else null
            if (base == null || name == null) {
                // Logged with the partial values, then null; the remaining components stay in the
                // queue.
                logMappingFailure(base, name)
                return null
            }
            val ordinal = component!!.ordinal
            val classification: ErrorClassification?
            if (ordinal != 0) {
                if (ordinal != 1) {
                    classification = null
                } else {
                    val baseValue: Int = base
                    var typeNumeric: Int? = 999
                    var subsystemNumeric: Int? = 10000
                    val zero: Int? = 0
                    val next = components.poll() as ErrorComponent?
                    val nextIndex = if (next == null) -1 else ClassificationWhenMappings.`$EnumSwitchMapping$0`[next.ordinal]
                    // Offset by the second component's mapped index: 3 gives 0, 4 gives 100000, 5
                    // gives 200000, 6 gives 300000, 7 gives 900000. For example, base 2000000 with
                    // index 4 gives 2100000.
                    val offset: Int? = when (nextIndex) {
                        3 -> zero
                        4 -> 100000
                        5 -> 200000
                        6 -> 300000
                        7 -> 900000
                        else -> null
                    }
                    val nextName = if (next != null) ComponentNames.nameOf(next) else null
                    if (offset != null && nextName != null) {
                        val nextOrdinal = next!!.ordinal
                        // The second component's ordinal picks how far to descend. Ordinals 2 and
                        // 16 finish with classifyLeaf; 3 builds directly; 4 and 5 read a third
                        // component; other ordinals give null.
                        if (nextOrdinal != 2) {
                            if (nextOrdinal == 3) {
                                val path = PathJoiner.join(name, ":", nextName)
                                val numeric = offset + baseValue
                                val errorType = second as InternalErrorType?
                                typeNumeric = when (if (errorType == null) -1 else ClassificationWhenMappings.`$EnumSwitchMapping$1`[errorType.ordinal]) {
                                    1 -> 4
                                    2 -> 5
                                    3 -> 6
                                    4 -> 7
                                    5 -> 8
                                    6 -> typeNumeric
                                    else -> null
                                }
                                classification = buildClassification(path, numeric, typeNumeric)
                            } else if (nextOrdinal == 4) {
                                val path = PathJoiner.join(name, ":", nextName)
                                val numeric = offset + baseValue
                                val leaf = components.poll() as ErrorComponent?
                                subsystemNumeric = when (if (leaf == null) -1 else ClassificationWhenMappings.`$EnumSwitchMapping$0`[leaf.ordinal]) {
                                    7 -> 90000
                                    8 -> zero
                                    9 -> subsystemNumeric
                                    10 -> 20000
                                    11 -> 30000
                                    12 -> 40000
                                    else -> null
                                }
                                val leafName = if (leaf != null) ComponentNames.nameOf(leaf) else null
                                if (subsystemNumeric != null && leafName != null) {
                                    val leafPath = PathJoiner.join(path, ":", leafName)
                                    // For example, numeric 1100000 plus subsystem 20000 gives
                                    // 1120000, and classifyLeaf then adds 1000 or 2000 depending
                                    // on the next component.
                                    classification = classifyLeaf(1000, 1000, subsystemNumeric + numeric, leafPath)
                                } else {
                                    classification = null
                                }
                            } else if (nextOrdinal == 5) {
                                val path = PathJoiner.join(name, ":", nextName)
                                val numeric = offset + baseValue
                                val leaf = components.poll() as ErrorComponent?
                                val leafIndex = if (leaf == null) -1 else ClassificationWhenMappings.`$EnumSwitchMapping$0`[leaf.ordinal]
                                val leafOffset: Int
                                // Mapping 13 keeps the 10000 subsystem, mapping 14 uses 50000, and
                                // both get a leaf offset of 1000. Any other mapping fails.
                                if (leafIndex != 13) {
                                    if (leafIndex != 14) {
                                        subsystemNumeric = null
                                        leafOffset = 0
                                    } else {
                                        subsystemNumeric = 50000
                                        leafOffset = 1000
                                    }
                                } else {
                                    leafOffset = 1000
                                }
                                val leafName = if (leaf != null) ComponentNames.nameOf(leaf) else null
                                if (subsystemNumeric != null && leafName != null) {
                                    // Peeks rather than polls, so when the next component is not
                                    // mapping 15 it stays queued for classifyLeaf to read.
                                    val upcoming = components.peek() as ErrorComponent?
                                    if ((if (upcoming == null) -1 else ClassificationWhenMappings.`$EnumSwitchMapping$0`[upcoming.ordinal]) == 15) {
                                        val leafPath = PathJoiner.join(path, ":", leafName)
                                        val leafNumeric = subsystemNumeric + numeric
                                        val last = components.poll() as ErrorComponent?
                                        val lastName = if (last != null) ComponentNames.nameOf(last) else null
                                        val errorType = second as InternalErrorType?
                                        val mappedType = if ((if (errorType == null) -1 else ClassificationWhenMappings.`$EnumSwitchMapping$1`[errorType.ordinal]) != 6) null else typeNumeric
                                        classification = buildClassification(PathJoiner.join(leafPath, ":", lastName), leafNumeric, mappedType)
                                    } else {
                                        val leafPath = PathJoiner.join(path, ":", leafName)
                                        classification = classifyLeaf(leafOffset, 1000, subsystemNumeric + numeric, leafPath)
                                    }
                                } else {
                                    classification = null
                                }
                            } else if (nextOrdinal != 16) {
                                classification = null
                            } else {
                                val path = PathJoiner.join(name, ":", nextName)
                                // For example, base 1000000 with offset 0 passes 1000000, so the
                                // leaf adds 0 or 10000 depending on the next component.
                                classification = classifyLeaf(0, 10000, offset + baseValue, path)
                            }
                        } else {
                            val path = PathJoiner.join(name, ":", nextName)
                            classification = classifyLeaf(0, 10000, offset + baseValue, path)
                        }
                    } else {
                        logMappingFailure(base, name)
                        classification = null
                    }
                }
            } else {
                // The leaf offset is 300000 or 400000, so for example base 2000000 ends at 2300000
                // or 2400000 before the type numeric is added.
                classification = classifyLeaf(300000, 100000, base, name)
            }
            // The final numeric is checked against the ignored codes. A matching classification is
            // replaced by null, and with no ignore list the classification is returned as it is.
            val ignoredCodes = config.ignoredCodes
            if (ignoredCodes == null || !ignoredCodes.contains(classification?.numeric)) {
                return classification
            }
        }
        return null
    }

    /**
     * Completes a classification by adding the type numeric to offset and appending the error type
     * name after a double colon. A null type numeric falls back to third, and a null error type
     * falls back to the name in fourth.
     */
    fun buildClassification(path: String, offset: Int, typeNumeric: Int?): ErrorClassification? {
        var numeric = typeNumeric
        if (numeric == null) {
            numeric = third as Int?
        }
        val errorType = second as InternalErrorType?
        val typeName: String?
        if (errorType != null) {
            // The name comes from the error type's switch mapping; mappings 1 and 9 both give
            // timed.out, and a value outside 1 to 20 throws NoWhenBranchMatchedException.
            typeName = when (ErrorTypeWhenMappings.`$EnumSwitchMapping$0`[errorType.ordinal]) {
                1, 9 -> "timed.out"
                2 -> "connection.failure"
                3 -> "socket.failure"
                4 -> "protocol.failure"
                5 -> "dns.failure"
                6 -> "ssl.failure"
                7 -> "malformed.url"
                8 -> "routing.failure"
                10 -> "content.length.mismatch"
                11 -> "invalid.status"
                12 -> "invalid.system.id"
                13 -> "invalid.content.type"
                14 -> "device.revoked"
                15 -> "stalled.buffering.idle"
                16 -> "stalled.buffering.no.progress"
                17 -> "stalled.playback.no.progress"
                18 -> "stalled.playback.past.duration"
                19 -> "stalled.playback.externally.blocked"
                20 -> "unknown"
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            typeName = fourth as String?
        }
        // For example, type numeric 799 with offset 1300000 and path a:b with name timed.out gives
        // 1300799 and a:b::timed.out.
        if (numeric != null && typeName != null) {
            return ErrorClassification(numeric + offset, PathJoiner.join(path, "::", typeName))
        }
        // Either part missing is logged with the offset and path, then null is returned.
        logMappingFailure(offset, path)
        return null
    }

    /**
     * Reads one more component and adds the leaf offset and a type numeric. Mapping 16 adds
     * lowOffset and mapping 17 adds lowOffset plus step. For example, (300000, 100000) adds 300000
     * or 400000.
     */
    fun classifyLeaf(lowOffset: Int, step: Int, base: Int, path: String): ErrorClassification? {
        var typeNumeric: Int? = 999
        val component = (first as ComponentQueue).poll() as ErrorComponent?
        var typeIndex = -1
        val index = if (component == null) -1 else ClassificationWhenMappings.`$EnumSwitchMapping$0`[component.ordinal]
        val offset: Int? = if (index != 16) {
            if (index != 17) null else lowOffset + step
        } else {
            lowOffset
        }
        val name = if (component != null) ComponentNames.nameOf(component) else null
        if (offset != null && name != null) {
            val ordinal = component!!.ordinal
            // Only component ordinals 13 and 14 produce a result; any other ordinal returns null
            // without logging.
            if (ordinal != 13) {
                if (ordinal != 14) {
                    return null
                }
                val nextPath = PathJoiner.join(path, ":", name)
                val numeric = offset + base
                val errorType = second as InternalErrorType?
                if (errorType != null) {
                    typeIndex = ClassificationWhenMappings.`$EnumSwitchMapping$1`[errorType.ordinal]
                }
                if (typeIndex != 6) {
                    // For ordinal 14: mapping 6 keeps 999, mappings 15 to 20 give 899, 898, 897,
                    // 896, 2 and 0, and anything else, including no error type, falls back to
                    // third.
                    typeNumeric = when (typeIndex) {
                        15 -> 899
                        16 -> 898
                        17 -> 897
                        18 -> 896
                        19 -> 2
                        20 -> 0
                        else -> null
                    }
                }
                return buildClassification(nextPath, numeric, typeNumeric ?: third as Int?)
            }
            val nextPath = PathJoiner.join(path, ":", name)
            val numeric = offset + base
            val errorType = second as InternalErrorType?
            typeNumeric = when (if (errorType != null) ClassificationWhenMappings.`$EnumSwitchMapping$1`[errorType.ordinal] else typeIndex) {
                6 -> typeNumeric
                7 -> 799
                8 -> 798
                9 -> 797
                10 -> 796
                11 -> 795
                12 -> 794
                13 -> 793
                14 -> 792
                else -> null
            }
            return buildClassification(nextPath, numeric, typeNumeric)
        }
        // Reached when the component is missing or its mapping is neither 16 nor 17; it logs with
        // base and path and returns null.
        logMappingFailure(base, path)
        return null
    }

    /**
     * Property-delegate entry: the scope is looked up for thisRef, which must be a ScopeFragment,
     * through getScope.
     */
    override fun getValue(thisRef: Any?, property: PropertyRef): Any? {
        return getScope(thisRef as ScopeFragment, property)
    }

    /**
     * Drops the map entry for a collected or cleared reference. When the entry was cacheable and
     * still holds its resource, it wraps the resource in a fresh ActiveResource and hands it to
     * the release listener in fourth, outside the monitor.
     */
    fun cleanupActiveReference(reference: WeakResourceRef) {
        val resource: HeldResource
        synchronized(this) {
            (second as HashMap<*, *>).remove(reference.key)
            // Not cacheable, or resource already cleared by activate: nothing is handed to the
            // listener.
            if (!reference.isCacheable) {
                return
            }
            resource = reference.resource ?: return
        }
        val released = ActiveResource(resource, true, false, reference.key, fourth as ResourceReleaseListener)
        (fourth as ResourceReleaseListener).onResourceReleased(reference.key, released)
    }

    /**
     * Fills fourth once. It reuses a scope already registered under the fragment's scope id, and
     * otherwise calls the factory in third with the Koin context; an existing scope is left
     * untouched.
     */
    fun createScope() {
        val fragment = first as ScopeFragment
        val koin = second as KoinContext
        if (fourth as KoinScope? == null) {
            val logger = koin.logger
            val message = "Create scope: " + (fourth as KoinScope?) + " for " + fragment
            logger.log(1, message)
            val scopeId = ScopeIds.idOf(fragment)
            val existing = (koin.scopeRegistry.scopes as ConcurrentHashMap<*, *>)[scopeId] as KoinScope?
            fourth = existing ?: (third as ScopeFactory).invoke(koin) as KoinScope
        }
    }

    /**
     * Runs the block on the default dispatcher taken from the provider in third and returns its
     * Result.
     */
    suspend fun loadOnDefaultDispatcher(): Result<Any?> {
        val context = (third as DispatcherProvider).getDefault()
        return withContext(context, DefaultDispatcherBlock(this, null))
    }

    /**
     * Same decode-or-null path as the other config getters, keyed by the instrumentation SDK flag.
     */
    suspend fun getAdtechInstrumentationSdk(): InstrumentationSdkConfig? {
        val flags = first as FeatureFlagRepository
        return flags.getFlag(FeatureFlag.ADTECH_INSTRUMENTATION_SDK).mapCatching { flag ->
            val json = (fourth as DefaultFlagJsonProvider).json
            json.decodeFromString(InstrumentationSdkConfig.serializer(), flag.value.toString())
        }.getOrNull()
    }

    /**
     * The provider info config is read only through the flag repository; a decode error is
     * swallowed into null.
     */
    suspend fun getAdtechSsaiProviderInfo(): SsaiProviderInfoConfig? {
        val flags = first as FeatureFlagRepository
        return flags.getFlag(FeatureFlag.ADTECH_SSAI_PROVIDER_INFO).mapCatching { flag ->
            val json = (fourth as DefaultFlagJsonProvider).json
            json.decodeFromString(SsaiProviderInfoConfig.serializer(), flag.value.toString())
        }.getOrNull()
    }

    /**
     * Keyed by FeatureFlag.ADTECH_BRIGHLINE as spelled in that enum; a missing or malformed value
     * gives null.
     */
    suspend fun getAdtechBrightline(): BrightlineConfig? {
        val flags = first as FeatureFlagRepository
        return flags.getFlag(FeatureFlag.ADTECH_BRIGHLINE).mapCatching { flag ->
            val json = (fourth as DefaultFlagJsonProvider).json
            json.decodeFromString(BrightlineConfig.serializer(), flag.value.toString())
        }.getOrNull()
    }

    /**
     * Dispatches on kind to one of several input-to-model mappings; each branch casts input and
     * the slots to the types its constructor stored.
     */
    override fun map(input: Any?): Any? {
        when (kind.toInt()) {
            2 -> {
                val templateInput = input as ItemTemplateInput
                val templateId = templateInput.templateId
                val item = templateInput.item
                val style: TileStyle
                // Details and medium templates always produce a style from their mapper. Large
                // does so only for an Airing, my-list always, and every other case gets
                // TileStyles.none.
                if (templateId == "details") {
                    style = (third as DetailsTileMapper).map(templateInput) as TileStyle
                } else if (templateId == "medium") {
                    style = (first as ContentMapper).map(templateInput) as TileStyle
                } else {
                    if (templateId == "large") {
                        if (item is Airing) {
                            return (second as AiringTileMapper).map(templateInput.payload) as TileStyle
                        }
                    } else if (templateId == "my-list") {
                        return (fourth as MyListTileMapper).map(item) as TileStyle
                    }
                    style = TileStyles.none
                }
                return style
            }
            5 -> {
                val controls = input as ControlsInput
                val ids = first as IdGenerator
                val expanded = controls.expanded
                val toggles = controls.toggles
                val secondaryAction = controls.secondaryAction
                val primaryAction = controls.primaryAction
                // The focus count is 2 when expanded and not compact (otherwise 1), plus 1 for the
                // extra action, plus 2 or 1 when expanded depending on the secondary control, plus
                // 1. For example, expanded with all options gives 6, and collapsed with no extra
                // gives 2.
                val focusCount = (if (expanded && !controls.compact) 2 else 1) +
                    (if (controls.showExtra) 1 else 0) +
                    (if (expanded) (if (controls.secondaryVisible) 2 else 1) else 0) + 1
                // Each nextId call yields a fresh id, so the buttons and toggles take ids in this
                // order: primary button, secondary button, primary toggle, secondary toggle.
                val primaryButton = PrimaryButton(ids.nextId(), primaryAction.onClick)
                val secondaryButton = SecondaryButton(ids.nextId(), secondaryAction.onClick)
                val slots = UiCollections.listOf(ControlSlot(ControlSlotContent(controls, 16.toByte())))
                val spacing = Spacing.zero
                val rows = UiCollections.listOf(ControlRow(RowContent))
                val alignment = ControlAlignment.standard
                val layout = ControlsLayout(ControlHeader, rows, slots, spacing, spacing, alignment, ControlFooter, false)
                val primaryToggle = (second as PrimaryToggleMapper).map(
                    PrimaryToggleInput(ids.nextId(), toggles.primaryChecked, focusCount, controls.onPrimaryToggled)
                ) as PrimaryToggle
                val shape: ControlShape = if (expanded) ExpandedShape.instance else CollapsedShape.instance
                val secondaryToggle = (third as SecondaryToggleMapper).map(
                    SecondaryToggleInput(ids.nextId(), toggles.secondaryChecked, focusCount, controls.onSecondaryToggled, controls.expanded, 2)
                ) as SecondaryToggle
                val actions = (fourth as GeneralMapper).map(
                    ActionsInput(
                        controls.showExtra, focusCount, controls.secondaryVisible, controls.onFirstAction,
                        controls.expanded, secondaryAction.onClick, controls.onSecondAction, primaryAction.onClick,
                        controls.compact, controls.accessory
                    )
                ) as ImmutableItems
                return ControlsModel(
                    layout, primaryButton, secondaryButton, primaryToggle, shape, secondaryToggle, actions,
                    controls.showExtra, controls.onFirstAction, controls.onSecondAction, controls.onThirdAction, controls.compact
                )
            }
            10 -> {
                val behaviours = input as List<*>
                val richTextMapper = fourth as ContentMapper
                // Maps each network consent behaviour one to one. Null options become an empty
                // list, and a missing term, header or section becomes an empty Maybe.
                return behaviours.map { element ->
                    val net = element as ConsentBehaviourNet
                    val controlType = (first as GeneralMapper).map(net.controlType) as ControlType
                    val display = net.display
                    val autoSave = net.autoSave
                    val pending = net.pending
                    val options = (second as ConsentOptionsMapper).map(net.consentOptions ?: emptyList<Any?>()) as List<*>
                    val requireConsent = UiCollections.isTrue(net.requireConsent)
                    val termNet = net.termNet
                    val term = Maybes.ofNullable(if (termNet != null) (third as TermMapper).map(termNet) as Term else null)
                    val header = net.header
                    val headerText = Maybes.ofNullable(if (header != null) richTextMapper.map(header) as RichText else null)
                    val section1 = net.section1
                    val sectionText = Maybes.ofNullable(if (section1 != null) richTextMapper.map(section1) as RichText else null)
                    ConsentBehaviour(controlType, display, autoSave, pending, options, requireConsent, term, headerText, sectionText)
                }
            }
            17 -> {
                val sectionInput = input as SectionInput
                val section = sectionInput.section
                val items = section.items
                // Only a section with at least one playable or linkable content item becomes a
                // rail; otherwise an EmptyRail with the same id is returned.
                if (items.any {
                        it is Channel || it is Show || it is Video || it is Link || it is Airing ||
                            it is Taxonomy || it is SectionItem
                    }
                ) {
                    // Auto-advance is off when disabled and not forced; otherwise the duration
                    // comes from the mapper in first, and 0 also means a stationary rail.
                    val duration = if (sectionInput.autoAdvanceDisabled && !sectionInput.autoAdvanceForced) {
                        0L
                    } else {
                        ((first as DurationMapper).map(section) as Number).toLong()
                    }
                    val scrollMode = if (duration == 0L) ScrollMode.stationary else ScrollMode.rotating
                    val autoAdvance = duration > 0L
                    val tiles = section.items.mapIndexed { index, item ->
                        val tileMapper = second as TileMapper
                        val onClick = (fourth as EntryWriter).map(
                            TileClickInput(item, sectionInput.section, index, sectionInput.progressVisible, sectionInput.logoVisible, sectionInput.onItemSelected)
                        ) as Function1<*, *>
                        tileMapper.map(
                            TileInput(
                                item, sectionInput.viewport, section, section.location, sectionInput.onItemEvent, scrollMode,
                                sectionInput.focusEnabled, sectionInput.titlesVisible, sectionInput.badgesVisible,
                                sectionInput.progressVisible, sectionInput.logoVisible, sectionInput.descriptionVisible,
                                sectionInput.onItemFocused, sectionInput.compactMode, sectionInput.imageSize,
                                sectionInput.onItemBound, onClick
                            )
                        ) as Tile
                    }
                    val onSectionEvent = (third as SectionEventMapper).map(
                        SectionInput(
                            sectionInput.section, sectionInput.viewport, sectionInput.onSectionEvent, SectionEventCallback(4.toByte()),
                            sectionInput.autoAdvanceDisabled, sectionInput.autoAdvanceForced, sectionInput.focusEnabled,
                            sectionInput.titlesVisible, sectionInput.badgesVisible, sectionInput.progressVisible,
                            sectionInput.logoVisible, sectionInput.onItemFocused, sectionInput.compactMode,
                            sectionInput.imageSize, 200705
                        )
                    ) as Function2<*, *, *>
                    // More than one tile gives a carousel. A single tile that is a SingleTileRail
                    // is copied with the rail id and a focus forwarder; anything else gives an
                    // empty rail.
                    if (tiles.size > 1) {
                        return CarouselRail(sectionInput.railId, CarouselKind, UiCollections.toImmutableList(tiles), duration, onSectionEvent, false, autoAdvance)
                    }
                    val single = tiles.firstOrNull() as? SingleTileRail
                    return if (single == null) {
                        EmptyRail(sectionInput.railId)
                    } else {
                        SingleTileRail.copyWith(single, sectionInput.railId, null, null, null, null, false, FocusForwarder(onSectionEvent, 0.toByte()), 8190)
                    }
                }
                return EmptyRail(sectionInput.railId)
            }
            22 -> {
                val marketing = input as MarketingInput
                val style = marketing.style
                val ids = first as IdGenerator
                val result = ArrayList<Any?>()
                for (section in marketing.sections as Iterable<PageSection>) {
                    // Each item becomes an entry. Legal text sections give LegalTextEntry,
                    // untitled non-empty text gives plain text, other text is titled (empty header
                    // when the title is Absent), and unknown items are unsupported.
                    var entries: Iterable<Any?> = section.items.map { item ->
                        val entry: MarketingEntry
                        if (item is RichContentItem) {
                            entry = (third as RichContentMapper).map(item) as MarketingEntry
                        } else if (item is Text) {
                            if (section.componentId == "marketingLegalText") {
                                val text = item.text
                                entry = LegalTextEntry(ids.nextId(), text)
                            } else if (section.title == Absent && item.text.length > 0) {
                                val text = item.text
                                entry = PlainTextEntry(ids.nextId(), text, style)
                            } else {
                                val title = section.title
                                val header: Any? = when (title) {
                                    is Absent -> ""
                                    is Present -> title.value
                                    else -> throw NoWhenBranchMatchedException()
                                }
                                val text = item.text
                                val id = ids.nextId()
                                entry = TitledTextEntry(item.a11yText, id, header as String, text, style)
                            }
                        } else {
                            entry = UnsupportedEntry
                        }
                        entry
                    }
                    // An image section with relationships replaces all of its entries with one
                    // images entry. The item mapping above has already run and taken ids, so the
                    // id sequence skips those.
                    if (section.componentId == "marketingImages" && !(section.relationships as Collection<*>).isEmpty()) {
                        val id = ids.nextId()
                        val images = UiCollections.toImmutableList(
                            (second as ImageListMapper).map((fourth as RelationshipMapper).map(section.relationships)) as Iterable<*>
                        )
                        entries = listOf(MarketingImagesEntry(images, id))
                    }
                    result.addAll(entries)
                }
                return UiCollections.toImmutableList(result)
            }
            26 -> {
                val railInput = input as RailInput
                val section = railInput.section
                val layout = railInput.layout
                // Only Taxonomy and Link items are kept, and the rail style is computed from the
                // filtered section.
                val filtered = section.items.filter { it is Taxonomy || it is Link }
                val filteredSection = section.copy(items = filtered)
                val styleMapper = second as RailStyleMapper
                val style = styleMapper.map(
                    RailStyleInput(
                        railInput.railId, layout.headerSpacing, filteredSection.id, filteredSection.async,
                        filteredSection.locationVerticalPosition, filteredSection.filters,
                        filteredSection.customAttributes, filteredSection.primaryContentId
                    )
                ) as TileStyle
                val rail: RailModel
                // An empty section gives an empty rail unless the style is hidden. A hidden style
                // still builds a content rail, with no tiles.
                if (filteredSection.items.isEmpty() && style !is HiddenTileStyle) {
                    rail = EmptyRailModel(railInput.railId)
                } else {
                    val tiles: List<*> = if (style is HiddenTileStyle) {
                        emptyList<Any?>()
                    } else {
                        (third as RailItemsMapper).map(
                            RailItemsInput(railInput.section, layout, railInput.viewport, style is CompactTileStyle, railInput.aspectRatio)
                        ) as List<*>
                    }
                    val titleFactory = fourth as TitleFactory
                    val title = section.title.orNull() as String?
                    val titleText = title ?: ""
                    val text = (titleFactory.textMapper as TitleTextMapper).map(TitleTextInput(section)) as TitleText
                    val titleMapper = titleFactory.titleMapper as TitleMapper
                    val titleModel = titleMapper.map(TitleInput(StateHolder(), StateHolder(), titleText, false, text)) as TitleModel
                    val accessibilityTitle = section.accessibilityTitle.orNull() as String?
                    val accessibilityText = accessibilityTitle ?: ""
                    val appearance = RailAppearance.standard
                    val id = (first as IdGenerator).nextId()
                    val tracking = RailTracking(id, layout.titleSpacing, layout.itemSpacing, layout.contentPadding, layout.typeStyle, 64)
                    val items = UiCollections.toImmutableList(tiles)
                    rail = ContentRail(railInput.railId, titleModel, appearance, accessibilityText, style, items, tracking, false, StateHolder())
                }
                return rail
            }
            27 -> {
                val behaviours = input as List<*>
                val richTextMapper = fourth as ContentMapper
                // Same mapping as the kind 10 branch, with additionally the optional sections list
                // mapped to rich text; null sections become an empty list.
                return behaviours.map { element ->
                    val net = element as NcisConsentBehaviourNet
                    val display = net.display
                    val autoSave = net.autoSave
                    val pending = net.pending
                    val options = (first as NcisOptionsMapper).map(net.consentOptions ?: emptyList<Any?>()) as List<*>
                    val requireConsent = UiCollections.isTrue(net.requireConsent)
                    val termNet = net.termNet
                    val term = Maybes.ofNullable(if (termNet != null) (second as TermMapper).map(termNet) as Term else null)
                    val controlType = (third as NcisControlTypeMapper).map(net.controlType) as ControlType
                    val sections = net.sections?.map { richTextMapper.map(it) as RichText } ?: emptyList()
                    val header = net.header
                    val headerText = Maybes.ofNullable(if (header != null) richTextMapper.map(header) as RichText else null)
                    val section1 = net.section1
                    val sectionText = Maybes.ofNullable(if (section1 != null) richTextMapper.map(section1) as RichText else null)
                    NcisConsentBehaviour(controlType, display, autoSave, pending, options, requireConsent, sections, term, headerText, sectionText)
                }
            }
            else -> {
                // Progress badge branch: a leading or trailing position gets no badge; otherwise
                // the template, the index and the item type pick one.
                val progressMapper = first as ProgressMapper
                val badgeInput = input as BadgeInput
                val template = badgeInput.template
                val index = badgeInput.index
                val item = badgeInput.item
                val position = badgeInput.position
                val isLeading = position is LeadingPosition
                var badge: ProgressBadge = NoProgressBadge
                if (!isLeading && position !is TrailingPosition) {
                    // Flagged items and clip videos past index 0 show the video's secondary title;
                    // everything else goes through the progress rules below.
                    if (!((third as ItemFlagMapper).map(item) as Boolean) &&
                        (item !is Video || item.videoType !is VideoType.Clip) || index <= 0
                    ) {
                        if (item is Airing) {
                            val isLive = (fourth as GeneralMapper).map(item) as Boolean
                            // For an airing: at index 0 only a live one shows a bare progress
                            // badge; past index 0 live airings get a labelled badge, and others
                            // show their secondary title.
                            if (index == 0) {
                                if (isLive) {
                                    val progress = progressMapper.map(item) as WatchProgress
                                    if (progress is WatchProgressAvailable) {
                                        badge = ProgressOnlyBadge(progress.label, progress.percent)
                                    }
                                }
                            } else if (isLive) {
                                badge = mapProgressBadge(item)
                            } else {
                                badge = SecondaryTitleBadge(item.secondaryTitle)
                            }
                        } else {
                            // The continue-watching and my-list templates, and an episode at index
                            // 0 in medium or large, show bare progress. Other items past index 0
                            // in medium or large get a labelled badge; the rest get none.
                            if (template != "continue-watching" && template != "my-list" &&
                                (item !is Video || item.videoType !is VideoType.Episode || index != 0 ||
                                    template != "medium" && template != "large")
                            ) {
                                if (index > 0 && (template == "medium" || template == "large")) {
                                    badge = mapProgressBadge(item)
                                }
                            } else {
                                val progress = progressMapper.map(item) as WatchProgress
                                if (progress is WatchProgressAvailable) {
                                    badge = ProgressOnlyBadge(progress.label, progress.percent)
                                }
                            }
                        }
                    } else {
                        badge = SecondaryTitleBadge((item as Video).secondaryTitle)
                    }
                }
                return badge
            }
        }
    }

    /**
     * Null when the flag fails to load or its JSON doesn't fit the serializer.
     */
    suspend fun getAdtechComscore(): ComscoreConfig? {
        val flags = first as FeatureFlagRepository
        return flags.getFlag(FeatureFlag.ADTECH_COMSCORE).mapCatching { flag ->
            val json = (fourth as DefaultFlagJsonProvider).json
            json.decodeFromString(ComscoreConfig.serializer(), flag.value.toString())
        }.getOrNull()
    }

    /**
     * The plugin-migration config has its own flag key and serializer; failures become null as in
     * the other getters.
     */
    suspend fun getAdtechComscorePluginMigration(): ComscorePluginMigrationConfig? {
        val flags = first as FeatureFlagRepository
        return flags.getFlag(FeatureFlag.ADTECH_COMSCORE_PLUGIN_MIGRATION).mapCatching { flag ->
            val json = (fourth as DefaultFlagJsonProvider).json
            json.decodeFromString(ComscorePluginMigrationConfig.serializer(), flag.value.toString())
        }.getOrNull()
    }

    /**
     * Collects every definition whose matcher accepts state, keeping map order, and returns the
     * first one. With none it throws IllegalStateException naming the state's class.
     */
    fun getDefinition(state: MachineState): StateDefinition {
        val definitions = (first as GraphDefinition).stateDefinitions as Map<*, *>
        val matching = LinkedHashMap<Any?, Any?>()
        for ((key, value) in definitions) {
            if ((key as StateMatcher).matches(state)) {
                matching[key] = value
            }
        }
        val list = ArrayList<StateDefinition>(matching.size)
        for ((_, value) in matching) {
            list.add(value as StateDefinition)
        }
        return list.firstOrNull()
            ?: throw IllegalStateException("No state definition for " + state.javaClass.simpleName + "!")
    }

    /**
     * Opens the cache in the directory from second on first use and keeps it in fourth. The
     * monitor makes concurrent first calls open it only once, and an IOException from open leaves
     * fourth null, so the next call tries again.
     */
    @Synchronized
    @Throws(IOException::class)
    fun getDiskCache(): LruDiskCache {
        var cache = fourth as LruDiskCache?
        if (cache == null) {
            cache = LruDiskCache.open(second as File)
            fourth = cache
        }
        return cache
    }

    /**
     * Reads one flag under the store's Mutex. A null or empty string is a not-found failure.
     * Undecodable JSON is reported through reportSerializationError and returned as a parse
     * failure instead of thrown.
     */
    suspend fun readFlag(key: String): Result<FlagValue> {
        (fourth as Mutex).withLock {
            val raw = (first as FlagStorage).getString(key)
            if (raw != null && raw.length != 0) {
                try {
                    val json = (third as Lazy<*>).value as Json
                    return Result.success(json.decodeFromString<FlagValue>(raw))
                } catch (e: SerializationException) {
                    // The error is reported before returning, so every parse failure also emits an
                    // identity error event when the classifier yields one.
                    reportSerializationError(e)
                    return Result.failure(FlagParseError.instance)
                }
            }
            return Result.failure(FlagNotFoundError(key))
        }
    }

    suspend fun getAdtechGemius(): GemiusConfig? {
        val flags = first as FeatureFlagRepository
        return flags.getFlag(FeatureFlag.ADTECH_GEMIUS).mapCatching { flag ->
            val json = (fourth as DefaultFlagJsonProvider).json
            json.decodeFromString(GemiusConfig.serializer(), flag.value.toString())
        }.getOrNull()
    }

    suspend fun getAdtechGooglePal(): GooglePalConfig? {
        val flags = first as FeatureFlagRepository
        return flags.getFlag(FeatureFlag.ADTECH_GOOGLE_PAL).mapCatching { flag ->
            val json = (fourth as DefaultFlagJsonProvider).json
            json.decodeFromString(GooglePalConfig.serializer(), flag.value.toString())
        }.getOrNull()
    }

    suspend fun getAdtechGoogleWta(): GoogleWtaConfig? {
        val flags = first as FeatureFlagRepository
        return flags.getFlag(FeatureFlag.ADTECH_GOOGLE_WTA).mapCatching { flag ->
            val json = (fourth as DefaultFlagJsonProvider).json
            json.decodeFromString(GoogleWtaConfig.serializer(), flag.value.toString())
        }.getOrNull()
    }

    suspend fun getAdtechKantar(): KantarConfig? {
        val flags = first as FeatureFlagRepository
        return flags.getFlag(FeatureFlag.ADTECH_KANTAR).mapCatching { flag ->
            val json = (fourth as DefaultFlagJsonProvider).json
            json.decodeFromString(KantarConfig.serializer(), flag.value.toString())
        }.getOrNull()
    }

    suspend fun getAdtechKantarPluginMigrationRollout(): KantarPluginMigrationRolloutConfig? {
        val flags = first as FeatureFlagRepository
        return flags.getFlag(FeatureFlag.ADTECH_KANTAR_PLUGIN_MIGRATION_ROLLOUT).mapCatching { flag ->
            val json = (fourth as DefaultFlagJsonProvider).json
            json.decodeFromString(KantarPluginMigrationRolloutConfig.serializer(), flag.value.toString())
        }.getOrNull()
    }

    suspend fun requestLocationPermissionResult(): Result<Any?> {
        // uses the fused provider when Play services are available, the fallback source otherwise
        if (GoogleApiAvailability.e.isGooglePlayServicesAvailable(first as Context, com.google.android.gms.common.a.a) == 0) {
            // A result of 0 is ConnectionResult.SUCCESS; any other status, including ones the user
            // could resolve, uses the fallback in fourth.
            return fetchLastLocation()
        }
        val fallback = fourth as LocationFallback
        return fallback.fetch()
    }

    /**
     * Requests one current location from the fused client, tied to the cancellation token from
     * third. A null location becomes a failure, and a non-null one is mapped to the result type.
     */
    suspend fun fetchLastLocation(): Result<Any?> {
        val client: LocationClient = second as FusedLocationClient
        val token = (third as CancellationSource).token as CancelToken
        LocationPriority.validate(100)
        val params = CurrentLocationParams(60000L, 0, 100, Long.MAX_VALUE, false, 0, null, WorkSource(null as WorkSource?), null)
        // The token must not be canceled yet; the request is built only after this check.
        Validations.require("cancellationToken may not be already canceled", !(token.task as PlayTask).isComplete())
        val builder = ApiCallBuilder.create()
        builder.call = LocationCall(params, token, 27.toByte())
        builder.methodKey = 2415
        val task: PlayTask = client.doRead(0, builder.build())
        val source = TaskSource(token)
        // The task's outcome is forwarded into a TaskSource bound to the same token, and awaiting
        // that source's task suspends until a location, null or an error arrives.
        task.addListener(TaskForwarder(source, 25.toByte()))
        val resultTask: PlayTask = source.task
        val location = TaskAwait.await(resultTask) as Location?
        if (location == null) {
            return Result.failure(LocationErrors.unavailable)
        }
        return Result.success(LocationMapper.toResult(location))
    }

    suspend fun getAdtechNielsenDcr(): NielsenDcrConfig? {
        val flags = first as FeatureFlagRepository
        return flags.getFlag(FeatureFlag.ADTECH_NIELSEN_DCR).mapCatching { flag ->
            val json = (fourth as DefaultFlagJsonProvider).json
            json.decodeFromString(NielsenDcrConfig.serializer(), flag.value.toString())
        }.getOrNull()
    }

    /**
     * Generic slot constructor; the slots are stored as given with the caller's kind.
     */
    constructor(first: Any?, second: Any?, third: Mapper?, fourth: Mapper?, extra: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Generic constructor used for roles without a dedicated one, such as the UI mappers and the
     * MAC builder.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Kind 14 state machine: the current state starts as the graph's initial state in both the
     * AtomicReference and the state flow, and the side-effect flow starts as null.
     */
    constructor(graph: GraphDefinition) {
        kind = 14
        this.first = graph
        val initialState = graph.initialState
        second = AtomicReference<Any?>(initialState)
        third = MutableStateFlow<Any?>(initialState)
        fourth = MutableStateFlow<Any?>(null)
    }

    /**
     * Kind 21 fragment scope. fourth is still null here, so the setup log shows a null scope, and
     * the scope is created later by createScope. A ScopeLifecycleObserver built from this helper
     * and the logger is passed to the fragment's lifecycle.
     */
    constructor(fragment: ScopeFragment, koin: KoinContext, factory: ScopeFactory) {
        kind = 21
        this.first = fragment
        second = koin
        this.third = factory
        val logger = koin.logger
        val message = "setup scope: " + (fourth as KoinScope?) + " for " + fragment
        logger.log(1, message)
        fragment.lifecycle.a(ScopeLifecycleObserver(this, logger))
    }

    /**
     * Kind 12 view state: dispatchers in first, repository in second, a Mutex and a flow seeded
     * with an initial view state. rebuildFromInput reads this layout.
     */
    constructor(dispatchers: DispatcherProvider, repository: ContentRepository) {
        kind = 12
        this.first = dispatchers
        second = repository
        third = Mutex()
        fourth = MutableStateFlow<Any?>(InitialViewState(ViewStateSeed(25.toByte()), false))
    }

    /**
     * Kind 23 client info: two string fetchers, the nullable fetcher and the session store fill
     * the slots read by buildClientInfo.
     */
    constructor(
        scopeProvider: ScopeProvider,
        primaryFetcher: StringFetcher,
        optionalFetcher: NullableStringFetcher,
        sessionStore: SessionStore,
        secondaryFetcher: StringFetcher
    ) {
        kind = 23
        this.first = primaryFetcher
        second = optionalFetcher
        this.third = sessionStore
        this.fourth = secondaryFetcher
    }

    /**
     * Kind 7 state: calculator in first, dispatchers in second, a Mutex and a flow seeded with an
     * initial state, as read by updateFromInput.
     */
    constructor(calculator: StateCalculator, dispatchers: DispatcherProvider) {
        kind = 7
        val seed = StateSeed(6.toByte())
        this.first = calculator
        second = dispatchers
        third = Mutex()
        fourth = MutableStateFlow<Any?>(InitialState(seed))
    }

    /**
     * Kind 20 flag store: storage in first, reporter in second. The Json is built lazily on first
     * encode or decode, and the Mutex guards readFlag and saveFlags.
     */
    constructor(storage: FlagStorage, reporter: ReporterRef) {
        kind = 20
        this.first = storage
        second = reporter
        third = lazy(JsonFactory(22.toByte()))
        fourth = Mutex()
    }

    /**
     * Kind 16 location: context, fused client, cancellation source and fallback fill the slots
     * read by the location methods.
     */
    constructor(
        context: Context,
        client: FusedLocationClient,
        mapper: LocationMapper,
        cancellation: CancellationSource,
        fallback: LocationFallback
    ) {
        kind = 16
        val availability = GoogleApiAvailability.d
        this.first = context
        second = client
        this.third = cancellation
        this.fourth = fallback
    }

    /**
     * Kind 0 work database: the database, its insert adapter and two SystemIdInfo statements bound
     * to it.
     */
    constructor(database: WorkDatabase_Impl) {
        kind = 0
        this.first = database
        second = EntityInsertAdapter(database, 2.toByte())
        third = SystemIdInfoStatement(database, 0.toByte())
        fourth = SystemIdInfoStatement(database, 1.toByte())
    }

    /**
     * Kind 15 gives an error classifier with a fresh component queue in first. Any other kind sets
     * up weak active-resource tracking.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            15 -> {
                first = ComponentQueue(4)
                return
            }
            else -> {
                // A single-thread executor runs ReferenceCleaner with this helper. It is started
                // last, after the map and queue it works with are in place.
                val executor = Executors.newSingleThreadExecutor(CleanerThreadFactory(0.toByte()))
                second = HashMap<Any?, Any?>()
                third = ReferenceQueue<Any?>()
                first = executor
                executor.execute(ReferenceCleaner(this, 0.toByte()))
                return
            }
        }
    }

    /**
     * Kind 6 flag getters: the repository in first and the JSON provider in fourth are what the
     * config getters read.
     */
    constructor(
        flags: FeatureFlagRepository,
        scopeProvider: ScopeProvider,
        buildConfig: BuildConfigSource,
        remoteConfig: RemoteConfigSource,
        dispatchers: DispatcherProvider,
        jsonProvider: FlagJsonProvider
    ) {
        kind = 6
        this.first = flags
        second = scopeProvider
        this.third = dispatchers
        this.fourth = jsonProvider
    }

    /**
     * Kind 11 HTTP client: connection helper, retry scheduler, callback executor and interceptor,
     * in the slot order send and sendAsync expect.
     */
    constructor(
        connectionHelper: ConnectionHelper,
        retryScheduler: RetryScheduler,
        callbackExecutor: CallbackExecutor,
        buildConfig: BuildConfigSource,
        interceptor: `Apptentive$createHttpClient$loggingInterceptor$1`
    ) {
        kind = 11
        this.first = connectionHelper
        second = retryScheduler
        this.third = callbackExecutor
        this.fourth = interceptor
    }

    /**
     * Kind 13 disk cache: a key hasher, the directory and a WriteLocker. The cache itself is
     * opened lazily into fourth by getDiskCache.
     */
    constructor(directory: File) {
        kind = 13
        third = WriteLocker(13.toByte())
        second = directory
        first = KeyHasher(16.toByte())
    }

    /**
     * Leaves all four slots null with the given kind.
     */
    constructor(kind: Byte, unused: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 1: keeps the candidates in first and stores the highest-priority one in fourth. Ties
     * keep the earliest, because only a strictly higher priority replaces it; for example,
     * priorities 3, 7, 7 pick index 1. An empty list leaves fourth null.
     */
    constructor(entries: ArrayList<*>, candidates: List<*>) {
        kind = 1
        this.first = candidates
        third = SparseBooleanArray()
        second = IndexBuffer(0)
        val size = candidates.size
        var highestPriority = Int.MIN_VALUE
        var best: PrioritizedEntry? = null
        for (index in 0 until size) {
            val candidate = candidates[index] as PrioritizedEntry
            val priority = candidate.priority
            if (priority > highestPriority) {
                best = candidate
                highestPriority = priority
            }
        }
        this.fourth = best
    }

    companion object {
        /**
         * One shared MergedDefaults instance, created when the companion object is initialized and
         * exposed as a static field.
         */
        @JvmField
        val defaults = MergedDefaults()
    }
}

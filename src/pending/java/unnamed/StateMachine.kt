/*
 * Several unrelated components share this one class. Each constructor fixes a discriminator byte
 * and fills two untyped slots, arg1 and arg2, with the dependencies of one variant. Every method
 * casts those slots to the types it expects, so it works only on an instance built by the matching
 * constructor; a wrong pairing fails at the cast. map dispatches on the discriminator to
 * converters for action items, show metadata, watermark flags, fragment timelines, page sections,
 * menu bar items and consent experiences. The other methods cover async startup jobs, Room
 * preference access, report deletion or sending, entitlement sync, span collection and network
 * event reporting.
 */
package unnamed

import android.content.Context
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import androidx.work.impl.WorkDatabase
import beam.compositions.menu.menubar.presentation.viewmodel.stateserializable.models.MenuBarItemStateTypeSerializable
import beam.downloads.downloader.data.infrastructure.api.models.ContentShowMetaData
import beam.legal.data.network.models.NcisConsentExperienceNet
import com.veltavo.plus.cms.content.domain.models.ActionContext
import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.PageSectionItemUnsupported
import com.veltavo.plus.cms.content.domain.models.Show
import com.google.android.gms.tasks.Task
import com.google.android.material.datepicker.MaterialCalendar
import com.ralranex.beam.network.error.NetworkRequestException
import io.ktor.client.network.sockets.ConnectTimeoutException
import java.io.File
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.room.RoomDatabase

/**
 * Shared implementation for several small components; [discriminator] selects which
 * behaviour [map] uses, while [arg1] and [arg2] hold the dependencies of that variant.
 */
class StateMachine : Mapper2, TaskContinuation, LoadSource, SpanProcessCallback, Applicable {

    /**
     * Set once by the constructor and read only by map to choose a branch; the other methods
     * ignore it and go by the slot types alone.
     */
    val discriminator: Byte
    /**
     * Main dependency of the variant; for span handling it also holds the SpannableResult, which
     * handleSpan creates on first use, so it must stay mutable.
     */
    var arg1: Any? = null
    /**
     * Secondary dependency such as a logger, dispatcher provider or mapper; the config-source and
     * no-argument constructors leave it null.
     */
    var arg2: Any? = null

    /**
     * Resolves the MaterialCalendar theme attribute and reads the calendar's styled attributes
     * from it; of the item styles built here, the ones at indices 9 and 10 are stored, in arg1 and
     * arg2.
     */
    constructor(context: Context) {
        discriminator = 6
        val array = context.obtainStyledAttributes(
            AttrResolver.resolveOrThrow(context, 2130969868, MaterialCalendar::class.java.canonicalName).data,
            StyleableAttrs.materialCalendar
        )
        ItemStyleMapper.create(context, array.getResourceId(4, 0))
        ItemStyleMapper.create(context, array.getResourceId(2, 0))
        ItemStyleMapper.create(context, array.getResourceId(3, 0))
        ItemStyleMapper.create(context, array.getResourceId(5, 0))
        val colors = MaterialResourcesCompat.getColorStateList(context, array, 7)
        arg1 = ItemStyleMapper.create(context, array.getResourceId(9, 0))
        ItemStyleMapper.create(context, array.getResourceId(8, 0))
        arg2 = ItemStyleMapper.create(context, array.getResourceId(10, 0))
        Paint().color = colors.defaultColor
        // The TypedArray must be recycled only after its last read, which is why this comes after
        // every index lookup.
        array.recycle()
    }

    // The second mapper is accepted but not stored.
    constructor(first: Any?, mapper: Mapper2, otherMapper: Mapper2, discriminator: Byte) {
        this.discriminator = discriminator
        arg1 = first
        arg2 = mapper
    }

    /**
     * This constructor and the one above are the only way to set a discriminator of 2, 10, 13, 17,
     * 20 or 28, because every other constructor fixes a value that map handles only as 18 or as
     * the fallback.
     */
    constructor(first: Any?, second: Any?, discriminator: Byte) {
        this.discriminator = discriminator
        arg1 = first
        arg2 = second
    }

    /**
     * Starts arg2 as a state flow created from InitialState.EMPTY.
     */
    constructor(source: ValueSource) {
        discriminator = 16
        arg1 = source
        arg2 = StateFlowFactory.create(InitialState.EMPTY)
    }

    constructor(source: EventSource, dispatcher: EventDispatcher) {
        discriminator = 12
        arg1 = source
        arg2 = dispatcher
    }

    constructor(fragmentMapper: FragmentMapper, logger: Logger) {
        discriminator = 18
        arg1 = fragmentMapper
        arg2 = logger
    }

    constructor(configSource: ConfigSource) {
        discriminator = 3
        arg1 = configSource
    }

    /**
     * Pairs the Room database with an insert adapter bound to that same database; getLongValue and
     * insertPreference use the pair.
     */
    constructor(database: WorkDatabase) {
        discriminator = 0
        arg1 = database
        arg2 = PreferenceInsertAdapter(database)
    }

    /**
     * All instances built this way share the single companion matcher as arg2.
     */
    constructor(fileStore: FileStore) {
        discriminator = 1
        arg1 = fileStore
        arg2 = DEFAULT_ITEM_MATCHER
    }

    /**
     * Wraps the module's client in a tracked playback session. Live assets use the dynamic stream
     * type and all others the static one. The config takes the session name before the asset id,
     * which is the reverse of this constructor's parameter order.
     */
    constructor(module: AnalyticsModule, assetId: String, sessionName: String, isLive: Boolean, listener: SessionListener) {
        discriminator = 24
        arg2 = module
        val client = module.client as AnalyticsClient
        val config = PlaybackSessionConfig(
            sessionName,
            assetId,
            if (isLive) StreamType.DYNAMIC else StreamType.STATIC,
            0L,
            0L,
            listener
        )
        arg1 = TrackedSession(client, "com.ralranex.adtech.kantar.playbackSession", "kantar", config)
    }

    constructor() {
        discriminator = 5
    }

    /**
     * arg1 holds the settings task so that onResult can chain sending onto it; the controller goes
     * in arg2.
     */
    constructor(controller: ReportController, settingsTask: Task<*>) {
        discriminator = 11
        arg2 = controller
        arg1 = settingsTask
    }

    /** Launches [block] in the stored scope and ties its lifetime to the caller's job if requested. */
    suspend fun launchAsyncJob(
        policy: AsyncJobPolicy,
        cancelOnParentCancel: Boolean = true,
        name: String = "AsyncRunnerJob",
        block: suspend () -> Unit
    ): Job {
        // Captured before launching because the new job runs in the stored scope rather than the
        // caller's, so this is the only link back to the caller.
        val parentJob = coroutineContext[Job]
        val logger = arg2 as Logger
        val message = "@startup launching async job with name: $name, policy: ${policy::class.simpleName}, cancelOnParentCancel: $cancelOnParentCancel"
        (logger as DefaultLogger).info(message)
        val job = (arg1 as CoroutineScope).launch(AsyncJobContext.DEFAULT) {
            // Failures are routed to the policy instead of propagating into the stored scope.
            runWithCatchingPolicy(policy, block)
        }
        job.invokeOnCompletion(AsyncJobCompletionHandler(this, policy, 16))
        // If cancelOnParentCancel is false, or the calling context has no Job, the launched job is
        // not linked to the caller at all.
        if (cancelOnParentCancel && parentJob != null) {
            // Registers on the caller's job; once the launched job finishes, the handle is
            // disposed so a long-lived parent does not keep the completed job's handler.
            val handle = parentJob.invokeOnCompletion(ParentJobCompletionHandler(this, name, job, 7))
            job.invokeOnCompletion { handle.dispose() }
        }
        return job
    }

    override fun load(request: LoadRequest, callback: LoadCallback) {
        val task = MainThreadLoadTask(this, request, callback, 13)
        // A zero delay still queues the task on the main looper, so it runs on the main thread
        // after the current message, even when load is called from that thread.
        Handler(Looper.getMainLooper()).postDelayed(MainThreadRunnable(task, 12), 0L)
    }

    /**
     * Delegates to the handler in arg1 and passes arg2 as its argument.
     */
    override fun apply(): ApplyResult = (arg1 as ApplyHandler).apply(arg2)

    override fun isAvailable(): Boolean = true

    /**
     * Returns the spannable built by handleSpan, or null if no span has been accepted yet.
     */
    override fun getResult(): Any? = arg1 as SpannableResult?

    override fun cancel() {}

    override fun handleSpan(sequence: CharSequence, start: Int, end: Int, metadata: GlyphMetadata): Boolean {
        // Spans whose metadata has this flag bit set are skipped, but the method still reports
        // true.
        if ((metadata.flags and 4) > 0) {
            return true
        }
        // The result is created on the first accepted span only. Input that is already Spannable
        // is passed in directly; anything else is first copied into a SpannableString so spans can
        // be attached.
        if (arg1 as SpannableResult? == null) {
            arg1 = SpannableResult(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        val span = GlyphSpan(metadata)
        (arg1 as SpannableResult).setSpan(span, start, end, 33)
        return true
    }

    override fun accepts(input: CheckInput): Boolean = true

    /**
     * Clears the cached "Entitlement" entry only after the sync returns; if sync throws, the cache
     * is left untouched.
     */
    suspend fun syncEntitlement() {
        val sync = arg1 as EntitlementSync
        (sync as DefaultEntitlementSync).sync()
        val holder = arg2 as EntitlementStoreHolder
        ((holder.storeProvider as StoreProvider).store as KeyValueCache).put("Entitlement", null)
    }

    suspend fun observe(): Flow<*> {
        val source = arg1 as FlowSource
        val flow = source.provide()
        // flowOn moves only the upstream provider work to the IO dispatcher; collectors keep their
        // own context.
        return (flow as Flow<*>).flowOn((arg2 as DispatcherProvider).io())
    }

    override fun onResult(result: Any?): Task<*> {
        // A false result deletes all report files and completes reportsHandled without uploading
        // anything. A true result releases the collection gate and chains sending onto the
        // settings task.
        val send = result as Boolean
        val controller = arg2 as ReportController
        if (!send) {
            val reportFiles = controller.reportFiles
            val filter = ReportController.REPORT_FILE_FILTER
            // Only files in the files directory that match REPORT_FILE_FILTER are removed here;
            // the report store's directories are cleared below.
            for (file in FileStore.toList((reportFiles.filesDir as File).listFiles(filter)) as List<File>) {
                file.delete()
            }
            val store = (controller.reportManager.store as ReportStore).files
            // The open, priority and archived report directories are emptied in that order.
            ReportStore.deleteAll(FileStore.toList((store.openReportsDir as File).listFiles()))
            ReportStore.deleteAll(FileStore.toList((store.priorityReportsDir as File).listFiles()))
            ReportStore.deleteAll(FileStore.toList((store.archivedReportsDir as File).listFiles()))
            controller.reportsHandled.complete(null)
            return TaskResults.of(null)
        }
        // Completing the gate's permission lets anything waiting on collection proceed before the
        // send continuation is scheduled on the background executor.
        val gate = controller.collectionGate
        if (send) {
            (gate.permission as CompletionSource).complete(null)
            return (arg1 as Task<*>).l(
                controller.worker.executor as BackgroundExecutor,
                ReportSendContinuation(this, 13)
            )
        }
        throw IllegalStateException("An invalid data collection token was used.")
    }

    suspend fun loadDownloadsHelpUrls(): Result<DownloadsHelpUrls> {
        val repository = arg1 as FeatureFlagRepository
        val result = repository.getFlag(FeatureFlagKey.DOWNLOADS_HELP_URLS)
        // A failed flag lookup stays a failure. A disabled flag yields a default
        // DownloadsHelpUrls. A payload that fails to decode becomes a failed Result through
        // mapCatching instead of throwing.
        return result.mapCatching { value ->
            val flag = value as FeatureFlag
            if (flag.enabled) {
                val json = (arg2 as DefaultJsonProvider).json
                json.decode(DownloadsHelpUrls.serializer(), flag.payload.toString()) as DownloadsHelpUrls
            } else {
                DownloadsHelpUrls()
            }
        }
    }

    fun getLongValue(key: String): Long? {
        val database = arg1 as RoomDatabase
        val statement = SqlQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?")
        statement.bindString(1, key)
        database.assertNotInTransaction()
        val cursor = database.query(statement, null)
        try {
            // Returns null both when no row has the key and when that row's long_value is NULL.
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            cursor.close()
            statement.release()
        }
    }

    suspend fun loadResult(): Result<Any?> {
        val context = (arg2 as DispatcherProvider).default()
        return withContext(context) {
            // runCatching catches every Throwable, including cancellation, so any failure from
            // provide comes back as a failed Result rather than an exception.
            runCatching { (arg1 as FlowSource).provide() }
        }
    }

    fun insertPreference(preference: Preference) {
        val database = arg1 as RoomDatabase
        database.assertNotInTransaction()
        database.beginTransaction()
        // The insert runs in its own transaction. If insert throws, setTransactionSuccessful is
        // skipped, and endTransaction then rolls the transaction back.
        try {
            (arg2 as PreferenceInsertAdapter).insert(preference)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override fun map(input: Any?): Any? {
        // Only the fragment-mapper constructor fixes 18. Every value not listed here, including
        // those set by the other fixed constructors, goes to extractMigrationExperience.
        return when (discriminator.toInt()) {
            2 -> {
                val item = input as ActionItem
                val userAction = item.userAction
                val callbacks = item.callbacks
                val action: Function0<*>
                // For partner-auth actions the target is onPartnerAuth bound to the auth id when
                // both exist and the id is non-empty; otherwise it is onClick. For example, an
                // empty id gives onClick. The partner-auth mapper then wraps the chosen target.
                if (userAction.context is ActionContext.PartnerAuth) {
                    val onPartnerAuth = callbacks.onPartnerAuth
                    val target: Function0<*> = if (onPartnerAuth != null && item.partnerAuthId.length > 0) {
                        { onPartnerAuth.invoke(item.partnerAuthId) }
                    } else {
                        callbacks.onClick
                    }
                    action = (arg1 as PartnerAuthActionMapper).map(PartnerAuthAction(target)) as Function0<*>
                } else {
                    // Every other action is built by the user action mapper from the tracking
                    // callback and the item's section, content id, analytics and origin.
                    action = (arg2 as UserActionMapper).map(
                        UserActionRequest(
                            callbacks.tracking,
                            item.userAction,
                            item.section,
                            item.content.id,
                            item.analytics,
                            item.origin
                        )
                    ) as Function0<*>
                }
                action
            }

            10 -> mapShowMetadata(input as ContentShowMetaData)

            13 -> throw NullPointerException()

            17 -> parseWatermarkConfig(input as FeatureFlag)

            18 -> mapFragmentTimeline(input as RawFragmentTimeline)

            // Only the first item decides the result. A missing item is unsupported, and a Show is
            // always kept. Any other item is kept if either matcher accepts it; for example, a
            // non-Show item that both matchers reject gives PageSectionItemUnsupported.
            20 -> {
                val section = input as PageSection
                val item = section.items.firstOrNull()
                if (item == null || item !is Show &&
                    !((arg1 as ItemSupportMatcher).map(item) as Boolean) &&
                    !((arg2 as ItemTypeMatcher).map(item) as Boolean)
                ) {
                    PageSectionItemUnsupported
                } else {
                    item
                }
            }

            // Both icons go through the same icon mapper and the type goes through the arg2
            // mapper; every other field is copied across unchanged.
            28 -> {
                val state = input as MenuBarItemState
                val iconMapper = arg1 as IconStateMapper
                MenuBarItemStateSerializable(
                    state.id,
                    state.title,
                    state.route,
                    iconMapper.map(state.icon) as IconSerializable,
                    iconMapper.map(state.selectedIcon) as IconSerializable,
                    state.isSelected,
                    state.isVisible,
                    state.badge,
                    state.contentDescription,
                    state.analyticsId,
                    (arg2 as MenuBarItemTypeMapper).map(state.type) as MenuBarItemStateTypeSerializable
                )
            }

            else -> extractMigrationExperience(input as ExtractionRequest)
        }
    }

    fun mapFragmentTimeline(input: RawFragmentTimeline): FragmentTimeline {
        // A null operation list gives an empty timeline instead of an error.
        val rawOperations = input.timeline.operations
        val operations: List<TimelineOperation>
        if (rawOperations != null) {
            val result = ArrayList<TimelineOperation>()
            operations = result
            for (raw in rawOperations as Iterable<RawTimelineOperation?>) {
                var operation: TimelineOperation? = null
                try {
                    val name = raw?.operation
                    // valueOf throws IllegalArgumentException for an unknown name; the catch below
                    // logs it and the entry is skipped.
                    val type = name?.let { TimelineOperationType.valueOf(it) }
                    // A null entry or a missing operation name is treated as a missing value: it
                    // is logged and skipped.
                    if (raw == null || type == null) {
                        throw MissingValueException("no operation")
                    }
                    val rawFragment = raw.fragment
                    val fragment = if (rawFragment != null) {
                        (arg1 as FragmentMapper).mapFragment(FragmentInput(rawFragment, input.context))
                    } else {
                        null
                    }
                    // Entries with no fragment, or whose fragment maps to null, are dropped
                    // without logging.
                    if (fragment != null) {
                        operation = TimelineOperation(type, fragment)
                    }
                } catch (e: Throwable) {
                    // Only these three mapping errors are logged and skipped. Any other throwable
                    // aborts the whole mapping.
                    if (e !is MissingValueException && e !is InvalidValueException && e !is IllegalArgumentException) {
                        throw e
                    }
                    (arg2 as DefaultLogger).error("FragmentTimelineMapper map error: ${e.message}", e)
                }
                if (operation != null) {
                    result.add(operation)
                }
            }
        } else {
            operations = emptyList()
        }
        return FragmentTimeline(input.id, operations)
    }

    fun mapShowMetadata(data: ContentShowMetaData): ShowDetails {
        val id = data.id
        val analyticsId = data.analyticsId
        val name = data.name
        var originalName = data.originalName
        // An empty or null original name falls back to the regular name. For example, originalName
        // "" with name "X" gives displayName "X".
        if (originalName == null || originalName.length == 0) {
            originalName = null
        }
        val displayName = originalName ?: data.name
        val description = data.description
        val longDescription = data.longDescription
        val image = ImageMappers.toImage(data.image)
        val primaryChannel = data.primaryChannel
        // The channel is mapped only when a primary channel is present; otherwise it is null.
        val channel = if (primaryChannel != null) (arg1 as ChannelMapper).map(primaryChannel) else null
        val genres = (arg2 as ItemStyleMapper).mapGenres(data.genres)
        val pageRoute = data.pageRoute
        val familyContent = data.isFamilyContent
        return ShowDetails(
            id, analyticsId, name, displayName, description, longDescription,
            image, channel, genres, pageRoute, familyContent
        )
    }

    /**
     * Exceptions from decoding or from the casts are logged, and a default WatermarkConfig is
     * returned in their place.
     */
    fun parseWatermarkConfig(flag: FeatureFlag): WatermarkConfig {
        return try {
            val json = (arg1 as DefaultJsonProvider).json
            json.decode(WatermarkConfig.serializer(), flag.payload.toString()) as WatermarkConfig
        } catch (e: Exception) {
            (arg2 as DefaultLogger).error("Failed to parse watermark feature flag payload", e)
            WatermarkConfig()
        }
    }

    /** Searches the consent action tree level by level for a migration experience, up to five levels deep. */
    fun extractMigrationExperience(request: ExtractionRequest): NcisConsentExperienceNet? {
        val experience = request.experience
        val level = request.level
        val logger = arg1 as Logger
        // The depth check comes first. A request at level 5 still tests its own candidates, but
        // the calls it makes at level 6 return null at once.
        if (level > 5) {
            (logger as DefaultLogger).debug(
                "@MigrationExtractionByAction extraction by consent action cancelled. Max Recursion Level reached (max: 5) : $level."
            )
            return null
        }
        val log = logger as DefaultLogger
        log.debug("@MigrationExtractionByAction extraction by consent action started. Recursion Level: $level")
        val consentActionNet = experience.consentActionNet
        val candidates = ArrayList<NcisConsentExperienceNet>()
        // A null action list gives no candidates, and actions without a consent experience are
        // skipped.
        for (action in consentActionNet ?: emptyList()) {
            val consentExperience = action.consentExperience
            if (consentExperience != null) {
                candidates.add(consentExperience)
            }
        }
        log.debug("@MigrationExtractionByAction candidates found at level: $level - ${candidates.size}")
        // Every direct candidate is tested before any descent, so a match at this level wins over
        // a deeper match in an earlier branch.
        val migrationExperience = candidates.firstOrNull { (arg2 as MigrationExperienceMatcher).map(it) as Boolean }
        if (migrationExperience != null) {
            log.debug("@MigrationExtractionByAction migration experience found at level: $level")
            return migrationExperience
        }
        log.debug("@MigrationExtractionByAction no migration experience found at level: $level. Extracting on the next level")
        // Candidates are searched in order and the first nested match is returned; the subtrees of
        // later siblings are then not searched.
        for (candidate in candidates) {
            val nested = extractMigrationExperience(ExtractionRequest(candidate, level + 1))
            if (nested != null) {
                log.debug("@MigrationExtractionByAction migration experience by recursion.")
                return nested
            }
        }
        log.debug("@MigrationExtractionByAction finishing extraction. Nothing found at level: $level.")
        return null
    }

    suspend fun reportNetworkEvents(record: Any?, error: Throwable?, startTime: Long = 0L, endTime: Long = 0L) {
        val config = arg2 as NetworkConfig
        // Only a request timeout sets an error type. Other errors leave it null, though they may
        // still set a timeout reason.
        val errorType = if (error is NetworkRequestException.RequestTimeoutException) {
            NetworkErrorType.REQUEST_TIMEOUT
        } else {
            null
        }
        // The first matching type wins; a null or unrelated error gives no timeout reason.
        val timeoutReason = when (error) {
            is ConnectTimeoutException -> TimeoutReason.CONNECTION_TIMEOUT
            is SocketTimeoutException -> TimeoutReason.CLIENT_TIMEOUT
            is CancellationException -> TimeoutReason.CANCELLED
            else -> null
        }
        // Each record type has its own factory call, and a stream record supplies its url, status
        // and method directly. Unknown record types produce no events.
        val events: List<*>? = when (record) {
            is RequestRecord -> NetworkEventFactory.fromRequest(record, config, errorType, timeoutReason, startTime, endTime) as List<*>
            is ResponseRecord -> NetworkEventFactory.fromResponse(record, config, errorType, timeoutReason, startTime, endTime) as List<*>
            is StreamRecord -> NetworkEventFactory.fromStream(
                record.url,
                record.response.statusCode(),
                record.request.method(),
                errorType,
                timeoutReason,
                startTime,
                endTime,
                null
            ) as List<*>?
            else -> null
        }
        // Events are passed to the sink one at a time, in the order the factory returned them.
        if (events != null) {
            for (event in events) {
                (arg1 as NetworkEventSink).invoke(event as NetworkEvent)
            }
        }
    }

    /** Runs [block]; failures other than cancellation are logged and handed to the policy. */
    suspend fun runWithCatchingPolicy(policy: AsyncJobPolicy, block: suspend () -> Unit) {
        try {
            block()
        } catch (e: Throwable) {
            // Cancellation is rethrown so the job still cancels normally instead of being reported
            // to the policy as a failure.
            if (e is CancellationException) {
                throw e
            }
            (arg2 as DefaultLogger).error("@startup async job failed with catching policy", e)
            policy.onError.invoke(e)
        }
    }

    companion object {
        /**
         * One shared instance, used by every instance built with the file-store constructor.
         */
        @JvmField
        val DEFAULT_ITEM_MATCHER = ItemTypeMatcher(6)
    }
}

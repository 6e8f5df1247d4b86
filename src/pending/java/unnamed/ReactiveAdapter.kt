/*
 * One class whose instances each play a single role, chosen by the constructor that built them.
 * Each constructor sets kind and target, and every callback and mapping method casts target to the
 * type that role needs. The map and fetch methods switch on kind to pick a branch. fetch and
 * handleRequest run a two-step resumable sequence, with a flag bit in the continuation label
 * telling a first call from a resumption. The companion object builds error reports, choosing a
 * category, a message key and a presentation, and hands them to the ErrorReporter held in target.
 */
package unnamed

import android.content.Context
import android.preference.PreferenceManager
import android.util.Log
import androidx.credentials.exceptions.GetCredentialException
import beam.legal.data.network.models.NcisConsentExperienceNet
import com.veltavo.plus.cms.content.domain.models.AccessDeniedAgeRestrictionException
import com.veltavo.plus.cms.content.domain.models.Airing
import com.veltavo.plus.cms.content.domain.models.Link
import com.veltavo.plus.cms.content.domain.models.NotFoundException
import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.PageSectionItem
import com.veltavo.plus.cms.content.domain.models.Route
import com.veltavo.plus.cms.content.domain.models.Show
import com.veltavo.plus.cms.content.domain.models.UnknownException
import com.veltavo.plus.cms.content.domain.models.Video
import java.io.File
import java.io.FileInputStream
import java.io.Serializable
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlinx.serialization.serializer
import org.json.JSONObject

/**
 * Multi-purpose adapter: [kind] selects which behavior an instance provides and
 * [target] holds the object that behavior works on.
 */
class ReactiveAdapter : MenuCallback, MetadataLoader, CredentialCallback, Emitter, Mapper, Signal, ValueConsumer {

    /**
     * Fixed at construction. map and fetch switch on it, and any value they do not list falls to
     * their else branch. For example, kind 3 sends map input to resolveAction.
     */
    @JvmField
    val kind: Byte

    /**
     * Its type depends on which constructor ran. Each method casts it to the type it expects, so
     * calling a method meant for another role fails with a ClassCastException.
     */
    @JvmField
    var target: Any?

    constructor(builder: KeysetManagerBuilder) {
        kind = 1
        val context = builder.context as Context
        val keysetName = builder.keysetName as String?
        val prefFileName = builder.prefFileName as String?
        if (keysetName == null) {
            // A null keyset name reports an illegal argument and then throws, so no instance is
            // created.
            Errors.illegalArgument("keysetName cannot be null")
            throw NullPointerException()
        }
        val applicationContext = context.applicationContext
        // With no preference file name, the default shared preferences are used. Otherwise the
        // named file is opened in mode 0, which is Context.MODE_PRIVATE.
        if (prefFileName == null) {
            PreferenceManager.getDefaultSharedPreferences(applicationContext).edit()
        } else {
            applicationContext.getSharedPreferences(prefFileName, 0).edit()
        }
        target = builder.keysetManager as ManagedKeyset
    }

    /**
     * The caller's kind is stored as given. Kind 27 takes the graph's handler directly, and any
     * other kind wraps the whole graph.
     */
    constructor(graph: ServiceGraph, kindValue: Byte) {
        kind = kindValue
        when (kindValue.toInt()) {
            27 -> target = graph.handler as GraphHandler
            else -> target = GraphWrapper(graph)
        }
    }

    /**
     * Kind 4 subscribes at construction time. Each event is flattened into an iterable through the
     * selector, and every element is pushed into the relay held in target.
     */
    constructor(events: EventStream) {
        kind = 4
        val relay = StreamRelay()
        target = relay
        val selector = TaggedFunction(7.toByte())
        events.flatMapIterable(FunctionAdapter(selector, 14.toByte())).subscribe(relay)
    }

    /**
     * Kind 19 keeps only the reporter. The companion report functions cast adapter.target to
     * ErrorReporter, so they need an instance built this way.
     */
    constructor(reporter: ErrorReporter, options: ReporterOptions, settings: ReporterSettings) {
        kind = 19
        target = reporter
    }

    /**
     * Kind 7 holds an AtomicReference starting at null, kind 21 holds no target, and every other
     * kind holds an empty HashSet.
     */
    constructor(kindValue: Byte) {
        kind = kindValue
        target = when (kindValue.toInt()) {
            7 -> AtomicReference<Any?>(null)
            21 -> null
            else -> HashSet<Any?>()
        }
    }

    /**
     * Kind 10 points target at the settings cache file under the store's root directory.
     * readCachedSettings reads this file.
     */
    constructor(fileStore: SettingsFileStore) {
        kind = 10
        target = File(fileStore.rootDir as File, "com.crashlytics.settings.json")
    }

    constructor(owner: StateOwner, factory: StateFactory, scopeProvider: ScopeProvider) {
        kind = 2
        target = StateHolder(owner, factory, scopeProvider)
    }

    /**
     * The caller chooses both kind and target, so the pair must match the casts made by the
     * methods that kind reaches.
     */
    constructor(value: Any?, kindValue: Byte) {
        kind = kindValue
        target = value
    }

    /**
     * Storing the application context rather than the passed one means an Activity context given
     * here is not retained.
     */
    constructor(context: Context) {
        kind = 18
        target = context.applicationContext
    }

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        (target as WindowDelegate).checkCloseActionMenu(menu)
    }

    /**
     * A null value throws with the message "value is null" before the consumer sees anything. A
     * non-null value is wrapped in a ValueNotification.
     */
    override fun accept(o: Any?) {
        val consumer = target as ValueConsumer
        Checks.requireNonNull(o, "value is null")
        consumer.accept(ValueNotification(o))
    }

    /**
     * Builds a pool with at most one thread and a 15-second keep-alive. The task receives both
     * this adapter and the executor.
     */
    override fun load(callback: LoaderCallback) {
        val threadFactory = NamedThreadFactory("EmojiCompatInitializer", 0.toByte())
        val deque = LinkedBlockingDeque<Runnable>()
        val unit = TimeUnit.SECONDS
        val executor = ThreadPoolExecutor(0, 1, 15L, unit, deque, threadFactory)
        // With zero core threads, this lets the single worker end after 15 idle seconds instead of
        // staying alive.
        executor.allowCoreThreadTimeOut(true)
        executor.execute(LoaderTask(this, callback, executor, 16.toByte()))
    }

    /**
     * The continuation is resumed with a failure only while it is still incomplete. A callback
     * arriving after completion is ignored, so the continuation is never resumed twice.
     */
    override fun onError(o: Any?) {
        val e = o as GetCredentialException
        val continuation = target as PendingContinuation
        if (continuation.state() is IncompleteState) {
            continuation.resumeWith(OutcomeFailure(e))
        }
    }

    override fun onDone() {
        (target as MutableValue).setValue(true)
    }

    /**
     * The suspension marker is passed through unchanged. Any other result is discarded and Unit is
     * returned.
     */
    fun execute(continuation: SuspendContinuation): Any? {
        val result = (target as SuspendAction).execute(continuation as BaseContinuation)
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    /**
     * Notifies the window callback only if one is set, and reports the submenu as handled (true)
     * either way.
     */
    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val callback = (target as WindowDelegate).window.callback
        callback?.onMenuOpened(108, menu)
        return true
    }

    fun emit(value: Any?, continuation: SuspendContinuation): Any? {
        return handleRequest(value as RequestPayload, continuation as BaseContinuation)
    }

    /**
     * Kind 23 loads from ProfileSource, kind 25 from SessionSource, and every other kind from
     * ConfigSource. All three branches follow the same two-label sequence.
     */
    fun fetch(continuation: SuspendContinuation): Any? {
        when (kind.toInt()) {
            23 -> {
                // Reuse the caller's continuation when it is being resumed.
                val cont: ProfileLoadContinuation
                // The top bit of label marks a continuation that is being re-entered. Subtracting
                // it restores the real label, for example 0x80000001 becomes 1.
                if (continuation is ProfileLoadContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    cont = continuation
                } else {
                    cont = ProfileLoadContinuation(this, continuation as BaseContinuation)
                }
                val result = cont.result
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = cont.label
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    value = (result as Outcome).value
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = target as ProfileSource
                    // The label is set to 1 before load runs, so that if load suspends, the later
                    // resumption takes the label-1 branch and reads the result.
                    cont.label = 1
                    value = source.load(cont)
                    if (value == suspended) {
                        return suspended
                    }
                }
                // The value is wrapped in an Outcome whether it arrived at once or on resumption.
                return Outcome(value)
            }
            // Same sequence as kind 23, but with its own continuation type and a SessionSource
            // target.
            25 -> {
                val cont: SessionLoadContinuation
                if (continuation is SessionLoadContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    cont = continuation
                } else {
                    cont = SessionLoadContinuation(this, continuation as BaseContinuation)
                }
                val result = cont.result
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = cont.label
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    value = (result as Outcome).value
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = target as SessionSource
                    cont.label = 1
                    value = source.load(cont)
                    if (value == suspended) {
                        return suspended
                    }
                }
                return Outcome(value)
            }
            else -> {
                val cont: ConfigLoadContinuation
                if (continuation is ConfigLoadContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    cont = continuation
                } else {
                    cont = ConfigLoadContinuation(this, continuation as BaseContinuation)
                }
                val result = cont.result
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = cont.label
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    value = (result as Outcome).value
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = target as ConfigSource
                    cont.label = 1
                    value = source.load(cont)
                    if (value == suspended) {
                        return suspended
                    }
                }
                return Outcome(value)
            }
        }
    }

    /**
     * Uses the same resumable two-label sequence as fetch. It returns the suspension marker, an
     * Outcome holding the handler's value, or null for an unexpected label.
     */
    fun handleRequest(payload: RequestPayload, continuation: BaseContinuation): Serializable? {
        val cont: RequestContinuation
        if (continuation is RequestContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            cont = continuation
        } else {
            cont = RequestContinuation(this, continuation)
        }
        val result = cont.result
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val label = cont.label
        val value: Any?
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
            value = (result as Outcome).value
        } else {
            ResultChecks.throwOnFailure(result)
            val handler = target as RequestHandler
            cont.label = 1
            // The payload is used only on first entry. On resumption, the value comes from the
            // continuation's stored result instead.
            value = handler.handle(payload, cont)
            if (value == suspended) {
                return suspended
            }
        }
        return Outcome(value)
    }

    /**
     * Only a present value is transformed, and an empty option is returned as it is. The header is
     * kept, and only the group is rebuilt.
     */
    fun sortItems(option: OptionalValue): OptionalValue? {
        if (option is PresentValue) {
            val state = option.value as ItemsState
            var group: ItemGroup = state.group
            if (group is RankedItems) {
                // Ranked groups are reordered by the ItemRanker held in target.
                val list = (target as ItemRanker).rank(group.items)
                group = RankedItems(list)
            } else if (group is SortedItems) {
                // Sorted groups are ordered by the first selected field, with the second field
                // breaking ties.
                @Suppress("UNCHECKED_CAST")
                val list = (group.items as Iterable<Any?>).sortedWith(
                    Comparators.compareBy(FieldSelector(17.toByte()), FieldSelector(18.toByte())) as Comparator<Any?>
                )
                group = SortedItems(list)
            } else if (group !is EmptyItems) {
                // Any group type other than ranked, sorted or empty is reported, and the method
                // returns null.
                Errors.noWhenBranchMatched()
                return null
            }
            return OptionalValues.of(ItemsState(state.header, group))
        }
        return option
    }

    /**
     * Maps each action type singleton to a callable. Open, close, share and save become
     * TargetAction variants 0 to 3. Confirm and retry become AdapterAction variants that also
     * capture this adapter. Dismiss keeps only the request. Any other type is reported, and the
     * method returns null.
     */
    fun resolveAction(request: ActionRequest): (() -> Any?)? {
        val spec = request.spec
        val actionTarget = spec.target
        val type = spec.type
        if (type == OpenActionType.INSTANCE) {
            return TargetAction(request, actionTarget, 0.toByte())
        }
        if (type == CloseActionType.INSTANCE) {
            return TargetAction(request, actionTarget, 1.toByte())
        }
        if (type == ShareActionType.INSTANCE) {
            return TargetAction(request, actionTarget, 2.toByte())
        }
        if (type == SaveActionType.INSTANCE) {
            return TargetAction(request, actionTarget, 3.toByte())
        }
        if (type == ConfirmActionType.INSTANCE) {
            return AdapterAction(this, request, actionTarget, 0.toByte())
        }
        if (type == DismissActionType.INSTANCE) {
            return RequestAction(request, 3.toByte())
        }
        if (type == RetryActionType.INSTANCE) {
            return AdapterAction(this, request, actionTarget, 1.toByte())
        }
        Errors.noWhenBranchMatched()
        return null
    }

    /**
     * Returns null when the file does not exist, and also for any read or JSON parse error, which
     * is logged.
     */
    fun readCachedSettings(): JSONObject? {
        var stream: FileInputStream? = null
        try {
            val file = target as File
            if (!file.exists()) {
                return null
            }
            stream = FileInputStream(file)
            val text = StreamUtils.readToString(stream)
            return JSONObject(text)
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            return null
        } finally {
            // This runs on every path, including the early return taken before the stream is
            // opened.
            StreamUtils.closeOrLog(stream, "Error while closing settings cache file.")
        }
    }

    /**
     * Each kind casts the input to its own request type, so the input must match the instance's
     * kind.
     */
    override fun map(o: Any?): Any? {
        when (kind.toInt()) {
            3 -> return resolveAction(o as ActionRequest)
            5 -> {
                val airing = o as Airing
                // A missing route or URL yields an empty string, never null.
                val route = (target as AiringRouteMapper).map(airing) as Route?
                val url = route?.url
                return url ?: ""
            }
            8 -> {
                o as RefreshTrigger
                // The trigger is only type-checked. The text is fetched fresh on each call, and
                // blank text such as "  " maps to TextValue.EMPTY.
                val text = (target as TextSource).map(null) as String
                return if (text.isBlank()) TextValue.EMPTY else PlainText(text)
            }
            14 -> {
                val payload = o as ConsentPayload
                val experience: NcisConsentExperienceNet = payload.experience
                // Only a "refresh" component whose template is "page" or "modal" gives a
                // PresentValue. For example, id "refresh" with template "banner" gives EmptyValue.
                if (experience.component?.id == "refresh") {
                    if (experience.component?.templateId != "page" && experience.component?.templateId != "modal") {
                        return EmptyValue.INSTANCE
                    }
                    val mapped = (target as ConsentMapper).map(payload)
                    return PresentValue(mapped)
                }
                return EmptyValue.INSTANCE
            }
            15 -> {
                val request = o as VideoRouteRequest
                val mappers = target as VideoRouteMappers
                val video: Video = request.video
                val enabled = request.enabled
                // The first URL of the pair comes from the video route mapper and defaults to "".
                val route = (mappers.routeMapper as VideoRouteMapper).map(VideoRouteKey(video, enabled)) as Route?
                var url: String? = route?.url
                if (url == null) {
                    url = ""
                }
                // The second URL is the show route's URL when it is non-empty. Otherwise it is the
                // video's own route URL, or "" if that is missing. For example, a show URL of ""
                // falls through to the video route.
                val show = video.show.orNull() as Show?
                var showUrl: String? = (show?.route?.orNull() as Route?)?.url
                if (showUrl == null || showUrl.length <= 0) {
                    showUrl = null
                }
                if (showUrl == null) {
                    val videoRoute = video.route.orNull() as Route?
                    showUrl = videoRoute?.url ?: ""
                }
                return Pair(url, showUrl)
            }
            17 -> return sortItems(o as OptionalValue)
            20 -> {
                val stored = o as StoredValue
                val settings: SettingsModel
                // An absent stored value, or any decoding exception, yields a default
                // SettingsModel, so malformed JSON never reaches the caller as an error.
                if (stored.present) {
                    settings = try {
                        val json = (target as JsonProviderImpl).json
                        val raw = stored.raw.toString()
                        json.decode(
                            json.serializersModule.serializer(TypeReflection.typeOf(SettingsModel::class.java)) as Deserializer,
                            raw
                        ) as SettingsModel
                    } catch (e: Exception) {
                        SettingsModel()
                    }
                } else {
                    settings = SettingsModel()
                }
                return settings
            }
            else -> {
                val pair = o as SectionItemPair
                val section: PageSection = pair.section
                val item: PageSectionItem = pair.item
                val card: WelcomeCard
                // A welcome card is made only for a Link item in a "welcome" section. Its path
                // comes from a PageLinkTarget's path and stays "" for other targets or a null
                // path.
                if (section.templateId == "welcome" && item is Link) {
                    val linkTarget = (target as LinkTargetMapper).map(LinkTargetRequest(item, false)) as LinkTarget?
                    var path = ""
                    val pageTarget = linkTarget as? PageLinkTarget
                    if (pageTarget != null) {
                        val targetPath = pageTarget.path
                        if (targetPath != null) {
                            path = targetPath
                        }
                    }
                    val title = item.title
                    val description = item.description
                    card = WelcomeCardContent(linkTarget, path, title, description)
                } else {
                    card = NoWelcomeCard.INSTANCE
                }
                return card
            }
        }
    }

    /**
     * The success counterpart of onError. It resumes only while the continuation is still
     * incomplete.
     */
    override fun onResult(o: Any?) {
        val response = o as CredentialResponse
        val continuation = target as PendingContinuation
        if (continuation.state() is IncompleteState) {
            continuation.resumeWith(response)
        }
    }

    companion object {
        /**
         * Volatile, so a newly written instance is visible to all threads.
         */
        @JvmField
        @Volatile
        var instance: ReactiveAdapter? = null

        @JvmField
        val LOCK = Any()

        @JvmField
        val defaultInstance = TaggedHandler(22.toByte())

        /**
         * Unpacks code, extras and actions from the details. ReportedError takes actions before
         * code, so the argument order here matters.
         */
        @JvmStatic
        fun buildError(
            e: Throwable,
            category: ErrorCategory,
            message: String,
            presentation: ErrorPresentation,
            details: ErrorDetails,
        ): ReportedError {
            val code = details.code
            val extras = details.extras
            val actions = details.actions
            return ReportedError(e, category, message, presentation, actions, code, extras)
        }

        /** Bit 2 of [mask] means [hasDownloads] was not given and defaults to false. */
        @JvmStatic
        fun reportError(
            adapter: ReactiveAdapter,
            e: Throwable,
            hasDownloads: Boolean,
            continuation: BaseContinuation,
            mask: Int,
        ): Any? {
            // For example, a mask of 2 forces false even when the caller passed true, so the
            // no-internet title key is chosen.
            var withDownloads = hasDownloads
            if ((mask and 2) != 0) {
                withDownloads = false
            }
            val details = ErrorDetails()
            val reporter = adapter.target as ErrorReporter
            // Only UnknownException gets the unknown category. Every other throwable is treated as
            // known.
            val category = if (e is UnknownException) UnknownErrorCategory.INSTANCE else KnownErrorCategory.INSTANCE
            // The first matching type wins. Unmatched throwables share the reload key used for
            // UnknownException.
            val message: String = when {
                e is NotFoundException -> "DialogBody_ContentNotAvailable_SonicPage"
                e is UnknownException -> "serviceErrorsconfigerrorReload"
                e is NoNetworkException ->
                    if (!withDownloads) "nointernetconnectiondialogtitle" else "DialogBody_NetworkErrorWithDownloads"
                e is AccessDeniedAgeRestrictionException -> "SwitchProfilesToViewText"
                else -> "serviceErrorsconfigerrorReload"
            }
            // The report is sent to the ErrorReporter held in the adapter's target, and the
            // suspension marker is passed back so the caller can suspend.
            val result = reporter.report(
                buildError(e, category, message, DefaultPresentation.INSTANCE, details),
                continuation
            )
            if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                return result
            }
            return Unit
        }

        /**
         * Always uses the unknown category and the default presentation, with the caller's message
         * key.
         */
        @JvmStatic
        fun reportServiceError(
            adapter: ReactiveAdapter,
            e: Throwable,
            message: String,
            continuation: SuspendContinuation,
        ): Any? {
            val details = ErrorDetails()
            val result = (adapter.target as ErrorReporter).report(
                buildError(e, UnknownErrorCategory.INSTANCE, message, DefaultPresentation.INSTANCE, details),
                continuation
            )
            if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                return result
            }
            return Unit
        }

        /**
         * Same as reportServiceError, except that it uses the alternate presentation.
         */
        @JvmStatic
        fun reportGenericError(
            adapter: ReactiveAdapter,
            e: Throwable,
            message: String,
            continuation: BaseContinuation,
        ): Any? {
            val details = ErrorDetails()
            val result = (adapter.target as ErrorReporter).report(
                buildError(e, UnknownErrorCategory.INSTANCE, message, AlternatePresentation.INSTANCE, details),
                continuation
            )
            if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                return result
            }
            return Unit
        }

        /**
         * Uses the known category with the network presentation. Like the other report functions,
         * it returns the suspension marker or Unit.
         */
        @JvmStatic
        fun reportNetworkError(
            adapter: ReactiveAdapter,
            e: Throwable,
            message: String,
            continuation: BaseContinuation,
        ): Any? {
            val details = ErrorDetails()
            val result = (adapter.target as ErrorReporter).report(
                buildError(e, KnownErrorCategory.INSTANCE, message, NetworkPresentation.INSTANCE, details),
                continuation
            )
            if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                return result
            }
            return Unit
        }
    }
}

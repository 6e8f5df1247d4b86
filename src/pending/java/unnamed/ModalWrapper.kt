/*
 * Wraps one untyped delegate plus a kind byte and implements many small interfaces by casting that
 * delegate to whatever type each method needs. The secondary constructors and createDelegate
 * choose the delegate for a kind, and the kind picks the branch taken in apply, map and
 * fetchResult; the other methods do not read kind and simply cast. Calling a method on an instance
 * whose delegate has another type fails with ClassCastException. register, unregister,
 * getImpressionTime and getPrefetchMode share one ConcurrentHashMap of listeners keyed by index,
 * which createDelegate builds for kind 12, and getInstance keeps one process-wide instance built
 * from the application context.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import apptentive.com.android.feedback.Apptentive
import bolt.service.cms.models.CollectionNet
import com.veltavo.adtech.sdk.brightline.view.BrightLineView
import com.veltavo.plus.cms.content.domain.models.Image
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

class ModalWrapper(
    @JvmField val delegate: Any?,
    @JvmField val kind: Byte,
) : ResponseReader,
    EventSink,
    ValueHolder,
    InstanceFactory,
    AonRegistry,
    ValueMapper,
    ValueFunction,
    TaskContinuation {

    /**
     * The delegate comes from createDelegate: kind 2 gets a composite descriptor source, kind 12
     * an empty listener map, and any other kind a composite schema source.
     */
    constructor(kind: Byte) : this(createDelegate(kind), kind)

    constructor(context: Context) : this(
        delegate = SignInStorage.getInstance(context),
        kind = 0,
    ) {
        // Kind 0 wraps sign-in storage; the default account is loaded before its id is read back.
        val storage = delegate as SignInStorage
        storage.readDefaultAccount()
        val accountId = storage.getString("defaultGoogleSignInAccount")
        // TextUtils.isEmpty covers both a missing and an empty account id, so in either case
        // nothing more is read.
        if (!TextUtils.isEmpty(accountId)) {
            // The options key is built from the base name plus the account id, so each account has
            // its own stored options.
            val optionsJson = storage.getString(SignInStorage.keyFor("googleSignInOptions", accountId))
            if (optionsJson != null) {
                // A JSONException from parsing the stored options is swallowed and the parsed
                // result is discarded, so bad stored JSON does not abort construction.
                try {
                    GoogleSignInOptions.k(optionsJson)
                } catch (ignored: JSONException) {
                }
            }
        }
    }

    constructor(logger: LoggerFactory) : this(
        delegate = logger.create(),
        kind = 26,
    )

    /**
     * Kind 7 keeps only a weak reference to the hosting view, so this wrapper does not by itself
     * keep the view reachable.
     */
    constructor(view: BrightLineView) : this(
        delegate = WeakReference(view.getBrightLineHostingView()),
        kind = 7,
    )

    /**
     * Kind 10 holds the coordinator that proceed later casts back to reach its controller.
     */
    constructor(coordinator: SyncCoordinator, label: String) : this(
        delegate = coordinator,
        kind = 10,
    )

    fun engageFeedback(key: String) {
        if ("".isNotBlank() && "".isNotBlank()) {
            Apptentive.engage(key)
        }
    }

    fun handleEvent(
        eventCoordinator: EventCoordinator,
        sspEvent: SspEvent?,
        allEvents: Collection<*>,
    ) {
        // Routes the event by which coordinator sent it, comparing by reference. The delegate must
        // be a PlacementManager.
        val manager = delegate as PlacementManager
        // From the pending coordinator, and only when an event is present, a Placement is built
        // from the player id, the break info and the derived key, then updated with the event.
        if (eventCoordinator === manager.pendingCoordinator && sspEvent != null) {
            val playerId = manager.aqsPlayer.playerId
            val adBreakInfo = sspEvent.adBreakInfo()
            val placementKey = manager.buildPlacementKey(playerId, adBreakInfo)
            val primaryPlacement: PlacementState = Placement(playerId, adBreakInfo, placementKey)
            primaryPlacement.update(sspEvent)
            // When it is not the current placement, the manager transitions to it, passing 3,
            // true, the player and all events, and then drops the pending player and coordinator
            // so this branch cannot match that coordinator again.
            if (manager.currentPlacement !== primaryPlacement) {
                manager.transition(manager, primaryPlacement, manager.pendingCoordinator, 3, true, manager.aqsPlayer, allEvents)
                manager.aqsPlayer = null
                manager.pendingCoordinator = null
                return
            }
        } else if (eventCoordinator === manager.activeCoordinator) {
            // From the active coordinator a present event is first applied to the current
            // placement, then all events go to its active placement.
            if (sspEvent != null) {
                manager.applyEvent(manager.currentPlacement, sspEvent)
            }
            // activePlacement may be null, in which case nothing is dispatched.
            val placement = manager.currentPlacement.activePlacement()
            placement?.dispatch(allEvents)
        }
    }

    override fun getBreakOffset(adBreakIndex: Int, posInBreak: Int): Long {
        @Suppress("UNCHECKED_CAST")
        val listeners = delegate as ConcurrentHashMap<Int, AonListener>
        val listener = listeners[adBreakIndex]
        return 0L
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any?): Any? {
        // Kind 15 treats the delegate as a one-argument function. Any other kind expects an array
        // of exactly four values, so [a, b, c, d] becomes apply(a, b, c, d) on the QuadFunction
        // delegate.
        when (kind.toInt()) {
            15 -> return (delegate as (Any?) -> Any?).invoke(value)
            else -> {
                val values = value as Array<Any?>
                val result: Any?
                if (values.size == 4) {
                    result = (delegate as QuadFunction).apply(values[0], values[1], values[2], values[3])
                } else {
                    // For any other size the size and message go to
                    // ErrorHelper.throwIllegalArgument; only if that call returns is null the
                    // result.
                    ErrorHelper.throwIllegalArgument(values.size, "Array of size 4 expected but got ")
                    result = null
                }
                return result
            }
        }
    }

    override fun reset() {
    }

    override fun getValue(): Any? {
        // Hands back the raw delegate, whatever kind built it.
        return delegate
    }

    override fun create(): Any {
        // Each call builds a new CompositeComponent from the two slots, cast to their expected
        // dependency types.
        val slots = delegate as ComponentSlots
        return CompositeComponent(slots.primary as PrimaryDependency, slots.secondary as SecondaryDependency)
    }

    override fun register(listener: AonListener) {
        @Suppress("UNCHECKED_CAST")
        val listeners = delegate as ConcurrentHashMap<Int, AonListener>
        // Keyed by listener.index, so a second listener with the same index replaces the first
        // one.
        listeners[listener.index] = listener
    }

    override fun getImpressionTime(aonIndex: Int): Long {
        @Suppress("UNCHECKED_CAST")
        val listeners = delegate as ConcurrentHashMap<Int, AonListener>
        // Gives -1 both when no listener sits at aonIndex and when its impression event is null.
        val impressionEvent = listeners[aonIndex]?.impressionEvent
        if (impressionEvent != null) {
            return impressionEvent.timestamp
        } else {
            return -1L
        }
    }

    override fun unregister(aonIndex: Int) {
        @Suppress("UNCHECKED_CAST")
        val listeners = delegate as ConcurrentHashMap<Int, AonListener>
        // Removing an index with no listener leaves the map unchanged.
        listeners.remove(aonIndex)
    }

    override fun getPrefetchMode(index: Int, consentStatus: Int): PrefetchMode {
        @Suppress("UNCHECKED_CAST")
        val listeners = delegate as ConcurrentHashMap<Int, AonListener>
        // Falls back to PREFETCH_PIR when no listener is registered at the index or its prefetch
        // mode is null.
        return listeners[index]?.prefetchMode ?: PrefetchMode.PREFETCH_PIR
    }

    override fun proceed(value: Any?): Task<*> {
        val result = value as SyncResult?
        val controller = (delegate as SyncCoordinator).controller
        if (result == null) {
            // A null SyncResult yields an already completed task holding null, and nothing is
            // refreshed.
            return TaskHelper.completed(null)
        }
        // Otherwise refresh is called first, then the repository update with the current settings,
        // and TaskHelper.allOf combines the two returned tasks.
        return TaskHelper.allOf(
            Arrays.asList<Task<*>>(
                controller.refresh(),
                controller.repository.update(null, controller.state.settings as SyncSettings),
            ),
        )
    }

    override fun onEvent(event: JSONObject) {
        val networkClient = delegate as NetworkClient
        // The JSON event is sent in its string form through the delegate network client.
        networkClient.send(event.toString())
    }

    suspend fun loadToken(): Any {
        val source = delegate as TokenSource
        val result = source.fetchToken()
        // A successful fetch is read as a TokenResponse and its value wrapped in TokenAvailable;
        // any failure becomes TokenUnavailable rather than being rethrown.
        if (result.exceptionOrNull() == null) {
            val token = (result.getOrNull() as TokenResponse).value
            return TokenAvailable(token)
        }
        return TokenUnavailable
    }

    suspend fun loadInBackground(): Any? {
        val store = delegate as BackgroundStore
        // Suspends while BackgroundStoreTask runs on the store's background dispatcher and returns
        // what that task produces.
        return withContext(store.dispatchers.background(), BackgroundStoreTask(0, null, store))
    }

    @Suppress("UNCHECKED_CAST")
    override fun map(value: Any?): Any? {
        when (kind.toInt()) {
            8 -> {
                // Kind 8 takes the first entry of net.items that has a nested collection and
                // throws MappingException(11) when none has one.
                val net = value as CollectionNet
                val collection = (net.items ?: emptyList()).firstNotNullOfOrNull { it.collection }
                    ?: throw MappingException(11)
                // A missing component yields empty component and template ids rather than null.
                val componentId = collection.component?.id ?: ""
                val templateId = collection.component?.templateId ?: ""
                // Children without a nested collection are skipped; each remaining one is mapped
                // by the CollectionMapper delegate with the flag false.
                val items = (collection.items ?: emptyList())
                    .mapNotNull { it.collection }
                    .map { (delegate as CollectionMapper).map(CollectionMappingInput(it, false)) as CollectionItemModel }
                // The model carries both the inner collection's id and the outer net id.
                return CollectionModel(collection.id, componentId, templateId, items, net.id)
            }

            9 -> {
                // Kind 9 turns a navigation event into a command: plain requests navigate to a
                // freshly built screen, selection, status and listing events branch on their
                // payload, and anything unmatched reaches ErrorHelper.throwNoWhenBranchMatched.
                val event = value as NavigationEvent
                return when {
                    event == OverviewRequested -> navigateTo(OverviewScreen())
                    event == SectionRequested -> navigateTo(SectionScreen(3, SetHelper.singleSet(DefaultFilter)))
                    event == SettingsRequested -> navigateTo(SettingsScreen())
                    event == DetailsRequested -> navigateTo(DetailsScreen(0, null, EmptyDetailsSource, null, false, null, 251))
                    event == SearchRequested -> navigateTo(SearchScreen(0, null, false, false, null, SetHelper.singleSet(DefaultFilter), 31))
                    // Item details carry the event's key and origin into the details screen.
                    event is ItemDetailsRequested -> navigateTo(
                        DetailsScreen(0, null, DetailsSource(event.key, true), event.origin, false, null, 243),
                    )
                    event is SelectionRequested -> {
                        val selection = event.selection
                        when {
                            // No selection and a cleared selection both close; a custom selection
                            // navigates to a destination whose options are mapped by the
                            // SelectionMapper delegate.
                            selection == NoSelection || selection == ClearedSelection -> CloseCommand
                            selection == FilterSelection -> navigateTo(SelectionScreen(11, SetHelper.singleSet(DefaultFilter)))
                            selection is CustomSelection -> NavigateCommand(
                                SelectionDestination(selection.label, false, (delegate as SelectionMapper).map(selection.options) as Set<*>),
                            )
                            else -> {
                                ErrorHelper.throwNoWhenBranchMatched()
                                null
                            }
                        }
                    }
                    event == ResetRequested -> NoCommand
                    event is StatusEvent -> {
                        val status = event.status
                        when {
                            // The six ordinary playback statuses give no command, expired resets,
                            // terminated exits, and the unauthorized, unavailable, failed, blocked
                            // and restricted cases all navigate to the default destination.
                            status == IdleStatus || status == LoadingStatus || status == ReadyStatus ||
                                status == PausedStatus || status == BufferingStatus || status == CompletedStatus -> NoCommand
                            status == ExpiredStatus -> ResetCommand
                            status == TerminatedStatus -> ExitCommand
                            status == UnauthorizedStatus || status == UnavailableStatus ||
                                status is FailedStatus || status is BlockedStatus || status is RestrictedStatus ->
                                NavigateCommand(DefaultDestination)
                            else -> {
                                ErrorHelper.throwNoWhenBranchMatched()
                                null
                            }
                        }
                    }
                    event == BackRequested -> BackCommand
                    // A listing request opens the listing screen and a dismissal resets.
                    event is ListingEvent -> when (event) {
                        ListingRequested -> navigateTo(ListingScreen(0, null, SetHelper.singleSet(DefaultFilter), null, 23))
                        ListingDismissed -> ResetCommand
                        else -> {
                            ErrorHelper.throwNoWhenBranchMatched()
                            null
                        }
                    }
                    event == ExitRequested -> ExitCommand
                    else -> {
                        ErrorHelper.throwNoWhenBranchMatched()
                        null
                    }
                }
            }

            13 -> {
                value as ContentEntry
                throw NullPointerException()
            }

            else -> {
                // Any other kind maps the image list one to one through the ImageMapper delegate;
                // an image with a zero-length title uses its description as the title instead.
                val images = value as List<Image>
                return images.map { image ->
                    val imageModel = (delegate as ImageMapper).map(ImageMappingInput(image, null, null, 6)) as ImageModel
                    var title = image.title
                    if (title.length == 0) {
                        title = image.description
                    }
                    TitledImage(imageModel, title)
                }
            }
        }
    }

    suspend fun fetchResult(): Result<Any?> {
        // Kinds 18, 19 and 20 call load, fetch and provide on their delegates, and any other kind
        // is treated as a ResultRequester; the Result is returned as is, failures included.
        when (kind.toInt()) {
            18 -> {
                val loader = delegate as ResultLoader
                return loader.load()
            }

            19 -> {
                val fetcher = delegate as ResultFetcher
                return fetcher.fetch()
            }

            20 -> {
                val provider = delegate as ResultProvider
                return provider.provide()
            }

            else -> {
                val requester = delegate as ResultRequester
                return requester.request()
            }
        }
    }

    suspend fun lookup(key: String): Result<Any?> {
        // Forwards the key unchanged and returns the source's Result as is.
        val source = delegate as KeyedResultSource
        return source.lookup(key)
    }

    @Synchronized
    fun clearStorage() {
        val storage = delegate as SignInStorage
        val lock = storage.lock
        // Both this wrapper's monitor and the storage's own lock are held while every stored
        // preference is cleared; the finally block releases the lock even if the edit throws.
        lock.lock()
        try {
            storage.preferences.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    override fun read(response: RawResponse): Any? {
        val body = response.body
        // An empty body is decoded as an empty JSON object instead of zero characters; otherwise
        // the bytes are read as UTF-8 into the class held as the delegate.
        val json = if (body.size == 0) "{}" else String(body, Charsets.UTF_8)
        return JsonDecoder.decode(delegate as Class<*>, json)
    }

    companion object {
        /**
         * Singleton slot filled lazily by getInstance.
         */
        @JvmField
        var instance: ModalWrapper? = null

        /**
         * The shared empty sources are the second element of the composite sources that
         * createDelegate builds.
         */
        @JvmField
        val emptySchemaSource = EmptySchemaSource(9)

        @JvmField
        val emptyDescriptorSource = EmptyDescriptorSource()

        // Builds the delegate for the kind-only constructor.
        private fun createDelegate(kind: Byte): Any = when (kind.toInt()) {
            // In each composite array the generated registry source comes first, followed by the
            // shared empty source.
            2 -> CompositeDescriptorSource(
                arrayOf<DescriptorSource>(DescriptorRegistry.generatedSource, emptyDescriptorSource),
            )
            // Kind 12 starts with an empty listener map that the AonRegistry methods then fill and
            // read.
            12 -> ConcurrentHashMap<Int, AonListener>()
            else -> CompositeSchemaSource(
                arrayOf<SchemaSource>(SchemaRegistry.generatedSource, emptySchemaSource),
                29,
            )
        }

        @JvmStatic
        fun navigateTo(screen: Screen): NavigateCommand {
            // Wraps the screen in a ScreenDestination built with 6 and false.
            return NavigateCommand(ScreenDestination(6, screen, false))
        }

        @JvmStatic
        fun getInstance(context: Context): ModalWrapper {
            // Creation happens under the class lock, so concurrent first calls share one wrapper;
            // the nested lock on the same monitor is reentrant. The caller's context is only used
            // to reach the application context, which the wrapper is built from.
            synchronized(ModalWrapper::class.java) {
                val applicationContext = context.applicationContext
                synchronized(ModalWrapper::class.java) {
                    return instance ?: ModalWrapper(applicationContext).also { instance = it }
                }
            }
        }
    }
}

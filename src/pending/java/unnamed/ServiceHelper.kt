/*
 * Lets one class serve as many small adapters: it sorts lists, maps network and navigation models
 * to app models, reads ad session fields, builds asset loaders, checks media control trust,
 * applies window insets and sends JSON requests. Each instance holds a byte kind and an untyped
 * delegate. The kind picks the branch in map and loadState, and every role method casts the
 * delegate to the type it needs. A delegate of the wrong type fails with a ClassCastException at
 * the first call. The companion holds a lazily built session instance and a holder whose delegate
 * becomes the shared HTTP request queue.
 */
package unnamed

import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

import beam.downloads.downloader.data.infrastructure.api.models.ContentChannel
import beam.downloads.downloader.data.infrastructure.api.models.ContentShowMetaData
import beam.legal.data.network.models.ConsentActionNet

import bolt.service.profiles.models.CreateProfileResponseNet
import bolt.service.profiles.models.FlowControlsNet
import bolt.service.profiles.models.ProfileNet

import com.veltavo.plus.cms.content.domain.models.Avatar
import com.google.android.material.appbar.AppBarLayout

import java.util.ArrayDeque
import java.util.Collections
import java.util.Objects
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * The constructor that an instance was built with decides which of these interface methods can
 * succeed, because each method casts delegate to one fixed type.
 */
class ServiceHelper : ListTransformer, Mapper, LoaderFactory, AssetFetcherFactory, AdInfoProvider, AdDetailsProvider, InsetsListener {

    // Selects which of the roles this instance plays; delegate holds the object that role works on.
    @JvmField
    val kind: Byte

    /**
     * Mutable so that late setup can fill it in: getInstance sets it to the session backend, and
     * sendJsonRequest sets it to the request queue on first use.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Picks a default delegate from the kind: 14 gets a ResourceMapper, 18 gets a two-element host
     * array, and any other kind gets an empty ArrayDeque. The empty deque is the pool that release
     * offers parsers into.
     */
    constructor(kind: Byte) {
        this.kind = kind
        delegate = when (kind.toInt()) {
            14 -> ResourceMapper(27.toByte())
            18 -> arrayOf("on.service-one.example", "on.service-two.example")
            else -> ArrayDeque<Any?>(0)
        }
    }

    constructor(delegate: Any?, kind: Byte) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Always uses kind 10, with the delegate set to the map that BundleReader reads from the
     * bundle under the given key.
     */
    constructor(bundle: Bundle) {
        kind = 10
        delegate = BundleReader.readMap(bundle, "com.google.android.gms.cast.MAP_CAST_STATUS_CODES_TO_CAST_REASON_CODES")
    }

    /**
     * Always uses kind 19 and stores the taxonomy mapper, which map routes to toShowMetaData for
     * that kind.
     */
    constructor(metadataMapper: MetadataMapper, taxonomyMapper: TaxonomyMapper) {
        kind = 19
        delegate = taxonomyMapper
    }

    /**
     * Always uses kind 28 and stores the navigation state mapper, which toSerializable needs to
     * convert parent destinations.
     */
    constructor(stateMapper: NavigationStateMapper, connectionStack: ConnectionStack, typeConverter: TypeConverter) {
        kind = 28
        delegate = stateMapper
    }

    /**
     * Leaves delegate null, so the caller must assign it before using any role method. getInstance
     * and sendJsonRequest both do this.
     */
    constructor(kind: Byte, unused: Boolean) {
        this.kind = kind
    }

    /**
     * This and the four accessors below read one field each from an AdSessionData delegate and
     * cast it to the declared return type.
     */
    override fun model(): com.veltavo.adtech.common.models.AdModel {
        return (delegate as AdSessionData).model as com.veltavo.adtech.common.models.AdModel
    }

    /**
     * Sorts the given list in place with the delegate as the Comparator and returns the same list
     * object. The input must be a MutableList, or the cast fails.
     */
    override fun apply(o: Any?): Any? {
        val list = o as MutableList<Any?>
        Collections.sort(list, delegate as Comparator<Any?>)
        return list
    }

    /**
     * Only checks that the delegate is a TargetHandle. It throws ClassCastException if it is not
     * and has no other effect.
     */
    fun requireTarget() {
        delegate as TargetHandle
    }

    override fun options(): AdOptions {
        return (delegate as AdSessionData).options as AdOptions
    }

    override fun descriptor(): AdDescriptor {
        return (delegate as AdSessionData).descriptor as AdDescriptor
    }

    override fun primaryValue(): String {
        return (delegate as AdSessionData).primaryValue as String
    }

    override fun secondaryValue(): String {
        return (delegate as AdSessionData).secondaryValue as String
    }

    /**
     * Does not use the delegate. Each call builds a new stream fetcher for the given path.
     */
    override fun buildFetcher(assetManager: AssetManager, path: String): AssetFetcher {
        return AssetStreamFetcher(assetManager, path, 1.toByte())
    }

    /**
     * Kind 25 reads the current value straight from the AtomicReference that the network client's
     * source holds. Any other kind runs three queries, one after another, on the delegate's
     * dispatcher.
     */
    suspend fun loadState(): Any? {
        when (kind.toInt()) {
            25 -> {
                val value = (((delegate as NetworkClient).source as StateHolder).store.current as AtomicReference<*>).get()
                return value as StoredValue
            }
            else -> {
                val source = delegate as ValueSource
                val dispatchers = source.dispatchers as DispatcherProvider
                // Selectors 2 and 1 return the two flags and selector 0 returns the text. Each
                // query waits for the one before it, and the snapshot takes the text first, then
                // the flags in query order.
                val first = withContext(dispatchers.dispatcher(), ValueQuery(source, null, 2.toByte())) as Boolean
                val second = withContext(dispatchers.dispatcher(), ValueQuery(source, null, 1.toByte())) as Boolean
                val text = withContext(dispatchers.dispatcher(), ValueQuery(source, null, 0.toByte())) as String
                return ValueSnapshot(text, first, second)
            }
        }
    }

    /**
     * Trusts the caller if any of these holds: its uid is 1000 (the system uid), its uid is this
     * process's uid, it holds MEDIA_CONTENT_CONTROL or STATUS_BAR_SERVICE, or its package is an
     * enabled notification listener. A package that cannot be found is never trusted.
     */
    fun isTrustedForMediaControl(user: RemoteUser): Boolean {
        val backend = delegate as SessionManagerBackend
        val info = user.info
        val context = backend.context as Context
        var uid = info.uid
        val packageName = info.packageName
        try {
            val applicationInfo: ApplicationInfo? = context.packageManager.getApplicationInfo(packageName, 0)
            if (applicationInfo == null) {
                return false
            }
            // Below API 28, the uid comes from the installed application info instead of from the
            // caller info, so the uid checks that follow use the package's uid.
            if (Build.VERSION.SDK_INT < 28) {
                uid = applicationInfo.uid
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.debug("Package $packageName doesn't exist")
            return false
        }
        // A checkPermission result other than 0 (PERMISSION_GRANTED) means the pid and uid lack
        // the permission, so the backend's own permission checks are tried next.
        if (uid != 1000 && uid != Process.myUid()
            && context.checkPermission("android.permission.MEDIA_CONTENT_CONTROL", info.pid, info.uid) != 0
            && !backend.isPermissionGranted(info, "android.permission.STATUS_BAR_SERVICE")
            && !backend.isPermissionGranted(info, "android.permission.MEDIA_CONTENT_CONTROL")
        ) {
            // Fall back to checking whether the package is an enabled notification listener
            val listeners = Settings.Secure.getString(backend.contentResolver as ContentResolver, "enabled_notification_listeners")
            if (listeners != null) {
                // The setting holds flattened component names joined by ':'. For example,
                // "a.b/.Svc:c.d/.Other" matches the package "c.d" on its second entry.
                val components = listeners.split(":")
                for (component in components) {
                    val name = ComponentName.unflattenFromString(component)
                    if (name != null && name.packageName == packageName) {
                        return true
                    }
                }
                // Neither an empty setting nor an unset one (null) grants trust.
                return false
            }
            return false
        }
        return true
    }

    /**
     * Passes this instance along with the AssetManager delegate, so the loader gets the same
     * object that acts as the fetcher factory.
     */
    override fun build(registry: LoaderRegistry): ModelLoader {
        return AssetLoader(delegate as AssetManager, this, 0.toByte())
    }

    /**
     * Maps each destination subtype to its matching state class, with the same id and label. Most
     * also carry the tags converted by mapTags. Sheet, Modal and Console states are built without
     * tags.
     */
    fun toSerializable(destination: Destination): SerializableDestination {
        val stateMapper = delegate as NavigationStateMapper
        return when (destination) {
            is PageDestination -> {
                val id = destination.id
                val label = destination.label
                val tags = mapTags(destination)
                PageState(id, label, tags)
            }
            is SectionDestination -> {
                val id = destination.id
                val label = destination.label
                val tags = mapTags(destination)
                SectionState(id, label, tags)
            }
            is TabDestination -> {
                val id = destination.id
                val label = destination.label
                val tags = mapTags(destination)
                TabState(id, label, tags)
            }
            is NestedDestination -> {
                val id = destination.id
                val label = destination.label
                val tags = mapTags(destination)
                // Converts the parent through the state mapper, so nested destinations are
                // converted recursively up the parent chain.
                val parent = stateMapper.toState(destination.parent)
                NestedState(parent, id, label, tags)
            }
            is ScreenDestination -> ScreenState(destination.id, destination.label, mapTags(destination))
            is PanelDestination -> PanelState(destination.id, destination.label, mapTags(destination))
            is DialogDestination -> DialogState(destination.id, destination.label, mapTags(destination))
            is SheetDestination -> SheetState(destination.id, destination.label)
            is OverlayDestination -> {
                val id = destination.id
                val label = destination.label
                val tags = mapTags(destination)
                OverlayState(id, label, tags)
            }
            is ModalDestination -> ModalState(destination.id, destination.label)
            is CardDestination -> {
                val id = destination.id
                val label = destination.label
                val key = destination.key
                val tags = mapTags(destination)
                // The constructor takes the key before the label, unlike the order used in the
                // other states.
                CardState(id, key, label, tags)
            }
            is FeedDestination -> {
                val id = destination.id
                val label = destination.label
                val tags = mapTags(destination)
                FeedState(id, label, tags)
            }
            is RailDestination -> RailState(destination.id, destination.label, mapTags(destination))
            is GridDestination -> GridState(destination.id, destination.label, mapTags(destination))
            is HubDestination -> {
                val id = destination.id
                val label = destination.label
                val tags = mapTags(destination)
                HubState(id, label, tags)
            }
            is DetailDestination -> DetailState(destination.id, destination.label, mapTags(destination))
            is MenuDestination -> {
                val id = destination.id
                val label = destination.label
                val tags = mapTags(destination)
                MenuState(id, label, tags)
            }
            is FormDestination -> {
                val id = destination.id
                val label = destination.label
                val tags = mapTags(destination)
                FormState(id, label, tags)
            }
            is FlowDestination -> FlowState(destination.id, destination.label, mapTags(destination))
            is StepDestination -> StepState(destination.id, destination.label, destination.detail, mapTags(destination))
            is WizardDestination -> WizardState(destination.id, destination.label, mapTags(destination))
            is GalleryDestination -> GalleryState(
                destination.id,
                destination.label,
                destination.detail,
                destination.extra,
                TypeConverter.convert(destination.format),
                mapTags(destination)
            )
            is ViewerDestination -> ViewerState(destination.id, destination.label, mapTags(destination))
            is EditorDestination -> EditorState(destination.id, destination.label, mapTags(destination))
            is PickerDestination -> PickerState(destination.id, destination.label, mapTags(destination))
            is BannerDestination -> BannerState(destination.id, destination.label, mapTags(destination))
            is PromptDestination -> PromptState(destination.id, destination.label, mapTags(destination))
            is ConsoleDestination -> ConsoleState(destination.id, destination.label)
            is PortalDestination -> {
                val id = destination.id
                val label = destination.label
                val tags = mapTags(destination)
                PortalState(id, label, tags)
            }
            is BoardDestination -> {
                val id = destination.id
                val label = destination.label
                val tags = mapTags(destination)
                BoardState(id, label, tags)
            }
            is CategoryDestination -> {
                // Stores the enum's name string, not the enum value itself.
                val typeName = destination.type.name
                val id = destination.id
                val label = destination.label
                val tags = mapTags(destination)
                CategoryState(id, typeName, label, tags)
            }
            is ShelfDestination -> {
                val id = destination.id
                val label = destination.label
                val tags = mapTags(destination)
                ShelfState(id, label, tags)
            }
            is TileDestination -> {
                val id = destination.id
                val label = destination.label
                val tags = mapTags(destination)
                TileState(id, label, tags)
            }
            is ChildDestination -> {
                val id = destination.id
                val label = destination.label
                val tags = mapTags(destination)
                val parent = stateMapper.toState(destination.parent)
                ChildState(parent, id, label, tags)
            }
            is LinkDestination -> {
                // Link and action destinations take their id from destinationId() instead of
                // reading an id field.
                val id = destination.destinationId()
                val label = destination.label
                val tags = mapTags(destination)
                LinkState(id, label, tags)
            }
            is ActionDestination -> {
                val id = destination.destinationId()
                val label = destination.label
                val tags = mapTags(destination)
                ActionState(id, label, tags)
            }
        }
    }

    /**
     * Routes on kind. 3 always throws, 13 maps consent actions, 15 builds a profile creation
     * response, 17 builds a tile click handler, 19 maps download metadata, 23 decodes a feature
     * payload and 28 serializes a destination. Any other kind wraps the input in a BoundOperation
     * that refers back to this instance.
     */
    override fun map(o: Any?): Any? {
        return when (kind.toInt()) {
            3 -> {
                // If throwFor returns normally, the next line still ends the branch with a
                // NullPointerException, so this branch never returns a value.
                ErrorThrower.throwFor(o)
                throw NullPointerException()
            }
            13 -> {
                // A null list maps to an empty list. For each element, a null triggerPost becomes
                // false, and a null label body is passed to toRichText as null.
                val list = o as List<*>?
                if (list != null) {
                    list.map { element ->
                        val net = element as ConsentActionNet
                        val triggerPost = net.triggerPost
                        val trigger = triggerPost ?: false
                        val labelNet = net.labelNet
                        val label = RichTextConverter.toRichText(
                            if (labelNet != null) (delegate as BodyMapper).map(labelNet) as RichTextBody else null
                        )
                        ConsentAction(trigger, label)
                    }
                } else {
                    emptyList<ConsentAction>()
                }
            }
            15 -> {
                val response = o as ProfileResponse
                val profile = response.data as ProfileNet
                // The flow controls are mapped from the whole response, while the profile is taken
                // directly from its data field.
                val flowControls = (delegate as FlowControlsMapper).map(response) as FlowControlsNet
                CreateProfileResponseNet(profile, flowControls)
            }
            17 -> {
                val tile = o as SectionTile
                val item = tile.item
                val onClick = tile.onClick
                val handler: TileClickHandler
                // An existing onClick always wins. Without one, avatar items get an
                // AvatarClickAction, and any other item gets an action built from the link that
                // the resource mapper resolves for it.
                if (item is Avatar) {
                    val function = onClick ?: AvatarClickAction(tile, 0.toByte())
                    handler = TileClickHandler(function)
                } else {
                    val link = (delegate as ResourceMapper).map(ItemQuery(item, false)) as String
                    val function = onClick ?: ItemLinkAction(tile, link, 19.toByte())
                    handler = TileClickHandler(function)
                }
                handler
            }
            19 -> toShowMetaData(o as DownloadMetadata)
            23 -> toFeaturePayload(o as FeatureFlag)
            28 -> toSerializable(o as Destination)
            else -> {
                val request = o as OperationRequest
                BoundOperation(this, request, 28.toByte())
            }
        }
    }

    /**
     * Stores the insets only while the app bar fits system windows, and null otherwise. It draws
     * only when a status bar foreground is set and the top inset is above 0, so a top inset of 0
     * makes it skip drawing.
     */
    override fun onApplyInsets(insets: WindowInsetsState, view: View): WindowInsetsState {
        val appBarLayout = delegate as AppBarLayout
        val newInsets: WindowInsetsState? = if (appBarLayout.fitsSystemWindows) insets else null
        // Layout is requested only when the stored value actually changes, so repeated identical
        // insets cause no extra layout passes.
        if (!Objects.equals(appBarLayout.lastInsets, newInsets)) {
            appBarLayout.lastInsets = newInsets
            appBarLayout.setWillNotDraw(!(appBarLayout.statusBarForeground != null && appBarLayout.topInset > 0))
            appBarLayout.requestLayout()
        }
        // Returns the incoming insets unchanged, whatever was stored.
        return insets
    }

    /**
     * A disabled flag, or a value whose JSON fails to decode, yields a default FeaturePayload
     * instead of an exception.
     */
    fun toFeaturePayload(flag: FeatureFlag): FeaturePayload {
        if (flag.enabled) {
            try {
                val json = (delegate as JsonProvider as DefaultJsonProvider).json
                // The flag value is turned into a string and then parsed as JSON with the
                // delegate's Json instance.
                val value = flag.value.toString()
                return json.decode(FeaturePayload.serializer(), value) as FeaturePayload
            } catch (e: Exception) {
                return FeaturePayload()
            }
        }
        return FeaturePayload()
    }

    fun toShowMetaData(download: DownloadMetadata): ContentShowMetaData {
        val show = download.show
        val id = show.id
        val name = show.name
        val description = show.description
        val alternateId = show.alternateId
        val shortDescription = show.shortDescription
        val longDescription = show.longDescription
        val images = download.images
        // Takes the first URL listed under "SHOW_THUMBNAIL". A missing key or an empty list both
        // give a null thumbnail.
        val thumbnails = images["SHOW_THUMBNAIL"] as List<*>?
        val thumbnail = if (thumbnails != null) thumbnails.firstOrNull() as String? else null
        val channelInfo = show.channel
        val channel: ContentChannel?
        if (channelInfo != null) {
            val channelImages = images["CHANNEL"] as List<*>?
            val channelImage = if (channelImages != null) channelImages.firstOrNull() as String? else null
            channel = ContentChannel(channelInfo.id, channelInfo.name, channelInfo.description, channelInfo.alternateId, channelImage)
        } else {
            channel = null
        }
        // Needs the taxonomy mapper delegate set by the two-mapper constructor.
        val genres = (delegate as TaxonomyMapper).mapNodes(show.taxonomyNodes)
        val label = show.label
        val isEnabled = show.isEnabled
        // The alternate id comes last in the constructor, even though it is read near the start of
        // the method.
        return ContentShowMetaData(id, name, description, shortDescription, longDescription, thumbnail, channel, genres, label, isEnabled, alternateId)
    }

    /**
     * Converts each of the destination's tags with ConnectionStack.mapTag and keeps their order.
     */
    fun mapTags(destination: Destination) =
        destination.tags().v0().map { ConnectionStack.mapTag(it) }.z0()

    /**
     * Synchronized on this instance, because the delegate deque is not thread-safe. Clears the
     * data and header before pooling the parser, so a reused parser starts empty.
     */
    @Synchronized
    fun release(parser: HeaderParser) {
        parser.data = null
        parser.header = null
        (delegate as ArrayDeque<Any?>).offer(parser)
    }

    /**
     * A failure from getFlag passes through unchanged. An exception thrown while reading enabled
     * is caught by mapCatching and also returned as a failure.
     */
    suspend fun fetchEmailPromptEnabled(): Result<Boolean> {
        val repository = delegate as FeatureFlagRepository
        val result = repository.getFlag(FeatureKey.EMAIL_PROMPT)
        return result.mapCatching { it.enabled }
    }

    companion object {
        /**
         * Volatile so that a thread reading it outside LOCK sees a fully set-up instance.
         */
        @Volatile
        @JvmField
        var sessionInstance: ServiceHelper? = null

        /**
         * Starts with a null delegate. sendJsonRequest stores the shared request queue here on its
         * first call.
         */
        @JvmField
        val requestQueueHolder = ServiceHelper(0.toByte(), false)

        @JvmField
        val LOCK = Any()

        /**
         * Builds the instance once, under LOCK, with a backend that holds the application context
         * and its ContentResolver. This way the singleton never keeps a reference to an Activity
         * context.
         */
        @JvmStatic
        fun getInstance(context: Context): ServiceHelper {
            return synchronized(LOCK) {
                if (sessionInstance == null) {
                    val applicationContext = context.applicationContext
                    val helper = ServiceHelper(1.toByte(), false)
                    val backend = SessionManagerBackend(28.toByte())
                    backend.context = applicationContext
                    backend.contentResolver = applicationContext.contentResolver
                    helper.delegate = backend
                    sessionInstance = helper
                }
                sessionInstance!!
            }
        }

        /**
         * Synchronized on the companion, so within this method two concurrent first calls cannot
         * both build a queue. A non-null params map becomes the JSON body and uses the forwarder
         * listeners. A null map sends no body and uses the other pair of listeners.
         */
        @JvmStatic
        @Synchronized
        fun sendJsonRequest(url: String, params: HashMap<Any?, Any?>?, callback: JsonResponseCallback, method: Int) {
            val request: JsonRequest
            if (params != null) {
                val body = JSONObject(params)
                request = JsonRequest(method, url, body, ResponseForwarder(callback, 5.toByte()), ErrorForwarder(callback, 5.toByte()))
            } else {
                request = JsonRequest(method, url, null, BodyMapper(callback, 7.toByte()), ResponseDelivery(callback, 9.toByte()))
            }
            synchronized(ServiceHelper::class.java) {}
            val holder = requestQueueHolder
            TextUtils.isEmpty("json_obj_req")
            var queue = holder.delegate as HttpRequestQueue?
            if (queue == null) {
                // Lazily create and start the shared request queue
                synchronized(AppContextHolder::class.java) {}
                // The first call needs AppContextHolder to already hold a Context, or this cast
                // fails and no queue is created.
                val context = AppContextHolder.instance.contextRef.get() as Context
                val network = NetworkClient(ConnectionStack(25.toByte()))
                val applicationContext = context.applicationContext
                val cacheDirectory = ResourceMapper(applicationContext)
                queue = HttpRequestQueue(DiskCache(cacheDirectory), network)
                // Any dispatcher threads the new queue already has are told to quit and
                // interrupted before replacements start, so no two threads serve the same queues.
                val cacheDispatcher = queue.cacheDispatcher as CacheDispatchThread?
                if (cacheDispatcher != null) {
                    cacheDispatcher.quit = true
                    cacheDispatcher.interrupt()
                }
                val dispatchers = queue.networkDispatchers as Array<NetworkDispatchThread?>
                for (dispatcher in dispatchers) {
                    if (dispatcher != null) {
                        dispatcher.quit = true
                        dispatcher.interrupt()
                    }
                }
                // The cache thread reads the cache queue and can forward work to the network
                // queue, which the network threads read. Both kinds of thread share the same cache
                // and response delivery.
                val thread: Thread = CacheDispatchThread(
                    queue.cacheQueue as PriorityBlockingQueue<*>,
                    queue.networkQueue as PriorityBlockingQueue<*>,
                    queue.cache as DiskCache,
                    queue.delivery as ResponseDelivery
                )
                queue.cacheDispatcher = thread
                thread.start()
                // Starts one network thread for each slot in the dispatcher array, so the array's
                // size sets how many requests can run in parallel.
                var index = 0
                while (index < (queue.networkDispatchers as Array<NetworkDispatchThread?>).size) {
                    val dispatcher = NetworkDispatchThread(
                        queue.networkQueue as PriorityBlockingQueue<*>,
                        queue.network as NetworkClient,
                        queue.cache as DiskCache,
                        queue.delivery as ResponseDelivery
                    )
                    (queue.networkDispatchers as Array<NetworkDispatchThread?>)[index] = dispatcher
                    dispatcher.start()
                    index++
                }
                holder.delegate = queue
            }
            request.requestQueue = queue
            // The request is recorded in currentRequests under the set's own lock before it is
            // queued.
            synchronized(queue.currentRequests as HashSet<*>) {
                (queue.currentRequests as HashSet<Any?>).add(request)
            }
            // Sequence numbers start at 1 and grow with each request, so the first request gets 1
            // and the second gets 2.
            request.sequence = (queue.sequenceGenerator as AtomicInteger).incrementAndGet()
            request.addMarker("add-to-queue")
            queue.notifyRequestAdded()
            (queue.cacheQueue as PriorityBlockingQueue<Any?>).add(request)
        }

        /**
         * Wraps a CollectionInfo with kind 2 and hierarchical always set to false, so every
         * collection built here is flat.
         */
        @JvmStatic
        fun obtainCollectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int): ServiceHelper {
            return ServiceHelper(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode), 2.toByte())
        }
    }
}

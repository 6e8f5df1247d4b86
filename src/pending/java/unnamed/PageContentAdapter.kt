/*
 * Packs many unrelated roles into one class: each constructor stores a byte tag and two untyped
 * slots, `primary` and `secondary`, and each method casts those slots to the collaborators it
 * needs. Which methods work depends on which constructor built the instance. A method used on an
 * instance built for another role fails at its first cast. `map` branches on the tag to do one of
 * several conversions: route entries, parameter rendering, consent experiences into a `Page`,
 * route actions, item models, and, by default, subscription destinations into journey actions. The
 * lazy-layout queries all read `primary` as the layout snapshot. The companion holds app set ID
 * preference helpers and the diagnostics used when choosing an instance factory.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.res.TypedArray
import android.graphics.Typeface
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import android.widget.LinearLayout
import beam.legal.data.network.models.ComponentNet
import beam.legal.data.network.models.NcisConsentExperienceNet
import beam.legal.data.network.models.NcisTemplateNet
import beam.marketing.data.network.models.labs.MarketingLabsConfigNet
import beam.network.client.models.BaseObjectNet
import bolt.service.cms.models.BodyRichTextNet
import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.plus.cms.content.domain.models.Page
import com.veltavo.plus.cms.content.domain.models.Route
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.EnumMap
import java.util.EnumSet
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReadWriteLock
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.coroutines.CoroutineContext

/**
 * Implements several unrelated interfaces at once, so any single instance answers only the
 * callbacks that match the collaborators its constructor stored.
 */
class PageContentAdapter : Mapper, LazyLayoutScrollInfo, LazyLayoutItemInfo, PrefetchDelegate,
    ContentDiscoveryViewFactory, CompletionListener, ValueEventListener, ContractHolder {

    /**
     * Fixed by every constructor and never changed; `map` and `toString` branch on it. For
     * example, tag 12 makes `map` build a route entry, and tag 9 makes `toString` print the
     * `primary` map.
     */
    @JvmField
    val typeTag: Byte

    /**
     * Its real type depends on the constructor. For example, it holds an EditText for tag 3, a
     * JSON codec for tag 24 and a destination list for tag 27. Methods cast it without checking,
     * so a wrong pairing of instance and method fails at that cast.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Usually set once by the constructor, but `setContract` overwrites it later. `createView` and
     * `schedulePrefetch` throw while it is still null.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Tag 27 gives `map`'s default branch two fixed destination lists to test membership against.
     * The first is answered with in-app actions; the second with external URLs from the labs
     * config.
     */
    constructor(destinationNames: DestinationNames) {
        this.typeTag = 27
        // `map` tests this list before `secondary`, and only after its explicit destination checks
        // have all failed.
        this.primary = ItemLists.of(
            arrayOf<SubscriptionDestination>(
                AccountDestination, ProfileDestination, SelectionDestination, DevicesDestination,
                PurchaseHistoryDestination, ReceiptDestination, InvoiceDestination,
                ParentalControlsDestination, SubscriptionSettingsDestination, NotificationsDestination
            )
        )
        // Each of these nine destinations is turned into at most one `OpenExternalUrl` through
        // `externalUrlActions`.
        this.secondary = ItemLists.of(
            arrayOf<SubscriptionDestination>(
                ManageStoreSubscriptionDestination, ManageSubscriptionDestination, CancelSubscriptionDestination,
                ChangePlanDestination, UpdatePaymentMethodDestination, RenewSubscriptionDestination,
                HelpCenterDestination, LearnMoreDestination, CancelAddonDestination
            )
        )
    }

    constructor(primary: String, secondary: HashMap<*, *>) {
        this.typeTag = 4
        HashMap<Any?, Any?>()
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Tag 13 keeps only the context. Every other tag also stores a single-thread executor in
     * `secondary` and starts a repeating task that receives this instance.
     */
    constructor(c: Context, typeTag: Byte) {
        this.typeTag = typeTag
        when (typeTag) {
            13.toByte() -> {
                this.primary = c
            }
            else -> {
                // The scheduler runs `TaggedRunnable(this, 23)` at once (initial delay 0) and then
                // every 86400 seconds, which is once every 24 hours.
                val scheduledExecutorService: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
                this.secondary = Executors.newSingleThreadExecutor()
                this.primary = c
                scheduledExecutorService.scheduleAtFixedRate(
                    TaggedRunnable(this, 23.toByte()),
                    0L,
                    86400L,
                    TimeUnit.SECONDS
                )
            }
        }
    }

    /**
     * General-purpose constructor: the caller picks the tag, and the caller must supply slot
     * values that match what that tag's methods will cast them to.
     */
    constructor(b: Any?, c: Any?, typeTag: Byte) {
        this.typeTag = typeTag
        this.primary = b
        this.secondary = c
    }

    /**
     * Tag 24 prepares `remapJsonKeys`: the map renames "apiKey" to "publicKey" and "blobData" to
     * "data". Tag 26 leaves both slots null. Any other tag stores two `DelegatingMapper`s.
     */
    constructor(typeTag: Byte) {
        this.typeTag = typeTag
        when (typeTag) {
            24.toByte() -> {
                this.primary = JsonCodec()
                this.secondary = MapUtils.of(Pair("apiKey", "publicKey"), Pair("blobData", "data"))
            }
            26.toByte() -> {
            }
            else -> {
                this.primary = DelegatingMapper(RecordMapper(7.toByte()))
                this.secondary = DelegatingMapper(EntryMapper(7.toByte()))
            }
        }
    }

    /**
     * The nested `PageContentAdapter(8)` falls into the else branch of the byte constructor. It
     * therefore holds `DelegatingMapper(RecordMapper(7))` and `DelegatingMapper(EntryMapper(7))`,
     * and the outer mapper wraps the cache and config around it.
     */
    constructor(b: CatalogSource, ab: CatalogCache, config: CatalogConfig) {
        this.typeTag = 29
        val mapper = DelegatingMapper(ab, config, PageContentAdapter(8.toByte()))
        this.primary = b
        this.secondary = mapper
    }

    /**
     * Tag 3 serves the emoji-aware EditText methods `applyStyledAttributes`, `wrapInputConnection`
     * and `setEnabledState`. Those methods reach the same EditText through the helper's binding.
     */
    constructor(b: EditText) {
        this.typeTag = 3
        this.primary = b
        this.secondary = EmojiEditHelper(b)
    }

    /**
     * The loader is wrapped lazily, so it is not built until first use. When it is built, it
     * shares the same `ContentApi` that is kept in `primary`.
     */
    constructor(b: ContentApi, sessionStore: SessionStore, clientInfo: ClientInfo, cache: ContentCache) {
        this.typeTag = 5
        this.primary = b
        this.secondary = Lazies.of(ContentLoader(sessionStore, clientInfo, b, cache, 5.toByte()))
    }

    constructor(b: SourceRegistry, c: SinkRegistry) {
        this.typeTag = 17
        this.primary = b
        this.secondary = c
    }

    /**
     * Tag 7 pairs the dispatcher source used by `launchInBackground` with a state holder that
     * starts from the default state.
     */
    constructor(b: DispatcherProvider) {
        this.typeTag = 7
        this.primary = b
        this.secondary = StateHolders.create(InitialStates.DEFAULT)
    }

    /**
     * Tag 1 serves `dispatchEvent`, which resolves the tracker through `primary` on every call
     * rather than caching it.
     */
    constructor(b: TrackerProvider, c: EventMapper, options: AnalyticsOptions) {
        this.typeTag = 1
        this.primary = b
        this.secondary = c
    }

    /**
     * Tag 20 builds its own coroutine scope and starts two coroutines inside it during
     * construction. The error-handler element is added to the scope's context, so it is present
     * for both launched blocks.
     */
    constructor(source: SyncSource, target: SyncTarget, trigger: SyncTrigger, dispatcher: BackgroundDispatcher) {
        this.typeTag = 20
        val scope = Scopes.create(
            (Jobs.supervisor() + dispatcher)
                .plus(ContextElement(ErrorHandlerKey, 2.toByte()))
        )
        this.primary = scope
        // The signal must exist before the `SyncSession` below is built, because the session
        // receives the same signal and scope that this instance keeps.
        val signal = Signals.create()
        this.secondary = signal
        // The first coroutine drives `source` with this adapter. The second drives `trigger` with
        // the session, and its completion is reported to `TaggedCompletionHandler(this, 17)`.
        CoroutineLaunchers.launchIn(scope, null, TaggedSyncBlock(source, this, null, 15.toByte()), 3)
        val session = SyncSession(source, target, scope, signal)
        CoroutineLaunchers.launchIn(scope, null, TaggedSyncBlock(trigger, session, null, 16.toByte()), 3)
            .onCompletion(TaggedCompletionHandler(this, 17.toByte()))
    }

    /**
     * Requires a tag-3 instance. Reads the boolean at styleable index 14 and falls back to true
     * when the attribute set does not define it.
     */
    fun applyStyledAttributes(attributeSet: AttributeSet?, i: Int) {
        val editText = primary as EditText
        val obtainStyledAttributes: TypedArray = editText.context.obtainStyledAttributes(
            attributeSet,
            StyleableArrays.TEXT_VIEW,
            i,
            0
        )
        val z: Boolean
        try {
            z = if (obtainStyledAttributes.hasValue(14)) obtainStyledAttributes.getBoolean(
                14,
                true
            ) else true
        } finally {
            // Recycled in `finally`, so the TypedArray is released even if reading the value
            // throws.
            obtainStyledAttributes.recycle()
        }
        // Runs after recycling, with the value that was read or with the default true.
        setEnabledState(z)
    }

    /**
     * Expects a pair of (RegisteredRoute, name). The route is resolved through `primary`, and the
     * resolved value is both stored in the entry and mapped to its view through `secondary`.
     */
    fun createRouteEntry(pair: Pair<*, *>): RouteViewEntry {
        val entry = pair.component1() as RegisteredRoute
        val name = pair.component2() as String
        val resolved = (primary as RouteResolver).resolve(entry)
        return RouteViewEntry(
            name, false, TaggedCallback(23.toByte()), resolved,
            (secondary as RouteViewMapper).map(resolved) as RouteView
        )
    }

    /**
     * A single request goes straight to the navigator. A multi request drops hidden routes, turns
     * each remaining route into an entry, and combines the entries. Any other request yields
     * `NONE`. For example, three routes with one hidden produce two combined entries.
     */
    fun resolveRouteAction(request: RouteRequest): RouteAction {
        if (request is SingleRouteRequest) {
            return (primary as RouteNavigator).navigateTo(request.target)
        }
        if (request is MultiRouteRequest) {
            val routes = request.routes as Iterable<*>
            val entries = ArrayList<Any?>()
            for (next in routes) {
                if (!(next as RegisteredRoute).spec.visibility.equals(HiddenVisibility)) {
                    entries.add(next)
                }
            }
            val mappedEntries = ArrayList<Any?>(entries.size)
            for (next in entries) {
                val route = next as RegisteredRoute
                // Delegates to `secondary`, which must itself be a `PageContentAdapter` whose
                // slots hold a `RouteResolver` and a `RouteViewMapper`. Each route's spec name
                // becomes the entry name.
                mappedEntries.add((secondary as PageContentAdapter).createRouteEntry(Pair(route, route.spec.name)))
            }
            return RouteActions.combine(mappedEntries)
        }
        return RouteActionDefaults.NONE
    }

    /**
     * Round-trips `value` through JSON so that top-level keys can be renamed. For example,
     * {"apiKey":"k","blobData":"x"} becomes {"publicKey":"k","data":{"blob":"x"}}. Nested objects
     * keep their keys.
     */
    fun remapJsonKeys(value: Any): String? {
        val codec = primary as JsonCodec
        val s = codec.encode(value)
        val stringReader = StringReader(s)
        val json: JsonNode
        try {
            val reader = JsonTokenReader(stringReader)
            json = JsonParsing.parse(reader)
            // Content left after the first value is rejected, except when that first value is JSON
            // null.
            if (json !is JsonNullNode && reader.peek() != 10) {
                throw JsonSyntaxException("Did not consume the entire document.")
            }
        } catch (e: MalformedJsonException) {
            throw JsonSyntaxException(e)
        } catch (e2: NumberFormatException) {
            throw JsonSyntaxException(e2)
        } catch (e3: IOException) {
            throw JsonIOException(e3)
        }
        if (json is JsonObjectNode) {
            val result = JsonObjectNode()
            for ((rawKey, rawValue) in json.members.entries) {
                var key = rawKey as String
                val member = rawValue as JsonNode
                // Keys missing from the rename map keep their original name.
                val resolvedKey = (secondary as Map<*, *>)[key] as String?
                if (resolvedKey != null) {
                    key = resolvedKey
                }
                // The check runs on the renamed key, so a member that was already named "data" is
                // wrapped the same way as one renamed from "blobData".
                if (key == "data") {
                    // Only string primitives are wrapped. Numbers, booleans, objects and arrays
                    // under "data" are copied unchanged.
                    if (member is JsonPrimitiveNode && member.value is String) {
                        val blob = JsonObjectNode()
                        val string = member.asString()
                        blob.add("blob", if (string == null) JsonNullNode.INSTANCE else JsonPrimitiveNode(string))
                        result.add(key, blob)
                        continue
                    }
                }
                result.add(key, member)
            }
            // Returns an empty string when the codec yields null for the rebuilt tree.
            return codec.encodeTree(result) ?: ""
        }
        // Reached when the parsed value is not a JSON object, for example a top-level array or a
        // bare string.
        Failures.illegalState(json, "Not a JSON Object: ")
        return null
    }

    /**
     * Requires a tag-3 instance. A null connection stays null, and an existing
     * `EmojiAwareInputConnection` is returned as it is, so repeated calls never wrap a connection
     * twice.
     */
    fun wrapInputConnection(connection: InputConnection?, info: EditorInfo?): EmojiAwareInputConnection? {
        val helper = secondary as EmojiEditHelper
        val connection1: InputConnection?
        if (connection == null) {
            connection1 = null
        } else {
            val binding = helper.impl as BindingHolder
            connection1 = if (connection !is EmojiAwareInputConnection) EmojiAwareInputConnection(
                info, connection,
                binding.target as EditText
            ) else connection
        }
        return connection1 as EmojiAwareInputConnection?
    }

    /**
     * A result code of 0 delivers the typeface; any other code is delivered as a failure carrying
     * that code. Both paths go through the executor, so the callback runs on whatever thread that
     * executor uses.
     */
    fun onTypefaceResult(result: TypefaceResult) {
        val executor = secondary as CallbackExecutor
        val callback = primary as FontRequestCallback
        val resultCode = result.resultCode
        if (resultCode == 0) {
            val typeface: Typeface? = result.typeface
            executor.execute(TypefaceDelivery(callback, typeface, 4.toByte()))
            return
        }
        executor.execute(FailureDelivery(callback, resultCode, 1.toByte()))
    }

    /**
     * Passes the same step to `primary` and then to `secondary`, in that order.
     */
    suspend fun delayThenEmit(j: Int) {
        (primary as StepHandler).handle(j)
        (secondary as StepListener).handle(j)
    }

    fun dispatchEvent(event: UiEvent): Unit {
        val tracker = (primary as TrackerProvider).get()
        val trackingEvent = (secondary as EventMapper).toTrackingEvent(event)

        (tracker as TrackerImpl).track(trackingEvent)
        return
    }

    /**
     * Does nothing when the requested state equals the current one. On a change it first detaches
     * the watcher's init callback from the shared registry, then records the new state.
     */
    fun setEnabledState(c: Boolean) {
        val watcher = ((secondary as EmojiEditHelper).impl as BindingHolder).watcher as EmojiWatcher
        if (watcher.enabled != c) {
            if (watcher.initCallback != null) {
                val registry = EmojiRegistry.get()
                val callback = watcher.initCallback
                Checks.notNull(callback, "initCallback cannot be null")
                val lock: ReentrantReadWriteLock = registry.lock
                (lock as ReadWriteLock).writeLock().lock()
                try {
                    registry.initCallbacks.remove(callback)
                } finally {
                    (lock as ReadWriteLock).writeLock().unlock()
                }
            }
            watcher.enabled = c
            // Only enabling reprocesses the text that is already present, using the registry's
            // current load state. Disabling leaves existing text as it is.
            if (c) {
                EmojiWatcher.processText(watcher.editText, EmojiRegistry.get().loadState())
            }
        }
    }

    /**
     * Records whose status is not a `TrackableStatus` are dropped silently. The tracker and the
     * record mapper are both read from the `DelegatingMapper` held in `primary`.
     */
    suspend fun trackSubscription(payload: ConfigPayload) {
        val record = (secondary as PayloadMapper).map(payload) as SubscriptionRecord
        if (record.status is TrackableStatus) {
            val mapper = primary as DelegatingMapper
            val tracker = (mapper.primary as TrackerProvider).get()
            val trackingRecord = (mapper.secondary as RecordMapper).map(record) as TrackingRecord
            val sender = (tracker as TrackerImpl).sender
            val id = trackingRecord.id
            val kind = trackingRecord.kind
            val source = trackingRecord.source
            val label = trackingRecord.label
            // Two records count as the same when id, kind, source and label all match.
            // `putIfAbsent` returns null only for the first insert, so a concurrent duplicate does
            // not dispatch.
            val key = TrackingKey(id, kind, source, label)
            // Each distinct record is sent only once.
            if ((sender.sentKeys as ConcurrentHashMap<Any, Any>).putIfAbsent(key, true) == null) {
                kind.toString()
                (sender.dispatcher as EventDispatcher).dispatch(TrackingRecord(id, kind, source, label))
            }
        }
    }

    /**
     * Runs the tagged block in the provider's default context, so the work leaves the caller's
     * dispatcher.
     */
    suspend fun launchInBackground(q: BackgroundRequest) {
        val context: CoroutineContext = (primary as DispatcherProvider).getDefault()
        CoroutineLaunchers.runIn(context, TaggedSuspendBlock(q, this, null, 17.toByte()))
    }

    /**
     * Like every layout query below, this goes through `layoutInfo()` and therefore throws until
     * `primary` holds a layout snapshot.
     */
    override fun orientation(): LayoutOrientation {
        return layoutInfo().orientation
    }

    override fun setContract(contract: ContentContract) {
        secondary = contract as ContentDiscoveryContract
    }

    override fun hasVisibleItems(): Boolean {
        return !(layoutInfo().visibleItems as Collection<*>).isEmpty()
    }

    /**
     * Throws while no requester has been stored in `secondary`. The callback is wrapped and
     * requested once, so the returned list always has exactly one element.
     */
    override fun schedulePrefetch(
        i: Int,
        function2: Function2<*, *, *>
    ): List<*> {
        val scope = secondary as PrefetchRequester?
            ?: throw UninitializedPropertyAccessException("lateinit property prefetchScope has not been initialized")
        return listOf(scope.request(i, PrefetchCallback(function2, 1.toByte())))
    }

    override fun firstVisibleItemIndex(): Int {
        // `first()` throws `NoSuchElementException` when nothing is visible, so check
        // `hasVisibleItems` first.
        return (layoutInfo().visibleItems.first() as LazyListItem).index
    }

    override fun visibleItemIndexAt(position: Int): Int {
        return (layoutInfo().visibleItems[position] as LazyListItem).index
    }

    override fun visibleItemCount(): Int {
        return layoutInfo().visibleItems.size
    }

    /**
     * Each item counts as its own line, so a line number equals the item index.
     */
    override fun lineOf(i: Int): Int {
        return i
    }

    override fun lastVisibleItemIndex(): Int {
        return (layoutInfo().visibleItems.last() as LazyListItem).index
    }

    /**
     * `setContract` must have run first, or this throws. The compose content receives the same
     * context, the string and the contract.
     */
    override fun createView(
        s: String,
        contentMetadata: ContentMetadata
    ): ViewHandle {
        val context = primary as Context
        val contract = secondary as ContentDiscoveryContract?
            ?: throw UninitializedPropertyAccessException("lateinit property _contentDiscoveryContract has not been initialized")
        val container = ContentDiscoveryContainer(context, null, 0)
        // With `attachToRoot` true the inflater returns the root, so `group` is the container
        // itself, cast to LinearLayout, and the host view is added there.
        val inflate: View = LayoutInflater.from(context).inflate(2131624090, container, true)
        val group: ViewGroup = inflate as LinearLayout

        val hostView = ComposeHostView(context)
        val block = ContentDiscoveryBlock(context, s, contract, 25.toByte())
        hostView.setContent(ComposableBlock(-1810077169, block, true))
        group.addView(hostView)
        return ViewHandles.wrap(container)
    }

    /**
     * Measures how far the first visible item starts before the viewport start. Offset -30 with
     * start offset 0 gives 30. Offset 5 with start offset 20 gives |5-20| = 15. Offset 10 with
     * start offset 0 is positive and gives 0.
     */
    override fun firstVisibleItemHiddenOffset(): Int {
        val p2 = (layoutInfo().visibleItems.first() as LazyListItem).offset
        val n = -layoutInfo().viewportStartOffset
        return Math.abs(if (p2 + n > 0) 0 else p2 + n)
    }

    override fun visibleItemSizeAt(position: Int): Int {
        return (layoutInfo().visibleItems[position] as LazyListItem).size
    }

    override fun map(from: Any?): Any? {
        when (typeTag) {
            12.toByte() -> {
                return createRouteEntry(from as Pair<*, *>)
            }
            14.toByte() -> {
                val pair = from as Pair<*, *>
                val params = (primary as BindingHolder).toParamMap(pair)
                return (secondary as ParamsRenderer).render(params)
            }
            // Builds a `Page` from a consent experience. For each template the header comes first
            // and then its items, in order; null lists are skipped. Null name, header text,
            // component id and template id fall back to the fixed defaults below.
            15.toByte() -> {
                val net = from as NcisConsentExperienceNet
                val items = ArrayList<Any?>()
                val templates: List<NcisTemplateNet>? = net.templates
                if (templates != null) {
                    for (template in templates) {
                        val header: BodyRichTextNet? = template.header
                        if (header != null) {
                            items.add((primary as HeaderTextMapper).map(header))
                        }
                        val templateItems: List<BodyRichTextNet>? = template.templateItems
                        if (templateItems != null) {
                            for (item in templateItems) {
                                items.add((secondary as TemplateItemMapper).map(item))
                            }
                        }
                    }
                }
                val id = net.id
                val name = net.name
                val pageName = name ?: "refresh-main"
                val headerNet = net.headerNet
                val plainText = headerNet?.plainText ?: ""
                // The same consents-prefix path plus the id serves as both the route and the
                // canonical path.
                val routePath = RouteStrings.join("synthetic://consents/", net.id)
                val route = Route(false, routePath)
                val link = RouteLink(route)
                val component: BaseObjectNet? = net.component
                val componentId = component?.id ?: "vendor-description"
                // For example, a null component gives the alias
                // "composite-consents-vendor-description".
                val alias = "composite-consents-" + componentId
                val component1: ComponentNet? = net.component
                val templateId = component1?.templateId ?: "composite-consents-page"
                val empty = EmptyItems
                val canonicalPath = RouteStrings.join("synthetic://consents/", net.id)
                val pageKind = DefaultPageKind
                val metadata = EmptyMetadata
                return Page(
                    id, pageName, plainText, "", link, alias, templateId, items, empty, metadata,
                    canonicalPath, metadata, metadata, metadata, empty, pageKind
                )
            }
            16.toByte() -> {
                return resolveRouteAction(from as RouteRequest)
            }
            // Premium items go through the `DelegatingMapper` in `secondary`; all others go
            // through the standard mapper in `primary`.
            21.toByte() -> {
                val item = from as ItemModel
                return if (item.isPremium) {
                    (secondary as DelegatingMapper).map(item) as ItemUiModel
                } else {
                    (primary as StandardItemMapper).map(item) as ItemUiModel
                }
            }
            else -> {
                // Turns a destination request into an ordered list of journey actions. The checks
                // run in order: explicit destinations, then the `primary` list, then the
                // `secondary` list, then more explicit destinations, and finally a fallback to the
                // request's route or URL.
                val request = from as DestinationRequest
                // `h` adds a subscriptionId placeholder to the request params for subscription
                // navigation, and `h2` adds a pricePlanId placeholder for pre-purchase routes.
                val subscriptionParams = ParamMaps.single("subscriptionId", "{{subscriptionId}}")
                val g = request.params
                val page = request.page
                val d = request.primaryId
                val b = request.route
                val h = MapUtils.merge(subscriptionParams, g)
                val h2 = MapUtils.merge(SingletonMaps.of(Pair("pricePlanId", "{{pricePlanId}}")), g)
                val a1 = request.destination
                // This name labels most of the actions built below, so analytics and navigation
                // see the same destination name.
                val invoke = DestinationNames.nameOf(a1)
                val list: List<*>
                if (a1 == CheckoutDestination) {
                    list = listOf(StartCheckout(b, invoke, g))
                } else if (a1 == PlanPickerDestination) {
                    list = ItemLists.of(arrayOf<JourneyAction>(ShowPlanPicker(invoke), TrackSelection(invoke)))
                } else if (a1 == SubscriptionDetailsDestination || a1 == SubscriptionUpgradeDestination ||
                    a1 == SubscriptionDowngradeDestination || a1 == SubscriptionResumeDestination
                ) {
                    list = ItemLists.of(arrayOf<JourneyAction>(PrepareSubscription(invoke), NavigateWithParams(b, h)))
                } else if (a1 == PrePurchaseDestination) {
                    // An empty route falls back to the default pre-purchase path; a non-empty
                    // route is used as given.
                    val destination = if (b.length == 0) "/subscription-journey/routes/pre-purchase" else b
                    list = listOf(NavigateToRoute(destination, invoke, h2))
                } else if (a1 == DismissAndPrePurchaseDestination) {
                    val dismiss = DismissCurrent(invoke)
                    val destination = if (b.length == 0) "/subscription-journey/routes/pre-purchase" else b
                    list = ItemLists.of(arrayOf<JourneyAction>(dismiss, NavigateToRoute(destination, invoke, h2)))
                } else if (a1 == EmailPromptDestination) {
                    val dismiss = DismissCurrent(invoke)
                    val destination = if (b.length == 0) "/subscription-journey/routes/email-prompt" else b
                    list = ItemLists.of(arrayOf<JourneyAction>(dismiss, ShowEmailPrompt(destination, invoke, g)))
                } else if (a1 == DismissAndPromptDestination) {
                    val dismiss = DismissCurrent(invoke)
                    val destination = if (b.length == 0) "/subscription-journey/prompt" else b
                    list = ItemLists.of(arrayOf<JourneyAction>(dismiss, ShowPrompt(destination, invoke, g)))
                } else if (a1 == PromptDestination) {
                    val destination = if (b.length == 0) "/subscription-journey/prompt" else b
                    list = listOf(ShowPrompt(destination, invoke, g))
                } else if (a1 == RestorePurchasesDestination) {
                    list = listOf(RestorePurchases)
                } else if (a1 == SignInDestination) {
                    list = listOf(OpenSignIn(invoke))
                } else if (a1 == SignUpDestination) {
                    list = listOf(OpenSignUp(invoke))
                } else if (a1 == ResetAndManageDestination) {
                    list = ItemLists.of(
                        arrayOf<JourneyAction>(
                            DismissCurrent(invoke), ResetSelection(invoke), PrepareSubscription(invoke),
                            NavigateWithParams(b, h)
                        )
                    )
                } else if (a1 == TvodOfferDestination) {
                    val reset = ResetSelection(invoke)
                    val prepare = PrepareSubscription(invoke)
                    val offerParams = MapUtils.merge(SingletonMaps.of(Pair("tvodOfferId", "{{tvodOfferId}}")), g)
                    list = ItemLists.of(arrayOf<JourneyAction>(reset, prepare, NavigateWithParams(b, offerParams)))
                } else if (a1 == CloseDestination) {
                    list = listOf(CloseJourney)
                } else if (a1 == BackDestination) {
                    list = listOf(GoBack)
                } else if (a1 == SignOutDestination) {
                    list = listOf(SignOut)
                } else if (a1 == ReloadDestination) {
                    list = listOf(ReloadProfile)
                } else if (a1 == SupportDestination) {
                    list = listOf(ContactSupport(invoke))
                } else if (a1 == TargetDestination) {
                    val extraId = request.extraId
                    list = listOf(OpenTarget(extraId, invoke))
                } else if (a1 == PlaybackDestination) {
                    list = listOf(StartPlayback(d, invoke, false))
                } else if (a1 == PlaybackRestartDestination) {
                    list = listOf(StartPlayback(d, invoke, true))
                } else if ((primary as List<*>).contains(a1)) {
                    val secondaryId = request.secondaryId
                    if (a1 == AccountDestination) {
                        val name = DestinationNames.nameOf(a1)
                        list = listOf(OpenAccount(name))
                    } else if (a1 == ProfileDestination) {
                        val name = DestinationNames.nameOf(a1)
                        list = ItemLists.of(arrayOf<JourneyAction>(OpenProfile(name), TrackSelection(name)))
                    } else if (a1 == SelectionDestination) {
                        val name = DestinationNames.nameOf(a1)
                        list = listOf(TrackSelection(name))
                    } else if (a1 == DevicesDestination) {
                        val name = DestinationNames.nameOf(a1)
                        list = listOf(OpenDevices(name))
                    } else if (a1 == ParentalControlsDestination) {
                        val name = DestinationNames.nameOf(a1)
                        list = listOf(OpenParentalControls(name))
                    } else if (a1 == NotificationsDestination) {
                        val name = DestinationNames.nameOf(a1)
                        list = listOf(OpenNotifications(name))
                    } else if (a1 == PurchaseHistoryDestination) {
                        val name = DestinationNames.nameOf(a1)
                        // Purchase history, receipt and invoice carry both the primary and the
                        // secondary ids from the request.
                        list = listOf(OpenPurchaseHistory(name, d, secondaryId))
                    } else if (a1 == ReceiptDestination) {
                        val name = DestinationNames.nameOf(a1)
                        list = listOf(OpenReceipt(name, d, secondaryId))
                    } else if (a1 == InvoiceDestination) {
                        val name = DestinationNames.nameOf(a1)
                        list = listOf(OpenInvoice(name, d, secondaryId))
                    } else if (a1 == SubscriptionSettingsDestination) {
                        val str3 = if (b.length == 0) {
                            "/subscription-journey/routes/subscription-settings?hideMenuBar=true"
                        } else {
                            b
                        }
                        val name = DestinationNames.nameOf(a1)
                        list = listOf(NavigateToRoute(str3, name, g))
                    } else {
                        list = EmptyItems
                    }
                } else if ((secondary as List<*>).contains(a1)) {
                    val marketingLabsConfig: MarketingLabsConfigNet? = request.labsConfig
                    if (a1 == ManageStoreSubscriptionDestination) {
                        val billingProvider = request.billingProvider
                        // The store URL depends on the billing provider. A no-store provider gives
                        // null and therefore an empty list, and an unlisted provider throws.
                        val manageUrl: String? = when (billingProvider) {
                            GoogleBilling -> marketingLabsConfig?.manageGoogleSubscriptionExternalUrl
                            AmazonBilling -> marketingLabsConfig?.manageAmazonSubscriptionExternalUrl
                            NoStoreBilling -> null
                            else -> throw NoWhenBranchMatchedException()
                        }
                        list = externalUrlActions(manageUrl, a1, null)
                    } else if (a1 == ManageSubscriptionDestination) {
                        list = externalUrlActions(marketingLabsConfig?.manageSubscriptionExternalUrl, a1, null)
                    } else if (a1 == CancelSubscriptionDestination) {
                        // Cancelling is the only external destination whose URL receives the
                        // request params as a query string.
                        list = externalUrlActions(marketingLabsConfig?.cancelSubscriptionExternalUrl, a1, g)
                    } else if (a1 == ChangePlanDestination) {
                        list = externalUrlActions(marketingLabsConfig?.changePlanExternalUrl, a1, null)
                    } else if (a1 == UpdatePaymentMethodDestination) {
                        list = externalUrlActions(marketingLabsConfig?.updatePaymentMethodExternalUrl, a1, null)
                    } else if (a1 == RenewSubscriptionDestination) {
                        list = externalUrlActions(marketingLabsConfig?.renewSubscriptionExternalUrl, a1, null)
                    } else if (a1 == HelpCenterDestination) {
                        list = externalUrlActions(marketingLabsConfig?.helpCenterExternalUrl, a1, null)
                    } else if (a1 == LearnMoreDestination) {
                        list = externalUrlActions(marketingLabsConfig?.learnMoreExternalUrl, a1, null)
                    } else if (a1 == CancelAddonDestination) {
                        list = externalUrlActions(marketingLabsConfig?.cancelAddonExternalUrl, a1, null)
                    } else {
                        list = EmptyItems
                    }
                } else if (a1 == PageDestination) {
                    if (page != null) {
                        val name = DestinationNames.nameOf(a1)
                        list = listOf(OpenPage(page, name))
                    } else {
                        list = EmptyItems
                    }
                } else if (a1 == JourneyStartDestination || a1 == OnboardingStartDestination || a1 == PaywallStartDestination) {
                    val destination = if (b.length == 0) "/subscription-journey/start" else b
                    list = listOf(NavigateToRoute(destination, invoke, g))
                } else if (a1 == DismissAndSelectDestination) {
                    list = ItemLists.of(arrayOf<JourneyAction>(DismissCurrent(invoke), TrackSelection(invoke)))
                } else if (a1 == RefreshDestination) {
                    list = listOf(RefreshEntitlements)
                } else if (a1 == HelpDestination) {
                    list = listOf(OpenHelp(invoke))
                } else if (a1 == RegionBlockedDestination) {
                    list = listOf(ShowRegionBlocked)
                } else if (a1 == UpgradeRequiredDestination) {
                    list = listOf(ShowUpgradeRequired)
                } else if (a1 == LanguageDestination) {
                    list = listOf(OpenLanguageSettings(invoke))
                } else if (a1 == LegalDestination) {
                    list = listOf(OpenLegalNotices(invoke))
                } else {
                    // Last resort: a non-empty route wins over a non-empty fallback URL, and when
                    // both are empty no action is produced.
                    val fallbackUrl = request.fallbackUrl
                    if (b.length > 0) {
                        val name = DestinationNames.nameOf(a1)
                        list = listOf(NavigateToRoute(b, name, g))
                    } else if (fallbackUrl.length > 0) {
                        val name = DestinationNames.nameOf(a1)
                        list = listOf(OpenExternalUrl(fallbackUrl, name))
                    } else {
                        list = EmptyItems
                    }
                }
                return list
            }
        }
    }

    override fun averageItemSize(): Int {
        return LayoutMetrics.averageItemSize(layoutInfo())
    }

    /**
     * Distance between the end of the last visible item, plus after-content padding, and the
     * viewport end. Offset 900, size 200, padding 0 and viewport end 1000 give 100. The absolute
     * value makes an item ending short of the viewport positive too.
     */
    override fun lastVisibleItemOverflow(): Int {
        val lastItem = layoutInfo().visibleItems.last() as LazyListItem
        return Math.abs(lastItem.offset + lastItem.size + layoutInfo().afterContentPadding - layoutInfo().viewportEndOffset)
    }

    override fun onCancel() {
    }

    /**
     * `secondary` must hold a no-argument function here; any other value fails at the cast.
     */
    override fun onSuccess() {
        (secondary as () -> Unit)()
    }

    override fun itemCount(): Int {
        return layoutInfo().totalItemsCount
    }

    /**
     * Forwards only the event's value to the function held in `primary`.
     */
    override fun onEvent(event: ValueEvent) {
        (primary as (Any?) -> Unit)(event.value)
    }

    /**
     * For example, 5 items give 4, and an empty list gives -1 instead of an invalid index.
     */
    override fun lastItemIndex(): Int {
        if (layoutInfo().totalItemsCount == 0) {
            return -1
        }
        return layoutInfo().totalItemsCount - 1
    }

    override fun visibleItemKeyAt(position: Int): Any? {
        return (layoutInfo().visibleItems[position] as LazyListItem).key
    }

    /**
     * A null URL gives an empty list, and any other URL gives exactly one action. A null or empty
     * map, or a blank query, leaves the URL unchanged; otherwise the entries are joined with "&"
     * after a "?".
     */
    fun externalUrlActions(url: String?, destination: SubscriptionDestination, map: Map<*, *>?): ArrayList<OpenExternalUrl> {
        var action: OpenExternalUrl? = null
        if (url != null) {
            val query: String? = map?.entries?.joinToString("&", transform = EntryFormatter(13.toByte()))
            val target = if (query != null && !query.isBlank()) UrlStrings.join(url, "?", query) else url
            val name = DestinationNames.nameOf(destination)
            action = OpenExternalUrl(target, name)
        }
        val arrayList = ArrayList<OpenExternalUrl>()
        // Filtering `listOf(action)` drops the null case, which is how a missing URL becomes an
        // empty list.
        for (item in listOf(action)) {
            if (item != null) {
                arrayList.add(item)
            }
        }
        return arrayList
    }

    override fun toString(): String {
        return when (typeTag) {
            // Only tag 9 prints the `primary` map; every other tag uses the default object text.
            9.toByte() -> {
                (primary as Map<*, *>).toString()
            }
            else -> {
                super.toString()
            }
        }
    }

    /**
     * Resets `primary` and then `secondary`, in the same order that `delayThenEmit` uses.
     */
    suspend fun resetAll() {
        (primary as StepHandler).reset()
        (secondary as StepListener).reset()
    }

    /**
     * Chooses how to build instances of a type. It tries, in order: enum collections, a
     * no-argument constructor, built-in collection and map defaults, a message for interface or
     * abstract types, and finally unsafe allocation if allowed. When a creator is registered for
     * the exact type or the raw type, it calls `Unreachable.raise` instead of returning a factory.
     */
    fun findConstructor(descriptor: TypeDescriptor, allowUnsafe: Boolean): InstanceFactory? {
        val type: Type = descriptor.type
        val rawType: Class<*> = descriptor.rawType
        val creators = primary as Map<*, *>
        val creator = creators[type]
        var factory: InstanceFactory? = null
        if (creator == null) {
            if (creators[rawType] == null) {
                // Any EnumSet subtype matches, but only EnumMap itself, not its subclasses.
                val enumFactory: EnumCollectionFactory? = if (EnumSet::class.java.isAssignableFrom(rawType)) {
                    EnumCollectionFactory(type, 0.toByte())
                } else if (rawType == EnumMap::class.java) {
                    EnumCollectionFactory(type, 1.toByte())
                } else {
                    null
                }
                if (enumFactory != null) {
                    return enumFactory
                }
                AccessFilters.evaluate(secondary as List<*>)
                var defaultFactory: InstanceFactory? = null
                // Interfaces also carry the abstract modifier, so both interfaces and abstract
                // classes skip the constructor lookup.
                if (!Modifier.isAbstract(rawType.modifiers)) {
                    val declaredConstructor: Constructor<*>? = try {
                        rawType.getDeclaredConstructor()
                    } catch (e: NoSuchMethodException) {
                        null
                    }
                    if (declaredConstructor != null) {
                        ReflectionSupport.accessor
                        // A failure to make the constructor accessible is not thrown here. It
                        // becomes a `FailingFactory` carrying the message, so this type gets no
                        // other factory.
                        val exception: String? = try {
                            declaredConstructor.isAccessible = true
                            null
                        } catch (e: Exception) {
                            "Failed making constructor '" + ReflectionSupport.describe(declaredConstructor) +
                                    "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter " +
                                    "for its declaring type: " + e.message + ReflectionSupport.troubleshootingSuffix(e)
                        }
                        defaultFactory = if (exception != null) {
                            FailingFactory(exception, 1.toByte())
                        } else {
                            ReflectiveFactory(declaredConstructor, 14.toByte())
                        }
                    }
                }
                if (defaultFactory != null) {
                    return defaultFactory
                }

                if (Collection::class.java.isAssignableFrom(rawType)) {
                    // These tests ask whether the declared type is a supertype of the concrete
                    // class. List or Collection gets ArrayList, Set gets LinkedHashSet, SortedSet
                    // gets TreeSet, and Queue gets ArrayDeque.
                    if (rawType.isAssignableFrom(ArrayList::class.java)) {
                        factory = CollectionFactory(3.toByte())
                    } else if (rawType.isAssignableFrom(LinkedHashSet::class.java)) {
                        factory = CollectionFactory(4.toByte())
                    } else if (rawType.isAssignableFrom(TreeSet::class.java)) {
                        factory = CollectionFactory(5.toByte())
                    } else if (rawType.isAssignableFrom(ArrayDeque::class.java)) {
                        factory = CollectionFactory(6.toByte())
                    }
                } else if (Map::class.java.isAssignableFrom(rawType)) {
                    // The sorted linked map is only used for String keys.
                    var useSortedLinkedMap = false
                    if (rawType.isAssignableFrom(SortedLinkedMap::class.java)) {
                        useSortedLinkedMap = true
                        // A raw, unparameterized map type keeps the flag set. Only an explicit
                        // first type argument that is not String turns it off.
                        if (type is ParameterizedType) {
                            val actualTypeArguments = type.actualTypeArguments
                            if (actualTypeArguments.size == 0 || TypeUtils.rawTypeOf(actualTypeArguments[0]) != String::class.java) {
                                useSortedLinkedMap = false
                            }
                        }
                    }
                    if (useSortedLinkedMap) {
                        factory = MapFactory(28.toByte())
                    } else if (rawType.isAssignableFrom(LinkedHashMap::class.java)) {
                        factory = MapFactory(29.toByte())
                    } else if (rawType.isAssignableFrom(TreeMap::class.java)) {
                        factory = CollectionFactory(0.toByte())
                    } else if (rawType.isAssignableFrom(ConcurrentHashMap::class.java)) {
                        factory = CollectionFactory(1.toByte())
                    } else if (rawType.isAssignableFrom(ConcurrentSkipListMap::class.java)) {
                        factory = CollectionFactory(2.toByte())
                    }
                }

                if (factory != null) {
                    return factory
                }

                val message = describeNonInstantiable(rawType)
                if (message != null) {
                    return FailingFactory(message, 2.toByte())
                }
                // Unsafe allocation is attempted only when the caller allows it; otherwise the
                // caller gets a failing factory that names the type.
                if (!allowUnsafe) {
                    return FailingFactory(
                        "Unable to create instance of " + rawType + "; Register an InstanceCreator or a TypeAdapter for this type.",
                        3.toByte()
                    )
                }
                return ReflectiveFactory(rawType, 15.toByte())
            }
            Unreachable.raise()
            return null
        }
        Unreachable.raise()
        return null
    }

    /**
     * A fetch that already failed is returned unchanged. Any throwable from parsing is wrapped in
     * `FailedOutcome`, so callers receive either a parsed value or a failure and never an
     * exception.
     */
    suspend fun loadConfig(): Any? {
        val result = (primary as ConfigSource).fetch(ConfigKind.CONFIG_ISDK)
        if (result !is FailedOutcome) {
            try {
                return (secondary as ConfigParser).parse(result as ConfigPayload)
            } catch (e: Throwable) {
                return FailedOutcome(e)
            }
        }
        return result
    }

    /**
     * Number listeners and existing emoji listeners are returned as they are, which prevents
     * double wrapping; null stays null, and any other listener is wrapped.
     */
    fun wrapKeyListener(listener: KeyListener?): KeyListener? {
        if (listener !is NumberKeyListener) {
            if (listener is EmojiKeyListener) {
                return listener
            }
            if (listener == null) {
                return null
            }
            if (listener is NumberKeyListener) {
                return listener
            }
            return EmojiKeyListener(listener)
        }
        return listener
    }

    /**
     * Shared by every lazy-layout query; throws until `primary` holds the layout snapshot.
     */
    fun layoutInfo(): LazyListLayout {
        return primary as LazyListLayout?
            ?: throw UninitializedPropertyAccessException("lateinit property layoutInfo has not been initialized")
    }

    companion object {
        @JvmField
        var INSTANCE: PageContentAdapter? = null

        @JvmStatic
        fun getSharedPreferences(c: Context): SharedPreferences {
            // Mode 0 is `Context.MODE_PRIVATE`, so only this app can read the file.
            return c.getSharedPreferences("app_set_id_storage", 0)
        }

        @JvmStatic
        @Throws(AppSetIdException::class)
        fun storeAppSetIdLastUsedTime(c: Context) {
            val sharedPref = getSharedPreferences(c)
            val currentTime = System.currentTimeMillis()
            // `commit` writes synchronously and returns false when it fails. A failure is logged
            // with the package name and then thrown.
            if (!sharedPref.edit().putLong("app_set_id_last_used_time", currentTime).commit()) {
                val packageName = c.packageName
                Log.e("AppSet", "Failed to store app set ID last used time for App $packageName")
                throw AppSetIdException(
                    "Failed to store the app set ID last used time."
                )
            }
        }

        @JvmStatic
        fun describeNonInstantiable(c: Class<*>): String? {
            val modifier = c.modifiers
            // The interface check must come first: interfaces also report the abstract modifier
            // and would otherwise get the abstract-class message.
            if (Modifier.isInterface(modifier)) {
                return "Interfaces can't be instantiated! Register an InstanceCreator " +
                        "or a TypeAdapter for this type. Interface name: " + c.name
            }
            if (Modifier.isAbstract(modifier)) {
                return ClassMessages.withClassName(
                    c,
                    StringBuilder(
                        "Abstract classes can't be instantiated! Adjust the R8 " +
                                "configuration or register an InstanceCreator or a TypeAdapter for this " +
                                "type. Class name: "
                    ),
                    "\nSee https://github.com/google/gson/blob/main/Troubleshooting.md#r8-abstract-class"
                )
            }
            // Null means the class is neither an interface nor abstract, so the caller goes on to
            // the next strategy.
            return null
        }
    }
}

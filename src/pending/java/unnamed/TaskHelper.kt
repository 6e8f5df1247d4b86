/*
 * Bundles unrelated behaviours in one class, where kind selects the branch that runs and the type
 * that state must hold. The methods other than defaultDelegates cast state to the type their
 * branch expects, so an instance can only serve the methods that match its kind. A constructor
 * sets kind and state together, from a kind alone, from explicit state, or from codec, arc-segment
 * or BrightLineView inputs. The work covers label, tile, collection and page-item mapping, codec
 * creation, content-id extraction, cascading-menu hover timing, sync and request callbacks, and
 * suspend calls handed to state.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MenuItem
import bolt.service.cms.models.CollectionNet
import com.android.volley.VolleyError
import com.veltavo.adtech.sdk.brightline.view.BrightLineView
import com.veltavo.plus.cms.content.domain.models.PageSectionItem
import com.google.android.gms.tasks.Task
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.decodeFromString

/**
 * Multi-purpose implementation whose behaviour is selected by [kind]; [state] holds the
 * collaborator used by that behaviour.
 */
class TaskHelper : Mapper, ArrayCombiner, MenuHoverListener, SuccessStep, RequestErrorListener, InstanceFactory {
    /**
     * Fixed at construction; map, fetch and execute branch on it.
     */
    @JvmField
    val kind: Byte

    /**
     * Its runtime type depends on kind: for example, kind 6 holds a main-looper Handler and kind
     * 12 a Regex.
     */
    @JvmField
    var state: Any?

    constructor(kind: Byte) {
        this.kind = kind
        // Kinds without a listed case get an empty CopyOnWriteArrayList.
        state = when (kind.toInt()) {
            1 -> CompositeElement(arrayOf<ChainElement>(ElementDefaults.BASE, DEFAULT_ELEMENT), 24.toByte())
            6 -> Handler(Looper.getMainLooper())
            12 -> Regex("(?:show|movie|video|channel|collection|watch)/([A-Za-z0-9-]+-[A-Za-z0-9-]+)")
            14 -> null
            17 -> DefaultStore()
            else -> CopyOnWriteArrayList<Any?>()
        }
    }

    constructor(state: Any?, kind: Byte) {
        this.kind = kind
        this.state = state
    }

    constructor(configs: CodecConfigs) {
        // Sets up the codec kind, which map routes to createCodec.
        kind = 15
        state = CodecComponents(17.toByte())
    }

    /** Builds the arc segments between each pair of consecutive key times. */
    constructor(modes: IntArray, times: FloatArray, values: Array<FloatArray>) {
        kind = 4
        // Inputs must line up: modes needs count entries, values needs count plus one rows, and
        // each end row must be as long as its start row.
        val count = times.size - 1
        val arcs = arrayOfNulls<Array<ArcSegment?>>(count)
        var lastMode = 1
        var mode = 1
        for (i in 0 until count) {
            // Modes 1 and 2 are used as given and reset the alternation. Mode 3 flips between 1
            // and 2 on each occurrence. For example, modes 3, 3, 1, 3 give 2, 1, 1, 2. Mode 0
            // becomes 3, and an unlisted value keeps the previous interval's mode.
            when (modes[i]) {
                0 -> mode = 3
                1 -> {
                    lastMode = 1
                    mode = lastMode
                }
                2 -> {
                    lastMode = 2
                    mode = lastMode
                }
                3 -> {
                    lastMode = if (lastMode == 1) 2 else 1
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val start = values[i]
            val end = values[i + 1]
            val startTime = times[i]
            val endTime = times[i + 1]
            // There is one segment per coordinate pair, so a row of 4 values gives 2 segments.
            val segments = arrayOfNulls<ArcSegment>(start.size / 2 + start.size % 2)
            for (j in segments.indices) {
                val k = j * 2
                segments[j] = ArcSegment(mode, startTime, endTime, start[k], start[k + 1], end[k], end[k + 1])
            }
            arcs[i] = segments
        }
        state = arcs
    }

    constructor(view: BrightLineView) {
        kind = 7
        // The view is held weakly, so this helper does not keep it alive.
        state = WeakReference(view)
    }

    /**
     * Kind 3 submits; every other kind treats the input as a BundleRequest.
     */
    suspend fun execute(input: Any?): Any? = when (kind.toInt()) {
        3 -> submit(input as SubmitRequest)
        else -> resolveBundle(input as BundleRequest)
    }

    override fun apply(o: Any?): Any? {
        // The five elements are passed in order to the stored block; any other size goes to
        // ThrowHelper, and null is returned if that call returns.
        val values = o as Array<*>
        if (values.size == 5) {
            val block = (state as FunctionAdapter).block as QuintFunction
            return block.invoke(values[0], values[1], values[2], values[3], values[4]) as CombinedResult
        }
        ThrowHelper.arraySizeMismatch(values.size, "Array of size 5 expected but got ")
        return null
    }

    /**
     * Kind 22 refreshes and kind 23 loads a ConfigSource; any other kind loads through a
     * RemoteLoader.
     */
    suspend fun fetch(): Result<Any?> = when (kind.toInt()) {
        22 -> (state as ConfigSource).refresh()
        23 -> (state as ConfigSource).load()
        else -> (state as RemoteLoader).load()
    }

    suspend fun resolveBundle(request: BundleRequest): Result<Any?> {
        return (state as ProviderBundle).resolve(request)
    }

    override fun create(): Any {
        // The bundle's seven slots must hold four source factories, two sink factories and a
        // dispatcher provider, in that order.
        val bundle = state as ProviderBundle
        return CompositeRepository(
            bundle.first as SourceFactory,
            bundle.second as SourceFactory,
            bundle.third as SourceFactory,
            bundle.fourth as SourceFactory,
            bundle.fifth as SinkFactory,
            bundle.sixth as SinkFactory,
            bundle.seventh as DispatcherProvider
        )
    }

    suspend fun submit(request: SubmitRequest): Result<Any?> {
        return (state as Submitter).submit(request)
    }

    /**
     * Removes only the callbacks posted with this menu as token, such as the delayed submenu hover
     * from onHoverEnter.
     */
    override fun onHoverExit(menu: MenuModel, item: MenuItem) {
        (state as CascadingMenu).hoverHandler.removeCallbacksAndMessages(menu)
    }

    /**
     * Finds the first collection whose alias ends with [suffix] and maps its child collections.
     */
    fun sectionCollections(collections: ArrayList<*>, suffix: String): ArrayList<CollectionModel>? {
        // The alias match is case-sensitive, and a null alias counts as empty. The method returns
        // null when nothing matches; otherwise it returns a list, possibly empty, of mapped child
        // collections, skipping items without one.
        val section = collections.firstOrNull {
            ((it as CollectionNet).alias ?: "").endsWith(suffix, false)
        } as CollectionNet?
        if (section == null) {
            return null
        }
        val children = ArrayList<CollectionNet>()
        for (item in section.items ?: emptyList()) {
            val collection = item.collection
            if (collection != null) {
                children.add(collection)
            }
        }
        val mapped = ArrayList<CollectionModel>(children.size)
        for (child in children) {
            mapped.add((state as CollectionMapper).map(CollectionMappingInput(child, true)) as CollectionModel)
        }
        return mapped
    }

    override fun onError(error: VolleyError) {
        val callback = state as RequestCallback
        error.toString()
        callback.onFailure()
    }

    override fun onResult(value: Any?): Task<Any?> {
        val response = value as SyncResponse?
        val context = state as SyncTaskContext
        // A null response completes at once with no side effects.
        if (response == null) {
            return TaskResults.completed(null)
        }
        val controller = context.controller as SyncController
        // Pending work is cancelled before the current settings are saved and a result is emitted;
        // the task still completes with null.
        controller.cancelPending()
        controller.repository.save(null, controller.settings.current as SyncSettings)
        controller.results.emit(null)
        return TaskResults.completed(null)
    }

    override fun onHoverEnter(menu: MenuModel, item: MenuItemModel) {
        val popup = state as CascadingMenu
        val handler = popup.hoverHandler
        // Every pending callback is cleared, not just this menu's, so only the latest hover can
        // schedule a submenu.
        handler.removeCallbacksAndMessages(null)
        val showing = popup.showingMenus
        val size = showing.size
        var index = -1
        for (i in 0 until size) {
            if (menu === (showing[i] as MenuEntry).menu) {
                index = i
                break
            }
        }
        // Hovers on a menu that is not in showingMenus are ignored.
        if (index == -1) {
            return
        }
        val nextIndex = index + 1
        // The next entry is null when the hovered menu is the last one showing.
        val next = if (nextIndex < showing.size) showing[nextIndex] as MenuEntry else null
        // Runs 200 ms later on the uptime clock, with menu as the token, so onHoverExit can cancel
        // it.
        handler.postAtTime(
            SubmenuHoverRunnable(this, next, item, menu, 0.toByte()),
            menu,
            SystemClock.uptimeMillis() + 200L
        )
    }

    fun createCodec(request: CodecRequest): ValueCodec {
        val components = state as CodecComponents
        val spec = request.spec
        val config = CodecConfigs.configFor(spec)
        val type = spec.descriptor.type
        // Each value type gets an encoder or decoder with a fresh CodecComponents of its own kind,
        // and the shared components from state fill the other slots; null and unit types use
        // NoOpCodec.
        return when (request.direction) {
            CodecDirection.ENCODE -> when (type) {
                is TextValueType -> TextEncoder(config, false, CodecComponents(24.toByte()), false, components, components, components)
                is NumberValueType -> NumberEncoder(config, false, CodecComponents(25.toByte()), false, components, components)
                is BooleanValueType -> BooleanEncoder(config, false, CodecComponents(26.toByte()), false, components, components, components)
                is ListValueType, is SetValueType -> CollectionEncoder(config, false, CodecComponents(27.toByte()), false, components, components)
                is MapValueType -> MapEncoder(config, false, CodecComponents(18.toByte()), false, components, components, components)
                is NullValueType, is UnitValueType -> NoOpCodec
            }
            CodecDirection.DECODE -> when (type) {
                is TextValueType -> TextDecoder(config, false, CodecComponents(19.toByte()), components, components, components)
                is NumberValueType -> NumberDecoder(config, false, CodecComponents(20.toByte()), components, components)
                is BooleanValueType -> BooleanDecoder(config, false, CodecComponents(21.toByte()), components, components, components)
                is ListValueType, is SetValueType -> CollectionDecoder(config, false, CodecComponents(22.toByte()), components, components)
                is MapValueType -> MapDecoder(config, false, CodecComponents(23.toByte()), components, components, components)
                is NullValueType, is UnitValueType -> NoOpCodec
            }
        }
    }

    /** Returns the id segment that follows the content type in [url], or an empty string. */
    fun extractContentId(url: String): String {
        // The first match wins, and the id must contain a hyphen. For example, a URL ending in
        // show/my-title-42 matches show/my-title-42, which splits into show and my-title-42.
        val match = (state as Regex).find(url) ?: return ""
        return match.value.split("/").getOrNull(1) ?: ""
    }

    fun defaultDelegates(): List<SectionDelegate> {
        // Each call builds new delegate instances, in the order written, with
        // FallbackSectionDelegate last.
        return listOf(
            DefaultSectionDelegate(), HeroSectionDelegate(), RailSectionDelegate(), GridSectionDelegate(),
            BannerSectionDelegate(), CarouselSectionDelegate(), ContinueWatchingSectionDelegate(),
            PromoSectionDelegate(), TabbedSectionDelegate(), ChannelSectionDelegate(), ScheduleSectionDelegate(),
            HeroItemDelegate(), RailItemDelegate(), GridItemDelegate(), BannerItemDelegate(), CarouselItemDelegate(),
            ContinueWatchingItemDelegate(), PromoItemDelegate(), TabbedItemDelegate(), ChannelItemDelegate(),
            FallbackSectionDelegate()
        )
    }

    override fun map(o: Any?): Any? {
        return when (kind.toInt()) {
            2 -> {
                val item = o as PageSectionItem
                val text = (state as MappingDispatcher).map(item) as String
                // An empty dispatcher text maps to LabelModels.EMPTY instead of a LabelModel.
                if (text.length > 0) LabelModel(text) else LabelModels.EMPTY
            }
            9 -> {
                val request = o as ItemUpdateRequest
                // Only a ContentItem with PlayableContent whose id equals targetId is replaced;
                // the other items pass through, and the list is returned read-only.
                val updated = request.page.items.map { item ->
                    if (item is ContentItem && item.content is PlayableContent && item.id == request.targetId) {
                        (state as ItemUpdater).map(ItemUpdate(item, request.update)) as PageItem
                    } else {
                        item
                    }
                }
                toReadOnlyList(updated)
            }
            10 -> {
                val collectionNet = o as CollectionNet
                val children = ArrayList<CollectionNet>()
                for (item in collectionNet.items ?: emptyList()) {
                    val collection = item.collection
                    if (collection != null) {
                        children.add(collection)
                    }
                }
                // A collection with no child collections is rejected. Otherwise the children are
                // split by the alias suffixes -top, -middle and -bottom, and each section is null
                // when no alias matches.
                if (children.isEmpty()) {
                    throw MappingError(11.toByte())
                }
                CollectionPageModel(
                    collectionNet.id,
                    collectionNet.component?.id ?: "",
                    collectionNet.component?.templateId ?: "",
                    collectionNet.id,
                    sectionCollections(children, "-top"),
                    sectionCollections(children, "-middle"),
                    sectionCollections(children, "-bottom")
                )
            }
            15 -> createCodec(o as CodecRequest)
            18 -> {
                val entry = o as ConfigEntry
                // Any decoding failure falls back to a default PrivacyLinkConfig, and an empty
                // path becomes privacy-terms.
                val link = try {
                    val json = (state as DefaultJsonProvider).json
                    json.decodeFromString<PrivacyLinkConfig>(entry.value.toString())
                } catch (e: Exception) {
                    PrivacyLinkConfig()
                }
                val path = link.path
                if (path.length == 0) "privacy-terms" else path
            }
            else -> {
                val request = o as TileRequest
                val badgeMapper = state as BadgeMapper
                var tile: TileModel = request.tile
                val contextId = request.contextId
                // Badges are remapped with the request's contextId for a PlayableTile, or for each
                // PlayableTile inside a TileGroup; other tiles are returned as given.
                if (tile is TileGroup) {
                    val tiles = tile.tiles.map { entry ->
                        if (entry is PlayableTile) {
                            entry.copy(badge = badgeMapper.map(BadgeInput(entry.badge, contextId)) as BadgeModel)
                        } else {
                            entry
                        }
                    }
                    tile = tile.copy(tiles = toReadOnlyList(tiles))
                } else if (tile is PlayableTile) {
                    tile = tile.copy(badge = badgeMapper.map(BadgeInput(tile.badge, contextId)) as BadgeModel)
                }
                tile
            }
        }
    }

    companion object {
        /**
         * Volatile, so a value written on one thread is seen on the others.
         */
        @Volatile
        @JvmField
        var instance: TaskHelper? = null

        /**
         * Used as the second element of the kind-1 composite built in the kind-only constructor.
         */
        @JvmField
        val DEFAULT_ELEMENT = KindElement(18.toByte())
    }
}

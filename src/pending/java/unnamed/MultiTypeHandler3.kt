/*
 * Routes one object through many unrelated jobs chosen by the byte type. map turns network pages,
 * error banners, chips, subtitles, chat pages, panels, grouped items and elapsed times into UI
 * states, while handle and fetchResult run suspending requests. Other methods read from and build
 * keys for an image memory cache, join map entries into text, send media transport actions and
 * read or bump a stored counter. Most methods cast the single target field to the collaborator
 * they need, so a call works only on an instance built with a matching constructor and type. Type
 * and target are set once at construction, and no other state is kept between calls.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.media.session.MediaController
import android.net.ConnectivityManager
import android.os.Bundle
import beam.marketing.data.network.models.MarketingPageItemNet
import beam.marketing.data.network.models.MarketingPageNet
import beam.marketing.data.network.models.labs.MarketingLabsConfigNet
import bolt.service.cms.models.BodyRichTextNet
import bolt.service.cms.models.ComponentNet
import com.veltavo.plus.cms.content.domain.models.ActionElements
import com.veltavo.plus.cms.content.domain.models.Link
import com.veltavo.plus.cms.content.domain.models.Page
import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.PageSectionItem
import com.veltavo.plus.cms.content.domain.models.Taxonomy
import com.veltavo.plus.cms.content.domain.models.Text
import com.veltavo.plus.cms.content.domain.models.Video
import com.veltavo.plus.cms.content.domain.models.VideoType
import java.io.IOException
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign

/**
 * Handles several unrelated mapping, caching and loading tasks; [type] selects which one
 * [map], [handle] and [fetchResult] perform, and [target] holds the collaborator for it.
 */
class MultiTypeHandler3 : Mapper2, Provider, ConnectivityProvider {
    /**
     * Selects the branch taken by map, handle and fetchResult; the other methods ignore it.
     */
    @JvmField
    val type: Byte

    /**
     * The one collaborator for the chosen type. It is cast to a different class by each branch,
     * and a wrong pairing fails with a ClassCastException at the cast.
     */
    @JvmField
    val target: Any?

    constructor(type: Byte) {
        // For type 19 the creation moment is captured here, and map case 19 later measures elapsed
        // time from it. Every other type gets a TimedSpec built with 500L.
        this.type = type
        if (type == 19.toByte()) {
            this.target = Instant.now()
        } else {
            this.target = TimedSpec(500L)
        }
    }

    constructor(target: Any?, other: Any?, type: Byte) {
        this.type = type
        this.target = target
    }

    constructor(sthVodContentLoadingPresenter: PlaybackSource) {
        // Fixes type 15 and keeps the presenter as the sole collaborator.
        this.type = 15.toByte()
        this.target = sthVodContentLoadingPresenter
    }

    constructor(explicitRouteManagerEnabled: MuxClient, eventPresenter: GenericSessionTokenWrapper) {
        // Fixes type 22, whose map case reaches buildItems and mapGroupItems; those cast target to
        // GenericSessionTokenWrapper, so the event presenter is what gets stored.
        this.type = 22.toByte()
        this.target = eventPresenter
    }

    constructor(target: Any?, type: Byte) {
        this.target = target
        this.type = type
    }

    constructor(viewPlayer: ViewPlayerDetailUrlBuilder, setPromoteTab: SetPromoteTab, eventTracker: EventTracker, progressFragmentAudioAbTester: ProgressFragmentAudioAbTester) {
        // Fixes type 13, whose map case calls buildPageState; that method casts target to
        // SetPromoteTab, so only that argument is stored.
        this.type = 13.toByte()
        this.target = setPromoteTab
    }

    /**
     * Dispatches on type; each branch casts input and target to its own classes and returns a UI
     * state. A branch receiving the wrong input class throws ClassCastException rather than
     * returning null.
     */
    override fun map(input: Any?): Any? {
        when (type.toInt()) {
            0 -> {
                val option = input as Maybe
                val target = target as IconMapper
                // Replaces a present value by its icon option.
                val icon: Maybe = when (option) {
                    is Empty -> option
                    is Just -> (option.value as ActionElements).icon as Maybe
                }
                // The mapper receives the icon option even when it is empty, so it decides the
                // model for a missing icon.
                return target.map(icon) as IconModel
            }
            1 -> {
                val input = input as MarketingErrorInput
                val target = target as ActionMapper
                val section: PageSection = input.section
                val items: List<PageSectionItem> = section.items
                // Only this exact component id gives an error-styled banner; any other section
                // with text gives an info banner.
                val isError: Boolean = section.componentId == "marketingErrorMessage"
                val texts: List<Text> = items.filterIsInstance<Text>()
                val pageId = input.pageId
                val state: MarketingErrorState
                // With no Text item in the section, the page reports no error. Otherwise only the
                // first Text supplies the message, and any later ones are ignored.
                if (texts.isEmpty()) {
                    state = NoMarketingError(pageId)
                } else {
                    val text: Text = texts.first()
                    val actions = input.actions
                    val actionResolver = input.actionResolver
                    val bannerType = if (isError) BannerType.Error else BannerType.Info
                    val message = text.text
                    val button: ErrorButton
                    if (actions.isEmpty()) {
                        button = NoButton
                    } else {
                        // Only the first resolved action is used, and only the first result of the
                        // resolver becomes the button. A result that is not an ErrorButton falls
                        // back to NoButton, as do empty actions.
                        val resolved = (target.map(ActionsInput(actions)) as List<*>).firstOrNull() as ResolvedAction?
                        if (resolved != null) {
                            val first = (actionResolver.invoke(resolved) as List<*>).firstOrNull()
                            button = (first as? ErrorButton) ?: NoButton
                        } else {
                            button = NoButton
                        }
                    }
                    state = MarketingErrorShown(pageId, ErrorBanner(bannerType, message, button, isError))
                }
                return state
            }
            5 -> {
                val input = input as Map<*, *>
                val target = target as KeyStateMapper
                // Entry with the lowest priority; the first one wins on ties.
                val reduceElement = input.values.run {
                    val iterator = iterator()
                    if (!iterator.hasNext()) null
                    else {
                        var element = iterator.next() as PriorityEntry
                        if (iterator.hasNext()) {
                            var mDecorCount = element.priority

                            do {
                                val then = iterator.next() as PriorityEntry
                                val nextValue = then.priority

                                if (mDecorCount > nextValue) {
                                    element = then
                                    mDecorCount = nextValue
                                }
                            } while (iterator.hasNext())
                        }
                        element
                    }
                }

                // The mark is Active if any key's mapped state carries ActiveMark, and Inactive
                // otherwise, including when every key is inactive.
                return if (reduceElement == null) NoneSelected else Selected(reduceElement, if (!input.keys.any { (target.map(it as StateKey) as KeyState).mark is ActiveMark }) InactiveMark else ActiveMark)
            }
            6 -> {
                val input = input as MarketingPageInput
                val target = target as SectionBuilder
                val page: MarketingPageNet = input.page
                val id = page.id
                val title: MarketingPageItemNet? = page.title
                val titleText: BodyRichTextNet? = title?.text
                val plainText: String? = titleText?.plainText
                val subTitle: MarketingPageItemNet? = page.subTitle
                val subTitleText: BodyRichTextNet? = subTitle?.text
                val richTextHtml: String? = subTitleText?.richTextHtml
                val component: ComponentNet? = page.component
                val componentId: String? = component?.id
                val templateId: String? = page.component?.templateId
                val labsConfig: MarketingLabsConfigNet? = input.labsConfig
                val settings = input.settings
                // The sections come from the builder with an empty option in the second slot; the
                // page fields below are filled from the network title and subtitle.
                val sections = target.build(SectionBuildArgs(page, Empty, labsConfig, settings))
                // Missing title, subtitle, component id or template id become empty strings, so
                // the Page never holds null for them.
                return Page(id, "", plainText ?: "", richTextHtml ?: "", Empty, componentId ?: "", templateId ?: "", emptyList(), sections, Empty, "", Empty, Empty, Empty, emptyList(), emptyMap())
            }
            11 -> {
                val item = input as PageSectionItem
                var content: SubtitleContent = NoSubtitle
                if (item is Video) {
                    val videoType = item.videoType
                    // Subtitles are produced only for videos of the standalone event or live kind.
                    // Every other item ends as NoSubtitleState.
                    if (videoType is VideoType.StandaloneEvent || videoType is VideoType.Live) {
                        val primaryText = (target as TitleMapper).map(item) as String
                        // Both texts non-empty give two lines, and a single non-empty text gives a
                        // one-line subtitle of that kind. If both are empty, content stays
                        // NoSubtitle.
                        if (primaryText.length > 0 && item.secondaryTitle.length > 0) {
                            content = TwoLineSubtitle(PrimaryText(primaryText), SecondaryText(item.secondaryTitle))
                        } else if (primaryText.length > 0) {
                            content = PrimarySubtitle(PrimaryText(primaryText))
                        } else if (item.secondaryTitle.length > 0) {
                            content = SecondarySubtitle(SecondaryText(item.secondaryTitle))
                        }
                    }
                }
                return if (content !is NoSubtitle) SubtitleShown(content) else NoSubtitleState
            }
            12 -> {
                val input = input as ChipInput
                val target = target as ClickActionMapper
                val item = input.item
                val selected = input.selected
                val id = input.id
                val section = input.section
                val position = input.position
                // The click action is resolved before the item kind is checked, so the mapper runs
                // even for items that end as NoChip.
                val action = target.map(ClickActionArgs(item, section, position)) as ClickAction
                val state: ChipState = if (item is Link) {
                    val title = item.title
                    // The byte passed to the click handler tells it which item kind it holds: 0
                    // for a link, 1 for a taxonomy.
                    ChipModel(id, title, ChipClickHandler(input, item, action, 0.toByte()), selected)
                } else if (item is Taxonomy) {
                    val name = item.name
                    ChipModel(id, name, ChipClickHandler(input, item, action, 1.toByte()), selected)
                } else {
                    NoChip
                }
                return state
            }
            13 -> {
                return buildPageState(input as PanelRequest)
            }
            14 -> {
                failOnInput(input)
            }
            16 -> {
                return createViewState(input as ItemInput)
            }
            19 -> {
                input as ElapsedInput
                // The instant captured by the single-byte constructor; the difference uses local
                // date-times in the system zone.
                val target = target as Instant
                val diffMinutes = Duration.between(
                    LocalDateTime.ofInstant(
                        target,
                        ZoneId.systemDefault()
                    ),
                    LocalDateTime.now()
                ).toMinutes()

                // Non-positive minutes, including a captured instant in the future, show as just
                // now. For example, 45 minutes gives MinutesAgo(45), and 135 minutes gives
                // HoursAgo(2, 15).
                return when {
                    diffMinutes <= 0L -> {
                        JustNow
                    }
                    diffMinutes <= 59L -> {
                        MinutesAgo(diffMinutes)
                    }
                    else -> {
                        HoursAgo(diffMinutes / 60L, diffMinutes % 60L)
                    }
                }
            }
            22 -> {
                return buildItems(input as List<ItemGroup>)
            }
            else -> {
                val data = (input as ChatPageInput).data
                val sections: List<PageSection> = data.page.sections
                val onSectionFound = data.onSectionFound
                // A turn-based chat is chosen only when such a section exists and it is the page's
                // only section. In that case the callback receives the section and the new id.
                val section = sections.firstOrNull { it.componentId == "turn-based-chat" }
                // An id is drawn from the generator on every call, whichever chat kind results.
                val id = (target as IdGenerator).next()
                val pair: Pair<Any?, Any?>
                if (section != null && sections.size == 1) {
                    onSectionFound.invoke(section, id)
                    pair = Pair(TurnBasedChat(id), TurnBasedChatType(TurnBasedStyle))
                } else {
                    pair = Pair(OpenChat(id), OpenChatType(OpenStyle))
                }
                // The numeric argument is always 0 here.
                return ChatPageState(data.pageId, pair.first as ChatScreen, 0, pair.second as ChatType)
            }
        }
    }

    override fun get(): ConnectivityManager? {
        // Requires target to be a Context; the lookup goes through the platform system-service
        // registry.
        return (target as Context).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    }

    @Throws(IOException::class)
    fun appendEntries(buffer: StringBuilder, entriesIterator: Iterator<*>) {
        val arrayEncoder: EntryJoiner = target as EntryJoiner

        if (entriesIterator.hasNext()) {
            val entry = entriesIterator.next() as Map.Entry<*, *>

            buffer.append(EntryJoiner.stringify(entry.key)).append("=").append(EntryJoiner.stringify(entry.value))

            while (entriesIterator.hasNext()) {
                buffer.append(arrayEncoder.separator)
                val nextEntry = entriesIterator.next() as Map.Entry<*, *>
                buffer.append(EntryJoiner.stringify(nextEntry.key)).append("=").append(EntryJoiner.stringify(nextEntry.value))
            }
        }
    }

    override suspend fun animateApproach(scope: FlingScope, offset: Float, velocity: Float, onStep: (Float) -> Unit): FlingResult {
        // The fling starts from value 0 with the given velocity.
        val state: FlingState = newFlingState(0.0f, velocity)
        val distance = abs(offset)
        // The goal keeps the offset's magnitude but takes its direction from the velocity: offset
        // -30 with velocity 200 asks for +30. A zero velocity makes the goal 0.
        return animateFling(scope, sign(velocity) * distance, offset, state, target as FlingSpec, onStep) as FlingResult
    }

    /**
     * Suspending counterpart of map for types 20 and 23 and the default; each branch returns a
     * result or Unit.
     */
    suspend fun handle(input: Any?): Any? {
        when (this.type.toInt()) {
            20 -> {
                return handleRequest(input as RequestArgs)
            }
            23 -> {
                val action = input as ClickAction
                (target as ActionDispatcher).dispatch(action)
                return Unit
            }
            else -> {
                val query = input as String
                // Blank queries are dropped without work. Others run a ContentTask on the runner's
                // io dispatcher, and the call suspends until that finishes.
                if (!query.isBlank()) {
                    val runner = target as BackgroundRunner
                    runInContext((runner.dispatchers as DispatcherProvider).io(), ContentTask(runner, query, null, 3.toByte()))
                }
                return Unit
            }
        }
    }

    /**
     * Returns the cached value for key only if reading from memory is enabled, the entry still
     * exists, its bitmap config is accepted and its size fits the request. Otherwise it returns
     * null so the caller loads afresh.
     */
    fun getCacheValue(request: LoadRequest, key: CacheKey, size: TargetSize, scale: ScaleMode): CachedValue? {
        val memoryCachePolicy = request.memoryCachePolicy
        val precision = request.precision
        if (memoryCachePolicy.readEnabled) {
            val memoryCache = (target as ImageLoaderCore).memoryCache()
            val value: CachedValue? = if (memoryCache != null) {
                // Strong and weak lookups, and any removal, happen under the cache's own lock, so
                // they see one consistent state. The nested synchronized takes the same lock
                // again.
                synchronized(memoryCache.lock) {
                    val strongEntry = (memoryCache.strongCache.cache as LruMap).map[key] as StrongEntry?
                    var found: CachedValue? = if (strongEntry != null) CachedValue(strongEntry.image, strongEntry.extras) else null
                    if (found == null) {
                        // Fall back to the weakly referenced entries.
                        val weakCache = memoryCache.weakCache
                        val weakEntries = weakCache.entries[key] as ArrayList<*>?
                        if (weakEntries != null) {
                            val count = weakEntries.size
                            var i = 0
                            // Scans the weak list in order and returns the first entry whose image
                            // has not been collected. If every reference is cleared, the result is
                            // null. cleanUp runs after the scan either way.
                            while (true) {
                                if (i >= count) {
                                    found = null
                                    break
                                }
                                val entry = weakEntries[i] as WeakEntry
                                val image = entry.imageRef.get() as CachedImage?
                                found = if (image != null) CachedValue(image, entry.extras) else null
                                if (found != null) {
                                    break
                                }
                                i++
                            }
                            weakCache.cleanUp()
                        } else {
                            found = null
                        }
                    }
                    // An image that can't be shared is handed out once and dropped from the cache.
                    if (found != null && !found.image.shareable()) {
                        synchronized(memoryCache.lock) {
                            val lruMap = memoryCache.strongCache.cache as LruMap
                            val removed = lruMap.map.remove(key)
                            if (removed != null) {
                                // Keeps the LRU size bookkeeping in step by subtracting the
                                // removed entry's size, then notifies entryRemoved with no
                                // replacement.
                                lruMap.currentSize = lruMap.size() - lruMap.sizeOf(key, removed)
                                lruMap.entryRemoved(key, removed, null)
                            }
                            memoryCache.weakCache.entries.remove(key)
                        }
                    }
                    found
                }
            } else {
                null
            }
            if (value != null) {
                val image = value.image
                val bitmapImage: BitmapHolder? = if (image is BitmapHolder) image else null
                val valid: Boolean
                if (bitmapImage == null) {
                    valid = true
                } else {
                    val config = bitmapImage.bitmap.config
                    // A bitmap without a known config is checked as ARGB_8888.
                    valid = supportsConfig(request, config ?: Bitmap.Config.ARGB_8888)
                }
                if (valid) {
                    // Keys built with a size extra (see buildCacheKey) must match the requested
                    // size exactly; any mismatch is a miss.
                    val sizeString = key.extras["coil#size"] as String?
                    if (sizeString != null) {
                        if (sizeString != size.toString()) {
                            return null
                        }
                    } else {
                        val isSampled = value.extras["coil#is_sampled"] as? Boolean
                        // Without a size in the key, the scale check runs only for sampled images,
                        // or when the size is not ORIGINAL and precision is not INEXACT. Otherwise
                        // the value is returned as is.
                        if ((isSampled ?: false) || size != TargetSize.ORIGINAL && precision != SizePrecision.INEXACT) {
                            val srcWidth = image.width()
                            val srcHeight = image.height()
                            val maxSize: TargetSize = if (image is BitmapHolder) {
                                requestExtra(request, ExtraKeys.maxBitmapSize) as TargetSize
                            } else {
                                TargetSize.ORIGINAL
                            }
                            val width = size.width
                            // Non-pixel dimensions count as Int.MAX_VALUE, and the bitmap size
                            // limit caps each side. If either side stays unbounded, FIT is used
                            // instead of the requested scale.
                            val requestedWidth = if (width is PixelDimension) width.px else Int.MAX_VALUE
                            val maxWidth = maxSize.width
                            val dstWidth = min(requestedWidth, if (maxWidth is PixelDimension) maxWidth.px else Int.MAX_VALUE)
                            val height = size.height
                            val requestedHeight = if (height is PixelDimension) height.px else Int.MAX_VALUE
                            val maxHeight = maxSize.height
                            val dstHeight = min(requestedHeight, if (maxHeight is PixelDimension) maxHeight.px else Int.MAX_VALUE)
                            var multiplier = dstWidth.toDouble() / srcWidth
                            val heightMultiplier = dstHeight.toDouble() / srcHeight
                            val ordinal = (if (dstWidth != Int.MAX_VALUE && dstHeight != Int.MAX_VALUE) scale else ScaleMode.FIT).ordinal
                            val difference: Int
                            // Ordinal 0 keeps the larger ratio and ordinal 1 the smaller, with
                            // difference taken on that side. With a 1000x500 source and a 400x400
                            // target, ordinal 0 gives ratio 0.8 and difference 100, while ordinal
                            // 1 gives ratio 0.4 and difference 600.
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    throw NoWhenBranchMatchedException()
                                }
                                if (multiplier < heightMultiplier) {
                                    difference = abs(dstWidth - srcWidth)
                                } else {
                                    difference = abs(dstHeight - srcHeight)
                                    multiplier = heightMultiplier
                                }
                            } else if (multiplier > heightMultiplier) {
                                difference = abs(dstWidth - srcWidth)
                            } else {
                                difference = abs(dstHeight - srcHeight)
                                multiplier = heightMultiplier
                            }
                            // Off-by-one differences from rounding are accepted.
                            if (difference > 1) {
                                // Precision ordinal 0 accepts only an exact ratio of 1.0. Ordinal
                                // 1 accepts any ratio up to 1.0, so a larger cached image may
                                // serve a smaller request but never the reverse. In the example
                                // above, ordinal 1 with ratio 0.4 returns the value.
                                val precisionOrdinal = precision.ordinal
                                if (precisionOrdinal != 0) {
                                    if (precisionOrdinal != 1) {
                                        throw NoWhenBranchMatchedException()
                                    }
                                    if (!(multiplier <= 1.0)) {
                                        return null
                                    }
                                } else if (multiplier != 1.0) {
                                    return null
                                }
                            }
                        }
                    }
                    return value
                }
            }
        }
        return null
    }

    suspend fun getInstallPrimerDisplayCount(): Int {
        val store = target as KeyValueStore
        // A missing value reads as 0.
        val count = store.read("push_primer_install_display_count") as Int?
        return count ?: 0
    }

    suspend fun incrementInstallPrimerDisplayCount(): Int {
        // Reads then writes, so the first call stores and returns 1.
        val count = getInstallPrimerDisplayCount() + 1
        val store = target as KeyValueStore
        store.write("push_primer_install_display_count", count)
        return count
    }

    /**
     * Type 2 loads, type 4 fetches and every other type provides. The collaborator's Result is
     * returned unchanged, so failures surface there rather than as exceptions from this method.
     */
    suspend fun fetchResult(): Result<Any?> {
        return when (type.toInt()) {
            2 -> (target as ResultLoader).load()
            4 -> (target as ResultFetcher).fetch()
            else -> (target as ResultProvider).provide()
        }
    }

    suspend fun handleRequest(request: RequestArgs): Result<Any?> {
        val service = target as RequestService
        val id = request.id
        val timestamp = request.timestamp
        // The id and timestamp are passed straight through, and the service's Result is returned
        // as is.
        return service.submit(id, timestamp)
    }

    fun createViewState(input: ItemInput): ItemViewState {
        val mapper = target as ProgressFragmentAudioAbTester
        val item = input.item
        val model = mapper.mapItem(item)
        val selected = input.selected
        val available = item.available
        // The checks run in priority order and the first match wins. A restriction shows only when
        // the item is restricted, the restriction is visible and the item is selected. Warnings
        // count only while not dismissed, and in-progress needs availability too.
        val indicator: ItemIndicator = if (item.restricted && item.restrictionVisible && selected) {
            RestrictedIndicator
        } else if (item.expired) {
            ExpiredIndicator
        } else if (!item.warnings.isEmpty() && !item.warningsDismissed) {
            WarningIndicator
        } else if (item.inProgress && available) {
            InProgressIndicator
        } else if (available) {
            AvailableIndicator
        } else if (item.pending) {
            PendingIndicator
        } else {
            DefaultIndicator
        }
        val index = input.index
        return ItemViewState(model, indicator, index)
    }

    fun buildItems(groups: List<ItemGroup>): FrozenList {
        val result = ArrayList<Any?>()
        for (group in groups) {
            val items: Iterable<Any?>
            if (!group.title.isBlank()) {
                val title = group.title
                // The header id joins the title with the group's hash code, so groups sharing a
                // title still get different ids unless their hash codes match.
                val id = title + group.hashCode()
                val groupItems = mapGroupItems(group)
                // Non-empty titled groups get a header entry after their items.
                items = if (!groupItems.isEmpty()) {
                    // The header entry is appended after the group's items. A titled group whose
                    // items are all hidden contributes nothing, not even its header.
                    groupItems + listOf(SectionHeaderItem(id, TextValue(""), HeaderContent(id, title)))
                } else {
                    emptyList()
                }
            } else {
                // Untitled groups contribute their visible items with no header.
                items = mapGroupItems(group)
            }
            result.addAll(items)
        }
        // The accumulated list is frozen before return.
        return freezeList(result)
    }

    /**
     * Builds the panel state from the load result. Nothing shows unless the content is loaded and
     * at least one of list or filters is toggled on.
     */
    fun buildPageState(request: PanelRequest): PanelViewState {
        val loadState = request.loadState
        val section = request.section
        val useDefaults = request.useDefaults
        val expanded = request.expanded
        val loaded = loadState is PanelLoaded
        var panel: PanelState = HiddenPanel
        if (loaded) {
            val content = (loadState as PanelLoaded).content
            val entries: List<*>
            if (useDefaults) {
                // Defaults mode takes entries and toggles from the expanded or collapsed preset.
                // Otherwise entries come from the chosen section (an empty list if none) and
                // toggles come from the saved value.
                entries = if (expanded) content.expandedDefaults.items else content.collapsedDefaults.items
            } else {
                val sectionEntries: Maybe = when (section) {
                    is Empty -> section
                    is Just -> Just((section.value as SectionInfo).entries)
                }
                val entriesValue: Any? = when (sectionEntries) {
                    is Empty -> emptyList<Any?>()
                    is Just -> sectionEntries.value
                }
                entries = entriesValue as List<*>
            }
            val toggles: Toggles
            if (useDefaults) {
                toggles = (if (expanded) content.expandedDefaults else content.collapsedDefaults).toggles
            } else {
                val savedToggles = request.savedToggles
                val togglesValue: Any? = when (savedToggles) {
                    is Empty -> Toggles(false, false, DefaultOrder)
                    is Just -> savedToggles.value
                }
                toggles = togglesValue as Toggles
            }
            val showList = toggles.showList
            if (showList || toggles.showFilters) {
                val showFilters = toggles.showFilters
                val filters = content.filters
                val options = content.options
                panel = VisiblePanel(showList, showFilters, options, filters, entries)
            }
        }
        if (panel !is VisiblePanel) {
            return PanelHidden
        }
        val previous = request.previous
        // The previous list state carries over only from a shown panel; after a hidden one it
        // restarts at InitialListState.
        val previousListState: ListState = when (previous) {
            is PanelHidden -> InitialListState
            is PanelShown -> previous.listState
        }
        val listState = (target as SetPromoteTab).create(ListStateParams(panel.showList, panel.options, section, request.tracking, previousListState, request.config, panel.entries))
        val filterBar: FilterBar
        if (panel.showFilters) {
            // The filter bar title is empty when no section is chosen.
            val title: String = when (section) {
                is Empty -> ""
                is Just -> (section.value as SectionInfo).title
            }
            val titleOption = optionOf(title)
            val filters = panel.filters
            val onSelect = request.onSelect
            val onClear = request.onClear
            filterBar = EventTracker.of(FilterBarModel(filters, titleOption, onSelect, onClear))
        } else {
            filterBar = NoFilterBar
        }
        val mode: PanelMode = if (!useDefaults) CustomPanelMode else DefaultPanelMode
        val range = request.range
        // With no custom range, a preset is picked by expansion; a custom range copies its start
        // and end.
        val rangeState: RangeState = when (range) {
            is Empty -> if (expanded) PresetRange(ExpandedPreset) else PresetRange(CollapsedPreset)
            is Just -> {
                val value = range.value as RangeValue
                CustomRange(value.start, value.end)
            }
        }
        return PanelShown(mode, listState, filterBar, rangeState, false)
    }

    fun mapGroupItems(group: ItemGroup): ArrayList<Any?> {
        val items = group.items as Iterable<*>
        val visible = ArrayList<GroupEntry>()
        for (item in items) {
            // Entries with HiddenVisibility are dropped first. Each remaining entry is mapped
            // together with its content key, in the original order.
            if ((item as GroupEntry).content.visibility != HiddenVisibility) {
                visible.add(item)
            }
        }
        val mapped = ArrayList<Any?>(visible.size)
        for (entry in visible) {
            mapped.add((target as GenericSessionTokenWrapper).mapEntry(Pair(entry, entry.content.key)))
        }
        return mapped
    }

    fun buildCacheKey(request: LoadRequest, data: Any?, options: LoadOptions, hints: CacheKeyHints): CacheKey? {
        val memoryCachePolicy = request.memoryCachePolicy
        val extras = request.memoryCacheKeyExtras
        // Any policy other than DISABLED builds a key; a null return means the result is not
        // cached in memory.
        if (memoryCachePolicy != CacheMode.DISABLED) {
            val keyers = (target as ImageLoaderCore).components.keyers
            val count = keyers.size
            var i = 0
            var key: String?
            // The first matching keyer that yields a key wins.
            while (true) {
                if (i >= count) {
                    key = null
                    break
                }
                val pair = keyers[i] as Pair<*, *>
                val keyer = pair.first as UriKeyer
                if ((pair.second as TypeMatcher).isInstance(data)) {
                    key = when (keyer.kind) {
                        0 -> {
                            val uri = data as UriRef
                            if (uri.scheme == "android.resource") {
                                val configuration: Configuration = options.context.resources.configuration
                                // Resource URIs get the uiMode bits selected by 0x30 appended, so
                                // a change in those configuration bits yields a different key.
                                uri.toString() + ":" + (configuration.uiMode and 0x30)
                            } else {
                                null
                            }
                        }
                        1 -> {
                            val uri = data as UriRef
                            val scheme = uri.scheme
                            // Only file or scheme-less URIs with a path are keyed. Asset files and
                            // requests without the timestamp option are skipped; the rest get the
                            // file's last-modified time appended, so an edited file misses the old
                            // entry.
                            if (scheme != null && scheme != "file" || uri.path == null) {
                                null
                            } else if (uri.scheme == "file" && pathSegments(uri).firstOrNull() == "android_asset"
                                || !(optionsExtra(options, ExtraKeys.fileTimestampKey) as Boolean)) {
                                null
                            } else {
                                val filePath = localFilePath(uri)
                                if (filePath != null) {
                                    val fileSystem = options.fileSystem
                                    val lastModified = fileSystem.metadata(FilePaths.of(filePath)).lastModified as Long?
                                    uri.toString() + "-" + lastModified
                                } else {
                                    null
                                }
                            }
                        }
                        else -> (data as UriRef).text
                    }
                    if (key != null) {
                        break
                    }
                }
                i++
            }
            if (key == null) {
                return null
            }
            // When size-sensitive items are present, the key's extras are copied and gain
            // "coil#size", which getCacheValue then compares against the requested size.
            if (!(requestExtra(request, ExtraKeys.sizeSensitiveItems) as List<*>).isEmpty()) {
                val map = LinkedHashMap(extras)
                map["coil#size"] = options.size.toString()
                return CacheKey(key, map)
            }
            return CacheKey(key, extras)
        }
        return null
    }

    fun sendCustomAction(args: Bundle?, action: String?) {
        // FOLLOW and UNFOLLOW must carry the media attribute argument, while every other action,
        // including a null one, is forwarded as given. A FOLLOW or UNFOLLOW without that argument
        // reaches the throw below.
        if (action == null || action != "android.support.v4.media.session.action.FOLLOW"
            && action != "android.support.v4.media.session.action.UNFOLLOW"
            || args != null && args.containsKey("android.support.v4.media.session.ARGUMENT_MEDIA_ATTRIBUTE")) {
            (target as MediaController.TransportControls).sendCustomAction(action, args)
            return
        }
        throw IllegalArgumentException("An extra field android.support.v4.media.session.ARGUMENT_MEDIA_ATTRIBUTE is required for this action " + action + ".")
    }

    suspend fun trackSearch(query: String, section: Maybe, source: SearchSource) {
        val sender = target as AnalyticsSender
        // The result count is the number of items in the given section, or 0 when no section is
        // given.
        val count: Int = when (section) {
            is Empty -> 0
            is Just -> (section.value as PageSection).items.size
        }
        val action = EventAction("perform_search")
        sender.send(SearchEvent(query, count, action, source))
    }

    fun setPlaybackSpeed(speed: Float) {
        // A speed of zero is rejected; any other value, including a negative one, is sent as a
        // custom action through sendCustomAction.
        if (speed != 0.0f) {
            val bundle = Bundle()
            bundle.putFloat("android.support.v4.media.session.action.ARGUMENT_PLAYBACK_SPEED", speed)
            sendCustomAction(bundle, "android.support.v4.media.session.action.SET_PLAYBACK_SPEED")
            return
        }
        throw IllegalArgumentException("speed must not be zero")
    }

    suspend fun syncResult(): Result<Any?> {
        val sync = target as ResultSync
        // The sync collaborator's Result is returned unchanged.
        return sync.sync()
    }
}

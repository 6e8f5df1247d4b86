/*
 * Bundles many small adapters into one class: the kind byte picks a role, and longLine holds that
 * role's collaborator, whether a regex, a header store, a bound SQL query, a repository, a service
 * or a mapper. The interface entry points map and dispatch switch on kind and forward to a helper
 * method. Other members such as writeTo, addValues or getName assume longLine already holds their
 * type and cast it directly. Which constructor ran therefore decides which methods can be called.
 * The static companion functions need no instance and turn ad-session and beacon data into
 * tracking events.
 */
package unnamed

import android.app.Notification
import bolt.service.profiles.models.OnboardingExperienceEnabledNet
import com.veltavo.plus.cms.content.data.mappers.PageRouteToUriMapper
import com.veltavo.plus.cms.content.domain.models.PageSectionItem
import com.veltavo.plus.cms.content.domain.models.Show
import com.veltavo.plus.cms.content.domain.models.Video
import com.veltavo.plus.cms.content.domain.models.VideoType
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.Locale

class TypedHandler : Mapper, IndexMapper, ValueCollector, Dispatchable, SqlQuery, HeadersBuilder {

    /**
     * Set once at construction; map and dispatch branch on it, so it must match the type stored in
     * longLine.
     */
    val kind: Byte
    /**
     * Typed as Any? and cast at each read, so calling a method whose expected type differs from
     * what is stored fails with ClassCastException; kind 15 leaves it null.
     */
    var longLine: Any? = null

    constructor(kind: Byte) {
        this.kind = kind
        // Kind 15 keeps longLine null, kind 18 starts with an empty insertion-ordered set, and any
        // other kind gets the my-list pattern used by extractSegment. The pattern needs a hyphen
        // in the last segment, so my-list/show/abc does not match but my-list/show/ab-c does.
        when (this.kind.toInt()) {
            15 -> {}
            18 -> this.longLine = LinkedHashSet<Any?>()
            else -> this.longLine = Regex("my-list/(?:show|movie|video|channel|collection|watch)/([A-Za-z0-9-]+-[A-Za-z0-9-]+)")
        }
    }

    /**
     * Stores value as is, with no check that it fits the kind given.
     */
    constructor(value: Any?, kind: Byte) {
        this.kind = kind
        this.longLine = value
    }

    constructor(first: ValueCollector, second: ValueCollector, kind: Byte) {
        this.kind = kind
        this.longLine = first
    }

    constructor(holder: ValueHolder) {
        this.kind = 5
        this.longLine = holder.value
    }

    /**
     * Binds the spec immediately, so getName and writeTo read an already built BoundQuery.
     */
    constructor(spec: QuerySpec) {
        this.kind = 25
        this.longLine = QueryBinding.bind(spec)
    }

    constructor(provider: CheckProvider) {
        this.kind = 23
        // Cast eagerly, so a provider whose check is not an EligibilityCheck fails at construction
        // rather than at first use.
        this.longLine = provider.check as EligibilityCheck
    }

    constructor(notification: Notification) {
        this.kind = 1
        this.longLine = notification
    }

    override fun getHeaderNames(): Set<*> {
        // Names come from a view built over the HeaderValues that addValues and addHeader fill.
        return (HeaderViews.of(this.longLine as HeaderValues) as HeaderView).names()
    }

    override fun getName(): String {
        // Returns the SQL text of the query bound in the QuerySpec constructor.
        return (this.longLine as BoundQuery).sql
    }

    override fun getFlags(i: Int): Int {
        return 0
    }

    /**
     * Names are encoded with flag false and values with true, the same split addHeader uses. The
     * list is pre-sized to the collection size, or to 10 for a non-collection iterable, then
     * passed whole to setAll under the encoded name.
     */
    override fun addValues(str: String, iterable: Iterable<*>) {
        val store: ValuesStore = this.longLine as HeaderValues
        val name = HeaderCodec.encode(str, false)
        val arrayList = ArrayList<String>(if (iterable is Collection<*>) iterable.size else 10)
        // Elements are used as String, so a non-string element throws ClassCastException.
        for (value in iterable as Iterable<String>) {
            arrayList.add(HeaderCodec.encode(value, true))
        }
        store.setAll(name, arrayList)
    }

    override fun getLength(i: Int): Int {
        // The argument is ignored; every index reports the same PageInfo length.
        return (this.longLine as PageInfo).length
    }

    fun addHeader(str: String, str2: String) {
        (this.longLine as HeaderValues).append(HeaderCodec.encode(str, false), HeaderCodec.encode(str2, true))
    }

    /**
     * Walks bindingTypes and calls the matching bind method for each slot; for size 3, slots 1 and
     * 2 are bound. A type code outside 1 to 5 binds nothing for that slot, and the string and blob
     * branches throw if the stored array entry is null.
     */
    override fun writeTo(program: SqlProgram) {
        val query = this.longLine as BoundQuery
        val size = query.bindingTypes.size
        // Index 0 is unused; bind arguments start at 1
        var i = 1
        while (i < size) {
            when (query.bindingTypes[i]) {
                1 -> program.bindLong(i, query.longBindings[i])
                2 -> program.bindDouble(i, query.doubleBindings[i])
                3 -> program.bindString(i, query.stringBindings[i]!!)
                4 -> program.bindBlob(i, query.blobBindings[i]!!)
                5 -> program.bindNull(i)
            }
            i += 1
        }
    }

    /**
     * Feeds each emission of the DAO's observeAll through a QueryTask that carries str, then hands
     * the result to onDispatcher with the repository's io dispatcher.
     */
    fun queryFlow(str: String): ObservableFlow {
        val repository = this.longLine as ItemRepository
        return CoroutineHelpers.onDispatcher(
            FlowTransforms.transform((repository.dao as ItemDao).observeAll(), QueryTask(null, repository, str, 2)),
            (repository.dispatchers as DispatcherProvider).io()
        )
    }

    /**
     * Kind 16 returns the loader's result. Kind 20 runs a PreviewTask on the io dispatcher and
     * every other kind runs a SyncTask on the default dispatcher; both return Unit once runWith
     * returns.
     */
    suspend fun dispatch(obj: Any?): Any? {
        when (this.kind.toInt()) {
            16 -> return runSuspendWith(obj as LoadRequest)
            20 -> {
                val item = obj as PreviewItem
                val service = this.longLine as PreviewService
                CoroutineHelpers.runWith((service.dispatchers as DispatcherProvider).io(), PreviewTask(service, item, null, 8))
                return Unit
            }
            else -> {
                val item = obj as SyncItem
                val service = this.longLine as SyncService
                CoroutineHelpers.runWith((service.dispatchers as DispatcherProvider).getDefault(), SyncTask(item, service, null, 27))
                return Unit
            }
        }
    }

    /**
     * The result comes straight from the ResultSource, with no kind check.
     */
    suspend fun runSuspend(): Result<Any?> {
        return (this.longLine as ResultSource).fetch()
    }

    suspend fun runSuspendWith(request: LoadRequest): Result<Any?> {
        return (this.longLine as Loader).load(request)
    }

    /**
     * Page routes are first turned into a URI string by the mapper, path routes use their path,
     * and any other route uses its key. Slashes and backslashes are trimmed from both ends and the
     * text is lowercased with the root locale, so /Home/Page/ becomes home/page.
     */
    fun toRoutePath(route: Route): String {
        val key: String
        if (route is PageRoute) {
            key = (this.longLine as PageRouteToUriMapper).map(route.target)
        } else if (route is PathRoute) {
            key = route.path
        } else {
            key = route.key
        }
        return key.trim('/', '\\').lowercase(Locale.ROOT)
    }

    // Third path segment of a my-list link, or "" when the input does not match
    fun extractSegment(input: String): String {
        // For a/my-list/show/ab-cd?x the match is my-list/show/ab-cd, which splits into my-list,
        // show and ab-cd, and index 2 yields ab-cd.
        val value = (this.longLine as Regex).find(input)?.value?.split("/")?.getOrNull(2) ?: ""
        return value
    }

    /**
     * Keeps id, style and title, and replaces only the entries with what the TileMapper returns
     * for the entries plus str, copied into an immutable list.
     */
    fun rewriteSection(tile: Tile, str: String): Tile {
        val entries = ImmutableLists.copyOf((this.longLine as TileMapper).map(TileRequest(tile.entries, str)) as Iterable<*>)
        return Tile(tile.id, tile.style, tile.title, entries)
    }

    /**
     * A video without a show but with a route keeps itself as the item. A video with neither
     * becomes null and yields an empty key, as do a null input and a null mapper result.
     */
    fun getItemKey(pageSectionItem: PageSectionItem?): String {
        var item: PageSectionItem? = pageSectionItem
        if (item is Video) {
            val video = item
            // A video is keyed by its show when it has one
            if (video.show.orNull() != null) {
                item = video.show.orNull() as PageSectionItem
            } else if (video.route.orNull() == null) {
                item = null
            }
        }
        if (item != null) {
            val key = (this.longLine as KeyMapper).map(KeyRequest(item, false)) as String?
            if (key != null) {
                return key
            }
        }
        return ""
    }

    /**
     * Output order follows the map's iteration order. Under DefaultGroupKey each entry becomes its
     * own group, so three entries give three groups with the same key; every other key gives one
     * group.
     */
    fun buildGroups(map: Map<*, *>): ArrayList<Group> {
        val list = ArrayList<Group>()
        for (next in map.entries) {
            val key = next.key as GroupKey
            val value = next.value as List<GroupEntry>
            if (key == DefaultGroupKey) {
                for (entry in value) {
                    list.add(Group(key, SingleEntry(entry)))
                }
                continue
            }
            // Groups with an unlinked entry are kept unmerged
            if (value.any { it.meta.link == null }) {
                list.add(Group(key, RawEntries(value)))
                continue
            }
            // Only reached when every entry has a link, so the merger never sees an unlinked
            // entry.
            list.add(Group(key, MergedEntries((this.longLine as GroupMerger).merge(value))))
        }
        return list
    }

    companion object {
        /**
         * Impression and complete beacons are the only kinds accepted; any other SlotBeacon
         * throws. The event combines the beacon URL with index and total, the current break, the
         * ad ids, the duration in seconds, and the player's playhead and content position as long
         * values.
         */
        @JvmStatic
        fun buildSlotEvent(session: AdSession, beacon: SlotBeacon, index: Int, total: Int): SlotBeaconEvent {
            val type: SlotEventType
            if (beacon is SlotImpressionBeacon) {
                type = SlotEventType.SLOT_IMPRESSION
            } else {
                if (beacon !is SlotCompleteBeacon) {
                    throw NoWhenBranchMatchedException()
                }
                type = SlotEventType.COMPLETE
            }
            val url = beacon.url.value
            val event = SlotEvent(type, index, url, total)
            val adBreak = buildAdBreak(session.currentBreak())
            val details = AdDetails(session.adId(), session.creativeId(), Durations.toSeconds(session.adDuration()))
            val player = session.playerState()
            val playhead = player.playhead().time.longValue()
            val contentPosition = player.contentPosition.time.longValue()
            val position = PlaybackPosition(playhead, contentPosition)
            return SlotBeaconEvent(adBreak, event, details, position)
        }

        /**
         * Maps the nine tracking beacon classes to event types and throws for anything else. Promo
         * length and offset, like the player positions, are taken as long values, and the ad break
         * comes from buildAdBreak.
         */
        @JvmStatic
        fun buildTrackingEvent(session: PromoSession, beacon: TrackingBeacon, index: Int, total: Int): TrackingBeaconEvent {
            val type = when (beacon) {
                is ImpressionBeacon -> TrackingEventType.IMPRESSION
                is FirstQuartileBeacon -> TrackingEventType.FIRST_QUARTILE
                is MidpointBeacon -> TrackingEventType.MIDPOINT
                is ThirdQuartileBeacon -> TrackingEventType.THIRD_QUARTILE
                is CompleteBeacon -> TrackingEventType.COMPLETE
                is ClickBeacon -> TrackingEventType.CLICK_TRACKING
                is PromoSkipBeacon -> TrackingEventType.PROMO_SKIP
                is PromoResumeBeacon -> TrackingEventType.PROMO_RESUME
                is PromoPauseBeacon -> TrackingEventType.PROMO_PAUSE
                else -> throw NoWhenBranchMatchedException()
            }
            val url = beacon.url.value
            val event = TrackingEvent(index, url, type, total)
            val descriptor = PromoDescriptors.describe(session.promo())
            val adIndex = session.adIndex()
            val length = session.promo().length.time.longValue()
            val offset = session.promo().offset.time.longValue()
            // Unknown categories are reported as plain ads
            val category = when (session.promo().category.ordinal) {
                0 -> PromoCategory.AD
                1 -> PromoCategory.FILLER
                2 -> PromoCategory.KIDS_BUMPER
                3 -> PromoCategory.SPONSOR
                else -> PromoCategory.AD
            }
            val adBreak = buildAdBreak(session.currentBreak())
            val promoInfo = PromoInfo(descriptor, adIndex, length, offset, category, adBreak)
            val details = AdDetails(session.adId(), session.creativeId(), Durations.toSeconds(session.adDuration()))
            val player = session.playerState()
            val playhead = player.playhead().time.longValue()
            val contentPosition = player.contentPosition.time.longValue()
            val position = PlaybackPosition(playhead, contentPosition)
            return TrackingBeaconEvent(promoInfo, details, position, event)
        }

        /**
         * A quiet request overrides the given level with QUIET, so createOverlay(target, LOUD,
         * true, a) yields a QUIET prompt.
         */
        @JvmStatic
        fun createOverlay(target: PromptTarget, level: PromptLevel, quiet: Boolean, action: Function0<*>): ShownPrompt {
            return ShownPrompt(target, if (quiet) PromptLevel.QUIET else level, null, ActionAdapter(action, 22), 28)
        }

        @JvmStatic
        fun buildAdBreak(adBreak: AdBreak): AdBreakInfo {
            val start = adBreak.start.time.longValue()
            val end = adBreak.end.time.longValue()
            val ordinal = adBreak.position.ordinal
            // Ordinal 0 is preroll, 2 is postroll, and 1, 3 and 4 all report midroll; any higher
            // ordinal throws.
            val breakPosition = when (ordinal) {
                0 -> BreakPosition.PREROLL
                1 -> BreakPosition.MIDROLL
                2 -> BreakPosition.POSTROLL
                3 -> BreakPosition.MIDROLL
                4 -> BreakPosition.MIDROLL
                else -> throw NoWhenBranchMatchedException()
            }
            return AdBreakInfo(
                start,
                end,
                breakPosition,
                adBreak.index,
                adBreak.ads.size,
                adBreak.label,
                adBreak.id,
            )
        }
    }

    /**
     * Dispatches on kind: 4, 7 and 8 forward to toRoutePath, buildGroups and getItemKey, and the
     * other handled kinds are worked out inline.
     */
    override fun map(o: Any?): Any? {
        when (this.kind.toInt()) {
            4 -> return toRoutePath(o as Route)
            7 -> return buildGroups(o as Map<*, *>)
            8 -> return getItemKey(o as PageSectionItem?)
            10 -> {
                // Builds at most two prompts, a status prompt and a primary prompt, and drops
                // NoPrompt placeholders at the end.
                val settings = this.longLine as PromptSettings
                val state = o as PromptState
                val status = state.status
                val muted = state.muted
                val statusPrompt: Prompt
                // Pending and retry statuses get a GHOST prompt only while prompts are enabled,
                // and NoPrompt otherwise.
                if (status is PendingStatus) {
                    val action = status.action
                    statusPrompt = if (settings.isPromptEnabled()) {
                        createOverlay(PendingTarget, PromptLevel.GHOST, muted, action)
                    } else {
                        NoPrompt.NONE
                    }
                } else if (status is RetryStatus) {
                    val action = status.action
                    statusPrompt = if (settings.isPromptEnabled()) {
                        createOverlay(RetryTarget, PromptLevel.GHOST, muted, action)
                    } else {
                        NoPrompt.NONE
                    }
                } else {
                    // Items, idle, error and done statuses ask for a LOUD fallback prompt whatever
                    // the setting, which becomes QUIET when muted; any other status throws.
                    if (status !is ItemsStatus && status !is IdleStatus && status !is ErrorStatus && status !is DoneStatus) {
                        throw NoWhenBranchMatchedException()
                    }
                    statusPrompt = createOverlay(FallbackTarget, PromptLevel.LOUD, muted, state.fallbackAction)
                }
                val primaryPrompt: Prompt
                // The primary prompt is skipped only for a non-dismissed ItemsStatus that has
                // items. For example, two items not dismissed leave just the fallback prompt in
                // the result.
                if (status is ItemsStatus && !status.items.isEmpty() && !status.dismissed) {
                    primaryPrompt = NoPrompt.NONE
                } else {
                    primaryPrompt = createOverlay(PrimaryTarget, PromptLevel.QUIET, muted, state.primaryAction)
                }
                return ImmutableLists.copyOf(listOf(statusPrompt, primaryPrompt).filter { it !is NoPrompt })
            }
            11 -> {
                val event = o as ErrorEvent
                val mapper = this.longLine as ErrorMapper
                // The error is mapped with only the retry callback. The event's confirm and
                // dismiss callbacks are then chained onto a dialog's own, and a NoError result
                // passes through unchanged.
                var ui = mapper.map(ErrorRequest(event.error, null, event.onRetry, null, false, false, 122)) as ErrorUi
                val onConfirm = event.onConfirm
                val onDismiss = event.onDismiss
                if (ui is ErrorDialog) {
                    ui = ui.copy(
                        onConfirm = Callbacks.chain(ui.onConfirm, onConfirm),
                        onDismiss = Callbacks.chain(ui.onDismiss, onDismiss)
                    )
                } else if (ui != NoError) {
                    throw NoWhenBranchMatchedException()
                }
                val message = event.error.message
                // A dialog still showing default text takes the error's own message when that
                // message is not null or blank, so a message Timeout becomes a CustomErrorText of
                // Timeout. A custom text is left alone.
                if (ui is ErrorDialog) {
                    var text = ui.message
                    if (text is DefaultErrorText) {
                        text = if (!message.isNullOrBlank()) {
                            CustomErrorText(PlainText(message))
                        } else {
                            DefaultErrorText.DEFAULT
                        }
                    }
                    return ui.copy(message = text)
                } else if (ui == NoError) {
                    return ui
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            12 -> {
                val pageSectionItem = o as PageSectionItem
                // Shows always go to the list mapper, and videos do too unless they are trailers
                // or extras; any other item type gets the shared empty list.
                if (pageSectionItem !is Show) {
                    if (pageSectionItem !is Video) {
                        return EmptyLists.EMPTY
                    }
                    val videoType = pageSectionItem.videoType
                    if (videoType is VideoType.Trailer || videoType is VideoType.Extra) {
                        return EmptyLists.EMPTY
                    }
                }
                return (this.longLine as ItemListMapper).map(pageSectionItem) as FrozenList
            }
            13 -> {
                val input = o as OnboardingInput
                val status = input.status
                val profile = input.profile
                // Returns false when there is no status, the progress is complete, or the profile
                // passes the eligibility check, where missing tags are passed as an empty list.
                // Otherwise it returns true unless three things hold together: the region parses
                // to an unsupported country, the profile is not restricted, and an experience is
                // present. For example, an unrestricted profile in an unsupported region with an
                // experience gives false.
                if (status == null || status.progress.completed) {
                    return false
                }
                val check = this.longLine as EligibilityCheck
                val settings = profile.settings
                val tags = profile.tags
                val eligible = check.map(
                    EligibilityInput(
                        settings?.optIn,
                        settings?.consent,
                        settings?.source,
                        input.primaryFlag,
                        input.secondaryFlag,
                        profile.restricted,
                        tags ?: emptyList<Any?>()
                    )
                ) as Boolean
                if (eligible) {
                    return false
                }
                val experience: OnboardingExperienceEnabledNet? = input.experience
                return !(CountryRules.classify(CountryCodes.parse(profile.region)) is UnsupportedCountry && !profile.restricted && experience != null)
            }
            14 -> {
                val item = o as SourceItem
                // Converts the item first, then runs the holder's mapper on it and casts the
                // result to TargetItem.
                return ((this.longLine as MapperHolder).mapper as ResultMapper).map(Converters.convert(item)) as TargetItem
            }
            19 -> {
                // Kind 19 and unknown kinds pass the input to Unreachable.fail and then throw, so
                // they never return a value.
                Unreachable.fail(o)
                throw NullPointerException()
            }
            21 -> {
                val state = o as ScreenState
                val content = state.content
                // Loaded content gets a fresh DetailsOverlay that keeps the previous overlay's
                // subtitle, expanded flag and secondary overlay. When there is no previous overlay
                // these default to an empty subtitle, true and EmptyOverlay. Loading content is
                // returned untouched, and any other content throws.
                if (content is LoadedContent) {
                    val current = content.overlay as? DetailsOverlay
                    val title = content.title
                    val subtitle = current?.subtitle ?: ""
                    val layout = content.layout
                    // The layout alone picks the inner overlay: compact gives CompactOverlay and
                    // expanded gives ExpandedOverlay.
                    val overlay: Overlay = if (layout is CompactLayout) {
                        CompactOverlay
                    } else if (layout is ExpandedLayout) {
                        ExpandedOverlay
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                    val expanded = if (current != null) current.expanded else true
                    val secondary = if (current != null) current.secondary else EmptyOverlay
                    return content.copy(
                        overlay = DetailsOverlay(
                            title,
                            subtitle,
                            overlay,
                            expanded,
                            state.style,
                            StateAction(state, this, 22),
                            state.tracking,
                            secondary
                        )
                    )
                } else if (content is LoadingContent) {
                    return content
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            26 -> {
                // Every tile in carousels and single-tile items is rewritten with the section key
                // through rewriteSection. Other items are kept as they are, and item order is
                // preserved.
                val section = o as SectionPage
                val key = section.key
                val arrayList = ArrayList<SectionItem>()
                for (next in section.items) {
                    val item = if (next is Carousel) {
                        val tiles = ArrayList<Tile>()
                        for (tile in next.tiles) {
                            tiles.add(rewriteSection(tile, key))
                        }
                        next.copy(tiles = ImmutableLists.copyOf(tiles))
                    } else if (next is SingleTile) {
                        next.copy(tile = rewriteSection(next.tile, key))
                    } else {
                        next
                    }
                    arrayList.add(item)
                }
                return ImmutableLists.copyOf(arrayList)
            }
            else -> {
                Unreachable.fail(o)
                throw NullPointerException()
            }
        }
    }
}

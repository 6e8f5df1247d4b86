/*
 * Builds page, card, rail, hero, share and toggle UI models, and handles a set of small data
 * services, all within one class. Each instance fills three untyped slots (`source`, `extra`,
 * `state`) and a `kind` code through one of its constructors. Every method casts those slots to
 * the types its own role expects, so a method only works on an instance built by the matching
 * constructor. `map` and `runTask` choose their branch from `kind`, while the other methods read
 * the slots directly. Demographics are stored as JSON under `PROFILE_DEMOGRAPHICS_KEY`, and the
 * impression-cap check reads the same two counters that `incrementRequestCount` raises.
 */
package unnamed

import android.os.Build

import com.veltavo.plus.cms.content.domain.models.ActionContext
import com.veltavo.plus.cms.content.domain.models.ActionElements
import com.veltavo.plus.cms.content.domain.models.ActionType
import com.veltavo.plus.cms.content.domain.models.Avatar
import com.veltavo.plus.cms.content.domain.models.Image
import com.veltavo.plus.cms.content.domain.models.InitialState
import com.veltavo.plus.cms.content.domain.models.Label
import com.veltavo.plus.cms.content.domain.models.Link
import com.veltavo.plus.cms.content.domain.models.NestedSection
import com.veltavo.plus.cms.content.domain.models.Page
import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.ToggleAction
import com.jakewharton.retrofit2.converter.kotlinx.serialization.Serializer

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function0
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.serializer

import retrofit2.Converter

// Each instance serves a single role, selected by [kind].
class PageContentRepository(
    val source: Any?,
    var extra: Any?,
    var state: Any?,
    val kind: Byte,
) : ApplyHandler, ItemMapper, StateProvider, Converter<Any?, Any?>, EventProcessor {

    /**
     * Kind 23 keeps the component in `extra` and starts `state` as a mutable flow holding null. It
     * launches one task in the given scope and another in the component's own scope. Then, on the
     * calling thread, it parses the generator's SSAI JSON and publishes the resulting timeline.
     */
    constructor(source: TimelineSource, scope: CoroutineScope, component: SharedComponent) :
        this(source, component, StateFlows.mutableOf(null), 23) {
        scope.launch(block = SuspendTask(6, null, this))
        (component.state as CoroutineScope).launch(block = ComponentTask(9, null, component))
        // The component's `source` slot must hold a `StaticTimelineGenerator`, and the generator's
        // fields must have the cast types, or construction fails with a `ClassCastException`.
        val generator = component.source as StaticTimelineGenerator
        val timelineState = generator.timelineState as CastButtonState
        try {
            val ssaiInfo = (generator.jsonParser as ContentMapper).parseSsaiInfo(generator.ssaiJson as String)
            timelineState.setValue(
                (generator.timelineBuilder as TimelineFactory).create(ssaiInfo, generator.timelineSettings as TimelineSettings)
            )
        } catch (e: Exception) {
            // Any parse or build exception is logged and not rethrown, so the constructor still
            // finishes.
            Logger.log("GmssStaticTimelineGenerator", "Failed to parse SsaiInfo json: $e")
            // After a failure, `EmptyTimeline` is published so observers of the timeline state
            // still receive a value.
            timelineState.setValue(EmptyTimeline)
        }
    }

    /**
     * Kind 17 exists only for `convert`, which reads the content type from `source`, the strategy
     * from `extra` and the serializer from `state`.
     */
    constructor(contentType: ContentType, strategy: SerialStrategy, serializer: TextSerializer) :
        this(contentType, strategy, serializer, 17)

    /**
     * Kind 1 starts with holders set to 0L and false alongside the progress source.
     */
    constructor(progressSource: ProgressSource) :
        this(progressSource, ValueHolders.of(0L), ValueHolders.of(false), 1)

    /**
     * Kind 2 keeps the dispatchers, client and config in `source`, `extra` and `state`; `options`
     * goes into none of the slots.
     */
    constructor(
        dispatchers: DispatcherProvider,
        client: PlaybackClient,
        config: PlaybackConfig,
        options: PlaybackOptions,
    ) : this(dispatchers, client, config, 2)

    /**
     * Kind 26 starts its state flow with a default `CastUiState`.
     */
    constructor(dispatchers: DispatcherProvider, castStates: CastStateSource) :
        this(dispatchers, castStates, StateFlows.mutableOf(CastUiState()), 26)

    /**
     * Kind 16 is the layout that the 16 branch of `runTask` expects: dispatchers in `source`.
     */
    constructor(dispatchers: DispatcherProvider, formatter: LabelFormatter, config: LabelConfig) :
        this(dispatchers, formatter, StateFlows.mutableOf(IdleState), 16)

    /**
     * Kind 27 also launches a task on `launchScope` while the object is being built, so that task
     * can run against this instance right away.
     */
    constructor(
        repository: ReminderRepository,
        store: ReminderStore,
        scope: ApplicationScope,
        launchScope: ApplicationScope,
    ) : this(repository, store, scope, 27) {
        launchScope.launch(block = SuspendTask(16, null, this))
    }

    /**
     * Kind 20 matches `buildPageItem`: the formatter goes in `source`, the calculator in `extra`,
     * and a `DeferredAction` in `state`, which serves as the item's click handler. `counter` and
     * `images` are not stored, and `buildPageItem` calls `ItemCounter` and `ImageResolver`
     * statically instead.
     */
    constructor(
        counter: ItemCounter,
        formatter: LabelFormatter,
        progress: ProgressCalculator,
        images: ImageResolver,
    ) : this(formatter, progress, DeferredAction(22), 20)

    /**
     * Kind 7 starts the state flow at `InitialPageState`; `processPageEvent` replaces that value
     * after each event.
     */
    constructor(dispatchers: DispatcherProvider, events: PageEventSource, config: PageEventConfig) :
        this(dispatchers, events, StateFlows.mutableOf(InitialPageState), 7)

    /**
     * Kind 29 reaches the chip branch of `map`, which is the `else` case. That branch expects the
     * id generator in `source`, the tag mapper in `extra` and the image mapper in `state`.
     */
    constructor(
        idGenerator: IdGenerator,
        badgeFactory: BadgeFactory,
        tagMapper: TagMapper,
        imageMapper: ImageModelMapper,
    ) : this(idGenerator, tagMapper, imageMapper, 29)

    /**
     * Kind 28 fits the toggle branch of `map`: toggle mapper in `source`, target mapper in `extra`
     * (used by `resolveActionTarget`) and id generator in `state`.
     */
    constructor(
        toggleMapper: ToggleStateMapper,
        targetMapper: ActionTargetMapper,
        config: ToggleConfig,
        idGenerator: IdGenerator,
        analytics: ToggleAnalytics,
    ) : this(toggleMapper, targetMapper, idGenerator, 28)

    /**
     * Kind 19 fits `buildAvatarCard`: avatar component in `source`, button factory in `extra` and
     * shared store in `state`.
     */
    constructor(
        headerFactory: HeaderFactory,
        avatarComponent: AvatarComponent,
        titleFactory: TitleFactory,
        buttonFactory: ButtonFactory,
        store: SharedStore,
        artworkFactory: ArtworkFactory,
    ) : this(avatarComponent, buttonFactory, store, 19)

    /**
     * Kind 4 starts with only an empty `ListenerMap`. `removeListener` casts `extra` to a String
     * key and `state` to the callback, so both vars must be set before it is called.
     */
    constructor() : this(ListenerMap(), null, null, 4)

    /**
     * Kind 25 stores no policy when the limit is exactly 1 and a `LimitPolicy` for any other
     * value.
     */
    constructor(limit: Int) : this(if (limit != 1) LimitPolicy(limit) else null, null, null, 25)

    /**
     * Writes null under the same key that `loadProfileDemographics` reads and `saveDemographics`
     * writes.
     */
    suspend fun clearProfileDemographics(): Unit {
        (source as PreferenceStore).putString("PROFILE_DEMOGRAPHICS_KEY", null)
        return Unit
    }

    /**
     * Filters errors for a retry stream, with checks in this order. A failing predicate, or a
     * match in the `extra` exclusion list, returns an error flowable. If the `state` list is
     * non-empty, the notification passes only when its error matches a listed type; an empty list
     * lets every remaining error through. For example, with `extra` = [IOException] and an empty
     * `state`, a SocketException is returned as an error, because it is a subclass of IOException.
     */
    override fun apply(value: Any?): Any? {
        val notification = value as RetryNotification
        val retryOn = this.state as ArrayList<Class<*>>
        val predicate = this.source as ErrorPredicate
        val error = notification.error
        if (!predicate.test(error)) {
            return Flowables.error(error)
        }
        for (type in this.extra as ArrayList<Class<*>>) {
            // `isAssignableFrom` also matches subclasses, so listing a base type covers all of its
            // subtypes.
            if (type.isAssignableFrom(error.javaClass)) {
                return Flowables.error(error)
            }
        }
        if (retryOn.size > 0) {
            for (type in retryOn) {
                if (type.isAssignableFrom(error.javaClass)) {
                    return JustFlowable(notification)
                }
            }
            return Flowables.error(error)
        }
        return JustFlowable(notification)
    }

    // Eligible only while both the session count and the stored count are below the cap.
    suspend fun checkImpressionCap(): Any {
        // If loading the policy fails, the result falls back to `NoCap`, which is not a
        // `FrequencyCap`, so the impression is skipped.
        val policy = (source as CapPolicySource).loadPolicy().getOrElse { NoCap }
        if (policy !is FrequencyCap) {
            return SkipImpression
        }
        val sessionLimit = policy.sessionLimit
        // A limit of zero or below on either side blocks all impressions. Example: with
        // sessionLimit 3 and a session count of 3, the result is `SkipImpression`.
        if (sessionLimit <= 0 || policy.storedLimit <= 0 || (extra as SessionCounter).count.get() >= sessionLimit) {
            return SkipImpression
        }
        val count = (state as SharedStore).getCount()
        // Example: with storedLimit 5 and a stored count of 4, the impression is shown; at a count
        // of 5 it is skipped.
        if ((count as Number).toInt() < policy.storedLimit) {
            return ShowImpression
        }
        return SkipImpression
    }

    /**
     * Runs `FetchBlock` on the IO dispatcher in mode 0; `refreshInBackground` uses the same block
     * in mode 1.
     */
    suspend fun fetchInBackground(): Result<Any?> {
        val context: CoroutineContext = (source as DispatcherProvider).getIo()
        return withContext(context, FetchBlock(this, null, 0))
    }

    /**
     * Kind 17 only. It passes the stored content type and strategy along with the value to the
     * serializer's `c` call.
     */
    override fun convert(value: Any?): Any? {
        return (state as Serializer).c(source as ContentType, extra as SerialStrategy, value)
    }

    /**
     * Returns `state` cast to `CastButtonState`, so it only works on instances whose `state` holds
     * one.
     */
    override fun observeState(): CastButtonState {
        return state as CastButtonState
    }

    suspend fun refreshInBackground(): Result<Any?> {
        val context: CoroutineContext = (source as DispatcherProvider).getIo()
        return withContext(context, FetchBlock(this, null, 1))
    }

    /**
     * Runs `PrefetchBlock` on the IO dispatcher and returns its result.
     */
    suspend fun prefetchInBackground(): Result<Any?> {
        val context: CoroutineContext = (source as DispatcherProvider).getIo()
        return withContext(context, PrefetchBlock(4, null, this))
    }

    /**
     * A missing or blank stored value returns `DemographicsNotFound` without any parsing.
     * Otherwise the value is parsed, and mapping exceptions inside `mapCatching` become a failed
     * Result rather than being thrown.
     */
    suspend fun loadProfileDemographics(withDefaults: Boolean): Result<Demographics> {
        val stored = (source as PreferenceStore).getString("PROFILE_DEMOGRAPHICS_KEY") as String?
        if (stored.isNullOrBlank()) {
            return Result.failure(DemographicsNotFound)
        }
        return parseDemographics(stored).mapCatching { dto ->
            (extra as DemographicsMapper).map(DemographicsInput(dto, withDefaults)) as Demographics
        }
    }

    /**
     * With no filter, every device is allowed. In "inclusive" mode only listed models pass, and in
     * "exclusive" mode only unlisted models pass. Any other mode string makes both tests fail, so
     * every device is refused. The match against `Build.MODEL` is exact and case-sensitive.
     */
    fun isDeviceAllowed(rule: FeatureRule): Boolean {
        val filter = rule.deviceFilter
        if (filter != null) {
            val contains = filter.models.contains(Build.MODEL)
            val mode = filter.mode
            if ((contains || mode != "exclusive") && (!contains || mode != "inclusive")) {
                return false
            }
        }
        return true
    }

    fun buildAvatarCard(input: ProfileCardInput): ProfileCardModel {
        val id = input.id
        val theme = input.theme
        val isActive = input.isActive
        val header = input.header
        val layout = input.layout
        val headerModifier = layout.headerModifier
        val headerModel = HeaderFactory.create(HeaderParams(header, true, isActive, headerModifier))
        val component = this.source as AvatarComponent
        // The avatar and its image are both optional; when either is absent, the URL becomes "".
        val avatar = input.avatar.orNull() as Avatar?
        val url: String = (avatar?.image?.orNull() as Image?)?.url ?: ""
        val avatarModifier = layout.avatarModifier
        // The avatar id comes from the component's generator, so each call produces a fresh id.
        val avatarId = (component.idGenerator as IdGenerator).nextId()
        // An empty URL, for example when there is no avatar, gives a placeholder image instead of
        // a remote load.
        val imageSource: ImageSource = if (url.length > 0) {
            RemoteImage(url, ImageTransform(ImageOption(11)), "")
        } else {
            PlaceholderImage("")
        }
        val size = AvatarSize.LARGE
        val avatarModel = AvatarModel(avatarId, imageSource, size, false, avatarModifier, false)
        val titleSpacing = layout.titleSpacing
        val titleModifier = layout.titleModifier
        val titleModel = TitleFactory.create(TitleParams("", titleSpacing, true, titleModifier))
        val buttonFactory = this.extra as ButtonFactory
        val spec = theme.spec
        // Metadata reads the same `theme.spec` as the buttons.
        val metadataSpec = theme.spec
        val buttonColors = spec.buttonColors
        val buttonSpacing = layout.buttonSpacing
        val editable = input.isActive
        val cardAction = CardAction(input, 21)
        val empty = MaybeEmpty
        // The edit button is built as editable only when the card is active.
        val button = buttonFactory.create(ButtonParams(empty, false, buttonColors, cardAction, buttonSpacing, true, editable))
        val store = this.state as SharedStore
        val artwork = ArtworkFactory.create(metadataSpec.artwork)
        val metadataSpacing = layout.metadataSpacing
        val metadataStart = layout.metadataStart
        val metadataEnd = layout.metadataEnd
        val metadataBadge = metadataSpec.metadataBadge
        val metadataModifier = layout.metadataModifier
        val style = MetadataStyle.COMPACT
        val metadata = store.createMetadata(
            MetadataParams(empty, false, empty, artwork, metadataSpacing, metadataStart, metadataEnd,
                metadataBadge, style, metadataModifier, 256)
        )
        // Inactive cards get `EmptyCardButton.DEFAULT` in both the primary and secondary slots.
        // Active cards get a loud primary button and a quiet secondary one, told apart by action
        // index 0 and 1.
        val primaryButton: CardButton = if (isActive) {
            TextCardButton(PrimaryLabel, ButtonEmphasis.LOUD, null, CardButtonAction(input, 0), 28)
        } else {
            EmptyCardButton.DEFAULT
        }
        val secondaryButton: CardButton = if (isActive) {
            TextCardButton(SecondaryLabel, ButtonEmphasis.QUIET, null, CardButtonAction(input, 1), 28)
        } else {
            EmptyCardButton.DEFAULT
        }
        val onClick = input.onClick
        return ProfileCardModel(id, headerModel, avatarModel, titleModel, button, EmptyBadge, EmptyFooter,
            metadata, primaryButton, secondaryButton, onClick)
    }

    fun buildPageItem(input: PageItemInput): PageItemModel {
        val content = input.content
        val title = content.info.title
        val group = input.group
        // The count and the formatted label are both taken from the same `group.items`, so the two
        // stay consistent.
        val count = ItemCounter.count(group.items)
        val formatter = this.source as LabelFormatter
        val items = group.items
        val label = formatter.format(items)
        val progress = (this.extra as ProgressCalculator).calculate(items)
        // The item id is built from both the content id and the section id.
        val itemId = IdFormatter.combine(content.info.id, input.sectionId)
        val info = content.info
        val contentId = info.id
        val sectionId = input.sectionId
        val image = ImageResolver.resolve(info.image)
        val summary = PageItemSummary(TitleText(PlainText(title)), count, SubtitleText(label), progress)
        // The click handler is whatever `state` holds, which kind 20 sets to a `DeferredAction`.
        val onClick = this.state as Function0<*>
        return PageItemModel(itemId, contentId, sectionId, image, title, count, label, progress, summary, onClick)
    }

    /**
     * For the contextual action kind, the label depends on the context and on/off flag: Reminder
     * picks ReminderOn or ReminderOff, MyList picks Added or Removed, and any other context gets
     * `NoActionTarget.EMPTY`. Every other kind is passed to the `extra` mapper.
     */
    fun resolveActionTarget(input: ToggleInput, isOn: Boolean): ActionTarget {
        val actionKind = input.actionKind
        val callbacks = input.callbacks
        if (actionKind == ContextualAction.KIND) {
            val context = input.actionContext
            val onComplete = callbacks.onComplete
            return if (context == ActionContext.Reminder) {
                IconActionTarget(if (isOn) ReminderOnLabel else ReminderOffLabel, false, onComplete)
            } else if (context == ActionContext.MyList) {
                IconActionTarget(if (isOn) MyListAddedLabel else MyListRemovedLabel, false, onComplete)
            } else {
                NoActionTarget.EMPTY
            }
        }
        return (this.extra as ActionTargetMapper).map(ActionTargetParams(actionKind, isOn, callbacks.onComplete)) as ActionTarget
    }

    suspend fun loadPageInto(position: Int, target: PageTarget): Unit {
        val result = (this.state as PageFetcher).fetchPage()
        // A failed fetch is dropped with no report, and the target is left untouched.
        if (result.exceptionOrNull() == null) {
            val page = result.getOrNull() as Page
            // The page is applied inside `Scopes.runScoped` through `PageLoadBlock`, which carries
            // the position and the target.
            Scopes.runScoped(PageLoadBlock(this, page, target, position, null))
        }
        return Unit
    }

    /**
     * Decodes with the default JSON format and a serializer looked up by
     * `typeOf<DemographicsDto>()`.
     */
    suspend fun parseDemographics(storedJson: String): Result<DemographicsDto> {
        try {
            val json = JsonFormat.DEFAULT
            val dto = json.decode(json.module.serializer(typeOf<DemographicsDto>()) as SerialStrategy, storedJson) as DemographicsDto
            return Result.success(dto)
        } catch (e: Exception) {
            (source as PreferenceStore).putString("PROFILE_DEMOGRAPHICS_KEY", null)
            return Result.failure(e)
        }
    }

    /**
     * The branch is chosen by `kind`, and `value` must be the input type that branch casts to.
     * Kinds 19 and 20 delegate to the builder methods, and any kind without its own branch, such
     * as 29, is treated as a chip.
     */
    override fun map(value: Any?): Any? {
        return when (kind.toInt()) {
            3 -> {
                // Kind 3 ignores `value` and returns the mapped section followed by two null
                // entries.
                val section = (source as SectionFactory).map(SectionRequest(null, null, null, null)) as PageSection
                val list = (null as Collection<PageSection?>?).orEmpty() + ArrayHelpers.toList(arrayOf<PageSection?>(null, null))
                (Lists.of(section) as Iterable<PageSection?>) + list
            }
            5 -> {
                val item = value as com.veltavo.plus.cms.content.domain.models.PageSectionItem
                val image = (this.extra as ItemImageMapper).map(item) as ImageModel
                val list = (this.state as ItemBadgesMapper).map(item) as List<*>
                (source as CardListMapper).map(CardListParams(image, null, null, null, list, false, 14)) as ReadOnlyList
            }
            6 -> {
                val input = value as SectionHeaderInput
                val section = input.section
                // The header link comes from the first `Link` item in the section; without one,
                // `url` is null and is still passed into the link action.
                val link = section.items.filterIsInstance<Link>().firstOrNull()
                val url = link?.linkedContentRoute?.url
                // A new id is generated on every call, so mapping the same section twice gives two
                // different ids.
                val id = (this.state as IdGenerator).nextId()
                val title = section.title
                // An empty title becomes "", used for both the label text and its accessibility
                // text.
                val titleText: String = when (title) {
                    is MaybeEmpty -> ""
                    is MaybePresent -> title.value as String
                }
                val label = TextLabel(titleText, titleText)
                val emphasis = (this.extra as EmphasisMapper).map(section.customAttributes) as ButtonEmphasis
                val linkAction = SectionLinkAction(this, input, url, 3)
                val button = TextCardButton(label, emphasis, null, linkAction, 28)
                val headingTitle = section.title
                val heading: String = when (headingTitle) {
                    is MaybeEmpty -> ""
                    is MaybePresent -> headingTitle.value as String
                }
                SectionHeaderModel(id, button, heading)
            }
            9 -> {
                // Kind 9 has no mapping; it reports the value through `Errors.unsupported` and
                // ends by throwing.
                Errors.unsupported(value)
                throw NullPointerException()
            }
            13 -> {
                val input = value as RailInput
                // The raw section is mapped first. A loaded rail whose section has no items turns
                // into `EmptyRail` with the same id. A loaded rail with items is copied with new
                // items, and an empty rail is rebuilt by the component.
                val section = (this.state as SectionMapper).map(input.rawSection) as PageSection
                when (val current = input.current) {
                    is LoadedRail -> {
                        if (section.items.isEmpty()) {
                            EmptyRail(current.id)
                        } else {
                            val itemsMapper = this.extra as RailItemsMapper
                            val style = input.style
                            val callbacks = input.callbacks
                            val isPrimary = input.isPrimary
                            current.copy(
                                items = ImmutableLists.copyOf(
                                    itemsMapper.map(RailItemsParams(section, style, callbacks, isPrimary, true)) as Iterable<*>
                                )
                            )
                        }
                    }
                    is EmptyRail -> {
                        val component = this.source as SharedComponent
                        val style = input.style
                        val callbacks = input.callbacks
                        val isPrimary = input.isPrimary
                        component.map(RailParams(current.id, section, style, callbacks, isPrimary)) as RailState
                    }
                }
            }
            18 -> {
                val input = value as HeroInput
                val config = input.config
                val fallback = input.fallback
                val section = config.section
                val heroId = config.id
                // Only nested sections whose component id is exactly "turn" become tabs; when
                // there are none, a plain hero is built.
                val turns = section.items
                    .filterIsInstance<NestedSection>()
                    .filter { it.data.componentId == "turn" }
                val content: Any? = if (turns.isEmpty()) {
                    val analytics = config.analytics
                    (this.source as HeroMapper).map(HeroParams(heroId, section, fallback, analytics)) as HeroContent
                } else {
                    val tabs = ArrayList<Any?>()
                    turns.forEachIndexed { index, nested ->
                        val isFirst = index == 0
                        val tabId = nested.data.id
                        val titleId = nested.data.id
                        val tabTitle = TabTitle(titleId)
                        val tab = TabModel(tabId, tabTitle, isFirst)
                        // `onTabShown` fires once per tab, in order, while mapping runs, and
                        // `isFirst` is true only for index 0.
                        config.onTabShown.invoke(nested.data, isFirst, index)
                        tabs.add(tab)
                    }
                    val factory = this.extra as TabbedHeroFactory
                    val templateId = config.section.templateId
                    val tabItems = ImmutableLists.copyOf(tabs)
                    val tabsId = (factory.idGenerator as IdGenerator).nextId()
                    val mapper = factory.mapper as TabbedHeroMapper
                    // The tabs are marked primary only when the section template id equals
                    // "primary".
                    val isPrimary = templateId == "primary"
                    val first = tabItems.firstOrNull() as TabModel?
                    var selectedId = ""
                    if (first != null) {
                        val firstId = first.id
                        if (firstId != null) {
                            selectedId = firstId
                        }
                    }
                    val tabsModel = TabsModel(tabsId, tabItems, isPrimary, selectedId)
                    mapper.map(TabbedHeroParams(heroId, fallback, tabsModel)) as TabbedHero
                }
                val decorator = this.state as HeroDecorator
                val heroSection = config.section
                val heroLayout = config.heroLayout
                val heroStyle = config.heroStyle
                val heroTracking = config.heroTracking
                // The decorator wraps whichever content was built, plain or tabbed.
                decorator.map(HeroDecorParams(heroSection, heroLayout, heroStyle, heroTracking, content)) as HeroContent
            }
            19 -> buildAvatarCard(value as ProfileCardInput)
            20 -> buildPageItem(value as PageItemInput)
            22 -> {
                val input = value as ShareInput
                val urlMapper = this.source as ShareUrlMapper
                val item = input.item
                val shareUrl = urlMapper.map(ShareUrlParams(item, false)) as String
                // The share text is the mapped item text after `TextSanitizer.clean`.
                val shareText = TextSanitizer.clean((this.extra as ContentMapper).map(item) as String)
                val action = input.action
                val elements = action.elements
                // The label is present only when the action has elements and those elements carry
                // a label.
                val label: Label? = if (elements != null) {
                    val labelOption = when (elements) {
                        is MaybeEmpty -> elements
                        is MaybePresent -> MaybePresent((elements.value as ActionElements).label.orNull() as Label?)
                    }
                    labelOption.orNull() as Label?
                } else {
                    null
                }
                val context = action.context
                val contextValue: String? = context?.value
                val actionContext = contextValue ?: ""
                val analyticsMeta = action.analyticsMeta
                val empty = MaybeEmpty
                val meta = analyticsMeta ?: empty
                val analytics = this.state as AnalyticsEventFactory
                val clickedItem = input.item
                val section = input.section
                // The click event is built even when the button ends up hidden.
                val clickEvent = analytics.createClickEvent(
                    ClickEventParams(clickedItem, empty, section, 0, ElementType.BUTTON, shareUrl, meta, "Share", null,
                        InteractionType.CLICK, ScreenArea.CONTENT, actionContext, NoExtras, null, null, null, null, 123136)
                )
                var result: ActionButtonState = HiddenActionButton
                // A share button appears only with a non-empty URL and an enabled input. Its text
                // label is used only when `showLabel` is set and the label text is non-empty;
                // otherwise `NoButtonLabel` is used.
                if (shareUrl.length > 0 && input.isEnabled) {
                    val a11y = action.a11y
                    val description = a11y ?: ""
                    val showLabel = input.showLabel
                    val labelText: String? = label?.label
                    val buttonLabel: ButtonLabel = if (showLabel && !labelText.isNullOrEmpty()) {
                        TextButtonLabel(label!!.label, label.a11y)
                    } else {
                        NoButtonLabel
                    }
                    val onClick = ShareClickAction(input, shareUrl, shareText, clickEvent, 18)
                    result = ShareButtonState(shareText, description, buttonLabel, onClick)
                }
                result
            }
            28 -> {
                val input = value as ToggleInput
                val toggleMapper = this.source as ToggleStateMapper
                when (val toggle = input.toggle) {
                    is MaybePresent -> {
                        val actionKind = input.actionKind
                        val selectedKind = input.selectedKind
                        val toggleAction = toggle.payload as ToggleAction
                        val actionType = input.actionType
                        // A Toggle action starts on when its initial state is On. A Select action
                        // starts on when the action kind differs from the selected kind. Every
                        // other action type starts off.
                        val isOn: Boolean = if (actionType is ActionType.Toggle) {
                            toggleAction.initialState == InitialState.On
                        } else if (actionType is ActionType.Select && actionKind != selectedKind) {
                            true
                        } else {
                            false
                        }
                        val on = toggleAction.on
                        val onItem = input.item
                        val onCallbacks = input.callbacks
                        val onToggle = input.onToggle
                        val onTrack = input.onTrack
                        // Both the on and off states are built, each with its own target. The
                        // state that is not current is stored as `other` in the button.
                        val onTarget = resolveActionTarget(input, true)
                        val onState = toggleMapper.map(ToggleParams(on, onCallbacks, onItem, true, onToggle, onTrack, onTarget, true)) as ToggleState
                        val off = toggleAction.off
                        val offItem = input.item
                        val offCallbacks = input.callbacks
                        val offToggle = input.onToggle
                        val offTrack = input.onTrack
                        val offTarget = resolveActionTarget(input, false)
                        val offState = toggleMapper.map(ToggleParams(off, offCallbacks, offItem, false, offToggle, offTrack, offTarget, true)) as ToggleState
                        val current = if (isOn) onState else offState
                        // The id is reported through `onBound` with the input key before the
                        // button state is built.
                        val id = (this.state as IdGenerator).nextId()
                        input.onBound.invoke(input.key, id)
                        val buttonLabel = current.label
                        val contentDescription = current.contentDescription
                        val icon = current.icon
                        val clickAction = ToggleClickAction(current, 25)
                        val other = if (isOn) offState else onState
                        val target = current.target
                        val analyticsId = current.analyticsId
                        ToggleButtonState(id, buttonLabel, contentDescription, icon, clickAction, other, target, analyticsId)
                    }
                    is MaybeEmpty -> HiddenActionButton
                }
            }
            else -> {
                val input = value as ChipInput
                // Each chip gets a fresh id, which is shared by its click and select actions.
                val id = (this.source as IdGenerator).nextId()
                val isSelected = input.isSelected
                val chip = input.chip
                val title = chip.title
                val subtitle = chip.subtitle
                val description = chip.description
                val tags = ImmutableLists.copyOf((this.extra as TagMapper).map(chip.tags) as Iterable<*>)
                val emptyButton = EmptyCardButton.DEFAULT
                // `chip.items` must hold `ChipItem`s; only their names are kept.
                val names = ImmutableLists.copyOf((chip.items as Iterable<ChipItem>).map { it.name })
                val image = (this.state as ImageModelMapper).map(chip.image) as ImageModel
                val badgeSpec = chip.badge
                val size = BadgeSize.SMALL
                val badge = BadgeFactory.create(badgeSpec, "", size)
                val textBadge: Any = if (!"".isBlank()) TextBadge("") else NoTextBadge
                val emptySpec = MaybeEmpty.orNull() as BadgeSpec?
                val secondaryBadge: Any = if (emptySpec != null) BadgeFactory.create(emptySpec, "", size) else NoBadge
                val badges = BadgeRow(badge, secondaryBadge, textBadge)
                val onClick = ChipClickAction(input, id, 4)
                val onSelect = ChipSelectAction(input, id, 23)
                ChipModel(id, isSelected, title, subtitle, description, tags, badges, emptyButton, names, "", image,
                    onClick, onSelect, false)
            }
        }
    }

    fun obtainCachedSource(useCache: Boolean): PlaybackSource {
        val store = (this.extra as CacheHolder).store as CacheStore
        // The cache is used only when `useCache` is set, an entry is present and loading it
        // succeeds.
        if (useCache && store.current.get() != null) {
            val entry = store.current.get() as CacheEntry?
            if (entry != null) {
                val result = entry.load()
                val error = result.exceptionOrNull()
                if (error == null) {
                    val data = result.getOrNull() as CachedData
                    return CachedPlaybackSource(CachedDataSource(data), entry)
                }
                ((state as ErrorSink) as DefaultErrorSink).report(error)
            }
        }
        return FreshPlaybackSource(this.source as PlaybackRequest)
    }

    /**
     * Raises both the session counter and the stored count that `checkImpressionCap` compares
     * against its limits.
     */
    suspend fun incrementRequestCount(): Unit {
        (extra as SessionCounter).count.incrementAndGet()
        (state as SharedStore).increment()
        return Unit
    }

    fun removeListener() {
        // The callback in `state` is removed from the key's list in place. The list is written
        // back only when it is not empty, and a missing list leaves the registry unchanged.
        val registry = source as ListenerMap
        val key = extra as String
        val list = registry.get(key) as MutableList<Any?>?
        if (list != null) {
            list.remove(state as Function0<*>)
        }
        if (!list.isNullOrEmpty()) {
            registry.put(key, list)
        }
    }

    suspend fun runTask(action: Action): Any? {
        // Kind 7 handles page events, and kind 16 runs `EventBlock` on the default dispatcher and
        // returns Unit. Every other kind must receive a `CastEvent`.
        return when (kind.toInt()) {
            7 -> processPageEvent(action as PageEvent)
            16 -> {
                val event = action as LabelEvent
                withContext((source as DispatcherProvider).getDefault(), EventBlock(this, event, null, 18))
                Unit
            }
            else -> processSectionEvent(action as CastEvent)
        }
    }

    suspend fun processPageEvent(event: PageEvent): Unit {
        val context: CoroutineContext = (source as DispatcherProvider).getDefault()
        // The new page state is computed on the default dispatcher and then published to the
        // `state` flow.
        val newState = withContext(context, EventBlock(event, this, null, 4)) as PageState
        (state as CastButtonState).setValue(newState)
        return Unit
    }

    suspend fun processSectionEvent(event: CastEvent): Unit {
        val context: CoroutineContext = (source as DispatcherProvider).getDefault()
        // Runs `SuspendTask` with the event on the default dispatcher and discards its result.
        withContext(context, SuspendTask(event, this, null, 15))
        return Unit
    }

    suspend fun saveDemographics(demographics: Demographics): Result<Unit> {
        // Maps the demographics, encodes the DTO and stores it. If mapping or encoding throws,
        // nothing is written and the exception comes back as a failed Result.
        return runCatching {
            val json = JsonFormat.DEFAULT
            val dto = (extra as DemographicsDtoMapper).map(demographics)
            val encoded = json.encode(json.module.serializer(typeOf<DemographicsDto>()) as SerialStrategy, dto)
            (source as PreferenceStore).putString("PROFILE_DEMOGRAPHICS_KEY", encoded)
            Unit
        }
    }
}

/*
 * Converts many unrelated inputs into view, store or network models: load results, page sections,
 * dialog models, marketing routes, request attributes, menu bar state, stepper input and page
 * items. Each instance chooses one conversion from the byte passed to its constructor. The same
 * class also fulfils several small single-method contracts: an equality check, a list-preference
 * summary, a name resolver, a DefaultState factory and graph neighbour lookup for DFS. Companion
 * helpers hold the shared logic. Mode 4 reuses the price-template filler, mode 20 reuses menu
 * selection toggling and mode 28 reuses the badge lookups.
 */
package unnamed

import android.text.TextUtils

import androidx.preference.ListPreference
import androidx.preference.Preference

import beam.compositions.menu.menubar.presentation.viewmodel.stateserializable.models.MenuBarItemStateTypeSerializable.ContentBrowser
import beam.compositions.menu.menubar.presentation.viewmodel.stateserializable.models.MenuBarItemStateTypeSerializable.Downloads
import beam.compositions.menu.menubar.presentation.viewmodel.stateserializable.models.MenuBarItemStateTypeSerializable.Other
import beam.compositions.menu.menubar.presentation.viewmodel.stateserializable.models.MenuBarItemStateTypeSerializable.Search
import beam.compositions.menu.menubar.presentation.viewmodel.stateserializable.models.MenuBarItemStateTypeSerializable.Settings
import beam.marketing.data.network.models.MarketingRouteNet

import bolt.service.profiles.models.FlowControlsNet

import com.veltavo.plus.cms.content.domain.models.Airing
import com.veltavo.plus.cms.content.domain.models.Badge
import com.veltavo.plus.cms.content.domain.models.BadgeId
import com.veltavo.plus.cms.content.domain.models.NestedSection
import com.veltavo.plus.cms.content.domain.models.Overlay
import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.PageSectionItem
import com.veltavo.plus.cms.content.domain.models.Season
import com.veltavo.plus.cms.content.domain.models.Show
import com.veltavo.plus.cms.content.domain.models.Text
import com.veltavo.plus.cms.content.domain.models.Video

import java.util.Locale

import kotlin.reflect.jvm.internal.impl.utils.DFS

/**
 * Only map branches on mode, and every other interface method behaves the same for any mode. A
 * byte not matched by map falls into the episode-label branch, where a value that is not a
 * PageSectionItem throws ClassCastException at the cast.
 */
class ValueMapper4(private val mode: Byte) :
    Mapper2,
    DFS.Neighbors<Any?>,
    kotlin.coroutines.f,
    iil,
    InstanceCreator,
    EqualityCheck,
    NameResolver,
    ValueTransformer {

    /**
     * The first argument is discarded, so an instance built this way behaves exactly like one
     * built with the same mode alone.
     */
    constructor(@Suppress("UNUSED_PARAMETER") source: Any?, mode: Byte) : this(mode)

    override fun test(first: Any?, second: Any?): Boolean {
        return Comparisons.isEqual(first, second)
    }

    /**
     * The cast means any Preference other than ListPreference throws ClassCastException. The
     * summary is the entry shown for the current value, found through findIndexOfValue. A negative
     * index (no entry value matches) or null entries give null. A null or empty entry switches to
     * a string resource read from the preference's own context.
     */
    override fun a(preference: Preference): CharSequence? {
        val listPreference = preference as ListPreference
        val entries = listPreference.entries
        val rawValue = listPreference.findIndexOfValue(listPreference.value)
        val entryValue = if (rawValue >= 0 && entries != null) entries[rawValue] else null
        return if (TextUtils.isEmpty(entryValue)) {
            listPreference.context.getString(2132018204)
        } else {
            // Reached only when an entry exists. For entries [Low, High], a value that matches the
            // second entry value gives index 1 and returns High.
            val rawValue2 = listPreference.findIndexOfValue(listPreference.value)
            if (rawValue2 >= 0 && entries != null) entries[rawValue2] else null
        }
    }

    /**
     * Every name, null included, resolves to NoResolution.INSTANCE, so callers never receive a
     * real resolution from this class.
     */
    override fun resolve(name: String?): NameResolution {
        return NoResolution.INSTANCE
    }

    /**
     * Each call builds a new DefaultState, so callers never share one returned object.
     */
    override fun create(): Any {
        return DefaultState()
    }

    /**
     * Only an EligibleSource gets a plan, and any other source short-circuits to NoRequestPlan.
     * The sequence runs in a fixed order: the initial request from RequestDefaults first, then the
     * main step, then a one-item list holding the extra step. The callback keeps both the screen
     * state and the narrowed source.
     */
    fun buildRequestPlan(screenState: RequestScreenState): RequestPlan {
        val source = screenState.source
        if (source !is EligibleSource) {
            return NoRequestPlan.INSTANCE
        }
        return RequestSequence(
            RequestDefaults.initialRequest(),
            RequestStep(MainRequestKind.INSTANCE),
            ArrangementUtils.itemListOf(RequestStep(ExtraRequestKind.INSTANCE)),
            RequestCallback(screenState, source, 10)
        )
    }

    /**
     * Converts entry by entry, keeping list order and size. A PlainEntry keeps its id and value. A
     * MappedEntry also has its source converted through EntryConverters. Any other element, null
     * included, goes to Unreachable.noWhenBranchMatched.
     */
    fun convertEntries(list: List<Any?>): ItemList = ArrangementUtils.toItemList(
        list.map { entry ->
            when (entry) {
                is PlainEntry -> PlainModel(entry.id, entry.value)
                is MappedEntry -> MappedModel(EntryConverters.convert(entry.source), entry.id, entry.value)
                else -> {
                    Unreachable.noWhenBranchMatched()
                }
            }
        }
    )

    /**
     * DFS calls this once per visited node. Every node must be a GraphNode or the cast throws. The
     * unchecked cast on the result only widens the element type to match DFS.Neighbors<Any?>.
     */
    override fun getNeighbors(current: Any?): Iterable<Any?> {
        @Suppress("UNCHECKED_CAST")
        return GraphEdges.neighbors(current as GraphNode) as Iterable<Any?>
    }

    companion object {
        /**
         * Mutable and nullable. It starts as null, and this class never assigns it.
         */
        @JvmField
        var sharedInstance: ValueMapper4? = null

        @JvmStatic
        fun parseNielsenRegion(s: String): NielsenRegion? {
            // Trimming and upper-casing with Locale.ROOT make the result independent of the device
            // locale, so " ab " becomes "AB" before normalisation.
            val upperCased = s.trim().uppercase(Locale.ROOT)
            // A null from RegionCodes.normalize is treated as empty input and logged as such.
            val normalized = RegionCodes.normalize(upperCased)
            return if (normalized != null) {
                // An alias wins when RegionAliases knows one and some entry's code equals it. If
                // there is no alias or no entry matches, the code falls back to valueOf on the
                // normalised name. valueOf throws IllegalArgumentException for unknown names,
                // which is caught, logged and turned into null.
                RegionAliases.resolve(normalized)?.let { alias ->
                    NielsenRegion.entries.find { it.code == alias }
                } ?: try {
                    NielsenRegion.valueOf(normalized)
                } catch (e: IllegalArgumentException) {
                    Unreachable.log("Invalid Nielsen region: $normalized")
                    null
                }
            } else {
                Unreachable.log("cannot convert empty string to Nielsen region")
                null
            }
        }

        @JvmStatic
        fun getBadgeOverlays2(item: PageSectionItem): List<Overlay> {
            // Only Show, Video and Airing carry badge overlays. Every other item yields an empty
            // list, never null, so callers can test isEmpty directly.
            return when (item) {
                is Show -> item.getBadgeOverlays()
                is Video -> item.getBadgeOverlays()
                is Airing -> item.getBadgeOverlays()
                else -> emptyList()
            }
        }

        @JvmStatic
        fun getBadgeList(item: PageSectionItem): List<Badge>? {
            // Unlike the overlay lookup, this returns null for unsupported item types. For the
            // three supported types it passes through whatever orNull gives.
            return when (item) {
                is Show -> item.getBadges().orNull()
                is Video -> item.getBadges().orNull()
                is Airing -> item.getBadges().orNull()
                else -> null
            }
        }

        @JvmStatic
        fun formatPriceTemplate(s: String, current: LinkSource?, original: LinkSource?): String {
            // The order of replacements matters. The combined "{{originalPrice}}/{{period}}" is
            // filled first from the original source, so its period is not taken by the later bare
            // "{{period}}", which comes from the current source. For example,
            // "{{originalPrice}}/{{period}} now {{price}}/{{period}}" with original 9.99 and month
            // and current 4.99 and week gives "9.99/month now 4.99/week". A null source fills its
            // placeholders with empty strings. Matching is case-sensitive.
            return s.replace(
                "{{originalPrice}}/{{period}}",
                TextJoin.concat(
                    original?.price ?: "",
                    "/",
                    original?.period ?: "",
                ),
                ignoreCase = false,
            ).replace(
                "{{amount}}",
                current?.amount ?: "",
                ignoreCase = false,
            ).replace(
                "{{currency}}",
                current?.currency ?: "",
                ignoreCase = false,
            ).replace(
                "{{period}}",
                current?.period ?: "",
                ignoreCase = false,
            ).replace(
                "{{originalPrice}}",
                original?.price ?: "",
                ignoreCase = false,
            ).replace(
                "{{price}}",
                current?.price ?: "",
                ignoreCase = false,
            )
        }

        /**
         * Applies the selection to one menu list so that only items whose key equals s end up
         * selected and every other item is deselected. Items already in the right state are
         * returned as the same object, and order and size are kept.
         */
        @JvmStatic
        fun applySelection(s: String, list: List<*>): ItemList = ArrangementUtils.toItemList(
            list.map { entry ->
                when (entry) {
                    is MenuItem2 -> {
                        val selected = entry.key == s
                        when {
                            // When an item becomes selected, its label is the selectedLabel text
                            // if that label is a StaticLabel, and otherwise the item's title.
                            selected && !entry.selected -> {
                                val label = entry.selectedLabel
                                val selectionEnabledValue =
                                    if (label is StaticLabel) label.text else entry.title
                                MenuItem2.withSelection(entry, true, selectionEnabledValue)
                            }
                            // Deselecting mirrors the selected case and draws on unselectedLabel
                            // instead.
                            entry.selected && !selected -> {
                                val label = entry.unselectedLabel
                                val selectionEnabledValue =
                                    if (label is StaticLabel) label.text else entry.title
                                MenuItem2.withSelection(entry, false, selectionEnabledValue)
                            }
                            else -> entry
                        }
                    }
                    is MenuAction -> {
                        // A MenuAction has no labels, so only its flag changes. It is rebuilt only
                        // when the flag actually differs.
                        val selectionEnabled = entry.key == s
                        if (entry.selected == selectionEnabled) entry
                        else MenuAction.withSelection(entry, selectionEnabled)
                    }
                    else -> entry
                }
            }
        )
    }

    // Each instance performs the single conversion selected by its mode.
    override fun map(value: Any?): Any? {
        when (mode) {
            // Mode 0 gives true unless the result is a LoadSuccess whose content is LoadedContent.
            // In that case it reports whether the content's kind is PlayableKind. Failures and
            // other content types therefore count as true.
            0.toByte() -> {
                val result = value as LoadResult
                var flag = true
                if (result is LoadSuccess) {
                    val content = result.content
                    if (content is LoadedContent) {
                        flag = content.kind is PlayableKind
                    }
                }
                return flag
            }
            // Mode 4 fills price placeholders in both the visible and the accessibility text of
            // every Text item. The input's price acts as the current source and originalPrice as
            // the original source. Other items and all other section fields are kept through copy.
            4.toByte() -> {
                val input = value as PriceTemplateInput
                val section = input.section
                val originalPrice = input.originalPrice
                val price = input.price
                val items: List<PageSectionItem> = section.getItems()
                val list = items.map { item: PageSectionItem ->
                    if (item is Text) {
                        Text(
                            formatPriceTemplate(item.getText(), price, originalPrice),
                            formatPriceTemplate(item.getA11yText(), price, originalPrice),
                        )
                    } else {
                        item
                    }
                }
                return section.copy(items = list)
            }
            7.toByte() -> return buildRequestPlan(value as RequestScreenState)
            8.toByte() -> {
                // Mode 8: a Present option must hold ProfileDetails, whose title, subtitle,
                // description and id are copied in that order. Any other option gives
                // ProfileMissing.
                val option = value as Maybe
                return if (option is Present) {
                    val details = option.content as ProfileDetails
                    ProfileAvailable(details.title, details.subtitle, details.description, details.id)
                } else {
                    ProfileMissing.INSTANCE
                }
            }
            9.toByte() -> {
                // Mode 9: a confirmable dialog gets a filled, loud confirm button, a quiet text
                // dismiss button and the dialog's own onDismiss. Otherwise there is a single loud
                // text confirm button, an empty second slot, and a NoOpHandler in place of
                // onDismiss. Both layouts use the default icon and layout.
                val dialog = value as DialogModel
                val card = dialog.content
                val icon = DialogIcon.DEFAULT
                val layout = DialogLayout.DEFAULT
                val button = dialog.confirmable
                val textStyle = TextButtonStyle.INSTANCE
                return if (button) {
                    val iconSpec = DialogIconSpec(icon)
                    val loudVariant = ColorVariant.LOUD
                    val confirmDefaults = DefaultValueFactory(16)
                    val confirmAction = ConfirmAction(dialog, dialog, 19)
                    val filledStyle = FilledButtonStyle.INSTANCE
                    val confirmButton = StandardButtonState(filledStyle, loudVariant, confirmDefaults, confirmAction, 12)
                    val quietVariant = ColorVariant.QUIET
                    val dismissDefaults = DefaultValueFactory(17)
                    val dismissAction = DialogAction(dialog, 0)
                    val dismissButton = StandardButtonState(textStyle, quietVariant, dismissDefaults, dismissAction, 12)
                    val onDismiss = dialog.onDismiss
                    DialogState(layout, confirmButton, dismissButton, card, iconSpec, onDismiss)
                } else {
                    val iconSpec = DialogIconSpec(icon)
                    val loudVariant = ColorVariant.LOUD
                    val confirmDefaults = DefaultValueFactory(18)
                    val confirmAction = DialogAction(dialog, 1)
                    val confirmButton = StandardButtonState(textStyle, loudVariant, confirmDefaults, confirmAction, 12)
                    val emptyButton = EmptyItemModel.NONE
                    val noOpHandler = NoOpHandler(28)
                    DialogState(layout, confirmButton, emptyButton, card, iconSpec, noOpHandler)
                }
            }
            10.toByte() -> {
                // Modes 10, 19 and 26 hand the value to Guards.unsupported and have no conversion
                // of their own.
                Guards.unsupported(value)
            }
            11.toByte() -> {
                // Mode 11 collects store products in page order. Within each page item, the plan
                // preview product comes first, followed by the products from every collection
                // item's cards.
                val net = value as MarketingRouteNet
                val page = net.getPage()
                // A null page, sections list, items list or collections list counts as empty. A
                // partial response therefore gives fewer products rather than failing.
                val sections = page?.getSections() ?: emptyList()
                val products = ArrayList<StoreProduct>()
                for (section in sections) {
                    val items = section.getItems() ?: emptyList()
                    val sectionProducts = ArrayList<StoreProduct>()
                    for (pageItem in items) {
                        val marketingCollectionGroup = pageItem.getMarketingCollectionGroup()
                        val collections = marketingCollectionGroup?.getCollections() ?: emptyList()
                        val cardProducts = ArrayList<StoreProduct>()
                        for (collection in collections) {
                            val collectionItems = collection.getItems() ?: emptyList()
                            for (collectionItem in collectionItems) {
                                val planCard = collectionItem.getPlanCard()
                                val inAppStoreId = planCard?.getInAppStoreId()
                                // Cards are checked in a fixed order: a plan card with a store id,
                                // then an addon card, then a TVOD offer card. Only the TVOD
                                // product is CONSUMABLE. A missing offer id becomes an empty
                                // string, and a collection item with no usable card adds nothing.
                                val product =
                                    if (planCard != null && inAppStoreId != null) {
                                        val productType = ProductType.SUBSCRIPTION
                                        val inAppStoreOfferId =
                                            collectionItem.getPlanCard()?.getInAppStoreOfferId() ?: ""
                                        StoreProduct(inAppStoreId, inAppStoreOfferId, productType)
                                    } else {
                                        val addonCard = collectionItem.getAddonCard()
                                        val addonStoreId = addonCard?.getInAppStoreId()
                                        if (addonCard != null && addonStoreId != null) {
                                            StoreProduct(addonStoreId, "", ProductType.SUBSCRIPTION)
                                        } else {
                                            val tvodOfferCard = collectionItem.getTvodOfferCard()
                                            val tvodStoreId = tvodOfferCard?.getInAppStoreId()
                                            if (tvodOfferCard != null && tvodStoreId != null) {
                                                StoreProduct(tvodStoreId, "", ProductType.CONSUMABLE)
                                            } else {
                                                null
                                            }
                                        }
                                    }
                                if (product != null) {
                                    cardProducts.add(product)
                                }
                            }
                        }
                        val planPreview = pageItem.getPlanPreview()
                        val previewStoreId = planPreview?.getInAppStoreId()
                        val previewProducts =
                            if (previewStoreId != null) {
                                val planPreview2 = pageItem.getPlanPreview()
                                val previewOfferId =
                                    planPreview2?.getInAppStoreOfferId() ?: ""
                                listOf(StoreProduct(previewStoreId, previewOfferId, ProductType.SUBSCRIPTION))
                            } else {
                                emptyList()
                            }
                        // With preview P and card products A and B, this page item adds [P, A, B].
                        sectionProducts.addAll(previewProducts + cardProducts)
                    }
                    products.addAll(sectionProducts)
                }
                return products
            }
            12.toByte() -> {
                // Mode 12 passes start, end and offset, in that order, as TimingModel's three
                // arguments.
                val timing = value as Timing
                val listingId = timing.start
                val title = timing.end
                val subtitle = timing.offset
                return TimingModel(listingId, title, subtitle)
            }
            13.toByte() -> {
                // Mode 13 maps each menu bar item type to its serializable counterpart one to one.
                // Unknown subtypes go to Unreachable.noWhenBranchMatched.
                val viewType = value as MenuBarItemType
                return when (viewType) {
                    is ContentBrowserType -> ContentBrowser
                    is SettingsType -> Settings
                    is DownloadsType -> Downloads
                    is SearchType -> Search
                    is OtherType -> Other
                    else -> Unreachable.noWhenBranchMatched()
                }
            }
            14.toByte() -> {
                // Mode 14 matches style names exactly and case-sensitively. All four secondary
                // variants share SecondaryStyle, and any other string, such as "Primary", falls
                // back to PrimaryStyle.
                val style = value as String
                return when (style) {
                    "primary" -> PrimaryStyle.INSTANCE
                    "primarySmall" -> PrimarySmallStyle.INSTANCE
                    "secondary", "secondary_footer", "secondary_header", "secondary_full" -> SecondaryStyle.INSTANCE
                    "notification" -> NotificationStyle.INSTANCE
                    else -> PrimaryStyle.INSTANCE
                }
            }
            15.toByte() -> {
                // Mode 15 reads the untyped flowControls map from the attributes. A missing
                // attribute map, a missing key or a non-map value leaves pinPrompt null and
                // profileSelectionRequired false.
                val holder = value as RequestHolder
                val attributes = holder.attributes
                val flowControls = attributes?.get("flowControls") as? Map<*, *>
                var pinPrompt: List<String>? = null
                if (flowControls != null) {
                    val pinPromptList = flowControls["pinPrompt"] as? List<*>
                    pinPrompt =
                        if (pinPromptList != null) {
                            val answersList = arrayListOf<String>()
                            // Non-string elements are dropped, so ["a", 3, "b"] gives ["a", "b"].
                            // A pinPrompt that is present but is not a list gives null.
                            for (element in pinPromptList) {
                                (element as? String)?.let {
                                    answersList.add(it)
                                }
                            }
                            answersList
                        } else {
                            null
                        }
                }
                // Only a real Boolean true sets the flag. The string "true", a missing key or null
                // all give false.
                return FlowControlsNet(
                    pinPrompt,
                    flowControls?.get("profileSelectionRequired") as? Boolean == true,
                )
            }
            19.toByte() -> {
                Guards.unsupported(value)
            }
            20.toByte() -> {
                // Mode 20 searches the primary, then secondary, then footer list for the first
                // item whose key equals the target key. Only MenuItem2 and MenuAction can match.
                val selection = value as MenuSelection
                val state = selection.state
                val primaryItems = state.primaryItems
                val secondaryItems = state.secondaryItems
                val footerItems = state.footerItems
                val key = selection.target.key
                val findResult = arrayOf<List<*>>(primaryItems, secondaryItems, footerItems)
                    .asSequence()
                    .flatten()
                    .firstOrNull { item ->
                        when (item) {
                            is MenuItem2 -> item.key == key
                            is MenuAction -> item.key == key
                            else -> false
                        }
                    }
                // No match or an empty id leaves the state object unchanged. Otherwise all three
                // lists get the selection applied, and the id is passed to copyWith together with
                // the flags that follow it.
                val id: String = (findResult as MenuEntry?)?.getId().orEmpty()
                return if (id.isNotEmpty()) {
                    MenuBarState.copyWith(
                        state,
                        applySelection(key, primaryItems),
                        applySelection(key, secondaryItems),
                        applySelection(key, footerItems),
                        id,
                        false,
                        16,
                    )
                } else {
                    state
                }
            }
            21.toByte() -> {
                // Mode 21 returns the data ids of the nested sections in item order, keeping
                // duplicates. Other item types are skipped, and a section with none gives an empty
                // list.
                val section = value as PageSection
                return buildList {
                    for (item in section.getItems()) {
                        if (item is NestedSection) {
                            add(item.getData().getId())
                        }
                    }
                }
            }
            23.toByte() -> {
                // Mode 23 makes one RatingEntry per signal, in signal order. Each entry takes the
                // first section whose alias is "normalize_rating_" followed by the signal code, so
                // code x matches "normalize_rating_x". With no match, the entry gets Absent. Every
                // signal must be a RatingSignal or the cast throws.
                val input = value as RatingsInput
                val controls = input.controls
                val label = controls.label
                val signals = controls.signals
                val sections = input.sections
                val ratingsList = signals.map {
                    val signal = it as RatingSignal
                    val section = sections.find { candidate ->
                        candidate.getAlias() == "normalize_rating_${signal.code}"
                    }
                    val ratingAttribute = if (section != null) Present(section) else Absent.INSTANCE
                    RatingEntry(signal, ratingAttribute)
                }
                return RatingsModel(label, ratingsList, false)
            }
            @Suppress("UNCHECKED_CAST")
            25.toByte() -> return convertEntries(value as List<Any?>)
            26.toByte() -> {
                Guards.unsupported(value)
            }
            27.toByte() -> {
                // Mode 27 builds stepCount steps numbered from 1. Indices before currentStep are
                // completed. The one at currentStep is current and carries enabled and onClick.
                // Later indices are upcoming. For example, stepCount 3 with currentStep 1 gives
                // completed 1, current 2, upcoming 3. A currentStep outside 0 until stepCount
                // produces no current step.
                val stepper = value as StepperInput
                val listing = 0 until stepper.stepCount
                val listItemsList = arrayListOf<StepItem>()
                for (index in listing) {
                    val initialIndex = stepper.currentStep
                    val step: StepItem =
                        if (index < initialIndex) {
                            CompletedStep(index + 1, DefaultStepStyle.INSTANCE, false)
                        } else if (index == initialIndex) {
                            CurrentStep(
                                index + 1,
                                DefaultStepStyle.INSTANCE,
                                false,
                                stepper.enabled,
                                stepper.onClick,
                            )
                        } else {
                            UpcomingStep(index + 1)
                        }
                    listItemsList.add(step)
                }
                // Fewer than two steps hides the stepper, so a stepCount of 0 or 1 gives
                // HiddenStepper.
                return if (listItemsList.size >= 2) {
                    VisibleStepper(
                        ArrangementUtils.toSelectableList(
                            listItemsList,
                        ),
                    )
                } else {
                    HiddenStepper.INSTANCE
                }
            }
            28.toByte() -> {
                // Mode 28 gives overlays priority over badges. The result is the first overlay's
                // id if there is one, otherwise the first badge's id, otherwise the id of
                // BadgeId.None.
                val item = value as PageSectionItem
                // This is an early exit when the item has neither overlays nor badges. It includes
                // unsupported item types, for which the badge list is null.
                if (getBadgeOverlays2(item).isEmpty()) {
                    val badgeList = getBadgeList(item)
                    if (badgeList.isNullOrEmpty()) {
                        return BadgeId.None.getId()
                    }
                }
                return if (getBadgeOverlays2(item).isNotEmpty()) {
                    getBadgeOverlays2(item).first().getId()
                } else {
                    getBadgeList(item)?.firstOrNull()?.getId()?.getId() ?: BadgeId.None.getId()
                }
            }
            else -> {
                // Every unmatched mode builds an episode label from a Video or an Airing. Other
                // item types keep episode 0 and get EpisodeLabel.NONE.
                val noLabel = EpisodeLabel.NONE
                val item = value as PageSectionItem
                var seasonNumber = ""
                var episodeNumber = 0
                when (item) {
                    is Video -> {
                        // For a Video, the season text is the season's display name, or empty when
                        // either the season or its name is absent. An absent episode number counts
                        // as 0.
                        val seasonVal = item.getSeason()
                        val title: Maybe = when (seasonVal) {
                            is Absent -> seasonVal
                            is Present -> (seasonVal.value as Season).getDisplayName()
                            else -> Unreachable.noWhenBranchMatched()
                        }
                        val unboxed: String = when (title) {
                            is Absent -> ""
                            is Present -> title.value as String
                            else -> Unreachable.noWhenBranchMatched()
                        }
                        val episodeNumberAttribute = item.getEpisodeNumber()
                        val unboxed2: Any? = when (episodeNumberAttribute) {
                            is Absent -> 0
                            is Present -> episodeNumberAttribute.value
                            else -> Unreachable.noWhenBranchMatched()
                        }
                        episodeNumber = (unboxed2 as Number).toInt()
                        seasonNumber = unboxed
                    }
                    is Airing -> {
                        // For an Airing, a numeric season number becomes text. An absent or null
                        // value leaves the text empty.
                        val seasonNumberAttribute = item.getSeasonNumber()
                        val unboxed3: Int? = when (seasonNumberAttribute) {
                            is Absent -> null
                            is Present -> seasonNumberAttribute.value as Int?
                            else -> Unreachable.noWhenBranchMatched()
                        }
                        if (unboxed3 != null) {
                            seasonNumber = unboxed3.toString()
                        }
                        val episodeNumberAttribute2 = item.getEpisodeNumber()
                        val unboxed4: Any? = when (episodeNumberAttribute2) {
                            is Absent -> 0
                            is Present -> episodeNumberAttribute2.value
                            else -> Unreachable.noWhenBranchMatched()
                        }
                        episodeNumber = (unboxed4 as Number).toInt()
                    }
                }
                // Episode 0 always means no label, even when there is a season. Season "2" with
                // episode 5 gives SeasonEpisodeLabel("2", 5), and an empty season with episode 5
                // gives EpisodeOnlyLabel(5).
                if (episodeNumber != 0) {
                    return if (seasonNumber.length > 0) {
                        SeasonEpisodeLabel(seasonNumber, episodeNumber)
                    } else {
                        EpisodeOnlyLabel(episodeNumber)
                    }
                }
                return noLabel
            }
        }
    }
}

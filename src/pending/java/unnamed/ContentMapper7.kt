/*
 * Converts content, request and state objects into display and domain models, and also registers
 * retry listeners and builds retry policies. The byte `mode` fixed at construction picks which
 * branch of `map` runs, and that branch decides what type the input is cast to, so every call must
 * pass the type its mode expects. Several branches call shared helpers in the companion object or
 * on the instance. Branches that meet an unknown variant call `fail()` and return null rather than
 * a value.
 */
package unnamed

import beam.player.presentation.models.cast.CastRatingDescriptor
import com.veltavo.plus.cms.content.domain.models.Airing
import com.veltavo.plus.cms.content.domain.models.Article
import com.veltavo.plus.cms.content.domain.models.Avatar
import com.veltavo.plus.cms.content.domain.models.Channel
import com.veltavo.plus.cms.content.domain.models.DistributionChannel
import com.veltavo.plus.cms.content.domain.models.Image
import com.veltavo.plus.cms.content.domain.models.Link
import com.veltavo.plus.cms.content.domain.models.MemberFeedRecord
import com.veltavo.plus.cms.content.domain.models.Page
import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.PageSectionItem
import com.veltavo.plus.cms.content.domain.models.Rating
import com.veltavo.plus.cms.content.domain.models.Show
import com.veltavo.plus.cms.content.domain.models.Taxonomy
import com.veltavo.plus.cms.content.domain.models.Video
import java.io.File

/**
 * `mode` is read only inside `map`; it never changes after construction, so one instance always
 * performs the same conversion.
 */
class ContentMapper7(@JvmField val mode: Byte) :
    Mapper,
    ListenerRegistrar,
    Keyed
{
    // Maps a button or navigation action to its shared interaction singleton; any other action
    // type, or a kind outside the listed ones, calls `fail()` and yields null.
    fun mapActionType(action: ActionRef): InteractionType? {
        return when (action) {
            is ButtonActionRef -> {
                when (action.kind) {
                    ButtonActionKind.TAP -> TapInteraction.instance
                    ButtonActionKind.LONG_PRESS -> LongPressInteraction.instance
                    ButtonActionKind.SWIPE -> SwipeInteraction.instance
                    ButtonActionKind.HOVER -> HoverInteraction.instance
                    else -> {
                        fail()
                        null
                    }
                }
            }
            is NavActionRef -> {
                when (action.kind) {
                    NavActionKind.BACK -> BackNavigation.instance
                    NavActionKind.HOME -> HomeNavigation.instance
                    NavActionKind.MENU -> MenuNavigation.instance
                    NavActionKind.SEARCH -> SearchNavigation.instance
                    NavActionKind.SETTINGS -> SettingsNavigation.instance
                    else -> {
                        fail()
                        null
                    }
                }
            }
            else -> {
                fail()
                null
            }
        }
    }

    // The mapper arguments are not kept; this constructor just selects mode 16, so `map` treats
    // its input as a `ProfileUpdate`.
    constructor(snapshotMapper: ContentMapper6, nameMapper: NameMapper, ratingMapper: ContentMapper) : this(16)

    // The mapper argument is not kept; only `mode` decides behaviour.
    constructor(mapper: Mapper, mode: Byte) : this(mode)

    override fun registerListener(
        o: Any?,
        request: ApiRequest,
    ) {
        // The cast throws `ClassCastException` when `o` is not a `RetryPolicy2`, before any
        // listener is added.
        val policy: RetryPolicy2 = o as RetryPolicy2
        (RequestScope.resolve(
            request,
        ) as ListenerHolder).listeners.add(ListenerRegistration(policy, request, null))
    }

    override fun buildFromBlock(function: (RetryBuilder) -> Unit): RetryPolicy2 {
        // A fresh builder per call, so configuration from one block never leaks into another
        // policy.
        val builder = RetryBuilder()
        // The block must run before the policy is built, since `RetryPolicy2` is created from the
        // builder's state at that moment.
        function.invoke(builder)
        return RetryPolicy2(builder)
    }

    override fun getKey(): RequestPolicy {
        return RetryPolicy2.LOGGER
    }

    // Any mode without its own branch, including 4, 9 and 20, falls to the path-segment branch at
    // the end and casts `o` to `String`.
    override fun map(o: Any?): Any? {
        when (mode) {
            0.toByte() -> {
                val item = o as PageSectionItem

                // Returns the item's id; a `MemberFeedRecord` supplies its `contentId` instead,
                // and an unlisted item type yields an empty string.
                return when (item) {
                    is Show -> item.id
                    is Video -> item.id
                    is Channel -> item.id
                    is Taxonomy -> item.id
                    is Article -> item.id
                    is Image -> item.id
                    is Link -> item.id
                    is Avatar -> item.id
                    is MemberFeedRecord -> item.contentId
                    is Airing -> item.id
                    else -> ""
                }
            }

            1.toByte() -> {
                val pageSectionItem = o as PageSectionItem
                // Only airings carry a playlist; any other item, or an airing without a
                // distribution channel or playlist id, yields "".
                if (pageSectionItem is Airing) {
                    val distributionChannel: DistributionChannel? = pageSectionItem.distributionChannel.orNull()
                    return distributionChannel?.playlistId ?: ""
                }
                return ""
            }

            2.toByte() -> {
                var result: Video? = null
                val pageSection = o as PageSection
                // Only the section's first item is examined; an empty section returns null.
                val pageSectionItem = pageSection.items.firstOrNull()
                if (pageSectionItem is Show) {
                    val activeVideoForShow = pageSectionItem.activeVideoForShow
                    // `SingletonA` marks "no video" and leaves the result null; a
                    // `TextDescription` holds the video, the same wrapping that `toDetailModel`
                    // uses for restrictions.
                    if (!(activeVideoForShow is SingletonA)) {
                        if (activeVideoForShow is TextDescription) {
                            result = activeVideoForShow.value as Video
                        } else {
                            fail()
                        }
                    }
                }
                return result
            }

            3.toByte() -> {
                return findTakeoverSection(o as Page)
            }

            5.toByte() -> {
                MappingErrors.unsupported(o)
                throw NullPointerException()
            }

            6.toByte() -> {
                val request = o as ToggleRequest
                val state = request.state
                val style = state.style
                // Only a styler of kind `MatchKind` behaves like a radio group; `ToggleKind`, or
                // any style that is not an `ArrangedStyler`, flips only the matching item. For
                // items a, b, c with b selected, `MatchKind` leaves only b checked, while the
                // toggle path flips b and leaves a and c as they were.
                if (style is ArrangedStyler) {
                    val kind = style.kind
                    if (kind is MatchKind) {
                        // Only the item whose id matches the selection stays checked
                        return CollectionUtils2.toItemList(
                            state.items.map { item ->
                                if (item is ToggleItem) item.copy(checked = item.id == request.selectedId) else item
                            },
                        )
                    } else if (kind == ToggleKind.instance) {
                        return toggleMatchingItems(request)
                    } else {
                        // An `ArrangedStyler` with any other kind ends the mapping with null.
                        fail()
                        return null
                    }
                }
                return toggleMatchingItems(request)
            }

            7.toByte() -> {
                throw NullPointerException()
            }

            8.toByte() -> {
                // The result is always wrapped, so a caller receives either the 201 body or an
                // `ErrorResult` inside a `ResultWrapper`.
                return ResultWrapper(unwrapResponse(o as HttpResponse))
            }

            10.toByte() -> {
                return toStrategy(o as StrategySource)
            }

            11.toByte() -> {
                val batch = o as RowBatch

                return CollectionUtils2.toItemList(
                    batch.rows.mapIndexed { index, row ->
                        val reelRow = row as ReelRow
                        // Each reel carries its row index and three selections of the same row,
                        // numbered 0 to 2, and starts with the boolean false.
                        ReelItem(
                            reelRow.title, when (reelRow.type) {
                                is ReelTypeA -> ReelKindA.instance
                                is ReelTypeB -> ReelKindB.instance
                                is ReelTypeC -> ReelKindC.instance
                                else -> {
                                    // `mapIndexed` is inline, so this returns null from `map`
                                    // itself: one row of an unknown type discards the whole batch.
                                    fail()
                                    return null
                                }
                            },
                            reelRow.subtitle,
                            reelRow.description,
                            reelRow.footer,
                            reelRow.icon,
                            reelRow.link,
                            reelRow.durationMillis,
                            false,
                            index,
                            RowSelection(batch, reelRow, index, 0),
                            RowSelection(batch, reelRow, index, 1),
                            RowSelection(batch, reelRow, index, 2),
                        )
                    },
                )
            }

            12.toByte() -> {
                return mapActionType(o as ActionRef)
            }

            13.toByte() -> {
                val state = o as ControlState
                // A missing long-click handler is replaced by `SerializerFactory(22)`, so the
                // model always receives one.
                return ControlModel(
                    state.title,
                    state.subtitle,
                    state.leadingLabel,
                    state.trailingLabel,
                    state.onLongClick ?: SerializerFactory(22),
                    state.action.onClick,
                    ItemCallback(state, 9),
                    state.enabled,
                )
            }

            14.toByte() -> {
                val item = o as ToggleItemModelText
                // The final argument is always an empty string for this mode.
                return RenderState(item.label, item.icon, item.detail, item.style, ItemCallback(item, 16), item.trailing, item.actionButton, "")
            }

            15.toByte() -> {
                val request = o as ProfileRequest
                return ProfileSection(
                    request.stored.version,
                    request.stored.fieldNames,
                    request.stored.genders.map { DateField(it.value) },
                    request.stored.ageGroups.map { NamedEntry(it.id, it.label, it.icon, it.link) },
                    buildVisibility(request.stored.ageRequired, request.stored.fieldNames, request.flag),
                    buildVisibility(request.stored.genderRequired, request.stored.fieldNames, false),
                )
            }

            16.toByte() -> {
                return toDetailModel(o as ProfileUpdate)
            }

            17.toByte() -> {
                val emptyState = o as EmptyBase
                // Types A to E of a `TypedEmpty` map to their own states. A `TypedEmpty` of any
                // other type, or an `UnknownEmpty`, falls through to `EmptyStateC`. Any other
                // subtype yields null.
                if (emptyState is TypedEmpty) {
                    val type = emptyState.type
                    if (type == TypeA.instance) {
                        return EmptyStateA.instance
                    }
                    if (type == TypeB.instance || type == TypeC.instance || type == TypeD.instance) {
                        return EmptyStateB.instance
                    }
                    if (type == TypeE.instance) {
                        return DefaultInstance.INSTANCE
                    }
                } else if (emptyState !is UnknownEmpty) {
                    fail()
                    return null
                }
                return EmptyStateC.instance
            }

            18.toByte() -> {
                val request = o as FlowControlsRequest
                return FlowControlsItem(
                    request.index,
                    request.count,
                    FlowControlsData(request.stored.pinPrompt, request.stored.profileSelectionRequired),
                )
            }

            19.toByte() -> {
                MappingErrors.unsupported(o)
                throw NullPointerException()
            }

            21.toByte() -> {
                val s = o as String
                // Only the length is checked, so " " becomes `NonBlankText` and only "" becomes
                // `BlankText`.
                return if (s.length > 0) NonBlankText(s) else BlankText.instance
            }

            22.toByte() -> {
                val input = o as PlanInput
                val props = input.request
                // Each arrangement is selected when its tier matches the one the plan level asks for
                return CollectionUtils2.toSelector(
                    Arrangement(
                        ArrangementSpec(RuleA.instance),
                        CollectionUtils2.toSelector(ArrangementSpec(RuleB.instance)),
                        PlanCallback(input, 0),
                        (props.level == PlanLevel.BEST && PlanTier.THIRD == PlanTier.FIRST) || (props.level == PlanLevel.BETTER && PlanTier.THIRD == PlanTier.SECOND) || props.level == PlanLevel.GOOD,
                    ),
                    Arrangement(
                        ArrangementSpec(RuleC.instance),
                        CollectionUtils2.toSelector(ArrangementSpec(RuleD.instance)),
                        PlanCallback(input, 1),
                        (props.level == PlanLevel.BEST && PlanTier.SECOND == PlanTier.FIRST) || props.level == PlanLevel.BETTER || (props.level == PlanLevel.GOOD && PlanTier.SECOND == PlanTier.THIRD),
                    ),
                    Arrangement(
                        ArrangementSpec(RuleE.instance),
                        CollectionUtils2.toSelector(ArrangementSpec(RuleF.instance)),
                        PlanCallback(input, 2),
                        (props.level == PlanLevel.BEST) || (props.level == PlanLevel.BETTER && PlanTier.FIRST == PlanTier.SECOND) || (props.level == PlanLevel.GOOD && PlanTier.FIRST == PlanTier.THIRD),
                    ),
                )
            }

            23.toByte() -> {
                // Only the rating's label is carried into the descriptor.
                return CastRatingDescriptor((o as Rating).label)
            }

            28.toByte() -> {
                o as UnsupportedState
                throw NullPointerException()
            }

            else -> {
                val path = o as String
                // For "/show/abc/season" the split gives "", "show", "abc", so "abc" is returned.
                // Consecutive keywords are skipped, so "/show/movie/x" returns "x". No keyword, or
                // a keyword in the last segment, returns "".
                val objList = listOf("show", "movie", "video", "channel", "collection", "watch")
                var flag = false
                var segment = ""
                // Returns the path segment that follows the first content-type keyword
                for (item in path.split("/")) {
                    if (objList.contains(item)) {
                        flag = true
                    } else if (flag) {
                        segment = item
                        break
                    }
                }
                return segment
            }
        }
    }

    companion object {
        @JvmStatic
        fun parseString(s: String): PathRef {
            val options = PathParser.options
            val buffer = PathBuffer()
            buffer.append(s)
            return PathParser.parse(buffer, false)
        }

        @JvmStatic
        fun parseFile(file: File): PathRef {
            val separator = PathRef.SEPARATOR
            return parseString(file.toString())
        }

        @JvmStatic
        fun toStrategy(source: StrategySource): ComposeHelpers? {
            val kind = source.strategy()
            return when {
                kind == KindCompact.instance -> CompactStrategy.instance
                kind == KindDefault.instance -> DefaultStrategy.instance
                kind == KindWide.instance -> WideStrategy.instance
                kind == KindTall.instance -> TallStrategy.instance
                else -> {
                    fail()
                    null
                }
            }
        }

        @JvmStatic
        fun unwrapResponse(response: HttpResponse): Any? {
            // Only status 201 counts as success; every other code, 200 included, becomes an
            // `ErrorResult` whose message contains that code.
            return when (response.statusCode) {
                201 -> response.body
                else -> ErrorResult(Throwable("Unhandled status code: ${response.statusCode}"))
            }
        }

        @JvmStatic
        fun toggleMatchingItems(request: ToggleRequest): ItemList {
            return CollectionUtils2.toItemList(
                request.state.items.map { item ->
                    when {
                        item !is ToggleItem ->
                            item

                        request.selectedId == item.id ->
                            item.copy(checked = !item.checked)

                        else -> item
                    }
                },
            )
        }

        @JvmStatic
        fun buildVisibility(
            visibility: NullableBoolean?,
            list: List<String>?,
            enabled: Boolean,
        ): ProfileType {
            val policy = VisibilityPolicy.DEFAULT
            return visibility?.let {
                ProfileType(
                    it.fields,
                    ProfileVisibility(
                        visibility.settings.isAgeEnabled ?: false,
                        visibility.settings.isGenderEnabled ?: false,
                        policy,
                    ),
                )
            } ?: ProfileType(
                list,
                ProfileVisibility(enabled, enabled, policy),
            )
        }
    }

    fun findTakeoverSection(page: Page): Identifier {
        // Picks the first section whose `componentId` is "takeover"; when none matches, null is
        // passed on to `IdentifierFactory.of`.
        return IdentifierFactory.of(page.sections.find { it.componentId == "takeover" })
    }

    fun toDetailModel(update: ProfileUpdate): ProfileBirthday {
        // Most fields are copied as they are. A present restriction becomes a snapshot wrapped in
        // `TextDescription`, otherwise `SingletonA`. The category and profile go through the
        // static helpers of `NameMapper` and `ContentMapper`.
        return ProfileBirthday(
            update.id,
            update.title,
            update.image,
            update.thumbnail,
            update.banner,
            update.logo,
            update.hero,
            update.tags,
            update.links,
            update.isPublic,
            update.slug,
            update.path,
            update.canonicalUrl,
            update.summary,
            update.isDraft,
            ContentStats(update.statA, update.statE, update.statB, update.statC, update.statD),
            update.isFeatured,
            update.isNew,
            update.badges,
            update.restriction?.let { ContentMapper6.toSnapshot(it) }?.let(::TextDescription) ?: SingletonA.instance,
            update.flagY,
            NameMapper.toNamedItem(update.category),
            ContentMapper.toRatingState(update.profile),
            update.flagB,
        )
    }

    fun toCastRatings(list: List<Rating>): ArrayList<CastRatingDescriptor>? {
        // An empty list gives null, not an empty list. Two ratings give an `ArrayList` of two
        // descriptors, holding their labels in the same order.
        return when {
            list.isEmpty() -> null

            else -> {
                list.map { CastRatingDescriptor(it.label) }
            }
        }.let { it?.let { it1 -> ArrayList(it1) } }
    }
}

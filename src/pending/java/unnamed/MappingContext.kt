/*
 * Turns many unrelated inputs into other values, with the constructor's mode byte picking which
 * conversion map performs. Its conversions include building feed filter queries, checking videos
 * for a sport-event taxonomy, resolving glyph values, swapping toggle tile content, filtering
 * marketing items, extracting footers, filling link templates and building inbox messages and
 * notice cards. Companion helpers serve some map branches and can also be called on their own. The
 * other interface methods are thin: apply unwraps a Holder, getSignatures collects package
 * signature bytes, the extractor sink methods discard everything, and offset translation is the
 * identity. The mode is the only state, fixed at construction and shared by every call.
 */
package unnamed

import android.content.pm.PackageManager

import beam.downloads.downloader.data.infrastructure.api.models.ContentChannel
import beam.marketing.data.network.models.MarketingCollectionItemNet
import beam.marketing.data.network.models.MarketingPageNet
import beam.marketing.messaging.data.network.models.MercuryInboxNet

import com.veltavo.plus.cms.content.domain.models.MemberFeedRecord
import com.veltavo.plus.cms.content.domain.models.Page
import com.veltavo.plus.cms.content.domain.models.PageSectionItem
import com.veltavo.plus.cms.content.domain.models.Text
import com.veltavo.plus.cms.content.domain.models.Video

class MappingContext(
    @JvmField val mode: Byte,
) : Mapper2, ItemMapper, ValueFunction, OffsetTranslation, ExtractorSink {

    /**
     * Both arguments are ignored and mode 0 is chosen, so map always runs buildFeed, which finds
     * its spec through FeedSpecs directly.
     */
    constructor(store: FeedStore, specs: FeedSpecs) : this(0)

    companion object {
        // A missing error gives code "" while empty name or description become null; an empty
        // client type or upper-cased source id also become null, and the last client field is
        // always 2. Mode 19 of map uses this.
        @JvmStatic
        fun mapSessionInfo(ctx: ErrorContext): SessionInfo {
            val errorList = ctx.error
            val client = ctx.client
            return SessionInfo(
                ErrorDetails(
                    errorList?.code ?: "",
                    errorList?.name?.ifEmpty { null },
                    errorList?.description?.ifEmpty { null },
                ),
                ClientDetails(
                    client.type.ifEmpty { null },
                    client.source.id.uppercase().ifEmpty { null },
                    2,
                ),
            )
        }

        // Only the three listed route kinds have a mark name; any other kind is reported through
        // Failures.unexpectedBranch and yields null. Mode 8 of map delegates here.
        @JvmStatic
        fun toLifecycleEvent(route: RouteEventKind): PerformanceMarkName? =
            when (route) {
                is BootStartKind -> PerformanceMarkName.BOOT_START
                is BootEndKind -> PerformanceMarkName.BOOT_END
                is PageRouteChangedKind -> PerformanceMarkName.PAGE_ROUTE_CHANGED
                else -> {
                    Failures.unexpectedBranch()
                    null
                }
            }

        // The given items go into the page unchanged, both identifying strings are
        // "member-feed-page", and the remaining slots get blank strings, empty lists, SingletonA
        // or EmptyAttributes. Mode 13 of map uses this.
        @JvmStatic
        fun createMemberFeedPage(items: List<*>) =
            Page(
                "",
                "",
                "",
                "",
                SingletonA,
                "member-feed-page",
                "member-feed-page",
                items,
                emptyList(),
                SingletonA,
                "",
                SingletonA,
                SingletonA,
                SingletonA,
                emptyList(),
                EmptyAttributes,
            )

        // Each element is cast to Number and truncated by toInt before adding, so [1, 2.9, 3]
        // gives 1 + 2 + 3 = 6. A non-number element throws ClassCastException, an empty list makes
        // reduce throw, and large sums wrap around in Int.
        @JvmStatic
        fun sumAll(list: List<*>): Int? =
            list.asSequence().map { (it as Number).toInt() }.reduce { sum, value -> sum + value }
    }

    /**
     * Input that is not a Holder throws ClassCastException.
     */
    override fun apply(k: Any?): Any? = (k as Holder).value

    /**
     * Flag 64 is PackageManager.GET_SIGNATURES, which fills packageInfo.signatures; the list is
     * presized to the signature count.
     */
    override fun getSignatures(p: PackageManager, p2: String): ArrayList<ByteArray>? {
        val packageInfo = p.getPackageInfo(p2, 64)
        return ArrayList<ByteArray>(packageInfo.signatures.size).apply {
            packageInfo.signatures.forEach {
                // One signature that SignatureBytes.of cannot convert makes the whole result null
                // rather than a shorter list.
                val hash = SignatureBytes.of(it) ?: return null
                add(hash)
            }
        }
    }

    /**
     * Every track id and type gets a new DiscardingMediaTrack, and endTracks and seekMap ignore
     * their calls, so extracted media goes nowhere.
     */
    override fun track(p: Int, p2: Int): MediaTrack =
        DiscardingMediaTrack()

    override fun endTracks() {
    }

    override fun seekMap(p: SeekTable) {
    }

    /**
     * Offsets map to themselves both ways, so 5 stays 5 in either direction.
     */
    override fun originalToTransformed(p: Int): Int = p

    override fun transformedToOriginal(p: Int): Int = p

    /**
     * Each selection becomes one FilterEntry of its own id and its chosen option's id, in the same
     * order, and the query's third argument is always null.
     */
    fun buildFeed(input: FeedRequest): FilterResult {
        val spec = FeedSpecs.specFor(input.source)
        val entries = input.selections.map { FilterEntry(it.id, it.choice.id) }.toTypedArray()
        return FilterResult(FilterQuery(spec, entries, null))
    }

    /**
     * Each branch casts the input to the type it expects, so a mismatched input throws
     * ClassCastException. Modes without a branch, such as 2, 4, 5, 12, 17, 23, 26, 27 and any
     * other byte value, fall into the final else branch.
     */
    override fun map(it: Any?): Any? = when (mode.toInt()) {
        0.toInt() -> buildFeed(it as FeedRequest)

        // True only for a Video with at least one taxonomy whose alternateId is a TextDescription
        // equal to "sport-event"; SingletonA counts as no match, and every other item is false.
        1.toInt() -> {
            val input = it as PageSectionItem
            when (input) {
                is Video -> input.taxonomies.any {
                    when (val tax = it.alternateId) {
                        is SingletonA -> false
                        is TextDescription -> tax.value == "sport-event"
                        else -> {
                            Failures.unexpectedBranch()
                            // This return leaves map itself, not just the any lambda, so an
                            // unknown alternateId makes the whole result null.
                            return null
                        }
                    }
                }

                else -> false
            }
        }

        // Each glyph kind reads the same-named member of its group, whatever the order of the
        // cases; an unknown kind is reported and yields null.
        3.toInt() -> {
            val input = it as GlyphKind
            when (input) {
                PrimaryFirstGlyphKind -> PrimaryGlyphs.first.value
                PrimarySecondGlyphKind -> PrimaryGlyphs.second.value
                PrimaryThirdGlyphKind -> PrimaryGlyphs.third.value
                PrimaryFourthGlyphKind -> PrimaryGlyphs.fourth.value
                PrimaryFifthGlyphKind -> PrimaryGlyphs.fifth.value
                PrimarySixthGlyphKind -> PrimaryGlyphs.sixth.value
                PrimarySeventhGlyphKind -> PrimaryGlyphs.seventh.value
                SecondaryFirstGlyphKind -> SecondaryGlyphs.first.value
                SecondarySecondGlyphKind -> SecondaryGlyphs.second.value
                SecondaryThirdGlyphKind -> SecondaryGlyphs.third.value
                SecondaryFourthGlyphKind -> SecondaryGlyphs.fourth.value
                TertiaryFirstGlyphKind -> TertiaryGlyphs.first.value
                TertiarySecondGlyphKind -> TertiaryGlyphs.second.value
                TertiarySixthGlyphKind -> TertiaryGlyphs.sixth.value
                TertiaryFifthGlyphKind -> TertiaryGlyphs.fifth.value
                TertiaryThirdGlyphKind -> TertiaryGlyphs.third.value
                TertiaryFourthGlyphKind -> TertiaryGlyphs.fourth.value
                else -> {
                    Failures.unexpectedBranch()
                    null
                }
            }
        }

        6.toInt() -> {
            val source = it as EntrySource
            Entry(source.first, source.second, source.third)
        }

        // A state that is not a ContainerState comes back unchanged.
        7.toInt() -> {
            val param = it as TileRailParam
            val state = param.state
            if (state !is ContainerState) {
                state
            } else {
                // Only the first ToggleTile whose id matches param.id is considered; later tiles
                // with the same id are left alone.
                val item = state.items.find {
                    it is ToggleTile && it.id == param.id
                }
                // Swaps the tile's current content with its alternate content
                val replacement = (item as? ToggleTile)?.let { original ->
                    original.content().let { tileAsset ->
                        if (tileAsset !is ToggleTileContent) return@let original
                        // If the content is not ToggleTileContent or has no AlternateTileContent,
                        // the original tile is kept, which leaves the state unchanged below.
                        val firstEverMedia = tileAsset.alternate
                        if (firstEverMedia !is AlternateTileContent) return@let original
                        // The transform gets the original tile and content whose eight fields come
                        // from the alternate while the alternate holds the old eight, so applying
                        // this twice swaps them back.
                        param.transform.invoke(
                            original,
                            tileAsset.copy(
                                first = firstEverMedia.first,
                                second = firstEverMedia.second,
                                third = firstEverMedia.third,
                                fourth = firstEverMedia.fourth,
                                fifth = firstEverMedia.fifth,
                                sixth = firstEverMedia.sixth,
                                seventh = firstEverMedia.seventh,
                                eighth = firstEverMedia.eighth,
                                alternate = AlternateTileContent(
                                    tileAsset.first,
                                    tileAsset.second,
                                    tileAsset.third,
                                    tileAsset.fourth,
                                    tileAsset.fifth,
                                    tileAsset.sixth,
                                    tileAsset.seventh,
                                    tileAsset.eighth
                                )
                            )
                        )
                    }
                }
                // No matching tile, or a transform that returns the same instance, leaves the
                // state as it was; otherwise only that element, matched by identity, is replaced
                // in a copied list.
                if (replacement != null && replacement !== item) {
                    val updatedItems = state.items.map { element -> if (element === item) replacement else element }
                    state.copy(items = ListSnapshots.copyOf(updatedItems))
                } else {
                    state
                }
            }
        }

        8.toInt() -> toLifecycleEvent(it as RouteEventKind)
        9.toInt() -> {
            // An item is kept when its store id is blank or absent, or already among the
            // productDetails ids. With ids {"a"}, a plan card "a" is kept, a plan card "b" is
            // dropped and an item without cards is kept.
            val param = it as ProductParam
            val existingPrices = param.productDetails.map { it.productId }.toSet()
            param.items.filter { el ->
                when (val item = el as MarketingCollectionItemNet) {
                    else -> when {
                        // The first non-null card decides: a plan card whose store id is null
                        // gives "", so the item is kept even if its addon card has an id.
                        item.planCard != null -> {
                            item.planCard?.inAppStoreId
                        }

                        item.addonCard != null -> {
                            item.addonCard?.inAppStoreId
                        }

                        item.tvodOfferCard != null -> {
                            item.tvodOfferCard?.inAppStoreId
                        }

                        else -> null
                    }
                }.orEmpty().let { id ->
                    id.isBlank() || id in existingPrices
                }
            }
        }

        // The page's own footer wins. Otherwise only the first initially selected collection found
        // in the section items counts; if its footer is null the result is null even when later
        // collections have one. Missing text fields become "".
        10.toInt() -> {
            val marketingPage = it as MarketingPageNet
            val directFooter = marketingPage.footer?.text
            val items = marketingPage.sections.orEmpty().flatMap { it.items.orEmpty() }
            val nestedFooter = items.mapNotNull {
                it.marketingCollectionGroup?.initiallySelectedCollection
            }.firstOrNull()?.footer
            when {
                directFooter != null -> {
                    Text(
                        directFooter.richTextHtml.orEmpty(),
                        directFooter.plainText.orEmpty(),
                    )
                }

                nestedFooter != null -> {
                    Text(
                        nestedFooter.richTextHtml.orEmpty(),
                        nestedFooter.plainText.orEmpty(),
                    )
                }

                else -> null
            }
        }

        11.toInt() -> {
            val request = it as LinkTemplateRequest
            val selection = request.selection
            val subscriptionId = request.subscriptionId
            // A plan or bundle supplies pricePlanId and only a TvodItem supplies tvodOfferId; no
            // selection leaves both empty. An unknown selection type is reported and makes map
            // return null.
            val params = when (selection) {
                null -> null
                is PlanItem -> selection.pricePlanId
                is BundleItem -> selection.pricePlanId
                is TvodItem -> null
                else -> {
                    Failures.unexpectedBranch()
                    return null
                }
            }.orEmpty()
            // For a TvodItem with offer "t1", the template "o={{tvodOfferId}}&p={{pricePlanId}}"
            // becomes "o=t1&p=". Matching is case-sensitive, and both price plan placeholders get
            // the same single id.
            val emailMsgParams = when {
                selection == null || selection is PlanItem || selection is BundleItem -> null
                selection is TvodItem -> selection.tvodOfferId
                else -> {
                    Failures.unexpectedBranch()
                    return null
                }
            }.orEmpty()
            // Fills the placeholders of every template with the selected ids
            request.templates.map { (key, template) ->
                key to template
                    .replace("{{pricePlanId}}", params, false)
                    .replace("{{pricePlanIds}}", params, false)
                    .replace("{{tvodOfferId}}", emailMsgParams, false)
                    .replace("{{subscriptionId}}", subscriptionId, false)
            }.toMap()
        }

        13.toInt() -> {
            val nodes = it as List<*>
            createMemberFeedPage(nodes)
        }

        14.toInt() -> {
            // Messages without a marketing route are dropped; a missing campaign type becomes "",
            // dismissable defaults to true and priority to 0. The stable sort puts the highest
            // priority first and keeps the original order among equal priorities. No messages, or
            // none left after dropping, give null rather than an empty list.
            val inboxNet = it as MercuryInboxNet
            inboxNet.messages
                ?.takeIf { it.isNotEmpty() }
                ?.mapNotNull { message ->
                    val nonNullRoute =
                        message.marketingRoute ?: return@mapNotNull null
                    InboxMessage(
                        message.id,
                        message.campaignType.orEmpty(),
                        message.isDismissable ?: true,
                        message.priority ?: 0,
                        nonNullRoute
                    )
                }
                ?.sortedByDescending { rel ->
                    rel.priority
                }
                ?.takeIf { it.isNotEmpty() }
        }

        15.toInt() -> {
            val isSubscribed = it as Boolean
            if (isSubscribed) EnabledResult.instance else DisabledResult.instance
        }

        // Only the two listed strings map to a status and null passes through as null; any other
        // string is reported through Failures.fail with the value in the message, and the branch
        // then yields null.
        16.toInt() -> {
            val data = it as String?
            when (data) {
                "MIGRATED" -> MigrationStatus.Migrated
                "MIGRATED_WELCOMED" -> MigrationStatus.MigratedAndWelcomed
                null -> null
                else -> {
                    Failures.fail("Migration Status failure: unknown value $data")
                    null
                }
            }
        }

        18.toInt() -> {
            CastGuard.check(it)
            throw NullPointerException()
        }

        19.toInt() -> mapSessionInfo(it as ErrorContext)
        // Only a value equal to TagStateOpen opens the overlay; every other state closes it.
        20.toInt() -> if (it as TagStateRef == TagStateOpen) {
            NavigationOverlayAction.OPEN
        } else {
            NavigationOverlayAction.CLOSE
        }

        21.toInt() -> {
            val session = it as Session
            // Only inline notification sessions produce cards; every other session gives an empty
            // list.
            val empty = if (session.kind == "notification" && session.placement == "inline") {
                session.items.filter { item ->
                    val content = when (val data = item.content) {
                        is SingletonA -> null
                        is TextDescription -> data.value
                        else -> {
                            Failures.unexpectedBranch()
                            return null
                        }
                    }
                    // An item qualifies when its content is present, it has at least one detail,
                    // it is enabled, and its type matches the primary or secondary notice type.
                    content != null && item.details.isNotEmpty() && item.enabled &&
                        (item.type == PrimaryNoticeType.value || item.type == SecondaryNoticeType.value)
                }.mapNotNull { alert ->
                    val message = when (val data = alert.content) {
                        is SingletonA -> null
                        is TextDescription -> data.value
                        else -> {
                            Failures.unexpectedBranch()
                            return null
                        }
                    } as NoticeContent?
                    if (message == null) {
                        null
                    } else {
                        val icon = when (val data = alert.primaryImage) {
                            is SingletonA -> null
                            is TextDescription -> data.value
                            else -> {
                                Failures.unexpectedBranch()
                                return null
                            }
                        } as NoticeImage?
                        val image = when (val data = alert.secondaryImage) {
                            is SingletonA -> null
                            is TextDescription -> data.value
                            else -> {
                                Failures.unexpectedBranch()
                                return null
                            }
                        } as NoticeImage?
                        NoticeCard(
                            message.id,
                            alert.details.firstOrNull()?.text.orEmpty(),
                            alert.details.firstOrNull()?.showUnreadIndicator ?: false,
                            icon?.title.orEmpty(),
                            icon?.iconUrl.orEmpty(),
                            image?.imageUrl.orEmpty(),
                            image?.iconUrl.orEmpty(),
                            alert.type
                        )
                    }
                }
            } else {
                emptyList<NoticeCard>()
            }
            empty
        }

        22.toInt() -> {
            val url = it as String
            parseQuery(url)
        }

        24.toInt() -> {
            val list = it as List<*>
            sumAll(list)
        }

        // The first element must be a ChannelSource and the second a String; that string becomes
        // the channel's last field.
        25.toInt() -> {
            val pair = it as Pair<*, *>
            val contentRef = pair.first as ChannelSource
            ContentChannel(
                contentRef.broadcasterId,
                contentRef.channelId,
                contentRef.channelName,
                contentRef.streamId,
                pair.second as String
            )
        }

        // A MemberFeedRecord yields its link text, read flag and pinned flag; every other item
        // yields NoFeedRecordState.
        28.toInt() -> {
            when (val it = it as PageSectionItem) {
                is MemberFeedRecord -> {
                    FeedRecordState(
                        it.actionLinkText,
                        it.isRead,
                        it.isPinned,
                    )
                }

                else -> NoFeedRecordState
            }
        }

        else -> {
            // Videos and member feed records give their description and other items give ""; input
            // that is not a PageSectionItem throws ClassCastException.
            when (val input = it as PageSectionItem) {
                is Video -> input.description
                is MemberFeedRecord -> input.description
                else -> ""
            }
        }
    }

    /**
     * Only an empty string gives EmptyQuery; any other string is kept whole in a ParsedQuery with
     * a QueryParser built from rules value 4 and "" as the third field.
     */
    fun parseQuery(url: String): QueryState {
        if (url.isEmpty()) {
            return EmptyQuery()
        }
        return ParsedQuery(
            url,
            QueryParser(QueryParserRules(4)),
            "",
        )
    }
}

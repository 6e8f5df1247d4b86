/*
 * Turns a page section into one tile state per item, keeping item order, by passing each item
 * through many injected mappers. For each item it takes a fresh key and derives flags for direct
 * playback, playability, downloads and the kebab. It then builds impression, click and focus
 * events, resolves actions, and picks a tile state class from the section's template id. Actions
 * sit in a ValueHolder, so the member-feed branch can replace them before the three param
 * callbacks report the item. Items rejected by the template filter become EmptyTileState.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.ActionContext
import com.veltavo.plus.cms.content.domain.models.ActionType
import com.veltavo.plus.cms.content.domain.models.Airing
import com.veltavo.plus.cms.content.domain.models.CustomAttributes
import com.veltavo.plus.cms.content.domain.models.ImageKind
import com.veltavo.plus.cms.content.domain.models.Link
import com.veltavo.plus.cms.content.domain.models.MemberFeedRecord
import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.PageSectionItem
import com.veltavo.plus.cms.content.domain.models.Show
import com.veltavo.plus.cms.content.domain.models.UserAction
import com.veltavo.plus.cms.content.domain.models.Video

/**
 * The output list always has exactly as many entries as pageSection.items, because every item
 * yields either a tile state or an empty one.
 */
class SectionItemsMapper(
    val cardMapper: CardMetadataMapper,
    val slotMapper: TileMapper,
    val sectionItemMapper: PreloadController,
    val itemMetadataMapper: ItemKeyMapper,
    val trackingMapper: OnboardingStore,
    val actionRegistry: DownloadActionRunner,
    val playbackRepository: LifecycleHelper,
    val itemIdProvider: PathDataMapper,
    val templateIdProvider: TemplateIdProvider,
    val contextFactory: ItemContextFactory,
    // Injected but not used by this mapper.
    layoutConfig: LayoutConfig,
    val downloadMapper: DownloadAttributeMapper,
    val attributesMapper: DirectToPlaybackMapper,
    val titleMapper: SectionTitleMapper,
    val actionMapper: ActionItemMapper,
    val actionRepository: ActionHandlerFactory,
    val linkMapper: ItemMapper,
    val sectionMapper: ActionItemMapper,
    val rowMapper: RowStateMapper,
    val sectionRegistry: ActionsMapper,
    val feedMapper: PrimaryActionMapper,
    val contentMapper: DispatchingWrapper,
    val tileMapper: ResourceHelper,
    val visibilityPolicy: MultiplexHandler,
    val contextPolicy: ContextPolicy,
    val imageMapper: BadgeTextMapper,
    val lookupMapper: ButtonActionsMapper,
    val sectionFactory: ActionItemMapper,
    val viewFactory: TaggedDelegate,
) : Mapper<SectionItemsParam, List<Any>> {

    /**
     * Items are handled independently. The only state carried across items is templateIdProvider,
     * whose next() is called once per item.
     */
    override fun map(param: SectionItemsParam): List<Any> {
        val pageSection = param.pageSection
        return pageSection.items.mapIndexed { index, item: PageSectionItem ->
            val key = templateIdProvider.next()
            val templateId = pageSection.templateId
            // The filter uses the original template id. In details or continue-watching sections
            // only Video items pass, so a Show there becomes EmptyTileState. A Show in a
            // tabbed-content section with another template passes and is then rewritten to details
            // below.
            if ((templateId != "details" && templateId != "continue-watching") || item is Video) {
                // Every later use of section, including the download rule and the layout choice,
                // sees the rewritten template id.
                val section: PageSection = if (pageSection.componentId == "tabbed-content") {
                    // Tabbed content is shown as 16:9 detail tiles.
                    pageSection.copy(aspectRatio = "16-9", templateId = "details")
                } else {
                    pageSection
                }
                val focusEnabled = param.focusEnabled
                // With focus enabled, the item callback is built from param and item; otherwise a
                // fixed lambda is used.
                val itemCallback = if (focusEnabled) ItemLambda(param, item, 18) else ConstantLambda(28)
                val downloadsEnabled = param.downloadsEnabled
                val callbacks = param.callbacks
                val onItemKeyCreated = param.onItemKeyCreated
                val isFeatured = param.isFeatured
                val showMetadata = param.showMetadata
                val compactMode = param.compactMode
                val onActionsResolved = param.onActionsResolved
                val onItemKeyBound = param.onItemKeyBound
                val showShareAction = param.showShareAction
                val showRemoveAction = param.showRemoveAction
                val onActionClick = param.onActionClick
                val onRowAction = param.onRowAction
                // The casts here and below assume each mapper returns the named type, and a
                // mismatch throws ClassCastException.
                val directToPlayback = attributesMapper.map(section.customAttributes) as Boolean
                val itemAction = actionMapper.findAction(item)
                // The optional action is reduced to its context. With no action the context is
                // null, so isPartnerAuth is false.
                val contextOption = when (itemAction) {
                    is MaybeNone -> itemAction
                    is MaybeSome -> MaybeSome((itemAction.value as UserAction).context)
                }
                val context = contextOption.orNull() as ActionContext?
                val isPartnerAuth = context is ActionContext.PartnerAuth
                // Either policy can make the item playable, and contextPolicy is consulted only
                // when visibilityPolicy returns false.
                val playable = visibilityPolicy.map(Param(item, section.templateId, directToPlayback)) as Boolean ||
                    contextPolicy.map(context) as Boolean
                val itemText = trackingMapper.map(ItemTextParam(item, directToPlayback, playable)) as ItemText
                val sectionTitle = titleMapper.map(section) as String
                val video = if (item is Video) item else null
                // Downloads need a Video with downloadEnabled and the param's downloadsEnabled.
                // Any other item type starts as false.
                var showDownload = (video?.downloadEnabled ?: false) && downloadsEnabled
                val secondaryFlag = downloadMapper.map(section.customAttributes) as Boolean
                val tile = slotMapper.map(
                    TileParam(item, section.templateId, secondaryFlag, context, directToPlayback, compactMode)
                ) as TileData
                // Only these templates support links, and the card gets true only when the mapped
                // links list is also non-empty.
                val supportsLinks = setOf("medium", "large", "details", "continue-watching", "my-list")
                    .contains(section.templateId)
                val links = linkMapper.map(item) as List<*>
                // Downloads are only offered on detail tiles.
                if (section.templateId != "details") {
                    showDownload = false
                }
                val itemState = callbacks.itemState
                val onEvent = callbacks.onEvent
                val screenContext = callbacks.screenContext
                val cardMetadata = cardMapper.map(
                    CardMetadataParam(
                        section.templateId, section.customAttributes, item, section, tile.label, showDownload,
                        secondaryFlag, itemState, onEvent, screenContext, supportsLinks && links.isNotEmpty(),
                        sectionTitle, isFeatured,
                    )
                ) as CardMetadata
                val itemKey = itemMetadataMapper.map(item) as String
                val indicatorTemplateId = section.templateId
                // A visible indicator is hidden in medium sections unless the item is a Video,
                // Airing or Show, and is always hidden in member-feed sections. Other templates
                // keep it.
                var indicator = (contentMapper.delegate as ProgressMapper).map(item) as Indicator
                if (indicator is VisibleIndicator) {
                    if (indicatorTemplateId == "medium") {
                        if (item !is Video && item !is Airing && item !is Show) {
                            indicator = HiddenIndicator
                        }
                    } else if (indicatorTemplateId == "member-feed") {
                        indicator = HiddenIndicator
                    }
                }
                // Link items never show the kebab. For other items the first KebabHidden attribute
                // decides, and with no such attribute the kebab is shown.
                val kebabHidden = if (item is Link) {
                    true
                } else {
                    section.customAttributes.filterIsInstance<CustomAttributes.KebabHidden>().firstOrNull()?.value
                        ?: false
                }
                val showKebab = !kebabHidden
                val preloadState =
                    sectionItemMapper.map(PreloadParam(item, tile, section.templateId, onEvent)) as PreloadState
                val rowItems = sectionMapper.map(item) as List<*>
                val id = section.id
                // Path data is mapped three separate times, once each for the impression, click
                // and focus events.
                val pathData = itemIdProvider.map(item) as String
                // The impression event has no tracking element, empty text and the item's index
                // within the section. It also feeds actions, the actions callback and
                // onActionsResolved.
                val impressionEvent = actionRegistry.createEvent(
                    EventParam(
                        item, MaybeNone, section, index, NoTrackingElement, "", MaybeNone, pathData, null,
                        ImpressionEventKind, TileEventOrigin, null, ImageSpec(ImageKind.None), null, null, null, null,
                    )
                )
                val primaryAction = feedMapper.map(PrimaryActionParam(item, section.templateId)) as ActionState
                val secondaryState =
                    tileMapper.map(SecondaryActionParam(item, cardMetadata, section.templateId)) as ActionState
                // Any secondary state other than NoAction is wrapped as present.
                val secondaryAction =
                    if (secondaryState !is NoAction) SecondaryActionPresent(secondaryState) else SecondaryActionAbsent
                val actions = sectionRegistry.map(
                    ActionsParam(
                        section, item, impressionEvent, links, primaryAction, secondaryAction, indicator,
                        screenContext, DefaultActionLambda(17), showShareAction, preloadState, showRemoveAction,
                        rowItems, onActionClick,
                    )
                ) as Actions
                // ActionsLambda receives the holder rather than the value, and onActionsResolved
                // reads holder.value after the member-feed branch may have replaced it.
                val actionsHolder = ValueHolder(0)
                actionsHolder.value = actions
                val actionsCallback = ActionsLambda(callbacks, actionsHolder, id, impressionEvent, 17)
                val primaryText = itemText.primaryText
                val badge = tile.badge
                val clickPathData = itemIdProvider.map(item) as String
                val isMemberFeed = item is MemberFeedRecord
                // Member-feed records are tracked by their notification id; every other item uses
                // the video_tile element.
                val trackingElement = if (isMemberFeed) {
                    NotificationElement((item as MemberFeedRecord).notificationId)
                } else {
                    NamedElement("video_tile")
                }
                // Badge text is mapped only for rating badges; otherwise it is an empty string.
                val badgeText = if (badge is RatingBadge) imageMapper.map(badge.content) as String else ""
                val clickEvent = actionRegistry.createEvent(
                    EventParam(
                        item, MaybeNone, section, index, trackingElement, primaryText, MaybeNone, clickPathData,
                        badgeText, ClickEventKind, null, null, ImageSpec(ImageKind.None), null, null, null, null,
                    )
                )
                val focusPathData = itemIdProvider.map(item) as String
                // The focus event reuses ClickEventKind and reaches the tile only through
                // impressionCallback.
                val focusEvent = playbackRepository.createFocusEvent(
                    FocusEventParam(
                        focusPathData, item, index, section, ClickEventKind, null, ImageSpec(ImageKind.None),
                        directToPlayback, null, compactMode, false, null,
                    )
                )
                val impressionCallback = ImpressionLambda(callbacks, id, focusEvent, 9)
                // A click handler exists only when the item has a user action, and it receives the
                // item's secondary text. A null result leaves ClickLambda with no action, while
                // the member-feed branch substitutes its own handler.
                val clickAction = when (itemAction) {
                    is MaybeNone -> itemAction
                    is MaybeSome -> {
                        val userAction = itemAction.value as UserAction
                        MaybeSome(
                            actionRepository.map(
                                ActionHandlerParam(
                                    screenContext, section, item, userAction, TileActionOrigin,
                                    ImageSpec(ImageKind.None), null, itemText.secondaryText,
                                    NamedElement("video_tile"), 0, key,
                                )
                            ) as Function0<*>
                        )
                    }
                }.orNull() as Function0<*>?
                val rowState = rowMapper.map(
                    RowStateParam(
                        rowItems, screenContext, section, item, itemKey, callbacks.rowHandler,
                        ImageSpec(ImageKind.None), onRowAction,
                    )
                ) as RowState
                val layoutTemplateId = section.templateId
                // The layout starts as STANDARD, and only the medium, continue-watching and
                // my-list branches may switch it to full width.
                var layout = TileLayouts.STANDARD
                val tileState = if (layoutTemplateId == "medium") {
                    val columnTemplateId = section.templateId
                    val columnAttributes = section.customAttributes
                    // Here the template is always medium, so the list-template checks are false.
                    // Full width then needs focus enabled and a column count of zero, so a count
                    // of 2 keeps STANDARD.
                    if (focusEnabled) {
                        if (columnTemplateId == "continue-watching" || columnTemplateId == "my-list" ||
                            ((viewFactory.delegate as ColumnCountMapper)
                                .map(ColumnCountParam(columnTemplateId, columnAttributes)) as Number).toInt() == 0
                        ) {
                            layout = FullWidthTileLayout
                        }
                    }
                    // Metadata shows when focus is enabled or showMetadata is set.
                    MediumTileState(
                        key, tile, cardMetadata, layout, ClickLambda(clickAction, 25), actionsCallback,
                        impressionCallback, showKebab, focusEnabled || showMetadata, rowState, itemCallback,
                        isPartnerAuth,
                    )
                } else if (layoutTemplateId == "continue-watching" || layoutTemplateId == "my-list") {
                    val columnTemplateId = section.templateId
                    val columnAttributes = section.customAttributes
                    // Here the template is always continue-watching or my-list, so focus enabled
                    // alone selects full width and the column count mapper is never called.
                    if (focusEnabled) {
                        if (columnTemplateId == "continue-watching" || columnTemplateId == "my-list" ||
                            ((viewFactory.delegate as ColumnCountMapper)
                                .map(ColumnCountParam(columnTemplateId, columnAttributes)) as Number).toInt() == 0
                        ) {
                            layout = FullWidthTileLayout
                        }
                    }
                    ProgressTileState(
                        key, tile, cardMetadata, layout, ClickLambda(clickAction, 26), actionsCallback,
                        impressionCallback, showKebab, showMetadata, rowState, itemCallback, isPartnerAuth,
                    )
                } else if (layoutTemplateId == "details") {
                    // The action is looked up again for the details click, this time with empty
                    // secondary text instead of the item's secondary text.
                    val detailsAction = when (val detailsOption = actionMapper.findAction(item)) {
                        is MaybeNone -> detailsOption
                        is MaybeSome -> {
                            val userAction = detailsOption.value as UserAction
                            MaybeSome(
                                actionRepository.map(
                                    ActionHandlerParam(
                                        screenContext, section, item, userAction, TileActionOrigin,
                                        ImageSpec(ImageKind.None), null, "", NamedElement("video_tile"), 0, key,
                                    )
                                ) as Function0<*>
                            )
                        }
                    }.orNull() as Function0<*>?
                    val currentActions = actionsHolder.value as Actions
                    // Asks only for Load actions tagged secondary, built from the actions
                    // currently held.
                    val buttonLists = lookupMapper.map(
                        ButtonActionsParam(
                            rowItems, screenContext, section, item, false, false, null, null,
                            setOf(ActionType.Load), setOf("secondary"), false, false, null, ConstantLambda(27), null,
                            currentActions,
                        )
                    ) as List<*>
                    // Only the first entry of the first list is considered, and later lists and
                    // entries are ignored.
                    val firstList = buttonLists.firstOrNull() as ActionList?
                    val firstAction = if (firstList != null) firstList.firstOrNull() as ActionItem? else null
                    // Fall back to the empty button when no secondary button action exists.
                    val buttonAction = (firstAction as? ButtonAction) ?: ButtonActions.EMPTY
                    DetailsTileState(
                        key, tile, cardMetadata, ClickLambda(detailsAction, 27), actionsCallback,
                        impressionCallback, showKebab, buttonAction, rowState, isPartnerAuth,
                    )
                } else if (layoutTemplateId == "member-feed") {
                    // Only MemberFeedRecord items get feed actions. The copy replaces the held
                    // actions, so the callbacks below report the updated set.
                    if (isMemberFeed) {
                        val record = item as MemberFeedRecord
                        val feedParam = MemberFeedActionsParam(record, impressionEvent, ItemLambda(callbacks, id, 19))
                        actionsHolder.value = actions.copy(feedActions = sectionFactory.map(feedParam) as ActionList)
                    }
                    // With no user action, clicks fall back to MemberFeedClickHandler. This is the
                    // only place clickEvent is used.
                    val onClick = clickAction
                        ?: MemberFeedClickHandler(callbacks, itemText, id, clickEvent, this@SectionItemsMapper)
                    MemberFeedTileState(
                        key, tile, cardMetadata, onClick, actionsCallback, impressionCallback, showKebab, rowState,
                        isPartnerAuth,
                    )
                } else {
                    DefaultTileState(
                        key, tile, cardMetadata, ClickLambda(clickAction, 24), actionsCallback, impressionCallback,
                        showKebab, rowState, isPartnerAuth,
                    )
                }
                // The callbacks run after the tile state is built and in this order, so
                // onActionsResolved sees any member-feed replacement.
                onItemKeyCreated.invoke(itemKey, key)
                onActionsResolved.invoke(itemKey, actionsHolder.value, impressionEvent)
                onItemKeyBound.invoke(itemKey, key)
                tileState
            } else {
                // Skipped items keep their slot, so indexes in the result line up with
                // pageSection.items.
                EmptyTileState(key)
            }
        }
    }
}

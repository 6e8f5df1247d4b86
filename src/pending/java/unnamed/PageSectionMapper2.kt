/*
 * Turns one page section into a list of tile layout objects, one per section item, in item order.
 * For each item it gathers state, action, card, labels, progress, a tracking holder, click
 * handlers and details from the injected mappers. It then picks MediumTile, SmallTile or
 * DefaultTile by the section's template id. It also fires the input's onItemBound and
 * onItemIdGenerated callbacks for each item, so mapping the same input twice fires them again and
 * draws new ids from idGenerator.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.ActionContext
import com.veltavo.plus.cms.content.domain.models.ImageKind
import com.veltavo.plus.cms.content.domain.models.UserAction

/**
 * Each mapper dependency returns Any, so every result is cast to its expected type, and a result
 * of the wrong type throws ClassCastException at that cast.
 */
class PageSectionMapper2(
    private val itemStateMapper: ContentRouter,
    private val itemActionMapper: ItemActionMapper,
    private val itemLabelMapper: ItemLabelMapper,
    private val tileMapper: TileMapper,
    private val idMapper: ContentMapper7,
    private val clickHandlersFactory: ClickHandlersFactory,
    private val trackingMapper: LifecycleHelper,
    private val cardFactory: DownloadActionRunner,
    private val idGenerator: IdGenerator,
    private val actionResolver: MultiMapper2,
    private val actionHandlerFactory: ActionHandlerFactory,
    private val productAttributesMapper: ItemMapper,
    private val attributesMapper: MultiMapper2,
    private val detailsMapper: DetailsMapper,
    private val progressMapper: WbdComposeUi,
    private val subtitleMapper: PathDataMapper,
) : Mapper2 {

    /**
     * Input must be a SectionMapInput or the cast throws; a section with no items yields an empty
     * list and fires no callbacks.
     */
    override fun map(input: Any): Any {
        val pageSectionMapInput = input as SectionMapInput

        val pageSection = pageSectionMapInput.pageSection
        val pageContext = pageSectionMapInput.pageContext

        return pageSection.items.mapIndexed { index, pageSectionItem ->
            val itemState = itemStateMapper.map(
                PageSectionParam6(
                    pageSectionItem,
                    pageSection.customAttributes,
                    pageSection.templateId,
                    pageSectionMapInput.itemStateEnabled,
                    pageSectionMapInput.enableItemClick,
                ),
            ) as ItemState

            val itemAction = itemActionMapper.map(
                ItemActionParams(
                    pageSectionItem,
                    pageContext,
                    pageSectionMapInput.isActive,
                ),
            ) as ItemAction

            // Drawn fresh for every item; it serves as the tile's id and the action handler's
            // uniqueId, and is reported beside itemId through onItemIdGenerated.
            val sectionId = idGenerator.nextId()
            val itemId = idMapper.map(pageSectionItem) as String

            val subtitle = subtitleMapper.map(pageSectionItem) as String
            // The card takes the item's position as its index and Poster as image kind; itemData,
            // onTileAction and onItemBound all reuse this same card.
            val itemCard = cardFactory.createCard(
                SectionItemParams2(
                    pageSectionItem,
                    CustomActionCallback,
                    pageSection,
                    index,
                    TileSource.SECTION,
                    "",
                    CustomActionCallback,
                    subtitle,
                    interactionElementType = InteractionElementType.DEFAULT,
                    interactionElementSubtype = InteractionElementSubtype.DEFAULT,
                    kind = KindElement(ImageKind.Poster),
                ),
            )

            // Product attributes and attributes only exist for the sized templates
            val isTemplateMp = pageSection.templateId in setOf("small", "medium", "large")

            // For example, templateId "medium-quick-my-list" is not in the set, so both lists stay
            // empty even though that template later builds a MediumTile.
            val productAttributes: List<Any?> = if (isTemplateMp) {
                productAttributesMapper.map(pageSectionItem) as List<Any?>
            } else {
                emptyList()
            }

            val attributes: List<Any?> = if (isTemplateMp) {
                attributesMapper.map(pageSectionItem) as List<Any?>
            } else {
                emptyList()
            }

            val itemLabel = itemLabelMapper.map(pageSectionItem) as ItemLabel
            val progress = progressMapper.map(pageSectionItem) as ProgressInfo

            // itemData is passed with itemCard to onTileAction when the tile is clicked and to
            // onItemBound once mapping of this item ends.
            val itemData = tileMapper.map(
                ItemConfig(
                    pageSection,
                    pageSectionItem,
                    itemCard,
                    productAttributes,
                    itemLabel,
                    TileVariant.STANDARD,
                    progress,
                    pageSectionMapInput.sectionsState,
                    { true },
                    pageSectionMapInput.highlightEnabled,
                    TileTextMode.DEFAULT,
                    false,
                    emptyList<Any?>(),
                    pageSectionMapInput.onTileAction,
                ),
            ) as ItemData

            val cardStateHolder =
                trackingMapper.track(
                    TileParams(
                        pageSectionItem = pageSectionItem,
                        itemIndex = index,
                        pageSection = pageSection,
                        elementType = TileElementType.DEFAULT,
                        kind = KindElement(ImageKind.Poster),
                        isPlaceholder = false,
                        isActive = pageSectionMapInput.isActive,
                    ),
                )

            // The factory must return a Pair whose first element is the play-or-subscribe callback
            // and whose second is the details callback; only the quick-my-list template uses them.
            val playback =
                clickHandlersFactory.map(
                    ActionInput(
                        sectionId,
                        itemId,
                        pageSectionItem,
                        pageContext,
                        pageSection,
                        index,
                    ),
                ) as Pair<*, *>

            val playOrSubscribe = playback.first as Function0<Any?>
            val details = playback.second as Function0<Any?>

            // Wrapped in a lambda so that onTileAction runs on click, not while mapping.
            val onTileClick = { pageSectionMapInput.onTileAction(itemData, itemCard) }

            // Both when expressions below handle exactly two results, CustomActionCallback and
            // TextDescription, which wraps a UserAction.
            val actionType = actionResolver.findDefaultAction(pageSectionItem)
            val isAction = actionType is CustomActionCallback

            // A UserAction is rewrapped down to its context, so isPartnerAuth tests whether that
            // context is ActionContext.PartnerAuth.
            val actionContext = when (actionType) {
                is CustomActionCallback -> actionType
                is TextDescription -> TextDescription((actionType.value as UserAction).context)
            }
            val isPartnerAuth = actionContext.orNull() is ActionContext.PartnerAuth

            // For a UserAction the handler factory builds a callback bound to this item's index
            // and sectionId; a CustomActionCallback passes through unchanged.
            val clickAction = when (actionType) {
                is CustomActionCallback -> actionType
                is TextDescription -> {
                    val userAction = actionType.value as UserAction
                    TextDescription(
                        actionHandlerFactory.map(
                            ActionHandlerParams(
                                pageSectionMapInput.sectionsState,
                                pageSection,
                                pageSectionItem,
                                userAction,
                                emptyMap<Any?, Any?>(),
                                KindElement(ImageKind.Poster),
                                null,
                                itemIndex = index,
                                uniqueId = sectionId,
                            ),
                        ) as Function0<Any?>,
                    )
                }
            }

            // May be null; each tile below then substitutes an empty lambda, so its button does
            // nothing.
            val buttonAction = clickAction.orNull() as Function0<Any?>?

            val details2 = detailsMapper.map(
                DetailsParams(
                    attributes,
                    pageSectionMapInput.sectionsState,
                    pageSection,
                    pageSectionItem,
                    itemId,
                    pageContext.detailsSource,
                    KindElement(ImageKind.Poster),
                    pageSectionMapInput.onDetailsAction,
                ),
            ) as Details

            // With enableItemClick set, the listener forwards the item and its second argument to
            // onTileAction; otherwise it ignores both. Only the "medium" template receives it, and
            // the others get a no-op.
            val listener: (Any?, Any?) -> Unit = if (pageSectionMapInput.enableItemClick) {
                { _, value -> pageSectionMapInput.onTileAction(pageSectionItem, value) }
            } else {
                { _, _ -> }
            }

            val isLiveEvent = pageSectionMapInput.isLiveEvent

            // "medium" gets the listener, the live-event flag and isPartnerAuth.
            // "medium-quick-my-list" uses playOrSubscribe for both play slots and forces
            // partner-auth to false. "small" and any other id get TileClickActions and no
            // live-event flag.
            val layoutData =
                when (pageSection.templateId) {
                    "medium" -> MediumTile(
                        sectionId,
                        itemAction,
                        itemState,
                        TileClickActions(onTileClick, buttonAction ?: {}),
                        listener,
                        { cardStateHolder },
                        isLiveEvent,
                        details2,
                        isPartnerAuth,
                    )

                    "medium-quick-my-list" -> MediumTile(
                        sectionId,
                        itemAction,
                        itemState,
                        QuickMyListActions(false, playOrSubscribe, playOrSubscribe, details),
                        { _, _ -> },
                        { cardStateHolder },
                        isLiveEvent,
                        details2,
                        false,
                    )

                    "small" -> SmallTile(
                        sectionId,
                        itemAction,
                        itemState,
                        TileClickActions(onTileClick, buttonAction ?: {}),
                        { _, _ -> },
                        { cardStateHolder },
                        details2,
                        isPartnerAuth,
                    )

                    else -> DefaultTile(
                        sectionId,
                        itemAction,
                        itemState,
                        TileClickActions(onTileClick, buttonAction ?: {}),
                        { _, _ -> },
                        { cardStateHolder },
                        details2,
                        isPartnerAuth,
                    )
                }

            // These fire during mapping, before the list is returned, in item order: onItemBound
            // first, then onItemIdGenerated.
            pageSectionMapInput.onItemBound(itemId, itemData, itemCard)
            pageSectionMapInput.onItemIdGenerated(itemId, sectionId)

            // The chosen tile becomes this item's element in the list returned by mapIndexed.
            layoutData
        }
    }
}

/*
 * Turns the nested sections of a collection into rails of airings. Each NestedSection becomes a
 * placeholder when it has no airings. Otherwise it becomes a single-airing rail for the
 * "secondary" template or a multi-airing rail, built around the channel of its first airing. The
 * injected mappers and resolvers supply ids, images, item models and click behaviour. Placeholders
 * are dropped afterwards, and only the first surviving rail may render details.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.ActionContext
import com.veltavo.plus.cms.content.domain.models.Airing
import com.veltavo.plus.cms.content.domain.models.DistributionChannel
import com.veltavo.plus.cms.content.domain.models.ImageKind
import com.veltavo.plus.cms.content.domain.models.NestedSection
import com.veltavo.plus.cms.content.domain.models.PageSectionItem
import com.veltavo.plus.cms.content.domain.models.PageSectionItemUnsupported
import com.veltavo.plus.cms.content.domain.models.UserAction

class NestedSectionMapper(
    val channelMapper: AiringMapper,
    val seasonStickerMapper: ChannelImageMapper,
    val collectionToRailMapper: CollectionRailMapper,
    val imageSelector: ImageSelector,
    val collectionVerticalGradientMapper: GradientMapper,
    val heroBannerMobileConfig: MobileHeroConfig,
    val staticHeroItemConfig: IdGenerator,
    val collectionTitleStyleResolver: TitleStyleResolver,
    val heroTransitionConfig: ActionClickMapper,
    val heroBannerActionMapper: HeroActionResolver,
    val imageAnalyzerApi: ImageAnalyzer,
) : Mapper<NestedSectionInput, List<RailItem>> {
    /**
     * Works in two passes. The first maps each nested section in order and remembers its index
     * among the nested sections. The second drops placeholders and re-indexes, so the details flag
     * follows the surviving order.
     */
    override fun map(input: NestedSectionInput): List<RailItem> {
        val railContext = input.railContext
        val mappedRailItems: List<RailItem> = input
            .collection
            .items
            .filterIsInstance<NestedSection>()
            .mapIndexed { index, section ->
                val id = staticHeroItemConfig.nextId()
                // ifEmpty turns an empty airing list into null, which routes the section to the
                // placeholder branch below.
                val airings = section.data.items
                    .filterIsInstance<Airing>()
                    .ifEmpty { null }
                if (airings == null) {
                    PlaceholderRail("")
                } else {
                    // The channel comes from the first airing only. When it is missing, the image
                    // request falls back to PageSectionItemUnsupported and the rail name becomes
                    // empty.
                    val channel = airings.first().distributionChannel.orNull() as DistributionChannel?
                    val channelImage = seasonStickerMapper.map(
                        ImageRequest(
                            ImageKind.Square,
                            channel ?: PageSectionItemUnsupported,
                            railContext.imageOptions
                        )
                    )
                    // Any image result that is not a LoadedImage yields an empty URL for the click
                    // handlers.
                    val channelImageUrl = (channelImage as? LoadedImage)?.url ?: ""
                    val airingItems = airings.map {
                        channelMapper.map(
                            AiringInput(it, railContext.airingOptions, input.airingContext)
                        )
                    }.toFrozenList()
                    // The action is resolved from the first airing. Absent gives a rail-level
                    // click handler built from all airings; Present maps the user action into a
                    // click callback.
                    val action = heroBannerActionMapper.resolve(airings.first())
                    val firstItem: PageSectionItem = airings.first()
                    val onClick: () -> Unit = when (action) {
                        is Absent -> NestedRailClickHandler(
                            airings,
                            this,
                            input.collection,
                            index,
                            channelImageUrl,
                            input.railContext
                        )

                        is Present -> heroTransitionConfig.map(
                            ActionClickInput(
                                input.actionSource,
                                input.collection,
                                firstItem,
                                action.value as UserAction,
                                DefaultActionOrigin,
                                null
                            )
                        ) as () -> Unit
                    }
                    // The index passed here counts nested sections before placeholders are
                    // removed, so it can differ from the rail's final position.
                    val itemHandler = NestedRailItemHandler(airings, this, index, input, channelImageUrl)
                    val templateId = input.collection.templateId
                    val name = channel?.name ?: ""
                    val eventHandler = NestedRailEventHandler(input, id, 19)
                    // Absent stays Absent; Present is replaced by the user action's context.
                    // isPartnerAuth is therefore true only when a resolved action carries a
                    // PartnerAuth context.
                    val actionContext = when (action) {
                        is Absent -> action
                        is Present -> Present((action.value as UserAction).context)
                    }
                    val isPartnerAuth = actionContext.orNull() is ActionContext.PartnerAuth
                    // The "secondary" template shows only the first mapped airing; for example, a
                    // section with three airings still yields one item.
                    if (templateId == "secondary") {
                        SingleAiringRail(
                            id,
                            channelImage,
                            name,
                            airingItems.first(),
                            false,
                            onClick,
                            eventHandler,
                            itemHandler,
                            isPartnerAuth
                        )
                    } else {
                        AiringRail(
                            id,
                            channelImage,
                            name,
                            airingItems,
                            false,
                            onClick,
                            eventHandler,
                            itemHandler,
                            isPartnerAuth
                        )
                    }
                }
            }
        // Example: with details requested and sections [empty, A, B], the placeholder is dropped,
        // A gets renderDetails = true and B gets false.
        return mappedRailItems
            .filterNot { it is PlaceholderRail }
            .mapIndexed { i, it ->
                // Only the first remaining rail renders details, and only when requested.
                val renderDetails = input.shouldRenderDetails && i == 0
                when (it) {
                    is AiringRail -> it.copy(renderDetails = renderDetails)
                    is SingleAiringRail -> it.copy(renderDetails = renderDetails)
                    else -> it
                }
            }
    }
}

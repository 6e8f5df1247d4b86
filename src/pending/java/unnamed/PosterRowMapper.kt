/*
 * Builds each poster tile by combining results from injected mappers: video, action context,
 * badges, images, text, navigation items and tile configuration all feed one TileEntry. The item's
 * actions are split into secondary and other groups, and each group is turned into action items by
 * resolveNavigationItems. The primary action from the route resolver decides the layout URL, the
 * launch callback and the click action. If a resolved value is neither absent nor present, the
 * whole mapping returns null and drops the tiles built so far.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.ActionContext
import com.veltavo.plus.cms.content.domain.models.ActionType
import com.veltavo.plus.cms.content.domain.models.ImageKind
import com.veltavo.plus.cms.content.domain.models.InlineVideoAspectRatio
import com.veltavo.plus.cms.content.domain.models.Route
import com.veltavo.plus.cms.content.domain.models.SectionItem
import com.veltavo.plus.cms.content.domain.models.UserAction
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * Maps a [PageSectionParam7] to poster tiles for the section items that have a vertical (9:16)
 * short preview video; items without such a video are skipped.
 */
class PosterRowMapper(
    val sectionMapper: MultiPurposeMapper,
    val imageMapper: ImageMapper,
    val tagsMapper: TagsMapper,
    val contextMapper: GenericMapper,
    val textMapper: GenericMapper,
    val itemListMapper: ItemLoader,
    val routeResolver: RouteResolver,
    val actionCallbackFactory: ActionCallbackFactory,
    val tileFactory: TileFactory,
    val videoMapper: VideoMapper,
    val urlMapper: UrlMapper,
) : Mapper2<PageSectionParam7, Any?> {

    override fun map(input: PageSectionParam7): Any? {
        val candidates = input.pageSection.items
            .filterIsInstance<SectionItem>()
            .mapNotNull { item ->
                val vPreview = item.shortPreview.firstOrNull {
                    it.aspectRatio is InlineVideoAspectRatio.NineBySixteen
                }
                vPreview?.let { item to it }
            }

        val tiles = ArrayList<TileEntry>(candidates.size)
        for ((index, candidate) in candidates.withIndex()) {
            val (item, vPreview) = candidate
            // The index counts only eligible items. With startId 10, the second eligible item gets
            // itemId 11 and position 12, even if ineligible items came between them.
            val itemId = input.startId + index
            val videoData = videoMapper.map(vPreview) as InlineVideoData

            val actionContext = contextMapper.map(
                ActionMetadata(item, input.isOverlayHighlightEnabled, 2)
            ) as UserActionContext

            val badges = tagsMapper.map(TagsRequest(item, ItemLambdas(17))) as ItemList

            val secondaryActions = ArrayList<UserAction>()
            val otherActions = ArrayList<UserAction>()
            for (action in item.userActions) {
                // Actions with template "secondary" go to one list and all others to otherActions,
                // and both lists keep their original order.
                if (action.template == "secondary") {
                    secondaryActions.add(action)
                    continue
                }
                otherActions.add(action)
            }

            // A present result with a route supplies the URL; an absent action or an absent route
            // leaves the URL empty.
            val resolved = routeResolver.resolvePrimaryAction(item)
            val isAbsent = resolved is AbsentValue
            val url: String
            if (!isAbsent) {
                if (resolved !is PresentValue) {
                    WhenBranches.noMatch()
                    return null
                }
                val route = (resolved.value as UserAction).route
                if (route !is AbsentValue) {
                    if (route !is PresentValue) {
                        WhenBranches.noMatch()
                        return null
                    }
                    url = (route.value as Route).url
                } else {
                    url = ""
                }
            } else {
                url = ""
            }

            val onLaunch: Function0<*>
            if (isAbsent) {
                // Items without a primary action share the single noOpAction instance.
                onLaunch = noOpAction
            } else {
                if (resolved !is PresentValue) {
                    WhenBranches.noMatch()
                    return null
                }
                val primaryAction = resolved.value as UserAction
                onLaunch = actionCallbackFactory.map(
                    RouteHolder(
                        input.pageContext, input.pageSection, item, primaryAction,
                        null, null, null, null, null, 0, null, 4048,
                    )
                ) as Function0<*>
            }

            // Prefer the "more info" secondary action, otherwise the first navigating one.
            var moreInfoAction = secondaryActions.firstOrNull { it.context == ActionContext.MoreInfo }
            if (moreInfoAction == null) {
                moreInfoAction = secondaryActions.firstOrNull { it.actionType == ActionType.Navigate }
            }
            // Only the chosen action is passed, so this yields at most one item.
            val moreInfoItem = resolveNavigationItems(
                itemActions = listOfNotNull(moreInfoAction),
                sectionItem = item,
                inputParam = input,
                layoutId = url,
                isPrimary = false,
            ).firstOrNull()

            // For example, itemId 3 and item id "abc" give "3-abc".
            val tileId = "$itemId-${item.id}"
            val editId = vPreview.editId
            val tileConfig = tileFactory.create(
                ItemMetadata(
                    null, item, itemId, input.pageSection, RowModelType.Poster,
                    null, null, false, null, false, true, editId, 865,
                )
            )
            val callbacks = TileCallbacks(input, tileConfig, 1)
            val position = itemId + 1

            val img = imageMapper.map(
                ImageRequest(ImageKind.PosterNineBySixteen, item, null, null, false, 28)
            ) as ImageData

            val logoImg = imageMapper.map(
                ImageRequest(ImageKind.LogoLeft, item, null, null, false, 28)
            ) as ImageData

            // An empty title falls back to fallbackText, but a non-empty title made only of
            // whitespace is kept.
            val rawTitle = item.title.ifEmpty { item.fallbackText }
            val description = textMapper.map(
                TextRequest(null, null, null, actionContext, null, false, 55)
            ) as ItemList
            val tags = textMapper.map(
                TextRequest(null, null, null, null, badges, false, 47)
            ) as ItemList
            val primaryItems = resolveNavigationItems(
                itemActions = otherActions,
                sectionItem = item,
                inputParam = input,
                layoutId = url,
                isPrimary = true,
            )

            val clickAction: TileClickAction
            if (isAbsent) {
                // Without a primary action the tile uses the shared default click action instead
                // of launching.
                clickAction = DefaultClickAction.instance
            } else {
                if (resolved !is PresentValue) {
                    WhenBranches.noMatch()
                    return null
                }
                clickAction = LaunchClickAction(onLaunch)
            }

            val posterTile = sectionMapper.map(
                TextLayout(
                    null, null, logoImg, rawTitle, description, null, null, primaryItems,
                    null, null, null, null, null, tags, null, null, null, null, clickAction, 253795,
                )
            ) as PosterTile

            val secondaryItems = ItemLists.of(
                resolveNavigationItems(
                    itemActions = secondaryActions,
                    sectionItem = item,
                    inputParam = input,
                    layoutId = url,
                    isPrimary = false,
                )
            )

            var label = ""
            // The label stays empty when there is no more-info item or when urlMapper returns
            // null.
            val mappedLabel = if (moreInfoItem != null) urlMapper.map(moreInfoItem) as String? else null
            if (mappedLabel != null) {
                label = mappedLabel
            }

            // Without a more-info item, a fixed ItemLambdas handler is used for clicks.
            val onClick: Function1<*, *> = moreInfoItem?.clickHandler() ?: ItemLambdas(18)

            tiles.add(
                TileEntry(
                    tileId, videoData, position, true, img, posterTile,
                    secondaryItems, onLaunch, callbacks, label, onClick,
                )
            )
        }
        return ItemLists.of(tiles)
    }

    /**
     * Loads the row items for the given actions and keeps the action entries of the first row.
     */
    fun resolveNavigationItems(
        itemActions: List<UserAction>,
        sectionItem: SectionItem,
        inputParam: PageSectionParam7,
        layoutId: String,
        isPrimary: Boolean,
    ): List<ActionItem> {
        // No actions means the item loader is never called.
        if (itemActions.isEmpty()) {
            return emptyList()
        }
        val pageContext = inputParam.pageContext
        val pageSection = inputParam.pageSection
        val tracker = RequestTracker()
        val templates = setOf("primary", "secondary")
        val actionTypes = setOf<ActionType>(ActionType.Navigate, ActionType.Toggle)
        val actionHandler = inputParam.actionHandler
        val request = ItemRequest(
            itemActions, pageContext, pageSection, sectionItem, false, isPrimary, tracker, null,
            actionTypes, templates, false, false, null, actionHandler, layoutId, null, 155904,
        )
        val rows = itemListMapper.map(request) as List<*>
        // When the loader returns no rows, ItemLoaderDefaults.result stands in for the first row.
        // Entries that are not ActionItem are dropped, and rows after the first are ignored.
        val firstRow = (if (rows.size > 0) rows[0] else ItemLoaderDefaults.result) as Iterable<*>
        return firstRow.filterIsInstance<ActionItem>()
    }

    companion object {
        /**
         * One shared no-op launch callback is reused for every item that has no primary action.
         */
        @JvmField
        val noOpAction: Function0<*> = RowLambdas(16)
    }
}

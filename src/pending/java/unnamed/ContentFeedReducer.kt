/*
 * Reduces feed actions into a ContentState: a load maps a first section and replaces the state,
 * and later actions append sections, trim items by a max item count, add or drop skeleton entries,
 * and update tile toggles, selection and loading. Two private fields carry data across calls: a
 * running offset passed to each append's mapping request, and the list of expanded positions. A
 * Stateful item at an expanded position runs onShown only when adding its id to the state holder's
 * ids returns true, and a fresh load clears those ids.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.ContentFeedMaxItemCount

/**
 * The initial state is ContentFeedState with an empty string, so until a load produces a
 * ContentState every branch except LoadContent and SetExpandedIndices leaves the state as it is.
 */
class ContentFeedReducer(
    rankedEventType: CoroutineScopeProvider,
    private val contentFeedMapper: PageDelegate,
    private val mapper: PosterRowMapper,
    private val filter: TaskWrapper,
    private val stateHolder: StateHolder,
    private val itemMapper: ItemMapper,
): AdSource<ContentFeedViewState, ContentFeedAction>(
    ContentFeedState(""),
    true,
    rankedEventType
) {

    /**
     * The offset handed to the mapper for the next appended section; LoadContent resets it and
     * each append raises it.
     */
    private var itemCount = 0
    /**
     * Positions reported as expanded; mapItems shifts them when trimming changes the list length,
     * and appends use them to fire onShown.
     */
    private var expandedIndices: List<Number> = emptyList()
    /**
     * Read through a getter on every access, so it always reflects stateHolder.ids.
     */
    private val reducerScope get() = stateHolder.ids

    /**
     * Apart from LoadContent, each branch returns the incoming state instance when nothing
     * changed, and an input that is not a ContentState passes through untouched.
     */
    override fun reduce(action: ContentFeedAction, state: ContentFeedViewState): ContentFeedViewState {
        return when (action) {
            is LoadContent -> {
                // Clearing the ids first means onShown gating starts fresh for the newly loaded
                // feed.
                reducerScope.clear()
                // The first section is mapped from offset 0; the cast throws ClassCastException if
                // the delegate is not a PosterRowMapper.
                val contentFeedSection = (contentFeedMapper.delegate as PosterRowMapper).map(
                    SectionMappingRequest(
                        action.pageSection,
                        action.sectionConfig,
                        action.enabled,
                        action.primaryHandler,
                        0,
                        action.secondaryHandler
                    )
                )
                val newState = ContentState(
                    action.id,
                    contentFeedSection,
                    contentFeedSection.size,
                    action.metadata,
                    action.tracking,
                    true
                )
                // Only ContentItem entries count toward the offset here, so a first section of
                // [item, item, skeleton] sets it to 2.
                itemCount = contentFeedSection.count { it is ContentItem }
                newState
            }

            is AppendContent -> {
                (state as? ContentState)?.let { oldState ->
                    val contentfeedSection = mapper.map(
                        SectionMappingRequest(
                            action.pageSection,
                            action.sectionConfig,
                            action.enabled,
                            action.primaryHandler,
                            itemCount,
                            action.secondaryHandler
                        )
                    )
                    // Here every mapped entry counts, so appending three entries to an offset of 2
                    // gives 5.
                    itemCount += contentfeedSection.size
                    val title = action.titleProvider()
                    // Non-content entries such as skeletons are dropped from the old list, then
                    // the new section goes at the end. For example, old [A, B, skeleton] with new
                    // [C] becomes [A, B, C].
                    val items: MutableList<ContentFeedItem> = oldState.items.filterIsInstance<ContentItem>().toMutableList()
                    items.addAll(contentfeedSection)

                    // keep a trailing skeleton while the title is still the placeholder and items went missing
                    if (items.size < oldState.items.size && title == "content-feed-skeleton") {
                        items += SkeletonItem()
                    }

                    // Unequal lists produce a new state; equal ones return the old state and skip
                    // the onShown pass.
                    if (items != oldState.items) {
                        // mapItems runs while newState is built and shifts expandedIndices first,
                        // so the loop below reads positions that are already adjusted.
                        val newState = oldState.copy(
                            items = action.maxItemCount.mapItems(title, items),
                            itemCount = itemCount
                        )

                        if (expandedIndices.isNotEmpty()) {
                            expandedIndices.forEach { index ->
                                val stateful =
                                    newState.items.getOrNull(index.toInt())
                                if (stateful is Stateful && reducerScope.add(stateful.id)) {
                                    stateful.onShown().invoke()
                                }
                            }
                        }
                        return newState
                    }
                    return state
                } ?: state
            }

            is PrependRow -> {
                (state as? ContentState)?.let { oldState ->

                    val title = action.titleProvider()
                    // The old list is trimmed by the max item count using the current title; this
                    // call also shifts expandedIndices even when the old state is then kept.
                    val contentFeedSection = action.maxItemCount.mapItems(title, oldState.items)

                    // Only a change in length counts, so a result of the same size but different
                    // content keeps the old state.
                    if (contentFeedSection.size != oldState.items.size) {
                        return oldState.copy(
                            items = contentFeedSection
                        )
                    }
                }
                state
            }

            is ClearSkeleton -> {
                (state as? ContentState)?.let {
                    // If a skeleton is already present this branch changes nothing; otherwise one
                    // SkeletonItem is appended after all items.
                    if (it.items.any { item -> item is SkeletonItem }) {
                        return state
                    }

                    return it.copy(items = (it.items + SkeletonItem()).toItemList())
                }
                state
            }

            is RemoveSkeletonItems -> {
                val id = action.id
                (state as? ContentState)?.let {
                    // Skeletons are removed for any id except "content-feed-skeleton", and a list
                    // with no skeletons keeps the old state.
                    if (id != "content-feed-skeleton") {
                        val updatedList = it.items.filterNot { state -> state is SkeletonItem }
                        if (updatedList != it.items) {
                            return it.copy(
                                items = updatedList.toItemList()
                            )
                        }
                    }
                }
                state
            }

            is UpdateMyListState -> {
                val id = action.id
                (state as? ContentState)?.let {
                    val updatedList = it.items.map { item ->
                        if (item is ContentItem) {
                            val tileItems = item.tiles
                            // check if the id matches any of the tiles
                            val isIdMatch = tileItems.any { tile ->
                                (tile as? ToggleItemModelText)?.contentId == id || (tile as? ToggleItemModel)?.contentId == id
                            }
                            // Items without a matching tile are returned as they are, so the list
                            // stays equal when nothing matched and the check below returns the old
                            // state.
                            if (isIdMatch) {
                                item.copy(
                                    tiles = tileItems.map { tileItem ->
                                        if ((tileItem as? ToggleItemModelText)?.contentId == id || (tileItem as? ToggleItemModel)?.contentId == id) {
                                            val updateTileItem = UpdateTileItem(id, listOf(tileItem))
                                            // If the filter maps the tile to an empty list, the
                                            // original tile is kept.
                                            filter.map(updateTileItem).firstOrNull() ?: tileItem
                                        } else {
                                            tileItem
                                        }
                                    }.toItemList()
                                )
                            } else {
                                item
                            }
                        } else {
                            item
                        }
                    }

                    if (updatedList != it.items) {
                       return it.copy(
                            items = updatedList.toItemList()
                        )
                    }
                }
                state
            }

            is ChangeSelection -> {
                val id = action.id
                (state as? ContentState)?.let {
                    val updatedList = it.items.map { item ->
                        val contentItem = if (item is ContentItem) {
                            // selected becomes true for the item whose id matches the action id,
                            // and false for every other one.
                            val isOnPage = id == item.info.id
                            item.copy(selected = isOnPage)
                        } else {
                            item
                        }
                        contentItem
                    }

                    // map always builds a new list, but element equality makes it equal to the old
                    // one when no selected flag changed.
                    if (updatedList != it.items) {
                        return it.copy(
                            items = updatedList.toItemList()
                        )
                    }
                }
                state
            }

            is SetLoading -> {
                val isLoading = action.isLoading
                (state as? ContentState)?.let {
                    if (it.isLoading != isLoading) {
                        return it.copy(
                            isLoading = isLoading
                        )
                    }
                }
                state
            }

            is SetExpandedIndices -> {
                // Indices are stored even when the state is not yet a ContentState, so a later
                // append can still fire onShown for them.
                expandedIndices = action.expandedIndices
                (state as? ContentState)?.let { contentState ->
                    expandedIndices.forEach { index ->
                        val item = contentState.items.getOrNull(index.toInt())
                        if (item is Stateful && reducerScope.add(item.id)) {
                            item.onShown().invoke()
                        }
                    }
                }
                state
            }
        }
    }

    /**
     * Runs itemMapper on the list with this max count and target id, and as a side effect realigns
     * expandedIndices to the new length.
     */
    fun ContentFeedMaxItemCount.mapItems(currentTargetItemId: String, items: List<ContentFeedItem>): ItemList<ContentFeedItem> {
        val mappedItems = itemMapper.map(ItemsRequest(this, currentTargetItemId, items))
        val itemCountDifference = items.size - mappedItems.size
        // A shorter result shifts indices down by the length difference and drops negatives:
        // indices [1, 4] with 6 items mapped to 4 become [-1, 2], then [2]. A longer result shifts
        // them up.
        expandedIndices = expandedIndices.map { it.toInt() - itemCountDifference }.filter { it >= 0 }
        return mappedItems
    }
}

/*
 * Reduces rail intents into new rail states by delegating most of the building to injected mappers
 * and then adjusting the resulting item list. The reducer keeps state of its own between calls:
 * currentPageId and templateIdMap. The mappers fill templateIdMap through the
 * addContentAndTemplateId callback while they build items. resolveTemplateId then reapplies the
 * current page's template whenever a page has been selected and a template is stored for it.
 * Download intents find a TileItem by its actions id and swap in new actions. Item-update intents
 * rewire the callbacks of matching Content tiles, and section publishing runs only when the
 * intent's PublishConfig is enabled.
 */
package unnamed

import beam.components.presentation.models.longpress.LongPressState
import beam.templateengine.legos.components.rail.tile.presentation.models.LongPressableTile
import beam.templateengine.legos.components.rail.tile.presentation.models.Tile
import com.veltavo.plus.cms.content.domain.models.PageSection

/**
 * The reducer starts from a NoneItem state. Because the two mutable fields below persist across
 * reduce calls, the order in which intents arrive changes the results.
 */
public class RailTileReducer(
    dispatcherProvider: DispatcherProvider,
    public val effectSource: EffectSource,
    public val itemMapper: ItemMapper,
    public val pageMapper: PageMapper,
    public val tileUpdater: ActionDispatcher,
    public val sectionItemsMapper: SectionItemsMapper,
    public val downloadActionBuilder: DownloadActionBuilder,
    public val listState: ListState,
    public val templateResolver: TemplateResolver,
    public val labelResolver: RailStateMapper,
    public val longPressHandler: RailStateMapper,
    public val pressStateHandler: PressStateHandler,
    public val analyticsTracker: AnalyticsTracker,
    public val downloadRepository: DownloadRepository,
    public val idGenerator: IdGenerator,
    public val imageResolver: ImageResolver,
    public val focusMapper: FocusMapper,
    public val visibilityMapper: VisibilityMapper,
) : BaseReducer<RailState, RailIntent>(
    NoneItem(""),
    true,
    dispatcherProvider,
) {
    /**
     * Stays null until a TemplateSelectIntent arrives. While it is null, resolveTemplateId returns
     * every state unchanged.
     */
    public var currentPageId: String? = null
    /**
     * Maps a page id to a template id. Repeated entries for the same page overwrite the earlier
     * one, and the map is cleared only by VisibilityIntent.
     */
    public val templateIdMap = hashMapOf<String, String>()

    /**
     * Each branch returns the next state. Some branches also change currentPageId, templateIdMap
     * or listState, or publish sections, so calling this method is not free of side effects.
     */
    public override fun reduce(
        intent: RailIntent,
        state: RailState,
    ): RailState {
        // A branch that needs a ContainerState returns the incoming state untouched when it gets
        // any other state.
        return when (intent) {
            is LoadIntent -> {
                // LoadIntent ignores the current state and builds a fresh one from effectSource
                // using the intent's own id. The template step then applies only if a page is
                // already selected and has a stored template.
                val updatedState = resolveTemplateId(
                    effectSource.map(
                        SwitchingFunctionReference(
                            intent.component,
                            intent.callback,
                            intent.section,
                            intent.id,
                            ::addContentAndTemplateId,
                            intent.tracker,
                            intent.onItemFocused,
                            intent.onItemClicked,
                            intent.publishConfig.enabled,
                            intent.showTitle,
                            intent.showSubtitle,
                            intent.showDescription,
                            intent.showBadge,
                            intent.showProgress,
                            intent.showLogo,
                        )
                    )
                )
                // Publishing comes after the state is built. It does nothing when publishConfig is
                // disabled.
                publishSections(intent.section, intent.publishConfig)
                updatedState
            }
            is TemplateIntent -> {
                // TemplateIntent appends the next page of items, which only makes sense for an
                // existing container.
                val containerState = state as? ContainerState
                if (containerState != null) {
                    // The id and paging flag come from the existing container rather than the
                    // intent, so the new items stay tied to the rail already on screen.
                    val pageItems = itemMapper.map(
                        PageItemsParams(
                            intent.component,
                            intent.callback,
                            intent.section,
                            containerState.id,
                            ::addContentAndTemplateId,
                            intent.tracker,
                            intent.onItemFocused,
                            intent.onItemClicked,
                            containerState.isPaged,
                            intent.publishConfig.enabled,
                            intent.showTitle,
                            intent.showSubtitle,
                            intent.showDescription,
                            intent.showBadge,
                            intent.showProgress,
                        )
                    )
                    // New page items go after the existing ones, then the current page's template
                    // is reapplied to the combined list.
                    val updatedState = resolveTemplateId(
                        containerState.copy(
                            items = CollectionUtils2.toImmutable(containerState.items.plus(pageItems)),
                        )
                    )
                    // Sections are published for every page appended, not just the first load.
                    publishSections(intent.section, intent.publishConfig)
                    updatedState
                } else {
                    state
                }
            }
            is RefreshIntent -> {
                // RefreshIntent rebuilds the download actions of one tile from a download status
                // update.
                val section = intent.section
                val containerState = state as? ContainerState
                if (containerState != null) {
                    val download = intent.download
                    // This returns the first TileItem whose actions id equals the download id.
                    // When no tile matches, the state is returned unchanged.
                    val tileItem = findItemById(containerState, download.id)
                    if (tileItem != null) {
                        // The download id serves both as the tile lookup key and as the key for
                        // the section item lookup.
                        val key = download.id
                        // Builds the download button for the section item when one is found
                        val downloadButton = when (
                            val lookup = downloadRepository.sectionItemFinder.map(SectionItemLookup(section, key))
                        ) {
                            is Absent -> lookup
                            is Present -> {
                                // A found section item is turned into a start-download button. An
                                // Absent lookup result is passed through as is, so downloadButton
                                // stays Absent.
                                val sectionItem = lookup.value
                                Present(
                                    downloadRepository.buttonFactory.value.create(
                                        DownloadButtonRequest(
                                            sectionItem,
                                            Absent,
                                            section,
                                            0,
                                            DownloadOrigin("video_download"),
                                            "",
                                            Absent,
                                            "start-download-button",
                                            size = ButtonSize.DEFAULT,
                                            variant = ButtonVariant.DEFAULT,
                                            accessibilityLabel = "",
                                            badge = NoBadge,
                                        )
                                    )
                                )
                            }
                        }
                        // The new actions row combines the requested action, the download's id and
                        // status, the intent metadata and the optional button, with the button
                        // type fixed to ICON.
                        val downloadState = downloadActionBuilder.build(
                            DownloadActionParams(
                                intent.downloadAction,
                                download.id,
                                download.status,
                                intent.metadata,
                                DownloadButtonType.ICON,
                                intent.origin,
                                downloadButton,
                                section,
                            )
                        )
                        // replaceItem also reapplies the current template after the swap.
                        replaceItem(containerState, tileItem, downloadState)
                    } else {
                        state
                    }
                } else {
                    state
                }
            }
            is ResetDownloadState -> {
                val containerState = state as? ContainerState
                if (containerState != null) {
                    // ResetDownloadState uses the same id lookup as RefreshIntent.
                    val tileItem = findItemById(containerState, intent.download.id)
                    if (tileItem != null) {
                        // Unlike RefreshIntent, the new actions are computed from the tile's
                        // current actions, so the reset is derived from what the tile already
                        // holds.
                        val action = ItemKey(
                            tileItem.data.actions,
                            intent.metadata,
                            intent.download,
                            intent.origin,
                            intent.section,
                        )
                        // tileUpdater returns the replacement SectionRow for the tile.
                        val downloadState = tileUpdater.dispatch(action)
                        replaceItem(containerState, tileItem, downloadState)
                    } else {
                        state
                    }
                } else {
                    state
                }
            }
            is VisibilityIntent -> {
                // Both stores are reset before rebuilding. That way only the template ids reported
                // during this rebuild remain. For example, a stale entry "p1"→"t1" would otherwise
                // be reapplied to new items.
                templateIdMap.clear()
                listState.reset()
                // An existing container is updated through pageMapper, while a NoneItem is built
                // from scratch through effectSource using the NoneItem's id.
                val updatedState = when (state) {
                    is ContainerState -> pageMapper.map(
                        RailUpdateParams(
                            state,
                            intent.section,
                            intent.component,
                            intent.publishConfig.enabled,
                            ::addContentAndTemplateId,
                            intent.callback,
                            intent.tracker,
                            intent.showTitle,
                            intent.showSubtitle,
                            intent.showDescription,
                            intent.showBadge,
                            intent.showProgress,
                            intent.onItemFocused,
                            intent.onItemClicked,
                        )
                    )
                    is NoneItem -> effectSource.map(
                        SwitchingFunctionReference(
                            intent.component,
                            intent.callback,
                            intent.section,
                            state.id,
                            ::addContentAndTemplateId,
                            intent.tracker,
                            intent.onItemFocused,
                            intent.onItemClicked,
                            intent.publishConfig.enabled,
                            intent.showTitle,
                            intent.showSubtitle,
                            intent.showDescription,
                            intent.showBadge,
                            intent.showProgress,
                            intent.showLogo,
                        )
                    )
                }
                // Template resolution has to follow the rebuild, because the rebuild is what
                // refills templateIdMap.
                val resolvedState = resolveTemplateId(updatedState)
                publishSections(intent.section, intent.publishConfig)
                resolvedState
            }
            is ClearIntent -> {
                if (state is ContainerState) {
                    // ClearIntent only records the visible items in listState. It never changes
                    // the rail state.
                    listState.track(
                        ContentLauncherState(
                            state,
                            intent.visibleItems,
                        )
                    )
                }
                state
            }
            is TemplateIdIntent -> {
                if (state is ContainerState) {
                    // templateResolver filters the items for the intent's template id.
                    // resolveTemplateId may then filter again using the template stored for the
                    // current page.
                    val items = templateResolver.map(
                        TemplateFilter(
                            state.items,
                            intent.templateId,
                        )
                    )
                    resolveTemplateId(state.copy(items = items))
                } else {
                    state
                }
            }
            is ResetIntent -> {
                if (state is ContainerState) {
                    // The list tracking is reset only when a container exists, and the state is
                    // left as it is.
                    listState.reset()
                }
                state
            }
            is TemplateSelectIntent -> {
                // The page id must be set before resolving. For example, with templateIdMap
                // {"p1"→"t1"}, selecting "p1" passes the items and "t1" to labelResolver, while
                // selecting "p2" leaves the state unchanged.
                currentPageId = intent.pageId
                resolveTemplateId(state)
            }
            is ItemUpdateIntent -> {
                // The intent's callback becomes the launcher wired into the updated tile.
                val callback = intent.callback
                val itemUpdate = intent.update
                // A null update or a non-container state makes this intent a no-op.
                if (itemUpdate != null && state is ContainerState) {
                    // Every Content item with the tile id is rewritten, not just the first one.
                    // onUpdated is called once per match, from inside the map, so a side effect
                    // runs for each matching item.
                    val updatedItems = state.items.map { item ->
                        if (item is Content && item.id == intent.tileId) {
                            // idGenerator derives the new item data from the update data and the
                            // intent's content id. That derived data, not the raw update, is what
                            // both onUpdated and the tile receive.
                            val newItemData = idGenerator.map(
                                SessionFutureHelper(
                                    itemUpdate.data,
                                    intent.contentId,
                                )
                            )
                            val newItemUpdate = ItemUpdate(newItemData, itemUpdate.action)
                            intent.onUpdated.invoke(
                                intent.label,
                                newItemData,
                                itemUpdate.action,
                            )
                            // The tile gets a new callback that launches with the derived data and
                            // the original action.
                            withContentUpdate(
                                item,
                                callback,
                                intent.sourceId,
                                newItemUpdate,
                            )
                        } else {
                            item
                        }
                    }
                    state.copy(items = CollectionUtils2.toImmutable(updatedItems))
                } else {
                    state
                }
            }
            is SearchItemParamsMarker -> {
                // This branch matches ItemUpdateIntent except that it can also rework search
                // parameters with the search term.
                val itemUpdate = intent.update
                if (itemUpdate != null && state is ContainerState) {
                    val updatedItems = state.items.map { item ->
                        if (item is Content && item.id == intent.tileId) {
                            // The variable is a var because the search step below may replace it.
                            var newItemData = idGenerator.map(
                                SessionFutureHelper(
                                    itemUpdate.data,
                                    intent.contentId,
                                )
                            )
                            // Only SearchItemParams2 parameters are rewritten. Any other kind, or
                            // null, leaves the derived data as it is.
                            val searchParams = newItemData.searchParams as? SearchItemParams2
                            if (searchParams != null) {
                                // imageResolver combines the existing search parameters with the
                                // intent's search term to build the replacement parameters.
                                newItemData = newItemData.copy(
                                    searchParams = imageResolver.map(
                                        Param3(
                                            searchParams,
                                            intent.searchTerm,
                                        )
                                    )
                                )
                            }
                            val newItemUpdate = ItemUpdate(newItemData, itemUpdate.action)
                            intent.onUpdated.invoke(
                                intent.label,
                                newItemData,
                                itemUpdate.action,
                            )
                            withContentUpdate(
                                item,
                                intent.callback,
                                intent.sourceId,
                                newItemUpdate,
                            )
                        } else {
                            item
                        }
                    }
                    state.copy(items = CollectionUtils2.toImmutable(updatedItems))
                } else {
                    state
                }
            }
            is LongPressIntent -> {
                // The handler receives updateLongPressState so it can rebuild whichever tile it
                // chooses, while the search for the tile stays inside the mapper.
                longPressHandler.map(
                    LongPressUpdate(
                        intent.tileId,
                        intent.longPressState,
                        state,
                        ::updateLongPressState,
                    )
                )
            }
            is PressIntent -> {
                // Press handling reuses the long-press tile updater and passes no press state of
                // its own.
                pressStateHandler.map(
                    PressUpdate(
                        intent.tileId,
                        state,
                        ::updateLongPressState,
                    )
                )
            }
            is FocusIntent -> {
                // Focus changes are left entirely to focusMapper.
                focusMapper.map(
                    FocusUpdate(
                        state,
                        intent.tileId,
                    )
                )
            }
            is VisibilityIntent2 -> {
                // Visibility changes are left entirely to visibilityMapper.
                visibilityMapper.map(
                    VisibilityUpdate(
                        state,
                        intent.visibility,
                    )
                )
            }
        }
    }

    /**
     * There are three early exits: the state is not a container, no page is selected, or the
     * selected page has no stored template. In each case the input is returned as is. Otherwise
     * labelResolver rebuilds the items for that template id.
     */
    public fun resolveTemplateId(state: RailState): RailState {
        val containerState = state as? ContainerState ?: return state
        val pageId = currentPageId ?: return state
        val templateId = templateIdMap[pageId] ?: return state
        val templateState =
            TemplateInfoHelper(
                containerState.items,
                templateId,
            )
        val filteredItems = labelResolver.map(templateState)
        return containerState.copy(items = filteredItems)
    }

    // Remembers which template was used for a page, so it can be applied when that page is selected
    internal fun addContentAndTemplateId(
        pageId: String,
        templateId: String,
    ) {
        // This is passed as a function reference into the mappers, which call it while building
        // items.
        templateIdMap[pageId] = templateId
    }

    /**
     * The tile rebuilds itself with the new long-press state, and the result replaces it in the
     * list.
     */
    private fun updateLongPressState(
        tile: LongPressableTile,
        longPressState: LongPressState,
    ): Tile = tile.withLongPressState(longPressState)

    /**
     * Items are matched by equality. Every item equal to the given tile gets the new actions
     * inside a copied data object, and the template is then reapplied.
     */
    public fun replaceItem(
        state: ContainerState,
        item: TileItem,
        actions: SectionRow,
    ): RailState = state.copy(
        items = CollectionUtils2.toImmutable(
            state.items.map {
                if (it == item) {
                    val data =
                        item.data.copy(actions = actions)
                    item.copy(data = data)
                } else {
                    it
                }
            }
        )
    ).let { resolveTemplateId(it) }

    /**
     * When yb.enabled is false, the section is not even mapped. When it is true, the mapped
     * sections go to yb.onSections.
     */
    public fun publishSections(
        section: PageSection,
        yb: PublishConfig,
    ) {
        if (!yb.enabled) return
        val sections = sectionItemsMapper.map(section)
        yb.onSections.invoke(sections)
    }

    public companion object {
        /**
         * The comparison is against actions.id, not the tile's own id. Refresh and reset intents
         * rely on this because they pass a download id.
         */
        public fun findItemById(
            state: ContainerState,
            itemId: String,
        ): TileItem? {
            return state.items.filterIsInstance<TileItem>()
                .find { it.data.actions.id == itemId }
        }

        /**
         * The same launcher call is attached to whichever field each tile type uses for updates.
         * Content of any other type is returned unchanged.
         */
        public fun withContentUpdate(
            content: Content,
            launcher: ContentLauncher,
            id: String,
            update: ItemUpdate,
        ): Content {
            // The launch is deferred. The launcher runs only when the tile later invokes this
            // callback, using the id and update captured now.
            val contentUpdate = { launcher.invoke(id, update.data, update.action) }

            return when (content) {
                is ShowTile -> content.copy(update = contentUpdate)
                is LinkTile -> content.copy(action = contentUpdate)
                is TileItem -> {
                    // Only a PressableCta gets its press rewired to the same update. Any other
                    // button data is kept as is.
                    val updatedCtaViewData = when (val cta = content.buttonUiData) {
                        is PressableCta ->
                            cta.copy(
                                onPressed = { contentUpdate() },
                            )
                        else -> cta
                    }
                    content.copy(
                        update = contentUpdate,
                        buttonUiData = updatedCtaViewData,
                    )
                }
                is VideoTile -> content.copy(update = contentUpdate)
                is CollectionTile -> content.copy(update = contentUpdate)
                else -> content
            }
        }
    }
}

/*
 * Routes each two-argument call to a rail view model, dialog presenter, signal handler, request
 * presenter, section or filter reducer, page loader or section updater held as receiver.
 * Suspending kinds take a Continuation as the second argument and return COROUTINE_SUSPENDED when
 * the inner call suspends, otherwise Unit. Reducer kinds take the current node or screen state
 * plus a result or action and return the next state. The section reducer kinds also update the
 * shared itemsByIndex and pageOffsets maps. The remaining kinds forward two strings, or an index
 * and a list, and return Unit.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * One reference class shared by several bound targets; [kind] picks the target and the call made on it.
 */
class SwitchingFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Byte,
) : FunctionReferenceBase(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    /**
     * kind is read on each call. Any value above 28 falls through to the else branch, which
     * launches a RailViewModelTask just as kind 27 does.
     */
    override fun invoke(a: Any?, b: Any?): Any? = when (kind.toInt()) {
        0 -> {
            val contentId = a as String
            val continuation = b as Continuation<Any?>
            val viewModel = receiver as RailTileSixteenByNineViewModel
            // A content id with no entry in idMapping emits nothing, and the call returns Unit at
            // once. A mapped id is emitted as a RailIdEvent.
            val mappedId = viewModel.idMapping.get(contentId) as String?
            var result: Any?
            if (mappedId == null) {
                result = Unit
            } else {
                result = viewModel.events.emit(RailIdEvent(mappedId), continuation)
                // Any non-suspended result of emit is replaced by Unit. Only COROUTINE_SUSPENDED
                // is handed back, so that the caller suspends too.
                if (result !== COROUTINE_SUSPENDED) {
                    result = Unit
                }
            }
            if (result !== COROUTINE_SUSPENDED) Unit else result
        }

        1 -> {
            val item = a as RailItem
            val continuation = b as Continuation<Any?>
            // Uses the same suspend handling as kind 0, but every item is emitted as a
            // RailItemEvent with no id lookup.
            var result = (receiver as RailTileSixteenByNineViewModel).events.emit(RailItemEvent(item), continuation)
            val suspended = COROUTINE_SUSPENDED
            if (result !== suspended) {
                result = Unit
            }
            if (result !== suspended) Unit else result
        }

        // Kinds 2 and 4 forward contentId and largeImage to handleTileAction, and kinds 3 and 5
        // forward them to handleDownloadRequest; each returns Unit.
        2 -> {
            val contentId = a as String
            val largeImage = b as String
            (receiver as RailTileSixteenByNineViewModel).handleTileAction(contentId, largeImage)
            Unit
        }

        3 -> {
            val contentId = a as String
            val largeImage = b as String
            (receiver as RailTileSixteenByNineViewModel).handleDownloadRequest(contentId, largeImage)
            Unit
        }

        4 -> {
            val contentId = a as String
            val largeImage = b as String
            (receiver as RailTileSixteenByNineViewModel).handleTileAction(contentId, largeImage)
            Unit
        }

        5 -> {
            val contentId = a as String
            val largeImage = b as String
            (receiver as RailTileSixteenByNineViewModel).handleDownloadRequest(contentId, largeImage)
            Unit
        }

        6 -> {
            val state = a as DialogState
            val continuation = b as Continuation<Any?>
            val presenter = receiver as DialogPresenter
            // hostHolder.value is read at call time, so the host present when the state arrives
            // shows the dialog. A null or non-DialogHost value fails the cast.
            val host = presenter.hostHolder.value as DialogHost
            val content = state.content
            // The close and dismiss callbacks are bound references back to this presenter, so the
            // dialog reports onCloseClicked and onDismissed to it.
            val onCloseClicked = NoArgFunctionReference(0, presenter, DialogPresenter::class.java, "onCloseClicked", "onCloseClicked()V", 0, 13)
            val onDismissed = NoArgFunctionReference(0, presenter, DialogPresenter::class.java, "onDismissed", "onDismissed()V", 0, 14)
            var result = host.show(DialogRequest(content, onCloseClicked, onDismissed), continuation)
            val suspended = COROUTINE_SUSPENDED
            if (result !== suspended) {
                result = Unit
            }
            if (result !== suspended) Unit else result
        }

        7 -> {
            val signal = a as Signal
            val continuation = b as Continuation<Any?>
            // Wraps each signal in a SignalEvent on the handler's events, with the same Unit or
            // COROUTINE_SUSPENDED result as kind 0.
            var result = (receiver as SignalHandler).events.emit(SignalEvent(signal), continuation)
            val suspended = COROUTINE_SUSPENDED
            if (result !== suspended) {
                result = Unit
            }
            if (result !== suspended) Unit else result
        }

        8 -> {
            val target = a as RequestTarget
            val value = b as String
            val presenter = receiver as RequestPresenter
            val scope = presenter.coroutineScope
            // Starts RequestPresenterTask on the presenter's scope with its default dispatcher,
            // then returns Unit after the launch call.
            CoroutineLauncher.launch(scope, presenter.dispatchers.default, RequestPresenterTask(presenter, target, value, null, 5), 2)
            Unit
        }

        9 -> {
            val node = a as ContentNode
            val result = b as LoadResult
            // itemsByIndex is the reducer's map from section index to item list. Kinds 10 and 11
            // share it: kind 10 fills it and kind 11 patches it.
            val itemsByIndex = (receiver as SectionReducer).itemsByIndex
            // This kind assumes the result is IndexSelected; any other LoadResult fails the cast.
            val selected = result as IndexSelected
            val section = node.section
            val index = selected.index
            val updatedSection: SelectableSection
            // Tab, chip and list sections are copied with the selected index. Any other section
            // kind collapses to an IdOnlySection that keeps only its id.
            if (section is TabSection) {
                updatedSection = TabSection.copyWith(section, null, index, 3)
            } else if (section is ChipSection) {
                updatedSection = ChipSection.copyWith(section, null, index, 3)
            } else if (section is ListSection) {
                updatedSection = ListSection.copyWith(section, null, index, 3)
            } else {
                val id = section.id
                updatedSection = IdOnlySection(id)
            }
            var items: ItemList
            // If nothing is stored, or null is stored, for the selected index, the EMPTY list is
            // used, so an index not yet loaded yields no items and fires no callbacks.
            if (itemsByIndex.containsKey(updatedSection.selectedIndex)) {
                items = itemsByIndex.get(updatedSection.selectedIndex) as ItemList? ?: ItemListDefaults.EMPTY
            } else {
                items = ItemListDefaults.EMPTY
            }
            // Each ActionItem whose action is a CallbackAction with a non-null callback has that
            // callback invoked once, in list order, before the node is returned.
            for (item in items as Iterable<SectionItem>) {
                if (item is ActionItem) {
                    val action = item.action
                    val callbackAction: CallbackAction?
                    if (action is CallbackAction) {
                        callbackAction = action
                    } else {
                        callbackAction = null
                    }
                    if (callbackAction != null) {
                        val callback = callbackAction.callback
                        if (callback != null) {
                            callback.invoke()
                        }
                    }
                }
            }
            // The returned node carries the updated section together with the items just looked
            // up.
            ContentNode.copyWith(node, updatedSection, items, 1)
        }

        10 -> {
            var node = a as ContentNode
            val result = b as LoadResult
            val itemsByIndex = (receiver as SectionReducer).itemsByIndex
            // Only ItemsLoaded results change anything; any other result returns the node
            // unchanged.
            if (result is ItemsLoaded) {
                val loadedItems = result.items
                val index = result.index
                // Both branches store the loaded items under index, so a second load for the same
                // index replaces the first.
                if (itemsByIndex.containsKey(index)) {
                    itemsByIndex.put(index, ItemListFactory.of(loadedItems))
                } else {
                    itemsByIndex.put(index, ItemListFactory.of(loadedItems))
                }
                // The node's items are replaced only when the loaded index is the one currently
                // selected. Other indexes stay cached in itemsByIndex, where kind 9 picks them up
                // on selection.
                if (node.section.selectedIndex == index) {
                    node = ContentNode.copyWith(node, null, ItemListFactory.of(loadedItems), 3)
                }
            }
            node
        }

        11 -> {
            var node = a as ContentNode
            val result = b as LoadResult
            val reducer = receiver as SectionReducer
            val itemsByIndex = reducer.itemsByIndex
            // For ItemUpdated, the stored list at index is rebuilt with every item whose id
            // matches swapped for the update. For example, ids a, b, a with an update for a give
            // updated, b, updated. A missing list becomes empty.
            if (result is ItemUpdated) {
                val updatedItem = result.item
                val index = result.index
                val current = itemsByIndex.get(index) as Iterable<SectionItem>?
                val replaced: Any
                if (current != null) {
                    val list = ArrayList<SectionItem>(CollectionSizes.sizeOrDefault(current, 10))
                    replaced = list
                    for (existing in current) {
                        var item = existing
                        if (item.id == updatedItem.id) {
                            item = updatedItem
                        }
                        list.add(item)
                    }
                } else {
                    replaced = EmptyListHolder.INSTANCE
                }
                itemsByIndex.put(index, ItemListFactory.of(replaced as Iterable<*>))
                val section = node.section
                var items: List<*>
                // The node's items follow the refreshed list only if index is the selected one;
                // otherwise they stay as they were.
                if (section.selectedIndex == index) {
                    items = itemsByIndex.get(section.selectedIndex) as List<*>? ?: EmptyListHolder.INSTANCE
                } else {
                    items = node.items
                }
                // The section is always remapped through selectionMapper with the whole
                // itemsByIndex map and selectionStates, even when index is not selected.
                val selectionMapper = reducer.selectionMapper
                val selectionStates = reducer.selectionStates
                node = ContentNode.copyWith(
                    node,
                    selectionMapper.map(SelectionMapperInput(section, itemsByIndex, selectionStates)) as SelectableSection,
                    ItemListFactory.of(items as Iterable<*>),
                    1
                )
            }
            node
        }

        12 -> {
            var node = a as ContentNode
            val section = node.section
            val result = b as LoadResult
            val reducer = receiver as SectionReducer
            val pageOffsets = reducer.pageOffsets
            // Only SectionPaged results are handled; all other results return the node unchanged.
            if (result is SectionPaged) {
                val pageSection = result.section
                val offset = pageOffsets.get(pageSection.id) as Int?
                val start: Int
                // The start offset is the one stored for this section id, or else the current
                // state size. For example, 20 existing state entries and no stored offset give a
                // start of 20.
                if (offset != null) {
                    start = offset
                } else {
                    start = section.state.size
                }
                val pagingMapper = reducer.pagingMapper
                val paging = result.paging
                val updatedSection = pagingMapper.map(PagingMapperInput(section, pageSection, start, paging)) as SelectableSection
                // The offset is recorded, the node is replaced and onPaged is called only when
                // mapping changed the section state, so a page that changes nothing has no effect.
                if (updatedSection.state != section.state) {
                    pageOffsets.put(pageSection.id, start)
                    node = ContentNode.copyWith(node, updatedSection, null, 5)
                    result.onPaged.invoke(start, pageSection.items)
                }
            }
            node
        }

        13 -> {
            // Kinds 13 and 14 both hand the index and list to the PageLoader and return Unit.
            val index = (a as Number).toInt()
            val items = b as List<*>
            (receiver as PageLoader).invoke(index, items)
            Unit
        }

        14 -> {
            val index = (a as Number).toInt()
            val items = b as List<*>
            (receiver as PageLoader).invoke(index, items)
            Unit
        }

        15 -> {
            val state = a as FilterScreenState
            val action = b as FilterAction
            val reducer = receiver as FilterReducer
            val loadAction = action as LoadSectionAction
            // Maps the load request to a PageSection, passes it to onLoaded and returns the state
            // unchanged.
            val section = reducer.sectionMapper.map(loadAction.request) as PageSection
            loadAction.onLoaded.invoke(section)
            state
        }

        16 -> {
            val state = a as FilterScreenState
            val action = b as FilterAction
            val reducer = receiver as FilterReducer
            val filterAction = action as SectionFilterAction
            val mapper = reducer.filteredSectionMapper
            val sourceSection = filterAction.section
            val filterId = filterAction.filterId
            // Follows the same pattern as kind 15, but the section is built from the action's
            // source section and filterId.
            val section = mapper.map(FilteredSectionInput(sourceSection, filterId)) as PageSection
            filterAction.onLoaded.invoke(section)
            state
        }

        17 -> {
            val state = a as FilterScreenState
            val action = b as FilterAction
            receiver as FilterReducer
            // Returns a copy of the state whose items come from the ReplaceItemsAction, passing
            // null for the filter group.
            FilterScreenState.copyWith(
                state,
                null,
                ItemListFactory.of(kotlin.collections.a.c((action as ReplaceItemsAction).items) as Iterable<*>),
                55
            )
        }

        18 -> {
            val state = a as FilterScreenState
            val action = b as FilterAction
            val reducer = receiver as FilterReducer
            val resetAction = action as ResetFiltersAction
            val mapper = reducer.filterGroupMapper
            val group = state.filterGroup
            // A reset remaps the group at its current index with NoSelection and the action's
            // sectionRef, passing null for the items.
            val index = group.currentIndex()
            val sourceName = state.sourceName
            val selection = NoSelection.INSTANCE
            val sectionRef = resetAction.sectionRef
            FilterScreenState.copyWith(
                state,
                mapper.map(FilterGroupInput(group, index, sourceName, selection, sectionRef)) as FilterGroup,
                null,
                59
            )
        }

        19 -> {
            val state = a as FilterScreenState
            val action = b as FilterAction
            val reducer = receiver as FilterReducer
            val selectAction = action as SelectFilterAction
            val mapper = reducer.filterGroupMapper
            val group = state.filterGroup
            val filterIndex = selectAction.filterIndex
            val sourceName = state.sourceName
            val option = selectAction.option
            val selection = OptionSelection(option)
            val sectionRef = selectAction.sectionRef
            // The new group comes from the mapper with an OptionSelection of the chosen option at
            // filterIndex.
            val updatedGroup = mapper.map(FilterGroupInput(group, filterIndex, sourceName, selection, sectionRef)) as FilterGroup
            // The filter label is read from the group as it was before mapping, after the mapper
            // has already run.
            val filter = group.filters.get(selectAction.filterIndex) as Filter
            val onFilterSelected = selectAction.onFilterSelected
            val eventSourceName = state.sourceName
            val groupId = group.id
            val groupName = group.name()
            val filterLabel = filter.label
            val position = state.position
            // onFilterSelected receives the source name, position, group id, group name and filter
            // label before the updated state is returned.
            onFilterSelected.invoke(FilterSelectedEvent(eventSourceName, position, groupId, groupName, filterLabel))
            FilterScreenState.copyWith(state, updatedGroup, null, 59)
        }

        20 -> {
            // Kinds 20 to 25 all forward the update to the same SectionUpdater and return Unit
            // unless it suspends.
            val result = (receiver as SectionUpdater).invoke(a as SectionUpdate, b as Continuation<Any?>)
            if (result !== COROUTINE_SUSPENDED) Unit else result
        }

        21 -> {
            val result = (receiver as SectionUpdater).invoke(a as SectionUpdate, b as Continuation<Any?>)
            if (result !== COROUTINE_SUSPENDED) Unit else result
        }

        22 -> {
            val result = (receiver as SectionUpdater).invoke(a as SectionUpdate, b as Continuation<Any?>)
            if (result !== COROUTINE_SUSPENDED) Unit else result
        }

        23 -> {
            val result = (receiver as SectionUpdater).invoke(a as SectionUpdate, b as Continuation<Any?>)
            if (result !== COROUTINE_SUSPENDED) Unit else result
        }

        24 -> {
            val result = (receiver as SectionUpdater).invoke(a as SectionUpdate, b as Continuation<Any?>)
            if (result !== COROUTINE_SUSPENDED) Unit else result
        }

        25 -> {
            val result = (receiver as SectionUpdater).invoke(a as SectionUpdate, b as Continuation<Any?>)
            if (result !== COROUTINE_SUSPENDED) Unit else result
        }

        // Kinds 26 and 28 call the view model directly with both strings and return Unit.
        26 -> {
            (receiver as RailViewModel).invoke(a as String, b as String)
            Unit
        }

        27 -> {
            val contentId = a as String
            val largeImage = b as String
            val viewModel = receiver as RailViewModel
            val scope = viewModel.scope
            // Unlike kinds 26 and 28, this hands both strings to a task launched on the view
            // model's scope with its default dispatcher.
            CoroutineLauncher.launch(
                scope,
                viewModel.dispatchers.default,
                RailViewModelTask(viewModel, contentId, largeImage, null, 16),
                2
            )
            Unit
        }

        28 -> {
            (receiver as RailViewModel).invoke(a as String, b as String)
            Unit
        }

        else -> {
            val contentId = a as String
            val largeImage = b as String
            val viewModel = receiver as RailViewModel
            val scope = viewModel.scope
            // This is the same launch as in kind 27.
            CoroutineLauncher.launch(
                scope,
                viewModel.dispatchers.default,
                RailViewModelTask(viewModel, contentId, largeImage, null, 16),
                2
            )
            Unit
        }
    }
}

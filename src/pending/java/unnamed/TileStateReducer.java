/*
 * Reducer for a tile rail: reduce takes a TileRailAction and returns the next RailState. Most
 * branches read the current state from the inherited stateFlow, and only the long-press branches
 * use the currentState argument. Load goes through SectionLoadMapper, while append and replace map
 * a page section through PageSectionMapper4 and copy the ContainerState with new items.
 * Visible-item changes go to ListState, and user, content and long-press actions go to their
 * mappers. States that are not ContainerState pass through unchanged.
 */
package unnamed;

import com.veltavo.plus.cms.content.domain.models.PageSection;

import kotlin.collections.CollectionsKt;

public final class TileStateReducer extends AdSource {
    public final SectionLoadMapper sectionLoadMapper;
    public final PageSectionMapper4 pageSectionMapper;
    public final ListState listState;
    public final UserAccountRepository userAccountRepository;
    public final ContentAdapter contentAdapter;
    public final MultiMapper2 multiMapper;
    public final MappingContext mappingContext;

    public TileStateReducer(SectionLoadMapper sectionLoadMapper, PageSectionMapper4 pageSectionMapper4, ListState listState, UserAccountRepository userAccountRepository, ContentAdapter contentAdapter, MultiMapper2 multiMapper, MappingContext mappingContext, PlaybackCodec playbackCodec, DispatcherProvider2 dispatcherProvider) {
        super(new NoneItem(""), true, dispatcherProvider);
        this.sectionLoadMapper = sectionLoadMapper;
        this.pageSectionMapper = pageSectionMapper4;
        this.listState = listState;
        this.userAccountRepository = userAccountRepository;
        this.contentAdapter = contentAdapter;
        this.multiMapper = multiMapper;
        this.mappingContext = mappingContext;
    }

    /**
     * Only ContentTile instances get the new long-press state through ContentTile.copy; other
     * tiles come back as they were passed.
     */
    public final Tile updateLongPressState(Tile tile, LongPressState longPressState) {
        if (tile instanceof ContentTile) {
            return ContentTile.copy((ContentTile) tile, null, longPressState, 1535);
        }
        return tile;
    }

    @Override
    public final ReducerState reduce(ReducerAction action, ReducerState currentState) {
        TileRailAction tileRailAction = (TileRailAction) action;
        RailState castState = (RailState) currentState;
        // Every branch except the two long-press ones uses this flow value, not currentState, as
        // the state to update.
        StateHolder stateHolder = (StateHolder) this.stateFlow;
        // Both arguments are null-checked, so a null action or state throws.
        tileRailAction.getClass();
        castState.getClass();
        if (tileRailAction instanceof LoadSectionAction) {
            LoadSectionAction loadSectionAction = (LoadSectionAction) tileRailAction;
            // Loading is delegated whole: every action field plus the current flow state go to
            // sectionLoadMapper, whose result becomes the new state.
            return (RailState) this.sectionLoadMapper.map(new SectionParams2(loadSectionAction.sectionId, loadSectionAction.pageSection, loadSectionAction.callToActions, loadSectionAction.userActions, (RailState) stateHolder.getValue(), loadSectionAction.onKebabDataMapped, loadSectionAction.onTileIdMapped, loadSectionAction.onUrlAndIdMapped, loadSectionAction.onLongPressUrlMapped, loadSectionAction.primaryFlag, loadSectionAction.secondaryFlag, loadSectionAction.tertiaryFlag));
        } else if (tileRailAction instanceof AppendSectionAction) {
            AppendSectionAction appendSectionAction = (AppendSectionAction) tileRailAction;
            RailState railState = (RailState) stateHolder.getValue();
            if (railState instanceof ContainerState) {
                ContainerState containerState = (ContainerState) railState;
                ItemList itemList = containerState.items;
                PageSection pageSection = appendSectionAction.pageSection;
                CallToActions callToActions = appendSectionAction.callToActions;
                UserActionsCallToActions userActionsCallToActions = appendSectionAction.userActions;
                ReceiverInvoker onKebabDataMapped = appendSectionAction.onKebabDataMapped;
                TileIdMapper onTileIdMapped = appendSectionAction.onTileIdMapped;
                LambdaAdapter onUrlAndIdMapped = appendSectionAction.onUrlAndIdMapped;
                LambdaAdapter onLongPressUrlMapped = appendSectionAction.onLongPressUrlMapped;
                Object mapped = this.pageSectionMapper.map(new SectionMapperParams(pageSection, callToActions, userActionsCallToActions, itemList, false, onKebabDataMapped, onTileIdMapped, onUrlAndIdMapped, onLongPressUrlMapped, appendSectionAction.primaryFlag, appendSectionAction.secondaryFlag, appendSectionAction.tertiaryFlag));
                // The mapped items and the old items are passed to CollectionsKt.f0, and its
                // result becomes the new item list; items is the only copy argument given a new
                // value.
                return ContainerState.copy(containerState, null, null, null, CollectionUtils2.toItemList(CollectionsKt.f0((Iterable) mapped, itemList)), null, 0.0F, 0, 4063);
            }
            return railState;
        } else if (tileRailAction instanceof ReplaceSectionAction) {
            ReplaceSectionAction replaceSectionAction = (ReplaceSectionAction) tileRailAction;
            // reset runs even when the state is not a ContainerState and nothing gets replaced.
            this.listState.reset();
            RailState railState2 = (RailState) stateHolder.getValue();
            if (railState2 instanceof ContainerState) {
                ContainerState containerState2 = (ContainerState) railState2;
                PageSection pageSection2 = replaceSectionAction.pageSection;
                CallToActions callToActions2 = replaceSectionAction.callToActions;
                UserActionsCallToActions userActionsCallToActions3 = replaceSectionAction.userActions;
                ItemList itemList2 = containerState2.items;
                ReceiverInvoker onKebabDataMapped2 = replaceSectionAction.onKebabDataMapped;
                TileIdMapper onTileIdMapped2 = replaceSectionAction.onTileIdMapped;
                Reference2 onUrlAndIdMapped2 = replaceSectionAction.onUrlAndIdMapped;
                Reference2 onLongPressUrlMapped2 = replaceSectionAction.onLongPressUrlMapped;
                // Replace passes true where append passes false.
                Object mapped2 = this.pageSectionMapper.map(new SectionMapperParams(pageSection2, callToActions2, userActionsCallToActions3, itemList2, true, onKebabDataMapped2, onTileIdMapped2, onUrlAndIdMapped2, onLongPressUrlMapped2, replaceSectionAction.primaryFlag, replaceSectionAction.secondaryFlag, replaceSectionAction.tertiaryFlag));
                // The new item list is the mapped result alone, without combining it with the old
                // items.
                return ContainerState.copy(containerState2, null, null, null, CollectionUtils2.toItemList((Iterable) mapped2), null, 0.0F, 0, 4063);
            }
            return railState2;
        } else if (tileRailAction instanceof VisibleItemsChangedAction) {
            VisibleItemsChangedAction visibleItemsChangedAction = (VisibleItemsChangedAction) tileRailAction;
            RailState railState3 = (RailState) stateHolder.getValue();
            if (railState3 instanceof ContainerState) {
                // Visible items are submitted together with the container, and the same state
                // object is returned.
                this.listState.submit(new VisibleItemsParams((ContainerState) railState3, visibleItemsChangedAction.visibleItems));
            }
            return railState3;
        } else if (tileRailAction instanceof UserStateAction) {
            UserStateAction userStateAction = (UserStateAction) tileRailAction;
            RailState railState4 = (RailState) stateHolder.getValue();
            if (railState4 instanceof ContainerState) {
                // User and content updates return whatever their mapper builds from the action and
                // the container.
                return (RailState) this.userAccountRepository.map(new AccountUpdateParams(userStateAction, (ContainerState) railState4));
            }
            return railState4;
        } else if (tileRailAction instanceof ContentUpdateAction) {
            ContentUpdateAction contentUpdateAction = (ContentUpdateAction) tileRailAction;
            RailState railState5 = (RailState) stateHolder.getValue();
            if (railState5 instanceof ContainerState) {
                return (RailState) this.contentAdapter.map(new ContentUpdateParams(contentUpdateAction, (ContainerState) railState5));
            }
            return railState5;
        } else if (tileRailAction instanceof LongPressAction) {
            LongPressAction longPressAction = (LongPressAction) tileRailAction;
            // Long-press start gives multiMapper the target, the details, the passed-in
            // currentState and a reference to updateLongPressState for rewriting tiles.
            return (RailState) this.multiMapper.map(new LongPressParams(longPressAction.target, longPressAction.details, castState, new LambdaAdapter(2, this, TileStateReducer.class, "updateLongPressState", "updateLongPressState(Lbeam/templateengine/legos/components/rail/tile/presentation/models/Tile;Lbeam/components/presentation/models/longpress/LongPressState;)Lbeam/templateengine/legos/components/rail/tile/presentation/models/Tile;", 0, (byte) 20)));
        } else {
            if (tileRailAction instanceof LongPressEndAction) {
                LongPressEndAction longPressEndAction = (LongPressEndAction) tileRailAction;
                // Long-press end uses mappingContext with the target, currentState and the same
                // method reference, built with selector 21 instead of 20.
                return (RailState) this.mappingContext.map(new TileRailParam(longPressEndAction.target, castState, new LambdaAdapter(2, this, TileStateReducer.class, "updateLongPressState", "updateLongPressState(Lbeam/templateengine/legos/components/rail/tile/presentation/models/Tile;Lbeam/components/presentation/models/longpress/LongPressState;)Lbeam/templateengine/legos/components/rail/tile/presentation/models/Tile;", 0, (byte) 21)));
            }
            // Any other action calls Logger5.unreachable and returns null if that call returns.
            Logger5.unreachable();
            return null;
        }
    }
}

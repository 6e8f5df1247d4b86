/*
 * Turns a CardInput into a flat list of card views for one page section. A first pass walks the
 * section's items: each Video is run through the injected mappers to build a CardState and a
 * CardContent, and any other item becomes a PlaceholderCard with an empty state. A second pass
 * emits each card's content in item order, inserting a takeover state ahead of a card at most once
 * per takeover type and skipping types already in the input's existing states. The onSelect and
 * launcher callbacks fire during the first pass, once per video.
 */
package unnamed;

import com.veltavo.plus.cms.content.domain.models.ActionContext;
import com.veltavo.plus.cms.content.domain.models.ImageKind;
import com.veltavo.plus.cms.content.domain.models.PageSection;
import com.veltavo.plus.cms.content.domain.models.PageSectionItem;
import com.veltavo.plus.cms.content.domain.models.UserAction;
import com.veltavo.plus.cms.content.domain.models.Video;
import com.veltavo.plus.cms.content.domain.models.VideoStateType;
import com.veltavo.plus.cms.content.domain.models.VideoTimestamp;
import com.veltavo.plus.cms.content.domain.models.VideoType;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PageSectionMapper4 implements Mapper {

    public final ActionResolver actionMapper;
    public final ProgressMapper2 progressMapper;
    public final MultiMapper2 stateMapper;
    public final PageMapper2 imageMapper;
    public final UserAccountRepository selectionHandler;
    public final ContentMapper7 titleMapper;
    public final TaskHelper availabilityMapper;
    public final LifecycleHelper itemFactory;
    public final AttributeMapper attributeMapper;
    public final BranchPreferences sectionMapper;
    public final CustomAttributeMapper customAttributes;
    public final OnboardingStore timestampMapper;
    public final DataLoader videoInfoMapper;
    public final LabelMapper labelMapper;
    public final MultiTypeHandler3 contextMapper;
    public final MultiMapper2 badgeMapper;
    public final ItemMapper playbackMapper;
    public final PageMapper pageMapper;
    public final OverlayMapper overlayMapper;
    public final DownloadActionRunner actionFactory;
    public final IdProvider idProvider;

    public PageSectionMapper4(
        IdProvider idProvider,
        DataLoader videoInfoMapper,
        BranchPreferences sectionMapper,
        AttributeMapper attributeMapper,
        PageMapper2 imageMapper,
        DownloadActionRunner actionFactory,
        UserAccountRepository selectionHandler,
        MultiTypeHandler3 contextMapper,
        TaskHelper availabilityMapper,
        ProgressMapper2 progressMapper,
        ContentMapper7 titleMapper,
        LifecycleHelper itemFactory,
        CustomAttributeMapper customAttributes,
        MultiMapper2 stateMapper,
        ActionResolver actionMapper,
        ItemMapper playbackMapper,
        MultiMapper2 badgeMapper,
        OverlayMapper overlayMapper,
        PageMapper pageMapper,
        OnboardingStore timestampMapper,
        LabelMapper labelMapper
    ) {
        super();

        this.idProvider = idProvider;
        this.videoInfoMapper = videoInfoMapper;
        this.sectionMapper = sectionMapper;
        this.attributeMapper = attributeMapper;
        this.imageMapper = imageMapper;
        this.actionFactory = actionFactory;
        this.selectionHandler = selectionHandler;
        this.contextMapper = contextMapper;
        this.availabilityMapper = availabilityMapper;
        this.progressMapper = progressMapper;
        this.titleMapper = titleMapper;
        this.itemFactory = itemFactory;
        this.customAttributes = customAttributes;
        this.stateMapper = stateMapper;
        this.actionMapper = actionMapper;
        this.playbackMapper = playbackMapper;
        this.badgeMapper = badgeMapper;
        this.overlayMapper = overlayMapper;
        this.pageMapper = pageMapper;
        this.timestampMapper = timestampMapper;
        this.labelMapper = labelMapper;
    }

    /**
     * Builds a fresh DownloadActionInfo2 from the video, its section, its index and the chosen
     * image, with every other slot fixed to none, unset, empty or default values, and passes it to
     * actionFactory. map calls it twice per video: once for the tap metadata given to pageMapper
     * and once for the metadata given to CardRow and the launcher.
     */
    public final ActionMetadata createActionMetadata(Video video, PageSection section, int index, CreativeImage image) {
        LocationPosition position = LocationPosition.UNSET;
        MaybeNone none = MaybeNone.INSTANCE;
        DownloadActionInfo2 info = new DownloadActionInfo2(
            video,
            none,
            section,
            index,
            position,
            "",
            none,
            null,
            null,
            MarkupTypes.DEFAULT,
            LayoutTypes.DEFAULT,
            null,
            image,
            null,
            null,
            null,
            null,
            125312
        );

        return actionFactory.create(info);
    }

    /**
     * Maps the section's items to card states and contents, adding each takeover state at most once.
     */
    @Override
    public final Object map(Object input) {
        CardInput cardInput = (CardInput) input;

        ArrayList cardViews = new ArrayList();
        PageSection section = cardInput.section;

        boolean locked = cardInput.locked;
        Iterable<PageSectionItem> items = (Iterable) section.getItems();

        // Passes 10 to CollectionSizes.sizeOrDefault; the value only sizes the ArrayList below, so
        // it affects allocation and never the content.
        int sizeCap = CollectionSizes.sizeOrDefault(items, 10);

        ArrayList row = new ArrayList(sizeCap);

        int i = 0;
        for (Object cardItem : items) {
            // next is taken before the check so this item keeps index i; i turns negative only
            // after more than Integer.MAX_VALUE items, which is reported as an index overflow.
            int next = i + 1;
            if (i < 0) {
                CollectionUtils2.throwIndexOverflow();
                throw null;
            }
            PageSectionItem spot = (PageSectionItem) cardItem;
            // Every item, video or not, gets a new key; the same key identifies its content and is
            // passed to onSelect.
            String key = idProvider.newId();
            CardPair cardPair;
            if (spot instanceof Video) {
                Video svi = (Video) spot;
                CallToActions pageActions = cardInput.callToActions;
                UserActionsCallToActions userMapper = cardInput.userActions;
                boolean firstItem = cardInput.firstItem;
                boolean showSectionTitle = cardInput.showSectionTitle;
                Function2 onSelect = cardInput.onSelect;
                ContentLauncher projection = cardInput.launcher;
                Function2 onAction = cardInput.onAction;
                Function2 onOverflow = cardInput.onOverflow;

                // Unboxing the mapper's result throws NullPointerException if it returns null.
                boolean overrideSectionVisibility = (Boolean) customAttributes.map(section.getCustomAttributes());

                // hasNoAction is true only for MaybeNone; a Maybe that is neither MaybeNone nor
                // MaybeSome ends the whole mapping with null after failUnexpected.
                Maybe defaultAction = stateMapper.findDefaultAction(svi);
                boolean hasNoAction = defaultAction instanceof MaybeNone;

                Maybe cardActionDesc;
                if (hasNoAction) {
                    cardActionDesc = defaultAction;
                } else {
                    if (!(defaultAction instanceof MaybeSome)) {
                        ErrorUtils.failUnexpected();
                        return null;
                    }
                    // Only the action's context is needed for the card result; the full action is
                    // used again later to build the tap function.
                    ActionContext actionContext = ((UserAction) ((MaybeSome) defaultAction).value).getContext();
                    cardActionDesc = new MaybeSome(actionContext);
                }

                ActionContext context = (ActionContext) cardActionDesc.orNull();
                VideoCardInput videoInput = new VideoCardInput(svi, overrideSectionVisibility, context, showSectionTitle);

                CardResult cardResult = (CardResult) sectionMapper.map(videoInput);

                BannerLabel imageState = cardResult.banner;
                NetworkImageState cardImage2;
                // Only a NetworkImageState banner supplies an image URL; any other banner leads to
                // NoCreativeImage.
                if (imageState instanceof NetworkImageState) {
                    cardImage2 = (NetworkImageState) imageState;
                } else {
                    cardImage2 = null;
                }

                CreativeImage cardImage;
                if (cardImage2 != null) {
                    String url = cardImage2.url;
                    if (url == null) {
                        cardImage = NoCreativeImage.INSTANCE;
                    } else {
                        // An empty URL counts as missing: url "" gives NoCreativeImage, while a
                        // non-empty url becomes a UrlCreativeImage.
                        if (url.length() <= 0) {
                            url = null;
                        }
                        cardImage = url != null ? new UrlCreativeImage(url) : NoCreativeImage.INSTANCE;
                    }
                } else {
                    cardImage = NoCreativeImage.INSTANCE;
                }

                // The three parts of videoInfoMapper supply the info text, the description and a
                // timestamp tag, which are combined into the item's TitleMetadataState.
                DataLoader updateVideoItem = videoInfoMapper;
                TextStyler videoInfo = (TextStyler) ((DataMapper) updateVideoItem.infoMapper).map(svi);

                String enrichedDescription = (String) ((ModifierList) updateVideoItem.descriptionMapper).map(svi);

                MetadataRepository videoMapper = (MetadataRepository) updateVideoItem.statusMapper;
                VideoType videoType = svi.getVideoType();
                VideoStateType videoState = svi.getState();
                VideoTimestamp videoTimes = svi.getAvailability().getTimestamp();
                // The timestamp is derived from the video's type, state and availability
                // timestamp, with the last flag passed as false.
                TimestampInput timestampInput = new TimestampInput(videoType, videoState, videoTimes, false);
                StreamTagInfoHolder timestamp = (StreamTagInfoHolder) videoMapper.map(timestampInput);
                TitleMetadataState itemInfoState = new TitleMetadataState(enrichedDescription, videoInfo, timestamp);
                ContentLabel contentLabel = ContentLabel.DEFAULT;
                // i is the item's position in the section, so the created item and both metadata
                // values refer to the same index.
                ComposeState composeState = new ComposeState(null, svi, i, section, contentLabel, null, cardImage, false, null, showSectionTitle, false, null, 3361);
                AdEventData adEventData = itemFactory.createItem(composeState);

                String cardTitle = (String) titleMapper.map(svi);

                List cardBadges = (List) playbackMapper.map(svi);

                ActionMetadata cardTap = createActionMetadata(svi, section, i, cardImage);

                TextStyler cardStyle = (TextStyler) selectionHandler.map(svi);

                CardButton cardButton = (CardButton) contextMapper.map(svi);

                CardProgress cardProgress = (CardProgress) availabilityMapper.map(svi);

                ProgressMapper2 collectionMapper = progressMapper;
                // When enabledCheck accepts the video, the collection is a ShortsList with one
                // CardDecoration and playback metadata mapped from the video state; otherwise it
                // is EmptyCollectionType.
                CollectionType collectionType = ((Boolean) ((VideoPredicate) collectionMapper.enabledCheck).map(svi)).booleanValue()
                        ? new ShortsList(ListUtils.listOf(CardDecoration.INSTANCE), (PlaybackMetadata) ((StateMapper) collectionMapper.stateMapper).map(svi.getState()))
                        : EmptyCollectionType.INSTANCE;

                ActionWrapper cardListActionHandler = new ActionWrapper((byte) 19);
                CardDecoration decoration = CardDecoration.INSTANCE;

                ItemData itemInput = new ItemData(section, svi, cardTap, cardBadges, cardStyle, cardButton, cardProgress, userMapper, cardListActionHandler, firstItem, collectionType, false, decoration, onAction);

                ItemDataResult contentInfo = (ItemDataResult) pageMapper.map(itemInput);

                // With a default action, defaultAction is replaced by the Function0 that
                // actionMapper builds from it; without one, it stays MaybeNone.
                if (!hasNoAction) {
                    if (!(defaultAction instanceof MaybeSome)) {
                        ErrorUtils.failUnexpected();
                        return null;
                    }
                    UserAction action = (UserAction) ((MaybeSome) defaultAction).value;
                    ActionContext actionContext = action.getContext();
                    String cardGesture;
                    // The gesture label is the text of timestampMapper's ShowLabel only when
                    // labelMapper accepts the action context; otherwise it is empty.
                    if ((Boolean) labelMapper.map(actionContext)) {
                        ShowLabelInput labelInput = new ShowLabelInput(svi, true, true);
                        cardGesture = ((ShowLabel) timestampMapper.map(labelInput)).text;
                    } else {
                        cardGesture = "";
                    }
                    ActionSource actionSource = ActionSource.INSTANCE;
                    // getClass here only throws if the shared ActionSource instance is null.
                    actionSource.getClass();
                    ImageKind.None noneEvent = ImageKind.None.INSTANCE;
                    ImageEventData imageEvent = new ImageEventData(noneEvent);
                    CardActionMapper actionInput = new CardActionMapper(userMapper, section, svi, action, actionSource, imageEvent, null, cardGesture, null, 0, null, 3712);

                    Function0 actionFunction = (Function0) actionMapper.map(actionInput);
                    defaultAction = new MaybeSome(actionFunction);
                }

                Function0 cardGesture3 = (Function0) defaultAction.orNull();
                // Falls back to an EmptyFunction whenever orNull yields null, so CardContent never
                // receives a null gesture.
                if (cardGesture3 == null) {
                    cardGesture3 = new EmptyFunction((byte) 4);
                }

                ActionMetadata actionMetadata = createActionMetadata(svi, section, i, cardImage);

                List overlayBadges = (List) badgeMapper.map(svi);

                OverflowConfig overflowConfig = pageActions.overflowConfig;
                ImageKind.None noneEvent = ImageKind.None.INSTANCE;
                ImageEventData imageEvent = new ImageEventData(noneEvent);

                // The overflow badges use the title from titleMapper and the overflow config of
                // the section's call-to-actions, with onOverflow as the handler.
                BadgeInput badgeInput = new BadgeInput(overlayBadges, userMapper, section, svi, cardTitle, overflowConfig, imageEvent, onOverflow);

                BadgeResult cardBadgeResult = (BadgeResult) overlayMapper.map(badgeInput);

                OverlayType overlayType = OverlayType.Default;
                OverlayInput overlayInput = new OverlayInput(overlayType, svi, false);
                PageSectionCard rowCard = (PageSectionCard) imageMapper.map(overlayInput);

                CardRow subModel = new CardRow(pageActions, contentInfo, actionMetadata, (byte) 3);

                ActionWrapper cardActionHandler = new ActionWrapper((byte) 20);

                ActionRunner onFinished = new ActionRunner(pageActions, adEventData, (byte) 2);

                // The content is interactive only when the input is not locked; locked also
                // changes how the first takeover is shown below.
                CardContent cardContent = new CardContent(key, cardResult, itemInfoState, rowCard, cardGesture3, subModel, cardActionHandler, !locked, cardBadgeResult, onFinished);

                VideoState entryState = new VideoState(svi.getState(), svi.getAvailability().getTimestamp());
                // The card state comes from attributeMapper applied to the video's state and
                // availability timestamp.
                CardState cardState = (CardState) attributeMapper.map(entryState);
                // Both callbacks run here, during the first pass and in item order, before the
                // returned list exists; the launcher sees the same actionMetadata as the CardRow.
                onSelect.invoke(cardTitle, key);
                projection.invoke(cardTitle, contentInfo, actionMetadata);
                cardPair = new CardPair(cardState, cardContent);
            } else {
                PlaceholderCard placeholder = new PlaceholderCard(key);
                // Non-video items keep their place in the row with an empty state and a
                // placeholder that reuses the key.
                cardPair = new CardPair(CardStateEmpty.INSTANCE, placeholder);
            }

            row.add(cardPair);
            i = next;
        }

        List existingStates = cardInput.existingStates;
        boolean ignoreExisting = cardInput.ignoreExisting;
        ArrayList takeoverStates = new ArrayList();
        // Only TakeoverState entries of the existing states count; their types form existingTypes,
        // which decides which takeovers count as already shown.
        for (Object takeover : (Iterable) existingStates) {
            if (takeover instanceof TakeoverState) {
                takeoverStates.add(takeover);
            }
        }

        LinkedHashSet existingTypes = new LinkedHashSet();
        for (TakeoverState breakItem : (ArrayList<TakeoverState>) takeoverStates) {
            existingTypes.add(breakItem.type);
        }

        LinkedHashSet addedTypes = new LinkedHashSet();
        // isFirst means no takeover precedes the next one shown: it is true when no existing
        // takeover types are known or when existing ones are ignored.
        boolean isFirst = existingTypes.isEmpty() || ignoreExisting;

        for (CardPair cardItem2 : (ArrayList<CardPair>) row) {
            CardState cp = cardItem2.state;

            if (cp instanceof TakeoverState) {
                TakeoverState takeover = (TakeoverState) cp;
                TakeoverType breakType = takeover.type;
                // A takeover is shown when its type is not among the existing states or those are
                // ignored, and when no earlier card in this row has added the same type.
                boolean shouldShow = !(existingTypes.contains(breakType) && !ignoreExisting);
                boolean alreadyActive = addedTypes.contains(breakType);

                if (shouldShow && !alreadyActive) {
                    // On a locked input, the first takeover shown, with none before it, is
                    // replaced by a copy of its type with the flag false.
                    if (locked && isFirst) {
                        breakType.getClass();
                        takeover = new TakeoverState(breakType, false);
                    }
                    // Example: existing types {A}, not ignored, and card states A, B, B: the A
                    // takeover is skipped, B is added once before the second card, and the third
                    // card gets none; all three contents are still added.
                    cardViews.add(takeover);
                    addedTypes.add(breakType);
                    isFirst = false;
                }
            }
            // Every card's content follows its takeover, if any, so the list holds one content per
            // section item.
            cardViews.add(cardItem2.content);
        }

        return cardViews;
    }
}

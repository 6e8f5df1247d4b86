package unnamed;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvideCollectionItemRouteMapperFactory;
import com.veltavo.plus.cms.content.data.mappers.CollectionItemRouteMapper;
import com.veltavo.plus.cms.content.data.mappers.ContentActionMapper;
import com.veltavo.plus.cms.content.data.mappers.DisclosureMapper;
import com.veltavo.plus.cms.content.data.mappers.GlyphMapper;
import com.veltavo.plus.cms.content.data.mappers.ImageMapper;
import com.veltavo.plus.cms.content.data.mappers.LabelMapper;
import com.veltavo.plus.cms.content.data.mappers.PageRoutePaginationMapper;
import com.veltavo.plus.cms.content.data.mappers.PaginateMapper;
import com.veltavo.plus.cms.content.data.mappers.RouteMapper;
import com.veltavo.plus.cms.content.data.mappers.VideoEditMapper;
import com.veltavo.plus.cms.content.data.providers.PaginationMapperProvider;

/** Builds the CMS content mappers; the provider fields hand out the instances built here. */
public final class CmsContentComponent extends BaseProvider {
    /**
     * The first five fields hold mapper instances directly and the rest hold providers. None of
     * the static factory methods below read any field, so they build their graphs without an
     * instance of this component.
     */
    public final GridMapper gridMapper;
    public final FiltersMapper2 filtersMapper;
    public final FocusMapper focusMapper;
    public final ValueMapper3 valueMapper;
    public final MetadataMapper metadataMapper;
    public final InstanceProvider collectionItemRouteMapperProvider;
    public final InstanceProvider videoTypeMapperProvider;
    public final InstanceProvider onNowMapperProvider;
    public final InstanceProvider numberFormatterProvider;
    public final InstanceProvider nodeGroupMapperProvider;
    public final InstanceProvider watchProgressMapperProvider;
    public final InstanceProvider authorizationTaskWrapperProvider;
    public final InstanceProvider idMapperProvider;
    public final InstanceProvider zoomMapperProvider;
    public final InstanceProvider widgetConfigMapperProvider;
    public final SwitchingProvider placeholderOverlayMapperProvider;
    public final SwitchingProvider verticalMapperProvider;
    public final InstanceProvider itemMapperProvider;
    public final InstanceProvider primaryHighlightMapperProvider;
    public final SwitchingProvider secondaryHighlightMapperProvider;
    public final SwitchingProvider fontOverlayMapperProvider;
    public final InstanceProvider onboardingStoreProvider;
    public final InstanceProvider layoutProfileRepositoryProvider;
    public final InstanceProvider compositeMapperProvider;
    public final SwitchingProvider watchMapperProvider;
    public final InstanceProvider managerProvider;
    public final SwitchingProvider kindMapperProvider;
    public final SwitchingProvider networkMapperProvider;
    public final InstanceProvider pageMapperProvider;
    public final InstanceProvider idTypedDelegateProvider;
    public final InstanceProvider availabilityMapperProvider;
    public final InstanceProvider lifecycleHelperProvider;
    public final SwitchingProvider progressMapperProvider;
    public final InstanceProvider qualityMapperProvider;
    public final InstanceProvider recommendationMapperProvider;
    public final InstanceProvider favoriteMapperProvider;
    public final InstanceProvider badgeMapperProvider;
    public final InstanceProvider assetMapperProvider;
    /**
     * Unlike the fields above, these are not final, so the language allows them to be reassigned
     * after construction.
     */
    public SwitchingProvider homeFeedMapperProvider;
    public InstanceProvider nameMapperProvider;
    public InstanceProvider aggregateMapperProvider;
    public InstanceProvider scheduleMapperProvider;
    public InstanceProvider paginationProvider;
    public InstanceProvider navigationProvider;
    public SwitchingProvider tertiaryHighlightMapperProvider;
    public InstanceProvider typedRepositoryProvider;

    /**
     * Factories that only use new and other factories of this class build a fresh object graph on
     * every call. No object is shared between calls, or between two consumers within one call,
     * unless the same local is passed to both. This four-argument CompositeMapper overload takes
     * session, visibility and collection mappers. The ones in createNodeGroupMapper and
     * createWidgetConfigMapper take width and height first, so the argument types pick the
     * overload.
     */
    public static CompositeMapper createCompositeMapper() {
        SessionMapper sessionMapper = new SessionMapper((byte) 28);
        VisibilityMapper visibilityMapper = new VisibilityMapper((byte) 0);
        CollectionMapper collectionMapper = new CollectionMapper((byte) 0);
        return new CompositeMapper(sessionMapper, visibilityMapper, collectionMapper, (byte) 26);
    }

    /**
     * The primary, secondary and tertiary highlight factories build the same chain and differ only
     * in the final byte: 0, 1 and 2. Each builds its own FiltersMapper2(16), so the three
     * HighlightMappers never share a filter mapper.
     */
    public static HighlightMapper createTertiaryHighlightMapper() {
        FiltersMapper2 filters = new FiltersMapper2((byte) 16);
        FilterSerializer filterSerializer = new FilterSerializer(filters);
        return new HighlightMapper(filterSerializer, (byte) 2);
    }

    /**
     * StringMapper(25), StyleMapper(5) and IconMapper(5) are each built twice: once for TagMapper
     * and once for PairMapper. TextMapper(27) is also built twice. An edit to one copy does not
     * reach the other.
     */
    public static WatchMapper createWatchMapper() {
        StringMapper stringMapper = new StringMapper((byte) 25);
        TextMapper textMapper1 = new TextMapper((byte) 27);
        StyleMapper styleMapper = new StyleMapper((byte) 5);
        IconMapper iconMapper = new IconMapper((byte) 5);
        TagMapper tagMapper = new TagMapper(stringMapper, textMapper1, styleMapper, iconMapper);
        TypedDelegate typedDelegate = new TypedDelegate(tagMapper, (byte) 13);
        TextMapper textMapper2 = new TextMapper((byte) 27);
        JoinMapper joinMapper = new JoinMapper(textMapper2, (byte) 6);
        StringMapper stringMapper1 = new StringMapper((byte) 25);
        StyleMapper styleMapper1 = new StyleMapper((byte) 5);
        IconMapper iconMapper1 = new IconMapper((byte) 5);
        PairMapper pairMapper = new PairMapper(joinMapper, stringMapper1, styleMapper1, iconMapper1);
        return new WatchMapper(typedDelegate, pairMapper, (byte) 6);
    }

    public static TimePeriodMapper createTimePeriodMapper() {
        RatingMapper ratingMapper = new RatingMapper((byte) 10);
        OrderMapper orderMapper = new OrderMapper((byte) 10);
        return new TimePeriodMapper(ratingMapper, orderMapper, (byte) 3);
    }

    /**
     * Through createBadgeMapper and createAvailabilityMapper, each ManagerImpl gets its own
     * ProgressMapper and AvailabilityMapper. The steps from attributeMapper to contentMapper are
     * repeated almost line for line in createLifecycleHelper. A change made here is not carried
     * there.
     */
    public static ManagerImpl createManager() {
        GenreMapper genreMapper = new GenreMapper((byte) 0);
        AttributeMapper attributeMapper = new AttributeMapper(genreMapper, (byte) 1);
        GenreMapper genreMapper1 = new GenreMapper((byte) 0);
        WidgetMapper widgetMapper = new WidgetMapper(genreMapper1, (byte) 1);
        BadgeMapper badgeMapper = createBadgeMapper();
        YearMapper yearMapper = new YearMapper((byte) 28);
        RangeMapper rangeMapper = new RangeMapper();
        AgeMapper ageMapper = new AgeMapper(rangeMapper);
        WindowMapper windowMapper = new WindowMapper((byte) 1);
        AvailabilityMapper availabilityMapper = createAvailabilityMapper();
        GeoMapper geoMapper = new GeoMapper();
        DateMapper dateMapper = new DateMapper();
        FormatMapper formatMapper = new FormatMapper(availabilityMapper, geoMapper, dateMapper);
        ExpiryMapper expiryMapper = new ExpiryMapper((byte) 28);
        TypedDelegate typedDelegate = new TypedDelegate(expiryMapper, (byte) 3);
        ContentMapper4 contentMapper = new ContentMapper4((byte) 6);
        // Ten arguments are bound by position. Where two parameters could share a type, swapping
        // them would still compile but exchange their roles.
        return new ManagerImpl(attributeMapper, widgetMapper, badgeMapper, yearMapper, ageMapper, windowMapper, formatMapper, typedDelegate, contentMapper, (byte) 8);
    }

    /**
     * This builds three identical TypedHolder2 chains. In total there are six TextMapper(13) and
     * three IndexMapper per call, none shared between TaskWrapper, InfoMapper and
     * DescriptionMapper.
     */
    public static PreloadController createPreloadController() {
        TextMapper textMapper1 = new TextMapper((byte) 13);
        IndexMapper indexMapper1 = new IndexMapper();
        TypedHolder2 typedHolder1 = new TypedHolder2(textMapper1, indexMapper1, (byte) 4);
        TextMapper textMapper2 = new TextMapper((byte) 13);
        TaskWrapper taskWrapper = new TaskWrapper(typedHolder1, textMapper2, (byte) 6);
        TextMapper textMapper3 = new TextMapper((byte) 13);
        IndexMapper indexMapper2 = new IndexMapper();
        TypedHolder2 typedHolder2 = new TypedHolder2(textMapper3, indexMapper2, (byte) 4);
        TextMapper textMapper4 = new TextMapper((byte) 13);
        InfoMapper infoMapper = new InfoMapper(typedHolder2, textMapper4, (byte) 6);
        TextMapper textMapper5 = new TextMapper((byte) 13);
        IndexMapper indexMapper3 = new IndexMapper();
        TypedHolder2 typedHolder3 = new TypedHolder2(textMapper5, indexMapper3, (byte) 4);
        TextMapper textMapper6 = new TextMapper((byte) 13);
        DescriptionMapper descriptionMapper = new DescriptionMapper(typedHolder3, textMapper6, (byte) 6);
        return new PreloadController(taskWrapper, infoMapper, descriptionMapper);
    }

    public static KindMapper createKindMapper() {
        GridMapper grid = new GridMapper((byte) 1);
        ItemIdMapper itemIdMapper = new ItemIdMapper((byte) 1);
        StringMapper stringMapper = new StringMapper((byte) 25);
        PriceMapper priceMapper = new PriceMapper(stringMapper);
        return new KindMapper(grid, itemIdMapper, priceMapper);
    }

    public static NetworkMapper createNetworkMapper() {
        ExpiryMapper expiryMapper = new ExpiryMapper((byte) 29);
        TextMapper textMapper = new TextMapper((byte) 0);
        return new NetworkMapper(expiryMapper, textMapper);
    }

    public static NumberFormatter createNumberFormatter() {
        ViewportMapper viewportMapper = new ViewportMapper((byte) 3);
        return new NumberFormatter(viewportMapper);
    }

    public static ItemMapper createItemMapper() {
        return new ItemMapper((byte) 15);
    }

    /**
     * createManager is called twice, so manager1 (inside AggregateMapper) and manager2 are
     * distinct objects. Per call this yields two ManagerImpl, two ProgressMapper and two
     * AvailabilityMapper through the nested factories, plus one FavoriteMapper.
     */
    public static NavigationFactory createNavigationFactory() {
        WindowMapper windowMapper = new WindowMapper((byte) 0);
        ManagerImpl manager1 = createManager();
        OrderMapper orderMapper = new OrderMapper((byte) 17);
        AggregateMapper aggregateMapper = new AggregateMapper(manager1, orderMapper, (byte) 12);
        FavoriteMapper favoriteMapper = createFavoriteMapper();
        ManagerImpl manager2 = createManager();
        return new NavigationFactory(windowMapper, aggregateMapper, favoriteMapper, manager2);
    }

    /**
     * collectionMapper1 (0) and collectionMapper2 (29) have the same type, so only their position
     * in the PageMapper call tells them apart. Swapping them compiles but exchanges their roles.
     */
    public static PageMapper createPageMapper() {
        StringMapper stringMapper = new StringMapper((byte) 25);
        ChannelMapper channelMapper = new ChannelMapper(stringMapper, (byte) 1);
        CollectionMapper collectionMapper1 = new CollectionMapper((byte) 0);
        CollectionMapper collectionMapper2 = new CollectionMapper((byte) 29);
        return new PageMapper(collectionMapper1, collectionMapper2, channelMapper);
    }

    /**
     * QueueMapper is built with different constructors across this class. Here it takes a
     * DurationMapper, in createCollectionQueueMapper a CollectionMapper, and in
     * createNodeGroupMapper two mappers plus a byte.
     */
    public static QueueMapper createNameQueueMapper() {
        NameMapper nameMapper = new NameMapper((byte) 22);
        DurationMapper durationMapper = new DurationMapper(nameMapper, (byte) 23);
        return new QueueMapper(durationMapper, (byte) 21);
    }

    public static TypedDelegate createIdTypedDelegate() {
        StringMapper stringMapper = new StringMapper((byte) 25);
        IdMapper idMapper = new IdMapper(stringMapper, (byte) 12);
        return new TypedDelegate(idMapper, (byte) 14);
    }

    /**
     * ZoneMapper(0) is built twice so that JoinMapper and UrlMapper each hold their own instance.
     */
    public static AvailabilityMapper createAvailabilityMapper() {
        StringMapper stringMapper = new StringMapper((byte) 25);
        ZoneMapper zoneMapper = new ZoneMapper((byte) 0);
        JoinMapper joinMapper = new JoinMapper(zoneMapper, (byte) 3);
        ZoneMapper zoneMapper1 = new ZoneMapper((byte) 0);
        UrlMapper urlMapper = new UrlMapper(zoneMapper1, (byte) 2);
        return new AvailabilityMapper(stringMapper, joinMapper, urlMapper);
    }

    public static LifecycleHelper createLifecycleHelper() {
        GenreMapper genreMapper = new GenreMapper((byte) 0);
        AttributeMapper attributeMapper = new AttributeMapper(genreMapper, (byte) 1);
        GenreMapper genreMapper1 = new GenreMapper((byte) 0);
        PhotoMapper photoMapper = new PhotoMapper(genreMapper1, (byte) 6);
        BadgeMapper badgeMapper = createBadgeMapper();
        FavoriteMapper favoriteMapper = createFavoriteMapper();
        YearMapper yearMapper = new YearMapper((byte) 28);
        MetadataMapper metadata = new MetadataMapper((byte) 0);
        AssetMapper assetMapper = createAssetMapper();
        WindowMapper windowMapper = new WindowMapper((byte) 1);
        AvailabilityMapper availabilityMapper = createAvailabilityMapper();
        GeoMapper geoMapper = new GeoMapper();
        DateMapper dateMapper = new DateMapper();
        FormatMapper formatMapper = new FormatMapper(availabilityMapper, geoMapper, dateMapper);
        ExpiryMapper expiryMapper = new ExpiryMapper((byte) 28);
        TypedDelegate typedDelegate = new TypedDelegate(expiryMapper, (byte) 3);
        ContentMapper4 contentMapper = new ContentMapper4((byte) 6);
        // Eleven arguments are bound by position. The order must match the LifecycleHelper
        // constructor exactly.
        return new LifecycleHelper(attributeMapper, photoMapper, badgeMapper, favoriteMapper, yearMapper, metadata, assetMapper, windowMapper, formatMapper, typedDelegate, contentMapper);
    }

    public static HighlightMapper createPrimaryHighlightMapper() {
        FiltersMapper2 filters = new FiltersMapper2((byte) 16);
        FilterSerializer filterSerializer = new FilterSerializer(filters);
        return new HighlightMapper(filterSerializer, (byte) 0);
    }

    /**
     * createBadgeMapper, createAggregateMapper (twice) and createAuthorizationTaskWrapper all call
     * this factory. createManager, createLifecycleHelper and createNavigationFactory reach it
     * through createBadgeMapper. A change here affects all of them, but not the ProgressMapper
     * that createAccessMapper builds itself.
     */
    public static ProgressMapper createProgressMapper() {
        ZoneMapper zoneMapper = new ZoneMapper((byte) 0);
        return new ProgressMapper(zoneMapper, (byte) 8);
    }

    public static QualityMapper createQualityMapper() {
        ItemIdMapper itemIdMapper = new ItemIdMapper((byte) 1);
        GridMapper grid = new GridMapper((byte) 1);
        CategoryMapper categoryMapper = new CategoryMapper();
        return new QualityMapper(itemIdMapper, grid, categoryMapper);
    }

    public static RecommendationMapper createRecommendationMapper() {
        NameMapper nameMapper = new NameMapper((byte) 20);
        OptionsMapper optionsMapper = new OptionsMapper();
        SequenceMapper sequenceMapper = new SequenceMapper();
        LiveStatusMapper liveStatusMapper = new LiveStatusMapper(sequenceMapper);
        ConfigProvider configProvider = createConfigProvider();
        return new RecommendationMapper(nameMapper, optionsMapper, liveStatusMapper, configProvider);
    }

    /**
     * createNavigationFactory and createLifecycleHelper call this factory, and each receives a
     * separate FavoriteMapper.
     */
    public static FavoriteMapper createFavoriteMapper() {
        RatingMapper ratingMapper = new RatingMapper((byte) 20);
        ImageFormatMapper imageFormatMapper = new ImageFormatMapper(ratingMapper, (byte) 29);
        GalleryMapper galleryMapper = new GalleryMapper((byte) 29);
        ReactiveAdapter reactiveAdapter = new ReactiveAdapter(galleryMapper, (byte) 5);
        return new FavoriteMapper(imageFormatMapper, reactiveAdapter, (byte) 4);
    }

    /**
     * This is the only factory that goes through the module's provide method instead of a
     * constructor. It is handed a new RouteMapper on every call.
     */
    public static CollectionItemRouteMapper createCollectionItemRouteMapper() {
        return CmsContentDataModule_ProvideCollectionItemRouteMapperFactory.provideCollectionItemRouteMapper(new RouteMapper());
    }

    /**
     * The BadgeMapper built here wraps a ProgressMapper. The one in createLayoutProfileRepository
     * uses a different constructor argument, HourMapper(6) with byte 2, and is not affected by
     * changes here.
     */
    public static BadgeMapper createBadgeMapper() {
        ProgressMapper progressMapper = createProgressMapper();
        return new BadgeMapper(progressMapper, (byte) 8);
    }

    public static VideoTypeMapper createVideoTypeMapper() {
        IdentityMapper identityMapper = new IdentityMapper((byte) 16);
        ValueMapper3 value = new ValueMapper3((byte) 26);
        LinkMapper linkMapper = new LinkMapper(value, (byte) 5);
        ValueMapper3 value1 = new ValueMapper3((byte) 26);
        GenreMapper genreMapper = new GenreMapper((byte) 16);
        return new VideoTypeMapper(identityMapper, linkMapper, value1, genreMapper, (byte) 9);
    }

    public static AssetMapper createAssetMapper() {
        GenreMapper genreMapper = new GenreMapper((byte) 6);
        StringMapper stringMapper = new StringMapper((byte) 25);
        UrlMapper urlMapper = new UrlMapper(stringMapper, (byte) 5);
        StringMapper stringMapper1 = new StringMapper((byte) 25);
        DurationMapper durationMapper = new DurationMapper(stringMapper1, (byte) 6);
        IdentityMapper identityMapper = new IdentityMapper((byte) 6);
        IconMapper iconMapper = new IconMapper((byte) 6);
        StyleMapper styleMapper = new StyleMapper((byte) 6);
        NumberMapper numberMapper = new NumberMapper((byte) 6);
        TextMapper textMapper = new TextMapper((byte) 27);
        ReactiveAdapter reactiveAdapter = new ReactiveAdapter(textMapper, (byte) 8);
        IdentifierMapper identifierMapper = new IdentifierMapper(genreMapper, urlMapper, durationMapper, identityMapper, iconMapper, styleMapper, numberMapper, reactiveAdapter);
        return new AssetMapper(identifierMapper);
    }

    public static HighlightMapper createSecondaryHighlightMapper() {
        FiltersMapper2 filters = new FiltersMapper2((byte) 16);
        FilterSerializer filterSerializer = new FilterSerializer(filters);
        return new HighlightMapper(filterSerializer, (byte) 1);
    }

    /**
     * createOnboardingStore is called twice, so onboardingStore1 (passed directly) and
     * onboardingStore2 (inside CompositeMapper) are distinct. The same goes for the two
     * Width/Height pairs and the two Padding/Decoration pairs.
     */
    public static NodeGroupMapper createNodeGroupMapper() {
        WidthMapper widthMapper = new WidthMapper();
        HeightMapper heightMapper = new HeightMapper();
        OnboardingStore onboardingStore1 = createOnboardingStore();
        WidthMapper widthMapper1 = new WidthMapper();
        HeightMapper heightMapper1 = new HeightMapper();
        OnboardingStore onboardingStore2 = createOnboardingStore();
        CompositeMapper compositeMapper = new CompositeMapper(widthMapper1, heightMapper1, onboardingStore2, (byte) 6);
        PaddingMapper paddingMapper1 = new PaddingMapper();
        DecorationMapper decorationMapper = new DecorationMapper();
        HeaderTextMapper headerTextMapper = new HeaderTextMapper(paddingMapper1, decorationMapper);
        PaddingMapper paddingMapper2 = new PaddingMapper();
        DecorationMapper decorationMapper1 = new DecorationMapper();
        QueueMapper queueMapper = new QueueMapper(paddingMapper2, decorationMapper1, (byte) 2);
        InfoMapper infoMapper = new InfoMapper(headerTextMapper, queueMapper, (byte) 9);
        return new NodeGroupMapper(widthMapper, heightMapper, onboardingStore1, compositeMapper, infoMapper, (byte) 19);
    }

    public static OverlayMapper createFontOverlayMapper() {
        NumberMapper numberMapper = new NumberMapper((byte) 3);
        FontMapper fontMapper = new FontMapper(numberMapper, (byte) 0);
        IdMapper idMapper = new IdMapper(fontMapper, (byte) 15);
        return new OverlayMapper(idMapper, (byte) 3);
    }

    public static QueueMapper createCollectionQueueMapper() {
        CollectionMapper collectionMapper = new CollectionMapper((byte) 3);
        return new QueueMapper(collectionMapper, (byte) 23);
    }

    public static ZoomMapper createZoomMapper() {
        ItemMapper itemMapper = new ItemMapper((byte) 5);
        return new ZoomMapper(itemMapper, (byte) 0);
    }

    public static HomeFeedMapper createHomeFeedMapper() {
        StringMapper stringMapper = new StringMapper((byte) 25);
        BlockMapper blockMapper = new BlockMapper(stringMapper);
        FiltersMapper2 filters = new FiltersMapper2((byte) 22);
        return new HomeFeedMapper(blockMapper, filters, (byte) 6);
    }

    public static OnNowMapper createOnNowMapper() {
        ItemIdMapper itemIdMapper = new ItemIdMapper((byte) 4);
        return new OnNowMapper(itemIdMapper, (byte) 9);
    }

    public static NameMapper createNameMapper() {
        TextMapper textMapper = new TextMapper((byte) 2);
        return new NameMapper(textMapper);
    }

    /**
     * createProgressMapper is called twice, and CollectionMapper(0) is built twice. This gives
     * HintMapper and LayoutMapper separate instances of each.
     */
    public static AggregateMapper createAggregateMapper() {
        ProgressMapper progressMapper1 = createProgressMapper();
        VersionMapper versionMapper = new VersionMapper((byte) 1);
        CollectionMapper collectionMapper1 = new CollectionMapper((byte) 0);
        HintMapper hintMapper = new HintMapper(progressMapper1, versionMapper, collectionMapper1);
        YearMapper yearMapper = new YearMapper((byte) 29);
        ProgressMapper progressMapper2 = createProgressMapper();
        CollectionMapper collectionMapper2 = new CollectionMapper((byte) 0);
        ZoneMapper zoneMapper = new ZoneMapper((byte) 0);
        LayoutMapper layoutMapper = new LayoutMapper(yearMapper, progressMapper2, collectionMapper2, zoneMapper, (byte) 29);
        return new AggregateMapper(hintMapper, layoutMapper, (byte) 2);
    }

    /**
     * The two ImageMapper and two LabelMapper instances are distinct, one per consumer.
     */
    public static VideoEditMapper createVideoEditMapper() {
        return new VideoEditMapper(new GlyphMapper(new ImageMapper()), new RouteMapper(),
                new ContentActionMapper(new LabelMapper()), new DisclosureMapper(new ImageMapper()), new LabelMapper());
    }

    public static InfoMapper createAgeInfoMapper() {
        RangeMapper rangeMapper = new RangeMapper();
        AgeMapper ageMapper = new AgeMapper(rangeMapper);
        ContentMapper4 contentMapper = new ContentMapper4((byte) 6);
        return new InfoMapper(ageMapper, contentMapper, (byte) 1);
    }

    public static WatchProgressMapper createWatchProgressMapper() {
        UnitMapper unitMapper = new UnitMapper();
        ImageSizeMapper imageSizeMapper = new ImageSizeMapper();
        return new WatchProgressMapper(unitMapper, imageSizeMapper);
    }

    /**
     * Worked count: each call creates four OnboardingStore objects. Two come from the direct calls
     * for CoverMapper and KeyMapper, and two more from inside createNodeGroupMapper.
     */
    public static WidgetConfigMapper createWidgetConfigMapper() {
        WidthMapper widthMapper = new WidthMapper();
        HeightMapper heightMapper = new HeightMapper();
        OnboardingStore onboardingStore1 = createOnboardingStore();
        PaddingMapper paddingMapper1 = new PaddingMapper();
        NumberMapper numberMapper = new NumberMapper(paddingMapper1, (byte) 20);
        CoverMapper coverMapper = new CoverMapper(widthMapper, heightMapper, onboardingStore1, numberMapper, (byte) 14);
        NodeGroupMapper nodeGroupMapper = createNodeGroupMapper();
        HourMapper hourMapper1 = new HourMapper((byte) 6);
        SessionMapper sessionMapper1 = new SessionMapper((byte) 21);
        ImageGroupMapper imageGroupMapper = new ImageGroupMapper(hourMapper1, sessionMapper1, (byte) 2);
        MediaBlockMapper mediaBlockMapper = new MediaBlockMapper(imageGroupMapper, (byte) 24);
        ExpiryMapper expiryMapper = new ExpiryMapper((byte) 21);
        OrderMapper orderMapper = new OrderMapper((byte) 9);
        SessionMapper sessionMapper2 = new SessionMapper((byte) 21);
        HourMapper hourMapper2 = new HourMapper((byte) 6);
        // This LayoutMapper argument set (21, 9, 21, 6, 27) appears twice more in
        // createLayoutProfileRepository. Each copy is spelled out separately, so editing one
        // leaves the others unchanged.
        LayoutMapper layoutMapper = new LayoutMapper(expiryMapper, orderMapper, sessionMapper2, hourMapper2, (byte) 27);
        UrlMapper urlMapper = new UrlMapper(layoutMapper, (byte) 10);
        PaddingMapper paddingMapper2 = new PaddingMapper();
        QuotaMapper quotaMapper = new QuotaMapper((byte) 15);
        BrandMapper brandMapper = new BrandMapper(paddingMapper2, quotaMapper);
        OnboardingStore onboardingStore2 = createOnboardingStore();
        KeyMapper keyMapper = new KeyMapper(brandMapper, onboardingStore2, (byte) 15);
        WidthMapper widthMapper1 = new WidthMapper();
        HeightMapper heightMapper1 = new HeightMapper();
        RowMapper rowMapper = new RowMapper(widthMapper1, heightMapper1, (byte) 15);
        PairMapper pairMapper = new PairMapper(keyMapper, rowMapper, (byte) 16);
        WidthMapper widthMapper3 = new WidthMapper();
        HeightMapper heightMapper3 = new HeightMapper();
        PaddingMapper paddingMapper3 = new PaddingMapper();
        NumberMapper numberMapper1 = new NumberMapper(paddingMapper3, (byte) 20);
        CompositeMapper compositeMapper = new CompositeMapper(widthMapper3, heightMapper3, numberMapper1, (byte) 21);
        return new WidgetConfigMapper(coverMapper, nodeGroupMapper, mediaBlockMapper, urlMapper, pairMapper, compositeMapper);
    }

    /**
     * This factory builds two GuardMapper objects: one passed straight to AccessMapper and one
     * inside AudioMapper. AspectMapper, SpacingMapper and the MultiTypeHandler2(27) chain are also
     * built twice, each copy going to a different consumer.
     */
    public static AccessMapper createAccessMapper() {
        GuardMapper guardMapper = new GuardMapper();
        QualityMapper qualityMapper = createQualityMapper();
        NewsMapper newsMapper = new NewsMapper();
        AlignmentMapper alignmentMapper = new AlignmentMapper();
        NoticeMapper noticeMapper = new NoticeMapper();
        HueMapper hueMapper = new HueMapper();
        EpisodeCountMapper episodeCountMapper = new EpisodeCountMapper((byte) 21);
        KeywordMapper keywordMapper = new KeywordMapper();
        EligibilityMapper eligibilityMapper = new EligibilityMapper();
        AspectMapper aspectMapper1 = new AspectMapper();
        SpacingMapper spacingMapper = new SpacingMapper();
        GuardMapper guardMapper1 = new GuardMapper();
        AudioMapper audioMapper = new AudioMapper(guardMapper1);
        // This ProgressMapper is built from AudioMapper with 22, not through createProgressMapper.
        // Edits to createProgressMapper do not reach it.
        ProgressMapper progressMapper = new ProgressMapper(audioMapper, (byte) 22);
        OrderMapper orderMapper = new OrderMapper((byte) 21);
        AspectMapper aspectMapper2 = new AspectMapper();
        SpacingMapper spacingMapper1 = new SpacingMapper();
        VariantMapper variantMapper1 = new VariantMapper();
        MultiTypeHandler2 multiTypeHandler1 = new MultiTypeHandler2(variantMapper1, (byte) 27);
        VariantMapper variantMapper2 = new VariantMapper();
        MultiTypeHandler2 multiTypeHandler2 = new MultiTypeHandler2(variantMapper2, (byte) 27);
        EntryMapper entryMapper = new EntryMapper(multiTypeHandler2);
        VisibilityMapper visibilityMapper = new VisibilityMapper((byte) 23);
        RowStyleMapper rowStyleMapper = new RowStyleMapper(aspectMapper2, spacingMapper1, multiTypeHandler1, entryMapper, visibilityMapper);
        ExpiryMapper expiryMapper = new ExpiryMapper((byte) 28);
        // Fifteen arguments are bound by position. The order must match the AccessMapper
        // constructor.
        return new AccessMapper(guardMapper, qualityMapper, newsMapper, alignmentMapper, noticeMapper, hueMapper, episodeCountMapper, keywordMapper, eligibilityMapper, aspectMapper1, spacingMapper, progressMapper, orderMapper, rowStyleMapper, expiryMapper);
    }

    /**
     * createNodeGroupMapper and createWidgetConfigMapper call this factory, each more than once.
     * Every call returns a new store with its own session, padding, container and quantity
     * mappers.
     */
    public static OnboardingStore createOnboardingStore() {
        SessionMapper sessionMapper = new SessionMapper((byte) 23);
        PaddingMapper paddingMapper = new PaddingMapper();
        GenreMapper genreMapper = new GenreMapper((byte) 20);
        ContainerMapper containerMapper = new ContainerMapper(genreMapper, (byte) 1);
        QuantityMapper quantityMapper = new QuantityMapper((byte) 20);
        return new OnboardingStore(paddingMapper, sessionMapper, containerMapper, quantityMapper);
    }

    public static ScheduleMapper createScheduleMapper() {
        VisibilityMapper visibilityMapper1 = new VisibilityMapper((byte) 3);
        NameMapper nameMapper = new NameMapper((byte) 0);
        VisibilityMapper visibilityMapper2 = new VisibilityMapper((byte) 1);
        FocusMapper focus = new FocusMapper((byte) 0);
        return new ScheduleMapper(visibilityMapper1, nameMapper, visibilityMapper2, focus, (byte) 29);
    }

    public static OverlayMapper createPlaceholderOverlayMapper() {
        PlaceholderMapper placeholderMapper = new PlaceholderMapper();
        return new OverlayMapper(placeholderMapper, (byte) 0);
    }

    /**
     * layoutMapper1 and layoutMapper2 have identical argument sets but are separate instances.
     * Worked count: seven HourMapper(6) are built per call, none shared.
     */
    public static ProfileRepository createLayoutProfileRepository() {
        ExpiryMapper expiryMapper1 = new ExpiryMapper((byte) 21);
        OrderMapper orderMapper1 = new OrderMapper((byte) 9);
        SessionMapper sessionMapper1 = new SessionMapper((byte) 21);
        HourMapper hourMapper1 = new HourMapper((byte) 6);
        LayoutMapper layoutMapper1 = new LayoutMapper(expiryMapper1, orderMapper1, sessionMapper1, hourMapper1, (byte) 27);
        HourMapper hourMapper2 = new HourMapper((byte) 6);
        HourMapper hourMapper3 = new HourMapper((byte) 6);
        ItemMapper itemMapper = new ItemMapper((byte) 20);
        TypedHolder2 typedHolder = new TypedHolder2(hourMapper3, itemMapper, (byte) 28);
        HourMapper hourMapper4 = new HourMapper((byte) 6);
        SessionMapper sessionMapper2 = new SessionMapper((byte) 21);
        ImageGroupMapper imageGroupMapper1 = new ImageGroupMapper(hourMapper4, sessionMapper2, (byte) 2);
        HourMapper hourMapper5 = new HourMapper((byte) 6);
        BadgeMapper badgeMapper = new BadgeMapper(hourMapper5, (byte) 2);
        ExpiryMapper expiryMapper2 = new ExpiryMapper((byte) 21);
        OrderMapper orderMapper2 = new OrderMapper((byte) 9);
        SessionMapper sessionMapper3 = new SessionMapper((byte) 21);
        HourMapper hourMapper6 = new HourMapper((byte) 6);
        LayoutMapper layoutMapper2 = new LayoutMapper(expiryMapper2, orderMapper2, sessionMapper3, hourMapper6, (byte) 27);
        UrlMapper urlMapper = new UrlMapper(layoutMapper2, (byte) 10);
        HourMapper hourMapper7 = new HourMapper((byte) 6);
        SessionMapper sessionMapper4 = new SessionMapper((byte) 21);
        ImageGroupMapper imageGroupMapper2 = new ImageGroupMapper(hourMapper7, sessionMapper4, (byte) 2);
        MediaBlockMapper mediaBlockMapper = new MediaBlockMapper(imageGroupMapper2, (byte) 24);
        // This eight-argument ProfileRepository overload differs in its parameter types from the
        // eight-argument one in createManagerProfileRepository. The argument types, not the count,
        // choose between them.
        return new ProfileRepository(layoutMapper1, hourMapper2, typedHolder, imageGroupMapper1, badgeMapper, mediaBlockMapper, urlMapper, (byte) 7);
    }

    /**
     * Two separate PaginateMapper objects are created. One is passed directly, and the other only
     * lives inside PageRoutePaginationMapper.
     */
    public static PaginationMapperProvider createPaginationProvider() {
        return new PaginationMapperProvider(new PaginateMapper(), new PageRoutePaginationMapper(new PaginateMapper()));
    }

    /**
     * Several arguments here share a type: itemMapper1 (9) and itemMapper2 (8), and the
     * SessionMapper and TitleMapper values. Swapping same-typed arguments in the VerticalMapper or
     * KeyMapper calls would compile but exchange their roles.
     */
    public static VerticalMapper createVerticalMapper() {
        QuantityMapper quantityMapper = new QuantityMapper((byte) 8);
        TitleMapper titleMapper1 = new TitleMapper((byte) 9);
        SessionMapper sessionMapper1 = new SessionMapper((byte) 8);
        SessionMapper sessionMapper2 = new SessionMapper((byte) 9);
        RowMapper rowMapper1 = new RowMapper(sessionMapper2);
        CollectionMapper collectionMapper = new CollectionMapper((byte) 8);
        ItemMapper itemMapper1 = new ItemMapper((byte) 9);
        SessionMapper sessionMapper3 = new SessionMapper((byte) 9);
        RowMapper rowMapper2 = new RowMapper(sessionMapper3);
        TitleMapper titleMapper2 = new TitleMapper((byte) 9);
        KeyMapper keyMapper = new KeyMapper(rowMapper2, titleMapper2, (byte) 27);
        ItemMapper itemMapper2 = new ItemMapper((byte) 8);
        return new VerticalMapper(quantityMapper, titleMapper1, sessionMapper1, rowMapper1, collectionMapper, itemMapper1, keyMapper, itemMapper2);
    }

    public static ApiDelegate createApiDelegate() {
        VersionMapper versionMapper = new VersionMapper((byte) 16);
        return new ApiDelegate(versionMapper, (byte) 2);
    }

    /**
     * Each call builds a new ManagerImpl through createManager, including its own ProgressMapper
     * and AvailabilityMapper.
     */
    public static ProfileRepository createManagerProfileRepository() {
        ManagerImpl manager = createManager();
        RangeMapper rangeMapper = new RangeMapper();
        AgeMapper ageMapper = new AgeMapper(rangeMapper);
        WebLinkMapper webLinkMapper = new WebLinkMapper((byte) 27);
        WindowMapper windowMapper = new WindowMapper((byte) 2);
        OrderMapper orderMapper = new OrderMapper((byte) 17);
        TrailerMapper trailerMapper = new TrailerMapper();
        ContentMapper4 contentMapper = new ContentMapper4((byte) 6);
        return new ProfileRepository(manager, ageMapper, webLinkMapper, windowMapper, orderMapper, trailerMapper, contentMapper, (byte) 1);
    }

    /**
     * expiryMapper1 (29) and expiryMapper2 (27) have the same type. Their positions in the
     * AuthorizationMapper call are the only thing that binds each to its role.
     */
    public static TaskWrapper createAuthorizationTaskWrapper() {
        IdMapper idMapper = createIdMapper();
        ExpiryMapper expiryMapper1 = new ExpiryMapper((byte) 29);
        AvailabilityMapper availabilityMapper = createAvailabilityMapper();
        ProgressMapper progressMapper = createProgressMapper();
        TitleMapper titleMapper = new TitleMapper((byte) 29);
        ExpiryMapper expiryMapper2 = new ExpiryMapper((byte) 27);
        AuthorizationMapper authorizationMapper = new AuthorizationMapper(idMapper, expiryMapper1, availabilityMapper, progressMapper, titleMapper, expiryMapper2);
        return new TaskWrapper(authorizationMapper);
    }

    public static TypedRepository createTypedRepository() {
        VersionMapper versionMapper = new VersionMapper((byte) 24);
        UsageMapper usageMapper = new UsageMapper((byte) 5);
        ViewportMapper viewportMapper = new ViewportMapper((byte) 16);
        // This OrderMapper uses a three-argument constructor taking usage and viewport mappers.
        // Elsewhere in this class OrderMapper is built from a single byte.
        OrderMapper orderMapper = new OrderMapper(usageMapper, viewportMapper, (byte) 12);
        JoinMapper joinMapper = new JoinMapper((byte) 15);
        StringMapper stringMapper = new StringMapper((byte) 6);
        return new TypedRepository(versionMapper, orderMapper, joinMapper, stringMapper);
    }

    public static TaskWrapper createMultiPurposeTaskWrapper() {
        MultiPurposeMapper multiPurposeMapper = new MultiPurposeMapper((byte) 15);
        ExcludeMapper excludeMapper = new ExcludeMapper((byte) 15);
        return new TaskWrapper(multiPurposeMapper, excludeMapper, (byte) 2);
    }
}

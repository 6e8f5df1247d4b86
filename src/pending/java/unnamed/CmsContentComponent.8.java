package unnamed;
import com.veltavo.plus.cms.content.data.mappers.ImageMapper;

/**
 * Hand-written dependency graph: each public method builds its result with `new` on every call and
 * stores nothing back into a field. Two calls therefore never return the same top-level object.
 * Sharing happens only through whatever the providers and helper methods return.
 */
public final class CmsContentComponent extends BaseComponent2 {
    /**
     * Final fields are assigned once when the component is constructed and cannot be swapped
     * later.
     */
    public final FormatConfig formatConfig;
    public final OptionHandler optionHandler;
    public final PageParams pageParams;
    public final WidgetConfig widgetConfig;
    public final Provider2 dispatcherProvider;
    public final Provider2 sessionProvider;
    public final Provider2 deviceInfoProvider;
    public final Provider2 userProvider;
    public final Provider2 localeProvider;
    public final SwitchingProvider configProvider;
    public final Provider2 networkClientProvider;
    public final Provider2 analyticsTrackerProvider;
    public final Provider2 profileStoreProvider;
    public final Provider2 authProvider;
    public final Provider2 playerProvider;
    public final Provider2 preferenceStoreProvider;
    public final Provider2 contentRepositoryProvider;
    public final DelegateProvider delegateProvider;
    public final SwitchingProvider catalogProvider;
    public final SwitchingProvider searchProvider;
    public final Provider2 historyProvider;
    public final Provider2 downloadManagerProvider;
    public final Provider2 entitlementProvider;
    public final Provider2 geoProvider;
    public final Provider2 videoProvider;
    public final SwitchingProvider channelProvider;
    public final SwitchingProvider downloadsProvider;
    public final Provider2 episodesProvider;
    public final SwitchingProvider favoritesProvider;
    public final SwitchingProvider genreProvider;
    public final SwitchingProvider kidsProvider;
    public final SwitchingProvider newsProvider;
    public final Provider2 featureFlagsProvider;
    public final Provider2 eventsProvider;
    public final Provider2 castProvider;
    public final Provider2 errorProvider;
    public final Provider2 feedProvider;
    public final Provider2 guideProvider;
    public final Provider2 adsProvider;
    public final SwitchingProvider billingProvider;
    public final Provider2 collectionProvider;
    public final SwitchingProvider deepLinkProvider;
    public final SwitchingProvider exploreProvider;
    public final Provider2 filterProvider;
    public final Provider2 homeProvider;
    public final Provider2 imageProvider;
    public final Provider2 journeyProvider;
    public final SwitchingProvider libraryProvider;
    /**
     * These provider fields are not final, so they can be reassigned after construction. A method
     * that reads one, such as queueManagerProvider or authSessionProvider, throws
     * NullPointerException if it runs while that field is still null.
     */
    public Provider2 viewingProvider;
    public SwitchingProvider watchlistProvider;
    public Provider2 emailProvider;
    public Provider2 queueManagerProvider;
    public Provider2 updateProvider;
    public Provider2 authSessionProvider;
    public SwitchingProvider growthProvider;
    public SwitchingProvider onboardingProvider;
    public SwitchingProvider experimentProvider;
    public SwitchingProvider footerProvider;
    public Provider2 gatewayProvider;
    public Provider2 textProvider;
    public Provider2 layoutProvider;
    public Provider2 entryProvider;
    public Provider2 gridProvider;

    /**
     * Every mapper below is built for exactly one consumer. Even when two locals come from the
     * same constructor with the same byte argument, they are separate objects, so no state carries
     * over between consumers.
     */
    public final PlayerViewModel playerViewModel() {
        ImageResolver imageResolver = imageResolver();
        WidgetConfig config = new WidgetConfig((byte) 14);
        GroupFormatter groupFormatter = new GroupFormatter(config, (byte) 25);
        ItemMapper itemMapper = new ItemMapper(imageResolver, groupFormatter, (byte) 22);
        ValueMapper valueMapper = new ValueMapper((byte) 1);
        IdMapper idMapper = new IdMapper((byte) 0);
        // This ValueMapper/IdMapper pair belongs to compositeMapper only. EntityMapper gets its
        // own pair further down.
        CompositeMapper compositeMapper = new CompositeMapper(valueMapper, idMapper, (byte) 20);
        LinkResolver linkResolver = linkResolver();
        AvailabilityHelper availabilityHelper = availabilityHelper();
        NavigationHelper navigationHelper = navigationHelper();
        PageParams params = new PageParams((byte) 29);
        UrlFormatter urlFormatter = new UrlFormatter(params);
        FallbackFormatter fallbackFormatter = new FallbackFormatter((byte) 20);
        DateMapper dateMapper = new DateMapper((byte) 29);
        // This is a second linkResolver() call, used only inside the UseCaseBundle. The result of
        // the first call goes straight to PlayerViewModel.
        LinkResolver linkResolver2 = linkResolver();
        UseCaseBundle useCaseBundle = new UseCaseBundle(dateMapper, linkResolver2, (byte) 24);
        BadgeMapper badgeMapper = new BadgeMapper(useCaseBundle);
        ValueMapper valueMapper2 = new ValueMapper((byte) 1);
        IdMapper idMapper2 = new IdMapper((byte) 0);
        ContentMapper contentMapper = contentMapper();
        LinkResolver linkResolver3 = detailLinkResolver();
        KindMapper kindMapper = kindMapper();
        TextBuilder textBuilder = textBuilder();
        // Each tile mapper takes its own detailLinkResolver(), kindMapper() and textBuilder()
        // results. A new tile mapper needs its own calls too, not a reused local.
        UiModelMapper uiModelMapper = new UiModelMapper(linkResolver3, kindMapper, textBuilder, (byte) 26);
        LinkResolver linkResolver4 = detailLinkResolver();
        MetadataHelper metadataHelper = new MetadataHelper((byte) 1);
        GridItemMapper gridItemMapper = new GridItemMapper();
        KindMapper kindMapper2 = kindMapper();
        TextBuilder textBuilder2 = textBuilder();
        // This five-dependency NavigationCoordinator constructor is a different overload from the
        // four-argument one used in navigationCoordinator().
        NavigationCoordinator navigationCoordinator = new NavigationCoordinator(linkResolver4, metadataHelper, gridItemMapper, kindMapper2, textBuilder2, (byte) 9);
        LinkResolver linkResolver5 = detailLinkResolver();
        GridItemMapper gridItemMapper2 = new GridItemMapper();
        KindMapper kindMapper3 = kindMapper();
        TextBuilder textBuilder3 = textBuilder();
        CardViewMapper cardViewMapper = new CardViewMapper(linkResolver5, gridItemMapper2, kindMapper3, textBuilder3, (byte) 5);
        LinkResolver linkResolver6 = detailLinkResolver();
        GridItemMapper gridItemMapper3 = new GridItemMapper();
        KindMapper kindMapper4 = kindMapper();
        TextBuilder textBuilder4 = textBuilder();
        AssetMapper assetMapper = new AssetMapper(linkResolver6, gridItemMapper3, kindMapper4, textBuilder4, (byte) 9);
        LinkResolver linkResolver7 = detailLinkResolver();
        KindMapper kindMapper5 = kindMapper();
        TextBuilder textBuilder5 = textBuilder();
        ValueMapper valueMapper3 = new ValueMapper((byte) 1);
        OverlayMapper overlayMapper = new OverlayMapper(linkResolver7, kindMapper5, textBuilder5, valueMapper3);
        // TileMapperSet takes its mappers by position. Only their declared types keep them from
        // being swapped, so keep this exact order.
        TileMapperSet tileMapperSet = new TileMapperSet(uiModelMapper, navigationCoordinator, cardViewMapper, assetMapper, overlayMapper);
        WatchStateMapper watchStateMapper = watchStateMapper();
        NumberFormatter numberFormatter = new NumberFormatter((byte) 25);
        JsonHelper jsonHelper = new JsonHelper((byte) 27);
        StatusBadgeMapper statusBadgeMapper = new StatusBadgeMapper((byte) 5);
        IconMapper iconMapper = new IconMapper((byte) 5);
        TagMapper tagMapper = new TagMapper(numberFormatter, jsonHelper, statusBadgeMapper, iconMapper);
        SectionMapper sectionMapper = new SectionMapper(tagMapper, (byte) 9);
        ContentMapper contentMapper2 = primaryContentMapper();
        KindMapper kindMapper6 = kindMapper();
        DurationMapper durationMapper = new DurationMapper(kindMapper6, (byte) 2);
        // Both contentMapper (from contentMapper()) and contentMapper2 (from
        // primaryContentMapper()) have type ContentMapper. Swapping the third and seventh
        // arguments would still compile but would hand each slot the other helper's result.
        EntityMapper entityMapper = new EntityMapper(valueMapper2, idMapper2, contentMapper, tileMapperSet, watchStateMapper, sectionMapper, contentMapper2, durationMapper, (byte) 8);
        IdMapper idMapper3 = new IdMapper((byte) 0);
        NumberFormatter numberFormatter2 = new NumberFormatter((byte) 25);
        CounterMapper counterMapper = new CounterMapper(numberFormatter2, (byte) 1);
        // The second IdMapper uses a different byte argument from idMapper3. HeaderMapper receives
        // the two in this order, so they are not interchangeable.
        IdMapper idMapper4 = new IdMapper((byte) 29);
        HeaderMapper headerMapper = new HeaderMapper(idMapper3, idMapper4, counterMapper);
        InfoTextMapper infoTextMapper = infoTextMapper();
        PageParams params2 = new PageParams((byte) 27);
        UiModelMapper uiModelMapper2 = uiModelMapper();
        QualityMapper qualityMapper = new QualityMapper((byte) 3);
        DescriptionMapper descriptionMapper = new DescriptionMapper(params2, uiModelMapper2, qualityMapper);
        ContentMapper contentMapper3 = primaryContentMapper();
        ContentMapper contentMapper4 = contentMapper();
        // Here the primaryContentMapper() result comes before the contentMapper() result, which is
        // the reverse of EntityMapper's order above. Both are ContentMapper, so a mix-up compiles
        // silently.
        return new PlayerViewModel(itemMapper, compositeMapper, linkResolver, availabilityHelper, navigationHelper, urlFormatter, fallbackFormatter, badgeMapper, entityMapper, headerMapper, infoTextMapper, descriptionMapper, contentMapper3, contentMapper4);
    }

    public final OverviewInteractor overviewInteractor() {
        // The provider's result is cast unchecked. If the provider yields any other type, this
        // throws ClassCastException here rather than inside the interactor.
        DispatcherProvider dispatcher = (DispatcherProvider) dispatcherProvider.get();
        TimeMapper timeMapper = new TimeMapper((byte) 9);
        return new OverviewInteractor(dispatcher, timeMapper);
    }

    /**
     * Two independent ColorMapper/AccessFilter/UserMapper/InlineMapper chains are built. The first
     * exists only inside DataSource, and the second is passed directly to FeedNavigationHandler.
     */
    public final FeedNavigationHandler feedNavigationHandler() {
        ThemeMapper themeMapper = new ThemeMapper((byte) 24);
        ContentRepository repository = (ContentRepository) contentRepositoryProvider.get();
        NumberFormatter numberFormatter = new NumberFormatter((byte) 25);
        ColorMapper colorMapper = new ColorMapper(numberFormatter);
        AccessFilter accessFilter = accessFilter();
        UserMapper userMapper = new UserMapper();
        InlineMapper inlineMapper = new InlineMapper(colorMapper, accessFilter, userMapper);
        FormatConfig config = new FormatConfig((byte) 22);
        NumberFormatter numberFormatter2 = new NumberFormatter((byte) 25);
        DisplayMapper displayMapper = new DisplayMapper(config, numberFormatter2);
        DataSource dataSource = new DataSource(repository, inlineMapper, displayMapper, (byte) 18);
        NumberFormatter numberFormatter3 = new NumberFormatter((byte) 25);
        ColorMapper colorMapper2 = new ColorMapper(numberFormatter3);
        AccessFilter accessFilter2 = accessFilter();
        UserMapper userMapper2 = new UserMapper();
        InlineMapper inlineMapper2 = new InlineMapper(colorMapper2, accessFilter2, userMapper2);
        TimeMapper timeMapper = new TimeMapper((byte) 24);
        UnitMapper unitMapper = new UnitMapper((byte) 24);
        // The dispatcher is fetched late, but FeedNavigationHandler takes it as its last argument,
        // so moving this line changes nothing in the call.
        DispatcherProvider dispatcher = (DispatcherProvider) dispatcherProvider.get();
        OutputMapper outputMapper = new OutputMapper((byte) 1);
        return new FeedNavigationHandler(themeMapper, dataSource, inlineMapper2, timeMapper, unitMapper, outputMapper, dispatcher);
    }

    /**
     * This uses the PreviewInteractor overload that takes stores, two ExtraMapper instances and a
     * dispatcher. badgePreviewInteractor() builds a different overload with mapper dependencies
     * only.
     */
    public final PreviewInteractor profilePreviewInteractor() {
        ProfileStore profileStore = (ProfileStore) profileStoreProvider.get();
        ExtraMapper extraMapper = new ExtraMapper((byte) 17);
        PreferenceStore preferenceStore = (PreferenceStore) preferenceStoreProvider.get();
        ExtraMapper extraMapper2 = new ExtraMapper((byte) 13);
        DispatcherProvider dispatcher = (DispatcherProvider) dispatcherProvider.get();
        return new PreviewInteractor(profileStore, extraMapper, preferenceStore, extraMapper2, dispatcher, (byte) 0);
    }

    /**
     * Each of the three mappers gets its own identityMapper() call rather than one shared local.
     */
    public final PreviewInteractor badgePreviewInteractor() {
        IdentityMapper identityMapper = identityMapper();
        MediaBadgeFactory mediaBadgeFactory = new MediaBadgeFactory(identityMapper, (byte) 17);
        IdentityMapper identityMapper2 = identityMapper();
        ZoneMapper zoneMapper = new ZoneMapper(identityMapper2, (byte) 18);
        IdentityMapper identityMapper3 = identityMapper();
        HighlightMapper highlightMapper = new HighlightMapper(identityMapper3, (byte) 22);
        MetadataHelper metadataHelper = new MetadataHelper((byte) 14);
        return new PreviewInteractor(mediaBadgeFactory, zoneMapper, highlightMapper, metadataHelper, (byte) 8);
    }

    public final EpisodeFactory episodeFactory() {
        HeroFormatter heroFormatter = compactHeroFormatter();
        return new EpisodeFactory(heroFormatter, (byte) 22);
    }

    /**
     * Built only from `new` with no provider lookups, so this method does not depend on any
     * provider field being set.
     */
    public final IdentityMapper defaultIdentityMapper() {
        ImageHelper imageHelper = new ImageHelper((byte) 23);
        GlyphHelper glyphHelper = new GlyphHelper(imageHelper, (byte) 24);
        OrderMapper orderMapper = new OrderMapper((byte) 18);
        UnitMapper unitMapper = new UnitMapper((byte) 3);
        ThemeMapper themeMapper = new ThemeMapper((byte) 3, unitMapper, orderMapper);
        OrderMapper orderMapper2 = new OrderMapper((byte) 18);
        // This OrderMapper is a separate instance from the one given to ThemeMapper, even though
        // both use the same byte argument.
        DateMapper dateMapper = new DateMapper(orderMapper2, (byte) 7);
        return new IdentityMapper(glyphHelper, themeMapper, dateMapper, (byte) 28);
    }

    public final UpsellInteractor upsellInteractor() {
        DispatcherProvider dispatcher = (DispatcherProvider) dispatcherProvider.get();
        NotificationHelper notificationHelper = notificationHelper();
        UnitMapper unitMapper = new UnitMapper((byte) 10);
        return new UpsellInteractor(dispatcher, notificationHelper, unitMapper);
    }

    /**
     * Reads authSessionProvider, which is not final. See the note on the non-final fields.
     */
    public final EntityMapper videoEntityMapper() {
        VideoMetadata videoMetadata = videoMetadata();
        RatingMapper ratingMapper = videoRatingMapper();
        UriBuilder uriBuilder = new UriBuilder(ratingMapper, (byte) 11);
        AuthSession authSession = (AuthSession) authSessionProvider.get();
        FeatureFlags featureFlags = (FeatureFlags) featureFlagsProvider.get();
        // This LinkResolver is constructed directly around sessionState(), not taken from
        // linkResolver() or detailLinkResolver().
        LinkResolver linkResolver = new LinkResolver(sessionState(), (byte) 5);
        return new EntityMapper(videoMetadata, uriBuilder, authSession, featureFlags, linkResolver, (byte) 11);
    }

    public final PromoHelper promoHelper() {
        GalleryFormatter galleryFormatter = galleryFormatter();
        return new PromoHelper(galleryFormatter, (byte) 3);
    }

    public final UseCaseBundle networkUseCaseBundle() {
        DispatcherProvider dispatcher = (DispatcherProvider) dispatcherProvider.get();
        NetworkClient networkClient = (NetworkClient) networkClientProvider.get();
        TimeMapper timeMapper = new TimeMapper((byte) 8);
        IdMapper idMapper = new IdMapper((byte) 11);
        ValueMapper valueMapper = new ValueMapper((byte) 8);
        // ListHandler receives its own TimeMapper, IdMapper and ValueMapper. Nothing here is
        // shared with other methods that build the same classes.
        ListHandler listHandler = new ListHandler(networkClient, timeMapper, idMapper, valueMapper);
        return new UseCaseBundle(dispatcher, listHandler, (byte) 7);
    }

    public final KeyboardHandler keyboardHandler() {
        int level = BuildFlags.level;
        YearMapper yearMapper = new YearMapper();
        InputHandler inputHandler = new InputHandler();
        MetadataHelper metadataHelper = new MetadataHelper((byte) 10);
        return new KeyboardHandler(yearMapper, inputHandler, metadataHelper);
    }

    /**
     * Assembles the view-state pipeline first, then passes it with the caption mapper and query
     * factory to the coordinator.
     */
    public final NavigationCoordinator navigationCoordinator() {
        DispatcherProvider dispatcher = (DispatcherProvider) dispatcherProvider.get();
        KindMapper kindMapper = kindMapper();
        BannerFormatter bannerFormatter = new BannerFormatter(kindMapper, (byte) 13);
        // This is a new OptionHandler, not the optionHandler field. The same goes for the
        // PageParams and WidgetConfig locals below, which are new objects and not the pageParams
        // or widgetConfig fields.
        OptionHandler options = new OptionHandler((byte) 1);
        HighlightMapper highlightMapper = new HighlightMapper(options, (byte) 27);
        NameHelper nameHelper = new NameHelper((byte) 1);
        TimelineMapper timelineMapper = new TimelineMapper(nameHelper, (byte) 0);
        ThemeMapper themeMapper = new ThemeMapper((byte) 28);
        HintTextMapper hintTextMapper = new HintTextMapper(themeMapper, (byte) 4);
        PageParams params = new PageParams((byte) 28);
        ListHandler listHandler = new ListHandler(params, (byte) 10);
        ImageResolver imageResolver = imageResolver();
        WidgetConfig config = new WidgetConfig((byte) 14);
        GroupFormatter groupFormatter = new GroupFormatter(config, (byte) 25);
        ItemMapper itemMapper = new ItemMapper(imageResolver, groupFormatter, (byte) 22);
        LinkResolver linkResolver = linkResolver();
        KindMapper kindMapper2 = kindMapper();
        GridItemMapper gridItemMapper = new GridItemMapper();
        MetadataHelper metadataHelper = new MetadataHelper((byte) 1);
        TextBuilder textBuilder = textBuilder();
        // This CardViewMapper overload takes kind mapper, grid mapper, metadata helper and text
        // builder in that order. playerViewModel() uses a different overload.
        CardViewMapper cardViewMapper = new CardViewMapper(kindMapper2, gridItemMapper, metadataHelper, textBuilder, (byte) 9);
        NavigationHelper navigationHelper = navigationHelper();
        PageParams params2 = new PageParams((byte) 29);
        ArtworkMapper artworkMapper = new ArtworkMapper(itemMapper, linkResolver, cardViewMapper, navigationHelper, params2, (byte) 15);
        ViewStateMapper viewStateMapper = new ViewStateMapper(bannerFormatter, highlightMapper, timelineMapper, hintTextMapper, listHandler, artworkMapper, (byte) 12);
        NameHelper nameHelper2 = new NameHelper((byte) 22);
        CaptionMapper captionMapper = new CaptionMapper(nameHelper2, (byte) 11);
        QueryFactory queryFactory = queryFactory();
        return new NavigationCoordinator(dispatcher, viewStateMapper, captionMapper, queryFactory);
    }

    public final WatchlistInteractor watchlistInteractor() {
        FavoritesManager favoritesManager = favoritesManager();
        return new WatchlistInteractor(favoritesManager, (byte) 0);
    }

    /**
     * Returns a fresh SessionState each call. Callers that need one shared session must hold on to
     * the result themselves.
     */
    public final SessionState newSessionState() {
        TimeMapper timeMapper = new TimeMapper((byte) 27);
        SortOrderMapper sortOrderMapper = new SortOrderMapper(timeMapper);
        DispatcherProvider dispatcher = (DispatcherProvider) dispatcherProvider.get();
        return new SessionState(sortOrderMapper, dispatcher);
    }

    /**
     * Builds the largest graph in this component. Apart from the repository lookups through one
     * provider, every sub-mapper gets its own instance, so changes to one branch do not leak into
     * another.
     */
    public final VideoTileMapper videoTileMapper() {
        // ImageMapper is the class imported from the cms mappers package, not a type in this
        // package. A same-named local class would not replace it without changing the import.
        ImageMapper mapper = new ImageMapper();
        ViewStateMapper viewStateMapper = viewStateMapper();
        DetailArtworkFactory detailArtworkFactory = new DetailArtworkFactory(mapper, viewStateMapper);
        ImageBuilder imageBuilder = new ImageBuilder((byte) 1);
        ImageMapper mapper1 = new ImageMapper();
        NameHelper nameHelper = new NameHelper((byte) 13);
        CaptionMapper captionMapper = new CaptionMapper(nameHelper, (byte) 15);
        OfferFormatter offerFormatter = offerFormatter();
        ImageHelper imageHelper = new ImageHelper((byte) 14);
        DefaultFormatter defaultFormatter = new DefaultFormatter((byte) 12);
        NameHelper nameHelper2 = new NameHelper((byte) 13);
        ZoneMapper zoneMapper = new ZoneMapper(nameHelper2, (byte) 22);
        ViewStateMapper viewStateMapper2 = viewStateMapper();
        ThemeMapper themeMapper = new ThemeMapper((byte) 9);
        UseCaseBundle useCaseBundle = new UseCaseBundle(viewStateMapper2, themeMapper, (byte) 11);
        EntityMapper entityMapper = new EntityMapper(imageBuilder, mapper1, captionMapper, offerFormatter, imageHelper, defaultFormatter, zoneMapper, useCaseBundle, (byte) 15);
        ImageBuilder imageBuilder2 = new ImageBuilder((byte) 1);
        ImageMapper mapper2 = new ImageMapper();
        NameHelper nameHelper3 = new NameHelper((byte) 13);
        CaptionMapper captionMapper2 = new CaptionMapper(nameHelper3, (byte) 15);
        ImageHelper imageHelper2 = new ImageHelper((byte) 14);
        ViewStateMapper viewStateMapper3 = viewStateMapper();
        ThemeMapper themeMapper2 = new ThemeMapper((byte) 9);
        UseCaseBundle useCaseBundle2 = new UseCaseBundle(viewStateMapper3, themeMapper2, (byte) 11);
        OfferFormatter offerFormatter2 = offerFormatter();
        ViewStateMapper viewStateMapper4 = new ViewStateMapper(imageBuilder2, mapper2, captionMapper2, imageHelper2, useCaseBundle2, offerFormatter2, (byte) 3);
        ImageBuilder imageBuilder3 = new ImageBuilder((byte) 1);
        ImageMapper mapper3 = new ImageMapper();
        NameHelper nameHelper4 = new NameHelper((byte) 13);
        CaptionMapper captionMapper3 = new CaptionMapper(nameHelper4, (byte) 15);
        ImageHelper imageHelper3 = new ImageHelper((byte) 14);
        OfferFormatter offerFormatter3 = offerFormatter();
        ArtworkMapper artworkMapper = new ArtworkMapper(imageBuilder3, mapper3, captionMapper3, imageHelper3, offerFormatter3, (byte) 22);
        ContentMapper contentMapper = new ContentMapper(entityMapper, viewStateMapper4, artworkMapper, (byte) 8);
        OfferFormatter offerFormatter4 = offerFormatter();
        TrayFormatter trayFormatter = new TrayFormatter(offerFormatter4);
        ValueMapper valueMapper = new ValueMapper((byte) 9);
        ViewFactory viewFactory = new ViewFactory(trayFormatter, contentMapper, valueMapper);
        // The provider is read into a local once, but get() is called four times below. Each
        // consumer receives the result of its own call.
        BaseProvider repositorySource = contentRepositoryProvider;
        ContentRepository repository = (ContentRepository) repositorySource.get();
        WatchFactory watchFactory = new WatchFactory(repository);
        QueueFactory queueFactory = new QueueFactory(viewFactory, watchFactory);
        ViewStateMapper viewStateMapper5 = viewStateMapper();
        ImageMapper mapper4 = new ImageMapper();
        ImageMapper mapper5 = new ImageMapper();
        ViewStateMapper viewStateMapper6 = viewStateMapper();
        DetailArtworkFactory detailArtworkFactory2 = new DetailArtworkFactory(mapper5, viewStateMapper6);
        // JobHelper wraps a second DetailArtworkFactory, separate from the one passed to
        // VideoTileMapper at the end.
        JobHelper jobHelper = new JobHelper(detailArtworkFactory2, (byte) 6);
        ContentMapper contentMapper2 = new ContentMapper(viewStateMapper5, mapper4, jobHelper, (byte) 9);
        NameHelper nameHelper5 = new NameHelper((byte) 13);
        OfferFormatter offerFormatter5 = offerFormatter();
        HeroFormatter heroFormatter = new HeroFormatter(nameHelper5, offerFormatter5, (byte) 11);
        NameHelper nameHelper6 = new NameHelper((byte) 13);
        CaptionMapper captionMapper4 = new CaptionMapper(nameHelper6, (byte) 15);
        NameHelper nameHelper7 = new NameHelper((byte) 13);
        ZoneMapper zoneMapper2 = new ZoneMapper(nameHelper7, (byte) 22);
        OfferFormatter offerFormatter6 = offerFormatter();
        ViewStateMapper viewStateMapper7 = viewStateMapper();
        // This PreviewInteractor overload takes caption, zone, offer and view-state mappers,
        // unlike the two overloads in the profile and badge methods.
        PreviewInteractor previewInteractor = new PreviewInteractor(captionMapper4, zoneMapper2, offerFormatter6, viewStateMapper7, (byte) 1);
        ViewStateMapper viewStateMapper8 = viewStateMapper();
        RatingMapper ratingMapper = ratingMapper();
        ImageResolver imageResolver = new ImageResolver(ratingMapper, (byte) 5);
        ArtworkMapper artworkMapper2 = new ArtworkMapper(contentMapper2, heroFormatter, previewInteractor, viewStateMapper8, imageResolver, (byte) 0);
        ImageMapper mapper6 = new ImageMapper();
        PosterFactory posterFactory = new PosterFactory(mapper6);
        TimeMapper timeMapper = new TimeMapper((byte) 10);
        RowFactory rowFactory = new RowFactory();
        // OverlayFactory takes its five dependencies by position, with the queue factory first and
        // the row factory last.
        OverlayFactory overlayFactory = new OverlayFactory(queueFactory, artworkMapper2, posterFactory, timeMapper, rowFactory);
        DateMapper dateMapper = new DateMapper((byte) 4);
        ZoneMapper zoneMapper3 = new ZoneMapper(dateMapper, (byte) 1);
        ContentRepository repository2 = (ContentRepository) repositorySource.get();
        ViewStateMapper viewStateMapper9 = viewStateMapper();
        ValueMapper valueMapper2 = new ValueMapper((byte) 10);
        GridFactory gridFactory = new GridFactory(repository2, viewStateMapper9, valueMapper2);
        ContentRepository repository3 = (ContentRepository) repositorySource.get();
        FeedFactory feedFactory = new FeedFactory(repository3);
        ContentRepository repository4 = (ContentRepository) repositorySource.get();
        EntryFactory entryFactory = new EntryFactory(repository4);
        FlowCombiner flowCombiner = new FlowCombiner(gridFactory, feedFactory, entryFactory, (byte) 3);
        return new VideoTileMapper(detailArtworkFactory, overlayFactory, zoneMapper3, flowCombiner, (byte) 22);
    }

    public final DownloadInteractor downloadInteractor() {
        DownloadManager downloadManager = (DownloadManager) downloadManagerProvider.get();
        return new DownloadInteractor(downloadManager);
    }

    /**
     * Builds two HeroFormatter instances with the same recipe. The first goes straight into
     * UseCaseBundle and the second only into FlowCombiner, so they do not share a WatchProgress or
     * JsonHelper.
     */
    public final UseCaseBundle progressUseCaseBundle() {
        DispatcherProvider dispatcher = (DispatcherProvider) dispatcherProvider.get();
        WatchProgress watchProgress = watchProgress();
        BaseProvider preferenceSource = preferenceStoreProvider;
        PreferenceStore preferenceStore = (PreferenceStore) preferenceSource.get();
        JsonHelper jsonHelper = new JsonHelper((byte) 21);
        HeroFormatter heroFormatter = new HeroFormatter((byte) 13, jsonHelper, watchProgress, preferenceStore);
        WatchProgress watchProgress2 = watchProgress();
        PreferenceStore preferenceStore2 = (PreferenceStore) preferenceSource.get();
        JsonHelper jsonHelper2 = new JsonHelper((byte) 21);
        HeroFormatter heroFormatter2 = new HeroFormatter((byte) 13, jsonHelper2, watchProgress2, preferenceStore2);
        // Reads queueManagerProvider, which is not final. If it has not been assigned, this throws
        // NullPointerException before UseCaseBundle is built.
        QueueManager queueManager = (QueueManager) queueManagerProvider.get();
        DeviceInfo deviceInfo = (DeviceInfo) deviceInfoProvider.get();
        JobHelper jobHelper = new JobHelper(deviceInfo, (byte) 17);
        FlowCombiner flowCombiner = new FlowCombiner(heroFormatter2, queueManager, jobHelper, (byte) 11);
        return new UseCaseBundle(dispatcher, heroFormatter, flowCombiner);
    }

    /**
     * bundleLoader() is called twice. One result is used inside PlaybackHandler and the other is
     * handed directly to QualityPicker.
     */
    public final QualityPicker qualityPicker() {
        DispatcherProvider dispatcher = (DispatcherProvider) dispatcherProvider.get();
        ContentRepository repository = (ContentRepository) contentRepositoryProvider.get();
        FormatConfig config = new FormatConfig((byte) 16);
        BannerFormatter bannerFormatter = new BannerFormatter(config, (byte) 22);
        HeroFormatter heroFormatter = heroFormatter();
        BundleLoader bundleLoader = bundleLoader();
        PlaybackHandler playbackHandler = new PlaybackHandler(repository, bannerFormatter, heroFormatter, bundleLoader, (byte) 9);
        // This is a second FormatConfig with a different byte argument from the one inside
        // BannerFormatter. QualityPicker receives only this one.
        FormatConfig config2 = new FormatConfig((byte) 17);
        BundleLoader bundleLoader2 = bundleLoader();
        QueryMapper queryMapper = new QueryMapper((byte) 6);
        ValueMapper valueMapper = new ValueMapper((byte) 7);
        TrackOptions trackOptions = new TrackOptions((byte) 15);
        return new QualityPicker(dispatcher, playbackHandler, config2, bundleLoader2, queryMapper, valueMapper, trackOptions);
    }

    /**
     * rowRatingMapper() is called twice. The first result goes directly to ViewStateMapper and the
     * second only into GroupGenerator.
     */
    public final ViewStateMapper homeViewStateMapper() {
        UnitMapper unitMapper = new UnitMapper((byte) 29);
        EventTracker eventTracker = playerEventTracker();
        WidgetConfig config = new WidgetConfig((byte) 2);
        InfoGroup infoGroup = infoGroup();
        HomeUseCase homeUseCase = new HomeUseCase(infoGroup, (byte) 18);
        AssetMapper assetMapper = new AssetMapper(unitMapper, eventTracker, config, homeUseCase, (byte) 2);
        OrderMapper orderMapper = new OrderMapper((byte) 17);
        UriBuilder uriBuilder = new UriBuilder(orderMapper, (byte) 1);
        LiveMapper liveMapper = new LiveMapper((byte) 27);
        RatingMapper ratingMapper = rowRatingMapper();
        KeySet keySet = new KeySet();
        // ExtraFilter is given a new, empty-constructed KeySet. Nothing else in this method holds
        // a reference to it.
        ExtraFilter extraFilter = new ExtraFilter(keySet);
        AudioMapper audioMapper = new AudioMapper((byte) 28);
        CompositeMapper compositeMapper = new CompositeMapper(audioMapper, extraFilter, (byte) 2);
        RatingMapper ratingMapper2 = rowRatingMapper();
        WidgetConfig config2 = new WidgetConfig((byte) 0);
        GlyphHelper glyphHelper = new GlyphHelper((byte) 0);
        GroupGenerator groupGenerator = new GroupGenerator(ratingMapper2, config2, glyphHelper);
        return new ViewStateMapper(uriBuilder, assetMapper, liveMapper, ratingMapper, compositeMapper, groupGenerator, (byte) 1);
    }

    /**
     * bookmarkHelper() is called twice. One result is wrapped by PromoHelper and the other is
     * passed to WatchMenu directly.
     */
    public final WatchMenu watchMenu() {
        DispatcherProvider dispatcher = (DispatcherProvider) dispatcherProvider.get();
        BookmarkHelper bookmarkHelper = bookmarkHelper();
        PromoHelper promoHelper = new PromoHelper(bookmarkHelper, (byte) 7);
        BookmarkHelper bookmarkHelper2 = bookmarkHelper();
        EventTracker eventTracker = eventTracker();
        NextEpisodeMapper nextEpisodeMapper = new NextEpisodeMapper((byte) 0);
        IndexMapper indexMapper = new IndexMapper();
        return new WatchMenu(dispatcher, promoHelper, bookmarkHelper2, eventTracker, nextEpisodeMapper, indexMapper);
    }

    /**
     * Combines the analytics tracker and dispatcher from providers with a new FormatConfig. Both
     * provider results are cast unchecked.
     */
    public final AccountOverview accountOverview() {
        AnalyticsTracker tracker = (AnalyticsTracker) analyticsTrackerProvider.get();
        FormatConfig config = new FormatConfig((byte) 14);
        DispatcherProvider dispatcher = (DispatcherProvider) dispatcherProvider.get();
        return new AccountOverview(tracker, config, dispatcher, (byte) 11);
    }
}

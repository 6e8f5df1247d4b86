package unnamed;
import android.content.Context;

import com.veltavo.plus.cms.content.data.api.OverlayFeatureFlagDataSource;
import com.veltavo.plus.cms.content.data.di.SearchDataModule_ProvideCmsSearchRepositoryFactory;
import com.veltavo.plus.cms.content.data.di.SearchDataModule_ProvideSearchContentDataSourceFactory;
import com.veltavo.plus.cms.content.data.di.SearchDataModule_ProvideSearchContentMediatorFactory;
import com.veltavo.plus.cms.content.data.mappers.AiringMapper;
import com.veltavo.plus.cms.content.data.mappers.FiltersMapper;
import com.veltavo.plus.cms.content.data.mappers.PageSectionMapper;
import com.veltavo.plus.cms.content.data.mappers.VideoMapper;
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_ProvideFeatureFlagToViewModelConfigNetMapperFactory;
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_ProvideViewModelConfigDataSourceFactory;
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_ProvidesOverlayLabsConfigDataSourceFactory;
import com.veltavo.plus.cms.content.domain.di.CmsContentDomainModule_CmsSearchUseCaseFactory;
import com.veltavo.plus.cms.content.domain.di.CmsContentDomainModule_LoadPageSectionUseCaseFactory;
import com.veltavo.plus.cms.content.domain.di.CmsContentDomainModule_LoadPageUseCaseFactory;
import com.veltavo.plus.cms.content.domain.di.CmsContentDomainModule_ProvidesGetSmallTilesFeatureFlagUseCaseFactory;
import com.veltavo.plus.cms.content.domain.usecases.CmsSearchUseCase;
import com.veltavo.plus.cms.content.domain.usecases.GetSmallTilesFeatureFlagUseCase;
import com.veltavo.plus.cms.content.domain.usecases.LoadPageSectionUseCase;
import com.veltavo.plus.cms.content.domain.usecases.LoadPageUseCase;

/**
 * Builds the content feature's object graph. Each factory method below creates new instances for
 * everything it constructs with new, on every call; only objects taken from a provider field come
 * from that provider's get(). Every get() result is cast to the expected type, so a provider that
 * yields another type throws ClassCastException at the call site, not at wiring time.
 */
public final class CmsContentComponent extends BaseComponent {

    public final ContextHolder contextHolder;
    public final PageTileMapper pageTileMapper;
    public final PageSizeConfig pageSizeConfig;
    public final SectionItemMapper sectionItemMapper;
    public final NodeBuilder nodeBuilder;
    public final SectionStyleMapper sectionStyleMapper;
    public final CachedProvider dispatchersProvider;
    public final CachedProvider appScopeProvider;
    public final CachedProvider playbackSettingsProvider;
    public final CachedProvider subscriptionStatusProvider;
    public final CachedProvider territoryProvider;
    public final CachedProvider userTokenProvider;
    public final CachedProvider videoQualityProvider;
    public final CachedProvider watchProgressProvider;
    public final CachedProvider queryBuilderProvider;
    public final CachedProvider deviceTypeSourceProvider;
    public final CachedProvider sdkVersionInfoProvider;
    public final CachedProvider navigationControllerProvider;
    public final CachedProvider themeSettingsProvider;
    public final CachedProvider apiServiceFactoryProvider;
    public final CachedProvider heartbeatProvider;
    public final CachedProvider featureFlagSourceProvider;
    public final CachedProvider sessionStoreProvider;
    public final CachedProvider userProfileStoreProvider;
    public final CachedProvider qosReporterProvider;
    public final CachedProvider ratingsProvider;
    public final SwitchingProvider geoLocationServiceProvider;
    public final CachedProvider trackingConsentProvider;
    public final CachedProvider upNextProvider;
    public final DelegateProvider videoSectionMapperProvider;
    public final SwitchingProvider videoMapperProvider;
    public final DelegateProvider pageSectionMapperProvider;
    public final CachedProvider keyGuardProvider;
    public final CachedProvider errorHandlerProvider;
    public final SwitchingProvider videoMetadataProvider;
    public final CachedProvider householdProvider;
    public final CachedProvider userLibraryProvider;
    public final CachedProvider usageTrackerProvider;
    public final CachedProvider impressionStoreProvider;
    public final CachedProvider watchHistoryStoreProvider;
    public final CachedProvider videoInventoryProvider;
    public final CachedProvider qualityAnalyticsSinkProvider;
    public final CachedProvider deviceAnalyticsSinkProvider;
    public final CachedProvider sessionTimeoutProvider;
    public final CachedProvider trailerPlayerProvider;
    public final CachedProvider keyAnalyticsSinkProvider;
    public final CachedProvider voiceSearchProvider;
    public final CachedProvider globalAnalyticsSinkProvider;
    public final CachedProvider networkStatusMonitorProvider;
    public final CachedProvider tabsConfigProvider;
    public final CachedProvider viewHistoryProvider;
    public final CachedProvider searchApiProvider;
    public final CachedProvider sectionCacheProvider;
    public final CachedProvider offlineIndexProvider;
    public final SwitchingProvider continueWatchingProvider;
    public final CachedProvider regionLockProvider;
    public final CachedProvider sponsorshipProvider;
    public final CachedProvider timelineProvider;
    public final CachedProvider userAgentProvider;
    public final CachedProvider videoAdsProvider;
    public final SwitchingProvider channelGuideProvider;
    public final CachedProvider parentalControlsProvider;
    public final CachedProvider textToSpeechProvider;
    public final CachedProvider viewportInfoProvider;
    public final CachedProvider accountProvider;
    public final CachedProvider displayInfoSourceProvider;
    public final CachedProvider entitlementStoreProvider;
    public final CachedProvider queueProvider;
    public final CachedProvider remindersProvider;
    public final SwitchingProvider collectionsProvider;
    public final SwitchingProvider creditsProvider;
    public final CachedProvider recommendationsProvider;
    public final CachedProvider viewFlagStoreProvider;
    public final CachedProvider localeSourceProvider;
    public final CachedProvider adTrackingProvider;
    public final CachedProvider castingProvider;
    public final CachedProvider inAppMessagingProvider;
    public final CachedProvider jumpLinksProvider;
    public final SwitchingProvider episodesProvider;
    public final CachedProvider pushNotificationsProvider;
    public final CachedProvider shareProvider;
    /**
     * The fields from here down are not final, so they can be assigned after construction. Any
     * method that reads one of them (experimentFlagsProvider, genreHandlerProvider,
     * sectionIndexProvider, volumeLevelStoreProvider and others) throws NullPointerException if it
     * runs before that field is set.
     */
    public CachedProvider thumbnailsProvider;
    public CachedProvider updatePromptProvider;
    public CachedProvider visitorIdProvider;
    public SwitchingProvider seasonsProvider;
    public CachedProvider favoritesProvider;
    public CachedProvider genreHandlerProvider;
    public CachedProvider experimentFlagsProvider;
    public CachedProvider sectionIndexProvider;
    public CachedProvider liveChannelsProvider;
    public CachedProvider marketingOptInProvider;
    public SwitchingProvider showsProvider;
    public SwitchingProvider clipsProvider;
    public CachedProvider resumePointProvider;
    public CachedProvider searchHistoryProvider;
    public CachedProvider subtitlesProvider;
    public CachedProvider uiLocaleProvider;
    public SwitchingProvider liveEventsProvider;
    public CachedProvider exitDialogProvider;
    public CachedProvider volumeLevelStoreProvider;
    public CachedProvider fontScaleProvider;
    public SwitchingProvider podcastsProvider;
    public SwitchingProvider moviesProvider;
    public SwitchingProvider sportsProvider;
    public SwitchingProvider newsProvider;
    public SwitchingProvider kidsProvider;
    public SwitchingProvider highlightsProvider;
    public SwitchingProvider extrasProvider;
    public SwitchingProvider bonusContentProvider;

    public final HeroFormatter themedHeroFormatter() {
        NetworkStatusMonitor networkStatusMonitor = (NetworkStatusMonitor) networkStatusMonitorProvider.get();
        ThemeResolver themeResolver = themeResolver();
        ImageResolver imageResolver = new ImageResolver(themeResolver, (byte) 16);
        return new HeroFormatter(imageResolver, networkStatusMonitor, (byte) 17);
    }

    /**
     * Two WatchlistGateway variants exist. This one is wired from the dispatchers and experiment
     * flags, while queryWatchlistGateway wires it from the query builder and a style mapper.
     */
    public final WatchlistGateway experimentWatchlistGateway() {
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) dispatchersProvider.get();
        ExperimentFlags experimentFlags = (ExperimentFlags) experimentFlagsProvider.get();
        return new WatchlistGateway(dispatchers, experimentFlags, (byte) 22);
    }

    public final ImpressionWorker impressionWorker() {
        ImpressionStore impressionStore = (ImpressionStore) impressionStoreProvider.get();
        TextMapper textMapper = new TextMapper((byte) 12);
        TitleMapper titleMapper = new TitleMapper((byte) 12);
        UrlMapper urlMapper = new UrlMapper((byte) 12);
        QueryBuilder queryBuilder = (QueryBuilder) queryBuilderProvider.get();
        ValueMapper valueMapper = new ValueMapper((byte) 5);
        GridHelper gridHelper = new GridHelper(queryBuilder, valueMapper, (byte) 13);
        AppConfig appConfig = appConfig();
        FeatureFlagSource featureFlagSource = (FeatureFlagSource) featureFlagSourceProvider.get();
        UserOptionsMapper userOptionsMapper = new UserOptionsMapper((byte) 6);
        // The kids check combines three inputs: the AppConfig from appConfig(), the shared feature
        // flag source and a new UserOptionsMapper.
        KidsConfigChecker kidsConfigChecker = new KidsConfigChecker(appConfig, featureFlagSource, userOptionsMapper);
        return new ImpressionWorker(impressionStore, textMapper, titleMapper, urlMapper, gridHelper, kidsConfigChecker);
    }

    public final OnboardingTracker keyOnboardingTracker() {
        KeyFormatter keyFormatter = keyFormatter();
        return new OnboardingTracker(keyFormatter, (byte) 22);
    }

    public final VideoTileFactory watchHistoryVideoTileFactory() {
        WatchHistoryStore watchHistoryStore = (WatchHistoryStore) watchHistoryStoreProvider.get();
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) dispatchersProvider.get();
        LocaleSource localeSource = (LocaleSource) localeSourceProvider.get();
        EntitlementStore entitlementStore = (EntitlementStore) entitlementStoreProvider.get();
        return new VideoTileFactory(watchHistoryStore, dispatchers, localeSource, entitlementStore, (byte) 21);
    }

    public final PlaybackHistoryFetcher playbackHistoryFetcher() {
        GenreHandler genreHandler = (GenreHandler) genreHandlerProvider.get();
        return new PlaybackHistoryFetcher(genreHandler, (byte) 19);
    }

    public final WatchlistGateway queryWatchlistGateway() {
        QueryBuilder queryBuilder = (QueryBuilder) queryBuilderProvider.get();
        // This local sectionStyleMapper shadows the field. The gateway gets the new instance.
        SectionStyleMapper sectionStyleMapper = new SectionStyleMapper((byte) 18);
        return new WatchlistGateway(queryBuilder, sectionStyleMapper, (byte) 13);
    }

    public final ThemeResolver themeResolver() {
        AnalyticsFacade analyticsFacade = sharedAnalyticsFacade();
        return new ThemeResolver(analyticsFacade, (byte) 16);
    }

    public final ScheduleService scheduleService() {
        RatingAdapter ratingAdapter = ratingAdapter();
        return new ScheduleService(ratingAdapter, (byte) 0);
    }

    public final TopPicksFetcher topPicksFetcher() {
        RequestFactory requestFactory = pageRequestFactory();
        SessionStore sessionStore = (SessionStore) sessionStoreProvider.get();
        return new TopPicksFetcher(sessionStore, requestFactory, (byte) 14);
    }

    public final HomeOverlayUpdater homeOverlayUpdater() {
        HeroFormatter heroFormatter = analyticsHeroFormatter();
        return new HomeOverlayUpdater(heroFormatter, (byte) 28);
    }

    public final RequestFactory requestFactory() {
        ApiServiceFactory apiServiceFactory = (ApiServiceFactory) apiServiceFactoryProvider.get();
        AppScope appScope = (AppScope) appScopeProvider.get();
        DeviceTypeSource deviceTypeSource = (DeviceTypeSource) deviceTypeSourceProvider.get();
        return new RequestFactory(apiServiceFactory, appScope, deviceTypeSource, (byte) 4);
    }

    /**
     * contentSectionGenerator() is called twice here, so the generator nested inside
     * listEntryMapper and the one passed directly to RailRepository are separate instances. They
     * share nothing created in this method.
     */
    public final RailRepository railRepository() {
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) dispatchersProvider.get();
        UserProfileStore userProfileStore = (UserProfileStore) userProfileStoreProvider.get();
        FallbackQueryMapper fallbackQueryMapper = new FallbackQueryMapper((byte) 16);
        RailFetcher railFetcher = new RailFetcher(fallbackQueryMapper);
        ContentSectionGenerator sectionGenerator = contentSectionGenerator();
        HeroFormatter heroFormatter = heroFormatter();
        ListEntryMapper listEntryMapper = new ListEntryMapper(userProfileStore, railFetcher, sectionGenerator, heroFormatter, (byte) 26);
        // This is a second, independent generator, not a reuse of sectionGenerator above.
        ContentSectionGenerator secondSectionGenerator = contentSectionGenerator();
        HeaderTextMapper headerTextMapper = new HeaderTextMapper((byte) 25);
        return new RailRepository(dispatchers, listEntryMapper, secondSectionGenerator, headerTextMapper);
    }

    public final AnalyticsFacade analyticsFacade() {
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) dispatchersProvider.get();
        VideoInventory videoInventory = (VideoInventory) videoInventoryProvider.get();
        QualityAnalyticsSink qualitySink = (QualityAnalyticsSink) qualityAnalyticsSinkProvider.get();
        DeviceAnalyticsSink deviceSink = (DeviceAnalyticsSink) deviceAnalyticsSinkProvider.get();
        KeyAnalyticsSink keySink = (KeyAnalyticsSink) keyAnalyticsSinkProvider.get();
        GlobalAnalyticsSink globalSink = (GlobalAnalyticsSink) globalAnalyticsSinkProvider.get();
        WatchHistoryStore watchHistoryStore = (WatchHistoryStore) watchHistoryStoreProvider.get();
        // The sinks go into the list in this order: quality, device, key, global. The list keeps
        // that order, so reordering the array changes the order the facade sees them in.
        return new AnalyticsFacade(dispatchers, ListUtils.listOf(new AnalyticsSink[]{qualitySink, deviceSink, keySink, globalSink}), videoInventory, watchHistoryStore);
    }

    public final CarouselItemMapper carouselItemMapper() {
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) dispatchersProvider.get();
        EventTracker eventTracker = eventTracker();
        ItemFormatterTask itemFormatterTask = new ItemFormatterTask(dispatchers, eventTracker, (byte) 23);
        BadgeGenerator badgeGenerator = new BadgeGenerator(itemFormatterTask, (byte) 19);
        return new CarouselItemMapper(badgeGenerator, (byte) 7);
    }

    public final HeroRailRepository heroRailRepository() {
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) dispatchersProvider.get();
        ApiServiceFactory apiServiceFactory = (ApiServiceFactory) apiServiceFactoryProvider.get();
        ImageHintMapper imageHintMapper = new ImageHintMapper((byte) 26);
        ApiClientWrapper apiClient = new ApiClientWrapper(apiServiceFactory, imageHintMapper);
        UserLibrary userLibrary = (UserLibrary) userLibraryProvider.get();
        TileAspectOption tileAspectOption = new TileAspectOption((byte) 14);
        FieldFormatter fieldFormatter = new FieldFormatter((byte) 13);
        VideoMapper videoMapper = (VideoMapper) videoMapperProvider.get();
        AiringMapper airingMapper = airingMapper();
        TileAspectOption secondTileAspectOption = new TileAspectOption((byte) 18);
        // The overlay flag source is built from a fresh appConfig() call. It does not share the
        // AppConfig used elsewhere in this method.
        OverlayFeatureFlagDataSource source = CmsContentDataNetworkModule_ProvidesOverlayLabsConfigDataSourceFactory.providesOverlayLabsConfigDataSource(appConfig());
        return new HeroRailRepository(dispatchers, apiClient, userLibrary, tileAspectOption, fieldFormatter, videoMapper, airingMapper, secondTileAspectOption, source);
    }

    public final InfoDialogBuilder infoDialogBuilder() {
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) dispatchersProvider.get();
        NavigationController navigationController = (NavigationController) navigationControllerProvider.get();
        GroupBuilder groupBuilder = new GroupBuilder((byte) 17);
        IdBuilder idBuilder = new IdBuilder((byte) 17);
        // This local NodeBuilder shadows the nodeBuilder field, and the field is not used here.
        // The ListEntryMapper gets the freshly built one, wired to the IdBuilder above.
        NodeBuilder nodeBuilder = new NodeBuilder(idBuilder, (byte) 17);
        BlockBuilder blockBuilder = new BlockBuilder((byte) 17);
        ListEntryMapper listEntryMapper = new ListEntryMapper(navigationController, blockBuilder, groupBuilder, nodeBuilder, (byte) 9);
        TextMapper textMapper = new TextMapper((byte) 15);
        ViewMapper viewMapper = new ViewMapper((byte) 15);
        EventTracker eventTracker = new EventTracker(textMapper, viewMapper, (byte) 8);
        UserStateReader userStateReader = userStateReader();
        UiUpdater uiUpdater = new UiUpdater(eventTracker, userStateReader, (byte) 25);
        return new InfoDialogBuilder(dispatchers, listEntryMapper, uiUpdater, (byte) 24);
    }

    public final LinkResolver configLinkResolver() {
        AppConfig appConfig = appConfig();
        FeatureFlagSource featureFlagSource = (FeatureFlagSource) featureFlagSourceProvider.get();
        return new LinkResolver(appConfig, featureFlagSource, (byte) 14);
    }

    public final WidgetZoneMapper widgetZoneMapper() {
        KeyFormatter keyFormatter = keyFormatter();
        return new WidgetZoneMapper(keyFormatter, (byte) 1);
    }

    /**
     * A new use case is built over cmsContentRepository() on each call. loadPageUseCase below
     * follows the same pattern.
     */
    public final LoadPageSectionUseCase loadPageSectionUseCase() {
        return CmsContentDomainModule_LoadPageSectionUseCaseFactory.loadPageSectionUseCase(cmsContentRepository());
    }

    public final TileNavigationGuard tileNavigationGuard() {
        PresentationAdapter presentationAdapter = presentationAdapter();
        // This local pageTileMapper shadows the field of the same name. TileNavigationGuard gets
        // the new instance, not the field.
        PageTileMapper pageTileMapper = new PageTileMapper((byte) 27);
        return new TileNavigationGuard(presentationAdapter, pageTileMapper, (byte) 5);
    }

    public final DeviceStorageKeeper deviceStorageKeeper() {
        // Reads the Context held by contextHolder at call time. contextHolder is final, but the
        // context it holds is read again on each call, so whatever it holds at that moment is what
        // DeviceStorageKeeper receives.
        Context context = contextHolder.context;
        return new DeviceStorageKeeper(context);
    }

    public final OverlayFactory overlayFactory() {
        AppConfig appConfig = appConfig();
        JsonParserAdapter jsonParserAdapter = new JsonParserAdapter(appConfig, (byte) 20);
        VolumeLevelStore volumeLevelStore = (VolumeLevelStore) volumeLevelStoreProvider.get();
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) dispatchersProvider.get();
        TextMapper textMapper = new TextMapper((byte) 5);
        ContentVisibilityInspector inspector = new ContentVisibilityInspector(jsonParserAdapter, volumeLevelStore, textMapper, dispatchers, (byte) 3);
        return new OverlayFactory(inspector, (byte) 18);
    }

    public final InlineEventForwarder inlineEventForwarder() {
        DownloadObserver downloadObserver = sharedDownloadObserver();
        return new InlineEventForwarder(downloadObserver, (byte) 27);
    }

    public final UpsellFlow upsellFlow() {
        GestureKeyMapper gestureKeyMapper = new GestureKeyMapper((byte) 28);
        return new UpsellFlow(gestureKeyMapper);
    }

    public final ConnectivityTracker displayConnectivityTracker() {
        SdkVersionInfo sdkVersionInfo = (SdkVersionInfo) sdkVersionInfoProvider.get();
        DisplayInfoSource displayInfoSource = (DisplayInfoSource) displayInfoSourceProvider.get();
        FieldFormatter fieldFormatter = new FieldFormatter((byte) 10);
        // The branches are tested highest level first, so each range is exclusive: sdkInt 30 or
        // above gets ModernDisplayHelper, 24 to 29 gets HeaderTextMapper, and anything below 24
        // gets CompatFallback. For example, 29 lands in the middle branch and 23 in the fallback.
        // Reordering the conditions would make the 30+ branch unreachable.
        int sdkInt = sdkVersionInfo.sdkInt;
        // Picks the implementation by platform API level.
        Object helper = sdkInt >= 30 ? new ModernDisplayHelper(displayInfoSource, fieldFormatter) : sdkInt >= 24 ? new HeaderTextMapper(displayInfoSource, fieldFormatter, (byte) 13) : new CompatFallback(fieldFormatter, (byte) 7);
        // The helper is typed as Object because the three branches share no declared type here.
        // ConnectivityTracker therefore receives whichever of the three was chosen.
        return new ConnectivityTracker(helper, (byte) 16);
    }

    /**
     * The flag use case is built from pageFeatureFlagsRepository() on each call, not from a stored
     * instance.
     */
    public final GetSmallTilesFeatureFlagUseCase getSmallTilesFeatureFlagUseCase() {
        return CmsContentDomainModule_ProvidesGetSmallTilesFeatureFlagUseCaseFactory.providesGetSmallTilesFeatureFlagUseCase(pageFeatureFlagsRepository());
    }

    public final LoadPageUseCase loadPageUseCase() {
        return CmsContentDomainModule_LoadPageUseCaseFactory.loadPageUseCase(cmsContentRepository());
    }

    public final ContentSectionGenerator contentSectionGenerator() {
        FormatValidator formatValidator = formatValidator();
        AvailabilityHelper availabilityHelper = availabilityHelper();
        ContentAssembler contentAssembler = defaultContentAssembler();
        AccessibilityHelper accessibilityHelper = accessibilityHelper();
        // This local pageSizeConfig shadows the field. The generator gets a new PageSizeConfig on
        // every call.
        PageSizeConfig pageSizeConfig = new PageSizeConfig((byte) 28);
        TimeLabelFormatter timeLabelFormatter = timeLabelFormatter();
        UserProfileStore userProfileStore = (UserProfileStore) userProfileStoreProvider.get();
        return new ContentSectionGenerator(formatValidator, availabilityHelper, contentAssembler, accessibilityHelper, pageSizeConfig, timeLabelFormatter, userProfileStore);
    }

    public final VideoTileFactory offlineVideoTileFactory() {
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) dispatchersProvider.get();
        OfflineIndex offlineIndex = (OfflineIndex) offlineIndexProvider.get();
        ImageLoaderAdapter imageLoaderAdapter = imageLoaderAdapter();
        YearMapper yearMapper = new YearMapper((byte) 21);
        return new VideoTileFactory(dispatchers, offlineIndex, imageLoaderAdapter, yearMapper, (byte) 29);
    }

    /**
     * Returns exactly what dispatchersProvider yields, so it matches the dispatchers the other
     * methods here fetch from the same provider.
     */
    public final CoroutineDispatchers coroutineDispatchers() {
        return (CoroutineDispatchers) dispatchersProvider.get();
    }

    public final SectionTransformer sectionTransformer() {
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) dispatchersProvider.get();
        NavigationController navigationController = (NavigationController) navigationControllerProvider.get();
        TextMapper textMapper = new TextMapper((byte) 20);
        ViewMapper viewMapper = new ViewMapper((byte) 20);
        UrlMapper urlMapper = new UrlMapper((byte) 20);
        // TitleMapper is composed here from the text, view and URL mappers built just above, not
        // from single-argument instances.
        TitleMapper titleMapper = new TitleMapper(textMapper, viewMapper, urlMapper);
        // Two FlowBuilders are chained. The inner one holds the navigation controller and title
        // mapper, and the outer one holds the dispatchers and the inner builder.
        // SectionTransformer sees only the outer one.
        FlowBuilder navigationFlow = new FlowBuilder(navigationController, titleMapper, (byte) 2);
        FlowBuilder flowBuilder = new FlowBuilder(dispatchers, navigationFlow, (byte) 5);
        return new SectionTransformer(flowBuilder, (byte) 17);
    }

    public final AdAvailabilityFetcher adAvailabilityFetcher() {
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) dispatchersProvider.get();
        ImageLoaderAdapter imageLoaderAdapter = imageLoaderAdapter();
        PageJumpAction pageJumpAction = new PageJumpAction();
        ExperimentFlags experimentFlags = (ExperimentFlags) experimentFlagsProvider.get();
        // The ImageResolver is built from a fresh sourceAssembler() call. That assembler resolves
        // its own request factory, dispatchers and usage tracker independently of the ones fetched
        // in this method.
        ImageResolver imageResolver = new ImageResolver(sourceAssembler(), (byte) 5);
        return new AdAvailabilityFetcher(dispatchers, imageLoaderAdapter, pageJumpAction, experimentFlags, imageResolver, (byte) 24);
    }

    /**
     * Builds the refresh policy from a 750 ms debounce and a 15 minute refresh interval. 15
     * minutes is 900,000 ms, which is 1,200 debounce windows. The same SystemClockSource.INSTANCE
     * goes to both the refresher and the policy, so both read time from one clock.
     */
    public final CacheRefreshPolicy cacheRefreshPolicy() {
        DependencySource appScopeSource = appScopeProvider;
        AppScope appScope = (AppScope) appScopeSource.get();
        SystemClockSource clock = SystemClockSource.INSTANCE;
        BackgroundExecutor executor = BackgroundExecutors.defaultExecutor;
        long debounce = DurationFactory.toDuration(750, TimeSpanUnit.MILLISECONDS);
        DebouncedRefresher refresher = new DebouncedRefresher(clock, debounce, appScope);
        // appScopeProvider is read a second time through the same source. The refresher and the
        // policy each receive the value of their own get() call.
        AppScope secondAppScope = (AppScope) appScopeSource.get();
        long refreshInterval = DurationFactory.toDuration(15, TimeSpanUnit.MINUTES);
        RefreshCounter refreshCounter = new RefreshCounter();
        return new CacheRefreshPolicy(refresher, refreshCounter, clock, refreshInterval, secondAppScope);
    }

    /**
     * The locals sectionItemMapper and sectionStyleMapper shadow the fields of the same names, so
     * this facade is built only from instances created here.
     */
    public final AnalyticsFacade defaultAnalyticsFacade() {
        SectionItemMapper sectionItemMapper = new SectionItemMapper((byte) 17);
        ValueMapper valueMapper = new ValueMapper((byte) 17);
        OrderHintMapper orderHintMapper = new OrderHintMapper((byte) 16);
        SectionStyleMapper sectionStyleMapper = new SectionStyleMapper((byte) 17);
        return new AnalyticsFacade(sectionItemMapper, valueMapper, orderHintMapper, sectionStyleMapper, (byte) 14);
    }

    public final OfflineFeatureAdapter offlineFeatureAdapter() {
        // geoLocationServiceProvider is a SwitchingProvider, unlike most of the dependencies here,
        // which come from CachedProvider fields.
        GeoLocationService geoLocationService = (GeoLocationService) geoLocationServiceProvider.get();
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) dispatchersProvider.get();
        ArticleInteractor interactor = new ArticleInteractor(geoLocationService, dispatchers, (byte) 17);
        return new OfflineFeatureAdapter(interactor, (byte) 26);
    }

    public final QueueKeeper queueKeeper() {
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) dispatchersProvider.get();
        return new QueueKeeper(dispatchers, (byte) 0);
    }

    public final BadgeGenerator badgeGenerator() {
        PresentationAdapter presentationAdapter = mainPresentationAdapter();
        return new BadgeGenerator(presentationAdapter, (byte) 1);
    }

    /**
     * loadPageSectionUseCase() builds a new use case from cmsContentRepository() on each call. The
     * loader therefore gets its own use case, paired with the shared section cache, index,
     * dispatchers and app scope.
     */
    public final LiveSectionLoader liveSectionLoader() {
        LoadPageSectionUseCase sectionUseCase = loadPageSectionUseCase();
        SectionCache sectionCache = (SectionCache) sectionCacheProvider.get();
        SectionIndex sectionIndex = (SectionIndex) sectionIndexProvider.get();
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) dispatchersProvider.get();
        AppScope appScope = (AppScope) appScopeProvider.get();
        ListEntryMapper listEntryMapper = listEntryMapper();
        // The overlay updater here wraps a ListEntryMapper, whereas homeOverlayUpdater() wraps a
        // HeroFormatter. These are two distinct wirings of the same type.
        HomeOverlayUpdater overlayUpdater = new HomeOverlayUpdater(listEntryMapper, (byte) 27);
        return new LiveSectionLoader(sectionUseCase, sectionCache, sectionIndex, dispatchers, appScope, overlayUpdater);
    }

    public final DownloadObserver downloadObserver() {
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) dispatchersProvider.get();
        return new DownloadObserver(dispatchers);
    }

    public final ItemHighlighter itemHighlighter() {
        ImageGrid imageGrid = imageGrid();
        return new ItemHighlighter(imageGrid, (byte) 22);
    }

    /**
     * Assembles a presentation adapter from two layers of assemblers. defaultContentAssembler() is
     * called twice, once for the overlay updater and once for the combined toggle checker, so
     * those two hold different ContentAssembler instances.
     */
    public final PresentationAdapter presentationAdapter() {
        AdConfig adConfig = adConfig();
        SortOrderMapper sortOrderMapper = new SortOrderMapper((byte) 25);
        JsonHelper jsonHelper = new JsonHelper(sortOrderMapper, (byte) 0);
        FeatureToggleChecker featureToggleChecker = featureToggleChecker();
        UrlMapper urlMapper = new UrlMapper((byte) 29);
        EventTracker headerEventTracker = headerEventTracker();
        ContentAssembler contentAssembler = defaultContentAssembler();
        HomeOverlayUpdater overlayUpdater = new HomeOverlayUpdater(contentAssembler, (byte) 18);
        SourceAssembler sourceAssembler = new SourceAssembler(urlMapper, headerEventTracker, overlayUpdater, (byte) 5);
        JsonParserAdapter jsonParserAdapter = new JsonParserAdapter(sourceAssembler, (byte) 3);
        FormatValidator formatValidator = formatValidator();
        ImageResolver imageResolver = imageResolver();
        ContentAssembler secondContentAssembler = defaultContentAssembler();
        FeatureToggleChecker combinedToggleChecker = new FeatureToggleChecker(formatValidator, imageResolver, secondContentAssembler, (byte) 22);
        ViewStateFactory viewStateFactory = viewStateFactory();
        ThemeResolver themeResolver = defaultThemeResolver();
        RatingFormatter ratingFormatter = ratingFormatter();
        VideoTileFactory videoTileFactory = videoTileFactory();
        UserProfileStore userProfileStore = (UserProfileStore) userProfileStoreProvider.get();
        // The outer ContentAssembler gets both featureToggleChecker and combinedToggleChecker.
        // They are distinct objects: one comes from featureToggleChecker(), the other is built
        // here from the format validator, image resolver and second assembler.
        ContentAssembler assembler = new ContentAssembler(jsonHelper, featureToggleChecker, combinedToggleChecker, jsonParserAdapter, viewStateFactory, themeResolver, ratingFormatter, videoTileFactory, userProfileStore, (byte) 0);
        ZoneAdapter zoneAdapter = new ZoneAdapter((byte) 1);
        return new PresentationAdapter(adConfig, assembler, zoneAdapter, (byte) 27);
    }

    /**
     * Two ConnectivityTracker wirings exist. This one takes the network status monitor directly,
     * while displayConnectivityTracker passes an API level dependent helper.
     */
    public final ConnectivityTracker networkConnectivityTracker() {
        NetworkStatusMonitor networkStatusMonitor = (NetworkStatusMonitor) networkStatusMonitorProvider.get();
        return new ConnectivityTracker(networkStatusMonitor, (byte) 10);
    }

    public final GridHelper ratingGridHelper() {
        RatingAdapter ratingAdapter = ratingAdapter();
        return new GridHelper(ratingAdapter, (byte) 21);
    }

    public final ZoneKeeper zoneKeeper() {
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) dispatchersProvider.get();
        return new ZoneKeeper(dispatchers);
    }

    /**
     * presentationAdapter() rebuilds its whole graph on each call, so every BrowseKitInteractor
     * built here gets its own adapter and everything under it.
     */
    public final BrowseKitInteractor browseKitInteractor() {
        ItemHighlighter itemHighlighter = defaultItemHighlighter();
        AvailabilityHelper availabilityHelper = availabilityHelper();
        NavStackMapper navStackMapper = new NavStackMapper((byte) 25);
        HeaderFormatter headerFormatter = new HeaderFormatter(navStackMapper);
        RequestFactory browseRequestFactory = browseRequestFactory();
        RequestFactory detailRequestFactory = detailRequestFactory();
        PresentationAdapter presentationAdapter = presentationAdapter();
        PageSizeConfig pageSizeConfig = new PageSizeConfig((byte) 28);
        TimeLabelFormatter timeLabelFormatter = timeLabelFormatter();
        AccessibilityHelper accessibilityHelper = accessibilityHelper();
        MenuRowMapper menuRowMapper = new MenuRowMapper((byte) 27);
        OrderHintMapper orderHintMapper = new OrderHintMapper((byte) 13);
        return new BrowseKitInteractor(itemHighlighter, availabilityHelper, headerFormatter, browseRequestFactory, detailRequestFactory, presentationAdapter, pageSizeConfig, timeLabelFormatter, accessibilityHelper, menuRowMapper, orderHintMapper);
    }

    public final OnboardingTracker configOnboardingTracker() {
        AppConfig appConfig = appConfig();
        SdkVersionInfo sdkVersionInfo = (SdkVersionInfo) sdkVersionInfoProvider.get();
        QueueBuilder queueBuilder = new QueueBuilder((byte) 2);
        SlotBuilder slotBuilder = new SlotBuilder((byte) 2);
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) dispatchersProvider.get();
        FeatureFlagSource featureFlagSource = (FeatureFlagSource) featureFlagSourceProvider.get();
        ListEntryMapper listEntryMapper = new ListEntryMapper(appConfig, sdkVersionInfo, queueBuilder, slotBuilder, dispatchers, featureFlagSource);
        return new OnboardingTracker(listEntryMapper, (byte) 18);
    }

    /**
     * Builds the search stack end to end on each call: the data source, the mediator, the
     * repository, the use case and then the adapter. No part of it is reused between calls.
     */
    public final PresentationAdapter searchPresentationAdapter() {
        // Java evaluates arguments left to right, so the providers and factories here run in the
        // order they appear: searchApi first, then the data source built from apiServiceFactory,
        // the page section mapper, the dispatchers, and finally the two data sources built from
        // appConfig(). appConfig() is called twice, so each data source gets the result of its own
        // call.
        CmsSearchUseCase searchUseCase = CmsContentDomainModule_CmsSearchUseCaseFactory.cmsSearchUseCase(SearchDataModule_ProvideCmsSearchRepositoryFactory.provideCmsSearchRepository((SearchApi) searchApiProvider.get(),
                SearchDataModule_ProvideSearchContentMediatorFactory.provideSearchContentMediator(SearchDataModule_ProvideSearchContentDataSourceFactory.provideSearchContentDataSource((ApiServiceFactory) apiServiceFactoryProvider.get())),
                (PageSectionMapper) pageSectionMapperProvider.get(), new FiltersMapper(), (CoroutineDispatchers) dispatchersProvider.get(),
                CmsContentDataNetworkModule_ProvideViewModelConfigDataSourceFactory.provideViewModelConfigDataSource(appConfig(),
                CmsContentDataNetworkModule_ProvideFeatureFlagToViewModelConfigNetMapperFactory.provideFeatureFlagToViewModelConfigNetMapper((FeatureFlagSource) featureFlagSourceProvider.get())),
                CmsContentDataNetworkModule_ProvidesOverlayLabsConfigDataSourceFactory.providesOverlayLabsConfigDataSource(appConfig())));
        FallbackQueryMapper fallbackQueryMapper = new FallbackQueryMapper((byte) 16);
        JsonHelper jsonHelper = jsonHelper();
        return new PresentationAdapter(searchUseCase, fallbackQueryMapper, jsonHelper, (byte) 12);
    }

    public final ContentAssembler contentAssembler() {
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) dispatchersProvider.get();
        VideoMetadataSource videoMetadataSource = (VideoMetadataSource) videoMetadataProvider.get();
        RequestFactory requestFactory = pageRequestFactory();
        // The LinkResolver here is built from video metadata and a page request factory.
        // configLinkResolver() builds one from AppConfig and feature flags instead.
        LinkResolver linkResolver = new LinkResolver(videoMetadataSource, requestFactory, (byte) 9);
        SessionStore sessionStore = (SessionStore) sessionStoreProvider.get();
        ViewFlagStore viewFlagStore = (ViewFlagStore) viewFlagStoreProvider.get();
        FeatureToggleChecker featureToggleChecker = liveFeatureToggleChecker();
        ViewportInfo viewportInfo = (ViewportInfo) viewportInfoProvider.get();
        KeyGuard keyGuard = (KeyGuard) keyGuardProvider.get();
        ErrorHandler errorHandler = (ErrorHandler) errorHandlerProvider.get();
        QueryBuilder queryBuilder = (QueryBuilder) queryBuilderProvider.get();
        QueryConsumer queryConsumer = new QueryConsumer(queryBuilder);
        // The constructor's argument order is fixed by its signature, and it differs from the
        // order the locals are fetched in. Reordering the locals changes only when each provider
        // is resolved, not what is passed.
        return new ContentAssembler(dispatchers, linkResolver, sessionStore, viewFlagStore, keyGuard, errorHandler, featureToggleChecker, viewportInfo, queryConsumer, (byte) 4);
    }

    public final SourceAssembler sourceAssembler() {
        RequestFactory requestFactory = pageRequestFactory();
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) dispatchersProvider.get();
        // The view preset pair is created per call from a new CompatFallback and a new GridPreset.
        // No preset instance is shared between assemblers.
        ViewPresetPair viewPresetPair = new ViewPresetPair(new CompatFallback((byte) 10), new GridPreset((byte) 28));
        UsageTracker usageTracker = (UsageTracker) usageTrackerProvider.get();
        return new SourceAssembler(requestFactory, dispatchers, viewPresetPair, usageTracker);
    }

    /**
     * Each DownloadHandler receives its own SourceAssembler, because sourceAssembler() builds a
     * new one on every call.
     */
    public final DownloadHandler downloadHandler() {
        SourceAssembler sourceAssembler = sourceAssembler();
        return new DownloadHandler(sourceAssembler, (byte) 22);
    }
}

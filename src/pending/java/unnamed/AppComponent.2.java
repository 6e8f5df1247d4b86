package unnamed;
import android.content.Context;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvideBrandedDiscoveryRepositoryFactory;
import com.veltavo.plus.cms.content.data.mappers.PageRouteToUriMapper;
import com.veltavo.plus.cms.content.data.mappers.PageSectionMapper;
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_ProvideBrandedDiscoveryConfigDataSourceFactory;
import com.veltavo.plus.cms.content.domain.di.CmsContentDomainModule_IsBrandedDiscoveryOnUseCaseFactory;
import com.veltavo.plus.cms.content.domain.di.CmsContentDomainModule_ProvidesGetOverlayBadgesFeatureFlagUseCaseFactory;
import com.veltavo.plus.cms.content.domain.di.CmsContentDomainModule_SearchUseCaseFactory;
import com.veltavo.plus.cms.content.domain.usecases.GetOverlayBadgesFeatureFlagUseCase;
import com.veltavo.plus.cms.content.domain.usecases.IsBrandedDiscoveryOnUseCase;
import com.veltavo.plus.cms.content.domain.usecases.SearchUseCase;

/**
 * Dependency graph component that assembles feature objects from its providers.
 */
public final class AppComponent extends BaseProvider {
    /**
     * This field always refers to the same object as this, and being final it never changes.
     */
    public final AppComponent self = this;
    public final AppContextModule contextHolder;
    public final LifecycleModule lifecycle;
    public final RouteConfig routeConfig;
    public final AdapterFactory adapterFactory;
    public final HeaderInfo headerInfo;
    public final InstanceProvider sessionProvider;
    public final InstanceProvider contextProvider2;
    public final InstanceProvider dataProvider;
    public final InstanceProvider analyticsProvider;
    public final InstanceProvider cmsRepositoryProvider;
    public final InstanceProvider clientProvider;
    public final InstanceProvider accountProvider;
    public final InstanceProvider httpProvider3;
    public final InstanceProvider networkProvider;
    public final InstanceProvider createCrashReporter;
    public final InstanceProvider connectivityManagerProvider;
    public final InstanceProvider cookieProvider4;
    public final InstanceProvider contentProvider;
    public final InstanceProvider adProvider;
    public final InstanceProvider contextProvider;
    public final InstanceProvider dbProvider;
    public final InstanceProvider cacheProvider2;
    public final InstanceProvider sectionProvider;
    public final InstanceProvider clockProvider2;
    public final InstanceProvider threadProvider;
    public final InstanceProvider routerProvider2;
    public final InstanceProvider themeProvider;
    public final CachedProvider showMapperProvider;
    public final CachedProvider mapperProvider2;
    public final InstanceProvider dispatcherProvider;
    public final InstanceProvider eventProvider3;
    public final InstanceProvider dbProvider2;
    public final InstanceProvider prefsProvider;
    public final InstanceProvider loggerProvider2;
    public final InstanceProvider pageSourceProvider;
    public final InstanceProvider featureProvider;
    public final InstanceProvider authProvider2;
    public final InstanceProvider bridgeProvider;
    public final InstanceProvider clockProvider;
    public final InstanceProvider emitterProvider;
    public final InstanceProvider cacheStoreProvider;
    public final InstanceProvider imageProvider4;
    public final InstanceProvider feedProvider;
    public final InstanceProvider tileProvider;
    public final InstanceProvider episodeCacheProvider;
    public final InstanceProvider sharedProvider;
    public final SwitchingProvider prefetchHolder;
    public final SwitchingProvider networkFactory;
    public final InstanceProvider pinStoreProvider;
    public final InstanceProvider sectionFlowProvider;
    public final InstanceProvider engineProvider;
    public final InstanceProvider dialogProvider2;
    public final InstanceProvider dispatcherProvider2;
    public final InstanceProvider bannerProvider;
    public final SwitchingProvider brandedHolder;
    public final SwitchingProvider catalogHolder;
    public final SwitchingProvider feedHolder;
    public final InstanceProvider adProvider2;
    public final InstanceProvider clockHolder;
    public final InstanceProvider deviceProvider;
    public final InstanceProvider scopeProvider;
    public final SwitchingProvider dispatcherHolder;
    /**
     * These provider fields are not final, so they can be assigned after construction. A create
     * method that reads one throws NullPointerException if the field is still null when it runs.
     * Examples are createPlaybackState reading resultMapper and cacheProvider3, and
     * createPageDelegate reading pinProvider, eventProvider4, indexProvider, scopeProvider2 and
     * adapterProvider2.
     */
    public InstanceProvider resultMapper;
    public InstanceProvider cacheProvider3;
    public InstanceProvider pinProvider;
    public InstanceProvider eventProvider4;
    public InstanceProvider indexProvider;
    public InstanceProvider adapterProvider2;
    public InstanceProvider biometricProvider;
    public InstanceProvider alertProvider;
    public InstanceProvider authorizerProvider;
    public SwitchingProvider consentProvider;
    public SwitchingProvider contextScopeProvider;
    public SwitchingProvider carouselProvider;
    public SwitchingProvider contentStoreProvider;
    public InstanceProvider resolverHolder;
    public InstanceProvider cacheFactoryProvider;
    public InstanceProvider linkProvider;
    public InstanceProvider pagerProvider;
    public SwitchingProvider tunProvider;
    public InstanceProvider playerProvider;
    public SwitchingProvider detailsHolder;
    public InstanceProvider settingsProvider;
    public InstanceProvider profileProvider;
    public SwitchingProvider preferenceSourceProvider;
    public InstanceProvider filterProvider;
    public InstanceProvider authProvider4;
    public InstanceProvider buildMainComponent;
    public InstanceProvider scopeProvider2;
    public final SwitchingProvider pageRequestProvider;

    public final NavigationHelper createNavigationHelper() {
        RateLimiter rateLimiter = new RateLimiter(getNetworkInterceptor(), (byte) 5);
        AppClock clock = (AppClock) clockProvider.get();
        // getClass() is called only to force a null check. A null clock throws
        // NullPointerException here, before the NavigationHelper is built, rather than later
        // inside it. The same pattern on other provided values below serves the same purpose.
        clock.getClass();
        return new NavigationHelper(rateLimiter, clock, (byte) 16);
    }

    public final WatchlistSource createWatchlistSource() {
        SwitchingProvider switchingProvider = this.pageRequestProvider;
        // The provider itself is passed, not a value from it, so WatchlistSource decides when
        // get() runs. The check here covers only the field, never what get() later returns.
        switchingProvider.getClass();
        return new WatchlistSource(switchingProvider, (byte) 2);
    }

    public final PaymentSummary createPaymentSummary() {
        PaymentConfig paymentConfig = getPaymentConfig();
        return new PaymentSummary(paymentConfig, (byte) 0);
    }

    public final FeedTransformer createFeedTransformer() {
        EventEmitter emitter = (EventEmitter) emitterProvider.get();
        AnalyticsTracker analyticsTracker = getAnalyticsTracker();
        ItemMapper itemMapper = new ItemMapper((byte) 25);
        StateMachine stateMachine = getStateMachine();
        RouteResolver routeResolver = getRouteResolver();
        CatalogSource catalogSource = new CatalogSource(stateMachine, routeResolver, (byte) 15);
        CoroutineScopeHolder scopeHolder = getScopeHolder();
        // getScopeHolder is called twice. The first result goes straight to FeedTransformer; the
        // second reaches it only through PageDelegate and FeedValidator.
        CoroutineScopeHolder scopeHolder2 = getScopeHolder();
        PageDelegate pageDelegate = new PageDelegate(scopeHolder2, (byte) 10);
        RouteConfig routeConfig1 = new RouteConfig((byte) 7);
        NavigationHelper navigationHelper = new NavigationHelper(routeConfig1);
        FeedValidator feedValidator = new FeedValidator(pageDelegate, navigationHelper, (byte) 9);
        LifecycleModule lifecycleModule = new LifecycleModule((byte) 6);
        // RouteConfig is built three times in this method, with bytes 7, 6 and 7, and each is a
        // separate instance. Only this one, with byte 6, is passed to FeedTransformer directly.
        RouteConfig routeConfig2 = new RouteConfig((byte) 6);
        RouteConfig routeConfig3 = new RouteConfig((byte) 7);
        OfferAdapter offerAdapter = new OfferAdapter(routeConfig3, (byte) 17);
        PresentationContext presentationContext = new PresentationContext((byte) 7);
        ActionConfig actionConfig = getActionConfig();
        DataHandler dataHandler = new DataHandler(actionConfig, (byte) 25);
        AppDispatchers dispatchers = (AppDispatchers) contextProvider2.get();
        ValueProvider clientConfigProvider = clientProvider;
        // The client config is fetched twice from the same provider, and each result is checked on
        // its own. HeaderHandler gets the first reference and ImageLoader the second, whether or
        // not the provider returns the same object.
        ClientConfig clientConfig = (ClientConfig) clientConfigProvider.get();
        clientConfig.getClass();
        HeaderHandler headerHandler = new HeaderHandler(clientConfig, (byte) 12);
        EntitlementChecker entitlementChecker = new EntitlementChecker((byte) 20);
        MetadataHelper metadataHelper = new MetadataHelper((byte) 20);
        StateDecoder stateDecoder = new StateDecoder(headerHandler, entitlementChecker, metadataHelper);
        ClientConfig clientConfig2 = (ClientConfig) clientConfigProvider.get();
        clientConfig2.getClass();
        ImageLoader imageLoader = new ImageLoader(clientConfig2, (byte) 20);
        // The emitter and dispatchers were fetched at the top but are checked only here. A null
        // from either provider therefore surfaces after every object above has already been built.
        emitter.getClass();
        dispatchers.getClass();
        return new FeedTransformer(emitter, analyticsTracker, itemMapper, catalogSource, scopeHolder, feedValidator, lifecycleModule, routeConfig2, offerAdapter, presentationContext, dataHandler, dispatchers, stateDecoder, imageLoader);
    }

    public final GetOverlayBadgesFeatureFlagUseCase createOverlayBadgesFeatureFlagUseCase() {
        // A new use case is built on every call around the repository returned by
        // getPageFeatureFlagsRepository.
        return CmsContentDomainModule_ProvidesGetOverlayBadgesFeatureFlagUseCaseFactory.providesGetOverlayBadgesFeatureFlagUseCase(getPageFeatureFlagsRepository());
    }

    public final ContentConverter createContentConverter() {
        OrganizationRepository repository = (OrganizationRepository) networkProvider.get();
        // createEntitlementChecker runs twice, so httpProvider3.get() is fetched and checked
        // twice. checker goes to QueryComposer, and checker2 goes to TagGenerator, which is itself
        // nested inside that QueryComposer.
        EntitlementChecker checker = createEntitlementChecker();
        EntitlementChecker checker2 = createEntitlementChecker();
        PageRouteToUriMapper mapper = new PageRouteToUriMapper();
        ItemFilter itemFilter = new ItemFilter(mapper, (byte) 4);
        TagGenerator tagGenerator = new TagGenerator(checker2, itemFilter, (byte) 1);
        QueryComposer queryComposer = new QueryComposer(checker, tagGenerator);
        QueueOptions queueOptions = new QueueOptions((byte) 29);
        ContentQuery contentQuery = new ContentQuery((byte) 28);
        FilterQuery filterQuery = new FilterQuery((byte) 28);
        LifecycleModule lifecycleModule = new LifecycleModule((byte) 28);
        NodeGraph nodeGraph = new NodeGraph(queryComposer, queueOptions, contentQuery, filterQuery, lifecycleModule, (byte) 28);
        // The repository is checked only after the node graph is built, because nothing in that
        // graph uses it.
        repository.getClass();
        return new ContentConverter(repository, nodeGraph, (byte) 23);
    }

    public final SerializerBundle createSerializerBundle() {
        NextUpSource nextUpSource = getNextUpSource();
        DispatchingWrapper wrapper = getDispatchingWrapper();
        IndexBuilder indexBuilder = new IndexBuilder((byte) 28);
        // WorkScheduler gets a fresh IndexBuilder with byte 28 on every call. Callers such as
        // createEpisodePresenter and createBundleLoader therefore each receive a new bundle.
        WorkScheduler workScheduler = new WorkScheduler(wrapper, indexBuilder);
        ConnectivityMonitor monitor = getNetworkMonitor();
        WorkStatus workStatus = new WorkStatus(monitor);
        return new SerializerBundle(nextUpSource, workScheduler, workStatus, (byte) 15);
    }

    public final ListingLoader createListingLoader() {
        ImageCache imageCache = getImageCache();
        AppDispatchers dispatchers = (AppDispatchers) contextProvider2.get();
        RouteTable routeTable = (RouteTable) resolverHolder.get();
        SwitchingProvider provider = preferenceSourceProvider;
        dispatchers.getClass();
        routeTable.getClass();
        // As in createWatchlistSource, ListingLoader receives preferenceSourceProvider unresolved.
        // This check only proves the field is set.
        provider.getClass();
        return new ListingLoader(imageCache, dispatchers, routeTable, provider);
    }

    public final EntitlementChecker createEntitlementChecker() {
        HttpSettings httpSettings = (HttpSettings) httpProvider3.get();
        httpSettings.getClass();
        return new EntitlementChecker(httpSettings);
    }

    public final PlaybackController createPlaybackController() {
        RouteConfig routeConfig1 = new RouteConfig((byte) 25);
        JobHandle jobHandle = new JobHandle(routeConfig1, (byte) 0);
        VideoBuilder videoBuilder = getVideoBuilder();
        OutputSink outputSink = new OutputSink(jobHandle, videoBuilder, (byte) 1);
        ContentQuery contentQuery = new ContentQuery((byte) 14);
        ListSerializer listSerializer = new ListSerializer();
        TaskQueue taskQueue = (TaskQueue) threadProvider.get();
        KeySource keySource = new KeySource();
        taskQueue.getClass();
        return new PlaybackController(outputSink, contentQuery, listSerializer, taskQueue, keySource);
    }

    public final RouteResolver createRouteResolver() {
        AppDispatchers dispatchers = (AppDispatchers) contextProvider2.get();
        HttpSettings httpSettings = (HttpSettings) httpProvider3.get();
        ClientConfig clientConfig = (ClientConfig) clientProvider.get();
        clientConfig.getClass();
        HourFormatter hourFormatter = new HourFormatter(clientConfig, (byte) 10);
        ApiClient apiClient = getApiClient();
        CacheConfig cacheConfig = (CacheConfig) cacheProvider2.get();
        cacheConfig.getClass();
        UrlResolver urlResolver = new UrlResolver(apiClient, cacheConfig);
        ContentStore contentStore = (ContentStore) contentProvider.get();
        contentStore.getClass();
        StoreAdapter storeAdapter = new StoreAdapter(contentStore, (byte) 1);
        UserPreferences userPreferences = getUserPreferences();
        AnalyticsService analyticsService = (AnalyticsService) analyticsProvider.get();
        dispatchers.getClass();
        httpSettings.getClass();
        analyticsService.getClass();
        return new RouteResolver(dispatchers, httpSettings, hourFormatter, urlResolver, storeAdapter, userPreferences, analyticsService);
    }

    public final ImageLoader createImageLoader() {
        ApiClient apiClient = getApiClient();
        CacheConfig cacheConfig = (CacheConfig) cacheProvider2.get();
        cacheConfig.getClass();
        UrlUpdater urlUpdater = new UrlUpdater(apiClient, cacheConfig, (byte) 13);
        AppDispatchers dispatchers = (AppDispatchers) contextProvider2.get();
        dispatchers.getClass();
        AnalyticsTracker analyticsTracker = new AnalyticsTracker(urlUpdater, dispatchers, (byte) 7);
        return new ImageLoader(analyticsTracker, (byte) 24);
    }

    public final DetailsLoader createDetailsLoader() {
        PaymentConfig paymentConfig = getPaymentConfig();
        return new DetailsLoader(paymentConfig);
    }

    public final RateLimiter createRateLimiter() {
        CatalogTransformer catalogTransformer = getCatalogTransformer();
        return new RateLimiter(catalogTransformer, (byte) 7);
    }

    public final EpisodePresenter createEpisodePresenter() {
        // This method builds a new object graph on every call. getRateLimiter is called four
        // times, and createSerializerBundle builds a new bundle each time. Only taskQueue and
        // dispatchers are null-checked here; values from getters pass unchecked.
        TaskQueue taskQueue = (TaskQueue) threadProvider.get();
        InterceptorChain interceptorChain = getInterceptorChain();
        NavigationMapper navigationMapper = getNavigationMapper();
        RateLimiter rateLimiter = getRateLimiter();
        InlineMapper inlineMapper = new InlineMapper();
        NetworkWrapper networkWrapper = new NetworkWrapper((byte) 25);
        CacheIndex cacheIndex = new CacheIndex(networkWrapper, (byte) 1);
        ItemMapper itemMapper = new ItemMapper((byte) 29);
        TaskAdapter taskAdapter = new TaskAdapter((byte) 1);
        RowNormalizer rowNormalizer = new RowNormalizer(cacheIndex, itemMapper, taskAdapter);
        ChannelMapper channelMapper = getChannelMapper();
        JoinLoader joinLoader = new JoinLoader(channelMapper);
        RateLimiter rateLimiter2 = getRateLimiter();
        TaskAdapter taskAdapter2 = new TaskAdapter((byte) 1);
        DateDecoder dateDecoder = new DateDecoder((byte) 29);
        RateLimiter rateLimiter3 = getRateLimiter();
        CacheHandler cacheHandler = new CacheHandler(dateDecoder, rateLimiter3, (byte) 24);
        ZoneAdapter zoneAdapter = new ZoneAdapter((byte) 0);
        ImageLoader imageLoader = new ImageLoader(zoneAdapter, (byte) 3);
        ExtraOptions extraOptions = new ExtraOptions(taskAdapter2, cacheHandler, imageLoader);
        VideoBuilder videoBuilder = new VideoBuilder(extraOptions, (byte) 6);
        DateDecoder dateDecoder2 = new DateDecoder((byte) 29);
        RateLimiter rateLimiter4 = getRateLimiter();
        CacheHandler cacheHandler2 = new CacheHandler(dateDecoder2, rateLimiter4, (byte) 24);
        HolderList holderList = new HolderList(rateLimiter2, videoBuilder, cacheHandler2);
        SerializerBundle serializerBundle = createSerializerBundle();
        FeatureMapper featureMapper = getFeatureMapper();
        AspectOptions aspectOptions = new AspectOptions();
        FeatureMapper featureMapper2 = new FeatureMapper(featureMapper, aspectOptions, (byte) 11);
        SessionManager scopeManager = getScopeManager();
        InlineMapper inlineMapper2 = new InlineMapper();
        CategoryMapper categoryMapper = getCategoryMapper();
        DebugOptions debugOptions = new DebugOptions(categoryMapper, (byte) 1);
        // This limiter comes from createRateLimiter, which wraps getCatalogTransformer's result in
        // a new RateLimiter with byte 7. The four limiters above come from getRateLimiter instead.
        RateLimiter rateLimiter5 = createRateLimiter();
        GridItemInfo gridItemInfo = new GridItemInfo();
        PageDecorator pageDecorator = new PageDecorator((byte) 29);
        SectionMapper sectionMapper = getSectionMapper();
        ExtraData extraData = new ExtraData((byte) 4);
        TaskAdapter taskAdapter3 = new TaskAdapter((byte) 1);
        AuthTokenStore authTokenStore = new AuthTokenStore(inlineMapper2, debugOptions, rateLimiter5, gridItemInfo, pageDecorator, sectionMapper, extraData, taskAdapter3, (byte) 19);
        ConnectivityMonitor monitor = getNetworkMonitor();
        AspectOptions aspectOptions2 = new AspectOptions();
        ConnectivityMonitor monitor2 = getNetworkMonitor();
        ArtworkFactory artworkFactory = new ArtworkFactory(monitor2);
        NowOnList nowOnList = new NowOnList(monitor, aspectOptions2, artworkFactory);
        RequestBinder requestBinder = getRequestBinder();
        DispatchingWrapper wrapper = getDispatchingWrapper();
        IndexBuilder indexBuilder = new IndexBuilder((byte) 28);
        HeaderBinder headerBinder = new HeaderBinder(wrapper, indexBuilder);
        AssetInfo assetInfo = new AssetInfo(requestBinder, headerBinder, (byte) 6);
        LayoutJoiner layoutJoiner = new LayoutJoiner(scopeManager, authTokenStore, nowOnList, assetInfo, (byte) 2);
        // This uses the four-argument PlaybackController constructor with byte 5, which differs
        // from the five-argument form in createPlaybackController.
        PlaybackController playbackController = new PlaybackController(serializerBundle, featureMapper2, layoutJoiner, (byte) 5);
        PlayerBundle playerBundle = getPlayerBundle();
        ItemFilter itemFilter = new ItemFilter(playerBundle, (byte) 12);
        // A second NavigationMapper is fetched for HeroLoader. The first one, from the top of the
        // method, goes to ModuleList directly.
        NavigationMapper navigationMapper2 = getNavigationMapper();
        HeroLoader heroLoader = new HeroLoader(navigationMapper2);
        taskQueue.getClass();
        ModuleList moduleList = new ModuleList(taskQueue, interceptorChain, navigationMapper, rateLimiter, inlineMapper, rowNormalizer, joinLoader, holderList, playbackController, itemFilter, heroLoader);
        AppDispatchers dispatchers = (AppDispatchers) contextProvider2.get();
        dispatchers.getClass();
        return new EpisodePresenter(moduleList, dispatchers);
    }

    public final AnalyticsTracker createAnalyticsTracker() {
        TabOrder tabOrder = new TabOrder((byte) 0);
        PageDecorator pageDecorator = new PageDecorator((byte) 21);
        ContentStore contentStore = (ContentStore) contentProvider.get();
        ApiClient apiClient = getApiClient();
        CacheConfig cacheConfig = (CacheConfig) cacheProvider2.get();
        cacheConfig.getClass();
        OfferAdapter offerAdapter = new OfferAdapter(cacheConfig, (byte) 20);
        VideoInfo videoInfo = new VideoInfo(apiClient, offerAdapter, (byte) 10);
        contentStore.getClass();
        PlayQueue playQueue = new PlayQueue(tabOrder, pageDecorator, contentStore, videoInfo);
        RetryPolicy retryPolicy = (RetryPolicy) pagerProvider.get();
        JsonRequestEncoder encoder = new JsonRequestEncoder((byte) 29);
        ApiDelegate apiDelegate = getApiDelegate();
        retryPolicy.getClass();
        LayoutJoiner layoutJoiner = new LayoutJoiner(playQueue, retryPolicy, encoder, apiDelegate, (byte) 6);
        AppDispatchers dispatchers = (AppDispatchers) contextProvider2.get();
        dispatchers.getClass();
        return new AnalyticsTracker(layoutJoiner, dispatchers, (byte) 16);
    }

    public final PlaybackState createPlaybackState() {
        // The context is read straight from contextHolder and reaches PlaybackState without a
        // getClass check, unlike the values taken from providers.
        Context context = contextHolder.context;
        ValueProvider dispatchersProvider = contextProvider2;
        AppDispatchers dispatchers = (AppDispatchers) dispatchersProvider.get();
        dispatchers.getClass();
        // A new CoroutineScopeHolder is built from dispatchers on every call instead of coming
        // from getScopeHolder.
        CoroutineScopeHolder scopeHolder = new CoroutineScopeHolder(dispatchers);
        PreferenceStore preferenceStore = (PreferenceStore) prefsProvider.get();
        ResultTransformer resultTransformer = (ResultTransformer) resultMapper.get();
        FormatOptions formatOptions = new FormatOptions((byte) 21);
        SecondaryCache secondaryCache = (SecondaryCache) cacheProvider3.get();
        ViewStateMapper viewStateMapper = new ViewStateMapper((byte) 13);
        PlatformBridge bridge = (PlatformBridge) bridgeProvider.get();
        bridge.getClass();
        IdentityDecoder identityDecoder = new IdentityDecoder(bridge);
        AppDispatchers dispatchers1 = (AppDispatchers) dispatchersProvider.get();
        dispatchers1.getClass();
        DataSourceUpdater updater = new DataSourceUpdater(identityDecoder, dispatchers1, (byte) 7);
        TextHighlighter highlighter = new TextHighlighter(updater, (byte) 17);
        // buildCatalogSource is called four times, once per consumer. CatalogTransformer,
        // StateDecoder, OverlayFormatter and DataHandler each wrap their own result.
        CatalogSource catalogSource = buildCatalogSource();
        CatalogTransformer catalogTransformer = new CatalogTransformer(catalogSource, (byte) 21);
        CatalogSource catalogSource1 = buildCatalogSource();
        StateDecoder stateDecoder = new StateDecoder(catalogSource1, (byte) 18);
        CatalogSource catalogSource2 = buildCatalogSource();
        OverlayFormatter overlayFormatter = new OverlayFormatter(catalogSource2, (byte) 19);
        CatalogSource catalogSource3 = buildCatalogSource();
        DataHandler dataHandler = new DataHandler(catalogSource3, (byte) 19);
        // This fourth dispatchers fetch goes to PlaybackState itself. The earlier fetches went
        // into the scope holder and DataSourceUpdater.
        AppDispatchers dispatchers2 = (AppDispatchers) dispatchersProvider.get();
        preferenceStore.getClass();
        resultTransformer.getClass();
        secondaryCache.getClass();
        dispatchers2.getClass();
        return new PlaybackState(context, scopeHolder, preferenceStore, resultTransformer, formatOptions, secondaryCache, viewStateMapper, highlighter, catalogTransformer, stateDecoder, overlayFormatter, dataHandler, dispatchers2);
    }

    public final RecommendationHelper createRecommendationHelper() {
        PromoLoader promoLoader = getPromoLoader();
        PromoRepository promoRepository = getPromoRepository();
        LifecycleModule lifecycleModule = new LifecycleModule((byte) 3);
        AppDatabase database = (AppDatabase) dbProvider2.get();
        QueueOptions queueOptions = new QueueOptions((byte) 2);
        HttpSettings httpSettings = (HttpSettings) httpProvider3.get();
        AnalyticsService analyticsService = (AnalyticsService) analyticsProvider.get();
        // The three provided values are checked together after all of them are fetched, and before
        // DrmAssetResolver is the first object to take them.
        database.getClass();
        httpSettings.getClass();
        analyticsService.getClass();
        DrmAssetResolver drmAssetResolver = new DrmAssetResolver(database, queueOptions, httpSettings, analyticsService);
        DateDecoder dateDecoder = new DateDecoder((byte) 12);
        TextHighlighter highlighter = new TextHighlighter(drmAssetResolver, dateDecoder, (byte) 11);
        MainComponentConfig mainComponentConfig = (MainComponentConfig) buildMainComponent.get();
        ConnectivityMonitor monitor = getConnectivityMonitor();
        AppDispatchers dispatchers = (AppDispatchers) contextProvider2.get();
        mainComponentConfig.getClass();
        dispatchers.getClass();
        return new RecommendationHelper(promoLoader, promoRepository, lifecycleModule, highlighter, mainComponentConfig, monitor, dispatchers);
    }

    public final ImageAdapter createImageAdapter() {
        DataRepository repository = getDataRepository();
        return new ImageAdapter(repository, (byte) 0);
    }

    public final ContentAdapter createContentAdapter() {
        OrganizationRepository repository = (OrganizationRepository) networkProvider.get();
        TaskAdapter taskAdapter = new TaskAdapter(new ExtraDecoder((byte) 0), new NetworkWrapper((byte) 29));
        repository.getClass();
        return new ContentAdapter(repository, taskAdapter, (byte) 24);
    }

    public final PageDelegate createPageDelegate() {
        ValueProvider dispatchersProvider = contextProvider2;
        // Three dispatchers are fetched here and a fourth at dispatchers3. Each one is
        // null-checked just before its own consumer: dispatchers2 goes to StateHolder,
        // dispatchers3 to ArtworkFactory, dispatchers1 to ActionConfig and dispatchers to
        // ContentConverter.
        AppDispatchers dispatchers = (AppDispatchers) dispatchersProvider.get();
        AppDispatchers dispatchers1 = (AppDispatchers) dispatchersProvider.get();
        AppDispatchers dispatchers2 = (AppDispatchers) dispatchersProvider.get();
        ThemeSettings themeSettings = (ThemeSettings) themeProvider.get();
        PinStore pinStore = (PinStore) pinProvider.get();
        DialogManager dialogManager = (DialogManager) dialogProvider2.get();
        FlagSet flagSet = new FlagSet();
        EventStream eventStream = (EventStream) eventProvider4.get();
        EventStream eventStream2 = (EventStream) indexProvider.get();
        EventStream eventStream3 = (EventStream) scopeProvider2.get();
        PinStore pinStore2 = (PinStore) adapterProvider2.get();
        dispatchers2.getClass();
        themeSettings.getClass();
        pinStore.getClass();
        dialogManager.getClass();
        eventStream.getClass();
        eventStream2.getClass();
        eventStream3.getClass();
        pinStore2.getClass();
        // Keep these arguments in order. eventStream, eventStream2 and eventStream3 share a type,
        // and so do pinStore and pinStore2. Swapping two of them still compiles but wires a value
        // from the wrong provider into StateHolder.
        StateHolder stateHolder = new StateHolder(dispatchers2, themeSettings, pinStore, dialogManager, eventStream, eventStream2, eventStream3, pinStore2, flagSet);
        AppDispatchers dispatchers3 = (AppDispatchers) dispatchersProvider.get();
        CmsRepository cmsRepository = getCmsRepository();
        ApiClient apiClient = getApiClient();
        CacheConfig cacheConfig = (CacheConfig) cacheProvider2.get();
        cacheConfig.getClass();
        CacheHandler cacheHandler = new CacheHandler(apiClient, cacheConfig, (byte) 25);
        PageSectionMapper pageSectionMapper = (PageSectionMapper) mapperProvider2.get();
        pageSectionMapper.getClass();
        SectionEncoder sectionEncoder = new SectionEncoder(pageSectionMapper);
        TuningConfig tuningConfig = getTuningConfig();
        dispatchers3.getClass();
        ArtworkFactory artworkFactory = new ArtworkFactory(dispatchers3, cmsRepository, cacheHandler, sectionEncoder, tuningConfig, (byte) 3);
        RowDecorator rowDecorator = new RowDecorator((byte) 23);
        dispatchers1.getClass();
        ActionConfig actionConfig = new ActionConfig(dispatchers1, stateHolder, artworkFactory, rowDecorator, (byte) 25);
        dispatchers.getClass();
        // The result nests as PageDelegate, then ContentConverter, then ActionConfig, which holds
        // StateHolder, ArtworkFactory and a RowDecorator. Reordering these steps is only possible
        // while each object is built before its holder.
        ContentConverter contentConverter = new ContentConverter(dispatchers, actionConfig, (byte) 29);
        return new PageDelegate(contentConverter, (byte) 1);
    }

    public final BundleLoader createBundleLoader() {
        TaskQueue taskQueue = (TaskQueue) threadProvider.get();
        NavigationMapper navigationMapper = getNavigationMapper();
        InterceptorChain interceptorChain = getInterceptorChain();
        RateLimiter rateLimiter = getRateLimiter();
        SessionManager scopeManager = getScopeManager();
        SerializerBundle serializerBundle = createSerializerBundle();
        // Two bundles fill separate slots. One is freshly built by createSerializerBundle and the
        // other comes from getSerializerBundle.
        SerializerBundle serializerBundle2 = getSerializerBundle();
        QueueDecorator queueDecorator = new QueueDecorator((byte) 28);
        RatingProvider ratingProvider = getRatingProvider();
        AdapterFactory adapterFactory1 = new AdapterFactory((byte) 0);
        // QueueDecorator is built twice, with bytes 28 and 27. They are separate instances in
        // separate constructor slots, so keep their order in the call below.
        QueueDecorator queueDecorator2 = new QueueDecorator((byte) 27);
        SearchRepository searchRepository = getSearchRepository();
        taskQueue.getClass();
        return new BundleLoader(taskQueue, navigationMapper, interceptorChain, rateLimiter, scopeManager, serializerBundle, serializerBundle2, queueDecorator, ratingProvider, adapterFactory1, queueDecorator2, searchRepository);
    }

    public final SearchUseCase createSearchUseCase() {
        // A new SearchUseCase is built on every call around getCmsContentRepository's result.
        return CmsContentDomainModule_SearchUseCaseFactory.searchUseCase(getCmsContentRepository());
    }

    public final StateMachine createStateMachine() {
        PlatformBridge bridge = (PlatformBridge) bridgeProvider.get();
        GroupHelper groupHelper = new GroupHelper((byte) 12);
        MenuBuilder menuBuilder = new MenuBuilder(groupHelper, (byte) 23);
        bridge.getClass();
        ViewTransformer viewTransformer = new ViewTransformer(bridge, menuBuilder);
        AppDispatchers dispatchers = (AppDispatchers) contextProvider2.get();
        dispatchers.getClass();
        return new StateMachine(viewTransformer, dispatchers, (byte) 7);
    }

    public final ContentAdapter createRuleAdapter() {
        ConnectivityMonitor monitor = getNetworkMonitor();
        OutputUpdater outputUpdater = new OutputUpdater(monitor);
        new ContentQuery((byte) 3);
        NameResolver nameResolver = new NameResolver();
        RouteConfig routeConfig1 = new RouteConfig((byte) 3);
        ZoneHelper zoneHelper = new ZoneHelper();
        WeekFormatter weekFormatter = new WeekFormatter();
        ItemHighlighter itemHighlighter = new ItemHighlighter((byte) 1);
        GroupHelper groupHelper = new GroupHelper((byte) 1);
        TypeHelper typeHelper = new TypeHelper();
        ViewportConfig viewportConfig = new ViewportConfig((byte) 4);
        // RuleSet takes nine helpers. All except outputUpdater are new objects built on each call.
        RuleSet ruleSet = new RuleSet(outputUpdater, nameResolver, routeConfig1, zoneHelper, weekFormatter, itemHighlighter, groupHelper, typeHelper, viewportConfig);
        new PresentationContext((byte) 4);
        ChannelSorter channelSorter = new ChannelSorter();
        return new ContentAdapter(ruleSet, channelSorter, (byte) 14);
    }

    public final DeviceReader createDeviceReader() {
        SessionManager manager = getManager();
        return new DeviceReader(manager, (byte) 1);
    }

    public final IsBrandedDiscoveryOnUseCase createIsBrandedDiscoveryOnUseCase() {
        // The three factory calls run innermost first. The config data source is built from the
        // API client, the repository from that source plus the dispatchers, and finally the use
        // case from the repository.
        return CmsContentDomainModule_IsBrandedDiscoveryOnUseCaseFactory.isBrandedDiscoveryOnUseCase(CmsContentDataModule_ProvideBrandedDiscoveryRepositoryFactory.provideBrandedDiscoveryRepository(CmsContentDataNetworkModule_ProvideBrandedDiscoveryConfigDataSourceFactory.provideBrandedDiscoveryConfigDataSource(getApiClient()),
                (AppDispatchers) contextProvider2.get()));
    }

    public final SerializerBundle createLocalePicker() {
        ValueProvider analyticsServiceProvider = analyticsProvider;
        // analyticsProvider.get() is fetched four times. The results go to SerializerBundle, to
        // the first DataHandler, to StateMachine, and to the DataHandler nested inside that
        // StateMachine. Each result is checked just before its consumer.
        AnalyticsService analyticsService = (AnalyticsService) analyticsServiceProvider.get();
        AnalyticsService analyticsService2 = (AnalyticsService) analyticsServiceProvider.get();
        analyticsService2.getClass();
        DataHandler dataHandler = new DataHandler(analyticsService2, (byte) 27);
        AnalyticsService analyticsService3 = (AnalyticsService) analyticsServiceProvider.get();
        AnalyticsService analyticsService4 = (AnalyticsService) analyticsServiceProvider.get();
        analyticsService4.getClass();
        DataHandler dataHandler2 = new DataHandler(analyticsService4, (byte) 27);
        analyticsService3.getClass();
        StateMachine stateMachine = new StateMachine(analyticsService3, dataHandler2, (byte) 29);
        analyticsService.getClass();
        return new SerializerBundle(analyticsService, dataHandler, stateMachine, (byte) 16);
    }

    public final PlaybackController createParentalGate() {
        AppDispatchers dispatchers = (AppDispatchers) contextProvider2.get();
        ViewStateMapper viewStateMapper = new ViewStateMapper((byte) 2);
        HandlerChain handlerChain = new HandlerChain(viewStateMapper, (byte) 10);
        TabOrder tabOrder = new TabOrder((byte) 12);
        dispatchers.getClass();
        return new PlaybackController(dispatchers, handlerChain, tabOrder);
    }

    public final PreferenceSource createPreferenceSource() {
        AppClock clock = (AppClock) clockProvider.get();
        ValueProvider dispatchersProvider = contextProvider2;
        AppDispatchers dispatchers = (AppDispatchers) dispatchersProvider.get();
        FormatOptions formatOptions = new FormatOptions((byte) 15);
        FieldFormatOptions fieldFormatOptions = new FieldFormatOptions((byte) 15);
        ValueConverter valueConverter = new ValueConverter(formatOptions, fieldFormatOptions);
        // formatOptions2, with byte 0, is separate from the byte-15 FormatOptions inside
        // valueConverter. Both go into the same ArtworkFactory.
        FormatOptions formatOptions2 = new FormatOptions((byte) 0);
        dispatchers.getClass();
        ArtworkFactory artworkFactory = new ArtworkFactory(dispatchers, valueConverter, formatOptions2);
        BiometricService biometricService = (BiometricService) biometricProvider.get();
        // The biometric service is passed on without a getClass check. It comes from a non-final
        // field, so biometricProvider must already be assigned.
        CacheHandler cacheHandler = new CacheHandler(artworkFactory, biometricService);
        AppDispatchers dispatchers1 = (AppDispatchers) dispatchersProvider.get();
        // Both checks run only after the cache handler chain is built. The clock was fetched at
        // the top of the method.
        clock.getClass();
        dispatchers1.getClass();
        return new PreferenceSource(clock, cacheHandler, dispatchers1);
    }

    public final AuthTokenStore createAuthTokenStore() {
        FilterSettings filterSettings = (FilterSettings) filterProvider.get();
        AuthStore authStore = (AuthStore) authProvider4.get();
        TimeDecoder timeDecoder = new TimeDecoder((byte) 13);
        NetworkWrapper networkWrapper = new NetworkWrapper((byte) 25);
        NetworkWrapper networkWrapper2 = new NetworkWrapper((byte) 28);
        PresentationContext presentationContext = new PresentationContext(networkWrapper2, (byte) 27);
        // networkWrapper, with byte 25, goes straight to TypeProfile. networkWrapper2, with byte
        // 28, reaches it only through PresentationContext.
        TypeProfile typeProfile = new TypeProfile(networkWrapper, presentationContext, (byte) 22);
        HeaderInfo headerInfo1 = new HeaderInfo((byte) 3);
        AppDispatchers dispatchers = (AppDispatchers) contextProvider2.get();
        // All three provided values are checked before AuthTokenStore is constructed. A null from
        // any of them stops the build here.
        filterSettings.getClass();
        authStore.getClass();
        dispatchers.getClass();
        return new AuthTokenStore(filterSettings, authStore, timeDecoder, typeProfile, headerInfo1, dispatchers);
    }
}

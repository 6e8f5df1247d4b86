package unnamed;
import android.content.Context;
import android.location.LocationManager;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ActionElementsMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ActionTypeMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_IconMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvideActionContextMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvideActionDomainMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvideActionElementsTemplateMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvideLabelNetTemplateMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvideProgressMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvideRouteIntentMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvideRouteStartPositionMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvideSelectOptionNetTemplateMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvideTemplateReplacementMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvideToggleActionMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvideToggleNetTemplateMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvideUserActionTemplateMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvidesParamsTemplateMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvidesRouteParamsMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvidesSelectOptionMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_UserActionMapperFactory;
import com.veltavo.plus.cms.content.data.mappers.AnalyticsMetaNetToAnalyticsMetaMapper;
import com.veltavo.plus.cms.content.data.mappers.LabelMapper;
import com.veltavo.plus.cms.content.data.mappers.RouteMapper;
import com.veltavo.plus.cms.content.data.mappers.UserActionMapper;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.LocationServices;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each create/new method builds a fresh object graph on every call, and shared objects come from
 * the Provider2 and SwitchingProvider fields. A bare x.getClass() whose result is ignored acts as
 * a null check here. It throws NullPointerException when the dependency is null, so a missing
 * binding fails while the graph is being built and not at first use. Values from getters such as
 * getApiClient() or getConfigSource() are passed on without that check.
 */
public final class CmsContentComponent extends BaseComponent2 {
    public final AppContextHolder contextHolder;
    public final PlatformModule platformModule;
    public final DurationUtils durationUtils;
    public final SettingsModule settingsModule;
    public final StateReducer stateReducer;
    public final Provider2 contextProvider2;
    public final Provider2 locationProvider2;
    public final Provider2 userStateStoreProvider;
    public final Provider2 preferenceStoreProvider;
    public final Provider2 experimentConfigProvider;
    public final Provider2 accountCacheProvider;
    public final Provider2 accountServiceProvider;
    public final Provider2 singletonProvider1;
    public final Provider2 singletonProvider2;
    public final Provider2 networkProvider;
    public final Provider2 appSettingsProvider;
    public final Provider2 featureFlagsProvider;
    public final Provider2 configRepositoryProvider;
    public final Provider2 httpClientProvider;
    public final Provider2 singletonProvider3;
    public final Provider2 errorMapperProvider;
    public final Provider2 singletonProvider4;
    public final Provider2 analyticsMetaProvider;
    public final Provider2 disclosureMapper;
    public final SwitchingProvider switchingProvider1;
    public final FactoryModule factoryModule;
    public final Provider2 singletonProvider5;
    public final Provider2 singletonProvider6;
    public final SwitchingProvider cacheProvider;
    public final Provider2 cacheProvider4;
    public final Provider2 queueProvider2;
    public final Provider2 playbackStateStoreProvider;
    public final Provider2 singletonProvider7;
    public final Provider2 singletonProvider8;
    public final Provider2 singletonProvider9;
    public final Provider2 userSessionProvider;
    public final Provider2 accessPolicyProvider;
    public final Provider2 singletonProvider10;
    public final Provider2 singletonProvider11;
    public final SwitchingProvider switchingProvider2;
    public final Provider2 singletonProvider12;
    public final SwitchingProvider contentMapperProvider;
    public final Provider2 featureTogglesProvider;
    public final Provider2 deviceRepositoryProvider;
    public final SwitchingProvider switchingProvider3;
    public final SwitchingProvider dataRouterHolder;
    public final SwitchingProvider switchingProvider4;
    public final SwitchingProvider switchingProvider5;
    public final Provider2 singletonProvider13;
    public final SwitchingProvider switchingProvider6;
    public final SwitchingProvider routeHolder;
    public final SwitchingProvider createSearchQuery;
    public final SwitchingProvider createVideoCodec2;
    public final SwitchingProvider bannerHolder;
    public final SwitchingProvider nodeHolder;
    public final SwitchingProvider gridHolder;
    public final SwitchingProvider switchingProvider7;
    public final SwitchingProvider footerHolder;
    public final SwitchingProvider flagHolder;
    public final SwitchingProvider listHolder;
    public final Provider2 requestExecutorProvider;
    public final SwitchingProvider detailHolder;
    public final SwitchingProvider cacheManagerProvider;
    public final Provider2 contentCacheProvider;
    public final Provider2 playbackConfigProvider;
    public final Provider2 analyticsTrackerProvider;
    /**
     * The fields from here down are not final and can be assigned after construction. Methods that
     * read them, such as createLocaleReader, createPlaybackController and createAccountRepository,
     * must not run before they are set, or get() on a null field throws NullPointerException.
     */
    public Provider2 offlineStoreProvider;
    public Provider2 localeStoreProvider;
    public Provider2 singletonProvider14;
    public Provider2 parentalControlsProvider;
    public Provider2 viewModelHolderProvider;
    public Provider2 singletonProvider15;
    public Provider2 subscriptionStoreProvider;
    public Provider2 singletonProvider16;
    public Provider2 singletonProvider17;
    public SwitchingProvider switchingProvider8;
    public SwitchingProvider switchingProvider9;
    public SwitchingProvider switchingProvider10;
    public SwitchingProvider switchingProvider11;
    public SwitchingProvider switchingProvider12;
    public SwitchingProvider switchingProvider13;
    public Provider2 singletonProvider18;

    /**
     * Builds a request pipeline and an error handler around it. getAnalyticsFacade() is called
     * once for the adapter and once more for the pipeline itself.
     */
    public final ApiErrorHandler createApiErrorHandler() {
        RequestExecutor requestExecutor = (RequestExecutor) requestExecutorProvider.get();
        AnalyticsFacade analyticsFacade = getAnalyticsFacade();
        AnalyticsAdapter analyticsAdapter = new AnalyticsAdapter(analyticsFacade, (byte) 6);
        AnalyticsFacade pipelineAnalyticsFacade = getAnalyticsFacade();
        ApiClient apiClient = getApiClient();
        ErrorMapper errorMapper = (ErrorMapper) errorMapperProvider.get();
        RequestLogger requestLogger = getRequestLogger();
        // errorMapper is checked before ConfigSource takes it. requestExecutor is checked just
        // before the pipeline is built.
        errorMapper.getClass();
        ConfigSource requestConfigSource = new ConfigSource(apiClient, errorMapper, requestLogger);
        requestExecutor.getClass();
        RequestPipeline pipeline = new RequestPipeline(requestExecutor, analyticsAdapter, pipelineAnalyticsFacade, requestConfigSource);
        ConfigSource configSource = getConfigSource();
        CoroutineScopeProvider scopeProvider = (CoroutineScopeProvider) contextProvider2.get();
        MultiMapper2 mapper = new MultiMapper2((byte) 18);
        scopeProvider.getClass();
        return new ApiErrorHandler(pipeline, configSource, scopeProvider, mapper, (byte) 27);
    }

    /**
     * Each call creates a new ProfileActionRepository. The handler shares only the
     * provider-supplied scope, preference store and error mapper.
     */
    public final ProfileActionHandler createProfileActionHandler() {
        CoroutineScopeProvider scopeProvider = (CoroutineScopeProvider) contextProvider2.get();
        ApiClient apiClient = getApiClient();
        PreferenceStore preferenceStore = (PreferenceStore) preferenceStoreProvider.get();
        ErrorMapper errorMapper = (ErrorMapper) errorMapperProvider.get();
        scopeProvider.getClass();
        preferenceStore.getClass();
        errorMapper.getClass();
        ProfileActionRepository repository = new ProfileActionRepository(scopeProvider, apiClient, preferenceStore, errorMapper, (byte) 1);
        return new ProfileActionHandler(repository, (byte) 21);
    }

    /**
     * The network state is checked before ConnectionChecker is built. scopeProvider is checked
     * only after buildCursorRouter() has run, so a null scope is reported after the router exists.
     */
    public final MultiTypeHandler3 createMultiTypeHandler() {
        CoroutineScopeProvider scopeProvider = (CoroutineScopeProvider) contextProvider2.get();
        NetworkStateHolder networkState = (NetworkStateHolder) networkProvider.get();
        BroadcastMapper broadcastMapper = new BroadcastMapper((byte) 29);
        networkState.getClass();
        ConnectionChecker connectionChecker = new ConnectionChecker(networkState, broadcastMapper);
        UpfComponent upfComponent = buildCursorRouter();
        scopeProvider.getClass();
        DataLoader dataLoader = new DataLoader(scopeProvider, connectionChecker, upfComponent, (byte) 10);
        DispatchingWrapper dispatchingWrapper = new DispatchingWrapper(dataLoader, (byte) 19);
        return new MultiTypeHandler3(dispatchingWrapper, (byte) 24);
    }

    /**
     * Builds a whole new mapper tree on every call, and nothing is cached. The action-elements
     * chain (label, icon, progress, route params) is built three separate times: once for the user
     * action mapper, once inside the toggle mapper and once inside the select-option mapper.
     * Changing one of these argument lists means changing all three copies to keep them
     * consistent. Each template mapper also gets its own template-replacement mapper, built from a
     * separate disclosureMapper.get() call. That result is cast to ConcurrentHashMap, so any other
     * type fails there with ClassCastException.
     */
    public final UserActionMapper provideUserActionMapper() {
        return CmsContentDataModule_UserActionMapperFactory.userActionMapper(CmsContentDataModule_ActionTypeMapperFactory.actionTypeMapper(),
                CmsContentDataModule_ActionElementsMapperFactory.actionElementsMapper(new LabelMapper(),
                CmsContentDataModule_IconMapperFactory.iconMapper(),
                CmsContentDataModule_ProvideProgressMapperFactory.provideProgressMapper(),
                CmsContentDataModule_ProvidesRouteParamsMapperFactory.providesRouteParamsMapper(CmsContentDataModule_ProvideRouteIntentMapperFactory.provideRouteIntentMapper(),
                CmsContentDataModule_ProvideRouteStartPositionMapperFactory.provideRouteStartPositionMapper())),
                CmsContentDataModule_ProvideToggleActionMapperFactory.provideToggleActionMapper(CmsContentDataModule_ActionElementsMapperFactory.actionElementsMapper(new LabelMapper(),
                CmsContentDataModule_IconMapperFactory.iconMapper(),
                CmsContentDataModule_ProvideProgressMapperFactory.provideProgressMapper(),
                CmsContentDataModule_ProvidesRouteParamsMapperFactory.providesRouteParamsMapper(CmsContentDataModule_ProvideRouteIntentMapperFactory.provideRouteIntentMapper(),
                CmsContentDataModule_ProvideRouteStartPositionMapperFactory.provideRouteStartPositionMapper()))),
                new RouteMapper(), CmsContentDataModule_ProvideActionContextMapperFactory.provideActionContextMapper(),
                CmsContentDataModule_ProvideActionDomainMapperFactory.provideActionDomainMapper(),
                CmsContentDataModule_ProvidesSelectOptionMapperFactory.providesSelectOptionMapper(CmsContentDataModule_ProvideToggleActionMapperFactory.provideToggleActionMapper(CmsContentDataModule_ActionElementsMapperFactory.actionElementsMapper(new LabelMapper(),
                CmsContentDataModule_IconMapperFactory.iconMapper(),
                CmsContentDataModule_ProvideProgressMapperFactory.provideProgressMapper(),
                CmsContentDataModule_ProvidesRouteParamsMapperFactory.providesRouteParamsMapper(CmsContentDataModule_ProvideRouteIntentMapperFactory.provideRouteIntentMapper(),
                CmsContentDataModule_ProvideRouteStartPositionMapperFactory.provideRouteStartPositionMapper()))),
                new LabelMapper(), new EmptyMapper()), new EmptyMapper(), (AnalyticsMetaNetToAnalyticsMetaMapper) analyticsMetaProvider.get(),
                CmsContentDataModule_ProvideUserActionTemplateMapperFactory.provideUserActionTemplateMapper(CmsContentDataModule_ProvideTemplateReplacementMapperFactory.provideTemplateReplacementMapper((ConcurrentHashMap) disclosureMapper.get()),
                CmsContentDataModule_ProvideActionElementsTemplateMapperFactory.provideActionElementsTemplateMapper(CmsContentDataModule_ProvideLabelNetTemplateMapperFactory.provideLabelNetTemplateMapper(CmsContentDataModule_ProvideTemplateReplacementMapperFactory.provideTemplateReplacementMapper((ConcurrentHashMap) disclosureMapper.get()))),
                CmsContentDataModule_ProvideToggleNetTemplateMapperFactory.provideToggleNetTemplateMapper(CmsContentDataModule_ProvideTemplateReplacementMapperFactory.provideTemplateReplacementMapper((ConcurrentHashMap) disclosureMapper.get()),
                CmsContentDataModule_ProvideActionElementsTemplateMapperFactory.provideActionElementsTemplateMapper(CmsContentDataModule_ProvideLabelNetTemplateMapperFactory.provideLabelNetTemplateMapper(CmsContentDataModule_ProvideTemplateReplacementMapperFactory.provideTemplateReplacementMapper((ConcurrentHashMap) disclosureMapper.get())))),
                CmsContentDataModule_ProvideSelectOptionNetTemplateMapperFactory.provideSelectOptionNetTemplateMapper(CmsContentDataModule_ProvideToggleNetTemplateMapperFactory.provideToggleNetTemplateMapper(CmsContentDataModule_ProvideTemplateReplacementMapperFactory.provideTemplateReplacementMapper((ConcurrentHashMap) disclosureMapper.get()),
                CmsContentDataModule_ProvideActionElementsTemplateMapperFactory.provideActionElementsTemplateMapper(CmsContentDataModule_ProvideLabelNetTemplateMapperFactory.provideLabelNetTemplateMapper(CmsContentDataModule_ProvideTemplateReplacementMapperFactory.provideTemplateReplacementMapper((ConcurrentHashMap) disclosureMapper.get())))),
                CmsContentDataModule_ProvideLabelNetTemplateMapperFactory.provideLabelNetTemplateMapper(CmsContentDataModule_ProvideTemplateReplacementMapperFactory.provideTemplateReplacementMapper((ConcurrentHashMap) disclosureMapper.get()))),
                CmsContentDataModule_ProvidesParamsTemplateMapperFactory.providesParamsTemplateMapper(CmsContentDataModule_ProvideTemplateReplacementMapperFactory.provideTemplateReplacementMapper((ConcurrentHashMap) disclosureMapper.get()))));
    }

    public final ContentDataSource createContentDataSource() {
        CoroutineScopeProvider scopeProvider = (CoroutineScopeProvider) contextProvider2.get();
        // networkProvider is queried twice. The request factory and the status checker each get
        // the result of a separate get(), and each result is null-checked before its own
        // constructor.
        Provider networks = this.networkProvider;
        NetworkStateHolder networkState = (NetworkStateHolder) networks.get();
        NetworkConfig networkConfig = provideNetworkConfig();
        NetworkPolicy networkPolicy = new NetworkPolicy((byte) 11);
        networkState.getClass();
        NetworkRequestFactory requestFactory = new NetworkRequestFactory(networkState, networkConfig, networkPolicy, (byte) 8);
        NetworkStateHolder statusNetworkState = (NetworkStateHolder) networks.get();
        PlaybackCodec playbackCodec = new PlaybackCodec((byte) 13);
        statusNetworkState.getClass();
        StatusChecker statusChecker = new StatusChecker(statusNetworkState, playbackCodec, (byte) 21);
        scopeProvider.getClass();
        return new ContentDataSource(scopeProvider, requestFactory, statusChecker, (byte) 10);
    }

    public final LocaleReader createLocaleReader() {
        LocaleStore localeStore = (LocaleStore) localeStoreProvider.get();
        localeStore.getClass();
        return new LocaleReader(localeStore, (byte) 22);
    }

    /**
     * The sync task is wrapped twice: an inner TaggedDispatcher around DeviceSyncTask and an outer
     * one around that. Callers receive the outer dispatcher.
     */
    public final TaggedDispatcher createTaggedDispatcher() {
        DeviceRepository deviceRepository = (DeviceRepository) deviceRepositoryProvider.get();
        deviceRepository.getClass();
        DeviceInfoSource deviceInfoSource = new DeviceInfoSource(deviceRepository);
        CoroutineScopeProvider scopeProvider = (CoroutineScopeProvider) contextProvider2.get();
        scopeProvider.getClass();
        DeviceSyncTask syncTask = new DeviceSyncTask(deviceInfoSource, scopeProvider, (byte) 26);
        TaggedDispatcher innerDispatcher = new TaggedDispatcher(syncTask, (byte) 22);
        return new TaggedDispatcher(innerDispatcher, (byte) 29);
    }

    public final ConfigLoader newConfigLoader() {
        ApiClient apiClient = getApiClient();
        ErrorMapper errorMapper = (ErrorMapper) errorMapperProvider.get();
        PreferenceStore preferenceStore = (PreferenceStore) preferenceStoreProvider.get();
        errorMapper.getClass();
        preferenceStore.getClass();
        return new ConfigLoader(apiClient, errorMapper, preferenceStore, (byte) 19);
    }

    /**
     * Shared accessor that returns the provider's UserStateStore after a null check, so its
     * callers need not check it again.
     */
    public final UserStateStore getUserStateStore() {
        UserStateStore userStateStore = (UserStateStore) userStateStoreProvider.get();
        userStateStore.getClass();
        return userStateStore;
    }

    /**
     * FeatureFlags is wrapped in a ContentDataSource before it reaches AppConfigLoader. The parser
     * and validator are created new on each call.
     */
    public final AppConfigLoader createAppConfigLoader() {
        AppSettings appSettings = (AppSettings) appSettingsProvider.get();
        FeatureFlags featureFlags = (FeatureFlags) featureFlagsProvider.get();
        featureFlags.getClass();
        ContentDataSource flagSource = new ContentDataSource(featureFlags);
        ConfigRepository configRepository = (ConfigRepository) configRepositoryProvider.get();
        appSettings.getClass();
        configRepository.getClass();
        return new AppConfigLoader(new DefaultConfigParser((byte) 2), new ConfigValidator((byte) 2), appSettings, flagSource, configRepository, (byte) 9);
    }

    /**
     * Builds the controller and all its sub-controllers anew on each call. Order matters for
     * failure: every sub-object is built first, and most provider results are null-checked only
     * just before the final constructor. So a null dependency is reported after the other objects
     * already exist. getEventTracker(), getSearchGateway(), getContentService() and
     * getUserStateStore() are called several times, and each consumer gets its own call result.
     */
    public final PlaybackController createPlaybackController() {
        PlaybackStateStore playbackStateStore = (PlaybackStateStore) playbackStateStoreProvider.get();
        ParentalControls parentalControls = (ParentalControls) parentalControlsProvider.get();
        Context context = contextHolder.context;
        TypedDelegate coordinatorDelegate = new TypedDelegate(ContentCoordinatorHelper.fromContext(context), (byte) 9);
        PlaybackCodec playbackCodec = new PlaybackCodec((byte) 17);
        EventTracker eventTracker = getEventTracker();
        Provider userSessions = userSessionProvider;
        UserSession userSession = (UserSession) userSessions.get();
        UserStateStore userStateStore = getUserStateStore();
        FeatureToggles featureToggles = (FeatureToggles) featureTogglesProvider.get();
        ContentCache contentCache = (ContentCache) contentCacheProvider.get();
        OfflineStore offlineStore = (OfflineStore) offlineStoreProvider.get();
        HomeFeedRepository homeFeedRepository = getHomeFeedRepository();
        TypedDelegate homeFeedDelegate = new TypedDelegate(homeFeedRepository, (byte) 23);
        ViewFactory viewFactory = new ViewFactory((byte) 18);
        // taggedDispatcher and multiplexHandler each wrap a separately created ConfigLoader; they
        // do not share one.
        ConfigLoader configLoader = createConfigLoader();
        TaggedDispatcher taggedDispatcher = new TaggedDispatcher(configLoader, (byte) 16);
        ConfigLoader multiplexConfigLoader = createConfigLoader();
        MultiplexHandler multiplexHandler = new MultiplexHandler(multiplexConfigLoader, (byte) 6);
        ViewModelHolder viewModelHolder = (ViewModelHolder) viewModelHolderProvider.get();
        EventTracker contentEventTracker = getEventTracker();
        ContentService contentService = getContentService();
        TaskHelper contentTask = new TaskHelper(contentService, (byte) 3);
        Provider analyticsTrackers = analyticsTrackerProvider;
        AnalyticsTracker contentAnalytics = (AnalyticsTracker) analyticsTrackers.get();
        ContentFormatter contentFormatter = createContentFormatter();
        // The content and search sections draw from the same userSessions and analyticsTrackers
        // providers, but each makes its own get() call and null-checks its own result.
        UserSession contentSession = (UserSession) userSessions.get();
        UserStateStore contentUserState = getUserStateStore();
        ContentService eventContentService = getContentService();
        ContentEventMapper contentEventMapper = new ContentEventMapper(eventContentService, (byte) 16);
        contentAnalytics.getClass();
        contentSession.getClass();
        ContentSectionController contentSection = new ContentSectionController(contentEventTracker, contentTask, contentAnalytics, contentFormatter, contentSession, contentUserState, contentEventMapper, (byte) 7);
        EventTracker searchEventTracker = getEventTracker();
        SearchGateway searchGateway = getSearchGateway();
        SearchEventMapper searchEventMapper = new SearchEventMapper(searchGateway, (byte) 2);
        AnalyticsTracker searchAnalytics = (AnalyticsTracker) analyticsTrackers.get();
        ContentFormatter searchFormatter = createContentFormatter();
        UserSession searchSession = (UserSession) userSessions.get();
        UserStateStore searchUserState = getUserStateStore();
        SearchGateway resultSearchGateway = getSearchGateway();
        SearchResultMapper searchResultMapper = new SearchResultMapper(resultSearchGateway, (byte) 12);
        AccessPolicy accessPolicy = (AccessPolicy) accessPolicyProvider.get();
        searchAnalytics.getClass();
        searchSession.getClass();
        accessPolicy.getClass();
        ContentController searchController = new ContentController(searchEventTracker, searchEventMapper, searchAnalytics, searchFormatter, searchSession, searchUserState, searchResultMapper, accessPolicy, (byte) 21);
        HttpClient2 httpClient = (HttpClient2) httpClientProvider.get();
        httpClient.getClass();
        PathDataMapper pathDataMapper = new PathDataMapper(httpClient, (byte) 15);
        CoroutineScopeProvider scopeProvider = (CoroutineScopeProvider) contextProvider2.get();
        scopeProvider.getClass();
        Repository repository = new Repository(pathDataMapper, scopeProvider, (byte) 17);
        ValueHolder2 valueHolder = new ValueHolder2(repository, (byte) 16);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) analyticsTrackers.get();
        PlayerSettings playerSettings = getPlayerSettings();
        playbackStateStore.getClass();
        parentalControls.getClass();
        userSession.getClass();
        featureToggles.getClass();
        contentCache.getClass();
        offlineStore.getClass();
        viewModelHolder.getClass();
        analyticsTracker.getClass();
        return new PlaybackController(playbackStateStore, parentalControls, coordinatorDelegate, playbackCodec, eventTracker, userSession, userStateStore, featureToggles, contentCache, offlineStore, homeFeedDelegate, viewFactory, taggedDispatcher, multiplexHandler, viewModelHolder, contentSection, searchController, valueHolder,
                analyticsTracker, playerSettings);
    }

    /**
     * Every SwitchingProvider field is null-checked before it is wired into the handlers object. A
     * field left unset therefore fails here and not when a handler is first used.
     */
    public final TaskHelper createTaskHelper() {
        CoroutineScopeProvider scopeProvider = (CoroutineScopeProvider) contextProvider2.get();
        SwitchingProvider dataRouter = dataRouterHolder;
        dataRouter.getClass();
        SwitchingProvider route = this.routeHolder;
        route.getClass();
        SwitchingProvider searchQuery = this.createSearchQuery;
        searchQuery.getClass();
        SwitchingProvider banner = this.bannerHolder;
        banner.getClass();
        SwitchingProvider node = this.nodeHolder;
        node.getClass();
        SwitchingProvider grid = this.gridHolder;
        grid.getClass();
        SwitchingProvider footer = this.footerHolder;
        footer.getClass();
        SwitchingProvider flag = this.flagHolder;
        flag.getClass();
        SwitchingProvider list = this.listHolder;
        list.getClass();
        SwitchingProvider videoCodec = this.createVideoCodec2;
        videoCodec.getClass();
        SwitchingProvider detail = this.detailHolder;
        detail.getClass();
        SwitchingProvider cacheManager = this.cacheManagerProvider;
        cacheManager.getClass();
        dataRouter.getClass();
        route.getClass();
        searchQuery.getClass();
        banner.getClass();
        node.getClass();
        grid.getClass();
        footer.getClass();
        flag.getClass();
        list.getClass();
        videoCodec.getClass();
        detail.getClass();
        cacheManager.getClass();
        // The handlers object starts empty and is filled field by field. It reaches
        // ProfileRepository only after all twelve assignments.
        CastButtonControllerImpl handlers = new CastButtonControllerImpl(0);
        handlers.dataRouter = dataRouter;
        handlers.route = route;
        handlers.searchQuery = searchQuery;
        handlers.banner = banner;
        handlers.node = node;
        handlers.grid = grid;
        handlers.footer = footer;
        handlers.flag = flag;
        handlers.list = list;
        handlers.videoCodec = videoCodec;
        handlers.detail = detail;
        handlers.cacheManager = cacheManager;
        // Two ContentMapper6 instances with different byte arguments are built here. The first
        // goes straight to ProfileRepository; the second is used only inside MetadataReader.
        ContentMapper6 contentMapper = new ContentMapper6((byte) 18);
        ContentMapper6 metadataContentMapper = new ContentMapper6((byte) 14);
        EventQueue eventQueue = (EventQueue) queueProvider2.get();
        eventQueue.getClass();
        MetadataReader metadataReader = new MetadataReader(metadataContentMapper, eventQueue);
        SwitchingProvider contentMappers = this.contentMapperProvider;
        contentMappers.getClass();
        ChangeNotifier changeNotifier = new ChangeNotifier(contentMappers, (byte) 0);
        ShareTracker shareTracker = new ShareTracker();
        OnboardingStore onboardingStore = getOnboardingStore();
        DispatchingWrapper dispatchingWrapper = new DispatchingWrapper(onboardingStore, (byte) 11);
        scopeProvider.getClass();
        ProfileRepository profileRepository = new ProfileRepository(scopeProvider, handlers, contentMapper, metadataReader, changeNotifier, shareTracker, dispatchingWrapper, (byte) 2);
        return new TaskHelper(profileRepository, (byte) 11);
    }

    /**
     * Every call creates a new ContentDataSource. So each formatter gets its own request factory
     * and status checker, including the two that createPlaybackController asks for.
     */
    public final ContentFormatter createContentFormatter() {
        ContentDataSource dataSource = createContentDataSource();
        MultiplexHandler multiplexHandler = new MultiplexHandler(dataSource, (byte) 10);
        DefaultValueProvider defaultValues = new DefaultValueProvider((byte) 16);
        StateReducer reducer = new StateReducer((byte) 7);
        return new ContentFormatter(multiplexHandler, defaultValues, reducer);
    }

    public final AppConfigObserver createAppConfigObserver() {
        AppConfigLoader appConfigLoader = getAppConfigLoader();
        return new AppConfigObserver(appConfigLoader, (byte) 26);
    }

    public final OnboardingStore createOnboardingStore() {
        CoroutineScopeProvider scopeProvider = (CoroutineScopeProvider) contextProvider2.get();
        Context context = contextHolder.context;
        Object availability = GoogleApiAvailability.d;
        int locationApi = LocationServices.a;
        DisplayProvider api = ModelLocation.DEFAULT_PROVIDER;
        EmptyValue options = EmptyValue.INSTANCE;
        ConfigEntry settings = ConfigEntries.DEFAULT;
        // The location client and the LocationSource below both use the same application context
        // from contextHolder.
        ModelLocation locationClient = new ModelLocation(context, null, api, settings, options);
        DurationUtils durations = new DurationUtils((byte) 18);
        TimelineHolder timelineHolder = new TimelineHolder((byte) 7);
        // Context.getSystemService returns null when the named service is not available. The
        // getClass() call below turns that into a NullPointerException before the cast, so
        // OnboardingStore is never built around a missing LocationManager.
        Object systemService = context.getSystemService("location");
        systemService.getClass();
        LocationManager manager = (LocationManager) systemService;
        // LocationSource gets its own DurationUtils and does not share the one handed to
        // ResourceHelper.
        DurationUtils sourceDurations = new DurationUtils((byte) 18);
        LocationSource locationSource = new LocationSource(context, manager, sourceDurations);
        ResourceHelper resourceHelper = new ResourceHelper(context, locationClient, durations, timelineHolder, locationSource);
        LoggerHolder loggerHolder = (LoggerHolder) locationProvider2.get();
        ModelMapper2 modelMapper = new ModelMapper2((byte) 6);
        MultiMapper2 multiMapper = new MultiMapper2((byte) 5);
        MappingDispatcher2 mappingDispatcher = new MappingDispatcher2((byte) 6);
        scopeProvider.getClass();
        loggerHolder.getClass();
        return new OnboardingStore(scopeProvider, resourceHelper, loggerHolder, modelMapper, multiMapper, mappingDispatcher);
    }

    /**
     * The error handler is built before configSource is read, but the constructor takes
     * configSource ahead of apiErrorHandler. Keep the arguments in constructor order, not in the
     * order of the locals.
     */
    public final BranchPreferences createBranchPreferences() {
        CoroutineScopeProvider scopeProvider = (CoroutineScopeProvider) contextProvider2.get();
        CacheHolder cacheHolder = (CacheHolder) cacheProvider.get();
        // createApiErrorHandler rebuilds its whole pipeline, so each BranchPreferences, and each
        // holder from createBranchPreferencesHolder, gets its own handler.
        ApiErrorHandler apiErrorHandler = createApiErrorHandler();
        ConfigSource configSource = getConfigSource();
        CacheStore cacheStore = (CacheStore) this.cacheProvider4.get();
        scopeProvider.getClass();
        cacheHolder.getClass();
        cacheStore.getClass();
        return new BranchPreferences(scopeProvider, cacheHolder, configSource, apiErrorHandler, cacheStore);
    }

    public final ValueMapper createValueMapper() {
        return new ValueMapper((byte) 0);
    }

    public final ProfileTracker createProfileTracker() {
        EventTracker eventTracker = createEventTracker();
        return new ProfileTracker(eventTracker);
    }

    public final LocaleObserver createLocaleObserver() {
        LocaleStore localeStore = (LocaleStore) localeStoreProvider.get();
        localeStore.getClass();
        return new LocaleObserver(localeStore);
    }

    public final UpfComponent createUpfComponent() {
        AccountRepository accountRepository = createAccountRepository();
        CoroutineScopeProvider scopeProvider = (CoroutineScopeProvider) contextProvider2.get();
        ExperimentConfig experimentConfig = (ExperimentConfig) experimentConfigProvider.get();
        scopeProvider.getClass();
        experimentConfig.getClass();
        return new UpfComponent(accountRepository, scopeProvider, experimentConfig, (byte) 24);
    }

    public final PreferenceReader createPreferenceReader() {
        PreferenceStore preferenceStore = (PreferenceStore) preferenceStoreProvider.get();
        preferenceStore.getClass();
        return new PreferenceReader(preferenceStore, (byte) 15);
    }

    /**
     * contentController from getContentController() is passed on without a null check, unlike the
     * provider results checked below.
     */
    public final AccountRepository createAccountRepository() {
        UserStateStore userStateStore = getUserStateStore();
        AccountService accountService = (AccountService) accountServiceProvider.get();
        AccountCache accountCache = (AccountCache) accountCacheProvider.get();
        ContentController contentController = getContentController();
        SubscriptionStore subscriptionStore = (SubscriptionStore) subscriptionStoreProvider.get();
        PlaybackConfig playbackConfig = (PlaybackConfig) playbackConfigProvider.get();
        CoroutineScopeProvider scopeProvider = (CoroutineScopeProvider) contextProvider2.get();
        accountService.getClass();
        accountCache.getClass();
        subscriptionStore.getClass();
        playbackConfig.getClass();
        scopeProvider.getClass();
        return new AccountRepository(userStateStore, accountService, accountCache, contentController, subscriptionStore, playbackConfig, scopeProvider);
    }

    /**
     * The recommendation fetcher and the content fetcher each get their own formatter and
     * device-info instances, built with the same byte arguments; they share none of them.
     */
    public final RecommendationSource createRecommendationSource() {
        DefaultValueProvider defaultValues = new DefaultValueProvider((byte) 1);
        RecommendationClient recommendationClient = provideRecommendationClient();
        LabelFormatter labelFormatter = new LabelFormatter((byte) 16);
        ItemFormatter itemFormatter = new ItemFormatter((byte) 25);
        DeviceInfoSource deviceInfoSource = new DeviceInfoSource((byte) 3);
        // This OnboardingStore is constructed directly and not through createOnboardingStore, so
        // no location lookup takes place here.
        OnboardingStore onboardingStore = new OnboardingStore(labelFormatter, itemFormatter, deviceInfoSource, (byte) 3);
        RecommendationFetcher recommendationFetcher = new RecommendationFetcher(recommendationClient, onboardingStore);
        ContentService contentService = createContentService();
        LabelFormatter contentLabelFormatter = new LabelFormatter((byte) 16);
        ItemFormatter contentItemFormatter = new ItemFormatter((byte) 25);
        DeviceInfoSource contentDeviceInfoSource = new DeviceInfoSource((byte) 3);
        ContentRecommendationFetcher contentFetcher = new ContentRecommendationFetcher(contentService, contentLabelFormatter, contentItemFormatter, contentDeviceInfoSource, (byte) 14);
        return new RecommendationSource(defaultValues, recommendationFetcher, contentFetcher);
    }

    public final BranchPreferencesHolder createBranchPreferencesHolder() {
        BranchPreferences branchPreferences = createBranchPreferences();
        return new BranchPreferencesHolder(branchPreferences, (byte) 1);
    }
}

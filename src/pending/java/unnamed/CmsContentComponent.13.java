package unnamed;

import android.app.Application;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_LinkMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvidePageSectionItemMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_TaxonomyMapperFactory;
import com.veltavo.plus.cms.content.data.mappers.ArticleMapper;
import com.veltavo.plus.cms.content.data.mappers.AvatarMapper;
import com.veltavo.plus.cms.content.data.mappers.ImageMapper;
import com.veltavo.plus.cms.content.data.mappers.PageRouteToUriMapper;
import com.veltavo.plus.cms.content.data.mappers.PageSectionItemMapper;
import com.veltavo.plus.cms.content.data.mappers.ShowMapper;
import com.veltavo.plus.cms.content.data.mappers.TaxonomyMapper;
import com.veltavo.plus.cms.content.data.mappers.VideoMapper;
import com.veltavo.plus.cms.content.domain.usecases.LoadPageSectionUseCase;
import java.util.HashMap;

/** Dependency graph component: builds bindings from its modules and scoped or switching providers. */
public final class CmsContentComponent extends BaseComponent2 {
    /**
     * Final fields are assigned exactly once and keep the same provider for the component's whole
     * lifetime.
     */
    public final AppContextModule appContextModule;
    public final CoreModule coreModule;
    public final PresetFactory presetFactory;
    public final ContentMapper5 contentMapper5;
    public final ContentMapper3 contentMapper3;
    public final ValueAdapter valueAdapter;
    public final ServiceModule serviceModule;
    public final DataModule dataModule;
    public final DisplayOptions displayOptions;
    public final WidgetGroup widgetGroup;
    public final AppModule appModule;
    public final ScopedProvider cacheProvider2;
    public final ScopedProvider contextScopeProvider;
    public final ScopedProvider elementProvider;
    public final ScopedProvider contextProvider;
    public final ScopedProvider alertProvider;
    public final ScopedProvider imageCacheFactory;
    public final ScopedProvider qualitySettingsProvider;
    public final ScopedProvider bundleProvider3;
    public final ScopedProvider fileProvider;
    public final ScopedProvider networkStateProvider;
    public final ScopedProvider channelProvider;
    public final ScopedProvider roleStoreProvider;
    public final ScopedProvider pageSectionProvider;
    public final ScopedProvider cacheConfig;
    public final ScopedProvider playbackStoreProvider;
    public final ScopedProvider actionMapper;
    public final ScopedProvider fetchSettingsProvider;
    public final ScopedProvider pagerProvider;
    public final ScopedProvider threadProvider;
    public final InstanceProvider showMapperProvider;
    public final SwitchingProvider networkSourceHolder;
    public final SwitchingProvider sdkFactory;
    public final ScopedProvider accountStoreProvider;
    public final ScopedProvider consentStoreProvider;
    public final SwitchingProvider multiRoleProvider;
    public final ScopedProvider cursorProvider;
    public final ScopedProvider imageLoaderProvider;
    public final ScopedProvider locationProvider;
    public final ScopedProvider fileStoreFactory;
    public final ScopedProvider refreshRepositoryProvider;
    public final ScopedProvider bundleProvider2;
    public final ScopedProvider adapterProvider;
    public final ScopedProvider cacheHolder2;
    public final ScopedProvider sourceProvider;
    public final ScopedProvider fileSystemHolder;
    public final ScopedProvider linkFactory;
    public final ScopedProvider configProvider;
    public final ScopedProvider httpProvider;
    public final ScopedProvider htmlProvider;
    public final SwitchingProvider prefsProvider;
    public final ScopedProvider emitProvider;
    public final ScopedProvider headerFactory;
    public final SwitchingProvider connProvider;
    public final ScopedProvider networkFactory;
    public final ScopedProvider brandedHolder;
    public final ScopedProvider dataProvider;
    public final ScopedProvider imageProvider;
    public final ScopedProvider channelMapperProvider;
    public final ScopedProvider articleStore;
    public final ScopedProvider eventSinkProvider;
    public final ScopedProvider pinProvider;
    public final ScopedProvider featureProvider;
    public final ScopedProvider dataSourceProvider;
    public final SwitchingProvider cacheKeys;
    public final ScopedProvider processorFactory;
    public final SwitchingProvider scopeProvider;
    public final ScopedProvider trackerProvider;
    public final ScopedProvider avatarMapperProvider;
    public final ScopedProvider fallbackLoaderProvider;
    public final ScopedProvider taxonomyProvider;
    public final ScopedProvider contentMapperProvider;
    public final SwitchingProvider storeFactory;
    public final ScopedProvider contentProvider;
    public final ScopedProvider lifecycleProvider;
    public final ScopedProvider routeProvider;
    /**
     * These provider fields are not final, so they can be reassigned after construction. Methods
     * reading them use the value current at call time, and a null field fails with
     * NullPointerException at get().
     */
    public ScopedProvider serializerProvider;
    public ScopedProvider genreProvider;
    public ScopedProvider adapterProvider2;
    public ScopedProvider pageProvider;
    public ScopedProvider adsProvider;
    public ScopedProvider clientProvider;
    public ScopedProvider serviceProvider;
    public SwitchingProvider mapperSetProvider;
    public ScopedProvider memoryProvider;
    public ScopedProvider stateProvider;
    public ScopedProvider dispatcherHolder;
    public ScopedProvider authProvider;
    public SwitchingProvider browserProvider;
    public ScopedProvider cookieProvider;
    public ScopedProvider schedulerFactory;
    public SwitchingProvider keyStoreProvider;
    public SwitchingProvider dbProvider;
    public SwitchingProvider playerProvider;
    public ScopedProvider eventProvider;
    public SwitchingProvider sessionStoreProvider;
    public SwitchingProvider connectionFactory;
    public SwitchingProvider repositoryProvider;
    public SwitchingProvider logProvider;
    public SwitchingProvider contextHolder;
    /**
     * These last four providers are final again, unlike the block above them.
     */
    public final SwitchingProvider networkProvider;
    public final SwitchingProvider sessionProvider;
    public final SwitchingProvider requestQueueProvider;
    public final SwitchingProvider mediaProvider;

    public final PageStateReducer createPageStateReducer() {
        ItemFilter itemFilter = new ItemFilter();
        PageSource pageSource = getPageSource();
        PageRepository pageRepository = (PageRepository) this.pageProvider.get();
        // Calling getClass() on a provided value throws NullPointerException at this point if the
        // provider gave null, so null never reaches the constructor. The same check follows nearly
        // every provider get() below; removing it would defer the failure into the built object.
        pageRepository.getClass();
        return new PageStateReducer(pageSource, itemFilter, pageRepository);
    }

    public final BackgroundRunner createBackgroundRunner() {
        DispatcherProvider2 dispatcher = (DispatcherProvider2) this.cacheProvider2.get();
        dispatcher.getClass();
        return new BackgroundRunner(dispatcher);
    }

    public final StreamWrapper createStreamWrapper() {
        StreamAdapter streamAdapter = (StreamAdapter) this.adapterProvider2.get();
        streamAdapter.getClass();
        // Byte arguments like this one are passed to the constructor unchanged. The same class
        // gets different values in different methods, for example ContentMapper5 with 13 in
        // createResultProcessor and 6 in createProfileOverview. Do not copy a value from one
        // construction to another.
        return new StreamWrapper(streamAdapter, (byte) 7);
    }

    public final PageSectionLoader createPageSectionLoader() {
        SectionParser parser = new SectionParser();
        // Two separate SectionParser instances are used. This one is wrapped in the delegate, and
        // the second is passed straight to the loader.
        MultiplexedDelegate delegate = new MultiplexedDelegate(parser, (byte) 2);
        ItemSelector selector = new ItemSelector((byte) 8);
        DownloadActionRunner actionRunner = getDownloadActionRunner();
        PageRouteToUriMapper mapper = new PageRouteToUriMapper();
        ResourceHolder resources = (ResourceHolder) this.threadProvider.get();
        resources.getClass();
        PageSectionFilterMapper2 filterMapper = new PageSectionFilterMapper2(selector, actionRunner, mapper, resources);
        SectionParser secondParser = new SectionParser();
        PlaybackCodec codec = new PlaybackCodec((byte) 8);
        DispatcherProvider2 dispatcher = (DispatcherProvider2) this.cacheProvider2.get();
        dispatcher.getClass();
        return new PageSectionLoader(delegate, filterMapper, secondParser, codec, dispatcher);
    }

    public final ContentCoordinator createContentCoordinator() {
        ConnectivityMonitor connectivity = getConnectivity();
        TimeFormatter formatter = new TimeFormatter((byte) 5);
        AccountStore accountStore = (AccountStore) this.accountStoreProvider.get();
        // The SubscriptionStore comes from pagerProvider. The cast throws ClassCastException if
        // that provider yields another type.
        SubscriptionStore subscriptionStore = (SubscriptionStore) this.pagerProvider.get();
        ConsentStore consentStore = (ConsentStore) this.consentStoreProvider.get();
        // All three stores are fetched before any of them is checked. A null from one provider is
        // reported only after all three providers have been called.
        accountStore.getClass();
        subscriptionStore.getClass();
        consentStore.getClass();
        return new ContentCoordinator(connectivity, formatter, accountStore, subscriptionStore, consentStore);
    }

    public final MultiRoleHelper createMultiRoleHelper() {
        RoleStore roleStore = (RoleStore) this.roleStoreProvider.get();
        DispatcherProvider2 dispatcher = (DispatcherProvider2) this.cacheProvider2.get();
        roleStore.getClass();
        dispatcher.getClass();
        return new MultiRoleHelper(roleStore, dispatcher, (byte) 13);
    }

    public final DownloadStateMapper createDownloadStateMapper() {
        DownloadActionRunner runner = getDownloadRunner();
        return new DownloadStateMapper(runner);
    }

    public final OnboardingLoader createOnboardingLoader() {
        DispatcherProvider2 dispatcher = (DispatcherProvider2) this.cacheProvider2.get();
        OnboardingStore onboardingStore = getOnboardingStore();
        // The source wraps the onboarding store, and the loader receives only the wrapper.
        SuspendingSource source = new SuspendingSource(onboardingStore, (byte) 1);
        PreloadController preloadController = providePreloadController();
        dispatcher.getClass();
        return new OnboardingLoader(dispatcher, source, preloadController);
    }

    public final ResultProcessor createResultProcessor() {
        ContentMapper5 firstMapper = new ContentMapper5((byte) 13);
        HeaderDecoder firstDecoder = new HeaderDecoder();
        // The provider is read into a local once, but get() is still called three times. Each
        // result is checked separately before it goes to its own mapper.
        BindingProvider resourceProvider = this.threadProvider;
        ResourceHolder firstResources = (ResourceHolder) resourceProvider.get();
        firstResources.getClass();
        FeedMapper feedMapper = new FeedMapper(firstMapper, firstDecoder, firstResources, (byte) 6);
        ContentMapper5 secondMapper = new ContentMapper5((byte) 13);
        HeaderDecoder secondDecoder = new HeaderDecoder();
        ResourceHolder secondResources = (ResourceHolder) resourceProvider.get();
        secondResources.getClass();
        DataLoader dataLoader = new DataLoader(secondMapper, secondDecoder, secondResources, (byte) 11);
        ContentMapper5 thirdMapper = new ContentMapper5((byte) 13);
        ResourceHolder thirdResources = (ResourceHolder) resourceProvider.get();
        thirdResources.getClass();
        TaggedHolder taggedHolder = new TaggedHolder(thirdMapper, thirdResources, (byte) 18);
        // Each of the three inner objects gets its own ContentMapper5 and ResourceHolder result,
        // and the first two each get their own HeaderDecoder. No mapper instance is shared between
        // them.
        OnboardingStore onboardingStore = new OnboardingStore(feedMapper, dataLoader, taggedHolder, (byte) 9);
        DispatcherProvider2 dispatcher = (DispatcherProvider2) this.cacheProvider2.get();
        dispatcher.getClass();
        return new ResultProcessor(onboardingStore, dispatcher);
    }

    public final RefreshInteractor createRefreshInteractor() {
        RefreshRepository repository = (RefreshRepository) this.refreshRepositoryProvider.get();
        repository.getClass();
        return new RefreshInteractor(repository);
    }

    public final TypedDelegate createTypedDelegate() {
        AuthState authState = (AuthState) this.authProvider.get();
        authState.getClass();
        return new TypedDelegate(authState, (byte) 24);
    }

    public final ContentDataCoordinator createContentDataCoordinator() {
        DispatcherProvider2 dispatcher = (DispatcherProvider2) this.cacheProvider2.get();
        // This WidgetGroup is built with 0, unlike the group in createConfigSource.
        WidgetGroup rowWidgetGroup = new WidgetGroup((byte) 0);
        SubscriptionHandler subscriptionHandler = createSubscriptionHandler();
        RequestThrottle throttle = createRequestThrottle();
        NavigationLinkMapper linkMapper = createLinkMapper();
        TrackSelector trackSelector = new TrackSelector((byte) 29);
        ConnectivityMonitor connectivity = getConnectivityMonitor();
        NavigationMapper navigationMapper = createNavigationMapper();
        TagBundle tagBundle = createTagBundle();
        RouteBuilder routeBuilder = provideRouteBuilder();
        RouteFilter routeFilter = new RouteFilter(routeBuilder);
        DownloadActionRunner actionRunner = createActionRunner();
        ConnectivityMonitor sharedConnectivity = provideConnectivityMonitor();
        ModelMapper2 modelMapper = new ModelMapper2((byte) 1);
        DisplayOptions configOptions = new DisplayOptions((byte) 29);
        // createRequestThrottle is called a second time for the config mapper. Whether this is the
        // same object as throttle above depends on that method, not on this one.
        RequestThrottle configThrottle = createRequestThrottle();
        ConfigMapper configMapper = new ConfigMapper(configOptions, configThrottle, (byte) 24);
        ValueAdapter typeAdapter = new ValueAdapter((byte) 0);
        MultiTypeHandler2 typeHandler = new MultiTypeHandler2(typeAdapter, (byte) 3);
        SectionComposer sectionComposer = new SectionComposer(modelMapper, configMapper, typeHandler);
        ExpressionBuilder sectionExpression = new ExpressionBuilder(sectionComposer, (byte) 6);
        MetaBundle metaBundle = createMetaBundle();
        LifecycleHelper lifecycleHelper = getLifecycleHelper();
        LifecycleBridge lifecycleBridge = new LifecycleBridge(lifecycleHelper);
        ItemViewBinder viewBinder = provideItemViewBinder();
        // getProviderTokens is called once for each consumer, nine times in this method. Likewise,
        // getDownloadActionRunner is called six times. Each consumer receives its own call's
        // result.
        ContentAdapter shelfTokens = getProviderTokens();
        DownloadActionRunner shelfRunner = getDownloadActionRunner();
        VisibilityGate shelfGate = new VisibilityGate((byte) 14);
        ContentAdapter presenterTokens = getProviderTokens();
        ContentAdapter heroTokens = getProviderTokens();
        ContentAdapter heroPathTokens = getProviderTokens();
        PathDataMapper heroPathMapper = new PathDataMapper(heroPathTokens, (byte) 7);
        DownloadActionRunner heroRunner = getDownloadActionRunner();
        ClickHandler heroClickHandler = new ClickHandler();
        AuthBundle heroAuthBundle = createAuthBundle();
        PlaybackCodec heroCodec = new PlaybackCodec((byte) 20);
        TypedHandler heroHandler = new TypedHandler(heroCodec, (byte) 29);
        // The hero mapper is nested inside itemPresenter, which is nested inside shelfLayout. Each
        // object must be built before the one that takes it, which fixes the order of these lines.
        HeroMapper heroMapper = new HeroMapper(heroTokens, heroPathMapper, heroRunner, heroClickHandler, heroAuthBundle, heroHandler);
        DownloadActionRunner presenterRunner = getDownloadActionRunner();
        ContentAdapter presenterPathTokens = getProviderTokens();
        PathDataMapper presenterPathMapper = new PathDataMapper(presenterPathTokens, (byte) 7);
        ClickHandler presenterClickHandler = new ClickHandler();
        DisplayOptions presenterOptions = new DisplayOptions((byte) 29);
        PageDelegate presenterDelegate = new PageDelegate(presenterOptions, (byte) 16);
        AuthBundle presenterAuthBundle = createAuthBundle();
        ItemSelector presenterSelector = new ItemSelector((byte) 19);
        ItemPresenter itemPresenter = new ItemPresenter(presenterTokens, heroMapper, presenterRunner, presenterPathMapper,
                presenterClickHandler, presenterDelegate, presenterAuthBundle, presenterSelector);
        ShelfLayout shelfLayout = new ShelfLayout(shelfTokens, shelfRunner, shelfGate, itemPresenter);
        ContentAdapter bannerTokens = getProviderTokens();
        DownloadActionRunner bannerRunner = getDownloadActionRunner();
        ContentAdapter navigatorTokens = getProviderTokens();
        DownloadActionRunner navigatorRunner = getDownloadActionRunner();
        KeyNavigator keyNavigator = new KeyNavigator(navigatorTokens, navigatorRunner);
        ContentAdapter bannerPresenterTokens = getProviderTokens();
        VisibilityGate bannerGate = new VisibilityGate((byte) 14);
        DownloadActionRunner bannerPresenterRunner = getDownloadActionRunner();
        DisplayOptions bannerOptions = new DisplayOptions((byte) 29);
        PageDelegate bannerDelegate = new PageDelegate(bannerOptions, (byte) 16);
        ClickHandler bannerClickHandler = new ClickHandler();
        ItemSelector bannerSelector = new ItemSelector((byte) 19);
        DownloadRepository bannerRepository = createDownloadRepository();
        BannerPresenter bannerPresenter = new BannerPresenter(bannerPresenterTokens, bannerGate, bannerPresenterRunner,
                bannerDelegate, bannerClickHandler, bannerSelector, bannerRepository);
        BannerLayout bannerLayout = new BannerLayout(bannerTokens, bannerRunner, keyNavigator, bannerPresenter);
        SectionMapper sectionMapper = getSectionMapper();
        ContentAdapter clientTokens = getProviderTokens();
        ExpressionBuilder trackExpression = createTrackMapper();
        // This throttle is built directly around the track expression rather than through
        // createRequestThrottle, so it is distinct from the two throttles above.
        RequestThrottle clientThrottle = new RequestThrottle(trackExpression, (byte) 21);
        ClientSettings clientSettings = getClientSettings();
        DownloadRepository clientRepository = createDownloadRepository();
        UserClient userClient = new UserClient(clientTokens, clientThrottle, clientSettings, clientRepository, (byte) 15);
        FeatureFlags featureFlags = getFeatureFlags();
        ValueAdapter widgetAdapter = new ValueAdapter((byte) 1);
        TextTransformer textTransformer = new TextTransformer();
        WidgetComposer widgetComposer = new WidgetComposer(userClient, featureFlags, widgetAdapter, textTransformer);
        // Every argument is positional, and several share a type: connectivity and
        // sharedConnectivity are both ConnectivityMonitor, and throttle is a RequestThrottle like
        // the one inside configMapper. Swapping same-typed arguments still compiles but wires the
        // wrong object, so keep this order in step with the ContentRowFactory constructor.
        ContentRowFactory rowFactory = new ContentRowFactory(rowWidgetGroup, subscriptionHandler, throttle, linkMapper,
                trackSelector, connectivity, navigationMapper, tagBundle, routeFilter, actionRunner, sharedConnectivity,
                sectionExpression, metaBundle, lifecycleBridge, viewBinder, shelfLayout, bannerLayout, sectionMapper,
                widgetComposer);
        EventCollector eventCollector = new EventCollector((byte) 9);
        ExpressionBuilder glyphExpression = createGlyphMapper();
        TaskWrapper taskWrapper = provideTaskWrapper();
        PageDelegate taskDelegate = new PageDelegate(taskWrapper, (byte) 23);
        // The dispatcher was fetched first, but it is only null-checked here, after the whole
        // row-factory graph is built. A null dispatcher therefore fails only after every helper
        // above has already been called.
        dispatcher.getClass();
        return new ContentDataCoordinator(dispatcher, rowFactory, eventCollector, glyphExpression, taskDelegate);
    }

    public final PreloadController createPreloadController() {
        AppNavigator navigator = (AppNavigator) this.networkFactory.get();
        PageStateStore pageState = (PageStateStore) this.stateProvider.get();
        TaskHelper taskHelper = getTaskHelper();
        LoadHandler loadHandler = (LoadHandler) this.dispatcherHolder.get();
        // getStateActionRunner is called three times, and each runner feeds a different wrapper:
        // holder, adapter and api delegate.
        DownloadActionRunner holderRunner = getStateActionRunner();
        DelegatingHolder delegatingHolder = new DelegatingHolder(holderRunner, (byte) 13);
        DownloadActionRunner adapterRunner = getStateActionRunner();
        ReactiveAdapter reactiveAdapter = new ReactiveAdapter(adapterRunner, (byte) 12);
        DownloadActionRunner delegateRunner = getStateActionRunner();
        ApiDelegate apiDelegate = new ApiDelegate(delegateRunner, (byte) 8);
        Logger3 logger = (Logger3) this.elementProvider.get();
        // All four provided values are checked together, after taskHelper and the three wrappers
        // have already been built.
        navigator.getClass();
        pageState.getClass();
        loadHandler.getClass();
        logger.getClass();
        return new PreloadController(navigator, pageState, taskHelper, loadHandler, delegatingHolder, reactiveAdapter,
                apiDelegate, logger, (byte) 23);
    }

    public final ConfigSource createConfigSource() {
        DownloadActionRunner runner = getDownloadRunner();
        // This uses getDownloadRunner, the same helper used by createDownloadStateMapper.
        DownloadTracker tracker = new DownloadTracker(runner, (byte) 3);
        PresetFactory presets = new PresetFactory((byte) 27);
        TextTransformer transformer = new TextTransformer();
        ConfigMapper configMapper = new ConfigMapper(presets, transformer, (byte) 6);
        DownloadRepository repository = new DownloadRepository(tracker, configMapper, (byte) 10);
        WidgetGroup group = new WidgetGroup((byte) 2);
        return new ConfigSource(repository, group, (byte) 12);
    }

    public final ApiDelegate createApiDelegate() {
        // playbackStoreProvider is read once into a local and called four times. Two results feed
        // StoreObservers, one feeds the GroupExtractor and one the GroupJoiner. Each get() result
        // is null-checked on its own, because this code does not show whether the provider returns
        // the same instance each time.
        BindingProvider playbackStores = this.playbackStoreProvider;
        PlaybackStore firstStore = (PlaybackStore) playbackStores.get();
        firstStore.getClass();
        StoreObserver firstObserver = new StoreObserver(firstStore);
        QueryBuilder firstQuery = new QueryBuilder((byte) 12);
        PlaybackStore secondStore = (PlaybackStore) playbackStores.get();
        // The IndexCalculator is built before secondStore is checked. Only the store needs the
        // null check.
        IndexCalculator firstIndex = new IndexCalculator((byte) 29);
        secondStore.getClass();
        GroupExtractor extractor = new GroupExtractor(secondStore, firstIndex);
        SessionBundle firstSession = getBrandedProvider();
        BindingProvider loggers = this.elementProvider;
        Logger3 firstLogger = (Logger3) loggers.get();
        firstLogger.getClass();
        TaskWrapper taskWrapper = new TaskWrapper(firstSession, firstLogger, (byte) 19);
        PlaybackStore thirdStore = (PlaybackStore) playbackStores.get();
        thirdStore.getClass();
        StoreObserver secondObserver = new StoreObserver(thirdStore);
        QueryBuilder secondQuery = new QueryBuilder((byte) 12);
        PlaybackStore fourthStore = (PlaybackStore) playbackStores.get();
        IndexCalculator secondIndex = new IndexCalculator((byte) 29);
        fourthStore.getClass();
        GroupJoiner joiner = new GroupJoiner(fourthStore, secondIndex);
        SessionBundle secondSession = getBrandedProvider();
        Logger3 secondLogger = (Logger3) loggers.get();
        secondLogger.getClass();
        KeyedCombiner combiner = new KeyedCombiner(secondSession, secondLogger, (byte) 18);
        VariantTransformer transformer = new VariantTransformer(secondObserver, secondQuery, joiner, combiner, (byte) 16);
        MappingSource mappingSource = new MappingSource((byte) 12);
        Logger3 thirdLogger = (Logger3) loggers.get();
        thirdLogger.getClass();
        // ClientSettings receives the first observer, query and extractor chain plus the combined
        // transformer. The two StoreObserver/QueryBuilder pairs are the same types, so argument
        // positions decide which one is which.
        ClientSettings clientSettings = new ClientSettings(firstObserver, firstQuery, extractor, taskWrapper, mappingSource,
                transformer, thirdLogger);
        DispatcherProvider2 dispatcher = (DispatcherProvider2) this.cacheProvider2.get();
        dispatcher.getClass();
        ConfigSource configSource = new ConfigSource(clientSettings, dispatcher, (byte) 16);
        return new ApiDelegate(configSource, (byte) 19);
    }

    public final MediaCache createMediaCache() {
        DispatcherProvider2 dispatcher = (DispatcherProvider2) this.cacheProvider2.get();
        ResourceHolder resources = (ResourceHolder) this.threadProvider.get();
        ValueMapper valueMapper = new ValueMapper((byte) 27);
        MediaCatalog catalog = (MediaCatalog) this.fileProvider.get();
        PlayerEvent2 playerEvent = (PlayerEvent2) this.bundleProvider3.get();
        dispatcher.getClass();
        resources.getClass();
        catalog.getClass();
        playerEvent.getClass();
        return new MediaCache(dispatcher, resources, valueMapper, catalog, playerEvent);
    }

    /**
     * This builds a ResultProcessor with a different constructor than createResultProcessor, from
     * a dispatcher and a selector only.
     */
    public final ResultProcessor createSimpleResultProcessor() {
        DispatcherProvider2 dispatcher = (DispatcherProvider2) this.cacheProvider2.get();
        TrackSelector selector = new TrackSelector((byte) 19);
        dispatcher.getClass();
        return new ResultProcessor(dispatcher, selector);
    }

    public final SectionLoader createSectionLoader() {
        LoadPageSectionUseCase useCase = getLoadPageSectionUseCase();
        DispatcherProvider2 dispatcher = (DispatcherProvider2) this.cacheProvider2.get();
        Logger3 logger = (Logger3) this.elementProvider.get();
        useCase.getClass();
        dispatcher.getClass();
        logger.getClass();
        return new SectionLoader(useCase, dispatcher, logger);
    }

    public final HistoryLoader createHistoryLoader() {
        DispatcherProvider2 dispatcher = (DispatcherProvider2) this.cacheProvider2.get();
        ParentChildIndex firstIndex = new ParentChildIndex();
        // Two separate ParentChildIndex instances are used. The first is wrapped in the
        // expression, and the second goes directly to the loader.
        ExpressionBuilder expression = new ExpressionBuilder(firstIndex, (byte) 9);
        ParentChildIndex secondIndex = new ParentChildIndex();
        SessionBundle session = getSessionBundle();
        MultiplexedDelegate delegate = createMultiplexedDelegate();
        ItemSelector selector = new ItemSelector((byte) 2);
        TypedHandler handler = new TypedHandler(delegate, selector, (byte) 11);
        dispatcher.getClass();
        return new HistoryLoader(dispatcher, expression, secondIndex, session, handler);
    }

    public final DownloadRepository createScheduledDownloadRepository() {
        // The settings are checked only after getFormatManager has run, so that call happens even
        // when the provider gives null.
        QualitySettings settings = (QualitySettings) this.qualitySettingsProvider.get();
        FormatManager formatManager = getFormatManager();
        settings.getClass();
        StreamIndex streamIndex = new StreamIndex(settings, formatManager, (byte) 9);
        DispatcherProvider2 dispatcher = (DispatcherProvider2) this.cacheProvider2.get();
        dispatcher.getClass();
        return new DownloadRepository(streamIndex, dispatcher, (byte) 15);
    }

    /**
     * This returns the same type as createMultiRoleHelper but through a different constructor,
     * built from the application context instead of provided stores.
     */
    public final MultiRoleHelper createApplicationRoleHelper() {
        // appContextModule is read at call time, and applicationContext is taken from it on every
        // call.
        Application application = ContextUtils.getApplication(this.appContextModule.applicationContext);
        AppConfigParser parser = new AppConfigParser((byte) 18);
        return new MultiRoleHelper(application, parser, (byte) 4);
    }

    public final PreloadController createSourcePreloadController() {
        DispatcherProvider2 dispatcher = (DispatcherProvider2) this.cacheProvider2.get();
        // fallbackSource and pageSource are both PageSource and come from different helpers.
        // PreloadController takes them positionally, so swapping them compiles but changes which
        // source acts as the fallback.
        PageSource fallbackSource = getFallbackPageSource();
        PageSource pageSource = getPageSource();
        FallbackLoader fallbackLoader = (FallbackLoader) this.fallbackLoaderProvider.get();
        ResourceHolder resources = (ResourceHolder) this.threadProvider.get();
        resources.getClass();
        SourceSelector selector = new SourceSelector(resources, (byte) 3);
        dispatcher.getClass();
        fallbackLoader.getClass();
        return new PreloadController(dispatcher, fallbackSource, pageSource, fallbackLoader, selector);
    }

    public final FrameAdapter createFrameAdapter() {
        FrameModel frameModel = getFrameModel();
        return new FrameAdapter(frameModel, (byte) 0);
    }

    public final EventGrouper createEventGrouper() {
        DispatcherProvider2 dispatcher = (DispatcherProvider2) this.cacheProvider2.get();
        DisplayOptions options = new DisplayOptions((byte) 20);
        MappingDispatcher2 mappingDispatcher = new MappingDispatcher2((byte) 13);
        StateDecoder decoder = new StateDecoder((byte) 15);
        ContentMapper3 mapper = new ContentMapper3((byte) 5);
        EventCollector collector = new EventCollector(mapper, (byte) 16);
        dispatcher.getClass();
        return new EventGrouper(dispatcher, options, mappingDispatcher, decoder, collector);
    }

    public final SectionRefresher createSectionRefresher() {
        LoadPageSectionUseCase useCase = getLoadPageSectionUseCase();
        DispatcherProvider2 dispatcher = (DispatcherProvider2) this.cacheProvider2.get();
        Logger3 logger = (Logger3) this.elementProvider.get();
        useCase.getClass();
        dispatcher.getClass();
        logger.getClass();
        return new SectionRefresher(useCase, dispatcher, logger);
    }

    public final ListLoader createListLoader() {
        ResourceHolder resources = (ResourceHolder) this.threadProvider.get();
        resources.getClass();
        return new ListLoader(resources);
    }

    public final RouteResolver createRouteResolver() {
        NetworkStateHolder networkState = (NetworkStateHolder) this.networkStateProvider.get();
        RetrySettings retrySettings = new RetrySettings();
        TvRouteTable routeTable = (TvRouteTable) this.actionMapper.get();
        PageRouteToUriMapper mapper = new PageRouteToUriMapper();
        routeTable.getClass();
        // routeTable is checked before it is wrapped, while networkState is checked only
        // afterwards. Both are checked before the resolver is built.
        TaggedHolder taggedHolder = new TaggedHolder(routeTable, mapper, (byte) 17);
        networkState.getClass();
        return new RouteResolver(networkState, retrySettings, taggedHolder);
    }

    public final TaxonomyMapper createTaxonomyMapper() {
        return CmsContentDataModule_TaxonomyMapperFactory.TaxonomyMapper(new ImageMapper(), createCollectionItemRouteMapper(), createUserActionMapper());
    }

    public final PageSectionStore createPageSectionStore() {
        LoadPageSectionUseCase useCase = getLoadPageSectionUseCase();
        Logger3 logger = (Logger3) this.elementProvider.get();
        EventChannelHolder eventChannel = (EventChannelHolder) this.memoryProvider.get();
        useCase.getClass();
        logger.getClass();
        eventChannel.getClass();
        // Each call gives the store its own new, empty HashMap, so entries are never shared
        // between two stores from this method.
        return new PageSectionStore(useCase, logger, new HashMap<>(), eventChannel);
    }

    public final RailAssembler createRailAssembler() {
        AppNavigator navigator = (AppNavigator) this.networkFactory.get();
        DispatcherProvider2 dispatcher = (DispatcherProvider2) this.cacheProvider2.get();
        // The assembler from getRailAssembler is used only inside the RailDelegate. The object
        // returned is a separate RailAssembler built below, so the two must not be treated as the
        // same instance.
        RailAssembler railAssembler = getRailAssembler();
        RailDelegate railDelegate = new RailDelegate(railAssembler, (byte) 29);
        SizeConfig sizeConfig = (SizeConfig) this.schedulerFactory.get();
        StreamIndex streamIndex = getStreamIndex();
        UserAccountRepository accountRepository = getUserAccountRepository();
        navigator.getClass();
        dispatcher.getClass();
        sizeConfig.getClass();
        return new RailAssembler(navigator, dispatcher, railDelegate, sizeConfig, streamIndex, accountRepository);
    }

    public final TaskHelper createTaskHelper() {
        DispatcherProvider2 dispatcher = (DispatcherProvider2) this.cacheProvider2.get();
        WatchProgress watchProgress = getWatchProgress();
        FetchSettings fetchSettings = (FetchSettings) this.fetchSettingsProvider.get();
        dispatcher.getClass();
        fetchSettings.getClass();
        // The dispatcher and fetch settings are checked before the coordinator is built, while
        // watchProgress is passed without a check.
        FetchCoordinator coordinator = new FetchCoordinator(dispatcher, watchProgress, fetchSettings, (byte) 0);
        return new TaskHelper(coordinator, (byte) 22);
    }

    public final Replicator createReplicator() {
        ScreenMetrics metrics = (ScreenMetrics) this.cacheHolder2.get();
        metrics.getClass();
        // The screen metrics are checked before ScreenSize wraps them.
        ScreenSize screenSize = new ScreenSize(metrics, (byte) 18);
        return new Replicator(screenSize, (byte) 26);
    }

    public final BranchPreferences createBranchPreferences() {
        OnboardingStore onboardingStore = getCachedOnboardingStore();
        CacheIndex cacheIndex = new CacheIndex(onboardingStore, (byte) 16);
        InteractionTracker tracker = (InteractionTracker) this.trackerProvider.get();
        PlayerSource playerSource = (PlayerSource) this.bundleProvider2.get();
        UserAccountRepository accountRepository = getUserAccountRepository();
        EndpointConfig endpointConfig = (EndpointConfig) this.serializerProvider.get();
        // Only the three directly provided values are checked. The cache index and the account
        // repository come from helpers.
        tracker.getClass();
        playerSource.getClass();
        endpointConfig.getClass();
        return new BranchPreferences(cacheIndex, tracker, playerSource, accountRepository, endpointConfig, (byte) 1);
    }

    public final PageSectionItemMapper createPageSectionItemMapper() {
        // Each ImageMapper here is a separate new instance, four in this call plus one inside
        // createTaxonomyMapper. createCollectionItemRouteMapper and createUserActionMapper also
        // run twice, once for the link mapper and once inside createTaxonomyMapper. The casts
        // throw ClassCastException if showMapperProvider or networkSourceHolder yields another
        // type.
        return CmsContentDataModule_ProvidePageSectionItemMapperFactory.providePageSectionItemMapper(new ArticleMapper(new ImageMapper()), new AvatarMapper(new ImageMapper()), createChannelMapper(), new ImageMapper(), CmsContentDataModule_LinkMapperFactory.LinkMapper(createCollectionItemRouteMapper(), new ImageMapper(), createUserActionMapper()), (ShowMapper) this.showMapperProvider.get(), createTaxonomyMapper(), (VideoMapper) this.networkSourceHolder.get(), getAiringMapper());
    }

    public final PendingQuery createPendingQuery() {
        DispatcherProvider2 dispatcher = (DispatcherProvider2) this.cacheProvider2.get();
        dispatcher.getClass();
        return new PendingQuery(new LabelText(""), true, dispatcher, (byte) 1);
    }

    public final ProfileOverview createProfileOverview() {
        ResourceHolder resources = (ResourceHolder) this.threadProvider.get();
        ProfileOptions firstOptions = getProfileOptions();
        MappingSource mappingSource = new MappingSource((byte) 22);
        resources.getClass();
        // getProfileOptions is called twice. The first result goes into the reducer and the second
        // goes directly to ProfileOverview.
        TileStateReducer reducer = new TileStateReducer(resources, firstOptions, mappingSource);
        ProfileOptions secondOptions = getProfileOptions();
        ListState listState = new ListState((byte) 1);
        TaskWrapper firstTask = provideTaskWrapper();
        // Each IdGenerator wraps its own provideTaskWrapper result. One feeds the account
        // repository and the other feeds the content adapter.
        IdGenerator firstGenerator = new IdGenerator(firstTask, (byte) 0);
        UserAccountRepository accountRepository = new UserAccountRepository(firstGenerator, (byte) 15);
        TaskWrapper secondTask = provideTaskWrapper();
        IdGenerator secondGenerator = new IdGenerator(secondTask, (byte) 0);
        TypedMapper typedMapper = new TypedMapper((byte) 15);
        TypedDelegate typedDelegate = new TypedDelegate(typedMapper, (byte) 2);
        ContentAdapter contentAdapter = new ContentAdapter(secondGenerator, typedDelegate, (byte) 12);
        ContentMapper5 contentMapper = new ContentMapper5((byte) 6);
        ModelMapper2 modelMapper = new ModelMapper2((byte) 7);
        PlaybackCodec codec = new PlaybackCodec((byte) 15);
        DispatcherProvider2 dispatcher = (DispatcherProvider2) this.cacheProvider2.get();
        dispatcher.getClass();
        return new ProfileOverview(reducer, secondOptions, listState, accountRepository, contentAdapter, contentMapper,
                modelMapper, codec, dispatcher);
    }

    public final DataLoader createDataLoader() {
        DispatcherProvider2 dispatcher = (DispatcherProvider2) this.cacheProvider2.get();
        QueryBuilder queryBuilder = new QueryBuilder((byte) 17);
        RequestSettings requestSettings = new RequestSettings(queryBuilder);
        DataRequest request = new DataRequest(requestSettings);
        dispatcher.getClass();
        return new DataLoader(dispatcher, request);
    }
}

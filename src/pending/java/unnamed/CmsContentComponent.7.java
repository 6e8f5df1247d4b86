package unnamed;
import android.app.KeyguardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvideContentFeedConfigRepositoryFactory;
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_ProvideFeatureFlagToContentFeedConfigMapperFactory;
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_ProvideShortsFeatureFlagDataSourceFactory;
import com.veltavo.plus.cms.content.domain.di.CmsContentDomainModule_ProvideGetContentFeedConfigUseCaseFactory;
import com.veltavo.plus.cms.content.domain.usecases.GetContentFeedConfigUseCase;
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.FormatV6$Companion;

/**
 * Builds the object graphs for CMS content screens. Each create method makes its top-level object
 * with new on every call. Shared pieces come from the scoped and switching provider fields, and
 * each provider value is null-checked with getClass() before it is passed on.
 */
public final class CmsContentComponent extends BaseComponent2 {
    public final CmsContentComponent componentImpl = this;
    public final ContextHolder contextHolder;
    public final ContentMapper2 contentMapper;
    public final ModifierList modifierList;
    public final ContentMapper7 primaryContentMapper;
    public final SettingsMapper settingsMapper;
    public final StateMapper stateMapper;
    public final ContentMapper7 secondaryContentMapper;
    public final ScopedProvider coroutineScopeProvider;
    public final ScopedProvider localeStoreProvider;
    public final ScopedProvider pageSourceProvider;
    public final ScopedProvider eventLoggerProvider;
    public final ScopedProvider firstBindingProvider;
    public final ScopedProvider cacheProvider2;
    public final ScopedProvider cacheProvider4;
    public final ScopedProvider secondBindingProvider;
    public final ScopedProvider thirdBindingProvider;
    public final ScopedProvider schedulerProvider;
    public final SwitchingProvider accessibilityManagerHolder;
    public final ScopedProvider networkStateProvider;
    public final ScopedProvider fourthBindingProvider;
    public final ScopedProvider serviceHolderProvider;
    public final ScopedProvider fifthBindingProvider;
    public final ScopedProvider sixthBindingProvider;
    public final ScopedProvider seventhBindingProvider;
    public final ScopedProvider featureFlagProvider;
    public final ScopedProvider configSourceProvider;
    public final ScopedProvider threadProvider;
    public final SwitchingProvider firstBindingSwitch;
    public final ScopedProvider eighthBindingProvider;
    public final ScopedProvider ninthBindingProvider;
    public final ScopedProvider tenthBindingProvider;
    public final ScopedProvider featureSourceProvider;
    public final ScopedProvider eleventhBindingProvider;
    public final ScopedProvider twelfthBindingProvider;
    public final ScopedProvider thirteenthBindingProvider;
    public final ScopedProvider settingsSourceProvider;
    public final ScopedProvider stateHolderProvider;
    public final ScopedProvider fourteenthBindingProvider;
    public final ScopedProvider fifteenthBindingProvider;
    public final ScopedProvider sixteenthBindingProvider;
    public final ScopedProvider seventeenthBindingProvider;
    public final ScopedProvider settingsStoreProvider;
    public final ScopedProvider eighteenthBindingProvider;
    public final ScopedProvider themeStoreProvider;
    public final ScopedProvider screenSizeProvider;
    public final ScopedProvider flowHolderProvider;
    public final ScopedProvider profileHolderProvider;
    public final ScopedProvider keyHolderProvider;
    public final ScopedProvider deviceHolderProvider;
    public final ScopedProvider requestStateProvider;
    public final ScopedProvider nineteenthBindingProvider;
    public final ScopedProvider quotaProvider;
    public final ScopedProvider analyticsProvider;
    public final ScopedProvider loggerProvider;
    public final ScopedProvider settingsHolderProvider;
    public final ScopedProvider twentiethBindingProvider;
    public final SwitchingProvider secondBindingSwitch;
    public final ScopedProvider twentyFirstBindingProvider;
    public final ScopedProvider preferenceSourceProvider;
    public final ScopedProvider twentySecondBindingProvider;
    public final ScopedProvider feedFlowProvider;
    public final ScopedProvider twentyThirdBindingProvider;
    /**
     * These fields are not final, so they can be assigned after construction. Reading one before
     * it is assigned yields null.
     */
    public ScopedProvider firstLazyProvider;
    public ScopedProvider secondLazyProvider;
    public ScopedProvider accountSourceProvider;
    public ScopedProvider thirdLazyProvider;
    public ScopedProvider entitlementSourceProvider;
    public ScopedProvider experimentSourceProvider;
    public ScopedProvider fourthLazyProvider;
    public ScopedProvider fifthLazyProvider;
    public ScopedProvider sixthLazyProvider;
    public ScopedProvider seventhLazyProvider;
    public ScopedProvider eighthLazyProvider;
    public ScopedProvider ninthLazyProvider;
    public ScopedProvider tenthLazyProvider;
    public SwitchingProvider firstLazySwitch;
    public ScopedProvider eleventhLazyProvider;
    public SwitchingProvider providerFactorySource;
    public SwitchingProvider secondLazySwitch;
    public SwitchingProvider thirdLazySwitch;
    public SwitchingProvider fourthLazySwitch;
    public SwitchingProvider fifthLazySwitch;
    public SwitchingProvider sixthLazySwitch;
    public SwitchingProvider seventhLazySwitch;
    public ScopedProvider twelfthLazyProvider;
    public SwitchingProvider eighthLazySwitch;

    public final ThreadScheduler createThreadScheduler() {
        ThreadHandle threadHandle1 = (ThreadHandle) this.threadProvider.get();
        threadHandle1.getClass();
        return new ThreadScheduler(threadHandle1);
    }

    /**
     * The value from schedulerProvider is cast to ContextBinder and checked before Engine is
     * built. A value of another type fails the cast with ClassCastException.
     */
    public final UserAccountRepository createAccountRepository() {
        ContextBinder dbContext = (ContextBinder) this.schedulerProvider.get();
        dbContext.getClass();
        Engine mapping = new Engine(dbContext, (byte) 11);
        return new UserAccountRepository(mapping, (byte) 7);
    }

    /**
     * createTaggedDelegate, createAccountHolder and createActionDispatcher each call
     * createProfileSection() themselves, so their results do not share a CardViews from one call.
     */
    public final TaggedDelegate createTaggedDelegate() {
        CardViews cardViews = createProfileSection();
        return new TaggedDelegate(cardViews, (byte) 19);
    }

    public final DelegatingHolder createConnectivityHolder() {
        // Unlike the accessibility lookup, a missing ConnectivityManager is not tolerated.
        // getClass() below throws NullPointerException before the cast.
        Object systemService = this.contextHolder.context.getSystemService(ConnectivityManager.class);
        systemService.getClass();
        ConnectivityManager manager = (ConnectivityManager) systemService;
        return new DelegatingHolder(manager, (byte) 15);
    }

    public final TrackingBuilder createTrackingBuilder() {
        InstanceProvider connectionProvider = this.cacheProvider2;
        PlayerEvent2 playerEvent = (PlayerEvent2) connectionProvider.get();
        InstanceProvider configProvider = this.cacheProvider4;
        PlayerStateHolder playerState = (PlayerStateHolder) configProvider.get();
        // buildConfig gets its own get() results from both providers rather than the locals above.
        // It runs before the getClass() checks below, so a null from either provider reaches
        // buildConfig before playerEvent or playerState is checked.
        ConfigHolder configHolder = ControlBarMapper.buildConfig((PlayerStateHolder) configProvider.get(), (PlayerEvent2) connectionProvider.get(), this.contextHolder.context);
        playerEvent.getClass();
        playerState.getClass();
        SessionBuilderImpl playerStateValues = new SessionBuilderImpl();
        Object scope = FormatDescriptor.Companion;
        FormatV6$Companion source = TrackingFormat.Companion;
        FormatDescriptor formatDescriptor = new FormatDescriptor();
        FormatBundle callbackList = new FormatBundle(playerStateValues, formatDescriptor);
        Object requestScope = PlayerConfigRequest.Companion;
        String model = Build.MODEL;
        String modelNumber = Build.DEVICE;
        String osVersion = Build.VERSION.INCREMENTAL;
        DeviceDetails deviceInfo = new DeviceDetails();
        // Only the DeviceDetails argument is non-null here. The two null arguments are passed as
        // is.
        PlayerConfigRequest deviceInfoSource1 = new PlayerConfigRequest(null, deviceInfo, null, 155);
        ServiceConfig serviceConfig = new ServiceConfig();
        PlaybackServiceImpl scope1 = new PlaybackServiceImpl(serviceConfig);
        return new TrackingBuilder(callbackList, configHolder, deviceInfoSource1, scope1);
    }

    public final SessionFactory createSessionFactory() {
        BranchPreferences context = createProfileRepository();
        return new SessionFactory(context);
    }

    /**
     * Builds ProfileSectionBuilder from four parts: a context factory, a player coordinator, a
     * connection holder and a container mapper. Apart from createLoaderProvider() and
     * createTimelineHolder(), everything here is created with new and no provider is read.
     */
    public final ProfileSectionBuilder createProfileSectionBuilder() {
        ContextFactory2 deviceScope = new ContextFactory2((byte) 3);
        ItemHolder scopeFactory = new ItemHolder();

    // createLoaderProvider() is called three times in this method. PlayerCoordinator,
    // ConnectionHolder and ContainerMapper each receive their own call's result.
    Loader page = createLoaderProvider();
    NetworkCache session = new NetworkCache();

        ConfigSourceHolder trackCoordinator = new ConfigSourceHolder();

        TimestampHolder overlay = new TimestampHolder();

    GroupHolder ad = new GroupHolder();
    PolymorphicHelper error = new PolymorphicHelper((byte) 21);

        KindHolder stream = new KindHolder();
        IndexHolder trackCollector = new IndexHolder();
        SourceHolder client = new SourceHolder();
        SourceHolder2 cdn = new SourceHolder2();

    BusHolder milestoneRecorder = new BusHolder();
    ModifierList selectAdapter = new ModifierList(milestoneRecorder, (byte) 20);
    PlaybackCodec candidate = new PlaybackCodec((byte) 21);
    SourceHolder adapter = new SourceHolder();
    SourceHolder2 language = new SourceHolder2();
    // These are two separate createTimelineHolder() calls. The first goes straight to
    // PlayerRouter, and the second only reaches it wrapped in ClockSource.
    TimelineHolder translationConfig = createTimelineHolder();
    TimelineHolder session1 = createTimelineHolder();
    ClockSource session2 = new ClockSource(session1);
    ContentMapper7 context = new ContentMapper7((byte) 23);
    PlayerRouter engine = new PlayerRouter(adapter, language, translationConfig, session2, context);
        PlayerCoordinator provider = new PlayerCoordinator(scopeFactory, page, session, trackCoordinator, overlay, ad, error, stream, trackCollector, client, cdn, selectAdapter, candidate, engine);

    Loader source = createLoaderProvider();
    ConnectionHolder scope2 = new ConnectionHolder(source);

    Loader offline = createLoaderProvider();
    SourceHolder pageContext = new SourceHolder();
    SourceHolder2 mapper = new SourceHolder2();
    AdMapper session3 = new AdMapper((byte) 0);
    AdViewMapper loader2 = new AdViewMapper(session3, (byte) 0);
    AdMapper route = new AdMapper((byte) 0);
    LanguageMapper url = new LanguageMapper((byte) 29);
    ContentMapper4 request = new ContentMapper4((byte) 0);
    ContentMapper6 method = new ContentMapper6((byte) 0);
    ItemMapper body = new ItemMapper((byte) 0);
    PlaybackCodec queryParams = new PlaybackCodec((byte) 21);
    SourceHolder firstOrNull = new SourceHolder();
    SourceHolder2 onErrorContinueWith = new SourceHolder2();
    // Same pattern as for PlayerRouter: one createTimelineHolder() result goes directly to
    // MediaCache, the other through ClockSource.
    TimelineHolder filterIsInstance = createTimelineHolder();
    TimelineHolder collectionItem = createTimelineHolder();
    ClockSource pageToken = new ClockSource(collectionItem);
    ContentMapper7 content = new ContentMapper7((byte) 23);
    MediaCache indexed = new MediaCache(firstOrNull, onErrorContinueWith, filterIsInstance, pageToken, content, (byte) 2);
    ContainerMapper item = new ContainerMapper(offline, pageContext, mapper, loader2, route, url, request, method, body, queryParams, indexed);
        return new ProfileSectionBuilder(deviceScope, provider, scope2, item);
    }

    public final PageDelegate createPageDelegate() {
        PlaybackCodec store = new PlaybackCodec((byte) 18);
        TextMapper typedHandle = new TextMapper((byte) 26);
        CoroutineScopeProvider tracker1 = (CoroutineScopeProvider) this.coroutineScopeProvider.get();
        tracker1.getClass();
        MultiRoleWrapper diskPlayer = new MultiRoleWrapper((byte) 9, typedHandle, store, tracker1);
        return new PageDelegate(diskPlayer, (byte) 4);
    }

    /**
     * This returns a UserAccountRepository built from CardViews, unlike createAccountRepository,
     * which wraps an Engine. The two methods are not interchangeable.
     */
    public final UserAccountRepository createAccountHolder() {
        CardViews clock = createProfileSection();
        return new UserAccountRepository(clock, (byte) 19);
    }

    public final AccessibilityHolder createAccessibilityManager() {
        Object systemService = this.contextHolder.context.getSystemService("accessibility");
        // The service is looked up by string name, so the result may be null or of another type.
        // The instanceof test turns both cases into a null manager, so AccessibilityHolder has to
        // accept a null first argument.
        AccessibilityManager manager = systemService instanceof AccessibilityManager
                ? (AccessibilityManager) systemService : null;
        SwitchingProvider accessibilityManagerHolder = this.accessibilityManagerHolder;
        // The provider itself is passed on, not a value from it. The check only guards the field
        // being null.
        accessibilityManagerHolder.getClass();
        return new AccessibilityHolder(manager, accessibilityManagerHolder);
    }

    /**
     * Builds the ClientSettings variant that takes a coroutine scope, a thread handle, a MapNode
     * and a ThreadDispatcher. createAccountClientSettings uses a different constructor with six
     * sources.
     */
    public final ClientSettings createPlaybackClientSettings() {
        CoroutineScopeProvider tasks = (CoroutineScopeProvider) this.coroutineScopeProvider.get();
        InstanceProvider httpCache = this.threadProvider;
        // threadProvider is read twice. One value goes straight to ClientSettings, and the other
        // is wrapped in ThreadDispatcher. Each is null-checked before the constructor that
        // receives it.
        ThreadHandle timeoutSeconds = (ThreadHandle) httpCache.get();
        MapNode interceptors = new MapNode((byte) 28);
        ThreadHandle expectedCount = (ThreadHandle) httpCache.get();
        expectedCount.getClass();
        ThreadDispatcher cache = new ThreadDispatcher(expectedCount);
        tasks.getClass();
        timeoutSeconds.getClass();
        return new ClientSettings(tasks, timeoutSeconds, interceptors, cache);
    }

    public final ContentCatalog createContentCatalog() {
        UnitHelper repositories = new UnitHelper((byte) 25);
        ContentMapper2 request = new ContentMapper2((byte) 3);
        TemplateResolver ratelimiter = new TemplateResolver(request, (byte) 9);
        ValueMapper3 queue = new ValueMapper3((byte) 12);
        ValueMapper consents = new ValueMapper((byte) 12);
        return new ContentCatalog(repositories, ratelimiter, queue, consents);
    }

    /**
     * Returns the provider's PageSource, throwing NullPointerException instead of ever returning
     * null.
     */
    public final PageSource getPageSource() {
        PageSource pageSource = (PageSource) this.pageSourceProvider.get();
        pageSource.getClass();
        return pageSource;
    }

    public final OnboardingStore createOnboardingStore() {
        InstanceProvider httpCache = this.threadProvider;
        ThreadHandle tasks = (ThreadHandle) httpCache.get();
        tasks.getClass();
        JButtonHelper api = new JButtonHelper(tasks, (byte) 2);
        ThreadHandle expectedCount = (ThreadHandle) httpCache.get();
        expectedCount.getClass();
        // This is the second read of threadProvider in this method. It is checked on its own
        // before UserAccountRepository is built, separately from the handle given to
        // JButtonHelper.
        UserAccountRepository request = new UserAccountRepository(expectedCount, (byte) 2);
        MultiTypeHelper client = new MultiTypeHelper((byte) 1);
        return new OnboardingStore(api, request, client, (byte) 5);
    }

    /**
     * Assembles StreamBuilder from provider values, created helpers and an optional
     * KeyguardManager. Only the provider values are null-checked.
     */
    public final StreamBuilder createStreamBuilder() {
        CoroutineScopeProvider coroutine = (CoroutineScopeProvider) this.coroutineScopeProvider.get();
        FlowHolder scopeFactory = (FlowHolder) this.flowHolderProvider.get();
        StateHolder dispatcher = (StateHolder) this.stateHolderProvider.get();
        ProfileHolder activityLaunchHandler = (ProfileHolder) this.profileHolderProvider.get();

        InstanceProvider observer = this.keyHolderProvider;
        KeyHolder observer1 = (KeyHolder) observer.get();
        CardViews clock1 = createCardViews();
        NetworkMonitor network = new NetworkMonitor(clock1, (byte) 25);
        // observer1 is checked here because it goes into TaskWrapper. The second KeyHolder from
        // the same provider, callback, is checked later with the rest.
        observer1.getClass();
        TaskWrapper executor = new TaskWrapper(observer1, network, (byte) 16);

    PreloadController preload = createPreloadController();
    PageSource preloadScheduler = createPageSource();
    DeviceHolder registry = (DeviceHolder) this.deviceHolderProvider.get();
    ThemeStore sourceFactory = (ThemeStore) this.themeStoreProvider.get();
    SettingsStore updateInterval = (SettingsStore) this.settingsStoreProvider.get();
        KeyHolder callback = (KeyHolder) observer.get();

        Context context = this.contextHolder.context;
        int sdkLevel = DeviceSupport.sdkLevel;
        Object systemService = context.getSystemService("keyguard");
        // A null or non-KeyguardManager service becomes null here and is passed into
        // MultiTypeHolder2 as is. No null check guards it.
        KeyguardManager debouncer = systemService instanceof KeyguardManager ? (KeyguardManager) systemService : null;
        MultiTypeHolder2 debouncer1 = new MultiTypeHolder2(debouncer, (byte) 15);

        // All checks are grouped after every collaborator is created. A null from any provider
        // still stops construction, but only after the create calls above have run.
        coroutine.getClass();
        scopeFactory.getClass();
        dispatcher.getClass();
        activityLaunchHandler.getClass();
        registry.getClass();
        sourceFactory.getClass();
        updateInterval.getClass();
        callback.getClass();
        return new StreamBuilder(coroutine, scopeFactory, dispatcher, activityLaunchHandler, executor, preload,
                preloadScheduler, registry,
                sourceFactory, updateInterval, callback, debouncer1);
    }

    public final TypedDelegate createTypedDelegate() {
        DownloadRepository download = createDownloadRepository();
        return new TypedDelegate(download, (byte) 29);
    }

    public final ItemLoader createItemLoader() {
        CoroutineScopeProvider tasks = (CoroutineScopeProvider) this.coroutineScopeProvider.get();
        MultiRoleHelper multiRoleHelper = createMultiRoleHelper();
        MultiRoleState engine = new MultiRoleState(multiRoleHelper);
        // The RequestState is checked only after MultiRoleState is built, but still before
        // ItemLoader receives it.
        RequestState httpMethod = (RequestState) this.requestStateProvider.get();
        tasks.getClass();
        httpMethod.getClass();
        return new ItemLoader(tasks, engine, httpMethod, (byte) 29);
    }

    public final NetworkStateReporter createNetworkStateReporter() {
        NetworkStateHolder networkState = (NetworkStateHolder) this.networkStateProvider.get();
        MapperPair mapperPair = new MapperPair(new LanguageMapper((byte) 26), new StatusMapper((byte) 27));
        StatusFormatter statusFormatter = new StatusFormatter((byte) 26);
        networkState.getClass();
        return new NetworkStateReporter(networkState, mapperPair, statusFormatter);
    }

    public final ClientSettings createAccountClientSettings() {
        FeatureSource featureSource = (FeatureSource) this.featureSourceProvider.get();
        AccountSource accountSource = (AccountSource) this.accountSourceProvider.get();
        // Unlike the provider values below, the PageSource from createPageSource() gets no
        // getClass() check before ClientSettings.
        PageSource pageSource = createPageSource();
        EntitlementSource entitlementSource = (EntitlementSource) this.entitlementSourceProvider.get();
        ExperimentSource experimentSource = (ExperimentSource) this.experimentSourceProvider.get();
        PreferenceSource preferenceSource = (PreferenceSource) this.preferenceSourceProvider.get();
        featureSource.getClass();
        accountSource.getClass();
        entitlementSource.getClass();
        experimentSource.getClass();
        preferenceSource.getClass();
        return new ClientSettings(featureSource, accountSource, pageSource, entitlementSource, experimentSource, preferenceSource, (byte) 11);
    }

    public final ProviderFactory createProviderFactory() {
        // This field is not final. A read before it is assigned is null, so the check then throws
        // NullPointerException instead of building a ProviderFactory with a null source.
        SwitchingProvider providerFactorySource = this.providerFactorySource;
        providerFactorySource.getClass();
        return new ProviderFactory(providerFactorySource, (byte) 1);
    }

    public final Engine createLocaleEngine() {
        // A null LocaleStore fails here rather than inside Engine.
        LocaleStore localeStore = (LocaleStore) this.localeStoreProvider.get();
        localeStore.getClass();
        return new Engine(localeStore, (byte) 23);
    }

    public final ActionCoordinator createActionCoordinator() {
        ActionConfig actionConfig = new ActionConfig();
        WidgetState widgetState = createWidgetState();
        SearchState searchState = createSearchState();
        WatchState watchState = createWatchState();
        ClientSettings clientSettings = createClientSettings();
        AdapterDelegate adapterDelegate = new AdapterDelegate(clientSettings, (byte) 0);
        // This provider value is read after all the create calls above. It is the only value here
        // that gets a null check.
        PlayerEvent2 playerEvent = (PlayerEvent2) this.cacheProvider2.get();
        playerEvent.getClass();
        return new ActionCoordinator(actionConfig, widgetState, searchState, watchState, adapterDelegate, playerEvent);
    }

    public final ContentMapper5Holder createContentMapper5Holder() {
        InstanceProvider playerEngine = this.coroutineScopeProvider;
        CoroutineScopeProvider coroutineScope = (CoroutineScopeProvider) playerEngine.get();

        // The use case is built inside out: mapper from the feature flag, data source from client
        // plus mapper, repository from data source plus a coroutine scope, then the use case. Java
        // evaluates arguments left to right, so createFeatureFlagClient() runs before
        // featureFlagProvider.get().
        GetContentFeedConfigUseCase getContentFeedConfigUseCase = CmsContentDomainModule_ProvideGetContentFeedConfigUseCaseFactory.provideGetContentFeedConfigUseCase(
                CmsContentDataModule_ProvideContentFeedConfigRepositoryFactory.provideContentFeedConfigRepository(
                        CmsContentDataNetworkModule_ProvideShortsFeatureFlagDataSourceFactory.provideShortsFeatureFlagDataSource(
                                createFeatureFlagClient(),
                                CmsContentDataNetworkModule_ProvideFeatureFlagToContentFeedConfigMapperFactory.provideFeatureFlagToContentFeedConfigMapper((FeatureFlag) this.featureFlagProvider.get())
                        ),
                        (CoroutineScopeProvider) playerEngine.get()
                )
        );

    FeedFlowHolder coroutineScope1 = (FeedFlowHolder) this.feedFlowProvider.get();
    ThreadHandle pageContext = (ThreadHandle) this.threadProvider.get();
    pageContext.getClass();
    PageContext scope2 = new PageContext(pageContext, (byte) 3);
        // These checks run after the whole use-case chain has been built. A null scope or use case
        // fails here, after the factory calls above have already run.
        coroutineScope.getClass();
        getContentFeedConfigUseCase.getClass();
        coroutineScope1.getClass();
        return new ContentMapper5Holder(coroutineScope, getContentFeedConfigUseCase, coroutineScope1, scope2);
    }

    public final LoaderFactory createLoaderFactory() {
        // stateReducer and sideEffectHandler are checked after the two mappers are created, but
        // before LoaderFactory receives them.
        ConfigSource stateReducer = (ConfigSource) this.configSourceProvider.get();
        CoroutineScopeProvider sideEffectHandler = (CoroutineScopeProvider) this.coroutineScopeProvider.get();
        ContentMapper7 coroutineScope1 = new ContentMapper7((byte) 5);
        MappingContext payloadBuffer1 = new MappingContext((byte) 16);
        stateReducer.getClass();
        sideEffectHandler.getClass();
        return new LoaderFactory(stateReducer, sideEffectHandler, coroutineScope1, payloadBuffer1);
    }

    public final ContentMapperWrapper createContentMapperWrapper() {
        // Only the provider value is checked. Both mappers are created here and cannot be null.
        NetworkStateHolder connectivityCallback1 = (NetworkStateHolder) this.networkStateProvider.get();
        ContentMapper6 manager1 = new ContentMapper6((byte) 20);
        ContentMapper4 networkCallback = new ContentMapper4((byte) 20);
        connectivityCallback1.getClass();
        return new ContentMapperWrapper(connectivityCallback1, manager1, networkCallback);
    }

    /**
     * Five provider values are read, and all are checked before StoreCoordinator is built. The
     * created collaborators need no check because new never yields null.
     */
    public final StoreCoordinator createStoreCoordinator() {
        RequestState playerListener = (RequestState) this.requestStateProvider.get();
        Quota volumeConfig = (Quota) this.quotaProvider.get();
        KeyHolder playerManager = (KeyHolder) this.keyHolderProvider.get();
        ScreenSizeHolder avDecoder = (ScreenSizeHolder) this.screenSizeProvider.get();
        AdQueue bufferProcessor = new AdQueue();
        ManagerImpl decoderState = createManager();
        RequestRouter analyzer = new RequestRouter(decoderState, (byte) 1);
        ContentMappers scheduler = new ContentMappers((byte) 0);
        CoroutineScopeProvider coroutineScope = (CoroutineScopeProvider) this.coroutineScopeProvider.get();
        playerListener.getClass();
        volumeConfig.getClass();
        playerManager.getClass();
        avDecoder.getClass();
        coroutineScope.getClass();
        return new StoreCoordinator(playerListener, volumeConfig, playerManager, avDecoder, bufferProcessor,
                analyzer, scheduler, coroutineScope);
    }

    /**
     * Two parallel chains are built from separate createViewAdapter() and createNavigationMapper()
     * calls. One feeds LinkMapper, the other LinkBinder, and they share no instances.
     */
    public final ResultHolder createResultHolder() {
        MappingContext mapper1 = new MappingContext((byte) 1);
        CollectionMapper videoServerMapper = new CollectionMapper((byte) 0);
        ViewModelJobs catalogCodec = new ViewModelJobs(mapper1, videoServerMapper, (byte) 20);
        ViewAdapter catalogAdapter = createViewAdapter();
        NavigationMapper catalogClient = createNavigationMapper();
        NavigationTracker codecMapper = new NavigationTracker(catalogClient);
        MappingDispatcher2 catalogMapper1 = new MappingDispatcher2((byte) 27);
        ContentMapper7 sessionFactory = new ContentMapper7((byte) 0);
        LinkMapper queuePlayer = new LinkMapper(catalogCodec, catalogAdapter, codecMapper, catalogMapper1, sessionFactory);
        ViewAdapter catalogAdapter1 = createViewAdapter();
        NavigationMapper catalogClient1 = createNavigationMapper();
        NavigationTracker codecMapper1 = new NavigationTracker(catalogClient1);
        MappingDispatcher2 catalogMapper2 = new MappingDispatcher2((byte) 27);
        LinkBinder playerComponent = new LinkBinder(catalogAdapter1, codecMapper1, catalogMapper2);
        TaskWrapper entitlementUrl = defaultTaskWrapper();
        TypedMapper credentialsMapper = new TypedMapper((byte) 15);
        ScreenSize gdprMapper = new ScreenSize(credentialsMapper, (byte) 1);

            TypedMapper authToken = new TypedMapper((byte) 15);

            MultiTypeHandler streamHandler = new MultiTypeHandler((byte) 15);
            ModifierList videoTypeMapper = new ModifierList((byte) 15);
            LoaderFactory mediaDriver = new LoaderFactory(authToken, streamHandler, videoTypeMapper, (byte) 6);

            MultiTypeHolder multiTypeHolder = new MultiTypeHolder(entitlementUrl, gdprMapper, mediaDriver, (byte) 2);

            CoroutineScopeProvider coroutine = (CoroutineScopeProvider) this.coroutineScopeProvider.get();
            DownloadActionBuilder downloadSession = new DownloadActionBuilder();
            TaskWrapper scheduler = createCollectionStore();
            SessionMapper selector = new SessionMapper((byte) 29);
            ModifierList eventBusHolder = new ModifierList((byte) 14);
            SessionDelegate resultHolder = new SessionDelegate((byte) 14);
            ContentMapper5 loggerHolder = createGlyphMapper();
            ContentMapper7 mapperHolder = new ContentMapper7((byte) 2);
            ManagerImpl dispatcherHolder = createContentBundle();
            TaggedHolder2 tasks = new TaggedHolder2(dispatcherHolder, (byte) 18);
            ContentMapper7 httpClientHolder = new ContentMapper7((byte) 2);
            ViewActions requestExecutorHolder = new ViewActions(tasks, httpClientHolder);

            MappingContext mapper = new MappingContext((byte) 1);
            CollectionMapper configHolder = new CollectionMapper((byte) 0);
            ViewModelJobs catalogCodec1 = new ViewModelJobs(mapper, configHolder, (byte) 20);
            ApiErrorHandler catalogAdapter2 = createApiErrorHandler();
            MultiRoleWrapper catalogClient2 = new MultiRoleWrapper(catalogCodec1, catalogAdapter2, (byte) 24);
            ActionDispatcher5 codecMapper2 = new ActionDispatcher5(catalogClient2, (byte) 21);
        // coroutine is the only provider value in this method, so it is the only one checked.
        coroutine.getClass();
        return new ResultHolder(queuePlayer, playerComponent, multiTypeHolder, coroutine, downloadSession,
                scheduler,
                selector, eventBusHolder, resultHolder, loggerHolder, mapperHolder, requestExecutorHolder,
                codecMapper2);

    }

    public final ScopeBinding createScopeBinding() {
        // The coroutine scope is checked after MonitorMapper is created and before ScopeBinding
        // receives it.
        CoroutineScopeProvider coroutine = (CoroutineScopeProvider) this.coroutineScopeProvider.get();
        MonitorMapper networkMonitor = new MonitorMapper((byte) 23);
        coroutine.getClass();
        return new ScopeBinding(coroutine, networkMonitor);
    }

    /**
     * serviceHolderProvider and loggerProvider values are each checked right before the object
     * that wraps them. settingsHolderProvider's value is checked last, before MultiRoleWrapper.
     */
    public final MultiRoleWrapper createMultiRoleWrapper() {
        ServiceHolder client = (ServiceHolder) this.serviceHolderProvider.get();
        client.getClass();
        ContentCatalog api = new ContentCatalog(client);
        LoggerHolder request = (LoggerHolder) this.loggerProvider.get();
        request.getClass();
        SearchMapper runtimeData = new SearchMapper(request);
        TextMapper analyticsEngine = new TextMapper((byte) 3);
        ContentMapper5 promiseQueryBuilder = new ContentMapper5(runtimeData, analyticsEngine, (byte) 7);
        CoroutineScopeProvider coroutine = (CoroutineScopeProvider) this.coroutineScopeProvider.get();
        coroutine.getClass();
        OnboardingStore pageContext = new OnboardingStore(api, promiseQueryBuilder, coroutine, (byte) 23);
        MultiPurposeMapper sessionCoordinator1 = new MultiPurposeMapper(pageContext, (byte) 11);
        SettingsHolder queue = (SettingsHolder) this.settingsHolderProvider.get();
        queue.getClass();
        return new MultiRoleWrapper(sessionCoordinator1, queue, (byte) 7);
    }

    public final ProfileRepository assembleProfileRepository() {
        TypedConverter converter = createTypedConverter();
        ContentMapper5 configuration = contentMapper();
        ProfileMapper requestWrapperMapper = new ProfileMapper((byte) 4);
        SessionDelegate mediaInfoBuilder = new SessionDelegate((byte) 4);
        MappingSource drmStrategy = new MappingSource((byte) 26);
        PageSource audioSourceProvider = createPageSource();
        RetryPolicy selectionHandler = new RetryPolicy();
        UserAccountRepository logRequests = createUserRepository();
        ModifierList wifiLock = new ModifierList((byte) 8);
        return new ProfileRepository(converter, configuration, requestWrapperMapper, mediaInfoBuilder, drmStrategy,
                wifiLock, audioSourceProvider, selectionHandler, logRequests);
    }

    public final ActionDispatcher5 createActionDispatcher() {
        CardViews cardViews = createProfileSection();
        return new ActionDispatcher5(cardViews, (byte) 24);
    }

    public final MediaCache createMediaCache() {
        // settingsSourceProvider is read three times. Each result is checked on its own before it
        // is wrapped in UserIdHelper, UserIdHelper and TaskHelper respectively.
        InstanceProvider cache = this.settingsSourceProvider;
        SettingsProvider debounce = (SettingsProvider) cache.get();
        debounce.getClass();
        UserIdHelper batchProcessor = new UserIdHelper(debounce);
        CoroutineScopeProvider coroutine = (CoroutineScopeProvider) this.coroutineScopeProvider.get();
        coroutine.getClass();
        SessionCoordinator requestHandler = new SessionCoordinator(batchProcessor, coroutine, (byte) 16);
        SettingsProvider settingsProvider = (SettingsProvider) cache.get();
        settingsProvider.getClass();
        UserIdHelper configManager = new UserIdHelper(settingsProvider);
        SettingsProvider sessionManager = (SettingsProvider) cache.get();
        sessionManager.getClass();
        TaskHelper repository = new TaskHelper(sessionManager, (byte) 24);
        Analytics notificationHandler = (Analytics) this.analyticsProvider.get();
        BadgeMapper orchestrator = new BadgeMapper((byte) 22);
        EventLogger sessionDataSource = (EventLogger) this.eventLoggerProvider.get();
        // Analytics and EventLogger are checked only here, after BadgeMapper is built. This is
        // still before MediaCache receives them.
        notificationHandler.getClass();
        sessionDataSource.getClass();
        return new MediaCache(requestHandler, configManager, repository, notificationHandler, orchestrator,
                sessionDataSource);
    }

    /**
     * There are three separate createDelegatingHolder() calls. One goes to EventHolder directly,
     * one into ContainerHolder, and one into BranchPreferences inside ContainerHolder.
     */
    public final EventHolder createEventHolder() {
        DelegatingHolder eventDispatcher = createDelegatingHolder();
        DelegatingHolder sessionProvider = createDelegatingHolder();
        DelegatingHolder dispatcherScope = createDelegatingHolder();
        BranchPreferences controller = new BranchPreferences(dispatcherScope);
        ContainerHolder initializer = new ContainerHolder(sessionProvider, controller);
        return new EventHolder(eventDispatcher, initializer);
    }
}

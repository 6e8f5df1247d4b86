package unnamed;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ChannelMapperFactory;
import com.veltavo.plus.cms.content.data.mappers.ChannelMapper;
import com.veltavo.plus.cms.content.data.mappers.ImageMapper;
import com.veltavo.plus.cms.content.data.mappers.PageRouteToUriMapper;
import com.veltavo.plus.cms.content.domain.di.CmsContentDomainModule_IsPageRefreshOnUseCaseFactory;
import com.veltavo.plus.cms.content.domain.di.CmsContentDomainModule_ProvideIsHeroImmersiveRedesignEnabledUseCaseFactory;
import com.veltavo.plus.cms.content.domain.di.CmsContentDomainModule_ProvidesGetPreloadVideoOnDetailsConfigUseCaseFactory;
import com.veltavo.plus.cms.content.domain.usecases.GetPreloadVideoOnDetailsConfigUseCase;
import com.veltavo.plus.cms.content.domain.usecases.IsHeroImmersiveRedesignEnabledUseCase;
import com.veltavo.plus.cms.content.domain.usecases.IsPageRefreshOnUseCase;

// Dependency graph component: each method assembles one object from the held providers and factories.
public final class CmsContentComponent extends BaseComponent2 {
    /**
     * Dependencies are held as providers, not instances. Each method calls get() when it runs, so
     * whether two callers share an object depends on how that provider is scoped.
     */
    public final ModifierList contentFeedRepository;
    public final ContentMapper7 adapterFactory;
    public final MappingHelper configHolder;
    public final Provider2 contextProvider2;
    public final Provider2 httpProvider2;
    public final Provider2 cacheProvider;
    public final Provider2 dataProvider;
    public final Provider2 imageProvider2;
    public final Provider2 sessionProvider2;
    public final Provider2 analyticsProvider;
    public final Provider2 channelProvider;
    public final Provider2 clientProvider;
    public final Provider2 accountProvider;
    public final Provider2 networkProvider;
    public final Provider2 configProvider;
    public final Provider2 contentProvider;
    public final Provider2 adProvider;
    public final Provider2 eventProvider;
    public final Provider2 playerProvider2;
    public final Provider2 playerProvider3;
    public final Provider2 cacheProvider2;
    public final SwitchingProvider mapperHolder;
    public final Provider2 clockProvider2;
    public final Provider2 threadProvider;
    public final Provider2 queueProvider2;
    public final Provider2 dispatcherProvider;
    public final Provider2 alarmProvider;
    public final Provider2 dbProvider2;
    public final Provider2 cookieProvider5;
    public final Provider2 adsProvider;
    public final Provider2 dialogProvider;
    public final Provider2 loggerProvider2;
    public final Provider2 metricsProvider;
    public final Provider2 bridgeProvider;
    public final Provider2 listenerProvider;
    public final Provider2 queueProvider;
    public final Provider2 clockProvider;
    public final Provider2 cacheHolder2;
    public final Provider2 pushProvider;
    public final Provider2 cacheStoreProvider;
    public final Provider2 eventProvider5;
    public final Provider2 playerProvider;
    public final Provider2 localeHolder;
    public final Provider2 dateProvider;
    public final Provider2 formatProvider;
    public final Provider2 sizeProvider;
    public final Provider2 bundleProvider3;
    public final Provider2 headerProvider;
    public final Provider2 routerProvider;
    public final Provider2 rulesProvider;
    public final Provider2 pollProvider;
    public final Provider2 authProvider3;
    public final SwitchingProvider flagHolder;
    public final Provider2 pageFlagsProvider;
    public final Provider2 dispatcherProvider2;
    public final Provider2 cacheHolder;
    public final SwitchingProvider catalogHolder;
    public final Provider2 adProvider2;
    public final Provider2 clockHolder;
    public final Provider2 scopeProvider;
    /**
     * The fields from here to remoteApiProvider are not final, so they can be assigned after
     * construction. A method that calls get() on one of them throws NullPointerException if the
     * field is still null.
     */
    public SwitchingProvider fieldHolder;
    public Provider2 cacheProvider3;
    public Provider2 indexProvider;
    public Provider2 adapterProvider2;
    public Provider2 trackingProvider;
    public Provider2 liveProvider;
    public Provider2 adapterProvider;
    public Provider2 mapperProvider;
    public SwitchingProvider pageHolder;
    public Provider2 contextScopeProvider;
    public Provider2 storeProvider;
    public SwitchingProvider mapperProvider3;
    public SwitchingProvider detailsHolder;
    public Provider2 repoProvider;
    public Provider2 imageLoaderProvider2;
    public Provider2 timeProvider;
    public Provider2 remoteApiProvider;
    public final SwitchingProvider storeProvider2;

    /**
     * Builds a RepositoryBundle. The ThreadHolder chain feeds ResourceHelper, and three wrappers
     * each take their own createDeviceSettings() result. Every call creates a new set of wrapper
     * objects.
     */
    public final RepositoryBundle createRepositoryBundle() {
        ProviderBase threadProviderRef = this.threadProvider;
        ThreadHolder holderThreadHolder = (ThreadHolder) threadProviderRef.get();
        ItemMapper factoryItemMapper = new ItemMapper((byte) 14);
        // getClass() serves only as a null check. It throws NullPointerException if the provider
        // returned null, so a missing binding fails here rather than inside TaskWrapper.
        holderThreadHolder.getClass();
        TaskWrapper wrapperTaskWrapper = new TaskWrapper(holderThreadHolder, factoryItemMapper, (byte) 7);
        // This is a second get() on the same provider. Whether it returns the same ThreadHolder as
        // above depends on the provider's scope.
        ThreadHolder holderThreadHolder2 = (ThreadHolder) threadProviderRef.get();
        holderThreadHolder2.getClass();
        ViewHolder builderViewHolder = new ViewHolder(wrapperTaskWrapper, holderThreadHolder2, (byte) 7);
        ProviderBase contextProviderRef = this.contextProvider2;
        DispatcherProvider2 providerDispatcherProvider2 = (DispatcherProvider2) contextProviderRef.get();
        providerDispatcherProvider2.getClass();
        ResourceHelper handlerResourceHelper = new ResourceHelper(builderViewHolder, providerDispatcherProvider2);
        // cacheProvider3 is a non-final field and must be assigned before this method is called.
        CacheStore holderCacheStore = (CacheStore) this.cacheProvider3.get();
        TypedHolder2 typedTypedHolder2 = new TypedHolder2(handlerResourceHelper, holderCacheStore);
        // createDeviceSettings() is called once for each consumer, so ScreenSize, PathDataMapper
        // and TypedDelegate each receive the result of a separate call.
        StateMachine stateMachine_Factory = createDeviceSettings();
        ScreenSize sizeScreenSize = new ScreenSize(stateMachine_Factory, (byte) 21);
        StateMachine machineStateMachine = createDeviceSettings();
        PathDataMapper adapterPathDataMapper = new PathDataMapper(machineStateMachine, (byte) 20);
        StateMachine stateMachine_Factory2 = createDeviceSettings();
        TypedDelegate typedTypedDelegate = new TypedDelegate(stateMachine_Factory2, (byte) 28);
        FeatureFlagRepository repositoryFeatureFlagRepository = (FeatureFlagRepository) this.alarmProvider.get();
        repositoryFeatureFlagRepository.getClass();
        ValueHolder2 managerValueHolder2 = new ValueHolder2(repositoryFeatureFlagRepository, (byte) 23);
        ContentMapper3 factoryContentMapper3 = new ContentMapper3((byte) 13);
        ContentMapper3 mapperContentMapper32 = new ContentMapper3((byte) 14);
        // The dispatcher passed to the bundle comes from its own get(). It is not the one captured
        // by ResourceHelper.
        DispatcherProvider2 providerDispatcherProvider22 = (DispatcherProvider2) contextProviderRef.get();
        providerDispatcherProvider22.getClass();
        return new RepositoryBundle(typedTypedHolder2, sizeScreenSize, typedTypedDelegate, adapterPathDataMapper, managerValueHolder2, factoryContentMapper3, mapperContentMapper32, providerDispatcherProvider22);
    }

    /**
     * Builds a PlaybackSession. dbProvider2 and contextProvider2 are each read twice: one copy
     * goes into ClientSettings and the other goes straight to the session.
     */
    public final PlaybackSession buildContentRepository() {
        ProviderBase dbProviderRef = this.dbProvider2;
        AppStateProvider providerAppStateProvider = (AppStateProvider) dbProviderRef.get();
        TimeSource sourceTimeSource = (TimeSource) this.clockProvider2.get();
        ApiDelegate providerApiDelegate = createMetricsReporter();
        AppStateProvider providerAppStateProvider2 = (AppStateProvider) dbProviderRef.get();
        ProviderBase contextProviderRef = this.contextProvider2;
        DispatcherProvider2 providerDispatcherProvider2 = (DispatcherProvider2) contextProviderRef.get();
        OnboardingStore sessionOnboardingStore = buildIndexer();
        UserAccountRepository helperUserAccountRepository = new UserAccountRepository(sessionOnboardingStore, (byte) 11);
        // These null checks sit just before ClientSettings is built. A null from either provider
        // therefore surfaces only after buildIndexer() and createMetricsReporter() have already
        // run.
        providerAppStateProvider2.getClass();
        providerDispatcherProvider2.getClass();
        ClientSettings contextClientSettings = new ClientSettings(providerApiDelegate, providerAppStateProvider2, providerDispatcherProvider2, helperUserAccountRepository);
        DispatcherProvider2 providerDispatcherProvider22 = (DispatcherProvider2) contextProviderRef.get();
        ThreadConfig builderThreadConfig = createThreadConfig();
        StateSource sourceStateSource = (StateSource) this.clientProvider.get();
        ByteHolder builderByteHolder = new ByteHolder((byte) 5);
        sourceStateSource.getClass();
        ApiDelegate providerApiDelegate2 = new ApiDelegate(sourceStateSource, builderByteHolder, (byte) 13);
        AppScopeHandle providerCoroutineScope = (AppScopeHandle) this.cookieProvider5.get();
        // The null checks for the values passed directly to the session are deferred until now. A
        // null from dbProvider2, clockProvider2, contextProvider2 or cookieProvider5 throws only
        // after the rest of the graph has been built.
        providerAppStateProvider.getClass();
        sourceTimeSource.getClass();
        providerDispatcherProvider22.getClass();
        providerCoroutineScope.getClass();
        return new PlaybackSession(providerAppStateProvider, sourceTimeSource, contextClientSettings, providerDispatcherProvider22, builderThreadConfig, providerApiDelegate2, providerCoroutineScope, (byte) 4);
    }

    /**
     * Wraps a ScopedRequest, built from the dispatcher, a request builder and the LocalCache, in a
     * TaskHelper. A null dispatcher or cache throws before ScopedRequest is constructed.
     */
    public final TaskHelper buildNavigationHandler() {
        DispatcherProvider2 providerDispatcherProvider2 = (DispatcherProvider2) this.contextProvider2.get();
        RequestBuilder helperRequestBuilder = createRequestBuilder();
        LocalCache localCacheLocalCache = (LocalCache) this.cacheProvider2.get();
        providerDispatcherProvider2.getClass();
        localCacheLocalCache.getClass();
        ScopedRequest providerScopedRequest = new ScopedRequest(providerDispatcherProvider2, helperRequestBuilder, localCacheLocalCache, (byte) 2);
        return new TaskHelper(providerScopedRequest, (byte) 23);
    }

    /**
     * Wraps the config source and dispatcher in a ViewHolder inside a ModalWrapper.
     * buildLanguageStore calls this once per call.
     */
    public final ModalWrapper buildRouteResolver() {
        ConfigSource providerConfigSource = createConfigSource();
        DispatcherProvider2 binderDispatcherProvider2 = (DispatcherProvider2) this.contextProvider2.get();
        binderDispatcherProvider2.getClass();
        ViewHolder wrapperViewHolder = new ViewHolder(providerConfigSource, binderDispatcherProvider2, (byte) 14);
        return new ModalWrapper(wrapperViewHolder, (byte) 27);
    }

    /**
     * Pairs the dispatcher with a handler built on the ThreadHolder. Both are null-checked before
     * use.
     */
    public final TaskRunner buildSessionStore() {
        DispatcherProvider2 assemblerDispatcherProvider2 = (DispatcherProvider2) this.contextProvider2.get();
        ThreadHolder resolverThreadHolder = (ThreadHolder) this.threadProvider.get();
        resolverThreadHolder.getClass();
        MultiTypeHandler3 factoryMultiTypeHandler3 = new MultiTypeHandler3(resolverThreadHolder, (byte) 25);
        assemblerDispatcherProvider2.getClass();
        return new TaskRunner(assemblerDispatcherProvider2, factoryMultiTypeHandler3);
    }

    /**
     * Builds a ContentRouter from the dispatcher, a PageMapper2 over fresh mappers and the
     * onboarding store, and createCollectionBundle().
     */
    public final ContentRouter buildTrackingSession() {
        DispatcherProvider2 adapterDispatcherProvider2 = (DispatcherProvider2) this.contextProvider2.get();
        MappingDispatcher2 builderMappingDispatcher2 = new MappingDispatcher2((byte) 11);
        OnboardingStore schedulerOnboardingStore = createOnboardingStore();
        ValueMapper4 repositoryValueMapper4 = new ValueMapper4((byte) 8);
        PageMapper2 adapterPageMapper2 = new PageMapper2(builderMappingDispatcher2, schedulerOnboardingStore, repositoryValueMapper4);
        PreloadController managerPreloadController = createCollectionBundle();
        adapterDispatcherProvider2.getClass();
        return new ContentRouter(adapterDispatcherProvider2, adapterPageMapper2, managerPreloadController);
    }

    /**
     * Builds a StartupSequence. The dispatcher is read twice, once for the inner ContentRouter and
     * once for the sequence itself.
     */
    public final StartupSequence buildPageRepository() {
        ModifierList managerModifierList = new ModifierList((byte) 1);
        ThreadHolder helperThreadHolder = (ThreadHolder) this.threadProvider.get();
        helperThreadHolder.getClass();
        MultiRoleWrapper interceptorMultiRoleWrapper = new MultiRoleWrapper(managerModifierList, helperThreadHolder, (byte) 17);
        ProviderBase contextProviderRef = this.contextProvider2;
        DispatcherProvider2 interceptorDispatcherProvider2 = (DispatcherProvider2) contextProviderRef.get();
        interceptorDispatcherProvider2.getClass();
        ContentRouter processorContentRouter = new ContentRouter(interceptorMultiRoleWrapper, interceptorDispatcherProvider2);
        // storeProvider is a non-final field and must be set before this runs. Its result is cast
        // without a null check.
        Gate resolverGate = (Gate) this.storeProvider.get();
        MultiPurposeHolder adapterMultiPurposeHolder = new MultiPurposeHolder(processorContentRouter, resolverGate);
        DispatcherProvider2 repositoryDispatcherProvider2 = (DispatcherProvider2) contextProviderRef.get();
        repositoryDispatcherProvider2.getClass();
        return new StartupSequence(adapterMultiPurposeHolder, repositoryDispatcherProvider2);
    }

    /**
     * This is the smallest builder here: a DataLoader over the dispatcher alone. It throws if the
     * provider yields null.
     */
    public final DataLoader buildAnalyticsSender() {
        DispatcherProvider2 providerDispatcherProvider2 = (DispatcherProvider2) this.contextProvider2.get();
        providerDispatcherProvider2.getClass();
        return new DataLoader(providerDispatcherProvider2);
    }

    /**
     * Builds a ContentStore. The mapper chain is built from new mapper instances, so nothing in it
     * is shared with other callers.
     */
    public final ContentStore buildVideoPlayerBinder() {
        DialogHandler helperDialogHandler = (DialogHandler) this.dialogProvider.get();
        LoggerHandle repositoryLoggerHandle = (LoggerHandle) this.loggerProvider2.get();
        TypeFactory adapterTypeFactory = new TypeFactory();
        ValueMapper3 repositoryValueMapper3 = new ValueMapper3((byte) 21);
        NameMapper handlerNameMapper = new NameMapper((byte) 20);
        DurationUtils builderDurationUtils = new DurationUtils((byte) 21);
        MappingGroup processorMappingGroup = new MappingGroup(repositoryValueMapper3, handlerNameMapper, builderDurationUtils, (byte) 20);
        MapperChain sessionMapperChain = new MapperChain(adapterTypeFactory, processorMappingGroup);
        helperDialogHandler.getClass();
        repositoryLoggerHandle.getClass();
        return new ContentStore(helperDialogHandler, repositoryLoggerHandle, sessionMapperChain);
    }

    /**
     * Builds a CodecBundle from new mapper instances. PlaybackCodec and MultiMapper each get their
     * own StringHelper.
     */
    public final CodecBundle buildSchedulerDeps() {
        MultiTypeHandler processorMultiTypeHandler = new MultiTypeHandler((byte) 14);
        StringHelper builderStringHelper = new StringHelper((byte) 20);
        PlaybackCodec handlerPlaybackCodec = new PlaybackCodec(builderStringHelper);
        StringHelper builderStringHelper2 = new StringHelper((byte) 20);
        MultiMapper interceptorMultiMapper = new MultiMapper(builderStringHelper2);
        ValueMapper3 helperValueMapper3 = new ValueMapper3((byte) 5);
        NameMapper adapterNameMapper = new NameMapper((byte) 22);
        ValueMapper3 helperValueMapper32 = new ValueMapper3((byte) 2);
        TrackingMapper sessionTrackingMapper = new TrackingMapper((byte) 22);
        DispatcherProvider2 assemblerDispatcherProvider2 = (DispatcherProvider2) this.contextProvider2.get();
        PolymorphicHelper adapterPolymorphicHelper = new PolymorphicHelper((byte) 12);
        assemblerDispatcherProvider2.getClass();
        return new CodecBundle(processorMultiTypeHandler, handlerPlaybackCodec, interceptorMultiMapper, helperValueMapper3, adapterNameMapper, helperValueMapper32, sessionTrackingMapper, assemblerDispatcherProvider2, adapterPolymorphicHelper);
    }

    /**
     * Builds two parallel groups of HTTP helpers, mappers and logger-backed holders. The first
     * goes straight into ServiceBundle and the second is wrapped in StateBundle. contentProvider
     * is read four times, once for each helper that needs a client.
     */
    public final ServiceHelper buildEventBus() {
        ProviderBase contentProviderRef = this.contentProvider;
        HttpClient2 resolverHttpClient2 = (HttpClient2) contentProviderRef.get();
        resolverHttpClient2.getClass();
        HttpHelper builderHttpHelper = new HttpHelper(resolverHttpClient2);
        ContentMapper6 holderContentMapper6 = new ContentMapper6((byte) 12);
        HttpClient2 resolverHttpClient22 = (HttpClient2) contentProviderRef.get();
        NumericHelper dispatcherNumericHelper = new NumericHelper((byte) 29);
        resolverHttpClient22.getClass();
        CookieHelper sessionCookieHelper = new CookieHelper(resolverHttpClient22, dispatcherNumericHelper);
        // analyticsProvider is read separately here and again for the StateMachine below. Each
        // gets its own ContentMappers and DurationUtils.
        ViewHolder wrapperViewHolder = new ViewHolder(new ContentMappers(new DurationUtils((byte) 25)), (Logger3) this.analyticsProvider.get());
        ByteHolder resolverByteHolder = new ByteHolder((byte) 12);
        HttpClient2 applierHttpClient2 = (HttpClient2) contentProviderRef.get();
        applierHttpClient2.getClass();
        HttpHelper providerHttpHelper2 = new HttpHelper(applierHttpClient2);
        ContentMapper6 factoryContentMapper6 = new ContentMapper6((byte) 12);
        HttpClient2 applierHttpClient22 = (HttpClient2) contentProviderRef.get();
        NumericHelper resolverNumericHelper = new NumericHelper((byte) 29);
        applierHttpClient22.getClass();
        RequestDelegate sessionTypedDelegate = new RequestDelegate(applierHttpClient22, resolverNumericHelper);
        StateMachine schedulerStateMachine = new StateMachine(new ContentMappers(new DurationUtils((byte) 25)), (Logger3) this.analyticsProvider.get());
        StateBundle interceptorStateBundle = new StateBundle(providerHttpHelper2, factoryContentMapper6, sessionTypedDelegate, schedulerStateMachine);
        MappingHelper processorMappingHelper = new MappingHelper((byte) 11);
        ServiceBundle factoryServiceBundle = new ServiceBundle(builderHttpHelper, holderContentMapper6, sessionCookieHelper, wrapperViewHolder, resolverByteHolder, interceptorStateBundle, processorMappingHelper);
        DispatcherProvider2 providerDispatcherProvider2 = (DispatcherProvider2) this.contextProvider2.get();
        providerDispatcherProvider2.getClass();
        SessionCoordinator assemblerSessionCoordinator = new SessionCoordinator(factoryServiceBundle, providerDispatcherProvider2, (byte) 5);
        return new ServiceHelper(assemblerSessionCoordinator, (byte) 27);
    }

    /**
     * Like isPageRefreshOn and providesPreloadVideoOnDetailsConfig, this builds its use case from
     * a providePageFlags() call of its own.
     */
    public final IsHeroImmersiveRedesignEnabledUseCase isHeroImmersiveRedesignEnabled() {
        return CmsContentDomainModule_ProvideIsHeroImmersiveRedesignEnabledUseCaseFactory.provideIsHeroImmersiveRedesignEnabledUseCase(providePageFlags());
    }

    /**
     * Builds BranchPreferences. buildSubscriptionManager calls this twice per call, so each call
     * yields a separate BranchPreferences with its own mappers.
     */
    public final BranchPreferences buildCollectionLoader() {
        ThreadHolder assemblerThreadHolder = (ThreadHolder) this.threadProvider.get();
        MappingSource handlerMappingSource = new MappingSource((byte) 16);
        SourceWrapper schedulerSourceWrapper = new SourceWrapper(handlerMappingSource);
        DownloadRepository managerDownloadRepository = createSearchMapper();
        NestedSectionMapper sourceNestedSectionMapper = createNestedSectionMapper();
        KeyMapper factoryKeyMapper = new KeyMapper((byte) 16);
        assemblerThreadHolder.getClass();
        return new BranchPreferences(assemblerThreadHolder, schedulerSourceWrapper, managerDownloadRepository, sourceNestedSectionMapper, factoryKeyMapper, (byte) 5);
    }

    /**
     * Builds PageContentRepository over the StateSource from clientProvider. A null source throws
     * before construction.
     */
    public final PageContentRepository buildSearchConfig() {
        StateSource helperStateSource = (StateSource) this.clientProvider.get();
        ByteHolder repositoryByteHolder = new ByteHolder((byte) 15);
        ContentMapper7 handlerContentMapper7 = new ContentMapper7((byte) 15);
        helperStateSource.getClass();
        return new PageContentRepository(helperStateSource, repositoryByteHolder, handlerContentMapper7, (byte) 8);
    }

    /**
     * Wraps a MultiRoleHelper of the dispatcher and page content adapter in a
     * UserAccountRepository.
     */
    public final UserAccountRepository buildImageLoader() {
        DispatcherProvider2 repositoryDispatcherProvider2 = (DispatcherProvider2) this.contextProvider2.get();
        PageContentAdapter repositoryPageContentAdapter = createPageContentAdapter();
        repositoryDispatcherProvider2.getClass();
        MultiRoleHelper repositoryMultiRoleHelper = new MultiRoleHelper(repositoryDispatcherProvider2, repositoryPageContentAdapter, (byte) 2);
        return new UserAccountRepository(repositoryMultiRoleHelper, (byte) 16);
    }

    /**
     * Builds a ContentGroup. buildPlaybackMapper() is called three times: for TimelineHolder,
     * PageLoader and PageContentRepository. threadProvider is read twice, once for TitleMapper and
     * once for FilterSource.
     */
    public final ContentGroup buildMenuController() {
        ViewHolder providerViewHolder = buildPlaybackMapper();
        TimelineHolder helperTimelineHolder = new TimelineHolder(providerViewHolder, (byte) 2);
        ViewHolder repositoryViewHolder = buildPlaybackMapper();
        ThreadHolder repositoryThreadHolder = (ThreadHolder) this.threadProvider.get();
        NameMapper helperNameMapper = new NameMapper((byte) 25);
        repositoryThreadHolder.getClass();
        TitleMapper schedulerTitleMapper = new TitleMapper(helperNameMapper, repositoryThreadHolder);
        PageLoader providerPageLoader = new PageLoader(repositoryViewHolder, schedulerTitleMapper);
        DispatcherProvider2 sessionDispatcherProvider2 = (DispatcherProvider2) this.contextProvider2.get();
        ContentMapper2 schedulerContentMapper2 = new ContentMapper2((byte) 25);
        ViewHolder providerViewHolder2 = buildPlaybackMapper();
        ContentMapper6 applierContentMapper6 = new ContentMapper6((byte) 26);
        ThreadHolder providerThreadHolder2 = (ThreadHolder) this.threadProvider.get();
        NameMapper adapterNameMapper = new NameMapper((byte) 25);
        LabelFactory adapterLabelFactory = new LabelFactory();
        // This null-checks only the second ThreadHolder, the one passed to FilterSource. The first
        // was checked before TitleMapper was built.
        providerThreadHolder2.getClass();
        FilterSource adapterFilterSource = new FilterSource(providerThreadHolder2, adapterNameMapper, adapterLabelFactory, applierContentMapper6);
        DownloadActionRunner mapperDownloadActionRunner = createContentBundle();
        TypedHandler controllerTypedHandler = new TypedHandler(mapperDownloadActionRunner, (byte) 21);
        PageContentRepository managerPageContentRepository = new PageContentRepository(adapterFilterSource, providerViewHolder2, controllerTypedHandler, (byte) 18);
        PlaybackCodec helperPlaybackCodec = new PlaybackCodec((byte) 16);
        StringHelper schedulerStringHelper = new StringHelper((byte) 16);
        TypedMapper helperTypedMapper = new TypedMapper((byte) 14);
        PolymorphicHelper interceptorPolymorphicHelper = new PolymorphicHelper(helperTypedMapper, (byte) 7);
        TypedMapper sessionTypedMapper = new TypedMapper((byte) 14);
        PlaybackCodec repositoryPlaybackCodec = new PlaybackCodec((byte) 2);
        TrackingMapper providerTrackingMapper = new TrackingMapper((byte) 9);
        ValueMapper factoryValueMapper = new ValueMapper((byte) 2);
        // The dispatcher was fetched earlier but is checked only here, after every other
        // dependency has been built.
        sessionDispatcherProvider2.getClass();
        return new ContentGroup(sessionDispatcherProvider2, helperTimelineHolder, providerPageLoader, schedulerContentMapper2, managerPageContentRepository, helperPlaybackCodec, schedulerStringHelper, interceptorPolymorphicHelper, sessionTypedMapper, repositoryPlaybackCodec, providerTrackingMapper, factoryValueMapper);
    }

    /**
     * Builds a MultiRoleHelper over a ContextHelper of the bridge source and the dispatcher. Both
     * are null-checked.
     */
    public final MultiRoleHelper buildBridgeHelper() {
        BridgeSource bridgeSource = (BridgeSource) this.bridgeProvider.get();
        bridgeSource.getClass();
        ContextHelper bridgeContextHelper = new ContextHelper(bridgeSource);
        DispatcherProvider2 providerDispatcherProvider2 = (DispatcherProvider2) this.contextProvider2.get();
        providerDispatcherProvider2.getClass();
        return new MultiRoleHelper(bridgeContextHelper, providerDispatcherProvider2, (byte) 8);
    }

    /**
     * Builds DownloadManager2. buildMetadataStore() is called twice, so PathDataMapper and
     * TaskHelper each hold a separate ClientSettings graph, including separate buildLocalCache()
     * and buildAnalyticsClient() results.
     */
    public final DownloadManager2 buildLanguageStore() {
        ContentGroup providerContentGroup = createCatalogStore();
        TypedHandler builderTypedHandler = new TypedHandler(providerContentGroup, (byte) 6);
        ClientSettings resolverClientSettings = buildMetadataStore();
        PathDataMapper applierPathDataMapper = new PathDataMapper(resolverClientSettings, (byte) 24);
        ModalWrapper sessionModalWrapper = buildRouteResolver();
        ClientSettings sessionClientSettings = buildMetadataStore();
        TaskHelper controllerTaskHelper = new TaskHelper(sessionClientSettings, (byte) 29);
        ApiErrorHandler providerApiErrorHandler = new ApiErrorHandler(builderTypedHandler, applierPathDataMapper, sessionModalWrapper, controllerTaskHelper, (byte) 14);
        ApiDelegate assemblerApiDelegate = createMetricsReporter();
        // trackingProvider is a non-final field and must be assigned before this method runs.
        TrackingHolder helperTrackingHolder = (TrackingHolder) this.trackingProvider.get();
        DispatcherProvider2 assemblerDispatcherProvider2 = (DispatcherProvider2) this.contextProvider2.get();
        helperTrackingHolder.getClass();
        assemblerDispatcherProvider2.getClass();
        return new DownloadManager2(providerApiErrorHandler, assemblerApiDelegate, helperTrackingHolder, assemblerDispatcherProvider2);
    }

    /**
     * Wraps the FeatureFlagRepository from alarmProvider. createRepositoryBundle reads the same
     * provider.
     */
    public final SettingsHolder buildLanguageStore2() {
        FeatureFlagRepository applierFeatureFlagRepository = (FeatureFlagRepository) this.alarmProvider.get();
        applierFeatureFlagRepository.getClass();
        return new SettingsHolder(applierFeatureFlagRepository);
    }

    /**
     * This uses its own providePageFlags() call, not one shared with the other use cases.
     */
    public final IsPageRefreshOnUseCase isPageRefreshOn() {
        return CmsContentDomainModule_IsPageRefreshOnUseCaseFactory.isPageRefreshOnUseCase(providePageFlags());
    }

    /**
     * Builds CollectionRepo. One BranchPreferences is passed directly and a second one is wrapped
     * in PageContentRepository with its own NestedSectionMapper and KeyMapper.
     */
    public final CollectionRepo buildSubscriptionManager() {
        DispatcherProvider2 schedulerDispatcherProvider2 = (DispatcherProvider2) this.contextProvider2.get();
        BranchPreferences schedulerBranchPreferences = buildCollectionLoader();
        NestedSectionMapper repositoryNestedSectionMapper = createNestedSectionMapper();
        BranchPreferences sessionBranchPreferences = buildCollectionLoader();
        NestedSectionMapper builderNestedSectionMapper = createNestedSectionMapper();
        KeyMapper applierKeyMapper = new KeyMapper((byte) 16);
        PageContentRepository interceptorPageContentRepository = new PageContentRepository(sessionBranchPreferences, builderNestedSectionMapper, applierKeyMapper, (byte) 13);
        NumericHelper providerNumericHelper = new NumericHelper((byte) 22);
        AudioAttributesBuilder handlerAudioAttributesBuilder = new AudioAttributesBuilder(providerNumericHelper, (byte) 23);
        TypedHandler sessionTypedHandler = new TypedHandler(handlerAudioAttributesBuilder, (byte) 26);
        MultiMapper2 processorMultiMapper2 = new MultiMapper2((byte) 16);
        ContentMappers assemblerContentMappers = new ContentMappers((byte) 17);
        schedulerDispatcherProvider2.getClass();
        return new CollectionRepo(schedulerDispatcherProvider2, schedulerBranchPreferences, repositoryNestedSectionMapper, interceptorPageContentRepository, sessionTypedHandler, processorMultiMapper2, assemblerContentMappers);
    }

    /**
     * Builds DownloadActionRunner. createLinkBuilder() is called three times, and
     * createRetryPolicy() and createSectionMapper() twice each. One result of each goes into
     * ComponentGroup and the others go to the runner directly.
     */
    public final DownloadActionRunner buildViewState() {
        IdGenerator sessionIdGenerator = new IdGenerator();
        CatalogSource interceptorCatalogSource = createLinkBuilder();
        MappingHelper builderMappingHelper = new MappingHelper((byte) 1);
        EntryMapper sessionItemMapper = new EntryMapper((byte) 29);
        CatalogSource sessionCatalogSource = createLinkBuilder();
        DbHelper builderDbHelper = new DbHelper(sessionCatalogSource, (byte) 0);
        IdGenerator interceptorIdGenerator = new IdGenerator();
        CatalogSource interceptorCatalogSource2 = createLinkBuilder();
        TemplateResolver repositoryTemplateResolver = createRetryPolicy();
        ModifierList handlerModifierList = new ModifierList((byte) 4);
        TypedDelegate processorTypedDelegate = createSectionMapper();
        ComponentGroup handlerComponentGroup = new ComponentGroup(interceptorIdGenerator, interceptorCatalogSource2, repositoryTemplateResolver, handlerModifierList, processorTypedDelegate);
        NameMapper processorNameMapper = new NameMapper((byte) 25);
        StateHolder applierStateHolder = new StateHolder(processorNameMapper);
        TypedDelegate helperTypedDelegate = createSectionMapper();
        TemplateResolver repositoryTemplateResolver2 = createRetryPolicy();
        return new DownloadActionRunner(sessionIdGenerator, interceptorCatalogSource, builderMappingHelper, sessionItemMapper, builderDbHelper, handlerComponentGroup, applierStateHolder, helperTypedDelegate, repositoryTemplateResolver2, (byte) 9);
    }

    /**
     * Builds a ContentMapper7 from three new mappers and reads no providers. Every call returns a
     * distinct instance.
     */
    public final ContentMapper7 buildAdapterConfig() {
        ContentMapper6 schedulerContentMapper6 = new ContentMapper6((byte) 23);
        MappingHelper interceptorMappingHelper = new MappingHelper((byte) 5);
        ContentMapper contentMapper = new ContentMapper((byte) 17);
        return new ContentMapper7(schedulerContentMapper6, interceptorMappingHelper, contentMapper);
    }

    /**
     * Wraps the provideEventTracker() result in a TypedDelegate.
     */
    public final TypedDelegate buildTimeProvider() {
        ContentCoordinator interceptorContentCoordinator = provideEventTracker();
        return new TypedDelegate(interceptorContentCoordinator, (byte) 26);
    }

    /**
     * Builds CacheRoot with a new ParentChildIndex and HashHelper. Every call gets its own empty
     * index, and only the dispatcher can be shared.
     */
    public final CacheRoot buildNetworkClient() {
        DispatcherProvider2 providerDispatcherProvider2 = (DispatcherProvider2) this.contextProvider2.get();
        ParentChildIndex helperParentChildIndex = new ParentChildIndex();
        HashHelper helperHashHelper = new HashHelper();
        providerDispatcherProvider2.getClass();
        return new CacheRoot(providerDispatcherProvider2, helperParentChildIndex, helperHashHelper);
    }

    /**
     * Builds the channel mapper from a new ImageMapper plus route, rating, taxonomy and user
     * action mappers, each from its own create call.
     */
    public final ChannelMapper createChannelMapper() {
        return CmsContentDataModule_ChannelMapperFactory.ChannelMapper(new ImageMapper(), createCollectionItemRouteMapper(), createRatingMapper(), createTaxonomyMapper(), createUserActionMapper());
    }

    /**
     * Builds the StateBundle used by buildMetadataStore. Each call reads dbProvider2 and
     * null-checks the result.
     */
    public final StateBundle buildLocalCache() {
        AppStateProvider applierAppStateProvider = (AppStateProvider) this.dbProvider2.get();
        KeyMapper controllerKeyMapper = new KeyMapper((byte) 4);
        DelegatingHolder processorDelegatingHolder = new DelegatingHolder(new ValueMapper(new SourceHelper(), (byte) 4), (byte) 8);
        DelegatingHolder repositoryDelegatingHolder = createAccountHolder();
        LinkUtils schedulerLinkUtils = new LinkUtils((byte) 6);
        applierAppStateProvider.getClass();
        return new StateBundle(applierAppStateProvider, controllerKeyMapper, processorDelegatingHolder, schedulerLinkUtils, repositoryDelegatingHolder);
    }

    /**
     * Like the other two use cases, this takes its own providePageFlags() result.
     */
    public final GetPreloadVideoOnDetailsConfigUseCase providesPreloadVideoOnDetailsConfig() {
        return CmsContentDomainModule_ProvidesGetPreloadVideoOnDetailsConfigUseCaseFactory.providesGetPreloadVideoOnDetailsConfigUseCase(providePageFlags());
    }

    /**
     * Wraps the AdRequestHolder from adsProvider. A null result throws before AdHolder is built.
     */
    public final AdHolder buildDeepLinkResolver() {
        AdRequestHolder resolverAdRequestHolder = (AdRequestHolder) this.adsProvider.get();
        resolverAdRequestHolder.getClass();
        return new AdHolder(resolverAdRequestHolder);
    }

    /**
     * Builds a ContentMapper entirely from new instances and reads no providers. Repeated calls
     * never share state.
     */
    public final ContentMapper buildMapperGroup() {
        return new ContentMapper(new ContentMapper6((byte) 23), new MappingHelper((byte) 16), new ByteHolder((byte) 16), new NumericHelper((byte) 15),
                new MappingHelper((byte) 5), new ContentMapper((byte) 17));
    }

    /**
     * Builds a RouteTable. PageRouteToUriMapper is created twice, once wrapped alone in a
     * TypedHandler and once paired with an entitlement checker. createEntitlementChecker() is also
     * called twice, once for the holder and once for the table.
     */
    public final RouteTable buildPageSourceFactory() {
        DispatcherProvider2 applierDispatcherProvider2 = (DispatcherProvider2) this.contextProvider2.get();
        NetworkStateHolder filterNetworkStateHolder = (NetworkStateHolder) this.networkProvider.get();
        ModelMapper2 builderModelMapper2 = new ModelMapper2((byte) 19);
        BadgeMapper assemblerBadgeMapper = new BadgeMapper((byte) 10);
        // The network holder is checked here, while the dispatcher and push registry are checked
        // later, just before ContentCoordinator.
        filterNetworkStateHolder.getClass();
        ContentAdapter repositoryContentAdapter = new ContentAdapter(filterNetworkStateHolder, builderModelMapper2, assemblerBadgeMapper);
        PushRegistry providerPushRegistry = (PushRegistry) this.pushProvider.get();
        TaskWrapper handlerTaskWrapper = new TaskWrapper(createAnalyticsTracker(), new MultiMapper((byte) 10), (byte) 29);
        applierDispatcherProvider2.getClass();
        providerPushRegistry.getClass();
        ContentCoordinator managerContentCoordinator = new ContentCoordinator(applierDispatcherProvider2, repositoryContentAdapter, providerPushRegistry, handlerTaskWrapper, (byte) 6);
        MultiPurposeMapper schedulerMultiPurposeMapper = new MultiPurposeMapper(managerContentCoordinator, (byte) 21);
        PageRouteToUriMapper mapperPageRouteToUriMapper = new PageRouteToUriMapper();
        TypedHandler adapterTypedHandler = new TypedHandler(mapperPageRouteToUriMapper, (byte) 4);
        ContentMapper2 mapperContentMapper2 = createEntitlementChecker();
        PageRouteToUriMapper mapperPageRouteToUriMapper1 = new PageRouteToUriMapper();
        TypedHandler factoryTypedHandler = new TypedHandler(mapperPageRouteToUriMapper1, (byte) 4);
        MultiPurposeHolder assemblerMultiPurposeHolder = new MultiPurposeHolder(mapperContentMapper2, factoryTypedHandler, (byte) 1);
        ContentMapper2 repositoryContentMapper2 = createEntitlementChecker();
        ContentMapper7 helperContentMapper7 = new ContentMapper7((byte) 29);
        ContentFlag handlerContentFlag = new ContentFlag((byte) 29);
        PageSource filterPageSource = getCoroutineScope();
        Engine assemblerEngine = createEngine();
        ContentMapper helperContentMapper = new ContentMapper((byte) 29);
        ContentMapper6 adapterContentMapper6 = new ContentMapper6((byte) 9);
        ValueMapper2 providerValueMapper2 = new ValueMapper2((byte) 9);
        return new RouteTable(schedulerMultiPurposeMapper, adapterTypedHandler, assemblerMultiPurposeHolder, repositoryContentMapper2, helperContentMapper7, handlerContentFlag, filterPageSource, assemblerEngine, helperContentMapper, adapterContentMapper6, providerValueMapper2);
    }

    /**
     * Builds AppServiceBundle from the ThreadHolder, page and section mappers, and
     * createSearchMapper(). Only the ThreadHolder is null-checked.
     */
    public final AppServiceBundle buildOfflineManager() {
        ThreadHolder applierThreadHolder = (ThreadHolder) this.threadProvider.get();
        MappingSource filterMappingSource = new MappingSource((byte) 16);
        PageHelper builderPageHelper = new PageHelper(filterMappingSource);
        PageSectionMapper2 adapterPageSectionMapper2 = createPageSectionMapper();
        DownloadRepository managerDownloadRepository = createSearchMapper();
        PreviewEnabledMapper resolverPreviewEnabledMapper = new PreviewEnabledMapper();
        NameMapper resolverNameMapper = new NameMapper((byte) 25);
        BlockMapper mapperBlockMapper = new BlockMapper(resolverNameMapper);
        applierThreadHolder.getClass();
        return new AppServiceBundle(applierThreadHolder, builderPageHelper, adapterPageSectionMapper2, managerDownloadRepository, resolverPreviewEnabledMapper, mapperBlockMapper, (byte) 7);
    }

    /**
     * Builds PreloadController from the dispatcher, createFlagHolder() and buildDownloadStore(),
     * plus new mappers and list state.
     */
    public final PreloadController buildDetailsSource() {
        DispatcherProvider2 interceptorDispatcherProvider2 = (DispatcherProvider2) this.contextProvider2.get();
        BranchPreferences filterBranchPreferences = createFlagHolder();
        PageFlags factoryPageFlags = buildDownloadStore();
        MappingSource schedulerMappingSource = new MappingSource((byte) 16);
        AdsMapper repositoryAdsMapper = new AdsMapper(schedulerMappingSource);
        ListState builderListState = new ListState((byte) 1);
        ModifierList managerModifierList = new ModifierList((byte) 11);
        ModelMapper filterModelMapper = new ModelMapper((byte) 15);
        TaskHelper helperTaskHelper = new TaskHelper(filterModelMapper, (byte) 9);
        interceptorDispatcherProvider2.getClass();
        return new PreloadController(interceptorDispatcherProvider2, filterBranchPreferences, factoryPageFlags, repositoryAdsMapper, builderListState, managerModifierList, helperTaskHelper);
    }

    /**
     * Builds ClientSettings. Each call also runs buildLocalCache() and buildAnalyticsClient(), so
     * a caller that invokes this twice gets two full subgraphs.
     */
    public final ClientSettings buildMetadataStore() {
        TimeSource builderTimeSource = (TimeSource) this.clockProvider2.get();
        DownloadRepository assemblerDownloadRepository = createDownloadRepository();
        ContentMapper7 providerContentMapper7 = new ContentMapper7((byte) 19);
        builderTimeSource.getClass();
        ContextHelper resolverContextHelper = new ContextHelper(builderTimeSource, assemblerDownloadRepository, providerContentMapper7, (byte) 4);
        StateBundle interceptorStateBundle = buildLocalCache();
        ContentMapper4 handlerContentMapper4 = new ContentMapper4((byte) 25);
        ContentMapper3 schedulerContentMapper3 = new ContentMapper3((byte) 23);
        BadgeMapper processorBadgeMapper = new BadgeMapper((byte) 6);
        ModelMapper mapperModelMapper = new ModelMapper((byte) 23);
        PolymorphicHelper assemblerPolymorphicHelper = new PolymorphicHelper(mapperModelMapper, (byte) 11);
        ContentMapper6 handlerContentMapper6 = new ContentMapper6((byte) 22);
        ContentAdapter factoryContentAdapter = new ContentAdapter(handlerContentMapper4, schedulerContentMapper3, processorBadgeMapper, assemblerPolymorphicHelper, handlerContentMapper6);
        ModelMapper2 repositoryModelMapper2 = new ModelMapper2((byte) 25);
        SessionMapper interceptorSessionMapper = new SessionMapper((byte) 25);
        ServiceHelper controllerServiceHelper = new ServiceHelper(repositoryModelMapper2, interceptorSessionMapper);
        StateMachine resolverStateMachine = new StateMachine(factoryContentAdapter, controllerServiceHelper, (byte) 13);
        ContentCoordinator factoryContentCoordinator = buildAnalyticsClient();
        AudioAttributesBuilder providerAudioAttributesBuilder = new AudioAttributesBuilder(factoryContentCoordinator, (byte) 25);
        DispatcherProvider2 providerDispatcherProvider2 = (DispatcherProvider2) this.contextProvider2.get();
        StateSource helperStateSource = (StateSource) this.clientProvider.get();
        // The StateSource is checked before MultiTypeHandler2 is built. The dispatcher is checked
        // after it, just before the return.
        helperStateSource.getClass();
        MultiTypeHandler2 mapperMultiTypeHandler2 = new MultiTypeHandler2(helperStateSource, (byte) 20);
        providerDispatcherProvider2.getClass();
        return new ClientSettings(resolverContextHelper, interceptorStateBundle, new Engine(resolverStateMachine, (byte) 16), new NameMapper((byte) 5), providerAudioAttributesBuilder, providerDispatcherProvider2, mapperMultiTypeHandler2);
    }

    /**
     * Builds ReactiveAdapter over a Repository that holds the dispatcher, a request builder and a
     * TaskHelper around the LocalCache.
     */
    public final ReactiveAdapter buildAnalyticsHub() {
        DispatcherProvider2 managerDispatcherProvider2 = (DispatcherProvider2) this.contextProvider2.get();
        RequestBuilder interceptorRequestBuilder = createRequestBuilder();
        LocalCache filterLocalCache = (LocalCache) this.cacheProvider2.get();
        filterLocalCache.getClass();
        TaskHelper repositoryTaskHelper = new TaskHelper(filterLocalCache, (byte) 18);
        MultiPurposeHolder factoryMultiPurposeHolder = new MultiPurposeHolder(interceptorRequestBuilder, repositoryTaskHelper, (byte) 10);
        managerDispatcherProvider2.getClass();
        Repository assemblerRepository = new Repository(managerDispatcherProvider2, factoryMultiPurposeHolder, (byte) 5);
        return new ReactiveAdapter(assemblerRepository, (byte) 25);
    }

    /**
     * Wraps the buildEngine() result in a ModalWrapper. No provider is read directly here.
     */
    public final ModalWrapper buildSettingsStore() {
        DownloadActionRunner helperDownloadActionRunner = buildEngine();
        return new ModalWrapper(helperDownloadActionRunner, (byte) 28);
    }
}

package unnamed;

import android.content.Context;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvidePageFeatureFlagsRepositoryFactory;
import com.veltavo.plus.cms.content.data.di.SearchDataModule_ProvideConversationalSearchFeatureFlagDataSourceFactory;
import com.veltavo.plus.cms.content.data.mappers.VideoTypeMapper;
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_ProvideFeatureFlagToContentFeedConfigMapperFactory;
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_ProvideFeatureFlagToPageRefreshMapperFactory;
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_ProvideHeroRedesignFeatureFlagDataSourceFactory;
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_ProvideInlineVideoFeatureFlagDataSourceFactory;
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_ProvidePageRefreshFeatureFlagDataSourceFactory;
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_ProvidePreloadVideoOnDetailsConfigNetToConfigMapperFactory;
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_ProvideShortsFeatureFlagDataSourceFactory;
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_ProvidesOverlayLabsConfigDataSourceFactory;
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_ProvidesPreloadVideoOnDetailsFeatureFlagDataSourceFactory;
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_ProvidesQuickCatchupFeatureFlagDataSourceFactory;
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_ProvidesTileFeatureFlagDataSourceFactory;
import com.veltavo.plus.cms.content.domain.di.CmsContentDomainModule_ProvideGetConversationalSearchRouteUseCaseFactory;
import com.veltavo.plus.cms.content.domain.repositories.PageFeatureFlagsRepository;
import com.veltavo.plus.cms.content.domain.usecases.GetConversationalSearchRouteUseCase;
import com.veltavo.plus.cms.content.domain.usecases.LoadPageUseCase;

/**
 * Builds the content feature's object graphs from the provider fields below. Create methods return
 * a newly assembled object on each call, apart from the one that delegates to a module factory.
 * Only objects obtained through a provider's get() can be shared between calls. Each cast on get()
 * is checked only at run time, so a provider bound to the wrong type fails here with
 * ClassCastException, not at compile time.
 */
public final class CmsContentComponent extends BaseComponent2 {
    public final ContextHolder contextHolder;
    public final ContentMapper7 clientFactory;
    public final ItemMapper locationProvider;
    public final DurationUtils mapperFactory;
    public final MultiMapper multiMapper;
    public final DurationUtils adapterFactory2;
    public final ValueMapper2 valueMapper;
    public final ContentMapper7 adapterFactory;
    public final Provider2 contextProvider2;
    public final Provider2 analyticsProvider;
    public final Provider2 clientProvider;
    public final Provider2 schedulerProvider;
    public final Provider2 networkProvider;
    public final Provider2 createCrashReporter;
    public final Provider2 dataSourceProvider;
    public final Provider2 metricsProvider2;
    public final Provider2 watchStateProvider;
    public final Provider2 connectivityManagerProvider;
    public final Provider2 cookieProvider3;
    public final Provider2 cookieProvider4;
    public final Provider2 pageLoaderProvider2;
    public final Provider2 httpClientProvider;
    public final Provider2 contentProvider;
    public final Provider2 cacheProvider2;
    public final Provider2 threadProvider;
    public final MapperHolder mapperProvider2;
    public final SwitchingProvider pageSchema;
    public final Provider2 cursorProvider;
    public final Provider2 authStoreProvider;
    public final Provider2 tileMapperProvider;
    public final Provider2 alarmProvider;
    public final Provider2 configProvider;
    public final Provider2 clockProvider;
    public final Provider2 pipelineProvider;
    public final Provider2 cookieProvider5;
    public final Provider2 eventProvider2;
    public final Provider2 authTokenProvider;
    public final Provider2 cryptoProvider;
    public final Provider2 hostProvider;
    public final Provider2 eventProvider5;
    public final Provider2 driverProvider;
    public final Provider2 linkProvider2;
    public final Provider2 episodeCacheProvider;
    public final Provider2 playerProvider;
    public final Provider2 localeHolder;
    public final Provider2 keyStoreProvider;
    public final SwitchingProvider networkFactory;
    public final SwitchingProvider episodeFactory;
    public final Provider2 consentProvider2;
    public final Provider2 clientProvider2;
    public final Provider2 clientProvider3;
    public final Provider2 authProvider3;
    public final Provider2 dialogProvider2;
    public final Provider2 logoutHandlerProvider;
    public final Provider2 dispatcherProvider2;
    public final SwitchingProvider listHolder;
    public final Provider2 loggerProvider3;
    public final SwitchingProvider detailHolder;
    public final Provider2 bannerProvider;
    public final SwitchingProvider catalogHolder;
    public final Provider2 imageLoaderProvider;
    public final Provider2 clockHolder;
    public final Provider2 cdnProvider;
    public final Provider2 elementProvider;
    public final Provider2 localeProvider;
    public Provider2 indexProvider;
    public Provider2 adapterProvider2;
    public Provider2 playlistProvider;
    public Provider2 downloadProvider;
    public Provider2 offlineProvider;
    public Provider2 ratingProvider;
    public Provider2 castProvider;
    public SwitchingProvider bannerFactory;
    public Provider2 trackerProvider;
    public Provider2 contextScopeProvider;
    public Provider2 sessionKeyProvider;
    public SwitchingProvider airingProvider;
    public SwitchingProvider pageLoaderFactory;
    public Provider2 carouselProvider;
    public SwitchingProvider metadataFactory;
    public SwitchingProvider mediaFactory;
    public SwitchingProvider detailsHolder2;
    public Provider2 remoteApiProvider;
    public SwitchingProvider fileStoreFactory;
    public SwitchingProvider eventBusFactory;
    public SwitchingProvider loggerFactory;
    public SwitchingProvider consentFactory;
    public SwitchingProvider imageCacheFactory;
    public final SwitchingProvider feedFactory;
    public final SwitchingProvider rowFactory;
    public final SwitchingProvider quaternaryHolder;
    public final SwitchingProvider quinaryHolder;
    public final SwitchingProvider panelFactory;

    /**
     * Pairs the dispatcher provider with a fresh StateMapper. Keep the byte arguments in this
     * class as written, because the same classes are built with different byte values in other
     * methods of this component.
     */
    public final StateUseCase createStateUseCase() {
        DispatcherProvider dispatchers = (DispatcherProvider) contextProvider2.get();
        StateMapper stateMapper = new StateMapper((byte) 9);
        // getClass() is used only as a null check. A provider that yields null throws
        // NullPointerException here, before the constructor runs, so the constructor never
        // receives a null dispatcher.
        dispatchers.getClass();
        return new StateUseCase(dispatchers, stateMapper);
    }

    /**
     * All six stores are fetched before any of them is null-checked. A null from any provider
     * therefore fails the whole call, and no partially built repository is returned.
     */
    public final FeatureRepository createFeatureRepository() {
        FeatureStore featureStore = (FeatureStore) createCrashReporter.get();
        ConfigStore configStore = (ConfigStore) dataSourceProvider.get();
        SettingsStore settingsStore = (SettingsStore) metricsProvider2.get();
        SettingsSource settingsSource = (SettingsSource) watchStateProvider.get();
        ChannelStore channelStore = (ChannelStore) connectivityManagerProvider.get();
        PreferenceStore preferenceStore = (PreferenceStore) analyticsProvider.get();
        featureStore.getClass();
        configStore.getClass();
        settingsStore.getClass();
        settingsSource.getClass();
        channelStore.getClass();
        preferenceStore.getClass();
        // The constructor argument order differs from the order of the get() calls above. When
        // rearranging, match each store's type to its parameter, not to the position of its fetch
        // line.
        return new FeatureRepository(featureStore, configStore, settingsStore, settingsSource, channelStore, preferenceStore, (byte) 1);
    }

    /**
     * Assembles the playback view-model factory from about fifteen collaborators. Several of them
     * are built freshly here, so every call yields an independent graph.
     */
    public final PlaybackViewModelFactory createPlaybackViewModelFactory() {
        ProviderBase dispatcherSource = contextProvider2;
        DispatcherProvider dispatchers = (DispatcherProvider) dispatcherSource.get();
        ResourceProvider resourceProvider = getResourceProvider();
        ResourceMapper resourceMapper = new ResourceMapper(resourceProvider, (byte) 17);
        LoaderAdapter resourceLoader = new LoaderAdapter(resourceMapper, (byte) 18);
        // The dispatcher provider is read separately for each collaborator that needs it: the
        // session, the pipeline and the language combiner. Whether these reads share one instance
        // depends on the provider's scope, not on this method.
        DispatcherProvider sessionDispatchers = (DispatcherProvider) dispatcherSource.get();
        FeatureFlags secondaryFlags = getSecondaryFlags();
        SessionState sessionState = getSessionState();
        sessionDispatchers.getClass();
        SessionUseCase sessionUseCase = new SessionUseCase(sessionDispatchers, secondaryFlags, sessionState, (byte) 9);
        // The banner and catalog providers are passed unresolved. LazyBinding then decides when
        // they are resolved. Only the provider references are null-checked here, not the values
        // they would produce.
        Provider2 banner = bannerProvider;
        banner.getClass();
        SwitchingProvider catalog = catalogHolder;
        catalog.getClass();
        LazyBinding lazyBinding = new LazyBinding(banner, catalog);
        AnalyticsUseCase analyticsUseCase = getAnalyticsUseCase();
        UserRepository userRepository = (UserRepository) authStoreProvider.get();
        // The entitlement provider is read twice. One result goes to EntitlementUseCase and the
        // other to RequestPipeline, so the two collaborators are wired independently.
        ProviderBase entitlementSource = this.httpClientProvider;
        EntitlementRepository entitlementRepository = (EntitlementRepository) entitlementSource.get();
        EntitlementMapper entitlementMapper = getEntitlementMapper();
        entitlementRepository.getClass();
        EntitlementUseCase entitlementUseCase = new EntitlementUseCase(entitlementRepository, entitlementMapper);
        EntitlementRepository pipelineEntitlements = (EntitlementRepository) entitlementSource.get();
        NetworkClient networkClient = (NetworkClient) networkProvider.get();
        pipelineEntitlements.getClass();
        networkClient.getClass();
        RequestPipeline requestPipeline = new RequestPipeline(pipelineEntitlements, networkClient, (byte) 3);
        DispatcherProvider pipelineDispatchers = (DispatcherProvider) dispatcherSource.get();
        pipelineDispatchers.getClass();
        // Builds the chain RequestPipeline -> PipelineRunner -> RunnerAdapter -> ResultAdapter.
        // Each wrapper takes the previous one as its first argument, so the nesting order is
        // fixed.
        PipelineRunner pipelineRunner = new PipelineRunner(requestPipeline, pipelineDispatchers, (byte) 4);
        RunnerAdapter runnerAdapter = new RunnerAdapter(pipelineRunner, (byte) 20);
        ResultAdapter resultAdapter = new ResultAdapter(runnerAdapter, (byte) 4);
        LanguageStore languageStore = (LanguageStore) authProvider3.get();
        languageStore.getClass();
        LanguageSource languageSource = new LanguageSource(languageStore);
        DispatcherProvider languageDispatchers = (DispatcherProvider) dispatcherSource.get();
        languageDispatchers.getClass();
        SourceCombiner sourceCombiner = new SourceCombiner(languageSource, languageDispatchers, (byte) 19);
        CombinerAdapter combinerAdapter = new CombinerAdapter(sourceCombiner, (byte) 25);
        QueueHandler queueHandler = (QueueHandler) logoutHandlerProvider.get();
        queueHandler.getClass();
        QueueBinding queueBinding = new QueueBinding(queueHandler, (byte) 3);
        BindingAdapter bindingAdapter = new BindingAdapter(queueBinding, (byte) 12);
        IntegrationGateway integrationGateway = getIntegrationGateway();
        GatewayAdapter gatewayAdapter = new GatewayAdapter(integrationGateway, (byte) 0);
        PlayerLauncher playerLauncher = (PlayerLauncher) cdnProvider.get();
        WatchlistRepository watchlistRepository = (WatchlistRepository) cookieProvider5.get();
        // The dispatchers fetched at the top are null-checked this late, but still before the
        // factory constructor. A null still fails before anything is returned.
        dispatchers.getClass();
        userRepository.getClass();
        // The image loader and clock go to the factory as providers, not resolved values. The
        // factory therefore controls when each one is read.
        Provider2 imageLoader = imageLoaderProvider;
        imageLoader.getClass();
        Provider2 clock = clockHolder;
        clock.getClass();
        playerLauncher.getClass();
        watchlistRepository.getClass();
        return new PlaybackViewModelFactory(dispatchers, resourceLoader, sessionUseCase, lazyBinding, analyticsUseCase, userRepository, entitlementUseCase, resultAdapter, combinerAdapter, bindingAdapter, gatewayAdapter, imageLoader, clock, playerLauncher, watchlistRepository);
    }

    public final ResultAdapter createIdentityResultAdapter() {
        IdentityService identityService = getIdentityService();
        return new ResultAdapter(identityService, (byte) 20);
    }

    public final HeaderTransformer createHeaderTransformer() {
        HeaderCollection headers = new HeaderCollection();
        return new HeaderTransformer(headers, (byte) 20);
    }

    /**
     * Creates a new ListRepository and a new ItemHandler on every call. Repeated calls never share
     * those two collaborators.
     */
    public final ViewStateReducer createViewStateReducer() {
        ListRepository listRepository = createListRepository();
        ListMapper listMapper = new ListMapper(listRepository, (byte) 13);
        ItemHandler itemHandler = createItemHandler();
        EventLogger eventLogger = (EventLogger) elementProvider.get();
        OfflineAccess offlineAccess = getOfflineAccess();
        TimeZoneProvider timeZoneProvider = (TimeZoneProvider) episodeCacheProvider.get();
        FeatureFlags primaryFlags = getPrimaryFlags();
        eventLogger.getClass();
        timeZoneProvider.getClass();
        return new ViewStateReducer(listMapper, itemHandler, eventLogger, offlineAccess, timeZoneProvider, primaryFlags, (byte) 22);
    }

    /**
     * Every feature-flag data source gets its own getConfigClient() call, and the flag evaluator
     * is read four times. The nested factory calls are positional, so the order of arguments must
     * match providePageFeatureFlagsRepository exactly.
     */
    public final PageFeatureFlagsRepository createPageFeatureFlagsRepository() {
        ConfigClient configClient = getConfigClient();
        // The same flag evaluator provider feeds the page-refresh mapper, the details preload
        // source, the conversational search source and the content-feed mapper.
        ProviderBase flagSource = cacheProvider2;
        return CmsContentDataModule_ProvidePageFeatureFlagsRepositoryFactory.providePageFeatureFlagsRepository(CmsContentDataNetworkModule_ProvidePageRefreshFeatureFlagDataSourceFactory.providePageRefreshFeatureFlagDataSource(configClient,
                CmsContentDataNetworkModule_ProvideFeatureFlagToPageRefreshMapperFactory.provideFeatureFlagToPageRefreshMapper((FlagEvaluator) flagSource.get())),
                CmsContentDataNetworkModule_ProvidesOverlayLabsConfigDataSourceFactory.providesOverlayLabsConfigDataSource(getConfigClient()),
                CmsContentDataNetworkModule_ProvidesPreloadVideoOnDetailsFeatureFlagDataSourceFactory.providesPreloadVideoOnDetailsFeatureFlagDataSource(getConfigClient(),
                (FlagEvaluator) flagSource.get(),
                CmsContentDataNetworkModule_ProvidePreloadVideoOnDetailsConfigNetToConfigMapperFactory.providePreloadVideoOnDetailsConfigNetToConfigMapper()),
                CmsContentDataNetworkModule_ProvidesTileFeatureFlagDataSourceFactory.providesTileFeatureFlagDataSource(getConfigClient()),
                CmsContentDataNetworkModule_ProvidesQuickCatchupFeatureFlagDataSourceFactory.providesQuickCatchupFeatureFlagDataSource(getConfigClient()),
                CmsContentDataNetworkModule_ProvideHeroRedesignFeatureFlagDataSourceFactory.provideHeroRedesignFeatureFlagDataSource(getConfigClient()),
                SearchDataModule_ProvideConversationalSearchFeatureFlagDataSourceFactory.provideConversationalSearchFeatureFlagDataSource(getConfigClient(),
                (FlagEvaluator) flagSource.get()),
                CmsContentDataNetworkModule_ProvideInlineVideoFeatureFlagDataSourceFactory.provideInlineVideoFeatureFlagDataSource(getConfigClient()),
                CmsContentDataNetworkModule_ProvideShortsFeatureFlagDataSourceFactory.provideShortsFeatureFlagDataSource(getConfigClient(),
                CmsContentDataNetworkModule_ProvideFeatureFlagToContentFeedConfigMapperFactory.provideFeatureFlagToContentFeedConfigMapper((FlagEvaluator) flagSource.get())),
                (DispatcherProvider) contextProvider2.get());
    }

    public final TrackingUseCase createTrackingUseCase() {
        DispatcherProvider dispatchers = (DispatcherProvider) contextProvider2.get();
        TrackingMapper trackingMapper = new TrackingMapper((byte) 8);
        dispatchers.getClass();
        return new TrackingUseCase(dispatchers, trackingMapper);
    }

    public final RunnerAdapter createRatingRunnerAdapter() {
        RatingAccess ratingAccess = getRatingAccess();
        return new RunnerAdapter(ratingAccess, (byte) 15);
    }

    /**
     * The Android context is taken straight from contextHolder with no null check. Only the
     * entitlement repository is checked.
     */
    public final TaskProcessor createTaskProcessor() {
        Context context = contextHolder.context;
        EntitlementRepository entitlementRepository = (EntitlementRepository) httpClientProvider.get();
        entitlementRepository.getClass();
        ContextGateway contextGateway = new ContextGateway(context, entitlementRepository, (byte) 11);
        GatewayHandler gatewayHandler = new GatewayHandler(contextGateway, (byte) 21);
        return new TaskProcessor(gatewayHandler, (byte) 1);
    }

    /**
     * Combines the primary flags with the playback queue and playback options. The same pair of
     * providers is also used by createContentComposer and createPlaybackRouter.
     */
    public final ItemHandler createItemHandler() {
        DispatcherProvider dispatchers = (DispatcherProvider) contextProvider2.get();
        FeatureFlags primaryFlags = getPrimaryFlags();
        PlaybackQueue playbackQueue = (PlaybackQueue) playerProvider.get();
        PlaybackOptions playbackOptions = (PlaybackOptions) localeHolder.get();
        DefaultsMapper defaultsMapper = new DefaultsMapper((byte) 16);
        VisibilityResolver visibilityResolver = getVisibilityResolver();
        HistoryFormatter historyFormatter = getHistoryFormatter();
        dispatchers.getClass();
        playbackQueue.getClass();
        playbackOptions.getClass();
        return new ItemHandler(dispatchers, primaryFlags, playbackQueue, playbackOptions, defaultsMapper, visibilityResolver, historyFormatter);
    }

    public final QualitySelector createQualitySelector() {
        AudioFormats audioFormats = getAudioFormats();
        return new QualitySelector(audioFormats, (byte) 0);
    }

    public final BackgroundJob createBackgroundJob() {
        UsageLog usageLog = (UsageLog) cursorProvider.get();
        usageLog.getClass();
        UsageLogAdapter usageLogAdapter = new UsageLogAdapter(usageLog, (byte) 4);
        return new BackgroundJob(usageLogAdapter, (byte) 25);
    }

    public final CacheCleaner createCacheCleaner() {
        DispatcherProvider dispatchers = (DispatcherProvider) contextProvider2.get();
        dispatchers.getClass();
        return new CacheCleaner(dispatchers, (byte) 1);
    }

    public final ContentComposer createContentComposer() {
        DispatcherProvider dispatchers = (DispatcherProvider) contextProvider2.get();
        PlaybackQueue playbackQueue = (PlaybackQueue) playerProvider.get();
        FeatureFlags primaryFlags = getPrimaryFlags();
        dispatchers.getClass();
        playbackQueue.getClass();
        return new ContentComposer(dispatchers, playbackQueue, primaryFlags, (byte) 25);
    }

    /**
     * The mappers, decorators and comparators are all new instances. Only the link resolver and
     * locale formatter come from providers, and only those two are null-checked.
     */
    public final EpisodeListBuilder createEpisodeListBuilder() {
        GatewayHandler gatewayHandler = getGatewayHandler();
        QueryFormatter queryFormatter = getQueryFormatter();
        GatewayAdapter gatewayAdapter = getGatewayAdapter();
        int level = DebugSettings.level;
        EmptyCollectionMapper emptyCollectionMapper = new EmptyCollectionMapper((byte) 4);
        RowDecorator rowDecorator = new RowDecorator((byte) 4);
        SectionDecorator sectionDecorator = new SectionDecorator((byte) 8);
        RankingComparator rankingComparator = new RankingComparator();
        SortComparator sortComparator = new SortComparator();
        ContentMapper7 contentMapper = new ContentMapper7((byte) 10);
        LinkResolver linkResolver = (LinkResolver) linkProvider2.get();
        FeatureFlags primaryFlags = getPrimaryFlags();
        LocaleFormatter localeFormatter = (LocaleFormatter) cryptoProvider.get();
        linkResolver.getClass();
        localeFormatter.getClass();
        return new EpisodeListBuilder(gatewayHandler, queryFormatter, gatewayAdapter, emptyCollectionMapper, rowDecorator, sectionDecorator, rankingComparator, sortComparator, contentMapper, linkResolver, primaryFlags, localeFormatter);
    }

    public final MetadataExtractor createMetadataExtractor() {
        DefaultFormatOptions formatOptions = new DefaultFormatOptions((byte) 10);
        PreferenceStore preferenceStore = (PreferenceStore) analyticsProvider.get();
        preferenceStore.getClass();
        return new MetadataExtractor(formatOptions, preferenceStore, (byte) 15);
    }

    public final LocalizedTextFormatter createLocalizedTextFormatter() {
        LocaleFormatter localeFormatter = (LocaleFormatter) cryptoProvider.get();
        localeFormatter.getClass();
        return new LocalizedTextFormatter(localeFormatter, (byte) 27);
    }

    public final PlaybackRouter createPlaybackRouter() {
        PlaybackQueue playbackQueue = (PlaybackQueue) playerProvider.get();
        PlaybackOptions playbackOptions = (PlaybackOptions) localeHolder.get();
        playbackQueue.getClass();
        playbackOptions.getClass();
        return new PlaybackRouter(playbackQueue, playbackOptions, (byte) 2);
    }

    /**
     * Depends on getViewStateReducer() and getQueueBinding(), not on createViewStateReducer().
     * Whether the reducer is reused therefore depends on that getter.
     */
    public final ReportBuilder createReportBuilder() {
        SimpleAction simpleAction = new SimpleAction((byte) 1);
        ViewStateReducer viewStateReducer = getViewStateReducer();
        QueueBinding queueBinding = getQueueBinding();
        return new ReportBuilder(simpleAction, viewStateReducer, queueBinding);
    }

    public final JourneyRecorder createJourneyRecorder() {
        IntegrationGateway integrationGateway = getIntegrationGateway();
        return new JourneyRecorder(integrationGateway, (byte) 21);
    }

    /**
     * Builds a ContentComposer through its five-argument constructor, which is separate from the
     * one used in createContentComposer. The two are not interchangeable.
     */
    public final AnalyticsUseCase createTrackingAnalyticsUseCase() {
        DispatcherProvider dispatchers = (DispatcherProvider) contextProvider2.get();
        MediaApi mediaApi = (MediaApi) authTokenProvider.get();
        FormatHelper formatHelper = (FormatHelper) contentProvider.get();
        formatHelper.getClass();
        FormatAdapter formatAdapter = new FormatAdapter(formatHelper);
        NetworkClient networkClient = (NetworkClient) networkProvider.get();
        ValueParser valueParser = new ValueParser((byte) 29);
        JsonHelper jsonHelper = getJsonHelper();
        JsonDelegate jsonDelegate = new JsonDelegate(jsonHelper, (byte) 26);
        QueryOption queryOption = new QueryOption((byte) 29);
        ChannelQuery channelQuery = new ChannelQuery((byte) 29);
        FilterQuery filterQuery = new FilterQuery((byte) 29);
        // The network client is null-checked only after the composer is built. It is still checked
        // before it reaches SourceCombiner, the only consumer that receives it.
        ContentComposer contentComposer = new ContentComposer(valueParser, jsonDelegate, queryOption, channelQuery, filterQuery);
        networkClient.getClass();
        SourceCombiner sourceCombiner = new SourceCombiner(networkClient, contentComposer, (byte) 23);
        dispatchers.getClass();
        mediaApi.getClass();
        return new AnalyticsUseCase(dispatchers, mediaApi, sourceCombiner, formatAdapter, (byte) 18);
    }

    /**
     * The video UI formatter is built inline from four fresh mappers, so each repository owns its
     * own formatter.
     */
    public final ListRepository createListRepository() {
        MediaApi mediaApi = (MediaApi) authTokenProvider.get();
        DispatcherProvider dispatchers = (DispatcherProvider) contextProvider2.get();
        VideoUiFormatter videoUiFormatter = new VideoUiFormatter(new VideoTypeMapper(), new TitleMapper(), new ThumbnailUrlFormatter(), new NumberFormatUtil((byte) 12));
        VideoPresenter videoPresenter = new VideoPresenter();
        VideoDecorator videoDecorator = new VideoDecorator((byte) 13);
        mediaApi.getClass();
        dispatchers.getClass();
        return new ListRepository(mediaApi, dispatchers, videoUiFormatter, videoPresenter, videoDecorator, (byte) 24);
    }

    /**
     * Nests TypedClient -> VisibilityResolver -> MetadataExtractor -> LoaderAdapter. The text
     * decorator is a separate first argument of the outer adapter.
     */
    public final LoaderAdapter createTextLoaderAdapter() {
        TextDecorator textDecorator = new TextDecorator((byte) 27);
        NetworkClient networkClient = (NetworkClient) networkProvider.get();
        UrlDecorator urlDecorator = new UrlDecorator((byte) 27);
        networkClient.getClass();
        TypedClient typedClient = new TypedClient(networkClient, urlDecorator);
        DispatcherProvider dispatchers = (DispatcherProvider) contextProvider2.get();
        dispatchers.getClass();
        VisibilityResolver visibilityResolver = new VisibilityResolver(typedClient, dispatchers, (byte) 1);
        MetadataExtractor metadataExtractor = new MetadataExtractor(visibilityResolver, (byte) 6);
        return new LoaderAdapter(textDecorator, metadataExtractor, (byte) 5);
    }

    /**
     * Throws NullPointerException if getLoadPageUseCase() returns null. A PageLoader is never
     * built around a null use case.
     */
    public final PageLoader createPageLoader() {
        LoadPageUseCase loadPageUseCase = getLoadPageUseCase();
        loadPageUseCase.getClass();
        return new PageLoader(loadPageUseCase);
    }

    public final FormatTask createFormatTask() {
        FormatHelper formatHelper = (FormatHelper) contentProvider.get();
        formatHelper.getClass();
        FormatBridge formatBridge = new FormatBridge(formatHelper, (byte) 13);
        DispatcherProvider dispatchers = (DispatcherProvider) contextProvider2.get();
        dispatchers.getClass();
        return new FormatTask(formatBridge, dispatchers, (byte) 14);
    }

    /**
     * createHomeBatch() is called twice. BatchCollector and CollectorInput therefore each get
     * their own HomeBatch, and so their own tag option, date filter and fallback formatter. Only
     * the HistoryBuffer from threadProvider may be common to both.
     */
    public final BatchExecutor createBatchExecutor() {
        HomeBatch homeBatch = createHomeBatch();
        BatchCollector batchCollector = new BatchCollector(homeBatch);
        TagOption tagOption = new TagOption((byte) 8);
        EmptyCollectionMapper emptyCollectionMapper = new EmptyCollectionMapper((byte) 8);
        TagOption queueTagOption = new TagOption((byte) 9);
        // TagOption 9 feeds the queue binding, while TagOption 8 is passed to the executor
        // directly. Keep the two distinct.
        QueueBinding queueBinding = new QueueBinding(queueTagOption, emptyCollectionMapper);
        HomeBatch inputBatch = createHomeBatch();
        EmptyCollectionMapper inputMapper = new EmptyCollectionMapper((byte) 8);
        CollectorInput collectorInput = new CollectorInput(inputBatch, inputMapper);
        DispatcherProvider dispatchers = (DispatcherProvider) contextProvider2.get();
        dispatchers.getClass();
        return new BatchExecutor(batchCollector, tagOption, queueBinding, collectorInput, dispatchers);
    }

    public final PreferenceQuery createPreferenceQuery() {
        DispatcherProvider dispatchers = (DispatcherProvider) contextProvider2.get();
        NoopBuilder noopBuilder = new NoopBuilder((byte) 5);
        dispatchers.getClass();
        return new PreferenceQuery(noopBuilder, dispatchers);
    }

    /**
     * Built almost entirely from new objects. getEventUnion() is the only dependency resolved
     * through this component, so repeated calls share nothing else.
     */
    public final PlaybackRouter createDefaultPlaybackRouter() {
        DurationUtils durationUtils = new DurationUtils((byte) 5);
        ValueParser valueParser = new ValueParser((byte) 16);
        IntervalBuilder intervalBuilder = new IntervalBuilder(valueParser, durationUtils);
        ClockKeeper clockKeeper = new ClockKeeper();
        NumberSpec numberSpec = new NumberSpec((byte) 6);
        EventUnion eventUnion = getEventUnion();
        FallbackFormatter fallbackFormatter = new FallbackFormatter((byte) 10);
        FilterQuery filterQuery = new FilterQuery(fallbackFormatter, (byte) 7);
        HistoryFormatter historyFormatter = new HistoryFormatter(eventUnion, filterQuery, (byte) 22);
        // A second FallbackFormatter/FilterQuery pair with the same byte values is created for the
        // notifier. HistoryFormatter and OptionNotifier therefore never share a FilterQuery
        // instance.
        FallbackFormatter notifierFormatter = new FallbackFormatter((byte) 10);
        FilterQuery notifierQuery = new FilterQuery(notifierFormatter, (byte) 7);
        OptionNotifier optionNotifier = new OptionNotifier(notifierQuery, (byte) 13);
        ExtraDecorator extraDecorator = new ExtraDecorator((byte) 3);
        // Separate from the NumberSpec passed directly to ShelfHelper. ItemMapper gets its own
        // instance.
        NumberSpec itemNumberSpec = new NumberSpec((byte) 6);
        ItemMapper itemMapper = new ItemMapper(itemNumberSpec, (byte) 25);
        StateBuilder stateBuilder = new StateBuilder((byte) 28);
        ChannelQuery channelQuery = new ChannelQuery((byte) 0);
        RequestPipeline requestPipeline = new RequestPipeline(stateBuilder, channelQuery);
        NodeHint nodeHint = new NodeHint((byte) 20);
        ShelfHelper shelfHelper = new ShelfHelper(intervalBuilder, clockKeeper, numberSpec, historyFormatter, optionNotifier, extraDecorator, itemMapper, requestPipeline, nodeHint);
        MarkerRule markerRule = new MarkerRule((byte) 10);
        TrackingMapper trackingMapper = new TrackingMapper((byte) 22);
        MarkerRule hintRule = new MarkerRule((byte) 7);
        InlineHint inlineHint = new InlineHint(hintRule);
        SessionUseCase sessionUseCase = new SessionUseCase(markerRule, trackingMapper, inlineHint, (byte) 7);
        return new PlaybackRouter(shelfHelper, sessionUseCase, (byte) 12);
    }

    /**
     * Builds a whole new PageFeatureFlagsRepository on every call, with all of its data sources.
     */
    public final GetConversationalSearchRouteUseCase createGetConversationalSearchRouteUseCase() {
        return CmsContentDomainModule_ProvideGetConversationalSearchRouteUseCaseFactory.provideGetConversationalSearchRouteUseCase(createPageFeatureFlagsRepository());
    }

    /**
     * Wraps the config client in NetworkConfigClient. The version manager and experiment holder
     * come from providers and are null-checked before construction.
     */
    public final ListRepository createProfileListRepository() {
        DispatcherProvider dispatchers = (DispatcherProvider) contextProvider2.get();
        ConfigClient configClient = getConfigClient();
        NetworkConfigClient networkConfigClient = new NetworkConfigClient(configClient);
        VersionManager versionManager = (VersionManager) pageSchema.get();
        ExperimentHolder experimentHolder = (ExperimentHolder) schedulerProvider.get();
        dispatchers.getClass();
        versionManager.getClass();
        experimentHolder.getClass();
        return new ListRepository(dispatchers, networkConfigClient, versionManager, experimentHolder, (byte) 19);
    }

    /**
     * The bitrate settings and flag evaluator come from providers. The formatting chains
     * ItemMapper -> LocalizedTextFormatter -> FormatBridge and IndexDecorator -> BindingAdapter ->
     * LoaderAdapter are created per call.
     */
    public final AnalyticsUseCase createConfigAnalyticsUseCase() {
        BitrateSettings bitrateSettings = (BitrateSettings) clientProvider.get();
        ItemMapper itemMapper = new ItemMapper((byte) 19);
        LocalizedTextFormatter textFormatter = new LocalizedTextFormatter(itemMapper, (byte) 9);
        FormatBridge formatBridge = new FormatBridge(textFormatter, (byte) 2);
        IndexDecorator indexDecorator = new IndexDecorator((byte) 19);
        BindingAdapter bindingAdapter = new BindingAdapter(indexDecorator, (byte) 8);
        LoaderAdapter loaderAdapter = new LoaderAdapter(bindingAdapter, (byte) 2);
        FlagEvaluator flagEvaluator = (FlagEvaluator) cacheProvider2.get();
        bitrateSettings.getClass();
        flagEvaluator.getClass();
        return new AnalyticsUseCase(bitrateSettings, loaderAdapter, formatBridge, flagEvaluator, (byte) 24);
    }

    /**
     * The EventQueue is new on each call, so one updater's events are never visible to another.
     */
    public final TimeoutUpdater createTimeoutUpdater() {
        ExternalIntentHandler intentHandler = (ExternalIntentHandler) sessionKeyProvider.get();
        DispatcherProvider dispatchers = (DispatcherProvider) contextProvider2.get();
        EventQueue eventQueue = new EventQueue();
        FeatureFlags primaryFlags = getPrimaryFlags();
        intentHandler.getClass();
        dispatchers.getClass();
        return new TimeoutUpdater(intentHandler, dispatchers, eventQueue, primaryFlags);
    }

    public final NetworkChecker createNetworkChecker() {
        DispatcherProvider dispatchers = (DispatcherProvider) contextProvider2.get();
        dispatchers.getClass();
        return new NetworkChecker(dispatchers);
    }

    public final LoaderAdapter createStatusLoaderAdapter() {
        DispatcherProvider dispatchers = (DispatcherProvider) contextProvider2.get();
        FormatHelper formatHelper = (FormatHelper) contentProvider.get();
        ContentMapper7 contentMapper = new ContentMapper7((byte) 8);
        formatHelper.getClass();
        FormatWrapper formatWrapper = new FormatWrapper(formatHelper, contentMapper);
        StatusSupplier statusSupplier = new StatusSupplier();
        dispatchers.getClass();
        ContextGateway contextGateway = new ContextGateway(dispatchers, formatWrapper, statusSupplier, (byte) 7);
        return new LoaderAdapter(contextGateway, (byte) 14);
    }

    /**
     * The HistoryBuffer is the only provider-sourced part. The tag option, date filter and
     * fallback formatter are new on every call.
     */
    public final HomeBatch createHomeBatch() {
        HistoryBuffer historyBuffer = (HistoryBuffer) threadProvider.get();
        TagOption tagOption = new TagOption((byte) 9);
        DateDecorator dateDecorator = new DateDecorator((byte) 8);
        DateFilter dateFilter = new DateFilter(dateDecorator);
        FallbackFormatter fallbackFormatter = new FallbackFormatter((byte) 7);
        historyBuffer.getClass();
        return new HomeBatch(historyBuffer, tagOption, dateFilter, fallbackFormatter, (byte) 11);
    }

    /**
     * Reads the same threadProvider HistoryBuffer as createHomeBatch. It is null-checked before
     * ListRepository is built, and the dispatchers are checked just before IdentityService.
     */
    public final IdentityService createIdentityService() {
        DispatcherProvider dispatchers = (DispatcherProvider) contextProvider2.get();
        HistoryBuffer historyBuffer = (HistoryBuffer) threadProvider.get();
        MultiMapper mapper = new MultiMapper((byte) 3);
        ValueMapper2 valueMapper2 = new ValueMapper2((byte) 2);
        SimpleAction simpleAction = new SimpleAction((byte) 3);
        historyBuffer.getClass();
        ListRepository listRepository = new ListRepository(historyBuffer, mapper, valueMapper2, simpleAction, (byte) 5);
        JsonHelper jsonHelper = new JsonHelper((byte) 8);
        dispatchers.getClass();
        return new IdentityService(dispatchers, listRepository, jsonHelper);
    }

    /**
     * Uses getKeyframeManager(), as createFrameAnalyzer does. Whether the watcher and analyzer
     * share a manager depends on that getter.
     */
    public final BandwidthWatcher createBandwidthWatcher() {
        KeyframeManager keyframeManager = getKeyframeManager();
        return new BandwidthWatcher(keyframeManager);
    }

    public final FrameAnalyzer createFrameAnalyzer() {
        KeyframeManager keyframeManager = getKeyframeManager();
        return new FrameAnalyzer(keyframeManager, (byte) 0);
    }
}

package unnamed;

import com.veltavo.gi.api.GIKit;
import com.veltavo.plus.cms.content.domain.di.CmsContentDomainModule_LoadVideoForSourceSystemIdUseCaseFactory;
import com.veltavo.plus.cms.content.domain.di.CmsContentDomainModule_OverlayHighlightEnabledUseCaseFactory;
import com.veltavo.plus.cms.content.domain.di.CmsContentDomainModule_ProvidesGetOverlayEyebrowsFeatureFlagUseCaseFactory;
import com.veltavo.plus.cms.content.domain.usecases.GetOverlayBadgesFeatureFlagUseCase;
import com.veltavo.plus.cms.content.domain.usecases.GetOverlayEyebrowsFeatureFlagUseCase;
import com.veltavo.plus.cms.content.domain.usecases.GetOverlayHighlightsFeatureFlagUseCase;
import com.veltavo.plus.cms.content.domain.usecases.GetPreloadVideoOnDetailsConfigUseCase;
import com.veltavo.plus.cms.content.domain.usecases.GetQuickCatchupEnabledUseCase;
import com.veltavo.plus.cms.content.domain.usecases.IsPageRefreshOnUseCase;
import com.veltavo.plus.cms.content.domain.usecases.LoadVideoUseCase;

/**
 * Builds the object bound to one numeric case id of a CmsContentComponent. Each instance serves
 * exactly one id. get() handles groups 3 and 4 inline, hands groups 0 to 2 to getFirstHundred,
 * getSecondHundred and getThirdHundred, and throws AssertionError for anything else. Objects
 * created with new are fresh on every get(). Values taken from the component's provider fields
 * come back however those providers decide.
 */
public final class SwitchingProvider implements InstanceProvider {
    /**
     * This is the source of every dependency below. Several cases also pass this component's
     * provider fields on to constructors without calling get() on them.
     */
    public final CmsContentComponent component;
    /**
     * Fixed for the life of this provider, and it selects the single binding that get() returns.
     * This method itself resolves 300 to 408. Ids 0 to 299 are resolved by the three helper
     * methods.
     */
    public final short caseId;

    /**
     * The result is typed Object, so callers cast it to the type bound to caseId, and a wrong id
     * shows up there as ClassCastException. Every call runs the whole construction again, so
     * nothing built with new inside a case is shared between two calls.
     */
    @Override
    public final Object get() {
        // The final field is read once into a local that the group test, every switch and every
        // error message use.
        short caseId = this.caseId;
        // Bindings are grouped by hundreds of the case id.
        int group = caseId / 100;
        if (group != 0) {
            if (group != 1) {
                if (group != 2) {
                    // Read only on the group 3 and 4 paths. Groups 0 to 2 return before touching
                    // it in this method.
                    CmsContentComponent component = this.component;
                    if (group != 3) {
                        if (group != 4) {
                            // Only groups 0 to 4 are handled, so any id of 500 or more, up to the
                            // short maximum of 32767, lands here. The short is widened to int, so
                            // the error message is the decimal id, for example "512".
                            throw new AssertionError(caseId);
                        }
                        // Each case below returns directly, so no case falls through into the
                        // next.
                        switch (caseId) {
                            case 400: {
                                // Cases 400 to 404, 394 and 399 share one shape: fetch the auth
                                // client and wrap it in a single repository. getAuthClient is
                                // called separately in each case, so whether two repositories
                                // share a client is up to the component.
                                AuthClient authClient = component.getAuthClient();
                                return new AuthTokenRepository(authClient);
                            }
                            case 401: {
                                AuthClient authClient = component.getAuthClient();
                                return new AuthSessionRepository(authClient);
                            }
                            case 402: {
                                AuthClient authClient = component.getAuthClient();
                                return new AuthStatusRepository(authClient);
                            }
                            case 403: {
                                AuthClient authClient = component.getAuthClient();
                                return new AuthProfileRepository(authClient);
                            }
                            case 404: {
                                AuthClient authClient = component.getAuthClient();
                                return new AuthRegionRepository(authClient);
                            }
                            case 405: {
                                // Dependencies are gathered into locals in an order that differs
                                // from the constructor's parameter order. Every call runs here,
                                // before construction, so moving these lines changes the order in
                                // which the component's providers are invoked, while the arguments
                                // passed stay the same.
                                ValueMapper valueMapper = new ValueMapper((byte) 0);
                                AnalyticsTracker analyticsTracker = component.createAnalyticsTracker();
                                PageDelegate pageDelegate = new PageDelegate(analyticsTracker, (byte) 9);
                                ViewStateHelper viewStateHelper = component.createViewStateHelper();
                                // createAnalyticsTracker is called a second time so that
                                // PageDelegate and AudioAttributesBuilder each get the result of
                                // their own call. Case 357 pairs them the same way.
                                AnalyticsTracker analyticsTracker2 = component.createAnalyticsTracker();
                                AudioAttributesBuilder audioAttributesBuilder = new AudioAttributesBuilder(analyticsTracker2, (byte) 9);
                                // The provider object itself is passed, not its get() result, so
                                // ContentLoader decides when and how often that binding is built.
                                // The same holds for profileProvider and ProfileLoader.
                                SwitchingProvider contentProvider = component.contentProvider;
                                ContentLoader contentLoader = new ContentLoader(contentProvider, (byte) 0);
                                SwitchingProvider profileProvider = component.profileProvider;
                                ProfileLoader profileLoader = new ProfileLoader(profileProvider, (byte) 0);
                                // contextProvider2 returns Object. The cast throws
                                // ClassCastException here if that binding ever yields another
                                // type. Nearly every case below repeats this cast.
                                CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                                // buildEngine is called once per consumer rather than reused. Case
                                // 407 calls it four times for four different wrappers.
                                ManagerImpl engine = component.buildEngine();
                                SuspendingSource suspendingSource = new SuspendingSource(engine, (byte) 2);
                                EventLogger eventLogger = (EventLogger) component.analyticsProvider.get();
                                return new ContentDetailsFactory(valueMapper, coroutineScopeProvider, viewStateHelper, pageDelegate,
                                        audioAttributesBuilder, contentLoader, profileLoader, suspendingSource, eventLogger);
                            }
                            // PlaybackStateStore and this first DownloadStateStore go straight to
                            // the factory. The next five values exist only to build
                            // PreloadController.
                            case 406: {
                                PlaybackStateStore playbackStateStore = (PlaybackStateStore) component.playbackStateProvider.get();
                                DownloadStateStore downloadStateStore = (DownloadStateStore) component.downloadStateProvider.get();
                                ViewStateHelper viewStateHelper = component.createViewStateHelper();
                                PlaybackConfig playbackConfig = component.createPlaybackConfig();
                                PlaybackListener playbackListener = (PlaybackListener) component.listenerProvider.get();
                                // downloadStateProvider is queried a second time, for
                                // PreloadController. Whether this is the same object as the first
                                // result is up to that provider.
                                DownloadStateStore downloadStateStore2 = (DownloadStateStore) component.downloadStateProvider.get();
                                CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                                PreloadController preloadController = new PreloadController(viewStateHelper, playbackConfig,
                                        playbackListener, downloadStateStore2, coroutineScopeProvider, (byte) 27);
                                TicketStore ticketStore = (TicketStore) component.ticketProvider.get();
                                RatingConfig ratingConfig = component.createRatingConfig();
                                ParentalControls parentalControls = (ParentalControls) component.parentalControlsProvider.get();
                                CryptoManager cryptoManager = (CryptoManager) component.cryptoProvider.get();
                                // A second scope is fetched for the factory itself, separate from
                                // the one handed to PreloadController above.
                                CoroutineScopeProvider coroutineScopeProvider2 = (CoroutineScopeProvider) component.contextProvider2.get();
                                CookieStore cookieStore = (CookieStore) component.cookieProvider.get();
                                return new PlayerDetailsFactory(preloadController, playbackStateStore, downloadStateStore, ticketStore,
                                        ratingConfig, parentalControls, cryptoManager, coroutineScopeProvider2, cookieStore);
                            }
                            case 407: {
                                ViewStateHelper viewStateHelper = component.createViewStateHelper();
                                ApiDelegate apiDelegate = component.createApiDelegate();
                                CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                                EventLogger eventLogger = (EventLogger) component.analyticsProvider.get();
                                PlaybackRules playbackRules = (PlaybackRules) component.playbackRulesProvider.get();
                                ManagerImpl engine = component.buildEngine();
                                UrlBuilder urlBuilder = new UrlBuilder(engine);
                                // VideoParams and OptionHandler only feed VideoDescriptor, which
                                // is wrapped again in TaskWrapper. All of these are new on every
                                // call.
                                VideoParams videoParams = new VideoParams((byte) 12);
                                OptionHandler optionHandler = new OptionHandler((byte) 28);
                                VideoDescriptor videoDescriptor = new VideoDescriptor(videoParams, optionHandler);
                                TaskWrapper taskWrapper = new TaskWrapper(videoDescriptor);
                                UpNextSource upNextSource = (UpNextSource) component.upNextProvider.get();
                                ContentAdapter contentAdapter = CmsContentComponent.providesContentAdapter();
                                ContentEntryMapper contentEntryMapper = new ContentEntryMapper(contentAdapter, (byte) 8);
                                ContentItemCache contentItemCache = new ContentItemCache(contentEntryMapper, (byte) 18);
                                SessionJournal sessionJournal = (SessionJournal) component.journalProvider.get();
                                // The raw loader from providesLoadVideo passes through the
                                // source-system-id factory, and only the wrapped use case reaches
                                // the view model factory. Case 360 builds it the same way.
                                LoadVideoUseCase loadVideoUseCase = CmsContentDomainModule_LoadVideoForSourceSystemIdUseCaseFactory.loadVideoForSourceSystemIdUseCase(component.providesLoadVideo());
                                StaticSource staticSource = new StaticSource((byte) 12);
                                RatingConfig ratingConfig = component.createRatingConfig();
                                ParentalControls parentalControls = (ParentalControls) component.parentalControlsProvider.get();
                                NetworkMonitor networkMonitor = (NetworkMonitor) component.networkMonitorProvider.get();
                                AdTracker adTracker = (AdTracker) component.adTrackerProvider.get();
                                GeoLocator geoLocator = (GeoLocator) component.geoLocatorProvider.get();
                                RegionLock regionLock = (RegionLock) component.regionLockProvider.get();
                                BitrateQuery bitrateQuery = new BitrateQuery();
                                // RequestAdapter, LoadAdapter and WatchDelegate each get their own
                                // buildEngine result in turn.
                                ManagerImpl engine2 = component.buildEngine();
                                RequestAdapter requestAdapter = new RequestAdapter(engine2, (byte) 1);
                                SessionMapper sessionMapper = new SessionMapper((byte) 0);
                                // PlaybackChecker gets its own scope fetch, separate from the one
                                // given to the factory at the top of this case.
                                CoroutineScopeProvider coroutineScopeProvider2 = (CoroutineScopeProvider) component.contextProvider2.get();
                                PlaybackChecker playbackChecker = new PlaybackChecker(networkMonitor, adTracker, geoLocator, regionLock,
                                        bitrateQuery, requestAdapter, sessionMapper, coroutineScopeProvider2);
                                ManagerImpl engine3 = component.buildEngine();
                                LoadAdapter loadAdapter = new LoadAdapter(engine3);
                                ManagerImpl engine4 = component.buildEngine();
                                WatchDelegate watchDelegate = new WatchDelegate(engine4, (byte) 2);
                                ErrorReporter errorReporter = (ErrorReporter) component.errorReporterProvider.get();
                                // Arguments bind by position to PlayerViewModelFactory's
                                // constructor. The locals above were built in a different order,
                                // so check each position when editing.
                                return new PlayerViewModelFactory(viewStateHelper, apiDelegate, coroutineScopeProvider, eventLogger,
                                        playbackRules, urlBuilder, taskWrapper, upNextSource, staticSource, ratingConfig, parentalControls,
                                        playbackChecker, contentItemCache, sessionJournal, loadVideoUseCase, loadAdapter, watchDelegate,
                                        errorReporter);
                            }
                            case 408: {
                                CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                                QueryDefaults queryDefaults = new QueryDefaults((byte) 2);
                                ValueDefaults valueDefaults = new ValueDefaults((byte) 3);
                                // QueueNode receives the scope plus two default holders built
                                // here. QueueController then receives that node and a fresh
                                // mapper.
                                QueueNode queueNode = new QueueNode(coroutineScopeProvider, queryDefaults, valueDefaults);
                                PageItemMapper pageItemMapper = new PageItemMapper((byte) 2);
                                return new QueueController(queueNode, pageItemMapper);
                            }
                            default:
                                // Group 4 defines only 400 to 408, so 409 to 499 end here. Without
                                // this throw, such an id would leave this switch and run into the
                                // 300s switch that follows.
                                throw new AssertionError(caseId);
                        }
                    }
                    switch (caseId) {
                        case 300:
                            // The mapper is derived from the component's own component field, not
                            // from this component directly.
                            return CollectionsBase.provideMapped(CollectionMapper.fromComponent(component.component));
                        case 301:
                            return CollectionsBase.provideDefault();
                        case 302:
                            // This shape repeats through group 3: only the scope from
                            // contextProvider2 goes to a static factory, and what comes back
                            // depends entirely on that factory.
                            return CollectionMapper.provideScopedMapper((CoroutineScopeProvider) component.contextProvider2.get());
                        case 303: {
                            MappingContext mappingContext = component.createMappingContext();
                            FlowSource flowSource = component.getFlowSource();
                            // A new TypedDelegate is built around the flow source on every call.
                            // The handler and profile source come from static providers.
                            return TypedMapper2.createTypedMapper(mappingContext, new TypedDelegate(flowSource, (byte) 27),
                                    TypedMapper2.provideTypedHandler(), TypedMapper2.provideProfileSource());
                        }
                        case 304: {
                            PlayerSource playerSource = (PlayerSource) component.featureProvider.get();
                            OnboardingScope onboardingScope = component.createOnboardingScope();
                            BannerConfig bannerConfig = (BannerConfig) component.bannerFactory.get();
                            SharedConfig sharedConfig = (SharedConfig) component.sharedProvider.get();
                            CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                            Repository repository = component.createRepository();
                            PlayerOptions playerOptions = component.createPlayerOptions();
                            PageSource pageSource = component.createPageSource();
                            TrackingClient trackingClient = (TrackingClient) component.trackingProvider.get();
                            // Arguments are evaluated left to right, so createContentEntryMapper
                            // runs here, after every local above. The locals are listed in a
                            // different order than the parameters.
                            return DataModule.provideDetailsRepository(onboardingScope, playerOptions, coroutineScopeProvider,
                                    sharedConfig, bannerConfig, playerSource, pageSource, component.createContentEntryMapper(),
                                    repository, trackingClient);
                        }
                        case 305:
                            return CollectionsBase.provideEmptyState();
                        case 306:
                            // All fifteen arguments are evaluated left to right as written.
                            // createOverlayContext is called twice, once for each domain factory.
                            // The badges use case comes straight from the component.
                            return CollectionsBase.provideCollectionItems(component.createVideoAdapter(),
                                    (CoroutineScopeProvider) component.contextProvider2.get(), component.createCollectionItemProvider(),
                                    component.createPageSource(), CmsContentComponent.createFiltersMapper(),
                                    (AdLoader) component.adProvider.get(), FiltersMapper2.provideFilterDefaults(),
                                    CmsContentDomainModule_OverlayHighlightEnabledUseCaseFactory.overlayHighlightEnabledUseCase(component.createOverlayContext()),
                                    component.getOverlayBadgesFeatureFlagUseCase(),
                                    CmsContentDomainModule_ProvidesGetOverlayEyebrowsFeatureFlagUseCaseFactory.providesGetOverlayEyebrowsFeatureFlagUseCase(component.createOverlayContext()),
                                    (UiMapper) component.bannerProvider.get(), component.createLoadBanner(),
                                    component.getQuickCatchupUseCase(), PageSourceMapper.provideSectionMapper(),
                                    component.createLayoutSource());
                        case 307:
                            return FiltersMapper2.provideScopedFilters((CoroutineScopeProvider) component.contextProvider2.get());
                        case 308:
                            return CollectionMapper.provideScopedCollection((CoroutineScopeProvider) component.contextProvider2.get());
                        case 309:
                            return FiltersMapper2.provideStoredFilters((CoroutineScopeProvider) component.contextProvider2.get(),
                                    (StorageManager) component.storageProvider.get());
                        case 310:
                            return CollectionsBase.provideConfig();
                        case 311:
                            return DataModule.provideConfigRepository(component.configHolder,
                                    (CoroutineScopeProvider) component.contextProvider2.get());
                        case 312:
                            return CollectionsBase.provideTrackedEvents((TrackingClient) component.trackingProvider.get(),
                                    (EventLogger) component.analyticsProvider.get());
                        case 313:
                            // Starts like case 306 but adds overlay, shelf, account, locale, flow
                            // and monitoring inputs, twenty arguments in all. createOverlayContext
                            // is again called once per overlay factory.
                            return CollectionsBase.provideOverlayItems((AdLoader) component.adProvider.get(),
                                    component.createOverlayState(), (CoroutineScopeProvider) component.contextProvider2.get(),
                                    component.createCollectionItemProvider(), component.createPageSource(),
                                    CmsContentComponent.createFiltersMapper(), FiltersMapper2.provideFilterDefaults(),
                                    CmsContentDomainModule_OverlayHighlightEnabledUseCaseFactory.overlayHighlightEnabledUseCase(component.createOverlayContext()),
                                    component.getOverlayBadgesFeatureFlagUseCase(),
                                    CmsContentDomainModule_ProvidesGetOverlayEyebrowsFeatureFlagUseCaseFactory.providesGetOverlayEyebrowsFeatureFlagUseCase(component.createOverlayContext()),
                                    (UiMapper) component.bannerProvider.get(), component.createShelfState(),
                                    component.createLoadBanner(), component.createAccountFlags(), component.createLocaleState(),
                                    component.getQuickCatchupUseCase(), PageSourceMapper.provideSectionMapper(),
                                    component.createFlowFactory(), (MonitorClient) component.monitorProvider.get(),
                                    (FeatureToggles) component.featureProvider2.get());
                        case 314: {
                            // The three overlay use cases below are obtained exactly as in cases
                            // 306 and 313: highlight and eyebrow through domain factories, each
                            // over its own createOverlayContext call, and badges from the
                            // component.
                            ResultMapper resultMapper = component.createResultMapper();
                            PlayerSource playerSource = (PlayerSource) component.featureProvider.get();
                            PageSource pageSource = component.createPageSource();
                            CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                            ActionVisibility actionVisibility = component.createActionVisibility();
                            UiMapper uiMapper = (UiMapper) component.bannerProvider.get();
                            IsPageRefreshOnUseCase isPageRefreshOn = component.isPageRefreshOn();
                            PauseAdBeaconTracker pauseAdBeaconTracker = component.createPauseAdBeaconTracker();
                            AnalyticsTracker downloadTracker = component.createDownloadTracker();
                            // The download tracker is wrapped in a fresh TypedDelegate, and only
                            // the wrapper reaches provideDetailsItems.
                            TypedDelegate typedDelegate = new TypedDelegate(downloadTracker, (byte) 4);
                            GetQuickCatchupEnabledUseCase quickCatchupUseCase = component.getQuickCatchupUseCase();
                            ContentCache contentCache = (ContentCache) component.contentCacheProvider.get();
                            ItemMapper itemMapper = new ItemMapper((byte) 22);
                            CollectionItemProvider collectionItemProvider = component.createCollectionItemProvider();
                            FilterDefaults filterDefaults = FiltersMapper2.provideFilterDefaults();
                            GetOverlayHighlightsFeatureFlagUseCase overlayHighlightEnabledUseCase = CmsContentDomainModule_OverlayHighlightEnabledUseCaseFactory.overlayHighlightEnabledUseCase(component.createOverlayContext());
                            GetOverlayBadgesFeatureFlagUseCase overlayBadgesFeatureFlagUseCase = component.getOverlayBadgesFeatureFlagUseCase();
                            GetOverlayEyebrowsFeatureFlagUseCase providesGetOverlayEyebrowsFeatureFlagUseCase = CmsContentDomainModule_ProvidesGetOverlayEyebrowsFeatureFlagUseCaseFactory.providesGetOverlayEyebrowsFeatureFlagUseCase(component.createOverlayContext());
                            GetPreloadVideoOnDetailsConfigUseCase providesPreloadVideoOnDetailsConfig = component.providesPreloadVideoOnDetailsConfig();
                            ItemsSink itemsSink = (ItemsSink) component.sinkProvider.get();
                            SectionMapper sectionMapper = component.createSectionMapper();
                            TitleMapper titleMapper = CollectionsBase.provideTitleMapper();
                            AccountFlags accountFlags = component.createAccountFlags();
                            ManagerImpl mediaCache = CmsContentComponent.createMediaCache();
                            // This ViewStateHelper is built locally from createMediaCache. Cases
                            // 405, 406, 407 and 360 take theirs from
                            // component.createViewStateHelper instead.
                            ViewStateHelper viewStateHelper = new ViewStateHelper(mediaCache, (byte) 18);
                            ListDecoration listDecoration = new ListDecoration((byte) 2);
                            // The InteractionHolder and the trailing component calls are created
                            // during argument evaluation, after every local above and in the order
                            // written.
                            return CollectionsBase.provideDetailsItems(resultMapper, playerSource, pageSource, coroutineScopeProvider,
                                    actionVisibility, uiMapper, isPageRefreshOn, pauseAdBeaconTracker, typedDelegate,
                                    quickCatchupUseCase, contentCache, itemMapper, collectionItemProvider, filterDefaults,
                                    overlayHighlightEnabledUseCase, overlayBadgesFeatureFlagUseCase,
                                    providesGetOverlayEyebrowsFeatureFlagUseCase, providesPreloadVideoOnDetailsConfig, itemsSink,
                                    sectionMapper, titleMapper, accountFlags, new InteractionHolder(viewStateHelper, listDecoration),
                                    component.createLoadBanner(), PageSourceMapper.provideSectionMapper(),
                                    CmsContentComponent.createRuleSet(), component.createPlaybackController(),
                                    (FeatureToggles) component.featureProvider2.get(), component.createPlaybackRepository(),
                                    (ExperimentStore) component.experimentProvider.get(), CollectionsBase.provideFunctions(),
                                    component.createAuthSession(), (PageViewTracker) component.pageViewProvider.get(),
                                    CollectionsBase.provideRatingState());
                        }
                        case 315:
                            return BundleModule.provideBundle(CmsContentComponent.createAuthBundle(),
                                    BundleModule.provideBundleDefaults(), (CoroutineScopeProvider) component.contextProvider2.get());
                        case 316:
                            return ServiceModule.provideScopedService((CoroutineScopeProvider) component.contextProvider2.get());
                        case 317:
                            return PageSourceMapper.provideScopedSource((CoroutineScopeProvider) component.contextProvider2.get());
                        case 318:
                            return TypedMapper2.provideDefaultMapper();
                        case 319:
                            return FiltersMapper2.provideFilterState((CoroutineScopeProvider) component.contextProvider2.get());
                        case 320:
                            return CollectionsBase.provideSeekItems(component.createSeekMapper());
                        case 321:
                            return CollectionsBase.provideQueryItems(CmsContentComponent.createQueryMapper());
                        case 322:
                            return CollectionsBase.provideSessionItems((CoroutineScopeProvider) component.contextProvider2.get(),
                                    component.createCollectionQuery(), component.createHistoryRepository());
                        case 323: {
                            StorageManager storageManager = (StorageManager) component.storageProvider.get();
                            return DataModule.provideStorageRepository((CoroutineScopeProvider) component.contextProvider2.get(),
                                    storageManager);
                        }
                        case 324:
                            return ServiceModule.provideScopedClient((CoroutineScopeProvider) component.contextProvider2.get());
                        case 325:
                            return CollectionMapper.provideScopedList((CoroutineScopeProvider) component.contextProvider2.get());
                        case 326:
                            return FiltersMapper2.provideFilterList((CoroutineScopeProvider) component.contextProvider2.get());
                        case 327:
                            return TypedMapper2.provideEventMapper((CoroutineScopeProvider) component.contextProvider2.get(),
                                    component.createEventProvider(), (LiveMonitor) component.liveMonitorProvider.get(),
                                    component.createPageSource(), component.createRepository(), component.createShelfState());
                        case 328:
                            return TaggedHolder.createAppService(component.createAppServiceBundle(), component.createViewSettings(),
                                    component.createRepository(), (ContentCache) component.contentCacheProvider.get(),
                                    component.createSortDelegate(), (CoroutineScopeProvider) component.contextProvider2.get(),
                                    component.createSectionFormatter(), component.createPreloadController(),
                                    (PlaybackSettings) component.playbackSettingsProvider.get(),
                                    (ElementTracker) component.elementProvider.get());
                        case 329:
                            return DataModule.provideScopedStore((CoroutineScopeProvider) component.contextProvider2.get());
                        case 330:
                            return DataModule.provideScopedCache((CoroutineScopeProvider) component.contextProvider2.get());
                        case 331:
                            return OptionsModule.provideScopedOptions((CoroutineScopeProvider) component.contextProvider2.get());
                        case 332:
                            return PageSourceMapper.provideDefaultSource();
                        case 333:
                            return FiltersMapper2.provideFilterActions((CoroutineScopeProvider) component.contextProvider2.get());
                        case 334:
                            return BundleModule.provideRatedBundle(BundleModule.provideRatingDefaults(), component.createPageSource(),
                                    (RatingStore) component.ratingProvider.get());
                        case 335:
                            return PageSourceMapper.provideEmptySource();
                        case 336:
                            return OptionsModule.createFeatureOptions(component.createFeatureConfig(),
                                    (FeatureToggles) component.featureProvider2.get(),
                                    (CoroutineScopeProvider) component.contextProvider2.get());
                        case 337:
                            return ServiceModule.provideVideoService((CoroutineScopeProvider) component.contextProvider2.get(),
                                    component.createVideoMapper(), component.createViewSettings(), component.createRepository());
                        case 338: {
                            CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                            UserDataCache userDataCache = component.createUserDataCache();
                            ViewSettings viewSettings = component.createViewSettings();
                            PreloadController preloadController = component.createPreloadController();
                            ScreenState screenState = component.createScreenState();
                            ExperienceSettings experienceSettings = (ExperienceSettings) component.experienceProvider.get();
                            PageSource pageSource = component.createPageSource();
                            ElementTracker elementTracker = (ElementTracker) component.elementProvider.get();
                            return TaggedHolder.createPreloadService(viewSettings, preloadController, coroutineScopeProvider,
                                    pageSource, userDataCache, component.createRepository(), experienceSettings, elementTracker,
                                    screenState);
                        }
                        case 339:
                            return ServiceModule.provideScopedHandler((CoroutineScopeProvider) component.contextProvider2.get());
                        case 340:
                            return PageSourceMapper.provideDispatchedSource((CoroutineScopeProvider) component.contextProvider2.get(),
                                    component.createDispatcher());
                        case 341:
                            return TaggedHolder.createFlowService(component.createStreamFactory(),
                                    (CoroutineScopeProvider) component.contextProvider2.get(), component.createViewSettings(),
                                    component.createStreamMapper(), component.createAccountFlags(),
                                    (ResumeStore) component.resumeProvider.get(), (ContentCache) component.contentCacheProvider.get(),
                                    TaggedHolder.provideFlowDefaults(), (TextFormatter) component.textFormatterProvider.get(),
                                    (TimeFormatter) component.timeFormatterProvider.get(), TaggedHolder.provideFlowExtras(),
                                    (HighlightQueue) component.highlightProvider.get(), component.createDeviceSettings(),
                                    TaggedHolder.provideFlowOptions(), component.createRepository(),
                                    (HistoryAgent) component.historyAgentProvider.get(),
                                    (SkipController) component.skipProvider.get());
                        case 342:
                            return DataModule.provideScopedQueue((CoroutineScopeProvider) component.contextProvider2.get());
                        case 343:
                            return DataModule.provideScopedIndex((CoroutineScopeProvider) component.contextProvider2.get());
                        // configHolder2 is passed as a field value, while the GIKit and store
                        // client come through their providers.
                        case 344:
                            return DataModule.provideScopedRegistry((CoroutineScopeProvider) component.contextProvider2.get());
                        case 345:
                            return TaggedHolder.createCollectionService(component.createCollectionSource(),
                                    (CoroutineScopeProvider) component.contextProvider2.get(), component.createRepository(),
                                    component.createPageCache(), component.createSessionStore(), component.createDeviceRepository(),
                                    component.createNetworkClient(), (KeyFormatter) component.keyFormatterProvider.get(),
                                    (TextFormatter) component.textFormatterProvider.get(),
                                    (TimeFormatter) component.timeFormatterProvider.get());
                        case 346:
                            return CollectionMapper.provideDeviceMapper((CoroutineScopeProvider) component.contextProvider2.get(),
                                    component.createDeviceProvider());
                        case 347:
                            return TaggedHolder.createAuthService(component.createAuthStorage(),
                                    (CoroutineScopeProvider) component.contextProvider2.get(), component.createViewSettings(),
                                    component.createAccountFlags(), component.createRepository(), component.createHttpClient(),
                                    (PlayerSource) component.featureProvider.get(), (HistoryAgent) component.historyAgentProvider.get(),
                                    (SkipController) component.skipProvider.get(), component.createResolver(),
                                    (ElementTracker) component.elementProvider.get(), (Navigator) component.navigatorProvider.get());
                        case 348:
                            return ServiceModule.provideGiService(component.configHolder2, (GIKit) component.giKitProvider.get(),
                                    (StoreClient) component.storeProvider.get());
                        case 349:
                            return DataModule.provideCookieRepository((CoroutineScopeProvider) component.contextProvider2.get(),
                                    component.createCookies(), (PlayerSource) component.featureProvider.get(),
                                    component.createRepository(), (ContentCache) component.contentCacheProvider.get(),
                                    component.createSortDelegate(), (BeaconEmitter) component.beaconProvider.get(),
                                    (FullscreenManager) component.fullscreenProvider.get());
                        case 350: {
                            AdLoader adLoader = (AdLoader) component.adProvider.get();
                            CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                            DataCollector dataCollector = component.createDataCollector();
                            KidsConfig kidsConfig = component.createKidsConfig();
                            LoadAdapter loadAdapter = component.createLoadAdapter();
                            GetOverlayHighlightsFeatureFlagUseCase overlayHighlightEnabledUseCase = CmsContentDomainModule_OverlayHighlightEnabledUseCaseFactory.overlayHighlightEnabledUseCase(component.createOverlayContext());
                            GetOverlayBadgesFeatureFlagUseCase overlayBadgesFeatureFlagUseCase = component.getOverlayBadgesFeatureFlagUseCase();
                            JourneyRecorder journeyRecorder = component.createJourneyRecorder();
                            // pageAdapter and the first SortDelegate each wrap their own
                            // buildEngine result.
                            ManagerImpl engine = component.buildEngine();
                            PageAdapter pageAdapter = new PageAdapter(engine, (byte) 1);
                            ManagerImpl engine2 = component.buildEngine();
                            SortDelegate sortDelegate = new SortDelegate(engine2, (byte) 0);
                            PlayerSource playerSource = (PlayerSource) component.featureProvider.get();
                            SessionJournal sessionJournal = (SessionJournal) component.journalProvider.get();
                            LinkResolver linkResolver = (LinkResolver) component.linkProvider.get();
                            Repository repository = component.createRepository();
                            PolicyRepository policyRepository = (PolicyRepository) component.policyProvider.get();
                            PlaybackState playbackState = component.createPlaybackState();
                            PageSource pageSource = component.createPageSource();
                            FilterDefaults filterDefaults = FiltersMapper2.provideFilterDefaults();
                            EventLogger eventLogger = (EventLogger) component.analyticsProvider.get();
                            SortDelegate sortDelegate2 = component.createSortDelegate();
                            ShelfState shelfState = component.createShelfState();
                            ScrollController scrollController = (ScrollController) component.scrollProvider.get();
                            LoadBanner loadBanner = component.createLoadBanner();
                            UiMapper uiMapper = (UiMapper) component.bannerProvider.get();
                            SectionMapper sectionMapper = PageSourceMapper.provideSectionMapper();
                            CacheDirectory cacheDirectory = (CacheDirectory) component.cacheDirectoryProvider.get();
                            CategoryDefaults categoryDefaults = ServiceModule.provideServiceDefaults();
                            ReadState readState = (ReadState) component.readStateProvider.get();
                            AvailabilityChecker availabilityChecker = (AvailabilityChecker) component.availabilityProvider.get();
                            HistoryQueue historyQueue = (HistoryQueue) component.historyQueueProvider.get();
                            TrackDefaults trackDefaults = new TrackDefaults();
                            // sortDelegate and sortDelegate2 have the same type and sit next to
                            // each other. A swap would still compile, so keep the first, built on
                            // its own engine, ahead of the one from createSortDelegate.
                            return PageSourceMapper.createPageFactory(playbackState, filterDefaults,
                                    (FeatureToggles) component.featureProvider2.get(), coroutineScopeProvider, cacheDirectory,
                                    readState, dataCollector, adLoader, loadAdapter, pageAdapter, playerSource, pageSource, kidsConfig,
                                    categoryDefaults, sortDelegate, sortDelegate2, trackDefaults, eventLogger, sectionMapper,
                                    repository, uiMapper, sessionJournal, linkResolver, availabilityChecker, historyQueue,
                                    journeyRecorder, policyRepository, scrollController, shelfState, loadBanner,
                                    overlayBadgesFeatureFlagUseCase, overlayHighlightEnabledUseCase);
                        }
                        case 351:
                            return ServiceModule.provideScopedWorker((CoroutineScopeProvider) component.contextProvider2.get());
                        case 352: {
                            CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                            PreferencesQuery preferencesQuery = component.createPreferencesQuery();
                            // scopeSwitchingProvider and the four provider fields below are passed
                            // without calling get(), so createPlayerService receives bindings it
                            // can build later or more than once.
                            SwitchingProvider scopeSwitchingProvider = component.scopeProvider;
                            LinkResolver linkResolver = (LinkResolver) component.linkProvider.get();
                            PageSource pageSource = component.createPageSource();
                            SwitchingProvider listMapperProvider = component.listMapperProvider;
                            SwitchingProvider playerStateProvider = component.playerStateProvider;
                            SwitchingProvider itemMapperProvider = component.itemMapperProvider;
                            SwitchingProvider keyStoreProvider = component.keyStoreProvider;
                            PlaybackListener playbackListener = (PlaybackListener) component.listenerProvider.get();
                            AvailabilityChecker availabilityChecker = (AvailabilityChecker) component.availabilityProvider.get();
                            MediaKeys mediaKeys = component.createMediaKeys();
                            UserOverlay userOverlay = component.createUserOverlay();
                            ResourceHelper resourceHelper = component.createResourceHelper();
                            ContentTagStore contentTagStore = (ContentTagStore) component.contentTagProvider.get();
                            DownloadGateKeeper downloadGateKeeper = (DownloadGateKeeper) component.downloadGateProvider.get();
                            StateHolder stateHolder = component.createStateHolder();
                            MessageBuffer messageBuffer = new MessageBuffer(stateHolder, (byte) 18);
                            return ServiceModule.createPlayerService(coroutineScopeProvider, preferencesQuery, scopeSwitchingProvider,
                                    linkResolver, pageSource, listMapperProvider, playerStateProvider, itemMapperProvider,
                                    keyStoreProvider, playbackListener, availabilityChecker, mediaKeys, userOverlay, resourceHelper,
                                    contentTagStore, downloadGateKeeper, new OverlayFormatter(messageBuffer, (byte) 22),
                                    component.getQuickCatchupUseCase());
                        }
                        case 353:
                            // StaticSource and UnitOptions are constructed fresh here. Only the
                            // collection request, defaults and media gateway come from outside
                            // this case.
                            return ServiceModule.createCollectionService(component.createCollectionRequest(),
                                    CollectionsBase.provideCollectionDefaults(), new StaticSource((byte) 20),
                                    new UnitOptions((byte) 21), (MediaGateway) component.mediaGatewayProvider.get());
                        case 354: {
                            ItemHints itemHints = ServiceModule.provideItemHints();
                            // Three separate StaticSource objects are made with the same argument:
                            // one for PageItemMapper, one for ItemDescriptor and one passed
                            // directly. None is shared.
                            StaticSource staticSource = new StaticSource((byte) 6);
                            PageItemMapper pageItemMapper = new PageItemMapper(staticSource, (byte) 25);
                            StaticSource staticSource2 = new StaticSource((byte) 6);
                            return ServiceModule.createItemService(itemHints, pageItemMapper,
                                    new ItemDescriptor(staticSource2, (byte) 25), new StaticSource((byte) 6));
                        }
                        case 355:
                            return BundleModule.provideMappedBundle(component.mappingConfig, component.createMappingDispatcher());
                        case 356:
                            return PageSourceMapper.provideFromProvider(component.accountProvider);
                        case 357: {
                            // Follows the tracker and delegate setup of case 405, but takes
                            // ValueMapper from the component instead of constructing one.
                            ValueMapper valueMapper = component.createValueMapper();
                            AnalyticsTracker analyticsTracker = component.createAnalyticsTracker();
                            PageDelegate pageDelegate = new PageDelegate(analyticsTracker, (byte) 9);
                            ViewStateHelper viewStateHelper = component.createViewStateHelper();
                            AnalyticsTracker analyticsTracker2 = component.createAnalyticsTracker();
                            AudioAttributesBuilder audioAttributesBuilder = new AudioAttributesBuilder(analyticsTracker2, (byte) 9);
                            LinkDelegate linkDelegate = component.createLinkDelegate();
                            PageJournal pageJournal = component.createPageJournal();
                            CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                            ManagerImpl engine = component.buildEngine();
                            return PageSourceMapper.createPlaybackFactory(pageJournal, valueMapper, coroutineScopeProvider,
                                    new SuspendingSource(engine, (byte) 2), linkDelegate,
                                    (EventLogger) component.analyticsProvider.get(), pageDelegate, audioAttributesBuilder,
                                    viewStateHelper);
                        }
                        case 358:
                            return TaggedHolder.provideFromConfig(component.regionConfig);
                        case 359: {
                            MediaLoader mediaLoader = (MediaLoader) component.mediaLoaderProvider.get();
                            CastController castController = (CastController) component.castControllerProvider.get();
                            // Both PreloadControllers share a type but come from different
                            // component methods. They occupy the first and fifth constructor
                            // positions, and a swap would still compile.
                            PreloadController preloadController = component.createPrimaryPreloadController();
                            TicketStore ticketStore = (TicketStore) component.ticketProvider.get();
                            PreloadController preloadController2 = component.createSecondaryPreloadController();
                            CryptoManager cryptoManager = (CryptoManager) component.cryptoProvider.get();
                            CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                            CookieStore cookieStore = (CookieStore) component.cookieProvider.get();
                            return new OfflinePlayerFactory(preloadController, mediaLoader, castController, ticketStore,
                                    preloadController2, cryptoManager, coroutineScopeProvider, cookieStore);
                        }
                        case 360: {
                            ViewStateHelper viewStateHelper = component.createViewStateHelper();
                            ApiDelegate apiDelegate = component.createApiDelegate();
                            CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                            EventLogger eventLogger = (EventLogger) component.analyticsProvider.get();
                            VideoRules videoRules = (VideoRules) component.videoRulesProvider.get();
                            ManagerImpl engine = component.buildEngine();
                            UrlBuilder urlBuilder = new UrlBuilder(engine);
                            UnitOptions unitOptions = new UnitOptions((byte) 12);
                            NavigationHint navigationHint = new NavigationHint((byte) 28);
                            LayoutHelper layoutHelper = new LayoutHelper(unitOptions, navigationHint, (byte) 16);
                            ItemLayout itemLayout = new ItemLayout(layoutHelper);
                            UpNextQueue upNextQueue = (UpNextQueue) component.upNextQueueProvider.get();
                            ContentAdapter contentAdapter = CmsContentComponent.providesContentAdapter();
                            ContentEntryMapper contentEntryMapper = new ContentEntryMapper(contentAdapter, (byte) 8);
                            QueueEntryFactory queueEntryFactory = new QueueEntryFactory(contentEntryMapper, (byte) 24);
                            SessionJournal sessionJournal = (SessionJournal) component.journalProvider.get();
                            LoadVideoUseCase loadVideoUseCase = CmsContentDomainModule_LoadVideoForSourceSystemIdUseCaseFactory.loadVideoForSourceSystemIdUseCase(component.providesLoadVideo());
                            MediaRequest mediaRequest = new MediaRequest((byte) 12);
                            JumpController jumpController = component.createJumpController();
                            ManagerImpl engine2 = component.buildEngine();
                            LoadAdapter loadAdapter = new LoadAdapter(engine2);
                            ManagerImpl engine3 = component.buildEngine();
                            WatchDelegate watchDelegate = new WatchDelegate(engine3, (byte) 2);
                            DiagnosticsReporter diagnosticsReporter = (DiagnosticsReporter) component.diagnosticsProvider.get();
                            // This PreloadController comes from the secondary method, matching the
                            // second one in case 359.
                            PreloadController preloadController = component.createSecondaryPreloadController();
                            return new OfflineViewModelFactory(viewStateHelper, apiDelegate, coroutineScopeProvider, eventLogger,
                                    videoRules, urlBuilder, itemLayout, upNextQueue, mediaRequest, jumpController, queueEntryFactory,
                                    sessionJournal, loadVideoUseCase, loadAdapter, watchDelegate, diagnosticsReporter,
                                    preloadController);
                        }
                        case 361: {
                            // The scope is fetched twice. This first one goes to UpsellViewModel,
                            // and the second to OnboardingScope.
                            CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                            CoroutineScopeProvider coroutineScopeProvider2 = (CoroutineScopeProvider) component.contextProvider2.get();
                            StaticSource staticSource = new StaticSource((byte) 25);
                            // Four ItemMapper objects with the same argument are built in this
                            // case, so VisibilityTracker, ZoomEffect, HighlightTracker and
                            // FocusManager each own a separate one.
                            ItemMapper itemMapper = new ItemMapper((byte) 27);
                            VisibilityTracker visibilityTracker = new VisibilityTracker(staticSource, itemMapper);
                            ItemMapper itemMapper2 = new ItemMapper((byte) 27);
                            ZoomEffect zoomEffect = new ZoomEffect(itemMapper2, (byte) 17);
                            StaticSource staticSource2 = new StaticSource((byte) 25);
                            ItemMapper itemMapper3 = new ItemMapper((byte) 27);
                            HighlightTracker highlightTracker = new HighlightTracker(staticSource2, itemMapper3);
                            ExtraDefaults extraDefaults = new ExtraDefaults((byte) 19);
                            ManagerImpl mediaCache = CmsContentComponent.createMediaCache();
                            Repository repository = new Repository(extraDefaults, mediaCache, (byte) 12);
                            ItemMapper itemMapper4 = new ItemMapper((byte) 27);
                            StorageManager storageManager = (StorageManager) component.storageProvider.get();
                            FocusManager focusManager = new FocusManager(visibilityTracker, zoomEffect, highlightTracker, repository,
                                    itemMapper4, storageManager, (byte) 4);
                            OnboardingScope onboardingScope = new OnboardingScope(coroutineScopeProvider2, focusManager);
                            PlayerSource playerSource = (PlayerSource) component.featureProvider.get();
                            ShelfState shelfState = component.createShelfState();
                            ViewTimeout viewTimeout = component.createViewTimeout();
                            UpsellPresenter upsellPresenter = (UpsellPresenter) component.upsellProvider.get();
                            return new UpsellViewModel(coroutineScopeProvider, onboardingScope, playerSource, shelfState, viewTimeout,
                                    upsellPresenter);
                        }
                        case 362:
                            // Takes no dependencies, so each get() returns a distinct
                            // UpsellPresenter. The same holds for cases 370, 391, 396 and 397.
                            return new UpsellPresenter();
                        case 363: {
                            CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                            return new DeviceMonitor(coroutineScopeProvider);
                        }
                        case 364: {
                            CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                            return new RestrictionService(coroutineScopeProvider);
                        }
                        case 365: {
                            EndpointConfig endpointConfig = component.createEndpointConfig();
                            return new SourceLoader(endpointConfig);
                        }
                        case 366: {
                            CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                            StorageManager storageManager = (StorageManager) component.storageProvider.get();
                            return new WatchProgressStore(coroutineScopeProvider, storageManager);
                        }
                        case 367: {
                            StorageManager storageManager = (StorageManager) component.storageProvider.get();
                            ItemMapper itemMapper = new ItemMapper((byte) 4);
                            return new RatingEvaluator(storageManager, itemMapper);
                        }
                        case 368: {
                            CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                            return new SignInChecker(coroutineScopeProvider);
                        }
                        case 369: {
                            ZoneRegistry zoneRegistry = (ZoneRegistry) component.zoneRegistryProvider.get();
                            ZoneEntry zoneEntry = new ZoneEntry();
                            // StatusDecoder wraps a new ZoneEntry on every call, while the
                            // registry comes from its provider.
                            StatusDecoder statusDecoder = new StatusDecoder(zoneEntry);
                            CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                            return new ZoneFeatureResolver(zoneRegistry, statusDecoder, coroutineScopeProvider);
                        }
                        case 370:
                            return new ZoneRegistry();
                        case 371: {
                            PlayerSource playerSource = (PlayerSource) component.featureProvider.get();
                            ValueMapper valueMapper = new ValueMapper((byte) 1);
                            ApiDelegate apiDelegate = new ApiDelegate(valueMapper, (byte) 10);
                            NavigationGroup navigationGroup = new NavigationGroup(apiDelegate);
                            // The event hub is fetched twice, once for JourneyRecorder and once
                            // for PathDataMapper.
                            GlobalEventHub eventHub = (GlobalEventHub) component.eventHubProvider.get();
                            JourneyRecorder journeyRecorder = new JourneyRecorder(eventHub, (byte) 22);
                            GlobalEventHub eventHub2 = (GlobalEventHub) component.eventHubProvider.get();
                            PathDataMapper pathDataMapper = new PathDataMapper(eventHub2, (byte) 21);
                            ElementTracker elementTracker = (ElementTracker) component.elementProvider.get();
                            Repository repository = component.createRepository();
                            OfflineAccess offlineAccess = component.createOfflineAccess();
                            CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                            SortDelegate sortDelegate = component.createListSortDelegate();
                            return new BrowseViewModel(elementTracker, playerSource, journeyRecorder, pathDataMapper, navigationGroup,
                                    repository, offlineAccess, coroutineScopeProvider, sortDelegate);
                        }
                        case 372: {
                            PlayerSource playerSource = (PlayerSource) component.featureProvider.get();
                            DefaultFormatter defaultFormatter = new DefaultFormatter((byte) 18);
                            ActionAdapter actionAdapter = new ActionAdapter(defaultFormatter);
                            CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                            // The event hub is fetched separately for UserAction and for
                            // HeroMapper.
                            GlobalEventHub eventHub = (GlobalEventHub) component.eventHubProvider.get();
                            UserAction userAction = new UserAction(eventHub, (byte) 21);
                            GlobalEventHub eventHub2 = (GlobalEventHub) component.eventHubProvider.get();
                            HeroMapper heroMapper = new HeroMapper(eventHub2);
                            return new HeroViewModel(playerSource, coroutineScopeProvider, actionAdapter, userAction, heroMapper);
                        }
                        case 373: {
                            StorageManager storageManager = (StorageManager) component.storageProvider.get();
                            TypeFilter typeFilter = new TypeFilter((byte) 2);
                            // The six tab providers are handed over uncalled, so none of the tab
                            // bindings is built here. TabViewModel decides when to call them.
                            SwitchingProvider firstTabProvider = component.firstTabProvider;
                            SwitchingProvider secondTabProvider = component.secondTabProvider;
                            SwitchingProvider thirdTabProvider = component.thirdTabProvider;
                            SwitchingProvider fourthTabProvider = component.fourthTabProvider;
                            SwitchingProvider fifthTabProvider = component.fifthTabProvider;
                            SwitchingProvider sixthTabProvider = component.sixthTabProvider;
                            return new TabViewModel(storageManager, typeFilter, firstTabProvider, secondTabProvider,
                                    thirdTabProvider, fourthTabProvider, fifthTabProvider, sixthTabProvider);
                        }
                        case 374: {
                            GridExtras gridExtras = new GridExtras((byte) 26);
                            ElementTracker elementTracker = (ElementTracker) component.elementProvider.get();
                            Repository repository = component.createRepository();
                            CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                            ViewZone viewZone = component.createViewZone();
                            OfflineAccess offlineAccess = component.createOfflineAccess();
                            SortDelegate sortDelegate = component.createListSortDelegate();
                            return new GridViewModel(gridExtras, elementTracker, repository, coroutineScopeProvider, viewZone,
                                    offlineAccess, sortDelegate);
                        }
                        case 375: {
                            QuickBar quickBar = new QuickBar((byte) 15);
                            DisplayBuilder displayBuilder = new DisplayBuilder();
                            ViewZone viewZone = component.createViewZone();
                            Repository repository = component.createRepository();
                            return new CardViewModel(quickBar, displayBuilder, viewZone, repository);
                        }
                        case 376: {
                            PlayerSource playerSource = (PlayerSource) component.featureProvider.get();
                            DisplayBuilder displayBuilder = new DisplayBuilder();
                            DefaultFormatter defaultFormatter = new DefaultFormatter((byte) 9);
                            return new FeaturedViewModel(playerSource, displayBuilder, defaultFormatter);
                        }
                        case 377: {
                            ListDecoration listDecoration = new ListDecoration((byte) 28);
                            ElementTracker elementTracker = (ElementTracker) component.elementProvider.get();
                            Repository repository = component.createRepository();
                            CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                            ViewZone viewZone = component.createViewZone();
                            OfflineAccess offlineAccess = component.createOfflineAccess();
                            SortDelegate sortDelegate = component.createListSortDelegate();
                            return new EpisodeViewModel(listDecoration, elementTracker, repository, coroutineScopeProvider, viewZone,
                                    offlineAccess, sortDelegate);
                        }
                        case 378: {
                            InfoEntry infoEntry = new InfoEntry((byte) 15);
                            ViewZone viewZone = component.createViewZone();
                            return new InfoViewModel(infoEntry, viewZone);
                        }
                        case 379: {
                            GroupHint groupHint = new GroupHint((byte) 25);
                            ElementTracker elementTracker = (ElementTracker) component.elementProvider.get();
                            ActionDispatcher actionDispatcher = (ActionDispatcher) component.actionDispatcherProvider.get();
                            Repository repository = component.createRepository();
                            OfflineAccess offlineAccess = component.createOfflineAccess();
                            CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                            ViewZone viewZone = component.createViewZone();
                            SortDelegate sortDelegate = component.createListSortDelegate();
                            return new ScheduleViewModel(groupHint, elementTracker, viewZone, actionDispatcher, repository,
                                    offlineAccess, coroutineScopeProvider, sortDelegate);
                        }
                        case 380: {
                            FilterDefaults filterDefaults = new FilterDefaults((byte) 15);
                            return new RecentsViewModel(filterDefaults);
                        }
                        case 381: {
                            StorageManager storageManager = (StorageManager) component.storageProvider.get();
                            // Only the second tab provider is passed, again without calling get().
                            SwitchingProvider secondTabProvider = component.secondTabProvider;
                            TaskWrapper taskWrapper = new TaskWrapper((byte) 9);
                            NavigationHint navigationHint = new NavigationHint((byte) 24);
                            return new NotificationViewModel(storageManager, secondTabProvider, taskWrapper, navigationHint);
                        }
                        case 382: {
                            ValueMapper valueMapper = new ValueMapper((byte) 1);
                            SessionMapper sessionMapper = new SessionMapper((byte) 5);
                            ItemDecorator itemDecorator = new ItemDecorator(valueMapper, sessionMapper);
                            PlayerSource playerSource = (PlayerSource) component.featureProvider.get();
                            return new WatchlistViewModel(itemDecorator, playerSource);
                        }
                        case 383: {
                            CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                            QueryDefaults queryDefaults = new QueryDefaults((byte) 15);
                            // A second scope fetch feeds DataDispatcher. The first goes to
                            // AboutViewModel.
                            CoroutineScopeProvider coroutineScopeProvider2 = (CoroutineScopeProvider) component.contextProvider2.get();
                            DataDispatcher dataDispatcher = new DataDispatcher(queryDefaults, coroutineScopeProvider2);
                            Repository repository = component.createRepository();
                            // This ContentItemCache wraps createSessionSnapshot, unlike case 407,
                            // which wraps a ContentEntryMapper.
                            ContentItemCache contentItemCache = new ContentItemCache(component.createSessionSnapshot(), (byte) 9);
                            GlobalEventHub eventHub = (GlobalEventHub) component.eventHubProvider.get();
                            QueueEntryFactory queueEntryFactory = new QueueEntryFactory(eventHub, (byte) 17);
                            ContentDirectory contentDirectory = (ContentDirectory) component.contentDirectoryProvider.get();
                            EventNotifier eventNotifier = new EventNotifier(contentDirectory, (byte) 27);
                            GlobalEventHub eventHub2 = (GlobalEventHub) component.eventHubProvider.get();
                            MappingContext mappingContext = new MappingContext(eventHub2, (byte) 23);
                            ReplayCache replayCache = (ReplayCache) component.replayCacheProvider.get();
                            ViewZone viewZone = component.createViewZone();
                            OfflineAccess offlineAccess = component.createOfflineAccess();
                            Navigator navigator = (Navigator) component.navigatorProvider.get();
                            SortDelegate sortDelegate = component.createListSortDelegate();
                            ContentEntryMapper contentEntryMapper = component.createContentEntryMapper();
                            return new AboutViewModel(coroutineScopeProvider, dataDispatcher, repository, contentItemCache,
                                    queueEntryFactory, eventNotifier, mappingContext, replayCache, viewZone, offlineAccess, navigator,
                                    sortDelegate, contentEntryMapper);
                        }
                        case 384: {
                            ContentDirectory contentDirectory = (ContentDirectory) component.contentDirectoryProvider.get();
                            TypedDelegate typedDelegate = new TypedDelegate(contentDirectory, (byte) 10);
                            GlobalEventHub eventHub = (GlobalEventHub) component.eventHubProvider.get();
                            MappingContext mappingContext = new MappingContext(eventHub, (byte) 23);
                            return new TeaserViewModel(typedDelegate, mappingContext);
                        }
                        case 385: {
                            CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                            Repository repository = component.createRepository();
                            return new AlphabetViewModel(coroutineScopeProvider, repository);
                        }
                        case 386: {
                            PathDataMapper pathDataMapper = CmsContentComponent.createPathDataMapper();
                            // Two StateHolder chains are built with identical steps. The first
                            // feeds PathDataMapper and the second SuspendingSource, so the two
                            // consumers never share a holder, width adapter or height adapter.
                            GlyphBuilder glyphBuilder = new GlyphBuilder((byte) 0);
                            WidthAdapter widthAdapter = new WidthAdapter(glyphBuilder, (byte) 1);
                            GlyphBuilder glyphBuilder2 = new GlyphBuilder((byte) 0);
                            HeightAdapter heightAdapter = new HeightAdapter(glyphBuilder2, (byte) 1);
                            StateHolder stateHolder = new StateHolder(pathDataMapper, widthAdapter, heightAdapter, (byte) 15);
                            PathDataMapper pathDataMapper2 = new PathDataMapper(stateHolder, (byte) 18);
                            PathDataMapper pathDataMapper3 = CmsContentComponent.createPathDataMapper();
                            GlyphBuilder glyphBuilder3 = new GlyphBuilder((byte) 0);
                            WidthAdapter widthAdapter2 = new WidthAdapter(glyphBuilder3, (byte) 1);
                            GlyphBuilder glyphBuilder4 = new GlyphBuilder((byte) 0);
                            HeightAdapter heightAdapter2 = new HeightAdapter(glyphBuilder4, (byte) 1);
                            StateHolder stateHolder2 = new StateHolder(pathDataMapper3, widthAdapter2, heightAdapter2, (byte) 15);
                            SuspendingSource suspendingSource = new SuspendingSource(stateHolder2, (byte) 12);
                            StorageManager storageManager = (StorageManager) component.storageProvider.get();
                            PlayerOptions playerOptions = new PlayerOptions(pathDataMapper2, suspendingSource, storageManager, (byte) 13);
                            OrderDefaults orderDefaults = new OrderDefaults((byte) 1);
                            CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                            DataCollector dataCollector = new DataCollector(coroutineScopeProvider, playerOptions, orderDefaults);
                            TileLoader tileLoader = (TileLoader) component.tileLoaderProvider.get();
                            CalendarLoader calendarLoader = (CalendarLoader) component.calendarLoaderProvider.get();
                            JobMonitor jobMonitor = new JobMonitor((byte) 0);
                            Repository repository = component.createRepository();
                            // A second scope fetch goes to CalendarViewModel. The first went into
                            // DataCollector.
                            CoroutineScopeProvider coroutineScopeProvider2 = (CoroutineScopeProvider) component.contextProvider2.get();
                            return new CalendarViewModel(dataCollector, tileLoader, calendarLoader, jobMonitor, repository,
                                    coroutineScopeProvider2);
                        }
                        case 387: {
                            CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                            return new CalendarLoader(coroutineScopeProvider);
                        }
                        case 388: {
                            MessageHint messageHint = new MessageHint((byte) 27);
                            CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                            return new WatchStatusNotifier(messageHint, coroutineScopeProvider);
                        }
                        case 389: {
                            CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                            return new UsageInfo(coroutineScopeProvider);
                        }
                        case 390: {
                            QueueEngine queueEngine = (QueueEngine) component.queueEngineProvider.get();
                            return new MyQueueViewModel(queueEngine);
                        }
                        case 391:
                            return new AgeGate();
                        case 392: {
                            CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                            return new FavoritesNotifier(coroutineScopeProvider);
                        }
                        case 393: {
                            CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                            return new ListenerJournal(coroutineScopeProvider);
                        }
                        case 394: {
                            AuthClient authClient = component.getAuthClient();
                            return new AuthConsentRepository(authClient);
                        }
                        case 395: {
                            CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                            return new ByteCounter(coroutineScopeProvider);
                        }
                        case 396:
                            return new LayoutCounter();
                        case 397:
                            return new LiveListState();
                        case 398: {
                            CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                            return new SyncGuard(coroutineScopeProvider);
                        }
                        case 399: {
                            AuthClient authClient = component.getAuthClient();
                            return new AuthDeviceRepository(authClient);
                        }
                        // Every id from 300 through 399 has its own case, so with group equal to 3
                        // this is reached only if a case is removed. Without this throw, such an
                        // id would leave the switch and reach the getThirdHundred call below,
                        // which serves group 2.
                        default:
                            throw new AssertionError(caseId);
                    }
                }
                // Reached only for group 2, ids 200 to 299.
                return getThirdHundred();
            }
            // Reached only for group 1, ids 100 to 199.
            return getSecondHundred();
        }
        // Reached for group 0: ids 0 to 99, and also -1 to -99, because division truncates toward
        // zero.
        return getFirstHundred();
    }
}

package unnamed;
import android.content.Context;

import com.veltavo.gi.api.GIKit;
import com.veltavo.plus.cms.content.data.mappers.PageMapper;
import com.veltavo.plus.cms.content.data.providers.PaginationMapperProvider;
import com.veltavo.plus.cms.content.domain.usecases.GetQuickCatchupEnabledUseCase;
import com.veltavo.plus.cms.content.domain.usecases.LoadPageUseCase;

/**
 * Serves one numeric id per instance. Every instance runs the same create2, and only caseId picks
 * the branch. An unknown id is caught when create2 runs, not earlier.
 */
public final class SwitchingProvider implements Provider2 {
    public final CmsContentComponent component;
    /**
     * Case labels must fit in a short when switching on one. The ids used here, 200 to 299, fit
     * easily, but a label above 32767 would not compile.
     */
    public final short caseId;

    /**
     * Builds the dependency for this instance's caseId. Branches that use new or a module factory
     * return a fresh object on every call. Any reuse across calls comes only from the component's
     * providers, which this method reaches through get(). Java evaluates arguments left to right,
     * so the order of get() calls, including those inside argument lists, is the order in which
     * upstream objects are requested. Each cast on a get() result throws ClassCastException if
     * that provider starts yielding another type.
     */
    public final Object create2() {
        final CmsContentComponent component = this.component;
        switch (caseId) {
            case 200:
                // The cast requires playerSettingsProvider to yield PlayerSettings.
                return PlayerModule.providePlayerConfig((PlayerSettings) component.playerSettingsProvider.get());
            case 201:
                return PlayerModule.provideEventRouter();
            case 202:
                return AnalyticsModule.provideAnalyticsDefaults();
            case 203:
                return AppModule.provideAppResources(AppModule.provideContext(component.contextHolder));
            case 204:
                // Twelve arguments are resolved left to right. provideDefaultHeaders is called
                // anew for each session rather than taken from the component.
                return ServiceModule.provideDeviceSession(
                        (DeviceRegistry) component.deviceRegistryProvider.get(),
                        component.buildSettingsSource(),
                        component.deviceCapabilities(),
                        (ConsentManager) component.consentManagerProvider.get(),
                        component.appVersion(),
                        (ProfileStore) component.profileStoreProvider.get(),
                        (ProfileCache) component.profileCacheProvider.get(),
                        component.buildInfo(),
                        (DispatcherProvider) component.dispatcherProvider.get(),
                        ServiceModule.provideDefaultHeaders(),
                        (SubscriptionState) component.subscriptionStateProvider.get(),
                        component.platformInfo());
            case 205:
                return NetworkModule.provideConnectionState();
            case 206:
                {
                    // AuthClient, ProfileRepository and PreferenceStore are requested before the
                    // error reporter. The store reaches the service only through a new
                    // PreferenceReader.
                    AuthClient authClient = (AuthClient) component.authClientProvider.get();
                    ProfileRepository profileRepository = (ProfileRepository) component.profileRepositoryProvider.get();
                    PreferenceStore preferenceStore = (PreferenceStore) component.preferenceStoreProvider.get();
                    return ServiceModule.provideAuthService(authClient, profileRepository, new PreferenceReader(preferenceStore),
                            (ErrorReporter) component.errorReporterProvider.get(), ServiceModule.provideAuthHeaders(),
                            CmsContentComponent.defaultRegion());
                }
            // apiSettings is a plain field read, not a provider lookup. The factory receives
            // whatever the component holds when this branch runs.
            case 207:
                return AnalyticsModule.provideAnalyticsClient(component.apiSettings,
                        (DispatcherProvider) component.dispatcherProvider.get());
            case 208:
                return ServiceModule.provideRetrofitConfig();
            case 209:
                return ServiceModule.provideConnectivityChecker((DispatcherProvider) component.dispatcherProvider.get());
            case 210:
                return NetworkModule.provideLogInterceptor();
            case 211:
                return ServiceModule.provideRetryPolicy((DispatcherProvider) component.dispatcherProvider.get());
            case 212:
                // The application is looked up from contextHolder.context directly rather than
                // through a provider. createEmptyConfig() is called again on every invocation.
                return PlayerModule.providePlaybackSessionFactory(
                        (GIKit) component.giKitProvider.get(),
                        (Serializer) component.serializerProvider.get(),
                        (SessionRepository) component.sessionRepositoryProvider.get(),
                        (PlayerEventBus) component.playerEventBusProvider.get(),
                        (ProfileRepository) component.profileRepositoryProvider.get(),
                        ComposeSupport.findApplication(component.contextHolder.context),
                        (DownloadSettings) component.downloadSettingsProvider.get(),
                        component.createEmptyConfig(),
                        (DispatcherProvider) component.dispatcherProvider.get(),
                        (DownloadTracker) component.downloadTrackerProvider.get(),
                        component.playerFeatures(),
                        (PreferenceWriter) component.preferenceWriterProvider.get(),
                        (SubscriptionState) component.subscriptionStateProvider.get(),
                        (NetworkMonitor) component.networkMonitorProvider.get());
            case 213:
                return FeatureModule.provideFeatureFlags((FeatureRegistry) component.featureRegistryProvider.get());
            case 214:
                return FeatureModule.provideDeviceFeatures((PreferenceStore) component.preferenceStoreProvider.get());
            case 215:
                return AppModule.provideSessionManager();
            case 216:
                return TimeModule.provideClock();
            case 217:
                {
                    UserIdentity userIdentity = component.userIdentity();
                    DeviceInfo deviceInfo = component.deviceInfo();
                    ConfigStore configStore = (ConfigStore) component.configStoreProvider.get();
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    // The four locals above are requested before the config, client-id source and
                    // client-id store inside the argument list. The factory takes them in a
                    // different order than they were fetched.
                    return NetworkModule.provideUserIdentityService(configStore,
                            (FeatureConfig) component.featureConfigProvider.get(), deviceInfo, dispatchers, userIdentity,
                            (ClientIdSource) component.clientIdSourceProvider.get(),
                            (ClientIdStore) component.clientIdStoreProvider.get());
                }
            case 218:
                return LoggingModule.provideCrashReporter((ErrorReporter) component.errorReporterProvider.get());
            case 219:
                return LoggingModule.provideCrashLogger((DispatcherProvider) component.dispatcherProvider.get());
            case 220:
                return LoggingModule.providePerformanceTracker();
            case 221:
                {
                    // These locals fix the order in which the tracker's dependencies are
                    // requested. FeatureConfig and ErrorReporter are fetched inline afterwards,
                    // while the arguments are evaluated. The parameter order of
                    // provideAnalyticsTracker differs from this order, so reordering the call
                    // changes nothing about creation order, but moving a local does.
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    ConsentManager consentManager = (ConsentManager) component.consentManagerProvider.get();
                    ConsentState consentState = component.consentState();
                    TrackingState trackingState = component.trackingState();
                    PageEventMapper pageEventMapper = AnalyticsModule.providePageEventMapper();
                    MappingAdapter viewEventMapper = CmsContentComponent.viewEventMapper();
                    UserActionTracker userActionTracker = (UserActionTracker) component.userActionTrackerProvider.get();
                    PlaybackTracker playbackTracker = (PlaybackTracker) component.playbackTrackerProvider.get();
                    AdState adState = (AdState) component.adStateProvider.get();
                    AdSession adSession = (AdSession) component.adSessionProvider.get();
                    VideoTracker videoTracker = component.videoTracker();
                    SearchTracker searchTracker = (SearchTracker) component.searchTrackerProvider.get();
                    AdProgressTracker adProgressTracker = (AdProgressTracker) component.adProgressTrackerProvider.get();
                    TimelineTracker timelineTracker = component.timelineTracker();
                    ConsentTracker consentTracker = (ConsentTracker) component.consentTrackerProvider.get();
                    ScreenTracker screenTracker = component.screenTracker();
                    FavoritesTracker favoritesTracker = component.favoritesTracker();
                    AppLifecycle appLifecycle = (AppLifecycle) component.appLifecycleProvider.get();
                    ExperimentStore experimentStore = (ExperimentStore) component.experimentStoreProvider.get();
                    ClickEventMapper clickEventMapper = AnalyticsModule.provideClickEventMapper();
                    ErrorEventMapper errorEventMapper = AnalyticsModule.provideErrorEventMapper();
                    TrackingSink trackingSink = component.trackingSink();
                    // There are twenty-four positional arguments, many of them trackers and
                    // mappers. When editing, match each one to its parameter by name, because a
                    // swap between compatible types would not be caught by the compiler.
                    return AnalyticsModule.provideAnalyticsTracker(
                            errorEventMapper,
                            pageEventMapper,
                            clickEventMapper,
                            appLifecycle,
                            consentState,
                            consentManager,
                            consentTracker,
                            (FeatureConfig) component.featureConfigProvider.get(),
                            adSession,
                            adState,
                            dispatchers,
                            favoritesTracker,
                            userActionTracker,
                            experimentStore,
                            (ErrorReporter) component.errorReporterProvider.get(),
                            searchTracker,
                            videoTracker,
                            adProgressTracker,
                            playbackTracker,
                            timelineTracker,
                            trackingSink,
                            screenTracker,
                            viewEventMapper,
                            trackingState);
                }
            case 222:
                return ServiceModule.provideStartupService(
                        (StartupConfig) component.startupConfigProvider.get(),
                        component.pageLoader(),
                        CmsContentComponent.startupDefaults());
            case 223:
                // Both values are passed as the component holds them, with no get() here.
                return ServiceModule.provideLocaleResolver(component.configHolder2, component.regionProvider);
            case 224:
                {
                    DatabaseHolder databaseHolder = (DatabaseHolder) component.databaseHolderProvider.get();
                    // The DatabaseReader around the shared DatabaseHolder is new on each call.
                    return ServiceModule.provideAccountService(new DatabaseReader(databaseHolder), component.pageHolder2,
                            (ErrorReporter) component.errorReporterProvider.get());
                }
            case 225:
                // The value behind showFactory is cast to AccountDatabase, so that provider must
                // yield an AccountDatabase or this branch throws. Unlike case 228, this branch
                // resolves the account store and database right away.
                return ServiceModule.provideAccountRepository((AccountStore) component.accountStoreProvider.get(),
                        (AccountDatabase) component.showFactory.get(), CmsContentComponent.accountDefaults(),
                        (ErrorReporter) component.errorReporterProvider.get());
            case 226:
                return AppModule.provideHttpCache();
            case 227:
                {
                    AppModule.provideContext(component.contextHolder);
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    PreferenceStore preferenceStore = (PreferenceStore) component.preferenceStoreProvider.get();
                    new PreferenceSection(preferenceStore, (byte) 6);
                    Serializer serializer = (Serializer) component.serializerProvider.get();
                    Context context = component.contextHolder.context;
                    new AccountDbHelper(context, "account.db", null, 1);
                    return new AccountDatabase();
                }
            case 228:
                {
                    // The account store, account sync, account database and account events
                    // providers are passed without get(). The repository decides when, and
                    // whether, they are built. Only the Serializer and the ErrorReporter are
                    // resolved at this point. Calling get() on the others here would construct
                    // them together with the repository.
                    SwitchingProvider accountStoreProvider = component.accountStoreProvider;
                    Provider2 accountSyncProvider = component.accountSyncProvider;
                    SwitchingProvider accountDatabaseProvider = component.showFactory;
                    AccountMapper accountMapper = new AccountMapper();
                    Serializer serializer = (Serializer) component.serializerProvider.get();
                    Provider2 accountEventsProvider = component.accountEventsProvider;
                    ErrorReporter errorReporter = (ErrorReporter) component.errorReporterProvider.get();
                    return new AccountRepository(accountStoreProvider, accountSyncProvider, accountDatabaseProvider,
                            accountMapper, serializer, accountEventsProvider, errorReporter);
                }
            case 229:
                return new AccountCache();
            case 230:
                {
                    LibraryDao libraryDao = (LibraryDao) component.libraryDaoProvider.get();
                    // The LibraryLocalSource is new per repository, while the DAO it wraps comes
                    // from its provider.
                    LibraryLocalSource localSource = new LibraryLocalSource(libraryDao);
                    SessionRepository sessionRepository = (SessionRepository) component.sessionRepositoryProvider.get();
                    PlayerStateStore playerStateStore = (PlayerStateStore) component.playerStateStoreProvider.get();
                    ContentLoader contentLoader = (ContentLoader) component.contentLoaderProvider.get();
                    FeatureConfig featureConfig = (FeatureConfig) component.featureConfigProvider.get();
                    ErrorReporter errorReporter = (ErrorReporter) component.errorReporterProvider.get();
                    FeatureGate featureGate = new FeatureGate(featureConfig, errorReporter, (byte) 4);
                    // SessionRepository and ErrorReporter are each requested twice: once for the
                    // gate and guard, and once for the repository itself. Whether each pair is the
                    // same object depends only on how those providers scope their results.
                    SessionRepository guardedSession = (SessionRepository) component.sessionRepositoryProvider.get();
                    SessionGuard sessionGuard = new SessionGuard(guardedSession);
                    SessionEvents sessionEvents = (SessionEvents) component.sessionEventsProvider.get();
                    ErrorReporter repositoryErrorReporter = (ErrorReporter) component.errorReporterProvider.get();
                    return new LibraryRepository(localSource, sessionRepository, playerStateStore, contentLoader,
                            featureGate, sessionGuard, sessionEvents, repositoryErrorReporter);
                }
            case 231:
                {
                    NetworkMonitor networkMonitor = (NetworkMonitor) component.networkMonitorProvider.get();
                    ContinueWatchingStore continueWatchingStore =
                            (ContinueWatchingStore) component.continueWatchingStoreProvider.get();
                    SessionRepository sessionRepository = (SessionRepository) component.sessionRepositoryProvider.get();
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    UserProfile userProfile = component.userProfile();
                    ApiClient apiClient = component.apiClient();
                    ApiConfig apiConfig = (ApiConfig) component.apiConfigProvider.get();
                    // The endpoint adapter wraps the ApiConfig and the endpoint client wraps both
                    // the ApiClient and that adapter. The interceptor, parser and decorator are
                    // new for every loader.
                    SourceAdapter endpointAdapter = new SourceAdapter(apiConfig, (byte) 24);
                    EndpointClient endpointClient = new EndpointClient(apiClient, endpointAdapter, (byte) 23);
                    RequestInterceptor interceptor = new RequestInterceptor((byte) 28);
                    CachePolicy cachePolicy = (CachePolicy) component.cachePolicyProvider.get();
                    ResponseParser parser = new ResponseParser((byte) 1);
                    RequestDecorator decorator = new RequestDecorator((byte) 28);
                    RequestQueue requestQueue = (RequestQueue) component.requestQueueProvider.get();
                    return new ContentLoader(continueWatchingStore, networkMonitor, sessionRepository, dispatchers,
                            userProfile, endpointClient, interceptor, cachePolicy, parser, decorator, requestQueue);
                }
            case 232:
                {
                    ContentFetcher contentFetcher = component.contentFetcher();
                    // The fetcher comes from component.contentFetcher() and is wrapped in a task
                    // that is new per store.
                    ContentFetchTask fetchTask = new ContentFetchTask(contentFetcher, (byte) 27);
                    WatchHistoryStore watchHistoryStore = (WatchHistoryStore) component.watchHistoryStoreProvider.get();
                    AppLifecycle appLifecycle = (AppLifecycle) component.appLifecycleProvider.get();
                    NetworkMonitor networkMonitor = (NetworkMonitor) component.networkMonitorProvider.get();
                    // FeatureConfig here comes from remoteFeatureConfigProvider, not from
                    // featureConfigProvider as in the other cases. Both providers must yield a
                    // FeatureConfig for the casts to hold.
                    FeatureConfig featureConfig = (FeatureConfig) component.remoteFeatureConfigProvider.get();
                    return new ContinueWatchingStore(fetchTask, watchHistoryStore, appLifecycle, networkMonitor,
                            featureConfig);
                }
            case 233:
                {
                    PreferenceStore preferenceStore = (PreferenceStore) component.preferenceStoreProvider.get();
                    return new WatchHistoryStore(preferenceStore);
                }
            case 234:
                // Each call creates a new scope from Jobs.supervisor() and
                // DefaultDispatcher.INSTANCE. The dispatcher is fixed here and is not taken from
                // the component's DispatcherProvider, so substituting that provider does not
                // affect this scope.
                return TaskScopes.create(kotlin.coroutines.e.c(Jobs.supervisor(), DefaultDispatcher.INSTANCE));
            case 235:
                return new RequestQueue();
            case 236:
                return new SessionEvents();
            case 237:
                {
                    // component.apiClient() is called three times in this branch: for the manager,
                    // for DownloadStorage and for the request factory. Whether the three are the
                    // same object is decided by the component, not here.
                    ApiClient apiClient = component.apiClient();
                    Context context = component.contextHolder.context;
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    StorageInspector storageInspector = new StorageInspector(context, dispatchers, false, (byte) 8);
                    Serializer serializer = (Serializer) component.serializerProvider.get();
                    ApiClient storageApiClient = component.apiClient();
                    StorageStats storageStats = new StorageStats();
                    ApiConfig apiConfig = (ApiConfig) component.apiConfigProvider.get();
                    DownloadStorage downloadStorage =
                            new DownloadStorage(storageInspector, serializer, storageApiClient, storageStats, apiConfig);
                    ContentLoader contentLoader = (ContentLoader) component.contentLoaderProvider.get();
                    ApiClient requestApiClient = component.apiClient();
                    ApiConfig requestApiConfig = (ApiConfig) component.apiConfigProvider.get();
                    DownloadRequestFactory requestFactory = new DownloadRequestFactory(requestApiClient, requestApiConfig);
                    // Each adapter wraps its own LicenseMapper, built with a different byte
                    // argument, so the two adapters share no mapper.
                    ItemAdapter licenseAdapter = new ItemAdapter(new LicenseMapper((byte) 0), (byte) 15);
                    MappingAdapter licenseEventAdapter = new MappingAdapter(new LicenseMapper((byte) 1), (byte) 16);
                    DownloadQueue downloadQueue = (DownloadQueue) component.downloadQueueProvider.get();
                    Serializer controllerSerializer = (Serializer) component.serializerProvider.get();
                    DownloadQuota downloadQuota = (DownloadQuota) component.downloadQuotaProvider.get();
                    ErrorReporter errorReporter = (ErrorReporter) component.errorReporterProvider.get();
                    DownloadController controller = new DownloadController(contentLoader, requestFactory, licenseAdapter,
                            licenseEventAdapter, downloadQueue, controllerSerializer, downloadQuota, errorReporter);
                    return new DownloadManager(apiClient, downloadStorage, controller);
                }
            case 238:
                {
                    // The construction matches the license adapter in case 237, but this is a
                    // separate instance. The notification manager and the download controller
                    // never share one.
                    ItemAdapter licenseAdapter = new ItemAdapter(new LicenseMapper((byte) 0), (byte) 15);
                    Context context = component.contextHolder.context;
                    Serializer serializer = (Serializer) component.serializerProvider.get();
                    NetworkMonitor networkMonitor = (NetworkMonitor) component.networkMonitorProvider.get();
                    DownloadNotifier notifier = new DownloadNotifier(context, serializer, networkMonitor);
                    ErrorReporter errorReporter = (ErrorReporter) component.errorReporterProvider.get();
                    return new DownloadNotificationManager(licenseAdapter, notifier, errorReporter);
                }
            case 239:
                return new DownloadQuota();
            case 240:
                {
                    // This branch and case 248 both return DataRepository, but through different
                    // constructors and with unrelated arguments. The id alone decides which one a
                    // caller receives.
                    ChannelRepository channelRepository = component.channelRepository();
                    DatabaseHolder databaseHolder = (DatabaseHolder) component.databaseHolderProvider.get();
                    DatabaseReader databaseReader = new DatabaseReader(databaseHolder);
                    EpgSource epgSource = component.epgSource();
                    EpgCache epgCache = (EpgCache) component.epgCacheProvider.get();
                    EpgMapper epgMapper = new EpgMapper((byte) 10);
                    EpgClock epgClock = (EpgClock) component.epgClockProvider.get();
                    ErrorReporter errorReporter = (ErrorReporter) component.errorReporterProvider.get();
                    return new DataRepository(channelRepository, databaseReader, epgSource, epgCache, epgMapper, epgClock,
                            errorReporter);
                }
            case 241:
                {
                    EpgSource epgSource = component.epgSource();
                    ReminderStore reminderStore = (ReminderStore) component.reminderStoreProvider.get();
                    return new ReminderRepository(epgSource, reminderStore);
                }
            case 242:
                {
                    // The route store, resume point, search state and search index providers are
                    // handed over without get(), so the repository resolves them when it needs
                    // them.
                    SwitchingProvider routeStoreProvider = component.routeStoreProvider;
                    SwitchingProvider resumePointStoreProvider = component.resumePointStoreProvider;
                    PageLoader pageLoader = component.pageLoader();
                    SearchHistory searchHistory = component.searchHistory();
                    SearchSuggestions suggestions = new SearchSuggestions(searchHistory, (byte) 15);
                    SwitchingProvider searchStateProvider = component.searchStateProvider;
                    SwitchingProvider searchIndexProvider = component.searchIndexProvider;
                    return new SearchRepository(routeStoreProvider, resumePointStoreProvider, pageLoader, suggestions,
                            searchStateProvider, searchIndexProvider);
                }
            case 243:
                {
                    SearchHistory searchHistory = component.cachedSearchHistory;
                    new SearchQueryMapper((byte) 5);
                    return new SearchState();
                }
            case 244:
                {
                    AuthClient authClient = (AuthClient) component.authClientProvider.get();
                    CastSession castSession = (CastSession) component.castSessionProvider.get();
                    return new CastController(authClient, castSession);
                }
            case 245:
                {
                    PurchaseClient purchaseClient = component.purchaseClient();
                    PurchaseRepository purchaseRepository = (PurchaseRepository) component.purchaseRepositoryProvider.get();
                    // The coordinator sees only the CombinedSource, which joins the purchase
                    // client with the repository from purchaseRepositoryProvider.
                    CombinedSource purchaseSource = new CombinedSource(purchaseClient, purchaseRepository, (byte) 12);
                    return new PurchaseCoordinator(purchaseSource);
                }
            case 246:
                {
                    Serializer serializer = (Serializer) component.serializerProvider.get();
                    PurchaseValidator validator = component.purchaseValidator();
                    BillingClientWrapper billingClient = component.billingClient();
                    ListMapper productMapper = component.productMapper();
                    // productMapper() is called twice and wrapped in two MapperChain instances.
                    // One chain feeds the billing ListMapper, and the other goes straight to the
                    // repository.
                    MapperChain productChain = new MapperChain(productMapper, (byte) 11);
                    ErrorReporter errorReporter = (ErrorReporter) component.errorReporterProvider.get();
                    ListMapper billingMapper = new ListMapper(billingClient, productChain, errorReporter, (byte) 26);
                    PurchaseEvents purchaseEvents = (PurchaseEvents) component.purchaseEventsProvider.get();
                    ListMapper repositoryProductMapper = component.productMapper();
                    MapperChain repositoryProductChain = new MapperChain(repositoryProductMapper, (byte) 11);
                    ErrorReporter repositoryErrorReporter = (ErrorReporter) component.errorReporterProvider.get();
                    SessionRepository sessionRepository = (SessionRepository) component.sessionRepositoryProvider.get();
                    NetworkMonitor networkMonitor = (NetworkMonitor) component.networkMonitorProvider.get();
                    Context context = component.contextHolder.context;
                    ApiConfig apiConfig = (ApiConfig) component.apiConfigProvider.get();
                    return new PurchaseRepository(serializer, validator, billingMapper, purchaseEvents,
                            repositoryProductChain, repositoryErrorReporter, sessionRepository, networkMonitor, context,
                            apiConfig);
                }
            case 247:
                {
                    SessionRepository sessionRepository = (SessionRepository) component.sessionRepositoryProvider.get();
                    return new PurchaseEvents(sessionRepository);
                }
            case 248:
                {
                    ProfileSelector profileSelector = (ProfileSelector) component.profileSelectorProvider.get();
                    ProfileLock profileLock = (ProfileLock) component.profileLockProvider.get();
                    ParentalControls parentalControls = (ParentalControls) component.parentalControlsProvider.get();
                    KidsMode kidsMode = component.kidsMode();
                    AvatarRepository avatarRepository = component.avatarRepository();
                    ListMapper profileProductMapper = component.profileProductMapper();
                    // This uses a different DataRepository constructor from case 240, taking
                    // profile-related inputs instead of channel and EPG sources.
                    return new DataRepository(profileSelector, profileLock, parentalControls, kidsMode, avatarRepository,
                            profileProductMapper);
                }
            case 249:
                {
                    PreferenceSection preferenceSection = component.preferenceSection;
                    return new ProfileSelector();
                }
            case 250:
                {
                    ApiClient apiClient = component.apiClient();
                    ErrorReporter errorReporter = (ErrorReporter) component.errorReporterProvider.get();
                    ContentFetcher contentFetcher = new ContentFetcher(apiClient, errorReporter, (byte) 10);
                    ChannelRepository favoriteChannels = component.favoriteChannels();
                    // ProfileValidator and PreferenceReader each make their own get() call on
                    // preferenceStoreProvider.
                    ProfileValidator profileValidator =
                            new ProfileValidator((PreferenceStore) component.preferenceStoreProvider.get());
                    PinStore pinStore = component.pinStore();
                    PinValidator pinValidator = component.pinValidator();
                    ResumePointStore resumePointStore = (ResumePointStore) component.resumePointStoreProvider.get();
                    ResumeMapper resumeMapper = new ResumeMapper((byte) 18);
                    // The resume chain is built inside out: the mapper feeds the calculator, and
                    // the calculator plus the current SearchState feed the resolver.
                    ResumeCalculator resumeCalculator = new ResumeCalculator(resumeMapper, (byte) 16);
                    SearchState searchState = (SearchState) component.searchStateProvider.get();
                    ResumeResolver resumeResolver = new ResumeResolver(resumeCalculator, searchState, (byte) 13);
                    PreferenceStore preferenceStore = (PreferenceStore) component.preferenceStoreProvider.get();
                    PreferenceReader preferenceReader = new PreferenceReader(preferenceStore);
                    FeatureConfig featureConfig = (FeatureConfig) component.featureConfigProvider.get();
                    ErrorReporter gateErrorReporter = (ErrorReporter) component.errorReporterProvider.get();
                    FeatureGate featureGate = new FeatureGate(featureConfig, gateErrorReporter, (byte) 4);
                    WatchlistStore watchlistStore = (WatchlistStore) component.watchlistStoreProvider.get();
                    // The watchlist sync and events providers are passed without get(), while the
                    // WatchlistStore is resolved at once.
                    SwitchingProvider watchlistSyncProvider = component.watchlistSyncProvider;
                    SwitchingProvider watchlistEventsProvider = component.watchlistEventsProvider;
                    ErrorReporter repositoryErrorReporter = (ErrorReporter) component.errorReporterProvider.get();
                    return new WatchlistRepository(contentFetcher, favoriteChannels, profileValidator, pinStore,
                            pinValidator, resumePointStore, resumeResolver, preferenceReader, featureGate, watchlistStore,
                            watchlistSyncProvider, watchlistEventsProvider, repositoryErrorReporter);
                }
            case 251:
                {
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    return new PlaybackTracker(dispatchers);
                }
            case 252:
                {
                    AdState adState = new AdState();
                    // Each AdState starts in IDLE, so no consumer sees one with the status field
                    // still at its default.
                    adState.status = AdStatus.IDLE;
                    return adState;
                }
            case 253:
                return new AdSession();
            case 254:
                {
                    AdSession adSession = (AdSession) component.adSessionProvider.get();
                    ConsentManager consentManager = (ConsentManager) component.consentManagerProvider.get();
                    return new AdProgressTracker(adSession, consentManager);
                }
            case 255:
                {
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    return new AdRepository(dispatchers);
                }
            case 256:
                {
                    ApiClient apiClient = component.apiClient();
                    ApiConfig apiConfig = (ApiConfig) component.apiConfigProvider.get();
                    ApiPathBuilder pathBuilder = new ApiPathBuilder(apiConfig, (byte) 1);
                    PageRequestBuilder requestBuilder = new PageRequestBuilder(apiClient, pathBuilder, (byte) 10);
                    component.sessionRepositoryProvider.get();
                    PageItemMapper itemMapper = new PageItemMapper((byte) 25);
                    PageConfig pageConfig = component.pageConfig();
                    PaginationMapperProvider provider = CmsContentComponent.paginationMapperProvider();
                    SwitchingProvider pageCacheProvider = component.pageCacheProvider;
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    // The page cache provider is passed without get(), so the loader decides when
                    // the cache is built.
                    PageLoader pageLoader = new PageLoader(itemMapper, pageConfig, provider, pageCacheProvider, dispatchers);
                    ImageResolver imageResolver = (ImageResolver) component.imageResolverProvider.get();
                    PlayerSettings playerSettings = (PlayerSettings) component.playerSettingsProvider.get();
                    PlayerSettingsReader settingsReader = new PlayerSettingsReader(playerSettings);
                    TileMapper tileMapper = new TileMapper((byte) 21);
                    WrappingMapper tileListMapper = new WrappingMapper(tileMapper, (byte) 14);
                    // There are two parallel chains of settings reader, tile mapper and wrapping
                    // mapper. One chain ends in the ContentFetcher and the other in the
                    // CombinedSource. Each chain requests PlayerSettings on its own and shares no
                    // mapper instance with the other.
                    ContentFetcher contentFetcher = new ContentFetcher(settingsReader, tileListMapper, (byte) 0);
                    PlayerSettings sourcePlayerSettings = (PlayerSettings) component.playerSettingsProvider.get();
                    PlayerSettingsReader sourceSettingsReader = new PlayerSettingsReader(sourcePlayerSettings);
                    TileMapper sourceTileMapper = new TileMapper((byte) 21);
                    WrappingMapper sourceTileListMapper = new WrappingMapper(sourceTileMapper, (byte) 14);
                    CombinedSource combinedSource =
                            new CombinedSource(sourceSettingsReader, sourceTileListMapper, (byte) 16);
                    CollectionMapper collectionMapper = new CollectionMapper(contentFetcher, combinedSource, (byte) 14);
                    CollectionRepository collectionRepository =
                            new CollectionRepository(imageResolver, collectionMapper, (byte) 16);
                    RouteStore routeStore = (RouteStore) component.routeStoreProvider.get();
                    RouteResolver routeResolver = (RouteResolver) component.routeResolverProvider.get();
                    DispatcherProvider repositoryDispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    PageRepository pageRepository = new PageRepository(requestBuilder, pageLoader, collectionRepository,
                            routeStore, routeResolver, repositoryDispatchers, (byte) 13);
                    // Only the PageService leaves this branch. The request builder, loader,
                    // collection repository and mappers are reachable only through it.
                    return new PageService(pageRepository);
                }
            case 257:
                return new PageMapperHolder((PageMapper) component.pageMapperProvider.get());
            case 258:
                {
                    RequestDecorator routeConfig = component.routeConfig;
                    Context context = component.contextHolder.context;
                    return new ImageResolver(context);
                }
            case 259:
                {
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    RailFilter railFilter = component.railFilter();
                    LoadPageUseCase loadPageUseCase = component.loadPageUseCase();
                    GetQuickCatchupEnabledUseCase quickCatchupUseCase = component.getQuickCatchupEnabledUseCase();
                    HomeTabs homeTabs = (HomeTabs) component.homeTabsProvider.get();
                    ErrorReporter errorReporter = (ErrorReporter) component.errorReporterProvider.get();
                    HomeRefreshEvents refreshEvents = (HomeRefreshEvents) component.homeRefreshEventsProvider.get();
                    HomeScrollState scrollState = (HomeScrollState) component.homeScrollStateProvider.get();
                    HomeLayoutConfig layoutConfig = (HomeLayoutConfig) component.homeLayoutConfigProvider.get();
                    PageLoader pageLoader = component.homePageLoader();
                    ContinueWatchingEvents continueWatchingEvents =
                            (ContinueWatchingEvents) component.continueWatchingEventsProvider.get();
                    int maxItems = ListDefaults.maxItems;
                    PageItemMapper itemMapper = new PageItemMapper((byte) 13);
                    RailClickHandler clickHandler = (RailClickHandler) component.railClickHandlerProvider.get();
                    RailMapper railMapper = new RailMapper((byte) 10);
                    RailItemMapper railItemMapper = new RailItemMapper((byte) 10);
                    // This is built the same way as the chain in case 262, but each controller
                    // owns its own MapperChain.
                    MapperChain mapperChain = new MapperChain(railMapper, railItemMapper);
                    LiveChannelStore liveChannelStore = (LiveChannelStore) component.liveChannelStoreProvider.get();
                    LiveScheduleSource scheduleSource = (LiveScheduleSource) component.liveScheduleSourceProvider.get();
                    // The home page adapts LiveScheduleSource through ItemAdapter, while the
                    // channel page in case 262 uses SourceAdapter over ScheduleSource. The two
                    // schedule sources come from different providers.
                    ItemAdapter scheduleAdapter = new ItemAdapter(scheduleSource, (byte) 14);
                    ExperimentStore experimentStore = (ExperimentStore) component.experimentStoreProvider.get();
                    FeatureConfig featureConfig = (FeatureConfig) component.featureConfigProvider.get();
                    return new HomePageController(dispatchers, railFilter, loadPageUseCase, quickCatchupUseCase, homeTabs,
                            errorReporter, refreshEvents, scrollState, layoutConfig, pageLoader, continueWatchingEvents,
                            itemMapper, clickHandler, mapperChain, liveChannelStore, scheduleAdapter, experimentStore,
                            featureConfig);
                }
            case 260:
                {
                    DateFormatter dateFormatter = CmsContentComponent.dateFormatter();
                    TimeFormatter timeFormatter = CmsContentComponent.timeFormatter();
                    DurationFormatter durationFormatter = new DurationFormatter(timeFormatter, (byte) 8);
                    TimeFormatter cardTimeFormatter = CmsContentComponent.timeFormatter();
                    BadgeMapper badgeMapper = new BadgeMapper();
                    LabelMapper labelMapper = new LabelMapper();
                    // There are two ErrorEventMapper instances. One is wrapped in
                    // errorEventWrapper and the other is passed bare, and CardMapper receives
                    // both.
                    ErrorEventMapper wrappedErrorMapper = new ErrorEventMapper((byte) 0);
                    ErrorEventWrapper errorEventWrapper = new ErrorEventWrapper(wrappedErrorMapper, (byte) 0);
                    ErrorEventMapper errorEventMapper = new ErrorEventMapper((byte) 0);
                    PlaybackEventMapper playbackEventMapper = new PlaybackEventMapper((byte) 29);
                    PageEventMapper pageEventMapper = new PageEventMapper((byte) 0);
                    ClickEventMapper clickEventMapper = new ClickEventMapper((byte) 0);
                    ImpressionEventMapper impressionEventMapper = new ImpressionEventMapper((byte) 0);
                    RailItemMapper railItemMapper = new RailItemMapper((byte) 21);
                    BadgeMapper metadataBadgeMapper = new BadgeMapper();
                    LabelMapper metadataLabelMapper = new LabelMapper();
                    // Each formatter gets its own sanitizer. The formatter inside the truncator is
                    // therefore never the one placed in the metadata bundle.
                    TextSanitizer sanitizer = new TextSanitizer();
                    TextFormatter textFormatter = new TextFormatter(sanitizer, (byte) 27);
                    TextSanitizer truncationSanitizer = new TextSanitizer();
                    TextFormatter truncationFormatter = new TextFormatter(truncationSanitizer, (byte) 27);
                    TextTruncator truncator = new TextTruncator(truncationFormatter);
                    ImageUrlBuilder imageUrlBuilder = new ImageUrlBuilder((byte) 23);
                    ComponentBundle metadataBundle = new ComponentBundle(metadataBadgeMapper, metadataLabelMapper,
                            textFormatter, truncator, imageUrlBuilder, (byte) 1);
                    DescriptionMapper descriptionMapper = new DescriptionMapper((byte) 28);
                    CardMapper cardMapper = new CardMapper(cardTimeFormatter, badgeMapper, labelMapper, errorEventWrapper,
                            errorEventMapper, playbackEventMapper, pageEventMapper, clickEventMapper,
                            impressionEventMapper, railItemMapper, metadataBundle, descriptionMapper);
                    return new CardFactory(dateFormatter, durationFormatter, cardMapper);
                }
            case 261:
                {
                    ScopeConfig scopeConfig = component.scopeConfig;
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    return new RailClickHandler(dispatchers);
                }
            case 262:
                {
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    RailTitleMapper titleMapper = new RailTitleMapper();
                    RailStyleMapper styleMapper = new RailStyleMapper();
                    RailFactory railFactory = new RailFactory(titleMapper, styleMapper);
                    LoadPageUseCase loadPageUseCase = component.loadPageUseCase();
                    GetQuickCatchupEnabledUseCase quickCatchupUseCase = component.getQuickCatchupEnabledUseCase();
                    ChannelFilter channelFilter = component.channelFilter();
                    ErrorReporter errorReporter = (ErrorReporter) component.errorReporterProvider.get();
                    HomeRefreshEvents refreshEvents = (HomeRefreshEvents) component.homeRefreshEventsProvider.get();
                    HomeScrollState scrollState = (HomeScrollState) component.homeScrollStateProvider.get();
                    LayoutPreferences layoutPreferences = (LayoutPreferences) component.layoutPreferencesProvider.get();
                    PageLoader pageLoader = component.homePageLoader();
                    ContinueWatchingEvents continueWatchingEvents =
                            (ContinueWatchingEvents) component.continueWatchingEventsProvider.get();
                    EmptyStateMapper emptyStateMapper = new EmptyStateMapper((byte) 14);
                    RailClickHandler clickHandler = (RailClickHandler) component.railClickHandlerProvider.get();
                    RailMapper railMapper = new RailMapper((byte) 10);
                    RailItemMapper railItemMapper = new RailItemMapper((byte) 10);
                    MapperChain mapperChain = new MapperChain(railMapper, railItemMapper);
                    LiveRailFilter liveRailFilter = component.liveRailFilter();
                    ScheduleSource scheduleSource = (ScheduleSource) component.scheduleSourceProvider.get();
                    SourceAdapter scheduleAdapter = new SourceAdapter(scheduleSource, (byte) 16);
                    ExperimentStore experimentStore = (ExperimentStore) component.experimentStoreProvider.get();
                    FeatureConfig featureConfig = (FeatureConfig) component.featureConfigProvider.get();
                    return new ChannelPageController(dispatchers, railFactory, loadPageUseCase, quickCatchupUseCase,
                            channelFilter, errorReporter, refreshEvents, scrollState, layoutPreferences, pageLoader,
                            continueWatchingEvents, emptyStateMapper, clickHandler, mapperChain, liveRailFilter,
                            scheduleAdapter, experimentStore, featureConfig);
                }
            case 263:
                {
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    ShowDetailsStore showDetailsStore = (ShowDetailsStore) component.showDetailsStoreProvider.get();
                    // The episodes and seasons providers go in without get(), so the controller
                    // resolves them later. The details store is resolved at once.
                    Provider2 showEpisodesProvider = component.showEpisodesProvider;
                    FeatureConfig featureConfig = (FeatureConfig) component.featureConfigProvider.get();
                    SwitchingProvider showSeasonsProvider = component.showSeasonsProvider;
                    int maxItems = ListDefaults.maxItems;
                    EpisodeMapper episodeMapper = new EpisodeMapper((byte) 13);
                    EpisodeMapper seasonEpisodeMapper = new EpisodeMapper((byte) 13);
                    SeasonMapper seasonMapper = new SeasonMapper();
                    RailFilter railFilter = component.railFilter();
                    // This is the second of three EpisodeMapper instances. The episode list, the
                    // season list and the metadata mapper each own one, so none is shared.
                    ListMapper seasonListMapper = new ListMapper(seasonEpisodeMapper, seasonMapper, railFilter, (byte) 29);
                    DateFormatter dateFormatter = CmsContentComponent.dateFormatter();
                    RailFilter metadataRailFilter = component.railFilter();
                    EpisodeMapper metadataEpisodeMapper = new EpisodeMapper((byte) 13);
                    GenreMapper genreMapper = new GenreMapper();
                    AvailabilityMapper availabilityMapper = new AvailabilityMapper((byte) 5);
                    ShowMetadataMapper metadataMapper = new ShowMetadataMapper(dateFormatter, metadataRailFilter,
                            metadataEpisodeMapper, genreMapper, availabilityMapper);
                    ErrorReporter errorReporter = (ErrorReporter) component.errorReporterProvider.get();
                    return new ShowDetailsController(dispatchers, showDetailsStore, showEpisodesProvider, featureConfig,
                            showSeasonsProvider, episodeMapper, seasonListMapper, metadataMapper, errorReporter);
                }
            case 264:
                {
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    return new ShowDetailsStore(dispatchers);
                }
            case 265:
                {
                    EventSchema eventSchema = component.eventSchema;
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    return new ConsentTracker(dispatchers);
                }
            case 266:
                return new PlayerOverlayState();
            case 267:
                {
                    PlaybackController playbackController = (PlaybackController) component.playbackControllerProvider.get();
                    PlaybackTracker playbackTracker = (PlaybackTracker) component.playbackTrackerProvider.get();
                    return new PlaybackSession(playbackController, playbackTracker);
                }
            case 268:
                {
                    ApiClient apiClient = component.apiClient();
                    CaptionSettings captionSettings = (CaptionSettings) component.captionSettingsProvider.get();
                    PlaybackEventQueue eventQueue = (PlaybackEventQueue) component.playbackEventQueueProvider.get();
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    RequestDecorator requestDecorator = new RequestDecorator((byte) 17);
                    ScreenTracker screenTracker = component.playerScreenTracker();
                    AudioTrackSelector audioTrackSelector = component.audioTrackSelector();
                    BitrateConfig bitrateConfig = component.bitrateConfig();
                    BitrateSelector bitrateSelector = new BitrateSelector(bitrateConfig);
                    ThumbnailLoader thumbnailLoader = new ThumbnailLoader();
                    QualitySelector defaultQualitySelector = new QualitySelector((byte) 18);
                    DeviceInfo deviceInfo = component.deviceInfo();
                    ConfigStore configStore = (ConfigStore) component.configStoreProvider.get();
                    ErrorReporter errorReporter = (ErrorReporter) component.errorReporterProvider.get();
                    ComponentBundle configBundle = new ComponentBundle(configStore, errorReporter);
                    QualitySelector qualitySelector = component.qualitySelector();
                    ClientIdStore clientIdStore = (ClientIdStore) component.clientIdStoreProvider.get();
                    ClientIdSource clientIdSource = (ClientIdSource) component.clientIdSourceProvider.get();
                    PlaybackHeartbeat heartbeat = (PlaybackHeartbeat) component.playbackHeartbeatProvider.get();
                    SkipMarkerSource skipMarkerSource = component.skipMarkerSource();
                    SkipMarkerResolver skipMarkerResolver = new SkipMarkerResolver(skipMarkerSource, (byte) 10);
                    PageEventMapper pageEventMapper = new PageEventMapper((byte) 4);
                    ClickEventMapper clickEventMapper = new ClickEventMapper(pageEventMapper);
                    // Each PlaybackController gets its own new scope, built on the I/O dispatcher
                    // of the component's DispatcherProvider.
                    TaskScope scope = TaskScopes.create(dispatchers.io());
                    return new PlaybackController(dispatchers, deviceInfo, apiClient, configBundle, captionSettings, scope,
                            eventQueue, requestDecorator, screenTracker, audioTrackSelector, defaultQualitySelector,
                            bitrateSelector, thumbnailLoader, qualitySelector, clientIdStore, clientIdSource, heartbeat,
                            skipMarkerResolver, clickEventMapper);
                }
            case 269:
                {
                    PageRepository pageRepository = component.pageRepository();
                    // The page repository reaches the player controller only through this
                    // MappingAdapter.
                    MappingAdapter pageAdapter = new MappingAdapter(pageRepository, (byte) 3);
                    PlayerAdsTracker adsTracker = (PlayerAdsTracker) component.playerAdsTrackerProvider.get();
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    FavoritesTracker favoritesTracker = component.favoritesTracker();
                    GIKit kit = (GIKit) component.giKitProvider.get();
                    ErrorReporter errorReporter = (ErrorReporter) component.errorReporterProvider.get();
                    AdState adState = (AdState) component.adStateProvider.get();
                    AdSession adSession = (AdSession) component.adSessionProvider.get();
                    // A new QualitySelector is made for each player controller. Case 268 instead
                    // uses both a new one and component.qualitySelector().
                    QualitySelector qualitySelector = new QualitySelector((byte) 18);
                    UserActionTracker userActionTracker = (UserActionTracker) component.userActionTrackerProvider.get();
                    DeviceInfo playerDeviceInfo = component.playerDeviceInfo();
                    WrappingMapper deviceInfoMapper = new WrappingMapper(playerDeviceInfo, (byte) 26);
                    PlayerErrorHandler errorHandler = (PlayerErrorHandler) component.playerErrorHandlerProvider.get();
                    ErrorLogBuffer errorLogBuffer = (ErrorLogBuffer) component.errorLogBufferProvider.get();
                    BufferingMonitor bufferingMonitor = (BufferingMonitor) component.bufferingMonitorProvider.get();
                    ResumeResolver resumeResolver = component.resumeResolver();
                    StreamHealthMonitor streamHealthMonitor =
                            (StreamHealthMonitor) component.streamHealthMonitorProvider.get();
                    RetryScheduler retryScheduler = (RetryScheduler) component.retrySchedulerProvider.get();
                    PlaybackHeartbeat heartbeat = (PlaybackHeartbeat) component.playbackHeartbeatProvider.get();
                    DeviceInfo deviceInfo = component.deviceInfo();
                    ClientIdSource clientIdSource = (ClientIdSource) component.clientIdSourceProvider.get();
                    ClientIdStore clientIdStore = (ClientIdStore) component.clientIdStoreProvider.get();
                    PlaybackClock playbackClock = new PlaybackClock();
                    SkipMarkerSource skipMarkerSource = component.skipMarkerSource();
                    SkipMarkerResolver skipMarkerResolver = new SkipMarkerResolver(skipMarkerSource, (byte) 10);
                    PageEventMapper pageEventMapper = new PageEventMapper((byte) 4);
                    // ClickEventMapper is built from a PageEventMapper here and in case 268,
                    // unlike the byte-argument constructor used in case 260.
                    ClickEventMapper clickEventMapper = new ClickEventMapper(pageEventMapper);
                    return new PlayerController(pageAdapter, adsTracker, dispatchers, favoritesTracker, kit, errorReporter,
                            adState, adSession, qualitySelector, userActionTracker, deviceInfoMapper, errorHandler,
                            errorLogBuffer, bufferingMonitor, resumeResolver, streamHealthMonitor, retryScheduler,
                            heartbeat, deviceInfo, clientIdSource, clientIdStore, playbackClock, skipMarkerResolver,
                            clickEventMapper);
                }
            case 270:
                {
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    return new PlayerAdsTracker(dispatchers);
                }
            case 271:
                {
                    AppForegroundState foregroundState = (AppForegroundState) component.appForegroundStateProvider.get();
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    return new PlayerErrorHandler(dispatchers, foregroundState);
                }
            case 272:
                {
                    ErrorReporter errorReporter = (ErrorReporter) component.errorReporterProvider.get();
                    return new ErrorLogBuffer(errorReporter);
                }
            case 273:
                {
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    return new BufferingMonitor(dispatchers);
                }
            case 274:
                {
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    return new StreamHealthMonitor(dispatchers);
                }
            case 275:
                {
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    // The retry policy is fixed to RetryPolicy.DEFAULT here and is not taken from
                    // the component.
                    return new RetryScheduler(RetryPolicy.DEFAULT, false, dispatchers);
                }
            case 276:
                {
                    ScopeConfig playbackScopeConfig = component.playbackScopeConfig;
                    return new PlaybackHeartbeat();
                }
            case 277:
                {
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    InactivitySettings inactivitySettings = (InactivitySettings) component.inactivitySettingsProvider.get();
                    // This scope joins Jobs.supervisor() with a NamedContext and then adds the
                    // default dispatcher from the component's DispatcherProvider. Unlike case 234,
                    // replacing the DispatcherProvider changes where this scope runs. The name
                    // string is carried in the scope's context.
                    TimeSource timeSource = TimeSources.system();
                    TaskScope scope = TaskScopes.create(kotlin.coroutines.e.c(Jobs.supervisor(),
                            new NamedContext("InactivityTimeoutSchedulerImpl_Coroutine")).plus(dispatchers.getDefault()));
                    // The bundle holds the system time source, the scope and the inactivity
                    // settings, in that order.
                    return new ComponentBundle(timeSource, scope, inactivitySettings);
                }
            case 278:
                return new AppStartupFlags();
            case 279:
                {
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    return new ChannelSync(dispatchers);
                }
            case 280:
                {
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    return new EpgSync(dispatchers);
                }
            case 281:
                {
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    return new EpgPrefetcher(dispatchers);
                }
            case 282:
                {
                    PageItemMapper pageItemMapper = component.pageItemMapper;
                    return new ImageCache();
                }
            case 283:
                {
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    return new BrandSync(dispatchers);
                }
            case 284:
                {
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    return new TokenRefresher(dispatchers);
                }
            case 285:
                return new RemoteConfigCache();
            case 286:
                {
                    EmptyStateMapper emptyStateMapper = component.emptyStateMapper;
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    return new BookmarkSync(dispatchers);
                }
            case 287:
                return new DeepLinkRouter();
            case 288:
                {
                    AudioFocusHandler audioFocusHandler = new AudioFocusHandler((byte) 21);
                    CastSession castSession = (CastSession) component.castSessionProvider.get();
                    CastMediaMapper mediaMapper = new CastMediaMapper();
                    ChannelRepository castChannelRepository = component.castChannelRepository();
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    MessageChannel inboundChannel = (MessageChannel) component.castInboundChannelProvider.get();
                    EventStream castEvents = (EventStream) component.castEventsProvider.get();
                    EventStream statusEvents = (EventStream) component.castStatusEventsProvider.get();
                    // The inbound, outbound and event channels come from distinct providers. The
                    // hub therefore depends on each of those providers yielding a separate object
                    // if the streams must not mix.
                    EventStream errorEvents = (EventStream) component.castErrorEventsProvider.get();
                    MessageChannel outboundChannel = (MessageChannel) component.castOutboundChannelProvider.get();
                    EventStream mediaEvents = (EventStream) component.castMediaEventsProvider.get();
                    ImpressionEventMapper impressionEventMapper = new ImpressionEventMapper((byte) 20);
                    RailMapper railMapper = new RailMapper((byte) 9);
                    return new CastMessageHub(audioFocusHandler, castSession, mediaMapper, castChannelRepository,
                            dispatchers, inboundChannel, castEvents, statusEvents, errorEvents, outboundChannel,
                            mediaEvents, impressionEventMapper, railMapper);
                }
            // Cases 289 and 293 build the same type, as do cases 290 to 292. Only the id tells
            // each pair or group apart.
            case 289:
                return new MessageChannelImpl();
            case 290:
                return new EventStream();
            case 291:
                return new EventStream();
            case 292:
                return new EventStream();
            case 293:
                return new MessageChannelImpl();
            case 294:
                {
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    return new CastStateMonitor(dispatchers);
                }
            case 295:
                {
                    AppForegroundState foregroundState = (AppForegroundState) component.appForegroundStateProvider.get();
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    return new SessionExpiryWatcher(dispatchers, foregroundState);
                }
            case 296:
                {
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    ParentalRating parentalRating = component.parentalRating();
                    // The RatingFilter is new for every controller and wraps the component's
                    // parental rating.
                    RatingFilter ratingFilter = new RatingFilter(parentalRating);
                    AudioTrackSelector audioTrackSelector = component.audioTrackSelector();
                    UserActionTracker userActionTracker = (UserActionTracker) component.userActionTrackerProvider.get();
                    InactivitySettings inactivitySettings = (InactivitySettings) component.inactivitySettingsProvider.get();
                    return new MaturityController(dispatchers, ratingFilter, inactivitySettings, audioTrackSelector,
                            userActionTracker);
                }
            case 297:
                {
                    SessionState sessionState = component.sessionState;
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    return new UserDataSync(dispatchers);
                }
            case 298:
                {
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    return new DownloadSync(dispatchers);
                }
            case 299:
                {
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    return new StreamConcurrencyGuard(dispatchers);
                }
            default:
                // Every id from 200 to 299 has its own case, so this line runs only when an
                // instance holds an id outside that range. AssertionError(Object) turns the boxed
                // short into its message: for example, caseId 300 gives the message "300".
                throw new AssertionError(caseId);
        }
    }

}

/*
 * Maps a numeric case id to the code that builds one object for a dependency component, so one
 * class can serve as the provider for hundreds of bindings. Each instance holds a
 * CmsContentComponent and a short case id. get() divides the id by 100 and sends ids 0–99 to
 * createInstance, 100–199 to create and 200–299 to create2, and builds ids 300–399 and 400–408 in
 * its own inline switches. Every builder reads its inputs from the component through provider
 * fields (whose get() result is cast), through factory methods on the component, or through static
 * module methods, then constructs and returns the result. Ids with no case end in an
 * AssertionError that carries the id.
 */
package unnamed;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.accessibility.CaptioningManager;
import com.veltavo.player.cast.auth.CastRestrictedTokenProvider;
import com.veltavo.plus.cms.content.data.cache.PreLoadRouteCache;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_BadgeMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_BroadcastKindMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_LinkMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_LiveVideoToVideoStateTypeMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvideAdMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvideAdTrackerEventMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvideAnalyticsMetaNetToAnalyticsMetaMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvideBadgeIdMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvideBrandingImagesMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvideCmsRouteMediatorFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvideLinksMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvidePageSectionMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvidePageSectionsMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvidePreLoadRouteCacheFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvidePrimaryContentIdMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvidePrimaryContentMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvidePromoResolverMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvideRecommendationsSessionAttributesMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvideRouteNetRefreshBeforeMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvidesActionTemplateCacheFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvidesOverlayMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvidesPageMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvidesSectionItemMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ShowMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_VideoMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_VideoMaterialKindMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_VideoMetaToVideoStateTypeMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_VideoStateTypeMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_VideoTaxonomyMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_VideoViewingHistoryToVideoStateTypeLiveMapperFactory;
import com.veltavo.plus.cms.content.data.mappers.AdMapper;
import com.veltavo.plus.cms.content.data.mappers.AnalyticsMetaNetToAnalyticsMetaMapper;
import com.veltavo.plus.cms.content.data.mappers.BrandingImagesMapper;
import com.veltavo.plus.cms.content.data.mappers.ChannelMapper;
import com.veltavo.plus.cms.content.data.mappers.CollectionItemRouteMapper;
import com.veltavo.plus.cms.content.data.mappers.ContentDiscoveryTabMapper;
import com.veltavo.plus.cms.content.data.mappers.CreditGroupMapper;
import com.veltavo.plus.cms.content.data.mappers.CustomAttributesMapper;
import com.veltavo.plus.cms.content.data.mappers.DeleteLinkMapper;
import com.veltavo.plus.cms.content.data.mappers.DisclaimerMapper;
import com.veltavo.plus.cms.content.data.mappers.FilterOptionMapper;
import com.veltavo.plus.cms.content.data.mappers.ImageMapper;
import com.veltavo.plus.cms.content.data.mappers.InlineVideoMapper;
import com.veltavo.plus.cms.content.data.mappers.LinkMapper;
import com.veltavo.plus.cms.content.data.mappers.LogoImageMapper;
import com.veltavo.plus.cms.content.data.mappers.PackageMapper;
import com.veltavo.plus.cms.content.data.mappers.PageRelationshipMapper;
import com.veltavo.plus.cms.content.data.mappers.PageRouteToUriMapper;
import com.veltavo.plus.cms.content.data.mappers.PageSectionFilterMapper;
import com.veltavo.plus.cms.content.data.mappers.PageSectionItemMapper;
import com.veltavo.plus.cms.content.data.mappers.PageSectionMapper;
import com.veltavo.plus.cms.content.data.mappers.PageSectionRelationshipMapper;
import com.veltavo.plus.cms.content.data.mappers.PageSectionsMapper;
import com.veltavo.plus.cms.content.data.mappers.PaginationInfoMapper;
import com.veltavo.plus.cms.content.data.mappers.PromoResolverMapper;
import com.veltavo.plus.cms.content.data.mappers.RatingMapper;
import com.veltavo.plus.cms.content.data.mappers.RouteMapper;
import com.veltavo.plus.cms.content.data.mappers.SeasonMapper;
import com.veltavo.plus.cms.content.data.mappers.SectionItemMapper;
import com.veltavo.plus.cms.content.data.mappers.SupportingImagesMapper;
import com.veltavo.plus.cms.content.data.mappers.TaxonomyMapper;
import com.veltavo.plus.cms.content.data.mappers.UserActionMapper;
import com.veltavo.plus.cms.content.data.mappers.VideoAvailabilityMapper;
import com.veltavo.plus.cms.content.data.mappers.VideoDownloadEnabledMapper;
import com.veltavo.plus.cms.content.data.mappers.VideoEditMapper;
import com.veltavo.plus.cms.content.data.mappers.VideoTimestampMapper;
import com.veltavo.plus.cms.content.data.mappers.VideoTypeMapper;
import com.veltavo.plus.cms.content.data.mappers.VideoViewingHistoryMapper;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.kotlin.ExtensionsKt;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import kotlin.collections.a;
import kotlin.coroutines.CoroutineContext;
import android.app.Application;
import com.veltavo.plus.cms.content.domain.usecases.IsBrandedDiscoveryOnUseCase;
import com.veltavo.plus.cms.content.domain.usecases.LoadPageSectionUseCase;
import com.veltavo.gi.api.GIKit;
import com.veltavo.plus.cms.content.data.mappers.PageMapper;
import com.veltavo.plus.cms.content.data.providers.PaginationMapperProvider;
import com.veltavo.plus.cms.content.domain.usecases.GetQuickCatchupEnabledUseCase;
import com.veltavo.plus.cms.content.domain.usecases.LoadPageUseCase;
import com.veltavo.plus.cms.content.domain.di.CmsContentDomainModule_LoadVideoForSourceSystemIdUseCaseFactory;
import com.veltavo.plus.cms.content.domain.di.CmsContentDomainModule_OverlayHighlightEnabledUseCaseFactory;
import com.veltavo.plus.cms.content.domain.di.CmsContentDomainModule_ProvidesGetOverlayEyebrowsFeatureFlagUseCaseFactory;
import com.veltavo.plus.cms.content.domain.usecases.GetOverlayBadgesFeatureFlagUseCase;
import com.veltavo.plus.cms.content.domain.usecases.GetOverlayEyebrowsFeatureFlagUseCase;
import com.veltavo.plus.cms.content.domain.usecases.GetOverlayHighlightsFeatureFlagUseCase;
import com.veltavo.plus.cms.content.domain.usecases.GetPreloadVideoOnDetailsConfigUseCase;
import com.veltavo.plus.cms.content.domain.usecases.IsPageRefreshOnUseCase;
import com.veltavo.plus.cms.content.domain.usecases.LoadVideoUseCase;

/**
 * Implements DependencyProvider by dispatching on caseId. An instance holds only its two final
 * fields, and nothing here caches a result: a case that calls new returns a fresh object on every
 * get(). Cases that only hand back another provider's get() value, such as 44, 65 and 99, give out
 * whatever that provider returns. Any reuse of objects between bindings therefore has to come from
 * the component's provider fields, not from this class.
 */
public final class SwitchingProvider implements DependencyProvider {
    /**
     * Source of every input the builders need. Builders read its provider fields and call its
     * factory methods, and several cases pass its SwitchingProvider or Provider2 fields on without
     * calling get(), so the receiving object looks the value up only when it needs it. The same
     * field is sometimes cast to different types in different cases (analyticsProvider to Logger3
     * and to EventLogger, contextProvider2 to DispatcherProvider2 and to CoroutineScopeProvider),
     * so the object it supplies must satisfy every one of those casts for those cases to succeed.
     */
    public final CmsContentComponent component;
    /**
     * Held as a short, so only ids from -32768 to 32767 survive the constructor's cast unchanged.
     * All ids with a case in this class lie between 0 and 408, well within that range; get() uses
     * the value as a plain integer for the group division.
     */
    public final short caseId;

    /**
     * The int is narrowed with a plain cast, which keeps the low 16 bits. Example: 65536 becomes 0
     * and would build the case-0 binding without any error, while 40000 becomes -25536, whose
     * group in get() is -255 and ends in an AssertionError. Callers must therefore pass ids that
     * already fit in a short.
     */
    public SwitchingProvider(CmsContentComponent component, int caseId) {
        this.component = component;
        this.caseId = (short) caseId;
    }

    // Builds the dependency selected by caseId.
    public final Object createInstance() {
        CmsContentComponent component = this.component;
        short caseId = this.caseId;
        // Covers ids 0 through 99. get() routes only group 0 here, but the method is public, so a
        // direct call with an id from another range falls to the default branch and throws. Every
        // reference cast in this method throws ClassCastException if the provider yields an object
        // of another type.
        switch (caseId) {
            case 0:
                // Reads the session store through sessionProvider and hands it to SessionModule.
                // The same field is cast to SessionHolder in case 116, so the object behind it
                // must satisfy both casts for both cases to work.
                return SessionModule.provideSessionState((SessionStore) component.sessionProvider.get());
            case 1:
                return PreferencesModule.provideUpdateFlags();
            case 2:
                // httpProvider2 is cast to HttpSettings here, while httpProvider3, a separate
                // field, supplies PlayerEvent2 to many other cases; the two fields are not
                // interchangeable.
                return ConfigModule.provideHttpConfig((HttpSettings) component.httpProvider2.get());
            case 3:
                return ConfigModule.localizeEnglishBase();
            case 4:
                // contextProvider2 supplies the DispatcherProvider2 used by this case and many
                // others in this method. Each case calls get() on it separately instead of sharing
                // a local, so whether they all see one dispatcher object depends on that provider.
                return DispatcherModule.provideDispatchers((DispatcherProvider2) component.contextProvider2.get());
            case 5:
                // Combines image and session settings from their providers with feature defaults
                // from the component and static startup defaults and overrides. The last argument,
                // StartupSveClientConfig, is constructed on every call, so each feature config
                // built here receives its own instance of it.
                return FeatureModule.provideFeatureConfig((ImageSettings) component.imageProvider2.get(),
                        (SessionSettings) component.sessionProvider2.get(), component.createFeatureDefaults(),
                        FeatureModule.provideStartupDefaults(), FeatureModule.provideStartupOverrides(),
                        new StartupSveClientConfig());
            case 6:
                return FeatureModule.provideImageSettings();
            case 7:
                return FeatureModule.provideSessionSettings();
            case 8:
                return ConfigModule.provideEndpointConfig();
            case 9:
                // Passes the component's coroutine scope from getCoroutineScope(); case 53 wraps
                // the value of the same method in ScopedTasks.
                return FeatureModule.provideScopedFeatures(component.getCoroutineScope());
            case 10:
                return PreferencesModule.provideDataStoreFactory();
            case 11:
                // Cases 11, 12 and 13 take the same DispatcherProvider2 source and differ only in
                // which PreferencesModule method builds the result.
                return PreferencesModule.provideDeviceDataSource((DispatcherProvider2) component.contextProvider2.get());
            case 12:
                return PreferencesModule.provideDeterministicHashingDataSource((DispatcherProvider2) component.contextProvider2.get());
            case 13:
                return PreferencesModule.provideCustomServiceUriResolver((DispatcherProvider2) component.contextProvider2.get());
            case 14:
                return FeatureModule.provideFeatureCache();
            case 15:
                return PreferencesModule.provideDefaultPreferences();
            case 16:
                return PreferencesModule.provideThemePreferences();
            case 17:
                // Besides the dispatchers, passes the localeModule object held by the component,
                // so the locale source built here depends on the state of that module at call
                // time.
                return LocaleModule.provideLocaleSource(component.localeModule,
                        (DispatcherProvider2) component.contextProvider2.get());
            case 18:
                // The theme, interval and refresh configs are built right here as arguments, so
                // each collection config receives whatever those three factories return at the
                // moment of this call.
                return ConfigModule.provideCollectionConfig((DispatcherProvider2) component.contextProvider2.get(),
                        ConfigModule.provideThemeConfig(), CmsContentComponent.createIntervalConfig(),
                        ConfigModule.provideRefreshConfig());
            case 19:
                // pageProvider is cast to SearchApi and imageProvider to JsonApiConverter. Case 49
                // builds a JsonApiConverter, and this cast requires imageProvider to yield one.
                // provideSearchCoordinator() is called here and again in case 21.
                return SearchModule.provideSearchRepository((SearchApi) component.pageProvider.get(),
                        component.provideSearchCoordinator(), (DispatcherProvider2) component.contextProvider2.get(),
                        (JsonApiConverter) component.imageProvider.get());
            case 20:
                // loggerProvider's value is cast to the raw List type, so the element type is not
                // checked here; an element of an unexpected type would only fail where the data
                // source reads it.
                return SearchModule.provideSearchDataSource((Logger3) component.analyticsProvider.get(),
                        (List) component.loggerProvider.get(), component.createSearchMapper(),
                        (JsonApiConverter) component.imageProvider.get(), component.createSearchParams());
            case 21:
                // Builds the search client from eleven inputs. Optional.of throws
                // NullPointerException when given null, so if createExperimentConfig returns null
                // this case fails here; it never passes an empty Optional.
                return SearchModule.provideSearchClient(component.provideSearchCoordinator(),
                        (ContentDataSource) component.dataSourceProvider.get(), component.createTokenSource(),
                        (PlayerEvent2) component.httpProvider3.get(), (StateHolder) component.accountProvider.get(),
                        ConfigModule.provideSearchConfig(), (Logger3) component.analyticsProvider.get(),
                        (PagingHelper) component.pageLoaderProvider2.get(),
                        (HttpClientHolder) component.authProvider6.get(),
                        (RequestInterceptors) component.interceptorsProvider.get(),
                        Optional.of(component.createExperimentConfig()));
            case 22:
                {
                    // Assembles the search state from a state holder, a NetworkJob and a
                    // StateReader. The NetworkJob combines the network state holder, a
                    // TransformAdapter wrapping a ValueTransform (both given byte 11) and a retry
                    // policy. The job, adapter, transform and reader are new on each call, while
                    // the holder and the two sources come from provider fields.
                    StateHolder stateHolder = (StateHolder) component.accountProvider.get();
                    NetworkStateHolder networkState = (NetworkStateHolder) component.networkProvider.get();
                    ValueTransform transform = new ValueTransform((byte) 11);
                    TransformAdapter transformAdapter = new TransformAdapter(transform, (byte) 11);
                    // createRetryPolicy is static on CmsContentComponent and needs no component
                    // instance; case 86 calls it as well, each call producing its own result.
                    RetryPolicy retryPolicy = CmsContentComponent.createRetryPolicy();
                    NetworkJob networkJob = new NetworkJob(networkState, transformAdapter, retryPolicy);
                    StateSource stateSource = (StateSource) component.clientProvider.get();
                    // The StateReader wraps the StateSource from clientProvider; the reader is
                    // passed, not the source itself.
                    return SearchModule.provideSearchState(stateHolder, networkJob, new StateReader(stateSource));
                }
            case 23:
                {
                    // Wraps the provider's StateSource in a new StateHolder. Many cases, among
                    // them 22, 30, 34, 43, 51, 61 and 63, also read StateSource from
                    // clientProvider, so whether they all observe one shared source depends on
                    // that provider.
                    StateSource stateSource = (StateSource) component.clientProvider.get();
                    return new StateHolder(stateSource);
                }
            case 24:
                {
                    // Creates a preference-backed StateSource. A MigrationCallback that reports
                    // through the logger is wrapped in a PreferenceMigration, and a FileLocator is
                    // made for the application context; StoreFactory.createStore receives both
                    // together with the int 6.
                    Context context = ContextModule.provideContext(component.contextHolder);
                    Logger3 logger = (Logger3) component.analyticsProvider.get();
                    MigrationCallback migrationCallback = new MigrationCallback(logger, (byte) 9);
                    PreferenceStore store = StoreFactory.createStore(new PreferenceMigration(migrationCallback),
                            new FileLocator(context, (byte) 11), 6);
                    // The same logger object goes to both the migration callback and the returned
                    // StateSource, so both report through one logger.
                    return new StateSource(store, logger);
                }
            case 25:
                {
                    // Gathers the connection monitor, account source, connectivity tracker, app
                    // info and callback bundle. Case 31 builds a ConnectivityTracker, and the cast
                    // here requires schedulerProvider to yield one. The callback bundle is built
                    // fresh by the component.
                    ConnectionMonitor connectionMonitor = (ConnectionMonitor) component.connectionMonitorProvider.get();
                    AccountSource accounts = component.getAccountProvider();
                    ConnectivityTracker connectivityTracker = (ConnectivityTracker) component.schedulerProvider.get();
                    AppInfo appInfo = component.appInfo();
                    CallbackBundle callbacks = component.createCallbackBundle();
                    return new NetworkStateHolder(connectionMonitor, accounts, connectivityTracker, appInfo, callbacks);
                }
            case 26:
                {
                    // Builds the HTTP ApiClient. The request pipeline gets the request tracker, a
                    // BaseUrlResolver over the config's baseUrl, an InterceptorList over the
                    // options' interceptors and an ExperimentContext. Responses are decoded by a
                    // ResponseDecoder over a ParserAdapter over the config's responseParser, so
                    // parsing is set by the first apiClientConfig() result.
                    ApiClientConfig clientConfig = component.apiClientConfig();
                    Context context = ContextModule.provideContext(component.contextHolder);
                    ApiClientOptions clientOptions = component.apiClientOptions();
                    RequestTracker requestTracker = (RequestTracker) component.accessibilityProvider.get();
                    // apiClientConfig() and apiClientOptions() are called again for the base URL,
                    // the interceptor list and the experiment context instead of reusing
                    // clientConfig and clientOptions. The pipeline therefore reads whatever those
                    // later calls return, which need not be the same objects as the ones passed
                    // straight to ApiClient.
                    BaseUrlHolder baseUrl = component.apiClientConfig().baseUrl;
                    BaseUrlResolver baseUrlResolver = new BaseUrlResolver(baseUrl);
                    List interceptors = component.apiClientOptions().interceptors;
                    InterceptorList interceptorList = new InterceptorList(interceptors);
                    ApiClientConfig experimentClientConfig = component.apiClientConfig();
                    CompletableJobHandle supervisorJob = JobFactory.createSupervisorJob();
                    CoroutineDispatcherHolder sharedDispatcher = AppDispatchers.shared;
                    // The experiment context runs on a context formed by kotlin.coroutines.e.c
                    // from a supervisor job created on this call and IoDispatcher.DEFAULT, so each
                    // ApiClient built here gives its ExperimentContext its own supervisor job.
                    CoroutineContext coroutineContext = kotlin.coroutines.e.c(supervisorJob, IoDispatcher.DEFAULT);
                    NullChecks.requireValue(coroutineContext);
                    // Optional.of throws NullPointerException on null, so the Optional is never
                    // empty and orElse(null) always yields the created config; null cannot reach
                    // ExperimentContext by this path.
                    Optional optional = Optional.of(component.createExperimentConfig());
                    ExperimentConfig experimentConfig = (ExperimentConfig) optional.orElse(null);
                    ExperimentContext experimentContext = new ExperimentContext(experimentConfig,
                            experimentClientConfig, coroutineContext);
                    ApiRequestPipeline requestPipeline = new ApiRequestPipeline(requestTracker, baseUrlResolver,
                            interceptorList, experimentContext);
                    CoroutineDispatcherHolder pipelineDispatcher = AppDispatchers.shared;
                    IoDispatcher ioDispatcher = IoDispatcher.DEFAULT;
                    ResponseParser responseParser = clientConfig.responseParser;
                    ParserAdapter parserAdapter = new ParserAdapter(responseParser);
                    ResponseDecoder responseDecoder = new ResponseDecoder(parserAdapter);
                    // The client gets IoDispatcher.DEFAULT directly, the same dispatcher object
                    // that went into the experiment context above.
                    return new ApiClient(context, clientOptions, clientConfig, requestPipeline, ioDispatcher,
                            responseDecoder);
                }
            case 27:
                {
                    Context context = ContextModule.provideContext(component.contextHolder);
                    // PlayerEvent2 is built from the application Context. Many cases read a
                    // PlayerEvent2 from httpProvider3, and case 93 reads its sdkInt field to pick
                    // a scheduler variant.
                    return new PlayerEvent2(context);
                }
            case 28:
                {
                    // Wraps the PlayerEvent2 from httpProvider3 in a new PlayerEventSource.
                    PlayerEvent2 playerEvent = (PlayerEvent2) component.httpProvider3.get();
                    return new PlayerEventSource(playerEvent);
                }
            case 29:
                return new RequestTracker();
            case 30:
                {
                    StateSource stateSource = (StateSource) component.clientProvider.get();
                    // StateObserver is built over the StateSource from clientProvider.
                    return new StateObserver(stateSource);
                }
            case 31:
                {
                    // Looks up ConnectivityManager by class on the context field of contextHolder,
                    // read directly instead of through ContextModule.provideContext as in cases 24
                    // and 32. The cast throws ClassCastException if the returned service is
                    // another type. The tracker also gets the account source.
                    Object systemService = component.contextHolder.context.getSystemService(ConnectivityManager.class);
                    ConnectivityManager manager = (ConnectivityManager) systemService;
                    AccountSource accounts = component.getAccountProvider();
                    return new ConnectivityTracker(manager, accounts);
                }
            case 32:
                {
                    // Looks up the service by the name "captioning", the value of Android's
                    // Context.CAPTIONING_SERVICE, and returns the service itself as the binding;
                    // nothing is constructed in this case.
                    Object systemService = ContextModule.provideContext(component.contextHolder).getSystemService("captioning");
                    return (CaptioningManager) systemService;
                }
            case 33:
                {
                    // Builds the ContentDataSource from the KeyValueStore and a TokenStore. A
                    // ValuePair is made from DefaultTokens.EMPTY and an empty Optional, and its
                    // second value is read back as the override token.
                    KeyValueStore keyValueStore = (KeyValueStore) component.logProvider.get();
                    Optional optional = Optional.empty();
                    ValuePair tokenPair = new ValuePair(DefaultTokens.EMPTY, optional);
                    Optional overrideToken = (Optional) tokenPair.second;
                    TokenMapping tokenMapping = new TokenMapping((byte) 6);
                    // If tokenPair.second is the empty Optional passed in, map never calls the
                    // MappingFunction and orElse returns tokenPair.first. Only a present override
                    // would go through the TokenMapping; the cast to TokenStore then applies to
                    // whichever value was chosen.
                    Object token = overrideToken.map(new MappingFunction(tokenMapping)).orElse((TokenStore) tokenPair.first);
                    TokenStore tokenStore = (TokenStore) token;
                    return new ContentDataSource(keyValueStore, tokenStore);
                }
            case 34:
                {
                    StateSource stateSource = (StateSource) component.clientProvider.get();
                    PlayerEvent2 playerEvent = (PlayerEvent2) component.httpProvider3.get();
                    // KeyValueStore combines the StateSource with PlayerEvent2. Cases 33 and 37
                    // read a KeyValueStore back from logProvider.
                    return new KeyValueStore(stateSource, playerEvent);
                }
            case 35:
                return new NotificationSettings();
            case 36:
                {
                    // SessionManager gets an endpoint resolver from the component, token access
                    // through a SupplierBundle over the TokenCache (case 37 builds TokenCache from
                    // a KeyValueStore), an empty Optional and the logger.
                    EndpointResolver endpointResolver = component.endpointResolver();
                    TokenCache tokenCache = (TokenCache) component.tokenCacheProvider.get();
                    SupplierBundle tokenSupplier = new SupplierBundle(tokenCache, (byte) 20);
                    Optional optional = Optional.empty();
                    Logger3 logger = (Logger3) component.analyticsProvider.get();
                    return new SessionManager(endpointResolver, tokenSupplier, optional, logger);
                }
            case 37:
                {
                    KeyValueStore keyValueStore = (KeyValueStore) component.logProvider.get();
                    return new TokenCache(keyValueStore);
                }
            case 38:
                {
                    // SessionObserver wraps the SessionManager from storeProvider2; case 36 builds
                    // SessionManager.
                    SessionManager sessionManager = (SessionManager) component.storeProvider2.get();
                    return new SessionObserver(sessionManager);
                }
            case 39:
                return new AuthGatewayCookies();
            case 40:
                return new AuthGatewayHeaders();
            case 41:
                return new UserCookies();
            case 42:
                {
                    // PagingHelper wraps a LocalizationPayloadLoader from cookieProvider4, the
                    // type case 43 builds from StateSource.
                    LocalizationPayloadLoader payloadLoader = (LocalizationPayloadLoader) component.cookieProvider4.get();
                    return new PagingHelper(payloadLoader);
                }
            case 43:
                {
                    StateSource stateSource = (StateSource) component.clientProvider.get();
                    return new LocalizationPayloadLoader(stateSource);
                }
            case 44:
                {
                    // Returns the value of httpClientProvider unchanged; nothing is constructed
                    // here, so this binding hands out whatever that provider returns.
                    HttpClientHolder httpClient = (HttpClientHolder) component.httpClientProvider.get();
                    return httpClient;
                }
            case 45:
                {
                    // Builds an HttpClientHolder through HttpClientFactory with the logger,
                    // context and a client variant picked from
                    // HttpClientTypeMappings.$EnumSwitchMapping$0.
                    Context context = component.contextHolder.context;
                    Logger3 logger = (Logger3) component.analyticsProvider.get();
                    PlayerEvent2 playerEvent = (PlayerEvent2) component.httpProvider3.get();
                    ClientVariant clientVariant;
                    // The index is fixed at 2, so the branch depends only on the value stored
                    // there: 1 selects DefaultClientVariant, 2 DebugClientVariant and 3
                    // StagingClientVariant. Any other value calls WhenErrors.noBranchMatched, and
                    // if that call returns, this binding yields null.
                    switch (HttpClientTypeMappings.$EnumSwitchMapping$0[2]) {
                        case 1:
                            clientVariant = DefaultClientVariant.INSTANCE;
                            break;
                        case 2:
                            clientVariant = DebugClientVariant.INSTANCE;
                            break;
                        case 3:
                            clientVariant = StagingClientVariant.INSTANCE;
                            break;
                        default:
                            WhenErrors.noBranchMatched();
                            return null;
                    }
                    // The holder is read through the factory's client field and getValue(), then
                    // handed to NullChecks.requireValue. The factory object itself is not kept;
                    // only the holder is returned.
                    HttpClientHolder value = (HttpClientHolder) new HttpClientFactory(logger, context, clientVariant).client.getValue();
                    NullChecks.requireValue(value);
                    return value;
                }
            case 46:
                {
                    // RequestInterceptors receives the header interceptor first and the user-agent
                    // interceptor second; both come from their own provider fields.
                    HeaderInterceptor headerInterceptor = (HeaderInterceptor) component.headerInterceptorProvider.get();
                    UserAgentInterceptor userAgentInterceptor = (UserAgentInterceptor) component.userAgentInterceptorProvider.get();
                    return new RequestInterceptors(headerInterceptor, userAgentInterceptor);
                }
            case 47:
                {
                    FeedModule feedModule = component.contentFeedRepository;
                    return new HeaderInterceptor();
                }
            case 48:
                return new UserAgentInterceptor();
            case 49:
                {
                    // jacksonObjectMapper comes from Jackson's Kotlin module. Turning
                    // FAIL_ON_UNKNOWN_PROPERTIES off makes Jackson ignore JSON fields that have no
                    // matching property instead of throwing.
                    ObjectMapper mapper = ExtensionsKt.jacksonObjectMapper()
                            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                    // Objects.requireNonNull throws NullPointerException if configure returned
                    // null; otherwise the mapper passes unchanged into the converter.
                    JsonApiConverter converter = new JsonApiResourceConverter(Objects.requireNonNull(mapper));
                    // features is the converter's own field, so adding to this set changes the
                    // converter that is returned. HashSet.add ignores a value that is already
                    // present, so the two additions are harmless if the constructor already put
                    // either feature there.
                    HashSet features = converter.features;
                    features.add(JsonApiFeature.ALLOW_UNKNOWN_INCLUSIONS);
                    features.add(JsonApiFeature.ALLOW_UNKNOWN_TYPE_IN_RELATIONSHIP);
                    return converter;
                }
            case 50:
                {
                    // ConfigStore gets its three inputs packed into a TripleArgument with byte tag
                    // 16 rather than as separate parameters; case 57 uses the same TripleArgument
                    // class with tag 19 for EventDatabase.
                    ConfigRepository configRepository = component.configRepository();
                    ConnectionMonitor connectionMonitor = (ConnectionMonitor) component.connectionMonitorProvider.get();
                    Logger3 logger = (Logger3) component.analyticsProvider.get();
                    TripleArgument arguments = new TripleArgument(configRepository, connectionMonitor, logger, (byte) 16);
                    return new ConfigStore(arguments);
                }
            case 51:
                {
                    // Assembles the PageRenderer, the largest object in createInstance. Most
                    // helpers are created new here; the provider-backed inputs are the event
                    // engine, page analytics, event and screen trackers, the section renderer, the
                    // home page mapper, home navigation and the state source, while taxonomy
                    // utils, tracking context, account source, link handler, value pair, view
                    // registry, icon rules, widget rules, format rules, screen state and display
                    // helper come from component methods.
                    ViewFactory moduleViewFactory = component.viewFactory;
                    EventEngine engine = (EventEngine) component.engineProvider.get();
                    // binderAdapter and bindingAdapter each wrap their own ItemBinder, so the two
                    // adapters never share a binder object even though both binders get byte 15.
                    ItemBinder itemBinder = new ItemBinder((byte) 15);
                    BinderAdapter binderAdapter = new BinderAdapter(itemBinder, (byte) 12);
                    ItemBinder itemBinder2 = new ItemBinder((byte) 15);
                    BindingAdapter bindingAdapter = new BindingAdapter(itemBinder2, (byte) 15);
                    EventPipeline eventPipeline = new EventPipeline(engine, binderAdapter, bindingAdapter);
                    // ruleEngine combines a RuleSet, a RuleFilter, a plain NodeMapper and a
                    // NodeAdapter over a second NodeMapper. Every NodeMapper in this case is a
                    // separate instance, six in all.
                    RuleSet ruleSet = new RuleSet((byte) 23);
                    RuleFilter ruleFilter = new RuleFilter((byte) 28);
                    NodeMapper nodeMapper = new NodeMapper((byte) 18);
                    NodeMapper nodeMapper2 = new NodeMapper((byte) 18);
                    NodeAdapter nodeAdapter = new NodeAdapter(nodeMapper2, (byte) 16);
                    RuleEngine ruleEngine = new RuleEngine(ruleSet, ruleFilter, nodeMapper, nodeAdapter);
                    // The ViewFactory handed to PageRenderer is constructed here with byte 16.
                    ViewFactory viewFactory = new ViewFactory((byte) 16);
                    TextHighlighter textHighlighter = new TextHighlighter();
                    MarkupMapper markupMapper = new MarkupMapper((byte) 18);
                    NodeMapper nodeMapper3 = new NodeMapper((byte) 18);
                    NodeMapper nodeMapper4 = new NodeMapper((byte) 18);
                    NodeAdapter nodeAdapter2 = new NodeAdapter(nodeMapper4, (byte) 16);
                    // compositeMapper and compositeMapper2 are built the same way, a NodeMapper
                    // plus a NodeAdapter over another NodeMapper with byte 12, but only the second
                    // is wrapped in the ParserAdapter; the first goes to PageRenderer directly.
                    CompositeMapper compositeMapper = new CompositeMapper(nodeMapper3, nodeAdapter2, (byte) 12);
                    FormatRules formatRules = component.formatRules();
                    NodeMapper nodeMapper5 = new NodeMapper((byte) 18);
                    NodeMapper nodeMapper6 = new NodeMapper((byte) 18);
                    NodeAdapter nodeAdapter3 = new NodeAdapter(nodeMapper6, (byte) 16);
                    CompositeMapper compositeMapper2 = new CompositeMapper(nodeMapper5, nodeAdapter3, (byte) 12);
                    ParserAdapter parserAdapter = new ParserAdapter(compositeMapper2, (byte) 19);
                    RuleSet ruleSet2 = new RuleSet((byte) 23);
                    // The AnalyticsAdapter here wraps a RuleSet with byte 24; analyticsAdapter2
                    // further down wraps SectionRules instead, and both go to PageRenderer.
                    AnalyticsAdapter analyticsAdapter = new AnalyticsAdapter(ruleSet2, (byte) 24);
                    AnalyticsFormatter analyticsFormatter = new AnalyticsFormatter((byte) 15);
                    // formatterChain wraps an AnalyticsFormatter; case 86 builds a FormatterChain
                    // over a tracking context with another tag.
                    FormatterChain formatterChain = new FormatterChain(analyticsFormatter, (byte) 9);
                    PixelRules pixelRules = new PixelRules((byte) 24);
                    SizeRules sizeRules = new SizeRules((byte) 4);
                    GalleryRules galleryRules = new GalleryRules((byte) 28);
                    LayoutRules layoutRules = new LayoutRules((byte) 19);
                    // layoutAdapter combines gallery and layout rules, while sizeRules and
                    // pixelRules go to PageRenderer as separate arguments.
                    LayoutAdapter layoutAdapter = new LayoutAdapter(galleryRules, layoutRules, (byte) 7);
                    TaxonomyUtils taxonomyUtils = component.taxonomyUtils();
                    ImpressionRules impressionRules = new ImpressionRules((byte) 24);
                    TrackingContext trackingContext = component.trackingContext();
                    AccountSource accounts = component.getAccountProvider();
                    PageAnalytics pageAnalytics = (PageAnalytics) component.pageAnalyticsProvider.get();
                    OverlayRules overlayRules = new OverlayRules((byte) 15);
                    ClickHandler clickHandler = new ClickHandler();
                    LinkHandler linkHandler = component.linkHandler();
                    ValuePair valuePair = component.createValuePair();
                    ThemeHelper themeHelper = new ThemeHelper();
                    IconRules iconRules = new IconRules((byte) 20);
                    ViewRegistry viewRegistry = component.viewRegistry();
                    EventTracker eventTracker = (EventTracker) component.eventTrackerProvider.get();
                    ScreenTracker screenTracker = (ScreenTracker) component.screenTrackerProvider.get();
                    CallbackBundle callbacks = new CallbackBundle((byte) 17);
                    SectionRules sectionRules = new SectionRules((byte) 29);
                    // sectionRendererProvider supplies a SectionRenderer, the type case 63 builds,
                    // and homePageMapperProvider a HomePageMapper, the type case 68 builds; both
                    // are fetched through providers rather than built inline.
                    SectionRenderer sectionRenderer = (SectionRenderer) component.sectionRendererProvider.get();
                    SectionRules sectionRules2 = new SectionRules((byte) 23);
                    AnalyticsAdapter analyticsAdapter2 = new AnalyticsAdapter(sectionRules2, (byte) 23);
                    IconRules pageIconRules = component.iconRules();
                    WidgetRules widgetRules = component.widgetRules();
                    HomePageMapper homePageMapper = (HomePageMapper) component.homePageMapperProvider.get();
                    HomeNavigation homeNavigation = (HomeNavigation) component.homeNavigationProvider.get();
                    StateSource stateSource = (StateSource) component.clientProvider.get();
                    // A new StateReader over the provider's StateSource; PageRenderer receives the
                    // reader, not the source.
                    StateReader stateReader = new StateReader(stateSource);
                    ScreenState screenState = component.screenState();
                    DisplayHelper displayHelper = component.displayHelper();
                    // The constructor takes 38 arguments in a fixed order. Two pairs share a type,
                    // analyticsAdapter with analyticsAdapter2 and iconRules with pageIconRules, so
                    // swapping either pair still compiles but wires the wrong object.
                    return new PageRenderer(eventPipeline, viewFactory, textHighlighter, ruleEngine, markupMapper,
                            compositeMapper, parserAdapter, analyticsAdapter, formatterChain, sizeRules, layoutAdapter,
                            formatRules, taxonomyUtils, impressionRules, pixelRules, trackingContext, accounts,
                            pageAnalytics, overlayRules, clickHandler, linkHandler, valuePair, themeHelper, iconRules,
                            viewRegistry, eventTracker, screenTracker, callbacks, sectionRules, sectionRenderer,
                            analyticsAdapter2, pageIconRules, widgetRules, homePageMapper, homeNavigation, stateReader,
                            screenState, displayHelper);
                }
            case 52:
                {
                    // Builds the image loader on the raw application context. The builder's
                    // components field is set to a LazyValues.lazyValue over a CacheSupplier
                    // before build() is called.
                    LayoutRules moduleLayoutRules = component.layoutRules;
                    Context context = component.contextHolder.context;
                    ImageLoaderBuilder builder = new ImageLoaderBuilder(context);
                    builder.components = LazyValues.lazyValue(new CacheSupplier((byte) 6));
                    return builder.build();
                }
            case 53:
                {
                    // ScopedTasks wraps the component's coroutine scope, the same method case 9
                    // uses.
                    CoroutineScopeHolder scopeHolder = component.getCoroutineScope();
                    return new ScopedTasks(scopeHolder);
                }
            case 54:
                {
                    // EventSender gets an endpoint resolver and an EventDispatcher over the event
                    // engine and a RuleSet with byte 0; case 85 builds an EventDispatcher through
                    // a one-argument constructor instead.
                    EndpointResolver endpointResolver = component.endpointResolver();
                    EventEngine engine = (EventEngine) component.engineProvider.get();
                    RuleSet ruleSet = new RuleSet((byte) 0);
                    EventDispatcher eventDispatcher = new EventDispatcher(engine, ruleSet);
                    return new EventSender(endpointResolver, eventDispatcher);
                }
            case 55:
                {
                    // EventStore takes a list made by kotlin.collections.a.c from the EventDao.
                    // Case 56 builds EventDao over an EventDatabase and case 57 builds
                    // EventDatabase.
                    EventDao eventDao = (EventDao) component.dbProvider.get();
                    Logger3 logger = (Logger3) component.analyticsProvider.get();
                    List list = a.c(eventDao);
                    return new EventStore(list, logger);
                }
            case 56:
                {
                    EventDatabase eventDatabase = (EventDatabase) component.hibernateProvider.get();
                    // The EventDao wraps the EventDatabase from hibernateProvider.
                    return new EventDao(eventDatabase);
                }
            case 57:
                {
                    // EventDatabase gets an EventWriter over a ValuePair of context and logger, a
                    // TripleArgument of context, dispatchers and logger, an EventSerializer of
                    // serializer, impression and parser rules, overlay rules and a
                    // StateReaderAdapter. The same logger object appears in four places: the pair,
                    // the writer, the triple and the database.
                    Context context = component.contextHolder.context;
                    DispatcherProvider2 dispatchers = (DispatcherProvider2) component.contextProvider2.get();
                    Logger3 logger = (Logger3) component.analyticsProvider.get();
                    StateSource stateSource = (StateSource) component.clientProvider.get();
                    ValuePair contextPair = new ValuePair(context, logger);
                    EventWriter eventWriter = new EventWriter(contextPair, dispatchers, logger);
                    TripleArgument arguments = new TripleArgument(context, dispatchers, logger, (byte) 19);
                    SerializerRules serializerRules = new SerializerRules((byte) 2);
                    ImpressionRules impressionRules = new ImpressionRules((byte) 26);
                    ParserRules parserRules = new ParserRules((byte) 16);
                    // EventSerializer here takes three rule objects; case 86 builds an
                    // EventSerializer from a CompositeMapper and byte 17 through another
                    // constructor.
                    EventSerializer eventSerializer = new EventSerializer(serializerRules, impressionRules, parserRules);
                    StateReaderAdapter stateReaderAdapter = new StateReaderAdapter(stateSource, (byte) 7);
                    OverlayRules overlayRules = new OverlayRules((byte) 4);
                    return new EventDatabase(eventWriter, arguments, eventSerializer, overlayRules, stateReaderAdapter,
                            logger);
                }
            case 58:
                {
                    OverlayRules overlayRules = component.overlayRules;
                    return new PageAnalytics();
                }
            case 59:
                {
                    // EventTracker and the TrackingClient of case 67 both combine
                    // trackingContext() with the AppMetadata from cacheProvider2. The same field
                    // is cast to CacheHolder in case 118, so its object must satisfy both casts.
                    TrackingContext trackingContext = component.trackingContext();
                    AppMetadata appMetadata = (AppMetadata) component.cacheProvider2.get();
                    return new EventTracker(trackingContext, appMetadata);
                }
            case 60:
                return new AppVersionInfo();
            case 61:
                {
                    // ImpressionTracker gets the event engine through an EngineAdapter, a fresh
                    // StateReader, the ApexState from sectionProvider (case 62 builds ApexState
                    // with no arguments), size rules with byte 22 and the account source.
                    EventEngine engine = (EventEngine) component.engineProvider.get();
                    EngineAdapter engineAdapter = new EngineAdapter(engine, (byte) 4);
                    StateSource stateSource = (StateSource) component.clientProvider.get();
                    StateReader stateReader = new StateReader(stateSource);
                    ApexState apexState = (ApexState) component.sectionProvider.get();
                    SizeRules sizeRules = new SizeRules((byte) 22);
                    AccountSource accounts = component.getAccountProvider();
                    return new ImpressionTracker(engineAdapter, stateReader, apexState, sizeRules, accounts);
                }
            case 62:
                return new ApexState();
            case 63:
                {
                    // Builds the SectionRenderer from a tree of rule objects. Most leaves are new
                    // Rule instances with byte 6; they are created separately even where their
                    // arguments match, so no two composites share a Rule object.
                    Rule rule = new Rule((byte) 6);
                    RuleGroup ruleGroup = new RuleGroup(rule, (byte) 10);
                    // stateHolder is fetched before the gateway cookies and the navigator but is
                    // passed fifth to SectionRenderer, after richTextFormatter.
                    StateHolder stateHolder = (StateHolder) component.accountProvider.get();
                    AuthGatewayCookies gatewayCookies = (AuthGatewayCookies) component.authProvider5.get();
                    UriNavigator uriNavigator = (UriNavigator) component.routerProvider2.get();
                    FormatterBundle richTextFormatter = component.richTextFormatter();
                    AnalyticsFormatter analyticsFormatter = new AnalyticsFormatter((byte) 26);
                    GalleryRules galleryRules = new GalleryRules((byte) 21);
                    OrderRules orderRules = new OrderRules((byte) 9);
                    Rule rule2 = new Rule((byte) 6);
                    // ruleComposite joins an AnalyticsFormatter, GalleryRules, OrderRules and a
                    // Rule; ruleCollection wraps it with another Rule and a BindingAdapter over a
                    // fourth Rule.
                    RuleComposite ruleComposite = new RuleComposite(analyticsFormatter, galleryRules, orderRules, rule2,
                            (byte) 10);
                    Rule rule3 = new Rule((byte) 6);
                    Rule rule4 = new Rule((byte) 6);
                    BindingAdapter bindingAdapter = new BindingAdapter(rule4, (byte) 13);
                    RuleCollection ruleCollection = new RuleCollection(ruleComposite, rule3, bindingAdapter, (byte) 25);
                    BulletRules bulletRules = new BulletRules((byte) 21);
                    // richTextRules() and wordRules() are static on CmsContentComponent.
                    // richTextRules() is called four times in this case and wordRules() twice,
                    // giving identityRules, fallbackRules, linkRules and offsetRules each their
                    // own result.
                    RichTextRules richTextRules = CmsContentComponent.richTextRules();
                    WordRules wordRules = CmsContentComponent.wordRules();
                    WordRules wordRules2 = CmsContentComponent.wordRules();
                    RichTextRules richTextRules2 = CmsContentComponent.richTextRules();
                    // identityRules nests fallbackRules, so the rich-text and word rules appear at
                    // two levels of the same object.
                    FallbackRules fallbackRules = new FallbackRules(wordRules2, richTextRules2, (byte) 0);
                    IdentityRules identityRules = new IdentityRules(richTextRules, wordRules, fallbackRules, (byte) 26);
                    LayoutMetrics layoutMetrics = new LayoutMetrics();
                    FormatterBundle richTextFormatter2 = component.richTextFormatter();
                    TextSizeRules textSizeRules = new TextSizeRules(layoutMetrics, richTextFormatter2, (byte) 13);
                    // numberFormatter() is called twice: once for numberRules and once for
                    // galleryImpressions.
                    FormatterBundle numberFormatter = component.numberFormatter();
                    RangeRules rangeRules = CmsContentComponent.rangeRules();
                    NumberRules numberRules = new NumberRules(numberFormatter, rangeRules, (byte) 26);
                    PriceRules priceRules = new PriceRules();
                    // priceFormatter is an AnalyticsFormatter built over PriceRules, unlike the
                    // byte-tagged AnalyticsFormatter used in ruleComposite.
                    AnalyticsFormatter priceFormatter = new AnalyticsFormatter(priceRules);
                    FormatterBundle numberFormatter2 = component.numberFormatter();
                    ListItemRules listItemRules = new ListItemRules((byte) 21);
                    ListRules listRules = new ListRules(listItemRules, (byte) 19);
                    RichTextRules richTextRules3 = CmsContentComponent.richTextRules();
                    LinkRules linkRules = new LinkRules(richTextRules3, (byte) 16);
                    FormatRules formatRules = new FormatRules(listRules, linkRules, (byte) 2);
                    SizeRules sizeRules = new SizeRules((byte) 21);
                    OrderRules orderRules2 = new OrderRules((byte) 9);
                    UnderlineRules underlineRules = new UnderlineRules((byte) 21);
                    Rule rule5 = new Rule((byte) 6);
                    RuleComposite ruleComposite2 = new RuleComposite(sizeRules, orderRules2, underlineRules, rule5,
                            (byte) 27);
                    SupplierBundle supplierBundle = new SupplierBundle(ruleComposite2, (byte) 10);
                    Rule rule6 = new Rule((byte) 6);
                    UnderlineRules underlineRules2 = new UnderlineRules((byte) 21);
                    CompositeMapper compositeMapper = new CompositeMapper(rule6, underlineRules2, (byte) 2);
                    MarginRules marginRules = new MarginRules(compositeMapper, (byte) 24);
                    // GalleryImpressions combines the second number formatter, the list/link
                    // format rules, a SupplierBundle over a size/order/underline composite and
                    // margin rules over another CompositeMapper.
                    GalleryImpressions galleryImpressions = new GalleryImpressions(numberFormatter2, formatRules,
                            supplierBundle, marginRules, (byte) 27);
                    PixelRules pixelRules = new PixelRules((byte) 21);
                    RichTextRules richTextRules4 = CmsContentComponent.richTextRules();
                    OffsetRules offsetRules = new OffsetRules(richTextRules4, (byte) 14);
                    // This case uses currentScreenState(), whereas case 51 uses screenState();
                    // they are separate component methods.
                    ScreenState screenState = component.currentScreenState();
                    Rule rule7 = new Rule((byte) 6);
                    // rule8 wraps rule7 with byte 17 and is the only Rule in this case built from
                    // another Rule.
                    Rule rule8 = new Rule(rule7, (byte) 17);
                    LinkStyles linkStyles = (LinkStyles) component.linkStylesProvider.get();
                    // The nested section provider is passed as the provider object, not its value,
                    // so SectionRenderer obtains what it builds only when it calls get() on it,
                    // not while this case runs.
                    SwitchingProvider nestedProvider = component.nestedSectionProvider;
                    StateSource stateSource = (StateSource) component.clientProvider.get();
                    StateReader stateReader = new StateReader(stateSource);
                    // The constructor takes 19 arguments; their order differs from the order the
                    // locals were built, so match them by name, not by line.
                    return new SectionRenderer(ruleGroup, gatewayCookies, uriNavigator, richTextFormatter, stateHolder,
                            ruleCollection, bulletRules, identityRules, textSizeRules, numberRules, priceFormatter,
                            galleryImpressions, pixelRules, offsetRules, screenState, rule8, linkStyles, nestedProvider,
                            stateReader);
                }
            case 64:
                {
                    // UriNavigator wraps the UriHandler from uriHandlerProvider.
                    UriHandler uriHandler = (UriHandler) component.uriHandlerProvider.get();
                    return new UriNavigator(uriHandler);
                }
            case 65:
                // Returns the defaultHandler field of the UriHandlers singleton as it stands at
                // call time; nothing is constructed.
                return UriHandlers.INSTANCE.defaultHandler;
            case 66:
                return new LinkStyles();
            case 67:
                {
                    // TrackingClient gets the tracking context and the AppMetadata wrapped in a
                    // MetadataAdapter with byte 9; case 85 wraps a PlaybackCoordinator in a
                    // MetadataAdapter with byte 6.
                    TrackingContext trackingContext = component.trackingContext();
                    AppMetadata appMetadata = (AppMetadata) component.cacheProvider2.get();
                    MetadataAdapter metadataAdapter = new MetadataAdapter(appMetadata, (byte) 9);
                    return new TrackingClient(trackingContext, metadataAdapter);
                }
            case 68:
                {
                    // Builds the HomePageMapper from eleven inputs. They include a view-type
                    // adapter and mapper, each over its own ViewTypeRules; a SectionMapperAdapter
                    // over the PageSectionMapper from sectionProvider2; a DisplayHelper and a
                    // FormatterBundle; and a SortDelegate over date, attribute and sort-order
                    // mappers.
                    FormatterBundle pageFormatter = component.pageFormatter();
                    RouteResolver routeResolver = component.routeResolver();
                    ViewTypeRules viewTypeRules = CmsContentComponent.viewTypeRules();
                    ViewTypeAdapter viewTypeAdapter = new ViewTypeAdapter(viewTypeRules, (byte) 8);
                    ViewTypeRules viewTypeRules2 = CmsContentComponent.viewTypeRules();
                    ViewTypeMapper viewTypeMapper = new ViewTypeMapper(viewTypeRules2, (byte) 10);
                    PageSectionMapper mapper = (PageSectionMapper) component.sectionProvider2.get();
                    SectionMapperAdapter sectionMapperAdapter = new SectionMapperAdapter(mapper);
                    HomeCache homeCache = (HomeCache) component.homeCacheProvider.get();
                    StateSource stateSource = (StateSource) component.clientProvider.get();
                    AppMetadata appMetadata = (AppMetadata) component.cacheProvider2.get();
                    Logger3 logger = (Logger3) component.analyticsProvider.get();
                    DisplayHelper displayHelper = new DisplayHelper(stateSource, appMetadata, logger, (byte) 15);
                    ErrorStateHolder errorState = (ErrorStateHolder) component.errorStateProvider.get();
                    // The FormatterBundle fetches state source, app metadata and logger again
                    // instead of reusing the locals above, so if those providers hand out new
                    // objects, the DisplayHelper and the FormatterBundle receive different
                    // instances.
                    StateSource stateSource2 = (StateSource) component.clientProvider.get();
                    AppMetadata appMetadata2 = (AppMetadata) component.cacheProvider2.get();
                    Logger3 logger2 = (Logger3) component.analyticsProvider.get();
                    FormatterBundle sectionFormatter = new FormatterBundle(stateSource2, appMetadata2, logger2, (byte) 20);
                    DateParser dateParser = new DateParser();
                    // DateAdapter wraps a new DateParser; SortMapper needs it together with the
                    // custom attribute mapper and a SortOrder, and SortDelegate wraps the result.
                    DateAdapter dateAdapter = new DateAdapter(dateParser, (byte) 4);
                    CustomAttributesMapper attributesMapper = component.customAttributesMapper();
                    SortOrder sortOrder = new SortOrder();
                    SortMapper sortMapper = new SortMapper(dateAdapter, attributesMapper, sortOrder);
                    SortDelegate sortDelegate = new SortDelegate(sortMapper);
                    IconRules iconRules = new IconRules((byte) 2);
                    return new HomePageMapper(pageFormatter, routeResolver, viewTypeAdapter, viewTypeMapper,
                            sectionMapperAdapter, homeCache, displayHelper, errorState, sectionFormatter, sortDelegate,
                            iconRules);
                }
            case 69:
                {
                    // Builds the PageSectionMapper from item, section item, filter and
                    // relationship mappers plus several data-module factories. Seven ImageMapper
                    // objects are created in this case, each new and each owned by one mapper.
                    PageSectionItemMapper itemMapper = component.pageSectionItemMapper();
                    ImageMapper imageMapper = new ImageMapper();
                    UserActionMapper userActionMapper = component.userActionMapper();
                    VideoTypeMapper videoTypeMapper = new VideoTypeMapper();
                    // The section item mapper receives an ImageMapper, the user action mapper, an
                    // InlineVideoMapper, an overlay mapper, the collection item route mapper and
                    // the analytics meta mapper from its provider.
                    SectionItemMapper sectionItemMapper = CmsContentDataModule_ProvidesSectionItemMapperFactory.providesSectionItemMapper(imageMapper,
                            userActionMapper, new InlineVideoMapper(videoTypeMapper),
                            CmsContentDataModule_ProvidesOverlayMapperFactory.providesOverlayMapper(new ImageMapper()),
                            CmsContentComponent.collectionItemRouteMapper(),
                            (AnalyticsMetaNetToAnalyticsMetaMapper) component.analyticsMetaMapperProvider.get());
                    FilterOptionMapper filterOptionMapper = new FilterOptionMapper();
                    PageSectionFilterMapper filterMapper = new PageSectionFilterMapper(filterOptionMapper);
                    ImageMapper relationshipImageMapper = new ImageMapper();
                    LinkMapper linkMapper = CmsContentDataModule_LinkMapperFactory.LinkMapper(
                            CmsContentComponent.collectionItemRouteMapper(), new ImageMapper(),
                            component.userActionMapper());
                    ImageMapper supportingImageMapper = new ImageMapper();
                    SupportingImagesMapper supportingImagesMapper = new SupportingImagesMapper(supportingImageMapper);
                    ImageMapper logoSourceMapper = new ImageMapper();
                    LogoImageMapper logoImageMapper = new LogoImageMapper(logoSourceMapper);
                    // sectionProvider2, which other cases read as a PageSectionMapper source, is
                    // passed as a provider rather than evaluated, so ContentDiscoveryTabMapper
                    // looks it up only when it needs it, not while this mapper is being built.
                    CachedProvider sectionMapperProvider = component.sectionProvider2;
                    ContentDiscoveryTabMapper tabMapper = new ContentDiscoveryTabMapper(sectionMapperProvider);
                    BrandingImagesMapper brandingImagesMapper = CmsContentDataModule_ProvideBrandingImagesMapperFactory.provideBrandingImagesMapper(new ImageMapper());
                    // The AdMapper wraps a freshly provided ad tracker event mapper; both come
                    // from data-module factories.
                    AdMapper adMapper = CmsContentDataModule_ProvideAdMapperFactory.provideAdMapper(CmsContentDataModule_ProvideAdTrackerEventMapperFactory.provideAdTrackerEventMapper());
                    PromoResolverMapper promoResolverMapper = CmsContentDataModule_ProvidePromoResolverMapperFactory.providePromoResolverMapper();
                    // The relationship mapper is built inline as the fourth argument and takes
                    // eight mappers: images, links, supporting images, logo, tabs, branding, ads
                    // and promo resolvers.
                    return CmsContentDataModule_ProvidePageSectionMapperFactory.providePageSectionMapper(itemMapper,
                            sectionItemMapper, filterMapper,
                            new PageSectionRelationshipMapper(relationshipImageMapper, linkMapper,
                            supportingImagesMapper, logoImageMapper, tabMapper, brandingImagesMapper, adMapper,
                            promoResolverMapper), component.customAttributesMapper(), new DeleteLinkMapper(),
                            new PaginationInfoMapper(),
                            CmsContentDataModule_ProvideRecommendationsSessionAttributesMapperFactory.provideRecommendationsSessionAttributesMapper(),
                            (AnalyticsMetaNetToAnalyticsMetaMapper) component.analyticsMetaMapperProvider.get(),
                            CmsContentDataModule_ProvideLinksMapperFactory.provideLinksMapper());
                }
            case 70:
                // Builds the analytics meta mapper from the AppMetadata; cases 69, 72, 73 and 80
                // read such a mapper from analyticsMetaMapperProvider.
                return CmsContentDataModule_ProvideAnalyticsMetaNetToAnalyticsMetaMapperFactory.provideAnalyticsMetaNetToAnalyticsMetaMapper((AppMetadata) component.cacheProvider2.get());
            case 71:
                return CmsContentDataModule_ProvidesActionTemplateCacheFactory.providesActionTemplateCache();
            case 72:
                {
                    // Builds the show mapper. videoMapperProvider is passed unevaluated, and case
                    // 73 passes showMapperProvider unevaluated to the video mapper, so building
                    // either mapper does not call get() on the other.
                    CollectionItemRouteMapper routeMapper = CmsContentComponent.collectionItemRouteMapper();
                    ImageMapper imageMapper = new ImageMapper();
                    ChannelMapper channelMapper = component.channelMapper();
                    TaxonomyMapper taxonomyMapper = component.taxonomyMapper();
                    // ratingMapper() is called twice: once for the show itself and once inside the
                    // SeasonMapper.
                    RatingMapper ratingMapper = CmsContentComponent.ratingMapper();
                    RatingMapper seasonRatingMapper = CmsContentComponent.ratingMapper();
                    return CmsContentDataModule_ShowMapperFactory.ShowMapper(routeMapper, imageMapper, channelMapper,
                            taxonomyMapper, ratingMapper, new SeasonMapper(seasonRatingMapper),
                            component.videoMapperProvider,
                            CmsContentDataModule_BadgeMapperFactory.BadgeMapper(new ImageMapper(),
                            CmsContentDataModule_ProvideBadgeIdMapperFactory.provideBadgeIdMapper()),
                            component.userActionMapper(),
                            CmsContentDataModule_ProvidesOverlayMapperFactory.providesOverlayMapper(new ImageMapper()),
                            (AnalyticsMetaNetToAnalyticsMetaMapper) component.analyticsMetaMapperProvider.get());
                }
            case 73:
                {
                    // Builds the video mapper from 24 inputs. Most are new mapper objects; the
                    // show mapper arrives as a provider, and the analytics meta mapper comes from
                    // its provider field.
                    PackageMapper packageMapper = new PackageMapper();
                    CachedProvider showMapperProvider = component.showMapperProvider;
                    ChannelMapper channelMapper = component.channelMapper();
                    CollectionItemRouteMapper routeMapper = CmsContentComponent.collectionItemRouteMapper();
                    RatingMapper ratingMapper = CmsContentComponent.ratingMapper();
                    ImageMapper imageMapper = new ImageMapper();
                    VideoTimestampMapper timestampMapper = new VideoTimestampMapper();
                    // VideoAvailabilityMapper depends on the timestamp mapper created just above.
                    VideoAvailabilityMapper availabilityMapper = new VideoAvailabilityMapper(timestampMapper);
                    VideoViewingHistoryMapper viewingHistoryMapper = new VideoViewingHistoryMapper();
                    VideoDownloadEnabledMapper downloadEnabledMapper = new VideoDownloadEnabledMapper();
                    VideoEditMapper editMapper = CmsContentComponent.videoEditMapper();
                    RatingMapper seasonRatingMapper = CmsContentComponent.ratingMapper();
                    // The video state type mapper combines three sub-mappers built here: one from
                    // viewing history for live, one from video meta and one from live video.
                    return CmsContentDataModule_VideoMapperFactory.VideoMapper(packageMapper, showMapperProvider,
                            channelMapper, routeMapper, ratingMapper, imageMapper, availabilityMapper,
                            viewingHistoryMapper, downloadEnabledMapper, editMapper, new SeasonMapper(seasonRatingMapper),
                            new CreditGroupMapper(), new VideoTypeMapper(),
                            CmsContentDataModule_VideoStateTypeMapperFactory.videoStateTypeMapper(CmsContentDataModule_VideoViewingHistoryToVideoStateTypeLiveMapperFactory.videoViewingHistoryToVideoStateTypeLiveMapper(),
                            CmsContentDataModule_VideoMetaToVideoStateTypeMapperFactory.videoMetaToVideoStateTypeMapper(),
                            CmsContentDataModule_LiveVideoToVideoStateTypeMapperFactory.liveVideoToVideoStateTypeMapper()),
                            CmsContentDataModule_VideoMaterialKindMapperFactory.videoMaterialKindMapper(),
                            CmsContentDataModule_VideoTaxonomyMapperFactory.videoTaxonomyMapper(component.taxonomyMapper()),
                            CmsContentDataModule_BroadcastKindMapperFactory.broadcastKindMapper(),
                            CmsContentDataModule_BadgeMapperFactory.BadgeMapper(new ImageMapper(),
                            CmsContentDataModule_ProvideBadgeIdMapperFactory.provideBadgeIdMapper()),
                            component.taxonomyMapper(), new TimeSource(), new DisclaimerMapper(),
                            component.userActionMapper(),
                            CmsContentDataModule_ProvidesOverlayMapperFactory.providesOverlayMapper(new ImageMapper()),
                            (AnalyticsMetaNetToAnalyticsMetaMapper) component.analyticsMetaMapperProvider.get());
                }
            case 74:
                {
                    ParserRules parserRules = component.locationProvider;
                    return new HomeCache();
                }
            case 75:
                {
                    ParserRules parserRules = component.locationProvider;
                    return new ErrorStateHolder();
                }
            case 76:
                return new HomeNavigation();
            case 77:
                return new ActionExecutor();
            case 78:
                // The route mediator combines routeResolver(), a new PageRouteToUriMapper, the
                // static routeMatcher(), the PreLoadRouteCache read from routeMediator (case 79
                // builds one) and the logger.
                return CmsContentDataModule_ProvideCmsRouteMediatorFactory.provideCmsRouteMediator(component.routeResolver(),
                        new PageRouteToUriMapper(), CmsContentComponent.routeMatcher(),
                        (PreLoadRouteCache) component.routeMediator.get(), (Logger3) component.analyticsProvider.get());
            case 79:
                // The preload route cache gets its refresh-before mapper and a TimeSource built on
                // this call, so each cache has its own TimeSource.
                return CmsContentDataModule_ProvidePreLoadRouteCacheFactory.providePreLoadRouteCache(CmsContentDataModule_ProvideRouteNetRefreshBeforeMapperFactory.provideRouteNetRefreshBeforeMapper(),
                        new TimeSource());
            case 80:
                {
                    // Builds the PageMapper. pageSectionsMapperProvider gives the sections mapper
                    // (case 81 builds one over a PageSectionMapper), while sectionProvider2 gives
                    // the PageSectionMapper used inside PageRelationshipMapper.
                    PageSectionsMapper sectionsMapper = (PageSectionsMapper) component.pageSectionsMapperProvider.get();
                    RouteMapper routeMapper = new RouteMapper();
                    ImageMapper imageMapper = new ImageMapper();
                    PageSectionMapper sectionMapper = (PageSectionMapper) component.sectionProvider2.get();
                    LinkMapper linkMapper = CmsContentDataModule_LinkMapperFactory.LinkMapper(
                            CmsContentComponent.collectionItemRouteMapper(), new ImageMapper(),
                            component.userActionMapper());
                    return CmsContentDataModule_ProvidesPageMapperFactory.providesPageMapper(sectionsMapper, routeMapper,
                            new PageRelationshipMapper(imageMapper, sectionMapper, linkMapper), new PaginationInfoMapper(),
                            CmsContentDataModule_ProvidePrimaryContentMapperFactory.providePrimaryContentMapper(component.pageSectionItemMapper()),
                            CmsContentDataModule_ProvidePrimaryContentIdMapperFactory.providePrimaryContentIdMapper(),
                            (AnalyticsMetaNetToAnalyticsMetaMapper) component.analyticsMetaMapperProvider.get(),
                            new ImageMapper(), component.customAttributesMapper());
                }
            case 81:
                // The sections mapper wraps the PageSectionMapper from sectionProvider2.
                return CmsContentDataModule_ProvidePageSectionsMapperFactory.providePageSectionsMapper((PageSectionMapper) component.sectionProvider2.get());
            case 82:
                {
                    // EngineSession wraps the event engine from engineProvider.
                    EventEngine engine = (EventEngine) component.engineProvider.get();
                    return new EngineSession(engine);
                }
            case 83:
                {
                    // FlagRules and FlagDefaults get the same byte 17; case 86 builds FlagRules
                    // with 18.
                    FlagRules flagRules = new FlagRules((byte) 17);
                    FlagDefaults flagDefaults = new FlagDefaults((byte) 17);
                    return new FlagEvaluator(flagRules, flagDefaults);
                }
            case 84:
                {
                    OverlayRules overlayRules = component.overlayRules;
                    return new AnalyticsToast();
                }
            case 85:
                {
                    // Builds the PageSchemaLoader from an EventDispatcher over the engine, a
                    // TrackingNotifier, visibility rules, a MetadataAdapter over the
                    // PlaybackCoordinator from cookieProvider2 (case 86 builds one) and the
                    // PageSchema from pageSchema (case 88 builds one).
                    EventEngine engine = (EventEngine) component.engineProvider.get();
                    EventDispatcher eventDispatcher = new EventDispatcher(engine);
                    TrackingContext trackingContext = component.trackingContext();
                    TrackingNotifier trackingNotifier = new TrackingNotifier(trackingContext);
                    VisibilityRules visibilityRules = new VisibilityRules((byte) 14);
                    PlaybackCoordinator playbackCoordinator = (PlaybackCoordinator) component.cookieProvider2.get();
                    MetadataAdapter metadataAdapter = new MetadataAdapter(playbackCoordinator, (byte) 6);
                    PageSchema pageSchema = (PageSchema) component.pageSchema.get();
                    return new PageSchemaLoader(eventDispatcher, trackingNotifier, visibilityRules, metadataAdapter,
                            pageSchema);
                }
            case 86:
                {
                    // Builds the PlaybackCoordinator. Network state, retry policy and task rules
                    // feed a CompositeMapper inside an EventSerializer, and the tracking context
                    // passes through FormatterChain, IdentityRules and OffsetRules.
                    DispatcherProvider2 dispatchers = (DispatcherProvider2) component.contextProvider2.get();
                    NetworkStateHolder networkState = (NetworkStateHolder) component.networkProvider.get();
                    RetryPolicy retryPolicy = CmsContentComponent.createRetryPolicy();
                    FlagRules flagRules = new FlagRules((byte) 18);
                    TaskRules taskRules = new TaskRules(flagRules, (byte) 19);
                    CompositeMapper networkMapper = new CompositeMapper(networkState, retryPolicy, taskRules);
                    EventSerializer eventSerializer = new EventSerializer(networkMapper, (byte) 17);
                    TrackingContext trackingContext = component.trackingContext();
                    FormatterChain formatterChain = new FormatterChain(trackingContext, (byte) 7);
                    AppMetadata appMetadata = (AppMetadata) component.cacheProvider2.get();
                    // dispatchers2 is a second fetch from contextProvider2: dispatchers supplies
                    // the io() dispatcher for the scope, while dispatchers2 goes to IdentityRules.
                    DispatcherProvider2 dispatchers2 = (DispatcherProvider2) component.contextProvider2.get();
                    IdentityRules identityRules = new IdentityRules(formatterChain, appMetadata, dispatchers2, (byte) 18);
                    OffsetRules offsetRules = new OffsetRules(identityRules, (byte) 23);
                    StateSource stateSource = (StateSource) component.clientProvider.get();
                    DispatcherHolder dispatcherHolder = (DispatcherHolder) component.mapperProvider.get();
                    // scopeOf receives dispatchers.io(), so the coordinator's scope uses whatever
                    // io dispatcher that provider returns.
                    CoroutineScopeRef scope = ScopeModule.scopeOf(dispatchers.io());
                    return new PlaybackCoordinator(scope, eventSerializer, offsetRules, stateSource, dispatcherHolder);
                }
            case 87:
                {
                    DispatcherProvider2 dispatchers = (DispatcherProvider2) component.contextProvider2.get();
                    // DispatcherHolder wraps the DispatcherProvider2; case 86 reads a
                    // DispatcherHolder from mapperProvider.
                    return new DispatcherHolder(dispatchers);
                }
            case 88:
                {
                    ListItemRules listItemRules = component.listItemRules;
                    return new PageSchema();
                }
            case 89:
                {
                    // Builds the LogUploader from fourteen inputs. A LogSink goes over an
                    // EngineLogger, format rules over app info and dispatchers, device state over
                    // PlayerEvent2, fallback rules over the state source and a MarkupMapper over
                    // task rules; the log config, session analytics and screen tracker come from
                    // providers.
                    EventEngine engine = (EventEngine) component.engineProvider.get();
                    EngineLogger engineLogger = new EngineLogger(engine);
                    LogSink logSink = new LogSink(engineLogger);
                    AppInfo appInfo = component.appInfo();
                    DispatcherProvider2 dispatchers = (DispatcherProvider2) component.contextProvider2.get();
                    FormatRules formatRules = new FormatRules(appInfo, dispatchers, (byte) 24);
                    LogConfig logConfig = (LogConfig) component.logConfigProvider.get();
                    ErrorBuffer errorBuffer = new ErrorBuffer();
                    new TaskRules((byte) 10);
                    UploadQueue uploadQueue = new UploadQueue();
                    PlayerEvent2 playerEvent = (PlayerEvent2) component.httpProvider3.get();
                    DeviceState deviceState = new DeviceState(playerEvent);
                    JobRules jobRules = new JobRules((byte) 12);
                    DispatcherProvider2 dispatchers2 = (DispatcherProvider2) component.contextProvider2.get();
                    StateSource stateSource = (StateSource) component.clientProvider.get();
                    FallbackRules fallbackRules = new FallbackRules(stateSource);
                    TaskRules taskRules = new TaskRules((byte) 10);
                    MarkupMapper markupMapper = new MarkupMapper(taskRules, (byte) 12);
                    UploadPolicy uploadPolicy = new UploadPolicy();
                    // dinkyAdManagerProvider is cast to SessionAnalytics; case 90 builds
                    // SessionAnalytics with no arguments.
                    SessionAnalytics sessionAnalytics = (SessionAnalytics) component.dinkyAdManagerProvider.get();
                    CallbackBundle callbacks = new CallbackBundle((byte) 0);
                    ScreenTracker screenTracker = (ScreenTracker) component.screenTrackerProvider.get();
                    return new LogUploader(logSink, formatRules, logConfig, errorBuffer, uploadQueue, deviceState,
                            jobRules, dispatchers2, fallbackRules, markupMapper, uploadPolicy, sessionAnalytics,
                            callbacks, screenTracker);
                }
            case 90:
                return new SessionAnalytics();
            case 91:
                {
                    // PlaybackSessionTracker pairs the PlaybackLogger from jsonProvider with the
                    // PageSourceCache from pageSourceProvider; case 92 builds PageSourceCache.
                    PlaybackLogger playbackLogger = (PlaybackLogger) component.jsonProvider.get();
                    PageSourceCache pageSourceCache = (PageSourceCache) component.pageSourceProvider.get();
                    return new PlaybackSessionTracker(playbackLogger, pageSourceCache);
                }
            case 92:
                return new PageSourceCache();
            case 93:
                {
                    // Builds the DownloadCoordinator. DownloadStorage uses two StorageLocators,
                    // each with its own HashUtils, plus a StorageResolver with a third HashUtils
                    // and CacheKeys; all of them read the same contextHolder.context field.
                    TransformAdapter licenseChecker = component.licenseChecker;
                    ContextHolder contextHolder = component.contextHolder;
                    DownloadConfig downloadConfig = component.downloadConfig();
                    Context context = contextHolder.context;
                    CacheKeys cacheKeys = new CacheKeys();
                    HashUtils hashUtils = new HashUtils();
                    HashUtils storageHashUtils = new HashUtils();
                    StorageLocator storageLocator = new StorageLocator(context, storageHashUtils);
                    StorageResolver storageResolver = new StorageResolver(cacheKeys, hashUtils, storageLocator);
                    Context storageContext = contextHolder.context;
                    HashUtils downloadHashUtils = new HashUtils();
                    StorageLocator downloadLocator = new StorageLocator(storageContext, downloadHashUtils);
                    StoragePolicy defaultPolicy = StoragePolicy.DEFAULT;
                    DownloadStorage downloadStorage = new DownloadStorage(context, storageResolver, downloadLocator,
                            defaultPolicy);
                    // The PlayerEvent2 fetched here is used only for its sdkInt field below.
                    // Example: sdkInt 23 gives the DownloadScheduler with byte 1, while 24 or 30
                    // gives byte 0.
                    PlayerEvent2 playerEvent = (PlayerEvent2) component.httpProvider3.get();
                    Context capabilitiesContext = contextHolder.context;
                    DeviceCapabilities capabilities = new DeviceCapabilities(capabilitiesContext);
                    // Scheduler variant depends on API level 24+
                    DownloadScheduler scheduler = playerEvent.sdkInt >= 24 ? new DownloadScheduler(capabilities, (byte) 0)
                            : new DownloadScheduler(capabilities, (byte) 1);
                    // The download display is a DisplayHelper over the component's download
                    // notifier, an EngineAdapter over the download display helper and the logger,
                    // with byte 26.
                    DownloadNotifier downloadNotifier = component.downloadNotifier();
                    DisplayHelper notifierDisplay = component.downloadDisplayHelper();
                    EngineAdapter displayAdapter = new EngineAdapter(notifierDisplay, (byte) 11);
                    Logger3 logger = (Logger3) component.analyticsProvider.get();
                    DisplayHelper downloadDisplay = new DisplayHelper(downloadNotifier, displayAdapter, logger, (byte) 26);
                    Context appContext = contextHolder.context;
                    EventEngine engine = (EventEngine) component.engineProvider.get();
                    // downloadIndex() is wrapped in a DownloadIndexReader, so the coordinator
                    // receives the reader, not the index.
                    DownloadIndex downloadIndex = component.downloadIndex();
                    DownloadIndexReader indexReader = new DownloadIndexReader(downloadIndex);
                    Logger3 logger2 = (Logger3) component.analyticsProvider.get();
                    // The logger is fetched again for the coordinator, separately from the one in
                    // the download display.
                    return new DownloadCoordinator(downloadConfig, downloadStorage, scheduler, downloadDisplay,
                            appContext, engine, indexReader, logger2);
                }
            case 94:
                return new DownloadEvents();
            case 95:
                return ScopeModule.provideAppScope();
            case 96:
                {
                    // Builds a CastController. castContext() is called six times, so CastPairing,
                    // the two CastOption objects, CastAdapter, LinkRules and CastHandler each
                    // receive the value of their own call.
                    SectionRules sectionRules = new SectionRules((byte) 13);
                    CastContextHolder castContext = component.castContext();
                    CastAuth castAuth = (CastAuth) component.castAuthProvider.get();
                    CastPairing castPairing = new CastPairing(castContext, castAuth, (byte) 20);
                    CastContextHolder castContext2 = component.castContext();
                    // Both CastOption objects wrap a castContext value but differ in byte tag, 0
                    // for castOption and 1 for castOption2; the controller takes them as its third
                    // and sixth arguments, and the two must not be swapped.
                    CastOption castOption = new CastOption(castContext2, (byte) 0);
                    Context context = component.contextHolder.context;
                    CallbackBundle callbacks = new CallbackBundle((byte) 13);
                    CastContextHolder castContext3 = component.castContext();
                    CastOption castOption2 = new CastOption(castContext3, (byte) 1);
                    EndpointResolver endpointResolver = component.castEndpointResolver();
                    PlayerEvent2 playerEvent = (PlayerEvent2) component.httpProvider3.get();
                    CastConfig castConfig = component.castConfig();
                    ScreenState screenState = component.castScreenState();
                    EndpointResolver endpointResolver2 = component.castEndpointResolver();
                    ViewTypeMapper viewTypeMapper = component.castViewTypeMapper();
                    // CastSetup combines PlayerEvent2, cast config, cast screen state, a second
                    // castEndpointResolver() result and the cast view type mapper, with byte 1.
                    CastSetup castSetup = new CastSetup(playerEvent, castConfig, screenState, endpointResolver2,
                            viewTypeMapper, (byte) 1);
                    CastQueue castQueue = new CastQueue();
                    CastMetadata castMetadata = component.castMetadata();
                    CastLogger castLogger = new CastLogger();
                    DispatcherProvider2 dispatchers = (DispatcherProvider2) component.contextProvider2.get();
                    CastSessionInfo sessionInfo = component.castSessionInfo();
                    CastDeviceTracker deviceTracker = (CastDeviceTracker) component.castDeviceTrackerProvider.get();
                    CastRouteTracker routeTracker = (CastRouteTracker) component.castRouteTrackerProvider.get();
                    MediaRouteState routeState = (MediaRouteState) component.mediaRouteStateProvider.get();
                    // CastStateMonitor combines dispatchers, session info, device tracker (case 98
                    // builds one), route tracker and media route state; case 294 builds a
                    // CastStateMonitor from dispatchers alone through another constructor.
                    CastStateMonitor stateMonitor = new CastStateMonitor(dispatchers, sessionInfo, deviceTracker,
                            routeTracker, routeState);
                    CastContextHolder castContext4 = component.castContext();
                    CastAdapter castAdapter = new CastAdapter(castContext4, (byte) 1);
                    CastContextHolder castContext5 = component.castContext();
                    LinkRules linkRules = new LinkRules(castContext5, (byte) 27);
                    CastContextHolder castContext6 = component.castContext();
                    CastHandler castHandler = new CastHandler(castContext6, (byte) 1);
                    // metricsProvider is cast to CastRestrictedTokenProvider and passed as the
                    // controller's last argument.
                    CastRestrictedTokenProvider provider = (CastRestrictedTokenProvider) component.metricsProvider.get();
                    return new CastController(sectionRules, castPairing, castOption, context, callbacks, castOption2,
                            endpointResolver, castSetup, castQueue, castMetadata, castLogger, stateMonitor, castAdapter,
                            linkRules, castHandler, provider);
                }
            case 97:
                {
                    // CastAuth wraps the ContentDataSource from dataSourceProvider; case 33 builds
                    // ContentDataSource.
                    ContentDataSource dataSource = (ContentDataSource) component.dataSourceProvider.get();
                    return new CastAuth(dataSource);
                }
            case 98:
                {
                    DispatcherProvider2 dispatchers = (DispatcherProvider2) component.contextProvider2.get();
                    return new CastDeviceTracker(dispatchers);
                }
            case 99:
                {
                    // Returns playerProvider's value unchanged after the cast.
                    CastPlayer castPlayer = (CastPlayer) component.playerProvider.get();
                    return castPlayer;
                }
            default:
                // Besides direct calls with ids outside 0–99, get() also lands here for ids -1
                // through -99, because Java integer division truncates toward zero: -50 / 100 is
                // 0, so group 0 is chosen and no case matches.
                throw new AssertionError(caseId);
        }
    }

    // Builds the instance selected by caseId.
    public final Object create() {
        CmsContentComponent component = this.component;
        short caseId = this.caseId;
        // Covers ids 100 through 199; get() routes group 1 here, and a direct call with any other
        // id falls to the default branch. Most cases here call getClass() on provider values: that
        // call throws NullPointerException when the value is null, so a missing dependency fails
        // at that line instead of inside the constructor.
        switch (caseId) {
            case 100:
                {
                    // Builds the core object through CoreFactory.buildCore from eighteen inputs.
                    // analyticsProvider is cast to EventLogger here, while createInstance casts
                    // the same field to Logger3, and contextProvider2 is cast to
                    // CoroutineScopeProvider here but to DispatcherProvider2 there.
                    EventLogger eventLogger = (EventLogger) component.analyticsProvider.get();
                    DataFeedConfig dataFeedConfig = CmsContentComponent.createDataFeedConfig();
                    CoroutineScopeProvider scopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                    DelegatingHolder delegatingHolder = component.createDelegatingHolder();
                    LocaleHolder localeHolder = component.createLocaleHolder();
                    RepositoryHolder repositoryHolder = component.createRepositoryHolder();
                    ValueHolder2 valueHolder = CmsContentComponent.createValueHolder();
                    TokenHolder tokenHolder = CoreFactory.createTokenHolder();
                    StorageHolder storageHolder = component.buildStorage();
                    PageSource pageSource = component.createPageSource();
                    FiltersMapper2 filtersMapper = CoreFactory.createFiltersMapper();
                    ValueMapper4 valueMapper = CoreFactory.createValueMapper();
                    ViewStateHolder viewStateHolder = new ViewStateHolder();
                    ConnectionHolder connectionHolder = (ConnectionHolder) component.cookieProvider.get();
                    ConfigHolder configHolder = new ConfigHolder();
                    PlaybackHolder playbackHolder = component.buildPlaybackHolder();
                    SubscriptionManager subscriptionManager = component.createSubscriptionManager();
                    // buildCore receives its arguments in its own order, not the order they were
                    // built above; the ByteHolder with byte 21 is built inline as the second
                    // argument.
                    return CoreFactory.buildCore(playbackHolder, new ByteHolder((byte) 21), filtersMapper, scopeProvider, pageSource, dataFeedConfig, valueMapper, localeHolder, configHolder, eventLogger, valueHolder, viewStateHolder, subscriptionManager, connectionHolder, repositoryHolder, tokenHolder, delegatingHolder, storageHolder);
                }
            case 101:
                return ModelHelper.provideModel();
            case 102:
                // Passes the scope provider to ModelHelper2; cases 108 and 113 do the same with
                // ModelHelper3 and ManagerHelper.
                return ModelHelper2.provideScopedModel((CoroutineScopeProvider) component.contextProvider2.get());
            case 103:
                {
                    // combineKeys receives the cacheKeys field, a key derived from it by
                    // KeyHelper.deriveKey, and a key model built by ModelHelper2 from the same
                    // field, which is read a second time directly.
                    CacheKeys cacheKeys = component.cacheKeys;
                    return KeyHelper.combineKeys(cacheKeys, KeyHelper.deriveKey(cacheKeys), ModelHelper2.provideKeyModel(component.cacheKeys));
                }
            case 104:
                return ManagerHelper.provideManager();
            case 105:
                return ManagerHelper.provideSecondaryManager();
            case 106:
                // The feed model receives the component's contentFeedConfigSource and the scope
                // provider.
                return ModelHelper2.provideFeedModel(component.contentFeedConfigSource, (CoroutineScopeProvider) component.contextProvider2.get());
            case 107:
                {
                    // createRouteResolver() returns ClientSettings here, which RouteHolder with
                    // byte 0 wraps; case 165 builds the same pair before RouteProvider.
                    ClientSettings clientSettings = component.createRouteResolver();
                    return ModelHelper2.provideRouteModel(new RouteHolder(clientSettings, (byte) 0));
                }
            case 108:
                return ModelHelper3.provideScopedModel((CoroutineScopeProvider) component.contextProvider2.get());
            case 109:
                // Case 109 passes accessibilityFactory and the scope; case 112 calls a sibling
                // method of ModelHelper4 with the same two inputs.
                return ModelHelper4.provideScopedModel(component.accessibilityFactory, (CoroutineScopeProvider) component.contextProvider2.get());
            case 110:
                return new Engine2();
            case 111:
                // Case 111 adds the player config, the static link bundle and a ByteHolder2 with
                // byte 2 to the inputs that case 109 uses.
                return ModelHelper4.provideConfiguredModel(component.accessibilityFactory, (CoroutineScopeProvider) component.contextProvider2.get(), component.createPlayerConfig(), CmsContentComponent.createLinkBundle(), new ByteHolder2((byte) 2));
            case 112:
                return ModelHelper4.provideSecondaryScopedModel(component.accessibilityFactory, (CoroutineScopeProvider) component.contextProvider2.get());
            case 113:
                return ManagerHelper.provideScopedManager((CoroutineScopeProvider) component.contextProvider2.get());
            case 114:
                {
                    // getClass() on controllerHolder and scopeProvider2 checks them for null
                    // before ControllerFactory is built; the converter and download repository
                    // come from component methods and are not checked.
                    ControllerHolder controllerHolder = (ControllerHolder) component.lifecycleProvider.get();
                    ConverterHolder converterHolder = component.buildConverter();
                    DownloadRepository downloadRepository = component.buildDownloadRepository();
                    CoroutineScopeProvider scopeProvider2 = (CoroutineScopeProvider) component.contextProvider2.get();
                    controllerHolder.getClass();
                    scopeProvider2.getClass();
                    return new ControllerFactory(controllerHolder, converterHolder, downloadRepository, scopeProvider2);
                }
            case 115:
                {
                    ProfileHolder profileHolder = component.buildProfileHolder();
                    CoroutineScopeProvider scopeProvider3 = (CoroutineScopeProvider) component.contextProvider2.get();
                    scopeProvider3.getClass();
                    return new ControllerFactory2(profileHolder, scopeProvider3);
                }
            case 116:
                {
                    // sessionProvider is cast to SessionHolder here, while case 0 casts it to
                    // SessionStore. The SectionLoader from sectionLoaderProvider (case 118 builds
                    // one) is null-checked, then wrapped in SectionSource, SectionTransformer and
                    // DelegateHolder, each with its own byte tag.
                    SessionHolder sessionHolder = (SessionHolder) component.sessionProvider.get();
                    EventMapper eventMapper = new EventMapper((byte) 21);
                    SectionLoader sectionLoader = (SectionLoader) component.sectionLoaderProvider.get();
                    sectionLoader.getClass();
                    SectionSource sectionSource = new SectionSource(sectionLoader, (byte) 19);
                    SectionTransformer sectionTransformer = new SectionTransformer(sectionSource, (byte) 7);
                    DelegateHolder delegateHolder = new DelegateHolder(sectionTransformer, (byte) 10);
                    CoroutineScopeProvider scopeProvider4 = (CoroutineScopeProvider) component.contextProvider2.get();
                    sessionHolder.getClass();
                    scopeProvider4.getClass();
                    return new ControllerFactory3(sessionHolder, eventMapper, delegateHolder, scopeProvider4);
                }
            case 117:
                {
                    // SessionHolder takes the scope first and the thread holder second, the
                    // reverse of the order they are fetched.
                    ThreadHolder threadHolder = (ThreadHolder) component.threadProvider.get();
                    CoroutineScopeProvider scopeProvider5 = (CoroutineScopeProvider) component.contextProvider2.get();
                    threadHolder.getClass();
                    scopeProvider5.getClass();
                    return new SessionHolder(scopeProvider5, threadHolder);
                }
            case 118:
                {
                    // Builds the SectionLoader from ten inputs. Two ContentMapper4 objects with
                    // byte 21 are created: contentMapper4 goes to SectionLoader directly and
                    // contentMapper4b into the SectionMapperAdapter.
                    SessionStore sessionStore = (SessionStore) component.sessionStoreProvider2.get();
                    CoroutineScopeProvider scopeProvider6 = (CoroutineScopeProvider) component.contextProvider2.get();
                    CacheHolder cacheHolder = (CacheHolder) component.cacheProvider2.get();
                    ContentMapper4 contentMapper4 = new ContentMapper4((byte) 21);
                    component.createCookieStore();
                    TokenStore tokenStore = (TokenStore) component.tokenStoreProvider.get();
                    component.buildAuthClient();
                    tokenStore.getClass();
                    ValueMapper2 valueMapper2 = new ValueMapper2((byte) 4);
                    ItemMapper itemMapper = new ItemMapper((byte) 21);
                    ContentMapper6 contentMapper6 = new ContentMapper6((byte) 21);
                    AppClock clock = (AppClock) component.clockProvider.get();
                    // pageLoader is cast to PageSectionMapper here and null-checked before the
                    // SectionMapperAdapter is built around it.
                    PageSectionMapper mapper = (PageSectionMapper) component.pageLoader.get();
                    ContentMapper4 contentMapper4b = new ContentMapper4((byte) 21);
                    mapper.getClass();
                    SectionMapperAdapter sectionMapperAdapter = new SectionMapperAdapter(mapper, contentMapper4b);
                    CmsRepository cmsRepository = component.buildCmsRepository();
                    sessionStore.getClass();
                    scopeProvider6.getClass();
                    cacheHolder.getClass();
                    clock.getClass();
                    // The argument order differs from the fetch order: the mapper objects sit
                    // between cacheHolder and clock, and sectionMapperAdapter and cmsRepository
                    // come last.
                    return new SectionLoader(sessionStore, scopeProvider6, cacheHolder, itemMapper, contentMapper6, contentMapper4, valueMapper2, clock, sectionMapperAdapter, cmsRepository);
                }
            case 119:
                {
                    // TimeController combines the TimeKeeper from clockProvider2 with the scope;
                    // case 120 builds TimeKeeper over a scope.
                    TimeKeeper timeKeeper = (TimeKeeper) component.clockProvider2.get();
                    CoroutineScopeProvider scopeProvider7 = (CoroutineScopeProvider) component.contextProvider2.get();
                    timeKeeper.getClass();
                    scopeProvider7.getClass();
                    return new TimeController(timeKeeper, scopeProvider7);
                }
            case 120:
                {
                    CoroutineScopeProvider scopeProvider8 = (CoroutineScopeProvider) component.contextProvider2.get();
                    scopeProvider8.getClass();
                    return new TimeKeeper(scopeProvider8);
                }
            case 121:
                {
                    ContentMapper2 contentMapper = component.accessibilityFactory;
                    CoroutineScopeProvider scopeProvider9 = (CoroutineScopeProvider) component.contextProvider2.get();
                    scopeProvider9.getClass();
                    // Like most scope-only cases in this method, the object is built from the
                    // CoroutineScopeProvider alone after its null check.
                    return new PipWindowStateHolder(scopeProvider9);
                }
            case 122:
                {
                    // StreamRepository gets the CacheManager from cacheProvider3, a
                    // DelegatingHolder over a QueueHolder over a new UpdateListener, LinkUtils, an
                    // ApiDelegate from the component and the logger.
                    CacheManager cacheManager = (CacheManager) component.cacheProvider3.get();
                    UpdateListener updateListener = new UpdateListener();
                    QueueHolder queueHolder = new QueueHolder(updateListener, (byte) 4);
                    DelegatingHolder delegatingHolder = new DelegatingHolder(queueHolder, (byte) 8);
                    LinkUtils linkUtils = new LinkUtils((byte) 6);
                    ApiDelegate apiDelegate = component.createApiDelegate();
                    EventLogger eventLogger = (EventLogger) component.analyticsProvider.get();
                    cacheManager.getClass();
                    eventLogger.getClass();
                    return new StreamRepository(cacheManager, delegatingHolder, linkUtils, apiDelegate, eventLogger);
                }
            case 123:
                {
                    ContentMapper2 contentMapper = component.accessibilityFactory;
                    CoroutineScopeProvider scopeProvider10 = (CoroutineScopeProvider) component.contextProvider2.get();
                    scopeProvider10.getClass();
                    return new RatingTracker(scopeProvider10);
                }
            case 124:
                {
                    // PageHistory receives a NotificationSettings with byte 20, while case 35
                    // builds NotificationSettings with no arguments; they come from different
                    // constructors.
                    DetailsHolder2 detailsHolder = component.detailsHolder2;
                    CoroutineScopeProvider scopeProvider11 = (CoroutineScopeProvider) component.contextProvider2.get();
                    PageSource pageSource = component.createPageSource();
                    NotificationSettings notificationSettings = new NotificationSettings((byte) 20);
                    scopeProvider11.getClass();
                    return new PageHistory(scopeProvider11, pageSource, notificationSettings);
                }
            case 125:
                {
                    // ComposeSupport.findApplication gets the Application from appContextModule's
                    // context; BillingObserver pairs it with the BillingState from
                    // billingProvider, the type case 126 builds.
                    Application application = ComposeSupport.findApplication(component.appContextModule.context);
                    BillingState billingState = (BillingState) component.billingProvider.get();
                    billingState.getClass();
                    return new BillingObserver(application, billingState);
                }
            case 126:
                return new BillingState();
            case 127:
                {
                    // ContentCardsSubscriber combines the client from networkProvider2, the scope
                    // and a ModelMapper with byte 13.
                    ContentCardsClient contentCardsClient = (ContentCardsClient) component.networkProvider2.get();
                    CoroutineScopeProvider scopeProvider12 = (CoroutineScopeProvider) component.contextProvider2.get();
                    ModelMapper modelMapper = new ModelMapper((byte) 13);
                    contentCardsClient.getClass();
                    scopeProvider12.getClass();
                    return new ContentCardsSubscriber(contentCardsClient, scopeProvider12, modelMapper);
                }
            case 128:
                return new TextFormatter();
            case 129:
                {
                    ContentMapper2 contentMapper = component.accessibilityFactory;
                    CoroutineScopeProvider scopeProvider13 = (CoroutineScopeProvider) component.contextProvider2.get();
                    scopeProvider13.getClass();
                    return new RecentItems(scopeProvider13);
                }
            case 130:
                {
                    ThreadHolder threadHolder = (ThreadHolder) component.threadProvider.get();
                    CoroutineScopeProvider scopeProvider14 = (CoroutineScopeProvider) component.contextProvider2.get();
                    threadHolder.getClass();
                    scopeProvider14.getClass();
                    // AnalyticsTracker takes the scope first and the thread holder second, like
                    // SessionHolder in case 117.
                    return new AnalyticsTracker(scopeProvider14, threadHolder);
                }
            case 131:
                {
                    ContentMapper2 contentMapper = component.accessibilityFactory;
                    return new GalleryState();
                }
            case 132:
                {
                    ContentMapper2 contentMapper = component.accessibilityFactory;
                    CoroutineScopeProvider scopeProvider15 = (CoroutineScopeProvider) component.contextProvider2.get();
                    scopeProvider15.getClass();
                    return new WatchlistStore(scopeProvider15);
                }
            case 133:
                {
                    ContentMapper2 contentMapper = component.accessibilityFactory;
                    CoroutineScopeProvider scopeProvider16 = (CoroutineScopeProvider) component.contextProvider2.get();
                    scopeProvider16.getClass();
                    return new DownloadsStore(scopeProvider16);
                }
            case 134:
                {
                    ContentMapper2 contentMapper = component.accessibilityFactory;
                    CoroutineScopeProvider scopeProvider17 = (CoroutineScopeProvider) component.contextProvider2.get();
                    scopeProvider17.getClass();
                    return new EpisodeStore(scopeProvider17);
                }
            case 135:
                {
                    CoroutineScopeProvider scopeProvider18 = (CoroutineScopeProvider) component.contextProvider2.get();
                    scopeProvider18.getClass();
                    // ChannelStore needs only the scope; case 184 reads a ChannelStore from
                    // channelStoreProvider.
                    return new ChannelStore(scopeProvider18);
                }
            case 136:
                return new QualityLevelHolder();
            case 137:
                {
                    PageSource pageSource = component.createPageSource();
                    // NavigationUpdater wraps the component's page source; case 184 reads one from
                    // navigationUpdaterProvider.
                    return new NavigationUpdater(pageSource);
                }
            case 138:
                {
                    OfferHolder offerHolder = component.offerHolder;
                    CoroutineScopeProvider scopeProvider19 = (CoroutineScopeProvider) component.contextProvider2.get();
                    scopeProvider19.getClass();
                    return new RegionStore(scopeProvider19);
                }
            case 139:
                {
                    ContentMapper2 contentMapper = component.accessibilityFactory;
                    CoroutineScopeProvider scopeProvider20 = (CoroutineScopeProvider) component.contextProvider2.get();
                    scopeProvider20.getClass();
                    return new MyHistoryStore(scopeProvider20);
                }
            case 140:
                {
                    OfferHolder offerHolder = component.offerHolder;
                    CoroutineScopeProvider scopeProvider21 = (CoroutineScopeProvider) component.contextProvider2.get();
                    scopeProvider21.getClass();
                    return new ContinueWatchingStore(scopeProvider21);
                }
            case 141:
                {
                    ContentMapper2 contentMapper = component.accessibilityFactory;
                    return new InitialLayoutState();
                }
            case 142:
                return new KeyCacheRegistry();
            case 143:
                {
                    ContentMapper2 contentMapper = component.accessibilityFactory;
                    CoroutineScopeProvider scopeProvider22 = (CoroutineScopeProvider) component.contextProvider2.get();
                    scopeProvider22.getClass();
                    return new PlaylistStore(scopeProvider22);
                }
            case 144:
                return new DeviceRegistry();
            case 145:
                return new UsageState();
            case 146:
                {
                    // SelectionState starts with VisibilityLevel.DEFAULT and the flag true; case
                    // 178 builds HistoryJournal in the same shape, a DEFAULT policy, true and the
                    // scope.
                    CoroutineScopeProvider scopeProvider23 = (CoroutineScopeProvider) component.contextProvider2.get();
                    scopeProvider23.getClass();
                    VisibilityLevel visibilityLevel = VisibilityLevel.DEFAULT;
                    return new SelectionState(visibilityLevel, true, scopeProvider23);
                }
            case 147:
                {
                    // MediaListState combines the scope with an ItemHelper, a WidgetHelper over an
                    // OptionHelper and a BadgeHelper, each new.
                    CoroutineScopeProvider scopeProvider24 = (CoroutineScopeProvider) component.contextProvider2.get();
                    ItemHelper itemHelper = new ItemHelper((byte) 11);
                    OptionHelper optionHelper = new OptionHelper((byte) 10);
                    WidgetHelper widgetHelper = new WidgetHelper(optionHelper, (byte) 11);
                    BadgeHelper badgeHelper = new BadgeHelper((byte) 10);
                    scopeProvider24.getClass();
                    return new MediaListState(scopeProvider24, itemHelper, widgetHelper, badgeHelper);
                }
            case 148:
                return new LinkStore();
            case 149:
                {
                    // Builds PlayerProviderImpl, the largest object in create, from fourteen
                    // parts. The parts built here in sequence are feedLoader, playerFeedState,
                    // playerViewBuilder, preloadController, sectionController and queueInteractor;
                    // the cast controller, context, loggers, session monitor, option helper,
                    // source observer, worker scope and scope are added at the end.
                    QueryBuilder queryBuilder = component.createQueryBuilder();
                    AppContextModule appContextModule = component.appContextModule;
                    EndpointHolder endpointHolder = component.createEndpointHolder();
                    EventLogger eventLogger = (EventLogger) component.analyticsProvider.get();
                    int caseIdValue = PlayerConstants.defaultValue;
                    eventLogger.getClass();
                    // FeedLoader combines the query builder, endpoint holder and logger with byte
                    // 0; the logger is null-checked first.
                    FeedLoader feedLoader = new FeedLoader(queryBuilder, endpointHolder, eventLogger, (byte) 0);
                    WatchStateMapper watchStateMapper = component.createWatchStateMapper();
                    ExperienceBuilder experienceBuilder = component.createExperienceBuilder();
                    OverlaySettings overlaySettings = (OverlaySettings) component.settingsProvider.get();
                    overlaySettings.getClass();
                    // ValueHolder2 wraps the overlay settings from settingsProvider with byte 23;
                    // case 100 builds its ValueHolder2 through a static factory instead.
                    ValueHolder2 valueHolder = new ValueHolder2(overlaySettings, (byte) 23);
                    WidgetHelper widgetHelper = new WidgetHelper((byte) 12);
                    LabelHelper labelHelper = new LabelHelper(widgetHelper, (byte) 3);
                    WidgetHelper widgetHelper2 = new WidgetHelper((byte) 12);
                    CatalogHelper catalogHelper = new CatalogHelper(widgetHelper2, (byte) 13);
                    ItemHelper itemHelper = new ItemHelper((byte) 12);
                    CoroutineScopeProvider scopeProvider25 = (CoroutineScopeProvider) component.contextProvider2.get();
                    Context context = appContextModule.context;
                    // ResourceHelper2 takes the application context and the flag false.
                    ResourceHelper2 resourceHelper = new ResourceHelper2(context, false);
                    OnboardingStore onboardingStore = component.createOnboardingStore();
                    UserAccountRepository userAccountRepository = new UserAccountRepository(onboardingStore, (byte) 11);
                    PlayerUserPreferencesRepository prefsRepository = (PlayerUserPreferencesRepository) component.prefsProvider.get();
                    EventLogger eventLogger2 = (EventLogger) component.analyticsProvider.get();
                    scopeProvider25.getClass();
                    prefsRepository.getClass();
                    eventLogger2.getClass();
                    // PlayerFeedState takes eleven inputs. prefsRepository is read from
                    // prefsProvider, whose object case 150 builds as
                    // PlayerUserPreferencesRepository.
                    PlayerFeedState playerFeedState = new PlayerFeedState(watchStateMapper, experienceBuilder, valueHolder, labelHelper, catalogHelper, itemHelper, scopeProvider25, resourceHelper, userAccountRepository, prefsRepository, eventLogger2);
                    // createShelfViewHolder() is called twice, once for the ApiDelegate with byte
                    // 20 and once for the OfferAdapter with byte 24.
                    CardViews cardViews = component.createShelfViewHolder();
                    ApiDelegate apiDelegate = new ApiDelegate(cardViews, (byte) 20);
                    CardViews cardViews2 = component.createShelfViewHolder();
                    OfferAdapter offerAdapter = new OfferAdapter(cardViews2, (byte) 24);
                    QueueHelper queueHelper = CmsContentComponent.createQueueHelper();
                    SlotHelper slotHelper = new SlotHelper();
                    NewsSection newsSection = new NewsSection();
                    JustAddedSection justAddedSection = new JustAddedSection();
                    NotesSection notesSection = new NotesSection();
                    EntryConverter entryConverter = new EntryConverter((byte) 21);
                    HeroSection heroSection = new HeroSection();
                    GridSection gridSection = new GridSection();
                    RailSection railSection = new RailSection();
                    InlineSection inlineSection = new InlineSection();
                    MediaHelper mediaHelper = new MediaHelper((byte) 10);
                    AdSection adSection = new AdSection();
                    BannerSection bannerSection = new BannerSection();
                    // SectionRegistry receives thirteen section and helper objects, all new except
                    // the queue helper from a static factory.
                    SectionRegistry sectionRegistry = new SectionRegistry(queueHelper, slotHelper, newsSection, justAddedSection, notesSection, entryConverter, heroSection, gridSection, railSection, inlineSection, mediaHelper, adSection, bannerSection);
                    QueueHelper queueHelper2 = CmsContentComponent.createQueueHelper();
                    AdSection adSection2 = new AdSection();
                    BannerSection bannerSection2 = new BannerSection();
                    ModelMapper modelMapper = new ModelMapper((byte) 0);
                    WrappedMapper wrappedMapper = new WrappedMapper(modelMapper, (byte) 0);
                    ModelMapper modelMapper2 = new ModelMapper((byte) 0);
                    AssetOptions assetOptions = new AssetOptions((byte) 29);
                    ContentMapper4 contentMapper4 = new ContentMapper4((byte) 0);
                    ContentMapper6 contentMapper6 = new ContentMapper6((byte) 0);
                    ItemMapper itemMapper = new ItemMapper((byte) 0);
                    // PageBuilder receives its own queue helper and its own AdSection and
                    // BannerSection, separate from those in SectionRegistry, plus mappers that all
                    // carry byte 0.
                    PageBuilder pageBuilder = new PageBuilder(queueHelper2, adSection2, bannerSection2, wrappedMapper, modelMapper2, assetOptions, contentMapper4, contentMapper6, itemMapper);
                    // ContentLoader joins the ApiDelegate, OfferAdapter, SectionRegistry and
                    // PageBuilder with byte 0; case 405 builds a ContentLoader from a
                    // SwitchingProvider through another constructor.
                    ContentLoader contentLoader = new ContentLoader(apiDelegate, offerAdapter, sectionRegistry, pageBuilder, (byte) 0);
                    EventLogger eventLogger3 = (EventLogger) component.analyticsProvider.get();
                    // createManagerImpl() is called nine times in this case, and each result feeds
                    // exactly one wrapper: two WatchStateMappers, a JobHandler, ExtendedDetails,
                    // two RatingAdapters, a DisplayHelper, a PagingAdapter and an UpsellBuilder.
                    ManagerImpl managerImpl = component.createManagerImpl();
                    WatchStateMapper watchStateMapper2 = new WatchStateMapper(managerImpl, (byte) 0);
                    CoroutineScopeProvider scopeProvider26 = (CoroutineScopeProvider) component.contextProvider2.get();
                    MediaVolumeState mediaVolumeState = (MediaVolumeState) component.mediaVolumeStateProvider.get();
                    ManagerImpl managerImpl2 = component.createManagerImpl();
                    JobHandler jobHandler = new JobHandler(managerImpl2, (byte) 2);
                    ManagerImpl managerImpl3 = component.createManagerImpl();
                    ExtendedDetails extendedDetails = new ExtendedDetails(managerImpl3);
                    ManagerImpl managerImpl4 = component.createManagerImpl();
                    RatingAdapter ratingAdapter = new RatingAdapter(managerImpl4, (byte) 2);
                    OptionHelper optionHelper = new OptionHelper((byte) 9);
                    ActionBinder actionBinder = new ActionBinder(optionHelper, (byte) 5);
                    ManagerImpl managerImpl5 = component.createManagerImpl();
                    WatchStateMapper watchStateMapper3 = new WatchStateMapper(managerImpl5, (byte) 2);
                    ManagerImpl managerImpl6 = component.createManagerImpl();
                    DisplayHelper displayHelper = new DisplayHelper(managerImpl6, (byte) 26);
                    PlaybackCodec playbackCodec = new PlaybackCodec((byte) 22);
                    FeedConfig feedConfig = new FeedConfig((byte) 23);
                    // UserClient combines an ActionBinder over an OptionHelper, a WatchStateMapper
                    // with byte 2, a DisplayHelper, a PlaybackCodec and a FeedConfig.
                    UserClient userClient = new UserClient(actionBinder, watchStateMapper3, displayHelper, playbackCodec, feedConfig);
                    ManagerImpl managerImpl7 = component.createManagerImpl();
                    PagingAdapter pagingAdapter = new PagingAdapter(managerImpl7, (byte) 0);
                    SectionTransformer sectionTransformer = new SectionTransformer(pagingAdapter, (byte) 14);
                    ContentMapper2 contentMapper2 = new ContentMapper2((byte) 9);
                    ContentMapper contentMapper = new ContentMapper((byte) 10);
                    FeedBuilder feedBuilder = component.createFeedBuilder();
                    MetadataStore metadataStore = (MetadataStore) component.metadataStoreProvider.get();
                    MediaHelper mediaHelper2 = new MediaHelper((byte) 9);
                    // Engine2 is fetched from createEngine2 three times: for the Engine holder,
                    // for PlaybackWrapper, and as engine3 for PlayerViewBuilder.
                    Engine2 engine = (Engine2) component.createEngine2.get();
                    engine.getClass();
                    Engine engineHolder = new Engine(engine, (byte) 15);
                    Engine2 engine2 = (Engine2) component.createEngine2.get();
                    MetadataStore metadataStore2 = (MetadataStore) component.metadataStoreProvider.get();
                    HistoryCache historyCache = (HistoryCache) component.historyCacheProvider.get();
                    MediaHelper mediaHelper3 = new MediaHelper((byte) 9);
                    MediaResolver mediaResolver = new MediaResolver(mediaHelper3, (byte) 26);
                    CoroutineScopeProvider scopeProvider27 = (CoroutineScopeProvider) component.contextProvider2.get();
                    metadataStore2.getClass();
                    historyCache.getClass();
                    scopeProvider27.getClass();
                    // VideoTrackObserver combines the metadata store, history cache, a
                    // MediaResolver over a MediaHelper, and the scope, with byte 19.
                    VideoTrackObserver videoTrackObserver = new VideoTrackObserver(metadataStore2, historyCache, mediaResolver, scopeProvider27, (byte) 19);
                    engine2.getClass();
                    PlaybackWrapper playbackWrapper = new PlaybackWrapper(engine2, videoTrackObserver, (byte) 14);
                    metadataStore.getClass();
                    // LayoutController receives the first metadata store fetch, while
                    // VideoTrackObserver inside PlaybackWrapper received the second.
                    LayoutController layoutController = new LayoutController(metadataStore, mediaHelper2, engineHolder, playbackWrapper);
                    LinkStore linkStore = (LinkStore) component.linkStoreProvider.get();
                    LoadPageSectionUseCase loadPageSectionUseCase = component.createLoadPageSectionUseCase();
                    PageDecorator pageDecorator = new PageDecorator((byte) 27);
                    OptionHelper optionHelper2 = new OptionHelper((byte) 20);
                    ModelMapper modelMapper3 = new ModelMapper((byte) 0);
                    ExtraAdapter extraAdapter = new ExtraAdapter(modelMapper3, (byte) 1);
                    ContentAdapter contentAdapter = CmsContentComponent.createContentAdapter();
                    ManagerImpl managerImpl8 = CmsContentComponent.createManagerImpl2();
                    VisibilityHelper visibilityHelper = new VisibilityHelper((byte) 21);
                    FormatMapper formatMapper = new FormatMapper(contentAdapter, managerImpl8, visibilityHelper);
                    // CompositeMapper here takes four arguments: a page decorator, an option
                    // helper, an ExtraAdapter and a FormatMapper over content adapter, manager and
                    // visibility helper.
                    CompositeMapper compositeMapper = new CompositeMapper(pageDecorator, optionHelper2, extraAdapter, formatMapper);
                    ClientSettings clientSettings = component.createSecondaryClientSettings();
                    FeedUpdater feedUpdater = new FeedUpdater(clientSettings, (byte) 3);
                    ClientSettings clientSettings2 = component.createSecondaryClientSettings();
                    ItemEventFilter itemEventFilter = new ItemEventFilter(clientSettings2, (byte) 16);
                    FlowSource flowSource = component.createFlowSource();
                    NetworkMonitor networkMonitor = new NetworkMonitor(flowSource, (byte) 2);
                    FlowSource flowSource2 = component.createFlowSource();
                    QueueEventFilter queueEventFilter = new QueueEventFilter(flowSource2, (byte) 12);
                    PageSource pageSource = component.createPageSource();
                    UiMapper uiMapper = (UiMapper) component.createUiMapper.get();
                    FollowUpManager followUpManager = (FollowUpManager) component.followUpManagerProvider.get();
                    CardViews cardViews3 = component.createCardViews();
                    uiMapper.getClass();
                    followUpManager.getClass();
                    // NavigationModel combines two ClientSettings-based filters, two
                    // FlowSource-based components, the page source, UI mapper, follow-up manager
                    // and card views.
                    NavigationModel navigationModel = new NavigationModel(feedUpdater, itemEventFilter, networkMonitor, queueEventFilter, pageSource, uiMapper, followUpManager, cardViews3);
                    linkStore.getClass();
                    loadPageSectionUseCase.getClass();
                    // HomeModel takes the link store and load-section use case after their null
                    // checks, plus the mapper and navigation model built above.
                    HomeModel homeModel = new HomeModel(linkStore, loadPageSectionUseCase, compositeMapper, navigationModel);
                    Engine2 engine3 = (Engine2) component.createEngine2.get();
                    eventLogger3.getClass();
                    scopeProvider26.getClass();
                    mediaVolumeState.getClass();
                    engine3.getClass();
                    // PlayerViewBuilder takes sixteen inputs; the scope and logger fetched earlier
                    // in this case are null-checked just before it is built.
                    PlayerViewBuilder playerViewBuilder = new PlayerViewBuilder(watchStateMapper2, jobHandler, extendedDetails, ratingAdapter, feedBuilder, contentLoader, userClient, sectionTransformer, mediaVolumeState, contentMapper2, contentMapper, scopeProvider26, layoutController, homeModel, engine3, eventLogger3);
                    EventLogger eventLogger4 = (EventLogger) component.analyticsProvider.get();
                    PlayHistoryFetcher playHistoryFetcher = component.createPlayHistoryFetcher();
                    int caseIdValue2 = PlayerConstants.defaultValue;
                    ItemListModel itemListModel = new ItemListModel();
                    eventLogger4.getClass();
                    // Two WatchNextBuilders are built through different constructors: one with
                    // logger, play history fetcher and item list model, the other with logger, a
                    // JobHandler over a PlayerFeedState, and byte 4.
                    WatchNextBuilder watchNextBuilder = new WatchNextBuilder(eventLogger4, playHistoryFetcher, itemListModel);
                    EventLogger eventLogger5 = (EventLogger) component.analyticsProvider.get();
                    // createPlayerFeedState() gives a PlayerFeedState separate from the one built
                    // above for the final provider, and only this one goes into the JobHandler.
                    PlayerFeedState playerFeedState2 = component.createPlayerFeedState();
                    JobHandler jobHandler2 = new JobHandler(playerFeedState2, (byte) 20);
                    eventLogger5.getClass();
                    WatchNextBuilder watchNextBuilder2 = new WatchNextBuilder(eventLogger5, jobHandler2, (byte) 4);
                    LiveMediaCache liveMediaCache = (LiveMediaCache) component.liveMediaCacheProvider.get();
                    DisplayHelper displayHelper2 = component.createDisplayHelper();
                    OverlayGenerator overlayGenerator = component.createOverlayGenerator();
                    ManagerImpl managerImpl9 = component.createManagerImpl();
                    UpsellBuilder upsellBuilder = new UpsellBuilder(managerImpl9);
                    AppClock clock = (AppClock) component.clockProvider.get();
                    FeedUpdater feedUpdater2 = component.createFeedUpdater();
                    DisplayHelper displayHelper3 = component.createDisplayHelper();
                    NetworkMonitor networkMonitor2 = component.createNetworkMonitor();
                    FeedUpdater feedUpdater3 = component.createSecondaryFeedUpdater();
                    clock.getClass();
                    // ResourceHelper combines the clock, two feed updaters, a display helper and a
                    // network monitor; the clock is null-checked first.
                    ResourceHelper resourceHelper2 = new ResourceHelper(clock, feedUpdater2, displayHelper3, networkMonitor2, feedUpdater3);
                    ManagerImpl managerImpl10 = component.createManagerImpl();
                    RatingAdapter ratingAdapter2 = new RatingAdapter(managerImpl10, (byte) 0);
                    liveMediaCache.getClass();
                    // PreloadController receives both WatchNextBuilders, the live media cache,
                    // display helper, overlay generator, upsell builder, resource helper and
                    // rating adapter, with byte 18.
                    PreloadController preloadController = new PreloadController(watchNextBuilder, watchNextBuilder2, liveMediaCache, displayHelper2, overlayGenerator, upsellBuilder, resourceHelper2, ratingAdapter2, (byte) 18);
                    SectionSource sectionSource = component.createSectionSource();
                    DiskCache diskCache = component.createDiskCache();
                    int caseIdValue3 = PlayerConstants.defaultValue;
                    NoticeBuilder noticeBuilder = new NoticeBuilder((byte) 7);
                    VideoOverlayManager videoOverlayManager = (VideoOverlayManager) component.videoOverlayManagerProvider.get();
                    FocusHandler focusHandler = (FocusHandler) component.focusHandlerProvider.get();
                    focusHandler.getClass();
                    FocusWatcher focusWatcher = new FocusWatcher(focusHandler);
                    LiveMediaCache liveMediaCache2 = (LiveMediaCache) component.liveMediaCacheProvider.get();
                    liveMediaCache2.getClass();
                    MediaCacheReader mediaCacheReader = new MediaCacheReader(liveMediaCache2);
                    videoOverlayManager.getClass();
                    OverlayCoordinator overlayCoordinator = new OverlayCoordinator(videoOverlayManager, focusWatcher, mediaCacheReader, (byte) 1);
                    // SectionController combines the section source, disk cache, a NoticeBuilder
                    // and an OverlayCoordinator that joins overlay manager, focus watcher and
                    // media cache reader.
                    SectionController sectionController = new SectionController(sectionSource, diskCache, noticeBuilder, overlayCoordinator);
                    CoroutineScopeProvider scopeProvider28 = (CoroutineScopeProvider) component.contextProvider2.get();
                    HistoryWriter historyWriter = component.createHistoryWriter();
                    SeasonAdapter seasonAdapter = component.createSeasonAdapter();
                    JumpController jumpController = component.createJumpController();
                    QueueStore queueStore = (QueueStore) component.queueStoreProvider.get();
                    EpisodeIndex episodeIndex = (EpisodeIndex) component.episodeIndexProvider.get();
                    MediaJournal mediaJournal = (MediaJournal) component.mediaJournalProvider.get();
                    FavoritesStore favoritesStore = (FavoritesStore) component.favoritesStoreProvider.get();
                    int caseIdValue4 = PlayerConstants.defaultValue;
                    PageDecorator pageDecorator2 = new PageDecorator((byte) 0);
                    EventLogger eventLogger6 = (EventLogger) component.analyticsProvider.get();
                    scopeProvider28.getClass();
                    queueStore.getClass();
                    episodeIndex.getClass();
                    mediaJournal.getClass();
                    favoritesStore.getClass();
                    eventLogger6.getClass();
                    // QueueInteractor takes ten inputs; six provider values are null-checked just
                    // before it is built.
                    QueueInteractor queueInteractor = new QueueInteractor(scopeProvider28, historyWriter, seasonAdapter, jumpController, queueStore, episodeIndex, mediaJournal, favoritesStore, pageDecorator2, eventLogger6);
                    CastController castController = (CastController) component.castControllerProvider.get();
                    Context context2 = appContextModule.context;
                    EventLogger eventLogger7 = (EventLogger) component.analyticsProvider.get();
                    SessionMonitor sessionMonitor = (SessionMonitor) component.sessionMonitorProvider.get();
                    int caseIdValue5 = PlayerConstants.defaultValue;
                    OptionHelper optionHelper3 = new OptionHelper((byte) 7);
                    ThreadHolder threadHolder = (ThreadHolder) component.threadProvider.get();
                    threadHolder.getClass();
                    SourceObserver sourceObserver = new SourceObserver(threadHolder, (byte) 3);
                    WorkerScope workerScope = (WorkerScope) component.workerScopeProvider.get();
                    CoroutineScopeProvider scopeProvider29 = (CoroutineScopeProvider) component.contextProvider2.get();
                    int caseIdValue6 = PlayerConstants.defaultValue;
                    castController.getClass();
                    eventLogger7.getClass();
                    sessionMonitor.getClass();
                    workerScope.getClass();
                    scopeProvider29.getClass();
                    // The final constructor takes fourteen inputs. The cast controller comes from
                    // castControllerProvider, the object type built in cases 96, 164 and 244.
                    return new PlayerProviderImpl(feedLoader, playerFeedState, playerViewBuilder, preloadController, sectionController, queueInteractor, castController, context2, eventLogger7, sessionMonitor, optionHelper3, sourceObserver, workerScope, scopeProvider29);
                }
            case 150:
                {
                    CoroutineScopeProvider scopeProvider30 = (CoroutineScopeProvider) component.contextProvider2.get();
                    // PlayerUserPreferencesRepository combines the scope, a FeatureAdapter over an
                    // auth client, the experience builder, an ItemHelper and an EntryConverter.
                    AuthClient authClient = component.createAuthClient();
                    FeatureAdapter featureAdapter = new FeatureAdapter(authClient, (byte) 1);
                    ExperienceBuilder experienceBuilder = component.createExperienceBuilder();
                    int caseIdValue = PlayerConstants.defaultValue;
                    ItemHelper itemHelper = new ItemHelper((byte) 12);
                    EntryConverter entryConverter = new EntryConverter((byte) 10);
                    scopeProvider30.getClass();
                    return new PlayerUserPreferencesRepository(scopeProvider30, featureAdapter, experienceBuilder, itemHelper, entryConverter);
                }
            case 151:
                {
                    CoroutineScopeProvider scopeProvider31 = (CoroutineScopeProvider) component.contextProvider2.get();
                    scopeProvider31.getClass();
                    return new MediaVolumeState(scopeProvider31);
                }
            case 152:
                {
                    CoroutineScopeProvider scopeProvider32 = (CoroutineScopeProvider) component.contextProvider2.get();
                    scopeProvider32.getClass();
                    return new HistoryCache(scopeProvider32);
                }
            case 153:
                return new GestureState();
            case 154:
                {
                    // Builds a RefreshScheduler whose ExpiryPolicy gets a duration of 12 hours
                    // from EntryKey.durationOf, plus SystemTicker.DEFAULT, a new RequestQueue, an
                    // EntryConverter and the logger.
                    RequestQueue requestQueue = new RequestQueue();
                    EntryConverter entryConverter = new EntryConverter((byte) 11);
                    EventLogger eventLogger8 = (EventLogger) component.analyticsProvider.get();
                    eventLogger8.getClass();
                    DurationConfig durationConfig = OnboardingRepository.defaultConfig;
                    // The length is fixed in code at 12 TimeSpanUnit.HOURS; changing the expiry
                    // means changing these two arguments.
                    long duration = EntryKey.durationOf(12, TimeSpanUnit.HOURS);
                    ExpiryPolicy expiryPolicy = new ExpiryPolicy(duration);
                    SystemTicker systemTicker = SystemTicker.DEFAULT;
                    return new RefreshScheduler(expiryPolicy, systemTicker, requestQueue, entryConverter, eventLogger8);
                }
            case 155:
                {
                    // BillingManager wraps the BillingClientWrapper from billingClientProvider
                    // (case 156 builds one from the application context) with two content mappers,
                    // a ByteHolder and the logger.
                    BillingClientWrapper billingClientWrapper = (BillingClientWrapper) component.billingClientProvider.get();
                    ContentMapper2 contentMapper2 = new ContentMapper2((byte) 24);
                    ContentMapper contentMapper = new ContentMapper((byte) 21);
                    ByteHolder byteHolder = new ByteHolder((byte) 22);
                    EventLogger eventLogger9 = (EventLogger) component.analyticsProvider.get();
                    billingClientWrapper.getClass();
                    eventLogger9.getClass();
                    return new BillingManager(billingClientWrapper, contentMapper2, contentMapper, byteHolder, eventLogger9);
                }
            case 156:
                {
                    Context context3 = component.appContextModule.context;
                    return new BillingClientWrapper(context3);
                }
            case 157:
                {
                    CoroutineScopeProvider scopeProvider33 = (CoroutineScopeProvider) component.contextProvider2.get();
                    scopeProvider33.getClass();
                    // UiMapper needs only the scope; case 149 reads one from createUiMapper and
                    // the group-3 cases read one from bannerProvider.
                    return new UiMapper(scopeProvider33);
                }
            case 158:
                {
                    ItemHelper itemHelper = component.itemHelper;
                    CoroutineScopeProvider scopeProvider34 = (CoroutineScopeProvider) component.contextProvider2.get();
                    scopeProvider34.getClass();
                    return new FollowUpManager(scopeProvider34);
                }
            case 159:
                return new QueueEventIndex();
            case 160:
                return new IndexedItemCache();
            case 161:
                {
                    CoroutineScopeProvider scopeProvider35 = (CoroutineScopeProvider) component.contextProvider2.get();
                    scopeProvider35.getClass();
                    return new QueueStore(scopeProvider35);
                }
            case 162:
                {
                    FeedConfig feedConfig = component.contentFeedConfigSource;
                    CoroutineScopeProvider scopeProvider36 = (CoroutineScopeProvider) component.contextProvider2.get();
                    ThreadHolder threadHolder = (ThreadHolder) component.threadProvider.get();
                    scopeProvider36.getClass();
                    threadHolder.getClass();
                    return new EpisodeIndex(scopeProvider36, threadHolder);
                }
            case 163:
                return new FavoritesStore();
            case 164:
                {
                    // Builds another CastController through a different sixteen-argument
                    // constructor than case 96: playback wrappers, adapters, a queue holder,
                    // network monitor, overlay generator, cast options, experience builder and a
                    // guest user controller.
                    int caseIdValue = PlayerConstants.defaultValue;
                    ContentMapper4 contentMapper4 = new ContentMapper4((byte) 13);
                    // createRouteResolver() is called six times in this case, and its
                    // ClientSettings results go into a PlaybackWrapper, two PlaybackAdapters, an
                    // AudioDescriptionAdapter, a DelegateHolder and a RouteHolder.
                    ClientSettings clientSettings = component.createRouteResolver();
                    NowPlayingAdapter nowPlayingAdapter = (NowPlayingAdapter) component.nowPlayingProvider.get();
                    nowPlayingAdapter.getClass();
                    PlaybackWrapper playbackWrapper = new PlaybackWrapper(clientSettings, nowPlayingAdapter, (byte) 20);
                    ClientSettings clientSettings2 = component.createRouteResolver();
                    PlaybackAdapter playbackAdapter = new PlaybackAdapter(clientSettings2, (byte) 0);
                    Context context = component.appContextModule.context;
                    QueueHolder queueHolder = new QueueHolder((byte) 13);
                    ClientSettings clientSettings3 = component.createRouteResolver();
                    PlaybackAdapter playbackAdapter2 = new PlaybackAdapter(clientSettings3, (byte) 1);
                    NetworkMonitor networkMonitor = component.createNetworkMonitor();
                    OverlayGenerator overlayGenerator = component.createOverlayGenerator();
                    CastOptions castOptions = new CastOptions();
                    ExperienceBuilder experienceBuilder = component.createExperienceBuilder();
                    ItemHelper itemHelper = new ItemHelper((byte) 12);
                    CoroutineScopeProvider scopeProvider37 = (CoroutineScopeProvider) component.contextProvider2.get();
                    HistoryWriter historyWriter = component.createHistoryWriter();
                    FeatureFlags featureFlags = (FeatureFlags) component.featureFlagsProvider.get();
                    OnboardingInteractor onboardingInteractor = (OnboardingInteractor) component.createOnboardingInteractor.get();
                    MediaJournal mediaJournal = (MediaJournal) component.mediaJournalProvider.get();
                    scopeProvider37.getClass();
                    featureFlags.getClass();
                    onboardingInteractor.getClass();
                    mediaJournal.getClass();
                    // GuestUserController combines the scope, history writer, feature flags,
                    // onboarding interactor and media journal, each provider value null-checked
                    // first.
                    GuestUserController guestUserController = new GuestUserController(scopeProvider37, historyWriter, featureFlags, onboardingInteractor, mediaJournal);
                    ClientSettings clientSettings4 = component.createRouteResolver();
                    AudioDescriptionAdapter audioDescriptionAdapter = new AudioDescriptionAdapter(clientSettings4, (byte) 1);
                    ClientSettings clientSettings5 = component.createRouteResolver();
                    DelegateHolder delegateHolder = new DelegateHolder(clientSettings5, (byte) 27);
                    ClientSettings clientSettings6 = component.createRouteResolver();
                    RouteHolder routeHolder = new RouteHolder(clientSettings6, (byte) 1);
                    // createCastToken supplies the CastRestrictedTokenProvider here, whereas case
                    // 96 reads it from metricsProvider.
                    CastRestrictedTokenProvider provider = (CastRestrictedTokenProvider) component.createCastToken.get();
                    provider.getClass();
                    return new CastController(contentMapper4, playbackWrapper, playbackAdapter, context, queueHolder, playbackAdapter2, networkMonitor, overlayGenerator, castOptions, experienceBuilder, itemHelper, guestUserController, audioDescriptionAdapter, delegateHolder, routeHolder, provider);
                }
            case 165:
                {
                    ClientSettings clientSettings = component.createRouteResolver();
                    RouteHolder routeHolder = new RouteHolder(clientSettings, (byte) 0);
                    int caseIdValue = PlayerConstants.defaultValue;
                    return new RouteProvider(routeHolder, (byte) 0);
                }
            case 166:
                {
                    // SessionMonitor takes a timeout from PlayerConstants.defaultTimeout, read on
                    // each call, between the scope and the logger.
                    WorkerScope workerScope = (WorkerScope) component.workerScopeProvider.get();
                    CoroutineScopeProvider scopeProvider38 = (CoroutineScopeProvider) component.contextProvider2.get();
                    EventLogger eventLogger10 = (EventLogger) component.analyticsProvider.get();
                    int caseIdValue = PlayerConstants.defaultValue;
                    workerScope.getClass();
                    scopeProvider38.getClass();
                    eventLogger10.getClass();
                    long timeout = PlayerConstants.defaultTimeout;
                    return new SessionMonitor(workerScope, scopeProvider38, timeout, eventLogger10);
                }
            case 167:
                return new AppStateKeeper();
            case 168:
                return new KeyDispatcher();
            case 169:
                {
                    CoroutineScopeProvider scopeProvider39 = (CoroutineScopeProvider) component.contextProvider2.get();
                    scopeProvider39.getClass();
                    return new ParentalLockState(scopeProvider39);
                }
            case 170:
                return new ScreenRegistry();
            case 171:
                {
                    CoroutineScopeProvider scopeProvider40 = (CoroutineScopeProvider) component.contextProvider2.get();
                    // Builds the HomeFeedCoordinator from seventeen inputs. The cast controller is
                    // passed thirteenth even though it is fetched earlier, so the argument order
                    // does not follow the fetch order.
                    ProfileStore profileStore = (ProfileStore) component.profileStoreProvider.get();
                    JourneyHelper journeyHelper = (JourneyHelper) component.journeyHelperProvider.get();
                    int caseIdValue = PlayerConstants.defaultValue;
                    ItemHelper itemHelper = new ItemHelper((byte) 8);
                    OnboardingInteractor onboardingInteractor = (OnboardingInteractor) component.createOnboardingInteractor.get();
                    DownloadGate downloadGate = (DownloadGate) component.downloadGateProvider.get();
                    CastController castController = (CastController) component.castControllerProvider.get();
                    FavoritesStore favoritesStore = (FavoritesStore) component.favoritesStoreProvider.get();
                    favoritesStore.getClass();
                    // UpdateHandler wraps the favorites store with byte 14; case 176 builds an
                    // UpdateHandler over a ResourceHelper with byte 26.
                    UpdateHandler updateHandler = new UpdateHandler(favoritesStore, (byte) 14);
                    ContentStateStore contentStateStore = (ContentStateStore) component.contentStateStoreProvider.get();
                    LinkStore linkStore = (LinkStore) component.linkStoreProvider.get();
                    TimeKeeper timeKeeper = (TimeKeeper) component.clockProvider2.get();
                    IsBrandedDiscoveryOnUseCase isBrandedUseCase = component.createIsBrandedUseCase();
                    QualityLevelHolder qualityLevelHolder = (QualityLevelHolder) component.qualityLevelProvider.get();
                    PageSource pageSource = component.createPageSource();
                    ManagerImpl managerImpl11 = component.createManagerImpl();
                    LayoutAdapter layoutAdapter = new LayoutAdapter(managerImpl11);
                    ManagerImpl managerImpl12 = component.createManagerImpl();
                    ExtendedDetails extendedDetails2 = new ExtendedDetails(managerImpl12);
                    OnlineStatusKeeper onlineStatusKeeper = (OnlineStatusKeeper) component.onlineStatusProvider.get();
                    scopeProvider40.getClass();
                    profileStore.getClass();
                    journeyHelper.getClass();
                    onboardingInteractor.getClass();
                    downloadGate.getClass();
                    castController.getClass();
                    contentStateStore.getClass();
                    linkStore.getClass();
                    timeKeeper.getClass();
                    isBrandedUseCase.getClass();
                    qualityLevelHolder.getClass();
                    onlineStatusKeeper.getClass();
                    return new HomeFeedCoordinator(scopeProvider40, profileStore, journeyHelper, itemHelper, onboardingInteractor, downloadGate, linkStore, timeKeeper, isBrandedUseCase, qualityLevelHolder, pageSource, layoutAdapter, castController, updateHandler, contentStateStore, extendedDetails2, onlineStatusKeeper);
                }
            case 172:
                {
                    CoroutineScopeProvider scopeProvider41 = (CoroutineScopeProvider) component.contextProvider2.get();
                    scopeProvider41.getClass();
                    return new ProfileStore(scopeProvider41);
                }
            case 173:
                {
                    CoroutineScopeProvider scopeProvider42 = (CoroutineScopeProvider) component.contextProvider2.get();
                    scopeProvider42.getClass();
                    return new DownloadGate(scopeProvider42);
                }
            case 174:
                {
                    CoroutineScopeProvider scopeProvider43 = (CoroutineScopeProvider) component.contextProvider2.get();
                    scopeProvider43.getClass();
                    return new ContentStateStore(scopeProvider43);
                }
            case 175:
                {
                    CoroutineScopeProvider scopeProvider44 = (CoroutineScopeProvider) component.contextProvider2.get();
                    scopeProvider44.getClass();
                    return new OnlineStatusKeeper(scopeProvider44);
                }
            case 176:
                {
                    // Builds the RegionCoordinator. Three scope fetches are used: scopeProvider46
                    // for ActionHandler, scopeProvider47 for CardViews and scopeProvider45 for the
                    // coordinator itself.
                    CoroutineScopeProvider scopeProvider45 = (CoroutineScopeProvider) component.contextProvider2.get();
                    CoroutineScopeProvider scopeProvider46 = (CoroutineScopeProvider) component.contextProvider2.get();
                    ResourceHelper resourceHelper = component.createResourceHelper();
                    FeedExpander feedExpander = new FeedExpander(resourceHelper);
                    PinnedContentStore pinnedContentStore = (PinnedContentStore) component.pinnedContentProvider.get();
                    RegionStore regionStore = (RegionStore) component.regionStoreProvider.get();
                    HistoryJournal historyJournal = (HistoryJournal) component.historyJournalProvider.get();
                    scopeProvider46.getClass();
                    pinnedContentStore.getClass();
                    regionStore.getClass();
                    historyJournal.getClass();
                    // ActionHandler here combines scope, FeedExpander, pinned content, region
                    // store and history journal; case 199 builds an ActionHandler through a
                    // different five-argument constructor.
                    ActionHandler actionHandler = new ActionHandler(scopeProvider46, feedExpander, pinnedContentStore, regionStore, historyJournal);
                    CoroutineScopeProvider scopeProvider47 = (CoroutineScopeProvider) component.contextProvider2.get();
                    ResourceHelper resourceHelper2 = component.createResourceHelper();
                    UpdateHandler updateHandler = new UpdateHandler(resourceHelper2, (byte) 26);
                    HistoryJournal historyJournal2 = (HistoryJournal) component.historyJournalProvider.get();
                    ContinueWatchingStore continueWatchingStore = (ContinueWatchingStore) component.continueWatchingProvider.get();
                    RegionStore regionStore2 = (RegionStore) component.regionStoreProvider.get();
                    PinnedContentStore pinnedContentStore2 = (PinnedContentStore) component.pinnedContentProvider.get();
                    UserAccountRepository userAccountRepository = component.createUserAccountRepository();
                    scopeProvider47.getClass();
                    historyJournal2.getClass();
                    continueWatchingStore.getClass();
                    regionStore2.getClass();
                    pinnedContentStore2.getClass();
                    // CardViews is built directly with new here, while case 149 obtains card views
                    // from component factory methods.
                    CardViews cardViews = new CardViews(scopeProvider47, updateHandler, historyJournal2, continueWatchingStore, regionStore2, pinnedContentStore2, userAccountRepository);
                    RegionStore regionStore3 = (RegionStore) component.regionStoreProvider.get();
                    HistoryJournal historyJournal3 = (HistoryJournal) component.historyJournalProvider.get();
                    ContinueWatchingStore continueWatchingStore2 = (ContinueWatchingStore) component.continueWatchingProvider.get();
                    FeedConfig feedConfig = new FeedConfig((byte) 9);
                    LinkStore linkStore = (LinkStore) component.linkStoreProvider.get();
                    WorkerScope workerScope = (WorkerScope) component.workerScopeProvider.get();
                    AuthClient authClient = component.createAuthClient();
                    // VideoAuthAdapter wraps a fresh auth client with byte 2; case 150 wraps one
                    // in a FeatureAdapter instead.
                    VideoAuthAdapter videoAuthAdapter = new VideoAuthAdapter(authClient, (byte) 2);
                    OnboardingInteractor onboardingInteractor = (OnboardingInteractor) component.createOnboardingInteractor.get();
                    scopeProvider45.getClass();
                    regionStore3.getClass();
                    historyJournal3.getClass();
                    continueWatchingStore2.getClass();
                    linkStore.getClass();
                    workerScope.getClass();
                    onboardingInteractor.getClass();
                    return new RegionCoordinator(scopeProvider45, actionHandler, cardViews, regionStore3, historyJournal3, continueWatchingStore2, feedConfig, linkStore, workerScope, videoAuthAdapter, onboardingInteractor);
                }
            case 177:
                {
                    OfferHolder offerHolder = component.offerHolder;
                    CoroutineScopeProvider scopeProvider48 = (CoroutineScopeProvider) component.contextProvider2.get();
                    scopeProvider48.getClass();
                    return new PinnedContentStore(scopeProvider48);
                }
            case 178:
                {
                    OfferHolder offerHolder = component.offerHolder;
                    CoroutineScopeProvider scopeProvider49 = (CoroutineScopeProvider) component.contextProvider2.get();
                    scopeProvider49.getClass();
                    JournalPolicy journalPolicy = JournalPolicy.DEFAULT;
                    // HistoryJournal starts with JournalPolicy.DEFAULT and the flag true.
                    return new HistoryJournal(journalPolicy, true, scopeProvider49);
                }
            case 179:
                {
                    int caseIdValue = PlayerConstants.defaultValue;
                    return new UserVerifier();
                }
            case 180:
                {
                    // Builds the StartupLauncher. onboardingInteractorSource is a LazyProvider
                    // field whose get() is called once here.
                    LazyProvider onboardingInteractorSource = component.createOnboardingInteractor;
                    AppContextModule appContextModule = component.appContextModule;
                    OnboardingInteractor onboardingInteractor = (OnboardingInteractor) onboardingInteractorSource.get();
                    ParentalLockState parentalLockState = (ParentalLockState) component.parentalLockProvider.get();
                    CoroutineScopeProvider scopeProvider50 = (CoroutineScopeProvider) component.contextProvider2.get();
                    Context context = appContextModule.context;
                    ProfileStore profileStore = (ProfileStore) component.profileStoreProvider.get();
                    AppStateKeeper appStateKeeper = (AppStateKeeper) component.appStateKeeperProvider.get();
                    OnlineStatusKeeper onlineStatusKeeper = (OnlineStatusKeeper) component.onlineStatusProvider.get();
                    int caseIdValue = PlayerConstants.defaultValue;
                    profileStore.getClass();
                    appStateKeeper.getClass();
                    onlineStatusKeeper.getClass();
                    // This WatchNextBuilder uses a four-argument constructor of context, profile
                    // store, app state keeper and online status keeper, unlike both forms in case
                    // 149.
                    WatchNextBuilder watchNextBuilder = new WatchNextBuilder(context, profileStore, appStateKeeper, onlineStatusKeeper);
                    ProfileStore profileStore2 = (ProfileStore) component.profileStoreProvider.get();
                    QuickTipsStore quickTipsStore = (QuickTipsStore) component.quickTipsProvider.get();
                    Context context2 = appContextModule.context;
                    IntentFactory intentFactory = new IntentFactory(context2);
                    ProfileStore profileStore3 = (ProfileStore) component.profileStoreProvider.get();
                    profileStore3.getClass();
                    CatalogHelper catalogHelper = new CatalogHelper(profileStore3, (byte) 3);
                    CoroutineScopeProvider scopeProvider51 = (CoroutineScopeProvider) component.contextProvider2.get();
                    profileStore2.getClass();
                    quickTipsStore.getClass();
                    scopeProvider51.getClass();
                    // ManagerImpl is built directly with new here from profile store, quick tips,
                    // an IntentFactory, a CatalogHelper and the scope, whereas other cases call
                    // createManagerImpl().
                    ManagerImpl managerImpl13 = new ManagerImpl(profileStore2, quickTipsStore, intentFactory, catalogHelper, scopeProvider51);
                    VersionInfo versionInfo = component.createVersionInfo();
                    EventLogger eventLogger11 = (EventLogger) component.analyticsProvider.get();
                    onboardingInteractor.getClass();
                    parentalLockState.getClass();
                    scopeProvider50.getClass();
                    eventLogger11.getClass();
                    return new StartupLauncher(onboardingInteractor, parentalLockState, scopeProvider50, watchNextBuilder, managerImpl13, versionInfo, eventLogger11);
                }
            case 181:
                {
                    CoroutineScopeProvider scopeProvider52 = (CoroutineScopeProvider) component.contextProvider2.get();
                    scopeProvider52.getClass();
                    return new QuickTipsStore(scopeProvider52);
                }
            case 182:
                {
                    // QueuePruner combines the queue store, the clock and the scope, all three
                    // null-checked.
                    QueueStore queueStore = (QueueStore) component.queueStoreProvider.get();
                    AppClock clock = (AppClock) component.clockProvider.get();
                    CoroutineScopeProvider scopeProvider53 = (CoroutineScopeProvider) component.contextProvider2.get();
                    int caseIdValue = PlayerConstants.defaultValue;
                    queueStore.getClass();
                    clock.getClass();
                    scopeProvider53.getClass();
                    return new QueuePruner(queueStore, clock, scopeProvider53);
                }
            case 183:
                {
                    CoroutineScopeProvider scopeProvider54 = (CoroutineScopeProvider) component.contextProvider2.get();
                    scopeProvider54.getClass();
                    return new HistoryKeeper(scopeProvider54);
                }
            case 184:
                {
                    // DetailsCoordinator combines metadata and channel stores, stream controller,
                    // history cache, navigation updater, page source, an EventMapper with byte 22
                    // and the scope.
                    MetadataStore metadataStore = (MetadataStore) component.metadataStoreProvider.get();
                    ChannelStore channelStore = (ChannelStore) component.channelStoreProvider.get();
                    StreamController streamController = (StreamController) component.streamControllerProvider.get();
                    HistoryCache historyCache = (HistoryCache) component.historyCacheProvider.get();
                    NavigationUpdater navigationUpdater = (NavigationUpdater) component.navigationUpdaterProvider.get();
                    PageSource pageSource = component.createPageSource();
                    EventMapper eventMapper = new EventMapper((byte) 22);
                    CoroutineScopeProvider scopeProvider55 = (CoroutineScopeProvider) component.contextProvider2.get();
                    int caseIdValue = PlayerConstants.defaultValue;
                    metadataStore.getClass();
                    channelStore.getClass();
                    streamController.getClass();
                    historyCache.getClass();
                    navigationUpdater.getClass();
                    scopeProvider55.getClass();
                    return new DetailsCoordinator(metadataStore, channelStore, streamController, historyCache, navigationUpdater, pageSource, eventMapper, scopeProvider55);
                }
            case 185:
                {
                    CoroutineScopeProvider scopeProvider56 = (CoroutineScopeProvider) component.contextProvider2.get();
                    scopeProvider56.getClass();
                    return new HeaderStore(scopeProvider56);
                }
            case 186:
                {
                    // EndCardController combines a new EndCardBuilder, history writer, season
                    // adapter, watch state mapper, an AudioDescriptionAdapter with byte 0 and the
                    // clock.
                    int caseIdValue = PlayerConstants.defaultValue;
                    EndCardBuilder endCardBuilder = new EndCardBuilder();
                    HistoryWriter historyWriter = component.createHistoryWriter();
                    SeasonAdapter seasonAdapter = component.createSeasonAdapter();
                    WatchStateMapper watchStateMapper = component.createWatchStateMapper();
                    ClientSettings clientSettings = component.createRouteResolver();
                    AudioDescriptionAdapter audioDescriptionAdapter = new AudioDescriptionAdapter(clientSettings, (byte) 0);
                    AppClock clock = (AppClock) component.clockProvider.get();
                    clock.getClass();
                    return new EndCardController(endCardBuilder, historyWriter, seasonAdapter, watchStateMapper, audioDescriptionAdapter, clock);
                }
            case 187:
                {
                    // SignalCoordinator pairs the SignalCollector (case 188) and the SignalTracker
                    // (case 189).
                    SignalCollector signalCollector = (SignalCollector) component.signalCollectorProvider.get();
                    SignalTracker signalTracker = (SignalTracker) component.signalTrackerProvider.get();
                    signalCollector.getClass();
                    signalTracker.getClass();
                    return new SignalCoordinator(signalCollector, signalTracker);
                }
            case 188:
                return new SignalCollector();
            case 189:
                {
                    CoroutineScopeProvider scopeProvider57 = (CoroutineScopeProvider) component.contextProvider2.get();
                    scopeProvider57.getClass();
                    return new SignalTracker(scopeProvider57);
                }
            case 190:
                return new PlaybackHealthCheck();
            case 191:
                {
                    // RemoteMediaCoordinator pairs the RemoteMediaStore (case 192) and the
                    // DeviceHealthChecker (case 193) with the scope.
                    RemoteMediaStore remoteMediaStore = (RemoteMediaStore) component.remoteMediaProvider.get();
                    DeviceHealthChecker deviceHealthChecker = (DeviceHealthChecker) component.deviceHealthProvider.get();
                    CoroutineScopeProvider scopeProvider58 = (CoroutineScopeProvider) component.contextProvider2.get();
                    int caseIdValue = PlayerConstants.defaultValue;
                    remoteMediaStore.getClass();
                    deviceHealthChecker.getClass();
                    scopeProvider58.getClass();
                    return new RemoteMediaCoordinator(remoteMediaStore, deviceHealthChecker, scopeProvider58);
                }
            case 192:
                {
                    CoroutineScopeProvider scopeProvider59 = (CoroutineScopeProvider) component.contextProvider2.get();
                    scopeProvider59.getClass();
                    return new RemoteMediaStore(scopeProvider59);
                }
            case 193:
                {
                    CoroutineScopeProvider scopeProvider60 = (CoroutineScopeProvider) component.contextProvider2.get();
                    scopeProvider60.getClass();
                    return new DeviceHealthChecker(scopeProvider60);
                }
            case 194:
                {
                    CoroutineScopeProvider scopeProvider61 = (CoroutineScopeProvider) component.contextProvider2.get();
                    scopeProvider61.getClass();
                    return new HealthReporter(scopeProvider61);
                }
            case 195:
                {
                    // SessionMetrics takes the logger first and the scope second.
                    EventLogger eventLogger12 = (EventLogger) component.analyticsProvider.get();
                    CoroutineScopeProvider scopeProvider62 = (CoroutineScopeProvider) component.contextProvider2.get();
                    eventLogger12.getClass();
                    scopeProvider62.getClass();
                    return new SessionMetrics(eventLogger12, scopeProvider62);
                }
            case 196:
                {
                    CoroutineScopeProvider scopeProvider63 = (CoroutineScopeProvider) component.contextProvider2.get();
                    scopeProvider63.getClass();
                    return new SessionStatsStore(scopeProvider63);
                }
            case 197:
                return new WidgetIndex();
            case 198:
                {
                    // WidgetPresenter wraps the component's VideoTrackObserver, a factory result
                    // rather than the one assembled in case 149.
                    VideoTrackObserver videoTrackObserver = component.createVideoTrackObserver();
                    return new WidgetPresenter(videoTrackObserver);
                }
            case 199:
                {
                    // Two separate ValueKeeper objects are created: one goes into ActionHandler
                    // directly and the other inside the JobHandler, so the two never share a
                    // keeper.
                    CoroutineScopeProvider scopeProvider64 = (CoroutineScopeProvider) component.contextProvider2.get();
                    ValueKeeper valueKeeper = new ValueKeeper();
                    ValueKeeper valueKeeper2 = new ValueKeeper();
                    JobHandler jobHandler = new JobHandler(valueKeeper2, (byte) 5);
                    WorkerScope workerScope = (WorkerScope) component.workerScopeProvider.get();
                    EventLogger eventLogger13 = (EventLogger) component.analyticsProvider.get();
                    scopeProvider64.getClass();
                    workerScope.getClass();
                    eventLogger13.getClass();
                    ActionHandler actionHandler = new ActionHandler(scopeProvider64, valueKeeper, jobHandler, workerScope, eventLogger13);
                    return new ActionDispatcher(actionHandler);
                }
            default:
                // Reached only by direct calls with ids outside 100–199, since get() sends just
                // group 1 here.
                throw new AssertionError(caseId);
        }
    }

    /**
     * Covers ids 200 through 299 and is called by get() for group 2. This method casts
     * dispatcherProvider to DispatcherProvider, a different field and type from the
     * DispatcherProvider2 that createInstance reads from contextProvider2.
     */
    public final Object create2() {
        final CmsContentComponent component = this.component;
        // The switch reads the caseId field directly rather than a local copy; the field is final,
        // so the result is the same.
        switch (caseId) {
            case 200:
                // The player config comes from playerSettingsProvider, which case 256 also reads
                // twice for its settings readers.
                return PlayerModule.providePlayerConfig((PlayerSettings) component.playerSettingsProvider.get());
            case 201:
                return PlayerModule.provideEventRouter();
            case 202:
                return AnalyticsModule.provideAnalyticsDefaults();
            case 203:
                // AppModule.provideContext turns the contextHolder into the Context for the app
                // resources, and case 227 calls the same method.
                return AppModule.provideAppResources(AppModule.provideContext(component.contextHolder));
            case 204:
                // Builds the device session from twelve inputs: provider values are cast inline
                // and factory results come from component methods, with default headers from
                // ServiceModule.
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
                    // The auth service gets a PreferenceReader over the preference store, the
                    // error reporter, auth headers and CmsContentComponent.defaultRegion().
                    AuthClient authClient = (AuthClient) component.authClientProvider.get();
                    ProfileRepository profileRepository = (ProfileRepository) component.profileRepositoryProvider.get();
                    PreferenceStore preferenceStore = (PreferenceStore) component.preferenceStoreProvider.get();
                    return ServiceModule.provideAuthService(authClient, profileRepository, new PreferenceReader(preferenceStore),
                            (ErrorReporter) component.errorReporterProvider.get(), ServiceModule.provideAuthHeaders(),
                            CmsContentComponent.defaultRegion());
                }
            case 207:
                // apiSettings is a plain component field, not a provider, so it is read without
                // get().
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
                // Builds the playback session factory from fourteen inputs, including the
                // Application from ComposeSupport.findApplication and an empty config from
                // createEmptyConfig().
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
                    // userIdentity and deviceInfo are built first but passed fifth and third,
                    // after configStore; the feature config and the client id source and store are
                    // fetched inline.
                    UserIdentity userIdentity = component.userIdentity();
                    DeviceInfo deviceInfo = component.deviceInfo();
                    ConfigStore configStore = (ConfigStore) component.configStoreProvider.get();
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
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
                    // Builds the analytics tracker from twenty-four inputs. Some are fetched from
                    // providers, some are built by component methods and three are built by
                    // AnalyticsModule mappers.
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
                    // The tracker's argument order differs from the fetch order above, and the
                    // feature config and error reporter are fetched inline, so match the arguments
                    // by name.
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
                // The startup service gets its config from startupConfigProvider, the component's
                // pageLoader() and CmsContentComponent.startupDefaults().
                return ServiceModule.provideStartupService(
                        (StartupConfig) component.startupConfigProvider.get(),
                        component.pageLoader(),
                        CmsContentComponent.startupDefaults());
            case 223:
                // Both inputs are plain component fields, read without get().
                return ServiceModule.provideLocaleResolver(component.configHolder2, component.regionProvider);
            case 224:
                {
                    // The account service gets a DatabaseReader over the DatabaseHolder, the
                    // pageHolder2 field and the error reporter.
                    DatabaseHolder databaseHolder = (DatabaseHolder) component.databaseHolderProvider.get();
                    return ServiceModule.provideAccountService(new DatabaseReader(databaseHolder), component.pageHolder2,
                            (ErrorReporter) component.errorReporterProvider.get());
                }
            case 225:
                // showFactory is cast to AccountDatabase here; case 227 builds AccountDatabase.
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
                    // Passes accountStoreProvider, accountSyncProvider, showFactory and
                    // accountEventsProvider as provider objects, so AccountRepository obtains
                    // those values only when it calls get(), not while this case runs.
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
                    // LibraryRepository reads sessionRepositoryProvider twice, once directly and
                    // once for the SessionGuard, and errorReporterProvider twice, once for the
                    // FeatureGate and once for the repository.
                    LibraryDao libraryDao = (LibraryDao) component.libraryDaoProvider.get();
                    LibraryLocalSource localSource = new LibraryLocalSource(libraryDao);
                    SessionRepository sessionRepository = (SessionRepository) component.sessionRepositoryProvider.get();
                    PlayerStateStore playerStateStore = (PlayerStateStore) component.playerStateStoreProvider.get();
                    ContentLoader contentLoader = (ContentLoader) component.contentLoaderProvider.get();
                    FeatureConfig featureConfig = (FeatureConfig) component.featureConfigProvider.get();
                    ErrorReporter errorReporter = (ErrorReporter) component.errorReporterProvider.get();
                    FeatureGate featureGate = new FeatureGate(featureConfig, errorReporter, (byte) 4);
                    SessionRepository guardedSession = (SessionRepository) component.sessionRepositoryProvider.get();
                    SessionGuard sessionGuard = new SessionGuard(guardedSession);
                    SessionEvents sessionEvents = (SessionEvents) component.sessionEventsProvider.get();
                    ErrorReporter repositoryErrorReporter = (ErrorReporter) component.errorReporterProvider.get();
                    return new LibraryRepository(localSource, sessionRepository, playerStateStore, contentLoader,
                            featureGate, sessionGuard, sessionEvents, repositoryErrorReporter);
                }
            case 231:
                {
                    // Builds the ContentLoader from eleven inputs. EndpointClient wraps
                    // apiClient() with a SourceAdapter over the ApiConfig.
                    NetworkMonitor networkMonitor = (NetworkMonitor) component.networkMonitorProvider.get();
                    ContinueWatchingStore continueWatchingStore =
                            (ContinueWatchingStore) component.continueWatchingStoreProvider.get();
                    SessionRepository sessionRepository = (SessionRepository) component.sessionRepositoryProvider.get();
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    UserProfile userProfile = component.userProfile();
                    ApiClient apiClient = component.apiClient();
                    ApiConfig apiConfig = (ApiConfig) component.apiConfigProvider.get();
                    SourceAdapter endpointAdapter = new SourceAdapter(apiConfig, (byte) 24);
                    EndpointClient endpointClient = new EndpointClient(apiClient, endpointAdapter, (byte) 23);
                    RequestInterceptor interceptor = new RequestInterceptor((byte) 28);
                    CachePolicy cachePolicy = (CachePolicy) component.cachePolicyProvider.get();
                    ResponseParser parser = new ResponseParser((byte) 1);
                    RequestDecorator decorator = new RequestDecorator((byte) 28);
                    RequestQueue requestQueue = (RequestQueue) component.requestQueueProvider.get();
                    // The continue-watching store is passed first although it is fetched second.
                    return new ContentLoader(continueWatchingStore, networkMonitor, sessionRepository, dispatchers,
                            userProfile, endpointClient, interceptor, cachePolicy, parser, decorator, requestQueue);
                }
            case 232:
                {
                    // ContinueWatchingStore gets a ContentFetchTask over the component's content
                    // fetcher and reads its feature config from remoteFeatureConfigProvider, not
                    // featureConfigProvider.
                    ContentFetcher contentFetcher = component.contentFetcher();
                    ContentFetchTask fetchTask = new ContentFetchTask(contentFetcher, (byte) 27);
                    WatchHistoryStore watchHistoryStore = (WatchHistoryStore) component.watchHistoryStoreProvider.get();
                    AppLifecycle appLifecycle = (AppLifecycle) component.appLifecycleProvider.get();
                    NetworkMonitor networkMonitor = (NetworkMonitor) component.networkMonitorProvider.get();
                    FeatureConfig featureConfig = (FeatureConfig) component.remoteFeatureConfigProvider.get();
                    return new ContinueWatchingStore(fetchTask, watchHistoryStore, appLifecycle, networkMonitor,
                            featureConfig);
                }
            case 233:
                {
                    PreferenceStore preferenceStore = (PreferenceStore) component.preferenceStoreProvider.get();
                    // WatchHistoryStore wraps the preference store; case 232 reads one from
                    // watchHistoryStoreProvider.
                    return new WatchHistoryStore(preferenceStore);
                }
            case 234:
                // The scope is formed by kotlin.coroutines.e.c from a new supervisor job and
                // DefaultDispatcher.INSTANCE, so each scope built here has its own job.
                return TaskScopes.create(kotlin.coroutines.e.c(Jobs.supervisor(), DefaultDispatcher.INSTANCE));
            case 235:
                return new RequestQueue();
            case 236:
                return new SessionEvents();
            case 237:
                {
                    // Builds the DownloadManager. apiClient() is called three times, once each for
                    // the manager, the DownloadStorage and the DownloadRequestFactory.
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
                    // Two license wrappers use LicenseMapper with byte 0 and byte 1: an
                    // ItemAdapter with 15 and a MappingAdapter with 16; case 238 builds the same
                    // ItemAdapter shape.
                    ItemAdapter licenseAdapter = new ItemAdapter(new LicenseMapper((byte) 0), (byte) 15);
                    MappingAdapter licenseEventAdapter = new MappingAdapter(new LicenseMapper((byte) 1), (byte) 16);
                    DownloadQueue downloadQueue = (DownloadQueue) component.downloadQueueProvider.get();
                    Serializer controllerSerializer = (Serializer) component.serializerProvider.get();
                    DownloadQuota downloadQuota = (DownloadQuota) component.downloadQuotaProvider.get();
                    ErrorReporter errorReporter = (ErrorReporter) component.errorReporterProvider.get();
                    DownloadController controller = new DownloadController(contentLoader, requestFactory, licenseAdapter,
                            licenseEventAdapter, downloadQueue, controllerSerializer, downloadQuota, errorReporter);
                    // The manager gets the first apiClient() result, the storage and the
                    // controller; the controller has already got the content loader and the
                    // download queue.
                    return new DownloadManager(apiClient, downloadStorage, controller);
                }
            case 238:
                {
                    ItemAdapter licenseAdapter = new ItemAdapter(new LicenseMapper((byte) 0), (byte) 15);
                    Context context = component.contextHolder.context;
                    Serializer serializer = (Serializer) component.serializerProvider.get();
                    NetworkMonitor networkMonitor = (NetworkMonitor) component.networkMonitorProvider.get();
                    // DownloadNotifier combines context, serializer and network monitor; the
                    // notification manager adds a license adapter and the error reporter.
                    DownloadNotifier notifier = new DownloadNotifier(context, serializer, networkMonitor);
                    ErrorReporter errorReporter = (ErrorReporter) component.errorReporterProvider.get();
                    return new DownloadNotificationManager(licenseAdapter, notifier, errorReporter);
                }
            case 239:
                return new DownloadQuota();
            case 240:
                {
                    // Builds a DataRepository for channel and EPG data; case 248 builds a
                    // DataRepository through a different six-argument constructor for profile
                    // data.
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
                    // epgSource() is also called in case 240; each call's result goes to only one
                    // repository.
                    EpgSource epgSource = component.epgSource();
                    ReminderStore reminderStore = (ReminderStore) component.reminderStoreProvider.get();
                    return new ReminderRepository(epgSource, reminderStore);
                }
            case 242:
                {
                    // Passes four SwitchingProvider fields unevaluated alongside the page loader
                    // and a SearchSuggestions with byte 15, so the repository obtains route,
                    // resume point, search state and search index values later through get().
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
                    // A two-argument CastController: auth client and cast session from their
                    // providers.
                    AuthClient authClient = (AuthClient) component.authClientProvider.get();
                    CastSession castSession = (CastSession) component.castSessionProvider.get();
                    return new CastController(authClient, castSession);
                }
            case 245:
                {
                    // PurchaseCoordinator wraps a CombinedSource of the purchase client and the
                    // PurchaseRepository from purchaseRepositoryProvider, which case 246 builds.
                    PurchaseClient purchaseClient = component.purchaseClient();
                    PurchaseRepository purchaseRepository = (PurchaseRepository) component.purchaseRepositoryProvider.get();
                    CombinedSource purchaseSource = new CombinedSource(purchaseClient, purchaseRepository, (byte) 12);
                    return new PurchaseCoordinator(purchaseSource);
                }
            case 246:
                {
                    // Builds the PurchaseRepository from ten inputs. productMapper() is called
                    // twice, once inside the billing mapper chain and once for the repository's
                    // own chain, and the error reporter is fetched for each.
                    Serializer serializer = (Serializer) component.serializerProvider.get();
                    PurchaseValidator validator = component.purchaseValidator();
                    BillingClientWrapper billingClient = component.billingClient();
                    ListMapper productMapper = component.productMapper();
                    MapperChain productChain = new MapperChain(productMapper, (byte) 11);
                    ErrorReporter errorReporter = (ErrorReporter) component.errorReporterProvider.get();
                    // The billing mapper is a ListMapper of the billing client, the product chain
                    // and an error reporter with byte 26.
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
                    // The profile DataRepository combines the profile selector, lock and parental
                    // controls from providers with kids mode, avatar repository and profile
                    // product mapper from component methods.
                    ProfileSelector profileSelector = (ProfileSelector) component.profileSelectorProvider.get();
                    ProfileLock profileLock = (ProfileLock) component.profileLockProvider.get();
                    ParentalControls parentalControls = (ParentalControls) component.parentalControlsProvider.get();
                    KidsMode kidsMode = component.kidsMode();
                    AvatarRepository avatarRepository = component.avatarRepository();
                    ListMapper profileProductMapper = component.profileProductMapper();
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
                    // Builds the WatchlistRepository from thirteen inputs. watchlistSyncProvider
                    // and watchlistEventsProvider are passed unevaluated, so their values are
                    // obtained later.
                    ApiClient apiClient = component.apiClient();
                    ErrorReporter errorReporter = (ErrorReporter) component.errorReporterProvider.get();
                    ContentFetcher contentFetcher = new ContentFetcher(apiClient, errorReporter, (byte) 10);
                    ChannelRepository favoriteChannels = component.favoriteChannels();
                    ProfileValidator profileValidator =
                            new ProfileValidator((PreferenceStore) component.preferenceStoreProvider.get());
                    PinStore pinStore = component.pinStore();
                    PinValidator pinValidator = component.pinValidator();
                    ResumePointStore resumePointStore = (ResumePointStore) component.resumePointStoreProvider.get();
                    ResumeMapper resumeMapper = new ResumeMapper((byte) 18);
                    ResumeCalculator resumeCalculator = new ResumeCalculator(resumeMapper, (byte) 16);
                    SearchState searchState = (SearchState) component.searchStateProvider.get();
                    // ResumeResolver combines a ResumeCalculator over a ResumeMapper with the
                    // SearchState from searchStateProvider, which case 243 builds.
                    ResumeResolver resumeResolver = new ResumeResolver(resumeCalculator, searchState, (byte) 13);
                    PreferenceStore preferenceStore = (PreferenceStore) component.preferenceStoreProvider.get();
                    PreferenceReader preferenceReader = new PreferenceReader(preferenceStore);
                    FeatureConfig featureConfig = (FeatureConfig) component.featureConfigProvider.get();
                    ErrorReporter gateErrorReporter = (ErrorReporter) component.errorReporterProvider.get();
                    // FeatureGate is built here with byte 4, as in case 230, each case with its
                    // own instance.
                    FeatureGate featureGate = new FeatureGate(featureConfig, gateErrorReporter, (byte) 4);
                    WatchlistStore watchlistStore = (WatchlistStore) component.watchlistStoreProvider.get();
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
                    // status is set to AdStatus.IDLE after construction, so every AdState returned
                    // by this case starts IDLE whatever the constructor set.
                    AdState adState = new AdState();
                    adState.status = AdStatus.IDLE;
                    return adState;
                }
            case 253:
                return new AdSession();
            case 254:
                {
                    // AdProgressTracker combines the AdSession (case 253) and the consent manager.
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
                    // Builds the PageService over a PageRepository. That repository combines a
                    // request builder, a PageLoader, a CollectionRepository, the route store and
                    // resolver, and dispatchers, with byte 13.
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
                    // PageLoader receives pageCacheProvider as a provider object, so it reads the
                    // cache value only when it calls get().
                    PageLoader pageLoader = new PageLoader(itemMapper, pageConfig, provider, pageCacheProvider, dispatchers);
                    ImageResolver imageResolver = (ImageResolver) component.imageResolverProvider.get();
                    PlayerSettings playerSettings = (PlayerSettings) component.playerSettingsProvider.get();
                    PlayerSettingsReader settingsReader = new PlayerSettingsReader(playerSettings);
                    TileMapper tileMapper = new TileMapper((byte) 21);
                    WrappingMapper tileListMapper = new WrappingMapper(tileMapper, (byte) 14);
                    // The content fetcher and the combined source are built the same way, each
                    // from its own settings reader and tile list mapper, so the two never share
                    // mapper objects.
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
                    return new PageService(pageRepository);
                }
            case 257:
                // Wraps the PageMapper from pageMapperProvider.
                return new PageMapperHolder((PageMapper) component.pageMapperProvider.get());
            case 258:
                {
                    RequestDecorator routeConfig = component.routeConfig;
                    Context context = component.contextHolder.context;
                    // ImageResolver takes the application context from contextHolder.
                    return new ImageResolver(context);
                }
            case 259:
                {
                    // Builds the HomePageController from eighteen inputs. Use cases and filters
                    // come from component methods, and the rail item mapping is a MapperChain of
                    // RailMapper and RailItemMapper, both with byte 10.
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
                    // RailClickHandler comes from railClickHandlerProvider; case 261 builds one
                    // from dispatchers.
                    RailClickHandler clickHandler = (RailClickHandler) component.railClickHandlerProvider.get();
                    RailMapper railMapper = new RailMapper((byte) 10);
                    RailItemMapper railItemMapper = new RailItemMapper((byte) 10);
                    MapperChain mapperChain = new MapperChain(railMapper, railItemMapper);
                    LiveChannelStore liveChannelStore = (LiveChannelStore) component.liveChannelStoreProvider.get();
                    LiveScheduleSource scheduleSource = (LiveScheduleSource) component.liveScheduleSourceProvider.get();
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
                    // Builds the CardFactory from a date formatter, a DurationFormatter over a
                    // time formatter, and a CardMapper. timeFormatter() is called twice, once for
                    // the duration and once for the cards.
                    DateFormatter dateFormatter = CmsContentComponent.dateFormatter();
                    TimeFormatter timeFormatter = CmsContentComponent.timeFormatter();
                    DurationFormatter durationFormatter = new DurationFormatter(timeFormatter, (byte) 8);
                    TimeFormatter cardTimeFormatter = CmsContentComponent.timeFormatter();
                    BadgeMapper badgeMapper = new BadgeMapper();
                    LabelMapper labelMapper = new LabelMapper();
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
                    TextSanitizer sanitizer = new TextSanitizer();
                    // The two TextFormatter objects each wrap their own TextSanitizer with byte
                    // 27; the second is used only inside the TextTruncator.
                    TextFormatter textFormatter = new TextFormatter(sanitizer, (byte) 27);
                    TextSanitizer truncationSanitizer = new TextSanitizer();
                    TextFormatter truncationFormatter = new TextFormatter(truncationSanitizer, (byte) 27);
                    TextTruncator truncator = new TextTruncator(truncationFormatter);
                    ImageUrlBuilder imageUrlBuilder = new ImageUrlBuilder((byte) 23);
                    ComponentBundle metadataBundle = new ComponentBundle(metadataBadgeMapper, metadataLabelMapper,
                            textFormatter, truncator, imageUrlBuilder, (byte) 1);
                    DescriptionMapper descriptionMapper = new DescriptionMapper((byte) 28);
                    // CardMapper takes twelve inputs, including five event mappers, an
                    // ErrorEventWrapper over its own ErrorEventMapper, and a ComponentBundle of
                    // metadata helpers with byte 1.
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
                    // Builds the ChannelPageController from eighteen inputs, in the same pattern
                    // as case 259 but with a RailFactory, a channel filter, layout preferences, an
                    // empty-state mapper and a live rail filter.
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
                    // Builds the ShowDetailsController. showEpisodesProvider and
                    // showSeasonsProvider are passed unevaluated, so episode and season values are
                    // obtained later through get().
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    ShowDetailsStore showDetailsStore = (ShowDetailsStore) component.showDetailsStoreProvider.get();
                    Provider2 showEpisodesProvider = component.showEpisodesProvider;
                    FeatureConfig featureConfig = (FeatureConfig) component.featureConfigProvider.get();
                    SwitchingProvider showSeasonsProvider = component.showSeasonsProvider;
                    int maxItems = ListDefaults.maxItems;
                    EpisodeMapper episodeMapper = new EpisodeMapper((byte) 13);
                    EpisodeMapper seasonEpisodeMapper = new EpisodeMapper((byte) 13);
                    SeasonMapper seasonMapper = new SeasonMapper();
                    RailFilter railFilter = component.railFilter();
                    // The season list mapper uses its own EpisodeMapper with byte 13, separate
                    // from the episode mapper passed directly and the one inside the metadata
                    // mapper.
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
                    // ShowDetailsStore needs only dispatchers; case 263 reads one from
                    // showDetailsStoreProvider.
                    return new ShowDetailsStore(dispatchers);
                }
            case 265:
                {
                    EventSchema eventSchema = component.eventSchema;
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    // ConsentTracker is built from dispatchers.
                    return new ConsentTracker(dispatchers);
                }
            case 266:
                return new PlayerOverlayState();
            case 267:
                {
                    // PlaybackSession pairs the PlaybackController (case 268) and the
                    // PlaybackTracker (case 251).
                    PlaybackController playbackController = (PlaybackController) component.playbackControllerProvider.get();
                    PlaybackTracker playbackTracker = (PlaybackTracker) component.playbackTrackerProvider.get();
                    return new PlaybackSession(playbackController, playbackTracker);
                }
            case 268:
                {
                    // Builds the PlaybackController from nineteen inputs. It owns a TaskScope
                    // created here from dispatchers.io(), and a ComponentBundle of config store
                    // and error reporter.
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
                    // ClickEventMapper is built over a PageEventMapper with byte 4, the same pair
                    // case 269 builds.
                    ClickEventMapper clickEventMapper = new ClickEventMapper(pageEventMapper);
                    TaskScope scope = TaskScopes.create(dispatchers.io());
                    return new PlaybackController(dispatchers, deviceInfo, apiClient, configBundle, captionSettings, scope,
                            eventQueue, requestDecorator, screenTracker, audioTrackSelector, defaultQualitySelector,
                            bitrateSelector, thumbnailLoader, qualitySelector, clientIdStore, clientIdSource, heartbeat,
                            skipMarkerResolver, clickEventMapper);
                }
            case 269:
                {
                    // Builds the PlayerController from twenty-four inputs. The page repository is
                    // wrapped in a MappingAdapter with byte 3 and the player device info in a
                    // WrappingMapper with byte 26.
                    PageRepository pageRepository = component.pageRepository();
                    MappingAdapter pageAdapter = new MappingAdapter(pageRepository, (byte) 3);
                    PlayerAdsTracker adsTracker = (PlayerAdsTracker) component.playerAdsTrackerProvider.get();
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    FavoritesTracker favoritesTracker = component.favoritesTracker();
                    GIKit kit = (GIKit) component.giKitProvider.get();
                    ErrorReporter errorReporter = (ErrorReporter) component.errorReporterProvider.get();
                    AdState adState = (AdState) component.adStateProvider.get();
                    AdSession adSession = (AdSession) component.adSessionProvider.get();
                    // This QualitySelector is new with byte 18, the same shape as the default
                    // selector in case 268.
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
                    // PlayerAdsTracker needs only dispatchers; case 269 reads one from
                    // playerAdsTrackerProvider.
                    return new PlayerAdsTracker(dispatchers);
                }
            case 271:
                {
                    AppForegroundState foregroundState = (AppForegroundState) component.appForegroundStateProvider.get();
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    // PlayerErrorHandler takes dispatchers first and the foreground state second,
                    // the reverse of the fetch order.
                    return new PlayerErrorHandler(dispatchers, foregroundState);
                }
            case 272:
                {
                    ErrorReporter errorReporter = (ErrorReporter) component.errorReporterProvider.get();
                    // ErrorLogBuffer wraps the error reporter.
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
                    // RetryScheduler uses RetryPolicy.DEFAULT and the flag false in place of a
                    // component-supplied policy.
                    return new RetryScheduler(RetryPolicy.DEFAULT, false, dispatchers);
                }
            case 276:
                {
                    ScopeConfig playbackScopeConfig = component.playbackScopeConfig;
                    return new PlaybackHeartbeat();
                }
            case 277:
                {
                    // Builds a ComponentBundle of system time source, a dedicated scope and the
                    // inactivity settings.
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    InactivitySettings inactivitySettings = (InactivitySettings) component.inactivitySettingsProvider.get();
                    TimeSource timeSource = TimeSources.system();
                    // The scope is formed by kotlin.coroutines.e.c from a new supervisor job and a
                    // NamedContext with that name, then plus adds the provider's default
                    // dispatcher.
                    TaskScope scope = TaskScopes.create(kotlin.coroutines.e.c(Jobs.supervisor(),
                            new NamedContext("InactivityTimeoutSchedulerImpl_Coroutine")).plus(dispatchers.getDefault()));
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
                    // ImageCache is built with no arguments.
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
                    // Builds the CastMessageHub from thirteen inputs. The two message channels
                    // come from castInboundChannelProvider and castOutboundChannelProvider, and
                    // the four event streams from their own provider fields.
                    AudioFocusHandler audioFocusHandler = new AudioFocusHandler((byte) 21);
                    CastSession castSession = (CastSession) component.castSessionProvider.get();
                    CastMediaMapper mediaMapper = new CastMediaMapper();
                    ChannelRepository castChannelRepository = component.castChannelRepository();
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    MessageChannel inboundChannel = (MessageChannel) component.castInboundChannelProvider.get();
                    EventStream castEvents = (EventStream) component.castEventsProvider.get();
                    EventStream statusEvents = (EventStream) component.castStatusEventsProvider.get();
                    EventStream errorEvents = (EventStream) component.castErrorEventsProvider.get();
                    MessageChannel outboundChannel = (MessageChannel) component.castOutboundChannelProvider.get();
                    EventStream mediaEvents = (EventStream) component.castMediaEventsProvider.get();
                    ImpressionEventMapper impressionEventMapper = new ImpressionEventMapper((byte) 20);
                    RailMapper railMapper = new RailMapper((byte) 9);
                    return new CastMessageHub(audioFocusHandler, castSession, mediaMapper, castChannelRepository,
                            dispatchers, inboundChannel, castEvents, statusEvents, errorEvents, outboundChannel,
                            mediaEvents, impressionEventMapper, railMapper);
                }
            case 289:
                // Cases 289 and 293 each return a new MessageChannelImpl; the separate ids give
                // separate bindings of the same class.
                return new MessageChannelImpl();
            case 290:
                // Cases 290, 291 and 292 each return a new EventStream, so each id's binding
                // yields its own stream object.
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
                    // This CastStateMonitor constructor takes dispatchers only, unlike the
                    // five-argument form in case 96.
                    return new CastStateMonitor(dispatchers);
                }
            case 295:
                {
                    AppForegroundState foregroundState = (AppForegroundState) component.appForegroundStateProvider.get();
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    // SessionExpiryWatcher takes dispatchers and the foreground state, the same
                    // pair case 271 uses.
                    return new SessionExpiryWatcher(dispatchers, foregroundState);
                }
            case 296:
                {
                    // MaturityController combines a RatingFilter over the parental rating, the
                    // inactivity settings, the audio track selector and the user action tracker.
                    DispatcherProvider dispatchers = (DispatcherProvider) component.dispatcherProvider.get();
                    ParentalRating parentalRating = component.parentalRating();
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
                // Reached only by direct calls with ids outside 200–299, since get() sends just
                // group 2 here.
                throw new AssertionError(caseId);
        }
    }

    /**
     * Entry point for callers: picks the builder by the hundreds digit of caseId. Every call runs
     * the chosen case again, so cases that use new return a fresh object each time; there is no
     * locking or caching here.
     */
    @Override
    public final Object get() {
        short caseId = this.caseId;
        // Bindings are grouped by hundreds of the case id.
        int group = caseId / 100;
        // Nested checks go from group 0 upward. Example: id 257 gives group 2, fails the first two
        // checks and returns create2(); id 42 gives group 0 and returns createInstance().
        if (group != 0) {
            if (group != 1) {
                if (group != 2) {
                    // The component is read into a local only for groups 3 and 4, whose cases are
                    // built inline in this method.
                    CmsContentComponent component = this.component;
                    if (group != 3) {
                        if (group != 4) {
                            // Groups 5 and above, and negative groups below 0, end here. Examples:
                            // id 512 gives group 5, and id -150 gives -1 because Java division
                            // truncates toward zero.
                            throw new AssertionError(caseId);
                        }
                        // Group 4 has cases only for ids 400 through 408; ids 409 to 499 fall to
                        // this switch's default branch.
                        switch (caseId) {
                            case 400: {
                                // Cases 400 to 404, like cases 394 and 399, each wrap a
                                // getAuthClient() result in a different auth repository; each call
                                // gets its own client value from that method.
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
                                // Builds the ContentDetailsFactory. contentProvider and
                                // profileProvider are passed unevaluated inside ContentLoader and
                                // ProfileLoader, so those loaders get their values later through
                                // get().
                                ValueMapper valueMapper = new ValueMapper((byte) 0);
                                AnalyticsTracker analyticsTracker = component.createAnalyticsTracker();
                                PageDelegate pageDelegate = new PageDelegate(analyticsTracker, (byte) 9);
                                ViewStateHelper viewStateHelper = component.createViewStateHelper();
                                AnalyticsTracker analyticsTracker2 = component.createAnalyticsTracker();
                                AudioAttributesBuilder audioAttributesBuilder = new AudioAttributesBuilder(analyticsTracker2, (byte) 9);
                                SwitchingProvider contentProvider = component.contentProvider;
                                ContentLoader contentLoader = new ContentLoader(contentProvider, (byte) 0);
                                SwitchingProvider profileProvider = component.profileProvider;
                                ProfileLoader profileLoader = new ProfileLoader(profileProvider, (byte) 0);
                                CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                                // buildEngine() supplies the ManagerImpl wrapped in a
                                // SuspendingSource with byte 2, the same shape case 357 uses.
                                ManagerImpl engine = component.buildEngine();
                                SuspendingSource suspendingSource = new SuspendingSource(engine, (byte) 2);
                                EventLogger eventLogger = (EventLogger) component.analyticsProvider.get();
                                return new ContentDetailsFactory(valueMapper, coroutineScopeProvider, viewStateHelper, pageDelegate,
                                        audioAttributesBuilder, contentLoader, profileLoader, suspendingSource, eventLogger);
                            }
                            case 406: {
                                // Builds the PlayerDetailsFactory. downloadStateProvider is read
                                // twice: once directly for the factory and once for the
                                // PreloadController.
                                PlaybackStateStore playbackStateStore = (PlaybackStateStore) component.playbackStateProvider.get();
                                DownloadStateStore downloadStateStore = (DownloadStateStore) component.downloadStateProvider.get();
                                ViewStateHelper viewStateHelper = component.createViewStateHelper();
                                PlaybackConfig playbackConfig = component.createPlaybackConfig();
                                PlaybackListener playbackListener = (PlaybackListener) component.listenerProvider.get();
                                DownloadStateStore downloadStateStore2 = (DownloadStateStore) component.downloadStateProvider.get();
                                CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                                PreloadController preloadController = new PreloadController(viewStateHelper, playbackConfig,
                                        playbackListener, downloadStateStore2, coroutineScopeProvider, (byte) 27);
                                TicketStore ticketStore = (TicketStore) component.ticketProvider.get();
                                RatingConfig ratingConfig = component.createRatingConfig();
                                ParentalControls parentalControls = (ParentalControls) component.parentalControlsProvider.get();
                                CryptoManager cryptoManager = (CryptoManager) component.cryptoProvider.get();
                                CoroutineScopeProvider coroutineScopeProvider2 = (CoroutineScopeProvider) component.contextProvider2.get();
                                CookieStore cookieStore = (CookieStore) component.cookieProvider.get();
                                return new PlayerDetailsFactory(preloadController, playbackStateStore, downloadStateStore, ticketStore,
                                        ratingConfig, parentalControls, cryptoManager, coroutineScopeProvider2, cookieStore);
                            }
                            case 407: {
                                // Builds the PlayerViewModelFactory from eighteen inputs.
                                // buildEngine() is called four times, for the UrlBuilder, the
                                // RequestAdapter, the LoadAdapter and the WatchDelegate.
                                ViewStateHelper viewStateHelper = component.createViewStateHelper();
                                ApiDelegate apiDelegate = component.createApiDelegate();
                                CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                                EventLogger eventLogger = (EventLogger) component.analyticsProvider.get();
                                PlaybackRules playbackRules = (PlaybackRules) component.playbackRulesProvider.get();
                                ManagerImpl engine = component.buildEngine();
                                UrlBuilder urlBuilder = new UrlBuilder(engine);
                                VideoParams videoParams = new VideoParams((byte) 12);
                                OptionHandler optionHandler = new OptionHandler((byte) 28);
                                VideoDescriptor videoDescriptor = new VideoDescriptor(videoParams, optionHandler);
                                TaskWrapper taskWrapper = new TaskWrapper(videoDescriptor);
                                UpNextSource upNextSource = (UpNextSource) component.upNextProvider.get();
                                ContentAdapter contentAdapter = CmsContentComponent.providesContentAdapter();
                                ContentEntryMapper contentEntryMapper = new ContentEntryMapper(contentAdapter, (byte) 8);
                                ContentItemCache contentItemCache = new ContentItemCache(contentEntryMapper, (byte) 18);
                                SessionJournal sessionJournal = (SessionJournal) component.journalProvider.get();
                                // The load-video use case comes from a domain-module factory given
                                // the component's providesLoadVideo(), and case 360 builds one the
                                // same way.
                                LoadVideoUseCase loadVideoUseCase = CmsContentDomainModule_LoadVideoForSourceSystemIdUseCaseFactory.loadVideoForSourceSystemIdUseCase(component.providesLoadVideo());
                                StaticSource staticSource = new StaticSource((byte) 12);
                                RatingConfig ratingConfig = component.createRatingConfig();
                                ParentalControls parentalControls = (ParentalControls) component.parentalControlsProvider.get();
                                NetworkMonitor networkMonitor = (NetworkMonitor) component.networkMonitorProvider.get();
                                AdTracker adTracker = (AdTracker) component.adTrackerProvider.get();
                                GeoLocator geoLocator = (GeoLocator) component.geoLocatorProvider.get();
                                RegionLock regionLock = (RegionLock) component.regionLockProvider.get();
                                BitrateQuery bitrateQuery = new BitrateQuery();
                                ManagerImpl engine2 = component.buildEngine();
                                RequestAdapter requestAdapter = new RequestAdapter(engine2, (byte) 1);
                                SessionMapper sessionMapper = new SessionMapper((byte) 0);
                                CoroutineScopeProvider coroutineScopeProvider2 = (CoroutineScopeProvider) component.contextProvider2.get();
                                // PlaybackChecker combines network monitor, ad tracker, geo
                                // locator, region lock, a bitrate query, a request adapter, a
                                // session mapper and a second scope fetch.
                                PlaybackChecker playbackChecker = new PlaybackChecker(networkMonitor, adTracker, geoLocator, regionLock,
                                        bitrateQuery, requestAdapter, sessionMapper, coroutineScopeProvider2);
                                ManagerImpl engine3 = component.buildEngine();
                                LoadAdapter loadAdapter = new LoadAdapter(engine3);
                                ManagerImpl engine4 = component.buildEngine();
                                WatchDelegate watchDelegate = new WatchDelegate(engine4, (byte) 2);
                                ErrorReporter errorReporter = (ErrorReporter) component.errorReporterProvider.get();
                                return new PlayerViewModelFactory(viewStateHelper, apiDelegate, coroutineScopeProvider, eventLogger,
                                        playbackRules, urlBuilder, taskWrapper, upNextSource, staticSource, ratingConfig, parentalControls,
                                        playbackChecker, contentItemCache, sessionJournal, loadVideoUseCase, loadAdapter, watchDelegate,
                                        errorReporter);
                            }
                            case 408: {
                                // QueueController wraps a QueueNode of the scope, query defaults
                                // and value defaults, plus a PageItemMapper with byte 2.
                                CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                                QueryDefaults queryDefaults = new QueryDefaults((byte) 2);
                                ValueDefaults valueDefaults = new ValueDefaults((byte) 3);
                                QueueNode queueNode = new QueueNode(coroutineScopeProvider, queryDefaults, valueDefaults);
                                PageItemMapper pageItemMapper = new PageItemMapper((byte) 2);
                                return new QueueController(queueNode, pageItemMapper);
                            }
                            default:
                                throw new AssertionError(caseId);
                        }
                    }
                    // Group 3 switch; ids 300 through 399 each have their own case.
                    switch (caseId) {
                        case 300:
                            // Passes the component's own component field, not the component
                            // itself, to CollectionMapper.fromComponent.
                            return CollectionsBase.provideMapped(CollectionMapper.fromComponent(component.component));
                        case 301:
                            return CollectionsBase.provideDefault();
                        case 302:
                            return CollectionMapper.provideScopedMapper((CoroutineScopeProvider) component.contextProvider2.get());
                        case 303: {
                            // The typed mapper combines a mapping context, a TypedDelegate over
                            // the flow source with byte 27, and two static TypedMapper2 factories.
                            MappingContext mappingContext = component.createMappingContext();
                            FlowSource flowSource = component.getFlowSource();
                            return TypedMapper2.createTypedMapper(mappingContext, new TypedDelegate(flowSource, (byte) 27),
                                    TypedMapper2.provideTypedHandler(), TypedMapper2.provideProfileSource());
                        }
                        case 304: {
                            // The details repository takes ten inputs; createContentEntryMapper()
                            // is called inline as an argument.
                            PlayerSource playerSource = (PlayerSource) component.featureProvider.get();
                            OnboardingScope onboardingScope = component.createOnboardingScope();
                            BannerConfig bannerConfig = (BannerConfig) component.bannerFactory.get();
                            SharedConfig sharedConfig = (SharedConfig) component.sharedProvider.get();
                            CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                            Repository repository = component.createRepository();
                            PlayerOptions playerOptions = component.createPlayerOptions();
                            PageSource pageSource = component.createPageSource();
                            TrackingClient trackingClient = (TrackingClient) component.trackingProvider.get();
                            return DataModule.provideDetailsRepository(onboardingScope, playerOptions, coroutineScopeProvider,
                                    sharedConfig, bannerConfig, playerSource, pageSource, component.createContentEntryMapper(),
                                    repository, trackingClient);
                        }
                        case 305:
                            return CollectionsBase.provideEmptyState();
                        case 306:
                            // createOverlayContext() is called twice here, once for the highlight
                            // use case and once for the eyebrows use case, and each gets its own
                            // result.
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
                            // Builds the overlay items in the same pattern as case 306, with extra
                            // inputs: overlay state, shelf state, account flags, locale state, a
                            // flow factory, a monitor client and feature toggles.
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
                            // Builds the details items from many inputs. The download tracker is
                            // wrapped in a TypedDelegate with byte 4, and an InteractionHolder of
                            // a ViewStateHelper over a media cache and a ListDecoration is built
                            // inline.
                            ResultMapper resultMapper = component.createResultMapper();
                            PlayerSource playerSource = (PlayerSource) component.featureProvider.get();
                            PageSource pageSource = component.createPageSource();
                            CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                            ActionVisibility actionVisibility = component.createActionVisibility();
                            UiMapper uiMapper = (UiMapper) component.bannerProvider.get();
                            IsPageRefreshOnUseCase isPageRefreshOn = component.isPageRefreshOn();
                            PauseAdBeaconTracker pauseAdBeaconTracker = component.createPauseAdBeaconTracker();
                            AnalyticsTracker downloadTracker = component.createDownloadTracker();
                            TypedDelegate typedDelegate = new TypedDelegate(downloadTracker, (byte) 4);
                            GetQuickCatchupEnabledUseCase quickCatchupUseCase = component.getQuickCatchupUseCase();
                            ContentCache contentCache = (ContentCache) component.contentCacheProvider.get();
                            ItemMapper itemMapper = new ItemMapper((byte) 22);
                            CollectionItemProvider collectionItemProvider = component.createCollectionItemProvider();
                            FilterDefaults filterDefaults = FiltersMapper2.provideFilterDefaults();
                            // The three overlay feature-flag use cases come from two domain
                            // factories given separate createOverlayContext() results, plus one
                            // component method.
                            GetOverlayHighlightsFeatureFlagUseCase overlayHighlightEnabledUseCase = CmsContentDomainModule_OverlayHighlightEnabledUseCaseFactory.overlayHighlightEnabledUseCase(component.createOverlayContext());
                            GetOverlayBadgesFeatureFlagUseCase overlayBadgesFeatureFlagUseCase = component.getOverlayBadgesFeatureFlagUseCase();
                            GetOverlayEyebrowsFeatureFlagUseCase providesGetOverlayEyebrowsFeatureFlagUseCase = CmsContentDomainModule_ProvidesGetOverlayEyebrowsFeatureFlagUseCaseFactory.providesGetOverlayEyebrowsFeatureFlagUseCase(component.createOverlayContext());
                            GetPreloadVideoOnDetailsConfigUseCase providesPreloadVideoOnDetailsConfig = component.providesPreloadVideoOnDetailsConfig();
                            ItemsSink itemsSink = (ItemsSink) component.sinkProvider.get();
                            SectionMapper sectionMapper = component.createSectionMapper();
                            TitleMapper titleMapper = CollectionsBase.provideTitleMapper();
                            AccountFlags accountFlags = component.createAccountFlags();
                            ManagerImpl mediaCache = CmsContentComponent.createMediaCache();
                            ViewStateHelper viewStateHelper = new ViewStateHelper(mediaCache, (byte) 18);
                            ListDecoration listDecoration = new ListDecoration((byte) 2);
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
                            // The bundle combines the static auth bundle, bundle defaults and the
                            // scope.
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
                            // Cases 320 and 321 wrap a seek mapper from the component and a query
                            // mapper from a static factory, respectively.
                            return CollectionsBase.provideSeekItems(component.createSeekMapper());
                        case 321:
                            return CollectionsBase.provideQueryItems(CmsContentComponent.createQueryMapper());
                        case 322:
                            // Session items combine the scope, a collection query and a history
                            // repository.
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
                            // The app service takes ten inputs, with contentCacheProvider,
                            // playbackSettingsProvider and elementProvider read inline.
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
                            // The rated bundle combines rating defaults, the page source and the
                            // RatingStore from ratingProvider.
                            return BundleModule.provideRatedBundle(BundleModule.provideRatingDefaults(), component.createPageSource(),
                                    (RatingStore) component.ratingProvider.get());
                        case 335:
                            return PageSourceMapper.provideEmptySource();
                        case 336:
                            // Feature options combine a feature config from the component, toggles
                            // from featureProvider2 and the scope.
                            return OptionsModule.createFeatureOptions(component.createFeatureConfig(),
                                    (FeatureToggles) component.featureProvider2.get(),
                                    (CoroutineScopeProvider) component.contextProvider2.get());
                        case 337:
                            return ServiceModule.provideVideoService((CoroutineScopeProvider) component.contextProvider2.get(),
                                    component.createVideoMapper(), component.createViewSettings(), component.createRepository());
                        case 338: {
                            // Builds the preload service; the argument order differs from the
                            // fetch order, and createRepository() is called inline.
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
                            // The flow service takes seventeen inputs, three of them static
                            // TaggedHolder defaults, extras and options.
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
                        case 344:
                            return DataModule.provideScopedRegistry((CoroutineScopeProvider) component.contextProvider2.get());
                        case 345:
                            // The collection service takes ten inputs, mostly component factory
                            // results, with the key, text and time formatters read from providers.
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
                            // The auth service takes twelve inputs; history agent and skip
                            // controller come from the same providers as in case 341.
                            return TaggedHolder.createAuthService(component.createAuthStorage(),
                                    (CoroutineScopeProvider) component.contextProvider2.get(), component.createViewSettings(),
                                    component.createAccountFlags(), component.createRepository(), component.createHttpClient(),
                                    (PlayerSource) component.featureProvider.get(), (HistoryAgent) component.historyAgentProvider.get(),
                                    (SkipController) component.skipProvider.get(), component.createResolver(),
                                    (ElementTracker) component.elementProvider.get(), (Navigator) component.navigatorProvider.get());
                        case 348:
                            // The service combines the configHolder2 field, the value of
                            // giKitProvider and the StoreClient from storeProvider.
                            return ServiceModule.provideGiService(component.configHolder2, (GIKit) component.giKitProvider.get(),
                                    (StoreClient) component.storeProvider.get());
                        case 349:
                            // The cookie repository takes eight inputs, including the beacon
                            // emitter and fullscreen manager from their providers.
                            return DataModule.provideCookieRepository((CoroutineScopeProvider) component.contextProvider2.get(),
                                    component.createCookies(), (PlayerSource) component.featureProvider.get(),
                                    component.createRepository(), (ContentCache) component.contentCacheProvider.get(),
                                    component.createSortDelegate(), (BeaconEmitter) component.beaconProvider.get(),
                                    (FullscreenManager) component.fullscreenProvider.get());
                        case 350: {
                            // Builds the page factory from many inputs. Two SortDelegates are
                            // made, one from a buildEngine() result with byte 0 and one from
                            // createSortDelegate(), and both are passed.
                            AdLoader adLoader = (AdLoader) component.adProvider.get();
                            CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                            DataCollector dataCollector = component.createDataCollector();
                            KidsConfig kidsConfig = component.createKidsConfig();
                            LoadAdapter loadAdapter = component.createLoadAdapter();
                            GetOverlayHighlightsFeatureFlagUseCase overlayHighlightEnabledUseCase = CmsContentDomainModule_OverlayHighlightEnabledUseCaseFactory.overlayHighlightEnabledUseCase(component.createOverlayContext());
                            GetOverlayBadgesFeatureFlagUseCase overlayBadgesFeatureFlagUseCase = component.getOverlayBadgesFeatureFlagUseCase();
                            JourneyRecorder journeyRecorder = component.createJourneyRecorder();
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
                            // The factory's argument order differs from the fetch order:
                            // playbackState comes first, and both overlay use cases come last.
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
                            // Builds the player service. scopeProvider, listMapperProvider,
                            // playerStateProvider, itemMapperProvider and keyStoreProvider are
                            // passed as provider objects, so their values are obtained later;
                            // scopeProvider here is a SwitchingProvider field, separate from
                            // contextProvider2.
                            CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                            PreferencesQuery preferencesQuery = component.createPreferencesQuery();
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
                            // MessageBuffer wraps the component's state holder with byte 18 and is
                            // then wrapped in an OverlayFormatter with byte 22 built inline as an
                            // argument.
                            MessageBuffer messageBuffer = new MessageBuffer(stateHolder, (byte) 18);
                            return ServiceModule.createPlayerService(coroutineScopeProvider, preferencesQuery, scopeSwitchingProvider,
                                    linkResolver, pageSource, listMapperProvider, playerStateProvider, itemMapperProvider,
                                    keyStoreProvider, playbackListener, availabilityChecker, mediaKeys, userOverlay, resourceHelper,
                                    contentTagStore, downloadGateKeeper, new OverlayFormatter(messageBuffer, (byte) 22),
                                    component.getQuickCatchupUseCase());
                        }
                        case 353:
                            // The collection service combines the request, defaults, a
                            // StaticSource with byte 20, UnitOptions with byte 21 and the media
                            // gateway.
                            return ServiceModule.createCollectionService(component.createCollectionRequest(),
                                    CollectionsBase.provideCollectionDefaults(), new StaticSource((byte) 20),
                                    new UnitOptions((byte) 21), (MediaGateway) component.mediaGatewayProvider.get());
                        case 354: {
                            // Three StaticSource objects with byte 6 are made separately: one
                            // inside PageItemMapper, one inside ItemDescriptor and one passed
                            // directly.
                            ItemHints itemHints = ServiceModule.provideItemHints();
                            StaticSource staticSource = new StaticSource((byte) 6);
                            PageItemMapper pageItemMapper = new PageItemMapper(staticSource, (byte) 25);
                            StaticSource staticSource2 = new StaticSource((byte) 6);
                            return ServiceModule.createItemService(itemHints, pageItemMapper,
                                    new ItemDescriptor(staticSource2, (byte) 25), new StaticSource((byte) 6));
                        }
                        case 355:
                            // mappingConfig is a plain component field, combined with a mapping
                            // dispatcher from the component.
                            return BundleModule.provideMappedBundle(component.mappingConfig, component.createMappingDispatcher());
                        case 356:
                            // accountProvider is passed as a provider object here, whereas
                            // createInstance calls get() on it and casts the result to
                            // StateHolder.
                            return PageSourceMapper.provideFromProvider(component.accountProvider);
                        case 357: {
                            // Builds the playback factory in the pattern of case 405: analytics
                            // trackers wrapped in a PageDelegate and an AudioAttributesBuilder,
                            // both with byte 9, and a SuspendingSource over buildEngine() with
                            // byte 2.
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
                            // regionConfig is a plain component field.
                            return TaggedHolder.provideFromConfig(component.regionConfig);
                        case 359: {
                            // Builds the OfflinePlayerFactory with two PreloadControllers, a
                            // primary and a secondary one from separate component methods; the
                            // primary is passed first.
                            MediaLoader mediaLoader = (MediaLoader) component.mediaLoaderProvider.get();
                            CastController castController = (CastController) component.castControllerProvider.get();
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
                            // Builds the OfflineViewModelFactory in the pattern of case 407, with
                            // an ItemLayout over a LayoutHelper, an up-next queue, a media request
                            // and a jump controller; buildEngine() is called three times.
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
                            PreloadController preloadController = component.createSecondaryPreloadController();
                            return new OfflineViewModelFactory(viewStateHelper, apiDelegate, coroutineScopeProvider, eventLogger,
                                    videoRules, urlBuilder, itemLayout, upNextQueue, mediaRequest, jumpController, queueEntryFactory,
                                    sessionJournal, loadVideoUseCase, loadAdapter, watchDelegate, diagnosticsReporter,
                                    preloadController);
                        }
                        case 361: {
                            // Builds the UpsellViewModel. contextProvider2 is read twice: the
                            // first value goes to the view model and the second into the
                            // OnboardingScope with the FocusManager.
                            CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                            CoroutineScopeProvider coroutineScopeProvider2 = (CoroutineScopeProvider) component.contextProvider2.get();
                            StaticSource staticSource = new StaticSource((byte) 25);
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
                            // FocusManager combines visibility and highlight trackers, a zoom
                            // effect, a Repository over extra defaults and a media cache, an
                            // ItemMapper and the storage manager; each of its four ItemMappers
                            // with byte 27 is separate.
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
                            // UpsellPresenter has no arguments; case 361 reads one from
                            // upsellProvider.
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
                            // SourceLoader wraps an endpoint config from the component.
                            return new SourceLoader(endpointConfig);
                        }
                        case 366: {
                            CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                            StorageManager storageManager = (StorageManager) component.storageProvider.get();
                            // WatchProgressStore combines the scope and the storage manager.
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
                            // ZoneFeatureResolver combines the ZoneRegistry (case 370), a
                            // StatusDecoder over a new ZoneEntry, and the scope.
                            ZoneRegistry zoneRegistry = (ZoneRegistry) component.zoneRegistryProvider.get();
                            ZoneEntry zoneEntry = new ZoneEntry();
                            StatusDecoder statusDecoder = new StatusDecoder(zoneEntry);
                            CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                            return new ZoneFeatureResolver(zoneRegistry, statusDecoder, coroutineScopeProvider);
                        }
                        case 370:
                            return new ZoneRegistry();
                        case 371: {
                            // Builds the BrowseViewModel. eventHubProvider is read twice, once for
                            // JourneyRecorder with byte 22 and once for PathDataMapper with byte
                            // 21.
                            PlayerSource playerSource = (PlayerSource) component.featureProvider.get();
                            ValueMapper valueMapper = new ValueMapper((byte) 1);
                            ApiDelegate apiDelegate = new ApiDelegate(valueMapper, (byte) 10);
                            NavigationGroup navigationGroup = new NavigationGroup(apiDelegate);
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
                            // HeroViewModel combines the player source, scope, an ActionAdapter
                            // over a DefaultFormatter, a UserAction and a HeroMapper, the last two
                            // over separate event hub fetches.
                            PlayerSource playerSource = (PlayerSource) component.featureProvider.get();
                            DefaultFormatter defaultFormatter = new DefaultFormatter((byte) 18);
                            ActionAdapter actionAdapter = new ActionAdapter(defaultFormatter);
                            CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                            GlobalEventHub eventHub = (GlobalEventHub) component.eventHubProvider.get();
                            UserAction userAction = new UserAction(eventHub, (byte) 21);
                            GlobalEventHub eventHub2 = (GlobalEventHub) component.eventHubProvider.get();
                            HeroMapper heroMapper = new HeroMapper(eventHub2);
                            return new HeroViewModel(playerSource, coroutineScopeProvider, actionAdapter, userAction, heroMapper);
                        }
                        case 373: {
                            StorageManager storageManager = (StorageManager) component.storageProvider.get();
                            // TabViewModel receives six tab providers unevaluated; it obtains each
                            // tab's value only when it calls get().
                            TypeFilter typeFilter = new TypeFilter((byte) 2);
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
                            // Cases 374, 377 and 379 follow one pattern: element tracker,
                            // repository, scope, view zone, offline access and list sort delegate,
                            // each with its own decoration or hint object.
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
                            // CardViewModel combines a QuickBar, a DisplayBuilder, a view zone and
                            // a repository.
                            return new CardViewModel(quickBar, displayBuilder, viewZone, repository);
                        }
                        case 376: {
                            PlayerSource playerSource = (PlayerSource) component.featureProvider.get();
                            DisplayBuilder displayBuilder = new DisplayBuilder();
                            DefaultFormatter defaultFormatter = new DefaultFormatter((byte) 9);
                            // FeaturedViewModel uses a DefaultFormatter with byte 9, unlike case
                            // 372's 18.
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
                            // InfoViewModel combines an InfoEntry with byte 15 and a view zone.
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
                            // RecentsViewModel takes only a FilterDefaults with byte 15.
                            return new RecentsViewModel(filterDefaults);
                        }
                        case 381: {
                            // secondTabProvider is passed unevaluated here as well as in case 373.
                            StorageManager storageManager = (StorageManager) component.storageProvider.get();
                            SwitchingProvider secondTabProvider = component.secondTabProvider;
                            TaskWrapper taskWrapper = new TaskWrapper((byte) 9);
                            NavigationHint navigationHint = new NavigationHint((byte) 24);
                            return new NotificationViewModel(storageManager, secondTabProvider, taskWrapper, navigationHint);
                        }
                        case 382: {
                            ValueMapper valueMapper = new ValueMapper((byte) 1);
                            SessionMapper sessionMapper = new SessionMapper((byte) 5);
                            // ItemDecorator pairs a ValueMapper with byte 1 and a SessionMapper
                            // with byte 5.
                            ItemDecorator itemDecorator = new ItemDecorator(valueMapper, sessionMapper);
                            PlayerSource playerSource = (PlayerSource) component.featureProvider.get();
                            return new WatchlistViewModel(itemDecorator, playerSource);
                        }
                        case 383: {
                            // Builds the AboutViewModel from thirteen inputs. The scope is fetched
                            // twice, once for the view model and once for the DataDispatcher, and
                            // the event hub twice, for the QueueEntryFactory and the
                            // MappingContext.
                            CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                            QueryDefaults queryDefaults = new QueryDefaults((byte) 15);
                            CoroutineScopeProvider coroutineScopeProvider2 = (CoroutineScopeProvider) component.contextProvider2.get();
                            DataDispatcher dataDispatcher = new DataDispatcher(queryDefaults, coroutineScopeProvider2);
                            Repository repository = component.createRepository();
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
                            // TeaserViewModel combines a TypedDelegate over the content directory
                            // with byte 10 and a MappingContext over the event hub with byte 23.
                            return new TeaserViewModel(typedDelegate, mappingContext);
                        }
                        case 385: {
                            CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                            Repository repository = component.createRepository();
                            // AlphabetViewModel combines the scope and a repository.
                            return new AlphabetViewModel(coroutineScopeProvider, repository);
                        }
                        case 386: {
                            // Builds the CalendarViewModel. Two StateHolders are assembled the
                            // same way from a PathDataMapper and width and height adapters over
                            // GlyphBuilders; the first goes into a PathDataMapper with byte 18 and
                            // the second into a SuspendingSource with byte 12.
                            PathDataMapper pathDataMapper = CmsContentComponent.createPathDataMapper();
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
                            // DataCollector combines a scope, the PlayerOptions built above and
                            // OrderDefaults.
                            DataCollector dataCollector = new DataCollector(coroutineScopeProvider, playerOptions, orderDefaults);
                            TileLoader tileLoader = (TileLoader) component.tileLoaderProvider.get();
                            CalendarLoader calendarLoader = (CalendarLoader) component.calendarLoaderProvider.get();
                            JobMonitor jobMonitor = new JobMonitor((byte) 0);
                            Repository repository = component.createRepository();
                            CoroutineScopeProvider coroutineScopeProvider2 = (CoroutineScopeProvider) component.contextProvider2.get();
                            return new CalendarViewModel(dataCollector, tileLoader, calendarLoader, jobMonitor, repository,
                                    coroutineScopeProvider2);
                        }
                        case 387: {
                            CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                            // CalendarLoader needs only the scope; case 386 reads one from
                            // calendarLoaderProvider.
                            return new CalendarLoader(coroutineScopeProvider);
                        }
                        case 388: {
                            MessageHint messageHint = new MessageHint((byte) 27);
                            CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                            // WatchStatusNotifier combines a MessageHint with byte 27 and the
                            // scope.
                            return new WatchStatusNotifier(messageHint, coroutineScopeProvider);
                        }
                        case 389: {
                            CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) component.contextProvider2.get();
                            return new UsageInfo(coroutineScopeProvider);
                        }
                        case 390: {
                            QueueEngine queueEngine = (QueueEngine) component.queueEngineProvider.get();
                            // MyQueueViewModel wraps the QueueEngine from queueEngineProvider.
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
                            // AuthConsentRepository wraps a getAuthClient() result, like cases 400
                            // to 404.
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
                        // id would leave the switch and reach the create2 call below,
                        // which serves group 2.
                        default:
                            throw new AssertionError(caseId);
                    }
                }
                // Group 2 returns create2(); groups 3 and 4 have already returned or thrown inside
                // the branch above.
                return create2();
            }
            // Group 1 returns create().
            return create();
        }
        // Group 0 returns createInstance(). This includes ids -99 through -1, which truncate to
        // group 0 and end in that method's AssertionError.
        return createInstance();
    }
}

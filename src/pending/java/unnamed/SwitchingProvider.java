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

/**
 * Maps a numeric caseId to the construction of one binding of CmsContentComponent. Dependencies
 * are pulled through the component's providers when createInstance runs. Every call constructs new
 * objects here, except in cases that return an instance fetched from another provider or a static
 * field, so any caching has to happen in whatever wraps this provider.
 */
public final class SwitchingProvider implements DependencyProvider {
    public final CmsContentComponent component;
    public final short caseId;

    public SwitchingProvider(CmsContentComponent component, int caseId) {
        this.component = component;
        // The int is narrowed to short, so ids above 32767 wrap around. For example, 32768 becomes
        // -32768 and falls through to the default branch. The ids handled here run from 0 to 99.
        this.caseId = (short) caseId;
    }

    // Builds the dependency selected by caseId.
    public final Object createInstance() {
        // The fields are copied into locals once. The switch below reads only these locals.
        CmsContentComponent component = this.component;
        short caseId = this.caseId;
        // Each case number must match the id the component passed when it created this provider.
        // If cases are renumbered without changing those call sites, callers get an object of the
        // wrong type, and the failure shows up later as a ClassCastException at their cast.
        switch (caseId) {
            case 0:
                // Provider get() returns Object, so every cast like this depends on the provider
                // being wired to a binding of that type. A mismatch throws ClassCastException
                // here.
                return SessionModule.provideSessionState((SessionStore) component.sessionProvider.get());
            case 1:
                return PreferencesModule.provideUpdateFlags();
            case 2:
                return ConfigModule.provideHttpConfig((HttpSettings) component.httpProvider2.get());
            case 3:
                return ConfigModule.localizeEnglishBase();
            case 4:
                // contextProvider2 is read separately by many cases. Whether they all get the same
                // dispatcher instance depends on how that provider is built, not on this class.
                return DispatcherModule.provideDispatchers((DispatcherProvider2) component.contextProvider2.get());
            case 5:
                // Only the image and session settings come from providers. The feature defaults,
                // startup defaults, overrides and StartupSveClientConfig are created fresh for
                // each call.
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
                return FeatureModule.provideScopedFeatures(component.getCoroutineScope());
            case 10:
                return PreferencesModule.provideDataStoreFactory();
            case 11:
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
                return LocaleModule.provideLocaleSource(component.localeModule,
                        (DispatcherProvider2) component.contextProvider2.get());
            case 18:
                // The theme config, interval config and refresh config are created on each call
                // rather than fetched from providers.
                return ConfigModule.provideCollectionConfig((DispatcherProvider2) component.contextProvider2.get(),
                        ConfigModule.provideThemeConfig(), CmsContentComponent.createIntervalConfig(),
                        ConfigModule.provideRefreshConfig());
            case 19:
                return SearchModule.provideSearchRepository((SearchApi) component.pageProvider.get(),
                        component.provideSearchCoordinator(), (DispatcherProvider2) component.contextProvider2.get(),
                        (JsonApiConverter) component.imageProvider.get());
            // The logger list is obtained through a raw List cast, so its element type is not
            // checked here.
            case 20:
                return SearchModule.provideSearchDataSource((Logger3) component.analyticsProvider.get(),
                        (List) component.loggerProvider.get(), component.createSearchMapper(),
                        (JsonApiConverter) component.imageProvider.get(), component.createSearchParams());
            case 21:
                // Many arguments come from providers while the search config is created per call.
                // A changed provider wiring shows up as a ClassCastException at the matching cast.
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
                    StateHolder stateHolder = (StateHolder) component.accountProvider.get();
                    NetworkStateHolder networkState = (NetworkStateHolder) component.networkProvider.get();
                    ValueTransform transform = new ValueTransform((byte) 11);
                    TransformAdapter transformAdapter = new TransformAdapter(transform, (byte) 11);
                    // createRetryPolicy is called per build, so this NetworkJob does not share its
                    // retry policy with the one built in case 86.
                    RetryPolicy retryPolicy = CmsContentComponent.createRetryPolicy();
                    NetworkJob networkJob = new NetworkJob(networkState, transformAdapter, retryPolicy);
                    StateSource stateSource = (StateSource) component.clientProvider.get();
                    // StateReader wraps the StateSource read on the line above. It is a new reader
                    // on every call, but the source behind it comes from clientProvider.
                    return SearchModule.provideSearchState(stateHolder, networkJob, new StateReader(stateSource));
                }
            case 23:
                {
                    StateSource stateSource = (StateSource) component.clientProvider.get();
                    return new StateHolder(stateSource);
                }
            case 24:
                {
                    Context context = ContextModule.provideContext(component.contextHolder);
                    Logger3 logger = (Logger3) component.analyticsProvider.get();
                    MigrationCallback migrationCallback = new MigrationCallback(logger, (byte) 9);
                    // The same logger goes both to the migration callback and to the returned
                    // StateSource, so migration and later store messages are reported through one
                    // logger.
                    PreferenceStore store = StoreFactory.createStore(new PreferenceMigration(migrationCallback),
                            new FileLocator(context, (byte) 11), 6);
                    return new StateSource(store, logger);
                }
            case 25:
                {
                    // All five dependencies are handed to NetworkStateHolder in this order.
                    // accounts and appInfo come from component methods rather than providers, so
                    // they are not taken from a provider here.
                    ConnectionMonitor connectionMonitor = (ConnectionMonitor) component.connectionMonitorProvider.get();
                    AccountSource accounts = component.getAccountProvider();
                    ConnectivityTracker connectivityTracker = (ConnectivityTracker) component.schedulerProvider.get();
                    AppInfo appInfo = component.appInfo();
                    CallbackBundle callbacks = component.createCallbackBundle();
                    return new NetworkStateHolder(connectionMonitor, accounts, connectivityTracker, appInfo, callbacks);
                }
            case 26:
                {
                    // apiClientConfig() is called three times here: for the client, for the base
                    // URL and for the experiment context. apiClientOptions() is called twice, for
                    // the client and for the interceptor list. Each use reads its own call's
                    // result.
                    ApiClientConfig clientConfig = component.apiClientConfig();
                    Context context = ContextModule.provideContext(component.contextHolder);
                    ApiClientOptions clientOptions = component.apiClientOptions();
                    RequestTracker requestTracker = (RequestTracker) component.accessibilityProvider.get();
                    BaseUrlHolder baseUrl = component.apiClientConfig().baseUrl;
                    BaseUrlResolver baseUrlResolver = new BaseUrlResolver(baseUrl);
                    List interceptors = component.apiClientOptions().interceptors;
                    InterceptorList interceptorList = new InterceptorList(interceptors);
                    ApiClientConfig experimentClientConfig = component.apiClientConfig();
                    CompletableJobHandle supervisorJob = JobFactory.createSupervisorJob();
                    CoroutineDispatcherHolder sharedDispatcher = AppDispatchers.shared;
                    // A new supervisor job is combined with IoDispatcher.DEFAULT on every call, so
                    // each ApiClient built here gets its own job for its experiment context
                    // instead of sharing one.
                    CoroutineContext coroutineContext = kotlin.coroutines.e.c(supervisorJob, IoDispatcher.DEFAULT);
                    NullChecks.requireValue(coroutineContext);
                    // Optional.of throws NullPointerException if createExperimentConfig returns
                    // null. Because of that, the orElse(null) on the next line never yields null
                    // through the empty path.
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
                    return new ApiClient(context, clientOptions, clientConfig, requestPipeline, ioDispatcher,
                            responseDecoder);
                }
            case 27:
                {
                    Context context = ContextModule.provideContext(component.contextHolder);
                    // PlayerEvent2 depends only on the context. Other cases get their PlayerEvent2
                    // through httpProvider3 instead of building it here.
                    return new PlayerEvent2(context);
                }
            case 28:
                {
                    PlayerEvent2 playerEvent = (PlayerEvent2) component.httpProvider3.get();
                    // The event source wraps whatever PlayerEvent2 httpProvider3 supplies and does
                    // not build its own.
                    return new PlayerEventSource(playerEvent);
                }
            case 29:
                return new RequestTracker();
            case 30:
                {
                    StateSource stateSource = (StateSource) component.clientProvider.get();
                    return new StateObserver(stateSource);
                }
            case 31:
                {
                    // Context.getSystemService(Class) returns null when no service matches that
                    // class. The cast accepts null, so ConnectivityTracker can receive a null
                    // manager.
                    Object systemService = component.contextHolder.context.getSystemService(ConnectivityManager.class);
                    ConnectivityManager manager = (ConnectivityManager) systemService;
                    AccountSource accounts = component.getAccountProvider();
                    return new ConnectivityTracker(manager, accounts);
                }
            case 32:
                {
                    // "captioning" is the name behind Context.CAPTIONING_SERVICE. The lookup can
                    // return null, which this case returns unchanged.
                    Object systemService = ContextModule.provideContext(component.contextHolder).getSystemService("captioning");
                    return (CaptioningManager) systemService;
                }
            case 33:
                {
                    KeyValueStore keyValueStore = (KeyValueStore) component.logProvider.get();
                    Optional optional = Optional.empty();
                    ValuePair tokenPair = new ValuePair(DefaultTokens.EMPTY, optional);
                    Optional overrideToken = (Optional) tokenPair.second;
                    TokenMapping tokenMapping = new TokenMapping((byte) 6);
                    // Only a present override would go through MappingFunction. With the empty
                    // Optional above, the fallback value from tokenPair.first is the result.
                    Object token = overrideToken.map(new MappingFunction(tokenMapping)).orElse((TokenStore) tokenPair.first);
                    TokenStore tokenStore = (TokenStore) token;
                    // ContentDataSource combines the key-value store from logProvider with the
                    // token store resolved above.
                    return new ContentDataSource(keyValueStore, tokenStore);
                }
            case 34:
                {
                    StateSource stateSource = (StateSource) component.clientProvider.get();
                    PlayerEvent2 playerEvent = (PlayerEvent2) component.httpProvider3.get();
                    return new KeyValueStore(stateSource, playerEvent);
                }
            case 35:
                return new NotificationSettings();
            case 36:
                {
                    EndpointResolver endpointResolver = component.endpointResolver();
                    TokenCache tokenCache = (TokenCache) component.tokenCacheProvider.get();
                    // The token cache is wrapped in a SupplierBundle rather than passed directly,
                    // so SessionManager reaches it only through that wrapper.
                    SupplierBundle tokenSupplier = new SupplierBundle(tokenCache, (byte) 20);
                    Optional optional = Optional.empty();
                    Logger3 logger = (Logger3) component.analyticsProvider.get();
                    // The third SessionManager argument is always an empty Optional in this case.
                    return new SessionManager(endpointResolver, tokenSupplier, optional, logger);
                }
            case 37:
                {
                    KeyValueStore keyValueStore = (KeyValueStore) component.logProvider.get();
                    return new TokenCache(keyValueStore);
                }
            case 38:
                {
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
                    HttpClientHolder httpClient = (HttpClientHolder) component.httpClientProvider.get();
                    return httpClient;
                }
            case 45:
                {
                    Context context = component.contextHolder.context;
                    Logger3 logger = (Logger3) component.analyticsProvider.get();
                    PlayerEvent2 playerEvent = (PlayerEvent2) component.httpProvider3.get();
                    ClientVariant clientVariant;
                    // The variant is chosen by the enum switch mapping entry at index 2. The
                    // mapped values 1, 2 and 3 select the default, debug and staging variants. Any
                    // other value reaches noBranchMatched, and the null return after it only runs
                    // if that call returns normally.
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
                    // The factory is used only to read its client value and is not kept.
                    // requireValue is called on the result before it is returned.
                    HttpClientHolder value = (HttpClientHolder) new HttpClientFactory(logger, context, clientVariant).client.getValue();
                    NullChecks.requireValue(value);
                    return value;
                }
            case 46:
                {
                    HeaderInterceptor headerInterceptor = (HeaderInterceptor) component.headerInterceptorProvider.get();
                    UserAgentInterceptor userAgentInterceptor = (UserAgentInterceptor) component.userAgentInterceptorProvider.get();
                    // The order of the two interceptors is fixed by the constructor call: the
                    // header interceptor first, then the user agent interceptor.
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
                    ObjectMapper mapper = ExtensionsKt.jacksonObjectMapper()
                            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                    // configure returns the same ObjectMapper it was called on, so requireNonNull
                    // passes. A null mapper would throw NullPointerException here, before any
                    // converter is built.
                    JsonApiConverter converter = new JsonApiResourceConverter(Objects.requireNonNull(mapper));
                    // The features are added to the converter's own HashSet after construction and
                    // before the converter is returned. They let JSON:API payloads with unknown
                    // included resources, or unknown relationship types, be accepted. Since it is
                    // a set, adding the same feature twice has no extra effect.
                    HashSet features = converter.features;
                    features.add(JsonApiFeature.ALLOW_UNKNOWN_INCLUSIONS);
                    features.add(JsonApiFeature.ALLOW_UNKNOWN_TYPE_IN_RELATIONSHIP);
                    return converter;
                }
            case 50:
                {
                    ConfigRepository configRepository = component.configRepository();
                    ConnectionMonitor connectionMonitor = (ConnectionMonitor) component.connectionMonitorProvider.get();
                    Logger3 logger = (Logger3) component.analyticsProvider.get();
                    // The repository, connection monitor and logger reach ConfigStore bundled in
                    // one TripleArgument.
                    TripleArgument arguments = new TripleArgument(configRepository, connectionMonitor, logger, (byte) 16);
                    return new ConfigStore(arguments);
                }
            case 51:
                {
                    ViewFactory moduleViewFactory = component.viewFactory;
                    EventEngine engine = (EventEngine) component.engineProvider.get();
                    // Every helper in this case is a new instance and nothing is shared between
                    // them. For example, each NodeMapper passed into a NodeAdapter or
                    // CompositeMapper is its own object, separate from the nodeMapper given to
                    // RuleEngine.
                    ItemBinder itemBinder = new ItemBinder((byte) 15);
                    BinderAdapter binderAdapter = new BinderAdapter(itemBinder, (byte) 12);
                    ItemBinder itemBinder2 = new ItemBinder((byte) 15);
                    BindingAdapter bindingAdapter = new BindingAdapter(itemBinder2, (byte) 15);
                    EventPipeline eventPipeline = new EventPipeline(engine, binderAdapter, bindingAdapter);
                    RuleSet ruleSet = new RuleSet((byte) 23);
                    RuleFilter ruleFilter = new RuleFilter((byte) 28);
                    NodeMapper nodeMapper = new NodeMapper((byte) 18);
                    NodeMapper nodeMapper2 = new NodeMapper((byte) 18);
                    NodeAdapter nodeAdapter = new NodeAdapter(nodeMapper2, (byte) 16);
                    RuleEngine ruleEngine = new RuleEngine(ruleSet, ruleFilter, nodeMapper, nodeAdapter);
                    ViewFactory viewFactory = new ViewFactory((byte) 16);
                    TextHighlighter textHighlighter = new TextHighlighter();
                    MarkupMapper markupMapper = new MarkupMapper((byte) 18);
                    NodeMapper nodeMapper3 = new NodeMapper((byte) 18);
                    NodeMapper nodeMapper4 = new NodeMapper((byte) 18);
                    NodeAdapter nodeAdapter2 = new NodeAdapter(nodeMapper4, (byte) 16);
                    CompositeMapper compositeMapper = new CompositeMapper(nodeMapper3, nodeAdapter2, (byte) 12);
                    FormatRules formatRules = component.formatRules();
                    NodeMapper nodeMapper5 = new NodeMapper((byte) 18);
                    NodeMapper nodeMapper6 = new NodeMapper((byte) 18);
                    NodeAdapter nodeAdapter3 = new NodeAdapter(nodeMapper6, (byte) 16);
                    CompositeMapper compositeMapper2 = new CompositeMapper(nodeMapper5, nodeAdapter3, (byte) 12);
                    ParserAdapter parserAdapter = new ParserAdapter(compositeMapper2, (byte) 19);
                    RuleSet ruleSet2 = new RuleSet((byte) 23);
                    AnalyticsAdapter analyticsAdapter = new AnalyticsAdapter(ruleSet2, (byte) 24);
                    AnalyticsFormatter analyticsFormatter = new AnalyticsFormatter((byte) 15);
                    FormatterChain formatterChain = new FormatterChain(analyticsFormatter, (byte) 9);
                    PixelRules pixelRules = new PixelRules((byte) 24);
                    SizeRules sizeRules = new SizeRules((byte) 4);
                    GalleryRules galleryRules = new GalleryRules((byte) 28);
                    LayoutRules layoutRules = new LayoutRules((byte) 19);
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
                    SectionRenderer sectionRenderer = (SectionRenderer) component.sectionRendererProvider.get();
                    SectionRules sectionRules2 = new SectionRules((byte) 23);
                    AnalyticsAdapter analyticsAdapter2 = new AnalyticsAdapter(sectionRules2, (byte) 23);
                    IconRules pageIconRules = component.iconRules();
                    WidgetRules widgetRules = component.widgetRules();
                    HomePageMapper homePageMapper = (HomePageMapper) component.homePageMapperProvider.get();
                    HomeNavigation homeNavigation = (HomeNavigation) component.homeNavigationProvider.get();
                    StateSource stateSource = (StateSource) component.clientProvider.get();
                    StateReader stateReader = new StateReader(stateSource);
                    ScreenState screenState = component.screenState();
                    DisplayHelper displayHelper = component.displayHelper();
                    // The constructor receives several pairs of the same type, such as iconRules
                    // and pageIconRules, or analyticsAdapter and analyticsAdapter2. Swapping two
                    // same-typed arguments still compiles but changes which rules the renderer
                    // applies, so keep this order in line with the PageRenderer signature.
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
                    LayoutRules moduleLayoutRules = component.layoutRules;
                    Context context = component.contextHolder.context;
                    ImageLoaderBuilder builder = new ImageLoaderBuilder(context);
                    // components is assigned before build(), since build() is the step that
                    // produces the returned loader.
                    builder.components = LazyValues.lazyValue(new CacheSupplier((byte) 6));
                    return builder.build();
                }
            case 53:
                {
                    CoroutineScopeHolder scopeHolder = component.getCoroutineScope();
                    return new ScopedTasks(scopeHolder);
                }
            case 54:
                {
                    EndpointResolver endpointResolver = component.endpointResolver();
                    EventEngine engine = (EventEngine) component.engineProvider.get();
                    RuleSet ruleSet = new RuleSet((byte) 0);
                    // This EventDispatcher is built with a RuleSet. Case 85 uses the constructor
                    // that takes only the engine.
                    EventDispatcher eventDispatcher = new EventDispatcher(engine, ruleSet);
                    return new EventSender(endpointResolver, eventDispatcher);
                }
            case 55:
                {
                    EventDao eventDao = (EventDao) component.dbProvider.get();
                    Logger3 logger = (Logger3) component.analyticsProvider.get();
                    List list = a.c(eventDao);
                    return new EventStore(list, logger);
                }
            case 56:
                {
                    EventDatabase eventDatabase = (EventDatabase) component.hibernateProvider.get();
                    return new EventDao(eventDatabase);
                }
            case 57:
                {
                    Context context = component.contextHolder.context;
                    DispatcherProvider2 dispatchers = (DispatcherProvider2) component.contextProvider2.get();
                    Logger3 logger = (Logger3) component.analyticsProvider.get();
                    StateSource stateSource = (StateSource) component.clientProvider.get();
                    ValuePair contextPair = new ValuePair(context, logger);
                    // The logger is shared by the writer, its context pair, the argument bundle
                    // and the database itself.
                    EventWriter eventWriter = new EventWriter(contextPair, dispatchers, logger);
                    TripleArgument arguments = new TripleArgument(context, dispatchers, logger, (byte) 19);
                    SerializerRules serializerRules = new SerializerRules((byte) 2);
                    ImpressionRules impressionRules = new ImpressionRules((byte) 26);
                    ParserRules parserRules = new ParserRules((byte) 16);
                    // The serializer is built from three rule objects that are new on every call.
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
                    TrackingContext trackingContext = component.trackingContext();
                    AppMetadata appMetadata = (AppMetadata) component.cacheProvider2.get();
                    return new EventTracker(trackingContext, appMetadata);
                }
            case 60:
                return new AppVersionInfo();
            case 61:
                {
                    EventEngine engine = (EventEngine) component.engineProvider.get();
                    EngineAdapter engineAdapter = new EngineAdapter(engine, (byte) 4);
                    StateSource stateSource = (StateSource) component.clientProvider.get();
                    StateReader stateReader = new StateReader(stateSource);
                    ApexState apexState = (ApexState) component.sectionProvider.get();
                    SizeRules sizeRules = new SizeRules((byte) 22);
                    AccountSource accounts = component.getAccountProvider();
                    // The engine is wrapped in an EngineAdapter rather than passed directly, and
                    // the StateReader is new for each tracker.
                    return new ImpressionTracker(engineAdapter, stateReader, apexState, sizeRules, accounts);
                }
            case 62:
                return new ApexState();
            case 63:
                {
                    Rule rule = new Rule((byte) 6);
                    RuleGroup ruleGroup = new RuleGroup(rule, (byte) 10);
                    StateHolder stateHolder = (StateHolder) component.accountProvider.get();
                    AuthGatewayCookies gatewayCookies = (AuthGatewayCookies) component.authProvider5.get();
                    UriNavigator uriNavigator = (UriNavigator) component.routerProvider2.get();
                    FormatterBundle richTextFormatter = component.richTextFormatter();
                    AnalyticsFormatter analyticsFormatter = new AnalyticsFormatter((byte) 26);
                    GalleryRules galleryRules = new GalleryRules((byte) 21);
                    OrderRules orderRules = new OrderRules((byte) 9);
                    Rule rule2 = new Rule((byte) 6);
                    RuleComposite ruleComposite = new RuleComposite(analyticsFormatter, galleryRules, orderRules, rule2,
                            (byte) 10);
                    Rule rule3 = new Rule((byte) 6);
                    Rule rule4 = new Rule((byte) 6);
                    BindingAdapter bindingAdapter = new BindingAdapter(rule4, (byte) 13);
                    RuleCollection ruleCollection = new RuleCollection(ruleComposite, rule3, bindingAdapter, (byte) 25);
                    BulletRules bulletRules = new BulletRules((byte) 21);
                    // richTextRules() and wordRules() are called again for every consumer, so
                    // identityRules and fallbackRules each receive the results of their own calls.
                    RichTextRules richTextRules = CmsContentComponent.richTextRules();
                    WordRules wordRules = CmsContentComponent.wordRules();
                    WordRules wordRules2 = CmsContentComponent.wordRules();
                    RichTextRules richTextRules2 = CmsContentComponent.richTextRules();
                    FallbackRules fallbackRules = new FallbackRules(wordRules2, richTextRules2, (byte) 0);
                    IdentityRules identityRules = new IdentityRules(richTextRules, wordRules, fallbackRules, (byte) 26);
                    LayoutMetrics layoutMetrics = new LayoutMetrics();
                    FormatterBundle richTextFormatter2 = component.richTextFormatter();
                    TextSizeRules textSizeRules = new TextSizeRules(layoutMetrics, richTextFormatter2, (byte) 13);
                    FormatterBundle numberFormatter = component.numberFormatter();
                    RangeRules rangeRules = CmsContentComponent.rangeRules();
                    NumberRules numberRules = new NumberRules(numberFormatter, rangeRules, (byte) 26);
                    PriceRules priceRules = new PriceRules();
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
                    GalleryImpressions galleryImpressions = new GalleryImpressions(numberFormatter2, formatRules,
                            supplierBundle, marginRules, (byte) 27);
                    PixelRules pixelRules = new PixelRules((byte) 21);
                    RichTextRules richTextRules4 = CmsContentComponent.richTextRules();
                    OffsetRules offsetRules = new OffsetRules(richTextRules4, (byte) 14);
                    ScreenState screenState = component.currentScreenState();
                    Rule rule7 = new Rule((byte) 6);
                    Rule rule8 = new Rule(rule7, (byte) 17);
                    LinkStyles linkStyles = (LinkStyles) component.linkStylesProvider.get();
                    SwitchingProvider nestedProvider = component.nestedSectionProvider;
                    StateSource stateSource = (StateSource) component.clientProvider.get();
                    StateReader stateReader = new StateReader(stateSource);
                    // nestedProvider is a SwitchingProvider held by the component and is passed
                    // as-is. The renderer gets a provider, so nothing behind it is built until the
                    // renderer calls it.
                    return new SectionRenderer(ruleGroup, gatewayCookies, uriNavigator, richTextFormatter, stateHolder,
                            ruleCollection, bulletRules, identityRules, textSizeRules, numberRules, priceFormatter,
                            galleryImpressions, pixelRules, offsetRules, screenState, rule8, linkStyles, nestedProvider,
                            stateReader);
                }
            case 64:
                {
                    UriHandler uriHandler = (UriHandler) component.uriHandlerProvider.get();
                    return new UriNavigator(uriHandler);
                }
            case 65:
                // This returns a field of the shared UriHandlers.INSTANCE, so every call yields
                // the same handler object.
                return UriHandlers.INSTANCE.defaultHandler;
            case 66:
                return new LinkStyles();
            case 67:
                {
                    TrackingContext trackingContext = component.trackingContext();
                    AppMetadata appMetadata = (AppMetadata) component.cacheProvider2.get();
                    MetadataAdapter metadataAdapter = new MetadataAdapter(appMetadata, (byte) 9);
                    // The app metadata is wrapped in a MetadataAdapter before it reaches
                    // TrackingClient.
                    return new TrackingClient(trackingContext, metadataAdapter);
                }
            case 68:
                {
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
                    // DisplayHelper and sectionFormatter each read clientProvider, cacheProvider2
                    // and analyticsProvider separately, so they share instances only if those
                    // providers cache them.
                    DisplayHelper displayHelper = new DisplayHelper(stateSource, appMetadata, logger, (byte) 15);
                    ErrorStateHolder errorState = (ErrorStateHolder) component.errorStateProvider.get();
                    StateSource stateSource2 = (StateSource) component.clientProvider.get();
                    AppMetadata appMetadata2 = (AppMetadata) component.cacheProvider2.get();
                    Logger3 logger2 = (Logger3) component.analyticsProvider.get();
                    FormatterBundle sectionFormatter = new FormatterBundle(stateSource2, appMetadata2, logger2, (byte) 20);
                    DateParser dateParser = new DateParser();
                    DateAdapter dateAdapter = new DateAdapter(dateParser, (byte) 4);
                    CustomAttributesMapper attributesMapper = component.customAttributesMapper();
                    SortOrder sortOrder = new SortOrder();
                    // The sort mapper combines date parsing, custom attributes and a new
                    // SortOrder. SortDelegate wraps it.
                    SortMapper sortMapper = new SortMapper(dateAdapter, attributesMapper, sortOrder);
                    SortDelegate sortDelegate = new SortDelegate(sortMapper);
                    IconRules iconRules = new IconRules((byte) 2);
                    return new HomePageMapper(pageFormatter, routeResolver, viewTypeAdapter, viewTypeMapper,
                            sectionMapperAdapter, homeCache, displayHelper, errorState, sectionFormatter, sortDelegate,
                            iconRules);
                }
            case 69:
                {
                    PageSectionItemMapper itemMapper = component.pageSectionItemMapper();
                    ImageMapper imageMapper = new ImageMapper();
                    UserActionMapper userActionMapper = component.userActionMapper();
                    VideoTypeMapper videoTypeMapper = new VideoTypeMapper();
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
                    CachedProvider sectionMapperProvider = component.sectionProvider2;
                    ContentDiscoveryTabMapper tabMapper = new ContentDiscoveryTabMapper(sectionMapperProvider);
                    BrandingImagesMapper brandingImagesMapper = CmsContentDataModule_ProvideBrandingImagesMapperFactory.provideBrandingImagesMapper(new ImageMapper());
                    AdMapper adMapper = CmsContentDataModule_ProvideAdMapperFactory.provideAdMapper(CmsContentDataModule_ProvideAdTrackerEventMapperFactory.provideAdTrackerEventMapper());
                    PromoResolverMapper promoResolverMapper = CmsContentDataModule_ProvidePromoResolverMapperFactory.providePromoResolverMapper();
                    // The relationship mapper is assembled in place from new image, link,
                    // branding, ad and promo mappers. Only the analytics meta mapper and the item
                    // mapper come from the component.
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
                return CmsContentDataModule_ProvideAnalyticsMetaNetToAnalyticsMetaMapperFactory.provideAnalyticsMetaNetToAnalyticsMetaMapper((AppMetadata) component.cacheProvider2.get());
            case 71:
                return CmsContentDataModule_ProvidesActionTemplateCacheFactory.providesActionTemplateCache();
            case 72:
                {
                    CollectionItemRouteMapper routeMapper = CmsContentComponent.collectionItemRouteMapper();
                    ImageMapper imageMapper = new ImageMapper();
                    ChannelMapper channelMapper = component.channelMapper();
                    TaxonomyMapper taxonomyMapper = component.taxonomyMapper();
                    RatingMapper ratingMapper = CmsContentComponent.ratingMapper();
                    RatingMapper seasonRatingMapper = CmsContentComponent.ratingMapper();
                    // ShowMapper takes component.videoMapperProvider as a provider, not a
                    // VideoMapper instance. Case 73 does the same in the other direction with
                    // showMapperProvider. While at least one side holds a provider, neither
                    // construction has to finish the other first, so keep these as providers.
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
                    PackageMapper packageMapper = new PackageMapper();
                    CachedProvider showMapperProvider = component.showMapperProvider;
                    ChannelMapper channelMapper = component.channelMapper();
                    CollectionItemRouteMapper routeMapper = CmsContentComponent.collectionItemRouteMapper();
                    RatingMapper ratingMapper = CmsContentComponent.ratingMapper();
                    ImageMapper imageMapper = new ImageMapper();
                    VideoTimestampMapper timestampMapper = new VideoTimestampMapper();
                    VideoAvailabilityMapper availabilityMapper = new VideoAvailabilityMapper(timestampMapper);
                    VideoViewingHistoryMapper viewingHistoryMapper = new VideoViewingHistoryMapper();
                    VideoDownloadEnabledMapper downloadEnabledMapper = new VideoDownloadEnabledMapper();
                    VideoEditMapper editMapper = CmsContentComponent.videoEditMapper();
                    RatingMapper seasonRatingMapper = CmsContentComponent.ratingMapper();
                    // showMapperProvider is passed unresolved, matching the videoMapperProvider
                    // handed to ShowMapper in case 72. Resolving it here with get() would make
                    // building the video mapper depend on building the show mapper.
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
                // The route cache passed in is read from component.routeMediator and cast to
                // PreLoadRouteCache.
                return CmsContentDataModule_ProvideCmsRouteMediatorFactory.provideCmsRouteMediator(component.routeResolver(),
                        new PageRouteToUriMapper(), CmsContentComponent.routeMatcher(),
                        (PreLoadRouteCache) component.routeMediator.get(), (Logger3) component.analyticsProvider.get());
            case 79:
                // The cache is given a new TimeSource on every build.
                return CmsContentDataModule_ProvidePreLoadRouteCacheFactory.providePreLoadRouteCache(CmsContentDataModule_ProvideRouteNetRefreshBeforeMapperFactory.provideRouteNetRefreshBeforeMapper(),
                        new TimeSource());
            case 80:
                {
                    PageSectionsMapper sectionsMapper = (PageSectionsMapper) component.pageSectionsMapperProvider.get();
                    RouteMapper routeMapper = new RouteMapper();
                    ImageMapper imageMapper = new ImageMapper();
                    PageSectionMapper sectionMapper = (PageSectionMapper) component.sectionProvider2.get();
                    LinkMapper linkMapper = CmsContentDataModule_LinkMapperFactory.LinkMapper(
                            CmsContentComponent.collectionItemRouteMapper(), new ImageMapper(),
                            component.userActionMapper());
                    // The section mapper comes from sectionProvider2, while the link and image
                    // mappers are new instances.
                    return CmsContentDataModule_ProvidesPageMapperFactory.providesPageMapper(sectionsMapper, routeMapper,
                            new PageRelationshipMapper(imageMapper, sectionMapper, linkMapper), new PaginationInfoMapper(),
                            CmsContentDataModule_ProvidePrimaryContentMapperFactory.providePrimaryContentMapper(component.pageSectionItemMapper()),
                            CmsContentDataModule_ProvidePrimaryContentIdMapperFactory.providePrimaryContentIdMapper(),
                            (AnalyticsMetaNetToAnalyticsMetaMapper) component.analyticsMetaMapperProvider.get(),
                            new ImageMapper(), component.customAttributesMapper());
                }
            case 81:
                return CmsContentDataModule_ProvidePageSectionsMapperFactory.providePageSectionsMapper((PageSectionMapper) component.sectionProvider2.get());
            case 82:
                {
                    EventEngine engine = (EventEngine) component.engineProvider.get();
                    return new EngineSession(engine);
                }
            case 83:
                {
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
                    EventEngine engine = (EventEngine) component.engineProvider.get();
                    EventDispatcher eventDispatcher = new EventDispatcher(engine);
                    TrackingContext trackingContext = component.trackingContext();
                    TrackingNotifier trackingNotifier = new TrackingNotifier(trackingContext);
                    VisibilityRules visibilityRules = new VisibilityRules((byte) 14);
                    PlaybackCoordinator playbackCoordinator = (PlaybackCoordinator) component.cookieProvider2.get();
                    // The playback coordinator reaches the loader only through a MetadataAdapter.
                    MetadataAdapter metadataAdapter = new MetadataAdapter(playbackCoordinator, (byte) 6);
                    PageSchema pageSchema = (PageSchema) component.pageSchema.get();
                    return new PageSchemaLoader(eventDispatcher, trackingNotifier, visibilityRules, metadataAdapter,
                            pageSchema);
                }
            case 86:
                {
                    DispatcherProvider2 dispatchers = (DispatcherProvider2) component.contextProvider2.get();
                    NetworkStateHolder networkState = (NetworkStateHolder) component.networkProvider.get();
                    RetryPolicy retryPolicy = CmsContentComponent.createRetryPolicy();
                    FlagRules flagRules = new FlagRules((byte) 18);
                    TaskRules taskRules = new TaskRules(flagRules, (byte) 19);
                    // The network state, a fresh retry policy and task rules are bundled into the
                    // serializer used by the coordinator. Like case 22, each build gets its own
                    // RetryPolicy.
                    CompositeMapper networkMapper = new CompositeMapper(networkState, retryPolicy, taskRules);
                    EventSerializer eventSerializer = new EventSerializer(networkMapper, (byte) 17);
                    TrackingContext trackingContext = component.trackingContext();
                    FormatterChain formatterChain = new FormatterChain(trackingContext, (byte) 7);
                    AppMetadata appMetadata = (AppMetadata) component.cacheProvider2.get();
                    DispatcherProvider2 dispatchers2 = (DispatcherProvider2) component.contextProvider2.get();
                    IdentityRules identityRules = new IdentityRules(formatterChain, appMetadata, dispatchers2, (byte) 18);
                    OffsetRules offsetRules = new OffsetRules(identityRules, (byte) 23);
                    StateSource stateSource = (StateSource) component.clientProvider.get();
                    DispatcherHolder dispatcherHolder = (DispatcherHolder) component.mapperProvider.get();
                    // A new scope is made from the io dispatcher each time this case runs, so
                    // PlaybackCoordinator instances built here do not share a scope.
                    CoroutineScopeRef scope = ScopeModule.scopeOf(dispatchers.io());
                    return new PlaybackCoordinator(scope, eventSerializer, offsetRules, stateSource, dispatcherHolder);
                }
            case 87:
                {
                    DispatcherProvider2 dispatchers = (DispatcherProvider2) component.contextProvider2.get();
                    return new DispatcherHolder(dispatchers);
                }
            case 88:
                {
                    ListItemRules listItemRules = component.listItemRules;
                    return new PageSchema();
                }
            case 89:
                {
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
                    SessionAnalytics sessionAnalytics = (SessionAnalytics) component.dinkyAdManagerProvider.get();
                    CallbackBundle callbacks = new CallbackBundle((byte) 0);
                    ScreenTracker screenTracker = (ScreenTracker) component.screenTrackerProvider.get();
                    // dispatchers2 and stateSource come from separate reads of their providers,
                    // made after the FormatRules built from appInfo and the first dispatchers
                    // read.
                    return new LogUploader(logSink, formatRules, logConfig, errorBuffer, uploadQueue, deviceState,
                            jobRules, dispatchers2, fallbackRules, markupMapper, uploadPolicy, sessionAnalytics,
                            callbacks, screenTracker);
                }
            case 90:
                return new SessionAnalytics();
            case 91:
                {
                    PlaybackLogger playbackLogger = (PlaybackLogger) component.jsonProvider.get();
                    PageSourceCache pageSourceCache = (PageSourceCache) component.pageSourceProvider.get();
                    // The tracker combines the playback logger from jsonProvider with the page
                    // source cache from pageSourceProvider.
                    return new PlaybackSessionTracker(playbackLogger, pageSourceCache);
                }
            case 92:
                return new PageSourceCache();
            case 93:
                {
                    TransformAdapter licenseChecker = component.licenseChecker;
                    ContextHolder contextHolder = component.contextHolder;
                    DownloadConfig downloadConfig = component.downloadConfig();
                    Context context = contextHolder.context;
                    CacheKeys cacheKeys = new CacheKeys();
                    HashUtils hashUtils = new HashUtils();
                    HashUtils storageHashUtils = new HashUtils();
                    // Two StorageLocators are built, each with its own HashUtils. One sits inside
                    // storageResolver and the other is passed to DownloadStorage directly.
                    StorageLocator storageLocator = new StorageLocator(context, storageHashUtils);
                    StorageResolver storageResolver = new StorageResolver(cacheKeys, hashUtils, storageLocator);
                    Context storageContext = contextHolder.context;
                    HashUtils downloadHashUtils = new HashUtils();
                    StorageLocator downloadLocator = new StorageLocator(storageContext, downloadHashUtils);
                    StoragePolicy defaultPolicy = StoragePolicy.DEFAULT;
                    DownloadStorage downloadStorage = new DownloadStorage(context, storageResolver, downloadLocator,
                            defaultPolicy);
                    // sdkInt from this PlayerEvent2 chooses the scheduler below. 24 and above
                    // takes the (byte) 0 variant, while for example 23 takes the (byte) 1 variant.
                    PlayerEvent2 playerEvent = (PlayerEvent2) component.httpProvider3.get();
                    Context capabilitiesContext = contextHolder.context;
                    DeviceCapabilities capabilities = new DeviceCapabilities(capabilitiesContext);
                    // Scheduler variant depends on API level 24+
                    DownloadScheduler scheduler = playerEvent.sdkInt >= 24 ? new DownloadScheduler(capabilities, (byte) 0)
                            : new DownloadScheduler(capabilities, (byte) 1);
                    DownloadNotifier downloadNotifier = component.downloadNotifier();
                    DisplayHelper notifierDisplay = component.downloadDisplayHelper();
                    EngineAdapter displayAdapter = new EngineAdapter(notifierDisplay, (byte) 11);
                    Logger3 logger = (Logger3) component.analyticsProvider.get();
                    DisplayHelper downloadDisplay = new DisplayHelper(downloadNotifier, displayAdapter, logger, (byte) 26);
                    Context appContext = contextHolder.context;
                    EventEngine engine = (EventEngine) component.engineProvider.get();
                    DownloadIndex downloadIndex = component.downloadIndex();
                    DownloadIndexReader indexReader = new DownloadIndexReader(downloadIndex);
                    Logger3 logger2 = (Logger3) component.analyticsProvider.get();
                    // appContext, storageContext and capabilitiesContext are all read from the
                    // same contextHolder.context field.
                    return new DownloadCoordinator(downloadConfig, downloadStorage, scheduler, downloadDisplay,
                            appContext, engine, indexReader, logger2);
                }
            case 94:
                return new DownloadEvents();
            case 95:
                return ScopeModule.provideAppScope();
            case 96:
                {
                    SectionRules sectionRules = new SectionRules((byte) 13);
                    CastContextHolder castContext = component.castContext();
                    CastAuth castAuth = (CastAuth) component.castAuthProvider.get();
                    CastPairing castPairing = new CastPairing(castContext, castAuth, (byte) 20);
                    CastContextHolder castContext2 = component.castContext();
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
                    // The state monitor is given the dispatchers, session info and three trackers,
                    // all except the session info taken from providers.
                    CastStateMonitor stateMonitor = new CastStateMonitor(dispatchers, sessionInfo, deviceTracker,
                            routeTracker, routeState);
                    CastContextHolder castContext4 = component.castContext();
                    CastAdapter castAdapter = new CastAdapter(castContext4, (byte) 1);
                    CastContextHolder castContext5 = component.castContext();
                    LinkRules linkRules = new LinkRules(castContext5, (byte) 27);
                    CastContextHolder castContext6 = component.castContext();
                    CastHandler castHandler = new CastHandler(castContext6, (byte) 1);
                    CastRestrictedTokenProvider provider = (CastRestrictedTokenProvider) component.metricsProvider.get();
                    // Several arguments come from separate castContext() and
                    // castEndpointResolver() calls. They must keep their positions because many of
                    // them share a type, for example castOption and castOption2, or
                    // endpointResolver and the one inside castSetup.
                    return new CastController(sectionRules, castPairing, castOption, context, callbacks, castOption2,
                            endpointResolver, castSetup, castQueue, castMetadata, castLogger, stateMonitor, castAdapter,
                            linkRules, castHandler, provider);
                }
            case 97:
                {
                    ContentDataSource dataSource = (ContentDataSource) component.dataSourceProvider.get();
                    // CastAuth reads from the ContentDataSource supplied by dataSourceProvider.
                    return new CastAuth(dataSource);
                }
            case 98:
                {
                    DispatcherProvider2 dispatchers = (DispatcherProvider2) component.contextProvider2.get();
                    return new CastDeviceTracker(dispatchers);
                }
            case 99:
                {
                    CastPlayer castPlayer = (CastPlayer) component.playerProvider.get();
                    // The player comes from playerProvider and is returned unchanged.
                    return castPlayer;
                }
            // Any caseId outside 0 to 99 lands here, including negative values produced by the
            // short cast. The id is included in the AssertionError to make the bad wiring visible.
            default:
                throw new AssertionError(caseId);
        }
    }
}

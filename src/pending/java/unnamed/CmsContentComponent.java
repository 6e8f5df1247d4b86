package unnamed;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvideCollectionItemRouteMapperFactory;
import com.veltavo.plus.cms.content.data.mappers.CollectionItemRouteMapper;
import com.veltavo.plus.cms.content.data.mappers.ContentActionMapper;
import com.veltavo.plus.cms.content.data.mappers.DisclosureMapper;
import com.veltavo.plus.cms.content.data.mappers.GlyphMapper;
import com.veltavo.plus.cms.content.data.mappers.ImageMapper;
import com.veltavo.plus.cms.content.data.mappers.LabelMapper;
import com.veltavo.plus.cms.content.data.mappers.PageRoutePaginationMapper;
import com.veltavo.plus.cms.content.data.mappers.PaginateMapper;
import com.veltavo.plus.cms.content.data.mappers.RouteMapper;
import com.veltavo.plus.cms.content.data.mappers.VideoEditMapper;
import com.veltavo.plus.cms.content.data.providers.PaginationMapperProvider;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ChannelMapperFactory;
import com.veltavo.plus.cms.content.data.mappers.ChannelMapper;
import com.veltavo.plus.cms.content.data.mappers.PageRouteToUriMapper;
import com.veltavo.plus.cms.content.domain.di.CmsContentDomainModule_IsPageRefreshOnUseCaseFactory;
import com.veltavo.plus.cms.content.domain.di.CmsContentDomainModule_ProvideIsHeroImmersiveRedesignEnabledUseCaseFactory;
import com.veltavo.plus.cms.content.domain.di.CmsContentDomainModule_ProvidesGetPreloadVideoOnDetailsConfigUseCaseFactory;
import com.veltavo.plus.cms.content.domain.usecases.GetPreloadVideoOnDetailsConfigUseCase;
import com.veltavo.plus.cms.content.domain.usecases.IsHeroImmersiveRedesignEnabledUseCase;
import com.veltavo.plus.cms.content.domain.usecases.IsPageRefreshOnUseCase;
import android.content.Context;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvideCmsContentRepositoryFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvideSuggestionParameterMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvidesCollectionNetToProductQueriesMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvidesPageNetToProductQueriesMapperFactory;
import com.veltavo.plus.cms.content.data.mappers.CollectionNetToProductQueriesMapper;
import com.veltavo.plus.cms.content.data.mappers.FiltersMapper;
import com.veltavo.plus.cms.content.data.mappers.PageMapper;
import com.veltavo.plus.cms.content.data.mappers.PageNetToProductQueriesMapper;
import com.veltavo.plus.cms.content.data.mappers.PageSectionMapper;
import com.veltavo.plus.cms.content.data.mappers.SuggestionParameterMapper;
import com.veltavo.plus.cms.content.data.mappers.VideoMapper;
import com.veltavo.plus.cms.content.data.mappers.VideoTypeMapper;
import com.veltavo.plus.cms.content.data.mediators.api.CmsRouteMediator;
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_ProvideFeatureFlagToViewModelConfigNetMapperFactory;
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_ProvideViewModelConfigDataSourceFactory;
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_ProvidesOverlayLabsConfigDataSourceFactory;
import com.veltavo.plus.cms.content.domain.di.CmsContentDomainModule_ProvidesGetQuickCatchupEnabledUseCaseFactory;
import com.veltavo.plus.cms.content.domain.repositories.CmsContentRepository;
import com.veltavo.plus.cms.content.domain.usecases.GetQuickCatchupEnabledUseCase;
import com.veltavo.plus.cms.content.data.api.OverlayFeatureFlagDataSource;
import com.veltavo.plus.cms.content.data.di.SearchDataModule_ProvideCmsSearchRepositoryFactory;
import com.veltavo.plus.cms.content.data.di.SearchDataModule_ProvideSearchContentDataSourceFactory;
import com.veltavo.plus.cms.content.data.di.SearchDataModule_ProvideSearchContentMediatorFactory;
import com.veltavo.plus.cms.content.data.mappers.AiringMapper;
import com.veltavo.plus.cms.content.domain.di.CmsContentDomainModule_CmsSearchUseCaseFactory;
import com.veltavo.plus.cms.content.domain.di.CmsContentDomainModule_LoadPageSectionUseCaseFactory;
import com.veltavo.plus.cms.content.domain.di.CmsContentDomainModule_LoadPageUseCaseFactory;
import com.veltavo.plus.cms.content.domain.di.CmsContentDomainModule_ProvidesGetSmallTilesFeatureFlagUseCaseFactory;
import com.veltavo.plus.cms.content.domain.usecases.CmsSearchUseCase;
import com.veltavo.plus.cms.content.domain.usecases.GetSmallTilesFeatureFlagUseCase;
import com.veltavo.plus.cms.content.domain.usecases.LoadPageSectionUseCase;
import com.veltavo.plus.cms.content.domain.usecases.LoadPageUseCase;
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
import com.veltavo.plus.cms.content.data.mappers.UserActionMapper;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.LocationServices;
import java.util.concurrent.ConcurrentHashMap;
import android.app.KeyguardManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvideContentFeedConfigRepositoryFactory;
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_ProvideFeatureFlagToContentFeedConfigMapperFactory;
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_ProvideShortsFeatureFlagDataSourceFactory;
import com.veltavo.plus.cms.content.domain.di.CmsContentDomainModule_ProvideGetContentFeedConfigUseCaseFactory;
import com.veltavo.plus.cms.content.domain.usecases.GetContentFeedConfigUseCase;
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.FormatV6$Companion;
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_BindCmsContentApiFactory;
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_ProvideThrowableMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_BadgeMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvideAiringAvailabilityMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvideBadgeIdMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvidesAiringMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvidesAiringTaxonomyMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvidesDistributionChannelMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvidesOverlayMapperFactory;
import com.veltavo.plus.cms.content.data.mappers.CustomAttributesMapper;
import com.veltavo.plus.cms.content.data.mappers.ImageAlignmentMapper;
import com.veltavo.plus.cms.content.data.mappers.StateMapper;
import java.util.List;
import kotlin.collections.a;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvidePageFeatureFlagsRepositoryFactory;
import com.veltavo.plus.cms.content.data.di.SearchDataModule_ProvideConversationalSearchFeatureFlagDataSourceFactory;
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_ProvideFeatureFlagToPageRefreshMapperFactory;
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_ProvideHeroRedesignFeatureFlagDataSourceFactory;
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_ProvideInlineVideoFeatureFlagDataSourceFactory;
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_ProvidePageRefreshFeatureFlagDataSourceFactory;
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_ProvidePreloadVideoOnDetailsConfigNetToConfigMapperFactory;
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_ProvidesPreloadVideoOnDetailsFeatureFlagDataSourceFactory;
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_ProvidesQuickCatchupFeatureFlagDataSourceFactory;
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_ProvidesTileFeatureFlagDataSourceFactory;
import com.veltavo.plus.cms.content.domain.di.CmsContentDomainModule_ProvideGetConversationalSearchRouteUseCaseFactory;
import com.veltavo.plus.cms.content.domain.repositories.PageFeatureFlagsRepository;
import com.veltavo.plus.cms.content.domain.usecases.GetConversationalSearchRouteUseCase;
import android.app.Application;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_LinkMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvidePageSectionItemMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_TaxonomyMapperFactory;
import com.veltavo.plus.cms.content.data.mappers.ArticleMapper;
import com.veltavo.plus.cms.content.data.mappers.AvatarMapper;
import com.veltavo.plus.cms.content.data.mappers.PageSectionItemMapper;
import com.veltavo.plus.cms.content.data.mappers.ShowMapper;
import com.veltavo.plus.cms.content.data.mappers.TaxonomyMapper;
import java.util.HashMap;

/**
 * Holds the dependencies this component hands out: the stored constructor arguments below, plus
 * one provider field per binding, each built with this instance and an integer id. All fields are
 * public and final, so each is set exactly once, in the constructor.
 */
public final class CmsContentComponent extends BaseComponent2 {
   /**
    * Points back at this same instance. It is set before any provider is built, so code holding a
    * provider can reach the component through it without seeing null.
    */
   public final CmsContentComponent self;
   public final AppContextHolder contextHolder;
   public final ContentMapper2 accessibilityFactory;
   public final ModifierList contentFeedRepository;
   public final ContentMapper7 clientFactory;
   public final ConfigSource dataSource;
   public final MappingSource mappingSource;
   public final FocusMapper cacheConfig;
   public final ItemMapper locationProvider;
   public final ContentMappers buildCollectionView;
   public final LinkUtils createLicenseChecker;
   public final MultiMapper2 cacheKeys;
   public final ConfigSource contentFeedConfigSource;
   public final LifecycleHolder lifecycle;
   public final DetailsHolder detailsHolder2;
   public final ValueMapper3 offerHolder;
   public final StateHandler stateHandler2;
   public final ContentMapper3 linkFactory;
   public final ValueMapper3 routeConfig;
   public final DurationUtils mapperFactory;
   public final MultiMapper multiMapper;
   public final DurationUtils adapterFactory2;
   public final ValueMapper2 valueMapping;
   public final BadgeMapper pagerHelper;
   public final SessionMapper analyticsTracker;
   public final ContentMapper2 cmsRequestQueue;
   public final ValueMapper4 articleStore;
   public final DurationUtils repositoryFactory;
   public final ContentMapper contentMapper;
   public final ContentMapper7 adapterFactory;
   public final ConfigHolder configHolder;
   public final StateHandler stateHandler;
   public final Provider2 sessionProvider;
   public final Provider2 contextProvider2;
   public final Provider2 httpProvider2;
   public final Provider2 cacheProvider;
   public final Provider2 dataProvider;
   public final Provider2 imageProvider2;
   public final Provider2 sessionProvider2;
   public final Provider2 playerProvider4;
   public final Provider2 analyticsProvider;
   public final Provider2 cmsRepositoryProvider;
   public final Provider2 channelProvider;
   public final Provider2 provider11;
   public final Provider2 repositoryProvider;
   public final Provider2 provider13;
   public final Provider2 provider14;
   public final Provider2 provider15;
   public final Provider2 provider16;
   public final Provider2 labelMapper;
   public final Provider2 playerProvider5;
   public final Provider2 clientProvider;
   public final Provider2 accountProvider;
   public final Provider2 httpProvider3;
   public final Provider2 settingsProvider;
   public final Provider2 accessibilityProvider;
   public final Provider2 cacheProvider5;
   public final Provider2 provider26;
   public final Provider2 schedulerProvider;
   public final SwitchingProvider provider32;
   public final Provider2 networkProvider;
   public final Provider2 createCrashReporter;
   public final Provider2 logProvider;
   public final Provider2 dataSourceProvider;
   public final Provider2 metricsProvider2;
   public final Provider2 configProvider;
   public final Provider2 watchStateProvider;
   public final Provider2 connectivityManagerProvider;
   public final Provider2 authProvider5;
   public final Provider2 storageProvider;
   public final Provider2 cookieProvider3;
   public final Provider2 cookieProvider4;
   public final Provider2 pageLoaderProvider2;
   public final Provider2 httpClientProvider;
   public final Provider2 authProvider6;
   public final Provider2 provider47;
   public final Provider2 provider48;
   public final Provider2 provider46;
   public final Provider2 loggerProvider;
   public final Provider2 imageProvider;
   public final Provider2 pageProvider;
   public final Provider2 contentProvider;
   public final Provider2 adProvider;
   public final Provider2 actionMapper;
   public final Provider2 contextProvider;
   public final Provider2 dbProvider;
   public final Provider2 eventProvider;
   public final Provider2 playerProvider2;
   public final Provider2 playerProvider3;
   public final Provider2 cacheProvider2;
   public final SwitchingProvider mapperHolder;
   public final Provider2 sectionProvider;
   public final Provider2 clockProvider2;
   public final Provider2 threadProvider;
   public final Provider2 routerProvider2;
   public final Provider2 queueProvider2;
   public final SwitchingProvider provider67;
   public final Provider2 themeProvider;
   public final Provider2 analyticsMetaProvider;
   public final Provider2 disclosureMapper;
   public final DelegateProvider showMapperProvider;
   public final SwitchingProvider provider73;
   public final DelegateProvider mapperProvider2;
   public final Provider2 dispatcherProvider;
   public final Provider2 flowProvider;
   public final SwitchingProvider channelMapperProvider;
   public final Provider2 cacheProvider4;
   public final Provider2 drmProvider;
   public final Provider2 eventProvider3;
   public final SwitchingProvider routeMediator;
   public final SwitchingProvider provider51;
   public final Provider2 provider81;
   public final Provider2 provider80;
   public final Provider2 provider82;
   public final Provider2 provider83;
   public final Provider2 provider84;
   public final Provider2 layoutProvider;
   public final Provider2 provider86;
   public final Provider2 provider88;
   public final SwitchingProvider avatarMapperProvider;
   public final Provider2 provider50;
   public final Provider2 rendererProvider;
   public final Provider2 alarmProvider;
   public final Provider2 retryProvider;
   public final Provider2 provider91;
   public final Provider2 provider94;
   public final Provider2 provider93;
   public final Provider2 provider95;
   public final Provider2 provider97;
   public final Provider2 prefsProvider;
   public final Provider2 provider101;
   public final Provider2 provider102;
   public final Provider2 provider103;
   public final Provider2 provider104;
   public final Provider2 provider105;
   public final Provider2 provider100;
   public final Provider2 provider99;
   public final Provider2 provider106;
   public final Provider2 provider107;
   public final Provider2 provider96;
   public final Provider2 provider108;
   public final Provider2 provider109;
   public final Provider2 provider110;
   public final Provider2 provider111;
   public final Provider2 provider112;
   public final Provider2 provider113;
   public final Provider2 provider114;
   public final Provider2 provider115;
   public final Provider2 provider117;
   public final Provider2 provider118;
   public final Provider2 provider116;
   public final Provider2 provider120;
   public final Provider2 provider119;
   public final Provider2 provider121;
   public final Provider2 provider122;
   public final Provider2 provider123;
   public final Provider2 provider124;
   public final Provider2 provider126;
   public final Provider2 provider125;
   public final Provider2 provider127;
   public final Provider2 provider128;
   public final Provider2 provider129;
   public final Provider2 provider130;
   public final Provider2 provider131;
   public final Provider2 provider132;
   public final Provider2 provider133;
   public final Provider2 provider134;
   public final Provider2 provider135;
   public final Provider2 provider136;
   public final Provider2 provider137;
   public final Provider2 provider138;
   public final Provider2 provider139;
   public final Provider2 provider140;
   public final Provider2 provider141;
   public final Provider2 provider142;
   public final Provider2 provider143;
   public final Provider2 provider144;
   public final Provider2 provider145;
   public final Provider2 provider146;
   public final Provider2 provider147;
   public final Provider2 provider148;
   public final Provider2 provider150;
   public final Provider2 provider151;
   public final Provider2 provider152;
   public final Provider2 provider153;
   public final Provider2 provider154;
   public final Provider2 provider156;
   public final Provider2 provider155;
   public final Provider2 provider157;
   public final Provider2 provider158;
   public final Provider2 provider159;
   public final Provider2 provider160;
   public final Provider2 provider161;
   public final Provider2 provider162;
   public final Provider2 provider163;
   public final Provider2 provider165;
   public final Provider2 provider164;
   public final Provider2 provider166;
   public final SwitchingProvider provider149;
   public final Provider2 provider167;
   public final Provider2 provider168;
   public final Provider2 provider169;

   /**
    * Many parameters share a type: four SessionMapper, three ConfigHolder, three StateHandler,
    * three ContentMapper7, and several MultiMapper, ValueMapper2 and MappingSource values. They
    * are matched by position only, so two same-typed arguments swapped at a call site still
    * compile and are stored in the wrong fields. Only some of the arguments are kept as fields
    * here.
    */
   public CmsContentComponent(LiveDataSource liveDataSource, ModelMapper modelMapper, AppContextHolder contextHolder, ValueMapper2 valueMapping, BadgeMapper pagerHelper, MultiMapper firstMultiMapper, ModelMapper secondModelMapper, ContentMapper4 contentMapper4, ValueMapper2 secondValueMapping, MultiMapper secondMultiMapper, BadgeMapper badgeMapper, MultiMapper multiMapper, ItemBinder itemBinder, ContentMapper3 linkFactory, MultiMapper thirdMultiMapper, ValueMapper2 thirdValueMapping, ContentMappers contentMappers, ContentMapper6 contentMapper6, DurationUtils repositoryFactory, DurationUtils adapterFactory2, DurationUtils mapperFactory, TrackingMapper trackingMapper, LinkUtils createLicenseChecker, ValueMapper valueMapper, MappingSource secondMappingSource, LifecycleHolder lifecycle, ValueMapper secondValueMapper, MappingSource thirdMappingSource, ValueMapper3 routeConfig, MappingSource mappingSource, ValueMapper3 offerHolder, SessionMapper sessionMapper, ValueMapper4 articleStore, MappingDispatcher mappingDispatcher, ContentMappers buildCollectionView, SessionMapper analyticsTracker, MultiMapper2 multiMapper2, ContentMappers secondContentMappers, SessionMapper secondSessionMapper, MultiMapper2 cacheKeys, DetailsHolder detailsHolder2, ItemMapper locationProvider, SessionMapper thirdSessionMapper, FocusMapper focusMapper, ViewBinder viewBinder, ConfigSource contentFeedConfigSource, ConfigHolder configHolder, StateHandler stateHandler, ContentMapper7 contentMapper7, ContentMapper2 accessibilityFactory, ContentMapper2 cmsRequestQueue, FocusMapper cacheConfig, ContentMapper contentMapper, ConfigHolder secondConfigHolder, ViewBinder secondViewBinder, ContentMapper7 clientFactory, ConfigSource dataSource, ConfigHolder thirdConfigHolder, StateHandler stateHandler2, ContentMapper7 adapterFactory, StateHandler thirdStateHandler, FocusMapper secondFocusMapper, ViewBinder thirdViewBinder, PlaybackCodec playbackCodec, PlaybackSession playbackSession, ModifierList contentFeedRepository, MultiTypeHandler multiTypeHandler) {
      // This must stay the first assignment. Every provider below receives `this` while the
      // constructor is still running, and only fields assigned above a given line are non-null at
      // that point.
      this.self = this;
      // The plain stored arguments are all assigned before the first provider is created. Anything
      // a provider reads from the component during its own construction will therefore see them
      // set.
      this.contextHolder = contextHolder;
      this.accessibilityFactory = accessibilityFactory;
      this.contentFeedRepository = contentFeedRepository;
      this.clientFactory = clientFactory;
      this.dataSource = dataSource;
      this.mappingSource = mappingSource;
      this.cacheConfig = cacheConfig;
      this.locationProvider = locationProvider;
      this.buildCollectionView = buildCollectionView;
      this.createLicenseChecker = createLicenseChecker;
      this.cacheKeys = cacheKeys;
      this.contentFeedConfigSource = contentFeedConfigSource;
      this.lifecycle = lifecycle;
      this.detailsHolder2 = detailsHolder2;
      this.offerHolder = offerHolder;
      this.stateHandler2 = stateHandler2;
      this.linkFactory = linkFactory;
      this.routeConfig = routeConfig;
      this.mapperFactory = mapperFactory;
      this.multiMapper = multiMapper;
      this.adapterFactory2 = adapterFactory2;
      this.valueMapping = valueMapping;
      this.pagerHelper = pagerHelper;
      this.analyticsTracker = analyticsTracker;
      this.cmsRequestQueue = cmsRequestQueue;
      this.articleStore = articleStore;
      this.repositoryFactory = repositoryFactory;
      this.contentMapper = contentMapper;
      this.adapterFactory = adapterFactory;
      this.configHolder = configHolder;
      this.stateHandler = stateHandler;
      // From here on, the integer passed with `this` is the only argument that tells one provider
      // from another of the same kind. Swapping two ids swaps what the two fields hand out, even
      // though the code still compiles. Field order does not follow id order: this field gets id 1
      // and the next one gets id 0.
      this.sessionProvider = CachingProviders.wrap(new SwitchingProvider(this, 1));
      // Most bindings go through ProviderFactory.scoped. Those built with CachingProviders.wrap,
      // ReusableProviders.wrap or a bare SwitchingProvider are built differently on purpose. Keep
      // each binding's kind when moving or renaming a field.
      this.contextProvider2 = ProviderFactory.scoped(this, 0);
      this.httpProvider2 = ProviderFactory.scoped(this, 3);
      this.cacheProvider = ProviderFactory.scoped(this, 2);
      this.dataProvider = ProviderFactory.scoped(this, 4);
      this.imageProvider2 = ProviderFactory.scoped(this, 6);
      this.sessionProvider2 = ProviderFactory.scoped(this, 7);
      this.playerProvider4 = ProviderFactory.scoped(this, 5);
      // Like sessionProvider, this field wraps a SwitchingProvider in CachingProviders.wrap
      // instead of calling ProviderFactory.scoped. Only a handful of fields in this constructor
      // are built this way.
      this.analyticsProvider = CachingProviders.wrap(new SwitchingProvider(this, 8));
      this.cmsRepositoryProvider = ProviderFactory.scoped(this, 9);
      this.channelProvider = ProviderFactory.scoped(this, 10);
      this.provider11 = ProviderFactory.scoped(this, 11);
      this.repositoryProvider = ProviderFactory.scoped(this, 12);
      this.provider13 = ProviderFactory.scoped(this, 13);
      this.provider14 = ProviderFactory.scoped(this, 14);
      this.provider15 = ProviderFactory.scoped(this, 15);
      this.provider16 = ProviderFactory.scoped(this, 16);
      this.labelMapper = ProviderFactory.scoped(this, 17);
      this.playerProvider5 = ProviderFactory.scoped(this, 18);
      this.clientProvider = ProviderFactory.scoped(this, 24);
      this.accountProvider = ProviderFactory.scoped(this, 23);
      this.httpProvider3 = ProviderFactory.scoped(this, 27);
      this.settingsProvider = ProviderFactory.scoped(this, 28);
      this.accessibilityProvider = ProviderFactory.scoped(this, 29);
      this.cacheProvider5 = ProviderFactory.scoped(this, 30);
      this.provider26 = ProviderFactory.scoped(this, 26);
      this.schedulerProvider = ProviderFactory.scoped(this, 31);
      // This is a bare SwitchingProvider with no wrapper. The field is declared as
      // SwitchingProvider rather than Provider2 to match. Putting a wrapper around it means the
      // wrapper's result must fit this field's type.
      this.provider32 = new SwitchingProvider(this, 32);
      this.networkProvider = ProviderFactory.scoped(this, 25);
      this.createCrashReporter = ProviderFactory.scoped(this, 22);
      this.logProvider = ProviderFactory.scoped(this, 34);
      this.dataSourceProvider = ProviderFactory.scoped(this, 33);
      this.metricsProvider2 = ProviderFactory.scoped(this, 35);
      this.configProvider = ProviderFactory.scoped(this, 37);
      this.watchStateProvider = ProviderFactory.scoped(this, 36);
      this.connectivityManagerProvider = ProviderFactory.scoped(this, 38);
      this.authProvider5 = ProviderFactory.scoped(this, 39);
      this.storageProvider = ProviderFactory.scoped(this, 40);
      this.cookieProvider3 = ProviderFactory.scoped(this, 41);
      this.cookieProvider4 = ProviderFactory.scoped(this, 43);
      this.pageLoaderProvider2 = ProviderFactory.scoped(this, 42);
      this.httpClientProvider = ProviderFactory.scoped(this, 45);
      this.authProvider6 = ProviderFactory.scoped(this, 44);
      this.provider47 = ProviderFactory.scoped(this, 47);
      this.provider48 = ProviderFactory.scoped(this, 48);
      this.provider46 = ProviderFactory.scoped(this, 46);
      this.loggerProvider = ProviderFactory.scoped(this, 21);
      this.imageProvider = ProviderFactory.scoped(this, 49);
      this.pageProvider = ProviderFactory.scoped(this, 20);
      this.contentProvider = ProviderFactory.scoped(this, 19);
      this.adProvider = ProviderFactory.scoped(this, 52);
      this.actionMapper = ProviderFactory.scoped(this, 53);
      this.contextProvider = ProviderFactory.scoped(this, 54);
      this.dbProvider = ProviderFactory.scoped(this, 57);
      this.eventProvider = ProviderFactory.scoped(this, 56);
      this.playerProvider2 = ProviderFactory.scoped(this, 55);
      this.playerProvider3 = ProviderFactory.scoped(this, 58);
      this.cacheProvider2 = ProviderFactory.scoped(this, 60);
      // mapperHolder is another bare SwitchingProvider with a SwitchingProvider-typed field, the
      // same as provider32.
      this.mapperHolder = new SwitchingProvider(this, 59);
      this.sectionProvider = ProviderFactory.scoped(this, 62);
      this.clockProvider2 = ProviderFactory.scoped(this, 61);
      this.threadProvider = ProviderFactory.scoped(this, 65);
      this.routerProvider2 = ProviderFactory.scoped(this, 64);
      this.queueProvider2 = ProviderFactory.scoped(this, 66);
      // This is a bare SwitchingProvider. Id 67 sits between scoped ids 66 and 63 in assignment
      // order, so the ids cannot be used to locate a field's position.
      this.provider67 = new SwitchingProvider(this, 67);
      this.themeProvider = ProviderFactory.scoped(this, 63);
      this.analyticsMetaProvider = CachingProviders.wrap(new SwitchingProvider(this, 70));
      this.disclosureMapper = ProviderFactory.scoped(this, 71);
      // The holder is created empty, and its delegate is bound a few lines further down. Anything
      // built in between that reads this field gets the holder itself, whose delegate is still
      // null until the binding below. Code must not pull from this holder before then.
      this.showMapperProvider = new DelegateProvider();
      // provider73 is built while showMapperProvider is still unbound. Moving it below the binding
      // changes nothing for it. Moving the binding above the holder's creation is not possible,
      // because the binding writes into the holder.
      this.provider73 = new SwitchingProvider(this, 73);
      // The delegate is a bare SwitchingProvider with id 72. It is kept in a local variable so it
      // can be bound after the null check below.
      SwitchingProvider showMapperDelegate = new SwitchingProvider(this, 72);
      // A delegate may be bound only once.
      if (this.showMapperProvider.delegate != null) {
         Failures.illegalState();
         // This throw ends the branch in the compiler's view, so the assignment below is never
         // reached from here. If illegalState returns normally, throwing null raises a
         // NullPointerException instead.
         throw null;
      }
      // After this line the holder forwards to id 72. The binding happens only once, on a freshly
      // created holder, so the null check above always passes in this constructor.
      this.showMapperProvider.delegate = showMapperDelegate;
      // This is the second empty holder, bound in the same way as showMapperProvider. Its delegate
      // is wrapped in CachingProviders, while showMapperProvider's delegate is bare.
      this.mapperProvider2 = new DelegateProvider();
      Provider2 mapperDelegate = CachingProviders.wrap(new SwitchingProvider(this, 69));
      // This is the same bind-once guard as above, applied to mapperProvider2. It passes here
      // because the holder was created on the line just before.
      if (this.mapperProvider2.delegate != null) {
         Failures.illegalState();
         throw null;
      }
      this.mapperProvider2.delegate = mapperDelegate;
      this.dispatcherProvider = ProviderFactory.scoped(this, 74);
      this.flowProvider = ProviderFactory.scoped(this, 75);
      // Id 68 is assigned only after both delegate holders are bound. Anything it reads from those
      // two fields during construction already has its delegate set.
      this.channelMapperProvider = new SwitchingProvider(this, 68);
      this.cacheProvider4 = ProviderFactory.scoped(this, 76);
      this.drmProvider = ProviderFactory.scoped(this, 77);
      this.eventProvider3 = ProviderFactory.scoped(this, 79);
      this.routeMediator = new SwitchingProvider(this, 78);
      this.provider51 = new SwitchingProvider(this, 51);
      // Ids 81 and 80 are assigned in reverse order, and both are wrapped by CachingProviders
      // rather than scoped.
      this.provider81 = CachingProviders.wrap(new SwitchingProvider(this, 81));
      this.provider80 = CachingProviders.wrap(new SwitchingProvider(this, 80));
      this.provider82 = ProviderFactory.scoped(this, 82);
      this.provider83 = ProviderFactory.scoped(this, 83);
      this.provider84 = ProviderFactory.scoped(this, 84);
      this.layoutProvider = ProviderFactory.scoped(this, 87);
      this.provider86 = ProviderFactory.scoped(this, 86);
      this.provider88 = ProviderFactory.scoped(this, 88);
      this.avatarMapperProvider = new SwitchingProvider(this, 85);
      this.provider50 = ProviderFactory.scoped(this, 50);
      this.rendererProvider = ProviderFactory.scoped(this, 90);
      this.alarmProvider = ProviderFactory.scoped(this, 89);
      this.retryProvider = ProviderFactory.scoped(this, 92);
      this.provider91 = ProviderFactory.scoped(this, 91);
      this.provider94 = ProviderFactory.scoped(this, 94);
      this.provider93 = ProviderFactory.scoped(this, 93);
      this.provider95 = ProviderFactory.scoped(this, 95);
      this.provider97 = ProviderFactory.scoped(this, 97);
      this.prefsProvider = ProviderFactory.scoped(this, 98);
      this.provider101 = ProviderFactory.scoped(this, 101);
      this.provider102 = ProviderFactory.scoped(this, 102);
      this.provider103 = ProviderFactory.scoped(this, 103);
      this.provider104 = ProviderFactory.scoped(this, 104);
      this.provider105 = ProviderFactory.scoped(this, 105);
      this.provider100 = ProviderFactory.scoped(this, 100);
      this.provider99 = ProviderFactory.scoped(this, 99);
      this.provider106 = ProviderFactory.scoped(this, 106);
      this.provider107 = ProviderFactory.scoped(this, 107);
      this.provider96 = ProviderFactory.scoped(this, 96);
      this.provider108 = ProviderFactory.scoped(this, 108);
      this.provider109 = ProviderFactory.scoped(this, 109);
      this.provider110 = ProviderFactory.scoped(this, 110);
      this.provider111 = ProviderFactory.scoped(this, 111);
      this.provider112 = ProviderFactory.scoped(this, 112);
      this.provider113 = ProviderFactory.scoped(this, 113);
      this.provider114 = ProviderFactory.scoped(this, 114);
      this.provider115 = ProviderFactory.scoped(this, 115);
      this.provider117 = ProviderFactory.scoped(this, 117);
      this.provider118 = ProviderFactory.scoped(this, 118);
      this.provider116 = ProviderFactory.scoped(this, 116);
      this.provider120 = ProviderFactory.scoped(this, 120);
      this.provider119 = ProviderFactory.scoped(this, 119);
      this.provider121 = ProviderFactory.scoped(this, 121);
      this.provider122 = ProviderFactory.scoped(this, 122);
      this.provider123 = ProviderFactory.scoped(this, 123);
      this.provider124 = ProviderFactory.scoped(this, 124);
      this.provider126 = ProviderFactory.scoped(this, 126);
      this.provider125 = ProviderFactory.scoped(this, 125);
      this.provider127 = ProviderFactory.scoped(this, 127);
      this.provider128 = ProviderFactory.scoped(this, 128);
      this.provider129 = ProviderFactory.scoped(this, 129);
      this.provider130 = ProviderFactory.scoped(this, 130);
      this.provider131 = ProviderFactory.scoped(this, 131);
      this.provider132 = ProviderFactory.scoped(this, 132);
      this.provider133 = ProviderFactory.scoped(this, 133);
      this.provider134 = ProviderFactory.scoped(this, 134);
      this.provider135 = ProviderFactory.scoped(this, 135);
      this.provider136 = ProviderFactory.scoped(this, 136);
      this.provider137 = ProviderFactory.scoped(this, 137);
      this.provider138 = ProviderFactory.scoped(this, 138);
      this.provider139 = ProviderFactory.scoped(this, 139);
      this.provider140 = ProviderFactory.scoped(this, 140);
      this.provider141 = ProviderFactory.scoped(this, 141);
      this.provider142 = ProviderFactory.scoped(this, 142);
      this.provider143 = ProviderFactory.scoped(this, 143);
      this.provider144 = ProviderFactory.scoped(this, 144);
      this.provider145 = ProviderFactory.scoped(this, 145);
      this.provider146 = ProviderFactory.scoped(this, 146);
      this.provider147 = ProviderFactory.scoped(this, 147);
      this.provider148 = ProviderFactory.scoped(this, 148);
      this.provider150 = ProviderFactory.scoped(this, 150);
      this.provider151 = ProviderFactory.scoped(this, 151);
      this.provider152 = ProviderFactory.scoped(this, 152);
      this.provider153 = ProviderFactory.scoped(this, 153);
      this.provider154 = ProviderFactory.scoped(this, 154);
      this.provider156 = ProviderFactory.scoped(this, 156);
      this.provider155 = ProviderFactory.scoped(this, 155);
      this.provider157 = ProviderFactory.scoped(this, 157);
      this.provider158 = ProviderFactory.scoped(this, 158);
      this.provider159 = ProviderFactory.scoped(this, 159);
      this.provider160 = ProviderFactory.scoped(this, 160);
      this.provider161 = ProviderFactory.scoped(this, 161);
      this.provider162 = ProviderFactory.scoped(this, 162);
      this.provider163 = ProviderFactory.scoped(this, 163);
      this.provider165 = ProviderFactory.scoped(this, 165);
      this.provider164 = ProviderFactory.scoped(this, 164);
      this.provider166 = ProviderFactory.scoped(this, 166);
      // provider149 is a bare SwitchingProvider, created after all of ids 150 to 169 except 167 to
      // 169. Keep it below any field it reads while being built.
      this.provider149 = new SwitchingProvider(this, 149);
      this.provider167 = ProviderFactory.scoped(this, 167);
      this.provider168 = ProviderFactory.scoped(this, 168);
      this.provider169 = ProviderFactory.scoped(this, 169);
      this.provider170 = ProviderFactory.scoped(this, 170);
      this.provider172 = ProviderFactory.scoped(this, 172);
      this.provider173 = ProviderFactory.scoped(this, 173);
      this.provider174 = ProviderFactory.scoped(this, 174);
      this.provider175 = ProviderFactory.scoped(this, 175);
      this.provider171 = new SwitchingProvider(this, 171);
      this.provider177 = ProviderFactory.scoped(this, 177);
      this.provider178 = ProviderFactory.scoped(this, 178);
      this.provider176 = new SwitchingProvider(this, 176);
      this.provider179 = new SwitchingProvider(this, 179);
      this.provider181 = ProviderFactory.scoped(this, 181);
      this.provider180 = new SwitchingProvider(this, 180);
      this.provider182 = new SwitchingProvider(this, 182);
      this.provider183 = ProviderFactory.scoped(this, 183);
      this.provider184 = new SwitchingProvider(this, 184);
      this.provider185 = ProviderFactory.scoped(this, 185);
      this.provider186 = new SwitchingProvider(this, 186);
      this.provider188 = ProviderFactory.scoped(this, 188);
      this.provider189 = ProviderFactory.scoped(this, 189);
      this.provider187 = new SwitchingProvider(this, 187);
      this.provider190 = ProviderFactory.scoped(this, 190);
      this.provider192 = ProviderFactory.scoped(this, 192);
      this.provider193 = ProviderFactory.scoped(this, 193);
      this.provider191 = new SwitchingProvider(this, 191);
      this.provider194 = ProviderFactory.scoped(this, 194);
      this.provider195 = ProviderFactory.scoped(this, 195);
      this.provider196 = ProviderFactory.scoped(this, 196);
      this.provider197 = ProviderFactory.scoped(this, 197);
      this.provider198 = new SwitchingProvider(this, 198);
      this.provider199 = ProviderFactory.scoped(this, 199);
      // Ids 201 and 200 are assigned in reverse order and wrapped by CachingProviders, in the same
      // way as 81 and 80 above.
      this.provider201 = CachingProviders.wrap(new SwitchingProvider(this, 201));
      this.provider200 = CachingProviders.wrap(new SwitchingProvider(this, 200));
      this.provider202 = ProviderFactory.scoped(this, 202);
      this.provider203 = ProviderFactory.scoped(this, 203);
      this.provider205 = ProviderFactory.scoped(this, 205);
      this.provider206 = ProviderFactory.scoped(this, 206);
      this.provider207 = ProviderFactory.scoped(this, 207);
      this.provider208 = ProviderFactory.scoped(this, 208);
      this.provider209 = ProviderFactory.scoped(this, 209);
      this.provider210 = ProviderFactory.scoped(this, 210);
      this.provider211 = ProviderFactory.scoped(this, 211);
      this.provider214 = ProviderFactory.scoped(this, 214);
      this.provider213 = ProviderFactory.scoped(this, 213);
      this.provider215 = ProviderFactory.scoped(this, 215);
      this.provider212 = ProviderFactory.scoped(this, 212);
      this.provider216 = ProviderFactory.scoped(this, 216);
      this.provider204 = new SwitchingProvider(this, 204);
      this.provider218 = ProviderFactory.scoped(this, 218);
      this.provider219 = ProviderFactory.scoped(this, 219);
      this.provider220 = ProviderFactory.scoped(this, 220);
      this.provider217 = new SwitchingProvider(this, 217);
      this.provider222 = new SwitchingProvider(this, 222);
      this.provider226 = new SwitchingProvider(this, 226);
      this.provider227 = new SwitchingProvider(this, 227);
      this.provider225 = new SwitchingProvider(this, 225);
      this.provider224 = new SwitchingProvider(this, 224);
      this.provider229 = ProviderFactory.scoped(this, 229);
      this.provider228 = new SwitchingProvider(this, 228);
      this.provider223 = new SwitchingProvider(this, 223);
      this.provider233 = ProviderFactory.scoped(this, 233);
      this.provider234 = ProviderFactory.scoped(this, 234);
      this.provider232 = ProviderFactory.scoped(this, 232);
      this.provider235 = ProviderFactory.scoped(this, 235);
      this.provider231 = ProviderFactory.scoped(this, 231);
      this.provider236 = ProviderFactory.scoped(this, 236);
      this.provider230 = new SwitchingProvider(this, 230);
      this.provider238 = new SwitchingProvider(this, 238);
      this.provider239 = ProviderFactory.scoped(this, 239);
      this.provider237 = new SwitchingProvider(this, 237);
      this.provider240 = new SwitchingProvider(this, 240);
      this.provider241 = new SwitchingProvider(this, 241);
      this.provider243 = new SwitchingProvider(this, 243);
      this.provider242 = new SwitchingProvider(this, 242);
      this.provider244 = new SwitchingProvider(this, 244);
      this.provider247 = ProviderFactory.scoped(this, 247);
      this.provider246 = ProviderFactory.scoped(this, 246);
      this.provider245 = new SwitchingProvider(this, 245);
      this.provider249 = ProviderFactory.scoped(this, 249);
      this.provider248 = new SwitchingProvider(this, 248);
      this.provider250 = new SwitchingProvider(this, 250);
      this.provider251 = ProviderFactory.scoped(this, 251);
      this.provider252 = ProviderFactory.scoped(this, 252);
      this.provider253 = ProviderFactory.scoped(this, 253);
      this.provider254 = ProviderFactory.scoped(this, 254);
      this.provider255 = ProviderFactory.scoped(this, 255);
      this.provider257 = new SwitchingProvider(this, 257);
      this.provider258 = ProviderFactory.scoped(this, 258);
      this.provider256 = new SwitchingProvider(this, 256);
      this.provider260 = new SwitchingProvider(this, 260);
      this.provider261 = ProviderFactory.scoped(this, 261);
      this.provider259 = ProviderFactory.scoped(this, 259);
      this.provider262 = ProviderFactory.scoped(this, 262);
      this.provider264 = ProviderFactory.scoped(this, 264);
      this.provider263 = ProviderFactory.scoped(this, 263);
      this.provider265 = ProviderFactory.scoped(this, 265);
      this.provider221 = new SwitchingProvider(this, 221);
      this.provider266 = ProviderFactory.scoped(this, 266);
      this.provider270 = ProviderFactory.scoped(this, 270);
      this.provider271 = ProviderFactory.scoped(this, 271);
      this.provider272 = ProviderFactory.scoped(this, 272);
      this.provider273 = ProviderFactory.scoped(this, 273);
      this.provider274 = ProviderFactory.scoped(this, 274);
      this.provider275 = ProviderFactory.scoped(this, 275);
      // This is the first of only four fields wrapped by ReusableProviders.wrap; the others are
      // ids 298, 323 and 398. Switching it to ProviderFactory.scoped or CachingProviders.wrap
      // changes which wrapper governs what this field hands out.
      this.provider276 = ReusableProviders.wrap(new SwitchingProvider(this, 276));
      this.provider269 = ProviderFactory.scoped(this, 269);
      this.provider268 = ProviderFactory.scoped(this, 268);
      // Id 267 is assigned after ids 268 to 276. That places it after every field in that range it
      // could read during construction.
      this.provider267 = new SwitchingProvider(this, 267);
      this.provider277 = ProviderFactory.scoped(this, 277);
      this.provider278 = ProviderFactory.scoped(this, 278);
      this.provider279 = ProviderFactory.scoped(this, 279);
      this.provider280 = ProviderFactory.scoped(this, 280);
      this.provider281 = ProviderFactory.scoped(this, 281);
      this.provider282 = ProviderFactory.scoped(this, 282);
      this.provider283 = ProviderFactory.scoped(this, 283);
      this.provider284 = ProviderFactory.scoped(this, 284);
      this.provider285 = ProviderFactory.scoped(this, 285);
      this.provider286 = ProviderFactory.scoped(this, 286);
      this.provider287 = ProviderFactory.scoped(this, 287);
      this.provider289 = ProviderFactory.scoped(this, 289);
      this.provider290 = ProviderFactory.scoped(this, 290);
      this.provider291 = ProviderFactory.scoped(this, 291);
      this.provider292 = ProviderFactory.scoped(this, 292);
      this.provider293 = ProviderFactory.scoped(this, 293);
      this.provider288 = ProviderFactory.scoped(this, 288);
      this.provider294 = ProviderFactory.scoped(this, 294);
      this.provider295 = ProviderFactory.scoped(this, 295);
      this.provider296 = ProviderFactory.scoped(this, 296);
      this.provider297 = ProviderFactory.scoped(this, 297);
      this.provider298 = ReusableProviders.wrap(new SwitchingProvider(this, 298));
      this.provider299 = ProviderFactory.scoped(this, 299);
      this.provider300 = ProviderFactory.scoped(this, 300);
      this.provider301 = ProviderFactory.scoped(this, 301);
      this.provider302 = ProviderFactory.scoped(this, 302);
      this.provider303 = ProviderFactory.scoped(this, 303);
      this.provider305 = ProviderFactory.scoped(this, 305);
      this.provider304 = new SwitchingProvider(this, 304);
      this.provider307 = ProviderFactory.scoped(this, 307);
      this.provider308 = ProviderFactory.scoped(this, 308);
      this.provider309 = ProviderFactory.scoped(this, 309);
      this.provider310 = ProviderFactory.scoped(this, 310);
      this.provider311 = ProviderFactory.scoped(this, 311);
      this.provider312 = ProviderFactory.scoped(this, 312);
      this.provider306 = new SwitchingProvider(this, 306);
      this.provider313 = new SwitchingProvider(this, 313);
      this.provider315 = ProviderFactory.scoped(this, 315);
      this.provider316 = ProviderFactory.scoped(this, 316);
      this.provider317 = ProviderFactory.scoped(this, 317);
      this.provider318 = ProviderFactory.scoped(this, 318);
      this.provider319 = ProviderFactory.scoped(this, 319);
      this.provider314 = new SwitchingProvider(this, 314);
      this.provider320 = new SwitchingProvider(this, 320);
      this.provider321 = new SwitchingProvider(this, 321);
      this.provider322 = new SwitchingProvider(this, 322);
      this.provider323 = ReusableProviders.wrap(new SwitchingProvider(this, 323));
      this.provider324 = ProviderFactory.scoped(this, 324);
      this.provider325 = ProviderFactory.scoped(this, 325);
      this.provider326 = ProviderFactory.scoped(this, 326);
      this.provider327 = new SwitchingProvider(this, 327);
      this.provider329 = ProviderFactory.scoped(this, 329);
      this.provider330 = ProviderFactory.scoped(this, 330);
      this.provider328 = new SwitchingProvider(this, 328);
      this.provider331 = ProviderFactory.scoped(this, 331);
      this.provider332 = ProviderFactory.scoped(this, 332);
      this.provider333 = ProviderFactory.scoped(this, 333);
      this.provider335 = ProviderFactory.scoped(this, 335);
      this.provider334 = new SwitchingProvider(this, 334);
      this.provider336 = new SwitchingProvider(this, 336);
      this.provider337 = new SwitchingProvider(this, 337);
      this.provider339 = ProviderFactory.scoped(this, 339);
      this.provider338 = new SwitchingProvider(this, 338);
      this.provider340 = new SwitchingProvider(this, 340);
      this.provider342 = ProviderFactory.scoped(this, 342);
      this.provider343 = ProviderFactory.scoped(this, 343);
      this.provider344 = ProviderFactory.scoped(this, 344);
      this.provider341 = new SwitchingProvider(this, 341);
      this.provider345 = new SwitchingProvider(this, 345);
      this.provider346 = new SwitchingProvider(this, 346);
      this.provider348 = ProviderFactory.scoped(this, 348);
      this.provider347 = new SwitchingProvider(this, 347);
      this.provider349 = new SwitchingProvider(this, 349);
      this.provider351 = ProviderFactory.scoped(this, 351);
      this.provider350 = new SwitchingProvider(this, 350);
      this.provider353 = new SwitchingProvider(this, 353);
      this.provider354 = new SwitchingProvider(this, 354);
      this.provider355 = new SwitchingProvider(this, 355);
      this.provider358 = ProviderFactory.scoped(this, 358);
      this.provider359 = new SwitchingProvider(this, 359);
      this.provider360 = new SwitchingProvider(this, 360);
      this.provider357 = new SwitchingProvider(this, 357);
      this.provider356 = new SwitchingProvider(this, 356);
      this.provider352 = new SwitchingProvider(this, 352);
      this.provider362 = ProviderFactory.scoped(this, 362);
      this.provider361 = new SwitchingProvider(this, 361);
      this.provider363 = ProviderFactory.scoped(this, 363);
      this.provider364 = ProviderFactory.scoped(this, 364);
      this.provider365 = new SwitchingProvider(this, 365);
      this.provider366 = ProviderFactory.scoped(this, 366);
      this.provider367 = ProviderFactory.scoped(this, 367);
      this.provider368 = ProviderFactory.scoped(this, 368);
      this.provider370 = ProviderFactory.scoped(this, 370);
      this.provider369 = ProviderFactory.scoped(this, 369);
      this.provider371 = new SwitchingProvider(this, 371);
      this.provider372 = new SwitchingProvider(this, 372);
      this.provider374 = new SwitchingProvider(this, 374);
      this.provider375 = new SwitchingProvider(this, 375);
      this.provider376 = new SwitchingProvider(this, 376);
      this.provider377 = new SwitchingProvider(this, 377);
      this.provider378 = new SwitchingProvider(this, 378);
      this.provider379 = new SwitchingProvider(this, 379);
      this.provider373 = new SwitchingProvider(this, 373);
      this.provider380 = new SwitchingProvider(this, 380);
      this.provider381 = new SwitchingProvider(this, 381);
      this.provider382 = new SwitchingProvider(this, 382);
      this.provider383 = new SwitchingProvider(this, 383);
      this.provider384 = new SwitchingProvider(this, 384);
      this.provider385 = new SwitchingProvider(this, 385);
      this.provider387 = ProviderFactory.scoped(this, 387);
      this.provider386 = new SwitchingProvider(this, 386);
      this.provider388 = ProviderFactory.scoped(this, 388);
      this.provider389 = ProviderFactory.scoped(this, 389);
      this.provider390 = ProviderFactory.scoped(this, 390);
      this.provider391 = ProviderFactory.scoped(this, 391);
      this.provider392 = ProviderFactory.scoped(this, 392);
      this.provider393 = ProviderFactory.scoped(this, 393);
      this.provider394 = new SwitchingProvider(this, 394);
      this.provider395 = ProviderFactory.scoped(this, 395);
      this.provider396 = ProviderFactory.scoped(this, 396);
      this.provider397 = ProviderFactory.scoped(this, 397);
      // This is the last ReusableProviders binding. Every field after it is a bare
      // SwitchingProvider.
      this.provider398 = ReusableProviders.wrap(new SwitchingProvider(this, 398));
      this.provider399 = new SwitchingProvider(this, 399);
      this.provider400 = new SwitchingProvider(this, 400);
      this.provider401 = new SwitchingProvider(this, 401);
      this.provider402 = new SwitchingProvider(this, 402);
      this.provider403 = new SwitchingProvider(this, 403);
      this.provider404 = new SwitchingProvider(this, 404);
      this.provider406 = new SwitchingProvider(this, 406);
      this.provider407 = new SwitchingProvider(this, 407);
      this.provider405 = new SwitchingProvider(this, 405);
      this.provider408 = new SwitchingProvider(this, 408);
   }
    /**
     * The first five fields hold mapper instances directly and the rest hold providers. None of
     * the static factory methods below read any field, so they build their graphs without an
     * instance of this component.
     */
    public final GridMapper gridMapper;
    public final FiltersMapper2 filtersMapper;
    public final FocusMapper focusMapper;
    public final ValueMapper3 valueMapper;
    public final MetadataMapper metadataMapper;
    public final InstanceProvider collectionItemRouteMapperProvider;
    public final InstanceProvider videoTypeMapperProvider;
    public final InstanceProvider onNowMapperProvider;
    public final InstanceProvider numberFormatterProvider;
    public final InstanceProvider nodeGroupMapperProvider;
    public final InstanceProvider watchProgressMapperProvider;
    public final InstanceProvider authorizationTaskWrapperProvider;
    public final InstanceProvider idMapperProvider;
    public final InstanceProvider zoomMapperProvider;
    public final InstanceProvider widgetConfigMapperProvider;
    public final SwitchingProvider placeholderOverlayMapperProvider;
    public final SwitchingProvider verticalMapperProvider;
    public final InstanceProvider itemMapperProvider;
    public final InstanceProvider primaryHighlightMapperProvider;
    public final SwitchingProvider secondaryHighlightMapperProvider;
    public final SwitchingProvider fontOverlayMapperProvider;
    public final InstanceProvider onboardingStoreProvider;
    public final InstanceProvider layoutProfileRepositoryProvider;
    public final InstanceProvider compositeMapperProvider;
    public final SwitchingProvider watchMapperProvider;
    public final InstanceProvider managerProvider;
    public final SwitchingProvider kindMapperProvider;
    public final SwitchingProvider networkMapperProvider;
    public final InstanceProvider pageMapperProvider;
    public final InstanceProvider idTypedDelegateProvider;
    public final InstanceProvider availabilityMapperProvider;
    public final InstanceProvider lifecycleHelperProvider;
    public final SwitchingProvider progressMapperProvider;
    public final InstanceProvider qualityMapperProvider;
    public final InstanceProvider recommendationMapperProvider;
    public final InstanceProvider favoriteMapperProvider;
    public final InstanceProvider badgeMapperProvider;
    public final InstanceProvider assetMapperProvider;
    /**
     * Unlike the fields above, these are not final, so the language allows them to be reassigned
     * after construction.
     */
    public SwitchingProvider homeFeedMapperProvider;
    public InstanceProvider nameMapperProvider;
    public InstanceProvider aggregateMapperProvider;
    public InstanceProvider scheduleMapperProvider;
    public InstanceProvider paginationProvider;
    public InstanceProvider navigationProvider;
    public SwitchingProvider tertiaryHighlightMapperProvider;
    public InstanceProvider typedRepositoryProvider;

    /**
     * Factories that only use new and other factories of this class build a fresh object graph on
     * every call. No object is shared between calls, or between two consumers within one call,
     * unless the same local is passed to both. This four-argument CompositeMapper overload takes
     * session, visibility and collection mappers. The ones in createNodeGroupMapper and
     * createWidgetConfigMapper take width and height first, so the argument types pick the
     * overload.
     */
    public static CompositeMapper createCompositeMapper() {
        SessionMapper sessionMapper = new SessionMapper((byte) 28);
        VisibilityMapper visibilityMapper = new VisibilityMapper((byte) 0);
        CollectionMapper collectionMapper = new CollectionMapper((byte) 0);
        return new CompositeMapper(sessionMapper, visibilityMapper, collectionMapper, (byte) 26);
    }

    /**
     * The primary, secondary and tertiary highlight factories build the same chain and differ only
     * in the final byte: 0, 1 and 2. Each builds its own FiltersMapper2(16), so the three
     * HighlightMappers never share a filter mapper.
     */
    public static HighlightMapper createTertiaryHighlightMapper() {
        FiltersMapper2 filters = new FiltersMapper2((byte) 16);
        FilterSerializer filterSerializer = new FilterSerializer(filters);
        return new HighlightMapper(filterSerializer, (byte) 2);
    }

    /**
     * StringMapper(25), StyleMapper(5) and IconMapper(5) are each built twice: once for TagMapper
     * and once for PairMapper. TextMapper(27) is also built twice. An edit to one copy does not
     * reach the other.
     */
    public static WatchMapper createWatchMapper() {
        StringMapper stringMapper = new StringMapper((byte) 25);
        TextMapper textMapper1 = new TextMapper((byte) 27);
        StyleMapper styleMapper = new StyleMapper((byte) 5);
        IconMapper iconMapper = new IconMapper((byte) 5);
        TagMapper tagMapper = new TagMapper(stringMapper, textMapper1, styleMapper, iconMapper);
        TypedDelegate typedDelegate = new TypedDelegate(tagMapper, (byte) 13);
        TextMapper textMapper2 = new TextMapper((byte) 27);
        JoinMapper joinMapper = new JoinMapper(textMapper2, (byte) 6);
        StringMapper stringMapper1 = new StringMapper((byte) 25);
        StyleMapper styleMapper1 = new StyleMapper((byte) 5);
        IconMapper iconMapper1 = new IconMapper((byte) 5);
        PairMapper pairMapper = new PairMapper(joinMapper, stringMapper1, styleMapper1, iconMapper1);
        return new WatchMapper(typedDelegate, pairMapper, (byte) 6);
    }

    public static TimePeriodMapper createTimePeriodMapper() {
        RatingMapper ratingMapper = new RatingMapper((byte) 10);
        OrderMapper orderMapper = new OrderMapper((byte) 10);
        return new TimePeriodMapper(ratingMapper, orderMapper, (byte) 3);
    }

    /**
     * Through createBadgeMapper and createAvailabilityMapper, each ManagerImpl gets its own
     * ProgressMapper and AvailabilityMapper. The steps from attributeMapper to contentMapper are
     * repeated almost line for line in createLifecycleHelper. A change made here is not carried
     * there.
     */
    public static ManagerImpl createManager() {
        GenreMapper genreMapper = new GenreMapper((byte) 0);
        AttributeMapper attributeMapper = new AttributeMapper(genreMapper, (byte) 1);
        GenreMapper genreMapper1 = new GenreMapper((byte) 0);
        WidgetMapper widgetMapper = new WidgetMapper(genreMapper1, (byte) 1);
        BadgeMapper badgeMapper = createBadgeMapper();
        YearMapper yearMapper = new YearMapper((byte) 28);
        RangeMapper rangeMapper = new RangeMapper();
        AgeMapper ageMapper = new AgeMapper(rangeMapper);
        WindowMapper windowMapper = new WindowMapper((byte) 1);
        AvailabilityMapper availabilityMapper = createAvailabilityMapper();
        GeoMapper geoMapper = new GeoMapper();
        DateMapper dateMapper = new DateMapper();
        FormatMapper formatMapper = new FormatMapper(availabilityMapper, geoMapper, dateMapper);
        ExpiryMapper expiryMapper = new ExpiryMapper((byte) 28);
        TypedDelegate typedDelegate = new TypedDelegate(expiryMapper, (byte) 3);
        ContentMapper4 contentMapper = new ContentMapper4((byte) 6);
        // Ten arguments are bound by position. Where two parameters could share a type, swapping
        // them would still compile but exchange their roles.
        return new ManagerImpl(attributeMapper, widgetMapper, badgeMapper, yearMapper, ageMapper, windowMapper, formatMapper, typedDelegate, contentMapper, (byte) 8);
    }

    /**
     * This builds three identical TypedHolder2 chains. In total there are six TextMapper(13) and
     * three IndexMapper per call, none shared between TaskWrapper, InfoMapper and
     * DescriptionMapper.
     */
    public static PreloadController createPreloadController() {
        TextMapper textMapper1 = new TextMapper((byte) 13);
        IndexMapper indexMapper1 = new IndexMapper();
        TypedHolder2 typedHolder1 = new TypedHolder2(textMapper1, indexMapper1, (byte) 4);
        TextMapper textMapper2 = new TextMapper((byte) 13);
        TaskWrapper taskWrapper = new TaskWrapper(typedHolder1, textMapper2, (byte) 6);
        TextMapper textMapper3 = new TextMapper((byte) 13);
        IndexMapper indexMapper2 = new IndexMapper();
        TypedHolder2 typedHolder2 = new TypedHolder2(textMapper3, indexMapper2, (byte) 4);
        TextMapper textMapper4 = new TextMapper((byte) 13);
        InfoMapper infoMapper = new InfoMapper(typedHolder2, textMapper4, (byte) 6);
        TextMapper textMapper5 = new TextMapper((byte) 13);
        IndexMapper indexMapper3 = new IndexMapper();
        TypedHolder2 typedHolder3 = new TypedHolder2(textMapper5, indexMapper3, (byte) 4);
        TextMapper textMapper6 = new TextMapper((byte) 13);
        DescriptionMapper descriptionMapper = new DescriptionMapper(typedHolder3, textMapper6, (byte) 6);
        return new PreloadController(taskWrapper, infoMapper, descriptionMapper);
    }

    public static KindMapper createKindMapper() {
        GridMapper grid = new GridMapper((byte) 1);
        ItemIdMapper itemIdMapper = new ItemIdMapper((byte) 1);
        StringMapper stringMapper = new StringMapper((byte) 25);
        PriceMapper priceMapper = new PriceMapper(stringMapper);
        return new KindMapper(grid, itemIdMapper, priceMapper);
    }

    public static NetworkMapper createNetworkMapper() {
        ExpiryMapper expiryMapper = new ExpiryMapper((byte) 29);
        TextMapper textMapper = new TextMapper((byte) 0);
        return new NetworkMapper(expiryMapper, textMapper);
    }

    public static NumberFormatter createNumberFormatter() {
        ViewportMapper viewportMapper = new ViewportMapper((byte) 3);
        return new NumberFormatter(viewportMapper);
    }

    public static ItemMapper createItemMapper() {
        return new ItemMapper((byte) 15);
    }

    /**
     * createManager is called twice, so manager1 (inside AggregateMapper) and manager2 are
     * distinct objects. Per call this yields two ManagerImpl, two ProgressMapper and two
     * AvailabilityMapper through the nested factories, plus one FavoriteMapper.
     */
    public static NavigationFactory createNavigationFactory() {
        WindowMapper windowMapper = new WindowMapper((byte) 0);
        ManagerImpl manager1 = createManager();
        OrderMapper orderMapper = new OrderMapper((byte) 17);
        AggregateMapper aggregateMapper = new AggregateMapper(manager1, orderMapper, (byte) 12);
        FavoriteMapper favoriteMapper = createFavoriteMapper();
        ManagerImpl manager2 = createManager();
        return new NavigationFactory(windowMapper, aggregateMapper, favoriteMapper, manager2);
    }

    /**
     * collectionMapper1 (0) and collectionMapper2 (29) have the same type, so only their position
     * in the PageMapper call tells them apart. Swapping them compiles but exchanges their roles.
     */
    public static PageMapper createPageMapper() {
        StringMapper stringMapper = new StringMapper((byte) 25);
        ChannelMapper channelMapper = new ChannelMapper(stringMapper, (byte) 1);
        CollectionMapper collectionMapper1 = new CollectionMapper((byte) 0);
        CollectionMapper collectionMapper2 = new CollectionMapper((byte) 29);
        return new PageMapper(collectionMapper1, collectionMapper2, channelMapper);
    }

    /**
     * QueueMapper is built with different constructors across this class. Here it takes a
     * DurationMapper, in createCollectionQueueMapper a CollectionMapper, and in
     * createNodeGroupMapper two mappers plus a byte.
     */
    public static QueueMapper createNameQueueMapper() {
        NameMapper nameMapper = new NameMapper((byte) 22);
        DurationMapper durationMapper = new DurationMapper(nameMapper, (byte) 23);
        return new QueueMapper(durationMapper, (byte) 21);
    }

    public static TypedDelegate createIdTypedDelegate() {
        StringMapper stringMapper = new StringMapper((byte) 25);
        IdMapper idMapper = new IdMapper(stringMapper, (byte) 12);
        return new TypedDelegate(idMapper, (byte) 14);
    }

    /**
     * ZoneMapper(0) is built twice so that JoinMapper and UrlMapper each hold their own instance.
     */
    public static AvailabilityMapper createAvailabilityMapper() {
        StringMapper stringMapper = new StringMapper((byte) 25);
        ZoneMapper zoneMapper = new ZoneMapper((byte) 0);
        JoinMapper joinMapper = new JoinMapper(zoneMapper, (byte) 3);
        ZoneMapper zoneMapper1 = new ZoneMapper((byte) 0);
        UrlMapper urlMapper = new UrlMapper(zoneMapper1, (byte) 2);
        return new AvailabilityMapper(stringMapper, joinMapper, urlMapper);
    }

    public static LifecycleHelper createLifecycleHelper() {
        GenreMapper genreMapper = new GenreMapper((byte) 0);
        AttributeMapper attributeMapper = new AttributeMapper(genreMapper, (byte) 1);
        GenreMapper genreMapper1 = new GenreMapper((byte) 0);
        PhotoMapper photoMapper = new PhotoMapper(genreMapper1, (byte) 6);
        BadgeMapper badgeMapper = createBadgeMapper();
        FavoriteMapper favoriteMapper = createFavoriteMapper();
        YearMapper yearMapper = new YearMapper((byte) 28);
        MetadataMapper metadata = new MetadataMapper((byte) 0);
        AssetMapper assetMapper = createAssetMapper();
        WindowMapper windowMapper = new WindowMapper((byte) 1);
        AvailabilityMapper availabilityMapper = createAvailabilityMapper();
        GeoMapper geoMapper = new GeoMapper();
        DateMapper dateMapper = new DateMapper();
        FormatMapper formatMapper = new FormatMapper(availabilityMapper, geoMapper, dateMapper);
        ExpiryMapper expiryMapper = new ExpiryMapper((byte) 28);
        TypedDelegate typedDelegate = new TypedDelegate(expiryMapper, (byte) 3);
        ContentMapper4 contentMapper = new ContentMapper4((byte) 6);
        // Eleven arguments are bound by position. The order must match the LifecycleHelper
        // constructor exactly.
        return new LifecycleHelper(attributeMapper, photoMapper, badgeMapper, favoriteMapper, yearMapper, metadata, assetMapper, windowMapper, formatMapper, typedDelegate, contentMapper);
    }

    public static HighlightMapper createPrimaryHighlightMapper() {
        FiltersMapper2 filters = new FiltersMapper2((byte) 16);
        FilterSerializer filterSerializer = new FilterSerializer(filters);
        return new HighlightMapper(filterSerializer, (byte) 0);
    }

    /**
     * createBadgeMapper, createAggregateMapper (twice) and createAuthorizationTaskWrapper all call
     * this factory. createManager, createLifecycleHelper and createNavigationFactory reach it
     * through createBadgeMapper. A change here affects all of them, but not the ProgressMapper
     * that createAccessMapper builds itself.
     */
    public static ProgressMapper createProgressMapper() {
        ZoneMapper zoneMapper = new ZoneMapper((byte) 0);
        return new ProgressMapper(zoneMapper, (byte) 8);
    }

    public static QualityMapper createQualityMapper() {
        ItemIdMapper itemIdMapper = new ItemIdMapper((byte) 1);
        GridMapper grid = new GridMapper((byte) 1);
        CategoryMapper categoryMapper = new CategoryMapper();
        return new QualityMapper(itemIdMapper, grid, categoryMapper);
    }

    public static RecommendationMapper createRecommendationMapper() {
        NameMapper nameMapper = new NameMapper((byte) 20);
        OptionsMapper optionsMapper = new OptionsMapper();
        SequenceMapper sequenceMapper = new SequenceMapper();
        LiveStatusMapper liveStatusMapper = new LiveStatusMapper(sequenceMapper);
        ConfigProvider configProvider = createConfigProvider();
        return new RecommendationMapper(nameMapper, optionsMapper, liveStatusMapper, configProvider);
    }

    /**
     * createNavigationFactory and createLifecycleHelper call this factory, and each receives a
     * separate FavoriteMapper.
     */
    public static FavoriteMapper createFavoriteMapper() {
        RatingMapper ratingMapper = new RatingMapper((byte) 20);
        ImageFormatMapper imageFormatMapper = new ImageFormatMapper(ratingMapper, (byte) 29);
        GalleryMapper galleryMapper = new GalleryMapper((byte) 29);
        ReactiveAdapter reactiveAdapter = new ReactiveAdapter(galleryMapper, (byte) 5);
        return new FavoriteMapper(imageFormatMapper, reactiveAdapter, (byte) 4);
    }

    /**
     * This is the only factory that goes through the module's provide method instead of a
     * constructor. It is handed a new RouteMapper on every call.
     */
    public static CollectionItemRouteMapper createCollectionItemRouteMapper() {
        return CmsContentDataModule_ProvideCollectionItemRouteMapperFactory.provideCollectionItemRouteMapper(new RouteMapper());
    }

    /**
     * The BadgeMapper built here wraps a ProgressMapper. The one in createLayoutProfileRepository
     * uses a different constructor argument, HourMapper(6) with byte 2, and is not affected by
     * changes here.
     */
    public static BadgeMapper createBadgeMapper() {
        ProgressMapper progressMapper = createProgressMapper();
        return new BadgeMapper(progressMapper, (byte) 8);
    }

    public static VideoTypeMapper createVideoTypeMapper() {
        IdentityMapper identityMapper = new IdentityMapper((byte) 16);
        ValueMapper3 value = new ValueMapper3((byte) 26);
        LinkMapper linkMapper = new LinkMapper(value, (byte) 5);
        ValueMapper3 value1 = new ValueMapper3((byte) 26);
        GenreMapper genreMapper = new GenreMapper((byte) 16);
        return new VideoTypeMapper(identityMapper, linkMapper, value1, genreMapper, (byte) 9);
    }

    public static AssetMapper createAssetMapper() {
        GenreMapper genreMapper = new GenreMapper((byte) 6);
        StringMapper stringMapper = new StringMapper((byte) 25);
        UrlMapper urlMapper = new UrlMapper(stringMapper, (byte) 5);
        StringMapper stringMapper1 = new StringMapper((byte) 25);
        DurationMapper durationMapper = new DurationMapper(stringMapper1, (byte) 6);
        IdentityMapper identityMapper = new IdentityMapper((byte) 6);
        IconMapper iconMapper = new IconMapper((byte) 6);
        StyleMapper styleMapper = new StyleMapper((byte) 6);
        NumberMapper numberMapper = new NumberMapper((byte) 6);
        TextMapper textMapper = new TextMapper((byte) 27);
        ReactiveAdapter reactiveAdapter = new ReactiveAdapter(textMapper, (byte) 8);
        IdentifierMapper identifierMapper = new IdentifierMapper(genreMapper, urlMapper, durationMapper, identityMapper, iconMapper, styleMapper, numberMapper, reactiveAdapter);
        return new AssetMapper(identifierMapper);
    }

    public static HighlightMapper createSecondaryHighlightMapper() {
        FiltersMapper2 filters = new FiltersMapper2((byte) 16);
        FilterSerializer filterSerializer = new FilterSerializer(filters);
        return new HighlightMapper(filterSerializer, (byte) 1);
    }

    /**
     * createOnboardingStore is called twice, so onboardingStore1 (passed directly) and
     * onboardingStore2 (inside CompositeMapper) are distinct. The same goes for the two
     * Width/Height pairs and the two Padding/Decoration pairs.
     */
    public static NodeGroupMapper createNodeGroupMapper() {
        WidthMapper widthMapper = new WidthMapper();
        HeightMapper heightMapper = new HeightMapper();
        OnboardingStore onboardingStore1 = createOnboardingStore();
        WidthMapper widthMapper1 = new WidthMapper();
        HeightMapper heightMapper1 = new HeightMapper();
        OnboardingStore onboardingStore2 = createOnboardingStore();
        CompositeMapper compositeMapper = new CompositeMapper(widthMapper1, heightMapper1, onboardingStore2, (byte) 6);
        PaddingMapper paddingMapper1 = new PaddingMapper();
        DecorationMapper decorationMapper = new DecorationMapper();
        HeaderTextMapper headerTextMapper = new HeaderTextMapper(paddingMapper1, decorationMapper);
        PaddingMapper paddingMapper2 = new PaddingMapper();
        DecorationMapper decorationMapper1 = new DecorationMapper();
        QueueMapper queueMapper = new QueueMapper(paddingMapper2, decorationMapper1, (byte) 2);
        InfoMapper infoMapper = new InfoMapper(headerTextMapper, queueMapper, (byte) 9);
        return new NodeGroupMapper(widthMapper, heightMapper, onboardingStore1, compositeMapper, infoMapper, (byte) 19);
    }

    public static OverlayMapper createFontOverlayMapper() {
        NumberMapper numberMapper = new NumberMapper((byte) 3);
        FontMapper fontMapper = new FontMapper(numberMapper, (byte) 0);
        IdMapper idMapper = new IdMapper(fontMapper, (byte) 15);
        return new OverlayMapper(idMapper, (byte) 3);
    }

    public static QueueMapper createCollectionQueueMapper() {
        CollectionMapper collectionMapper = new CollectionMapper((byte) 3);
        return new QueueMapper(collectionMapper, (byte) 23);
    }

    public static ZoomMapper createZoomMapper() {
        ItemMapper itemMapper = new ItemMapper((byte) 5);
        return new ZoomMapper(itemMapper, (byte) 0);
    }

    public static HomeFeedMapper createHomeFeedMapper() {
        StringMapper stringMapper = new StringMapper((byte) 25);
        BlockMapper blockMapper = new BlockMapper(stringMapper);
        FiltersMapper2 filters = new FiltersMapper2((byte) 22);
        return new HomeFeedMapper(blockMapper, filters, (byte) 6);
    }

    public static OnNowMapper createOnNowMapper() {
        ItemIdMapper itemIdMapper = new ItemIdMapper((byte) 4);
        return new OnNowMapper(itemIdMapper, (byte) 9);
    }

    public static NameMapper createNameMapper() {
        TextMapper textMapper = new TextMapper((byte) 2);
        return new NameMapper(textMapper);
    }

    /**
     * createProgressMapper is called twice, and CollectionMapper(0) is built twice. This gives
     * HintMapper and LayoutMapper separate instances of each.
     */
    public static AggregateMapper createAggregateMapper() {
        ProgressMapper progressMapper1 = createProgressMapper();
        VersionMapper versionMapper = new VersionMapper((byte) 1);
        CollectionMapper collectionMapper1 = new CollectionMapper((byte) 0);
        HintMapper hintMapper = new HintMapper(progressMapper1, versionMapper, collectionMapper1);
        YearMapper yearMapper = new YearMapper((byte) 29);
        ProgressMapper progressMapper2 = createProgressMapper();
        CollectionMapper collectionMapper2 = new CollectionMapper((byte) 0);
        ZoneMapper zoneMapper = new ZoneMapper((byte) 0);
        LayoutMapper layoutMapper = new LayoutMapper(yearMapper, progressMapper2, collectionMapper2, zoneMapper, (byte) 29);
        return new AggregateMapper(hintMapper, layoutMapper, (byte) 2);
    }

    /**
     * The two ImageMapper and two LabelMapper instances are distinct, one per consumer.
     */
    public static VideoEditMapper createVideoEditMapper() {
        return new VideoEditMapper(new GlyphMapper(new ImageMapper()), new RouteMapper(),
                new ContentActionMapper(new LabelMapper()), new DisclosureMapper(new ImageMapper()), new LabelMapper());
    }

    public static InfoMapper createAgeInfoMapper() {
        RangeMapper rangeMapper = new RangeMapper();
        AgeMapper ageMapper = new AgeMapper(rangeMapper);
        ContentMapper4 contentMapper = new ContentMapper4((byte) 6);
        return new InfoMapper(ageMapper, contentMapper, (byte) 1);
    }

    public static WatchProgressMapper createWatchProgressMapper() {
        UnitMapper unitMapper = new UnitMapper();
        ImageSizeMapper imageSizeMapper = new ImageSizeMapper();
        return new WatchProgressMapper(unitMapper, imageSizeMapper);
    }

    /**
     * Worked count: each call creates four OnboardingStore objects. Two come from the direct calls
     * for CoverMapper and KeyMapper, and two more from inside createNodeGroupMapper.
     */
    public static WidgetConfigMapper createWidgetConfigMapper() {
        WidthMapper widthMapper = new WidthMapper();
        HeightMapper heightMapper = new HeightMapper();
        OnboardingStore onboardingStore1 = createOnboardingStore();
        PaddingMapper paddingMapper1 = new PaddingMapper();
        NumberMapper numberMapper = new NumberMapper(paddingMapper1, (byte) 20);
        CoverMapper coverMapper = new CoverMapper(widthMapper, heightMapper, onboardingStore1, numberMapper, (byte) 14);
        NodeGroupMapper nodeGroupMapper = createNodeGroupMapper();
        HourMapper hourMapper1 = new HourMapper((byte) 6);
        SessionMapper sessionMapper1 = new SessionMapper((byte) 21);
        ImageGroupMapper imageGroupMapper = new ImageGroupMapper(hourMapper1, sessionMapper1, (byte) 2);
        MediaBlockMapper mediaBlockMapper = new MediaBlockMapper(imageGroupMapper, (byte) 24);
        ExpiryMapper expiryMapper = new ExpiryMapper((byte) 21);
        OrderMapper orderMapper = new OrderMapper((byte) 9);
        SessionMapper sessionMapper2 = new SessionMapper((byte) 21);
        HourMapper hourMapper2 = new HourMapper((byte) 6);
        // This LayoutMapper argument set (21, 9, 21, 6, 27) appears twice more in
        // createLayoutProfileRepository. Each copy is spelled out separately, so editing one
        // leaves the others unchanged.
        LayoutMapper layoutMapper = new LayoutMapper(expiryMapper, orderMapper, sessionMapper2, hourMapper2, (byte) 27);
        UrlMapper urlMapper = new UrlMapper(layoutMapper, (byte) 10);
        PaddingMapper paddingMapper2 = new PaddingMapper();
        QuotaMapper quotaMapper = new QuotaMapper((byte) 15);
        BrandMapper brandMapper = new BrandMapper(paddingMapper2, quotaMapper);
        OnboardingStore onboardingStore2 = createOnboardingStore();
        KeyMapper keyMapper = new KeyMapper(brandMapper, onboardingStore2, (byte) 15);
        WidthMapper widthMapper1 = new WidthMapper();
        HeightMapper heightMapper1 = new HeightMapper();
        RowMapper rowMapper = new RowMapper(widthMapper1, heightMapper1, (byte) 15);
        PairMapper pairMapper = new PairMapper(keyMapper, rowMapper, (byte) 16);
        WidthMapper widthMapper3 = new WidthMapper();
        HeightMapper heightMapper3 = new HeightMapper();
        PaddingMapper paddingMapper3 = new PaddingMapper();
        NumberMapper numberMapper1 = new NumberMapper(paddingMapper3, (byte) 20);
        CompositeMapper compositeMapper = new CompositeMapper(widthMapper3, heightMapper3, numberMapper1, (byte) 21);
        return new WidgetConfigMapper(coverMapper, nodeGroupMapper, mediaBlockMapper, urlMapper, pairMapper, compositeMapper);
    }

    /**
     * This factory builds two GuardMapper objects: one passed straight to AccessMapper and one
     * inside AudioMapper. AspectMapper, SpacingMapper and the MultiTypeHandler2(27) chain are also
     * built twice, each copy going to a different consumer.
     */
    public static AccessMapper createAccessMapper() {
        GuardMapper guardMapper = new GuardMapper();
        QualityMapper qualityMapper = createQualityMapper();
        NewsMapper newsMapper = new NewsMapper();
        AlignmentMapper alignmentMapper = new AlignmentMapper();
        NoticeMapper noticeMapper = new NoticeMapper();
        HueMapper hueMapper = new HueMapper();
        EpisodeCountMapper episodeCountMapper = new EpisodeCountMapper((byte) 21);
        KeywordMapper keywordMapper = new KeywordMapper();
        EligibilityMapper eligibilityMapper = new EligibilityMapper();
        AspectMapper aspectMapper1 = new AspectMapper();
        SpacingMapper spacingMapper = new SpacingMapper();
        GuardMapper guardMapper1 = new GuardMapper();
        AudioMapper audioMapper = new AudioMapper(guardMapper1);
        // This ProgressMapper is built from AudioMapper with 22, not through createProgressMapper.
        // Edits to createProgressMapper do not reach it.
        ProgressMapper progressMapper = new ProgressMapper(audioMapper, (byte) 22);
        OrderMapper orderMapper = new OrderMapper((byte) 21);
        AspectMapper aspectMapper2 = new AspectMapper();
        SpacingMapper spacingMapper1 = new SpacingMapper();
        VariantMapper variantMapper1 = new VariantMapper();
        MultiTypeHandler2 multiTypeHandler1 = new MultiTypeHandler2(variantMapper1, (byte) 27);
        VariantMapper variantMapper2 = new VariantMapper();
        MultiTypeHandler2 multiTypeHandler2 = new MultiTypeHandler2(variantMapper2, (byte) 27);
        EntryMapper entryMapper = new EntryMapper(multiTypeHandler2);
        VisibilityMapper visibilityMapper = new VisibilityMapper((byte) 23);
        RowStyleMapper rowStyleMapper = new RowStyleMapper(aspectMapper2, spacingMapper1, multiTypeHandler1, entryMapper, visibilityMapper);
        ExpiryMapper expiryMapper = new ExpiryMapper((byte) 28);
        // Fifteen arguments are bound by position. The order must match the AccessMapper
        // constructor.
        return new AccessMapper(guardMapper, qualityMapper, newsMapper, alignmentMapper, noticeMapper, hueMapper, episodeCountMapper, keywordMapper, eligibilityMapper, aspectMapper1, spacingMapper, progressMapper, orderMapper, rowStyleMapper, expiryMapper);
    }

    /**
     * createNodeGroupMapper and createWidgetConfigMapper call this factory, each more than once.
     * Every call returns a new store with its own session, padding, container and quantity
     * mappers.
     */
    public static OnboardingStore createOnboardingStore() {
        SessionMapper sessionMapper = new SessionMapper((byte) 23);
        PaddingMapper paddingMapper = new PaddingMapper();
        GenreMapper genreMapper = new GenreMapper((byte) 20);
        ContainerMapper containerMapper = new ContainerMapper(genreMapper, (byte) 1);
        QuantityMapper quantityMapper = new QuantityMapper((byte) 20);
        return new OnboardingStore(paddingMapper, sessionMapper, containerMapper, quantityMapper);
    }

    public static ScheduleMapper createScheduleMapper() {
        VisibilityMapper visibilityMapper1 = new VisibilityMapper((byte) 3);
        NameMapper nameMapper = new NameMapper((byte) 0);
        VisibilityMapper visibilityMapper2 = new VisibilityMapper((byte) 1);
        FocusMapper focus = new FocusMapper((byte) 0);
        return new ScheduleMapper(visibilityMapper1, nameMapper, visibilityMapper2, focus, (byte) 29);
    }

    public static OverlayMapper createPlaceholderOverlayMapper() {
        PlaceholderMapper placeholderMapper = new PlaceholderMapper();
        return new OverlayMapper(placeholderMapper, (byte) 0);
    }

    /**
     * layoutMapper1 and layoutMapper2 have identical argument sets but are separate instances.
     * Worked count: seven HourMapper(6) are built per call, none shared.
     */
    public static ProfileRepository createLayoutProfileRepository() {
        ExpiryMapper expiryMapper1 = new ExpiryMapper((byte) 21);
        OrderMapper orderMapper1 = new OrderMapper((byte) 9);
        SessionMapper sessionMapper1 = new SessionMapper((byte) 21);
        HourMapper hourMapper1 = new HourMapper((byte) 6);
        LayoutMapper layoutMapper1 = new LayoutMapper(expiryMapper1, orderMapper1, sessionMapper1, hourMapper1, (byte) 27);
        HourMapper hourMapper2 = new HourMapper((byte) 6);
        HourMapper hourMapper3 = new HourMapper((byte) 6);
        ItemMapper itemMapper = new ItemMapper((byte) 20);
        TypedHolder2 typedHolder = new TypedHolder2(hourMapper3, itemMapper, (byte) 28);
        HourMapper hourMapper4 = new HourMapper((byte) 6);
        SessionMapper sessionMapper2 = new SessionMapper((byte) 21);
        ImageGroupMapper imageGroupMapper1 = new ImageGroupMapper(hourMapper4, sessionMapper2, (byte) 2);
        HourMapper hourMapper5 = new HourMapper((byte) 6);
        BadgeMapper badgeMapper = new BadgeMapper(hourMapper5, (byte) 2);
        ExpiryMapper expiryMapper2 = new ExpiryMapper((byte) 21);
        OrderMapper orderMapper2 = new OrderMapper((byte) 9);
        SessionMapper sessionMapper3 = new SessionMapper((byte) 21);
        HourMapper hourMapper6 = new HourMapper((byte) 6);
        LayoutMapper layoutMapper2 = new LayoutMapper(expiryMapper2, orderMapper2, sessionMapper3, hourMapper6, (byte) 27);
        UrlMapper urlMapper = new UrlMapper(layoutMapper2, (byte) 10);
        HourMapper hourMapper7 = new HourMapper((byte) 6);
        SessionMapper sessionMapper4 = new SessionMapper((byte) 21);
        ImageGroupMapper imageGroupMapper2 = new ImageGroupMapper(hourMapper7, sessionMapper4, (byte) 2);
        MediaBlockMapper mediaBlockMapper = new MediaBlockMapper(imageGroupMapper2, (byte) 24);
        // This eight-argument ProfileRepository overload differs in its parameter types from the
        // eight-argument one in createManagerProfileRepository. The argument types, not the count,
        // choose between them.
        return new ProfileRepository(layoutMapper1, hourMapper2, typedHolder, imageGroupMapper1, badgeMapper, mediaBlockMapper, urlMapper, (byte) 7);
    }

    /**
     * Two separate PaginateMapper objects are created. One is passed directly, and the other only
     * lives inside PageRoutePaginationMapper.
     */
    public static PaginationMapperProvider createPaginationProvider() {
        return new PaginationMapperProvider(new PaginateMapper(), new PageRoutePaginationMapper(new PaginateMapper()));
    }

    /**
     * Several arguments here share a type: itemMapper1 (9) and itemMapper2 (8), and the
     * SessionMapper and TitleMapper values. Swapping same-typed arguments in the VerticalMapper or
     * KeyMapper calls would compile but exchange their roles.
     */
    public static VerticalMapper createVerticalMapper() {
        QuantityMapper quantityMapper = new QuantityMapper((byte) 8);
        TitleMapper titleMapper1 = new TitleMapper((byte) 9);
        SessionMapper sessionMapper1 = new SessionMapper((byte) 8);
        SessionMapper sessionMapper2 = new SessionMapper((byte) 9);
        RowMapper rowMapper1 = new RowMapper(sessionMapper2);
        CollectionMapper collectionMapper = new CollectionMapper((byte) 8);
        ItemMapper itemMapper1 = new ItemMapper((byte) 9);
        SessionMapper sessionMapper3 = new SessionMapper((byte) 9);
        RowMapper rowMapper2 = new RowMapper(sessionMapper3);
        TitleMapper titleMapper2 = new TitleMapper((byte) 9);
        KeyMapper keyMapper = new KeyMapper(rowMapper2, titleMapper2, (byte) 27);
        ItemMapper itemMapper2 = new ItemMapper((byte) 8);
        return new VerticalMapper(quantityMapper, titleMapper1, sessionMapper1, rowMapper1, collectionMapper, itemMapper1, keyMapper, itemMapper2);
    }

    public static ApiDelegate createApiDelegate() {
        VersionMapper versionMapper = new VersionMapper((byte) 16);
        return new ApiDelegate(versionMapper, (byte) 2);
    }

    /**
     * Each call builds a new ManagerImpl through createManager, including its own ProgressMapper
     * and AvailabilityMapper.
     */
    public static ProfileRepository createManagerProfileRepository() {
        ManagerImpl manager = createManager();
        RangeMapper rangeMapper = new RangeMapper();
        AgeMapper ageMapper = new AgeMapper(rangeMapper);
        WebLinkMapper webLinkMapper = new WebLinkMapper((byte) 27);
        WindowMapper windowMapper = new WindowMapper((byte) 2);
        OrderMapper orderMapper = new OrderMapper((byte) 17);
        TrailerMapper trailerMapper = new TrailerMapper();
        ContentMapper4 contentMapper = new ContentMapper4((byte) 6);
        return new ProfileRepository(manager, ageMapper, webLinkMapper, windowMapper, orderMapper, trailerMapper, contentMapper, (byte) 1);
    }

    /**
     * expiryMapper1 (29) and expiryMapper2 (27) have the same type. Their positions in the
     * AuthorizationMapper call are the only thing that binds each to its role.
     */
    public static TaskWrapper createAuthorizationTaskWrapper() {
        IdMapper idMapper = createIdMapper();
        ExpiryMapper expiryMapper1 = new ExpiryMapper((byte) 29);
        AvailabilityMapper availabilityMapper = createAvailabilityMapper();
        ProgressMapper progressMapper = createProgressMapper();
        TitleMapper titleMapper = new TitleMapper((byte) 29);
        ExpiryMapper expiryMapper2 = new ExpiryMapper((byte) 27);
        AuthorizationMapper authorizationMapper = new AuthorizationMapper(idMapper, expiryMapper1, availabilityMapper, progressMapper, titleMapper, expiryMapper2);
        return new TaskWrapper(authorizationMapper);
    }

    public static TypedRepository createTypedRepository() {
        VersionMapper versionMapper = new VersionMapper((byte) 24);
        UsageMapper usageMapper = new UsageMapper((byte) 5);
        ViewportMapper viewportMapper = new ViewportMapper((byte) 16);
        // This OrderMapper uses a three-argument constructor taking usage and viewport mappers.
        // Elsewhere in this class OrderMapper is built from a single byte.
        OrderMapper orderMapper = new OrderMapper(usageMapper, viewportMapper, (byte) 12);
        JoinMapper joinMapper = new JoinMapper((byte) 15);
        StringMapper stringMapper = new StringMapper((byte) 6);
        return new TypedRepository(versionMapper, orderMapper, joinMapper, stringMapper);
    }

    public static TaskWrapper createMultiPurposeTaskWrapper() {
        MultiPurposeMapper multiPurposeMapper = new MultiPurposeMapper((byte) 15);
        ExcludeMapper excludeMapper = new ExcludeMapper((byte) 15);
        return new TaskWrapper(multiPurposeMapper, excludeMapper, (byte) 2);
    }
    /**
     * Dependencies are held as providers, not instances. Each method calls get() when it runs, so
     * whether two callers share an object depends on how that provider is scoped.
     */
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
    public final InstanceProvider sessionSwitchProvider;
    public final InstanceProvider remoteLoaderProvider;
    public final InstanceProvider tokenProvider;
    public final SwitchingProvider videoMapperProvider;
    public final DataLoaderProvider pageSectionMapperProvider;
    public final SwitchingProvider pageSchema;
    public final InstanceProvider createEpisodeRepository;
    public final InstanceProvider cursorProvider;
    public final InstanceProvider renderProvider;
    public final InstanceProvider channelStoreProvider;
    public final InstanceProvider castContextProvider;
    public final InstanceProvider mediaControllerProvider;
    public final InstanceProvider logStoreProvider;
    public final InstanceProvider cookieProvider;
    public final InstanceProvider subscriptionProvider;
    public final InstanceProvider feedProvider;
    public final InstanceProvider profileStoreProvider;
    public final InstanceProvider deviceProvider;
    public final InstanceProvider castSessionListenerProvider;
    public final InstanceProvider cdnProvider;
    public final InstanceProvider purchaseStoreProvider;
    public final InstanceProvider receiptStoreProvider;
    public final InstanceProvider networkMonitorProvider;
    public final InstanceProvider apiClientProvider;
    public final InstanceProvider authTokenProvider;
    public final InstanceProvider loaderProvider;
    public final InstanceProvider uploadProvider;
    public final InstanceProvider tokenStoreProvider;
    public final InstanceProvider gatewayProvider;
    public final InstanceProvider pathProvider;
    public final InstanceProvider castSessionManagerProvider;
    public final InstanceProvider regionProvider;
    public final InstanceProvider frameProvider;
    public final InstanceProvider consentProvider;
    public final SwitchingProvider fileStoreFactory;
    public final InstanceProvider prefetchProvider;
    public final SwitchingProvider dataRouterHolder;
    public final InstanceProvider eventSourceProvider;
    public final SwitchingProvider bannerFactory;
    public final InstanceProvider ratingsProvider;
    public final SwitchingProvider eventBusFactory;
    public final InstanceProvider cryptoProvider;
    /**
     * The fields from here down to routerHolder are not final and can be reassigned after
     * construction. A method that reads one of them sees whichever provider is assigned at the
     * moment of the call. Calling get() on one that is still null throws NullPointerException.
     */
    public InstanceProvider searchProvider;
    public InstanceProvider historyProvider;
    public InstanceProvider catalogProvider;
    public InstanceProvider mediaProvider;
    public InstanceProvider playlistProvider;
    public SwitchingProvider modalProvider;
    public SwitchingProvider prefetchHolder;
    public InstanceProvider workerProvider;
    public SwitchingProvider dispatcherHolder;
    public InstanceProvider bannerProvider;
    public InstanceProvider downloadManagerProvider;
    public SwitchingProvider networkSourceHolder;
    public SwitchingProvider routerHolder;
    /**
     * storeHolder is final, unlike the block above it, so profileLoader() always passes the
     * provider assigned at construction.
     */
    public final SwitchingProvider storeHolder;

    /**
     * Builds a complete home-feed graph on every call. Each argument list is positional, so each
     * local must stay in the slot its constructor expects.
     */
    public final HomeFeedInteractor homeFeedInteractor() {
        LabelMapper labelMapper = new LabelMapper((byte) 0);
        ImageMapper imageMapper = new ImageMapper((byte) 0);
        BadgeMapper badgeMapper = new BadgeMapper((byte) 0);
        ThumbnailResolver thumbnailResolver = new ThumbnailResolver(labelMapper, imageMapper, badgeMapper);
        RouteResolver routeResolver = routeResolver();
        // appConfigReader() is called three times in this method. TileMapper, ConfigFlagReader and
        // the interactor's own AppConfigReader slot each receive a separate call's result.
        AppConfigReader appConfigReader = appConfigReader();
        LinkMapper linkMapper = new LinkMapper((byte) 19);
        DurationFormatter durationFormatter = shortDurationFormatter();
        FormattedLabelMapper formattedLabelMapper = new FormattedLabelMapper(durationFormatter);
        LinkLabelMapper linkLabelMapper = new LinkLabelMapper(linkMapper, formattedLabelMapper);
        TextMapper textMapper = new TextMapper((byte) 6);
        TileMapper tileMapper = new TileMapper(routeResolver, appConfigReader, linkLabelMapper, textMapper, (byte) 5);
        LocaleSource localeSource = localeSource();
        CompositeMapper compositeMapper = new CompositeMapper(thumbnailResolver, tileMapper, localeSource, (byte) 8);
        AnalyticsTracker analyticsTracker = analyticsTracker();
        ContentInteractor contentInteractor = sharedContentInteractor();
        AppConfigReader flagConfigReader = appConfigReader();
        FlagMapper flagMapper = new FlagMapper((byte) 21);
        ConfigFlagReader configFlagReader = new ConfigFlagReader(flagConfigReader, flagMapper);
        EntitlementChecker entitlementChecker = entitlementChecker();
        AppConfigReader entitlementConfigReader = appConfigReader();
        // threadProvider yields the DownloadRepository. The same provider also feeds
        // playbackInteractor(), sessionStateMapper() and downloadListInteractor().
        DownloadRepository downloadRepository = (DownloadRepository) threadProvider.get();
        PriceMapper priceMapper = new PriceMapper((byte) 29);
        PriceLabelMapper priceLabelMapper = new PriceLabelMapper(priceMapper, (byte) 5);
        DispatcherProvider dispatcherProvider = dispatcherProvider();
        ErrorMapper errorMapper = new ErrorMapper((byte) 28);
        // This is a second TextMapper, separate from the one inside TileMapper. The interactor's
        // last argument is this instance, not textMapper.
        TextMapper fallbackTextMapper = new TextMapper((byte) 6);
        return new HomeFeedInteractor(compositeMapper, analyticsTracker, contentInteractor, configFlagReader, entitlementChecker,
                entitlementConfigReader, downloadRepository, priceLabelMapper, dispatcherProvider, errorMapper, fallbackTextMapper);
    }

    public final RatingMapper ratingMapper() {
        RatingLabelMapper ratingLabelMapper = new RatingLabelMapper((byte) 1);
        RatingIconMapper ratingIconMapper = new RatingIconMapper((byte) 1);
        RatingDescriptorMapper ratingDescriptorMapper = new RatingDescriptorMapper();
        return new RatingMapper(ratingLabelMapper, ratingIconMapper, ratingDescriptorMapper);
    }

    /**
     * mapperHolder is cast to PlayerSessionStore both here and in pageRepository(), so both
     * repositories get whatever that provider returns.
     */
    public final PlaybackStateRepository playbackStateRepository() {
        PlayerSessionStore playerSessionStore = (PlayerSessionStore) mapperHolder.get();
        CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) contextProvider2.get();
        UserProfileRepository userProfileRepository = currentUserProfileRepository();
        ProgressMapper progressMapper = new ProgressMapper((byte) 7);
        return new PlaybackStateRepository(playerSessionStore, coroutineScopeProvider, userProfileRepository, progressMapper, (byte) 3);
    }

    public final SearchRepository searchRepository() {
        SearchDataSource searchDataSource = searchDataSource();
        SearchQueryMapper searchQueryMapper = searchQueryMapper();
        CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) contextProvider2.get();
        return new SearchRepository(searchDataSource, searchQueryMapper, coroutineScopeProvider);
    }

    /**
     * The PlayerViewModelFactory constructor takes two ChannelMapper arguments. channelMapper goes
     * fourth and liveChannelMapper goes last, and swapping them would still compile. Each call
     * also builds a full playback graph through playbackInteractor().
     */
    public final PlayerViewModelFactory playerViewModelFactory() {
        CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) contextProvider2.get();
        StreamRepository streamRepository = streamRepository();
        FlagMapper flagMapper = new FlagMapper((byte) 3);
        TimeMapper timeMapper = new TimeMapper((byte) 12);
        ContentMappers contentMappers = new ContentMappers((byte) 4);
        PlaybackMetadataMapper playbackMetadataMapper = new PlaybackMetadataMapper(flagMapper, timeMapper, contentMappers, (byte) 0);
        ChannelMapper channelMapper = new ChannelMapper((byte) 13);
        PlaybackInteractor playbackInteractor = playbackInteractor();
        ScheduleMapper scheduleMapper = new ScheduleMapper((byte) 16);
        ScheduleItemMapper scheduleItemMapper = new ScheduleItemMapper(scheduleMapper);
        ChapterMapper chapterMapper = new ChapterMapper((byte) 1);
        CreditsMapper creditsMapper = new CreditsMapper((byte) 13);
        ClockSource clockSource = defaultClockSource();
        TimestampMapper timestampMapper = new TimestampMapper(clockSource, (byte) 0);
        AudioTrackMapper audioTrackMapper = new AudioTrackMapper((byte) 15);
        TrackSelectionMapper trackSelectionMapper = new TrackSelectionMapper(audioTrackMapper, (byte) 2);
        SubtitleMapper subtitleMapper = new SubtitleMapper((byte) 22);
        FocusMapper focusMapper = new FocusMapper((byte) 25);
        MarkerMapper markerMapper = new MarkerMapper((byte) 26);
        ErrorMapper errorMapper = new ErrorMapper((byte) 6);
        AdBreakMapper adBreakMapper = new AdBreakMapper((byte) 7);
        ChannelMapper liveChannelMapper = new ChannelMapper((byte) 15);
        return new PlayerViewModelFactory(coroutineScopeProvider, streamRepository, playbackMetadataMapper, channelMapper,
                playbackInteractor, scheduleItemMapper, chapterMapper, creditsMapper, timestampMapper, trackSelectionMapper,
                subtitleMapper, focusMapper, markerMapper, errorMapper, adBreakMapper, liveChannelMapper);
    }

    public final DeviceInfoMapper deviceInfoMapper() {
        DeviceRepository deviceRepository = deviceRepository();
        return new DeviceInfoMapper(deviceRepository, (byte) 11);
    }

    /**
     * Uses videoDataMapper(), the variant built from local mappers only, not
     * remoteVideoDataMapper().
     */
    public final VideoRepository createVideoRepository() {
        PlaybackApi playbackApi = playbackApi();
        VideoDataMapper videoDataMapper = videoDataMapper();
        VideoPageMapper videoPageMapper = new VideoPageMapper(playbackApi, videoDataMapper, (byte) 29);
        DateMapper dateMapper = new DateMapper((byte) 6);
        AvailabilityMapper availabilityMapper = new AvailabilityMapper(dateMapper, (byte) 7);
        return new VideoRepository(videoPageMapper, availabilityMapper, (byte) 14);
    }

    /**
     * pageRepository() returns a new PageRepository on each call. A PageUseCase and a
     * PageSectionUseCase made here therefore never share one repository instance.
     */
    public final PageUseCase pageUseCase() {
        PageRepository pageRepository = pageRepository();
        return new PageUseCase(pageRepository, (byte) 2);
    }

    /**
     * Hands over the dispatcherHolder provider itself without calling get(). The provider passed
     * is the field's value at this moment. Reassigning dispatcherHolder later does not change
     * LazyDependency objects already made, and a null field is passed on as null.
     */
    public final LazyDependency lazyDependency() {
        SwitchingProvider dispatcherHolder = this.dispatcherHolder;
        return new LazyDependency(dispatcherHolder, (byte) 0);
    }

    /**
     * Takes its NotificationRepository from notificationRepository(), whereas playbackInteractor()
     * builds one inline from a NotificationMapper.
     */
    public final ProfileInteractor profileInteractor() {
        AccountStore accountStore = (AccountStore) httpProvider3.get();
        SubscriptionRepository subscriptionRepository = subscriptionRepository();
        UserProfileRepository userProfileRepository = userProfileRepository();
        ConsentRepository consentRepository = consentRepository();
        NotificationRepository notificationRepository = notificationRepository();
        // Loads ModuleVersion before the interactor is built.
        int moduleVersion = ModuleVersion.code;
        return new ProfileInteractor(accountStore, subscriptionRepository, userProfileRepository, consentRepository,
                notificationRepository, (byte) 0);
    }

    /**
     * clientProvider must yield a FavoritesDao. pageRepository() calls this method too, so every
     * PageRepository gets its own FavoritesRepository.
     */
    public final FavoritesRepository favoritesRepository() {
        FavoritesDao favoritesDao = (FavoritesDao) clientProvider.get();
        UserSettingsRepository userSettingsRepository = userSettingsRepository();
        return new FavoritesRepository(favoritesDao, userSettingsRepository, (byte) 12);
    }

    /**
     * linkMapper() builds a new PurchaseInteractor chain on each call, unlike the plain LinkMapper
     * constructed in homeFeedInteractor().
     */
    public final WatchlistInteractor watchlistInteractor() {
        LinkMapper linkMapper = linkMapper();
        WatchlistMapper watchlistMapper = new WatchlistMapper(linkMapper, (byte) 17);
        NetworkMonitor networkMonitor = (NetworkMonitor) networkMonitorProvider.get();
        return new WatchlistInteractor(watchlistMapper, networkMonitor, (byte) 11);
    }

    /**
     * This is the largest graph here. Every call builds a new StreamRequestFactory and a new
     * DrmSessionFactory.
     */
    public final PlaybackInteractor playbackInteractor() {
        LocaleSource localeSource = localeSource();
        LocaleFormatter localeFormatter = new LocaleFormatter(localeSource, (byte) 0);
        LanguageMapper languageMapper = new LanguageMapper(localeFormatter, (byte) 7);
        PlayerConfigRepository playerConfigRepository = playerConfigRepository();
        PlayerConfigMapper playerConfigMapper = new PlayerConfigMapper(playerConfigRepository, (byte) 2);
        BooleanMapper booleanMapper = new BooleanMapper((byte) 0);
        CapabilityChecker capabilityChecker = new CapabilityChecker(playerConfigMapper, booleanMapper, false, (byte) 6);
        StreamTypeMapper streamTypeMapper = new StreamTypeMapper();
        // localeSource() is called three times in this method. LanguageMapper's formatter, the
        // StreamRequestFactory and the interactor's own LocaleFormatter each get a separate
        // result.
        LocaleSource requestLocaleSource = localeSource();
        StreamRequestFactory streamRequestFactory = new StreamRequestFactory(languageMapper, capabilityChecker, streamTypeMapper,
                requestLocaleSource, (byte) 12);
        AnalyticsTracker analyticsTracker = analyticsTracker();
        TokenRepository tokenRepository = tokenRepository();
        AppConfigReader appConfigReader = appConfigReader();
        TokenConfigMapper tokenConfigMapper = new TokenConfigMapper(appConfigReader, (byte) 24);
        DrmSessionFactory drmSessionFactory = new DrmSessionFactory(analyticsTracker, tokenRepository, tokenConfigMapper);
        LocaleSource formatterLocaleSource = localeSource();
        LocaleFormatter playbackLocaleFormatter = new LocaleFormatter(formatterLocaleSource, (byte) 0);
        ConnectivityChecker connectivityChecker = connectivityChecker();
        ContentMapper7 contentMapper7 = new ContentMapper7((byte) 0);
        // sharedContentInteractor() is called twice. One result is wrapped in
        // ContentRestrictionChecker and the other is passed to the interactor directly.
        ContentInteractor restrictionContentInteractor = sharedContentInteractor();
        BooleanMapper restrictionBooleanMapper = new BooleanMapper((byte) 28);
        ContentRestrictionChecker contentRestrictionChecker = new ContentRestrictionChecker(restrictionContentInteractor,
                restrictionBooleanMapper);
        EntitlementChecker entitlementChecker = entitlementChecker();
        ContentInteractor contentInteractor = sharedContentInteractor();
        DownloadRepository downloadRepository = (DownloadRepository) threadProvider.get();
        ErrorMapper errorMapper = new ErrorMapper((byte) 28);
        DispatcherProvider dispatcherProvider = dispatcherProvider();
        TimeMapper timeMapper = new TimeMapper((byte) 27);
        // errorMapper and playbackErrorMapper share a type. Their positions in the constructor
        // call alone decide which role each fills, and swapping them would still compile.
        ErrorMapper playbackErrorMapper = new ErrorMapper((byte) 27);
        ParentalControlRepository parentalControlRepository = parentalControlRepository();
        NotificationMapper notificationMapper = new NotificationMapper((byte) 29);
        NotificationRepository notificationRepository = new NotificationRepository(notificationMapper, (byte) 2);
        LocationRepository locationRepository = locationRepository();
        return new PlaybackInteractor(streamRequestFactory, drmSessionFactory, playbackLocaleFormatter, connectivityChecker,
                contentMapper7, contentRestrictionChecker, entitlementChecker, contentInteractor, downloadRepository, errorMapper,
                dispatcherProvider, timeMapper, playbackErrorMapper, parentalControlRepository, notificationRepository,
                locationRepository);
    }

    /**
     * The result wraps two other ContentInteractor instances. baseContentInteractor() feeds
     * DurationFormatter, and linkedContentInteractor() is wrapped in ContentInteractorAdapter.
     */
    public final ContentInteractor contentInteractor() {
        ContentInteractor baseContentInteractor = baseContentInteractor();
        DurationFormatter durationFormatter = new DurationFormatter(baseContentInteractor, (byte) 13);
        NetworkMonitor networkMonitor = (NetworkMonitor) networkMonitorProvider.get();
        AuthRepository authRepository = authRepository();
        AuthTokenMapper authTokenMapper = new AuthTokenMapper(authRepository, (byte) 25);
        DelegatingMapper delegatingMapper = new DelegatingMapper(authTokenMapper, (byte) 11);
        VideoDataMapper videoDataMapper = sharedVideoDataMapper();
        VideoDataAdapter videoDataAdapter = new VideoDataAdapter(videoDataMapper, (byte) 19);
        PlaybackEventBus playbackEventBus = (PlaybackEventBus) cookieProvider.get();
        // downloadManagerProvider is one of the non-final fields. It must hold a provider when
        // this runs, or get() throws NullPointerException.
        DownloadManager downloadManager = (DownloadManager) downloadManagerProvider.get();
        CastSessionManager castSessionManager = (CastSessionManager) castSessionManagerProvider.get();
        ContentInteractor linkedContentInteractor = linkedContentInteractor();
        ContentInteractorAdapter contentInteractorAdapter = new ContentInteractorAdapter(linkedContentInteractor);
        AlarmService alarmService = (AlarmService) alarmProvider.get();
        AlarmScheduler alarmScheduler = new AlarmScheduler(alarmService);
        return new ContentInteractor(durationFormatter, networkMonitor, delegatingMapper, videoDataAdapter, playbackEventBus,
                downloadManager, castSessionManager, contentInteractorAdapter, alarmScheduler, (byte) 3);
    }

    /**
     * Builds a VideoDataMapper from local mappers only. remoteVideoDataMapper() builds the same
     * type through a different constructor that takes network and session inputs.
     */
    public final VideoDataMapper videoDataMapper() {
        ShowMapper showMapper = new ShowMapper((byte) 5);
        ErrorMapper errorMapper = new ErrorMapper((byte) 25);
        SeasonMapper seasonMapper = new SeasonMapper();
        DateMapper dateMapper = new DateMapper((byte) 26);
        LabelMapper dateLabelMapper = new LabelMapper(dateMapper, (byte) 22);
        GenreMapper genreMapper = new GenreMapper((byte) 20);
        LabelMapper genreLabelMapper = new LabelMapper(genreMapper, (byte) 25);
        // This DateMapper is a separate object from the one wrapped in dateLabelMapper, even
        // though both are built with the same argument.
        DateMapper availabilityDateMapper = new DateMapper((byte) 26);
        VideoTypeMapper videoTypeMapper = new VideoTypeMapper();
        NotificationMapper notificationMapper = new NotificationMapper((byte) 25);
        ContentMappers contentMappers = new ContentMappers((byte) 25);
        return new VideoDataMapper(showMapper, errorMapper, seasonMapper, dateLabelMapper, genreLabelMapper,
                availabilityDateMapper, videoTypeMapper, notificationMapper, contentMappers);
    }

    public final PageSectionUseCase pageSectionUseCase() {
        PageRepository pageRepository = pageRepository();
        return new PageSectionUseCase(pageRepository, (byte) 25);
    }

    /**
     * storeHolder is passed as a provider, and nothing is fetched from it here.
     */
    public final ProfileLoader profileLoader() {
        ProfileStore profileStore = (ProfileStore) profileStoreProvider.get();
        SwitchingProvider storeHolder = this.storeHolder;
        return new ProfileLoader(profileStore, storeHolder);
    }

    /**
     * Each call builds a new SessionStateMapper from the current UserSession. It uses the
     * four-argument constructor, not the one in sessionStateMapper().
     */
    public final VideoDataMapper remoteVideoDataMapper() {
        ApiClient apiClient = (ApiClient) apiClientProvider.get();
        UserSession userSession = (UserSession) contentProvider.get();
        TimeMapper timeMapper = new TimeMapper((byte) 17);
        NotificationMapper notificationMapper = new NotificationMapper((byte) 18);
        DurationFormatter durationFormatter = durationFormatter();
        SessionStateMapper sessionStateMapper = new SessionStateMapper(userSession, timeMapper, notificationMapper, durationFormatter);
        CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) contextProvider2.get();
        PreferenceStore preferenceStore = (PreferenceStore) analyticsProvider.get();
        PreferenceReader preferenceReader = new PreferenceReader(preferenceStore);
        ClockSource clockSource = clockSource();
        AdBreakMapper adBreakMapper = new AdBreakMapper((byte) 18);
        AvailabilityMapper availabilityMapper = new AvailabilityMapper((byte) 3);
        return new VideoDataMapper(apiClient, sessionStateMapper, coroutineScopeProvider, preferenceReader, clockSource,
                adBreakMapper, availabilityMapper);
    }

    /**
     * Builds the whole page graph on every call. That includes a new FavoritesRepository, a new
     * VideoRepository and three separate contentMapper7() results. Callers that need one shared
     * repository must keep the returned instance.
     */
    public final PageRepository pageRepository() {
        PageSchemaStore pageSchemaStore = (PageSchemaStore) pageSchema.get();
        ListSource listSource = (ListSource) tokenProvider.get();
        FavoritesRepository favoritesRepository = favoritesRepository();
        ContentMapper7 contentMapper7 = contentMapper7();
        RatingLabelMapper ratingLabelMapper = ratingLabelMapper();
        ImageMapper imageMapper = new ImageMapper((byte) 24);
        ContentMappers contentMappers = new ContentMappers((byte) 26);
        MarkerMapper markerMapper = new MarkerMapper((byte) 17);
        RatingLabelMapper sectionRatingLabelMapper = new RatingLabelMapper(imageMapper, contentMappers, markerMapper);
        ContentMapper7 localeContentMapper7 = contentMapper7();
        LocaleSource localeSource = new LocaleSource(localeContentMapper7, (byte) 15);
        StyleMapper styleMapper = new StyleMapper((byte) 23);
        TextMapper textMapper = new TextMapper(styleMapper, (byte) 23);
        // scopeProvider is contextProvider2. get() is called on it twice, once for the repository
        // and once for VideoLoader.
        ValueProvider scopeProvider = contextProvider2;
        CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) scopeProvider.get();
        DurationFormatter durationFormatter = durationFormatter();
        PageRouteToUriMapper pageRouteToUriMapper = new PageRouteToUriMapper();
        PaginationMapperProvider paginationMapperProvider = paginationMapperProvider();
        PageCache pageCache = pageCache();
        PageMapper pageMapper = (PageMapper) createEpisodeRepository.get();
        PageMapperAdapter pageMapperAdapter = new PageMapperAdapter(pageMapper);
        SectionTypeMapper sectionTypeMapper = new SectionTypeMapper((byte) 24);
        LayoutMapper layoutMapper = new LayoutMapper((byte) 23);
        UserSettingsRepository userSettingsRepository = sharedUserSettingsRepository();
        RenderConfig renderConfig = (RenderConfig) renderProvider.get();
        ExperimentRepository experimentRepository = experimentRepository();
        RatingIconMapper ratingIconMapper = new RatingIconMapper((byte) 5);
        TokenRepository tokenRepository = sessionTokenRepository();
        ContentMapper7 playerContentMapper7 = contentMapper7();
        PlayerConfigMapper playerConfigMapper = new PlayerConfigMapper(playerContentMapper7, (byte) 4);
        // playerState is fetched before playerSessionStore but passed after it. booleanMapper is
        // likewise passed before userAccessRepository, in reverse of the fetch order. The
        // constructor call fixes the positions, not the order of the fetches.
        PlayerState playerState = (PlayerState) playerProvider3.get();
        PlayerSessionStore playerSessionStore = (PlayerSessionStore) mapperHolder.get();
        CoroutineScopeProvider loaderScopeProvider = (CoroutineScopeProvider) scopeProvider.get();
        VideoRepository videoRepository = videoRepository();
        VideoLoader videoLoader = new VideoLoader(loaderScopeProvider, videoRepository, (byte) 11);
        PromoMapper promoMapper = new PromoMapper((byte) 17);
        ChannelStore channelStore = (ChannelStore) channelStoreProvider.get();
        UserAccessRepository userAccessRepository = userAccessRepository();
        BooleanMapper booleanMapper = new BooleanMapper((byte) 26);
        AvatarStore avatarStore = (AvatarStore) avatarMapperProvider.get();
        return new PageRepository(pageSchemaStore, listSource, favoritesRepository, contentMapper7, ratingLabelMapper,
                sectionRatingLabelMapper, localeSource, textMapper, coroutineScopeProvider, durationFormatter, pageRouteToUriMapper,
                paginationMapperProvider, pageCache, pageMapperAdapter, sectionTypeMapper, layoutMapper,
                userSettingsRepository, renderConfig, experimentRepository, ratingIconMapper, tokenRepository, playerConfigMapper,
                playerSessionStore, playerState, videoLoader, promoMapper, channelStore, booleanMapper, userAccessRepository,
                avatarStore);
    }

    public final LinkMapper linkMapper() {
        CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) contextProvider2.get();
        CompositeMapper compositeMapper = compositeMapper();
        PurchaseStore purchaseStore = (PurchaseStore) purchaseStoreProvider.get();
        ReceiptStore receiptStore = (ReceiptStore) receiptStoreProvider.get();
        SubscriptionRepository subscriptionRepository = activeSubscriptionRepository();
        PurchaseInteractor purchaseInteractor = new PurchaseInteractor(coroutineScopeProvider, compositeMapper, purchaseStore,
                subscriptionRepository, receiptStore, (byte) 8);
        return new LinkMapper(purchaseInteractor, (byte) 23);
    }

    public final SearchSuggestionUseCase searchSuggestionUseCase() {
        SearchHistoryRepository searchHistoryRepository = searchHistoryRepository();
        return new SearchSuggestionUseCase(searchHistoryRepository, (byte) 5);
    }

    /**
     * Everything is handed positionally to the data-module factory. configApi() is called twice,
     * once for each config data source. cacheProvider2 must yield a FeatureFlagSource.
     */
    public final CmsContentRepository cmsContentRepository() {
        ApiClient apiClient = (ApiClient) apiClientProvider.get();
        PageCache pageCache = pageCache();
        CmsRouteMediator mediator = (CmsRouteMediator) routeMediator.get();
        PageMapper pageMapper = (PageMapper) createEpisodeRepository.get();
        PageSectionMapper pageSectionMapper = (PageSectionMapper) pageSectionMapperProvider.get();
        VideoMapper videoMapper = (VideoMapper) videoMapperProvider.get();
        FiltersMapper filtersMapper = new FiltersMapper();
        // These module factory methods are static and take no state from this component.
        SuggestionParameterMapper suggestionParameterMapper = CmsContentDataModule_ProvideSuggestionParameterMapperFactory.provideSuggestionParameterMapper();
        PaginationMapperProvider paginationMapperProvider = paginationMapperProvider();
        CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) contextProvider2.get();
        AuthRepository authRepository = authRepository();
        PageNetToProductQueriesMapper pageNetMapper = CmsContentDataModule_ProvidesPageNetToProductQueriesMapperFactory.providesPageNetToProductQueriesMapper();
        CollectionNetToProductQueriesMapper collectionNetMapper = CmsContentDataModule_ProvidesCollectionNetToProductQueriesMapperFactory.providesCollectionNetToProductQueriesMapper();
        UserSettingsRepository userSettingsRepository = sharedUserSettingsRepository();
        ChannelStore channelStore = (ChannelStore) channelStoreProvider.get();
        PageSchemaStore pageSchemaStore = (PageSchemaStore) pageSchema.get();
        ContentMapper7 contentMapper7 = contentMapper7();
        return CmsContentDataModule_ProvideCmsContentRepositoryFactory.provideCmsContentRepository(apiClient, pageCache, mediator,
                pageMapper, pageSectionMapper, videoMapper, filtersMapper, suggestionParameterMapper, paginationMapperProvider,
                coroutineScopeProvider, authRepository, pageNetMapper, collectionNetMapper,
                new ContentFeatureConfig(userSettingsRepository, channelStore, pageSchemaStore, contentMapper7), userAccessRepository(),
                CmsContentDataNetworkModule_ProvidesOverlayLabsConfigDataSourceFactory.providesOverlayLabsConfigDataSource(configApi()),
                CmsContentDataNetworkModule_ProvideViewModelConfigDataSourceFactory.provideViewModelConfigDataSource(configApi(),
                CmsContentDataNetworkModule_ProvideFeatureFlagToViewModelConfigNetMapperFactory.provideFeatureFlagToViewModelConfigNetMapper((FeatureFlagSource) cacheProvider2.get())));
    }

    /**
     * analyticsProvider is cast to PreferenceStore here, as it is in remoteVideoDataMapper().
     */
    public final DiagnosticsReporter diagnosticsReporter() {
        LogStore logStore = (LogStore) logStoreProvider.get();
        TextMapper textMapper = new TextMapper((byte) 18);
        ShowMapper showMapper = new ShowMapper((byte) 3);
        CrashFormatter crashFormatter = new CrashFormatter();
        CrashSanitizer crashSanitizer = new CrashSanitizer();
        PreferenceStore preferenceStore = (PreferenceStore) analyticsProvider.get();
        return new DiagnosticsReporter(logStore, textMapper, showMapper, crashFormatter, crashSanitizer, preferenceStore);
    }

    public final GetQuickCatchupEnabledUseCase getQuickCatchupEnabledUseCase() {
        return CmsContentDomainModule_ProvidesGetQuickCatchupEnabledUseCaseFactory.providesGetQuickCatchupEnabledUseCase(pageFeatureFlagsRepository());
    }

    /**
     * Uses a different SessionStateMapper constructor from remoteVideoDataMapper(). This one takes
     * the DownloadRepository and a DownloadStatusMapper.
     */
    public final SessionStateMapper sessionStateMapper() {
        return new SessionStateMapper((DownloadRepository) threadProvider.get(), new DownloadStatusMapper((byte) 14));
    }

    /**
     * contentProvider's get() is called twice. One UserSession goes straight to CastController and
     * the other is wrapped in CastUserSessionAdapter.
     */
    public final CastController castController() {
        CastDeviceMapper castDeviceMapper = new CastDeviceMapper();
        CastRouteMapper castRouteMapper = new CastRouteMapper();
        CastMediaMapper castMediaMapper = new CastMediaMapper();
        Context context = contextHolder.context;
        CastMediaInfoFactory castMediaInfoFactory = new CastMediaInfoFactory(castDeviceMapper, castRouteMapper, context, castMediaMapper);
        CastIconMapper castIconMapper = new CastIconMapper((byte) 9);
        CastIconProvider castIconProvider = new CastIconProvider(castIconMapper);
        ValueProvider sessionSource = contentProvider;
        UserSession userSession = (UserSession) sessionSource.get();
        CastStateRepository castStateRepository = castStateRepository();
        CastContextHolder castContextHolder = (CastContextHolder) castContextProvider.get();
        CastOptionsProvider castOptionsProvider = castOptionsProvider();
        CastSessionListener castSessionListener = (CastSessionListener) castSessionListenerProvider.get();
        UserSession listenerUserSession = (UserSession) sessionSource.get();
        CastUserSessionAdapter castUserSessionAdapter = new CastUserSessionAdapter(listenerUserSession);
        SessionSwitch sessionSwitch = (SessionSwitch) sessionSwitchProvider.get();
        CastSessionSwitchAdapter castSessionSwitchAdapter = new CastSessionSwitchAdapter(sessionSwitch);
        CompositeMapper compositeMapper = new CompositeMapper(castSessionListener, castUserSessionAdapter, castSessionSwitchAdapter, (byte) 29);
        TextMapper textMapper = new TextMapper((byte) 7);
        // scopeProvider is contextProvider2. It supplies one scope to CastNotificationFactory and
        // a separate get() result to the DeviceRepository below.
        ValueProvider scopeProvider = contextProvider2;
        CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) scopeProvider.get();
        CastNotificationFactory castNotificationFactory = new CastNotificationFactory(context, castOptionsProvider, compositeMapper,
                textMapper, coroutineScopeProvider);
        DelegatingMapper delegatingMapper = new DelegatingMapper(castNotificationFactory, (byte) 4);
        CastMediaMapper queueMediaMapper = new CastMediaMapper();
        AlarmScheduler alarmScheduler = alarmScheduler();
        CastQueueMapper castQueueMapper = new CastQueueMapper();
        CoroutineScopeProvider deviceScopeProvider = (CoroutineScopeProvider) scopeProvider.get();
        // This DeviceRepository exists only inside the cast graph. It is separate from
        // deviceRepository(), which deviceInfoMapper() uses.
        DeviceRepository deviceRepository = new DeviceRepository(alarmScheduler, castQueueMapper, deviceScopeProvider);
        CastMediaController castMediaController = (CastMediaController) mediaControllerProvider.get();
        return new CastController(castMediaInfoFactory, castIconProvider, userSession, castStateRepository, delegatingMapper,
                castContextHolder, queueMediaMapper, deviceRepository, castMediaController);
    }

    /**
     * Each call builds a new FocusMapper. The DownloadRepository comes from threadProvider, like
     * everywhere else in this component.
     */
    public final DownloadListInteractor downloadListInteractor() {
        DownloadRepository downloadRepository = (DownloadRepository) threadProvider.get();
        FocusMapper focusMapper = new FocusMapper((byte) 18);
        return new DownloadListInteractor(downloadRepository, focusMapper);
    }
    public final PageTileMapper pageTileMapper;
    public final PageSizeConfig pageSizeConfig;
    public final SectionItemMapper sectionItemMapper;
    public final NodeBuilder nodeBuilder;
    public final SectionStyleMapper sectionStyleMapper;
    public final CachedProvider dispatchersProvider;
    public final CachedProvider appScopeProvider;
    public final CachedProvider playbackSettingsProvider;
    public final CachedProvider subscriptionStatusProvider;
    public final CachedProvider territoryProvider;
    public final CachedProvider userTokenProvider;
    public final CachedProvider videoQualityProvider;
    public final CachedProvider watchProgressProvider;
    public final CachedProvider queryBuilderProvider;
    public final CachedProvider deviceTypeSourceProvider;
    public final CachedProvider sdkVersionInfoProvider;
    public final CachedProvider navigationControllerProvider;
    public final CachedProvider themeSettingsProvider;
    public final CachedProvider apiServiceFactoryProvider;
    public final CachedProvider heartbeatProvider;
    public final CachedProvider featureFlagSourceProvider;
    public final CachedProvider sessionStoreProvider;
    public final CachedProvider userProfileStoreProvider;
    public final CachedProvider qosReporterProvider;
    public final SwitchingProvider geoLocationServiceProvider;
    public final CachedProvider trackingConsentProvider;
    public final CachedProvider upNextProvider;
    public final DelegateProvider videoSectionMapperProvider;
    public final CachedProvider keyGuardProvider;
    public final CachedProvider errorHandlerProvider;
    public final SwitchingProvider videoMetadataProvider;
    public final CachedProvider householdProvider;
    public final CachedProvider userLibraryProvider;
    public final CachedProvider usageTrackerProvider;
    public final CachedProvider impressionStoreProvider;
    public final CachedProvider watchHistoryStoreProvider;
    public final CachedProvider videoInventoryProvider;
    public final CachedProvider qualityAnalyticsSinkProvider;
    public final CachedProvider deviceAnalyticsSinkProvider;
    public final CachedProvider sessionTimeoutProvider;
    public final CachedProvider trailerPlayerProvider;
    public final CachedProvider keyAnalyticsSinkProvider;
    public final CachedProvider voiceSearchProvider;
    public final CachedProvider globalAnalyticsSinkProvider;
    public final CachedProvider networkStatusMonitorProvider;
    public final CachedProvider tabsConfigProvider;
    public final CachedProvider viewHistoryProvider;
    public final CachedProvider searchApiProvider;
    public final CachedProvider sectionCacheProvider;
    public final CachedProvider offlineIndexProvider;
    public final SwitchingProvider continueWatchingProvider;
    public final CachedProvider regionLockProvider;
    public final CachedProvider sponsorshipProvider;
    public final CachedProvider timelineProvider;
    public final CachedProvider userAgentProvider;
    public final CachedProvider videoAdsProvider;
    public final SwitchingProvider channelGuideProvider;
    public final CachedProvider parentalControlsProvider;
    public final CachedProvider textToSpeechProvider;
    public final CachedProvider viewportInfoProvider;
    public final CachedProvider displayInfoSourceProvider;
    public final CachedProvider entitlementStoreProvider;
    public final CachedProvider remindersProvider;
    public final SwitchingProvider collectionsProvider;
    public final SwitchingProvider creditsProvider;
    public final CachedProvider recommendationsProvider;
    public final CachedProvider viewFlagStoreProvider;
    public final CachedProvider localeSourceProvider;
    public final CachedProvider adTrackingProvider;
    public final CachedProvider castingProvider;
    public final CachedProvider inAppMessagingProvider;
    public final CachedProvider jumpLinksProvider;
    public final SwitchingProvider episodesProvider;
    public final CachedProvider pushNotificationsProvider;
    public final CachedProvider shareProvider;
    /**
     * The fields from here down are not final, so they can be assigned after construction. Any
     * method that reads one of them (experimentFlagsProvider, genreHandlerProvider,
     * sectionIndexProvider, volumeLevelStoreProvider and others) throws NullPointerException if it
     * runs before that field is set.
     */
    public CachedProvider thumbnailsProvider;
    public CachedProvider updatePromptProvider;
    public CachedProvider visitorIdProvider;
    public SwitchingProvider seasonsProvider;
    public CachedProvider favoritesProvider;
    public CachedProvider genreHandlerProvider;
    public CachedProvider experimentFlagsProvider;
    public CachedProvider sectionIndexProvider;
    public CachedProvider liveChannelsProvider;
    public CachedProvider marketingOptInProvider;
    public SwitchingProvider showsProvider;
    public SwitchingProvider clipsProvider;
    public CachedProvider resumePointProvider;
    public CachedProvider searchHistoryProvider;
    public CachedProvider subtitlesProvider;
    public CachedProvider uiLocaleProvider;
    public SwitchingProvider liveEventsProvider;
    public CachedProvider exitDialogProvider;
    public CachedProvider volumeLevelStoreProvider;
    public CachedProvider fontScaleProvider;
    public SwitchingProvider podcastsProvider;
    public SwitchingProvider moviesProvider;
    public SwitchingProvider sportsProvider;
    public SwitchingProvider newsProvider;
    public SwitchingProvider kidsProvider;
    public SwitchingProvider highlightsProvider;
    public SwitchingProvider extrasProvider;
    public SwitchingProvider bonusContentProvider;

    public final HeroFormatter themedHeroFormatter() {
        NetworkStatusMonitor networkStatusMonitor = (NetworkStatusMonitor) networkStatusMonitorProvider.get();
        ThemeResolver themeResolver = themeResolver();
        ImageResolver imageResolver = new ImageResolver(themeResolver, (byte) 16);
        return new HeroFormatter(imageResolver, networkStatusMonitor, (byte) 17);
    }

    /**
     * Two WatchlistGateway variants exist. This one is wired from the dispatchers and experiment
     * flags, while queryWatchlistGateway wires it from the query builder and a style mapper.
     */
    public final WatchlistGateway experimentWatchlistGateway() {
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) dispatchersProvider.get();
        ExperimentFlags experimentFlags = (ExperimentFlags) experimentFlagsProvider.get();
        return new WatchlistGateway(dispatchers, experimentFlags, (byte) 22);
    }

    public final ImpressionWorker impressionWorker() {
        ImpressionStore impressionStore = (ImpressionStore) impressionStoreProvider.get();
        TextMapper textMapper = new TextMapper((byte) 12);
        TitleMapper titleMapper = new TitleMapper((byte) 12);
        UrlMapper urlMapper = new UrlMapper((byte) 12);
        QueryBuilder queryBuilder = (QueryBuilder) queryBuilderProvider.get();
        ValueMapper valueMapper = new ValueMapper((byte) 5);
        GridHelper gridHelper = new GridHelper(queryBuilder, valueMapper, (byte) 13);
        AppConfig appConfig = appConfig();
        FeatureFlagSource featureFlagSource = (FeatureFlagSource) featureFlagSourceProvider.get();
        UserOptionsMapper userOptionsMapper = new UserOptionsMapper((byte) 6);
        // The kids check combines three inputs: the AppConfig from appConfig(), the shared feature
        // flag source and a new UserOptionsMapper.
        KidsConfigChecker kidsConfigChecker = new KidsConfigChecker(appConfig, featureFlagSource, userOptionsMapper);
        return new ImpressionWorker(impressionStore, textMapper, titleMapper, urlMapper, gridHelper, kidsConfigChecker);
    }

    public final OnboardingTracker keyOnboardingTracker() {
        KeyFormatter keyFormatter = keyFormatter();
        return new OnboardingTracker(keyFormatter, (byte) 22);
    }

    public final VideoTileFactory watchHistoryVideoTileFactory() {
        WatchHistoryStore watchHistoryStore = (WatchHistoryStore) watchHistoryStoreProvider.get();
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) dispatchersProvider.get();
        LocaleSource localeSource = (LocaleSource) localeSourceProvider.get();
        EntitlementStore entitlementStore = (EntitlementStore) entitlementStoreProvider.get();
        return new VideoTileFactory(watchHistoryStore, dispatchers, localeSource, entitlementStore, (byte) 21);
    }

    public final PlaybackHistoryFetcher playbackHistoryFetcher() {
        GenreHandler genreHandler = (GenreHandler) genreHandlerProvider.get();
        return new PlaybackHistoryFetcher(genreHandler, (byte) 19);
    }

    public final WatchlistGateway queryWatchlistGateway() {
        QueryBuilder queryBuilder = (QueryBuilder) queryBuilderProvider.get();
        // This local sectionStyleMapper shadows the field. The gateway gets the new instance.
        SectionStyleMapper sectionStyleMapper = new SectionStyleMapper((byte) 18);
        return new WatchlistGateway(queryBuilder, sectionStyleMapper, (byte) 13);
    }

    public final ThemeResolver themeResolver() {
        AnalyticsFacade analyticsFacade = sharedAnalyticsFacade();
        return new ThemeResolver(analyticsFacade, (byte) 16);
    }

    public final ScheduleService scheduleService() {
        RatingAdapter ratingAdapter = ratingAdapter();
        return new ScheduleService(ratingAdapter, (byte) 0);
    }

    public final TopPicksFetcher topPicksFetcher() {
        RequestFactory requestFactory = pageRequestFactory();
        SessionStore sessionStore = (SessionStore) sessionStoreProvider.get();
        return new TopPicksFetcher(sessionStore, requestFactory, (byte) 14);
    }

    public final HomeOverlayUpdater homeOverlayUpdater() {
        HeroFormatter heroFormatter = analyticsHeroFormatter();
        return new HomeOverlayUpdater(heroFormatter, (byte) 28);
    }

    public final RequestFactory requestFactory() {
        ApiServiceFactory apiServiceFactory = (ApiServiceFactory) apiServiceFactoryProvider.get();
        AppScope appScope = (AppScope) appScopeProvider.get();
        DeviceTypeSource deviceTypeSource = (DeviceTypeSource) deviceTypeSourceProvider.get();
        return new RequestFactory(apiServiceFactory, appScope, deviceTypeSource, (byte) 4);
    }

    /**
     * contentSectionGenerator() is called twice here, so the generator nested inside
     * listEntryMapper and the one passed directly to RailRepository are separate instances. They
     * share nothing created in this method.
     */
    public final RailRepository railRepository() {
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) dispatchersProvider.get();
        UserProfileStore userProfileStore = (UserProfileStore) userProfileStoreProvider.get();
        FallbackQueryMapper fallbackQueryMapper = new FallbackQueryMapper((byte) 16);
        RailFetcher railFetcher = new RailFetcher(fallbackQueryMapper);
        ContentSectionGenerator sectionGenerator = contentSectionGenerator();
        HeroFormatter heroFormatter = heroFormatter();
        ListEntryMapper listEntryMapper = new ListEntryMapper(userProfileStore, railFetcher, sectionGenerator, heroFormatter, (byte) 26);
        // This is a second, independent generator, not a reuse of sectionGenerator above.
        ContentSectionGenerator secondSectionGenerator = contentSectionGenerator();
        HeaderTextMapper headerTextMapper = new HeaderTextMapper((byte) 25);
        return new RailRepository(dispatchers, listEntryMapper, secondSectionGenerator, headerTextMapper);
    }

    public final AnalyticsFacade analyticsFacade() {
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) dispatchersProvider.get();
        VideoInventory videoInventory = (VideoInventory) videoInventoryProvider.get();
        QualityAnalyticsSink qualitySink = (QualityAnalyticsSink) qualityAnalyticsSinkProvider.get();
        DeviceAnalyticsSink deviceSink = (DeviceAnalyticsSink) deviceAnalyticsSinkProvider.get();
        KeyAnalyticsSink keySink = (KeyAnalyticsSink) keyAnalyticsSinkProvider.get();
        GlobalAnalyticsSink globalSink = (GlobalAnalyticsSink) globalAnalyticsSinkProvider.get();
        WatchHistoryStore watchHistoryStore = (WatchHistoryStore) watchHistoryStoreProvider.get();
        // The sinks go into the list in this order: quality, device, key, global. The list keeps
        // that order, so reordering the array changes the order the facade sees them in.
        return new AnalyticsFacade(dispatchers, ListUtils.listOf(new AnalyticsSink[]{qualitySink, deviceSink, keySink, globalSink}), videoInventory, watchHistoryStore);
    }

    public final CarouselItemMapper carouselItemMapper() {
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) dispatchersProvider.get();
        EventTracker eventTracker = eventTracker();
        ItemFormatterTask itemFormatterTask = new ItemFormatterTask(dispatchers, eventTracker, (byte) 23);
        BadgeGenerator badgeGenerator = new BadgeGenerator(itemFormatterTask, (byte) 19);
        return new CarouselItemMapper(badgeGenerator, (byte) 7);
    }

    public final HeroRailRepository heroRailRepository() {
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) dispatchersProvider.get();
        ApiServiceFactory apiServiceFactory = (ApiServiceFactory) apiServiceFactoryProvider.get();
        ImageHintMapper imageHintMapper = new ImageHintMapper((byte) 26);
        ApiClientWrapper apiClient = new ApiClientWrapper(apiServiceFactory, imageHintMapper);
        UserLibrary userLibrary = (UserLibrary) userLibraryProvider.get();
        TileAspectOption tileAspectOption = new TileAspectOption((byte) 14);
        FieldFormatter fieldFormatter = new FieldFormatter((byte) 13);
        VideoMapper videoMapper = (VideoMapper) videoMapperProvider.get();
        AiringMapper airingMapper = airingMapper();
        TileAspectOption secondTileAspectOption = new TileAspectOption((byte) 18);
        // The overlay flag source is built from a fresh appConfig() call. It does not share the
        // AppConfig used elsewhere in this method.
        OverlayFeatureFlagDataSource source = CmsContentDataNetworkModule_ProvidesOverlayLabsConfigDataSourceFactory.providesOverlayLabsConfigDataSource(appConfig());
        return new HeroRailRepository(dispatchers, apiClient, userLibrary, tileAspectOption, fieldFormatter, videoMapper, airingMapper, secondTileAspectOption, source);
    }

    public final InfoDialogBuilder infoDialogBuilder() {
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) dispatchersProvider.get();
        NavigationController navigationController = (NavigationController) navigationControllerProvider.get();
        GroupBuilder groupBuilder = new GroupBuilder((byte) 17);
        IdBuilder idBuilder = new IdBuilder((byte) 17);
        // This local NodeBuilder shadows the nodeBuilder field, and the field is not used here.
        // The ListEntryMapper gets the freshly built one, wired to the IdBuilder above.
        NodeBuilder nodeBuilder = new NodeBuilder(idBuilder, (byte) 17);
        BlockBuilder blockBuilder = new BlockBuilder((byte) 17);
        ListEntryMapper listEntryMapper = new ListEntryMapper(navigationController, blockBuilder, groupBuilder, nodeBuilder, (byte) 9);
        TextMapper textMapper = new TextMapper((byte) 15);
        ViewMapper viewMapper = new ViewMapper((byte) 15);
        EventTracker eventTracker = new EventTracker(textMapper, viewMapper, (byte) 8);
        UserStateReader userStateReader = userStateReader();
        UiUpdater uiUpdater = new UiUpdater(eventTracker, userStateReader, (byte) 25);
        return new InfoDialogBuilder(dispatchers, listEntryMapper, uiUpdater, (byte) 24);
    }

    public final LinkResolver configLinkResolver() {
        AppConfig appConfig = appConfig();
        FeatureFlagSource featureFlagSource = (FeatureFlagSource) featureFlagSourceProvider.get();
        return new LinkResolver(appConfig, featureFlagSource, (byte) 14);
    }

    public final WidgetZoneMapper widgetZoneMapper() {
        KeyFormatter keyFormatter = keyFormatter();
        return new WidgetZoneMapper(keyFormatter, (byte) 1);
    }

    /**
     * A new use case is built over cmsContentRepository() on each call. loadPageUseCase below
     * follows the same pattern.
     */
    public final LoadPageSectionUseCase loadPageSectionUseCase() {
        return CmsContentDomainModule_LoadPageSectionUseCaseFactory.loadPageSectionUseCase(cmsContentRepository());
    }

    public final TileNavigationGuard tileNavigationGuard() {
        PresentationAdapter presentationAdapter = presentationAdapter();
        // This local pageTileMapper shadows the field of the same name. TileNavigationGuard gets
        // the new instance, not the field.
        PageTileMapper pageTileMapper = new PageTileMapper((byte) 27);
        return new TileNavigationGuard(presentationAdapter, pageTileMapper, (byte) 5);
    }

    public final DeviceStorageKeeper deviceStorageKeeper() {
        // Reads the Context held by contextHolder at call time. contextHolder is final, but the
        // context it holds is read again on each call, so whatever it holds at that moment is what
        // DeviceStorageKeeper receives.
        Context context = contextHolder.context;
        return new DeviceStorageKeeper(context);
    }

    public final OverlayFactory overlayFactory() {
        AppConfig appConfig = appConfig();
        JsonParserAdapter jsonParserAdapter = new JsonParserAdapter(appConfig, (byte) 20);
        VolumeLevelStore volumeLevelStore = (VolumeLevelStore) volumeLevelStoreProvider.get();
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) dispatchersProvider.get();
        TextMapper textMapper = new TextMapper((byte) 5);
        ContentVisibilityInspector inspector = new ContentVisibilityInspector(jsonParserAdapter, volumeLevelStore, textMapper, dispatchers, (byte) 3);
        return new OverlayFactory(inspector, (byte) 18);
    }

    public final InlineEventForwarder inlineEventForwarder() {
        DownloadObserver downloadObserver = sharedDownloadObserver();
        return new InlineEventForwarder(downloadObserver, (byte) 27);
    }

    public final UpsellFlow upsellFlow() {
        GestureKeyMapper gestureKeyMapper = new GestureKeyMapper((byte) 28);
        return new UpsellFlow(gestureKeyMapper);
    }

    public final ConnectivityTracker displayConnectivityTracker() {
        SdkVersionInfo sdkVersionInfo = (SdkVersionInfo) sdkVersionInfoProvider.get();
        DisplayInfoSource displayInfoSource = (DisplayInfoSource) displayInfoSourceProvider.get();
        FieldFormatter fieldFormatter = new FieldFormatter((byte) 10);
        // The branches are tested highest level first, so each range is exclusive: sdkInt 30 or
        // above gets ModernDisplayHelper, 24 to 29 gets HeaderTextMapper, and anything below 24
        // gets CompatFallback. For example, 29 lands in the middle branch and 23 in the fallback.
        // Reordering the conditions would make the 30+ branch unreachable.
        int sdkInt = sdkVersionInfo.sdkInt;
        // Picks the implementation by platform API level.
        Object helper = sdkInt >= 30 ? new ModernDisplayHelper(displayInfoSource, fieldFormatter) : sdkInt >= 24 ? new HeaderTextMapper(displayInfoSource, fieldFormatter, (byte) 13) : new CompatFallback(fieldFormatter, (byte) 7);
        // The helper is typed as Object because the three branches share no declared type here.
        // ConnectivityTracker therefore receives whichever of the three was chosen.
        return new ConnectivityTracker(helper, (byte) 16);
    }

    /**
     * The flag use case is built from pageFeatureFlagsRepository() on each call, not from a stored
     * instance.
     */
    public final GetSmallTilesFeatureFlagUseCase getSmallTilesFeatureFlagUseCase() {
        return CmsContentDomainModule_ProvidesGetSmallTilesFeatureFlagUseCaseFactory.providesGetSmallTilesFeatureFlagUseCase(pageFeatureFlagsRepository());
    }

    public final LoadPageUseCase loadPageUseCase() {
        return CmsContentDomainModule_LoadPageUseCaseFactory.loadPageUseCase(cmsContentRepository());
    }

    public final ContentSectionGenerator contentSectionGenerator() {
        FormatValidator formatValidator = formatValidator();
        AvailabilityHelper availabilityHelper = availabilityHelper();
        ContentAssembler contentAssembler = defaultContentAssembler();
        AccessibilityHelper accessibilityHelper = accessibilityHelper();
        // This local pageSizeConfig shadows the field. The generator gets a new PageSizeConfig on
        // every call.
        PageSizeConfig pageSizeConfig = new PageSizeConfig((byte) 28);
        TimeLabelFormatter timeLabelFormatter = timeLabelFormatter();
        UserProfileStore userProfileStore = (UserProfileStore) userProfileStoreProvider.get();
        return new ContentSectionGenerator(formatValidator, availabilityHelper, contentAssembler, accessibilityHelper, pageSizeConfig, timeLabelFormatter, userProfileStore);
    }

    public final VideoTileFactory offlineVideoTileFactory() {
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) dispatchersProvider.get();
        OfflineIndex offlineIndex = (OfflineIndex) offlineIndexProvider.get();
        ImageLoaderAdapter imageLoaderAdapter = imageLoaderAdapter();
        YearMapper yearMapper = new YearMapper((byte) 21);
        return new VideoTileFactory(dispatchers, offlineIndex, imageLoaderAdapter, yearMapper, (byte) 29);
    }

    /**
     * Returns exactly what dispatchersProvider yields, so it matches the dispatchers the other
     * methods here fetch from the same provider.
     */
    public final CoroutineDispatchers coroutineDispatchers() {
        return (CoroutineDispatchers) dispatchersProvider.get();
    }

    public final SectionTransformer sectionTransformer() {
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) dispatchersProvider.get();
        NavigationController navigationController = (NavigationController) navigationControllerProvider.get();
        TextMapper textMapper = new TextMapper((byte) 20);
        ViewMapper viewMapper = new ViewMapper((byte) 20);
        UrlMapper urlMapper = new UrlMapper((byte) 20);
        // TitleMapper is composed here from the text, view and URL mappers built just above, not
        // from single-argument instances.
        TitleMapper titleMapper = new TitleMapper(textMapper, viewMapper, urlMapper);
        // Two FlowBuilders are chained. The inner one holds the navigation controller and title
        // mapper, and the outer one holds the dispatchers and the inner builder.
        // SectionTransformer sees only the outer one.
        FlowBuilder navigationFlow = new FlowBuilder(navigationController, titleMapper, (byte) 2);
        FlowBuilder flowBuilder = new FlowBuilder(dispatchers, navigationFlow, (byte) 5);
        return new SectionTransformer(flowBuilder, (byte) 17);
    }

    public final AdAvailabilityFetcher adAvailabilityFetcher() {
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) dispatchersProvider.get();
        ImageLoaderAdapter imageLoaderAdapter = imageLoaderAdapter();
        PageJumpAction pageJumpAction = new PageJumpAction();
        ExperimentFlags experimentFlags = (ExperimentFlags) experimentFlagsProvider.get();
        // The ImageResolver is built from a fresh sourceAssembler() call. That assembler resolves
        // its own request factory, dispatchers and usage tracker independently of the ones fetched
        // in this method.
        ImageResolver imageResolver = new ImageResolver(sourceAssembler(), (byte) 5);
        return new AdAvailabilityFetcher(dispatchers, imageLoaderAdapter, pageJumpAction, experimentFlags, imageResolver, (byte) 24);
    }

    /**
     * Builds the refresh policy from a 750 ms debounce and a 15 minute refresh interval. 15
     * minutes is 900,000 ms, which is 1,200 debounce windows. The same SystemClockSource.INSTANCE
     * goes to both the refresher and the policy, so both read time from one clock.
     */
    public final CacheRefreshPolicy cacheRefreshPolicy() {
        DependencySource appScopeSource = appScopeProvider;
        AppScope appScope = (AppScope) appScopeSource.get();
        SystemClockSource clock = SystemClockSource.INSTANCE;
        BackgroundExecutor executor = BackgroundExecutors.defaultExecutor;
        long debounce = DurationFactory.toDuration(750, TimeSpanUnit.MILLISECONDS);
        DebouncedRefresher refresher = new DebouncedRefresher(clock, debounce, appScope);
        // appScopeProvider is read a second time through the same source. The refresher and the
        // policy each receive the value of their own get() call.
        AppScope secondAppScope = (AppScope) appScopeSource.get();
        long refreshInterval = DurationFactory.toDuration(15, TimeSpanUnit.MINUTES);
        RefreshCounter refreshCounter = new RefreshCounter();
        return new CacheRefreshPolicy(refresher, refreshCounter, clock, refreshInterval, secondAppScope);
    }

    /**
     * The locals sectionItemMapper and sectionStyleMapper shadow the fields of the same names, so
     * this facade is built only from instances created here.
     */
    public final AnalyticsFacade defaultAnalyticsFacade() {
        SectionItemMapper sectionItemMapper = new SectionItemMapper((byte) 17);
        ValueMapper valueMapper = new ValueMapper((byte) 17);
        OrderHintMapper orderHintMapper = new OrderHintMapper((byte) 16);
        SectionStyleMapper sectionStyleMapper = new SectionStyleMapper((byte) 17);
        return new AnalyticsFacade(sectionItemMapper, valueMapper, orderHintMapper, sectionStyleMapper, (byte) 14);
    }

    public final OfflineFeatureAdapter offlineFeatureAdapter() {
        // geoLocationServiceProvider is a SwitchingProvider, unlike most of the dependencies here,
        // which come from CachedProvider fields.
        GeoLocationService geoLocationService = (GeoLocationService) geoLocationServiceProvider.get();
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) dispatchersProvider.get();
        ArticleInteractor interactor = new ArticleInteractor(geoLocationService, dispatchers, (byte) 17);
        return new OfflineFeatureAdapter(interactor, (byte) 26);
    }

    public final QueueKeeper queueKeeper() {
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) dispatchersProvider.get();
        return new QueueKeeper(dispatchers, (byte) 0);
    }

    public final BadgeGenerator badgeGenerator() {
        PresentationAdapter presentationAdapter = mainPresentationAdapter();
        return new BadgeGenerator(presentationAdapter, (byte) 1);
    }

    /**
     * loadPageSectionUseCase() builds a new use case from cmsContentRepository() on each call. The
     * loader therefore gets its own use case, paired with the shared section cache, index,
     * dispatchers and app scope.
     */
    public final LiveSectionLoader liveSectionLoader() {
        LoadPageSectionUseCase sectionUseCase = loadPageSectionUseCase();
        SectionCache sectionCache = (SectionCache) sectionCacheProvider.get();
        SectionIndex sectionIndex = (SectionIndex) sectionIndexProvider.get();
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) dispatchersProvider.get();
        AppScope appScope = (AppScope) appScopeProvider.get();
        ListEntryMapper listEntryMapper = listEntryMapper();
        // The overlay updater here wraps a ListEntryMapper, whereas homeOverlayUpdater() wraps a
        // HeroFormatter. These are two distinct wirings of the same type.
        HomeOverlayUpdater overlayUpdater = new HomeOverlayUpdater(listEntryMapper, (byte) 27);
        return new LiveSectionLoader(sectionUseCase, sectionCache, sectionIndex, dispatchers, appScope, overlayUpdater);
    }

    public final DownloadObserver downloadObserver() {
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) dispatchersProvider.get();
        return new DownloadObserver(dispatchers);
    }

    public final ItemHighlighter itemHighlighter() {
        ImageGrid imageGrid = imageGrid();
        return new ItemHighlighter(imageGrid, (byte) 22);
    }

    /**
     * Assembles a presentation adapter from two layers of assemblers. defaultContentAssembler() is
     * called twice, once for the overlay updater and once for the combined toggle checker, so
     * those two hold different ContentAssembler instances.
     */
    public final PresentationAdapter presentationAdapter() {
        AdConfig adConfig = adConfig();
        SortOrderMapper sortOrderMapper = new SortOrderMapper((byte) 25);
        JsonHelper jsonHelper = new JsonHelper(sortOrderMapper, (byte) 0);
        FeatureToggleChecker featureToggleChecker = featureToggleChecker();
        UrlMapper urlMapper = new UrlMapper((byte) 29);
        EventTracker headerEventTracker = headerEventTracker();
        ContentAssembler contentAssembler = defaultContentAssembler();
        HomeOverlayUpdater overlayUpdater = new HomeOverlayUpdater(contentAssembler, (byte) 18);
        SourceAssembler sourceAssembler = new SourceAssembler(urlMapper, headerEventTracker, overlayUpdater, (byte) 5);
        JsonParserAdapter jsonParserAdapter = new JsonParserAdapter(sourceAssembler, (byte) 3);
        FormatValidator formatValidator = formatValidator();
        ImageResolver imageResolver = imageResolver();
        ContentAssembler secondContentAssembler = defaultContentAssembler();
        FeatureToggleChecker combinedToggleChecker = new FeatureToggleChecker(formatValidator, imageResolver, secondContentAssembler, (byte) 22);
        ViewStateFactory viewStateFactory = viewStateFactory();
        ThemeResolver themeResolver = defaultThemeResolver();
        RatingFormatter ratingFormatter = ratingFormatter();
        VideoTileFactory videoTileFactory = videoTileFactory();
        UserProfileStore userProfileStore = (UserProfileStore) userProfileStoreProvider.get();
        // The outer ContentAssembler gets both featureToggleChecker and combinedToggleChecker.
        // They are distinct objects: one comes from featureToggleChecker(), the other is built
        // here from the format validator, image resolver and second assembler.
        ContentAssembler assembler = new ContentAssembler(jsonHelper, featureToggleChecker, combinedToggleChecker, jsonParserAdapter, viewStateFactory, themeResolver, ratingFormatter, videoTileFactory, userProfileStore, (byte) 0);
        ZoneAdapter zoneAdapter = new ZoneAdapter((byte) 1);
        return new PresentationAdapter(adConfig, assembler, zoneAdapter, (byte) 27);
    }

    /**
     * Two ConnectivityTracker wirings exist. This one takes the network status monitor directly,
     * while displayConnectivityTracker passes an API level dependent helper.
     */
    public final ConnectivityTracker networkConnectivityTracker() {
        NetworkStatusMonitor networkStatusMonitor = (NetworkStatusMonitor) networkStatusMonitorProvider.get();
        return new ConnectivityTracker(networkStatusMonitor, (byte) 10);
    }

    public final GridHelper ratingGridHelper() {
        RatingAdapter ratingAdapter = ratingAdapter();
        return new GridHelper(ratingAdapter, (byte) 21);
    }

    public final ZoneKeeper zoneKeeper() {
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) dispatchersProvider.get();
        return new ZoneKeeper(dispatchers);
    }

    /**
     * presentationAdapter() rebuilds its whole graph on each call, so every BrowseKitInteractor
     * built here gets its own adapter and everything under it.
     */
    public final BrowseKitInteractor browseKitInteractor() {
        ItemHighlighter itemHighlighter = defaultItemHighlighter();
        AvailabilityHelper availabilityHelper = availabilityHelper();
        NavStackMapper navStackMapper = new NavStackMapper((byte) 25);
        HeaderFormatter headerFormatter = new HeaderFormatter(navStackMapper);
        RequestFactory browseRequestFactory = browseRequestFactory();
        RequestFactory detailRequestFactory = detailRequestFactory();
        PresentationAdapter presentationAdapter = presentationAdapter();
        PageSizeConfig pageSizeConfig = new PageSizeConfig((byte) 28);
        TimeLabelFormatter timeLabelFormatter = timeLabelFormatter();
        AccessibilityHelper accessibilityHelper = accessibilityHelper();
        MenuRowMapper menuRowMapper = new MenuRowMapper((byte) 27);
        OrderHintMapper orderHintMapper = new OrderHintMapper((byte) 13);
        return new BrowseKitInteractor(itemHighlighter, availabilityHelper, headerFormatter, browseRequestFactory, detailRequestFactory, presentationAdapter, pageSizeConfig, timeLabelFormatter, accessibilityHelper, menuRowMapper, orderHintMapper);
    }

    public final OnboardingTracker configOnboardingTracker() {
        AppConfig appConfig = appConfig();
        SdkVersionInfo sdkVersionInfo = (SdkVersionInfo) sdkVersionInfoProvider.get();
        QueueBuilder queueBuilder = new QueueBuilder((byte) 2);
        SlotBuilder slotBuilder = new SlotBuilder((byte) 2);
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) dispatchersProvider.get();
        FeatureFlagSource featureFlagSource = (FeatureFlagSource) featureFlagSourceProvider.get();
        ListEntryMapper listEntryMapper = new ListEntryMapper(appConfig, sdkVersionInfo, queueBuilder, slotBuilder, dispatchers, featureFlagSource);
        return new OnboardingTracker(listEntryMapper, (byte) 18);
    }

    /**
     * Builds the search stack end to end on each call: the data source, the mediator, the
     * repository, the use case and then the adapter. No part of it is reused between calls.
     */
    public final PresentationAdapter searchPresentationAdapter() {
        // Java evaluates arguments left to right, so the providers and factories here run in the
        // order they appear: searchApi first, then the data source built from apiServiceFactory,
        // the page section mapper, the dispatchers, and finally the two data sources built from
        // appConfig(). appConfig() is called twice, so each data source gets the result of its own
        // call.
        CmsSearchUseCase searchUseCase = CmsContentDomainModule_CmsSearchUseCaseFactory.cmsSearchUseCase(SearchDataModule_ProvideCmsSearchRepositoryFactory.provideCmsSearchRepository((SearchApi) searchApiProvider.get(),
                SearchDataModule_ProvideSearchContentMediatorFactory.provideSearchContentMediator(SearchDataModule_ProvideSearchContentDataSourceFactory.provideSearchContentDataSource((ApiServiceFactory) apiServiceFactoryProvider.get())),
                (PageSectionMapper) pageSectionMapperProvider.get(), new FiltersMapper(), (CoroutineDispatchers) dispatchersProvider.get(),
                CmsContentDataNetworkModule_ProvideViewModelConfigDataSourceFactory.provideViewModelConfigDataSource(appConfig(),
                CmsContentDataNetworkModule_ProvideFeatureFlagToViewModelConfigNetMapperFactory.provideFeatureFlagToViewModelConfigNetMapper((FeatureFlagSource) featureFlagSourceProvider.get())),
                CmsContentDataNetworkModule_ProvidesOverlayLabsConfigDataSourceFactory.providesOverlayLabsConfigDataSource(appConfig())));
        FallbackQueryMapper fallbackQueryMapper = new FallbackQueryMapper((byte) 16);
        JsonHelper jsonHelper = jsonHelper();
        return new PresentationAdapter(searchUseCase, fallbackQueryMapper, jsonHelper, (byte) 12);
    }

    public final ContentAssembler contentAssembler() {
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) dispatchersProvider.get();
        VideoMetadataSource videoMetadataSource = (VideoMetadataSource) videoMetadataProvider.get();
        RequestFactory requestFactory = pageRequestFactory();
        // The LinkResolver here is built from video metadata and a page request factory.
        // configLinkResolver() builds one from AppConfig and feature flags instead.
        LinkResolver linkResolver = new LinkResolver(videoMetadataSource, requestFactory, (byte) 9);
        SessionStore sessionStore = (SessionStore) sessionStoreProvider.get();
        ViewFlagStore viewFlagStore = (ViewFlagStore) viewFlagStoreProvider.get();
        FeatureToggleChecker featureToggleChecker = liveFeatureToggleChecker();
        ViewportInfo viewportInfo = (ViewportInfo) viewportInfoProvider.get();
        KeyGuard keyGuard = (KeyGuard) keyGuardProvider.get();
        ErrorHandler errorHandler = (ErrorHandler) errorHandlerProvider.get();
        QueryBuilder queryBuilder = (QueryBuilder) queryBuilderProvider.get();
        QueryConsumer queryConsumer = new QueryConsumer(queryBuilder);
        // The constructor's argument order is fixed by its signature, and it differs from the
        // order the locals are fetched in. Reordering the locals changes only when each provider
        // is resolved, not what is passed.
        return new ContentAssembler(dispatchers, linkResolver, sessionStore, viewFlagStore, keyGuard, errorHandler, featureToggleChecker, viewportInfo, queryConsumer, (byte) 4);
    }

    public final SourceAssembler sourceAssembler() {
        RequestFactory requestFactory = pageRequestFactory();
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) dispatchersProvider.get();
        // The view preset pair is created per call from a new CompatFallback and a new GridPreset.
        // No preset instance is shared between assemblers.
        ViewPresetPair viewPresetPair = new ViewPresetPair(new CompatFallback((byte) 10), new GridPreset((byte) 28));
        UsageTracker usageTracker = (UsageTracker) usageTrackerProvider.get();
        return new SourceAssembler(requestFactory, dispatchers, viewPresetPair, usageTracker);
    }

    /**
     * Each DownloadHandler receives its own SourceAssembler, because sourceAssembler() builds a
     * new one on every call.
     */
    public final DownloadHandler downloadHandler() {
        SourceAssembler sourceAssembler = sourceAssembler();
        return new DownloadHandler(sourceAssembler, (byte) 22);
    }
    public final PlatformModule platformModule;
    public final DurationUtils durationUtils;
    public final SettingsModule settingsModule;
    public final StateReducer stateReducer;
    public final Provider2 locationProvider2;
    public final Provider2 userStateStoreProvider;
    public final Provider2 preferenceStoreProvider;
    public final Provider2 experimentConfigProvider;
    public final Provider2 accountCacheProvider;
    public final Provider2 accountServiceProvider;
    public final Provider2 singletonProvider1;
    public final Provider2 singletonProvider2;
    public final Provider2 appSettingsProvider;
    public final Provider2 featureFlagsProvider;
    public final Provider2 configRepositoryProvider;
    public final Provider2 singletonProvider3;
    public final Provider2 errorMapperProvider;
    public final Provider2 singletonProvider4;
    public final SwitchingProvider switchingProvider1;
    public final FactoryModule factoryModule;
    public final Provider2 singletonProvider5;
    public final Provider2 singletonProvider6;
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

    public final OnboardingStore createOnboardingStore2() {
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
    public final CmsContentComponent componentImpl = this;
    public final ModifierList modifierList;
    public final ContentMapper7 primaryContentMapper;
    public final SettingsMapper settingsMapper;
    public final StateMapper stateMapper;
    public final ContentMapper7 secondaryContentMapper;
    public final ScopedProvider coroutineScopeProvider;
    public final ScopedProvider pageSourceProvider;
    public final ScopedProvider eventLoggerProvider;
    public final ScopedProvider firstBindingProvider;
    public final ScopedProvider secondBindingProvider;
    public final ScopedProvider thirdBindingProvider;
    public final SwitchingProvider accessibilityManagerHolder;
    public final ScopedProvider networkStateProvider;
    public final ScopedProvider fourthBindingProvider;
    public final ScopedProvider serviceHolderProvider;
    public final ScopedProvider fifthBindingProvider;
    public final ScopedProvider sixthBindingProvider;
    public final ScopedProvider seventhBindingProvider;
    public final ScopedProvider featureFlagProvider;
    public final ScopedProvider configSourceProvider;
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
    public final UserAccountRepository createAccountRepository2() {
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

    public final OnboardingStore createOnboardingStore3() {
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
    /**
     * Final fields are assigned once when the component is constructed and cannot be swapped
     * later.
     */
    public final FormatConfig formatConfig;
    public final OptionHandler optionHandler;
    public final PageParams pageParams;
    public final WidgetConfig widgetConfig;
    public final Provider2 deviceInfoProvider;
    public final Provider2 userProvider;
    public final Provider2 localeProvider;
    public final Provider2 networkClientProvider;
    public final Provider2 authProvider;
    public final Provider2 contentRepositoryProvider;
    public final DelegateProvider delegateProvider;
    public final Provider2 entitlementProvider;
    public final Provider2 geoProvider;
    public final Provider2 videoProvider;
    public final SwitchingProvider downloadsProvider;
    public final SwitchingProvider genreProvider;
    public final Provider2 eventsProvider;
    public final Provider2 castProvider;
    public final Provider2 errorProvider;
    public final Provider2 guideProvider;
    public final SwitchingProvider billingProvider;
    public final Provider2 collectionProvider;
    public final SwitchingProvider deepLinkProvider;
    public final SwitchingProvider exploreProvider;
    public final Provider2 filterProvider;
    public final Provider2 homeProvider;
    public final Provider2 journeyProvider;
    public final SwitchingProvider libraryProvider;
    /**
     * These provider fields are not final, so they can be reassigned after construction. A method
     * that reads one, such as queueManagerProvider or authSessionProvider, throws
     * NullPointerException if it runs while that field is still null.
     */
    public Provider2 viewingProvider;
    public SwitchingProvider watchlistProvider;
    public Provider2 emailProvider;
    public Provider2 queueManagerProvider;
    public Provider2 updateProvider;
    public Provider2 authSessionProvider;
    public SwitchingProvider growthProvider;
    public SwitchingProvider onboardingProvider;
    public SwitchingProvider experimentProvider;
    public SwitchingProvider footerProvider;
    public Provider2 textProvider;
    public Provider2 entryProvider;
    public Provider2 gridProvider;

    /**
     * Every mapper below is built for exactly one consumer. Even when two locals come from the
     * same constructor with the same byte argument, they are separate objects, so no state carries
     * over between consumers.
     */
    public final PlayerViewModel playerViewModel() {
        ImageResolver imageResolver = imageResolver();
        WidgetConfig config = new WidgetConfig((byte) 14);
        GroupFormatter groupFormatter = new GroupFormatter(config, (byte) 25);
        ItemMapper itemMapper = new ItemMapper(imageResolver, groupFormatter, (byte) 22);
        ValueMapper valueMapper = new ValueMapper((byte) 1);
        IdMapper idMapper = new IdMapper((byte) 0);
        // This ValueMapper/IdMapper pair belongs to compositeMapper only. EntityMapper gets its
        // own pair further down.
        CompositeMapper compositeMapper = new CompositeMapper(valueMapper, idMapper, (byte) 20);
        LinkResolver linkResolver = linkResolver();
        AvailabilityHelper availabilityHelper = availabilityHelper();
        NavigationHelper navigationHelper = navigationHelper();
        PageParams params = new PageParams((byte) 29);
        UrlFormatter urlFormatter = new UrlFormatter(params);
        FallbackFormatter fallbackFormatter = new FallbackFormatter((byte) 20);
        DateMapper dateMapper = new DateMapper((byte) 29);
        // This is a second linkResolver() call, used only inside the UseCaseBundle. The result of
        // the first call goes straight to PlayerViewModel.
        LinkResolver linkResolver2 = linkResolver();
        UseCaseBundle useCaseBundle = new UseCaseBundle(dateMapper, linkResolver2, (byte) 24);
        BadgeMapper badgeMapper = new BadgeMapper(useCaseBundle);
        ValueMapper valueMapper2 = new ValueMapper((byte) 1);
        IdMapper idMapper2 = new IdMapper((byte) 0);
        ContentMapper contentMapper = contentMapper();
        LinkResolver linkResolver3 = detailLinkResolver();
        KindMapper kindMapper = kindMapper();
        TextBuilder textBuilder = textBuilder();
        // Each tile mapper takes its own detailLinkResolver(), kindMapper() and textBuilder()
        // results. A new tile mapper needs its own calls too, not a reused local.
        UiModelMapper uiModelMapper = new UiModelMapper(linkResolver3, kindMapper, textBuilder, (byte) 26);
        LinkResolver linkResolver4 = detailLinkResolver();
        MetadataHelper metadataHelper = new MetadataHelper((byte) 1);
        GridItemMapper gridItemMapper = new GridItemMapper();
        KindMapper kindMapper2 = kindMapper();
        TextBuilder textBuilder2 = textBuilder();
        // This five-dependency NavigationCoordinator constructor is a different overload from the
        // four-argument one used in navigationCoordinator().
        NavigationCoordinator navigationCoordinator = new NavigationCoordinator(linkResolver4, metadataHelper, gridItemMapper, kindMapper2, textBuilder2, (byte) 9);
        LinkResolver linkResolver5 = detailLinkResolver();
        GridItemMapper gridItemMapper2 = new GridItemMapper();
        KindMapper kindMapper3 = kindMapper();
        TextBuilder textBuilder3 = textBuilder();
        CardViewMapper cardViewMapper = new CardViewMapper(linkResolver5, gridItemMapper2, kindMapper3, textBuilder3, (byte) 5);
        LinkResolver linkResolver6 = detailLinkResolver();
        GridItemMapper gridItemMapper3 = new GridItemMapper();
        KindMapper kindMapper4 = kindMapper();
        TextBuilder textBuilder4 = textBuilder();
        AssetMapper assetMapper = new AssetMapper(linkResolver6, gridItemMapper3, kindMapper4, textBuilder4, (byte) 9);
        LinkResolver linkResolver7 = detailLinkResolver();
        KindMapper kindMapper5 = kindMapper();
        TextBuilder textBuilder5 = textBuilder();
        ValueMapper valueMapper3 = new ValueMapper((byte) 1);
        OverlayMapper overlayMapper = new OverlayMapper(linkResolver7, kindMapper5, textBuilder5, valueMapper3);
        // TileMapperSet takes its mappers by position. Only their declared types keep them from
        // being swapped, so keep this exact order.
        TileMapperSet tileMapperSet = new TileMapperSet(uiModelMapper, navigationCoordinator, cardViewMapper, assetMapper, overlayMapper);
        WatchStateMapper watchStateMapper = watchStateMapper();
        NumberFormatter numberFormatter = new NumberFormatter((byte) 25);
        JsonHelper jsonHelper = new JsonHelper((byte) 27);
        StatusBadgeMapper statusBadgeMapper = new StatusBadgeMapper((byte) 5);
        IconMapper iconMapper = new IconMapper((byte) 5);
        TagMapper tagMapper = new TagMapper(numberFormatter, jsonHelper, statusBadgeMapper, iconMapper);
        SectionMapper sectionMapper = new SectionMapper(tagMapper, (byte) 9);
        ContentMapper contentMapper2 = primaryContentMapper();
        KindMapper kindMapper6 = kindMapper();
        DurationMapper durationMapper = new DurationMapper(kindMapper6, (byte) 2);
        // Both contentMapper (from contentMapper()) and contentMapper2 (from
        // primaryContentMapper()) have type ContentMapper. Swapping the third and seventh
        // arguments would still compile but would hand each slot the other helper's result.
        EntityMapper entityMapper = new EntityMapper(valueMapper2, idMapper2, contentMapper, tileMapperSet, watchStateMapper, sectionMapper, contentMapper2, durationMapper, (byte) 8);
        IdMapper idMapper3 = new IdMapper((byte) 0);
        NumberFormatter numberFormatter2 = new NumberFormatter((byte) 25);
        CounterMapper counterMapper = new CounterMapper(numberFormatter2, (byte) 1);
        // The second IdMapper uses a different byte argument from idMapper3. HeaderMapper receives
        // the two in this order, so they are not interchangeable.
        IdMapper idMapper4 = new IdMapper((byte) 29);
        HeaderMapper headerMapper = new HeaderMapper(idMapper3, idMapper4, counterMapper);
        InfoTextMapper infoTextMapper = infoTextMapper();
        PageParams params2 = new PageParams((byte) 27);
        UiModelMapper uiModelMapper2 = uiModelMapper();
        QualityMapper qualityMapper = new QualityMapper((byte) 3);
        DescriptionMapper descriptionMapper = new DescriptionMapper(params2, uiModelMapper2, qualityMapper);
        ContentMapper contentMapper3 = primaryContentMapper();
        ContentMapper contentMapper4 = contentMapper();
        // Here the primaryContentMapper() result comes before the contentMapper() result, which is
        // the reverse of EntityMapper's order above. Both are ContentMapper, so a mix-up compiles
        // silently.
        return new PlayerViewModel(itemMapper, compositeMapper, linkResolver, availabilityHelper, navigationHelper, urlFormatter, fallbackFormatter, badgeMapper, entityMapper, headerMapper, infoTextMapper, descriptionMapper, contentMapper3, contentMapper4);
    }

    public final OverviewInteractor overviewInteractor() {
        // The provider's result is cast unchecked. If the provider yields any other type, this
        // throws ClassCastException here rather than inside the interactor.
        DispatcherProvider dispatcher = (DispatcherProvider) dispatcherProvider.get();
        TimeMapper timeMapper = new TimeMapper((byte) 9);
        return new OverviewInteractor(dispatcher, timeMapper);
    }

    /**
     * Two independent ColorMapper/AccessFilter/UserMapper/InlineMapper chains are built. The first
     * exists only inside DataSource, and the second is passed directly to FeedNavigationHandler.
     */
    public final FeedNavigationHandler feedNavigationHandler() {
        ThemeMapper themeMapper = new ThemeMapper((byte) 24);
        ContentRepository repository = (ContentRepository) contentRepositoryProvider.get();
        NumberFormatter numberFormatter = new NumberFormatter((byte) 25);
        ColorMapper colorMapper = new ColorMapper(numberFormatter);
        AccessFilter accessFilter = accessFilter();
        UserMapper userMapper = new UserMapper();
        InlineMapper inlineMapper = new InlineMapper(colorMapper, accessFilter, userMapper);
        FormatConfig config = new FormatConfig((byte) 22);
        NumberFormatter numberFormatter2 = new NumberFormatter((byte) 25);
        DisplayMapper displayMapper = new DisplayMapper(config, numberFormatter2);
        DataSource dataSource = new DataSource(repository, inlineMapper, displayMapper, (byte) 18);
        NumberFormatter numberFormatter3 = new NumberFormatter((byte) 25);
        ColorMapper colorMapper2 = new ColorMapper(numberFormatter3);
        AccessFilter accessFilter2 = accessFilter();
        UserMapper userMapper2 = new UserMapper();
        InlineMapper inlineMapper2 = new InlineMapper(colorMapper2, accessFilter2, userMapper2);
        TimeMapper timeMapper = new TimeMapper((byte) 24);
        UnitMapper unitMapper = new UnitMapper((byte) 24);
        // The dispatcher is fetched late, but FeedNavigationHandler takes it as its last argument,
        // so moving this line changes nothing in the call.
        DispatcherProvider dispatcher = (DispatcherProvider) dispatcherProvider.get();
        OutputMapper outputMapper = new OutputMapper((byte) 1);
        return new FeedNavigationHandler(themeMapper, dataSource, inlineMapper2, timeMapper, unitMapper, outputMapper, dispatcher);
    }

    /**
     * This uses the PreviewInteractor overload that takes stores, two ExtraMapper instances and a
     * dispatcher. badgePreviewInteractor() builds a different overload with mapper dependencies
     * only.
     */
    public final PreviewInteractor profilePreviewInteractor() {
        ProfileStore profileStore = (ProfileStore) profileStoreProvider.get();
        ExtraMapper extraMapper = new ExtraMapper((byte) 17);
        PreferenceStore preferenceStore = (PreferenceStore) preferenceStoreProvider.get();
        ExtraMapper extraMapper2 = new ExtraMapper((byte) 13);
        DispatcherProvider dispatcher = (DispatcherProvider) dispatcherProvider.get();
        return new PreviewInteractor(profileStore, extraMapper, preferenceStore, extraMapper2, dispatcher, (byte) 0);
    }

    /**
     * Each of the three mappers gets its own identityMapper() call rather than one shared local.
     */
    public final PreviewInteractor badgePreviewInteractor() {
        IdentityMapper identityMapper = identityMapper();
        MediaBadgeFactory mediaBadgeFactory = new MediaBadgeFactory(identityMapper, (byte) 17);
        IdentityMapper identityMapper2 = identityMapper();
        ZoneMapper zoneMapper = new ZoneMapper(identityMapper2, (byte) 18);
        IdentityMapper identityMapper3 = identityMapper();
        HighlightMapper highlightMapper = new HighlightMapper(identityMapper3, (byte) 22);
        MetadataHelper metadataHelper = new MetadataHelper((byte) 14);
        return new PreviewInteractor(mediaBadgeFactory, zoneMapper, highlightMapper, metadataHelper, (byte) 8);
    }

    public final EpisodeFactory episodeFactory() {
        HeroFormatter heroFormatter = compactHeroFormatter();
        return new EpisodeFactory(heroFormatter, (byte) 22);
    }

    /**
     * Built only from `new` with no provider lookups, so this method does not depend on any
     * provider field being set.
     */
    public final IdentityMapper defaultIdentityMapper() {
        ImageHelper imageHelper = new ImageHelper((byte) 23);
        GlyphHelper glyphHelper = new GlyphHelper(imageHelper, (byte) 24);
        OrderMapper orderMapper = new OrderMapper((byte) 18);
        UnitMapper unitMapper = new UnitMapper((byte) 3);
        ThemeMapper themeMapper = new ThemeMapper((byte) 3, unitMapper, orderMapper);
        OrderMapper orderMapper2 = new OrderMapper((byte) 18);
        // This OrderMapper is a separate instance from the one given to ThemeMapper, even though
        // both use the same byte argument.
        DateMapper dateMapper = new DateMapper(orderMapper2, (byte) 7);
        return new IdentityMapper(glyphHelper, themeMapper, dateMapper, (byte) 28);
    }

    public final UpsellInteractor upsellInteractor() {
        DispatcherProvider dispatcher = (DispatcherProvider) dispatcherProvider.get();
        NotificationHelper notificationHelper = notificationHelper();
        UnitMapper unitMapper = new UnitMapper((byte) 10);
        return new UpsellInteractor(dispatcher, notificationHelper, unitMapper);
    }

    /**
     * Reads authSessionProvider, which is not final. See the note on the non-final fields.
     */
    public final EntityMapper videoEntityMapper() {
        VideoMetadata videoMetadata = videoMetadata();
        RatingMapper ratingMapper = videoRatingMapper();
        UriBuilder uriBuilder = new UriBuilder(ratingMapper, (byte) 11);
        AuthSession authSession = (AuthSession) authSessionProvider.get();
        FeatureFlags featureFlags = (FeatureFlags) featureFlagsProvider.get();
        // This LinkResolver is constructed directly around sessionState(), not taken from
        // linkResolver() or detailLinkResolver().
        LinkResolver linkResolver = new LinkResolver(sessionState(), (byte) 5);
        return new EntityMapper(videoMetadata, uriBuilder, authSession, featureFlags, linkResolver, (byte) 11);
    }

    public final PromoHelper promoHelper() {
        GalleryFormatter galleryFormatter = galleryFormatter();
        return new PromoHelper(galleryFormatter, (byte) 3);
    }

    public final UseCaseBundle networkUseCaseBundle() {
        DispatcherProvider dispatcher = (DispatcherProvider) dispatcherProvider.get();
        NetworkClient networkClient = (NetworkClient) networkClientProvider.get();
        TimeMapper timeMapper = new TimeMapper((byte) 8);
        IdMapper idMapper = new IdMapper((byte) 11);
        ValueMapper valueMapper = new ValueMapper((byte) 8);
        // ListHandler receives its own TimeMapper, IdMapper and ValueMapper. Nothing here is
        // shared with other methods that build the same classes.
        ListHandler listHandler = new ListHandler(networkClient, timeMapper, idMapper, valueMapper);
        return new UseCaseBundle(dispatcher, listHandler, (byte) 7);
    }

    public final KeyboardHandler keyboardHandler() {
        int level = BuildFlags.level;
        YearMapper yearMapper = new YearMapper();
        InputHandler inputHandler = new InputHandler();
        MetadataHelper metadataHelper = new MetadataHelper((byte) 10);
        return new KeyboardHandler(yearMapper, inputHandler, metadataHelper);
    }

    /**
     * Assembles the view-state pipeline first, then passes it with the caption mapper and query
     * factory to the coordinator.
     */
    public final NavigationCoordinator navigationCoordinator() {
        DispatcherProvider dispatcher = (DispatcherProvider) dispatcherProvider.get();
        KindMapper kindMapper = kindMapper();
        BannerFormatter bannerFormatter = new BannerFormatter(kindMapper, (byte) 13);
        // This is a new OptionHandler, not the optionHandler field. The same goes for the
        // PageParams and WidgetConfig locals below, which are new objects and not the pageParams
        // or widgetConfig fields.
        OptionHandler options = new OptionHandler((byte) 1);
        HighlightMapper highlightMapper = new HighlightMapper(options, (byte) 27);
        NameHelper nameHelper = new NameHelper((byte) 1);
        TimelineMapper timelineMapper = new TimelineMapper(nameHelper, (byte) 0);
        ThemeMapper themeMapper = new ThemeMapper((byte) 28);
        HintTextMapper hintTextMapper = new HintTextMapper(themeMapper, (byte) 4);
        PageParams params = new PageParams((byte) 28);
        ListHandler listHandler = new ListHandler(params, (byte) 10);
        ImageResolver imageResolver = imageResolver();
        WidgetConfig config = new WidgetConfig((byte) 14);
        GroupFormatter groupFormatter = new GroupFormatter(config, (byte) 25);
        ItemMapper itemMapper = new ItemMapper(imageResolver, groupFormatter, (byte) 22);
        LinkResolver linkResolver = linkResolver();
        KindMapper kindMapper2 = kindMapper();
        GridItemMapper gridItemMapper = new GridItemMapper();
        MetadataHelper metadataHelper = new MetadataHelper((byte) 1);
        TextBuilder textBuilder = textBuilder();
        // This CardViewMapper overload takes kind mapper, grid mapper, metadata helper and text
        // builder in that order. playerViewModel() uses a different overload.
        CardViewMapper cardViewMapper = new CardViewMapper(kindMapper2, gridItemMapper, metadataHelper, textBuilder, (byte) 9);
        NavigationHelper navigationHelper = navigationHelper();
        PageParams params2 = new PageParams((byte) 29);
        ArtworkMapper artworkMapper = new ArtworkMapper(itemMapper, linkResolver, cardViewMapper, navigationHelper, params2, (byte) 15);
        ViewStateMapper viewStateMapper = new ViewStateMapper(bannerFormatter, highlightMapper, timelineMapper, hintTextMapper, listHandler, artworkMapper, (byte) 12);
        NameHelper nameHelper2 = new NameHelper((byte) 22);
        CaptionMapper captionMapper = new CaptionMapper(nameHelper2, (byte) 11);
        QueryFactory queryFactory = queryFactory();
        return new NavigationCoordinator(dispatcher, viewStateMapper, captionMapper, queryFactory);
    }

    public final WatchlistInteractor watchlistInteractor2() {
        FavoritesManager favoritesManager = favoritesManager();
        return new WatchlistInteractor(favoritesManager, (byte) 0);
    }

    /**
     * Returns a fresh SessionState each call. Callers that need one shared session must hold on to
     * the result themselves.
     */
    public final SessionState newSessionState() {
        TimeMapper timeMapper = new TimeMapper((byte) 27);
        SortOrderMapper sortOrderMapper = new SortOrderMapper(timeMapper);
        DispatcherProvider dispatcher = (DispatcherProvider) dispatcherProvider.get();
        return new SessionState(sortOrderMapper, dispatcher);
    }

    /**
     * Builds the largest graph in this component. Apart from the repository lookups through one
     * provider, every sub-mapper gets its own instance, so changes to one branch do not leak into
     * another.
     */
    public final VideoTileMapper videoTileMapper() {
        // ImageMapper is the class imported from the cms mappers package, not a type in this
        // package. A same-named local class would not replace it without changing the import.
        ImageMapper mapper = new ImageMapper();
        ViewStateMapper viewStateMapper = viewStateMapper();
        DetailArtworkFactory detailArtworkFactory = new DetailArtworkFactory(mapper, viewStateMapper);
        ImageBuilder imageBuilder = new ImageBuilder((byte) 1);
        ImageMapper mapper1 = new ImageMapper();
        NameHelper nameHelper = new NameHelper((byte) 13);
        CaptionMapper captionMapper = new CaptionMapper(nameHelper, (byte) 15);
        OfferFormatter offerFormatter = offerFormatter();
        ImageHelper imageHelper = new ImageHelper((byte) 14);
        DefaultFormatter defaultFormatter = new DefaultFormatter((byte) 12);
        NameHelper nameHelper2 = new NameHelper((byte) 13);
        ZoneMapper zoneMapper = new ZoneMapper(nameHelper2, (byte) 22);
        ViewStateMapper viewStateMapper2 = viewStateMapper();
        ThemeMapper themeMapper = new ThemeMapper((byte) 9);
        UseCaseBundle useCaseBundle = new UseCaseBundle(viewStateMapper2, themeMapper, (byte) 11);
        EntityMapper entityMapper = new EntityMapper(imageBuilder, mapper1, captionMapper, offerFormatter, imageHelper, defaultFormatter, zoneMapper, useCaseBundle, (byte) 15);
        ImageBuilder imageBuilder2 = new ImageBuilder((byte) 1);
        ImageMapper mapper2 = new ImageMapper();
        NameHelper nameHelper3 = new NameHelper((byte) 13);
        CaptionMapper captionMapper2 = new CaptionMapper(nameHelper3, (byte) 15);
        ImageHelper imageHelper2 = new ImageHelper((byte) 14);
        ViewStateMapper viewStateMapper3 = viewStateMapper();
        ThemeMapper themeMapper2 = new ThemeMapper((byte) 9);
        UseCaseBundle useCaseBundle2 = new UseCaseBundle(viewStateMapper3, themeMapper2, (byte) 11);
        OfferFormatter offerFormatter2 = offerFormatter();
        ViewStateMapper viewStateMapper4 = new ViewStateMapper(imageBuilder2, mapper2, captionMapper2, imageHelper2, useCaseBundle2, offerFormatter2, (byte) 3);
        ImageBuilder imageBuilder3 = new ImageBuilder((byte) 1);
        ImageMapper mapper3 = new ImageMapper();
        NameHelper nameHelper4 = new NameHelper((byte) 13);
        CaptionMapper captionMapper3 = new CaptionMapper(nameHelper4, (byte) 15);
        ImageHelper imageHelper3 = new ImageHelper((byte) 14);
        OfferFormatter offerFormatter3 = offerFormatter();
        ArtworkMapper artworkMapper = new ArtworkMapper(imageBuilder3, mapper3, captionMapper3, imageHelper3, offerFormatter3, (byte) 22);
        ContentMapper contentMapper = new ContentMapper(entityMapper, viewStateMapper4, artworkMapper, (byte) 8);
        OfferFormatter offerFormatter4 = offerFormatter();
        TrayFormatter trayFormatter = new TrayFormatter(offerFormatter4);
        ValueMapper valueMapper = new ValueMapper((byte) 9);
        ViewFactory viewFactory = new ViewFactory(trayFormatter, contentMapper, valueMapper);
        // The provider is read into a local once, but get() is called four times below. Each
        // consumer receives the result of its own call.
        BaseProvider repositorySource = contentRepositoryProvider;
        ContentRepository repository = (ContentRepository) repositorySource.get();
        WatchFactory watchFactory = new WatchFactory(repository);
        QueueFactory queueFactory = new QueueFactory(viewFactory, watchFactory);
        ViewStateMapper viewStateMapper5 = viewStateMapper();
        ImageMapper mapper4 = new ImageMapper();
        ImageMapper mapper5 = new ImageMapper();
        ViewStateMapper viewStateMapper6 = viewStateMapper();
        DetailArtworkFactory detailArtworkFactory2 = new DetailArtworkFactory(mapper5, viewStateMapper6);
        // JobHelper wraps a second DetailArtworkFactory, separate from the one passed to
        // VideoTileMapper at the end.
        JobHelper jobHelper = new JobHelper(detailArtworkFactory2, (byte) 6);
        ContentMapper contentMapper2 = new ContentMapper(viewStateMapper5, mapper4, jobHelper, (byte) 9);
        NameHelper nameHelper5 = new NameHelper((byte) 13);
        OfferFormatter offerFormatter5 = offerFormatter();
        HeroFormatter heroFormatter = new HeroFormatter(nameHelper5, offerFormatter5, (byte) 11);
        NameHelper nameHelper6 = new NameHelper((byte) 13);
        CaptionMapper captionMapper4 = new CaptionMapper(nameHelper6, (byte) 15);
        NameHelper nameHelper7 = new NameHelper((byte) 13);
        ZoneMapper zoneMapper2 = new ZoneMapper(nameHelper7, (byte) 22);
        OfferFormatter offerFormatter6 = offerFormatter();
        ViewStateMapper viewStateMapper7 = viewStateMapper();
        // This PreviewInteractor overload takes caption, zone, offer and view-state mappers,
        // unlike the two overloads in the profile and badge methods.
        PreviewInteractor previewInteractor = new PreviewInteractor(captionMapper4, zoneMapper2, offerFormatter6, viewStateMapper7, (byte) 1);
        ViewStateMapper viewStateMapper8 = viewStateMapper();
        RatingMapper ratingMapper = ratingMapper();
        ImageResolver imageResolver = new ImageResolver(ratingMapper, (byte) 5);
        ArtworkMapper artworkMapper2 = new ArtworkMapper(contentMapper2, heroFormatter, previewInteractor, viewStateMapper8, imageResolver, (byte) 0);
        ImageMapper mapper6 = new ImageMapper();
        PosterFactory posterFactory = new PosterFactory(mapper6);
        TimeMapper timeMapper = new TimeMapper((byte) 10);
        RowFactory rowFactory = new RowFactory();
        // OverlayFactory takes its five dependencies by position, with the queue factory first and
        // the row factory last.
        OverlayFactory overlayFactory = new OverlayFactory(queueFactory, artworkMapper2, posterFactory, timeMapper, rowFactory);
        DateMapper dateMapper = new DateMapper((byte) 4);
        ZoneMapper zoneMapper3 = new ZoneMapper(dateMapper, (byte) 1);
        ContentRepository repository2 = (ContentRepository) repositorySource.get();
        ViewStateMapper viewStateMapper9 = viewStateMapper();
        ValueMapper valueMapper2 = new ValueMapper((byte) 10);
        GridFactory gridFactory = new GridFactory(repository2, viewStateMapper9, valueMapper2);
        ContentRepository repository3 = (ContentRepository) repositorySource.get();
        FeedFactory feedFactory = new FeedFactory(repository3);
        ContentRepository repository4 = (ContentRepository) repositorySource.get();
        EntryFactory entryFactory = new EntryFactory(repository4);
        FlowCombiner flowCombiner = new FlowCombiner(gridFactory, feedFactory, entryFactory, (byte) 3);
        return new VideoTileMapper(detailArtworkFactory, overlayFactory, zoneMapper3, flowCombiner, (byte) 22);
    }

    public final DownloadInteractor downloadInteractor() {
        DownloadManager downloadManager = (DownloadManager) downloadManagerProvider.get();
        return new DownloadInteractor(downloadManager);
    }

    /**
     * Builds two HeroFormatter instances with the same recipe. The first goes straight into
     * UseCaseBundle and the second only into FlowCombiner, so they do not share a WatchProgress or
     * JsonHelper.
     */
    public final UseCaseBundle progressUseCaseBundle() {
        DispatcherProvider dispatcher = (DispatcherProvider) dispatcherProvider.get();
        WatchProgress watchProgress = watchProgress();
        BaseProvider preferenceSource = preferenceStoreProvider;
        PreferenceStore preferenceStore = (PreferenceStore) preferenceSource.get();
        JsonHelper jsonHelper = new JsonHelper((byte) 21);
        HeroFormatter heroFormatter = new HeroFormatter((byte) 13, jsonHelper, watchProgress, preferenceStore);
        WatchProgress watchProgress2 = watchProgress();
        PreferenceStore preferenceStore2 = (PreferenceStore) preferenceSource.get();
        JsonHelper jsonHelper2 = new JsonHelper((byte) 21);
        HeroFormatter heroFormatter2 = new HeroFormatter((byte) 13, jsonHelper2, watchProgress2, preferenceStore2);
        // Reads queueManagerProvider, which is not final. If it has not been assigned, this throws
        // NullPointerException before UseCaseBundle is built.
        QueueManager queueManager = (QueueManager) queueManagerProvider.get();
        DeviceInfo deviceInfo = (DeviceInfo) deviceInfoProvider.get();
        JobHelper jobHelper = new JobHelper(deviceInfo, (byte) 17);
        FlowCombiner flowCombiner = new FlowCombiner(heroFormatter2, queueManager, jobHelper, (byte) 11);
        return new UseCaseBundle(dispatcher, heroFormatter, flowCombiner);
    }

    /**
     * bundleLoader() is called twice. One result is used inside PlaybackHandler and the other is
     * handed directly to QualityPicker.
     */
    public final QualityPicker qualityPicker() {
        DispatcherProvider dispatcher = (DispatcherProvider) dispatcherProvider.get();
        ContentRepository repository = (ContentRepository) contentRepositoryProvider.get();
        FormatConfig config = new FormatConfig((byte) 16);
        BannerFormatter bannerFormatter = new BannerFormatter(config, (byte) 22);
        HeroFormatter heroFormatter = heroFormatter();
        BundleLoader bundleLoader = bundleLoader();
        PlaybackHandler playbackHandler = new PlaybackHandler(repository, bannerFormatter, heroFormatter, bundleLoader, (byte) 9);
        // This is a second FormatConfig with a different byte argument from the one inside
        // BannerFormatter. QualityPicker receives only this one.
        FormatConfig config2 = new FormatConfig((byte) 17);
        BundleLoader bundleLoader2 = bundleLoader();
        QueryMapper queryMapper = new QueryMapper((byte) 6);
        ValueMapper valueMapper = new ValueMapper((byte) 7);
        TrackOptions trackOptions = new TrackOptions((byte) 15);
        return new QualityPicker(dispatcher, playbackHandler, config2, bundleLoader2, queryMapper, valueMapper, trackOptions);
    }

    /**
     * rowRatingMapper() is called twice. The first result goes directly to ViewStateMapper and the
     * second only into GroupGenerator.
     */
    public final ViewStateMapper homeViewStateMapper() {
        UnitMapper unitMapper = new UnitMapper((byte) 29);
        EventTracker eventTracker = playerEventTracker();
        WidgetConfig config = new WidgetConfig((byte) 2);
        InfoGroup infoGroup = infoGroup();
        HomeUseCase homeUseCase = new HomeUseCase(infoGroup, (byte) 18);
        AssetMapper assetMapper = new AssetMapper(unitMapper, eventTracker, config, homeUseCase, (byte) 2);
        OrderMapper orderMapper = new OrderMapper((byte) 17);
        UriBuilder uriBuilder = new UriBuilder(orderMapper, (byte) 1);
        LiveMapper liveMapper = new LiveMapper((byte) 27);
        RatingMapper ratingMapper = rowRatingMapper();
        KeySet keySet = new KeySet();
        // ExtraFilter is given a new, empty-constructed KeySet. Nothing else in this method holds
        // a reference to it.
        ExtraFilter extraFilter = new ExtraFilter(keySet);
        AudioMapper audioMapper = new AudioMapper((byte) 28);
        CompositeMapper compositeMapper = new CompositeMapper(audioMapper, extraFilter, (byte) 2);
        RatingMapper ratingMapper2 = rowRatingMapper();
        WidgetConfig config2 = new WidgetConfig((byte) 0);
        GlyphHelper glyphHelper = new GlyphHelper((byte) 0);
        GroupGenerator groupGenerator = new GroupGenerator(ratingMapper2, config2, glyphHelper);
        return new ViewStateMapper(uriBuilder, assetMapper, liveMapper, ratingMapper, compositeMapper, groupGenerator, (byte) 1);
    }

    /**
     * bookmarkHelper() is called twice. One result is wrapped by PromoHelper and the other is
     * passed to WatchMenu directly.
     */
    public final WatchMenu watchMenu() {
        DispatcherProvider dispatcher = (DispatcherProvider) dispatcherProvider.get();
        BookmarkHelper bookmarkHelper = bookmarkHelper();
        PromoHelper promoHelper = new PromoHelper(bookmarkHelper, (byte) 7);
        BookmarkHelper bookmarkHelper2 = bookmarkHelper();
        EventTracker eventTracker = eventTracker();
        NextEpisodeMapper nextEpisodeMapper = new NextEpisodeMapper((byte) 0);
        IndexMapper indexMapper = new IndexMapper();
        return new WatchMenu(dispatcher, promoHelper, bookmarkHelper2, eventTracker, nextEpisodeMapper, indexMapper);
    }

    /**
     * Combines the analytics tracker and dispatcher from providers with a new FormatConfig. Both
     * provider results are cast unchecked.
     */
    public final AccountOverview accountOverview() {
        AnalyticsTracker tracker = (AnalyticsTracker) analyticsTrackerProvider.get();
        FormatConfig config = new FormatConfig((byte) 14);
        DispatcherProvider dispatcher = (DispatcherProvider) dispatcherProvider.get();
        return new AccountOverview(tracker, config, dispatcher, (byte) 11);
    }
    public final PageMapper pageMapper;
    public final ItemTransformer itemTransformer;
    public final SectionMapper sectionMapper;
    public final RouteResolver routeResolver;
    public final ProfileMapper profileMapper;
    public final LabelFormatter labelFormatter;
    /**
     * Factory methods call get() on these providers each time they run, so every call picks up
     * whatever the provider returns at that moment.
     */
    public final InstanceProvider coroutineDispatchersProvider;
    public final InstanceProvider searchRepositoryProvider;
    public final InstanceProvider appContextProvider;
    public final InstanceProvider deepLinkRouterProvider;
    public final InstanceProvider apiExecutorProvider;
    public final InstanceProvider applicationScopeProvider;
    public final InstanceProvider apiClientFactoryProvider;
    public final InstanceProvider jsonParserProvider;
    public final InstanceProvider cachePolicyProvider;
    public final InstanceProvider userSessionStoreProvider;
    public final InstanceProvider sharedPreferencesProvider;
    public final InstanceProvider databaseProvider;
    public final InstanceProvider imageCacheProvider;
    public final InstanceProvider analyticsClientProvider;
    public final InstanceProvider crashReporterProvider;
    public final InstanceProvider countrySourceProvider;
    public final InstanceProvider authRepositoryProvider;
    public final InstanceProvider remoteConfigProvider;
    public final InstanceProvider appVersionProvider;
    public final InstanceProvider connectivityProvider;
    public final InstanceProvider sessionManagerProvider;
    public final SwitchingProvider homeScreenProvider;
    public final InstanceProvider playbackPositionProvider;
    public final SwitchingProvider searchScreenProvider;
    public final SwitchingProvider settingsScreenProvider;
    public final InstanceProvider notificationManagerProvider;
    public final SwitchingProvider playerScreenProvider;
    public final InstanceProvider workManagerProvider;
    public final SwitchingProvider downloadsScreenProvider;
    public final SwitchingProvider watchlistScreenProvider;
    public final SwitchingProvider accountScreenProvider;
    public final InstanceProvider consentManagerProvider;
    public final InstanceProvider purchaseClientProvider;
    public final InstanceProvider experimentClientProvider;
    public final InstanceProvider adsClientProvider;
    public final InstanceProvider watchHistoryProvider;
    public final InstanceProvider favoritesStoreProvider;
    public final SwitchingProvider profileScreenProvider;
    public final InstanceProvider playerPoolProvider;
    public final InstanceProvider subtitleSettingsProvider;
    /**
     * Unlike the provider fields above, these fields are not final and may be assigned after
     * construction. Any factory method that calls get() on one of them, such as
     * authViewModelFactory, throws NullPointerException if the field is still null.
     */
    public InstanceProvider pinStoreProvider;
    public InstanceProvider marketingConsentProvider;
    public InstanceProvider biometricHelperProvider;
    public SwitchingProvider deepLinkScreenProvider;
    public InstanceProvider loginTrackerProvider;
    public InstanceProvider lifecycleObserverProvider;
    public SwitchingProvider channelScreenProvider;
    public InstanceProvider clockSkewProvider;
    public SwitchingProvider guideScreenProvider;
    public InstanceProvider pushTokenProvider;
    public InstanceProvider serverTimeProvider;

    /**
     * Builds the page factory from two section pipelines, rail and hero, made of the same kinds of
     * parts. Every object created with new here belongs to one consumer only, so the rail and hero
     * sides never share a formatter, mapper or event collector made in this method. The combined
     * sections are then joined with schedule, navigation and interaction handling.
     */
    public final PageViewModelFactory pageViewModelFactory() {
        // Dispatchers are fetched first but only null-checked just before the return, so a null
        // value still lets the whole graph below be built before the call fails.
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) coroutineDispatchersProvider.get();
        EventCollector railEventCollector = new EventCollector();
        // The session-store provider is kept in a local and read twice, once for the rail side and
        // once for the hero side; whether both reads return the same instance depends on the
        // provider.
        ValueProvider sessionStoreSource = userSessionStoreProvider;
        UserSessionStore railSessionStore = (UserSessionStore) sessionStoreSource.get();
        FeatureFlags railFeatureFlags = featureFlags();
        AnalyticsTracker railAnalyticsTracker = analyticsTracker();
        LocaleSettings railLocaleSettings = localeSettings();
        ImageUrlBuilder railImageUrlBuilder = imageUrlBuilder();
        TextFormatter railTextFormatter = new TextFormatter((byte) 25);
        DateFormatter railDateFormatter = new DateFormatter((byte) 27);
        DurationFormatter railDurationFormatter = new DurationFormatter((byte) 5);
        BadgeFormatter railBadgeFormatter = new BadgeFormatter((byte) 5);
        MetadataFormatter railMetadataFormatter = new MetadataFormatter(railTextFormatter, railDateFormatter, railDurationFormatter, railBadgeFormatter);
        MetadataMapper railMetadataMapper = new MetadataMapper(railMetadataFormatter, (byte) 9);
        ResourceProvider railResourceProvider = resourceProvider();
        ResourceMapper railResourceMapper = new ResourceMapper(railResourceProvider);
        ConfigRepository railCardConfig = configRepository();
        CardMapper railCardMapper = new CardMapper(railImageUrlBuilder, railMetadataMapper, railResourceMapper, railCardConfig, (byte) 17);
        ConfigRepository railConfig = configRepository();
        ChannelRepository railChannelRepository = channelRepository();
        CombinedMapper railCombinedMapper = combinedMapper();
        ColorMapper railColorMapper = new ColorMapper((byte) 1);
        ImageMapper railImageMapper = new ImageMapper((byte) 29);
        FeatureFlags railImageFeatureFlags = featureFlags();
        PairMapper railImageSelector = new PairMapper(railImageMapper, railImageFeatureFlags, (byte) 24);
        LayoutSpec railLayoutSpec = new LayoutSpec((byte) 0);
        LayoutMapper railLayoutMapper = new LayoutMapper(railLayoutSpec, (byte) 3);
        ArtworkMapper railArtworkMapper = new ArtworkMapper(railColorMapper, railImageSelector, railLayoutMapper);
        TileMapper railTileMapper = new TileMapper(railArtworkMapper, (byte) 6);
        ContentRatingProvider railRatingProvider = contentRatingProvider();
        RatingMapper railRatingMapper = new RatingMapper(railRatingProvider);
        ContentRatingProvider railLabelRatingProvider = contentRatingProvider();
        RatingLabelMapper railRatingLabelMapper = new RatingLabelMapper(railLabelRatingProvider);
        ProgressRepository railProgressRepository = progressRepository();
        ItemTransformer railItemTransformer = new ItemTransformer((byte) 29);
        ProgressMapper railProgressMapper = new ProgressMapper(railProgressRepository, railItemTransformer, (byte) 19);
        ContentRatingProvider railBarRatingProvider = contentRatingProvider();
        RatingLabelMapper railBarRatingLabelMapper = new RatingLabelMapper(railBarRatingProvider);
        DelegatingMapper railProgressBarMapper = new DelegatingMapper(railBarRatingLabelMapper, (byte) 28);
        LinkMapper railLinkMapper = new LinkMapper((byte) 27);
        ActionMapper railActionMapper = new ActionMapper((byte) 27);
        AppSettings railAppSettings = appSettings();
        ActionListMapper railActionListMapper = new ActionListMapper(railActionMapper, railAppSettings);
        ConfigRepository railDefaultConfig = defaultConfigRepository();
        SectionMapper railSectionMapper = new SectionMapper((byte) 28);
        CollectionMapper railCollectionMapper = collectionMapper();
        // getClass() dereferences the store, so a null from the provider throws
        // NullPointerException here instead of being handed to RailMapper.
        railSessionStore.getClass();
        // RailMapper takes eighteen positional arguments of several repeated types
        // (ConfigRepository, RatingLabelMapper), so swapping two of the same type still compiles;
        // keep the order exactly as shown.
        RailMapper railMapper = new RailMapper(railSessionStore, railAnalyticsTracker, railFeatureFlags, railLocaleSettings, railCardMapper, railConfig, railChannelRepository, railCombinedMapper, railTileMapper, railRatingMapper, railRatingLabelMapper, railProgressMapper, railProgressBarMapper, railLinkMapper, railActionListMapper,
                railDefaultConfig, railSectionMapper, railCollectionMapper);
        ContentRepository railContentRepository = contentRepository();
        EntitlementChecker railEntitlementChecker = entitlementChecker();
        ContentRatingProvider railBadgeRatingProvider = contentRatingProvider();
        RatingMapper railBadgeRatingMapper = new RatingMapper(railBadgeRatingProvider);
        RatingBadgeMapper railRatingBadgeMapper = new RatingBadgeMapper(railBadgeRatingMapper);
        StringSource railTitleStrings = new StringSource((byte) 27);
        StringResolver railTitleResolver = new StringResolver(railTitleStrings);
        LocalizedText railTitleText = new LocalizedText(railTitleResolver, (byte) 11);
        TextMapper railTitleMapper = new TextMapper(railTitleText, (byte) 6);
        StringSource railSubtitleStrings = new StringSource((byte) 27);
        StringResolver railSubtitleResolver = new StringResolver(railSubtitleStrings);
        LocalizedText railSubtitleText = new LocalizedText(railSubtitleResolver, (byte) 11);
        SourceMapper railSubtitleMapper = new SourceMapper(railSubtitleText, (byte) 7);
        ItemDecorator railItemDecorator = new ItemDecorator(railContentRepository, railEntitlementChecker, railRatingBadgeMapper, railTitleMapper, railSubtitleMapper, (byte) 22);
        LinkMapper railSectionLinkMapper = new LinkMapper((byte) 27);
        SectionAssembler railSection = new SectionAssembler(railEventCollector, railMapper, railItemDecorator, railSectionLinkMapper, (byte) 20);
        // The hero side repeats the rail steps with fresh instances. It differs in the action-list
        // mapper it uses and in the placeholder, offer, title, subtitle and description parts
        // built further down, which only HeroRailMapper receives.
        EventCollector heroEventCollector = new EventCollector();
        UserSessionStore heroSessionStore = (UserSessionStore) sessionStoreSource.get();
        FeatureFlags heroFeatureFlags = featureFlags();
        AnalyticsTracker heroAnalyticsTracker = analyticsTracker();
        LocaleSettings heroLocaleSettings = localeSettings();
        ImageUrlBuilder heroImageUrlBuilder = imageUrlBuilder();
        TextFormatter heroTextFormatter = new TextFormatter((byte) 25);
        DateFormatter heroDateFormatter = new DateFormatter((byte) 27);
        DurationFormatter heroDurationFormatter = new DurationFormatter((byte) 5);
        BadgeFormatter heroBadgeFormatter = new BadgeFormatter((byte) 5);
        MetadataFormatter heroMetadataFormatter = new MetadataFormatter(heroTextFormatter, heroDateFormatter, heroDurationFormatter, heroBadgeFormatter);
        MetadataMapper heroMetadataMapper = new MetadataMapper(heroMetadataFormatter, (byte) 9);
        ResourceProvider heroResourceProvider = resourceProvider();
        ResourceMapper heroResourceMapper = new ResourceMapper(heroResourceProvider);
        ConfigRepository heroCardConfig = configRepository();
        CardMapper heroCardMapper = new CardMapper(heroImageUrlBuilder, heroMetadataMapper, heroResourceMapper, heroCardConfig, (byte) 17);
        ConfigRepository heroConfig = configRepository();
        ChannelRepository heroChannelRepository = channelRepository();
        CombinedMapper heroCombinedMapper = combinedMapper();
        ColorMapper heroColorMapper = new ColorMapper((byte) 1);
        ImageMapper heroImageMapper = new ImageMapper((byte) 29);
        FeatureFlags heroImageFeatureFlags = featureFlags();
        PairMapper heroImageSelector = new PairMapper(heroImageMapper, heroImageFeatureFlags, (byte) 24);
        LayoutSpec heroLayoutSpec = new LayoutSpec((byte) 0);
        LayoutMapper heroLayoutMapper = new LayoutMapper(heroLayoutSpec, (byte) 3);
        ArtworkMapper heroArtworkMapper = new ArtworkMapper(heroColorMapper, heroImageSelector, heroLayoutMapper);
        TileMapper heroTileMapper = new TileMapper(heroArtworkMapper, (byte) 6);
        ContentRatingProvider heroRatingProvider = contentRatingProvider();
        RatingMapper heroRatingMapper = new RatingMapper(heroRatingProvider);
        ContentRatingProvider heroLabelRatingProvider = contentRatingProvider();
        RatingLabelMapper heroRatingLabelMapper = new RatingLabelMapper(heroLabelRatingProvider);
        ProgressRepository heroProgressRepository = progressRepository();
        ItemTransformer heroItemTransformer = new ItemTransformer((byte) 29);
        ProgressMapper heroProgressMapper = new ProgressMapper(heroProgressRepository, heroItemTransformer, (byte) 19);
        ContentRatingProvider heroBarRatingProvider = contentRatingProvider();
        RatingLabelMapper heroBarRatingLabelMapper = new RatingLabelMapper(heroBarRatingProvider);
        DelegatingMapper heroProgressBarMapper = new DelegatingMapper(heroBarRatingLabelMapper, (byte) 28);
        LinkMapper heroLinkMapper = new LinkMapper((byte) 27);
        ActionMapper heroActionMapper = new ActionMapper((byte) 27);
        AppSettings heroAppSettings = appSettings();
        // The hero side uses ExtendedActionListMapper where the rail side uses ActionListMapper;
        // keep this difference when copying changes between the two blocks.
        ExtendedActionListMapper heroActionListMapper = new ExtendedActionListMapper(heroActionMapper, heroAppSettings);
        ConfigRepository heroDefaultConfig = defaultConfigRepository();
        SectionMapper heroSectionMapper = new SectionMapper((byte) 28);
        CollectionMapper heroCollectionMapper = collectionMapper();
        PlaceholderMapper heroPlaceholderMapper = new PlaceholderMapper((byte) 27);
        // subscriptionRepository() is called twice. One result feeds the entitlement checker, and
        // the other goes straight into the offer assembler as its price source.
        CompositeSource heroSubscriptionSource = subscriptionRepository();
        EntitlementChecker heroSubscriptionChecker = new EntitlementChecker(heroSubscriptionSource, (byte) 7);
        CompositeSource heroPriceSource = subscriptionRepository();
        PriceFormatter heroPriceFormatter = new PriceFormatter((byte) 17);
        SectionAssembler heroOfferAssembler = new SectionAssembler(heroSubscriptionChecker, heroPriceSource, heroPriceFormatter, (byte) 21);
        StringSource heroTitleStrings = new StringSource((byte) 27);
        StringResolver heroTitleResolver = new StringResolver(heroTitleStrings);
        LocalizedText heroTitleText = new LocalizedText(heroTitleResolver, (byte) 11);
        StringSource heroSubtitleStrings = new StringSource((byte) 27);
        StringResolver heroSubtitleResolver = new StringResolver(heroSubtitleStrings);
        LocalizedText heroSubtitleText = new LocalizedText(heroSubtitleResolver, (byte) 11);
        SourceMapper heroSubtitleMapper = new SourceMapper(heroSubtitleText, (byte) 7);
        StringSource heroDescriptionStrings = new StringSource((byte) 27);
        StringResolver heroDescriptionResolver = new StringResolver(heroDescriptionStrings);
        LocalizedText heroDescriptionText = new LocalizedText(heroDescriptionResolver, (byte) 11);
        SourceMapper heroDescriptionSource = new SourceMapper(heroDescriptionText, (byte) 7);
        DescriptionMapper heroDescriptionMapper = new DescriptionMapper(heroDescriptionSource, (byte) 29);
        // Null check on the hero session store, done for the same reason as on the rail side,
        // before HeroRailMapper keeps it.
        heroSessionStore.getClass();
        // The first eighteen arguments match RailMapper's in order, and five hero-only ones
        // follow. The title is passed as a bare LocalizedText, while the subtitle and description
        // are wrapped in mappers first.
        HeroRailMapper heroRailMapper = new HeroRailMapper(heroSessionStore, heroAnalyticsTracker, heroFeatureFlags, heroLocaleSettings, heroCardMapper, heroConfig, heroChannelRepository, heroCombinedMapper, heroTileMapper, heroRatingMapper, heroRatingLabelMapper, heroProgressMapper, heroProgressBarMapper, heroLinkMapper, heroActionListMapper,
                heroDefaultConfig, heroSectionMapper, heroCollectionMapper, heroPlaceholderMapper, heroOfferAssembler, heroTitleText, heroSubtitleMapper, heroDescriptionMapper);
        ContentRepository heroContentRepository = contentRepository();
        EntitlementChecker heroEntitlementChecker = entitlementChecker();
        ContentRatingProvider heroBadgeRatingProvider = contentRatingProvider();
        RatingMapper heroBadgeRatingMapper = new RatingMapper(heroBadgeRatingProvider);
        RatingBadgeMapper heroRatingBadgeMapper = new RatingBadgeMapper(heroBadgeRatingMapper);
        StringSource heroItemTitleStrings = new StringSource((byte) 27);
        StringResolver heroItemTitleResolver = new StringResolver(heroItemTitleStrings);
        LocalizedText heroItemTitleText = new LocalizedText(heroItemTitleResolver, (byte) 11);
        TextMapper heroItemTitleMapper = new TextMapper(heroItemTitleText, (byte) 6);
        StringSource heroItemSubtitleStrings = new StringSource((byte) 27);
        StringResolver heroItemSubtitleResolver = new StringResolver(heroItemSubtitleStrings);
        LocalizedText heroItemSubtitleText = new LocalizedText(heroItemSubtitleResolver, (byte) 11);
        SourceMapper heroItemSubtitleMapper = new SourceMapper(heroItemSubtitleText, (byte) 7);
        ItemDecorator heroItemDecorator = new ItemDecorator(heroContentRepository, heroEntitlementChecker, heroRatingBadgeMapper, heroItemTitleMapper, heroItemSubtitleMapper, (byte) 22);
        // This second decorator has no rail counterpart. It is the only place in this method that
        // uses defaultLocaleSettings() rather than localeSettings(), and ListAssembler receives it
        // alongside the ItemDecorator.
        ContentRatingProvider heroDecoratorRatingProvider = contentRatingProvider();
        RatingMapper heroDecoratorRatingMapper = new RatingMapper(heroDecoratorRatingProvider);
        RatingBadgeMapper heroDecoratorBadgeMapper = new RatingBadgeMapper(heroDecoratorRatingMapper);
        StringSource heroDecoratorStrings = new StringSource((byte) 27);
        StringResolver heroDecoratorResolver = new StringResolver(heroDecoratorStrings);
        LocalizedText heroDecoratorText = new LocalizedText(heroDecoratorResolver, (byte) 11);
        SourceMapper heroDecoratorTextMapper = new SourceMapper(heroDecoratorText, (byte) 7);
        LocaleSettings heroDecoratorLocale = defaultLocaleSettings();
        DecoratorMapper heroDecorator = new DecoratorMapper(heroDecoratorBadgeMapper, heroDecoratorTextMapper, heroDecoratorLocale, (byte) 23);
        LinkMapper heroSectionLinkMapper = new LinkMapper((byte) 27);
        ListAssembler heroSection = new ListAssembler(heroEventCollector, heroRailMapper, heroItemDecorator, heroDecorator, heroSectionLinkMapper, (byte) 17);
        // CombinedMapper takes its parts positionally: rail section first, hero section second.
        CombinedMapper sections = new CombinedMapper(railSection, heroSection, (byte) 20);
        // clockProvider() is called separately for the time mapper and the schedule mapper, so
        // each keeps its own reference.
        ClockProvider timeClock = clockProvider();
        TimeMapper timeMapper = new TimeMapper(timeClock, (byte) 1);
        ClockProvider scheduleClock = clockProvider();
        PlaceholderMapper schedulePlaceholderMapper = new PlaceholderMapper((byte) 27);
        ScheduleMapper scheduleMapper = new ScheduleMapper(scheduleClock, schedulePlaceholderMapper, (byte) 21);
        ScheduleAssembler scheduleAssembler = new ScheduleAssembler(timeMapper, scheduleMapper, (byte) 21);
        // tileMapper() is called twice, once for the tile list and once for the navigation helper;
        // the two are not linked here.
        TileMapper listTileMapper = tileMapper();
        TileListMapper tileListMapper = new TileListMapper(listTileMapper, (byte) 26);
        TileMapper navigationTileMapper = tileMapper();
        NavigationHelper navigationHelper = new NavigationHelper(navigationTileMapper, (byte) 0);
        NavigationMapper navigationMapper = new NavigationMapper(tileListMapper, navigationHelper, (byte) 22);
        // The tracking and click paths each get their own EventCollector. Neither shares one with
        // the rail or hero sections, so four separate collectors come out of one call.
        EventCollector trackingEventCollector = new EventCollector();
        AnalyticsTracker interactionTracker = new AnalyticsTracker(trackingEventCollector, (byte) 1);
        EventCollector clickEventCollector = new EventCollector();
        ClickHandler clickHandler = new ClickHandler(clickEventCollector, (byte) 24);
        InteractionHandler interactionHandler = new InteractionHandler(interactionTracker, clickHandler, (byte) 21);
        // These per-page state holders are created new on every call, so each factory gets its own
        // copies.
        StateReducer pageStateReducer = new StateReducer((byte) 23);
        ScrollStateHolder scrollStateHolder = new ScrollStateHolder();
        FocusHandler pageFocusHandler = new FocusHandler((byte) 23);
        VisibilityTracker pageVisibilityTracker = new VisibilityTracker((byte) 23);
        // getClass() throws NullPointerException on a null dispatcher before it reaches the
        // factory.
        dispatchers.getClass();
        return new PageViewModelFactory(sections, dispatchers, scheduleAssembler, navigationMapper, interactionHandler, pageStateReducer, scrollStateHolder, pageFocusHandler, pageVisibilityTracker);
    }

    /**
     * Builds the error-screen factory, with a new RetryPolicy on every call.
     */
    public final ScreenViewModelFactory errorScreenViewModelFactory() {
        // Dispatchers are fetched first and checked only after the other parts are built.
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) coroutineDispatchersProvider.get();
        StateStore store = errorStateStore();
        SourceMapper stateMapper = new SourceMapper(store, (byte) 8);
        ErrorReporter reporter = errorReporter();
        RetryPolicy retryPolicy = new RetryPolicy();
        dispatchers.getClass();
        return new ScreenViewModelFactory(dispatchers, stateMapper, reporter, retryPolicy);
    }

    public final LoaderFactory imageLoaderFactory() {
        ImageLoaderConfig config = imageLoaderConfig();
        return new LoaderFactory(config, (byte) 1);
    }

    /**
     * Builds the profile screen factory. A ProfileDataSource is wrapped by a ProfileLoader, and
     * the loader's output is shaped by the result mappers.
     */
    public final ScreenViewModelFactory profileScreenViewModelFactory() {
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) coroutineDispatchersProvider.get();
        ProfileValidator profileValidator = new ProfileValidator((byte) 6);
        UserSessionStore sessionStore = (UserSessionStore) userSessionStoreProvider.get();
        // Two ProfileMapper instances are built with different arguments: this one feeds the data
        // source, and the one built later goes to the factory; they are not interchangeable.
        ProfileMapper sourceProfileMapper = new ProfileMapper((byte) 0);
        FeatureFlags flags = featureFlags();
        AvatarMapper avatarMapper = new AvatarMapper((byte) 0);
        ContentRepository repository = contentRepository();
        EntitlementChecker checker = entitlementChecker();
        CompositeSource entitlementSource = new CompositeSource(repository, checker, (byte) 6);
        LocaleSettings locale = defaultLocaleSettings();
        SourceMapper localeMapper = new SourceMapper(locale, (byte) 9);
        // Null check on the session store before ProfileDataSource keeps it.
        sessionStore.getClass();
        ProfileDataSource dataSource = new ProfileDataSource(sessionStore, sourceProfileMapper, flags, avatarMapper, entitlementSource, localeMapper, (byte) 25);
        ErrorMapper errorMapper = new ErrorMapper((byte) 22);
        // ProfileLoader takes its byte argument first, unlike the other constructors here, which
        // take it last.
        ProfileLoader loader = new ProfileLoader((byte) 8, dataSource, profileValidator, errorMapper);
        ProfileMapper resultProfileMapper = new ProfileMapper((byte) 6);
        PageMapper resultPageMapper = new PageMapper((byte) 5);
        TextMapper textMapper = new TextMapper((byte) 25);
        dispatchers.getClass();
        return new ScreenViewModelFactory(dispatchers, loader, resultProfileMapper, resultPageMapper, textMapper);
    }

    /**
     * Builds a new ToastPresenter with its own PageMapper on every call.
     */
    public final ToastPresenter buildToastPresenter() {
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) coroutineDispatchersProvider.get();
        PageMapper toastPageMapper = new PageMapper((byte) 21);
        dispatchers.getClass();
        return new ToastPresenter(dispatchers, toastPageMapper);
    }

    /**
     * SettingsDefaults.INSTANCE is passed as the shared defaults object; only the dispatchers are
     * checked for null.
     */
    public final SettingsViewModel settingsViewModel() {
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) coroutineDispatchersProvider.get();
        dispatchers.getClass();
        return new SettingsViewModel(SettingsDefaults.INSTANCE, true, dispatchers, (byte) 3);
    }

    /**
     * The repository and sign-out handler are combined into one source, and that source is wrapped
     * twice before it reaches AccountSection.
     */
    public final AccountSection accountSection() {
        ToastPresenter presenter = toastPresenter();
        AccountRepository repository = accountRepository();
        SignOutHandler signOut = signOutHandler();
        CompositeSource accountSource = new CompositeSource(repository, signOut, (byte) 13);
        LoaderFactory loaderFactory = new LoaderFactory(accountSource, (byte) 9);
        ItemActionMapper actionMapper = new ItemActionMapper(loaderFactory, (byte) 17);
        return new AccountSection(presenter, actionMapper);
    }

    /**
     * Builds the CMS content repository with an API bound from the current ApiClientFactory on
     * every call.
     */
    public final CmsContentRepository cmsContentRepository2() {
        CmsContentApi api = CmsContentDataNetworkModule_BindCmsContentApiFactory.bindCmsContentApi((ApiClientFactory) apiClientFactoryProvider.get());
        NetworkStatusMonitor networkMonitor = (NetworkStatusMonitor) networkStatusMonitorProvider.get();
        LanguageProvider language = languageProvider();
        ThrowableMapper throwableMapper = CmsContentDataNetworkModule_ProvideThrowableMapperFactory.provideThrowableMapper();
        StateStore store = contentStateStore();
        // Only the API, network monitor and throwable mapper are null-checked here; language and
        // store pass to the constructor as they are.
        api.getClass();
        networkMonitor.getClass();
        throwableMapper.getClass();
        return new CmsContentRepository(api, networkMonitor, throwableMapper, language, store);
    }

    /**
     * The repository and executor are fetched first, and each is checked just before the object
     * that keeps it is built.
     */
    public final SearchViewModelFactory searchViewModelFactory() {
        SearchRepository repository = (SearchRepository) searchRepositoryProvider.get();
        ApiExecutor executor = (ApiExecutor) apiExecutorProvider.get();
        FocusHandler focusHandler = new FocusHandler((byte) 11);
        // The error mapper wraps its own FocusHandler, separate from the one used by the page
        // factory.
        ErrorMapper errorMapper = new ErrorMapper(focusHandler, (byte) 11);
        RequestHeaders headers = requestHeaders();
        // A null executor fails here, before SearchService is built.
        executor.getClass();
        SearchService service = new SearchService(executor, errorMapper, headers);
        DelegatingMapper serviceMapper = new DelegatingMapper(service, (byte) 29);
        // A null repository fails here, after the service chain is already built.
        repository.getClass();
        ListAssembler assembler = new ListAssembler(repository, serviceMapper);
        return new SearchViewModelFactory(assembler, (byte) 17);
    }

    /**
     * Builds the player factory. None of the values fetched from providers or helper methods here
     * is null-checked, so a null goes straight into PlayerController.
     */
    public final PlayerViewModelFactory playerViewModelFactory2() {
        ColorMapper controlsColorMapper = new ColorMapper((byte) 1);
        PlaybackStateMapper controlsStateMapper = new PlaybackStateMapper((byte) 0);
        PlaybackControls controls = new PlaybackControls(controlsColorMapper, controlsStateMapper);
        AnalyticsTracker tracker = analyticsTracker();
        ContentRatingProvider ratingProvider = contentRatingProvider();
        FeatureFlags flags = featureFlags();
        ConfigRepository defaultConfig = defaultConfigRepository();
        PlaybackSession session = new PlaybackSession();
        FeatureFlags playerFlags = playerFeatureFlags();
        // playbackSettings() is called twice: one result goes to the configurator as is, and the
        // other is first wrapped by PlaybackSettingsMapper.
        PlaybackSettings settings = playbackSettings();
        LabelFormatter playerLabelFormatter = new LabelFormatter((byte) 1);
        AdConfig ads = adConfig();
        PlaybackSettings mappedSettings = playbackSettings();
        PlaybackSettingsMapper settingsMapper = new PlaybackSettingsMapper(mappedSettings, (byte) 0);
        QualitySelector qualitySelector = new QualitySelector((byte) 4);
        NavigationHelper navigation = navigationHelper();
        PlaybackConfigurator configurator = new PlaybackConfigurator(session, playerFlags, settings, playerLabelFormatter, ads, settingsMapper, qualitySelector, navigation);
        // Each consumer gets its own ColorMapper (controls, artwork and resume point) rather than
        // sharing one.
        ColorMapper artworkColorMapper = new ColorMapper((byte) 1);
        ImageMapper imageMapper = new ImageMapper((byte) 29);
        FeatureFlags imageFlags = featureFlags();
        PairMapper imageSelector = new PairMapper(imageMapper, imageFlags, (byte) 24);
        LayoutSpec layoutSpec = new LayoutSpec((byte) 0);
        LayoutMapper layoutMapper = new LayoutMapper(layoutSpec, (byte) 3);
        ArtworkMapper artworkMapper = new ArtworkMapper(artworkColorMapper, imageSelector, layoutMapper);
        ResourceProvider resources = resourceProvider();
        ColorMapper resumeColorMapper = new ColorMapper((byte) 1);
        ProgressRepository progress = progressRepository();
        ItemTransformer resumeTransformer = new ItemTransformer((byte) 29);
        ResumePointResolver resumeResolver = new ResumePointResolver(resumeColorMapper, progress, resumeTransformer);
        TextFormatter trackTextFormatter = new TextFormatter((byte) 25);
        ItemActionMapper trackActionMapper = new ItemActionMapper(trackTextFormatter, (byte) 1);
        // The audio and subtitle state mappers are built with different arguments; TrackSelector
        // takes them by position, audio first.
        PlaybackStateMapper audioStateMapper = new PlaybackStateMapper((byte) 0);
        PlaybackStateMapper subtitleStateMapper = new PlaybackStateMapper((byte) 29);
        TrackSelector trackSelector = new TrackSelector(audioStateMapper, subtitleStateMapper, trackActionMapper);
        CombinedMapper combined = combinedMapper();
        ConfigRepository config = configRepository();
        ImageUrlBuilder urlBuilder = imageUrlBuilder();
        TextFormatter textFormatter = new TextFormatter((byte) 25);
        DateFormatter dateFormatter = new DateFormatter((byte) 27);
        DurationFormatter durationFormatter = new DurationFormatter((byte) 5);
        BadgeFormatter badgeFormatter = new BadgeFormatter((byte) 5);
        MetadataFormatter formatter = new MetadataFormatter(textFormatter, dateFormatter, durationFormatter, badgeFormatter);
        MetadataMapper metadataMapper = new MetadataMapper(formatter, (byte) 9);
        // configRepository() is called once for the controller and again for the decorator, so the
        // two may hold different instances depending on the helper.
        ConfigRepository decoratorConfig = configRepository();
        DecoratorMapper decorator = new DecoratorMapper(urlBuilder, metadataMapper, decoratorConfig, (byte) 24);
        // This formatter comes from metadataFormatter(), separate from the one built locally for
        // the decorator.
        MetadataFormatter sharedFormatter = metadataFormatter();
        PlayerController controller = new PlayerController(controls, tracker, flags, ratingProvider, defaultConfig, configurator, resources, artworkMapper, resumeResolver, trackSelector, combined, config, decorator, sharedFormatter);
        TileMapper tiles = tileMapper();
        ClockProvider clock = clockProvider();
        return new PlayerViewModelFactory(controller, tiles, clock);
    }

    public final DownloadsViewModelFactory downloadsViewModelFactory() {
        DownloadStateMapper stateMapper = new DownloadStateMapper();
        DownloadRepository repository = downloadRepository();
        return new DownloadsViewModelFactory(stateMapper, repository);
    }

    public final TileMapper sectionTileMapper() {
        SectionAssembler assembler = sectionAssembler();
        return new TileMapper(assembler, (byte) 4);
    }

    /**
     * Builds a StateStore from a storage checker, scheduler and notifier, with a new
     * StorageChecker on every call.
     */
    public final StateStore buildStateStore() {
        DownloadSettings settings = downloadSettings();
        StorageChecker storageChecker = new StorageChecker(settings, (byte) 1);
        DownloadScheduler scheduler = downloadScheduler();
        DownloadNotifier notifier = downloadNotifier();
        return new StateStore(storageChecker, scheduler, notifier, (byte) 24);
    }

    /**
     * Builds the watchlist factory; the session store and the StateStore are paired for the
     * factory.
     */
    public final WatchlistViewModelFactory watchlistViewModelFactory() {
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) coroutineDispatchersProvider.get();
        UserSessionStore sessionStore = (UserSessionStore) userSessionStoreProvider.get();
        StateStore store = stateStore();
        // Null check on the session store before PairMapper keeps it.
        sessionStore.getClass();
        PairMapper sessionMapper = new PairMapper(sessionStore, store, (byte) 18);
        WatchlistSorter sorter = new WatchlistSorter();
        ColorMapper colorMapper = new ColorMapper((byte) 22);
        LabelFormatter watchlistLabelFormatter = new LabelFormatter((byte) 25);
        BadgeFormatter badgeFormatter = new BadgeFormatter((byte) 26);
        WatchlistMapper watchlistMapper = new WatchlistMapper(watchlistLabelFormatter, badgeFormatter, false, (byte) 10);
        PriceFormatter priceFormatter = new PriceFormatter((byte) 22);
        dispatchers.getClass();
        return new WatchlistViewModelFactory(dispatchers, sessionMapper, sorter, colorMapper, watchlistMapper, priceFormatter);
    }

    /**
     * Builds the auth factory. The dispatchers provider is kept in a local and read twice: once
     * for the login source and once for the factory itself.
     */
    public final AuthViewModelFactory authViewModelFactory() {
        AuthRepository authRepository = (AuthRepository) authRepositoryProvider.get();
        ValueProvider dispatchersSource = coroutineDispatchersProvider;
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) dispatchersSource.get();
        ErrorMapper errorMapper = new ErrorMapper((byte) 27);
        UserSessionStore sessionStore = (UserSessionStore) userSessionStoreProvider.get();
        LoginMapper loginMapper = new LoginMapper((byte) 23);
        // Null check before ClickHandler keeps the store.
        sessionStore.getClass();
        ClickHandler loginHandler = new ClickHandler(sessionStore, loginMapper);
        TokenValidator tokenValidator = new TokenValidator((byte) 15);
        NavigationHelper tokenNavigation = new NavigationHelper(tokenValidator, (byte) 2);
        CredentialsValidator credentialsValidator = new CredentialsValidator((byte) 15);
        // Only the first dispatcher read is checked here; the second is checked further down,
        // before the factory.
        dispatchers.getClass();
        ProfileDataSource loginSource = new ProfileDataSource(dispatchers, errorMapper, loginHandler, tokenNavigation, credentialsValidator);
        // loginTrackerProvider is not final and is read here with get(), so it must already be
        // assigned when this method runs.
        LoginTracker loginTracker = (LoginTracker) loginTrackerProvider.get();
        CombinedMapper loginFlow = new CombinedMapper(loginSource, loginTracker);
        CoroutineDispatchers resultDispatchers = (CoroutineDispatchers) dispatchersSource.get();
        // biometricHelperProvider is also not final and must be assigned before this call.
        BiometricHelper biometricHelper = (BiometricHelper) biometricHelperProvider.get();
        // These checks run after the login flow is built, so a null repository, dispatcher or
        // biometric helper fails only after the earlier providers have been invoked.
        authRepository.getClass();
        resultDispatchers.getClass();
        biometricHelper.getClass();
        return new AuthViewModelFactory(authRepository, loginFlow, resultDispatchers, biometricHelper);
    }

    /**
     * Builds the menu list. One MenuItemMapper is wrapped by the section mapper, and a second,
     * separate one goes in directly as the trailing mapper.
     */
    public final ListBuilder menuBuilder() {
        MenuItemMapper itemMapper = new MenuItemMapper((byte) 26);
        MenuSectionMapper menuSectionMapper = new MenuSectionMapper(itemMapper, (byte) 22);
        MenuIconMapper iconMapper = new MenuIconMapper((byte) 23);
        MenuItemMapper trailingItemMapper = new MenuItemMapper((byte) 26);
        return new ListBuilder(menuSectionMapper, iconMapper, trailingItemMapper, (byte) 10);
    }

    /**
     * Builds a new parser on every call; only the router comes from a provider and is
     * null-checked.
     */
    public final DeepLinkHandler deepLinkHandler() {
        DeepLinkParser parser = new DeepLinkParser();
        DeepLinkRouter router = (DeepLinkRouter) deepLinkRouterProvider.get();
        router.getClass();
        return new DeepLinkHandler(parser, router);
    }

    /**
     * The list mapper is nested inside the guide mapper. Each of the two gets its own
     * contentRatingProvider() result.
     */
    public final SectionAssembler channelSectionAssembler() {
        ContentRatingProvider listRatingProvider = contentRatingProvider();
        ChannelListMapper listMapper = new ChannelListMapper(listRatingProvider);
        ContentRatingProvider guideRatingProvider = contentRatingProvider();
        ChannelGuideMapper guideMapper = new ChannelGuideMapper(listMapper, guideRatingProvider);
        GuideMapper mapper = new GuideMapper(guideMapper, (byte) 22);
        // Dispatchers are fetched last here and checked just before SectionAssembler keeps them.
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) coroutineDispatchersProvider.get();
        dispatchers.getClass();
        return new SectionAssembler(mapper, dispatchers);
    }

    /**
     * Builds the content repository. Each provider value is null-checked just before the first
     * object that keeps it, so a failure shows which dependency was null.
     */
    public final ContentRepository buildContentRepository2() {
        ApiClientFactory clientFactory = (ApiClientFactory) apiClientFactoryProvider.get();
        // A null ApiClientFactory fails here, before ContentApi is built.
        clientFactory.getClass();
        ContentApi contentApi = new ContentApi(clientFactory);
        NavigationHelper navigation = contentNavigationHelper();
        ImageMapper imageMapper = new ImageMapper((byte) 11);
        ContentParser parser = new ContentParser((byte) 11);
        ApiExecutor executor = (ApiExecutor) apiExecutorProvider.get();
        RequestHeaders headers = requestHeaders();
        DurationFormatter durationFormatter = new DurationFormatter((byte) 16);
        BadgeFormatter badgeFormatter = new BadgeFormatter((byte) 16);
        LayoutSpec layoutSpec = new LayoutSpec(durationFormatter, badgeFormatter);
        // A null executor fails here, before the request builder keeps it.
        executor.getClass();
        ListBuilder requestBuilder = new ListBuilder(executor, headers, layoutSpec, (byte) 8);
        ContentFetcher fetcher = new ContentFetcher(requestBuilder, (byte) 12);
        ConfigRepository remoteConfig = remoteConfigRepository();
        CacheStore cache = cacheStore();
        CachePolicy policy = (CachePolicy) cachePolicyProvider.get();
        // A null cache policy fails here, before CachedContentSource keeps it.
        policy.getClass();
        CachedContentSource cachedSource = new CachedContentSource(cache, policy);
        LocaleSource localeSource = (LocaleSource) localeSourceProvider.get();
        DeepLinkRouter router = (DeepLinkRouter) deepLinkRouterProvider.get();
        DateFormatter dateFormatter = new DateFormatter((byte) 4);
        CountrySource countrySource = (CountrySource) countrySourceProvider.get();
        NetworkStatusMonitor networkMonitor = (NetworkStatusMonitor) networkStatusMonitorProvider.get();
        // The locale source, router, country source and network monitor are checked together, just
        // before the repository. Values from the helper methods above (navigation, headers, remote
        // config, cache) are not checked here.
        localeSource.getClass();
        router.getClass();
        countrySource.getClass();
        networkMonitor.getClass();
        return new ContentRepository(contentApi, navigation, imageMapper, parser, fetcher, remoteConfig, router, cachedSource, localeSource, dateFormatter, countrySource, networkMonitor);
    }

    public final ImagePrefetcher imagePrefetcher() {
        ImageLoaderConfig config = imageLoaderConfig();
        return new ImagePrefetcher(config, (byte) 29);
    }
    public final ApplicationContextModule contextModule;
    public final RowStyle rowStyle;
    public final RowStyleVariant rowStyleVariant;
    public final ItemMapper itemMapper;
    public final ThemeSettings themeSettings;
    public final ElementMapper elementMapper;
    public final EntryMapper entryMapper;
    public final ScopedSource playerEngineProvider;
    public final ScopedSource profileSwitcherProvider;
    public final ScopedSource channelApiProvider;
    public final ScopedSource networkStateMonitorProvider;
    public final ScopedSource parentalControlStoreProvider;
    public final ScopedSource subscriptionApiProvider;
    public final ScopedSource stringResourcesProvider;
    public final ScopedSource fallbackCacheProvider;
    public final ScopedSource preferencesStoreProvider;
    public final ScopedSource workSchedulerProvider;
    public final SwitchingSource purchaseValidatorProvider;
    public final ScopedSource deviceIdProvider;
    public final ScopedSource appLifecycleProvider;
    public final ScopedSource profileApiProvider;
    public final ScopedSource profileCacheProvider;
    public final ScopedSource accountStoreProvider;
    public final ScopedSource shareServiceProvider;
    public final ScopedSource castSessionProvider;
    public final ScopedSource downloadQueueProvider;
    public final ScopedSource mediaSessionProvider;
    public final ScopedSource resumePointStoreProvider;
    public final ScopedSource downloadStoreProvider;
    public final ScopedSource playbackApiProvider;
    public final SwitchingSource reminderProvider;
    public final ScopedSource epgCacheProvider;
    public final ScopedSource languageProvider;
    public final ScopedSource seasonsApiProvider;
    public final ScopedSource episodesApiProvider;
    public final ScopedSource notificationApiProvider;
    public final SwitchingSource ratingPromptProvider;
    public final SwitchingSource tutorialProvider;
    public final SwitchingSource promoProvider;
    public final ScopedSource adConfigProvider;
    public final SwitchingSource adTrackerProvider;
    public final ScopedSource usageEventLoggerProvider;
    /**
     * From here to volumeProvider the fields are not final, unlike the rest. Methods read them
     * when called, so a replacement is seen by factories built afterwards. Factories already built
     * keep the value or reference they were given.
     */
    public ScopedSource primaryCacheProvider;
    public ScopedSource secondaryCacheProvider;
    public ScopedSource tertiaryCacheProvider;
    public ScopedSource bookmarkProvider;
    public ScopedSource licenseProvider;
    public ScopedSource subtitleProvider;
    public SwitchingSource audioTrackProvider;
    public ScopedSource recommendationsApiProvider;
    public ScopedSource watchlistStoreProvider;
    public ScopedSource ratingsApiProvider;
    public ScopedSource qualityProvider;
    public SwitchingSource bandwidthProvider;
    public ScopedSource captionStyleProvider;
    public SwitchingSource tileMapperSource;
    public ScopedSource sleepTimerProvider;
    public ScopedSource volumeProvider;
    public final SwitchingSource heroMapperSource;
    public final SwitchingSource railMapperSource;
    public final SwitchingSource gridMapperSource;
    public final SwitchingSource bannerMapperSource;
    public final SwitchingSource promoMapperSource;
    public final SwitchingSource footerMapperSource;

    public final ScreenStateFactory createAccountScreenStateFactory() {
        // Each get() result is cast to the type its consumer needs. A source that yields another
        // type throws ClassCastException here, while the factory is being built, not later when it
        // is used.
        AppDispatchers dispatchers = (AppDispatchers) dispatchersProvider.get();
        StringResources stringResources = (StringResources) stringResourcesProvider.get();
        TextStyleSpec textStyleSpec = new TextStyleSpec((byte) 5);
        ResourceTextFormatter resourceTextFormatter = new ResourceTextFormatter(stringResources, textStyleSpec);
        FormatterAdapter formatterAdapter = new FormatterAdapter(resourceTextFormatter, (byte) 13);
        DispatchingFormatter dispatchingFormatter = new DispatchingFormatter(dispatchers, formatterAdapter);
        SessionStore sessionStore = (SessionStore) sessionStoreProvider.get();
        AccountStore accountStore = (AccountStore) accountStoreProvider.get();
        SettingsRepository settings = settingsRepository();
        FeatureFlags featureFlags = (FeatureFlags) featureFlagsProvider.get();
        UsageEventLogger usageEventLogger = (UsageEventLogger) usageEventLoggerProvider.get();
        // The formatter chain is built fresh per call from the strings source. Session, account,
        // flags and logger are read from their sources each time.
        return new ScreenStateFactory(dispatchingFormatter, sessionStore, accountStore, settings, featureFlags,
                usageEventLogger, (byte) 26);
    }

    public final PageAssembler createSectionPageAssembler() {
        AppDispatchers dispatchers = (AppDispatchers) dispatchersProvider.get();
        HeaderFormatter headerFormatter = new HeaderFormatter((byte) 24);
        FooterFormatter footerFormatter = new FooterFormatter((byte) 24);
        // createContentMapperSet is called directly, so each page assembler gets a new mapper set.
        // Nothing is shared with the one createTileViewModelFactory builds.
        ContentMapperSet contentMapperSet = createContentMapperSet();
        LayoutResolver layoutResolver = layoutResolver();
        // The base assembler is wrapped by the section builder, the builder by the localized
        // wrapper, and the wrapper by the new assembler returned below. Changing this order
        // changes which layer sees which output.
        PageAssembler basePageAssembler = pageAssembler();
        EntryMapper sectionEntryMapper = new EntryMapper((byte) 22);
        IconMapper iconMapper = new IconMapper((byte) 22);
        TitleMapper titleMapper = new TitleMapper((byte) 22);
        // The strings source is held so it can be read once per consumer. The section builder and
        // the wrapper each get the result of their own get() call.
        ValueSource stringsSource = stringResourcesProvider;
        StringResources stringResources = (StringResources) stringsSource.get();
        SectionBuilder sectionBuilder = new SectionBuilder(contentMapperSet, layoutResolver, basePageAssembler,
                sectionEntryMapper, iconMapper, titleMapper, stringResources);
        StringResources wrapperStrings = (StringResources) stringsSource.get();
        LocalizedWrapper localizedWrapper = new LocalizedWrapper(sectionBuilder, wrapperStrings, (byte) 7);
        TitleMapper headerTitleMapper = new TitleMapper((byte) 23);
        IconMapper footerIconMapper = new IconMapper((byte) 23);
        TitleMapper footerTitleMapper = new TitleMapper((byte) 23);
        EntryMapper footerEntryMapper = new EntryMapper(footerIconMapper, footerTitleMapper);
        BadgeMapper badgeMapper = new BadgeMapper((byte) 23);
        // The header and footer mappers below are made with 23, while the section mappers above
        // use 22. The two groups are separate instances and are never swapped.
        return new PageAssembler(dispatchers, headerFormatter, footerFormatter, localizedWrapper, headerTitleMapper,
                footerEntryMapper, badgeMapper);
    }

    public final ProfileLoader createProfileLoader() {
        ProfileApi profileApi = (ProfileApi) profileApiProvider.get();
        ProfileCache profileCache = (ProfileCache) profileCacheProvider.get();
        // Each loader gets a new ErrorMapper; only the API and cache come from sources.
        ErrorMapper errorMapper = new ErrorMapper((byte) 20);
        return new ProfileLoader(profileApi, profileCache, errorMapper);
    }

    public final HomeScreenFactory createHomeScreenFactory() {
        ClickHandler clickHandler = new ClickHandler((byte) 8);
        DatePatternSpec datePatternSpec = new DatePatternSpec((byte) 25);
        // The two date formatters take the same arguments but are separate objects. One goes to
        // the factory directly, the other only through the schedule formatter.
        DateTextFormatter dateTextFormatter = new DateTextFormatter(datePatternSpec, (byte) 0);
        new BadgeMapper((byte) 20);
        ActionRegistry actionRegistry = new ActionRegistry();
        // screenStateFactory() is called here, and timeSettings() and navigationController() are
        // each called twice below. Each consumer receives the result of its own call.
        ScreenStateFactory screenStates = screenStateFactory();
        DatePatternSpec scheduleDatePattern = new DatePatternSpec((byte) 25);
        DateTextFormatter scheduleDateFormatter = new DateTextFormatter(scheduleDatePattern, (byte) 0);
        TimeSettings scheduleTimeSettings = timeSettings();
        ScheduleFormatter scheduleFormatter = new ScheduleFormatter(scheduleDateFormatter, scheduleTimeSettings, (byte) 1);
        ClockSource clock = clockSource();
        CalendarHelper calendarHelper = new CalendarHelper();
        ScheduleMapper scheduleMapper = new ScheduleMapper(scheduleFormatter, clock, calendarHelper);
        ImageSpec imageSpec = new ImageSpec((byte) 29);
        ImageLoaderConfig loaderConfig = imageLoaderConfig();
        NavigationController navigation = navigationController();
        DelegateAdapter navigationAdapter = new DelegateAdapter(navigation, (byte) 18);
        ComponentBinder homeBinder = new ComponentBinder(imageSpec, loaderConfig, navigationAdapter, (byte) 5);
        // The factory receives only this wrapper, never homeBinder itself.
        BinderWrapper binderWrapper = new BinderWrapper(homeBinder, (byte) 3);
        TimeSettings homeTimeSettings = timeSettings();
        StringResources stringResources = (StringResources) stringResourcesProvider.get();
        DeepLinkParser linkParser = deepLinkParser();
        RouteResolver routes = routeResolver();
        NavigationController linkNavigation = navigationController();
        // This handler gets its own navigationController() call rather than the one wrapped for
        // the home binder above.
        LinkHandler linkHandler = new LinkHandler(linkParser, routes, linkNavigation, (byte) 18);
        return new HomeScreenFactory(clickHandler, dateTextFormatter, actionRegistry, screenStates, scheduleMapper,
                binderWrapper, homeTimeSettings, stringResources, linkHandler);
    }

    public final ActionDispatcher createPlaybackActionDispatcher() {
        AppDispatchers dispatchers = (AppDispatchers) dispatchersProvider.get();
        PlayerController player = playerController();
        DelegateAdapter playerAdapter = new DelegateAdapter(player, (byte) 26);
        PlaybackApi playbackApi = (PlaybackApi) playbackApiProvider.get();
        WatchHistoryStore watchHistoryStore = (WatchHistoryStore) watchHistoryStoreProvider.get();
        ResumePointStore resumePointStore = (ResumePointStore) resumePointStoreProvider.get();
        ContentLoader loader = contentLoader();
        DownloadStore downloadStore = (DownloadStore) downloadStoreProvider.get();
        return new ActionDispatcher(dispatchers, playerAdapter, playbackApi, watchHistoryStore, resumePointStore,
                downloadStore, loader, (byte) 3);
    }

    public final DetailViewModelFactory createShareDetailViewModelFactory() {
        ShareService shareService = (ShareService) this.shareServiceProvider.get();
        ShareAdapter shareAdapter = new ShareAdapter(shareService, (byte) 4);
        ValueSource dispatchersSource = dispatchersProvider;
        // Dispatchers are read twice from the same source: once for the subscription checker and
        // once for the factory.
        AppDispatchers dispatchers = (AppDispatchers) dispatchersSource.get();
        SubscriptionApi subscriptionApi = (SubscriptionApi) subscriptionApiProvider.get();
        PurchaseValidator purchaseValidator = (PurchaseValidator) purchaseValidatorProvider.get();
        NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) networkStateMonitorProvider.get();
        // All four inputs come from sources, so a change of what purchaseValidatorProvider yields
        // reaches every checker built afterwards.
        SubscriptionChecker subscriptionChecker = new SubscriptionChecker(dispatchers, subscriptionApi,
                purchaseValidator, networkStateMonitor, (byte) 13);
        AppDispatchers detailDispatchers = (AppDispatchers) dispatchersSource.get();
        return new DetailViewModelFactory(shareAdapter, subscriptionChecker, detailDispatchers, (byte) 11);
    }

    /**
     * The settings binder and createSettingsViewModelFactory read the same three inputs in the
     * same order. They differ only in the type built and the byte passed.
     */
    public final ComponentBinder createSettingsBinder() {
        AppDispatchers dispatchers = (AppDispatchers) dispatchersProvider.get();
        SettingsRepository settings = settingsRepository();
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) analyticsTrackerProvider.get();
        return new ComponentBinder(dispatchers, settings, analyticsTracker, (byte) 25);
    }

    public final PageViewModelFactory createRecommendationPageViewModelFactory() {
        SettingsRepository settings = settingsRepository();
        AccountStore accountStore = (AccountStore) accountStoreProvider.get();
        RecommendationsApi recommendationsApi = (RecommendationsApi) recommendationsApiProvider.get();
        WatchlistStore watchlistStore = (WatchlistStore) watchlistStoreProvider.get();
        PriceFormatter priceFormatter = new PriceFormatter((byte) 11);
        UserPreferences preferences = userPreferences();
        AppDispatchers dispatchers = (AppDispatchers) dispatchersProvider.get();
        return new PageViewModelFactory(settings, accountStore, recommendationsApi, watchlistStore, priceFormatter,
                preferences, dispatchers);
    }

    public final SearchViewModelFactory createSearchViewModelFactory() {
        // The repository comes from searchRepository(), not createSearchRepository().
        SearchRepository repository = searchRepository();
        return new SearchViewModelFactory(repository, (byte) 7);
    }

    public final RouteResolver createTileRouteResolver() {
        // The sources themselves go in, not their values; this method calls get() on none of them.
        // tileMapperSource is not final, so the set keeps whatever reference the field holds at
        // the moment of this call. The argument order decides which source fills which slot.
        ContentMapperSet contentMapperSet = new ContentMapperSet(heroMapperSource, railMapperSource, gridMapperSource,
                tileMapperSource, bannerMapperSource, promoMapperSource, footerMapperSource);
        return new RouteResolver(contentMapperSet, (byte) 10);
    }

    /**
     * The config starts out built with 0, and each field is then assigned before the loader is
     * made. A field added to ContentLoaderConfig keeps its default unless it is also set here.
     * Each call makes a new RequestTracker, so loaders built by this method never share a tracker.
     */
    public final ContentLoader createContentLoader() {
        AppDispatchers dispatchers = (AppDispatchers) dispatchersProvider.get();
        DispatchingFormatter formatter = dispatchingFormatter();
        ContentCache primaryCache = (ContentCache) primaryCacheProvider.get();
        ContentCache secondaryCache = (ContentCache) secondaryCacheProvider.get();
        ContentCache tertiaryCache = (ContentCache) tertiaryCacheProvider.get();
        ContentCache fallbackCache = (ContentCache) fallbackCacheProvider.get();
        RetryRules retryRules = new RetryRules((byte) 20);
        ConnectionLogger connectionLogger = new ConnectionLogger();
        TextStyleSpec textStyleSpec = new TextStyleSpec((byte) 21);
        NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) networkStateMonitorProvider.get();
        MediaSettings settings = mediaSettings();
        // Setting every field explicitly keeps the loader from ever receiving a config with a null
        // dependency from this method, as long as no source yields null.
        ContentLoaderConfig config = new ContentLoaderConfig(0);
        config.dispatchers = dispatchers;
        config.formatter = formatter;
        config.primaryCache = primaryCache;
        config.secondaryCache = secondaryCache;
        config.tertiaryCache = tertiaryCache;
        config.fallbackCache = fallbackCache;
        config.retryRules = retryRules;
        config.connectionLogger = connectionLogger;
        config.textStyleSpec = textStyleSpec;
        config.networkStateMonitor = networkStateMonitor;
        config.mediaSettings = settings;
        config.requestTracker = new RequestTracker();
        return new ContentLoader(config, (byte) 13);
    }

    public final ContentMapperSet createContentMapperSet() {
        StringResources stringResources = (StringResources) stringResourcesProvider.get();
        ColorSpec colorSpec = new ColorSpec((byte) 16);
        ColorResolver colorResolver = new ColorResolver(colorSpec);
        TileSizeResolver sizeResolver = tileSizeResolver();
        CompositeMapper mapper = compositeMapper();
        DeepLinkParser linkParser = deepLinkParser();
        NavigationController navigation = navigationController();
        BadgeMapper badgeMapper = new BadgeMapper((byte) 27);
        TileActionMapper tileActionMapper = new TileActionMapper(linkParser, navigation, badgeMapper);
        AspectRatioCalculator aspectRatioCalculator = new AspectRatioCalculator();
        DurationSpec durationSpec = new DurationSpec((byte) 25);
        DurationFormatter durationFormatter = new DurationFormatter(durationSpec);
        return new ContentMapperSet(stringResources, colorResolver, sizeResolver, mapper, tileActionMapper,
                aspectRatioCalculator, durationFormatter);
    }

    public final SearchRepository createSearchRepository() {
        ScreenStateFactory screenStates = screenStateFactory();
        ClockSource clock = clockSource();
        RepositoryBundle repositories = repositoryBundle();
        // This parser is built here from the clock and repository bundle, not taken from
        // deepLinkParser(). It feeds only the clock formatter.
        DeepLinkParser timeLinkParser = new DeepLinkParser(clock, repositories, (byte) 13);
        ClockFormatter clockFormatter = new ClockFormatter(timeLinkParser, (byte) 9);
        DatePatternSpec datePatternSpec = new DatePatternSpec((byte) 25);
        DateTextFormatter dateTextFormatter = new DateTextFormatter(datePatternSpec, (byte) 0);
        TimeSettings searchTimeSettings = timeSettings();
        // This schedule formatter gets 0, where the one in createHomeScreenFactory gets 1. The
        // date formatter under it matches the home one.
        ScheduleFormatter scheduleFormatter = new ScheduleFormatter(dateTextFormatter, searchTimeSettings, (byte) 0);
        StringResources stringResources = (StringResources) stringResourcesProvider.get();
        return new SearchRepository(screenStates, clockFormatter, scheduleFormatter, stringResources, (byte) 3);
    }

    public final PageViewModelFactory createCardPageViewModelFactory() {
        AppDispatchers dispatchers = (AppDispatchers) dispatchersProvider.get();
        // The card style set mixes 19 with one IconMapper at 5; the card mappers after it use 18.
        CardStyleSet cardStyleSet = new CardStyleSet(new EntryMapper((byte) 19), new ShadowMapper((byte) 19),
                new DurationSpec((byte) 19), new IconMapper((byte) 5));
        ItemMapper cardItemMapper = new ItemMapper((byte) 19);
        IconMapper cardIconMapper = new IconMapper((byte) 18);
        TitleMapper cardTitleMapper = new TitleMapper((byte) 18);
        LinkHandler cardLinkHandler = new LinkHandler(cardStyleSet, cardItemMapper, cardIconMapper, cardTitleMapper);
        TitleMapper titleMapper = new TitleMapper((byte) 18);
        RetryRules retryRules = new RetryRules((byte) 8);
        // There are two CornerSpec instances with equal arguments: this one goes to the factory,
        // the other only into the spacing mapper.
        CornerSpec cornerSpec = new CornerSpec((byte) 1);
        CornerSpec spacingCornerSpec = new CornerSpec((byte) 1);
        SpacingSpec spacingSpec = new SpacingSpec((byte) 18);
        SpacingMapper spacingMapper = new SpacingMapper((byte) 16, spacingSpec, spacingCornerSpec);
        DividerSpec dividerSpec = new DividerSpec((byte) 0);
        // paddingSpec is a separate instance from spacingSpec even though both are made with 18.
        SpacingSpec paddingSpec = new SpacingSpec((byte) 18);
        ItemMapper secondaryItemMapper = new ItemMapper((byte) 19);
        ItemMapper tertiaryItemMapper = new ItemMapper((byte) 15);
        ElevationSpec elevationSpec = new ElevationSpec((byte) 17);
        return new PageViewModelFactory(dispatchers, cardLinkHandler, titleMapper, retryRules, cornerSpec,
                spacingMapper, dividerSpec, paddingSpec, secondaryItemMapper, tertiaryItemMapper, elevationSpec);
    }

    public final SettingsViewModelFactory createSettingsViewModelFactory() {
        AppDispatchers dispatchers = (AppDispatchers) dispatchersProvider.get();
        SettingsRepository settings = settingsRepository();
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) analyticsTrackerProvider.get();
        return new SettingsViewModelFactory(dispatchers, settings, analyticsTracker, (byte) 23);
    }

    public final EpgViewModelFactory createEpgViewModelFactory() {
        ChannelRepository channels = channelRepository();
        ChannelMapper channelMapper = new ChannelMapper();
        ProgramMapper programMapper = new ProgramMapper();
        // favoriteChannelRepository() is called three times. The guide, the composite mapper and
        // the screen states each receive their own call result.
        ChannelRepository favoriteChannels = favoriteChannelRepository();
        ChannelMapper favoriteChannelMapper = new ChannelMapper();
        ChannelRepository favoriteMapperChannels = favoriteChannelRepository();
        CompositeMapper favoriteCompositeMapper = new CompositeMapper(favoriteChannelMapper, favoriteMapperChannels,
                (byte) 5);
        ChannelMapper stateChannelMapper = new ChannelMapper();
        ChannelRepository stateChannels = favoriteChannelRepository();
        DurationSpec durationSpec = new DurationSpec((byte) 25);
        ValueSource stringsSource = stringResourcesProvider;
        StringResources stringResources = (StringResources) stringsSource.get();
        ProgramTimeMapper programTimeMapper = new ProgramTimeMapper(durationSpec, stringResources);
        ProgramMapper stateProgramMapper = new ProgramMapper();
        LogoSpec logoSpec = new LogoSpec((byte) 11);
        EntryMapper logoEntryMapper = new EntryMapper(logoSpec, (byte) 13);
        // The strings source is read three times in this method: for the first time mapper, the
        // screen states and the grid time mapper.
        StringResources stateStrings = (StringResources) stringsSource.get();
        ScreenStateFactory screenStates = new ScreenStateFactory(stateChannelMapper, stateChannels,
                programTimeMapper, stateProgramMapper, logoEntryMapper, stateStrings, (byte) 24);
        GridSpec gridSpec = new GridSpec((byte) 8);
        GridLayoutMapper gridLayoutMapper = new GridLayoutMapper(gridSpec);
        DurationSpec gridDurationSpec = new DurationSpec((byte) 25);
        StringResources gridStrings = (StringResources) stringsSource.get();
        // This is a second ProgramTimeMapper, built just like the one above but with its own
        // DurationSpec. The grid one goes to the guide directly; the other only through the screen
        // states.
        ProgramTimeMapper gridProgramTimeMapper = new ProgramTimeMapper(gridDurationSpec, gridStrings);
        GuideAssembler guide = new GuideAssembler(channels, channelMapper, programMapper, favoriteChannels,
                favoriteCompositeMapper, screenStates, gridLayoutMapper, gridProgramTimeMapper, (byte) 12);
        RowStyle guideRowStyle = new RowStyle((byte) 10);
        RowStyleVariant guideRowStyleVariant = new RowStyleVariant((byte) 9);
        AppDispatchers dispatchers = (AppDispatchers) dispatchersProvider.get();
        RowStyleVariant secondaryRowStyle = new RowStyleVariant((byte) 10);
        // guideAssembler() supplies a second guide next to the one built here. The factory takes
        // both.
        GuideAssembler defaultGuide = guideAssembler();
        // Row styles are passed as secondary (10), then guide (10), then variant (9). The two
        // RowStyleVariant arguments share a type, so the order is the only thing telling them
        // apart.
        return new EpgViewModelFactory(guide, secondaryRowStyle, guideRowStyle, guideRowStyleVariant, defaultGuide,
                dispatchers);
    }

    public final LoginViewModelFactory createLoginViewModelFactory() {
        AuthRepository auth = authRepository();
        return new LoginViewModelFactory(auth);
    }

    public final ChannelRepository createChannelRepository() {
        ChannelApi channelApi = (ChannelApi) channelApiProvider.get();
        ChannelCache cache = channelCache();
        TitleMapper titleMapper = new TitleMapper((byte) 7);
        EntryMapper channelEntryMapper = new EntryMapper((byte) 7);
        CompositeMapper channelMapper = new CompositeMapper(titleMapper, channelEntryMapper, (byte) 8);
        return new ChannelRepository(channelApi, cache, channelMapper, (byte) 25);
    }

    public final TileViewModelFactory createTileViewModelFactory() {
        AppDispatchers dispatchers = (AppDispatchers) dispatchersProvider.get();
        // The mapper set is built fresh by a direct call, so it is never the same instance as the
        // section page assembler's.
        ContentMapperSet contentMapperSet = createContentMapperSet();
        TileSizeResolver sizeResolver = tileSizeResolver();
        NavigationController navigation = navigationController();
        // The navigation chain is built twice with the same arguments (18, 4, 19). This one
        // reaches the factory through formatterAdapter, the second one directly as linkMapper.
        DelegateAdapter navigationAdapter = new DelegateAdapter(navigation, (byte) 18);
        ColorSpec colorSpec = new ColorSpec((byte) 4);
        CompositeMapper navigationMapper = new CompositeMapper(navigationAdapter, colorSpec, (byte) 19);
        FormatterAdapter formatterAdapter = new FormatterAdapter(navigationMapper, (byte) 20);
        ProgressCalculator progressCalculator = new ProgressCalculator();
        // tileSizeResolver() is called twice. The first result goes to the factory as-is, the
        // second only inside sizeWrapper.
        TileSizeResolver wrappedSizeResolver = tileSizeResolver();
        ItemMapper sizeItemMapper = new ItemMapper((byte) 3);
        LocalizedWrapper sizeWrapper = new LocalizedWrapper(wrappedSizeResolver, sizeItemMapper, (byte) 19);
        ImageSpec imageSpec = new ImageSpec((byte) 29);
        ImageLoaderConfig loaderConfig = imageLoaderConfig();
        ThumbnailBinder thumbnailBinder = new ThumbnailBinder(imageSpec, loaderConfig, (byte) 2);
        LiveIndicator liveIndicator = new LiveIndicator((byte) 1);
        BadgeMapper badgeMapper = new BadgeMapper((byte) 22);
        MediaSettings badgeSettings = new MediaSettings(badgeMapper, (byte) 23);
        RouteResolver routes = new RouteResolver(badgeSettings, (byte) 20);
        RowStyleVariant primaryRowStyle = new RowStyleVariant((byte) 23);
        RowStyleVariant secondaryRowStyle = new RowStyleVariant((byte) 6);
        PriceFormatter priceFormatter = new PriceFormatter((byte) 7);
        TimeRangeFormatter timeRangeFormatter = new TimeRangeFormatter((byte) 15);
        NavigationController linkNavigation = navigationController();
        DelegateAdapter linkAdapter = new DelegateAdapter(linkNavigation, (byte) 18);
        ColorSpec linkColorSpec = new ColorSpec((byte) 4);
        CompositeMapper linkMapper = new CompositeMapper(linkAdapter, linkColorSpec, (byte) 19);
        // The URL builder uses defaultImageLoaderConfig(), while the thumbnail binder uses
        // imageLoaderConfig().
        ImageLoaderConfig defaultConfig = defaultImageLoaderConfig();
        ImageUrlBuilder imageUrlBuilder = new ImageUrlBuilder(defaultConfig, (byte) 0);
        ClickHandler clickHandler = new ClickHandler((byte) 15);
        AccessibilityLabeler accessibilityLabeler = new AccessibilityLabeler(clickHandler, (byte) 2);
        LabelMapper tileLabelMapper = new LabelMapper((byte) 25);
        TitleMapper titleMapper = new TitleMapper((byte) 26);
        // Eighteen positional arguments, several of the same type: the two RowStyleVariant values,
        // the resolver and wrapper, the formatter adapter and link mapper. Reordering these
        // compiles but swaps behavior.
        return new TileViewModelFactory(dispatchers, contentMapperSet, sizeResolver, sizeWrapper, formatterAdapter,
                thumbnailBinder, progressCalculator, liveIndicator, routes, primaryRowStyle, secondaryRowStyle,
                priceFormatter, timeRangeFormatter, linkMapper, imageUrlBuilder, accessibilityLabeler, tileLabelMapper,
                titleMapper);
    }

    public final DetailViewModelFactory createAppDetailViewModelFactory() {
        // The platform Context comes from contextModule and goes to the app detail factory.
        Context context = contextModule.context;
        AppVersionInfo versionInfo = appVersionInfo();
        AppDispatchers dispatchers = (AppDispatchers) dispatchersProvider.get();
        return new DetailViewModelFactory(context, versionInfo, dispatchers, (byte) 5);
    }

    public final AboutViewModelFactory createAboutViewModelFactory() {
        AppDispatchers dispatchers = (AppDispatchers) dispatchersProvider.get();
        return new AboutViewModelFactory(dispatchers, (byte) 10);
    }

    public final BannerViewModelFactory createBannerViewModelFactory() {
        AppDispatchers dispatchers = (AppDispatchers) dispatchersProvider.get();
        ComponentBinder binder = componentBinder();
        return new BannerViewModelFactory(dispatchers, binder);
    }

    public final PlayerViewModelFactory createPlayerViewModelFactory() {
        PlayerEngine playerEngine = (PlayerEngine) playerEngineProvider.get();
        return new PlayerViewModelFactory(playerEngine, (byte) 24);
    }

    public final ContentDetailViewModelFactory createContentDetailViewModelFactory() {
        SettingsRepository settings = settingsRepository();
        RecommendationsApi recommendationsApi = (RecommendationsApi) recommendationsApiProvider.get();
        WatchlistStore watchlistStore = (WatchlistStore) watchlistStoreProvider.get();
        SeasonsApi seasonsApi = (SeasonsApi) seasonsApiProvider.get();
        EpisodesApi episodesApi = (EpisodesApi) episodesApiProvider.get();
        RatingsApi ratingsApi = (RatingsApi) ratingsApiProvider.get();
        AppDispatchers dispatchers = (AppDispatchers) dispatchersProvider.get();
        UserPreferences preferences = userPreferences();
        // This calls createContentLoader directly, so every detail factory gets its own loader,
        // with a newly filled config and a RequestTracker of its own.
        ContentLoader loader = createContentLoader();
        return new ContentDetailViewModelFactory(settings, recommendationsApi, watchlistStore, seasonsApi,
                episodesApi, ratingsApi, preferences, dispatchers, loader);
    }

    public final FormatterAdapter createNotificationFormatterAdapter() {
        NotificationApi notificationApi = (NotificationApi) notificationApiProvider.get();
        ErrorMapper errorMapper = new ErrorMapper((byte) 21);
        StringResources stringResources = (StringResources) stringResourcesProvider.get();
        CompositeMapper errorTextMapper = new CompositeMapper(errorMapper, stringResources, (byte) 18);
        AppDispatchers dispatchers = (AppDispatchers) dispatchersProvider.get();
        // The notification bundle gets its own error mapper at 21, next to the one at 20 used by
        // the profile loader.
        RepositoryBundle notificationBundle = new RepositoryBundle(notificationApi, errorTextMapper, dispatchers,
                (byte) 21);
        return new FormatterAdapter(notificationBundle, (byte) 9);
    }

    public final NavigationController createNavigationController() {
        // The dispatchers and user session sources are held in locals because they are read again
        // further down for sync, the bundle and navigation, each with a separate get().
        ValueSource dispatchersSource = dispatchersProvider;
        AppDispatchers dispatchers = (AppDispatchers) dispatchersSource.get();
        DeviceInfo deviceInfo = (DeviceInfo) deviceInfoProvider.get();
        ValueSource userSessionSource = userSessionProvider;
        UserSession userSession = (UserSession) userSessionSource.get();
        IconMapper iconMapper = new IconMapper((byte) 9);
        DeviceRegistration deviceRegistration = new DeviceRegistration(deviceInfo, userSession, iconMapper);
        AppEventChannel eventChannel = appEventChannel();
        // The parental store source is read once for each consumer: eight get() calls in this
        // method. Whether they all return the same store is up to the source, not this method.
        ValueSource parentalSource = parentalControlStoreProvider;
        ParentalControlStore store = (ParentalControlStore) parentalSource.get();
        BinderWrapper storeWrapper = new BinderWrapper(store, (byte) 23);
        ParentalControlStore pinStore = (ParentalControlStore) parentalSource.get();
        PinValidator pinValidator = new PinValidator(pinStore, (byte) 17);
        ParentalControlStore statusStore = (ParentalControlStore) parentalSource.get();
        PinStatusReader pinStatusReader = new PinStatusReader(statusStore, (byte) 19);
        ParentalControlStore trackerStore = (ParentalControlStore) parentalSource.get();
        UserSession trackerSession = (UserSession) userSessionSource.get();
        PinSessionTracker pinSessionTracker = new PinSessionTracker(trackerStore, trackerSession, (byte) 17);
        ParentalControlStore adapterStore = (ParentalControlStore) parentalSource.get();
        DelegateAdapter storeAdapter = new DelegateAdapter(adapterStore, (byte) 22);
        ParentalControlStore lockStore = (ParentalControlStore) parentalSource.get();
        PinLockState pinLockState = new PinLockState(lockStore, (byte) 0);
        // The parental pieces are built first because this dispatcher takes all of them. Its
        // argument order has to match the constructor positions, and several of them share a
        // declared type.
        ActionDispatcher parentalActions = new ActionDispatcher(eventChannel, storeWrapper, pinValidator,
                pinStatusReader, pinSessionTracker, storeAdapter, pinLockState, (byte) 8);
        AppDispatchers syncDispatchers = (AppDispatchers) dispatchersSource.get();
        AppEventChannel syncEventChannel = appEventChannel();
        ParentalControlStore syncStore = (ParentalControlStore) parentalSource.get();
        ParentalControlSync parentalControlSync = new ParentalControlSync(syncDispatchers, syncEventChannel,
                syncStore, (byte) 3);
        AppDispatchers bundleDispatchers = (AppDispatchers) dispatchersSource.get();
        AppEventChannel bundleEventChannel = appEventChannel();
        ParentalControlStore bundleStore = (ParentalControlStore) parentalSource.get();
        PlayerEngine playerEngine = (PlayerEngine) playerEngineProvider.get();
        RepositoryBundle parentalBundle = new RepositoryBundle(bundleDispatchers, bundleEventChannel, bundleStore,
                playerEngine);
        // This uses playbackMediaSettings(), not mediaSettings(), which the content loader uses.
        MediaSettings settings = playbackMediaSettings();
        LabelMapper navigationLabelMapper = new LabelMapper((byte) 23);
        ItemMapper navigationItemMapper = new ItemMapper((byte) 10);
        UserSession navigationSession = (UserSession) userSessionSource.get();
        ParentalControlStore navigationStore = (ParentalControlStore) parentalSource.get();
        ProfileSwitcher profileSwitcher = (ProfileSwitcher) profileSwitcherProvider.get();
        return new NavigationController(dispatchers, deviceRegistration, parentalActions, parentalControlSync,
                parentalBundle, settings, navigationLabelMapper, navigationItemMapper, navigationSession,
                navigationStore, profileSwitcher);
    }
    /**
     * Only notificationContentUseCase reads this, for its `context`. The context is passed on
     * without a null check.
     */
    public final ApplicationContextModule applicationContextModule;
    public final ListingMapper listingMapper;
    public final ConfigModule configModule;
    public final StringFormatter stringFormatter;
    public final BadgeStyleMapper badgeStyleMapper;
    public final StringFormatter fallbackStringFormatter;
    public final ProgressMapper progressMapper;
    public final DurationMapper durationMapper;
    public final CachedProvider jsonAdapterFactoryProvider;
    public final CachedProvider homeLinkRepositoryProvider;
    public final CachedProvider homeRepositoryProvider;
    public final CachedProvider playerSettingsRepositoryProvider;
    public final CachedProvider brandProvider;
    public final CachedProvider categoryProvider;
    public final CachedProvider profileRepositoryProvider;
    public final CachedProvider channelListProvider;
    public final CachedProvider downloadRepositoryProvider;
    public final CachedProvider appConfigRepositoryProvider;
    public final CachedProvider chapterProvider;
    public final CachedProvider analyticsMetaMapperProvider;
    public final CachedProvider clipProvider;
    public final SwitchingProvider storageRepositoryProvider;
    public final CachedProvider homePageRepositoryProvider;
    public final CachedProvider entitlementRepositoryProvider;
    public final CachedProvider editorialProvider;
    public final CachedProvider epgProvider;
    public final CachedProvider favoritesRepositoryProvider;
    public final CachedProvider featuredProvider;
    public final CachedProvider catalogCacheProvider;
    public final CachedProvider catalogRepositoryProvider;
    public final CachedProvider consentStorageProvider;
    public final CachedProvider purchaseRepositoryProvider;
    public final CachedProvider historyRepositoryProvider;
    public final CachedProvider watchlistRepositoryProvider;
    public final SwitchingProvider profileProvider;
    public final CachedProvider heroProvider;
    public final SwitchingProvider downloadProvider;
    public final CachedProvider liveEventProvider;
    public final SwitchingProvider pageRouteCacheProvider;
    public final CachedProvider personalizationRepositoryProvider;
    public final CachedProvider marketingProvider;
    public final SwitchingProvider playbackProvider;
    public final CachedProvider messageProvider;
    public final SwitchingProvider parentalProvider;
    public final SwitchingProvider notificationProvider;
    public final CachedProvider newsletterProvider;
    public final CachedProvider podcastProvider;
    public final CachedProvider previewProvider;
    public final CachedProvider recommendationProvider;
    public final CachedProvider seriesProvider;
    /**
     * Unlike the fields around them, these are not final. A method reading one of them uses
     * whatever value the field holds at the time of the call.
     */
    public SwitchingProvider privacyProvider;
    public CachedProvider shelfProvider;
    public CachedProvider storefrontProvider;
    public CachedProvider legalRepositoryProvider;
    public CachedProvider talentProvider;
    public CachedProvider teaserProvider;
    public CachedProvider privacyRepositoryProvider;
    public SwitchingProvider paywallProvider;
    public CachedProvider trailerProvider;
    public CachedProvider upsellProvider;
    public CachedProvider voucherProvider;
    public final CachedProvider widgetProvider;

    /**
     * Builds the full page mapper tree. Several sub-mappers of the same type are built more than
     * once (genre list formatters, TitleMapper, AvailabilityMapper, ImageUrlMapper). Each consumer
     * gets its own instance, so no mapper in this tree is shared between two consumers.
     */
    public final PageContentMapper pageContentMapper() {
        SeasonMapper seasonMapper = new SeasonMapper();
        TitleMapper titleMapper = new TitleMapper((byte) 29);
        SeasonListMapper seasonListMapper = new SeasonListMapper(titleMapper);
        // showMapper() is called twice, here and for secondShowMapper. ShowDetailsMapper and
        // ShowHeroMapper each receive the result of their own call.
        ShowMapper showMapper = showMapper();
        ShowDetailsMapper showDetailsMapper = new ShowDetailsMapper(showMapper);
        ShowMapper secondShowMapper = showMapper();
        ShowHeroMapper showHeroMapper = new ShowHeroMapper(showDetailsMapper, secondShowMapper, (byte) 21);
        SubtitleMapper subtitleMapper = new SubtitleMapper((byte) 4);
        SubtitleFormatter subtitleFormatter = new SubtitleFormatter(subtitleMapper, (byte) 5);
        DescriptionMapper descriptionMapper = new DescriptionMapper(subtitleFormatter, (byte) 8);
        AvailabilityMapper availabilityMapper = new AvailabilityMapper((byte) 29);
        AvailabilityFormatter availabilityFormatter = new AvailabilityFormatter(availabilityMapper, (byte) 16);
        LiveStateMapper liveStateMapper = new LiveStateMapper(availabilityFormatter, (byte) 7);
        IconMapper iconMapper = new IconMapper((byte) 1);
        AvailabilityMapper scheduleAvailabilityMapper = new AvailabilityMapper((byte) 1);
        LocaleProvider localeProvider = localeProvider();
        DateFormatter dateFormatter = new DateFormatter(localeProvider);
        TimeRangeMapper timeRangeMapper = new TimeRangeMapper(dateFormatter);
        ScheduleMapper scheduleMapper = new ScheduleMapper(scheduleAvailabilityMapper, timeRangeMapper, (byte) 5);
        ChannelMapper channelMapper = channelMapper();
        GenreMapper genreMapper = new GenreMapper((byte) 21);
        GenreListMapper genreListMapper = new GenreListMapper(genreMapper);
        // The same genre-list-to-formatter chain is built three times in this method: here, for
        // the hero tile, and for the footer. Changing one chain does not affect the other two.
        AvailabilityFormatter genreFormatter = new AvailabilityFormatter(genreListMapper, (byte) 3);
        ChannelInfoMapper channelInfoMapper = new ChannelInfoMapper(channelMapper, genreFormatter, false, (byte) 20);
        AvailabilityMapper ratingAvailabilityMapper = new AvailabilityMapper((byte) 1);
        ContentRatingMapper contentRatingMapper = contentRatingMapper();
        RatingLabelMapper ratingLabelMapper = new RatingLabelMapper(ratingAvailabilityMapper, contentRatingMapper, (byte) 6);
        RatingBadgeMapper ratingBadgeMapper = new RatingBadgeMapper(ratingLabelMapper);
        ImageUrlMapper imageUrlMapper = imageUrlMapper();
        ImageSizeMapper imageSizeMapper = new ImageSizeMapper((byte) 28);
        ThumbnailMapper thumbnailMapper = new ThumbnailMapper(imageUrlMapper, imageSizeMapper);
        ArtworkMapper artworkMapper = artworkMapper();
        ResourceMapper logoResourceMapper = personalizationResourceMapper();
        LogoMapper logoMapper = new LogoMapper(logoResourceMapper);
        // This comes from liveStateMapper(), and goes into VideoItemMapper. It is separate from
        // the LiveStateMapper built above from availabilityFormatter, which goes into
        // EpisodeTileMapper.
        LiveStateMapper secondLiveStateMapper = liveStateMapper();
        VideoItemMapper videoItemMapper = new VideoItemMapper(iconMapper, scheduleMapper, channelInfoMapper, ratingBadgeMapper, artworkMapper, thumbnailMapper, logoMapper, secondLiveStateMapper, (byte) 14);
        EpisodeNumberMapper episodeNumberMapper = new EpisodeNumberMapper((byte) 29);
        DownloadStateMapper downloadStateMapper = downloadStateMapper();
        PlaybackProgressMapper playbackProgressMapper = new PlaybackProgressMapper((byte) 20);
        WatchedStateMapper watchedStateMapper = new WatchedStateMapper(playbackProgressMapper, (byte) 5);
        ImageUrlMapper linkImageUrlMapper = imageUrlMapper();
        ContentLinkMapper contentLinkMapper = new ContentLinkMapper(linkImageUrlMapper, (byte) 13);
        ActionMapper actionMapper = new ActionMapper((byte) 11);
        PackageMapper packageMapper = new PackageMapper((byte) 1);
        AvailabilityMapper tileAvailabilityMapper = new AvailabilityMapper((byte) 28);
        EntitlementMapper entitlementMapper = entitlementMapper();
        AccessMapper accessMapper = new AccessMapper(entitlementMapper, (byte) 18);
        PlaybackActionMapper playbackActionMapper = playbackActionMapper();
        // The constructor takes fifteen mappers, and many share a type (several AvailabilityMapper
        // and mapper-of-mapper chains). Argument order has to match the constructor exactly,
        // because a swap between two same-typed arguments still compiles.
        EpisodeTileMapper episodeTileMapper = new EpisodeTileMapper(seasonMapper, seasonListMapper, showHeroMapper, descriptionMapper, liveStateMapper, videoItemMapper, episodeNumberMapper, downloadStateMapper, watchedStateMapper, contentLinkMapper, tileAvailabilityMapper, actionMapper, packageMapper, accessMapper, playbackActionMapper);
        GenreMapper heroGenreMapper = new GenreMapper((byte) 21);
        GenreListMapper heroGenreListMapper = new GenreListMapper(heroGenreMapper);
        AvailabilityFormatter heroGenreFormatter = new AvailabilityFormatter(heroGenreListMapper, (byte) 3);
        PosterMapper posterMapper = posterMapper();
        PosterSizeMapper posterSizeMapper = new PosterSizeMapper();
        BannerMapper bannerMapper = bannerMapper();
        ShowHeroMapper heroShowHeroMapper = showHeroMapper();
        AvailabilityMapper heroAvailabilityMapper = new AvailabilityMapper((byte) 28);
        HeroImageMapper heroImageMapper = heroImageMapper();
        ImageUrlMapper heroImageUrlMapper = new ImageUrlMapper(heroImageMapper, (byte) 24);
        AccessibilityMapper accessibilityMapper = new AccessibilityMapper();
        AccessibilityLabelMapper accessibilityLabelMapper = new AccessibilityLabelMapper(accessibilityMapper, (byte) 3);
        DescriptionMapper accessibilityDescriptionMapper = new DescriptionMapper(accessibilityLabelMapper, (byte) 14);
        HeroTileMapper heroTileMapper = new HeroTileMapper(heroGenreFormatter, posterMapper, posterSizeMapper, bannerMapper, heroShowHeroMapper, heroAvailabilityMapper, heroImageUrlMapper, accessibilityDescriptionMapper);
        PriceMapper priceMapper = new PriceMapper((byte) 28);
        ListingMapper offerListingMapper = new ListingMapper((byte) 28);
        CallToActionMapper callToActionMapper = new CallToActionMapper((byte) 1);
        LabelMapper offerLabelMapper = new LabelMapper((byte) 1);
        ActionMapper promotionActionMapper = new ActionMapper((byte) 20);
        PromotionMapper promotionMapper = new PromotionMapper(promotionActionMapper);
        CurrencyMapper currencyMapper = new CurrencyMapper((byte) 25);
        OfferPriceMapper offerPriceMapper = new OfferPriceMapper(currencyMapper);
        TrialMapper trialMapper = new TrialMapper();
        ChannelMapper offerChannelMapper = channelMapper();
        // Same VideoItemMapper type as videoItemMapper above, but built from a different,
        // offer-oriented set of eight mappers. The two instances are not interchangeable.
        VideoItemMapper offerItemMapper = new VideoItemMapper(priceMapper, offerListingMapper, callToActionMapper, offerLabelMapper, promotionMapper, offerPriceMapper, offerChannelMapper, trialMapper, (byte) 13);
        ProgressMapper pageProgressMapper = new ProgressMapper((byte) 0);
        SubscriptionMapper subscriptionMapper = subscriptionMapper();
        PlanMapper planMapper = new PlanMapper((byte) 20);
        PlanDetailsMapper planDetailsMapper = new PlanDetailsMapper(planMapper, (byte) 29);
        PlanListMapper planListMapper = new PlanListMapper(planDetailsMapper, (byte) 15);
        PaymentMapper paymentMapper = new PaymentMapper((byte) 2);
        OfferTileMapper offerTileMapper = new OfferTileMapper(subscriptionMapper, planListMapper, paymentMapper, (byte) 22);
        EntitlementMapper pageEntitlementMapper = entitlementMapper();
        NavigationMapper navigationMapper = navigationMapper();
        DeepLinkMapper deepLinkMapper = deepLinkMapper();
        // Fetched here but only null-checked at the end, just before PageContentMapper is built. A
        // null repository therefore fails only after every other mapper in this method has been
        // built.
        AppConfigRepository appConfigRepository = (AppConfigRepository) appConfigRepositoryProvider.get();
        LabelMapper pageLabelMapper = new LabelMapper((byte) 27);
        LayoutMapper layoutMapper = new LayoutMapper();
        ColumnMapper columnMapper = new ColumnMapper();
        RowMapper rowMapper = new RowMapper();
        DurationMapper pageDurationMapper = new DurationMapper((byte) 2);
        TitleMapper pageTitleMapper = new TitleMapper((byte) 28);
        ThemeMapper themeMapper = themeMapper();
        PriceMapper pagePriceMapper = new PriceMapper((byte) 27);
        TitleMapper sectionTitleMapper = new TitleMapper((byte) 27);
        TrackingMapper trackingMapper = trackingMapper();
        AnalyticsMapper analyticsMapper = analyticsMapper();
        CollectionInfoMapper collectionInfoMapper = collectionInfoMapper();
        CollectionTitleMapper collectionTitleMapper = new CollectionTitleMapper((byte) 29);
        CollectionHeaderMapper collectionHeaderMapper = new CollectionHeaderMapper(collectionInfoMapper, collectionTitleMapper);
        ActionMapper countActionMapper = new ActionMapper((byte) 3);
        CountMapper countMapper = new CountMapper((byte) 29);
        CountLabelMapper countLabelMapper = new CountLabelMapper(countMapper, (byte) 2);
        ImageUrlMapper countImageUrlMapper = new ImageUrlMapper(countActionMapper, countLabelMapper, (byte) 21);
        FilterMapper filterMapper = new FilterMapper((byte) 27);
        FilterOptionMapper filterOptionMapper = new FilterOptionMapper((byte) 27);
        AccessMapper filterAccessMapper = new AccessMapper(filterMapper, filterOptionMapper);
        SortMapper sortMapper = new SortMapper((byte) 27);
        SelectionMapper selectionMapper = new SelectionMapper((byte) 0);
        ResourceMapper selectionResourceMapper = new ResourceMapper(selectionMapper, (byte) 5);
        FilterOptionMapper secondFilterOptionMapper = new FilterOptionMapper((byte) 27);
        FilterGroupMapper filterGroupMapper = new FilterGroupMapper(filterAccessMapper, secondFilterOptionMapper, sortMapper, selectionResourceMapper, (byte) 2);
        GenreMapper footerGenreMapper = new GenreMapper((byte) 21);
        GenreListMapper footerGenreListMapper = new GenreListMapper(footerGenreMapper);
        AvailabilityFormatter footerGenreFormatter = new AvailabilityFormatter(footerGenreListMapper, (byte) 3);
        AccessibilityMapper footerAccessibilityMapper = new AccessibilityMapper();
        SpacingMapper spacingMapper = new SpacingMapper((byte) 6);
        UserStateMapper userStateMapper = userStateMapper();
        TitleMapper footerTitleMapper = new TitleMapper((byte) 12);
        SeasonMapper footerSeasonMapper = new SeasonMapper();
        WatchedStateMapper footerWatchedStateMapper = new WatchedStateMapper(footerSeasonMapper, (byte) 22);
        // `getClass()` throws NullPointerException on a null receiver. This stops
        // PageContentMapper from being built with a null repository.
        appConfigRepository.getClass();
        return new PageContentMapper(episodeTileMapper, heroTileMapper, offerItemMapper, pageProgressMapper, offerTileMapper, pageEntitlementMapper, navigationMapper, deepLinkMapper, appConfigRepository, pageLabelMapper, layoutMapper, columnMapper, rowMapper, pageDurationMapper, pageTitleMapper, themeMapper, pagePriceMapper, sectionTitleMapper,
                trackingMapper, analyticsMapper, collectionHeaderMapper, countImageUrlMapper, filterGroupMapper, footerGenreFormatter, footerAccessibilityMapper, spacingMapper, userStateMapper, footerTitleMapper, footerWatchedStateMapper);
    }

    /**
     * Ad slot mapping with dispatchers. If dispatcherProvider returns null, the call fails before
     * AdConfigMapper is built.
     */
    public final AdConfigMapper adConfigMapper() {
        AdSlotMapper adSlotMapper = new AdSlotMapper((byte) 29);
        DispatcherProvider dispatchers = (DispatcherProvider) dispatcherProvider.get();
        dispatchers.getClass();
        return new AdConfigMapper(adSlotMapper, dispatchers);
    }

    /**
     * The repository is null-checked before FeatureFlagMapper receives it.
     */
    public final FeatureFlagMapper featureFlagMapper() {
        FeatureToggleMapper featureToggleMapper = new FeatureToggleMapper((byte) 26);
        AppConfigRepository appConfigRepository = (AppConfigRepository) appConfigRepositoryProvider.get();
        appConfigRepository.getClass();
        return new FeatureFlagMapper(featureToggleMapper, appConfigRepository, (byte) 11);
    }

    /**
     * Wraps the player settings repository. A null from the provider fails here, not inside
     * AccessMapper.
     */
    public final AccessMapper accessMapper() {
        PlayerSettingsRepository playerSettingsRepository = (PlayerSettingsRepository) playerSettingsRepositoryProvider.get();
        playerSettingsRepository.getClass();
        return new AccessMapper(playerSettingsRepository, (byte) 23);
    }

    /**
     * Returns a list holding one RouteEntry, with key 4 and a handler backed by the home
     * repository. The list is checked for null before it is returned.
     */
    public final List routeEntries() {
        HomeRepository homeRepository = (HomeRepository) homeRepositoryProvider.get();
        homeRepository.getClass();
        // The home repository is null-checked first, so a missing repository fails before any
        // route object is built.
        CountLabelMapper countLabelMapper = new CountLabelMapper(homeRepository, (byte) 28);
        // Touches the enum so that its constants are initialised.
        RouteType[] routeTypes = RouteType.$VALUES;
        RouteHandler routeHandler = new RouteHandler(countLabelMapper, (byte) 14);
        List list = a.c(new RouteEntry(4, routeHandler));
        NullChecks.checkNotNull(list);
        return (List) list;
    }

    /**
     * routeConfig() is called twice. The repository receives one result directly, and
     * RouteConfigMapper gets its own.
     */
    public final PageRouteRepository pageRouteRepository() {
        DispatcherProvider dispatchers = (DispatcherProvider) dispatcherProvider.get();
        NavigationMapper navigationMapper = routeNavigationMapper();
        // dispatchers and pageRouteCache are fetched first and null-checked only after all the
        // mappers are built, right before the repository constructor.
        PageRouteCache pageRouteCache = (PageRouteCache) pageRouteCacheProvider.get();
        RouteConfig routeConfig = routeConfig();
        PageRouteToUriMapper mapper = new PageRouteToUriMapper();
        RouteParser routeParser = new RouteParser();
        RouteConfig secondRouteConfig = routeConfig();
        RouteConfigMapper routeConfigMapper = new RouteConfigMapper(secondRouteConfig, (byte) 11);
        dispatchers.getClass();
        pageRouteCache.getClass();
        return new PageRouteRepository(dispatchers, navigationMapper, pageRouteCache, routeConfig, mapper, routeParser, routeConfigMapper, (byte) 6);
    }

    /**
     * Two-stage build: first a ProfileUseCase over the profile repository, then a HomeUseCase that
     * wraps it. The profile repository is checked before the inner use case is built. Dispatchers
     * are checked only after that.
     */
    public final HomeUseCase homeUseCase() {
        ProfileRepository profileRepository = (ProfileRepository) profileRepositoryProvider.get();
        ResourceMapper resourceMapper = resourceMapper();
        profileRepository.getClass();
        ProfileUseCase profileUseCase = new ProfileUseCase(profileRepository, resourceMapper, (byte) 4);
        DispatcherProvider dispatchers = (DispatcherProvider) dispatcherProvider.get();
        LabelMapper homeLabelMapper = new LabelMapper((byte) 5);
        dispatchers.getClass();
        return new HomeUseCase(profileUseCase, dispatchers, homeLabelMapper, (byte) 23);
    }

    /**
     * All four provider values are fetched first, then checked in a fixed order: dispatchers,
     * favorites, watchlist, history. The first null among them raises the exception. The
     * constructor takes history before favorites and watchlist, which is a different order from
     * the one they are fetched in.
     */
    public final VideoItemMapper favoritesVideoItemMapper() {
        DispatcherProvider dispatchers = (DispatcherProvider) dispatcherProvider.get();
        FilterGroupMapper filterGroupMapper = favoritesFilterGroupMapper();
        FavoritesMapper favoritesMapper = new FavoritesMapper(filterGroupMapper);
        FavoritesRepository favoritesRepository = (FavoritesRepository) favoritesRepositoryProvider.get();
        WatchlistRepository watchlistRepository = (WatchlistRepository) watchlistRepositoryProvider.get();
        HistoryRepository historyRepository = (HistoryRepository) historyRepositoryProvider.get();
        dispatchers.getClass();
        favoritesRepository.getClass();
        watchlistRepository.getClass();
        historyRepository.getClass();
        return new VideoItemMapper(dispatchers, favoritesMapper, historyRepository, favoritesRepository, watchlistRepository);
    }

    /**
     * Depends only on settingsSearchUseCase(). No provider value is read directly here.
     */
    public final SettingsMapper settingsMapper() {
        SearchUseCase searchUseCase = settingsSearchUseCase();
        return new SettingsMapper(searchUseCase);
    }

    /**
     * Builds a download chain: DownloadMapper, then DownloadUseCase, then PlaybackActionMapper.
     * Each repository is null-checked just before the mapper that takes it. Dispatchers are
     * fetched first but checked last, so a null dispatcher shows up only after the whole download
     * chain has been built.
     */
    public final ProfileUseCase downloadProfileUseCase() {
        DispatcherProvider dispatchers = (DispatcherProvider) dispatcherProvider.get();
        SubtitleMapper subtitleMapper = new SubtitleMapper((byte) 3);
        SessionManager sessionManager = sessionManager();
        DownloadRepository downloadRepository = (DownloadRepository) downloadRepositoryProvider.get();
        downloadRepository.getClass();
        DownloadMapper downloadMapper = new DownloadMapper(downloadRepository, (byte) 17);
        DownloadUseCase downloadUseCase = new DownloadUseCase(sessionManager, downloadMapper, (byte) 14);
        StorageRepository storageRepository = (StorageRepository) storageRepositoryProvider.get();
        storageRepository.getClass();
        PlaybackActionMapper playbackActionMapper = new PlaybackActionMapper(downloadUseCase, storageRepository, (byte) 18);
        dispatchers.getClass();
        return new ProfileUseCase((byte) 20, subtitleMapper, dispatchers, playbackActionMapper);
    }

    /**
     * Auth, purchase and entitlement repositories are all required. Each is null-checked, in the
     * order they are fetched, before FilterGroupMapper is built.
     */
    public final FilterGroupMapper filterGroupMapper() {
        DispatcherProvider dispatchers = (DispatcherProvider) dispatcherProvider.get();
        AuthRepository authRepository = (AuthRepository) authRepositoryProvider.get();
        PurchaseRepository purchaseRepository = (PurchaseRepository) purchaseRepositoryProvider.get();
        EntitlementRepository entitlementRepository = (EntitlementRepository) entitlementRepositoryProvider.get();
        dispatchers.getClass();
        authRepository.getClass();
        purchaseRepository.getClass();
        entitlementRepository.getClass();
        return new FilterGroupMapper(dispatchers, authRepository, purchaseRepository, entitlementRepository, (byte) 4);
    }

    /**
     * The JSON adapter factory is cast and passed on without the null check the other methods do.
     * ImageAlignmentMapper and StateMapper are new on every call.
     */
    public final CustomAttributesMapper customAttributesMapper() {
        return new CustomAttributesMapper((JsonAdapterFactory) jsonAdapterFactoryProvider.get(), new ImageAlignmentMapper(), new StateMapper());
    }

    /**
     * reminderScheduler() does its own dispatcher fetch and check. This method fetches the
     * dispatchers a second time and checks them separately.
     */
    public final ReminderUseCase reminderUseCase() {
        DispatcherProvider dispatchers = (DispatcherProvider) dispatcherProvider.get();
        ReminderScheduler reminderScheduler = reminderScheduler();
        ReminderMapper reminderMapper = new ReminderMapper((byte) 18);
        dispatchers.getClass();
        return new ReminderUseCase(dispatchers, reminderScheduler, reminderMapper);
    }

    /**
     * The catalog repository is checked before LiveStateMapper is built. catalogUseCase relies on
     * this method.
     */
    public final LiveStateMapper catalogLiveStateMapper() {
        CatalogRepository catalogRepository = (CatalogRepository) catalogRepositoryProvider.get();
        StringFormatter catalogFormatter = new StringFormatter((byte) 22);
        catalogRepository.getClass();
        return new LiveStateMapper(catalogRepository, catalogFormatter);
    }

    /**
     * The app config provider is read twice. The second value is checked before ConfigMapper is
     * built, and the first is checked only before OfferTileMapper is built.
     */
    public final ContentUseCase configContentUseCase() {
        ValueProvider configProvider = appConfigRepositoryProvider;
        AppConfigRepository appConfigRepository = (AppConfigRepository) configProvider.get();
        AppConfigRepository secondAppConfigRepository = (AppConfigRepository) configProvider.get();
        secondAppConfigRepository.getClass();
        ConfigMapper configMapper = new ConfigMapper(secondAppConfigRepository, (byte) 1);
        CountMapper countMapper = new CountMapper((byte) 11);
        CollectionTitleMapper collectionTitleMapper = new CollectionTitleMapper((byte) 8);
        appConfigRepository.getClass();
        OfferTileMapper offerTileMapper = new OfferTileMapper(appConfigRepository, configMapper, countMapper, collectionTitleMapper);
        VideoItemMapper videoItemMapper = videoItemMapper();
        DispatcherProvider dispatchers = (DispatcherProvider) dispatcherProvider.get();
        dispatchers.getClass();
        return new ContentUseCase(offerTileMapper, videoItemMapper, dispatchers);
    }

    /**
     * Dispatchers are fetched first but checked last. The app config repository is checked before
     * ConfigUseCase is built.
     */
    public final OfferTileMapper configOfferTileMapper() {
        DispatcherProvider dispatchers = (DispatcherProvider) dispatcherProvider.get();
        AppConfigRepository appConfigRepository = (AppConfigRepository) appConfigRepositoryProvider.get();
        BadgeStyleMapper configBadgeStyleMapper = new BadgeStyleMapper((byte) 5);
        appConfigRepository.getClass();
        ConfigUseCase configUseCase = new ConfigUseCase(appConfigRepository, configBadgeStyleMapper, (byte) 1);
        SpacingMapper spacingMapper = new SpacingMapper((byte) 10);
        dispatchers.getClass();
        return new OfferTileMapper(dispatchers, configUseCase, spacingMapper);
    }

    /**
     * contentLinkMapper() is built before either provider value is checked.
     */
    public final PurchaseUseCase purchaseUseCase() {
        DispatcherProvider dispatchers = (DispatcherProvider) dispatcherProvider.get();
        ContentLinkMapper contentLinkMapper = contentLinkMapper();
        PurchaseRepository purchaseRepository = (PurchaseRepository) purchaseRepositoryProvider.get();
        dispatchers.getClass();
        purchaseRepository.getClass();
        return new PurchaseUseCase(dispatchers, contentLinkMapper, purchaseRepository);
    }

    /**
     * marketingConsentRepository() and consentRepository() come from factory methods and are not
     * null-checked here. Only the four provider values are checked, in the order dispatchers,
     * consent storage, privacy, legal.
     */
    public final OnboardingUseCase onboardingUseCase() {
        DispatcherProvider dispatchers = (DispatcherProvider) dispatcherProvider.get();
        ConsentRepository marketingConsentRepository = marketingConsentRepository();
        ConsentStorage consentStorage = (ConsentStorage) consentStorageProvider.get();
        ConsentRepository consentRepository = consentRepository();
        PrivacyRepository privacyRepository = (PrivacyRepository) privacyRepositoryProvider.get();
        LegalRepository legalRepository = (LegalRepository) legalRepositoryProvider.get();
        dispatchers.getClass();
        consentStorage.getClass();
        privacyRepository.getClass();
        legalRepository.getClass();
        return new OnboardingUseCase(dispatchers, marketingConsentRepository, consentStorage, consentRepository, privacyRepository, legalRepository);
    }

    /**
     * Builds the ad-break variant of AdConfigMapper, using marker and break mappers instead of a
     * slot mapper.
     */
    public final AdConfigMapper adBreakConfigMapper() {
        AdMarkerMapper adMarkerMapper = new AdMarkerMapper((byte) 2);
        AdBreakMapper adBreakMapper = new AdBreakMapper((byte) 4);
        DispatcherProvider dispatchers = (DispatcherProvider) dispatcherProvider.get();
        dispatchers.getClass();
        return new AdConfigMapper(adMarkerMapper, adBreakMapper, dispatchers);
    }

    /**
     * featureFlagSourceProvider itself is passed to FeatureFlagMapper, not its `get()` result. The
     * check therefore only guards against a null field, and the flag source is resolved inside
     * FeatureFlagMapper.
     */
    public final ContentUseCase sessionContentUseCase() {
        SessionManager sessionManager = sessionManager();
        SessionInfoMapper sessionInfoMapper = new SessionInfoMapper((byte) 29);
        SessionMapper sessionMapper = new SessionMapper(sessionManager, sessionInfoMapper, (byte) 2);
        CachedProvider featureFlagSource = featureFlagSourceProvider;
        JsonAdapterFactory jsonAdapterFactory = (JsonAdapterFactory) jsonAdapterFactoryProvider.get();
        featureFlagSource.getClass();
        jsonAdapterFactory.getClass();
        FeatureFlagMapper featureFlagMapper = new FeatureFlagMapper(featureFlagSource, jsonAdapterFactory);
        LanguageMapper languageMapper = new LanguageMapper((byte) 29);
        FilterMapper filterMapper = new FilterMapper((byte) 29);
        DispatcherProvider dispatchers = (DispatcherProvider) dispatcherProvider.get();
        dispatchers.getClass();
        return new ContentUseCase(sessionMapper, featureFlagMapper, languageMapper, filterMapper, dispatchers);
    }

    /**
     * The personalization repository is checked before PersonalizationMapper wraps it.
     */
    public final ResourceMapper personalizationResourceMapper() {
        PersonalizationRepository personalizationRepository = (PersonalizationRepository) personalizationRepositoryProvider.get();
        personalizationRepository.getClass();
        PersonalizationMapper personalizationMapper = new PersonalizationMapper(personalizationRepository);
        return new ResourceMapper(personalizationMapper, (byte) 18);
    }

    /**
     * Dispatchers are checked before ReminderScheduler is built.
     */
    public final ReminderScheduler reminderScheduler() {
        DispatcherProvider dispatchers = (DispatcherProvider) dispatcherProvider.get();
        dispatchers.getClass();
        return new ReminderScheduler(dispatchers, (byte) 17);
    }

    /**
     * catalogCache is fetched first, but catalogLiveStateMapper() runs its own catalog repository
     * check before catalogCache is checked. A null repository is therefore reported before a null
     * cache.
     */
    public final CatalogUseCase catalogUseCase() {
        CatalogCache catalogCache = (CatalogCache) catalogCacheProvider.get();
        LiveStateMapper liveStateMapper = catalogLiveStateMapper();
        JsonAdapterFactory jsonAdapterFactory = (JsonAdapterFactory) jsonAdapterFactoryProvider.get();
        catalogCache.getClass();
        jsonAdapterFactory.getClass();
        return new CatalogUseCase(catalogCache, liveStateMapper, jsonAdapterFactory);
    }

    /**
     * The provider values are cast and passed straight into the constructors with no null check,
     * unlike most methods here. resourceMapper() is called once for this graph.
     */
    public final HomeUseCase homePageUseCase() {
        return new HomeUseCase((HomePageRepository) homePageRepositoryProvider.get(), new ContentLinkMapper((HomeLinkRepository) homeLinkRepositoryProvider.get()), resourceMapper());
    }

    /**
     * The app config repository is checked before SearchUseCase is built. searchTileMapper() and
     * profileUseCase() are built first, so their own checks run before this one.
     */
    public final SearchUseCase searchUseCase() {
        AppConfigRepository appConfigRepository = (AppConfigRepository) appConfigRepositoryProvider.get();
        PackageMapper packageMapper = new PackageMapper((byte) 16);
        SearchResultMapper searchResultMapper = new SearchResultMapper(packageMapper);
        SearchTileMapper searchTileMapper = searchTileMapper();
        ProfileUseCase profileUseCase = profileUseCase();
        CurrencyMapper currencyMapper = new CurrencyMapper((byte) 25);
        SearchPriceMapper searchPriceMapper = new SearchPriceMapper(currencyMapper);
        appConfigRepository.getClass();
        return new SearchUseCase(appConfigRepository, searchResultMapper, searchTileMapper, profileUseCase, searchPriceMapper, (byte) 7);
    }

    /**
     * The inner SearchUseCase is built from paywall-specific mappers, not from searchUseCase(). It
     * shares nothing with the search graph.
     */
    public final PaywallUseCase paywallUseCase() {
        DispatcherProvider dispatchers = (DispatcherProvider) dispatcherProvider.get();
        AppConfigRepository appConfigRepository = (AppConfigRepository) appConfigRepositoryProvider.get();
        PaywallTitleMapper paywallTitleMapper = new PaywallTitleMapper((byte) 3);
        PaywallImageMapper paywallImageMapper = new PaywallImageMapper((byte) 2);
        PaywallButtonMapper paywallButtonMapper = new PaywallButtonMapper((byte) 8);
        PaywallFooterMapper paywallFooterMapper = new PaywallFooterMapper((byte) 8);
        appConfigRepository.getClass();
        // Same SearchUseCase type as in searchUseCase(), but here it is built from title, image,
        // button and footer mappers. The two instances are not interchangeable.
        SearchUseCase paywallSearchUseCase = new SearchUseCase(appConfigRepository, paywallTitleMapper, paywallImageMapper, paywallButtonMapper, paywallFooterMapper, (byte) 9);
        IconMapper iconMapper = new IconMapper((byte) 8);
        dispatchers.getClass();
        return new PaywallUseCase(dispatchers, paywallSearchUseCase, iconMapper);
    }

    /**
     * Both provider values are required and are checked before construction.
     */
    public final ParentalControlUseCase parentalControlUseCase() {
        DispatcherProvider dispatchers = (DispatcherProvider) dispatcherProvider.get();
        AppConfigRepository appConfigRepository = (AppConfigRepository) appConfigRepositoryProvider.get();
        dispatchers.getClass();
        appConfigRepository.getClass();
        return new ParentalControlUseCase(dispatchers, appConfigRepository);
    }

    /**
     * Arguments are evaluated left to right, so the nested module factories and helper methods run
     * in the order they are written. ImageMapper is created four times and ratingMapper() is
     * called twice, so each consumer gets its own instance. The video mapper and analytics meta
     * mapper come from providers and are not null-checked here.
     */
    public final AiringMapper airingMapper() {
        return CmsContentDataModule_ProvidesAiringMapperFactory.providesAiringMapper(CmsContentDataModule_BadgeMapperFactory.BadgeMapper(new ImageMapper(),
                CmsContentDataModule_ProvideBadgeIdMapperFactory.provideBadgeIdMapper()), ratingMapper(), new ImageMapper(),
                (VideoMapper) videoMapperProvider.get(),
                CmsContentDataModule_ProvidesAiringTaxonomyMapperFactory.providesAiringTaxonomyMapper(taxonomyMapper()),
                CmsContentDataModule_ProvidesDistributionChannelMapperFactory.providesDistributionChannelMapper(new ImageMapper(),
                collectionItemRouteMapper(), ratingMapper(), videoEditMapper()),
                CmsContentDataModule_ProvideAiringAvailabilityMapperFactory.provideAiringAvailabilityMapper(), userActionMapper(),
                CmsContentDataModule_ProvidesOverlayMapperFactory.providesOverlayMapper(new ImageMapper()),
                (AnalyticsMetaNetToAnalyticsMetaMapper) analyticsMetaMapperProvider.get());
    }

    /**
     * consentRepository() is built on each call and is not null-checked here.
     */
    public final PlanPriceMapper planPriceMapper() {
        ConsentRepository consentRepository = consentRepository();
        return new PlanPriceMapper(consentRepository, (byte) 16);
    }

    /**
     * The repository is null-checked before AppVersionUseCase takes it.
     */
    public final AppVersionUseCase appVersionUseCase() {
        AppConfigRepository appConfigRepository = (AppConfigRepository) appConfigRepositoryProvider.get();
        appConfigRepository.getClass();
        return new AppVersionUseCase(appConfigRepository, (byte) 0);
    }

    /**
     * Two separate ClockProvider instances are built with the same argument. One is inside
     * NotificationFactory and the other is passed to ContentUseCase directly, so they are never
     * the same object.
     */
    public final ContentUseCase notificationContentUseCase() {
        Context context = applicationContextModule.context;
        WorkScheduler workScheduler = (WorkScheduler) workSchedulerProvider.get();
        ContextResourceProvider contextResourceProvider = new ContextResourceProvider(context);
        ClockProvider clockProvider = new ClockProvider((byte) 25);
        StringFormatter notificationFormatter = new StringFormatter((byte) 16);
        NotificationFactory notificationFactory = new NotificationFactory(contextResourceProvider, clockProvider, notificationFormatter);
        ClockProvider secondClockProvider = new ClockProvider((byte) 25);
        NotificationChannelMapper notificationChannelMapper = new NotificationChannelMapper((byte) 26);
        // Only the work scheduler is null-checked. The context is used as read from the module.
        workScheduler.getClass();
        return new ContentUseCase(context, workScheduler, notificationFactory, secondClockProvider, notificationChannelMapper);
    }

    /**
     * searchUseCase() builds its own SearchTileMapper, and this method builds another one. The
     * interactor and its use case therefore hold separate tile mapper instances.
     */
    public final SearchInteractor searchInteractor() {
        DispatcherProvider dispatchers = (DispatcherProvider) dispatcherProvider.get();
        SearchUseCase searchUseCase = searchUseCase();
        SearchTileMapper searchTileMapper = searchTileMapper();
        PackageMapper packageMapper = new PackageMapper((byte) 16);
        SearchFilterMapper searchFilterMapper = new SearchFilterMapper(packageMapper);
        SearchQueryMapper searchQueryMapper = new SearchQueryMapper((byte) 1);
        dispatchers.getClass();
        return new SearchInteractor(dispatchers, searchUseCase, searchTileMapper, searchFilterMapper, searchQueryMapper, (byte) 0);
    }

    /**
     * collectionInfoMapper(), posterMapper() and subscriptionMapper() are each called twice. Each
     * consumer receives its own result, for example one SubscriptionMapper goes to
     * EpisodeInfoMapper and another goes to PlanPriceMapper.
     */
    public final SearchTileMapper searchTileMapper() {
        EpisodeMapper episodeMapper = new EpisodeMapper();
        CollectionInfoMapper collectionInfoMapper = collectionInfoMapper();
        LiveStateMapper liveStateMapper = new LiveStateMapper(collectionInfoMapper, (byte) 15);
        CollectionInfoMapper secondCollectionInfoMapper = collectionInfoMapper();
        PlaybackProgressMapper playbackProgressMapper = new PlaybackProgressMapper((byte) 20);
        WatchedStateMapper watchedStateMapper = new WatchedStateMapper(playbackProgressMapper, (byte) 5);
        PosterMapper posterMapper = posterMapper();
        SelectionMapper selectionMapper = new SelectionMapper((byte) 12);
        ProgressMapper tileProgressMapper = new ProgressMapper((byte) 13);
        SubscriptionMapper subscriptionMapper = subscriptionMapper();
        PosterMapper secondPosterMapper = posterMapper();
        SubscriptionMapper secondSubscriptionMapper = subscriptionMapper();
        PlanPriceMapper planPriceMapper = new PlanPriceMapper(secondSubscriptionMapper, (byte) 17);
        EpisodeInfoMapper episodeInfoMapper = new EpisodeInfoMapper(subscriptionMapper, secondPosterMapper, planPriceMapper);
        ImageSizeMapper imageSizeMapper = new ImageSizeMapper((byte) 15);
        BadgeStyleMapper tileBadgeStyleMapper = new BadgeStyleMapper((byte) 15);
        ContentRatingMapper contentRatingMapper = new ContentRatingMapper(episodeInfoMapper, imageSizeMapper, tileBadgeStyleMapper);
        EntitlementMapper entitlementMapper = entitlementMapper();
        NavigationMapper navigationMapper = navigationMapper();
        TitleMapper titleMapper = new TitleMapper((byte) 28);
        ThemeMapper themeMapper = themeMapper();
        // The app config repository is fetched and checked last, after the full tile mapper tree
        // has been built.
        AppConfigRepository appConfigRepository = (AppConfigRepository) appConfigRepositoryProvider.get();
        appConfigRepository.getClass();
        return new SearchTileMapper(episodeMapper, liveStateMapper, secondCollectionInfoMapper, watchedStateMapper, posterMapper, entitlementMapper, selectionMapper, tileProgressMapper, contentRatingMapper, navigationMapper, appConfigRepository, titleMapper, themeMapper);
    }
    public final Provider2 authStoreProvider;
    public final Provider2 tileMapperProvider;
    public final Provider2 pipelineProvider;
    public final Provider2 eventProvider2;
    public final Provider2 hostProvider;
    public final Provider2 driverProvider;
    public final Provider2 linkProvider2;
    public final Provider2 episodeCacheProvider;
    public final Provider2 keyStoreProvider;
    public final SwitchingProvider networkFactory;
    public final SwitchingProvider episodeFactory;
    public final Provider2 consentProvider2;
    public final Provider2 clientProvider2;
    public final Provider2 clientProvider3;
    public final Provider2 dialogProvider2;
    public final Provider2 logoutHandlerProvider;
    public final Provider2 loggerProvider3;
    public final Provider2 imageLoaderProvider;
    public final Provider2 elementProvider;
    public Provider2 offlineProvider;
    public Provider2 ratingProvider;
    public Provider2 trackerProvider;
    public Provider2 sessionKeyProvider;
    public SwitchingProvider airingProvider;
    public SwitchingProvider pageLoaderFactory;
    public Provider2 carouselProvider;
    public SwitchingProvider metadataFactory;
    public SwitchingProvider mediaFactory;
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
    public final ScopedProvider alertProvider;
    public final ScopedProvider qualitySettingsProvider;
    public final ScopedProvider fileProvider;
    public final ScopedProvider roleStoreProvider;
    public final ScopedProvider pageSectionProvider;
    public final ScopedProvider playbackStoreProvider;
    public final ScopedProvider fetchSettingsProvider;
    public final ScopedProvider pagerProvider;
    public final SwitchingProvider sdkFactory;
    public final ScopedProvider consentStoreProvider;
    public final SwitchingProvider multiRoleProvider;
    public final ScopedProvider refreshRepositoryProvider;
    public final ScopedProvider bundleProvider2;
    public final ScopedProvider sourceProvider;
    public final ScopedProvider fileSystemHolder;
    public final ScopedProvider httpProvider;
    public final ScopedProvider htmlProvider;
    public final ScopedProvider emitProvider;
    public final ScopedProvider headerFactory;
    public final SwitchingProvider connProvider;
    public final ScopedProvider brandedHolder;
    public final ScopedProvider eventSinkProvider;
    public final ScopedProvider pinProvider;
    public final ScopedProvider featureProvider;
    public final ScopedProvider processorFactory;
    public final ScopedProvider fallbackLoaderProvider;
    public final ScopedProvider taxonomyProvider;
    public final SwitchingProvider storeFactory;
    public final ScopedProvider lifecycleProvider;
    public final ScopedProvider routeProvider;
    /**
     * These provider fields are not final, so they can be reassigned after construction. Methods
     * reading them use the value current at call time, and a null field fails with
     * NullPointerException at get().
     */
    public ScopedProvider serializerProvider;
    public ScopedProvider serviceProvider;
    public SwitchingProvider mapperSetProvider;
    public ScopedProvider memoryProvider;
    public ScopedProvider stateProvider;
    public SwitchingProvider browserProvider;
    public ScopedProvider schedulerFactory;
    public SwitchingProvider connectionFactory;
    /**
     * These last four providers are final again, unlike the block above them.
     */
    public final SwitchingProvider requestQueueProvider;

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

    public final TypedDelegate createTypedDelegate2() {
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

    public final PreloadController createPreloadController2() {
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

    public final ApiDelegate createApiDelegate2() {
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

    public final MediaCache createMediaCache2() {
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

    public final TaskHelper createTaskHelper2() {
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

    public final BranchPreferences createBranchPreferences2() {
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

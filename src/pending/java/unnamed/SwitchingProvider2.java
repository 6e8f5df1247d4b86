/*
 * Turns a small integer id into one fully built object. The constructor stores two dependency
 * sources and the id, narrowed to a byte. Each get() switches on that byte and builds the object
 * for that id. It pulls collaborators from componentImpl and moduleImpl, then either calls a
 * constructor directly or passes them to a static helper such as ScreenFactory, PageFactoryHelper
 * or MultiPurposeHelper. Nothing is cached in this class, so every get() evaluates all argument
 * expressions of the chosen branch again, left to right. Ids 0 through 97 select a branch; any
 * other byte value ends in an AssertionError.
 */
package unnamed;

import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvideContentFeedConfigRepositoryFactory;
import com.veltavo.plus.cms.content.data.mappers.PageRouteToUriMapper;
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_ProvideFeatureFlagToContentFeedConfigMapperFactory;
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_ProvideShortsFeatureFlagDataSourceFactory;
import com.veltavo.plus.cms.content.domain.di.CmsContentDomainModule_OverlayHighlightEnabledUseCaseFactory;
import com.veltavo.plus.cms.content.domain.di.CmsContentDomainModule_ProvideGetContentFeedConfigUseCaseFactory;
import com.veltavo.plus.cms.content.domain.di.CmsContentDomainModule_ProvideIsInlineVideoEnabledUseCaseFactory;
import com.veltavo.plus.cms.content.domain.di.CmsContentDomainModule_ProvidesGetReleaseBannersFeatureFlagUseCaseFactory;

// Builds the binding selected by switchId each time get() is called.
public final class SwitchingProvider2 implements Provider2 {
    /**
     * Second dependency source. Branches read inputs from it such as savedState(),
     * pageArguments(), navigationRouter(), the hostArguments and scheduleArguments fields, and
     * several *Provider fields whose get() results are cast. Because it is final and set once,
     * every get() on one instance reads the same object. Branches that never touch it, for example
     * ids 39 and 40, still work when it is null.
     */
    public final PageComponentFactory moduleImpl;
    /**
     * Main dependency source, used by every branch except ids 39, 40, 60, 61, 62, 64, 73 and 85.
     * It supplies objects in three ways: through *Provider fields, whose get() result is cast;
     * through instance methods such as networkMonitor(); and through plain fields such as
     * durationUtils, timeSource and mappingDispatcher. Static calls like
     * CmsContentComponent.timeProvider() do not depend on this instance at all.
     */
    public final CmsContentComponent componentImpl;
    /**
     * Holds the narrowed id that get() dispatches on. A byte covers -128 to 127, so every handled
     * id from 0 to 97 fits. Adding a branch above 127 would need the cast in the constructor and
     * this type to change together, because a larger int is wrapped before it ever reaches the
     * switch.
     */
    public final byte switchId;

    /**
     * Performs no validation. A null component or module is stored as given and only surfaces as a
     * NullPointerException when a branch dereferences it. An id that matches no case only surfaces
     * when get() reaches the default branch. Note that the parameter order (component, module, id)
     * differs from the field declaration order above.
     */
    public SwitchingProvider2(CmsContentComponent component, PageComponentFactory module, int switchId) {
        this.componentImpl = component;
        this.moduleImpl = module;
        // The cast keeps only the low eight bits of the int. Tracing three values: 44 stays 44;
        // 300 becomes 44 (300 minus 256), so it silently builds the same object as id 44; 200
        // becomes -56, which matches no case and throws. Callers therefore have to pass ids
        // already within 0 to 97.
        this.switchId = (byte) switchId;
    }

    /**
     * The declared return type is Object, so the caller has to cast the result to whatever the
     * chosen id builds. If an id maps to a different type than the caller expects, the mismatch
     * shows up as a ClassCastException at the caller, not here.
     */
    @Override
    public Object get() {
        // The final field is read once into this local. The local then serves both as the switch
        // operand and as the value reported by the default branch, so both always see the same
        // byte.
        byte switchId = this.switchId;
        // Every case returns directly, so there is no fall-through between branches. Inside a
        // branch Java evaluates arguments left to right, and nested calls before their enclosing
        // call, so provider lookups run in the order listed. An exception from any lookup stops
        // the remaining ones and propagates out of get() without returning anything.
        switch (switchId) {
            // Takes two provider lookups from componentImpl and casts each to the constructor's
            // parameter type. If a provider yields an object of another type, this fails at run
            // time with ClassCastException; the compiler cannot catch it because get() is untyped.
            case 0 : {
                return new StartupViewModel((ConfigRepository) this.componentImpl.configRepositoryProvider.get(), (DispatcherProvider) this.componentImpl.dispatcherProvider.get());
            }
            // Passes ten arguments, mixing provider lookups with component methods.
            // createReactiveAdapter() and reactiveAdapter() are two separate component methods
            // filling two separate parameters. Position is the only link between an argument and
            // its parameter, so any change to the AppShellViewModel constructor's parameter list
            // means editing this list in step.
            case 1 : {
                return new AppShellViewModel(
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    (AppStateStore) this.componentImpl.appStateStoreProvider.get(),
                    this.componentImpl.createReactiveAdapter(),
                    (DeviceInfoProvider) this.componentImpl.deviceInfoProvider.get(),
                    (DeepLinkHandler) this.componentImpl.deepLinkHandlerProvider.get(),
                    this.componentImpl.createStateSource(),
                    this.componentImpl.eventEmitter(),
                    this.componentImpl.appShellTracker(),
                    this.componentImpl.reactiveAdapter(),
                    this.componentImpl.networkMonitor()
                );
            }
            // RequestLoader and SessionLoader are each built around their own call to
            // remoteConfigSource(), both with byte tag 1. Each wrapper therefore holds whatever
            // its own call returned. The same RequestLoader expression appears again for id 87, so
            // a change to how it is built may need to be made in both places.
            case 2 : {
                return new AuthViewModel(
                    (AuthStateHolder) this.componentImpl.authStateHolderProvider.get(),
                    this.componentImpl.authRepository(),
                    new RequestLoader(this.componentImpl.remoteConfigSource(), (byte) 1),
                    this.componentImpl.authHandler(),
                    (BrandingRepository) this.componentImpl.brandingRepositoryProvider.get(),
                    new SessionLoader(this.componentImpl.remoteConfigSource(), (byte) 1),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get()
                );
            }
            // Calls resourceProvider() three times, once each for DownloadActionRunner, ItemMapper
            // and DebugOverlayFlow; the latter two receive tag 1. AudioAttributesBuilder reads
            // contentRepository() through moduleImpl.detailsComponent rather than through
            // componentImpl, which separately supplies the second argument. This branch therefore
            // needs moduleImpl.detailsComponent to be non-null.
            case 3 : {
                return new ShowDetailsViewModel(
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.componentImpl.contentRepository(),
                    (ConfigRepository) this.componentImpl.configRepositoryProvider.get(),
                    this.componentImpl.imageLoader(),
                    new DownloadActionRunner(this.componentImpl.resourceProvider()),
                    new ItemMapper(this.componentImpl.resourceProvider(), (byte) 1),
                    this.componentImpl.playbackStateRepository(),
                    this.componentImpl.networkMonitor(),
                    this.componentImpl.catalogService(),
                    (ErrorReporter) this.componentImpl.errorReporterProvider.get(),
                    this.componentImpl.labelFormatter(),
                    (ProfileRepository) this.componentImpl.profileRepositoryProvider.get(),
                    this.componentImpl.tileConfigProvider(),
                    new DebugOverlayFlow(this.componentImpl.resourceProvider(), (byte) 1),
                    new AudioAttributesBuilder(this.moduleImpl.detailsComponent.contentRepository(), (byte) 20),
                    new MultiTypeHandler2(this.componentImpl.detailsContentRepository(), (byte) 23),
                    this.componentImpl.dateFormatter()
                );
            }
            // browseStateHolderProvider and navigationRouter() come from moduleImpl, while the
            // other eleven arguments come from componentImpl. Swapping the two sources would
            // compile only if both expose members of the same name, so the field prefix is what
            // decides where each object comes from.
            case 4 : {
                return new BrowseViewModel(
                    (BrowseStateHolder) this.moduleImpl.browseStateHolderProvider.get(),
                    (UserRepository) this.componentImpl.userRepositoryProvider.get(),
                    this.componentImpl.loadPageUseCase(),
                    this.moduleImpl.navigationRouter(),
                    (ScreenTracker) this.componentImpl.screenTrackerProvider.get(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.componentImpl.networkMonitor(),
                    this.componentImpl.reactiveAdapter(),
                    (EntitlementChecker) this.componentImpl.entitlementCheckerProvider.get(),
                    this.componentImpl.carouselConfig(),
                    (BookmarkRepository) this.componentImpl.bookmarkRepositoryProvider.get(),
                    this.componentImpl.browseEventEmitter(),
                    this.componentImpl.pageLayoutMapper()
                );
            }
            // Only the dispatcher depends on this instance. startupRoutes() and fallbackRoutes()
            // are static ModuleHelper calls, evaluated after the dispatcher lookup and passed in
            // that order as the second and third arguments.
            case 5 : {
                return ModuleHelper.provideStartupRouter(
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    ModuleHelper.startupRoutes(),
                    ModuleHelper.fallbackRoutes()
                );
            }
            // Calls coroutineScope() twice for two adjacent parameters, each time separately, so
            // whether both parameters receive the same object depends on that component method.
            // FetchHelper wraps the static CmsContentComponent.timeProvider() with tag 4.
            // savedState() and routeResolver() are read from moduleImpl.
            case 6 : {
                return ComponentHelper.provideChannelViewModel(
                    this.moduleImpl.savedState(),
                    this.componentImpl.channelRepository(),
                    (DownloadManager) this.componentImpl.downloadManagerProvider.get(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.componentImpl.feedRepository(),
                    (FavoritesRepository) this.componentImpl.favoritesRepositoryProvider.get(),
                    this.componentImpl.reactiveAdapter(),
                    (ConfigRepository) this.componentImpl.configRepositoryProvider.get(),
                    this.componentImpl.coroutineScope(),
                    this.componentImpl.coroutineScope(),
                    (ScreenTracker) this.componentImpl.screenTrackerProvider.get(),
                    this.componentImpl.itemsSink(),
                    (ProfileStore) this.componentImpl.profileStoreProvider.get(),
                    this.componentImpl.typedHandler(),
                    new FetchHelper(CmsContentComponent.timeProvider(), (byte) 4),
                    (ContinueWatchingRepository) this.componentImpl.continueWatchingRepositoryProvider.get(),
                    ComponentHelper.channelDefaults(),
                    this.moduleImpl.routeResolver(),
                    (ParentalControls) this.componentImpl.parentalControlsProvider.get(),
                    this.componentImpl.shelfRepository(),
                    (WatchlistRepository) this.componentImpl.watchlistRepositoryProvider.get(),
                    this.componentImpl.languagePreferences()
                );
            }
            // This is the longest helper call in the switch. The release-banners use case is built
            // inline through its domain-module factory from contentFeatureFlagRepository().
            // PathDataMapper is assembled here from TaggedHolder2(defaultResources(), 18) and
            // MappingSource(4), with tag 19, while RatingMapper2 takes
            // componentImpl.pathDataMapper() instead. CollectionMapper, TaskWrapper, LinkUtils,
            // DurationUtils, ValueMapper3, ModifierList and ItemsSink are built from tags alone,
            // so each get() creates new ones.
            case 7 : {
                return ComponentHelper.provideCollectionViewModel(
                    this.componentImpl.pageBuilder(),
                    this.componentImpl.cardMapper(),
                    this.componentImpl.linkMapper(),
                    this.moduleImpl.pageArguments(),
                    this.componentImpl.promoMapper(),
                    (AdsConfig) this.componentImpl.adsConfigProvider.get(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.componentImpl.coroutineScope(),
                    (ConfigRepository) this.componentImpl.configRepositoryProvider.get(),
                    this.componentImpl.heroMapper(),
                    ComponentHelper.mappingSource(),
                    (ClockProvider) this.componentImpl.clockProvider.get(),
                    new CollectionMapper((byte) 22),
                    CmsContentComponent.badgeMapper(),
                    ComponentHelper.badgeStyleMapper(),
                    CmsContentComponent.timeProvider(),
                    SessionHelper.serviceHelper(),
                    (RailRepository) this.componentImpl.railRepositoryProvider.get(),
                    (DeviceInfoProvider) this.componentImpl.deviceInfoProvider.get(),
                    (RecommendationRepository) this.componentImpl.recommendationRepositoryProvider.get(),
                    this.componentImpl.getOverlayBadgesFeatureFlagUseCase(),
                    this.componentImpl.getSmallTilesFeatureFlagUseCase(),
                    CmsContentDomainModule_ProvidesGetReleaseBannersFeatureFlagUseCaseFactory.providesGetReleaseBannersFeatureFlagUseCase(this.componentImpl.contentFeatureFlagRepository()),
                    new RatingMapper2(this.componentImpl.pathDataMapper(), (byte) 4),
                    this.componentImpl.stringProvider(),
                    new PathDataMapper(new TaggedHolder2(CmsContentComponent.defaultResources(), (byte) 18), new MappingSource((byte) 4), (byte) 19),
                    this.componentImpl.layoutConfig(),
                    (ImageUrlBuilder) this.componentImpl.imageUrlBuilderProvider.get(),
                    ComponentHelper.railMapper(),
                    new TaskWrapper((byte) 27),
                    MultiPurposeHelper.tileMapper(),
                    this.componentImpl.getQuickCatchupEnabledUseCase(),
                    new LinkUtils((byte) 14),
                    new DurationUtils((byte) 14),
                    new ValueMapper3((byte) 10),
                    new ModifierList((byte) 10),
                    new ItemsSink((byte) 5),
                    new ContentMapper4((TrackingRepository) this.componentImpl.trackingRepositoryProvider.get(), this.componentImpl.coroutineScope()),
                    (DownloadManager) this.componentImpl.downloadManagerProvider.get(),
                    this.componentImpl.catchupConfig(),
                    this.componentImpl.pageSettings()
                );
            }
            // Shares many arguments with id 7 but in a different order. TaskWrapper(27) and
            // ItemsSink(5) come last here, but sit in the middle for id 7. contentApiClient() is
            // called twice, once for TaskHelper with tag 3 and once for TypedHandler with tag 16.
            // gridMapper() takes the place of railMapper(). Copying a line between these two
            // branches therefore needs its position re-checked.
            case 8 : {
                return MultiPurposeHelper.provideMixedPageViewModel(
                    this.componentImpl.pageBuilder(),
                    this.componentImpl.linkMapper(),
                    this.moduleImpl.pageArguments(),
                    this.componentImpl.sectionMapper(),
                    (AdsConfig) this.componentImpl.adsConfigProvider.get(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.componentImpl.coroutineScope(),
                    new TaskHelper(this.componentImpl.contentApiClient(), (byte) 3),
                    (ClockProvider) this.componentImpl.clockProvider.get(),
                    new TypedHandler(this.componentImpl.contentApiClient(), (byte) 16),
                    CmsContentComponent.timeProvider(),
                    ComponentHelper.mappingSource(),
                    this.componentImpl.getOverlayBadgesFeatureFlagUseCase(),
                    this.componentImpl.getSmallTilesFeatureFlagUseCase(),
                    CmsContentDomainModule_ProvidesGetReleaseBannersFeatureFlagUseCaseFactory.providesGetReleaseBannersFeatureFlagUseCase(this.componentImpl.contentFeatureFlagRepository()),
                    new RatingMapper2(this.componentImpl.pathDataMapper(), (byte) 4),
                    this.componentImpl.layoutConfig(),
                    this.componentImpl.stringProvider(),
                    (ImageUrlBuilder) this.componentImpl.imageUrlBuilderProvider.get(),
                    MultiPurposeHelper.gridMapper(),
                    MultiPurposeHelper.tileMapper(),
                    new LinkUtils((byte) 14),
                    new DurationUtils((byte) 14),
                    new ValueMapper3((byte) 10),
                    new ModifierList((byte) 10),
                    new ContentMapper4((TrackingRepository) this.componentImpl.trackingRepositoryProvider.get(), this.componentImpl.coroutineScope()),
                    (DownloadManager) this.componentImpl.downloadManagerProvider.get(),
                    this.componentImpl.pageSettings(),
                    new TaskWrapper((byte) 27),
                    new ItemsSink((byte) 5)
                );
            }
            // Passes seventeen arguments. pageArguments() from moduleImpl sits in thirteenth
            // position, after timeProvider() and before linkMapper().
            // getSmallTilesFeatureFlagUseCase() comes last. The same use case also appears near
            // the end of ids 10, 11 and 83.
            case 9 : {
                return ModuleHelper.provideLiveTvViewModel(
                    this.componentImpl.pageBuilder(),
                    (BookmarkRepository) this.componentImpl.bookmarkRepositoryProvider.get(),
                    this.componentImpl.episodeMapper(),
                    ComponentHelper.mappingSource(),
                    (DownloadManager) this.componentImpl.downloadManagerProvider.get(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    (ConfigRepository) this.componentImpl.configRepositoryProvider.get(),
                    this.componentImpl.coroutineScope(),
                    this.componentImpl.contentSource(),
                    this.componentImpl.collectionPathMapper(),
                    this.componentImpl.networkMonitor(),
                    CmsContentComponent.timeProvider(),
                    this.moduleImpl.pageArguments(),
                    this.componentImpl.linkMapper(),
                    (LiveStreamRepository) this.componentImpl.liveStreamRepositoryProvider.get(),
                    this.componentImpl.layoutConfig(),
                    this.componentImpl.getSmallTilesFeatureFlagUseCase()
                );
            }
            // Has nearly the same shape as id 11. This branch passes collectionPageMapper()
            // seventh and has no contentSource(); id 11 passes episodePageMapper() fifth and adds
            // contentSource(). Both branches end with getSmallTilesFeatureFlagUseCase(), the
            // DownloadManager lookup and pageSettings().
            case 10 : {
                return ScreenFactory.provideCategoryViewModel(
                    this.componentImpl.pageBuilder(),
                    this.componentImpl.linkMapper(),
                    this.moduleImpl.pageArguments(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.componentImpl.coroutineScope(),
                    (ConfigRepository) this.componentImpl.configRepositoryProvider.get(),
                    this.componentImpl.collectionPageMapper(),
                    CmsContentComponent.timeProvider(),
                    ComponentHelper.mappingSource(),
                    this.componentImpl.networkMonitor(),
                    this.componentImpl.collectionPathMapper(),
                    this.componentImpl.layoutConfig(),
                    this.componentImpl.getSmallTilesFeatureFlagUseCase(),
                    (DownloadManager) this.componentImpl.downloadManagerProvider.get(),
                    this.componentImpl.pageSettings()
                );
            }
            // Passes sixteen arguments through PageFactoryHelper rather than ScreenFactory. The
            // dispatcher comes before the page mapper here, while id 10 puts the dispatcher first
            // among its component arguments after pageArguments(). Keep this in mind when aligning
            // the two branches.
            case 11 : {
                return PageFactoryHelper.provideEpisodePageViewModel(
                    this.componentImpl.pageBuilder(),
                    this.componentImpl.linkMapper(),
                    this.moduleImpl.pageArguments(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.componentImpl.episodePageMapper(),
                    this.componentImpl.coroutineScope(),
                    (ConfigRepository) this.componentImpl.configRepositoryProvider.get(),
                    this.componentImpl.contentSource(),
                    CmsContentComponent.timeProvider(),
                    ComponentHelper.mappingSource(),
                    this.componentImpl.networkMonitor(),
                    this.componentImpl.collectionPathMapper(),
                    this.componentImpl.layoutConfig(),
                    this.componentImpl.getSmallTilesFeatureFlagUseCase(),
                    (DownloadManager) this.componentImpl.downloadManagerProvider.get(),
                    this.componentImpl.pageSettings()
                );
            }
            // channelPageDefaults() and timeProvider() are static members of CmsContentComponent,
            // so they are not affected by which component instance was stored. pageArguments() is
            // the only argument drawn from moduleImpl, in seventh position.
            case 12 : {
                return ScreenFactory.provideChannelPageViewModel(
                    this.componentImpl.channelPageMapper(),
                    (ConfigRepository) this.componentImpl.configRepositoryProvider.get(),
                    (ChannelLogoRepository) this.componentImpl.channelLogoRepositoryProvider.get(),
                    this.componentImpl.coroutineScope(),
                    CmsContentComponent.channelPageDefaults(),
                    this.componentImpl.linkMapper(),
                    this.moduleImpl.pageArguments(),
                    this.componentImpl.contentMapper(),
                    this.componentImpl.contentSource(),
                    CmsContentComponent.timeProvider(),
                    this.componentImpl.pageBuilder(),
                    ComponentHelper.mappingSource(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.componentImpl.layoutConfig(),
                    this.componentImpl.pageSettings()
                );
            }
            // Mixes three kinds of static source — searchPageDefaults() and timeProvider() from
            // CmsContentComponent, searchPageMappings() from ScreenFactory, and mappingSource()
            // from ComponentHelper — with component-instance objects. pageArguments() is again the
            // only moduleImpl input.
            case 13 : {
                return ScreenFactory.provideSearchPageViewModel(
                    this.componentImpl.searchPageMapper(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.componentImpl.coroutineScope(),
                    this.moduleImpl.pageArguments(),
                    this.componentImpl.linkMapper(),
                    CmsContentComponent.searchPageDefaults(),
                    CmsContentComponent.timeProvider(),
                    ComponentHelper.mappingSource(),
                    this.componentImpl.pageBuilder(),
                    (ConfigRepository) this.componentImpl.configRepositoryProvider.get(),
                    ScreenFactory.searchPageMappings(),
                    this.componentImpl.getOverlayBadgesFeatureFlagUseCase(),
                    this.componentImpl.stringProvider(),
                    this.componentImpl.layoutConfig(),
                    this.componentImpl.pageSettings()
                );
            }
            // The tag-only helpers appear here as DurationUtils(14) followed by LinkUtils(14). Ids
            // 7 and 8 use the opposite order, LinkUtils then DurationUtils. RatingMapper2 is again
            // built from componentImpl.pathDataMapper() with tag 4. The release-banners use case
            // closes the list.
            case 14 : {
                return PageFactoryHelper.provideSeasonViewModel(
                    (AdsConfig) this.componentImpl.adsConfigProvider.get(),
                    new DurationUtils((byte) 14),
                    new LinkUtils((byte) 14),
                    ComponentHelper.mappingSource(),
                    (DownloadManager) this.componentImpl.downloadManagerProvider.get(),
                    (ClockProvider) this.componentImpl.clockProvider.get(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.componentImpl.coroutineScope(),
                    new RatingMapper2(this.componentImpl.pathDataMapper(), (byte) 4),
                    this.componentImpl.contentSource(),
                    new ItemsSink((byte) 5),
                    this.componentImpl.contentMapper(),
                    CmsContentComponent.seasonTabMapper(),
                    MultiPurposeHelper.tileMapper(),
                    PageFactoryHelper.scheduleMapper(),
                    CmsContentComponent.timeProvider(),
                    this.moduleImpl.pageArguments(),
                    (ImageUrlBuilder) this.componentImpl.imageUrlBuilderProvider.get(),
                    this.componentImpl.linkMapper(),
                    this.componentImpl.seasonMapper(),
                    this.componentImpl.layoutConfig(),
                    new TaskWrapper((byte) 27),
                    CmsContentDomainModule_ProvidesGetReleaseBannersFeatureFlagUseCaseFactory.providesGetReleaseBannersFeatureFlagUseCase(this.componentImpl.contentFeatureFlagRepository())
                );
            }
            // Passes ten arguments. TaskWrapper(27) and ItemsSink(5) are created anew on every
            // get(), so the returned object never shares those two instances with any other branch
            // or any earlier call.
            case 15 : {
                return ComponentHelper.provideTopTenViewModel(
                    this.componentImpl.pageBuilder(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.componentImpl.topTenMapper(),
                    this.moduleImpl.pageArguments(),
                    ComponentHelper.mappingSource(),
                    this.componentImpl.coroutineScope(),
                    this.componentImpl.layoutConfig(),
                    (ImageUrlBuilder) this.componentImpl.imageUrlBuilderProvider.get(),
                    new TaskWrapper((byte) 27),
                    new ItemsSink((byte) 5)
                );
            }
            // Draws savedState() and pageArguments() from moduleImpl and routeDefaults()
            // statically from CmsContentComponent. The remaining six arguments come from
            // componentImpl, ending with the dispatcher.
            case 16 : {
                return RouteHelper.provideRouteViewModel(
                    this.moduleImpl.savedState(),
                    this.componentImpl.pageRepository(),
                    (ScreenTracker) this.componentImpl.screenTrackerProvider.get(),
                    this.componentImpl.contentMapper(),
                    this.componentImpl.coroutineScope(),
                    this.componentImpl.linkMapper(),
                    CmsContentComponent.routeDefaults(),
                    this.moduleImpl.pageArguments(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get()
                );
            }
            // Has the same eight-argument shape as id 18. Only the first argument
            // (subscriptionArguments() here, billingArguments() there), the defaults source and
            // the static helper class differ. Both branches look up the same
            // SubscriptionRepository and BillingClientProvider providers.
            case 17 : {
                return SessionHelper.provideSubscriptionViewModel(
                    this.moduleImpl.subscriptionArguments(),
                    (SubscriptionRepository) this.componentImpl.subscriptionRepositoryProvider.get(),
                    (BillingClientProvider) this.componentImpl.billingClientProvider.get(),
                    SessionHelper.subscriptionDefaults(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.componentImpl.billingConfig(),
                    this.componentImpl.purchaseTracker(),
                    this.componentImpl.networkMonitor()
                );
            }
            // Mirrors id 17 position for position. The first argument comes from
            // moduleImpl.billingArguments(), and the fourth comes from
            // ComponentHelper.billingDefaults() instead of SessionHelper.subscriptionDefaults().
            case 18 : {
                return ComponentHelper.provideBillingViewModel(
                    this.moduleImpl.billingArguments(),
                    (SubscriptionRepository) this.componentImpl.subscriptionRepositoryProvider.get(),
                    (BillingClientProvider) this.componentImpl.billingClientProvider.get(),
                    ComponentHelper.billingDefaults(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.componentImpl.billingConfig(),
                    this.componentImpl.purchaseTracker(),
                    this.componentImpl.networkMonitor()
                );
            }
            // Takes savedState() from moduleImpl first. The other eight arguments, including three
            // provider lookups, come from componentImpl. coroutineScope() closes the list.
            case 19 : {
                return MultiPurposeHelper.provideStorageViewModel(
                    this.moduleImpl.savedState(),
                    this.componentImpl.storageSettings(),
                    (ScreenTracker) this.componentImpl.screenTrackerProvider.get(),
                    this.componentImpl.stringProvider(),
                    this.componentImpl.languagePreferences(),
                    (StorageMonitor) this.componentImpl.storageMonitorProvider.get(),
                    this.componentImpl.videoRepository(),
                    (SearchHistoryRepository) this.componentImpl.searchHistoryRepositoryProvider.get(),
                    this.componentImpl.coroutineScope()
                );
            }
            // settingsArguments() is the only moduleImpl input. isBrandedDiscoveryOnUseCase() is
            // also passed to id 78, and videoRepository() also appears in ids 19 and 23.
            case 20 : {
                return MultiPurposeHelper.provideSettingsPageViewModel(
                    this.moduleImpl.settingsArguments(),
                    this.componentImpl.settingsPageMapper(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    (ConfigRepository) this.componentImpl.configRepositoryProvider.get(),
                    this.componentImpl.settingsTracker(),
                    this.componentImpl.isBrandedDiscoveryOnUseCase(),
                    this.componentImpl.brandConfig(),
                    this.componentImpl.videoRepository(),
                    this.componentImpl.stringProvider()
                );
            }
            // Takes its defaults from ConfigHelper.preferencesDefaults() and its store from the
            // static CmsContentComponent.preferencesStore(). These do not depend on this instance,
            // unlike the settingsMapper() and settingsRepository() component calls.
            case 21 : {
                return MultiPurposeHelper.providePreferencesViewModel(
                    this.moduleImpl.savedState(),
                    ConfigHelper.preferencesDefaults(),
                    (DownloadManager) this.componentImpl.downloadManagerProvider.get(),
                    this.componentImpl.coroutineScope(),
                    (ScreenTracker) this.componentImpl.screenTrackerProvider.get(),
                    CmsContentComponent.preferencesStore(),
                    this.componentImpl.settingsMapper(),
                    CmsContentComponent.timeProvider(),
                    (ThemeRepository) this.componentImpl.themeRepositoryProvider.get(),
                    this.componentImpl.settingsRepository(),
                    this.componentImpl.stringProvider()
                );
            }
            // The final argument, ServiceFactory.teamMapper(), is static. The TeamRepository
            // lookup is shared with id 23, which reads the same teamRepositoryProvider.
            case 22 : {
                return MultiPurposeHelper.provideSportsViewModel(
                    this.moduleImpl.savedState(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.componentImpl.coroutineScope(),
                    (ScreenTracker) this.componentImpl.screenTrackerProvider.get(),
                    this.componentImpl.sportsPageMapper(),
                    (SportsRepository) this.componentImpl.sportsRepositoryProvider.get(),
                    (TeamRepository) this.componentImpl.teamRepositoryProvider.get(),
                    ServiceFactory.teamMapper()
                );
            }
            // Passes twenty-one arguments. carouselMapper() from CmsContentComponent, tabMapper()
            // and sectionDefaults() from MultiPurposeHelper, and sectionPolicy() from
            // ServiceFactory are static. Everything else except savedState() comes from
            // componentImpl, ending with loadPageSectionUseCase().
            case 23 : {
                return MultiPurposeHelper.provideSectionViewModel(
                    this.moduleImpl.savedState(),
                    MultiPurposeHelper.sectionDefaults(),
                    CmsContentComponent.carouselMapper(),
                    (ClockProvider) this.componentImpl.clockProvider.get(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.componentImpl.reactiveAdapter(),
                    this.componentImpl.coroutineScope(),
                    this.componentImpl.ratingMapper(),
                    (FeatureFlagRepository) this.componentImpl.featureFlagRepositoryProvider.get(),
                    this.componentImpl.filterRepository(),
                    this.componentImpl.networkMonitor(),
                    this.componentImpl.urlBuilder(),
                    (TeamRepository) this.componentImpl.teamRepositoryProvider.get(),
                    MultiPurposeHelper.tabMapper(),
                    ServiceFactory.sectionPolicy(),
                    (LiveStreamRepository) this.componentImpl.liveStreamRepositoryProvider.get(),
                    this.componentImpl.videoRepository(),
                    (VideoQualitySelector) this.componentImpl.videoQualitySelectorProvider.get(),
                    this.componentImpl.stringProvider(),
                    this.componentImpl.textFormatter(),
                    this.componentImpl.loadPageSectionUseCase()
                );
            }
            // The feed-config use case is built inside out. First featureFlagClient() is called.
            // Then the mapper is made from the FeatureFlagSource lookup. These two feed
            // provideShortsFeatureFlagDataSource. That data source and the dispatcher build the
            // repository, which finally builds the use case. The whole chain is rebuilt on every
            // get().
            case 24 : {
                return ServiceFactory.provideShortsViewModel(
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.componentImpl.contentFeedRepository(),
                    this.componentImpl.layoutConfig(),
                    (ImageUrlBuilder) this.componentImpl.imageUrlBuilderProvider.get(),
                    MultiPurposeHelper.tileMapper(),
                    CmsContentDomainModule_OverlayHighlightEnabledUseCaseFactory.overlayHighlightEnabledUseCase(this.componentImpl.contentFeatureFlagRepository()),
                    CmsContentDomainModule_ProvideGetContentFeedConfigUseCaseFactory.provideGetContentFeedConfigUseCase(
                            CmsContentDataModule_ProvideContentFeedConfigRepositoryFactory.provideContentFeedConfigRepository(
                                CmsContentDataNetworkModule_ProvideShortsFeatureFlagDataSourceFactory.provideShortsFeatureFlagDataSource(
                                        this.componentImpl.featureFlagClient(),
                                        CmsContentDataNetworkModule_ProvideFeatureFlagToContentFeedConfigMapperFactory.provideFeatureFlagToContentFeedConfigMapper((FeatureFlagSource) this.componentImpl.featureFlagSourceProvider.get())
                                ),
                                (DispatcherProvider) this.componentImpl.dispatcherProvider.get()
                            )
                    ),
                    (AppRatingManager) this.componentImpl.appRatingManagerProvider.get(),
                    this.componentImpl.coroutineScope(),
                    this.moduleImpl.shortsArguments(),
                    new SuspendingAction(new TaggedDelegate(this.componentImpl.shortsEventEmitter(), (byte) 18), (byte) 22),
                    (ShortsPlayerPool) this.componentImpl.shortsPlayerPoolProvider.get(),
                    (ContentFeedCache) this.componentImpl.contentFeedCacheProvider.get(),
                    this.componentImpl.shortsTracker(),
                    this.componentImpl.stringProvider()
                );
            }
            // Passes four arguments. screenContentRepository() is read from moduleImpl; id 35
            // reads the same method for its seventh argument.
            case 25 : {
                return ServiceFactory.providePageTrackerViewModel(
                    (ScreenTracker) this.componentImpl.screenTrackerProvider.get(),
                    this.componentImpl.pageTrackerMapper(),
                    this.moduleImpl.screenContentRepository(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get()
                );
            }
            // Passes thirty-one arguments. ReactiveAdapter is constructed here from
            // localizedResources() with tag 12, rather than taken from
            // componentImpl.reactiveAdapter() as other branches do. detailsAppInfo() and
            // detailsCollectionMapper() are static ContentHelper calls. detailsArguments() is the
            // only moduleImpl input.
            case 26 : {
                return ContentHelper.provideDetailsViewModel(
                    ContentHelper.detailsAppInfo(),
                    this.componentImpl.analyticsEventMapper(),
                    (CastManager) this.componentImpl.castManagerProvider.get(),
                    (BrandRepository) this.componentImpl.brandRepositoryProvider.get(),
                    (BillingClientProvider) this.componentImpl.billingClientProvider.get(),
                    this.moduleImpl.detailsArguments(),
                    (CreditsRepository) this.componentImpl.creditsRepositoryProvider.get(),
                    (DeviceInfoProvider) this.componentImpl.deviceInfoProvider.get(),
                    (DeviceCapabilities) this.componentImpl.deviceCapabilitiesProvider.get(),
                    this.componentImpl.playerStateSource(),
                    (ClockProvider) this.componentImpl.clockProvider.get(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.componentImpl.episodeRepository(),
                    this.componentImpl.imageSizeResolver(),
                    new ReactiveAdapter(this.componentImpl.localizedResources(), (byte) 12),
                    (ConfigRepository) this.componentImpl.configRepositoryProvider.get(),
                    this.componentImpl.coroutineScope(),
                    (ScreenTracker) this.componentImpl.screenTrackerProvider.get(),
                    ContentHelper.detailsCollectionMapper(),
                    this.componentImpl.detailsDateFormatter(),
                    (FeatureFlagRepository) this.componentImpl.featureFlagRepositoryProvider.get(),
                    this.componentImpl.detailsSuspendingAction(),
                    this.componentImpl.purchaseSuspendingAction(),
                    (PurchaseRepository) this.componentImpl.purchaseRepositoryProvider.get(),
                    this.componentImpl.priceFormatter(),
                    this.componentImpl.typedHandler(),
                    this.componentImpl.networkMonitor(),
                    (SubscriptionRepository) this.componentImpl.subscriptionRepositoryProvider.get(),
                    (EntitlementChecker) this.componentImpl.entitlementCheckerProvider.get(),
                    (UpsellManager) this.componentImpl.upsellManagerProvider.get(),
                    this.componentImpl.toastPresenter()
                );
            }
            // Passes both coroutineScope() and mainScope(), which are different component methods
            // filling the fifth and sixth parameters. ScreenFactory.linkUtils() is static and sits
            // third.
            case 27 : {
                return ScreenFactory.provideHostViewModel(
                    this.moduleImpl.savedState(),
                    this.componentImpl.eventTracker(),
                    ScreenFactory.linkUtils(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.componentImpl.coroutineScope(),
                    this.componentImpl.mainScope(),
                    this.componentImpl.itemsSink(),
                    this.componentImpl.labelFormatter(),
                    this.componentImpl.languagePreferences(),
                    (AppRatingManager) this.componentImpl.appRatingManagerProvider.get(),
                    (ReviewPromptManager) this.componentImpl.reviewPromptManagerProvider.get()
                );
            }
            // primaryPageProvider and secondaryPageProvider are passed as fields, without calling
            // get(). The helper therefore receives the providers themselves and resolves them
            // whenever it chooses. DateFormatter is built from resourceProvider() with tag 0,
            // exactly as in id 32.
            case 28 : {
                return PageFactoryHelper.providePageHostViewModel(
                    this.moduleImpl.primaryPageProvider,
                    this.moduleImpl.secondaryPageProvider,
                    new DateFormatter(this.componentImpl.resourceProvider(), (byte) 0),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get()
                );
            }
            // MultiMapper(23), ValueMapper(3) and an ImageUrlMapper are created on each call. The
            // ImageUrlMapper wraps the ImageUrlBuilder returned by its provider at this moment.
            // All three also appear, in the same relative order, in id 30.
            case 29 : {
                return PageFactoryHelper.providePlayerViewModel(
                    this.moduleImpl.savedState(),
                    new MultiMapper((byte) 23),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.componentImpl.coroutineScope(),
                    (ScreenTracker) this.componentImpl.screenTrackerProvider.get(),
                    new ImageUrlMapper((ImageUrlBuilder) this.componentImpl.imageUrlBuilderProvider.get()),
                    (PlayerSessionStore) this.componentImpl.playerSessionStoreProvider.get(),
                    new ValueMapper((byte) 3),
                    PageFactoryHelper.playerDefaults(),
                    (PlayerEventBus) this.componentImpl.playerEventBusProvider.get(),
                    (PlaybackRepository) this.componentImpl.playbackRepositoryProvider.get(),
                    (PlaybackReporter) this.componentImpl.playbackReporterProvider.get(),
                    this.componentImpl.playerConfig()
                );
            }
            // Passes thirty-two arguments and repeats id 29's new MultiMapper(23), ImageUrlMapper
            // and ValueMapper(3) with other arguments between them. clockFormatter() is static on
            // CmsContentComponent. loadPageUseCase() comes last.
            case 30 : {
                return PageFactoryHelper.provideFullPlayerViewModel(
                    this.moduleImpl.savedState(),
                    new MultiMapper((byte) 23),
                    this.componentImpl.pageSessionPolicy(),
                    (BrandRepository) this.componentImpl.brandRepositoryProvider.get(),
                    this.componentImpl.createStateSource(),
                    (DownloadManager) this.componentImpl.downloadManagerProvider.get(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    (DownloadRepository) this.componentImpl.downloadRepositoryProvider.get(),
                    this.componentImpl.reactiveAdapter(),
                    (ProfileSettingsRepository) this.componentImpl.profileSettingsRepositoryProvider.get(),
                    (ConfigRepository) this.componentImpl.configRepositoryProvider.get(),
                    this.componentImpl.coroutineScope(),
                    (ScreenTracker) this.componentImpl.screenTrackerProvider.get(),
                    new ImageUrlMapper((ImageUrlBuilder) this.componentImpl.imageUrlBuilderProvider.get()),
                    (PlayerSessionStore) this.componentImpl.playerSessionStoreProvider.get(),
                    this.componentImpl.itemsSink(),
                    (ProfileRepository) this.componentImpl.profileRepositoryProvider.get(),
                    new ValueMapper((byte) 3),
                    (PlayerEventBus) this.componentImpl.playerEventBusProvider.get(),
                    (MyListRepository) this.componentImpl.myListRepositoryProvider.get(),
                    (PlaybackRepository) this.componentImpl.playbackRepositoryProvider.get(),
                    (PlaybackReporter) this.componentImpl.playbackReporterProvider.get(),
                    (PlayerAdsManager) this.componentImpl.playerAdsManagerProvider.get(),
                    this.componentImpl.playerTrackMapper(),
                    this.componentImpl.playerConfig(),
                    this.componentImpl.playerOverlayConfig(),
                    (WatchlistRepository) this.componentImpl.watchlistRepositoryProvider.get(),
                    (WatchProgressRepository) this.componentImpl.watchProgressRepositoryProvider.get(),
                    this.componentImpl.languagePreferences(),
                    (UserPreferencesRepository) this.componentImpl.userPreferencesRepositoryProvider.get(),
                    CmsContentComponent.clockFormatter(),
                    this.componentImpl.loadPageUseCase()
                );
            }
            // Builds LifecycleHelper directly with eight arguments. navigationRouter() is read
            // from moduleImpl, and both mainScope() and detailsDateFormatter() come from
            // componentImpl.
            case 31 : {
                return new LifecycleHelper(
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.componentImpl.liveChannelRepository(),
                    (BrandRepository) this.componentImpl.brandRepositoryProvider.get(),
                    this.moduleImpl.navigationRouter(),
                    (ScreenTracker) this.componentImpl.screenTrackerProvider.get(),
                    this.componentImpl.mainScope(),
                    this.componentImpl.detailsDateFormatter(),
                    this.componentImpl.networkMonitor()
                );
            }
            // Passes three arguments: startupContentRepository() from moduleImpl, the dispatcher,
            // and a new DateFormatter built from resourceProvider() with tag 0.
            case 32 : {
                return new ViewModelHelper(
                    this.moduleImpl.startupContentRepository(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    new DateFormatter(this.componentImpl.resourceProvider(), (byte) 0)
                );
            }
            // Uses the same two arguments as id 34, built the same way. applicationContext() reads
            // the applicationModule field of componentImpl, so it needs that field set, not just a
            // method.
            case 33 : {
                return new ViewHolder(
                    this.componentImpl.shareTextBuilder(),
                    ModuleHelper.applicationContext(this.componentImpl.applicationModule)
                );
            }
            // Evaluates the identical argument expressions to id 33 but constructs ViewHolder2.
            // The two branches differ only in the class returned.
            case 34 : {
                return new ViewHolder2(
                    this.componentImpl.shareTextBuilder(),
                    ModuleHelper.applicationContext(this.componentImpl.applicationModule)
                );
            }
            // AudioAttributesBuilder2 wraps the current AudioSettingsRepository lookup; id 36
            // builds the same wrapper. screenContentRepository() is again taken from moduleImpl.
            case 35 : {
                return new ContentCoordinator2(
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.componentImpl.apiClient(),
                    (ConsentRepository) this.componentImpl.consentRepositoryProvider.get(),
                    (ErrorReporter) this.componentImpl.errorReporterProvider.get(),
                    new AudioAttributesBuilder2((AudioSettingsRepository) this.componentImpl.audioSettingsRepositoryProvider.get()),
                    (ScreenTracker) this.componentImpl.screenTrackerProvider.get(),
                    this.moduleImpl.screenContentRepository(),
                    this.componentImpl.subtitleRepository(),
                    this.componentImpl.detailsDateFormatter()
                );
            }
            // Passes forty-one arguments. Four of them are moduleImpl providers:
            // homeStateHolderProvider, reminderRepositoryProvider, liveEventRepositoryProvider and
            // liveEventMapperProvider. DownloadRepository2 is built from pageFeedRepository() with
            // tag 29, as in id 54. sectionStyleMapper() and headerMapper() are static
            // ServiceFactory calls.
            case 36 : {
                return new HomePageViewModel(
                    (HomeStateHolder) this.moduleImpl.homeStateHolderProvider.get(),
                    this.componentImpl.loadPageUseCase(),
                    new DownloadRepository2(this.componentImpl.pageFeedRepository(), (byte) 29),
                    new AudioAttributesBuilder2((AudioSettingsRepository) this.componentImpl.audioSettingsRepositoryProvider.get()),
                    this.moduleImpl.navigationRouter(),
                    this.componentImpl.coroutineScope(),
                    (ReminderRepository) this.moduleImpl.reminderRepositoryProvider.get(),
                    (ScreenTracker) this.componentImpl.screenTrackerProvider.get(),
                    (ProfileRepository) this.componentImpl.profileRepositoryProvider.get(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.componentImpl.playbackStateRepository(),
                    (LiveEventRepository) this.moduleImpl.liveEventRepositoryProvider.get(),
                    (LiveEventMapper) this.moduleImpl.liveEventMapperProvider.get(),
                    ServiceFactory.sectionStyleMapper(),
                    this.componentImpl.tooltipManager(),
                    this.componentImpl.homeViewHelper(),
                    (EntitlementChecker) this.componentImpl.entitlementCheckerProvider.get(),
                    (ErrorReporter) this.componentImpl.errorReporterProvider.get(),
                    (ConfigRepository) this.componentImpl.configRepositoryProvider.get(),
                    (FeatureFlagRepository) this.componentImpl.featureFlagRepositoryProvider.get(),
                    (AuthStateHolder) this.componentImpl.authStateHolderProvider.get(),
                    this.componentImpl.catalogService(),
                    (AppRatingManager) this.componentImpl.appRatingManagerProvider.get(),
                    (ReviewPromptManager) this.componentImpl.reviewPromptManagerProvider.get(),
                    this.componentImpl.imageUrlFactory(),
                    this.componentImpl.subtitleRepository(),
                    this.componentImpl.labelFormatter(),
                    (ProfileEventBus) this.componentImpl.profileEventBusProvider.get(),
                    ServiceFactory.headerMapper(),
                    this.componentImpl.createStateSource(),
                    this.componentImpl.multiTypeHandler(),
                    (BrandingRepository) this.componentImpl.brandingRepositoryProvider.get(),
                    (DownloadRepository) this.componentImpl.downloadRepositoryProvider.get(),
                    this.componentImpl.reactiveAdapter(),
                    this.componentImpl.onboardingTooltipManager(),
                    (NotificationRepository) this.componentImpl.notificationRepositoryProvider.get(),
                    (PageCache) this.componentImpl.pageCacheProvider.get(),
                    (UpsellManager) this.componentImpl.upsellManagerProvider.get(),
                    (ProfileSession) this.componentImpl.profileSessionProvider.get(),
                    (ProfileAvatarRepository) this.componentImpl.profileAvatarRepositoryProvider.get(),
                    (DownloadManager) this.componentImpl.downloadManagerProvider.get()
                );
            }
            // RouteMatcher(2) is created per call. routeMatcherConfig() and routeMatcherDefaults()
            // are static, from CmsContentComponent and ServiceFactory respectively. eventEmitter()
            // from componentImpl closes the list.
            case 37 : {
                return ServiceFactory.provideRouteMatcherViewModel(
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    CmsContentComponent.routeMatcherConfig(),
                    new RouteMatcher((byte) 2),
                    ServiceFactory.routeMatcherDefaults(),
                    this.componentImpl.eventEmitter()
                );
            }
            // FeatureEntry, ContentMapper5 and ObservableBase are built here from
            // featureFlagClient() with a FeatureFlagSource lookup, from metadataRepository() with
            // tag 18, and from remoteConfigSource(). Id 65 builds the same three, but orders them
            // ObservableBase, FeatureEntry, ContentMapper5.
            case 38 : {
                return MultiPurposeHelper.provideFeatureViewModel(
                    (FavoritesRepository) this.componentImpl.favoritesRepositoryProvider.get(),
                    this.componentImpl.coroutineScope(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.componentImpl.errorMapper(),
                    (ConfigRepository) this.componentImpl.configRepositoryProvider.get(),
                    this.componentImpl.networkMonitor(),
                    new FeatureEntry(this.componentImpl.featureFlagClient(), (FeatureFlagSource) this.componentImpl.featureFlagSourceProvider.get()),
                    new ContentMapper5(this.componentImpl.metadataRepository(), (byte) 18),
                    this.componentImpl.downloadEpisodeMapper(),
                    (AppRatingManager) this.componentImpl.appRatingManagerProvider.get(),
                    new ObservableBase(this.componentImpl.remoteConfigSource()),
                    MultiPurposeHelper.featureDefaults(),
                    (SessionRepository) this.componentImpl.sessionRepositoryProvider.get(),
                    (ProfileSession) this.componentImpl.profileSessionProvider.get(),
                    (AdsConfig) this.componentImpl.adsConfigProvider.get(),
                    (ScreenSizeProvider) this.componentImpl.screenSizeProvider.get(),
                    (DownloadManager) this.componentImpl.downloadManagerProvider.get()
                );
            }
            // Calls a no-argument static method and touches neither field. This id therefore works
            // even if componentImpl and moduleImpl are null.
            case 39 : {
                return ServiceFactory.provideLogoutHandler();
            }
            // Like id 39, this delegates to a parameterless static ServiceFactory method and reads
            // no state from this instance.
            case 40 : {
                return ServiceFactory.provideSessionHandler();
            }
            // Reads the appInfoSource field of componentImpl for ServiceFactory.appInfo().
            // SuspendingSource wraps videoSource() with tag 10, exactly as id 53 does.
            // launcherResources() and appLauncher() come from moduleImpl.
            case 41 : {
                return new ViewModelBase(
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.moduleImpl.launcherResources(),
                    this.moduleImpl.appLauncher(),
                    (ProfileAvatarRepository) this.componentImpl.profileAvatarRepositoryProvider.get(),
                    new SuspendingSource(this.componentImpl.videoSource(), (byte) 10),
                    this.componentImpl.intentFactory(),
                    ServiceFactory.appInfo(this.componentImpl.appInfoSource)
                );
            }
            // retryPolicy() and timeoutPolicy() are both derived from the same
            // componentImpl.durationUtils field. LoginFlowMapper wraps loginApiClient() with tag
            // 24, and CollectionMapper(22) is created per call, as in ids 7 and 54.
            case 42 : {
                return new ConfigMapperHolder(
                    (ConfigRepository) this.componentImpl.configRepositoryProvider.get(),
                    this.componentImpl.tvProviderRepository(),
                    (DeviceRegistration) this.componentImpl.deviceRegistrationProvider.get(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.componentImpl.planRepository(),
                    this.componentImpl.loginEventEmitter(),
                    this.componentImpl.networkMonitor(),
                    (ClockProvider) this.componentImpl.clockProvider.get(),
                    new LoginFlowMapper(this.componentImpl.loginApiClient(), (byte) 24),
                    (CrashReporter) this.componentImpl.crashReporterProvider.get(),
                    ServiceFactory.retryPolicy(this.componentImpl.durationUtils),
                    ServiceFactory.timeoutPolicy(this.componentImpl.durationUtils),
                    new CollectionMapper((byte) 22),
                    this.moduleImpl.navigationRouter(),
                    (ScreenTracker) this.componentImpl.screenTrackerProvider.get(),
                    this.componentImpl.coroutineScope()
                );
            }
            // accountArguments() from moduleImpl is the second of eighteen arguments.
            // downloadDateFormatter() and downloadExpiryFormatter() are separate component methods
            // in adjacent-but-one positions near the end.
            case 43 : {
                return new ItemMapper2(
                    this.componentImpl.downloadPlaybackStateRepository(),
                    this.moduleImpl.accountArguments(),
                    (DownloadsStateHolder) this.componentImpl.downloadsStateHolderProvider.get(),
                    (DownloadQuotaManager) this.componentImpl.downloadQuotaManagerProvider.get(),
                    this.componentImpl.errorMapper(),
                    (ConfigRepository) this.componentImpl.configRepositoryProvider.get(),
                    this.componentImpl.coroutineScope(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.componentImpl.planRepository(),
                    (ErrorReporter) this.componentImpl.errorReporterProvider.get(),
                    this.componentImpl.userAccountRepository(),
                    this.componentImpl.downloadDateFormatter(),
                    (EntitlementChecker) this.componentImpl.entitlementCheckerProvider.get(),
                    this.componentImpl.networkMonitor(),
                    this.componentImpl.languagePreferences(),
                    this.componentImpl.storageFormatter(),
                    this.componentImpl.downloadExpiryFormatter(),
                    (ProfileEventBus) this.componentImpl.profileEventBusProvider.get()
                );
            }
            // downloadQueue() and downloadScheduler() are static SessionHelper calls, evaluated
            // before any provider lookup in this branch.
            case 44 : {
                return new PlaybackService(
                    SessionHelper.downloadQueue(),
                    SessionHelper.downloadScheduler(),
                    (DownloadsStateHolder) this.componentImpl.downloadsStateHolderProvider.get(),
                    (DrmLicenseManager) this.componentImpl.drmLicenseManagerProvider.get(),
                    this.componentImpl.coroutineScope(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    (ErrorReporter) this.componentImpl.errorReporterProvider.get(),
                    this.componentImpl.labelFormatter()
                );
            }
            // Calls downloadStrings() twice, once for ShelfViewHolder and once for
            // DownloadRepository2 with tag 21. componentImpl.shelfViewHolder() separately fills
            // the second parameter. MappingSource(2) is created last, as in id 66.
            case 45 : {
                return new DownloadAdapter(
                    this.componentImpl.downloadItemMapper(),
                    this.componentImpl.shelfViewHolder(),
                    new ShelfViewHolder(this.componentImpl.downloadStrings()),
                    new DownloadRepository2(this.componentImpl.downloadStrings(), (byte) 21),
                    this.moduleImpl.downloadArguments(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    (ConfigRepository) this.componentImpl.configRepositoryProvider.get(),
                    this.componentImpl.networkMonitor(),
                    this.componentImpl.downloadSettings(),
                    new MappingSource((byte) 2)
                );
            }
            // offlineStateHolderProvider is looked up on moduleImpl, not componentImpl. It shares
            // new ShelfViewHolder(downloadStrings()) and moduleImpl.downloadArguments() with id
            // 45.
            case 46 : {
                return new PlaybackAdapter(
                    (OfflineStateHolder) this.moduleImpl.offlineStateHolderProvider.get(),
                    this.componentImpl.offlineDelegate(),
                    new ShelfViewHolder(this.componentImpl.downloadStrings()),
                    this.moduleImpl.downloadArguments(),
                    SessionHelper.offlineMapper(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    (ConfigRepository) this.componentImpl.configRepositoryProvider.get(),
                    this.componentImpl.networkMonitor(),
                    this.componentImpl.labelFormatter()
                );
            }
            // downloadDefaults() is a static member of the PageComponentFactory class, not a call
            // on moduleImpl. So apart from the dispatcher, nothing here depends on the stored
            // instances.
            case 47 : {
                return SessionHelper.provideDownloadsViewModel(
                    SessionHelper.modifierList(),
                    PageComponentFactory.downloadDefaults(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    MultiPurposeHelper.downloadsDefaults()
                );
            }
            // Passes seven arguments. editProfileArguments() is the only moduleImpl input; the
            // dispatcher lookup is the last one.
            case 48 : {
                return new ViewModelHolder(
                    this.componentImpl.appVersionChecker(),
                    this.componentImpl.legalLinksRepository(),
                    this.moduleImpl.editProfileArguments(),
                    this.componentImpl.countryRepository(),
                    this.componentImpl.dateProvider(),
                    this.componentImpl.legalDocumentMapper(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get()
                );
            }
            // eventTimeFormatter() is static on SessionHelper. navigationRouter() from moduleImpl
            // closes the list, after tvPlaybackStateRepository().
            case 49 : {
                return SessionHelper.provideEventViewModel(
                    this.componentImpl.eventEmitter(),
                    SessionHelper.eventTimeFormatter(),
                    this.componentImpl.createStateSource(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    (ScreenTracker) this.componentImpl.screenTrackerProvider.get(),
                    (FeatureFlagRepository) this.componentImpl.featureFlagRepositoryProvider.get(),
                    (ProfileRepository) this.componentImpl.profileRepositoryProvider.get(),
                    this.componentImpl.labelFormatter(),
                    this.componentImpl.tvPlaybackStateRepository(),
                    this.moduleImpl.navigationRouter()
                );
            }
            // speechArguments() comes from moduleImpl. The TimerFactory provider is also looked up
            // in id 96.
            case 50 : {
                return new ContentCoordinator3(
                    this.componentImpl.speechRecognizer(),
                    this.moduleImpl.speechArguments(),
                    (TimerFactory) this.componentImpl.timerFactoryProvider.get(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get()
                );
            }
            // Passes twenty-four arguments with three moduleImpl inputs: screenEventEmitter(),
            // screenAnalyticsMapper() and analyticsMapper(). ClickParam wraps a
            // remoteConfigSource() call made here.
            case 51 : {
                return new ViewModelBase2(
                    this.componentImpl.playerAnalyticsMapper(),
                    (UserRepository) this.componentImpl.userRepositoryProvider.get(),
                    (ConfigRepository) this.componentImpl.configRepositoryProvider.get(),
                    this.moduleImpl.screenEventEmitter(),
                    this.componentImpl.networkMonitor(),
                    (AgeRatingRepository) this.componentImpl.ageRatingRepositoryProvider.get(),
                    new ClickParam(this.componentImpl.remoteConfigSource()),
                    this.componentImpl.errorMapper(),
                    (FeatureFlagRepository) this.componentImpl.featureFlagRepositoryProvider.get(),
                    this.moduleImpl.screenAnalyticsMapper(),
                    this.componentImpl.intentFactory(),
                    (ThemeRepository) this.componentImpl.themeRepositoryProvider.get(),
                    (ClockProvider) this.componentImpl.clockProvider.get(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.componentImpl.reactiveAdapter(),
                    this.componentImpl.languagePreferences(),
                    this.componentImpl.playerStateSource(),
                    (BookmarkRepository) this.componentImpl.bookmarkRepositoryProvider.get(),
                    this.moduleImpl.analyticsMapper(),
                    (PinRepository) this.componentImpl.pinRepositoryProvider.get(),
                    (PinValidator) this.componentImpl.pinValidatorProvider.get(),
                    this.componentImpl.coroutineScope(),
                    this.componentImpl.timeFormatter(),
                    (DownloadManager) this.componentImpl.downloadManagerProvider.get()
                );
            }
            // Passes six arguments. The AppLinksConfig lookup is shared with id 92, and
            // createStateSource() closes the list.
            case 52 : {
                return new ViewModelHolder2(
                    this.componentImpl.faqRepository(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    (ErrorReporter) this.componentImpl.errorReporterProvider.get(),
                    this.componentImpl.labelFormatter(),
                    (AppLinksConfig) this.componentImpl.appLinksConfigProvider.get(),
                    this.componentImpl.createStateSource()
                );
            }
            // Uses the same SuspendingSource(videoSource(), 10) wrapper as id 41, next to the
            // ProfileAvatarRepository lookup.
            case 53 : {
                return new ViewModelBase3(
                    this.componentImpl.feedbackRepository(),
                    (ConfigRepository) this.componentImpl.configRepositoryProvider.get(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.componentImpl.createStateSource(),
                    (ProfileAvatarRepository) this.componentImpl.profileAvatarRepositoryProvider.get(),
                    new SuspendingSource(this.componentImpl.videoSource(), (byte) 10),
                    (ProfileEventBus) this.componentImpl.profileEventBusProvider.get()
                );
            }
            // Passes thirty-eight arguments, starting with a new PageStateMachine. hostArguments
            // is read as a field, as in ids 59 and 77. SessionPolicy(tag 11) wraps a
            // DownloadRepository2 built from guestSessionRepository() with tag 25. Another
            // DownloadRepository2 uses pageFeedRepository() with tag 29. inlineSessionPolicy() and
            // inlinePlaybackPolicy() are static on PageComponentFactory.
            case 54 : {
                return new Navigator2(
                    new PageStateMachine(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    (ConfigRepository) this.componentImpl.configRepositoryProvider.get(),
                    this.componentImpl.loadPageUseCase(),
                    this.componentImpl.pageCatalogService(),
                    this.componentImpl.deepLinkParser(),
                    this.componentImpl.mainScope(),
                    (ClockProvider) this.componentImpl.clockProvider.get(),
                    (ErrorReporter) this.componentImpl.errorReporterProvider.get(),
                    (SubscriptionStateHolder) this.componentImpl.subscriptionStateHolderProvider.get(),
                    this.moduleImpl.hostArguments,
                    (FeatureFlagRepository) this.componentImpl.featureFlagRepositoryProvider.get(),
                    this.componentImpl.catalogService(),
                    this.componentImpl.pageSessionPolicy(),
                    PageComponentFactory.inlineSessionPolicy(),
                    PageComponentFactory.inlinePlaybackPolicy(),
                    (ProfileRepository) this.componentImpl.profileRepositoryProvider.get(),
                    this.componentImpl.networkMonitor(),
                    (SyncManager) this.componentImpl.syncManagerProvider.get(),
                    this.componentImpl.offlineRepository(),
                    (BrandingRepository) this.componentImpl.brandingRepositoryProvider.get(),
                    (DeepLinkHandler) this.componentImpl.deepLinkHandlerProvider.get(),
                    this.componentImpl.upgradePlanRepository(),
                    new DownloadRepository2(this.componentImpl.pageFeedRepository(), (byte) 29),
                    (MyListRepository) this.componentImpl.myListRepositoryProvider.get(),
                    (ProfileSwitcher) this.componentImpl.profileSwitcherProvider.get(),
                    new SessionPolicy(new DownloadRepository2(this.componentImpl.guestSessionRepository(), (byte) 25), (byte) 11),
                    (CastManager) this.componentImpl.castManagerProvider.get(),
                    this.componentImpl.coroutineScope(),
                    (NotificationRepository) this.componentImpl.notificationRepositoryProvider.get(),
                    this.componentImpl.webViewConfig(),
                    (ProfileSession) this.componentImpl.profileSessionProvider.get(),
                    (ProfileAvatarRepository) this.componentImpl.profileAvatarRepositoryProvider.get(),
                    new CollectionMapper((byte) 22),
                    ConfigHelper.retryPolicy(),
                    ConfigHelper.retryScheduler(),
                    this.componentImpl.navigationSuspendingAction(),
                    ConfigHelper.adBreakMapper()
                );
            }
            // Passes six arguments, all from componentImpl. tileConfigProvider() closes the list,
            // as it does for id 79.
            case 55 : {
                return new ChannelViewModel(
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.componentImpl.channelMapper(),
                    (ConfigRepository) this.componentImpl.configRepositoryProvider.get(),
                    (ErrorReporter) this.componentImpl.errorReporterProvider.get(),
                    this.componentImpl.labelFormatter(),
                    this.componentImpl.tileConfigProvider()
                );
            }
            // Passes three arguments. filterMapper() is a component method, placed between the
            // feature-flag lookup and the dispatcher lookup.
            case 56 : {
                return new CollectionViewModel(
                    (FeatureFlagRepository) this.componentImpl.featureFlagRepositoryProvider.get(),
                    this.componentImpl.filterMapper(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get()
                );
            }
            // Passes three provider lookups, cast in order to DispatcherProvider, GenreRepository
            // and FeatureFlagRepository.
            case 57 : {
                return new GenreViewModel(
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    (GenreRepository) this.componentImpl.genreRepositoryProvider.get(),
                    (FeatureFlagRepository) this.componentImpl.featureFlagRepositoryProvider.get()
                );
            }
            // reminderRepositoryProvider and liveEventRepositoryProvider are read from moduleImpl,
            // the same providers used by id 36. The other fourteen arguments come from
            // componentImpl.
            case 58 : {
                return new PlayerHubViewModel(
                    this.componentImpl.accountRepository(),
                    (ScreenTracker) this.componentImpl.screenTrackerProvider.get(),
                    this.moduleImpl.navigationRouter(),
                    this.componentImpl.hubFilterMapper(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    (ReminderRepository) this.moduleImpl.reminderRepositoryProvider.get(),
                    (AppRatingManager) this.componentImpl.appRatingManagerProvider.get(),
                    (ReviewPromptManager) this.componentImpl.reviewPromptManagerProvider.get(),
                    this.componentImpl.coroutineScope(),
                    (ConfigRepository) this.componentImpl.configRepositoryProvider.get(),
                    (ErrorReporter) this.componentImpl.errorReporterProvider.get(),
                    this.componentImpl.imageUrlFactory(),
                    (LiveEventRepository) this.moduleImpl.liveEventRepositoryProvider.get(),
                    this.componentImpl.subtitleRepository(),
                    this.componentImpl.planRepository(),
                    this.componentImpl.reactiveAdapter()
                );
            }
            // ProfileNameChecker wraps a new ProfileNameValidator(2). FieldValidator(13),
            // ProfileImageUploader(videoSource(), 26) and ProfileColorPalette(7) close this list
            // and id 63's, in the same order. profileFlowStateProvider, profileEditStateProvider
            // and profileAvatarPickerProvider are moduleImpl providers.
            case 59 : {
                return new ProfileEditorViewModel(
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    (ConfigRepository) this.componentImpl.configRepositoryProvider.get(),
                    this.componentImpl.mainScope(),
                    (ProfileFlowState) this.moduleImpl.profileFlowStateProvider.get(),
                    this.componentImpl.analyticsTracker(),
                    (ProfileEventBus) this.componentImpl.profileEventBusProvider.get(),
                    (ProfileNavigator) this.componentImpl.profileNavigatorProvider.get(),
                    (ProfileEditState) this.moduleImpl.profileEditStateProvider.get(),
                    this.componentImpl.networkMonitor(),
                    this.componentImpl.coroutineScope(),
                    this.moduleImpl.hostArguments,
                    this.moduleImpl.profilePlanRepository(),
                    this.moduleImpl.profileFetchHelper(),
                    new ProfileNameChecker(new ProfileNameValidator((byte) 2)),
                    ScreenFactory.kidsModePolicy(),
                    (ProfileAvatarPicker) this.moduleImpl.profileAvatarPickerProvider.get(),
                    new FieldValidator((byte) 13),
                    new ProfileImageUploader(this.componentImpl.videoSource(), (byte) 26),
                    new ProfileColorPalette((byte) 7)
                );
            }
            // Creates a PageRouteToUriMapper per call and passes it to the static helper. Neither
            // stored field is touched.
            case 60 : {
                return ScreenFactory.provideRouteMapper(
                    new PageRouteToUriMapper()
                );
            }
            // Returns the result of a parameterless static ScreenFactory call. No instance state
            // is read.
            case 61 : {
                return ScreenFactory.provideProfileDefaults();
            }
            // Like id 61, this reads no fields and only forwards a static ScreenFactory result.
            case 62 : {
                return ScreenFactory.provideProfileLimits();
            }
            // Passes twenty-five arguments. It repeats the ProfileNameChecker, FieldValidator,
            // ProfileImageUploader and ProfileColorPalette construction seen in id 59.
            // profileKidsModePolicy(), profileCollectionMapper() and kidsContentPolicy() are
            // static ScreenFactory calls.
            case 63 : {
                return new ProfileSetupViewModel(
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.componentImpl.profileManager(),
                    new ProfileNameChecker(new ProfileNameValidator((byte) 2)),
                    (ConfigRepository) this.componentImpl.configRepositoryProvider.get(),
                    (ParentalControls) this.componentImpl.parentalControlsProvider.get(),
                    this.componentImpl.mainScope(),
                    (ProfileFlowState) this.moduleImpl.profileFlowStateProvider.get(),
                    (ProfileSetupState) this.moduleImpl.profileSetupStateProvider.get(),
                    this.componentImpl.coroutineScope(),
                    this.componentImpl.profileLimitChecker(),
                    (ProfileEventBus) this.componentImpl.profileEventBusProvider.get(),
                    ScreenFactory.profileKidsModePolicy(),
                    this.componentImpl.networkMonitor(),
                    (ProfileAvatarPicker) this.moduleImpl.profileAvatarPickerProvider.get(),
                    (ProfileAvatarRepository) this.componentImpl.profileAvatarRepositoryProvider.get(),
                    (ProfileSetupTracker) this.moduleImpl.profileSetupTrackerProvider.get(),
                    ScreenFactory.profileCollectionMapper(),
                    this.moduleImpl.profileSetupArguments(),
                    (DownloadManager) this.componentImpl.downloadManagerProvider.get(),
                    (ProfileSession) this.componentImpl.profileSessionProvider.get(),
                    (ProfileStore) this.componentImpl.profileStoreProvider.get(),
                    ScreenFactory.kidsContentPolicy(),
                    new FieldValidator((byte) 13),
                    new ProfileImageUploader(this.componentImpl.videoSource(), (byte) 26),
                    new ProfileColorPalette((byte) 7)
                );
            }
            // A parameterless static call; no field of this instance is used.
            case 64 : {
                return ScreenFactory.provideProfileConfig();
            }
            // Builds ObservableBase, FeatureEntry and ContentMapper5 with the same inputs as id
            // 38, but in a different order. profileFlowStateProvider and
            // profileAvatarPickerProvider come from moduleImpl.
            case 65 : {
                return ScreenFactory.provideProfileFormViewModel(
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    (ConfigRepository) this.componentImpl.configRepositoryProvider.get(),
                    this.componentImpl.coroutineScope(),
                    (ProfileFlowState) this.moduleImpl.profileFlowStateProvider.get(),
                    this.componentImpl.networkMonitor(),
                    (ProfileAvatarPicker) this.moduleImpl.profileAvatarPickerProvider.get(),
                    new ObservableBase(this.componentImpl.remoteConfigSource()),
                    new FeatureEntry(this.componentImpl.featureFlagClient(), (FeatureFlagSource) this.componentImpl.featureFlagSourceProvider.get()),
                    new ContentMapper5(this.componentImpl.metadataRepository(), (byte) 18)
                );
            }
            // purchaseArguments() and purchaseResources() come from moduleImpl. MappingSource(2)
            // is created per call, and purchaseErrorMapper() is static on ScreenFactory.
            case 66 : {
                return new PurchaseViewModel(
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.moduleImpl.purchaseArguments(),
                    this.componentImpl.coroutineScope(),
                    new MappingSource((byte) 2),
                    this.moduleImpl.purchaseResources(),
                    this.componentImpl.planRepository(),
                    this.componentImpl.createStateSource(),
                    ScreenFactory.purchaseErrorMapper(),
                    this.moduleImpl.analyticsMapper(),
                    this.componentImpl.typedHandler(),
                    this.componentImpl.appResources()
                );
            }
            // Passes eleven arguments. profileFlowStateProvider from moduleImpl sits in eighth
            // position, between the ProfileSession lookup and profileDeepLinkParser().
            case 67 : {
                return new ProfileSelectionViewModel(
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.componentImpl.mainScope(),
                    (SubscriptionStateHolder) this.componentImpl.subscriptionStateHolderProvider.get(),
                    (ProfileNavigator) this.componentImpl.profileNavigatorProvider.get(),
                    (ProfileAvatarRepository) this.componentImpl.profileAvatarRepositoryProvider.get(),
                    this.componentImpl.profileSelectionManager(),
                    (ProfileSession) this.componentImpl.profileSessionProvider.get(),
                    (ProfileFlowState) this.moduleImpl.profileFlowStateProvider.get(),
                    this.componentImpl.profileDeepLinkParser(),
                    this.componentImpl.coroutineScope(),
                    (DownloadManager) this.componentImpl.downloadManagerProvider.get()
                );
            }
            // Passes nine arguments, all from componentImpl, ending with ratingDateFormatter().
            case 68 : {
                return new RatingViewModel(
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.componentImpl.ratingItemsSink(),
                    (ConfigRepository) this.componentImpl.configRepositoryProvider.get(),
                    (ErrorReporter) this.componentImpl.errorReporterProvider.get(),
                    this.componentImpl.networkMonitor(),
                    this.componentImpl.audioAttributesBuilder(),
                    (EntitlementChecker) this.componentImpl.entitlementCheckerProvider.get(),
                    this.componentImpl.reactiveAdapter(),
                    this.componentImpl.ratingDateFormatter()
                );
            }
            // onboardingMetadataRepository() and analyticsMapper() are the moduleImpl inputs, in
            // sixth and eighth position.
            case 69 : {
                return new OnboardingPresenter(
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.componentImpl.onboardingRepository(),
                    (ConfigRepository) this.componentImpl.configRepositoryProvider.get(),
                    (UserRepository) this.componentImpl.userRepositoryProvider.get(),
                    (FeatureFlagRepository) this.componentImpl.featureFlagRepositoryProvider.get(),
                    this.moduleImpl.onboardingMetadataRepository(),
                    this.componentImpl.coroutineScope(),
                    this.moduleImpl.analyticsMapper()
                );
            }
            // Passes three arguments from componentImpl: the dispatcher, scheduleApiClient() and
            // scheduleRepository().
            case 70 : {
                return new ScheduleViewModel(
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.componentImpl.scheduleApiClient(),
                    this.componentImpl.scheduleRepository()
                );
            }
            // Passes twenty-eight arguments. searchValueMapper() and timeZoneResolver() are both
            // built from the same componentImpl.timeSource field. searchStateHolderProvider,
            // searchEventEmitter() and analyticsMapper() are the moduleImpl inputs.
            case 71 : {
                return new SearchResultsViewModel(
                    (SearchStateHolder) this.moduleImpl.searchStateHolderProvider.get(),
                    (ConfigRepository) this.componentImpl.configRepositoryProvider.get(),
                    this.componentImpl.sessionLoader(),
                    this.componentImpl.languagePreferences(),
                    (ProfileRepository) this.componentImpl.profileRepositoryProvider.get(),
                    (FeatureFlagRepository) this.componentImpl.featureFlagRepositoryProvider.get(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    (UserRepository) this.componentImpl.userRepositoryProvider.get(),
                    this.componentImpl.networkMonitor(),
                    this.componentImpl.playerStateSource(),
                    this.moduleImpl.searchEventEmitter(),
                    (ClockProvider) this.componentImpl.clockProvider.get(),
                    (EntitlementChecker) this.componentImpl.entitlementCheckerProvider.get(),
                    this.componentImpl.searchSuggestionMapper(),
                    this.componentImpl.searchPreferencesStore(),
                    RouteHelper.searchValueMapper(this.componentImpl.timeSource),
                    RouteHelper.timeZoneResolver(this.componentImpl.timeSource),
                    (SearchQueryStore) this.componentImpl.searchQueryStoreProvider.get(),
                    (SearchFiltersStore) this.componentImpl.searchFiltersStoreProvider.get(),
                    (AgeRatingRepository) this.componentImpl.ageRatingRepositoryProvider.get(),
                    this.componentImpl.reactiveAdapter(),
                    (PinValidator) this.componentImpl.pinValidatorProvider.get(),
                    (PinRepository) this.componentImpl.pinRepositoryProvider.get(),
                    (PinStateHolder) this.componentImpl.pinStateHolderProvider.get(),
                    this.componentImpl.loginFlowMapper(),
                    this.moduleImpl.analyticsMapper(),
                    (SearchResultCache) this.componentImpl.searchResultCacheProvider.get(),
                    (DownloadManager) this.componentImpl.downloadManagerProvider.get()
                );
            }
            // Reads moduleImpl.scheduleArguments twice: once as the first argument and once for
            // scheduleDefaults(). MappingDispatcher is built from ModelMapper(24) and
            // MultiMapper(8), exactly as in id 97. scheduleRepositoryProvider, scheduleFilter()
            // and scheduleTracker() also come from moduleImpl.
            case 72 : {
                return RouteHelper.provideScheduleViewModel(
                    this.moduleImpl.scheduleArguments,
                    new MappingDispatcher(
                            new ModelMapper(
                                    (byte) 24
                            ),
                            new MultiMapper(
                                    (byte) 8
                            )
                    ),
                    (ScheduleRepository) this.moduleImpl.scheduleRepositoryProvider.get(),
                    this.moduleImpl.scheduleFilter(),
                    RouteHelper.scheduleDefaults(
                            this.moduleImpl.scheduleArguments
                    ),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.moduleImpl.scheduleTracker()
                );
            }
            // Uses only moduleImpl.scheduleArguments, passed directly and through
            // scheduleFilterDefaults(). A null moduleImpl fails here with NullPointerException,
            // while componentImpl is never read.
            case 73 : {
                return RouteHelper.provideScheduleFilterViewModel(
                    this.moduleImpl.scheduleArguments,
                    RouteHelper.scheduleFilterDefaults(
                            this.moduleImpl.scheduleArguments
                    )
                );
            }
            // Calls resourceProvider() four times, for DownloadActionRunner, ItemMapper (tag 1),
            // ItemMapper3 and Mapper2 (tag 8). The inline-video use case is built inline from
            // contentFeatureFlagRepository() and passed last.
            case 74 : {
                return new ShowcaseViewModel(
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.componentImpl.showcaseRepository(),
                    this.componentImpl.imageLoader(),
                    new DownloadActionRunner(this.componentImpl.resourceProvider()),
                    this.componentImpl.dateFormatter(),
                    new ItemMapper(this.componentImpl.resourceProvider(), (byte) 1),
                    new ItemMapper3(this.componentImpl.resourceProvider()),
                    new Mapper2(this.componentImpl.resourceProvider(), (byte) 8),
                    (ConfigRepository) this.componentImpl.configRepositoryProvider.get(),
                    this.componentImpl.tileConfigProvider(),
                    this.componentImpl.networkMonitor(),
                    CmsContentDomainModule_ProvideIsInlineVideoEnabledUseCaseFactory.provideIsInlineVideoEnabledUseCase(this.componentImpl.contentFeatureFlagRepository())
                );
            }
            // Shares every argument with id 76 except the fourth, which here is
            // sportsEventRepository(). Both branches end with TaggedHolder2 built from
            // sportsMetadataRepository() with tag 26.
            case 75 : {
                return new SportsEventViewModel(
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.componentImpl.detailsDateFormatter(),
                    this.componentImpl.networkMonitor(),
                    this.componentImpl.sportsEventRepository(),
                    (SportsDataRepository) this.componentImpl.sportsDataRepositoryProvider.get(),
                    (SportsPreferences) this.componentImpl.sportsPreferencesProvider.get(),
                    new TaggedHolder2(this.componentImpl.sportsMetadataRepository(), (byte) 26)
                );
            }
            // Identical in shape to id 75, but passes sportsTileMapper() in fourth position and
            // constructs SportsScheduleViewModel.
            case 76 : {
                return new SportsScheduleViewModel(
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.componentImpl.detailsDateFormatter(),
                    this.componentImpl.networkMonitor(),
                    this.componentImpl.sportsTileMapper(),
                    (SportsDataRepository) this.componentImpl.sportsDataRepositoryProvider.get(),
                    (SportsPreferences) this.componentImpl.sportsPreferencesProvider.get(),
                    new TaggedHolder2(this.componentImpl.sportsMetadataRepository(), (byte) 26)
                );
            }
            // hostArguments from moduleImpl is passed last. pageSessionPolicy() just before it is
            // the same component method used in ids 30 and 54.
            case 77 : {
                return new StandingsViewModel(
                    this.componentImpl.standingsRepository(),
                    (ConfigRepository) this.componentImpl.configRepositoryProvider.get(),
                    this.componentImpl.loadPageUseCase(),
                    this.componentImpl.coroutineScope(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    (FeatureFlagRepository) this.componentImpl.featureFlagRepositoryProvider.get(),
                    this.componentImpl.mainScope(),
                    (MyListRepository) this.componentImpl.myListRepositoryProvider.get(),
                    this.componentImpl.pageSessionPolicy(),
                    this.moduleImpl.hostArguments
                );
            }
            // Passes fifty-four arguments. ServiceHelper3(6) is constructed three separate times:
            // inside FieldValidator (tag 25), inside ValueMapper4 (tag 25), and on its own, giving
            // three distinct instances. The mappingDispatcher field feeds both streamArguments()
            // and streamTabMapper(). PageMapper3 wraps deviceIdProvider(), as in id 95.
            case 78 : {
                return new StreamPageViewModel(
                    (StreamStateHolder) this.componentImpl.streamStateHolderProvider.get(),
                    (StreamRepository) this.componentImpl.streamRepositoryProvider.get(),
                    this.componentImpl.loadPageUseCase(),
                    this.componentImpl.getQuickCatchupEnabledUseCase(),
                    (ProfileRepository) this.componentImpl.profileRepositoryProvider.get(),
                    this.componentImpl.streamMapper(),
                    (ConfigRepository) this.componentImpl.configRepositoryProvider.get(),
                    this.componentImpl.mainScope(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    (StreamAnalytics) this.componentImpl.streamAnalyticsProvider.get(),
                    PageFactoryHelper.streamArguments(this.componentImpl.mappingDispatcher),
                    this.componentImpl.streamHandler(),
                    (ImagePrefetcher) this.componentImpl.imagePrefetcherProvider.get(),
                    new FieldValidator(new ServiceHelper3((byte) 6), (byte) 25),
                    new ValueMapper4(new ServiceHelper3((byte) 6), (byte) 25),
                    new ServiceHelper3((byte) 6),
                    this.componentImpl.networkMonitor(),
                    (LiveChatRepository) this.componentImpl.liveChatRepositoryProvider.get(),
                    (DeviceStorage) this.componentImpl.deviceStorageProvider.get(),
                    this.componentImpl.deviceHolder(),
                    new PageMapper3(this.componentImpl.deviceIdProvider()),
                    this.componentImpl.createStateSource(),
                    (MyListRepository) this.componentImpl.myListRepositoryProvider.get(),
                    this.componentImpl.languagePreferences(),
                    (StreamStateStore) this.componentImpl.streamStateStoreProvider.get(),
                    (ScoreboardRepository) this.componentImpl.scoreboardRepositoryProvider.get(),
                    (StreamOverlayRepository) this.componentImpl.streamOverlayRepositoryProvider.get(),
                    (ChromecastManager) this.componentImpl.chromecastManagerProvider.get(),
                    this.componentImpl.isBrandedDiscoveryOnUseCase(),
                    (SponsorRepository) this.componentImpl.sponsorRepositoryProvider.get(),
                    this.componentImpl.brandingMapper(),
                    this.moduleImpl.navigationRouter(),
                    (RecommendationRepository) this.componentImpl.recommendationRepositoryProvider.get(),
                    (DownloadRepository) this.componentImpl.downloadRepositoryProvider.get(),
                    (ReactionRepository) this.componentImpl.reactionRepositoryProvider.get(),
                    this.componentImpl.streamEpisodeMapper(),
                    this.componentImpl.contentRatingMapper(),
                    (MultiViewRepository) this.componentImpl.multiViewRepositoryProvider.get(),
                    (SportsDataRepository) this.componentImpl.sportsDataRepositoryProvider.get(),
                    new ViewModelHelper2(this.componentImpl.remoteConfigSource(), (byte) 2),
                    PageFactoryHelper.streamTabMapper(this.componentImpl.mappingDispatcher),
                    (StreamPlaylistRepository) this.componentImpl.streamPlaylistRepositoryProvider.get(),
                    (ScreenTracker) this.componentImpl.screenTrackerProvider.get(),
                    (TimelineRepository) this.componentImpl.timelineRepositoryProvider.get(),
                    (TimelineMapper) this.componentImpl.timelineMapperProvider.get(),
                    this.componentImpl.streamHeaderMapper(),
                    (PlayerSessionStore) this.componentImpl.playerSessionStoreProvider.get(),
                    (PlaybackRepository) this.componentImpl.playbackRepositoryProvider.get(),
                    (HighlightsRepository) this.componentImpl.highlightsRepositoryProvider.get(),
                    (StatsRepository) this.componentImpl.statsRepositoryProvider.get(),
                    this.componentImpl.statsMapper(),
                    new SuspendingAction(new TaggedDelegate(this.componentImpl.shortsEventEmitter(), (byte) 18), (byte) 22),
                    new ValueMapper((byte) 3),
                    (CrashReporter) this.componentImpl.crashReporterProvider.get()
                );
            }
            // PriceMapper wraps the CurrencyFormatter lookup. errorReactiveAdapter() and
            // subscriptionSessionPolicy() are component methods that no other branch uses.
            case 79 : {
                return new SubscriptionViewModel(
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.componentImpl.subscriptionPlanRepository(),
                    (ConfigRepository) this.componentImpl.configRepositoryProvider.get(),
                    this.componentImpl.networkMonitor(),
                    this.componentImpl.errorMapper(),
                    new PriceMapper((CurrencyFormatter) this.componentImpl.currencyFormatterProvider.get()),
                    (ErrorReporter) this.componentImpl.errorReporterProvider.get(),
                    this.componentImpl.labelFormatter(),
                    (DeviceStorage) this.componentImpl.deviceStorageProvider.get(),
                    this.componentImpl.loadPageSectionUseCase(),
                    this.componentImpl.errorReactiveAdapter(),
                    (DeepLinkHandler) this.componentImpl.deepLinkHandlerProvider.get(),
                    this.componentImpl.subscriptionSessionPolicy(),
                    this.componentImpl.languagePreferences(),
                    this.componentImpl.tileConfigProvider()
                );
            }
            // tvGuideSavedState() and tvGuideArguments() come from moduleImpl. tvGuideHelper() is
            // built from the serviceConfig field of componentImpl.
            case 80 : {
                return new TvGuideViewModel(
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.moduleImpl.tvGuideSavedState(),
                    this.moduleImpl.tvGuideArguments(),
                    this.componentImpl.coroutineScope(),
                    this.componentImpl.tvGuideHolder(),
                    this.componentImpl.intentFactory(),
                    PageFactoryHelper.tvGuideHelper(
                            this.componentImpl.serviceConfig
                    ),
                    (TvGuideRepository) this.componentImpl.tvGuideRepositoryProvider.get(),
                    (ProfileRepository) this.componentImpl.profileRepositoryProvider.get(),
                    this.componentImpl.imageUrlFactory(),
                    this.componentImpl.timeFormatter(),
                    (DownloadManager) this.componentImpl.downloadManagerProvider.get()
                );
            }
            // Passes six arguments. Both coroutineScope() and mainScope() are included, in fourth
            // and fifth position.
            case 81 : {
                return new UpgradeViewModel(
                    (UserRepository) this.componentImpl.userRepositoryProvider.get(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    (DrmLicenseManager) this.componentImpl.drmLicenseManagerProvider.get(),
                    this.componentImpl.coroutineScope(),
                    this.componentImpl.mainScope(),
                    (ConfigRepository) this.componentImpl.configRepositoryProvider.get()
                );
            }
            // Passes eight arguments from componentImpl, with listUrlBuilder() second and
            // networkMonitor() last.
            case 82 : {
                return new UserListViewModel(
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.componentImpl.listUrlBuilder(),
                    (UserListRepository) this.componentImpl.userListRepositoryProvider.get(),
                    (PinRepository) this.componentImpl.pinRepositoryProvider.get(),
                    (ProfileEventBus) this.componentImpl.profileEventBusProvider.get(),
                    this.componentImpl.coroutineScope(),
                    this.componentImpl.languagePreferences(),
                    this.componentImpl.networkMonitor()
                );
            }
            // The small-tiles use case and the release-banners use case close the list in that
            // order. The latter is built inline from contentFeatureFlagRepository(), as in ids 7,
            // 8 and 14.
            case 83 : {
                return new VideoListViewModel(
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.componentImpl.purchaseLabelFormatter(),
                    (UserRepository) this.componentImpl.userRepositoryProvider.get(),
                    this.componentImpl.videoCatalogService(),
                    (VideoListRepository) this.componentImpl.videoListRepositoryProvider.get(),
                    (FeatureFlagRepository) this.componentImpl.featureFlagRepositoryProvider.get(),
                    this.componentImpl.networkMonitor(),
                    this.componentImpl.languagePreferences(),
                    this.componentImpl.getSmallTilesFeatureFlagUseCase(),
                    CmsContentDomainModule_ProvidesGetReleaseBannersFeatureFlagUseCaseFactory.providesGetReleaseBannersFeatureFlagUseCase(this.componentImpl.contentFeatureFlagRepository())
                );
            }
            // videoListStateHolderProvider is read from moduleImpl. The other four arguments come
            // from componentImpl.
            case 84 : {
                return PageFactoryHelper.provideVideoListViewModel(
                    (VideoListStateHolder) this.moduleImpl.videoListStateHolderProvider.get(),
                    (ConfigRepository) this.componentImpl.configRepositoryProvider.get(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    (ErrorReporter) this.componentImpl.errorReporterProvider.get(),
                    this.componentImpl.labelFormatter()
                );
            }
            // A parameterless static PageFactoryHelper call; nothing from this instance is read.
            case 85 : {
                return PageFactoryHelper.provideVideoListConfig();
            }
            // Passes five arguments: two provider lookups, two component methods, and the
            // dispatcher last.
            case 86 : {
                return new WatchHistoryViewModel(
                    (WatchProgressRepository) this.componentImpl.watchProgressRepositoryProvider.get(),
                    (WatchlistRepository) this.componentImpl.watchlistRepositoryProvider.get(),
                    this.componentImpl.watchProgressHandler(),
                    this.componentImpl.watchHistoryRatingMapper(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get()
                );
            }
            // Passes twenty-eight arguments. searchSubscriptionPlans(), searchArguments(),
            // searchAuthRepository() and navigationRouter() come from moduleImpl.
            // RequestLoader(remoteConfigSource(), 1) matches id 2. searchDebouncer() and
            // searchResultMapper() are static ComponentHelper calls.
            case 87 : {
                return new SearchViewModel(
                    this.componentImpl.coroutineScope(),
                    this.moduleImpl.searchSubscriptionPlans(),
                    this.moduleImpl.searchArguments(),
                    this.moduleImpl.searchAuthRepository(),
                    this.componentImpl.loadPageUseCase(),
                    this.componentImpl.searchUseCase(),
                    this.componentImpl.searchSource(),
                    this.moduleImpl.navigationRouter(),
                    (ScreenTracker) this.componentImpl.screenTrackerProvider.get(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.componentImpl.playbackStateRepository(),
                    this.componentImpl.networkMonitor(),
                    (ErrorReporter) this.componentImpl.errorReporterProvider.get(),
                    ComponentHelper.searchDebouncer(),
                    (FeatureFlagRepository) this.componentImpl.featureFlagRepositoryProvider.get(),
                    this.componentImpl.labelFormatter(),
                    this.componentImpl.onboardingTooltipManager(),
                    (BrandingRepository) this.componentImpl.brandingRepositoryProvider.get(),
                    this.componentImpl.tooltipManager(),
                    this.componentImpl.getConversationalSearchRouteUseCase(),
                    (ConfigRepository) this.componentImpl.configRepositoryProvider.get(),
                    this.componentImpl.collectionPathMapper(),
                    (DownloadManager) this.componentImpl.downloadManagerProvider.get(),
                    this.componentImpl.searchTracker(),
                    (ProfileEventBus) this.componentImpl.profileEventBusProvider.get(),
                    new RequestLoader(this.componentImpl.remoteConfigSource(), (byte) 1),
                    this.componentImpl.searchRequestLoader(),
                    ComponentHelper.searchResultMapper()
                );
            }
            // Creates a SettingsStateMachine per call. savedState() from moduleImpl is the eighth
            // of nine arguments.
            case 88 : {
                return new SettingsViewModel(
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.componentImpl.settingsAuthRepository(),
                    (SessionRepository) this.componentImpl.sessionRepositoryProvider.get(),
                    new SettingsStateMachine(),
                    (ProfileNavigator) this.componentImpl.profileNavigatorProvider.get(),
                    this.componentImpl.networkMonitor(),
                    (ProfileSession) this.componentImpl.profileSessionProvider.get(),
                    this.moduleImpl.savedState(),
                    (ScreenTracker) this.componentImpl.screenTrackerProvider.get()
                );
            }
            // signInStateHolderProvider comes from moduleImpl. appResources() is the same
            // component method passed last by id 66.
            case 89 : {
                return new SignInViewModel(
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    (SignInStateHolder) this.moduleImpl.signInStateHolderProvider.get(),
                    this.componentImpl.typedHandler(),
                    (CredentialsManager) this.componentImpl.credentialsManagerProvider.get(),
                    this.componentImpl.appResources()
                );
            }
            // Passes only the dispatcher lookup to the static helper.
            case 90 : {
                return ComponentHelper.provideSignOutViewModel(
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get()
                );
            }
            // splashArguments() from moduleImpl comes first, and the UserPreferencesRepository
            // lookup comes last.
            case 91 : {
                return new SplashViewModel(
                    this.moduleImpl.splashArguments(),
                    this.componentImpl.networkMonitor(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    (UserPreferencesRepository) this.componentImpl.userPreferencesRepositoryProvider.get()
                );
            }
            // Passes six component-derived arguments. supportTracker() closes the list.
            case 92 : {
                return new SupportViewModel(
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    (SubscriptionStateHolder) this.componentImpl.subscriptionStateHolderProvider.get(),
                    (AppLinksConfig) this.componentImpl.appLinksConfigProvider.get(),
                    this.componentImpl.createStateSource(),
                    this.componentImpl.eventEmitter(),
                    this.componentImpl.supportTracker()
                );
            }
            // Passes a single argument, termsRepository(), so this branch depends on one component
            // method only.
            case 93 : {
                return new TermsViewModel(
                    this.componentImpl.termsRepository()
                );
            }
            // ContentCoordinator4 wraps dateTextFormatter() with tag 12. DownloadRepository2 is
            // built from downloadStrings() with tag 21, as in id 45. trailerMappingSource() is
            // static on SessionHelper.
            case 94 : {
                return new TrailerViewModel(
                    this.moduleImpl.trailerArguments(),
                    (DownloadsStateHolder) this.componentImpl.downloadsStateHolderProvider.get(),
                    (ConfigRepository) this.componentImpl.configRepositoryProvider.get(),
                    (DownloadQuotaManager) this.componentImpl.downloadQuotaManagerProvider.get(),
                    this.componentImpl.errorMapper(),
                    this.componentImpl.trailerFetchHelper(),
                    new ContentCoordinator4(this.componentImpl.dateTextFormatter(), (byte) 12),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.componentImpl.planRepository(),
                    this.componentImpl.downloadDateFormatter(),
                    (ErrorReporter) this.componentImpl.errorReporterProvider.get(),
                    this.componentImpl.networkMonitor(),
                    new DownloadRepository2(this.componentImpl.downloadStrings(), (byte) 21),
                    this.componentImpl.languagePreferences(),
                    SessionHelper.trailerMappingSource(),
                    (CrashReporter) this.componentImpl.crashReporterProvider.get()
                );
            }
            // trendingTracker() from moduleImpl comes first. PageMapper3 wraps deviceIdProvider(),
            // as in id 78.
            case 95 : {
                return new TrendingViewModel(
                    this.moduleImpl.trendingTracker(),
                    new PageMapper3(this.componentImpl.deviceIdProvider()),
                    (DeviceStorage) this.componentImpl.deviceStorageProvider.get(),
                    (ProfileEventBus) this.componentImpl.profileEventBusProvider.get(),
                    this.componentImpl.coroutineScope(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.componentImpl.trendingPageMapper(),
                    this.componentImpl.typedHandler()
                );
            }
            // playerStateHolderProvider comes from moduleImpl. analyticsMapper(), also from
            // moduleImpl, sits sixteenth of eighteen arguments.
            case 96 : {
                return new VideoPlayerViewModel(
                    (PlayerStateHolder) this.moduleImpl.playerStateHolderProvider.get(),
                    this.componentImpl.mainScope(),
                    (ConfigRepository) this.componentImpl.configRepositoryProvider.get(),
                    this.componentImpl.playerControlsMapper(),
                    (AgeRatingRepository) this.componentImpl.ageRatingRepositoryProvider.get(),
                    this.componentImpl.playerErrorMapper(),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    this.componentImpl.playbackStateRepository(),
                    this.componentImpl.networkMonitor(),
                    this.componentImpl.languagePreferences(),
                    this.componentImpl.playerStateSource(),
                    (EntitlementChecker) this.componentImpl.entitlementCheckerProvider.get(),
                    (BrandRepository) this.componentImpl.brandRepositoryProvider.get(),
                    this.componentImpl.playerOverlayMapper(),
                    this.componentImpl.coroutineScope(),
                    this.moduleImpl.analyticsMapper(),
                    (TimerFactory) this.componentImpl.timerFactoryProvider.get(),
                    (FeatureFlagRepository) this.componentImpl.featureFlagRepositoryProvider.get()
                );
            }
            // Builds MappingDispatcher(ModelMapper(24), MultiMapper(8)) as in id 72, and a
            // separate MultiMapper(5). Its defaults, filters, formatter and sorter are four static
            // MultiPurposeHelper calls.
            case 97 : {
                return MultiPurposeHelper.provideScheduleViewModel(
                    new MappingDispatcher(
                            new ModelMapper(
                                    (byte) 24
                            ),
                            new MultiMapper(
                                    (byte) 8
                            )
                    ),
                    this.componentImpl.scheduleSource(),
                    new MultiMapper(
                            (byte) 5
                    ),
                    (DispatcherProvider) this.componentImpl.dispatcherProvider.get(),
                    MultiPurposeHelper.scheduleDefaults(),
                    MultiPurposeHelper.scheduleFilters(),
                    MultiPurposeHelper.scheduleFormatter(),
                    MultiPurposeHelper.scheduleSorter()
                );
            }
            // Reached for any byte other than 0 to 97. The boxed byte becomes the error message,
            // so an int of 200 passed to the constructor reports -56. AssertionError is an Error,
            // so callers catching only Exception will not intercept it.
            default : throw new AssertionError(switchId);
        }
    }
}

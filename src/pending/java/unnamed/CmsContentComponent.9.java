package unnamed;
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_BindCmsContentApiFactory;
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_ProvideThrowableMapperFactory;

/**
 * Dependency graph component: builds the screen factories together with the mappers they depend on.
 */
public final class CmsContentComponent extends BaseComponent2 {
    public final PageMapper pageMapper;
    public final ItemTransformer itemTransformer;
    public final StateReducer stateReducer;
    public final SectionMapper sectionMapper;
    public final RouteResolver routeResolver;
    public final ProfileMapper profileMapper;
    public final LabelFormatter labelFormatter;
    /**
     * Factory methods call get() on these providers each time they run, so every call picks up
     * whatever the provider returns at that moment.
     */
    public final InstanceProvider coroutineDispatchersProvider;
    public final InstanceProvider networkStatusMonitorProvider;
    public final InstanceProvider searchRepositoryProvider;
    public final InstanceProvider appContextProvider;
    public final InstanceProvider deepLinkRouterProvider;
    public final InstanceProvider apiExecutorProvider;
    public final InstanceProvider applicationScopeProvider;
    public final InstanceProvider httpClientProvider;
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
    public final InstanceProvider featureTogglesProvider;
    public final InstanceProvider userAgentProvider;
    public final InstanceProvider deviceInfoProvider;
    public final InstanceProvider appVersionProvider;
    public final InstanceProvider connectivityProvider;
    public final InstanceProvider authTokenProvider;
    public final InstanceProvider sessionManagerProvider;
    public final SwitchingProvider homeScreenProvider;
    public final InstanceProvider playbackPositionProvider;
    public final InstanceProvider localeSourceProvider;
    public final InstanceProvider downloadManagerProvider;
    public final SwitchingProvider searchScreenProvider;
    public final SwitchingProvider settingsScreenProvider;
    public final InstanceProvider notificationManagerProvider;
    public final SwitchingProvider playerScreenProvider;
    public final InstanceProvider workManagerProvider;
    public final SwitchingProvider downloadsScreenProvider;
    public final InstanceProvider castContextProvider;
    public final SwitchingProvider watchlistScreenProvider;
    public final SwitchingProvider accountScreenProvider;
    public final InstanceProvider consentManagerProvider;
    public final InstanceProvider purchaseClientProvider;
    public final InstanceProvider experimentClientProvider;
    public final InstanceProvider adsClientProvider;
    public final InstanceProvider watchHistoryProvider;
    public final InstanceProvider favoritesStoreProvider;
    public final SwitchingProvider profileScreenProvider;
    public final InstanceProvider searchHistoryProvider;
    public final InstanceProvider playerPoolProvider;
    public final InstanceProvider subtitleSettingsProvider;
    /**
     * Unlike the provider fields above, these fields are not final and may be assigned after
     * construction. Any factory method that calls get() on one of them, such as
     * authViewModelFactory, throws NullPointerException if the field is still null.
     */
    public InstanceProvider parentalControlsProvider;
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
    public final CmsContentRepository cmsContentRepository() {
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
    public final PlayerViewModelFactory playerViewModelFactory() {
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
    public final ContentRepository buildContentRepository() {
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
}

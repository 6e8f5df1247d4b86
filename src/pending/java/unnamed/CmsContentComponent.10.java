package unnamed;

import android.content.Context;

// Dependency graph: builds screen factories and their collaborators from scoped sources.
public final class CmsContentComponent extends BaseComponent2 {
    public final ApplicationContextModule contextModule;
    public final LabelMapper labelMapper;
    public final RowStyle rowStyle;
    public final RowStyleVariant rowStyleVariant;
    public final ItemMapper itemMapper;
    public final ThemeSettings themeSettings;
    public final ElementMapper elementMapper;
    public final EntryMapper entryMapper;
    public final ScopedSource dispatchersProvider;
    public final ScopedSource userSessionProvider;
    public final ScopedSource deviceInfoProvider;
    public final ScopedSource playerEngineProvider;
    public final ScopedSource networkClientProvider;
    public final ScopedSource profileSwitcherProvider;
    public final ScopedSource channelApiProvider;
    public final ScopedSource databaseProvider;
    public final ScopedSource imageCacheProvider;
    public final ScopedSource networkStateMonitorProvider;
    public final ScopedSource localeProvider;
    public final ScopedSource parentalControlStoreProvider;
    public final ScopedSource subscriptionApiProvider;
    public final ScopedSource stringResourcesProvider;
    public final ScopedSource fallbackCacheProvider;
    public final ScopedSource preferencesStoreProvider;
    public final ScopedSource workSchedulerProvider;
    public final SwitchingSource purchaseValidatorProvider;
    public final ScopedSource authTokenProvider;
    public final ScopedSource deviceIdProvider;
    public final ScopedSource appLifecycleProvider;
    public final ScopedSource crashReporterProvider;
    public final SwitchingSource consentProvider;
    public final ScopedSource profileApiProvider;
    public final ScopedSource profileCacheProvider;
    public final ScopedSource accountStoreProvider;
    public final ScopedSource shareServiceProvider;
    public final ScopedSource sessionStoreProvider;
    public final ScopedSource castSessionProvider;
    public final ScopedSource downloadQueueProvider;
    public final ScopedSource mediaSessionProvider;
    public final ScopedSource resumePointStoreProvider;
    public final ScopedSource watchHistoryStoreProvider;
    public final ScopedSource searchHistoryProvider;
    public final ScopedSource favoritesProvider;
    public final ScopedSource downloadStoreProvider;
    public final ScopedSource playbackApiProvider;
    public final SwitchingSource reminderProvider;
    public final ScopedSource epgCacheProvider;
    public final ScopedSource languageProvider;
    public final ScopedSource seasonsApiProvider;
    public final ScopedSource episodesApiProvider;
    public final ScopedSource featureFlagsProvider;
    public final ScopedSource notificationApiProvider;
    public final SwitchingSource pushTokenProvider;
    public final SwitchingSource deepLinkRouterProvider;
    public final SwitchingSource ratingPromptProvider;
    public final SwitchingSource onboardingProvider;
    public final SwitchingSource tutorialProvider;
    public final SwitchingSource promoProvider;
    public final ScopedSource adConfigProvider;
    public final SwitchingSource adTrackerProvider;
    public final ScopedSource usageEventLoggerProvider;
    public final ScopedSource heartbeatProvider;
    /**
     * From here to volumeProvider the fields are not final, unlike the rest. Methods read them
     * when called, so a replacement is seen by factories built afterwards. Factories already built
     * keep the value or reference they were given.
     */
    public SwitchingSource drmProvider;
    public ScopedSource primaryCacheProvider;
    public ScopedSource secondaryCacheProvider;
    public ScopedSource tertiaryCacheProvider;
    public ScopedSource bookmarkProvider;
    public ScopedSource analyticsTrackerProvider;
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
}

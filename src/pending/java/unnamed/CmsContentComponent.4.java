package unnamed;

import android.content.Context;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvideCmsContentRepositoryFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvideSuggestionParameterMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvidesCollectionNetToProductQueriesMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvidesPageNetToProductQueriesMapperFactory;
import com.veltavo.plus.cms.content.data.mappers.CollectionNetToProductQueriesMapper;
import com.veltavo.plus.cms.content.data.mappers.FiltersMapper;
import com.veltavo.plus.cms.content.data.mappers.PageMapper;
import com.veltavo.plus.cms.content.data.mappers.PageNetToProductQueriesMapper;
import com.veltavo.plus.cms.content.data.mappers.PageRouteToUriMapper;
import com.veltavo.plus.cms.content.data.mappers.PageSectionMapper;
import com.veltavo.plus.cms.content.data.mappers.SuggestionParameterMapper;
import com.veltavo.plus.cms.content.data.mappers.VideoMapper;
import com.veltavo.plus.cms.content.data.mappers.VideoTypeMapper;
import com.veltavo.plus.cms.content.data.mediators.api.CmsRouteMediator;
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_ProvideFeatureFlagToViewModelConfigNetMapperFactory;
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_ProvideViewModelConfigDataSourceFactory;
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_ProvidesOverlayLabsConfigDataSourceFactory;
import com.veltavo.plus.cms.content.data.providers.PaginationMapperProvider;
import com.veltavo.plus.cms.content.domain.di.CmsContentDomainModule_ProvidesGetQuickCatchupEnabledUseCaseFactory;
import com.veltavo.plus.cms.content.domain.repositories.CmsContentRepository;
import com.veltavo.plus.cms.content.domain.usecases.GetQuickCatchupEnabledUseCase;

/**
 * Assembles object graphs from the provider fields and from mappers built inline. Every factory
 * method creates new wrapper and mapper objects on each call. Only values taken through a
 * provider's get() can be shared between calls, and whether they are depends on that provider. The
 * casts on get() results decide what each provider must yield, not the field names. A provider
 * that yields another type fails at run time with ClassCastException.
 */
public final class CmsContentComponent extends BaseProvider {
    /**
     * castController() reads contextHolder.context when it is called and hands that same Context
     * to both CastMediaInfoFactory and CastNotificationFactory.
     */
    public final ContextHolderType contextHolder;
    public final ModifierList contentFeedRepository;
    public final FocusMapper cacheConfig;
    public final ContentMappers buildCollectionView;
    public final BadgeMapper pagerHelper;
    public final ContentMapper7 adapterFactory;
    public final InstanceProvider contextProvider2;
    public final InstanceProvider playerProvider4;
    public final InstanceProvider analyticsProvider;
    public final InstanceProvider cmsRepositoryProvider;
    public final InstanceProvider imageProvider;
    public final InstanceProvider clientProvider;
    public final InstanceProvider accountProvider;
    public final InstanceProvider httpProvider3;
    public final InstanceProvider sessionSwitchProvider;
    public final InstanceProvider remoteLoaderProvider;
    public final InstanceProvider storageProvider;
    public final InstanceProvider connectivityManagerProvider;
    public final InstanceProvider cookieProvider4;
    public final InstanceProvider contentProvider;
    public final InstanceProvider playerProvider3;
    public final InstanceProvider cacheProvider2;
    public final SwitchingProvider mapperHolder;
    public final InstanceProvider sectionProvider;
    public final InstanceProvider tokenProvider;
    public final InstanceProvider threadProvider;
    public final SwitchingProvider videoMapperProvider;
    public final DataLoaderProvider pageSectionMapperProvider;
    public final InstanceProvider eventProvider3;
    public final SwitchingProvider routeMediator;
    public final SwitchingProvider pageSchema;
    public final InstanceProvider createEpisodeRepository;
    public final InstanceProvider cursorProvider;
    public final InstanceProvider renderProvider;
    public final InstanceProvider channelStoreProvider;
    public final SwitchingProvider avatarMapperProvider;
    public final InstanceProvider castContextProvider;
    public final InstanceProvider sessionProvider;
    public final InstanceProvider alarmProvider;
    public final InstanceProvider mediaControllerProvider;
    public final InstanceProvider logStoreProvider;
    public final InstanceProvider cookieProvider;
    public final InstanceProvider subscriptionProvider;
    public final InstanceProvider feedProvider;
    public final InstanceProvider profileStoreProvider;
    public final InstanceProvider metricsProvider;
    public final InstanceProvider deviceProvider;
    public final InstanceProvider castSessionListenerProvider;
    public final InstanceProvider cdnProvider;
    public final InstanceProvider listenerProvider;
    public final InstanceProvider purchaseStoreProvider;
    public final InstanceProvider receiptStoreProvider;
    public final InstanceProvider networkMonitorProvider;
    public final InstanceProvider remoteApiProvider;
    public final InstanceProvider timeProvider;
    public final InstanceProvider apiClientProvider;
    public final InstanceProvider authTokenProvider;
    public final InstanceProvider loaderProvider;
    public final InstanceProvider uploadProvider;
    public final InstanceProvider tokenStoreProvider;
    public final InstanceProvider gatewayProvider;
    public final InstanceProvider pathProvider;
    public final SwitchingProvider pageHolder;
    public final InstanceProvider castSessionManagerProvider;
    public final InstanceProvider regionProvider;
    public final InstanceProvider frameProvider;
    public final InstanceProvider consentProvider;
    public final SwitchingProvider fileStoreFactory;
    public final InstanceProvider prefetchProvider;
    public final InstanceProvider flowProvider;
    public final SwitchingProvider dataRouterHolder;
    public final InstanceProvider eventSourceProvider;
    public final SwitchingProvider bannerFactory;
    public final InstanceProvider pushProvider;
    public final InstanceProvider ratingsProvider;
    public final SwitchingProvider eventBusFactory;
    public final InstanceProvider cryptoProvider;
    public final InstanceProvider cacheStoreProvider;
    public final InstanceProvider paginationProvider;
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
    public InstanceProvider schedulerProvider;
    public SwitchingProvider pageProvider;
    public SwitchingProvider modalProvider;
    public SwitchingProvider prefetchHolder;
    public SwitchingProvider cacheHolder;
    public InstanceProvider workerProvider;
    public SwitchingProvider catalogHolder;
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
}

package unnamed;
import android.content.Context;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_BadgeMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvideAiringAvailabilityMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvideBadgeIdMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvidesAiringMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvidesAiringTaxonomyMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvidesDistributionChannelMapperFactory;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvidesOverlayMapperFactory;
import com.veltavo.plus.cms.content.data.mappers.AiringMapper;
import com.veltavo.plus.cms.content.data.mappers.AnalyticsMetaNetToAnalyticsMetaMapper;
import com.veltavo.plus.cms.content.data.mappers.CustomAttributesMapper;
import com.veltavo.plus.cms.content.data.mappers.ImageAlignmentMapper;
import com.veltavo.plus.cms.content.data.mappers.ImageMapper;
import com.veltavo.plus.cms.content.data.mappers.PageRouteToUriMapper;
import com.veltavo.plus.cms.content.data.mappers.StateMapper;
import com.veltavo.plus.cms.content.data.mappers.VideoMapper;
import java.util.List;

import kotlin.collections.a;

/**
 * Object graph for the CMS content layer. The fields hold providers and a few shared mappers. Each
 * factory method builds a fresh graph on every call: every `new` below makes a new instance per
 * call, and nothing built inside a method is stored back into a field. Values that come from a
 * provider's `get()` are whatever that provider returns.
 */
public final class CmsContentComponent extends BaseComponent2 {
    /**
     * Only notificationContentUseCase reads this, for its `context`. The context is passed on
     * without a null check.
     */
    public final ApplicationContextModule applicationContextModule;
    public final ListingMapper listingMapper;
    public final ConfigModule configModule;
    public final StringFormatter stringFormatter;
    public final LabelMapper labelMapper;
    public final BadgeStyleMapper badgeStyleMapper;
    public final StringFormatter fallbackStringFormatter;
    public final ProgressMapper progressMapper;
    public final DurationMapper durationMapper;
    /**
     * Read by most factory methods below. Each method casts the result to DispatcherProvider and
     * null-checks it before the object that needs it is built.
     */
    public final CachedProvider dispatcherProvider;
    public final CachedProvider jsonAdapterFactoryProvider;
    public final CachedProvider accountProvider;
    public final CachedProvider homeLinkRepositoryProvider;
    public final CachedProvider bannerProvider;
    public final CachedProvider homeRepositoryProvider;
    public final CachedProvider playerSettingsRepositoryProvider;
    public final CachedProvider billingProvider;
    public final CachedProvider bookmarkProvider;
    public final CachedProvider brandProvider;
    public final CachedProvider castProvider;
    public final CachedProvider categoryProvider;
    public final CachedProvider profileRepositoryProvider;
    public final CachedProvider workSchedulerProvider;
    public final CachedProvider channelListProvider;
    public final CachedProvider downloadRepositoryProvider;
    public final CachedProvider appConfigRepositoryProvider;
    public final CachedProvider chapterProvider;
    public final CachedProvider analyticsMetaMapperProvider;
    public final SwitchingProvider videoMapperProvider;
    public final CachedProvider clipProvider;
    public final SwitchingProvider storageRepositoryProvider;
    public final CachedProvider homePageRepositoryProvider;
    public final CachedProvider continueWatchingProvider;
    public final CachedProvider creditsProvider;
    public final SwitchingProvider searchProvider;
    public final CachedProvider deviceProvider;
    public final CachedProvider entitlementRepositoryProvider;
    public final CachedProvider editorialProvider;
    public final CachedProvider epgProvider;
    public final CachedProvider favoritesRepositoryProvider;
    public final CachedProvider experimentProvider;
    public final CachedProvider featuredProvider;
    public final CachedProvider geoProvider;
    public final CachedProvider catalogCacheProvider;
    public final CachedProvider catalogRepositoryProvider;
    public final CachedProvider consentStorageProvider;
    public final CachedProvider purchaseRepositoryProvider;
    public final SwitchingProvider settingsProvider;
    public final CachedProvider historyRepositoryProvider;
    public final CachedProvider watchlistRepositoryProvider;
    public final SwitchingProvider profileProvider;
    public final CachedProvider heroProvider;
    public final SwitchingProvider downloadProvider;
    public final CachedProvider householdProvider;
    public final CachedProvider languageProvider;
    public final CachedProvider liveEventProvider;
    public final SwitchingProvider pageRouteCacheProvider;
    public final CachedProvider personalizationRepositoryProvider;
    public final CachedProvider marketingProvider;
    public final SwitchingProvider playbackProvider;
    public final SwitchingProvider subtitleProvider;
    public final SwitchingProvider audioTrackProvider;
    public final CachedProvider messageProvider;
    public final SwitchingProvider parentalProvider;
    public final CachedProvider networkStateProvider;
    public final SwitchingProvider notificationProvider;
    public final CachedProvider newsletterProvider;
    public final CachedProvider playlistProvider;
    public final CachedProvider podcastProvider;
    public final SwitchingProvider consentProvider;
    public final CachedProvider previewProvider;
    public final CachedProvider promoProvider;
    public final CachedProvider recommendationProvider;
    public final CachedProvider regionProvider;
    public final CachedProvider seriesProvider;
    /**
     * Unlike the fields around them, these are not final. A method reading one of them uses
     * whatever value the field holds at the time of the call.
     */
    public SwitchingProvider privacyProvider;
    public CachedProvider authRepositoryProvider;
    public CachedProvider shelfProvider;
    public CachedProvider sportsProvider;
    public CachedProvider storefrontProvider;
    public CachedProvider featureFlagSourceProvider;
    public CachedProvider legalRepositoryProvider;
    public CachedProvider talentProvider;
    public CachedProvider teaserProvider;
    public CachedProvider privacyRepositoryProvider;
    public SwitchingProvider onboardingProvider;
    public SwitchingProvider paywallProvider;
    public SwitchingProvider reminderProvider;
    public CachedProvider trailerProvider;
    public CachedProvider upsellProvider;
    public CachedProvider voucherProvider;
    public final CachedProvider widgetProvider;
    public final SwitchingProvider favoritesProvider;
    public final SwitchingProvider historyProvider;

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
}

package unnamed;

import android.app.Application;
import android.content.Context;
import com.veltavo.player.cast.auth.CastRestrictedTokenProvider;
import com.veltavo.plus.cms.content.data.mappers.PageSectionMapper;
import com.veltavo.plus.cms.content.domain.usecases.IsBrandedDiscoveryOnUseCase;
import com.veltavo.plus.cms.content.domain.usecases.LoadPageSectionUseCase;

/**
 * One class serves every binding in the range 100 to 199. Each instance carries a caseId, and
 * create() builds the object that id stands for from the graph in component. Adding a binding
 * means adding a case here and constructing an instance with the new id.
 */
public final class SwitchingProvider implements InstanceProvider {

    /**
     * This is the graph that supplies every collaborator. create() only reads from it, through its
     * provider fields, its create and build methods, and a few plain fields.
     */
    public final CmsContentComponent component;

    /**
     * This selects the branch in create(). Any value without a case ends in the AssertionError of
     * the default branch.
     */
    public final short caseId;

    // Builds the instance selected by caseId.
    public final Object create() {
        // Both fields are copied into locals once, and the switch never reads this again. Callers
        // receive an Object and must cast it to the type bound to their caseId; a wrong id
        // surfaces as a ClassCastException at the caller, not here.
        CmsContentComponent component = this.component;
        short caseId = this.caseId;
        // Every case either returns or throws, so none falls through to the next id. Within a
        // branch, statements run top to bottom, so each provider's get() runs in the order written
        // and may itself build its object at that point.
        switch (caseId) {
            case 100:
                {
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
                    // buildCore's argument order differs from the order the locals are created.
                    // When adding a collaborator, match the parameter list, not the local order.
                    // ViewStateHolder and ConfigHolder are new per call.
                    return CoreFactory.buildCore(playbackHolder, new ByteHolder((byte) 21), filtersMapper, scopeProvider, pageSource, dataFeedConfig, valueMapper, localeHolder, configHolder, eventLogger, valueHolder, viewStateHolder, subscriptionManager, connectionHolder, repositoryHolder, tokenHolder, delegatingHolder, storageHolder);
                }
            case 101:
                return ModelHelper.provideModel();
            case 102:
                return ModelHelper2.provideScopedModel((CoroutineScopeProvider) component.contextProvider2.get());
            case 103:
                {
                    CacheKeys cacheKeys = component.cacheKeys;
                    // The same cacheKeys object is passed raw, to deriveKey and to
                    // provideKeyModel. Arguments are evaluated left to right, so both derived
                    // values exist before combineKeys runs.
                    return KeyHelper.combineKeys(cacheKeys, KeyHelper.deriveKey(cacheKeys), ModelHelper2.provideKeyModel(component.cacheKeys));
                }
            case 104:
                return ManagerHelper.provideManager();
            case 105:
                return ManagerHelper.provideSecondaryManager();
            case 106:
                // The feed config is read straight from the component field; only the scope goes
                // through a provider.
                return ModelHelper2.provideFeedModel(component.contentFeedConfigSource, (CoroutineScopeProvider) component.contextProvider2.get());
            case 107:
                {
                    ClientSettings clientSettings = component.createRouteResolver();
                    return ModelHelper2.provideRouteModel(new RouteHolder(clientSettings, (byte) 0));
                }
            case 108:
                return ModelHelper3.provideScopedModel((CoroutineScopeProvider) component.contextProvider2.get());
            case 109:
                return ModelHelper4.provideScopedModel(component.accessibilityFactory, (CoroutineScopeProvider) component.contextProvider2.get());
            case 110:
                return new Engine2();
            case 111:
                return ModelHelper4.provideConfiguredModel(component.accessibilityFactory, (CoroutineScopeProvider) component.contextProvider2.get(), component.createPlayerConfig(), CmsContentComponent.createLinkBundle(), new ByteHolder2((byte) 2));
            case 112:
                return ModelHelper4.provideSecondaryScopedModel(component.accessibilityFactory, (CoroutineScopeProvider) component.contextProvider2.get());
            case 113:
                return ManagerHelper.provideScopedManager((CoroutineScopeProvider) component.contextProvider2.get());
            case 114:
                {
                    ControllerHolder controllerHolder = (ControllerHolder) component.lifecycleProvider.get();
                    ConverterHolder converterHolder = component.buildConverter();
                    DownloadRepository downloadRepository = component.buildDownloadRepository();
                    CoroutineScopeProvider scopeProvider2 = (CoroutineScopeProvider) component.contextProvider2.get();
                    // getClass() is called only to dereference the value. A null from
                    // lifecycleProvider or contextProvider2 therefore throws NullPointerException
                    // here, before ControllerFactory exists, not later when the field is first
                    // used. The same idiom recurs in the branches below, each time just before the
                    // checked value is handed to a constructor.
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
                    SessionHolder sessionHolder = (SessionHolder) component.sessionProvider.get();
                    EventMapper eventMapper = new EventMapper((byte) 21);
                    SectionLoader sectionLoader = (SectionLoader) component.sectionLoaderProvider.get();
                    // sectionLoader is checked before it is wrapped. Otherwise SectionSource would
                    // hold a null that only surfaces when the SectionSource, SectionTransformer,
                    // DelegateHolder chain is first used.
                    sectionLoader.getClass();
                    // Each wrapper takes the previous one as its constructor argument, so these
                    // three lines must stay in this order.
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
                    ThreadHolder threadHolder = (ThreadHolder) component.threadProvider.get();
                    CoroutineScopeProvider scopeProvider5 = (CoroutineScopeProvider) component.contextProvider2.get();
                    threadHolder.getClass();
                    scopeProvider5.getClass();
                    return new SessionHolder(scopeProvider5, threadHolder);
                }
            case 118:
                {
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
                    PageSectionMapper mapper = (PageSectionMapper) component.pageLoader.get();
                    // A second ContentMapper4 with the same byte value goes to
                    // SectionMapperAdapter. The one from 119 goes to SectionLoader directly, so
                    // the two never share an instance.
                    ContentMapper4 contentMapper4b = new ContentMapper4((byte) 21);
                    mapper.getClass();
                    SectionMapperAdapter sectionMapperAdapter = new SectionMapperAdapter(mapper, contentMapper4b);
                    CmsRepository cmsRepository = component.buildCmsRepository();
                    sessionStore.getClass();
                    scopeProvider6.getClass();
                    cacheHolder.getClass();
                    clock.getClass();
                    // The argument order follows SectionLoader's constructor, not the order the
                    // locals were built. For example, contentMapper4 from 119 is passed after
                    // contentMapper6.
                    return new SectionLoader(sessionStore, scopeProvider6, cacheHolder, itemMapper, contentMapper6, contentMapper4, valueMapper2, clock, sectionMapperAdapter, cmsRepository);
                }
            case 119:
                {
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
                    return new PipWindowStateHolder(scopeProvider9);
                }
            case 122:
                {
                    CacheManager cacheManager = (CacheManager) component.cacheProvider3.get();
                    UpdateListener updateListener = new UpdateListener();
                    QueueHolder queueHolder = new QueueHolder(updateListener, (byte) 4);
                    // The chain is built inside out: UpdateListener goes into QueueHolder, which
                    // goes into DelegatingHolder. Each wrapper needs the previous one complete.
                    DelegatingHolder delegatingHolder = new DelegatingHolder(queueHolder, (byte) 8);
                    LinkUtils linkUtils = new LinkUtils((byte) 6);
                    ApiDelegate apiDelegate = component.createApiDelegate();
                    EventLogger eventLogger = (EventLogger) component.analyticsProvider.get();
                    cacheManager.getClass();
                    eventLogger.getClass();
                    // Only the two values fetched from providers are checked. DelegatingHolder and
                    // LinkUtils are created with new here, and apiDelegate comes from a component
                    // method.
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
                    DetailsHolder2 detailsHolder = component.detailsHolder2;
                    CoroutineScopeProvider scopeProvider11 = (CoroutineScopeProvider) component.contextProvider2.get();
                    PageSource pageSource = component.createPageSource();
                    NotificationSettings notificationSettings = new NotificationSettings((byte) 20);
                    scopeProvider11.getClass();
                    return new PageHistory(scopeProvider11, pageSource, notificationSettings);
                }
            case 125:
                {
                    // findApplication receives the component's context. The billing state comes
                    // from billingProvider and is checked before BillingObserver takes it.
                    Application application = ComposeSupport.findApplication(component.appContextModule.context);
                    BillingState billingState = (BillingState) component.billingProvider.get();
                    billingState.getClass();
                    return new BillingObserver(application, billingState);
                }
            case 126:
                return new BillingState();
            case 127:
                {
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
                    return new ChannelStore(scopeProvider18);
                }
            case 136:
                return new QualityLevelHolder();
            case 137:
                {
                    PageSource pageSource = component.createPageSource();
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
                    CoroutineScopeProvider scopeProvider23 = (CoroutineScopeProvider) component.contextProvider2.get();
                    scopeProvider23.getClass();
                    VisibilityLevel visibilityLevel = VisibilityLevel.DEFAULT;
                    // Every SelectionState from this binding starts with VisibilityLevel.DEFAULT
                    // and the flag set to true.
                    return new SelectionState(visibilityLevel, true, scopeProvider23);
                }
            case 147:
                {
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
                    // This branch assembles the whole PlayerProviderImpl graph inline. Objects
                    // fetched with get() come from the component's providers. Everything made with
                    // new here is built for this one call, so two create() calls with id 149 never
                    // share those.
                    QueryBuilder queryBuilder = component.createQueryBuilder();
                    AppContextModule appContextModule = component.appContextModule;
                    EndpointHolder endpointHolder = component.createEndpointHolder();
                    EventLogger eventLogger = (EventLogger) component.analyticsProvider.get();
                    int caseIdValue = PlayerConstants.defaultValue;
                    eventLogger.getClass();
                    FeedLoader feedLoader = new FeedLoader(queryBuilder, endpointHolder, eventLogger, (byte) 0);
                    WatchStateMapper watchStateMapper = component.createWatchStateMapper();
                    ExperienceBuilder experienceBuilder = component.createExperienceBuilder();
                    OverlaySettings overlaySettings = (OverlaySettings) component.settingsProvider.get();
                    overlaySettings.getClass();
                    ValueHolder2 valueHolder = new ValueHolder2(overlaySettings, (byte) 23);
                    // WidgetHelper is built twice with identical arguments, at 335 and 337.
                    // LabelHelper and CatalogHelper therefore each hold their own instance rather
                    // than one shared object.
                    WidgetHelper widgetHelper = new WidgetHelper((byte) 12);
                    LabelHelper labelHelper = new LabelHelper(widgetHelper, (byte) 3);
                    WidgetHelper widgetHelper2 = new WidgetHelper((byte) 12);
                    CatalogHelper catalogHelper = new CatalogHelper(widgetHelper2, (byte) 13);
                    ItemHelper itemHelper = new ItemHelper((byte) 12);
                    CoroutineScopeProvider scopeProvider25 = (CoroutineScopeProvider) component.contextProvider2.get();
                    Context context = appContextModule.context;
                    ResourceHelper2 resourceHelper = new ResourceHelper2(context, false);
                    OnboardingStore onboardingStore = component.createOnboardingStore();
                    UserAccountRepository userAccountRepository = new UserAccountRepository(onboardingStore, (byte) 11);
                    PlayerUserPreferencesRepository prefsRepository = (PlayerUserPreferencesRepository) component.prefsProvider.get();
                    EventLogger eventLogger2 = (EventLogger) component.analyticsProvider.get();
                    scopeProvider25.getClass();
                    prefsRepository.getClass();
                    eventLogger2.getClass();
                    PlayerFeedState playerFeedState = new PlayerFeedState(watchStateMapper, experienceBuilder, valueHolder, labelHelper, catalogHelper, itemHelper, scopeProvider25, resourceHelper, userAccountRepository, prefsRepository, eventLogger2);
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
                    PageBuilder pageBuilder = new PageBuilder(queueHelper2, adSection2, bannerSection2, wrappedMapper, modelMapper2, assetOptions, contentMapper4, contentMapper6, itemMapper);
                    ContentLoader contentLoader = new ContentLoader(apiDelegate, offerAdapter, sectionRegistry, pageBuilder, (byte) 0);
                    EventLogger eventLogger3 = (EventLogger) component.analyticsProvider.get();
                    // createManagerImpl() is called once per consumer in this branch, at 382, 386,
                    // 388, 390, 394, 396, 401, 475 and 484, instead of one local being reused.
                    // Keep that pattern when adding another consumer, or the sharing between them
                    // changes.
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
                    UserClient userClient = new UserClient(actionBinder, watchStateMapper3, displayHelper, playbackCodec, feedConfig);
                    ManagerImpl managerImpl7 = component.createManagerImpl();
                    PagingAdapter pagingAdapter = new PagingAdapter(managerImpl7, (byte) 0);
                    SectionTransformer sectionTransformer = new SectionTransformer(pagingAdapter, (byte) 14);
                    ContentMapper2 contentMapper2 = new ContentMapper2((byte) 9);
                    ContentMapper contentMapper = new ContentMapper((byte) 10);
                    FeedBuilder feedBuilder = component.createFeedBuilder();
                    MetadataStore metadataStore = (MetadataStore) component.metadataStoreProvider.get();
                    MediaHelper mediaHelper2 = new MediaHelper((byte) 9);
                    // Engine2 is fetched from createEngine2 three times, at 409, 412 and 455. One
                    // result is wrapped in Engine, one in PlaybackWrapper and one is handed to
                    // PlayerViewBuilder, and each fetch is null-checked before its consumer.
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
                    // VideoTrackObserver must exist before PlaybackWrapper, and PlaybackWrapper
                    // before LayoutController, because each is a constructor argument of the next.
                    VideoTrackObserver videoTrackObserver = new VideoTrackObserver(metadataStore2, historyCache, mediaResolver, scopeProvider27, (byte) 19);
                    engine2.getClass();
                    PlaybackWrapper playbackWrapper = new PlaybackWrapper(engine2, videoTrackObserver, (byte) 14);
                    metadataStore.getClass();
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
                    // Of NavigationModel's arguments, only uiMapper and followUpManager come from
                    // providers, so only they get the getClass() check. The four filters and
                    // monitors before them are new wrappers around fresh
                    // createSecondaryClientSettings() and createFlowSource() results.
                    NavigationModel navigationModel = new NavigationModel(feedUpdater, itemEventFilter, networkMonitor, queueEventFilter, pageSource, uiMapper, followUpManager, cardViews3);
                    linkStore.getClass();
                    loadPageSectionUseCase.getClass();
                    HomeModel homeModel = new HomeModel(linkStore, loadPageSectionUseCase, compositeMapper, navigationModel);
                    Engine2 engine3 = (Engine2) component.createEngine2.get();
                    eventLogger3.getClass();
                    scopeProvider26.getClass();
                    mediaVolumeState.getClass();
                    engine3.getClass();
                    // PlayerViewBuilder is the join point of the first half of this branch.
                    // contentLoader, userClient, sectionTransformer, layoutController and
                    // homeModel must all be complete before this line.
                    PlayerViewBuilder playerViewBuilder = new PlayerViewBuilder(watchStateMapper2, jobHandler, extendedDetails, ratingAdapter, feedBuilder, contentLoader, userClient, sectionTransformer, mediaVolumeState, contentMapper2, contentMapper, scopeProvider26, layoutController, homeModel, engine3, eventLogger3);
                    EventLogger eventLogger4 = (EventLogger) component.analyticsProvider.get();
                    PlayHistoryFetcher playHistoryFetcher = component.createPlayHistoryFetcher();
                    int caseIdValue2 = PlayerConstants.defaultValue;
                    ItemListModel itemListModel = new ItemListModel();
                    eventLogger4.getClass();
                    WatchNextBuilder watchNextBuilder = new WatchNextBuilder(eventLogger4, playHistoryFetcher, itemListModel);
                    EventLogger eventLogger5 = (EventLogger) component.analyticsProvider.get();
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
                    ResourceHelper resourceHelper2 = new ResourceHelper(clock, feedUpdater2, displayHelper3, networkMonitor2, feedUpdater3);
                    ManagerImpl managerImpl10 = component.createManagerImpl();
                    RatingAdapter ratingAdapter2 = new RatingAdapter(managerImpl10, (byte) 0);
                    liveMediaCache.getClass();
                    // PreloadController takes two WatchNextBuilder instances built through
                    // different constructors: one from playHistoryFetcher and itemListModel, the
                    // other from jobHandler2.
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
                    // OverlayCoordinator needs focusWatcher and mediaCacheReader, each wrapping a
                    // null-checked provider result, so both are built before it. The coordinator
                    // then becomes SectionController's last argument.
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
                    // This is the final assembly. The six sub-graphs built above come first, in
                    // the order feedLoader, playerFeedState, playerViewBuilder, preloadController,
                    // sectionController, queueInteractor. The provider results fetched from 520 on
                    // follow, and each was checked just before.
                    return new PlayerProviderImpl(feedLoader, playerFeedState, playerViewBuilder, preloadController, sectionController, queueInteractor, castController, context2, eventLogger7, sessionMonitor, optionHelper3, sourceObserver, workerScope, scopeProvider29);
                }
            case 150:
                {
                    CoroutineScopeProvider scopeProvider30 = (CoroutineScopeProvider) component.contextProvider2.get();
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
                    RequestQueue requestQueue = new RequestQueue();
                    EntryConverter entryConverter = new EntryConverter((byte) 11);
                    EventLogger eventLogger8 = (EventLogger) component.analyticsProvider.get();
                    eventLogger8.getClass();
                    DurationConfig durationConfig = OnboardingRepository.defaultConfig;
                    // ExpiryPolicy receives a span of 12 hours as the long that durationOf
                    // returns. Changing the refresh window means changing the 12 or the unit on
                    // this line.
                    long duration = EntryKey.durationOf(12, TimeSpanUnit.HOURS);
                    ExpiryPolicy expiryPolicy = new ExpiryPolicy(duration);
                    SystemTicker systemTicker = SystemTicker.DEFAULT;
                    // The expiry span and the time source are passed as separate arguments. Either
                    // can be replaced without touching the other.
                    return new RefreshScheduler(expiryPolicy, systemTicker, requestQueue, entryConverter, eventLogger8);
                }
            case 155:
                {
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
                    // BillingClientWrapper needs only the context held by appContextModule; no
                    // provider is read.
                    return new BillingClientWrapper(context3);
                }
            case 157:
                {
                    CoroutineScopeProvider scopeProvider33 = (CoroutineScopeProvider) component.contextProvider2.get();
                    scopeProvider33.getClass();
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
                    int caseIdValue = PlayerConstants.defaultValue;
                    ContentMapper4 contentMapper4 = new ContentMapper4((byte) 13);
                    // createRouteResolver() is called six times in this branch, at 631, 635, 639,
                    // 656, 658 and 660, with one result per consumer. The two PlaybackAdapter
                    // instances differ only in the byte passed beside their settings.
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
                    // GuestUserController is assembled before CastController because it is one of
                    // its constructor arguments. Its four provider results are null-checked first.
                    GuestUserController guestUserController = new GuestUserController(scopeProvider37, historyWriter, featureFlags, onboardingInteractor, mediaJournal);
                    ClientSettings clientSettings4 = component.createRouteResolver();
                    AudioDescriptionAdapter audioDescriptionAdapter = new AudioDescriptionAdapter(clientSettings4, (byte) 1);
                    ClientSettings clientSettings5 = component.createRouteResolver();
                    DelegateHolder delegateHolder = new DelegateHolder(clientSettings5, (byte) 27);
                    ClientSettings clientSettings6 = component.createRouteResolver();
                    RouteHolder routeHolder = new RouteHolder(clientSettings6, (byte) 1);
                    CastRestrictedTokenProvider provider = (CastRestrictedTokenProvider) component.createCastToken.get();
                    // The cast token provider is the last value checked, immediately before
                    // CastController is built from all sixteen collaborators.
                    provider.getClass();
                    return new CastController(contentMapper4, playbackWrapper, playbackAdapter, context, queueHolder, playbackAdapter2, networkMonitor, overlayGenerator, castOptions, experienceBuilder, itemHelper, guestUserController, audioDescriptionAdapter, delegateHolder, routeHolder, provider);
                }
            case 165:
                {
                    ClientSettings clientSettings = component.createRouteResolver();
                    // The RouteHolder is built as in branch 107, with byte 0. Branch 164 builds
                    // one with 1 for CastController.
                    RouteHolder routeHolder = new RouteHolder(clientSettings, (byte) 0);
                    int caseIdValue = PlayerConstants.defaultValue;
                    return new RouteProvider(routeHolder, (byte) 0);
                }
            case 166:
                {
                    WorkerScope workerScope = (WorkerScope) component.workerScopeProvider.get();
                    CoroutineScopeProvider scopeProvider38 = (CoroutineScopeProvider) component.contextProvider2.get();
                    EventLogger eventLogger10 = (EventLogger) component.analyticsProvider.get();
                    int caseIdValue = PlayerConstants.defaultValue;
                    workerScope.getClass();
                    scopeProvider38.getClass();
                    eventLogger10.getClass();
                    // The timeout is read from PlayerConstants.defaultTimeout when this branch
                    // runs. Each SessionMonitor keeps the value that field held at creation.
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
                    ProfileStore profileStore = (ProfileStore) component.profileStoreProvider.get();
                    JourneyHelper journeyHelper = (JourneyHelper) component.journeyHelperProvider.get();
                    int caseIdValue = PlayerConstants.defaultValue;
                    ItemHelper itemHelper = new ItemHelper((byte) 8);
                    OnboardingInteractor onboardingInteractor = (OnboardingInteractor) component.createOnboardingInteractor.get();
                    DownloadGate downloadGate = (DownloadGate) component.downloadGateProvider.get();
                    CastController castController = (CastController) component.castControllerProvider.get();
                    FavoritesStore favoritesStore = (FavoritesStore) component.favoritesStoreProvider.get();
                    // favoritesStore is checked ahead of the others because UpdateHandler captures
                    // it on the next line.
                    favoritesStore.getClass();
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
                    // HomeFeedCoordinator's argument order differs from the fetch order. For
                    // example, castController is fetched before linkStore but passed after
                    // layoutController.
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
                    // scopeProvider45 is fetched first but used only as RegionCoordinator's first
                    // argument. scopeProvider46 and scopeProvider47 are separate fetches for
                    // ActionHandler and CardViews.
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
                    ActionHandler actionHandler = new ActionHandler(scopeProvider46, feedExpander, pinnedContentStore, regionStore, historyJournal);
                    CoroutineScopeProvider scopeProvider47 = (CoroutineScopeProvider) component.contextProvider2.get();
                    // FeedExpander and UpdateHandler each get their own createResourceHelper()
                    // result.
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
                    CardViews cardViews = new CardViews(scopeProvider47, updateHandler, historyJournal2, continueWatchingStore, regionStore2, pinnedContentStore2, userAccountRepository);
                    // RegionStore, HistoryJournal and ContinueWatchingStore are fetched again for
                    // RegionCoordinator rather than reusing the locals already given to
                    // ActionHandler and CardViews.
                    RegionStore regionStore3 = (RegionStore) component.regionStoreProvider.get();
                    HistoryJournal historyJournal3 = (HistoryJournal) component.historyJournalProvider.get();
                    ContinueWatchingStore continueWatchingStore2 = (ContinueWatchingStore) component.continueWatchingProvider.get();
                    FeedConfig feedConfig = new FeedConfig((byte) 9);
                    LinkStore linkStore = (LinkStore) component.linkStoreProvider.get();
                    WorkerScope workerScope = (WorkerScope) component.workerScopeProvider.get();
                    AuthClient authClient = component.createAuthClient();
                    VideoAuthAdapter videoAuthAdapter = new VideoAuthAdapter(authClient, (byte) 2);
                    OnboardingInteractor onboardingInteractor = (OnboardingInteractor) component.createOnboardingInteractor.get();
                    scopeProvider45.getClass();
                    regionStore3.getClass();
                    historyJournal3.getClass();
                    continueWatchingStore2.getClass();
                    linkStore.getClass();
                    workerScope.getClass();
                    onboardingInteractor.getClass();
                    // RegionCoordinator receives actionHandler and cardViews fully built. Both
                    // must be complete before this line.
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
                    // Every HistoryJournal from this binding starts with JournalPolicy.DEFAULT and
                    // the flag set to true.
                    return new HistoryJournal(journalPolicy, true, scopeProvider49);
                }
            case 179:
                {
                    int caseIdValue = PlayerConstants.defaultValue;
                    return new UserVerifier();
                }
            case 180:
                {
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
                    // This WatchNextBuilder uses the constructor taking a Context and three
                    // stores, unlike the two forms in branch 149.
                    WatchNextBuilder watchNextBuilder = new WatchNextBuilder(context, profileStore, appStateKeeper, onlineStatusKeeper);
                    // profileStoreProvider is read three times in this branch, at 833, 841 and
                    // 845. Each result goes to a different consumer and is null-checked before
                    // use.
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
                    // ManagerImpl is built directly here from its own stores, not through
                    // createManagerImpl().
                    ManagerImpl managerImpl13 = new ManagerImpl(profileStore2, quickTipsStore, intentFactory, catalogHelper, scopeProvider51);
                    VersionInfo versionInfo = component.createVersionInfo();
                    EventLogger eventLogger11 = (EventLogger) component.analyticsProvider.get();
                    onboardingInteractor.getClass();
                    parentalLockState.getClass();
                    scopeProvider50.getClass();
                    eventLogger11.getClass();
                    // StartupLauncher needs both watchNextBuilder and managerImpl13 complete. Its
                    // own provider results are checked only after those two are built.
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
                    int caseIdValue = PlayerConstants.defaultValue;
                    EndCardBuilder endCardBuilder = new EndCardBuilder();
                    HistoryWriter historyWriter = component.createHistoryWriter();
                    SeasonAdapter seasonAdapter = component.createSeasonAdapter();
                    WatchStateMapper watchStateMapper = component.createWatchStateMapper();
                    ClientSettings clientSettings = component.createRouteResolver();
                    // AudioDescriptionAdapter is built here with byte 0, while branch 164 passes
                    // 1. The two bindings do not share a construction.
                    AudioDescriptionAdapter audioDescriptionAdapter = new AudioDescriptionAdapter(clientSettings, (byte) 0);
                    AppClock clock = (AppClock) component.clockProvider.get();
                    clock.getClass();
                    return new EndCardController(endCardBuilder, historyWriter, seasonAdapter, watchStateMapper, audioDescriptionAdapter, clock);
                }
            case 187:
                {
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
                    VideoTrackObserver videoTrackObserver = component.createVideoTrackObserver();
                    return new WidgetPresenter(videoTrackObserver);
                }
            case 199:
                {
                    CoroutineScopeProvider scopeProvider64 = (CoroutineScopeProvider) component.contextProvider2.get();
                    // There are two separate ValueKeeper instances. The first goes straight to
                    // ActionHandler; the second reaches it only through JobHandler.
                    ValueKeeper valueKeeper = new ValueKeeper();
                    ValueKeeper valueKeeper2 = new ValueKeeper();
                    JobHandler jobHandler = new JobHandler(valueKeeper2, (byte) 5);
                    WorkerScope workerScope = (WorkerScope) component.workerScopeProvider.get();
                    EventLogger eventLogger13 = (EventLogger) component.analyticsProvider.get();
                    scopeProvider64.getClass();
                    workerScope.getClass();
                    eventLogger13.getClass();
                    // WorkerScope and the scope from contextProvider2 are both passed.
                    // ActionHandler receives two separate coroutine-related collaborators, not
                    // one.
                    ActionHandler actionHandler = new ActionHandler(scopeProvider64, valueKeeper, jobHandler, workerScope, eventLogger13);
                    // ActionDispatcher only wraps the handler, so ActionHandler and all five of
                    // its arguments must exist first.
                    return new ActionDispatcher(actionHandler);
                }
            default:
                // This is reached only for an id with no case. The id is boxed into the
                // AssertionError's message so it appears in the stack trace; a new binding without
                // a matching case fails here on first use.
                throw new AssertionError(caseId);
        }
    }
}

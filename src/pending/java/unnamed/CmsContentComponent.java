package unnamed;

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
}

/*
 * Builds the application's object graph for dependency injection. The component holds module
 * instances and many provider fields. Each create method gathers shared values from providers with
 * get(), takes others from getter helpers, builds short-lived helpers with new, and passes them
 * all into one final constructor. Some create methods call others, for example
 * createEpisodePresenter calling createSerializerBundle and createRateLimiter, so the methods that
 * use new return a fresh object on every call, while reuse comes only from providers and getters.
 * Non-final provider fields must be assigned before any method that reads them runs.
 */
package unnamed;
import android.content.Context;
import com.veltavo.plus.cms.content.data.di.CmsContentDataModule_ProvideBrandedDiscoveryRepositoryFactory;
import com.veltavo.plus.cms.content.data.mappers.PageRouteToUriMapper;
import com.veltavo.plus.cms.content.data.mappers.PageSectionMapper;
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_ProvideBrandedDiscoveryConfigDataSourceFactory;
import com.veltavo.plus.cms.content.domain.di.CmsContentDomainModule_IsBrandedDiscoveryOnUseCaseFactory;
import com.veltavo.plus.cms.content.domain.di.CmsContentDomainModule_ProvidesGetOverlayBadgesFeatureFlagUseCaseFactory;
import com.veltavo.plus.cms.content.domain.di.CmsContentDomainModule_SearchUseCaseFactory;
import com.veltavo.plus.cms.content.domain.usecases.GetOverlayBadgesFeatureFlagUseCase;
import com.veltavo.plus.cms.content.domain.usecases.IsBrandedDiscoveryOnUseCase;
import com.veltavo.plus.cms.content.domain.usecases.SearchUseCase;

/**
 * Create methods here never cache their results. Any object shared between calls has to come from
 * a provider field or a getter, not from a create method.
 */
public final class AppComponent extends BaseComponent {
  /**
   * Holds a reference to this same instance. The self field further down holds the same reference,
   * so both reach one component.
   */
  public final AppComponent appComponent = this;

  /**
   * Module instances sit in final fields. Several module types appear in more than one field:
   * ComponentModule17 in module19, module21 and module27; ComponentModule5 in module5 and
   * module12; ComponentModule2 in module2 and module25. Each field is its own reference and need
   * not point at the same object as the others.
   */
  public final ComponentModule1 module1;

  public final ComponentModule2 module2;

  public final ComponentModule3 module3;

  public final ComponentModule4 module4;

  public final ComponentModule5 module5;

  public final ComponentModule6 module6;

  public final ComponentModule7 module7;

  public final ComponentModule8 module8;

  public final ComponentModule9 module9;

  public final ComponentModule10 module10;

  public final ComponentModule11 module11;

  public final ComponentModule5 module12;

  public final ComponentModule12 module13;

  public final ComponentModule13 module14;

  public final ComponentModule14 module15;

  public final ComponentModule15 module16;

  public final ComponentModule16 module17;

  public final ComponentModule14 module18;

  public final ComponentModule17 module19;

  public final ComponentModule18 module20;

  public final ComponentModule17 module21;

  public final ComponentModule19 module22;

  public final ComponentModule20 module23;

  public final ComponentModule21 module24;

  public final ComponentModule2 module25;

  public final ComponentModule22 module26;

  public final ComponentModule17 module27;

  public final ComponentModule23 module28;

  public final ComponentModule4 module29;

  public final ComponentModule24 module30;

  public final ComponentModule15 module31;

  /**
   * The ScopedProvider fields up to provider273 are final. The language therefore requires each
   * one to be assigned exactly once during construction, before any create method can read it.
   */
  public final ScopedProvider provider1;

  public final ScopedProvider provider2;

  public final ScopedProvider provider3;

  public final ScopedProvider provider4;

  public final ScopedProvider provider5;

  public final ScopedProvider provider6;

  public final ScopedProvider provider7;

  public final ScopedProvider provider8;

  public final ScopedProvider provider9;

  public final ScopedProvider provider10;

  public final ScopedProvider provider11;

  public final ScopedProvider provider12;

  public final ScopedProvider provider13;

  public final ScopedProvider provider14;

  public final ScopedProvider provider15;

  public final ScopedProvider provider16;

  public final ScopedProvider provider17;

  public final ScopedProvider provider18;

  public final ScopedProvider provider19;

  public final ScopedProvider provider20;

  public final ScopedProvider provider21;

  public final ScopedProvider provider22;

  public final ScopedProvider provider23;

  public final ScopedProvider provider24;

  public final ScopedProvider provider25;

  public final ScopedProvider provider26;

  public final ScopedProvider provider27;

  /**
   * SwitchingProvider fields are mixed in among the scoped ones. A reader gets the provider class
   * that the field declares, so changing a field's type means checking every place that reads it.
   */
  public final SwitchingProvider provider28;

  public final ScopedProvider provider29;

  public final ScopedProvider provider30;

  public final ScopedProvider provider31;

  public final ScopedProvider provider32;

  public final ScopedProvider provider33;

  public final ScopedProvider provider34;

  public final ScopedProvider provider35;

  public final ScopedProvider provider36;

  public final ScopedProvider provider37;

  public final ScopedProvider provider38;

  public final ScopedProvider provider39;

  public final ScopedProvider provider40;

  public final ScopedProvider provider41;

  public final ScopedProvider provider42;

  public final ScopedProvider provider43;

  public final ScopedProvider provider44;

  public final ScopedProvider provider45;

  public final ScopedProvider provider46;

  public final ScopedProvider provider47;

  public final ScopedProvider provider48;

  public final ScopedProvider provider49;

  public final ScopedProvider provider50;

  public final ScopedProvider provider51;

  public final ScopedProvider provider52;

  public final ScopedProvider provider53;

  public final ScopedProvider provider54;

  public final ScopedProvider provider55;

  public final ScopedProvider provider56;

  public final ScopedProvider provider57;

  public final ScopedProvider provider58;

  public final SwitchingProvider provider59;

  public final ScopedProvider provider60;

  public final ScopedProvider provider61;

  public final ScopedProvider provider62;

  public final ScopedProvider provider63;

  public final ScopedProvider provider64;

  public final SwitchingProvider provider65;

  public final ScopedProvider provider66;

  public final ScopedProvider provider67;

  public final ScopedProvider provider68;

  /**
   * provider69 and provider71 are InstanceProvider fields placed among the scoped and switching
   * ones. Field order says nothing about provider kind, so check each declaration.
   */
  public final InstanceProvider provider69;

  public final SwitchingProvider provider70;

  public final InstanceProvider provider71;

  public final ScopedProvider provider72;

  public final ScopedProvider provider73;

  public final SwitchingProvider provider74;

  public final ScopedProvider provider75;

  public final ScopedProvider provider76;

  public final ScopedProvider provider77;

  public final SwitchingProvider provider78;

  public final SwitchingProvider provider79;

  public final ScopedProvider provider80;

  public final ScopedProvider provider81;

  public final ScopedProvider provider82;

  public final ScopedProvider provider83;

  public final ScopedProvider provider84;

  public final ScopedProvider provider85;

  public final ScopedProvider provider86;

  public final ScopedProvider provider87;

  public final SwitchingProvider provider88;

  public final ScopedProvider provider89;

  public final ScopedProvider provider90;

  public final ScopedProvider provider91;

  public final ScopedProvider provider92;

  public final ScopedProvider provider93;

  public final ScopedProvider provider94;

  public final ScopedProvider provider95;

  public final ScopedProvider provider96;

  public final ScopedProvider provider97;

  public final ScopedProvider provider98;

  public final ScopedProvider provider99;

  public final ScopedProvider provider100;

  public final ScopedProvider provider101;

  public final ScopedProvider provider102;

  public final ScopedProvider provider103;

  public final ScopedProvider provider104;

  public final ScopedProvider provider105;

  public final ScopedProvider provider106;

  public final ScopedProvider provider107;

  public final ScopedProvider provider108;

  public final ScopedProvider provider109;

  public final ScopedProvider provider110;

  public final ScopedProvider provider111;

  public final ScopedProvider provider112;

  public final ScopedProvider provider113;

  public final ScopedProvider provider114;

  public final ScopedProvider provider115;

  public final ScopedProvider provider116;

  public final ScopedProvider provider117;

  public final ScopedProvider provider118;

  public final ScopedProvider provider119;

  public final ScopedProvider provider120;

  public final ScopedProvider provider121;

  public final ScopedProvider provider122;

  public final ScopedProvider provider123;

  public final ScopedProvider provider124;

  public final ScopedProvider provider125;

  public final ScopedProvider provider126;

  public final ScopedProvider provider127;

  public final ScopedProvider provider128;

  public final ScopedProvider provider129;

  public final ScopedProvider provider130;

  public final ScopedProvider provider131;

  public final ScopedProvider provider132;

  public final ScopedProvider provider133;

  public final ScopedProvider provider134;

  public final ScopedProvider provider135;

  public final ScopedProvider provider136;

  public final ScopedProvider provider137;

  public final ScopedProvider provider138;

  public final ScopedProvider provider139;

  public final ScopedProvider provider140;

  public final ScopedProvider provider141;

  public final ScopedProvider provider142;

  public final ScopedProvider provider143;

  public final ScopedProvider provider144;

  public final ScopedProvider provider145;

  public final ScopedProvider provider146;

  public final ScopedProvider provider147;

  public final ScopedProvider provider148;

  public final ScopedProvider provider149;

  public final ScopedProvider provider150;

  public final ScopedProvider provider151;

  public final ScopedProvider provider152;

  public final ScopedProvider provider153;

  public final ScopedProvider provider154;

  public final ScopedProvider provider155;

  public final ScopedProvider provider156;

  public final ScopedProvider provider157;

  public final ScopedProvider provider158;

  public final ScopedProvider provider159;

  public final ScopedProvider provider160;

  public final ScopedProvider provider161;

  public final ScopedProvider provider162;

  public final ScopedProvider provider163;

  public final ScopedProvider provider164;

  public final ScopedProvider provider165;

  public final ScopedProvider provider166;

  public final SwitchingProvider provider167;

  public final ScopedProvider provider168;

  public final ScopedProvider provider169;

  public final ScopedProvider provider170;

  public final ScopedProvider provider171;

  public final ScopedProvider provider172;

  public final ScopedProvider provider173;

  public final ScopedProvider provider174;

  public final ScopedProvider provider175;

  public final SwitchingProvider provider176;

  public final ScopedProvider provider177;

  public final ScopedProvider provider178;

  public final SwitchingProvider provider179;

  public final SwitchingProvider provider180;

  public final ScopedProvider provider181;

  public final SwitchingProvider provider182;

  public final SwitchingProvider provider183;

  public final ScopedProvider provider184;

  public final SwitchingProvider provider185;

  public final ScopedProvider provider186;

  public final SwitchingProvider provider187;

  public final ScopedProvider provider188;

  public final ScopedProvider provider189;

  public final SwitchingProvider provider190;

  public final ScopedProvider provider191;

  public final ScopedProvider provider192;

  public final ScopedProvider provider193;

  public final SwitchingProvider provider194;

  public final ScopedProvider provider195;

  public final ScopedProvider provider196;

  public final ScopedProvider provider197;

  public final ScopedProvider provider198;

  public final SwitchingProvider provider199;

  public final ScopedProvider provider200;

  public final ScopedProvider provider201;

  public final ScopedProvider provider202;

  public final ScopedProvider provider203;

  public final ScopedProvider provider204;

  public final ScopedProvider provider205;

  public final ScopedProvider provider206;

  public final ScopedProvider provider207;

  public final ScopedProvider provider208;

  public final ScopedProvider provider209;

  public final ScopedProvider provider210;

  public final ScopedProvider provider211;

  public final ScopedProvider provider212;

  public final ScopedProvider provider213;

  public final ScopedProvider provider214;

  public final ScopedProvider provider215;

  public final ScopedProvider provider216;

  public final SwitchingProvider provider217;

  public final ScopedProvider provider218;

  public final ScopedProvider provider219;

  public final ScopedProvider provider220;

  public final SwitchingProvider provider221;

  public final SwitchingProvider provider222;

  public final SwitchingProvider provider223;

  public final SwitchingProvider provider224;

  public final SwitchingProvider provider225;

  public final SwitchingProvider provider226;

  public final ScopedProvider provider227;

  public final SwitchingProvider provider228;

  public final SwitchingProvider provider229;

  public final ScopedProvider provider230;

  public final ScopedProvider provider231;

  public final ScopedProvider provider232;

  public final ScopedProvider provider233;

  public final ScopedProvider provider234;

  public final ScopedProvider provider235;

  public final SwitchingProvider provider236;

  public final SwitchingProvider provider237;

  public final ScopedProvider provider238;

  public final SwitchingProvider provider239;

  public final SwitchingProvider provider240;

  public final SwitchingProvider provider241;

  public final SwitchingProvider provider242;

  public final SwitchingProvider provider243;

  public final SwitchingProvider provider244;

  public final ScopedProvider provider245;

  public final ScopedProvider provider246;

  public final SwitchingProvider provider247;

  public final ScopedProvider provider248;

  public final SwitchingProvider provider249;

  public final SwitchingProvider provider250;

  public final ScopedProvider provider251;

  public final ScopedProvider provider252;

  public final ScopedProvider provider253;

  public final ScopedProvider provider254;

  public final ScopedProvider provider255;

  public final SwitchingProvider provider256;

  public final ScopedProvider provider257;

  public final SwitchingProvider provider258;

  public final SwitchingProvider provider259;

  public final ScopedProvider provider260;

  public final ScopedProvider provider261;

  public final ScopedProvider provider262;

  public final ScopedProvider provider263;

  public final ScopedProvider provider264;

  public final ScopedProvider provider265;

  public final SwitchingProvider provider266;

  public final ScopedProvider provider267;

  public final ScopedProvider provider268;

  public final ScopedProvider provider269;

  public final ScopedProvider provider270;

  public final ScopedProvider provider271;

  public final ScopedProvider provider272;

  public final ScopedProvider provider273;

  /**
   * From provider274 through provider398 the fields are not final and can be assigned after
   * construction. Until that happens each one holds null, and calling get() on it throws
   * NullPointerException.
   */
  public ScopedProvider provider274;

  public ScopedProvider provider275;

  public ScopedProvider provider276;

  public SwitchingProvider provider277;

  public ScopedProvider provider278;

  public ScopedProvider provider279;

  public ScopedProvider provider280;

  public ScopedProvider provider281;

  public ScopedProvider provider282;

  public ScopedProvider provider283;

  public ScopedProvider provider284;

  public ScopedProvider provider285;

  public ScopedProvider provider286;

  public ScopedProvider provider287;

  public ScopedProvider provider288;

  public ScopedProvider provider289;

  public ScopedProvider provider290;

  public ScopedProvider provider291;

  public ScopedProvider provider292;

  public ScopedProvider provider293;

  public ScopedProvider provider294;

  public ScopedProvider provider295;

  public ScopedProvider provider296;

  public ScopedProvider provider297;

  public ScopedProvider provider298;

  public ScopedProvider provider299;

  public ScopedProvider provider300;

  public ScopedProvider provider301;

  public ScopedProvider provider302;

  public ScopedProvider provider303;

  public ScopedProvider provider304;

  public ScopedProvider provider305;

  public SwitchingProvider provider306;

  public ScopedProvider provider307;

  public ScopedProvider provider308;

  public ScopedProvider provider309;

  public ScopedProvider provider310;

  public ScopedProvider provider311;

  public ScopedProvider provider312;

  public SwitchingProvider provider313;

  public SwitchingProvider provider314;

  public ScopedProvider provider315;

  public ScopedProvider provider316;

  public ScopedProvider provider317;

  public ScopedProvider provider318;

  public ScopedProvider provider319;

  public SwitchingProvider provider320;

  public SwitchingProvider provider321;

  public SwitchingProvider provider322;

  public SwitchingProvider provider323;

  public ScopedProvider provider324;

  public ScopedProvider provider325;

  public ScopedProvider provider326;

  public ScopedProvider provider327;

  public SwitchingProvider provider328;

  public ScopedProvider provider329;

  public ScopedProvider provider330;

  public SwitchingProvider provider331;

  public ScopedProvider provider332;

  public ScopedProvider provider333;

  public ScopedProvider provider334;

  public ScopedProvider provider335;

  public SwitchingProvider provider336;

  public SwitchingProvider provider337;

  public SwitchingProvider provider338;

  public ScopedProvider provider339;

  public SwitchingProvider provider340;

  public SwitchingProvider provider341;

  public ScopedProvider provider342;

  public ScopedProvider provider343;

  public ScopedProvider provider344;

  public SwitchingProvider provider345;

  public SwitchingProvider provider346;

  public SwitchingProvider provider347;

  public ScopedProvider provider348;

  public SwitchingProvider provider349;

  public SwitchingProvider provider350;

  public ScopedProvider provider351;

  public SwitchingProvider provider352;

  public SwitchingProvider provider353;

  public SwitchingProvider provider354;

  public SwitchingProvider provider355;

  public ScopedProvider provider356;

  public SwitchingProvider provider357;

  public SwitchingProvider provider358;

  public SwitchingProvider provider359;

  public SwitchingProvider provider360;

  public SwitchingProvider provider361;

  public ScopedProvider provider362;

  public SwitchingProvider provider363;

  public ScopedProvider provider364;

  public ScopedProvider provider365;

  public SwitchingProvider provider366;

  public ScopedProvider provider367;

  public ScopedProvider provider368;

  public ScopedProvider provider369;

  public ScopedProvider provider370;

  public ScopedProvider provider371;

  public SwitchingProvider provider372;

  public SwitchingProvider provider373;

  public SwitchingProvider provider374;

  public SwitchingProvider provider375;

  public SwitchingProvider provider376;

  public SwitchingProvider provider377;

  public SwitchingProvider provider378;

  public SwitchingProvider provider379;

  public SwitchingProvider provider380;

  public SwitchingProvider provider381;

  public SwitchingProvider provider382;

  public SwitchingProvider provider383;

  public SwitchingProvider provider384;

  public SwitchingProvider provider385;

  public SwitchingProvider provider386;

  public ScopedProvider provider387;

  public SwitchingProvider provider388;

  public ScopedProvider provider389;

  public ScopedProvider provider390;

  public ScopedProvider provider391;

  public ScopedProvider provider392;

  public ScopedProvider provider393;

  public ScopedProvider provider394;

  public SwitchingProvider provider395;

  public ScopedProvider provider396;

  public ScopedProvider provider397;

  public ScopedProvider provider398;

  /**
   * From provider399 onward the fields are final again, so they must be assigned during
   * construction like the ones before provider274.
   */
  public final ScopedProvider provider399;

  public final SwitchingProvider provider400;

  public final SwitchingProvider provider401;

  public final SwitchingProvider provider402;

  public final SwitchingProvider provider403;

  public final SwitchingProvider provider404;

  public final SwitchingProvider provider405;

  public final SwitchingProvider provider406;

  public final SwitchingProvider provider407;

  public final SwitchingProvider provider408;

  public final SwitchingProvider provider409;
    /**
     * Same reference as appComponent: this instance, fixed when the object is created.
     */
    public final AppComponent self = this;
    /**
     * Its context field is read in createPlaybackState and passed straight into PlaybackState with
     * no null check, unlike most provider results.
     */
    public final AppContextModule contextHolder;
    public final LifecycleModule lifecycle;
    /**
     * routeConfig, lifecycle, adapterFactory and headerInfo share type names with objects the
     * create methods build inline. Examples are new RouteConfig in createFeedTransformer, new
     * AdapterFactory in createBundleLoader and new HeaderInfo in createAuthTokenStore. Those
     * methods use their own new instances, not these fields.
     */
    public final RouteConfig routeConfig;
    public final AdapterFactory adapterFactory;
    public final HeaderInfo headerInfo;
    /**
     * Each InstanceProvider is read with get(), and the reader casts the result to the type it
     * expects. A mismatch shows up as ClassCastException at the cast inside the create method, not
     * where the field is set.
     */
    public final InstanceProvider sessionProvider;
    /**
     * Supplies AppDispatchers to many create methods. Several of them call get() more than once in
     * a single call and pass each result to a different constructor, as createPageDelegate and
     * createPlaybackState do.
     */
    public final InstanceProvider contextProvider2;
    public final InstanceProvider dataProvider;
    public final InstanceProvider analyticsProvider;
    public final InstanceProvider cmsRepositoryProvider;
    /**
     * Yields ClientConfig. createFeedTransformer reads it twice, once for HeaderHandler and once
     * for ImageLoader, and checks each result for null separately.
     */
    public final InstanceProvider clientProvider;
    public final InstanceProvider accountProvider;
    /**
     * Yields HttpSettings. createEntitlementChecker reads it on every call, so
     * createContentConverter, which calls that method twice, reads this provider twice.
     */
    public final InstanceProvider httpProvider3;
    /**
     * Yields the OrganizationRepository used by createContentConverter and createContentAdapter.
     * Both methods check it for null only just before the final constructor.
     */
    public final InstanceProvider networkProvider;
    public final InstanceProvider createCrashReporter;
    public final InstanceProvider connectivityManagerProvider;
    public final InstanceProvider cookieProvider4;
    public final InstanceProvider contentProvider;
    public final InstanceProvider adProvider;
    public final InstanceProvider contextProvider;
    public final InstanceProvider dbProvider;
    /**
     * Yields CacheConfig. It is paired with getApiClient() in createRouteResolver,
     * createImageLoader, createAnalyticsTracker and createPageDelegate, and each of those checks
     * it right after reading because it goes into an intermediate constructor.
     */
    public final InstanceProvider cacheProvider2;
    public final InstanceProvider sectionProvider;
    public final InstanceProvider clockProvider2;
    public final InstanceProvider threadProvider;
    public final InstanceProvider routerProvider2;
    public final InstanceProvider themeProvider;
    /**
     * CachedProvider is a third provider class next to InstanceProvider and SwitchingProvider.
     * mapperProvider2 is the one read in the code shown, as PageSectionMapper in
     * createPageDelegate.
     */
    public final CachedProvider showMapperProvider;
    public final CachedProvider mapperProvider2;
    public final InstanceProvider dispatcherProvider;
    public final InstanceProvider eventProvider3;
    public final InstanceProvider dbProvider2;
    /**
     * Yields the PreferenceStore for createPlaybackState. That method checks it for null only
     * after the whole graph has been built.
     */
    public final InstanceProvider prefsProvider;
    public final InstanceProvider loggerProvider2;
    public final InstanceProvider pageSourceProvider;
    public final InstanceProvider featureProvider;
    public final InstanceProvider authProvider2;
    /**
     * Yields PlatformBridge. createPlaybackState wraps it in IdentityDecoder, and
     * createStateMachine wraps it in ViewTransformer.
     */
    public final InstanceProvider bridgeProvider;
    /**
     * Yields AppClock for createNavigationHelper and createPreferenceSource. The first checks the
     * clock right after reading it; the second checks it just before the final constructor.
     */
    public final InstanceProvider clockProvider;
    public final InstanceProvider emitterProvider;
    public final InstanceProvider cacheStoreProvider;
    public final InstanceProvider imageProvider4;
    public final InstanceProvider feedProvider;
    public final InstanceProvider tileProvider;
    public final InstanceProvider episodeCacheProvider;
    public final InstanceProvider sharedProvider;
    public final SwitchingProvider prefetchHolder;
    public final SwitchingProvider networkFactory;
    public final InstanceProvider pinStoreProvider;
    public final InstanceProvider sectionFlowProvider;
    public final InstanceProvider engineProvider;
    public final InstanceProvider dialogProvider2;
    public final InstanceProvider dispatcherProvider2;
    public final InstanceProvider bannerProvider;
    public final SwitchingProvider brandedHolder;
    public final SwitchingProvider catalogHolder;
    public final SwitchingProvider feedHolder;
    public final InstanceProvider adProvider2;
    public final InstanceProvider clockHolder;
    public final InstanceProvider deviceProvider;
    public final InstanceProvider scopeProvider;
    public final SwitchingProvider dispatcherHolder;
    /**
     * The InstanceProvider and SwitchingProvider fields from here down to scopeProvider2 are not
     * final. resultMapper and cacheProvider3 are read in createPlaybackState, so they must be
     * assigned before that method runs, or get() throws NullPointerException.
     */
    public InstanceProvider resultMapper;
    public InstanceProvider cacheProvider3;
    /**
     * pinProvider and adapterProvider2 are both cast to PinStore in createPageDelegate.
     * eventProvider4, indexProvider and scopeProvider2 are all cast to EventStream there.
     */
    public InstanceProvider pinProvider;
    public InstanceProvider eventProvider4;
    public InstanceProvider indexProvider;
    public InstanceProvider adapterProvider2;
    /**
     * Yields the BiometricService used in createPreferenceSource. Its result is passed to
     * CacheHandler without a getClass() check.
     */
    public InstanceProvider biometricProvider;
    public InstanceProvider alertProvider;
    public InstanceProvider authorizerProvider;
    public SwitchingProvider consentProvider;
    public SwitchingProvider contextScopeProvider;
    public SwitchingProvider carouselProvider;
    public SwitchingProvider contentStoreProvider;
    /**
     * Yields the RouteTable for createListingLoader.
     */
    public InstanceProvider resolverHolder;
    public InstanceProvider cacheFactoryProvider;
    public InstanceProvider linkProvider;
    /**
     * Yields the RetryPolicy for createAnalyticsTracker, which checks it right after VideoInfo and
     * the encoders are built.
     */
    public InstanceProvider pagerProvider;
    public SwitchingProvider tunProvider;
    public InstanceProvider playerProvider;
    public SwitchingProvider detailsHolder;
    public InstanceProvider settingsProvider;
    public InstanceProvider profileProvider;
    /**
     * createListingLoader hands this provider itself to ListingLoader, not a value it produced.
     * Because the field is not final, it must be assigned before that method runs, or the
     * getClass() check there throws.
     */
    public SwitchingProvider preferenceSourceProvider;
    public InstanceProvider filterProvider;
    public InstanceProvider authProvider4;
    /**
     * Yields the MainComponentConfig for createRecommendationHelper.
     */
    public InstanceProvider buildMainComponent;
    public InstanceProvider scopeProvider2;
    /**
     * createWatchlistSource passes this provider object itself. No value is produced from it at
     * that point.
     */
    public final SwitchingProvider pageRequestProvider;

    /**
     * Returns a new NavigationHelper on each call. It wraps a new RateLimiter around the
     * interceptor from getNetworkInterceptor() and takes the clock from clockProvider.
     */
    public final NavigationHelper createNavigationHelper() {
        RateLimiter rateLimiter = new RateLimiter(getNetworkInterceptor(), (byte) 5);
        AppClock clock = (AppClock) clockProvider.get();
        // getClass() on a null reference throws NullPointerException. So this line makes a null
        // clock fail here, before NavigationHelper is built, rather than inside it later.
        clock.getClass();
        return new NavigationHelper(rateLimiter, clock, (byte) 16);
    }

    /**
     * Passes the provider itself rather than a value, so no page request is produced while
     * building WatchlistSource.
     */
    public final WatchlistSource createWatchlistSource() {
        SwitchingProvider switchingProvider = this.pageRequestProvider;
        // Throws NullPointerException if the field holds null. It is final, though, so it is set
        // during construction.
        switchingProvider.getClass();
        return new WatchlistSource(switchingProvider, (byte) 2);
    }

    /**
     * Wraps whatever getPaymentConfig() returns in a new PaymentSummary. createDetailsLoader feeds
     * the same getter into DetailsLoader.
     */
    public final PaymentSummary createPaymentSummary() {
        PaymentConfig paymentConfig = getPaymentConfig();
        return new PaymentSummary(paymentConfig, (byte) 0);
    }

    /**
     * Assembles a FeedTransformer from fourteen parts. Some are shared, from emitterProvider,
     * contextProvider2 and clientProvider; the rest are built here with new. Every call builds a
     * new set of helpers.
     */
    public final FeedTransformer createFeedTransformer() {
        EventEmitter emitter = (EventEmitter) emitterProvider.get();
        AnalyticsTracker analyticsTracker = getAnalyticsTracker();
        ItemMapper itemMapper = new ItemMapper((byte) 25);
        StateMachine stateMachine = getStateMachine();
        RouteResolver routeResolver = getRouteResolver();
        CatalogSource catalogSource = new CatalogSource(stateMachine, routeResolver, (byte) 15);
        // getScopeHolder() is called twice. The first result goes straight into FeedTransformer,
        // and the second is wrapped in a PageDelegate. Whether both are one object depends on that
        // getter, not on this method.
        CoroutineScopeHolder scopeHolder = getScopeHolder();
        CoroutineScopeHolder scopeHolder2 = getScopeHolder();
        PageDelegate pageDelegate = new PageDelegate(scopeHolder2, (byte) 10);
        // RouteConfig is built three times in this method. One instance feeds NavigationHelper,
        // one goes straight to FeedTransformer and one feeds OfferAdapter. They are separate
        // objects even where the byte argument matches.
        RouteConfig routeConfig1 = new RouteConfig((byte) 7);
        NavigationHelper navigationHelper = new NavigationHelper(routeConfig1);
        FeedValidator feedValidator = new FeedValidator(pageDelegate, navigationHelper, (byte) 9);
        LifecycleModule lifecycleModule = new LifecycleModule((byte) 6);
        RouteConfig routeConfig2 = new RouteConfig((byte) 6);
        RouteConfig routeConfig3 = new RouteConfig((byte) 7);
        OfferAdapter offerAdapter = new OfferAdapter(routeConfig3, (byte) 17);
        PresentationContext presentationContext = new PresentationContext((byte) 7);
        ActionConfig actionConfig = getActionConfig();
        DataHandler dataHandler = new DataHandler(actionConfig, (byte) 25);
        AppDispatchers dispatchers = (AppDispatchers) contextProvider2.get();
        ValueProvider clientConfigProvider = clientProvider;
        // Read right before use because HeaderHandler receives it. The getClass() call on the next
        // line turns a null value into an immediate NullPointerException.
        ClientConfig clientConfig = (ClientConfig) clientConfigProvider.get();
        clientConfig.getClass();
        HeaderHandler headerHandler = new HeaderHandler(clientConfig, (byte) 12);
        EntitlementChecker entitlementChecker = new EntitlementChecker((byte) 20);
        MetadataHelper metadataHelper = new MetadataHelper((byte) 20);
        StateDecoder stateDecoder = new StateDecoder(headerHandler, entitlementChecker, metadataHelper);
        // A second read of the same provider for ImageLoader. It is checked separately, so either
        // read can fail on its own.
        ClientConfig clientConfig2 = (ClientConfig) clientConfigProvider.get();
        clientConfig2.getClass();
        ImageLoader imageLoader = new ImageLoader(clientConfig2, (byte) 20);
        // emitter and dispatchers are only checked here, after every other part has been built. A
        // null from either provider therefore surfaces only after all that construction has run.
        emitter.getClass();
        dispatchers.getClass();
        // FeedTransformer takes fourteen arguments, several of the same type. Keep their order in
        // step with its constructor when adding or removing one.
        return new FeedTransformer(emitter, analyticsTracker, itemMapper, catalogSource, scopeHolder, feedValidator, lifecycleModule, routeConfig2, offerAdapter, presentationContext, dataHandler, dispatchers, stateDecoder, imageLoader);
    }

    /**
     * Delegates to a static module factory, passing the repository from
     * getPageFeatureFlagsRepository().
     */
    public final GetOverlayBadgesFeatureFlagUseCase createOverlayBadgesFeatureFlagUseCase() {
        return CmsContentDomainModule_ProvidesGetOverlayBadgesFeatureFlagUseCaseFactory.providesGetOverlayBadgesFeatureFlagUseCase(getPageFeatureFlagsRepository());
    }

    /**
     * Builds a ContentConverter over the repository from networkProvider and a NodeGraph. The
     * query side of that graph is built with two separate EntitlementChecker instances.
     */
    public final ContentConverter createContentConverter() {
        OrganizationRepository repository = (OrganizationRepository) networkProvider.get();
        // createEntitlementChecker returns a new object on each call. So checker and checker2 are
        // distinct instances, and each call also reads httpProvider3 again.
        EntitlementChecker checker = createEntitlementChecker();
        EntitlementChecker checker2 = createEntitlementChecker();
        PageRouteToUriMapper mapper = new PageRouteToUriMapper();
        ItemFilter itemFilter = new ItemFilter(mapper, (byte) 4);
        // The second checker and the route mapper, wrapped in ItemFilter, feed TagGenerator.
        // QueryComposer then combines the first checker with that TagGenerator.
        TagGenerator tagGenerator = new TagGenerator(checker2, itemFilter, (byte) 1);
        QueryComposer queryComposer = new QueryComposer(checker, tagGenerator);
        QueueOptions queueOptions = new QueueOptions((byte) 29);
        ContentQuery contentQuery = new ContentQuery((byte) 28);
        FilterQuery filterQuery = new FilterQuery((byte) 28);
        LifecycleModule lifecycleModule = new LifecycleModule((byte) 28);
        NodeGraph nodeGraph = new NodeGraph(queryComposer, queueOptions, contentQuery, filterQuery, lifecycleModule, (byte) 28);
        // The repository is checked only now, after NodeGraph is built. A null from
        // networkProvider therefore fails after all the query helpers have been constructed.
        repository.getClass();
        return new ContentConverter(repository, nodeGraph, (byte) 23);
    }

    /**
     * Builds a new SerializerBundle from a NextUpSource, a WorkScheduler and a WorkStatus.
     * createEpisodePresenter and createBundleLoader both call this, so each of them gets its own
     * bundle.
     */
    public final SerializerBundle createSerializerBundle() {
        NextUpSource nextUpSource = getNextUpSource();
        DispatchingWrapper wrapper = getDispatchingWrapper();
        IndexBuilder indexBuilder = new IndexBuilder((byte) 28);
        // WorkScheduler pairs the dispatching wrapper with a fresh IndexBuilder. The same pairing
        // appears as HeaderBinder in createEpisodePresenter, built with separate objects there.
        WorkScheduler workScheduler = new WorkScheduler(wrapper, indexBuilder);
        ConnectivityMonitor monitor = getNetworkMonitor();
        WorkStatus workStatus = new WorkStatus(monitor);
        return new SerializerBundle(nextUpSource, workScheduler, workStatus, (byte) 15);
    }

    /**
     * Combines the image cache, dispatchers, a RouteTable and the preference-source provider into
     * a ListingLoader.
     */
    public final ListingLoader createListingLoader() {
        ImageCache imageCache = getImageCache();
        AppDispatchers dispatchers = (AppDispatchers) contextProvider2.get();
        // resolverHolder is not final. If it has not been assigned, this get() throws
        // NullPointerException before any check below runs.
        RouteTable routeTable = (RouteTable) resolverHolder.get();
        SwitchingProvider provider = preferenceSourceProvider;
        dispatchers.getClass();
        routeTable.getClass();
        // Checks the provider object itself, not a value from it. This is the only guard that the
        // non-final preferenceSourceProvider has been assigned.
        provider.getClass();
        return new ListingLoader(imageCache, dispatchers, routeTable, provider);
    }

    /**
     * Returns a new EntitlementChecker on every call, reading HttpSettings from httpProvider3 each
     * time. It never shares an instance between callers.
     */
    public final EntitlementChecker createEntitlementChecker() {
        HttpSettings httpSettings = (HttpSettings) httpProvider3.get();
        httpSettings.getClass();
        return new EntitlementChecker(httpSettings);
    }

    /**
     * Chains RouteConfig into JobHandle, and JobHandle plus the video builder into OutputSink. It
     * then adds a query, a serializer, the task queue and a key source to form a
     * PlaybackController.
     */
    public final PlaybackController createPlaybackController() {
        RouteConfig routeConfig1 = new RouteConfig((byte) 25);
        JobHandle jobHandle = new JobHandle(routeConfig1, (byte) 0);
        VideoBuilder videoBuilder = getVideoBuilder();
        OutputSink outputSink = new OutputSink(jobHandle, videoBuilder, (byte) 1);
        ContentQuery contentQuery = new ContentQuery((byte) 14);
        ListSerializer listSerializer = new ListSerializer();
        TaskQueue taskQueue = (TaskQueue) threadProvider.get();
        KeySource keySource = new KeySource();
        // taskQueue is checked last, so a null from threadProvider is reported only after every
        // other part exists.
        taskQueue.getClass();
        return new PlaybackController(outputSink, contentQuery, listSerializer, taskQueue, keySource);
    }

    /**
     * Builds a RouteResolver from seven parts. The provider values used only by the final
     * constructor are checked just before it. ClientConfig, CacheConfig and ContentStore are each
     * checked right after reading, because they go into intermediate constructors.
     */
    public final RouteResolver createRouteResolver() {
        AppDispatchers dispatchers = (AppDispatchers) contextProvider2.get();
        HttpSettings httpSettings = (HttpSettings) httpProvider3.get();
        ClientConfig clientConfig = (ClientConfig) clientProvider.get();
        clientConfig.getClass();
        HourFormatter hourFormatter = new HourFormatter(clientConfig, (byte) 10);
        ApiClient apiClient = getApiClient();
        CacheConfig cacheConfig = (CacheConfig) cacheProvider2.get();
        cacheConfig.getClass();
        // UrlResolver combines the API client with CacheConfig. createImageLoader and
        // createPageDelegate combine the same pair into UrlUpdater and CacheHandler.
        UrlResolver urlResolver = new UrlResolver(apiClient, cacheConfig);
        ContentStore contentStore = (ContentStore) contentProvider.get();
        contentStore.getClass();
        StoreAdapter storeAdapter = new StoreAdapter(contentStore, (byte) 1);
        UserPreferences userPreferences = getUserPreferences();
        AnalyticsService analyticsService = (AnalyticsService) analyticsProvider.get();
        dispatchers.getClass();
        httpSettings.getClass();
        analyticsService.getClass();
        return new RouteResolver(dispatchers, httpSettings, hourFormatter, urlResolver, storeAdapter, userPreferences, analyticsService);
    }

    /**
     * Layers UrlUpdater, then AnalyticsTracker with the dispatchers, then ImageLoader, and returns
     * the outer ImageLoader. Each call builds all three again.
     */
    public final ImageLoader createImageLoader() {
        ApiClient apiClient = getApiClient();
        CacheConfig cacheConfig = (CacheConfig) cacheProvider2.get();
        cacheConfig.getClass();
        UrlUpdater urlUpdater = new UrlUpdater(apiClient, cacheConfig, (byte) 13);
        AppDispatchers dispatchers = (AppDispatchers) contextProvider2.get();
        dispatchers.getClass();
        AnalyticsTracker analyticsTracker = new AnalyticsTracker(urlUpdater, dispatchers, (byte) 7);
        return new ImageLoader(analyticsTracker, (byte) 24);
    }

    /**
     * Wraps the getPaymentConfig() result in a new DetailsLoader.
     */
    public final DetailsLoader createDetailsLoader() {
        PaymentConfig paymentConfig = getPaymentConfig();
        return new DetailsLoader(paymentConfig);
    }

    /**
     * Returns a new RateLimiter on each call, built over getCatalogTransformer().
     * createEpisodePresenter uses this once and getRateLimiter() four times, so the two sources
     * are not interchangeable without checking that getter.
     */
    public final RateLimiter createRateLimiter() {
        CatalogTransformer catalogTransformer = getCatalogTransformer();
        return new RateLimiter(catalogTransformer, (byte) 7);
    }

    /**
     * Builds an EpisodePresenter from a ModuleList of eleven parts plus dispatchers. The nesting
     * runs several levels deep, and most helpers are new on each call.
     */
    public final EpisodePresenter createEpisodePresenter() {
        TaskQueue taskQueue = (TaskQueue) threadProvider.get();
        InterceptorChain interceptorChain = getInterceptorChain();
        NavigationMapper navigationMapper = getNavigationMapper();
        // getRateLimiter() is called four times in this method. The results go to ModuleList
        // directly, to HolderList, and to two separate CacheHandler instances.
        RateLimiter rateLimiter = getRateLimiter();
        InlineMapper inlineMapper = new InlineMapper();
        NetworkWrapper networkWrapper = new NetworkWrapper((byte) 25);
        CacheIndex cacheIndex = new CacheIndex(networkWrapper, (byte) 1);
        ItemMapper itemMapper = new ItemMapper((byte) 29);
        TaskAdapter taskAdapter = new TaskAdapter((byte) 1);
        // RowNormalizer takes a CacheIndex wrapped around a NetworkWrapper, an ItemMapper and a
        // TaskAdapter. None of these depend on component state.
        RowNormalizer rowNormalizer = new RowNormalizer(cacheIndex, itemMapper, taskAdapter);
        ChannelMapper channelMapper = getChannelMapper();
        JoinLoader joinLoader = new JoinLoader(channelMapper);
        RateLimiter rateLimiter2 = getRateLimiter();
        TaskAdapter taskAdapter2 = new TaskAdapter((byte) 1);
        DateDecoder dateDecoder = new DateDecoder((byte) 29);
        RateLimiter rateLimiter3 = getRateLimiter();
        CacheHandler cacheHandler = new CacheHandler(dateDecoder, rateLimiter3, (byte) 24);
        ZoneAdapter zoneAdapter = new ZoneAdapter((byte) 0);
        ImageLoader imageLoader = new ImageLoader(zoneAdapter, (byte) 3);
        // ExtraOptions groups a TaskAdapter, a CacheHandler built from a date decoder and rate
        // limiter, and an ImageLoader around a ZoneAdapter. VideoBuilder then wraps ExtraOptions
        // for HolderList.
        ExtraOptions extraOptions = new ExtraOptions(taskAdapter2, cacheHandler, imageLoader);
        VideoBuilder videoBuilder = new VideoBuilder(extraOptions, (byte) 6);
        DateDecoder dateDecoder2 = new DateDecoder((byte) 29);
        RateLimiter rateLimiter4 = getRateLimiter();
        CacheHandler cacheHandler2 = new CacheHandler(dateDecoder2, rateLimiter4, (byte) 24);
        HolderList holderList = new HolderList(rateLimiter2, videoBuilder, cacheHandler2);
        // Calls createSerializerBundle, which builds a new bundle. This one is not shared with
        // createBundleLoader's.
        SerializerBundle serializerBundle = createSerializerBundle();
        FeatureMapper featureMapper = getFeatureMapper();
        AspectOptions aspectOptions = new AspectOptions();
        // The getter's FeatureMapper is not used directly. It is wrapped in a new FeatureMapper
        // together with AspectOptions.
        FeatureMapper featureMapper2 = new FeatureMapper(featureMapper, aspectOptions, (byte) 11);
        SessionManager scopeManager = getScopeManager();
        InlineMapper inlineMapper2 = new InlineMapper();
        CategoryMapper categoryMapper = getCategoryMapper();
        DebugOptions debugOptions = new DebugOptions(categoryMapper, (byte) 1);
        // Here the rate limiter comes from createRateLimiter, the one over the catalog
        // transformer, rather than getRateLimiter().
        RateLimiter rateLimiter5 = createRateLimiter();
        GridItemInfo gridItemInfo = new GridItemInfo();
        PageDecorator pageDecorator = new PageDecorator((byte) 29);
        SectionMapper sectionMapper = getSectionMapper();
        ExtraData extraData = new ExtraData((byte) 4);
        TaskAdapter taskAdapter3 = new TaskAdapter((byte) 1);
        // AuthTokenStore here takes eight parts plus a byte argument, a different constructor from
        // the six-argument one used in createAuthTokenStore.
        AuthTokenStore authTokenStore = new AuthTokenStore(inlineMapper2, debugOptions, rateLimiter5, gridItemInfo, pageDecorator, sectionMapper, extraData, taskAdapter3, (byte) 19);
        // getNetworkMonitor() is called twice. One result goes straight into NowOnList, and the
        // other is wrapped in ArtworkFactory inside it.
        ConnectivityMonitor monitor = getNetworkMonitor();
        AspectOptions aspectOptions2 = new AspectOptions();
        ConnectivityMonitor monitor2 = getNetworkMonitor();
        ArtworkFactory artworkFactory = new ArtworkFactory(monitor2);
        NowOnList nowOnList = new NowOnList(monitor, aspectOptions2, artworkFactory);
        RequestBinder requestBinder = getRequestBinder();
        DispatchingWrapper wrapper = getDispatchingWrapper();
        IndexBuilder indexBuilder = new IndexBuilder((byte) 28);
        HeaderBinder headerBinder = new HeaderBinder(wrapper, indexBuilder);
        AssetInfo assetInfo = new AssetInfo(requestBinder, headerBinder, (byte) 6);
        // LayoutJoiner joins the session manager, the AuthTokenStore, NowOnList and AssetInfo.
        // PlaybackController then combines it with the serializer bundle and the wrapped feature
        // mapper.
        LayoutJoiner layoutJoiner = new LayoutJoiner(scopeManager, authTokenStore, nowOnList, assetInfo, (byte) 2);
        PlaybackController playbackController = new PlaybackController(serializerBundle, featureMapper2, layoutJoiner, (byte) 5);
        PlayerBundle playerBundle = getPlayerBundle();
        ItemFilter itemFilter = new ItemFilter(playerBundle, (byte) 12);
        NavigationMapper navigationMapper2 = getNavigationMapper();
        HeroLoader heroLoader = new HeroLoader(navigationMapper2);
        // taskQueue was read at the top but is checked only now. A null from threadProvider
        // therefore fails after the whole nested graph has been built.
        taskQueue.getClass();
        // ModuleList receives rateLimiter and navigationMapper, which were read before the nested
        // parts. Its eleven arguments include several of the same static type, so their order must
        // follow its constructor.
        ModuleList moduleList = new ModuleList(taskQueue, interceptorChain, navigationMapper, rateLimiter, inlineMapper, rowNormalizer, joinLoader, holderList, playbackController, itemFilter, heroLoader);
        // Dispatchers are read only after ModuleList exists, so a null here fails after all of the
        // work above.
        AppDispatchers dispatchers = (AppDispatchers) contextProvider2.get();
        dispatchers.getClass();
        return new EpisodePresenter(moduleList, dispatchers);
    }

    /**
     * Builds PlayQueue from tab order, decorator, content store and video info. It then adds a
     * retry policy, an encoder and an API delegate in LayoutJoiner, and wraps that with
     * dispatchers in AnalyticsTracker.
     */
    public final AnalyticsTracker createAnalyticsTracker() {
        TabOrder tabOrder = new TabOrder((byte) 0);
        PageDecorator pageDecorator = new PageDecorator((byte) 21);
        ContentStore contentStore = (ContentStore) contentProvider.get();
        ApiClient apiClient = getApiClient();
        CacheConfig cacheConfig = (CacheConfig) cacheProvider2.get();
        cacheConfig.getClass();
        OfferAdapter offerAdapter = new OfferAdapter(cacheConfig, (byte) 20);
        VideoInfo videoInfo = new VideoInfo(apiClient, offerAdapter, (byte) 10);
        // contentStore is read before VideoInfo is built but checked only here, just before
        // PlayQueue needs it.
        contentStore.getClass();
        PlayQueue playQueue = new PlayQueue(tabOrder, pageDecorator, contentStore, videoInfo);
        // pagerProvider is not final. It must be assigned before this method runs, or get() throws
        // NullPointerException.
        RetryPolicy retryPolicy = (RetryPolicy) pagerProvider.get();
        JsonRequestEncoder encoder = new JsonRequestEncoder((byte) 29);
        ApiDelegate apiDelegate = getApiDelegate();
        retryPolicy.getClass();
        LayoutJoiner layoutJoiner = new LayoutJoiner(playQueue, retryPolicy, encoder, apiDelegate, (byte) 6);
        AppDispatchers dispatchers = (AppDispatchers) contextProvider2.get();
        dispatchers.getClass();
        return new AnalyticsTracker(layoutJoiner, dispatchers, (byte) 16);
    }

    /**
     * Builds PlaybackState from thirteen parts. The Android context comes from contextHolder, and
     * dispatchers are read three times for three different consumers.
     */
    public final PlaybackState createPlaybackState() {
        Context context = contextHolder.context;
        ValueProvider dispatchersProvider = contextProvider2;
        AppDispatchers dispatchers = (AppDispatchers) dispatchersProvider.get();
        dispatchers.getClass();
        // The first dispatchers read feeds a new CoroutineScopeHolder. The second feeds
        // DataSourceUpdater, and the third goes to PlaybackState itself.
        CoroutineScopeHolder scopeHolder = new CoroutineScopeHolder(dispatchers);
        PreferenceStore preferenceStore = (PreferenceStore) prefsProvider.get();
        // resultMapper and cacheProvider3 are not final fields. Both must be assigned before this
        // method runs, or these get() calls throw NullPointerException.
        ResultTransformer resultTransformer = (ResultTransformer) resultMapper.get();
        FormatOptions formatOptions = new FormatOptions((byte) 21);
        SecondaryCache secondaryCache = (SecondaryCache) cacheProvider3.get();
        ViewStateMapper viewStateMapper = new ViewStateMapper((byte) 13);
        PlatformBridge bridge = (PlatformBridge) bridgeProvider.get();
        bridge.getClass();
        IdentityDecoder identityDecoder = new IdentityDecoder(bridge);
        AppDispatchers dispatchers1 = (AppDispatchers) dispatchersProvider.get();
        dispatchers1.getClass();
        DataSourceUpdater updater = new DataSourceUpdater(identityDecoder, dispatchers1, (byte) 7);
        TextHighlighter highlighter = new TextHighlighter(updater, (byte) 17);
        // buildCatalogSource() is called four times. Each result goes into a different wrapper:
        // CatalogTransformer, StateDecoder, OverlayFormatter and DataHandler. Whether they are
        // distinct objects depends on that helper.
        CatalogSource catalogSource = buildCatalogSource();
        CatalogTransformer catalogTransformer = new CatalogTransformer(catalogSource, (byte) 21);
        CatalogSource catalogSource1 = buildCatalogSource();
        StateDecoder stateDecoder = new StateDecoder(catalogSource1, (byte) 18);
        CatalogSource catalogSource2 = buildCatalogSource();
        OverlayFormatter overlayFormatter = new OverlayFormatter(catalogSource2, (byte) 19);
        CatalogSource catalogSource3 = buildCatalogSource();
        DataHandler dataHandler = new DataHandler(catalogSource3, (byte) 19);
        AppDispatchers dispatchers2 = (AppDispatchers) dispatchersProvider.get();
        // These four values are checked only after every intermediate object exists. The context
        // from contextHolder is never checked here at all.
        preferenceStore.getClass();
        resultTransformer.getClass();
        secondaryCache.getClass();
        dispatchers2.getClass();
        return new PlaybackState(context, scopeHolder, preferenceStore, resultTransformer, formatOptions, secondaryCache, viewStateMapper, highlighter, catalogTransformer, stateDecoder, overlayFormatter, dataHandler, dispatchers2);
    }

    /**
     * Builds a RecommendationHelper from a promo loader and repository, a lifecycle module, and a
     * TextHighlighter over a DrmAssetResolver. It also takes the main component config, a
     * connectivity monitor and dispatchers.
     */
    public final RecommendationHelper createRecommendationHelper() {
        PromoLoader promoLoader = getPromoLoader();
        PromoRepository promoRepository = getPromoRepository();
        LifecycleModule lifecycleModule = new LifecycleModule((byte) 3);
        AppDatabase database = (AppDatabase) dbProvider2.get();
        QueueOptions queueOptions = new QueueOptions((byte) 2);
        HttpSettings httpSettings = (HttpSettings) httpProvider3.get();
        AnalyticsService analyticsService = (AnalyticsService) analyticsProvider.get();
        // The database, settings and analytics service are checked right before DrmAssetResolver,
        // the only constructor that receives them.
        database.getClass();
        httpSettings.getClass();
        analyticsService.getClass();
        DrmAssetResolver drmAssetResolver = new DrmAssetResolver(database, queueOptions, httpSettings, analyticsService);
        DateDecoder dateDecoder = new DateDecoder((byte) 12);
        TextHighlighter highlighter = new TextHighlighter(drmAssetResolver, dateDecoder, (byte) 11);
        MainComponentConfig mainComponentConfig = (MainComponentConfig) buildMainComponent.get();
        // This comes from getConnectivityMonitor(), a different getter from getNetworkMonitor()
        // used elsewhere, although both return ConnectivityMonitor.
        ConnectivityMonitor monitor = getConnectivityMonitor();
        AppDispatchers dispatchers = (AppDispatchers) contextProvider2.get();
        mainComponentConfig.getClass();
        dispatchers.getClass();
        return new RecommendationHelper(promoLoader, promoRepository, lifecycleModule, highlighter, mainComponentConfig, monitor, dispatchers);
    }

    /**
     * Wraps the getDataRepository() result in a new ImageAdapter.
     */
    public final ImageAdapter createImageAdapter() {
        DataRepository repository = getDataRepository();
        return new ImageAdapter(repository, (byte) 0);
    }

    /**
     * Builds a ContentAdapter over the networkProvider repository and a TaskAdapter made from a
     * fresh ExtraDecoder and NetworkWrapper.
     */
    public final ContentAdapter createContentAdapter() {
        OrganizationRepository repository = (OrganizationRepository) networkProvider.get();
        TaskAdapter taskAdapter = new TaskAdapter(new ExtraDecoder((byte) 0), new NetworkWrapper((byte) 29));
        repository.getClass();
        return new ContentAdapter(repository, taskAdapter, (byte) 24);
    }

    /**
     * Builds a PageDelegate through four layers. StateHolder and ArtworkFactory feed ActionConfig,
     * ActionConfig feeds ContentConverter, and that becomes the PageDelegate. Each layer gets its
     * own AppDispatchers read.
     */
    public final PageDelegate createPageDelegate() {
        ValueProvider dispatchersProvider = contextProvider2;
        // Four separate dispatchers reads in total: this one for ContentConverter, dispatchers1
        // for ActionConfig, dispatchers2 for StateHolder, and dispatchers3 further down for
        // ArtworkFactory.
        AppDispatchers dispatchers = (AppDispatchers) dispatchersProvider.get();
        AppDispatchers dispatchers1 = (AppDispatchers) dispatchersProvider.get();
        AppDispatchers dispatchers2 = (AppDispatchers) dispatchersProvider.get();
        ThemeSettings themeSettings = (ThemeSettings) themeProvider.get();
        // pinProvider, eventProvider4, indexProvider, scopeProvider2 and adapterProvider2 are
        // non-final fields. All must be assigned before this method runs.
        PinStore pinStore = (PinStore) pinProvider.get();
        DialogManager dialogManager = (DialogManager) dialogProvider2.get();
        FlagSet flagSet = new FlagSet();
        EventStream eventStream = (EventStream) eventProvider4.get();
        EventStream eventStream2 = (EventStream) indexProvider.get();
        EventStream eventStream3 = (EventStream) scopeProvider2.get();
        PinStore pinStore2 = (PinStore) adapterProvider2.get();
        dispatchers2.getClass();
        themeSettings.getClass();
        pinStore.getClass();
        dialogManager.getClass();
        eventStream.getClass();
        eventStream2.getClass();
        eventStream3.getClass();
        pinStore2.getClass();
        // StateHolder takes three EventStream and two PinStore arguments. Swapping two of the same
        // type still compiles but wires the wrong stream or store, so keep the order exactly in
        // step with the constructor.
        StateHolder stateHolder = new StateHolder(dispatchers2, themeSettings, pinStore, dialogManager, eventStream, eventStream2, eventStream3, pinStore2, flagSet);
        AppDispatchers dispatchers3 = (AppDispatchers) dispatchersProvider.get();
        CmsRepository cmsRepository = getCmsRepository();
        ApiClient apiClient = getApiClient();
        CacheConfig cacheConfig = (CacheConfig) cacheProvider2.get();
        cacheConfig.getClass();
        CacheHandler cacheHandler = new CacheHandler(apiClient, cacheConfig, (byte) 25);
        // mapperProvider2 is a CachedProvider, and its result is cast to the PageSectionMapper
        // imported at the top. It is checked before SectionEncoder receives it.
        PageSectionMapper pageSectionMapper = (PageSectionMapper) mapperProvider2.get();
        pageSectionMapper.getClass();
        SectionEncoder sectionEncoder = new SectionEncoder(pageSectionMapper);
        TuningConfig tuningConfig = getTuningConfig();
        dispatchers3.getClass();
        // ArtworkFactory gathers the dispatchers, the CMS repository, the cache handler over API
        // client and CacheConfig, the section encoder and the tuning config.
        ArtworkFactory artworkFactory = new ArtworkFactory(dispatchers3, cmsRepository, cacheHandler, sectionEncoder, tuningConfig, (byte) 3);
        RowDecorator rowDecorator = new RowDecorator((byte) 23);
        dispatchers1.getClass();
        ActionConfig actionConfig = new ActionConfig(dispatchers1, stateHolder, artworkFactory, rowDecorator, (byte) 25);
        dispatchers.getClass();
        ContentConverter contentConverter = new ContentConverter(dispatchers, actionConfig, (byte) 29);
        return new PageDelegate(contentConverter, (byte) 1);
    }

    /**
     * Builds a BundleLoader from twelve parts, mostly taken from getters. Only the two
     * QueueDecorator instances and the AdapterFactory are created here.
     */
    public final BundleLoader createBundleLoader() {
        TaskQueue taskQueue = (TaskQueue) threadProvider.get();
        NavigationMapper navigationMapper = getNavigationMapper();
        InterceptorChain interceptorChain = getInterceptorChain();
        RateLimiter rateLimiter = getRateLimiter();
        SessionManager scopeManager = getScopeManager();
        // Two SerializerBundle values are passed: a new one from createSerializerBundle and one
        // from getSerializerBundle(). The two QueueDecorator instances are likewise the same type,
        // so argument order must match BundleLoader's constructor.
        SerializerBundle serializerBundle = createSerializerBundle();
        SerializerBundle serializerBundle2 = getSerializerBundle();
        QueueDecorator queueDecorator = new QueueDecorator((byte) 28);
        RatingProvider ratingProvider = getRatingProvider();
        AdapterFactory adapterFactory1 = new AdapterFactory((byte) 0);
        QueueDecorator queueDecorator2 = new QueueDecorator((byte) 27);
        SearchRepository searchRepository = getSearchRepository();
        taskQueue.getClass();
        return new BundleLoader(taskQueue, navigationMapper, interceptorChain, rateLimiter, scopeManager, serializerBundle, serializerBundle2, queueDecorator, ratingProvider, adapterFactory1, queueDecorator2, searchRepository);
    }

    /**
     * Delegates to a static module factory, passing the CMS content repository from
     * getCmsContentRepository().
     */
    public final SearchUseCase createSearchUseCase() {
        return CmsContentDomainModule_SearchUseCaseFactory.searchUseCase(getCmsContentRepository());
    }

    /**
     * Wraps the platform bridge and a MenuBuilder over a GroupHelper in ViewTransformer, then
     * pairs that with dispatchers in a new StateMachine.
     */
    public final StateMachine createStateMachine() {
        PlatformBridge bridge = (PlatformBridge) bridgeProvider.get();
        GroupHelper groupHelper = new GroupHelper((byte) 12);
        MenuBuilder menuBuilder = new MenuBuilder(groupHelper, (byte) 23);
        bridge.getClass();
        ViewTransformer viewTransformer = new ViewTransformer(bridge, menuBuilder);
        AppDispatchers dispatchers = (AppDispatchers) contextProvider2.get();
        dispatchers.getClass();
        return new StateMachine(viewTransformer, dispatchers, (byte) 7);
    }

    /**
     * Builds a ContentAdapter from a RuleSet and a ChannelSorter. Of the nine RuleSet parts, only
     * OutputUpdater depends on component state, through getNetworkMonitor(). The rest come from
     * constructors with no component inputs.
     */
    public final ContentAdapter createRuleAdapter() {
        ConnectivityMonitor monitor = getNetworkMonitor();
        OutputUpdater outputUpdater = new OutputUpdater(monitor);
        new ContentQuery((byte) 3);
        NameResolver nameResolver = new NameResolver();
        RouteConfig routeConfig1 = new RouteConfig((byte) 3);
        ZoneHelper zoneHelper = new ZoneHelper();
        WeekFormatter weekFormatter = new WeekFormatter();
        ItemHighlighter itemHighlighter = new ItemHighlighter((byte) 1);
        GroupHelper groupHelper = new GroupHelper((byte) 1);
        TypeHelper typeHelper = new TypeHelper();
        ViewportConfig viewportConfig = new ViewportConfig((byte) 4);
        RuleSet ruleSet = new RuleSet(outputUpdater, nameResolver, routeConfig1, zoneHelper, weekFormatter, itemHighlighter, groupHelper, typeHelper, viewportConfig);
        new PresentationContext((byte) 4);
        ChannelSorter channelSorter = new ChannelSorter();
        return new ContentAdapter(ruleSet, channelSorter, (byte) 14);
    }

    /**
     * Wraps the getManager() result in a new DeviceReader.
     */
    public final DeviceReader createDeviceReader() {
        SessionManager manager = getManager();
        return new DeviceReader(manager, (byte) 1);
    }

    /**
     * Java evaluates these nested arguments from left to right. getApiClient() and the config data
     * source are produced first, then dispatchers are read, then the repository and the use case.
     * Dispatchers are not checked for null here, unlike in most methods.
     */
    public final IsBrandedDiscoveryOnUseCase createIsBrandedDiscoveryOnUseCase() {
        return CmsContentDomainModule_IsBrandedDiscoveryOnUseCaseFactory.isBrandedDiscoveryOnUseCase(CmsContentDataModule_ProvideBrandedDiscoveryRepositoryFactory.provideBrandedDiscoveryRepository(CmsContentDataNetworkModule_ProvideBrandedDiscoveryConfigDataSourceFactory.provideBrandedDiscoveryConfigDataSource(getApiClient()),
                (AppDispatchers) contextProvider2.get()));
    }

    /**
     * Returns a SerializerBundle built from analytics services. The provider is read four times,
     * and each result is checked just before the constructor that receives it.
     */
    public final SerializerBundle createLocalePicker() {
        ValueProvider analyticsServiceProvider = analyticsProvider;
        AnalyticsService analyticsService = (AnalyticsService) analyticsServiceProvider.get();
        AnalyticsService analyticsService2 = (AnalyticsService) analyticsServiceProvider.get();
        analyticsService2.getClass();
        DataHandler dataHandler = new DataHandler(analyticsService2, (byte) 27);
        AnalyticsService analyticsService3 = (AnalyticsService) analyticsServiceProvider.get();
        AnalyticsService analyticsService4 = (AnalyticsService) analyticsServiceProvider.get();
        analyticsService4.getClass();
        DataHandler dataHandler2 = new DataHandler(analyticsService4, (byte) 27);
        analyticsService3.getClass();
        // The third read and the second DataHandler feed this StateMachine. The first DataHandler
        // goes straight into the bundle together with the first read.
        StateMachine stateMachine = new StateMachine(analyticsService3, dataHandler2, (byte) 29);
        analyticsService.getClass();
        return new SerializerBundle(analyticsService, dataHandler, stateMachine, (byte) 16);
    }

    /**
     * Returns a PlaybackController built from dispatchers, a HandlerChain over a ViewStateMapper,
     * and a TabOrder. Apart from dispatchers, none of these depend on component state.
     */
    public final PlaybackController createParentalGate() {
        AppDispatchers dispatchers = (AppDispatchers) contextProvider2.get();
        ViewStateMapper viewStateMapper = new ViewStateMapper((byte) 2);
        HandlerChain handlerChain = new HandlerChain(viewStateMapper, (byte) 10);
        TabOrder tabOrder = new TabOrder((byte) 12);
        dispatchers.getClass();
        return new PlaybackController(dispatchers, handlerChain, tabOrder);
    }

    /**
     * Builds PreferenceSource from the clock, a CacheHandler and a second dispatchers read. The
     * CacheHandler wraps an ArtworkFactory over a ValueConverter and the biometric service.
     */
    public final PreferenceSource createPreferenceSource() {
        AppClock clock = (AppClock) clockProvider.get();
        ValueProvider dispatchersProvider = contextProvider2;
        AppDispatchers dispatchers = (AppDispatchers) dispatchersProvider.get();
        FormatOptions formatOptions = new FormatOptions((byte) 15);
        FieldFormatOptions fieldFormatOptions = new FieldFormatOptions((byte) 15);
        ValueConverter valueConverter = new ValueConverter(formatOptions, fieldFormatOptions);
        FormatOptions formatOptions2 = new FormatOptions((byte) 0);
        dispatchers.getClass();
        ArtworkFactory artworkFactory = new ArtworkFactory(dispatchers, valueConverter, formatOptions2);
        // biometricProvider is not final. It must be assigned before this runs, and its result
        // reaches CacheHandler without a null check.
        BiometricService biometricService = (BiometricService) biometricProvider.get();
        CacheHandler cacheHandler = new CacheHandler(artworkFactory, biometricService);
        AppDispatchers dispatchers1 = (AppDispatchers) dispatchersProvider.get();
        // The clock was read first but is checked only here. A null clock therefore fails after
        // CacheHandler and its parts have been built.
        clock.getClass();
        dispatchers1.getClass();
        return new PreferenceSource(clock, cacheHandler, dispatchers1);
    }

    /**
     * Builds AuthTokenStore from filter settings, an auth store, a time decoder, a TypeProfile, a
     * new HeaderInfo and dispatchers. This is the six-argument constructor, not the nine-argument
     * one used in createEpisodePresenter.
     */
    public final AuthTokenStore createAuthTokenStore() {
        FilterSettings filterSettings = (FilterSettings) filterProvider.get();
        // filterProvider and authProvider4 are non-final fields. Both must be assigned before this
        // method runs, or these get() calls throw NullPointerException.
        AuthStore authStore = (AuthStore) authProvider4.get();
        TimeDecoder timeDecoder = new TimeDecoder((byte) 13);
        NetworkWrapper networkWrapper = new NetworkWrapper((byte) 25);
        NetworkWrapper networkWrapper2 = new NetworkWrapper((byte) 28);
        PresentationContext presentationContext = new PresentationContext(networkWrapper2, (byte) 27);
        // TypeProfile takes two separate NetworkWrapper instances: one directly, and one wrapped
        // in PresentationContext.
        TypeProfile typeProfile = new TypeProfile(networkWrapper, presentationContext, (byte) 22);
        HeaderInfo headerInfo1 = new HeaderInfo((byte) 3);
        AppDispatchers dispatchers = (AppDispatchers) contextProvider2.get();
        filterSettings.getClass();
        authStore.getClass();
        dispatchers.getClass();
        return new AuthTokenStore(filterSettings, authStore, timeDecoder, typeProfile, headerInfo1, dispatchers);
    }
}

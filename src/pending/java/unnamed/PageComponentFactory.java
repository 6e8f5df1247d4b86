/*
 * Builds object graphs for page, section, player, watch, schedule and account features on request,
 * drawing shared dependencies from one CmsContentComponent. The constructor runs first and creates
 * one SwitchingProvider2 for each id from 0 to 97, each given the component, this factory and its
 * id; some are wrapped through Memoizer.memoize. Each create method then builds a fresh graph and
 * returns it, combining component accessor calls, casts of component provider get() results, these
 * provider fields, and new helper objects, many of which take a small byte tag. Several create
 * methods call others (createPageBundle and createFilterBundle call createSectionDependencies,
 * createSectionViewBundle calls createItemMapperSet, createWidgetClientBundle calls
 * createSectionViewBundle, createPageEntryRegistry calls createLazySection). Apart from the final
 * fields set in the constructor, no state is kept between calls.
 */
package unnamed;

import com.veltavo.plus.cms.content.data.mappers.FiltersMapper;
import com.veltavo.plus.cms.content.data.mappers.PageSectionMapper;
import com.veltavo.plus.cms.content.data.providers.PaginationMapperProvider;
import com.veltavo.plus.cms.content.domain.di.CmsContentDomainModule_ProvideIsInlineVideoEnabledUseCaseFactory;
import com.veltavo.plus.cms.content.domain.di.CmsContentDomainModule_ProvideIsShortsEnabledUseCaseFactory;
import com.veltavo.plus.cms.content.domain.usecases.IsInlineVideoEnabledUseCase;
import com.veltavo.plus.cms.content.domain.usecases.IsShortsEnabledUseCase;
import com.veltavo.plus.cms.content.domain.usecases.LoadPageSectionUseCase;
import com.veltavo.plus.cms.content.domain.usecases.LoadPageUseCase;

/**
 * Serves as both a ComponentProvider and a PageFactory. All fields are final and set once in the
 * constructor, so after construction the factory is only read. Every create method ends by
 * returning a newly constructed object; no method stores or reuses what it built on an earlier
 * call.
 */
public final class PageComponentFactory implements ComponentProvider, PageFactory {
    /**
     * Source of the shared dependencies used by most create methods, read either through accessor
     * calls such as repository() or through public provider fields such as dispatcherProvider.
     * Values from those provider fields come back untyped and are cast at each use, so a provider
     * bound to another type fails at that cast with ClassCastException.
     */
    public final CmsContentComponent component;

    /**
     * Holds the PageHandle passed in as dispatcherModule; as a final field it never changes after
     * the constructor.
     */
    public final PageHandle dispatcher;

    /**
     * Holds the constructor's dataStoreModule argument; despite the field name its declared type
     * is ContentMapper.
     */
    public final ContentMapper dataStore;

    /**
     * Each SwitchingProvider2 field is numbered after the id it was built with (provider0 has id
     * 0, provider35 id 35, and so on); these raw fields are not wrapped, so whatever
     * SwitchingProvider2 does on get() runs on every call.
     */
    public final SwitchingProvider2 provider0;

    public final SwitchingProvider2 provider1;

    public final SwitchingProvider2 provider2;

    public final SwitchingProvider2 provider3;

    /**
     * Built from id 5 and passed through Memoizer.memoize, so its declared type is Provider2
     * rather than SwitchingProvider2; id 5 has no raw providerN field.
     */
    public final Provider2 sectionsCache;

    /**
     * Assigned late in the constructor, after provider28, although its id is 4.
     */
    public final SwitchingProvider2 provider4;

    /**
     * Read by createLazySection, which pairs it with tag 4; every LazySection made by that method
     * wraps this same provider.
     */
    public final SwitchingProvider2 provider6;

    /**
     * Together with provider8 to provider15 this feeds createItemMapperSet, one provider per
     * mapper: 7 ItemMapper, 8 and 12 BadgeMapper, 9 and 14 CardMapper, 10 TagMapper, 11
     * MultiTypeHandler3, 13 GridMapper, 15 PromoMapper.
     */
    public final SwitchingProvider2 provider7;

    public final SwitchingProvider2 provider8;

    public final SwitchingProvider2 provider9;

    public final SwitchingProvider2 provider10;

    public final SwitchingProvider2 provider11;

    public final SwitchingProvider2 provider12;

    public final SwitchingProvider2 provider13;

    public final SwitchingProvider2 provider14;

    /**
     * provider16 to provider24 are read by createSectionViewBundle: 16 for a TabMapper, 17 and 18
     * for the grid and badge halves of a ShortsMapper, 19 and 20 for two CardMapper objects, 21
     * for a BannerMapper, 22 and 23 for info and icon mappers, and 24 for the ShortsMapper that is
     * paired with IsShortsEnabledUseCase.
     */
    public final SwitchingProvider2 provider15;

    public final SwitchingProvider2 provider16;

    public final SwitchingProvider2 provider17;

    public final SwitchingProvider2 provider18;

    public final SwitchingProvider2 provider19;

    public final SwitchingProvider2 provider20;

    public final SwitchingProvider2 provider21;

    public final SwitchingProvider2 provider22;

    public final SwitchingProvider2 provider23;

    /**
     * provider25 to provider28 back the LazySection objects in createPageEntryRegistry, paired
     * with tags 0, 1, 2 and 3 in that order; provider25 and provider26 are each wrapped twice in
     * that method.
     */
    public final SwitchingProvider2 provider24;

    public final SwitchingProvider2 provider25;

    public final SwitchingProvider2 provider26;

    public final SwitchingProvider2 provider27;

    public final SwitchingProvider2 provider28;

    public final SwitchingProvider2 provider29;

    public final SwitchingProvider2 provider30;

    public final SwitchingProvider2 provider31;

    public final SwitchingProvider2 provider32;

    public final SwitchingProvider2 provider33;

    public final SwitchingProvider2 provider34;

    public final SwitchingProvider2 provider35;

    /**
     * Typed Provider2 because the constructor stores the result of Memoizer.memoize here rather
     * than the SwitchingProvider2 it was given.
     */
    public final Provider2 provider37;

    public final Provider2 provider38;

    public final Provider2 provider39;

    public final Provider2 provider40;

    public final SwitchingProvider2 provider36;

    public final SwitchingProvider2 provider41;

    public final SwitchingProvider2 provider42;

    public final SwitchingProvider2 provider43;

    public final SwitchingProvider2 provider44;

    public final SwitchingProvider2 provider45;

    public final Provider2 provider47;

    public final SwitchingProvider2 provider46;

    public final SwitchingProvider2 provider48;

    public final SwitchingProvider2 provider49;

    public final SwitchingProvider2 provider50;

    public final SwitchingProvider2 provider51;

    public final SwitchingProvider2 provider52;

    public final SwitchingProvider2 provider53;

    public final SwitchingProvider2 provider54;

    public final SwitchingProvider2 provider55;

    public final SwitchingProvider2 provider56;

    public final SwitchingProvider2 provider57;

    public final SwitchingProvider2 provider58;

    /**
     * Read by createContentStore, which casts its get() result to Dispatcher2.
     */
    public final Provider2 provider60;

    public final Provider2 provider61;

    /**
     * Read by createContentStore, which casts its get() result to Resolver.
     */
    public final Provider2 provider62;

    public final SwitchingProvider2 provider59;

    public final Provider2 provider64;

    public final Provider2 provider65;

    public final SwitchingProvider2 provider63;

    public final SwitchingProvider2 provider66;

    public final SwitchingProvider2 provider67;

    public final SwitchingProvider2 provider68;

    public final SwitchingProvider2 provider69;

    public final SwitchingProvider2 provider70;

    public final Provider2 provider73;

    public final Provider2 provider72;

    public final SwitchingProvider2 provider71;

    public final SwitchingProvider2 provider74;

    public final SwitchingProvider2 provider75;

    public final SwitchingProvider2 provider76;

    public final SwitchingProvider2 provider77;

    public final SwitchingProvider2 provider78;

    public final SwitchingProvider2 provider79;

    public final SwitchingProvider2 provider80;

    public final SwitchingProvider2 provider81;

    public final SwitchingProvider2 provider82;

    public final SwitchingProvider2 provider83;

    public final Provider2 provider85;

    public final Provider2 provider84;

    public final SwitchingProvider2 provider86;

    public final SwitchingProvider2 provider87;

    public final SwitchingProvider2 provider88;

    public final Provider2 provider90;

    public final SwitchingProvider2 provider89;

    public final SwitchingProvider2 provider91;

    public final SwitchingProvider2 provider92;

    public final SwitchingProvider2 provider93;

    public final SwitchingProvider2 provider94;

    public final SwitchingProvider2 provider95;

    public final Provider2 provider97;

    public final SwitchingProvider2 provider96;

    /**
     * Stores three of the arguments, then creates exactly one SwitchingProvider2 per id from 0 to
     * 97. Since none of these constructor calls takes anything but the component, this factory and
     * an id, the factory's own fields are only wiring targets here; nothing in the constructor
     * calls get() on any provider.
     */
    public PageComponentFactory(CmsContentComponent cmsContentComponent, ComponentModule componentModule,
            LinkUtils linkUtils, ContentMapper dataStoreModule, PageHandle dispatcherModule) {
        this.component = cmsContentComponent;
        this.dispatcher = dispatcherModule;
        this.dataStore = dataStoreModule;
        // Each provider receives this factory while the constructor is still running; if a get()
        // call were made before the constructor returns, any field of this factory assigned later
        // would still be null, so providers should only be asked for values once construction has
        // finished.
        this.provider0 = new SwitchingProvider2(cmsContentComponent, this, 0);
        this.provider1 = new SwitchingProvider2(cmsContentComponent, this, 1);
        this.provider2 = new SwitchingProvider2(cmsContentComponent, this, 2);
        this.provider3 = new SwitchingProvider2(cmsContentComponent, this, 3);
        // Id 5 is memoized immediately and kept only through sectionsCache, so callers never see
        // its raw SwitchingProvider2.
        this.sectionsCache = Memoizer.memoize(new SwitchingProvider2(cmsContentComponent, this, 5));
        this.provider7 = new SwitchingProvider2(cmsContentComponent, this, 7);
        this.provider8 = new SwitchingProvider2(cmsContentComponent, this, 8);
        this.provider9 = new SwitchingProvider2(cmsContentComponent, this, 9);
        this.provider10 = new SwitchingProvider2(cmsContentComponent, this, 10);
        this.provider11 = new SwitchingProvider2(cmsContentComponent, this, 11);
        this.provider12 = new SwitchingProvider2(cmsContentComponent, this, 12);
        this.provider13 = new SwitchingProvider2(cmsContentComponent, this, 13);
        this.provider14 = new SwitchingProvider2(cmsContentComponent, this, 14);
        this.provider15 = new SwitchingProvider2(cmsContentComponent, this, 15);
        this.provider16 = new SwitchingProvider2(cmsContentComponent, this, 16);
        this.provider17 = new SwitchingProvider2(cmsContentComponent, this, 17);
        this.provider18 = new SwitchingProvider2(cmsContentComponent, this, 18);
        this.provider19 = new SwitchingProvider2(cmsContentComponent, this, 19);
        this.provider20 = new SwitchingProvider2(cmsContentComponent, this, 20);
        this.provider21 = new SwitchingProvider2(cmsContentComponent, this, 21);
        this.provider22 = new SwitchingProvider2(cmsContentComponent, this, 22);
        this.provider23 = new SwitchingProvider2(cmsContentComponent, this, 23);
        this.provider24 = new SwitchingProvider2(cmsContentComponent, this, 24);
        // Assignment order here is not numeric: provider6 comes after provider24, and further down
        // provider28 and provider4 come after provider30. Reordering these lines changes no
        // constructor argument; it only changes which fields are already set if a provider were
        // used before the constructor ends.
        this.provider6 = new SwitchingProvider2(cmsContentComponent, this, 6);
        this.provider25 = new SwitchingProvider2(cmsContentComponent, this, 25);
        this.provider26 = new SwitchingProvider2(cmsContentComponent, this, 26);
        this.provider27 = new SwitchingProvider2(cmsContentComponent, this, 27);
        this.provider29 = new SwitchingProvider2(cmsContentComponent, this, 29);
        this.provider30 = new SwitchingProvider2(cmsContentComponent, this, 30);
        this.provider28 = new SwitchingProvider2(cmsContentComponent, this, 28);
        this.provider4 = new SwitchingProvider2(cmsContentComponent, this, 4);
        this.provider31 = new SwitchingProvider2(cmsContentComponent, this, 31);
        this.provider32 = new SwitchingProvider2(cmsContentComponent, this, 32);
        this.provider33 = new SwitchingProvider2(cmsContentComponent, this, 33);
        this.provider34 = new SwitchingProvider2(cmsContentComponent, this, 34);
        this.provider35 = new SwitchingProvider2(cmsContentComponent, this, 35);
        // Ids 37 to 40 are memoized and assigned just ahead of raw id 36; the same pattern of
        // memoized ids set immediately before a raw one repeats for 47 before 46, 60 to 62 before
        // 59, 64 and 65 before 63, 73 and 72 before 71, 85 and 84 before 86, 90 before 89, and 97
        // before 96.
        this.provider37 = Memoizer.memoize(new SwitchingProvider2(cmsContentComponent, this, 37));
        this.provider38 = Memoizer.memoize(new SwitchingProvider2(cmsContentComponent, this, 38));
        this.provider39 = Memoizer.memoize(new SwitchingProvider2(cmsContentComponent, this, 39));
        this.provider40 = Memoizer.memoize(new SwitchingProvider2(cmsContentComponent, this, 40));
        this.provider36 = new SwitchingProvider2(cmsContentComponent, this, 36);
        this.provider41 = new SwitchingProvider2(cmsContentComponent, this, 41);
        this.provider42 = new SwitchingProvider2(cmsContentComponent, this, 42);
        this.provider43 = new SwitchingProvider2(cmsContentComponent, this, 43);
        this.provider44 = new SwitchingProvider2(cmsContentComponent, this, 44);
        this.provider45 = new SwitchingProvider2(cmsContentComponent, this, 45);
        this.provider47 = Memoizer.memoize(new SwitchingProvider2(cmsContentComponent, this, 47));
        this.provider46 = new SwitchingProvider2(cmsContentComponent, this, 46);
        this.provider48 = new SwitchingProvider2(cmsContentComponent, this, 48);
        this.provider49 = new SwitchingProvider2(cmsContentComponent, this, 49);
        this.provider50 = new SwitchingProvider2(cmsContentComponent, this, 50);
        this.provider51 = new SwitchingProvider2(cmsContentComponent, this, 51);
        this.provider52 = new SwitchingProvider2(cmsContentComponent, this, 52);
        this.provider53 = new SwitchingProvider2(cmsContentComponent, this, 53);
        this.provider54 = new SwitchingProvider2(cmsContentComponent, this, 54);
        this.provider55 = new SwitchingProvider2(cmsContentComponent, this, 55);
        this.provider56 = new SwitchingProvider2(cmsContentComponent, this, 56);
        this.provider57 = new SwitchingProvider2(cmsContentComponent, this, 57);
        this.provider58 = new SwitchingProvider2(cmsContentComponent, this, 58);
        this.provider60 = Memoizer.memoize(new SwitchingProvider2(cmsContentComponent, this, 60));
        this.provider61 = Memoizer.memoize(new SwitchingProvider2(cmsContentComponent, this, 61));
        this.provider62 = Memoizer.memoize(new SwitchingProvider2(cmsContentComponent, this, 62));
        this.provider59 = new SwitchingProvider2(cmsContentComponent, this, 59);
        this.provider64 = Memoizer.memoize(new SwitchingProvider2(cmsContentComponent, this, 64));
        this.provider65 = Memoizer.memoize(new SwitchingProvider2(cmsContentComponent, this, 65));
        this.provider63 = new SwitchingProvider2(cmsContentComponent, this, 63);
        this.provider66 = new SwitchingProvider2(cmsContentComponent, this, 66);
        this.provider67 = new SwitchingProvider2(cmsContentComponent, this, 67);
        this.provider68 = new SwitchingProvider2(cmsContentComponent, this, 68);
        this.provider69 = new SwitchingProvider2(cmsContentComponent, this, 69);
        this.provider70 = new SwitchingProvider2(cmsContentComponent, this, 70);
        this.provider73 = Memoizer.memoize(new SwitchingProvider2(cmsContentComponent, this, 73));
        this.provider72 = Memoizer.memoize(new SwitchingProvider2(cmsContentComponent, this, 72));
        this.provider71 = new SwitchingProvider2(cmsContentComponent, this, 71);
        this.provider74 = new SwitchingProvider2(cmsContentComponent, this, 74);
        this.provider75 = new SwitchingProvider2(cmsContentComponent, this, 75);
        this.provider76 = new SwitchingProvider2(cmsContentComponent, this, 76);
        this.provider77 = new SwitchingProvider2(cmsContentComponent, this, 77);
        this.provider78 = new SwitchingProvider2(cmsContentComponent, this, 78);
        this.provider79 = new SwitchingProvider2(cmsContentComponent, this, 79);
        this.provider80 = new SwitchingProvider2(cmsContentComponent, this, 80);
        this.provider81 = new SwitchingProvider2(cmsContentComponent, this, 81);
        this.provider82 = new SwitchingProvider2(cmsContentComponent, this, 82);
        this.provider83 = new SwitchingProvider2(cmsContentComponent, this, 83);
        this.provider85 = Memoizer.memoize(new SwitchingProvider2(cmsContentComponent, this, 85));
        this.provider84 = Memoizer.memoize(new SwitchingProvider2(cmsContentComponent, this, 84));
        this.provider86 = new SwitchingProvider2(cmsContentComponent, this, 86);
        this.provider87 = new SwitchingProvider2(cmsContentComponent, this, 87);
        this.provider88 = new SwitchingProvider2(cmsContentComponent, this, 88);
        this.provider90 = Memoizer.memoize(new SwitchingProvider2(cmsContentComponent, this, 90));
        this.provider89 = new SwitchingProvider2(cmsContentComponent, this, 89);
        this.provider91 = new SwitchingProvider2(cmsContentComponent, this, 91);
        this.provider92 = new SwitchingProvider2(cmsContentComponent, this, 92);
        this.provider93 = new SwitchingProvider2(cmsContentComponent, this, 93);
        this.provider94 = new SwitchingProvider2(cmsContentComponent, this, 94);
        this.provider95 = new SwitchingProvider2(cmsContentComponent, this, 95);
        this.provider97 = Memoizer.memoize(new SwitchingProvider2(cmsContentComponent, this, 97));
        this.provider96 = new SwitchingProvider2(cmsContentComponent, this, 96);
    }

    /**
     * Static and needs no component: each call nests a new MappingDispatcher2 with tag 1 inside a
     * new ContentMapper7 with tag 22, so no two callers share the result.
     */
    public static ContentMapper7 createContentMapper7() {
        return new ContentMapper7(new MappingDispatcher2((byte) 1),
        (byte) 22);
    }

    /**
     * Static; builds a MultiPurposeMapper from a MapperUtils with tag 20 and new StatusMapper and
     * SettingsMapper objects, none taken from the component.
     */
    public static MultiPurposeMapper createMultiPurposeMapper() {
        return new MultiPurposeMapper(new MapperUtils((byte) 20),
        new StatusMapper(), new SettingsMapper());
    }

    /**
     * Static; joins a new TimeMapper, a TrackingMapper with tag 21 and a ValueMapper5 into one
     * ServiceHelper per call.
     */
    public static ServiceHelper createServiceHelper() {
        return new ServiceHelper(new TimeMapper(),
        new TrackingMapper((byte) 21),
        new ValueMapper5());
    }

    /**
     * Assembles a PageBundle from about thirty positional arguments, most of them thin wrappers
     * created around component.authClient() or component.dataLoader(). Several types occur more
     * than once (DataCache three times, AuthCache three times, KeyedSource twice, SessionLoader
     * with tags 3 and 0, ResultHolder with tags 1 and 3), and the constructor tells them apart
     * only by position, so swapping two same-typed arguments still compiles but rewires the
     * bundle.
     */
    public final PageBundle createPageBundle() {
        // Read once into a local and passed first; the other accessors are called inline at each
        // argument, so component.authClient() alone is called many times during this method.
        Repository repository = this.component.repository();
        // createSectionDependencies() runs while the arguments are evaluated, so each PageBundle
        // gets its own SectionDependencies. Near the end, one argument nests four levels: a
        // MultiPurposeMapper of ValueMapper3 and DurationUtils (both tag 29) goes into a
        // ConfigSource with the current NetworkState and tag 23, that joins the dispatcher in a
        // PageContentAdapter with tag 18, and a TypedHandler with tag 20 wraps the lot.
        return new PageBundle(repository,
                new KeyedSource(this.component.authClient()),
                new AudioAttributesBuilder(this.component.clientBundle(), (byte) 20),
        new MultiTypeHandler2(this.component.clientBundle(), (byte) 23),
                this.component.networkMonitor(),
                createSectionDependencies(), this.component.apiConfig(),
                this.component.reactiveAdapter(),
                new DataCache(this.component.authClient()),
                new AuthCache(this.component.authClient()),
                new SessionLoader(this.component.authClient(), (byte) 3),
                new ContentFetcher(this.component.authClient()),
                new TypedHandler(this.component.dataLoader(), (byte) 17),
                new TimelineHolder(this.component.dataLoader(), (byte) 10),
        new MultiTypeHandler3(this.component.dataLoader(), (byte) 4),
        new DelegatingHolder(this.component.dataLoader(), (byte) 6),
                new AuthCache(this.component.authClient()),
                new SessionLoader(this.component.authClient(), (byte) 0),
                this.component.defaultUserDataHolder(),
                new DataCache(this.component.authClient()),
                new DataReader(this.component.authClient()),
                new RequestRunner(this.component.authClient(), (byte) 2),
                new DataCache(this.component.authClient()),
                new ResultHolder(this.component.authClient(), (byte) 1),
                new KeyedSource(this.component.authClient()),
        new ResultHolder(this.component.authClient(), (byte) 3),
                new MultiplexedDelegate(this.component.authClient(), (byte) 6),
                new TypedHandler(new PageContentAdapter((DispatcherProvider) this.component.dispatcherProvider.get(),
                new ConfigSource((NetworkState) this.component.networkStateProvider.get(), new MultiPurposeMapper(new ValueMapper3(
                        (byte) 29), new DurationUtils((byte) 29)),
        (byte) 23), (byte) 18), (byte) 20),
                new DelegatingHolder(this.component.clientBundle(), (byte) 28),
                new AuthCache(this.component.authClient()));
    }

    /**
     * Builds a ViewBundle whose first argument is a ComponentBundle of nineteen collaborators and
     * whose other twelve arguments come straight from component providers. The method creates many
     * near-identical helpers rather than sharing one; for example RefHolder(19), TypedDelegate and
     * ContentMapper(18) are each built twice, once for AppServiceBundle and once for the second
     * PageContentRepository, and each new object here goes to exactly one consumer.
     */
    public final ViewBundle createViewBundle() {
        CmsContentComponent component = this.component;
        // Fetched once and passed as the first ComponentBundle argument; it is not reused for any
        // other consumer in this method.
        DispatcherProvider dispatcher = (DispatcherProvider) component.dispatcherProvider.get();
        RefHolder refHolder = new RefHolder((byte) 19);
        // featureConfigProvider.get() is called again for each consumer below, five times in this
        // method; whether those calls hand back one shared instance is decided by that provider,
        // not by this code.
        FeatureConfig featureConfig = (FeatureConfig) component.featureConfigProvider.get();
        ContentMapper3 contentMapper3 = new ContentMapper3((byte) 5);
        TypedDelegate typedDelegate = new TypedDelegate(featureConfig, contentMapper3);
        ContentMapper contentMapper = new ContentMapper((byte) 18);
        TypedHolder typedHolder = component.typedHolder();
        ClientBundle clientBundle = component.dataClientBundle();
        FeatureConfig featureConfig1 = (FeatureConfig) component.featureConfigProvider.get();
        PageContext pageContext = new PageContext(featureConfig1, (byte) 0);
        FlowHolder flowHolder = new FlowHolder((byte) 26);
        FeatureConfig featureConfig2 = (FeatureConfig) component.featureConfigProvider.get();
        FlowController flowController = new FlowController(featureConfig2, (byte) 1);
        TimelineHolder timelineHolder = new TimelineHolder(flowController, (byte) 12);
        // PageContentRepository has several constructors: this one takes a PageContext, a
        // FlowHolder and a TimelineHolder wrapping a FlowController, while pageContentRepository1
        // below uses a six-argument one and createSectionViewBundle, createHomeContentLoader and
        // createPageContentRepository use still others.
        PageContentRepository pageContentRepository = new PageContentRepository(pageContext, flowHolder,
                timelineHolder, (byte) 9);
        MultiTypeHandler3 typeHandler = CmsContentComponent.defaultTypeHandler();
        FlowHolder flowHolder1 = new FlowHolder((byte) 15);
        ContentMapper contentMapper1 = new ContentMapper((byte) 3);
        MappingDispatcher2 mappingDispatcher = new MappingDispatcher2((byte) 5);
        LinkUtils linkUtils = new LinkUtils(mappingDispatcher, (byte) 22);
        // AppServiceBundle receives ten collaborators; two ContentMapper objects with tags 18 and
        // 3 sit in the third and ninth positions, and two LinkUtils-related values are not
        // interchangeable, so the argument order must be kept when editing.
        AppServiceBundle appServiceBundle = new AppServiceBundle(refHolder, typedDelegate, contentMapper, typedHolder,
                clientBundle, pageContentRepository, typeHandler, flowHolder1, contentMapper1, linkUtils);
        RefHolder refHolder1 = new RefHolder((byte) 19);
        FeatureConfig featureConfig3 = (FeatureConfig) component.featureConfigProvider.get();
        ContentMapper3 contentMapper31 = new ContentMapper3((byte) 5);
        TypedDelegate typedDelegate1 = new TypedDelegate(featureConfig3, contentMapper31);
        ContentMapper contentMapper2 = new ContentMapper((byte) 18);
        TypedHolder typedHolder1 = component.typedHolder();
        MultiTypeHandler3 typeHandler1 = CmsContentComponent.defaultTypeHandler();
        FlowHolder flowHolder2 = new FlowHolder((byte) 15);
        PageContentRepository pageContentRepository1 = new PageContentRepository(refHolder1, typedDelegate1,
                contentMapper2, typedHolder1, typeHandler1, flowHolder2);
        TypedHolder typedHolder2 = component.typedHolder();
        MultiTypeHandler3 typeHandler2 = CmsContentComponent.defaultTypeHandler();
        FlowHolder flowHolder3 = new FlowHolder((byte) 15);
        // This ComposeSaver constructor takes its tag first, followed by the FlowHolder,
        // TypedHolder and type handler; composeSaver1 further down uses another constructor with
        // the tag last after a boolean false.
        ComposeSaver composeSaver = new ComposeSaver((byte) 16, flowHolder3, typedHolder2, typeHandler2);
        TypedHolder typedHolder3 = component.typedHolder();
        ClientBundle clientBundle1 = component.dataClientBundle();
        MultiTypeHandler3 typeHandler3 = CmsContentComponent.defaultTypeHandler();
        FlowHolder flowHolder4 = new FlowHolder((byte) 15);
        ContentMapper contentMapper4 = new ContentMapper((byte) 3);
        // The fourth TypedHolder lookup of this method; component.typedHolder() is called once for
        // each consumer rather than once for the method.
        DataLoader dataLoader = new DataLoader(typedHolder3, clientBundle1, typeHandler3, flowHolder4, contentMapper4);
        ContentMapper contentMapper5 = new ContentMapper((byte) 23);
        ModifierFactory modifierFactory = new ModifierFactory(contentMapper5);
        SessionMapper sessionMapper = new SessionMapper((byte) 3);
        // Built from a SessionMapper with tag 3 and its own tag 11; createPlayerInteractorBundle
        // builds the same pairing.
        MultiTypeHandler multiTypeHandler = new MultiTypeHandler(sessionMapper, (byte) 11);
        MappingSource mappingSource = new MappingSource((byte) 23);
        ModifierFactory modifierFactory1 = new ModifierFactory((byte) 16);
        FeatureConfig featureConfig4 = (FeatureConfig) component.featureConfigProvider.get();
        FlowController flowController1 = new FlowController(featureConfig4, (byte) 1);
        MultiplexHandler multiplexHandler = new MultiplexHandler(flowController1, (byte) 18);
        // The wrapping goes feature config, then FlowController (tag 1), then MultiplexHandler
        // (tag 18), then UserAccountRepository (tag 25); each layer is a new object made only for
        // this bundle.
        UserAccountRepository userAccountRepository = new UserAccountRepository(multiplexHandler, (byte) 25);
        ContentMapper3 contentMapper32 = new ContentMapper3((byte) 5);
        PolymorphicHelper polymorphicHelper = new PolymorphicHelper(contentMapper32, (byte) 16);
        LinkUtils linkUtils1 = new LinkUtils((byte) 1);
        NetworkSource networkSource = new NetworkSource((byte) 27);
        ContentMapper3 contentMapper33 = new ContentMapper3(networkSource, (byte) 8);
        SessionMapper sessionMapper1 = new SessionMapper((byte) 6);
        FlowHolder flowHolder5 = new FlowHolder((byte) 26);
        // false is passed positionally between the FlowHolder and the tag, so this call binds to a
        // different ComposeSaver constructor than the one used for composeSaver.
        ComposeSaver composeSaver1 = new ComposeSaver(sessionMapper1, flowHolder5, false, (byte) 22);
        ModifierList modifierList = new ModifierList((byte) 18);
        ContentMapper2 secondaryMapper = new ContentMapper2((byte) 15);
        CodecConfig codecConfig = new CodecConfig((byte) 1);
        ModifierList modifierList1 = new ModifierList((byte) 18);
        FlowHolder flowHolder6 = new FlowHolder((byte) 18);
        // SessionMapper here uses its three-object constructor (CodecConfig, ModifierList,
        // FlowHolder), unlike sessionMapper and sessionMapper1 which take only a tag.
        SessionMapper sessionMapper2 = new SessionMapper(codecConfig, modifierList1, flowHolder6);
        NetworkSource networkSource1 = new NetworkSource((byte) 19);
        MapperUtils mapperUtils = new MapperUtils(networkSource1, (byte) 19);
        TrackingMapper trackingMapper = new TrackingMapper((byte) 8);
        // Same-typed pairs such as composeSaver and composeSaver1 or modifierFactory and
        // modifierFactory1 differ only by position in this list, so the compiler cannot catch a
        // swap.
        ComponentBundle componentBundle = new ComponentBundle(dispatcher, appServiceBundle, pageContentRepository1,
                composeSaver, dataLoader, modifierFactory, multiTypeHandler, mappingSource, modifierFactory1,
                userAccountRepository, polymorphicHelper, linkUtils1, contentMapper33, composeSaver1, modifierList,
                secondaryMapper, sessionMapper2, mapperUtils, trackingMapper);
        // The remaining twelve ViewBundle arguments are read from component providers in one block
        // and passed in the same order they are read.
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
        FeatureToggles featureToggles = (FeatureToggles) component.featureTogglesProvider.get();
        ResultRegistry resultRegistry = (ResultRegistry) component.resultRegistryProvider.get();
        AnalyticsDispatcher analyticsDispatcher = (AnalyticsDispatcher) component.analyticsDispatcherProvider.get();
        MessageCenter messageCenter = (MessageCenter) component.messageCenterProvider.get();
        Navigator navigator = (Navigator) component.navigatorProvider.get();
        PlayerController playerController = (PlayerController) component.playerControllerProvider.get();
        PanelState panelState = (PanelState) component.panelStateProvider.get();
        BannerController bannerController = (BannerController) component.bannerControllerProvider.get();
        SessionManager sessionManager = (SessionManager) component.sessionManagerProvider.get();
        ApiClient apiClient = (ApiClient) component.apiClientProvider.get();
        StyleMapper styleMapper = (StyleMapper) component.styleMapperProvider.get();
        return new ViewBundle(componentBundle, analyticsTracker, featureToggles, resultRegistry, analyticsDispatcher,
                messageCenter, navigator, playerController, panelState, bannerController, sessionManager, apiClient,
                styleMapper);
    }

    /**
     * Builds an ActionHandler from eleven arguments. Construction order and argument order differ:
     * requestLoader is built right after valueMapper but passed after actionDispatcher, so match
     * by name, not by line, when editing. component.authClient() is called twice, once for the
     * SessionLoader with tag 1 and once for the RequestLoader with tag 1.
     */
    public final ActionHandler createActionHandler() {
        CmsContentComponent component = this.component;
        AuthClient authClient = component.authClient();
        SessionLoader sessionLoader = new SessionLoader(authClient, (byte) 1);
        FeatureToggles featureToggles = (FeatureToggles) component.featureTogglesProvider.get();
        ValueMapper4 valueMapper = new ValueMapper4((byte) 26);
        AuthClient authClient1 = component.authClient();
        RequestLoader requestLoader = new RequestLoader(authClient1, (byte) 1);
        EventHandler eventHandler = (EventHandler) component.eventHandlerProvider.get();
        ActionDispatcher actionDispatcher = (ActionDispatcher) component.actionDispatcherProvider.get();
        RouterUtils routerUtils = (RouterUtils) component.routerUtilsProvider.get();
        VastTools vastTools = component.vastTools();
        // Wraps component.vastTools() in a MultiTypeHandler3 with tag 10; other methods build
        // MultiTypeHandler3 with tags 4 and 16 or take one from
        // CmsContentComponent.defaultTypeHandler().
        MultiTypeHandler3 typeHandler = new MultiTypeHandler3(vastTools, (byte) 10);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
        CacheMapper cacheMapper = component.cacheMapper();
        EventBus eventBus = (EventBus) component.eventBusProvider.get();
        return new ActionHandler(sessionLoader, featureToggles, valueMapper, eventHandler, actionDispatcher,
                requestLoader, routerUtils, typeHandler, analyticsTracker, cacheMapper, eventBus);
    }

    /**
     * Reads provider60 and provider62, two of the memoized fields, and casts their values to
     * Dispatcher2 and Resolver; what repeated calls to them return is decided by Memoizer, not by
     * this method. The RequestLoader built here uses tag 1, the same as in createActionHandler.
     */
    public final ContentStore createContentStore() {
        return new ContentStore((DispatcherProvider) this.component.dispatcherProvider.get(),
                (FeatureToggles) this.component.featureTogglesProvider.get(),
                (Dispatcher2) this.provider60.get(),
                this.component.repository(),
                (Resolver) this.provider62.get(),
                new RequestLoader(this.component.authClient(), (byte) 1),
                this.component.cacheMapper());
    }

    /**
     * Pairs the shared dispatcher with a new CodecConfig tagged 0.
     */
    public final Router createRouter() {
        return new Router((DispatcherProvider) this.component.dispatcherProvider.get(), new CodecConfig((byte) 0));
    }

    /**
     * The ModifierFactory is built from a RowMapper and a SlotMapper (all tag 0), and a second,
     * separate SlotMapper(0) is passed as the last argument, so the repository and its factory
     * hold different SlotMapper objects.
     */
    public final PageContentRepository createPageContentRepository() {
        return new PageContentRepository((DispatcherProvider) this.component.dispatcherProvider.get(),
                new ModifierFactory(new RowMapper((byte) 0), new SlotMapper(
        (byte) 0), (byte) 0), new SlotMapper((byte) 0));
    }

    /**
     * Uses nothing from the component: the whole chain, from a new Holder and MultiTypeHandler(1)
     * inside a ConfigMapper with tag 17, through an Interactor that also takes TypedMapper(1), up
     * to the MultiplexHandler with tag 11, is rebuilt on every call.
     */
    public final MultiplexHandler createMultiplexHandler() {
        return new MultiplexHandler(
                new Interactor(new ConfigMapper(new Holder(), new MultiTypeHandler((byte) 1), (byte) 17), new TypedMapper((byte) 1)), (byte) 11);
    }

    /**
     * Each call returns a new LazySection around the same provider6 field with tag 4;
     * createPageEntryRegistry calls this four times, giving four distinct sections that share one
     * provider.
     */
    public final LazySection createLazySection() {
        return new LazySection(this.provider6, (byte) 4);
    }

    /**
     * Builds a FeedBinder by passing a PageContext (tag 4) and a second feature-config read into
     * FeedAdapter (tag 16), pairing that adapter with the dispatcher in an Interactor, and adding
     * the ResultRegistry; createViewBundle builds PageContext with tag 0 instead.
     */
    public final FeedBinder createFeedBinder() {
        CmsContentComponent component = this.component;
        FeatureConfig featureConfig = (FeatureConfig) component.featureConfigProvider.get();
        PageContext pageContext = new PageContext(featureConfig, (byte) 4);
        FeatureConfig featureConfig1 = (FeatureConfig) component.featureConfigProvider.get();
        FeedAdapter feedAdapter = new FeedAdapter(pageContext, featureConfig1, (byte) 16);
        DispatcherProvider dispatcher = (DispatcherProvider) component.dispatcherProvider.get();
        Interactor interactor = new Interactor(feedAdapter, dispatcher);
        ResultRegistry resultRegistry = (ResultRegistry) component.resultRegistryProvider.get();
        return new FeedBinder(interactor, resultRegistry);
    }

    /**
     * TileBuilder takes image resolver, feature config, mapping dispatcher, value mapper and text
     * formatter in that order, then TileAdapter (tag 11) wraps it and ContentLoader pairs it with
     * the dispatcher. createHomeContentLoader builds VastTools from the same kinds of objects with
     * the same tags, ImageResolver 13, MappingDispatcher2 11 and ValueMapper4 8.
     */
    public final ContentLoader createTileContentLoader() {
        CmsContentComponent component = this.component;
        DispatcherProvider dispatcher = (DispatcherProvider) component.dispatcherProvider.get();
        FeatureConfig featureConfig = (FeatureConfig) component.featureConfigProvider.get();
        TextFormatter textFormatter = CmsContentComponent.textFormatter();
        MappingDispatcher2 mappingDispatcher = new MappingDispatcher2((byte) 11);
        ValueMapper4 valueMapper = new ValueMapper4((byte) 8);
        ImageResolver imageResolver = new ImageResolver((byte) 13);
        TileBuilder tileBuilder = new TileBuilder(imageResolver, featureConfig, mappingDispatcher, valueMapper,
                textFormatter);
        TileAdapter tileAdapter = new TileAdapter(tileBuilder, (byte) 11);
        return new ContentLoader(dispatcher, tileAdapter);
    }

    /**
     * Wraps provider7 to provider15 one per mapper and adds one mapper over
     * component.promoCardProvider. cardMapper, tagMapper and the provider11 handler are first
     * combined into a CompositeMapper with tag 24, so ItemMapperSet receives eight mappers plus
     * tag 25 instead of ten. Two BadgeMapper objects (tags 4 and 2) and two CardMapper objects
     * (tags 0 and 1) are told apart only by position.
     */
    public final ItemMapperSet createItemMapperSet() {
        ItemMapper itemMapper = new ItemMapper(this.provider7);
        BadgeMapper badgeMapper = new BadgeMapper(this.provider8, (byte) 4);
        CardMapper cardMapper = new CardMapper(this.provider9, (byte) 0);
        TagMapper tagMapper = new TagMapper(this.provider10);
        MultiTypeHandler3 typeHandler = new MultiTypeHandler3(this.provider11);
        CompositeMapper compositeMapper = new CompositeMapper(cardMapper, tagMapper, typeHandler, (byte) 24);
        BadgeMapper badgeMapper1 = new BadgeMapper(this.provider12, (byte) 2);
        GridMapper gridMapper = new GridMapper(this.provider13, (byte) 2);
        CardMapper cardMapper1 = new CardMapper(this.provider14, (byte) 1);
        ItemMapper itemMapper1 = new ItemMapper(this.component.promoCardProvider, (byte) 2);
        PromoMapper promoMapper = new PromoMapper(this.provider15);
        return new ItemMapperSet(itemMapper, badgeMapper, compositeMapper, badgeMapper1, gridMapper, cardMapper1,
                itemMapper1, promoMapper, (byte) 25);
    }

    /**
     * DataSyncer combines the dispatcher, a TrackingMapper with tag 4 and component.keyedCache();
     * MediaLoader then wraps it with tag 25.
     */
    public final MediaLoader createMediaLoader() {
        CmsContentComponent component = this.component;
        DispatcherProvider dispatcher = (DispatcherProvider) component.dispatcherProvider.get();
        KeyedCache keyedCache = component.keyedCache();
        DataSyncer dataSyncer = new DataSyncer(dispatcher, new TrackingMapper((byte) 4), keyedCache);
        return new MediaLoader(dataSyncer, (byte) 25);
    }

    /**
     * This ContentLoader constructor takes the dispatcher first and a FeatureConfig second,
     * whereas createTileContentLoader passes dispatcher then TileAdapter and
     * createHomeContentLoader passes the controller first and the dispatcher last.
     */
    public final ContentLoader createContentLoader() {
        CmsContentComponent component = this.component;
        FeatureConfig featureConfig = (FeatureConfig) component.featureConfigProvider.get();
        DispatcherProvider dispatcher = (DispatcherProvider) component.dispatcherProvider.get();
        return new ContentLoader(dispatcher, featureConfig);
    }

    /**
     * BookmarkUpdater joins the dispatcher with a BookmarkMapper tagged 9; the store, updater and
     * feature toggles then form the ClientBundle in that order.
     */
    public final ClientBundle createBookmarkClientBundle() {
        CmsContentComponent component = this.component;
        BookmarkStore bookmarkStore = (BookmarkStore) component.bookmarkStoreProvider.get();
        DispatcherProvider dispatcher = (DispatcherProvider) component.dispatcherProvider.get();
        BookmarkMapper bookmarkMapper = new BookmarkMapper((byte) 9);
        BookmarkUpdater bookmarkUpdater = new BookmarkUpdater(dispatcher, bookmarkMapper);
        FeatureToggles featureToggles = (FeatureToggles) component.featureTogglesProvider.get();
        return new ClientBundle(bookmarkStore, bookmarkUpdater, featureToggles);
    }

    /**
     * Builds the largest mapper graph here, fifteen ViewBundle arguments mixing mappers over the
     * component's named providers with mappers over provider16 to provider24. It calls
     * createItemMapperSet, so every section bundle carries its own fresh set over provider7 to
     * provider15, and it also builds a second ItemMapperSet with tag 10 made only from component
     * providers. Mapper classes recur with different tags (CardMapper 3, 4 and no tag; PromoMapper
     * 3, 0 and 4), so keep each tag with its provider when editing.
     */
    public final ViewBundle createSectionViewBundle() {
        CmsContentComponent component = this.component;
        ItemMapper heroMapper = new ItemMapper(component.heroProvider, (byte) 1);
        TabMapper tabMapper = new TabMapper(component.tabsProvider);
        SeasonMapper seasonMapper = new SeasonMapper(component.seasonsProvider, (byte) 1);
        InfoMapper infoMapper = new InfoMapper(component.infoProvider, (byte) 0);
        BadgeMapper badgeMapper = new BadgeMapper(component.badgeProvider, (byte) 1);
        PromoMapper promoMapper = new PromoMapper(component.promoProvider, (byte) 3);
        ItemMapper headerMapper = new ItemMapper(component.headerProvider, (byte) 0);
        // SectionComposer takes its mappers in an order different from the one they are built in:
        // tabs, seasons, promo, info, badge, header, then tag 18. heroMapper is not part of it and
        // goes directly to ViewBundle as the first argument.
        SectionComposer sectionComposer = new SectionComposer(tabMapper, seasonMapper, promoMapper, infoMapper,
                badgeMapper, headerMapper, (byte) 18);
        ItemMapperSet itemMapperSet = createItemMapperSet();
        TabMapper tabMapper1 = new TabMapper(this.provider16);
        GridMapper gridMapper = new GridMapper(component.gridProvider);
        GridMapper gridMapper1 = new GridMapper(this.provider17, (byte) 0);
        BadgeMapper badgeMapper1 = new BadgeMapper(this.provider18, (byte) 3);
        // This ShortsMapper joins the provider17 grid mapper and the provider18 badge mapper (tag
        // 28) and is then combined with the component grid mapper in a LinkMapper (tag 27);
        // shortsMapper1 at the end of the method is a separate object built from provider24.
        ShortsMapper shortsMapper = new ShortsMapper(gridMapper1, badgeMapper1, (byte) 28);
        LinkMapper linkMapper = new LinkMapper(gridMapper, shortsMapper, (byte) 27);
        // PageContentRepository here gets the result of createItemMapperSet, the provider16 tab
        // mapper and the LinkMapper, with tag 12.
        PageContentRepository pageContentRepository = new PageContentRepository(itemMapperSet, tabMapper1, linkMapper,
                (byte) 12);
        CardMapper cardMapper = new CardMapper(this.provider19, (byte) 3);
        CardMapper cardMapper1 = new CardMapper(this.provider20, (byte) 4);
        BannerMapper bannerMapper = new BannerMapper(this.provider21);
        MediaMapper mediaMapper = new MediaMapper(component.mediaProvider, (byte) 1);
        PromoMapper promoMapper1 = new PromoMapper(component.spotlightProvider, (byte) 0);
        BannerMapper bannerMapper1 = new BannerMapper(component.bannerProvider);
        TagMapper tagMapper = new TagMapper(component.tagsProvider, (byte) 0);
        InfoMapper infoMapper1 = new InfoMapper(component.detailsProvider, (byte) 1);
        TagMapper tagMapper1 = new TagMapper(component.labelsProvider, (byte) 1);
        ListMapper listMapper = new ListMapper(component.listProvider, (byte) 1);
        GenreMapper genreMapper = new GenreMapper(component.genreProvider, (byte) 0);
        IconMapper iconMapper = new IconMapper(component.iconProvider);
        PromoMapper promoMapper2 = new PromoMapper(component.carouselProvider, (byte) 4);
        // The second ItemMapperSet uses the same eight-plus-tag shape as createItemMapperSet but
        // every mapper wraps a component provider, and its tag is 10 rather than 25.
        ItemMapperSet itemMapperSet1 = new ItemMapperSet(bannerMapper1, tagMapper, infoMapper1, tagMapper1, listMapper,
                genreMapper, iconMapper, promoMapper2, (byte) 10);
        MediaMapper mediaMapper1 = new MediaMapper(component.videoProvider, (byte) 2);
        GenreMapper genreMapper1 = new GenreMapper(component.categoryProvider, (byte) 1);
        CardMapper cardMapper2 = new CardMapper(component.cardProvider);
        InfoMapper infoMapper2 = new InfoMapper(this.provider22);
        IconMapper iconMapper1 = new IconMapper(this.provider23);
        // Obtained through the static provide method fed with component.cmsConfig(), not through a
        // provider field of this factory or the component.
        IsShortsEnabledUseCase isShortsEnabledUseCase = CmsContentDomainModule_ProvideIsShortsEnabledUseCaseFactory
                .provideIsShortsEnabledUseCase(component.cmsConfig());
        ShortsMapper shortsMapper1 = new ShortsMapper(this.provider24, isShortsEnabledUseCase);
        return new ViewBundle(heroMapper, sectionComposer, pageContentRepository, cardMapper, cardMapper1, bannerMapper,
                mediaMapper, promoMapper1, itemMapperSet1, mediaMapper1, genreMapper1, cardMapper2, infoMapper2,
                iconMapper1, shortsMapper1);
    }

    /**
     * WidgetRegistry receives eight widget provider fields from the component as they are, without
     * calling get() on them. The section ViewBundle, however, is built in full by
     * createSectionViewBundle before it is wrapped in LazyEntry with tag 0, so every call to this
     * method pays for the whole section graph, including a fresh ItemMapperSet.
     */
    public final ClientBundle createWidgetClientBundle() {
        CmsContentComponent component = this.component;
        WidgetRegistry widgetRegistry = new WidgetRegistry(component.homeWidgetProvider, component.browseWidgetProvider,
                component.searchWidgetProvider, component.profileWidgetProvider, component.settingsWidgetProvider,
                component.downloadsWidgetProvider, component.liveWidgetProvider, component.scheduleWidgetProvider);
        MapperUtils mapperUtils = new MapperUtils((byte) 22);
        JoinedMapper joinedMapper = new JoinedMapper(mapperUtils, component.mergedWidgetProvider);
        MultiTypeHandler multiTypeHandler = new MultiTypeHandler((byte) 4);
        LazyEntry lazyEntry = new LazyEntry(multiTypeHandler, (byte) 4);
        TypedMapper typedMapper = new TypedMapper((byte) 11);
        LazyEntry lazyEntry1 = new LazyEntry(typedMapper, (byte) 1);
        // JoinedRegistry combines a JoinedMapper (MapperUtils 22 plus the merged widget provider)
        // with two LazyEntry objects, tag 4 over a MultiTypeHandler(4) and tag 1 over a
        // TypedMapper(11).
        JoinedRegistry joinedRegistry = new JoinedRegistry(joinedMapper, lazyEntry, lazyEntry1);
        ViewBundle viewBundle = createSectionViewBundle();
        LazyEntry lazyEntry2 = new LazyEntry(viewBundle, (byte) 0);
        return new ClientBundle(widgetRegistry, joinedRegistry, lazyEntry2, (byte) 25);
    }

    /**
     * The dispatcher is read twice, once for PlaybackStarter itself and once inside ComposeSaver,
     * which also gets a MediaLoader built from LocaleManager and a LocaleMapper(22) plus false and
     * tag 2; MessageBuilder wraps that saver with tag 3.
     */
    public final PlaybackStarter createPlaybackStarter() {
        CmsContentComponent component = this.component;
        DispatcherProvider dispatcher = (DispatcherProvider) component.dispatcherProvider.get();
        PlaybackRepository playbackRepository = (PlaybackRepository) component.playbackRepositoryProvider.get();
        LocaleManager localeManager = (LocaleManager) component.localeManagerProvider.get();
        LocaleMapper localeMapper = new LocaleMapper((byte) 22);
        MediaLoader mediaLoader = new MediaLoader(localeManager, localeMapper);
        DispatcherProvider dispatcher1 = (DispatcherProvider) component.dispatcherProvider.get();
        ComposeSaver composeSaver = new ComposeSaver(mediaLoader, dispatcher1, false, (byte) 2);
        MessageBuilder messageBuilder = new MessageBuilder(composeSaver, (byte) 3);
        return new PlaybackStarter(dispatcher, playbackRepository, messageBuilder);
    }

    /**
     * Shares much of createPageBundle's wiring (repository, apiConfig, AudioAttributesBuilder with
     * tag 20, createSectionDependencies, SessionLoader with tag 3, KeyedSource,
     * defaultUserDataHolder) and adds DownloadQueue and BrowseMapper. Three separate DataCache
     * objects fill the fifth, sixth and twelfth positions, so their order cannot be checked by the
     * compiler.
     */
    public final FilterBundle createFilterBundle() {
        CmsContentComponent component = this.component;
        Repository repository = component.repository();
        ApiConfig apiConfig = component.apiConfig();
        AudioAttributesBuilder audioAttributesBuilder = new AudioAttributesBuilder(component.clientBundle(), (byte) 20);
        SectionDependencies sectionDependencies = createSectionDependencies();
        DataCache dataCache = new DataCache(component.authClient());
        DataCache dataCache1 = new DataCache(component.authClient());
        DownloadQueue downloadQueue = (DownloadQueue) component.downloadQueueProvider.get();
        ReactiveAdapter reactiveAdapter = component.reactiveAdapter();
        SessionLoader sessionLoader = new SessionLoader(component.authClient(), (byte) 3);
        KeyedSource keyedSource = new KeyedSource(component.authClient());
        BrowseMapper browseMapper = new BrowseMapper(component.authClient());
        DataCache dataCache2 = new DataCache(component.authClient());
        DefaultUserDataHolder defaultUserDataHolder = component.defaultUserDataHolder();
        return new FilterBundle(repository, apiConfig, audioAttributesBuilder, sectionDependencies, dataCache,
                dataCache1, downloadQueue, reactiveAdapter, sessionLoader, keyedSource, browseMapper, dataCache2,
                defaultUserDataHolder);
    }

    /**
     * Builds an ActionHandler from the dispatcher and nine mapping helpers, then wraps it with
     * eight values from component providers and tag 5 in an InteractorBundle.
     */
    public final InteractorBundle createPlayerInteractorBundle() {
        CmsContentComponent component = this.component;
        DispatcherProvider dispatcher = (DispatcherProvider) component.dispatcherProvider.get();
        // DefaultUserDataHolder is constructed here with five arguments instead of being taken
        // from component.defaultUserDataHolder() as createPageBundle and createFilterBundle do;
        // its first argument pairs feature config with ContentMapper3(5), the same pairing
        // createTaskGroup uses.
        DefaultUserDataHolder userDataHolder = new DefaultUserDataHolder(
                new MultiPurposeMapper((FeatureConfig) component.featureConfigProvider.get(), new ContentMapper3((byte) 5)),
                component.dataClientBundle(), CmsContentComponent.defaultTypeHandler(), new FlowHolder((byte) 15),
                new ContentMapper((byte) 3));
        ModifierFactory modifierFactory = new ModifierFactory(new ContentMapper((byte) 23));
        MultiTypeHandler multiTypeHandler = new MultiTypeHandler(new SessionMapper((byte) 3), (byte) 11);
        ValueMapper3 valueMapper = new ValueMapper3((byte) 0);
        MapperUtils mapperUtils = new MapperUtils((byte) 23);
        ContentMapper3 contentMapper3 = new ContentMapper3(new NetworkSource((byte) 27), (byte) 8);
        ModifierList modifierList = new ModifierList((byte) 18);
        // This MappingDispatcher2 constructor takes a CodecConfig and a ModifierList; a separate
        // ModifierList(18) created just above is passed to ActionHandler on its own, so the two
        // lists are distinct objects.
        MappingDispatcher2 mappingDispatcher = new MappingDispatcher2(new CodecConfig((byte) 1),
                new ModifierList((byte) 18));
        TrackingMapper trackingMapper = new TrackingMapper((byte) 0);
        ActionHandler actionHandler = new ActionHandler(dispatcher, userDataHolder, modifierFactory, multiTypeHandler,
                valueMapper, mapperUtils, contentMapper3, modifierList, mappingDispatcher, trackingMapper);
        FeatureToggles featureToggles = (FeatureToggles) component.featureTogglesProvider.get();
        MessageCenter messageCenter = (MessageCenter) component.messageCenterProvider.get();
        AnalyticsDispatcher analyticsDispatcher = (AnalyticsDispatcher) component.analyticsDispatcherProvider.get();
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
        ResultRegistry resultRegistry = (ResultRegistry) component.resultRegistryProvider.get();
        BannerController bannerController = (BannerController) component.bannerControllerProvider.get();
        SessionManager sessionManager = (SessionManager) component.sessionManagerProvider.get();
        Navigator navigator = (Navigator) component.navigatorProvider.get();
        return new InteractorBundle(actionHandler, featureToggles, messageCenter, analyticsDispatcher, analyticsTracker,
                resultRegistry, bannerController, sessionManager, navigator, (byte) 5);
    }

    /**
     * component.sectionComposer() and component.geoFilter() are each called twice, and each result
     * feeds a different wrapper: MultiTypeHandler2 (tag 8) and BookmarkHandler (tag 24) for the
     * composer, TypedHandler (tag 6) and UserMapper (tag 12) for the filter. PlayerEventHandler
     * then takes fourteen arguments in the order the locals are built.
     */
    public final PlayerEventHandler createPlayerEventHandler() {
        CmsContentComponent component = this.component;
        HistoryDao historyDao = (HistoryDao) component.historyDaoProvider.get();
        DelegatingHolder delegatingHolder = new DelegatingHolder((byte) 20);
        AnalyticsDispatcher analyticsDispatcher = (AnalyticsDispatcher) component.analyticsDispatcherProvider.get();
        IntentMapper intentMapper = new IntentMapper((byte) 22);
        GeoFilter geoFilter = component.geoFilter();
        TypedHandler typedHandler = new TypedHandler(geoFilter, (byte) 6);
        SectionComposer sectionComposer = component.sectionComposer();
        MultiTypeHandler2 multiTypeHandler2 = new MultiTypeHandler2(sectionComposer, (byte) 8);
        SectionComposer sectionComposer1 = component.sectionComposer();
        BookmarkHandler bookmarkHandler = new BookmarkHandler(sectionComposer1, (byte) 24);
        GeoFilter geoFilter1 = component.geoFilter();
        UserMapper userMapper = new UserMapper(geoFilter1, (byte) 12);
        FeatureToggles featureToggles = (FeatureToggles) component.featureTogglesProvider.get();
        DispatcherProvider dispatcher = (DispatcherProvider) component.dispatcherProvider.get();
        UserAccountRepository userAccountRepository = component.userAccountRepository();
        Repository repository = component.repository();
        WatchHistory watchHistory = (WatchHistory) component.watchHistoryProvider.get();
        MediaPreferences mediaPreferences = (MediaPreferences) component.mediaPreferencesProvider.get();
        return new PlayerEventHandler(historyDao, delegatingHolder, analyticsDispatcher, intentMapper, typedHandler,
                multiTypeHandler2, bookmarkHandler, userMapper, featureToggles, dispatcher, userAccountRepository,
                repository, watchHistory, mediaPreferences);
    }

    /**
     * TaskGroup here pairs the static default PageContentRepository with the component's
     * PageContentAdapter (tag 20). NetworkSource is created three times: two with tag 6 feed
     * MediaHandler and the Holder inside ResultTracker, and one with tag 10 goes straight to
     * OfflineCoordinator.
     */
    public final OfflineCoordinator createOfflineCoordinator() {
        PageContentRepository pageContentRepository = CmsContentComponent.defaultPageContentRepository();
        CmsContentComponent component = this.component;
        PageContentAdapter pageContentAdapter = component.pageContentAdapter();
        TaskGroup taskGroup = new TaskGroup(pageContentRepository, pageContentAdapter, (byte) 20);
        NetworkSource networkSource = new NetworkSource((byte) 6);
        MediaHandler mediaHandler = new MediaHandler(networkSource, (byte) 17);
        NetworkSource networkSource1 = new NetworkSource((byte) 6);
        Holder holder = new Holder(networkSource1);
        ResultTracker resultTracker = new ResultTracker(holder);
        NetworkSource networkSource2 = new NetworkSource((byte) 10);
        DispatcherProvider dispatcher = (DispatcherProvider) component.dispatcherProvider.get();
        return new OfflineCoordinator(taskGroup, mediaHandler, resultTracker, networkSource2, dispatcher);
    }

    /**
     * The static default PageContentRepository is fetched twice, one copy wrapped in LoginHandler
     * (tag 14) and one passed directly to FlowBundle. The component's PageContentAdapter is also
     * used twice: inside a MultiTypeHandler3 together with a ModifierList over TypedMapper(0), and
     * as the inner adapter of a new PageContentAdapter (tag 16) that wraps that handler;
     * FlowBundle receives only the outer adapter.
     */
    public final AccountCoordinator createAccountCoordinator() {
        TypedMapper typedMapper = new TypedMapper((byte) 5);
        PolymorphicHelper polymorphicHelper = new PolymorphicHelper((byte) 12);
        PageContentRepository pageContentRepository = CmsContentComponent.defaultPageContentRepository();
        LoginHandler loginHandler = new LoginHandler(pageContentRepository, (byte) 14);
        PageContentRepository pageContentRepository1 = CmsContentComponent.defaultPageContentRepository();
        TypedMapper typedMapper1 = new TypedMapper((byte) 0);
        ModifierList modifierList = new ModifierList(typedMapper1, (byte) 0);
        CmsContentComponent component = this.component;
        PageContentAdapter pageContentAdapter = component.pageContentAdapter();
        MultiTypeHandler3 typeHandler = new MultiTypeHandler3(modifierList, pageContentAdapter);
        PageContentAdapter pageContentAdapter1 = component.pageContentAdapter();
        PageContentAdapter pageContentAdapter2 = new PageContentAdapter(typeHandler, pageContentAdapter1, (byte) 16);
        ValueMapper3 valueMapper = new ValueMapper3((byte) 2);
        FlowBundle flowBundle = new FlowBundle(typedMapper, polymorphicHelper, loginHandler, pageContentRepository1,
                pageContentAdapter2, valueMapper);
        // CredentialMapper tag 16 and NetworkSource tag 10 complete the coordinator;
        // createHomeFeedController uses CredentialMapper with tag 25 instead.
        CredentialMapper credentialMapper = new CredentialMapper((byte) 16);
        NetworkSource networkSource = new NetworkSource((byte) 10);
        DispatcherProvider dispatcher = (DispatcherProvider) component.dispatcherProvider.get();
        return new AccountCoordinator(flowBundle, credentialMapper, networkSource, dispatcher);
    }

    /**
     * All ten handlers wrap component.dataLoader(), which is called once per handler; PlanMapper
     * appears twice with tags 0 and 1 and only position separates them. Four of these wrappers,
     * TypedHandler 17, TimelineHolder 10, MultiTypeHandler3 4 and DelegatingHolder 6, are built
     * with the same tags in createPageBundle.
     */
    public final ActionHandler createDataActionHandler() {
        CmsContentComponent component = this.component;
        return new ActionHandler(new MultiTypeHandler2(component.dataLoader(), (byte) 16),
                new MultiTypeHandler3(component.dataLoader(), (byte) 4),
                new JourneyMapper(component.dataLoader(), (byte) 29),
                new HistoryMapper(component.dataLoader(), (byte) 25),
                new DeepLinkHandler(component.dataLoader(), (byte) 5),
                new PlanMapper(component.dataLoader(), (byte) 0),
                new PlanMapper(component.dataLoader(), (byte) 1),
                new TypedHandler(component.dataLoader(), (byte) 17),
                new TimelineHolder(component.dataLoader(), (byte) 10),
                new DelegatingHolder(component.dataLoader(), (byte) 6), (byte) 5);
    }

    /**
     * Builds a ContentLoader over a HomeFeedController (tag 16) over a SectionDependencies (tag
     * 14) that combines a feature config, a VastTools and a PageContentRepository. Feature config
     * is read three times, and MappingDispatcher2(11), a TextFormatter and ValueMapper4(8) are
     * each made twice, once for VastTools and once for the repository, so the two never share
     * these helpers.
     */
    public final ContentLoader createHomeContentLoader() {
        CmsContentComponent component = this.component;
        DispatcherProvider dispatcher = (DispatcherProvider) component.dispatcherProvider.get();
        FeatureConfig featureConfig = (FeatureConfig) component.featureConfigProvider.get();
        FeatureConfig featureConfig1 = (FeatureConfig) component.featureConfigProvider.get();
        MappingDispatcher2 mappingDispatcher = new MappingDispatcher2((byte) 11);
        TextFormatter textFormatter = CmsContentComponent.textFormatter();
        ImageResolver imageResolver = new ImageResolver((byte) 13);
        ValueMapper4 valueMapper = new ValueMapper4((byte) 8);
        VastTools vastTools = new VastTools(imageResolver, featureConfig1, mappingDispatcher, valueMapper,
                textFormatter);
        FeatureConfig featureConfig2 = (FeatureConfig) component.featureConfigProvider.get();
        MappingDispatcher2 mappingDispatcher1 = new MappingDispatcher2((byte) 11);
        TextFormatter textFormatter1 = CmsContentComponent.textFormatter();
        ValueMapper4 valueMapper1 = new ValueMapper4((byte) 8);
        PageContentRepository pageContentRepository = new PageContentRepository(featureConfig2, mappingDispatcher1,
                textFormatter1, valueMapper1);
        SectionDependencies sectionDependencies = new SectionDependencies(featureConfig, vastTools,
                pageContentRepository, (byte) 14);
        HomeFeedController homeFeedController = new HomeFeedController(sectionDependencies, (byte) 16);
        return new ContentLoader(homeFeedController, dispatcher);
    }

    /**
     * Uses the four-argument SectionDependencies constructor (ContentFetcher, the component's
     * SessionLoader, a ResultHolder with tag 2, then tag 16), which differs from the
     * three-argument one in createSectionDependencies.
     */
    public final SectionDependencies createContentSectionDependencies() {
        CmsContentComponent component = this.component;
        ContentFetcher contentFetcher = new ContentFetcher(component.authClient());
        SessionLoader sessionLoader = component.sessionLoader();
        ResultHolder resultHolder = new ResultHolder(component.authClient(), (byte) 2);
        return new SectionDependencies(contentFetcher, sessionLoader, resultHolder, (byte) 16);
    }

    /**
     * Called by createPageBundle and createFilterBundle, so each of those bundles gets its own
     * SectionDependencies built from the watch-progress source, the AdConfig from its provider and
     * a MappingSource with tag 10.
     */
    public final SectionDependencies createSectionDependencies() {
        CmsContentComponent component = this.component;
        return new SectionDependencies(component.watchProgressSource(), (AdConfig) component.adConfigProvider.get(),
                new MappingSource((byte) 10));
    }

    /**
     * Wraps the component's LoadPageSectionUseCase in a SectionLoaderAdapter, as
     * createPagedItemsLoader also does, and adds a MappingSource with tag 16 and the dispatcher.
     */
    public final SectionController createSectionController() {
        CmsContentComponent component = this.component;
        LoadPageSectionUseCase loadPageSectionUseCase = component.loadPageSectionUseCase();
        SectionLoaderAdapter sectionLoaderAdapter = new SectionLoaderAdapter(loadPageSectionUseCase);
        MappingSource mappingSource = new MappingSource((byte) 16);
        DispatcherProvider dispatcher = (DispatcherProvider) component.dispatcherProvider.get();
        return new SectionController(sectionLoaderAdapter, mappingSource, dispatcher);
    }

    /**
     * Passes the current FeatureConfig to the one-argument DataSyncer constructor;
     * createMediaLoader and createHomeFeedController use other DataSyncer constructors.
     */
    public final DataSyncer createDataSyncer() {
        FeatureConfig featureConfig = (FeatureConfig) this.component.featureConfigProvider.get();
        return new DataSyncer(featureConfig);
    }

    /**
     * Uses nothing from the component: a DataSyncer over QueryMapper(21) and CredentialMapper(25)
     * with tag 22 goes into a LinkMapper with ValueMapper4(13) and tag 28, and HomeFeedController
     * wraps it with tag 27, a different tag from the 16 used in createHomeContentLoader.
     */
    public final HomeFeedController createHomeFeedController() {
        QueryMapper queryMapper = new QueryMapper((byte) 21);
        CredentialMapper credentialMapper = new CredentialMapper((byte) 25);
        DataSyncer dataSyncer = new DataSyncer(queryMapper, credentialMapper, (byte) 22);
        ValueMapper4 valueMapper = new ValueMapper4((byte) 13);
        LinkMapper linkMapper = new LinkMapper(dataSyncer, valueMapper, (byte) 28);
        return new HomeFeedController(linkMapper, (byte) 27);
    }

    /**
     * UserPageGateway is built from thirteen collaborators, then a CompositeMapper (tag 18) joins
     * it with the dispatcher and the component's DelegatingHolder, and a BookmarkHandler (tag 5)
     * wraps that; only the BookmarkHandler reaches the InteractorBundle, as its fifth of nine
     * arguments. The dispatcher is read twice: dispatcher goes to CompositeMapper and dispatcher1
     * to UserPageGateway.
     */
    public final InteractorBundle createPageInteractorBundle() {
        CmsContentComponent component = this.component;
        AccountFacade accountFacade = component.accountFacade();
        ApiConfig apiConfig = component.apiConfig();
        Repository repository = component.repository();
        ReactiveAdapter reactiveAdapter = component.reactiveAdapter();
        DispatcherProvider dispatcher = (DispatcherProvider) component.dispatcherProvider.get();
        DelegatingHolder delegatingHolder = component.delegatingHolder();
        DispatcherProvider dispatcher1 = (DispatcherProvider) component.dispatcherProvider.get();
        VideoMetadataCache videoMetadataCache = (VideoMetadataCache) component.videoMetadataCacheProvider.get();
        SubscriptionStore subscriptionStore = (SubscriptionStore) component.subscriptionStoreProvider.get();
        ListQuery listQuery = component.listQuery();
        UserStore userStore = (UserStore) component.userStoreProvider.get();
        PageSectionMapper mapper = (PageSectionMapper) component.pageSectionMapperProvider.get();
        // FiltersMapper is created fresh with no arguments, while PageSectionMapper comes from the
        // component's provider and the pagination provider from a static accessor.
        FiltersMapper mapper1 = new FiltersMapper();
        PaginationMapperProvider provider = CmsContentComponent.paginationMapperProvider();
        WatchProgressSource watchProgressSource = component.watchProgressSource();
        // Two WrappedMapper objects wrap different sources, the watch-progress source with tag 0
        // and the component's ContentMapper7 with tag 15; they are the ninth and thirteenth
        // UserPageGateway arguments.
        WrappedMapper wrappedMapper = new WrappedMapper(watchProgressSource, (byte) 0);
        RowMapper rowMapper = new RowMapper((byte) 1);
        ContentMapper contentMapper = component.contentMapper();
        ContentMapper2 secondaryMapper = new ContentMapper2((byte) 16);
        // MultiTypeHandler3 joins the component's ContentMapper with a new ContentMapper2(16), and
        // OptionsMapper pairs it with RowMapper(1).
        MultiTypeHandler3 typeHandler = new MultiTypeHandler3(contentMapper, secondaryMapper, (byte) 16);
        OptionsMapper optionsMapper = new OptionsMapper(rowMapper, typeHandler);
        PageCache pageCache = (PageCache) component.pageCacheProvider.get();
        AppFlags appFlags = component.appFlags();
        ContentMapper7 contentMapperWrapper = component.contentMapperWrapper();
        WrappedMapper wrappedMapper1 = new WrappedMapper(contentMapperWrapper, (byte) 15);
        UserPageGateway userPageGateway = new UserPageGateway(dispatcher1, videoMetadataCache, subscriptionStore,
                listQuery, userStore, mapper, mapper1, provider, wrappedMapper, optionsMapper, pageCache, appFlags,
                wrappedMapper1);
        CompositeMapper compositeMapper = new CompositeMapper(dispatcher, delegatingHolder, userPageGateway, (byte) 18);
        BookmarkHandler bookmarkHandler = new BookmarkHandler(compositeMapper, (byte) 5);
        DownloadQueue downloadQueue = (DownloadQueue) component.downloadQueueProvider.get();
        TextFormatter textFormatter = component.localizedTextFormatter();
        AuthClient authClient = component.authClient();
        RequestLoader requestLoader = new RequestLoader(authClient, (byte) 2);
        DataLoader dataLoader = component.dataLoader();
        // MessageBuilder here wraps component.dataLoader() with tag 10, unlike
        // createPlaybackStarter which wraps a ComposeSaver with tag 3.
        MessageBuilder messageBuilder = new MessageBuilder(dataLoader, (byte) 10);
        return new InteractorBundle(accountFacade, apiConfig, repository, reactiveAdapter, bookmarkHandler,
                downloadQueue, textFormatter, requestLoader, messageBuilder);
    }

    /**
     * Builds an EpisodeGateway from six inputs, the last a HeaderFactory combining a
     * PolymorphicHelper (tag 12), a KeyedCache and a HistoryMapper, then wraps it with seven
     * component provider values in a WatchPageBundle. KeyedCache and ReactiveAdapter are
     * constructed locally here rather than taken from component.keyedCache() or
     * component.reactiveAdapter() as other methods do.
     */
    public final WatchPageBundle createWatchPageBundle() {
        CmsContentComponent component = this.component;
        DispatcherProvider dispatcher = (DispatcherProvider) component.dispatcherProvider.get();
        MultiplexedDelegate multiplexedDelegate = CmsContentComponent.multiplexedDelegate();
        ModifierFactory modifierFactory = new ModifierFactory((byte) 2);
        SectionDependencies sectionDependencies = component.sectionDependencies();
        PolymorphicHelper polymorphicHelper = new PolymorphicHelper((byte) 12);
        // Reading the static field initializes its class.
        Object keyedCacheCompanion = KeyedCache.Companion;
        FeatureConfig featureConfig = (FeatureConfig) component.featureConfigProvider.get();
        RefHolder refHolder = new RefHolder((byte) 14);
        BookmarkMapper bookmarkMapper = new BookmarkMapper((byte) 5);
        ContentMapper3 contentMapper3 = new ContentMapper3((byte) 5);
        // Reading the static field initializes its class.
        Object reactiveAdapterCompanion = ReactiveAdapter.Companion;
        RefHolder refHolder1 = new RefHolder((byte) 16);
        ReactiveAdapter reactiveAdapter = new ReactiveAdapter(refHolder1, (byte) 3);
        // ComposeSaver takes feature config, RefHolder(14), BookmarkMapper(5), ContentMapper3(5)
        // and a ReactiveAdapter built over RefHolder(16) with tag 3.
        ComposeSaver composeSaver = new ComposeSaver(featureConfig, refHolder, bookmarkMapper, contentMapper3,
                reactiveAdapter);
        TrackingMapper trackingMapper = new TrackingMapper((byte) 14);
        QueueMapper queueMapper = new QueueMapper(trackingMapper, (byte) 15);
        // KeyedCache joins the ComposeSaver with a QueueMapper (tag 15 over TrackingMapper 14)
        // under tag 2.
        KeyedCache keyedCache = new KeyedCache(composeSaver, queueMapper, (byte) 2);
        RefHolder refHolder2 = new RefHolder((byte) 16);
        MultiPurposeMapper multiPurposeMapper = new MultiPurposeMapper(refHolder2, (byte) 13);
        // A third RefHolder, again with tag 16 but a separate object from refHolder1, goes through
        // MultiPurposeMapper (tag 13) into HistoryMapper (tag 12).
        HistoryMapper historyMapper = new HistoryMapper(multiPurposeMapper, (byte) 12);
        HeaderFactory headerFactory = new HeaderFactory(polymorphicHelper, keyedCache, historyMapper);
        QualityMapper qualityMapper = new QualityMapper((byte) 10);
        EpisodeGateway episodeGateway = new EpisodeGateway(dispatcher, multiplexedDelegate, modifierFactory,
                sectionDependencies, qualityMapper, headerFactory);
        PanelState panelState = (PanelState) component.panelStateProvider.get();
        MessageCenter messageCenter = (MessageCenter) component.messageCenterProvider.get();
        FeatureToggles featureToggles = (FeatureToggles) component.featureTogglesProvider.get();
        AnalyticsDispatcher analyticsDispatcher = (AnalyticsDispatcher) component.analyticsDispatcherProvider.get();
        GuideManager guideManager = (GuideManager) component.guideManagerProvider.get();
        PlayerController playerController = (PlayerController) component.playerControllerProvider.get();
        ApiClient apiClient = (ApiClient) component.apiClientProvider.get();
        return new WatchPageBundle(episodeGateway, panelState, messageCenter, featureToggles, analyticsDispatcher,
                guideManager, playerController, apiClient);
    }

    /**
     * SessionLoader tag 1 and BookmarkHandler tag 29 are both built over component.authClient(),
     * read once for each; the helper gets tag 28.
     */
    public final ListEntryHelper createListEntryHelper() {
        CmsContentComponent component = this.component;
        SessionLoader sessionLoader = new SessionLoader(component.authClient(), (byte) 1);
        BookmarkHandler bookmarkHandler = new BookmarkHandler(component.authClient(), (byte) 29);
        ApiConfig apiConfig = component.apiConfig();
        Repository repository = component.repository();
        return new ListEntryHelper(sessionLoader, bookmarkHandler, apiConfig, repository, (byte) 28);
    }

    /**
     * Builds seven entries for PageEntryRegistry: mainEntry (LazyEntry tag 3 over MainPageLoader),
     * a JoinedMapper of two sections, scheduleEntry (tag 2 over ScheduleRowLoader), a region
     * LazySection, a list LazySection, listEntry (tag 5 over ListEntryLoader) and a rating
     * LazySection. Each LazySection in this method pairs one provider with one tag (provider25
     * with 0, provider26 with 1, provider27 with 2, provider28 with 3, and provider6 with 4
     * through createLazySection); provider25 and provider26 are each wrapped twice, once inside a
     * loader and once as a registry entry.
     */
    public final PageEntryRegistry createPageEntryRegistry() {
        CmsContentComponent component = this.component;
        // LoadPageUseCase is fetched three times in this method, once for each of the main,
        // schedule and list loaders.
        LoadPageUseCase loadPageUseCase = component.loadPageUseCase();
        LazySection pageSection = createLazySection();
        DispatcherProvider dispatcher = (DispatcherProvider) component.dispatcherProvider.get();
        MultiplexedDelegate multiplexedDelegate = CmsContentComponent.multiplexedDelegate();
        ModifierFactory modifierFactory = new ModifierFactory((byte) 2);
        QuotaService quotaService = (QuotaService) component.quotaServiceProvider.get();
        MappingDispatcher2 mappingDispatcher = new MappingDispatcher2((byte) 26);
        FeatureConfig featureConfig = (FeatureConfig) component.featureConfigProvider.get();
        // VideoQueue combines the QuotaService, a MappingDispatcher2 with tag 26 and a feature
        // config; it is one of six EpisodePager inputs.
        VideoQueue videoQueue = new VideoQueue(quotaService, mappingDispatcher, featureConfig);
        FeatureConfig featureConfig1 = (FeatureConfig) component.featureConfigProvider.get();
        ItemEncoder itemEncoder = new ItemEncoder((byte) 2);
        FlowHolder flowHolder = new FlowHolder((byte) 8);
        ContentMapper contentMapper = new ContentMapper((byte) 8);
        FlowHolder flowHolder1 = new FlowHolder((byte) 14);
        // NavigationGraph takes two different FlowHolder objects, tags 8 and 14, plus
        // ItemEncoder(2) and ContentMapper(8), under tag 14.
        NavigationGraph navigationGraph = new NavigationGraph(featureConfig1, itemEncoder, flowHolder, contentMapper,
                flowHolder1, (byte) 14);
        ContentMapper2 navigationMapper = new ContentMapper2((byte) 8);
        CodecConfig codecConfig = new CodecConfig(navigationMapper, (byte) 14);
        EpisodePager episodePager = new EpisodePager(dispatcher, multiplexedDelegate, modifierFactory, videoQueue,
                navigationGraph, codecConfig);
        FeatureConfig featureConfig2 = (FeatureConfig) component.featureConfigProvider.get();
        Repository repository = component.repository();
        RefHolder refHolder = CmsContentComponent.refHolder();
        // The same pairing of the static RefHolder with MultiplexHandler tag 4 is built three
        // times here, once for each loader, and again in createSimplePageLoader.
        MultiplexHandler multiplexHandler = new MultiplexHandler(refHolder, (byte) 4);
        DataLoader dataLoader = component.pageDataLoader();
        MediaPreferences mediaPreferences = (MediaPreferences) component.mediaPreferencesProvider.get();
        TextFormatter textFormatter = component.localizedTextFormatter();
        FeatureToggles featureToggles = (FeatureToggles) component.featureTogglesProvider.get();
        ExperimentStore experimentStore = (ExperimentStore) component.experimentStoreProvider.get();
        CacheMapper cacheMapper = component.cacheMapper();
        WatchInfo watchInfo = new WatchInfo();
        LiveStatus liveStatus = (LiveStatus) component.liveStatusProvider.get();
        SiteSettings siteSettings = (SiteSettings) component.siteSettingsProvider.get();
        TokenKeeper tokenKeeper = component.tokenKeeper();
        DispatcherProvider dispatcher1 = (DispatcherProvider) component.dispatcherProvider.get();
        NotificationUtil notificationUtil = (NotificationUtil) component.notificationUtilProvider.get();
        ReactiveAdapter reactiveAdapter = component.reactiveAdapter();
        TimeoutHandler timeoutHandler = component.timeoutHandler();
        NetworkMonitor networkMonitor = component.networkMonitor();
        TypedHandler typedHandler = component.typedHandler();
        InteractorBundle interactorBundle = component.interactorBundle();
        ApiClient apiClient = (ApiClient) component.apiClientProvider.get();
        PlayerController playerController = (PlayerController) component.playerControllerProvider.get();
        MessageCenter messageCenter = (MessageCenter) component.messageCenterProvider.get();
        DispatcherProvider dispatcher2 = (DispatcherProvider) component.dispatcherProvider.get();
        FeatureConfig featureConfig3 = (FeatureConfig) component.featureConfigProvider.get();
        // First wrap of provider25; it goes into regionDataLoader inside ContentInteractor, while
        // regionSection1 below wraps the same provider again for the registry itself.
        LazySection regionSection = new LazySection(this.provider25, (byte) 0);
        RegionDetector regionDetector = (RegionDetector) component.regionDetectorProvider.get();
        RegionMapper regionMapper = new RegionMapper(regionDetector);
        GeoHelper geoHelper = (GeoHelper) component.geoHelperProvider.get();
        GeoAdapter geoAdapter = new GeoAdapter(geoHelper);
        RegionResolver regionResolver = new RegionResolver(geoAdapter, regionMapper);
        // This DataLoader is built locally from feature config, the region section and a
        // RegionResolver (GeoAdapter plus RegionMapper), with tag 2; it is separate from the
        // component.pageDataLoader() value that MainPageLoader receives directly.
        DataLoader regionDataLoader = new DataLoader(featureConfig3, regionSection, regionResolver, (byte) 2);
        PageCache pageCache = (PageCache) component.pageCacheProvider.get();
        NetworkState networkState = (NetworkState) component.networkStateProvider.get();
        LinkMapper linkMapper = new LinkMapper(pageCache, networkState, (byte) 22);
        DispatcherProvider dispatcher3 = (DispatcherProvider) component.dispatcherProvider.get();
        // ResultTracker combines a LinkMapper over PageCache and NetworkState (tag 22) with the
        // dispatcher under tag 23, and DeepLinkHandler wraps it with tag 20 for ContentInteractor.
        ResultTracker resultTracker = new ResultTracker(linkMapper, dispatcher3, (byte) 23);
        DeepLinkHandler deepLinkHandler = new DeepLinkHandler(resultTracker, (byte) 20);
        DispatcherProvider dispatcher4 = (DispatcherProvider) component.dispatcherProvider.get();
        WatchlistAdapter watchlistAdapter = component.watchlistAdapter();
        UserAccountRepository accountRepository = component.sessionAccountRepository();
        // component.watchlistInteractorBundle() is called three times, each result wrapped
        // differently: WatchlistHandler with tag 1, WatchlistView, and TileAdapter with tag 8.
        InteractorBundle watchlistBundle = component.watchlistInteractorBundle();
        WatchlistHandler watchlistHandler = new WatchlistHandler(watchlistBundle, (byte) 1);
        InteractorBundle watchlistBundle1 = component.watchlistInteractorBundle();
        WatchlistView watchlistView = new WatchlistView(watchlistBundle1);
        InteractorBundle watchlistBundle2 = component.watchlistInteractorBundle();
        TileAdapter tileAdapter = new TileAdapter(watchlistBundle2, (byte) 8);
        NetworkMonitor networkMonitor1 = component.networkMonitor();
        Repository repository1 = component.repository();
        IsInlineVideoEnabledUseCase isInlineVideoEnabledUseCase = CmsContentDomainModule_ProvideIsInlineVideoEnabledUseCaseFactory
                .provideIsInlineVideoEnabledUseCase(component.cmsConfig());
        // ActionHandler here uses a nine-argument constructor ending with the inline-video use
        // case; component.networkMonitor() is read again for it, separately from the
        // networkMonitor given to ContentInteractor.
        ActionHandler actionHandler = new ActionHandler(dispatcher4, watchlistAdapter, accountRepository,
                watchlistHandler, watchlistView, tileAdapter, networkMonitor1, repository1, isInlineVideoEnabledUseCase);
        FeatureConfig featureConfig4 = (FeatureConfig) component.featureConfigProvider.get();
        LazySection ratingSection = new LazySection(this.provider26, (byte) 1);
        RatingProvider ratingProvider = component.ratingProvider();
        DeepLinkHandler ratingLinkHandler = new DeepLinkHandler(ratingProvider, (byte) 29);
        RatingPresenter ratingPresenter = new RatingPresenter(ratingLinkHandler);
        // Second PageContentRepository constructor in use here: feature config, the provider26
        // rating section and a RatingPresenter over a DeepLinkHandler (tag 29 on the
        // RatingProvider), with tag 24.
        PageContentRepository pageContentRepository = new PageContentRepository(featureConfig4, ratingSection,
                ratingPresenter, (byte) 24);
        CacheMapper cacheMapper1 = component.cacheMapper();
        // ContentInteractor gathers twelve collaborators, including the region DataLoader, the
        // DeepLinkHandler chain, the watchlist ActionHandler and the rating repository, and is the
        // last argument of MainPageLoader.
        ContentInteractor contentInteractor = new ContentInteractor(networkMonitor, typedHandler, interactorBundle,
                apiClient, playerController, messageCenter, dispatcher2, regionDataLoader, deepLinkHandler,
                actionHandler, pageContentRepository, cacheMapper1);
        // MainPageLoader takes twenty-one arguments in exactly the order their locals were built,
        // starting with the use case and ending with ContentInteractor; inserting a value means
        // placing it at its matching constructor position, not merely next to its neighbours.
        MainPageLoader mainPageLoader = new MainPageLoader(loadPageUseCase, pageSection, multiplexHandler, episodePager,
                featureConfig2, repository, dataLoader, mediaPreferences, textFormatter, featureToggles,
                experimentStore, cacheMapper, watchInfo, liveStatus, siteSettings, tokenKeeper, dispatcher1,
                notificationUtil, reactiveAdapter, timeoutHandler, contentInteractor);
        LazyEntry mainEntry = new LazyEntry(mainPageLoader, (byte) 3);
        LazySection pageSection1 = createLazySection();
        LazySection joinedSection = new LazySection(this.provider27, (byte) 2);
        // JoinedMapper combines a provider6 section (tag 4) with a provider27 section (tag 2).
        JoinedMapper joinedMapper = new JoinedMapper(pageSection1, joinedSection);
        LazySection regionSection1 = new LazySection(this.provider25, (byte) 0);
        LoadPageUseCase loadPageUseCase1 = component.loadPageUseCase();
        LazySection pageSection2 = createLazySection();
        PromoMapper promoMapper = new PromoMapper(component.schedulePromoProvider, (byte) 2);
        ScheduleRepository scheduleRepository = (ScheduleRepository) component.scheduleRepositoryProvider.get();
        DispatcherProvider dispatcher5 = (DispatcherProvider) component.dispatcherProvider.get();
        MultiplexedDelegate multiplexedDelegate1 = CmsContentComponent.multiplexedDelegate();
        DateFormatter dateFormatter = CmsContentComponent.dateFormatter();
        QualityMapper qualityMapper = new QualityMapper((byte) 28);
        CodecConfig codecConfig1 = new CodecConfig((byte) 12);
        // NetworkMonitor here is built locally from QualityMapper(28) and CodecConfig(12) for
        // ScheduleLoader, not read from component.networkMonitor().
        NetworkMonitor scheduleMonitor = new NetworkMonitor(qualityMapper, codecConfig1);
        ScheduleLoader scheduleLoader = new ScheduleLoader(multiplexedDelegate1, dateFormatter, scheduleMonitor,
                dispatcher5);
        FeatureConfig featureConfig5 = (FeatureConfig) component.featureConfigProvider.get();
        RefHolder refHolder1 = CmsContentComponent.refHolder();
        MultiplexHandler multiplexHandler1 = new MultiplexHandler(refHolder1, (byte) 4);
        CacheMapper cacheMapper2 = component.cacheMapper();
        LiveRepository liveRepository = (LiveRepository) component.liveRepositoryProvider.get();
        DispatcherProvider dispatcher6 = (DispatcherProvider) component.dispatcherProvider.get();
        TimeoutHandler timeoutHandler1 = component.scheduleTimeoutHandler();
        MultiTypeHandler3 typeHandler = component.pageTypeHandler();
        ReactiveAdapter reactiveAdapter1 = component.reactiveAdapter();
        EmptyQuery emptyQuery = new EmptyQuery();
        DelegatingHolder delegatingHolder = component.queryDelegatingHolder();
        // PageContentAdapter pairs a new EmptyQuery with the component's query DelegatingHolder
        // under tag 11.
        PageContentAdapter pageContentAdapter = new PageContentAdapter(emptyQuery, delegatingHolder, (byte) 11);
        EpgCache epgCache = (EpgCache) component.epgCacheProvider.get();
        // ScheduleRowLoader takes fifteen arguments; its TimeoutHandler comes from
        // component.scheduleTimeoutHandler(), unlike MainPageLoader which gets
        // component.timeoutHandler().
        ScheduleRowLoader scheduleRowLoader = new ScheduleRowLoader(loadPageUseCase1, pageSection2, promoMapper,
                multiplexHandler1, scheduleLoader, featureConfig5, scheduleRepository, cacheMapper2, liveRepository,
                dispatcher6, timeoutHandler1, typeHandler, reactiveAdapter1, pageContentAdapter, epgCache);
        LazyEntry scheduleEntry = new LazyEntry(scheduleRowLoader, (byte) 2);
        LazySection listSection = new LazySection(this.provider28, (byte) 3);
        LoadPageUseCase loadPageUseCase2 = component.loadPageUseCase();
        DispatcherProvider dispatcher7 = (DispatcherProvider) component.dispatcherProvider.get();
        MultiplexedDelegate multiplexedDelegate2 = CmsContentComponent.multiplexedDelegate();
        ModifierFactory modifierFactory1 = new ModifierFactory((byte) 2);
        // Wraps the static MultiplexedDelegate in another MultiplexedDelegate with
        // ModifierFactory(2) and tag 9, and only the outer one reaches QueryDispatcher.
        MultiplexedDelegate multiplexedDelegate3 = new MultiplexedDelegate(multiplexedDelegate2, modifierFactory1,
                (byte) 9);
        SlotMapper slotMapper = new SlotMapper((byte) 24);
        TimerMapper timerMapper = new TimerMapper(slotMapper, (byte) 4);
        SlotMapper slotMapper1 = new SlotMapper((byte) 24);
        MediaLoader mediaLoader = new MediaLoader(slotMapper1, (byte) 29);
        // Two separate SlotMapper(24) objects feed this combiner, one through TimerMapper (tag 4)
        // and one through MediaLoader (tag 29); ScheduleState then wraps the combiner with tag 3.
        SlotCombiner slotCombiner = new SlotCombiner(timerMapper, mediaLoader, (byte) 20);
        ScheduleState scheduleState = new ScheduleState(slotCombiner, (byte) 3);
        ValueMapper4 valueMapper = new ValueMapper4((byte) 27);
        MessageBuilder messageBuilder = new MessageBuilder(valueMapper, (byte) 26);
        ValueMapper4 valueMapper1 = new ValueMapper4((byte) 27);
        // Two ValueMapper4(27) objects are built, one for MessageBuilder (tag 26) and one for
        // PhaseMapper (tag 27), so those two never share a mapper.
        PhaseMapper phaseMapper = new PhaseMapper(valueMapper1, (byte) 27);
        RowMapper rowMapper = new RowMapper((byte) 24);
        QueryDispatcher queryDispatcher = new QueryDispatcher(dispatcher7, multiplexedDelegate3, scheduleState,
                messageBuilder, phaseMapper, rowMapper);
        RefHolder refHolder2 = CmsContentComponent.refHolder();
        MultiplexHandler multiplexHandler2 = new MultiplexHandler(refHolder2, (byte) 4);
        CacheMapper cacheMapper3 = component.cacheMapper();
        NotificationUtil notificationUtil1 = (NotificationUtil) component.notificationUtilProvider.get();
        MediaPreferences mediaPreferences1 = (MediaPreferences) component.mediaPreferencesProvider.get();
        LazySection pageSection3 = createLazySection();
        ReactiveAdapter reactiveAdapter2 = component.reactiveAdapter();
        DispatcherProvider dispatcher8 = (DispatcherProvider) component.dispatcherProvider.get();
        TokenKeeper tokenKeeper1 = component.tokenKeeper();
        LayoutModeStore layoutModeStore = (LayoutModeStore) component.layoutModeStoreProvider.get();
        SlotMapper slotMapper2 = new SlotMapper((byte) 1);
        CompositeMapper compositeMapper = component.compositeMapper();
        TileAdapter tileAdapter1 = new TileAdapter(compositeMapper, (byte) 0);
        TileAdapter tileAdapter2 = component.tileAdapter();
        // TimeoutHandler is built locally for the list loader from the layout-mode store,
        // SlotMapper(1) and two TileAdapter objects, one new over the component's CompositeMapper
        // (tag 0) and one from component.tileAdapter().
        TimeoutHandler timeoutHandler2 = new TimeoutHandler(layoutModeStore, slotMapper2, tileAdapter1, tileAdapter2);
        FeatureConfig featureConfig6 = (FeatureConfig) component.featureConfigProvider.get();
        FeatureToggles featureToggles1 = (FeatureToggles) component.featureTogglesProvider.get();
        CacheMapper cacheMapper4 = component.cacheMapper();
        FeatureToggles featureToggles2 = (FeatureToggles) component.featureTogglesProvider.get();
        HighlightQueue highlightQueue = (HighlightQueue) component.highlightQueueProvider.get();
        AuthClient authClient = component.authClient();
        BookmarkHandler bookmarkHandler = new BookmarkHandler(authClient, (byte) 29);
        DialogGateway dialogGateway = component.dialogGateway();
        StyleMapper styleMapper = (StyleMapper) component.styleMapperProvider.get();
        // This SectionComposer constructor takes six service objects plus tag 27, unlike the
        // mapper-based one with tag 18 in createSectionViewBundle. component.dialogGateway() is
        // read twice, once for this composer and once for ListEntryLoader directly.
        SectionComposer sectionComposer = new SectionComposer(cacheMapper4, featureToggles2, highlightQueue,
                bookmarkHandler, dialogGateway, styleMapper, (byte) 27);
        DialogGateway dialogGateway1 = component.dialogGateway();
        LiveRepository liveRepository1 = (LiveRepository) component.liveRepositoryProvider.get();
        ExperimentStore experimentStore1 = (ExperimentStore) component.experimentStoreProvider.get();
        Repository repository2 = component.repository();
        UserAccountRepository accountRepository1 = component.sessionAccountRepository();
        // ListEntryLoader takes nineteen arguments, including the QueryDispatcher, the fourth
        // createLazySection section and the locally built TimeoutHandler and SectionComposer.
        ListEntryLoader listEntryLoader = new ListEntryLoader(loadPageUseCase2, multiplexHandler2, queryDispatcher,
                mediaPreferences1, cacheMapper3, notificationUtil1, pageSection3, reactiveAdapter2, dispatcher8,
                tokenKeeper1, timeoutHandler2, featureConfig6, featureToggles1, sectionComposer, dialogGateway1,
                liveRepository1, experimentStore1, repository2, accountRepository1);
        LazyEntry listEntry = new LazyEntry(listEntryLoader, (byte) 5);
        LazySection ratingSection1 = new LazySection(this.provider26, (byte) 1);
        // Registry arguments are positional: mainEntry, joinedMapper, scheduleEntry,
        // regionSection1, listSection, listEntry, ratingSection1; LazyEntry tags 3, 2 and 5 and
        // LazySection tags 0, 3 and 1 travel with them.
        return new PageEntryRegistry(mainEntry, joinedMapper, scheduleEntry, regionSection1, listSection, listEntry,
                ratingSection1);
    }

    /**
     * component.loadPageUseCase() is read twice here; only the second result is wrapped in the
     * UseCaseInvoker that SimplePageLoader receives, next to MultiplexHandler tag 4 and the
     * dispatcher.
     */
    public final SimplePageLoader createSimplePageLoader() {
        CmsContentComponent component = this.component;
        LoadPageUseCase loadPageUseCase = component.loadPageUseCase();
        DispatcherProvider dispatcher = (DispatcherProvider) component.dispatcherProvider.get();
        RefHolder refHolder = CmsContentComponent.refHolder();
        MultiplexHandler multiplexHandler = new MultiplexHandler(refHolder, (byte) 4);
        LoadPageUseCase loadPageUseCase1 = component.loadPageUseCase();
        UseCaseInvoker useCaseInvoker = new UseCaseInvoker(loadPageUseCase1);
        return new SimplePageLoader(useCaseInvoker, multiplexHandler, dispatcher);
    }

    /**
     * Same SectionLoaderAdapter wiring as createSectionController, but PagedItemsLoader gets only
     * the adapter and the dispatcher, with no MappingSource.
     */
    public final PagedItemsLoader createPagedItemsLoader() {
        CmsContentComponent component = this.component;
        LoadPageSectionUseCase loadPageSectionUseCase = component.loadPageSectionUseCase();
        SectionLoaderAdapter sectionLoaderAdapter = new SectionLoaderAdapter(loadPageSectionUseCase);
        DispatcherProvider dispatcher = (DispatcherProvider) component.dispatcherProvider.get();
        return new PagedItemsLoader(sectionLoaderAdapter, dispatcher);
    }

    /**
     * Reads the component field directly instead of through a local; TypedHandler wraps the
     * component's DelegatingHolder with tag 10.
     */
    public final TypedHandler createTypedHandler() {
        DelegatingHolder delegatingHolder = component.delegatingHolder();
        return new TypedHandler(delegatingHolder, (byte) 10);
    }

    /**
     * FormatGroup pairs feature config with OverlayMapper(18) under tag 2, and MultiPurposeMapper
     * pairs a second feature-config read with ContentMapper3(5); TaskGroup here uses a
     * four-argument constructor with tag 7, unlike the tag-20 one in createOfflineCoordinator.
     */
    public final TaskGroup createTaskGroup() {
        CmsContentComponent component = this.component;
        FeatureConfig featureConfig = (FeatureConfig) component.featureConfigProvider.get();
        OverlayMapper overlayMapper = new OverlayMapper((byte) 18);
        FormatGroup formatGroup = new FormatGroup(featureConfig, overlayMapper, (byte) 2);
        FeatureConfig featureConfig1 = (FeatureConfig) component.featureConfigProvider.get();
        ContentMapper3 contentMapper3 = new ContentMapper3((byte) 5);
        MultiPurposeMapper multiPurposeMapper = new MultiPurposeMapper(featureConfig1, contentMapper3);
        BookmarkMapper bookmarkMapper = new BookmarkMapper((byte) 5);
        return new TaskGroup(formatGroup, multiPurposeMapper, bookmarkMapper, (byte) 7);
    }
}

/*
 * Creates view models in one of three ways, chosen by the kind byte fixed at construction, with
 * the payload's type depending on that kind. Kind 0 resolves an entry point from the payload and
 * returns a ViewModelCreator built from its root component. Kind 1 builds a page component from
 * the payload's components and the extras' saved state, then picks a plain provider or an assisted
 * factory for the requested class. Any other kind searches the payload as an array of initializer
 * entries for one matching the class.
 */
package unnamed;

import java.io.Closeable;
import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public final class ViewModelFactory2 implements ViewModelProviderFactory {
    /**
     * 0 and 1 select their own branches; every other value falls through to the initializer-array
     * search.
     */
    public final byte kind;
    /**
     * Cast per branch in create, so a payload of the wrong type for the kind fails there with a
     * ClassCastException.
     */
    public final Object payload;

    public ViewModelFactory2(Object obj, byte b) {
        this.kind = b;
        this.payload = obj;
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        ViewModel viewModel;
        Object assistedFactory;
        Object obj = this.payload;
        switch (this.kind) {
            case 0:
                // Wraps the extras so the returned creator receives them.
                ExtrasHolder nextHandle = new ExtrasHolder(extras);
                // The entry point must be a CmsContentComponent, since the cast below reads its
                // root component.
                ViewModelComponentEntryPoint viewModelComponentEntryPoint = (ViewModelComponentEntryPoint) EntryPointHelper.getEntryPoint((androidx.fragment.app.p) obj, ViewModelComponentEntryPoint.class);
                CmsContentComponent cmsContentComponent = ((CmsContentComponent) viewModelComponentEntryPoint).rootComponent;
                // modelClass is never consulted in this branch; every request gets a creator over
                // a fresh ComponentImpl.
                return new ViewModelCreator(new ComponentImpl(cmsContentComponent, new ContextTag((byte) 10)), nextHandle);
            case 1:
                // Created before the view model so its onCleared can be attached to whichever view
                // model this branch returns.
                ViewModelLifecycle lifecycle = new ViewModelLifecycle();
                ViewModelCreator1 viewModelCreator = (ViewModelCreator1) obj;
                // Saved state comes from the creation extras and feeds the page component below.
                SavedStateHandle createSavedStateHandle2 = UiHelpers.createSavedStateHandle2(extras);
                PageComponentFactory pageComponentFactory = new PageComponentFactory((CmsContentComponent) viewModelCreator.contentComponent, (ComponentImpl) viewModelCreator.componentImpl, new LinkUtils((byte) 0), new ContentMapper((byte) 6), createSavedStateHandle2);
                // The unwrapped component is cast back to PageComponentFactory to read the
                // provider fields listed below.
                PageComponentFactory componentType = (PageComponentFactory) (ComponentType) ComponentUtils.unwrapComponent(pageComponentFactory, ComponentType.class);
                // Throws a NullPointerException if unwrapping yielded null.
                componentType.getClass();
                // 57 matches the entries put below, one per line from e8 through y8t, so the
                // builder starts at its final size.
                ComponentUtils.checkNonNegative(57, "expectedSize");
                // View model providers keyed by the view model's class name
                MapBuilder extraCapacity = new MapBuilder(57);
                extraCapacity.put("e8", componentType.e8ViewModel);
                extraCapacity.put("x90", componentType.x90ViewModel);
                extraCapacity.put("xq0", componentType.xq0ViewModel);
                extraCapacity.put("te1", componentType.te1ViewModel);
                extraCapacity.put("t72", componentType.t72ViewModel);
                extraCapacity.put("lf2", componentType.lf2ViewModel);
                extraCapacity.put("yu2", componentType.yu2ViewModel);
                extraCapacity.put("ft3", componentType.ownerState);
                extraCapacity.put("yu3", componentType.yu3ViewModel);
                extraCapacity.put("n95", componentType.n95ViewModel);
                extraCapacity.put("gs5", componentType.gs5ViewModel);
                extraCapacity.put("up6", componentType.editProfileViewModel);
                extraCapacity.put("k47", componentType.k47ViewModel);
                extraCapacity.put("wx7", componentType.wx7ViewModel);
                extraCapacity.put("ky7", componentType.ky7ViewModel);
                extraCapacity.put("dz7", componentType.dz7ViewModel);
                extraCapacity.put("lz7", componentType.lz7ViewModel);
                extraCapacity.put("n38", componentType.viewModelHolder);
                extraCapacity.put("p78", componentType.p78ViewModel);
                extraCapacity.put("cv8", componentType.cv8ViewModel);
                extraCapacity.put("vd9", componentType.completeProfileViewModel);
                extraCapacity.put("zr9", componentType.inAppUpdatePresenter);
                extraCapacity.put("wx9", componentType.wx9ViewModel);
                extraCapacity.put("pka", componentType.globalNavigationViewModelImpl);
                extraCapacity.put("yec", componentType.yecViewModel);
                extraCapacity.put("ble", componentType.bleViewModel);
                extraCapacity.put("gwe", componentType.gweViewModel);
                extraCapacity.put("gwf", componentType.gwfViewModel);
                extraCapacity.put("czf", componentType.czfViewModel);
                extraCapacity.put("u1g", componentType.menuRailViewModel);
                extraCapacity.put("xqg", componentType.profileMenuViewModel);
                extraCapacity.put("tyg", componentType.tygViewModel);
                extraCapacity.put("ilh", componentType.ilhViewModel);
                extraCapacity.put("y4i", componentType.onboardingPresenter);
                extraCapacity.put("e8j", componentType.e8jViewModel);
                extraCapacity.put("p9j", componentType.p9jViewModel);
                extraCapacity.put("jak", componentType.jakViewModel);
                extraCapacity.put("aik", componentType.aikViewModel);
                extraCapacity.put("zhk", componentType.zhkViewModel);
                extraCapacity.put("vxk", componentType.vxkViewModel);
                extraCapacity.put("udl", componentType.udlViewModel);
                extraCapacity.put("kwl", componentType.kwlViewModel);
                extraCapacity.put("r4m", componentType.profileEditViewModel);
                extraCapacity.put("mjm", componentType.mjmViewModel);
                extraCapacity.put("owm", componentType.owmViewModel);
                extraCapacity.put("r6n", componentType.r6nViewModel);
                extraCapacity.put("c8n", componentType.c8nViewModel);
                extraCapacity.put("ctn", componentType.ctnViewModel);
                extraCapacity.put("hdo", componentType.searchPageViewModel);
                extraCapacity.put("k7p", componentType.k7pViewModel);
                extraCapacity.put("hap", componentType.profileSelectionViewModel);
                extraCapacity.put("ump", componentType.interactorHolder);
                extraCapacity.put("zsp", componentType.signalHandler);
                extraCapacity.put("vyp", componentType.vypViewModel);
                extraCapacity.put("mys", componentType.mysViewModel);
                extraCapacity.put("x3t", componentType.playerHolder);
                extraCapacity.put("y8t", componentType.authClient);
                // The lookup uses the class's full name, so provider2 is null unless that name
                // equals one of the 57 keys exactly.
                Provider2 provider2 = (Provider2) extraCapacity.build(true).get(modelClass.getName());
                // The creation callback is optional in the extras and may be null.
                Function1 function1 = (Function1) extras.get(CreationCallbackKeys.CREATION_CALLBACK);
                ((ComponentType) ComponentUtils.unwrapComponent(pageComponentFactory, ComponentType.class)).getClass();
                // Keyed by the class object itself, unlike the name-keyed provider map above.
                assistedFactory = AssistedFactoryRegistry.factories.get(modelClass);
                // Of the four combinations of factory and provider, only two succeed: no factory
                // with a provider and no callback uses the provider, while a factory with a
                // callback and no provider uses the callback. A callback without a factory,
                // neither factory nor provider, a factory together with a provider, and a factory
                // without a callback are each reported through Unreachable.
                if (assistedFactory == null) {
                    if (function1 != null) {
                        Unreachable.fail(StringBuilderUtils.build(modelClass, new StringBuilder("Found creation callback but class "), " does not have an assisted factory specified in @HiltViewModel."));
                        return null;
                    }
                    if (provider2 == null) {
                        Unreachable.fail(StringBuilderUtils.build(modelClass, new StringBuilder("Expected the @HiltViewModel-annotated class "), " to be available in the multi-binding of @HiltViewModelMap but none was found."));
                        return null;
                    }
                    viewModel = (ViewModel) provider2.get();
                } else {
                    if (provider2 != null) {
                        Unreachable.failDuplicate(StringBuilderUtils.build(modelClass, new StringBuilder("Found the @HiltViewModel-annotated class "), " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap."));
                        return null;
                    }
                    if (function1 == null) {
                        Unreachable.fail(StringBuilderUtils.build(modelClass, new StringBuilder("Found @HiltViewModel-annotated class "), " using @AssistedInject but no creation callback was provided in CreationExtras."));
                        return null;
                    }
                    // The callback receives the assisted factory and must return the view model.
                    viewModel = (ViewModel) function1.invoke(assistedFactory);
                }
                // ViewModel.addCloseable closes registered closeables when the view model is
                // cleared, so the lifecycle's onCleared runs then.
                viewModel.addCloseable((Closeable) lifecycle::onCleared);
                return viewModel;
            default:
                // Throws a NullPointerException for null extras, which this branch otherwise never
                // reads.
                extras.getClass();
                // Entries are matched against the Kotlin class, not the Java Class.
                KotlinClass orCreateKotlinClass = Reflection.factory.getOrCreateKotlinClass(modelClass);
                InitializerEntry[] initializerEntryArr = (InitializerEntry[]) obj;
                // The search runs over a copy of the payload array.
                InitializerEntry[] factories = (InitializerEntry[]) Arrays.copyOf(initializerEntryArr, initializerEntryArr.length);
                orCreateKotlinClass.getClass();
                int length = factories.length;
                int i4 = 0;
                // Linear search in array order: the first entry whose class equals the requested
                // one wins, and assistedFactory is reused to carry the match, ending null when
                // none matches.
                while (true) {
                    if (i4 >= length) {
                        assistedFactory = null;
                        break;
                    } else {
                        assistedFactory = factories[i4];
                        if (((InitializerEntry) assistedFactory).clazz.equals(orCreateKotlinClass)) {
                            break;
                        }
                        i4++;
                    }
                }
                InitializerEntry initializerEntry = (InitializerEntry) assistedFactory;
                // A match yields a fresh Initializer; for example, entries for classes A and B and
                // a request for B stop at index 1 and return the new Initializer.
                ViewModelInitializers.Initializer other = initializerEntry != null ? new ViewModelInitializers.Initializer() : null;
                if (other != null) {
                    return other;
                }
                // Reached only when no entry matched, passing the class's qualified name with the
                // message.
                Preconditions.fail(orCreateKotlinClass.getQualifiedName(), "No initializer set for given class ");
                return null;
        }
    }
}

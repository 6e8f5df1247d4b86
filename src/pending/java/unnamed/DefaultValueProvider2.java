/*
 * Acts as a zero-argument factory whose single final byte, fixed at construction, selects which
 * value invoke returns. Results include polymorphic, collection and enum serializers, fresh empty
 * maps and lists, state holders, Unit, null, or a thrown exception. No other state is kept and
 * calls need no particular order. The same instance can be invoked any number of times and always
 * takes the same branch.
 */
package unnamed;

import beam.common.navigation.global.presentation.viewmodel.stateserializable.models.StateModel;

import com.veltavo.gi.data.users.model.HouseholdMembersDto;
import com.veltavo.gi.presentation.components.state.IconButtonState;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;

/**
 * A zero-argument factory shared by many call sites. lambdaId picks which default or serializer
 * invoke returns, and most ids build a new object on each call.
 */
public final class DefaultValueProvider2 implements Function0 {
    /**
     * This is the only state in the class, and it never changes after construction, so repeated
     * invoke calls on one instance always run the same branch, even though most of those branches
     * return a different object each time.
     */
    public final byte lambdaId;

    /**
     * The byte is stored without any range check, so an id that has no case of its own is accepted
     * here and only shows its effect when invoke runs.
     */
    public DefaultValueProvider2(byte b3) {
        this.lambdaId = b3;
    }

    /**
     * The result is typed as Object, so each caller must cast it to what its own id produces;
     * casting the HashMap from id 14 to a List, for example, fails with ClassCastException at the
     * caller, not here.
     */
    @Override
    public final Object invoke() {
        byte b3 = this.lambdaId;
        // Ids 0 to 28 have their own branch. Any other id, including negative bytes, falls to the
        // identity auth method serializer.
        return switch (b3) {
            // Every call to id 0 repeats all the reflection lookups and rebuilds both arrays,
            // returning a distinct GlobalNavigationStateSerializer each time rather than a shared
            // one.
            case 0 -> {
                // One reference to Kotlin's reflection factory serves all 37 class lookups in this
                // branch: the base class plus the 36 subclasses.
                ReflectionFactory factory = Reflection.factory;
                // This KClass is passed as the base class, and each entry of kClasses below is
                // expected to be one of its subtypes.
                KClass orCreateKotlinClass = factory.getOrCreateKotlinClass(NavigationAction.class);
                // Subclasses of NavigationAction. Entry i here pairs with serializers[i] below, so
                // edit both arrays together; each holds 36 entries.
                KClass[] kClasses = {factory.getOrCreateKotlinClass(NavigationState1.class), factory.getOrCreateKotlinClass(AppSettings.class),
                        factory.getOrCreateKotlinClass(NavigationState3.class), factory.getOrCreateKotlinClass(NavigationState4.class),
                        factory.getOrCreateKotlinClass(DefaultHome.class), factory.getOrCreateKotlinClass(NavigationState6.class),
                        factory.getOrCreateKotlinClass(NavigationState7.class), factory.getOrCreateKotlinClass(DownloadsSettingsQuality.class),
                        factory.getOrCreateKotlinClass(DynamicMigrationConfirmation.class), factory.getOrCreateKotlinClass(NavigationState10.class),
                        factory.getOrCreateKotlinClass(NavigationState11.class), factory.getOrCreateKotlinClass(NavigationState12.class),
                        factory.getOrCreateKotlinClass(NavigationState13.class), factory.getOrCreateKotlinClass(GoBack.class),
                        factory.getOrCreateKotlinClass(NavigationState15.class), factory.getOrCreateKotlinClass(NavigationState16.class),
                        factory.getOrCreateKotlinClass(NavigationState17.class), factory.getOrCreateKotlinClass(NavigationState18.class),
                        factory.getOrCreateKotlinClass(NavigationState19.class), factory.getOrCreateKotlinClass(NavigationState20.class),
                        factory.getOrCreateKotlinClass(NavigationState21.class), factory.getOrCreateKotlinClass(NavigationState22.class),
                        factory.getOrCreateKotlinClass(NavigationState23.class), factory.getOrCreateKotlinClass(NavigationState24.class),
                        factory.getOrCreateKotlinClass(NavigationState25.class), factory.getOrCreateKotlinClass(NavigationState26.class),
                        factory.getOrCreateKotlinClass(PrivacyAndTerms.class), factory.getOrCreateKotlinClass(NavigationState28.class),
                        factory.getOrCreateKotlinClass(NavigationState29.class), factory.getOrCreateKotlinClass(NavigationState30.class),
                        factory.getOrCreateKotlinClass(NavigationState31.class), factory.getOrCreateKotlinClass(NavigationState32.class),
                        factory.getOrCreateKotlinClass(NavigationState33.class), factory.getOrCreateKotlinClass(NavigationState34.class),
                        factory.getOrCreateKotlinClass(NavigationState35.class), factory.getOrCreateKotlinClass(NavigationState36.class)};
                // Worked pairing: index 1 holds AppSettings in kClasses and AppSettingsSerializer
                // here, and index 13 holds GoBack and GoBackSerializer, so removing one entry from
                // only one array would shift every later pairing by one.
                KSerializer[] serializers = {NavigationState1Serializer.INSTANCE, AppSettingsSerializer.INSTANCE,
                        NavigationState3Serializer.INSTANCE, NavigationState4Serializer.INSTANCE, DefaultHomeSerializer.INSTANCE,
                        NavigationState6Serializer.INSTANCE, NavigationState7Serializer.INSTANCE,
                        DownloadsSettingsQualitySerializer.INSTANCE, DynamicMigrationConfirmationSerializer.INSTANCE,
                        NavigationState10Serializer.INSTANCE, NavigationState11Serializer.INSTANCE,
                        NavigationState12Serializer.INSTANCE, NavigationState13Serializer.INSTANCE, GoBackSerializer.INSTANCE,
                        NavigationState15Serializer.INSTANCE, NavigationState16Serializer.INSTANCE,
                        NavigationState17Serializer.INSTANCE, NavigationState18Serializer.INSTANCE,
                        NavigationState19Serializer.INSTANCE, NavigationState20Serializer.INSTANCE,
                        NavigationState21Serializer.INSTANCE, NavigationState22Serializer.INSTANCE,
                        NavigationState23Serializer.INSTANCE, NavigationState24Serializer.INSTANCE,
                        NavigationState25Serializer.INSTANCE, NavigationState26Serializer.INSTANCE,
                        PrivacyAndTermsSerializer.INSTANCE, NavigationState28Serializer.INSTANCE,
                        NavigationState29Serializer.INSTANCE, NavigationState30Serializer.INSTANCE,
                        NavigationState31Serializer.INSTANCE, NavigationState32Serializer.INSTANCE,
                        NavigationState33Serializer.INSTANCE, NavigationState34Serializer.INSTANCE,
                        NavigationState35Serializer.INSTANCE, NavigationState36Serializer.INSTANCE};
                // An empty array means no class-level annotations are attached to the resulting
                // descriptor.
                Annotation[] annotations = new Annotation[0];
                // The arguments run in a fixed order: serial name, base class, subclasses, their
                // serializers, then annotations. The serial name is what gets written for this
                // polymorphic type.
                yield new GlobalNavigationStateSerializer("beam.common.navigation.global.presentation.viewmodel.stateserializable.models.GlobalNavigationStateParcelable",
                        orCreateKotlinClass, kClasses, serializers, annotations);
            }
            // Ids 1 to 4 all return the same kind of collection serializer over StateModel, with
            // byte 2.
            case 1 -> new ElementCollectionSerializer(StateModel.Companion.serializer(), (byte) 2);
            case 2 -> new ElementCollectionSerializer(StateModel.Companion.serializer(), (byte) 2);
            case 3 -> new ElementCollectionSerializer(StateModel.Companion.serializer(), (byte) 2);
            case 4 -> new ElementCollectionSerializer(StateModel.Companion.serializer(), (byte) 2);
            case 5 -> ValueFactory.create();
            // Ids 6 to 10 wrap a single element serializer with byte 0.
            case 6 -> new ElementCollectionSerializer(ValueSerializer.INSTANCE, (byte) 0);
            case 7 -> new ElementCollectionSerializer(PrimitiveCastException.INSTANCE, (byte) 0);
            case 8 -> new ElementCollectionSerializer(ReflectKClassesKt.INSTANCE, (byte) 0);
            case 9 -> new ElementCollectionSerializer(EntryProviderInstaller.INSTANCE, (byte) 0);
            case 10 -> new ElementCollectionSerializer(PrimitiveSerializer.INSTANCE, (byte) 0);
            // Id 11 returns the enum's own companion serializer, while id 12 builds a separate
            // enum serializer by hand under a different serial name, so the two ids can yield
            // different results for the same enum.
            case 11 -> GpsTimelineEntryType.Companion.serializer();
            // Names and annotation rows match GpsTimelineEntryType.values() by position, and both
            // arrays have six entries.
            case 12 -> GlancesControllerProvider.createSimpleEnumSerializer("com.ralranex.gmss.models.GpsTimelineEntry.Schema", GpsTimelineEntryType.values(),
                    new String[]{"ad", "adBreak", "beacon", "chapter", "playback", null},
                    new Annotation[][]{null, null, null, null, null, null});
            // Id 13 returns null, not an object.
            case 13 -> null;
            // Ids 14, 25, 26 and 27 each return a fresh empty map or list, so no two callers share
            // one.
            case 14 -> new HashMap();
            // values() returns a new array on each call, and a new EnumSerializer is built around
            // it, so two calls with id 15 never return the same instance.
            case 15 -> new EnumSerializer("com.veltavo.player.datasource.HTTPDataSourceType", NetworkStatus.values());
            // Each call makes a new state starting at false, so ids 16 and 17 never share it.
            case 16 -> StateFactory.mutableStateOf(Boolean.FALSE);
            // This branch is identical to id 16. Each call still creates its own independent
            // state, so changing one returned state never affects another.
            case 17 -> StateFactory.mutableStateOf(Boolean.FALSE);
            // Ids 18 to 20 only yield Unit.
            case 18 -> Unit.INSTANCE;
            case 19 -> Unit.INSTANCE;
            case 20 -> Unit.INSTANCE;
            // This id has no default, and invoking it always throws.
            case 21 -> throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            // Id 22 delegates entirely to HouseholdMembersDto.childSerializer(), so whether
            // callers share one instance is decided by that method, not here.
            case 22 -> HouseholdMembersDto.childSerializer();
            case 23 -> new DefaultDataProvider();
            // The serializer is built around the KClass of RecordData together with
            // RecordMarker.INSTANCE, and a new one is created on every call.
            case 24 -> new RecordSerializer(Reflection.factory.getOrCreateKotlinClass(RecordData.class), RecordMarker.INSTANCE);
            case 25 -> new ArrayList();
            // Ids 25 and 26 produce separate, unrelated lists, so filling one has no effect on the
            // other.
            case 26 -> new ArrayList();
            // Unlike the HashMap from id 14, a LinkedHashMap iterates in insertion order, so
            // callers that depend on entry order should use this id.
            case 27 -> new LinkedHashMap();
            // Id 28 delegates to IconButtonState.createDefault(), and that method decides what the
            // default contains.
            case 28 -> IconButtonState.createDefault();
            // The eleven names map by position to IdentityAccountErrorV1.values(). Reordering
            // either side changes which constant a name maps to.
            default -> GlancesControllerProvider.createSimpleEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.account.IdentityAccountErrorV1AuthMethod",
                    IdentityAccountErrorV1.values(),
                    new String[]{"CODE", "WIFI", "MVPD", "EMAIL", "SOCIAL_LOGIN", "SSO", "OAUTH", "RECEIPT", "OTP",
                            "RETAIN_AUTH", "MOBILE"},
                    new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null});
        };
    }
}

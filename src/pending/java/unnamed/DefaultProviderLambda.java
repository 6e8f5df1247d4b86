/*
 * Acts as a default-value lambda: the byte given at construction picks one of 29 numbered branches
 * in invoke. Five branches report a named local as not present, and one fails with a fixed
 * message. The rest return null or Unit, or build, fetch or wrap a serializer.
 */
package unnamed;

import com.veltavo.gi.data.consents.model.ConsentDto;
import com.veltavo.gi.data.consents.model.ConsentsDto;

import java.lang.annotation.Annotation;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultProviderLambda implements Function0 {
    /**
     * Widened to int in invoke, so any value outside 0 to 28, negative bytes included, reaches the
     * default branch and yields Unit.
     */
    public final byte $capability;

    public DefaultProviderLambda(byte capability) {
        this.$capability = capability;
    }

    @Override
    public final Object invoke() {
        int kind = this.$capability;
        switch (kind) {
            case 0:
                LocalErrors.notPresent("LocalInputManager");
                // throw null raises NullPointerException, so even if notPresent returned normally,
                // this branch could never return a value; cases 1, 2, 5 and 6 use the same
                // pattern.
                throw null;
            case 1:
                LocalErrors.notPresent("LocalLayoutDirection");
                throw null;
            case 2:
                LocalErrors.notPresent("LocalProvidableLocaleList");
                throw null;
            case 3:
                return null;
            case 4:
                return null;
            case 5:
                LocalErrors.notPresent("LocalTextToolbar");
                throw null;
            case 6:
                LocalErrors.notPresent("LocalUriHandler");
                throw null;
            case 7:
                Failures.fail("Unexpected call to default provider");
                // Throwing here guarantees the branch ends abruptly even if fail returns.
                throw new KotlinNothingValueException();
            case 8:
                // Wraps the item serializer with tag byte 0; cases 16 and 17 use the same tag,
                // while case 26 passes 2.
                return new DefaultValueProvider(ItemSerializer.INSTANCE, (byte) 0);
            case 9:
                StreamingManifestType[] values = StreamingManifestType.values();
                // Builds an enum serializer under the given serial name over every constant that
                // values() returns, in declaration order.
                return new EnumSerializer("com.veltavo.adtech.sdk.telemetry.PlaybackAttributes.StreamingManifestType", values);
            case 10:
                SdkComscoreCountry[] values2 = SdkComscoreCountry.values();
                return new EnumSerializer("com.veltavo.adtech.sdk.comscore.ComscoreCountry", values2);
            case 11:
                ComscoreCountry[] values3 = ComscoreCountry.values();
                return new EnumSerializer("com.veltavo.adtech.comscore.ComscoreCountry", values3);
            case 12:
                return com.veltavo.adtech.common.models.AdModel.Companion.serializer();
            case 13:
                return com.veltavo.adtech.common.models.AdModel.Companion.serializer();
            case 14:
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // The same string serializer is passed for both arguments with tag 1, and case 15
                // builds an identical wrapper.
                return new ProgressWrapper(stringSerializer, stringSerializer, (byte) 1);
            case 15:
                StringSerializer stringSerializer2 = StringSerializer.INSTANCE;
                return new ProgressWrapper(stringSerializer2, stringSerializer2, (byte) 1);
            case 16:
                return new DefaultValueProvider(EntrySerializer.INSTANCE, (byte) 0);
            case 17:
                return new DefaultValueProvider(RecordSerializer.INSTANCE, (byte) 0);
            case 18:
                // The five serial names and the five null annotation slots line up by position
                // with ConnectionType.values(), so those arrays and the enum must keep the same
                // length and order.
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.ConnectionTypeV6", ConnectionType.values(), new String[]{"WIFI", "WIRED", "CELLULAR", "DISCONNECTED", "UNSPECIFIED"}, new Annotation[][]{null, null, null, null, null});
            case 19:
                return ConsentDto.Data.Attributes.elementSerializer();
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return ConsentsDto.Consent.Attributes.elementSerializer();
            case 23:
                return ConsentsDto.Consent.Attributes.valueSerializer();
            case 24:
                return ConsentsDto.Consent.Attributes.Consent.Attributes.elementSerializer();
            case 25:
                return beam.common.navigation.global.presentation.viewmodel.stateserializable.models.SerializableState.Companion.serializer();
            case 26:
                return new DefaultValueProvider(beam.common.navigation.global.presentation.viewmodel.stateserializable.models.SerializableItem.Companion.serializer(), (byte) 2);
            case 27:
                return Unit.INSTANCE;
            case 28:
                // Passes null to the state factory and returns whatever it builds.
                return StateFactory.create(null);
            default:
                return Unit.INSTANCE;
        }
    }
}

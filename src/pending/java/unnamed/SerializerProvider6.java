/*
 * Supplies a serializer chosen by a byte index that is fixed at construction, as a Function0
 * invoked with no arguments. Most cases either return a companion serializer() or build an enum
 * serializer from a fully qualified type name, the enum's values() and its serial names. A few
 * cases return other objects, and one returns null. Any index above 28, and any negative byte,
 * falls through to the default case.
 */
package unnamed;

import com.veltavo.player.common.models.Playable;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

public final class SerializerProvider6 implements Function0 {

    /**
     * The index is read on every invoke. Inserting or reordering cases changes which object a
     * given index yields.
     */
    public final byte index;

    public SerializerProvider6(byte index) {
        this.index = index;
    }

    public final Object invoke() {
        switch (this.index) {
            case 0:
                return PlatformConfigClassificationV2.Companion.serializer();
            // Companion and directly built serializers for the same enum sit at neighbouring
            // indices, such as 1 and 2 for PlatformConfigurationErrorV2Scope and 7 and 8 for
            // PlatformRuntimeErrorV1Scope.
            case 1:
                return PlatformConfigurationErrorV2Scope.Companion.serializer();
            case 2:
                // The enum serializer is built from the type name, the constants from values(),
                // and one serial name per constant. The annotation array holds one null slot per
                // name, so both arrays must grow together when a constant is added.
                return EnumSerializerFactory2.createEnumSerializer(
                        "com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.platform.configuration.PlatformConfigurationErrorV2Scope",
                        PlatformConfigurationErrorV2Scope.values(),
                        new String[]{"USER_FACING", "RECOVERABLE", "BACKGROUND"},
                        new Annotation[][]{null, null, null});
            case 3:
                // The name count and the annotation count must stay equal, here four each.
                return EnumSerializerFactory2.createEnumSerializer(
                        "com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.platform.configuration.PlatformConfigurationErrorV3Classification",
                        PlatformConfigurationErrorV3Classification.values(),
                        new String[]{"HEADWAITER", "TELEMETRY", "EXPERIMENT", "BUILD"},
                        new Annotation[][]{null, null, null, null});
            case 4:
                // Index 4 is the companion counterpart of the enum built at index 3.
                return PlatformConfigurationErrorV3Classification.Companion.serializer();
            case 5:
                return PlatformConfigurationErrorV3Scope.Companion.serializer();
            case 6:
                return EnumSerializerFactory2.createEnumSerializer(
                        "com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.platform.configuration.PlatformConfigurationErrorV3Scope",
                        PlatformConfigurationErrorV3Scope.values(),
                        new String[]{"RECOVERABLE", "BACKGROUND", "TECHNICAL_UNEXPECTED", "BUSINESS_EXPECTED"},
                        new Annotation[][]{null, null, null, null});
            case 7:
                return PlatformRuntimeErrorV1Scope.Companion.serializer();
            case 8:
                return EnumSerializerFactory2.createEnumSerializer(
                        "com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.platform.runtime.PlatformRuntimeErrorV1Scope",
                        PlatformRuntimeErrorV1Scope.values(),
                        new String[]{"BACKGROUND", "RECOVERABLE", "USER_FACING"},
                        new Annotation[][]{null, null, null});
            case 9:
                // Runtime V2 scope has its companion serializer at 9 and a built enum with four
                // names at 10.
                return PlatformRuntimeErrorV2Scope.Companion.serializer();
            case 10:
                return EnumSerializerFactory2.createEnumSerializer(
                        "com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.platform.runtime.PlatformRuntimeErrorV2Scope",
                        PlatformRuntimeErrorV2Scope.values(),
                        new String[]{"BACKGROUND", "RECOVERABLE", "BUSINESS_EXPECTED", "TECHNICAL_UNEXPECTED"},
                        new Annotation[][]{null, null, null, null});
            // Returns the fallback context provider rather than a serializer.
            case 11: {
                SharedContext context = SharedContexts.primary;
                return ContextProviders.fallback;
            }
            // Index 12 yields null, so a caller must handle a missing result for it.
            case 12:
                return null;
            case 13:
                // Vendor scopes follow the same pairing: V1 at 13 and 14, and V2 at 15 and 16.
                return PlatformVendorErrorV1Scope.Companion.serializer();
            case 14:
                return EnumSerializerFactory2.createEnumSerializer(
                        "com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.platform.vendor.PlatformVendorErrorV1Scope",
                        PlatformVendorErrorV1Scope.values(),
                        new String[]{"RECOVERABLE", "USER_FACING"},
                        new Annotation[][]{null, null});
            case 15:
                return PlatformVendorErrorV2Scope.Companion.serializer();
            case 16:
                return EnumSerializerFactory2.createEnumSerializer(
                        "com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.platform.vendor.PlatformVendorErrorV2Scope",
                        PlatformVendorErrorV2Scope.values(),
                        new String[]{"RECOVERABLE", "TECHNICAL_UNEXPECTED", "BUSINESS_EXPECTED"},
                        new Annotation[][]{null, null, null});
            case 17:
                // Indices 17 and 18 delegate to Playable's default and fallback serializers.
                return Playable.defaultSerializer();
            case 18:
                return Playable.fallbackSerializer();
            case 19:
                // Unlike the other enum cases, no serial names or annotations are given, so
                // EnumSerializer2 receives only the type name and the constants.
                StreamingManifestType[] enumConstants = StreamingManifestType.values();
                enumConstants.getClass();
                return new EnumSerializer2(
                        "com.veltavo.adtech.sdk.telemetry.PlaybackAttributes.StreamingManifestType",
                        enumConstants);
            case 20:
                // Beacon enums: the V1 type has its companion at 20 and is built at 21. The V2
                // beacon type is built at 22 with its companion at 24, and the V2 experience has
                // its companion at 23 and is built at 25.
                return PlaybackBeaconV1Type.Companion.serializer();
            case 21:
                return EnumSerializerFactory2.createEnumSerializer(
                        "com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.beacon.PlaybackBeaconV1Type",
                        PlaybackBeaconV1Type.values(),
                        new String[]{"VIDEOVIEW"},
                        new Annotation[][]{null});
            case 22:
                return EnumSerializerFactory2.createEnumSerializer(
                        "com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.beacon.PlaybackBeaconV2BeaconType",
                        PlaybackBeaconV2BeaconType.values(),
                        new String[]{"VIDEOVIEW"},
                        new Annotation[][]{null});
            case 23:
                return PlaybackBeaconV2Experience.Companion.serializer();
            case 24:
                return PlaybackBeaconV2BeaconType.Companion.serializer();
            case 25:
                return EnumSerializerFactory2.createEnumSerializer(
                        "com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.beacon.PlaybackBeaconV2Experience",
                        PlaybackBeaconV2Experience.values(),
                        new String[]{"SHORTS"},
                        new Annotation[][]{null});
            case 26:
                // The buffer action is built here at 26, with its companion serializer at 28; the
                // audio role at 27 has no companion case.
                return EnumSerializerFactory2.createEnumSerializer(
                        "com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.buffer.PlaybackBufferV1Action",
                        PlaybackBufferV1Action.values(),
                        new String[]{"BUFFER_START", "BUFFER_END"},
                        new Annotation[][]{null, null});
            case 27:
                return EnumSerializerFactory2.createEnumSerializer(
                        "com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.buffer.PlaybackBufferV1AudioRole",
                        PlaybackBufferV1AudioRole.values(),
                        new String[]{"DESCRIPTIVE", "PROGRAM"},
                        new Annotation[][]{null, null});
            case 28:
                return PlaybackBufferV1Action.Companion.serializer();
            // The default covers 29 and every other value, including negative bytes such as -1,
            // and returns the buffer type serializer.
            default:
                return PlaybackBufferType.Companion.serializer();
        }
    }
}

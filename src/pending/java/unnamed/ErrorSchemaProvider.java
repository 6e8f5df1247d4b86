/*
 * Supplies serializers for error-schema enums on demand, and the variant byte fixed at
 * construction picks one of thirty branches in invoke. Some branches build an enum serializer from
 * the enum's values() plus its serial names and an annotation array. Others return the serializer
 * held by an enum's Companion, and the rest build a RecordSerializer keyed by the String class.
 * Each byte from 0 to 28 has its own case, and any other byte, negative ones included, falls
 * through to the default branch.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

public final class ErrorSchemaProvider implements Function0 {
    public final byte variant;

    /**
     * The variant is final, so a given instance returns the same kind of serializer on every
     * invoke.
     */
    public ErrorSchemaProvider(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Each direct enum case passes a names array and an annotation array of equal
                // length, here four of each, and every annotation entry is null.
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.component.UiComponentErrorV3Scope", UiComponentErrorV3Scope.values(), new String[]{"TECHNICAL_UNEXPECTED", "BUSINESS_EXPECTED", "RECOVERABLE", "BACKGROUND"}, new Annotation[][]{null, null, null, null});
            case 1:
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt.UiErrorPromptErrorV1Classification", UiErrorPromptErrorV1Classification.values(), new String[]{"GENERIC_ERROR", "DEFINED_ERROR"}, new Annotation[][]{null, null});
            case 2:
                // Cases 2, 3, 7, 10, 11, 15, 18, 19, 23, 26, 27 and the default return a Companion
                // serializer instead of building one.
                return UiErrorPromptErrorV1Classification.Companion.serializer();
            case 3:
                return UiErrorPromptErrorV1Scope.Companion.serializer();
            case 4:
                // Cases 4, 8, 12, 16, 20 and 24 are identical: each invoke allocates a new
                // RecordSerializer over the String Kotlin class and ParcelableFactory.INSTANCE.
                return new RecordSerializer(Reflection.factory.getOrCreateKotlinClass(String.class), ParcelableFactory.INSTANCE);
            case 5:
                // The V1 and V2 prompt scopes share the three names USER_FACING, RECOVERABLE and
                // BACKGROUND, while case 0 and case 21 share four names for two different enum
                // classes.
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt.UiErrorPromptErrorV1Scope", UiErrorPromptErrorV1Scope.values(), new String[]{"USER_FACING", "RECOVERABLE", "BACKGROUND"}, new Annotation[][]{null, null, null});
            case 6:
                // The V1, V2 and V3 prompt Type enums all list TOASTER, MODAL and FULL_PAGE.
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt.UiErrorPromptErrorV1Type", UiErrorPromptErrorV1Type.values(), new String[]{"TOASTER", "MODAL", "FULL_PAGE"}, new Annotation[][]{null, null, null});
            case 7:
                return UiErrorPromptErrorV1Type.Companion.serializer();
            case 8:
                return new RecordSerializer(Reflection.factory.getOrCreateKotlinClass(String.class), ParcelableFactory.INSTANCE);
            case 9:
                // The V1, V2 and V3 prompt Classification enums all list GENERIC_ERROR and
                // DEFINED_ERROR.
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt.UiErrorPromptErrorV2Classification", UiErrorPromptErrorV2Classification.values(), new String[]{"GENERIC_ERROR", "DEFINED_ERROR"}, new Annotation[][]{null, null});
            case 10:
                return UiErrorPromptErrorV2Classification.Companion.serializer();
            case 11:
                return UiErrorPromptErrorV2Scope.Companion.serializer();
            case 12:
                return new RecordSerializer(Reflection.factory.getOrCreateKotlinClass(String.class), ParcelableFactory.INSTANCE);
            case 13:
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt.UiErrorPromptErrorV2Scope", UiErrorPromptErrorV2Scope.values(), new String[]{"USER_FACING", "RECOVERABLE", "BACKGROUND"}, new Annotation[][]{null, null, null});
            case 14:
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt.UiErrorPromptErrorV2Type", UiErrorPromptErrorV2Type.values(), new String[]{"TOASTER", "MODAL", "FULL_PAGE"}, new Annotation[][]{null, null, null});
            case 15:
                return UiErrorPromptErrorV2Type.Companion.serializer();
            case 16:
                return new RecordSerializer(Reflection.factory.getOrCreateKotlinClass(String.class), ParcelableFactory.INSTANCE);
            case 17:
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt.UiErrorPromptErrorV3Classification", UiErrorPromptErrorV3Classification.values(), new String[]{"GENERIC_ERROR", "DEFINED_ERROR"}, new Annotation[][]{null, null});
            case 18:
                return UiErrorPromptErrorV3Classification.Companion.serializer();
            case 19:
                return UiErrorPromptErrorV3Scope.Companion.serializer();
            case 20:
                return new RecordSerializer(Reflection.factory.getOrCreateKotlinClass(String.class), ParcelableFactory.INSTANCE);
            case 21:
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt.UiErrorPromptErrorV3Scope", UiErrorPromptErrorV3Scope.values(), new String[]{"TECHNICAL_UNEXPECTED", "BUSINESS_EXPECTED", "RECOVERABLE", "BACKGROUND"}, new Annotation[][]{null, null, null, null});
            case 22:
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt.UiErrorPromptErrorV3Type", UiErrorPromptErrorV3Type.values(), new String[]{"TOASTER", "MODAL", "FULL_PAGE"}, new Annotation[][]{null, null, null});
            case 23:
                return UiErrorPromptErrorV3Type.Companion.serializer();
            case 24:
                return new RecordSerializer(Reflection.factory.getOrCreateKotlinClass(String.class), ParcelableFactory.INSTANCE);
            case 25:
                // From here on the cases cover the launch package, whose classification lists
                // three names.
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.launch.UiLaunchErrorV1Classification", UiLaunchErrorV1Classification.values(), new String[]{"DEPENDENCY_FAILURE", "DEVICE_RESOURCE_LIMIT", "UNKNOWN"}, new Annotation[][]{null, null, null});
            case 26:
                return UiLaunchErrorV1Classification.Companion.serializer();
            case 27:
                return UiLaunchErrorV1Type.Companion.serializer();
            case 28:
                // The launch-state enum lists two names, with one null annotation row for each.
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.launch.UiLaunchErrorV1LaunchState", UiLaunchErrorV1LaunchState.values(), new String[]{"INITIALIZING", "REMOTE_CONFIGURATION"}, new Annotation[][]{null, null});
            // Because default catches every other byte, a variant such as 29 or -1 still returns
            // the launch-state Companion serializer instead of failing.
            default:
                return UiLaunchErrorV1LaunchState.Companion.serializer();
        }
    }
}

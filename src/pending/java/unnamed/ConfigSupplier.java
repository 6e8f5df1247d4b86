/*
 * Acts as a Kotlin no-argument function whose result is chosen by a byte code fixed at
 * construction, so one class serves as many different lazy factories. Codes 0 to 2 build
 * configuration value objects. Most other codes build or fetch enum serializers over the values()
 * of the performance and platform-configuration enum types. Codes 16 to 19 return the noOp results
 * of four phone-verification view models, and 20 to 24 return Unit or null. The code is read on
 * each invoke call, and branches that use new build a fresh object every time.
 */
package unnamed;

import com.veltavo.gi.presentation.screens.verifyotp.viewmodel.PhoneAddVerifyViewModel;
import com.veltavo.gi.presentation.screens.verifyotp.viewmodel.PhoneEditVerifyViewModel;
import com.veltavo.gi.presentation.screens.verifyotp.viewmodel.PhoneRegistrationVerifyViewModel;
import com.veltavo.gi.presentation.screens.verifyotp.viewmodel.PhoneSignInVerifyViewModel;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfigSupplier implements Function0 {
    /**
     * Fixed selector for invoke; being final, the branch taken never changes after construction.
     */
    public final byte index;

    public ConfigSupplier(byte b) {
        this.index = b;
    }

    @Override
    public final Object invoke() {
        // Codes 0 to 28 have their own branches; any other byte, including negative values and
        // values above 28, falls to the default branch.
        switch (this.index) {
            case 0:
                return new ConfigDefaults(null, 0L, 0L, 0, null, false, false, false, 511);
            case 1:
                return new ThumbnailSize(110, 110);
            case 2:
                return new OverlayConfig(ListUtils.listOf(new String[]{"PlayerControlsOverlay", "RatingsAdvisoriesOverlay", "RatingsAdvisoriesOverlay"}), EmptyList.INSTANCE, 110);
            case 3:
                // Arguments are a serial name, the enum's values(), a name array and a parallel
                // annotation array of nulls; here both arrays hold four entries.
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.PerformanceClassV6", PerformanceClass.values(), new String[]{"LOW", "AVERAGE", "HIGH", "UNKNOWN"}, new Annotation[][]{null, null, null, null});
            case 4:
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.performance.forensics.PerformanceForensicsV1Name", PerformanceForensicsName.values(), new String[]{"ADS_INITIALIZE", "APP_UPDATE_VERIFY", "ENVIRONMENT_LOAD", "FEATURE_FLAG_LOAD", "HOME_PRELOAD", "LIBRARY_LOAD", "NAVIGATION_LOAD", "OUT_OF_FOOTPRINT_VERIFY", "PRIVACY_VERIFY", "SPLASH_AD_LOAD", "USER_MIGRATE"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null});
            case 5:
                // Builds a serializer for PerformanceRecord from its Kotlin class, obtained
                // through Reflection, together with the PerformanceRecordDefaults instance.
                return new RecordSerializer(Reflection.factory.getOrCreateKotlinClass(PerformanceRecord.class), PerformanceRecordDefaults.INSTANCE);
            case 6:
                // Codes 6, 8, 9, 12, 13, 26 and 27 return the serializer held by each enum's
                // Companion instead of building one here; codes 3, 4, 7, 10, 11, 14, 25 and 28
                // build theirs directly.
                return PerformanceForensicsName.Companion.serializer();
            case 7:
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.performance.mark.PerformanceMarkV1Name", PerformanceMarkName.values(), new String[]{"BOOT_START", "BOOT_END", "PAGE_ROUTE_CHANGED", "SPLASH_SCREEN_REMOVED", "PAGE_DATA_LOAD_START", "PAGE_DATA_LOAD_END"}, new Annotation[][]{null, null, null, null, null, null});
            case 8:
                return PerformanceMarkName.Companion.serializer();
            case 9:
                return PerformanceMeasureEndMarkName.Companion.serializer();
            case 10:
                // The end-mark and start-mark serializers at codes 10 and 14 list the same six
                // mark names as the mark serializer at code 7, each over its own enum type.
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.performance.measure.PerformanceMeasureV1EndMarkName", PerformanceMeasureEndMarkName.values(), new String[]{"BOOT_START", "BOOT_END", "PAGE_ROUTE_CHANGED", "SPLASH_SCREEN_REMOVED", "PAGE_DATA_LOAD_START", "PAGE_DATA_LOAD_END"}, new Annotation[][]{null, null, null, null, null, null});
            case 11:
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.performance.measure.PerformanceMeasureV1Name", PerformanceMeasureName.values(), new String[]{"BOOT", "PAGE_DATA_LOAD", "FIRST_CONTENTFUL_PAINT", "LARGEST_CONTENTFUL_PAINT", "TIME_TO_INTERACTIVE", "FIRST_INPUT_DELAY"}, new Annotation[][]{null, null, null, null, null, null});
            case 12:
                return PerformanceMeasureName.Companion.serializer();
            case 13:
                return PerformanceMeasureStartMarkName.Companion.serializer();
            case 14:
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.performance.measure.PerformanceMeasureV1StartMarkName", PerformanceMeasureStartMarkName.values(), new String[]{"BOOT_START", "BOOT_END", "PAGE_ROUTE_CHANGED", "SPLASH_SCREEN_REMOVED", "PAGE_DATA_LOAD_START", "PAGE_DATA_LOAD_END"}, new Annotation[][]{null, null, null, null, null, null});
            case 15:
                return new DefaultValueProvider(ParcelableFactory.INSTANCE, (byte) 0);
            case 16:
                return PhoneAddVerifyViewModel.noOp();
            case 17:
                return PhoneEditVerifyViewModel.noOp();
            case 18:
                return PhoneRegistrationVerifyViewModel.noOp();
            case 19:
                return PhoneSignInVerifyViewModel.noOp();
            case 20:
                // Codes 20 through 23 all give Unit.INSTANCE, so callers get the same singleton
                // whichever of them is used.
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                // Code 24 is the only branch that yields null, so callers using this code must
                // accept a null result.
                return null;
            case 25:
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.platform.configuration.PlatformConfigurationErrorV1Classification", PlatformConfigClassification.values(), new String[]{"HEADWAITER", "TELEMETRY", "EXPERIMENT", "FEATURE_FLAGS", "BUILD"}, new Annotation[][]{null, null, null, null, null});
            case 26:
                return PlatformConfigClassification.Companion.serializer();
            case 27:
                return PlatformConfigScope.Companion.serializer();
            case 28:
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.platform.configuration.PlatformConfigurationErrorV1Scope", PlatformConfigScope.values(), new String[]{"USER_FACING", "RECOVERABLE", "BACKGROUND"}, new Annotation[][]{null, null, null});
            default:
                // Builds the V2 classification serializer for every unlisted code; its four names
                // leave out FEATURE_FLAGS compared with code 25.
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.platform.configuration.PlatformConfigurationErrorV2Classification", PlatformConfigClassificationV2.values(), new String[]{"HEADWAITER", "TELEMETRY", "EXPERIMENT", "BUILD"}, new Annotation[][]{null, null, null, null});
        }
    }
}

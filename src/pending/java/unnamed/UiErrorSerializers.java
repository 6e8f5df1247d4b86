/*
 * Zero-argument factory whose tag picks one of thirty branches. Most branches return enum
 * serializers for UI launch, localization and route error types. The rest return a UI-testing
 * default, Unit, track-list serializers, a float, or child serializers of DTOs. Enum serializers
 * come from EnumSerializerFactory2.create, which takes a serial name, the constants, wire names
 * paired by position, and one null annotation entry each. The companion cases return the enum's
 * own companion serializer instead.
 */
package unnamed;

import com.veltavo.gi.data.users.model.UserDeviceTokenDto;
import com.veltavo.gi.data.users.model.UserInfoDto;
import com.veltavo.gi.presentation.components.providers.UiTestingKt;
import com.veltavo.player.cast.customtrackmessage.UpdateTrackListCastMessage;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UiErrorSerializers implements Function0 {
    /**
     * Fixed at construction and only read by invoke.
     */
    public final byte tag;

    public UiErrorSerializers(byte b) {
        this.tag = b;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            // Two names, so the first UiLaunchErrorV1Scope constant is written as USER_FACING and
            // the second as RECOVERABLE.
            case 0:
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.launch.UiLaunchErrorV1Scope", UiLaunchErrorV1Scope.values(), new String[]{"USER_FACING", "RECOVERABLE"}, new Annotation[][]{null, null});
            case 1:
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.launch.UiLaunchErrorV2Classification", UiLaunchErrorV2Classification.values(), new String[]{"DEPENDENCY_FAILURE", "DEVICE_RESOURCE_LIMIT", "UNKNOWN"}, new Annotation[][]{null, null, null});
            case 2:
                return UiLaunchErrorV2Classification.Companion.serializer();
            case 3:
                return UiLaunchErrorV2Scope.Companion.serializer();
            // The launch-state enum gets INITIALIZING and REMOTE_CONFIGURATION, paired with its
            // constants by position.
            case 4:
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.launch.UiLaunchErrorV2LaunchState", UiLaunchErrorV2LaunchState.values(), new String[]{"INITIALIZING", "REMOTE_CONFIGURATION"}, new Annotation[][]{null, null});
            case 5:
                return UiLaunchErrorV2LaunchState.Companion.serializer();
            // The V2 launch scope uses TECHNICAL_UNEXPECTED, BUSINESS_EXPECTED and RECOVERABLE,
            // unlike the two-name V1 scope in tag 0.
            case 6:
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.launch.UiLaunchErrorV2Scope", UiLaunchErrorV2Scope.values(), new String[]{"TECHNICAL_UNEXPECTED", "BUSINESS_EXPECTED", "RECOVERABLE"}, new Annotation[][]{null, null, null});
            // Tags 7 and 9 give the V1 and V2 localization classifications the same four names in
            // the same order.
            case 7:
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.localization.UiLocalizationErrorV1Classification", UiLocalizationErrorV1Classification.values(), new String[]{"MISSING_LANGUAGE_PACK", "MISSING_FORMAT_PACK", "KEY_NOT_TRANSLATED", "MIXED_LANGUAGES"}, new Annotation[][]{null, null, null, null});
            case 8:
                return UiLocalizationErrorV1Classification.Companion.serializer();
            case 9:
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.localization.UiLocalizationErrorV2Classification", UiLocalizationErrorV2Classification.values(), new String[]{"MISSING_LANGUAGE_PACK", "MISSING_FORMAT_PACK", "KEY_NOT_TRANSLATED", "MIXED_LANGUAGES"}, new Annotation[][]{null, null, null, null});
            case 10:
                return UiLocalizationErrorV2Classification.Companion.serializer();
            // Tags 11 and 15 take their constants from the values() of the route classification
            // Serializer types, and both use REQUEST_FAILED, CONTENT_MISSING and URL_INVALID.
            case 11:
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.route.UiRouteErrorV1Classification", UiRouteErrorV1ClassificationSerializer.values(), new String[]{"REQUEST_FAILED", "CONTENT_MISSING", "URL_INVALID"}, new Annotation[][]{null, null, null});
            case 12:
                return UiRouteErrorV1ClassificationSerializer.Companion.serializer();
            case 13:
                return UiRouteErrorV1Scope.Companion.serializer();
            case 14:
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.route.UiRouteErrorV1Scope", UiRouteErrorV1Scope.values(), new String[]{"USER_FACING", "RECOVERABLE"}, new Annotation[][]{null, null});
            case 15:
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.route.UiRouteErrorV2Classification", UiRouteErrorV2ClassificationSerializer.values(), new String[]{"REQUEST_FAILED", "CONTENT_MISSING", "URL_INVALID"}, new Annotation[][]{null, null, null});
            case 16:
                return UiRouteErrorV2ClassificationSerializer.Companion.serializer();
            case 17:
                return UiRouteErrorV2ScopeSerializer.Companion.serializer();
            // Tag 18 gives the V2 route scope the same three names as tag 6's V2 launch scope.
            case 18:
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.route.UiRouteErrorV2Scope", UiRouteErrorV2ScopeSerializer.values(), new String[]{"TECHNICAL_UNEXPECTED", "BUSINESS_EXPECTED", "RECOVERABLE"}, new Annotation[][]{null, null, null});
            // Tag 19 returns the UI-testing default, while tags 20, 23 and 25 to 27 return
            // Unit.INSTANCE.
            case 19:
                return UiTestingKt.defaultUiTesting();
            case 20:
                return Unit.INSTANCE;
            case 21:
                return UpdateTrackListCastMessage.tracksSerializer();
            case 22:
                return UpdateTrackListCastMessage.activeTracksSerializer();
            case 23:
                return Unit.INSTANCE;
            // Tag 24 returns a Float of 1.0 from Float.valueOf on each call.
            case 24:
                return Float.valueOf(1.0f);
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            // Tag 28 and the default return child serializers of the device-token and user-info
            // DTOs, and the default catches every tag outside 0 to 28.
            case 28:
                return UserDeviceTokenDto.childSerializer();
            default:
                return UserInfoDto.Data.Attributes.childSerializer();
        }
    }
}

/*
 * Zero-argument factory keyed by a constant tag. It returns serializers for timed metadata, video
 * markers and UI component error enums, or else Unit, the current time, an empty error-properties
 * object or a default top-bar state. Enum serializers come from EnumSerializerFactory2.create,
 * which takes a serial name, the enum's values(), one wire name per constant in the same order,
 * and one null annotation entry per constant. Any tag outside 0 to 28 falls to the default branch.
 */
package unnamed;

import com.veltavo.gi.presentation.components.ui.beam.TopBarKt;
import com.veltavo.player.common.models.TimedVideoMarker;

import java.lang.annotation.Annotation;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TimedMetadataSerializers implements Function0 {
    public final byte tag;

    public TimedMetadataSerializers(byte b) {
        this.tag = b;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                return BreakEvent.Companion.serializer();
            // Tag 1 uses TimedMetadataEntrySerializer as the element serializer of a new
            // CollectionSerializer with byte 0; tags 7 and 8 do the same for the marker and
            // marker-range serializers.
            case 1:
                return new CollectionSerializer(TimedMetadataEntrySerializer.INSTANCE, (byte) 0);
            case 2:
                return AdEventKind.Companion.serializer();
            // Wire names pair with values() by position, so the first AdEventKind constant is
            // written as "start" and the second as "end"; reordering the constants changes the
            // output.
            case 3:
                return EnumSerializerFactory2.create("com.ralranex.beam.player.timelinemanager.timelineprovider.gmsstimelineprovider.gmss.timedmetadata.TimedMetadataMessageData.AdEvent.Event", AdEventKind.values(), new String[]{"start", "end"}, new Annotation[][]{null, null});
            // Three names and three null annotation entries, matched to BreakEvent's constants by
            // position.
            case 4:
                return EnumSerializerFactory2.create("com.ralranex.beam.player.timelinemanager.timelineprovider.gmsstimelineprovider.gmss.timedmetadata.TimedMetadataMessageData.BreakEvent", BreakEvent.values(), new String[]{"start", "progress", "end"}, new Annotation[][]{null, null, null});
            case 5:
                return TimedVideoMarker.childSerializer();
            // Tag 6 reads the current wall-clock time in milliseconds since the epoch on every
            // call.
            case 6:
                return Long.valueOf(new Date().getTime());
            case 7:
                return new CollectionSerializer(VideoMarkerSerializer.INSTANCE, (byte) 0);
            case 8:
                return new CollectionSerializer(VideoMarkerRangeSerializer.INSTANCE, (byte) 0);
            case 9:
                return Unit.INSTANCE;
            // Tag 10 returns the default top-bar state, while tags 9 and 11 to 17 return
            // Unit.INSTANCE.
            case 10:
                return TopBarKt.defaultTopBarState();
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            // Tag 18 builds ErrorEventProperties with all twelve object arguments null and the int
            // argument 32767.
            case 18:
                return new ErrorEventProperties(null, null, null, null, null, null, null, null, null, null, null, null, 32767);
            // Tag 19 pairs the six names with UiComponentPhase.values() under the V1
            // classification serial name; tags 23 and 27 reuse the same six names in the same
            // order for the V2 and V3 classification enums.
            case 19:
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.component.UiComponentErrorV1Classification", UiComponentPhase.values(), new String[]{"INITIALIZATION", "PAINT", "UPDATE", "INACTIVE", "RESUME", "TEARDOWN"}, new Annotation[][]{null, null, null, null, null, null});
            case 20:
                return UiComponentPhase.Companion.serializer();
            case 21:
                return UiComponentErrorV1Scope.Companion.serializer();
            // The V1 and V2 scope serializers in tags 22 and 26 share the three names USER_FACING,
            // RECOVERABLE and BACKGROUND.
            case 22:
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.component.UiComponentErrorV1Scope", UiComponentErrorV1Scope.values(), new String[]{"USER_FACING", "RECOVERABLE", "BACKGROUND"}, new Annotation[][]{null, null, null});
            case 23:
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.component.UiComponentErrorV2Classification", UiComponentErrorV2Classification.values(), new String[]{"INITIALIZATION", "PAINT", "UPDATE", "INACTIVE", "RESUME", "TEARDOWN"}, new Annotation[][]{null, null, null, null, null, null});
            case 24:
                return UiComponentErrorV2Classification.Companion.serializer();
            case 25:
                return ErrorScope.Companion.serializer();
            case 26:
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.component.UiComponentErrorV2Scope", ErrorScope.values(), new String[]{"USER_FACING", "RECOVERABLE", "BACKGROUND"}, new Annotation[][]{null, null, null});
            case 27:
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.component.UiComponentErrorV3Classification", UiComponentErrorV3Classification.values(), new String[]{"INITIALIZATION", "PAINT", "UPDATE", "INACTIVE", "RESUME", "TEARDOWN"}, new Annotation[][]{null, null, null, null, null, null});
            case 28:
                return UiComponentErrorV3Classification.Companion.serializer();
            // The default covers every tag not listed and returns the V3 scope companion
            // serializer.
            default:
                return UiComponentErrorV3Scope.Companion.serializer();
        }
    }
}

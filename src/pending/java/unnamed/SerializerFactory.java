/*
 * Function0 whose kind byte, fixed at construction, selects one lazily produced serializer or
 * default value. Most cases either return a companion serializer or build an enum serializer from
 * a fully qualified type name, the enum's values() and one serial name per constant. Others wrap a
 * singleton serializer in a DefaultValueProvider or return plain constants.
 */
package unnamed;

import beam.common.navigation.global.presentation.viewmodel.stateserializable.models.StateSerializableModel;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SerializerFactory implements Function0 {
    public final byte kind;

    public SerializerFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PlaybackStateChangeV3TextRoleSerializer.Companion.serializer();
            case 1:
                // Each enum case passes one null annotation entry per serial name, which keeps the
                // annotation array the same length as the names array.
                return EnumSerializerFactory2.createEnumSerializer(
                    "com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange.PlaybackStateChangeV3Trigger",
                    PlaybackStateChangeV3TriggerSerializer.values(), new String[]{"INLINE", "AUTO", "USER_INITIATED"},
                    new Annotation[][]{null, null, null});
            case 2:
                return EnumSerializerFactory2.createEnumSerializer(
                    "com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.trackselected.PlaybackTrackSelectedV1AudioRole",
                    PlaybackTrackSelectedV1AudioRole.values(), new String[]{"DESCRIPTIVE", "PROGRAM"},
                    new Annotation[][]{null, null});
            case 3:
                // Case 3 returns the companion serializer for the same enum that case 4 builds
                // directly; cases 6 to 9 pair in the same way with cases 2, 5, 10 and 11.
                return PlaybackTrackSelectedV1Experience.Companion.serializer();
            case 4:
                return EnumSerializerFactory2.createEnumSerializer(
                    "com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.trackselected.PlaybackTrackSelectedV1Experience",
                    PlaybackTrackSelectedV1Experience.values(), new String[]{"SHORTS"}, new Annotation[][]{null});
            case 5:
                return EnumSerializerFactory2.createEnumSerializer(
                    "com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.trackselected.PlaybackTrackSelectedV1TextRole",
                    PlaybackTrackSelectedV1TextRole.values(),
                    new String[]{"CLOSED_CAPTION", "SUBTITLES", "SDH", "FORCED_NARRATIVE"},
                    new Annotation[][]{null, null, null, null});
            case 6:
                return PlaybackTrackSelectedV1AudioRole.Companion.serializer();
            case 7:
                return PlaybackTrackSelectedV1TextRole.Companion.serializer();
            case 8:
                return PlaybackTrackSelectedV1Trigger.Companion.serializer();
            case 9:
                return PlaybackTrackSelectedV1Type.Companion.serializer();
            case 10:
                return EnumSerializerFactory2.createEnumSerializer(
                    "com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.trackselected.PlaybackTrackSelectedV1Trigger",
                    PlaybackTrackSelectedV1Trigger.values(), new String[]{"APP", "USER"},
                    new Annotation[][]{null, null});
            case 11:
                return EnumSerializerFactory2.createEnumSerializer(
                    "com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.trackselected.PlaybackTrackSelectedV1Type",
                    PlaybackTrackSelectedV1Type.values(), new String[]{"AUDIO", "TEXT"}, new Annotation[][]{null, null});
            case 12:
                // Cases 12 and 15 build identical providers, and every call creates a new
                // instance.
                return new DefaultValueProvider(IntSerializer.INSTANCE, (byte) 0);
            case 13:
                return new DefaultValueProvider(ElementSerializer.INSTANCE, (byte) 0);
            case 14:
                return new DefaultValueProvider(EntrySerializer.INSTANCE, (byte) 0);
            case 15:
                return new DefaultValueProvider(IntSerializer.INSTANCE, (byte) 0);
            case 16:
                return ErrorMessageType.Companion.serializer();
            case 17:
                return new DefaultValueProvider(ItemSerializer.INSTANCE, (byte) 0);
            case 18:
                ForensicInstrumentationDispatchMode[] dispatchModes = ForensicInstrumentationDispatchMode.values();
                // Unlike the other enums, this one uses EnumDescriptorSerializer, which takes only
                // the type name and the values, with no serial names.
                return new EnumDescriptorSerializer("com.veltavo.player.PlaybackISDKReporterSink.Configuration.ForensicInstrumentationDispatchMode", dispatchModes);
            case 19:
                return new DefaultValueProvider(ParcelableFactory.INSTANCE, (byte) 0);
            case 20:
                return new DefaultValueProvider(RecordSerializer.INSTANCE, (byte) 0);
            case 21:
                // Cases 21, 22, 24, 25, 26 and 27 return constants rather than serializers; case
                // 25 creates a new CounterValue of -1 on each call.
                return Boolean.TRUE;
            case 22:
            case 26:
            case 27:
                return Unit.a;
            case 23:
                // Combines StateEntry's companion serializer with a ParcelableFactory provider and
                // passes mode byte 1.
                return new ProgressWrapper(StateEntry.Companion.serializer(), new DefaultValueProvider(ParcelableFactory.INSTANCE, (byte) 0), (byte) 1);
            case 24:
                return DefaultHolder.INSTANCE;
            case 25:
                return new CounterValue(-1);
            default:
                // Every kind not listed above, including negative values, lands here and uses mode
                // byte 2.
                return new DefaultValueProvider(StateSerializableModel.Companion.serializer(), (byte) 2);
        }
    }
}

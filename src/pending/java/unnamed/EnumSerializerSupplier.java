/*
 * Supplies serializers for the playback-buffer enum types, with the enum chosen by the index fixed
 * at construction. Fifteen branches build a serializer directly from an enum's constants, one
 * serial name and one null annotation slot per name, and the other fifteen return the serializer
 * exposed by the enum's Companion.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

public final class EnumSerializerSupplier implements Function0 {
    /**
     * Values 0 to 28 select a numbered case; any other byte, negative ones included, selects the
     * PlaybackBufferV3Type builder in the default branch.
     */
    public final byte index;

    public EnumSerializerSupplier(byte b) {
        this.index = b;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // In every building call the names array and the annotation array have the same
                // length, here four.
                return EnumSerializerFactory2.createAnnotatedEnumSerializer(
                        "com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.buffer.PlaybackBufferV1TextRole",
                        PlaybackBufferV1TextRole.values(),
                        new String[]{"CLOSED_CAPTION", "SUBTITLES", "SDH",
                                "FORCED_NARRATIVE"},
                        new Annotation[][]{null, null, null, null});
            case 1:
                // V1 trigger is reachable only through its Companion; no case in this switch
                // builds it.
                return PlaybackBufferV1Trigger.Companion.serializer();
            case 2:
                // Companion counterpart of the V1 text-role serializer built in case 0.
                return PlaybackBufferV1TextRole.Companion.serializer();
            case 3:
                // V1 type is built here but has no Companion case in this switch; six names.
                return EnumSerializerFactory2.createAnnotatedEnumSerializer(
                        "com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.buffer.PlaybackBufferV1Type",
                        PlaybackBufferV1Type.values(),
                        new String[]{"LOAD", "SEEK", "NETWORK",
                                "TRACK_CHANGE", "DISCONTINUITY", "ENGINE_RELOAD"},
                        new Annotation[][]{null, null, null, null, null, null});
            case 4:
                // From V2 on, each enum appears exactly twice, once built and once through its
                // Companion; V2Action's Companion form is case 7.
                return EnumSerializerFactory2.createAnnotatedEnumSerializer(
                        "com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.buffer.PlaybackBufferV2Action",
                        PlaybackBufferV2Action.values(), new String[]{"BUFFER_START",
                                "BUFFER_END"}, new Annotation[][]{null, null});
            case 5:
                // Two names; the Companion form is case 13.
                return EnumSerializerFactory2.createAnnotatedEnumSerializer(
                        "com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.buffer.PlaybackBufferV2AudioRole",
                        PlaybackBufferV2AudioRole.values(),
                        new String[]{"DESCRIPTIVE", "PROGRAM"},
                        new Annotation[][]{null, null});
            case 6:
                // Companion form of V2Experience, whose builder is case 10.
                return PlaybackBufferV2Experience.Companion.serializer();
            case 7:
                // Companion form of V2Action, built in case 4.
                return PlaybackBufferV2Action.Companion.serializer();
            case 8:
                // Companion form of V2Type, built in case 15.
                return PlaybackBufferV2Type.Companion.serializer();
            case 9:
                // Six display modes, the same list as the V3 builder in case 21; the Companion
                // form is case 11.
                return EnumSerializerFactory2.createAnnotatedEnumSerializer(
                        "com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.buffer.PlaybackBufferV2DisplayMode",
                        PlaybackBufferV2DisplayMode.values(),
                        new String[]{"LISTENING", "LISTENING_BACKGROUNDED",
                                "AIRPLAY", "EMBEDDED", "FULLSCREEN", "PIP"},
                        new Annotation[][]{null, null, null, null, null, null});
            case 10:
                // A single-name enum still passes one-element arrays for both names and
                // annotations.
                return EnumSerializerFactory2.createAnnotatedEnumSerializer(
                        "com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.buffer.PlaybackBufferV2Experience",
                        PlaybackBufferV2Experience.values(), new String[]{"SHORTS"},
                        new Annotation[][]{null});
            case 11:
                // Companion form of V2DisplayMode, built in case 9.
                return PlaybackBufferV2DisplayMode.Companion.serializer();
            case 12:
                // Same four names as the V1 text role in case 0, under a V2 serial name; the
                // Companion form is case 14.
                return EnumSerializerFactory2.createAnnotatedEnumSerializer(
                        "com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.buffer.PlaybackBufferV2TextRole",
                        PlaybackBufferV2TextRole.values(),
                        new String[]{"CLOSED_CAPTION", "SUBTITLES", "SDH",
                                "FORCED_NARRATIVE"},
                        new Annotation[][]{null, null, null, null});
            case 13:
                // Companion form of V2AudioRole, built in case 5.
                return PlaybackBufferV2AudioRole.Companion.serializer();
            case 14:
                // Companion form of V2TextRole, built in case 12.
                return PlaybackBufferV2TextRole.Companion.serializer();
            case 15:
                // Same six names as V1Type in case 3; the Companion form is case 8.
                return EnumSerializerFactory2.createAnnotatedEnumSerializer(
                        "com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.buffer.PlaybackBufferV2Type",
                        PlaybackBufferV2Type.values(),
                        new String[]{"LOAD", "SEEK", "NETWORK",
                                "TRACK_CHANGE", "DISCONTINUITY", "ENGINE_RELOAD"},
                        new Annotation[][]{null, null, null, null, null, null});
            case 16:
                // The V3 block mirrors V2: action is built here and its Companion form is case 19.
                return EnumSerializerFactory2.createAnnotatedEnumSerializer(
                        "com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.buffer.PlaybackBufferV3Action",
                        PlaybackBufferV3Action.values(), new String[]{"BUFFER_START",
                                "BUFFER_END"}, new Annotation[][]{null, null});
            case 17:
                // Two names; the Companion form is case 26.
                return EnumSerializerFactory2.createAnnotatedEnumSerializer(
                        "com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.buffer.PlaybackBufferV3AudioRole",
                        PlaybackBufferV3AudioRole.values(),
                        new String[]{"DESCRIPTIVE", "PROGRAM"},
                        new Annotation[][]{null, null});
            case 18:
                // Companion form of V3Experience, built in case 22.
                return PlaybackBufferV3Experience.Companion.serializer();
            case 19:
                // Companion form of V3Action, built in case 16.
                return PlaybackBufferV3Action.Companion.serializer();
            case 20:
                // Companion form of V3Type, whose builder is the default branch.
                return PlaybackBufferV3Type.Companion.serializer();
            case 21:
                // Six display modes; the Companion form is case 24.
                return EnumSerializerFactory2.createAnnotatedEnumSerializer(
                        "com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.buffer.PlaybackBufferV3DisplayMode",
                        PlaybackBufferV3DisplayMode.values(),
                        new String[]{"LISTENING", "LISTENING_BACKGROUNDED",
                                "AIRPLAY", "EMBEDDED", "FULLSCREEN", "PIP"},
                        new Annotation[][]{null, null, null, null, null, null});
            case 22:
                return EnumSerializerFactory2.createAnnotatedEnumSerializer(
                        "com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.buffer.PlaybackBufferV3Experience",
                        PlaybackBufferV3Experience.values(), new String[]{"SHORTS"},
                        new Annotation[][]{null});
            case 23:
                // V3 adds a trigger enum, built in case 28; V2 has no trigger in this switch.
                return PlaybackBufferV3Trigger.Companion.serializer();
            case 24:
                return PlaybackBufferV3DisplayMode.Companion.serializer();
            case 25:
                // Same four text-role names again; the Companion form is case 27.
                return EnumSerializerFactory2.createAnnotatedEnumSerializer(
                        "com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.buffer.PlaybackBufferV3TextRole",
                        PlaybackBufferV3TextRole.values(),
                        new String[]{"CLOSED_CAPTION", "SUBTITLES", "SDH",
                                "FORCED_NARRATIVE"},
                        new Annotation[][]{null, null, null, null});
            case 26:
                return PlaybackBufferV3AudioRole.Companion.serializer();
            case 27:
                return PlaybackBufferV3TextRole.Companion.serializer();
            case 28:
                // Three trigger names; this is the last numbered case.
                return EnumSerializerFactory2.createAnnotatedEnumSerializer(
                        "com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.buffer.PlaybackBufferV3Trigger",
                        PlaybackBufferV3Trigger.values(),
                        new String[]{"AUTO", "INLINE", "USER_INITIATED"},
                        new Annotation[][]{null, null, null});
            default:
                // Reached for index 29 and every value outside 0 to 28; builds V3Type, whose
                // Companion form is case 20.
                return EnumSerializerFactory2.createAnnotatedEnumSerializer(
                        "com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.buffer.PlaybackBufferV3Type",
                        PlaybackBufferV3Type.values(),
                        new String[]{"LOAD", "SEEK", "NETWORK",
                                "TRACK_CHANGE", "DISCONTINUITY", "ENGINE_RELOAD"},
                        new Annotation[][]{null, null, null, null, null, null});

        }
    }
}

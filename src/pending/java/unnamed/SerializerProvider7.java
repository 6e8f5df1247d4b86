/*
 * Supplies a serializer chosen by the index byte for playback rendition and seek event models and
 * for session config. Some cases return a type's companion serializer; others build an enum
 * serializer from a fully qualified class name, the enum's values, its serial names and one
 * annotation slot per name. createEnumSerializer is called again on every invocation of those
 * cases. Indexes without a case wrap the navigation state serializer instead.
 */
package unnamed;

import beam.common.navigation.global.presentation.viewmodel.stateserializable.models.NavigationStateModel;

import com.veltavo.player.common.models.PlaybackSessionConfig;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

public final class SerializerProvider7 implements Function0 {
    public final byte index;

    public SerializerProvider7(byte b) {
        this.index = b;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 through 28 have cases; any other byte, negative ones included, falls to the
        // default branch.
        switch (this.index) {
            case 0:
                return PlaybackRenditionPayload.Companion.serializer();
            case 1:
                return PlaybackRenditionDetails.Companion.serializer();
            case 2:
                // Names and annotation slots are listed in parallel, here three names and three
                // null entries, so a change to the enum means editing both arrays and keeping
                // their lengths equal.
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.renditionchanged.PlaybackRenditionChangedV2Trigger", PlaybackRenditionChangedV2Trigger.values(), new String[]{"AUTO", "INLINE", "USER_INITIATED"}, new Annotation[][]{null, null, null});
            case 3:
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.renditionchanged.PlaybackRenditionChangedV2VideoDynamicRange", PlaybackRenditionChangedV2VideoDynamicRange.values(), new String[]{"SDR", "HDR", "HDR10", "HDR10_PLUS", "DOLBY_VISION"}, new Annotation[][]{null, null, null, null, null});
            case 4:
                // Case 4 builds the enum serializer for the V1 seek action, while case 7 returns
                // that same class's companion serializer; many indexes pair up this way.
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.seek.PlaybackSeekV1Action", PlaybackSeekV1Action.values(), new String[]{"SEEK_START", "SEEK_END"}, new Annotation[][]{null, null});
            case 5:
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.seek.PlaybackSeekV1AudioRole", PlaybackSeekV1AudioRole.values(), new String[]{"DESCRIPTIVE", "PROGRAM"}, new Annotation[][]{null, null});
            case 6:
                return PlaybackSeekV1Position.Companion.serializer();
            case 7:
                // The companion serializer for the V1 seek action; its enum serializer is built by
                // case 4.
                return PlaybackSeekV1Action.Companion.serializer();
            case 8:
                return PlaybackSeekV1Trigger.Companion.serializer();
            case 9:
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.seek.PlaybackSeekV1Position", PlaybackSeekV1Position.values(), new String[]{"STANDALONE", "PREROLL", "MIDROLL", "POSTROLL"}, new Annotation[][]{null, null, null, null});
            case 10:
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.seek.PlaybackSeekV1TextRole", PlaybackSeekV1TextRole.values(), new String[]{"CLOSED_CAPTION", "SUBTITLES", "SDH", "FORCED_NARRATIVE"}, new Annotation[][]{null, null, null, null});
            case 11:
                return PlaybackSeekV1AudioRole.Companion.serializer();
            case 12:
                return PlaybackSeekV1TextRole.Companion.serializer();
            case 13:
                // The V1 trigger has three names; the V2 trigger in case 27 repeats them and adds
                // LOOP as a fourth.
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.seek.PlaybackSeekV1Trigger", PlaybackSeekV1Trigger.values(), new String[]{"BUSINESS", "APP", "USER"}, new Annotation[][]{null, null, null});
            case 14:
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.seek.PlaybackSeekV2Action", PlaybackSeekV2Action.values(), new String[]{"SEEK_START", "SEEK_END"}, new Annotation[][]{null, null});
            case 15:
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.seek.PlaybackSeekV2AudioRole", PlaybackSeekV2AudioRole.values(), new String[]{"DESCRIPTIVE", "PROGRAM"}, new Annotation[][]{null, null});
            case 16:
                return PlaybackSeekV2Position.Companion.serializer();
            case 17:
                // Case 17 returns the V2 experience companion serializer, and case 21 builds the
                // enum serializer for that same class.
                return PlaybackSeekV2Experience.Companion.serializer();
            case 18:
                return PlaybackSeekV2Action.Companion.serializer();
            case 19:
                return PlaybackSeekV2Trigger.Companion.serializer();
            case 20:
                // Display mode has six names, the most of any enum built here, and six matching
                // null slots.
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.seek.PlaybackSeekV2DisplayMode", PlaybackSeekV2DisplayMode.values(), new String[]{"LISTENING", "LISTENING_BACKGROUNDED", "AIRPLAY", "EMBEDDED", "FULLSCREEN", "PIP"}, new Annotation[][]{null, null, null, null, null, null});
            case 21:
                // A single-name enum still gets a one-entry annotation array.
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.seek.PlaybackSeekV2Experience", PlaybackSeekV2Experience.values(), new String[]{"SHORTS"}, new Annotation[][]{null});
            case 22:
                return PlaybackSeekV2DisplayMode.Companion.serializer();
            case 23:
                // V2 position repeats the four names V1 uses in case 9; each still has its own
                // case because the enum classes differ.
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.seek.PlaybackSeekV2Position", PlaybackSeekV2Position.values(), new String[]{"STANDALONE", "PREROLL", "MIDROLL", "POSTROLL"}, new Annotation[][]{null, null, null, null});
            case 24:
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.seek.PlaybackSeekV2TextRole", PlaybackSeekV2TextRole.values(), new String[]{"CLOSED_CAPTION", "SUBTITLES", "SDH", "FORCED_NARRATIVE"}, new Annotation[][]{null, null, null, null});
            case 25:
                return PlaybackSeekV2AudioRole.Companion.serializer();
            case 26:
                return PlaybackSeekV2TextRole.Companion.serializer();
            case 27:
                // The fourth name, LOOP, is what separates this trigger from the V1 one in case
                // 13.
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.seek.PlaybackSeekV2Trigger", PlaybackSeekV2Trigger.values(), new String[]{"BUSINESS", "APP", "USER", "LOOP"}, new Annotation[][]{null, null, null, null});
            case 28:
                // Index 28 is the only case that takes its serializer from
                // PlaybackSessionConfig.createSerializer.
                return PlaybackSessionConfig.createSerializer();
            default:
                // The default wraps the navigation state serializer in a DefaultValueProvider,
                // passing the fixed byte 2 with it.
                return new DefaultValueProvider(NavigationStateModel.Companion.serializer(), (byte) 2);
        }
    }
}

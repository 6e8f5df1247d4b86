/*
 * Returns, on each invoke, the serializer that the selector byte picks from 30 branches: cases 0
 * to 28 plus a default. Some branches ask an enum's companion for its serializer(). Others build
 * an enum serializer on the spot from a serial name, the enum's values(), a names array and an
 * annotation array with one entry per name. Branch 28 and the default return the two LegalTermsDto
 * serializers. The selector is final, so a given instance always takes the same branch.
 */
package unnamed;

import com.veltavo.gi.data.consents.model.LegalTermsDto;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

// Lazily supplies one serializer per selector value.
public final class InstrumentationSchemaProvider implements Function0 {
    /**
     * Set once at construction, this alone picks the branch in invoke. A byte ranges from -128 to
     * 127, and every value outside 0 to 28 falls to the default branch.
     */
    public final byte selector;

    public InstrumentationSchemaProvider(byte selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Branches 0, 6 to 9, 14 to 17 and 22 to 25 defer to the enum's own companion
        // serializer(). Every other numbered branch calls createEnumSerializer with the names
        // written out here.
        switch (this.selector) {
            // Branches 0 and 2 both concern LegacyPlaybackV3PlayerMode: branch 0 asks its
            // companion, and branch 2 builds an enum serializer from its five names.
            case 0:
                return LegacyPlaybackV3PlayerMode.Companion.serializer();
            // The first argument is the serial name the descriptor carries. The names array and
            // the annotation array are built in step, with one null per listed name; here that is
            // six names and six nulls, so adding a name means adding a null beside it.
            case 1:
                return EnumDescriptorFactory.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV3PlaybackType", LegacyPlaybackV3PlaybackType.values(), new String[]{"AUTO", "CONTINUOUS", "USER_INITIATED", "CONFIRMED_CONTINUOUS", "END_CARD", "NONE"}, new Annotation[][]{null, null, null, null, null, null});
            case 2:
                return EnumDescriptorFactory.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV3PlayerMode", LegacyPlaybackV3PlayerMode.values(), new String[]{"FULLSCREEN", "DEFAULT", "PIP", "EMBEDDED", "PINNED"}, new Annotation[][]{null, null, null, null, null});
            case 3:
                return EnumDescriptorFactory.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV3StreamType", PlaybackStreamType.values(), new String[]{"VOD", "CHANNEL", "LIVE", "LIVE_VOD", "QUICK_VOD", "LIVE_LINEAR", "FULL_EVENT"}, new Annotation[][]{null, null, null, null, null, null, null});
            case 4:
                return EnumDescriptorFactory.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV1Action", LegacyVideoPlayerV1Action.values(), new String[]{"CLICK_START", "PLAYBACK_REQUEST", "STREAM_INITIATE", "EXIT_BEFORE_START", "CAST_SUCCESS"}, new Annotation[][]{null, null, null, null, null});
            case 5:
                return EnumDescriptorFactory.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV1CastType", LegacyVideoPlayerV1CastType.values(), new String[]{"CHROMECAST", "AIRPLAY"}, new Annotation[][]{null, null});
            case 6:
                return LegacyVideoPlayerV1Action.Companion.serializer();
            case 7:
                return LegacyVideoPlayerV1CastType.Companion.serializer();
            case 8:
                return LegacyVideoPlayerV1PlaybackType.Companion.serializer();
            case 9:
                return LegacyVideoPlayerV1StreamType.Companion.serializer();
            // The V1 and V2 playback-type lists stop at END_CARD, while case 1 and the V3 list at
            // branch 26 add NONE, so each list belongs to its own enum version.
            case 10:
                return EnumDescriptorFactory.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV1PlaybackType", LegacyVideoPlayerV1PlaybackType.values(), new String[]{"AUTO", "CONTINUOUS", "USER_INITIATED", "CONFIRMED_CONTINUOUS", "END_CARD"}, new Annotation[][]{null, null, null, null, null});
            case 11:
                return EnumDescriptorFactory.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV1StreamType", LegacyVideoPlayerV1StreamType.values(), new String[]{"VOD", "LIVE", "LIVE_LINEAR", "QUICK_VOD", "FULL_EVENT"}, new Annotation[][]{null, null, null, null, null});
            case 12:
                return EnumDescriptorFactory.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV2Action", LegacyVideoPlayerV2Action.values(), new String[]{"PLAYBACK_REQUEST", "STREAM_INITIATE", "EXIT_BEFORE_START", "CAST_SUCCESS"}, new Annotation[][]{null, null, null, null});
            case 13:
                return EnumDescriptorFactory.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV2CastType", LegacyVideoPlayerV2CastType.values(), new String[]{"CHROMECAST", "AIRPLAY"}, new Annotation[][]{null, null});
            case 14:
                return LegacyVideoPlayerV2Action.Companion.serializer();
            case 15:
                return LegacyVideoPlayerV2CastType.Companion.serializer();
            case 16:
                return LegacyVideoPlayerV2PlaybackType.Companion.serializer();
            case 17:
                return LegacyVideoPlayerV2StreamType.Companion.serializer();
            case 18:
                return EnumDescriptorFactory.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV2PlaybackType", LegacyVideoPlayerV2PlaybackType.values(), new String[]{"AUTO", "CONTINUOUS", "USER_INITIATED", "CONFIRMED_CONTINUOUS", "END_CARD"}, new Annotation[][]{null, null, null, null, null});
            case 19:
                return EnumDescriptorFactory.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV2StreamType", LegacyVideoPlayerV2StreamType.values(), new String[]{"VOD", "LIVE", "LIVE_LINEAR", "QUICK_VOD", "FULL_EVENT"}, new Annotation[][]{null, null, null, null, null});
            // V3 actions add STREAM_START_BY_END_CARD, and V3 cast types add NONE, so the V1, V2
            // and V3 branches cannot stand in for one another.
            case 20:
                return EnumDescriptorFactory.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV3Action", LegacyVideoPlayerV3Action.values(), new String[]{"PLAYBACK_REQUEST", "STREAM_INITIATE", "EXIT_BEFORE_START", "CAST_SUCCESS", "STREAM_START_BY_END_CARD"}, new Annotation[][]{null, null, null, null, null});
            case 21:
                return EnumDescriptorFactory.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV3CastType", LegacyVideoPlayerV3CastType.values(), new String[]{"CHROMECAST", "AIRPLAY", "NONE"}, new Annotation[][]{null, null, null});
            case 22:
                return LegacyVideoPlayerV3Action.Companion.serializer();
            case 23:
                return LegacyVideoPlayerV3CastType.Companion.serializer();
            case 24:
                return LegacyVideoPlayerV3PlaybackType.Companion.serializer();
            case 25:
                return LegacyVideoPlayerV3StreamType.Companion.serializer();
            case 26:
                return EnumDescriptorFactory.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV3PlaybackType", LegacyVideoPlayerV3PlaybackType.values(), new String[]{"AUTO", "CONTINUOUS", "USER_INITIATED", "CONFIRMED_CONTINUOUS", "END_CARD", "NONE"}, new Annotation[][]{null, null, null, null, null, null});
            case 27:
                return EnumDescriptorFactory.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV3StreamType", LegacyVideoPlayerV3StreamType.values(), new String[]{"VOD", "LIVE", "LIVE_LINEAR", "QUICK_VOD", "FULL_EVENT", "CHANNEL"}, new Annotation[][]{null, null, null, null, null, null});
            // Branch 28 returns alternateSerializer(). Any selector not matched above reaches
            // defaultSerializer() instead.
            case 28:
                return LegalTermsDto.alternateSerializer();
            default:
                return LegalTermsDto.defaultSerializer();
        }
    }
}

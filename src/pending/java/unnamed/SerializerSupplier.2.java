/*
 * Supplies enum serializers for legacy ad, beacon and chapter event types, picked by a byte fixed
 * at construction. invoke either builds a serializer through EnumSerializerFactory2 from the
 * enum's serial name, its values, serial names and per-constant annotations, or it returns the
 * serializer exposed by the enum's companion. Most enums appear in both forms under different
 * kinds, for example LegacyAdV2CastType as kind 2 (built) and kind 5 (companion).
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

public final class SerializerSupplier implements Function0 {
    /**
     * Read on every invoke call. Kinds 0 to 28 have their own branch, and any other value takes
     * the default branch.
     */
    public final byte kind;

    public SerializerSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The names array lines up with the values array by position, and the annotations
                // array holds one null per constant: seven names and seven nulls here. Adding a
                // constant means extending both arrays at the matching position.
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.ad.LegacyAdV1StreamType", LegacyAdV1StreamType.values(), new String[]{"VOD", "CHANNEL", "LIVE", "LIVE_VOD", "QUICK_VOD", "LIVE_LINEAR", "FULL_EVENT"}, new Annotation[][]{null, null, null, null, null, null, null});
            case 1:
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.ad.LegacyAdV2Action", LegacyAdV2Action.values(), new String[]{"START", "PROGRESS", "PAUSE_START", "PAUSE_STOP", "SEEK_START", "SEEK_STOP", "BUFFER_START", "BUFFER_STOP", "RESUME", "COMPLETE", "STOP"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null});
            case 2:
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.ad.LegacyAdV2CastType", LegacyAdV2CastType.values(), new String[]{"CHROMECAST", "AIRPLAY"}, new Annotation[][]{null, null});
            case 3:
                // Kinds 3 to 5 return the companion serializers of the three LegacyAdV2 enums,
                // where kinds 6, 1 and 2 construct the serializer directly.
                return LegacyAdV2StreamType.Companion.serializer();
            case 4:
                return LegacyAdV2Action.Companion.serializer();
            case 5:
                return LegacyAdV2CastType.Companion.serializer();
            case 6:
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.ad.LegacyAdV2StreamType", LegacyAdV2StreamType.values(), new String[]{"VOD", "CHANNEL", "LIVE", "LIVE_VOD", "QUICK_VOD", "LIVE_LINEAR", "FULL_EVENT"}, new Annotation[][]{null, null, null, null, null, null, null});
            case 7:
                // Eighteen serial names matched by eighteen null annotation entries, listed as
                // SENT and ACKNOWLEDGED pairs for each beacon event.
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.beacon.LegacyBeaconV1Action", LegacyBeaconV1Action.values(), new String[]{"IMPRESSION_SENT", "IMPRESSION_ACKNOWLEDGED", "FIRSTQUARTILE_SENT", "FIRSTQUARTILE_ACKNOWLEDGED", "MIDPOINT_SENT", "MIDPOINT_ACKNOWLEDGED", "THIRDQUARTILE_SENT", "THIRDQUARTILE_ACKNOWLEDGED", "COMPLETE_SENT", "COMPLETE_ACKNOWLEDGED", "CLICK_SENT", "CLICK_ACKNOWLEDGED", "SLOTIMPRESSION_SENT", "SLOTIMPRESSION_ACKNOWLEDGED", "SLOTCOMPLETE_SENT", "SLOTCOMPLETE_ACKNOWLEDGED", "VIDEOVIEW_SENT", "VIDEOVIEW_ACKNOWLEDGED"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null});
            case 8:
                return LegacyBeaconV1StreamType.Companion.serializer();
            case 9:
                return LegacyBeaconV1Action.Companion.serializer();
            case 10:
                // Five stream types for beacon V1. The V2 list under kind 14 is the same set with
                // CHANNEL added at the end.
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.beacon.LegacyBeaconV1StreamType", LegacyBeaconV1StreamType.values(), new String[]{"VOD", "LIVE", "LIVE_LINEAR", "QUICK_VOD", "FULL_EVENT"}, new Annotation[][]{null, null, null, null, null});
            case 11:
                // Same eighteen names as the V1 beacon action under kind 7, but registered under
                // the V2 serial name.
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.beacon.LegacyBeaconV2Action", LegacyBeaconV2Action.values(), new String[]{"IMPRESSION_SENT", "IMPRESSION_ACKNOWLEDGED", "FIRSTQUARTILE_SENT", "FIRSTQUARTILE_ACKNOWLEDGED", "MIDPOINT_SENT", "MIDPOINT_ACKNOWLEDGED", "THIRDQUARTILE_SENT", "THIRDQUARTILE_ACKNOWLEDGED", "COMPLETE_SENT", "COMPLETE_ACKNOWLEDGED", "CLICK_SENT", "CLICK_ACKNOWLEDGED", "SLOTIMPRESSION_SENT", "SLOTIMPRESSION_ACKNOWLEDGED", "SLOTCOMPLETE_SENT", "SLOTCOMPLETE_ACKNOWLEDGED", "VIDEOVIEW_SENT", "VIDEOVIEW_ACKNOWLEDGED"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null});
            case 12:
                return LegacyBeaconV2StreamType.Companion.serializer();
            case 13:
                return LegacyBeaconV2Action.Companion.serializer();
            case 14:
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.beacon.LegacyBeaconV2StreamType", LegacyBeaconV2StreamType.values(), new String[]{"VOD", "LIVE", "LIVE_LINEAR", "QUICK_VOD", "FULL_EVENT", "CHANNEL"}, new Annotation[][]{null, null, null, null, null, null});
            case 15:
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.chapter.LegacyChapterV1Action", LegacyChapterV1Action.values(), new String[]{"CHAPTER_START", "CHAPTER_COMPLETE", "CHAPTER_SKIP"}, new Annotation[][]{null, null, null});
            case 16:
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.chapter.LegacyChapterV1CastType", LegacyChapterV1CastType.values(), new String[]{"CHROMECAST", "AIRPLAY"}, new Annotation[][]{null, null});
            case 17:
                // Four chapter positions, each paired with a null annotation entry.
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.chapter.LegacyChapterV1ChapterPosition", LegacyChapterV1ChapterPosition.values(), new String[]{"STANDALONE", "PREROLL", "MIDROLL", "POSTROLL"}, new Annotation[][]{null, null, null, null});
            case 18:
                return LegacyChapterV1StreamType.Companion.serializer();
            case 19:
                return LegacyChapterV1Action.Companion.serializer();
            case 20:
                // Companion-based counterparts for the chapter V1 enums. Kinds 23 and 24 build the
                // playback-type and stream-type serializers directly.
                return LegacyChapterV1PlaybackType.Companion.serializer();
            case 21:
                return LegacyChapterV1CastType.Companion.serializer();
            case 22:
                return LegacyChapterV1ChapterPosition.Companion.serializer();
            case 23:
                // Five playback types for chapter V1, in declaration order, each with a null
                // annotation entry.
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.chapter.LegacyChapterV1PlaybackType", LegacyChapterV1PlaybackType.values(), new String[]{"AUTO", "CONTINUOUS", "USER_INITIATED", "CONFIRMED_CONTINUOUS", "END_CARD"}, new Annotation[][]{null, null, null, null, null});
            case 24:
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.chapter.LegacyChapterV1StreamType", LegacyChapterV1StreamType.values(), new String[]{"VOD", "LIVE", "LIVE_LINEAR", "QUICK_VOD", "FULL_EVENT"}, new Annotation[][]{null, null, null, null, null});
            case 25:
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.chapter.LegacyChapterV2Action", LegacyChapterV2Action.values(), new String[]{"CHAPTER_START", "CHAPTER_COMPLETE", "CHAPTER_SKIP"}, new Annotation[][]{null, null, null});
            case 26:
                // Unlike the V1 cast type under kind 16, the V2 list has a third name, NONE, so
                // the annotations array also holds three entries.
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.chapter.LegacyChapterV2CastType", LegacyChapterV2CastType.values(), new String[]{"CHROMECAST", "AIRPLAY", "NONE"}, new Annotation[][]{null, null, null});
            case 27:
                return LegacyChapterV2StreamType.Companion.serializer();
            case 28:
                return LegacyChapterV2Action.Companion.serializer();
            default:
                // Covers kind 29 and any other value not listed above, including negative bytes,
                // and returns the chapter V2 playback-type companion serializer.
                return LegacyChapterV2PlaybackType.Companion.serializer();
        }
    }
}

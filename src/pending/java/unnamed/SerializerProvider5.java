/*
 * Lazy serializer supplier: invoke returns a serializer chosen by kind. Kinds are numbered 0 to
 * 28, and every other value takes the default branch. Most cases either return an enum's companion
 * serializer or build an enum serializer with EnumSerializerFactory2.create. That call receives
 * the serial name, the enum's constants, one serial name per constant and one annotation array per
 * constant, all null here. The rest return event, detail and response serializers. Each call
 * builds or fetches its serializer afresh, because this class keeps no cached result.
 */
package unnamed;

import com.ralranex.player.bolt.pir.model.response.PlaybackInfoResponse;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

public final class SerializerProvider5
implements Function0 {
    public final byte kind;

    public SerializerProvider5(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Every kind outside 0 to 28 lands here and gets the display-mode companion serializer
            // for the same enum that kind 27 builds directly.
            default: {
                return PlaybackDisplayMode.Companion.serializer();
            }
            case 28: {
                // Enums with a single constant get single-entry name and annotation arrays.
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.modeselected.PlaybackModeSelectedV1Experience", PlaybackModeSelectedV1Experience.values(), new String[]{"SHORTS"}, new Annotation[][]{null});
            }
            case 27: {
                // Six constants give six names and six null annotation entries. Kind 21 uses the
                // same name list for the initiated-event display mode.
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.modeselected.PlaybackModeSelectedV1DisplayMode", PlaybackDisplayMode.values(), new String[]{"LISTENING", "LISTENING_BACKGROUNDED", "AIRPLAY", "EMBEDDED", "FULLSCREEN", "PIP"}, new Annotation[][]{null, null, null, null, null, null});
            }
            case 26: {
                // Kinds pair up around each enum, with one kind returning the companion serializer
                // and a neighbouring kind building the enum serializer, as with 26 and 28.
                return PlaybackModeSelectedV1Experience.Companion.serializer();
            }
            case 25: {
                // Seven trigger names are matched by seven null annotation entries, and kind 19
                // repeats this list for the earlier trigger version.
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.initiated.PlaybackInitiatedV4Trigger", PlaybackInitiatedV4Trigger.values(), new String[]{"AUTO", "INLINE", "USER_INITIATED", "CONTINUOUS", "CONFIRMED_CONTINUOUS", "AUTOPLAY_END_CARD", "CONFIRMED_END_CARD"}, new Annotation[][]{null, null, null, null, null, null, null});
            }
            case 24: {
                return PlaybackInitiatedV4DisplayMode.Companion.serializer();
            }
            case 23: {
                return PlaybackInitiatedV4Trigger.Companion.serializer();
            }
            case 22: {
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.initiated.PlaybackInitiatedV4Experience", PlaybackInitiatedV4Experience.values(), new String[]{"SHORTS"}, new Annotation[][]{null});
            }
            case 21: {
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.initiated.PlaybackInitiatedV4DisplayMode", PlaybackInitiatedV4DisplayMode.values(), new String[]{"LISTENING", "LISTENING_BACKGROUNDED", "AIRPLAY", "EMBEDDED", "FULLSCREEN", "PIP"}, new Annotation[][]{null, null, null, null, null, null});
            }
            case 20: {
                return PlaybackInitiatedV4Experience.Companion.serializer();
            }
            case 19: {
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.initiated.PlaybackInitiatedV3Trigger", PlaybackInitiatedV3Trigger.values(), new String[]{"AUTO", "INLINE", "USER_INITIATED", "CONTINUOUS", "CONFIRMED_CONTINUOUS", "AUTOPLAY_END_CARD", "CONFIRMED_END_CARD"}, new Annotation[][]{null, null, null, null, null, null, null});
            }
            case 18: {
                return PlaybackInitiatedV3Trigger.Companion.serializer();
            }
            case 17: {
                // The older trigger version lists five names in its own order, so it does not
                // share a name list with kinds 19 and 25.
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.initiated.PlaybackInitiatedV2Trigger", PlaybackInitiatedV2Trigger.values(), new String[]{"AUTO", "CONTINUOUS", "USER_INITIATED", "CONFIRMED_CONTINUOUS", "END_CARD"}, new Annotation[][]{null, null, null, null, null});
            }
            case 16: {
                return PlaybackInitiatedV2Trigger.Companion.serializer();
            }
            case 15: {
                // Five stream types are matched by five null annotation entries.
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.initialized.PlaybackInitializedV1StreamType", PlaybackInitializedV1StreamType.values(), new String[]{"VOD", "LIVELINEAR", "LIVEEVENT", "FULLEVENTREPLAY", "QUICKVOD"}, new Annotation[][]{null, null, null, null, null});
            }
            case 14: {
                return PlaybackInitializedV1StreamType.Companion.serializer();
            }
            case 13: {
                // Kind 13 returns a DefaultValueProvider around PlaybackInfoElement.INSTANCE
                // rather than a companion serializer.
                return new DefaultValueProvider(PlaybackInfoElement.INSTANCE, (byte)0);
            }
            case 12: {
                // Kinds 11 and 12 take the primary and secondary serializers that
                // PlaybackInfoResponse exposes.
                return PlaybackInfoResponse.secondarySerializer();
            }
            case 11: {
                return PlaybackInfoResponse.primarySerializer();
            }
            case 10: {
                return PlaybackInfoResolutionStartV1InfoResolutionSource.Companion.serializer();
            }
            case 9: {
                // Both resolution-source enums, here and in kind 5, list the same three names.
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.inforesolutionstart.PlaybackInfoResolutionStartV1InfoResolutionSource", PlaybackInfoResolutionStartV1InfoResolutionSource.values(), new String[]{"PREFETCH", "LOAD", "CACHED_LOAD"}, new Annotation[][]{null, null, null});
            }
            case 8: {
                // Start and end events each have their own experience and source enums, handled in
                // matching pairs by kinds 3 to 10.
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.inforesolutionstart.PlaybackInfoResolutionStartV1Experience", PlaybackInfoResolutionStartV1Experience.values(), new String[]{"SHORTS"}, new Annotation[][]{null});
            }
            case 7: {
                return PlaybackInfoResolutionStartV1Experience.Companion.serializer();
            }
            case 6: {
                return PlaybackInfoResolutionEndV1InfoResolutionSource.Companion.serializer();
            }
            case 5: {
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.inforesolutionend.PlaybackInfoResolutionEndV1InfoResolutionSource", PlaybackInfoResolutionEndV1InfoResolutionSource.values(), new String[]{"PREFETCH", "LOAD", "CACHED_LOAD"}, new Annotation[][]{null, null, null});
            }
            case 4: {
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.inforesolutionend.PlaybackInfoResolutionEndV1Experience", PlaybackInfoResolutionEndV1Experience.values(), new String[]{"SHORTS"}, new Annotation[][]{null});
            }
            case 3: {
                return PlaybackInfoResolutionEndV1Experience.Companion.serializer();
            }
            case 2: {
                StreamingManifestType[] manifestTypes = StreamingManifestType.values();
                manifestTypes.getClass();
                // Kind 2 builds an EnumSerializer directly from a serial name and the values, with
                // no custom names or annotations, after null-checking the values array.
                return new EnumSerializer("com.veltavo.adtech.sdk.telemetry.PlaybackAttributes.StreamingManifestType", manifestTypes);
            }
            case 1: {
                // Kind 1 returns the event details serializer, which pairs with the payload
                // serializer that kind 0 yields.
                return PlaybackInfoEventDetails.Companion.serializer();
            }
            // Kind 0 falls through past the switch to the event payload serializer.
            case 0: 
        }
        return PlaybackInfoEventPayload.Companion.serializer();
    }
}

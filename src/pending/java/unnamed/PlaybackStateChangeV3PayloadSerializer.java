/*
 * kotlinx.serialization serializer for PlaybackStateChangeV3Payload with six elements. content,
 * playback, player, playhead and stateChange are required, and track is optional and nullable. One
 * descriptor defines the names and indexes 0 to 5, and childSerializers returns the element
 * serializers in that same order. deserialize accepts elements in any order the decoder reports
 * and builds a bit mask of those seen. serialize writes the five required elements in index order
 * and writes track only under the condition below.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.jetbrains.annotations.NotNull;

public final class PlaybackStateChangeV3PayloadSerializer implements GeneratedSerializer {

    public static final PlaybackStateChangeV3PayloadSerializer INSTANCE = new PlaybackStateChangeV3PayloadSerializer();

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 6 must equal the number of addElement calls, and reordering those
        // calls changes every index used in deserialize and serialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange.PlaybackStateChangeV3Payload", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.addElement("content", false);
        pluginGeneratedSerialDescriptor.addElement("playback", false);
        pluginGeneratedSerialDescriptor.addElement("player", false);
        pluginGeneratedSerialDescriptor.addElement("playhead", false);
        pluginGeneratedSerialDescriptor.addElement("stateChange", false);
        // Only track is optional; every other element is registered as required.
        pluginGeneratedSerialDescriptor.addElement("track", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions must line up with the descriptor indexes, and only track is wrapped as
        // nullable.
        return new KSerializer[]{PlaybackContentSerializer.INSTANCE, PlaybackInfoSerializer.INSTANCE, PlaybackStateChangeV3PlayerSerializer.INSTANCE, PlaybackStateChangeV3PlayheadSerializer.INSTANCE, PlaybackStateChangeSerializer.INSTANCE, BuiltinSerializersKt.getNullable(PlaybackStateChangeV3TrackSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // bit mask of the elements that were read
        int seen = 0;
        PlaybackContent playbackContent = null;
        PlaybackInfo playbackInfo = null;
        PlayerInfo playerInfo = null;
        PlayheadInfo playheadInfo = null;
        StateChange stateChange = null;
        TrackInfo trackInfo = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // Each index sets bit 1 << index, so content, playback and track arriving gives 1 + 2
            // + 32 = 35, and all six give 63.
            switch (index) {
                case -1:
                    // The loop ends only on this value or on an unknown index.
                    decoding = false;
                    break;
                case 0:
                    // Each case passes the value decoded so far, so a repeated element is decoded
                    // again with the earlier value as its previous value.
                    playbackContent = (PlaybackContent) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, PlaybackContentSerializer.INSTANCE, playbackContent);
                    seen |= 1;
                    break;
                case 1:
                    playbackInfo = (PlaybackInfo) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, PlaybackInfoSerializer.INSTANCE, playbackInfo);
                    seen |= 2;
                    break;
                case 2:
                    playerInfo = (PlayerInfo) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, PlaybackStateChangeV3PlayerSerializer.INSTANCE, playerInfo);
                    seen |= 4;
                    break;
                case 3:
                    playheadInfo = (PlayheadInfo) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, PlaybackStateChangeV3PlayheadSerializer.INSTANCE, playheadInfo);
                    seen |= 8;
                    break;
                case 4:
                    stateChange = (StateChange) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, PlaybackStateChangeSerializer.INSTANCE, stateChange);
                    seen |= 16;
                    break;
                case 5:
                    trackInfo = (TrackInfo) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, PlaybackStateChangeV3TrackSerializer.INSTANCE, trackInfo);
                    seen |= 32;
                    break;
                default:
                    // Indexes outside 0 to 5 go to SerialUtils.throwUnknownField, and null is
                    // returned if that call returns.
                    SerialUtils.throwUnknownField(index);
                    return null;
            }
        }
        // endStructure is reached only after the loop ends on -1, not on the unknown-index path.
        compositeDecoder.endStructure(serialDescriptor);
        // Missing elements arrive as null with their bit clear, so a payload decoded without track
        // carries the mask 31.
        return new PlaybackStateChangeV3Payload(seen, playbackContent, playbackInfo, playerInfo, playheadInfo, stateChange, trackInfo);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlaybackStateChangeV3Payload playbackStateChangeV3Payload = (PlaybackStateChangeV3Payload) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        PlaybackContentSerializer playbackContentSerializer = PlaybackContentSerializer.INSTANCE;
        PlaybackContent playbackContent = playbackStateChangeV3Payload.content;
        TrackInfo trackInfo = playbackStateChangeV3Payload.track;
        // The required elements are written unconditionally in index order 0 to 4, each with the
        // same serializer that childSerializers lists for that index.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, playbackContentSerializer, playbackContent);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, PlaybackInfoSerializer.INSTANCE, playbackStateChangeV3Payload.playback);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, PlaybackStateChangeV3PlayerSerializer.INSTANCE, playbackStateChangeV3Payload.player);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, PlaybackStateChangeV3PlayheadSerializer.INSTANCE, playbackStateChangeV3Payload.playhead);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 4, PlaybackStateChangeSerializer.INSTANCE, playbackStateChangeV3Payload.stateChange);
        // track is written when it is non-null or when compositeEncoder.e reports true for the
        // descriptor; otherwise it is left out rather than written as null.
        if (compositeEncoder.e(serialDescriptor) || trackInfo != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, PlaybackStateChangeV3TrackSerializer.INSTANCE, trackInfo);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return o2v.i;
    }
}

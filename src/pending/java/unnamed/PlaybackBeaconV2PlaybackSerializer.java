/*
 * Serializer for a playback record that has a required playbackId and two optional, nullable
 * fields, diagnosticId and playerId, shared as the single INSTANCE. The static block builds one
 * descriptor that lists the three elements at indices 0 to 2. childSerializers, deserialize and
 * serialize all address the fields by those same indices. Decoding accepts the fields in any order
 * and passes a bitmask of the ones it saw to the record's constructor. Encoding always writes
 * playbackId and writes the other two only when the check below calls for it.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.jetbrains.annotations.NotNull;

public final class PlaybackBeaconV2PlaybackSerializer implements GeneratedSerializer {
    public static final PlaybackBeaconV2PlaybackSerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PlaybackBeaconV2PlaybackSerializer playbackBeaconV2PlaybackSerializer = new PlaybackBeaconV2PlaybackSerializer();
        INSTANCE = playbackBeaconV2PlaybackSerializer;
        // The element count of 3 must match the addElement calls. The boolean marks whether an
        // element may be absent, so only playbackId is required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.beacon.PlaybackBeaconV2Playback", playbackBeaconV2PlaybackSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("playbackId", false);
        pluginGeneratedSerialDescriptor.addElement("diagnosticId", true);
        pluginGeneratedSerialDescriptor.addElement("playerId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array order follows the element indices: playbackId at 0, then the two optional
        // strings, each wrapped by b.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.b(stringSerializer), BuiltinSerializersKt.b(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String str = null;
        boolean z = true;
        int i = 0;
        String str2 = null;
        String str3 = null;
        // Reads elements until decodeElementIndex returns -1, which ends the structure; elements
        // may arrive in any order.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex == 1) {
                    str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                    // Each branch sets one presence bit: 1 for playbackId, 2 for diagnosticId and
                    // 4 for playerId. Input holding only playbackId and playerId leaves i at 5.
                    i |= 2;
                } else if (decodeElementIndex != 2) {
                    // Any index outside 0 to 2 goes to throwUnknownIndex, and the null return
                    // comes after that call.
                    SerialUtils.throwUnknownIndex(decodeElementIndex);
                    return null;
                } else {
                    str3 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str3);
                    i |= 4;
                }
            } else {
                str2 = beginStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            }
        }
        // endStructure must run after the loop and before the record is built.
        beginStructure.endStructure(serialDescriptor);
        return new PlaybackBeaconV2Playback(i, str2, str, str3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlaybackBeaconV2Playback playbackBeaconV2Playback = (PlaybackBeaconV2Playback) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, playbackBeaconV2Playback.playbackId);
        // An optional field is written when it is non-null or whenever e returns true for this
        // descriptor; in other cases a null field is left out.
        if (beginStructure.e(serialDescriptor) || playbackBeaconV2Playback.diagnosticId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, playbackBeaconV2Playback.diagnosticId);
        }
        if (beginStructure.e(serialDescriptor) || playbackBeaconV2Playback.playerId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, playbackBeaconV2Playback.playerId);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // This type has no type parameters, so the array is empty.
        return EmptyArrays.EMPTY;
    }
}

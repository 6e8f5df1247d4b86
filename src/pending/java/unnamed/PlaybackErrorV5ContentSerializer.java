/*
 * Reads and writes the content object as a one-element structure, using the single descriptor
 * built in the static block. deserialize loops over element indices until the decoder returns -1,
 * reads a string at index 0 and records it in a seen mask, then builds the object from the mask
 * and the value. serialize always writes editId at index 0.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

// Serializer for PlaybackPlaybackErrorErrorV5Content, which has the single required field "editId".
public final class PlaybackErrorV5ContentSerializer implements GeneratedSerializer {
    public static final PlaybackErrorV5ContentSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PlaybackErrorV5ContentSerializer instance = new PlaybackErrorV5ContentSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                "com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror.PlaybackPlaybackErrorErrorV5Content",
                instance, 1);
        // The false argument marks the element as not optional.
        generatedDescriptor.addElement("editId", false);
        descriptor = generatedDescriptor;
    }

    @Override
    @NotNull
    public final KSerializer[] childSerializers() {
        // One string serializer, matching the single element at index 0.
        return new KSerializer[]{ParcelableFactory.stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean reading = true;
        // seen becomes 1 once index 0 is read. If the input has no editId, seen stays 0 and editId
        // stays null, and both are passed to the constructor as they are.
        int seen = 0;
        String editId = null;

        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                // Any index other than 0 or -1 is passed to unknownIndex. The return null after it
                // ends the method only if that call returns.
                if (index != 0) {
                    SerialUtils.unknownIndex(index);
                    return null;
                }
                editId = composite.decodeStringElement(desc, 0);
                seen = 1;
            } else {
                reading = false;
            }
        }

        composite.endStructure(desc);
        return new PlaybackErrorV5Content(seen, editId);
    }

    @Override
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlaybackErrorV5Content content = (PlaybackErrorV5Content) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, content.editId);
        composite.endStructure(desc);
    }

    @Override
    @NotNull
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so this array is empty.
        return EmptyArrays.emptySerializers;
    }
}

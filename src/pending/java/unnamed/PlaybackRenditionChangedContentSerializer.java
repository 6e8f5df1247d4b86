/*
 * Serializer for the rendition-changed content record with three fields: a required editId and
 * optional experience and playlistId. The descriptor built once in the static block fixes their
 * indices 0, 1 and 2, and deserialize, childSerializers and serialize all use that same order, so
 * the three must change together. Both directions go through beginStructure and endStructure on
 * the composite coder.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class PlaybackRenditionChangedContentSerializer implements GeneratedSerializer {
    /**
     * Shared singleton, also passed to the descriptor as its owning serializer.
     */
    public static final PlaybackRenditionChangedContentSerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PlaybackRenditionChangedContentSerializer instance = new PlaybackRenditionChangedContentSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.renditionchanged.PlaybackRenditionChangedV1Content", instance, 3);
        // The boolean marks an element optional: editId is required, the other two may be absent
        // from input.
        descriptorBuilder.addElement("editId", false);
        descriptorBuilder.addElement("experience", true);
        descriptorBuilder.addElement("playlistId", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PlaybackRenditionChangedContentSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Child serializer holders on the content class; only index 1, for experience, is used
        // here.
        ResultRefiner[] childSerializers = PlaybackRenditionChangedContent.CHILD_SERIALIZERS;
        boolean reading = true;
        int seenFlags = 0;
        String editId = null;
        PlaybackExperience experience = null;
        String playlistId = null;

        // Reads element indices until -1 signals the end; fields may arrive in any order and each
        // one sets its own bit in seenFlags.
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    editId = composite.decodeStringElement(descriptor, 0);
                    // Bits 1, 2 and 4 record editId, experience and playlistId; input with only
                    // editId and playlistId yields seenFlags 5.
                    seenFlags |= 1;
                    break;
                case 1:
                    experience = (PlaybackExperience) composite.decodeNullableSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(), experience);
                    seenFlags |= 2;
                    break;
                case 2:
                    playlistId = (String) composite.decodeNullableSerializableElement(descriptor, 2, ParcelableFactory.INSTANCE, playlistId);
                    seenFlags |= 4;
                    break;
                default:
                    // An index the descriptor does not define goes to throwUnknownField; the null
                    // return runs only if that call returns.
                    SerialUtils.throwUnknownField(index);
                    return null;
            }
        }

        composite.endStructure(descriptor);
        // Fields absent from input stay null and reach the constructor together with seenFlags.
        return new PlaybackRenditionChangedContent(seenFlags, editId, experience, playlistId);
    }

    @Override
    public final KSerializer[] childSerializers() {
        ResultRefiner[] childSerializers = PlaybackRenditionChangedContent.CHILD_SERIALIZERS;
        ParcelableFactory stringSerializer = ParcelableFactory.INSTANCE;
        // Entries follow descriptor indices: the string serializer for editId, then wrapped
        // serializers for experience and playlistId.
        return new KSerializer[]{
                stringSerializer, BuiltinSerializersKt.b((KSerializer) childSerializers[1].getValue()),
                BuiltinSerializersKt.b(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlaybackRenditionChangedContent content = (PlaybackRenditionChangedContent) value;
        content.getClass();
        SerialDescriptor descriptor = PlaybackRenditionChangedContentSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        ResultRefiner[] childSerializers = PlaybackRenditionChangedContent.CHILD_SERIALIZERS;
        String editId = content.editId;
        String playlistId = content.playlistId;
        PlaybackExperience experience = content.experience;
        // editId is always written; the other two are skipped when null unless
        // shouldEncodeElementDefault returns true.
        composite.encodeStringElement(descriptor, 0, editId);
        if (composite.shouldEncodeElementDefault(descriptor) || experience != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(), experience);
        }
        if (composite.shouldEncodeElementDefault(descriptor) || playlistId != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, ParcelableFactory.INSTANCE, playlistId);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The content type has no type parameters, so the shared empty array is returned.
        return EmptyArrays.EMPTY_SERIALIZERS;
    }
}

/*
 * kotlinx.serialization serializer for DownloadStateChangedV2Content, a structure with one
 * required string element, editId. A single shared INSTANCE owns the descriptor built at class
 * load. deserialize, serialize and getDescriptor all use that same descriptor, so element indices
 * stay aligned.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class DownloadStateChangedV2ContentSerializer
implements GeneratedSerializer {
    public static final DownloadStateChangedV2ContentSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        DownloadStateChangedV2ContentSerializer downloadStateChangedV2ContentSerializer;
        INSTANCE = downloadStateChangedV2ContentSerializer = new DownloadStateChangedV2ContentSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.statechanged.DownloadStateChangedV2Content", downloadStateChangedV2ContentSerializer, 1);
        // false marks editId as required, and index 0 is the position the decoder and encoder use
        // for it.
        pluginGeneratedSerialDescriptor.addElement("editId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = DownloadStateChangedV2ContentSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        int running = 1;
        // Bit 1 of seenMask records that editId was read, and the mask goes to the content
        // constructor with the value. For example, the mask is 1 after a normal decode and 0, with
        // a null editId, when the input held no elements.
        int seenMask = 0;
        String editId = null;
        while (running != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 means the decoder has no more elements. Any index other than 0 goes to
            // SerialUtils.onUnknownField, and the method returns null without ending the
            // structure.
            if (index != -1) {
                if (index != 0) {
                    SerialUtils.onUnknownField(index);
                    return null;
                }
                editId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
                continue;
            }
            running = 0;
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new DownloadStateChangedV2Content(seenMask, editId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        DownloadStateChangedV2Content content = (DownloadStateChangedV2Content)object;
        // A null object throws NullPointerException here, before any output is written.
        content.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, content.editId);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArrays.serializers;
    }
}

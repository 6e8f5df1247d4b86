/*
 * Reads and writes AdBeaconV1Content as a structure with one required string element, editId, at
 * index 0. One static descriptor serves both directions: serialize writes editId, and deserialize
 * reads element indices until the decoder signals the end, collecting editId plus a bit mask of
 * the elements seen, then builds the object from both.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class AdBeaconV1ContentSerializer implements GeneratedSerializer {
    public static final AdBeaconV1ContentSerializer INSTANCE =
            new AdBeaconV1ContentSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // A single child serializer, for the string at element 0; its position must match the
        // descriptor's element order.
        return new KSerializer[]{StringElementSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder c = decoder.beginStructure(descriptor);
        boolean z = true;
        int i = 0;
        String str = null;
        while (z) {
            int w = c.decodeElementIndex(descriptor);
            if (w != -1) {
                if (w == 0) {
                    str = c.decodeStringElement(descriptor, 0);
                    // Bit 0 marks editId as seen; if the input omits it, i stays 0 and str stays
                    // null when both reach the constructor.
                    i |= 1;
                } else {
                    SerialUtils.throwUnknownField(w);
                    return null;
                }
            } else {
                z = false;
            }
        }
        c.endStructure(descriptor);
        return new AdBeaconV1Content(i, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AdBeaconV1Content content = (AdBeaconV1Content) obj;
        // A null obj throws NullPointerException here, before any output is written.
        content.getClass();
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder c = encoder.beginStructure(descriptor);
        c.encodeStringElement(descriptor, 0, content.editId);
        c.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArrays.EMPTY_SERIALIZERS;
    }

    static {
        // INSTANCE is declared above this block, so it is already set when passed in; the element
        // count 1 must equal the number of addElement calls.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor(
                        "com.ralranex.beam.libs.instrumentationschemas.api.data.models" +
                                ".generated.events.ad.beacon.AdBeaconV1Content",
                        INSTANCE, 1);
        // false marks editId as not optional.
        pluginGeneratedSerialDescriptor.addElement("editId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}

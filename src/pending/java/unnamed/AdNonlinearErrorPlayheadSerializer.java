/*
 * Serializes and deserializes a two-element structure of doubles, contentPosition at index 0 and
 * streamPosition at index 1, to and from a DoubleRange. The static descriptor fixes those indices.
 * Both directions follow them: deserialize reads elements in whatever order the decoder reports
 * and records which ones arrived in a bitmask, while serialize writes them in index order.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class AdNonlinearErrorPlayheadSerializer implements GeneratedSerializer {
    public static final AdNonlinearErrorPlayheadSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        AdNonlinearErrorPlayheadSerializer adNonlinearErrorPlayheadSerializer = new AdNonlinearErrorPlayheadSerializer();
        INSTANCE = adNonlinearErrorPlayheadSerializer;
        // Both elements are added with optional set to false, so both are required, and the order
        // of the addElement calls fixes indices 0 and 1.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ad.nonlinear.AdNonlinearErrorV1Playhead", adNonlinearErrorPlayheadSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("contentPosition", false);
        pluginGeneratedSerialDescriptor.addElement("streamPosition", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // One shared DoubleSerializer instance serves both elements, listed in descriptor order.
        return new KSerializer[]{doubleSerializer, doubleSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Bit 1 is set when index 0 is read and bit 2 when index 1 is read, so a complete input
        // yields 3 and one carrying only streamPosition yields 2; the mask is passed on to the
        // DoubleRange constructor.
        int mask = 0;
        double minValue = 0.0d;
        boolean running = true;
        double maxValue = 0.0d;
        while (running) {
            int index = composite.decodeElementIndex(desc);
            // An index of -1 is the decoder's signal that no elements remain, which ends the loop.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                minValue = composite.decodeDoubleElement(desc, 0);
                mask |= 1;
            } else if (index == 1) {
                maxValue = composite.decodeDoubleElement(desc, 1);
                mask |= 2;
            } else {
                // On any index other than 0 or 1, the error helper is called and null is returned
                // without reaching endStructure.
                DecodingErrors.unknownIndex(index);
                return null;
            }
        }
        // The structure is closed only after every element has been consumed, and only then is the
        // result built.
        composite.endStructure(desc);
        return new DoubleRange(mask, minValue, maxValue);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DoubleRange doubleRange = (DoubleRange) obj;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(desc);
        // minValue is written as element 0 and maxValue as element 1, matching the indices
        // deserialize reads them back from.
        composite.encodeDoubleElement(desc, 0, doubleRange.minValue);
        composite.encodeDoubleElement(desc, 1, doubleRange.maxValue);
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArrays.SERIALIZERS;
    }
}

/*
 * Encodes and decodes AdBreak values as a six-element structure through the kotlinx serialization
 * interfaces. The static block builds the single INSTANCE and a descriptor listing adBreakType,
 * adCount, breakId, duration, detail and typeIndex, all required. deserialize takes elements in
 * whatever order the decoder yields them, serialize writes all six in index order, and
 * childSerializers gives one serializer per index in that same order.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class AdBreakSerializer implements GeneratedSerializer {
    public static final AdBreakSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        AdBreakSerializer adBreakSerializer = new AdBreakSerializer();
        INSTANCE = adBreakSerializer;
        // The third argument, 6, is the element count and must match the addElement calls below;
        // each false flag marks its element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.beacon.AdBeaconV1AdBreak", adBreakSerializer, 6);
        pluginGeneratedSerialDescriptor.addElement("adBreakType", false);
        pluginGeneratedSerialDescriptor.addElement("adCount", false);
        pluginGeneratedSerialDescriptor.addElement("breakId", false);
        pluginGeneratedSerialDescriptor.addElement("duration", false);
        pluginGeneratedSerialDescriptor.addElement("detail", false);
        pluginGeneratedSerialDescriptor.addElement("typeIndex", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = AdBreakSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = AdBreak.serializers;
        AdBreakType adBreakType = null;
        // i is a presence mask: bit n is set when element n is read, so a stream holding only
        // adCount and breakId gives 2 | 4 = 6. The mask goes to the AdBreak constructor along with
        // the values.
        int  i = 0;
        boolean  z = true;
        int i2 = 0;
        int i3 = 0;
        String str = null;
        String str2 = null;
        // Elements that are never read keep these defaults: null, 0 and 0.0.
        double d = 0.0;
        while (z) {
            int i4 = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (i4) {
                // -1 means the decoder has no more elements, which ends the loop.
                case -1:
                    z = false;
                    break;
                case 0:
                    // The current adBreakType is handed to the element serializer as the previous
                    // value.
                    adBreakType = (AdBreakType) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), adBreakType);
                    i |= 1;
                    break;
                case 1:
                    i2 = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    str = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    d = compositeDecoder.decodeDoubleElement(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    str2 = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    i3 = compositeDecoder.decodeIntElement(serialDescriptor, 5);
                    i |= 32;
                    break;
                default:
                    // Any index outside 0 to 5 goes to throwUnknownIndex, and the method returns
                    // null after it without calling endStructure.
                    SerialUtils.throwUnknownIndex(i4);
                    return null;
            }
        }
        // endStructure runs only after the loop ends through the -1 case.
        compositeDecoder.endStructure(serialDescriptor);
        return new AdBreak(i, adBreakType, i2, str, d, str2, i3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AdBreak adBreak = (AdBreak) value;
        if (adBreak == null) {
            // A null value fails here with a NullPointerException, since getClass is called on
            // null.
            adBreak.getClass();
        } else {
            SerialDescriptor serialDescriptor = AdBreakSerializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer) AdBreak.serializers[0].getValue(), adBreak.adBreakType);
            // adCount and typeIndex, at indices 1 and 5, go through z, with the index first and
            // the descriptor last.
            compositeEncoder.z(1, adBreak.adCount, serialDescriptor);
            compositeEncoder.encodeStringElement(serialDescriptor, 2, adBreak.breakId);
            compositeEncoder.encodeDoubleElement(serialDescriptor, 3, adBreak.duration);
            compositeEncoder.encodeStringElement(serialDescriptor, 4, adBreak.detail);
            compositeEncoder.z(5, adBreak.typeIndex, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer adBreakTypeSerializer = (KSerializer) AdBreak.serializers[0].getValue();
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // The order must match the descriptor indices; the string and int serializer objects each
        // fill two slots.
        return new KSerializer[]{adBreakTypeSerializer, intSerializer, stringSerializer, doubleSerializer, stringSerializer, intSerializer};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return EmptyArrays.EMPTY_SERIALIZERS;
    }
}

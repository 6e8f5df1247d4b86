/*
 * Reads and writes AdBeaconServer values with kotlinx.serialization as a structure of two required
 * strings: source at index 0 and system at index 1. The static descriptor fixes those names and
 * indices. childSerializers lists one string serializer per index in the same order. deserialize
 * and serialize both walk the structure through that one shared descriptor, so renaming or
 * reordering an element means changing all of them together.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class AdBeaconServerSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared above the static block, so it is already set when the descriptor
     * constructor receives it.
     */
    public static final AdBeaconServerSerializer INSTANCE = new AdBeaconServerSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        // Serves as the loop flag: 1 keeps decoding, and 0 stops once decodeElementIndex returns
        // -1 for the end of the structure.
        int reading = 1;
        final SerialDescriptor descriptor = AdBeaconServerSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        String source = null;
        String system = null;
        // bit mask of the elements that were present in the input
        int seenMask = 0;
        while (reading != 0) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                reading = 0;
            }
            else if (decodeElementIndex != 0) {
                // Any index other than -1, 0 or 1 goes to throwUnknownIndex, and a null return
                // follows it.
                if (decodeElementIndex != 1) {
                    SerialUtils.throwUnknownIndex(decodeElementIndex);
                    return null;
                }
                system = beginStructure.decodeStringElement(descriptor, 1);
                seenMask |= 0x2;
            }
            else {
                source = beginStructure.decodeStringElement(descriptor, 0);
                seenMask |= 0x1;
            }
        }
        beginStructure.endStructure(descriptor);
        // Example: input holding only system gives seenMask 0x2 with source still null, and input
        // with both elements gives 0x3; the mask goes to the constructor together with the values.
        return new AdBeaconServer(seenMask, source, system);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return AdBeaconServerSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final AdBeaconServer adBeaconServer = (AdBeaconServer)value;
        final SerialDescriptor descriptor = AdBeaconServerSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Both elements are always written in index order, with no null or default check.
        beginStructure.encodeStringElement(descriptor, 0, adBeaconServer.source);
        beginStructure.encodeStringElement(descriptor, 1, adBeaconServer.system);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return CommonUtils.EMPTY_SERIALIZERS;
    }

    static {
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.beacon.AdBeaconV1Server", INSTANCE, 2);
        serialDescriptor.addElement("source", false);
        serialDescriptor.addElement("system", false);
        descriptor = serialDescriptor;
    }
}

/*
 * Converts AdBeaconV1Ad values to and from a structured encoding with four elements: adType,
 * duration, id and index. The descriptor is built once in the static block, and the order of its
 * elements fixes indices 0 to 3. serialize and deserialize both use those indices, and
 * childSerializers returns its serializers in the same order. Decoding accepts elements in any
 * order and records which ones arrived in a bitmask that is passed to the AdBeaconV1Ad
 * constructor.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class AdBeaconV1AdSerializer implements GeneratedCodec {

    /**
     * The single shared instance; the static block also hands it to the descriptor as its owning
     * serializer.
     */
    public static final AdBeaconV1AdSerializer INSTANCE;

    @NotNull
    private static final TypeDescriptor descriptor;

    static {
        AdBeaconV1AdSerializer adBeaconV1AdSerializer = new AdBeaconV1AdSerializer();
        INSTANCE = adBeaconV1AdSerializer;
        // The addElement calls below run in order, so adType gets index 0, duration 1, id 2 and
        // index 3; the encode and decode branches depend on that numbering.
        GeneratedTypeDescriptor generatedDescriptor = new GeneratedTypeDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.beacon.AdBeaconV1Ad", adBeaconV1AdSerializer, 4);
        generatedDescriptor.addElement("adType", false);
        generatedDescriptor.addElement("duration", false);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("index", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries line up with element indices: index 0 uses the lazily held adType serializer,
        // index 1 DoubleCodec, index 2 ParcelableFactory and index 3 IntCodec.
        return new KSerializer[]{(KSerializer) AdBeaconV1Ad.CHILD_SERIALIZERS[0].getValue(), DoubleCodec.INSTANCE, ParcelableFactory.INSTANCE, IntCodec.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        StructureDecoder structureDecoder = decoder.beginStructure(typeDescriptor);
        LazyHolder[] childSerializers = AdBeaconV1Ad.CHILD_SERIALIZERS;
        // Any element that never arrives keeps its default here: null for id and adType, 0 for
        // index and 0.0 for duration.
        String id = null;
        AdType adType = null;
        int index = 0;
        // Bitmask of decoded elements: adType sets 1, duration 2, id 4 and index 8. All four
        // present gives 15; a missing index gives 7.
        int i = 0;
        double duration = 0.0d;
        boolean z = true;
        while (z) {
            // The loop ends only when decodeElementIndex reports -1; any other index is dispatched
            // to one of the branches below.
            int elementIndex = structureDecoder.decodeElementIndex(typeDescriptor);
            if (elementIndex == -1) {
                z = false;
            } else {
                if (elementIndex == 0) {
                    // The current adType is passed as the previous value for the element decoder.
                    adType = (AdType) structureDecoder.decodeSerializableElement(typeDescriptor, 0, (KSerializer) childSerializers[0].getValue(), adType);
                    i |= 1;
                } else if (elementIndex == 1) {
                    duration = structureDecoder.decodeDoubleElement(typeDescriptor, 1);
                    i |= 2;
                } else if (elementIndex == 2) {
                    id = structureDecoder.decodeStringElement(typeDescriptor, 2);
                    i |= 4;
                } else {
                    if (elementIndex != 3) {
                        // An index outside 0..3 is reported through DecodingErrors.unknownIndex;
                        // if that call returns, deserialize yields null.
                        DecodingErrors.unknownIndex(elementIndex);
                        return null;
                    }
                    index = structureDecoder.decodeIntElement(typeDescriptor, 3);
                    i |= 8;
                }
            }
        }
        structureDecoder.endStructure(typeDescriptor);
        // The mask is passed along with the values, so the constructor receives both the data and
        // the record of which fields were actually read.
        return new AdBeaconV1Ad(i, adType, duration, id, index);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        AdBeaconV1Ad ad = (AdBeaconV1Ad) value;
        TypeDescriptor typeDescriptor = descriptor;
        StructureEncoder structureEncoder = encoder.beginStructure(typeDescriptor);
        // All four elements are written unconditionally and in index order, matching the
        // descriptor.
        structureEncoder.encodeSerializableElement(typeDescriptor, 0, (KSerializer) AdBeaconV1Ad.CHILD_SERIALIZERS[0].getValue(), ad.adType);
        structureEncoder.encodeDoubleElement(typeDescriptor, 1, ad.duration);
        structureEncoder.encodeStringElement(typeDescriptor, 2, ad.id);
        structureEncoder.encodeIntElement(typeDescriptor, 3, ad.index);
        structureEncoder.endStructure(typeDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // AdBeaconV1Ad has no type parameters, so an empty serializer array is returned.
        return EmptyArrays.NO_SERIALIZERS;
    }
}

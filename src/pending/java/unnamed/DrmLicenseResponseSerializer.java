/*
 * Serializes and deserializes DrmLicenseResponse as a structure with one element, errors, whose
 * serializer is fetched lazily from the response class. All calls share one static descriptor.
 * deserialize reads element indexes until the end marker and builds the response with a bit mask
 * of the elements it saw. serialize always writes the errors element.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class DrmLicenseResponseSerializer implements ModelSerializer {

    public static final DrmLicenseResponseSerializer INSTANCE = new DrmLicenseResponseSerializer();

    @NotNull
    private static final TypeDescriptor descriptor;

    static {
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.veltavo.player.drm.PlayerMediaDrmCallback.DrmLicenseResponse", INSTANCE, 1);
        generatedDescriptor.addElement("errors", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // Uses the same lazily created errors serializer that deserialize and serialize use.
        return new ValueSerializer[]{(ValueSerializer) DrmLicenseResponse.fieldSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        StructureDecoder structureDecoder = decoder.beginStructure(descriptor);
        LazyRef[] serializers = DrmLicenseResponse.fieldSerializers;
        // z keeps the loop running and i collects one bit per decoded element; bit 0 stands for
        // errors.
        boolean z = true;
        int i = 0;
        List list = null;
        while (z) {
            int index = structureDecoder.decodeElementIndex(descriptor);
            // -1 ends the structure. Index 0 decodes errors, passing in the previous value; any
            // other index reports an unknown field and returns null.
            if (index != -1) {
                if (index != 0) {
                    SerializationErrors.unknownField(index);
                    return null;
                }
                list = (List) structureDecoder.decodeSerializableElement(descriptor, 0, (ValueSerializer) serializers[0].getValue(), list);
                i |= 1;
            } else {
                z = false;
            }
        }
        structureDecoder.endStructure(descriptor);
        // An empty structure gives mask 0 and a null list; a structure with errors gives mask 1.
        return new DrmLicenseResponse(i, list);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        DrmLicenseResponse drmLicenseResponse = (DrmLicenseResponse) obj;
        drmLicenseResponse.getClass();
        StructureEncoder structureEncoder = encoder.beginStructure(descriptor);
        structureEncoder.encodeSerializableElement(descriptor, 0, (ValueSerializer) DrmLicenseResponse.fieldSerializers[0].getValue(), drmLicenseResponse.errors);
        structureEncoder.endStructure(descriptor);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the array of serializers is empty.
        return CommonFactory.EMPTY_SERIALIZERS;
    }
}

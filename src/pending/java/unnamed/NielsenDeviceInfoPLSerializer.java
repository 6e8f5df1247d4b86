/*
 * kotlinx.serialization serializer for a record of five required string fields. One shared
 * instance and one descriptor are built in the static block. deserialize reads the fields in any
 * order and records each one that arrives as a bit in a mask, while serialize writes all five in
 * index order.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class NielsenDeviceInfoPLSerializer implements GeneratedSerializer {

    public static final NielsenDeviceInfoPLSerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        NielsenDeviceInfoPLSerializer serializer = new NielsenDeviceInfoPLSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                "com.veltavo.adtech.nielsen.dcr.domain.poland.NielsenDeviceInfoPL", serializer, 5
        );
        // Element names are added in index order 0 to 4, and both the decode switch and the encode
        // calls rely on that order.
        desc.addElement("devId", false);
        desc.addElement("apn", false);
        desc.addElement("apv", false);
        desc.addElement("fpid", false);
        desc.addElement("fpcrtm", false);
        descriptor = desc;
    }

    public final KSerializer[] childSerializers() {
        // The same ParcelableFactory.instance serializer is used for all five elements.
        KSerializer[] serializers = new KSerializer[5];
        KSerializer s = ParcelableFactory.instance;
        serializers[0] = s;
        serializers[1] = s;
        serializers[2] = s;
        serializers[3] = s;
        serializers[4] = s;
        return serializers;
    }

    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int flags = 0;
        String devId = null;
        String apn = null;
        String apv = null;
        String fpid = null;
        String fpcrtm = null;
        boolean done = true;
        // decodeElementIndex returns -1 when no elements remain, which ends the loop. Each field
        // read sets its bit: reading only devId and apv gives flags 1 | 4 = 5, and the constructor
        // receives that mask.
        while (done) {
            int i = input.decodeElementIndex(desc);
            switch (i) {
                case -1: done = false; break;
                case 0: devId = input.decodeStringElement(desc, 0); flags |= 1; break;
                case 1: apn = input.decodeStringElement(desc, 1); flags |= 2; break;
                case 2: apv = input.decodeStringElement(desc, 2); flags |= 4; break;
                case 3: fpid = input.decodeStringElement(desc, 3); flags |= 8; break;
                case 4: fpcrtm = input.decodeStringElement(desc, 4); flags |= 16; break;
                // An index outside 0 to 4 goes to throwUnknownIndex; the return null is reached
                // only if that call returns.
                default: SerialUtils.throwUnknownIndex(i); return null;
            }
        }
        input.endStructure(desc);
        return new NielsenDeviceInfoPL(flags, devId, apn, apv, fpid, fpcrtm);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object value) {
        NielsenDeviceInfoPL obj = (NielsenDeviceInfoPL) value;
        // A null value is rejected with NullPointerException before any output starts.
        obj.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, obj.devId);
        output.encodeStringElement(desc, 1, obj.apn);
        output.encodeStringElement(desc, 2, obj.apv);
        output.encodeStringElement(desc, 3, obj.fpid);
        output.encodeStringElement(desc, 4, obj.fpcrtm);
        output.endStructure(desc);
    }

    public final KSerializer[] typeParametersSerializers() {
        return EmptyArrays.emptySerializers;
    }
}

/*
 * Reads and writes CommercePlanErrorDetails as a structure with two string elements, id and type,
 * through one shared instance and a descriptor built in the static block. deserialize asks the
 * decoder for element indexes until it gets -1, and records in a bit mask which fields arrived;
 * that mask goes to the constructor. serialize always writes both fields in index order. The
 * descriptor's element order, the child serializer array and the indexes 0 and 1 used in both
 * methods must stay in step.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class CommercePlanErrorDetailsSerializer implements GeneratedSerializer {

    public static final CommercePlanErrorDetailsSerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        CommercePlanErrorDetailsSerializer commercePlanErrorDetailsSerializer = new CommercePlanErrorDetailsSerializer();
        INSTANCE = commercePlanErrorDetailsSerializer;
        // The element count 2 must match the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.commerce.plan.CommercePlanErrorV1Details", commercePlanErrorDetailsSerializer, 2);
        // The order of the addElement calls fixes the indexes: id is 0 and type is 1.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One serializer per element, in index order; the same instance serves both string fields.
        PrimitiveSerializer primitiveSerializer = PrimitiveSerializer.INSTANCE;
        return new KSerializer[]{primitiveSerializer, primitiveSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // Bit 1 is set when id is read and bit 2 when type is read; input with only type gives 2,
        // and input with both gives 3.
        int seenMask = 0;
        String id = null;
        String type = null;
        while (decoding) {
            // Fields may arrive in any order; -1 ends the loop.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0 or 1 is passed to throwUnknownField, and
                        // deserialize returns null after that.
                        SerialUtils.throwUnknownField(index);
                        return null;
                    }
                    type = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                }
            } else {
                decoding = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Fields that were never seen stay null, and their bits stay clear in seenMask.
        return new CommercePlanErrorDetails(seenMask, id, type);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // value must be a CommercePlanErrorDetails, or this cast throws ClassCastException.
        CommercePlanErrorDetails details = (CommercePlanErrorDetails) value;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Writes id at index 0 and then type at index 1, matching the descriptor.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, details.id);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, details.type);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so an empty array is returned.
        return EmptyArrays.EMPTY;
    }
}

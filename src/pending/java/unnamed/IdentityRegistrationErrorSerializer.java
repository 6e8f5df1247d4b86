/*
 * Serializes IdentityRegistrationErrorV1Omd objects with kotlinx.serialization as a structure
 * holding one nullable string element, component. A static descriptor declares that element as
 * optional. deserialize reads element indices until the decoder signals the end and records which
 * elements arrived in a bitmask passed to the constructor. serialize writes the component only
 * under the condition checked below. INSTANCE is passed into the descriptor as its serializer.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class IdentityRegistrationErrorSerializer implements GeneratedSerializer {
    public static final IdentityRegistrationErrorSerializer INSTANCE = new IdentityRegistrationErrorSerializer();

    @NotNull
    private static final SerialDescriptor descriptor;
    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "com.ralranex.beam.libs.instrumentation" +
                "schemas.api.data.models.generated.errors.identity.registration.IdentityRegistrationErrorV1Omd",
                INSTANCE, 1
        );
        // The true flag marks component as optional, so input without it still decodes.
        pluginDescriptor.addElement("component", true);
        descriptor = pluginDescriptor;
    }
    @Override
    @NotNull
    public KSerializer[] childSerializers(){
        // The element's serializer is the nullable form of ParcelableFactory.INSTANCE, matching
        // the nullable decode and encode calls below.
        return new KSerializer[]{ BuiltinSerializersKt.getNullable(ParcelableFactory.INSTANCE) };
    }

    @Override
    public Object deserialize( Decoder decoder) {
            int nextSeen, reading=1;

            String component = null;

            SerialDescriptor serialDescriptor = descriptor;

            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);

            // Bit 0 of seen is set when component is read, so input without it yields seen 0 and a
            // null component.
            int seen =0;
            while(reading!=0) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index){
                    // -1 is the decoder's end-of-structure signal; any index other than 0 is
                    // reported through throwUnknownField.
                    case -1:
                        reading=0;
                        break;
                    case 0:
                        nextSeen = seen | 1;
                        component = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor,0,ParcelableFactory.INSTANCE,component);
                        seen = nextSeen;
                        break;
                    default:
                        SerialUtils.throwUnknownField(index);
                        return null;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new IdentityRegistrationErrorV1Omd(seen,component);
    }
    @Override
    @NotNull
    public SerialDescriptor getDescriptor(){
        return descriptor;
    }
    @Override
    public void serialize( Encoder encoder, Object value ) {
        IdentityRegistrationErrorV1Omd error = (IdentityRegistrationErrorV1Omd)value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The component is written when it is non-null or when e returns true for this descriptor;
        // otherwise a null component is left out.
        if(compositeEncoder.e(serialDescriptor)||error.component!=null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor,0,ParcelableFactory.INSTANCE,error.component);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
    @Override
    @NotNull

    public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.EMPTY_SERIALIZERS;
    }
}

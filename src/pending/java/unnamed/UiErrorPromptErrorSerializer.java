/*
 * Encodes and decodes UiErrorPromptError2 as a structure with one element, component, a nullable
 * string marked optional. The descriptor is built once in the static block and used in both
 * directions; decoding loops over element indexes until the end marker, then builds the object
 * from a seen-fields mask and the value.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class UiErrorPromptErrorSerializer implements GeneratedSerializer {
    public static final UiErrorPromptErrorSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        UiErrorPromptErrorSerializer serializer = new UiErrorPromptErrorSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt.UiErrorPromptErrorV1Omd", serializer, 1);
        // The true flag marks component as optional, so input that leaves it out still decodes.
        pluginGeneratedSerialDescriptor.addElement("component", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(ParcelableFactory.INSTANCE)};
    }

    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        // i2 becomes 1 only once index 0 is read, so the constructor receives 0 when component was
        // absent and 1 otherwise.
        int i2 = 0;
        Object obj = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                obj = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, ParcelableFactory.INSTANCE, obj);
                i2 = 1;
            } else {
                // Any index other than 0 or the end marker goes to throwUnknownIndex.
                SerialUtils.throwUnknownIndex(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new UiErrorPromptError2(i2, (String) obj);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object obj) {
        UiErrorPromptError2 uiErrorPromptError2 = (UiErrorPromptError2) obj;
        String str = uiErrorPromptError2.component;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // A null component is written only when e returns true; otherwise it is skipped, which the
        // optional flag allows on decode.
        if (beginStructure.e(serialDescriptor) || str != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, ParcelableFactory.INSTANCE, str);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    public final KSerializer[] typeParametersSerializers() {
        return EmptyArrays.EMPTY_SERIALIZERS;
    }
}

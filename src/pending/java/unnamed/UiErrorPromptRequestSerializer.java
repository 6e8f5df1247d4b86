/*
 * Serializer for UiErrorPromptRequest, whose only element, traceIds, is an optional nullable
 * string array. Decoding loops over element indexes, records in a bitmask whether traceIds was
 * seen and passes that mask to the request's constructor; encoding writes the element only when
 * needed. Both paths take the element serializer from index 0 of
 * UiErrorPromptRequest.childSerializers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.jetbrains.annotations.NotNull;

public final class UiErrorPromptRequestSerializer implements GeneratedSerializer
{
    public static final UiErrorPromptRequestSerializer INSTANCE = new UiErrorPromptRequestSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;
    
    static {
        final PluginGeneratedSerialDescriptor condition = new PluginGeneratedSerialDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt.UiErrorPromptErrorV1Request", INSTANCE, 1);
        // true marks traceIds as optional, so input without it still decodes.
        condition.addElement("traceIds", true);
        descriptor = condition;
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        // Wrapped as nullable so that a null traceIds is accepted on both paths.
        return new KSerializer[] { BuiltinSerializersKt.getNullable((KSerializer)UiErrorPromptRequest.childSerializers[0].getValue()) };
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = UiErrorPromptRequestSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        final Lazy[] childSerializers = UiErrorPromptRequest.childSerializers;
        boolean decoding = true;
        int seen = 0;
        String[] traceIds = null;
        while (decoding) {
            // -1 ends the loop; index 0 reads traceIds, passing in the value read so far, and sets
            // bit 0 of seen; any other index goes to SerializationErrors.unknownField.
            final int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    traceIds = (String[])composite.decodeNullableSerializableElement(descriptor, 0, (KSerializer)childSerializers[0].getValue(), traceIds);
                    seen = 1;
                    continue;
                }
                SerializationErrors.unknownField(index);
                return null;
            }
            decoding = false;
        }
        composite.endStructure(descriptor);
        // Example: input with no traceIds gives traceIds null and seen 0, while input with it
        // gives seen 1.
        return new UiErrorPromptRequest(traceIds, seen);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return UiErrorPromptRequestSerializer.descriptor;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final UiErrorPromptRequest value = (UiErrorPromptRequest)o;
        Intrinsics.checkNotNullParameter(value, "value");
        final String[] traceIds = value.traceIds;
        final SerialDescriptor descriptor = UiErrorPromptRequestSerializer.descriptor;
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        final Lazy[] childSerializers = UiErrorPromptRequest.childSerializers;
        // A null traceIds is written only when composite.e(descriptor) returns true; a non-null
        // one is always written.
        if (composite.e(descriptor) || traceIds != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, (KSerializer)childSerializers[0].getValue(), traceIds);
        }
        composite.endStructure(descriptor);
    }
    
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }
}

/*
 * Converts ForensicsFlowMessage to and from kotlinx.serialization formats as a four-element
 * structure: three nullable strings (cancellationReason, isErrorRecoverable, errorCause) and an
 * extras map. The static block builds the descriptor once. serialize, deserialize and
 * childSerializers all use the same element indices 0 to 3, so a new field must be added at the
 * same position in each. deserialize accepts elements in any order and records which ones arrived
 * in a bit mask, which goes to the message constructor together with the values.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class ForensicsFlowMessageSerializer implements GeneratedSerializer {
    /**
     * Initialized before the static block below runs, so the descriptor receives a non-null
     * serializer reference.
     */
    public static final ForensicsFlowMessageSerializer INSTANCE = new ForensicsFlowMessageSerializer();

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The count 4 must equal the number of addElement calls and the highest index used below
        // plus one.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.veltavo.player.reporting.ForensicsFlowMessage", INSTANCE, 4);
        // The boolean is the isOptional flag: the three strings may be missing from the input,
        // while extras is required.
        generatedDescriptor.addElement("cancellationReason", true);
        generatedDescriptor.addElement("isErrorRecoverable", true);
        generatedDescriptor.addElement("errorCause", true);
        generatedDescriptor.addElement("extras", false);
        descriptor = generatedDescriptor;
    }

    @Override
    @NotNull
    public KSerializer[] childSerializers() {
        // Element 3 (extras) takes its serializer from the message class's lazy array, which is
        // resolved on the first getValue.
        LazyValue[] serializers = ForensicsFlowMessage.serializers;
        Object[] childSerializers = new KSerializer[4];
        ParcelableFactory stringSerializer = ParcelableFactory.INSTANCE;
        childSerializers[0] = BuiltinSerializersKt.b(stringSerializer);
        childSerializers[1] = BuiltinSerializersKt.b(stringSerializer);
        childSerializers[2] = BuiltinSerializersKt.b(stringSerializer);
        childSerializers[3] = serializers[3].getValue();
        return (KSerializer[]) childSerializers;
    }

    @Override
    public Object deserialize(@NotNull Decoder decoder) {
        SerialDescriptor descriptor = ForensicsFlowMessageSerializer.descriptor;
        // Every beginStructure is paired with the endStructure call after the loop.
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        LazyValue[] serializers = ForensicsFlowMessage.serializers;
        String cancellationReason = null;
        String isErrorRecoverable = null;
        String errorCause = null;
        Map extras = null;
        // Bits 1, 2, 4 and 8 mark elements 0 to 3 as decoded; an input holding only errorCause and
        // extras yields mask 12.
        int mask = 0;
        boolean running = true;

        while (running) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is the library's DECODE_DONE signal that no elements remain.
                case -1:
                    running = false;
                    break;
                case 0:
                    // The value decoded so far is passed back as the previous value, so a repeated
                    // key is decoded with that value in hand.
                    cancellationReason = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, ParcelableFactory.INSTANCE, cancellationReason);
                    mask |= 1;
                    break;
                case 1:
                    isErrorRecoverable = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, ParcelableFactory.INSTANCE, isErrorRecoverable);
                    mask |= 2;
                    break;
                case 2:
                    errorCause = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, ParcelableFactory.INSTANCE, errorCause);
                    mask |= 4;
                    break;
                case 3:
                    extras = (Map) compositeDecoder.decodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), extras);
                    mask |= 8;
                    break;
                default:
                    // Any index outside 0..3 is handed to SerialUtils.throwUnknownIndex.
                    SerialUtils.throwUnknownIndex(index);
                    return null;
            }
        }

        compositeDecoder.endStructure(descriptor);
        return new ForensicsFlowMessage(mask, cancellationReason, isErrorRecoverable, errorCause, extras);
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(@NotNull Encoder encoder, Object value) {
        ForensicsFlowMessage message = (ForensicsFlowMessage) value;
        String errorCause = message.errorCause;
        String isErrorRecoverable = message.isErrorRecoverable;
        String cancellationReason = message.cancellationReason;
        SerialDescriptor descriptor = ForensicsFlowMessageSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        LazyValue[] serializers = ForensicsFlowMessage.serializers;
        // A null string is written only when the format asks for defaults; otherwise it is left
        // out, so a message with only errorCause set emits elements 2 and 3.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor) || cancellationReason != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, ParcelableFactory.INSTANCE, cancellationReason);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor) || isErrorRecoverable != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, ParcelableFactory.INSTANCE, isErrorRecoverable);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor) || errorCause != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, ParcelableFactory.INSTANCE, errorCause);
        }
        // extras is written unconditionally, matching its required flag in the descriptor.
        compositeEncoder.encodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), message.extras);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    @NotNull
    public KSerializer[] typeParametersSerializers() {
        // The message has no type parameters, so the shared empty array is returned.
        return SerializerArrays.EMPTY;
    }
}

/*
 * Serializes LongFormatter values as an inline wrapper around a single long. The static block
 * builds one descriptor with a single element named milliseconds, and the serialize and
 * deserialize paths share it. INSTANCE is the one instance the static block creates.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class DurationSerializer implements GeneratedSerializer {
    public static final DurationSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        DurationSerializer serializer = new DurationSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor descriptor2 = new InlineClassDescriptor("com.ralranex.adtech.common.Duration", serializer);
        descriptor2.addElement("milliseconds", false);
        descriptor = descriptor2;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The single child is a long, matching the one descriptor element.
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Decodes the inline value as a long and wraps it in a new LongFormatter without any range
        // check.
        long decodeLongValue = decoder.decodeInline(descriptor).decodeLongValue();
        return new LongFormatter(decodeLongValue);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        long j = ((LongFormatter) obj).value;
        Encoder beginInline = encoder.beginInline(descriptor);
        // When beginInline yields null, nothing is written for the value.
        if (beginInline == null) {
            return;
        }
        beginInline.encodeLongValue(j);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArrays.EMPTY_SERIALIZER_ARRAY;
    }
}

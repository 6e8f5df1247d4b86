/*
 * Serializer for JavaScriptResource, whose three fields are value, apiFramework and
 * browserOptional at indices 0, 1 and 2, each with a serializer wrapped by BuiltinSerializersKt.b.
 * deserialize reads fields into locals while tracking them in a bit mask, and serialize writes
 * only the fields that pass its per-field check.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.jetbrains.annotations.NotNull;

public final class JavaScriptResourceSerializer implements GeneratedSerializer {
    /**
     * Must stay declared above the static block, which passes INSTANCE into the descriptor; below
     * it, null would be passed.
     */
    public static final JavaScriptResourceSerializer INSTANCE = new JavaScriptResourceSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ralranex.gmss.models.AdSparxAdVerification.JavaScriptResource", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.j("value", true);
        pluginGeneratedSerialDescriptor.j("apiFramework", true);
        pluginGeneratedSerialDescriptor.j("browserOptional", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.a;
        return new KSerializer[]{BuiltinSerializersKt.b(stringSerializer), BuiltinSerializersKt.b(stringSerializer), BuiltinSerializersKt.b(BooleanSerializer.a)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // Despite its name, companion holds the composite decoder used for the whole read.
        CompositeDecoder companion = decoder.c(serialDescriptor);
        String apiFramework = null;
        boolean reading = true;
        int mask = 0;
        String value = null;
        Boolean browserOptional = null;
        // An index of -1 ends the loop, and indices 0, 1 and 2 set mask bits 1, 2 and 4. Any other
        // index goes to SerializerErrors.unknownField, and null is returned if that call returns.
        while (reading) {
            int index = companion.w(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            SerializerErrors.unknownField(index);
                            return null;
                        }
                        browserOptional = (Boolean) companion.n(serialDescriptor, 2, BooleanSerializer.a, browserOptional);
                        mask |= 4;
                    } else {
                        apiFramework = (String) companion.n(serialDescriptor, 1, StringSerializer.a, apiFramework);
                        mask |= 2;
                    }
                } else {
                    value = (String) companion.n(serialDescriptor, 0, StringSerializer.a, value);
                    mask |= 1;
                }
            }
        }
        companion.b(serialDescriptor);
        // The constructor takes browserOptional before value and apiFramework, unlike the index
        // order; reading only value and browserOptional gives mask 5.
        return new JavaScriptResource(mask, browserOptional, value, apiFramework);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JavaScriptResource javaScriptResource = (JavaScriptResource) obj;
        Boolean browserOptional = javaScriptResource.browserOptional;
        String apiFramework = javaScriptResource.apiFramework;
        String value = javaScriptResource.value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.c(serialDescriptor);
        // Each field is written when output.e returns true for the descriptor or the value is
        // non-null, so with e false an all-null resource writes no fields.
        if (output.e(serialDescriptor) || value != null) {
            output.q(serialDescriptor, 0, StringSerializer.a, value);
        }
        if (output.e(serialDescriptor) || apiFramework != null) {
            output.q(serialDescriptor, 1, StringSerializer.a, apiFramework);
        }
        if (output.e(serialDescriptor) || browserOptional != null) {
            output.q(serialDescriptor, 2, BooleanSerializer.a, browserOptional);
        }
        output.b(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArrays.serializers;
    }
}

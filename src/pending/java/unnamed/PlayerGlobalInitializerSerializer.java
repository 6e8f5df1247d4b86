/*
 * Reads and writes an ISDKInstrumentationConfig whose single element,
 * forensic_instrumentation_dispatch_mode, holds a DispatchMode. Both directions share one static
 * descriptor built in the static block. Both fetch the element's serializer from
 * ISDKInstrumentationConfig.$childSerializers[0]. Reading loops over element indices and passes a
 * presence mask to the config constructor; writing emits the one element and then closes the
 * structure.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class PlayerGlobalInitializerSerializer implements f5a {

    public static final PlayerGlobalInitializerSerializer INSTANCE;

    @NotNull
    private static final voo descriptor;

    static {
        PlayerGlobalInitializerSerializer playerGlobalInitializerSerializer = new PlayerGlobalInitializerSerializer();
        INSTANCE = playerGlobalInitializerSerializer;
        oel pluginGeneratedSerialDescriptor = new oel("beam.playback.initialization.data.infrastructure.PlayerGlobalInitializer.ISDKInstrumentationConfig", playerGlobalInitializerSerializer, 1);
        pluginGeneratedSerialDescriptor.j("forensic_instrumentation_dispatch_mode", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Uses the same slot 0 that deserialize and serialize use, so all three stay on one
        // serializer.
        return new KSerializer[]{(KSerializer) ISDKInstrumentationConfig.$childSerializers[0].getValue()};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArrays.EMPTY_SERIALIZERS;
    }

    @Override
    public final Object deserialize(xf6 decoder) {
        voo serialDescriptor = descriptor;
        ur4 c = decoder.c(serialDescriptor);
        ivd[] kSerializerArr = ISDKInstrumentationConfig.$childSerializers;
        int b = 0;
        DispatchMode dispatchMode = null;
        boolean z = true;
        // The loop ends when w returns -1. Index 0 decodes a DispatchMode, passing the previous
        // value in, and any other index goes to FieldErrors.throwUnknownIndex.
        while (z) {
            int w = c.w(serialDescriptor);
            if (w == -1) {
                z = false;
            } else {
                if (w != 0) {
                    FieldErrors.throwUnknownIndex(w);
                    return null;
                }
                dispatchMode = (DispatchMode) c.y(serialDescriptor, 0, (KSerializer) kSerializerArr[0].getValue(), dispatchMode);
                // Bit 0 records that the field was read; if the input has no field, the mask stays
                // 0 and dispatchMode stays null.
                b = 1;
            }
        }
        c.b(serialDescriptor);
        return new ISDKInstrumentationConfig(b, dispatchMode);
    }

    @Override
    public final voo getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(wc8 encoder, Object obj) {
        ISDKInstrumentationConfig value = (ISDKInstrumentationConfig) obj;
        voo serialDescriptor = descriptor;
        wr4 c = encoder.c(serialDescriptor);
        c.k(serialDescriptor, 0, (KSerializer) ISDKInstrumentationConfig.$childSerializers[0].getValue(), value.dispatchMode);
        c.b(serialDescriptor);
    }
}

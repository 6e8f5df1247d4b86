/*
 * Serializer for UiRouteErrorV1View, a type with one string element, name. One shared descriptor,
 * built once in the static block with a single element, drives both serialize and deserialize, and
 * both use index 0 for name.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class UiRouteErrorSerializer implements f5a {

    public static final UiRouteErrorSerializer INSTANCE = new UiRouteErrorSerializer();
    @NotNull
    private static final voo descriptor;

    static {
        oel pluginGeneratedSerialDescriptor = new oel("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.route.UiRouteErrorV1View", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.j("name", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One child serializer, matching the descriptor's single element.
        return new KSerializer[]{ParcelableFactory.INSTANCE};
    }

    @Override
    public final Object deserialize(xf6 decoder) {
        int index;
        voo serialDescriptor = descriptor;
        ur4 compositeDecoder = decoder.c(serialDescriptor);
        String name = null;
        boolean z = true;
        // i records which elements were seen: bit 0 is set when name is read, so it ends as 1, or
        // as 0 with name still null if name never arrives.
        int i = 0;
        while (z) {
            index = compositeDecoder.w(serialDescriptor);
            // Reading stops once the index is -1; index 0 is the only known element, and any other
            // index goes to SerialUtils.throwUnknownIndex.
            if (index != -1) {
                if (index == 0) {
                    name = compositeDecoder.i(serialDescriptor, 0);
                    i = 1;
                } else {
                    SerialUtils.throwUnknownIndex(index);
                    return null;
                }
            } else {
                z = false;
            }
        }
        compositeDecoder.b(serialDescriptor);
        return new UiRouteErrorV1View(i, name);
    }

    @Override
    public final voo getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(wc8 encoder, Object obj) {
        UiRouteErrorV1View value = (UiRouteErrorV1View) obj;
        value.getClass();
        voo serialDescriptor = descriptor;
        wr4 compositeEncoder = encoder.c(serialDescriptor);
        // name is passed with index 0, the same index deserialize expects it at.
        compositeEncoder.p(serialDescriptor, 0, value.name);
        compositeEncoder.b(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type-parameter serializers are supplied, so an empty array is returned.
        return EmptyArrays.EMPTY_SERIALIZERS;
    }
}

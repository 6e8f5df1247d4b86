/*
 * Converts UiComponentErrorV2View to and from a form with a single required string field, name,
 * using a descriptor built once when the class loads. Decoding loops over the indices the decoder
 * reports, reads name at index 0 and passes a presence mask with the value to the view's
 * constructor. Encoding always writes name.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class UiComponentErrorV2Serializer
implements f5a {
    public static final UiComponentErrorV2Serializer INSTANCE = new UiComponentErrorV2Serializer();
    @NotNull
    private static final voo descriptor;

    static {
        oel serialDescriptor = new oel("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.component.UiComponentErrorV2View", INSTANCE, 1);
        // The argument false marks name as required.
        serialDescriptor.j("name", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{p5q.a};
    }

    @Override
    public final Object deserialize(xf6 decoder) {
        voo descriptor = UiComponentErrorV2Serializer.descriptor;
        ur4 composite = decoder.c(descriptor);
        boolean reading = true;
        int seenMask = 0;
        String name = null;
        while (reading) {
            // A return of -1 means no elements remain, and any other index besides 0 goes to
            // kh5.f.
            int index = composite.w(descriptor);
            if (index != -1) {
                if (index == 0) {
                    name = composite.i(descriptor, 0);
                    // The mask becomes 1 once name has been read and stays 0 when the input holds
                    // no name.
                    seenMask = 1;
                    continue;
                }
                kh5.f(index);
                return null;
            }
            reading = false;
        }
        composite.b(descriptor);
        return new UiComponentErrorV2View(seenMask, name);
    }

    @Override
    public final voo getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(wc8 encoder, Object object) {
        UiComponentErrorV2View value = (UiComponentErrorV2View) object;
        voo descriptor = UiComponentErrorV2Serializer.descriptor;
        wr4 composite = encoder.c(descriptor);
        // Written with no null or default check, because the element is required.
        composite.p(descriptor, 0, value.name);
        composite.b(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return o2v.i;
    }
}

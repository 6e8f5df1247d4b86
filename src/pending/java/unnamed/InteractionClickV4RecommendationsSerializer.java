/*
 * Serializes and deserializes InteractionClickV4Recommendations, which has three string elements
 * at fixed indices: collectionInstanceId at 0, pageInstanceId at 1 and recsSessionId at 2. The
 * descriptor built in the static block lists the names in that order, and both deserialize and
 * serialize follow it. Reordering any one of the three therefore means changing all of those
 * places together.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class InteractionClickV4RecommendationsSerializer implements GeneratedSerializer {
    public static final InteractionClickV4RecommendationsSerializer INSTANCE = new InteractionClickV4RecommendationsSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.click.InteractionClickV4Recommendations", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.j("collectionInstanceId", true);
        pluginGeneratedSerialDescriptor.j("pageInstanceId", true);
        pluginGeneratedSerialDescriptor.j("recsSessionId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        ParcelableFactory stringSerializer = ParcelableFactory.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.b(stringSerializer), BuiltinSerializersKt.b(stringSerializer), BuiltinSerializersKt.b(stringSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder c = decoder.c(serialDescriptor);
        boolean z = true;
        String obj = null;
        String obj2 = null;
        String obj3 = null;
        // i collects one bit per element seen: 1 for index 0, 2 for index 1 and 4 for index 2. For
        // example, input holding only pageInstanceId and recsSessionId ends with i = 2 | 4 = 6.
        int i = 0;
        while (z) {
            int w = c.w(serialDescriptor);
            if (w == -1) {
                z = false;
            } else if (w == 0) {
                // obj3, obj2 and obj hold indices 0, 1 and 2 respectively, and each read passes in
                // the earlier value for its slot.
                obj3 = (String) c.n(serialDescriptor, 0, ParcelableFactory.INSTANCE, obj3);
                i |= 1;
            } else if (w == 1) {
                obj2 = (String) c.n(serialDescriptor, 1, ParcelableFactory.INSTANCE, obj2);
                i |= 2;
            } else if (w == 2) {
                obj = (String) c.n(serialDescriptor, 2, ParcelableFactory.INSTANCE, obj);
                i |= 4;
            } else {
                // An unexpected index goes to unknownIndex, and null is returned if that call
                // returns.
                SerialUtils.unknownIndex(w);
                return null;
            }
        }
        c.b(serialDescriptor);
        // The arguments follow index order: the mask first, then collectionInstanceId,
        // pageInstanceId and recsSessionId.
        return new InteractionClickV4Recommendations(i, obj3, obj2, obj);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        InteractionClickV4Recommendations recommendations = (InteractionClickV4Recommendations) value;
        recommendations.getClass();
        String recsSessionId = recommendations.recsSessionId;
        String pageInstanceId = recommendations.pageInstanceId;
        String collectionInstanceId = recommendations.collectionInstanceId;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder c = encoder.c(serialDescriptor);
        // Each field is written when the encoder call returns true or the value is non-null;
        // otherwise a null field is left out of the output.
        if (c.e(serialDescriptor) || collectionInstanceId != null) {
            c.q(serialDescriptor, 0, ParcelableFactory.INSTANCE, collectionInstanceId);
        }
        if (c.e(serialDescriptor) || pageInstanceId != null) {
            c.q(serialDescriptor, 1, ParcelableFactory.INSTANCE, pageInstanceId);
        }
        if (c.e(serialDescriptor) || recsSessionId != null) {
            c.q(serialDescriptor, 2, ParcelableFactory.INSTANCE, recsSessionId);
        }
        c.b(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return EmptyArrays.EMPTY_SERIALIZERS;
    }
}

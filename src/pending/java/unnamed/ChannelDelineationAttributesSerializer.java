/*
 * Reads and writes ChannelDelineationAttributes as a four-element structure: three nullable
 * strings followed by a nullable boolean. The static block builds the single INSTANCE and a
 * descriptor whose element order fixes the indices 0 to 3 that childSerializers, deserialize and
 * serialize all rely on. Decoding records which elements were present in a bit mask handed to the
 * attributes constructor, while encoding writes all four elements in index order every time.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class ChannelDelineationAttributesSerializer implements GeneratedSerializer {
    /**
     * Shared stateless instance; the descriptor is given a reference to it, so it is created first
     * in the static block.
     */
    public static final ChannelDelineationAttributesSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        ChannelDelineationAttributesSerializer channelDelineationAttributesSerializer = new ChannelDelineationAttributesSerializer();
        INSTANCE = channelDelineationAttributesSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.veltavo.adtech.sdk.kantar.ChannelDelineation.Attributes", channelDelineationAttributesSerializer, 4);
        // Elements are added in index order; the false flag marks each one as not optional in the
        // descriptor.
        pluginGeneratedSerialDescriptor.addElement("delineationId", false);
        pluginGeneratedSerialDescriptor.addElement("streamValue", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("matched", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        ParcelableFactory parcelableFactory = ParcelableFactory.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.b(parcelableFactory), BuiltinSerializersKt.b(parcelableFactory), BuiltinSerializersKt.b(parcelableFactory), BuiltinSerializersKt.b(BooleanFieldSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String delineationId = null;
        // Bit i is set when element i is read: delineationId 1, streamValue 2, name 4, matched 8.
        // For input holding only name and matched, the mask ends as 12.
        int seenMask = 0;
        Boolean matched = null;
        boolean reading = true;
        String streamValue = null;
        String name = null;
        // Elements may arrive in any order; the loop runs until decodeElementIndex returns -1, the
        // end-of-structure marker.
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    seenMask |= 1;
                    // The value read so far for this element is passed back as its previous value.
                    delineationId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, ParcelableFactory.INSTANCE, delineationId);
                } else if (index == 1) {
                    seenMask |= 2;
                    streamValue = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, ParcelableFactory.INSTANCE, streamValue);
                } else if (index == 2) {
                    seenMask |= 4;
                    name = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, ParcelableFactory.INSTANCE, name);
                } else if (index != 3) {
                    DecodingErrors.reportUnknownIndex(index);
                    return null;
                } else {
                    seenMask |= 8;
                    matched = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 3, BooleanFieldSerializer.INSTANCE, matched);
                }
            } else {
                reading = false;
            }
        }
        // endStructure must follow the loop so the decoder can close the composite before the
        // object is built.
        composite.endStructure(serialDescriptor);
        return new ChannelDelineationAttributes(seenMask, delineationId, streamValue, name, matched);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ChannelDelineationAttributes attributes = (ChannelDelineationAttributes) obj;
        // Dereferences attributes so a null obj fails with NullPointerException before anything is
        // written.
        attributes.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        ParcelableFactory parcelableFactory = ParcelableFactory.INSTANCE;
        // All four elements are written even when null, in the same index order the descriptor
        // declares.
        composite.encodeNullableSerializableElement(serialDescriptor, 0, parcelableFactory, attributes.delineationId);
        composite.encodeNullableSerializableElement(serialDescriptor, 1, parcelableFactory, attributes.streamValue);
        composite.encodeNullableSerializableElement(serialDescriptor, 2, parcelableFactory, attributes.name);
        composite.encodeNullableSerializableElement(serialDescriptor, 3, BooleanFieldSerializer.INSTANCE, attributes.matched);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArrays.EMPTY_SERIALIZERS;
    }
}

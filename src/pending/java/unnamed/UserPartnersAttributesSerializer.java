/*
 * Reads and writes UserPartnersAttributes with kotlinx.serialization as a five-element structure.
 * Index 0 is a required string name, indices 1 to 3 are optional nullable strings logoUrl, helpUrl
 * and homeUrl, and index 4 is an optional nullable Int displayPriority. The static descriptor sets
 * those names and optional flags, and childSerializers lists the serializers in the same index
 * order. deserialize and serialize both go through that one descriptor, so adding or reordering an
 * element must change all four places together.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.jetbrains.annotations.NotNull;

public final class UserPartnersAttributesSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared above the static block, so it is already set when the descriptor
     * constructor receives it.
     */
    public static final UserPartnersAttributesSerializer INSTANCE = new UserPartnersAttributesSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        int reading = 1;
        final SerialDescriptor descriptor = UserPartnersAttributesSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        String name = null;
        String logoUrl = null;
        String helpUrl = null;
        String homeUrl = null;
        Integer displayPriority = null;
        // bit mask of the elements that were present in the input
        int seenMask = 0;
        while (reading != 0) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                reading = 0;
            }
            else if (decodeElementIndex != 0) {
                if (decodeElementIndex == 1) {
                    // The current local is passed as the previous value, and a later occurrence of
                    // the same index overwrites it.
                    logoUrl = (String)beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, (Object)logoUrl);
                    seenMask |= 0x2;
                }
                else if (decodeElementIndex == 2) {
                    helpUrl = (String)beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, (Object)helpUrl);
                    seenMask |= 0x4;
                }
                else if (decodeElementIndex == 3) {
                    homeUrl = (String)beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, (Object)homeUrl);
                    seenMask |= 0x8;
                }
                else {
                    // Indices outside 0 to 4, other than the -1 that ends the loop, go to
                    // throwUnknownIndex.
                    if (decodeElementIndex != 4) {
                        SerialUtils.throwUnknownIndex(decodeElementIndex);
                        return null;
                    }
                    displayPriority = (Integer)beginStructure.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, (Object)displayPriority);
                    seenMask |= 0x10;
                }
            }
            else {
                name = beginStructure.decodeStringElement(descriptor, 0);
                seenMask |= 0x1;
            }
        }
        beginStructure.endStructure(descriptor);
        // The constructor takes the mask and then displayPriority ahead of the strings, which
        // differs from the element order. Example: input holding only name and homeUrl gives 0x1 |
        // 0x8 = 0x9, with the other three values left null.
        return new UserPartnersAttributes(seenMask, displayPriority, name, logoUrl, helpUrl, homeUrl);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UserPartnersAttributesSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final UserPartnersAttributes userPartnersAttributes = (UserPartnersAttributes)value;
        final SerialDescriptor descriptor = UserPartnersAttributesSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        final String name = userPartnersAttributes.name;
        final Integer displayPriority = userPartnersAttributes.displayPriority;
        final String homeUrl = userPartnersAttributes.homeUrl;
        final String helpUrl = userPartnersAttributes.helpUrl;
        final String logoUrl = userPartnersAttributes.logoUrl;
        // name is always written, since it is the only required element.
        beginStructure.encodeStringElement(descriptor, 0, name);
        // Each optional element is written when e(descriptor) returns true or its value is
        // non-null; with e false and logoUrl null, index 1 is left out of the output entirely.
        if (beginStructure.e(descriptor) || logoUrl != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, (Object)logoUrl);
        }
        if (beginStructure.e(descriptor) || helpUrl != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, (Object)helpUrl);
        }
        if (beginStructure.e(descriptor) || homeUrl != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, (Object)homeUrl);
        }
        if (beginStructure.e(descriptor) || displayPriority != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, (Object)displayPriority);
        }
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return CommonUtils.EMPTY_SERIALIZERS;
    }

    static {
        // Only name is added with optional set to false; the other four are optional, which
        // matches the null checks in serialize.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("beam.partners.data.network.models.UserPartnersNet.Data.Attributes", INSTANCE, 5);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("logoUrl", true);
        serialDescriptor.addElement("helpUrl", true);
        serialDescriptor.addElement("homeUrl", true);
        serialDescriptor.addElement("displayPriority", true);
        descriptor = serialDescriptor;
    }
}

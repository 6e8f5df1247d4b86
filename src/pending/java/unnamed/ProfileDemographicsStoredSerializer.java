/*
 * kotlinx.serialization serializer for ProfileDemographicsStored, a structure of six elements
 * described by a descriptor built once in the static initializer. deserialize reads elements in
 * whatever order the decoder yields them and sets one presence bit per index. It then passes that
 * mask to the model constructor along with the values. serialize always writes the four required
 * elements, and writes the two nullable audience elements only when they are non-null or the
 * encoder wants defaults.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.jetbrains.annotations.NotNull;

public final class ProfileDemographicsStoredSerializer implements GeneratedSerializer {

    public static final ProfileDemographicsStoredSerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        final ProfileDemographicsStoredSerializer profileDemographicsStoredSerializer = new ProfileDemographicsStoredSerializer();
        INSTANCE = profileDemographicsStoredSerializer;
        // The order of addElement calls fixes indices 0 to 5, which the switch in deserialize and
        // the encode calls must match. The boolean marks the element as optional, which here is
        // true only for adult and kids.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "beam.profiles.data.persistence.models.ProfileDemographicsStored",
                profileDemographicsStoredSerializer, 6);
        pluginGeneratedSerialDescriptor.addElement("adultAgeThreshold", false);
        pluginGeneratedSerialDescriptor.addElement("requiredFields", false);
        pluginGeneratedSerialDescriptor.addElement("dateOrder", false);
        pluginGeneratedSerialDescriptor.addElement("genders", false);
        pluginGeneratedSerialDescriptor.addElement("adult", true);
        pluginGeneratedSerialDescriptor.addElement("kids", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Indices 1 to 3 take their serializers from the model's lazy array. Index 0 is a plain
        // int, and 4 and 5 wrap the audience serializer as nullable.
        Lazy[] fields = ProfileDemographicsStored.serializers;
        return new KSerializer[]{
                IntSerializer.INSTANCE,
                (KSerializer) fields[1].getValue(),
                (KSerializer) fields[2].getValue(),
                (KSerializer) fields[3].getValue(),
                BuiltinSerializersKt.getNullable(AudienceDemographicsStoredSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(AudienceDemographicsStoredSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        Lazy[] fields = ProfileDemographicsStored.serializers;
        int adultAgeThreshold = 0;
        // Bit n is set when index n is decoded. For example, decoding only adultAgeThreshold and
        // genders gives 1 | 8 = 9, and that value is the first constructor argument.
        int mask = 0;
        List requiredFields = null;
        List dateOrder = null;
        List genders = null;
        AudienceDemographicsStored adult = null;
        boolean hasNext = true;
        AudienceDemographicsStored kids = null;
        while (hasNext) {
            // A result of -1 means the decoder has no more elements, which ends the loop.
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    hasNext = false;
                    continue;
                case 0:
                    adultAgeThreshold = input.decodeIntElement(desc, 0);
                    mask |= 1;
                    continue;
                case 1:
                    requiredFields = (List) input.decodeSerializableElement(desc, 1,
                            (KSerializer) fields[1].getValue(), requiredFields);
                    mask |= 2;
                    continue;
                case 2:
                    dateOrder = (List) input.decodeSerializableElement(desc, 2,
                            (KSerializer) fields[2].getValue(), dateOrder);
                    mask |= 4;
                    continue;
                case 3:
                    genders = (List) input.decodeSerializableElement(desc, 3,
                            (KSerializer) fields[3].getValue(), genders);
                    mask |= 8;
                    continue;
                case 4:
                    adult = (AudienceDemographicsStored) input.decodeNullableSerializableElement(desc, 4,
                            AudienceDemographicsStoredSerializer.INSTANCE, adult);
                    mask |= 16;
                    continue;
                case 5:
                    kids = (AudienceDemographicsStored) input.decodeNullableSerializableElement(desc, 5,
                            AudienceDemographicsStoredSerializer.INSTANCE, kids);
                    mask |= 32;
                    continue;
                default:
                    // An index outside 0 to 5 goes to the helper. If the helper returns, the
                    // method returns null without calling endStructure.
                    SerializationHelpers.unknownFieldIndex(index);
                    return null;
            }
        }
        // endStructure runs only after the decoder signals the end, closing the structure opened
        // by beginStructure.
        input.endStructure(desc);
        return new ProfileDemographicsStored(mask, adultAgeThreshold, requiredFields, dateOrder,
                genders, adult, (AudienceDemographicsStored) kids);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ProfileDemographicsStored self = (ProfileDemographicsStored) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] fields = ProfileDemographicsStored.serializers;
        output.encodeIntElement(desc, 0, self.adultAgeThreshold);
        output.encodeSerializableElement(desc, 1, (KSerializer) fields[1].getValue(), self.requiredFields);
        output.encodeSerializableElement(desc, 2, (KSerializer) fields[2].getValue(), self.dateOrder);
        output.encodeSerializableElement(desc, 3, (KSerializer) fields[3].getValue(), self.genders);
        // A null adult is left out unless the encoder asks for defaults. On decode that leaves bit
        // 16 clear.
        if (output.shouldEncodeElementDefault(desc) || self.adult != null) {
            output.encodeNullableSerializableElement(desc, 4, AudienceDemographicsStoredSerializer.INSTANCE, self.adult);
        }
        // kids follows the same rule, with bit 32.
        if (output.shouldEncodeElementDefault(desc) || self.kids != null) {
            output.encodeNullableSerializableElement(desc, 5, AudienceDemographicsStoredSerializer.INSTANCE, self.kids);
        }
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The model has no type parameters, so no type-argument serializers are supplied.
        return EmptyArrays.EMPTY_SERIALIZERS;
    }
}

/*
 * kotlinx.serialization serializer for IdentityConsentError with six elements, whose indices match
 * the decode mask bits 1, 2, 4, 8, 16 and 32 in declaration order. Decoding reads elements in
 * whatever order the decoder yields them, records each one in the mask and hands the mask to the
 * error's mask constructor. Encoding always writes classification and stackTrace. It leaves out
 * the other four when they hold their default, unless the encoder asks for defaults. One shared
 * descriptor, built once in the static block, serves all methods.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class IdentityConsentErrorSerializer implements GeneratedSerializer {

    public static final IdentityConsentErrorSerializer INSTANCE = new IdentityConsentErrorSerializer();

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.consent.IdentityConsentErrorV2Error", INSTANCE, 6);
        // The boolean marks an element optional; only classification and stackTrace are declared
        // required, and the element names become the encoded keys.
        descriptorBuilder.addElement("classification", false);
        descriptorBuilder.addElement("scope", true);
        descriptorBuilder.addElement("stackTrace", false);
        descriptorBuilder.addElement("binaryImages", true);
        descriptorBuilder.addElement("message", true);
        descriptorBuilder.addElement("id", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots 0 and 1 are read through getValue from IdentityConsentError.CHILD_SERIALIZERS,
        // while the string elements use ParcelableFactory.INSTANCE.
        KSerializer[] lazySerializers = IdentityConsentError.CHILD_SERIALIZERS;
        KSerializer[] serializers = new KSerializer[6];
        serializers[0] = (KSerializer) lazySerializers[0].getValue();
        serializers[1] = (KSerializer) lazySerializers[1].getValue();
        ParcelableFactory stringSerializer = ParcelableFactory.INSTANCE;
        serializers[2] = stringSerializer;
        // binaryImages and message are wrapped as nullable, so null is a legal encoded value for
        // them, unlike stackTrace and id.
        serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[5] = stringSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        KSerializer[] lazySerializers = IdentityConsentError.CHILD_SERIALIZERS;
        boolean reading = true;
        int seenMask = 0;
        IdentityConsentClassification classification = null;
        IdentityConsentErrorKind scope = null;
        String stackTrace = null;
        String binaryImages = null;
        String message = null;
        String id = null;
        // Loops until decodeElementIndex returns -1; e.g. input holding classification, stackTrace
        // and message leaves seenMask at 1|4|16 = 21.
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    // The current value is passed as the previous value, so the decoder decides
                    // how a repeated key is handled.
                    classification = (IdentityConsentClassification) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), classification);
                    seenMask |= 1;
                    continue;
                case 1:
                    scope = (IdentityConsentErrorKind) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), scope);
                    seenMask |= 2;
                    continue;
                case 2:
                    stackTrace = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                    continue;
                case 3:
                    binaryImages = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, ParcelableFactory.INSTANCE, binaryImages);
                    seenMask |= 8;
                    continue;
                case 4:
                    message = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, ParcelableFactory.INSTANCE, message);
                    seenMask |= 16;
                    continue;
                case 5:
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    seenMask |= 32;
                    continue;
                default:
                    // An index outside 0 to 5 is reported through unknownField, and decoding stops
                    // with a null result.
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Absent elements reach the constructor as null with their mask bits clear, so it can tell
        // a missing element from an explicit null.
        return new IdentityConsentError(seenMask, classification, scope, stackTrace, binaryImages, message, id);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        IdentityConsentError error = (IdentityConsentError) value;
        // Fails on a null value; a value of another type has already failed at the cast above with
        // ClassCastException.
        error.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        KSerializer[] lazySerializers = IdentityConsentError.CHILD_SERIALIZERS;
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), error.classification);
        // scope is skipped when it equals TECHNICAL_UNEXPECTED, the value treated as its default,
        // unless the encoder asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || error.scope != IdentityConsentErrorKind.TECHNICAL_UNEXPECTED) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), error.scope);
        }
        compositeEncoder.encodeStringElement(serialDescriptor, 2, error.stackTrace);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || error.binaryImages != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, ParcelableFactory.INSTANCE, error.binaryImages);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || error.message != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, ParcelableFactory.INSTANCE, error.message);
        }
        // id is compared with DEFAULT_ID through EqualityUtils.areEqual and omitted when equal.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !EqualityUtils.areEqual(IdentityConsentError.DEFAULT_ID, error.id)) {
            compositeEncoder.encodeStringElement(serialDescriptor, 5, error.id);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the shared empty array is returned.
        return EmptyArrays.EMPTY_SERIALIZERS;
    }
}

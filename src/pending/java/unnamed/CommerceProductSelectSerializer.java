/*
 * Converts a purchase event with a single nullable redemptionCode field to and from
 * kotlinx.serialization encoders and decoders. serialize opens a structure, optionally writes
 * element 0 and closes it. deserialize loops over element indices, records in a bitmask which
 * fields arrived, and passes that mask to the event constructor. Both go through the one static
 * descriptor built in the static block.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.jetbrains.annotations.NotNull;

/** Serializer for {@link CommerceProductSelectV1Purchase}. */
public final class CommerceProductSelectSerializer implements GeneratedSerializer {
  /**
   * Declared before descriptor so the static block below can hand this non-null instance to the
   * descriptor.
   */
  public static final CommerceProductSelectSerializer INSTANCE =
      new CommerceProductSelectSerializer();

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object obj) {
    CommerceProductSelectV1Purchase value = (CommerceProductSelectV1Purchase) obj;
    String redemptionCode = value.redemptionCode;
    SerialDescriptor serialDesc = getDescriptor();
    CompositeEncoder output = encoder.beginStructure(serialDesc);
    // The field is written when defaults are to be encoded or when it is set.
    if (output.e(serialDesc) || redemptionCode != null) {
      output.encodeNullableSerializableElement(
          serialDesc, 0, StringSerializer.INSTANCE, redemptionCode);
    }
    output.endStructure(serialDesc);
  }

  @Override
  public Object deserialize(Decoder decoder) {
    int bitMask0 = 0;
    boolean isReadDone = true;
    String localRedemptionCode = null;
    SerialDescriptor serialDesc = getDescriptor();
    CompositeDecoder input = decoder.beginStructure(serialDesc);
    while (isReadDone) {
      // -1 signals that the decoder has no more elements and ends the loop.
      int decodeElementIndex = input.decodeElementIndex(serialDesc);
      switch (decodeElementIndex) {
        case -1 -> isReadDone = false;
        case 0 -> {
          // The previous value, null at first, is passed in so a repeated element is decoded
          // against it.
          localRedemptionCode =
              (String)
                  input.decodeNullableSerializableElement(
                      serialDesc,
                      0,
                      StringSerializer.INSTANCE,
                      localRedemptionCode);
          // Bit 0 tells the constructor the field was present: input containing redemptionCode
          // yields mask 1, and empty input yields mask 0 and a null code.
          bitMask0 |= 1 << 0;
        }
        default -> {
          // Any index other than -1 or 0 is treated as an unknown field and raises an error.
          SerializationErrors.throwUnknownField(decodeElementIndex);
          return null;
        }
      }
    }
    input.endStructure(serialDesc);
    return new CommerceProductSelectV1Purchase(bitMask0, localRedemptionCode);
  }

  @Override
  public KSerializer[] childSerializers() {
    KSerializer[] arrayOfKSerializer =
        new KSerializer[] {BuiltinSerializersKt.b(StringSerializer.INSTANCE)};
    return arrayOfKSerializer;
  }

  @Override
  public KSerializer[] typeParametersSerializers() {
    return SerializerArrays.EMPTY;
  }

  @NotNull
  private static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor serialDescriptor =
        new PluginGeneratedSerialDescriptor(
            "com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.commerce.productselect.CommerceProductSelectV1Purchase",
            CommerceProductSelectSerializer.INSTANCE,
            1);
    // The element is marked optional, so input lacking redemptionCode is accepted.
    serialDescriptor.addElement("redemptionCode", true);
    descriptor = serialDescriptor;
  }
}

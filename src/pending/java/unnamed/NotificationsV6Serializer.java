/*
 * Reads and writes a model whose only field is a nullable isEnabled flag. serialize writes element
 * 0 inside a structure, skipping it only when it is null and the encoder declines defaults.
 * deserialize reads elements until the decoder reports the end, marks each seen field in a
 * bitmask, and builds the model from that mask and the flag. The descriptor built in the static
 * block names the type and its one optional element.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.jetbrains.annotations.NotNull;

/** Serializer for {@link NotificationsV6}. */
public final class NotificationsV6Serializer implements GeneratedSerializer {
  /**
   * Must exist before the static block runs, because the descriptor is built with this instance.
   */
  public static final NotificationsV6Serializer INSTANCE = new NotificationsV6Serializer();

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object obj) {
    NotificationsV6 value = (NotificationsV6) obj;
    Boolean isEnabled = value.isEnabled;
    SerialDescriptor serialDesc = getDescriptor();
    CompositeEncoder output = encoder.beginStructure(serialDesc);
    // The field is written when defaults are to be encoded or when it is set.
    if (output.e(serialDesc) || isEnabled != null) {
      // Element index 0 matches the single element added to the descriptor.
      output.encodeNullableSerializableElement(
          serialDesc, 0, BooleanSerializer.INSTANCE, isEnabled);
    }
    output.endStructure(serialDesc);
  }

  @Override
  public Object deserialize(Decoder decoder) {
    int bitMask0 = 0;
    boolean isReadDone = true;
    Boolean localIsEnabled = null;
    SerialDescriptor serialDesc = getDescriptor();
    CompositeDecoder input = decoder.beginStructure(serialDesc);
    while (isReadDone) {
      int decodeElementIndex = input.decodeElementIndex(serialDesc);
      switch (decodeElementIndex) {
        // -1 ends decoding; a field never read keeps its default, here a null flag and a clear
        // mask bit.
        case -1 -> isReadDone = false;
        case 0 -> {
          localIsEnabled =
              (Boolean)
                  input.decodeNullableSerializableElement(
                      serialDesc,
                      0,
                      BooleanSerializer.INSTANCE,
                      localIsEnabled);
          // Example: input with isEnabled set to true yields mask 1 and TRUE, and input without it
          // yields mask 0 and null.
          bitMask0 |= 1 << 0;
        }
        default -> {
          // An index the descriptor does not define is rejected as an unknown field.
          SerializationErrors.throwUnknownField(decodeElementIndex);
          return null;
        }
      }
    }
    input.endStructure(serialDesc);
    return new NotificationsV6(bitMask0, localIsEnabled);
  }

  @Override
  public KSerializer[] childSerializers() {
    // One entry per element, in descriptor order.
    KSerializer[] arrayOfKSerializer =
        new KSerializer[] {BuiltinSerializersKt.b(BooleanSerializer.INSTANCE)};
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
            "com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.NotificationsV6",
            NotificationsV6Serializer.INSTANCE,
            1);
    serialDescriptor.addElement("isEnabled", true);
    descriptor = serialDescriptor;
  }
}

/*
 * Generated kotlinx serializer for a localization error record with one optional string field,
 * component. Deserialize reads element indices until the end marker, then builds the record with a
 * presence mask showing whether component appeared. Serialize opens a structure, writes component
 * only when it is set or the encoder asks for it, then closes the structure.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.jetbrains.annotations.NotNull;

public final class UiLocalizationErrorV2Serializer2 implements GeneratedSerializer {
   public static final UiLocalizationErrorV2Serializer2 INSTANCE;
   @NotNull
   private static final SerialDescriptor descriptor;

   static {
      UiLocalizationErrorV2Serializer2 serializer = new UiLocalizationErrorV2Serializer2();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.localization.UiLocalizationErrorV2Omd", serializer, 1);
      // The true marks component as optional, so input without it still decodes.
      generatedDescriptor.addElement("component", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{BuiltinSerializersKt.b(StringSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.c(desc);
      boolean decoding = true;
      int presentMask = 0;
      int componentSeen = 0;
      String component = null;

      while(decoding) {
         // A returned -1 ends the loop and 0 means component. Any other index is reported and
         // aborts decoding with null.
         int index = composite.w(desc);
         if (index == -1) {
            decoding = false;
         } else {
            if (index != 0) {
               SerialUtils.reportUnknownIndex(index);
               return null;
            }

            // The earlier value is passed back in, so a repeated component element is decoded with
            // the previous one available. The last occurrence is the one kept.
            component = (String)composite.n(desc, 0, StringSerializer.INSTANCE, component);
            componentSeen = 1;
         }
      }

      // The structure is closed only on the normal path; the unknown-index path has already
      // returned.
      composite.b(desc);
      // Bit 0 records whether component was present. For example, an empty object gives mask 0 and
      // a null component.
      presentMask = componentSeen;
      return new UiLocalizationErrorV2Omd(presentMask, component);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      UiLocalizationErrorV2Omd error = (UiLocalizationErrorV2Omd)value;
      String component = error.component;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.c(desc);
      // the optional field is written when it is set or when the encoder asks for it
      if (composite.e(desc) || component != null) {
         composite.q(desc, 0, StringSerializer.INSTANCE, component);
      }

      composite.b(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // The record has no type parameters, so an empty array is returned.
      return EmptyArrays.EMPTY_SERIALIZERS;
   }
}

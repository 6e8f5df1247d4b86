/*
 * Serializer for a sealed JSON element hierarchy. Decoding hands off to the JSON decoder's own
 * element reader. Encoding first checks the encoder through verifyJsonEncoder, then picks a
 * serializer by the element's runtime subtype.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.a;

public final class JsonElementSerializer implements KSerializer {
   public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();
   /**
    * Built once at class load and shared by every use, declared as a sealed polymorphic kind with
    * no child descriptors.
    */
   public static final BuiltSerialDescriptor DESCRIPTOR = DescriptorBuilders.buildDescriptor("kotlinx.serialization.json.JsonElement", PolymorphicKinds.SEALED, new SerialDescriptor[0], new DescriptorBuilderLambda((byte)12));

   @Override
   public final Object deserialize(Decoder decoder) {
      return CollectionUtils2.asJsonDecoder(decoder).decodeJsonElement();
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      JsonElement element = (JsonElement)value;
      CollectionUtils2.verifyJsonEncoder(encoder);
      // Each of the three subtypes is paired with its own serializer and tested in this fixed
      // order. An element of none of them reaches Logger5.unreachable, and nothing is written.
      if (element instanceof kotlinx.serialization.json.d) {
         encoder.u(PrimitiveElementSerializer.INSTANCE, element);
      } else if (element instanceof kotlinx.serialization.json.c) {
         encoder.u(ObjectElementSerializer.INSTANCE, element);
      } else {
         if (!(element instanceof a)) {
            Logger5.unreachable();
            return;
         }

         encoder.u(ArrayElementSerializer.INSTANCE, element);
      }

   }
}

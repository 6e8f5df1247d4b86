/*
 * Kotlinx serializer for TestErrorPayload over three elements: err, which is required, and foo and
 * omd, which are optional and nullable. deserialize walks element indices until the end marker and
 * records which elements appeared. serialize writes err every time and writes foo or omd only when
 * set or when defaults are encoded.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class TestErrorPayloadSerializer implements PluginSerializer {
   public static final TestErrorPayloadSerializer INSTANCE = new TestErrorPayloadSerializer();
   @NotNull
   private static final StructDescriptor descriptor;

   static {
      // Element order fixes the indices 0, 1 and 2 used by childSerializers, deserialize and
      // serialize. The second argument is false only for err, the one element serialize always
      // writes.
      GeneratedStructDescriptor generated = new GeneratedStructDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.test.testerror.TestTestErrorErrorV1Payload", INSTANCE, 3);
      generated.addElement("err", false);
      generated.addElement("foo", true);
      generated.addElement("omd", true);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // foo and omd are wrapped as nullable so they may decode to null, while err uses its
      // serializer unwrapped.
      KSerializer fooSerializer = BuiltinSerializersKt.getNullable(StringValueSerializer.INSTANCE);
      KSerializer omdSerializer = BuiltinSerializersKt.getNullable(TestErrorOmdSerializer.INSTANCE);
      return new KSerializer[]{TestErrorErrSerializer.INSTANCE, fooSerializer, omdSerializer};
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      StructDescriptor descriptor = TestErrorPayloadSerializer.descriptor;
      StructDecoder structDecoder = decoder.beginStructure(descriptor);
      boolean decoding = true;
      // presentFields gets one bit per element seen: 1 for err, 2 for foo and 4 for omd. Input
      // holding err and omd only gives 5, which is passed to the payload constructor with the
      // values.
      int presentFields = 0;
      TestErrorErr err = null;
      String foo = null;
      TestErrorOmd omd = null;
      while (decoding) {
         int index = structDecoder.decodeElementIndex(descriptor);
         // An index of -1 is the decoder's signal that no elements remain.
         if (index == -1) {
            decoding = false;
         } else if (index == 0) {
            // The current value is passed in, so a repeated element is decoded against what was
            // read before.
            err = (TestErrorErr) structDecoder.decodeElement(descriptor, 0, TestErrorErrSerializer.INSTANCE, err);
            presentFields |= 1;
         } else if (index == 1) {
            foo = (String) structDecoder.decodeNullableElement(descriptor, 1, StringValueSerializer.INSTANCE, foo);
            presentFields |= 2;
         } else if (index == 2) {
            omd = (TestErrorOmd) structDecoder.decodeNullableElement(descriptor, 2, TestErrorOmdSerializer.INSTANCE, omd);
            presentFields |= 4;
         } else {
            // An index outside 0 to 2 goes to unknownField, and if that call returns, the method
            // returns null without calling endStructure.
            SerializationErrors.unknownField(index);
            return null;
         }
      }
      structDecoder.endStructure(descriptor);
      return new TestErrorPayload(presentFields, err, foo, omd);
   }

   @Override
   public final StructDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      TestErrorPayload payload = (TestErrorPayload) value;
      StructDescriptor descriptor = TestErrorPayloadSerializer.descriptor;
      StructEncoder structEncoder = encoder.beginStructure(descriptor);
      TestErrorErrSerializer errSerializer = TestErrorErrSerializer.INSTANCE;
      TestErrorErr err = payload.err;
      TestErrorOmd omd = payload.omd;
      String foo = payload.foo;
      // err is written on every call, whatever the encoder's default setting.
      structEncoder.encodeElement(descriptor, 0, errSerializer, err);
      // optional fields are written when set or when defaults are encoded
      if (structEncoder.shouldEncodeDefaults(descriptor) || foo != null) {
         structEncoder.encodeNullableElement(descriptor, 1, StringValueSerializer.INSTANCE, foo);
      }
      if (structEncoder.shouldEncodeDefaults(descriptor) || omd != null) {
         structEncoder.encodeNullableElement(descriptor, 2, TestErrorOmdSerializer.INSTANCE, omd);
      }
      structEncoder.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // The payload has no type parameters, so the array is empty.
      return SerializerArrays.EMPTY;
   }
}

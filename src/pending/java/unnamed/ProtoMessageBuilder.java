/*
 * Builder for a shaded protobuf lite message that reports the default instance it was given and
 * clones itself through cloneBuilder.
 */
package unnamed;

public final class ProtoMessageBuilder extends ProtoBuilderBase implements ProtoMessageOrBuilder {
   
   public ProtoMessageBuilder(com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }

   @Override
   public final com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
      return this.defaultInstance;
   }

   @Override
   public final Object clone() {
      return cloneBuilder();
   }
}

/*
 * Protobuf message subclass that returns the inherited defaultInstance for its type and implements
 * clone through the inherited cloneBuilder.
 */
package unnamed;

public final class ProtobufMessageWrapper extends ProtoMessageBase implements ProtoMessageOrBuilder {
    public ProtobufMessageWrapper(com.google.crypto.tink.shaded.protobuf.e message) {
        super(message);
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.e getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }
}

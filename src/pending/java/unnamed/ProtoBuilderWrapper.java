/*
 * Protobuf message wrapper around a given default instance: getDefaultInstanceForType returns that
 * instance, and clone returns copy().
 */
package unnamed;

public final class ProtoBuilderWrapper extends ProtoMessageBase implements ProtoOrBuilder {
    @Override
    public final Object clone() {
        return copy();
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.e getDefaultInstanceForType() {
        return defaultInstance;
    }

    public ProtoBuilderWrapper(com.google.crypto.tink.shaded.protobuf.e defaultInstance) {
        super(defaultInstance);
    }
}

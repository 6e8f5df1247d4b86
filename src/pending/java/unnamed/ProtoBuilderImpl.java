/*
 * Builder for a Tink-shaded protobuf message. clone delegates to copyBuilder, and
 * getDefaultInstanceForType returns the defaultInstance inherited from GeneratedBuilder.
 */
package unnamed;

public final class ProtoBuilderImpl extends GeneratedBuilder implements ProtoMessageOrBuilder {
    @Override
    public final Object clone() {
        return copyBuilder();
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.e getDefaultInstanceForType() {
        return defaultInstance;
    }

    public ProtoBuilderImpl(final com.google.crypto.tink.shaded.protobuf.e instance) {
        super(instance);
    }
}

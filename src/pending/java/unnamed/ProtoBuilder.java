/*
 * Protobuf builder bound to a default instance given at construction; clone goes through
 * cloneBuilder, and getDefaultInstanceForType returns the inherited defaultInstance field.
 */
package unnamed;

public final class ProtoBuilder extends ProtoMessageBase implements DefaultInstanceSource
{
    @Override
    public final Object clone() {
        return this.cloneBuilder();
    }
    
    @Override
    public final com.google.crypto.tink.shaded.protobuf.e getDefaultInstanceForType() {
        return this.defaultInstance;
    }
    
    public ProtoBuilder(final com.google.crypto.tink.shaded.protobuf.e defaultInstance) {
        super(defaultInstance);
    }
}

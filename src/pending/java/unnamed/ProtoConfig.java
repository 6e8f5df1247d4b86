/*
 * Protobuf message with a revision number and an optional ConfigSettings submessage, registered at
 * class load under one shared default instance. Parsing and newBuilder both start from that
 * instance, and dynamicMethod answers the runtime's numbered requests about it.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzavb;

public final class ProtoConfig extends ProtoMessage
{
    private static final ProtoConfig DEFAULT_INSTANCE;
    private int bitField0;
    private int revision;
    private ConfigSettings settings;
    
    static {
        // Registration happens in the static initializer, so DEFAULT_INSTANCE is in place before
        // parseFrom or newBuilder can use it.
        ProtoMessage.registerDefaultInstance(ProtoConfig.class, DEFAULT_INSTANCE = new ProtoConfig());
    }
    
    public static ProtoConfig parseFrom(final ProtoBytes bytes, final ProtoExtensionRegistry extensionRegistry) throws zzavb {
        return (ProtoConfig)ProtoMessage.parseFrom(ProtoConfig.DEFAULT_INSTANCE, bytes, extensionRegistry);
    }
    
    public static ProtoConfigBuilder newBuilder() {
        return (ProtoConfigBuilder)ProtoConfig.DEFAULT_INSTANCE.createBuilder();
    }
    
    @Override
    public final Object dynamicMethod(final int n) {
        // Requests are numbered from 1, so after subtracting 1, request 1 gives the byte 1, 3 the
        // schema info, 4 a new empty message, 5 a builder and 6 the default instance; any other
        // number throws.
        switch (n - 1) {
            default: {
                throw null;
            }
            case 5: {
                return ProtoConfig.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ProtoConfigBuilder(ProtoConfig.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ProtoConfig();
            }
            case 2: {
                return new ProtoSchemaInfo(ProtoConfig.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 0: {
                return (byte)1;
            }
        }
    }
    
    public final int getRevision() {
        return this.revision;
    }
    
    public final ConfigSettings getSettings() {
        ConfigSettings current;
        // An unset submessage reads as the ConfigSettings default instance instead of null.
        if ((current = this.settings) == null) {
            current = ConfigSettings.getDefaultInstance();
        }
        return current;
    }
    
    public final void setSettings(final ConfigSettings settings) {
        this.settings = settings;
        // Bit 0 of bitField0 records that settings has been set.
        this.bitField0 |= 0x1;
    }
}

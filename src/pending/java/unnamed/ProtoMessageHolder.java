/*
 * Protocol buffer message holding two optional submessages, primary and secondary, with one bit
 * per field in presenceBits. A single default instance, built and registered in the static block,
 * backs parseFrom, newBuilder and parser, which reach their results through dynamicMethod. Getters
 * never return null: an unset field yields its type's default instance.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzavb;

public final class ProtoMessageHolder extends GeneratedMessage {
    private int flags;

    /**
     * Bit 1 marks primary as set and bit 2 marks secondary; the setters only add bits and never
     * clear them.
     */
    private int presenceBits;

    private SettingsMessage primary;

    private SecondaryMessage secondary;

    private static final ProtoMessageHolder defaultInstance;
    private static volatile MessageParser PARSER;

    static {
        ProtoMessageHolder message = new ProtoMessageHolder();
        defaultInstance = message;
        GeneratedMessage.registerDefaultInstance(ProtoMessageHolder.class, message);
    }

    public static ProtoMessageHolder parseFrom(ByteString data, ExtensionRegistry extensionRegistry) throws zzavb {
        return (ProtoMessageHolder) GeneratedMessage.parseFrom(defaultInstance, data, extensionRegistry);
    }

    public static ProtoMessageHolderBuilder newBuilder() {
        return (ProtoMessageHolderBuilder) defaultInstance.createBuilder();
    }

    public static MessageParser parser() {
        // Code 7 maps to case 6 below, the lazily created parser.
        return (MessageParser) defaultInstance.dynamicMethod(7);
    }

    public final void setPrimary(SettingsMessage value) {
        primary = value;
        presenceBits |= 1;
    }

    public final void setSecondary(SecondaryMessage value) {
        secondary = value;
        presenceBits |= 2;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The switch is on method minus one, so method 5 lands on case 4 and returns a new
        // builder, and method 1 returns 1 as a byte.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", ""};
                return new RawMessageInfo(defaultInstance, "", objects);
            case 3:
                return new ProtoMessageHolder();
            case 4:
                return new ProtoMessageHolderBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking on the volatile PARSER field ensures that at most one
                // LazyParser is created across threads.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessageHolder.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        throw null;
    }

    public final int getFlags() {
        return flags;
    }

    public final SettingsMessage getPrimary() {
        SettingsMessage localSettingsMessage = this.primary;
        // An unset primary falls back to the default SettingsMessage, so callers need no null
        // check.
        if (localSettingsMessage == null) {
            localSettingsMessage = SettingsMessage.getDefaultInstance();
        }
        return localSettingsMessage;
    }

    public final SecondaryMessage getSecondary() {
        SecondaryMessage message = this.secondary;
        if (message == null) {
            message = SecondaryMessage.getDefaultInstance();
        }
        return message;
    }

}

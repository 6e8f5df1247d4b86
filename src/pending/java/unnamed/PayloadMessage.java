/*
 * A protocol-buffer style message holding a session id, a byte payload and an optional config. A
 * single default instance, made in the static block, backs the builder, parsing, the parser lookup
 * and the operations that dynamicMethod answers by integer code.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzavb;

public final class PayloadMessage extends GeneratedMessage {
    private static final PayloadMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0_;
    private int sessionId_;
    private ByteString data_ = ByteString.EMPTY;
    private ConfigData config_;

    public final int getSessionId() {
        return this.sessionId_;
    }

    public final ConfigData getConfig() {
        // An unset config reads as ConfigData's default instance instead of the stored null.
        return this.config_ == null ? ConfigData.getDefaultInstance() : this.config_;
    }

    public final void setConfig(ConfigData configData) {
        this.config_ = configData;
        // Bit 0 of bitField0_ records that a config was set, apart from the value itself.
        this.bitField0_ |= 0x1;
    }

    public final ByteString getData() {
        return this.data_;
    }

    public final void setData(ByteString byteString) {
        // Forces a NullPointerException on a null argument before the assignment, so data_ keeps
        // its old value.
        byteString.getClass();
        this.data_ = byteString;
    }

    static {
        PayloadMessage defaultInstance = new PayloadMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(PayloadMessage.class, defaultInstance);
    }


    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PayloadMessage parseFrom(ByteString byteString, ExtensionRegistry extensionRegistry) throws zzavb {
        return (PayloadMessage) GeneratedMessage.parseMessage(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Code 1 reports the message as initialized, 4 makes a fresh instance, 5 makes a builder
        // and 6 returns the shared default.
        switch (i) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 4:
                return new PayloadMessage();
            case 5:
                return new Builder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // The parser is created once under double-checked locking. PARSER is volatile, so
                // a thread that sees it non-null also sees it fully built.
                MessageParser parser = PayloadMessage.PARSER;
                if (parser == null) {
                    synchronized (PayloadMessage.class) {
                        parser = PayloadMessage.PARSER;
                        if (parser == null) {
                            parser = new LazyParser();
                            PayloadMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public static MessageParser getParser() {
        return (MessageParser) DEFAULT_INSTANCE.dynamicMethod(7);
    }

}

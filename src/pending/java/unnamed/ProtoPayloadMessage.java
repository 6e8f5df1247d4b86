/*
 * A message type with count, name, nested payload and flag fields, whose presence bits live in
 * bitField0_. A shared default instance is registered with MessageBase at class load.
 * dynamicMethod answers the base class's numbered requests for the default instance, a new
 * instance, a builder, metadata or a lazily created parser.
 */
package unnamed;

public final class ProtoPayloadMessage extends MessageBase {
    private static final ProtoPayloadMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Presence bits are 1 for count, 2 for name and 32 for random.
     */
    private int bitField0_;
    private int count_;
    private boolean enabled_;
    private String name_ = "";
    private NestedPayload nested_;
    private boolean random_;
    private boolean visible_;

    static {
        ProtoPayloadMessage defaultInstance = new ProtoPayloadMessage();
        DEFAULT_INSTANCE = defaultInstance;
        MessageBase.registerDefaultInstance(ProtoPayloadMessage.class, defaultInstance);
    }

    public static PayloadBuilder newBuilder() {
        return (PayloadBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setName(String name) {
        // Marks name as present through bit 2 before storing it.
        this.bitField0_ |= 2;
        this.name_ = name;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Requests are numbered from 1, so method 1 maps to case 0. Method 2 and anything past 7
        // reach the default branch.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new ProtoPayloadMessage();
            case 4:
                return new PayloadBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is volatile, and the second read inside the lock
                // keeps two threads from each creating a parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoPayloadMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // throw null raises a NullPointerException for an unsupported request.
                throw null;
        }
    }

    public final boolean hasCount() {
        return (this.bitField0_ & 1) != 0;
    }

    public final int getCount() {
        return this.count_;
    }

    public final String getName() {
        return this.name_;
    }

    public final NestedPayload getNested() {
        NestedPayload nested = this.nested_;
        // An unset nested payload reads as NestedPayload's default instance.
        return nested == null ? NestedPayload.getDefaultInstance() : nested;
    }

    public final boolean getEnabled() {
        return this.enabled_;
    }

    public final boolean getVisible() {
        return this.visible_;
    }

    public final boolean hasRandom() {
        return (this.bitField0_ & 32) != 0;
    }

    public final boolean getRandom() {
        return this.random_;
    }
}

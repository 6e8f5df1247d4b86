/*
 * Message class with two string fields and one nested extra field, whose presence is tracked as
 * bits in bitField. The GeneratedLiteMessage runtime calls dynamicMethod with an operation number
 * to get an initialization flag, schema info, new instances, builders, the shared default instance
 * or the lazily created parser. The string setters reject null and set their presence bit. The
 * default instance is registered with the base class when the class loads.
 */
package unnamed;

public final class ConfigMessage extends GeneratedLiteMessage {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int bitField;
    private String name_ = "";
    private ConfigExtra extra_;
    private String value_ = "";
    private static volatile MessageParser PARSER;

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) ConfigMessage.DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Operation numbers start at 1, hence i - 1; for example, i = 7 reaches case 6 and returns
        // the parser. Case 1 and any out-of-range value fall to default and throw a
        // NullPointerException.
        switch (i - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // Schema info built from the default instance together with a literal info string
                // and object array.
                return new MessageFactoryResult(ConfigMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            }
            case 3: {
                return new ConfigMessage();
            }
            case 4: {
                return new ConfigMessageBuilder(ConfigMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return ConfigMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the volatile PARSER is read, read again under the class
                // lock, and assigned only if it is still null, so at most one parser is created.
                MessageParser parser = ConfigMessage.PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage.class) {
                        parser = ConfigMessage.PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser(ConfigMessage.DEFAULT_INSTANCE);
                            ConfigMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw null;
            }
        }
    }

    public final String getName() {
        return this.name_;
    }

    public final void setName(String name) {
        name.getClass();
        // Bit 1 marks name present, 2 marks extra and 4 marks value; the setters only ever set
        // bits.
        this.bitField |= 1;
        this.name_ = name;
    }

    public final void setExtra(ConfigExtra extra) {
        // Unlike the string setters, extra is stored without a null check.
        this.extra_ = extra;
        this.bitField |= 2;
    }

    public final void setValue(String value) {
        value.getClass();
        this.bitField |= 4;
        this.value_ = value;
    }

    static {
        // The default instance has to exist before newBuilder or dynamicMethod use it, and the
        // static initializer creates it at class load.
        ConfigMessage defaultInstance = new ConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedLiteMessage.registerDefaultInstance(ConfigMessage.class, defaultInstance);
    }
}

/*
 * Protocol-buffer style message holding a version, an optional config and a byte payload, with one
 * shared default instance registered when the class loads.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessage {
    private static final SettingsMessage defaultInstance;
    private int bitField0;
    private int version;
    private Config config;
    private ByteString payload = ByteString.EMPTY;

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        defaultInstance = settingsMessage;
        GeneratedMessage.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    public static SettingsMessageBuilder newBuilder() {
        return (SettingsMessageBuilder) defaultInstance.createBuilder();
    }

    public static SettingsMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dynamicMethod(int n) {
        // The index is shifted down by one: n = 6 returns the default instance, n = 5 a builder
        // over it, n = 4 a fresh message, n = 3 a RawMessageInfo and n = 1 the byte 1; any other n
        // throws NullPointerException.
        switch (n - 1) {
            default:
                throw null;
            case 5:
                return defaultInstance;
            case 4:
                return new SettingsMessageBuilder(defaultInstance);
            case 3:
                return new SettingsMessage();
            case 2:
                Object[] objects = new Object[]{"", "", "", ""};
                return new RawMessageInfo(defaultInstance, "", objects);
            case 0:
                return (byte) 1;
        }
    }

    public final int getVersion() {
        return this.version;
    }

    public final Config getConfig() {
        Config config = this.config;
        return config == null ? Config.getDefaultInstance() : config;
    }

    public final ByteString getPayload() {
        return this.payload;
    }

    public final void setConfig(Config config) {
        this.config = config;
        // Bit 0 of bitField0 records that config was set, while getConfig substitutes the Config
        // default when the field is null.
        this.bitField0 |= 1;
    }

    public final void setPayload(ByteString byteString) {
        byteString.getClass();
        this.payload = byteString;
    }
}

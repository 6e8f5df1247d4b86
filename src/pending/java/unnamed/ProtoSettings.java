/*
 * Message type backed by one shared default instance, which is created and registered with
 * registerDefaultInstance when the class loads; dynamicMethod answers numbered requests against
 * it.
 */
package unnamed;

public final class ProtoSettings extends BaseMessage {
    private static final ProtoSettings DEFAULT_INSTANCE;
    private int bitField;
    private float ratio;
    private int count;
    private String name = "";
    private ProtoList items = ProtoCollections.EMPTY;

    static {
        ProtoSettings settings = new ProtoSettings();
        DEFAULT_INSTANCE = settings;
        registerDefaultInstance(ProtoSettings.class, settings);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, BaseMessage base) {
        // Codes are shifted down by one. Code 1 returns the byte 1, 3 a RawInfo, 4 a new instance,
        // 5 a wrapper and 6 the default; code 2 and unknown codes throw NullPointerException via
        // throw null.
        int idx = methodToInvoke - 1;
        switch (idx) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new RawInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ProtoSettings();
            case 4:
                return new DefaultInstanceWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}

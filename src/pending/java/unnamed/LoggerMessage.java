/*
 * Protocol buffer lite message class whose i method dispatches on an operation number and returns
 * a marker byte, message schema info, a new instance, a builder or the default instance.
 */
package unnamed;

public final class LoggerMessage extends GeneratedMessageLite {
    private static final LoggerMessage DEFAULT_INSTANCE = new LoggerMessage();
    private int zzb;
    private int zzd;
    private int zze;
    private long zzf;

    static {
        // Registers the shared default instance under this message class.
        GeneratedMessageLite.registerDefaultInstance(LoggerMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object i(int i, GeneratedMessageLite message) {
        // Example: i = 4 gives method 3 and a new LoggerMessage, while i = 2 gives method 1, which
        // passes every check and reaches throw null.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            // throw null raises a NullPointerException for each unhandled
                            // operation.
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new LoggerMessage();
            }
            Object[] objects = {"", "", MapNode.VERIFIER, "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }
}

/*
 * Protobuf-lite style message holding a settings part and an appearance part. A single default
 * instance, registered when the class loads, is the prototype for parsing, for new builders and
 * for dynamicMethod. Depending on the kind requested, dynamicMethod returns that default, a
 * builder, a new instance, message info or a lazily made parser. The getters never return null and
 * fall back to each part's default instance.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaeh;

public final class ElevationConfig extends ProtoMessage {
    /**
     * Volatile so that the parser published inside the synchronized block in dynamicMethod is seen
     * fully built by other threads.
     */
    private static volatile ProtoParser PARSER;
    private static final ElevationConfig DEFAULT_INSTANCE = new ElevationConfig();
    /**
     * Presence bits; setSettings turns on bit 0.
     */
    private int bitField;
    private ElevationAppearance appearance;
    private ElevationSettings settings;

    static {
        ProtoMessage.registerDefaultInstance(ElevationConfig.class, DEFAULT_INSTANCE);
    }

    public static ElevationConfig parseFrom(final byte[] array, final ExtensionRegistry registry) throws zzaeh {
        return (ElevationConfig) ProtoMessage.parseMessage(ElevationConfig.DEFAULT_INSTANCE, array, registry);
    }

    public static ElevationConfigBuilder newBuilder() {
        return (ElevationConfigBuilder) (ElevationConfig.DEFAULT_INSTANCE).createBuilder();
    }

    // Dispatches on the requested method kind, counted from 1.
    @Override
    public final Object dynamicMethod(int method) {
        // Subtracting one maps each kind to a case. For example, kind 7 lands on case 6 and yields
        // the shared parser, and kind 5 lands on case 4 and yields a new builder seeded with the
        // default instance.
        switch (method - 1) {
            default: {
                throw null;
            }
            case 5: {
                return ElevationConfig.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ElevationConfigBuilder(ElevationConfig.DEFAULT_INSTANCE);
            }
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final String s = "";
                return new MessageInfo(ElevationConfig.DEFAULT_INSTANCE, s, new Object[] { "", s, s });
            }
            case 6: {
                // Double-checked locking: the unsynchronized read serves every call after the
                // first, and the second read under the class lock stops two racing threads from
                // each making a parser.
                ProtoParser parser = ElevationConfig.PARSER;
                if (parser == null) {
                    synchronized (ElevationConfig.class) {
                        parser = ElevationConfig.PARSER;
                        if (parser == null) {
                            parser = new DefaultProtoParser(ElevationConfig.DEFAULT_INSTANCE);
                            ElevationConfig.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 3: {
                return new ElevationConfig();
            }
        }
    }

    /**
     * An unset part reads as ElevationSettings' default instance, so callers get a usable object
     * without a null check.
     */
    public final ElevationSettings getSettings() {
        final ElevationSettings settings = this.settings;
        if (settings == null) {
            return ElevationSettings.getDefaultInstance();
        }
        return settings;
    }

    public final ElevationAppearance getAppearance() {
        final ElevationAppearance appearance = this.appearance;
        if (appearance == null) {
            return ElevationAppearance.getDefaultInstance();
        }
        return appearance;
    }

    public final void setSettings(ElevationSettings settings) {
        this.settings = settings;
        // The presence bit is set even when the argument is null; in that case getSettings still
        // returns the default instance.
        this.bitField |= 0x1;
    }
}

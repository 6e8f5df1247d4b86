/*
 * Loading this class calls Plugin0.identifier with a kind-14 ValueFactory.
 */
package unnamed;

public abstract class PluginBootstrap {
    public static final int bootstrapId;

    static {
        bootstrapId = 0;
        Plugin0.identifier(new ValueFactory((byte) 14));
    }
}

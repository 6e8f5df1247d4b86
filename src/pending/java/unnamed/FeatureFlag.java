/*
 * Immutable pair of an enabled flag and an optional Throwable, plus two shared instances.
 */
package unnamed;

public final class FeatureFlag {

    public static FeatureFlag DISABLED;

    public static FeatureFlag ENABLED;

    public final boolean enabled;

    public final Throwable throwable;

    static {
        // If skipSharedInstances is true at class load, both shared instances stay null and
        // callers must build their own.
        if (AsyncFlags.skipSharedInstances) {
            DISABLED = null;
            ENABLED = null;
        } else {
            DISABLED = new FeatureFlag(null, false);
            ENABLED = new FeatureFlag(null, true);
        }
    }

    public FeatureFlag(Throwable th, boolean z) {
        this.enabled = z;
        this.throwable = th;
    }
}

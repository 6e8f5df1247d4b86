/*
 * Sentinel whose instances all compare equal to one another and share one hash code, taken from
 * SentinelKind.ZERO.
 */
package unnamed;

public final class DefaultSentinel extends SentinelBase {

    @Override
    public boolean equals(Object o) {
        if (o instanceof DefaultSentinel) {
            SentinelKind kind = SentinelKind.NONE;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return SentinelKind.ZERO.hashCode();
    }

    /**
     * Forwards config, index and value to SentinelBase unchanged.
     */
    public DefaultSentinel(SentinelConfig config, int i, Integer value) {
        super(config, i, value);
    }
    
}

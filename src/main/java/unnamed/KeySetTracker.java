/*
 * Holds a listener plus two hash sets, one for keys seen and one for keys removed, both starting
 * empty.
 */
package unnamed;

import java.util.HashSet;

public final class KeySetTracker
{
    public final KeySetListener callback;
    public final HashSet removedKeys;
    public final HashSet seenKeys;
    
    public KeySetTracker(final KeySetListener callback) {
        this.callback = callback;
        this.seenKeys = new HashSet();
        this.removedKeys = new HashSet();
    }
}

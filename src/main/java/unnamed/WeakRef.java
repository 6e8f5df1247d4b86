/*
 * Final WeakReference subclass that holds its referent weakly and adds no behaviour.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakRef extends WeakReference {
    public WeakRef(Object referent) {
        super(referent);
    }
}

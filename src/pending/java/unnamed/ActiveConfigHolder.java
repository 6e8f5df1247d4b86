/*
 * Holds one static atomic reference whose starting value is MultiTypeHelper.sharedHelper.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ActiveConfigHolder {

    public static final AtomicReference state = new AtomicReference(MultiTypeHelper.sharedHelper);
}

/*
 * Fills a table indexed by Lifecycle.Event ordinal once at class load: ON_PAUSE maps to 1,
 * ON_RESUME to 2, and every other event stays 0.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

// Maps lifecycle events to the branch numbers of a when-expression.
public abstract class LifecycleEventMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[Lifecycle.Event.values().length];
        // Each entry has its own try, so a constant missing at run time leaves its slot 0 and the
        // table still loads.
        try {
            is[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = is;
    }
}

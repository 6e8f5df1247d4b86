/*
 * A boolean flag whose listeners hear about real changes only. enabled is volatile, so reads on
 * other threads see the latest value.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ObservableFlag implements FlagObservable, FlagState, FlagToggle {
    public volatile boolean enabled;
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();

    public final void setEnabled(boolean enabled) {
        // Setting the same value again notifies no one. The copy-on-write set lets listeners be
        // added or removed while this loop runs, and each one gets onChanged(null).
        if (this.enabled != enabled) {
            this.enabled = enabled;
            for (FlagListener listener : (CopyOnWriteArraySet<FlagListener>) listeners) {
                listener.onChanged(null);
            }
        }
    }
}

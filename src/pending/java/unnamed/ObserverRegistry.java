/*
 * Static holder for a default Logger4 handler, a listener list and a volatile observer array that
 * starts empty.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ObserverRegistry {
    public static final Logger4 defaultHandler;
    public static final ArrayList listeners;
    public static volatile Observer[] observers;

    static {
        defaultHandler = new Logger4();
        listeners = new ArrayList();
        observers = new Observer[0];
    }
}

/*
 * Holds a set of listeners and checks, on the main thread only, that none are still registered.
 */
package unnamed;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

public final class CallbackRegistry {
    public final HashSet listeners = new HashSet();

    public final void assertEmpty() {
        // Caches the main looper's thread on first use, so later calls only compare references.
        if (MainThreadHolder.mainThread == null) {
            MainThreadHolder.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != MainThreadHolder.mainThread) {
            Assertions.fail("Must be called on the Main thread.");
            return;
        }
        Iterator it = this.listeners.iterator();
        // Any remaining listener is an error; the iterator, not yet advanced, is handed over to
        // build it.
        if (it.hasNext()) {
            throw MessageFormatter.toError(it);
        }
    }
}

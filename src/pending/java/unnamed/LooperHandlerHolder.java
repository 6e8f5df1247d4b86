/*
 * Holds a lock object; the no-argument constructor makes its own lock and builds a main-looper
 * Handler using HandlerCallbacks kind 1 bound to this holder, while the other constructor shares
 * the caller's lock.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class LooperHandlerHolder {
    public static LooperHandlerHolder instance;
    public final Object lock;

    public LooperHandlerHolder() {
        this.lock = new Object();
        new Handler(Looper.getMainLooper(), new HandlerCallbacks(this, (byte)1));
    }

    public LooperHandlerHolder(final Object lock) {
        this.lock = lock;
    }
}

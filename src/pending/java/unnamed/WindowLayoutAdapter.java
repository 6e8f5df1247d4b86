/*
 * Converts each incoming extension WindowLayoutInfo to a WindowLayoutState, caches the latest one
 * and forwards it to every registered listener in registration order. One ReentrantLock guards
 * both the cache and the listener set, and listeners are called while it is held.
 */
package unnamed;

import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.reflection.Consumer2;

import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Translates extension {@link WindowLayoutInfo} values and hands the result to the registered listeners.
 */
public final class WindowLayoutAdapter implements ResultConsumer, Consumer2 {
    public WindowLayoutState latestInfo;
    public final Context context;
    public final ReentrantLock lock;
    public final LinkedHashSet listeners;

    public WindowLayoutAdapter(Context context) {
        this.context = context;
        this.lock = new ReentrantLock();
        this.listeners = new LinkedHashSet();
    }

    @Override
    public final void accept(Object o) {
        WindowLayoutInfo windowLayoutInfo = (WindowLayoutInfo) o;
        this.lock.lock();
        try {
            WindowLayoutState layoutState;
            this.latestInfo = layoutState = WindowLayoutConverter.translate(this.context, windowLayoutInfo);
            for (Object listener : this.listeners) {
                ((ResultConsumer) listener).accept(layoutState);
            }
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Replays the cached state, if any, before registering, so a new listener starts with the
     * current layout, and holding the lock keeps any update from slipping in between. Adding the
     * same consumer twice replays the state again, but the set keeps one entry.
     */
    public final void addListener(ResultConsumer consumer) {
        this.lock.lock();
        try {
            WindowLayoutState layoutState = this.latestInfo;
            if (layoutState != null) {
                consumer.accept(layoutState);
            }
            this.listeners.add(consumer);
        } finally {
            this.lock.unlock();
        }
    }
}

/*
 * On a switch to background, runs the task runner of every listener owner in each active
 * InstanceHolder; on a switch to foreground it walks the same listeners but runs nothing. The
 * whole walk holds InstanceHolder.lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class ForegroundNotifier implements ForegroundListener {

    public static final AtomicReference instance = new AtomicReference<>();

    @Override
    public final void onForegroundChanged(boolean isForeground) {
        synchronized(InstanceHolder.lock) {
            // The map's values are copied into a new list first, so the loop doesn't iterate the
            // live map while run() calls execute.
            for (InstanceHolder instanceHolder : new ArrayList<InstanceHolder>(InstanceHolder.instances.values())) {
                if (instanceHolder.active.get()) {
                    Iterator iterator = instanceHolder.listeners.iterator();
                    while (iterator.hasNext()) {
                        InstanceHolder instance = ((Listener)iterator.next()).owner;
                        if (!isForeground) {
                            ((UserUnlockedTaskRunner)instance.taskRunner.get()).run();
                        }
                    }
                }
            }
        }
    }

}

/*
 * Creates daemon threads named prefix-N, where N comes from the AtomicLong this class extends and
 * is shared by all calls. Priority is fixed per factory, and ownThread selects CustomThread over a
 * plain Thread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class RxThreadFactory extends AtomicLong implements ThreadFactory {
    public final boolean ownThread;
    public final int priority;
    public final String namePrefix;

    public RxThreadFactory(String str) {
        // Priority 5 equals Thread.NORM_PRIORITY, and plain Thread instances are used.
        this(str, 5, false);
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        StringBuilder sb = new StringBuilder(this.namePrefix);
        sb.append('-');
        // incrementAndGet makes the first name prefix-1 and keeps numbers unique when several
        // threads call at once.
        sb.append(incrementAndGet());
        String name = sb.toString();

        Thread t = ownThread
                ? new CustomThread(runnable, name, (byte) 3)
                : new Thread(runnable, name);

        t.setPriority(priority);
        t.setDaemon(true);
        return t;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "RxThreadFactory[" + this.namePrefix + "]";
    }

    public RxThreadFactory(String str, int i, boolean z) {
        this.namePrefix = str;
        this.priority = i;
        this.ownThread = z;
    }
}

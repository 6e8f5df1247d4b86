/*
 * Defers building a replaying view of source: each call() invokes RxJava's
 * Observable.replay(replayCount), which buffers at most replayCount items for later subscribers.
 */
package unnamed;

import io.reactivex.Observable;
import java.util.concurrent.Callable;

/**
 * Callable returning the source replayed with the given count.
 */
public final class ReplayCallable implements Callable {
    public final Observable source;
    public final int replayCount;

    public ReplayCallable(Observable source, int replayCount) {
        this.source = source;
        this.replayCount = replayCount;
    }

    @Override
    public Object call() {
        return source.replay(replayCount);
    }
}

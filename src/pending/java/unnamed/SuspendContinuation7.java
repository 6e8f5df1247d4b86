/*
 * Continuation for SuspendingLoader.load that keeps the resumed result, a context and the state
 * label between suspensions. On resume it stores the result and calls load again with itself.
 */
package unnamed;

import android.content.Context;

public final class SuspendContinuation7 extends ContinuationImpl2 {
    public Object result;
    public Context context;
    public int label;
    public final SuspendingLoader loader;

    public SuspendContinuation7(SuspendingLoader loader, ContinuationImpl2 continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Passes null for the context along with this continuation, so load runs with the stored
        // result and label.
        return this.loader.load((Context) null, this);
    }
}

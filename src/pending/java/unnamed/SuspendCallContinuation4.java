/*
 * Holds continuation state for a suspended PageLoader.load call. The fields keep values across the
 * suspension. invokeSuspend stores the result, sets the sign bit of label, and calls load again
 * with null and false arguments plus itself.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuspendCallContinuation4 extends ContinuationImpl2 {
    public PageState spilledState;
    public PageState spilledCurrent;
    public PageState spilledUpdated;
    public String spilledId;
    public String spilledName;
    public Function1 callback;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return PageLoader.load(null, null, null, null, false, null, null, this);
    }

    public SuspendCallContinuation4(Continuation continuation) {
        super(continuation);
    }
}

/*
 * Suspended state of ThrottledExecutor.process, with two saved objects, two ints, result and
 * label. On resume it stores the result, sets the sign bit of label, and calls process with itself
 * as the last argument.
 */
package unnamed;

public final class DelegatingContinuation extends ContinuationImpl2 {
    public ProcessInput L$0;
    public String L$1;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final ThrottledExecutor this$0;

    public DelegatingContinuation(ThrottledExecutor throttledExecutor, Continuation continuation) {
        super(continuation);
        this.this$0 = throttledExecutor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, null, null, null, 0, null, 0, null, this);
    }
}

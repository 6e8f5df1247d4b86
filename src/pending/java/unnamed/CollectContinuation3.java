/*
 * Holds the resume state of a suspended collect call. invokeSuspend stores the result, flags the
 * label, and calls collect again on the stored flow, passing this continuation.
 */
package unnamed;

public final class CollectContinuation3 extends ContinuationImpl2 {
    public int label;
    public Object result;
    public final SourceFlow flow;

    public CollectContinuation3(SourceFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}

/*
 * Holds the suspended state of NullRunner.collect. On resume it stores the result, sets the sign
 * bit of label, and calls collect again with null and itself.
 */
package unnamed;

public final class CollectContinuation4 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final NullRunner this$0;

    public CollectContinuation4(NullRunner nullRunner, Continuation continuation) {
        super(continuation);
        this.this$0 = nullRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}

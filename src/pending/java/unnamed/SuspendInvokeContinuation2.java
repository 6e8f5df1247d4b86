/*
 * Holds the state of a suspended call into owner. On resume it stores the result, sets the high
 * bit of label while keeping its low bits, and re-enters owner.a with itself.
 */
package unnamed;

public final class SuspendInvokeContinuation2 extends ContinuationImpl2 {
    public SuspendLambdaBase request;
    public Object result;
    public acq state;
    public int label;
    public final iwd owner;

    public SuspendInvokeContinuation2(iwd owner, ut5 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, null, this);
    }
}

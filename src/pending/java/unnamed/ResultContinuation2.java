/*
 * A continuation that re-enters the owner's runOnDefault. invokeSuspend stores the result, sets
 * the sign bit of label so a resumption can be told apart from a first call, and passes itself
 * back.
 */
package unnamed;

public final class ResultContinuation2 extends Continuation2 {
    public Object result;
    public int label;
    public final ThreadSafeMap owner;

    public ResultContinuation2(ThreadSafeMap threadSafeMap, Continuation2 continuation2) {
        super(continuation2);
        this.owner = threadSafeMap;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runOnDefault(null, this);
    }
}

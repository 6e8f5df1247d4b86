/*
 * Resumable step that stores the delivered result, sets the top bit of label, and hands itself
 * back to its owner's run.
 */
package unnamed;

public final class StateMachineContinuation extends ContinuationImpl2 {
    public int label;
    public final SuspendingTask owner;
    public Object result;

    public StateMachineContinuation(SuspendingTask owner, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.run(this);
    }
}

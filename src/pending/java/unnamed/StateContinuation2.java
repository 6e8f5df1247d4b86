/*
 * Suspension frame for StateHolder.update: resuming stores the result, flags label, then calls
 * update again with null and itself and returns update's value.
 */
package unnamed;

public final class StateContinuation2 extends ContinuationImpl2 {
    public final StateHolder owner;
    public int label;
    public Object result;

    public StateContinuation2(StateHolder holder, ContinuationImpl2 completion) {
        super(completion);
        owner = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // sign bit marks the continuation as resumed
        label |= 0x80000000;
        return owner.update(null, this);
    }
}

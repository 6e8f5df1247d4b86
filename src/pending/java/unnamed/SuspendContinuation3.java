/*
 * Resumption object for StateCollector.collect: invokeSuspend stores the result, marks label and
 * calls collect again with itself.
 */
package unnamed;

public final class SuspendContinuation3 extends ContinuationImpl2 {
    public int label;
    public final StateCollector owner;
    public Object result;
    public FlowCollector collector;
    public Lock state;

    public SuspendContinuation3(StateCollector stateCollector, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = stateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit, e.g. label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        // collect gets null as its first argument, so anything it needs after resuming must come
        // from this object's fields.
        return this.owner.collect(null, this);
    }
}

/*
 * Resumption record for DisplayProvider.handle. invokeSuspend stores the resumed value, sets the
 * sign bit of suspendFlags without clearing the lower bits, and re-enters handle with this object.
 */
package unnamed;

public final class CoordinatorContinuation extends Continuation2 {

    public final DisplayProvider flow;
    public Object result;
    public int suspendFlags;
    public int index;
    public int count;
    public Object value;
    public StateHolder stateHolder;
    public Owner owner;
    public Throwable failure;

    public CoordinatorContinuation(DisplayProvider flow, Continuation2 continuation) {
        super(continuation);
        this.flow = flow;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return flow.handle(null, this);
    }
}

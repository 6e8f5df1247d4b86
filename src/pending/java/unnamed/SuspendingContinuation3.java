/*
 * Continuation frame for TimelineHolder.await. On resumption it saves the result, sets the top bit
 * of state, and calls await again with this frame.
 */
package unnamed;

public final class SuspendingContinuation3 extends ContinuationImpl2 {
    public Object result;
    public int state;
    public final TimelineHolder owner;

    public SuspendingContinuation3(TimelineHolder owner, ContinuationImpl2 completion2) {
        super(completion2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.await(this);
    }
}

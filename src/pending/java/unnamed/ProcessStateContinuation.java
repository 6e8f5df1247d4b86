/*
 * Carries the state of a suspended processSerialized call on a MutexedChannelProcessor: on resume
 * it stores the value, sets the sign bit of state and re-enters processSerialized with a null
 * Source and itself.
 */
package unnamed;

public final class ProcessStateContinuation extends ContinuationImpl2 {
    public Source source;
    public Lock pending;
    public int state;
    public Object value;
    public final MutexedChannelProcessor owner;

    public ProcessStateContinuation(MutexedChannelProcessor mutexedChannelProcessor, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = mutexedChannelProcessor;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.state |= Integer.MIN_VALUE;
        return this.owner.processSerialized((Source) null, this);
    }
}

/*
 * Resumption record for awaitDelay. It stores the resumed value, sets the sign bit of suspendFlags
 * and calls awaitDelay again with itself.
 */
package unnamed;

public final class DelayedContinuation extends Continuation2 {

    public Object result;
    public int suspendFlags;
    public AnnotatedText scope;

    public DelayedContinuation(Continuation continuation) {
        super(continuation);
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return ComposeRenderer.awaitDelay(0L, null, this);
    }
}

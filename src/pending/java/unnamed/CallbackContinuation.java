/*
 * Resumption frame for CallbackSource.await: when resumed it stores the incoming value in result,
 * sets the sign bit of label and calls await again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallbackContinuation extends ContinuationImpl
{
    public int label;
    public Object result;
    public final CallbackSource this$0;
    
    public CallbackContinuation(final CallbackSource this$0, final ContinuationImpl c) {
        super(c);
        this.this$0 = this$0;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        final Object b = this.this$0.await(this);
        // A suspension marker is passed straight back; any other value is wrapped in a Result.
        if (b == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return b;
        }
        return new Result(b);
    }
}

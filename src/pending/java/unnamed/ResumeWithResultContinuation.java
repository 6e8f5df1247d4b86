/*
 * Continuation for the handler's suspending process call. On resume it saves the result, sets the
 * sign bit of label and calls process again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeWithResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EventHandler2 handler;

    public ResumeWithResultContinuation(EventHandler2 eventHandler2, Continuation continuation) {
        super(continuation);
        this.handler = eventHandler2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.handler.process(null, this);
    }
}

/*
 * Continuation for ProcessHandler.handle: it records the result, sets the sign bit of label and
 * calls handle again with this object.
 */
package unnamed;

public final class ProcessContinuation extends ContinuationImpl2 {

    public Object result;

    public int label;

    public final ProcessHandler owner;

    public ProcessContinuation(ProcessHandler processHandler,
            SuspendContinuation continuation) {
        super(continuation);
        owner = processHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.handle(null, this);
    }
}

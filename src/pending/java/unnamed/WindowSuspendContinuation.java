/*
 * Continuation that saves the resumed value, sets the sign bit of label and re-enters
 * FilterOperations.filter with null, 0 and itself. This class never sets mode, position or source.
 */
package unnamed;

public final class WindowSuspendContinuation extends ContinuationImpl2
{
    public byte mode;
    public int position;
    public Object result;
    public int label;
    public ContentFilter source;
    
    public WindowSuspendContinuation(final Continuation continuation) {
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FilterOperations.filter(null, 0, this);
    }
}

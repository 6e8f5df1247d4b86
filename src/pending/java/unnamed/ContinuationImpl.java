/*
 * Resumes a suspended source.load call: stores the resumed value, marks label, and calls load
 * again with itself, returning COROUTINE_SUSPENDED unchanged if it suspends again and otherwise
 * wrapping the loaded value in a ResultWrapper.
 */
package unnamed;

public final class ContinuationImpl extends Continuation2 {
    public int label;

    public Object result;

    public final ResultSource source;

    public ContinuationImpl(final ResultSource source, final Continuation2 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // sign bit flags a resumed call
        this.label |= Integer.MIN_VALUE;
        final Object value = this.source.load(null, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new ResultWrapper(value);
    }
}

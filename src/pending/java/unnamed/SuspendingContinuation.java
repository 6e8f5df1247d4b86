/*
 * Holds the resume state of a suspended fetchRawValue call. invokeSuspend records the result,
 * flags the label, and calls the helper again with this continuation.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationImpl2 {
    public int label;
    public Object result;
    public final ResourceHelper helper;

    public SuspendingContinuation(ResourceHelper helper, ContinuationImpl2 completion) {
        super(completion);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The sign bit marks this continuation as being resumed.
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        this.result = obj;
        Object fetchRawValue = this.helper.fetchRawValue(this);
        // If fetchRawValue suspends, the COROUTINE_SUSPENDED marker is passed up unchanged; any
        // other value is boxed in a Result before it is returned.
        return fetchRawValue == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchRawValue : new Result(fetchRawValue);
    }
}

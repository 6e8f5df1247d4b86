/*
 * Resumes TypedWrapper.queryResult after suspension. invokeSuspend stores the result, sets the top
 * bit of label and calls queryResult again with itself; COROUTINE_SUSPENDED is passed through and
 * any other value is wrapped in a ResultBox.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationImpl2 {

    public final TypedWrapper owner;

    public Object result;

    public int label;

    public SuspendContinuation2(TypedWrapper owner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        Object res = owner.queryResult(null, null, this);

        if (res == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return res;
        }

        return new ResultBox(res);
    }

}

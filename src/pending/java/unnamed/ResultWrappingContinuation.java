/*
 * Continuation for AppServiceBundle's suspending attemptConfigFetch; its fields keep that
 * function's locals and progress label across suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultWrappingContinuation extends ContinuationImpl {
    public ConfigSource source;
    public FetchCursor cursor;
    public String key;
    public int pageIndex;
    public int endIndex;
    public int stepIndex;
    public Object result;
    public int label;
    public final AppServiceBundle owner;

    public ResultWrappingContinuation(AppServiceBundle appServiceBundle, ContinuationImpl continuation) {
        super(continuation);
        this.owner = appServiceBundle;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells attemptConfigFetch that it is resuming with this continuation
        // rather than starting a new call.
        this.label |= Integer.MIN_VALUE;
        Object objAttemptConfigFetch = this.owner.attemptConfigFetch(null, this);
        if (objAttemptConfigFetch == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objAttemptConfigFetch;
        }
        // A finished value is wrapped in Result, while the suspended marker passes through
        // unwrapped.
        return new Result(objAttemptConfigFetch);
    }
}

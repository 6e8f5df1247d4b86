/*
 * Continuation that re-enters CmsApi.fetchCollection after a suspension, passing null for its four
 * other arguments and itself as the continuation.
 */
package unnamed;

public final class OwnerContinuation extends ContinuationImpl2 {
    public int label;
    public Object result;
    public final CmsApi owner;

    public OwnerContinuation(CmsApi CmsApi, ContinuationImpl2 ContinuationImpl) {
        super(ContinuationImpl);
        this.owner = CmsApi;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        Object suspendWithOwner = this.owner.fetchCollection(null, null, null, null, this);
        // A COROUTINE_SUSPENDED marker is passed back as is; any other value comes back wrapped in
        // a Result.
        if (suspendWithOwner == CoroutineSingletons.COROUTINE_SUSPENDED) return suspendWithOwner;
        Object boxedResult = new Result(suspendWithOwner);
        return boxedResult;
    }
}

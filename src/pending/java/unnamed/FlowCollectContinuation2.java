/*
 * Suspension frame for ContentAdapter.collect: on resume it stores the incoming result, flags
 * label and calls collect again with itself.
 */
package unnamed;

public final class FlowCollectContinuation2 extends ContinuationImpl2 {
    /**
     * collector and state are never written in this class, so they stay null unless other code
     * fills them.
     */
    public ValueCollector collector;
    public final ContentAdapter owner;
    public SyncLock state;
    public int label;
    public Object result;

    public FlowCollectContinuation2(ContentAdapter adapter, ContinuationImpl2 completion) {
        super(completion);
        owner = adapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // sign bit marks the continuation as resumed
        label |= 0x80000000;
        // null is passed as the first argument, and the value collect returns is handed back
        // unchanged.
        return owner.collect(null, this);
    }
}

/*
 * Continuation for JsonLoader.load that keeps its index, current element, source and label across
 * suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public int index;
    public kotlinx.serialization.json.c element;
    public JsonSource source;
    public Object result;
    public int label;
    public final JsonLoader owner;

    public SuspendingContinuation2(JsonLoader jsonLoader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = jsonLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, and load's result, whether suspended or not, is
        // returned unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(0, null, this);
    }
}

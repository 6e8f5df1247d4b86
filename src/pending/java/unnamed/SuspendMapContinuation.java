/*
 * Continuation that records a resumed result and calls the owning ContentAvailability's check
 * again, passing null for the six other arguments and itself last. It also has fields for two
 * ContentRef keys, a map and a ContextParams holder.
 */
package unnamed;

import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendMapContinuation extends ContinuationImpl {
    public ContentRef firstKey;
    public ContentRef secondKey;
    public Map map;
    public ContextParams holder;
    public Object result;
    public int label;
    public final ContentAvailability owner;

    public SuspendMapContinuation(ContentAvailability contentAvailability, ContinuationImpl continuation) {
        super(continuation);
        this.owner = contentAvailability;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // ORing in Integer.MIN_VALUE keeps the low bits of label and sets the sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.owner.check(null, null, null, null, null, null, this);
    }
}

/*
 * Continuation that stores a resumed result and calls CallFactoryNetworkClient.execute again with
 * itself; it also has fields for a first argument and a Function2 block.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class SuspendCollectContinuation extends ContinuationImpl {
    public Object firstArg;
    public Function2 block;
    public Object result;
    public int label;

    public SuspendCollectContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the top bit marks a resumption and leaves the state number in the low bits, so
        // label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return CallFactoryNetworkClient.execute(null, null, null, this);
    }
}

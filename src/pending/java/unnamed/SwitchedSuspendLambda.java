/*
 * One-argument suspend lambda bound to a SafeCallTarget. invoke builds a fresh copy for the given
 * continuation through create and runs it with Unit. The body rethrows a failed result and
 * otherwise wraps the target's source with Outcome.of.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchedSuspendLambda extends SuspendLambdaBase implements Function1 {
    public final byte $arity;
    public final SafeCallTarget $this_safeCall;

    public SwitchedSuspendLambda(SafeCallTarget target, ut5 continuation, byte b) {
        super(1, continuation);
        this.$arity = b;
        this.$this_safeCall = target;
    }

    @Override
    public final ut5 create(ut5 continuation) {
        switch (this.$arity) {
            case 0:
                // Selector 0 is kept as is; any other value becomes 1 in the copy, e.g. 5 yields a
                // copy with selector 1.
                return new SwitchedSuspendLambda(this.$this_safeCall, continuation, (byte) 0);
            default:
                return new SwitchedSuspendLambda(this.$this_safeCall, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$arity) {
            case 0:
                return ((SwitchedSuspendLambda) create((ut5) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SwitchedSuspendLambda) create((ut5) obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$arity) {
            case 0:
                xy5 suspended = xy5.COROUTINE_SUSPENDED;
                // Rethrows if the resumed value holds a failure, before the source is read.
                ResultUtils.throwOnFailure(obj);
                return Outcome.of(this.$this_safeCall.source);
            default:
                xy5 suspended2 = xy5.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                return Outcome.of(this.$this_safeCall.source);
        }
    }
}

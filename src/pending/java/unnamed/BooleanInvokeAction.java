/*
 * Zero-argument function that invokes a BooleanCallback's stored callback with its argument, the
 * inverse of its flag and its extra value, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanInvokeAction implements Function0 {
    public final byte kind;
    public final BooleanCallback target;

    public BooleanInvokeAction(BooleanCallback booleanCallback, byte b) {
        this.kind = b;
        this.target = booleanCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches do the same thing, so kind does not change the result: a callback whose
        // flag is true receives false, and one whose flag is false receives true.
        switch (this.kind) {
            case 0:
                BooleanCallback booleanCallback = this.target;
                booleanCallback.callback.invoke(booleanCallback.argument, Boolean.valueOf(!booleanCallback.flag), booleanCallback.extra);
                return Unit.INSTANCE;
            default:
                BooleanCallback booleanCallback2 = this.target;
                booleanCallback2.callback.invoke(booleanCallback2.argument, Boolean.valueOf(!booleanCallback2.flag), booleanCallback2.extra);
                return Unit.INSTANCE;
        }
    }
}

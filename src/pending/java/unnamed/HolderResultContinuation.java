/*
 * Stores the resumed result, sets the sign bit of label and calls owner.i with itself;
 * COROUTINE_SUSPENDED is passed through unchanged, and any other value is wrapped in xpn.
 */
package unnamed;

public final class HolderResultContinuation extends xt5 {
    public Object result;
    public int label;
    public final MultiPurposeHolder owner;

    public HolderResultContinuation(MultiPurposeHolder owner, xt5 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.i(this);
        if (value == xy5.COROUTINE_SUSPENDED) {
            return value;
        }
        return new xpn(value);
    }
}

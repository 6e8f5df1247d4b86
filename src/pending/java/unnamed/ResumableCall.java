/*
 * Stores the resumed result, sets the sign bit of label, and calls target.a again with false and
 * itself.
 */
package unnamed;

public final class ResumableCall extends xt5 {
    public Object result;
    public int label;
    public final g7a target;

    public ResumableCall(g7a target, xt5 completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.target.a(false, this);
    }
}

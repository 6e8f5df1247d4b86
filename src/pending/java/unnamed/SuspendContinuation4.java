/*
 * Suspended state of the static GlancesControllerProvider.delete, with DeleteSource and
 * DeleteTarget slots. On resume it stores the result, sets the sign bit of label, and calls delete
 * with itself.
 */
package unnamed;

public final class SuspendContinuation4 extends ContinuationImpl2 {
    public DeleteSource L$0;
    public DeleteTarget L$1;
    public Object result;
    public int label;

    public SuspendContinuation4(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GlancesControllerProvider.delete(null, null, null, null, this);
    }
}

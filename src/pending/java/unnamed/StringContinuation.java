/*
 * Resume point for MultiTypeHandler2.containsFailedDownloadId: invokeSuspend stores the result,
 * sets the sign bit of its state and calls that method again with a null string and itself.
 */
package unnamed;

public final class StringContinuation extends ContinuationImpl2 {
    public int state;
    public String label;
    public Object result;
    public final MultiTypeHandler2 owner;

    public StringContinuation(MultiTypeHandler2 multiTypeHandler2, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = multiTypeHandler2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.containsFailedDownloadId((String) null, this);
    }
}

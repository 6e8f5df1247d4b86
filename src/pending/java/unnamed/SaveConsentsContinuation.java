/*
 * Resume record for MultiPurposeHolder.saveConsentsSuspend that stores the result, marks
 * suspendState and calls that method again with itself.
 */
package unnamed;

public final class SaveConsentsContinuation extends ContinuationImpl2 {
    public Object result;
    public int suspendState;
    public final MultiPurposeHolder owner;

    public SaveConsentsContinuation(MultiPurposeHolder owner, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE is the sign bit alone, so the lower state bits survive.
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.saveConsentsSuspend(null, null, this);
    }
}

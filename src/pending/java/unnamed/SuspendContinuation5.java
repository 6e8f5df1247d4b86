/*
 * Holds continuation state for a suspended ProfileEditViewModel.reload call. invokeSuspend records
 * the resumed value, sets the sign bit of label, and calls reload on the same owner with itself.
 */
package unnamed;

public final class SuspendContinuation5 extends ContinuationImpl2 {
    public Object spilledValue;
    public Object result;
    public int label;
    public final ProfileEditViewModel owner;

    public SuspendContinuation5(ProfileEditViewModel profileEditViewModel, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = profileEditViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.reload(this);
    }
}

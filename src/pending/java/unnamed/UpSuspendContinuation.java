/*
 * Continuation that stores the resumed value, sets the top bit of label and re-enters
 * viewModel.handleError with itself and two null arguments, returning that call's result.
 */
package unnamed;

public final class UpSuspendContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final EditProfileViewModel viewModel;

    public UpSuspendContinuation(EditProfileViewModel editProfileViewModel, Continuation2 continuation) {
        super(continuation);
        this.viewModel = editProfileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.handleError(this, null, null);
    }
}

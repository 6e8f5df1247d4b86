/*
 * Carries the saved locals and the resume state of a suspended handleUpdateError call on the view
 * model. invokeSuspend stores the incoming result, flags the label, and calls handleUpdateError
 * again with this continuation so the call can pick up from its saved state.
 */
package unnamed;

public final class ProcessContinuation2 extends ContinuationImpl2 {
    public boolean savedFlag;
    public String savedMessage;
    public Throwable savedError;
    public Object result;
    public int label;
    public final ProfileEditViewModel viewModel;

    public ProcessContinuation2(ProfileEditViewModel viewModel, ContinuationImpl2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.handleUpdateError(null, false, this);
    }
}
